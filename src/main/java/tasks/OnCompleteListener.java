package tasks;

/**
 * Callback class for API tasks.
 * When the task is completed, the listener triggers the onComplete() method.
 *
 * @param <TResult>
 */
public interface OnCompleteListener<TResult> {

    /**
     * This method is invoked when this task is completed.
     *
     * @param task Task<TResult>
     */
    void onComplete(Task<TResult> task);
}
