// Stand-in for the outside ORB's bind-support policy values (policy type 1447645953).
package com.inprise.vbroker.PortableServerExt;

public interface BindSupportPolicyValue
{
    int BY_INSTANCE = 1;
}
