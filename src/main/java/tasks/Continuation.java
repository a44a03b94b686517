package tasks;

/**
 * Continuation is an interface for receiving results from tasks.
 *
 * @param <TResult>
 * @param <TContinuationResult>
 */
public interface Continuation<TResult,TContinuationResult> {

    /**
     * receiving results from tasks.
     *
     * @param task Task<TResult>.
     * @return TContinuationResult.
     * @throws Exception
     */
    TContinuationResult then(Task<TResult> task) throws Exception;

}
