/*
 * Contract for work that can be stopped early or brought to its end.
 */
package app.annotation;

public interface Cancelable {
    void cancel();

    void finish();
}
