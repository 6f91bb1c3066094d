/*
 * Value object for a request to produce the first frame of a video segment. It carries the
 * callback, bitmap parameters and a useCase, and equals, hashCode and toString all cover those
 * four fields.
 */
package app.ui;

public final class FirstFrameRequest extends FrameEvent {
	public VideoSegment videoSegment;
	public SuspendFunction2 onBitmapReady;
	public BitmapGeneratorParams bitmapParams;
	public TokenKind useCase;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FirstFrameRequest)) {
			return false;
		}
		FirstFrameRequest firstFrameRequest = (FirstFrameRequest) obj;
		// useCase is compared by identity with !=, while the other three fields go through
		// Preconditions.areEqual.
		if (!Preconditions.areEqual(this.videoSegment, firstFrameRequest.videoSegment)
				|| !Preconditions.areEqual(this.onBitmapReady, firstFrameRequest.onBitmapReady)
				|| !Preconditions.areEqual(this.bitmapParams, firstFrameRequest.bitmapParams)
				|| this.useCase != firstFrameRequest.useCase) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in a fixed order (segment, callback, params, useCase), so reordering
		// them changes the resulting hash.
		int i = CollectionUtils4.hashOf(this.videoSegment);
		int i2 = CollectionUtils4.combineHash(this.onBitmapReady, i);
		int i3 = CollectionUtils4.combineHash(this.bitmapParams, i2);
		return CollectionUtils4.finishHash(this.useCase, i3);
	}

	@Override
	public final String toString() {
		VideoSegment videoSegment = this.videoSegment;
		SuspendFunction2 onBitmapReady = this.onBitmapReady;
		BitmapGeneratorParams bitmapParams = this.bitmapParams;
		// Output is labelled GenerateFirstFrameEvent, with useCase appended last.
		return ToStringHelpers.appendLast(this.useCase, ", useCase=",
				CollectionUtils4.newBuilder(videoSegment, "GenerateFirstFrameEvent(videoSegment=")
						.append(", onBitmapReady=").append(onBitmapReady)
						.append(", bitmapGeneratorParams=").append(bitmapParams));
	}
}
