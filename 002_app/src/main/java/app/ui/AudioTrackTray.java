/*
 * Keeps the overlay audio tracks of a draft in step with the tray's selection. addTrack records
 * every offered track in allTracks and the selected ones in selectedTracks, and addIfEligible adds
 * a track to the selection when isEligible passes. advanceAndUpdate bumps a shared counter on each
 * step, and updateTrayItems writes to the draft only on the step where the count equals the
 * expected size. It then rebuilds the draft's track list and reports through the controller's
 * publisher either that nothing changed or what the new list is.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioTrackTray {
    public Context context;
    public UserSession userSession;
    public TrayController controller;
    public boolean enabled;
    public List allTracks;
    public List selectedTracks;
    public Object pendingSelection;
    public int index;
    public boolean preferDownloaded;
    public List pendingTracks;

    /**
     * Only the preferDownloaded branch can set ready, so a track passes only when it has a
     * downloadedTrack whose file passes TrackFileVerifier.isValid; in the other mode the method
     * returns false.
     */
    public static final boolean isEligible(AudioTrackTray tray, AudioOverlayTrack track) {
        boolean ready = false;
        if (tray.preferDownloaded) {
            DownloadedTrack dl = track.downloadedTrack;
            if (dl != null) {
                File f = ObjectHelpers.newFileFromPath(dl.filePath);
                boolean locked = TrackFileVerifier.isValid(f);
                if (locked) ready = true;
            }
        } else {
            String url = track.downloadUrl;
            if (url != null) {
                DownloadedTrack dl = track.downloadedTrack;
                if (dl != null) {
                    // Result is not used here; only the downloaded-first mode accepts the track.
                    File f = ObjectHelpers.newFileFromPath(dl.filePath);
                    TrackFileVerifier.isValid(f);
                }
            }
        }
        return ready;
    }

    /**
     * Acts only when idx equals size, i.e. after the last counted step. Tracks already on the
     * draft that are not in allTracks are kept, and with no selection a null list becomes EMPTY.
     */
    public static final void updateTrayItems(AudioTrackTray tray, int idx, int size) {
        if (idx == size) {
            List selectedTracks = tray.selectedTracks;
            boolean empty = selectedTracks.isEmpty();
            TrayController ctrl = tray.controller;
            List allTracks = tray.allTracks;
            ItemBatch draft = ctrl.draft;
            PublishSession session = ctrl.publisher;
            String key = ctrl.draftKey;
            // With a selection, the new list is the draft's tracks that this tray does not own,
            // followed by the selection.
            if (!empty) {
                List current = draft.audioOverlayTracks;
                List updated;
                if (current != null) {
                    // Sizes and contents are compared, so only the same selection counts as
                    // no change.
                    if (selectedTracks.size() == current.size() && current.containsAll(selectedTracks)) {
                        session.notifyNoChange(key, draft);
                        return;
                    }
                    // Example: draft [X, A], allTracks [A, B] and selection [B] give [X, B]. X is
                    // kept because the tray never offered it, and A is dropped because it is
                    // offered but unselected.
                    ArrayList builder = CollectionUtils4.newArrayList();
                    Iterator removal = current.iterator();
                    while (removal.hasNext()) {
                        Object item = removal.next();
                        if (allTracks.contains(item) == false) {
                            builder.add(item);
                        }
                    }
                    builder.addAll(selectedTracks);
                    updated = builder;
                } else {
                    ArrayList builder = CollectionUtils4.newArrayList();
                    builder.addAll(selectedTracks);
                    updated = builder;
                }
                // The label is empty when the tray has no tracks; otherwise it is entry 214 of
                // StringTable5.
                String label = allTracks.isEmpty() ? "" : StringTable5.getString(214);
                session.notifyChanged(key, draft, label, updated);
                return;
            }

            // With nothing selected, every tray-owned track is removed from an existing draft list
            // and only foreign tracks stay.
            List current = draft.audioOverlayTracks;
            List updated;
            if (current != null) {
                ArrayList builder = CollectionUtils4.newArrayList();
                Iterator removal = current.iterator();
                while (removal.hasNext()) {
                    Object item = removal.next();
                    if (allTracks.contains(item) == false) {
                        builder.add(item);
                    }
                }
                updated = builder;
            } else {
                updated = EmptyListHolder.EMPTY;
            }
            String label = allTracks.isEmpty() ? "" : StringTable5.getString(214);
            session.notifyChanged(key, draft, label, updated);
        }
    }

    /**
     * Every track goes into allTracks, selected or not, so that updateTrayItems can later remove
     * it from the draft. Duplicates are not filtered.
     */
    public static void addTrack(AudioTrackTray tray, AudioOverlayTrack track) {
        tray.allTracks.add(track);
        if (track.selected) {
            tray.selectedTracks.add(track);
        }
    }

    public static void addIfEligible(AudioTrackTray tray, AudioOverlayTrack track) {
        if (isEligible(tray, track)) {
            tray.selectedTracks.add(track);
        }
    }

    /**
     * The counter object is shared across calls. If count starts at 0 and size is 3, only the
     * third call reaches the update.
     */
    public static void advanceAndUpdate(AudioTrackTray tray, ActionDispatcher37 counter, int size) {
        counter.count++;
        int updated = counter.count;
        updateTrayItems(tray, updated, size);
    }
}
