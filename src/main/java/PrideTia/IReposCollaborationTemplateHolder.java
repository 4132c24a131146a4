/*
 * Holds one IReposCollaborationTemplate reference in the public value field, so it can be passed
 * where a Streamable is expected. _read replaces value with a reference read through the Helper,
 * and _write sends the current value, including null, through the Helper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IReposCollaborationTemplate
 */
public final class IReposCollaborationTemplateHolder
	implements Streamable
{

  public IReposCollaborationTemplateHolder()
  {
  }

  public IReposCollaborationTemplateHolder(IReposCollaborationTemplate initial)
  {
    value = initial;
  }

  public void _read(InputStream _is)
  {
    value = IReposCollaborationTemplateHelper.read(_is);
  }

  public void _write(OutputStream _os)
  {
    IReposCollaborationTemplateHelper.write(_os, value);
  }

  public TypeCode _type()
  {
    return IReposCollaborationTemplateHelper.type();
  }

  public IReposCollaborationTemplate value;
} // class IReposCollaborationTemplateHolder
