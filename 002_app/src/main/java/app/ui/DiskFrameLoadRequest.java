/*
 * Value object describing a request to load one frame, at frameMs, of a video segment, together
 * with a callback and bitmap parameters. Equality, hashing and text form all cover the same four
 * fields.
 */
package app.ui;

public final class DiskFrameLoadRequest extends FrameEvent {
	public VideoSegment videoSegment;
	public int frameMs;
	public SuspendFunction2 onBitmapReady;
	public BitmapGeneratorParams bitmapParams;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DiskFrameLoadRequest)) {
			return false;
		}
		DiskFrameLoadRequest diskFrameLoadRequest = (DiskFrameLoadRequest) obj;
		if (!Preconditions.areEqual(this.videoSegment, diskFrameLoadRequest.videoSegment)
				|| this.frameMs != diskFrameLoadRequest.frameMs
				|| !Preconditions.areEqual(this.onBitmapReady, diskFrameLoadRequest.onBitmapReady)
				|| !Preconditions.areEqual(this.bitmapParams, diskFrameLoadRequest.bitmapParams)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The segment hash plus frameMs is multiplied by 31, then the callback and params are
		// folded in. The fields are public and mutable, so changing one after the object is used
		// as a hash key changes its hash.
		int hashCode = (CollectionUtils4.hashOf(this.videoSegment) + this.frameMs) * 31;
		int hashCode2 = CollectionUtils4.combineHash(this.onBitmapReady, hashCode);
		return CollectionUtils4.finishHash(this.bitmapParams, hashCode2);
	}

	@Override
	public final String toString() {
		VideoSegment videoSegment = this.videoSegment;
		int frameMs = this.frameMs;
		SuspendFunction2 onBitmapReady = this.onBitmapReady;
		// The label reads LoadFrameFromDisk rather than the class name.
		return ToStringHelpers.appendLast(this.bitmapParams, ", bitmapGeneratorParams=",
				CollectionUtils4.newBuilder(videoSegment, "LoadFrameFromDisk(videoSegment=")
						.append(", frameMs=").append(frameMs)
						.append(", onBitmapReady=").append(onBitmapReady));
	}
}
