package Model;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.Dtp.DtpDataConversion;
import PrineVel.Tracing.TraceObject;

import Model.codeTemplate.Code;
import Model.codeTemplate.java.mapping.CallSubMap;
import Model.codeTemplate.java.mapping.Copy;
import Model.codeTemplate.java.mapping.Split;

import java.util.Vector;

/**
 *  This class is used in code templates to do the actual translation.	<P>
 *
 *  There are several methods used to define the translation.  These include:
 *  <ul>
 *	<li>copy<br>
 *	<li>join<br>
 *	<li>split<br>
 *  <li>callSubMap<br>
 *  <li>conversionLevel
 *  </ul>
 *
 *  <p>Please refer to the individual methods for more information.
 */
public class Translator
{
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Flowline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static final String SUBSYSTEM_NAME = "MAP_TRANSLATOR";


	/**
	 * Constant: Default map name that will be used.
	 */
	public static final String MAP_NAME_UNKNOWN = "<MAP NAME UNKNOWN>";


	/**
	 * Trace object of the MAP_TRANSLATOR subsystem.
	 */
	private static TraceObject traceObject;


	/** Attributes: Tracing to add map name to beginning of the trace str */
	private String mapName = MAP_NAME_UNKNOWN;


	/**
	 * Constructor for Translator.  Sets the map name for trace messages.
	 * If a null string is passed, the map name stays MAP_NAME_UNKNOWN.
	 *
	 * @param aMapName the name of the current map for tracing, usually the
	 * map name and the direction of translation (e.g., "MapToClient").
	 */
	public Translator(String aMapName)
	{
		setMapName(aMapName);

		// MAP_TRANSLATOR SubSystem for traces
		traceObject = CxContext.trace.getMyTraceObject(SUBSYSTEM_NAME);
	}


	/**
	 *
	 * Default Constructor with no String.
	 * Constructs a translator with the map name MAP_NAME_UNKNOWN.
	 */
	public Translator()
	{
		this((String)null);
	}


	/**
	 * Method: setMapName
	 * Sets the name of the map used to populate trace messages.  A null
	 * name is ignored.
	 *
	 * @param aMapName  Name of the map.
	 */
	public void setMapName(String aMapName)
	{
	  if (aMapName != null)
      {
  		mapName = aMapName;
      }
	}


	/**
	 * Method: getMapName
	 * Gets the name of the map used to populate trace messages.
	 */
	public String getMapName()
	{
		return mapName;
	}


