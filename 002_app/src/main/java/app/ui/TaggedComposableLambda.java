/*
 * Packs eight lambda bodies into one three-argument function object. The constructor's tag picks
 * the body, and receiver and session are cast to whatever types that body expects, so a caller
 * must pair each tag with matching objects or a ClassCastException follows. Tags 0 to 5 are
 * composable bodies that take a Composer and a change-flag int, ask shouldExecute whether to draw,
 * and otherwise skip to the group end. Tag 6 and every other tag are plain handlers with no
 * Composer: tag 6 logs a topic impression, and the default records and logs a typeahead selection
 * before opening a link preview.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class TaggedComposableLambda extends LambdaBase implements Function3 {
    /**
     * Values 0 to 6 select their own case; any other value runs the default case.
     */
    public final int tag;
    /**
     * Cast per case to ComposeTypography, StateHolder5, ItemActions, Function0, ItemRef,
     * ModuleInfo or LinkPreviewHandler.
     */
    public final Object receiver;
    /**
     * Cast per case to UserSession, FeedItem3, ItemList2 or TypeaheadScreenViewModel; cases 2 and
     * 5 only pass it on untyped.
     */
    public final Object session;

    @NeverInline
    public TaggedComposableLambda(int i, Object obj, Object obj2) {
        // The arity 3 matches the three parameters of invoke.
        super(3);
        this.tag = i;
        this.receiver = obj;
        this.session = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        int intValue;
        switch (this.tag) {
            case 0:
                String str = (String) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(str, 0);
                int i2 = intValue2;
                // If bits 2 and 4 are both clear, the string's change state is taken from the
                // composer: 4 for changed and 2 for unchanged. Example: flags 0 with a new URL
                // give 4.
                if ((i2 & 6) == 0) {
                    if (composer2.changed(str)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    i2 |= i;
                }
                // Drawing is skipped only when bits 1, 2 and 16 mask to 18. An unchanged string
                // (2) without bit 16 masks to 2, so it still draws.
                if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1601348121);
                    }
                    SimpleImageUrl imageUrl = new SimpleImageUrl(str);
                    // The first argument is the image URL. The value handed to padAllRounded comes
                    // from the session's FeatureConfig, converted to sp and resolved through the
                    // receiver's typography.
                    ImageComposable.render(composer2, SizeModifiers.padAllRounded(Modifier2.Companion, ((ComposeTypography) this.receiver).resolveSize(ColorUtils2.toSp(FeatureConfig.configOf((UserSession) this.session)))), AlignmentChoice.standard, imageUrl);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-2058744214);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(str2, 0);
                int i3 = intValue3;
                if ((i3 & 6) == 0) {
                    if (composer3.changed(str2)) {
                        intValue = 4;
                    } else {
                        intValue = 2;
                    }
                    i3 |= intValue;
                }
                if (composer3.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2022309312);
                    }
                    SimpleImageUrl simpleImageUrl = new SimpleImageUrl(str2);
                    UserSession userSession = (UserSession) this.session;
                    Modifier2 padAllRounded = SizeModifiers.padAllRounded(Modifier2.Companion, ((ComposeTypography) this.receiver).resolveSize(ColorUtils2.toSp(FeatureConfig.configOf(userSession))));
                    // A color from BadgeExperiments wins; a null result falls back to the theme's
                    // content color.
                    ColorValue3 resolveColor = BadgeExperiments.resolveColor(composer3, userSession, ChatDefaultThemeFlag.resolve(composer3));
                    long color;
                    // Each branch wraps its work in a group with a distinct key, and both close it
                    // before the tinted image is drawn, so the draw call sits outside either
                    // group.
                    if (resolveColor == null) {
                        composer3.startReplaceableGroup(437652933);
                        color = ThemeProvider2.colorsOf(composer3).contentColor;
                        ComposerImpl.endReplaceableGroup((ComposerImpl) composer3, false);
                    } else {
                        composer3.startReplaceableGroup(437646578);
                        ComposerImpl.endReplaceableGroup((ComposerImpl) composer3, false);
                        color = resolveColor.value;
                    }
                    TintedImageComposable.render(composer3, padAllRounded, simpleImageUrl, 48, 0, color, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-293999696);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // The first argument is never read. Only bits 1 and 16 are checked, and drawing is
                // skipped when they mask to 16.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1577582966);
                    }
                    StateHolder5 stateHolder = (StateHolder5) this.receiver;
                    // Both flags read the holder's current status: LOADING_MORE sets the loading
                    // flag, and ERROR sets the last flag passed to the row.
                    boolean z2 = ((LoadStateHolder) stateHolder.getValue()).status == LoadStatus3.LOADING_MORE;
                    Object obj5 = this.session;
                    boolean changed = composer4.changed(obj5);
                    Object rememberedValue = composer4.rememberedValue();
                    // The callback is rebuilt only when session changed or the slot is still
                    // empty, so recompositions with the same session reuse one instance.
                    if (changed || rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new ViewModelActionFunction(obj5, 0);
                        composer4.updateRememberedValue(rememberedValue);
                    }
                    LoadMoreRow.render(composer4, SizeModifiers.padTop64(SizeModifiers.scaleLarge), (Function0) rememberedValue, 384, 0, z2, ((LoadStateHolder) stateHolder.getValue()).status == LoadStatus3.ERROR);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(50399137);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                // The first argument is only null-checked.
                Preconditions.checkNotNullParameter(obj, 0);
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1896873643);
                    }
                    FeedItem3 feedItem3 = (FeedItem3) this.session;
                    // Branches are checked in order, so a primary action wins over a status and a
                    // status wins over a menu. With none of the three, an empty group is still
                    // opened, so the shared close below always has a group to end.
                    if (feedItem3.hasPrimaryAction) {
                        composer5.startReplaceableGroup(1121650512);
                        String string = StringResources.getString(composer5, 2131955006);
                        ButtonColors2 create = ButtonColorFactory.create(composer5, 1, 0L);
                        TextStyle textStyle = ThemeProvider2.typographyOf(composer5).bodyStyle;
                        ItemActions actions = (ItemActions) this.receiver;
                        boolean changed = composer5.changed(actions) | composer5.changed(feedItem3);
                        // Each rememberedValue call consumes the next remember slot, so these two
                        // blocks must keep their order across compositions.
                        Object rememberedValue2 = composer5.rememberedValue();
                        if (changed || rememberedValue2 == ComposerEmpty.Empty) {
                            rememberedValue2 = new ToggleStateFactory(2, actions, feedItem3);
                            composer5.updateRememberedValue(rememberedValue2);
                        }
                        Modifier2 clickable = ClickableModifier.clickable(Modifier2.Companion, (Function1) rememberedValue2);
                        boolean changed2 = composer5.changed(actions) | composer5.changed(feedItem3);
                        Object rememberedValue3 = composer5.rememberedValue();
                        if (changed2 || rememberedValue3 == ComposerEmpty.Empty) {
                            rememberedValue3 = new MultiActionFunction4(feedItem3, actions, 1);
                            composer5.updateRememberedValue(rememberedValue3);
                        }
                        ButtonComposable4.render(composer5, clickable, textStyle, create, string, (Function0) rememberedValue3);
                    } else if (feedItem3.hasStatus) {
                        composer5.startReplaceableGroup(1122335643);
                        // Comparing TRUE with isFollowing treats null as not following; for
                        // example, a null isFollowing yields false.
                        FollowState followState = FollowStateFactory.resolveFollowState(feedItem3.followStatus, Boolean.valueOf(true).equals(feedItem3.isFollowing), false);
                        ItemActions actions = (ItemActions) this.receiver;
                        boolean changed = composer5.changed(feedItem3) | composer5.changed(actions);
                        Object rememberedValue2 = composer5.rememberedValue();
                        if (changed || rememberedValue2 == ComposerEmpty.Empty) {
                            rememberedValue2 = new MultiActionFunction4(feedItem3, actions, 2);
                            composer5.updateRememberedValue(rememberedValue2);
                        }
                        ChipRenderer.FollowButtonDefault(composer5, followState, (Function0) rememberedValue2);
                    } else if (feedItem3.hasMenu) {
                        composer5.startReplaceableGroup(1122874082);
                        ItemActions actions = (ItemActions) this.receiver;
                        boolean changed = composer5.changed(feedItem3) | composer5.changed(actions);
                        Object rememberedValue2 = composer5.rememberedValue();
                        if (changed || rememberedValue2 == ComposerEmpty.Empty) {
                            rememberedValue2 = new MultiActionFunction4(feedItem3, actions, 3);
                            composer5.updateRememberedValue(rememberedValue2);
                        }
                        Function0 multiActionFunction4 = (Function0) rememberedValue2;
                        boolean changed3 = composer5.changed(feedItem3) | composer5.changed(actions);
                        Object rememberedValue4 = composer5.rememberedValue();
                        if (changed3 || rememberedValue4 == ComposerEmpty.Empty) {
                            rememberedValue4 = new MultiActionFunction4(feedItem3, actions, 4);
                            composer5.updateRememberedValue(rememberedValue4);
                        }
                        // The two remembered callbacks differ only in their tag, 3 and 4, and are
                        // passed to the sheet in that order.
                        SheetActions.show(composer5, null, multiActionFunction4, (Function0) rememberedValue4, 0, 4);
                    } else {
                        composer5.startReplaceableGroup(1123235852);
                    }
                    ComposerImpl.endReplaceableGroup((ComposerImpl) composer5, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(841041631);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-605904096);
                    }
                    // Here receiver is the sheet's Function0 callback and session is its
                    // ItemList2; the first argument is never read.
                    StarConfirmationSheet.renderSheet(composer6, PaddingModifiers.padSpace(Modifier2.Companion, TdsSpacing.space2), (Function0) this.receiver, (ItemList2) this.session, 48, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-729892874);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(composeScope, 0);
                int i4 = intValue7;
                if ((i4 & 6) == 0) {
                    // The scope's change state fills bits 2 and 4 the same way the string's did in
                    // cases 0 and 1.
                    i4 |= composer7.changed(composeScope) ? 4 : 2;
                }
                if (composer7.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2135508456);
                    }
                    ItemRef itemRef = (ItemRef) this.receiver;
                    ActionHandler actionHandler = itemRef.handler;
                    Object obj7 = this.session;
                    boolean changed4 = composer7.changed(obj7) | composer7.changed(itemRef);
                    Object rememberedValue5 = composer7.rememberedValue();
                    // The Listener7 callback is rebuilt when either the session object or the
                    // ItemRef changes.
                    if (changed4 || rememberedValue5 == ComposerEmpty.Empty) {
                        rememberedValue5 = new Listener7(131, itemRef, obj7);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    // The icon section is aligned to the top start of the given scope.
                    IconSection.render(composer7, composeScope.align(Alignment4.topStart, Modifier2.Companion), actionHandler, (Function0) rememberedValue5, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-585052096);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                TabSource tabSource = (TabSource) obj;
                String str3 = (String) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Preconditions.requireNonNull(tabSource);
                Preconditions.requireNonNullValue(str3);
                TypeaheadScreenViewModel typeaheadScreenViewModel = (TypeaheadScreenViewModel) this.session;
                ModuleInfo moduleInfo = (ModuleInfo) this.receiver;
                Preconditions.requireNonNull(moduleInfo);
                CommunityAction communityAction;
                // Maps TabSource ordinals 0 to 4 onto community actions. Any other ordinal throws
                // ErrorThrower, so a new TabSource constant needs its own case here.
                switch (tabSource.ordinal()) {
                    case 0:
                        communityAction = CommunityAction.RECENT_TOPIC;
                        break;
                    case 1:
                        communityAction = CommunityAction.FOR_YOU_TOPIC;
                        break;
                    case 2:
                        communityAction = CommunityAction.POPULAR_TOPIC;
                        break;
                    case 3:
                        communityAction = CommunityAction.COMMUNITY_TOPIC;
                        break;
                    case 4:
                        communityAction = CommunityAction.COMMUNITY_TREND_PIVOT;
                        break;
                    default:
                        throw new ErrorThrower(0);
                }
                // The second argument goes through as a string and the third as an int, along with
                // the view model's user session.
                CommunityTracker.logImpression(communityAction, moduleInfo, typeaheadScreenViewModel.userSession, "0", str3, intValue8);
                return Unit.INSTANCE;
            default:
                TypeaheadItem typeaheadItem = (TypeaheadItem) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter(obj, 0);
                Preconditions.requireNonNullValue(typeaheadItem);
                TypeaheadScreenViewModel typeaheadScreenViewModel2 = (TypeaheadScreenViewModel) this.session;
                // Recording the item and switching to the serp screen happen for every selection,
                // before the ECHO check.
                TypeaheadScreenViewModel.recordItem(typeaheadItem, typeaheadScreenViewModel2, intValue9);
                TypeaheadScreenViewModel.setScreen(typeaheadScreenViewModel2, "serp");
                SerpType serpType = typeaheadItem.serpType;
                // ECHO results skip selection logging, trend tracking and activity tracking, but
                // still open the link preview below.
                if (serpType != SerpType.ECHO) {
                    ActivityModel activityModel = typeaheadItem.activity;
                    String str4 = typeaheadItem.query;
                    Integer num = IntConstants.defaultValue;
                    String str5 = typeaheadScreenViewModel2.searchState.queryText;
                    String str6 = typeaheadItem.label;
                    // The label falls back to fallbackLabel for logging only; the link preview
                    // below gets the raw label, which may be null.
                    if (str6 == null) {
                        str6 = typeaheadItem.fallbackLabel;
                    }
                    String str7 = typeaheadItem.fallbackLabel;
                    Long activityId = activityModel != null ? Long.valueOf(activityModel.id) : null;
                    Number rank = typeaheadItem.rank;
                    // rank is narrowed through intValue before widening to Long, so a fractional
                    // rank such as 3.7 is logged as 3.
                    Long rankValue = rank != null ? Long.valueOf(rank.intValue()) : null;
                    SelectionAnalytics analytics = new SelectionAnalytics();
                    analytics.label = str7;
                    analytics.activityId = activityId;
                    analytics.rank = rankValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    TypeaheadScreenViewModel.logSelection(typeaheadScreenViewModel2, typeaheadScreenViewModel2.adClickContext, serpType, analytics, num, str4, str5, str6, intValue9);
                    if (typeaheadItem.tabType == TabType.TREND) {
                        UserSession userSession = typeaheadScreenViewModel2.userSession;
                        Preconditions.checkNotNullParameter(userSession, 0);
                        // Trend tracking needs both a TREND tab and a true answer from the
                        // session's config gate.
                        if (((MobileConfigUnsafeContext) ExperimentGate3.get(userSession, false)).As7(36328044570435369L)) {
                            TrendTracker trendTracker = typeaheadScreenViewModel2.trendTracker;
                            trendTracker.trackTrend(str7, intValue9, typeaheadItem.trendFlag);
                        }
                    }
                    // Only items with an activity are tracked in the user's community repository,
                    // together with fallbackLabel.
                    if (activityModel != null) {
                        CommunityRepository.forUser(typeaheadScreenViewModel2.userSession).trackActivity(activityModel, str7);
                    }
                }
                LinkPreviewHandler linkPreviewHandler = (LinkPreviewHandler) this.receiver;
                String str8 = typeaheadItem.label;
                TabType tabType = typeaheadItem.tabType;
                ActivityModel activityModel2 = typeaheadItem.activity;
                // The false argument is fixed, and the link URL is null when the item has no
                // activity.
                linkPreviewHandler.invoke(obj, str8, tabType, false, activityModel2 != null ? activityModel2.linkUrl : null, TypeaheadSuggestion.from(typeaheadItem));
                return Unit.INSTANCE;
        }
    }
}
