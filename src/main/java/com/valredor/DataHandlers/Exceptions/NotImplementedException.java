package com.valredor.DataHandlers.Exceptions;

/**
 * A data handler does not support the requested conversion.
 */
public class NotImplementedException extends Exception
{
    public NotImplementedException(String message)
    {
        // Checked, so callers must handle or declare an unsupported conversion.
        super(message);
    }
}
