/*
 * Carries a single text string, set once by the constructor.
 */
package event;

/**
 * 字符串
 */
public class StringEvent {
    public final String text;

    public StringEvent(String text) {
        this.text = text;
    }
}
