package Server.RepositoryServices;

import PrineVel.BenchMark.BenchWorkloadManager;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchConfig;
import PrideTia.BenchProperty;
import PrideTia.BenchWorkloadGen;
import PrideTia.BenchmarkResultProperty;
import PrideTia.ICwServerException;
import PrideTia.IReposBenchmarkPOA;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Serves benchmark requests against an in-memory list of benchmarks loaded from the repository at
 * construction. Every lookup goes through getBenchMark, so names are matched without regard to
 * case.
 */
public class IdlReposBenchmark extends IReposBenchmarkPOA {
	public static final String copyrights =
		"Licensed Material - Property of Northwind " +
		"Northwind(R) Waypoint(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright Northwind Corp. 1997-2002 - All " +
		"Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
		"Contract with Northwind Corp.";

	/**
	 * Each entry pairs a benchmark with a status: 2 means created in this session and not yet
	 * saved, 1 means saved, 3 means saved but marked for deletion. Only entries with status 1 or 2
	 * are visible to lookups; Isave turns 2 into 1 and deletes 3.
	 */
	SubEntityWrapper benchmarkWrapper;
	private Hashtable CurrentBenchMarks;

	public IdlReposBenchmark() throws ICwServerException {
		super();
		loadBenchmarks();
	}

	public IdlReposBenchmark(String objectKey) throws ICwServerException {
		super();
		loadBenchmarks();
	}
	
/**
 * Creates a benchmark.
 *
 *	@param	bmName	name of benchmark to create
 *	
 */
	public void Icreate(String bmName) throws ICwServerException {
		// An existing visible benchmark of the same name, compared without regard to case, raises
		// message 45037. The new benchmark has status 2 and exists only in memory until Isave.
		if (getBenchMark(bmName) == null){
			ReposBenchMark newBM = new ReposBenchMark(bmName);
			if (benchmarkWrapper == null)
   	    		benchmarkWrapper = new SubEntityWrapper(newBM, 2);
   	    	else {
   	    		benchmarkWrapper.setDelegate(newBM);
   	    		benchmarkWrapper.setStatus(2);
   	    	}
		}
		else {
			CxExceptionObject errEO = CxContext.msgs.generateMsg(45037, 6,
				bmName);
			throw new ICwServerException(errEO.getMsg(),
				errEO.getMsgNumber(), 2, 0);
		}
   	}
   	
/**
 * Removes the specified existing benchmark. New benchmarks are dropped,
 *	saved ones are marked for deletion.
 *
 *	@param	bmName	name of benchmark to remove
 */

