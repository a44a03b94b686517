package token;

/**
 * TokenResult is an interface for storing token result.
 */
public interface TokenResult {

    /**
     * This method is used to get expiration timestamp.
     *
     * @return long
     */
    long getExpirationTimestamp();

    /**
     * This method is used to get issued at timestamp.
     *
     * @return long
     */
    long getIssuedAtTimestamp();

    /**
     * This method is used to get auth token.
     *
     * @return String
     */
    String getAuthToken();

    /**
     * This method is used to get auth timestamp.
     *
     * @return long
     */
    long getAuthTimestamp();
}
