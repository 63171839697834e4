/*
 * Shows the game in a Swing window, with GameModel holding all game state. The constructor builds
 * the model and a frame with a read-only text area, which starts with the model's welcome text,
 * and an input field below it. Each Enter in the field runs actionPerformed, which parses the line
 * with Command.getCommand and passes it to the model. The view then appends the echoed line and
 * the reply, or, if the reply is "EXIT", appends a good-bye and closes the window.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * This class is the window view of the game: GameModel is the model, and
 * this view shows what it returns in a text area, with an input field
 * for the player's commands.
 *
 */
public class GameGUI implements ActionListener
{
    private GameModel gameModel;
    /**
     * These fields are package-private, which lets GameGUITest type into inputField and read
     * outputArea.
     */
    JFrame frame;
    JTextArea outputArea;
    JTextField inputField;

    /** 
     * Creates the game model and the window, and shows the welcome message.
     */
    public GameGUI()
    {
    	gameModel = new GameModel();
    	frame = new JFrame("Escape the Flames");
    	// The 25 rows by 60 columns set the preferred size that pack uses.
    	outputArea = new JTextArea(gameModel.getWelcomeMessage(), 25, 60);
    	outputArea.setEditable(false);
    	inputField = new JTextField();
    	inputField.addActionListener(this);
    	frame.add(new JScrollPane(outputArea), BorderLayout.CENTER);
    	frame.add(inputField, BorderLayout.SOUTH);
    	// Closing the window ends the program.
    	frame.addWindowListener(new GameWindowAdapter());
    	frame.pack();
    	frame.setVisible(true);
    }

    /**
     * Plays the command typed in the input field when Enter is pressed.
     * @param event The Enter in the input field.
     */
    public void actionPerformed(ActionEvent event)
    {
    	String inputLine = inputField.getText();
    	// The field is cleared before the command runs, so it is empty for the next command
    	// whatever the reply is.
    	inputField.setText("");
    	String output = gameModel.processCommand(Command.getCommand(inputLine));
    	// "EXIT" is compared exactly, so only that reply from the model ends the game; any other
    	// text is shown.
    	if (output.equals("EXIT")) {
    		outputArea.append("Thank you for playing.  Good bye.\n");
    		// Ends the program the same way as closing the window.
    		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    	}
    	else {
    		outputArea.append("> " + inputLine + "\n" + output + "\n");
    		// Moving the caret to the end makes the scroll pane follow the newest text.
    		outputArea.setCaretPosition(outputArea.getDocument().getLength());
    	}
    }

    /**
     * @param args Command line arguments.
     */
    public static void main(String[] args) 
    {
        new GameGUI();
    }
}
