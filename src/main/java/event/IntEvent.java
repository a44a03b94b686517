/*
 * Carries a single int value, set once by the constructor.
 */
package event;

public class IntEvent {

    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
