import java.util.ArrayList;
import java.util.Random;

/**
 * This class is part of the "Escape the Flames" application.
 * "Escape the Flames" is a very simple, text based adventure game.
 * 
 * The GameModel class manages game progression.  It processes player
 * commands and returns output from those commands.
 * 
 *
 */
public class GameModel
{
    /*
     * Special locations: the starting point, the outside and the area
     * beside the bed in the large bedroom.
     */
    private Room startPoint;
    private Room outside;
    private Room bedArea;
    
    /*
     * These are rooms in the ground floor.
     */
    private Room dining;
    private Room kitchen;
    private Room family;
    private Room garage;
    private Room laundry;
    private Room groundBath;
    private Room smallHall;
    private Room living;
    
    /*
     * These are rooms in the upper floor.
     */
    private Room master;
    private Room masterBath;
    private Room closet;
    private Room bed1;
    private Room bed2;
    private Room bed3;
    private Room upperBath;
    private Room hallway;
    
    // A list of all rooms in the game.
    private ArrayList<Room> roomCollection = new ArrayList<Room>();
    
    // The player of the game
    private Player player; 
    
    // Control the timer
    private int timer;
    /**
     * Static, so every GameModel shares it. Each constructor sets it back to 75, overriding an
     * earlier setTimer on any instance, while resetGame keeps the current value.
     */
    private static int timeAllotted;
    private boolean hasWon;
    
    /**
     * Constructor for the game model.  The player is given its starting point
     * as part of its own constructor.  The time is also initially set here.
     */
    public GameModel() 
    {
        // Rooms must exist before the Player, which is given startPoint.
        createRooms();
        player = new Player(startPoint);
        timeAllotted = 75;
        timer = timeAllotted;
        hasWon = false;
    }
    
    /**
     * Set up a new game. All rooms are constructed and the starting position
     * reset.
     */
    public void resetGame()
    {
        // createRooms only appends to this list, so a fresh list is needed. Otherwise rooms from
        // the previous game would stay in it and could receive the fireman.
        roomCollection = new ArrayList<Room>();
        createRooms();
        player = new Player(startPoint);
        timer = timeAllotted;
        hasWon = false;
    }

