package tasks;

/**
 * Callback class for the task exception.
 * When an exception occurs during the task, the internal exception information is sent to the caller.
 */
public interface OnFailureListener {

    /**
     * Invoked when the {@link Task} fails.<br>
     * This method is used to pass the exception of {@link Task} to certain classes.
     *
     * @param exception Exception during the task processing
     */
    void onFailure(Exception exception);
}
