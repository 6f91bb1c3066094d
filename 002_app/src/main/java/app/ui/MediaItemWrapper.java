/*
 * Adapts a MediaItemData record to the MediaItemSource interface. The base class and this wrapper
 * hold the same data object, so every getter and setter reads or writes that object's fields
 * directly. The list getters build new lists each call by converting clip dictionaries through
 * ClipsItemConverter, and they return the shared EmptyList2 when there is no source list.
 * Position, flag, duration and status code live on the data cast to MediaItemState, so those
 * accessors need the data to be that subtype or the cast throws ClassCastException.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsItemDict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaItemWrapper extends MediaItemBase implements MediaItemSource {
    public MediaItemData mediaData;
    public LazyValue2 lazyState;

    public MediaItemWrapper() {
        this(new MediaItemData());
    }

    // The base class and this wrapper share one data instance
    private MediaItemWrapper(MediaItemData data) {
        super(data);
        this.mediaData = data;
        this.lazyState = LazyFactory.create(new TaskRunner2(this, 10));
    }

    @Override
    public long getStartMs() {
        return this.mediaData.startMs;
    }

    @Override
    public void setStartMs(long value) {
        this.mediaData.startMs = value;
    }

    @Override
    public long getEndMs() {
        return this.mediaData.endMs;
    }

    @Override
    public void setEndMs(long value) {
        this.mediaData.endMs = value;
    }

    @Override
    public void setPlaceholderDuration(long value) {
    }

    @Override
    public List getPreviewItems() {
        List items = this.mediaData.previewItems;
        // A null preview list is reported as the shared empty list, so callers never receive null.
        return items != null ? items : EmptyList2.INSTANCE;
    }

    @Override
    public List getAllItems() {
        List items;
        ArrayList result;
        // Edited items take precedence: when editedItems is non-empty, clipsItems is never read.
        // editedItems itself must be non-null because isEmpty is called on it unchecked.
        if (!this.mediaData.editedItems.isEmpty()) {
            items = this.mediaData.editedItems;
            result = ListFactory5.arrayListFor(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each call must take the next element from the iterator and append its converted
                // form, or this loop would never end.
                ClipsItemConverter.addNext(result, iterator);
            }
            return result;
        }

        items = this.mediaData.clipsItems;
        if (items != null) {
            result = ListFactory5.arrayListFor(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ClipsItemConverter.addNext(result, iterator);
            }
            return result;
        }
        // Reached only when editedItems is empty and clipsItems is null; for example, a fresh item
        // with no clips gives the empty list.
        return EmptyList2.INSTANCE;
    }

    @Override
    public MediaThumbnail getThumbnail() {
        return this.mediaData.thumbnail;
    }

    @Override
    public List getAudioTracks() {
        List items = this.mediaData.clipsItems;
        if (items != null) {
            ArrayList audioTracks = CollectionUtils4.newArrayList();
            // Only clips whose converted form carries an audio track are kept, so three clips with
            // one lacking a track yield a list of two.
            for (ClipsItemDict item : (List<ClipsItemDict>) items) {
                MediaItem12 audioTrack = ClipsItemConverter.toClipsItem(item).audioTrack;
                if (audioTrack != null) {
                    audioTracks.add(audioTrack);
                }
            }
            return audioTracks;
        }
        return EmptyList2.INSTANCE;
    }

    @Override
    public int getPosition() {
        // The data must be a MediaItemState here, as in each of the cast-based accessors below.
        return ((MediaItemState) this.mediaData).position;
    }

    @Override
    public void setPosition(int value) {
        ((MediaItemState) this.mediaData).position = value;
    }

    @Override
    public boolean isHidden() {
        return this.mediaData.isHiddenItem();
    }

    @Override
    public boolean isPinned() {
        return this.mediaData.isPinnedItem();
    }

    @Override
    public void setFlagged(boolean value) {
        ((MediaItemState) this.mediaData).flagged = value;
    }

    @Override
    public void setDuration(long value) {
        ((MediaItemState) this.mediaData).duration = value;
    }

    @Override
    public int getStatusCode() {
        return ((MediaItemState) this.mediaData).statusCode;
    }

    @Override
    public void setStatusCode(int value) {
        ((MediaItemState) this.mediaData).statusCode = value;
    }

    public MediaItemWrapper(ChecklistItem data) {
        super(data);
    }
}
