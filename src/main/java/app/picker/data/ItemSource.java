/*
 * Indexed typed collection exposing its size, lookup by index, and indexOf.
 */
package app.picker.data;

public interface ItemSource<T> {

    int getSize();

    T getItem(int index);

    int indexOf(T item);

}
