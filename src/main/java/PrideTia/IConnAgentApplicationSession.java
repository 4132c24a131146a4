/*
 * Client-side type for an application session: a CORBA object reference that also offers the
 * IConnAgentApplicationSessionOperations commands.
 */
package PrideTia;

public interface IConnAgentApplicationSession extends com.inprise.vbroker.CORBA.Object,
            PrideTia.IConnAgentApplicationSessionOperations,
            org.omg.CORBA.portable.IDLEntity
{
} // interface IConnAgentApplicationSession
