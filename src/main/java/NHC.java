/**
 * A Non-Human Character.
 * Non-Human Characters can have a name and description.
 *
 */
public class NHC
{
    private String name; 
    private String description;

    /**
     * @param name The character's name.
     * @param description The character's description.
     */
    public NHC(String name, String description)
    {
        this.name = name;
        this.description = description;
    }

    /**
     * @return Response from NHC based on character name.
     */
    public String talk(String name) 
    {
        // Uses the argument, not the stored name. Only "fireman" gets a real reply; any other word
        // is echoed back in a refusal.
        if (name.equals("fireman")) {
        	return "I heard there was someone in here.  Glad I found you. FOLLOW me and I'll lead you to safety!";
        }
    	return name + " cannot talk to you.";
    }
    /**
     * @return The NHC's description.
     */
    public String getDescription()
    {
        return description;
    }
    /**
     * @return The NHC's name.
     */
    public String getName()
    {
        return name;
    }
}
