/*
 * Manages font files kept under the app's files directory in imported_fonts, and a display-name
 * map stored as one JSON string in preferences under import_font_display_name_map. renameFont,
 * saveFontFile and deleteFontFile share one resumable shape: each passes a task and the same
 * dispatcher to _02bq.A00. Each then returns the task's result, the COROUTINE_SUSPENDED marker, or
 * its failure singleton after logging a caught exception. getImportedFontPaths lists the
 * directory. The display-name methods read the stored map and rewrite it whole on every change.
 */
package com.dalnera.basel.text.composer.data;

import X.BuilderOutlines;
import X.CommonOutlines;
import X.ComposerContinuation;
import X.CopyOutlines;
import X.DebugLog;
import X.DeleteFontFailure;
import X.DispatcherProvider;
import X.FileComparator;
import X.FontFileFilter;
import X.FontFileTask;
import X.KeyValueStore;
import X.RenameFontFailure;
import X.RenameFontTask;
import X.SaveFontFailure;
import X.StringOutlines;
import X._02ax;
import X._02bn;
import X._02bq;
import X._02ed;
import X._03jb;
import X._03ml;
import X._04gL;
import X._04pE;
import X._09ab;
import X._0BZ6;
import X._0C33;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ImportFontRepository {
    /**
     * Supplies getFilesDir(), the parent of the imported_fonts directory.
     */
    public Application application;
    /**
     * Holds the whole display-name map as a single JSON string.
     */
    public KeyValueStore preferences;

    /**
     * State 0 starts RenameFontTask and returns COROUTINE_SUSPENDED if _02bq.A00 suspended,
     * otherwise its result. State 1 returns the delivered result. An exception on either pass is
     * logged and becomes RenameFontFailure.INSTANCE, and any other state throws
     * illegalResumeState.
     */
    public final Object renameFont(String originalPath, String newName, _02bn continuation) {
        ComposerContinuation frame;
        int flags;
        // Reuse the caller's frame when this call is being resumed.
        if ((continuation instanceof ComposerContinuation) && (frame = (ComposerContinuation) continuation).kind == 24 && ((flags = frame.state) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit leaves the plain label: Integer.MIN_VALUE + 1 becomes 1, which
            // selects the resume branch.
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = ComposerContinuation.create(this, continuation, 24);
        }
        Object result = frame.result;
        Object suspended = _02ed.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CommonOutlines.illegalResumeState();
            }
            try {
                _03jb.A01(result);
                return result;
            } catch (Exception e) {
                DebugLog.error("ImportFontRepository", "Error renaming font", e);
                return RenameFontFailure.INSTANCE;
            }
        } else {
            _03jb.A01(result);
            try {
                File file = new File(originalPath);
                _02ax dispatcher = DispatcherProvider.INSTANCE.getDispatcher(327647696);
                // The label is set before the call so that, if it suspends, the next entry takes
                // the resume branch instead of starting the task again.
                frame.state = 1;
                result = _02bq.A00(frame, dispatcher, new RenameFontTask(this, file, originalPath, newName, null, 1));
                if (result == suspended) {
                    return suspended;
                }
                return result;
            } catch (Exception e) {
                DebugLog.error("ImportFontRepository", "Error renaming font", e);
                return RenameFontFailure.INSTANCE;
            }
        }
    }

    /**
     * Same two-pass flow as renameFont, with frame kind 25, a FontFileTask built from the Uri and
     * family name, and SaveFontFailure.INSTANCE on errors.
     */
    public final Object saveFontFile(Uri uri, String fontFamilyName, _02bn continuation) {
        ComposerContinuation frame;
        int flags;
        // A ComposerContinuation created with another kind, such as 24 for renameFont, fails this
        // test and gets a fresh frame.
        if ((continuation instanceof ComposerContinuation) && (frame = (ComposerContinuation) continuation).kind == 25 && ((flags = frame.state) & Integer.MIN_VALUE) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = ComposerContinuation.create(this, continuation, 25);
        }
        Object result = frame.result;
        Object suspended = _02ed.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CommonOutlines.illegalResumeState();
            }
            try {
                _03jb.A01(result);
                return result;
            } catch (Exception e) {
                DebugLog.error("ImportFontRepository", "Error saving font file", e);
                return SaveFontFailure.INSTANCE;
            }
        } else {
            _03jb.A01(result);
            try {
                _02ax dispatcher = DispatcherProvider.INSTANCE.getDispatcher(327647696);
                frame.state = 1;
                result = _02bq.A00(frame, dispatcher, new FontFileTask(uri, this, fontFamilyName, null, 2));
                if (result == suspended) {
                    return suspended;
                }
                return result;
            } catch (Exception e) {
                DebugLog.error("ImportFontRepository", "Error saving font file", e);
                return SaveFontFailure.INSTANCE;
            }
        }
    }

    /**
     * Same two-pass flow with frame kind 23. The FontFileTask takes the File and path with a
     * trailing 1, where saveFontFile passes 2, and failures map to DeleteFontFailure.INSTANCE.
     */
    public final Object deleteFontFile(String path, _02bn continuation) {
        ComposerContinuation frame;
        int flags;
        if ((continuation instanceof ComposerContinuation) && (frame = (ComposerContinuation) continuation).kind == 23 && ((flags = frame.state) & Integer.MIN_VALUE) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = ComposerContinuation.create(this, continuation, 23);
        }
        Object result = frame.result;
        Object suspended = _02ed.COROUTINE_SUSPENDED;
        int label = frame.state;
        if (label != 0) {
            if (label != 1) {
                throw CommonOutlines.illegalResumeState();
            }
            try {
                _03jb.A01(result);
                return result;
            } catch (Exception e) {
                DebugLog.error("ImportFontRepository", "Error deleting font file", e);
                return DeleteFontFailure.INSTANCE;
            }
        } else {
            _03jb.A01(result);
            try {
                File file = new File(path);
                _02ax dispatcher = DispatcherProvider.INSTANCE.getDispatcher(327647696);
                frame.state = 1;
                result = _02bq.A00(frame, dispatcher, new FontFileTask(file, this, path, null, 1));
                if (result == suspended) {
                    return suspended;
                }
                return result;
            } catch (Exception e) {
                DebugLog.error("ImportFontRepository", "Error deleting font file", e);
                return DeleteFontFailure.INSTANCE;
            }
        }
    }

    /**
     * Returns null when the directory had to be created or listFiles gave null. An existing
     * directory yields its files accepted by FontFileFilter, sorted by FileComparator(15), as
     * canonical paths wrapped by _09ab.A00.
     */
    public final _04pE getImportedFontPaths() {
        try {
            File file = new File(this.application.getFilesDir(), "imported_fonts");
            // A directory created here is not listed; the method falls through to return null.
            if (!file.exists()) {
                file.mkdirs();
            } else {
                File[] listFiles = file.listFiles(FontFileFilter.INSTANCE);
                // File.listFiles returns null when the path is not a directory or an I/O error
                // occurs.
                if (listFiles != null) {
                    List sortedFiles = _0C33.A0G(new FileComparator(15), listFiles);
                    if (sortedFiles != null) {
                        AbstractCollection paths = CommonOutlines.newArrayListFor(sortedFiles);
                        for (File fontFile : (List<File>) sortedFiles) {
                            // getCanonicalPath can throw IOException, which the outer catch
                            // rethrows unchanged through sneakyThrow.
                            paths.add(fontFile.getCanonicalPath());
                        }
                        return _09ab.A00(paths);
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty stored string and any parse failure both return _04gL.A00, so callers see a missing
     * map and an unreadable one the same way. Example: a stored {"a.ttf":"Sans"} yields one entry,
     * a.ttf mapped to Sans.
     */
    public final Map getDisplayNameMap() {
        String json = this.preferences.getString("import_font_display_name_map");
        if (json.length() == 0) {
            return _04gL.A00;
        }
        try {
            JSONObject jSONObject = new JSONObject(json);
            _03ml mapBuilder = BuilderOutlines.newMapBuilder();
            Iterator<String> keys = jSONObject.keys();
            _0BZ6.A0I(keys);
            while (keys.hasNext()) {
                String key = CommonOutlines.nextString(keys);
                _0BZ6.A0Z(key);
                String string = jSONObject.getString(key);
                _0BZ6.A0I(string);
                mapBuilder.put(key, string);
            }
            return mapBuilder.A06();
        } catch (Exception e) {
            DebugLog.error("ImportFontRepository", "Error reading display name map", e);
            return _04gL.A00;
        }
    }

    /**
     * Copies the current map into a mutable one, puts the entry and serializes the full map back
     * under the same key. Setting a path that already has a name replaces that name.
     */
    public final void setDisplayName(String fontPath, String displayName) {
        _0BZ6.A0X(fontPath);
        _0BZ6.A0Y(displayName);
        Map displayNameMap = getDisplayNameMap();
        Map mutableMap = CopyOutlines.toMutableMap(displayNameMap);
        mutableMap.put(fontPath, displayName);
        JSONObject jSONObject = new JSONObject(mutableMap);
        this.preferences.putString("import_font_display_name_map", StringOutlines.asString(jSONObject));
    }

    /**
     * Writes back only when fontPath had an entry, so removing an unknown path leaves the stored
     * string untouched.
     */
    public final void removeDisplayName(String fontPath) {
        _0BZ6.A0X(fontPath);
        Map displayNameMap = getDisplayNameMap();
        Map mutableMap = CopyOutlines.toMutableMap(displayNameMap);
        if (mutableMap.remove(fontPath) != null) {
            JSONObject jSONObject = new JSONObject(mutableMap);
            this.preferences.putString("import_font_display_name_map", StringOutlines.asString(jSONObject));
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
