/*
 * Serializable value holder for a word with suggestion and entry lists, a language, a category, a
 * note and pinned and saved flags. equals and hashCode both read the same eight fields in the same
 * order, so a field added to one must be added to the other to keep equal objects hashing alike.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.CaptionPersonalDictionaryStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class CaptionPersonalDictionaryState {
    public static final CaptionPersonalDictionaryStatus$Companion Companion = new CaptionPersonalDictionaryStatus$Companion(0);
    public static final LazyValue2[] serializerFields;
    public List entries;
    public String language;
    public String note;
    public List suggestions;
    public String word;
    public boolean isPinned;
    public boolean isSaved;
    public String category;

    static {
        // The table has eight slots; only slots 1 and 2 hold lazily created serializers, and the
        // other six stay null.
        LazyValue2 suggestionsSerializer = ChatViewModelProvider.lazySerializer(63);
        LazyValue2 entriesSerializer = ChatViewModelProvider.lazySerializer(64);
        serializerFields = new LazyValue2[]{null, suggestionsSerializer, entriesSerializer, null, null, null, null, null};
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise only a CaptionPersonalDictionaryState
        // that matches on every field is equal, and any other type or null gives false.
        if (this != obj) {
            if (obj instanceof CaptionPersonalDictionaryState) {
                CaptionPersonalDictionaryState captionPersonalDictionaryState = (CaptionPersonalDictionaryState) obj;
                // Strings and lists are compared through Preconditions.areEqual, while the two
                // booleans compare directly, so states that differ only in isSaved are unequal.
                return Preconditions.areEqual(this.word, captionPersonalDictionaryState.word) && Preconditions.areEqual(this.suggestions, captionPersonalDictionaryState.suggestions) && Preconditions.areEqual(this.entries, captionPersonalDictionaryState.entries) && Preconditions.areEqual(this.language, captionPersonalDictionaryState.language) && Preconditions.areEqual(this.category, captionPersonalDictionaryState.category) && Preconditions.areEqual(this.note, captionPersonalDictionaryState.note) && this.isPinned == captionPersonalDictionaryState.isPinned && this.isSaved == captionPersonalDictionaryState.isSaved;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ComposerUtils.stringHash(this.word);
        int i2 = ComposerUtils.addHash(this.suggestions, i);
        // After each term the running value is multiplied by 31 before the next is added, so with
        // a running value h and a language hash L the next step starts from (h + L) * 31.
        int i3 = (((ComposerUtils.addHash(this.entries, i2) + ChangeTracker.stringHashOrZero(this.language)) * 31 + ChangeTracker.stringHashOrZero(this.category)) * 31 + ChangeTracker.nullableStringHash(this.note)) * 31;
        int i4 = ChangeTracker.addBooleanHash(this.isPinned, i3);
        return ComposerUtils.finishBooleanHash(this.isSaved, i4);
    }
}
