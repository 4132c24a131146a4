package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information regarding the listener names.
 */
public interface SERVER_HTTP_LISTENER_NAME {
    // constant string
    String value = "ServerHTTPListenerName";
}
