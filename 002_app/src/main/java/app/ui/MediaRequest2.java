/*
 * SampleBase subtype that passes all fourteen constructor arguments unchanged to its parent. It
 * exposes a public FrameClock field through the FrameClockProvider getter.
 */
package app.ui;

public final class MediaRequest2 extends SampleBase implements FrameClockProvider {
	public FrameClock metadata;


	@Override
	public FrameClock getMetadata() {
		return metadata;
	}

	public MediaRequest2(Session3 session, SampleMeta meta, DataSpec dataSpec, SampleListener listener, SampleOptions options,
	 Object obj, int i, int i2, long j, long j2, long j3, long j4, long j5, long j6) {
		super(session, meta, dataSpec, listener, options, obj, i, i2, j, j2, j3, j4, j5, j6);
	}
}
