/*
 * Request callback bound to a fragment and a post item. A failure shows a toast, and a result is
 * cast to PostResult2 and handed to PostNavigator with the fragment's context, its activity and an
 * action bar config built from the fragment and the item. The superclass receives the fragment's
 * parent fragment manager.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class CommunityCardPagerAdapter extends FragmentRequestCallback {
    public final EditorPostItem pageModelHolder;
    public final BaseSerpFragment fragment;

    public CommunityCardPagerAdapter(BaseSerpFragment fragment, EditorPostItem pageModelHolder) {
        super(fragment.getParentFragmentManager());

        Preconditions.requireNonNull(pageModelHolder);
        Preconditions.requireNonNullValue(fragment);

        this.pageModelHolder = pageModelHolder;
        this.fragment = fragment;
    }

    @Override
    public final void showError(FailureResult3 failure) {
        int traceToken = TraceUtils.startTrace(-36817067);
        ToastHelper.show(2131968437);
        TraceUtils.endTrace(1521090429, traceToken);
    }

    @Override
    public final void onResult(Object obj) {
        int traceToken = TraceUtils.startTrace(-468544590);
        // The cast throws ClassCastException if the callback is handed anything other than a
        // PostResult2.
        PostResult2 navigationResult = (PostResult2) obj;
        int innerTraceToken = TraceUtils.startTrace(-216817479);
        Preconditions.checkIndex(navigationResult, 0);
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached.
        Context context = fragment.requireContext();
        FragmentActivity activity = fragment.requireActivity();
        ActionBarConfig actionBarConfig = ActionBarUtils.actionBarFor(fragment, pageModelHolder);
        PostNavigator.navigate(context, fragment, activity, actionBarConfig, pageModelHolder, navigationResult, false);
        // The inner trace closes before the outer one, so the two stay nested.
        TraceUtils.endTrace(-399613532, innerTraceToken);
        TraceUtils.endTrace(664811941, traceToken);
    }
}
