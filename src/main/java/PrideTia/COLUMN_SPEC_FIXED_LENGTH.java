package PrideTia;

/** Column of fixed length type.
*/
public interface COLUMN_SPEC_FIXED_LENGTH
{
	/**
	 * Zero is the fixed-length column kind.
	 */
	int value = 0;
}
