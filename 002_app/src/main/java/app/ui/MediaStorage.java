/*
 * Holds a session's media directories and creates them on demand before handing any of them out.
 * Callers obtain the object through getInstance, and the directory getters call ensureDirs first.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.io.File;
import java.io.IOException;

public final class MediaStorage {
    public UserSession session;
    public File cacheDir;
    public File workDir;
    public File exportDir;
    public File storageDir;
    public File tempDir;
    public File stagingDir;
    public boolean dirsReady;
    public boolean enabled;

    /**
     * The instance comes from ComposerUtils.getOrCreate keyed by the session and this class, with
     * MultiLambda3 supplying the factory when none exists yet.
     */
    public static final MediaStorage getInstance(Context context, UserSession userSession) {
        return (MediaStorage) ComposerUtils.getOrCreate(userSession, MediaStorage.class, new MultiLambda3(24, context, userSession));
    }

    /**
     * Throws the not-ready exception rather than return a directory that could not be created.
     */
    public final File getStorageDir() {
        if(!this.ensureDirs()) {
            throw ContextUtils.newNotReadyException();
        }

        return this.storageDir;
    }

    public final File getCacheDir() {
        if(!this.ensureDirs()) {
            throw ContextUtils.newNotReadyException();
        }

        return this.cacheDir;
    }

    /**
     * Only storage, cache, work and temp directories are created here; a success is remembered so
     * later calls skip the file system.
     */
    public final boolean ensureDirs() {
        boolean ready = this.dirsReady;
        if(!ready) {
            ready = false;
            try {
                FileOperationsController.ensureDir(this.storageDir);
                FileOperationsController.ensureDir(this.cacheDir);
                FileOperationsController.ensureDir(this.workDir);
                FileOperationsController.ensureDir(this.tempDir);
                ready = true;
            }
            catch(IOException e) {
            }

            // A failed attempt stores false, so the next call tries all four directories again.
            this.dirsReady = ready;
        }

        return ready;
    }
}
