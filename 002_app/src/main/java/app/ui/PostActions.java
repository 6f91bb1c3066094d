/*
 * Composable functions that draw a post's action area: a title row, tappable icon-and-label rows,
 * a list of selectable items with an optional typeahead panel, and a dispatcher that picks one of
 * these. Every function follows the same cycle: open a restart group, build change flags per
 * parameter, skip when nothing changed, emit layout nodes, then install a block that replays the
 * call for recomposition. ShowPostActionState is the entry point and calls the other four,
 * shifting its own change flags into the slot positions each callee expects. No state is kept in
 * fields; remembered values live in the composer's slot table.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stateless holder of static composable functions; nothing here is ever instantiated or keeps
 * fields.
 */
public abstract class PostActions {
    /**
     * Draws one full-width row holding a single text from a string resource, in the banner text
     * style and the current text color. The only tracked parameter is the modifier, in slot 0. Bit
     * 0 of defaultsChanged means the caller left it at its default, and the function then uses
     * Modifier3.Companion.
     */
    public static final void ShowSectionTitle(Composer composer, Modifier3 modifier, int changed, int defaultsChanged) {
        composer.startRestartGroup(-1581450761);
        int modifierDefault = defaultsChanged & 1;
        int dirty;
        // A defaulted modifier gets both low bits of slot 0 (6). Then dirty & 3 is 2, so a default
        // counts as unchanged and never forces recomposition on its own.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only when the caller gave no certain flag for slot 0 (bits 1–2 clear) is the
            // composer asked to compare the modifier. Otherwise the caller's bits are trusted as
            // they are.
            dirty = ChangeFlags.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless dirty & 3 equals 2, which means slot 0 is marked unchanged and bit
        // 0 is clear. Example: changed 0, modifier unchanged, so dirty is 2, 2 & 3 is 2, and the
        // composer may skip.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-56535828);
            }
            // The row fills the width and gets space8 padding on every side. The box measure
            // policy is built with false as its argument.
            Modifier3 padded = PaddingModifiers.applyPaddingAll(ModifierChain2.fillMaxWidthModifier(modifier), TdsSpacing.space8);
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 factory = EmptyLambda.EMPTY;
            // The layout node cannot be emitted without an applier, so a missing one ends
            // composition with an exception before any node work begins.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            // The node factory is set first. Only then are the measure policy, composition locals,
            // materialized modifier and key hash written onto the node.
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeUpdater3.setNodeFields(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            String title = StringResources3.stringResource(composer, 2131955391);
            TextComposable.Text(composer, BannerTokens.getBannerStyle(composer).textStyle, title, ImageUrlFactory.currentTextColor(composer));
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.traceEnd(1738399414);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup must pair with startRestartGroup even on the skip path. A non-null scope
        // receives the caller's original changed and defaultsChanged, not the computed dirty, so a
        // replay re-derives its own flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ImageUrlFactory.updateScopeAction(scope, modifier, changed, defaultsChanged, 86);
        }
    }

    /**
     * Draws a padded row. When messageReceived is true, the row holds text-field content built
     * from value. Otherwise it lists each item as a tappable, selectable entry, followed by a
     * trailing entry bound to showingTypeahead. Below the row, a typeahead panel of fixed height
     * appears whenever editorTypeaheadState has content or is loading. Flags cover ten parameters
     * in changed; the modifier sits in changed2 slot 0, and defaultsChanged bit 0x400 means it was
     * defaulted.
     */
    public static final void ShowSelectableTabs(Composer composer, Modifier3 modifier, TextFieldValue value,
            EditorTypeaheadState editorTypeaheadState, String selectedPerson, Function0 showingTypeahead,
            Function0 onMainContentVisible, Function1 handleResult, Function1 onPickFile, Function3 retry,
            SubListableList items, int changed, int changed2, int defaultsChanged, boolean messageReceived) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(274038770);
        // Collect the change flags of every parameter slot.
        int dirty;
        // Slot n uses bits 3n+1 to 3n+3 of the flags, and its two lower bits (6 << 3n) tell
        // whether the caller already knows its state. Slot order: value 0, messageReceived 1,
        // items 2, selectedPerson 3, editorTypeaheadState 4, showingTypeahead 5, handleResult 6,
        // onPickFile 7, onMainContentVisible 8, retry 9.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, value) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlagHelpers.changedBooleanSlot1(composer, messageReceived);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, items);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, selectedPerson);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, editorTypeaheadState);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, showingTypeahead);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, handleResult);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot7(composer, onPickFile);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot8(composer, onMainContentVisible);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, retry);
        }
        // A defaulted modifier is marked 6 in changed2 slot 0, so it reads as unchanged in the
        // skip test below.
        int modifierDefault = defaultsChanged & 0x400;
        int dirty2 = modifierDefault != 0 ? changed2 | 6
                : (changed2 & 6) == 0 ? changed2 | ChangeFlags.changedSlot0(composer, modifier) : changed2;
        // Composition may only be skipped when no parameter changed.
        boolean shouldCompose;
        // The mask 0x12492493 keeps bit 0 and the low bit of every slot. 306783378 is 0x12492492:
        // each of the ten slots marked unchanged (the 2-per-slot pattern) and bit 0 clear. Only
        // then, and only if the modifier in dirty2 also reads as unchanged, may composition be
        // skipped. Any slot marked changed (4 << 3n) or uncertain forces the body.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2011509851);
            }
            // This slot is read before any branch, so it always occupies the same position.
            // rememberIfEmpty returns the value stored there, or a new one when the slot still
            // holds EmptySlot.INSTANCE.
            Object rememberedState = composer.nextSlot();
            Object empty = EmptySlot.INSTANCE;
            Object searchState = ChangeFlagHelpers.rememberIfEmpty(composer, rememberedState, empty);
            Boolean messageReceivedKey = messageReceived;
            // dirty & 0x70 isolates slot 1 (messageReceived). 32 is 2 << 4, the changed mark for
            // that slot. The AppFrame is rebuilt when messageReceived changed or when its slot was
            // never filled; otherwise the remembered one is reused.
            boolean messageReceivedChanged = ComposeGuards.matches(dirty & 0x70, 32);
            Object frame = composer.nextSlot();
            if (messageReceivedChanged || frame == empty) {
                frame = new AppFrame(searchState, null, 6, messageReceived);
                composer.updateRememberedValue(frame);
            }
            ImageUrlFactory.syncState(composer, frame, messageReceivedKey);
            // fillWidth is shared by every entry below, so all entries take the same width rule.
            ModifierElement fillWidth = SheetModifiers.scaleLarge;
            Modifier3 filled = currentModifier.alignWith(fillWidth);
            float space4 = TdsSpacing.space4;
            // The outer row gets space4 on the left and right, space9 on top, and no bottom
            // padding.
            Modifier3 padded = PaddingModifiers.paddingOf4(filled, space4, TdsSpacing.space9, space4, 0.0F);
            Arrangement3 arrangement = AlignmentHelper.horizontalArrangement;
            VerticalAlignment verticalAlignment = AlignmentConstants.verticalCenter;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int compositeKeyHash = ChangeTracker2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 factory = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, factory);
            // The setters created here for the outer node are reused to write the inner row's
            // measure policy, locals, key hash and modifier. The inner row therefore follows the
            // same update path.
            NodeSetter measureSetter = EmptyLambda.MEASURE_UPDATER;
            NodeSetter localMapSetter = ImageUrlFactory.rememberMeasureBlock(composer, measurePolicy, measureSetter);
            NodeSetter keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, compositeKeyHash);
            Function1 nodeUpdater = EmptyLambda.NODE_UPDATER;
            NodeSetter modifierSetter = ChangeTracker2.rememberModifierUpdate(composer, materialized, nodeUpdater);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 rowModifier = PagerTextFields.column(composer, companion);
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int rowKeyHash = ChangeTracker2.compositeKeyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeUpdater3.setNodeValue(composer, rowMeasurePolicy, measureSetter);
            NodeUpdater3.setNodeValue(composer, rowLocalMap, localMapSetter);
            ChangeTracker2.setComposeBlock(composer, nodeUpdater, keyHashSetter, rowKeyHash);
            NodeUpdater3.setNodeValue(composer, rowMaterialized, modifierSetter);
            // The two branches open replaceable groups with different keys. When messageReceived
            // flips, the composer drops the old branch's slots instead of misreading them.
            if (messageReceived) {
                composer.startReplaceableGroup(-1490031296);
                PagerTextFields.columnContent(composer, fillWidth, null,
                        ComposableLambdaFactory.composableLambda(composer, new CommunityCardContent2(6, value, onPickFile, searchState), -1254037076),
                        54, 32764);
            } else {
                composer.startReplaceableGroup(-1489443257);
                // count comes from ComposeUtils.countItems, and each index up to it is read from
                // items with a ContributorItem cast.
                int count = ComposeUtils.countItems(composer, items, -325141191);
                for (int index = 0; index < count; index++) {
                    ContributorItem item = (ContributorItem) items.get(index);
                    ComposableLambda label = ComposableLambdaFactory.composableLambda(composer, new ComposeContentRenderer(item, 14), -1748201081);
                    // An entry is shown selected when its title equals selectedPerson. With
                    // selectedPerson null, no listed entry matches.
                    boolean selected = item.title.equals(selectedPerson);
                    // The click handler is rebuilt when the item differs from the stored one, or
                    // when dirty's slot 6 flag (handleResult) is set. Otherwise the stored handler
                    // is reused, so unchanged entries keep the same callback instance across
                    // recompositions.
                    boolean itemChanged = ComposeGuards.changedOr(composer, item, ComposeChangeBits.hasSlot6Flag(dirty));
                    Object onClick = composer.nextSlot();
                    if (itemChanged || onClick == empty) {
                        onClick = new NewThreadCallback(19, item, handleResult);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onItemClick = (Function0) onClick;
                    PagerTextFields.columnContent(composer, fillWidth, new CallbackHolder9(companion, onItemClick, selected), label, 54, 32700);
                    // Each entry is followed by a spacer with space4 on its left, so n items give
                    // n spacers.
                    SpacerHelper.spacer(composer, PaddingModifiers.paddingOf4(companion, space4, 0.0F, 0.0F, 0.0F));
                }
                ComposerImpl.endNodeOrGroup(composerImpl, false);
                Function3 emptyContent = NoOpFunction3.INSTANCE;
                // Exactly one of two treatments applies. With no items, the trailing entry's
                // modifier becomes clickable through showingTypeahead and allItem stays null. With
                // items (say three), allItem is a CallbackHolder9 bound to showingTypeahead and
                // marked by isNull on selectedPerson.
                boolean noItems = items.isEmpty();
                CallbackHolder9 allItem = null;
                Modifier3 listModifier = fillWidth;
                if (noItems) {
                    listModifier = ComposeLambdaFactory.clickableModifier(listModifier, showingTypeahead, 0);
                }
                if (!items.isEmpty()) {
                    boolean noneSelected = ComposeLambdaFactory.isNull(selectedPerson);
                    allItem = new CallbackHolder9(companion, showingTypeahead, noneSelected);
                }
                PagerTextFields.columnWithHandler(composer, listModifier, allItem, emptyContent);
            }
            boolean groupState = ChangeTracker2.changedBoolean(composerImpl, false);
            TypeaheadContent typeaheadContent = editorTypeaheadState.content;
            // The panel is skipped only when there is neither content nor loading. Example:
            // content null and loading true still draws the panel, so a spinner-like state can
            // show before results arrive.
            if (typeaheadContent == null && !editorTypeaheadState.loading) {
                composer.startReplaceableGroup(-871799334);
            } else {
                composer.startReplaceableGroup(-872426867);
                // The panel column has space3 top padding and reuses the setters, factory and
                // arrangement of the outer row.
                Modifier3 typeaheadModifier = PagerTextFields.column(composer, PaddingModifiers.paddingOf4(companion, 0.0F, TdsSpacing.space3, 0.0F, 0.0F));
                MeasurePolicy typeaheadMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
                int typeaheadKeyHash = ChangeTracker2.compositeKeyHash(composer);
                PersistentFeedMap typeaheadLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 typeaheadMaterialized = ModifierChain.materialize(composer, typeaheadModifier);
                ComposerSetter.setFactory(composer, composerImpl, factory);
                NodeUpdater3.setNodeValue(composer, typeaheadMeasurePolicy, measureSetter);
                NodeUpdater3.setNodeValue(composer, typeaheadLocalMap, localMapSetter);
                ChangeTracker2.setComposeBlock(composer, nodeUpdater, keyHashSetter, typeaheadKeyHash);
                NodeUpdater3.setNodeValue(composer, typeaheadMaterialized, modifierSetter);
                boolean loading = editorTypeaheadState.loading;
                // This QuadFunction is stored once and never rebuilt, because its condition checks
                // only for an empty slot.
                Object remembered = composer.nextSlot();
                if (remembered == empty) {
                    remembered = new ComposeLambda14(20);
                    composer.updateRememberedValue(remembered);
                }
                QuadFunction quadFunction = (QuadFunction) remembered;
                // The panel is 300 high. retry is passed in two argument positions. The flag word
                // is assembled from dirty shifted right by 9, 15 and 21, which moves this
                // function's slots toward the positions TypeaheadView.render reads.
                TypeaheadView.render(composer, SheetModifiers.height(fillWidth, 300.0F), typeaheadContent, onMainContentVisible, null, null,
                        null, null, retry, retry, quadFunction, null,
                        ImageUrlFactory.mergeFlagsLow(dirty >> 9, ImageUrlFactory.mergeFlagsHigh(dirty >> 15, dirty >> 21 & 0x380 | 0x180c00)),
                        0, 16256, loading, false, false);
                ComposerImpl.endNodeOrGroup(composerImpl, groupState);
            }
            if (ChangeTracker2.changedBoolean2(composerImpl, false, groupState)) {
                ComposerTracing.traceEnd(1724628995);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block captures every argument plus the original changed, changed2 and
            // defaultsChanged. That lets the composer re-run only this group when its state is
            // invalidated.
            scope.block = new SelectableTabsUpdateScope(handleResult, editorTypeaheadState, retry, items, value, showingTypeahead,
                    onPickFile, currentModifier, onMainContentVisible, selectedPerson, changed, changed2, defaultsChanged, 2,
                    messageReceived);
        }
    }

    /**
     * Draws the content that matches counted, optionally followed by an action sheet. Slots in
     * changed run from counted to onViewReplies. Slots in changed2 run from onShare, onLike,
     * onComment, onRepost, onSeekTo, onToggle, onCopy, onEditText, onSend to onSecond. The
     * modifier is in changed3 slot 0, and defaultsChanged bit 0x100000 marks it as defaulted.
     * counted must equal one of four EMPTY values, or composition throws.
     */
    public static final void ShowPostActionState(Composer composer, Modifier3 modifier, Counted counted,
            PodcastTranscript podcastTranscript, ItemShape itemShape, ItemColors itemColors, Function0 onShare,
            Function0 onLike, Function0 onComment, Function0 onRepost, Function0 onCopy, Function0 onSend,
            Function0 onSecond, Function1 onViewReplies, Function1 onSeekTo, Function1 onToggle, Function3 onEditText,
            int changed, int changed2, int changed3, int defaultsChanged, boolean isIdle, boolean enable,
            boolean onPrimary, boolean light, boolean message) {
        Modifier3 currentModifier = modifier;
        // All callback checks run before startRestartGroup. A failing check therefore throws while
        // no group is open, leaving the composer's group nesting untouched.
        Preconditions.requireNotNull(onViewReplies);
        Preconditions.checkNotNull(onShare);
        Preconditions.assertNotNull(onLike);
        ItemPainter.checkFiveNotNull(onComment, onRepost, onSeekTo, onToggle, onCopy);
        Preconditions.checkIndex(onEditText, 17);
        Preconditions.checkIndex(onSend, 18);
        Preconditions.checkIndex(onSecond, 19);
        composer.startRestartGroup(123621760);
        // 4 is the changed mark for slot 0, used when the composer reports the modifier changed. 2
        // is used when it did not.
        int modifierChangedFlag = 4;
        // Collect the change flags of every parameter slot.
        int dirty;
        if ((changed & 6) == 0) {
            // counted, itemColors and itemShape go through helpers that return a boolean, which
            // the slot*Flag helpers turn into that slot's flag bits. The other parameters go
            // through helpers that return the bits directly.
            dirty = changed | ChangeTracker2.slot0Flag(ComposeChangeBits.changedCountedSlot0(composer, counted, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, podcastTranscript);
        }
        if ((changed & 0x180) == 0) {
            dirty |= InstanceChangeFlags.slot2Flag(ComposeChangeBits.changedColorsSlot2(composer, itemColors, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeGuards.slot3Flag(ComposeChangeBits.changedShapeSlot3(composer, itemShape, changed) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlagHelpers.changedBooleanSlot4(composer, isIdle);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeFlagHelpers.changedBooleanSlot5(composer, enable);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeFlagHelpers.changedBooleanSlot6(composer, onPrimary);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeFlagHelpers.changedBooleanSlot7(composer, light);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeFlagHelpers.changedBooleanSlot8(composer, message);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, onViewReplies);
        }
        // The ten callbacks overflow the first flag word, so they get their own word. It uses the
        // same 3-bits-per-slot layout, with onShare in slot 0 and onSecond in slot 9.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ChangeFlags.changedInstanceSlot0(composer, onShare);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= InstanceChangeFlags.changedInstanceSlot1(composer, onLike);
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangeFlagHelpers.changedInstanceSlot2(composer, onComment);
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ComposeChangeBits.changedInstanceSlot3(composer, onRepost);
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= InstanceChangeFlags.changedInstanceSlot4(composer, onSeekTo);
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= ComposeChangeBits.changedSlot5(composer, onToggle);
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= ComposeChangeBits.changedSlot6(composer, onCopy);
        }
        if ((0xc00000 & changed2) == 0) {
            dirty2 |= ComposeChangeBits.changedSlot7(composer, onEditText);
        }
        if ((0x6000000 & changed2) == 0) {
            dirty2 |= ComposeChangeBits.changedSlot8(composer, onSend);
        }
        if ((0x30000000 & changed2) == 0) {
            dirty2 |= ComposeChangeBits.changedSlot9(composer, onSecond);
        }
        int modifierDefault = defaultsChanged & 0x100000;
        int dirty3 = modifierDefault != 0 ? changed3 | 6
                : (changed3 & 6) == 0 ? changed3 | (!composer.changed(modifier) ? 2 : modifierChangedFlag) : changed3;
        // Composition may only be skipped when no parameter changed.
        boolean shouldCompose;
        // Skipping needs all ten slots of both dirty and dirty2 marked unchanged with bit 0 clear,
        // and the modifier in dirty3 marked unchanged too. Any one changed callback forces the
        // whole body.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty2) == 306783378) {
            shouldCompose = false;
            if ((dirty3 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1015044290);
            }
            // Obtained unconditionally, ahead of every branch, so it is available to the
            // scrollable modifier whichever case applies.
            ScrollStateHolder scrollState = BackgroundModifiers.rememberBackground(composer, 0, 1);
            UiController uiController = (UiController) ComposeChangeBits.currentLocalValue(composer);
            Modifier3 contentModifier = ImageUrlFactory.combineModifiers(ImageUrlFactory.modifierOrEmpty(currentModifier),
                    ImageUrlFactory.currentSizeModifier(composer));
            boolean isAction = counted instanceof ItemAction;
            int scrollable;
            // The content scrolls when counted is an ItemAction with light true, an ItemToggle, or
            // an ItemPerson. Example: an ItemAction with light false gives scrollable 0.
            if ((!isAction || !light) && !(counted instanceof ItemToggle)) {
                boolean isPerson = counted instanceof ItemPerson;
                scrollable = 0;
                if (isPerson) {
                    scrollable = 1;
                }
            } else {
                scrollable = 1;
            }
            int withHandler;
            // The handler bound to onCopy is added only for an ItemPerson whose transcript has
            // showRecent set. Any other counted, or showRecent false, leaves the plain companion
            // modifier.
            if (counted instanceof ItemPerson) {
                boolean showRecent = podcastTranscript.showRecent;
                withHandler = 1;
                if (!showRecent) {
                    withHandler = 0;
                }
            } else {
                withHandler = 0;
            }
            // The action sheet is drawn when onPrimary is true, except for an ItemAction with
            // light false. Example: ItemToggle with onPrimary true gives 1; ItemAction, light
            // false, onPrimary true gives 0.
            int showActionSheet = onPrimary && (!isAction || light) ? 1 : 0;
            // The scroll modifier wraps contentModifier together with the optional handler, so the
            // handler is present only on content that scrolls.
            if (scrollable != 0) {
                Modifier3 companion = Modifier3.Companion;
                contentModifier = BackgroundModifiers.scrollable(scrollState,
                        contentModifier.alignWith(withHandler != 0 ? ModifierGestures.withHandler(uiController, companion, onCopy) : companion),
                        true);
            }
            MeasurePolicy measurePolicy = ComposeUtils.defaultMeasurePolicy(composer, 0);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, contentModifier);
            Function0 factory = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeUpdater3.setNodeFields(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // Dispatch compares counted with each type's EMPTY value through equals, unlike the
            // instanceof tests above. A counted that equals none of the four reaches the throw.
            // Each case opens its own group key, so switching cases does not misalign slots.
            if (counted.equals(ItemNone.EMPTY)) {
                composer.startReplaceableGroup(-528618246);
            } else if (counted.equals(ItemAction.EMPTY)) {
                composer.startReplaceableGroup(-528616090);
                // With light true, the attachment rows are drawn, bound to onShare and onLike.
                // dirty2 << 3 moves onShare's and onLike's flags from slots 0 and 1 to the
                // callee's slots 1 and 2. dirty >> 24 & 0xe moves message's slot 8 bits to the
                // callee's slot 0. The 8 marks the callee's modifier as defaulted.
                if (light) {
                    composer.startReplaceableGroup(792801954);
                    ShowAttachmentOptions(composer, null, onShare, onLike, ComposeUtils.mergeFlags(dirty2 << 3, dirty >> 24 & 0xe), 8,
                            message);
                } else {
                    composer.startReplaceableGroup(793096175);
                    // Passing defaultsChanged 1 makes the title use its default modifier, and
                    // changed 0 lets it compute its own flags.
                    ShowSectionTitle(composer, null, 0, 1);
                }
                ComposerImpl.endNodeOrGroup(composerImpl, false);
            } else if (counted.equals(ItemToggle.EMPTY)) {
                // The toggle case draws the image button bound to onComment. The flags for that
                // call come from ComposeUtils' sibling helper ModifierChain2.startGroupAndShift,
                // which also receives this case's group key.
                ShowImageButton(composer, null, onComment, ModifierChain2.startGroupAndShift(composer, -528602482, dirty2), 2);
            } else {
                if (!counted.equals(ItemPerson.EMPTY)) {
                    throw IllegalStateError.throwIllegalState(composer, composerImpl, -528618525, false);
                }
                composer.startReplaceableGroup(-528598598);
                TextFieldValue textValue = podcastTranscript.textValue;
                boolean showRecent = podcastTranscript.showRecent;
                SubListableList itemList = podcastTranscript.itemList;
                ContributorItem contributor = podcastTranscript.contributor;
                String selectedTitle = contributor != null ? contributor.title : null;
                // dirty2 << 6 moves slot k to slot k+2, and the mask keeps bits 16–30, the
                // callee's slots 5–9. Example: onRepost (slot 3) lands in slot 5,
                // showingTypeahead. onCopy (slot 6) lands in slot 8, onMainContentVisible. The
                // callee's lower slots stay 0, so it compares those itself. 1024 is its
                // modifier-default bit 0x400.
                ShowSelectableTabs(composer, null, textValue, podcastTranscript.editorState, selectedTitle, onRepost, onCopy, onSeekTo,
                        onToggle, onEditText, itemList, dirty2 << 6 & 0x7fff0000, 0, 1024, showRecent);
            }
            ComposerImpl.endNodeOrGroup(composerImpl, false);
            // The sheet is emitted after the content node closes, so it is a sibling of the
            // content rather than a child of it.
            if (showActionSheet != 0) {
                composer.startReplaceableGroup(794021432);
                int shifted = dirty >> 6;
                // dirty >> 6 and dirty >> 15 move this function's shape, colors and boolean flags
                // toward the slots renderActionSheet reads. dirty2 >> 9 does the same for onSend,
                // onSecond and related callbacks. The pieces are joined by the mergeFlags helpers.
                int sheetFlags = ImageUrlFactory.mergeFlagsHigh(dirty >> 15, shifted & 0x1c00 | ComposeUtils.mergeFlags(shifted, shifted & 0xe));
                int shifted2 = dirty2 >> 9;
                ActionSheetRenderer.renderActionSheet(composer, null, itemShape, itemColors, onSend, onSecond, onViewReplies,
                        ComposeUtils.mergeFlags3(sheetFlags, 0x70000 & shifted2, shifted2), 128, isIdle, enable);
            } else {
                composer.startReplaceableGroup(794440428);
            }
            if (ChangeTracker2.changedBoolean2(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-890513140);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block captures every parameter together with the three original flag
            // words and defaultsChanged.
            scope.block = new ControlsUpdateScope(currentModifier, counted, podcastTranscript, itemShape, itemColors, onShare, onLike,
                    onComment, onRepost, onCopy, onSend, onSecond, onViewReplies, onSeekTo, onToggle, onEditText, changed, changed2,
                    changed3, defaultsChanged, 0, isIdle, enable, onPrimary, light, message);
        }
    }

    /**
     * Draws one padded row holding a single tappable icon-and-label entry. It uses the image
     * outline icon at 24 and a string resource as its label, and a tap runs onCopy. Slot 0 is
     * onCopy and slot 1 the modifier; defaultsChanged bit 2 means the modifier was defaulted.
     */
    public static final void ShowImageButton(Composer composer, Modifier3 modifier, Function0 onCopy, int changed, int defaultsChanged) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1187401115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceSlot0(composer, onCopy) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets slot 1's two low bits (0x30), which the skip test reads as
        // unchanged.
        int modifierDefault = defaultsChanged & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        // The body runs unless dirty & 0x13 equals 18 (0x12), meaning both slots are marked
        // unchanged and bit 0 is clear. Example: onCopy unchanged (2) with a defaulted modifier
        // gives 0x32, and 0x32 & 0x13 is 0x12, so composition may skip.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1038652077);
            }
            ModifierElement fillWidth = SheetModifiers.scaleLarge;
            Modifier3 filled = currentModifier.alignWith(fillWidth);
            float space4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.paddingOf4(filled, space4, TdsSpacing.space9, space4, 0.0F);
            Arrangement3 arrangement = AlignmentHelper.horizontalArrangement;
            VerticalAlignment verticalAlignment = AlignmentConstants.verticalCenter;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            // Here a pixel value from the current density key is passed where the other row
            // functions pass the composite key hash.
            int pixelsInt = ImageUrlFactory.toPixelsInt(ComposeNodeHelper.currentDensityKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 factory = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeSetter measureSetter = EmptyLambda.MEASURE_UPDATER;
            NodeSetter localMapSetter = ImageUrlFactory.rememberMeasureBlock(composer, measurePolicy, measureSetter);
            NodeSetter keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, pixelsInt);
            Function1 nodeUpdater = EmptyLambda.NODE_UPDATER;
            NodeSetter modifierSetter = ChangeTracker2.rememberModifierUpdate(composer, materialized, nodeUpdater);
            Modifier3 rowModifier = PagerTextFields.column(composer, Modifier3.Companion);
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int rowKeyHash = ChangeTracker2.compositeKeyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeUpdater3.setNodeValue(composer, rowMeasurePolicy, measureSetter);
            NodeUpdater3.setNodeValue(composer, rowLocalMap, localMapSetter);
            ChangeTracker2.setComposeBlock(composer, nodeUpdater, keyHashSetter, rowKeyHash);
            NodeUpdater3.setNodeValue(composer, rowMaterialized, modifierSetter);
            String label = StringResources3.stringResource(composer, 2131955404);
            TextStyle5 textStyle = ImageUrlFactory.getCurrentTextStyle(composer);
            // Only the entry row is clickable, not the padding around it, because the click is
            // attached to fillWidth rather than the padded outer modifier.
            PagerTextFields.iconLabelRow(composer, ComposeLambdaFactory.clickableModifier(fillWidth, onCopy, 0), textStyle,
                    AvatarData.create(PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_image_outline_24, 0, false), 24.0F,
                    ImageUrlFactory.currentLocalDensity(composer)), label);
            if (ComposeChangeBits.isTraceEnabled(composerImpl)) {
                ComposerTracing.traceEnd(300156187);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block keeps the original changed and defaultsChanged along with the
            // modifier and onCopy.
            scope.block = ActionStateHelper.createUpdateBlock(currentModifier, onCopy, changed, defaultsChanged, 54);
        }
    }

    /**
     * Draws a padded row with up to two icon-and-label entries, followed by a caption text. The
     * image entry, bound to onViewReplies, appears only when enable is true. The waveform entry,
     * bound to onSecond, always appears. Slot order: enable 0, onViewReplies 1, onSecond 2,
     * modifier 3. defaultsChanged bit 8 marks the modifier as defaulted.
     */
    public static final void ShowAttachmentOptions(Composer composer, Modifier3 modifier, Function0 onViewReplies, Function0 onSecond,
            int changed, int defaultsChanged, boolean enable) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1549039344);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlagHelpers.changedBooleanSlot0(composer, enable) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onViewReplies);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedInstanceSlot2(composer, onSecond);
        }
        // A defaulted modifier sets slot 3's low bits (0xc00), so it reads as unchanged.
        int modifierDefault = defaultsChanged & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // 0x493 keeps bit 0 and the low bit of slots 0–3. 1170 (0x492) is all four marked
        // unchanged, and any other value forces the body. Example: enable flipping marks slot 0
        // with 4, and that breaks the match.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1017365760);
            }
            ModifierElement fillWidth = SheetModifiers.scaleLarge;
            Modifier3 filled = currentModifier.alignWith(fillWidth);
            float space4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.paddingOf4(filled, space4, TdsSpacing.space9, space4, 0.0F);
            Arrangement3 arrangement = AlignmentHelper.horizontalArrangement;
            VerticalAlignment verticalAlignment = AlignmentConstants.verticalCenter;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int pixelsInt = ImageUrlFactory.toPixelsInt(ComposeNodeHelper.currentDensityKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 factory = EmptyLambda.EMPTY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeSetter measureSetter = EmptyLambda.MEASURE_UPDATER;
            NodeSetter localMapSetter = ImageUrlFactory.rememberMeasureBlock(composer, measurePolicy, measureSetter);
            NodeSetter keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, pixelsInt);
            Function1 nodeUpdater = EmptyLambda.NODE_UPDATER;
            NodeSetter modifierSetter = ChangeTracker2.rememberModifierUpdate(composer, materialized, nodeUpdater);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 rowModifier = PagerTextFields.column(composer, companion);
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int rowKeyHash = ChangeTracker2.compositeKeyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposerSetter.setFactory(composer, composerImpl, factory);
            NodeUpdater3.setNodeValue(composer, rowMeasurePolicy, measureSetter);
            NodeUpdater3.setNodeValue(composer, rowLocalMap, localMapSetter);
            ChangeTracker2.setComposeBlock(composer, nodeUpdater, keyHashSetter, rowKeyHash);
            NodeUpdater3.setNodeValue(composer, rowMaterialized, modifierSetter);
            // Both sides open a replaceable group under distinct keys, so toggling enable swaps
            // only this part. The spacer after the image entry exists only when that entry does,
            // which keeps the waveform entry directly after it.
            if (enable) {
                composer.startReplaceableGroup(1150085152);
                String imageLabel = StringResources3.stringResource(composer, 2131955393);
                TextStyle5 imageStyle = ImageUrlFactory.getCurrentTextStyle(composer);
                PagerTextFields.iconLabelRow(composer, ComposeLambdaFactory.clickableModifier(fillWidth, onViewReplies, 0), imageStyle,
                        AvatarData.create(PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_image_outline_24, 0, false), 24.0F,
                        ImageUrlFactory.currentLocalDensity(composer)), imageLabel);
                SpacerHelper.spacer(composer, PaddingModifiers.paddingOf4(companion, space4, 0.0F, 0.0F, 0.0F));
            } else {
                composer.startReplaceableGroup(1150798214);
            }
            ComposerImpl.endNodeOrGroup(composerImpl, false);
            // The waveform entry sits outside the enable branch, so it is drawn whatever enable
            // is.
            String audioLabel = StringResources3.stringResource(composer, 2131955392);
            TextStyle5 audioStyle = ImageUrlFactory.getCurrentTextStyle(composer);
            PagerTextFields.iconLabelRow(composer, ComposeLambdaFactory.clickableModifier(fillWidth, onSecond, 0), audioStyle,
                    AvatarData.create(PainterResources.simplePainterResource(composer, R.drawable.threads_icons_cotton_comment_waveform_outline_24), 24.0F,
                    ImageUrlFactory.currentLocalDensity(composer)), audioLabel);
            ComposerImpl.endNodeOrGroup(composerImpl, true);
            // The caption comes after the row closes. It uses the banner caption style, with
            // space4 left and space3 top padding.
            String hint = StringResources3.stringResource(composer, 2131955390);
            TextStyle5 hintStyle = ActionStateHelper.createTextStyle(BannerTokens.getBannerStyle(composer).captionStyle);
            long textColor = ImageUrlFactory.currentTextColor(composer);
            TextComposable.PaddedText(composer, PaddingModifiers.paddingOf4(companion, space4, TdsSpacing.space3, 0.0F, 0.0F), hintStyle, hint,
                    textColor);
            if (ComposerTracing.shouldTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(391170156);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay block holds the modifier, both callbacks, enable and the original flag
            // words.
            scope.block = new DialogRendererLambda(currentModifier, onViewReplies, onSecond, changed, defaultsChanged, 50, enable);
        }
    }
}
