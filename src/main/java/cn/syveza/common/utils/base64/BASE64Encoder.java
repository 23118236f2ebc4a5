package cn.syveza.common.utils.base64;

import cn.hutool.core.codec.Base64;

/**
 * Base64 encoder in the buffer form: the input is encoded in lines of 57 bytes (76 characters),
 * each line ending in '\n'.
 */
public class BASE64Encoder {

    private static final int BYTES_PER_LINE = 57;

    public String encodeBuffer(byte[] buffer) {
        StringBuilder builder = new StringBuilder();
        for (int start = 0; start < buffer.length; start += BYTES_PER_LINE) {
            int length = Math.min(BYTES_PER_LINE, buffer.length - start);
            byte[] line = new byte[length];
            System.arraycopy(buffer, start, line, 0, length);
            builder.append(Base64.encode(line)).append('\n');
        }
        return builder.toString();
    }
}
