/*
 * Carries a single int sequence number, set once by the constructor.
 */
package event;

public class SequenceEvent {

    public final int sequence;

    public SequenceEvent(int sequence) {
        this.sequence = sequence;
    }

}
