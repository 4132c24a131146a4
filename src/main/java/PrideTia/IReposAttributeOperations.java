package PrideTia;

/**
 * Every attribute is read/write except Iname, which has a getter only.
 */
public interface IReposAttributeOperations {
  // attribute decl

  String Iname();

  // attribute decl

  int IattrType();

  void IattrType(int newIattrType);

  // attribute decl

  String Ivalue();

  void Ivalue(String newIvalue);

  // attribute decl

  String Idescription();

  void Idescription(String newIdescription);
}
