/*
 * Defers attaching a calendar loader to an archive reel calendar fragment until the runnable is
 * executed, for example after being posted.
 */
package app.ui;

import com.dalnera.archive.fragment.ArchiveReelCalendarFragment;

public final class ArchiveReelCalendarRunnable implements Runnable {
    public final ArchiveReelCalendarFragment fragment;
    public final CalendarLoader loader;
    public final PromptStickerItem callback;

    public ArchiveReelCalendarRunnable(CalendarLoader loader, ArchiveReelCalendarFragment fragment, PromptStickerItem callback) {
        this.fragment = fragment;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Static call that receives the loader and fragment captured at construction, in that
        // order.
        ArchiveReelCalendarFragment.attachLoader(this.loader, this.fragment);
    }
}
