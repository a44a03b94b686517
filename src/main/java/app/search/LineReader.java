/*
 * Buffered line reader over an InputStream that accepts only US-ASCII. readLine scans the
 * 8192-byte buffer for '\n'. A line found whole is decoded straight from the buffer; otherwise its
 * bytes are copied into a growing LineBuffer across refills until a '\n' appears. fill replaces
 * the buffer contents and resets pos and end, so it may run only after every byte before end has
 * been consumed or copied. readLine and close lock on the stream, and close nulls buf so later
 * reads fail.
 */
package app.search;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable{

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    /**
     * 底层字节流。与这个字节流交互时必须同步。
     */
    public final InputStream in;

    public final Charset charset;

    /**
     * 由"in"支持的缓冲区。必须与输入流进行同步交互。
     */
    public byte[] buf;

    /**
     * 从in中读取下一个字节的缓冲区中的位置。如果pos==end，则缓冲区中不再有字节。
     */
    public int pos;

    /**
     * 缓冲区中最后一个有效字节之后的位置。
     *
     * - pos==end意味着缓冲区中没有更多字节。
     *
     * - end==-1意味着缓冲区中没有任何字节，读取前必须先调用fill()。
     */
    public int end;

    /**
     * 行尾（EOL）是'\n'（LF）或'\r\n'（CRLF），返回的字符串中不包含行尾。
     */
    public LineReader(InputStream stream, Charset charset) {
        this(stream, charset, (byte)0);
    }

    /**
     * 构造一个读取行的LineReader，缓冲区大小为8192字节。
     *
     * @param in 读取行的输入流
     * @param charset 字符集，必须为US-ASCII
     * @param b 未使用
     *
     * @throws IllegalArgumentException 如果charset不是US-ASCII
     */
    public LineReader(InputStream in, Charset charset, byte b) {
        // A null stream or charset reaches throw null, which raises NullPointerException.
        if (in == null || charset == null) {
            throw null;
        }
        if (!charset.equals(US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    /**
     * 返回该阅读器下一行的文本，但不包括任何行终止字符。
     *
     * @throws IOException 如果读取器已关闭或发生I/O错误
     * @return 下一行文本
     */
    public final String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Before the first read, pos and end are both 0, so this performs the first fill; at
            // end of stream fill throws EOFException.
            if (pos >= end) {
                fill();
            }

            //查找换行符。
            int lineEnd = -1;
            int i = pos;
            for (; i != end; ++i) {
                if (buf[i] == '\n') {
                    lineEnd = i;
                    break;
                }
            }

            //整行已在缓冲区中，直接返回。
            if (lineEnd != -1) {
                int cl = lineEnd;
                // The '\r' check needs a byte before the '\n', and when '\n' sits at pos the line
                // is empty. Example: with buffer "ab\r\ncd" and pos 0, the '\n' is found at 3 and
                // the '\r' at 2, so the call returns "ab" and moves pos to 4.
                if (i !=pos) {
                    byte b = buf[i - 1];
                    if (b == '\r') {
                        cl = i - 1;
                    }
                }
                int ci = cl - pos;
                int cr = pos;
                String res = new String(buf, cr, ci, charset.name());
                pos = i + 1;
                return res;
            }

            //缓冲区中没有完整的行，继续读取并拼接。
            LineBuffer out = new LineBuffer(end - pos + 80);
            while (true) {
                LineBuffer fos = out;
                byte[] b = buf;
                int c = pos;
                int l = end - pos;
                fos.write(b, c, l);
                //将end设为-1，表示缓冲区尚未被填充。
                end = -1;
                // If the stream ends before a '\n' arrives, fill throws EOFException and the bytes
                // gathered so far are dropped.
                fill();
                for (lineEnd = pos; lineEnd != end; ++lineEnd) {
                    if (buf[lineEnd] == '\n') {
                        break;
                    }
                }
                if (lineEnd != end)
                    break;
            }
            //找到行尾。
            if (lineEnd != pos) {
                // A '\r' just before the '\n' may be in this chunk or at the end of an earlier
                // one; either way it is the last byte of out, and LineBuffer.toString strips it.
                out.write(buf, pos, lineEnd - pos);
            }
            pos = lineEnd + 1;
            return out.toString();
        }
    }

    /**
     * 从输入流读取另一个缓冲区的数据。
     * @throws EOFException 如果输入流不包含更多数据
     */
    public final void fill() throws IOException {
        // Reads at most one buffer's worth into index 0, overwriting earlier contents.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    @Override
    public final void close() throws IOException {
        synchronized (in) {
            // The null check makes a second close do nothing, so the stream is closed once.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * 转换为字符串时去掉末尾的'\r'，并使用读取器的字符集。
     */
    private final class LineBuffer extends ByteArrayOutputStream {
        LineBuffer(int size) {
            super(size);
        }

        @Override
        public String toString() {
            // Only one trailing '\r' is removed; a '\r' elsewhere in the line is kept.
            int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
            try {
                return new String(buf, 0, length, charset.name());
            } catch (UnsupportedEncodingException e) {
                //US-ASCII是内置字符集，不会发生。
                throw new AssertionError(e);
            }
        }
    }

}
