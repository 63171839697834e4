import java.util.HashMap;

/**
 * This class is part of the "Escape the Flames" application. 
 * "Escape the Flames" is a very simple, text based adventure game.  
 * 
 * This class holds an enumeration of all command words known to the game.
 * It is used to recognize commands as they are typed in.
 *
 */
public enum CommandWord
{
    // A value for each command word along with its
    // corresponding user interface string.
    
    GO("go"), QUIT("quit"), HELP("help"), UNKNOWN("?"), BACK("back"),
    INSPECT("inspect"), TAKE("take"), DROP("drop"), EAT("eat"),
    USE("use"), ITEMS("items"), RESTART("restart"), FOLLOW("follow"),
    TALK("talk"), LOOK("look");
    
    // The command word associated with an enum value
    private String commandString;    
    
    /**
     * A HashMap that contains all valid command words and their associated
     * enumeration values.  Enumeration values are assigned based on the
     * order in which they are declared.  None of these objects can be
     * changed once they are instantiated.
     */
    private static HashMap<String, CommandWord> validCommands;
    
    /**
     * CommandWord is a static block of code solely reserved for the
     * initialization of the validCommands HashMap.  This block gets
     * called upon the loading of the first CommandWord type object.
     */
    static
    {
    	// Add all elements of CommandWord where the value is NOT UNKNOWN.
    	validCommands = new HashMap<String, CommandWord>();
        
        // This block runs only after every constant above is constructed, so values() holds them
        // all. The keys are the typed strings from toString, not the constant names, so "go" maps
        // to GO.
        for(CommandWord word : values()) { 
            // UNKNOWN is left out, so "?" is not a valid command word. getCommandWord still yields
            // UNKNOWN for it through the fallback below.
            if(word != UNKNOWN) {
                validCommands.put(word.toString(), word);
            }
        }
    }
            
    /**
     * Constructor for the CommandWord that takes in the word that
     * represents it.
     * @param commandString The word that represents this CommandWord.
     */
    CommandWord(String commandString) { 
        this.commandString = commandString; 
    }

    /**
     * @return The command word as a string.
     */
    public String toString() {
        return commandString; 
    }
    
    /**
     * Returns the CommandWord associated with the String passed in.
     * @param commandWord The word used to retrieve the CommandWord value
     * from validCommands.
     * @return The CommandWord the corresponds to the given input.
     */
    public static CommandWord getCommandWord(String commandWord) {
        // A word with no entry, including null, gives null here and so maps to UNKNOWN. Callers
        // never receive null.
        CommandWord command = validCommands.get(commandWord);
        
        if (command != null) {
            return command;
        }
        else {
            return UNKNOWN;
        }
    }

    /**
     * Returns all command words as a string 
     * @return A String containing all valid command words with two spaces between each.
     */
    public static String getAllCommandWords() { 
    	StringBuilder sb = new StringBuilder(""); 
        // The order follows HashMap iteration, not declaration order, and the result ends with two
        // trailing spaces.
        for (String command : validCommands.keySet()) {
            sb.append(command + "  "); 
        }
        return sb.toString();
    }
    
    /**
     * Tests whether aString has a valid CommandWord value.
     * @param aString Represents a possible command word.
     * @return True if aString represents a CommandWord different from UNKNOWN.
     */
    public boolean isCommand(String aString) {
        // This reads only the shared map, so the answer is the same whichever constant it is
        // called on.
        return validCommands.containsKey(aString);
    }
    
}
