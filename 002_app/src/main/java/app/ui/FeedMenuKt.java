/*
 * Composable functions that draw a feed menu panel and its rows on a Compose-style runtime.
 * FeedActions lays out the panel: a size-capped row holding AddAndEditButtons, a spacer, an
 * optional ActionBarRow gated by a session-derived config, a column of two IconAction tiles, and a
 * host that receives a remembered MenuLambda4 bundling the items and callbacks. MenuItems walks an
 * item list inside a row, picks a label and a row kind for each item type, and hands plain rows to
 * MenuSection and card rows to MenuRowRenderer. Every function follows one protocol: open a
 * restart group, fold per-parameter change bits into dirty words, skip to the group end when
 * nothing changed, fill omitted defaults, emit nodes, and register a lambda that re-invokes it
 * with the same arguments. Remembered slots are read by position, so the order of rememberedValue
 * calls and the pairing of group starts and ends must stay fixed.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composables and no fields; the only state kept between calls lives in the
 * composer's remembered slots.
 */
public abstract class FeedMenuKt {
    /**
     * Draws the whole menu panel. $changed carries change bits for items through onAnalytics,
     * $changed1 for onClear through itemContent, and $changed2 bits 12 to 17 (4096 up to 131072)
     * flag which of modifier, palette, isEditing, onSettings, onAdd and itemContent were omitted
     * and must take defaults.
     */
    public static final void FeedActions(Composer composer, Modifier2 modifier, ColorPalette2 palette, FeedItemData feedItemData,
                                         Function0 onProfile, Function0 onBack, Function0 onRefresh,
                                         Function0 onScroll, Function0 onAnalytics, Function0 onClear,
                                         Function0 onExport, Function0 onSettings, Function0 onAdd,
                                         ComposableFunction2 onAddItem, Function3 onRemoveItem, Function3 onMoveItem,
                                         ComposableFunction4 itemContent, ItemList2 items,
                                         int $changed, int $changed1, int $changed2, boolean isEditing) {

        // Local copies let the default branches replace omitted values; the restart block at the
        // end captures these resolved values rather than the raw arguments.
        ColorPalette2 palette1 = palette;
        Modifier2 modifier1 = modifier;
        Function0 onSettings1 = onSettings;
        Function0 onAdd1 = onAdd;
        ComposableFunction4 itemContent1 = itemContent;

        Preconditions.checkIndex(onProfile, 2);
        Preconditions.checkIndex(onRemoveItem, 3);
        Preconditions.checkIndex(onMoveItem, 4);
        Preconditions.checkIndex(onAddItem, 5);
        Preconditions.checkIndex(onBack, 6);
        Preconditions.checkIndex(onRefresh, 7);
        Preconditions.checkIndex(onScroll, 8);
        Preconditions.checkIndex(onAnalytics, 9);
        Preconditions.checkIndex(onClear, 10);
        Preconditions.checkIndex(onExport, 11);

        // Opens the restart group for this call site; it must be closed by endRestartGroup on both
        // the run path and the skip path.
        composer.startRestartGroup(-68821370);

        // Compose change flags, three bits per parameter
        int $dirty;
        // Slot 0 (items) uses bits 1-3: 2 means same and 4 means changed. The composer is asked
        // only when the caller left both low bits of the slot clear, meaning the caller did not
        // already know the answer.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed(items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Each later slot shifts the same pair by three bits: feedItemData uses 16/32, onProfile
        // 128/256, and so on up to onAnalytics at 268435456/536870912 in bits 28-30.
        if (($changed & 48) == 0) {
            $dirty |= (composer.changed(feedItemData) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= (composer.changedInstance(onProfile) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= (composer.changedInstance(onRemoveItem) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= (composer.changedInstance(onMoveItem) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= (composer.changedInstance(onAddItem) ? 131072 : 65536);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= (composer.changedInstance(onBack) ? 1048576 : 524288);
        }
        if (($changed & 12582912) == 0) {
            $dirty |= (composer.changedInstance(onRefresh) ? 8388608 : 4194304);
        }
        if (($changed & 100663296) == 0) {
            $dirty |= (composer.changedInstance(onScroll) ? 67108864 : 33554432);
        }
        if (($changed & 805306368) == 0) {
            $dirty |= (composer.changedInstance(onAnalytics) ? 536870912 : 268435456);
        }

        // Second dirty word for the remaining eight parameters, again starting at bit 1: onClear
        // 2/4, onExport 16/32, modifier 128/256, through itemContent at 4194304/8388608.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.changedInstance(onClear) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= (composer.changedInstance(onExport) ? 32 : 16);
        }
        // An omitted parameter gets both bits of its pair set (here 384 = 128 | 256), so the
        // composer is never asked about it and its same bit still allows the call to skip.
        int modifierDefault = $changed2 & 4096;
        if (modifierDefault != 0) {
            $dirty1 |= 384;
        } else if (($changed1 & 384) == 0) {
            $dirty1 |= (composer.changed(modifier) ? 256 : 128);
        }
        int paletteDefault = $changed2 & 8192;
        if (paletteDefault != 0) {
            $dirty1 |= 3072;
        } else if (($changed1 & 3072) == 0) {
            $dirty1 |= (composer.changed(palette) ? 2048 : 1024);
        }
        int editingDefault = $changed2 & 16384;
        if (editingDefault != 0) {
            $dirty1 |= 24576;
        } else if (($changed1 & 24576) == 0) {
            $dirty1 |= (composer.changedBoolean(isEditing) ? 16384 : 8192);
        }
        int settingsDefault = $changed2 & 32768;
        if (settingsDefault != 0) {
            $dirty1 |= 196608;
        } else if (($changed1 & 196608) == 0) {
            $dirty1 |= (composer.changedInstance(onSettings) ? 131072 : 65536);
        }
        int addDefault = $changed2 & 65536;
        if (addDefault != 0) {
            $dirty1 |= 1572864;
        } else if (($changed1 & 1572864) == 0) {
            $dirty1 |= (composer.changedInstance(onAdd) ? 1048576 : 524288);
        }
        int contentDefault = $changed2 & 131072;
        if (contentDefault != 0) {
            $dirty1 |= 12582912;
        } else if (($changed1 & 12582912) == 0) {
            $dirty1 |= (composer.changedInstance(itemContent) ? 8388608 : 4194304);
        }

        boolean shouldRun;
        // 306783379 is bit 0 plus the same bit of all ten slots in $dirty; 4793491 does the same
        // for the eight slots of $dirty1. The body may skip only when both words show every same
        // bit set and bit 0 clear. Example: if only onBack changed, bit 19 (524288) is clear and
        // bit 20 is set, so the first test fails and shouldRun stays true.
        if (($dirty & 306783379) == 306783378) {
            shouldRun = false;
            if (($dirty1 & 4793491) != 4793490) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }

        // Bit 0 and shouldRun go to the composer, which chooses between running the body and
        // skipping to the group end while keeping the previous output.
        if (composer.shouldExecute($dirty & 1, shouldRun)) {
            // Defaults for omitted parameters
            if (modifierDefault != 0) {
                // Defaults are filled only on the run path; on a skip the old nodes stay in place
                // and none of these values are read.
                modifier1 = Modifier2.Companion;
            }
            // An omitted palette is not remembered, so each run of the body builds a fresh
            // ColorPalette2 from the default token and empty content.
            if (paletteDefault != 0) {
                ColorToken defaultToken = ColorToken.DEFAULT;
                EmptyInlineContent emptyInlineContent = EmptyInlineContent.DEFAULT;
                palette1 = new ColorPalette2(emptyInlineContent, emptyInlineContent, defaultToken, defaultToken);
            }
            if (editingDefault != 0) {
                isEditing = false;
            }
            if (settingsDefault != 0) {
                // Default callbacks are remembered so the same instance is passed on every
                // recomposition; a new lambda each time would count as a changed instance in the
                // children. Empty marks a slot that has never been written.
                Object onSettingsRef = composer.rememberedValue();
                if (onSettingsRef == ComposerCompanion.Empty) {
                    onSettingsRef = new ClearLambda(50);
                    composer.updateRememberedValue(onSettingsRef);
                }
                onSettings1 = (Function0) onSettingsRef;
            }
            if (addDefault != 0) {
                Object onAddRef = composer.rememberedValue();
                if (onAddRef == ComposerCompanion.Empty) {
                    onAddRef = new ClearLambda(51);
                    composer.updateRememberedValue(onAddRef);
                }
                onAdd1 = (Function0) onAddRef;
            }
            if (contentDefault != 0) {
                Object contentRef = composer.rememberedValue();
                if (contentRef == ComposerCompanion.Empty) {
                    contentRef = new DefaultMenuCallbacks(0);
                    composer.updateRememberedValue(contentRef);
                }
                itemContent1 = (ComposableFunction4) contentRef;
            }

            // Tracing markers are emitted only while tracing is active; this start pairs with the
            // traceEventEnd at the end of the run path.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1880629051);
            }

            // Panel chain: a background in the theme surface color using the default button shape,
            // resolved, followed by scaleNormal, with the result capped by limitSize at 313.
            long surfaceColor = ThemeColors5.current(composer).surface;
            Modifier2 baseModifier = SizeModifiers.limitSize(
                    ModifierResolver.resolve(composer, Background.background(modifier1, ButtonDefaults2.defaultShape, surfaceColor))
                            .then(SizeModifiers.scaleNormal),
                    313.0F);

            // space5 is used as the first and third padding values, space1_5 as the second, and
            // zero as the fourth.
            float space5 = TdsSpacing.space5;
            Modifier2 paddedModifier = PaddingModifiers.padding(baseModifier, space5, TdsSpacing.space1_5, space5, 0.0F);

            MeasurePolicy rowPolicy = RowLayout.rowPolicy(PaddingFactory.Top, composer, Alignment4.CenterVertical, 0);
            long densityKey1 = CompositionLocals2.currentLong(composer);
            // Folds the 64-bit value into an int by XOR of its high and low halves; for example
            // 0x0000000300000005 gives 3 ^ 5 = 6.
            int compositeKeyHash1 = (int) (densityKey1 ^ (densityKey1 >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals1 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 rowModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 rowConstructor = ComposeLambdas.NoOp;
            // Node emission needs an applier; without one the composer reports an error and
            // composition stops with a thrown exception.
            if (composerImpl.applier == null) {
                CompositionLocals2.composeError();
                throw ExceptionFactory2.createAndThrow();
            }
            // On first composition (inserting) a new row node is created through the no-op
            // constructor; later passes reuse the node already recorded.
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            // The node is configured in a fixed order: measure policy, local map, key hash, the
            // update block, then the materialized modifier. The same setter lambdas are reused for
            // the column node further down.
            ComposableFunction2 rowMeasure = ComposeLambdas.SetMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, rowMeasure);
            ComposableFunction2 rowLocals = ComposeLambdas.SetLocalMap;
            NodeUpdater.set(composer, locals1, rowLocals);
            ComposableFunction2 rowHash = ComposeLambdas.SetCompositeKeyHash;
            NodeUpdater.set(composer, compositeKeyHash1, rowHash);
            Function1 rowApply = ComposeLambdas.SetBlock;
            NodeUpdater.update(composer, rowApply);
            ComposableFunction2 rowModifierSet = ComposeLambdas.SetModifier;
            NodeUpdater.set(composer, rowModifier, rowModifierSet);

            // ($dirty >> 18) & 126 moves onBack's bits 19-21 to bits 1-3 and onRefresh's bits
            // 22-24 to bits 4-6, which are slots 0 and 1 of AddAndEditButtons. $default 4 marks
            // its modifier as omitted, which matches the null passed.
            AddAndEditButtons(composer, null, onBack, onRefresh, ($dirty >> 18) & 126, 4);

            ModifierCompanion spacerModifier = Modifier2.Companion;
            // Fixed gap of 22 on every side between the button header and the next block.
            SpacerRenderer2.render(composer, SizeModifiers.padAll(spacerModifier, 22.0F));

            // The session is read from the composition locals of the current scope. The config
            // derived from it is remembered and rebuilt only on first composition or when the
            // session compares as changed.
            SessionHolder session = (SessionHolder) CompositionLocalReader.read(UserSessionKey.KEY,
                    ComposerImpl.currentLocalMap(composerImpl));

            boolean sessionChanged = composer.changed(session);
            Object cachedFeedEdit = composer.rememberedValue();
            if (sessionChanged || cachedFeedEdit == ComposerCompanion.Empty) {
                Preconditions.checkIndex(session, 0);
                cachedFeedEdit = ExperimentGate3.configFor(session, false);
                composer.updateRememberedValue(cachedFeedEdit);
            }

            // The two branches open groups with different keys, so the header's slots are kept
            // apart from the empty branch. The setNodeGroup(false) after the if closes whichever
            // group was opened.
            if (ShouldShowHeader.shouldShow((ConfigSource3) cachedFeedEdit)) {
                composer.startReplaceableGroup(-1748997649);

                Modifier2 headerModifier = PaddingModifiers.padHorizontal(spacerModifier, TdsSpacing.space3);

                // ($dirty1 >> 15) & 126 brings onSettings (bits 16-18) and onAdd (bits 19-21) down
                // to bits 1-6, and ($dirty1 >> 3) & 7168 moves isEditing's bits 13-15 to bits
                // 10-12; 16 is passed along as the default mask.
                ActionBarRow.render(composer, headerModifier, null, onSettings1, onAdd1,
                        ($dirty1 >> 15) & 126 | ($dirty1 >> 3) & 7168,
                        16,
                        isEditing);
            } else {
                composer.startReplaceableGroup(-1748760282);
            }

            ComposerImpl.setNodeGroup(composerImpl, false);

            // Column of icon tiles, filled through scaleLarge, spaced by space2 and centered
            // horizontally; columnGap is reused for the spacer after the column.
            FillModifier fillModifier = SizeModifiers.scaleLarge;
            float columnGap = TdsSpacing.space2;
            MeasurePolicy verticalPolicy = BoxLayout2.columnPolicy(
                    PaddingFactory.spacedBy(columnGap),
                    composer, Alignment4.CenterHorizontal, 0);

            long densityKey2 = CompositionLocals2.currentLong(composer);
            int compositeKeyHash2 = (int) (densityKey2 ^ (densityKey2 >>> 32));
            CompositionLocalMap mainLocals1 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 verticalModifier = ModifierChain.materialize(composer, fillModifier);

            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, verticalPolicy, rowMeasure);
            NodeUpdater.set(composer, mainLocals1, rowLocals);
            NodeUpdater.set(composer, compositeKeyHash2, rowHash);
            NodeUpdater.update(composer, rowApply);
            NodeUpdater.set(composer, verticalModifier, rowModifierSet);

            ColumnScope columnScopeA = ColumnScope.INSTANCE;

            // Each tile gets weight 1 with fill, so the two split the column equally. ($dirty >>
            // 24) & 14 puts onScroll's bits 25-27 into IconAction's slot 0; the next call does the
            // same for onAnalytics from bits 28-30 with a shift of 27.
            IconAction(composer, columnScopeA.weight(spacerModifier, 1.0F, true), onScroll,
                    R.drawable.threads_icons_cotton_heart_outline_24,
                    ($dirty >> 24) & 14, 0);
            IconAction(composer, columnScopeA.weight(spacerModifier, 1.0F, true), onAnalytics,
                    R.drawable.threads_icons_cotton_bookmark_outline_24,
                    ($dirty >> 27) & 14, 0);

            // Closes the column node; the outer row is closed after the list host.
            ComposerImpl.setNodeGroup(composerImpl, true);
            SpacerRenderer2.render(composer, SizeModifiers.padAll(spacerModifier, columnGap));

            // Set when any of the eleven values captured by MenuLambda4 is known to have changed.
            // Each test matches one slot's whole three-bit field against its changed code. An
            // omitted palette or itemContent has both bits set (for palette 3072 & 7168 = 3072,
            // not 2048), so a default never counts as a change.
            int feedHeaderDirty = (($dirty1 & 112) == 32 ? 1 : 0)
                    | ((($dirty & 896) == 256 ? 1 : 0)
                    | (($dirty & 14) == 4 ? 1 : 0)
                    | (($dirty & 7168) == 2048 ? 1 : 0)
                    | (($dirty1 & 14) == 4 ? 1 : 0)
                    | (($dirty1 & 7168) == 2048 ? 1 : 0)
                    | (($dirty1 & 57344) == 16384 ? 1 : 0)
                    | (($dirty1 & 29360128) == 8388608 ? 1 : 0)
                    | (($dirty & 112) == 32 ? 1 : 0)
                    | (($dirty & 57344) == 16384 ? 1 : 0))
                    | (($dirty & 458752) == 131072 ? 1 : 0);

            // The list builder is rebuilt only when a captured value changed or the slot is new;
            // otherwise the same instance is handed to the host again.
            Object feedFoldRef = composer.rememberedValue();
            if (feedHeaderDirty != 0 || feedFoldRef == ComposerCompanion.Empty) {
                feedFoldRef = new MenuLambda4(
                        palette1, feedItemData, onProfile, onClear, onExport, onAddItem,
                        onRemoveItem, onMoveItem, itemContent1, items, isEditing);
                composer.updateRememberedValue(feedFoldRef);
            }

            // The remembered builder is passed to the host under the key string feed-menu-items;
            // the remaining arguments stay null or false, with 6, 0 and 2046 as flag words.
            ComposeNavigationHelper.navigate(null, null, null, null, composer, null, null, null,
                    "feed-menu-items", (Function1) feedFoldRef,
                    null, 6, 0, 2046, false, false);

            ComposerImpl.setNodeGroup(composerImpl, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(314532836);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When the composer returns a scope, its block is set so this group can be recomposed
        // alone. The block re-runs FeedActions with the resolved defaults and the original flag
        // words.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FeedActionsLambda(
                    modifier1, palette1, feedItemData, onProfile, onBack, onRefresh, onScroll,
                    onAnalytics, onClear, onExport, onSettings1, onAdd1,
                    onAddItem, onRemoveItem, onMoveItem, itemContent1, items,
                    $changed, $changed1, $changed2, isEditing);
        }
    }

    /**
     * Emits one row per item inside a row whose modifier goes through ScrollState2.rememberScroll.
     * $changed holds slots items (2/4), isEditing (16/32), onLossOfGUIDAction (128/256),
     * onSettings (1024/2048), modifier, palette, isBusy and layoutProvider; $changed1 bits 4-7
     * (16, 32, 64, 128) flag omitted modifier, palette, isBusy and layoutProvider.
     */
    public static final void MenuItems(Composer composer,
                                       Modifier2 modifier,
                                       ColorPalette2 palette,
                                       Function0 onSettings,
                                       Function3 onLossOfGUIDAction,
                                       ComposableFunction4 layoutProvider,
                                       ItemList2 items,
                                       int $changed,
                                       int $changed1,
                                       boolean isEditing,
                                       boolean isBusy) {

        composer.startRestartGroup(1002295012);

        int bitMask;

        if (($changed & 6) == 0)
            bitMask = (composer.changed(items) ? 4 : 2) | $changed;
        else
            bitMask = $changed;

        if (($changed & 48) == 0)
            bitMask |= composer.changedBoolean(isEditing) ? 32 : 16;

        if (($changed & 384) == 0)
            bitMask |= composer.changedInstance(onLossOfGUIDAction) ? 256 : 128;

        // Kept under a second name; ToggleItem rows receive it directly as their click handler.
        Function0 resetHandler = onSettings;

        if (($changed & 3072) == 0)
            bitMask |= composer.changedInstance(onSettings) ? 2048 : 1024;

        int modifierDefault = $changed1 & 16;
        if (modifierDefault != 0)
            bitMask |= 24576;
        else if (($changed & 24576) == 0)
            bitMask |= composer.changed(modifier) ? 16384 : 8192;

        int paletteDefault = $changed1 & 32;
        if (paletteDefault != 0)
            bitMask |= 196608;
        else if (($changed & 196608) == 0)
            bitMask |= composer.changed(palette) ? 131072 : 65536;

        int busyDefault = $changed1 & 64;
        if (busyDefault != 0)
            bitMask |= 1572864;
        else if (($changed & 1572864) == 0)
            bitMask |= composer.changedBoolean(isBusy) ? 1048576 : 524288;

        int providerDefault = $changed1 & 128;
        if (providerDefault != 0)
            bitMask |= 12582912;
        else if (($changed & 12582912) == 0)
            bitMask |= composer.changedInstance(layoutProvider) ? 8388608 : 4194304;

        // 4793491 is bit 0 plus the same bit of each of the eight slots; the body runs unless all
        // eight report unchanged and bit 0 is clear.
        if (composer.shouldExecute(bitMask & 1, (bitMask & 4793491) != 4793490)) {

            if (modifierDefault != 0)
                modifier = Modifier2.Companion;

            // As in FeedActions, an omitted palette is rebuilt on each run rather than remembered.
            if (paletteDefault != 0) {
                ColorToken placeholder = ColorToken.DEFAULT;
                EmptyInlineContent noTitle = EmptyInlineContent.DEFAULT;
                palette = new ColorPalette2(noTitle, noTitle, placeholder, placeholder);
            }

            if (busyDefault != 0)
                isBusy = false;

            if (providerDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == ComposerCompanion.Empty) {
                    cached = new DefaultMenuCallbacks(1);
                    composer.updateRememberedValue(cached);
                }
                layoutProvider = (ComposableFunction4) cached;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1274796087);
            }

            SessionKey2 sessionKey = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Read once per composition of the body; it later decides whether verified profiles
            // get detailed stats.
            boolean guidActive = ExperimentGate5.isEnabled(
                    (UserSession) CompositionLocalReader.read(sessionKey, ComposerImpl.currentLocalMap(composerImpl)));

            // Scroll behavior is added to the caller's modifier before it is materialized for the
            // row node.
            Modifier2 scrollModifier = ScrollState2.rememberScroll(composer, modifier);

            MeasurePolicy rowMeasure = RowLayout.rowPolicy(
                    PaddingFactory.Top,
                    composer,
                    Alignment4.CenterVertical,
                    0);

            long densityBits = CompositionLocals2.currentLong(composer);
            int densityHash = (int) (densityBits ^ (densityBits >>> 32));

            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);

            Modifier2 resolvedModifier = ModifierChain.materialize(composer, scrollModifier);

            Function0 rowFactory = ComposeLambdas.NoOp;

            if (composerImpl.applier == null) {
                CompositionLocals2.composeError();
                throw ExceptionFactory2.createAndThrow();
            }

            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, rowMeasure, ComposeLambdas.SetMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeLambdas.SetLocalMap);
            NodeUpdater.set(composer, densityHash, ComposeLambdas.SetCompositeKeyHash);
            NodeUpdater.update(composer, ComposeLambdas.SetBlock);
            NodeUpdater.set(composer, resolvedModifier, ComposeLambdas.SetModifier);

