// Stand-in for the outside ORB's ORB type that the Helpers cast to for bind by name.
// The working class is com.inprise.vbroker.orb.ORB.
package com.inprise.vbroker.CORBA;

public abstract class ORB extends org.omg.CORBA_2_5.ORB
{
    /** Finds the object published under name with the repository id repId. */
    public abstract org.omg.CORBA.Object bind(String repId, String name, String host, BindOptions opts);

    /** Finds the object with the id oid on the POA poaName. */
    public abstract org.omg.CORBA.Object bind(String poaName, byte[] oid, String host, BindOptions opts);
}
