/*
 * Builds a MediaShareMapper for a user session from a schematized clips draft, and the runtime
 * type of this mapper picks one of two paths. For a DefaultCounterConfig, the main clip list and
 * the overlay clip list are each rewritten only when at least one segment has non-empty
 * mediaKeyframes. Such segments are replaced by a snapshot round trip whose keyframes are filled
 * in by KeyframeConverter. On the other path, when no cover photo asset is set, a draft asset is
 * built from the cover photo file path.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ClipsDraftMapper {
    public int primaryCount;
    public int secondaryCount;

    public MediaShareMapper buildClipsDraft(UserSession userSession, SchematizedClipsDraft schematizedClipsDraft) {
        MediaShareMapper mediaShareMapper;
        if (this instanceof DefaultCounterConfig) {
            mediaShareMapper = new MediaShareMapper(userSession);
            List clipList = schematizedClipsDraft.clipList;
            convertClips:
            {
                // clipList must be non-null, because a null list passes this test and then fails
                // on iterator(). An empty list skips the rewrite and leaves the mapper's item list
                // unset.
                if (!(clipList instanceof Collection) || !clipList.isEmpty()) {
                    Iterator it = clipList.iterator();
                    List mediaKeyframes;
                    // Only rebuild the clip list when at least one clip carries keyframes
                    do {
                        // Running out of clips without finding keyframes breaks out of the
                        // labelled block, so the item list stays as the constructor left it.
                        if (!it.hasNext()) {
                            break convertClips;
                        }
                        mediaKeyframes = IteratorHelpers.nextSegment(it).mediaKeyframes;
                    } while (mediaKeyframes == null || !CollectionChecks.isNotEmpty(mediaKeyframes));
                    // The second pass walks the whole list and keeps its order. For clips [A
                    // without keyframes, B with keyframes] the result is [A, B2], where A is the
                    // same object and B2 is fromSnapshot(toSnapshot(B)) with converted keyframes.
                    ArrayList convertedClips = ListFactory.sizedListFor(clipList);
                    Iterator clipIterator = clipList.iterator();
                    while (clipIterator.hasNext()) {
                        VideoSegment videoSegment = IteratorHelpers.nextSegment(clipIterator);
                        NullChecks.checkNotNull(videoSegment);
                        List segmentKeyframes = videoSegment.mediaKeyframes;
                        if (segmentKeyframes != null && CollectionChecks.isNotEmpty(segmentKeyframes)) {
                            VideoSegmentCopier copier = VideoSegmentCopier.INSTANCE;
                            videoSegment = copier.fromSnapshot(copier.toSnapshot(videoSegment));
                            videoSegment.keyframes = KeyframeConverter.convert(videoSegment.mediaKeyframes);
                        }
                        convertedClips.add(videoSegment);
                    }
                    mediaShareMapper.setItemList(convertedClips);
                }
            }
            List overlayClipList = schematizedClipsDraft.overlayClipList;
            // A null or empty overlay list leaves musicOverlayAdapter unset.
            if (overlayClipList != null && (!(overlayClipList instanceof Collection) || !overlayClipList.isEmpty())) {
                Iterator it = overlayClipList.iterator();
                while (it.hasNext()) {
                    // The outer loop only searches for the first overlay with keyframes. Once it
                    // finds one, the inner loop converts the entire overlay list and the method
                    // returns, so the conversion runs at most once. If no overlay has keyframes,
                    // musicOverlayAdapter stays unset.
                    List mediaKeyframes = IteratorHelpers.nextSegment(it).mediaKeyframes;
                    if (mediaKeyframes != null && CollectionChecks.isNotEmpty(mediaKeyframes)) {
                        AbstractCollection convertedOverlays = ListFactory.sizedListFor(overlayClipList);
                        Iterator overlayIterator = overlayClipList.iterator();
                        while (overlayIterator.hasNext()) {
                            VideoSegment videoSegment = IteratorHelpers.nextSegment(overlayIterator);
                            NullChecks.checkNotNull(videoSegment);
                            List segmentKeyframes = videoSegment.mediaKeyframes;
                            if (segmentKeyframes != null && CollectionChecks.isNotEmpty(segmentKeyframes)) {
                                VideoSegmentCopier copier = VideoSegmentCopier.INSTANCE;
                                videoSegment = copier.fromSnapshot(copier.toSnapshot(videoSegment));
                                videoSegment.keyframes = KeyframeConverter.convert(videoSegment.mediaKeyframes);
                            }
                            convertedOverlays.add(videoSegment);
                        }
                        mediaShareMapper.musicOverlayAdapter = new Adapter(convertedOverlays);
                        return mediaShareMapper;
                    }
                }
            }
        } else {
            mediaShareMapper = new MediaShareMapper(userSession);
            // An existing cover photo asset takes precedence: the file path becomes a
            // ClipsDraftAsset only when the asset is null and the path is non-null.
            if (schematizedClipsDraft.coverPhotoAsset == null) {
                String coverPhotoFilePath = schematizedClipsDraft.coverPhotoFilePath;
                if (coverPhotoFilePath != null) {
                    ClipsDraftAsset asset = ClipsDraftAsset.fromFilePath(coverPhotoFilePath);
                    mediaShareMapper.draftAssetAdapter = new Adapter(asset);
                    return mediaShareMapper;
                }
            }
        }
        return mediaShareMapper;
    }
}
