package auth;

/**
 * UserIdentity is an interface that is used to get user info
 */
public interface UserIdentity {

    /**
     * This method is used to get the uid.
     *
     * @return String: uid
     */
    String getUid();

    /**
     * This method is used to get the display name.
     *
     * @return String: display name
     */
    String getDisplayName();
}
