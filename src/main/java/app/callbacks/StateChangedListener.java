/*
 * Reports a state change as two flags, with no source object passed.
 */
package app.callbacks;

public interface StateChangedListener {

    void onStateChanged(boolean isFinish, boolean isSucc);
}
