package message;

import org.greenrobot.eventbus.EventBus;

import event.CancelEvent;

/**
 * The interaction notices arrive over IM and are stored by NoticeMessageHandler; screens show
 * them from the database.
 */
public class NoticeManager {

    private static NoticeManager instance;

    public static synchronized NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    /**
     * Makes the screens read the stored notices again (the message badge and the notice row of
     * the conversation list), the same signal NoticeMessageHandler gives after storing new ones.
     */
    public void refreshNotices() {
        EventBus.getDefault().post(new CancelEvent());
    }
}
