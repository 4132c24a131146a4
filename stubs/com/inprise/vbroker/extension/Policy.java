// Stand-in for the outside ORB's activation policy constants.
package com.inprise.vbroker.extension;

public interface Policy
{
    int SHARED_SERVER = 0;
}
