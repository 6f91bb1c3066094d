/*
 * Decoder contract: input is queued with its config, preview size and timestamp, and output is
 * read from an output buffer or a Surface. EMPTY is one shared EmptyVideoDecoder.
 */
package app.ui;

import android.view.Surface;

import java.util.List;

public interface VideoDecoder2 {
	public static final EmptyVideoDecoder EMPTY = new EmptyVideoDecoder(0);

	public Surface getSurface();

	public boolean canRender(Callback1 callback);

	public boolean isEnded();

	void queueInput(Evaluator helper, DecoderInput input, DecoderConfig config, PreviewSize previewSize, Timestamp timestamp);

	public boolean isReady();

	public DecoderOutputBuffer getOutputBuffer();

	public boolean canHandle(Callback1 callback);

	public void release();

	public void start();

	public List getOutputs();

	public void setOutputs(List outputs);
}
