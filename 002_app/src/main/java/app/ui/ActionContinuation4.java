/*
 * This class is one suspend lambda whose variant picks one of four jobs: loading archive items
 * through a repository with two callbacks, asking a preview pager for one more page, sending
 * thumbs-up or thumbs-down feedback on a summary as a GraphQL mutation and then dispatching a
 * success or failure event, or pointing a profile paging source at a new query and refreshing it.
 * owner is cast to the type that variant needs, and summaryId and flag carry its string and
 * boolean inputs. create copies these fields into a fresh instance, and invoke runs one. Each
 * variant has one suspension point, marked by resumeLabel.
 */
package app.ui;

import com.dalnera.barcelona.archive.data.ArchiveRepository;
import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.barcelona.search.serp.profile.data.SerpProfilesPagingSource;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;

public final class ActionContinuation4 extends SuspendLambda implements Function2 {
    /**
     * 0 on first entry. Each variant sets it to 1 just before its suspending call, so a resumed
     * call only rethrows any failure and finishes instead of repeating the work.
     */
    public int resumeLabel;
    /**
     * Only 0 to 3 are handled: any other value makes invoke and invokeSuspend return null, and
     * makes create throw.
     */
    public final int variant;
    /**
     * Goes to the repository and the items callback in variant 0, gates the page load in variant
     * 1, picks thumbs up (true) or down (false) in variant 2, and is passed to refresh in variant
     * 3.
     */
    public final boolean flag;
    /**
     * Archive key in variant 0, a required non-null value in variant 1, the mutation's summaryId
     * in variant 2 and the new search query in variant 3.
     */
    public final String summaryId;
    public final Object owner;

    public ActionContinuation4(Object obj, String str, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.variant = i;
        this.flag = z;
        this.summaryId = str;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        if (i == 0 || i == 1 || i == 2 || i == 3) {
            // The instance returned by probeCreated is run with Unit as its resume value, so each
            // call works on its own copy of the fields.
            return ((ActionContinuation4) ComposerUtils.probeCreated(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        if (i != 0 && i != 1 && i != 2 && i != 3) {
            // Unknown variants defer to the superclass and then always throw, even if the
            // superclass returns.
            super.create(obj, continuation);
            throw ErrorUtils.createAndThrow();
        }
        return new ActionContinuation4(this.owner, this.summaryId, continuation, i, this.flag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In variant 2 this is replaced by the mutation result when execute finishes without
        // suspending, so the direct path and the resumed path reach the same success or failure
        // check.
        Object result = obj;
        int i = this.variant;
        done: {
            CoroutineSingletons suspended;
            Object outcome;
            if (i == 0) {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                    break done;
                }
                ResultKt.throwOnFailure(obj);
                ArchiveViewModel viewModel = (ArchiveViewModel) this.owner;
                ArchiveRepository repository = viewModel.repository;
                String str = this.summaryId;
                boolean z = this.flag;
                ArchiveItemsCallback itemsCallback = new ArchiveItemsCallback(viewModel, str, 3, z);
                ArchiveStateCallback stateCallback = new ArchiveStateCallback(viewModel, 21);
                // Set before load so that resuming lands in the finished branch.
                this.resumeLabel = 1;
                outcome = repository.load(str, this, itemsCallback, stateCallback, z);
            } else if (i == 1) {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                    break done;
                }
                ResultKt.throwOnFailure(obj);
                // Nothing is loaded unless flag is true and summaryId is non-null; the lambda then
                // just completes with Unit.
                if (!this.flag || this.summaryId == null) {
                    break done;
                }
                AmaPreviewPager pager = (AmaPreviewPager) this.owner;
                AmaPreviewState state = (AmaPreviewState) pager.previewState.getValue();
                // With no preview state yet, or no further pages, there is nothing to fetch.
                if (state == null || !state.hasMore) {
                    break done;
                }
                this.resumeLabel = 1;
                outcome = pager.loadMore(false, this);
            } else if (i == 2) {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    String feedbackType = this.flag ? "THUMBS_UP" : "THUMBS_DOWN";
                    GraphQLParams variables = BundleUtils2.newParams();
                    GraphQLParams extraParams = BundleUtils2.newParams();
                    String str = this.summaryId;
                    Preconditions.checkIndex(str, 0);
                    variables.putString("summaryId", str);
                    variables.putString("feedbackType", feedbackType);
                    UserSession session = ((TrendSummaryFeedbackHandler) this.owner).session;
                    // Set before the request is built, because execute may suspend and resume this
                    // lambda.
                    this.resumeLabel = 1;
                    QueryConfig config = BundleUtils2.newQueryConfig();
                    // The variables are turned into sorted maps, and the extra parameters stay
                    // empty.
                    TreeMap map = ComposerUtils.toSortedMap(variables);
                    TreeMap map2 = ComposerUtils.toSortedMap(extraParams);
                    FeedbackResponseParser parser = FeedbackResponseParser.INSTANCE;
                    result = ResultHelpers.execute(GraphQLRequests.build(config, "SubmitTrendSummaryMetagenFeedbackMutation",
                            "xfb_text_app_submit_trend_summary_metagen_feedback", ComposerUtils.newArrayList(), map, map2, parser),
                            session, this);
                    if (result == suspended2) {
                        return suspended2;
                    }
                }
                EventDispatcher dispatcher;
                Object event;
                // Only two outcomes are expected; any other result type throws rather than
                // dispatching an event.
                if (result instanceof OperationSuccess) {
                    dispatcher = ((TrendSummaryFeedbackHandler) this.owner).events;
                    event = new FeedbackSubmittedEvent(0);
                } else {
                    if (!(result instanceof OperationFailure)) {
                        throw ComposerUtils.illegalState();
                    }
                    dispatcher = ((TrendSummaryFeedbackHandler) this.owner).events;
                    event = new FeedbackFailedEvent(0);
                }
                dispatcher.dispatch((UiEvent) event);
                break done;
            } else if (i == 3) {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                    break done;
                }
                ResultKt.throwOnFailure(obj);
                SerpProfilesLoader loader = ((SerpProfilesController) this.owner).loader;
                String str = this.summaryId;
                boolean z = this.flag;
                this.resumeLabel = 1;
                SerpProfilesPagingSource source = loader.source;
                Preconditions.checkIndex(str, 0);
                // Resets paging for the new query before refreshing.
                source.query = str;
                // Clearing both the paging state and the cursor makes the refresh start from the
                // first page instead of reusing a cursor from the old query.
                source.pagingState.setValue(null);
                source.nextCursor = null;
                outcome = loader.pager.refresh(this, z, false);
                // Any result that is not a suspension is reduced to Unit, because the refresh's
                // value is not used.
                if (outcome != suspended) {
                    outcome = Unit.INSTANCE;
                }
            } else {
                return null;
            }
            // This check is shared by variants 0, 1 and 3: either pass the suspension up, or fall
            // through to Unit.
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
