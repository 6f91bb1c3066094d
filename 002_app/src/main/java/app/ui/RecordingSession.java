/*
 * Sets up and tracks the pending media for a recording. The static setup creates and registers a
 * PendingMedia and starts the blinker, while the instance methods remove pending videos for the
 * user and report whether an upload is active. All collaborators are public fields set from
 * outside.
 */
package app.ui;

import android.os.Handler;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.dalnera.pendingmedia.store.PendingMediaStoreSerializer;

import instagram.features.creation.video.ui.CamcorderBlinker;

import java.lang.ref.WeakReference;

public final class RecordingSession {
    public CamcorderBlinker blinker;
    public String sessionKey;
    public UploadQueue uploadQueue;
    public Handler handler;

    public WeakReference weakCallback;
    public WeakReference weakListener;

    public UserSession userSession;

    public PendingMediaManager pendingManager;
    public Integer sessionCount;
    public PendingMedia mediaSource;
    public UploadTracker uploadTracker;

    public static final void setUpRecording(RecordingSession recordingSession) {
        // The directory is ensured only when no media exists yet. If that throws
        // IllegalStateException, setup stops without creating, registering or starting anything.
        if (recordingSession.mediaSource == null) {
            try {
                FileUtil.ensureDirectory();
            } catch (IllegalStateException unused) {
                return;
            }
        }
        // Each setup replaces mediaSource with a new item built from
        // InteropHelpers.nanoTimeString(), then sets its uploadFlags through FileUtil.orDefault
        // with 0.
        PendingMedia create = MediaFactory.create(null, InteropHelpers.nanoTimeString(), false);
        recordingSession.mediaSource = create;
        create.uploadFlags = FileUtil.orDefault(create.uploadFlags, 0);
        PendingMediaManager pendingMediaManager = recordingSession.pendingManager;
        PendingMedia media = recordingSession.mediaSource;
        if (media == null) {
            throw ViewUtils.newIllegalState();
        }
        pendingMediaManager.register(media);
        recordingSession.blinker.start();
    }

    /**
     * Removes VIDEO entries from the user's pending store, passing an empty set, and afterwards
     * flushes the serializer for the same session.
     */
    public final void discardPendingVideos() {
        UserSession session = userSession;
        PendingMediaStore store = PendingMediaStore.getInstance(session);
        store.removeByType(MediaType.VIDEO, EmptySet2.INSTANCE);
        PendingMediaStoreSerializer.getInstance(session).flush();
    }

    /**
     * Returns true only when the tracker's current snapshot holds an upload whose state equals
     * IntConstants.ACTIVE.
     */
    public final boolean hasActiveUpload() {
        UploadSnapshot uploadSnapshot = uploadTracker.current;
        if (uploadSnapshot.getUpload() != null) {
            UploadItem upload = uploadSnapshot.getUpload();
            Preconditions.checkNotNull(upload);
            if (upload.state == IntConstants.ACTIVE) {
                return true;
            }
        }
        return false;
    }

}
