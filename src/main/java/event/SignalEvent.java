package event;

/**
 * 仅仅是一个信号
 */
public class SignalEvent {
}