    /**
     * Create all the rooms and link their exits together.
     */
    private void createRooms()
    {
        // create the rooms 
    	dining = new Room("in the dining room. Ground floor.");
    	kitchen = new Room("in the kitchen. Ground floor.");
        family = new Room("in the family room. Ground floor.");
        garage = new Room("in the garage.Ground floor.");
        laundry = new Room("in the laundry room.Ground floor.");
        groundBath = new Room("in a half-bathroom.Ground floor.");
        living = new Room("in the living room.Ground floor.");
        smallHall = new Room("in a small hallway. Ground floor.");
        master = new Room("in the master Bedroom.Second floor.");
        masterBath = new Room("in the master bathroom. Second floor.");
        closet = new Room("in the master bedroom's walk-in closet.Second floor.");
        bed1 = new Room("in a large bedroom.Second floor.\nThe bed has smoke coming up from under it.");
        bedArea = new Room("beside the bed in the large bedroom.\nUnderneath"
        		+ "you see a hole.\nDo you go down it?");
        bed2 = new Room("in a cute little bedroom. Second floor.");
        bed3 = new Room("in a plain guest bedroom.  Second floor.");
        upperBath = new Room("in a full bathroom.  Second floor.");
        hallway = new Room("in a hallway. There are stairs to the "
        		+ "ground floor, but flames consume them!");
        outside = new Room("in the great outdoors free from the burning building!!");

        
        // initialise room exits
        // Ground Floor
        dining.addExit("east", kitchen);
        dining.addItem("cookie", 0.0, "This is a special, burnt-resistant cookie.");
        kitchen.addExit("west", dining);
        kitchen.addExit("south", living);
        kitchen.addExit("east", family);
        kitchen.addItem("extinguisher", 10.0, "It is a bright red fire-extinguisher ready for use!");
        family.addExit("west", kitchen);
        family.addExit("south", smallHall);
        family.addItem("manual", 1.0, "A slightly singed paper manual. It looks important.");
        garage.addExit("west", laundry);
        garage.addItem("axe", 5.0, "A sturdy axe used for splitting firewood.");
        garage.addItem("spare-extinguisher", 10.0, "It is a bright red fire-extinguisher ready for use!");
        laundry.addExit("west", smallHall);
        laundry.addExit("east", garage);
        // One-way link: bed1 has no exit back down, so the way back to the ground floor is through
        // bedArea.
        laundry.addExit("up", bed1);
        groundBath.addExit("north", smallHall);
        living.addExit("north", kitchen);
        smallHall.addExit("north", family);
        smallHall.addExit("east", laundry);
        smallHall.addExit("south", groundBath);
        
        // Upper Floor
        master.addExit("northeast", masterBath);
        master.addExit("southeast", closet);
        master.addExit("south", hallway);
        master.addItem("telephone", 1.0, "A coordless phone.  There is a signal.");
        masterBath.addExit("west", master);
        closet.addExit("west", master);
        closet.addItem("fire-gear", 30.0, "This is authentic fireman gear.");
        bed1.addExit("north", hallway);
        bed1.addItem("bed", 500.0, "A small twin bed with a colorful quilt on top.");
        // No exit leads into bedArea, so "inspect bed" is the only way in. This is the only exit
        // from the upper floor down to the ground floor.
        bedArea.addExit("down", laundry);
        bed2.addExit("south", hallway);
        bed2.addItem("flashlight", 1.0, "This is a high powered flashlight. \n"
        		+ "Good for searching through dark places.");
        bed3.addExit("south", hallway);
        upperBath.addExit("north", hallway);
        hallway.addExit("north", master);
        // Each exit needs its own direction word, so the hallway's several north and south doors
        // are told apart as north2, north3 and south1.
        hallway.addExit("north2", bed2);
        hallway.addExit("north3", bed3);
        hallway.addExit("south1", bed1);
        hallway.addExit("south", upperBath);
        
        
        // The player will start in the second floor guest bedroom
        startPoint = bed3;
        
        // The kitchen, dining and living rooms are on fire at the start.
        kitchen.setFire(true);
        dining.setFire(true);
        living.setFire(true);
        
        // Populate the collection of all rooms
        roomCollection.add(dining);
        // Only rooms listed here can receive the fireman from the telephone. Living, bedArea and
        // outside are not listed.
        roomCollection.add(kitchen);
        roomCollection.add(family);
        roomCollection.add(garage);
        roomCollection.add(laundry);
        roomCollection.add(groundBath);     
        roomCollection.add(smallHall);    
        roomCollection.add(master);        
        roomCollection.add(masterBath);      
        roomCollection.add(closet);        
        roomCollection.add(bed1);     
        roomCollection.add(bed2);
        roomCollection.add(bed3);   
        roomCollection.add(upperBath);
        roomCollection.add(hallway);
        
    }
    
    /**
     * @return The welcome message; its a big block of text, primarily an introduction
     * to the game and finally a message that indicates the player's starting
     * position
     */
    public String getWelcomeMessage()
    {
    	StringBuilder sb = new StringBuilder("");
        sb.append("Welcome to Escape the Flames!\n");
        sb.append("Escape the Flames is a new adventure game.\n");
        sb.append("You are in a burning building and must find an exit before");
        sb.append("\nthe building burns to the ground!  There is only one exit...");
        sb.append("\nthe main entrance through which you entered the building.");
        sb.append("\nMake your way there and get out!");
        sb.append("\nType '" + CommandWord.HELP + "' if you need help.\n\n");
        // Ends with the long description of startPoint, which is bed3 once createRooms has run.
        sb.append(startPoint.getLongDescription() + "\n");
        return sb.toString();
    }   
    
