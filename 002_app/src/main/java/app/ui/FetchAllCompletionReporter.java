/*
 * Runnable that splits a completed fetch-all result by AppFamily and hands the pieces to the
 * Counter. For each family, it copies the accounts and errors whose family field matches into
 * fresh lists. It wraps those lists in a new FetchResult and puts it into the Counter's
 * stateByFamily map, replacing any earlier entry for that family. After every family is stored, it
 * refreshes the shown state from Counter.collectState and shows a completion status.
 */
package app.ui;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class FetchAllCompletionReporter
implements Runnable {
    public final Counter deviceInfo;
    public final FetchResult state;

    public FetchAllCompletionReporter(Counter counter, FetchResult fetchResult) {
        this.state = fetchResult;
        this.deviceInfo = counter;
    }

    @Override
    public final void run() {
        // Every family gets an entry, even one with no matching accounts or errors, so its earlier
        // entry is replaced by empty lists.
        for (AppFamily appFamily : AppFamily.values()) {
            FetchResult fetchResult = this.state;
            List accounts = fetchResult.accounts;
            ArrayList familyAccounts = CollectionUtils4.newArrayList();
            Iterator iterator = accounts.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                Object account = item;
                // An account whose family equals no AppFamily value, such as null, is copied into
                // no list.
                if (((AccountInfo2)item).family != appFamily) continue;
                familyAccounts.add(account);
            }
            List errors = fetchResult.errors;
            ArrayList familyErrors = CollectionUtils4.newArrayList();
            Iterator errorIterator = errors.iterator();
            while (errorIterator.hasNext()) {
                Object item = errorIterator.next();
                Object error = item;
                if (((ErrorItem)item).family != appFamily) continue;
                familyErrors.add(error);
            }
            Counter counter = this.deviceInfo;
            LinearLayout.LayoutParams layoutParams = DebugPanel.ROW_LAYOUT_PARAMS;
            Map stateByFamily = counter.stateByFamily;
            FetchResult familyResult = new FetchResult();
            familyResult.accounts = familyAccounts;
            familyResult.errors = familyErrors;
            // Store fence so the filled result is visible before it is shared.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            stateByFamily.put(appFamily, familyResult);
        }
        Counter counter = this.deviceInfo;
        counter.showState(Counter.collectState(counter));
        // The number shown is the size of the unsplit account list, not any per-family count.
        counter.showStatus(TextConcat.concatSize("Fetch All completed: ", " items", this.state.accounts.size()));
    }
}
