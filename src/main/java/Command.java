/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * A command typed by the player: a command word and an optional second word.
 * The first word of the typed line is the command word; an unknown or
 * missing word gives UNKNOWN.
 *
 */
public class Command
{
    /**
     * Set only by the private constructor, and there are no setters, so a command never changes
     * after getCommand builds it.
     */
    private CommandWord commandWord;
    private String secondWord;

    /**
     * @param commandWord The command word, UNKNOWN if not recognised.
     * @param secondWord The second word, or null if there is none.
     */
    private Command(CommandWord commandWord, String secondWord)
    {
        // The constructor is private, so getCommand is the only way to make a command.
        this.commandWord = commandWord;
        this.secondWord = secondWord;
    }

    /**
     * Turns a typed line into a command from its first two words.
     * @param inputLine The line typed by the player.
     * @return The command for that line.
     */
    public static Command getCommand(String inputLine)
    {
        // An empty line splits into one empty word, which is UNKNOWN.
        String[] words = inputLine.trim().split("\\s+");
        // A third or later word is dropped: "go north now" keeps only "north" as the second word.
        String secondWord = null;
        if (words.length > 1) {
            secondWord = words[1];
        }
        // Trimming first means words[0] is never empty for a non-blank line; "  go   south "
        // becomes ["go", "south"].
        return new Command(CommandWord.getCommandWord(words[0]), secondWord);
    }

    /**
     * @return The command word of this command.
     */
    public CommandWord getCommandWord()
    {
        return commandWord;
    }

    /**
     * @return The second word of this command, or null if there is none.
     */
    public String getSecondWord()
    {
        return secondWord;
    }

    /**
     * @return True if the command has a second word.
     */
    public boolean hasSecondWord()
    {
        // After the trim and split on runs of whitespace, no word is empty, so null is the only
        // way a second word can be missing.
        return secondWord != null;
    }
}
