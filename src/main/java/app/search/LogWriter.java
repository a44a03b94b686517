/*
 * Collects log text passed to write as comma-separated JSON objects in a buffer, then on transform
 * encodes the whole buffer to bytes and clears it. The writes between two transforms form one
 * batch, and the first flag decides whether a separating comma is needed.
 */
package app.search;

public final class LogWriter extends TransformStage {
    // 日志内容存储
    public StringBuilder buffer = new StringBuilder();
    // 是不是第一次写日志
    public boolean first = true;

    public LogWriter() {
        super();
    }

    public LogWriter(TransformStage next) {
        super(next);
    }

    //拼装成新的json格式数据
    //拼装结构
    //{"log":"data"},{"log":"data"},{"log":"data"}
    @Override
    public final byte[] transform(byte[] bytes) {
        // The incoming bytes are ignored and the result comes only from what write buffered, e.g.
        // writes of a and b give {"log":"a"},{"log":"b"}.
        payload = StringDecoder.encode(buffer.toString());
        // Resetting first and clearing the buffer start a new batch, so the next write adds no
        // leading comma.
        first = true;
        buffer.delete(0, buffer.length());
        return payload;
    }

    @Override
    public final void write(byte[] bytes) {
        String text = StringDecoder.decode(bytes);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        // The text is escaped before it is inserted between quotes, so quotes, backslashes and
        // control characters in a log keep the output valid JSON.
        buffer.append("{")
                .append("\"log\":")
                .append("\"")
                .append(escapeJson(text))
                .append("\"")
                .append("}");
    }

    private static String escapeJson(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
