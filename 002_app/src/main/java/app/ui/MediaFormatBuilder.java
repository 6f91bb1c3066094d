/*
 * Builds a MediaFormat for a session by way of MediaFormatFactory. When the session carries
 * extras, it may also attach the payload of the first Dec3Box under a fixed key. The byte array is
 * cloned before it is wrapped, so later writes to the session's array never reach the format.
 */
package app.ui;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

public final class MediaFormatBuilder {
   public static final MediaFormatBuilder INSTANCE = new MediaFormatBuilder(0);

   public MediaFormatBuilder() {
   }

   public final MediaFormat buildMediaFormat(Session3 session, Function0 enabledCheck) {
      MediaFormat format = MediaFormatFactory.create(session);
      SampleExtras extras = session.extras;
      if (extras == null) {
         return format;
      }

      // Only the first dec3 box is looked at; its payload is passed on when the check allows it.
      for (ByteSource2 entry : extras.extras) {
         Checks.checkNotNull(entry);
         if (entry instanceof Dec3Box) {
            byte[] payload = ((Dec3Box) entry).payload;
            // A null payload or a failed check still returns the factory's format, only without
            // the extra key.
            if (payload != null && HashUtils3.isEnabled(enabledCheck)) {
               format.setByteBuffer("media3-dec3-payload", ByteBuffer.wrap((byte[]) payload.clone()));
            }

            return format;
         }
      }

      return format;
   }

   public MediaFormatBuilder(int i) {
   }
}
