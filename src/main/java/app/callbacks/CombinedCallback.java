/*
 * Joins the notify and action callbacks into one interface and adds no members.
 */
package app.callbacks;

public interface CombinedCallback extends NotifyCallback, ActionCallback {
}
