// Stand-in for the outside object activation daemon's InvalidPath exception.
package com.inprise.vbroker.Activation;

public final class InvalidPath extends org.omg.CORBA.UserException
{
}
