/*
 * Draws flight search results through composer calls: a results screen item with a toolbar, a list
 * of flight cards, each card's slices and segment text, plus caption, status and section-title
 * pieces. renderFlightList walks its rows and hands each one, with a remembered click lambda, to
 * renderFlightCard. renderFlightCard builds a summary card and then one renderSliceRow per slice,
 * and renderSliceRow calls the primary, secondary and tertiary text helpers.
 * renderFlightResultsItem reads a row group from a view model keyed by the screen key and turns it
 * into the toolbar subtitle. Every composable follows one protocol: open a restart group, fold
 * per-argument change bits into a mask, either draw or skip to the group end, then close the group
 * and register an update block holding the same arguments.
 */
package app.ui;

import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.FlightRowSegment;
import com.meta.hatch.model.FlightRowSlice;
import com.meta.hatch.model.FlightTimestamp;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.flights.FlightResultsScreenKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composables and one static helper, with no fields, so nothing is shared
 * between calls except what the composer itself remembers.
 */
public abstract class FlightRowComposables {
    /**
     * Copies each segment's label in segment order, skipping null labels, and returns the result
     * as an immutable list. Segments labelled "A", null, "B" give ["A", "B"], and a slice with no
     * segments gives an empty list. renderFlightCard calls this for every slice to build the label
     * list of its summary card.
     */
    public static final List collectSegmentLabels(FlightRowSlice flightRowSlice) {
        Preconditions.requireNonNull(flightRowSlice);
        List<FlightRowSegment> list = flightRowSlice.segments;
        ArrayList arrayList = CollectionUtils4.newArrayList();
        for (FlightRowSegment flightRowSegment : list) {
            String str = flightRowSegment.label;
            if (str != null) {
                arrayList.add(str);
            }
        }
        return ListUtils4.toImmutableList(arrayList);
    }

