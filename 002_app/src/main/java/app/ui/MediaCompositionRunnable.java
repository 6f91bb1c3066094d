/*
 * Holds the arguments of one transcode call and makes that call when run executes. It passes
 * composition, name, items, params, flags and timeMs to owner's transcoder. The transcoder is read
 * from owner when run executes, not when the runnable is built.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.util.List;
import java.util.Map;

public final class MediaCompositionRunnable implements Runnable {
   public final MediaCompositionHolder owner;
   public final MediaComposition composition;
   public final long timeMs;
   public final int flags;
   public final List items;
   public final String name;
   public final Map params;

   public MediaCompositionRunnable(MediaCompositionHolder owner, MediaComposition composition, String name, List items, Map params, int flags, long timeMs) {
      this.owner = owner;
      this.composition = composition;
      this.timeMs = timeMs;
      this.flags = flags;
      this.items = items;
      this.name = name;
      this.params = params;
   }

   @Override
   public final void run() {
      owner.transcoder.transcode(composition, name, items, params, flags, timeMs);
   }
}
