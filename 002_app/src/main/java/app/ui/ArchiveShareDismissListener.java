/*
 * Listener that, when shown, hands the archiveItems list to ShareHelper under the "archive_share"
 * label together with the item source and session. The share starts only when pendingItems is null
 * or empty. Dismissal does nothing.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ArchiveShareDismissListener implements DismissListener3 {
    public final List pendingItems;
    public final FragmentActivity activity;
    public final UserSession session;
    public final ModuleInfo itemSource;
    public final List archiveItems;

    public ArchiveShareDismissListener(FragmentActivity activity, ModuleInfo itemSource, UserSession session, List pendingItems, List archiveItems) {
        this.pendingItems = pendingItems;
        this.activity = activity;
        this.session = session;
        this.itemSource = itemSource;
        this.archiveItems = archiveItems;
    }

    @Override
    public final void onShow(Context context) {
        NullChecks.requireNonNull(context);
        List list = pendingItems;
        if (list != null && !list.isEmpty()) {
            AppUtils.throwNotImplemented(activity, session);
            throw ExceptionFactory2.createAndThrow();
        }
        List list1 = archiveItems;
        // A null archiveItems list starts no share; the null check on the context has already run
        // by this point.
        if (list1 != null) {
            ShareHelper.start(itemSource, session, "archive_share", null, list1);
        }
    }

    @Override
    public final void onDismiss() {
    }
}
