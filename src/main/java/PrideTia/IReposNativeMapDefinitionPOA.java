/*
 * A CORBA server skeleton that takes a request named by its IDL operation, unmarshals the
 * arguments, calls the matching abstract operation in a subclass and marshals the reply. The ORB
 * calls the instance _invoke with the operation name, which is looked up in the static _methods
 * table to get a group and an index. The static _invoke switches on that index. It reads arguments
 * from the input stream in IDL order, calls the operation, then asks the ResponseHandler for a
 * reply stream and writes any result into it. Declared user exceptions become exception replies,
 * and unknown names raise BAD_OPERATION.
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
 * Abstract servant: a concrete subclass supplies every operation, and the ORB reaches it through
 * the InvokeHandler contract by calling _invoke with the operation name taken from the request.
 */
public abstract class IReposNativeMapDefinitionPOA extends Servant
 implements InvokeHandler, IReposNativeMapDefinitionOperations
{

  /**
   * Gets this servant's object reference from the Servant base class and narrows it to the typed
   * interface through the generated helper.
   */
  public IReposNativeMapDefinition _this()
  {
    return IReposNativeMapDefinitionHelper.narrow(_this_object());
  }
  /**
   * Same as the no-argument form, but _this_object(orb) first associates the servant with the
   * given ORB, so it can be used before the servant has been reached through a request.
   */
  public IReposNativeMapDefinition _this(ORB orb)
  {
    return IReposNativeMapDefinitionHelper.narrow(_this_object(orb));
  }
  /**
   * Each abstract operation below has an entry in _methods and a case in the static _invoke; a
   * declared ICxServerError or ICwServerException thrown here is turned into an exception reply
   * rather than escaping.
   */
  public abstract NativeMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError;

  public abstract void IsetInstanceAttributes( NativeMapInstanceAttributes NativeMapInstanceAttributes ) throws ICxServerError;
  public abstract String IgetName();

  public abstract void IsetName( String name ) throws ICxServerError;
  public abstract String IgetVersion();

  public abstract String IgetStructureVersion();

  /**
   * Declares ICwServerException rather than ICxServerError, so its dispatcher case (index 6)
   * catches and marshals that type instead.
   */
  public abstract void IsetStructureVersion( String version ) throws ICwServerException;
  /**
   * Neither status method declares an exception, so their dispatcher cases have no try block, and
   * anything the implementation throws leaves _invoke unconverted for the ORB to handle.
   */
  public abstract void IsetStatus( int Status ) ;
  public abstract int IgetStatus();

  public abstract int IgetSyncValue();

  public abstract IReposProperty IcreateEmptyProperty( String name ) throws ICxServerError;
  public abstract void IaddProperty( IReposProperty irp ) throws ICxServerError;
  public abstract void IdeleteProperty( String name ) throws ICxServerError;
  public abstract IReposProperty IgetProperty( String name ) throws ICxServerError;
  public abstract IReposPropEnum IgetAllProperties();

  public abstract void IsetVersionInfo( VersionRelatedInformation VersionRelatedInformation ) throws ICxServerError;
  public abstract VersionRelatedInformation IgetVersionInfo();

  public abstract void IsetDLMInfo( NativeMapDLMInfo NativeMapDLMInfo ) throws ICxServerError;
  public abstract NativeMapDLMInfo IgetDLMInfo();

  public abstract IReposNativeMapDLMInfo IcreateEmptyDLMInfo( String Name ) throws ICxServerError;
  public abstract void IaddNativeMapDLMInfo( IReposNativeMapDLMInfo dlmInfo ) throws ICxServerError;
  public abstract IReposNativeMapDLMInfo IgetDLMInterface() throws ICxServerError;

  public abstract void IdeleteDLMInfo() throws ICxServerError;
  public abstract IModelDLMMethod IcreateEmptyModelDLMMethod( String name ) throws ICxServerError;

  public abstract IModelDLMMethod IgetModelDLMMethod( String name ) throws ICxServerError;
  /**
   * Returns an enumeration of strings and reports failure through ICwServerException; dispatched
   * as index 25.
   */
  public abstract IStringEnumeration Icompile() throws ICwServerException;

  public abstract void IloadMap( NativeMapId Id ) throws ICxServerError;
  public abstract void IunloadMap( NativeMapId Id ) throws ICxServerError;
  public abstract String[] IgetBoundConns() throws ICxServerError;
  public abstract void IbindConns( String[] connNames ) throws ICxServerError;
  public abstract void IsaveInsert( boolean insert ) throws ICwServerException;
  public abstract void Isave() throws ICwServerException;
  public abstract void IsaveProperties() throws ICwServerException;
  /**
   * The XML text travels as an IDL wide string (read_wstring/write_wstring), unlike the other
   * string arguments; this setter declares no exception.
   */
  public abstract void IsetXMLDoc( String xmlDoc , boolean isCompressed );
    public abstract String IgetXMLDoc( boolean isCompressed ) throws ICwServerException;
    public abstract void Ipopulate() throws ICwServerException;
    public abstract void IsaveAndCompile() throws ICwServerException;
    public abstract String IgetMessageFile();
    public abstract void IdeleteDLMFile() throws ICwServerException;
    /**
     * Returns the same repository ID list whatever POA or object ID is passed in.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Holds the single repository ID this skeleton supports; _all_interfaces returns it.
   */
  private static String[] __ids = {
    "IDL:PrideTia/IReposNativeMapDefinition:1.0"};
  /**
   * Maps each IDL operation name to an int pair: element 0 picks the dispatch group and element 1
   * is the case number in the static _invoke. For example, "IgetName" maps to {0, 3}, so case 3
   * calls ops.IgetName and writes the string. A new operation needs an entry here, a case with the
   * same index and an abstract method. The raw Dictionary forces the int[] cast on lookup.
   */
  private static Dictionary _methods = new Hashtable();
  /**
   * Runs once when the class loads, so the table is full before any request arrives; Hashtable
   * methods are synchronized, and a repeated name would overwrite the earlier pair.
   */
  static
  {
    _methods.put("IsetInstanceAttributes", new int[]{ 0 , 0});
    _methods.put("IgetInstanceAttributes", new int[]{ 0 , 1});
    _methods.put("IsetName", new int[]{ 0 , 2});
    _methods.put("IgetName", new int[]{ 0 , 3});
    _methods.put("IgetVersion", new int[]{ 0 , 4});
    _methods.put("IgetStructureVersion", new int[]{ 0 , 5});
    _methods.put("IsetStructureVersion", new int[]{ 0 , 6});
    _methods.put("IsetStatus", new int[]{ 0 , 7});
    _methods.put("IgetStatus", new int[]{ 0 , 8});
    _methods.put("IgetSyncValue", new int[]{ 0 , 9});
    _methods.put("IcreateEmptyProperty", new int[]{ 0 , 10});
    _methods.put("IaddProperty", new int[]{ 0 , 11});
    _methods.put("IdeleteProperty", new int[]{ 0 , 12});
    _methods.put("IgetProperty", new int[]{ 0 , 13});
    _methods.put("IgetAllProperties", new int[]{ 0 , 14});
    _methods.put("IsetVersionInfo", new int[]{ 0 , 15});
    _methods.put("IgetVersionInfo", new int[]{ 0 , 16});
    _methods.put("IsetDLMInfo", new int[]{ 0 , 17});
    _methods.put("IgetDLMInfo", new int[]{ 0 , 18});
    _methods.put("IcreateEmptyDLMInfo", new int[]{ 0 , 19});
    _methods.put("IaddNativeMapDLMInfo", new int[]{ 0 , 20});
    _methods.put("IgetDLMInterface", new int[]{ 0 , 21});
    _methods.put("IdeleteDLMInfo", new int[]{ 0 , 22});
    _methods.put("IcreateEmptyModelDLMMethod", new int[]{ 0 , 23});
    _methods.put("IgetModelDLMMethod", new int[]{ 0 , 24});
    _methods.put("Icompile", new int[]{ 0 , 25});
    _methods.put("IloadMap", new int[]{ 0 , 26});
    _methods.put("IunloadMap", new int[]{ 0 , 27});
    _methods.put("IgetBoundConns", new int[]{ 0 , 28});
    _methods.put("IbindConns", new int[]{ 0 , 29});
    _methods.put("IsaveInsert", new int[]{ 0 , 30});
    _methods.put("Isave", new int[]{ 0 , 31});
    _methods.put("IsaveProperties", new int[]{ 0 , 32});
      _methods.put("IsetXMLDoc", new int[]{ 0 , 33});
      _methods.put("IgetXMLDoc", new int[]{ 0 , 34});
      _methods.put("Ipopulate", new int[]{ 0 , 35});
      _methods.put("IsaveAndCompile", new int[]{ 0 , 36});
      _methods.put("IgetMessageFile", new int[]{ 0 , 37});
      _methods.put("IdeleteDLMFile", new int[]{ 0 , 38});
  }
  /**
   * Resolves the operation name to its table entry; a name missing from _methods, including a
   * misspelled or case-differing one, yields null and raises the CORBA system exception
   * BAD_OPERATION.
   */
  public OutputStream _invoke(String method, InputStream _input,
                              ResponseHandler handler)
  {
    OutputStream _output = null;
    int _location[] = (int[]) _methods.get(method);
    if (_location == null)
      throw new BAD_OPERATION()
	;
    // Only group 0 is ever stored in the table, so any other group means the table and the switch
    // disagree and is rejected the same way.
    switch (_location[0])
      {
      case 0:
          // Passes this servant as the Operations target, so the static dispatcher calls the
          // subclass's implementation.
          _output = _invoke(this, _location[1], _input, handler);
          break;
      default:
	throw new BAD_OPERATION()
	  ;
      }
    return _output;
  }
  /**
   * Takes the Operations interface instead of the servant itself, so any implementation of the
   * operations can be dispatched through the same switch. It returns the stream from createReply
   * or createExceptionReply.
   */
  public static OutputStream _invoke( IReposNativeMapDefinitionOperations ops, int _location, InputStream _input,
                                      ResponseHandler handler)
  {
    OutputStream _output = null;
    switch (_location)
      {
      // Pattern for cases with a declared exception: the argument is unmarshalled and the
      // operation called before createReply. If the operation throws, createExceptionReply is used
      // instead and the helper marshals the exception, so the client never gets a half-written
      // normal reply.
      case 0:
      {
	try
	  {
	    ops.IsetInstanceAttributes(NativeMapInstanceAttributesHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }
      case 1:
      {
	try
	  {
	    // The result is computed before the reply stream is created and written into it only
	    // afterwards, so a failure in IgetInstanceAttributes produces only the exception reply.
	    NativeMapInstanceAttributes result = ops.IgetInstanceAttributes();
	    _output = handler.createReply();
	    NativeMapInstanceAttributesHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 2:
      {
	try
	  {
	    ops.IsetName(_input.read_string());
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 3:
      {
	// No try block: IgetName declares no user exception, so the plain reply is always created once
	// it returns.
	String result = ops.IgetName();
	_output = handler.createReply();
	_output.write_string(result);
	break;
      }

      case 4:
      {
	String result = ops.IgetVersion();
	_output = handler.createReply();
	_output.write_string(result);
	break;
      }

      case 5:
      {
	String result = ops.IgetStructureVersion();
	_output = handler.createReply();
	_output.write_string(result);
	break;
      }

      case 6:
      {
	try
	  {
	    // Catches ICwServerException to match IsetStructureVersion's declaration; catching
	    // ICxServerError here would let the declared exception escape.
	    ops.IsetStructureVersion(_input.read_string());
	    _output = handler.createReply();
	  }
	catch (ICwServerException _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICwServerExceptionHelper.write(_output, _ex);
	  }
	break;
      }

      case 7:
      {
	// IDL long maps to a Java int, so read_long consumes the 32-bit status sent by the client.
	int Status = _input.read_long();
	ops.IsetStatus(Status);
	_output = handler.createReply();
	break;
      }

      case 8:
      {
	int result = ops.IgetStatus();
	_output = handler.createReply();
	_output.write_long(result);
	break;
      }

      case 9:
      {
	// The sync value is marshalled as an IDL long, the same as the status.
	int result = ops.IgetSyncValue();
	_output = handler.createReply();
	_output.write_long(result);
	break;
      }

      case 10:
      {
	try
	  {
	    // The returned IReposProperty is an object reference, written with its helper rather than
	    // copied field by field.
	    IReposProperty result = ops.IcreateEmptyProperty(_input.read_string());
	    _output = handler.createReply();
	    IReposPropertyHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 11:
      {
	try
	  {
	    // Unmarshals the property reference the client passed and hands it straight to
	    // IaddProperty.
	    ops.IaddProperty(IReposPropertyHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 12:
      {
	try
	  {
	    ops.IdeleteProperty(_input.read_string());
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 13:
      {
	try
	  {
	    IReposProperty result = ops.IgetProperty(_input.read_string());
	    _output = handler.createReply();
	    IReposPropertyHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 14:
      {
	// IgetAllProperties declares no exception, so the enumeration reference is written without any
	// exception path.
	IReposPropEnum result = ops.IgetAllProperties();
	_output = handler.createReply();
	IReposPropEnumHelper.write(_output, result);
	break;
      }

      case 15:
      {
	try
	  {
	    ops.IsetVersionInfo(VersionRelatedInformationHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 16:
      {
	// Version info is returned without a try block because IgetVersionInfo declares no user
	// exception.
	VersionRelatedInformation result = ops.IgetVersionInfo();
	_output = handler.createReply();
	VersionRelatedInformationHelper.write(_output, result);
	break;
      }

      case 17:
      {
	try
	  {
	    ops.IsetDLMInfo(NativeMapDLMInfoHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 18:
      {
	NativeMapDLMInfo result = ops.IgetDLMInfo();
	_output = handler.createReply();
	NativeMapDLMInfoHelper.write(_output, result);
	break;
      }

      case 19:
      {
	try
	  {
	    // The name argument is read before the call; the new DLM info reference is written back
	    // with its helper.
	    IReposNativeMapDLMInfo result = ops.IcreateEmptyDLMInfo(_input.read_string());
	    _output = handler.createReply();
	    IReposNativeMapDLMInfoHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 20:
      {
	try
	  {
	    ops.IaddNativeMapDLMInfo(IReposNativeMapDLMInfoHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 21:
      {
	try
	  {
	    // Takes no arguments, so nothing is read from the input stream before the call.
	    IReposNativeMapDLMInfo result = ops.IgetDLMInterface();
	    _output = handler.createReply();
	    IReposNativeMapDLMInfoHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 22:
      {
	try
	  {
	    // Void operation: a successful call produces an empty normal reply.
	    ops.IdeleteDLMInfo();
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 23:
      {
	try
	  {
	    IModelDLMMethod result = ops.IcreateEmptyModelDLMMethod(_input.read_string());
	    _output = handler.createReply();
	    IModelDLMMethodHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 24:
      {
	try
	  {
	    IModelDLMMethod result = ops.IgetModelDLMMethod(_input.read_string());
	    _output = handler.createReply();
	    IModelDLMMethodHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 25:
      {
	try
	  {
	    // Compile failures arrive as ICwServerException and are marshalled with that type's
	    // helper.
	    IStringEnumeration result = ops.Icompile();
	    _output = handler.createReply();
	    IStringEnumerationHelper.write(_output, result);
	  }
	catch (ICwServerException _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICwServerExceptionHelper.write(_output, _ex);
	  }
	break;
      }

      case 26:
      {
	try
	  {
	    // The map identifier is unmarshalled with NativeMapIdHelper; IunloadMap in case 27 reads
	    // it the same way.
	    ops.IloadMap(NativeMapIdHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 27:
      {
	try
	  {
	    ops.IunloadMap(NativeMapIdHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 28:
      {
	try
	  {
	    // The bound connection names are returned as a string array and marshalled by
	    // StringArrayHelper.
	    String[] result = ops.IgetBoundConns();
	    _output = handler.createReply();
	    StringArrayHelper.write(_output, result);
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 29:
      {
	try
	  {
	    // The connection names arrive as one array, read in a single StringArrayHelper call.
	    ops.IbindConns(StringArrayHelper.read(_input));
	    _output = handler.createReply();
	  }
	catch (ICxServerError _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICxServerErrorHelper.write(_output, _ex);
	  }
	break;
      }

      case 30:
      {
	try
	  {
	    // A single boolean selects the insert behaviour passed to IsaveInsert.
	    ops.IsaveInsert(_input.read_boolean());
	    _output = handler.createReply();
	  }
	catch (ICwServerException _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICwServerExceptionHelper.write(_output, _ex);
	  }
	break;
      }

      case 31:
      {
	try
	  {
	    ops.Isave();
	    _output = handler.createReply();
	  }
	catch (ICwServerException _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICwServerExceptionHelper.write(_output, _ex);
	  }
	break;
      }

      case 32:
      {
	try
	  {
	    ops.IsaveProperties();
	    _output = handler.createReply();
	  }
	catch (ICwServerException _ex)
	  {
	    _output = handler.createExceptionReply();
	    ICwServerExceptionHelper.write(_output, _ex);
	  }
	break;
      }

        case 33:
        {
            // The reads must follow the client's marshalling order, wide string first and then
            // boolean; reading them the other way round would misread the request.
            String xmlDoc = _input.read_wstring();
            boolean isCompressed = _input.read_boolean();
            ops.IsetXMLDoc(xmlDoc, isCompressed);
            _output = handler.createReply();
            break;
        }
        case 34:
        {
            try
            {
            // The compression flag is read inside the try, and the returned document is written as
            // a wide string to match IsetXMLDoc.
            String result = ops.IgetXMLDoc( _input.read_boolean() );
                _output = handler.createReply();
                _output.write_wstring(result);
            }
            catch (ICwServerException _ex)
            {
                _output = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_output, _ex);
            }
            break;
        }
        case 35:
        {
            try
            {
                // Takes no arguments and returns nothing, so only the reply kind carries the
                // outcome.
                ops.Ipopulate();
                _output = handler.createReply();
            }
            catch (ICwServerException _ex)
            {
                _output = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_output, _ex);
            }
            break;
        }
        case 36:
        {
            try
            {
                // Reports failure only through ICwServerException, like the other save operations
                // in cases 30 to 32.
                ops.IsaveAndCompile();
                _output = handler.createReply();
            }
            catch (ICwServerException _ex)
            {
                _output = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_output, _ex);
            }
            break;
        }
        case 37:
        {
            // The message file name is written as a narrow IDL string, unlike the wide-string XML
            // document.
            String result = ops.IgetMessageFile();
            _output = handler.createReply();
            _output.write_string( result );
            break;
        }
        case 38:
        {
            try
            {
                // A successful deletion produces an empty reply, and an ICwServerException
                // produces an exception reply.
                ops.IdeleteDLMFile();
                _output = handler.createReply();
            }
            catch (ICwServerException _ex)
            {
                _output = handler.createExceptionReply();
                ICwServerExceptionHelper.write(_output, _ex);
            }
            break;
        }
      // Table indices run from 0 to 38 and each has a case, so this is reached only when the
      // static _invoke is called directly with an index outside that range.
      default:
	throw new BAD_OPERATION()
	  ;
      }
    // Each case above either assigns a reply stream or throws, so the ORB receives a stream for
    // any request that gets this far.
    return _output;
  }

}
