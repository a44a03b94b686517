package manager;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

/**
 * What the message sender needs besides the IM client: the application context (for its texts)
 * and new message ids.
 */
public class MessageHelper {

    private static MessageHelper instance;

    public static synchronized MessageHelper getInstance() {
        if (instance == null) {
            instance = new MessageHelper();
        }
        return instance;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    /**
     * A new id, unique across devices, for a message (it also names the message's uploaded file).
     */
    public String generateMsgId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
