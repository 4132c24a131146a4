/*
 * Sends System.out to an in-memory buffer, prints an OUT_MESSAGE through
 * GenericUIConsole.printMessage, and restores the old stream in a finally block. The buffer must
 * then hold exactly the text and the platform line separator.
 */
package Utilities.UIConsole;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * GenericUIConsole without its native UI library: messages go to the standard streams.
 */
public class GenericUIConsoleTest
{
    @Test
    public void normalOutputIsPrintedToStandardOutput() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            GenericUIConsole.printMessage(GenericUIConsole.OUT_MESSAGE, "hello");
        } finally {
            System.setOut(old);
        }
        assertEquals("hello" + System.lineSeparator(), out.toString());
    }
}
