/*
 * Builds conversation keys as "<login uid>_<peer uid>", for example 7 and 42 give "7_42". With no
 * login user, or uid 0, it returns an empty string.
 */
package app.im.message;

import app.context.UserSessionManager;

public class SessionIdHelper {
    public static String buildSessionId(int peerUid) {
        if (UserSessionManager.getInstance().getLoginUser() == null
                || UserSessionManager.getInstance().getLoginUser().uid == 0) {
            return "";
        }
        return UserSessionManager.getInstance().getLoginUser().uid + "_" + peerUid;
    }
}
