/*
 * Drives a real GameGUI by filling its input field and firing the field's action event, as Enter
 * would. It then checks the echoed command and reply at the end of the text area, and that the
 * field was cleared.
 */
import junit.framework.TestCase;

/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * Tests the window view as a player uses it. It needs a display.
 *
 */
public class GameGUITest extends TestCase
{
    /**
     * A command typed in the field gets its answer in the text area.
     */
    public void testTypedCommand()
    {
        GameGUI gui = new GameGUI();
        gui.inputField.setText("go south");
        gui.inputField.postActionEvent();
        assertTrue(gui.outputArea.getText().endsWith("> go south\nYou are in a hallway. There are stairs to the "
        		+ "ground floor, but flames consume them!\n"));
        assertEquals("", gui.inputField.getText());
        // Disposing the frame removes the window the test opened.
        gui.frame.dispose();
    }
}
