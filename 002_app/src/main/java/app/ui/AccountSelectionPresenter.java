/*
 * Builds the account picker list. refreshRows binds each recoverable account as selected or not,
 * depending on selectedIds. If any accounts are already logged in, it then binds a header followed
 * by those accounts marked as already logged in. getSelectedAccounts returns the string values of
 * recoverable accounts that are in selectedIds.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountSelectionPresenter extends BasePresenter {
    public Context context;
    public AccountStore accountStore;
    public MultipleAccountRecoveryHeaderAdapter headerAdapter;
    public AccountRowAdapter rowAdapter;
    public AccountsLoader accountsLoader;
    public List alreadyLoggedInAccounts;
    public List availableRecoveryAccounts;
    public java.util.Set selectedIds;

    public final List getSelectedAccounts() {
        List accounts = availableRecoveryAccounts;
        ArrayList ids = ListFactory2.copyOf(accounts);
        Iterator it = accounts.iterator();
        while (it.hasNext()) {
            ids.add(TreeNode4.readStringValue(IteratorHelpers.nextModel(it)));
        }
        ArrayList selected = SharedHelpers.newArrayList();
        // Filtering walks ids rather than selectedIds, so the result keeps the order of ids and
        // drops selected entries that ids does not contain.
        for (Object id : ids) {
            if (selectedIds.contains(id)) {
                selected.add(id);
            }
        }
        return selected;
    }

    public static final void refreshRows(AccountSelectionPresenter presenter) {
        // Every bindRow and bindHeader call in this method falls between beginUpdate and
        // endUpdate.
        presenter.beginUpdate();

        Iterator it = presenter.availableRecoveryAccounts.iterator();
        while (it.hasNext()) {
            ModelBase4 acc = IteratorHelpers.nextModel(it);
            SelectionState state = presenter.selectedIds.contains(TreeNode4.readStringValue(acc))
                    ? SelectionState.SELECTED
                    : SelectionState.NOT_SELECTED;
            presenter.bindRow(presenter.rowAdapter, acc, state);
        }

        List loggedIn = presenter.alreadyLoggedInAccounts;
        String headerText;
        // The header is bound only when some account is already logged in, so an empty section
        // gets no header.
        if (!loggedIn.isEmpty()) {
            headerText = presenter.context.getString(2131966750);
            presenter.bindHeader(presenter.headerAdapter, headerText);
        }

        for (Object acc : loggedIn) {
            SelectionState state = SelectionState.ALREADY_LOGGED_IN;
            presenter.bindRow(presenter.rowAdapter, acc, state);
        }

        presenter.endUpdate();
    }
}