    /**
     * This method is called when the player wins the game.  It returns
     * an announcement that they have been victorious.
     * @return Message that tells the player they have won the game.
     */
    public String getWinnerMessage() {
    	StringBuilder sb = new StringBuilder("");
		sb.append("Congradulations!  You have escaped from\n");
		sb.append("the burning building!\n");
		sb.append("As you dash out, the structure collapses.\n");
		sb.append("You have beaten the odds!\n");
		sb.append("(RESTART/QUIT)");
		return sb.toString();
	}

    /**
     * This method is called when the player's timer runs out.  It returns
     * a message that informs the player that they have lost.
     * @return Message that informs the player that they have lost the game.
     */
	public String getLoserMessage() {
		StringBuilder sb = new StringBuilder("");
		sb.append("You have run out of time!\n");
		sb.append("The burning building collapses and you die.\n");
		sb.append("You have lost the game.  Better luck next time.\n");
		sb.append("(RESTART/QUIT)");
		return sb.toString();
	}   
	
	/**
	 * Return the player's current room short description.
	 * @return The player's current room short description.
	 */
	public String getStandardMessage() {
		// As the expected texts show, the short description puts "You are " before the room text,
		// e.g. "You are in the master Bedroom.Second floor."
		return player.getRoom().getShortDescription();
	}
	
	/**
	 * Sets the amount of time allotted to complete the game
	 * @param newCount - new time count
	 */
    public void setTimer(int newCount) {
    	// Changes the static allotment, so later resetGame calls on any instance also start from
    	// newCount until a new GameModel is constructed.
    	timeAllotted = newCount;
    	timer = timeAllotted;
	}
    
    /** 
     * @return The number of commands allotted for the game.
     */
    public int getTimeAllotted() {
    	return timeAllotted;
    }

	/**
     * Given a command, process (that is: execute) the command.
     * Reduces the player's time by 1.
     * 
     * When time runs out the player loses (gets the loser message).
     * 
     * @param command The command to be processed.
     * @return The string describing results of given command.
     */
    public String processCommand(Command command) 
    {
    	CommandWord commandWord = command.getCommandWord(); 
    	
    	// Decrease the player's remaining time and check to see if they've run out and lost
    	timer--;
    	// Once time is out, every command but RESTART and QUIT gets the loser message again.
    	if (timer <= 0 && !hasWon && commandWord != CommandWord.RESTART
    			&& commandWord != CommandWord.QUIT) {
    		return getLoserMessage();
    	}   
    	
    	// Implement appropriate action for the given command word.
        switch(commandWord) {
	        case QUIT:
	            return quit(command);
	        case RESTART:
	        	// RESTART rebuilds every room and sets timer back to timeAllotted, so the unit
	        	// just taken does not carry over.
	        	resetGame();
	        	return getWelcomeMessage();
	        case HELP:
	            return getHelpMessage();
	        case GO:
	            return goRoom(command);
	        case INSPECT:
	            return inspect(command);
	        case ITEMS:
	        	return player.getItemsCarried();
	        case TAKE:
	            return take(command);
	        case DROP:
	            return drop(command); 
	        case EAT:
	        	return eat(command);
	        case USE:
	        	return use(command);
	        case BACK:
	        	return back(command);
	        case LOOK:
	        	return look(command);
	        case TALK:
	        	return talk(command);
	        case FOLLOW:
	        	return follow(command);
	        default:
	        	// Unrecognised input gives its unit back, so a typo costs no time. This only
	        	// happens if the check above did not already end the game.
	        	timer++;
	        	return "I don't know what you mean...";
        }
    }

    // implementations of user commands:

    public String getHelpMessage()
    {
    	StringBuilder sb = new StringBuilder("");
        sb.append("You are in a burning building! Find a way to\n");
        sb.append("escape before the building burns down!\n");
        sb.append("The main entrance is on the ground floor in the living room.\n");
        sb.append("Your command words are:\n");
        // Lists the command words in HashMap order, not declaration order.
        sb.append(CommandWord.getAllCommandWords() + "\n");
        sb.append(player.getRoom().getLongDescription());
        return sb.toString();
    }

