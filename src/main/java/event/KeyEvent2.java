/*
 * Carries a single key string, set once by the constructor.
 */
package event;

public class KeyEvent2 {

    public final String key;

    public KeyEvent2(String key) {
        this.key = key;
    }
}
