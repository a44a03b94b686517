package token;

/**
 * This listener is triggered whenever app get a new token or the token being invalidated.
 */
public interface TokenListener {

    /**
     * This function listen whenever token is changed.
     *
     * @param tokenInfo the info of token
     */
    void onTokenChanged(TokenInfo tokenInfo);
}
