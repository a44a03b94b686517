package tasks;

import impl.RunnableQueue;

/**
 * CompletionNotifier owns a dispatcher and runs the runnables posted to it.
 */
public class CompletionNotifier {
    public RunnableQueue notifier = new RunnableQueue();

    /**
     * This method is used to mark the dispatcher as dispatched and run the posted runnables.
     */
    public void notifyListeners() {
        // The dispatched flag is read outside the lock. Two callers can both see false, but the
        // second one rechecks it under the lock and skips the runnables.
        RunnableQueue queue = notifier;
        if (!queue.dispatched) {
            synchronized (queue.lock) {
                if (queue.dispatched) {
                    return;
                }
                // The flag is set before the runnables run, so a later call skips the loop.
                // Runnables run on the calling thread while the lock is held.
                queue.dispatched = true;
                for (Runnable runnable : queue.runnables) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * This method is used to get dispatcher.
     * @return Dispatcher
     */
    public Dispatcher getDispatcher() {
        return notifier;
    }
}
