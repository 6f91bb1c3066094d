/*
 * Decides whether a draft's video qualifies, as YES, NO or UNKNOWN Integer codes, and picks the
 * size to use for it. computeEligibility branches on the draft's product type and checks the width
 * and height held in a Pair2 of the kind resolveVideoSize returns. That size comes from the first
 * usable video URL, else from the caller's fallback width and height, else 0 by 0.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.VideoUrlImpl;
import com.dalnera.model.mediatype.ProductType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class VideoEligibility {
    public static final Integer computeEligibility(UserSession userSession, DraftItem draftItem, Pair2 pair2) {
        Preconditions.requireNonNull(userSession);
        ProductType productType = draftItem.productType;
        if (productType != null) {
            switch (productType.ordinal()) {
                case 5:
                    // Ordinal 5 needs a video and both dimensions positive. A draft that is not
                    // disabled must also have a non-blank URL; a disabled draft skips the URL
                    // check. The experiment gate then decides YES.
                    if (draftItem.hasVideo && ComposerUtils.dimensionOf(pair2.first) > 0 && ComposerUtils.dimensionOf(pair2.second) > 0) {
                        if (!draftItem.isDisabled()) {
                            List list = draftItem.videoUrls;
                            if (list == null || (list instanceof Collection && list.isEmpty())) {
                                return IntConstants.NO;
                            }
                            // At least one video URL must not be blank.
                            Iterator it = list.iterator();
                            do {
                                if (!it.hasNext()) {
                                    return IntConstants.NO;
                                }
                            } while (StringUtils3.isBlank(((VideoUrlImpl) it.next()).url));
                        }
                        // Reached after the URL check passes or is skipped; if the gate is off,
                        // the result is NO, not UNKNOWN.
                        if (ComposerUtils.isEnabled(ExperimentGate3.get(userSession), 36334040344852285L)) {
                            return IntConstants.YES;
                        }
                    }
                    return IntConstants.NO;
                case 13:
                    // Ordinal 13 is YES only when the first dimension is larger, e.g. 1920 by
                    // 1080, and the gate is on. Square or taller sizes fall through to UNKNOWN.
                    if (ComposerUtils.dimensionOf(pair2.first) > ComposerUtils.dimensionOf(pair2.second) && ComposerUtils.isEnabled(ExperimentGate3.get(userSession), 36334040344917822L)) {
                        return IntConstants.YES;
                    }
                    break;
            }
        }
        // A null product type, any other ordinal and a failed ordinal-13 check all give UNKNOWN.
        return IntConstants.UNKNOWN;
    }

    public static final Pair2 resolveVideoSize(DraftItem draftItem, Integer num, Integer num2) {
        List list = draftItem.videoUrls;
        Object obj = null;
        if (list != null) {
            // Takes the first video URL that has a URL and positive dimensions.
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    VideoUrlImpl videoUrlImpl = (VideoUrlImpl) next;
                    if (!StringUtils3.isBlank(videoUrlImpl.url) && videoUrlImpl.width > 0 && videoUrlImpl.height > 0) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            VideoUrlImpl videoUrlImpl2 = (VideoUrlImpl) obj;
            if (videoUrlImpl2 != null) {
                return ComposerUtils.pairOf(videoUrlImpl2.width, videoUrlImpl2.height);
            }
        }
        // Fallback when the list is null or no URL qualifies: both hints must be non-null and
        // positive, so 0 and 720 gives (0, 0).
        return (num == null || num.intValue() <= 0 || num2 == null || num2.intValue() <= 0) ? new Pair2(0, 0) : ComposerUtils.pairOf(num, num2);
    }
}
