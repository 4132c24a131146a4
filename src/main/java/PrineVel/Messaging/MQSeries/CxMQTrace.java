/*
 * Sets MQ client tracing from the TRACING config section. It reads a trace level and a file path,
 * falling back to level 0 and a file under the user's home directory and logging each fallback. It
 * then either enables tracing at that level into the file or disables tracing.
 */
package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;

import com.ibm.mq.MQEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

public final class CxMQTrace
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	

	public static final void setupMQSeriesTracing()
	{
		StringBuffer buffer = null;
		String       temp   = null;

		// Default tracing attributes
		int    traceLevel = 0;
		String traceFile  = null;

		// For a home of /home/u on a system using "/", this builds /home/u/mqseries/CwMQ.trc.
		buffer = new StringBuffer();
		buffer.append( System.getProperty( "user.home" ) );
		buffer.append( System.getProperty( "file.separator" ) );
		buffer.append( "mqseries" );
		buffer.append( System.getProperty( "file.separator" ) );
		buffer.append( "CwMQ.trc" );
		traceFile = buffer.toString( );

		try
		{
			temp = CxContext.config.getAttrValue( "TRACING", "MQSERIES_TRACE_LEVEL" );
			traceLevel = Integer.parseInt( temp );
		}
		catch ( Exception e )
		{
			// A non-numeric level also logs an invalid-value message. Every failure then logs that
			// 0 is used, and traceLevel stays 0.
			if ( e instanceof NumberFormatException )
			{
				CxContext.log.logMsg( CxContext.msgs.generateMsg( 102,
								  1, temp, "MQSERIES_TRACE_LEVEL", "TRACING" ) );
			}
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 159,
							  5, "0", "MQSERIES_TRACE_LEVEL", "TRACING" ) );
		}

		try
		{
			temp = null;
			temp = CxContext.config.getAttrValue( "TRACING", "MQSERIES_TRACE_FILE" );
			// The default path is replaced only when the attribute is present.
			traceFile = temp;
		}
		catch( CxConfigException ce )
		{
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 159,
							  5, traceFile, "MQSERIES_TRACE_FILE", "TRACING" ) );
		}

		try
		{
			// A level of 0 or below turns tracing off. If the file can't be opened, the error is
			// logged and no enable call is made.
			if ( traceLevel > 0 )
			{
				MQEnvironment.enableTracing( traceLevel, 
					new FileOutputStream( traceFile ) );
			}
			else
			{
				MQEnvironment.disableTracing();
			}
		}
		catch ( IOException e )
		{
			CxContext.log.logMsg( CxContext.msgs.generateMsg( 14,
							  1, traceFile ) );
		}
	}
}
