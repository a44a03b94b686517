/*
 * Encryption stage for byte transforms: encode passes the bytes unchanged to CryptoUtils.encrypt
 * and returns its result, and every checked exception from that call reaches the caller.
 */
package app.search;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 数据处理 - 加密层
 */
public final class CipherEncoder extends ByteTransform {

    public CipherEncoder() {
    }

    /**
     * Hands the given transform to the ByteTransform constructor; encode here never calls it
     * directly.
     */
    public CipherEncoder(ByteTransform transform) {
        super(transform);
    }

    @Override
    public final byte[] encode(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        return CryptoUtils.encrypt(data);
    }
}
