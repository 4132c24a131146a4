/*
 * Turns one benchmark run into a plain-text report. The constructor keeps the caller's metrics
 * vector and calls init, which copies the run's settings, participants and business-object
 * definitions out of the repository benchmark. outputResults builds the whole report in memory
 * through printResults, then sends it either to the configured output file or to the context log.
 * printResults writes the header with participant details, then business objects with nested
 * contained-object counts, then the metrics. Failures while writing the file or resolving
 * business-object specs are wrapped in a BenchResultsException carrying a message generated by the
 * context message catalog.
 */
package PrineVel.BenchMark;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxObjectAttr;
import PrineVel.Exceptions.BenchResultsException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectNoSuchAttributeException;

import Server.RepositoryServices.ReposBenchBusObj;
import Server.RepositoryServices.ReposBenchComponent;
import Server.RepositoryServices.ReposBenchMark;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * BenchResults class <code>BenchResults</code> class holds the results (metrics) and
 * related information of a given benchmark run.
 */
public class BenchResults 
{

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    // Benchmark information
    public  String benchMarkType;
    public  String benchmarkName;
    public  int    benchTimeInMinutes;
    public  int    benchMinutesTillSteadyState;
    public  int    benchNumSamples;
    /**
     * Read from the BenchNumParticipants property and printed as given; it is not derived from the
     * size of benchParticipants.
     */
    public  int    benchNumParticipants;
    /**
     * ReposBenchComponent entries copied from the benchmark in enumeration order during init.
     */
    public  Vector benchParticipants;
    /**
     * Elements are cast to ReposBenchBusObj when the business-object section is printed.
     */
    public  Vector benchBusObjs;
    /**
     * Raw ObjectMapDirection property; if it is absent, the header prints the text "null".
     */
    public  String benchObjectMapDirection;
    /**
     * After init this holds "BenchMapped" or "BenchUnMapped" rather than the raw property value.
     */
    public  String benchMapped;
    
    // results
    /**
    * benchMetricsVector is a vector with items of BenchMetrics objects
    */
    public  Vector benchMetricsVector;

    /**
     * Taken from the BenchOutputFile property; null makes outputResults log the report instead of
     * writing a file.
     */
    protected String outputFilename;
    /**
     * Set in init and prefixed to most printed lines, so most entries are preceded by a blank
     * line.
     */
    private String lineSeparator;
           
    /**
     * BenchResults constructor
     * @param mark ReposBenchMark - repository representation of benchmark
     * @param benchMetricsVector metrics from the given run
     */
    public BenchResults(ReposBenchMark mark, Vector benchMetricsVector)
    {
        // Only the reference is stored, so later changes the caller makes to the vector show up in
        // printMetrics.
        this.benchMetricsVector = benchMetricsVector;
        this.init(mark);        
    }
    
    /**
     * Each of the four numeric properties goes through Integer.parseInt, so a missing (null) or
     * non-numeric value for any of them throws NumberFormatException out of the constructor.
     */
    protected void init(ReposBenchMark mark)
    {
         // Benchmark Information
        benchTimeInMinutes = Integer.parseInt(mark.getBenchProperty("BenchTimeInMinutes"));
        benchMinutesTillSteadyState = Integer.parseInt(mark.getBenchProperty("BenchMinutesTillSteadyState"));
        benchNumSamples = Integer.parseInt(mark.getBenchProperty("NumSamples"));
        benchNumParticipants = Integer.parseInt(mark.getBenchProperty("BenchNumParticipants"));
        benchmarkName = mark.getEntityName();
        benchMarkType = mark.getBenchMarkType();
        benchMapped = mark.getBenchProperty("BenchMapped");
        // A missing BenchMapped property counts as false; any value other than "true" (case
        // ignored), such as "yes", yields "BenchUnMapped".
        if (benchMapped == null)
            benchMapped = "false";
        if (benchMapped.equalsIgnoreCase("true"))
            benchMapped = "BenchMapped";
        else
            benchMapped = "BenchUnMapped";
        benchObjectMapDirection = mark.getBenchProperty("ObjectMapDirection");
        
        benchParticipants = new Vector();
        // Components are copied into a Vector so printOutPutHeader can walk them by index.
        Enumeration benchComponents = mark.getComponents();
        while(benchComponents.hasMoreElements())
        {
            ReposBenchComponent comp = (ReposBenchComponent)benchComponents.nextElement();
            benchParticipants.addElement(comp);
        }

        benchBusObjs = mark.getAllBO();
        
        outputFilename = mark.getBenchProperty("BenchOutputFile");

        lineSeparator = System.getProperty("line.separator");
    }
    
