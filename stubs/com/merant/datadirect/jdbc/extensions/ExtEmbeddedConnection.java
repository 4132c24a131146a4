// Stand-in for the branded JDBC driver's connection extension interface; no driver in use implements it,
// so PersistentSession's instanceof test is simply false.
package com.merant.datadirect.jdbc.extensions;

public interface ExtEmbeddedConnection
{
    boolean unlock(String unlockCode);
}
