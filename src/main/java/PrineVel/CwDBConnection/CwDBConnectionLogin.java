package PrineVel.CwDBConnection;

import java.io.Serializable;

/**
 * Holds a JDBC URL, user name and password. Equality and hashing use only the URL and user name,
 * so two logins that differ only by password are equal.
 */
public class CwDBConnectionLogin implements Serializable, Cloneable
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private String m_jdbcURL;
    private String m_username;
    private String m_password;

    /**
     * Every field starts as null; equalsLogin treats null fields as matching only null input.
     */
    public CwDBConnectionLogin()
    {
        this( null, null, null );
    }

    public CwDBConnectionLogin( String jdbcURL, String username )
    {
        this( jdbcURL, username, null );
    }

    /**
     * Copies the three references from source; a null source throws NullPointerException.
     */
    public CwDBConnectionLogin( CwDBConnectionLogin source )
    {
        this( source.m_jdbcURL, source.m_username, source.m_password );
    }

    public CwDBConnectionLogin( String jdbcURL, String username, String password )
    {
        m_jdbcURL = jdbcURL;
        m_username = username;
        m_password = password;
    }

    /**
     * Creates a clone of this CwDBConnectionLogin object.
     *
     * @return  clone of this CwDBConnectionLogin object.
     */
    public Object clone()
    {
        // Built through the copy constructor instead of super.clone(), so no
        // CloneNotSupportedException path is needed.
        return( new CwDBConnectionLogin( this ));
    }

    /**
     * @overrides Object.hashCode()
     */
    public int hashCode()
    {
        // A null field hashes to 0, which matches equalsLogin treating two nulls as equal.
        int jdbcURLHash = (m_jdbcURL == null) ? 0 : m_jdbcURL.hashCode();
        int usernameHash = (m_username == null) ? 0 : m_username.hashCode();
        return( jdbcURLHash << 8 + usernameHash );
    }

    /**
     * @overrides Object.equals()
     */
    public boolean equals( Object that )
    {
        // Compares only URL and user name; use the three-argument equalsLogin when the password
        // must also match.
        if( that instanceof CwDBConnectionLogin )
        {
            CwDBConnectionLogin other = (CwDBConnectionLogin)that;
            return( equalsLogin( other.getJdbcURL(), other.getUsername() ));
        }
        else
        {
            return( false );
        }
    }

    /**
     * Compares with another set of tokens to determine equality.
     * @param	jdbcURL	the textual data source name of another JDBC connection.
     * @param	username	the username from another JDBC connection.
     * @return	true of the two sets of data source name are equivilent (both may be null), false otherwise.
     */
    public boolean equalsLogin( String jdbcURL, String username )
    {
        // Null-aware comparison: a null field matches only a null argument, and a non-null field
        // uses String.equals.
        if( m_jdbcURL == null || m_username == null )
        {
            if( m_jdbcURL == null && m_username == null )
            {
                //both fields are null, need to see if input data is also null
                return( (jdbcURL == null && username == null) );
            }
            else // one is non-null, determine which
            {
                if( m_jdbcURL == null )
                {
                    return( jdbcURL == null && m_username.equals( username ) );
                }
                else // username must be null
                {
                    return( username == null && m_jdbcURL.equals( jdbcURL ) );
                }
            }
        }
        else
        {
            // neither are null, use normal equals logic.
            return( m_jdbcURL.equals( jdbcURL ) && m_username.equals( username ));
        }
    }

    /**
     * Requires URL and user name to match and this login's password to be non-null and equal. With
     * a null stored password the result is always false, even when the password argument is also
     * null.
     */
    public boolean equalsLogin( String jdbcURL, String username, String password )
    {
        if( equalsLogin( jdbcURL, username ))
        {
            if( m_password != null )
            {
                return( m_password.equals( password ));
            }
            else
            {
                return( false );
            }
        }
        else
        {
            return( false );
        }
    }

    public String getJdbcURL()
    {
        return( m_jdbcURL );
    }

    public String getUsername()
    {
        return( m_username );
    }

    public String getPassword()
    {
        return( m_password );
    }

    public void setJdbcURL( String jdbcURL )
    {
        m_jdbcURL = jdbcURL;
    }

    public void setUsername( String username )
    {
        m_username = username;
    }

    public void setPassword( String password )
    {
        m_password = password;
    }
}
