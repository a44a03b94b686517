/*
 * Carries a single int position, set once by the constructor.
 */
package event;

public class PositionEvent {

    public final int position;

    public PositionEvent(int position) {
        this.position = position;
    }
}
