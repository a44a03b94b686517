/*
 * Cancelable contract that adds a pause step alongside cancel and finish.
 */
package app.annotation;

public interface PausableTask extends Cancelable {
    void pause();
}
