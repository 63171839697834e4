/**
 * An item in the game.
 * Items have a name, a weight and a description, and remember whether
 * they have been used.
 *
 */
public class Item
{
    /**
     * Name, weight and description are set only in the constructor; only used can change
     * afterwards.
     */
    private String name;
    /**
     * The constructor does no range check, so any weight, including zero or a negative one, is
     * accepted.
     */
    private double weight;
    private String description;
    /**
     * Starts false, and setUsed can set it back to false as well as to true.
     */
    private boolean used;

    /**
     * @param name The item's name.
     * @param weight The item's weight in pounds.
     * @param description The item's description.
     */
    public Item(String name, double weight, String description)
    {
        this.name = name;
        this.weight = weight;
        this.description = description;
        used = false;
    }

    /**
     * @return The item's name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return The item's weight in pounds.
     */
    public double getWeight()
    {
        return weight;
    }

    /**
     * @return The item's description.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @return True if the item has been used.
     */
    public boolean getUsed()
    {
        return used;
    }

    /**
     * @param used Whether the item has been used.
     */
    public void setUsed(boolean used)
    {
        this.used = used;
    }
}
