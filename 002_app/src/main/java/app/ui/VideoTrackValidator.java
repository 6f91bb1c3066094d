/*
 * Gathers a media composition's video tracks into a list through an IndexComparator2 transform,
 * then, when DeviceUtils.isAppInstalled passes for the context, calls isEmpty on that list.
 */
package app.ui;

import android.content.Context;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.util.Collection;
import java.util.List;

public abstract class VideoTrackValidator {
    public static final void validateVideoTracks(Context context, MediaComposition mediaComposition) {
        Collection asCollection = SessionProvider5.asCollection(mediaComposition.getTracks(TrackType2.VIDEO));
        ItemStream trackStream = IteratorUtils.fromIterator(new IterableWrapper2(asCollection, 0));
        // The transform runs over every video track whatever the later device check returns.
        List list = SequenceUtils.toList(SequenceUtils.transform(new IndexComparator2(1), trackStream));
        if (DeviceUtils.isAppInstalled(context)) {
            // The result is discarded, so this check has no effect.
            list.isEmpty();
        }
    }
}