    /** 
     * Try to go to one direction. If there is an exit, enter the new
     * room, otherwise print an error message.
     * 
     * Go has two words:  "go" and a string representing
     * one of the valid directions.
     * 
     * @return A string representing success or failure of command.
     */
    private String goRoom(Command command) 
    {
        if(!command.hasSecondWord())        
            return "Go where?";
        
        String direction = command.getSecondWord();

        // Try to leave current room.
        Room currentRoom = player.getRoom();
        Room nextRoom = currentRoom.getExit(direction);

        if (nextRoom == null) {
            return "There is no door!";
        }
        // Burning rooms are checked before the living-room case below, so while the living room is
        // on fire, this branch decides whether the player can enter it.
        if (nextRoom.onFire()) {
        	// if the player picks up the fire gear, they ca successfully enter a room
        	// on fire.
        	if (player.isProtected()) {
        		// A protected player moves in even without a flashlight; only the message differs.
        		player.setRoom(nextRoom);
        		if (player.hasItem("flashlight")) {
        			return "This room is so thick with smoke that you can't see!\n"
        				+ "Good thing you have a flashlight.\nDo you want to  USE it?";
        		}
        		else {
        			return "This room is so smokey you can't see a thing!";
        		}
        			
        	}
        	else {
        		return "The room beyond this door is too hot!  You can't go through\n"
        			+"without some sort of protective gear.";
        	}
        }
        // if the player has a fire-extinguisher, they can put out the door fire in 
        // the living room.
        if (nextRoom.equals(living)) {
        	if (living.onFire()) {
        		if (player.isProtected()) {
            		player.setRoom(nextRoom);
            		if (player.hasItem("extinguisher")) {
            			return "You are in the living room.\nThe flames are intense around the entrance."
            					+ "Do you want to USE your\nextinguisher to put them out?"
            					+ " You can only USE it once.";
            		}
            		else {
            			return "You are in the living room.\nThe entrance door is on fire! Even "
            					+ "with protective gear on,\nyou dare not fiddle with the burning entrance door.";
            		}
            			
            	}
        		else {
        			return "The room beyond this door is too hot!  You can't go through\n"
            			+"without some sort of protective gear.";
        		}
        	}
        	else {	// living room is not on fire
        		// Reached once the living-room fire is out. getStandardMessage ends without a
        		// space, so the texts run together: "...Ground floor.It appears...".
        		player.setRoom(nextRoom);
        		return getStandardMessage() + "It appears that someone has "
            			+ "recently put out the fire in this room.";
        	}
        }
        // Only the ESCAPE exit added by use leads here. Winning returns the message without moving
        // the player, who stays in the living room.
        if (nextRoom.equals(outside)) {
        	hasWon = true;
        	return getWinnerMessage();
        }
        else {
        	player.setRoom(nextRoom);
            return getStandardMessage();
        }
    }
    
    /**
     * Allows the player to inspect a given item in the room
     * @param command Inspect has two words: "inspect" and the item to inspect
     * @return A message that describes the item or the condition of the room
     */
    private String inspect(Command command) {
	    if (!command.hasSecondWord()) {
	    	return "Inspect what?"; 
	    }    
	    
	    String word2 = command.getSecondWord();
	    
	    // If there is a bed, this method will allow the player to go around
	    // it and see that there is a hole underneath.
	    if (word2.equals("bed")) {
	    	// Moves the player beside the bed. Since no exit leads into bedArea, this is the only
	    	// way to reach it.
	    	player.setRoom(bedArea);
	    	return getStandardMessage();
	    }
	    
	    // Looks among the items lying in the current room.
	    Item item = player.getRoom().getItem(word2);
		if (item == null) {
			return "There is nothing in this room for you to inspect.";
		}
		else {
			return item.getDescription();
		}
	}
    
