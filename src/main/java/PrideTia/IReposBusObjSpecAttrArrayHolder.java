/*
 * Wraps an IBusObjSpecAttrStruct array in a Streamable so it can travel as an out or inout
 * parameter or inside an Any. _read, _write and _type all defer to
 * IReposBusObjSpecAttrArrayHelper.
 */
package PrideTia;

public final class IReposBusObjSpecAttrArrayHolder
  implements org.omg.CORBA.portable.Streamable
{
    public IBusObjSpecAttrStruct[] value;

    public IReposBusObjSpecAttrArrayHolder()
        {
        }

    public IReposBusObjSpecAttrArrayHolder(IBusObjSpecAttrStruct[] initialValue)
        {
            // Keeps the caller's array reference as is; no copy is made.
            value = initialValue;
        }

    public void _read(org.omg.CORBA.portable.InputStream istream)
        {
            value = PrideTia.IReposBusObjSpecAttrArrayHelper.read(istream);
        }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
        {
            PrideTia.IReposBusObjSpecAttrArrayHelper.write(ostream, value);
        }

    public org.omg.CORBA.TypeCode _type()
        {
            return PrideTia.IReposBusObjSpecAttrArrayHelper.type();
        }

}
