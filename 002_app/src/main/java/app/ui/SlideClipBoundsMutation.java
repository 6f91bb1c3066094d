/*
 * Sets whether the slide at slideIndex clips its items to its bounds. It rebuilds the slide list
 * with the flag replaced on that one entry and keeps layers and identifiers as they are. An
 * out-of-range index is logged and ignored. A slide already in the requested state returns the
 * board unchanged. merge returns the source, mapEntries the entries, toList null, and isReady is
 * always true.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SlideClipBoundsMutation implements Resolver4 {
    public int slideIndex;
    public MutationCondition condition;
    public boolean clipped;

    @Override
    public BoardData resolve(BoardData target) {
        Preconditions.requireNonNull(target);
        BoardAnchor slides = target.slides;
        int size = target.slideCount();
        int i = this.slideIndex;
        // Valid indices run from 0 to slideCount - 1. With 3 slides, an index of 3 or -1 is logged
        // and the board is returned as it is.
        if (i < 0 || i >= size) {
            DebugLogger.log("SeaglassMutation", "UpdateSlideClipsItemsToBounds: missing slide");
            return target;
        }
        boolean clipped = this.clipped;
        // When nothing would change, the original board instance is returned instead of building a
        // new one.
        if (slides.isClipped(i) == clipped) {
            return target;
        }
        List entries = slides.entries;
        ArrayList arrayList = ListFactory5.copyOf(entries);
        int index = 0;
        for (Object entry : entries) {
            int next = index + 1;
            // index can only go negative by overflowing past Integer.MAX_VALUE, and in that case
            // an exception is thrown.
            if (index < 0) {
                ListFactory4.checkOverflow();
                throw ExceptionFactory2.createAndThrow();
            }
            FloatFlagPair slideInfo = (FloatFlagPair) entry;
            // Only the entry at i is replaced by a new FloatFlagPair, which keeps the old float
            // value and takes the new clipped flag; every other entry is reused as it is.
            if (index == i) {
                slideInfo = new FloatFlagPair(slideInfo.value, clipped);
            }
            arrayList.add(slideInfo);
            index = next;
        }
        // A new BoardAnchor wraps the rebuilt list, while target.layers and target.identifiers
        // carry over unchanged.
        return new BoardData(new BoardAnchor(arrayList), target.layers, target.identifiers);
    }

    @Override
    public BoardData merge(BoardData source, BoardData target) {
        Preconditions.requireNonNullValue(source);
        return source;
    }

    @Override
    public List toList(BoardData boardData) {
        return null;
    }

    @Override
    public java.util.Map mapEntries(BoardData sourceData, BoardData targetData, java.util.Map entries) {
        Preconditions.requireNonNullValue(entries);
        return entries;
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
            if (other instanceof SlideClipBoundsMutation) {
                SlideClipBoundsMutation slideClipBoundsMutation = (SlideClipBoundsMutation) other;
                if (this.slideIndex == slideClipBoundsMutation.slideIndex && this.clipped == slideClipBoundsMutation.clipped) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.slideIndex * 31;
        return ComposerUtils.combineBool(this.clipped, hash);
    }
}
