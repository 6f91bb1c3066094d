/*
 * Lays out a selectable results section and a row of confirm and cancel buttons.
 * renderResultsSection builds a scrollable column with a title, a subtitle, and then either a
 * spinner or a flow of chips, followed by an optional interest toggle and suggestion chips. One
 * remembered MutableState is shared by a visibility effect, the column's border drawing, the chip
 * lambdas and an overlay. When the state reads true, the column gains a border, and a full-size
 * clickable box plus a bottom bar with another interest toggle are emitted. Both methods use
 * Compose-style changed and defaults bitmasks, and both register a restart block that captures
 * their resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ResultsSectionLayouts {

    /**
     * Defaults bits: 4 modifier, 8 expanded, 0x10 enabled, 0x20 onOpen, 0x40 onInterestedClick,
     * 0x80 onSuggestionClick, 0x100 onVisibilityChange. resultsState and onSelect have no default
     * bit, and resultsState must be a ResultsLoading or a ResultsLoaded, or the body throws.
     */
    public static final void renderResultsSection(Composer composer, Modifier3 modifier, EmptyContractE resultsState,
            Function0 onOpen, Function1 onSelect, Function1 onInterestedClick, Function1 onSuggestionClick,
            Function1 onVisibilityChange, int changed, int defaults, boolean expanded, boolean enabled) {
        Modifier3 currentModifier = modifier;
        Object suggestionCallback = onSuggestionClick;
        Object openCallback = onOpen;
        Function1 interestedCallback = onInterestedClick;
        Function1 visibilityCallback = onVisibilityChange;
        // This result is reused later as the flag for verticalScroll and for several group
        // endings, including the overlay's.
        boolean paramsChecked = RuntimeHelpers.checkParams(resultsState, onSelect);
        composer.startRestartGroup(-2006816071);
        // Compose change-tracking bits, three per parameter
        int dirty;
        if ((changed & 6) == 0) {
            // resultsState in slot 0 is compared with changedParam, while the callbacks in the
            // later slots go through changedInstance helpers.
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.changedParam(composer, resultsState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot1(composer, onSelect);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int expandedDefault = defaults & 8;
        if (expandedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedSlot3(composer, expanded);
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedSlot4(composer, enabled);
        }
        int openDefault = defaults & 0x20;
        if (openDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot5(composer, onOpen);
        }
        int interestedDefault = defaults & 0x40;
        int interestedBits = 1572864;
        if (interestedDefault == 0) {
            if ((changed & 0x180000) == 0) {
                interestedBits = ComposeChangeBits.changedInstanceSlot6(composer, onInterestedClick);
                dirty |= interestedBits;
            }
        } else {
            dirty |= interestedBits;
        }
        int suggestionDefault = defaults & 0x80;
        int suggestionBits = 12582912;
        if (suggestionDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                suggestionDefault = 0;
                suggestionBits = ComposeChangeBits.changedInstanceSlot7(composer, onSuggestionClick);
                dirty |= suggestionBits;
            }
        } else {
            dirty |= suggestionBits;
        }
        int visibilityDefault = defaults & 0x100;
        // 100663296 is 0x6000000, the full slot 8 mask used when onVisibilityChange is defaulted.
        int visibilityBits = 100663296;
        if (visibilityDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                visibilityBits = ComposeChangeBits.changedInstanceSlot8(composer, onVisibilityChange);
                dirty |= visibilityBits;
            }
        } else {
            dirty |= visibilityBits;
        }
        if (RuntimeHelpers.shouldExecute(composer, dirty, ComposeChangeBits.hasChanges9(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            expanded = ImageUrlFactory.withDefaultTrue(expandedDefault, expanded);
            enabled = ImageUrlFactory.withDefaultFalse(enabledDefault, enabled);
            // Each defaulted callback is created once and remembered, so the restart block and the
            // lambdas below see a stable instance.
            if (openDefault != 0) {
                openCallback = composer.rememberedValue();
                if (openCallback == EmptyMarker19.EMPTY) {
                    openCallback = SessionProvider5.rememberAction(composer, 456);
                }
            }
            if (interestedDefault != 0) {
                Object remembered = composer.rememberedValue();
                interestedCallback = (Function1) (remembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberCallback(composer, 133) : remembered);
            }
            if (suggestionDefault != 0) {
                suggestionCallback = composer.rememberedValue();
                if (suggestionCallback == EmptyMarker19.EMPTY) {
                    suggestionCallback = SessionProvider5.rememberCallback(composer, 134);
                }
            }
            if (visibilityDefault != 0) {
                Object remembered = composer.rememberedValue();
                visibilityCallback = (Function1) (remembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberCallback(composer, 135) : remembered);
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-129969930);
            }
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // This one state object is shared by the border, the effect, the chip flow, the
            // dismiss box and the bottom toggle. It is created with false as its initial argument.
            MutableState state = (MutableState) ComposeChangeBits.rememberMutableState(composer, rememberedState, empty, false);
            boolean active = LifecycleFlags.isActive(composer);
            Boolean activeKey = active;
            boolean activeChanged = composer.changed(active);
            // These are onVisibilityChange's slot 8 bits. 67108864 is 0x4000000, which is the
            // value 4 shifted left by 24, the marker the caller sets when that argument differs.
            int visibilityFlags = dirty & 0xe000000;
            boolean effectChanged = RuntimeHelpers.bitsEqual(visibilityFlags, 67108864) | activeChanged;
            Object effect = composer.rememberedValue();
            // The effect is rebuilt when the visibility callback differs or the active flag
            // changed; otherwise it would keep calling an outdated callback.
            if (effectChanged || effect == empty) {
                effect = new VisibilityEffect(state, visibilityCallback, 51, active);
                composer.updateRememberedValue(effect);
            }
            // Keying the effect on the active flag restarts it whenever that flag toggles.
            ImageUrlFactory.launchedEffect(composer, effect, activeKey);
            long outlineColor = ThemeProvider2.colors(composer).outline;
            Alignment4 alignment4 = SizeModifiers.scaleLarge;
            Modifier3 boxModifier = currentModifier.then(alignment4);
            Alignment alignment;
            // The same top-start alignment is kept for the bottom bar's box policy further down.
            Alignment overlayAlignment = alignment = AlignmentConstants.topStart;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(alignment, false);
            int boxKeyHash = ImageUrlFactory.hashOf(CompositionLocals2.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap boxLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materializedBox = ModifierChain.materialize(composer, boxModifier);
            Function0 nodeFactory = EmptyLambda.constructor;
            // A node can be emitted only when an applier is present; without one this path throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.emitNode(composer, composerImpl, nodeFactory);
            NodeSetter measurePolicySetter = EmptyLambda.setMeasurePolicy;
            // The setter objects returned by this chain are reused when the column and bar nodes
            // are filled in, so this order must stay before those nodes.
            NodeSetter localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.applyLocals(composer, boxLocals, localsSetter, boxKeyHash);
            Function1 keyHashCheck = EmptyLambda.keyHashCheck;
            NodeSetter modifierSetter = ComposerHelpers.applyKeyHash(composer, materializedBox, keyHashCheck);
            Arrangement4 columnScope = Arrangement4.INSTANCE;
            ModifierCompanion companion = ImageUrlFactory.startGroupModifier(composer, -1166957558);
            // The column scrolls vertically and takes padding values 0 and 16.
            Modifier3 columnModifier = PaddingModifiers.padding(SessionProvider5.verticalScroll(composer, alignment4, paramsChecked), 0.0F, 16.0F);
            // The border is drawn only while the shared state reads true. Its draw block is
            // rebuilt only when the outline color changes.
            if (StateHelpers.isTrue(state)) {
                Object rememberedBorder = composer.rememberedValue();
                Modifier3 borderBase = ImageUrlFactory.then(companion, rememberedBorder == empty ? ComposeUtils.rememberModifier(composer, 86) : rememberedBorder);
                boolean colorChanged = composer.changed(outlineColor);
                Object drawBlock = composer.rememberedValue();
                if (colorChanged || drawBlock == empty) {
                    drawBlock = new DrawCommandFunction(outlineColor, 70);
                    composer.updateRememberedValue(drawBlock);
                }
                columnModifier = columnModifier.then(BorderUtils.drawBehind(borderBase, (Function1) drawBlock));
            }
            ComposerImpl.endGroup(composerImpl, false);
            VerticalAlignment verticalAlignment = AlignmentConstants.start;
            MeasurePolicy columnPolicy = ComposeModifierHelpers.columnMeasurePolicy(composer, verticalAlignment);
            int columnKeyHash = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap columnLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materializedColumn = ModifierChain.materialize(composer, columnModifier);
            ComposeNodeSetter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
            NodeUpdater.set(composer, columnLocals, localsSetter);
            ComposerHelpers.updateKeyHash(composer, keyHashCheck, keyHashSetter, columnKeyHash);
            NodeUpdater.set(composer, materializedColumn, modifierSetter);
            // This one remembered scope goes to both the selection and the suggestion chip
            // lambdas.
            Object scope = IteratorUtils.rememberScope(composer);
            String title = StringResources3.stringResource(composer, 2131957852);
            TextStyleSpec titleStyle = TextStyleSpec.withFontSize(ThemeProvider2.typography(composer).title, TextUnits.sp(16));
            long titleColor = ImageUrlFactory.primaryTextColor(composer);
            TextComposable.text(composer, PaddingModifiers.padding(alignment4, 16.0F, 0.0F), titleStyle, title, titleColor);
            ComposeModifierHelpers.smallSpacer(composer, companion);
            String subtitle = StringResources3.stringResource(composer, 2131957848);
            TextStyleSpec subtitleStyle = ImageUrlFactory.bodyStyle(composer);
            long subtitleColor = ImageUrlFactory.secondaryTextColor(composer);
            TextComposable.text(composer, PaddingModifiers.padding(alignment4, 16.0F, 0.0F), subtitleStyle, subtitle, subtitleColor);
            ImageUrlFactory.spacer(composer, companion, 20.0F);
            // Each branch opens its own replaceable group. Any state other than loading or loaded
            // throws through StateErrors.unexpected.
            if (resultsState instanceof ResultsLoading) {
                composer.startReplaceableGroup(-1998031172);
                IconRenderer2.spinner(composer, PaddingModifiers.padding(companion, 0.0F, 80.0F), 6, 30, 0L);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                if (!(resultsState instanceof ResultsLoaded)) {
                    throw StateErrors.unexpected(composer, composerImpl, 489739611, false);
                }
                composer.startReplaceableGroup(-1997718537);
                Modifier3 chipsModifier = PaddingModifiers.padding(alignment4, 24.0F, 0.0F);
                // The chips sit in a flow row with 12 spacing on both axes. SelectionLambda
                // receives the callbacks, the state, enabled and expanded it needs for each chip.
                FlowLayout.flowRow(Arrangements.spacedByAligned(verticalAlignment, 12.0F), Arrangements.spacedBy(12.0F), composer, chipsModifier,
                        ComposableLambdaFactory.create(composer, new SelectionLambda(3, openCallback, scope, visibilityCallback, onSelect, resultsState, state, enabled, expanded), -436950853));
                ResultsLoaded loaded = (ResultsLoaded) resultsState;
                // The toggle appears only with showInterestPrompt, and the suggestions only when
                // their list is non-empty. Empty branches still open a group, so the three
                // endGroup calls below always pair with an opened group.
                if (loaded.showInterestPrompt) {
                    composer.startReplaceableGroup(-1994627310);
                    ImageUrlFactory.spacer(composer, companion, 16.0F);
                    // dirty >> 15 & 0x70 forwards onInterestedClick's slot 6 bits into the
                    // toggle's mask; for example 0x180000 >> 15 is 0x30.
                    ToggleChips.render(composer, KeyedToggleState.INTERESTED, interestedCallback, null, null, null, dirty >> 15 & 0x70 | 6, 28);
                    if (!loaded.suggestions.isEmpty()) {
                        composer.startReplaceableGroup(-1994289410);
                        ImageUrlFactory.spacer(composer, companion, 12.0F);
                        String suggestionsTitle = StringResources3.stringResource(composer, 2131957849);
                        TextStyleSpec suggestionsStyle = ImageUrlFactory.bodyStyle(composer);
                        long suggestionsColor = ImageUrlFactory.secondaryTextColor(composer);
                        TextComposable.centeredText(composer, PaddingModifiers.padding(alignment4, 24.0F, 0.0F), suggestionsStyle, suggestionsTitle, suggestionsColor);
                        ImageUrlFactory.spacer(composer, companion, 12.0F);
                        Modifier3 suggestionsModifier = PaddingModifiers.padding(alignment4, 24.0F, 0.0F);
                        FlowLayout.flowRow(Arrangements.spacedByAligned(verticalAlignment, 12.0F), Arrangements.spacedBy(12.0F), composer, suggestionsModifier,
                                ComposableLambdaFactory.create(composer, new SuggestionsLambda(15, scope, suggestionCallback, resultsState), 1288599985));
                    } else {
                        composer.startReplaceableGroup(-1992522131);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1992510227);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // The result gates the overlay: a full-size clickable box and a bottom bar. The else
            // branch still opens a group so the group structure stays balanced.
            if (GroupHelpers.endGroupAndRead(composerImpl, state, paramsChecked)) {
                Alignment4 fillModifier = IteratorUtils.startGroupFill(composer, -1808707397);
                InteractionSource interactionSource = (InteractionSource) ChangeFlags.rememberInteractionSource(composer, composer.rememberedValue(), empty);
                boolean visibilityChanged = RuntimeHelpers.bitsEqual(visibilityFlags, 67108864);
                Object dismiss = composer.rememberedValue();
                if (visibilityChanged || dismiss == empty) {
                    // The dismiss action receives the shared state and the visibility callback,
                    // and is rebuilt when that callback differs. Clicking the full-size box runs
                    // it.
                    dismiss = new DismissLambda(state, visibilityCallback, 209);
                    composer.updateRememberedValue(dismiss);
                }
                BoxLayout.box(composer, ClickModifiers.clickable(interactionSource, fillModifier, (Function0) dismiss), 0);
                Modifier3 bottomModifier = IteratorUtils.alignBottom(columnScope, companion);
                long backgroundColor = ImageUrlFactory.surfaceColor(composer);
                // The bar is aligned to the bottom, drawn on the surface color, padded on one edge
                // by 16 and kept clear of system bars.
                Modifier3 barModifier = InsetModifiers.systemBarsPadding(PaddingModifiers.paddingEach(BackgroundModifiers.background(bottomModifier, Shapes.rectangle, backgroundColor), 0.0F, 16.0F, 0.0F, 0.0F));
                MeasurePolicy barPolicy = BoxLayout.measurePolicy(overlayAlignment, false);
                int barKeyHash = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap barLocals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 materializedBar = ModifierChain.materialize(composer, barModifier);
                ComposeNodeSetter.emitNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, barPolicy, measurePolicySetter);
                NodeUpdater.set(composer, barLocals, localsSetter);
                ComposerHelpers.updateKeyHash(composer, keyHashCheck, keyHashSetter, barKeyHash);
                NodeUpdater.set(composer, materializedBar, modifierSetter);
                KeyedToggleState interested = KeyedToggleState.INTERESTED;
                // The select wrapper is rebuilt when either the visibility callback or the
                // interested callback (slot 6) differs, since it closes over both.
                boolean selectChanged = RuntimeHelpers.bitsEqual(visibilityFlags, 67108864) | ComposeChangeBits.changedFlag6(dirty);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new ChipSelectLambda(6, state, visibilityCallback, interestedCallback);
                    composer.updateRememberedValue(select);
                }
                // This toggle passes fixed flags of 6 rather than forwarding caller bits, because
                // its callback is the remembered wrapper and not the caller's argument.
                ToggleChips.render(composer, interested, (Function1) select, null, null, null, 6, 28);
                ComposerImpl.endGroup(composerImpl, paramsChecked);
            } else {
                composer.startReplaceableGroup(-1807684893);
            }
            if (ComposerHelpers.endGroupsAndTrace(composerImpl, false, paramsChecked)) {
                ComposerTracing.traceEventEnd(709703988);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved callbacks and modifier, so the defaults
            // created above are passed back in rather than rebuilt.
            scopeUpdate.block = new MusicRecsUpdateLambda(visibilityCallback, openCallback, currentModifier, suggestionCallback, resultsState,
                    interestedCallback, onSelect, changed, defaults, 10, enabled, expanded);
        }
    }

    /**
     * onConfirm and onCancel are required. Defaults bit 4 picks the empty modifier, and bit 8
     * makes confirmEnabled true.
     */
    public static final void renderActionButtons(Composer composer, Modifier3 modifier, Function0 onConfirm, Function0 onCancel,
            int changed, int defaults, boolean confirmEnabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1934061310);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateHelpers.changedInstanceSlot0(composer, onConfirm) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot1(composer, onCancel);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedSlot3(composer, confirmEnabled);
        }
        if (RuntimeHelpers.shouldExecute(composer, dirty, ComposeChangeBits.hasChanges4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (enabledDefault != 0) {
                confirmEnabled = true;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1929138986);
            }
            Alignment4 alignment4 = SizeModifiers.scaleLarge;
            // The row takes padding values 24 and 16 around the caller's modifier.
            Modifier3 rowModifier = PaddingModifiers.padding(currentModifier.then(alignment4), 24.0F, 16.0F);
            VerticalAlignment verticalAlignment = AlignmentConstants.start;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, composer, verticalAlignment, 48);
            int keyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materializedRow = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.emitNode(composer, composerImpl, nodeFactory);
            // Sets the row's measure policy, locals, modifier and key hash in one call, where the
            // column above used separate setters.
            NodeUpdater.applyNode(composer, rowPolicy, locals, materializedRow, keyHash);
            String confirmLabel = StringResources3.stringResource(composer, 2131957850);
            ModifierCompanion companion = Modifier3.EMPTY;
            ButtonSize buttonSize = ButtonSize.LARGE;
            // Shifting by 9 moves onConfirm's slot 0 bits into the 0x1c00 slot of the button's
            // mask; a slot value of 4 becomes 0x800.
            int shiftedFlags = dirty << 9;
            KeyedValueComponents.button(composer, alignment4, null, confirmLabel, onConfirm,
                    ComposeUtils.mergeFlags(shiftedFlags & 0x1c00, 12582918, shiftedFlags), 48, 4192052, confirmEnabled, true);
            ComposeModifierHelpers.buttonSpacer(composer, companion);
            String cancelLabel = StringResources3.stringResource(composer, 2131957851);
            // dirty << 6 & 0x1c00 moves onCancel's slot 1 bits into the same button slot. Cancel
            // passes a fixed false where confirm passes confirmEnabled.
            KeyedValueComponents.button(composer, alignment4, Constants2.SECONDARY, cancelLabel, onCancel,
                    dirty << 6 & 0x1c00 | 0x30c00006, 48, 4191604, false, true);
            if (ComposerTracing.endGroupsAndTrace(composerImpl, true)) {
                ComposerTracing.traceEventEnd(2049407898);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes the buttons with the resolved modifier and
            // confirmEnabled.
            scopeUpdate.block = new DialogRendererLambda(currentModifier, onConfirm, onCancel, changed, defaults, 96, confirmEnabled);
        }
    }
}
