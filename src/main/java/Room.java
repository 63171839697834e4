import java.util.HashMap;
import java.util.Set;

/**
 * Represents a room in a game. Any room will have a description, all exits it can 
 * lead to and all the items and characters within it. They will also have a field indicating if they are on fire or not.
 */
public class Room 
{
    /**
     * Items and characters are kept in maps keyed by name. Adding a second entry with the same
     * name replaces the first.
     */
    private String description;
    private HashMap<String, Room> exits;
    private HashMap<String, Item> items;
    private HashMap<String, NHC> characters;
    private boolean fire;
    

    /**
     * Constructs an empty room with the specified description.
     * @param description A string to describe the room.
     */
    public Room(String description) 
    {
        this.description = description;
        exits = new HashMap<String, Room>();
        items = new HashMap<String, Item>();
        characters = new HashMap<String, NHC>();
        fire = false;
    }

    /**
     * Defines an exit for this room (neighbor).  
     * @param direction The direction of the exit from this room.
     * @param neighbor The room to which the exit leads.
     */
    public void addExit(String direction, Room neighbor) 
    {
        // Exits run one way only. The neighbor needs its own addExit back to this room, and
        // reusing a direction replaces the earlier exit.
        exits.put(direction, neighbor);
    }
    
    /**
     * Adds a item to the room.
     * 
     * @param name name of the item
     * @param weight weight of the item
     * @param description description of the item
     */
    public void addItem(String name, double weight, String description)
    {
        Item newItem = new Item(name, weight, description);
        items.put(name, newItem);
    }
    
    /**
     * Adds an existing item to the room.
     * 
     * @param item
     */
    public void addItem(Item item)
    {
        // The key is taken from the item's own name. Player.takeItem and removeItem look items up
        // under that same string.
        items.put(item.getName(), item);
    }
    
    /**
     * Removes an item from the room's hashmap and returns the item.
     * 
     * @param item String representation of the item playe wants to remove from the room.
     * @return item
     */
    public Item removeItem(String item)
    {
        if(items.containsKey(item))
        {
            // The item is read before the entry is removed so it can still be returned. An absent
            // name gives null, and Player.takeItem only calls this after getItem has found the
            // item.
            Item copy = items.get(item);
            items.remove(item);
            return copy;
        } else
            return null;
    }
    
    /**
     * Adds an non-human character.
     * 
     * @param name of character
     * @param description of character
     */
    public void addNHC(String name, String description)
    {
        NHC character = new NHC(name, description);
        characters.put(name, character);
    }
    
    /**
     * Adds an existing non-human character to the room
     * 
     * @param character object to put in room
     */
    public void addNHC(NHC character)
    {
        characters.put(character.getName(), character);
    }
    
    /**
     * Removes a character from the room's hashmap and returns the character.
     * 
     * @param character string representation of the character player wants to remove from the room.
     * @return character
     */
    public NHC removeNHC(String character)
    {
        if(characters.containsKey(character))
        {
            // The character is read before removal so it can be returned. An absent name gives
            // null.
            NHC copy = characters.get(character);
            characters.remove(character);
            return copy;
        } else
            return null;
    }

    /**
     * Returns a one-line description of the room.
     * @return The description of the room ("You are in ...").
     */
    public String getShortDescription() 
    {
        // The description is expected to begin with a preposition, e.g. "in the kitchen" gives
        // "You are in the kitchen".
        return "You are " + description;
    }
    
    /**
     * Returns a long description of the room in the form: 
     * You are in the kitchen.
     * EXITS: north west
     * ITEMS:
     *    cookie  1.0 lbs
     * CHARACTER;   John
     * Items and characters are only listed if the room has any.
     * @return A description of the room, includein items, exits and characters.
     */
    public String getLongDescription() 
    {
        StringBuffer buff;
        buff = new StringBuffer();
        
        // The exits line is always present. A room without exits shows just "EXITS:".
        buff.append("You are " + description + "\n" + getExitString());
        
        // The items and characters sections are left out when empty, so the text never ends with a
        // bare header.
        if(items.size() != 0) {
            buff.append("\n" + getItemString());
        }
        
        if(characters.size() != 0) {
            buff.append("\n" + getNHCString());
        }
        
        return buff.toString();
    }

    /**
     * Return a string describing the room's exits, for example
     * "EXITS: north west".
     * @return Details of the room's exits.
     */
    private String getExitString() 
    {
        String returnString = "EXITS:";
        // HashMap key order is unspecified, so exits may be listed in any order.
        Set<String> keys = exits.keySet();
        for(String exit : keys) {
            returnString += " " + exit;
        }
        return returnString;
    }
    
    /**
     * Returns the room directly in the direction indicated by the parameter.
     * 
     * @param direction wanting to go to
     * @return the next room to go to
     */
    public Room getExit(String direction) 
    {
        return exits.get(direction);
    }
    
    /**
     * Return a string describing the room's items, one per line with its weight, for example
     * "ITEMS:
     *     cookie  1.0 lbs"
     * @return Details of the room's items.
     */
    private String getItemString() 
    {
        String returnString = "ITEMS:";
        Set<String> keys = items.keySet();
        for(String item : keys) {
            // Each item goes on its own indented line with its weight, e.g. a 1.0 lb cookie gives
            // "   cookie  1.0 lbs".
            returnString += "\n   " + item + "  " + items.get(item).getWeight() + " lbs";
        }
        return returnString;
    }
    
    /**
     * Returns the specified item if the room contains the item.
     * 
     * @param name name of item
     * @return item in the room
     */
    public Item getItem(String name)
    {
        if(items.containsKey(name))
        {
            return items.get(name);
        } else
            return null;
    }
    
    /**
     * Return a string describing the room's characters, for example
     * "CHARACTER;   Alan   John".
     * @return Details of the room's characters
     */
    private String getNHCString() 
    {
        String returnString = "CHARACTER;";
        Set<String> keys = characters.keySet();
        for(String charac : keys) {
            // Character names follow on the same line, each preceded by three spaces.
            returnString += "   " + charac;
        }
        return returnString;
    }
    
    /**
     * Returns the specified character if the room contains the character.
     * 
     * @param name name of character
     * @return character in the room
     */
    public NHC getNHC(String name)
    {
        if(characters.containsKey(name))
        {
            return characters.get(name);
        } else
            return null;
    }
    
    /**
     * Returns the fire status of the room.
     * 
     * @return boolean value indicating fire status
     */
    public boolean onFire()
    {
        return fire;
    }
    
    /**
     * Sets the fire status of the room to indicate if the room is on fire or not.
     * 
     * @param flames Boolean value indicating true or false for room being on fire.
     */
    public void setFire(boolean flames)
    {
        // Player reads this flag to refuse dropping fire-gear here and to show a smoke notice
        // instead of the description on retreat.
        fire = flames;
    }
}
