/*
 * Draws one of several UI pieces, or forwards a call, picked by the integer index fixed at
 * construction and using the two objects captured with it. For most indices, invoke takes its
 * second argument as the composer and its third as a boxed int of change bits. It then asks
 * whether the body must run, and either draws the content or tells the composer to skip to the end
 * of its group. Index 15 passes all three arguments to a captured host, and index 21 turns them
 * into a connection request; neither touches the composer. Optional tracing brackets each drawn
 * body, and every path returns Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Shared three-argument lambda; caseIndex selects which body runs.
public final class ComposeContentLambda7 extends LambdaBase implements Function3 {
    /**
     * Picks the branch in invoke. The values 0 to 34 have their own case, and every other value,
     * 35 and negative numbers included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Second captured object. Its type depends on caseIndex and each branch casts it, so a wrong
     * type only fails with ClassCastException when invoke reaches that branch.
     */
    public final Object capturedSecond;
    /**
     * First captured object, cast per branch like capturedSecond. For example, case 4 looks it up
     * with indexOf in the list held by capturedSecond, and case 21 reads a delay from it.
     */
    public final Object capturedFirst;

    /**
     * Stores the pair as given: first becomes capturedFirst and second becomes capturedSecond. The
     * 3 passed to the superclass matches the three parameters of invoke.
     */
    public ComposeContentLambda7(int caseIndex, Object first, Object second) {
        super(3);
        this.caseIndex = caseIndex;
        capturedSecond = second;
        capturedFirst = first;
    }

    /**
     * Two-callback form. Outside cases 16 and 35 the first callback lands in capturedSecond.
     * Traced through the branches, this keeps the first callback on the first control drawn. Cases
     * 24, 25 and 26 draw their first action with capturedSecond, while case 16 draws its first
     * icon button and the default branch its title action with capturedFirst.
     */
    public ComposeContentLambda7(Function0 callback, Function0 otherCallback, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        // Cases 16 and 35 store the two callbacks in the opposite order.
        if (caseIndex != 16 && caseIndex != 35) {
            capturedSecond = callback;
            capturedFirst = otherCallback;
        } else {
            capturedFirst = callback;
            capturedSecond = otherCallback;
        }
    }

    /**
     * Dispatches on caseIndex. Drawing branches end in one of three ways. With tracing on, they
     * set traceKey and break out of the switch so the shared end call closes the trace. With
     * tracing off, they leave through exit. When the change check says the body can be skipped,
     * they leave through skipGroup so the composer skips its group. Cases 15 and 21 go straight to
     * exit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // exit is the common way out; every path, skipped or drawn, meets at the return of
        // Unit.INSTANCE at the bottom.
        exit: {
            UiComposer composer;
            // Leaving this block by break skipGroup lands on skipToEndGroup. The block is left any
            // other way only after the tracing end call, which itself breaks to exit.
            skipGroup: {
                // Assigned only just before a plain break out of the switch, and only while
                // tracing is active. That break is the only way to reach the end call, so traceKey
                // is always set when it is read there.
                int traceKey;
                switch (caseIndex) {
                    case 0: {
                        // In every drawing branch p2 carries the composer and p3 the boxed change
                        // bits. p1 is read only by the branches that pass it to a skip check,
                        // unboxing or modifier or iterable use.
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        // The body runs only when shouldRecompose agrees given these change bits;
                        // otherwise break skipGroup sends control to skipToEndGroup.
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-829119678);
                            }
                            // Title, subtitle, leading and trailing come from the captured row.
                            // The text color is the one in the span style of the captured
                            // TextStyle5.
                            RowData rowData = (RowData) capturedFirst;
                            String title = rowData.title;
                            String subtitle = rowData.subtitle;
                            long color = ((TextStyle5) capturedSecond).spanStyle.color;
                            LabelBlock.render(composer, title, subtitle, rowData.leading, rowData.trailing, color);
                            // With tracing on, the key is stored and the switch is left so the
                            // shared end call closes this trace. With it off, exit is taken
                            // directly; every drawing branch below follows this shape.
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -808104628;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 1: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-710145223);
                            }
                            // The captured sticker and the captured TextStyle5 are drawn together,
                            // with no modifier given.
                            CommunityTemplateCardSticker sticker = (CommunityTemplateCardSticker) capturedFirst;
                            CommunityStickerComposables.render(composer, null, (TextStyle5) capturedSecond, sticker, 0, 4);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1915480114;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 2: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1399015517);
                            }
                            // The integer is passed as is, so a null capturedFirst reaches
                            // StatusRow as null.
                            Integer integer = (Integer) capturedFirst;
                            Modifier3 modifier = PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space12);
                            Object captured = capturedSecond;
                            // The retry callback is rebuilt only when the composer reports
                            // capturedSecond changed by reference, or when nothing was stored yet.
                            // Otherwise the stored RetryPolicy4 is reused, so StatusRow gets the
                            // same callback object on later passes.
                            boolean changedCaptured = composer.changedRef(captured);
                            Object cached = composer.rememberedValue();
                            if (changedCaptured || cached == EmptyMarker19.EMPTY) {
                                cached = new RetryPolicy4(captured, 17);
                                composer.updateRememberedValue(cached);
                            }
                            // The stored value is cast through ActionCallback4 to Function0, so
                            // whatever sits in this slot must be of that type.
                            StatusRow.render(composer, modifier, integer, (Function0) (ActionCallback4) cached, 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1890269148;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 3: {
                        // Here p1 is the modifier to lay out with; it is null-checked before its
                        // change bits are worked out.
                        Modifier3 modifier = (Modifier3) p1;
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        NullChecks.checkNotNull(modifier, 0);
                        // When neither bit of mask 6 is set, the change state of the modifier is
                        // computed here and ORed into changed. When either bit is already set, the
                        // given bits are kept as they are.
                        if ((changed & 6) == 0) {
                            changed |= HashUtils3.changedModifier(composer, modifier);
                        }
                        if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.flagsForModifier(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(331931684);
                            }
                            CaptureListenerD captureState = (CaptureListenerD) capturedFirst;
                            boolean flag;
                            // flag is true only when the capture state is not idle and the session
                            // check passes. For an idle state, isEnabled is never called.
                            if (!(captureState instanceof IdleComposerState)) {
                                boolean enabled = UserSessionCheck.isEnabled((UserSession) capturedSecond);
                                flag = true;
                                if (!enabled) {
                                    flag = false;
                                }
                            } else {
                                flag = false;
                            }
                            // changed << 3 & 0x70 moves the original bits under 0xE up one
                            // three-bit slot for the callee. For example, changed 6 gives 48
                            // (0x30), and changed 7 also gives 48 because bit 0 falls outside the
                            // mask.
                            LiveChatContent.render(composer, modifier, captureState, changed << 3 & 0x70, 0, flag);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1614285847;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 4: {
                        // Here p1 is the iterable to show; it is null-checked before being
                        // compared.
                        Iterable iterable = (Iterable) p1;
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        NullChecks.checkNotNull(iterable, 0);
                        // If neither bit of mask 6 is set, the comparison of the iterable with its
                        // stored value is turned into a bit by ComposerHelpers.toBit and ORed in.
                        if ((changed & 6) == 0) {
                            changed |= ComposerHelpers.toBit(ComposeChangeBits.readChangedObjectFlagged(composer, iterable, changed) ? 1 : 0);
                        }
                        int one = 1;
                        // Skipping here is judged on the bits under 0x13 compared with 18, not on
                        // LambdaBase.flagsFor.
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x13, 18))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-913875737);
                            }
                            // rebuild is 1 when changed & 0xe equals 4, or when bit 8 is set and
                            // changedKey reports the iterable changed. For example, changed 4
                            // gives rebuild 1 without calling changedKey, and changed 8 leaves the
                            // choice to changedKey. changed 0 gives rebuild 0, and the stored list
                            // is reused unless the slot is empty.
                            int rebuild = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedKey(iterable)) ? 0 : one;
                            Object cached = composer.rememberedValue();
                            // indexOf returns -1 when capturedFirst is not in the captured list,
                            // and that -1 is passed on unchanged.
                            IndexedRowComposables.render(composer, (SubListableList) (rebuild != 0 || cached == EmptyMarker19.EMPTY ? ComposeUtils.rememberList(composer, iterable) : cached),
                                    ((List) capturedSecond).indexOf(capturedFirst), 0);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1982926741;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 5: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        // The skip check here takes p1 along with the change bits.
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-624971808);
                            }
                            // The field text is built from the value unwrapped from capturedFirst,
                            // so every pass through this branch reads its current value.
                            SearchFieldValue textField = SessionProvider2.textFieldValueOf(((ShapeState) CollectionUtils4.unwrapValue(capturedFirst)).value);
                            String title = StringResources3.stringResource(composer, 2131956111);
                            Integer integer = Constants2.NULL_VALUE;
                            Modifier3 modifier = ComposeModifierHelpers.padAll(ScreenSections.defaultModifier, TdsSpacing.space2_5, TdsSpacing.space3);
                            // Three remembered values are read in a fixed order: an unkeyed
                            // callback made once, a Function1 rebuilt when capturedSecond changes
                            // by key, and a second unkeyed Function1. Reading them in the same
                            // order on every pass pairs each check against EmptyMarker19.EMPTY
                            // with the same stored value.
                            Object cached = composer.rememberedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            Function0 callback = (Function0) (cached == empty ? ComposeUtils.rememberLambda(composer, 481) : cached);
                            Object captured = capturedSecond;
                            boolean changedCaptured = composer.changedKey(captured);
                            Object cached2 = composer.rememberedValue();
                            if (changedCaptured || cached2 == empty) {
                                // The new ActionFunction wraps capturedSecond and is stored, so
                                // later passes reuse it until capturedSecond changes.
                                cached2 = new ActionFunction(captured, 1);
                                composer.updateRememberedValue(cached2);
                            }
                            Function1 function1 = (Function1) cached2;
                            Object cached3 = composer.rememberedValue();
                            SearchBarRenderer.renderSearchBarFull(composer, modifier, textField, integer, title, null, callback, function1,
                                    (Function1) (cached3 == empty ? ComposeUtils.rememberKeyed(composer, 362) : cached3), 432, 1572864, 4128672);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1141484968;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 6: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1774535064);
                            }
                            // Each item of the captured list gets its own row and its own
                            // remembered callback, read one after another in list order. An empty
                            // list draws nothing but still closes tracing.
                            List list = (List) capturedFirst;
                            Object captured = capturedSecond;
                            int size = list.size();
                            for (int index = 0; index < size; index++) {
                                LineItemModel lineItem = (LineItemModel) list.get(index);
                                // The callback for an item is recreated when either capturedSecond
                                // or that item differs from what the composer has stored.
                                boolean changedItem = CollectionUtils4.changedObjects(composer, captured, lineItem);
                                Object cached = composer.rememberedValue();
                                if (changedItem || cached == EmptyMarker19.EMPTY) {
                                    cached = ComposerHelpers.rememberLineItemCallback(composer, lineItem, captured, 24);
                                }
                                ItemSections.renderProfileRow(composer, lineItem, (Function0) cached, 0);
                            }
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 88502446;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 7: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1601784214);
                            }
                            // Count and sub-list come from the captured row state. The callback is
                            // keyed on capturedFirst alone, so a change in the row state does not
                            // rebuild it.
                            ItemRowState state = (ItemRowState) capturedSecond;
                            SubListableList subList = state.list;
                            Integer count = state.count;
                            Object captured = capturedFirst;
                            boolean changedCaptured = composer.changedKey(captured);
                            Object cached = composer.rememberedValue();
                            ItemListHeader.render(composer, null, count,
                                    (Function0) (changedCaptured || cached == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, captured, 89) : cached), subList, 0, 4);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1391372227;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 8: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-866028566);
                            }
                            // Uses the primary list of the captured section. The callback is
                            // rebuilt only when capturedSecond changes by key or nothing was
                            // stored yet.
                            SubListableList subList = ((ListSection) capturedFirst).primaryList;
                            Object captured = capturedSecond;
                            boolean changedCaptured = composer.changedKey(captured);
                            Object cached = composer.rememberedValue();
                            ItemSections.renderItemList(composer, null, (Function0) (changedCaptured || cached == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, captured, 91) : cached), null,
                                    subList, 0, 10);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 573478831;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 9: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1332592948);
                            }
                            // Same pattern as case 8, but with the secondary list of the section
                            // and a spinner as the target.
                            SubListableList subList = ((ListSection) capturedFirst).secondaryList;
                            Object captured = capturedSecond;
                            boolean changedCaptured = composer.changedKey(captured);
                            Object cached = composer.rememberedValue();
                            SpinnerComposables.render(composer, null, (Function0) (changedCaptured || cached == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, captured, 92) : cached), subList, 0,
                                    2);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -657979032;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 10: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        // Skipping here is judged on the bits under 0x11 compared with 16.
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-535447008);
                            }
                            SubListableList subList = ((ListSection) capturedFirst).headerList;
                            // When the captured row state is selected, the avatar row gets space3
                            // padding on all sides; otherwise the bare Modifier3.Companion is
                            // used.
                            boolean selected = ((ItemRowState) capturedSecond).selected;
                            Modifier3 modifier = Modifier3.Companion;
                            AvatarRow.render(composer, selected ? PaddingModifiers.paddingAll(modifier, TdsSpacing.space3) : modifier, subList, 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 809269747;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 11: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(2061261777);
                            }
                            // The captured callback is handed over only when the captured list has
                            // more than three entries: a size of 3 passes null and a size of 4
                            // passes capturedSecond.
                            Function0 function = ((List) capturedFirst).size() > 3 ? (Function0) capturedSecond : null;
                            SectionComposables.renderSection(composer, SessionProvider2.modifierOf(SizeModifiers.scaleLarge), function, 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -429117230;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 12: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(46170403);
                            }
                            // Title, subtitle and action text come from the captured row. The
                            // Function1 is rebuilt only when capturedSecond changes by key or
                            // nothing was stored yet.
                            RepositoryRow row = (RepositoryRow) capturedFirst;
                            String title = row.title;
                            String subtitle = row.subtitle;
                            String action = row.action;
                            Modifier3 modifier = PaddingModifiers.paddingStart(Modifier3.Companion, TdsSpacing.space9);
                            Object captured = capturedSecond;
                            boolean changedCaptured = composer.changedKey(captured);
                            Object cached = composer.rememberedValue();
                            TextButton.render(composer, modifier, null, null, title, subtitle, action,
                                    (Function1) (changedCaptured || cached == EmptyMarker19.EMPTY ? ComposeUtils.rememberNamed(composer, captured, 169) : cached), null, 0, 856,
                                    false, false);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1106587546;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 13: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-982091768);
                            }
                            // The count comes from capturedSecond and the callback from
                            // capturedFirst. The insets use space3_5 for both the second and
                            // fourth values.
                            int count = ((ProfileInfo2) capturedSecond).count;
                            Function0 function = (Function0) capturedFirst;
                            Alignment4 alignment = SizeModifiers.scaleLarge;
                            float space3_5 = TdsSpacing.space3_5;
                            ViewerCountRow.render(composer, PaddingModifiers.paddingInsets(alignment, TdsSpacing.space2_5, space3_5, TdsSpacing.space4, space3_5),
                                    function, count, 0, 0);
                            // The divider is emitted after the row, so it follows it in the
                            // composition.
                            AnimationHelper2.renderDivider(composer);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1613331180;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 14: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-1504233175);
                            }
                            ViewTab tab = (ViewTab) capturedSecond;
                            // Two tabs in fixed order, each labeled from a string resource and
                            // wrapped in an immutable list: a text tab at index 0 and an icon tab
                            // at index 1.
                            TabItem[] items = new TabItem[2];
                            String title = StringResources3.stringResource(composer, 2131955622);
                            items[0] = new TextTab(title);
                            String subtitle = StringResources3.stringResource(composer, 2131955620);
                            items[1] = new IconTab(subtitle);
                            ChannelRepository tabs = ImmutableListFactory.of(items);
                            // The selection handler is the captured Function1, and the tab passed
                            // as current is capturedSecond.
                            Function1 function = (Function1) capturedFirst;
                            TabRowComposables.render(null, composer, PaddingModifiers.paddingEnd(SizeModifiers.scaleLarge, TdsSpacing.space3), tab, null, function, tabs, 0,
                                    48, ImageUrlFactory.rememberLayoutKey(composer));
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -584238822;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 15: {
                        // Not a drawing branch. p1 and p2 must be non-null, and all three
                        // arguments go to the captured host along with fields of the captured
                        // placement; the composer and tracing are not touched.
                        NullChecks.requireNonNull(p1);
                        NullChecks.requireNonNullValue(p2);
                        GarvoriaHost host = (GarvoriaHost) capturedSecond;
                        AdPlacement placement = (AdPlacement) capturedFirst;
                        String pageName = placement.pageName;
                        boolean highlighted;
                        // highlighted is true when the placement is verified or has audio, and
                        // false only when it is neither. For example, isVerified false with
                        // hasAudio true gives true.
                        if (!placement.isVerified) {
                            boolean hasAudio = placement.hasAudio;
                            highlighted = false;
                            if (hasAudio) {
                                highlighted = true;
                            }
                        } else {
                            highlighted = true;
                        }
                        // The branch ends by leaving through exit, so neither skipToEndGroup nor
                        // the tracing end call runs here.
                        host.invoke(p1, p2, p3, pageName, highlighted, placement.isSponsored);
                        break exit;
                    }
                    case 16: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-664962399);
                            }
                            // Two icon buttons: the first is driven by capturedFirst and the
                            // second by capturedSecond. Each click modifier gets a semantics
                            // lambda created on the first pass and read back from the composer
                            // afterwards.
                            String title = StringResources3.stringResource(composer, 2131956664);
                            Function0 function = (Function0) capturedFirst;
                            ModifierCompanion companion = Modifier3.Companion;
                            Object cached = composer.rememberedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            IconButtonComposables.render(composer, ModifierProvider.withClick(companion, (Function1) (cached == empty ? ComposeUtils.rememberSemanticsLambda(composer, 234) : cached), false), null,
                                    title, function, R.drawable.basel_icons_svg_style, 0, 16);
                            String subtitle = StringResources3.stringResource(composer, 2131956674);
                            Function0 function1 = (Function0) capturedSecond;
                            Object cached2 = composer.rememberedValue();
                            IconButtonComposables.render(composer, ImageUrlFactory.withClick(companion, cached2 == empty ? ComposeUtils.rememberSemanticsLambda(composer, 235) : cached2, false), null, subtitle, function1,
                                    R.drawable.basel_icons_svg_reset_thin, 0, 16);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1041332723;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 17: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(355873205);
                            }
                            // The banner is clipped to the default shape before the captured
                            // delegate and action are passed in.
                            QuickPromotionAction action = (QuickPromotionAction) capturedFirst;
                            QuickPromotionDelegate delegate = (QuickPromotionDelegate) capturedSecond;
                            QuickPromotionBanner.render(composer, ClipHelper.clipTo(Modifier3.Companion, ShapeFactory.defaultShape()), delegate, action, null, null, 0, 24);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1852199386;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 18: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-1190893915);
                            }
                            // The captured repository and handler go to the channel list, with no
                            // modifier given.
                            ChannelRepository repository = (ChannelRepository) capturedFirst;
                            ChannelListComposables.render(composer, null, (ChannelListHandler) capturedSecond, repository, 8, 4);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1299113249;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 19: {
                        composer = (UiComposer) p2;
                        // Change bits here come from BooleanHelper.unboxIntChecked, which takes p1
                        // with p3, not from the plain unboxing the other branches use.
                        int changed = BooleanHelper.unboxIntChecked(p3, p1);
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-1309064503);
                            }
                            String message = StringResources3.stringResource(composer, 2131973745);
                            String linkText = StringResources3.stringResource(composer, 2131973746);
                            long color = ComposeModifierHelpers.getCurrentLocalEnd(composer);
                            // The text is built in this order: the message, a newline, a URL
                            // annotation, then the link text under a pushed span style that
                            // carries the current local color.
                            AnnotatedBuilder builder = new AnnotatedBuilder(16);
                            builder.append(message);
                            builder.append("\n");
                            builder.appendAnnotation("URL", "https://help.example/article");
                            long colorA = ColorPalette5.defaultColor;
                            long colorB = ColorValue3.secondaryValue;
                            int spanIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null, color,
                                    colorA, colorA, colorB));
                            // Popping in finally keeps the builder's style stack balanced even if
                            // append throws, so the pushed style never spreads past the link text.
                            try {
                                builder.append(linkText);
                            } finally {
                                builder.pop(spanIndex);
                            }
                            builder.seal();
                            AnnotatedText text = builder.build();
                            Integer integer = Constants2.ZERO_VALUE;
                            String buttonText = StringResources3.stringResource(composer, 2131973747);
                            // The three change checks are chained: the result for the text is
                            // passed into the check on capturedFirst, whose result is passed into
                            // the check on capturedSecond. Only that last result, with an empty
                            // slot, decides a rebuild.
                            boolean changedText = composer.changedKey(text);
                            Object captured = capturedFirst;
                            boolean changedFirst = CollectionUtils4.changedObjectFirst(composer, captured, changedText);
                            Object captured2 = capturedSecond;
                            boolean changedSecond = CollectionUtils4.changedObjectFirst(composer, captured2, changedFirst);
                            Object cached = composer.rememberedValue();
                            if (changedSecond || cached == EmptyMarker19.EMPTY) {
                                // The rebuilt callback holds the built text and both captured
                                // objects, with capturedSecond placed ahead of capturedFirst.
                                cached = new ActionDispatchFunction2(22, text, captured2, captured);
                                composer.updateRememberedValue(cached);
                            }
                            ChatLinkText.render(composer, null, null, text, integer, buttonText, (Function1) cached, 384, 261994);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 945367702;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 20: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(changed & 0x11, 16))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-2050505679);
                            }
                            // capturedSecond is the surface state and capturedFirst the action
                            // set. The render call below takes the actions before the surface.
                            ChatSurfaceState surface = (ChatSurfaceState) capturedSecond;
                            ChatActionSet actions = (ChatActionSet) capturedFirst;
                            // A nested trace brackets only the theme lookup and build. It is
                            // closed before the chat surface is drawn, so the outer trace stays
                            // open around the draw.
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(740793852);
                            }
                            // Colors and draft state are read from the composer, and the pair is
                            // compared with what is stored to decide whether the theme must be
                            // rebuilt.
                            ImageHelper2 colors = SessionProvider2.getChatColorScheme(composer);
                            MeteringConfig styles = SessionProvider2.getChatDraftState(composer);
                            boolean changedColors = CollectionUtils4.changedObjects(composer, colors, styles);
                            Object cached = composer.rememberedValue();
                            // Builds the chat theme from the current colors and text styles, remembered until either changes.
                            if (changedColors || cached == EmptyMarker19.EMPTY) {
                                // Every style below derives from these colors and the filters of
                                // the draft state, so one rebuild recreates the whole theme in a
                                // single pass.
                                long primaryColor = colors.textColor;
                                long secondaryColor = colors.subtitleColor;
                                TextStyle5 luminance = styles.luminanceFilter;
                                FontStyleToken family = FontStyleToken.bodyStyleDefault;
                                // Body and title styles are luminance merged with the default font
                                // tokens. Most later styles recolor these, or the saturation and
                                // hue filters, with primaryColor or secondaryColor.
                                TextStyle5 familyStyle = TextStyle5.merge(luminance, family);
                                TextStyle5 titleStyle = TextStyle5.merge(luminance, FontStyleToken.titleStyleDefault);
                                TextStyle5 saturation = styles.saturationFilter;
                                // The saturation style with its default inset is shared by the
                                // header, the theme style and the badge.
                                TextStyle5 saturationInset = ComposeUtils2.withDefaultInset(saturation);
                                TextStyle5 hue = styles.hueFilter;
                                long iconColor = colors.iconColor;
                                TextStyle5 familyColor = TextStyle5.copyWith(styles.contrastFilter, family, primaryColor);
                                TextStyle5 secondaryColorStyle = TextStyle5.withColor(saturationInset, secondaryColor);
                                long linkColor = colors.linkColor;
                                long accentColor = colors.accentColor;
                                PlaceHeaderStyle header = new PlaceHeaderStyle(familyColor, secondaryColorStyle, 4.0F, 7104, linkColor, accentColor, iconColor);
                                long onColor = colors.onColor;
                                TextColorValue textColor = new TextColorValue(onColor);
                                long onSurfaceColor = colors.onSurfaceColor;
                                TextConfig textConfig = new TextConfig(textColor, familyStyle, 992, onSurfaceColor, iconColor, primaryColor);
                                TextStyle5 plain = TextStyle5.withColor(luminance, primaryColor);
                                SpanStyleSpec span = SpanStyleSpec.of(familyStyle.spanStyle, primaryColor);
                                // Paragraph fields are set one by one after construction: the
                                // plain style, three lines at most, the span, and zero line and
                                // letter spacing.
                                ParagraphConfig paragraph = new ParagraphConfig(0);
                                paragraph.textStyle = plain;
                                paragraph.maxLines = 3;
                                paragraph.spanStyle = span;
                                paragraph.lineSpacing = 0.0F;
                                paragraph.letterSpacing = 0.0F;
                                // The write to a volatile field comes after the paragraph fields
                                // are set. Under the Java memory model, that orders the earlier
                                // plain stores before it.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                DefaultMetricsSpec metrics = new DefaultMetricsSpec(16319, iconColor);
                                TextStyle5 styleA = TextStyle5.withColor(familyStyle, primaryColor);
                                TextStyle5 styleB = TextStyle5.withColor(saturation, primaryColor);
                                TextStyle5 styleC = TextStyle5.withColor(luminance, primaryColor);
                                long colorD = colors.backgroundColor;
                                long colorE = colors.dividerColor;
                                // The first float is 16 + 20, that is 36, followed by two values
                                // of 16.
                                ColorScheme2 scheme = new ColorScheme2(styleA, styleB, styleC, 16.0F + 20.0F, 16.0F, 16.0F, 127793032, iconColor, colorD,
                                        colorE, primaryColor);
                                TextStyle5 styleF = TextStyle5.withColor(familyStyle, primaryColor);
                                TextStyle5 styleG = TextStyle5.withColor(luminance, primaryColor);
                                IconTextStyle iconStyle = new IconTextStyle(styleG, styleF, 32.0F, 12.0F, 4.0F, 1522, secondaryColor);
                                TextStyle5 styleH = TextStyle5.withColor(familyStyle, primaryColor);
                                TextStyle5 styleI = TextStyle5.withColor(luminance, primaryColor);
                                TextStyle5 styleJ = TextStyle5.withColor(luminance, primaryColor);
                                TextStyle5 styleK = TextStyle5.withColor(saturationInset, secondaryColor);
                                TextStyle5 styleL = TextStyle5.withColor(saturationInset, secondaryColor);
                                ThemeStyle themeStyle = new ThemeStyle(styleI, styleJ, styleK, styleL, styleH, 32.0F, 8.0F, 8.0F, 12.0F, 4.0F,
                                        23824, secondaryColor);
                                TextStyle5 styleM = TextStyle5.withColor(familyStyle, primaryColor);
                                TextStyle5 styleN = TextStyle5.withColor(luminance, primaryColor);
                                TextStyle5 styleO = TextStyle5.withColor(hue, primaryColor);
                                ChipStyle chip = new ChipStyle(styleN, styleO, styleM, 32.0F, 12.0F, 4.0F, 5618, secondaryColor);
                                TextStyle5 styleP = TextStyle5.withColor(titleStyle, primaryColor);
                                TextStyle5 styleQ = TextStyle5.withColor(saturationInset, primaryColor);
                                BadgeStyle badge = new BadgeStyle(styleP, styleQ, 4);
                                TextStyle5 styleR = TextStyle5.withColor(titleStyle, primaryColor);
                                TextStyle5 styleS = TextStyle5.withColor(styles.profile, secondaryColor);
                                TextStyle5 styleT = TextStyle5.withColor(hue, primaryColor);
                                TextLayerStyle layer = new TextLayerStyle(styleR, styleS, styleT, 16376);
                                long colorU = colors.buttonColor;
                                long colorW = colors.strokeColor;
                                // Border values are set field by field after construction. The
                                // volatile write below then orders those stores before the card
                                // style is built from the border.
                                BorderConfig border = new BorderConfig(0);
                                border.cornerRadius = 36.0F;
                                border.strokeWidth = 5.0F;
                                border.alpha = 3.0F;
                                border.shadowColor = colorW;
                                border.elevation = 8.0F;
                                border.overlayAlpha = 8.0F;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                CardStyle cardStyle = new CardStyle(border, 118, colorU);
                                // The theme bundles every part built above. It is stored through
                                // recordUpdate, which needs the composer to be a DefaultComposer
                                // or the cast fails with ClassCastException.
                                cached = new ChatTheme(cardStyle, textConfig, iconStyle, layer, chip, metrics, header, themeStyle, badge, scheme, paragraph, 3);
                                ((DefaultComposer) composer).recordUpdate(cached);
                            }
                            // On passes where colors and styles are unchanged, this is the stored
                            // theme, and none of the styles above are rebuilt.
                            ChatTheme theme = (ChatTheme) cached;
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.end(1015176607);
                            }
                            ChatSurfaceComposables.render(composer, null, actions, surface, theme, 0, 2);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 113659071;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 21: {
                        // Not a drawing branch: p1 is the payload, p2 the retry count and p3 the
                        // failure kind. They go into a new request whose timeout is the delay of
                        // the captured step, and the captured engine submits it.
                        String payload = (String) p1;
                        Integer integer = (Integer) p2;
                        FailureKind kind = (FailureKind) p3;
                        ConnectionEngine engine = (ConnectionEngine) capturedSecond;
                        // capturedFirst is cast to PlanStep and then to ScheduleStep, so it must
                        // be a ScheduleStep for the delay to be read.
                        long delay = ((ScheduleStep) (PlanStep) capturedFirst).delayMs;
                        ConnectionRequest request = new ConnectionRequest();
                        request.timeoutMs = delay;
                        request.payload = payload;
                        request.retryCount = integer;
                        request.failureKind = kind;
                        // The volatile write follows the request's field stores and comes before
                        // submitRequest, ordering those stores before the hand-off under the Java
                        // memory model.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ConnectionEngine.submitRequest(engine, request);
                        break exit;
                    }
                    case 22: {
                        // As in case 3, p1 is the modifier, and its change bits are computed when
                        // neither bit of mask 6 is set.
                        Modifier3 modifier = (Modifier3) p1;
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        NullChecks.checkNotNull(modifier, 0);
                        if ((changed & 6) == 0) {
                            changed = HashUtils3.changedModifier(composer, modifier) | changed;
                        }
                        if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.flagsForModifier(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(21412247);
                            }
                            HatchBrowserController controller = (HatchBrowserController) capturedFirst;
                            DestinationSpec spec = (DestinationSpec) capturedSecond;
                            // A nested trace covers only the color lookup. The color passed on is
                            // ClampHelper.combine of the background and divider colors.
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-261859712);
                            }
                            ImageHelper2 colors = SessionProvider2.getChatColorScheme(composer);
                            long color = ClampHelper.combine(colors.backgroundColor, colors.dividerColor);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.end(1601562594);
                            }
                            // changed << 6 & 0x380 moves the original bits under 0xE up two
                            // three-bit slots, then 8 is ORed in. For example, changed 6 gives 384
                            // (0x180), and with 8 the flags are 392 (0x188).
                            HatchBrowserDestinationKt.openDestination(composer, modifier, controller, spec, changed << 6 & 0x380 | 8, 0, color);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1455750296;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 23: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1898111355);
                            }
                            // The scope is remembered by ComposeUtils2, and later keys the button
                            // callback together with capturedFirst.
                            Object scope = ComposeUtils2.rememberScope(composer);
                            DismissState dismissState = (DismissState) capturedSecond;
                            String label = dismissState.label;
                            // The title callback is keyed on the dismiss state by reference and
                            // then on capturedFirst, with the first result passed into the second
                            // check. The callback sets the title text along with the state's
                            // label.
                            boolean changedDismiss = composer.changedRef(dismissState);
                            Object captured = capturedFirst;
                            boolean changedCaptured = CollectionUtils4.changedObjectMasked(composer, captured, changedDismiss);
                            Object cached = composer.rememberedValue();
                            ImageUrlFactory.setTitleText(composer, changedCaptured || cached == EmptyMarker19.EMPTY ? ComposeFactory.rememberCallbackB(composer, captured, dismissState, 94) : cached, label);
                            String buttonLabel = StringResources3.stringResource(composer, 2131962064);
                            boolean enabled = dismissState.enabled;
                            Modifier3 modifier = SizeModifiers.withHeader48(PaddingModifiers.fillWidth(SizeModifiers.scaleLarge));
                            boolean changedScope = ComposeHelpers.changedObjectAndInt(composer, scope, captured);
                            Object cached2 = composer.rememberedValue();
                            // The button callback is rebuilt when the scope or capturedFirst
                            // changes. The dismiss state's enabled value is passed negated in one
                            // flag position and as is in the last.
                            ButtonComposable3.renderButton(composer, modifier, buttonLabel, (Function0) (changedScope || cached2 == EmptyMarker19.EMPTY ? ComposerUtils.createActionDispatcher(composer, captured, scope, 9) : cached2),
                                    12583296, 65328, !enabled, false, enabled);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 964515355;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 24: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-795625433);
                            }
                            // The primary action uses capturedSecond and the secondary action
                            // capturedFirst; both share the same alignment.
                            String primaryLabel = StringResources3.stringResource(composer, 2131962825);
                            Function0 function = (Function0) capturedSecond;
                            Alignment4 alignment = SizeModifiers.scaleLarge;
                            ButtonComposable3.renderPrimaryAction(composer, alignment, primaryLabel, function);
                            ButtonComposable3.renderSecondaryAction(composer, alignment, StringResources3.stringResource(composer, 2131962826), (Function0) capturedFirst);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1086343133;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 25: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1699200373);
                            }
                            // Title action with capturedSecond, body action with capturedFirst,
                            // each labeled from its own string resource.
                            String primaryLabel = StringResources3.stringResource(composer, 2131973754);
                            Function0 function = (Function0) capturedSecond;
                            Alignment4 alignment = SizeModifiers.scaleLarge;
                            ButtonComposable3.renderTitleAction(composer, alignment, primaryLabel, function);
                            ButtonComposable3.renderBodyAction(composer, alignment, StringResources3.stringResource(composer, 2131973749), (Function0) capturedFirst);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -2012937300;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 26: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(58728170);
                            }
                            // Primary action with capturedSecond and body action with
                            // capturedFirst; the body label resource is the same one case 25 uses.
                            String primaryLabel = StringResources3.stringResource(composer, 2131973763);
                            Function0 function = (Function0) capturedSecond;
                            Alignment4 alignment = SizeModifiers.scaleLarge;
                            ButtonComposable3.renderPrimaryAction(composer, alignment, primaryLabel, function);
                            ButtonComposable3.renderBodyAction(composer, alignment, StringResources3.stringResource(composer, 2131973749), (Function0) capturedFirst);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -491224918;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 27: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-2061167623);
                            }
                            // The state's value is read twice, once here for the text and again
                            // further down for the enabled flag.
                            StateHolder31 state = (StateHolder31) capturedSecond;
                            String text = ((ScreenStateValue) state.getValue()).text;
                            Object captured = capturedFirst;
                            boolean changedCaptured = composer.changedRef(captured);
                            Object cached = composer.rememberedValue();
                            // The change handler is rebuilt only when capturedFirst changes by
                            // reference. The stored value must be an ActionCallback4 that is also
                            // a Function1.
                            Function1 function = (Function1) (ActionCallback4) (changedCaptured || cached == EmptyMarker19.EMPTY ? ActionStateHelper.rememberKeyedPair(composer, captured, 48) : cached);
                            String placeholder = StringResources3.stringResource(composer, 2131952923);
                            Modifier3 modifier = PaddingModifiers.padAll(Modifier3.Companion);
                            Shape0 shape = ShapeFactory.roundedCorner(8.0F);
                            LocalKey key = DimensionTokens.surfaceKey;
                            long color = ComposeUtils2.readLocal(composer, key).primaryValue;
                            // Insets are 12 on every side and the corner radius is 8. The style
                            // colors come from the surface local, read twice, and from
                            // ColorValue3.
                            Insets0 insets = new Insets0(12.0F, 12.0F, 12.0F, 12.0F);
                            long colorB = ComposeUtils2.readLocal(composer, key).secondaryValue;
                            long colorC = ColorValue3.primaryValue;
                            AlignmentKey alignmentKey = AlignmentConstants.centerStart;
                            long colorD = ColorValue3.secondaryValue;
                            TextStyleData styleData = new TextStyleData(insets, alignmentKey, shape, null, 48.0F, colorC, color, color, color, colorD, colorB);
                            // The value passed on is the negation of the state's enabled field.
                            boolean enabled = !((ScreenStateValue) state.getValue()).enabled;
                            Boolean falseValue = false;
                            ExpiryTextField.render(new TextFieldConfig(null, falseValue, null, -1, 0, -1), composer, modifier, styleData, text, placeholder, function, 100666368,
                                    3072, 253600, enabled, true);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 782951543;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 28: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-140548336);
                            }
                            Object captured = capturedFirst;
                            // The callback is keyed on capturedFirst by reference and then
                            // capturedSecond, with the first result passed into the second check.
                            // ActionTask2.create builds it from both.
                            boolean changedCaptured = composer.changedRef(captured);
                            Object captured2 = capturedSecond;
                            boolean changedSecond = CollectionUtils4.changedObjectMasked(composer, captured2, changedCaptured);
                            Object cached = composer.rememberedValue();
                            Attributor.render(composer, null, null,
                                    (Function0) (changedSecond || cached == EmptyMarker19.EMPTY ? ActionTask2.create(composer, captured, captured2, 40) : cached), 0, 6);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 659321997;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 29: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(168965791);
                            }
                            Modifier3 modifier = ComposeUtils2.applySizeLong(Modifier3.Companion, SessionProvider2.getChatColorScheme(composer).backgroundColor);
                            Painter3 painter = PainterResources.painterResource(composer,
                                    R.drawable.hatch_bug_meta_brand_design_system_icons_vector_mountain_square_plus_outline_24);
                            String label = StringResources3.stringResource(composer, 2131952882);
                            // The callback is keyed on capturedSecond by reference, then
                            // capturedFirst. When rebuilt, ActionTarget gets capturedFirst before
                            // capturedSecond, the reverse of the check order.
                            Object captured = capturedSecond;
                            boolean changedCaptured = composer.changedRef(captured);
                            Object captured2 = capturedFirst;
                            boolean changedSecond = CollectionUtils4.changedObjectFirst(composer, captured2, changedCaptured);
                            Object cached = composer.rememberedValue();
                            if (changedSecond || cached == EmptyMarker19.EMPTY) {
                                cached = new ActionTarget(4, captured2, captured);
                                composer.updateRememberedValue(cached);
                            }
                            ButtonComposable3.renderIconButton(composer, modifier, painter, label, (Function0) cached, 0.0F, 8, 240, 0L);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -684869878;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 30: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-56851735);
                            }
                            // The field shows the website from the credential state. The error
                            // flag is the negation of isValid, taken from a second getValue call.
                            StateHolder31 state = (StateHolder31) capturedSecond;
                            String text = ((CredentialState) state.getValue()).website;
                            Object captured = capturedFirst;
                            boolean changedCaptured = composer.changedRef(captured);
                            Object cached = composer.rememberedValue();
                            // The handler is rebuilt only when capturedFirst changes by reference;
                            // the stored value must be an ActionCallback4 that is a Function1.
                            Function1 function = (Function1) (ActionCallback4) (changedCaptured || cached == EmptyMarker19.EMPTY ? ActionStateHelper.rememberKeyedPair(composer, captured, 60) : cached);
                            PasswordField.render(composer, null, null, null, text, StringResources3.stringResource(composer, 2131959631), "hatch-credential-website",
                                    null, function, null, 5, 6, 199680, 6, 31680, !((CredentialState) state.getValue()).isValid,
                                    false, false, false);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1333572120;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 31: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(771878929);
                            }
                            // Like case 29, but the check starts with capturedFirst, ActionTarget
                            // receives capturedFirst and then capturedSecond, and the button
                            // carries the hatch-credentials-add tag.
                            Painter3 painter = PainterResources.painterResource(composer, R.drawable.credentials_add);
                            String label = StringResources3.stringResource(composer, 2131959584);
                            Object captured = capturedFirst;
                            boolean changedCaptured = composer.changedRef(captured);
                            Object captured2 = capturedSecond;
                            boolean changedSecond = CollectionUtils4.changedObjectFirst(composer, captured2, changedCaptured);
                            Object cached = composer.rememberedValue();
                            if (changedSecond || cached == EmptyMarker19.EMPTY) {
                                cached = new ActionTarget(5, captured, captured2);
                                composer.updateRememberedValue(cached);
                            }
                            Function0 function = (Function0) cached;
                            ButtonComposable3.renderIconButton(composer, ModifierChain2.withTag(Modifier3.Companion, "hatch-credentials-add"), painter, label, function, 0.0F, 3080,
                                    240, 0L);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1098286621;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 32: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(1163040216);
                            }
                            // The count shown is listSizePlus of the captured list and the item
                            // count unwrapped from capturedFirst, turned into text with
                            // String.valueOf.
                            int size = ((ItemState7) CollectionUtils4.unwrapValue(capturedFirst)).items.size();
                            ButtonComposable3.renderCountText(composer, null, String.valueOf(ComposeModifierHelpers.listSizePlus((List) capturedSecond, size)), 384, 2, true);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 140135104;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 33: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-1505933133);
                            }
                            String label = StringResources3.stringResource(composer, 2131969634);
                            Modifier3 modifier = PaddingModifiers.fillWidth(Modifier3.Companion);
                            // Start and end padding are resolved from capturedSecond for the
                            // layout direction in capturedFirst; top is 0 and bottom is 24.
                            PaddingValues2 padding = (PaddingValues2) capturedSecond;
                            LayoutDirectionValue direction = (LayoutDirectionValue) capturedFirst;
                            ImageHelper2.renderLabel(composer, PaddingModifiers.paddingInsets(modifier, PaddingModifiers.paddingStartOf(padding, direction), 0.0F, PaddingModifiers.paddingEndOf(padding, direction), 24.0F), label);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = 1328608747;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    case 34: {
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.flagsFor(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-2003973825);
                            }
                            // Both callbacks are keyed on capturedSecond by reference, but each
                            // has its own stored value: the Function0 from rememberPairRef and the
                            // Function1 from rememberKeyedPair.
                            OwnerRef3 owner = ((OwnerHolder) CollectionUtils4.unwrapValue(capturedFirst)).value;
                            Object captured = capturedSecond;
                            boolean changedCaptured = composer.changedRef(captured);
                            Object cached = composer.rememberedValue();
                            Function0 function = (Function0) (ActionCallback4) (changedCaptured || cached == EmptyMarker19.EMPTY ? ActionStateHelper.rememberPairRef(composer, captured, 30) : cached);
                            boolean changedOwner = composer.changedRef(captured);
                            Object cached2 = composer.rememberedValue();
                            HatchCardComposables.ToggleRow(composer, null, owner, function,
                                    (Function1) (ActionCallback4) (changedOwner || cached2 == EmptyMarker19.EMPTY ? ActionStateHelper.rememberKeyedPair(composer, captured, 66) : cached2), 0, 8);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -1853523656;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                    default: {
                        // Handles caseIndex 35 and any value without its own case: the title
                        // action uses capturedFirst and the secondary action capturedSecond.
                        composer = (UiComposer) p2;
                        int changed = CollectionUtils4.unboxChanged(p3);
                        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, p1))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-192210212);
                            }
                            String primaryLabel = StringResources3.stringResource(composer, 2131963055);
                            Alignment4 alignment = SizeModifiers.scaleLarge;
                            ButtonComposable3.renderTitleAction(composer, alignment, primaryLabel, (Function0) capturedFirst);
                            ButtonComposable3.renderSecondaryAction(composer, alignment, StringResources3.stringResource(composer, 2131963056), (Function0) capturedSecond);
                            if (ComposerTracing.isTracingActive()) {
                                traceKey = -914935276;
                                break;
                            }
                            break exit;
                        }
                        break skipGroup;
                    }
                }
                // Reached only by a break from the switch, which happens only while tracing is
                // active, so the trace opened for a drawn body is closed here with that branch's
                // key.
                ComposerTracing.end(traceKey);
                break exit;
            }
            // Reached by break skipGroup when shouldRecompose declines, so none of the branch's
            // content calls run on that pass.
            composer.skipToEndGroup();
        }
        // Each branch returns Unit.INSTANCE; invoke computes no result of its own.
        return Unit.INSTANCE;
    }
}
