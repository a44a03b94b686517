package tasks;

/**
 * SuccessContinuation is a type of API used to continuously execute tasks.
 *
 * @param <TResult>
 * @param <TContinuationResult>
 */
public interface SuccessContinuation<TResult,TContinuationResult>{

    /**
     * Continuously executes tasks.
     * @param tResult <TResult>
     * @return A {@code Task<TContinuationResult>};
     * @throws Exception
     */
    Task<TContinuationResult> then(TResult tResult) throws Exception;
}
