// Stand-in for the outside ORB's bind options passed to ORB.bind (the code always passes null).
package com.inprise.vbroker.CORBA;

public class BindOptions
{
    /** When true, bind does not contact the object. */
    public boolean defer_bind;
}
