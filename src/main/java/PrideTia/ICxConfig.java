package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

//
//Generated from IDL definition of interface `ICxConfig'
//

public interface ICxConfig
  extends com.inprise.vbroker.CORBA.Object, ICxConfigOperations, IDLEntity
{
}
