package PrineVel;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Writer that copies all output to two streams.
 */
public class CxTeeOutputStream extends Writer
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	OutputStream leftTeeStream = null;
    OutputStream rightTeeStream = null;
	OutputStreamWriter leftTee = null;
	OutputStreamWriter rightTee = null;

	public CxTeeOutputStream( OutputStream leftTeeStream, OutputStream rightTeeStream )
	{
		try
		{
			this.leftTee = new OutputStreamWriter( leftTeeStream, "UTF8" );
			this.leftTeeStream = leftTeeStream;
			// A null right stream falls back to System.out, which uses the platform's default
			// encoding rather than UTF8.
			if((rightTeeStream == null) || (rightTeeStream == System.out))
			{
				this.rightTee = new OutputStreamWriter( System.out );
				this.rightTeeStream = System.out;
			}
			else
			{
				this.rightTee = new OutputStreamWriter( rightTeeStream, "UTF8" );
                this.rightTeeStream = rightTeeStream;
			}
		}
		catch( UnsupportedEncodingException uee )
		{
			CxContext.log.logMsg( CxContext.msgs.generateMsg(80263, 5, "UTF8") );
		}
	}

	public void write(int c) throws IOException
	{
		// Both writers buffer on their own, so output reaches the streams only on flush or close.
		leftTee.write(c);
        rightTee.write(c);
    }

    public void write(char[] cbuf, int off, int len) throws IOException
	{
		leftTee.write(cbuf, off, len);
        rightTee.write(cbuf, off, len);
    }

    public void flush() throws IOException
	{
		leftTee.flush();
        rightTee.flush();
    }

    public void close() throws IOException
	{
		// close passed in streams that aren't System.out
		if (leftTeeStream != System.out)
		{
			leftTee.close();
			leftTeeStream.close();
		}
		if (rightTeeStream != System.out)
		{
			rightTee.close();
			rightTeeStream.close();
		}
	}
}
