/*
 * Mutable container for one SQLResults string array. SQLResultsHelper uses it to move values into
 * and out of Any. Its read, write and type methods all delegate to SQLResultsHelper.
 */
package GalnoBex;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SQLResultsHolder implements Streamable
{
  public String[] value;

  public SQLResultsHolder()
  {
  }

  public SQLResultsHolder(String[] value)
  {
    this.value = value;
  }

  public void _read(InputStream in)
  {
    value = SQLResultsHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    SQLResultsHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return SQLResultsHelper.type();
  }
}
