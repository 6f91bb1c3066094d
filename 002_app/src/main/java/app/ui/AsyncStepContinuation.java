/*
 * Resumes one of 35 suspend calls through a single continuation class, picked by the final tag set
 * at construction: tags 0 to 33 each have their own branch, and every other value takes the
 * default LookupService branch. A constructor stores the call's receiver in L$0, L$1 or L$2, and
 * some constructors choose that slot from the tag. The completion is passed to the superclass. On
 * resume, invokeSuspend writes the incoming value into a slot other than the receiver's, sets the
 * sign bit of label, and hands this continuation back to the target call. A tag that does not
 * match the filled slot makes its branch read an empty slot or an object of another type.
 */
package app.ui;

import X._2cf;
import X._2et;
import com.dalnera.inappbrowser.helper.BrowserLinkshimUrlCache;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource;
import com.dalnera.nux.helper.NuxMessageOnlyFallbackRecovery;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.reposts.ui.composer.ImmersiveExitAnimationState;
import com.dalnera.settings2.core.model.ServerValue$Companion;
import com.dalnera.video.live.mvvm.model.datasource.searchlive.SearchLiveChainingPageSource;
import com.dalnera.wellbeing.textapp.pinnedthreads.PinnedThreadsPluginImpl;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;

public final class AsyncStepContinuation extends ContinuationImpl2 {
    /**
     * L$0, L$1 and L$2 are general slots. Depending on the tag, one holds the receiver given at
     * construction and another takes the value passed to invokeSuspend. Every case keeps these two
     * apart, so the receiver is still there after a resume.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /**
     * label is changed here only by OR-ing in -2147483648, which sets bit 31 and keeps the low 31
     * bits as they were; repeating the OR changes nothing.
     */
    public int label;
    /**
     * Fixed for the object's lifetime and used only to pick the branch in invokeSuspend.
     */
    public final int tag;

    /**
     * Tag 28 puts the exporter in L$0 because case 28 reads it there and keeps its result in L$2.
     * Any other tag, such as 29 or 30, puts it in L$2, where those cases read it.
     */
    public AsyncStepContinuation(final CarouselExporter exporter, final _2cf completion, final int tag) {
        super(completion);
        if (tag != 28) {
            this.tag = tag;
            this.L$2 = exporter;
            return;
        }
        this.tag = tag;
        this.L$0 = exporter;
    }

    /**
     * The slot follows the tag so that each FlowProcessor case finds its receiver. Tag 20 uses L$1
     * (awaitResult), tag 21 uses L$2 (advance), and any other tag, such as 22, uses L$0 (reset).
     */
    public AsyncStepContinuation(final FlowProcessor processor, final _2cf completion, final int tag) {
        super(completion);
        if (tag != 20) {
            if (tag != 21) {
                this.tag = tag;
                this.L$0 = processor;
                return;
            }
            this.tag = tag;
            this.L$2 = processor;
            return;
        }
        this.tag = tag;
        this.L$1 = processor;
    }

    /**
     * The receiver goes to L$0, the slot read by tags such as 0, 10, 11 and 13.
     */
    public AsyncStepContinuation(final Object owner, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        this.L$0 = owner;
    }

    /**
     * Same as the three-argument form except that the receiver lands in L$2, the slot read by tags
     * such as 4, 7, 8, 12 and 23 to 27. The marker value only selects this overload.
     */
    public AsyncStepContinuation(final Object owner, final _2cf completion, final int tag, final int marker) {
        super(completion);
        this.tag = tag;
        this.L$2 = owner;
    }

    /**
     * No receiver is stored. This suits tags whose case calls a static function without one, such
     * as 17 (fling) and 18 (trackTransform).
     */
    public AsyncStepContinuation(final int tag, final _2cf completion) {
        super(completion);
        this.tag = tag;
    }

    /**
     * The receiver goes to L$1, the slot read by tags such as 1, 2, 3, 5, 15, 19 and 33.
     */
    public AsyncStepContinuation(final Object owner, final _2cf completion, final int tag, final int marker, final int extra) {
        super(completion);
        this.tag = tag;
        this.L$1 = owner;
    }

    /**
     * Routes to the four-argument constructor, so the owner ends up in L$2; the 42 only picks that
     * overload.
     */
    public static AsyncStepContinuation create(final Object owner, final _2cf completion, final int tag) {
        return new AsyncStepContinuation(owner, completion, tag, 42);
    }

