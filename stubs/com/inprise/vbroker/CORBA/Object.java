// Stand-in for the outside ORB's object interface that every generated IDL interface extends.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object
{
}
