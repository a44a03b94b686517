/*
 * Defines nine protobuf-lite messages that make up a server reply, and how each is encoded and
 * decoded. The leaf messages are ping, user binding, single chat message, group chat message,
 * command and server acknowledgement. Two list messages carry repeated chat or group messages.
 * ReplyBody holds a type number plus at most one of the eight other messages in a oneof. Each
 * message keeps its state in private fields that change only through its own Builder, after
 * copyOnWrite, or during parsing; a frozen static default instance is the prototype for parsing,
 * building and empty getters. writeTo and the memoized getSerializedSize skip zero and empty
 * values, and the static parseFrom overloads end in dynamicMethod, which also answers merging,
 * freezing and parser lookup for the GeneratedMessageLite base class.
 */
package com.belvinex.tim.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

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
 * Holder class that is never instantiated, since its only constructor is private. It only groups
 * the message types and their OrBuilder read interfaces under one outer name.
 */
public final class ReplyBodyProto {
    private ReplyBodyProto() {
    }

    /**
     * Left empty because none of the messages here declare extensions. A registry passed in comes
     * back unchanged, and parsing with or without it gives the same result.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view shared by ReplyPing and its Builder. Code can read the timestamp this way
     * without knowing whether it holds a built message or one still under construction.
     */
    public interface ReplyPingOrBuilder extends
            MessageLiteOrBuilder {

        long getTimestamp();
    }

    /**
     * Message with a single int64 at field number 1. On the wire it is tag byte 8 followed by a
     * varint, or nothing at all when the timestamp is zero.
     */
    public static final class ReplyPing extends
            GeneratedMessageLite<ReplyPing, ReplyPing.Builder> implements
            ReplyPingOrBuilder {
        /**
         * Private, so instances come only from the static default, from dynamicMethod and, through
         * it, from the parser and the Builder. The timestamp starts at the Java default, 0.
         */
        private ReplyPing() {
        }

        /**
         * Field numbers build the wire tag as field << 3 | wire type. Field 1 with the varint type
         * 0 gives tag 8, which is the tag MERGE_FROM_STREAM matches on.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        /**
         * Zero doubles as unset. writeTo, getSerializedSize and the merge visitor all treat 0 as
         * absent, so a ping with timestamp 0 and a ping never given one encode to the same empty
         * byte string.
         */
        private long timestamp_;

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Private; only the Builder calls it, after copyOnWrite has made sure the instance being
         * changed is the builder's own copy and not one already returned by build().
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }

