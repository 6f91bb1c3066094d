/*
 * Holds five different bodies and picks one by kind, each reading captured as a different type.
 * Kind 0 renders the page whose CollectionMode sits at a wrapped page index in a captured list.
 * Kind 1 only registers feed, post, profile and menu handlers into a HandlerRegistry from a
 * captured FeedEnvironment. Kind 2 shows a follower count, its delta and a start-date label
 * derived from a captured TimeRange. Kind 3 draws one bar per FEMALE or MALE item using a captured
 * total, and kind 4 lays out a spaced section column around captured state. Every composing kind
 * follows the same order: read change flags, maybe skip, create a layout node, emit children, end
 * the node, then close the trace.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.navigation.key.MediaActionsKey;
import com.dalnera.barcelona.profile.navigation.key.FollowSimilarUsersSheetKey;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.analytics.HatchOrigin;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InsightsContentLambda extends LambdaBase implements ComposableFunction4 {
    /**
     * Selects the branch in invoke. Values 0 to 4 are handled; any other value makes invoke return
     * null instead of Unit.
     */
    public final int kind;
    /**
     * Cast differently per kind: a List of CollectionMode for 0, a FeedEnvironment for 1, a
     * TimeRange for 2, a Number total that may be null for 3, and for 4 an object used as a
     * remember key and handed to the section item builders.
     */
    public final Object captured;

    public InsightsContentLambda(Object captured, int kind) {
        super(4);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // break done returns Unit at once. break skip first calls composer.skipToGroupEnd, which
        // is used when the change flags show nothing to recompose. Falling out of both blocks
        // reaches the invalid-applier throw.
        done: {
            Composer composer;
            skip: {
                int traceKey;
                if (kind != 0) {
                    if (kind == 1) {
                        // Registration only: no composer is read and no trace is started. The four
                        // arguments are the registry to fill and the context, dispatcher and
                        // sender that the handlers capture.
                        HandlerRegistry registry = (HandlerRegistry) arg0;
                        ScreenContext screenContext = (ScreenContext) arg1;
                        ActionDispatcher dispatcher = (ActionDispatcher) arg2;
                        MessageSender2 sender = (MessageSender2) arg3;
                        // All four arguments go through one ChangeTracker check before anything is
                        // read from them.
                        ChangeTracker.requireAll(registry, screenContext, dispatcher, sender);
                        NavigationHost host = screenContext.host;
                        FeedEnvironment environment = (FeedEnvironment) captured;
                        FeedLogger logger = environment.logger;
                        FeedActions actions = environment.actions;
                        // logger, actions and host pass their Preconditions checks before the
                        // first registration, so every handler below is built from values that
                        // already passed those checks.
                        Preconditions.checkNotNull(logger);
                        Preconditions.requireNonNull(actions);
                        Preconditions.requireValue(host);
                        PostHeaderHandlers.register(host, registry, actions, sender, logger, dispatcher);
                        FeedState feedState = environment.feedState;
                        ImpressionTracker tracker = environment.impressionTracker;
                        MediaPlayback playback = environment.playback;
                        FragmentHost fragmentHost = environment.fragmentHost;
                        PostActionHandlers.register(fragmentHost, registry, playback, actions, sender, feedState, logger,
                                tracker, screenContext, environment.config);
                        ShareService shareService = environment.shareService;
                        Preconditions.checkNotNull(shareService);
                        HandlerRegistration.register(registry, new SharedPostHandler(sender, dispatcher, shareService));
                        HandlerRegistration.register(registry, new PostNavigationHandler(sender, dispatcher));
                        HandlerRegistration.register(registry, new DispatchHandler(dispatcher));
                        ReplyHandlers.register(fragmentHost, registry, playback, actions, sender, logger, dispatcher,
                                tracker, true);
                        ProfileHandlers.register(registry, sender, logger, dispatcher);
                        // The route is filled by plain field assignment rather than a constructor,
                        // so host, dispatcher and keyClass must all be set before it is
                        // registered.
                        MediaActionsRoute mediaActionsRoute = new MediaActionsRoute();
                        mediaActionsRoute.host = host;
                        mediaActionsRoute.dispatcher = dispatcher;
                        mediaActionsRoute.keyClass = ClassKeys.kotlinClass(MediaActionsKey.class);
                        // A write to a volatile field after the three assignments; under the Java
                        // memory model those earlier writes are ordered before it, and the route
                        // is registered only afterwards.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        HandlerRegistration.register(registry, mediaActionsRoute);
                        NavigatorCallback callback = new NavigatorCallback(sender, 7);
                        // Same pattern as the media actions route, but it carries a navigator
                        // callback that wraps the sender instead of the dispatcher.
                        FollowSimilarUsersRoute followRoute = new FollowSimilarUsersRoute();
                        followRoute.host = host;
                        followRoute.callback = callback;
                        followRoute.keyClass = ClassKeys.kotlinClass(FollowSimilarUsersSheetKey.class);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        HandlerRegistration.register(registry, followRoute);
                        UserSession session = environment.userSession;
                        // One ProfileContext is shared by the follow and block registrations, so
                        // both see the same host, screen context and session.
                        ProfileContext profileContext = new ProfileContext(host, screenContext, session);
                        ContentSlot slot = environment.contentSlot;
                        ToastPresenter toastPresenter = environment.toastPresenter;
                        FollowHandlers.register(host, registry, profileContext, logger,
                                new ToastCallback(toastPresenter, 67), slot);
                        BlockHandlers.register(registry, profileContext);
                        HandlerLists.add(registry, new MuteHandler(sender, dispatcher));
                        HandlerLists.add(registry, new HideHandler(sender, dispatcher));
                        // The menu handlers get a callback over the shared feed state; the final
                        // argument is passed as null.
                        MenuHandlers.register(host, registry, sender, logger, screenContext,
                                new FeedStateCallback(feedState, 8), null);
                        break done;
                    }
                    if (kind != 2) {
                        if (kind == 3) {
                            SlideState3 slide = (SlideState3) arg0;
                            List items = (List) arg1;
                            composer = (Composer) arg2;
                            // changed holds the caller's flags. Bits under mask 6 describe slide
                            // and bits under 0x30 describe items; when a group is zero its state
                            // is unknown and the composer is asked instead.
                            int changed = CollectionUtils4.unboxChangedFlags(arg3);
                            // checked turns the boolean from checkNonNullPair into 0 or 1. That
                            // int is reused below for checkParameter, the row policy, each
                            // GenderBar and endNode.
                            int checked = ParamChecks.checkNonNullPair(slide, items) ? 1 : 0;
                            int dirty;
                            if ((changed & 6) == 0) {
                                dirty = changed | ComposerHelpers.toFlagBit(
                                        ComposeChangeBits.changedFirst(composer, slide, changed) ? 1 : 0);
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                dirty |= CollectionUtils4.toFlagBit(
                                        ComposeChangeBits.changedSecond(composer, items, changed) ? 1 : 0);
                            }
                            // When shouldCompose returns false, control jumps to skipToGroupEnd
                            // and none of the remembered values below are touched.
                            if (!CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isDirtyPair(dirty))) {
                                break skip;
                            }
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(1583548995);
                            }
                            Context context = ComposerImpl2.getContext(composer);
                            // Both labels are looked up on every composition rather than
                            // remembered; they feed the chart cache key and the per-bar labels.
                            String femaleLabel = StringResources.get(composer, 2131952148);
                            String maleLabel = StringResources.get(composer, 2131952137);
                            // items count as changed when the flag group under 0x70 equals 32, or
                            // when bit 0x40 is set and the composer reports a change for the list;
                            // otherwise the stored filtered list is reused.
                            int itemsChanged = (dirty & 0x70) != 32
                                    && ((dirty & 0x40) == 0 || !composer.ALi(items)) ? 0 : 1;
                            Object genderItems = composer.rememberedValue();
                            if (itemsChanged != 0 || genderItems == ComposerEmpty.INSTANCE) {
                                // Only items whose gender equals "FEMALE" or "MALE" exactly are
                                // kept, so other values, different letter case or a null gender
                                // are dropped. The rest is sorted with ListSlicer(30) and stored.
                                AbstractCollection filtered = CollectionUtils4.newMutableCollection();
                                for (Object item : items) {
                                    String gender = ((GenderItem) item).gender;
                                    if (!"FEMALE".equals(gender) && !"MALE".equals(gender)) {
                                        continue;
                                    }
                                    filtered.add(item);
                                }
                                genderItems = ListUtils5.sortedWith(filtered, new ListSlicer(30));
                                composer.updateRememberedValue(genderItems);
                            }
                            List sorted = (List) genderItems;
                            // The chart entries depend on the sorted list, the context, the total
                            // and both labels, so a change in any of them rebuilds all entries.
                            boolean contextChanged = CollectionUtils4.changedAny(composer, sorted, context);
                            Number total = (Number) captured;
                            boolean labelsChanged = ChangeTracker.changedAny(composer, total, femaleLabel, maleLabel,
                                    contextChanged);
                            Object chartData = composer.rememberedValue();
                            if (labelsChanged || chartData == ComposerEmpty.INSTANCE) {
                                // Exactly one entry is added per sorted item, in the same order,
                                // so chartEntries.get(index) in the loop below lines up with the
                                // item at that index.
                                ArrayList data = ListFactory5.withCapacityOf(sorted);
                                chartData = data;
                                for (GenderItem item : (List<GenderItem>) sorted) {
                                    float share = item.share;
                                    boolean female = "FEMALE".equals(item.gender);
                                    String label = maleLabel;
                                    if (female) {
                                        label = femaleLabel;
                                    }
                                    Preconditions.checkParameter(context, checked);
                                    Preconditions.checkNotNull(label);
                                    ImmutableList2 entry;
                                    // A null total gives every item the EMPTY entry, so no count
                                    // text is formatted.
                                    if (total == null) {
                                        entry = ChartDataEmptyState.EMPTY;
                                    } else {
                                        ChartLabel[] labels = new ChartLabel[1];
                                        // The count text is formatted with NumberStyle.ROUNDED
                                        // from total.intValue() and the item's share passed
                                        // through MathUtil.multiply. It is paired with the female
                                        // or male label in a single ChartLabel.
                                        String count = LabelFormatter.format(context,
                                                (float) MathUtil.multiply(total.intValue(), share), NumberStyle.ROUNDED,
                                                null);
                                        labels[0] = new ChartLabel(count, null, label);
                                        entry = ImmutableListFactory.of(labels);
                                    }
                                    data.add(entry);
                                }
                                composer.updateRememberedValue(chartData);
                            }
                            List chartEntries = (List) chartData;
                            boolean sortedChanged = composer.ALi(sorted);
                            Object selection = composer.rememberedValue();
                            // The selection starts at -1, which no loop index can equal, so no bar
                            // is selected at first. It is re-created whenever the sorted list
                            // changes, which clears any earlier selection.
                            MutableState selectedIndex = (MutableState) (sortedChanged
                                    || selection == ComposerEmpty.INSTANCE
                                    ? ChangeTracker.rememberState(composer, Integer.valueOf(-1)) : selection);
                            Modifier3 modifier = PaddingModifiers.padding(Modifier3.COMPANION, 16.0F, 16.0F, 20.0F,
                                    8.0F);
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(PaddingFactory.spacedBy(16.0F), composer,
                                    Alignments.ROW_DEFAULT, checked);
                            int keyHash = ComposerHelpers.currentKeyHash(composer);
                            ComposerImpl impl = (ComposerImpl) composer;
                            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(impl);
                            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
                            Function0 factory = ComposeLambdas.CONSTRUCTOR;
                            // With no applier, none of the nodes are created and control falls
                            // through to invalidApplier and the throw after the branches.
                            if (impl.applier != null) {
                                ComposeNodeSetter.createNode(composer, impl, factory);
                                NodeUpdater.updateNode(composer, rowPolicy, localMap, materialized, keyHash);
                                // The iterator walks the sorted list inside a group opened with a
                                // fixed constant, so the bars are emitted as children of the row
                                // node created just above.
                                Iterator iterator = ComposeUtils.startGroupIterator(composer, sorted, 1036346606);
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    // index is checked before use; if incrementing ever wraps it
                                    // below zero, IndexOverflow.raise runs and an exception is
                                    // thrown instead of reading a negative index.
                                    if (index < 0) {
                                        IndexOverflow.raise();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    GenderItem item = (GenderItem) next;
                                    String label = item.gender;
                                    // After filtering, each item is exactly one of the two
                                    // genders, so one of female and male is 1 and the other is 0;
                                    // they become the two float weights passed to GenderBar.
                                    int female = "FEMALE".equals(label) ? 1 : 0;
                                    int male = "MALE".equals(label) ? 1 : 0;
                                    if (female != 0) {
                                        label = femaleLabel;
                                    } else if (male != 0) {
                                        label = maleLabel;
                                    }
                                    float share = item.share;
                                    float alignEnd = 0.0F;
                                    float femaleWeight = ComposerHelpers.intToFloat(female);
                                    float maleWeight = ComposerHelpers.intToFloat(male);
                                    ItemList2 entry = (ItemList2) chartEntries.get(index);
                                    // A bar is marked selected when its index equals the int
                                    // currently held in selectedIndex.
                                    boolean selected = CollectionUtils4.intsEqual(index,
                                            ActionStateHelper.stateInt(selectedIndex));
                                    boolean stateChanged = ComposerHelpers.changedWithIndex(composer, selectedIndex,
                                            index);
                                    Object onClick = composer.rememberedValue();
                                    // The click handler captures the selection state and this
                                    // index, and is rebuilt only when the composer reports a
                                    // change for that pair.
                                    if (stateChanged || onClick == ComposerEmpty.INSTANCE) {
                                        onClick = new DispatchLambda10(selectedIndex, index, 37);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    Function0 clickHandler = (Function0) onClick;
                                    // Items in the second half of the list are aligned to the end
                                    if (index > ImageUrlFactory.lastIndex(sorted) / 2) {
                                        alignEnd = 1.0F;
                                    }
                                    GenderBar.render(composer, null, slide.header, label, null, clickHandler, entry,
                                            share, femaleWeight, maleWeight, alignEnd, index, checked, checked, 2064,
                                            selected);
                                    index = nextIndex;
                                }
                                // The trace is ended only when endNode returns true; either way
                                // the branch finishes through break done and returns Unit.
                                if (!ComposeChangeBits.endNode(impl, checked != 0)) {
                                    break done;
                                }
                                traceKey = -1462450994;
                                ComposerTracing.endTrace(traceKey);
                                break done;
                            }
                        } else {
                            if (kind != 4) {
                                return null;
                            }
                            // Both spacing values are unboxed from FloatCompare; topSpacing is
                            // emitted above the section items and bottomSpacing below them.
                            float topSpacing = ((FloatCompare) arg0).value;
                            float bottomSpacing = ((FloatCompare) arg1).value;
                            composer = (Composer) arg2;
                            int changed = CollectionUtils4.unboxChangedFlags(arg3);
                            int dirty;
                            // The same flag scheme as kind 3, but the change bits are derived from
                            // the two float values instead of object comparisons.
                            if ((changed & 6) == 0) {
                                dirty = changed | ComposeHelpers.floatChangeFlag2(composer, topSpacing);
                            } else {
                                dirty = changed;
                            }
                            if ((changed & 0x30) == 0) {
                                dirty |= ComposeHelpers.floatChangeFlag16(composer, bottomSpacing);
                            }
                            // Whether dirty & 0x93 differs from 146 is passed to shouldCompose;
                            // when it returns false, the whole column is skipped.
                            if (!CollectionUtils4.shouldCompose(composer, dirty,
                                    CollectionUtils4.intsDiffer(dirty & 0x93, 146))) {
                                break skip;
                            }
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.startTrace(1705036459);
                            }
                            String title = StringResources.get(composer, 2131962574);
                            ModifierCompanion companion = Modifier3.COMPANION;
                            ComposeAlignment2 base = SheetModifiers.scaleSmall;
                            HatchOrigin origin = HatchOrigin.SETTINGS;
                            Source3 source = Source3.SETTINGS;
                            Audience3 audience = Audience3.SETTINGS_USER;
                            Action4 action = Action4.IMPRESSION;
                            // The section modifier is built from SheetModifiers.scaleSmall with an
                            // impression modifier tagged as an insights section in settings. It is
                            // attached to the composer and then padded by 16, 0, 16 and 16.
                            Modifier3 modifier = PaddingModifiers.padding(ComposerImpl2.attachModifier(composer,
                                    HatchImpressions.modifier(composer, base, ActionType7.INSIGHTS_SECTION, origin,
                                            action, audience, source, 224694, 16352), true), 16.0F,
                                    0.0F, 16.0F, 16.0F);
                            Object state = captured;
                            MeasurePolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
                            int keyHash = CompositionLocals2.currentKeyHash(composer);
                            ComposerImpl impl = (ComposerImpl) composer;
                            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(impl);
                            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
                            Function0 factory = ComposeLambdas.CONSTRUCTOR;
                            if (impl.applier != null) {
                                ComposeNodeSetter.createNode(composer, impl, factory);
                                NodeUpdater.updateNode(composer, columnPolicy, localMap, materialized, keyHash);
                                SectionScope scope = SectionScope.INSTANCE;
                                // Children are emitted in a fixed order: top spacer, header item,
                                // title item, footer item, bottom spacer.
                                ImageUrlFactory.verticalSpace(composer, companion, topSpacing);
                                // Header and footer handlers are both keyed on state but built
                                // with different tags, 41 and 42, so they remain separate stored
                                // lambdas.
                                boolean stateChanged = composer.ALi(state);
                                Object header = composer.rememberedValue();
                                HatchSectionLayouts.item(scope, composer, (Function1) (stateChanged
                                        || header == ComposerEmpty.INSTANCE
                                        ? LambdaFactory.rememberHandler(composer, state, 41) : header));
                                // The title content wraps the title string in a ChatScreenName and
                                // is created through composableLambda with a fixed constant.
                                ComposableLambdaImpl titleContent = ComposableLambdaFactory.composableLambda(composer,
                                        new ChatScreenName(title, 54), -1846958655);
                                // The title key captures both title and state, so it is rebuilt
                                // when either changes.
                                boolean titleChanged = CollectionUtils4.changedAny(composer, title, state);
                                Object titleKey = composer.rememberedValue();
                                if (titleChanged || titleKey == ComposerEmpty.INSTANCE) {
                                    titleKey = new ActionHandler9(title, state, 20);
                                    composer.updateRememberedValue(titleKey);
                                }
                                HatchSectionLayouts.itemWithContent(scope, composer, (Function1) titleKey, titleContent);
                                ComposeCallback headerContent = SectionHeader.CONTENT;
                                boolean footerChanged = composer.ALi(state);
                                Object footer = composer.rememberedValue();
                                HatchSectionLayouts.itemWithContent(scope, composer, (Function1) (footerChanged
                                        || footer == ComposerEmpty.INSTANCE
                                        ? LambdaFactory.rememberHandler(composer, state, 42) : footer), headerContent);
                                ImageUrlFactory.verticalSpace(composer, companion, bottomSpacing);
                                // As in the other branches, the trace is closed only when endNode
                                // returns true.
                                if (!ComposerTracing.endNode(impl, true)) {
                                    break done;
                                }
                                traceKey = -321456141;
                                ComposerTracing.endTrace(traceKey);
                                break done;
                            }
                        }
                    } else {
                        FollowerSummary summary = (FollowerSummary) arg1;
                        Composer summaryComposer = (Composer) arg2;
                        // flags is 0 or 1 from unboxAndCheck and is passed on as the flag argument
                        // to the column policy, the row policy and the count text.
                        int flags = LambdaBase.unboxAndCheck(arg3, arg0) ? 1 : 0;
                        if (TraceChecks.checkAndTrace(1, summary)) {
                            ComposerTracing.startTrace(789165272);
                        }
                        Context context = ActionStateHelper.localContext(summaryComposer);
                        Number count = summary.count;
                        TrendDirection trend = null;
                        // value stays null when the summary has no count; that null goes straight
                        // into LabelFormatter.format for the large count text.
                        Float value = count != null ? Float.valueOf(count.intValue()) : null;
                        DeltaInfo delta = summary.delta;
                        String deltaText;
                        // The delta shows "--" whenever the delta object or its text is missing.
                        if (delta == null || (deltaText = delta.text) == null) {
                            deltaText = "--";
                        }
                        // trend stays null without a delta, and that null is passed to
                        // TrendColors.forTrend to pick the delta's color.
                        if (delta != null) {
                            trend = delta.trend;
                        }
                        TimeRange range = (TimeRange) captured;
                        boolean rangeChanged = CollectionUtils4.changedAny(summaryComposer, range, context);
                        Object startLabel = summaryComposer.rememberedValue();
                        // The start label is recomputed only when the composer reports a change in
                        // range or context, or when nothing is stored yet.
                        if (rangeChanged || startLabel == ComposerEmpty.INSTANCE) {
                            ZoneId zone = ZoneId.systemDefault();
                            LocalDate start;
                            resolved: {
                                LocalDate today;
                                long days;
                                // Each preset range subtracts a fixed number of days from today in
                                // the system zone: 7, 14, 30, 60, 90, 180, 365 or 730. For a
                                // LastQuarter range the label therefore shows the date 90 days
                                // before today.
                                if (range instanceof LastWeek) {
                                    today = LocalDate.now(zone);
                                    days = 7L;
                                } else if (range instanceof LastTwoWeeks) {
                                    today = LocalDate.now(zone);
                                    days = 14L;
                                } else {
                                    boolean lastMonth = range instanceof LastMonth;
                                    // days is preset to 30 before the remaining checks, so
                                    // LastMonth, DefaultRange and a CustomRange without a positive
                                    // start all subtract 30.
                                    days = 30L;
                                    if (!lastMonth) {
                                        if (range instanceof LastTwoMonths) {
                                            today = LocalDate.now(zone);
                                            days = 60L;
                                        } else if (range instanceof LastQuarter) {
                                            today = LocalDate.now(zone);
                                            days = 90L;
                                        } else if (range instanceof LastHalfYear) {
                                            today = LocalDate.now(zone);
                                            days = 180L;
                                        } else if (range instanceof LastYear) {
                                            today = LocalDate.now(zone);
                                            days = 365L;
                                        } else if (range instanceof LastTwoYears) {
                                            today = LocalDate.now(zone);
                                            days = 730L;
                                        } else {
                                            if (!(range instanceof DefaultRange)) {
                                                if (!(range instanceof CustomRange)) {
                                                    // A TimeRange of any other type throws, so every
                                                    // subtype must be handled in this chain.
                                                    throw CollectionUtils4.noWhenBranchMatched();
                                                }
                                                // A positive startSeconds is converted directly to a
                                                // local date in the system zone and skips minusDays;
                                                // zero or negative values fall back to 30 days.
                                                int startSeconds = ((CustomRange) range).startSeconds;
                                                if (startSeconds > 0) {
                                                    start = Instant.ofEpochSecond(startSeconds).atZone(zone)
                                                            .toLocalDate();
                                                    break resolved;
                                                }
                                            }
                                            // Default range and custom ranges without a start fall back to 30 days
                                            today = LocalDate.now(zone);
                                        }
                                    } else {
                                        today = LocalDate.now(zone);
                                    }
                                }
                                start = today.minusDays(days);
                            }
                            Locale locale = new LocaleProvider().current();
                            // Android's best-pattern lookup for the "MMMd" skeleton orders an
                            // abbreviated month and the day of month as the locale prefers, with
                            // no year. The formatter uses the same locale.
                            startLabel = start.format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                    "MMMd"), locale));
                            Preconditions.checkResult(startLabel);
                            summaryComposer.updateRememberedValue(startLabel);
                        }
                        ModifierCompanion companion = Modifier3.COMPANION;
                        // The column is padded on three sides with 16, 16 and 20; the bottom is
                        // left unpadded.
                        Modifier3 modifier = PaddingModifiers.paddingNoBottom(companion, 16.0F, 16.0F, 20.0F);
                        MeasurePolicy columnPolicy = ComposeUtils.columnPolicy(summaryComposer, flags);
                        int keyHash = ImageUrlFactory.toIntKey(CompositionLocals2.currentKeyHashLong(summaryComposer));
                        ComposerImpl impl = (ComposerImpl) summaryComposer;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(impl);
                        Modifier3 materialized = ModifierChain.materialize(summaryComposer, modifier);
                        Function0 factory = ComposeLambdas.CONSTRUCTOR;
                        if (impl.applier != null) {
                            ComposeNodeSetter.createNode(summaryComposer, impl, factory);
                            // The policy, locals and modifier setters returned while configuring
                            // the column are kept and reused to set up the nested row.
                            ComposeCallback policySetter = ComposeLambdas.POLICY_SETTER;
                            ComposeCallback afterPolicy = ImageUrlFactory.setPolicy(summaryComposer, columnPolicy,
                                    policySetter);
                            ComposeCallback afterLocals = ComposeChangeBits.setLocals(summaryComposer, localMap,
                                    afterPolicy, keyHash);
                            Function1 updateCallback = ComposeLambdas.UPDATE_CALLBACK;
                            ComposeCallback modifierSetter = ComposerHelpers.setModifier(summaryComposer, materialized,
                                    updateCallback);
                            String countText = LabelFormatter.format(context, value, NumberStyle.PLAIN, null);
                            TextStyle5 style = ThemeProvider2.typography(summaryComposer).largeTitle;
                            // The count uses a 32 sp font with a 38 sp line height on top of the
                            // typography's largeTitle style.
                            long fontSize = TextUnits.sp(32);
                            long lineHeight = TextUnits.sp(38);
                            TextComposable.text(summaryComposer, null, style, FontFamily.EMPHASIS, countText, flags,
                                    199680, 48, 47058, ImageUrlFactory.textColor(summaryComposer), fontSize, lineHeight);
                            ImageUrlFactory.verticalSpace(summaryComposer, companion, 4.0F);
                            MeasurePolicy rowPolicy = ComposeUtils.rowPolicy(summaryComposer, flags);
                            int rowKeyHash = ComposerHelpers.currentKeyHash(summaryComposer);
                            CompositionLocalMap rowLocals = ComposerImpl.currentLocalMap(impl);
                            Modifier3 rowModifier = ModifierChain.materialize(summaryComposer, companion);
                            // The row node is created inside the still-open column, so the delta
                            // and date texts sit below the count and the 4.0 spacer.
                            ComposeNodeSetter.createNode(summaryComposer, impl, factory);
                            NodeUpdater.set(summaryComposer, rowPolicy, policySetter);
                            NodeUpdater.set(summaryComposer, rowLocals, afterPolicy);
                            ComposerHelpers.applyKeyHash(summaryComposer, updateCallback, afterLocals, rowKeyHash);
                            NodeUpdater.set(summaryComposer, rowModifier, modifierSetter);
                            TextComposable.styledText(summaryComposer, ImageUrlFactory.bodyStyle(summaryComposer),
                                    deltaText, TrendColors.forTrend(summaryComposer, trend));
                            ImageUrlFactory.horizontalSpace(summaryComposer, companion, 4.0F);
                            // The start label is formatted into a string resource and shown after
                            // a 4.0 horizontal gap from the colored delta.
                            ComposeChangeBits.secondaryText(summaryComposer,
                                    ComposeUtils.formatString(summaryComposer, startLabel, 2131963570));
                            // The column's trace is closed only when endNode returns true.
                            if (!ComposerHelpers.endNode(impl, true)) {
                                break done;
                            }
                            traceKey = -1794401933;
                            ComposerTracing.endTrace(traceKey);
                            break done;
                        }
                    }
                } else {
                    // page comes from arg1 as an int and selects which entry of the captured list
                    // is shown.
                    int page = CollectionUtils4.unboxChangedFlags(arg1);
                    composer = (Composer) arg2;
                    int dirty = CollectionUtils4.unboxChangedFlags(arg3);
                    // arg0 only goes through a parameter check and is not otherwise read.
                    Preconditions.checkParameter(arg0, 0);
                    // Only the page's flag group under 0x30 is filled in when the caller left it
                    // unknown.
                    if ((dirty & 0x30) == 0) {
                        dirty |= ComposeHelpers.intChangeFlag16(composer, page);
                    }
                    if (!CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isDirtySingle(dirty))) {
                        break skip;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2013290541);
                    }
                    ComposeAlignment2 base = SheetModifiers.scaleSmall;
                    long background = ComposeColors.SURFACE;
                    ShapeType shape = DefaultShape.INSTANCE;
                    // The box gets a surface background and an outline border in the same default
                    // shape, then 2.0 padding on all sides.
                    Modifier3 modifier = PaddingModifiers.paddingAll(Shapes.border(
                            BoundsModifier.background(base, shape, background), shape, ComposeColors.OUTLINE), 2.0F);
                    List pages = (List) captured;
                    MeasurePolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
                    int keyHash = CompositionLocals2.currentKeyHash(composer);
                    ComposerImpl impl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = ComposerImpl.currentLocalMap(impl);
                    Modifier3 materialized = ModifierChain.materialize(composer, modifier);
                    Function0 factory = ComposeLambdas.CONSTRUCTOR;
                    if (impl.applier != null) {
                        ComposeNodeSetter.createNode(composer, impl, factory);
                        NodeUpdater.updateNode(composer, boxPolicy, localMap, materialized, keyHash);
                        // An empty list makes page % size throw ArithmeticException, so the
                        // captured list must hold at least one mode.
                        int size = pages.size();
                        int remainder = page % size;
                        // Non-negative modulo of the page index over the page count
                        switch (((CollectionMode) pages.get(remainder
                                + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31))).ordinal()) {
                            case 0:
                                // Every case calls composer.EtM with its own distinct constant
                                // before calling its page renderer.
                                composer.EtM(695450868);
                                IntroPage.render(composer, 0);
                                break;
                            case 1:
                                composer.EtM(695452654);
                                WelcomePage.render(composer, 0);
                                break;
                            case 2:
                                composer.EtM(695454320);
                                DayFormatter.renderDay(composer, 0);
                                break;
                            case 3:
                                composer.EtM(695455982);
                                DayFormatter.renderWeek(composer, 0);
                                break;
                            case 4:
                                composer.EtM(695457582);
                                FeaturePages.renderFull(composer, 0);
                                break;
                            case 5:
                                composer.EtM(695459149);
                                SyncAttemptsPanel.render(composer, 0);
                                break;
                            case 6:
                                composer.EtM(695460881);
                                SummaryPage.render(composer, 0);
                                break;
                            case 7:
                                composer.EtM(695462475);
                                DayFormatter.renderMonth(composer, 0);
                                break;
                            case 8:
                                composer.EtM(695463916);
                                FeaturePages.renderCompact(composer, 0);
                                break;
                            // An ordinal outside 0 to 8 throws through ErrorThrower instead of
                            // leaving the box empty.
                            default:
                                throw ErrorThrower.unexpectedBranch(composer, impl, 695448951, false);
                        }
                        // The box is ended with false, unlike the other kinds, and its trace is
                        // closed only when endNode returns true.
                        if (!ComposeChangeBits.endNode(impl, false)) {
                            break done;
                        }
                        traceKey = -929128860;
                        ComposerTracing.endTrace(traceKey);
                        break done;
                    }
                }
                // Reached only when a composing kind finds no applier on the composer; the helper
                // is called and an exception is thrown.
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Reached only through break skip, after the change flags showed that nothing needs
            // recomposing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
