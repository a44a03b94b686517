/*
 * Defines the protocol-buffer messages a client sends: a SendBody envelope that pairs a dataType_
 * number with a one-of slot holding at most one of SendBindUser, SendPong, SendMessage,
 * SendGroupMessage, SendCommand or SendClientAck. Each message keeps its fields in private state.
 * Only private setters change that state, reached through the nested Builder after copyOnWrite,
 * along with the merge and parse callbacks in dynamicMethod. Writing goes through writeTo and the
 * cached getSerializedSize, both of which skip zero and empty values. Reading goes through static
 * parseFrom methods that pass the bytes to the library, which calls back into MERGE_FROM_STREAM to
 * decode each tag. Every class builds an immutable DEFAULT_INSTANCE at load time, and that
 * instance is the empty value, the builder seed and the parser source.
 */
package com.belvinex.tim.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Serves only as a holder: every message type and read interface is nested here, and the private
 * constructor keeps the outer class from being instantiated.
 */
public final class SendBodyProto {
  private SendBodyProto() {}
  /**
   * The body is empty, so calling it leaves the registry as it was; none of the nested messages
   * contain extension fields to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read view shared by SendBody and SendBody.Builder, so code that only inspects a body can
   * accept either one without building first.
   */
  public interface SendBodyOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * Raw stored number for field 1, including numbers DataType has no constant for; getDataType
     * folds those into UNRECOGNIZED instead.
     */
    int getDataTypeValue();

    SendBody.DataType getDataType();

    SendBindUser getSendBindUser();

    SendPong getSendPong();

    SendMessage getSendMessage();

    SendGroupMessage getSendGroupMessage();

    SendCommand getSendCommand();

    SendClientAck getSendClientAck();