            ModifierCompanion rowVariantA = Modifier2.Companion;

            // Base modifier shared by every row: scaleLarge with a size range whose first bound is
            // 64 and second bound NaN.
            Modifier2 sendTestModifier = SizeModifiers.sizeRange(
                    SizeModifiers.scaleLarge,
                    64.0F,
                    Float.NaN
            );

            // Group around the whole loop, closed after it. Each item path that does not throw
            // opens and closes one group for its label, one for the lifecycle choice and one for
            // its row kind, so group counts stay balanced as the list changes length.
            composer.startReplaceableGroup(931612739);

            // The size is read once for the loop bound. An empty list runs no iterations and
            // leaves an empty row.
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ItemKeyConstants item = (ItemKeyConstants) items.get(index);

                boolean hasCard = item instanceof CardLayoutHolder;

                String slotLabel;

                // Card items show their own title; other kinds take a string resource chosen by
                // type, with feed_menu_add as the fallback for every type not tested here.
                if (hasCard) {
                    composer.startReplaceableGroup(1055763120);
                    ComposerImpl.setNodeGroup(composerImpl, false);

                    slotLabel = ((CardLayoutHolder) item).item.title;

                } else {
                    int labelRes;
                    if (item instanceof TitleItem) {
                        composer.startReplaceableGroup(1055765198);
                        labelRes = R.string.feed_menu_create_title;

                    } else if (item instanceof ToggleItem) {
                        composer.startReplaceableGroup(1055771208);
                        labelRes = R.string.feed_menu_scroll;

                    } else if (item instanceof ActionItem2) {
                        composer.startReplaceableGroup(1055777036);
                        labelRes = R.string.feed_menu_export;

                    } else {
                        composer.startReplaceableGroup(1055782320);
                        labelRes = R.string.feed_menu_add;
                    }
                    // The resource lookup runs inside the type's keyed group, so an item changing
                    // type gets a different group rather than reusing the old one's slots.
                    slotLabel = StringResources.getString(composer, labelRes);
                    ComposerImpl.setNodeGroup(composerImpl, false);
                }

