/*
 * Produces a page-scope JavaScript call to the set_leadgen_lookup_id script, passing the quoted
 * lookupId as its only argument and adding a sourceURL line. The script text is read from a raw
 * resource once and kept in a static weak reference shared by all instances. When the garbage
 * collector clears it, the stale reference is dropped and the resource is read again. Only scripts
 * shorter than 2048 characters are cached, so longer ones are read on every call.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class SetLeadgenLookupIdScript extends BaseWeakHolder {
   public static WeakReference cachedScript;
   public Context context;
   public String lookupId;

   @Override
   public final String getFunctionName() {
      return "set_leadgen_lookup_id";
   }

   @Override
   public final String getScript() {
      WeakReference reference = cachedScript;
      String script;
      if (reference != null) {
         script = BundleUtils2.getReferent(reference);
         if (script != null) {
            return StringUtils.concat4(script, "(", JsStrings.quote(this.lookupId), ")\n//# sourceURL=iabjs://set_leadgen_lookup_id");
         }

         cachedScript = null;
      }

      InputStreamReader reader = CommonUtils.openRawResource(this.context.getResources(), R.raw.iabjs_set_leadgen_lookup_id);
      try {
         script = ViewUtils.readFully(reader);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            // The reader is closed with the read failure as context before that failure
            // propagates.
            CloseSuppressor.closeFinally(reader, e);
         }
      }

      // Only short scripts are kept in the weak cache
      if (script.length() < 2048) {
         cachedScript = BundleUtils2.newWeakReference(script);
      }
      return StringUtils.concat4(script, "(", JsStrings.quote(this.lookupId), ")\n//# sourceURL=iabjs://set_leadgen_lookup_id");
   }

   @Override
   public final ScriptScope getScriptScope() {
      return ScriptScope.PAGE;
   }
}
