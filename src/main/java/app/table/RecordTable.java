/*
 * Reads a record from a little-endian ByteBuffer and writes one through static helpers on an
 * o000000O_2 builder. getRootAsRecord turns the int stored at the buffer's position into the
 * table's index. The scalar, string and view getters then pass a slot number to OooO0Oo and read
 * at the non-zero result plus OooO00o, returning null, 0 or 0L when that result is zero. Vector
 * getters start from OooOO0o and step 4 bytes per entry, and nested PermissionUtils, ItemTable and
 * WideRecordTable views are reset onto the same buffer, so passing in an existing view reuses it.
 * RecordBuilder resolves one entry of such a vector by position.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import o0O0OoO.o000000O_2;
import o0O0OoO.o000OO_2;
import o0O0OoO.o000OOo_2;
import o0O0OoO.o0OOO0o_2;

@SuppressWarnings("unused")
public final class RecordTable extends o000OO_2 {
  // Follows the relative offset stored at the given position.
  public static int readIndirect(int offset, ByteBuffer _bb) { return o000OO_2.OooO0OO(offset, _bb); }

  public static void init() { o000OOo_2.OooO00o(); }

  public static RecordTable getRootAsRecord(ByteBuffer _bb) { return getRootAsRecord(_bb, new RecordTable()); }

  public static RecordTable getRootAsRecord(ByteBuffer _bb, RecordTable table) {
    // Sets little-endian order on the caller's own buffer, and the order stays set afterwards. The
    // root int is added to the current position, so an advanced buffer still works: position 8
    // holding 12 puts the table at index 20.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return table.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public RecordTable reset(int _i, ByteBuffer _bb) {
    this.setPosition(_i, _bb);
    return this;
  }

  public void setPosition(int _i, ByteBuffer _bb) {
    this.OooO0oO(_i, _bb);
  }

  public String getLabel() {
    int o = this.OooO0Oo(6);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  public long getTotal() {
    int o = this.OooO0Oo(14);
    // Widening and then masking with 0xFFFFFFFFL reads the int as unsigned, so bits 0xFFFFFFFF
    // yield 4294967295 rather than -1.
    return o != 0 ? ((long) this.OooO0O0.getInt(o + this.OooO00o)) & 0xFFFFFFFFL : 0L;
  }

  public PermissionUtils getPrimary() {
    return getPrimary(new PermissionUtils());
  }

  public PermissionUtils getPrimary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(4);
    // The view is placed at the field's own index and no indirect offset is followed, unlike the
    // vector element getters. A zero slot result returns null and leaves the passed view
    // untouched.
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public PermissionUtils getSecondary() {
    return getSecondary(new PermissionUtils());
  }

  public PermissionUtils getSecondary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(10);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public ByteBuffer getBlob16Buffer() {
    return OooOOO0(16, 1);
  }

  public ByteBuffer getBlob(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 6, 1);
  }

  /**
   * Slot 6 is the slot getLabel reads as a string; this method and getBlob expose the same bytes
   * with element size 1.
   */
  public ByteBuffer getBlob6Buffer() {
    return OooOOO0(6, 1);
  }

  public String getText16() {
    int o = this.OooO0Oo(16);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  public ByteBuffer getBlob16(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 16, 1);
  }

  public WideRecordTable getWideItem(WideRecordTable variable0, int j) {
    int o = this.OooO0Oo(8);
    // Element j sits at the vector start from OooOO0o plus j * 4, and OooO0O0 turns that entry
    // into the element's table index, so j = 2 reads the entry at start + 8. Nothing checks j
    // against getWideCount, so callers must keep j below it.
    return o != 0 ? variable0.reset(this.OooO0O0(this.OooOO0o(o) + j * 4), this.OooO0O0) : null;
  }

  public int getWideCount() {
    int o = this.OooO0Oo(8);
    return o != 0 ? this.OooOOOO(o) : 0;
  }

  public WideRecordTable.WideRecordBuilder getWideItem() {
    return getWideItem(new WideRecordTable.WideRecordBuilder());
  }

  public WideRecordTable.WideRecordBuilder getWideItem(WideRecordTable.WideRecordBuilder variableBuilder) {
    int o = this.OooO0Oo(8);
    return o != 0 ? variableBuilder.wrapBuffer(this.OooOO0o(o), 4, this.OooO0O0) : null;
  }

  public ItemTable getItem(int j) {
    return getItem(new ItemTable(), j);
  }

  public ItemTable getItem(ItemTable menuItemsEntity, int j) {
    int o = this.OooO0Oo(12);
    return o != 0 ? menuItemsEntity.reset(this.OooO0O0(this.OooOO0o(o) + j * 4), this.OooO0O0) : null;
  }

  public int getItemCount() {
    int o = this.OooO0Oo(12);
    return o != 0 ? this.OooOOOO(o) : 0;
  }

  public ItemTable.Builder getTail() {
    return getTail(new ItemTable.Builder());
  }

  /**
   * Reads slot 12, the same vector that getItem indexes, but wraps the vector's start with element
   * size 4 instead of resolving a single element.
   */
  public ItemTable.Builder getTail(ItemTable.Builder menuItemsEntityBuilder) {
    int o = this.OooO0Oo(12);
    return o != 0 ? menuItemsEntityBuilder.wrapBuffer(this.OooOO0o(o), 4, this.OooO0O0) : null;
  }

  public WideRecordTable getWide(int j) {
    return getWideItem(new WideRecordTable(), j);
  }

  /**
   * Passes 7 to Oooooo; the scalar add helpers below use field indices 0 through 6, each exactly
   * once.
   */
  public static void startRecord(o000000O_2 builder) { builder.Oooooo(7); }

  public static void addOffsetA(o000000O_2 builder, int programCategory) { builder.OoooooO(4, programCategory, 4); }

  public static void addOffsetB(o000000O_2 builder, int name) { builder.OoooooO(4, name, 4); }

  public static void addLeadingInt(o000000O_2 builder, int couponId) { builder.OooOOo(0, couponId, 0); }

  /**
   * The cast keeps only the low 32 bits, so 4294967301L (2^32 + 5) is stored as 5.
   */
  public static void addWideLong(o000000O_2 builder, long addBalance) { builder.OooOO0O(5, (int) addBalance, 0); }

  public static void addCount(o000000O_2 builder, int remark) { builder.OooOOo(3, remark, 0); }

  public static void addStamp(o000000O_2 builder, int commentId) { builder.OooOOOO(6, commentId, 0); }

  public static void addKind(o000000O_2 builder, int format) { builder.OooOOOO(1, format, 0); }

  public static void addSize(o000000O_2 builder, int status) { builder.OooOOOO(2, status, 0); }

  public static void addFlags(o000000O_2 builder, int isAppointment) { builder.OooOOOO(4, isAppointment, 0); }

  public static int createIntVector(o000000O_2 builder, int[] data) {
    builder.OoooooO(4, data.length, 4);
    // OooOOO receives the elements starting from the last index, and the returned int comes from
    // Oooo000. An empty array makes only the opening call before Oooo000.
    for (int i = data.length - 1; i >= 0; i--) builder.OooOOO(data[i]);
    return builder.Oooo000();
  }

  public static int createIntVectorCopy(o000000O_2 builder, int[] data) {
    builder.OoooooO(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.OooOOO(data[i]);
    return builder.Oooo000();
  }

  public static int endRecord(o000000O_2 builder) { return builder.OooOooo(); }

  public static final class RecordBuilder extends o0OOO0o_2 {
    public RecordBuilder wrapBuffer(int i, int size, ByteBuffer byteBuffer) {
      this.OooO0O0(i, size, byteBuffer);
      return this;
    }

    public RecordTable buildAt(int j) {
      return buildInto(new RecordTable(), j);
    }

    /**
     * OooO00o(size) gives a position in the wrapped buffer, readIndirect follows the offset stored
     * there, and the table is reset to the result on the same buffer, OooO0Oo.
     */
    public RecordTable buildInto(RecordTable table, int size) {
      int offset = OooO00o(size);
      int dataSize = RecordTable.readIndirect(offset, this.OooO0Oo);
      return table.reset(dataSize, this.OooO0Oo);
    }
  }
}