        private void clearTimestamp() {

            // Resetting to 0 is also what removes the field from the encoding, because writeTo
            // only emits non-zero values.
            timestamp_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only a non-zero value is written. For timestamp 1 the output is two bytes: tag 8,
            // then varint 1. A negative value is sign-extended to ten varint bytes, eleven bytes
            // in all.
            if (timestamp_ != 0L) {
                output.writeInt64(1, timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first call, and the cached sum is returned
            // on every later call. Nothing in this class resets the cache, which fits built
            // messages whose fields no longer change.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (timestamp_ != 0L) {
                // computeInt64Size counts the tag byte plus the varint length. For timestamp 300
                // that is 1 + 2 = 3 bytes, because 300 is above 127 and needs a second 7-bit
                // group.
                size += CodedOutputStream
                        .computeInt64Size(1, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyPing parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a complete ByteString against DEFAULT_INSTANCE, which supplies the parser
            // through GET_PARSER. Malformed or truncated input surfaces as
            // InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyPing parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Same as the plain ByteString form but passes the registry on. No extensions are
            // declared here, so any registry, including an empty one, gives the same result.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyPing parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Treats the whole array as one ReplyPing. Unknown field numbers inside it are skipped
            // by MERGE_FROM_STREAM rather than causing an error.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyPing parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyPing parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one message, so the stream must not hold further data
            // meant for another reader. Several messages on one stream need parseDelimitedFrom
            // instead.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyPing parseDelimitedFrom(InputStream input)
                throws IOException {
            // Expects a varint length prefix, as written by writeDelimitedTo, and reads exactly
            // that many bytes. The stream is left at the start of whatever follows.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyPing parseFrom(CodedInputStream input)
                throws IOException {
            // Parses from a stream that is already wrapped. Reading stops at tag 0, meaning end of
            // input or of the current limit, so a caller nesting this inside other data must set
            // that limit itself.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the frozen default. toBuilder hands back a Builder whose instance is
            // copied before the first change, so the default itself is never written.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyPing prototype) {
            // Copies the prototype by merging it onto an empty builder. Under the merge rule only
            // a non-zero timestamp is taken over, which for this single scalar reproduces the
            // prototype exactly.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Mutable front for ReplyPing. Each setter first calls copyOnWrite and then the message's
         * private setter on the wrapped instance, and returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyPing, Builder> implements
                ReplyPingOrBuilder {
            // Construct using ReplyPing.newBuilder()
            private Builder() {
                // Seeds the builder with the shared default. copyOnWrite swaps in a fresh mutable
                // copy before any field is changed, so the default stays untouched.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                // copyOnWrite must run before the instance setter. Without it the write would land
                // in a message that may be shared, such as the default or a message already
                // returned by build().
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
         * The per-type entry point that the GeneratedMessageLite base class calls with a
         * MethodToInvoke. Each case answers one operation: a new instance or builder, freezing,
         * merging through a visitor, parsing from a stream, and the default instance or parser.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable instance, which the base class uses as the target when
                    // parsing or copying.
                    return new ReplyPing();
                }
                case IS_INITIALIZED: {
                    // Any non-null answer counts as initialized. ReplyPing has no required fields,
                    // so the answer never depends on its state.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze, because a long field cannot be shared or changed from
                    // outside.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyPing other = (ReplyPing) arg1;
                    // In a merge the visitor returns other's timestamp when it is non-zero and
                    // keeps this one's otherwise. Merging a ping whose timestamp is 0 therefore
                    // never clears an existing value.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads one tag per turn until readTag returns 0 at the end of the input, or
                    // until skipField reports an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0. A repeated occurrence
                                // overwrites the earlier value, so the last one in the input wins.
                                case 8: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept, so re-encoding a
                                    // parsed message drops them. A known field number sent with
                                    // another wire type, such as tag 10 for field 1, also lands
                                    // here and is skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave dynamicMethod as unchecked exceptions that carry
                            // the partly filled message. The base class's parse helpers unwrap
                            // them for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are converted to InvalidProtocolBufferException
                            // with the same message text before wrapping, so callers see only one
                            // exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here once its
                // loop ends, so its result is the default instance. The parsed fields live in this
                // object, not in the returned value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. The volatile PARSER and the class lock let
                    // concurrent first calls create at most one parser, and every thread sees it
                    // fully built.
                    if (PARSER == null) {
                        synchronized (ReplyPing.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke not listed above.
            throw new UnsupportedOperationException();
        }

        /**
         * Shared frozen instance with every field at its zero value. Parsing and building start
         * from it, and ReplyBody's getter returns it when a different oneof member is held.
         */
        private static final ReplyPing DEFAULT_INSTANCE;
        /**
         * Set on the first GET_PARSER request. It is volatile so the double-checked lock publishes
         * it safely.
         */
        private static volatile Parser<ReplyPing> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyPing();
            // Freezing happens during class initialization, before any parse or builder call on
            // this type can run, so every use sees the immutable default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyPing getDefaultInstance() {
            // The shared empty message. ReplyBody's merge methods compare against it by identity
            // to tell an untouched oneof value from one that was actually set.
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyPing> parser() {
            // Goes through getParserForType, which ends in the GET_PARSER case, so callers get the
            // one lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of the bind reply: a numeric code, a text message, a timestamp and two string
     * identifiers. Each string is also available as its UTF-8 bytes.
     */
    public interface ReplyBindUserOrBuilder extends
            MessageLiteOrBuilder {

        int getCode();

        String getMessage();

        ByteString
        getMessageBytes();

        long getTimestamp();

        String getAppId();

        ByteString
        getAppIdBytes();

        String getAppAccount();

        ByteString
        getAppAccountBytes();
    }

    /**
     * Five-field message: code (int32, field 1), message (string, 2), timestamp (int64, 3), appId
     * (string, 4) and appAccount (string, 5). Strings are held as Java Strings and turned into
     * UTF-8 only when written or asked for as bytes.
     */
    public static final class ReplyBindUser extends
            GeneratedMessageLite<ReplyBindUser, ReplyBindUser.Builder> implements
            ReplyBindUserOrBuilder {
        /**
         * String fields start as empty strings, not null. Every isEmpty check in writeTo,
         * getSerializedSize and the visitor depends on that.
         */
        private ReplyBindUser() {
            message_ = "";
            appId_ = "";
            appAccount_ = "";
        }

        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * Encoded as an int32 varint. A negative code such as -1 takes ten bytes on the wire,
         * because int32 values are sign-extended to 64 bits before encoding.
         */
        private int code_;

        @Override
        public int getCode() {
            return code_;
        }

        private void setCode(int value) {

            code_ = value;
        }

        private void clearCode() {

            code_ = 0;
        }

        public static final int MESSAGE_FIELD_NUMBER = 2;
        private String message_;

        @Override
        public String getMessage() {
            return message_;
        }

        @Override
        public ByteString
        getMessageBytes() {
            // Encodes the string again on every call and returns a new ByteString. A caller that
            // needs the bytes several times should keep the result.
            return ByteString.copyFromUtf8(message_);
        }

        private void setMessage(
                String value) {
            // Rejecting null keeps the invariant the encoders rely on. The empty string is
            // accepted and means the field is absent.
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        private void clearMessage() {

            // Takes the value from the default instance, which is the empty string, so a cleared
            // message is not written.
            message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Checks the bytes for valid UTF-8 and throws before decoding if they are not. A
            // string field therefore never holds text that readStringRequireUtf8 would reject when
            // the message is parsed back.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            message_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        /**
         * Zero means unset, as for the ping timestamp; a bind reply built with timestamp 0 comes
         * back from parsing with 0.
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

        public static final int APP_ID_FIELD_NUMBER = 4;
        private String appId_;

        @Override
        public String getAppId() {
            return appId_;
        }

        @Override
        public ByteString
        getAppIdBytes() {
            // Same per-call UTF-8 encoding as getMessageBytes; an empty appId gives an empty
            // ByteString.
            return ByteString.copyFromUtf8(appId_);
        }

        private void setAppId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appId_ = value;
        }

        private void clearAppId() {

            // Restores the empty string from the default instance, which removes field 4 from the
            // encoding.
            appId_ = getDefaultInstance().getAppId();
        }

        private void setAppIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters; invalid bytes leave appId_ unchanged
            // because the check runs before the assignment.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            appId_ = value.toStringUtf8();

        }

        public static final int APP_ACCOUNT_FIELD_NUMBER = 5;
        private String appAccount_;

        @Override
        public String getAppAccount() {
            return appAccount_;
        }

        @Override
        public ByteString
        getAppAccountBytes() {
            // Builds a new ByteString from appAccount_ each time it is called.
            return ByteString.copyFromUtf8(appAccount_);
        }

        private void setAppAccount(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appAccount_ = value;
        }

        private void clearAppAccount() {

            // Restores the empty string, so field 5 is no longer written.
            appAccount_ = getDefaultInstance().getAppAccount();
        }

        private void setAppAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before appAccount_ is touched, so a failed call leaves the old
            // value in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            appAccount_ = value.toStringUtf8();

        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, each only when non-default, so a reply
            // with code 0 and only empty strings encodes to zero bytes. getSerializedSize tests
            // the same conditions; if the two differed, the length prefix an enclosing message
            // writes would not match the bytes.
            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
            if (!message_.isEmpty()) {
                // getMessage() returns message_ itself, so writing through the getter writes
                // exactly the stored field.
                output.writeString(2, getMessage());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(3, timestamp_);
            }
            if (!appId_.isEmpty()) {
                output.writeString(4, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                output.writeString(5, getAppAccount());
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: code 200, message "ok", all else empty. Field 1 is a tag byte plus
            // varint 200 in 2 bytes, 3 bytes. Field 2 is tag 1 + length 1 + 2 UTF-8 bytes, 4
            // bytes. Total 7, cached for later calls.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (!message_.isEmpty()) {
                // computeStringSize counts UTF-8 bytes, not Java chars, so a non-ASCII character
                // such as "é" adds two bytes to the body.
                size += CodedOutputStream
                        .computeStringSize(2, getMessage());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, timestamp_);
            }
            if (!appId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getAppAccount());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyBindUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a whole ByteString into a bind reply. Fields missing from the input keep
            // their zero or empty defaults.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBindUser parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBindUser parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBindUser parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBindUser parseFrom(InputStream input)
                throws IOException {
            // Consumes the stream to its end; a second message following on the same stream would
            // be merged into this one by the loop in MERGE_FROM_STREAM.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBindUser parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length and then exactly that many bytes, so several bind replies can
            // be read one after another from one stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBindUser parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from the default, with every field at zero or empty until set.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyBindUser prototype) {
            // Copies the prototype's non-default fields onto an empty builder. Because zero and
            // empty already mean absent, the result encodes the same as the prototype.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Same copy-on-write pattern as the ping builder: per field a getter, a setter, a clearer
         * and, for strings, a bytes setter. Every mutator returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyBindUser, Builder> implements
                ReplyBindUserOrBuilder {
            // Construct using ReplyBindUser.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getCode() {
                return instance.getCode();
            }

            public Builder setCode(int value) {
                // copyOnWrite comes first, so if the setter below throws, the builder already
                // holds its own copy but its fields are unchanged.
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            @Override
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            public Builder setMessage(
                    String value) {
                copyOnWrite();
                // Null is rejected by the instance setter after copyOnWrite has run; the builder's
                // fields stay as they were.
                instance.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                // The UTF-8 check happens inside the instance setter, so invalid bytes throw from
                // this call and leave the message text unchanged.
                instance.setMessageBytes(value);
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
            public String getAppId() {
                return instance.getAppId();
            }

            @Override
            public ByteString
            getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            public Builder setAppId(
                    String value) {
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
            public String getAppAccount() {
                return instance.getAppAccount();
            }

            @Override
            public ByteString
            getAppAccountBytes() {
                return instance.getAppAccountBytes();
            }

            public Builder setAppAccount(
                    String value) {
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
        }

        /**
         * Same dispatch as in ReplyPing, with the merge and parse cases covering all five fields.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyBindUser();
                }
                // Non-null means initialized; no field of this message is required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Strings are immutable and the ints are primitive, so there is nothing to
                    // freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyBindUser other = (ReplyBindUser) arg1;
                    // Each field is merged on its own: a non-zero code or non-empty string in
                    // other replaces this one's value, while zero or empty values keep it. For
                    // example, this {code 1, message "a"} merged with other {code 0, message "b"}
                    // gives {code 1, message "b"}.
                    code_ = visitor.visitInt(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    message_ = visitor.visitString(
                            !message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    appId_ = visitor.visitString(
                            !appId_.isEmpty(), appId_,
                            !other.appId_.isEmpty(), other.appId_);
                    appAccount_ = visitor.visitString(
                            !appAccount_.isEmpty(), appAccount_,
                            !other.appAccount_.isEmpty(), other.appAccount_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag. Fields may
                    // arrive in any order, and later occurrences overwrite earlier ones.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with the varint type, 1 << 3 | 0.
                                case 8: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 is field 2 with the length-delimited type 2.
                                // readStringRequireUtf8 fails the parse on invalid UTF-8 instead
                                // of substituting characters.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    message_ = s;
                                    break;
                                }
                                // Tag 24 is field 3, varint: 3 << 3 | 0.
                                case 24: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 34 is field 4, length-delimited: 4 << 3 | 2.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    appId_ = s;
                                    break;
                                }
                                // Tag 42 is field 5, length-delimited: 5 << 3 | 2.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    appAccount_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown or mistyped fields are skipped; only an end-group
                                    // tag makes skipField return false and ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error with the partly read message attached, for the
                            // base class's parse helpers to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also the landing point of the fall-through from MERGE_FROM_STREAM; the parsed
                // data stays in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class; the volatile field makes the parser
                    // visible to all threads once it is created.
                    if (PARSER == null) {
                        synchronized (ReplyBindUser.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Empty, frozen bind reply shared by parsing, building and ReplyBody's getter for the case
         * where no bind reply is held.
         */
        private static final ReplyBindUser DEFAULT_INSTANCE;
        private static volatile Parser<ReplyBindUser> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyBindUser();
            // Frozen during class initialization, so no caller can observe a mutable default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyBindUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyBindUser> parser() {
            // Returns the lazily created parser through the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of one chat message: id, sender account, receiver account, text payload, timestamp
     * and an integer source marker.
     */
    public interface ReplyMessageOrBuilder extends
            MessageLiteOrBuilder {

        String getMsgId();

        ByteString
        getMsgIdBytes();

        String getFromAccount();

        ByteString
        getFromAccountBytes();

        String getToAccount();

        ByteString
        getToAccountBytes();

        String getPayload();

        ByteString
        getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Six-field message: msgId (1), fromAccount (2), toAccount (3) and payload (4) as strings,
     * then timestamp (5, int64) and fromSource (6, int32). Its frozen default is what
     * ReplyOfflineMessage's list and ReplyBody's getter fall back on.
     */
    public static final class ReplyMessage extends
            GeneratedMessageLite<ReplyMessage, ReplyMessage.Builder> implements
            ReplyMessageOrBuilder {
        /**
         * All four strings start empty rather than null, which the encoders' isEmpty checks
         * require.
         */
        private ReplyMessage() {
            msgId_ = "";
            fromAccount_ = "";
            toAccount_ = "";
            payload_ = "";
        }

        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * An empty id means absent: it is neither written nor taken over in a merge.
         */
        private String msgId_;

        @Override
        public String getMsgId() {
            return msgId_;
        }

        @Override
        public ByteString
        getMsgIdBytes() {
            // Returns a newly encoded ByteString each time; it is empty when msgId_ is empty.
            return ByteString.copyFromUtf8(msgId_);
        }

        private void setMsgId(
                String value) {
            // Rejecting null keeps msgId_ safe for isEmpty and the encoders.
            if (value == null) {
                throw new NullPointerException();
            }

            msgId_ = value;
        }

        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws here before msgId_ is assigned, so the field keeps its old
            // value.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            msgId_ = value.toStringUtf8();

        }

        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        /**
         * String account of the sender; empty means absent on the wire.
         */
        private String fromAccount_;

        @Override
        public String getFromAccount() {
            return fromAccount_;
        }

        @Override
        public ByteString
        getFromAccountBytes() {
            return ByteString.copyFromUtf8(fromAccount_);
        }

        private void setFromAccount(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fromAccount_ = value;
        }

        private void clearFromAccount() {

            fromAccount_ = getDefaultInstance().getFromAccount();
        }

        private void setFromAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            // Assigned only after the UTF-8 check has passed.
            fromAccount_ = value.toStringUtf8();

        }

        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
        /**
         * String account of the receiver, field 3; tag 26 on the wire.
         */
        private String toAccount_;

        @Override
        public String getToAccount() {
            return toAccount_;
        }

        @Override
        public ByteString
        getToAccountBytes() {
            return ByteString.copyFromUtf8(toAccount_);
        }

        private void setToAccount(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            toAccount_ = value;
        }

        private void clearToAccount() {

            // Restores the empty string from the default instance, so field 3 is dropped from the
            // encoding.
            toAccount_ = getDefaultInstance().getToAccount();
        }

        private void setToAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            toAccount_ = value.toStringUtf8();

        }

        public static final int PAYLOAD_FIELD_NUMBER = 4;
        /**
         * Message body as text, field 4. It is held as a Java String, so binary content must
         * already be valid UTF-8 to be set through setPayloadBytes or parsed.
         */
        private String payload_;

        @Override
        public String getPayload() {
            return payload_;
        }

        @Override
        public ByteString
        getPayloadBytes() {
            // Encodes the whole payload each time it is called; for a large payload the bytes
            // should be kept rather than fetched again.
            return ByteString.copyFromUtf8(payload_);
        }

        private void setPayload(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
        }

        private void clearPayload() {

            payload_ = getDefaultInstance().getPayload();
        }

        private void setPayloadBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            payload_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * int64 at field 5; zero means unset and is not written.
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
         * int32 at field 6. Its meaning is not checked here, and any value is stored; negative
         * values take ten bytes on the wire.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the four strings first, then timestamp and fromSource, each only when
            // non-default. The order matches field numbers, though MERGE_FROM_STREAM accepts
            // fields in any order.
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
                output.writeInt32(6, fromSource_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: msgId "m1", payload "hi", timestamp 5, rest empty or zero. Field 1:
            // 1 + 1 + 2 = 4. Field 4: 1 + 1 + 2 = 4. Field 5: 1 + 1 = 2. Total 10, cached in
            // memoizedSerializedSize.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!msgId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getFromAccount());
            }
            if (!toAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getToAccount());
            }
            if (!payload_.isEmpty()) {
                // A payload of 200 UTF-8 bytes needs a 2-byte length varint, so it adds 1 + 2 +
                // 200 = 203 bytes.
                size += CodedOutputStream
                        .computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, fromSource_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one chat message from a ByteString; missing fields keep their defaults.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed chat message, leaving the stream at the next one.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyMessage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from the empty default message.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyMessage prototype) {
            // Carries over every non-default field of the prototype through the merge rules.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Copy-on-write builder for ReplyMessage. A builder handed to
         * ReplyOfflineMessage.addMessages or ReplyBody.setReplyMessage is built there at that
         * moment.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyMessage, Builder> implements
                ReplyMessageOrBuilder {
            // Construct using ReplyMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }

            @Override
            public ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            public Builder setMsgId(
                    String value) {
                copyOnWrite();
                // Runs after copyOnWrite; a null value throws but leaves the builder's current
                // fields unchanged.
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
                // UTF-8 is checked inside the instance setter; invalid bytes throw and keep the
                // old id.
                instance.setMsgIdBytes(value);
                return this;
            }

            @Override
            public String getFromAccount() {
                return instance.getFromAccount();
            }

            @Override
            public ByteString
            getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }

            public Builder setFromAccount(
                    String value) {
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
            public String getToAccount() {
                return instance.getToAccount();
            }

            @Override
            public ByteString
            getToAccountBytes() {
                return instance.getToAccountBytes();
            }

            public Builder setToAccount(
                    String value) {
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
            public String getPayload() {
                return instance.getPayload();
            }

            @Override
            public ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            public Builder setPayload(
                    String value) {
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
                // Any int is accepted without a range check.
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
         * Dispatch for ReplyMessage; the merge and parse cases cover its six fields.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only Strings and primitives, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyMessage other = (ReplyMessage) arg1;
                    // Field-by-field merge: non-empty strings and non-zero numbers of other win,
                    // and empty or zero values keep this one's. Merging {payload "x", timestamp 9}
                    // into {payload "y", timestamp 0} gives payload "x" and timestamp 9.
                    msgId_ = visitor.visitString(
                            !msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(
                            !fromAccount_.isEmpty(), fromAccount_,
                            !other.fromAccount_.isEmpty(), other.fromAccount_);
                    toAccount_ = visitor.visitString(
                            !toAccount_.isEmpty(), toAccount_,
                            !other.toAccount_.isEmpty(), other.toAccount_);
                    payload_ = visitor.visitString(
                            !payload_.isEmpty(), payload_,
                            !other.payload_.isEmpty(), other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_,
                            other.fromSource_ != 0, other.fromSource_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited: 1 << 3 | 2.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    msgId_ = s;
                                    break;
                                }
                                // Tag 18 is field 2; the string must be valid UTF-8 or the parse
                                // fails.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    fromAccount_ = s;
                                    break;
                                }
                                // Tag 26 is field 3: 3 << 3 | 2.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    toAccount_ = s;
                                    break;
                                }
                                // Tag 34 is field 4: 4 << 3 | 2.
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    payload_ = s;
                                    break;
                                }
                                // Tag 40 is field 5, varint: 5 << 3 | 0.
                                case 40: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 48 is field 6, varint: 6 << 3 | 0. readInt32 truncates the
                                // 64-bit varint to its low 32 bits.
                                case 48: {

                                    fromSource_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown or mistyped fields are skipped and not kept.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps parse errors with the partly filled message for the base class
                            // to unwrap.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM; the result of the parse is
                // this instance, not the returned value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates one parser under the class lock; the volatile read makes
                    // later calls skip the lock.
                    if (PARSER == null) {
                        synchronized (ReplyMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Empty, frozen chat message, returned by ReplyBody.getReplyMessage when another member is
         * held.
         */
        private static final ReplyMessage DEFAULT_INSTANCE;
        private static volatile Parser<ReplyMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyMessage> parser() {
            // Used by ReplyOfflineMessage's parse loop through readMessage to decode each element.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a list of chat messages: the whole list, one element by index, and the count.
     */
    public interface ReplyOfflineMessageOrBuilder extends
            MessageLiteOrBuilder {

        List<ReplyMessage>
        getMessagesList();

        ReplyMessage getMessages(int index);

        int getMessagesCount();
    }

    /**
     * Wraps a repeated field 1 of ReplyMessage elements. Each element is written as its own
     * length-delimited entry, so the list on the wire is a series of tag-10 records in list order.
     */
    public static final class ReplyOfflineMessage extends
            GeneratedMessageLite<
                    ReplyOfflineMessage, ReplyOfflineMessage.Builder> implements
            ReplyOfflineMessageOrBuilder {
        private ReplyOfflineMessage() {
            // Starts with the shared empty list, which cannot be modified. Every mutator therefore
            // goes through ensureMessagesIsMutable first.
            messages_ = emptyProtobufList();
        }

        public static final int MESSAGES_FIELD_NUMBER = 1;
        /**
         * May be the shared empty list, a private mutable copy, or a frozen list after
         * MAKE_IMMUTABLE. isModifiable tells the cases apart.
         */
        private Internal.ProtobufList<ReplyMessage> messages_;

        @Override
        public List<ReplyMessage> getMessagesList() {
            // Returns the stored list itself, not a copy. On a built message it is frozen, so a
            // modification attempt throws UnsupportedOperationException.
            return messages_;
        }

        public List<? extends ReplyMessageOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        @Override
        public int getMessagesCount() {
            return messages_.size();
        }

        @Override
        public ReplyMessage getMessages(int index) {
            // Index must be within 0 to count - 1, otherwise the list throws
            // IndexOutOfBoundsException.
            return messages_.get(index);
        }

        public ReplyMessageOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        private void ensureMessagesIsMutable() {
            // Replaces a frozen or shared list with a mutable copy before any change. The shared
            // empty list and lists frozen in a built message must never be written to.
            if (!messages_.isModifiable()) {
                messages_ =
                        mutableCopy(messages_);
            }
        }

        private void setMessages(
                int index, ReplyMessage value) {
            // Null elements are rejected so the encoders never meet a null entry.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        private void setMessages(
                int index, ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            // build() is called on the given builder at this point; later changes to that builder
            // do not reach the stored element.
            messages_.set(index, builderForValue.build());
        }

        private void addMessages(ReplyMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            // Appends at the end. Elements appear on the wire in list order.
            messages_.add(value);
        }

        private void addMessages(
                int index, ReplyMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            // Inserts at index and shifts later elements right. index may equal the count, which
            // appends.
            messages_.add(index, value);
        }

        private void addMessages(
                ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        private void addMessages(
                int index, ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        private void addAllMessages(
                Iterable<? extends ReplyMessage> values) {
            ensureMessagesIsMutable();
            // Appends each value in iteration order after making the list mutable.
            AbstractMessageLite.addAll(
                    values, messages_);
        }

        private void clearMessages() {
            // Swaps in the shared empty list rather than emptying the current one; a list that is
            // still shared elsewhere is left alone.
            messages_ = emptyProtobufList();
        }

        private void removeMessages(int index) {
            // Removes the element at index and shifts later elements left; an out-of-range index
            // throws.
            ensureMessagesIsMutable();
            messages_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // One field-1 entry per element in list order; an empty list writes nothing at all.
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: two elements whose bodies are 10 bytes each. Each costs tag 1 +
            // length varint 1 + 10 = 12, so the total is 24. Each element's own size is memoized
            // as well.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, messages_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyOfflineMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one list from a ByteString; elements appear in the order they occur in the
            // input.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyOfflineMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed list message; elements inside it are length-prefixed as
            // well.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyOfflineMessage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from the empty list.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyOfflineMessage prototype) {
            // Merging the prototype appends all of its elements to the builder's empty list,
            // giving an equal list.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Builder for the list. Each mutator calls copyOnWrite, then the message's list methods,
         * which in turn make the list itself mutable.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyOfflineMessage, Builder> implements
                ReplyOfflineMessageOrBuilder {
            // Construct using ReplyOfflineMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<ReplyMessage> getMessagesList() {
                // Wrapped as unmodifiable because the builder's own list is live and mutable;
                // callers change it only through the builder methods.
                return Collections.unmodifiableList(
                        instance.getMessagesList());
            }

            @Override
            public int getMessagesCount() {
                return instance.getMessagesCount();
            }

            @Override
            public ReplyMessage getMessages(int index) {
                return instance.getMessages(index);
            }

            public Builder setMessages(
                    int index, ReplyMessage value) {
                copyOnWrite();
                // Null values and out-of-range indexes throw from the instance method after
                // copyOnWrite has run.
                instance.setMessages(index, value);
                return this;
            }

            public Builder setMessages(
                    int index, ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setMessages(index, builderForValue);
                return this;
            }

            public Builder addMessages(ReplyMessage value) {
                copyOnWrite();
                // Appends one element at the end; null throws NullPointerException.
                instance.addMessages(value);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyMessage value) {
                copyOnWrite();
                instance.addMessages(index, value);
                return this;
            }

            public Builder addMessages(
                    ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(builderForValue);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(index, builderForValue);
                return this;
            }

            public Builder addAllMessages(
                    Iterable<? extends ReplyMessage> values) {
                copyOnWrite();
                // Appends all values in order; the builder keeps its earlier elements.
                instance.addAllMessages(values);
                return this;
            }

            public Builder clearMessages() {
                copyOnWrite();
                // Resets to the shared empty list.
                instance.clearMessages();
                return this;
            }

            public Builder removeMessages(int index) {
                copyOnWrite();
                // Removes by index; later elements move down by one.
                instance.removeMessages(index);
                return this;
            }
        }

        /**
         * Dispatch for the list message. Unlike the scalar messages, MAKE_IMMUTABLE here has real
         * work to do.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyOfflineMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list so a built message cannot be changed through
                    // getMessagesList.
                    messages_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyOfflineMessage other = (ReplyOfflineMessage) arg1;
                    // For a merge, visitList appends other's elements after this one's. For
                    // example, [a, b] merged with [c] gives [a, b, c]; nothing is deduplicated.
                    messages_ = visitor.visitList(
                            messages_, other.messages_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited. Each occurrence adds one
                                // element, so several tag-10 records accumulate in order.
                                case 10: {
                                    if (!messages_.isModifiable()) {
                                        messages_ = mutableCopy(messages_);
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes as one ReplyMessage with its parser.
                                    messages_.add(
                                            input.readMessage(ReplyMessage.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Fields other than 1, or field 1 with a non-length-delimited
                                    // type, are skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the error with the partly read list for the base class's parse
                            // helpers.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also where MERGE_FROM_STREAM falls through to; the parsed list stays in this
                // instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily creates one parser under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyOfflineMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty list message; ReplyBody returns it when no offline list is held.
         */
        private static final ReplyOfflineMessage DEFAULT_INSTANCE;
        private static volatile Parser<ReplyOfflineMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyOfflineMessage();
            // makeImmutable reaches the MAKE_IMMUTABLE case, so the default's list is frozen too.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyOfflineMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyOfflineMessage> parser() {
            // Returns the shared parser through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of one group chat message: id, sender, group id, text payload, timestamp and
     * source marker.
     */
    public interface ReplyGroupMessageOrBuilder extends
            MessageLiteOrBuilder {

        String getMsgId();

        ByteString
        getMsgIdBytes();

        String getFromAccount();

        ByteString
        getFromAccountBytes();

        String getGroupId();

        ByteString
        getGroupIdBytes();

        String getPayload();

        ByteString
        getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Same layout as ReplyMessage except field 3, which holds a group id instead of a receiver
     * account. Fields are msgId (1), fromAccount (2), groupId (3), payload (4), timestamp (5) and
     * fromSource (6).
     */
    public static final class ReplyGroupMessage extends
            GeneratedMessageLite<
                    ReplyGroupMessage, ReplyGroupMessage.Builder> implements
            ReplyGroupMessageOrBuilder {
        /**
         * Strings start empty, not null, as every isEmpty check here requires.
         */
        private ReplyGroupMessage() {
            msgId_ = "";
            fromAccount_ = "";
            groupId_ = "";
            payload_ = "";
        }

        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Empty means absent, both on the wire and in a merge.
         */
        private String msgId_;

        @Override
        public String getMsgId() {
            return msgId_;
        }

        @Override
        public ByteString
        getMsgIdBytes() {
            // Encodes msgId_ to a new ByteString each time.
            return ByteString.copyFromUtf8(msgId_);
        }

        private void setMsgId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msgId_ = value;
        }

        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 is validated before msgId_ is replaced.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            msgId_ = value.toStringUtf8();

        }

        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        private String fromAccount_;

        @Override
        public String getFromAccount() {
            return fromAccount_;
        }

        @Override
        public ByteString
        getFromAccountBytes() {
            return ByteString.copyFromUtf8(fromAccount_);
        }

        private void setFromAccount(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fromAccount_ = value;
        }

        private void clearFromAccount() {

            fromAccount_ = getDefaultInstance().getFromAccount();
        }

        private void setFromAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            fromAccount_ = value.toStringUtf8();

        }

        public static final int GROUP_ID_FIELD_NUMBER = 3;
        /**
         * Group id string at field 3; tag 26 on the wire.
         */
        private String groupId_;

        @Override
        public String getGroupId() {
            return groupId_;
        }

        @Override
        public ByteString
        getGroupIdBytes() {
            // Returns the group id as UTF-8 bytes, newly encoded per call.
            return ByteString.copyFromUtf8(groupId_);
        }

        private void setGroupId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            groupId_ = value;
        }

        private void clearGroupId() {

            // Restores the empty string, so field 3 is not written.
            groupId_ = getDefaultInstance().getGroupId();
        }

        private void setGroupIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws and leaves groupId_ unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            groupId_ = value.toStringUtf8();

        }

        public static final int PAYLOAD_FIELD_NUMBER = 4;
        /**
         * Text body at field 4, subject to the same UTF-8 rules as the other strings.
         */
        private String payload_;

        @Override
        public String getPayload() {
            return payload_;
        }

        @Override
        public ByteString
        getPayloadBytes() {
            return ByteString.copyFromUtf8(payload_);
        }

        private void setPayload(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
        }

        private void clearPayload() {

            payload_ = getDefaultInstance().getPayload();
        }

        private void setPayloadBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            payload_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * int64 timestamp; zero is treated as absent.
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
         * int32 source marker; stored as given without checks.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Same write order and skip rules as ReplyMessage, with groupId in place of toAccount.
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

        @Override
        public int getSerializedSize() {
            // Worked example: fromAccount "u1", groupId "g", timestamp 300. Field 2: 1 + 1 + 2 =
            // 4. Field 3: 1 + 1 + 1 = 3. Field 5: 1 + 2 = 3. Total 10.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!msgId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getFromAccount());
            }
            if (!groupId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getGroupId());
            }
            if (!payload_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, fromSource_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyGroupMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one group message; absent fields keep their defaults.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyGroupMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyGroupMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyGroupMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyGroupMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyGroupMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed group message.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyGroupMessage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty group message.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyGroupMessage prototype) {
            // Copies every non-default field of the prototype.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Copy-on-write builder. A builder passed to ReplyOfflineGroupMessage or ReplyBody is
         * built at the moment it is passed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyGroupMessage, Builder> implements
                ReplyGroupMessageOrBuilder {
            // Construct using ReplyGroupMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }

            @Override
            public ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            public Builder setMsgId(
                    String value) {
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
            public String getFromAccount() {
                return instance.getFromAccount();
            }

            @Override
            public ByteString
            getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }

            public Builder setFromAccount(
                    String value) {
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
            public String getGroupId() {
                return instance.getGroupId();
            }

            @Override
            public ByteString
            getGroupIdBytes() {
                return instance.getGroupIdBytes();
            }

            public Builder setGroupId(
                    String value) {
                copyOnWrite();
                // Runs after copyOnWrite; null throws without changing the builder's fields.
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
            public String getPayload() {
                return instance.getPayload();
            }

            @Override
            public ByteString
            getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            public Builder setPayload(
                    String value) {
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
         * Dispatch for ReplyGroupMessage, matching ReplyMessage's but with the group id at field
         * 3.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyGroupMessage();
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
                    ReplyGroupMessage other = (ReplyGroupMessage) arg1;
                    // Field-by-field merge: non-empty strings and non-zero numbers from other
                    // replace this one's, and others are kept.
                    msgId_ = visitor.visitString(
                            !msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(
                            !fromAccount_.isEmpty(), fromAccount_,
                            !other.fromAccount_.isEmpty(), other.fromAccount_);
                    groupId_ = visitor.visitString(
                            !groupId_.isEmpty(), groupId_,
                            !other.groupId_.isEmpty(), other.groupId_);
                    payload_ = visitor.visitString(
                            !payload_.isEmpty(), payload_,
                            !other.payload_.isEmpty(), other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_,
                            other.fromSource_ != 0, other.fromSource_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited.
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
                                // Tag 26 is field 3, the group id: 3 << 3 | 2.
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
                                // Tag 40 is field 5, varint.
                                case 40: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 48 is field 6, varint; the value is cut to 32 bits by
                                // readInt32.
                                case 48: {

                                    fromSource_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors leave as unchecked exceptions carrying the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyGroupMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty group message, returned by ReplyBody when another member is held.
         */
        private static final ReplyGroupMessage DEFAULT_INSTANCE;
        private static volatile Parser<ReplyGroupMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyGroupMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyGroupMessage> parser() {
            // Used by the offline group list's parse loop to decode each element.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a list of group messages: the list, an element by index, and the count.
     */
    public interface ReplyOfflineGroupMessageOrBuilder extends
            MessageLiteOrBuilder {

        List<ReplyGroupMessage>
        getMessagesList();

        ReplyGroupMessage getMessages(int index);

        int getMessagesCount();
    }

    /**
     * Repeated field 1 of ReplyGroupMessage elements, handled the same way as ReplyOfflineMessage:
     * copy-on-first-write list, one length-delimited record per element.
     */
    public static final class ReplyOfflineGroupMessage extends
            GeneratedMessageLite<
                    ReplyOfflineGroupMessage, ReplyOfflineGroupMessage.Builder> implements
            ReplyOfflineGroupMessageOrBuilder {
        private ReplyOfflineGroupMessage() {
            // Starts with the shared, unmodifiable empty list.
            messages_ = emptyProtobufList();
        }

        public static final int MESSAGES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<ReplyGroupMessage> messages_;

        @Override
        public List<ReplyGroupMessage> getMessagesList() {
            // Returns the stored list; on a built message it is frozen and rejects changes.
            return messages_;
        }

        public List<? extends ReplyGroupMessageOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        @Override
        public int getMessagesCount() {
            return messages_.size();
        }

        @Override
        public ReplyGroupMessage getMessages(int index) {
            return messages_.get(index);
        }

        public ReplyGroupMessageOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        private void ensureMessagesIsMutable() {
            // Copies the list before the first change if it is shared or frozen.
            if (!messages_.isModifiable()) {
                messages_ =
                        mutableCopy(messages_);
            }
        }

        private void setMessages(
                int index, ReplyGroupMessage value) {
            // Null elements are rejected so writeTo never meets a null entry.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        private void setMessages(
                int index, ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            // The builder is built here, so this element is a snapshot of it.
            messages_.set(index, builderForValue.build());
        }

        private void addMessages(ReplyGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(value);
        }

        private void addMessages(
                int index, ReplyGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            // Inserts at index, shifting later elements right; index may equal the count.
            messages_.add(index, value);
        }

        private void addMessages(
                ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        private void addMessages(
                int index, ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        private void addAllMessages(
                Iterable<? extends ReplyGroupMessage> values) {
            ensureMessagesIsMutable();
            // Appends all values in iteration order.
            AbstractMessageLite.addAll(
                    values, messages_);
        }

        private void clearMessages() {
            // Resets to the shared empty list without touching the previous list object.
            messages_ = emptyProtobufList();
        }

        private void removeMessages(int index) {
            ensureMessagesIsMutable();
            // Removes by index; an out-of-range index throws.
            messages_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // One field-1 record per element, in list order.
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Each element costs tag 1 + length varint + body. Three group messages of 5 bytes
            // each give 3 × 7 = 21.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, messages_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyOfflineGroupMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one group list; element order follows the input.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed group list.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty group list.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyOfflineGroupMessage prototype) {
            // Appends all elements of the prototype to an empty list.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Builder for the group list; each mutator runs copyOnWrite before changing the list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyOfflineGroupMessage, Builder> implements
                ReplyOfflineGroupMessageOrBuilder {
            // Construct using ReplyOfflineGroupMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<ReplyGroupMessage> getMessagesList() {
                // Unmodifiable wrapper over the builder's live list.
                return Collections.unmodifiableList(
                        instance.getMessagesList());
            }

            @Override
            public int getMessagesCount() {
                return instance.getMessagesCount();
            }

            @Override
            public ReplyGroupMessage getMessages(int index) {
                return instance.getMessages(index);
            }

            public Builder setMessages(
                    int index, ReplyGroupMessage value) {
                copyOnWrite();
                instance.setMessages(index, value);
                return this;
            }

            public Builder setMessages(
                    int index, ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setMessages(index, builderForValue);
                return this;
            }

            public Builder addMessages(ReplyGroupMessage value) {
                copyOnWrite();
                // Appends one element; null throws.
                instance.addMessages(value);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyGroupMessage value) {
                copyOnWrite();
                instance.addMessages(index, value);
                return this;
            }

            public Builder addMessages(
                    ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(builderForValue);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(index, builderForValue);
                return this;
            }

            public Builder addAllMessages(
                    Iterable<? extends ReplyGroupMessage> values) {
                copyOnWrite();
                // Appends all values after the existing ones.
                instance.addAllMessages(values);
                return this;
            }

            public Builder clearMessages() {
                copyOnWrite();
                instance.clearMessages();
                return this;
            }

            public Builder removeMessages(int index) {
                copyOnWrite();
                instance.removeMessages(index);
                return this;
            }
        }

        /**
         * Dispatch for the group list message.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyOfflineGroupMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list when the message is made immutable.
                    messages_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyOfflineGroupMessage other = (ReplyOfflineGroupMessage) arg1;
                    // A merge appends other's group messages after this one's, with no
                    // deduplication.
                    messages_ = visitor.visitList(
                            messages_, other.messages_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Each tag-10 record adds one ReplyGroupMessage; the list is
                                // copied first if it is still shared or frozen.
                                case 10: {
                                    if (!messages_.isModifiable()) {
                                        messages_ = mutableCopy(messages_);
                                    }
                                    // readMessage parses exactly the length-prefixed bytes of one
                                    // element.
                                    messages_.add(
                                            input.readMessage(ReplyGroupMessage.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Other fields are skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps errors with the partly read list.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also where MERGE_FROM_STREAM falls through to.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One lazily created parser per type.
                    if (PARSER == null) {
                        synchronized (ReplyOfflineGroupMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty group list, used as ReplyBody's fallback for field 9.
         */
        private static final ReplyOfflineGroupMessage DEFAULT_INSTANCE;
        private static volatile Parser<ReplyOfflineGroupMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyOfflineGroupMessage();
            // Freezing also freezes the default's list through MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyOfflineGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyOfflineGroupMessage> parser() {
            // Returns the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a command reply: a command string and a content string.
     */
    public interface ReplyCommandOrBuilder extends
            MessageLiteOrBuilder {

        String getCommand();

        ByteString
        getCommandBytes();

        String getContent();

        ByteString
        getContentBytes();
    }

    /**
     * Two string fields: command at field 1 (tag 10) and content at field 2 (tag 18). Both are
     * empty by default, and the message then encodes to zero bytes.
     */
    public static final class ReplyCommand extends
            GeneratedMessageLite<ReplyCommand, ReplyCommand.Builder> implements
            ReplyCommandOrBuilder {
        /**
         * Both strings start empty, not null.
         */
        private ReplyCommand() {
            command_ = "";
            content_ = "";
        }

        public static final int COMMAND_FIELD_NUMBER = 1;
        /**
         * Empty means absent; content is independent and may be set alone.
         */
        private String command_;

        @Override
        public String getCommand() {
            return command_;
        }

        @Override
        public ByteString
        getCommandBytes() {
            // Encodes the command to new UTF-8 bytes on each call.
            return ByteString.copyFromUtf8(command_);
        }

        private void setCommand(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            command_ = value;
        }

        private void clearCommand() {

            command_ = getDefaultInstance().getCommand();
        }

        private void setCommandBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before command_ changes.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            command_ = value.toStringUtf8();

        }

        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * Content string at field 2; not interpreted here.
         */
        private String content_;

        @Override
        public String getContent() {
            return content_;
        }

        @Override
        public ByteString
        getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validated as UTF-8 before it is stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            content_ = value.toStringUtf8();

        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes command, then content, each only when non-empty.
            if (!command_.isEmpty()) {
                output.writeString(1, getCommand());
            }
            if (!content_.isEmpty()) {
                output.writeString(2, getContent());
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: command "kick", content empty. Field 1: 1 + 1 + 4 = 6. Total 6.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!command_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getCommand());
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getContent());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyCommand parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one command reply from a ByteString.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyCommand parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyCommand parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyCommand parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyCommand parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyCommand parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed command reply.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyCommand parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty command.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyCommand prototype) {
            // Copies the prototype's non-empty strings.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Copy-on-write builder for ReplyCommand.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyCommand, Builder> implements
                ReplyCommandOrBuilder {
            // Construct using ReplyCommand.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getCommand() {
                return instance.getCommand();
            }

            @Override
            public ByteString
            getCommandBytes() {
                return instance.getCommandBytes();
            }

            public Builder setCommand(
                    String value) {
                copyOnWrite();
                // Null throws after copyOnWrite, leaving the fields unchanged.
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
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            public Builder setContent(
                    String value) {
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
         * Dispatch for ReplyCommand.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyCommand();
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
                    ReplyCommand other = (ReplyCommand) arg1;
                    // In a merge, a non-empty command or content from other replaces this one's;
                    // empty strings keep the current value.
                    command_ = visitor.visitString(
                            !command_.isEmpty(), command_,
                            !other.command_.isEmpty(), other.command_);
                    content_ = visitor.visitString(
                            !content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited; the string must be valid
                                // UTF-8.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    command_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors carry the partially read command.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyCommand.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty command, ReplyBody's fallback for field 4.
         */
        private static final ReplyCommand DEFAULT_INSTANCE;
        private static volatile Parser<ReplyCommand> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyCommand();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyCommand> parser() {
            // Returns the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a server acknowledgement: the message id it answers, a code, a description and
     * a timestamp.
     */
    public interface ReplyServerAckOrBuilder extends
            MessageLiteOrBuilder {

        String getMsgId();

        ByteString
        getMsgIdBytes();

        int getCode();

        String getDesc();

        ByteString
        getDescBytes();

        long getTimestamp();
    }

    /**
     * Four fields: msgId (string, 1, tag 10), code (int32, 2, tag 16), desc (string, 3, tag 26)
     * and timestamp (int64, 4, tag 32).
     */
    public static final class ReplyServerAck extends
            GeneratedMessageLite<ReplyServerAck, ReplyServerAck.Builder> implements
            ReplyServerAckOrBuilder {
        /**
         * Strings start empty, not null.
         */
        private ReplyServerAck() {
            msgId_ = "";
            desc_ = "";
        }

        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Empty means absent, on the wire and in a merge.
         */
        private String msgId_;

        @Override
        public String getMsgId() {
            return msgId_;
        }

        @Override
        public ByteString
        getMsgIdBytes() {
            // Returns msgId_ as newly encoded UTF-8 bytes.
            return ByteString.copyFromUtf8(msgId_);
        }

        private void setMsgId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msgId_ = value;
        }

        private void clearMsgId() {

            msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before msgId_ is changed.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            msgId_ = value.toStringUtf8();

        }

        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Code 0 is not written, so a reader cannot tell code 0 from an absent code.
         */
        private int code_;

        @Override
        public int getCode() {
            return code_;
        }

        private void setCode(int value) {

            code_ = value;
        }

        private void clearCode() {

            code_ = 0;
        }

        public static final int DESC_FIELD_NUMBER = 3;
        /**
         * Description string at field 3.
         */
        private String desc_;

        @Override
        public String getDesc() {
            return desc_;
        }

        @Override
        public ByteString
        getDescBytes() {
            return ByteString.copyFromUtf8(desc_);
        }

        private void setDesc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            desc_ = value;
        }

        private void clearDesc() {

            desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            // Assigned only after the UTF-8 check passes.
            desc_ = value.toStringUtf8();

        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * int64 timestamp; zero is not written.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes id, code, description and timestamp in field order, each only when
            // non-default.
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (code_ != 0) {
                output.writeInt32(2, code_);
            }
            if (!desc_.isEmpty()) {
                output.writeString(3, getDesc());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(4, timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: msgId "a1", code 1, timestamp 1. Field 1: 1 + 1 + 2 = 4. Field 2: 1
            // + 1 = 2. Field 4: 1 + 1 = 2. Total 8.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!msgId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgId());
            }
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, code_);
            }
            if (!desc_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getDesc());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyServerAck parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one acknowledgement from a ByteString.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyServerAck parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyServerAck parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyServerAck parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyServerAck parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyServerAck parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed acknowledgement.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyServerAck parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting from an empty acknowledgement.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyServerAck prototype) {
            // Copies the prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Copy-on-write builder for ReplyServerAck.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyServerAck, Builder> implements
                ReplyServerAckOrBuilder {
            // Construct using ReplyServerAck.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return instance.getMsgId();
            }

            @Override
            public ByteString
            getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            public Builder setMsgId(
                    String value) {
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
            public int getCode() {
                return instance.getCode();
            }

            public Builder setCode(int value) {
                // Any int is accepted; negative codes take ten bytes on the wire.
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getDesc() {
                return instance.getDesc();
            }

            @Override
            public ByteString
            getDescBytes() {
                return instance.getDescBytes();
            }

            public Builder setDesc(
                    String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            public Builder setDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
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
        }

        /**
         * Dispatch for ReplyServerAck.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyServerAck();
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
                    ReplyServerAck other = (ReplyServerAck) arg1;
                    // In a merge, non-empty strings and non-zero numbers from other replace this
                    // one's, field by field.
                    msgId_ = visitor.visitString(
                            !msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    code_ = visitor.visitInt(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    desc_ = visitor.visitString(
                            !desc_.isEmpty(), desc_,
                            !other.desc_.isEmpty(), other.desc_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    msgId_ = s;
                                    break;
                                }
                                // Tag 16 is field 2, varint: 2 << 3 | 0.
                                case 16: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    desc_ = s;
                                    break;
                                }
                                // Tag 32 is field 4, varint: 4 << 3 | 0.
                                case 32: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and dropped.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps errors with the partial acknowledgement.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyServerAck.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty acknowledgement, ReplyBody's fallback for field 7.
         */
        private static final ReplyServerAck DEFAULT_INSTANCE;
        private static volatile Parser<ReplyServerAck> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyServerAck();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyServerAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyServerAck> parser() {
            // Returns the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of the reply envelope: the type number, both as raw int and as enum, a getter for
     * each of the eight oneof members, and which member is set.
     */
    public interface ReplyBodyOrBuilder extends
            MessageLiteOrBuilder {

        int getDataTypeValue();

        ReplyBody.DataType getDataType();

        ReplyBindUser getReplyBindUser();

        ReplyPing getReplyPing();

        ReplyCommand getReplyCommand();

        ReplyMessage getReplyMessage();

        ReplyGroupMessage getReplyGroupMessage();

        ReplyServerAck getReplyServerAck();

        ReplyOfflineMessage getReplyOfflineMessage();

        ReplyOfflineGroupMessage getReplyOfflineGroupMessage();

        public ReplyBody.DataListCase getDataListCase();
    }

    /**
     * Envelope with an enum at field 1 and a oneof over fields 2 to 9, each holding one of the
     * other message types. The held member lives in dataList_ and its field number in
     * dataListCase_; setters, clearers, merge helpers, parsing and the visitor keep the two in
     * step.
     */
    public static final class ReplyBody extends
            GeneratedMessageLite<ReplyBody, ReplyBody.Builder> implements
            ReplyBodyOrBuilder {
        /**
         * Starts with dataType 0 and no oneof member set.
         */
        private ReplyBody() {
        }

        /**
         * Kind of payload, as the number carried in field 1. Values 0 to 7 follow the oneof
         * members in order, each oneof field number being the DataType number plus 2 (REPLY_PING
         * is 1 here and field 3 there). No code in this class derives one from the other, so
         * callers set both.
         */
        public enum DataType implements Internal.EnumLite {
            REPLY_BIND_USER(0),
            REPLY_PING(1),
            REPLY_COMMAND(2),
            REPLY_MESSAGE(3),
            REPLY_GROUP_MESSAGE(4),
            REPLY_SERVER_ACK(5),
            REPLY_OFFLINE_MESSAGE(6),
            REPLY_OFFLINE_GROUP_MESSAGE(7),
            /**
             * Stands for any number forNumber does not know; getDataType returns it for such
             * values, while getDataTypeValue still gives the raw number.
             */
            UNRECOGNIZED(-1),
            ;

            public static final int REPLY_BIND_USER_VALUE = 0;
            public static final int REPLY_PING_VALUE = 1;
            public static final int REPLY_COMMAND_VALUE = 2;
            public static final int REPLY_MESSAGE_VALUE = 3;
            public static final int REPLY_GROUP_MESSAGE_VALUE = 4;
            public static final int REPLY_SERVER_ACK_VALUE = 5;
            public static final int REPLY_OFFLINE_MESSAGE_VALUE = 6;
            public static final int REPLY_OFFLINE_GROUP_MESSAGE_VALUE = 7;


            /**
             * Returns the stored number as is, -1 for UNRECOGNIZED. setDataType(UNRECOGNIZED)
             * therefore stores -1, and writeTo then encodes it.
             */
            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            public static DataType forNumber(int value) {
                // Maps 0 to 7 to constants and returns null for anything else, including -1.
                // Callers must handle null, as getDataType does.
                switch (value) {
                    case 0:
                        return REPLY_BIND_USER;
                    case 1:
                        return REPLY_PING;
                    case 2:
                        return REPLY_COMMAND;
                    case 3:
                        return REPLY_MESSAGE;
                    case 4:
                        return REPLY_GROUP_MESSAGE;
                    case 5:
                        return REPLY_SERVER_ACK;
                    case 6:
                        return REPLY_OFFLINE_MESSAGE;
                    case 7:
                        return REPLY_OFFLINE_GROUP_MESSAGE;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                // Lookup the protobuf runtime can use to turn wire numbers into constants; it
                // delegates to forNumber, so unknown numbers give null.
                return internalValueMap;
            }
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
         * Field number of the oneof member held in dataList_, or 0 for none. Every getter checks
         * it before casting dataList_, so the two fields act as one tagged value.
         */
        private int dataListCase_ = 0;
        /**
         * Holds one of the eight member types, whichever dataListCase_ names; null when no member
         * is set.
         */
        private Object dataList_;

        /**
         * Names the oneof member by its field number, 2 to 9, with DATALIST_NOT_SET for 0. Unlike
         * DataType, this number is kept in step with the stored object by the code in this class.
         */
        public enum DataListCase implements Internal.EnumLite {
            REPLY_BIND_USER(2),
            REPLY_PING(3),
            REPLY_COMMAND(4),
            REPLY_MESSAGE(5),
            REPLY_GROUP_MESSAGE(6),
            REPLY_SERVER_ACK(7),
            REPLY_OFFLINE_MESSAGE(8),
            REPLY_OFFLINE_GROUP_MESSAGE(9),
            DATALIST_NOT_SET(0);
            private final int value;

            DataListCase(int value) {
                this.value = value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DataListCase valueOf(int value) {
                return forNumber(value);
            }

            public static DataListCase forNumber(int value) {
                // Returns null for numbers other than 0 and 2 to 9. dataListCase_ only ever takes
                // those values, so getDataListCase does not return null.
                switch (value) {
                    case 2:
                        return REPLY_BIND_USER;
                    case 3:
                        return REPLY_PING;
                    case 4:
                        return REPLY_COMMAND;
                    case 5:
                        return REPLY_MESSAGE;
                    case 6:
                        return REPLY_GROUP_MESSAGE;
                    case 7:
                        return REPLY_SERVER_ACK;
                    case 8:
                        return REPLY_OFFLINE_MESSAGE;
                    case 9:
                        return REPLY_OFFLINE_GROUP_MESSAGE;
                    case 0:
                        return DATALIST_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        ;

        @Override
        public DataListCase
        getDataListCase() {
            // Translates the stored number; for a body holding a ping the result is REPLY_PING,
            // whose number is 3.
            return DataListCase.forNumber(
                    dataListCase_);
        }

        private void clearDataList() {
            // Drops whichever member is set; dataList_ is nulled so no stale object stays behind
            // the 0 case.
            dataListCase_ = 0;
            dataList_ = null;
        }

        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        /**
         * Raw enum number, kept as int so that values unknown to DataType survive parsing and
         * re-encoding unchanged.
         */
        private int dataType_;

        @Override
        public int getDataTypeValue() {
            return dataType_;
        }

        @Override
        public DataType getDataType() {
            // Unknown numbers map to UNRECOGNIZED instead of null; for example a stored 42 reads
            // as UNRECOGNIZED while getDataTypeValue still returns 42.
            DataType result = DataType.forNumber(dataType_);
            return result == null ? DataType.UNRECOGNIZED : result;
        }

        private void setDataTypeValue(int value) {
            // Any int is stored without checking, and writeTo encodes it as given.
            dataType_ = value;
        }

        private void setDataType(DataType value) {
            // A null argument fails with NullPointerException at getNumber.
            dataType_ = value.getNumber();

        }

        private void clearDataType() {

            // 0 is REPLY_BIND_USER, the enum default, which writeTo leaves out.
            dataType_ = 0;
        }

        public static final int REPLY_BIND_USER_FIELD_NUMBER = 2;

        @Override
        public ReplyBindUser getReplyBindUser() {
            // Returns the stored member only when case 2 is active and the empty default
            // otherwise, never null. Callers use getDataListCase to tell an empty bind reply that
            // was set from one that is absent.
            if (dataListCase_ == 2) {
                return (ReplyBindUser) dataList_;
            }
            return ReplyBindUser.getDefaultInstance();
        }

        private void setReplyBindUser(ReplyBindUser value) {
            // Setting this member replaces any other: the object and the case number are
            // overwritten together, so a previously held ping or chat message is gone.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 2;
        }

        private void setReplyBindUser(
                ReplyBindUser.Builder builderForValue) {
            // build() takes a snapshot of the builder here; later changes to that builder do not
            // reach this body.
            dataList_ = builderForValue.build();
            dataListCase_ = 2;
        }

        private void mergeReplyBindUser(ReplyBindUser value) {
            // When a bind reply other than the shared default is already held, the two are merged
            // field by field with ReplyBindUser's rules. Otherwise the argument is stored as is,
            // replacing any other member. Example: held {code 1, appId "x"} merged with {code 2}
            // gives {code 2, appId "x"}.
            if (dataListCase_ == 2 &&
                    dataList_ != ReplyBindUser.getDefaultInstance()) {
                dataList_ = ReplyBindUser.newBuilder((ReplyBindUser) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 2;
        }

        private void clearReplyBindUser() {
            // Does nothing when another member is active, so clearing the wrong kind never removes
            // the member actually held.
            if (dataListCase_ == 2) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_PING_FIELD_NUMBER = 3;

        @Override
        public ReplyPing getReplyPing() {
            // Case 3 means a ping is held; any other case gives the empty default ping.
            if (dataListCase_ == 3) {
                return (ReplyPing) dataList_;
            }
            return ReplyPing.getDefaultInstance();
        }

        private void setReplyPing(ReplyPing value) {
            // Replaces whatever member was held with this ping and sets case 3.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 3;
        }

        private void setReplyPing(
                ReplyPing.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 3;
        }

        private void mergeReplyPing(ReplyPing value) {
            // Merges into a held non-default ping; with a single field, a non-zero timestamp in
            // the argument wins. Otherwise the argument is stored directly.
            if (dataListCase_ == 3 &&
                    dataList_ != ReplyPing.getDefaultInstance()) {
                dataList_ = ReplyPing.newBuilder((ReplyPing) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 3;
        }

        private void clearReplyPing() {
            // Only clears when case 3 is active.
            if (dataListCase_ == 3) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_COMMAND_FIELD_NUMBER = 4;

        @Override
        public ReplyCommand getReplyCommand() {
            // Case 4 means a command is held; otherwise the empty default command is returned.
            if (dataListCase_ == 4) {
                return (ReplyCommand) dataList_;
            }
            return ReplyCommand.getDefaultInstance();
        }

        private void setReplyCommand(ReplyCommand value) {
            // Replaces any held member with this command and sets case 4.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 4;
        }

        private void setReplyCommand(
                ReplyCommand.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 4;
        }

        private void mergeReplyCommand(ReplyCommand value) {
            // Merges into a held non-default command, where non-empty strings of the argument win;
            // otherwise the argument is stored as is.
            if (dataListCase_ == 4 &&
                    dataList_ != ReplyCommand.getDefaultInstance()) {
                dataList_ = ReplyCommand.newBuilder((ReplyCommand) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 4;
        }

        private void clearReplyCommand() {
            // Only clears when case 4 is active.
            if (dataListCase_ == 4) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_MESSAGE_FIELD_NUMBER = 5;

        @Override
        public ReplyMessage getReplyMessage() {
            // Case 5 means a single chat message is held.
            if (dataListCase_ == 5) {
                return (ReplyMessage) dataList_;
            }
            return ReplyMessage.getDefaultInstance();
        }

        private void setReplyMessage(ReplyMessage value) {
            // Replaces any held member with this chat message and sets case 5.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 5;
        }

        private void setReplyMessage(
                ReplyMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 5;
        }

        private void mergeReplyMessage(ReplyMessage value) {
            // Merges into a held non-default chat message field by field; otherwise the argument
            // is stored, replacing any other member.
            if (dataListCase_ == 5 &&
                    dataList_ != ReplyMessage.getDefaultInstance()) {
                dataList_ = ReplyMessage.newBuilder((ReplyMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 5;
        }

        private void clearReplyMessage() {
            // Only clears when case 5 is active.
            if (dataListCase_ == 5) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_GROUP_MESSAGE_FIELD_NUMBER = 6;

        @Override
        public ReplyGroupMessage getReplyGroupMessage() {
            // Case 6 means a group chat message is held.
            if (dataListCase_ == 6) {
                return (ReplyGroupMessage) dataList_;
            }
            return ReplyGroupMessage.getDefaultInstance();
        }

        private void setReplyGroupMessage(ReplyGroupMessage value) {
            // Replaces any held member and sets case 6.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 6;
        }

        private void setReplyGroupMessage(
                ReplyGroupMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 6;
        }

        private void mergeReplyGroupMessage(ReplyGroupMessage value) {
            // Merges into a held non-default group message, or stores the argument when none is
            // held.
            if (dataListCase_ == 6 &&
                    dataList_ != ReplyGroupMessage.getDefaultInstance()) {
                dataList_ = ReplyGroupMessage.newBuilder((ReplyGroupMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 6;
        }

        private void clearReplyGroupMessage() {
            // Only clears when case 6 is active.
            if (dataListCase_ == 6) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_SERVER_ACK_FIELD_NUMBER = 7;

        @Override
        public ReplyServerAck getReplyServerAck() {
            // Case 7 means a server acknowledgement is held.
            if (dataListCase_ == 7) {
                return (ReplyServerAck) dataList_;
            }
            return ReplyServerAck.getDefaultInstance();
        }

        private void setReplyServerAck(ReplyServerAck value) {
            // Replaces any held member and sets case 7.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 7;
        }

        private void setReplyServerAck(
                ReplyServerAck.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 7;
        }

        private void mergeReplyServerAck(ReplyServerAck value) {
            // Merges into a held non-default acknowledgement, where non-empty and non-zero fields
            // of the argument win.
            if (dataListCase_ == 7 &&
                    dataList_ != ReplyServerAck.getDefaultInstance()) {
                dataList_ = ReplyServerAck.newBuilder((ReplyServerAck) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 7;
        }

        private void clearReplyServerAck() {
            // Only clears when case 7 is active.
            if (dataListCase_ == 7) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_OFFLINE_MESSAGE_FIELD_NUMBER = 8;

        @Override
        public ReplyOfflineMessage getReplyOfflineMessage() {
            // Case 8 means an offline chat list is held.
            if (dataListCase_ == 8) {
                return (ReplyOfflineMessage) dataList_;
            }
            return ReplyOfflineMessage.getDefaultInstance();
        }

        private void setReplyOfflineMessage(ReplyOfflineMessage value) {
            // Replaces any held member with this list and sets case 8.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 8;
        }

        private void setReplyOfflineMessage(
                ReplyOfflineMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 8;
        }

        private void mergeReplyOfflineMessage(ReplyOfflineMessage value) {
            // Merging into a held non-default list appends the argument's elements after the
            // existing ones; for example [a] merged with [b, c] becomes [a, b, c].
            if (dataListCase_ == 8 &&
                    dataList_ != ReplyOfflineMessage.getDefaultInstance()) {
                dataList_ = ReplyOfflineMessage.newBuilder((ReplyOfflineMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 8;
        }

        private void clearReplyOfflineMessage() {
            // Only clears when case 8 is active.
            if (dataListCase_ == 8) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        public static final int REPLY_OFFLINE_GROUP_MESSAGE_FIELD_NUMBER = 9;

        @Override
        public ReplyOfflineGroupMessage getReplyOfflineGroupMessage() {
            // Case 9 means an offline group list is held.
            if (dataListCase_ == 9) {
                return (ReplyOfflineGroupMessage) dataList_;
            }
            return ReplyOfflineGroupMessage.getDefaultInstance();
        }

        private void setReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
            // Replaces any held member and sets case 9.
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 9;
        }

        private void setReplyOfflineGroupMessage(
                ReplyOfflineGroupMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 9;
        }

        private void mergeReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
            // Merging into a held non-default group list appends the argument's elements.
            if (dataListCase_ == 9 &&
                    dataList_ != ReplyOfflineGroupMessage.getDefaultInstance()) {
                dataList_ = ReplyOfflineGroupMessage.newBuilder((ReplyOfflineGroupMessage) dataList_)
                        .mergeFrom(value).buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 9;
        }

        private void clearReplyOfflineGroupMessage() {
            // Only clears when case 9 is active.
            if (dataListCase_ == 9) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // dataType_ is compared with REPLY_BIND_USER's number, 0, so a bind-user type is never
            // written and a reader falls back to 0. Only one of the oneof branches below can fire,
            // because dataListCase_ holds a single value.
            if (dataType_ != DataType.REPLY_BIND_USER.getNumber()) {
                output.writeEnum(1, dataType_);
            }
            if (dataListCase_ == 2) {
                // The cast is guarded by the case check just above, so it cannot fail while
                // setters and parsing keep the case and the object in step.
                output.writeMessage(2, (ReplyBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                output.writeMessage(3, (ReplyPing) dataList_);
            }
            if (dataListCase_ == 4) {
                output.writeMessage(4, (ReplyCommand) dataList_);
            }
            if (dataListCase_ == 5) {
                output.writeMessage(5, (ReplyMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                output.writeMessage(6, (ReplyGroupMessage) dataList_);
            }
            if (dataListCase_ == 7) {
                output.writeMessage(7, (ReplyServerAck) dataList_);
            }
            if (dataListCase_ == 8) {
                output.writeMessage(8, (ReplyOfflineMessage) dataList_);
            }
            if (dataListCase_ == 9) {
                output.writeMessage(9, (ReplyOfflineGroupMessage) dataList_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Worked example: type REPLY_PING and a ping with timestamp 5. Field 1 enum: 1 + 1 =
            // 2. Inner ping: 1 + 1 = 2, so field 3 costs tag 1 + length 1 + 2 = 4. Total 6.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (dataType_ != DataType.REPLY_BIND_USER.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, dataType_);
            }
            if (dataListCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (ReplyBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (ReplyPing) dataList_);
            }
            if (dataListCase_ == 4) {
                size += CodedOutputStream
                        .computeMessageSize(4, (ReplyCommand) dataList_);
            }
            if (dataListCase_ == 5) {
                size += CodedOutputStream
                        .computeMessageSize(5, (ReplyMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                size += CodedOutputStream
                        .computeMessageSize(6, (ReplyGroupMessage) dataList_);
            }
            if (dataListCase_ == 7) {
                size += CodedOutputStream
                        .computeMessageSize(7, (ReplyServerAck) dataList_);
            }
            if (dataListCase_ == 8) {
                size += CodedOutputStream
                        .computeMessageSize(8, (ReplyOfflineMessage) dataList_);
            }
            if (dataListCase_ == 9) {
                size += CodedOutputStream
                        .computeMessageSize(9, (ReplyOfflineGroupMessage) dataList_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ReplyBody parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one reply envelope; the oneof member comes out as whichever member field
            // appeared last, merged with earlier occurrences of the same field.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBody parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBody parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBody parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBody parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBody parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed envelope, so a stream can carry a sequence of replies.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBody parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builder starting with type 0 and no oneof member.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyBody prototype) {
            // Merging the prototype copies its non-zero type and its oneof member.
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        /**
         * Copy-on-write builder for the envelope. Setting any oneof member through it replaces the
         * previous one, and the type number must be set separately.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyBody, Builder> implements
                ReplyBodyOrBuilder {
            // Construct using ReplyBody.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public DataListCase getDataListCase() {
                // Reads the case from the builder's current instance.
                return instance.getDataListCase();
            }

            public Builder clearDataList() {
                copyOnWrite();
                // Removes whichever member is set; the type number stays as it is.
                instance.clearDataList();
                return this;
            }

            @Override
            public int getDataTypeValue() {
                return instance.getDataTypeValue();
            }

            public Builder setDataTypeValue(int value) {
                copyOnWrite();
                // Raw numbers outside 0 to 7 are accepted and kept.
                instance.setDataTypeValue(value);
                return this;
            }

            @Override
            public DataType getDataType() {
                return instance.getDataType();
            }

            public Builder setDataType(DataType value) {
                copyOnWrite();
                // A null argument throws from the instance setter after copyOnWrite has run.
                instance.setDataType(value);
                return this;
            }

            public Builder clearDataType() {
                copyOnWrite();
                instance.clearDataType();
                return this;
            }

            @Override
            public ReplyBindUser getReplyBindUser() {
                return instance.getReplyBindUser();
            }

            public Builder setReplyBindUser(ReplyBindUser value) {
                copyOnWrite();
                // Null throws NullPointerException, and the previously held member remains.
                instance.setReplyBindUser(value);
                return this;
            }

            public Builder setReplyBindUser(
                    ReplyBindUser.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyBindUser(builderForValue);
                return this;
            }

            public Builder mergeReplyBindUser(ReplyBindUser value) {
                copyOnWrite();
                // Merges with a held bind reply or stores the value, through the instance's merge
                // helper.
                instance.mergeReplyBindUser(value);
                return this;
            }

            public Builder clearReplyBindUser() {
                copyOnWrite();
                // Clears only if a bind reply is the held member.
                instance.clearReplyBindUser();
                return this;
            }

            @Override
            public ReplyPing getReplyPing() {
                return instance.getReplyPing();
            }

            public Builder setReplyPing(ReplyPing value) {
                copyOnWrite();
                // Replaces any held member with the ping.
                instance.setReplyPing(value);
                return this;
            }

            public Builder setReplyPing(
                    ReplyPing.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyPing(builderForValue);
                return this;
            }

            public Builder mergeReplyPing(ReplyPing value) {
                copyOnWrite();
                // Merges with a held ping or stores the value.
                instance.mergeReplyPing(value);
                return this;
            }

            public Builder clearReplyPing() {
                copyOnWrite();
                instance.clearReplyPing();
                return this;
            }

            @Override
            public ReplyCommand getReplyCommand() {
                return instance.getReplyCommand();
            }

            public Builder setReplyCommand(ReplyCommand value) {
                copyOnWrite();
                // Replaces any held member with the command.
                instance.setReplyCommand(value);
                return this;
            }

            public Builder setReplyCommand(
                    ReplyCommand.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyCommand(builderForValue);
                return this;
            }

            public Builder mergeReplyCommand(ReplyCommand value) {
                copyOnWrite();
                instance.mergeReplyCommand(value);
                return this;
            }

            public Builder clearReplyCommand() {
                copyOnWrite();
                instance.clearReplyCommand();
                return this;
            }

            @Override
            public ReplyMessage getReplyMessage() {
                return instance.getReplyMessage();
            }

            public Builder setReplyMessage(ReplyMessage value) {
                copyOnWrite();
                // Replaces any held member with the chat message.
                instance.setReplyMessage(value);
                return this;
            }

            public Builder setReplyMessage(
                    ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyMessage(builderForValue);
                return this;
            }

            public Builder mergeReplyMessage(ReplyMessage value) {
                copyOnWrite();
                instance.mergeReplyMessage(value);
                return this;
            }

            public Builder clearReplyMessage() {
                copyOnWrite();
                instance.clearReplyMessage();
                return this;
            }

            @Override
            public ReplyGroupMessage getReplyGroupMessage() {
                return instance.getReplyGroupMessage();
            }

            public Builder setReplyGroupMessage(ReplyGroupMessage value) {
                copyOnWrite();
                // Replaces any held member with the group message.
                instance.setReplyGroupMessage(value);
                return this;
            }

            public Builder setReplyGroupMessage(
                    ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyGroupMessage(builderForValue);
                return this;
            }

            public Builder mergeReplyGroupMessage(ReplyGroupMessage value) {
                copyOnWrite();
                instance.mergeReplyGroupMessage(value);
                return this;
            }

            public Builder clearReplyGroupMessage() {
                copyOnWrite();
                instance.clearReplyGroupMessage();
                return this;
            }

            @Override
            public ReplyServerAck getReplyServerAck() {
                return instance.getReplyServerAck();
            }

            public Builder setReplyServerAck(ReplyServerAck value) {
                copyOnWrite();
                // Replaces any held member with the acknowledgement.
                instance.setReplyServerAck(value);
                return this;
            }

            public Builder setReplyServerAck(
                    ReplyServerAck.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyServerAck(builderForValue);
                return this;
            }

            public Builder mergeReplyServerAck(ReplyServerAck value) {
                copyOnWrite();
                instance.mergeReplyServerAck(value);
                return this;
            }

            public Builder clearReplyServerAck() {
                copyOnWrite();
                instance.clearReplyServerAck();
                return this;
            }

            @Override
            public ReplyOfflineMessage getReplyOfflineMessage() {
                return instance.getReplyOfflineMessage();
            }

            public Builder setReplyOfflineMessage(ReplyOfflineMessage value) {
                copyOnWrite();
                // Replaces any held member with the offline chat list.
                instance.setReplyOfflineMessage(value);
                return this;
            }

            public Builder setReplyOfflineMessage(
                    ReplyOfflineMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyOfflineMessage(builderForValue);
                return this;
            }

            public Builder mergeReplyOfflineMessage(ReplyOfflineMessage value) {
                copyOnWrite();
                // Appends to a held offline list, or stores the value when no list is held.
                instance.mergeReplyOfflineMessage(value);
                return this;
            }

            public Builder clearReplyOfflineMessage() {
                copyOnWrite();
                instance.clearReplyOfflineMessage();
                return this;
            }

            @Override
            public ReplyOfflineGroupMessage getReplyOfflineGroupMessage() {
                return instance.getReplyOfflineGroupMessage();
            }

            public Builder setReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
                copyOnWrite();
                // Replaces any held member with the offline group list.
                instance.setReplyOfflineGroupMessage(value);
                return this;
            }

            public Builder setReplyOfflineGroupMessage(
                    ReplyOfflineGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyOfflineGroupMessage(builderForValue);
                return this;
            }

            public Builder mergeReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
                copyOnWrite();
                instance.mergeReplyOfflineGroupMessage(value);
                return this;
            }

            public Builder clearReplyOfflineGroupMessage() {
                copyOnWrite();
                instance.clearReplyOfflineGroupMessage();
                return this;
            }
        }

        /**
         * Dispatch for the envelope. The merge case has to handle the oneof, and the parse case
         * merges repeated occurrences of the same member.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyBody();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing is frozen here; the held member is itself a message built as
                    // immutable.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ReplyBody other = (ReplyBody) arg1;
                    // For a merge, a non-zero type from other replaces this one's; other's type 0
                    // keeps this one's.
                    dataType_ = visitor.visitInt(dataType_ != 0, dataType_,
                            other.dataType_ != 0, other.dataType_);
                    // Dispatch is on other's case. visitOneofMessage is told whether this body
                    // already holds the same member; for a merge it then combines the two or takes
                    // other's member.
                    switch (other.getDataListCase()) {
                        case REPLY_BIND_USER: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 2, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_PING: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 3, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_COMMAND: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 4, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_MESSAGE: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 5, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_GROUP_MESSAGE: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 6, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_SERVER_ACK: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 7, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_OFFLINE_MESSAGE: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 8, dataList_, other.dataList_);
                            break;
                        }
                        case REPLY_OFFLINE_GROUP_MESSAGE: {
                            dataList_ = visitor.visitOneofMessage(
                                    dataListCase_ == 9, dataList_, other.dataList_);
                            break;
                        }
                        case DATALIST_NOT_SET: {
                            // When other holds no member, this one's member is kept as it is.
                            visitor.visitOneofNotSet(dataListCase_ != 0);
                            break;
                        }
                    }
                    // only a merge takes over the other message's oneof case
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        int otherDataListCase = other.dataListCase_;
                        if (otherDataListCase != 0) {
                            dataListCase_ = otherDataListCase;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops when readTag returns 0 or skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1, varint; enums travel as varints.
                                case 8: {
                                    // readEnum gives the raw number, stored without mapping, so an
                                    // unknown value such as 42 is kept and getDataType reports
                                    // UNRECOGNIZED.
                                    int rawValue = input.readEnum();

                                    dataType_ = rawValue;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited. When a bind reply is
                                // already held, its builder is taken before reading so the new
                                // occurrence merges into it; a different held member is simply
                                // replaced.
                                case 18: {
                                    ReplyBindUser.Builder subBuilder = null;
                                    if (dataListCase_ == 2) {
                                        subBuilder = ((ReplyBindUser) dataList_).toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with the member's own parser.
                                    dataList_ = input.readMessage(ReplyBindUser.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyBindUser) dataList_);
                                        // buildPartial skips the initialization check; no message
                                        // here has required fields.
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 2;
                                    break;
                                }
                                // Tag 26 is field 3, a ping; a second ping in the same input
                                // merges into the first.
                                case 26: {
                                    ReplyPing.Builder subBuilder = null;
                                    if (dataListCase_ == 3) {
                                        subBuilder = ((ReplyPing) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyPing.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyPing) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 3;
                                    break;
                                }
                                // Tag 34 is field 4, a command.
                                case 34: {
                                    ReplyCommand.Builder subBuilder = null;
                                    if (dataListCase_ == 4) {
                                        subBuilder = ((ReplyCommand) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyCommand.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyCommand) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 4;
                                    break;
                                }
                                // Tag 42 is field 5, a single chat message.
                                case 42: {
                                    ReplyMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 5) {
                                        subBuilder = ((ReplyMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 5;
                                    break;
                                }
                                // Tag 50 is field 6, a group message: 6 << 3 | 2.
                                case 50: {
                                    ReplyGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 6) {
                                        subBuilder = ((ReplyGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyGroupMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 6;
                                    break;
                                }
                                // Tag 58 is field 7, a server acknowledgement.
                                case 58: {
                                    ReplyServerAck.Builder subBuilder = null;
                                    if (dataListCase_ == 7) {
                                        subBuilder = ((ReplyServerAck) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyServerAck.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyServerAck) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 7;
                                    break;
                                }
                                // Tag 66 is field 8, an offline chat list. A repeated occurrence
                                // merges, which appends its elements to the held list.
                                case 66: {
                                    ReplyOfflineMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 8) {
                                        subBuilder = ((ReplyOfflineMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyOfflineMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyOfflineMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 8;
                                    break;
                                }
                                // Tag 74 is field 9, an offline group list: 9 << 3 | 2.
                                case 74: {
                                    ReplyOfflineGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 9) {
                                        subBuilder = ((ReplyOfflineGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyOfflineGroupMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyOfflineGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 9;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; only an end-group tag ends the
                                    // loop here.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors carry the partly read envelope for the base class's parse
                            // helpers.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also where MERGE_FROM_STREAM falls through to; the parsed envelope stays in this
                // instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the envelope parser once under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyBody.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen empty envelope with type 0 and no oneof member.
         */
        private static final ReplyBody DEFAULT_INSTANCE;
        private static volatile Parser<ReplyBody> PARSER;

        static {
            DEFAULT_INSTANCE = new ReplyBody();
            // Frozen during class initialization, before any parse of an envelope can start.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ReplyBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyBody> parser() {
            // Returns the shared envelope parser through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
