// Stand-in for the outside object activation daemon's interface.
package com.inprise.vbroker.Activation;

public interface OAD extends OADOperations, com.inprise.vbroker.CORBA.Object
{
}
