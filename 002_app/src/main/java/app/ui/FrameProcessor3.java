/*
 * Contract for a frame consumer fed byte buffers that can flush, cancel, release and expose its
 * output.
 */
package app.ui;

import java.nio.ByteBuffer;

public interface FrameProcessor3 {

    void onStart();

    void onProcessFailed(Throwable t);

    void cancel();

    void flush();

    void processBuffer(ByteBuffer frame);

    void release();

    boolean isFinished();

    OutputFrame getOutputFrame();
}
