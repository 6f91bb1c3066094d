/*
 * Logs the open, then packs the playlist id, the episode count and any form-session details into a
 * Bundle. It then launches ModalActivity with that bundle, so the fragment receives the result.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;

public abstract class ReorderEpisodesLauncher {
    /**
     * i is the request code passed to startForResult; i2 is stored as the episode count.
     */
    public static final void openReorderEpisodes(Fragment fragment, UserSession userSession, FormSession formSession, String str, int i, int i2) {
        CollectionUtils4.logOpen(fragment, userSession, str);
        Bundle newBundle = ObjectHelpers.newBundle();
        newBundle.putString("reorder_episodes_playlist_id", str);
        // Without a formSession, only the playlist id and episode count are stored. Surface and
        // entry point are stored by enum name, and the series id is stored only when it is
        // non-null.
        if (formSession != null) {
            newBundle.putString("reorder_episodes_surface", formSession.surface.name());
            newBundle.putString("reorder_episodes_entry_point", formSession.entryPoint.name());
            newBundle.putString("reorder_episodes_flow_attempt_id", formSession.flowAttemptId);
            Number number = formSession.seriesId;
            if (number != null) {
                newBundle.putLong("reorder_episodes_series_id", number.longValue());
            }
        }
        newBundle.putInt("reorder_episodes_episode_count", i2);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be called while it is.
        FragmentActivity requireActivity = fragment.requireActivity();
        ModalLauncher modalLauncher = new ModalLauncher(requireActivity, newBundle, userSession, ModalActivity.class, "short_drama_series_reorder_episodes");
        modalLauncher.prepare();
        modalLauncher.startForResult(fragment, i);
    }
}
