/*
 * Holds text with spoiler spans, entity annotations and an optional match id, and rebuilds them
 * when a range of the text is replaced. create returns either the result of applyEdit, which
 * strips a detected match name from the text, or the value of a lazy default built from the same
 * inputs. applyEdit keeps both lists aligned with the new text by shifting, clipping or dropping
 * ranges.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StyledText {
	public static final List MATCH_NAMES;
	public final SubListableList annotations;
	public final Integer position;
	public final SubListableList spans;
	public final String text;

	static {
		// Collects the name of every NameMatch value into a list built once when the class loads.
		List list = NameMatch.VALUES;
		AbstractCollection names = ListFactory2.newMutable(list);
		for (NameMatch match : (List<NameMatch>) list) {
			names.add(match.name);
		}
		MATCH_NAMES = ListConverters.toList(names);
	}

	public StyledText(Integer num, String str, SubListableList subListableList,
			SubListableList subListableList2) {
		CollectionUtils4.requireNonNullAll(str, subListableList, subListableList2);
		this.text = str;
		this.spans = subListableList;
		this.annotations = subListableList2;
		this.position = num;
	}
	/**
	 * Replaces [start, start + removedLength) of str with replacement. Spoiler starts count code
	 * points and are converted to char offsets; a start past the text's code point count or below
	 * zero drops the range. For example, in "hello world" a span at 6 of length 5, after replacing
	 * the first 5 chars with "hi" (delta -3), moves to 3..8 and keeps its stored text.
	 */
	public static final StyledText applyEdit(Integer num, String str,
			String replacement, List ranges, List annotations, int start,
			int removedLength) {
		AbstractCollection abstractcollection;
		int editEnd = start + removedLength;
		String s = StringUtils2.replaceRange( str,  replacement,  start,  editEnd);
		int delta = replacement.length() - removedLength;
		abstractcollection = CollectionUtils4.newArrayList();
		Iterator it = ranges.iterator();
		String rangeText;
		while (it.hasNext()) {
			SpoilerRange spoilerrange = (SpoilerRange) it.next();
			int codePointStart = spoilerrange.start;
			if (codePointStart < 0) continue;
			int length = str.length();
			if (codePointStart > str.codePointCount( 0,  length)) continue;
			int rangeStart = str.offsetByCodePoints( 0,  codePointStart);
			int rangeLength = spoilerrange.length;
			int rangeEnd = Math.min( rangeLength + rangeStart,  length);
			// Positions inside the replaced part collapse to its start, positions after it shift by the length change.
			int newStart = rangeStart;
			if (rangeStart >= start) {
				if (rangeStart >= editEnd) {
					newStart = rangeStart + delta;
				} else {
					newStart = start;
				}
			}
			int newEnd = rangeEnd;
			// An end exactly at the edit start stays put, so a span ending where the edit begins
			// does not grow into the inserted text.
			if (rangeEnd >= start && rangeEnd != start) {
				if (rangeEnd >= editEnd) {
					newEnd = rangeEnd + delta;
				} else {
					newEnd = start;
				}
			}
			// Spans wholly inside the replaced part collapse to empty and are dropped.
			if (newEnd <= newStart) {
				continue;
			}
			int newLength = newEnd - newStart;
			// The span text is re-read from the new string when the length changed or the old span
			// was clipped at the end of the text.
			if (newLength != rangeLength || rangeEnd - rangeStart != rangeLength) {
				rangeText = s.substring( newStart,  newEnd);
			} else {
				rangeText = spoilerrange.text;
			}
			int newCodePointStart = s.codePointCount( 0,  newStart);
			SpoilerRange spoilerrange_2 = new SpoilerRange(rangeText, newCodePointStart, newLength);
			abstractcollection.add(spoilerrange_2);
		}
		AbstractCollection shiftedAnnotations = ListFactory2.newMutable(annotations);
		it = annotations.iterator();
		while (it.hasNext()) {
			EntityRange annotatedrange = (EntityRange) it.next();
			// Annotations are never dropped; only their start is shifted with the same rule, and a
			// copy is made only when it moves.
			int newStart = annotatedrange.start;
			int oldStart = newStart;
			if (newStart >= start) {
				if (newStart >= editEnd) {
					newStart += delta;
				} else {
					newStart = start;
				}
			}
			if (newStart != oldStart) {
				annotatedrange = EntityRange.copyWith(annotatedrange, null, newStart, 0, 509);
			}
			shiftedAnnotations.add(annotatedrange);
		}
		SubListableList newSpans = ImmutableListFactory.of(abstractcollection);
		SubListableList newAnnotations = ImmutableListFactory.of(shiftedAnnotations);
		return new StyledText(num, s, newSpans, newAnnotations);
	}
	/**
	 * The lazy default is only computed when no match is applied. With detectMatch set, a found
	 * match type, a found position and a passing matches check, the match name plus one following
	 * char are removed at that position and the match id becomes the position.
	 */
	public static final StyledText create(String str, Function1 function1,
			SubListableList subListableList, SubListableList subListableList2,
			boolean detectMatch, boolean strictMatch) {
            CollectionUtils4.requireNonNullAll(str, subListableList, subListableList2);
            SynchronizedLazy synchronizedlazy = LazyFactory.of(new TreatmentCallable(subListableList, subListableList2, str, 6));
            if (detectMatch) {
                LabelProvider4 provider = NullProviderHolder.NULL_PROVIDER;
                NameMatch match = SearchResolver.findType(provider, str, strictMatch);
                if (match != null) {
                    Integer matchId = MatchIds.idOf(match);
                    Number number = SearchResolver.findNumber(provider, str, strictMatch);
                    if (number != null) {
                        int matchPosition = number.intValue();
                        boolean matches = HashUtils3.matches(match, function1);
                        if (matches) {
                            return applyEdit(matchId, str, "", subListableList, subListableList2, matchPosition, (match.name.length() + 1));
                        }
                    }
                }
            }
            return (StyledText) synchronizedlazy.getValue();
	}
}
