package app.search;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 数据处理 - 格式化
 */
public final class FormattedEncoder extends TransformStage {

    public String formatString;

    public Object[] formatArgs;

    public ByteTransform encoder;

    public Context appContext;

    public FormattedEncoder(Context context, TransformStage transform, ByteTransform encoder, String formatString, Object... formatArgs) {
        super(transform);
        this.appContext = context;
        this.formatString = formatString;
        this.encoder = encoder;
        this.formatArgs = formatArgs;
    }

    @Override
    public final byte[] transform(byte[] bytes) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        String orig = StringObfuscator.bytesToString(bytes);
        if (TextUtils.isEmpty(orig))
            return null;

        String format = buildFormattedString();
        byte[] h2 = this.encoder.process(StringObfuscator.stringToBytes(format));
        StringBuilder sb = new StringBuilder();
        sb.append("{\"pinfo\":\"");
        sb.append(StringObfuscator.bytesToString(h2));
        sb.append("\",\"els\":[");
        // The input text goes between the brackets as it is, without escaping, so it must already
        // be one or more comma-separated JSON values; for example {"a":1} gives
        // {"pinfo":"…","els":[{"a":1}]}.
        sb.append(orig);
        sb.append("]}");
        return StringObfuscator.stringToBytes(sb.toString());
    }

    /**
     * 创建格式化信息
     * @return 格式化信息
     */
    public final String buildFormattedString() {
        String formatString;
        try {
            // Any failure in decoding or formatting, such as too few arguments for the format, is
            // reported under "ofm"/"gpj" and becomes an empty string, which transform still
            // encodes and wraps.
            formatString = String.format(StringObfuscator.decode(this.formatString), formatArgs);
        } catch (Throwable th) {
            th.printStackTrace();
            CrashReporter.reportThrowable(th, "ofm", "gpj");
            formatString = "";
        }
        return formatString;
    }
}
