// Stand-in for the outside ORB's helper for bind-support policy values.
package com.inprise.vbroker.PortableServerExt;

public final class BindSupportPolicyValueHelper
{
    public static void insert(org.omg.CORBA.Any a, int value) {
        a.insert_long(value);
    }
}
