/*
 * Renders parts of a product details screen as composable functions driven by a UiComposer: a
 * header with title and optional price, an action panel, an option section, a product card, a
 * submit button and a filter bar. Each function opens a restart group and merges the caller's
 * changed bits with per-argument change checks into a dirty mask. When that mask shows nothing
 * relevant changed, it skips to the group end; otherwise it emits nodes or child components. It
 * then closes the group and gives any returned scope a restart block holding its arguments.
 * Derived objects such as header state, the search request and click callbacks are cached with
 * rememberedValue and rebuilt only when their inputs change or nothing is stored yet.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpHeader;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions; nothing here creates an instance of the abstract class.
 */
public abstract class ProductDetailsKt {
    // Header, title and optional price laid out in a padded column.
    public static final void renderProductHeader(UiComposer composer, UiModifier modifier,
            ProductDetailsPresentation presentation, int changed, int defaults) {
        // Starts as the caller's modifier and becomes UiModifier.EMPTY when defaults marks it
        // omitted; that substituted value is what the restart block captures.
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-936748026);
        int dirty;
        // Each parameter owns a 3-bit slot in changed starting at bit 1: presentation uses 0x6 and
        // modifier 0x30. If the caller left a slot at zero, the composer is asked whether that
        // argument changed and the answer is ORed in; otherwise the caller's bits are kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        // Bit n of defaults marks parameter slot n as omitted; bit 1 (value 2) lines up with the
        // modifier slot, which is then forced to 0x30 instead of being compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        // Slot codes seen in this file are 4 for changed and 2 for unchanged. Mask 0x13 reads bit
        // 0 and the 2-bit of slots 0 and 1, and 18 is 0x12, the same mask with bit 0 cleared, so a
        // match needs both slots to carry the 2-bit. Example: changed 0, presentation reported as
        // 2 and a defaulted modifier give dirty 0x32, which masks to 0x12 = 18.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(1840032735);
            }
            // Fills the width and pads 20 on every side; this is the modifier materialized onto
            // the column node below.
            UiModifier paddedModifier = PaddingModifiers.paddingAll(LayoutUtils.fillWidth(currentModifier), 20.0F);
            LayoutPolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValuesMap localMap = ComposerState.currentLocalMap(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // Node creation needs an applier; without one the composer reports an invalid applier
            // and the method throws.
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw NothingValueErrors.createAndThrow();
            }
            NodeOps.createOrReuseNode(composer, state, factory);
            NodeUpdater.applyNode(composer, measurePolicy, localMap, materialized, keyHash);
            PdpHeader header = presentation.header;
            // The header state is rebuilt by PdpHeaderMapper only when the header changed or the
            // slot still holds the EMPTY sentinel, as on first composition; otherwise the cached
            // PdpHeaderState is reused.
            boolean headerChanged = composer.changed(header);
            Object rememberedState = composer.rememberedValue();
            if (headerChanged || rememberedState == RememberSentinel.EMPTY) {
                rememberedState = PdpHeaderMapper.toState(header);
                composer.updateRememberedValue(rememberedState);
            }
            PdpHeaderState headerState = (PdpHeaderState) rememberedState;
            ProductComponents.renderHeader(composer, null, presentation.productType, headerState, 0, 4);
            PdpProductInfo info = presentation.productInfo;
            ProductComponents.renderTitle(composer, null, info.title, 0, 6, false);
            PdpPrice price = info.price;
            // The two branches open replace groups with different keys, so the tree with a price
            // and the tree without one occupy separate groups; price, label and note go to
            // renderPrice as they are.
            if (price == null) {
                composer.startReplaceGroup(1528488625);
            } else {
                composer.startReplaceGroup(1528488626);
                ProductComponents.renderPrice(composer, null, price, info.priceLabel, info.priceNote, null, null, 3072, 48);
            }
            if (ComposeFlags.endNodeAndIsTracing(state, false)) {
                TraceHelper.traceEventEnd(-1690928225);
            }
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, in which case no block is set; otherwise the block gets
        // the raw changed and defaults values, not dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ComposeHelpers.restartLambda(presentation, currentModifier, changed, defaults, 21);
        }
    }

    /**
     * Flags span two words. changed holds slots 0-9: presentation, allowActions, selection,
     * useButtonShading, showHint, searchQuery, searchKey, onBack, onOrderBrowsed, onSearchSubmit.
     * changed1 holds slots 0-4: onNextImage, onShowOptions, showIcon, onOptionSelected, modifier.
     */
    public static final void renderProductActions(UiComposer composer, UiModifier modifier,
            ProductDetailsPresentation presentation, ProductSelectionHolder selection, ProductSearchKey searchKey,
            String searchQuery, Function0 onBack, Function0 onNextImage, Function1 onOrderBrowsed,
            SearchSubmitHandler onSearchSubmit, Function3 onShowOptions, Function3 onOptionSelected,
            ProductActionSet allowActions, int changed, int changed1, int defaults, boolean useButtonShading,
            boolean showHint, boolean showIcon) {
        UiModifier currentModifier = modifier;
        // Computed before the restart group and used three times: for rememberPanelState, inside
        // the header lambda, and as the second-to-last renderPanel argument.
        int selectionPresent = NullChecks.checkAndIsPresent(allowActions, selection) ? 1 : 0;
        composer.startRestartGroup(-2021475207);
        // Code 2 means unchanged; slot4Unchanged below is that code shifted into slot 4 (2 << 12 =
        // 8192), and 16384 is the changed code 4 << 12.
        int slot0Unchanged = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, allowActions);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, selection);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedSlot3(composer, useButtonShading);
        }
        int slot4Unchanged = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyFlags.changedSlot4(composer, showHint);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeFlags.changedSlot5(composer, searchQuery);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeFlags.changedSlot6(composer, searchKey);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot7(composer, onBack);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot8(composer, onOrderBrowsed);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot9(composer, onSearchSubmit);
        }
        int dirty2;
        if ((changed1 & 6) == 0) {
            // changedInstance yields 4 when onNextImage is a different instance and 2 when it is
            // the same.
            dirty2 = changed1 | (composer.changedInstance(onNextImage) ? 4 : slot0Unchanged);
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= SecondaryFlags.changedSecondaryInstanceSlot1(composer, onShowOptions);
        }
        if ((changed1 & 0x180) == 0) {
            dirty2 |= DirtyFlags.changedSecondarySlot2(composer, showIcon);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty2 |= DirtyFlags.changedSecondaryInstanceSlot3(composer, onOptionSelected);
        }
        // Bit 14 (0x4000) of defaults marks the modifier as omitted, and it then gets both slot-4
        // bits, 0x6000, in dirty2.
        int modifierDefault = defaults & 0x4000;
        if (modifierDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changed(modifier) ? 16384 : slot4Unchanged;
        }
        boolean shouldRun;
        // 306783378 is 0x12492492, the mask 0x12492493 without bit 0, so the first word matches
        // only when bit 0 is clear and slots 0-9 all carry the 2-bit. Only then is dirty2 checked
        // against 9362 = 0x2492 over slots 0-4, so shouldRun is false only when both words match.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(317620741);
            }
            // The session's userId is read on every run of the body and captured into the
            // DurationLambda.
            long userId = SessionProvider.getSessionFor(composer).userId;
            // renderPanel gets three composable lambdas built from the arguments, header, duration
            // and option content, each with its own key; onNextImage is passed directly instead of
            // through a lambda.
            WidgetUtils.renderPanel(PanelStyles.rememberPanelState(composer, 0, selectionPresent), composer,
                    currentModifier, PanelDefaults.CONTENT, null, onNextImage,
                    ComposableLambdas.composableLambda(composer, new PanelHeaderContent(searchKey, selection, onBack,
                            onOptionSelected, presentation, onOrderBrowsed, searchQuery, selectionPresent, showHint,
                            useButtonShading, showIcon), -2012362640),
                    ComposableLambdas.composableLambda(composer, new DurationLambda(userId, 7), -22773350),
                    ComposableLambdas.composableLambda(composer, new OptionLambda(presentation, selection, searchKey,
                            searchQuery, onBack, onOrderBrowsed, onSearchSubmit, onShowOptions, allowActions, showIcon,
                            useButtonShading, showHint), 988183596),
                    LayoutUtils.combineFlags(dirty2 << 18, dirty2 >> 12 & 0xe | 0x6036c00), 6, 644, false,
                    selectionPresent != 0, false);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(1187039112);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every parameter except the composer, with the modifier after default
            // substitution and the raw flag words and defaults.
            scope.updateBlock = new ProductActionsLambda(currentModifier, presentation, selection, searchKey,
                    searchQuery, onBack, onNextImage, onOrderBrowsed, onSearchSubmit, onShowOptions, onOptionSelected,
                    allowActions, changed, changed1, defaults, useButtonShading, showHint, showIcon);
        }
    }

    /**
     * Slots in changed: presentation 0, selection 1, showIcon 2, showHint 3, searchQuery 4,
     * searchKey 5, onBack 6, onOrderBrowsed 7, modifier 8.
     */
    public static final void renderOptionSection(UiComposer composer, UiModifier modifier,
            ProductDetailsPresentation presentation, ProductSelectionHolder selection, ProductSearchKey searchKey,
            String searchQuery, Function0 onBack, Function1 onOrderBrowsed, int changed, int defaults,
            boolean showIcon, boolean showHint) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1331121342);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, selection);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedSlot2(composer, showIcon);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedSlot3(composer, showHint);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, searchQuery);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.changedSlot5(composer, searchKey);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot6(composer, onBack);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot7(composer, onOrderBrowsed);
        }
        int modifierDefault = defaults & 0x100;
        // 100663296 is 0x6000000, both bits of slot 8. A defaulted modifier ORs it in; a
        // caller-supplied slot 8 is already in dirty through changed, so it is neither compared
        // nor ORed.
        int modifierFlags = 100663296;
        if (modifierDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                modifierFlags = ComposeFlags.changedSlot8(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        RestartScope scope;
        int restartKind;
        // Both exits share the assignment after this block: the early exit breaks out with
        // restartKind 10, the full path falls through with 11, and either returns first when there
        // is no scope.
        restart: {
            // Mask 0x2492493 reads bit 0 and the 2-bit of slots 0-8; 38347922 is 0x2492492, that
            // mask without bit 0.
            if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x2492493, 38347922))) {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                if (TraceHelper.isTraceInProgress()) {
                    TraceHelper.traceEventStart(260683136);
                }
                ProductImage primaryImage = selection.primaryImage;
                // Nothing to show without an image or a secondary option.
                if (primaryImage == null && selection.secondaryOption == null) {
                    // The row node below is never created on this path, so only tracing and the
                    // restart group are closed here.
                    if (TraceHelper.isTraceInProgress()) {
                        TraceHelper.traceEventEnd(-1697082820);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 10;
                        break restart;
                    }
                    return;
                }
                // This composer value feeds the callback's change check and is captured by the
                // MultiCaseLambda.
                Object currentValue = ComposeHelpers.currentValue(composer);
                // Mask 0x70000 isolates slot 5, the searchKey slot, so the request is rebuilt when
                // searchKey changed, when factoryInputChanged reports a change, or when nothing is
                // remembered yet.
                int searchKeyBits = 0x70000 & dirty;
                boolean requestChanged = DirtyBits.isChanged(searchKeyBits) | ComposeFlags.factoryInputChanged(dirty);
                Object searchRequest = composer.rememberedValue();
                if (requestChanged || searchRequest == RememberSentinel.EMPTY) {
                    String brand = presentation.productInfo.brand;
                    // The request comes from invoking searchKey with the product type, the brand
                    // and EmptyOptions.INSTANCE.
                    searchRequest = searchKey.invoke(presentation.productType, brand, EmptyOptions.INSTANCE);
                    composer.updateRememberedValue(searchRequest);
                }
                boolean currentChanged = composer.changedInstance(currentValue) | ComposeFlags.dirtyKeyChanged(dirty);
                boolean callbackChanged = ComposeUtils.changedAny(composer, searchRequest,
                        DirtyBits.isChanged(searchKeyBits), currentChanged) | ComposeFlags.dirtyCallbackChanged(dirty);
                // A local callback, not the parameter of that name elsewhere: a remembered
                // MultiCaseLambda over searchKey, the request, currentValue, onOrderBrowsed and
                // searchQuery. Both the label info action and the secondary button are built on
                // it.
                Object onOptionSelected = composer.rememberedValue();
                if (callbackChanged || onOptionSelected == RememberSentinel.EMPTY) {
                    onOptionSelected = new MultiCaseLambda(searchKey, searchRequest, currentValue, onOrderBrowsed,
                            searchQuery, 19);
                    composer.updateRememberedValue(onOptionSelected);
                }
                // Fills the width, then pads 20 horizontally and 0 vertically.
                UiModifier paddedModifier = PaddingModifiers.paddingXY(LayoutUtils.fillWidth(currentModifier), 20.0F,
                        0.0F);
                LayoutPolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
                int keyHash = ComposeNodes.currentKeyHash(composer);
                ComposerState state = (ComposerState) composer;
                LocalValuesMap localMap = ComposerState.currentLocalMap(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                Function0 factory = NodeFactory.CONSTRUCTOR;
                if (state.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw NothingValueErrors.createAndThrow();
                }
                NodeOps.createOrReuseNode(composer, state, factory);
                NodeUpdater.applyNode(composer, measurePolicy, localMap, materialized, keyHash);
                // Every branch below opens and closes a replace group even when it renders
                // nothing, so group structure stays balanced when the selection changes between
                // passes.
                if (primaryImage != null) {
                    composer.startReplaceGroup(82463732);
                    ProductForms labelOption = selection.labelOption;
                    String labelText;
                    Function0 onShowInfo;
                    // With a label, its text is shown and an info callback is remembered for the
                    // label and callback pair; without one, an empty group with its own key is
                    // opened and both text and callback are null.
                    if (labelOption != null) {
                        labelText = labelOption.text;
                        boolean labelChanged = DirtyBits.startGroupAndChanged(composer, onOptionSelected, labelOption,
                                82582214);
                        Object rememberedInfo = composer.rememberedValue();
                        onShowInfo = ComposeHelpers.endGroupWithCallback(state,
                                labelChanged || rememberedInfo == RememberSentinel.EMPTY
                                        ? CallbackFactory.rememberCallback(composer, labelOption, onOptionSelected, 90)
                                        : rememberedInfo,
                                false);
                    } else {
                        labelText = null;
                        composer.startReplaceGroup(82582213);
                        ComposerState.endGroup(state, false);
                        onShowInfo = null;
                    }
                    // The badge's trailing content is a SettingsRowLambda over onBack and
                    // showIcon.
                    ProductComponents.renderIconBadge(composer, null, labelText, onShowInfo,
                            ComposableLambdas.composableLambda(composer, new SettingsRowLambda(onBack, 22, showIcon),
                                    -1831710686),
                            0.0F, 24576, 12);
                    ComposerState.endGroup(state, false);
                } else {
                    composer.startReplaceGroup(82823146);
                    ComposerState.endGroup(state, false);
                }
                ProductForms secondaryOption = selection.secondaryOption;
                if (secondaryOption == null) {
                    composer.startReplaceGroup(82846023);
                    ComposerState.endGroup(state, false);
                } else {
                    composer.startReplaceGroup(82846024);
                    String ctaText = secondaryOption.text;
                    // A secondary option without text falls back to a string resource; the two
                    // cases use different group keys.
                    if (ctaText == null) {
                        composer.startReplaceGroup(2024921672);
                        ctaText = ResourceStrings.stringResource(composer, 2131962233);
                    } else {
                        composer.startReplaceGroup(2024921238);
                    }
                    ComposerState.endGroup(state, false);
                    boolean buttonShading = selection.buttonShading;
                    boolean buttonIcon = selection.buttonIcon;
                    // The button callback is recreated only when onOptionSelected or the secondary
                    // option changed, or nothing is remembered; shading and icon come from the
                    // selection, not from this method's flags.
                    boolean secondaryChanged = ComposeChecks.changedEither(composer, onOptionSelected, secondaryOption);
                    Object rememberedAction = composer.rememberedValue();
                    ProductComponents.renderButton(composer, null, ctaText,
                            (Function0) (secondaryChanged || rememberedAction == RememberSentinel.EMPTY
                                    ? CallbackFactory.rememberCallback(composer, secondaryOption, onOptionSelected, 91)
                                    : rememberedAction),
                            0, 8, buttonShading, buttonIcon);
                    ComposerState.endGroup(state, false);
                }
                // The hint needs both a primary image and showHint, so the layout with only a
                // secondary option never shows it.
                if (primaryImage != null && showHint) {
                    composer.startReplaceGroup(83147623);
                    ProductComponents.renderSecondary(composer, null, ResourceStrings.stringResource(composer, 2131962188),
                            0, 2);
                } else {
                    composer.startReplaceGroup(83242762);
                }
                if (ComposeFlags.endNodeAndIsTracing(state, false)) {
                    TraceHelper.traceEventEnd(-256711072);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 11;
        }
        // restartKind tells the early exit (10) from the full path (11) within the restart block.
        scope.updateBlock = new OptionSectionRestart(selection, currentModifier, presentation, onOrderBrowsed, onBack,
                searchKey, searchQuery, changed, defaults, restartKind, showHint, showIcon);
    }

    /**
     * Slots: presentation 0, allowActions 1, onSearchSubmit 2, onShowOptions 3, modifier 4; bit 4
     * of defaults marks the modifier and forces 0x6000.
     */
    public static final void renderProductCard(UiComposer composer, UiModifier modifier,
            ProductDetailsPresentation presentation, SearchSubmitHandler onSearchSubmit, Function3 onShowOptions,
            ProductActionSet allowActions, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-2025211664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, presentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, allowActions);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedSlot2(composer, onSearchSubmit);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, onShowOptions);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, modifier);
        }
        // Mask 0x2493 covers bit 0 and slots 0-4; 9362 is 0x2492, that mask without bit 0.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-1054903034);
            }
            // The same SCALE_LARGE element is applied to the box modifier and again to the header
            // modifier.
            ModifierElement scaleLarge = SheetModifiers.SCALE_LARGE;
            UiModifier boxModifier = currentModifier.then(scaleLarge);
            LayoutPolicy measurePolicy = LayoutUtils.boxMeasurePolicy(false);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            ComposerState state = (ComposerState) composer;
            LocalValuesMap localMap = ComposerState.currentLocalMap(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw NothingValueErrors.createAndThrow();
            }
            NodeOps.createOrReuseNode(composer, state, factory);
            NodeUpdater.applyNode(composer, measurePolicy, localMap, materialized, keyHash);
            ArrangementHolder arrangement = ArrangementHolder.Default;
            String description = presentation.description;
            PdpProductInfo info = presentation.productInfo;
            String brand = info.brand;
            // True only when the product type equals ShoppingProductType.BROWSER; it is passed to
            // itemsPanel as a flag.
            boolean isBrowser = ComposeChecks.areEqual(presentation.productType, ShoppingProductType.BROWSER);
            String firstAction = ProductMatcher.firstStringOf(allowActions);
            String title = info.title;
            // Remembered with no change key, so the default callback is created on first
            // composition and reused on every later pass.
            Object rememberedCallback = composer.rememberedValue();
            Function0 defaultCallback = (Function0) (rememberedCallback == RememberSentinel.EMPTY
                    ? SessionProvider.createDefaultCallback(composer, 573)
                    : rememberedCallback);
            WalletManager.itemsPanel(BoxScopeHolder.INSTANCE, composer, null, null, description, brand, firstAction,
                    title, defaultCallback, onSearchSubmit, AuthStatusMapper.INSTANCE, allowActions, 0.0F,
                    LayoutUtils.combineFlags(dirty << 12, dirty << 6 & 0x1c00 | 0x6c00000), 6, 63488, isBrowser, false,
                    false, false);
            UiModifier headerModifier = PaddingModifiers.padHeader(
                    ProductMatcher.wrapWithDefaultLayout(arrangement, UiModifier.EMPTY).then(scaleLarge));
            // dirty >> 6 moves the onShowOptions bits from slot 3 into slot 1 for the key
            // handler's flags.
            SheetKeyHandlers.keyEventHandler(SheetModifiers.align(Alignments.TOP_START, headerModifier, false), composer,
                    onShowOptions, dirty >> 6);
            // Closes the box node opened above and ends tracing only if it is active.
            if (TraceHelper.closeNodeAndIsTracing(state)) {
                TraceHelper.traceEventEnd(341691448);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeContentLambda3(allowActions, onShowOptions, presentation, onSearchSubmit,
                    currentModifier, defaults, changed, 114);
        }
    }

    /**
     * Slots: showIcon 0, onClick 1, modifier 2; bit 2 of defaults (value 4) marks the modifier and
     * forces 0x180.
     */
    public static final void renderSubmitButton(UiComposer composer, UiModifier modifier, Function0 onClick,
            int changed, int defaults, boolean showIcon) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-879929534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, showIcon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, modifier);
        }
        // Mask 0x93 covers bit 0 and slots 0-2; 146 is 0x92, that mask without bit 0.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(331078519);
            }
            // The label is a fixed string resource. In the flag argument, dirty << 12 moves
            // showIcon from slot 0 to slot 4, and dirty & 0x3f0 keeps onClick and modifier in
            // slots 1 and 2.
            ProductComponents.renderActionButton(composer, currentModifier, null,
                    ResourceStrings.stringResource(composer, 2131962187), onClick,
                    LayoutUtils.combineFlagsMasked(dirty << 12, dirty & 0x3f0), 40, false, showIcon);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(1250519168);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredAction2(currentModifier, onClick, changed, defaults, 114, showIcon);
        }
    }

    /**
     * Slots: showIcon 0, showHint 1, onClearSelection 2, onTextChange 3, modifier 4; bit 4 of
     * defaults marks the modifier and forces 0x6000.
     */
    public static final void renderFilterBar(UiComposer composer, UiModifier modifier, Function0 onClearSelection,
            Function3 onTextChange, int changed, int defaults, boolean showIcon, boolean showHint) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1364897752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedSlot0(composer, showIcon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedSlot1(composer, showHint);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedSlot2(composer, onClearSelection);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceSlot3(composer, onTextChange);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedSlot4(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.hasChangedArgs(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(593162086);
            }
            // The chip bar gets a leading lambda driven by showHint and a trailing
            // SettingsRowLambda over onClearSelection and showIcon. In the flags, dirty >> 6 &
            // 0x70 moves the onTextChange bits from slot 3 into slot 1.
            ProductComponents.renderChipBar(composer, currentModifier,
                    ComposableLambdas.composableLambda(composer, new SheetStateLambda(showHint, 20), -1871316711),
                    onTextChange,
                    ComposableLambdas.composableLambda(composer, new SettingsRowLambda(onClearSelection, 23, showIcon),
                            -1345435250),
                    FlagMath.shiftCombine(dirty, dirty >> 6 & 0x70 | 0x186), 0);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(261608159);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // As in the other functions, the block keeps the raw changed and defaults rather than
            // dirty.
            scope.updateBlock = new PaymentDetailsLambda(currentModifier, onClearSelection, onTextChange, changed,
                    defaults, 31, showIcon, showHint);
        }
    }
}
