/*
 * Operations a TclListImpl offers: indexed item access, a count, loading a data string, and
 * lookups between fileName and boName. Three of them may raise ITclException.
 */
package TorvoTec;

public interface TclListImplOperations
{
  String I_getItem(int index);
  int I_getCount();
  void I_setString(String dataStr)
    throws TorvoTec.ITclException;
  String I_getCollabNames();
  String I_getBOFromFile(String fileName)
    throws TorvoTec.ITclException;
  String I_getFileFromBO(String boName)
    throws TorvoTec.ITclException;
}
