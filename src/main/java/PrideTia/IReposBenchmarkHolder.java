/*
 * Carries an IReposBenchmark reference as a Streamable for out and inout parameters, marshalling
 * and typing it through IReposBenchmarkHelper. value stays null after the no-argument constructor
 * until it is set or read.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposBenchmarkHolder implements Streamable {

  /**
   * The instance of IReposBenchmark managed by this holder
   */
  public IReposBenchmark value;

  public IReposBenchmarkHolder() {
  }

  public IReposBenchmarkHolder(IReposBenchmark par_value) {
    value = par_value;
  }

  public void _read(InputStream inp) {
    value = IReposBenchmarkHelper.read(inp);
  }

  public void _write(OutputStream outp) {
    IReposBenchmarkHelper.write(outp, value);
  }

  public TypeCode _type() {
    return IReposBenchmarkHelper.type();
  }

}
