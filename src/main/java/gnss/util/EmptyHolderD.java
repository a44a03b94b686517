/*
 * Declares an empty final class that holds no members at all.
 */
package gnss.util;

public final class EmptyHolderD {}
