/*
 * Value object for generating a single frame at frameMs from a video segment, with a callback and
 * bitmap parameters. Equality and hashing use those four fields.
 */
package app.ui;

public final class SingleFrameRequest extends FrameEvent {
	public VideoSegment videoSegment;
	public int frameMs;
	public SuspendFunction2 onBitmapReady;
	public BitmapGeneratorParams bitmapParams;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SingleFrameRequest)) {
			return false;
		}
		SingleFrameRequest singleFrameRequest = (SingleFrameRequest) obj;
		if (!Preconditions.areEqual(this.videoSegment, singleFrameRequest.videoSegment)
				|| this.frameMs != singleFrameRequest.frameMs
				|| !Preconditions.areEqual(this.onBitmapReady, singleFrameRequest.onBitmapReady)
				|| !Preconditions.areEqual(this.bitmapParams, singleFrameRequest.bitmapParams)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = (CollectionUtils4.hashOf(this.videoSegment) + this.frameMs) * 31;
		int hashCode2 = CollectionUtils4.combineHash(this.onBitmapReady, hashCode);
		// The combined field hash is offset by HashSeed.getSeed(). Equal requests therefore hash
		// alike only while that seed returns the same value.
		return CollectionUtils4.combineHash(this.bitmapParams, hashCode2) + HashSeed.getSeed();
	}

	@Override
	public final String toString() {
		VideoSegment videoSegment = this.videoSegment;
		int frameMs = this.frameMs;
		SuspendFunction2 onBitmapReady = this.onBitmapReady;
		BitmapGeneratorParams bitmapParams = this.bitmapParams;
		// isHighPriority is always printed as false, because a literal false is passed rather than
		// a field.
		return BooleanToString.appendLast(", isHighPriority=",
				CollectionUtils4.newBuilder(videoSegment, "GenerateSingleFrameEvent(videoSegment=")
						.append(", frameMs=").append(frameMs)
						.append(", onBitmapReady=").append(onBitmapReady)
						.append(", bitmapGeneratorParams=").append(bitmapParams),
				false);
	}
}
