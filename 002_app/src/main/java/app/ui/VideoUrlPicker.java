/*
 * Chooses one video URL from a list of candidates, by type code first and then by bitrate or by
 * screen width. screenWidth is read once from the system display metrics when the class loads and
 * is shared by every call.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.model.mediasize.VideoUrlImpl;

import java.util.Iterator;
import java.util.List;

public abstract class VideoUrlPicker {
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Returns the first entry of type 100 if there is one. Otherwise it returns the
     * highest-bitrate entry, and the strict comparison keeps the earliest one on ties: bitrates
     * 500, 800, 800 pick the second entry.
     */
    public static final VideoUrlImpl selectDefaultVideoUrl(Author3 author3) {
        List<VideoUrlImpl> list = author3.videoUrls;
        if (list != null) {
            for (VideoUrlImpl videoUrlImpl : list) {
                if (videoUrlImpl.type == 100) {
                    return videoUrlImpl;
                }
            }
        }
        // Without a type 100 entry, fall back to the entry with the highest bitrate.
        if (list == null) {
            return null;
        }
        Iterator<VideoUrlImpl> it = list.iterator();
        if (!it.hasNext()) {
            return null;
        }
        VideoUrlImpl best = it.next();
        if (it.hasNext()) {
            int maxBitrate = best.bitrate;
            do {
                VideoUrlImpl next = it.next();
                int bitrate = next.bitrate;
                if (maxBitrate < bitrate) {
                    best = next;
                    maxBitrate = bitrate;
                }
            } while (it.hasNext());
        }
        return best;
    }

    public static final VideoUrlImpl pickPreferredVideoUrl(List<VideoUrlImpl> list) {
        if (list == null) {
            return null;
        }
        VideoUrlImpl narrowScreenUrl = null;
        VideoUrlImpl wideScreenUrl = null;
        // Types -2 and 100 win at once; otherwise wide screens prefer type 101 and narrow ones type 102.
        for (VideoUrlImpl videoUrlImpl : list) {
            int i = videoUrlImpl.type;
            if (i == -2 || i == 100) {
                return videoUrlImpl;
            }
            if (i == 101) {
                wideScreenUrl = videoUrlImpl;
            } else if (i == 102) {
                narrowScreenUrl = videoUrlImpl;
            }
        }
        // When only one of the two types was found it serves both widths; when neither was, the
        // list's first element is used for both.
        if (narrowScreenUrl == null) {
            if (wideScreenUrl != null) {
                narrowScreenUrl = wideScreenUrl;
            } else {
                narrowScreenUrl = (VideoUrlImpl) ListUtils4.getFirst1(list);
                wideScreenUrl = narrowScreenUrl;
            }
        } else if (wideScreenUrl == null) {
            wideScreenUrl = narrowScreenUrl;
        }
        // A 1080-pixel-wide screen takes the wide choice; exactly 480 takes the narrow one.
        if (screenWidth > 480) {
            return wideScreenUrl;
        }
        return narrowScreenUrl;
    }
}
