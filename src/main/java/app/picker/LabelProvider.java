/*
 * Supplies a text label for an object through one getter.
 */
package app.picker;

public interface LabelProvider {

    String getLabel();

}
