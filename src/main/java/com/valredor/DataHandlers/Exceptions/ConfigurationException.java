package com.valredor.DataHandlers.Exceptions;

/**
 * The data handler's configuration is missing or wrong.
 */
public class ConfigurationException extends Exception
{
    public ConfigurationException(String message)
    {
        // Checked, so callers must handle or declare a configuration error.
        super(message);
    }
}
