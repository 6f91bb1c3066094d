/*
 * Opens a video with the extractor from a StateSource, picks the first track whose MIME type is in
 * a fixed accepted list, and reads frame rate and color values from its MediaFormat into a new
 * instance. A result is returned only when height, width, frame-rate, durationUs, mime and profile
 * are all present; otherwise the method returns null. Missing video tracks, unsupported codecs and
 * I/O errors are reported through ErrorReporter and also yield null, while other throwables
 * propagate unchecked. The extractor is released in a finally block once it has been obtained.
 */
package app.ui;

import android.media.MediaFormat;
import android.os.Build;

import com.facebook.mediacomposition.shared.transcoder.base.CodecNotSupportedException;
import com.facebook.mediacomposition.shared.transcoder.base.VideoTranscoderException;
import com.facebook.mediacomposition.shared.transcoder.base.extract.NoVideoTrackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideoMetadataExtractor {
   /**
    * Color values read from the track when all three color keys exist, otherwise the fallbacks 1
    * and 3.
    */
   public int colorStandard;
   public int colorTransfer;
   /**
    * Frame rate as an integer, truncated when the format stores it as a float.
    */
   public int frameRate;

   public VideoMetadataExtractor() {
   }

   public static final VideoMetadataExtractor extractVideoMetadata(StateSource source, String path) {
      try {
         VideoExtractor extractor = source.getState();
         try {
            String message;
            Object[] args;
            try {
               // Keeps the IOException handler below legal for javac.
               if (false) {
                  throw (IOException) null;
               }
               extractor.setDataSource(path);
               // An empty list means no video track, which is handled by the else branch further
               // down.
               ArrayList tracks = TrackUtils.getTracks(extractor, "video/");
               VideoTranscoderException failure;
               if (!tracks.isEmpty()) {
                  Iterator iterator = tracks.iterator();
                  Object candidate;
                  String mimeType;
                  // Scans the tracks in order and stops at the first accepted MIME type; candidate
                  // ends up null when none match.
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                     mimeType = ((TrackFormat) candidate).mimeType;
                     Preconditions.checkIndex(mimeType, 0);
                  } while (!mimeType.equals("video/avc") && !mimeType.equals("video/hevc") && !mimeType.equals("video/av01")
                        && !mimeType.equals("video/3gpp") && !mimeType.equals("video/mp4v-es") && !mimeType.equals(EncodedStrings.get(77))
                        && !mimeType.equals("video/mp4"));
                  TrackFormat track = (TrackFormat) candidate;
                  if (track != null) {
                     if (tracks.size() > 1) {
                        TrackUtils.describe(tracks);
                     }

                     MediaFormat format = track.format;
                     VideoMetadataExtractor metadata = new VideoMetadataExtractor(0);
                     // Each required key must be present in this nesting order; the first missing
                     // one falls through to return null.
                     if (format.containsKey("height")) {
                        format.getInteger("height");
                        if (format.containsKey("width")) {
                           format.getInteger("width");
                           if (format.containsKey("frame-rate")) {
                              // From API level Q, a frame rate stored as a float (value type 3,
                              // MediaFormat.TYPE_FLOAT) is truncated, so 29.97 gives 29; otherwise
                              // it is read as an integer.
                              metadata.frameRate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                    && format.getValueTypeForKey("frame-rate") == 3
                                    ? (int) format.getFloat("frame-rate", 0.0F)
                                    : format.getInteger("frame-rate");
                              if (format.containsKey("durationUs")) {
                                 format.getLong("durationUs");
                                 // rotation-degrees is tried before rotation, and neither key is
                                 // required.
                                 if (format.containsKey("rotation-degrees")) {
                                    format.getInteger("rotation-degrees");
                                 } else if (format.containsKey("rotation")) {
                                    format.getInteger("rotation");
                                 }

                                 if (format.containsKey("mime") && format.getString("mime") != null
                                       && format.containsKey("profile")) {
                                    format.getInteger("profile");
                                    // color-range and color-standard are read together with
                                    // color-transfer only when all three are present.
                                    if (format.containsKey("color-transfer") && format.containsKey("color-range")
                                          && format.containsKey("color-standard")) {
                                       format.getInteger("color-range");
                                       metadata.colorTransfer = format.getInteger("color-transfer");
                                       metadata.colorStandard = format.getInteger("color-standard");
                                       return metadata;
                                    }

                                    // Incomplete color keys fall back to transfer 3 and standard 1
                                    // instead of failing.
                                    metadata.colorTransfer = 3;
                                    metadata.colorStandard = 1;
                                    return metadata;
                                 }
                              }
                           }
                        }
                     }

                     // A missing required key returns null without any error report.
                     return null;
                  }

                  // Video tracks exist, but none has an accepted MIME type.
                  String detail = StringHelpers.concat("Unsupported video codec. Contained ", TrackUtils.describe(tracks));
                  failure = new CodecNotSupportedException(detail);
               } else {
                  // The detail lists every track, using an empty prefix, to show what the file
                  // holds.
                  String detail = StringHelpers.concat("No video track exception. Track Info List: ", TrackUtils.describe(TrackUtils.getTracks(extractor, "")));
                  failure = new NoVideoTrackException(detail);
               }

               // Both failures are thrown here only to be caught below and turned into a report
               // message.
               throw failure;
            } catch (IOException e) {
               args = new Object[]{e};
               message = "Failed to extract video metadata due to IO error";
            } catch (CodecNotSupportedException e) {
               args = new Object[]{e};
               message = "Failed to extract video metadata due to unsupported codec";
            } catch (NoVideoTrackException e) {
               args = new Object[]{e};
               message = "Failed to extract video metadata due to missing video track";
            }

            // Reported failures are swallowed, so the caller sees only null.
            ErrorReporter.report("VideoMediaFormatMetadata", message, args);
            return null;
         } finally {
            // Runs on every path after the extractor is obtained, including returns and rethrows.
            extractor.release();
         }
      } catch (Throwable thrown) {
         // Exceptions other than the three caught types, such as runtime errors from the format
         // reads, pass through unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Constructor used by the extractor; its argument has no effect.
    */
   public VideoMetadataExtractor(int flags) {
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
