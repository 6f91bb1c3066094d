/*
 * Reacts to a changed value in one of three ways, picked by the kind given at construction, and
 * casts the stored target to the type that way needs. Kind 0 takes the value as a list of strings
 * and calls PlayerHost.notifyThreshold once six or more of them are non-empty. Kind 1 wraps the
 * value in an AnimatorCallback and submits it to a ConnectionManager. Any other kind treats the
 * value as a PlaybackState and starts or stops a PlaybackController.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChangeObserver implements Observer3 {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: kind 0 needs a PlayerHost, kind 1 a ConnectionManager, and
     * any other kind a PlaybackController, or the cast in onChanged fails.
     */
    public ChangeObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        if(currentKind != 0) {
            if(currentKind != 1) {
                PlaybackState playing = PlaybackState.PLAYING;
                PlaybackController playbackController = (PlaybackController)this.target;
                // Every value other than PLAYING stops playback. PLAYING posts the frame callback
                // only if none is already scheduled, so repeated PLAYING values don't queue it
                // twice.
                if(value != playing) {
                    playbackController.stop();
                }
                else if(!playbackController.scheduled) {
                    playbackController.scheduled = true;
                    playbackController.view.postOnAnimation(playbackController.frameCallback);
                }

                return;
            }

            ((ConnectionManager)this.target).submit(new AnimatorCallback(value, 21));
            return;
        }

        List list = (List)value;
        Preconditions.requireNonNullCollection(list);
        // An empty list can't reach the threshold, so the method returns before iterating.
        if((list instanceof Collection) && ((Collection)list).isEmpty()) {
            return;
        }

        // Count the non-empty strings in the list.
        Iterator iterator = list.iterator();
        int count = 0;
        while(iterator.hasNext()) {
            if(CollectionUtils4.nextString(iterator).length() > 0) {
                ++count;
                // The count only turns negative by wrapping past Integer.MAX_VALUE, and that case
                // raises an overflow instead of giving a wrong count.
                if(count < 0) {
                    ThrowHelper.throwOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }

        // For example, ["a", "", "b", "c", "d", "e", "f"] counts 6 (the empty string is skipped)
        // and triggers the notification, while five non-empty entries do not.
        if(count >= 6) {
            PlayerHost.notifyThreshold(((PlayerHost)this.target));
        }
    }
}
