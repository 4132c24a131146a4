/*
 * A plain IDL struct with two string fields, each paired with its own boolean flag.
 * LoginInfoHelper marshals the four fields in declaration order, and LoginInfoHolder wraps the
 * struct for out parameters. toString and equals compare and print every field, the flags
 * included.
 */
package PrideTia;

import org.omg.CORBA.portable.IDLEntity;

public final class LoginInfo
  implements IDLEntity
{
  public String loginName;
  /**
   * Set independently of loginName; nothing in this class ties the flag to the string's value.
   */
  public boolean loginNameFromDefault;
  public String loginPassword;
  public boolean loginPasswordFromDefault;

  public LoginInfo()
  {
  }

  public LoginInfo(String loginName, boolean loginNameFromDefault, String loginPassword, boolean loginPasswordFromDefault)
  {
    this.loginName = loginName;
    this.loginNameFromDefault = loginNameFromDefault;
    this.loginPassword = loginPassword;
    this.loginPasswordFromDefault = loginPasswordFromDefault;
  }

  /**
   * Strings are quoted when non-null and booleans are printed bare. For example, name "u", true, a
   * null password and false give loginName="u", loginNameFromDefault=true, loginPassword=null and
   * loginPasswordFromDefault=false on separate lines. The loginPassword text is printed in full
   * like the other fields.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("struct PrideTia.LoginInfo {");
    buffer.append("\n");
    buffer.append("java.lang.String loginName=");
    buffer.append(this.loginName != null ? new StringBuffer().append("\"").append(this.loginName).append("\"").toString() : null);
    buffer.append(",\n");
    buffer.append("boolean loginNameFromDefault=");
    buffer.append(this.loginNameFromDefault);
    buffer.append(",\n");
    buffer.append("java.lang.String loginPassword=");
    buffer.append(this.loginPassword != null ? new StringBuffer().append("\"").append(this.loginPassword).append("\"").toString() : null);
    buffer.append(",\n");
    buffer.append("boolean loginPasswordFromDefault=");
    buffer.append(this.loginPasswordFromDefault);
    buffer.append("\n");
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Checks the four fields in order and stops at the first difference. Two null strings count as
   * equal. The boolean flags must match exactly, so equal strings with different flags make the
   * objects unequal.
   */
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;
    if (!(o instanceof LoginInfo))
      return false;
    LoginInfo other = (LoginInfo)o;
    boolean result = true;
    result = (result) && (((this.loginName == other.loginName) || ((this.loginName != null) && (other.loginName != null) && (this.loginName.equals(other.loginName)))));
    result = (result) && (this.loginNameFromDefault == other.loginNameFromDefault);
    result = (result) && (((this.loginPassword == other.loginPassword) || ((this.loginPassword != null) && (other.loginPassword != null) && (this.loginPassword.equals(other.loginPassword)))));
    result = (result) && (this.loginPasswordFromDefault == other.loginPasswordFromDefault);
    return result;
  }
}
