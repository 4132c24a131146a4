package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposPropEnumPOA;
import PrideTia.IReposProperty;

import java.util.Enumeration;

/**
 * This class is a CORBA wrapper for a Java Enumeration of property objects retrieved from the Repository.
 */
public class IdlReposPropEnum extends IReposPropEnumPOA
{
  /**
   * Elements must already be IReposProperty references, because InextElement only casts them.
   */
  private Enumeration enum_;

/**
 * This is the constructor for the class.
 *
 * @param enum_ Enumeration of IReposProperty instances.
 */
  public IdlReposPropEnum(Enumeration enum_) {this.enum_= enum_;}

/**
 * Is there another element in the enumerator?
 */
  public final boolean IhasMoreElements(){ return( enum_.hasMoreElements()); }

/**
 * Returns the next element in the Enumeration.
 *
 * @return IReposProperty The next IReposProperty from the Enumeration.
 */
  public final IReposProperty InextElement() throws ICxServerError
    {
    try {
      return( (IReposProperty)enum_.nextElement());}
    catch (Exception t)
    {
    // The exception's toString is used, so its class name is kept in the message, and the message
    // number is 0.
    throw new ICxServerError(t.toString(),  0);
    }
  }

 public Enumeration getEnum(){return (enum_);}

 /**
  * Replaces the enumeration in place; the next call continues from the new one.
  */
 public void setEnum(Enumeration enum_){this.enum_ = enum_;}






}
