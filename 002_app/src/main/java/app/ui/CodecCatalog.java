/*
 * Chooses a MediaCodecList kind from three flags and lazily loads that kind's codec infos into
 * codecInfos, which both lookups share.
 */
package app.ui;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecCatalog {
  public final int codecFlags;
  public MediaCodecInfo[] codecInfos;

  public CodecCatalog(boolean regularCodecs, boolean alternateCodecs, boolean video) {
    int i;
    // The kind is 1 (MediaCodecList.ALL_CODECS) when either codec flag is set, or when both are
    // unset and video is true. Only all three false gives 0 (REGULAR_CODECS).
    if (!regularCodecs && !alternateCodecs) {
      if (video) {
        i = 1;
      } else {
        i = 0;
      }
    } else {
      i = 1;
    }
    codecFlags = i;
  }

  public final boolean supportsFeature(MediaCodecInfo.CodecCapabilities capabilities, String s) {
    return capabilities.isFeatureSupported(s);
  }

  public final int getCodecCount() {
    MediaCodecInfo[] codecInfos = this.codecInfos;
    // Whichever lookup runs first fills the cache, through AtomicFactory here or through
    // MediaCodecList directly in getCodecInfo.
    if (codecInfos == null) {
      codecInfos = AtomicFactory.getCodecInfos(codecFlags);
      this.codecInfos = codecInfos;
    }
    int codecInfoLength = codecInfos.length;
    return codecInfoLength;
  }

  public final MediaCodecInfo getCodecInfo(int index) {
    MediaCodecInfo[] codecInfos = this.codecInfos;
    if (codecInfos == null) {
      int kind = codecFlags;
      MediaCodecList codecList = new MediaCodecList(kind);
      MediaCodecInfo[] listedCodecInfos = codecList.getCodecInfos();
      this.codecInfos = listedCodecInfos;
      codecInfos = listedCodecInfos;
    }
    MediaCodecInfo info = codecInfos[index];
    return info;
  }
}
