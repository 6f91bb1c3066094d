/*
 * Wraps a two-argument call on a receiver object as a function reference, and an integer variant
 * chooses both the reported metadata and the code that invoke runs. The public constructor looks
 * up the owner class, name and signature for the variant and passes them, with arity 2, to
 * FunctionReferenceBase. invoke then casts the receiver and both arguments to the types that
 * variant expects. Cases 0, 3 and 5 to 10 perform side effects and return Unit: swapping a held
 * resource, showing a promotion, logging analytics or toggling a reminder. Case 11 and the default
 * case return the receiver's own result.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.search.serp.data.SerpLiveChatSearchRepository;

import kotlin.Unit;

public final class CallbackAdapter8 extends FunctionReferenceBase implements BiCallback {
    /**
     * Selects both the metadata entry and the invoke branch. Values without their own case share
     * the default branch in each switch.
     */
    public final int variant;

    public CallbackAdapter8(Object obj, int i) {
        // The metadata is computed before the private constructor runs, because the super call
        // must come first and needs three values from a single lookup.
        this(obj, i, metadata(i));
    }

    private CallbackAdapter8(Object obj, int i, Object[] meta) {
        // Arity 2 matches the two-argument invoke. The array is read as owner class, name,
        // signature, and the trailing 0 is passed to the base class unchanged.
        super(2, obj, (Class) meta[0], (String) meta[1], (String) meta[2], 0);
        this.variant = i;
    }

    private static Object[] metadata(int i) {
        Class ownerClass;
        String signature;
        String name;
        // Variants 1, 2 and 4 share the transform entry, and 5 and 6 share one entry. Variant 11
        // and any unlisted value use the search entry in the default branch.
        switch (i) {
            case 0:
                ownerClass = ResourceHoldingController.class;
                signature = "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V";
                name = "onFocusStateChange";
                break;
            case 1:
            case 2:
            case 4:
                ownerClass = CloseThreadsMentionResultTransformer.class;
                signature = "transform(Lkotlinx/collections/immutable/ImmutableList;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                name = "transform";
                break;
            case 3:
                ownerClass = MegaphoneState.class;
                signature = "onQuickPromotionClick(Lcom/dalnera/quickpromotion/intf/QuickPromotion;Lcom/dalnera/quickpromotion/intf/ActionType;)V";
                name = "onQuickPromotionClick";
                break;
            case 5:
            case 6:
                ownerClass = PromotionManager.class;
                signature = "onQuickPromotionClick(Lcom/dalnera/quickpromotion/intf/QuickPromotion;Lcom/dalnera/quickpromotion/intf/ActionType;)V";
                name = "onQuickPromotionClick";
                break;
            case 7:
                ownerClass = ActionLogger.class;
                signature = "logCashtagStockCardRangeTap(Lcom/dalnera/barcelona/feed/cashtag/util/CashtagChartRange;Lcom/dalnera/barcelona/feed/cashtag/util/CashtagChartRange;)V";
                name = "logCashtagStockCardRangeTap";
                break;
            case 8:
                ownerClass = LiveChatCreationCard.class;
                signature = "onRelatedCommunityClick(Lcom/dalnera/barcelona/search/serp/model/RelatedCommunity;I)V";
                name = "onRelatedCommunityClick";
                break;
            case 9:
                ownerClass = LiveChatCreationCard.class;
                signature = "onRelatedCommunityImpression(Lcom/dalnera/barcelona/search/serp/model/RelatedCommunity;I)V";
                name = "onRelatedCommunityImpression";
                break;
            case 10:
                ownerClass = LiveChatCreationCard.class;
                signature = "onGameScoreReminderClick(Lcom/dalnera/barcelona/live/gamescore/model/GameScoreUiState;Z)V";
                name = "onGameScoreReminderClick";
                break;
            default:
                ownerClass = SerpLiveChatSearchRepository.class;
                signature = "searchLiveChats(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                name = "searchLiveChats";
                break;
        }
        // The order here must match the indices read by the private constructor: 0 for the class,
        // 1 for the name and 2 for the signature.
        return new Object[] {ownerClass, name, signature};
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 1, 2 and 4 have no case here, so they reach the default branch, which matches
        // their transform metadata.
        switch (this.variant) {
            case 0: {
                ResultWrapper5 resultWrapper5 = (ResultWrapper5)obj;
                ResultWrapper5 resultWrapper52 = (ResultWrapper5)obj2;
                ResourceHoldingController resourceHoldingController = (ResourceHoldingController)this.receiver;
                // Visibility changes are ignored entirely while the controller is inactive.
                if (resourceHoldingController.isActive) {
                    boolean zIsFullyVisible = resultWrapper52.isFullyVisible();
                    // Only a change in full visibility between the old (first) and new (second)
                    // value does anything. For example, false to true acquires a resource, true to
                    // false releases the lease, and true to true leaves everything as it is.
                    if (zIsFullyVisible != resultWrapper5.isFullyVisible()) {
                        AcquiredResource resourceSourceOpen = null;
                        if (zIsFullyVisible) {
                            // The holder starts empty. If the dispatched action leaves its value
                            // null, no resource is acquired and pendingResult ends up null.
                            ValueHolder4 valueHolder4 = new ValueHolder4(0);
                            Dispatcher7.dispatch(resourceHoldingController, new DispatchedAction(5, resourceHoldingController, valueHolder4));
                            ResourceSource resourceSource = (ResourceSource)valueHolder4.value;
                            if (resourceSource != null) {
                                resourceSourceOpen = resourceSource.acquire();
                            }
                        } else {
                            ResourceLease resourceLease = resourceHoldingController.pendingResult;
                            if (resourceLease != null) {
                                resourceLease.release();
                            }
                        }
                        // This is assigned in both directions: the newly acquired resource when
                        // the view becomes fully visible, or null after a release, so a released
                        // lease is never kept.
                        resourceHoldingController.pendingResult = resourceSourceOpen;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TooltipAnchor anchor = (TooltipAnchor)obj;
                QPView promotionView = (QPView)obj2;
                // Both arguments are checked before the receiver is used.
                Preconditions.requireNonNull(anchor);
                Preconditions.requireNonNullValue(promotionView);
                ((MegaphoneState)this.receiver).onQuickPromotionClick(promotionView, anchor);
                return Unit.INSTANCE;
            }
            case 5: {
                TooltipAnchor anchor = (TooltipAnchor)obj;
                QPView promotionView = (QPView)obj2;
                Preconditions.requireNonNull(anchor);
                Preconditions.requireNonNullValue(promotionView);
                ((PromotionManager)this.receiver).promotionHost.showPromotion(promotionView, anchor, null);
                return Unit.INSTANCE;
            }
            case 6: {
                TooltipAnchor anchor = (TooltipAnchor)obj;
                QPView promotionView = (QPView)obj2;
                Preconditions.requireNonNull(anchor);
                Preconditions.requireNonNullValue(promotionView);
                ((PromotionManager)this.receiver).promotionHost.showPromotion(promotionView, anchor, null);
                return Unit.INSTANCE;
            }
            case 7: {
                CashtagChartRange range = (CashtagChartRange)obj;
                CashtagChartRange previousRange = (CashtagChartRange)obj2;
                Preconditions.requireNonNull(range);
                Preconditions.requireNonNullValue(previousRange);
                ActionLogger actionLogger = (ActionLogger)this.receiver;
                // Logging needs a symbol taken from the current UI state. With no pagination info
                // or a null symbol, the tap is not logged and the call still returns Unit.
                SerpUiState value = (SerpUiState)actionLogger.uiState.getValue();
                CashtagInfo cashtagInfo = value.pagination;
                if (cashtagInfo != null) {
                    String str = cashtagInfo.symbol;
                    if (str != null) {
                        SearchLogger searchLogger = actionLogger.searchLogger;
                        String str2 = actionLogger.serpSessionId;
                        Preconditions.requireNonNull(str2);
                        // The event name is fixed, and 726 is passed unchanged to the event
                        // wrapper.
                        LoggedEvent loggedEvent = searchLogger.analyticsLogger.newEvent("threads_cashtag_serp_stock_card_range_tap");
                        AnalyticsEvent8 analyticsEvent8 = new AnalyticsEvent8(loggedEvent, 726);
                        // Fields are filled and the event is sent only when it is sampled. An
                        // unsampled tap adds nothing to the event.
                        if (analyticsEvent8.event.isSampled()) {
                            analyticsEvent8.assignModuleName(searchLogger.searchSource.getModuleName());
                            analyticsEvent8.putString("serp_session_id", str2);
                            analyticsEvent8.putString("symbol", str);
                            // putValue takes the value first and the key second, the reverse of
                            // putString.
                            analyticsEvent8.putValue(SuggestionReasonMapper.label(range), "range");
                            analyticsEvent8.putValue(SuggestionReasonMapper.label(previousRange), "previous_range");
                            // The chart load state is always recorded as LOADED for this tap.
                            analyticsEvent8.putValue(ChartLoadState.LOADED, "chart_load_state");
                            analyticsEvent8.logEvent();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                HeaderModel2 community = (HeaderModel2)obj;
                // The second argument is the item position. It is converted to int and becomes the
                // index in the secondary-pivot log.
                int iValue = ComposerUtils.toInt(obj2);
                Preconditions.checkIndex(community, 0);
                LiveChatCreationCard liveChatCreationCard = (LiveChatCreationCard)this.receiver;
                ActionLogger actionLogger2 = liveChatCreationCard.actionLogger;
                actionLogger2.searchLogger.logCommunityTrendPivotSecondary(actionLogger2.query, community.title, community.id, iValue);
                ActivityModel activityModel = ActivityModelMapper.toActivityModel(community);
                String str3 = community.id;
                // The trend is recorded only when the community maps to an activity model. The
                // departure cause and the tag tap are logged either way.
                if (activityModel != null) {
                    actionLogger2.trendStore.recordTrend(activityModel, str3);
                }
                actionLogger2.logDepartureCause(IntConstants.TAG_CLICK);
                liveChatCreationCard.tagLogger.logTagTap(str3, "tags", community.title, null, null, null, null, null, EmptyItemList.INSTANCE, false);
                return Unit.INSTANCE;
            }
            case 9: {
                HeaderModel2 community = (HeaderModel2)obj;
                // Here the position comes from findIndex over the second argument and the
                // community, not from a direct int conversion as in case 8.
                int iFindIndex = ChangeTracker2.findIndex(obj2, community);
                ActionLogger actionLogger3 = ((LiveChatCreationCard)this.receiver).actionLogger;
                actionLogger3.searchLogger.logCommunityTrendPivot(actionLogger3.query, community.title, community.id, iFindIndex);
                return Unit.INSTANCE;
            }
            case 10: {
                DualSource gameScore = (DualSource)obj;
                boolean zBoolean = ComposerUtils.toBoolean(obj2);
                Preconditions.requireNonNull(gameScore);
                LiveChatCreationCard liveChatCreationCard2 = (LiveChatCreationCard)this.receiver;
                String str4 = gameScore.name;
                // The reminder toggle needs both the name and the id. If either is null, the click
                // does nothing.
                if (str4 != null) {
                    String str5 = gameScore.id;
                    if (str5 != null) {
                        liveChatCreationCard2.actionLogger.toggleGameScoreReminder(str5, str4, zBoolean);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11:
                // Returns the repository's result directly. The second argument is the
                // continuation for the suspending search named in the metadata.
                return ((SerpLiveChatSearchRepository)this.receiver).searchLiveChats((String)obj, (ContinuationHandle)obj2);
            default:
                // The arguments are swapped: invoke receives the list first, but applyTransform
                // takes the continuation first.
                return ((CloseThreadsMentionResultTransformer)this.receiver).applyTransform((ContinuationHandle)obj2, (ItemList2)obj);
        }
    }
}
