/*
 * Background task that, when run, sets the held CategorySearchFragment's searchPending flag back
 * to false; the constructor passes fixed arguments to BaseTask and stores the fragment for that
 * one write.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.business.fragment.CategorySearchFragment;

public final class CategorySearchTask extends BaseTask {
    /**
     * Fragment whose searchPending flag run resets; it is set once in the constructor.
     */
    public final CategorySearchFragment fragment;

    public CategorySearchTask(CategorySearchFragment fragment) {
        super(610, 3, false);
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CategorySearchFragment fragment = this.fragment;
        CallerContext caller = CategorySearchFragment.CALLER_CONTEXT;
        fragment.searchPending = false;
    }
}
