/*
 * A single class serves four callback modes chosen by kind. Each mode turns the search sources
 * into emojis, drops sources that have no emoji, and filters the rest against the set of excluded
 * ids before writing the list into the Compose state. The modes differ in what they store for null
 * sources and in whether the result is copied into a frozen list.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.ui.emoji.Emoji;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Stores the emojis of the given results, minus those whose ids are in the excluded set, in a
// mutable state.
public final class EmojiFilterCallback implements EmojiResultCallback {
    /**
     * kind selects a branch: 0, 1 or 2, with 2 sharing the branch of 1, or 3. Any other value
     * makes onResults return without touching the state.
     */
    public final int kind;
    /**
     * Both this field and excluded are typed Object and cast to MutableState and Set only when
     * they are used, so a wrong type fails with ClassCastException only when results arrive.
     */
    public final Object mutableState;
    public final Object excluded;

    public EmojiFilterCallback(int kind, Object mutableState, Object excluded) {
        this.kind = kind;
        this.mutableState = mutableState;
        this.excluded = excluded;
    }

    @Override
    public void onResults(String syllable, List sources) {
        Object result;
        List emojis;
        java.util.Iterator iterator;
        java.util.Set exclusions;
        switch (kind) {
            // Kind 0 turns null sources into an empty list rather than a default value.
            case 0:
                if (sources != null) {
                    ArrayList kept = CollectionUtils4.newArrayList();
                    for (Object sourceObj : sources) {
                        EmojiSource source = (EmojiSource) sourceObj;
                        Emoji emoji = source.getEmoji();
                        if (emoji != null) {
                            kept.add(emoji);
                        }
                    }
                    emojis = kept;
                } else {
                    emojis = EmptyList2.INSTANCE;
                }
                java.util.Set excludedSet = (java.util.Set) excluded;
                // With nothing excluded, the filter loop is skipped and the emojis are copied
                // straight into a frozen list.
                if (excludedSet.isEmpty()) {
                    FrozenList immutable = ImmutableListFactory.copyOf(emojis);
                    result = immutable;
                } else {
                    ArrayList deduped = CollectionUtils4.newArrayList();
                    iterator = emojis.iterator();
                    while (iterator.hasNext()) {
                        Object emojiObj = iterator.next();
                        // Each emoji is passed with its id and the excluded set to
                        // AppUtils.addIfAbsentFromSet, which decides whether it joins the kept
                        // list.
                        AppUtils.addIfAbsentFromSet(((Emoji) emojiObj).id, emojiObj, deduped, excludedSet);
                    }
                    FrozenList immutable2 = ImmutableListFactory.copyOf(deduped);
                    result = immutable2;
                }
                break;
            // Kinds 1 and 2 store Alignment7.DEFAULT when sources are null, and also when the
            // frozen copy comes back null.
            case 1:
            case 2:
                if (sources != null) {
                    ArrayList filtered = CollectionUtils4.newArrayList();
                    for (Object sourceObj : sources) {
                        EmojiSource source = (EmojiSource) sourceObj;
                        Emoji emoji = source.getEmoji();
                        if (emoji != null) {
                            filtered.add(emoji);
                        }
                    }
                    List nonNull = filtered;
                    ArrayList deduped = CollectionUtils4.newArrayList();
                    exclusions = (java.util.Set) excluded;
                    iterator = nonNull.iterator();
                    while (iterator.hasNext()) {
                        Object emojiObj = iterator.next();
                        AppUtils.addIfAbsentFromSet(((Emoji) emojiObj).id, emojiObj, deduped, exclusions);
                    }
                    FrozenList immutable3 = ImmutableListFactory.copyOf(deduped);
                    result = immutable3 != null ? immutable3 : Alignment7.DEFAULT;
                } else {
                    result = Alignment7.DEFAULT;
                }
                break;
            case 3:
                // Kind 3 filters inline with contains on the id and stores the mutable list
                // directly, without a frozen copy. Example: sources yielding emojis a and b plus
                // one source without an emoji, with b's id excluded, store [a].
                ArrayList matching = sources != null ? CollectionUtils4.newArrayList() : null;
                exclusions = sources != null ? (java.util.Set) excluded : null;
                if (sources != null) {
                    Iterator searchIterator = sources.iterator();
                    while (searchIterator.hasNext()) {
                        Object sourceObj = searchIterator.next();
                        EmojiSource source = (EmojiSource) sourceObj;
                        Emoji emoji = source.getEmoji();
                        if (emoji != null && !exclusions.contains(emoji.id)) {
                            matching.add(emoji);
                        }
                    }
                    emojis = matching;
                } else {
                    emojis = EmptyList2.INSTANCE;
                }
                result = emojis;
                break;
            default:
                return;
        }
        // The state is written once, after the branch finishes, so observers only ever see the
        // complete list.
        MutableState holder = (MutableState) mutableState;
        holder.setValue(result);
    }
}
