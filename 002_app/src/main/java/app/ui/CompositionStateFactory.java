/*
 * Wraps a media composition in a holder that records, for each video track, a ready pending task
 * taken from the registry when the track can reuse one. Only a track with exactly one item, whose
 * source has a local file that is not null, is looked up in the registry. The lookup key combines
 * the track key and the file path. Tracks with a hit get a TrackTaskEntry marked ready. The
 * collected map is then passed through copyMap and exposed as an unmodifiable map.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class CompositionStateFactory {
    public static final MediaCompositionHolder2 buildCompositionState(MediaComposition mediaComposition, TaskRegistry taskRegistry) {
        AbstractMap trackTasks = CollectionUtils4.newMap();
        Iterator iterator = CollectionUtils4.entryIterator(mediaComposition.tracksOfType(TrackType2.VIDEO));
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            String key = ObjectHelpers.keyOf(entry);
            // key and value come from each entry of the video tracks. The not-null check on them
            // also sets index.
            ItemList12 value = (ItemList12) entry.getValue();
            PendingTask2 pendingTask = null;
            int index = CollectionUtils4.checkEntryNotNull(key, value) ? 1 : 0;
            List list = value.items;
            TrackMatch trackMatch;
            lookup: {
                // Only single-item tracks backed by a local file can reuse a pending task
                if (ObjectHelpers.nonNullList(list).size() == 1) {
                    StreamItem streamItem = AppHelpers.itemAt(list, index);
                    File file = streamItem.source.file;
                    if (streamItem.hasLocalFile()) {
                        boolean matched = false;
                        // A null file skips the registry and falls through to the default
                        // TrackMatch below.
                        if (file != null) {
                            java.util.Map tasks = taskRegistry.tasks;
                            String path = file.getPath();
                            Preconditions.checkNotNull(path);
                            // The lookup depends on TrackFileKey equality over the track key and
                            // path. A task stored under an equal key is taken as a match.
                            TrackFileKey fileKey = new TrackFileKey();
                            fileKey.trackId = key;
                            fileKey.path = path;
                            PendingTask2 cachedTask = (PendingTask2) tasks.get(fileKey);
                            if (cachedTask != null) {
                                matched = true;
                                pendingTask = cachedTask;
                            }
                            trackMatch = new TrackMatch();
                            trackMatch.matched = matched;
                            break lookup;
                        }
                    }
                }
                // Default outcome for multi-item, empty, non-local or null-file tracks. Here no
                // task was found, so pendingTask stays null.
                trackMatch = new TrackMatch();
                trackMatch.matched = index != 0;
            }
            trackMatch.task = pendingTask;
            // An entry is added only when a task was actually found. A track whose matched flag is
            // set but has a null task adds nothing.
            if (trackMatch.matched && pendingTask != null) {
                TrackTaskEntry trackTaskEntry = new TrackTaskEntry();
                trackTaskEntry.ready = true;
                trackTaskEntry.task = pendingTask;
                trackTasks.put(key, trackTaskEntry);
            }
        }
        MediaCompositionHolder2 holder = new MediaCompositionHolder2();
        holder.composition = mediaComposition;
        // Callers of the holder receive an unmodifiable view, so they cannot add or remove track
        // tasks.
        holder.trackTasks = Collections.unmodifiableMap(BinaryCodecUtils.copyMap(trackTasks));
        return holder;
    }
}
