// Stand-in for the outside object activation daemon's DuplicateEntry exception.
package com.inprise.vbroker.Activation;

public final class DuplicateEntry extends org.omg.CORBA.UserException
{
}
