/*
 * Loads the inner_frame_remove_listeners raw script, keeping texts under 2048 characters in a weak
 * cache shared by all instances. It returns the text followed by a call on the escaped params and
 * a sourceURL line. The params field is used on every call, while the context field is needed only
 * when the cache is empty or its text has been collected.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class InnerFrameRemoveListenersScript extends BaseWeakHolder {
    public Context context;
    public String params;
    /**
     * Static and shared, this reference is cleared to null once the garbage collector has
     * reclaimed its string.
     */
    public static WeakReference scriptCache;

    @Override
    public final String getScriptName() {
        return "inner_frame_remove_listeners";
    }

    @Override
    public final String loadScript() {
        WeakReference weakRef = InnerFrameRemoveListenersScript.scriptCache;
        String scriptText;
        if (weakRef != null) {
            scriptText = ObjectHelpers.getReferent(weakRef);
            if (scriptText != null) {
                // Cache hit: no resource read, so the context field is not touched on this path.
                return StringUtils.concat(scriptText, "(", JsEscaper.escape(this.params), ")\n//# sourceURL=iabjs://inner_frame_remove_listeners");
            }
            // Forget the dead reference so that the next miss can store a fresh one.
            InnerFrameRemoveListenersScript.scriptCache = null;
        }
        InputStreamReader reader = CommonUtils.openRawResourceReader(this.context.getResources(), R.raw.iabjs_inner_frame_remove_listeners);
        try {
            scriptText = ViewUtils.readAll(reader);
        } catch (Throwable th) {
            try {
                // The reader is closed through CloseSuppressor with the throwable before the
                // throwable propagates.
                throw th;
            } finally {
                CloseSuppressor.closeWithSuppressed(reader, th);
            }
        }
        // Only small scripts are kept in the weak cache
        if (scriptText.length() < 2048) {
            // A 2047-character script is cached; a 2048-character one is not.
            InnerFrameRemoveListenersScript.scriptCache = ObjectHelpers.newWeakReference(scriptText);
        }
        return StringUtils.concat(scriptText, "(", JsEscaper.escape(this.params), ")\n//# sourceURL=iabjs://inner_frame_remove_listeners");
    }

    @Override
    public final ActionContext3 getScope() {
        return ActionContext3.PAGE;
    }
}
