/*
 * Wraps a ParticipantInstance array as a Streamable so it can go into or come out of an Any.
 * Decoding, encoding and the TypeCode are all passed to ParticipantInstanceArrayHelper, and value
 * is public and starts null.
 */
package PrideTia;

public final class ParticipantInstanceArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ParticipantInstance[] value = null;

  public ParticipantInstanceArrayHolder ()
  {
  }

  public ParticipantInstanceArrayHolder (PrideTia.ParticipantInstance[] initialValues)
  {
    value = initialValues;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ParticipantInstanceArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ParticipantInstanceArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ParticipantInstanceArrayHelper.type ();
  }

}