    /**
     * Tells which one-of member is populated; the per-member getters return that type's default
     * instance for every member that is not current.
     */
    public SendBody.DataListCase getDataListCase();
  }

  /**
   * Envelope message: field 1 holds dataType_ and fields 2 to 7 form the dataList one-of, stored
   * as one Object plus a case number. The two parts are stored independently: setting dataType_
   * does not pick a member, and setting a member does not change dataType_, so a sender has to
   * keep them consistent itself.
   */
  public  static final class SendBody extends
      GeneratedMessageLite<
          SendBody, SendBody.Builder> implements
      SendBodyOrBuilder {
    /**
     * Leaves dataType_ at 0 and dataListCase_ at 0 with dataList_ null, so a new body reads as
     * SEND_BIND_USER with no member set; instances come only from NEW_MUTABLE_INSTANCE and the
     * static DEFAULT_INSTANCE.
     */
    private SendBody() {
    }

    /**
     * Values for field 1. The numbers 0 to 5 are what goes on the wire; UNRECOGNIZED with -1 is
     * what getDataType reports for stored numbers outside that range, and forNumber never returns
     * it.
     */
    public enum DataType
        implements Internal.EnumLite {
      SEND_BIND_USER(0),
      SEND_PONG(1),
      SEND_MESSAGE(2),
      SEND_GROUP_MESSAGE(3),
      SEND_COMMAND(4),
      SEND_CLIENT_ACK(5),
      UNRECOGNIZED(-1),
      ;

      /**
       * Plain int copies of the wire numbers, usable as case labels when switching on
       * getDataTypeValue() rather than on the enum.
       */
      public static final int SEND_BIND_USER_VALUE = 0;
      public static final int SEND_PONG_VALUE = 1;
      public static final int SEND_MESSAGE_VALUE = 2;
      public static final int SEND_GROUP_MESSAGE_VALUE = 3;
      public static final int SEND_COMMAND_VALUE = 4;
      public static final int SEND_CLIENT_ACK_VALUE = 5;


      /**
       * Returns the number given at construction; for UNRECOGNIZED that is -1.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Deprecated alias of forNumber, so it also returns null for unknown numbers.
       */
      @java.lang.Deprecated
      public static DataType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number back to a constant and returns null, not an exception, for anything
       * outside 0 to 5; a stored 6 or -1 gives null here, which getDataType then turns into
       * UNRECOGNIZED.
       */
      public static DataType forNumber(int value) {
        switch (value) {
          case 0: return SEND_BIND_USER;
          case 1: return SEND_PONG;
          case 2: return SEND_MESSAGE;
          case 3: return SEND_GROUP_MESSAGE;
          case 4: return SEND_COMMAND;
          case 5: return SEND_CLIENT_ACK;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup through the library's EnumLiteMap interface.
       */
      public static Internal.EnumLiteMap<DataType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Single shared lookup that only delegates to forNumber, so it has the same null result for
       * unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          DataType> internalValueMap =
            new Internal.EnumLiteMap<DataType>() {
              @Override
              public DataType findValueByNumber(int number) {
                return DataType.forNumber(number);
              }
            };

      private final int value;

      private DataType(int value) {
        this.value = value;
      }
    }

    /**
     * Names the current one-of member. Its numbers are the members' field numbers, 2 to 7, not the
     * DataType numbers: DataType.SEND_MESSAGE is 2 while DataListCase.SEND_MESSAGE is 4, and 0
     * means no member.
     */
    public enum DataListCase
        implements Internal.EnumLite {
      SEND_BIND_USER(2),
      SEND_PONG(3),
      SEND_MESSAGE(4),
      SEND_GROUP_MESSAGE(5),
      SEND_COMMAND(6),
      SEND_CLIENT_ACK(7),
      DATALIST_NOT_SET(0);
      private final int value;
      private DataListCase(int value) {
        this.value = value;
      }
      @java.lang.Deprecated
      public static DataListCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Inverse of getNumber; it returns null for 1 and for anything below 0 or above 7, because
       * none of those are member field numbers.
       */
      public static DataListCase forNumber(int value) {
        switch (value) {
          case 2: return SEND_BIND_USER;
          case 3: return SEND_PONG;
          case 4: return SEND_MESSAGE;
          case 5: return SEND_GROUP_MESSAGE;
          case 6: return SEND_COMMAND;
          case 7: return SEND_CLIENT_ACK;
          case 0: return DATALIST_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Holds the populated member, or null when none is set; its runtime type has to match
     * dataListCase_, because every getter and writer casts it according to that number.
     */
    private Object dataList_;
    /**
     * Field number of the populated member, or 0 for none. The setters, mergers, clearers and
     * stream parser below each write this and dataList_ in the same call, which keeps those casts
     * valid.
     */
    private int dataListCase_ = 0;

    /**
     * Translates the stored number. Only 0 and 2 to 7 are ever assigned to dataListCase_ in this
     * class, so for a body built here the lookup does not come back null.
     */
    @Override
    public DataListCase
        getDataListCase() {
      return DataListCase.forNumber(
          dataListCase_);
    }

    /**
     * Drops the current member whatever its kind; the per-member clear methods below act only when
     * their own member is the current one.
     */
    private void clearDataList() {
      dataListCase_ = 0;
      dataList_ = null;
    }

    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number for field 1. Parsing stores whatever number arrives, so this can hold a
     * value such as 9 that DataType has no constant for.
     */
    private int dataType_;
    @Override
    public int getDataTypeValue() {
      return dataType_;
    }
    @Override
    public DataType getDataType() {
      @SuppressWarnings("deprecation")
      DataType result = DataType.forNumber(dataType_);
      return result == null ? DataType.UNRECOGNIZED : result;
    }
    /**
     * Stores any int without checking it, which is how a number outside DataType can be carried.
     */
    private void setDataTypeValue(int value) {
      dataType_ = value;
    }
    /**
     * The getClass call throws NullPointerException on a null argument before anything is stored.
     */
    private void setDataType(DataType value) {
      value.getClass();
      dataType_ = value.getNumber();
    }
    /**
     * Resets to 0, the SEND_BIND_USER number, which writeTo then leaves out entirely.
     */
    private void clearDataType() {
      dataType_ = 0;
    }

    /**
     * Field number of the SendBindUser member, equal to DataListCase.SEND_BIND_USER's number.
     */
    public static final int SEND_BIND_USER_FIELD_NUMBER = 2;
    /**
     * Falls back to SendBindUser's default instance when another member or none is current, so an
     * empty result does not show whether this member was chosen; getDataListCase answers that.
     */
    @Override
    public SendBindUser getSendBindUser() {
      if (dataListCase_ == 2) {
         return (SendBindUser) dataList_;
      }
      return SendBindUser.getDefaultInstance();
    }
    /**
     * Makes SendBindUser the current member and discards whatever member was there before, of any
     * kind; a null argument throws at getClass before the body changes.
     */
    private void setSendBindUser(SendBindUser value) {
      value.getClass();
      dataList_ = value;
      dataListCase_ = 2;
    }
    /**
     * Calls build() on the given builder now, so changes made to that builder afterwards do not
     * reach this body.
     */
    private void setSendBindUser(
        SendBindUser.Builder builderForValue) {
      dataList_ = builderForValue.build();
      dataListCase_ = 2;
    }
    /**
     * Merges only when SendBindUser is already current and is not the shared default instance. In
     * that case the current value seeds a new builder, the argument's fields are merged over it
     * and buildPartial keeps the result. In every other state the argument replaces whatever was
     * stored, including a member of another kind.
     */
    private void mergeSendBindUser(SendBindUser value) {
      if (dataListCase_ == 2 &&
          dataList_ != SendBindUser.getDefaultInstance()) {
        dataList_ = SendBindUser.newBuilder((SendBindUser) dataList_)
            .mergeFrom(value).buildPartial();
      } else {
        dataList_ = value;
      }
      dataListCase_ = 2;
    }
    /**
     * Does nothing when a different member is current, so it cannot discard another kind of
     * payload; clearDataList clears whatever member is present.
     */
    private void clearSendBindUser() {
      if (dataListCase_ == 2) {
        dataListCase_ = 0;
        dataList_ = null;
      }
    }

    public static final int SEND_PONG_FIELD_NUMBER = 3;
    /**
     * Same rule as getSendBindUser but keyed on case 3: a body carrying any other member returns
     * SendPong's default instance here.
     */
    @Override
    public SendPong getSendPong() {
      if (dataListCase_ == 3) {
         return (SendPong) dataList_;
      }
      return SendPong.getDefaultInstance();
    }
    /**
     * Makes SendPong the current member under case 3 and drops any other member; null throws
     * before the body is touched.
     */
    private void setSendPong(SendPong value) {
      value.getClass();
      dataList_ = value;
      dataListCase_ = 3;
    }
    private void setSendPong(
        SendPong.Builder builderForValue) {
      dataList_ = builderForValue.build();
      dataListCase_ = 3;
    }
    /**
     * Merges field by field only when a non-default SendPong is already current; otherwise the
     * argument is stored as it is and case 3 becomes current.
     */
    private void mergeSendPong(SendPong value) {
      if (dataListCase_ == 3 &&
          dataList_ != SendPong.getDefaultInstance()) {
        dataList_ = SendPong.newBuilder((SendPong) dataList_)
            .mergeFrom(value).buildPartial();
      } else {
        dataList_ = value;
      }
      dataListCase_ = 3;
    }
    /**
     * Clears only when SendPong is the current member; a body holding another member is left
     * unchanged.
     */
    private void clearSendPong() {
      if (dataListCase_ == 3) {
        dataListCase_ = 0;
        dataList_ = null;
      }
    }

    public static final int SEND_MESSAGE_FIELD_NUMBER = 4;
    /**
     * Returns the stored SendMessage only while case 4 is current; in every other state it returns
     * SendMessage's default instance, whose strings are empty and whose numbers are zero.
     */
    @Override
    public SendMessage getSendMessage() {
      if (dataListCase_ == 4) {
         return (SendMessage) dataList_;
      }
      return SendMessage.getDefaultInstance();
    }
    /**
     * Makes SendMessage the current member under case 4 and discards whatever was stored before.
     */
    private void setSendMessage(SendMessage value) {
      value.getClass();
      dataList_ = value;
      dataListCase_ = 4;
    }
    private void setSendMessage(
        SendMessage.Builder builderForValue) {
      dataList_ = builderForValue.build();
      dataListCase_ = 4;
    }
    /**
     * A current non-default SendMessage is merged with the argument through a builder; in all
     * other states the argument takes the slot and case 4 is set.
     */
    private void mergeSendMessage(SendMessage value) {
      if (dataListCase_ == 4 &&
          dataList_ != SendMessage.getDefaultInstance()) {
        dataList_ = SendMessage.newBuilder((SendMessage) dataList_)
            .mergeFrom(value).buildPartial();
      } else {
        dataList_ = value;
      }
      dataListCase_ = 4;
    }
    /**
     * Clears only under case 4, so calling it on a body that carries another member changes
     * nothing.
     */
    private void clearSendMessage() {
      if (dataListCase_ == 4) {
        dataListCase_ = 0;
        dataList_ = null;
      }
    }

    public static final int SEND_GROUP_MESSAGE_FIELD_NUMBER = 5;
    /**
     * Keyed on case 5: anything other than a current SendGroupMessage yields SendGroupMessage's
     * default instance.
     */
    @Override
    public SendGroupMessage getSendGroupMessage() {
      if (dataListCase_ == 5) {
         return (SendGroupMessage) dataList_;
      }
      return SendGroupMessage.getDefaultInstance();
    }
    /**
     * Makes SendGroupMessage the current member under case 5 and drops any other member.
     */
    private void setSendGroupMessage(SendGroupMessage value) {
      value.getClass();
      dataList_ = value;
      dataListCase_ = 5;
    }
    private void setSendGroupMessage(
        SendGroupMessage.Builder builderForValue) {
      dataList_ = builderForValue.build();
      dataListCase_ = 5;
    }
    /**
     * Merges into a current non-default SendGroupMessage and otherwise replaces the slot, in both
     * cases leaving case 5 current.
     */
    private void mergeSendGroupMessage(SendGroupMessage value) {
      if (dataListCase_ == 5 &&
          dataList_ != SendGroupMessage.getDefaultInstance()) {
        dataList_ = SendGroupMessage.newBuilder((SendGroupMessage) dataList_)
            .mergeFrom(value).buildPartial();
      } else {
        dataList_ = value;
      }
      dataListCase_ = 5;
    }
    private void clearSendGroupMessage() {
      if (dataListCase_ == 5) {
        dataListCase_ = 0;
        dataList_ = null;
      }
    }

    public static final int SEND_COMMAND_FIELD_NUMBER = 6;
    /**
     * Keyed on case 6: returns the stored SendCommand only while it is the current member.
     */
    @Override
    public SendCommand getSendCommand() {
      if (dataListCase_ == 6) {
         return (SendCommand) dataList_;
      }
      return SendCommand.getDefaultInstance();
    }
    private void setSendCommand(SendCommand value) {
      value.getClass();
      dataList_ = value;
      dataListCase_ = 6;
    }
    private void setSendCommand(
        SendCommand.Builder builderForValue) {
      dataList_ = builderForValue.build();
      dataListCase_ = 6;
    }
    /**
     * Merges into a current non-default SendCommand and otherwise stores the argument as it is;
     * case 6 is current afterwards either way.
     */
    private void mergeSendCommand(SendCommand value) {
      if (dataListCase_ == 6 &&
          dataList_ != SendCommand.getDefaultInstance()) {
        dataList_ = SendCommand.newBuilder((SendCommand) dataList_)
            .mergeFrom(value).buildPartial();
      } else {
        dataList_ = value;
      }
      dataListCase_ = 6;
    }
    private void clearSendCommand() {
      if (dataListCase_ == 6) {
        dataListCase_ = 0;
        dataList_ = null;
      }
    }

    public static final int SEND_CLIENT_ACK_FIELD_NUMBER = 7;
    /**
     * Keyed on case 7: returns the stored SendClientAck only while it is current, otherwise its
     * default instance.
     */
    @Override
    public SendClientAck getSendClientAck() {
      if (dataListCase_ == 7) {
         return (SendClientAck) dataList_;
      }
      return SendClientAck.getDefaultInstance();
    }
    private void setSendClientAck(SendClientAck value) {
      value.getClass();
      dataList_ = value;
      dataListCase_ = 7;
    }
    private void setSendClientAck(
        SendClientAck.Builder builderForValue) {
      dataList_ = builderForValue.build();
      dataListCase_ = 7;
    }
    /**
     * Merges into a current non-default SendClientAck, otherwise replaces the slot; case 7 is
     * current afterwards.
     */
    private void mergeSendClientAck(SendClientAck value) {
      if (dataListCase_ == 7 &&
          dataList_ != SendClientAck.getDefaultInstance()) {
        dataList_ = SendClientAck.newBuilder((SendClientAck) dataList_)
            .mergeFrom(value).buildPartial();
      } else {
        dataList_ = value;
      }
      dataListCase_ = 7;
    }
    /**
     * Clears only under case 7; no other member is touched.
     */
    private void clearSendClientAck() {
      if (dataListCase_ == 7) {
        dataListCase_ = 0;
        dataList_ = null;
      }
    }

    /**
     * Writes fields in ascending number order: field 1 only when dataType_ is not 0, then the
     * current member if there is one. A member is written whenever its case is set, even if it is
     * that type's empty default instance.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // 0 is the enum's default and is left off the wire; a reader that finds no field 1 gets 0
      // back, so the value still round-trips.
      if (dataType_ != DataType.SEND_BIND_USER.getNumber()) {
        output.writeEnum(1, dataType_);
      }
      // At most one of these six tests can match because dataListCase_ holds a single number; with
      // case 0 nothing is written after field 1.
      if (dataListCase_ == 2) {
        output.writeMessage(2, (SendBindUser) dataList_);
      }
      if (dataListCase_ == 3) {
        output.writeMessage(3, (SendPong) dataList_);
      }
      if (dataListCase_ == 4) {
        output.writeMessage(4, (SendMessage) dataList_);
      }
      if (dataListCase_ == 5) {
        output.writeMessage(5, (SendGroupMessage) dataList_);
      }
      if (dataListCase_ == 6) {
        output.writeMessage(6, (SendCommand) dataList_);
      }
      if (dataListCase_ == 7) {
        output.writeMessage(7, (SendClientAck) dataList_);
      }
    }

    /**
     * Counts the bytes writeTo will produce, using the same conditions in the same order. For
     * example, dataType SEND_MESSAGE with a SendMessage whose only field is msgId "ab" gives 4
     * bytes inside the member, plus a tag byte and a length byte for field 4, plus 2 bytes for
     * field 1, so 8 bytes in all.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize comes from the base class and holds -1 until the first computation;
      // after that the cached total is returned without looking at the fields, so the fields must
      // not change once a size has been taken.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (dataType_ != DataType.SEND_BIND_USER.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, dataType_);
      }
      // computeMessageSize counts the tag, the length prefix and the member's own size; an empty
      // default member still costs 2 bytes, one tag byte and one zero-length byte.
      if (dataListCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (SendBindUser) dataList_);
      }
      if (dataListCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (SendPong) dataList_);
      }
      if (dataListCase_ == 4) {
        size += CodedOutputStream.computeMessageSize(4, (SendMessage) dataList_);
      }
      if (dataListCase_ == 5) {
        size += CodedOutputStream.computeMessageSize(5, (SendGroupMessage) dataList_);
      }
      if (dataListCase_ == 6) {
        size += CodedOutputStream.computeMessageSize(6, (SendCommand) dataList_);
      }
      if (dataListCase_ == 7) {
        size += CodedOutputStream.computeMessageSize(7, (SendClientAck) dataList_);
      }
      // Stores the total so that the next call returns from the early check above.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes the input and DEFAULT_INSTANCE to the library, which creates
     * a fresh instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod; malformed
     * bytes come back as InvalidProtocolBufferException.
     */
    public static SendBody parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the form above, but the registry is passed down to the readMessage calls that decode
     * the nested members.
     */
    public static SendBody parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendBody parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendBody parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold this one body and nothing after it;
     * parseDelimitedFrom is the form for several bodies on one stream.
     */
    public static SendBody parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendBody parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendBody parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendBody parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Expects a varint byte count before the body and reads only that many bytes, so several
     * bodies can follow one another on the same stream; at a clean end of stream the library
     * returns null instead of a body.
     */
    public static SendBody parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendBody parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder works on its own mutable instance, so the shared DEFAULT_INSTANCE it starts from
     * is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh builder instead of wrapping it, so the prototype is never
     * altered; its dataType_ and its current member carry over through the merge.
     */
    public static Builder newBuilder(SendBody prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendBody: each getter reads the wrapped instance, and each mutator
     * calls copyOnWrite first, so a message already returned by build() is not changed by later
     * calls on the builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendBody, Builder> implements
        SendBodyOrBuilder {
      /**
       * Seeds the builder from DEFAULT_INSTANCE, so a builder that is never touched builds an
       * empty body with no member.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public DataListCase
          getDataListCase() {
        return instance.getDataListCase();
      }

      /**
       * Public route to the private clearDataList: removes whichever member is current and leaves
       * dataType_ alone.
       */
      public Builder clearDataList() {
        copyOnWrite();
        instance.clearDataList();
        return this;
      }


      @Override
      public int getDataTypeValue() {
        return instance.getDataTypeValue();
      }
      /**
       * Public route for storing a number DataType does not list; getDataType then reports
       * UNRECOGNIZED while writeTo still sends the raw number.
       */
      public Builder setDataTypeValue(int value) {
        copyOnWrite();
        instance.setDataTypeValue(value);
        return this;
      }
      @Override
      public DataType getDataType() {
        return instance.getDataType();
      }
      /**
       * Throws NullPointerException for null, through the instance setter's getClass check, after
       * copyOnWrite has already run.
       */
      public Builder setDataType(DataType value) {
        copyOnWrite();
        instance.setDataType(value);
        return this;
      }
      public Builder clearDataType() {
        copyOnWrite();
        instance.clearDataType();
        return this;
      }


      @Override
      public SendBindUser getSendBindUser() {
        return instance.getSendBindUser();
      }
      /**
       * Like every member setter here, replaces a member of any other kind; only the merge methods
       * combine with an existing value, and only with one of the same kind.
       */
      public Builder setSendBindUser(SendBindUser value) {
        copyOnWrite();
        instance.setSendBindUser(value);
        return this;
        }
      public Builder setSendBindUser(
          SendBindUser.Builder builderForValue) {
        copyOnWrite();
        instance.setSendBindUser(builderForValue);
        return this;
      }
      /**
       * Combines with a current SendBindUser when there is a non-default one; otherwise this acts
       * like the setter.
       */
      public Builder mergeSendBindUser(SendBindUser value) {
        copyOnWrite();
        instance.mergeSendBindUser(value);
        return this;
      }
      /**
       * Leaves the body unchanged unless SendBindUser is the current member.
       */
      public Builder clearSendBindUser() {
        copyOnWrite();
        instance.clearSendBindUser();
        return this;
      }


      @Override
      public SendPong getSendPong() {
        return instance.getSendPong();
      }
      /**
       * Switches the body to the SendPong member, discarding any payload of another kind.
       */
      public Builder setSendPong(SendPong value) {
        copyOnWrite();
        instance.setSendPong(value);
        return this;
        }
      public Builder setSendPong(
          SendPong.Builder builderForValue) {
        copyOnWrite();
        instance.setSendPong(builderForValue);
        return this;
      }
      public Builder mergeSendPong(SendPong value) {
        copyOnWrite();
        instance.mergeSendPong(value);
        return this;
      }
      public Builder clearSendPong() {
        copyOnWrite();
        instance.clearSendPong();
        return this;
      }


      @Override
      public SendMessage getSendMessage() {
        return instance.getSendMessage();
      }
      /**
       * Switches the body to the SendMessage member under case 4.
       */
      public Builder setSendMessage(SendMessage value) {
        copyOnWrite();
        instance.setSendMessage(value);
        return this;
        }
      public Builder setSendMessage(
          SendMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setSendMessage(builderForValue);
        return this;
      }
      public Builder mergeSendMessage(SendMessage value) {
        copyOnWrite();
        instance.mergeSendMessage(value);
        return this;
      }
      public Builder clearSendMessage() {
        copyOnWrite();
        instance.clearSendMessage();
        return this;
      }


      @Override
      public SendGroupMessage getSendGroupMessage() {
        return instance.getSendGroupMessage();
      }
      /**
       * Switches the body to the SendGroupMessage member under case 5.
       */
      public Builder setSendGroupMessage(SendGroupMessage value) {
        copyOnWrite();
        instance.setSendGroupMessage(value);
        return this;
        }
      public Builder setSendGroupMessage(
          SendGroupMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setSendGroupMessage(builderForValue);
        return this;
      }
      public Builder mergeSendGroupMessage(SendGroupMessage value) {
        copyOnWrite();
        instance.mergeSendGroupMessage(value);
        return this;
      }
      public Builder clearSendGroupMessage() {
        copyOnWrite();
        instance.clearSendGroupMessage();
        return this;
      }


      @Override
      public SendCommand getSendCommand() {
        return instance.getSendCommand();
      }
      /**
       * Switches the body to the SendCommand member under case 6.
       */
      public Builder setSendCommand(SendCommand value) {
        copyOnWrite();
        instance.setSendCommand(value);
        return this;
        }
      public Builder setSendCommand(
          SendCommand.Builder builderForValue) {
        copyOnWrite();
        instance.setSendCommand(builderForValue);
        return this;
      }
      public Builder mergeSendCommand(SendCommand value) {
        copyOnWrite();
        instance.mergeSendCommand(value);
        return this;
      }
      public Builder clearSendCommand() {
        copyOnWrite();
        instance.clearSendCommand();
        return this;
      }


      @Override
      public SendClientAck getSendClientAck() {
        return instance.getSendClientAck();
      }
      /**
       * Switches the body to the SendClientAck member under case 7.
       */
      public Builder setSendClientAck(SendClientAck value) {
        copyOnWrite();
        instance.setSendClientAck(value);
        return this;
        }
      public Builder setSendClientAck(
          SendClientAck.Builder builderForValue) {
        copyOnWrite();
        instance.setSendClientAck(builderForValue);
        return this;
      }
      public Builder mergeSendClientAck(SendClientAck value) {
        copyOnWrite();
        instance.mergeSendClientAck(value);
        return this;
      }
      public Builder clearSendClientAck() {
        copyOnWrite();
        instance.clearSendClientAck();
        return this;
      }
    }
    /**
     * Single entry point the library calls for lifecycle steps, selected by method: creating
     * instances and builders, reporting initialization, merging through a visitor, decoding a
     * stream, and handing out the default instance and the parser. Any other request throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance with the constructor's defaults, which builders and the parser
          // then fill in.
          return new SendBody();
        }
        case IS_INITIALIZED: {
          // Any non-null answer reports the message as initialized, and DEFAULT_INSTANCE is
          // returned unconditionally because no field here is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Returns without changing anything: every field is a number, a String or a reference to
          // another message.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 the body being combined with this one.
          Visitor visitor = (Visitor) arg0;
          SendBody other = (SendBody) arg1;
          // The flags treat 0 as absent on both sides, so under the merge visitor a non-zero
          // dataType_ in other replaces this one and a zero in other keeps this value.
          dataType_ = visitor.visitInt(dataType_ != 0,
              dataType_, other.dataType_ != 0, other.dataType_);

          // Dispatches on other's member, so only the kind present in other is visited; the
          // boolean tells the visitor whether this body already holds a member of that same kind,
          // which is what allows a nested merge.
          switch (other.getDataListCase()) {
            case SEND_BIND_USER: {
              dataList_ = visitor.visitOneofMessage(
                  dataListCase_ == 2,
                  dataList_, other.dataList_);
              break;
            }
            case SEND_PONG: {
              dataList_ = visitor.visitOneofMessage(
                  dataListCase_ == 3,
                  dataList_, other.dataList_);
              break;
            }
            case SEND_MESSAGE: {
              dataList_ = visitor.visitOneofMessage(
                  dataListCase_ == 4,
                  dataList_, other.dataList_);
              break;
            }
            case SEND_GROUP_MESSAGE: {
              dataList_ = visitor.visitOneofMessage(
                  dataListCase_ == 5,
                  dataList_, other.dataList_);
              break;
            }
            case SEND_COMMAND: {
              dataList_ = visitor.visitOneofMessage(
                  dataListCase_ == 6,
                  dataList_, other.dataList_);
              break;
            }
            case SEND_CLIENT_ACK: {
              dataList_ = visitor.visitOneofMessage(
                  dataListCase_ == 7,
                  dataList_, other.dataList_);
              break;
            }
            case DATALIST_NOT_SET: {
              // When other has no member, this body's member and case stay as they are; the flag
              // only reports whether this side had one.
              visitor.visitOneofNotSet(
                  dataListCase_ != 0);
              break;
            }
          }
          // The visitor hands back only the stored object, so after a merge the case number is
          // copied from other here; a zero in other leaves this body's case and member unchanged.
          if (visitor == MergeFromVisitor.INSTANCE) {
            int otherCase = other.dataListCase_;
            if (otherCase != 0) {
              dataListCase_ = otherCase;
            }
          }
          return this;
        }
        // Decodes one tag at a time into this instance until tag 0 or an end-group tag. A repeated
        // scalar field overwrites the earlier value, while a repeated occurrence of the current
        // one-of member merges into it.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // The loop ends only through done or an exception, so a stream that never yields tag 0
          // or an end-group tag keeps it reading.
          while (!done) {
            try {
              // tag = (field number << 3) | wire type; 0 ends the input
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is field 1 with a varint payload; the raw number is kept even when DataType
                // has no constant for it.
                case 8: {
                  int rawValue = input.readEnum();
                  dataType_ = rawValue;
                  break;
                }
                // 18 is 2 × 8 + 2: field 2 with a length-delimited payload, the nested
                // SendBindUser.
                case 18: {
                  // When the same member is already current, its builder is taken before reading,
                  // so a member that appears twice in the input ends up with fields from both
                  // occurrences; a current member of another kind is simply replaced.
                  SendBindUser.Builder subBuilder = null;
                  if (dataListCase_ == 2) {
                    subBuilder = ((SendBindUser) dataList_).toBuilder();
                  }
                  // readMessage confines the nested parse to the member's length prefix and uses
                  // SendBindUser's own parser, passing the registry along.
                  dataList_ =
                      input.readMessage(
                          SendBindUser.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SendBindUser) dataList_);
                    dataList_ = subBuilder.buildPartial();
                  }
                  // The case is set after dataList_, so it always matches the object just stored.
                  dataListCase_ = 2;
                  break;
                }
                // 26 is field 3, the SendPong member, under the same merge-or-replace rule as
                // field 2.
                case 26: {
                  SendPong.Builder subBuilder = null;
                  if (dataListCase_ == 3) {
                    subBuilder = ((SendPong) dataList_).toBuilder();
                  }
                  dataList_ =
                      input.readMessage(
                          SendPong.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SendPong) dataList_);
                    dataList_ = subBuilder.buildPartial();
                  }
                  dataListCase_ = 3;
                  break;
                }
                // 34 is field 4, the SendMessage member; an existing current SendMessage is merged
                // with the new one.
                case 34: {
                  SendMessage.Builder subBuilder = null;
                  if (dataListCase_ == 4) {
                    subBuilder = ((SendMessage) dataList_).toBuilder();
                  }
                  dataList_ =
                      input.readMessage(
                          SendMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SendMessage) dataList_);
                    dataList_ = subBuilder.buildPartial();
                  }
                  dataListCase_ = 4;
                  break;
                }
                // 42 is field 5, the SendGroupMessage member.
                case 42: {
                  SendGroupMessage.Builder subBuilder = null;
                  if (dataListCase_ == 5) {
                    subBuilder = ((SendGroupMessage) dataList_).toBuilder();
                  }
                  dataList_ =
                      input.readMessage(
                          SendGroupMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SendGroupMessage) dataList_);
                    dataList_ = subBuilder.buildPartial();
                  }
                  dataListCase_ = 5;
                  break;
                }
                // 50 is field 6, the SendCommand member.
                case 50: {
                  SendCommand.Builder subBuilder = null;
                  if (dataListCase_ == 6) {
                    subBuilder = ((SendCommand) dataList_).toBuilder();
                  }
                  dataList_ =
                      input.readMessage(
                          SendCommand.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SendCommand) dataList_);
                    dataList_ = subBuilder.buildPartial();
                  }
                  dataListCase_ = 6;
                  break;
                }
                // 58 is field 7, the SendClientAck member.
                case 58: {
                  SendClientAck.Builder subBuilder = null;
                  if (dataListCase_ == 7) {
                    subBuilder = ((SendClientAck) dataList_).toBuilder();
                  }
                  dataList_ =
                      input.readMessage(
                          SendClientAck.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SendClientAck) dataList_);
                    dataList_ = subBuilder.buildPartial();
                  }
                  dataListCase_ = 7;
                  break;
                }
                // Tags this class does not define are skipped and their bytes discarded rather
                // than kept; skipField returns false for an end-group tag, and that false ends the
                // loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wraps the error in an unchecked exception because dynamicMethod declares none;
              // setUnfinishedMessage attaches the partly filled body, so the catcher can see what
              // was decoded before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException with the same
              // message, so callers see one exception type, and are then wrapped the same way.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return or break after its loop, so when decoding ends control
        // falls into this case and returns DEFAULT_INSTANCE; the fallthrough suppression on the
        // method covers this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates one parser per class on first request: the volatile field and the second null
        // check inside the class lock make concurrent first calls agree on a single instance.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (SendBody.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendBody>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared empty body created when the class loads; getDefaultInstance, newBuilder, parser and
     * every parseFrom overload start from it.
     */
    private static final SendBody DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendBody();
      // Marks the instance immutable before getDefaultInstance hands it to any caller.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object on every call, with all fields at their defaults and no member set.
     */
    public static SendBody getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request; volatile so other threads see the fully
     * constructed parser.
     */
    private static volatile Parser<SendBody> PARSER;

    /**
     * Calls getParserForType on the default instance, which the library answers through the
     * GET_PARSER case above.
     */
    public static Parser<SendBody> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by SendPong and its Builder.
   */
  public interface SendPongOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getMsgId();
    ByteString
        getMsgIdBytes();

    long getTimestamp();
  }

  /**
   * Two-field message: msgId_ as string field 1 and timestamp_ as int64 field 2; SendBody carries
   * it as its case-3 member.
   */
  public  static final class SendPong extends
      GeneratedMessageLite<
          SendPong, SendPong.Builder> implements
      SendPongOrBuilder {
    /**
     * Starts msgId_ at the empty string so that the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never meet null; timestamp_ starts at 0.
     */
    private SendPong() {
      msgId_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    @Override
    public java.lang.String getMsgId() {
      return msgId_;
    }
    @Override
    public ByteString
        getMsgIdBytes() {
      // Encodes the string as UTF-8 on every call, producing a new ByteString each time.
      return ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      // getClass throws NullPointerException for null, so msgId_ never becomes null through this
      // setter.
      value.getClass();
      msgId_ = value;
    }
    private void clearMsgId() {
      // Takes the default instance's value, the empty string the constructor set, which writeTo
      // then leaves out.
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        ByteString value) {
      value.getClass();
      // Throws instead of storing when the bytes are not valid UTF-8, so msgId_ holds only text
      // that getMsgIdBytes can encode back to the same bytes.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      // Any long is accepted; 0 cannot be told apart from an unset timestamp once written, because
      // writeTo omits it.
      timestamp_ = value;
    }
    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    /**
     * Field 1 is written only when non-empty and field 2 only when non-zero, so a default pong
     * serializes to no bytes at all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!msgId_.isEmpty()) {
        output.writeString(1, getMsgId());
      }
      if (timestamp_ != 0L) {
        // writeInt64 writes a plain varint, so a negative timestamp takes 10 bytes plus the tag.
        output.writeInt64(2, timestamp_);
      }
    }

    /**
     * For example, msgId "abc" and timestamp 300 give 1 tag + 1 length + 3 bytes for field 1 and 1
     * tag + 2 varint bytes for field 2, 8 bytes in all; the total is cached the same way as in
     * SendBody.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!msgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getMsgId());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload hands the input and DEFAULT_INSTANCE to the library, which decodes through the
     * MERGE_FROM_STREAM case below.
     */
    public static SendPong parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendPong parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendPong parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendPong parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendPong parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendPong parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendPong parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendPong parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Reads a varint length followed by exactly that many bytes, so pongs can be packed one after
     * another on a stream.
     */
    public static SendPong parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendPong parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder copies before its first change, so the shared default stays untouched.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendPong prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendPong; each mutator calls copyOnWrite before delegating to the
     * private setter on the wrapped instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendPong, Builder> implements
        SendPongOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.lang.String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      /**
       * Null throws NullPointerException inside the instance setter after copyOnWrite has run.
       */
      public Builder setMsgId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      /**
       * Invalid UTF-8 is rejected by the instance setter before msgId_ changes.
       */
      public Builder setMsgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * Stores any long; 0 has the same wire result as clearTimestamp.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
    }
    /**
     * Same dispatch as SendBody's dynamicMethod, with only two scalar fields to visit and decode.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SendPong();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // arg0 is the visitor and arg1 the pong being combined with this one.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendPong other = (SendPong) arg1;
          // Empty strings and zero longs count as absent, so under the merge visitor only
          // non-empty or non-zero values in other replace this pong's values.
          msgId_ = visitor.visitString(!msgId_.isEmpty(),
              msgId_, !other.msgId_.isEmpty(), other.msgId_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L,
              timestamp_, other.timestamp_ != 0L, other.timestamp_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag; later occurrences of a field overwrite earlier
        // ones.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 is field 1, length-delimited; readStringRequireUtf8 throws
                // InvalidProtocolBufferException on invalid UTF-8, which the catch below wraps.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  msgId_ = s;
                  break;
                }
                // 16 is 2 × 8 + 0: field 2 as a varint.
                case 16: {

                  timestamp_ = input.readInt64();
                  break;
                }
                // Undefined tags are skipped and discarded; an end-group tag makes skipField
                // return false and stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Reached by falling out of MERGE_FROM_STREAM's loop as well as by direct request, and
        // returns DEFAULT_INSTANCE in both cases.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked creation of the single parser, locked on the SendPong class.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (SendPong.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendPong>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Immutable empty pong; SendBody.getSendPong returns it whenever another member is current.
     */
    private static final SendPong DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendPong();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendPong getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendPong> PARSER;

    /**
     * Resolved through the GET_PARSER case above.
     */
    public static Parser<SendPong> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of the twelve string fields, each offered as a String and as a UTF-8 ByteString.
   */
  public interface SendBindUserOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getMsgId();
    ByteString
        getMsgIdBytes();

    java.lang.String getAppId();
    ByteString
        getAppIdBytes();

    java.lang.String getAppAccount();
    ByteString
        getAppAccountBytes();

    java.lang.String getImUserId();
    ByteString
        getImUserIdBytes();

    java.lang.String getToken();
    ByteString
        getTokenBytes();

    java.lang.String getSsoCode();
    ByteString
        getSsoCodeBytes();

    java.lang.String getExpTime();
    ByteString
        getExpTimeBytes();

    java.lang.String getDeviceId();
    ByteString
        getDeviceIdBytes();

    java.lang.String getDeviceName();
    ByteString
        getDeviceNameBytes();

    java.lang.String getOsVersion();
    ByteString
        getOsVersionBytes();

    java.lang.String getPackageName();
    ByteString
        getPackageNameBytes();

    java.lang.String getLanguage();
    ByteString
        getLanguageBytes();
  }

  /**
   * Twelve string fields numbered 1 to 12, all handled alike: each has a null-rejecting setter, a
   * UTF-8-checked byte setter and a clear method, and each is written only when non-empty;
   * SendBody carries this type as its case-2 member.
   */
  public  static final class SendBindUser extends
      GeneratedMessageLite<
          SendBindUser, SendBindUser.Builder> implements
      SendBindUserOrBuilder {
    /**
     * Starts every field at the empty string, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never meet null.
     */
    private SendBindUser() {
      msgId_ = "";
      appId_ = "";
      appAccount_ = "";
      imUserId_ = "";
      token_ = "";
      ssoCode_ = "";
      expTime_ = "";
      deviceId_ = "";
      deviceName_ = "";
      osVersion_ = "";
      packageName_ = "";
      language_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    @Override
    public java.lang.String getMsgId() {
      return msgId_;
    }
    @Override
    public ByteString
        getMsgIdBytes() {
      // Encodes to UTF-8 on every call and returns a new ByteString each time; the other eleven
      // byte getters work the same way.
      return ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      // getClass throws NullPointerException for null before the field changes; every setter in
      // this class uses the same check.
      value.getClass();
      msgId_ = value;
    }
    private void clearMsgId() {
      // Copies the default instance's value, the empty string from the constructor, so the field
      // disappears from the output.
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        ByteString value) {
      value.getClass();
      // Throws when the bytes are not valid UTF-8, before the field is touched; each Bytes setter
      // here does the same.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private String appId_;
    @Override
    public java.lang.String getAppId() {
      return appId_;
    }
    @Override
    public ByteString
        getAppIdBytes() {
      return ByteString.copyFromUtf8(appId_);
    }
    private void setAppId(
        String value) {
      value.getClass();
      appId_ = value;
    }
    private void clearAppId() {
      appId_ = getDefaultInstance().getAppId();
    }
    private void setAppIdBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();
    }

    public static final int APP_ACCOUNT_FIELD_NUMBER = 3;
    private String appAccount_;
    @Override
    public java.lang.String getAppAccount() {
      return appAccount_;
    }
    @Override
    public ByteString
        getAppAccountBytes() {
      return ByteString.copyFromUtf8(appAccount_);
    }
    private void setAppAccount(
        String value) {
      value.getClass();
      appAccount_ = value;
    }
    private void clearAppAccount() {
      appAccount_ = getDefaultInstance().getAppAccount();
    }
    private void setAppAccountBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      appAccount_ = value.toStringUtf8();
    }

    public static final int IM_USER_ID_FIELD_NUMBER = 4;
    private String imUserId_;
    @Override
    public java.lang.String getImUserId() {
      return imUserId_;
    }
    @Override
    public ByteString
        getImUserIdBytes() {
      return ByteString.copyFromUtf8(imUserId_);
    }
    private void setImUserId(
        String value) {
      value.getClass();
      imUserId_ = value;
    }
    private void clearImUserId() {
      imUserId_ = getDefaultInstance().getImUserId();
    }
    private void setImUserIdBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      imUserId_ = value.toStringUtf8();
    }

    public static final int TOKEN_FIELD_NUMBER = 5;
    private String token_;
    @Override
    public java.lang.String getToken() {
      return token_;
    }
    @Override
    public ByteString
        getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }
    private void setToken(
        String value) {
      value.getClass();
      token_ = value;
    }
    private void clearToken() {
      token_ = getDefaultInstance().getToken();
    }
    private void setTokenBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();
    }

    public static final int SSO_CODE_FIELD_NUMBER = 6;
    private String ssoCode_;
    @Override
    public java.lang.String getSsoCode() {
      return ssoCode_;
    }
    @Override
    public ByteString
        getSsoCodeBytes() {
      return ByteString.copyFromUtf8(ssoCode_);
    }
    private void setSsoCode(
        String value) {
      value.getClass();
      ssoCode_ = value;
    }
    private void clearSsoCode() {
      ssoCode_ = getDefaultInstance().getSsoCode();
    }
    private void setSsoCodeBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      ssoCode_ = value.toStringUtf8();
    }

    public static final int EXP_TIME_FIELD_NUMBER = 7;
    private String expTime_;
    @Override
    public java.lang.String getExpTime() {
      return expTime_;
    }
    @Override
    public ByteString
        getExpTimeBytes() {
      return ByteString.copyFromUtf8(expTime_);
    }
    private void setExpTime(
        String value) {
      value.getClass();
      expTime_ = value;
    }
    private void clearExpTime() {
      expTime_ = getDefaultInstance().getExpTime();
    }
    private void setExpTimeBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      expTime_ = value.toStringUtf8();
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 8;
    private String deviceId_;
    @Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    @Override
    public ByteString
        getDeviceIdBytes() {
      return ByteString.copyFromUtf8(deviceId_);
    }
    private void setDeviceId(
        String value) {
      value.getClass();
      deviceId_ = value;
    }
    private void clearDeviceId() {
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    private void setDeviceIdBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
    }

    public static final int DEVICE_NAME_FIELD_NUMBER = 9;
    private String deviceName_;
    @Override
    public java.lang.String getDeviceName() {
      return deviceName_;
    }
    @Override
    public ByteString
        getDeviceNameBytes() {
      return ByteString.copyFromUtf8(deviceName_);
    }
    private void setDeviceName(
        String value) {
      value.getClass();
      deviceName_ = value;
    }
    private void clearDeviceName() {
      deviceName_ = getDefaultInstance().getDeviceName();
    }
    private void setDeviceNameBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceName_ = value.toStringUtf8();
    }

    public static final int OS_VERSION_FIELD_NUMBER = 10;
    private String osVersion_;
    @Override
    public java.lang.String getOsVersion() {
      return osVersion_;
    }
    @Override
    public ByteString
        getOsVersionBytes() {
      return ByteString.copyFromUtf8(osVersion_);
    }
    private void setOsVersion(
        String value) {
      value.getClass();
      osVersion_ = value;
    }
    private void clearOsVersion() {
      osVersion_ = getDefaultInstance().getOsVersion();
    }
    private void setOsVersionBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 11;
    private String packageName_;
    @Override
    public java.lang.String getPackageName() {
      return packageName_;
    }
    @Override
    public ByteString
        getPackageNameBytes() {
      return ByteString.copyFromUtf8(packageName_);
    }
    private void setPackageName(
        String value) {
      value.getClass();
      packageName_ = value;
    }
    private void clearPackageName() {
      packageName_ = getDefaultInstance().getPackageName();
    }
    private void setPackageNameBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      packageName_ = value.toStringUtf8();
    }

    public static final int LANGUAGE_FIELD_NUMBER = 12;
    private String language_;
    @Override
    public java.lang.String getLanguage() {
      return language_;
    }
    @Override
    public ByteString
        getLanguageBytes() {
      return ByteString.copyFromUtf8(language_);
    }
    private void setLanguage(
        String value) {
      value.getClass();
      language_ = value;
    }
    private void clearLanguage() {
      language_ = getDefaultInstance().getLanguage();
    }
    private void setLanguageBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      language_ = value.toStringUtf8();
    }

    /**
     * Writes the non-empty fields in ascending order, 1 to 12; a message with every field empty
     * serializes to nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!msgId_.isEmpty()) {
        output.writeString(1, getMsgId());
      }
      if (!appId_.isEmpty()) {
        output.writeString(2, getAppId());
      }
      if (!appAccount_.isEmpty()) {
        output.writeString(3, getAppAccount());
      }
      if (!imUserId_.isEmpty()) {
        output.writeString(4, getImUserId());
      }
      if (!token_.isEmpty()) {
        output.writeString(5, getToken());
      }
      if (!ssoCode_.isEmpty()) {
        output.writeString(6, getSsoCode());
      }
      if (!expTime_.isEmpty()) {
        output.writeString(7, getExpTime());
      }
      if (!deviceId_.isEmpty()) {
        output.writeString(8, getDeviceId());
      }
      if (!deviceName_.isEmpty()) {
        output.writeString(9, getDeviceName());
      }
      if (!osVersion_.isEmpty()) {
        output.writeString(10, getOsVersion());
      }
      if (!packageName_.isEmpty()) {
        output.writeString(11, getPackageName());
      }
      if (!language_.isEmpty()) {
        output.writeString(12, getLanguage());
      }
    }

    /**
     * Each non-empty field costs a tag byte, a varint length and its UTF-8 bytes: appId "x" costs
     * 3 bytes, while a 200-byte deviceName costs 203, because a length above 127 takes two varint
     * bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!msgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getMsgId());
      }
      if (!appId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getAppId());
      }
      if (!appAccount_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getAppAccount());
      }
      if (!imUserId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getImUserId());
      }
      if (!token_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getToken());
      }
      if (!ssoCode_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getSsoCode());
      }
      if (!expTime_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getExpTime());
      }
      if (!deviceId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getDeviceId());
      }
      if (!deviceName_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(9, getDeviceName());
      }
      if (!osVersion_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(10, getOsVersion());
      }
      if (!packageName_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(11, getPackageName());
      }
      if (!language_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(12, getLanguage());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload hands the input and DEFAULT_INSTANCE to the library, which decodes through
     * MERGE_FROM_STREAM below.
     */
    public static SendBindUser parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendBindUser parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendBindUser parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendBindUser parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendBindUser parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendBindUser parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendBindUser parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendBindUser parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Reads a varint length and then exactly that many bytes, so messages can share a stream.
     */
    public static SendBindUser parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendBindUser parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendBindUser prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendBindUser; every mutator calls copyOnWrite first, so messages
     * already built from this builder are not changed.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendBindUser, Builder> implements
        SendBindUserOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.lang.String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      /**
       * Every String setter on this builder works like this one: copy on write, then the instance
       * setter, which rejects null.
       */
      public Builder setMsgId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      /**
       * Every Bytes setter on this builder rejects invalid UTF-8 through the instance setter,
       * after copyOnWrite has run.
       */
      public Builder setMsgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getAppId() {
        return instance.getAppId();
      }
      @Override
      public ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      public Builder setAppId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      public Builder setAppIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getAppAccount() {
        return instance.getAppAccount();
      }
      @Override
      public ByteString
          getAppAccountBytes() {
        return instance.getAppAccountBytes();
      }
      public Builder setAppAccount(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppAccount(value);
        return this;
      }
      public Builder clearAppAccount() {
        copyOnWrite();
        instance.clearAppAccount();
        return this;
      }
      public Builder setAppAccountBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAppAccountBytes(value);
        return this;
      }

      @Override
      public java.lang.String getImUserId() {
        return instance.getImUserId();
      }
      @Override
      public ByteString
          getImUserIdBytes() {
        return instance.getImUserIdBytes();
      }
      public Builder setImUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setImUserId(value);
        return this;
      }
      public Builder clearImUserId() {
        copyOnWrite();
        instance.clearImUserId();
        return this;
      }
      public Builder setImUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setImUserIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getToken() {
        return instance.getToken();
      }
      @Override
      public ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      public Builder setToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      public Builder setTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      @Override
      public java.lang.String getSsoCode() {
        return instance.getSsoCode();
      }
      @Override
      public ByteString
          getSsoCodeBytes() {
        return instance.getSsoCodeBytes();
      }
      public Builder setSsoCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSsoCode(value);
        return this;
      }
      public Builder clearSsoCode() {
        copyOnWrite();
        instance.clearSsoCode();
        return this;
      }
      public Builder setSsoCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSsoCodeBytes(value);
        return this;
      }

      @Override
      public java.lang.String getExpTime() {
        return instance.getExpTime();
      }
      @Override
      public ByteString
          getExpTimeBytes() {
        return instance.getExpTimeBytes();
      }
      public Builder setExpTime(
          java.lang.String value) {
        copyOnWrite();
        instance.setExpTime(value);
        return this;
      }
      public Builder clearExpTime() {
        copyOnWrite();
        instance.clearExpTime();
        return this;
      }
      public Builder setExpTimeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setExpTimeBytes(value);
        return this;
      }

      @Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      @Override
      public ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      public Builder setDeviceIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getDeviceName() {
        return instance.getDeviceName();
      }
      @Override
      public ByteString
          getDeviceNameBytes() {
        return instance.getDeviceNameBytes();
      }
      public Builder setDeviceName(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceName(value);
        return this;
      }
      public Builder clearDeviceName() {
        copyOnWrite();
        instance.clearDeviceName();
        return this;
      }
      public Builder setDeviceNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDeviceNameBytes(value);
        return this;
      }

      @Override
      public java.lang.String getOsVersion() {
        return instance.getOsVersion();
      }
      @Override
      public ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      public Builder setOsVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      public Builder setOsVersionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      @Override
      public java.lang.String getPackageName() {
        return instance.getPackageName();
      }
      @Override
      public ByteString
          getPackageNameBytes() {
        return instance.getPackageNameBytes();
      }
      public Builder setPackageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setPackageName(value);
        return this;
      }
      public Builder clearPackageName() {
        copyOnWrite();
        instance.clearPackageName();
        return this;
      }
      public Builder setPackageNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPackageNameBytes(value);
        return this;
      }

      @Override
      public java.lang.String getLanguage() {
        return instance.getLanguage();
      }
      @Override
      public ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      public Builder setLanguage(
          java.lang.String value) {
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      public Builder setLanguageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }
    }
    /**
     * Same dispatch as the other messages; VISIT and MERGE_FROM_STREAM cover all twelve string
     * fields.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SendBindUser();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // arg0 is the visitor and arg1 the message being combined with this one; each field below
        // is visited independently.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendBindUser other = (SendBindUser) arg1;
          // An empty string counts as absent, so under the merge visitor a non-empty value in
          // other replaces this one's and an empty one leaves it.
          msgId_ = visitor.visitString(!msgId_.isEmpty(),
              msgId_, !other.msgId_.isEmpty(), other.msgId_);
          appId_ = visitor.visitString(!appId_.isEmpty(),
              appId_, !other.appId_.isEmpty(), other.appId_);
          appAccount_ = visitor.visitString(!appAccount_.isEmpty(),
              appAccount_, !other.appAccount_.isEmpty(), other.appAccount_);
          imUserId_ = visitor.visitString(!imUserId_.isEmpty(),
              imUserId_, !other.imUserId_.isEmpty(), other.imUserId_);
          token_ = visitor.visitString(!token_.isEmpty(),
              token_, !other.token_.isEmpty(), other.token_);
          ssoCode_ = visitor.visitString(!ssoCode_.isEmpty(),
              ssoCode_, !other.ssoCode_.isEmpty(), other.ssoCode_);
          expTime_ = visitor.visitString(!expTime_.isEmpty(),
              expTime_, !other.expTime_.isEmpty(), other.expTime_);
          deviceId_ = visitor.visitString(!deviceId_.isEmpty(),
              deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
          deviceName_ = visitor.visitString(!deviceName_.isEmpty(),
              deviceName_, !other.deviceName_.isEmpty(), other.deviceName_);
          osVersion_ = visitor.visitString(!osVersion_.isEmpty(),
              osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
          packageName_ = visitor.visitString(!packageName_.isEmpty(),
              packageName_, !other.packageName_.isEmpty(), other.packageName_);
          language_ = visitor.visitString(!language_.isEmpty(),
              language_, !other.language_.isEmpty(), other.language_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag; a field seen twice keeps the later value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Each string field's tag is its number × 8 + 2, so field 1 arrives as 10 and the
                // cases step by 8; readStringRequireUtf8 rejects invalid UTF-8.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  msgId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  appId_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  appAccount_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  imUserId_ = s;
                  break;
                }
                case 42: {
                  String s = input.readStringRequireUtf8();

                  token_ = s;
                  break;
                }
                case 50: {
                  String s = input.readStringRequireUtf8();

                  ssoCode_ = s;
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();

                  expTime_ = s;
                  break;
                }
                case 66: {
                  String s = input.readStringRequireUtf8();

                  deviceId_ = s;
                  break;
                }
                case 74: {
                  String s = input.readStringRequireUtf8();

                  deviceName_ = s;
                  break;
                }
                case 82: {
                  String s = input.readStringRequireUtf8();

                  osVersion_ = s;
                  break;
                }
                case 90: {
                  String s = input.readStringRequireUtf8();

                  packageName_ = s;
                  break;
                }
                // 98 is 12 × 8 + 2, the last defined field.
                case 98: {
                  String s = input.readStringRequireUtf8();

                  language_ = s;
                  break;
                }
                // Any other tag is skipped and its bytes discarded; an end-group tag ends the
                // loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by falling out of MERGE_FROM_STREAM's loop, which makes that case return
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the single parser, locked on the SendBindUser class.
          if (PARSER == null) {    synchronized (SendBindUser.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendBindUser>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Immutable empty message; SendBody.getSendBindUser returns it when another member is current.
     */
    private static final SendBindUser DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendBindUser();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendBindUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendBindUser> PARSER;

    public static Parser<SendBindUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of three string fields, each as a String and as UTF-8 bytes.
   */
  public interface SendCommandOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getMsgId();
    ByteString
        getMsgIdBytes();

    java.lang.String getCommand();
    ByteString
        getCommandBytes();

    java.lang.String getContent();
    ByteString
        getContentBytes();
  }

  /**
   * Three string fields, numbered 1 to 3, with the same set, clear and byte-set pattern as
   * SendBindUser; SendBody carries it as its case-6 member.
   */
  public  static final class SendCommand extends
      GeneratedMessageLite<
          SendCommand, SendCommand.Builder> implements
      SendCommandOrBuilder {
    /**
     * Empty strings rather than null, so the isEmpty checks elsewhere in the class always have a
     * value to test.
     */
    private SendCommand() {
      msgId_ = "";
      command_ = "";
      content_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    @Override
    public java.lang.String getMsgId() {
      return msgId_;
    }
    @Override
    public ByteString
        getMsgIdBytes() {
      return ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      // getClass throws NullPointerException before msgId_ changes.
      value.getClass();
      msgId_ = value;
    }
    private void clearMsgId() {
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        ByteString value) {
      value.getClass();
      // Rejects bytes that are not valid UTF-8 before decoding them into the field.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
    }

    public static final int COMMAND_FIELD_NUMBER = 2;
    private String command_;
    @Override
    public java.lang.String getCommand() {
      return command_;
    }
    @Override
    public ByteString
        getCommandBytes() {
      return ByteString.copyFromUtf8(command_);
    }
    private void setCommand(
        String value) {
      value.getClass();
      command_ = value;
    }
    private void clearCommand() {
      command_ = getDefaultInstance().getCommand();
    }
    private void setCommandBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      command_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    @Override
    public java.lang.String getContent() {
      return content_;
    }
    @Override
    public ByteString
        getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    private void setContent(
        String value) {
      value.getClass();
      content_ = value;
    }
    private void clearContent() {
      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      content_ = value.toStringUtf8();
    }

    /**
     * Each field is written only when non-empty, in order 1 to 3; all-empty commands produce no
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!msgId_.isEmpty()) {
        output.writeString(1, getMsgId());
      }
      if (!command_.isEmpty()) {
        output.writeString(2, getCommand());
      }
      if (!content_.isEmpty()) {
        output.writeString(3, getContent());
      }
    }

    /**
     * For example, only command "go" set gives 1 tag + 1 length + 2 bytes = 4; the result is
     * cached as in the other messages.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!msgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getMsgId());
      }
      if (!command_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getCommand());
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getContent());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload hands the input and DEFAULT_INSTANCE to the library for decoding through
     * MERGE_FROM_STREAM.
     */
    public static SendCommand parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendCommand parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendCommand parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendCommand parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendCommand parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendCommand parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendCommand parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendCommand parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static SendCommand parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendCommand parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default, which copyOnWrite keeps unchanged.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendCommand prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendCommand; each mutator calls copyOnWrite before reaching the
     * private setter.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendCommand, Builder> implements
        SendCommandOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.lang.String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      public Builder setMsgId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      public Builder setMsgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getCommand() {
        return instance.getCommand();
      }
      @Override
      public ByteString
          getCommandBytes() {
        return instance.getCommandBytes();
      }
      public Builder setCommand(
          java.lang.String value) {
        copyOnWrite();
        instance.setCommand(value);
        return this;
      }
      public Builder clearCommand() {
        copyOnWrite();
        instance.clearCommand();
        return this;
      }
      public Builder setCommandBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCommandBytes(value);
        return this;
      }

      @Override
      public java.lang.String getContent() {
        return instance.getContent();
      }
      @Override
      public ByteString
          getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContent(
          java.lang.String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder setContentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }
    }
    /**
     * Same dispatch as the other messages, over three string fields.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SendCommand();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SendCommand other = (SendCommand) arg1;
          // Empty strings count as absent, so a merge copies only non-empty values from other.
          msgId_ = visitor.visitString(!msgId_.isEmpty(),
              msgId_, !other.msgId_.isEmpty(), other.msgId_);
          command_ = visitor.visitString(!command_.isEmpty(),
              command_, !other.command_.isEmpty(), other.command_);
          content_ = visitor.visitString(!content_.isEmpty(),
              content_, !other.content_.isEmpty(), other.content_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag; a repeated field keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10, 18 and 26 are fields 1, 2 and 3, each length-delimited and required to be
                // valid UTF-8.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  msgId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  command_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  content_ = s;
                  break;
                }
                // Undefined tags are skipped without being kept; an end-group tag stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by falling out of MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the single parser, locked on the SendCommand class.
          if (PARSER == null) {    synchronized (SendCommand.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendCommand>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Immutable empty command; SendBody.getSendCommand returns it when another member is current.
     */
    private static final SendCommand DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendCommand();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendCommand> PARSER;

    public static Parser<SendCommand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of the enum ackType, the string msgId and two int64 times.
   */
  public interface SendClientAckOrBuilder extends
      MessageLiteOrBuilder {

    int getAckTypeValue();
    SendClientAck.AckType getAckType();

    java.lang.String getMsgId();
    ByteString
        getMsgIdBytes();

    long getStartTime();

    long getLastTime();
  }

  /**
   * Four fields: ackType_ as enum field 1, msgId_ as string field 2, and startTime_ and lastTime_
   * as int64 fields 3 and 4; SendBody carries it as its case-7 member.
   */
  public  static final class SendClientAck extends
      GeneratedMessageLite<
          SendClientAck, SendClientAck.Builder> implements
      SendClientAckOrBuilder {
    /**
     * Only msgId_ needs an explicit start value; the numeric fields begin at 0, which is
     * ONLINE_MSG for ackType_.
     */
    private SendClientAck() {
      msgId_ = "";
    }

    /**
     * Values for field 1; 0 to 3 are the wire numbers, and UNRECOGNIZED with -1 is what getAckType
     * reports for any other stored number.
     */
    public enum AckType
        implements Internal.EnumLite {
      ONLINE_MSG(0),
      OFFLINE_MSG(1),
      GROUP_ONLINE_MSG(2),
      GROUP_OFFLINE_MSG(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * Int copies of the wire numbers, usable as case labels when switching on getAckTypeValue().
       */
      public static final int ONLINE_MSG_VALUE = 0;
      public static final int OFFLINE_MSG_VALUE = 1;
      public static final int GROUP_ONLINE_MSG_VALUE = 2;
      public static final int GROUP_OFFLINE_MSG_VALUE = 3;


      @Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static AckType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null rather than throwing for anything outside 0 to 3; getAckType turns that null
       * into UNRECOGNIZED.
       */
      public static AckType forNumber(int value) {
        switch (value) {
          case 0: return ONLINE_MSG;
          case 1: return OFFLINE_MSG;
          case 2: return GROUP_ONLINE_MSG;
          case 3: return GROUP_OFFLINE_MSG;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AckType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Shared lookup that delegates to forNumber, with the same null result for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          AckType> internalValueMap =
            new Internal.EnumLiteMap<AckType>() {
              @Override
              public AckType findValueByNumber(int number) {
                return AckType.forNumber(number);
              }
            };

      private final int value;

      private AckType(int value) {
        this.value = value;
      }
    }

    public static final int ACK_TYPE_FIELD_NUMBER = 1;
    /**
     * Raw number for field 1; parsing keeps numbers AckType has no constant for.
     */
    private int ackType_;
    @Override
    public int getAckTypeValue() {
      return ackType_;
    }
    /**
     * A stored 7 reads back as UNRECOGNIZED here, while getAckTypeValue returns 7 and writeTo
     * still sends 7.
     */
    @Override
    public AckType getAckType() {
      @SuppressWarnings("deprecation")
      AckType result = AckType.forNumber(ackType_);
      return result == null ? AckType.UNRECOGNIZED : result;
    }
    /**
     * Stores any int unchecked.
     */
    private void setAckTypeValue(int value) {
      ackType_ = value;
    }
    private void setAckType(AckType value) {
      // Null throws NullPointerException before ackType_ changes.
      value.getClass();
      ackType_ = value.getNumber();
    }
    private void clearAckType() {
      // 0 is ONLINE_MSG, which writeTo omits.
      ackType_ = 0;
    }

    public static final int MSG_ID_FIELD_NUMBER = 2;
    private String msgId_;
    @Override
    public java.lang.String getMsgId() {
      return msgId_;
    }
    @Override
    public ByteString
        getMsgIdBytes() {
      return ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      // getClass throws NullPointerException for null.
      value.getClass();
      msgId_ = value;
    }
    private void clearMsgId() {
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        ByteString value) {
      value.getClass();
      // Rejects invalid UTF-8 before the field changes.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
    }

    public static final int START_TIME_FIELD_NUMBER = 3;
    /**
     * Any long; 0 is not written, so it reads back the same as unset.
     */
    private long startTime_;
    @Override
    public long getStartTime() {
      return startTime_;
    }
    private void setStartTime(long value) {
      startTime_ = value;
    }
    private void clearStartTime() {
      startTime_ = 0L;
    }

    public static final int LAST_TIME_FIELD_NUMBER = 4;
    /**
     * Same rules as startTime_: any long, with 0 left off the wire.
     */
    private long lastTime_;
    @Override
    public long getLastTime() {
      return lastTime_;
    }
    private void setLastTime(long value) {
      lastTime_ = value;
    }
    private void clearLastTime() {
      lastTime_ = 0L;
    }

    /**
     * Writes in field order and skips defaults: ackType_ when 0, msgId_ when empty, and each time
     * when 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // ONLINE_MSG's number is 0, so this test is the same zero check the other numeric fields
      // use.
      if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
        output.writeEnum(1, ackType_);
      }
      if (!msgId_.isEmpty()) {
        output.writeString(2, getMsgId());
      }
      if (startTime_ != 0L) {
        // Plain int64 varints: a negative time costs 10 bytes plus the tag.
        output.writeInt64(3, startTime_);
      }
      if (lastTime_ != 0L) {
        output.writeInt64(4, lastTime_);
      }
    }

    /**
     * For example, ackType GROUP_OFFLINE_MSG (3), msgId "abc" and lastTime 1 give 2 + 5 + 2 = 9
     * bytes, startTime being 0 and omitted; the total is cached after the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (ackType_ != AckType.ONLINE_MSG.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, ackType_);
      }
      if (!msgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getMsgId());
      }
      if (startTime_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, startTime_);
      }
      if (lastTime_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, lastTime_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload hands the input and DEFAULT_INSTANCE to the library, which decodes through
     * MERGE_FROM_STREAM.
     */
    public static SendClientAck parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendClientAck parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendClientAck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendClientAck parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendClientAck parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendClientAck parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendClientAck parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendClientAck parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static SendClientAck parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendClientAck parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendClientAck prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendClientAck; every mutator calls copyOnWrite first.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendClientAck, Builder> implements
        SendClientAckOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getAckTypeValue() {
        return instance.getAckTypeValue();
      }
      /**
       * Public route for numbers AckType does not list; getAckType then reports UNRECOGNIZED.
       */
      public Builder setAckTypeValue(int value) {
        copyOnWrite();
        instance.setAckTypeValue(value);
        return this;
      }
      @Override
      public AckType getAckType() {
        return instance.getAckType();
      }
      /**
       * Null throws NullPointerException inside the instance setter after copyOnWrite has run.
       */
      public Builder setAckType(AckType value) {
        copyOnWrite();
        instance.setAckType(value);
        return this;
      }
      public Builder clearAckType() {
        copyOnWrite();
        instance.clearAckType();
        return this;
      }


      @Override
      public java.lang.String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      public Builder setMsgId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      public Builder setMsgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

      @Override
      public long getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
      }
      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      @Override
      public long getLastTime() {
        return instance.getLastTime();
      }
      public Builder setLastTime(long value) {
        copyOnWrite();
        instance.setLastTime(value);
        return this;
      }
      public Builder clearLastTime() {
        copyOnWrite();
        instance.clearLastTime();
        return this;
      }
    }
    /**
     * Same dispatch as the other messages, over one enum, one string and two longs.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SendClientAck();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          // arg1 is the acknowledgement being combined with this one.
          SendClientAck other = (SendClientAck) arg1;
          // 0 counts as absent for ackType_, so a merge cannot overwrite a set ackType_ with
          // ONLINE_MSG; the longs and the string follow the same non-default rule.
          ackType_ = visitor.visitInt(ackType_ != 0,
              ackType_, other.ackType_ != 0, other.ackType_);
          msgId_ = visitor.visitString(!msgId_.isEmpty(),
              msgId_, !other.msgId_.isEmpty(), other.msgId_);
          startTime_ = visitor.visitLong(startTime_ != 0L,
              startTime_, other.startTime_ != 0L, other.startTime_);
          lastTime_ = visitor.visitLong(lastTime_ != 0L,
              lastTime_, other.lastTime_ != 0L, other.lastTime_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag; later values of a field overwrite earlier ones.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is field 1 as a varint; unknown enum numbers are stored as they arrive.
                case 8: {
                  int rawValue = input.readEnum();

                  ackType_ = rawValue;
                  break;
                }
                // 18 is field 2, length-delimited and required to be valid UTF-8.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  msgId_ = s;
                  break;
                }
                // 24 is 3 × 8 + 0: field 3 as a varint.
                case 24: {

                  startTime_ = input.readInt64();
                  break;
                }
                // 32 is 4 × 8 + 0: field 4 as a varint.
                case 32: {

                  lastTime_ = input.readInt64();
                  break;
                }
                default: {
                  // Undefined tags are skipped and discarded; an end-group tag ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by falling out of MERGE_FROM_STREAM's loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the single parser, locked on the SendClientAck class.
          if (PARSER == null) {    synchronized (SendClientAck.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendClientAck>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Immutable empty acknowledgement; SendBody.getSendClientAck returns it when another member is
     * current.
     */
    private static final SendClientAck DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendClientAck();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendClientAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendClientAck> PARSER;

    public static Parser<SendClientAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of four strings, an int64 and an int32.
   */
  public interface SendMessageOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getMsgId();
    ByteString
        getMsgIdBytes();

    java.lang.String getFromAccount();
    ByteString
        getFromAccountBytes();

    java.lang.String getToAccount();
    ByteString
        getToAccountBytes();

    java.lang.String getPayload();
    ByteString
        getPayloadBytes();

    long getTimestamp();

    int getFromSource();
  }

  /**
   * Fields 1 to 4 are strings (msgId_, fromAccount_, toAccount_, payload_), field 5 is timestamp_
   * as int64 and field 6 is fromSource_ as int32; SendBody carries it as its case-4 member.
   */
  public  static final class SendMessage extends
      GeneratedMessageLite<
          SendMessage, SendMessage.Builder> implements
      SendMessageOrBuilder {
    /**
     * Strings start empty rather than null, so the isEmpty checks never meet null; the two numbers
     * start at 0.
     */
    private SendMessage() {
      msgId_ = "";
      fromAccount_ = "";
      toAccount_ = "";
      payload_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    @Override
    public java.lang.String getMsgId() {
      return msgId_;
    }
    @Override
    public ByteString
        getMsgIdBytes() {
      return ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      // getClass throws NullPointerException before msgId_ changes; the other string setters use
      // the same check.
      value.getClass();
      msgId_ = value;
    }
    private void clearMsgId() {
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        ByteString value) {
      value.getClass();
      // Rejects invalid UTF-8 before decoding; each Bytes setter in this class does the same.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
    }

    public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
    private String fromAccount_;
    @Override
    public java.lang.String getFromAccount() {
      return fromAccount_;
    }
    @Override
    public ByteString
        getFromAccountBytes() {
      return ByteString.copyFromUtf8(fromAccount_);
    }
    private void setFromAccount(
        String value) {
      value.getClass();
      fromAccount_ = value;
    }
    private void clearFromAccount() {
      fromAccount_ = getDefaultInstance().getFromAccount();
    }
    private void setFromAccountBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      fromAccount_ = value.toStringUtf8();
    }

    public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
    private String toAccount_;
    @Override
    public java.lang.String getToAccount() {
      return toAccount_;
    }
    @Override
    public ByteString
        getToAccountBytes() {
      return ByteString.copyFromUtf8(toAccount_);
    }
    private void setToAccount(
        String value) {
      value.getClass();
      toAccount_ = value;
    }
    private void clearToAccount() {
      toAccount_ = getDefaultInstance().getToAccount();
    }
    private void setToAccountBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      toAccount_ = value.toStringUtf8();
    }

    public static final int PAYLOAD_FIELD_NUMBER = 4;
    /**
     * Carried as a UTF-8 string, so payloads must be valid text: both the byte setter and the
     * parser reject anything else.
     */
    private String payload_;
    @Override
    public java.lang.String getPayload() {
      return payload_;
    }
    @Override
    public ByteString
        getPayloadBytes() {
      return ByteString.copyFromUtf8(payload_);
    }
    private void setPayload(
        String value) {
      value.getClass();
      payload_ = value;
    }
    private void clearPayload() {
      payload_ = getDefaultInstance().getPayload();
    }
    private void setPayloadBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      payload_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    /**
     * Any long; 0 is omitted on the wire and reads back as unset.
     */
    private long timestamp_;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      timestamp_ = value;
    }
    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    public static final int FROMSOURCE_FIELD_NUMBER = 6;
    /**
     * int32 field: stored and written as given, including negative numbers.
     */
    private int fromSource_;
    @Override
    public int getFromSource() {
      return fromSource_;
    }
    /**
     * No range check; every int is accepted.
     */
    private void setFromSource(int value) {
      fromSource_ = value;
    }
    private void clearFromSource() {
      fromSource_ = 0;
    }

    /**
     * Writes fields 1 to 6 in order and skips empty strings and zero numbers.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!msgId_.isEmpty()) {
        output.writeString(1, getMsgId());
      }
      if (!fromAccount_.isEmpty()) {
        output.writeString(2, getFromAccount());
      }
      if (!toAccount_.isEmpty()) {
        output.writeString(3, getToAccount());
      }
      if (!payload_.isEmpty()) {
        output.writeString(4, getPayload());
      }
      if (timestamp_ != 0L) {
        output.writeInt64(5, timestamp_);
      }
      if (fromSource_ != 0) {
        // writeInt32 sign-extends negatives to a 10-byte varint, so fromSource -1 costs 11 bytes
        // with its tag.
        output.writeInt32(6, fromSource_);
      }
    }

    /**
     * For example, only msgId "ab" and fromSource -1 set give 4 + 11 = 15 bytes; the total is
     * cached after the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!msgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getMsgId());
      }
      if (!fromAccount_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getFromAccount());
      }
      if (!toAccount_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getToAccount());
      }
      if (!payload_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getPayload());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, timestamp_);
      }
      if (fromSource_ != 0) {
        size += CodedOutputStream.computeInt32Size(6, fromSource_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload hands the input and DEFAULT_INSTANCE to the library, which decodes through
     * MERGE_FROM_STREAM.
     */
    public static SendMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendMessage parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static SendMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder copies before its first change, leaving the shared default as it was.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendMessage; every mutator calls copyOnWrite before the private
     * setter.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendMessage, Builder> implements
        SendMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.lang.String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      public Builder setMsgId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      public Builder setMsgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getFromAccount() {
        return instance.getFromAccount();
      }
      @Override
      public ByteString
          getFromAccountBytes() {
        return instance.getFromAccountBytes();
      }
      public Builder setFromAccount(
          java.lang.String value) {
        copyOnWrite();
        instance.setFromAccount(value);
        return this;
      }
      public Builder clearFromAccount() {
        copyOnWrite();
        instance.clearFromAccount();
        return this;
      }
      public Builder setFromAccountBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFromAccountBytes(value);
        return this;
      }

      @Override
      public java.lang.String getToAccount() {
        return instance.getToAccount();
      }
      @Override
      public ByteString
          getToAccountBytes() {
        return instance.getToAccountBytes();
      }
      public Builder setToAccount(
          java.lang.String value) {
        copyOnWrite();
        instance.setToAccount(value);
        return this;
      }
      public Builder clearToAccount() {
        copyOnWrite();
        instance.clearToAccount();
        return this;
      }
      public Builder setToAccountBytes(
          ByteString value) {
        copyOnWrite();
        instance.setToAccountBytes(value);
        return this;
      }

      @Override
      public java.lang.String getPayload() {
        return instance.getPayload();
      }
      @Override
      public ByteString
          getPayloadBytes() {
        return instance.getPayloadBytes();
      }
      public Builder setPayload(
          java.lang.String value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
      }
      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }
      public Builder setPayloadBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayloadBytes(value);
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @Override
      public int getFromSource() {
        return instance.getFromSource();
      }
      /**
       * Stores any int, including negative values, which cost 10 varint bytes on the wire.
       */
      public Builder setFromSource(int value) {
        copyOnWrite();
        instance.setFromSource(value);
        return this;
      }
      public Builder clearFromSource() {
        copyOnWrite();
        instance.clearFromSource();
        return this;
      }
    }
    /**
     * Same dispatch as the other messages, over four strings and two numbers.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SendMessage();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          // arg1 is the message being combined with this one.
          SendMessage other = (SendMessage) arg1;
          // Empty strings and zero numbers count as absent, so a merge copies only non-default
          // values from other.
          msgId_ = visitor.visitString(!msgId_.isEmpty(),
              msgId_, !other.msgId_.isEmpty(), other.msgId_);
          fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(),
              fromAccount_, !other.fromAccount_.isEmpty(), other.fromAccount_);
          toAccount_ = visitor.visitString(!toAccount_.isEmpty(),
              toAccount_, !other.toAccount_.isEmpty(), other.toAccount_);
          payload_ = visitor.visitString(!payload_.isEmpty(),
              payload_, !other.payload_.isEmpty(), other.payload_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L,
              timestamp_, other.timestamp_ != 0L, other.timestamp_);
          fromSource_ = visitor.visitInt(fromSource_ != 0,
              fromSource_, other.fromSource_ != 0, other.fromSource_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag; a field seen twice keeps its later value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 10 to 34 are the four string fields, each length-delimited and checked for
                // UTF-8.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  msgId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  fromAccount_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  toAccount_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  payload_ = s;
                  break;
                }
                // 40 is 5 × 8 + 0: timestamp as a varint.
                case 40: {

                  timestamp_ = input.readInt64();
                  break;
                }
                // 48 is 6 × 8 + 0: fromSource as a varint, read back into an int.
                case 48: {

                  fromSource_ = input.readInt32();
                  break;
                }
                // Undefined tags are skipped and their bytes dropped; an end-group tag ends the
                // loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by falling out of MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the single parser, locked on the SendMessage class.
          if (PARSER == null) {    synchronized (SendMessage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendMessage>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Immutable empty message; SendBody.getSendMessage returns it when another member is current.
     */
    private static final SendMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendMessage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendMessage> PARSER;

    public static Parser<SendMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view matching SendMessage's, with getGroupId where SendMessage has getToAccount.
   */
  public interface SendGroupMessageOrBuilder extends
      MessageLiteOrBuilder {

    java.lang.String getMsgId();
    ByteString
        getMsgIdBytes();

    java.lang.String getFromAccount();
    ByteString
        getFromAccountBytes();

    java.lang.String getGroupId();
    ByteString
        getGroupIdBytes();

    java.lang.String getPayload();
    ByteString
        getPayloadBytes();

    long getTimestamp();

    int getFromSource();
  }

  /**
   * Same layout and rules as SendMessage, except that string field 3 is groupId_ rather than
   * toAccount_; SendBody carries it as its case-5 member.
   */
  public  static final class SendGroupMessage extends
      GeneratedMessageLite<
          SendGroupMessage, SendGroupMessage.Builder> implements
      SendGroupMessageOrBuilder {
    /**
     * Strings start empty rather than null, and both numbers start at 0.
     */
    private SendGroupMessage() {
      msgId_ = "";
      fromAccount_ = "";
      groupId_ = "";
      payload_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    @Override
    public java.lang.String getMsgId() {
      return msgId_;
    }
    @Override
    public ByteString
        getMsgIdBytes() {
      return ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      // getClass throws NullPointerException before msgId_ changes.
      value.getClass();
      msgId_ = value;
    }
    private void clearMsgId() {
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
    }

    public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
    private String fromAccount_;
    @Override
    public java.lang.String getFromAccount() {
      return fromAccount_;
    }
    @Override
    public ByteString
        getFromAccountBytes() {
      return ByteString.copyFromUtf8(fromAccount_);
    }
    private void setFromAccount(
        String value) {
      value.getClass();
      fromAccount_ = value;
    }
    private void clearFromAccount() {
      fromAccount_ = getDefaultInstance().getFromAccount();
    }
    private void setFromAccountBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      fromAccount_ = value.toStringUtf8();
    }

    public static final int GROUP_ID_FIELD_NUMBER = 3;
    /**
     * String field 3; written only when non-empty, like every string here.
     */
    private String groupId_;
    @Override
    public java.lang.String getGroupId() {
      return groupId_;
    }
    @Override
    public ByteString
        getGroupIdBytes() {
      return ByteString.copyFromUtf8(groupId_);
    }
    private void setGroupId(
        String value) {
      // Null throws NullPointerException before groupId_ changes.
      value.getClass();
      groupId_ = value;
    }
    private void clearGroupId() {
      groupId_ = getDefaultInstance().getGroupId();
    }
    private void setGroupIdBytes(
        ByteString value) {
      value.getClass();
      // Rejects invalid UTF-8 before groupId_ changes.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      groupId_ = value.toStringUtf8();
    }

    public static final int PAYLOAD_FIELD_NUMBER = 4;
    private String payload_;
    @Override
    public java.lang.String getPayload() {
      return payload_;
    }
    @Override
    public ByteString
        getPayloadBytes() {
      return ByteString.copyFromUtf8(payload_);
    }
    private void setPayload(
        String value) {
      value.getClass();
      payload_ = value;
    }
    private void clearPayload() {
      payload_ = getDefaultInstance().getPayload();
    }
    private void setPayloadBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      payload_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    /**
     * Any long; 0 is left off the wire.
     */
    private long timestamp_;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      timestamp_ = value;
    }
    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    public static final int FROMSOURCE_FIELD_NUMBER = 6;
    /**
     * int32 field; negative values are accepted and cost 10 varint bytes.
     */
    private int fromSource_;
    @Override
    public int getFromSource() {
      return fromSource_;
    }
    private void setFromSource(int value) {
      fromSource_ = value;
    }
    private void clearFromSource() {
      fromSource_ = 0;
    }

    /**
     * Writes fields 1 to 6 in order and skips empty strings and zero numbers.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!msgId_.isEmpty()) {
        output.writeString(1, getMsgId());
      }
      if (!fromAccount_.isEmpty()) {
        output.writeString(2, getFromAccount());
      }
      if (!groupId_.isEmpty()) {
        output.writeString(3, getGroupId());
      }
      if (!payload_.isEmpty()) {
        output.writeString(4, getPayload());
      }
      if (timestamp_ != 0L) {
        output.writeInt64(5, timestamp_);
      }
      if (fromSource_ != 0) {
        output.writeInt32(6, fromSource_);
      }
    }

    /**
     * For example, only groupId "g1" and fromSource 5 set give 4 + 2 = 6 bytes; cached after the
     * first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!msgId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getMsgId());
      }
      if (!fromAccount_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getFromAccount());
      }
      if (!groupId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getGroupId());
      }
      if (!payload_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getPayload());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, timestamp_);
      }
      if (fromSource_ != 0) {
        size += CodedOutputStream.computeInt32Size(6, fromSource_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each overload hands the input and DEFAULT_INSTANCE to the library, which decodes through
     * MERGE_FROM_STREAM.
     */
    public static SendGroupMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendGroupMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendGroupMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SendGroupMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SendGroupMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendGroupMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SendGroupMessage parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SendGroupMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static SendGroupMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendGroupMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SendGroupMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Mutable front end for SendGroupMessage; every mutator calls copyOnWrite first.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SendGroupMessage, Builder> implements
        SendGroupMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.lang.String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      public Builder setMsgId(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      public Builder setMsgIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getFromAccount() {
        return instance.getFromAccount();
      }
      @Override
      public ByteString
          getFromAccountBytes() {
        return instance.getFromAccountBytes();
      }
      public Builder setFromAccount(
          java.lang.String value) {
        copyOnWrite();
        instance.setFromAccount(value);
        return this;
      }
      public Builder clearFromAccount() {
        copyOnWrite();
        instance.clearFromAccount();
        return this;
      }
      public Builder setFromAccountBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFromAccountBytes(value);
        return this;
      }

      @Override
      public java.lang.String getGroupId() {
        return instance.getGroupId();
      }
      @Override
      public ByteString
          getGroupIdBytes() {
        return instance.getGroupIdBytes();
      }
      /**
       * Null throws NullPointerException inside the instance setter after copyOnWrite has run.
       */
      public Builder setGroupId(
          java.lang.String value) {
        copyOnWrite();
        instance.setGroupId(value);
        return this;
      }
      public Builder clearGroupId() {
        copyOnWrite();
        instance.clearGroupId();
        return this;
      }
      public Builder setGroupIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setGroupIdBytes(value);
        return this;
      }

      @Override
      public java.lang.String getPayload() {
        return instance.getPayload();
      }
      @Override
      public ByteString
          getPayloadBytes() {
        return instance.getPayloadBytes();
      }
      public Builder setPayload(
          java.lang.String value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
      }
      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }
      public Builder setPayloadBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayloadBytes(value);
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @Override
      public int getFromSource() {
        return instance.getFromSource();
      }
      public Builder setFromSource(int value) {
        copyOnWrite();
        instance.setFromSource(value);
        return this;
      }
      public Builder clearFromSource() {
        copyOnWrite();
        instance.clearFromSource();
        return this;
      }
    }
    /**
     * Same dispatch as SendMessage's, with groupId_ in place of toAccount_.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SendGroupMessage();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          // arg1 is the group message being combined with this one.
          SendGroupMessage other = (SendGroupMessage) arg1;
          // Empty strings and zero numbers count as absent, so a merge copies only non-default
          // values from other.
          msgId_ = visitor.visitString(!msgId_.isEmpty(),
              msgId_, !other.msgId_.isEmpty(), other.msgId_);
          fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(),
              fromAccount_, !other.fromAccount_.isEmpty(), other.fromAccount_);
          groupId_ = visitor.visitString(!groupId_.isEmpty(),
              groupId_, !other.groupId_.isEmpty(), other.groupId_);
          payload_ = visitor.visitString(!payload_.isEmpty(),
              payload_, !other.payload_.isEmpty(), other.payload_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L,
              timestamp_, other.timestamp_ != 0L, other.timestamp_);
          fromSource_ = visitor.visitInt(fromSource_ != 0,
              fromSource_, other.fromSource_ != 0, other.fromSource_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags until 0 or an end-group tag; later occurrences of a field win.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.readStringRequireUtf8();

                  msgId_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  fromAccount_ = s;
                  break;
                }
                // 26 is field 3, the group id, length-delimited and checked for UTF-8.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  groupId_ = s;
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  payload_ = s;
                  break;
                }
                // 40 is field 5, timestamp, as a varint.
                case 40: {

                  timestamp_ = input.readInt64();
                  break;
                }
                // 48 is field 6, fromSource, as a varint.
                case 48: {

                  fromSource_ = input.readInt32();
                  break;
                }
                // Undefined tags are skipped and dropped; an end-group tag ends the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by falling out of MERGE_FROM_STREAM's loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the single parser, locked on the SendGroupMessage class.
          if (PARSER == null) {    synchronized (SendGroupMessage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SendGroupMessage>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Immutable empty group message; SendBody.getSendGroupMessage returns it when another member
     * is current.
     */
    private static final SendGroupMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SendGroupMessage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendGroupMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendGroupMessage> PARSER;

    /**
     * Resolved through the GET_PARSER case above.
     */
    public static Parser<SendGroupMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
