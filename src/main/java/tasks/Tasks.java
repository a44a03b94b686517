package tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import impl.TaskImpl;
import impl.TaskUtils;

/**
 * Tasks
 * You can use this class to create Task objects.
 */
public class Tasks {
    public static TaskUtils helper = new TaskUtils();
    /**
     * Create a task that has already been completed.
     * @param result The result to set in the created task if successful
     * @param <TResult> TResult.
     * @return Task instance that has already been completed
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return TaskUtils.fromResult(result);
    }

    /**
     * Create a task that has already been completed.
     * @param exception The exception to set in the created task if an error occurs
     * @param <TResult> TResult.
     * @return Task instance that has already been completed
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        // Goes through a completion source so the returned task is already failed when handed out.
        TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        tcs.setException(exception);
        return tcs.getTask();
    }

    /**
     * Returns a task that will be completed after all the provided tasks are completed.
     * @param tasks The collection of tasks to wait for
     * @return A task whose result is the list of the provided tasks
     */
    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        return TaskUtils.whenAllComplete(tasks);
    }

    /**
     * Returns a task that will be completed after all the provided tasks are completed.
     * @param tasks The tasks to wait for
     * @return A task whose result is the list of the provided tasks
     */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        // Varargs are wrapped as a fixed-size list view over the array.
        return TaskUtils.whenAllComplete(Arrays.asList(tasks));
    }

    /**
     * Return a canceled task.
     * @param <TResult> TResult.
     * @return Task instance that has been canceled
     */
    public static <TResult> Task<TResult> forCanceled() {
        // The task is cancelled before it is returned, so callers never see it in a pending state.
        TaskImpl<TResult> task = new TaskImpl<TResult>();
        task.cancel();
        return task;
    }

    /**
     * Returns a task whose result is the list of results of the provided tasks.
     * @param tasks The tasks to wait for
     * @param <TResult> TResult.
     * @return Task with the list of results
     */
    public static <TResult> Task<List<TResult>> whenAllResult(Task<?>... tasks) {
        return TaskUtils.whenAllResult(Arrays.asList(tasks));
    }

    /**
     * Returns a task whose result is the list of results of the provided tasks.
     * @param tasks The collection of tasks to wait for
     * @param <TResult> TResult.
     * @return Task with the list of results
     */
    public static <TResult> Task<List<TResult>> whenAllResult(Collection<? extends Task<TResult>> tasks) {
        return TaskUtils.whenAllResult(tasks);
    }

    /**
     * base on other tasks to formed a new task.
     * @param tasks The set of tasks to wait for
     * @return A task that completes when all the provided tasks have completed.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        return TaskUtils.whenAll(tasks);
    }

    /**
     * base on other tasks to formed a new task.
     * @param tasks Collection of tasks that need to be executed
     * @return A task that completes when all the provided tasks have completed.
     */
    public static Task<Void> whenAll(Task<?>... tasks) {
        return TaskUtils.whenAll(Arrays.asList(tasks));
    }

    /**
     * Runs the callable on the background executor.
     * @param callable One callable executed by a task
     * @param <TResult> Generic of return results
     * @return A task that completes when the callable has run
     */
    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        // Shares the single helper instance with callOnExecutor and callInline, so the three
        // differ only in which executor runs the callable.
        return helper.callOnExecutor(TaskExecutors.getBackgroundExecutor(), callable);
    }

    /**
     * Runs the callable on the given executor.
     * @param executor Executor that runs the callable
     * @param callable One runnable executed by a task
     * @param <TResult> Generic of return results
     * @return A task that will complete successfully when a task runs
     */
    public static <TResult> Task<TResult> callOnExecutor(Executor executor, Callable<TResult> callable) {
        return helper.callOnExecutor(executor, callable);
    }

    /**
     * Runs the callable on the calling thread.
     * @param callable One runnable executed by a task
     * @param <TResult> Generic of return results
     * @return A task that will complete successfully when a task runs
     */
    public static <TResult> Task<TResult> callInline(Callable<TResult> callable) {
        return helper.callOnExecutor(TaskExecutors.getDirectExecutor(), callable);
    }

    /**
     * Blocking the current thread waits for the end of the task.
     * @param task A task to wait for
     * @param <TResult>
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // Refuses to block the UI thread. A task that is already complete is returned at once,
        // with no listener attached and no wait.
        TaskUtils.checkNotMainThread("await must not be called on the UI thread");
        if (task.isComplete()) {
            return TaskUtils.extractResult(task);
        }
        TaskUtils.AwaitListener listener = new TaskUtils.AwaitListener();
        // The same listener is added for both success and failure, so either outcome releases the
        // latch. Cancellation is not covered by these two listeners.
        task.addOnSuccessListener(listener).addOnFailureListener(listener);
        // Waits with no time limit. If the task never succeeds or fails, this thread stays blocked
        // until it is interrupted.
        listener.latch.await();
        return TaskUtils.extractResult(task);
    }

    /**
     * Blocking the current thread waits for the task to end and has a timeout.
     * @param task A task to wait for
     * @param timeout The maximum time to wait. If it is zero, it does not have to wait
     * @param unit timeout parameter unit
     * @param <TResult>
     * @return the result of the task
     * @throws ExecutionException
     * @throws InterruptedException
     * @throws TimeoutException
     */
    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        TaskUtils.checkNotMainThread("await must not be called on the UI thread");
        if (!task.isComplete()) {
            TaskUtils.AwaitListener listener = new TaskUtils.AwaitListener();
            task.addOnSuccessListener(listener).addOnFailureListener(listener);
            // The latch wait returns false when the timeout elapses first. A timeout of zero or
            // less checks once and does not wait.
            boolean finished = listener.latch.await(timeout, unit);
            // An incomplete task after the wait becomes a TimeoutException and not an
            // ExecutionException, so callers can tell a timeout from a failure.
            if (!finished) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        // Reached either because the task was already complete or because the latch opened within
        // the time limit.
        return TaskUtils.extractResult(task);
    }

}