    /**
     * Output the metric gathered for the given benchmark
     * Metrics are output to file if one is present in the BenchMark
     * BusObj.  Otherwise, metrics are written to the log.
     * @throws PrineVel.Exceptions.BenchResultsException if the output file cannot be written
     */
    public void outputResults() throws BenchResultsException
    {
        // The report is built in memory first (8000 characters initial capacity, growing as
        // needed) so it goes to the log as one message or to the file in one write.
        StringWriter sw = new StringWriter(8000);
        PrintWriter out = new PrintWriter(sw);

        this.printResults(out);

        String resultsString = sw.toString();
        FileWriter fw;

        // With no BenchOutputFile property, the report goes to the log and no file is touched.
        if (this.outputFilename == null) {
            CxContext.log.logMsg(resultsString);
        } else {
            try {
                // FileWriter replaces any existing file with the same name.
                fw = new FileWriter(this.outputFilename);
                fw.write(resultsString);
                fw.close();
            } catch ( IOException e ) {
		CxExceptionObject co;
		
                // The benchmark name and the IOException text are passed to the message catalog,
                // and the resulting object becomes the thrown BenchResultsException.
                co = CxContext.msgs.generateMsg(45055, 
						6,
						this.benchmarkName,
						e.getMessage());
				
                throw new BenchResultsException(co);
            }
        }
		
        // Closing the PrintWriter only releases the in-memory buffer; this line is not reached
        // when the file write throws.
        out.close();
    }
    
    /**
     * Print out the header, business object details and metrics; lines are
     * separated by the System property "line.separator"
     */
    public void printResults(PrintWriter printer) throws BenchResultsException
    {
        // The three sections are written in this fixed order, and all of them rely on fields set
        // by init. Of the three, only the business-object section actually raises
        // BenchResultsException.
        this.printOutPutHeader(printer);
        
        this.printBusinessObjDetails(printer);
        
        this.printMetrics(printer);
    }

