package PrideTia;

/**
 * Interface to the event submission operations.
 */
public interface ISubmission extends com.inprise.vbroker.CORBA.Object, 
                                     ISubmissionOperations, 
                                     org.omg.CORBA.portable.IDLEntity
{
}
