/*
 * Implements one two-argument callback whose behaviour is picked by the integer kind fixed at
 * construction. The three Object fields hold captured values, and each branch casts them to what
 * it needs. invoke switches on kind across nineteen branches: cases 0 through 17 plus a default.
 * They cover click logging and navigation, Compose rendering, lazy creation of a service handle,
 * sheet visibility, ad call-to-action controllers, styling and touch handling, failure logging,
 * image loading and action dispatch. Most branches return Unit.INSTANCE. Cases 8, 11 and 13 return
 * a computed value, and case 5 can throw.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.distribgw.client.DGWClient;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mdcore.MDCoreDGWServiceFactory;
import com.facebook.msys.mci.AuthData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.igds.components.segmentedpills.IgdsSegmentedPillsKt;
import com.dalnera.igds.components.facepile.IgdsFacepile;
import com.dalnera.music.search.tabloader.MusicBrowserTab;
import com.dalnera.settings2.core.model.FbtModel;
import com.lorvorio.deliverykit.mdcore.dgw.servicehandle.MDCoreDGWServiceHandleImplMCFBridgejniDispatcher;

import instagram.features.stories.ui.views.common.CircularImageViewWithUserUrlInvalidator;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The fields have no fixed meaning. A value of the wrong type for the chosen kind is not caught at
 * construction; it fails with ClassCastException only when invoke reaches the cast.
 */
public final class SwitchedAction extends LambdaBase implements BinaryFunction {

    /**
     * Selects the invoke branch. Any value outside 0 to 17, including a negative one, runs the
     * default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;
    public final Object source;

    /**
     * The parameter order (source before payload and owner) differs from the field order, so
     * callers must put each value in the slot the target branch reads.
     */
    public SwitchedAction(int kind, Object source, Object payload, Object owner) {
        super(2);
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.source = source;
    }

