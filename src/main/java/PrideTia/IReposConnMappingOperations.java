package PrideTia;

/**
 *	Generated from IDL interface "IReposConnMapping".
 */
public interface IReposConnMappingOperations
{
  /* attributes  */
    /**
     *	Implementation of the "name" attribute.
     */
    String Iname();
    /**
     * Each attribute has a getter and setter pair; the setter takes the new value as its only
     * argument.
     */
    void Iname(String _v);

    /**
     *	Implementation of the "javaClassName" attribute.
     */
    String IjavaClassName();
    void IjavaClassName(String _v);

    /**
     *	Implementation of the "javaClassFileName" attribute.
     */
    String IjavaClassFileName();
    void IjavaClassFileName(String _v);

    /**
     *	Implementation of the "version" attribute.
     */
    String Iversion();
    /**
     * Nothing here ties the version string to any format or ordering.
     */
    void Iversion(String _v);

  /* operations  */
    /**
     *	Implementation of the "createEmptyProperty" method.
     */
    IReposProperty IcreateEmptyProperty(String propertyName)
	throws
	    ICxServerError;

    /**
     *	Implementation of the "getProperty" method.
     */
    IReposProperty IgetProperty(String propertyName)
	throws
	    ICxServerError;

    /**
     *	Implementation of the "addProperty" method.
     */
    void IaddProperty(IReposProperty property)
	throws
	    ICxServerError;

    /**
     *	Implementation of the "deleteProperty" method.
     */
    void IdeleteProperty(String propertyName)
	throws
	    ICxServerError;

    /**
     *	Implementation of the "getAllProperties" method.
     */
    IReposPropEnum IgetAllProperties()
	throws
	    ICxServerError;

}
