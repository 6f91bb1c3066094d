/*
 * Exposes raw bytes and a Session3 stream, and accepts one source listener.
 */
package app.ui;

public interface ByteSource2 {
    byte[] getBytes();
    Session3 getStream();
    void setListener(SourceListener listener);
}
