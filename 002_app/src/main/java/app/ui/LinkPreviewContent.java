/*
 * Renders two Compose UI pieces: an author card for a link preview and a viewer sheet. Both
 * functions follow one sequence. They build per-parameter change bits from the caller's masks and
 * the composer, decide whether the body may be skipped, and resolve defaulted arguments from the
 * defaults bitmask. They then emit the UI inside a restart group and register a restart block that
 * calls the function again with the resolved values. renderAuthorCard lays out a column holding
 * LinkPreviewCard, an optional author row and a footer, which share remembered bounds and header
 * state; renderViewerSection wraps ViewerContent in a ViewerSheet.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class LinkPreviewContent {
    /**
     * Each nullable or defaultable parameter is first copied into a resolved local, so the restart
     * block at the end receives the values actually used. Each parameter owns a three-bit slot in
     * one of the changed words. For slot k, 2<<3k means unchanged, 4<<3k changed and 6<<3k static,
     * and a set bit in defaults marks an argument the caller left to its default.
     */
    public static final void renderAuthorCard(UiComposer composer, StateHolder stateHolder, UiModifier modifier,
            ImageHighlight highlight, ZoomPanController zoomPan, GlimmerAuthorModel authorModel, ImageUrl imageUrl,
            Float authorOffset, String authorText, String authorSubtext, Function0 onCardClick,
            Function0 onCardLongClick, Function0 onHeaderAction, Function0 onHeaderSecondaryAction,
            Function0 onHeaderTertiaryAction, Function0 onAuthorClick, Function1 onCardEvent,
            Function1 onPrimaryEvent, Function1 onSecondaryEvent, Function1 onTertiaryEvent, Function1 onHeaderEvent,
            Function1 onHeaderSecondaryEvent, Function1 onHeaderExtraEvent, Function1 onSizeEvent,
            Function1 onHeaderItemEvent, ComposableSlot content, ComposableSlot overlay, ComposableSlot footer,
            float headerSpacing, float headerOffset, int changed, int changed1, int changed2, int changed3,
            int defaults, boolean headerEnabled, boolean cardEnabled) {
        UiModifier resolvedModifier = modifier;
        GlimmerAuthorModel resolvedAuthorModel = authorModel;
        String resolvedAuthorText = authorText;
        String resolvedAuthorSubtext = authorSubtext;
        Function0 resolvedOnAuthorClick = onAuthorClick;
        Function1 resolvedOnSecondaryEvent = onSecondaryEvent;
        Function1 resolvedOnTertiaryEvent = onTertiaryEvent;
        Function1 resolvedOnHeaderExtraEvent = onHeaderExtraEvent;
        Function1 resolvedOnSizeEvent = onSizeEvent;
        ImageUrl resolvedImageUrl = imageUrl;
        Function1 resolvedOnPrimaryEvent = onPrimaryEvent;
        ComposableSlot resolvedOverlay = overlay;
        ComposableSlot resolvedFooter = footer;
        Function1 resolvedOnHeaderItemEvent = onHeaderItemEvent;
        // enabledFlag is the checkParams result as 0 or 1; it selects the column's measure policy,
        // is given to the layout node start and end calls, and is passed on to SizeChangeHandler
        // and LinkPreviewCard.
        int enabledFlag = ComposeConditions.checkParams(zoomPan, onCardClick) ? 1 : 0;
        // Required callbacks and slots are null-checked before any composer group is opened.
        ParamChecks.checkNotNull(stateHolder);
        ComposeLambdas.checkNotNull3(onCardLongClick, content, onCardEvent);
        ArgHelpers.checkNotNull2(onHeaderEvent, onHeaderSecondaryEvent);
        ArgChecks.checkNotNullPair(onHeaderAction, onHeaderSecondaryAction);
        ParamChecks.checkNotNullIndexed(onHeaderTertiaryAction, 17);
        // This restart group is closed by endRestartGroup after both the render and the skip
        // paths.
        composer.startRestartGroup(-1560620379);
        int changedMarker = 4;
        // Compose change flags: three bits per parameter slot.
        int dirty;
        // A slot is compared against the composer only when the caller left its bits at zero;
        // otherwise the caller's own bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeSupport.changedSlot0(composer, zoomPan);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, onCardClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedSlot2(composer, highlight);
        }
        if ((changed & 0xc00) == 0) {
            int imageBits;
            // When imageUrl is defaulted (defaults bit 8), the argument is not compared and slot 3
            // records unchanged, 1024, because the value used is derived from highlight later; a
            // compared change gives 2048 instead.
            if ((defaults & 8) == 0) {
                boolean imageChanged = composer.changed(imageUrl);
                imageBits = 2048;
                if (!imageChanged) {
                    imageBits = 1024;
                }
            } else {
                imageBits = 1024;
            }
            dirty |= imageBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedFloatSlot4(composer, headerSpacing);
        }
        // These preloaded codes are reused for dirty2: 196608 is static for slot 5, 524288 is
        // unchanged for slot 6, and 12582912 is static for slot 7.
        int slot5Bits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= ChangedFlags.changedBooleanSlot5(composer, headerEnabled);
        }
        int slot6Unchanged = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= ChangedBits.changedSlot6(composer, stateHolder);
        }
        int slot7Bits = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangedBits.changedInstanceSlot7(composer, onCardLongClick);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangedBits.changedInstanceSlot8(composer, content);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangedBits.changedSlot9(composer, onCardEvent);
        }
        // A defaulted parameter gets slot code 6 without any comparison, and its masked defaults
        // bit is kept to pick the default later; for a supplied parameter the value is forced to
        // 0.
        int primaryDefault = defaults & 0x400;
        int dirty1;
        if (primaryDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            primaryDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeSupport.changedInstanceSlot0(composer, onPrimaryEvent);
            } else {
                dirty1 = changed1;
            }
        }
        int secondaryDefault = defaults & 0x800;
        if (secondaryDefault != 0) {
            dirty1 |= 0x30;
        } else {
            secondaryDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangedBits.changedSlot1(composer, onSecondaryEvent);
            }
        }
        int tertiaryDefault;
        if ((tertiaryDefault = defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeSupport.changedSlot2(composer, onTertiaryEvent);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot3(composer, onHeaderEvent);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposeSupport.changedSlot4(composer, onHeaderSecondaryEvent);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot5(composer, onHeaderAction);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot6(composer, onHeaderSecondaryAction);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot7(composer, onHeaderTertiaryAction);
        }
        int modifierDefault = defaults & 0x40000;
        if (modifierDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangedBits.changedSlot8(composer, modifier);
        }
        int headerOffsetDefault = defaults & 0x80000;
        if (headerOffsetDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= SlotBits.changedBitsSlot9(composer.changedFloat(headerOffset) ? 1 : 0);
        }
        int extraEventDefault = defaults & 0x100000;
        int dirty2;
        if (extraEventDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposeSupport.changedInstanceSlot0(composer, onHeaderExtraEvent);
        } else {
            dirty2 = changed2;
        }
        int sizeEventDefault = defaults & 0x200000;
        if (sizeEventDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangedBits.changedSlot1(composer, onSizeEvent);
        }
        int cardEnabledDefault = defaults & 0x400000;
        if (cardEnabledDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangedFlags.changedBooleanSlot2(composer, cardEnabled);
        }
        int overlayDefault = defaults & 0x800000;
        if (overlayDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangedFlags.changedInstanceSlot3(composer, overlay);
        }
        int footerDefault = defaults & 0x1000000;
        if (footerDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= ComposeSupport.changedSlot4(composer, footer);
        }
        int headerItemDefault = defaults & 0x2000000;
        if (headerItemDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                slot5Bits = ChangedBits.changedInstanceSlot5(composer, onHeaderItemEvent);
                dirty2 |= slot5Bits;
            }
        } else {
            dirty2 |= slot5Bits;
        }
        int authorTextDefault = defaults & 0x4000000;
        // authorText: a default marks slot 6 static, and otherwise a change gives 1048576 (4<<18)
        // and an equal value the preloaded 524288.
        if (authorTextDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changed(authorText) ? 1048576 : slot6Unchanged;
        }
        int authorModelDefault = defaults & 0x8000000;
        if (authorModelDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                slot7Bits = ChangedBits.changedSlot7(composer, authorModel);
                dirty2 |= slot7Bits;
            }
        } else {
            dirty2 |= slot7Bits;
        }
        int authorSubtextDefault = defaults & 0x10000000;
        if (authorSubtextDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ChangedBits.changedSlot8(composer, authorSubtext);
        }
        int authorClickDefault = defaults & 0x20000000;
        if (authorClickDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirty2 |= ChangedBits.changedSlot9(composer, onAuthorClick);
        }
        int authorOffsetDefault = defaults & 0x40000000;
        Float givenAuthorOffset = authorOffset;
        // The offset sits alone in dirty3 slot 0: defaulted gives 6, an equal value 2 and a
        // changed one 4. A changed offset leaves dirty3 & 3 at 0, which makes shouldRun true
        // below.
        int dirty3 = authorOffsetDefault != 0 ? changed3 | 6
                : (changed3 & 6) == 0 ? changed3 | (!composer.changed(authorOffset) ? 2 : changedMarker) : changed3;
        // Skipping is only possible when no parameter slot is marked as changed.
        boolean shouldRun;
        // The mask 0x12492493 keeps bit 0 and the unchanged bit of each of the ten slots. Equality
        // with 306783378 needs bit 0 clear and every slot either unchanged or static. For example,
        // a changed zoomPan sets bit 2 instead of bit 1 and fails the test.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty3 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        Float resolvedAuthorOffset;
        // shouldRender decides from the composer and these bits; when it declines, skipToGroupEnd
        // keeps the earlier output.
        if (ComposeConditions.shouldRender(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // When caller bit 0 is set and the composer's defaults are still valid, defaults are
            // not recomputed: the resolved locals keep the incoming arguments and
            // skipDefaultsAndMask adjusts dirty.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangedFlags.skipDefaultsAndMask(composer, defaults, dirty);
                resolvedAuthorOffset = givenAuthorOffset;
            } else {
                if ((defaults & 8) != 0) {
                    // The default image is the first of highlight.images, as firstOrNull returns
                    // it. Slot 3's bits (0x1c00) are cleared because the earlier comparison was
                    // made on the argument, not on this derived value.
                    resolvedImageUrl = (ImageUrl) CollectionUtils.firstOrNull(highlight.images);
                    dirty &= ~0x1c00;
                }
                resolvedOnPrimaryEvent = DefaultValues.nullFunction1IfDefault(onPrimaryEvent, primaryDefault);
                resolvedOnSecondaryEvent = DefaultValues.nullFunction1IfDefault(onSecondaryEvent, secondaryDefault);
                resolvedOnTertiaryEvent = DefaultValues.nullFunction1IfDefault(onTertiaryEvent, tertiaryDefault);
                if (modifierDefault != 0) {
                    resolvedModifier = UiModifier.DEFAULT;
                }
                if (headerOffsetDefault != 0) {
                    // The default 0 is written back into headerOffset itself, so the header lambda
                    // and the restart block both receive it.
                    headerOffset = 0.0F;
                }
                resolvedOnHeaderExtraEvent = DefaultValues.nullFunction1IfDefault(onHeaderExtraEvent,
                        extraEventDefault);
                resolvedOnSizeEvent = DefaultValues.nullFunction1IfDefault(onSizeEvent, sizeEventDefault);
                cardEnabled = ComposeArgs.booleanOrDefault(cardEnabledDefault, cardEnabled);
                if (overlayDefault != 0) {
                    resolvedOverlay = SlotDefaults.defaultOverlay;
                }
                if (footerDefault != 0) {
                    resolvedFooter = SlotDefaults.defaultFooter;
                }
                if (headerItemDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    // The default header item callback lives in a remembered slot: it is created
                    // only while the slot still holds the empty sentinel and is reused on later
                    // passes.
                    resolvedOnHeaderItemEvent = (Function1) (remembered == RememberSentinel.EMPTY
                            ? DefaultValues.rememberDefaultCallback(composer, 215) : remembered);
                }
                resolvedAuthorText = ComposeArgs.stringOrDefault(authorText, authorTextDefault);
                if (authorModelDefault != 0) {
                    resolvedAuthorModel = null;
                }
                resolvedAuthorSubtext = ComposeArgs.stringOrDefault(authorSubtext, authorSubtextDefault);
                resolvedOnAuthorClick = DefaultValues.nullFunction0IfDefault(onAuthorClick, authorClickDefault);
                // A defaulted offset resolves to null, which AuthorRowParams then carries.
                resolvedAuthorOffset = null;
                if (authorOffsetDefault == 0) {
                    resolvedAuthorOffset = givenAuthorOffset;
                }
            }
            if (DefaultValues.isTracing(composer)) {
                ComposeTrace.traceEventStart(-959694815);
            }
            // The layout local read here later keys the remembered size handler.
            Object layoutLocal = LocalReader.read(UiLocals.layoutInfo, (UiComposerImpl) composer);
            Object rememberedBounds = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Two remembered states, both starting at null, are read in a fixed order; remembered
            // slots are matched by position, so reordering these calls would swap them.
            // boundsState supplies the author row's measured bounds, and headerState is shared by
            // the header content and the author click handler.
            MutableState boundsState = (MutableState) (rememberedBounds == empty
                    ? ComposeSupport.rememberMutableState(composer, null) : rememberedBounds);
            Object rememberedHeader = composer.rememberedValue();
            MutableState headerState = (MutableState) (rememberedHeader == empty
                    ? ComposeSupport.rememberMutableState(composer, null) : rememberedHeader);
            MeasuredBounds bounds = (MeasuredBounds) boundsState.getValue();
            float authorRowHeight = AuthorRow.height;
            AuthorRowParams authorRowParams = new AuthorRowParams();
            authorRowParams.offset = resolvedAuthorOffset;
            authorRowParams.bounds = bounds;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composer.startReplaceGroup(-812527838);
            UiModifier cardModifier = ModifierDefaults.baseModifier;
            UiModifier columnModifier = resolvedModifier.then(cardModifier);
            // Only when an author click handler exists does the column get a modifier built from a
            // remembered updater on boundsState. This is the only call here that receives
            // boundsState itself.
            if (resolvedOnAuthorClick != null) {
                UiModifierCompanion companion = UiModifier.DEFAULT;
                Object rememberedUpdater = composer.rememberedValue();
                columnModifier = columnModifier.then(LayoutModifiers.withCallback(companion,
                        rememberedUpdater == empty ? ComposeLambdas.rememberStateUpdater(composer, boundsState, 17)
                                : rememberedUpdater));
            }
            UiComposerImpl columnComposer = ComposeArgs.startLayoutNode(composer, enabledFlag != 0);
            LayoutPolicy policy = ComposeArgs.columnMeasurePolicy(enabledFlag != 0);
            int keyHash = ComposeArgs.toKeyHash(NodeSupport.currentKeyHash(composer));
            LocalValueMap locals = UiComposerImpl.currentLocals(columnComposer);
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeFactory.create;
            // Without an applier the node cannot be created, so the method throws instead of
            // continuing.
            if (columnComposer.applier == null) {
                NodeSupport.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeOps.createNode(composer, columnComposer, nodeFactory);
            NodeUpdater.update(composer, policy, locals, materializedModifier, keyHash);
            AuthorColumnScope columnScope = AuthorColumnScope.INSTANCE;
            int highlightBits;
            // The size handler is rebuilt when layoutLocal changed, when the dirty2 check passes,
            // or when highlight's slot (dirty & 0x380) equals 256, which is slot 2's changed code
            // 4<<6. Otherwise the remembered instance is reused.
            boolean sizeHandlerChanged = ComposeConditions.changedOr(composer, layoutLocal,
                    ChangedFlags.checkDirtyFlag(dirty2))
                    | ComposeConditions.bitsEqual(highlightBits = dirty & 0x380, 256);
            Object rememberedSizeHandler = composer.rememberedValue();
            if (sizeHandlerChanged || rememberedSizeHandler == empty) {
                rememberedSizeHandler = new SizeChangeHandler(enabledFlag, highlight, resolvedOnSizeEvent,
                        layoutLocal);
                composer.updateRememberedValue(rememberedSizeHandler);
            }
            Function1 onSizeChanged = (Function1) rememberedSizeHandler;
            // With an author click handler, the card is padded to leave room for the author row.
            // Top padding is the status bar inset in dp plus AuthorRow.height, and bottom padding
            // is the row's resolved height plus 52. For example, an inset of 24 with both heights
            // at 40 gives 64 on top and 92 below. The two branches open replace groups under
            // different keys.
            if (resolvedOnAuthorClick != null) {
                if (ComposeArgs.startGroupAndCheckTracing(composer, 1637729078)) {
                    ComposeTrace.traceEventStart(-2041333079);
                }
                composer.startReplaceGroup(1196692196);
                ScreenDensity density = DensityLocals.current(composer);
                float topInset = density.toDp(Insets.statusBars(composer).getTop(density));
                UiComposerImpl.endGroup(columnComposer, enabledFlag != 0);
                cardModifier = PaddingModifiers.padding(cardModifier, 0.0F, topInset + AuthorRow.height, 0.0F,
                        authorRowParams.resolveHeight(composer) + 48.0F + 4.0F);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd(1336127961);
                }
            } else {
                composer.startReplaceGroup(1637730296);
            }
            UiComposerImpl.endGroup(columnComposer, enabledFlag != 0);
            boolean authorClickUnchanged = false;
            // The header lambda captures headerState and the resolved callbacks and slots, so the
            // header and the author row act on the same state.
            ComposableContent headerContent = ComposableLambdas.composableLambda(composer,
                    new HeaderContent(headerState, stateHolder, highlight, resolvedImageUrl, onHeaderTertiaryAction,
                    onHeaderAction, onHeaderSecondaryAction, resolvedOnAuthorClick, onHeaderEvent,
                    onHeaderSecondaryEvent, resolvedOnHeaderExtraEvent, resolvedOnHeaderItemEvent, resolvedOverlay,
                    headerSpacing, headerOffset, headerEnabled), 1253975027);
            // The changed masks for LinkPreviewCard are rebuilt by shifting slot bits from dirty,
            // dirty1 and dirty2 onto the positions of the matching callee parameters. Reordering
            // either parameter list means these shifts and masks must change too.
            int dirtyShifted = dirty >> 12;
            int cardBits = ChangedBits.combineShifted(dirtyShifted, dirty & 0x7e | dirtyShifted & 0x1c00);
            int dirty1Shifted = dirty1 << 18;
            LinkPreviewCard.render(composer, cardModifier, zoomPan, onCardClick, onCardLongClick, onSizeChanged,
                    onCardEvent, resolvedOnPrimaryEvent, resolvedOnSecondaryEvent, resolvedOnTertiaryEvent, content,
                    headerContent, ArgHelpers.mergeBits(dirty1Shifted, BitMath.shiftBits(dirty1Shifted, cardBits))
                    | dirty2 << 21 & 0x70000000, 48, enabledFlag, cardEnabled);
            // The author row appears only when a click handler exists and shouldShowAuthor accepts
            // stateHolder.
            if (resolvedOnAuthorClick != null && ComposeSupport.shouldShowAuthor(stateHolder)) {
                composer.startReplaceGroup(-768466424);
                // The click handler is recreated when highlight's slot is changed (256) or when
                // onAuthorClick's slot 9 in dirty2 is changed (4<<27 = 536870912).
                // authorClickUnchanged is false, so it never adds a reason of its own.
                boolean clickChanged = ComposeConditions.bitsEqual(highlightBits, 256)
                        | ((dirty2 & 0x70000000) == 536870912 ? true : authorClickUnchanged);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new AuthorClickHandler(2, headerState, highlight, resolvedOnAuthorClick);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 authorClick = (Function0) rememberedClick;
                // Shifting dirty2 right by 12 moves every slot down four places; for example,
                // authorText's slot 6 becomes slot 2.
                int authorShift = dirty2 >> 12;
                AuthorRow.render(columnScope, composer, authorRowParams, resolvedAuthorModel, resolvedAuthorText,
                        resolvedAuthorSubtext, authorClick,
                        ArgHelpers.mergeAuthorBits(authorShift, authorShift & 0x380 | 6));
            } else {
                composer.startReplaceGroup(-767990729);
            }
            UiComposerImpl.endGroup(columnComposer, enabledFlag != 0);
            // After the shift by 12, the footer's slot 4 in dirty2 becomes slot 0, the one
            // FooterRenderer receives.
            FooterRenderer.renderAndEnd(columnComposer, composer, resolvedFooter, dirty2 >> 12);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-254142838);
            }
        } else {
            // Nothing is emitted on the skip path, and the resolved locals still hold the caller's
            // arguments, so the restart block repeats them.
            composer.skipToGroupEnd();
            resolvedAuthorOffset = givenAuthorOffset;
        }
        // A non-null scope means this call can be restarted. Its block stores the resolved values
        // together with the original change and defaults masks for that re-invocation.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderAuthorCardRestart(stateHolder, resolvedModifier, highlight, zoomPan,
                    resolvedAuthorModel, resolvedImageUrl, resolvedAuthorOffset, resolvedAuthorText,
                    resolvedAuthorSubtext, onCardClick, onCardLongClick, onHeaderAction, onHeaderSecondaryAction,
                    onHeaderTertiaryAction, resolvedOnAuthorClick, onCardEvent, resolvedOnPrimaryEvent,
                    resolvedOnSecondaryEvent, resolvedOnTertiaryEvent, onHeaderEvent, onHeaderSecondaryEvent,
                    resolvedOnHeaderExtraEvent, resolvedOnSizeEvent, resolvedOnHeaderItemEvent, content,
                    resolvedOverlay, resolvedFooter, headerSpacing, headerOffset, changed, changed1, changed2,
                    changed3, defaults, headerEnabled, cardEnabled);
        }
    }

    /**
     * Shows a ViewerSheet of the given height whose content is ViewerContent. The image, dismiss
     * action, item and selection callbacks, extra items, start index and offset, sheet offset and
     * viewer slot can be defaulted through the defaults mask. The same slot codes as in
     * renderAuthorCard apply.
     */
    public static final void renderViewerSection(UiComposer composer, StateHolder stateHolder, ImageUrl imageUrl,
            String title, String subtitle, Function0 onPrimaryAction, Function0 onSecondaryAction,
            Function0 onTertiaryAction, Function0 onSheetDismiss, Function1 onViewerEvent, Function1 onSheetEvent,
            Function1 onItemEvent, Function1 onSelectionEvent, ComposableSlot viewerSlot, ItemList primaryItems,
            ItemList sourceItems, ItemList extraItems, float sheetHeight, float sheetOffset, int startIndex,
            int startOffset, int changed, int changed1, int changed2, int defaults) {
        ImageUrl resolvedImageUrl = imageUrl;
        Function0 resolvedOnSheetDismiss = onSheetDismiss;
        Function1 resolvedOnItemEvent = onItemEvent;
        ItemList resolvedExtraItems = extraItems;
        ComposableSlot resolvedViewerSlot = viewerSlot;
        Function1 resolvedOnSelectionEvent = onSelectionEvent;
        composer.startRestartGroup(1111025469);
        int changedMarker = 4;
        // Compose change flags: three bits per parameter slot.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFloatSlot1(composer, sheetHeight);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.changedSlot2(composer, primaryItems);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedBits.changedSlot3(composer, sourceItems);
        }
        // 16384 is slot 4's changed code (4<<12), used both for the image slot here and for
        // sheetOffset in dirty1; 8192 is the matching unchanged code.
        int slot4Changed = 16384;
        if ((changed & 0x6000) == 0) {
            int imageBits;
            // A defaulted imageUrl (defaults bit 0x10) is not compared and is recorded as
            // unchanged, since the value used comes from sourceItems.
            if ((defaults & 0x10) == 0) {
                boolean imageChanged = composer.changed(imageUrl);
                imageBits = 16384;
                if (!imageChanged) {
                    imageBits = 8192;
                }
            } else {
                imageBits = 8192;
            }
            dirty |= imageBits;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangedBits.changedSlot5(composer, subtitle);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangedBits.changedSlot6(composer, null);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangedBits.changedSlot7(composer, stateHolder);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangedBits.changedInstanceSlot8(composer, onViewerEvent);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangedBits.changedSlot9(composer, onSheetEvent);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeSupport.changedInstanceSlot0(composer, onPrimaryAction);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangedFlags.changedInstanceSlot1(composer, onSecondaryAction);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeSupport.changedSlot2(composer, onTertiaryAction);
        }
        int dismissDefault = defaults & 0x2000;
        if (dismissDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot3(composer, onSheetDismiss);
        }
        int sheetOffsetDefault = defaults & 0x4000;
        if (sheetOffsetDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changedFloat(sheetOffset) ? 8192 : slot4Changed;
        }
        int itemEventDefault = defaults & 0x8000;
        if (itemEventDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedBits.changedInstanceSlot5(composer, onItemEvent);
        }
        int extraItemsDefault = defaults & 0x10000;
        if (extraItemsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangedBits.changedSlot6(composer, extraItems);
        }
        int startIndexDefault = defaults & 0x20000;
        if (startIndexDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangedFlags.changedIntSlot7(composer, startIndex);
        }
        int startOffsetDefault = defaults & 0x40000;
        if (startOffsetDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangedFlags.changedIntSlot8(composer, startOffset);
        }
        int viewerSlotDefault = defaults & 0x80000;
        if (viewerSlotDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ChangedBits.changedSlot9(composer, viewerSlot);
        }
        int selectionDefault = defaults & 0x100000;
        // onSelectionEvent is dirty2's only slot: defaulted gives 6, the same instance 2 and a new
        // one 4. A new instance therefore leaves dirty2 & 3 at 0 and forces the body to run.
        int dirty2 = selectionDefault != 0 ? changed2 | 6
                : (changed2 & 6) == 0 ? changed2 | (!composer.changedInstance(onSelectionEvent) ? 2 : changedMarker)
                        : changed2;
        // Skipping is only possible when no parameter slot is marked as changed.
        boolean shouldRun;
        // Same test as in renderAuthorCard, applied to the two full words only.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeConditions.shouldRender(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // Unlike renderAuthorCard, this path calls skipToGroupEnd inside the defaults group
            // and keeps the incoming arguments. It only clears the image slot bits (0xe000) when
            // imageUrl was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    // The default image is the first of sourceItems, as firstOrNull returns it.
                    // Slot 4's bits are cleared because the comparison was made against the
                    // argument, not this value.
                    resolvedImageUrl = (ImageUrl) CollectionUtils.firstOrNull(sourceItems);
                    dirty &= ~0xe000;
                }
                // The default dismiss action is remembered, so one instance is kept across passes.
                if (dismissDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    resolvedOnSheetDismiss = (Function0) (remembered == RememberSentinel.EMPTY
                            ? ActionDefaults.rememberDefaultAction(composer, 167) : remembered);
                }
                if (sheetOffsetDefault != 0) {
                    sheetOffset = 0.0F;
                }
                resolvedOnItemEvent = DefaultValues.nullFunction1IfDefault(onItemEvent, itemEventDefault);
                // Defaulted extra items fall back to ItemListDefaults.EMPTY, and the start
                // position to index 0 and offset 0.
                if (extraItemsDefault != 0) {
                    resolvedExtraItems = ItemListDefaults.EMPTY;
                }
                if (startIndexDefault != 0) {
                    startIndex = 0;
                }
                if (startOffsetDefault != 0) {
                    startOffset = 0;
                }
                if (viewerSlotDefault != 0) {
                    resolvedViewerSlot = SlotDefaults.defaultViewerSlot;
                }
                if (selectionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    resolvedOnSelectionEvent = (Function1) (remembered == RememberSentinel.EMPTY
                            ? DefaultValues.rememberDefaultCallback(composer, 216) : remembered);
                }
            }
            if (DefaultValues.isTracing(composer)) {
                ComposeTrace.traceEventStart(-1930524328);
            }
            String viewerKey = StringHelpers.concat("viewer", title);
            // The sheet's height comes from a height modifier on sheetHeight, and its content is
            // the ViewerContent lambda holding every resolved value. Its change mask combines
            // dirty slot 0 (title) with shifted dirty1 bits, and 144 is passed as the second mask.
            ViewerSheet.render(ViewerSheet.defaultStyle, ViewerSheet.defaultColors, null, composer,
                    SizeModifiers.withHeight(UiModifier.DEFAULT, sheetHeight, false), title, viewerKey, null,
                    resolvedOnSheetDismiss,
                    ComposableLambdas.composableLambda(composer,
                    new ViewerContent(stateHolder, resolvedImageUrl, subtitle, onPrimaryAction, onSecondaryAction,
                    onTertiaryAction, resolvedOnItemEvent, onSheetEvent, resolvedOnSelectionEvent, onViewerEvent,
                    resolvedViewerSlot, primaryItems, resolvedExtraItems, startIndex, startOffset), -828125646),
                    sheetOffset,
                    ComposeArgs.combineBits(dirty1 << 15, dirty & 0xe | 0x30000000 | dirty1 >> 3 & 0x1c00), 144);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-1842056051);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in renderAuthorCard, the restart block receives the resolved values and the original
        // masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderViewerSectionRestart(stateHolder, resolvedImageUrl, title, subtitle,
                    onPrimaryAction, onSecondaryAction, onTertiaryAction, resolvedOnSheetDismiss, onViewerEvent,
                    onSheetEvent, resolvedOnItemEvent, resolvedOnSelectionEvent, resolvedViewerSlot, primaryItems,
                    sourceItems, resolvedExtraItems, sheetHeight, sheetOffset, startIndex, startOffset, changed,
                    changed1, changed2, defaults);
        }
    }
}