    /**
     * Allows the player to pick up the item indicated in the command.  Also
     * processes whether a given item may be picked up.
     * @param command Take has two words: "take" and the item to pick up.
     * @return A String indicating whether or not an item has been picked up
     * or failing that, why not.
     */
    private String take(Command command) {
	    if (!command.hasSecondWord()) {
	    	return "Take what?"; 
	    }
	    
	    return player.takeItem(command.getSecondWord());
	    
	}
    
    /**
     * Allows the player to drop anything in their inventory.
     * @param command Drop has two words: "drop" and the item to drop.
     * @return A string indicating whether or not the item has been dropped, and if 
     * not, why not.
     */
    private String drop(Command command) {
    	if (!command.hasSecondWord()) {
	    	return "Drop what?"; 
	    }
    	
    	return player.removeItem(command.getSecondWord());
    }
    
    /**
     * Allows the player to eat an item indicated in the command.
     * @param command Eat has two words: "eat" and the item to eat.
     * @return A String indicating whether the item was eaten and what happened
     * to the player.
     */
    private String eat(Command command) {
    	if (!command.hasSecondWord()) {
	    	return "Eat what?"; 
	    }
    	
    	return player.eat(command.getSecondWord());
    }
    
    /**
     * Allows the player to use an item in their inventory
     * @param command Use has two words: "use" and the item to use
     * @return A String indicating the settings of the room or the player.
     */
    private String use(Command command) {
    	if (!command.hasSecondWord()) {
	    	return "Use what?"; 
	    }
    	
    	String w = command.getSecondWord();
    	
    	if (w.equals("flashlight")) {
    		if (player.hasItem("flashlight")) {
    			return "Using the flashlight you see that\n" + getStandardMessage();
    		}
    		else {
    			return "You have no such item.";
    		}
    	}
    	else if (w.equals("extinguisher")) {
    		if (player.hasItem("extinguisher")) {
	    		// The extinguisher is marked used before the fire check, so using it in a room
	    		// that is not burning spends it anyway.
	    		if (!(player.getCarriedItem("extinguisher").getUsed())) {
	    			player.getCarriedItem("extinguisher").setUsed(true);
	    			// Either extinguisher puts out whichever room the player stands in. Only in
	    			// the living room does it also open the ESCAPE exit.
	    			if (player.getRoom().onFire()) {
	    				player.getRoom().setFire(false);
	    				if (player.getRoom().equals(living)) {
	    					living.addExit("ESCAPE", outside);
	    					return "You put out the flames around the entrance!";
	    				}
	    				else return "You put out the fire in this room!";
	    				
	    			}
	    			else {
	    				return "You just wasted a fire-extinguisher!!";
	    			}
	    		}
	    		else {
	    			return "You have already used this!  You can only use these things once.";
	    		}
    		}
    		else {
    			return "You have no such item";
    		}
    	}
    	else if (w.equals("spare-extinguisher")) {
    		if (player.hasItem("spare-extinguisher")) {
	    		if (!(player.getCarriedItem("spare-extinguisher").getUsed())) {
	    			player.getCarriedItem("spare-extinguisher").setUsed(true);
	    			if (player.getRoom().onFire()) {
	    				player.getRoom().setFire(false);
	    				if (player.getRoom().equals(living)) {
	    					living.addExit("ESCAPE", outside);
	    					return "You put out the flames around the entrance!";
	    				}
	    				else return "You put out the fire in this room!";
	    				
	    			}
	    			else {
	    				return "You just wasted a fire-extinguisher!!";
	    			}
	    			
	    		}
	    		else {
	    			return "You have already used this!  You can only use these things once.";
	    		}
    		}
    		else {
    			return "You have no such item";
    		}
    	}
    	else if (w.equals("telephone")) {
    		if (player.hasItem("telephone")) {
    			// The telephone clears the living-room fire and opens ESCAPE at once, wherever the
    			// fireman is placed.
    			living.setFire(false);
    			living.addExit("ESCAPE", outside);
    			Random r = new Random(); 
    			// Picks one entry of roomCollection at random, so the fireman's room differs
    			// between games. Following him from that room wins directly.
    			Room temp = roomCollection.get(r.nextInt(roomCollection.size()));
    			temp.addNHC("fireman", "A well-prepared fireman to the rescue!");
    			return "You called 911 and now there is a fireman looking for you.";
    		}
    		else {
    			return "You have no such item.";
    		}
    	}
    	else if (w.equals("fire-gear")) {
    		if (player.hasItem("fire-gear")) {
    			// Protection comes only from using the gear; carrying it is not enough.
    			player.setProtection(true);
    			return "You put on your fire gear and can go into hot places.";
    		}
    		else {
    			return "You have no such item.";
    		}
    	}
    	
    	// Any other item, such as the cookie or the axe, has no effect here and still costs a time
    	// unit.
    	return "That's useless.  Try something else.";
    	
    }
    /**
     * Calls the back method in the player class to take them back to their previous room.
     * @param command Back must have no second word for it to work properly.
     * @return A string describing the room the player has returned to.
     */
    private String back(Command command) {
    	if (command.hasSecondWord()) {
    		return "I'm not sure what you mean.  If you want to go back\n"
    				+ "to your previous location, just type 'back'.";
    	}
    	// Player.retreat keeps the room history; back takes no second word.
    	return player.retreat();
    }
    
