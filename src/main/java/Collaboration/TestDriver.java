/*
 * Declares a single method that runs UI tests, taking the document client and context as untyped
 * Objects and returning an int.
 */
package Collaboration;

public interface TestDriver
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    public int runUiTests(Object documentClient, Object context);
}
