package app.ui;

import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MentionTextUtils {
    /**
     * Returns the old selection start when the new text is exactly the old text with its selection
     * replaced by snippet. It returns null otherwise, and always for an empty snippet. Example:
     * old "abcd" with the cursor at 2 and snippet "xy" needs a new length of 4 - 0 + 2 = 6;
     * "abxycd" passes the snippet, prefix and suffix checks and yields 2.
     */
    public static final Integer findInsertionIndex(TextFieldValue oldTfv, TextFieldValue newTfv, String snippet) {
        int snippetLength = snippet.length();
        if (snippetLength != 0) {
            long j = oldTfv.selection;
            int start = NoTimeout.getStart(j);
            int selLength = NoTimeout.getEnd(j) - start;
            int expectedEnd = start + snippetLength;
            String str3 = newTfv.text.value;
            int int1 = str3.length();
            String str4 = oldTfv.text.value;
            int int2 = str4.length();
            boolean z = false;
            if (int1 == int2 - selLength + snippetLength && str3.regionMatches(start, snippet, 0, snippetLength)
                    && str3.regionMatches(0, str4, 0, start)) {
                int prefixLen = start + selLength;
                z = str3.regionMatches(expectedEnd, str4, prefixLen, int2 - start - selLength);
            }
            if (z) {
                return Integer.valueOf(start);
            }
        }
        return null;
    }

    public static final Pair2 createGifPlaceholders(TextFieldValue textFieldValue, GifUrlImpl gifUrlImpl, String str, String str2, String str3, SubListableList subListableList, int i, int i2, int i3, boolean z) {
        int i6 = CollectionUtils4.shouldPrefix(textFieldValue, subListableList) ? 1 : 0;
        Preconditions.checkNotNull(str);
        int cursor = NoTimeout.getCursor(textFieldValue.selection);
        String text = textFieldValue.text.value;
        String join = StringUtils.join(text.substring(i6, cursor), text.substring(cursor), '\u25a1');
        AbstractCollection mutableCopy = ListFactory2.mutableCopy(subListableList);
        for (EntityRange entity : (Iterable<EntityRange>) subListableList) {
            int i7 = entity.start;
            if (i7 >= cursor) {
                entity = EntityRange.copyWith$default(entity, null, i7 + 1, i6, 509);
            }
            mutableCopy.add(entity);
        }
        SubListableList copyOf = ImmutableListFactory.copyOf(mutableCopy);
        EntityRange entityRange = new EntityRange(gifUrlImpl, str, str2, str3, cursor, i, i2, i3, z);
        // The new entity goes in front of the last 4 existing entities, so at most 5 are kept.
        SubListableList copyOf2 = ImmutableListFactory.copyOf(TakeLast.takeLast(ListUtils5.prepend(entityRange, ImmutableListFactory.copyOf(TakeLast.takeLast(copyOf, 4))), 5));
        int i9 = cursor + 1;
        long create = TextRangeFactory.create(i9, i9);
        return CollectionUtils4.toPair(new TextFieldValue(join, create), copyOf2);
    }

    public static final Pair2 replaceEmojiTokens(TextFieldValue textFieldValue, List list, SubListableList subListableList, int i) {
        Preconditions.checkIndex(subListableList, 1);
        StringBuilder builderFor = ImageUrlFactory.builderFor(textFieldValue.text.value);
        ArrayList newArrayList = CollectionUtils4.newArrayList();

        tokens:
        for (ParsedToken parsedToken : (List<ParsedToken>) list) {
            int i2 = parsedToken.start + i;
            Character ch = StringTruncator.charAt(builderFor, i2);
            // A token counts only if it starts at 0 or later, is one character long, and has an
            // emoji at its shifted index start + i.
            if (parsedToken.start >= 0 && parsedToken.length == 1 && ch != null && EmojiDetector.isEmoji(ch)) {
                if (!(subListableList instanceof Collection) || !subListableList.isEmpty()) {
                    Iterator it = subListableList.iterator();
                    while (it.hasNext()) {
                        // skip positions already holding an entity
                        if (((EntityRange) it.next()).start == i2) {
                            continue tokens;
                        }
                    }
                }
                // The emoji is overwritten in place, so the text length and all other indexes are
                // unchanged. Each replacement gets a fixed 24 by 24 entity.
                builderFor.setCharAt(i2, '\u25a1');
                String str = parsedToken.id;
                String str2 = parsedToken.tag;
                GifUrlImpl gifUrlImpl = new GifUrlImpl(str2, 24.0f, 24.0f);
                boolean z = parsedToken.flag;
                newArrayList.add(new EntityRange(gifUrlImpl, str, null, null, i2, 24, 24, 0, z));
            }
        }
        // When no token qualifies, null signals that nothing changed. Otherwise the selection is
        // kept and at most the last 6 merged entities are returned.
        if (newArrayList.isEmpty()) {
            return null;
        }
        String str3 = builderFor.toString();
        long j = textFieldValue.selection;
        TextFieldValue withText = TextFieldValue.withText(textFieldValue.composition, str3, j);
        return CollectionUtils4.toPair(withText, ImmutableListFactory.copyOf(TakeLast.takeLast(ListUtils5.removeOverlapping(newArrayList, subListableList), 6)));
    }

    public static final SubListableList remapMentionsAfterEdit(TextFieldValue before, TextFieldValue after, SubListableList current) {
        int start;
        int end;
        int prefix = CollectionUtils4.shouldPrefix(before, after) ? 1 : 0;
        Preconditions.checkNotNull(current);
        if (current.isEmpty()) {
            return ListFactory5.EMPTY;
        }
        String oldText = before.text.value;
        String newText = after.text.value;
        int delta = newText.length() - oldText.length();
        if (delta == 0 && oldText.equals(newText)) {
            return current;
        }
        long selection = before.selection;
        // The edited span is the old selection when one is set. Otherwise a shrink uses the new
        // cursor plus the removed length, and a growth uses the old cursor as an empty span.
        if (!NoTimeout.isUnset(selection)) {
            start = NoTimeout.getStart(selection);
            end = NoTimeout.getEnd(selection);
        } else if (delta <= 0) {
            start = ImageUrlFactory.getCursor(after.selection);
            end = -delta + start;
        } else {
            start = ImageUrlFactory.getCursor(selection);
            end = start;
        }
        AbstractCollection newArrayList = CollectionUtils4.newArrayList();
        for (EntityRange entityRange : (Iterable<EntityRange>) current) {
            int i = entityRange.start;
            if (i >= start) {
                // entities inside the edited range are dropped
                if (i < end) {
                    continue;
                }
                // Example: old length 10 with selection [2,4] replaced by one char gives delta -1.
                // An entity at 6 moves to 5, one at 3 is dropped, and one at 1 stays.
                i += delta;
            }
            Integer valueOf = Integer.valueOf(i);
            Character charAt = StringTruncator.charAt(newText, valueOf.intValue());
            if (charAt != null && charAt.charValue() == '\u25a1') {
                newArrayList.add(EntityRange.copyWith$default(entityRange, null, valueOf.intValue(), prefix, 509));
            }
        }
        return ImmutableListFactory.copyOf(TakeLast.takeLast(newArrayList, 4));
    }

    /**
     * Unlike remapMentionsAfterEdit, this keeps every entity outside the removed span without
     * checking the text or trimming. Example: editStart 2, removedLength 3 and insertedLength 1
     * give editEnd 5 and shift -2, so an entity at 4 is dropped and one at 7 moves to 5.
     */
    public static final SubListableList deleteMentionRange(SubListableList current, int editStart, int removedLength, int insertedLength) {
        Preconditions.checkIndex(current, 0);
        if (current.isEmpty()) {
            return current;
        }
        int editEnd = editStart + removedLength;
        int shift = insertedLength - removedLength;
        AbstractCollection newArrayList = CollectionUtils4.newArrayList();
        for (EntityRange entityRange : (Iterable<EntityRange>) current) {
            int i2 = entityRange.start;
            if (i2 >= editStart) {
                if (i2 < editEnd) {
                    continue;
                }
                entityRange = EntityRange.copyWith$default(entityRange, null, i2 + shift, 0, 509);
            }
            newArrayList.add(entityRange);
        }
        return ImmutableListFactory.copyOf(newArrayList);
    }
}
