package app.ui;

import X._5Sf;
import X._5Si;

/**
 * Reads into a buffer with a format and flags, skips bytes, closes.
 */
public interface ReadChannel {
    void close();
    boolean isOpen();
    int read(_5Si buffer, _5Sf format, int flags);
    int skip(long length);
}
