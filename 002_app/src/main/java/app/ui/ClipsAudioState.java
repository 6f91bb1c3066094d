/*
 * Mutable holder for a clip's audio: track, title, artist, tags, segments, speed, volume, mute and
 * loop flags.
 */
package app.ui;

import java.util.List;

public final class ClipsAudioState {
   public List tags;
   public Float speed;
   public ThumbnailInfo track;
   public java.util.Set segments;
   public int volume;
   public boolean isMuted;
   public String title;
   public boolean isLooping;
   public String artist;
}
