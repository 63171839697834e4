import java.util.Scanner;

/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * This class makes use of Model and  View.  Model is the long-term data,
 * e.g. a map.  View controls a textual representation of the data.
 *
 */
public class GameTXT
{
    private GameModel gameModel;
	private Scanner reader;

    /** 
     * Creates the reader for user input from the command line and starts the game.
     */
    public GameTXT()
    {
    	gameModel = new GameModel();
    	reader = new Scanner(System.in);
    	// The constructor runs the whole game, so new GameTXT() returns only after quit.
    	playGame();
    }

    /**
     * The main play routine.  Loops until end of play.
     */
    public void playGame()
    {
    	// print welcome message
        System.out.println(gameModel.getWelcomeMessage());
        
        // Starts as an empty string so the loop runs at least once. Winning or losing leaves the
        // loop running, waiting for RESTART or QUIT.
        String output = "";
        
        // play loop
        while (!(output.equals("EXIT")))
        {
            System.out.print("> "); // print prompt
            // If input ends before a quit, the game ends as after quit.
            if (!reader.hasNextLine()) {
                break;
            }
            
            // get user command
            String inputLine = reader.nextLine();
            
            // convert the string to an official Command
            Command command = Command.getCommand(inputLine);
            
            // have the model do its thing with it
            output = gameModel.processCommand(command);
            
            // have the view display the output
            System.out.println(output);

        }
        System.out.println("Thank you for playing.  Good bye.");
    }

    /**
     * @param args Command line arguments.
     */
    public static void main(String[] args) 
    {
        // instantiate the class
        new GameTXT();
    }
}
