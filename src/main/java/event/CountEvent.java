/*
 * Carries a single int count, set once in the constructor.
 */
package event;

public class CountEvent {

    public final int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
