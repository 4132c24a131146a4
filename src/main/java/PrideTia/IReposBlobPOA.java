/*
 * Server-side base for blob objects. The ORB hands each request to the instance _invoke with the
 * operation name, which is looked up in a static table to get a case number. The static _invoke
 * then unmarshals the arguments, calls the matching abstract method and marshals the reply.
 * Subclasses or the tie supply the sixteen abstract operations. A checked ICwServerException from
 * the operations that declare it becomes an exception reply, and any other exception propagates
 * out of _invoke.
 */
package PrideTia;

public abstract class IReposBlobPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IReposBlobOperations
{
  /**
   * Gets this servant's object reference from the Servant base and narrows it with the checked
   * narrow.
   */
  public IReposBlob _this()
  {
    return IReposBlobHelper.narrow(super._this_object());
  }

  public IReposBlob _this(org.omg.CORBA.ORB orb)
  {
    return IReposBlobHelper.narrow(super._this_object(orb));
  }
  /**
   * Reports the single repository ID this servant supports, whatever POA or object ID is passed.
   */
  public java.lang.String[] _all_interfaces ( org.omg.PortableServer.POA poa, byte[] b )
  {
    return __ids;
  }

  private static java.lang.String[] __ids = 
  {
    "IDL:PrideTia/IReposBlob:1.0"
  };

  /**
   * Maps each operation name to a pair. The first entry picks the dispatcher, always 0 here, and
   * the second is the case number in the static _invoke. For example, a request named Isave finds
   * {0,10} and runs case 10.
   */
  private static java.util.Dictionary _methods = 
      new java.util.Hashtable(); 
  static
  {   
    _methods.put("IsetBlob", new int[]{0,0});
    _methods.put("IsetText", new int[]{0,1});
    _methods.put("IsetComponentType", new int[]{0,2});
    _methods.put("IgetComponentType", new int[]{0,3});
    _methods.put("IsetId", new int[]{0,4});
    _methods.put("IgetId", new int[]{0,5});
    _methods.put("IsetDataType", new int[]{0,6});
    _methods.put("IgetDataType", new int[]{0,7});
    _methods.put("IsetFlags", new int[]{0,8});
    _methods.put("IgetFlags", new int[]{0,9});
    _methods.put("Isave", new int[]{0,10});
    _methods.put("Iupdate", new int[]{0,11});
    _methods.put("Idelete", new int[]{0,12});
    _methods.put("Iretrieve", new int[]{0,13});
    _methods.put("IgetText", new int[]{0,14});
    _methods.put("IgetBlob", new int[]{0,15});
  
  }

