/*
 * Maps offsets across a gap of offset positions inserted just after threshold. mapForward shifts
 * positions past threshold; mapBackward undoes that and folds positions inside the gap onto
 * threshold.
 */
package app.ui;

public final class RangeOffsetMapper implements OffsetMapper {
	public int offset;
	public int threshold;

	@Override
	public final int mapForward(int _offset) {
		int target;
		if(_offset > this.threshold) {
			target = this.offset + _offset;
		} else {
			target = _offset;
		}

		return target;
	}

	@Override
	public final int mapBackward(int _offset) {
		int target;
		if(_offset > this.threshold) {
			int limit = this.threshold;
			int thresh = this.offset;
			// Same example backwards: 9 maps to 6, while 6 or 7 fall in the gap and map to 5.
			if(_offset >= limit + thresh) {
				target = _offset - thresh;
			} else {
				target = this.threshold;
			}
		} else {
			target = _offset;
		}

		return target;
	}

}
