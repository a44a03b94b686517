/*
 * Declares a final class whose body is empty, so it does nothing.
 */
package gnss.util;

public final class EmptyHolderE {}
