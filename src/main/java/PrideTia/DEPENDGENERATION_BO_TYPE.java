/*
 * Holds one String constant, BusinessObject, read as DEPENDGENERATION_BO_TYPE.value.
 */
package PrideTia;

public interface DEPENDGENERATION_BO_TYPE {
    String value = "BusinessObject";
}
