/*
 * Has no fields; the type itself is the whole message carried.
 */
package event;

public class CancelEvent {
}