    public void printOutPutHeader(PrintWriter printer) throws BenchResultsException
    {
         // Header of each report
        Calendar c = new GregorianCalendar();

        printer.println(lineSeparator + " Benchmark Results " );
        printer.println(lineSeparator + " -----------------------------------------------------------");
        printer.println(lineSeparator + " Benchmark                       :  " + this.benchmarkName);
        // The printed date is the moment the report is produced, not when the run took place.
        printer.println(lineSeparator + lineSeparator + "   Date                            : " + c.getTime());
        printer.println(lineSeparator + " Benchmark Type                  : " + this.benchMarkType);
        // Output the objectMapDirection, if the bench type is BusinessObjectThroughput
        if( this.benchMarkType.equalsIgnoreCase("BusinessObjectThroughputBenchMark"))
        {
            // Map direction and the mapped flag are printed only when the type equals
            // BusinessObjectThroughputBenchMark, ignoring case.
            printer.println(lineSeparator + " Object Map Direction            : " + this.benchObjectMapDirection);
            printer.println(lineSeparator + " Run Map                         : " + this.benchMapped);
        }
        printer.println(lineSeparator + lineSeparator +"   Benchmark Run Time              : " + 
                        this.benchTimeInMinutes + " Minutes");
        printer.println(lineSeparator + " Time to Attain Steady State     : " + 
                        this.benchMinutesTillSteadyState + " Minutes");
        printer.println(lineSeparator + " Number of Participants          : " + this.benchNumParticipants);
        printer.println(lineSeparator + lineSeparator + " Participant Information         : ");
        
        // Print out the participants
        String columnHeaderString = null;
        for (int i = 0; i < this.benchParticipants.size(); i++)
        {
            printer.println(lineSeparator + lineSeparator);
            printer.println(lineSeparator + " Participant Name                                                                      Participant Type ");
            printer.println(lineSeparator + " --------------------------------------------------------------------------------------------------------- ");
            ReposBenchComponent comp = (ReposBenchComponent)this.benchParticipants.elementAt(i);
            // Names are padded to 80 columns so the type lands under its heading. Longer names are
            // kept whole and push the type to the right.
            String participantName = padString(comp.getComponentName(), 80);
            printer.print(lineSeparator + participantName );
            // The repository type is converted to the numeric code that the switch and the
            // property check below test.
            int returnedComponentType = 
                ReposBenchMark.convertReposComponentTypeToIdlComponentType(comp.getComponentType());

            columnHeaderString = null;
            // Only code 1 prints Collaboration. Codes 2, 3 and 4, and any other value such as 0 or
            // 7, print Connector.
            switch (returnedComponentType)
            {
            case 1:
                columnHeaderString = "Collaboration";
                break;
            case 2:
                // fall through to connector
            case 3:
                // fall through to connector
            case 4:
                // fall through to connector
            default:
                columnHeaderString = "Connector";
                break;
            }
            printer.println("      " + columnHeaderString);
   
            // Unlike the label, component properties are printed only for codes 2, 3 and 4. A
            // component with an unknown code therefore shows Connector with no property lines.
            if (returnedComponentType == 3 ||
                returnedComponentType == 2 ||
                returnedComponentType == 4 )
            {
                // Output the Component Specific properties:
                printComponentProperties( comp, printer);
            }
        }
    }
    /**
     * @param comp ReposBenchComponent
     * @param printer PrintWriter
     */
    private void printComponentProperties(ReposBenchComponent comp, PrintWriter printer)
    {
        // Output the Component Specific properties:
        String compName = comp.getComponentName();
        // Stays 1 unless the component is named BenchAccessClient and its NumThreads property
        // parses.
        int numThreads = 1;

        // No default is applied here, so a missing AppResponseTimeInMSecs prints as "null ms".
        printer.println("Application response time latency                     : " + 
                        comp.getProperty("AppResponseTimeInMSecs")+ " ms");

        String pollFrequency = null;
        pollFrequency = comp.getProperty("PollFrequency");
        // An absent PollFrequency is shown as 100 ms. The default affects only the printed text.
        if (pollFrequency == null)
        {
            pollFrequency = (new Integer(100)).toString();
        }
        printer.println("Application Poll Frequency                            : " + 
                        pollFrequency + " ms");
        printer.println("Note : Poll frequency may be overridden by connector command line options");
        String numObjectsPerPoll = comp.getProperty("NumObjectsPerPoll");
        if (numObjectsPerPoll == null)
        {
            numObjectsPerPoll = "1";
        }
        printer.println("Number of Objects Per poll                            : " + 
                        numObjectsPerPoll);
        
        String consumeSuccessRateInPercent = comp.getProperty("ConsumeSuccessRate");
        if (consumeSuccessRateInPercent == null)
        {
            consumeSuccessRateInPercent = "0";
        }
        printer.println("Percentage of retrieve requests succeeded at destination : " + 
                        consumeSuccessRateInPercent + "%");
        // A missing or non-numeric NumThreads falls back to 1, because Integer.parseInt throws
        // NumberFormatException for null as well.
        if (compName.equalsIgnoreCase("BenchAccessClient"))
        {
            try{
                numThreads = Integer.parseInt(comp.getProperty("NumThreads"));
            }catch(NumberFormatException nfe){
                numThreads = 1; // use 1 thread if illegal value was passed in
            }
        }
        // The thread count is printed for both access benchmark types, even for components other
        // than BenchAccessClient, where it is still 1.
        if (this.benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark")
        ||  this.benchMarkType.equalsIgnoreCase("AccessThroughputBenchMark"))
        {
            printer.println("Number of threads in client                       : " +
                            numThreads);
        }
    }
    
