/*
 * Declares the benchmark repository operations shared by the servant base class and the client
 * interface. Benchmarks are addressed by a string name and carry a status, an integer type,
 * components, global and per-component properties, BO property lists, workload generation and a
 * result file, with Isave as a separate call. Every mutator declares ICwServerException, as do
 * IgetAllComponents and IgetBenchOutputFile; the other getters declare none.
 */
package PrideTia;

public interface IReposBenchmarkOperations {

  /**
   * Benchmark type values for IgetType and IsetType. The numbering skips 3, and nothing here
   * restricts IsetType to these values.
   */
  public final static int BM_TYPE_BOTM = 1;
  public final static int BM_TYPE_CTM = 2;
  public final static int BM_TYPE_ATP = 4;
  public final static int BM_TYPE_ART = 5;
  public final static int BM_TYPE_BPTM = 6;
  public final static int BM_TYPE_AGENT = 7;

  /**
   * Status values for IgetStatus and IsetStatus; they start at 1, so 0 matches neither.
   */
  public final static int BM_ENABLED = 1;
  public final static int BM_DISABLED = 2;

  public BenchConfig[] IgetAllBenchMarks();

  public void Icreate(String benchName) throws ICwServerException;

  public void Idelete(String benchName) throws ICwServerException;

  public int IgetStatus(String benchName);

  public void IsetStatus(String benchName,int status) throws ICwServerException;

  public int IgetType(String benchName);

  public void IsetType(String benchName,int type) throws ICwServerException;

  public BMComponent[] IgetAllComponents(String benchName) throws ICwServerException;

  public void IaddComponent(String benchName, BMComponent[] component) throws ICwServerException;

  public void IremoveComponent(String benchName, BMComponent[] component) throws ICwServerException;

  public void IsetGlobalProperty(String benchName, BenchProperty[] property) throws ICwServerException;

  public BenchProperty[] IgetGlobalProperty(String benchName);

  public void IremoveGlobalProperty(String benchName,BenchProperty[] property) throws ICwServerException;

  /**
   * The int component type travels as a separate argument, independent of the array length.
   */
  public void IsetComponentProperty(String benchName,String componentName,int componentType,BenchProperty[] property) throws ICwServerException;

  public void IremoveComponentProperty(String benchName,String componentName,int componentType,BenchProperty[] property) throws ICwServerException;

  /**
   * Takes the same benchmark name, component name and type key as the set and remove calls, but
   * declares no exception.
   */
  public BenchProperty[] IgetComponentProperty(String benchName,String componentName,int componentType);

  public BMBOProperty[] IgetAllBO(String benchName);

  public void IsetAllBO(String benchName,BMBOProperty[] arg) throws ICwServerException;

  public void IdeleteBO(String benchName,BMBOProperty[] arg) throws ICwServerException;

  public void IgenerateWorkload(String benchName,BenchWorkloadGen[] args) throws ICwServerException;

  public BenchmarkResultProperty IgetBenchOutputFile(String benchName) throws ICwServerException;

  public void Isave() throws ICwServerException;

}
