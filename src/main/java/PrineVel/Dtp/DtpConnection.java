package PrineVel.Dtp;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Exceptions.DtpConnectionException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureParam;

import java.util.Vector;

/**
 * This class is the database connection object interface
 * between the persistent service layer and the DTP
 * layer. This is the higher level data access class that works
 * through a PersistentSession object.
 * 
 */
//## type=CLASS package=PrineVel.Dtp
public class DtpConnection {//## attribute copyrights 

	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//## attribute ps 
	  	PersistentSession ps = null;
  	
	  	
	//## operation DtpConnection(PersistentSession) 	
	public  DtpConnection( PersistentSession  conn ) {
		//#[ operation DtpConnection(PersistentSession) 
		ps = conn;
		//#]
	}

	//## operation executeSQL(String,Vector) 	
	public void executeSQL( String sql, Vector boList) throws DtpConnectionException {
		//#[ operation executeSQL(String,Vector) 
	    try { 		ps.executeImmediate(sql, boList);} catch (PersistentSessionException pe) {
		// The object from getExceptionObject() is wrapped, not the PersistentSessionException
		// itself; the other session wrappers below do the same.
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation executeSQL(String) 	
	public void executeSQL( String sql) throws DtpConnectionException {
		//#[ operation executeSQL(String) 
		try {	ps.executeImmediate(sql); } catch (PersistentSessionException pe) {
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation execStoredProcedure(String,Vector,boolean) 	
	public void execStoredProcedure( String procName ,  Vector  paramList, boolean isZero ) throws DtpConnectionException {
		//#[ operation execStoredProcedure(String,Vector,boolean) 
		CxVector inList = new CxVector();
		CxVector outList = new CxVector();
		CxVector inPositions = new CxVector();  // positions of the input parameters in the stored procedure

		UserStoredProcedureParam usp = null;
		int totalParam = paramList.size();

		// construct elements in stored procedure
		CxStringBuffer sp = new CxStringBuffer();
	    // The escape has one "?" per entry of paramList, whatever its mode: three parameters give
	    // "{call procName(?,?,?)}", none gives "{call procName()}".
	    sp.append("{call " + procName + "("); // sp: {call procName(
		
	    if (totalParam > 0) {
		for (int i = 0; i < totalParam - 1; i++)
		    sp.append("?,"); // sp: {call procName(?, ?,
		sp.append("?)}"); // sp: {call procName(?, ?, ?)} 
	    } else { // there is no parameter for this stored procedure
              sp.append(")}"); // sp: {call procName()} 
	    }

		// The accessor name depends only on procName, so every call for the same procedure maps to
		// the same registered accessor.
		String accName = "accessor " + procName; // accessor name

		try {
		    ps.registerAccessor( accName, sp.toString ());
	   	} catch (DuplicateAccessorException vae) {
	   		// accessor already registered; reuse it
	    } catch (PersistentSessionException pe) {
				
        // After a failed registration the prepared SQL under accName is released; a failure of
        // that release is ignored so the reported error names the procedure.
        try {
		    ps.releasePreparedSql(accName);
		} catch (PersistentSessionException pe2) {
			
		}
		
		throw new DtpConnectionException ( CxContext.msgs.generateMsg(16214, 
							6, procName));
		}

		// Sized for the case where every parameter is OUT or INOUT; only the first num entries are
		// filled. Entry k holds the paramList index of the k-th out value, e.g. modes IN, OUT,
		// INOUT give [1, 2].
		int[] outParamSeq = new int[totalParam];
		int num = 0;
		for (int i = 0; i < totalParam; i++) { // trace through the param list
	    	try {
				usp = (UserStoredProcedureParam) paramList.elementAt(i);
           	} catch (ClassCastException e) {
		    throw new DtpConnectionException ( CxContext.msgs.generateMsg(16215, 
						6, " Parameter index = " + i));
			}

	    // Null entries are skipped: they add no in value and no out value, though they still count
	    // in the "?" list.
	    if (usp != null) {
				String ioType = usp.getParamIOType();

				if (ioType.equalsIgnoreCase("IN") || 
					ioType.equalsIgnoreCase("INOUT")) {
             		inList.addElement(usp.getParamValue());
             		// Positions are paramList indexes, so for IN, OUT, INOUT the in values go to
             		// positions 0 and 2.
             		inPositions.addElement(new Integer(i));
            	}

				if (ioType.equalsIgnoreCase("OUT") || 
					ioType.equalsIgnoreCase("INOUT")) {
             		outList.addElement(usp.getContent());
	    	 		outParamSeq[num] = i;
	    	 		num++;
				} else if (!ioType.equalsIgnoreCase("IN")) {
	    	 		throw new DtpConnectionException ( CxContext.msgs.generateMsg(16216, 
								6, usp.getParamName(), ioType ));
				}
	    }
		}

		try {
			// inList and inPositions stay parallel, and outList follows paramList order of the out
			// parameters; the copy-back below relies on that order.
			ps.doService( accName, inList, outList, inPositions);
        } catch (PersistentSessionException e) { 
            throw new DtpConnectionException(e.getExceptionObject());
        }

		// set up contents for out/inout parameters for call back
		try {
	    int outParamSize = outList.size();
	    for (int i=0; i < outParamSize; i++) {
                 // Out value i maps back through outParamSeq[i], so results reach the same
                 // UserStoredProcedureParam objects the caller passed in.
                 usp = (UserStoredProcedureParam) paramList.elementAt(outParamSeq[i]);
		 usp.setContent((StoredProcedureParam)outList.elementAt(i));
	   }
		} catch (Exception e1) {
		    throw new DtpConnectionException ( CxContext.msgs.generateMsg(16217, 
						6, e1.toString()));
		}

		// release the stored procedure if isZero is not true
		if (!isZero) {
			 // When isZero is true, as in the two-argument overload, the accessor stays registered
			 // and a later call for the same procedure reuses it through the
			 // DuplicateAccessorException path.
			 try {
					ps.releasePreparedSql(accName);
			 } catch (PersistentSessionException pe1) {
					throw new DtpConnectionException(
									 CxContext.msgs.generateMsg(16218, 
									 6, procName, 
									 pe1.toString())); 
			 }
		}
		
		//#]
	}

	//## operation execStoredProcedure(String,Vector) 	
	public void execStoredProcedure( String procName ,  Vector  paramList ) throws DtpConnectionException {
		//#[ operation execStoredProcedure(String,Vector) 

 		execStoredProcedure( procName, paramList , true);
		//#]
	}

	//## operation getPs() 	
	public PersistentSession getPs() {
		//#[ operation getPs()    
		return ps;
		//#]
	}

	//## operation hasMoreRows() 	
	public boolean hasMoreRows() throws DtpConnectionException {
		//#[ operation hasMoreRows() 
		try { return ps.hasMoreElements(); } 
	    catch (PersistentSessionException pe) { 
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation nextRow() 	
	public Vector nextRow() throws DtpConnectionException {
		//#[ operation nextRow() 
		try { return ( Vector ) ps.nextRow(); } catch (PersistentSessionException pe) {
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation beginTran() 	
	public void beginTran() throws DtpConnectionException {
		//#[ operation beginTran() 
		try { ps.beginWork(); } catch (PersistentSessionException pe) {
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation commit() 	
	public void commit() throws DtpConnectionException {
		//#[ operation commit() 
		try { ps.commit(); } catch (PersistentSessionException pe) {
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation rollback()
	public void rollback() throws DtpConnectionException {
		//#[ operation rollback()
		try { ps.rollback(); } catch (PersistentSessionException pe) {
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

		//## operation flushQuery()
	public void flushQuery() throws DtpConnectionException {
		//#[ operation flushQuery()
		try { ps.flush(); } catch (PersistentSessionException pe) {
		throw new DtpConnectionException(pe.getExceptionObject());
		}
		//#]
	}

	//## operation getUpdateCount() 	
	public int getUpdateCount() {
		//#[ operation getUpdateCount() 
		return ps.getUpdateCount();
		//#]
	}

	//## operation inTransaction()    
	public boolean inTransaction() {
		//#[ operation inTransaction()  
		return ps.inTransaction();
		//#]
	}

}
