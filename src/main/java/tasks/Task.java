package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * Task is an abstract class of api task.
 * methods: onSuccessTask, getResult, getException,
 * isSuccessful, isCanceled, isComplete, addOnCompleteListener,
 * continueWithTask, addOnSuccessListener, addOnFailureListener.
 *
 * @param <TResult>
 */
public abstract class Task<TResult> {

    /**
     * This method is used to continue with another task when this task succeeds.
     *
     * @param <TContinuationResult> TContinuationResult.
     * @param continuation SuccessContinuation<TResult,TContinuationResult>.
     * @return Task<TContinuationResult>.
     * @throws UnsupportedOperationException onSuccessTask is unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        // The default throws. Subclasses must override it before callers can chain another task on
        // success.
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    /**
     * This method is used to continue with another task on the executor when this task succeeds.
     *
     * @param <TContinuationResult> TContinuationResult.
     * @param executor Executor.
     * @param continuation SuccessContinuation<TResult,TContinuationResult>.
     * @return Task<TContinuationResult>.
     * @throws UnsupportedOperationException onSuccessTask is unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        // Same as the one-argument form: it throws unless a subclass overrides it, and the
        // executor is ignored here.
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    /**
     * This method is used to get the result of a task.
     *
     * @return TResult.
     */
    public abstract TResult getResult();

    /**
     * This method is used to get an exception of a task.
     *
     * @return Exception.
     */
    public abstract Exception getException();

    /**
     * This method is used to get the result of a task.
     *
     * @param aClass Class<E>.
     * @param <E> extends Throwable.
     * @return TResult.
     * @throws E exception.
     */
    public abstract <E extends Throwable> TResult getResult(Class<E> aClass) throws E; //NOSONAR

    /**
     * This method is used to find out whether the task is completed successfully.
     * @return boolean.
     */
    public abstract boolean isSuccessful();

    /**
     * This method is used to find out whether the task is canceled.
     * @return boolean.
     */
    public abstract boolean isCanceled();

    /**
     * This method is used to judge whether the task is complete.
     * @return boolean.
     */
    public abstract boolean isComplete();

    /**
     * Add a listener function to determine whether the task has been canceled
     * @param onCanceledListener OnCanceledListener.
     * @param executor Executor.
     * @return Task<TResult>.
     * @throws UnsupportedOperationException addOnCanceledListener is unsupported.
     */
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        // The default throws. A subclass has to override it before cancel listeners can be
        // attached through an executor.
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * Add a listener function to determine whether the task has been canceled
     * @param activity Activity.
     * @param onCanceledListener OnCanceledListener.
     * @return Task<TResult>.
     * @throws UnsupportedOperationException addOnCanceledListener is unsupported.
     */
    public Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener onCanceledListener) {
        // The default throws. The Activity-bound cancel listener is only available in subclasses
        // that override it.
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * To determine whether the task has been canceled or not, add a listener function.
     * @param onCanceledListener OnCanceledListener.
     * @return Task<TResult>.
     * @throws UnsupportedOperationException addOnCanceledListener is unsupported.
     */
    public Task<TResult> addOnCanceledListener(OnCanceledListener onCanceledListener) {
        // The default throws. Only the success and failure listener methods are abstract, so only
        // those are guaranteed on every task.
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * Add a listener function to determine whether the task has completed.
     * @param onCompleteListener OnCompleteListener<TResult>.
     * @return Task<TResult>.
     * @throws UnsupportedOperationException addOnCompleteListener is unsupported.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        // The default throws. Callers waiting on completion, such as await, use the success and
        // failure listeners instead of this one.
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * Add a listener function to determine whether the task has completed.
     * @param executor Executor.
     * @param onCompleteListener OnCompleteListener<TResult>.
     * @return Task<TResult>.
     * @throws UnsupportedOperationException addOnCompleteListener is unsupported.
     */
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        // The default throws. Overrides that take an executor decide which thread the completion
        // callback runs on.
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * Add a listener function to determine whether the task has completed.
     * @param activity Activity.
     * @param onCompleteListener OnCompleteListener<TResult>.
     * @return Task<TResult>.
     * @throws UnsupportedOperationException addOnCompleteListener is unsupported.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> onCompleteListener) {
        // The default throws. Subclasses must override it to bind the completion listener to an
        // Activity.
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * This method is used to continue processing the task.
     * @param continuation Continuation<TResult,Task<TContinuationResult>>.
     * @param <TContinuationResult> TContinuationResult.
     * @return Task<TContinuationResult>.
     * @throws UnsupportedOperationException continueWithTask is unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        // The default throws. The continuation returns a task, so the result is chained to that
        // task's own completion.
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * This method is used to continue processing the task.
     * @param executor Executor.
     * @param continuation Continuation<TResult, Task<TContinuationResult>>.
     * @param <TContinuationResult> TContinuationResult.
     * @return Task<TContinuationResult>.
     * @throws UnsupportedOperationException continueWithTask is unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        // The default throws. An override runs the continuation on the given executor.
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * This method is used to continue processing the task.
     * @param continuation Continuation<TResult,TContinuationResult>.
     * @param <TContinuationResult> TContinuationResult.
     * @return Task<TContinuationResult>.
     * @throws UnsupportedOperationException continueWith is unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        // The default throws. The continuation returns a plain value, unlike continueWithTask,
        // whose continuation returns a task.
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * This method is used to continue processing the task.
     * @param executor Executor.
     * @param continuation Continuation<TResult, TContinuationResult>.
     * @param <TContinuationResult> TContinuationResult.
     * @return Task<TContinuationResult>.
     * @throws UnsupportedOperationException continueWith is unsupported.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // The default throws. An override runs the value-returning continuation on the given
        // executor.
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * Add a listener function to determine whether the task has successfully completed.
     * @param onSuccessListener OnSuccessListener<TResult>.
     * @return Task<TResult>.
     */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> onSuccessListener);

    /**
     * Add a listener function to determine whether the task has successfully completed.
     * @param executor Executor.
     * @param onSuccessListener OnSuccessListener<TResult>.
     * @return Task<TResult>.
     */
    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> onSuccessListener);

    /**
     * Add a listener function to determine whether the task has successfully completed.
     * @param activity Activity.
     * @param onSuccessListener OnSuccessListener<TResult>.
     * @return Task<TResult>.
     */
    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> onSuccessListener);

    /**
     * Add a listener function to determine whether the task has failed.
     * The listener function is triggered when the task has an exception during execution.
     * If the task is successful, it does not trigger.
     * @param onFailureListener OnFailureListener.
     * @return Task<TResult>.
     */
    public abstract Task<TResult> addOnFailureListener(OnFailureListener onFailureListener);

    /**
     * Add a listener function to determine whether the task has failed.
     * The listener function is triggered when the task has an exception during execution.
     * If the task is successful, it does not trigger.
     * @param executor Executor.
     * @param onFailureListener OnFailureListener.
     * @return Task<TResult>.
     */
    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    /**
     * Add a listener function to determine whether the task has failed.
     * The listener function is triggered when the task has an exception during execution.
     * If the task is successful, it does not trigger.
     * @param activity Activity.
     * @param onFailureListener OnFailureListener.
     * @return Task<TResult>.
     */
    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener onFailureListener);

}