    /**
     * Both switch arms store the same values: position in owner, media source in source and
     * payload type in payload. Cases 13 and 14 therefore find the same layout whatever kind is
     * passed here.
     */
    public SwitchedAction(CtaPosition position, MediaSource15 mediaSource, PayloadType payloadType, int kind) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 13:
                this.source = mediaSource;
                this.payload = payloadType;
                this.owner = position;
                return;
            default:
                this.owner = position;
                this.source = mediaSource;
                this.payload = payloadType;
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Card tap: object is the tapped item and object2 its position. The branch logs a
                // sampled click event, may start keyword logging and show the container, then
                // always opens the topic.
                ItemBuilder vhVar = (ItemBuilder) object;
                int intValue = ComposerUtils.toInt(object2);
                Checks.checkParameter(vhVar, 0);
                ((ActivityHolder) this.payload).setFlag(6);
                TrendTickerController controller = (TrendTickerController) ((TickerImpressionTracker) this.source);
                ThreadPageState state = TrendTickerController.getState(controller);
                // z is true only when the page state is refreshing and the card has a topic. It
                // chooses the destination surface logged below, whether keyword logging starts,
                // and is passed on to openTopic.
                boolean z = false;
                if (state.isRefreshing && vhVar.summary.topic != null) {
                    z = true;
                }
                TrendTickerModel model = controller.model;
                ModuleSession moduleSession = controller.moduleSession;
                boolean highlighted = vhVar.isHighlighted(state.selection);
                Integer num = state.pageIndex;
                // The event fields are filled only when the event is sampled, so unsampled taps
                // skip all of the parsing below but still navigate.
                AnalyticsEventBuilder02 event = BundleUtils2.newEvent(AnalyticsFactory2.create(moduleSession, model.kind).getEventOrNull(StringLookup.get(978)), 677);
                AnalyticsEvent5 sampledEvent = event.source;
                if (sampledEvent.isSampled()) {
                    sampledEvent.putInt("position", intValue);
                    event.setModule(moduleSession.getModuleName());
                    CardModel2 summary = vhVar.summary;
                    event.setStringTopic("topic", summary.name);
                    TopicData topic = summary.topic;
                    String summaryFbid;
                    Long fbid;
                    // The assignment inside the condition runs only for a non-null topic. A
                    // missing topic or fbid logs a null summary id instead of failing. The parse
                    // is base 10, so "123" becomes 123L.
                    if (topic != null && (summaryFbid = topic.summaryFbid) != null) {
                        fbid = NumberParser.parseLong(summaryFbid, 10);
                    } else {
                        fbid = null;
                    }
                    event.setLongField("summary_ent_fbid", fbid);
                    String navChain = MiscUtils.currentNavChain();
                    // A missing nav chain is logged as an empty string, not null.
                    event.setNavChain(navChain == null ? "" : navChain);
                    String adId = vhVar.adId;
                    // The ad id is parsed the same base-10 way, and a null ad id is passed as
                    // null.
                    TrendEventFields.fill(event, vhVar, num, adId != null ? NumberParser.parseLong(adId, 10) : null, highlighted);
                    event.setSurfaceType(z ? SurfaceType.TREND_INSPECTOR : SurfaceType.SERP, "destination");
                    event.logEvent();
                }
                // For z taps the keyword logger starts and the container is shown. Otherwise the
                // container is shown only when the experiment gate is on, and it is left alone
                // when the gate is off.
                if (z) {
                    String pageName = PageIndexNames.of(num);
                    TopicData topic = vhVar.summary.topic;
                    String fbid = topic != null ? topic.summaryFbid : null;
                    ClipSettings2 settings = AnalyticsLoggerProvider.get();
                    KeywordLogger keywordLogger = new KeywordLogger(settings, pageName, fbid, "tap", intValue, false);
                    // getAndSet swaps the new logger in as the single pending one. The logger it
                    // displaced is cancelled with reason "replaced" so it does not keep running
                    // alongside the new one.
                    KeywordLogger previous = (KeywordLogger) KeywordLogger.pending.getAndSet(keywordLogger);
                    if (previous != null) {
                        previous.cancel("replaced");
                    }
                    ContextUtils.setVisibleFlag(controller.container, true);
                } else if (ComposerUtils.isExperimentEnabled(controller.config.config, 36331136947089053L)) {
                    ContextUtils.setVisibleFlag(controller.container, true);
                }
                CardModel2 card = vhVar.summary;
                Checks.checkParameter(card, 0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Navigation runs for every tap after logging. The topic title and summary id are
                // passed as null when the card has no topic.
                TopicNavigator navigator = (TopicNavigator) this.owner;
                String name = card.name;
                String entryPoint = ConstantsTable.get(247);
                TopicData cardTopic = card.topic;
                navigator.openTopic(card, null, null, "", name, entryPoint, cardTopic != null ? cardTopic.title : null, null,
                        cardTopic != null ? cardTopic.summaryFbid : null, null, z, true);
                return Unit.INSTANCE;
            }
            case 1: {
                // Tab switch: the index comes from the second argument, the owner must be present,
                // and the tracker is told the view model's user selected that index.
                int index = ArgUtils.secondAsInt(object, object2);
                ComposerUtils.requireArg(this.owner);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.payload;
                profileViewModel.tabTracker.onTabSelected(profileViewModel.user, null, index);
                BundleUtils2.compareObjects(this.source, object2);
                return Unit.INSTANCE;
            }
            case 2: {
                TabItem2 tabItem2 = (TabItem2) object;
                int position = ComposerUtils.toInt(object2);
                Checks.checkParameter(tabItem2, 0);
                ResultHolder resultHolder = tabItem2.resultHolder;
                // Related-community click: when the tapped item has no result holder nothing
                // happens and Unit is still returned. Otherwise the event is logged if enabled,
                // and then the continuation reset and message send always follow.
                if (resultHolder != null) {
                    TopicCommunityViewModel topicCommunityViewModel = (TopicCommunityViewModel) this.payload;
                    SearchAnalytics searchAnalytics = topicCommunityViewModel.analytics;
                    String resultId = resultHolder.id;
                    String summaryFbidRaw = tabItem2.summaryFbidRaw;
                    String topicTitle = tabItem2.topicTitle;
                    String query = topicCommunityViewModel.query;
                    // The view model's query must already be set. A null query fails here, before
                    // any logging or message.
                    Checks.checkNotNull(query);
                    AnalyticsEventBuilder02 event = BundleUtils2.newEvent(searchAnalytics.source.getEventOrNull("threads_search_null_state_related_community_click"), 903);
                    if (BundleUtils2.isEnabledEvent(event)) {
                        AnalyticsSessionHelper.logModuleName(event, searchAnalytics.module);
                        event.setQueryText(query);
                        event.setStringTopic("topic", topicTitle);
                        event.setLongField("summary_ent_fbid", ResultFactory.parseLongFromString(summaryFbidRaw));
                        Long resultLong = NumberParser.parseLongOrNull(resultId);
                        event.setLongField(StringLookup.get(85), resultLong);
                        // The position is boxed to a Long because it is written through the
                        // long-field setter.
                        event.setLongField("position", BundleUtils2.boxLong(position));
                        event.logEvent();
                    }
                    ((SearchResultsState) this.source).setContinuation(IntConstants.DEFAULT);
                    ((MessageSender) this.owner).sendMessage(resultHolder.sendId, ConstantsTable.get(227), resultId, null, null, null, null, "TRENDS",
                            ListFactory4.create((summaryFbidRaw == null || StringUtils3.isBlank(summaryFbidRaw)) ? null : summaryFbidRaw), false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) object;
                int changed = ComposerUtils.toInt(object2);
                // Standard Compose pattern: the row is emitted only when shouldRecompose reports
                // true for the changed bits. Otherwise skipCurrentGroup keeps the previous output.
                // The tracing start and end calls run only while tracing is active.
                if (ComposerUtils.shouldRecompose(composer, changed, ChangeTracker.getChanged(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1593083431);
                    }
                    FbtModel fbtModel = ((FbtTextHolder) this.source).model;
                    // With no fbt model the row gets null text. Otherwise the model is resolved to
                    // a string using the Context held in owner.
                    SettingsTextRow.render(composer, null, fbtModel != null ? FbtResolver.getText((Context) this.owner, fbtModel).toString() : null, (ItemList2) this.payload, 64, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1018675854);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) object;
                String text = (String) object2;
                Checks.checkParameter(text, 1);
                // Facepile dialog: object is the list of image URIs or null, and object2 is the
                // names text. Either a null list or empty text clears the owner's enabled flag.
                if (list != null) {
                    ((IgdsFacepile) ((View) this.payload).requireViewById(R.id.social_proof_facepile)).setImageUris(list, "barcelona_ig_social_proof_dialog_fragment");
                } else {
                    ((SessionFlag) this.owner).enabled = false;
                }
                int length = text.length();
                // Non-empty text is assumed to end with the two-character separator. For the
                // 6-character "x, y, " the substring is "x, y".
                if (length > 0) {
                    // drop the two-character separator at the end
                    String substring = text.substring(0, length - 2);
                    SpannableStringBuilder builder = BundleUtils2.newSpannableBuilder(AnalyticsSessionHelper.formatString(((Context) this.source).getResources(), substring, 2131955325));
                    // The style span runs from offset 0 to the length of the trimmed names inside
                    // the formatted text, and the result is copied into an immutable
                    // SpannableString before display.
                    builder.setSpan(new StyleSpan(1), 0, substring.length(), 17);
                    ContextUtils.findTextView((View) this.payload, R.id.social_proof_underlay_text).setText(new SpannableString(builder));
                } else {
                    ((SessionFlag) this.owner).enabled = false;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Commerce page: checks the int argument, sets the mode and reads the session.
                // Media must be initialized by now; if it is null, this throws instead of
                // returning.
                MiscUtils.checkIntArg(object2);
                AnalyticsEvent8.setMode(596);
                CommercePageFragment commercePageFragment = (CommercePageFragment) this.payload;
                commercePageFragment.getUserSession5();
                if (commercePageFragment.media == null) {
                    Checks.throwUninitialized("media");
                    throw ExceptionFactory2.createAndThrow();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) object;
                int changed = ComposerUtils.toInt(object2);
                // Same skip-or-render pattern as case 3. The payload is unboxed into the toggle's
                // boolean state.
                if (ComposerUtils.shouldRecompose(composer, changed, ChangeTracker.getChanged(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1402473385);
                    }
                    ItemList2 itemList = (ItemList2) this.source;
                    boolean booleanValue = Unboxing.toBoolean(this.payload);
                    Object target = this.owner;
                    boolean targetChanged = composer.changed(target);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback lambda is rebuilt only when the owner changed since the last
                    // composition or nothing has been remembered yet. Other recompositions reuse
                    // the same instance, so ToggleRow does not receive a new function each time.
                    if (targetChanged || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new DispatchLambda14(target, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ToggleRow.render(composer, (Function1) rememberedValue, itemList, 0, booleanValue);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-872988451);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Service-handle request: object is optional auth data and falls back to the
                // payload session's auth. The callback in source receives the handle, or null when
                // the loader is closed or creation fails.
                AuthData authData = (AuthData) object;
                Function1 function1 = (Function1) this.source;
                ThreadLoader loader = (ThreadLoader) this.owner;
                if (authData == null) {
                    authData = AuthDataProvider.get((UserSession) this.payload);
                }
                Checks.checkParameter(authData, 0);
                ServiceHandle serviceHandle = loader.handle;
                // Double-checked locking. A fast unlocked read returns an existing handle, and a
                // second read under the loader's monitor stops two racing callers from both
                // creating one. The closed flag is checked at both levels.
                if (serviceHandle == null) {
                    if (loader.closed) {
                        serviceHandle = null;
                    } else {
                        UserSession session = loader.session;
                        // The client is looked up before the lock is taken, so that lookup does
                        // not hold the loader's monitor.
                        DGWClient client = DgwClientProvider.get(session).client;
                        synchronized (loader) {
                            serviceHandle = loader.handle;
                            if (serviceHandle == null) {
                                if (loader.closed) {
                                    serviceHandle = null;
                                } else {
                                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = loader.executor;
                                    // The executor is created once and kept on the loader, so a
                                    // retry after a failed create reuses it. It has one thread,
                                    // silently discards rejected tasks, and still runs
                                    // already-queued delayed tasks after shutdown.
                                    if (scheduledThreadPoolExecutor == null) {
                                        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, DgwThreadFactory.INSTANCE);
                                        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
                                        scheduledThreadPoolExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(true);
                                        loader.executor = scheduledThreadPoolExecutor;
                                    }
                                    serviceHandle = MDCoreDGWServiceFactory.create(client, scheduledThreadPoolExecutor, authData,
                                            DgwConfig.from(DgwSettings.get(session)),
                                            ExperimentHelper2.get(session) && ComposerUtils.isExperimentEnabled(ExperimentGate3.forSession(session, false), 36318088846714718L),
                                            ExperimentHelper2.get(session) && ComposerUtils.isExperimentEnabled(ExperimentGate3.forSession(session, false), 36318088846780255L));
                                    // A null handle is not stored, so the field stays null and the
                                    // next call tries again. This call's callback gets null.
                                    if (serviceHandle == null) {
                                        Logger7.warn("IgMDCoreDGWServiceHandleHolder", "failed to create MDCoreDGWService, will retry on next access");
                                    } else {
                                        boolean trackForeground = false;
                                        // When the experiment gate is on, the lifecycle listener
                                        // is registered and the native handle is told whether the
                                        // app is in the foreground before the handle is published.
                                        if (ExperimentHelper2.get(session) && ComposerUtils.isExperimentEnabled(ExperimentGate3.forSession(session, false), 36318088847173476L)) {
                                            trackForeground = true;
                                            LifecycleCallbackList.register(loader.listener, false);
                                            MDCoreDGWServiceHandleImplMCFBridgejniDispatcher.MDCoreDGWServiceHandleSetAppForegroundedNative(serviceHandle, !LifecycleCallbackList.isInBackground());
                                        }
                                        // The handle is published only after setup, still under
                                        // the lock. The ready callback is posted to the main
                                        // handler afterwards.
                                        loader.handle = serviceHandle;
                                        if (trackForeground) {
                                            LifecycleCallbackList.mainHandler.post(new ReadyCallback(loader));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs outside the lock for every outcome, including a null handle.
                function1.invoke(serviceHandle);
                return Unit.INSTANCE;
            }
            case 8:
                // Returns the equality result itself instead of Unit.
                return ComposerUtils.areEqual(object, object2);
            case 9: {
                UiComposer composer = (UiComposer) object;
                int changed = ComposerUtils.toInt(object2);
                // Renders the music browser tabs as segmented pills. The chosen tab's title is
                // resolved against the fragment's view, and the tab-select lambda is rebuilt only
                // when the fragment instance changes.
                if (ComposerUtils.shouldRecompose(composer, changed, ChangeTracker.getChanged(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(674353031);
                    }
                    Fragment fragment = (Fragment) this.payload;
                    MusicBrowserTab musicBrowserTab = (MusicBrowserTab) this.owner;
                    String title = ContextUtils.getTitle(ContextUtils.getView(fragment), musicBrowserTab.title);
                    TabPillModel tabPillModel = new TabPillModel(musicBrowserTab, title, true, true);
                    Modifier2 modifier = ModifierPadding.apply(Modifier2.Companion, 0.0f, 8.0f, 0.0f, 12.0f);
                    ItemList2 itemList = (ItemList2) this.source;
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (fragmentChanged || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new TabSelectLambda(fragment, 33);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IgdsSegmentedPillsKt.IgdsSegmentedPills(null, composer, modifier, tabPillModel, (Function1) rememberedValue, null, itemList, 0, 48);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-137394101);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean booleanValue2 = ComposerUtils.toBoolean(object);
                boolean booleanValue3 = ComposerUtils.toBoolean(object2);
                SheetFragment sheetFragment = (SheetFragment) this.payload;
                View view = sheetFragment.mView;
                Object expectedView = this.owner;
                // Sheet visibility: object means show and object2 means defer. The branch acts
                // only when the fragment still holds the captured view and is added, so calls
                // arriving after the view changed or the fragment was removed do nothing. The
                // three pending flags are cleared before acting.
                if (view == expectedView && sheetFragment.isAdded()) {
                    sheetFragment.pendingShow = false;
                    sheetFragment.pendingHide = false;
                    sheetFragment.pendingDismiss = false;
                    if (booleanValue2) {
                        // Show with defer posts a new action, with the same source and view, to
                        // run when the sheet is ready. Show without defer shows immediately. Hide
                        // also refreshes the action bar when the fragment has one.
                        if (booleanValue3) {
                            SheetFragment.postWhenReady(sheetFragment, new SessionAction(16, this.source, sheetFragment, expectedView));
                        } else {
                            SheetFragment.showSheet(sheetFragment);
                        }
                    } else {
                        SheetFragment.hideSheet(sheetFragment);
                        ActionBarBuilder actionBarBuilder = ActionBarBuilder.fromFragment(sheetFragment);
                        if (actionBarBuilder != null) {
                            actionBarBuilder.refresh();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                NamedFlag2 namedFlag = (NamedFlag2) object;
                String reason = ListFactory3.castToStringChecked(object2, namedFlag);
                AccountInfo accountInfo = (AccountInfo) this.payload;
                Object actionType = this.source;
                Object reasonKind = this.owner;
                // Ad hide-reason predicate. It is true only when the action is the hide-ad button,
                // the reason is non-empty, the reason kind is the default, the flag name is one of
                // the three listed, and the account's experiment is on. Short-circuiting means the
                // experiment is read only when every other check passes.
                Checks.requireNonNullValue(actionType);
                return Boolean.valueOf(actionType == AdActionType.HIDE_AD_BUTTON && reason.length() != 0 && reasonKind == AdReasonKind.DEFAULT && (("ig_ad_its_irrelevant".equals(namedFlag.name) || "ig_ad_i_see_it_too_often".equals(namedFlag.name) || "ig_ad_already_purchased".equals(namedFlag.name))) && ComposerUtils.isExperimentEnabled(ExperimentGate3.forAccount(accountInfo), 36331480544276385L));
            }
            case 12: {
                Checks.requireNonNull(object);
                Checks.requireNonNullValue(object2);
                ((MediaItem12) this.source).getTree(1909763556, "itas-android");
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) object;
                boolean enabled = ArgUtils.secondAsBoolean(object2, context);
                MediaSource15 mediaSource15 = (MediaSource15) this.source;
                ThreadSummary threadSummary = ThreadSummaryFactory.get(mediaSource15);
                // Returns a controller instead of Unit. The thread controller is chosen when the
                // flag is on and the media source has a thread summary; otherwise the default
                // controller is used. Both are built on a CTA context from the same context,
                // position, session and media.
                if (enabled && threadSummary != null) {
                    PayloadType payloadType = (PayloadType) this.payload;
                    UserSession session2 = payloadType.userSession;
                    MediaItem12 media = mediaSource15.getMedia();
                    String mediaId = media.info.id;
                    ActionHolder2 actionHolder2 = payloadType.actionHolder;
                    CtaPosition ctaPosition = (CtaPosition) this.owner;
                    AdCtaContext ctaContext = new AdCtaContext(context, ctaPosition, session2, media);
                    return new ThreadCtaController(ctaContext, session2, actionHolder2, threadSummary, mediaId);
                }
                MediaItem12 media2 = mediaSource15.getMedia();
                PayloadType payloadType2 = (PayloadType) this.payload;
                UserSession session3 = payloadType2.userSession;
                ActionHolder2 actionHolder22 = payloadType2.actionHolder;
                CtaPosition ctaPosition2 = (CtaPosition) this.owner;
                AdCtaContext ctaContext2 = new AdCtaContext(context, ctaPosition2, session3, media2);
                return new DefaultCtaController(ctaContext2, session3, media2, actionHolder22);
            }
            case 14: {
                Context context2 = (Context) object;
                CtaViewHolder holder = (CtaViewHolder) object2;
                // compact is kept as 0 or 1 so it can be compared with the int form of the node
                // flag below and passed as the title's maximum line count.
                int compact = ComposerUtils.isCompact(context2, holder) ? 1 : 0;
                AnalyticsEvent8.setMode(562);
                int position = ((CtaPosition) this.owner).index;
                MediaSource15 mediaSource = (MediaSource15) this.source;
                UserSession session4 = ((PayloadType) this.payload).userSession;
                Checks.checkNotNull(session4);
                MediaItem12 media = mediaSource.getMedia();
                Checks.checkParameter(media, 0);
                int backgroundColor;
                // The labelled block resolves the background colour. Flagged media gets the brand
                // pink. Otherwise the messaging-call branch may set a fixed colour and break out.
                // If not, the dominant colour for the position is used. As a last resort, a
                // resource colour is chosen by two experiment gates.
                resolveColor: {
                    if (ActionBarUtils.isFlagged(media.getTree(1712844344, "itas-android"), new FieldPredicate(193), -782078714)) {
                        backgroundColor = ColorResolver4.getBrandPink(context2, R.attr.igds_color_brand_ig_pink, R.color.igds_creation_tools_pink);
                    } else {
                        EnumSet surfaces = CtaColors.SUPPORTED_SURFACES;
                        Checks.requireNonNull(media);
                        GraphQLData data = media.getTree(1508958756, "itas-android");
                        FieldSchema schema = FieldSchema.DEFAULT;
                        FieldKey key = BundleUtils2.fieldKey("itas-android", schema, 1508958756);
                        CtaTree tree = new CtaTree(key, data);
                        FieldReader2 node = tree.node;
                        if (AnalyticsSessionHelper.hasField(node, 270)) {
                            FieldReader2 whatsAppNode = ContextUtils.childNode(node, -426433206);
                            FieldKey whatsAppKey = BundleUtils2.fieldKey("itas-android", schema, 957391477);
                            WhatsAppCtaTree whatsAppTree = new WhatsAppCtaTree(whatsAppKey, whatsAppNode);
                            ContentItem info = whatsAppTree.info();
                            String adId;
                            if (info != null) {
                                adId = info.reader.getStringObject(92655287);
                            } else {
                                adId = null;
                            }
                            Boolean no = false;
                            AnalyticsEvent5 callEvent = AnalyticsFactory2.create(null, session4).getEventOrNull(StringLookup.get(837));
                            CallAdsEvent eventName;
                            if ("cta_click".equals(null)) {
                                eventName = CallAdsEvent.CALL_ADS_WITH_WHATSAPP_CALLING_CLICKED;
                            } else {
                                eventName = CallAdsEvent.CALL_ADS_WITH_WHATSAPP_CALLING_SEEN;
                            }
                            // The messaging-call branch runs only when the node's flag, as 0 or 1,
                            // equals compact and the experiment gate is on.
                            if ((ActionBarUtils.isFlagged(whatsAppTree.node, new BooleanFieldReader(22), 1981159628) ? 1 : 0) == compact
                                    && ComposerUtils.isExperimentEnabled(ExperimentGate3.forSession(session4, false), 36323066703266810L)) {
                                WhatsAppUtils whatsApp = WhatsAppUtils.INSTANCE;
                                boolean installed = WhatsAppUtils.isInstalled(ContextUtils.appContext(AccountInfo.of(session4)));
                                boolean sampled = callEvent.isSampled();
                                // When the app is installed, the fixed colour wins and the break
                                // skips the dominant-colour lookup. When it is not installed, at
                                // most an event is logged and control falls through to the lookup.
                                if (installed) {
                                    // Events are logged only when the event is sampled and compact
                                    // is 0.
                                    if (sampled) {
                                        Boolean isCompact = compact != 0;
                                        if (isCompact.equals(no)) {
                                            callEvent.putEnum(eventName, "event_name");
                                            callEvent.putString("ad_id", adId);
                                            callEvent.putString("entry_point", null);
                                            callEvent.putBoolean("did_pstn_fallback", no);
                                            callEvent.putBoolean("is_cawc_enabled", isCompact);
                                            callEvent.putBoolean("is_whatsapp_installed", isCompact);
                                            callEvent.logEvent();
                                        }
                                    }
                                    backgroundColor = CollectionUtils.toColor(ColorParser.parse("#008069"), 0);
                                    break resolveColor;
                                }
                                if (sampled) {
                                    Boolean isCompact = compact != 0;
                                    if (isCompact.equals(no)) {
                                        callEvent.putEnum(eventName, "event_name");
                                        callEvent.putString("ad_id", adId);
                                        callEvent.putString("entry_point", null);
                                        callEvent.putBoolean("did_pstn_fallback", isCompact);
                                        callEvent.putBoolean("is_cawc_enabled", isCompact);
                                        callEvent.putBoolean("is_whatsapp_installed", no);
                                        callEvent.logEvent();
                                    }
                                }
                            }
                        }
                        // A null result means no dominant colour was found for this position, so a
                        // resource colour is used instead.
                        Number number = CtaColors.dominantColor(mediaSource, tree, position);
                        if (number != null) {
                            backgroundColor = number.intValue();
                        } else {
                            int colorRes;
                            // Indigo is used only when both gates are on. With the outer gate on
                            // and the inner gate off, the result is the default dominant colour,
                            // the same as with the outer gate off.
                            if (ComposerUtils.isExperimentEnabled(ExperimentGate3.forSession(session4, false), 36318260635052071L)) {
                                boolean useIndigo = ComposerUtils.isExperimentEnabled(ExperimentGate3.forSession(session4, false), 36318260635248681L);
                                colorRes = R.color.igds_prism_indigo_05;
                                if (!useIndigo) {
                                    colorRes = R.color.default_cta_dominant_color;
                                }
                            } else {
                                colorRes = R.color.default_cta_dominant_color;
                            }
                            backgroundColor = context2.getColor(colorRes);
                        }
                    }
                }
                // Once the background is known, the title, icon and button use the dominant text
                // colour and the subtitle uses the secondary-on-media colour. The container and
                // accent are tinted with the background.
                int textColor = context2.getColor(ColorResolver4.getDominant(context2));
                int secondaryColor = ThemeColors.resolve(context2, R.attr.igds_color_secondary_text_on_media);
                ViewStyler.setTint(holder.container, backgroundColor, 1943916194);
                holder.title.setTextColor(textColor);
                holder.subtitle.setTextColor(secondaryColor);
                holder.icon.setColorFilter(textColor);
                TextView button = holder.button;
                button.setTextColor(textColor);
                ViewStyler.setTint(holder.accent, backgroundColor, -121457333);
                // The button gets small horizontal padding, 7 dp vertical padding, and a rounded
                // background filled with the background colour and stroked in the text colour.
                int horizontal = (int) Dimens.smallPadding(context2);
                int vertical = (int) Dimens.dp(context2, 7);
                button.setPadding(horizontal, vertical, horizontal, vertical);
                GradientDrawable drawable = Drawables.newGradient();
                drawable.setStroke(context2.getResources()
                        .getDimensionPixelSize(R.dimen.countdown_sticker_variant_digit_drop_shadow_height), textColor);
                drawable.setColor(ColorStateList.valueOf(backgroundColor));
                drawable.setCornerRadius(context2.getResources()
                        .getDimension(R.dimen.abc_button_padding_horizontal_material));
                ViewStyler.setBackground(drawable, button, 1608162073);
                ExperimentConfig experimentConfig = ExperimentGate3.forSession(session4, false);
                boolean ellipsize = BundleUtils2.isEnabled(ExperimentSource.DEFAULT, experimentConfig, 36318260635445291L);
                TextView title = holder.title;
                // With the ellipsize gate on, the title is truncated at the end and the layout is
                // adjusted against the button when it is visible (mode 23), or against the icon
                // otherwise (mode 24). With the gate off, ellipsizing is cleared.
                if (ellipsize) {
                    title.setEllipsize(TextUtils.TruncateAt.END);
                    title.setMaxLines(compact);
                    View anchor = holder.button;
                    int mode;
                    if (anchor.getVisibility() == 0) {
                        mode = 23;
                    } else {
                        anchor = holder.icon;
                        mode = 24;
                    }
                    CtaLayout.adjust(anchor, holder, mode);
                    return Unit.INSTANCE;
                }
                title.setEllipsize(null);
                return Unit.INSTANCE;
            }
            case 15: {
                View view2 = (View) object;
                MotionEvent motionEvent = (MotionEvent) object2;
                Checks.checkParameter(motionEvent, 1);
                // CTA touch: object is the touched view and object2 the motion event. The node is
                // read from the content item returned by the source function.
                FieldReader2 nodeAt = ((ContentItem) CollectionUtils.getFunction0Value(this.source)).reader.getNodeAt(-1375337594);
                Checks.checkParameter(nodeAt, 0);
                CtaExtensionFactory ctaExtensionFactory = (CtaExtensionFactory) this.payload;
                // The mode is set only when the field exists and the selected child node is
                // non-null.
                if (AnalyticsSessionHelper.hasField(nodeAt, 276) && NullSentinel.getNode(nodeAt, new NodeSelector(277), 1728267650) != null) {
                    Checks.checkParameter(ctaExtensionFactory.userSession, 0);
                    AnalyticsEvent8.setMode(112);
                }
                CtaState ctaState = (CtaState) this.owner;
                FieldReader2 nodeAt2 = nodeAt.getNodeAt(989236525);
                Checks.requireNonNull(nodeAt2);
                FieldKey paramsKey = ComposerUtils.fieldKey("itas-android", 989236525);
                DestinationType destinationType = DestinationParser.parse(new DestinationTree(paramsKey, nodeAt2));
                boolean booleanValue4 = ComposerUtils.toBoolean(NullSentinel.getField(nodeAt, new TypedConverter(384)));
                UserSession session5 = ctaExtensionFactory.userSession;
                Checks.assertNotNull(session5);
                // A null view skips both the posted touch event and click logging.
                if (view2 != null) {
                    ModelBuilder modelBuilder;
                    // A true flag targets the margin area with visibility taken from the CTA
                    // state. Otherwise the AR camera destination is used only for that destination
                    // type, and the margin area for any other.
                    if (booleanValue4) {
                        MediaDestination destination = MediaDestination.CTA_MARGIN_AREA;
                        modelBuilder = new ModelBuilder(destination);
                        modelBuilder.visible = ctaState.action;
                    } else {
                        MediaDestination destination = destinationType == DestinationType.AD_DESTINATION_AR_CAMERA ? MediaDestination.AR_ADS_OPEN_CAMERA
                                : MediaDestination.CTA_MARGIN_AREA;
                        modelBuilder = new ModelBuilder(destination);
                    }
                    CtaModel ctaModel = modelBuilder.build();
                    CtaEventBus eventBus = CtaEventBus.get(session5);
                    int action = motionEvent.getAction();
                    // Action 0 (down) gives INITIAL, 1 (up) or 3 (cancel) gives SECONDARY, and any
                    // other action, such as move, gives DEFAULT. An event is posted for every
                    // touch, but a click is logged only on up.
                    Integer phase = action != 0 ? action != 1 && action != 3 ? IntConstants.DEFAULT : IntConstants.SECONDARY : IntConstants.INITIAL;
                    eventBus.post(new CtaTouchEvent(ctaModel, phase, null, null));
                    if (motionEvent.getActionMasked() == 1) {
                        Analytics3.get(session5).logClick(view2, ctaModel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String url = (String) object;
                String method = (String) object2;
                AdLaunchLogger logger = (AdLaunchLogger) this.owner;
                // Every call logs the launch failure with the URL and method. Only the deep-link
                // method also consumes the payload and marks the tap marker failed when one
                // exists.
                AdLaunchLogger.log(logger.session, logger, null, null, "mai_play_store_launch_failed", logger.adId, logger.trackingToken,
                        logger.mediaId, url, method);
                if ("openAdDeepLinkUrl".equals(method)) {
                    CollectionUtils.consume(this.payload);
                    TapMarker tapMarker = ((AdSheetHost) this.source).tapMarker;
                    if (tapMarker != null) {
                        tapMarker.markFailed("app_store_launch_failed");
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ImageUrl imageUrl = (ImageUrl) object;
                // flag carries the helper's boolean as 0 or 1 into the request. The optional
                // callback gets the second argument before the image load starts.
                int flag = ComposerUtils.readFlag(imageUrl, object2) ? 1 : 0;
                Function1 callback = (Function1) this.owner;
                if (callback != null) {
                    callback.invoke(object2);
                }
                CircularImageViewWithUserUrlInvalidator circularImageViewWithUserUrlInvalidator = (CircularImageViewWithUserUrlInvalidator) this.payload;
                ModuleInfo moduleInfo = (ModuleInfo) this.source;
                ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
                CircularImageViewWithUserUrlInvalidator.load(new ImageRequestConfig(null, null, moduleInfo, null, imageUrl, sourceType, null, flag,
                        false, false, false), circularImageViewWithUserUrlInvalidator);
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: both arguments are null-checked, then the context, resolver
                // options, app family and account type are forwarded to the dispatcher.
                ActionDispatcher dispatcher = (ActionDispatcher) object;
                AppFamily appFamily = (AppFamily) object2;
                Checks.requireNonNull(dispatcher);
                Checks.requireNonNullValue(appFamily);
                Context context = (Context) this.source;
                AccountType accountType = (AccountType) this.owner;
                dispatcher.dispatch(context, ((ResolverOptions) this.payload).options, appFamily, accountType);
                return Unit.INSTANCE;
            }
        }
    }
}