    /**
     * For each definition, prints the name, desired size and verb, then loads the BusinessObject
     * of that name and walks its attributes. An unknown name aborts with BenchResultsException
     * after the name, size and verb lines for that object are already in the printer.
     */
    public void printBusinessObjDetails(PrintWriter printer) throws BenchResultsException
    {
        String busObjName;
        BusinessObject bo;
        ReposBenchBusObj reposBusObj; // busObj is the bench definition (Size & Verb)

        printer.println(lineSeparator + " Business Objects Used                 ");
        printer.println(lineSeparator + " -----------------------------------------------------------------------------------------");
        for (int i = 0; i < this.benchBusObjs.size(); i++)
        {
            reposBusObj = (ReposBenchBusObj)this.benchBusObjs.elementAt(i);
            busObjName = reposBusObj.getBusObjName();
            printer.println("Business Object Name           : " + busObjName);
            
            printer.println("Business Object Desired Size   : " + reposBusObj.getSize() + " bytes");
            printer.println("Verbs used : " + reposBusObj.getVerb());
            // now print out the attributes
        try
        {
            bo = new BusinessObject(busObjName);
        }
        catch(BusObjSpecNameNotFoundException e)
        {
   				
		        CxExceptionObject co = 
				CxContext.msgs.generateMsg(45056, 6, this.benchmarkName,
							   e.getMessage());
				
                        throw new BenchResultsException(co);
        }
            printContainedObjects(bo, printer);
        }
    }

    /**
     * For each object-typed attribute, prints the contained type name and the count read from the
     * attribute's app-specific text, then recurses into that type. The recursion is as deep as the
     * nesting of the business-object definitions.
     */
    private void printContainedObjects(BusinessObject bo, PrintWriter printer) throws BenchResultsException
    {
        int attrCount = bo.getAttrCount();
        int numContainedObjs;
	String containedObjName = null;
        CxObjectAttr attrDesc;
        
        for (int iParam = 0; iParam < attrCount; iParam++)
        {
            try
            {
                bo.getAttrName(iParam);
                attrDesc = bo.getAttrDesc(iParam);
            }
            catch(CxObjectNoSuchAttributeException e)
            {
		CxExceptionObject co;
		
                // The message carries the benchmark name, the object's name and the lookup error.
                co = CxContext.msgs.generateMsg(45057, 6, this.benchmarkName,
						bo.getName(), e.getMessage() );
		
                throw new BenchResultsException(co);
            }

	    // For Contained objects, generate the container too.
	    if (attrDesc.isObjectType() )
	    {
			// Any exception while reading the type name or printing it is converted into the same
			// catalog message used for an unknown object spec.
			try
			{
				containedObjName = attrDesc.getTypeName();
				printer.print(lineSeparator + " Number Of ContainedObjects of type : " + containedObjName);
			}
			catch(Exception e)
			{
						
				CxExceptionObject co = 
					CxContext.msgs.generateMsg(45056, 6, this.benchmarkName,
								  e.getMessage());
				
				throw new BenchResultsException(co);
			}
                        // For example, app text "BenchNumContainedObjects=5" prints 5 on the same
                        // line as the type name; text without that key prints 0.
                        numContainedObjs=parseAppSpecificText(attrDesc.getAppText());
                        printer.println("     " + numContainedObjs);
			try
			{
			   // The count does not control the recursion: each contained type is described once,
			   // whatever its count, including 0.
			   printContainedObjects( new BusinessObject(containedObjName), printer);
			}
			catch(BusObjSpecNameNotFoundException gene)
			{
				CxExceptionObject co = 
					CxContext.msgs.generateMsg(45056, 
								   6, this.benchmarkName,
							   gene.getMessage());
	   
				throw new BenchResultsException(co);
			}
            } // end if attrDesc.isObjectType())
        }
    }

