/*
 * Output stream wrapper that counts the bytes written and refuses to pass more than 50331648 bytes
 * through.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SizeLimitedOutputStream extends FilterOutputStream {
    public long bytesWritten;

    public SizeLimitedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        Preconditions.checkNotNull(bArr);
        long j = (long) i2;
        // The check runs before writing, so a rejected chunk writes nothing, and the subtraction
        // avoids overflow. With 50331640 bytes already written, an 8-byte chunk passes and a
        // 9-byte chunk throws.
        if (j > 50331648 - this.bytesWritten) {
            throw new ResponseLimitException();
        }
        this.out.write(bArr, i, i2);
        // The count is updated only after the underlying write returns normally.
        this.bytesWritten += j;
    }

    @Override
    public final void write(int i) throws IOException {
        long j = this.bytesWritten;
        if (j >= 50331648) {
            throw new ResponseLimitException();
        }
        this.out.write(i);
        this.bytesWritten = j + 1;
    }
}
