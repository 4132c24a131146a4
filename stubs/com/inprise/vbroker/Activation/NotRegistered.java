// Stand-in for the outside object activation daemon's NotRegistered exception.
package com.inprise.vbroker.Activation;

public final class NotRegistered extends org.omg.CORBA.UserException
{
}
