/*
 * Carries a single int index, set once by the constructor.
 */
package event;

public class IndexEvent {

    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
