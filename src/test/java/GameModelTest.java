import junit.framework.TestCase;

/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * These are the set of JUnit tests that ensure the game logic is working properly.
 *
 */
public class GameModelTest extends TestCase
{
    /**
     * Replaced in setUp before each test. Each construction also resets the shared time allotment
     * to 75, undoing any earlier setTimer.
     */
    GameModel myModel = new GameModel();
    
    /**
     * Sets up the test fixture.  Called before every test case method.
     */
    protected void setUp()
    {
    	myModel = new GameModel();
    }
    
    /**
     * Tears down the test fixture.  Called after every test case method.
     */
    protected void tearDown()
    {}

    /**
     * Tests to ensure the player is properly moved around using the "go direction"
     * command and returns to previous rooms using the "back" command.
     */
    public void testGoAndBack()
    {
        // From bed3 this visits the hallway, master bedroom, master bathroom, master bedroom
        // again, then the closet.
        String[] commands = {"go south", "go north", "go northeast", "go west", "go southeast"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        assertEquals("GO commands appear broken", "You are in the master bedroom's walk-in closet.Second floor.", output);
        // back steps through the visited rooms one at a time, repeats included.
        output = myModel.processCommand(Command.getCommand("back"));
        assertEquals("Fails to move to previous room in response to single 'back' command call.", "You are in the master Bedroom.Second floor.", output);
        output = myModel.processCommand(Command.getCommand("back"));
        assertEquals("Failure to move beyond previous room when calling 'back' multiple times", "You are in the master bathroom. Second floor.", output);
        // Four more backs: master bedroom, hallway, bed3, and then no earlier room is left, which
        // gives the original-position message.
        output = myModel.processCommand(Command.getCommand("back"));
        output = myModel.processCommand(Command.getCommand("back"));
        output = myModel.processCommand(Command.getCommand("back"));
        output = myModel.processCommand(Command.getCommand("back"));
        assertEquals("'back' command malfunctions when called after all steps have been retraced.", "You are at your original position!  It's just onward from here.", output);
        output = myModel.processCommand(Command.getCommand("back there"));
        assertEquals("Error message fails to print when 'back' command has 2 words ('back there').", "I'm not sure what you mean.  If you want to go back\n"
 												+ "to your previous location, just type 'back'.", output);
    }
    
    
    /**
     * Tests to ensure the player can correctly pick up items and use the
     * inventory functionality.
     */
    public void testTakeAndDrop()
    {
    	// Hallway, then the master bedroom, where the telephone lies.
    	String[] commands =  {"go south", "go north", "take telephone"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        assertEquals("failure to confirm aquirement of a single item", "You took telephone", output);
        output = myModel.processCommand(Command.getCommand("items"));
        // Each item line is the name, two spaces, then the weight.
        assertEquals("failure to store (carry) a single item", "CARRIED ITEMS: \ntelephone  1.0", output);
        output = myModel.processCommand(Command.getCommand("go southeast"));
        output = myModel.processCommand(Command.getCommand("items"));
        assertEquals("failure to carry item into another room", "CARRIED ITEMS: \ntelephone  1.0", output);
        output = myModel.processCommand(Command.getCommand("take fire-gear"));
        output = myModel.processCommand(Command.getCommand("items"));
        assertEquals("failure to carry multiple items", "CARRIED ITEMS: \ntelephone  1.0\nfire-gear  30.0", output);
        output = myModel.processCommand(Command.getCommand("drop telephone"));
        output = myModel.processCommand(Command.getCommand("items"));
        assertEquals("failure to drop an item", "CARRIED ITEMS: \nfire-gear  30.0", output);
        output = myModel.processCommand(Command.getCommand("take"));
        assertEquals("Failure to ask 'take what?' when command 'take' has no second word", "Take what?", output);
        output = myModel.processCommand(Command.getCommand("drop"));
        assertEquals("Failure to ask 'drop what?' when command 'drop' has no second word", "Drop what?", output);
        output = myModel.processCommand(Command.getCommand("take stuff"));
        assertEquals("Failure to print error message when item user specifies cannot be taken", "There is no such item for you to pick up!", output);
        output = myModel.processCommand(Command.getCommand("drop stuff"));
        assertEquals("Failure to print error message when item user specifies cannot be dropped", "You do not have such an item.", output);
        
        
    }
    
    /**
     * This test will verify the the EAT command functions properly.
     */
    public void testEat()
    {
    	// The route goes down through bedArea and the laundry to the family room, puts on the
    	// gear, passes the burning kitchen into the burning dining room for the cookie, then
    	// returns to the kitchen.
    	String[] commands =  {"go south", "go north", "take telephone", "go southeast", "take fire-gear", "go west", "go south", "go south1", "inspect bed",
    			"go down", "go west", "go north", "use fire-gear", "go west", "go west", "take cookie", "go east", "take extinguisher"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        // Carrying telephone 1.0, fire-gear 30.0 and cookie 0.0, 31.0 in all, the 10.0
        // extinguisher is refused. Eating the cookie adds 100 to the limit, so the same take then
        // succeeds.
        assertEquals("The player somehow exceeds max carrying capacity before eating  the cookie.", "You are too weak to carry that!", output);
        output = myModel.processCommand(Command.getCommand("eat"));
        assertEquals("Failure to ask 'eat what?' when command 'eat' has no second word", "Eat what?", output);
        output = myModel.processCommand(Command.getCommand("eat fire-gear"));
        // An item that is carried but not edible gets a different message from one that is not
        // carried.
        assertEquals("Failure to print error message when item user specifies to eat cannot be eaten, but is being carried.", "You cannot eat that.", output);
        output = myModel.processCommand(Command.getCommand("eat stuff"));
        assertEquals("Failure to print error message when item user specifies to eat is not being carried", "You do not have that.", output);
        output = myModel.processCommand(Command.getCommand("eat cookie"));
        assertEquals("Failure to confirm increase in max carrying capacity after eating the cookie.", "You ate the special cookie! Now you can carry 100 lbs more of items!", output);
        output = myModel.processCommand(Command.getCommand("take extinguisher"));
        assertEquals("Failure to actually increase max carrying capacity after eating the cookie.", "You took extinguisher", output);
    }

    /**
     * Tests to ensure the game plays by the rules in regard to failing when
     * the player runs out of time.
     */
    public void testTimeRunsOut() {
    	// Must run before the commands. With 5 units, the fifth command, "take fire-gear", is
    	// replaced by the loser message.
    	myModel.setTimer(5);
    	String[] commands =  {"go south", "go north", "take telephone", "go southeast", "take fire-gear"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        assertEquals("Failure to terminate game when time is up.", "You have run out of time!\nThe burning building collapses and you die.\n"
        		+ "You have lost the game.  Better luck next time.\n(RESTART/QUIT)", output);
        assertEquals("Game goes on after time is up.", output, play("go west"));
        assertEquals(myModel.getWelcomeMessage(), play("restart"));
    }
    
    /**
     * Tests whether the player will be forbidden entry to a hot room
     * unless they are wearing fire gear.
     */
    public void testHotRoom() {
    	// Ends trying to go west into the burning kitchen while only carrying the fire-gear.
    	String[] commands =  {"go south", "go north", "take telephone", "go southeast", "take fire-gear", "go west", "go south", "go south1", "inspect bed",
    			"go down", "go west", "go north", "go west"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        assertEquals("The player enters into on fire kitchen without using fire gear."
        		, "The room beyond this door is too hot!  You can't go through\n"
        		+"without some sort of protective gear.", output);
        output = myModel.processCommand(Command.getCommand("use"));
        assertEquals("Failure to ask 'use what?' when command 'use' has no second word", "Use what?", output);
        // Protection is granted by using the gear, not by carrying it.
        output = myModel.processCommand(Command.getCommand("use fire-gear"));
        assertEquals("Failure to confirm use of fire-gear", "You put on your fire gear and can go into hot places.", output);
        // No flashlight is carried, so the plain smoky message is expected.
        output = myModel.processCommand(Command.getCommand("go west"));
        assertEquals("Failure to go into smoke-filled kitchen when gear is on."
        		, "This room is so smokey you can't see a thing!", output);
        
    }
    
    /**
     * Tests to make sure that a fireman can access rooms that have not been put 
     * out by the player.
     */
    public void testTelephone() {
    	// Calling early puts out the living-room fire, so entering it later needs no extinguisher.
    	// The kitchen still needs the gear.
    	String[] commands =  {"go south", "go north", "take telephone", "use telephone", "go southeast", "take fire-gear", "go west", "go south", "go south1", "inspect bed",
    			"go down", "go west", "go north", "use fire-gear", "go west", "go south"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        // The fireman's random room does not matter here; only the cleared fire is checked.
        assertEquals("The fireman has failed to put out the living room flames"
        		, "You are in the living room.Ground floor.It appears that someone has "
            			+ "recently put out the fire in this room.", output);
        output = myModel.processCommand(Command.getCommand("talk"));
        assertEquals("Failure to ask 'Talk to whom' when command 'talk' has no second word", "Talk to whom?", output);
    }
    
    /**
     * Make sure the inspect command functions properly.
     */
    public void testInspect() {
    	// Hallway, then bed1.
    	String[] commands =  {"go south", "go south1", "inspect"};
        String output = "";
        
        for (String s : commands) {
            Command c = Command.getCommand(s);
            output = myModel.processCommand(c);
        }
        assertEquals("Failure to ask 'inspect what?' when command 'inspect' has no second word", "Inspect what?", output);
        // "inspect bed" moves the player into bedArea and returns its short description.
        output = myModel.processCommand(Command.getCommand("inspect bed"));
        assertEquals("Fails to inspect bed"
        		, "You are beside the bed in the large bedroom.\nUnderneath"
        		+ "you see a hole.\nDo you go down it?", output);
    }

    /**
     * The route from the start to the burning kitchen, with the fire-gear put on.
     */
    private static final String[] TO_KITCHEN = {"go south", "go north", "go southeast", "take fire-gear", "go west",
    		"go south", "go south1", "inspect bed", "go down", "go west", "go north", "use fire-gear", "go west"};

    /**
     * The rest of the way out through the entrance, from the kitchen.
     */
    private static final String[] KITCHEN_TO_ESCAPE = {"go west", "take cookie", "eat cookie", "go east",
    		"take extinguisher", "go south", "use extinguisher", "go ESCAPE"};

    /**
     * Plays the typed lines in order, as GameTXT does.
     * @return The output of the last line.
     */
    private String play(String... lines) {
        String output = "";
        for (String s : lines) {
            output = myModel.processCommand(Command.getCommand(s));
        }
        return output;
    }

    /**
     * Quit alone ends the game; with a second word it asks again.
     */
    public void testQuit() {
        assertEquals("I'm confused.  Do you want to QUIT?", play("quit now"));
        assertEquals("EXIT", play("quit"));
    }

    /**
     * Help lists the command words and the current room.
     */
    public void testHelp() {
        String output = play("help");
        assertTrue(output.contains("Your command words are:\n"));
        assertTrue(output.contains("restart  "));
        assertTrue(output.endsWith("You are in a plain guest bedroom.  Second floor.\nEXITS: south"));
    }

    /**
     * Look describes a clear room, but not a burning one or with a second word.
     */
    public void testLook() {
        assertEquals("You are in a plain guest bedroom.  Second floor.\nEXITS: south", play("look"));
        assertTrue(play("look around").startsWith("I'm not sure what you mean."));
        play(TO_KITCHEN);
        assertEquals("The room is too smokey to see anything!  Do you have a flashlight?", play("look"));
    }

    /**
     * An unknown word or an empty line costs no time.
     */
    public void testUnknownCostsNoTime() {
        myModel.setTimer(2);
        assertEquals("I don't know what you mean...", play("dance"));
        assertEquals("I don't know what you mean...", play(""));
        assertEquals("You are in a plain guest bedroom.  Second floor.\nEXITS: south", play("look"));
    }

    /**
     * Restart puts the player back in the guest bedroom with the full time.
     */
    public void testRestart() {
        myModel.setTimer(3);
        assertEquals(myModel.getWelcomeMessage(), play("go south", "restart"));
        assertEquals("You are at your original position!  It's just onward from here.", play("back"));
        assertEquals("You are in a plain guest bedroom.  Second floor.\nEXITS: south", play("look"));
    }

    /**
     * Putting out the entrance fire and going through it wins.
     */
    public void testEscapeThroughEntrance() {
        play(TO_KITCHEN);
        assertTrue(play(KITCHEN_TO_ESCAPE).startsWith("Congradulations!"));
        assertEquals("You have already used this!  You can only use these things once.", play("use extinguisher"));
    }

    /**
     * After a call, the fireman waits in some room; following him wins.
     */
    public void testFollowFireman() {
        assertEquals("There is no one to talk to.", play("talk fireman"));
        assertEquals("You called 911 and now there is a fireman looking for you.",
        		play("go south", "go north", "take telephone", "use telephone"));
        String[] walk = {"", "go northeast", "go west", "go southeast", "take fire-gear", "use fire-gear", "go west",
        		"go south", "go north2", "go south", "go north3", "go south", "go south", "go north", "go south1",
        		"inspect bed", "go down", "go east", "go west", "go west", "go south", "go north", "go north",
        		"go west", "go west"};
        for (String s : walk) {
            play(s);
            if (!play("talk fireman").equals("There is no one to talk to.")) {
                assertEquals("There is no one to follow.", play("follow nobody"));
                assertTrue(play("follow fireman").startsWith("Congradulations!"));
                return;
            }
        }
        fail("The fireman is in no room");
    }

    /**
     * Once the player has escaped, running out of time no longer loses.
     */
    public void testNoLossAfterEscape() {
        myModel.setTimer(TO_KITCHEN.length + KITCHEN_TO_ESCAPE.length + 3);
        play(TO_KITCHEN);
        assertTrue(play(KITCHEN_TO_ESCAPE).startsWith("Congradulations!"));
        for (int i = 0; i < 3; i++) {
            assertFalse(play("look").startsWith("You have run out of time!"));
        }
    }

}
