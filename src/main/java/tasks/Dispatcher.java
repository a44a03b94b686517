package tasks;

/**
 * Dispatcher is an abstract class to which runnables can be posted
 */
public abstract class Dispatcher {

    /**
     * This method is used to post a runnable
     *
     * @param runnable Runnable
     * @return Dispatcher
     */
    public abstract Dispatcher post(Runnable runnable);

    /**
     * This method is used to determine whether dispatcher is posted
     *
     * @return boolean
     */
    public abstract boolean isDispatched();

}
