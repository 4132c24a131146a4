/*
 * Abstract servant that turns incoming IReposProject requests into calls on its own abstract
 * operations. The request name is looked up in the static _methods table to get an operation
 * number. The static _invoke then unmarshals the arguments and calls the target. It writes either
 * a normal reply or, for ICwServerException, an exception reply. Subclasses such as
 * IReposProjectPOATie supply the seven operations. _this obtains this servant's reference from
 * Servant._this_object and narrows it.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Server-side skeleton for IReposProject; dispatches incoming requests to the operations.
 */
public abstract class IReposProjectPOA
    extends Servant
    implements InvokeHandler, 
                IReposProjectOperations
{

    /**
     * Checked narrow through IReposProjectHelper, so the reference comes back typed as
     * IReposProject.
     */
    public IReposProject _this() {
        return IReposProjectHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), except that the reference is obtained with the given ORB.
     */
    public IReposProject _this(ORB orb) {
        return IReposProjectHelper.narrow(super._this_object(orb));
    }

    /**
     * The only repository id this servant reports, the same string that IReposProjectHelper.id()
     * returns.
     */
    private static String[] __ids = {
        "IDL:PrideTia/IReposProject:1.0", 
    };

    public String[] _all_interfaces(POA poa, byte[] objectId)  {
        return __ids;
    }

    /**
     * Maps each wire operation name to {interface index, operation number}; index 0 is the only
     * interface used here.
     */
    private static Dictionary _methods = new Hashtable();

    static {
        // Operation numbers must match the case labels in the static _invoke. Renumbering one side
        // alone would dispatch to the wrong method.
        _methods.put("IsetContent", new int[] {0, 0});
        _methods.put("IgetContent", new int[] {0, 1});
        _methods.put("Isave", new int[] {0, 2});
        _methods.put("IgetName", new int[] {0, 3});
        _methods.put("IgetStructureVersion", new int[] {0, 4});
        _methods.put("IsetStructureVersion", new int[] {0, 5});
        _methods.put("IgetElementsInfo", new int[] {0, 6});
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        int[] _methodId = (int[])_methods.get(method);
        // Unknown operation names throw BAD_OPERATION.
        if (_methodId == null)
            throw new BAD_OPERATION();
        // The first entry selects the interface. Every entry uses 0, so only the first case is
        // ever taken.
        switch (_methodId[0]) {
            case 0 : 
                // Dispatches on this servant. For example, "IgetName" maps to {0, 3} and reaches
                // case 3.
                return _invoke(this, _methodId[1], input, handler);
            default : 
                throw new BAD_OPERATION();
        }
    }

    /**
     * Static, so that a dispatcher can run an operation on any IReposProjectOperations target, not
     * only this servant.
     */
    public static OutputStream _invoke(IReposProjectOperations target, int opId, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) {
        switch (opId) {
            case 0 : { 
                // Project content travels as a wide string, while name and structure version use
                // plain strings.
                String projContent = input.read_wstring();
                target.IsetContent(projContent);
                
                // The reply is created only after the call returns, so a runtime exception from
                // the target leaves before any reply exists.
                OutputStream output = handler.createReply();
                return output;
            }
            case 1 : { 
                String $result = target.IgetContent();
                
                OutputStream output = handler.createReply();
                output.write_wstring($result);
                
                return output;
            }
            case 2 : { 
                // Only ICwServerException is turned into an exception reply; any other exception
                // leaves this method.
                try {
                    target.Isave();
                    
                    OutputStream output = handler.createReply();
                    return output;
                }
                catch (ICwServerException e) {
                    OutputStream output = handler.createExceptionReply();
                    // Writes the exception body into the exception reply through its helper.
                    ICwServerExceptionHelper.write(output, e);
                    return output;
                }
            }
            case 3 : { 
                String $result = target.IgetName();
                
                OutputStream output = handler.createReply();
                output.write_string($result);
                
                return output;
            }
            case 4 : { 
                String $result = target.IgetStructureVersion();
                
                OutputStream output = handler.createReply();
                output.write_string($result);
                
                return output;
            }
            case 5 : { 
                try {
                    // Reading the argument sits inside the try, but the catch handles only
                    // ICwServerException.
                    String structVersion = input.read_string();
                    target.IsetStructureVersion(structVersion);
                    
                    OutputStream output = handler.createReply();
                    return output;
                }
                catch (ICwServerException e) {
                    OutputStream output = handler.createExceptionReply();
                    ICwServerExceptionHelper.write(output, e);
                    return output;
                }
            }
            case 6 : { 
                ProjElementId[] $result = target.IgetElementsInfo();
                
                OutputStream output = handler.createReply();
                // The array is marshalled through ProjElementIdArrayHelper.
                ProjElementIdArrayHelper.write(output, $result);
                return output;
            }
            default : {
                // An operation number without a case, such as 7, throws BAD_OPERATION.
                throw new BAD_OPERATION();
            }
        }
    }

    /**
    *  Get the IDs and types of all the elements in the project file.
    *
    */
    public abstract ProjElementId[] IgetElementsInfo();

    /**
    *  Set the modeler structure version of the project.
    *
    *  @param structVersion the current modeler structure version.
    */
    public abstract void IsetStructureVersion(String structVersion)
        throws ICwServerException;

    /**
    *  Get the modeler structure version of the project.
    *
    */
    public abstract String IgetStructureVersion();

    /**
    *  Get the name of the project.
    *
    */
    public abstract String IgetName();

    /**
    *  Save the Project
    *
    */
    public abstract void Isave()
        throws ICwServerException;

    /**
    *  Get all the content of the objects that are part of the project repository object.
    *
    */
    public abstract String IgetContent();

    /**
    *  Set all the content of the objects that are part of the project repository object.
    *
    *  @param projContent all the objects in the project represented in string format
    */
    public abstract void IsetContent(String projContent);


}
