/*
 * Typed remote reference for the engine, joining its operations interface with the ORB object
 * type.
 */
package PrideTia;

public interface IEngine 
    extends com.inprise.vbroker.CORBA.Object, PrideTia.IEngineOperations, org.omg.CORBA.portable.IDLEntity
{
} // interface IEngine
