/*
 * Has no fields; sending an instance is itself the whole signal.
 */
package event;

public class PingEvent {
}
