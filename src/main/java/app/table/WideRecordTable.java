/*
 * Reads a record of strings, an unsigned short, two unsigned 32-bit values and two PermissionUtils
 * views from a little-endian ByteBuffer, and writes one through static o000000O_2 builder helpers.
 * The scalar, string and view getters pass their slot number to OooO0Oo and read at the non-zero
 * result plus OooO00o, returning null or 0 when that result is zero. RecordTable reaches instances
 * of this class through its slot 8 vector, repositioning one view with reset. WideRecordBuilder
 * resolves one element of such a vector by position.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import o0O0OoO.o000000O_2;
import o0O0OoO.o000OO_2;
import o0O0OoO.o000OOo_2;
import o0O0OoO.o0OOO0o_2;

@SuppressWarnings("unused")
public final class WideRecordTable extends o000OO_2 {
  // Follows the relative offset stored at the given position.
  public static int readIndirect(int offset, ByteBuffer _bb) { return o000OO_2.OooO0OO(offset, _bb); }

  public static void init() { o000OOo_2.OooO00o(); }

  public static WideRecordTable getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new WideRecordTable()); }

  public static WideRecordTable getRootAsRecord(ByteBuffer _bb, WideRecordTable table) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Forces little-endian order on the caller's buffer, then adds the root int to the current
    // position, so position 0 holding 16 puts the table at index 16.
    return table.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public WideRecordTable reset(int _i, ByteBuffer _bb) {
    this.setPosition(_i, _bb);
    return this;
  }

  public void setPosition(int _i, ByteBuffer _bb) {
    this.OooO0oO(_i, _bb);
  }

  public long getTimestamp() {
    int o = this.OooO0Oo(20);
    // Reads slot 20 as an unsigned 32-bit value, so stored bits 0x80000000 give 2147483648.
    return o != 0 ? ((long) this.OooO0O0.getInt(o + this.OooO00o)) & 0xFFFFFFFFL : 0L;
  }

  public long getTotal() {
    int o = this.OooO0Oo(10);
    return o != 0 ? ((long) this.OooO0O0.getInt(o + this.OooO00o)) & 0xFFFFFFFFL : 0L;
  }

  public PermissionUtils getPrimary() {
    return getPrimary(new PermissionUtils());
  }

  public PermissionUtils getPrimary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(4);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public PermissionUtils getSecondary() {
    return getSecondary(new PermissionUtils());
  }

  public PermissionUtils getSecondary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(12);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public String getLabel() {
    int o = this.OooO0Oo(18);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  /**
   * Slot 6 is also read as a string by getName. Each text slot here (6, 14, 16 and 18) has a
   * matching byte view with element size 1.
   */
  public ByteBuffer getBlob6Buffer() {
    return OooOOO0(6, 1);
  }

  public String getName() {
    int o = this.OooO0Oo(6);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  public ByteBuffer getBlob(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 6, 1);
  }

  public ByteBuffer getBlob18Buffer() {
    return OooOOO0(18, 1);
  }

  public String getAlias() {
    int o = this.OooO0Oo(14);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  public ByteBuffer getBlob14Buffer() {
    return OooOOO0(14, 1);
  }

  public ByteBuffer getBlob14(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 14, 1);
  }

  public int getShortValue() {
    int o = this.OooO0Oo(8);
    // Masking with 0xFFFF reads the short as unsigned, so a stored -1 yields 65535.
    return o != 0 ? 0xFFFF & this.OooO0O0.getShort(o + this.OooO00o) : 0;
  }

  public String getTitle() {
    int o = this.OooO0Oo(16);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  public ByteBuffer getBlob16Buffer() {
    return OooOOO0(16, 1);
  }

  public ByteBuffer getBlob16(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 16, 1);
  }

  public ByteBuffer getBlob18(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 18, 1);
  }

  /**
   * Passes 9 to Oooooo; the add helpers use field indices 0 through 8, each exactly once.
   */
  public static void startRecord(o000000O_2 builder) { builder.Oooooo(9); }

  public static void addLeadingInt(o000000O_2 builder, int couponId) { builder.OooOOo(0, couponId, 0); }

  public static void addWideLong(o000000O_2 builder, long positionId) { builder.OooOO0O(3, (int) positionId, 0); }

  public static void addCount(o000000O_2 builder, int status) { builder.OooOOo(4, status, 0); }

  public static void addKind(o000000O_2 builder, int addBalance) { builder.OooOOOO(1, addBalance, 0); }

  /**
   * Unlike SmallRecordTable.addTimestamp, this casts to int and stores only the low 32 bits.
   */
  public static void addTimestamp(o000000O_2 builder, long value) { builder.OooOO0O(8, (int) value, 0); }

  public static void addSize(o000000O_2 builder, int type) { builder.OooOOOO(7, type, 0); }

  public static void addFlags(o000000O_2 builder, int type) { builder.OooOOOO(5, type, 0); }

  /**
   * The short cast keeps only the low 16 bits, so 70000 is stored as 4464 (70000 minus 65536).
   */
  public static void addShortValue(o000000O_2 builder, int title) { builder.OooOOOo(2, (short) title, 0); }

  public static void addStamp(o000000O_2 builder, int onClickListener) { builder.OooOOOO(6, onClickListener, 0); }

  public static int endRecord(o000000O_2 builder) { return builder.OooOooo(); }

  public static final class WideRecordBuilder extends o0OOO0o_2 {
    public WideRecordBuilder wrapBuffer(int i, int size, ByteBuffer byteBuffer) {
      this.OooO0O0(i, size, byteBuffer);
      return this;
    }

    public WideRecordTable buildAt(int j) {
      return buildInto(new WideRecordTable(), j);
    }

    /**
     * Resolves the element at OooO00o(size) through its stored offset and resets the table there
     * on the same buffer.
     */
    public WideRecordTable buildInto(WideRecordTable table, int size) {
      int offset = OooO00o(size);
      int dataSize = WideRecordTable.readIndirect(offset, this.OooO0Oo);
      return table.reset(dataSize, this.OooO0Oo);
    }
  }
}