    /*
    * Parse the Attribute's AppSpecific Text, to determine if it is a 
    * NumContainedObject value
    * appText will be a key/value pair: "BenchNumContainedObjects=value", for example
    * @return 0 if not a NumContainedObjects, else returns the value associated with this
    * container (0 is an OK value).
    */
    private int parseAppSpecificText(String appText)
    {
        int value;
        String key;
        String op;
        StringTokenizer strTok;

        if( appText == null)
            return 0;
        // Splitting is on '=' only, and empty tokens are dropped. "BenchNumContainedObjs=3" gives
        // key and "3"; "Other=3" gives 0; "=3" and a bare key each yield one token and give 0.
        strTok=new StringTokenizer(appText,"=");
        if(strTok.countTokens() < 2)
            return 0;
        key= strTok.nextToken();
        if((key.equalsIgnoreCase("BenchNumContainedObjects")) ||
	   (key.equalsIgnoreCase("BenchNumContainedObjs")))
	{
            op= strTok.nextToken();
            // A non-numeric value such as "BenchNumContainedObjects=many" throws
            // NumberFormatException, which is unchecked and passes out unwrapped. Tokens after the
            // second, as in "BenchNumContainedObjs=1=2", are ignored, so that gives 1.
            value=(new Integer(op)).intValue();
            return value;
        } else {
            return 0;
        }
    }
        
    /**
     * Prints one block per BenchMetrics entry in vector order; an empty vector prints only the
     * heading.
     */
    public void printMetrics(PrintWriter printer)
    {
        int countOfSamples = this.benchMetricsVector.size();
        printer.println(lineSeparator + lineSeparator);

        printer.println(lineSeparator);
        printer.println("                    Metrics                                ");
        printer.println(" -----------------------------------------------------------------------------------------" + lineSeparator);
        BenchMetrics bm = null;
        String currBMMetricName = null;
        for (int i = 0 ; i < countOfSamples; i++)
        {
            bm = (BenchMetrics)this.benchMetricsVector.elementAt(i);
            currBMMetricName = bm.getName();
            printer.println(lineSeparator + lineSeparator);
            // A metric without a name skips the name line but still prints its values.
            if (currBMMetricName != null)
            {
                printer.println(" Metric Name            : " + currBMMetricName );
            }
            // Maximum, minimum and 90th percentile appear only for access response-time runs,
            // while the average appears for every run type. The unit is appended with no space, so
            // a value of 12 with unit "ms" prints as "12ms".
            if (this.benchMarkType.equalsIgnoreCase("AccessResponseTimeBenchMark"))
            {
                printer.println(lineSeparator + " Maximum  response time : " + bm.max + bm.unit_of_measurement);
                printer.println(lineSeparator + " Minimum  response time : " + bm.min + bm.unit_of_measurement);
                printer.println(lineSeparator + " 90th Percentile        : " + bm.percentile90th + bm.unit_of_measurement);
            }
            printer.println(lineSeparator + " Average                : " + bm.mean + bm.unit_of_measurement );
        }
    }

    /**
     * Right-pads with spaces up to size. Input at or over size is returned unchanged, never
     * truncated. For example, "Abc" with size 6 gives padSize 3 and returns "Abc   ".
     */
    public String padString(String input, int size)
    {
        StringBuffer outputBuf = new StringBuffer();
        int padSize = 0;
        outputBuf.append(input);

        if (input.length() >= size)
        {
            // don't worry about padding...
        } else {
            padSize = size - input.length();
            byte[] paddingBytes = new byte[padSize];
            for (int i = 0; i < padSize; i++)
            {
                paddingBytes[i] = (byte)' ';
            }
            outputBuf.append(new String(paddingBytes));
        }
        return outputBuf.toString();
    }
}
