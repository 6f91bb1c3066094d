/*
 * When a session becomes ready, removes leftover event-cover edit data for that user. First it
 * reads each file that JsonFileFilter accepts in the user's event_cover_edits folder, collecting
 * the cropped, source and exported cover paths from records that pass the integer check. Then it
 * deletes the whole user folder. Last, it deletes each collected path that resolves inside the
 * cache's event_cover_photos folder. Read and parse failures are swallowed, so a bad file drops
 * only its own paths. appContext must be set before this runs, because it supplies both the files
 * directory and the cache directory.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCoverCacheCleaner implements SessionListener3 {
    public Application appContext;

    // region SessionListener Override
    @Override
    public final void onSessionReady(UserSession session) {
        C4S.A0c(session, 0);
        Context context = this.appContext;
        String editsUserId = session.userId;
        C4S.A0c(editsUserId, 1);
        List paths;
        try {
            File drawingsDir = ObjectHelpers.newFile(context.getFilesDir(), "event_cover_edits");
            File userDir = ObjectHelpers.newFile(drawingsDir, editsUserId);
            // listFiles returns null when the folder is missing or cannot be read, and that leads
            // to an empty path list.
            File[] drawingFiles = userDir.listFiles(JsonFileFilter.instance);
            if (drawingFiles != null) {
                ArrayList paths_local = CollectionUtils4.newArrayList();
                for (File file : drawingFiles) {
                    C4S.A0a(file);
                    Collection fileUris = null;
                    try {
                        // Lets the checked catch below compile; the callees do not declare it
                        if (false) {
                            throw (IOException) null;
                        }
                        // A file that disappeared between listing and reading contributes nothing.
                        if (file.exists()) {
                            String content = FileReader2.readText(file, C87.A05);
                            try {
                                // Lets the checked catch below compile; the callees do not declare it
                                if (false) {
                                    throw (JSONException) null;
                                }
                                JSONObject jsonObject = ObjectHelpers.parseJsonObject(content);
                                int optInt = jsonObject.optInt(StringTable.getString(656), 0);
                                // optInt returns 0 when the key is missing, so such records are
                                // skipped. Only the value 1 passes this range: 2 fails the optInt
                                // < 2 test.
                                if (1 <= optInt && optInt < 2) {
                                    String sourceUri = JsonUtils2.getString(jsonObject, "source_photo_uri");
                                    String croppedUri = JsonUtils2.getString(jsonObject, "cropped_photo_path");
                                    String drawingEdit = JsonUtils2.getString(jsonObject, StringTable2.getString(939));
                                    String drawingEdits = JsonUtils2.getString(jsonObject, "drawing_edits");
                                    String coverUri = JsonUtils2.getString(jsonObject, "exported_cover_path");
                                    String[] uris = {croppedUri, sourceUri, coverUri};
                                    List list = CollectionUtils4.newArrayList();
                                    C7B.A0W(list, uris);
                                    fileUris = list;
                                }
                            }
                            catch (JSONException unused) {
                                // Ignore
                            }
                        }
                    }
                    catch (IOException|SecurityException unused) {
                        // Ignore
                    }
                    // Files that failed to read or parse, or held another value, add an empty
                    // list, so the loop continues with the next file.
                    if (fileUris == null) {
                        fileUris = EmptyList2.EMPTY;
                    }
                    MutableCollectionUtilsKt.addAllFrom(fileUris, paths_local);
                }
                List copied = ListUtils4.copyOrNull(paths_local);
                paths = copied != null ? copied : EmptyList2.EMPTY;
            }
            else {
                paths = EmptyList2.EMPTY;
            }
        }
        catch (SecurityException unused) {
            paths = EmptyList2.EMPTY;
        }

        // The user folder is deleted only after its records were read above. The cover paths come
        // from inside that folder, so reversing the order would lose them.
        String userId = session.userId;
        C4S.A0Z(userId);
        try {
            File drawingsDir = ObjectHelpers.newFile(context.getFilesDir(), "event_cover_edits");
            File file = ObjectHelpers.newFile(drawingsDir, userId);
            FileCleanup.deleteRecursively(file);
        }
        catch (SecurityException unused) {
            // Ignore
        }

        String baseDir;
        try {
            // If the canonical cache path cannot be resolved, the method returns and no cover file
            // is deleted.
            File cacheDir = ObjectHelpers.newFile(context.getCacheDir(), "event_cover_photos");
            String path = cacheDir.getCanonicalPath();
            baseDir = _002.A0Q(path, File.separator);
        }
        catch (IOException|SecurityException unused) {
            return;
        }

        Iterator iterator = paths.iterator();
        while (iterator.hasNext()) {
            String path = CollectionUtils4.nextItem(iterator);
            try {
                // Each recorded path is made canonical before the prefix test. A path using .. or
                // a symlink that ends up outside the cache folder therefore fails startsWith and
                // is left alone.
                File coverFile = ObjectHelpers.newFileFromPath(path).getCanonicalFile();
                String filePath = coverFile.getPath();
                C4S.A0J(filePath);
                if (filePath.startsWith(baseDir)) {
                    coverFile.delete();
                }
            }
            catch (IOException|SecurityException unused) {
                // Ignore
            }
        }
    }
    // endregion
}
