package com.valredor.DataHandlers.Exceptions;

/**
 * The data given to a data handler cannot be handled.
 */
public class MalformedDataException extends Exception
{
    public MalformedDataException(String message)
    {
        // Checked, so callers must handle or declare data that cannot be handled.
        super(message);
    }
}
