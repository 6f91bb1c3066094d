/*
 * A fragment with no view of its own that closes its host activity on the first resume that
 * follows a pause. The first onResume after creation sees the flag false and leaves the activity
 * open. Once onPause has set the flag, the next onResume finishes the activity. The user session
 * comes from a lazily resolved interactor on the view model.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CommunityNotesRatingRedirectFragment extends IgFragment {
    public static final String __redex_internal_original_name = "CommunityNotesRatingRedirectFragment";
    /**
     * Written only by onPause and read only by onResume; it is never reset to false.
     */
    public boolean finishOnResume;
    public final String moduleName = "community_notes_rating_redirect";
    public final LazyValue3 viewModel = ViewModelFactory2.lazyInteractorFor(this);

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.viewModel);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int marker = LifecycleTrace.begin(1711890842);
        LifecycleTrace.end(-573991606, marker);
        // A null view means the fragment draws nothing, so the host activity shows no content from
        // it.
        return null;
    }

    @Override
    public final void onPause() {
        int marker = LifecycleTrace.begin(1356729451);
        super.onPause();
        // Setting the flag after super.onPause means any return to this fragment ends the
        // activity.
        this.finishOnResume = true;
        LifecycleTrace.end(-1785631488, marker);
    }

    @Override
    public final void onResume() {
        int marker = LifecycleTrace.begin(164718732);
        super.onResume();
        if (this.finishOnResume) {
            Activity activity = getActivity();
            // getActivity may be null when the fragment is detached; the finish step is then
            // skipped and the flag stays set.
            if (activity != null) {
                activity.finish();
            }
        }
        LifecycleTrace.end(1907310024, marker);
    }
}