    /**
     * Returns the long description of the player's current room (in most cases)
     * @param command Look cannot have a second word assocaited with it.
     * @return A string describing the room the player is currently in, well, looking at.
     */
    private String look(Command command) {
    	if (command.hasSecondWord()) {
    		return "I'm not sure what you mean.  If you want to look\n"
    				+ "around the room, just type 'look'.";
    	}
    	else if (!(player.getRoom().onFire())) {
    		return player.getRoom().getLongDescription();
    	}
    	else {
    		return "The room is too smokey to see anything!  Do you have a"
    				+ " flashlight?";
    	}
    }
    
    /**
     * Allows the player to talk to a character in the same room.
     * @param command Talk must have one second word, a character name.
     * @return A response from the indicated character.
     */
    private String talk(Command command) {
    	if (!command.hasSecondWord()) {
	    	return "Talk to whom?"; 
	    }
    	
    	String w = command.getSecondWord();
    	
    	// The typed name is both the lookup key and the argument to talk, so the reply depends on
    	// that word.
    	if (player.getRoom().getNHC(w) != null) {
    		NHC character = player.getRoom().getNHC(w);
    		return character.talk(w);
    	}
    	else {
    		return "There is no one to talk to.";
    	}
		
	}
    
    /**
     * Allows the player to follow a character in the same room.
     * @param command Follow must have one second word, a character name.
     * @return The winner message if the player has successfully followed the
     * fireman, or a message indicating how he has failed.
     */
    private String follow(Command command) {
    	if (!command.hasSecondWord()) {
	    	return "Follow what?"; 
	    }
    	
    	String w = command.getSecondWord();
    	
    	if (player.getRoom().getNHC(w) != null) {
    		NHC character = player.getRoom().getNHC(w);
    		// Only the fireman can be followed. Doing so moves the player outside and wins, in
    		// whatever room he was placed.
    		if (character.getName().equals("fireman")) {
    			player.setRoom(outside);
    			hasWon = true;
    			return getWinnerMessage();
    		}
    		else {
    			return "You cannot follow" + character.getName();
    		}
    	}
    	else {
    		return "There is no one to follow.";
    	}
	}
    
    /** 
     * Returns the word "EXIT" (in gameTXT, this triggers the ending of the game).
     * @param command Quit may have no second word.
     * @return The word EXIT when command is only one word.
     */
    private String quit(Command command) {
        // GameTXT stops its loop only when the output equals "EXIT" exactly, so the text returned
        // for a one-word quit must stay in step with it.
        if(command.hasSecondWord())
            return "I'm confused.  Do you want to QUIT?";
        else
            return "EXIT";  // signal that we want to quit
    }

}
