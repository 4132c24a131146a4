package PrideTia;

/**
 * This interface defines the enum value corresponding the report when the server was last started.
 */
public interface SERVER_BOOT_TIME {
    // constant string
    String value = "ServerBootTime";
}
