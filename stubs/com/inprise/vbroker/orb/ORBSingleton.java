// Stand-in for the outside ORB's singleton ORB, named by -Dorg.omg.CORBA.ORBSingletonClass: JacORB's singleton does the work.
package com.inprise.vbroker.orb;

public class ORBSingleton extends org.jacorb.orb.ORBSingleton
{
}
