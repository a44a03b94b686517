package token;

import tasks.Task;

/**
 * TokenManager is an interface for managing tokens.
 */
public interface TokenManager {

    /**
     * This method is used to get uid
     *
     * @return String
     */
    String getUid();

    /**
     * This method is used to get token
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

    /**
     * This method is used to add a token listener
     *
     * @param listener TokenListener
     */
    void addTokenListener(TokenListener listener);

    /**
     * This method is used to remove a token listener
     *
     * @param listener TokenListener
     */
    void removeTokenListener(TokenListener listener);
}
