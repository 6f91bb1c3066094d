package app.ui;

/**
 * Reports whether a stream can seek, its position, and seek points for positions.
 */
public interface SeekableStream {
    boolean isSeekable();

    long getPosition();

    SeekPoint seek(long position);
}
