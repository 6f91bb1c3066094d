/*
 * Handles menu clicks on tray entries by scheduling work on the host's Handler. A click clears
 * every pending callback, finds the entry whose payload is the given StickerPayload (compared by
 * reference) and posts a MenuDispatchRunnable 200 ms later with that payload as its token. The
 * runnable carries the following entry, or null when the match is last. A cancel removes only the
 * callbacks posted with that payload's token.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import java.util.List;

public final class MenuActionHandler2 implements MenuActionListener {
    public final TrayHostState menuHost;

    public MenuActionHandler2(final TrayHostState menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem, StickerPayload stickerPayload) {
        TrayHostState trayHostState = this.menuHost;
        Handler view = trayHostState.handler;
        TrayEntry noEntry = null;
        // A null token removes every callback and message on the Handler, so a new click drops any
        // dispatch still waiting from an earlier one, including one for a different payload.
        view.removeCallbacksAndMessages(null);
        List persistentList4 = trayHostState.trayEntries;
        int size = persistentList4.size();
        int index = 0;
        // Linear search by identity. If no entry matches, the loop ends without posting, leaving
        // the Handler empty.
        while (index < size) {
            if (stickerPayload != ((TrayEntry) persistentList4.get(index)).payload) {
                index++;
                continue;
            }
            if (index != -1) {
                int nextIndex = index + 1;
                // With three entries and a match at index 2, nextIndex 3 is out of range, so null
                // is passed as the next entry.
                TrayEntry nextEntry = nextIndex < persistentList4.size() ? (TrayEntry) persistentList4.get(nextIndex) : noEntry;
                // Using the payload as token lets onMenuItemCancel remove exactly this post. The
                // run time is measured on the uptime clock that postAtTime expects.
                view.postAtTime(new MenuDispatchRunnable(menuItem, this, nextEntry, stickerPayload), stickerPayload, SystemClock.uptimeMillis() + 200L);
            }
            break;
        }
    }

    @Override
    public final void onMenuItemCancel(MenuItem menuItem, StickerPayload stickerPayload) {
        this.menuHost.handler.removeCallbacksAndMessages(stickerPayload);
    }
}
