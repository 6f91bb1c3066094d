/*
 * One Function1 object serves many unrelated callbacks. The constructor fixes switchId and
 * captures four untyped objects plus one int, and invoke casts those captures to the types the
 * chosen case expects. The cases place measured children during layout, build screen components,
 * log impressions and analytics events, and filter composer text edits. Others assemble a detailed
 * media impression record, annotate a search error report and handle a loaded timeline thumbnail.
 * The captured fields are final and no case reassigns them; each branch acts only on the objects
 * they point to. Callers must pair each switchId with captures of the matching types, because a
 * mismatch shows up only as a ClassCastException when invoke runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SwitchLambda9 extends LambdaBase implements Function1 {
    /**
     * Selects the branch that invoke runs. Ids 0 through 21 have their own cases, and any other
     * value falls through to the thumbnail handler in the default branch.
     */
    public final int switchId;
    /**
     * The four object fields are generic capture slots whose runtime type depends on switchId. For
     * example, field1 is the measured item list in case 0 but the analytics logger in cases 5, 9
     * and 10.
     */
    public final Object field1;
    public final Object field3;
    public final Object field2;
    public final Object field4;
    /**
     * The single integer capture means something different in each case. It is the available
     * height in case 0, a list index in cases 4 and 13, an expiry time in seconds in case 15, a
     * text length limit in cases 17 and 18, and a frame index in the default branch.
     */
    public final int intValue;

    /**
     * Argument order differs from field order: arg1 goes to field1, arg2 to field2, arg3 to
     * field3, arg4 to field4, value to intValue and id to switchId. Callers must therefore pass
     * captures by slot number, not by parameter position.
     */
    public SwitchLambda9(int value, int id, Object arg4, Object arg2, Object arg1, Object arg3) {
        super(1);
        this.switchId = id;
        this.field1 = arg1;
        this.field3 = arg3;
        this.field2 = arg2;
        this.field4 = arg4;
        this.intValue = value;
    }

    /**
     * Typed constructor for the composer text cases. The text value lands in field4, the mention
     * list in field1, the function in field2, the callback in field3 and the length limit in
     * intValue, which is the layout cases 17 and 18 read.
     */
    public SwitchLambda9(ComposerTextValue textValue, Function0 function, ResultCallback callback, SubListableList subListableList, int value, int id) {
        super(1);
        this.switchId = id;
        // Both branches store the same mapping, so the value of id does not change where any
        // argument lands.
        if (id != 17) {
            this.field4 = textValue;
            this.field1 = subListableList;
            this.intValue = value;
            this.field2 = function;
        } else {
            this.intValue = value;
            this.field4 = textValue;
            this.field2 = function;
            this.field1 = subListableList;
        }
        this.field3 = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0: {
                // Pairs the child at index i of both lists and stops at the smallest of the two
                // list sizes and LimitHolder's limit, so extra entries in either list are ignored.
                // Example: 5 items, 4 placeables and a limit of 3 place 3 children.
                DrawScope4 drawScope = (DrawScope4) obj;
                NullChecks.checkIndex(drawScope, 0);
                AbstractList items = (AbstractList) this.field1;
                int count = Math.min(items.size(), Math.min(((AbstractList) this.field3).size(), ((LimitHolder) this.field2).limit));
                for (int i = 0; i < count; i++) {
                    Object item = items.get(i);
                    NullChecks.checkNotNull(item);
                    MeasuredItem measuredItem = (MeasuredItem) item;
                    Object placeableObj = ((AbstractList) this.field3).get(i);
                    NullChecks.checkNotNull(placeableObj);
                    MeasuredChild placeable = (MeasuredChild) placeableObj;
                    long startTime = measuredItem.startTime;
                    long endTime = measuredItem.endTime;
                    // Position and duration are read again on every iteration, so each child is
                    // placed against the clock's current values.
                    PlaybackClock playbackClock = ((AudioSource) this.field4).playbackClock;
                    long position = playbackClock.source.player.getPosition();
                    long duration = playbackClock.getDuration();
                    int availableHeight = this.intValue;
                    int width = placeable.width;
                    int height = placeable.height;
                    int multiples;
                    // With a non-positive duration, both the multiple count and the horizontal
                    // offset stay 0, which also keeps the division below from running with a zero
                    // divisor.
                    if (duration <= 0) {
                        multiples = 0;
                    } else {
                        long multipleCount = RangeCounter.countMultiplesInRange(startTime, endTime, duration);
                        // The count is capped at 16777215 before the narrowing cast, so the long
                        // result always fits in an int.
                        if (multipleCount > 16777215) {
                            multipleCount = 16777215;
                        }
                        multiples = (int) multipleCount;
                    }
                    // A negative available height is treated as 0, so the vertical term below
                    // never goes negative. With availableHeight 100 and child height 40 the child
                    // sits at y 30; with child height 120 it sits at y 0.
                    if (availableHeight < 0) {
                        availableHeight = 0;
                    }
                    // Integer division counts whole durations between the playback position and
                    // startTime, clamped into int range. Example: startTime 5000, position 1000
                    // and duration 2000 give an offset of 2.
                    int offset = duration <= 0 ? 0 : (int) NumberRanges.coerceInLong((startTime - position) / duration, -2147483648L, 2147483647L);
                    // Placed with zero rotation. x is the offset minus half of width minus
                    // multiples, clamped to int range. Example: offset 2, width 10 and multiples 4
                    // give x = 2 - 3 = -1.
                    drawScope.placeRotated(placeable, 0.0f, HashUtils3.packOffset((int) NumberRanges.coerceInLong(offset - (((long) width - multiples) / 2), -2147483648L, 2147483647L), Math.max(0, availableHeight - height) / 2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Ends the performance marker before logging. It then dispatches text built from
                // the error message, falling back to "Unknown error" when getMessage returns null.
                Throwable error = (Throwable) obj;
                NullChecks.checkIndex(error, 0);
                PerformanceMarkers.endMarker((GarvoriaPerformanceLogger) this.field4, (AtomicBoolean) this.field2, this.intValue);
                Expression expression = (Expression) this.field3;
                Dispatcher3 dispatcher = (Dispatcher3) this.field1;
                Logger9.error(StringTable.getString(753), error, "Passkey creation error");
                Builder builder = new Builder();
                String message = error.getMessage();
                Navigator2.dispatch(dispatcher, MapUtils.setText(builder, message != null ? message : "Unknown error", 0), expression);
                return Unit.INSTANCE;
            }
            case 2: {
                // Adds up to three components in order: a card binding over the full item list, an
                // action row sharing the same inspector state, and a section descriptor only when
                // SectionPolicy allows it. The binding's two trailing flags here are true and
                // false, while case 3 passes false and false.
                ComponentBuilder componentBuilder = (ComponentBuilder) obj;
                NullChecks.checkIndex(componentBuilder, 0);
                PaymentScreenModelFactory paymentScreenModelFactory = (PaymentScreenModelFactory) this.field4;
                InspectorState inspectorState = paymentScreenModelFactory.paymentSession;
                componentBuilder.add(new CardBinding(inspectorState, paymentScreenModelFactory.items, (Function1) this.field3, (Function1) this.field2, this.intValue, ProviderHelper.isEnabled((ConnectionManager) this.field1), true, false));
                ActionRowNode actionRowNode = new ActionRowNode();
                actionRowNode.itemModel = inspectorState;
                actionRowNode.iconResId = R.drawable.instagram_lock_pano_outline_24;
                actionRowNode.labelResId = 2131951794;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                componentBuilder.add(actionRowNode);
                if (SectionPolicy.shouldShow(inspectorState)) {
                    componentBuilder.add(new SectionDescriptor(inspectorState));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Always adds a column holding one inspector item. A second column wrapping a card
                // binding is added only when cardList is non-empty, so an empty list yields just
                // the inspector column. Both columns get modifiers built from the same default
                // duration.
                ComponentBuilder componentBuilder = (ComponentBuilder) obj;
                NullChecks.checkIndex(componentBuilder, 0);
                long defaultDuration = LayoutTimings.defaultDuration;
                Modifier2 modifier = ModifierFactory3.createModifier(Modifier2.defaultCoordinator, MathUtil.newTimestamp(defaultDuration));
                CardDetailsScreen cardDetailsScreen = (CardDetailsScreen) this.field4;
                ArrayList items = CollectionUtils4.newList();
                InspectorState inspectorState = cardDetailsScreen.model;
                long spacing = InspectorItem.spacing;
                NullChecks.checkIndex(inspectorState, 0);
                InspectorItem inspectorItem = new InspectorItem();
                inspectorItem.inspector = inspectorState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                items.add(inspectorItem);
                componentBuilder.add(new FlexColumnContainer(modifier, null, null, null, null, items, false));
                List list = cardDetailsScreen.cardList;
                if (!list.isEmpty()) {
                    Modifier2 cardModifier = ModifierFactory3.createModifier(Modifier2.defaultCoordinator, MathUtil.newTimestamp(defaultDuration));
                    ArrayList cards = CollectionUtils4.newList();
                    cards.add(new CardBinding(inspectorState, list, (Function1) this.field3, (Function1) this.field2, this.intValue, ProviderHelper.isEnabled((ConnectionManager) this.field1), false, false));
                    componentBuilder.add(new FlexColumnContainer(cardModifier, null, null, null, null, cards, false));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Only key code 67 with an index above 0 changes anything, and this branch returns
                // false whatever happens.
                KeyEventData keyEventData = (KeyEventData) obj;
                NullChecks.checkIndex(keyEventData, 0);
                if (keyEventData.keyCode == 67) {
                    int index = this.intValue;
                    if (index > 0) {
                        boolean[] skipFlags = (boolean[]) this.field3;
                        // A set skip flag absorbs exactly one such key event: the flag is cleared
                        // and nothing else changes. The next event at the same index reaches the
                        // clearing logic.
                        if (skipFlags[index]) {
                            skipFlags[index] = false;
                        } else {
                            ChipState chipState = (ChipState) this.field4;
                            long chipKey = ChipState.cacheKey;
                            ObservableValue liveList = chipState.liveList;
                            // A null live list is read as empty, and an index beyond the list
                            // reads as "", so both count as an empty field.
                            List values = (List) liveList.getValue();
                            if (values == null) {
                                values = EmptyItemList.INSTANCE;
                            }
                            // When the current field is empty, the entry before it is blanked in a
                            // fresh mutable copy that replaces the live value, and the matching
                            // option's text is cleared and refreshed. Example: index 2 with
                            // ["a","b",""] becomes ["a","",""] and clears option 1.
                            if (((String) (index < values.size() ? values.get(index) : "")).length() == 0) {
                                Collection collection = (Collection) liveList.getValue();
                                AbstractList mutableList = ListUtils4.toMutableList(collection == null ? EmptyItemList.INSTANCE : collection);
                                int previous = index - 1;
                                mutableList.set(previous, "");
                                liveList.setValue(mutableList);
                                List options = (List) this.field1;
                                OptionUpdater.setPrimaryText((Options) options.get(previous), "");
                                OptionUpdater.refresh((Options) options.get(previous));
                            }
                        }
                    }
                }
                return false;
            }
            case 5: {
                // All inputs are gathered before the non-null check. The event is filled in and
                // sent only when isSampled is true; otherwise nothing is logged.
                Context context = ((ProviderSource2) this.field3).getProvider().context;
                BarcelonaInstallScreen barcelonaInstallScreen = (BarcelonaInstallScreen) this.field4;
                UserSession userSession = barcelonaInstallScreen.userSession;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.field1;
                // The profile picture count is the size of the field2 list, while the bffs count
                // comes straight from intValue.
                int profilePicCount = MathUtil.listSize(this.field2);
                int bffsCount = this.intValue;
                boolean isZar = CollectionUtils4.toBoolean(barcelonaInstallScreen.userInfo);
                String socialProofText = barcelonaInstallScreen.campaign.socialProofText;
                ArgumentChecks.requireNonNulls(0, context, userSession, analyticsLogger);
                AnalyticsEvent3 event = EventLoggerFactory.create(analyticsLogger, userSession).withName("ig_threads_unit_one_click_install_social_proof_impression");
                if (event.isSampled()) {
                    ListFactory3.putContainerModule(event, analyticsLogger);
                    IteratorUtils2.putMediaId(event, -1L);
                    MathUtil.setNavChain(event, HashUtils3.getNavChain());
                    event.putBoolean(StringLookup3.lookupString(5), DeviceUtils.isPackageAvailable(context, false));
                    event.putNumber("profile_pic_count", ObjectHelpers.boxLong(profilePicCount));
                    event.putNumber("bffs_count", ObjectHelpers.boxLong(bffsCount));
                    event.putBoolean("is_zar", isZar);
                    // An empty social proof text is sent as null rather than as an empty string.
                    String text = socialProofText != null && socialProofText.length() != 0 ? socialProofText : null;
                    event.putString(StringLookup3.lookupString(19), text);
                    event.send();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // For each group, emits a header item keyed "tag:" plus the tag, coloured from the
                // map or with the default colour when the tag has no entry. Collapsed groups stop
                // after their header.
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) obj;
                NullChecks.checkIndex(sink, 0);
                List groups = (List) this.field3;
                java.util.Map map = (java.util.Map) this.field2;
                SnapshotStateList collapsedTags = (SnapshotStateList) this.field1;
                SnapshotStateList expandedTags = (SnapshotStateList) this.field4;
                int rowValue = this.intValue;
                for (IntervalGroup intervalGroup : (List<IntervalGroup>) groups) {
                    String tag = intervalGroup.tag;
                    ColorValue3 colorValue = (ColorValue3) map.get(tag);
                    long color = colorValue != null ? colorValue.value : ComposeColors.defaultColor;
                    boolean collapsed = collapsedTags.contains(tag);
                    sink.addItem(TextJoiner.concat("tag:", tag), null, ComposableLambdaFactory.composableLambda(new KeywordRenderer(collapsedTags, intervalGroup, 0, color, collapsed), 843007928, true));
                    if (!collapsed) {
                        boolean expanded = expandedTags.contains(tag);
                        List rows = intervalGroup.rows;
                        AbstractCollection primaryRows = CollectionUtils4.newList();
                        for (Object row : rows) {
                            if (((IntervalRow) row).primary) {
                                primaryRows.add(row);
                            }
                        }
                        // The preview holds at most three non-primary rows followed by the first
                        // primary row, so it never exceeds four rows.
                        List firstPrimary = ListUtils4.take(primaryRows, 1);
                        AbstractCollection otherRows = CollectionUtils4.newList();
                        for (Object row : rows) {
                            if (!((IntervalRow) row).primary) {
                                otherRows.add(row);
                            }
                        }
                        ArrayList previewRows = ListUtils4.plus(ListUtils4.take(otherRows, 3), firstPrimary);
                        // Expanded groups list every row; others list only the preview.
                        List shownRows = expanded ? intervalGroup.rows : previewRows;
                        int size = shownRows.size();
                        sink.addList(null, new FontNameMapper(shownRows, 15), ComposableLambdaFactory.composableLambda(new RowRenderer(shownRows, rowValue), 2039820996, true), size);
                        // hiddenCount is always measured against the preview, so the "more:" item
                        // is still added while expanded, carrying the expanded flag. Example: six
                        // rows with one primary give a preview of 4 and a hidden count of 2.
                        int hiddenCount = intervalGroup.rows.size() - previewRows.size();
                        if (hiddenCount > 0) {
                            sink.addItem(TextJoiner.concat("more:", tag), null, ComposableLambdaFactory.composableLambda(new AvatarStackLambda(hiddenCount, 0, expandedTags, intervalGroup, expanded), -2015966674, true));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Loads the feed entry for the URI with the "cell_row" source, then hands the same
                // URI to the deep link handler along with the block's deep link and items.
                android.net.Uri uri = (android.net.Uri) obj;
                NullChecks.requireNonNull(uri);
                ((ActivityFeedViewModel) this.field4).load(uri, (Block) this.field1, ((UserSession) this.field3).userId, null, null, "cell_row", this.intValue);
                ((ActionHandler) this.field2).handleDeepLink(uri, null, ((ItemSectionRecordData) ((Block) this.field1)).deepLink, ((ItemSectionRecordData) ((Block) this.field1)).items);
                return Unit.INSTANCE;
            }
            case 8: {
                // Differs from the previous case only in the source string passed to load, which
                // comes from the string table.
                android.net.Uri uri = (android.net.Uri) obj;
                NullChecks.requireNonNull(uri);
                ((ActivityFeedViewModel) this.field4).load(uri, (Block) this.field1, ((UserSession) this.field3).userId, null, null, StringTable.getString(642), this.intValue);
                ((ActionHandler) this.field2).handleDeepLink(uri, null, ((ItemSectionRecordData) ((Block) this.field1)).deepLink, ((ItemSectionRecordData) ((Block) this.field1)).items);
                return Unit.INSTANCE;
            }
            case 9: {
                NullChecks.requireNonNull(obj);
                // Set.add returns true only when the card id is new to the set, so the impression
                // is logged at most once per id for as long as that set lives. The id's first part
                // goes through parseLongOrZero.
                if (((java.util.Set) this.field3).add(((CardState) this.field2).cardId)) {
                    InsightsLogger insightsLogger = InsightsLogger.INSTANCE;
                    insightsLogger.logImpression(CardKind.INTRO_CARD, (AnalyticsLogger10) this.field1, (UserSession) this.field4, this.intValue, ApiParamsBuilder.parseLongOrZero(MediaUtils.getFirstPart(((CardState) this.field2).cardId)));
                }
                return ComposerHelpers.wrapCode(93);
            }
            case 10: {
                NullChecks.requireNonNull(obj);
                // Uses the same once-per-id check as the previous case; only the wrapped return
                // code differs.
                if (((java.util.Set) this.field3).add(((CardState) this.field2).cardId)) {
                    InsightsLogger insightsLogger = InsightsLogger.INSTANCE;
                    insightsLogger.logImpression(CardKind.INTRO_CARD, (AnalyticsLogger10) this.field1, (UserSession) this.field4, this.intValue, ApiParamsBuilder.parseLongOrZero(MediaUtils.getFirstPart(((CardState) this.field2).cardId)));
                }
                return ComposerHelpers.wrapCode(96);
            }
            case 11: {
                // obj is read as a repeat flag. The impression record is built from the composer's
                // current id, the ads cache entry for that id, the action bar configurable and the
                // feed state. It is then returned inside a ThreadResult.
                boolean isRepeat = CollectionUtils4.asBoolean(obj);
                ComposerState7 composerState = (ComposerState7) this.field2;
                int position = this.intValue;
                ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) this.field1;
                UserSession userSession = (UserSession) this.field4;
                FeedState3 feedState = (FeedState3) this.field3;
                AdsCache adsCache = AdsCache.getInstance(userSession);
                String currentId = composerState.getCurrentId();
                MediaModel4 media = adsCache.findMedia(currentId);
                EventLogger10.mark(514);
                FeedImpressionLogger feedImpressionLogger = new FeedImpressionLogger(userSession, feedState);
                ExtendedThreadModel impression = ThreadModelFactory.create(actionBarConfigurable, "IMPRESSION");
                LinkedAccount linkedAccount;
                // threadKey comes from the cached media's linked account and stays null when
                // either the media or its linked account is missing.
                impression.threadKey = (media == null || (linkedAccount = media.record.linkedAccount) == null) ? null : linkedAccount.getId();
                impression.moduleName = actionBarConfigurable.getModuleName();
                impression.setPosition(position);
                boolean enabled = true;
                impression.setFlagValue(Boolean.TRUE);
                // A first sighting counts as an impression, a repeat after 60s as a sub-impression, anything else is deduped.
                ImpressionType impressionType;
                // Only non-repeat calls consult the visibility store. It is opened while holding
                // ProductRepository.lock, so concurrent callers open it one at a time.
                if (!isRepeat) {
                    SessionLock sessionLock = ProductRepository.lock;
                    DeferredValue deferredValue = LazyFactory.create(new CompositionHook(userSession, 1012));
                    ProductRepository store;
                    synchronized (sessionLock) {
                        store = SessionLock.openStore(StoreKind.LAZY_PREFERENCES, "bcn_compose_visibility_impression", CollectionUtils4.asBoolean(deferredValue.getValue()), true);
                    }
                    Listener5 listener = Listener5.of(store);
                    // Only the IMPRESSION and SUB_IMPRESSION paths call record, so a deduped
                    // sighting leaves the stored entry for currentId unchanged.
                    if (!listener.tracker.contains(currentId)) {
                        listener.record(currentId);
                        impressionType = ImpressionType.IMPRESSION;
                    } else if (listener.isDue(currentId, 60000L)) {
                        listener.record(currentId);
                        impressionType = ImpressionType.SUB_IMPRESSION;
                    } else {
                        impressionType = ImpressionType.DEDUPED_IMPRESSION;
                    }
                } else {
                    impressionType = ImpressionType.DEDUPED_IMPRESSION;
                }
                impression.impressionType = impressionType;
                // This session parameter can force impression.flag to TRUE; otherwise the field
                // keeps whatever ThreadModelFactory set.
                if (CollectionUtils4.isParamEnabled(CollectionUtils4.getSessionFlag(userSession, false), 36319587780276676L)) {
                    impression.flag = Boolean.TRUE;
                }
                impression.setUiState(DefaultUiState.getDefault());
                impression.setTheme(ThemeDefaults.DEFAULT);
                impression.setSizeClass(String.valueOf(FoldOrientation.DEFAULT));
                impression.setFoldState(String.valueOf(FoldState.DEFAULT));
                impression.setWindowState(MultiWindowState.DEFAULT);
                impression.screenSizes = ScreenSizes.DEFAULT.get();
                // Each group of extras is written through its own new Bundle2 and its own
                // setExtras call.
                Bundle2 bundle2 = new Bundle2();
                bundle2.put(MediaParamKeys.EXTRA_FLAG, Boolean.FALSE);
                impression.setExtras(bundle2);
                impression.setEnvironment(EnvironmentDefaults.DEFAULT);
                Bundle2 bundle22 = new Bundle2();
                bundle22.put(MediaParamKeys.FIXED_LIMIT, 24L);
                impression.setExtras(bundle22);
                impression.setCompact(false);
                impression.setSessionCount(String.valueOf(LifecycleCallbackList.getCount()));
                Bundle2 bundle23 = new Bundle2();
                bundle23.put(MediaParamKeys.LARGE_SCREEN, DeviceConfig2.isLargeScreen() ? 1L : 0L);
                impression.setExtras(bundle23);
                // enabled starts true. When the first parameter is off, a per-type parameter
                // decides: sub-impressions check one and every other type checks another, and an
                // off value sets enabled to false. When the first parameter is on, enabled stays
                // true.
                if (!CollectionUtils4.isParamEnabled(ExperimentGate3.forSession(userSession, false), 36319587779752384L)) {
                    if (impression.impressionType == ImpressionType.SUB_IMPRESSION
                            ? !CollectionUtils4.isParamEnabled(ExperimentGate3.forSession(userSession, false), 36311032205083074L)
                            : !CollectionUtils4.isParamEnabled(ExperimentGate3.forSession(userSession, false), 36311032204952000L)) {
                        enabled = false;
                    }
                }
                impression.enabled = enabled;
                Bundle2 bundle24 = new Bundle2();
                bundle24.put(MediaParamKeys.VARIANT, composerState.getSettings().variant);
                impression.setExtras(bundle24);
                Bundle2 bundle25 = new Bundle2();
                ComposerSettings settings = composerState.getSettings();
                bundle25.put(MediaParamKeys.VIEW_MODE, settings.inContext ? ViewMode.CONTEXT : ViewMode.STANDALONE);
                Number volume = composerState.getVolume().value;
                // A null volume is stored as null rather than 0; a present value is widened from
                // float to Double.
                bundle25.putNullable(MediaParamKeys.VOLUME, volume != null ? Double.valueOf(volume.floatValue()) : null);
                bundle25.put(MediaParamKeys.RATIO, settings.ratio);
                bundle25.putNullable(MediaParamKeys.DURATION, settings.duration);
                bundle25.put(MediaParamKeys.PLACEHOLDER_SCORE, -1.0d);
                bundle25.putNullable(MediaParamKeys.COUNT, settings.count);
                impression.setExtras(bundle25);
                impression.setProfileId(ProfileSessionReset.forSession(userSession).profileId);
                impression.setResetFlag(CollectionUtils4.toBoolean(ProfileSessionReset.forSession(userSession).resetFlag));
                FeedState3 loggerState = feedImpressionLogger.logger;
                // Both session ids come from the same logger state and are both null when the
                // logger has no state.
                impression.sessionId = loggerState != null ? loggerState.getSessionId() : null;
                impression.feedSessionId = loggerState != null ? loggerState.getSessionId() : null;
                impression.containerModule = actionBarConfigurable.getModuleName();
                EventLogger10.mark(550);
                impression.session = ((SessionResolver) EventLogger10.resolve(AppContext.get(), 576)).resolveFor(userSession);
                String mediaPk = composerState.getMediaPk();
                Long pk;
                String normalizedPk;
                // pk comes from the composer's media pk when it normalizes and parses as a base-10
                // long. On any failure it falls back to a string in the cached media's GraphQL
                // tree, and it is null when there is no media.
                if (mediaPk == null || (normalizedPk = StringUtils3.normalizeId(mediaPk, mediaPk)) == null || (pk = NumberParser.parseLong(normalizedPk, 10)) == null) {
                    if (media != null) {
                        EventLogger10.mark(551);
                        GraphQLData titleData = media.getGraphQLData(1036344247, "itas-android");
                        EmptyItemList emptyList = EmptyItemList.INSTANCE;
                        TreeNode4 titleNode = TreeLookups.childTree(titleData, 948218743);
                        ConfigKey2 titleKey = ObjectHelpers.createConfigKey("itas-android", emptyList, 948218743);
                        AbstractTreeWrapper titleWrapper = new TitleTreeWrapper(titleKey, titleNode);
                        TreeNode4 titleTree = titleWrapper.tree;
                        Class wrapperClass = titleWrapper.getClass();
                        Object cached = titleTree.getCachedModel(640623642, wrapperClass);
                        TitleStringWrapper stringWrapper = null;
                        // The tree's model cache has three states: no entry, the NullSentinel.NULL
                        // marker, or a real wrapper. Only a miss searches the child tree, builds
                        // the wrapper and stores the result, which may be null.
                        if (cached != null) {
                            if (cached == NullSentinel.NULL) {
                                cached = null;
                            }
                        } else {
                            TreeNode4 stringNode = titleTree.getChildTree(640623642);
                            if (stringNode != null) {
                                stringWrapper = new TitleStringWrapper(null, stringNode);
                            }
                            cached = stringWrapper;
                            titleTree.putCachedModel(wrapperClass, stringWrapper, 640623642);
                        }
                        AbstractTreeWrapper stringTree = (AbstractTreeWrapper) cached;
                        // Either a missing wrapper or a missing string leaves pk null.
                        if (stringTree != null) {
                            String value = stringTree.tree.getString(-352405625);
                            if (value != null) {
                                pk = NumberParser.parseLong(value, 10);
                            } else {
                                pk = null;
                            }
                        } else {
                            pk = null;
                        }
                    } else {
                        pk = null;
                    }
                }
                impression.pk = pk;
                // mediaId prefers the cached media's record id and falls back to currentId when
                // the media is not cached.
                impression.mediaId = media != null ? media.record.mediaId : currentId;
                // Every field set below is read only when the media was found in the ads cache.
                if (media != null) {
                    MediaFieldReader mediaFieldReader = (MediaFieldReader) EventLogger10.resolve(AppContext.get(), 551);
                    ItemSectionRecord itemSectionRecord = media.record;
                    impression.sectionId = itemSectionRecord.sectionId;
                    Bundle2 bundle26 = new Bundle2();
                    AbstractCollection peopleTags = PeopleTagExtractor.getPeopleTags(new MediaWrapper(media));
                    ArrayList taggedIds = null;
                    // Tagged ids are collected only when tags exist, so a null or empty tag
                    // collection is stored as a null extra rather than an empty list.
                    if (peopleTags != null && !peopleTags.isEmpty()) {
                        taggedIds = CollectionUtils4.newList();
                        for (com.dalnera.tagging.model.Tag tag : (AbstractCollection<com.dalnera.tagging.model.Tag>) peopleTags) {
                            taggedIds.add(tag.getId());
                        }
                    }
                    bundle26.putNullable(MediaParamKeys.PEOPLE_TAGS, taggedIds);
                    impression.setExtras(bundle26);
                    Number audience = AudienceValue.read(AudienceReader.read(media));
                    // Each optional field is set only when its read returns non-null, leaving the
                    // record's default otherwise. Counts are narrowed from long to int.
                    if (audience != null) {
                        impression.setAudience(audience.intValue());
                    }
                    GraphQLData titleData = media.getGraphQLData(530422270, "itas-android");
                    String title = mediaFieldReader.readStringAt(new StringDataWrapper(titleData), 0);
                    if (title != null) {
                        impression.setTitle(title);
                    }
                    GraphQLData likeData = media.getGraphQLData(-649854385, "itas-android");
                    Number likeCount = mediaFieldReader.readNumber(new NumberDataWrapper(likeData), 0);
                    if (likeCount != null) {
                        impression.setLikeCount((int) likeCount.longValue());
                    }
                    GraphQLData subtitleData = media.getGraphQLData(530422270, "itas-android");
                    String subtitle = mediaFieldReader.readStringAlt(new StringDataWrapper(subtitleData), 0);
                    if (subtitle != null) {
                        impression.setSubtitle(subtitle);
                    }
                    GraphQLData commentData = media.getGraphQLData(530422270, "itas-android");
                    Number commentCount = mediaFieldReader.readIntAt(new StringDataWrapper(commentData), 0);
                    if (commentCount != null) {
                        impression.setCommentCount((int) commentCount.longValue());
                    }
                    GraphQLData shareData = media.getGraphQLData(-1361387990, "itas-android");
                    Number shareCount = mediaFieldReader.readIntAlt(new IntDataWrapper(shareData), 0);
                    if (shareCount != null) {
                        impression.setShareCount((int) shareCount.longValue());
                    }
                    GraphQLData captionData = media.getGraphQLData(1869319472, "itas-android");
                    String text = mediaFieldReader.readText(new TextDataWrapper(captionData));
                    if (text != null) {
                        impression.captionText = text;
                    }
                    GraphQLData userNameData = media.getGraphQLData(788831113, "itas-android");
                    String text2 = mediaFieldReader.readText2(new TextDataWrapper2(userNameData));
                    if (text2 != null) {
                        impression.userName = text2;
                    }
                    Bundle2 bundle27 = new Bundle2();
                    GraphQLData listData = media.getGraphQLData(802204187, "itas-android");
                    bundle27.putNullable(MediaParamKeys.LIST_VALUES, mediaFieldReader.readList(new ListDataWrapper(listData)));
                    impression.setExtras(bundle27);
                    GraphQLData userData = media.getGraphQLData(847568428, "itas-android");
                    impression.avatar = mediaFieldReader.readUser(userSession, new UserDataWrapper(userData));
                    if (CollectionUtils4.isParamEnabled(ExperimentGate3.forSession(userSession, false), 36311032206524878L)) {
                        Bundle2 bundle28 = new Bundle2();
                        bundle28.putNullable(MediaParamKeys.SECTION_EXTRA, itemSectionRecord.sectionExtra);
                        impression.setExtras(bundle28);
                    }
                    TreeNode4 graphQLData = media.getGraphQLData(-1735265397, "itas-android");
                    EmptyItemList emptyList = EmptyItemList.INSTANCE;
                    TreeNode4 nodeAt = graphQLData.getNodeAt(-1823390901);
                    // A missing node here is reported and then ends the call with the thrown
                    // error, so no ThreadResult is returned.
                    if (nodeAt == null) {
                        NullChecks.reportNull(nodeAt);
                        throw ErrorFactory.createAndThrow();
                    }
                    new ConfigKey2(emptyList, -1823390901, "itas-android");
                    IdentityCache identityCache = IdentityCache.forSession(userSession);
                    Object cacheKey = NullSentinel.lookup(nodeAt, ValueMapper3.forTag(616));
                    NullChecks.checkNotNull(cacheKey);
                    identityCache.values.get(cacheKey);
                    impression.setAuxFlag(Boolean.FALSE);
                    // Audience level, kind and status are stored by their enum names.
                    AudienceState audienceState = AudienceLookup.lookup(userSession, MediaUtils.getFirstPart(itemSectionRecord.mediaId));
                    Bundle2 bundle29 = new Bundle2();
                    bundle29.putNullable(MediaParamKeys.AUDIENCE_LEVEL, audienceState.level.name());
                    bundle29.putNullable(MediaParamKeys.AUDIENCE_KIND, audienceState.kind.name());
                    bundle29.putNullable(MediaParamKeys.AUDIENCE_STATUS, audienceState.status.name());
                    impression.setExtras(bundle29);
                    GraphQLData productData = media.getGraphQLData(785572094, "itas-android");
                    impression.product = mediaFieldReader.readProduct(new ProductDataWrapper(productData));
                    GraphQLData linkData = media.getGraphQLData(375778644, "itas-android");
                    impression.link = mediaFieldReader.readLink(new LinkDataWrapper(linkData));
                    impression.setMediaType(MediaUtils.getMediaType(MediaTypeResolver.resolve(media)));
                    // flagA is the negation of shouldTrack for this media, session and
                    // configurable.
                    impression.flagA = MathUtil.negate(ModuleFeedChecker.INSTANCE.shouldTrack(ItasDataFactory3.createItasWrapper(media), userSession, actionBarConfigurable));
                }
                ThreadResult threadResult = new ThreadResult();
                threadResult.thread = impression;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return threadResult;
            }
            case 12: {
                NullChecks.requireNonNull(obj);
                // Logs the event with the response id parsed as a long. It then passes obj, the
                // same response id and the int to the captured three-argument function.
                InsightsLogger insightsLogger = InsightsLogger.INSTANCE;
                String responseId = ((ResponseHolder4) this.field2).responseId;
                insightsLogger.logEvent(EventSource.CARD, CardKind.TV_PREMIERE, (AnalyticsLogger10) this.field1, (UserSession) this.field4, this.intValue, ApiParamsBuilder.parseLongOrZero(responseId));
                ImageUrlFactory.invokeWithFunction(obj, responseId, (Function3) this.field3, this.intValue);
                return Unit.INSTANCE;
            }
            case 13: {
                NullChecks.requireNonNull(obj);
                String waterfallId = SuggestedBundleLogger.WATERFALL_ID;
                SessionContext6 sessionContext = (SessionContext6) this.field4;
                AnalyticsLogger10 analyticsLogger = (AnalyticsLogger10) this.field1;
                String id = ((FollowButtonState2) this.field3).model.id;
                int index = this.intValue;
                String lastStepName = FollowingLogger.lastStepName;
                SubListableList items = ((ItemHolder) CollectionUtils4.unwrapHolder(this.field2)).itemState.items;
                String sourceName;
                SuggestionItem suggestionItem;
                // The source name is taken from the suggestion at index only when the item list
                // exists and getOrNull finds an entry there. Otherwise null is passed to
                // parseRecommendationSource.
                if (items != null && (suggestionItem = (SuggestionItem) ListUtils4.getOrNull(items, index)) != null) {
                    sourceName = suggestionItem.sourceName;
                } else {
                    sourceName = null;
                }
                SuggestedBundleLogger.logRecommendedUserImpression(FollowingLogger.parseRecommendationSource(sourceName), analyticsLogger, sessionContext, id, index);
                return ComposerHelpers.wrapCode(475);
            }
            case 14: {
                NullChecks.requireNonNull(obj);
                // Uses the same once-per-id check, keyed by badge id, with the impression kind
                // derived from the badge's own kind.
                if (((java.util.Set) this.field3).add(((BadgeSpec) this.field2).id)) {
                    InsightsLogger insightsLogger = InsightsLogger.INSTANCE;
                    insightsLogger.logImpression(InsightsLogger.kindOf(((BadgeSpec) this.field2).kind), (AnalyticsLogger10) this.field1, (UserSession) this.field4, this.intValue, ApiParamsBuilder.parseLongOrZero(((BadgeSpec) this.field2).id));
                }
                return ComposerHelpers.wrapCode(560);
            }
            case 15: {
                // Remaining time is the captured expiry in seconds minus the current time in
                // seconds, converted to milliseconds. An expiry 30 seconds ahead gives 30000, and
                // a past expiry gives a negative value. The timer starts before the handle is
                // returned, so the caller receives a running timer.
                long millis = TimeUnit.SECONDS.toMillis(this.intValue - ComposerFlags.currentTimeSeconds());
                CountDownTimer expiryTimer = new ExpiryTimer((MutableState) this.field4, (StateHolder31) this.field1, (Function0) this.field2, (Function0) this.field3, millis);
                expiryTimer.start();
                return new TimerHandle(expiryTimer, 11);
            }
            case 16: {
                SearchHolder searchHolder = (SearchHolder) obj;
                NullChecks.requireNonNull(searchHolder);
                // Only when intValue is 0 is field3 called with the holder, and that call happens
                // before the category and section are added.
                if (this.intValue == 0) {
                    ObjectHelpers.invokeFunction1(this.field3, searchHolder);
                }
                AudioState2 audioState = (AudioState2) this.field1;
                // The category's enum name serves as all three string arguments.
                String categoryName = audioState.category.name();
                searchHolder.addCategory(categoryName, categoryName, categoryName, new CarouselActionFunction(21), ComposableLambdaFactory.composableLambdaSimple(new ComposeContentRenderer(audioState, 11), -1726851063));
                SubListableList subListableList = (SubListableList) this.field2;
                searchHolder.addSection("emojis", IteratorUtils.newContentKey(121), ImageUrlFactory.iconFor(274), null, ComposableLambdaFactory.composableLambdaSimple(new dismissWrapper(this.field4, 2), -729440268), subListableList);
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerTextValue textValue = (ComposerTextValue) obj;
                NullChecks.requireNonNull(textValue);
                // An edit is accepted when it fits the limit or is no longer than the previous
                // text, and accepted edits get their mentions remapped against the previous text.
                // Example: limit 500, previous 500, new 501 is rejected; previous 520, new 510 is
                // accepted though still over.
                int length = ComposeUtils.lengthOf(textValue);
                if (length <= this.intValue || length <= ComposeUtils.lengthOf((ComposerTextValue) this.field4)) {
                    IteratorUtils.invokeCallback(this.field3, textValue, MentionTextUtils.remapMentionsAfterEdit((ComposerTextValue) this.field4, textValue, (SubListableList) this.field1));
                } else {
                    // A rejected edit only reaches clearPending on field2, and the callback is not
                    // called.
                    CollectionUtils4.clearPending(this.field2);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AnimatedMediaPickerResult animatedMediaPickerResult = (AnimatedMediaPickerResult) obj;
                NullChecks.checkIndex(animatedMediaPickerResult, 0);
                // An unselected picker result changes nothing.
                if (animatedMediaPickerResult.selected) {
                    GifUrlImpl gifUrlImpl = animatedMediaPickerResult.gif;
                    float width = gifUrlImpl.getWidth();
                    float height = gifUrlImpl.getHeight();
                    // Width and height are used only when both are positive; otherwise the
                    // placeholder is sized 96 by 96. A 200 by 0 gif therefore gets 96 by 96.
                    boolean hasSize = width > 0.0f && height > 0.0f;
                    Pair2 gifPlaceholders = MentionTextUtils.createGifPlaceholders((ComposerTextValue) this.field4, gifUrlImpl, animatedMediaPickerResult.searchText, animatedMediaPickerResult.source, null, (SubListableList) this.field1, hasSize ? (int) width : 96, hasSize ? (int) height : 96, 0, true);
                    ComposerTextValue newTextValue = (ComposerTextValue) gifPlaceholders.first;
                    Object mentions = gifPlaceholders.second;
                    // Unlike the previous case, only the limit is checked here, so a gif that
                    // pushes the text past intValue is rejected even if the text was already over.
                    if (ComposeUtils.lengthOf(newTextValue) <= this.intValue) {
                        IteratorUtils.invokeCallback(this.field3, newTextValue, mentions);
                    } else {
                        CollectionUtils4.clearPending(this.field2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                DrawScope4 drawScope = (DrawScope4) obj;
                NullChecks.checkIndex(drawScope, 0);
                int x;
                // Without a FloatCompare, the first child is centred in intValue: width 200 and a
                // child of 80 give x 60. Otherwise x is the computed offset minus half the child's
                // width.
                if (((FloatCompare) this.field2) == null) {
                    x = (this.intValue - ((MeasuredChild) this.field1).width) / 2;
                } else {
                    int computedOffset = DimenCalc.computeOffset(drawScope, ((FloatCompare) this.field2).value);
                    MeasuredChild placeable = (MeasuredChild) this.field1;
                    x = IntClamps.subtractClamp(computedOffset, placeable.width / 2, 0);
                }
                // The two children are stacked vertically. In RTL the field1 child is on top with
                // the field4 child below it; otherwise the order flips. The field4 child is always
                // centred horizontally.
                if (ProviderHelper.isRtl(this.field3)) {
                    drawScope.placeAt((MeasuredChild) this.field1, x, 0);
                    MeasuredChild other = (MeasuredChild) this.field4;
                    drawScope.placeAt(other, (this.intValue - other.width) / 2, ((MeasuredChild) this.field1).height);
                } else {
                    MeasuredChild other = (MeasuredChild) this.field4;
                    drawScope.placeAt(other, (this.intValue - other.width) / 2, 0);
                    drawScope.placeAt((MeasuredChild) this.field1, x, ((MeasuredChild) this.field4).height);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The provider is updated with the boolean before the same value is forwarded
                // unchanged to the field1 function.
                IGDMergedDataProvider.update((VolatileState2) this.field2, (IGDMergedDataProvider) this.field4, (Pair2) this.field3, this.intValue, booleanValue, false);
                ObjectHelpers.invokeFunction1(this.field1, obj);
                return Unit.INSTANCE;
            }
            case 21: {
                ErrorReport2 errorReport = (ErrorReport2) obj;
                NullChecks.checkIndex(errorReport, 0);
                // Annotates the report with the request's paging and session fields alongside the
                // captured chunk index, processed flag and feed page offset.
                errorReport.annotateString("message", "Rejecting stale/out-of-order SERP response");
                errorReport.annotateInt("request_pageCount", ((SearchSectionConfig) this.field4).pageCount);
                errorReport.annotateInt("current_size", ((List) this.field3).size());
                errorReport.annotateInt("expected_max_pageCount", ((List) this.field3).size());
                errorReport.annotateString("serpSessionId", ((SearchSectionConfig) this.field4).serpSessionId);
                errorReport.annotateString("searchString", ((SearchSectionConfig) this.field4).searchString);
                errorReport.annotateInt("turnId", ((SearchSectionConfig) this.field4).turnId);
                errorReport.annotateInt("chunkIndex", this.intValue);
                errorReport.annotateBoolean("isFromReelsViewer", false);
                errorReport.annotateBoolean("hasAlreadyProcessed", ((FlagHolder20) this.field1).value);
                errorReport.annotateInt("current_pageCount", ((SerpFeedState) this.field2).pageOffset);
                errorReport.annotateBoolean("isPaginationRequest", ((SearchSectionConfig) this.field4).isPaginationRequest);
                String paginationToken = ((SearchSectionConfig) this.field4).paginationToken;
                // A null token is written as the literal string "null", so the paginationToken
                // annotation is always present.
                if (paginationToken == null) {
                    paginationToken = "null";
                }
                errorReport.annotateString("paginationToken", paginationToken);
                return Unit.INSTANCE;
            }
            default: {
                // Any switchId without its own case handles a thumbnail load result. The cache key
                // is built before the null check, so every path uses the same key.
                Bitmap bitmap = (Bitmap) obj;
                FrameRequest frameRequest = (FrameRequest) this.field1;
                RemixClip remixClip = (RemixClip) this.field3;
                String key = ThumbnailKeys.buildKey(frameRequest, remixClip);
                ClipsTimelineBitmapGenerator clipsTimelineBitmapGenerator = (ClipsTimelineBitmapGenerator) this.field4;
                if (bitmap != null) {
                    Bitmap scaledBitmap = ClipsTimelineBitmapGenerator.scaleBitmap(bitmap, frameRequest, remixClip, clipsTimelineBitmapGenerator);
                    // A scaled bitmap is cached under the key with the frame index and then handed
                    // to the callback. A failed scale triggers a prefetch tagged with a failure
                    // reason.
                    if (scaledBitmap != null) {
                        clipsTimelineBitmapGenerator.viewState.put(key, scaledBitmap, this.intValue);
                        IteratorUtils.invokeCallback(this.field2, scaledBitmap, key);
                    } else {
                        ClipsTimelineBitmapGenerator.prefetchThumbnail(frameRequest, remixClip, clipsTimelineBitmapGenerator, "disk_thumbnail_bitmap_transform_failed", key, this.intValue, false);
                    }
                } else {
                    String segmentId = remixClip.segmentId;
                    String sourcePath = remixClip.sourceVideo.path;
                    int frameIndex = this.intValue;
                    // The warning text is built only when the generator's logging is enabled.
                    if (clipsTimelineBitmapGenerator.loggingEnabled) {
                        StringBuilder messageBuilder = CollectionUtils4.buildMessage("Disk thumbnail load returned null; retrying MediaMetadataRetriever. segmentId=", key);
                        messageBuilder.append(StringConstants.lookupString(155));
                        messageBuilder.append(segmentId);
                        messageBuilder.append(StringTable5.getString(59));
                        messageBuilder.append(sourcePath);
                        Logger9.warn(StringConstants2.getStringByIndex(105), HashUtils3.formatMessage(StringTable5.getString(112), messageBuilder, frameIndex));
                    }
                    // A null bitmap retries frame extraction with a new retry policy and the
                    // captured callback.
                    ClipsTimelineBitmapGenerator.retrieveFrame(TokenKind.THUMBNAIL_EXTRACTION, frameRequest, remixClip, clipsTimelineBitmapGenerator, key, new RetryPolicy4(clipsTimelineBitmapGenerator, 53), (ResultCallback) this.field2, frameIndex, true, false);
                    return Unit.INSTANCE;
                }
                // This runs after the non-null bitmap branch. A null bitmap returns above after
                // its retry.
                new RetryPolicy4(clipsTimelineBitmapGenerator, 53).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
