/*
 * Shows a short toast saying archive media is unavailable whenever the action fires; the stored
 * reel state is not read.
 */
package app.ui;

import com.dalnera.archive.fragment.ArchiveReelFragment;

public final class ArchiveUnavailableListener implements ActionListener {
    public final ArchiveReelFragment fragment;
    public final ArchiveReelState reelState;

    public ArchiveUnavailableListener(ArchiveReelState archiveReelState, ArchiveReelFragment archiveReelFragment) {
        this.fragment = archiveReelFragment;
        this.reelState = archiveReelState;
    }

    @Override
    public final void onActionTriggered() {
        ToastUtils.show(this.fragment.requireContext(), "archive_media_unavailable", 2131952800, 0);
    }
}
