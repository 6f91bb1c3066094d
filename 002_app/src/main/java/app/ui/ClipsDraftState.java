/*
 * Mutable bag for a clip draft's caption, title, location, tags, mentions, audio id, duration,
 * cover and media.
 */
package app.ui;

import java.util.List;

public final class ClipsDraftState {
   public List mentions;
   public List tags;
   public Long durationMs;
   public String caption;
   public String location;
   public String title;
   public String audioId;
   public Pair2 coverInfo;
   public OnreachEvent media;
}
