package app.picker.wheel;

/**
 * Listener notified with a new position of a wheel.
 */
public interface OnValueChangedListener {

    /**
     * Receives the wheel's position after it changes.
     */
    void onValueChanged(int newPosition);

}
