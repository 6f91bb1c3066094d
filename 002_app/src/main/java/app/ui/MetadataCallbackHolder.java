/*
 * Wraps one scripting-metadata completion callback in a final field so it travels as a single
 * object.
 */
package app.ui;

import com.facebook.cameracore.ardelivery.xplat.scripting.XplatScriptingMetadataCompletionCallback;

public final class MetadataCallbackHolder {
   public final XplatScriptingMetadataCompletionCallback callback;

   public MetadataCallbackHolder(XplatScriptingMetadataCompletionCallback callback) {
      this.callback = callback;
   }
}
