/*
 * Renders a metric summary with Compose-style calls: ShareTargetList draws the first entry as a
 * large tile, then up to two more entries side by side in a row below it. Each tile's click
 * handler comes from rememberShareTargetContent, which maps the entry's metric kind to an overview
 * or audience insights destination and caches the click lambda in the composer's remembered slot.
 * ShareTargetRow picks a chart tile or a plain tile, and ShareTargetCard wraps a selectable card.
 * Each composable reads a change bitmask with three bits per parameter and a defaults bitmask n2,
 * skips its body when nothing changed, and registers a restart lambda to recompose with the same
 * arguments.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ShareTargetComposables {
    /**
     * Returns the remembered click function for one metric entry, or null when the entry has no
     * raw value or its metric kind has no destination. The lambda is rebuilt only when the metric
     * kind, destination, index n, function3 or function1 changed, or on first composition;
     * otherwise the cached value is returned.
     */
    public static final Function0 rememberShareTargetContent(ComposerHandle composer, MetricEntry traySticker, Function1 function1, Function3 function3, int n, int n2) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1320168800);
        }
        Float rawValue = traySticker.rawValue;
        MetricClickLambda clickAction = null;
        Object tabContent;
        // With no raw value there is no destination, so a null click action is remembered and
        // returned.
        if (rawValue == null) {
            tabContent = null;
        } else {
            // An unknown metric kind also yields no destination.
            AvatarConfigModels2 metricType = AvatarConfigModels2.fromValue(traySticker.metricKind);
            if (metricType != null) {
                int ordinal = metricType.ordinal();
                if (ordinal != -1) {
                    destination: {
                        OverviewMetric overviewMetric;
                        overview: {
                            // Ordinal 0 maps to overview VIEWS, 1 to audience FOLLOWERS, 2 to
                            // audience NET_FOLLOWERS and 3 to overview TRANSLATED_VIEWS; any other
                            // ordinal throws. Breaking out of overview builds an
                            // OverviewDestination, while breaking out of destination skips that
                            // block once an AudienceDestination is built.
                            if (ordinal != 0) {
                                AudienceMetric audienceMetric;
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw CollectionUtils4.noWhenBranchMatched();
                                        }
                                        overviewMetric = OverviewMetric.TRANSLATED_VIEWS;
                                        break overview;
                                    }
                                    audienceMetric = AudienceMetric.NET_FOLLOWERS;
                                } else {
                                    audienceMetric = AudienceMetric.FOLLOWERS;
                                }
                                AudienceDestination audienceDestination = new AudienceDestination();
                                tabContent = audienceDestination;
                                audienceDestination.metric = audienceMetric;
                                audienceDestination.tab = InsightsTab.AUDIENCE;
                                break destination;
                            }
                            overviewMetric = OverviewMetric.VIEWS;
                        }
                        OverviewDestination overviewDestination = new OverviewDestination();
                        tabContent = overviewDestination;
                        overviewDestination.metric = overviewMetric;
                        overviewDestination.tab = InsightsTab.OVERVIEW;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    tabContent = null;
                }
            } else {
                tabContent = null;
            }
        }
        // The metric kind and the new destination are compared with the values stored on the
        // previous composition.
        boolean changed = CollectionUtils4.changedEither(composer, traySticker.metricKind, tabContent);
        boolean noChange = false;
        // Compose change bits: each parameter owns a 3-bit slot in n2
        boolean indexChanged;
        // Slot 0x70 of n2 describes n. After the xor with 0x30, slot values 0x00 and 0x40 or
        // higher exceed 32 and force a changedInt comparison; 0x20 means known changed; 0x10 and
        // 0x30 mean unchanged. For example, ShareTargetList passes 0x30 for index 0: the xor gives
        // 0 and 0x30 is not 32, so the index counts as unchanged without asking the composer.
        if ((n2 & 0x70 ^ 0x30) <= 32 || !composer.changedInt(n)) {
            indexChanged = false;
            if ((n2 & 0x30) == 32) {
                indexChanged = true;
            }
        } else {
            indexChanged = true;
        }
        boolean keyOrIndexChanged = changed | indexChanged;
        boolean onOpenChanged;
        // The same scheme is used for function3 in slot 0x380, where 0x100 (256) marks it as known
        // changed.
        if ((n2 & 0x380 ^ 0x180) <= 256 || !composer.changed(function3)) {
            onOpenChanged = false;
            if ((n2 & 0x180) == 256) {
                onOpenChanged = true;
            }
        } else {
            onOpenChanged = true;
        }
        // And for function1 in slot 0x1c00, where 0x800 (2048) marks it as known changed.
        boolean invalid = keyOrIndexChanged | onOpenChanged | ((n2 & 0x1c00 ^ 0xc00) > 2048 && composer.changed(function1) || (n2 & 0xc00) == 2048 ? true : noChange);
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot never written, so the first composition always stores a value, even a
        // null one.
        if (invalid || remembered == EmptyMarker19.EMPTY) {
            if (tabContent != null) {
                clickAction = new MetricClickLambda(n, 15, tabContent, function3, traySticker, function1);
            }
            composer.updateRememberedValue(clickAction);
            remembered = clickAction;
        }
        Function0 content = (Function0) remembered;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(710038117);
        }
        return content;
    }

    /**
     * Draws one metric tile: a plain tile when the entry has no chart, otherwise a chart tile,
     * using two lines for translated views and one for every other kind. In n2, bit 2 defaults the
     * modifier and bit 4 defaults onClick.
     */
    public static final void ShareTargetRow(ComposerHandle composer, Modifier3 modifier3, MetricEntry traySticker, Function0 function0, int n, int n2) {
        Modifier3 modifier = modifier3;
        Function0 onClick = function0;
        composer.startRestartGroup(1451078307);
        int changedFlags;
        // When the caller left traySticker's bits (0x6) at zero, the composer compares the
        // instance itself; otherwise the caller's bits are used as given.
        if ((n & 6) == 0) {
            changedFlags = ChangeFlags.changedInstanceFirst(composer, traySticker) | n;
        } else {
            changedFlags = n;
        }
        int modifierDefault = n2 & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0x30, meaning unchanged, so it never triggers
            // recomposition by itself.
            changedFlags |= 0x30;
        } else if ((n & 0x30) == 0) {
            changedFlags |= ChangeFlags.changedSecond(composer, modifier3);
        }
        int onClickDefault = n2 & 4;
        if (onClickDefault != 0) {
            changedFlags |= 0x180;
        } else if ((n & 0x180) == 0) {
            changedFlags |= ChangeFlags.changedThird(composer, function0);
        }
        // The body runs only when some parameter changed or the composer requires it; otherwise
        // the group is skipped and the previous output stays.
        if (CollectionUtils4.shouldCompose(composer, changedFlags, ComposeFlagHelpers.hasChangesOfThree(changedFlags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.companion;
            }
            onClick = ComposeListHelpers.orEmpty(function0, onClickDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1048913679);
            }
            MetricChart chart = traySticker.chart;
            if (chart == null) {
                // Distinct group keys for the plain and chart branches make the composer replace
                // the content when an entry gains or loses a chart, instead of reusing slots laid
                // out for the other tile.
                composer.startReplaceGroup(228258684);
                String label = traySticker.label;
                String formattedValue = traySticker.formattedValue;
                // The last flag expression moves this function's bits into the callee's slots:
                // modifier bits 0x70 shift to 0x380, and onClick bits 0x380 shift to 0xe000.
                MetricTile.Content(composer, modifier, traySticker.indicator, label, formattedValue, onClick, null,
                        AvatarConfigModels2.fromValue(traySticker.metricKind) == AvatarConfigModels2.TRANSLATED_VIEWS ? 2 : 1,
                        changedFlags << 3 & 0x380 | changedFlags << 6 & 0xe000, 160, false);
            } else {
                composer.startReplaceGroup(228490781);
                String label = traySticker.label;
                String formattedValue = traySticker.formattedValue;
                // Here both slots shift by 9: modifier 0x70 becomes 0xe000, and onClick 0x380
                // becomes 0x70000.
                MetricChartTile.Content(composer, modifier, traySticker.indicator, chart, label, formattedValue, onClick,
                        AvatarConfigModels2.fromValue(traySticker.metricKind) == AvatarConfigModels2.TRANSLATED_VIEWS ? 2 : 1,
                        changedFlags << 9 & 0x7e000, 0);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composer)) {
                ComposerTracing.traceEventEnd(699702308);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and onClick, so a restarted
        // recomposition uses the defaults already applied.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new RowRestartLambda(n, n2, 21, traySticker, onClick, modifier);
        }
    }

    /**
     * Draws a selectable card for one navigation item, with a body built from function1 and the
     * selected flag bl. In n2, bit 4 defaults the modifier and bit 8 defaults bl, which then
     * becomes false.
     */
    public static final void ShareTargetCard(ComposerHandle composer, Modifier3 modifier3, ComposeCardHolder navigationItem, Function1 function1, int n, int n2, boolean bl) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1591752949);
        int changedFlags;
        if ((n & 6) == 0) {
            changedFlags = ChangeFlags.changedFirst(composer, navigationItem) | n;
        } else {
            changedFlags = n;
        }
        if ((n & 0x30) == 0) {
            changedFlags |= ComposeFlagHelpers.changedSecond(composer, function1);
        }
        int modifierDefault = n2 & 4;
        if (modifierDefault != 0) {
            changedFlags |= 0x180;
        } else if ((n & 0x180) == 0) {
            changedFlags |= ComposeFlagHelpers.changedThird(composer, modifier3);
        }
        int selectedDefault = n2 & 8;
        if (selectedDefault != 0) {
            changedFlags |= 0xc00;
        } else if ((n & 0xc00) == 0) {
            changedFlags |= BooleanChangeFlags.changedFourth(composer, bl);
        }
        if (CollectionUtils4.shouldCompose(composer, changedFlags, ComposeFlagHelpers.hasChangesOfFour(changedFlags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.companion;
            }
            bl = ComposeNodeHelpers.falseIfDefault(selectedDefault, bl);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(849148790);
            }
            MenuEnum cardStyle = MenuEnum.CARD;
            // The key selector and content type lambdas are created only on first composition,
            // while the slot still holds EMPTY, and are read back afterwards, so the card receives
            // the same function instances every time.
            Object keySelector = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (keySelector == empty) {
                keySelector = new ActionInvoker9(81);
                composer.updateRememberedValue(keySelector);
            }
            Function1 keyFunction = (Function1) keySelector;
            Object contentType = composer.rememberedValue();
            if (contentType == empty) {
                contentType = new SwitchLambda4(5);
                composer.updateRememberedValue(contentType);
            }
            // navigationItem's bits 0x6 shift into slot 0x70 and the modifier's bits 0x380 stay in
            // place; the remaining bits are fixed constants.
            SelectableCard.Content(composer, modifier, cardStyle, navigationItem, null, keyFunction, (Function1) contentType, CardSlots.DEFAULT,
                    ComposableLambdaFactory.create(composer, new CardContentLambda(5, function1, bl), -1846853509),
                    changedFlags << 3 & 0x70 | 0x6030006 | changedFlags & 0x380, 3078, 6872, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1506548695);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved modifier and selected flag.
            scopeUpdate.restartBlock = new CardRestartLambda(function1, navigationItem, modifier, n, n2, 85, bl);
        }
    }

    /**
     * Lays out the metric list in a padded column: the first entry as a weighted tile, then up to
     * two following entries as tiles in a row. n holds change bits for immutableList, function1,
     * modifier, bl and function3. In n2, bit 4 defaults the modifier, bit 8 defaults bl to false,
     * and 0x10 defaults function3.
     */
    public static final void ShareTargetList(ComposerHandle composer, Modifier3 modifier3, Function1 function1, Function3 function3, SubListableList immutableList, int n, int n2, boolean bl) {
        Modifier3 modifier = modifier3;
        Function3 onOpen = function3;
        ParamChecks.requireAt(immutableList, 0);
        composer.startRestartGroup(-254111774);
        int changedFlags;
        if ((n & 6) == 0) {
            changedFlags = ChangeFlags.changedInstanceFirst(composer, immutableList) | n;
        } else {
            changedFlags = n;
        }
        if ((n & 0x30) == 0) {
            changedFlags |= ComposeFlagHelpers.changedSecond(composer, function1);
        }
        int modifierDefault = n2 & 4;
        if (modifierDefault != 0) {
            changedFlags |= 0x180;
        } else if ((n & 0x180) == 0) {
            changedFlags |= ComposeFlagHelpers.changedThird(composer, modifier3);
        }
        int enabledDefault = n2 & 8;
        if (enabledDefault != 0) {
            changedFlags |= 0xc00;
        } else if ((n & 0xc00) == 0) {
            changedFlags |= BooleanChangeFlags.changedFourth(composer, bl);
        }
        int onOpenDefault = n2 & 0x10;
        if (onOpenDefault != 0) {
            changedFlags |= 0x6000;
        } else if ((n & 0x6000) == 0) {
            changedFlags |= ChangeFlags.changedFifth(composer, function3);
        }
        if (CollectionUtils4.shouldCompose(composer, changedFlags, ComposeFlagHelpers.hasChangesOfFive(changedFlags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.companion;
            }
            if (enabledDefault != 0) {
                bl = false;
            }
            // A defaulted onOpen is a single lambda remembered across recompositions, so the click
            // lambdas built below never see a new function3 on each pass.
            if (onOpenDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.EMPTY) {
                    remembered = new FunctionArgs(58);
                    composer.updateRememberedValue(remembered);
                }
                onOpen = (Function3) remembered;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1160676631);
            }
            Modifier5 modifier5 = SheetModifiers.scaleLarge;
            Modifier3 paddedModifier = PaddingModifiers.padding(modifier.then(modifier5), 16.0F, 4.0F, 16.0F, 20.0F);
            LayoutPolicy columnPolicy = ColumnMeasure.columnPolicy(AlignmentHelper.arrangement(), composer, AlignmentConstants.START, 6);
            int compositeKey = ComposeNodeHelpers.toKeyInt(ComposeNodeHelper.currentCompositeKeyHash(composer));
            ComposeUtils composerImpl = (ComposeUtils) composer;
            PersistentFeedMap localMap = ComposeUtils.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // Creating the column node needs an applier; without one, the composer reports it and
            // an exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater policyUpdater = EmptyLambda.POLICY_UPDATER;
            NodeUpdater localsUpdater = ComposeNodeHelpers.applyPolicy(composer, columnPolicy, policyUpdater);
            NodeUpdater keyUpdater = ComposeFlagHelpers.applyLocals(composer, localMap, localsUpdater, compositeKey);
            Function1 nodeCallback = EmptyLambda.NODE_CALLBACK;
            NodeUpdater modifierUpdater = ComposerHelpers.applyModifier(composer, materializedModifier, nodeCallback);
            Alpha columnScope = Alpha.INSTANCE;
            // get(0) is called unconditionally, so the list must hold at least one entry.
            MetricEntry firstEntry = (MetricEntry) immutableList.get(0);
            ModifierCompanion companion = Modifier3.companion;
            Modifier3 firstModifier = SheetModifiers.padAll(columnScope.weighted(companion, 195.0F, true), 206.0F);
            MetricEntry firstClickEntry = (MetricEntry) immutableList.get(0);
            // These shifts move this function's bits into rememberShareTargetContent's slots:
            // function3's bits 0xe000 shifted right by 6 become 0x380, and function1's bits 0x70
            // shifted left by 6 become 0x1c00. The first call adds 0x30 to mark index 0 as
            // unchanged.
            int shiftedFlags = changedFlags << 6;
            int onOpenFlags = changedFlags >> 6 & 0x380;
            int onClickFlags = shiftedFlags & 0x1c00;
            Function0 firstClick = rememberShareTargetContent(composer, firstClickEntry, function1, onOpen, 0, onOpenFlags | 0x30 | onClickFlags);
            int index = 0;
            ShareTargetRow(composer, firstModifier, firstEntry, firstClick, 0, 0);
            // at most two further entries, shown side by side below the first one
            List rest = ListUtils4.take(ListUtils4.drop(immutableList, 1), 2);
            // The row and its tiles are emitted only when at least one further entry exists;
            // otherwise only an empty replace group is started.
            if (!rest.isEmpty()) {
                composer.startReplaceGroup(1640505052);
                Modifier3 rowModifier = SheetModifiers.padAll(columnScope.weighted(companion, 151.0F, true), 206.0F);
                LayoutPolicy rowPolicy = RowHelpers.rowPolicy(AlignmentHelper.arrangement(), composer, 6);
                int lastIndex = 0;
                int rowKey = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap rowLocalMap = ComposeUtils.currentLocalMap(composerImpl);
                Modifier3 rowMaterializedModifier = ModifierChain.materialize(composer, rowModifier);
                ComposerSetter.createNode(composer, composerImpl, nodeFactory);
                NodeUpdates.update(composer, rowPolicy, policyUpdater);
                NodeUpdates.update(composer, rowLocalMap, localsUpdater);
                ComposerHelpers.applyCompositeKey(composer, nodeCallback, keyUpdater, rowKey);
                ColumnScopeHolder rowScope = RowHelpers.applyModifierInRow(composer, rowMaterializedModifier, modifierUpdater);
                Iterator iterator = ComposeListHelpers.iterateInGroup(composer, rest, -1350431603);
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // index is incremented before use, so the two row entries get indices 1 and 2
                    // while the first tile keeps 0.
                    index++;
                    if (lastIndex < 0) {
                        ThrowHelper.indexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MetricEntry entry = (MetricEntry) item;
                    String label = entry.label;
                    String formattedValue = entry.formattedValue;
                    Modifier3 itemModifier = rowScope.scoped(modifier5);
                    MetricIndicator indicator = entry.indicator;
                    // Without the 0x30 bits, the composer compares the index on each pass.
                    Function0 itemClick = rememberShareTargetContent(composer, entry, function1, onOpen, index, onOpenFlags | onClickFlags);
                    lastIndex = index;
                    AvatarConfigModels2 metricType = AvatarConfigModels2.fromValue(entry.metricKind);
                    AvatarConfigModels2 translatedViews = AvatarConfigModels2.TRANSLATED_VIEWS;
                    int lineCount = 1;
                    if (metricType == translatedViews) {
                        lineCount = 2;
                    }
                    // shiftedFlags & 0x70000 carries bl's bits from slot 0x1c00, shifted by 6,
                    // into the tile's slot, and bl itself is the last argument.
                    MetricTile.Content(composer, itemModifier, indicator, label, formattedValue, itemClick, null, lineCount, 0x70000 & shiftedFlags, 128, bl);
                }
                ComposeUtils.endGroup(composerImpl, false);
                ComposeUtils.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(1641158532);
            }
            if (ComposerHelpers.endNodeAndCheckTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-1835447677);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved modifier and onOpen together with the
            // original function1 and list.
            scopeUpdate.restartBlock = new ListRestartLambda(immutableList, modifier, function1, onOpen, n, n2, 48, bl);
        }
    }

}
