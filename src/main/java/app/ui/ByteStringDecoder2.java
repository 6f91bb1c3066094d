/*
 * Recovers strings from a built-in byte table by copying a slice and subtracting the key plus a
 * fixed amount from each byte.
 */
package app.ui;

import java.util.Arrays;

public abstract class ByteStringDecoder2 {
    // 解码内置的 encoded bytes（用于生成常量字符串）
    public static byte[] encodedBytes = new byte[]{
            -17, -31, -17, -17, -27, -21, -22, -37,
            -27, -32, 0x08, 0x06, -8, 0x05, 0x01, -12,
            0x00, -8
    };

    public static String decodeString(int offset, int length, int key) {
        // 解码函数：通过 offset、length、key 提取并处理字符串
        byte[] sliceBytes = Arrays.copyOfRange(encodedBytes, offset, offset + length);

        for (int i = 0; i < sliceBytes.length; i++) {
            sliceBytes[i] = (byte) (sliceBytes[i] - key - 0x47); // 0x47 = 71
        }

        return new String(sliceBytes); // 假设是 ASCII（或 UTF-8）
    }
}
