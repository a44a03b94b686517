package token;

import tasks.Task;

/**
 * TokenFetcher is an interface of a method for obtaining a token.
 */
public interface TokenFetcher {
    /**
     * This method is used to get token.
     *
     * @param forceRefresh force to get token.
     *
     * @return Task:TokenResult
     */
    Task<TokenResult> fetchToken(boolean forceRefresh);

    /**
     * This method is used to get token result.
     *
     * @return Task:TokenResult
     */
    Task<TokenResult> getTokenResult();
}
