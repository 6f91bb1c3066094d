/*
 * Two fixed lists of dotted field keys, three for the music overlay sticker and six for location,
 * built at class load.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class StickerFieldKeys {
   public static final List locationFieldKeys;
   public static final List musicOverlayFieldKeys;

   static {
      // Lists from Arrays.asList are fixed-size, so add or remove throws
      // UnsupportedOperationException.
      musicOverlayFieldKeys = Arrays.asList("music_overlay_sticker_model.audio_asset_id", "music_overlay_sticker_model.audio_asset_start_time_in_ms", "music_overlay_sticker_model.overlap_duration_in_ms");
      locationFieldKeys = Arrays.asList("location.name", "location.address", "location.latitude", "location.longitude", "location.externalSource", "location.externalId");
   }
}
