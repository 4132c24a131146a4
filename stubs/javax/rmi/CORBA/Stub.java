// Stand-in for the RMI-IIOP stub base class that Java 11 removed; JacORB's object references extend it.
// The project uses no RMI-IIOP, so only the type is needed.
package javax.rmi.CORBA;

/**
 * Empty, unlike the removed RMI-IIOP Stub, which defines connect(ORB).
 */
public abstract class Stub extends org.omg.CORBA_2_3.portable.ObjectImpl implements java.io.Serializable
{
}
