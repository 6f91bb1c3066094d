/*
 * cleanupReferences never returns normally; it always throws the error that ResultUnwrapper.fail
 * builds for "actionBarContainer".
 */
package com.dalnera.creation.capture.quickcapture.sundial.edit.stacked.actionbar;

import X.ResultUnwrapper;

public final class ClipsTimelineActionBarViewControllerLifecycleUtil {
    public static void cleanupReferences(ClipsTimelineActionBarViewController clipsTimelineActionBarViewController) {
        throw ResultUnwrapper.fail("actionBarContainer");
    }
}
