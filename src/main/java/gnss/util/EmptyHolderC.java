/*
 * Declares a final class with an empty body and no behavior.
 */
package gnss.util;

public final class EmptyHolderC {}
