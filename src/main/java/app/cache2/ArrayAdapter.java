/*
 * Per-array-type helper: gives a tag, a length lookup, allocation and element size in bytes.
 */
package app.cache2;

public interface ArrayAdapter<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
