package PrineVel.Dtp;

import java.math.BigDecimal;

import PrineVel.CxContext;
import PrineVel.CxStringBuffer;
import PrineVel.Exceptions.DtpIncompatibleFormatException;

/**
 * Static string helpers: substring replacement, string-based truncation of floating point values,
 * and padding.
 */
public class DtpUtils {

  static public final String copyrights = 
      "Licensed Material - Property of IBM " +
      "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Replaces every occurrence of subStr in source with repStr.
   *
   * @param  source  the string to search in.
   * @param  subStr  the substring to replace.
   * @param  repStr  the replacement; null is treated as "".
   * @return the resulting String.
   */

  public static String stringReplace(String source, String subStr, String repStr) {

    if (source == null) return null;
    if (subStr == null) return source;
    // An empty subStr would match at every index without advancing startIdx, so the loop below
    // would never end; the source is returned as is instead.
    if (subStr.equals("")) return source;
    if (repStr == null) repStr = "";

    int startIdx, idx, k;
    startIdx = 0;
    idx = source.indexOf(subStr);
    // With no match the same source instance comes back, without building a copy.
    if (idx == -1) return source;

    k = subStr.length();
    int l = source.length();
    char c[] = new char[l];
    source.getChars(0, l, c, 0);
    CxStringBuffer string = new CxStringBuffer();

    // Matches do not overlap and inserted text is never rescanned: "aaa" with "aa" to "X" gives
    // "Xa", and "a.b" with "." to ".." gives "a..b".
    do {
      string.append(c, startIdx, idx - startIdx);
      string.append(repStr);
      startIdx = idx + k;
      idx = source.indexOf(subStr, startIdx);
    } while (idx != -1);

    string.append(c, startIdx, l - startIdx);

    return string.toString();
  }

  /**
   * Truncate (numeric): decimal(precision) to decimal(precision' <= precision)
   * Precondition: obj is of a supported datatype (else thrown Exception)
   * - Double, Float, String
   */

  public static double truncate(Object obj, int precision )
      throws DtpIncompatibleFormatException {
    return getTruncated(checkIfSupportedByTruncate(obj),precision);
  }

  public static double truncate(float num, int precision ){
    return getTruncated((new Float(num)).toString(),precision);
  }

  public static double truncate(double num, int precision ){
    return getTruncated((new Double(num)).toString(),precision);
  }

  /** 
   * ** HELPER METHOD **
   * Checks if Object obj is of a supported datatype for truncate
   * If so, return it,else throw and IncompatibleFormat Exception
   * Double, Float, String
   * THIS IS PRIVATE TO THE CLASS
   */

  private static String checkIfSupportedByTruncate (Object obj) 
      throws DtpIncompatibleFormatException  {

    boolean result = false;
    result = (obj instanceof Double) || (obj instanceof Float) || (obj instanceof String);

    if (result == false) {
      throw new DtpIncompatibleFormatException (
          CxContext.msgs.generateMsg(
              16212, 6, "DtpUtils.truncate",
              obj.getClass().getName(), "1"));
    }

    // OK, so it is one of the supported classes

    String num = null;
    // A string must parse as a Double, but it is passed on in its own form rather than
    // re-rendered.
    if (obj instanceof String) {
      try {
        Double.valueOf((String) obj);
      } catch (NumberFormatException e) {
        throw new DtpIncompatibleFormatException (
            CxContext.msgs.generateMsg(
                16212, 6, "DtpUtils.truncate",
                obj.getClass().getName(), "1"));
      }
      num = (String) obj;
    } else {
      num = String.valueOf(obj);
    }
    return num;
  }

  /**
   * Truncates a String representation of a Floating point value
   */

  private static double getTruncated (String num, int precision) {

    if (num.indexOf('E') != -1) {
      num = new BigDecimal(num).toPlainString();
    }
    int i = num.indexOf(".");
    // With no decimal point the whole string is parsed and precision has no effect.
    if (i==-1) {
      return (new Double(num)).doubleValue();
    }

    int l = num.length();
    CxStringBuffer string = new CxStringBuffer();
    char c[] = new char[l];
    num.getChars(0,l,c,0);
    // precision counts characters cut from the end of the string, never past the point: "3.14159"
    // with 2 keeps "3.141"; with 6 or more it keeps "3", giving 3.0.
    if ((l - precision) <= i) {
      string.append(c, 0 , i);
    } else {
      string.append(c, 0 , l - precision);
    }
    return (new Double(string.toString())).doubleValue();
  }

  /**
   * Truncate (to 0 decimal places)
   * Precondition: obj is a Double, Float or String (else thrown Exception)
   */

  public static int truncate(Object obj ) 
      throws DtpIncompatibleFormatException {
    return getTruncated(checkIfSupportedByTruncate(obj));
  }

  public static int truncate(float num ){
    return getTruncated(String.valueOf(num));
  }

  public static int truncate(double num ){
    return getTruncated(String.valueOf(num));
  }

  /** 
   * ** HELPER METHOD 2 **
   * Truncates the string representation of a floating point value
   * to the integer part before the decimal point.
   * THIS IS PRIVATE TO THE CLASS
   * Precondition: already checked if obj is ok via checkIfSupportedByTruncate
   */

  private static int getTruncated (String num) {

    if (num.indexOf('E') != -1) {
      num = new BigDecimal(num).toPlainString();
    }
    int l = num.length();
    CxStringBuffer string = new CxStringBuffer();
    char c[] = new char[l];
    num.getChars(0,l,c,0);
    // Keeps only the characters before the point, so the result truncates toward zero: "12.75"
    // gives 12, "-3.9" gives -3.
    string.append(c, 0 , num.indexOf(".") == -1 ? l : num.indexOf("."));

    return (new Integer(string.toString())).intValue();
  }

  /**
   * Pads the String to make its length at least l by padding with padStr
   * Ie. "0" to "000"
   * (Left Justification)
   */

  public static String padLeft(String str, char padStr, int l) {

    if (str == null) return null;
    int strLen = str.length();
    // Strings already at least l long, and any l of zero or less, come back unchanged and are
    // never shortened; padLeft("7", '0', 3) gives "007".
    if (strLen >= l) return str;

    CxStringBuffer pad = new CxStringBuffer();
    for (int i=0; i<(l - strLen); i++){
      pad.append(padStr);
    }
    pad.append(str);
    return pad.toString();
  }

  /**
   * Pads the String to make its length at least l by padding with padStr
   * Ie. "0" to "000"
   * (Right Justification)
   */

  public static String padRight(String str, char padStr, int l) {

    if (str == null) return null;
    int strLen = str.length();
    // Same length rule as padLeft; padRight("7", '0', 3) gives "700".
    if (strLen >= l) return str;

    CxStringBuffer pad = new CxStringBuffer();
    pad.append(str);
    for (int i=0;i<(l - strLen);i++) {
      pad.append(padStr);
    }
    return pad.toString();
  }

}
