/*
 * Pushes a new batch of result items for a query string into a ConnectionController's list. It
 * wraps each item together with the query and scrolls the list view. It then rebuilds the
 * controller's list state from the old one, with the new items, a mode, an error flag and section
 * defaults. Finally it clears loading and updates the empty flag.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class ItemListUpdater {
    public final ConnectionController host;

    public ItemListUpdater(ConnectionController connectionController) {
        this.host = connectionController;
    }

    public final void addItems(List list, String str) {
        int length = str.length();
        boolean showEmpty = true;
        // An empty query string sets isZero, which selects mode ON, is passed to the error policy
        // and keeps the empty flag off.
        boolean isZero = CommonUtils.isZero(length);
        ArrayList newMutableList = ListFactory2.newMutableList(list);
        for (ResultItem item : (List<ResultItem>) list) {
            newMutableList.add(new ListItem7(item, str));
        }
        ConnectionController connectionController = this.host;
        RecyclerView recyclerView = connectionController.recyclerView;
        if (recyclerView == null) {
            // The list view must be set up before items arrive; if it is not, this throws.
            Preconditions.throwUninitialized("recyclerView");
            throw ExceptionFactory.createAndThrow();
        }
        recyclerView.A0m(0);
        ListState listState = connectionController.listState;
        List currentItems = listState.currentItems;
        Integer mode = isZero ? Constants2.ON : Constants2.OFF;
        boolean showError = connectionController.errorPolicy.shouldShow(connectionController.userSession, isZero);
        DefaultSectionsConfig sectionsConfig = DefaultSectionsConfig.INSTANCE;
        UserSession userSession = connectionController.userSession;
        // Default items and the header entry are carried over only when the default sections
        // config is enabled for this source and session; otherwise an empty list and null are
        // used.
        List defaultItems = sectionsConfig.isEnabled(connectionController.source, userSession) ? connectionController.listState.defaultItems : EmptyList2.INSTANCE;
        UserSession userSession2 = connectionController.userSession;
        ConnectionController.applyState(connectionController, ListState.create$default(null, null, null, listState, mode, sectionsConfig.isEnabled(connectionController.source, userSession2) ? connectionController.listState.headerEntry : null, null, currentItems, newMutableList, null, null, defaultItems, null, null, null, null, 3666866, showError, false, false, false, false), true);
        ConnectionController.setLoading(connectionController, false);
        // The empty flag is set only when no items came, nothing is pending and the query is
        // non-empty. For example, zero items for "cat" with nothing pending sets it true.
        ConnectionController.setEmpty(connectionController, !list.isEmpty() || ConnectionController.hasPending(connectionController) || isZero ? false : showEmpty);
    }
}
