/*
 * Builds a page-scope script from a raw resource text followed by this instance's encoded argument
 * in parentheses and a sourceURL line. The resource text is cached in a static weak reference
 * shared by all instances and is reread through context only when missing. The argument is encoded
 * on every call, cached or not, so it must be set before getScript.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class InnerFrameCheckoutHealthScript extends BaseWeakHolder {
    public static WeakReference cachedScript;
    public Context context;
    /**
     * Because the suffix is built per call, changing this between calls changes the produced
     * script even when the body comes from cache.
     */
    public String argument;

    @Override
    public final String getScriptName() {
        return "inner_frame_detect_checkout_health_android";
    }

    @Override
    public final String getScript() {
        WeakReference weakReference = cachedScript;
        String strReadAll;
        if (weakReference != null) {
            strReadAll = ObjectHelpers.getReferent(weakReference);
            if (strReadAll != null) {
                // For a body B and an encoded argument A, the result is B(A) followed by a newline
                // and the sourceURL comment.
                return StringUtils.concatAll(strReadAll, "(", ArgumentEncoder.encode(this.argument), ")\n//# sourceURL=iabjs://inner_frame_detect_checkout_health_android");
            }
            cachedScript = null;
        }
        InputStreamReader inputStreamReaderOpenRawResourceReader = CommonUtils.openRawResourceReader(this.context.getResources(), R.raw.iabjs_inner_frame_detect_checkout_health_android);
        try {
            strReadAll = ViewUtils.readAll(inputStreamReaderOpenRawResourceReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseSuppressor.closeWithSuppression(inputStreamReaderOpenRawResourceReader, e);
            }
        }
        // Bodies of 2048 characters or more are read from the resource on every call instead of
        // being cached.
        if (strReadAll.length() < 2048) {
            cachedScript = ObjectHelpers.newWeakReference(strReadAll);
        }
        return StringUtils.concatAll(strReadAll, "(", ArgumentEncoder.encode(this.argument), ")\n//# sourceURL=iabjs://inner_frame_detect_checkout_health_android");
    }

    @Override
    public final ScriptScope getScriptType() {
        return ScriptScope.PAGE;
    }
}