                // Every item except the last gets a divider: with three items, indices 0 and 1
                // give true and index 2 gives false.
                boolean dividerAfter = index < (items.size() - 1);

                // Only card items carry a profile; all other items leave profile null and skip the
                // highlight lookup.
                CardLayoutHolder cardEntry = hasCard ? (CardLayoutHolder) item : null;
                ProfileEntry profile = (cardEntry != null) ? cardEntry.item.profile : null;

                MappingEntry highlight;
                String chipId;
                boolean hasEntry;
                RenderedItem chip;

                // Resolves the highlight chip for the profile. No profile, or no highlight for the
                // user id, gives chipId null, hasEntry false and chip null. A highlight without
                // text gives chipId null, hasEntry false and a chip. Text but not highlighted
                // gives chipId set, hasEntry false and a chip. Text and highlighted gives hasEntry
                // true and breaks out early. So chip is non-null exactly when a highlight exists.
                resolveChip:
                {
                    if (profile != null) {
                        highlight = palette.getHighlight(profile.userId);
                        if (highlight != null) {
                            if ((chipId = highlight.text) != null) {
                                boolean highlighted = highlight.highlighted;
                                hasEntry = true;
                                if (highlighted) {
                                    chip = ItemFactory2.create(highlight);
                                    break resolveChip;
                                }
                            }
                        } else {
                            chipId = null;
                        }
                    } else {
                        highlight = null;
                        chipId = null;
                    }
                    hasEntry = false;
                    if (highlight == null) {
                        chip = null;
                    } else {
                        chip = ItemFactory2.create(highlight);
                    }
                }

