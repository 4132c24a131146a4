/*
 * Lists what an IReposBusObjReference offers: getter and setter pairs for seven attributes, plus
 * operations to create, add, fetch, enumerate and delete properties and verbs, and to add, delete
 * and list associated maps. Each getter and setter pair shares one name and differs only by
 * parameter. Every operation after the attributes may throw ICxServerError; the attribute
 * accessors declare no exception.
 */
package PrideTia;

public interface IReposBusObjReferenceOperations {
  String IbusObjName();
  void IbusObjName(String arg);
  String IconnectorName();
  void IconnectorName(String arg);
  String IbusObjType();
  void IbusObjType(String arg);
  String IbindingRule();
  void IbindingRule(String arg);
  boolean IisRequired();
  void IisRequired(boolean arg);
  boolean IisConfigured();
  void IisConfigured(boolean arg);
  String IremotePortName();
  void IremotePortName(String arg);

  PrideTia.IReposProperty IcreateEmptyProperty(String name)
    throws PrideTia.ICxServerError;

  void IaddProperty(IReposProperty prop)
    throws PrideTia.ICxServerError;

  PrideTia.IReposProperty IgetProperty(String propName)
    throws PrideTia.ICxServerError;

  PrideTia.IReposPropEnum IgetAllProperties()
    throws PrideTia.ICxServerError;

  void IdeleteProperty(String propName)
    throws PrideTia.ICxServerError;

  PrideTia.IReposBusObjSpecVerb IcreateEmptyVerb(String verbName)
    throws PrideTia.ICxServerError;

  PrideTia.IReposBusObjSpecVerb IgetVerb(String verb)
    throws PrideTia.ICxServerError;

  /**
   * IcreateVerb takes only a name and returns nothing, unlike IcreateEmptyVerb, which returns the
   * new verb.
   */
  void IcreateVerb(String verbName)
    throws PrideTia.ICxServerError;

  void IaddVerb(IReposBusObjSpecVerb verb)
    throws PrideTia.ICxServerError;

  void IdeleteVerb(String verbName)
    throws PrideTia.ICxServerError;

  IReposVerbEnum IgetAllVerbs()
    throws PrideTia.ICxServerError;

  void IaddMaps(PrideTia.MapsAssociated[] mapsArr)
    throws PrideTia.ICxServerError;

  void IdeleteMaps(PrideTia.MapsAssociated[] mapsArr)
    throws PrideTia.ICxServerError;

  PrideTia.MapsAssociated[] IgetMaps()
    throws PrideTia.ICxServerError;

  void IdeleteAllMaps()
    throws PrideTia.ICxServerError;
}
