/*
 * Pool of reusable arrays: get by size and class, give back with put, and trim held memory.
 */
package app.cache2;

public interface ArrayPool {
    void trimMemory();

    <T> T get(int size, Class<T> arrayClass);

    @Deprecated
    <T> void putTyped(T array, Class<T> arrayClass);

    <T> void put(T array);
}
