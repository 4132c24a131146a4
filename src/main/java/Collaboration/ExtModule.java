/*
 * Abstract contract for a loadable extension: subclasses implement load and unload by name, and
 * execute with string arguments returning an int; no call order or result meaning is fixed here.
 */
package Collaboration;

public abstract class ExtModule {
    public final static String copyrights =
        "Licensed Material - Property of Acme " +
        "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    public abstract void load(String name);
    public abstract int execute(String[] args);
    public abstract void unload(String name);
};
