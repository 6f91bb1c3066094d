/*
 * Immutable record of where a snippet came from: a source media id, a type, a source author name,
 * an optional catalog reference for music, a source duration in milliseconds and a map of extra
 * fields. Equality and hashing cover all six values, and toString prints them with extras last.
 * The static initializer registers the five content fields in the order hashCode folds them and
 * builds the descriptor that getDescriptor returns. getSerializedSize reads a size holder made for
 * each instance.
 */
package app.ui;

import java.util.Map;

public final class SnippetOrigin implements ScreenState3 {
    public static final SnippetCreator CREATOR = new SnippetCreator(0);
    public static final MessageDescriptor DESCRIPTOR;
    public static final LazyValue2 FIELD_KEY = EventLogHelpers.lazyPositionD(62);
    public final CatalogReference music;
    public final Map extras;
    public final LazyValue2 lazySize;
    public final long sourceDurationMs;
    public final String sourceMediaId;
    public final String type;
    public final String sourceAuthorName;

    public SnippetOrigin() {
        // Default: no music, empty strings, the shared empty map and a duration of 0.
        this(null, "", "", "", EmptyFieldMap.INSTANCE, 0L);
    }

    public SnippetOrigin(CatalogReference music, String sourceMediaId, String type, String sourceAuthorName, Map extras, long sourceDurationMs) {
        // Only the three strings go through the check. music may be null, and the duration is
        // stored as given; no range is enforced, so negative values are kept.
        CollectionUtils4.requireNonEmpty3(sourceMediaId, type, sourceAuthorName);
        this.sourceMediaId = sourceMediaId;
        this.type = type;
        this.sourceAuthorName = sourceAuthorName;
        this.music = music;
        this.sourceDurationMs = sourceDurationMs;
        this.extras = extras;
        // Given this as its owner, so it is created after all fields are set.
        this.lazySize = EventLogHelpers.lazyWithOwner(this, 65);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SnippetOrigin) {
                SnippetOrigin other = (SnippetOrigin) obj;
                // Strings and extras are compared with equals, music through areEqual because it
                // may be null, and the duration as a primitive long.
                if (!this.sourceMediaId.equals(other.sourceMediaId) || !this.type.equals(other.type) || !this.sourceAuthorName.equals(other.sourceAuthorName) || !Preconditions.areEqual(this.music, other.music) || this.sourceDurationMs != other.sourceDurationMs || !this.extras.equals(other.extras)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three strings are chained first and music's hash is added. That sum times 31 is
        // folded with the duration, and extras is combined last.
        return CollectionUtils4.combineHash(this.extras, HashUtils3.hashLongAccum(this.sourceDurationMs, (HashUtils3.hashStringAccum(this.sourceAuthorName, HashUtils3.hashStringAccum(this.type, CollectionUtils4.hashString(this.sourceMediaId))) + HashUtils3.hashObject(this.music)) * 31));
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder("SnippetOrigin(sourceMediaId=", this.sourceMediaId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", sourceAuthorName=");
        sb.append(this.sourceAuthorName);
        sb.append(", music=");
        sb.append(this.music);
        sb.append(", sourceDurationMs=");
        sb.append(this.sourceDurationMs);
        // The helper appends extras under an unknownFields label and returns the finished string.
        return HashUtils3.appendUnknownFields(this.extras, ", unknownFields=", sb);
    }

    @Override
    public MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getSerializedSize() {
        return LazyValues.intValue(this.lazySize);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    static {
        KotlinClassRef rawType = ModelHelpers.kotlinClassOf(SnippetOrigin.class);
        CappedList fields = FeatureList.createList(5);
        // Getter indices 14 to 18 follow the field order. music's type is built from
        // CatalogReference.DEFAULT, and the duration entry is added at position 5 inside the call
        // that creates DESCRIPTOR.
        SnippetFieldGetter sourceMediaIdGetter = EventLogHelpers.snippetFieldGetter(CREATOR, 14);
        BooleanValue sourceMediaIdType = BooleanValue.of(false);
        EventLogHelpers.addEntryType1(fields, sourceMediaIdGetter, SourceMediaIdProperty.INSTANCE, sourceMediaIdType);
        SnippetFieldGetter typeGetter = EventLogHelpers.snippetFieldGetter(CREATOR, 15);
        BooleanValue typeType = BooleanValue.of(false);
        EventLogHelpers.addEntryType2(fields, typeGetter, TypeProperty.INSTANCE, typeType);
        SnippetFieldGetter sourceAuthorNameGetter = EventLogHelpers.snippetFieldGetter(CREATOR, 16);
        BooleanValue sourceAuthorNameType = BooleanValue.of(false);
        EventLogHelpers.addEntryType3(fields, sourceAuthorNameGetter, SourceAuthorNameProperty.INSTANCE, sourceAuthorNameType);
        SnippetFieldGetter musicGetter = EventLogHelpers.snippetFieldGetter(CREATOR, 17);
        MessageFieldType musicType = EventLogHelpers.defaultMessageField(CatalogReference.DEFAULT);
        EventLogHelpers.addEntryType4(fields, musicGetter, MusicProperty.INSTANCE, musicType);
        SnippetFieldGetter sourceDurationGetter = EventLogHelpers.snippetFieldGetter(CREATOR, 18);
        BooleanValue3 sourceDurationType = new BooleanValue3(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.P1d", EventLogHelpers.addEntryAt(fields, sourceDurationGetter, SourceDurationProperty.INSTANCE, sourceDurationType, 5), rawType, CREATOR);
    }
}
