package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class BookmarkScriptProvider extends PayloadBody {
    public static WeakReference cachedScript;
    public Context context;


    @Override
    public final String getBookmarkName() {
        return "iab_bookmark";
    }


    @Override
    public final ScriptScope getSourceType() {
        return ScriptScope.PAGE;
    }


    @Override
    public final String getScript() {
        WeakReference reference = cachedScript;
        String referent;
        if (reference != null) {
            referent = ObjectHelpers.getReferent(reference);
            if (referent != null) {
                return referent.concat("\n//# sourceURL=iabjs://iab_bookmark");
            }
            cachedScript = null;
        }

        InputStreamReader reader = ResourceReaders.openRawResourceReader(this.context.getResources(), R.raw.iabjs_iab_bookmark);
        String readFully;
        try {
            readFully = ReaderUtils.readFully(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseSuppressor.closeWithSuppressed(reader, e);
            }
        }
        // Only small scripts are kept in the weak cache
        if (readFully.length() < 2048) {
            // A 2047-character script is cached, but one of 2048 characters is read again on every
            // call. The cached text excludes the sourceURL suffix, which is added on each return.
            cachedScript = ObjectHelpers.newWeakReference(readFully);
        }
        return readFully.concat("\n//# sourceURL=iabjs://iab_bookmark");
    }
}
