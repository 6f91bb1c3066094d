/*
 * Holds one RingBuffer, built with 3 when the holder is created.
 */
package app.ui;

public final class SharedBufferHolder {
   public final RingBuffer buffer = new RingBuffer(3);
}
