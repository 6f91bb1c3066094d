/*
 * Callbacks for a share sheet: shown and dismissed events, per-id title, subtitle, state and
 * selection updates, position changes, a share-allowed check and share requests.
 */
package app.ui;

import android.content.Context;

public interface ShareSheetController {
    boolean isShareAllowed(String id);

    void onTitleUpdated(String id, String title, String subtitle);

    void onPositionChanged(int position, int count);

    void onStateUpdated(String id, boolean enabled, boolean visible);

    void onSubtitleUpdated(String id, String subtitle);

    void onSheetShown();

    void onSelectionChanged(String id, boolean selected);

    void onShareRequested(Context context, ShareTarget target);

    void onSheetDismissed();
}
