/*
 * Client-side reference type joining the vbroker CORBA object with the map service operations.
 */
package PrideTia;

public interface IMapService
    extends com.inprise.vbroker.CORBA.Object, IMapServiceOperations, org.omg.CORBA.portable.IDLEntity
{
}
