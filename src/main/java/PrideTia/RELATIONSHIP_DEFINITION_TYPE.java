/*
 * Int type code; compilers inline it, so users need recompiling after a change.
 */
package PrideTia;

public interface RELATIONSHIP_DEFINITION_TYPE
{
    int value = 7;
}
