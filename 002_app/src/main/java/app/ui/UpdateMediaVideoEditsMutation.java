/*
 * Updates the video edits of a media target on the board by rebuilding its Tag2 edits record and
 * writing the changed item back. resolve reads the current edits through CropHelper and copies
 * trim, speed and volume. It replaces audioEnabled when videoEnabled is set, then stores the
 * result through CropHelper.updateItem and BoardCheck.applyItem. A target with no edits, or one
 * CropHelper cannot update, is logged and left as it is.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class UpdateMediaVideoEditsMutation implements Resolver4 {
    public MutationCondition condition;
    public MediaTarget target;
    public Boolean videoEnabled;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNullArgument(target, 0);
        MediaTarget mediaTarget = this.target;
        CropHelper.requireTarget(target, mediaTarget);
        Tag2 videoEdits = CropHelper.videoEditsOf(target, mediaTarget);
        if (videoEdits != null) {
            Boolean videoEnabled = this.videoEnabled;
            // A null videoEnabled keeps the existing audioEnabled value; for example, null with
            // audioEnabled true stays true.
            boolean enabled = videoEnabled != null ? videoEnabled.booleanValue() : videoEdits.audioEnabled;
            float f = videoEdits.speed;
            long j = videoEdits.trimEnd;
            long j2 = videoEdits.trimStart;
            float f2 = videoEdits.volume;
            // A fresh Tag2 is filled field by field, so the edits object read from the board is
            // never modified.
            Tag2 videoEdits2 = new Tag2(0);
            videoEdits2.trimEnd = j;
            videoEdits2.trimStart = j2;
            videoEdits2.audioEnabled = enabled;
            videoEdits2.volume = f2;
            videoEdits2.speed = f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Default edits are stored as no edits at all
            Tag2 updatedEdits = videoEdits2.equals(new Tag2(31, false)) ? null : videoEdits2;
            Item3 updateItem = CropHelper.updateItem(target, mediaTarget, new MutationFunction(updatedEdits, 16));
            // A null result from updateItem means the item could not take the edits. Control then
            // falls through to the log call and the board is returned unchanged.
            if (updateItem != null) {
                return BoardCheck.applyItem(target, mediaTarget.itemId(), new MutationDispatcher(updateItem, 8));
            }
        }
        DebugLogger.logMessage("SeaglassMutation", "UpdateMediaVideoEdits: target draws no video", null);
        return target;
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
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
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateMediaVideoEditsMutation) {
                UpdateMediaVideoEditsMutation updateMediaVideoEditsMutation = (UpdateMediaVideoEditsMutation) other;
                // Equality compares target and videoEnabled; condition is not included.
                if (Preconditions.areEqual(this.target, updateMediaVideoEditsMutation.target) && Preconditions.areEqual(this.videoEnabled, updateMediaVideoEditsMutation.videoEnabled) && Preconditions.equalityHolds()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int mixed = MapUtils.mixIntPair(ComposerUtils.hashOf(this.target), ChangeTracker.valueHash(this.videoEnabled));
        return mixed * 31 * 31;
    }
}
