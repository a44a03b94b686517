package tasks;

import impl.TaskImpl;

/**
 *  TaskCompletionSource is a source used to support the result setting of tasks.
 *  method setException : Used to set internal exceptions.
 *  method setResult : Used to set up the results.
 *  method getTask : Used to call receive logic when the call is complete.
 *
 * @param <TResult>
 */
public class TaskCompletionSource<TResult> {
    /**
     * The source and its task share one object. Every setter forwards to this task, and getTask
     * returns the same instance.
     */
    public final TaskImpl<TResult> task = new TaskImpl<>();

    /** Creates a TaskCompletionSource instance.*/
    public TaskCompletionSource() { }


    /**
     * Create a TaskCompletionSource instance whose task is canceled when the dispatcher runs.
     *
     * @param dispatcher Dispatcher dispatcher
     */
    public TaskCompletionSource(Dispatcher dispatcher) {
        // The cancel runnable only runs when the dispatcher runs its queue. Until then the task
        // can still receive a result or an exception.
        dispatcher.post(new Runnable() {
            @Override
            public void run() {
                task.cancel();
            }
        });
    }


    /**
     * This method is used to get task.
     * @return Task Instance of Task
     */
    public Task<TResult> getTask() {
        return task;
    }


    /**
     * Set the input exception to the internal exception of current task.
     *
     * @param exception <b>Not allowed to be empty</b>.
     */
    public void setException(Exception exception) {
        task.setException(exception);
    }

    /**
     *  Sets the result for the current task.
     *
     * @param result Result object {@link TResult}
     */

    public void setResult(TResult result) {
        task.setResult(result);
    }

}
