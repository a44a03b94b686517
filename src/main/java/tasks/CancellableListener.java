package tasks;

/**
 * CancellableListener is an interface with a cancel method. It is used to provide the listener function triggered when the task is completed and the cancel function.
 */
public interface CancellableListener<TResult>{
    /**
     * Both methods are abstract, so every implementation must provide cancel as well as
     * onComplete.
     */
    void cancel();

    void onComplete(Task<TResult> task);
}
