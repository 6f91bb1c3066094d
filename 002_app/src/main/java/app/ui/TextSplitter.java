/*
 * Chooses and performs splits of a string into two trimmed halves. splitAt accepts only split
 * points strictly inside the string that fall on a character boundary outside a surrogate pair and
 * leave text on both sides; findNearestIndex uses it to filter candidate indices, and isTooLong
 * measures a string against a limit of 250 chars.
 */
package app.ui;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TextSplitter {
	public static final TextSplitter DEFAULT = new TextSplitter(0);

	public TextSplitter() {}

	/**
	 * Keeps candidates inside the inclusive range that splitAt accepts, then returns the one
	 * closest to targetIndex, the earliest on ties, or null when none remain. For candidates 3, 7
	 * and 10 with target 8, it returns 7.
	 */
	public static final Integer findNearestIndex(String str, List searchIndices, IntRange3 rangeVal, int targetIndex) {
		ArrayList<Object> validIndices = CollectionUtils4.newArrayList();
		Iterator iterator = searchIndices.iterator();
		while (iterator.hasNext()) {
			Object iz = iterator.next();
			int index = CollectionUtils4.asInt(iz);
			if (index <= (rangeVal.end) && (rangeVal.start) <= index && 
					DEFAULT.splitAt(str, index) != null) {
				validIndices.add(iz);
			}
		}
		Iterator u = validIndices.iterator();
		Object nearest = null;
		if (u.hasNext()) {
			nearest = u.next();
			if (u.hasNext()) {
				int distUnsolved = Math.abs(CollectionUtils4.asInt(nearest) - targetIndex);
				do {
					Object nearV = u.next();
					int distance = Math.abs(CollectionUtils4.asInt(nearV) - targetIndex);
					if (distUnsolved > distance) {
						nearest = nearV;
						distUnsolved = distance;
					}
				} while (u.hasNext());
			}
		}
		return (Integer) nearest;
	}
	
	/**
	 * Without singleWord, the trimmed length is compared with 250. With it, strings of up to 250
	 * chars and strings where isLetterAt holds at every index are not too long; otherwise the span
	 * from the first to the last index where it fails, inclusive, must exceed 250.
	 */
	public static final boolean isTooLong(String str, boolean singleWord) {
		boolean z;
		Preconditions.checkIndex(str, 0);
		if (singleWord) {
			int length = str.length();
			if (length <= 250) {
				return false;
			}
			for (int i = 0; i < length; i++) {
				if (!ApiParamsBuilder.isLetterAt(str, i)) {
					if (i < 0) {
						return false;
					}
					int last = -1;
					int end = length - 1;
					if (end >= 0) {
						while (true) {
							int previous = end - 1;
							if (!ApiParamsBuilder.isLetterAt(str, end)) {
								last = end;
								break;
							}
							if (previous < 0) {
								break;
							}
							end = previous;
						}
					}
					if ((last - i + 1) > 250) {
                        z = true;
					} else {
						z = false;
					}
                    return z;
				}
			}
			return false;
		} else {
			if (ComposeUtils.trim(str).length() > 250) {
                z = true;
			} else {
                z = false;
			}
            return z;
		}
	}

	public final SplitResult splitAt(String str, int i) {
		Preconditions.checkIndex(str, 0);
		// Index 0 and the length are rejected, since either half would be empty.
		if (i <= 0 || i >= str.length()) {
			return null;
		} else if (Character.isLowSurrogate(str.charAt(i)) && Character.isHighSurrogate(str.charAt(i - 1))) {
			return null;
		}
		BreakIterator characterinstance = BreakIterator.getCharacterInstance();
		characterinstance.setText(str);
		if (!characterinstance.isBoundary(i)) {
			return null;
		}
		String substring = str.substring(0, i);
		String substring2 = str.substring(i);
		String trim = ComposeUtils.trim(substring);
		String trim2 = ComposeUtils.trim(substring2);
		if (trim.length() == 0 || trim2.length() == 0) {
			return null;
		}
		// leftOffset is the first index in the left half where isLetterAt fails, or -1 if there is
		// none.
		int length = substring.length();
		int leftStart = 0;
		while (true) {
			if (leftStart >= length) {
				leftStart = -1;
				break;
			} else if (!ApiParamsBuilder.isLetterAt(substring, leftStart)) {
				break;
			} else {
				leftStart++;
			}
		}
		int length2 = substring2.length();
		int rightStart = -1;
		for (int k = 0; k < length2; k++) {
			if (!ApiParamsBuilder.isLetterAt(substring2, k)) {
				rightStart = k;
				break;
			}
		}
		SplitResult aroundsplits = new SplitResult();
		aroundsplits.leftText = trim;
		aroundsplits.leftOffset = leftStart;
		aroundsplits.rightText = trim2;
		// rightOffset is that same index in the right half shifted by i; with no such index it is
		// i - 1.
		aroundsplits.rightOffset = i + rightStart;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return aroundsplits;
	}

	public TextSplitter(int i) {}
}
