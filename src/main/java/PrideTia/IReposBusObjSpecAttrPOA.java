/*
 * Server-side skeleton for IReposBusObjSpecAttr. The ORB passes each incoming request to _invoke
 * by operation name, and the name is looked up in a static table to get an index. The static
 * _invoke switch then reads any argument, calls the matching abstract method and writes the result
 * into a reply. Attribute reads arrive as "_get_X" and writes as "_set_X", while IisSimpleType
 * arrives under its bare name. The static _invoke takes any IReposBusObjSpecAttrOperations, so the
 * same dispatch also serves objects that are not this servant.
 */
package PrideTia;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IReposBusObjSpecAttrPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IReposBusObjSpecAttrOperations
{
    /**
     * Gets this servant's object reference from the Servant base and narrows it to the typed
     * interface through IReposBusObjSpecAttrHelper.
     */
    public IReposBusObjSpecAttr _this()
    {
        return IReposBusObjSpecAttrHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but resolves the reference against the given ORB.
     */
    public IReposBusObjSpecAttr _this(ORB orb)
    {
        return IReposBusObjSpecAttrHelper.narrow(super._this_object(orb));
    }

   /**
    * Reports the single repository id in __ids. poa and objectId are ignored, so every object
    * served by this class claims the same interface.
    */
   public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Repository id returned by _all_interfaces; changing it changes the interface identity this
     * servant reports to the ORB.
     */
    private static String[] __ids =
    {
        "IDL:PrideTia/IReposBusObjSpecAttr:1.0"
    };

    // operation name -> {dispatch group, operation index}
    private static Dictionary _methods = new Hashtable();
    /**
     * Filled once at class load and only read afterwards, so all instances share one table. Every
     * entry uses group 0, and the second number selects a case in the static _invoke. For example,
     * "_set_ImaxLength" maps to 11, which reads an int and passes it to ImaxLength(int). A new
     * operation needs both an entry here and a matching case below.
     */
    static
    {
        _methods.put("_get_Iname",new int[]{0, 0});
        _methods.put("_get_IordinalPosition",new int[]{0, 1});
        _methods.put("_get_IattrType",new int[]{0, 2});
        _methods.put("_set_IattrType",new int[]{0, 3});
        _methods.put("_get_IbusObjRefVersion",new int[]{0, 4});
        _methods.put("_set_IbusObjRefVersion",new int[]{0, 5});
        _methods.put("_get_Icardinality",new int[]{0, 6});
        _methods.put("_set_Icardinality",new int[]{0, 7});
        _methods.put("_get_IrelationshipType",new int[]{0, 8});
        _methods.put("_set_IrelationshipType",new int[]{0, 9});
        _methods.put("_get_ImaxLength",new int[]{0, 10});
        _methods.put("_set_ImaxLength",new int[]{0, 11});
        _methods.put("_get_IisKey",new int[]{0, 12});
        _methods.put("_set_IisKey",new int[]{0, 13});
        _methods.put("_get_IisForeignKey",new int[]{0, 14});
        _methods.put("_set_IisForeignKey",new int[]{0, 15});
        _methods.put("_get_IisRequired",new int[]{0, 16});
        _methods.put("_set_IisRequired",new int[]{0, 17});
        _methods.put("_get_IappSpecificInfo",new int[]{0, 18});
        _methods.put("_set_IappSpecificInfo",new int[]{0, 19});
        _methods.put("_get_IdefaultValue",new int[]{0, 20});
        _methods.put("_set_IdefaultValue",new int[]{0, 21});
        _methods.put("_get_IisRequiredServerBound",new int[]{0, 22});
        _methods.put("_set_IisRequiredServerBound",new int[]{0, 23});
        _methods.put("_get_Icomments",new int[]{0, 24});
        _methods.put("_set_Icomments",new int[]{0, 25});
        _methods.put("IisSimpleType",new int[]{0, 26});
    }

    /**
     * Entry point the ORB calls for each request, with the operation name, the argument stream and
     * a handler for building the reply.
     */
    public OutputStream _invoke(String method, InputStream _is,
                                ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        int[] opsIndex = (int[])_methods.get(method);
        // A name missing from the table, such as an unknown attribute, is answered with
        // BAD_OPERATION instead of a reply.
        if ( null == opsIndex )
            throw new org.omg.CORBA.BAD_OPERATION();
        // Only group 0 exists, so every known name goes to the static dispatcher with its
        // operation index.
        switch ( opsIndex[0] )
        {
            case 0:
            {
                _out = _invoke(this, opsIndex[1], _is, rh);
                break;
            }

            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        } // switch
        return _out;
    } // _invoke

    /**
     * Performs one operation against obj. Setters read their argument from _is before calling obj,
     * and each case creates the reply only after obj returns, so an exception from obj propagates
     * before any reply is built. Setters send an empty reply, and getters write their single
     * result.
     */
    public static OutputStream _invoke(IReposBusObjSpecAttrOperations obj, int opsIndex,InputStream _is, ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        switch ( opsIndex )
        {
			case 0: // Iname
	            {
	                String _result = obj.Iname();
	                _out = rh.createReply();
	                _out.write_string(_result);
	                break;
	            } // case

	            case 1: // IordinalPosition
	            {
	                int _result = obj.IordinalPosition();
	                _out = rh.createReply();
	                // An IDL long is 32 bits, the same as a Java int, so int attributes travel
	                // through write_long and read_long.
	                _out.write_long(_result);
	                break;
	            } // case

	            case 2: // IattrType
	            {
	                String _result = obj.IattrType();
	                _out = rh.createReply();
	                _out.write_string(_result);
	                break;
	            } // case

	            // The get and set cases carry the same attribute name in their trailing comments;
	            // only the table above tells which index is the _set_ form.
	            case 3: // IattrType
	            {
	                String newVal = _is.read_string();
	                obj.IattrType(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 4: // IbusObjRefVersion
	            {
	                String _result = obj.IbusObjRefVersion();
	                _out = rh.createReply();
	                _out.write_string(_result);
	                break;
	            } // case

	            case 5: // IbusObjRefVersion
	            {
	                String newVal = _is.read_string();
	                obj.IbusObjRefVersion(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 6: // Icardinality
	            {
	                String _result = obj.Icardinality();
	                _out = rh.createReply();
	                _out.write_string(_result);
	                break;
	            } // case

	            case 7: // Icardinality
	            {
	                String newVal = _is.read_string();
	                obj.Icardinality(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 8: // IrelationshipType
	            {
	                String _result = obj.IrelationshipType();
	                _out = rh.createReply();
	                _out.write_string(_result);
	                break;
	            } // case

	            case 9: // IrelationshipType
	            {
	                String newVal = _is.read_string();
	                obj.IrelationshipType(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 10: // ImaxLength
	            {
	                int _result = obj.ImaxLength();
	                _out = rh.createReply();
	                _out.write_long(_result);
	                break;
	            } // case

	            case 11: // ImaxLength
	            {
	                int newVal = _is.read_long();
	                obj.ImaxLength(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 12: // IisKey
	            {
	                boolean _result = obj.IisKey();
	                _out = rh.createReply();
	                _out.write_boolean(_result);
	                break;
	            } // case

	            case 13: // IisKey
	            {
	                boolean newVal = _is.read_boolean();
	                obj.IisKey(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 14: // IisForeignKey
	            {
	                boolean _result = obj.IisForeignKey();
	                _out = rh.createReply();
	                _out.write_boolean(_result);
	                break;
	            } // case

	            case 15: // IisForeignKey
	            {
	                boolean newVal = _is.read_boolean();
	                obj.IisForeignKey(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 16: // IisRequired
	            {
	                boolean _result = obj.IisRequired();
	                _out = rh.createReply();
	                _out.write_boolean(_result);
	                break;
	            } // case

	            case 17: // IisRequired
	            {
	                boolean newVal = _is.read_boolean();
	                obj.IisRequired(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 18: // IappSpecificInfo
	            {
	                String _result = obj.IappSpecificInfo();
	                _out = rh.createReply();
	                // IappSpecificInfo, IdefaultValue and Icomments travel as wide strings, while
	                // the other string attributes use write_string; the caller must use the same
	                // encoding for each attribute.
	                _out.write_wstring(_result);
	                break;
	            } // case

	            case 19: // IappSpecificInfo
	            {
	                // The new value is read as a wide string, matching how the getter writes it.
	                String newVal = _is.read_wstring();
	                obj.IappSpecificInfo(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 20: // IdefaultValue
	            {
	                String _result = obj.IdefaultValue();
	                _out = rh.createReply();
	                _out.write_wstring(_result);
	                break;
	            } // case

	            case 21: // IdefaultValue
	            {
	                String newVal = _is.read_wstring();
	                obj.IdefaultValue(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 22: // IisRequiredServerBound
	            {
	                boolean _result = obj.IisRequiredServerBound();
	                _out = rh.createReply();
	                _out.write_boolean(_result);
	                break;
	            } // case

	            case 23: // IisRequiredServerBound
	            {
	                boolean newVal = _is.read_boolean();
	                obj.IisRequiredServerBound(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            case 24: // Icomments
	            {
	                String _result = obj.Icomments();
	                _out = rh.createReply();
	                _out.write_wstring(_result);
	                break;
	            } // case

	            case 25: // Icomments
	            {
	                String newVal = _is.read_wstring();
	                obj.Icomments(newVal);
	                _out = rh.createReply();
	                break;
	            } // case

	            // IisSimpleType has no setter and is registered without a _get_ prefix.
	            case 26: // IisSimpleType
	            {
	                boolean _result = obj.IisSimpleType();
	                _out = rh.createReply();
	                _out.write_boolean(_result);
	                break;
	            } // case

            // An index with no case here, which could only come from a table entry lacking its
            // case, is rejected with BAD_OPERATION.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        } // switch
        return _out;
    } // _invoke

    // methods for IReposBusObjSpecAttr operations
    public abstract String Iname();
    /**
     * These are abstract again, so a concrete servant must implement every operation itself, or
     * use IReposBusObjSpecAttrPOATie to forward them.
     */
    public abstract int IordinalPosition();
    public abstract String IattrType();
    public abstract void IattrType(String newIattrType);
    public abstract String IbusObjRefVersion();
    public abstract void IbusObjRefVersion(String newIbusObjRefVersion);
    public abstract String Icardinality();
    public abstract void Icardinality(String newIcardinality);
    public abstract String IrelationshipType();
    public abstract void IrelationshipType(String newIrelationshipType);
    public abstract int ImaxLength();
    public abstract void ImaxLength(int newImaxLength);
    public abstract boolean IisKey();
    public abstract void IisKey(boolean newIisKey);
    public abstract boolean IisForeignKey();
    public abstract void IisForeignKey(boolean newIisForeignKey);
    public abstract boolean IisRequired();
    public abstract void IisRequired(boolean newIisRequired);
    public abstract String IappSpecificInfo();
    public abstract void IappSpecificInfo(String newIappSpecificInfo);
    public abstract String IdefaultValue();
    public abstract void IdefaultValue(String newIdefaultValue);
    public abstract boolean IisRequiredServerBound();
    public abstract void IisRequiredServerBound(boolean newIisRequiredServerBound);
    public abstract String Icomments();
    public abstract void Icomments(String newIcomments);
    public abstract boolean IisSimpleType();

} // class IReposBusObjSpecAttrPOA