                composer.startReplaceableGroup(931650569);

                Modifier2 rowMeasureMod;

                // Only busy mode attaches a lifecycle handler, created for state CREATED. Its
                // remembered lambda is rebuilt when layoutProvider is known changed (bits 22-24
                // equal 8388608), or when index, item, chip ordinal (-1 for no chip) or hasEntry
                // changed.
                if (isBusy) {
                    LifecycleState state = LifecycleState.CREATED;

                    boolean dirty =
                            ((bitMask & 29360128) == 8388608)
                                    | composer.changedInt(index)
                                    | composer.changed(item)
                                    | composer.changedInt(chip == null ? -1 : chip.ordinal())
                                    | composer.changedBoolean(hasEntry);

                    Object handler = composer.rememberedValue();

                    if (dirty || handler == ComposerCompanion.Empty) {
                        handler = new ItemToggleLambda(chip, item, layoutProvider, index, hasEntry);
                        composer.updateRememberedValue(handler);
                    }

                    rowMeasureMod = sendTestModifier.then(
                            LifecycleModifiers.onState(
                                    rowVariantA,
                                    null,
                                    state,
                                    (Function1) handler,
                                    0.0F,
                                    0L,
                                    false
                            ));
                } else {
                    // Not busy: the plain base modifier is used and no remembered slot is read in
                    // this group.
                    rowMeasureMod = sendTestModifier;
                }

