/*
 * Declares an empty final class that has no members and no behavior.
 */
package gnss.util;

public final class EmptyHolderA {}
