/*
 * Exposes one version string as an implicitly public static final interface constant.
 */
package SydeFen;

public interface ACCESSINTERFACESVERSION {
	final String value = "3.0.0"; 

}
