package token;

/**
 * TokenInfo is an interface for token information storage.
 */
public interface TokenInfo {
    /**
     * This enum is used to indicate various states of the token.
     */
    enum TokenState {SIGNED_IN, TOKEN_UPDATED, TOKEN_INVALID, SIGNED_OUT};

    /**
     * This method is used to get token state.
     *
     * @return TokenState
     */
    TokenState getState();

    /**
     * This method is used to get token.
     *
     * @return String
     */
    String getToken();
}
