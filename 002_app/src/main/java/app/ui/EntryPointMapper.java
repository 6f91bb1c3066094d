/*
 * Maps a destination to an entry point. Any QuizStickerType gives REELS, the live and direct
 * thread singletons give their own values, and everything else falls back to STORIES.
 */
package app.ui;

public abstract class EntryPointMapper {
   public static final EntryPoint3 mapToEntryPoint(LifecycleCallback destination) {
      Preconditions.requireNonNull(destination);
      if (destination instanceof QuizStickerType) {
         return EntryPoint3.REELS;
      } else if (destination.equals(LiveSurface.INSTANCE)) {
         return EntryPoint3.LIVE;
      } else {
         return destination.equals(DirectThreadSurface.INSTANCE) ? EntryPoint3.DIRECT_THREAD : EntryPoint3.STORIES;
      }
   }
}
