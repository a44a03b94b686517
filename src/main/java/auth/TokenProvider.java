package auth;

import tasks.Task;

/**
 * TokenProvider is an interface that is used to fetch tokens with or without
 * forcing a refresh.
 */
public interface TokenProvider {

    /**
     * This interface is used to fetch token.
     *
     * @param forceRefresh whether the refresh operation is forcibly performed.
     *
     * @return Task: Task<String>
     */
    Task<String> requestToken(boolean forceRefresh);
};
