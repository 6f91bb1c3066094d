/*
 * Builds the JavaScript source for the "scroll_to_form" script. It reads the raw resource text,
 * caches short texts in a static weak reference shared by all instances, and appends a call with
 * the escaped scriptArgs plus a sourceURL line. context and scriptArgs must be set before
 * getScript runs.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class ScrollToFormScript extends BaseWeakHolder {
    /**
     * Weak, so the text can be collected; a cleared reference triggers a reload.
     */
    public static WeakReference CACHED_WEB_SCRIPT;
    public Context context;
    public String scriptArgs;

    @Override
    public final ScriptScope getThreadMode() {
        return ScriptScope.ISOLATED;
    }

    @Override
    public final String getScriptName() {
        return "scroll_to_form";
    }

    @Override
    public final String getScript() {
        String concat;
        WeakReference weakReference = CACHED_WEB_SCRIPT;
        if (weakReference != null) {
            concat = (String) ObjectHelpers.getReferent(weakReference);
            if (concat != null) {
                return StringUtils.concat(concat, "(", JsonEscaper.escape(this.scriptArgs), ")\n//# sourceURL=iabjs://scroll_to_form");
            }
            // The referent is gone, so the empty reference is dropped before reading again.
            CACHED_WEB_SCRIPT = null;
        }
        InputStreamReader openRawResourceReader = CommonUtils.openRawResourceReader(this.context.getResources(), R.raw.iabjs_scroll_to_form);
        try {
            concat = ViewUtils.readFully(openRawResourceReader);
        } catch (Throwable th) {
            // On a read failure the reader is closed, with the throwable passed along, and the
            // throwable is rethrown.
            try {
                throw th;
            } finally {
                CloseSuppressor.suppressClose(openRawResourceReader, th);
            }
        }
        // Only texts shorter than 2048 characters are cached; longer ones are read again on every
        // call.
        if (concat.length() < 2048) {
            CACHED_WEB_SCRIPT = ObjectHelpers.newWeakReference(concat);
        }
        return StringUtils.concat(concat, "(", JsonEscaper.escape(this.scriptArgs), ")\n//# sourceURL=iabjs://scroll_to_form");
    }
}
