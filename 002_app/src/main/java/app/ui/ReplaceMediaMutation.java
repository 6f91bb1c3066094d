/*
 * Replaces media on a board, with the method chosen by the kind of MediaKey held in media. A
 * MutableStringKeyAlt updates the item it names. A MediaLookupKey builds a MediaMap from its
 * entries and the payload and resolves that map. A MissingMediaKey runs a MissingMediaAction on
 * its item inside an ErrorContext. A MutableStringKey leaves the board unchanged. merge applies
 * the replacement again to the source only when source and target agree on the keyed value.
 */
package app.ui;

import java.util.List;

public final class ReplaceMediaMutation implements Resolver4 {
    public MutationCondition condition;
    public MediaEntry2 payload;
    public MediaKey media;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        MediaKey mediaKey = media;
        if (mediaKey instanceof MutableStringKeyAlt) {
            return BoardCheck.applyItem(target, ((MutableStringKeyAlt) mediaKey).value, new MutationFunction(this, 21));
        }
        if (mediaKey instanceof MediaLookupKey) {
            MediaLookupKey mediaLookupKey = (MediaLookupKey) mediaKey;
            MediaMap mediaMap = new MediaMap(mediaLookupKey.mediaName, MapUtils2.buildMap(mediaLookupKey.entries, payload));
            return mediaMap.resolve(target);
        }
        if (mediaKey instanceof MissingMediaKey) {
            return BoardCheck.applyItem(target, ((MissingMediaKey) mediaKey).itemId, new ErrorContext("ReplaceMissingMedia", new MissingMediaAction(18), 60));
        }
        if (mediaKey instanceof MutableStringKey) {
            return target;
        }
        // Any other MediaKey type throws, so a new key type needs its own branch above.
        throw ComposerUtils.unsupported();
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNull(source);
        Preconditions.requireNonNullValue(target);
        MediaKey mediaKey = media;
        Object lookup = KeyLookup.lookup(target, mediaKey);
        // resolve runs on the source only when the target has a non-null value under the key and
        // the source holds an equal one. Otherwise the source is returned untouched; for example,
        // a null lookup on the target always returns the source.
        return (lookup != null && Preconditions.areEqual(KeyLookup.lookup(source, mediaKey), lookup)) ? resolve(source) : source;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNullValue(entries);
        return entries;
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public MutationCondition getConfig() {
        return this.condition;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReplaceMediaMutation) {
                ReplaceMediaMutation replaceMediaMutation = (ReplaceMediaMutation) other;
                if (Preconditions.areEqual(this.media, replaceMediaMutation.media) && Preconditions.areEqual(this.payload, replaceMediaMutation.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashEquality = ComposerUtils.hashOf(this.media);
        return ComposerUtils.combineObj(this.payload, hashEquality);
    }
}
