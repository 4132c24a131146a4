package PrideTia;

/**
 * This interface defines the enum value corresponding to the report containing information regarding the listener states.
 */
public interface SERVER_HTTP_LISTENER_STATE {
    // constant string
    String value = "ServerHTTPListenerState";
}
