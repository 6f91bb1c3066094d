/*
 * Builds the iab_bookmark_config page script by reading a raw resource's text and caching short
 * texts in a weak reference shared by every instance. It then appends the escaped params as a call
 * argument, followed by a sourceURL line. The params field is read on every call; the context
 * field is read only when the cache misses.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class IabBookmarkScript extends BaseWeakHolder {
    public Context context;
    public String params;
    /**
     * This reference is static, so it is shared across instances, and it is reset to null once its
     * text has been collected.
     */
    public static WeakReference scriptCache;

    @Override
    public final String getScriptName() {
        return "iab_bookmark_config";
    }

    @Override
    public final String loadScript() {
        WeakReference weakRef = IabBookmarkScript.scriptCache;
        String scriptText;
        if (weakRef != null) {
            scriptText = ObjectHelpers.getReferent(weakRef);
            if (scriptText != null) {
                // The escaped params become the argument of a call appended to the script text;
                // the sourceURL line names the result in JS debuggers.
                return StringUtils.concat(scriptText, "(", JsEscaper.escape(this.params), ")\n//# sourceURL=iabjs://iab_bookmark_config");
            }
            // The text was collected, so drop the empty reference before rereading the resource.
            IabBookmarkScript.scriptCache = null;
        }
        InputStreamReader reader = CommonUtils.openRawResourceReader(this.context.getResources(), R.raw.iabjs_iab_bookmark_config);
        try {
            scriptText = ViewUtils.readAll(reader);
        } catch (Throwable th) {
            // Closes the reader with the failure passed along, then rethrows the original
            // throwable unchanged.
            try {
                throw th;
            } finally {
                CloseSuppressor.closeWithSuppressed(reader, th);
            }
        }
        // Only small scripts are kept in the weak cache
        if (scriptText.length() < 2048) {
            // For example, a 1500-character script is cached, while a 3000-character one is reread
            // from resources on every call.
            IabBookmarkScript.scriptCache = ObjectHelpers.newWeakReference(scriptText);
        }
        return StringUtils.concat(scriptText, "(", JsEscaper.escape(this.params), ")\n//# sourceURL=iabjs://iab_bookmark_config");
    }

    @Override
    public final ActionContext3 getScope() {
        return ActionContext3.PAGE;
    }
}
