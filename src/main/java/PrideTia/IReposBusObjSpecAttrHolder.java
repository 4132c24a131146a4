/*
 * Streamable wrapper that lets an IReposBusObjSpecAttr reference travel as an out or inout
 * parameter or inside an Any; _read, _write and _type all go through IReposBusObjSpecAttrHelper.
 */
package PrideTia;

public final class IReposBusObjSpecAttrHolder
  implements org.omg.CORBA.portable.Streamable
{
    public IReposBusObjSpecAttr value;

    public IReposBusObjSpecAttrHolder()
        {
        }

    public IReposBusObjSpecAttrHolder(IReposBusObjSpecAttr initialValue)
        {
            // Holds the given reference directly; it is neither copied nor narrowed.
            value = initialValue;
        }

    public void _read(org.omg.CORBA.portable.InputStream istream)
        {
            value = PrideTia.IReposBusObjSpecAttrHelper.read(istream);
        }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
        {
            PrideTia.IReposBusObjSpecAttrHelper.write(ostream, value);
        }

    public org.omg.CORBA.TypeCode _type()
        {
            return PrideTia.IReposBusObjSpecAttrHelper.type();
        }

}
