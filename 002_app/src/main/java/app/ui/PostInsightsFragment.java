/*
 * Fragment that shows post insights as a Compose view, using state values built in its
 * constructor, and logs through the insights logger it inherits. onCreate resumes event logging,
 * and onViewCreated shows the delegate held in loadingState. When the arguments ask for it,
 * openHiddenProductsIfNeeded opens a checkout sheet listing hidden products. If it can't open yet,
 * it parks the list in hiddenProducts, and onResume retries with it. The argument flag is cleared
 * once the sheet opens, so it opens only once.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class PostInsightsFragment extends InsightsLoggingFragment {
    public static final String __redex_internal_original_name = "PostInsightsFragment";
    /**
     * Pending list for a hidden-products sheet that couldn't open yet. It is non-null only after a
     * deferred attempt, and it is set back to null just before the sheet is shown.
     */
    public List hiddenProducts;
    public final LazyValue2 viewModel = BundleHelper.createViewModel(this);
    public final LazyValue2 filterState;
    public final LazyValue2 insightsState;
    public final LazyValue2 loadingState;
    public final String moduleName;
    public final LazyValue2 productsState;
    public final LazyValue2 sharingState;

    public PostInsightsFragment() {
        this.moduleName = StringConstants.lookupString(12);
        int i = 13;
        this.productsState = LazyFactory.create(new ProductsSupplier(this, i));
        this.filterState = InsightsLoggingFragment.createState(this, 19);
        this.insightsState = InsightsLoggingFragment.createState(this, 20);
        this.sharingState = InsightsLoggingFragment.createState(this, 21);
        this.loadingState = LazyFactory3.create(new ObservableTask(this, 52));
    }

    @Override
    public final DeviceConfig getUserSession() {
        return BundleUtils2.getInteractor(this.viewModel);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The token from start is handed to end, so the trace section covers super.onCreate and
        // the logger resume.
        int token = TraceUtils.start(1592885702);
        super.onCreate(bundle);
        AudienceStore mediaInsightsLogger = getMediaInsightsLogger();
        // Runs after super.onCreate, so logging resumes only once the base fragment has finished
        // its own creation.
        mediaInsightsLogger.getEventLogger().resume();
        TraceUtils.end(1555690178, token);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int token = TraceUtils.start(-931840350);
        // The returned ComposeView is the fragment's whole root view, and the content lambda is
        // wrapped with a fixed integer key.
        ComposeView createComposeView = ComposeHost.create(this, ComposableLambdaFactory.create(new ComposableLambdaWrapper(this, 18), -967713424), BooleanHelper2.isEnabled(this));
        TraceUtils.end(-1631510282, token);
        return createComposeView;
    }

    @Override
    public final void onDestroyView() {
        // stopLogging returns the trace token. It is closed only after super.onDestroyView, so the
        // section also covers the base teardown.
        int stopLogging = InsightsLoggingFragment.stopLogging(this, -597009427);
        super.onDestroyView();
        TraceUtils.end(-1414104587, stopLogging);
    }

    @Override
    public final void onResume() {
        int token = TraceUtils.start(-1891097989);
        super.onResume();
        // The list is non-null only when an earlier call deferred, so a normal resume skips the
        // check entirely.
        List list = this.hiddenProducts;
        if (list != null) {
            openHiddenProductsIfNeeded(this, list);
        }
        TraceUtils.end(-1420813916, token);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // Reading loadingState yields the delegate, which must be non-null. It is shown on each
        // view creation, after the base onViewCreated.
        Object value = this.loadingState.getValue();
        Preconditions.checkNotNull(value);
        ((QuickPromotionDelegate) value).show();
    }

    /**
     * Static so that onResume and outside callers can pass in the list. Missing arguments or a
     * false flag make the call a no-op, and hiddenProducts stays as it was.
     */
    public static final void openHiddenProductsIfNeeded(PostInsightsFragment postInsightsFragment, List list) {
        TraceMarker.mark("android_purge_26_q4_PostInsightsFragment_openHiddenProductsIfNeeded");
        BaseBundle mArguments = postInsightsFragment.mArguments;
        if (mArguments != null && mArguments.getBoolean("arg_open_hidden_products")) {
            FragmentActivity activity = postInsightsFragment.getActivity();
            boolean z = false;
            // The sheet needs a live activity and a resumed fragment. Otherwise the list is stored
            // for the next onResume.
            if (activity != null && postInsightsFragment.isResumed()) {
                z = true;
            }
            if (!z) {
                postInsightsFragment.hiddenProducts = list;
                return;
            }
            DeviceConfig userSession = BundleUtils2.getInteractor(postInsightsFragment.viewModel);
            CheckoutFragment checkoutFragment = new CheckoutFragment(activity, userSession);
            // A checkout with no products also defers rather than showing an empty sheet, so a
            // later resume tries again with a new CheckoutFragment.
            if (!ListHelper.isNotEmpty(checkoutFragment.productList)) {
                postInsightsFragment.hiddenProducts = list;
                return;
            }
            // Both the pending list and the argument flag are cleared before showing. A repeated
            // onResume then finds nothing to retry, and the sheet opens at most once.
            postInsightsFragment.hiddenProducts = null;
            mArguments.putBoolean("arg_open_hidden_products", false);
            // The sheet content combines the string value of productsState with the hidden list.
            ProductList build = ProductListBuilder.build(BundleUtils2.getStringValue(postInsightsFragment.productsState), list, false);
            checkoutFragment.show(null, build);
            checkoutFragment.open();
        }
    }
}
