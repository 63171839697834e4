import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hooks in the closing operation of the window.
 *
 */
final class GameWindowAdapter extends WindowAdapter
{
    /** Overrides WindowAdapter.windowClosing method to provide
     * automatic closing of the tool window
     */
    public void windowClosing(WindowEvent event)
    {
        // Ends the whole JVM with status 0, not just this window.
        System.exit(0);
    }
}