                // Closes the lifecycle group; both the busy and the plain path reach this point.
                ComposerImpl.setNodeGroup(composerImpl, false);

                // ActionTokenA and TitleItem rows get a remembered MenuItemCallback in mode 0,
                // rebuilt when onLossOfGUIDAction is known changed (bits 7-9 equal 256) or index,
                // item or label changed. $default 4 leaves rowSpec to MenuSection's
                // RowVariant.Default, which is why null is passed.
                if (item instanceof ActionTokenA || item instanceof TitleItem) {

                    composer.startReplaceableGroup(-1629528763);

                    boolean dirty = false;

                    if ((bitMask & 896) == 256)
                        dirty = true;

                    dirty |= composer.changedInt(index);
                    dirty |= composer.changed(item);
                    dirty |= composer.changed(slotLabel);

                    Object keyBoardHost = composer.rememberedValue();

                    if (dirty || keyBoardHost == ComposerCompanion.Empty) {
                        keyBoardHost = new MenuItemCallback(item, slotLabel, onLossOfGUIDAction, index, 0);
                        composer.updateRememberedValue(keyBoardHost);
                    }

                    MenuSection(composer, rowMeasureMod, slotLabel,
                            (Function0) keyBoardHost, null, 0, 4, dividerAfter);

                } else if (item instanceof ToggleItem) {

                    // Toggle rows click through onSettings. (bitMask >> 6) & 112 moves onSettings'
                    // bits 10-12 into MenuSection's slot 1 (bits 4-6), and 384 sets both bits of
                    // the rowSpec slot so it is not compared.
                    composer.startReplaceableGroup(-1629244152);
                    MenuSection(composer, rowMeasureMod, slotLabel,
                            resetHandler, RowVariant.Toggle, (bitMask >> 6) & 112 | 384, 0, dividerAfter);

                } else if (item instanceof ActionItem2) {

                    // Same keying as the rows above, with mode 1 and RowVariant.Action. Only the
                    // rowSpec slot is pre-marked by 384, so label, handler, modifier and divider
                    // are still compared inside MenuSection.
                    composer.startReplaceableGroup(-1628714424);

                    boolean dirty = ((bitMask & 896) == 256);
                    dirty |= composer.changedInt(index);
                    dirty |= composer.changed(item);
                    dirty |= composer.changed(slotLabel);

                    Object handler = composer.rememberedValue();

                    if (dirty || handler == ComposerCompanion.Empty) {
                        handler = new MenuItemCallback(item, slotLabel,
                                onLossOfGUIDAction, index, 1);
                        composer.updateRememberedValue(handler);
                    }

                    MenuSection(composer, rowMeasureMod, slotLabel,
                            (Function0) handler, RowVariant.Action, 384, 0, dividerAfter);

                } else if (item instanceof HeaderItem) {

                    // Header rows use a mode 2 callback and RowVariant.Header, otherwise keyed
                    // like the action rows.
                    composer.startReplaceableGroup(-1628120309);

                    boolean dirty = ((bitMask & 896) == 256);
                    dirty |= composer.changedInt(index);
                    dirty |= composer.changed(item);
                    dirty |= composer.changed(slotLabel);

                    Object keyBoardHost = composer.rememberedValue();

                    if (dirty || keyBoardHost == ComposerCompanion.Empty) {
                        keyBoardHost = new MenuItemCallback(item, slotLabel,
                                onLossOfGUIDAction, index, 2);
                        composer.updateRememberedValue(keyBoardHost);
                    }

                    MenuSection(composer, rowMeasureMod, slotLabel,
                            (Function0) keyBoardHost, RowVariant.Header, 384, 0, dividerAfter);

                } else if (hasCard) {

                    composer.startReplaceableGroup(-1627500309);

                    // The profile's items are copied with ImmutableList2.copyOf and remembered;
                    // the copy is refreshed only when the source list is reported changed, and
                    // stays null without a profile.
                    boolean threadsDirty = composer.changed(profile != null ? profile.items : null);
                    Object threadsRef = composer.rememberedValue();

                    if (threadsDirty || threadsRef == ComposerCompanion.Empty) {
                        if (profile != null) {
                            threadsRef = ImmutableList2.copyOf(profile.items);
                        } else {
                            threadsRef = null;
                        }
                        composer.updateRememberedValue(threadsRef);
                    }

                    ItemList2 threadList = (ItemList2) threadsRef;

                    // Card rows use MenuRowRenderer only when a profile and its list exist and
                    // DetailedRowGate is on for the session. Every other case falls through to a
                    // plain MenuSection with callback mode 4; break showRow skips that fallback.
                    showRow:
                    {
                        if (profile != null && threadList != null) {

                            composer.startReplaceableGroup(1055886789);

                            // The gate is read again from the session local for this row, inside
                            // its own keyed group.
                            boolean experimentOn = DetailedRowGate.isEnabled(
                                    (UserSession) CompositionLocalReader.read(sessionKey, ComposerImpl.currentLocalMap(composerImpl)));

                            ComposerImpl.setNodeGroup(composerImpl, false);

                            if (experimentOn) {

                                composer.startReplaceableGroup(-1627132370);

                                // The display name is formatted from the user id and display name;
                                // the three counts are read straight from the profile.
                                String profileName = ProfileNameFormatter.format(composer, profile.userId, profile.displayName);
                                int likeCount = profile.likeCount;
                                int replyCount = profile.replyCount;
                                int engagementCount = profile.engagementCount;

                                // Detailed stats need both a verified profile and guidActive; for
                                // example a verified profile with the gate off gives false.
                                boolean showDetailedStats;
                                if (profile.verified) {
                                    showDetailedStats = true;
                                    if (!guidActive) {
                                        showDetailedStats = false;
                                    }
                                } else {
                                    showDetailedStats = false;
                                }

                                // Muted state of the highlight, or false when no highlight was
                                // found.
                                boolean liveBadge = highlight != null ? highlight.muted : false;

                                boolean reorderDirty = ((bitMask & 896) == 256)
                                        | composer.changedInt(index)
                                        | composer.changed(item)
                                        | composer.changed(slotLabel);

                                Object reorderHandler = composer.rememberedValue();

                                if (reorderDirty || reorderHandler == ComposerCompanion.Empty) {
                                    reorderHandler = new MenuItemCallback(
                                            item, slotLabel, onLossOfGUIDAction, index, 3);
                                    composer.updateRememberedValue(reorderHandler);
                                }

                                // (bitMask << 15) & 3670016 moves isEditing's bits 4-6 to bits
                                // 19-21 of the first flag word, and (bitMask >> 6) & 57344 moves
                                // isBusy's bits 19-21 to bits 13-15 of the second.
                                MenuRowRenderer.render(
                                        composer, rowMeasureMod, slotLabel,
                                        profileName,
                                        chipId, (Function0) reorderHandler,
                                        threadList,
                                        likeCount, replyCount,
                                        engagementCount,
                                        (bitMask << 15) & 3670016,
                                        (bitMask >> 6) & 57344,
                                        0,
                                        showDetailedStats, isEditing,
                                        dividerAfter,
                                        liveBadge,
                                        hasEntry,
                                        isBusy
                                );
                                break showRow;
                            }

                        } else {
                            // Without a profile or list, an empty keyed group is opened and closed
                            // at once before the fallback row.
                            composer.startReplaceableGroup(-1627246672);
                            ComposerImpl.setNodeGroup(composerImpl, false);
                        }

                        // Fallback row with a mode 4 callback and the default row variant.
                        composer.startReplaceableGroup(-1626053353);

                        boolean dirty1 = ((bitMask & 896) == 256);
                        dirty1 |= composer.changedInt(index);
                        dirty1 |= composer.changed(item);
                        dirty1 |= composer.changed(slotLabel);

                        Object handler1 = composer.rememberedValue();

                        if (dirty1 || handler1 == ComposerCompanion.Empty) {
                            handler1 = new MenuItemCallback(item, slotLabel,
                                    onLossOfGUIDAction, index, 4);
                            composer.updateRememberedValue(handler1);
                        }

                        MenuSection(composer, rowMeasureMod, slotLabel,
                                (Function0) handler1, null, 0, 4, dividerAfter);
                    }

                    // Closes whichever group is still open: the detailed-row group on the break
                    // path, or the fallback group otherwise.
                    ComposerImpl.setNodeGroup(composerImpl, false);

                } else if (item instanceof DividerItem || item instanceof SpacerItem) {
                    // Dividers and spacers draw nothing here; only an empty group is recorded for
                    // them.
                    composer.startReplaceableGroup(-1625733154);

                } else {
                    // Any other item type ends composition by throwing ErrorThrower(0) after its
                    // label group is closed.
                    composer.startReplaceableGroup(1055814419);
                    ComposerImpl.setNodeGroup(composerImpl, false);
                    throw new ErrorThrower(0);
                }

