package platform;

/**
 * Holds the name of the platform the code runs on.
 */
public class Platform {
    public static final Platform INSTANCE = new Platform();

    /**
     * A mutable default on the shared singleton. setName changes the name for every caller of
     * getInstance.
     */
    public String name = "Java";

    /**
     * This method is used to get instance of platform.
     *
     * @return Platform instance
     */
    public static Platform getInstance() {
        return INSTANCE;
    }

    /**
     * This method is used to get name of platform.
     *
     * @return name name of platform
     */
    public String getName() {
        return name;
    }

    /**
     * This method is used to set name for platform.
     *
     * @param name name of platform
     */
    public void setName(String name) {
        this.name = name;
    }
}
