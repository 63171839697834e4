/*
 * Runs GameTXT against a fake console. System.in is replaced with a stream holding "quit" and
 * System.out with a byte buffer, and both are restored in finally even if the game throws. The
 * captured text must begin with the welcome line and end with the echoed EXIT and the good-bye.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import junit.framework.TestCase;

/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * Tests the terminal view as a player starts it.
 *
 */
public class GameTXTTest extends TestCase
{
    /**
     * Typing quit after the welcome ends the game with the good-bye line.
     */
    public void testQuit()
    {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("quit\n".getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            new GameTXT();
        }
        finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertTrue(printed.toString().startsWith("Welcome to Escape the Flames!"));
        assertTrue(printed.toString().endsWith("> EXIT\nThank you for playing.  Good bye.\n"));
    }
}
