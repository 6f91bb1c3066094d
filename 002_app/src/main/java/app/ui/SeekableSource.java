/*
 * Offers a reset method plus seekTo, which takes a StreamReader2 and a long position and returns a
 * SeekResult.
 */
package app.ui;

public interface SeekableSource {
    void reset();

    SeekResult seekTo(StreamReader2 sampleReader, long positionUs);
}
