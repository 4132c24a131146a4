// Stand-in for the outside object activation daemon's helper. No daemon runs here, so bind always
// fails with NO_IMPLEMENT and callers see no daemon.
package com.inprise.vbroker.Activation;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;

public final class OADHelper
{
    public static OAD bind(ORB orb) {
        return bind(orb, null);
    }

    public static OAD bind(ORB orb, String host) {
        throw new NO_IMPLEMENT("no object activation daemon");
    }
}
