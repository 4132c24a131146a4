package PrineVel.PersistentServices;

public class AuthenticationInfo
{
    public static final String  copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    
    private String    jdbcConnectionName;
    private String    userName;
    private String    password;

    
    public AuthenticationInfo(String jdbcConnectionName, String userName,
                              String password)
    {
        this.jdbcConnectionName = jdbcConnectionName;
        this.userName = userName;
        this.password = password;
    }
    /**
     * We assume the jdbc connection-name is the name of the data-store.
     * So this routine first makes sure that the jdbcConnectionName is equal
     * to the jdbc connection name of this AuthenticationInfo and then checks
     * that the user name matches (case-insensitively) and the password matches exactly.
     */
    public boolean authenticate(AuthenticationInfo agent2)
    {
        boolean passwordsEqual = false;

        // Two null passwords count as a match. One null and one set never match: a null on agent2
        // throws NullPointerException, which is caught below, and a null here makes equals return
        // false.
        if (agent2.password == null && password == null)
        {
            passwordsEqual = true;
        }
        else
        {
            try
            {
                passwordsEqual = (agent2.password.equals(password));
            }
            catch (java.lang.NullPointerException e)
            {
                passwordsEqual = false;
            }
        }

        // The connection name and user name compare ignoring case, and the password exactly. A
        // null connection name or user name on agent2 throws NullPointerException, which is not
        // caught here.
        boolean result = (agent2.jdbcConnectionName.equalsIgnoreCase(jdbcConnectionName) &&
                agent2.userName.equalsIgnoreCase(userName) &&
                passwordsEqual);

        return result;
    }

    /**
     * Method getDataStoreName.
     * @return String
     */
    public String getDataStoreName()
    {
        return jdbcConnectionName;
    }

    /**
     * Method getUserId.
     * @return String
     */
    public String getUserId()
    {
        return userName;
    }

    /**
     * Method getPassword.
     * @return String
     */
    public String getPassword()
    {
        return password;
    }

}
