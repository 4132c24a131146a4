package Server;

public class DeactivateHandler {
    public final static String copyrights = "Licensed Material - Property of Example Corp Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private String name;

    /**
     * This only stores the name; the class has no behaviour of its own.
     */
    public DeactivateHandler(String name) {
        this.name = name;
    }
}