    // Marks the continuation as resumed.
    public static void setResumeFlag(final AsyncStepContinuation continuation) {
        // For example, a label of 3 becomes -2147483645.
        continuation.label |= -2147483648;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Each branch saves the result first and sets the flag second, so both are already on the
        // continuation when it is passed as the last continuation argument.
        switch (this.tag) {
            case 0:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((BrowserLinkshimUrlCache) this.L$0).resolveUrl(null, null, this);
            case 1:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((GraphQLAccountInsightsDataSource) this.L$1).fetchInsights(this);
            case 2:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((GraphQLAccountInsightsDataSource) this.L$1).fetchOverview(this);
            case 3:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((NuxMessageOnlyFallbackRecovery) this.L$1).recover(this, null);
            case 4:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((DeferredRequest) this.L$2).await(null, this);
            case 5:
                this.L$0 = result;
                this.label |= -2147483648;
                Object value = ((EditProfileUsernameUseCase) this.L$1).checkUsername(this);
                // Only cases 5 and 28 look at the return value. The _2et.COROUTINE_SUSPENDED
                // marker is returned as is, and any other value is wrapped in a ResultBox.
                if (value == _2et.COROUTINE_SUSPENDED) {
                    return value;
                }
                return new ResultBox(value);
            case 6:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((ImmersiveExitAnimationState) this.L$1).animateExit(this, null);
            case 7:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((ServerValue$Companion) this.L$2).fetchValue(null, null, this);
            case 8:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((SearchLiveChainingPageSource) this.L$2).loadPage(null, this);
            case 9:
                this.L$1 = result;
                this.label |= -2147483648;
                return PinnedThreadsPluginImpl.fetchPinnedThreads(null, (PinnedThreadsPluginImpl) this.L$2, null, null, this);
            case 10:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((MultiStepCollector) this.L$0).settleToAnchor(null, this);
            case 11:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((AvatarRestingSurfaceState) this.L$0).settle(null, this);
            case 12:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((StateHolder13) this.L$2).bind(null, this);
            case 13:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((ThreadsCarouselQuotePostSource) this.L$0).fetchQuotedPost(this, null);
            case 14:
                this.L$1 = result;
                this.label |= -2147483648;
                return ContextJob.stop(null, (ContextJob) this.L$2, this);
            case 15:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((DeferredEngineProvider) this.L$1).getCached(this);
            case 16:
                this.L$0 = result;
                this.label |= -2147483648;
                return UriLoader.load((UriLoader) this.L$2, null, null, this, null);
            case 17:
                this.L$2 = result;
                this.label |= -2147483648;
                // Tags 17 and 18 call static helpers with no receiver, so the result can take L$2
                // without displacing anything.
                return TransformGestures.fling(null, null, this);
            case 18:
                this.L$2 = result;
                this.label |= -2147483648;
                return TransformGestures.trackTransform(null, null, null, null, null, null, this, 0.0F);
            case 19:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((IntentProcessor) this.L$1).process(null, this);
            case 20:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((FlowProcessor) this.L$1).awaitResult(this);
            case 21:
                this.L$0 = result;
                this.label |= -2147483648;
                return FlowProcessor.advance((FlowProcessor) this.L$2, null, this);
            case 22:
                this.L$1 = result;
                this.label |= -2147483648;
                return FlowProcessor.reset((FlowProcessor) this.L$0, this);
            case 23:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((ToggleUpdater) this.L$2).apply(null, null, this);
            case 24:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((SwitchUpdater) this.L$2).apply(null, null, this);
            case 25:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((FlagUpdater) this.L$2).apply(null, null, this);
            case 26:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((OptionUpdater) this.L$2).apply(null, null, this);
            case 27:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((PreferenceUpdater) this.L$2).apply(null, null, this);
            case 28:
                this.L$2 = result;
                this.label |= -2147483648;
                // Unlike tags 29 and 30, this branch reads the exporter from L$0 and keeps the
                // result in L$2, which matches the tag-28 path in the CarouselExporter
                // constructor.
                Object exported = ((CarouselExporter) this.L$0).exportCarousel(null, null, null, null, null, this);
                if (exported == _2et.COROUTINE_SUSPENDED) {
                    return exported;
                }
                return new ResultBox(exported);
            case 29:
                this.L$1 = result;
                this.label |= -2147483648;
                return CarouselExporter.exportItem(null, (CarouselExporter) this.L$2, null, this);
            case 30:
                this.L$1 = result;
                this.label |= -2147483648;
                return CarouselExporter.renderSlide(null, (CarouselExporter) this.L$2, this, null);
            case 31:
                this.L$0 = result;
                this.label |= -2147483648;
                return HeadlessRenderer.renderTo(null, null, (HeadlessRenderer) this.L$2, null, this);
            case 32:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((KeyedFetcher) this.L$2).fetch(null, this);
            case 33:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((PandoClient) this.L$1).query(null, this);
            // Reached by any tag not listed above, including negative values. It reads the
            // LookupService from L$2, so it needs a continuation whose L$2 was filled, such as one
            // built by the four-argument constructor or create.
            default:
                this.L$1 = result;
                this.label |= -2147483648;
                return LookupService.lookup(null, (LookupService) this.L$2, this);
        }
    }
}
