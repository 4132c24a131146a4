package SydeFen;

// Global constants
public interface UNKNOWNSTATUS
{
	/**
	 * IDL constant exposed as an interface field; the status value 0 means unknown.
	 */
	int value = 0;
}
