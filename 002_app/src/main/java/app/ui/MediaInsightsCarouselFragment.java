/*
 * A fragment whose content is a Compose view built around a lazily created value. The user session
 * comes from a separately resolved interactor. onCreateView forces the lazy value and passes it,
 * with the fragment, into the composable content. At destroy, any carousel controller that was set
 * is released and then dropped.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class MediaInsightsCarouselFragment extends IgFragment {
    public static final String __redex_internal_original_name = "MediaInsightsCarouselFragment";
    /**
     * Nothing in this class assigns it, so it stays null unless other code sets it; onDestroy
     * copes with null.
     */
    public GarvoriaActionHandler2 carouselController;
    public final String moduleName = "media_insights_carousel";
    public final LazyValue3 insightsViewModel = ViewModelFactory2.lazyInteractor(this);
    /**
     * Created on first getValue, which onCreateView triggers; later calls reuse the same value.
     */
    public final LazyValue3 lazyViewModel = LazyUtil.lazy(new ThunkSwitch(this, 9));

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.insightsViewModel);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int marker = LifecycleTrace.begin(2110430415);
        // Reading the value here makes the creation happen before the composable is built, so the
        // content receives a ready object.
        Object value = this.lazyViewModel.getValue();
        ComposeView createComposeView = CheckboxRowFactory.createComposeView(this, ComposableLambdaFactory.createComposable(new AttachmentRenderSpec(29, this, value), -241804304), BooleanUtils.viewCompositionStrategy(this));
        LifecycleTrace.end(669749563, marker);
        return createComposeView;
    }

    @Override
    public final void onDestroy() {
        int marker = LifecycleTrace.begin(-1459775048);
        super.onDestroy();
        GarvoriaActionHandler2 garvoriaActionHandler2 = this.carouselController;
        if (garvoriaActionHandler2 != null) {
            garvoriaActionHandler2.release();
        }
        // Clearing the field after release keeps a second onDestroy, or any later reader, from
        // reaching the released controller.
        this.carouselController = null;
        LifecycleTrace.end(-346335118, marker);
    }
}
