package PrideTia;

/**
 * This interface defines the enum value for the SNMP agent type.
 */
// enum
public interface SNMP_AGENT_TYPE {
    /**
     * The numeric code for the SNMP agent type is 8.
     */
    int value = 8;
}
