/*
 * Draws a searchable grid screen. GridContent keeps in remembered slots the query text, a loading
 * flag, paging and item results, a blank state and a grid scroll state. It starts effects keyed on
 * the model and on the query that capture the result states, then draws a header row through
 * GridLabel and a LazyGridContent grid from those states. Both functions have the same
 * restart-group shape: merge per-parameter change bits from the composer into the caller's changed
 * mask, skip the body when shouldRecompose says no, and after endRestartGroup register a block
 * that reruns the call with the same arguments. Remembered callbacks are rebuilt only when
 * something they capture changes; otherwise the stored instance is reused.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GridComposables {

    /**
     * changed holds one bit slot per parameter: 6 for model, 48 for theme, 384 for onBack, 3072
     * for onOpen, 24576 for onSelect, and 196608 for modifier. A zero slot makes the code ask the
     * composer. Of the bits in extra, only 32 is read.
     */
    public static final void GridContent(UiComposer composer, UiModifier modifier, AnimatedMediaLoader model,
                                         MarkdownThemeComposables theme, Function0 onBack, Function0 onOpen,
                                         Function1 onSelect, int changed, int extra) {
        UiModifier currentModifier = modifier;
        Preconditions.checkFirstArgument(onBack);
        Preconditions.checkSecondArgument(onOpen);

        composer.startRestartGroup(-410885754);
        int localChanged;
        // Example: with changed = 0, every slot is filled from the composer. A caller that passes
        // bits inside 6 skips the model check and keeps its own bits.
        if ((changed & 6) == 0) {
            localChanged = ComposerHelpers.toChangedBits(ComposeChangeBits.isParamChanged(composer, model, changed) ? 1 : 0) | changed;
        } else {
            localChanged = changed;
        }
        if ((changed & 48) == 0) {
            localChanged |= HashUtils.changedBits32(composer, theme);
        }
        if ((changed & 384) == 0) {
            localChanged |= HashUtils.changedInstanceBits256(composer, onBack);
        }
        if ((changed & 3072) == 0) {
            localChanged |= ComposeChangeBits.changedInstanceBits2048(composer, onOpen);
        }
        if ((changed & 24576) == 0) {
            localChanged |= HashUtils.changedInstanceBits16384(composer, onSelect);
        }
        // Bit 32 of extra means the caller left the modifier at its default.
        if ((extra & 32) != 0) {
            // Fills the modifier slot so no comparison runs on a modifier that the body will
            // replace with UiModifier.Companion.
            localChanged |= 196608;
        } else if ((changed & 196608) == 0) {
            localChanged |= ComposeChangeBits.changedBits131072(composer, modifier);
        }

        // When shouldRecompose says no, skipToGroupEnd runs, and currentModifier stays the
        // caller's modifier even if bit 32 is set.
        if (CollectionUtils.shouldRecompose(composer, localChanged, ComposeChangeBits.hasChangedBits(localChanged))) {
            if ((extra & 32) != 0) {
                currentModifier = UiModifier.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(799999548);
            }

            // The factory is made only on first composition and is then passed to invokeWithArgs
            // with an empty key array.
            final Object[] utilsKeys = new Object[0];
            Object rememberedUtils = composer.rememberedValue();
            if (rememberedUtils == ComposerEmpty.INSTANCE) {
                rememberedUtils = ComposeUtils.rememberIntSlot(composer, 161);
            }
            final MutableState textState = (MutableState) ComposeUtils2.invokeWithArgs(composer, rememberedUtils, utilsKeys);

            final MutableState loadingState = (MutableState) ComposeChangeBits.rememberBooleanState(composer, composer.rememberedValue(), ComposerEmpty.INSTANCE, false);

            // Both start null. The effect objects below capture them, and their values are read
            // back for the grid further down.
            final MutableState pagingItems = (MutableState) ComposeChangeBits.rememberMutableState(composer, ComposerEmpty.INSTANCE, null);
            final MutableState itemsState = (MutableState) ComposeChangeBits.rememberMutableState(composer, ComposerEmpty.INSTANCE, null);

            final Object[] blankKeys = new Object[0];
            Object blankObj = composer.rememberedValue();
            if (blankObj == ComposerEmpty.INSTANCE) {
                blankObj = ComposeHelpers2.rememberDefaultText(composer, 97);
            }
            final MutableState blankState = (MutableState) ComposeUtils2.invokeWithArgs(composer, blankObj, blankKeys);

            final MutableState emptyState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, ComposerEmpty.INSTANCE, false);

            // The grid state is remembered against the current itemsState value, so a new value
            // gives rememberWithKeys a different key.
            final Object[] keyedItems = new Object[]{itemsState.getValue()};
            Object rememberedKeys = composer.rememberedValue();
            if (rememberedKeys == ComposerEmpty.INSTANCE) {
                rememberedKeys = ComposeHelpers2.rememberDefaultCallback(composer, 770);
            }
            final LazyGridState gridState = (LazyGridState) ComposeRememberHelper.rememberWithKeys(composer, LazyGridState.A0O, (Function0) rememberedKeys, keyedItems, 384);

            final CommentsController2 controller = (CommentsController2) ComposeUtils2.currentLocalValue(composer);
            final String query = ComposeUtils.asNonNullString(ComposeHelpers.getStringState(textState));
            final boolean hasQuery = ComposerHelpers.hasLength(query.length());

            // modelBits is the model slot, masked with 14. A value of 4 counts as changed; if the
            // 8 bit is set, changedObject compares the model itself.
            int modelBits = localChanged & 14;
            boolean changedKey = modelBits == 4 || ((localChanged & 8) != 0 && composer.changedObject(model));
            Object effectKey = composer.rememberedValue();
            if (changedKey || effectKey == ComposerEmpty.INSTANCE) {
                // Captures pagingItems and model, and is passed to keyedEffect with the model as
                // its key. It is rebuilt when the model changes, so it does not keep an old model.
                effectKey = new SuspendTask8(pagingItems, model, null, 49);
                composer.updateRememberedValue(effectKey);
            }
            ImageUrlFactory.keyedEffect(composer, effectKey, model);

            // The non-short-circuit | makes composer.changed(query) run on every pass, even when
            // the model test is already true.
            boolean changedSearch = composer.changed(query) | (modelBits == 4 || ((localChanged & 8) != 0 && composer.changedObject(model)));
            Object searchEffectKey = composer.rememberedValue();
            if (changedSearch || searchEffectKey == ComposerEmpty.INSTANCE) {
                // Captures model, itemsState and the current query; the effect is keyed on both
                // model and query.
                searchEffectKey = new ImportAction(model, itemsState, query, null, 25);
                composer.updateRememberedValue(searchEffectKey);
            }
            ImageUrlFactory.keyedEffectWithString(composer, searchEffectKey, model, query);

            // True while loadingState holds true, the query is non-empty, or blankState holds any
            // value. ButtonContainer.render receives it with the header callback.
            boolean searchActive = HashUtils.readBooleanState(loadingState) || hasQuery || blankState.getValue() != null;

            // Rebuilds the header callback when textState, controller, blankState or hasQuery
            // changed, when the onOpen slot (masked by 7168) reports a change, or when the onBack
            // slot (masked by 896) equals 256.
            boolean changedHeader = ComposeChangeBits.anyChangedObjectsWithFlag(composer, textState, controller, blankState, composer.changedBoolean(hasQuery))
                    | ChangeFlags.isFlag2048(localChanged & 7168)
                    | CollectionUtils.intEquals(localChanged & 896, 256);
            Object headerKey = composer.rememberedValue();
            if (changedHeader || headerKey == ComposerEmpty.INSTANCE) {
                headerKey = new GridItemActions(blankState, controller, onOpen, loadingState, textState, onBack, 12, hasQuery);
                composer.updateRememberedValue(headerKey);
            }
            ButtonContainer.render(composer, (Function0) headerKey, 0, 0, searchActive);

            UiModifier panelModifier = ComposeHelpers.fillMaxWidthModifier(currentModifier);
            // Shifts the theme slot (48) down to 6, which is GridLabel's theme slot, so the
            // theme's change state carries over.
            int panelFlags = (localChanged >> 3) & 14;

            UiModifier padded = PaddingModifiers.padInsetsWith(
                    ColorModifiers.applyColor(panelModifier, theme.getColors(composer).background),
                    0.0F, 7.0F, 0.0F, 0.0F);
            UiModifier wrapped = CompositionLocalReader.wrapLocal(padded);

            LayoutPolicy boxPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int compositeKey = ComposeNodeHelper.getCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.getCompositionLocals(composerImpl);
            UiModifier finalModifier = ModifierChain.materializeModifier(composer, wrapped);

            // The branch ends in a throw, so setNode and updateNode never run without an applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNode(composer, composerImpl, ComposeLambdas.EMPTY_BLOCK);
            NodeUpdater3.updateNode(composer, boxPolicy, localMap, finalModifier, compositeKey);

            String queryText = ComposeHelpers.getStringState(textState);
            // True while loadingState holds true or the text has at least one character.
            boolean showClear = HashUtils.readBooleanState(loadingState) || StateReaders.readStringLength(textState) > 0;

            boolean changedOnChange = composer.changed(textState);
            Object onChangeLambda = composer.rememberedValue();
            if (changedOnChange || onChangeLambda == ComposerEmpty.INSTANCE) {
                onChangeLambda = ComposeUtils.rememberStateLambda(composer, textState, 357);
            }

            // The same onBack test as above: onClearLambda captures onBack and loadingState, so it
            // is rebuilt when the masked onBack slot equals 256.
            boolean changedClear = CollectionUtils.intEquals(localChanged & 896, 256);
            Object onClearLambda = composer.rememberedValue();
            if (changedClear || onClearLambda == ComposerEmpty.INSTANCE) {
                onClearLambda = new ActionRunner7(loadingState, onBack, 269);
                composer.updateRememberedValue(onClearLambda);
            }

            // No change test here: this callback is built once from loadingState and then reused.
            // That is why the GridLabel call below presets its onSearch slot with 196608.
            Object onSearchLambda = composer.rememberedValue();
            if (onSearchLambda == ComposerEmpty.INSTANCE) {
                onSearchLambda = ComposeUtils.rememberStateLambdaB(composer, loadingState, 624);
            }

            boolean changedUpdateRef = UiHelpers.changedTriple(composer, textState, controller, blankState)
                    | ChangeFlags.isFlag2048(localChanged & 7168)
                    | CollectionUtils.intEquals(localChanged & 896, 256);
            Object updateRefLambda = composer.rememberedValue();
            if (changedUpdateRef || updateRefLambda == ComposerEmpty.INSTANCE) {
                updateRefLambda = new GridActions(textState, loadingState, blankState, controller, onOpen, onBack);
                composerImpl.recordPending(updateRefLambda);
            }

            // Arguments match by position: onClearLambda fills GridLabel's onBack, onSearchLambda
            // its onSearch, and updateRefLambda its onClear.
            GridLabel(composer, theme, queryText,
                    (Function0) onClearLambda,
                    (Function0) onSearchLambda,
                    (Function0) (ComposeLambdaCast) updateRefLambda,
                    (Function1) onChangeLambda,
                    panelFlags | 196608, showClear);

            SpaceState pagingValue = (SpaceState) pagingItems.getValue();
            SpaceState itemsValue = (SpaceState) itemsState.getValue();
            String filterText = ComposeHelpers.getStringState(blankState);

            // Rebuilt when blankState or controller changed, or when the masked onBack slot equals
            // 256.
            boolean changedFilter = CollectionUtils.changedPair(composer, blankState, controller) | CollectionUtils.intEquals(localChanged & 896, 256);
            Object filterLambda = composer.rememberedValue();
            if (changedFilter || filterLambda == ComposerEmpty.INSTANCE) {
                filterLambda = StateReaders.rememberTripleRef(composer, controller, onBack, blankState, 52);
            }

            boolean changedScroll = ComposeChangeBits.isChangedBitsEqualP(localChanged);
            Object scrollLambda = composer.rememberedValue();
            if (changedScroll || scrollLambda == ComposerEmpty.INSTANCE) {
                // Captures emptyState and onSelect, and is reused as the grid's scroll handler.
                scrollLambda = new AttachmentRenderSpec(emptyState, onSelect, 38);
                composer.updateRememberedValue(scrollLambda);
            }
            ScrollHandler scrollHandler = (ScrollHandler) scrollLambda;

            // rememberVisibility gets 6 in its lowest slot and the onBack (896) and onOpen (7168)
            // slots in the same positions.
            LazyGridContent.render(gridState, composer,
                    GridCardHelper.rememberVisibility(gridState, composer, UiModifier.Companion, onBack, onOpen,
                            (localChanged & 896) | 6 | (localChanged & 7168), 8, false),
                    model, theme, filterText, null,
                    (Function1) filterLambda,
                    scrollHandler,
                    null, pagingValue, itemsValue, 0.0F,
                    ComposeUtils2.packLeftShift3Mask70(localChanged, panelFlags), 0, 7168, hasQuery);

            // Closes the trace that was opened only when tracing was active at the start of the
            // body.
            if (ComposerTracing.isTraceActiveFor(composerImpl, true)) {
                ComposerTracing.traceEnd(1420062542);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means no restart block is registered. Otherwise the block captures the
        // caller's changed and extra, so a restart goes through the same default handling for bit
        // 32.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DispatchedComposeLambda(onBack, model, onOpen, onSelect, currentModifier, theme, extra, changed, 87);
        }
    }

    /**
     * Slots in changed: 6 for theme, 48 for label, 384 for isSearching, 3072 for onQueryChange,
     * 24576 for onBack, 196608 for onSearch, and 1572864 for onClear.
     */
    public static final void GridLabel(UiComposer composer, MarkdownThemeComposables theme, String label, Function0 onBack,
                                       Function0 onSearch, Function0 onClear, Function1 onQueryChange, int changed,
                                       boolean isSearching) {
        composer.startRestartGroup(455945336);
        int newChanged;
        if ((changed & 6) == 0) {
            newChanged = HashUtils.changedBits4(composer, theme) | changed;
        } else {
            newChanged = changed;
        }
        if ((changed & 48) == 0) {
            newChanged |= HashUtils.changedBits32(composer, label);
        }
        if ((changed & 384) == 0) {
            newChanged |= ChangeFlags.boolChangeFlag128(composer, isSearching);
        }
        if ((changed & 3072) == 0) {
            newChanged |= ComposeChangeBits.changedInstanceBits2048(composer, onQueryChange);
        }
        if ((changed & 24576) == 0) {
            newChanged |= HashUtils.changedInstanceBits16384(composer, onBack);
        }
        if ((changed & 196608) == 0) {
            newChanged |= ComposeChangeBits.changedInstanceBits131072(composer, onSearch);
        }
        if ((changed & 1572864) == 0) {
            newChanged |= ComposeChangeBits.changedInstanceBits1048576(composer, onClear);
        }

        // 599187 selects bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19, the lowest bit of each of the
        // seven slots. 599186 is the same set with bit 0 clear.
        if (CollectionUtils.shouldRecompose(composer, newChanged, CollectionUtils.maskedEquals(599187 & newChanged, 599186))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(105084266);
            }

            UiModifier column = PaddingModifiers.padInsetsWith(SizeModifiers.scaleLarge, 12.0F, 8.0F, 12.0F, 4.0F);

            LayoutPolicy rowPolicy = ImageUrlFactory.rowMeasurePolicy(composer, AlignmentConstants.CENTER);
            int compositeKey2 = ComposeNodeHelper.getCompositeKeyHash(composer);
            UiComposerImpl impl2 = (UiComposerImpl) composer;
            LocalValueMap locals2 = UiComposerImpl.getCompositionLocals(impl2);
            UiModifier modifier2 = ModifierChain.materializeModifier(composer, column);

            if (impl2.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNode(composer, impl2, ComposeLambdas.EMPTY_BLOCK);
            NodeUpdater3.updateNode(composer, rowPolicy, locals2, modifier2, compositeKey2);

            UiModifier alignModifier = Alpha.INSTANCE.align(UiModifier.Companion);
            String strings = theme.getStrings(composer).label;

            // Rebuilt when the onBack slot (57344) reports a change or isChangedBitsEqualJ holds.
            // The lambda captures onBack and onSearch.
            boolean changedPointer = ChangeFlags.isFlag16384(newChanged & 57344) | ComposeChangeBits.isChangedBitsEqualJ(newChanged);
            Object pointerLambda = composer.rememberedValue();
            if (changedPointer || pointerLambda == ComposerEmpty.INSTANCE) {
                pointerLambda = new BannerClickHandler(onBack, onSearch, 65);
                composer.updateRememberedValue(pointerLambda);
            }

            // << binds tighter than &, so this is 57344 & (newChanged << 12), which moves the
            // theme slot from bits 1 to 3 up to bits 13 to 15. Separately, (newChanged >> 3) & 14
            // moves the label slot down to bits 1 to 3.
            theme.Text(composer, PointerModifier.withPointer(alignModifier, (Function1) pointerLambda), label, strings, onQueryChange,
                    57344 & newChanged << 12 | BitMasks.orMaskedBits(newChanged, (newChanged >> 3) & 14));

            // Each branch opens a group with its own key, so showing or hiding the subtitle
            // switches between two groups.
            if (isSearching) {
                composer.startGroupAt(1460097803);
                String text = theme.getStrings(composer).subtitle;
                long secondaryStyle = theme.getColors(composer).highlight;

                TextStyle5 textStyle = ImageUrlFactory.rememberTextStyle(composer);

                // The subtitle's modifier is padded by 12, 40 wide and centred, and is built
                // around onClear, which here is the caller's updateRefLambda. It is drawn in the
                // theme's highlight colour.
                TextComposable2.drawText(composer,
                        ComposeLambdaFactory.createLambda(
                                SizeModifiers.horizontalAlignModifier(AlignmentConstants.CENTER,
                                        SizeModifiers.width(ComposeUtils.padAll(UiModifier.Companion, 12.0F), 40.0F), false),
                                null, onClear, 0, true),
                        textStyle, text, secondaryStyle);
            } else {
                composer.startGroupAt(1460475662);
            }

            if (ComposerHelpers.isTraceRequired(impl2, false, true)) {
                ComposerTracing.traceEnd(828518494);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the caller's changed rather than newChanged, along with every argument, for
            // the restart.
            scopeUpdate.updateBlock = new GridLabelLambda(theme, onClear, onSearch, onBack, onQueryChange, label, changed, 2, isSearching);
        }
    }
}
