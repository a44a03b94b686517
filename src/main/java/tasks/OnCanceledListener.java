package tasks;

/**
 * OnCanceledListener is an interface used to listen to the behavior of canceling the task.
 */
public interface OnCanceledListener {

    /**
     * A new operation will be carried out when onCancelled is receiving Notification
     * that the task has been canceled.
     */
    void onCanceled();

}
