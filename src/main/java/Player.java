import java.util.HashMap;
import java.util.Set;
import java.util.Stack;

/**
 * Provides an individual for the user of the game - room as well as the basic actions the user can perform.
 * 
 * Players have a current room field, weight capacity, a hashmap for all the items they are carrying,
 * the room log they can access to move back to a previous room, and finally a boolean field indicating if they have protection from the fire.
 */
public class Player
{
    private Room currentRoom;
    private double weightCapacity;
    private HashMap<String, Item> itemsCarried;
    private Stack<Room> roomLog;
    private boolean protection;
    
    /**
     * Starting free capacity in pounds. weightCapacity holds what is left of it, so taking an item
     * lowers it and dropping an item raises it again.
     */
    private static final double MAX_WEIGHT = 35;

    /**
     * Constructs empty player.
     * 
     * @param startRoom The first room the player is in
     */
    public Player(Room startRoom)
    {
        currentRoom = startRoom;
        weightCapacity = MAX_WEIGHT;
        itemsCarried = new HashMap<String, Item>();
        roomLog = new Stack<Room>();
        protection = false;
    }

    /**
     * Sets current room and stores old room in the room log.
     * 
     * @param newRoom room to move player into
     */
    public void setRoom(Room newRoom)
    {
        // The room being left is pushed before it is replaced, so retreat() can walk the path back
        // in reverse order, one room per call.
        roomLog.push(currentRoom);
        currentRoom = newRoom;
    }
    
    /**
     * Sets current room to the room at the top of the room log (if not empty).
     * 
     * @return short description of the room moved into, or a notice if it is on fire or there is no previous room.
     */
    public String retreat() 
    {
        // The log is empty only before the first move, or after every move has been retreated.
        if(roomLog.isEmpty()) {
            return "You are at your original position!  It's just onward from here.";
        }
        // Popping the room means a retreat adds nothing to the log. Repeated retreats go further
        // back and never return forward.
        currentRoom = roomLog.pop();
        // The fire check only changes the message. The player has already moved into the room
        // either way.
        if(!currentRoom.onFire()) {
            return currentRoom.getShortDescription();
        } else {
            return "You moved to the previous room,but it is too smokey to see anything.";
        }
    }

    /**
     * Returns room of player in.
     * 
     * @return current room of player
     */
    public Room getRoom()
    {
        return currentRoom;
    }
    
    /**
     * Transfers item to player's inventory from the room they are in if they have enough room in their 
     * weight capacity for the item.
     * 
     * @param item 
     * @return string indicating if the player took the item or if they are too weak to carry it
     */
    public String takeItem(String item)
    {
        Item object = currentRoom.getItem(item);
        if(object == null) {
            return "There is no such item for you to pick up!";
        } else if(weightCapacity >= object.getWeight()) {
            // The item is keyed by the name asked for. It went into the room under its own name,
            // so a later drop puts it back under the same key.
            itemsCarried.put(item, object);
            weightCapacity -= object.getWeight();
            return "You took " + currentRoom.removeItem(item).getName();
        } else {
            return "You are too weak to carry that!";
        }
    }
    
    /**
     * Removes specified item from players inventory and puts it in their current room.
     * Will not remove the fire-gear if you are in a room that is on fire.
     * 
     * @param item
     * @return string indicating if the item was removed from player or not in their inventory.
     */
    public String removeItem(String item)
    {
        if (itemsCarried.containsKey(item)) {
            
            // Fire-gear can only be dropped in a room that is not burning. Any other carried item
            // drops anywhere.
            if(item.equals("fire-gear") && currentRoom.onFire()){
                return "You cannot take off your gear in here! It's too hot!";
            } else {
                currentRoom.addItem(itemsCarried.get(item));
                Item object = itemsCarried.get(item);
                itemsCarried.remove(item);
                // The item's weight is handed back, which undoes the subtraction made when it was
                // taken.
                weightCapacity += object.getWeight();
                return "You dropped " + item;
            } 
        } else
            return "You do not have such an item.";
    }
    
    /**
     * Returns a string representation of the each of the items the player is carrying and their weights.
     * 
     * @return description of items in carried inventory
     */
    public String getItemsCarried()
    {
        StringBuffer sb = new StringBuffer("CARRIED ITEMS: ");
        if(itemsCarried.size() == 0) {
            sb.append("(none)");
            return sb.toString();
        } else {
            Set<String> itemSet = itemsCarried.keySet();
            // HashMap gives no fixed key order, so the list order can change between calls.
            for (String item : itemSet) {
                sb.append("\n" + item + "  " + itemsCarried.get(item).getWeight());
            }
            return sb.toString();
        }
    }
    
    /**
     * Checks for the specified item in the player's item hashmap
     * 
     * @param the item the user wants to know if the player has
     */
    public boolean hasItem(String item)
    {
        return itemsCarried.containsKey(item);
    }
    
    /**
     * Returns the specified item object from their itemCarried hashmap.
     * 
     * @param the item the user wants to retrieve
     * @return the item object within the user's items
     */
    public Item getCarriedItem(String item)
    {
        if(hasItem(item)) {
            return itemsCarried.get(item);
        } else {
            return null;
        }
    }

    /**
     * Eats the cookie item in playerItems and allows the player to increase their weight capacity.
     * 
     * @param item String representation of item wanted to eat.
     * @return information about item eaten
     */
    public String eat(String item)
    {
        if(itemsCarried.containsKey(item)) {
            // Only an item named "cookie" can be eaten. Any other carried item stays in the
            // inventory.
            if(item.equals("cookie")) {
                itemsCarried.remove("cookie");
                // Free capacity is set to 100, not raised by 100, whatever is already carried.
                // Items dropped afterwards add their weight on top of that 100.
                weightCapacity = 100;
                return "You ate the special cookie! Now you can carry 100 lbs more of items!";
            }
            return "You cannot eat that.";
        } else {
            return "You do not have that.";
        }
    }
    
    /**
     * Returns the protection status of player against the fire 
     * 
     * @return the protection status of the player
     */
    public boolean isProtected()
    {
        return protection;
    }
    
    /**
     * Sets the protection status of the player
     * 
     * @param protection status
     */
    public void setProtection(boolean protection)
    {
        this.protection = protection;
    }
}
