/*
 * Fills in a fallback URL entry and a millisecond value on a VideoUrlImpl that has a non-blank A05
 * and no A03 yet; otherwise the object is left unchanged.
 */
package app.ui;

import com.facebook.common.stringformat.StringFormatUtil;
import com.dalnera.model.mediasize.VideoUrlImpl;

public abstract class VideoUrlNormalizer {
    public static final void applyFallbackUrl(VideoUrlImpl impl) {
        String entityId = impl.A05;
        if (entityId != null && !StringUtils2.isBlank(entityId) && impl.A03 == null) {
            // When the resolver returns null nothing is set, so A04 and A03 stay as they were.
            Number seconds = FallbackTimeResolver.INSTANCE.resolve(impl.A06);
            if (seconds != null) {
                // Seconds to milliseconds.
                impl.A04 = seconds.longValue() * 1000L;
                String fallbackUrl = StringFormatUtil.formatStrLocaleSafe("https://media.example/api/v1/direct_v2/media_fallback/?entity_id=%s&entity_type=7",
                        impl.A05);
                // The fallback entry holds only the formatted URL, with -1 for the three int
                // fields.
                impl.A03 = new VideoUrlImpl(null, null, fallbackUrl, null, -1, -1, -1);
            }
        }
    }
}
