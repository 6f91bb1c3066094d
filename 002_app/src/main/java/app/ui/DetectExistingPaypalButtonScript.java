/*
 * Supplies a page-scope JavaScript snippet read from a raw resource. getScript returns the text
 * from a weak cache shared by all instances while it is still alive. Otherwise it reads the
 * resource through context and caches the text when it is short enough. Either way it appends a
 * sourceURL comment, so script debuggers show the snippet under a fixed name.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class DetectExistingPaypalButtonScript extends BaseWeakHolder {
    /**
     * Static, so one cached text serves every instance; weak so the text can be reclaimed, and
     * reset to null once its referent is gone so the next call reloads.
     */
    public static WeakReference cachedScript;
    public Context context;

    @Override
    public final String getScriptName() {
        return "detect_existing_paypal_button";
    }

    @Override
    public final String getScript() {
        WeakReference weakReference = cachedScript;
        String strReadAll;
        if (weakReference != null) {
            strReadAll = ObjectHelpers.getReferent(weakReference);
            if (strReadAll != null) {
                return strReadAll.concat("\n//# sourceURL=iabjs://detect_existing_paypal_button");
            }
            cachedScript = null;
        }
        // Reached only on a cache miss, so context must be set before the first call and before
        // any call made after the cached text was collected.
        InputStreamReader inputStreamReaderOpenRawResourceReader = CommonUtils.openRawResourceReader(this.context.getResources(), R.raw.iabjs_detect_existing_paypal_button);
        try {
            strReadAll = ViewUtils.readAll(inputStreamReaderOpenRawResourceReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseSuppressor.closeWithSuppression(inputStreamReaderOpenRawResourceReader, e);
            }
        }
        // Texts of 2048 characters or more are never cached and are read from the resource again
        // on every call.
        if (strReadAll.length() < 2048) {
            cachedScript = ObjectHelpers.newWeakReference(strReadAll);
        }
        return strReadAll.concat("\n//# sourceURL=iabjs://detect_existing_paypal_button");
    }

    @Override
    public final ScriptScope getScriptType() {
        return ScriptScope.PAGE;
    }
}
