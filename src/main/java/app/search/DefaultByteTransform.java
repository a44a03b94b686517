/*
 * A ByteTransform stage whose process returns StringDecoder.decodeBytes of its input; the optional
 * argument goes to ByteTransform's constructor.
 */
package app.search;

public final class DefaultByteTransform extends ByteTransform {
    public DefaultByteTransform() {
        super();
    }

    public DefaultByteTransform(final ByteTransform next) {
        super(next);
    }

    @Override
    public final byte[] process(final byte[] in) {
        return StringDecoder.decodeBytes(in);
    }

}
