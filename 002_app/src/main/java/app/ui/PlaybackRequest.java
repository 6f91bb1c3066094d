/*
 * Holds an immutable description of a playback request: a content URI, a source, segments,
 * stickers, titles, a payload and a timestamp. The constructor validates the title with
 * StringChecks.checkString and derives legacySegments by copying seven fields of each SegmentEntry
 * into a DeprecatedUriSource. equals and hashCode cover every field except the derived
 * legacySegments.
 */
package app.ui;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class PlaybackRequest {
  public final Uri contentUri;
  @Deprecated
  public final List legacySegments;
  public final PlaybackSource source;
  public final List stickers;
  public final String subtitle;
  public final ImmutableList segments;
  public final String title;
  public final long timestampMs;
  public final Object payload;

  public PlaybackRequest(
      Uri uri,
      PlaybackSource source,
      ImmutableList segments,
      Object payload,
      String title,
      String subtitle,
      List stickers,
      long timestampMs) {
    this.contentUri = uri;
    this.title = StringChecks.checkString(title);
    this.source = source;
    this.stickers = stickers;
    this.subtitle = subtitle;
    this.segments = segments;
    ImmutableList.Builder builder = ImmutableList.builder();
    // segments must be non-null and hold only SegmentEntry elements, otherwise construction fails.
    // Two entries produce a legacy list of two DeprecatedUriSource objects in the same order.
    for (int i = 0; i < segments.size(); i++) {
      SegmentEntry entry = (SegmentEntry) segments.get(i);
      builder.add(
          new DeprecatedUriSource(
              entry.uri,
              entry.label,
              entry.locale,
              entry.format,
              entry.key,
              entry.primaryFlags,
              entry.secondaryFlags));
    }
    this.legacySegments = builder.build();
    this.payload = payload;
    this.timestampMs = timestampMs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof PlaybackRequest)) {
        return false;
      }
      PlaybackRequest playbackRequest = (PlaybackRequest) obj;
      // contentUri, stickers and segments are dereferenced on this side, so they must be non-null
      // for equals to return normally. legacySegments is left out because it is derived from
      // segments.
      if (!this.contentUri.equals(playbackRequest.contentUri)
          || !Objects.equals(this.title, playbackRequest.title)
          || !Objects.equals(this.source, playbackRequest.source)
          || !Objects.equals(null, null)
          || !this.stickers.equals(playbackRequest.stickers)
          || !Objects.equals(this.subtitle, playbackRequest.subtitle)
          || !this.segments.equals(playbackRequest.segments)
          || !Objects.equals(this.payload, playbackRequest.payload)
          || this.timestampMs != playbackRequest.timestampMs) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded by repeated multiplication by 31, and the source term is scaled by 31
    // twice more before stickers is added.
    int hash =
        ((((CollectionUtils4.hashCodeOf(this.contentUri) + HashUtils3.stringHash(this.title)) * 31
                        + HashUtils3.sourceHash(this.source))
                    * 31
                    * 31
                + this.stickers.hashCode())
            * 31
            + HashUtils3.stringHash(this.subtitle))
        * 31;
    // The last step is done in long arithmetic so the full timestamp is added. The cast back to
    // int keeps only the low 32 bits of that sum.
    return (int)
        ((CollectionUtils4.addHashCode(this.segments, hash) + HashUtils3.objectHash(this.payload))
                * 31L
            + this.timestampMs);
  }
}