	public void Idelete(String bmName) throws ICwServerException {
		// first make sure the benchmark exists
		if (getBenchMark(bmName) == null)
			return;
		
		// The getBenchMark check above also guarantees benchmarkWrapper is non-null here. Every
		// entry whose name matches without regard to case is affected: an unsaved one (2) is
		// dropped outright, and a saved one (1) is marked 3 until Isave.
		for (int i=0; i<benchmarkWrapper.size(); i++) {
			ReposBenchMark bm = (ReposBenchMark) benchmarkWrapper.getDelegate(i);
			int bm_status = benchmarkWrapper.getStatus(i);
			
			if (bm.getEntityName().equalsIgnoreCase(bmName)) {
				if (bm_status == 2)
					benchmarkWrapper.remove(i);
				else if (bm_status == 1)
					benchmarkWrapper.setStatus(3, i);
			}	
		}	
		return;
	}

/**
	  * Gets all the benchmark configurations
  	  * @return Array of all benchmark configuration structure.
	  */
	public BenchConfig[] IgetAllBenchMarks() {
		int x = 0;
		Vector bmVector = new Vector();
		
		// With nothing loaded or created, an empty array is returned rather than null.
		if (benchmarkWrapper == null)
			return (new BenchConfig[0]);

		ReposBenchMark bm;
		for (int i=0; i<benchmarkWrapper.size(); i++) {
			bm = (ReposBenchMark) benchmarkWrapper.getDelegate(i);
			int status = benchmarkWrapper.getStatus(i);
			// Entries marked 3 are left out, so benchmarks pending deletion are not listed.
			if ((status == 1) || (status == 2))
				bmVector.addElement(bm);
		}	
		
		Enumeration values = bmVector.elements();
		BenchConfig[] bmArray = new BenchConfig[bmVector.size()];
		while(values.hasMoreElements()) {
			bm = (ReposBenchMark) values.nextElement();
			// The status reported is the benchmark's own status, converted by
			// convertBMStatusToIdlConst, not the wrapper status used for filtering.
			bmArray[x++] = new BenchConfig(bm.getEntityName(), convertBenchTypeToIdlConst(bm.getBenchMarkType()),
				convertBMStatusToIdlConst(bm.getStatus()), bm.getTracelevel());
				}
		return bmArray;
	}	
	
/**
	  * Gets the status for the given benchmark
  	  * @param bmName Name of the benchmark for which the status needs to be
  	  * 	obtained
  	  * @return The status for the benchmark
	  */
	public int IgetStatus(String bmName) {
		// An unknown name returns 2, the same value as an existing benchmark with nonzero status.
		ReposBenchMark bm = getBenchMark(bmName);
		if ( bm !=null)
			return(convertBMStatusToIdlConst(bm.getStatus()));
		else
			return 2;
	}

/**
	  * Sets the status for the given benchmark
  	  * @param bmName Name of the benchmark for which the status needs to be set
  	  * @param status The status for the benchmark.
  	  * @throws ICwServerException
	  */
	public void IsetStatus(String bmName, int status) throws ICwServerException {
		ReposBenchMark bm = getBenchMark(bmName);
		if (bm == null) {
			CxExceptionObject eo =
			CxContext.msgs.generateMsg(45001, 6, bmName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
		}
		try {
			bm.setStatus(convertIdlConstToBMStatus(status));
		}
		catch ( RepositoryException re) {
			CxExceptionObject eo = re.getExceptionObject();
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
		}
		return;
	}

/**
	  * Gets the type of the given benchmark
  	  * @param bmName Name of the benchmark for which the type needs to be
  	  * obtained
  	  * @return  The type of the benchmark.
	  */
	public int IgetType(String bmName) {
		int type;
		ReposBenchMark bm = getBenchMark(bmName);
		// An unknown name gives 0, the same value as a benchmark with no type or an unrecognised
		// type.
		if (bm == null)
			type = 0;
		else 
		type = convertBenchTypeToIdlConst(bm.getBenchMarkType());
		return type;
	}	

/**
	  * Sets the type for the given benchmark
  	  * @param bmName Name of the benchmark for which the type needs to be set
  	  * @param type The type for the benchmark
  	  * @throws ICwServerException
	  */
	public void IsetType(String bmName, int type) throws ICwServerException {
		try {
			ReposBenchMark bm = getBenchMark(bmName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}

			bm.setBenchMarkType(convertIdlConstToBenchType(type));
		}
		catch (RepositoryException re) {
			CxExceptionObject eo = re.getExceptionObject();
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
		}
		return;
	}	
	
/**
	  * Gets all the components in the given benchmark
  	  * @param bmName Name of the benchmark for which the components needs to be
  	  * obtained
  	  * @return  Array of all the components in the benchmark
  	  * @throws ICwServerException
	  */	
	public BMComponent[] IgetAllComponents(String bmName) throws ICwServerException {
		Enumeration values = null;
		ReposBenchComponent component = null;
		Vector components = new Vector();
		int i = 0;
		try {
			ReposBenchMark bm = getBenchMark(bmName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			values = bm.getComponents();
			// Components are counted while they are collected, so the array below is sized to
			// exactly the enumerated elements.
			while(values.hasMoreElements()){
				i++;
				components.addElement((ReposBenchComponent) values.nextElement());
			}
			BMComponent[] componentArray = new BMComponent[i];
			for (i = 0; i < componentArray.length; i++){
				component = (ReposBenchComponent) components.elementAt(i);
				componentArray[i] = new BMComponent(
					ReposBenchMark.convertReposComponentTypeToIdlComponentType(component.getComponentType()),
					component.getEntityName(),	component.isWorkloadGenerator());
	}
			return componentArray;
		}
		catch (ICwServerException ise){
			throw ise;
		}
	}	
	
/**
	  * Adds the components to the given benchmark
  	  * @param bmName Name of the benchmark to which the components are added
  	  * @param value An array of components
  	  * @throws ICwServerException
	  */	
	public void IaddComponent(String bmName, BMComponent[] value) throws ICwServerException {
		//extract repos-component-type and compName
		ReposBenchMark bm = null;
		ReposBenchMark tmpBm = null;
		Enumeration otherBmkVals = null;
		boolean bmNameOKFlag = true;
		String name = null;
		int type = 0;
		Vector bmList = getAllBenchMarks();
		try {
			bm = getBenchMark(bmName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
	}
			int l = value.length;
			// A component, identified by name and type, may belong to only one benchmark. The
			// first clash with another benchmark ends both loops, and nothing from the array is
			// added.
			for (int i=0; i < l; i++){
				
				// make sure no other benchmark already has this component
				otherBmkVals = bmList.elements();
				name = value[i].name;
				type = value[i].type;
				
				while(otherBmkVals.hasMoreElements()){
					tmpBm = (ReposBenchMark) otherBmkVals.nextElement();
					// The target benchmark is skipped here by exact, case-sensitive name
					// comparison.
					if (tmpBm.getEntityName().equals(bmName))
						continue; // keep checking
					
					if (tmpBm.getComponent(name, ReposBenchMark.convertIdlComponentTypeToReposComponentType(type)) != null) {
						bmNameOKFlag = false;
						break;
					}	
				}
				if (!bmNameOKFlag)
					break;
				} // for
			if (!bmNameOKFlag) {
					
					CxExceptionObject eo =
					CxContext.msgs.generateMsg(45004, 6, bmName);
					throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
				}										 
			// Reached only when no component in the array is held by another benchmark.
			bm.addComponent(value);
		}
		catch(RepositoryException re) {
			CxExceptionObject eo = re.getExceptionObject();
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 4,0);
		} 
		catch(ICwServerException ise) {
			throw ise;
		}
		return;
	}

/**
	  * Removes the specified components from the given benchmark
  	  * @param bmName Name of the benchmark from which the components are
  	  * removed
  	  * @param value An array of components
  	  * @throws ICwServerException
	  */
	public void IremoveComponent(String bmName, BMComponent[] value) throws ICwServerException {
		ReposBenchMark bm = getBenchMark(bmName);
		if (bm == null) {
			CxExceptionObject eo =
			CxContext.msgs.generateMsg(45001, 6, bmName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
		}
		bm.removeComponent(value);
		return;		
	}
	
/**
	  * Set the global properties for the given benchmark
  	  * @param bmName Name of the benchmark for which the properties are set
  	  * @param props An array of benchmark properties
  	  * @throws ICwServerException
	  */	
	public void IsetGlobalProperty(String bmName, BenchProperty[] props) 
		throws ICwServerException {
			
		ReposBenchMark bm = null;
		try {
			bm = getBenchMark(bmName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			// Properties are added one at a time. A RepositoryException stops the loop after the
			// earlier ones have already been passed to addProperty.
			for(int i=0; i < props.length; i++)
				bm.addProperty(props[i].propertyName, props[i].value);
		}
		catch(RepositoryException re) {
			CxExceptionObject eo = re.getExceptionObject();
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 4,0);
		}
		catch(ICwServerException ise) {
			throw ise;
		}
		return;
	}	

/**
	  * Get the global properties for the given benchmark
  	  * @param bmName Name of the benchmark for which the properties need to be
  	  * obtained
  	  * @return Array of BenchProperty	
	  */
	public BenchProperty[] IgetGlobalProperty(String bmName) {
		ReposBenchMark bm = null;
		BenchProperty[] returnArray= null;
		// An unknown benchmark makes this method return null rather than throw. The order of the
		// array follows the Hashtable's key enumeration, which is unspecified.
		try {
			bm = getBenchMark(bmName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			Hashtable hashtable = bm.getAllBenchMarkProperties();
			returnArray = new BenchProperty[hashtable.size()];

			Enumeration values = hashtable.keys();
			int index = 0;
			while(values.hasMoreElements()) {
				String name = (String) values.nextElement();
				String value = (String) hashtable.get(name);
				returnArray[index++] = new BenchProperty(name, value);
			}
		}
		catch (ICwServerException ise) {
			return returnArray;
		}
		return returnArray;
	}

/**
	  * Removes the global properties for the given benchmark
  	  * @param bmName Name of the benchmark from which the properties are
  	  * removed
  	  * @param props Array of the global properties
  	  * @throws ICwServerException 
	  */
	public void IremoveGlobalProperty(String bmName, BenchProperty[] props) 
		throws ICwServerException {
		try {
			ReposBenchMark bm = getBenchMark(bmName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			// Deletion is per name, so only propertyName is read from each element and value is
			// ignored.
			for(int i=0; i < props.length; i++) {
				bm.deleteProperty(props[i].propertyName);
			}
		}
		catch (RepositoryException re) {
			CxExceptionObject eo = re.getExceptionObject();
			throw new ICwServerException(eo.getMsg(),eo.getMsgNumber(),3,0);
		}
		catch (ICwServerException ise) {
			throw ise;
		}
		return;
	}

/**
	  * Sets the component properties for the given benchmark
  	  * @param benchName Name of the benchmark containing the component
  	  * @param componentName name of component
  	  * @param componentType Component Type
  	  * @param property array of properties of component
  	  * @throws ICwServerException
	  */
	public void IsetComponentProperty(String benchName, String componentName, int componentType, 
	BenchProperty[] property) throws ICwServerException {
		try {
			ReposBenchMark bm = getBenchMark(benchName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, benchName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			ReposBenchComponent comp = bm.getComponent(componentName, 
					ReposBenchMark.convertIdlComponentTypeToReposComponentType(componentType));
			if ( comp != null){
				for (int i = 0; i < property.length; i++) {
					comp.addProperty(property[i].propertyName, property[i].value);
				}
			}
			else {
				CxExceptionObject eo = CxContext.msgs.generateMsg
						(45003, 6, componentName, benchName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
			}
		}
		catch (ICwServerException ise){
			throw ise;
		}
		catch (Exception e) {
			CxExceptionObject eo = CxContext.msgs.generateMsg
				(45028, 6, componentName, e.getMessage());
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
		}
		return;
	}
	
/**
	  * Gets the component properties for the given benchmark
  	  * @param benchName Name of the benchmark containing the component
  	  * @param componentName name of component
  	  * @param componentType Component Type
  	  * @return array of properties of component
	  */
	public BenchProperty[] IgetComponentProperty(String benchName, String componentName, int componentType) {
		BenchProperty[] returnArray= null;
		// Both an unknown benchmark and an unknown component return null here rather than an
		// error.
		try{
			ReposBenchMark bm = getBenchMark(benchName);
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, benchName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			ReposBenchComponent comp = bm.getComponent(componentName, 
					ReposBenchMark.convertIdlComponentTypeToReposComponentType(componentType));
			if (comp != null) {
				Hashtable hashtable = comp.getAllProperties();
				returnArray = new BenchProperty[hashtable.size()];
		
				Enumeration values = hashtable.keys();
				String name = null;
				String value = null;
				for (int i = 0; i < hashtable.size(); i++) {
					name = (String) values.nextElement();
					value = (String) hashtable.get(name);
					returnArray[i] = new BenchProperty(name, value);
				}
			}
			else {
				CxExceptionObject eo = CxContext.msgs.generateMsg
					(45003, 6, componentName, benchName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
	}
		}
		catch (ICwServerException ise){
			return null;
		}
		return returnArray;
	}

/**
	  * Removes the component properties for the given benchmark
  	  * @param benchName Name of the benchmark containing the component
  	  * @param componentName name of component
  	  * @param componentType Component Type
  	  * @param property array of properties of component
  	  * @throws ICwServerException
	  */
	public void IremoveComponentProperty(String benchName, String componentName, int componentType, 
	BenchProperty[] property) throws ICwServerException {
		ReposBenchMark bm = getBenchMark(benchName);
		if (bm == null) {
			CxExceptionObject eo =
			CxContext.msgs.generateMsg(45001, 6, benchName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
		}
		ReposBenchComponent comp = null;

		comp = bm.getComponent(componentName, 
				ReposBenchMark.convertIdlComponentTypeToReposComponentType(componentType));
		// An unknown component raises 45003. A RepositoryException from getComponent or
		// deleteProperty is not converted here.
		if ( comp != null){
			for (int i = 0; i < property.length; i++) {
				comp.deleteProperty(property[i].propertyName);
			}
		}
		else {
			CxExceptionObject eo = CxContext.msgs.generateMsg
				(45003, 6, componentName, benchName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 3,0);
		}	
		return;
	}

/**
	  * Gets all the Business objects for the given benchmark
  	  * @param bmName Name of the benchmark for which the BOs needs to be
  	  * obtained
  	  * @return array of Benchmark Business object properties
	  */
	public BMBOProperty[] IgetAllBO(String bmName) {
		Enumeration values = null;
		ReposBenchBusObj boEntity = null;
		String collabName = null;
		String busObjName = null;
		String componentName = null;
		String portName =  null;
		String verb= null;
		int size = 0;
		

		// An unknown benchmark returns an empty array, unlike IgetGlobalProperty, which returns
		// null.
		ReposBenchMark bm = getBenchMark(bmName);
		if (bm == null)
			return (new BMBOProperty[0]);
		Vector allBO = bm.getAllBO();
		values = allBO.elements();
		BMBOProperty[] boList = new BMBOProperty[allBO.size()];
		int index = 0;
		while(values.hasMoreElements()){
			boEntity = (ReposBenchBusObj) values.nextElement();
			collabName = boEntity.getCollabName();
			portName = boEntity.getPortName();
			busObjName = boEntity.getBusObjName();
			verb = boEntity.getVerb();
			size = boEntity.getSize();
			componentName = boEntity.getComponentName();
			boList[index++] = new BMBOProperty(collabName, portName, busObjName, 
				verb, size, componentName);
	}
		return boList;
	}

/**
	  * Sets all the Business objects for the given benchmark
  	  * @param bmName Name of the benchmark for which the BOs needs to be
  	  * set
  	  * @param value An array of benchmark BOs
  	  * @throws ICwServerException
	  */
	public void IsetAllBO(String bmName, BMBOProperty[] value) 
		throws ICwServerException {
		ReposBenchMark bm = getBenchMark(bmName);
		try {
			if (bm == null) {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45001, 6, bmName);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}				
			bm.addBO(value);
		}
		catch (ICwServerException ise) {
			throw ise;
		}
		catch (RepositoryException e) {
			CxExceptionObject eo = e.getExceptionObject();
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(),2,0);
		}
		return;
	}

/**
	  * Deletes the Business objects for the given benchmark
  	  * @param bmName Name of the benchmark for which the BOs needs to be
  	  * deleted
  	  * @param value An array of benchmark BOs
  	  * @throws ICwServerException
	  */
	public void IdeleteBO(String bmName, BMBOProperty[] value) 
		throws ICwServerException {
			ReposBenchMark bm = getBenchMark(bmName);
			try {
				if (bm == null) {
					CxExceptionObject eo =
					CxContext.msgs.generateMsg(45001, 6, bmName);
					throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
				} 
				bm.removeBO(value);
			}
			catch (ICwServerException ise) {
				throw ise;
			}
			catch (RepositoryException e) {
				CxExceptionObject eo = e.getExceptionObject();
				throw new ICwServerException(eo.getMsg(),eo.getMsgNumber(),2,0);
			}
			return;
		}

	/**
	 * Changes from Icreate, Idelete and the setters take effect in the repository only here.
	 * Entries with status 1 or 2 are saved and left at 1, and entries marked 3 are deleted. The
	 * first RepositoryException stops the loop, so earlier entries are already saved and later
	 * ones are untouched.
	 */
	public void Isave() throws ICwServerException {	
		ReposBenchMark bm = null;

		// if no benchmark has been created or loaded
		if (benchmarkWrapper == null)
			return;
		
		try {
			// Entries marked 3 stay in the wrapper after deleteBenchmark and remain hidden from
			// getBenchMark.
			for (int i=0; i<benchmarkWrapper.size(); i++) {
				bm = (ReposBenchMark) benchmarkWrapper.getDelegate(i);
				int bm_status = benchmarkWrapper.getStatus(i);
			
				if ((bm_status == 1) || (bm_status == 2)) {
					bm.benchSave();
					benchmarkWrapper.setStatus(1, i);
				}
				else if(bm_status == 3)
					bm.deleteBenchmark();
			}
		}
		catch(RepositoryException re) {
			CxExceptionObject eo = re.getExceptionObject();
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(),4,0);
		}
	}

	/**
	 * Maps the interface type codes 1, 2, 4, 5, 6 and 7 to type names. Code 3, 0 and any other
	 * value give null. For example, 4 gives "AccessThroughputBenchMark".
	 */
	private String convertIdlConstToBenchType(int type) {
		if (type == 0)
			return null;
		String benchType = null;
		if (type == 1)
			benchType = "BusinessObjectThroughputBenchMark";
		else if (type == 2)
			benchType = "CollaborationThroughputBenchMark";
		else if (type == 4) 
			benchType = "AccessThroughputBenchMark";
		else if (type == 5)
			benchType = "AccessResponseTimeBenchMark";
		else if (type == 6)			
			benchType = "BusinessProcessThroughputBenchMark";
		else if (type == 7) 
			benchType = "AgentThroughputBenchMark";
		return benchType;
	}
	/**
	 * Inverse of convertIdlConstToBenchType, matching without regard to case. Null and
	 * unrecognised names both give 0, so "accessthroughputbenchmark" gives 4 and "Other" gives 0.
	 */
	private int convertBenchTypeToIdlConst(String type) {
		if (type == null)
			return 0;
		int retType = 0;
		if (type.equalsIgnoreCase("BusinessObjectThroughputBenchMark"))
			retType = 1;
		else if (type.equalsIgnoreCase("CollaborationThroughputBenchMark"))
			retType = 2;
		else if (type.equalsIgnoreCase("AccessThroughputBenchMark"))
			retType = 4;
		else if (type.equalsIgnoreCase("AccessResponseTimeBenchMark"))
			retType = 5;
		else if (type.equalsIgnoreCase("BusinessProcessThroughputBenchMark"))
			retType = 6;
		else if(type.equalsIgnoreCase("AgentThroughputBenchMark"))
			retType = 7;
		return retType;
	}

	
	private int convertCompTypeToReposType(int type){
		return ReposBenchMark.convertIdlComponentTypeToReposComponentType(type);
	}

	private int convertReposTypeToCompType(int type){
		return ReposBenchMark.convertReposComponentTypeToIdlComponentType(type);
	}
	/**
	 * Benchmark status 0 maps to 1, and every other value maps to 2.
	 */
	private int convertBMStatusToIdlConst(int status) {
		if (status == 0)
			return 1;
		else
			return 2;
	}

	/**
	 * Accepts only 1 (giving 0) and 2 (giving 1), the reverse of convertBMStatusToIdlConst for
	 * those values. Anything else raises message 45002.
	 */
	private int convertIdlConstToBMStatus(int status) throws ICwServerException {
		try {
			if (status == 1)
				return 0;
			else if (status == 2)
				return 1;
			else {
				CxExceptionObject eo =
				CxContext.msgs.generateMsg(45002, 6);
				throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
			}
			
		}
		catch (ICwServerException ise) {
			throw ise;
		}
	}
	/**
	 * The first benchmark found creates the wrapper and later ones are appended to it. An empty
	 * repository leaves benchmarkWrapper null, which every method checks. A repository failure is
	 * logged and rethrown, so construction fails.
	 */
	protected void loadBenchmarks() throws ICwServerException    
    {
     	Enumeration bms;
    		
		ReposBenchMark repV = new ReposBenchMark();
		
		try	{
			bms = repV.retrieveAll();
			while (bms.hasMoreElements()) {
				ReposBenchMark bm = (ReposBenchMark) bms.nextElement();
				if (benchmarkWrapper == null) {
					benchmarkWrapper = new SubEntityWrapper(bm);
				} else {
					benchmarkWrapper.setDelegate(bm);
				}	
			}
		} catch (RepositoryException re) {
			CxExceptionObject e = re.getExceptionObject();
			CxContext.log.logMsg(e);
			throw new ICwServerException(e.getMsg(), e.getMsgNumber(),4,0);
		}
	}	

	/**
	 * This method never returns normally. After the workload manager is built, message 45125 with
	 * the user's home directory is always thrown.
	 */
	public void IgenerateWorkload(String bmName, BenchWorkloadGen[] bmWork) throws ICwServerException {
		//	get home directory
		String homeDir = System.getProperty("user.home");
		//	retrieve benchmark
		ReposBenchMark bm = getBenchMark(bmName);
		if (bm == null) {
			CxExceptionObject eo = CxContext.msgs.generateMsg
				(45001, 6, bmName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 2,0);
		}
		
		// Built only for the work its constructor does; the reference is not kept.
		new BenchWorkloadManager(bm, bmWork);	
		
		// completion is reported to the caller as an informational exception
		CxExceptionObject eo = CxContext.msgs.generateMsg(45125, 5, homeDir);
		throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(),1,0);
	}

	public BenchmarkResultProperty IgetBenchOutputFile(String bmName) throws ICwServerException {
		BenchmarkResultProperty resultProp = null;
		//	retrieve benchmark
		ReposBenchMark bm = getBenchMark(bmName);
		if (bm == null) {
			CxExceptionObject eo = CxContext.msgs.generateMsg
				(45001, 5, bmName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 8,0);
		}
		//get benchmark output file name
		String bmFileName = bm.getBenchProperty("BenchOutputFile");
		if (bmFileName == null) {
			CxExceptionObject eo =
			CxContext.msgs.generateMsg(45120, 6, bmName);
			throw new ICwServerException(eo.getMsg(), eo.getMsgNumber(), 8,0);
		}
		//now read content of file and create BenchmarkResultProperty object
		String contents = null;
		try {
			contents = benchoutputFileToString(bmFileName);
		}
		catch (IOException ioe) {
			// A read failure reuses number 45120 but carries the IOException text instead of a
			// generated message.
			throw new ICwServerException(ioe.getMessage(),45120,3,0);
		}
			
		resultProp = new BenchmarkResultProperty(bmName,bmFileName,contents);
	
		return resultProp;
	}
	
	/**
	 * Relative names resolve against the process working directory. The file is decoded with the
	 * platform default charset. Every line, including the last, ends with "\n" whatever terminator
	 * the file used, so "a\r\nb" becomes "a\nb\n".
	 */
	protected String benchoutputFileToString(String fileName) throws IOException {
		FileInputStream fis = null;
		BufferedReader br = null;
		StringBuffer sb = new StringBuffer();

		String fullFileName = fileName;
		
		try {
				fis = new FileInputStream(fullFileName);
				br = new BufferedReader( new InputStreamReader(fis));
				String line = null;

				while ((line = br.readLine()) != null) {
					sb.append(line);
					sb.append("\n");
				}
				br.close();
		}
		catch (IOException ioe) {
			throw ioe;
		}	
		return sb.toString();
	}

    /**
     * Matching ignores case and returns the first entry with status 1 or 2. Entries marked 3 are
     * skipped, so Icreate can create a new benchmark under a name still pending deletion.
     */
    public ReposBenchMark getBenchMark(String name){
		
		ReposBenchMark bm = null;

		if (benchmarkWrapper == null)
			return null;

		for (int i=0; i<benchmarkWrapper.size(); i++) {
			bm = (ReposBenchMark) benchmarkWrapper.getDelegate(i);
			int bm_status = benchmarkWrapper.getStatus(i);
			
			if (bm.getEntityName().equalsIgnoreCase(name) && 
				((bm_status == 1) || (bm_status == 2)))
				return bm;
				}
		return null;
	}

	public Vector getAllBenchMarks() {
		ReposBenchMark bm = null;

		Vector vBM = new Vector();

		if (benchmarkWrapper == null)
			return (vBM);

		for (int i=0; i<benchmarkWrapper.size(); i++) {
			bm = (ReposBenchMark) benchmarkWrapper.getDelegate(i);
			int bm_status = benchmarkWrapper.getStatus(i);
			
			// Builds a new Vector on each call with the same visibility rule as getBenchMark.
			if ((bm_status == 1) || (bm_status == 2))
				vBM.addElement(bm);
		}
		return vBM;
	}
}
