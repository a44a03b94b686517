/*
 * Declares three constants, 1, 2 and 4, each a distinct single bit, so any OR of them can be split
 * back apart.
 */
package app.table;

public final class FlagBits {
  public static final int FLAG_ONE = 1;
  public static final int FLAG_TWO = 2;
  public static final int FLAG_FOUR = 4;
}
