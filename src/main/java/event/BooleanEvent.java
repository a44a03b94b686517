/*
 * Carries a single true/false flag, set once in the constructor.
 */
package event;

public class BooleanEvent {

    public final boolean flag;

    public BooleanEvent(boolean flag) {
        this.flag = flag;
    }
}
