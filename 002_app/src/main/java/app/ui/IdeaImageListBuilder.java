/*
 * Fills a list provider with a header entry, then exactly one of three things: one item per idea,
 * a loading entry, or an error entry wired to onRetry. The idea items are bound through
 * ArtifactStore with a ThreadListContent that receives the loader, the texts, the list and both
 * click callbacks.
 */
package app.ui;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IdeaImageListBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SubListableList ideas;
    public final boolean isLoading;
    public final Function0 onHeaderClick;
    public final Animator4 headerState;
    public final String titleText;
    public final String subtitleText;
    public final Animator4 itemState;
    public final HatchIdeaImageLoader imageLoader;
    public final AnalyticsLogger6 retryState;
    public final Function1 onIdeaClick;
    public final Function0 onRetry;

    public IdeaImageListBuilder(Animator4 headerState, Animator4 itemState, AnalyticsLogger6 retryState, HatchIdeaImageLoader hatchIdeaImageLoader, String str, String str2, Function0 function0, Function0 function02, Function1 function1, SubListableList ideas, boolean z) {
        super(1);
        this.ideas = ideas;
        this.isLoading = z;
        this.onHeaderClick = function0;
        this.headerState = headerState;
        this.titleText = str;
        this.subtitleText = str2;
        this.itemState = itemState;
        this.imageLoader = hatchIdeaImageLoader;
        this.retryState = retryState;
        this.onIdeaClick = function1;
        this.onRetry = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        SerpSectionBuilderSink provider = (SerpSectionBuilderSink) obj;
        GdpGroup.requireNonNull(provider);
        Function0 onHeaderClick = this.onHeaderClick;
        Animator4 headerState = this.headerState;
        // The header is added first on every path, with onHeaderClick and headerState.
        provider.addEntry("header", null, ComposableLambdaFactory.composable(new LeadAdsComposeLambda(28, headerState, onHeaderClick), 1055107889));
        List ideas = this.ideas;
        // Ideas take priority over loading. A non-empty list shows its items even while isLoading
        // is true, and the error entry appears only when the list is empty and not loading.
        if (!ideas.isEmpty()) {
            // The count passed is ideas.size(), and the key and index functions both capture the
            // same list, so they stay in step with the content.
            ArtifactStore.bindCallbacks(provider, new ThreadListContent(this.itemState, this.retryState, this.imageLoader, this.titleText, this.subtitleText, ideas, onHeaderClick, this.onIdeaClick), new SwitchFunction2(17, ideas, new ItemKey(78)), new ListIndexFunction(ideas, 28), ideas.size());
        } else if (this.isLoading) {
            provider.addEntry("loading", null, FunctionHolder2.mapper);
        } else {
            // The error entry passes retryState and onRetry to its content.
            provider.addEntry("error", null, ComposableLambdaFactory.composable(new ComposeContentLambda7(28, this.retryState, this.onRetry), 1790769522));
        }
        return Unit.INSTANCE;
    }
}
