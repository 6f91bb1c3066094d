package app.ui;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public ExposedByteArrayStream() {}

    /**
     * Copies the written bytes straight from buf, with no toByteArray array in between.
     */
    public final void copyInto(byte[] dst, int offset) {
        System.arraycopy(buf, 0, dst, offset, count);
    }

    // The size hint is ignored; the default buffer size is used.
    public ExposedByteArrayStream(int sizeHint) {}
}
