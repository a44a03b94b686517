/*
 * Pairs a numeric code with its message text, both fixed at construction.
 */
package event;

/**
 * 用于通知错误信息提示
 *
 */
public class CodeMessageEvent {

    public final int code;
    public final String message;

    public CodeMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
