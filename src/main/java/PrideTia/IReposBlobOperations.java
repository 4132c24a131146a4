/*
 * Lists the blob operations shared by the reference type, the servant base and the tie. They get
 * and set binary content, text, component type, ID, data type and flags, and the persistence calls
 * can raise ICwServerException.
 */
package PrideTia;

/**access of a Blob for storage of big LOBs and local data
 */
public interface IReposBlobOperations
{

  public void IsetBlob(byte[] blob);


  public void IsetText(String Text);


  public void IsetComponentType(String Type)
    throws ICwServerException;


  public String IgetComponentType();


  public void IsetId(String Id);


  public String IgetId();


  public void IsetDataType(int Type)
    throws ICwServerException;


  public int IgetDataType();


  public void IsetFlags(int Flags);


  public int IgetFlags();


  public void Isave()
    throws ICwServerException;


  public void Iupdate()
    throws ICwServerException;


  public void Idelete()
    throws ICwServerException;


  public void Iretrieve()
    throws ICwServerException;


  public String IgetText();


  public byte[] IgetBlob();

}// interface IReposBlobOperations
