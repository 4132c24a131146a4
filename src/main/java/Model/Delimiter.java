package Model;

/**
 *  This class is used to store information about a
 *  delimiter.
 */
public class Delimiter
{
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) Sample(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private String strCharacter;
    private int iPosition;


    /**
     * Sets the delimiter character.
     */
    public void setCharacter(String strArg)
    {
        strCharacter = strArg;
    }


    /**
     * Sets the delimiter position.
     */
    public void setPosition(int iArg)
    {
        iPosition = iArg;
    }


    public String getCharacter()
    {
        return strCharacter;
    }


    public int getPosition()
    {
        return iPosition;
    }
}
