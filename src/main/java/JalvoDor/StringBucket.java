package JalvoDor;

/*
 *	This is a simple container for a String. 
 *	It allows the verb processing interface
 *	to return a value.
 */
public class StringBucket
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

    public StringBucket(String string)
    {
        content = string;
    }

    /**
     * Public and mutable, so verb processing can replace the string the caller reads back
     * afterwards.
     */
    public String content;
    public byte[] contentinArray;
}
