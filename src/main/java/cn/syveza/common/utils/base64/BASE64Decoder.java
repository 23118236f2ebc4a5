package cn.syveza.common.utils.base64;

import cn.hutool.core.codec.Base64;

import java.io.IOException;

/**
 * Base64 decoder for the buffer form BASE64Encoder writes: line breaks and other whitespace are
 * skipped.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String buffer) throws IOException {
        if (buffer == null) {
            throw new IOException("no data");
        }
        return Base64.decode(buffer.replaceAll("\\s", ""));
    }
}
