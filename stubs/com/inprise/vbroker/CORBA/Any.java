// Stand-in for the outside ORB's Any type. Helpers test for it before extracting; no ORB here makes one,
// so their portable branch runs.
package com.inprise.vbroker.CORBA;

import org.omg.CORBA.portable.Streamable;

public abstract class Any extends org.omg.CORBA.Any
{
    public abstract void extract_Streamable(Streamable s);
}
