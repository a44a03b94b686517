/*
 * Holds one public constant, VERSION, whose value is 1.
 */
package app.table;

public final class DefaultFlags {
  public static final int VERSION = 1;
}
