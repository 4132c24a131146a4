/*
 * Declares the calls on an index-addressed collection of business objects: size, get, set and
 * delete at a position, set without a position, clear, and duplicate. Position-based calls declare
 * IInvalidIndexException.
 */
package SydeFen;

public interface IBusinessObjectArrayOperations {
	void IdeleteBusinessObjectAtIndex(int position) throws IInvalidIndexException;
	void IsetBusinessObjectAtIndex(int position, IBusinessObject businessObject) throws IInvalidIndexException, IInvalidBusinessObjectTypeException;
	int IgetSize();
	IBusinessObjectArray Iduplicate() throws ICxAccessError;
	void IsetBusinessObject(IBusinessObject businessObject) throws IInvalidBusinessObjectTypeException;
	IBusinessObject IgetBusinessObjectAtIndex(int position) throws IInvalidIndexException;
	void IremoveAllElements();


} 
// interface IBusinessObjectArrayOperations
