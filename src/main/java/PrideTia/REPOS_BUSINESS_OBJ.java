/*
 * String constant for the BusObj kind, inlined into referencing classes.
 */
package PrideTia;

public interface REPOS_BUSINESS_OBJ
{
    String value = "BusObj";
}
