package PrideTia;

/**
 * IDL integer constant RUNNING, with the fixed value 1.
 */
public interface RUNNING
{
    int value = (int)1;
}
