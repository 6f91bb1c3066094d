package app.ui;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

/**
 * Loads the bundled IAB bookmark OTA script asset and keeps the last non-empty result in a weak
 * cache shared by all instances.
 */
public final class BookmarkOtaScriptLoader extends PayloadBody {
    /**
     * It is static, so all loaders share one cached script. It is weak, so the script may be
     * collected and then read again.
     */
    public static WeakReference cachedScript;
    public Context appContext;
    public Controller2 logger;

    public final String getScript() {
        // A cleared reference counts as a miss, and the asset is read again.
        WeakReference cached = cachedScript;
        String script;
        if (cached != null) {
            script = BundleUtils2.getReferent(cached);
            if (script != null) {
                return script;
            }
        }
        Controller2 logger = this.logger;
        // One request ID ties together the start mark, the attributes, and the final cache or
        // error report of this load.
        int requestId = ContextUtils.getRequestId();
        try {
            logger.markStart(requestId);
            logger.markAttribute(requestId, "file_name", "0204dca5437100c0c85fa16598172c9d24b98ab5.js");
            logger.markAttribute(requestId, "js_name", "iab_bookmark_ota");
            InputStreamReader reader = openOptionReader1(appContext, "0204dca5437100c0c85fa16598172c9d24b98ab5.js");
            try {
                script = LineReader.readAll(reader);
            } catch (Throwable th) {
                // Close the reader, attaching any close failure to the original error, then rethrow.
                CloseHelper.closeSuppressed(reader, th);
                throw th;
            }
            cacheScript(logger, reader, script, requestId);
        } catch (FileNotFoundException e) {
            reportError(logger, "file_not_found_exception ", describeError(e), requestId);
            // A failure gives an empty string, not null. Only Errors escape, because the outer
            // handler catches Exception.
            script = "";
        } catch (Exception e) {
            reportError(logger, "unknown error ", describeError(e), requestId);
            script = "";
        }
        // Only a non-empty script is cached, so after a failed read the next call tries again.
        if (script.length() > 0) {
            cachedScript = BundleUtils2.toWeakReference(script);
            return script;
        }
        return script;
    }
}
