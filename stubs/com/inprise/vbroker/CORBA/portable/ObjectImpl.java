// Stand-in for the outside ORB's stub base class; the generated stubs use only the standard portable members.
package com.inprise.vbroker.CORBA.portable;

public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl
    implements com.inprise.vbroker.CORBA.Object
{
}
