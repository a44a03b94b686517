/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package gnss.util;

public final class EmptyHolderB {}
