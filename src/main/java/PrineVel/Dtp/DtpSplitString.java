package PrineVel.Dtp;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.DtpNoElementAtPositionException;
import PrineVel.Exceptions.DtpNoMoreElementException;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class will be used to split string into substring.
 * For example, given the string content and the delimiter, the
 * substrings separated by the delimiter are collected and can then
 * be accessed one by one.
 * 
 */
//## type=CLASS package=PrineVel.Dtp
public class DtpSplitString {//## attribute copyrights 

	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//## attribute strList 
	CxVector strList = null;

	//## attribute origStr 
	String origStr = null;

	//## attribute size 
	int size = 0;

	//## attribute curIndex 
	int curIndex = 0;

		
	//## operation DtpSplitString()
	public  DtpSplitString() {
		//#[ operation DtpSplitString()
		//#]
	}

	//## operation DtpSplitString(String,String)
	public  DtpSplitString( String str1 , String str2 ) {
		//#[ operation DtpSplitString(String,String)
		strList = new CxVector(); 

		origStr = str1;

		// Each character of str2 is a separate delimiter and empty tokens are dropped: "a,,b" with
		// "," gives a and b, and ", " splits on either a comma or a space.
		StringTokenizer st = new StringTokenizer(origStr, str2);

         while(st.hasMoreTokens())
        {
            try {
				strList.addElement(st.nextToken());
            }
            catch(NoSuchElementException e)
            {
				// hasMoreTokens was checked just before, so this branch only guards the loop.
				break;
            }
        }

		// size is fixed here and bounds every accessor below; the default constructor leaves it 0.
		size = strList.size();
		//#]
	}

	//## operation DtpSplitString(String,String[])
	public  DtpSplitString( String str1 , String[] delimiters) {
		//#[ operation DtpSplitString(String,String[])
		// arguments are ignored; nothing is split
		//#]
	}

	//## operation elementAt(int)
	public String elementAt( int i ) throws DtpNoElementAtPositionException {
		//#[ operation elementAt(int)
		if (i >= size) {
			throw new DtpNoElementAtPositionException (
	   				CxContext.msgs.generateMsg(16200, 
				6, 
				DtpDataConversion.toString(i),
				DtpDataConversion.toString(size)
			)
	    	);
		}

		return (String) strList.elementAt(i);
		//#]
	}

	//## operation nextElement()
	public String nextElement() throws DtpNoMoreElementException {
		//#[ operation nextElement()
		if (curIndex >= size) {
			throw new DtpNoMoreElementException (
	   				CxContext.msgs.generateMsg(16200, 
				        6, 
				        DtpDataConversion.toString(curIndex),
				        DtpDataConversion.toString(size)
			)
	    	);
		}

		// Post-increment returns the current element, then advances; with tokens a, b the calls
		// give a, then b.
		return (String) strList.elementAt(curIndex++);
		//#]
	}

	//## operation prevElement()
	public String prevElement() throws DtpNoMoreElementException {
		//#[ operation prevElement()
		if (curIndex == 0) {
			// At the start the message reports index -1.
			throw new DtpNoMoreElementException (
	   				CxContext.msgs.generateMsg(16200, 
				        6, 
				        DtpDataConversion.toString(curIndex - 1),
				        DtpDataConversion.toString(size)
			)
	    	);
		}

		// Pre-decrement steps back first, so prevElement right after nextElement returns the same
		// element again.
		return (String) strList.elementAt(--curIndex);
		//#]
	}

	//## operation firstElement()
	public String firstElement() {
		//#[ operation firstElement()
		if (size == 0) return null;

		// An empty split returns null here instead of throwing.
		return (String) strList.firstElement();
		//#]
	}

	//## operation lastElement()
	public String lastElement() {
		//#[ operation lastElement()
		if (size == 0) return null;

		return (String) strList.lastElement();
		//#]
	}

	//## operation getElementCount()
	public int getElementCount() {
		//#[ operation getElementCount()
		return size;
		//#]
	}

	//## operation reset 
	public void reset() {
		//#[ operation reset 
		curIndex = 0;
		//#]
	}

	//## operation getEnumeration()
	public Enumeration getEnumeration() {
		//#[ operation getEnumeration()
		return strList.elements();
		//#]
	}

}
