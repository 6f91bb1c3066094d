/*
 * Holds thirteen click or event handlers in one Function1 class, where caseId chooses which body
 * invoke runs and two untyped slots hold that body's captured objects. Each constructor fixes
 * which object goes into first and which into second, and every case casts the slots back by the
 * same convention. Cases 0 to 4 return a result built from a case-specific code, cases 11 and
 * default return callResult codes, case 6 returns a Boolean, and the others return Unit. Several
 * bodies update a view model's state, log events, or forward the argument to a stored callback.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda23 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0..11 runs the default branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * General form: obj goes to first and obj2 to second, with no reordering.
     */
    public DispatchLambda23(int i, Object obj, Object obj2) {
        super(1);
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    public DispatchLambda23(TabItem tab, SuspendFunction2 callback, int i) {
        super(1);
        this.caseId = i;
        // Case 1 reads the tab from first and case 2 reads it from second, so slot placement must
        // match the id passed here.
        if (i != 1) {
            this.second = tab;
            this.first = callback;
        } else {
            this.first = tab;
            this.second = callback;
        }
    }

    public DispatchLambda23(BioLinksLoader loader, Function1 function, int i) {
        super(1);
        this.caseId = i;
        // Both branches store the function in first and the loader in second, which is the layout
        // cases 8, 9 and 10 read.
        if (i != 8) {
            this.second = loader;
            this.first = function;
        } else {
            this.first = function;
            this.second = loader;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        NoResultsState2 n;
        int resultCode;
        switch (this.caseId) {
            case 0: {
                Preconditions.requireNonNull(obj);
                NewThreadViewModel model = (NewThreadViewModel) this.second;
                model.audienceState.selector.refresh();
                List list = (List) this.first;
                ReplyAudience audience = ReplyAudience.THREADS_BUDDIES;
                // The impression flag is set before logging, so each view model logs the buddies
                // impression at most once per lifetime.
                if (list.contains(audience) && !model.buddiesImpressionLogged) {
                    model.buddiesImpressionLogged = true;
                    AudienceLogger logger = model.audienceLogger;
                    logger.log(AudienceEvent.IMPRESSION_CONTROL, null);
                    MutableStateHolder uiState = model.uiState;
                    // A select event with the inherited reason is logged only when the current
                    // state already has that audience and the second reply mode.
                    if (ViewMathUtils.currentValue(uiState).replyAudience == audience
                            && ViewMathUtils.currentValue(uiState).replyMode == Constants2.OPTION_SECOND) {
                        logger.log(AudienceEvent.SELECT, SelectionReason.REPLY_INHERITED);
                    }
                }
                resultCode = 214;
                break;
            }
            case 1: {
                Preconditions.requireNonNull(obj);
                TabItem tab = (TabItem) this.first;
                // An EmptyState tab is skipped; otherwise the callback gets the tab's key and
                // state, and its return value is discarded.
                if (!(tab.getState() instanceof EmptyState)) {
                    ((SuspendFunction2) this.second).invoke(tab.getKey(), tab.getState());
                }
                resultCode = 653;
                break;
            }
            case 2: {
                Preconditions.requireNonNull(obj);
                TabItem tab = (TabItem) this.second;
                if (!(tab.getState() instanceof EmptyState)) {
                    ((SuspendFunction2) this.first).invoke(tab.getKey(), tab.getState());
                }
                resultCode = 654;
                break;
            }
            // Cases 3 and 4 perform the same hero action and differ only in their result code.
            case 3: {
                Preconditions.requireNonNull(obj);
                SectionActionHandler handler = (SectionActionHandler) this.second;
                String id = ((SectionItem) this.first).model.id;
                handler.handle(SectionType.HERO, id);
                resultCode = 877;
                break;
            }
            case 4: {
                Preconditions.requireNonNull(obj);
                SectionActionHandler handler = (SectionActionHandler) this.second;
                String id = ((SectionItem) this.first).model.id;
                handler.handle(SectionType.HERO, id);
                resultCode = 878;
                break;
            }
            case 5: {
                ModeHolder mode = (ModeHolder) obj;
                Preconditions.requireNonNull(mode);
                SessionRegistry registry = (SessionRegistry) this.first;
                SessionStateHolder2 session = mode.session;
                Preconditions.requireNonNull(session);
                AbstractMap entries = registry.entries;
                // The entry is read before removal so its handle key can be dropped from the
                // logger's active keys.
                SessionEntry entry = (SessionEntry) entries.get(session);
                if (entry != null) {
                    SessionEventLogger logger = (SessionEventLogger) this.second;
                    SessionKey key = entry.handle.key;
                    logger.activeKeys.remove(key);
                }
                // Removal happens even when no entry was found. A removed entry's job is cancelled
                // only when its scope provides one.
                SessionEntry removed = (SessionEntry) entries.remove(session);
                if (removed != null) {
                    JobHandle job = removed.scopeProvider.getJob();
                    if (job != null) {
                        JobUtils.cancel(null, job);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TextStyleEntry styleEntry = (TextStyleEntry) obj;
                Preconditions.requireNonNull(styleEntry);
                // Maps the entry's style and compares it with first; on a match the cache entry
                // under its key is removed.
                boolean equals = TextStyleInfoMapper.toTextStyleInfo(styleEntry.style).equals(this.first);
                if (equals) {
                    ((StyleCache) this.second).entries.remove(styleEntry.key);
                }
                // The Boolean result reports whether that removal happened.
                return Boolean.valueOf(equals);
            }
            case 7: {
                String feedbackText = ComposerUtils.asString(obj);
                GuidanceFeedbackHandler handler = (GuidanceFeedbackHandler) this.first;
                GuidanceReactionState reactionState = (GuidanceReactionState) this.second;
                String cardId = reactionState.cardId;
                AIGuidanceReaction reaction = reactionState.reaction;
                boolean fromCta = reactionState.fromCta;
                Preconditions.requireNonNull(cardId);
                Preconditions.requireNonNullValue(reaction);
                BioLinksLoader loader = handler.insights;
                GuidanceLogger guidanceLogger = loader.guidanceLogger;
                if (guidanceLogger != null) {
                    GuidanceSection section = ScreenState.currentGuidance(loader);
                    if (section != null) {
                        Iterator iterator = section.cards.iterator();
                        Object match;
                        // Linear search for the first card whose id matches; match stays null if
                        // none does.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!GuidanceCard.matchesId(cardId, match));
                        GuidanceCard card = (GuidanceCard) match;
                        if (card != null) {
                            GuidanceContext context = section.context;
                            Preconditions.requireNonNull(context);
                            LoggerSession loggerSession = guidanceLogger.session;
                            CardLogInfo info = GuidanceLogger.buildCardInfo(context, card, guidanceLogger);
                            AnalyticsEvent event = AnalyticsEvent.create(loggerSession.userSession);
                            // Fields are added and the event sent only when it is sampled;
                            // interaction_target is set only for reactions that came from a call
                            // to action.
                            if (ObjectHelpers.isSampled(event)) {
                                CardLogInfo.addTo(GuidanceEventType.CARD_FEEDBACK_SUBMITTED, event, info);
                                event.addValue(ReactionMapper.toLogValue(reaction), "reaction");
                                event.addString("feedback_text", feedbackText);
                                if (fromCta) {
                                    event.addValue(InteractionTarget.CTA, "interaction_target");
                                }
                                event.send();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                OptionItem3 option = (OptionItem3) obj;
                Preconditions.requireNonNull(option);
                // The stored callback receives the option before the screen state is updated.
                ObjectHelpers.invokeFunction1(this.first, option);
                BioLinksLoader loader = (BioLinksLoader) this.second;
                MutableStateHolder stateFlow = loader.screenStateFlow;
                Object current;
                ScreenState state;
                FilterState filters;
                SortOption sort;
                DateRange dateRange;
                MetricOption metric;
                ComposeCardHolder cardState;
                boolean showComparison;
                boolean showTrend;
                boolean showBreakdown;
                // Retry until the updated filters are stored atomically
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    state = (ScreenState) value;
                    filters = state.filters;
                    sort = filters.sort;
                    dateRange = filters.dateRange;
                    metric = filters.metric;
                    cardState = filters.cardState;
                    showComparison = filters.showComparison;
                    showTrend = filters.showTrend;
                    showBreakdown = filters.showBreakdown;
                } while (!stateFlow.compareAndSet(current, ScreenState.withFilters(state, FilterState.copyWith(dateRange, option, metric, sort, cardState, filters.comparison, filters.audience, showComparison, showTrend, showBreakdown))));
                // Refresh runs after the new filters are stored, so it sees the chosen option.
                BioLinksLoader.refresh(loader);
                return Unit.INSTANCE;
            }
            case 9: {
                n = (NoResultsState2) obj;
                Preconditions.requireNonNull(n);
                BioLinksLoader viewModel = (BioLinksLoader) this.second;
                InsightsTab tab = n.tab;
                Preconditions.requireNonNull(tab);
                // The competitive tab is marked as opened only when the feature is on, it has not
                // been viewed, and this event targets that tab.
                if (viewModel.competitiveEnabled && !viewModel.competitiveViewed && tab == InsightsTab.COMPETITIVE_INSIGHTS) {
                    viewModel.competitiveTabOpened = true;
                }
                ObjectHelpers.invokeFunction1(this.first, n);
                return Unit.INSTANCE;
            }
            case 10: {
                n = (NoResultsState2) obj;
                Preconditions.requireNonNull(n);
                BioLinksLoader viewModel = (BioLinksLoader) this.second;
                ScreenState state = BioLinksLoader.currentState(viewModel);
                ComposeCardHolder card = state.settings.card;
                if (card instanceof MediaSourceWithList) {
                    Payload payload = (Payload) ((MediaSourceWithList) card).data;
                    // The pending flag needs all of: card data present and unseen, the competitive
                    // tab, competitors loaded, and the loader's own check on the source.
                    if (payload != null && n.tab == InsightsTab.COMPETITIVE_INSIGHTS && !payload.seen
                            && ComposerUtils.isEqualTo(viewModel.competitorsLoaded, true)
                            && BioLinksLoader.shouldShowCompetitors(state.source, payload, viewModel)) {
                        viewModel.competitorsPending = true;
                    }
                }
                ObjectHelpers.invokeFunction1(this.first, n);
                return Unit.INSTANCE;
            }
            case 11: {
                Preconditions.requireNonNull(obj);
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.first;
                NoResultsState state = NoResultsState.INSTANCE;
                String str = ((TimeHolder) this.second).value;
                Integer num = Constants2.OPTION_FIRST;
                // Dispatches a screen action carrying the first option and the string held in
                // second.
                settingsScreenViewModel.dispatch(state, new ScreenAction(null, num, str));
                return CollectionHelpers.callResult(373);
            }
            // Like case 11 but with the second option and code 374.
            default: {
                Preconditions.requireNonNull(obj);
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.first;
                NoResultsState state = NoResultsState.INSTANCE;
                String str = ((TimeHolder) this.second).value;
                Integer num = Constants2.OPTION_SECOND;
                settingsScreenViewModel.dispatch(state, new ScreenAction(null, num, str));
                return CollectionHelpers.callResult(374);
            }
        }
        // Only cases 0 to 4 reach this point with their result code; every other case returns from
        // inside the switch.
        return ComposerHelpers.lambdaResult(resultCode);
    }
}
