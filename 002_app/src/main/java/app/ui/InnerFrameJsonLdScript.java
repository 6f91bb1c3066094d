/*
 * Produces a page-scope JavaScript call to the inner_frame_extract_jsonld_blobs script. The script
 * text is read from a raw resource and kept in a static weak reference shared by all instances.
 * Every call appends "(", the quoted first argument, ", ", the quoted second argument or null, ",
 * false)" and a sourceURL line.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

public final class InnerFrameJsonLdScript extends BaseWeakHolder {
   /**
    * Shared by all instances; the garbage collector may clear it at any time, so getScript checks
    * the referent each call.
    */
   public static WeakReference cachedScript;
   public Context context;
   public String firstArg;
   public String secondArg;

   @Override
   public final String getFunctionName() {
      return "inner_frame_extract_jsonld_blobs";
   }

   @Override
   public final String getScript() {
      WeakReference reference = cachedScript;
      String script;
      if (reference != null) {
         script = BundleUtils2.getReferent(reference);
         if (script != null) {
            String first = JsStrings.quote(this.firstArg);
            String second = this.secondArg;
            // A null secondArg becomes the bare JavaScript literal null, so firstArg "a" with no
            // second argument yields the quoted a, then ", null, false)".
            return StringUtils.concat6(script, "(", first, ", ", second != null ? JsStrings.quote(second) : "null",
                  ", false)\n//# sourceURL=iabjs://inner_frame_extract_jsonld_blobs");
         }

         // A cleared referent drops the stale reference so the resource is read again below.
         cachedScript = null;
      }

      InputStreamReader reader = CommonUtils.openRawResource(this.context.getResources(), R.raw.iabjs_inner_frame_extract_jsonld_blobs);
      try {
         script = ViewUtils.readFully(reader);
      } catch (Throwable e) {
         try {
            // Rethrows the read failure after closeFinally closes the reader with that failure as
            // context.
            throw e;
         } finally {
            CloseSuppressor.closeFinally(reader, e);
         }
      }

      // Only short scripts are kept in the weak cache
      if (script.length() < 2048) {
         cachedScript = BundleUtils2.newWeakReference(script);
      }
      String first = JsStrings.quote(this.firstArg);
      String second = this.secondArg;
      return StringUtils.concat6(script, "(", first, ", ", second != null ? JsStrings.quote(second) : "null",
            ", false)\n//# sourceURL=iabjs://inner_frame_extract_jsonld_blobs");
   }

   @Override
   public final ScriptScope getScriptScope() {
      return ScriptScope.PAGE;
   }
}
