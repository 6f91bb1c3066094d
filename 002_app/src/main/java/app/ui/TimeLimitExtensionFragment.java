/*
 * Bottom-sheet fragment that lists time-limit extension choices read from its arguments and
 * answers a media playback configuration interface with mostly fixed values. When its view is
 * created, it turns each seconds value in the argument array into a label and an option item whose
 * action carries that option's index, then passes the list to the base sheet. The session scope
 * comes from the view model, and the delegate is cleared when the fragment is destroyed.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import java.util.AbstractCollection;

public final class TimeLimitExtensionFragment extends BaseBottomSheetFragment implements MediaPlaybackConfig {
    public static final String __redex_internal_original_name = "TimeLimitExtensionBottomSheetFragment";
    public SuspendFunction2 delegate;
    public final LazyValue3 viewModel = ViewModelFactory2.create(this);
    public final String moduleName = "TimeSpentReminderFullyBlockingFragment";

    @Override
    public final FeatureFlags8 getSessionScope() {
        // Comes from the interactor of the view model held in viewModel.
        return ObjectHelpers.getInteractor(viewModel);
    }

    @Override
    public final boolean isFullyBlocking() {
        return true;
    }

    @Override
    public final Integer getRetryCount() {
        return Constants2.RETRY_COUNT;
    }

    @Override
    public final boolean isAutoplay() {
        return false;
    }

    @Override
    public final void addListener(DeferredView deferredView) {
    }

    @Override
    public final boolean isFeatureOneEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureTwoEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureThreeEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureFourEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureFiveEnabled() {
        return false;
    }

    @Override
    public final boolean isFeatureSixEnabled() {
        return false;
    }

    @Override
    public final int getFeatureLimit() {
        return 0;
    }

    @Override
    public final double getFeatureRatio() {
        return 0.5d;
    }

    @Override
    public final int getFeatureCount() {
        return 0;
    }

    @Override
    public final double getFeatureScaleDouble() {
        return 0.5d;
    }

    @Override
    public final float getFeatureScaleFloat() {
        return 3500.0f;
    }

    @Override
    public final double getFeatureOffsetDouble() {
        return 0.0d;
    }

    @Override
    public final float getFeatureOffsetFloat() {
        return 3500.0f;
    }

    @Override
    public final boolean isFeatureSeventeenEnabled() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final boolean isFeatureEighteenEnabled() {
        return true;
    }

    /**
     * Returns true when there is no host, or when the host's list cannot scroll further up, which
     * means it is at the top.
     */
    @Override
    public final boolean isLooping() {
        ScrollableHost scrollableHost = super.scrollableHost;
        return !(scrollableHost != null && scrollableHost.getRecycler().canScrollVertically(-1));
    }

    @Override
    public final boolean isFeatureNineteenEnabled() {
        return false;
    }

    @Override
    public final void resetPlayer() {
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
    }

    @Override
    public final void onItemSelected(IntTripleKey intTripleKey) {
        // Selection handling is passed to ItemSelectionHelper with this fragment as the context.
        ItemSelectionHelper.handle(this, intTripleKey);
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onDestroy() {
        int traceToken = TraceTokens.traceBegin(892586952);
        // Drops the delegate reference before the base class tears down.
        this.delegate = null;
        super.onDestroy();
        TraceTokens.traceFinish(918141387, traceToken);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkIndex(view, 0);
        super.onViewCreated(view, bundle);
        // A missing array is treated as empty, and the sheet then gets an empty option list.
        long[] longArray = requireArguments().getLongArray("time_limit_extension_options");
        if (longArray == null) {
            longArray = new long[0];
        }
        // The list is sized to the number of options before it is filled.
        AbstractCollection createList = ImageUrlFactory.createList(longArray.length);
        int i = 0;
        for (long j : longArray) {
            // i tracks the option's zero-based position in the array, so the item's action can
            // refer back to it.
            int i2 = i + 1;
            String string;
            // a full day gets its own label; other options are shown in minutes
            if (j == 86400) {
                string = getString(2131961881);
            } else {
                // Other values use integer division by 60 inside a formatted string resource, so
                // 900 seconds shows as 15 and 90 seconds shows as 1.
                string = StringResolver2.getString(this, String.valueOf(j / 60), 2131961882);
            }
            String str = string;
            // Every label must be non-empty before it becomes an item.
            Preconditions.checkNotEmpty(str);
            // Each item's action holds this fragment and the option's index i; the label is the
            // only text set on the item, and the item is marked enabled.
            createList.add(new TimeLimitOptionItem(new TimeLimitOptionAction(this, i, 3), null, ItemType.TYPE_UNKNOWN, null, null, null, null, null, null, str, null, null, true, true, false));
            i = i2;
        }
        // The whole list is handed over once, after all options are built.
        setOptions(createList);
    }
}
