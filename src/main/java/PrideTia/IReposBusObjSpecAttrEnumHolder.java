/*
 * Streamable wrapper that lets an IReposBusObjSpecAttrEnum reference travel as an out or inout
 * parameter or inside an Any. Its _read, _write and _type methods all defer to
 * IReposBusObjSpecAttrEnumHelper.
 */
package PrideTia;

public final class IReposBusObjSpecAttrEnumHolder
  implements org.omg.CORBA.portable.Streamable
{
    public IReposBusObjSpecAttrEnum value;

    public IReposBusObjSpecAttrEnumHolder()
        {
        }

    public IReposBusObjSpecAttrEnumHolder(IReposBusObjSpecAttrEnum initialValue)
        {
            // Only the reference is stored; no new stub is created here.
            value = initialValue;
        }

    public void _read(org.omg.CORBA.portable.InputStream istream)
        {
            value = PrideTia.IReposBusObjSpecAttrEnumHelper.read(istream);
        }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
        {
            PrideTia.IReposBusObjSpecAttrEnumHelper.write(ostream, value);
        }

    public org.omg.CORBA.TypeCode _type()
        {
            return PrideTia.IReposBusObjSpecAttrEnumHelper.type();
        }

}
