/*
 * Static helpers that keep a held album draft in step with edits to its media. updateDraft,
 * updateAlbumChild and addToAlbum each decide whether the per-session AlbumDraftManager should
 * take the change. If so, they apply it under the manager's lock to media in the held album, tell
 * the manager's listener, and save the whole album to the draft store. If not, they run the
 * caller's fallback callback instead. holdDraft installs the draft id, album and listener that
 * these helpers later read. restoreAlbum and collapseToSingle chain several of these updates in a
 * set order, then dispatch a named event to the listener.
 */
package app.ui;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.pendingmedia.model.AudioMusicParams;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.Status;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class AlbumUtils {
    /**
     * Copies the seven edit fields of the state (edit value, cover frame, trim start, end and
     * flag, music mute, caption) into a fresh MediaEditRecord; applyEditState performs the
     * matching write in the other direction onto the media itself.
     */
    public static final MediaEditRecord toRecord(MediaEditState state) {
        int editValue = state.editValue;
        int coverFrameMs = state.coverFrameMs;
        int startMs = state.startMs;
        int endMs = state.endMs;
        boolean trimmed = state.trimmed;
        boolean musicMuted = state.musicMuted;
        String caption = state.caption;
        MediaEditRecord record = new MediaEditRecord();
        record.editValue = editValue;
        record.coverFrameMs = coverFrameMs;
        record.startMs = startMs;
        record.endMs = endMs;
        record.trimmed = trimmed;
        record.musicMuted = musicMuted;
        record.caption = caption;
        // The volatile write comes after every field store, so under the Java memory model those
        // stores are ordered before it; the same pattern follows each state object built in this
        // class.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    /**
     * A null restoreInfo does nothing. Otherwise the order matters: the album's music state is
     * written first, then the child media is linked to the album, and only then is onRestoreAlbum
     * dispatched, so the listener sees an album that already carries both changes.
     */
    public static final void restoreAlbum(UserSession session, AlbumRestoreInfo restoreInfo) {
        Preconditions.checkNotNullParameter(session, 0);
        if (restoreInfo != null) {
            PendingMedia album = restoreInfo.album;
            PendingMedia media = restoreInfo.media;
            String albumKey = album.key;
            Preconditions.checkNotNullValue(albumKey);
            // Tracking uses getOrCreateManager, so with the flag on a manager exists even if none
            // was held before; the later lookup at the listener step reads that same store.
            if (CollectionUtils4.isEnabled(SessionConfigs.getConfig(session), 36330419687287554L)) {
                AlbumSessionStore.getInstance(session).getOrCreateManager(session).trackDraft(albumKey);
            }
            String key = album.key;
            FlattenedMusicInfoIntf musicInfo = restoreInfo.musicInfo;
            AudioMusicParams audioMusicParams = restoreInfo.audioMusicParams;
            MusicTrack musicTrack = restoreInfo.musicTrack;
            boolean musicMuted = restoreInfo.musicMuted;
            // The last argument is false, so updateDraft only checks for a manager and the config
            // flag; when either is missing, AlbumCallback code 18 runs with the restore info
            // instead.
            updateDraft(session, new MusicState(musicInfo, audioMusicParams, musicTrack, musicMuted), key, new AlbumCallback(18, restoreInfo, album), false);
            String restoredKey = album.key;
            // addToAlbum sets the media's parentAlbumId to the held album's key when the draft
            // path applies; the fallback callback carries the album key read just before, so
            // either path knows which album the media belongs to.
            addToAlbum(session, media, new KeyedMediaCallback(restoredKey, media, 204));
            // The manager is read again here, after the updates, rather than reused from earlier,
            // so a manager created during tracking is also seen.
            AlbumDraftManager manager = AlbumSessionStore.getInstance(session).manager;
            if (manager != null) {
                ReentrantLock reentrantLock = manager.lock;
                reentrantLock.lock();
                try {
                    AlbumListener listener = manager.albumSession;
                    if (listener != null) {
                        listener.dispatch("onRestoreAlbum", new AlbumCallback(21, listener, album));
                    }
                } finally {
                    reentrantLock.unlock();
                }
            }
        }
    }

    /**
     * A fresh id is created for each call, so two calls on the same media give two different
     * upload ids; the id reaches the media either through the draft update or through the fallback
     * callback (code 203), which also receives it.
     */
    public static final void assignNewUploadId(UserSession session, PendingMedia media) {
        String uploadId = IdGenerator.newId();
        String key = media.key;
        UploadIdState uploadIdState = new UploadIdState();
        uploadIdState.uploadId = uploadId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        updateDraft(session, uploadIdState, key, new KeyedMediaCallback(uploadId, media, 203), false);
    }

    /**
     * A null album makes the whole call a no-op. A null child skips only the music and shared-id
     * copying: the upload-id reset, collapse state, event dispatch and a null-child-free tracking
     * step still run for the album.
     */
    public static final void collapseToSingle(UserSession session, PendingMedia album, PendingMedia child) {
        Preconditions.checkNotNullParameter(session, 0);
        if (album != null) {
            if (child != null) {
                FlattenedMusicInfoIntf musicInfo = child.getMusicInfo();
                AudioMusicParams audioMusicParams = CreationSession.getAudioMusicParams(child);
                MusicTrack musicTrack = CreationSession.getMusicTrack(child);
                boolean musicMuted = child.musicMuted;
                MusicState musicState = new MusicState(musicInfo, audioMusicParams, musicTrack, musicMuted);
                updateDraft(session, musicState, album.key, new AlbumCallback(album, musicState, 17), false);
                String sharedId = child.sharedId;
                // Example: child "s1" with an album id of null or "" copies "s1" to the album; an
                // album that already has "s0" keeps "s0"; a null or empty child id copies nothing.
                if (sharedId != null && sharedId.length() != 0) {
                    String albumSharedId = album.sharedId;
                    // Only carry the child's id over when the album has none of its own
                    if (albumSharedId == null || albumSharedId.length() == 0) {
                        String key = album.key;
                        SharedIdState sharedIdState = new SharedIdState();
                        sharedIdState.sharedId = sharedId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        updateDraft(session, sharedIdState, key, new KeyedMediaCallback(sharedId, album, 202), false);
                    }
                }
            }
            // Only an album still in NOT_UPLOADED status gets a new upload id; albums in any other
            // status keep their current id.
            if (Status.NOT_UPLOADED.matches(album.uploadState.status)) {
                String uploadId = IdGenerator.newId();
                String key = album.key;
                UploadIdState uploadIdState = new UploadIdState();
                uploadIdState.uploadId = uploadId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                updateDraft(session, uploadIdState, key, new SessionMediaCallback(session, album, uploadId, 15), false);
            }
            String albumKey = album.key;
            // The collapse state is applied after the music, shared-id and upload-id updates, so
            // it sees an album that already carries them.
            updateDraft(session, CollapseState.INSTANCE, albumKey, new MediaCallback(album, 79), false);
            AlbumDraftManager manager = AlbumSessionStore.getInstance(session).manager;
            if (manager != null) {
                ReentrantLock reentrantLock = manager.lock;
                reentrantLock.lock();
                try {
                    AlbumListener listener = manager.albumSession;
                    if (listener != null) {
                        listener.dispatch("onCollapseToSingle", new AlbumCallback(20, listener, album));
                    }
                } finally {
                    reentrantLock.unlock();
                }
            }
            // Tracking needs a child, a held manager and all three sync flags; the manager here is
            // the one read after the updates above.
            if (child != null && manager != null && isFullAlbumSyncEnabled(session)) {
                manager.trackDraft(album.key);
            }
        }
    }

    /**
     * Decides between the draft path and the fallback. With z false, the draft path needs a held
     * manager and the first config flag. With z true, it needs a held manager that has the key
     * loaded and full album sync enabled. In every other case, function0 runs and nothing else
     * happens. On the draft path function0 is never called, even when nothing is found. Example: z
     * false, manager held, flag on, key "m7" absent from the album gives no update, no listener
     * call and no save.
     */
    public static final void updateDraft(UserSession session, CropState state, String key, Function0 function0, boolean z) {
        Preconditions.checkNotNull(session);
        Preconditions.checkNotNullValue(key);
        AlbumDraftManager manager = AlbumSessionStore.getInstance(session).manager;
        if (!z) {
            if (manager == null) {
                function0.invoke();
                return;
            } else if (!CollectionUtils4.isEnabled(SessionConfigs.getConfig(session), 36330419687287554L)) {
                function0.invoke();
                return;
            }
        } else if (manager == null) {
            function0.invoke();
            return;
        } else {
            AlbumDraftManager currentManager = AlbumSessionStore.getInstance(session).manager;
            if (currentManager == null || currentManager.findLoadedAlbum(key) == null) {
                function0.invoke();
                return;
            } else if (!isFullAlbumSyncEnabled(session)) {
                function0.invoke();
                return;
            }
        }
        ReentrantLock reentrantLock = manager.lock;
        reentrantLock.lock();
        try {
            // A manager with no current album reports MISSING_ALBUM with the draft id and returns;
            // the finally block still releases the lock.
            PendingMedia album = manager.currentAlbum;
            if (album == null) {
                Logger2.report(Constants2.MISSING_ALBUM, manager.draftId, null);
                return;
            }
            // The media is looked up by key inside the held album, so updates apply to the draft's
            // copy rather than to any object the caller holds.
            PendingMedia target = AlbumDraftManager.findMedia(album, manager, key);
            if (target != null) {
                UpdateDraft.apply(target, state);
                AlbumListener listener = manager.albumSession;
                if (listener != null) {
                    listener.onStateChanged(state, target.key);
                }
                // The whole album is saved, not just the changed media, and only after the
                // listener has been told.
                ClassUtils.saveDraft(manager.draftStore, album);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Like updateDraft, but it updates the given media object directly and checks membership by
     * parentAlbumId rather than by key lookup. With z true, the draft id is read under the lock
     * and compared to parentAlbumId; a null or empty parentAlbumId, a missing manager, a mismatch
     * or disabled full sync all fall back to function0.
     */
    public static final void updateAlbumChild(UserSession session, PendingMedia media, CropState state, Function0 function0, boolean z) {
        Preconditions.checkNotNull(session);
        Preconditions.checkNotNullValue(media);
        AlbumDraftManager manager = AlbumSessionStore.getInstance(session).manager;
        if (!z) {
            if (manager == null) {
                function0.invoke();
                return;
            } else if (!CollectionUtils4.isEnabled(SessionConfigs.getConfig(session), 36330419687287554L)) {
                function0.invoke();
                return;
            }
        } else {
            String parentAlbumId = media.parentAlbumId;
            if (manager == null || parentAlbumId == null || parentAlbumId.length() == 0) {
                function0.invoke();
                return;
            }
            ReentrantLock reentrantLock = manager.lock;
            reentrantLock.lock();
            String heldDraftId;
            try {
                heldDraftId = manager.draftId;
            } finally {
                reentrantLock.unlock();
            }
            if (!parentAlbumId.equals(heldDraftId)) {
                function0.invoke();
                return;
            } else if (!isFullAlbumSyncEnabled(session)) {
                function0.invoke();
                return;
            }
        }
        // The lock is taken a second time here; the draft id checked above was read in a separate
        // locked section.
        ReentrantLock reentrantLock2 = manager.lock;
        reentrantLock2.lock();
        try {
            PendingMedia album = manager.currentAlbum;
            Integer num;
            String str;
            if (album == null) {
                num = Constants2.MISSING_ALBUM;
                str = manager.draftId;
            } else {
                String albumKey = album.key;
                // The held album needs a non-empty key equal to the media's parentAlbumId.
                // Example: key "a1" with parentAlbumId "a1" applies the state and saves. Key "" or
                // parentAlbumId "a2" reports INVALID_ALBUM with key, parent id and draft id, and
                // neither applies nor calls function0.
                if (albumKey.length() != 0 && albumKey.equals(media.parentAlbumId)) {
                    UpdateDraft.apply(media, state);
                    AlbumListener listener = manager.albumSession;
                    if (listener != null) {
                        listener.onStateChanged(state, media.key);
                    }
                    ClassUtils.saveDraft(manager.draftStore, album);
                    return;
                }
                num = Constants2.INVALID_ALBUM;
                str = "key=" + media.key + " parentAlbumId=" + media.parentAlbumId + " draftId=" + manager.draftId;
            }
            Logger2.report(num, str, null);
        } finally {
            reentrantLock2.unlock();
        }
    }

    /**
     * With the first flag off, this does nothing; the draftId check still runs first and rejects a
     * null id. Otherwise it creates the manager if needed and, under its lock, replaces the draft
     * id, album and listener together and saves the album, so later helpers see a consistent set.
     */
    public static final void holdDraft(UserSession session, PendingMedia media, String draftId) {
        Preconditions.checkNotNullValue(draftId);
        if (CollectionUtils4.isEnabled(SessionConfigs.loadConfig(session, false), 36330419687287554L)) {
            AlbumDraftManager manager = AlbumSessionStore.getInstance(session).getOrCreateManager(session);
            ReentrantLock reentrantLock = manager.lock;
            reentrantLock.lock();
            try {
                manager.draftId = draftId;
                manager.currentAlbum = media;
                manager.albumSession = AlbumDraftManager.createListener(media, manager, false);
                ClassUtils.saveDraft(manager.draftStore, media);
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    /**
     * Falls back to function0 only when there is no manager or the first flag is off. Past that
     * check the call never runs function0: a missing album reports MISSING_ALBUM, and an album
     * with an empty key reports INVALID_ALBUM, each without changing the media.
     */
    public static final void addToAlbum(UserSession session, PendingMedia media, Function0 function0) {
        Preconditions.checkNotNull(session);
        Preconditions.checkNotNullValue(media);
        AlbumDraftManager manager = AlbumSessionStore.getInstance(session).manager;
        if (manager != null && CollectionUtils4.isEnabled(SessionConfigs.getConfig(session), 36330419687287554L)) {
            ReentrantLock reentrantLock = manager.lock;
            reentrantLock.lock();
            try {
                PendingMedia album = manager.currentAlbum;
                Integer num;
                String str;
                if (album == null) {
                    num = Constants2.MISSING_ALBUM;
                    str = manager.draftId;
                } else {
                    String albumKey = album.key;
                    if (albumKey.length() != 0) {
                        // The media is linked by writing the album key into parentAlbumId, which
                        // is the value updateAlbumChild later compares against.
                        media.parentAlbumId = albumKey;
                        AlbumListener listener = manager.albumSession;
                        if (listener != null) {
                            listener.dispatch("onAddToAlbum", new AlbumCallback(19, listener, media));
                        }
                        ClassUtils.saveDraft(manager.draftStore, album);
                        return;
                    }
                    num = Constants2.INVALID_ALBUM;
                    str = "addToAlbum with unkeyed held draft draftId=" + manager.draftId;
                }
                Logger2.report(num, str, null);
            } finally {
                reentrantLock.unlock();
            }
            return;
        }
        function0.invoke();
    }

    /**
     * Writes straight into the media's nested edit state and clip info, so the media, its
     * editState and its clipInfo must all be non-null; no lock is taken and no draft is saved.
     */
    @NeverInline
    public static final void applyEditState(MediaEditState state) {
        PendingMedia media = state.media;
        media.editState.value = state.editValue;
        media.coverFrameMs = state.coverFrameMs;
        ClipInfo clipInfo = media.clipInfo;
        clipInfo.startMs = state.startMs;
        clipInfo.endMs = state.endMs;
        clipInfo.trimmed = state.trimmed;
        media.musicMuted = state.musicMuted;
        media.caption = state.caption;
    }

    /**
     * Returns the media to a fresh, not-uploaded state under the new id: status NOT_UPLOADED,
     * progress reset, error message and failure flag cleared, and uploaded bytes set to zero.
     */
    public static final void resetUpload(PendingMedia media, String uploadId) {
        Preconditions.checkNotNullParameter(uploadId, 0);
        media.uploadId = uploadId;
        media.uploadState.status = Status.NOT_UPLOADED;
        media.resetUploadProgress();
        media.uploadState.errorMessage = null;
        media.uploadState.failed = false;
        media.progress.uploadedBytes = 0L;
    }

    /**
     * True only when all three flags are on; evaluation stops at the first one that is off. The
     * first flag is read through getSessionConfig and the other two through loadConfig.
     */
    public static final boolean isFullAlbumSyncEnabled(UserSession session) {
        return CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(session, false), 36330419687287554L)
                && CollectionUtils4.isEnabled(SessionConfigs.loadConfig(session, false), 36330419687353091L)
                && CollectionUtils4.isEnabled(SessionConfigs.loadConfig(session, false), 36330419687549702L);
    }
}
