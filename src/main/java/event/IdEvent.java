/*
 * Carries a single long id, set once by the constructor.
 */
package event;

public class IdEvent {

    public final long id;

    public IdEvent(long id) {
        this.id = id;
    }
}
