/*
 * Runnable that refreshes a quick-experiment category list on a fragment. It shows results only
 * while the fragment is still attached with a view and the category still matches the fragment's
 * current query. When both hold, it stores the categories on the fragment and shows the items
 * built for them.
 */
package app.ui;

import com.dalnera.debug.quickexperiment.QuickExperimentCategoriesFragment;

import java.util.List;

public final class QuickExperimentCategoryUpdate implements Runnable {
    public final QuickExperimentCategoriesFragment fragment;
    public final String categoryName;
    public final List categories;

    public QuickExperimentCategoryUpdate(QuickExperimentCategoriesFragment fragment, String categoryName, List categories) {
        this.fragment = fragment;
        this.categoryName = categoryName;
        this.categories = categories;
    }

    @Override
    public final void run() {
        QuickExperimentCategoriesFragment fragment = this.fragment;
        // Skips work for a fragment that was removed or has no view, so a late-running task does
        // not touch a dead UI.
        if (fragment.isAdded() && fragment.mView != null) {
            String localCategoryName = this.categoryName;
            // A result for an older query is dropped. If the user typed a new query meanwhile, the
            // names differ and nothing is shown.
            if (Checks.areEqual(localCategoryName, fragment.currentQuery)) {
                // Categories are stored on the fragment before showing, so the fragment's list
                // matches what it displays.
                List list = fragment.categories = this.categories;
                QuickExperimentCategoriesFragment.showItems(fragment,
                        ExperimentItemsBuilder.INSTANCE.build(fragment, ObjectHelpers.requireValue(fragment.sessionHolder), "", localCategoryName, list,
                        new DispatchFunction9(localCategoryName, fragment, 25), true, true), true);
            }
        }
    }
}
