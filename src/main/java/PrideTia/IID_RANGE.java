/*
 * Exposes a single integer constant, value, set to 1.
 */
package PrideTia;

/**
 * IID_RANGE.java
 *
 */

public interface IID_RANGE {

  public static final int value = 1;

}
