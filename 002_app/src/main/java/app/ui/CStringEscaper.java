package app.ui;

/**
 * Renders the raw bytes of a {@code ByteArrayWrapper2} back to the literal text a C
 * string constant would spell for them.
 */
public abstract class CStringEscaper {
    public static String escapeToC(ByteArrayWrapper2 ba) {
        int length = ba.size();
        StringBuilder builder = ErrorFactory.newBuilder(length);
        for (int i = 0; i < length; i++) {
            ByteBlob2 blob = (ByteBlob2) ba;
            int b;
            if (blob instanceof ByteBlobSlice) {
                ByteBlobSlice slice = (ByteBlobSlice) blob;
                int sliceLength = slice.length;
                // Bounds check against the slice, not the backing array.
                if ((sliceLength - (i + 1) | i) < 0) {
                    if (i < 0) {
                        String message = StringConcat.concatInt("Index < 0: ", i);
                        throw new ArrayIndexOutOfBoundsException(message);
                    }
                    throw MatrixUtil.indexOutOfRange(i, sliceLength);
                }
                b = slice.bytes[slice.offset + i];
            } else {
                b = blob.bytes[i];
            }
            switch (b) {
                case '\'':
                    builder.append("\\'");
                    break;

                case '\"':
                    builder.append("\\\"");
                    break;

                case '\\':
                    builder.append("\\\\");
                    break;

                case '\n':
                    builder.append("\\n");
                    break;

                case '\r':
                    builder.append("\\r");
                    break;

                case '\t':
                    builder.append("\\t");
                    break;

                case '\f':
                    builder.append("\\f");
                    break;

                case '\b':
                    builder.append("\\b");
                    break;

                case '\u0007':
                    builder.append("\\a");
                    break;

                case '\u000b':
                    builder.append("\\v");
                    break;

                default:
                    if (b < 32 || b > 126) {
                        MatrixUtil.appendEscapedOctal(builder, b);
                        b = (b & '\007') + 48;
                    }

                    builder.append((char) b);
            }
        }
        return builder.toString();
    }
}
