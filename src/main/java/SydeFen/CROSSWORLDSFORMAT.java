/*
 * Holds one format-name string as an implicitly static final interface constant.
 */
package SydeFen;

public interface CROSSWORLDSFORMAT {
	final String value = "ValreDorBoFormat"; 

}