  public org.omg.CORBA.portable.OutputStream _invoke(
    String opName,
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler handler)
  {
    // An unknown name finds no entry and is refused with BAD_OPERATION before any argument is
    // read.
    int[] methodInfo =
        (int[])_methods.get(opName);
    if (methodInfo == null)
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch(methodInfo[0])
    {
            case 0:
              return _invoke(this, methodInfo[1], in, handler);
            
      default :
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Because it is static and takes the target as a parameter, it can dispatch to any
   * IReposBlobOperations object, not only this servant. Each case reads all arguments before
   * calling the operation and creates the normal reply only after the operation returns.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(
    IReposBlobOperations _self,
    int methodId,
    org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    switch(methodId)
    {

case 0:
      { // IsetBlob 
byte _arg0[] = byteArrayHelper.read(_input);
_self.IsetBlob(_arg0);

    _out = handler.createReply();

    return _out;
  
      } // case

case 1:
      { // IsetText 
// Text travels as an IDL wide string, while the other string fields use narrow strings; IgetText
// in case 14 writes it back the same way.
java.lang.String _arg0 = _input.read_wstring();
_self.IsetText(_arg0);

    _out = handler.createReply();

    return _out;
  
      } // case

case 2:
      { // IsetComponentType 
// The reply is created inside the try, so a thrown ICwServerException yields only the exception
// reply written by its helper, never a half-built normal reply.
java.lang.String _arg0 = _input.read_string();
try{
_self.IsetComponentType(_arg0);

    _out = handler.createReply();

} catch (ICwServerException _ex)
{
    _out = handler.createExceptionReply();
    ICwServerExceptionHelper.write(_out,_ex);
}
    return _out;
  
      } // case

case 3:
      { // IgetComponentType 
java.lang.String _result = _self.IgetComponentType();
    _out = handler.createReply();

    _out.write_string(_result);
    return _out;
  
      } // case

case 4:
      { // IsetId 
java.lang.String _arg0 = _input.read_string();
_self.IsetId(_arg0);

    _out = handler.createReply();

    return _out;
  
      } // case

case 5:
      { // IgetId 
java.lang.String _result = _self.IgetId();
    _out = handler.createReply();

    _out.write_string(_result);
    return _out;
  
      } // case

case 6:
      { // IsetDataType 
// IDL long is 32 bits, so it maps directly to a Java int.
int _arg0 = _input.read_long();
try{
_self.IsetDataType(_arg0);

    _out = handler.createReply();

} catch (ICwServerException _ex)
{
    _out = handler.createExceptionReply();
    ICwServerExceptionHelper.write(_out,_ex);
}
    return _out;
  
      } // case

case 7:
      { // IgetDataType 
int _result = _self.IgetDataType();
    _out = handler.createReply();

    _out.write_long(_result);
    return _out;
  
      } // case

case 8:
      { // IsetFlags 
int _arg0 = _input.read_long();
_self.IsetFlags(_arg0);

    _out = handler.createReply();

    return _out;
  
      } // case

case 9:
      { // IgetFlags 
int _result = _self.IgetFlags();
    _out = handler.createReply();

    _out.write_long(_result);
    return _out;
  
      } // case

case 10:
      { // Isave 
try{
_self.Isave();

    _out = handler.createReply();

} catch (ICwServerException _ex)
{
    _out = handler.createExceptionReply();
    ICwServerExceptionHelper.write(_out,_ex);
}
    return _out;
  
      } // case

case 11:
      { // Iupdate 
try{
_self.Iupdate();

    _out = handler.createReply();

} catch (ICwServerException _ex)
{
    _out = handler.createExceptionReply();
    ICwServerExceptionHelper.write(_out,_ex);
}
    return _out;
  
      } // case

case 12:
      { // Idelete 
try{
_self.Idelete();

    _out = handler.createReply();

} catch (ICwServerException _ex)
{
    _out = handler.createExceptionReply();
    ICwServerExceptionHelper.write(_out,_ex);
}
    return _out;
  
      } // case

case 13:
      { // Iretrieve 
try{
_self.Iretrieve();

    _out = handler.createReply();

} catch (ICwServerException _ex)
{
    _out = handler.createExceptionReply();
    ICwServerExceptionHelper.write(_out,_ex);
}
    return _out;
  
      } // case

case 14:
      { // IgetText 
java.lang.String _result = _self.IgetText();
    _out = handler.createReply();

    _out.write_wstring(_result);
    return _out;
  
      } // case

case 15:
      { // IgetBlob 
// The byte sequence is written through byteArrayHelper, mirroring how case 0 reads it.
byte _result[] = _self.IgetBlob();
    _out = handler.createReply();

    byteArrayHelper.write(_out,_result);
    return _out;
  
      } // case

      // Reached only with a case number absent from _methods, which the instance _invoke never
      // passes.
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    } // switch
  } // _invoke

  public abstract byte[] IgetBlob();

  public abstract String IgetText();

  public abstract void Iretrieve() throws ICwServerException;

  public abstract void Idelete() throws ICwServerException;

  public abstract void Iupdate() throws ICwServerException;

  public abstract void Isave() throws ICwServerException;

  public abstract int IgetFlags();

  public abstract void IsetFlags(int Flags);

  public abstract int IgetDataType();

  public abstract void IsetDataType(int Type) throws ICwServerException;

  public abstract String IgetId();

  public abstract void IsetId(String Id);

  public abstract String IgetComponentType();

  public abstract void IsetComponentType(String Type) throws ICwServerException;

  public abstract void IsetText(String Text);

  public abstract void IsetBlob(byte[] blob);

}
