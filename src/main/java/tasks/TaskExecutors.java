package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import impl.ExecutorFactory;

/**
 *  TaskExecutors is a util class used to get Executor instances.
  */
public final class TaskExecutors {

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    /**
     * Executors are created once when INSTANCE is built, so every getter returns the same shared
     * objects.
     */
    public final ExecutorService backgroundExecutor = ExecutorFactory.getBackgroundExecutor();
    public final Executor directExecutor = new DirectExecutor();
    public final Executor uiExecutor = ExecutorFactory.getUiExecutor();

    /**
     * This method is used to get background executor instance.
     *
     * @return Executor instance
     */
    public static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    /**
     * This method is used to get direct executor instance.
     *
     * @return Executor instance
     */
    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    /**
     * This method is used to get uI executor instance.
     *
     * @return Executor instance
     */
    public static Executor getUiExecutor() {
        return INSTANCE.uiExecutor;
    }

    /** Runs each command on the calling thread. */
    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Runs the command synchronously on the caller's thread, so any exception propagates
            // straight to the caller.
            command.run();
        }
    }

}