	/**
	 * Method: callSubMap.
	 * Generates the code that calls a sub map from exactly one source
	 * attribute to exactly one destination attribute.
	 */
	public String callSubMap(Vector srcAttrs, Vector destAttrs,
						   String mapName, String mapNamespace,
						   String condition)
		throws ModelException
	{
		// Checking the level first avoids building the trace string when tracing is off.
		if (tracing())  // A slight performance improvement
			traceOperation("submap("+mapName+":"+mapNamespace+":"+
					 condition+")", srcAttrs, destAttrs);

		// Message 13056 reports more than one attribute and 13057 reports none, for the side and
		// operation named in the message.
		if (srcAttrs.size() > 1)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13056, 6, "source", "callSubMap"));
		}

		if (srcAttrs.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "source", "callSubMap"));
		}

		if (destAttrs.size() > 1)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13056, 6, "destination", "callSubMap"));
		}

		if (destAttrs.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "destination", "callSubMap"));
		}

		BOAttrib srcBoAttrib = (BOAttrib)srcAttrs.elementAt(0);
		BOAttrib destBoAttrib = (BOAttrib)destAttrs.elementAt(0);

		try
		{
			CallSubMap code = new CallSubMap(srcBoAttrib, destBoAttrib,
										  mapName, mapNamespace,
										  condition);
			return code.generateCode();
		}
		catch (Exception expn)
		{
			throw new ModelException( CxContext.msgs.generateMsg(13051, 6,
																 "call submap", expn.toString()) );
		}
	}


	/**
	 * Method: copy.
	 * This copies or moves data from one element to another.	The source
	 * element and the destination element or elements must have
	 * compatible characteristics.	That is, they must have the same name,
	 * type, length, etc.
	 */
	public String copy(Vector sourceAttribute, Vector destinationAttribute)
		throws ModelException
	{
		if (tracing()) // A slight performance improvement
		{
			traceOperation("copy", sourceAttribute, destinationAttribute);
		}

		if (sourceAttribute.size() > 1)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13056, 6, "source", "copy") );
		}

		if (sourceAttribute.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "source", "copy") );
		}

		if (destinationAttribute.size() > 1)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13056, 6, "destination", "copy") );
		}

		if (destinationAttribute.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "destination", "copy") );
		}

		try
		{
			Copy copy = new Copy( (BOAttrib) sourceAttribute.elementAt(0),
								  (BOAttrib) destinationAttribute.elementAt(0));
			return copy.generateCode();
		}
		catch (Exception expn)
		{
			throw new ModelException( CxContext.msgs.generateMsg(13051, 6,
																 "copy", expn.toString()) );
		}

	}
	/**
	 * Method: split.
	 * This method splits up a single element into fields.	For example,
	 * if a piece of data contained a	#-delimited value, it could be
	 * split into a series of fields based on this delimiter.
	 */
	public String split(Vector sourceAttribute, Vector destinationAttribute)
		throws ModelException
	{
		if (tracing()) // A slight performance improvement
		{
			traceOperation("split", sourceAttribute, destinationAttribute);
		}

		// Error checking
		if (sourceAttribute.size() > 1)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13056, 6, "source", "split"));
		}

		if (sourceAttribute.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "source", "split"));
		}

		if (destinationAttribute.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "destination", "split"));
		}


		int destSize = destinationAttribute.size();
		BOAttrib sourceAttrib = (BOAttrib) sourceAttribute.elementAt(0);
		BOAttrib outAttribs[] = new BOAttrib[destSize];

		// copyInto throws ArrayStoreException if any element is not a BOAttrib, and this happens
		// before the try block, so it is not wrapped.
		destinationAttribute.copyInto(outAttribs);

		Code split = new Split(sourceAttrib, outAttribs);

		try
		{
			return split.generateCode();
		}
		catch (Exception expn)
		{
			throw new ModelException( CxContext.msgs.generateMsg(13051, 6,
																 "split", expn.toString()) );
		}
	}


	/**
	 * Method: join
	 * Joins or merges several elements into one.	This method uses a
	 * source that is provided by a Vector and joins them
	 * into a destination element.
	 */
	public String join(Vector sourceAttribute, Vector destinationAttribute)
		throws ModelException
	{
		if (tracing()) // A slight performance improvement
		{
			traceOperation("join", sourceAttribute, destinationAttribute);
		}

		// Error checking
		if (destinationAttribute.size() > 1)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13056, 6, "destination", "join"));
		}

		if (destinationAttribute.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "destination", "join"));
		}

		if (sourceAttribute.size() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13057, 6, "source", "join"));
		}

		BOAttrib srcAttributes[] = new BOAttrib[sourceAttribute.size()];
		BOAttrib destAttribute = (BOAttrib) destinationAttribute.elementAt(0);

		sourceAttribute.copyInto(srcAttributes);

		Code join = new Model.codeTemplate.java.mapping.Join
			(srcAttributes, destAttribute);

		try
		{
			return join.generateCode();
		}
		catch (Exception expn)
		{
			// The message names "split" though this is join, so a join failure is reported as a
			// split in the text.
			throw new ModelException( CxContext.msgs.generateMsg(13051, 6,
																 "split", expn.toString()) );
		}
	}


	/**
	 * Method:	conversionLevel.
	 * Tells the distance a particular data type is from another
	 * particular data type.	This return an integer - sometimes called
	 * "Distance"	which tells you how many conversions it takes
	 * 	to get from 	the source type to the target type.	 If they are the
	 * same, the distance is zero.
	 */
	public final int conversionLevel(
		String sourceType, String destType)
	  throws ModelException
	{
		int retVal;

		if (tracing(1))
		{
			traceWrite("conversionLevel", "");
		}

		if (tracing(2))
		{
			traceWrite("conversionLevel", "src " +
						 sourceType);
		}

		if (tracing(3))
		{
			traceWrite("conversionLevel", "dest " +
						 destType);
		}

		if (sourceType.length() == 0)
		{
			// Error: source not specified
			throw new ModelException(
				CxContext.msgs.generateMsg(13055, 6, "source", "conversionLevel"));
		}

		if (destType.length() == 0)
		{
			throw new ModelException(
				CxContext.msgs.generateMsg(13055, 6, "destination", "conversonLevel"));
		}

		// Equal type names give 0 at once without asking DtpDataConversion.
		if (sourceType.equals(destType))
		{
			// The input and the output are the same. Conversion level is 0.
			retVal = 0;
		}
		else
		{
			// Otherwise the distance comes from DtpDataConversion for the pair of type names.
			retVal = DtpDataConversion.isOKToConvert(sourceType, destType);
		}

		if (tracing(1))
		{
			traceWrite("conversionLevel", "end input desc" +
						 retVal);
		}

		return retVal;
	}


    /**
     *  Method: tracing
     *
     * @param level the minimum trace level necessary for this message.
     * @return true if we need to generate trace code
     */
    private boolean tracing(int level)
    {
		// With no trace object every level counts as disabled.
		if (traceObject != null)
		{
			if (traceObject.isEnabled(level))
			{
				return true;
			}
			return false;
		}
		else
		{
			return false;
		}

	}


    /**
     *  Method: tracing
     *
     * @return true if we need to generate trace code
     */
    private boolean tracing()
    {
		return tracing(1);
	}


    /**
     *
     * Method: traceOperation
     * Utility method for translator operations.  It traces entry/exit
     * information when the trace level is 1 or up, and the source and
     * destination attributes if the level is 2 or up.
     *
     * @param opName method (operation) name for tracing, such as "copy"
     * @param srcs  vector of source attributes
     * @param dests  vector of destination attributes
     */
   private void traceOperation (
		 String opName,
		 Vector srcs,
		 Vector dests)
	{
		if (traceObject == null)
			return;

		int traceLevel;
		int ii, jj;

		traceLevel = traceObject.getLevel();

		if (traceLevel >= 1 )
		{
			traceWrite(opName, "begin");
		}

		// If debugging use developer's length and name representations
		if (traceLevel >= 2)
		{
			// Delimiter details are only added above level 2, e.g. level 3 lists each attribute
			// with its delimiters.
			boolean addDelimiters = (traceLevel > 2);

			for (ii = 0, jj = srcs.size(); ii<jj; ii++)
			{
				BOAttrib srcAttrib  = (BOAttrib) srcs.elementAt(ii);

				// Trace some information about the source attribute
				traceWrite(opName,"src "+
							 attribToString(srcAttrib, addDelimiters));
			}
			for (ii = 0, jj = dests.size(); ii<jj; ii++)
			{
				BOAttrib destAttrib  = (BOAttrib) dests.elementAt(ii);

				traceWrite(opName, "dest "+
							 attribToString(destAttrib, addDelimiters));
			}
		}

		if (traceLevel >= 1 )
		{
			traceWrite(opName, "end");
		}

		return;
	}


	/**
	 * Write a trace message to a trace, using a mapName and opName,
	 * prefix to the message.	Note: assumes that tracing() is true when
	 * we get here.
	 *
	 * @param opName operation name, used as part of the message prefix
	 */
	private final void traceWrite(String opName, String message)
	{
		String prefix = getMapName() + " " + opName + ": ";
		CxContext.trace.write(SUBSYSTEM_NAME, "", prefix + message);
	}


	/**
	 * Create a string describing an attribute.
	 *
	 * @param includeDelimiters if true we'll add properties about the
	 * delimiters of this attribute (which only belong to flat attribs).
	 */
	private static String attribToString( BOAttrib attrib, boolean includeDelimiters)
	{
		CxStringBuffer stringBuf = new CxStringBuffer();
		stringBuf.append(attrib.getBOName() + "." + attrib.getAttrName() + " " +
		attrib.getType());

		if (includeDelimiters)
		{
			Vector delimArray = attrib.getDelimiters();
			if (delimArray.size() > 0)
			{
				for (int ii = 0, jj= delimArray.size(); ii<jj; ii++)
				{
					Delimiter aDelimiter = (Delimiter)delimArray.elementAt(ii);
					stringBuf.append(" \"" + aDelimiter.getCharacter()+"\" "+
					aDelimiter.getPosition());

				}
			}
		}
		return stringBuf.toString();
	}

}