    /**
     * Draws a full-width lazy list through LazyList.composeWithKey, whose content is a lambda
     * built from str and flightRowGroup. The argument i carries the caller's change bits, three
     * per argument starting at bit 1, in the order flightRowGroup, str, edgeInsets2, modifier3.
     * Bit 3 of i2 marks modifier3 as omitted.
     */
    public static final void showSegmentTitle(EdgeInsets2 edgeInsets2, Composer composer, Modifier3 modifier3, FlightRowGroup flightRowGroup, String str, int i, int i2) {
        int i3;
        composer.startRestartGroupComposeDangerous(-1749154726);
        // When neither of the two lower bits of an argument's slot is set, the caller did not
        // state whether it changed, so the composer is asked and its answer is ORed into the mask.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, flightRowGroup) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedObjectOr(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedSlot3(composer, edgeInsets2);
        }
        int i5 = i2 & 8;
        // An omitted modifier sets both bits 10 and 11 (3072), so its slot passes the skip test
        // below without any comparison.
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedSlot4(composer, modifier3);
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024 keeps bit 0 and the lowest bit of each of the four slots.
        // The masked value equals 1170 only when bit 0 is clear and all four of those bits are
        // set, e.g. i3 = 2 + 16 + 128 + 1024 = 1170. That result and i3 decide whether the body
        // runs or the composer skips to the group end.
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.maskAndEquals(i3 & 1171, 1170))) {
            if (i5 != 0) {
                // The default is applied only once the body is known to run, so the update block
                // registered at the end captures Modifier3.Companion in that case.
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2046373091);
            }
            Modifier3 modifier3FillMaxWidthModifier = ComposeModifierHelpers.fillMaxWidthModifier(modifier3);
            // The remembered lambda is rebuilt when the mask checks on i3 report a change, or when
            // the composer has nothing stored yet and returns EmptyMarker19.INSTANCE. Otherwise
            // the stored instance is reused across recompositions.
            boolean zChangedMaskFlag = ComposeHelpers.maskEquals(i3, 4) | SessionProvider5.changedMaskFlag(i3);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedMaskFlag || objRememberedValue == EmptyMarker19.INSTANCE) {
                objRememberedValue = new ActionHandler9(str, flightRowGroup, 18);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Only bits 7 to 9 of i3 (896 = 128 + 256 + 512), the slot of edgeInsets2, are
            // forwarded as change bits.
            LazyList.composeWithKey(edgeInsets2, composer, modifier3FillMaxWidthModifier, (Function1) objRememberedValue, i3 & 896);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-188684732);
            }
        } else {
            // Nothing relevant changed, so the composer keeps the content previously emitted for
            // this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block that holds every argument plus i and i2, so this
        // scope can be recomposed with the same inputs.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ThreadsSectionUpdater(modifier3, edgeInsets2, flightRowGroup, str, i, i2, 71);
        }
    }

    /**
     * Draws one slice as a full-width column node: an optional primary label, a segment
     * description, a line joining the segment summary with the slice title, and a tertiary line
     * built from the slice's own title. Slot order in i is flightRowData, flightRowSlice,
     * modifier3. Bit 2 of i2 marks modifier3 as omitted, which is how renderFlightCard calls it.
     */
    public static final void renderSliceRow(Composer composer, Modifier3 modifier3, FlightRowData flightRowData, FlightRowSlice flightRowSlice, int i, int i2) {
        int i3;
        composer.startRestartGroupComposeDangerous(450839797);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, flightRowData) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedObjectOr(composer, flightRowSlice);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        // 147 = 1 + 2 + 16 + 128 covers bit 0 and the low bit of each of the three slots, and the
        // test needs exactly 146.
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.maskAndEquals(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1506425898);
            }
            // The resource string is fetched once here and used only later, where it goes with the
            // slice into TextFormatter.selectTitle.
            String strStringResource = StringResources3.stringResource(composer, 2131962503);
            Modifier3 modifier3FillMaxWidth = ImageUrlFactory.fillMaxWidth(modifier3);
            MeasurePolicy measurePolicyOf = ComposeUtils.measurePolicyOf(composer, 0);
            int compositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifier3ChainModifiers = ModifierChain.chainModifiers(composer, modifier3FillMaxWidth);
            Function0 constructor = UiNodeOps.constructor;
            // Node emission needs an applier, so a missing one ends the call with the exception
            // from ExceptionFactory before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureComposable();
                throw ExceptionFactory.createAndThrow();
            }
            // Starts the column node and sets its measure policy, composition locals, chained
            // modifier and key hash in one call. The text composables that follow are emitted
            // inside it.
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNodeWithLocals(composer, measurePolicyOf, persistentFeedMapCurrentCompositionLocalMap, modifier3ChainModifiers, compositeKeyHash);
            if (ComposeModifierHelpers.checkChangedObject(flightRowSlice)) {
                ComposerTracing.traceStart(-870927784);
            }
            String strResolveSegmentLabel = SliceTextResolver.resolveSegmentLabel(composer, flightRowSlice, 2131962504);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(379635025);
            }
            // A null label and a present one use different replaceable group keys, so the composer
            // never matches one shape against the other. The null branch emits nothing.
            if (strResolveSegmentLabel == null) {
                composer.startReplaceableGroup(1245797874);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1245797875);
                // Passes i = 0 and i2 = 2, so every argument's change state is left to the callee
                // and its modifier takes the default.
                renderPrimaryText(composer, null, strResolveSegmentLabel, 0, 2);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // This line is always called, unlike the label; renderSecondaryText itself draws
            // nothing when the description is null.
            renderSecondaryText(composer, null, TextFormatter.segmentDescription(composer, flightRowSlice), 0, 2);
            String strFormatSegmentSummary = FlightSummaries.formatSegmentSummary(composer, flightRowData, flightRowSlice);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(924989276);
            }
            String strResolveSliceTitle = SliceTextResolver.resolveSliceTitle(composer, flightRowSlice);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-838430102);
            }
            renderSecondaryText(composer, null, TextFormatter.joinNonNull(composer, strFormatSegmentSummary, strResolveSliceTitle), 0, 2);
            // The slice title is joined with the text that TextFormatter.selectTitle picks for
            // this slice using the resource string fetched earlier.
            renderTertiaryText(composer, null, TextFormatter.joinNonNull(composer, flightRowSlice.title, TextFormatter.selectTitle(flightRowSlice, strStringResource)), 0, 2);
            if (ComposerTracing.traceDirty(composerImpl)) {
                ComposerTracing.traceEnd(1326695527);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new RowRenderUpdate(i, i2, 55, flightRowSlice, flightRowData, modifier3);
        }
    }

    /**
     * Draws one clickable flight row: a column spaced by 10 that holds a summary card built from
     * all slices, a weighted box with one renderSliceRow per slice, and an optional status row.
     * Slot order in i is flightRowData, function0, modifier3, and function0 is passed as the click
     * action.
     */
    public static final void renderFlightCard(Composer composer, Modifier3 modifier3, FlightRowData flightRowData, Function0 function0, int i, int i2) {
        int i3;
        composer.startRestartGroupComposeDangerous(-748422330);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, flightRowData) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedSlot2(composer, function0);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ComposeChangeBits.hasChangesInThree(i3))) {
            if (i4 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1075364719);
            }
            // Gathers every segment of every slice, in slice order, for the summary items. A row
            // with no slices yields an empty list here.
            List<FlightRowSlice> list2 = flightRowData.slices;
            ArrayList arrayList = CollectionUtils4.newArrayList();
            for (FlightRowSlice flightRowSlice : list2) {
                MutableCollectionUtilsKt.addAllFrom(flightRowSlice.segments, arrayList);
            }
            // The modifier chain is full width, then clickable with function0, then 10 of vertical
            // padding.
            Modifier3 modifier3PadVertical = PaddingModifiers.padVertical(ClickableModifier2.clickable(ImageUrlFactory.fillMaxWidth(modifier3), ImageUrlFactory.zeroDp(0), null, function0, true), 10.0F);
            Object objRememberedValue = composer.rememberedValue();
            // The state attached to the chain is created by SessionProvider5.rememberIntState only
            // when the composer has nothing stored; otherwise the stored value is reused.
            Modifier3 modifier3ApplyStateModifier = ImageUrlFactory.applyStateModifier(modifier3PadVertical, objRememberedValue == EmptyMarker19.INSTANCE ? SessionProvider5.rememberIntState(composer, 30) : objRememberedValue, true);
            MeasurePolicy measurePolicyVerticalArrangement = ChampionFlowHelper.verticalArrangement(composer, 10.0F);
            int intSize = ImageUrlFactory.toIntSize(ComposeNodeHelper.currentLocalsHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifier3ChainModifiers = ModifierChain.chainModifiers(composer, modifier3ApplyStateModifier);
            Function0 constructor = UiNodeOps.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureComposable();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            // The setters returned by this chain configure the outer column and are reused when
            // the inner box node is configured below.
            BlockFunction setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            BlockFunction setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicyVerticalArrangement, setMeasurePolicy);
            BlockFunction setKeyHash = ComposeChangeBits.applyLocalMap(composer, persistentFeedMapCurrentCompositionLocalMap, setLocalMap, intSize);
            Function1 keyHashUpdate = UiNodeOps.compositeKeyHashSetter;
            BlockFunction setModifier = ChangeTracker2.applyCompositeKeyHash(composer, modifier3ChainModifiers, keyHashUpdate);
            Alpha columnScope = Alpha.INSTANCE;
            // Labels from every slice are concatenated in slice order and then frozen into an
            // immutable list for the summary card.
            ArrayList arrayList2 = CollectionUtils4.newArrayList();
            for (FlightRowSlice flightRowSlice : list2) {
                MutableCollectionUtilsKt.addAllFrom(collectSegmentLabels(flightRowSlice), arrayList2);
            }
            List listToImmutableList = ListUtils4.toImmutableList(arrayList2);
            // The summary line comes from the first slice only, while the label and item lists
            // cover all slices.
            FlightRowSlice firstSlice = (FlightRowSlice) ListUtils4.firstItem(list2);
            // Keeps only flightRowData's slot (bits 1 to 3) to pass to each renderSliceRow, whose
            // first slot is that same row.
            int i5 = i3 & 14;
            String strFormatSegmentSummary = FlightSummaries.formatSegmentSummary(composer, flightRowData, firstSlice);
            long j = ThemeTokens.dimensions(composer).gap;
            List summaryItems = FlightSummaries.toSummaryItems(arrayList);
            ModifierCompanion modifier3Companion = Modifier3.Companion;
            FlightSummaries.renderSummaryCard(null, composer, SizeModifiers.padAllRounded(modifier3Companion, 24.0F), null, strFormatSegmentSummary, listToImmutableList, summaryItems, 0.0F, 24.0F, 12607488, 352, j);
            // The box is weighted inside the column and laid out with the default alignment.
            Modifier3 modifier3Weight = columnScope.weight(modifier3Companion);
            MeasurePolicy measurePolicyDefaultLayout = ComposeUtils2.getDefaultLayout(AlignmentHelper.defaultAlignment(), composer);
            int iCompositeHash = ChangeTracker2.compositeHash(composer);
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifier3ChainModifiers2 = ModifierChain.chainModifiers(composer, modifier3Weight);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicyDefaultLayout, setMeasurePolicy);
            NodeUpdater3.updateNode(composer, persistentFeedMapCurrentCompositionLocalMap2, setLocalMap);
            ChangeTracker2.setComposableNode(composer, keyHashUpdate, setKeyHash, iCompositeHash);
            NodeUpdater3.updateNode(composer, modifier3ChainModifiers2, setModifier);
            // Iterates the slices through a remembered iterator and draws one slice row per slice,
            // with modifier3 defaulted through i2 = 4.
            Iterator itRememberIterator = ComposeUtils.rememberIterator(composer, list2, 910713986);
            while (itRememberIterator.hasNext()) {
                renderSliceRow(composer, null, flightRowData, (FlightRowSlice) itRememberIterator.next(), i5, 4);
            }
            // These two calls close the box's groups so that the status row is emitted after the
            // box.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // The status row needs a title. When a subtitle exists it replaces the title as the
            // text and z becomes true, which switches the caption resource in renderStatusRow. For
            // example, title "T" with subtitle "S" shows "S" with z = true; title "T" with a null
            // subtitle shows "T" with z = false; a null title skips the row whatever the subtitle.
            String str = flightRowData.title;
            if (str == null) {
                composer.startReplaceableGroup(111003002);
            } else {
                composer.startReplaceableGroup(111003003);
                String str2 = flightRowData.subtitle;
                boolean z = false;
                if (str2 != null) {
                    str = str2;
                    z = true;
                }
                renderStatusRow(composer, columnScope.align(AlignmentConstants.CENTER, modifier3Companion), str, 0, 0, z);
            }
            if (ChangeTracker2.endIfChanged(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1233492042);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new RowRenderUpdate(i, i2, 56, function0, flightRowData, modifier3);
        }
    }

    /**
     * Builds the results screen for flightResultsScreenKey: a toolbar with a fixed title resource,
     * a subtitle derived from the view model's row group, a navigator callback, and content from
     * FlightResultsContent. The slots in i are the key, then modifier3, and bit 1 of i2 marks
     * modifier3 as omitted.
     */
    public static final void renderFlightResultsItem(Composer composer, Modifier3 modifier3, FlightResultsScreenKey flightResultsScreenKey, int i, int i2) {
        int iChangedObjectOr;
        composer.startRestartGroupComposeDangerous(-1346515015);
        if ((i & 6) == 0) {
            // The key uses an instance check here rather than the object check used for the other
            // arguments.
            iChangedObjectOr = HashUtils3.changedInstanceFlag(composer, flightResultsScreenKey) | i;
        } else {
            iChangedObjectOr = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            iChangedObjectOr |= 48;
        } else if ((i & 48) == 0) {
            iChangedObjectOr |= HashUtils3.changedObjectOr(composer, modifier3);
        }
        // 19 = 1 + 2 + 16 covers bit 0 and the low bit of both slots, and the test needs exactly
        // 18.
        if (CollectionUtils4.shouldRecompose(composer, iChangedObjectOr, CollectionUtils4.maskAndEquals(iChangedObjectOr & 19, 18))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1821879931);
            }
            Object navigator = ComposeUtils2.localNavigator(composer);
            HatchChatClient hatchChatClient = ChampionFlowHelper.getChatClient(composer);
            AnalyticsLogger6 analyticsLogger6 = UiHelpers.localAnalyticsLogger(composer);
            // The key's string form is passed as the key to createViewModel below.
            String keyString = flightResultsScreenKey.toString();
            // The factory is rebuilt when the key, the chat client or the analytics logger
            // changes, or when nothing is stored yet.
            boolean zAnyChanged = ComposeChangeBits.anyChangedObjects(composer, flightResultsScreenKey, hatchChatClient, analyticsLogger6);
            Object objRememberedValue = composer.rememberedValue();
            if (zAnyChanged || objRememberedValue == EmptyMarker19.INSTANCE) {
                String str = flightResultsScreenKey.id;
                // All three inputs go through CollectionUtils4.requireAll before the factory
                // fields are filled.
                CollectionUtils4.requireAll(str, hatchChatClient, analyticsLogger6);
                ViewModelFactoryBase viewModelFactoryBase = new ViewModelFactoryBase();
                objRememberedValue = viewModelFactoryBase;
                viewModelFactoryBase.appId = str;
                viewModelFactoryBase.chatClient = hatchChatClient;
                viewModelFactoryBase.analytics = analyticsLogger6;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(objRememberedValue);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) objRememberedValue;
            ViewModelStoreOwner viewModelStoreOwnerRemember = StateKeyHelper.remember(composer);
            // With no ViewModelStoreOwner in scope no view model can be created, so the call
            // throws the exception from ImageUrlFactory.missingViewModelStore.
            if (viewModelStoreOwnerRemember == null) {
                throw ImageUrlFactory.missingViewModelStore();
            }
            // Only the group field of the view model is read. It may be null, which leaves the
            // toolbar subtitle null.
            FlightRowGroup flightRowGroup = ((FlightResultsViewModel) ComposeLambdaFactory.createViewModel(viewModelFactory, viewModelStoreOwnerRemember, ComposeChangeBits.resolveCreationExtras(viewModelStoreOwnerRemember), FlightResultsViewModel.class, keyString)).group;
            String strStringResource = StringResources3.stringResource(composer, 2131962500);
            boolean zChangedInstance = composer.changedInstance(navigator);
            Object objRememberedValue2 = composer.rememberedValue();
            // The navigator callback is remembered and rebuilt only when the navigator instance
            // changes.
            Function0 function0 = (Function0) (zChangedInstance || objRememberedValue2 == EmptyMarker19.INSTANCE ? ComposeLambdaFactory.rememberCallback(composer, navigator, 18) : objRememberedValue2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1282813660);
            }
            long jCursor = SessionProvider5.getSessionInfo(composer).cursor;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-224098380);
            }
            String str3;
            // A null group skips its replaceable group, which keeps the composer's groups aligned
            // with compositions where a group exists.
            if (flightRowGroup == null) {
                ChangeTracker2.skipGroup(composer, 966455107, false);
                str3 = null;
            } else {
                composer.startReplaceableGroup(966455108);
                if (ImageUrlFactory.isTracingEnabled(composer, 1554928621)) {
                    ComposerTracing.traceStart(605575927);
                }
                ComposerImpl groupComposer;
                // For a merged group the subtitle comes from the first row: the items of its last
                // slice followed by its flattened slices, folded left with combineStrings and a
                // string resource. Items [x, y] and flattened [z] give combine(combine(x, y), z).
                if (flightRowGroup.isMerged()) {
                    composer.startReplaceableGroup(1656361076);
                    List list = flightRowGroup.rows;
                    List listFlattenSlices = FlattenSliceHelper.flattenSlices((FlightRowData) ListUtils4.firstItem(list));
                    AbstractCollection collectionPlusItems = ListUtils4.plusItems(((FlightRowSlice) ListUtils4.lastItem(((FlightRowData) ListUtils4.firstItem(list)).slices)).items, listFlattenSlices);
                    composer.startReplaceableGroup(-362207433);
                    Iterator itIterator = collectionPlusItems.iterator();
                    // An empty combined list cannot be folded, so it throws
                    // UnsupportedOperationException instead of producing a subtitle.
                    if (!itIterator.hasNext()) {
                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                    }
                    Object next = itIterator.next();
                    while (itIterator.hasNext()) {
                        next = SessionProvider5.combineStrings(composer, next, itIterator.next(), 2131962499);
                    }
                    String str4 = (String) next;
                    groupComposer = ImageUrlFactory.endReplaceableGroup(composer, false);
                    // The folded text is joined after the label from
                    // TextFormatter.flattenGroupLabel.
                    str3 = TextFormatter.joinNonNull(composer, TextFormatter.flattenGroupLabel(composer, flightRowGroup), str4);
                    if (ComposerTracing.traceChanged(groupComposer, false)) {
                        ComposerTracing.traceEnd(-719514002);
                    }
                } else {
                    // For other groups, a split group adds a string resource, and any other group
                    // adds the text returned by GroupHelpers.emptyTextGroup.
                    groupComposer = ChangeTracker2.startGroup(composer, 1656638805, false);
                    String strTimestamp = null;
                    String strSelectText;
                    if (flightRowGroup.isSplit()) {
                        composer.startReplaceableGroup(-362200506);
                        strSelectText = ComposeUtils.stringOrFallback(composer, groupComposer, 2131962495, false);
                    } else {
                        strSelectText = GroupHelpers.emptyTextGroup(composer, groupComposer, null, 1656747056, false);
                    }
                    // The group's own timestamp is used first. When it is null, the first slice of
                    // the first row supplies its formatted timestamp, and when that slice has no
                    // timestamp the part stays null.
                    String strGroupTimestamp = TextFormatter.groupTimestamp(flightRowGroup, 0);
                    if (strGroupTimestamp == null) {
                        FlightTimestamp flightTimestamp = ((FlightRowSlice) ListUtils4.firstItem(((FlightRowData) ListUtils4.firstItem(flightRowGroup.rows)).slices)).timestamp;
                        if (flightTimestamp != null) {
                            strTimestamp = flightTimestamp.formatted;
                        }
                    } else {
                        strTimestamp = strGroupTimestamp;
                    }
                    // The subtitle nests two joins: the timestamp, then the first slice's segment
                    // description joined with the text chosen above.
                    str3 = TextFormatter.joinNonNull(composer, strTimestamp,
                            TextFormatter.joinNonNull(composer, TextFormatter.segmentDescription(composer, (FlightRowSlice) ListUtils4.firstItem(((FlightRowData) ListUtils4.firstItem(flightRowGroup.rows)).slices)),
                            strSelectText));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1714977111);
                    }
                }
                ComposerImpl.endGroup(groupComposer, false);
                ComposerImpl.endGroup(groupComposer, false);
            }
            TextStyle5 textStyle5 = ThemeTokens.typography(composer).title;
            // (iChangedObjectOr << 3) & 896 moves modifier3's slot from bits 4 to 6 to bits 7 to
            // 9, so 32 becomes 256. 196608 sets both bits 16 and 17 for a further argument. The
            // content lambda carries the key and the group.
            Toolbar2.renderToolbarFull(composer, modifier3, ImageUrlFactory.modifierFromLong(jCursor), textStyle5, null, null, strStringResource, str3, function0, null,
                    ComposableLambdaFactory.composableLambda(composer, new FlightResultsContent(20, flightResultsScreenKey, flightRowGroup), 357882517), (iChangedObjectOr << 3 & 896) | 196608, 122760);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1178200277);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = ComposeUtils2.newScopeUpdate(modifier3, flightResultsScreenKey, i, i2, 221);
        }
    }

    /**
     * Draws text in the caption style with padding values 16, bottomPadding, 16 and 8, in that
     * order, passed to paddingFourValues. Slots in i are text, modifier3, bottomPadding. Bits 1
     * and 2 of i2 mark modifier3 and bottomPadding as omitted, and an omitted bottomPadding
     * becomes 8.
     */
    public static final void renderCaption(Composer composer, Modifier3 modifier3, String text, float bottomPadding, int i, int i2) {
        int iChanged;
        Preconditions.checkIndex(text, 0);
        composer.startRestartGroupComposeDangerous(-113837048);
        if ((i & 6) == 0) {
            iChanged = HashUtils3.changedObject(composer, text) | i;
        } else {
            iChanged = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            iChanged |= 48;
        } else if ((i & 48) == 0) {
            iChanged |= HashUtils3.changedObjectOr(composer, modifier3);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            iChanged |= 384;
        } else if ((i & 384) == 0) {
            // The float argument has its own change check, which fills the same slot bits.
            iChanged |= ComposeHelpers.floatChangeFlag128(composer, bottomPadding);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChanged, ComposeChangeBits.hasChangesInThree(iChanged))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (i4 != 0) {
                // The default is applied only when the body runs, so the update block receives 8.0
                // as the value drawn with.
                bottomPadding = 8.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(511696933);
            }
            TextStyle5 textStyle5ToUnboundedConstraints = ComposeModifierHelpers.toUnboundedConstraints(ThemeTokens.typography(composer).caption);
            long jInset = ThemeTokens.dimensions(composer).inset;
            Modifier3 modifier3PaddingFourValues = PaddingModifiers.paddingFourValues(modifier3, 16.0F, bottomPadding, 16.0F, 8.0F);
            Object objRememberedValue = composer.rememberedValue();
            // Only text's slot (iChanged & 14) is forwarded to renderText. The state from
            // rememberDefaultValue is created only when the composer has nothing stored.
            TextComposables.renderText(composer, ImageUrlFactory.applyStateModifier(modifier3PaddingFourValues, objRememberedValue == EmptyMarker19.INSTANCE ? ComposeUtils.rememberDefaultValue(composer, 326) : objRememberedValue, false), textStyle5ToUnboundedConstraints, text, 0, 0, iChanged & 14, 48, jInset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1009805182);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new TemperatureDisplayUpdate(modifier3, text, bottomPadding, i, i2, 6);
        }
    }

    /**
     * Draws str in the body style, with the theme radius as the last value passed to renderText.
     * The slots in i are str, then modifier3, and bit 1 of i2 marks modifier3 as omitted.
     */
    public static final void renderPrimaryText(Composer composer, Modifier3 modifier3, String str, int i, int i2) {
        int iChangedObjectOr;
        composer.startRestartGroupComposeDangerous(2064092489);
        if ((i & 6) == 0) {
            iChangedObjectOr = HashUtils3.changedObject(composer, str) | i;
        } else {
            iChangedObjectOr = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            iChangedObjectOr |= 48;
        } else if ((i & 48) == 0) {
            iChangedObjectOr |= HashUtils3.changedObjectOr(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChangedObjectOr, HashUtils3.changedMask(iChangedObjectOr))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1549574648);
            }
            // Keeps str's slot in place and shifts modifier3's slot by 6, from bits 4 to 6 to bits
            // 10 to 12 (7168), so 32 becomes 2048. 221184 = 24576 + 196608 sets both low bits of
            // two further slots for arguments passed as constants.
            TextComposables.renderText(composer, modifier3, ThemeTokens.typography(composer).body, str, 1, 2, (iChangedObjectOr & 14) | 221184 | ((iChangedObjectOr << 6) & 7168), 0, ThemeTokens.dimensions(composer).radius);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-716590829);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = UiHelpers.newTextScopeUpdate(modifier3, str, i, i2, 103);
        }
    }

    /**
     * Draws str in the title style, or nothing when str is null. The slots in i are str, then
     * modifier3; bit 1 of i2 marks modifier3 as omitted.
     */
    public static final void renderSecondaryText(Composer composer, Modifier3 modifier3, String str, int i, int i2) {
        int iChangedObjectOr;
        composer.startRestartGroupComposeDangerous(-571944389);
        if ((i & 6) == 0) {
            iChangedObjectOr = HashUtils3.changedObject(composer, str) | i;
        } else {
            iChangedObjectOr = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            iChangedObjectOr |= 48;
        } else if ((i & 48) == 0) {
            iChangedObjectOr |= HashUtils3.changedObjectOr(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChangedObjectOr, HashUtils3.changedMask(iChangedObjectOr))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(552659345);
            }
            // The early return needs its own endRestartGroup because the shared one at the end is
            // skipped; without it the restart group would stay open. Its ComposeWrapper update
            // block carries no text.
            if (str == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1382626774);
                }
                ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateBlock = new ComposeWrapper(modifier3, i, i2, 203);
                    return;
                }
                return;
            }
            // Uses the same flag packing as renderPrimaryText, but passes 2 where the primary
            // passes 1, and the theme inset instead of the radius.
            TextComposables.renderText(composer, modifier3, ThemeTokens.typography(composer).title, str, 2, 2, (iChangedObjectOr & 14) | 221184 | ((iChangedObjectOr << 6) & 7168), 0, ThemeTokens.dimensions(composer).inset);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1231466244);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 == null) {
            return;
        }
        scopeUpdateEndRestartGroup2.updateBlock = UiHelpers.newTextScopeUpdate(modifier3, str, i, i2, 104);
    }

    /**
     * Has the same structure as renderSecondaryText, with a null str drawing nothing, but passes 1
     * instead of 2 and the theme rowGap as its last value.
     */
    public static final void renderTertiaryText(Composer composer, Modifier3 modifier3, String str, int i, int i2) {
        int iChangedObjectOr;
        composer.startRestartGroupComposeDangerous(-1890729771);
        if ((i & 6) == 0) {
            iChangedObjectOr = HashUtils3.changedObject(composer, str) | i;
        } else {
            iChangedObjectOr = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            iChangedObjectOr |= 48;
        } else if ((i & 48) == 0) {
            iChangedObjectOr |= HashUtils3.changedObjectOr(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChangedObjectOr, HashUtils3.changedMask(iChangedObjectOr))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-113745174);
            }
            // As in renderSecondaryText, the early return closes the restart group itself before
            // leaving.
            if (str == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1233323735);
                }
                ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateBlock = new ComposeWrapper(modifier3, i, i2, 204);
                    return;
                }
                return;
            }
            TextComposables.renderText(composer, modifier3, ThemeTokens.typography(composer).title, str, 1, 2, (iChangedObjectOr & 14) | 221184 | ((iChangedObjectOr << 6) & 7168), 0, ThemeTokens.dimensions(composer).rowGap);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(5204703);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 == null) {
            return;
        }
        scopeUpdateEndRestartGroup2.updateBlock = UiHelpers.newTextScopeUpdate(modifier3, str, i, i2, 105);
    }

    /**
     * Stacks two texts in a box aligned to TOP_START: str in the body style, then a caption whose
     * resource depends on z. Slots in i are str, z, modifier3, and bit 2 of i2 marks modifier3 as
     * omitted.
     */
    public static final void renderStatusRow(Composer composer, Modifier3 modifier3, String str, int i, int i2, boolean z) {
        int iChangedObjectOr;
        composer.startRestartGroupComposeDangerous(92381344);
        if ((i & 6) == 0) {
            iChangedObjectOr = HashUtils3.changedObject(composer, str) | i;
        } else {
            iChangedObjectOr = i;
        }
        if ((i & 48) == 0) {
            iChangedObjectOr |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        int i3 = i2 & 4;
        if (i3 != 0) {
            iChangedObjectOr |= 384;
        } else if ((i & 384) == 0) {
            iChangedObjectOr |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChangedObjectOr, ComposeChangeBits.hasChangesInThree(iChangedObjectOr))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1396241953);
            }
            MeasurePolicy measurePolicyBox = ComposeModifierHelpers.rememberBoxMeasurePolicy(composer, AlignmentConstants.TOP_START);
            int iCompositeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifier3ChainModifiers = ModifierChain.chainModifiers(composer, modifier3);
            Function0 constructor = UiNodeOps.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureComposable();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNodeWithLocals(composer, measurePolicyBox, persistentFeedMapCurrentCompositionLocalMap, modifier3ChainModifiers, iCompositeKeyHash);
            TextComposables.renderText(composer, null, ThemeTokens.typography(composer).body, str, 1, 2, (iChangedObjectOr & 14) | 221184, 8, ThemeTokens.dimensions(composer).radius);
            // z picks between two string resources. renderFlightCard sets z to true only when it
            // shows the subtitle in place of the title.
            String strStringResource = StringResources3.stringResource(composer, z ? 2131962497 : 2131962505);
            // The caption's mask is only the constant 221184, because its text is not an argument
            // of this method.
            TextComposables.renderText(composer, null, ThemeTokens.typography(composer).caption, strStringResource, 1, 2, 221184, 8, ThemeTokens.dimensions(composer).inset);
            if (ComposerTracing.traceChanged(composerImpl, true)) {
                ComposerTracing.traceEnd(1039045950);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new StatusRowUpdate(modifier3, str, i, i2, 11, z);
        }
    }

    /**
     * Draws the rows as one clipped, full-width column with the theme gap value as background,
     * separating rows with dividers and giving each row a remembered click lambda. Slots in i are
     * str, str2, rows, modifier3, and bit 3 of i2 marks modifier3 as omitted. Both strings are
     * only forwarded to RowActionLambda.
     */
    public static final void renderFlightList(Composer composer, Modifier3 modifier3, String str, String str2, List rows, int i, int i2) {
        int iChangedObjectOr;
        composer.startRestartGroupComposeDangerous(-207072983);
        if ((i & 6) == 0) {
            iChangedObjectOr = HashUtils3.changedObject(composer, str) | i;
        } else {
            iChangedObjectOr = i;
        }
        if ((i & 48) == 0) {
            iChangedObjectOr |= HashUtils3.changedObjectOr(composer, str2);
        }
        if ((i & 384) == 0) {
            iChangedObjectOr |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.changedListArgument(composer, rows, i) ? 1 : 0);
        }
        int i3 = i2 & 8;
        if (i3 != 0) {
            iChangedObjectOr |= 3072;
        } else if ((i & 3072) == 0) {
            iChangedObjectOr |= ComposeChangeBits.changedSlot4(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, iChangedObjectOr, CollectionUtils4.maskAndEquals(iChangedObjectOr & 1171, 1170))) {
            if (i3 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1191044331);
            }
            Object navigator = ComposeUtils2.localNavigator(composer);
            AnalyticsLogger6 analyticsLogger6 = UiHelpers.localAnalyticsLogger(composer);
            Preconditions.checkIndex(analyticsLogger6, 0);
            // A new PositionLogger wrapping the analytics logger is made each time the body runs,
            // and every row's lambda built in that run shares it.
            PositionLogger positionLogger = new PositionLogger();
            positionLogger.logger = analyticsLogger6;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Modifier3 modifier3Background = ImageUrlFactory.background(ClipHelper.clipShape(ImageUrlFactory.fillMaxWidth(modifier3), TextComposables.ROW_SHAPE), ThemeTokens.dimensions(composer).gap);
            MeasurePolicy measurePolicyOf = ComposeUtils.measurePolicyOf(composer, 0);
            int iCurrentLocalsHash = ImageUrlFactory.toIntSize(ComposeNodeHelper.currentLocalsHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap persistentFeedMapCurrentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifier3ChainModifiers = ModifierChain.chainModifiers(composer, modifier3Background);
            Function0 constructor = UiNodeOps.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.ensureComposable();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNodeWithLocals(composer, measurePolicyOf, persistentFeedMapCurrentCompositionLocalMap, modifier3ChainModifiers, iCurrentLocalsHash);
            // i4 is the zero-based row index. It decides the divider and is passed to each row's
            // lambda.
            Iterator itRememberIterator = ComposeUtils.rememberIterator(composer, rows, -1099243146);
            int i4 = 0;
            while (itRememberIterator.hasNext()) {
                Object next = itRememberIterator.next();
                int i5 = i4 + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE; that case is
                // reported through ThrowHelper before the row is used.
                if (i4 < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                FlightRowData flightRowData = (FlightRowData) next;
                // Every row after the first gets a divider above it, inset by 16 + 24 + 10 = 50 at
                // the start and 16 at the end. The first row opens a group under its own key
                // instead, so both branches are closed by the same endGroup.
                if (i4 > 0) {
                    TextComposables.renderDivider(composer, ComposeModifierHelpers.paddingStartEnd(ImageUrlFactory.rowModifier(composer, -1442696427), 16.0F + 24.0F + 10.0F, 16.0F), 6, 0);
                } else {
                    composer.startReplaceableGroup(-1442499422);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The lambda is rebuilt when the row, the navigator, the logger and index pair, or
                // the mask bits report a change, or when nothing is stored yet.
                boolean zChangedRowsFlag = ComposeUtils.changedRowsFlag(composer, flightRowData, CollectionUtils4.changedPair(composer, navigator, ComposeHelpers2.changedObjectOrInt(composer, positionLogger, i4)), ComposeChangeBits.changedFirstSlot(iChangedObjectOr))
                        | ComposeHelpers.isFlag32Mask(iChangedObjectOr);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedRowsFlag || objRememberedValue == EmptyMarker19.INSTANCE) {
                    objRememberedValue = new RowActionLambda(positionLogger, navigator, flightRowData, str2, str, i4, 1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // Each card gets i = 0, so all its arguments are compared, and i2 = 4, so its
                // modifier defaults.
                renderFlightCard(composer, null, flightRowData, (Function0) objRememberedValue, 0, 4);
                i4 = i5;
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-1495827229);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The update block keeps rows, modifier3, both strings and both masks, so the whole
            // list can be recomposed on its own.
            scopeUpdateEndRestartGroup.updateBlock = new SectionRenderer(rows, modifier3, str, str2, i, i2, 25);
        }
    }
}
