package app.search;

/**
 * 数据处理 - 追加后缀层
 */
public final class SuffixEncoder extends ByteTransform {

    public SuffixEncoder() {
    }

    public SuffixEncoder(ByteTransform transform) {
        super(transform);
    }

    /**
     * The result is the input decoded as text with the literal "||1" appended, then re-encoded; an
     * empty input yields just "||1".
     */
    @Override
    public final byte[] encode(byte[] data) {
        String dataStr = StringObfuscator.bytesToString(data);
        return StringObfuscator.stringToBytes(dataStr + "||1");
    }
}
