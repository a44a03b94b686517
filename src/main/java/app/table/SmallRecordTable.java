/*
 * Reads a record from a little-endian ByteBuffer and writes one through static o000000O_2 builder
 * helpers, in the same way as RecordTable but with nine field indices, an 8-byte long, four
 * PermissionUtils views and a byte vector. The scalar, string and view getters ask OooO0Oo for a
 * slot and read at the non-zero result plus OooO00o, falling back to null, 0 or 0L. The vector
 * getters start from OooOO0o instead. Slot 10 holds RecordTable elements, so this record nests
 * RecordTable views on the same buffer. SmallRecordBuilder resolves one element of such a vector
 * by position.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import o0O0OoO.o000000O_2;
import o0O0OoO.o000OO_2;
import o0O0OoO.o000OOo_2;
import o0O0OoO.o0O0O00_2;
import o0O0OoO.o0OOO0o_2;

@SuppressWarnings("unused")
public final class SmallRecordTable extends o000OO_2 {
  // Follows the relative offset stored at the given position.
  public static int readIndirect(int offset, ByteBuffer _bb) {
    return o000OO_2.OooO0OO(offset, _bb);
  }

  public static void init() {
    o000OOo_2.OooO00o();
  }

  public static SmallRecordTable getRootAsRecord(ByteBuffer _bb) {
    return getRootAsRecord(_bb, new SmallRecordTable());
  }

  public static SmallRecordTable getRootAsRecord(ByteBuffer _bb, SmallRecordTable table) {
    // Uses the same little-endian root read as RecordTable: the stored int plus the buffer
    // position gives the table index.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return table.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public SmallRecordTable reset(int _i, ByteBuffer _bb) {
    this.setPosition(_i, _bb);
    return this;
  }

  public void setPosition(int _i, ByteBuffer _bb) {
    this.OooO0oO(_i, _bb);
  }

  public long getTotal() {
    int o = this.OooO0Oo(4);
    return o != 0 ? ((long) this.OooO0O0.getInt(o + this.OooO00o)) & 0xFFFFFFFFL : 0L;
  }

  public String getName() {
    int o = this.OooO0Oo(6);
    return o != 0 ? this.OooO0oo(o + this.OooO00o) : null;
  }

  public long getLongValue() {
    int o = this.OooO0Oo(8);
    // Reads all 8 bytes as a signed long with no mask, unlike the unsigned 4-byte read in
    // getTotal.
    return o != 0 ? this.OooO0O0.getLong(o + this.OooO00o) : 0L;
  }

  public RecordTable.RecordBuilder getLabel() {
    return getLabel(new RecordTable.RecordBuilder());
  }

  /**
   * Slot 10 holds the vector that getItem indexes; this method wraps the vector's start with
   * element size 4 as a RecordBuilder instead of resolving a single element.
   */
  public RecordTable.RecordBuilder getLabel(RecordTable.RecordBuilder variableBuilder) {
    int o = this.OooO0Oo(10);
    return o != 0 ? variableBuilder.wrapBuffer(this.OooOO0o(o), 4, this.OooO0O0) : null;
  }

  public PermissionUtils getPrimary() {
    return getPrimary(new PermissionUtils());
  }

  public PermissionUtils getPrimary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(12);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public PermissionUtils getSecondary() {
    return getSecondary(new PermissionUtils());
  }

  public PermissionUtils getSecondary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(14);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public PermissionUtils getQuaternary() {
    return getQuaternary(new PermissionUtils());
  }

  public PermissionUtils getQuaternary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(16);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public PermissionUtils getTertiary() {
    return getTertiary(new PermissionUtils());
  }

  public PermissionUtils getTertiary(PermissionUtils variablesEntity) {
    int o = this.OooO0Oo(18);
    return o != 0 ? variablesEntity.reset(o + this.OooO00o, this.OooO0O0) : null;
  }

  public int getByteAt(int j) {
    int o = this.OooO0Oo(20);
    // Byte j sits at the vector start plus j, and masking with 0xFF turns a stored -1 into 255. A
    // zero slot result yields 0, the same as a stored zero byte, and j is not checked against
    // getSizeValue.
    return o != 0 ? this.OooO0O0.get(this.OooOO0o(o) + j * 1) & 0xFF : 0;
  }

  public ByteBuffer getBlob20Buffer() {
    return OooOOO0(20, 1);
  }

  public ByteBuffer getBlob20(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 20, 1);
  }

  public int getSizeValue() {
    int o = this.OooO0Oo(20);
    // Returns the entry count of slot 20, which bounds j in getByteAt; it is 0 when the slot
    // result is zero.
    return o != 0 ? this.OooOOOO(o) : 0;
  }

  public o0O0O00_2 getTail() {
    return getTail(new o0O0O00_2());
  }

  public o0O0O00_2 getTail(o0O0O00_2 structValue) {
    int o = this.OooO0Oo(20);
    // Slot 20 is read four ways in this class: as single bytes, as a count, as a blob, and here as
    // an o0O0O00_2 that OooO0o positions at the vector start.
    return o != 0 ? structValue.OooO0o(this.OooOO0o(o), this.OooO0O0) : null;
  }

  public ByteBuffer getBlob6Buffer() {
    return OooOOO0(6, 1);
  }

  public ByteBuffer getBlob(ByteBuffer byteBuffer) {
    return OooOOO(byteBuffer, 6, 1);
  }

  public RecordTable getItem(int j) {
    return getItem(new RecordTable(), j);
  }

  public RecordTable getItem(RecordTable menuItemsEntity, int j) {
    int o = this.OooO0Oo(10);
    // Entry j is read at start + j * 4 and resolved by OooO0O0 to the index of a RecordTable on
    // the same buffer.
    return o != 0 ? menuItemsEntity.reset(this.OooO0O0(this.OooOO0o(o) + j * 4), this.OooO0O0) : null;
  }

  public int getItemCount() {
    int o = this.OooO0Oo(10);
    return o != 0 ? this.OooOOOO(o) : 0;
  }

  /**
   * Passes 9 to Oooooo; the add helpers use field indices 0 through 8, each exactly once.
   */
  public static void startRecord(o000000O_2 builder) { builder.Oooooo(9); }

  public static void addOffsetA(o000000O_2 builder, int name) { builder.OoooooO(4, name, 4); }

  /**
   * Passes 1 as both the first and last argument, where addOffsetA passes 4.
   */
  public static void addOffsetB(o000000O_2 builder, int positionInfo) { builder.OoooooO(1, positionInfo, 1); }

  public static void addLeadingInt(o000000O_2 builder, int itemCategory) { builder.OooOOOO(8, itemCategory, 0); }

  public static void addKind(o000000O_2 builder, int url) { builder.OooOOOO(3, url, 0); }

  public static void addCount(o000000O_2 builder, int status) { builder.OooOOo(4, status, 0); }

  public static void addStamp(o000000O_2 builder, int commentId) { builder.OooOOo(7, commentId, 0); }

  public static void addSize(o000000O_2 builder, int result) { builder.OooOOo(5, result, 0); }

  public static void addFlags(o000000O_2 builder, int createTime) { builder.OooOOo(6, createTime, 0); }

  /**
   * The cast keeps only the low 32 bits, whereas addTimestamp hands the whole long to OooOO0o.
   */
  public static void addWideLong(o000000O_2 builder, long id) { builder.OooOO0O(0, (int) id, 0); }

  public static int readBuffer(o000000O_2 builder, ByteBuffer buffer) { return builder.OooOo00(buffer); }

  public static void addNameRef(o000000O_2 builder, int specJson) { builder.OooOOOO(1, specJson, 0); }

  public static void addTimestamp(o000000O_2 builder, long startTime) { builder.OooOO0o(2, startTime, 0); }

  public static int createIntVector(o000000O_2 builder, int[] data) {
    builder.OoooooO(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.OooOOO(data[i]);
    return builder.Oooo000();
  }

  public static int createByteVector(o000000O_2 builder, byte[] data) {
    // Hands the whole array to OooOo0 in one call, unlike the per-element loop in createIntVector.
    return builder.OooOo0(data);
  }

  public static int endRecord(o000000O_2 builder) { return builder.OooOooo(); }

  public static void startRecordAt(o000000O_2 builder, int incoming) { builder.Oooo0OO(incoming); }

  public static void finishRecordAt(o000000O_2 builder, int isApply) { builder.Oooo00O(isApply); }

  public static final class SmallRecordBuilder extends o0OOO0o_2 {
    public SmallRecordBuilder wrapBuffer(int i, int size, ByteBuffer byteBuffer) {
      this.OooO0O0(i, size, byteBuffer);
      return this;
    }

    public SmallRecordTable buildAt(int j) {
      return buildInto(new SmallRecordTable(), j);
    }

    /**
     * Resolves the element at position OooO00o(size) through its stored offset and resets the
     * table there, on the wrapped buffer.
     */
    public SmallRecordTable buildInto(SmallRecordTable table, int size) {
      int offset = OooO00o(size);
      int dataSize = SmallRecordTable.readIndirect(offset, this.OooO0Oo);
      return table.reset(dataSize, this.OooO0Oo);
    }
  }
}