                ComposerImpl.setNodeGroup(composerImpl, false);
            }

            // Closes the loop group, then the row node.
            ComposerImpl.setNodeGroup(composerImpl, false);
            ComposerImpl.setNodeGroup(composerImpl, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(520888595);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block replays the call with the resolved defaults and both original flag
        // words.
        ScopeUpdate endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.block = new MenuItemsLambda(modifier, palette, onSettings, onLossOfGUIDAction,
                    layoutProvider, items, $changed, $changed1, isEditing, isBusy);
        }
    }

    /**
     * One clickable menu row: a weighted text label and trailing rowSpec content in an inner
     * column, followed by an optional divider. Slots are slotLabel 0, resetHandler 1, rowSpec 2,
     * modifier 3 and dividerAfter 4; $default bits 4, 8 and 16 mark rowSpec, modifier and
     * dividerAfter omitted.
     */
    public static final void MenuSection(Composer composer, Modifier2 modifier, String slotLabel, Function0 resetHandler, ComposableFunction2 rowSpec, int $changed, int $default, boolean dividerAfter) {
        composer.startRestartGroup(-1782454151);

        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(slotLabel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (composer.changedInstance(resetHandler) ? 32 : 16);
        }
        int rowSpecDefault = $default & 4;
        if (rowSpecDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= (composer.changedInstance(rowSpec) ? 256 : 128);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= (composer.changed(modifier) ? 2048 : 1024);
        }
        int dividerDefault = $default & 16;
        if (dividerDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= (composer.changedBoolean(dividerAfter) ? 16384 : 8192);
        }

        // 9363 is bit 0 plus the same bits of the five slots (2, 16, 128, 1024, 8192). Example:
        // label and handler unchanged, rowSpec pre-marked 384, modifier and divider unchanged
        // gives 2|16|384|1024|8192 = 9618, and 9618 & 9363 = 9362, so the body is skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            if (rowSpecDefault != 0) {
                rowSpec = RowVariant.Default;
            }

            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }

            if (dividerDefault != 0) {
                // Omitting dividerAfter means a divider is drawn.
                dividerAfter = true;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1937898789);
            }

            Arrangement5 ripple = new Arrangement5(0);
            // The click wrapper is remembered and rebuilt only when resetHandler is known changed
            // (bits 4-6 equal 32); it is built from resetHandler and 59.
            int changedFlag = ($dirty & 112) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();

            if (changedFlag != 0 || cached == ComposerCompanion.Empty) {
                cached = new ClickHandlerLambda(resetHandler, 59);
                composer.updateRememberedValue(cached);
            }

            // The click is attached to the caller's modifier before it is materialized, so it
            // applies to the whole row node.
            Modifier2 modifierWithClick = ClickableModifier2.clickable(
                    modifier,
                    ripple,
                    null,
                    (Function0) cached,
                    true
            );

            MeasurePolicy rowPolicy = RowLayout.rowPolicy(PaddingFactory.Top, composer, Alignment4.CenterVertical, 0);

            long densityBits = CompositionLocals2.currentLong(composer);
            int compositeHash = (int) (densityBits ^ (densityBits >>> 32));

            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals1 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 resolvedModifier = ModifierChain.materialize(composer, modifierWithClick);
            Function0 innerBlockConstructor = ComposeLambdas.NoOp;

            if (composerImpl.applier == null) {
                CompositionLocals2.composeError();
                throw ExceptionFactory2.createAndThrow();
            }

            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(innerBlockConstructor);
            } else {
                composer.useNode();
            }

            ComposableFunction2 detailsBlock = ComposeLambdas.SetMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, detailsBlock);
            ComposableFunction2 locals2 = ComposeLambdas.SetLocalMap;
            NodeUpdater.set(composer, locals1, locals2);
            ComposableFunction2 akuHash = ComposeLambdas.SetCompositeKeyHash;
            NodeUpdater.set(composer, compositeHash, akuHash);
            Function1 rowContent = ComposeLambdas.SetBlock;
            NodeUpdater.update(composer, rowContent);
            ComposableFunction2 rowConstructor = ComposeLambdas.SetModifier;
            NodeUpdater.set(composer, resolvedModifier, rowConstructor);

            VerticalAlignment centerAlignment = Alignment4.Start;
            ModifierCompanion weightModifier = Modifier2.Companion;
            // Inner column with start alignment that holds the label and the trailing content; its
            // modifier is the empty companion.
            MeasurePolicy innerPolicy = BoxLayout2.columnPolicy(PaddingFactory.Start, composer, centerAlignment, 48);

            long innerDensityBits = CompositionLocals2.currentLong(composer);
            int innerHash = (int) (innerDensityBits ^ (innerDensityBits >>> 32));
            CompositionLocalMap innerLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 innerModifier = ModifierChain.materialize(composer, weightModifier);

            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(innerBlockConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, innerPolicy, detailsBlock);
            NodeUpdater.set(composer, innerLocals, locals2);
            NodeUpdater.set(composer, innerHash, akuHash);
            NodeUpdater.update(composer, rowContent);
            NodeUpdater.set(composer, innerModifier, rowConstructor);

            ColumnScope toggleItem = ColumnScope.INSTANCE;

            // Body typography at 15 sp with a 21 sp line height; the remaining numeric arguments
            // are passed through unchanged.
            TextStyleSpec typographyStyle = TextStyleSpec.of(null, null, null, ThemeColors5.typography(composer).body,
                    null, null, null, null, null, null, null, null, null,
                    0, 0, 0, 0, 16646141, 0L, TextUnits.sp(15), 0L, 0L, TextUnits.sp(21));

            float horizontalPad = TdsSpacing.space5;

            // The label is padded by space5 and weighted 1 with fill so it takes the free space;
            // $dirty & 14 forwards the label's own change bits to Text.
            TextComposable2.Text(
                    null,
                    composer,
                    toggleItem.weight(PaddingModifiers.padUniform(weightModifier, horizontalPad), 1.0F, true),
                    typographyStyle,
                    null,
                    null,
                    null,
                    slotLabel,
                    null,
                    0,
                    0,
                    1,
                    2,
                    $dirty & 14,
                    390,
                    44028,
                    0L,
                    0L,
                    0L,
                    false
            );
            // rowSpec draws the trailing variant content inside the inner column; ($dirty >> 6) &
            // 14 hands it the bits of slot 2.
            rowSpec.invoke(composer, ($dirty >> 6) & 14);

            ComposerImpl.setNodeGroup(composerImpl, true);

            // The divider takes horizontalPad as the first of its four padding values and the
            // theme divider color; each branch opens a differently keyed group.
            if (dividerAfter) {
                composer.startReplaceableGroup(1460423411);

                Modifier2 dividerModifier = PaddingModifiers.padding(weightModifier, horizontalPad, 0.0F, 0.0F, 0.0F);
                long dividerColor = ThemeColors5.current(composer).divider;

                Divider3.render(composer, dividerModifier, 0.0F, 0, 4, dividerColor);

            } else {
                composer.startReplaceableGroup(1460557951);
            }

            // Closes the divider group, then the outer row node.
            ComposerImpl.setNodeGroup(composerImpl, false);
            ComposerImpl.setNodeGroup(composerImpl, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1408544051);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate menuUpdate = composer.endRestartGroup();
        if (menuUpdate != null) {
            menuUpdate.block = new MenuSectionLambda(modifier, slotLabel, resetHandler, rowSpec, $changed, $default, dividerAfter);
        }
    }

    /**
     * Clickable icon tile: a clipped, filled and bordered box showing the painter for the icon
     * resource. Slots are resetHandler 0 (2/4), modifier 1 (16/32) and icon 2 (128/256); $default
     * bit 2 marks the modifier omitted.
     */
    public static final void IconAction(Composer composer, Modifier2 modifier, Function0 resetHandler, int icon, int $changed, int $default) {
        composer.startRestartGroup(-421348135);

        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(resetHandler) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= (composer.changedInt(icon) ? 256 : 128);
        }

        // 147 checks bit 0 and the same bits 2, 16 and 128. Handler unchanged, modifier omitted
        // (48), icon unchanged: 2|48|128 = 178, and 178 & 147 = 146, so it skips. If the handler
        // changed: 4|48|128 = 180, and 180 & 147 = 144, so it runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1047120702);
            }

            Shape2 defaultShape = TdsShape.large;
            // ($dirty >> 6) & 14 passes the icon id's change bits to the painter lookup.
            Painter2 painter = IconResources.painterResource(composer, icon,
                    ($dirty >> 6) & 14,
                    2,
                    false);

            // Clipping comes first so the background and border follow TdsShape.large; the click
            // wrapper is applied to the styled box before the padding and fixed size.
            Modifier2 clippedModifier = ShapeModifier.clip(modifier, defaultShape);
            long secondaryBackground = ThemeColors5.current(composer).border;
            Modifier2 styledModifier = Background.background(clippedModifier, defaultShape, secondaryBackground);

            long dividerColor = ThemeColors5.current(composer).divider;
            // Border of width 0 in the divider color, drawn with the same shape.
            Modifier2 innerBackground = BorderModifier.border(ColumnBuilder.create(0.0F, dividerColor), styledModifier, defaultShape);

            Arrangement5 rippleModifier = new Arrangement5(0);
            // The click wrapper is keyed on resetHandler alone and built from it with 58.
            int handlerChanged = ($dirty & 14) != 4 ? 0 : 1;
            Object cached = composer.rememberedValue();

            if (handlerChanged != 0 || cached == ComposerCompanion.Empty) {
                cached = new ClickHandlerLambda(resetHandler, 58);
                composer.updateRememberedValue(cached);
            }

            Modifier2 clickable = ClickableModifier2.clickable(
                    innerBackground,
                    rippleModifier,
                    null,
                    (Function0) cached,
                    true
            );

            // The icon is inset by space3 and then fixed to space5.
            Modifier2 iconPadded = PaddingModifiers.padUniform(clickable, TdsSpacing.space3);
            Modifier2 iconSized = SizeModifiers.fixedSize(iconPadded, TdsSpacing.space5);

            IconRenderer3.render(composer, iconSized, painter,
                    null, null, 8, 58,
                    0L,
                    false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(975270327);
            }

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate iconAction = composer.endRestartGroup();
        if (iconAction != null) {
            // The restart block re-invokes the tile with the same modifier, handler, icon and flag
            // words.
            iconAction.block = new IconActionLambda(modifier, resetHandler, icon, $changed, $default, 2);
        }
    }

    /**
     * Header block with a bold title and two icon buttons. Slots are resetHandler 0, scrollState 1
     * and modifier 2; $default bit 4 marks the modifier omitted. FeedActions passes onBack as
     * resetHandler and onRefresh as scrollState.
     */
    public static final void AddAndEditButtons(Composer composer, Modifier2 modifier, Function0 resetHandler,
                                               Function0 scrollState, int $changed, int $default) {

        composer.startRestartGroup(2010984943);

        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(resetHandler) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (composer.changedInstance(scrollState) ? 32 : 16);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= (composer.changed(modifier) ? 256 : 128);
        }

        // Same skip rule as IconAction over three slots: bit 0 plus the same bits 2, 16 and 128.
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {

            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(684047097);
            }

            SessionKey2 localKey = CompositionLocals.LocalContext;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The Android context from the composition locals is captured by both click handlers,
            // so a different context instance forces both to be rebuilt.
            Object contextValue = CompositionLocalReader.read(localKey, ComposerImpl.currentLocalMap(composerImpl));

            VerticalAlignment alignmentVertical = Alignment4.Start;

            // Only the second of the four padding values is non-zero (space3_5).
            Modifier2 modifierWithPadding = PaddingModifiers.padding(modifier, 0.0F, TdsSpacing.space3_5, 0.0F, 0.0F);

            MeasurePolicy columnPolicy = BoxLayout2.columnPolicy(PaddingFactory.Start, composer, alignmentVertical, 48);

            long densityBits = CompositionLocals2.currentLong(composer);
            int compositeHash = (int) (densityBits ^ (densityBits >>> 32));
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 resolvedModifier = ModifierChain.materialize(composer, modifierWithPadding);

            Function0 nodeConstructor = ComposeLambdas.NoOp;

            if (composerImpl.applier == null) {
                CompositionLocals2.composeError();
                throw ExceptionFactory2.createAndThrow();
            }

            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, columnPolicy, ComposeLambdas.SetMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeLambdas.SetLocalMap);
            NodeUpdater.set(composer, compositeHash, ComposeLambdas.SetCompositeKeyHash);
            NodeUpdater.update(composer, ComposeLambdas.SetBlock);
            NodeUpdater.set(composer, resolvedModifier, ComposeLambdas.SetModifier);

            ColumnScope columnScope = ColumnScope.INSTANCE;

            // The title comes from a string resource and is set bold at 24 sp with a 30 sp line
            // height, weighted 1 with fill.
            String addLabel = StringResources.getString(composer, R.string.feed_menu_add_link);

            long textSize = TextUnits.sp(24);
            long lineHeight = TextUnits.sp(30);
            TextStyle4 boldStyle = TextStyle4.Bold;
            ModifierCompanion fillModifier = Modifier2.Companion;

            TextComposable2.Text(null, composer, columnScope.weight(fillModifier, 1.0F, true),
                    null, null, null,
                    boldStyle,
                    addLabel, null, 0, 0, 0, 0, 199680, 48, 63444, 0L,
                    textSize, lineHeight, false);

            Painter2 addIcon = IconResources.painterResource(composer, R.drawable.instagram_circle_add_outline_24,
                    0, 2, false);
            long iconTint = ThemeColors5.current(composer).secondaryText;

            ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
            Arrangement5 addRipple = new Arrangement5(0);

            // The add handler is rebuilt when the context instance changed or resetHandler is
            // known changed (bits 1-3 equal 4); it is built as ActionLambda7 from 36, the context
            // and resetHandler.
            boolean changedAdd = composer.changedInstance(contextValue) | (($dirty & 14) == 4);

            Object addClick = composer.rememberedValue();

            if (changedAdd || addClick == ComposerCompanion.Empty) {
                addClick = new ActionLambda7(36, contextValue, resetHandler);
                composer.updateRememberedValue(addClick);
            }

            // Both icons use clickableWithTheme on the empty modifier, each with its own ripple
            // object; the add icon then gets space6 as its third padding value.
            Modifier2 addModifier = ClickableModifier2.clickableWithTheme(
                    themeDefaults,
                    null,
                    fillModifier,
                    addRipple,
                    null,
                    (Function0) addClick,
                    true
            );

            Modifier2 addPadded = PaddingModifiers.padding(addModifier, 0.0F, 0.0F, TdsSpacing.space6, 0.0F);

            // Each icon carries a content description from a string resource and is tinted with
            // the theme secondaryText color.
            IconRenderer3.render(composer, addPadded, addIcon, null,
                    StringResources.getString(composer, R.string.feed_menu_add_link_cd), 8, 48,
                    iconTint, false);

            Painter2 editIcon = IconResources.painterResource(composer, R.drawable.instagram_edit_outline_24, 0, 2, false);

            Arrangement5 editRipple = new Arrangement5(0);

            // The edit handler follows the same rule on scrollState's bits (bits 4-6 equal 32) and
            // is built as ActionLambda7 from 37.
            boolean changedEdit = composer.changedInstance(contextValue) | (($dirty & 112) == 32);
            Object editClick = composer.rememberedValue();

            if (changedEdit || editClick == ComposerCompanion.Empty) {
                editClick = new ActionLambda7(37, contextValue, scrollState);
                composer.updateRememberedValue(editClick);
            }

            Modifier2 editModifier = ClickableModifier2.clickableWithTheme(
                    themeDefaults,
                    null,
                    fillModifier,
                    editRipple,
                    null,
                    (Function0) editClick,
                    true
            );

            long editTint = ThemeColors5.current(composer).secondaryText;

            IconRenderer3.render(composer, editModifier, editIcon, null,
                    StringResources.getString(composer, R.string.feed_menu_edit_links), 8, 48,
                    editTint, false);

            // Closes the column node opened for the header.
            ComposerImpl.setNodeGroup(composerImpl, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-483181208);
            }

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate addEditButtons = composer.endRestartGroup();
        if (addEditButtons != null) {
            addEditButtons.block = new AddEditLambda($changed, $default, 1, modifier, scrollState, resetHandler);
        }
    }
}
