/*
 * Implements DataReader over an InputStream. End of stream becomes ParseException, and I/O
 * failures are rethrown without being declared.
 */
package app.ui;

import java.io.InputStream;

public final class InputStreamDataReader implements DataReader {
    public InputStream stream;

    @Override
    public int readUnsignedShort() throws ParseException {
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws ParseException {
        try {
            int b = this.stream.read();
            // read() gives 0..255, or -1 at end of stream. -1 becomes ParseException, and the
            // catch rethrows it unchanged.
            if (b != -1) {
                return (short) b;
            }
            throw new ParseException();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int read(byte[] target, int length) throws ParseException {
        try {
            int totalRead = 0;
            int n = 0;
            // Loops because one stream read may return fewer bytes than requested.
            while (totalRead < length) {
                n = this.stream.read(target, totalRead, length - totalRead);
                if (n == -1) {
                    break;
                }
                totalRead += n;
            }
            // Only an empty result at end of stream fails. A short read is returned as is: length
            // 10 with 4 bytes left returns 4, and length 0 returns 0.
            if (totalRead != 0 || n != -1) {
                return totalRead;
            }
            throw new ParseException();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public long skip(long n) {
        try {
            // A negative request skips nothing and returns 0.
            if (n < 0) {
                return 0L;
            }
            long remaining = n;
            while (remaining > 0) {
                long skipped = this.stream.skip(remaining);
                if (skipped > 0) {
                    remaining -= skipped;
                } else {
                    // When skip makes no progress, reading one byte tells end of stream apart from
                    // a stream that simply skipped nothing.
                    if (this.stream.read() == -1) {
                        break;
                    }
                    remaining--;
                }
            }
            // Returns the bytes actually passed. For n 5, skips of 2, then 0 with one byte read,
            // then 2 return 5.
            return n - remaining;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
