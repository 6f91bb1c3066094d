/*
 * Gives a caption style to clips that have none, using the style type and intensity from the
 * playback state. The input state is returned as is when there is no playback state, its style
 * type is 0, there are no clips, or every clip already has an applied style. Otherwise a new clip
 * list is built in the same order and passed to replaceItems, which produces the returned state.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CaptionStyleApplier {
    public static final ComposeState applyStyle(ComposeState composeState, PlaybackState playbackState) {
        boolean hasUnstyledClip;
        boolean styled;
        if (playbackState != null && playbackState.styleType != 0 && !composeState.getClips().isEmpty()) {
            List clips = composeState.getClips();
            if ((clips instanceof Collection) && clips.isEmpty()) {
                hasUnstyledClip = false;
            } else {
                Iterator it = clips.iterator();
                // The scan stops at the first clip without an applied style. Reaching the end of
                // the list means every clip is already styled and nothing changes.
                while (true) {
                    if (it.hasNext()) {
                        RemixClip remixClip = ObjectUtils.nextClip(it);
                        if (remixClip.appliedStyle != null) {
                            styled = true;
                        } else {
                            styled = false;
                        }
                        if (!styled) {
                            hasUnstyledClip = true;
                            break;
                        }
                    } else {
                        hasUnstyledClip = false;
                        break;
                    }
                }
            }
            if (hasUnstyledClip) {
                List clipList = composeState.getClips();
                Preconditions.requireNonNull(clipList);
                int ordinal = playbackState.styleType;
                // The percent becomes a fraction, so 75 gives 0.75f, and every restyled clip gets
                // this same value.
                float f = playbackState.intensityPercent / 100.0f;
                ArrayList updatedClips = ListFactory.newSizedArrayList(clipList);
                Iterator it2 = clipList.iterator();
                while (it2.hasNext()) {
                    RemixClip remixClip2 = ObjectUtils.nextClip(it2);
                    // Clips that already have a style are added unchanged. Only the unstyled ones
                    // are rebuilt through an EditSessionState snapshot.
                    if (remixClip2.appliedStyle == null) {
                        EditSessionState editSessionState = new EditSessionState(remixClip2);
                        editSessionState.styleType = ordinal;
                        editSessionState.intensity = f;
                        remixClip2 = editSessionState.toSnapshot();
                    }
                    updatedClips.add(remixClip2);
                }
                return ShoppingFeedBuilder.replaceItems(composeState, updatedClips);
            }
        }
        return composeState;
    }
}
