/*
 * Draws a caption editor panel through a composer. drawCaptionEditor collects per-parameter change
 * bits and decides whether to run or skip its body. When it runs, it fetches an Editor view model
 * for the fragment and the user session. It then either hands content and a finish action to
 * PanelLayout (when refreshing) or lays out a column holding an optional selectable chip and a
 * group label. drawSelectableChip and drawGroupLabel follow the same pattern on their own
 * parameters. Each function opens a restart group at entry and closes it at exit, storing a
 * restart object built from its arguments in the returned scope.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static drawing functions and has no instance state.
 */
public abstract class CaptionEditorPanel {
    /**
     * marker carries caller change bits in three-bit slots, one per parameter: bits 1-2 fragment,
     * 4-5 needsReplay, 7-8 replacePolicy, 10-11 modifier, 13-14 onReject, 16-17 value, 19-20 page,
     * 22-23 hasMore, 25-26 isRefreshing, 28-29 tooltipText. marker2 holds startRequest in bits 1-2
     * and onDone in bits 4-5. renderFlags marks which parameters were left at their defaults: 8
     * modifier, 0x20 value, 0x40 page, 0x80 hasMore, 0x100 isRefreshing, 0x200 tooltipText, 0x400
     * startRequest, 0x800 onDone.
     */
    public static final void drawCaptionEditor(Composer composer, Modifier2 modifier, Fragment fragment, String value,
            Function0 onReject, Function0 onDone, ExecutorRef needsReplay, int marker, int marker2, int renderFlags,
            boolean replacePolicy, boolean page, boolean hasMore, boolean isRefreshing, boolean tooltipText,
            boolean startRequest) {
        // Working copies that take resolved defaults inside the body and are then handed to the
        // restart object.
        Modifier2 currentModifier = modifier;
        String currentValue = value;
        Function0 currentOnDone = onDone;
        // onReject must be non-null, and the check runs before any group is opened.
        ParamChecks.checkNotNullAt(onReject, 4);
        composer.startRestartGroup(2054644402);
        int dirty;
        // A slot the caller already filled is taken as given; only an empty slot asks the composer
        // whether that argument changed. Because the fragment result is ORed with the whole
        // marker, the caller's bits for every other slot carry into dirty.
        if ((marker & 6) == 0) {
            dirty = ChangeTracker.trackChange(composer, fragment) | marker;
        } else {
            dirty = marker;
        }
        if ((marker & 0x30) == 0) {
            dirty |= ComposerUtils.bitsFromFlag(ComposerHelpers.readChangedObjectMasked(composer, needsReplay, marker) ? 1 : 0);
        }
        if ((marker & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, replacePolicy);
        }
        // A defaulted modifier fills both bits of its slot (0xc00) without consulting the
        // composer.
        int modifierDefault = renderFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((marker & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlags1024(composer, modifier);
        }
        if ((marker & 0x6000) == 0) {
            dirty |= ChangeTracker.trackLambdaChange(composer, onReject);
        }
        int valueDefault = renderFlags & 0x20;
        // 196608 is 0x30000, both bits of value's slot, and is what a defaulted value contributes.
        int valueBits = 196608;
        if (valueDefault == 0) {
            if ((marker & 0x30000) == 0) {
                valueBits = ComposerHelpers.changedFlags65536(composer, value);
                dirty |= valueBits;
            }
        } else {
            dirty |= valueBits;
        }
        int pageDefault = renderFlags & 0x40;
        // 1572864 is 0x180000, the full page slot. The same pattern gives 0xc00000 for hasMore,
        // 0x6000000 for isRefreshing and 0x30000000 for tooltipText.
        int pageBits = 1572864;
        if (pageDefault == 0) {
            if ((marker & 0x180000) == 0) {
                pageBits = ComposerFlags.boolChangeFlag524288(composer, page);
                dirty |= pageBits;
            }
        } else {
            dirty |= pageBits;
        }
        int hasMoreDefault = renderFlags & 0x80;
        int hasMoreBits = 12582912;
        if (hasMoreDefault == 0) {
            if ((marker & 0xc00000) == 0) {
                hasMoreBits = ComposerFlags.boolChangeFlag4194304(composer, hasMore);
                dirty |= hasMoreBits;
            }
        } else {
            dirty |= hasMoreBits;
        }
        int refreshingDefault = renderFlags & 0x100;
        int refreshingBits = 100663296;
        if (refreshingDefault == 0) {
            if ((marker & 0x6000000) == 0) {
                refreshingDefault = 0;
                refreshingBits = ComposerFlags.boolChangeFlag33554432(composer, isRefreshing);
                dirty |= refreshingBits;
            }
        } else {
            dirty |= refreshingBits;
        }
        int tooltipDefault = renderFlags & 0x200;
        int tooltipBits = 805306368;
        if (tooltipDefault == 0) {
            if ((marker & 0x30000000) == 0) {
                tooltipDefault = 0;
                tooltipBits = ComposerHelpers.changedFlags268435456(composer, tooltipText);
                dirty |= tooltipBits;
            }
        } else {
            dirty |= tooltipBits;
        }
        // startRequest and onDone are tracked in a second word, dirty1, seeded from marker2. A
        // defaulted startRequest fills bits 1-2 (6) and a defaulted onDone fills bits 4-5 (0x30).
        int startRequestDefault = renderFlags & 0x400;
        int dirty1;
        if (startRequestDefault != 0) {
            dirty1 = marker2 | 6;
        } else {
            startRequestDefault = 0;
            if ((marker2 & 6) == 0) {
                dirty1 = marker2 | ComposerFlags.boolChangeFlag2(composer, startRequest);
            } else {
                dirty1 = marker2;
            }
        }
        int onDoneDefault = renderFlags & 0x800;
        if (onDoneDefault != 0) {
            dirty1 |= 0x30;
        } else {
            onDoneDefault = 0;
            if ((marker2 & 0x30) == 0) {
                dirty1 |= ComposerHelpers.changedFlags16(composer, onDone);
            }
        }
        boolean mustRecompose;
        // 0x12492493 keeps bit 0 and the low bit of each slot. Equality with 0x12492492 means bit
        // 0 is clear and every slot's low bit is set. Only then, and only if dirty1 masked with
        // 0x13 equals 18 (bits 1 and 4 set, bit 0 clear), is mustRecompose false. For example, if
        // fragment's slot held 4 instead of 2, bit 1 would be clear and mustRecompose would be
        // true.
        if ((dirty & 0x12492493) == 306783378) {
            mustRecompose = false;
            if ((dirty1 & 0x13) != 18) {
                mustRecompose = true;
            }
        } else {
            mustRecompose = true;
        }
        RecomposeScope scope;
        CaptionEditorRestart restart;
        // When shouldExecute returns false, skipToGroupEnd replaces the whole body and the restart
        // object is built from the unresolved arguments.
        if (ComposerUtils.shouldExecute(composer, dirty, mustRecompose)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            // Defaults are resolved only on this path. Each xDefault value is nonzero exactly when
            // its renderFlags bit marked the parameter as left out.
            currentValue = ComposeSupport.valueOrDefault(value, valueDefault);
            page = ComposeSupport.trueIfDefault(pageDefault, page);
            hasMore = ComposeSupport.trueIfDefault(hasMoreDefault, hasMore);
            boolean refreshing = ComposeSupport.trueIfDefault(refreshingDefault, isRefreshing);
            tooltipText = ComposeSupport.falseIfDefault(tooltipDefault, tooltipText);
            startRequest = ComposeSupport.falseIfDefault(startRequestDefault, startRequest);
            // A defaulted onDone comes from the remembered slot. When that slot still holds the
            // EMPTY marker, rememberNoOp supplies the callback instead.
            if (onDoneDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnDone = (Function0) (remembered == ComposerEmpty.EMPTY ? ComposeShared.rememberNoOp(composer, 1313) : remembered);
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-1095006035);
            }
            // The user session is read from the composition under UserSessionKey.KEY. Together
            // with the fragment, it feeds the factory that builds the Editor view model for the
            // current owner.
            SessionKey2 sessionKey = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession session = ComposerFlags.resolveUserSession(sessionKey, composerImpl);
            TextComposerStateFactory factory = new TextComposerStateFactory(fragment, session);
            ViewModelStoreOwner owner = ComposerLocalProvider.remember(composer);
            // Without a view model store owner the Editor cannot be obtained, so the call throws
            // missingOwnerError instead of continuing.
            if (owner == null) {
                throw ComposeSupport.missingOwnerError();
            }
            Editor editor = (Editor) ViewModelProvider2.getViewModel(factory, owner,
                    ComposerHelpers.resolveCreationExtras(owner), null, BundleUtils2.newClassHolder(Editor.class));
            // chipSelection and editMode from the editor are collected as state holders. The
            // current editMode value decides highlightMode, stickerMode and, below, the label and
            // chip enablement.
            StateHolder chipState = StateCollector.collectStateAsReplayParticipant(composer, null, null, editor.chipSelection, 0, 7);
            StateHolder modeState = StateCollector.collectStateAsReplayParticipant(composer, null, null, editor.editMode, 0, 7);
            boolean highlightMode = modeState.getValue() instanceof HighlightEditState;
            boolean stickerMode = modeState.getValue() instanceof StickerEditState;
            // needsReplay is collected with its own change bits moved down: dirty >> 3 & 0xe
            // shifts its slot from bits 4-5 to bits 1-2.
            StateHolder replayState = StateCollector.collectStateAsReplayParticipant(composer, null, null, needsReplay, dirty >> 3 & 0xe, 7);
            // hideChip is 1 in sticker mode or while the replay state reads true, and 0 otherwise.
            // The chip is drawn only when it is 0.
            int hideChip;
            if (!stickerMode) {
                boolean replayActive = ChangeTracker.isTrueState(replayState);
                hideChip = 0;
                if (replayActive) {
                    hideChip = 1;
                }
            } else {
                hideChip = 1;
            }
            // The flag is never null, so the text sticker label is always chosen.
            Boolean textStickerFlag;
            Boolean textStickerFlagCopy = textStickerFlag = true;
            String finishLabel;
            if (!textStickerFlag.equals(null)) {
                finishLabel = "Finish text sticker editing";
            } else if (modeState.getValue() instanceof TranscriptEditState) {
                finishLabel = "Finish transcript editing";
            } else if (modeState.getValue() instanceof HighlightEditState) {
                finishLabel = "Finish caption Highlight editing";
            } else {
                finishLabel = "Finish caption Style editing";
            }
            // The refreshing path replaces the column layout with PanelLayout. It passes the
            // editor content and a finish action as composable lambdas, then closes the restart
            // group and returns early.
            if (refreshing) {
                composer.startReplaceGroup(-1960920900);
                boolean startRequestValue;
                // dirty >> 9 & 0xe moves modifier's slot from bits 10-11 into bits 1-2 for the
                // callee, and 0xc30 is ORed in as fixed bits.
                PanelLayout.draw(composer, currentModifier,
                        ComposableLambdas.create(composer, new EditorContent(chipState, fragment, editor, currentValue,
                                currentOnDone, highlightMode, tooltipText), -1468486786), null,
                        ComposableLambdas.create(composer, new FinishAction(editor, finishLabel, onReject,
                                startRequestValue = startRequest), -1129983616), dirty >> 9 & 0xe | 0xc30, 4);
                if (TraceHelper.endGroupTracing(composerImpl, false)) {
                    TraceHelper.traceEventEnd(1839937566);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // This restart passes 0 where the main path passes 1, and passes refreshing,
                    // which is true here, where the main path passes false.
                    restart = new CaptionEditorRestart(currentModifier, fragment, onReject, currentOnDone, needsReplay,
                            currentValue, marker, marker2, renderFlags, 0, replacePolicy, page, hasMore, refreshing,
                            tooltipText, startRequestValue);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // Main path: a replace group keyed -1957764976 is opened and closed at once, then the
            // column is emitted.
            composer.startReplaceGroup(-1957764976);
            ComposerImpl.endGroupFlag(composerImpl, false);
            boolean chipEnabled;
            // chipEnabled is true only when hasMore is true and the editor is not in highlight
            // mode. It drives both the chip and the group label.
            if (hasMore) {
                boolean highlightActive = modeState.getValue() instanceof HighlightEditState;
                chipEnabled = true;
                if (highlightActive) {
                    chipEnabled = false;
                }
            } else {
                chipEnabled = false;
            }
            // The outer column uses the base modifier with vertical padding of 8 and 6, start
            // alignment and the centered arrangement. The inner column reuses the same alignment
            // and arrangement with the column scope's modifier.
            Modifier2 columnModifier = PaddingModifiers.paddingVertical(ComposeSupport.baseModifier(currentModifier), 8.0F, 6.0F);
            Arrangement2 arrangement = Alignment4.centerAlignment;
            HorizontalAlignment alignment = Alignments.start;
            MeasurePolicy columnPolicy = BoxLayout2.createMeasurePolicy(alignment, composer, arrangement);
            int keyHash = ComposeSupport.hashOf(CompositionLocals2.currentKey(composer));
            CompositionLocalMap localValues = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.applyModifiers(composer, columnModifier);
            Function0 nodeFactory = ComposeLambdas.emptyBlock;
            // A node can be emitted only while the composer has a pending node; otherwise
            // throwMissingNode and the thrown exception end the call.
            if (composerImpl.pendingNode == null) {
                CompositionLocals2.throwMissingNode();
                throw ExceptionFactory2.createAndThrow();
            }
            // Setters are chained, with each returned NodeSetter passed into the next call. The
            // inner column reuses those setters to write its own policy, locals, key hash and
            // modifier.
            ComposeNodeSetter.setBlock(composer, composerImpl, nodeFactory);
            NodeSetter policySetter = ComposeLambdas.measureBlock;
            NodeSetter localsSetter = ComposeSupport.setMeasurePolicy(composer, columnPolicy, policySetter);
            NodeSetter keyHashSetter = ComposerHelpers.setLocalMap(composer, localValues, localsSetter, keyHash);
            Function1 hashBlock = ComposeLambdas.hashBlock;
            NodeSetter modifierSetter = ChangeTracker2.updateModifier(composer, materialized, hashBlock);
            ColumnScope columnScope = ColumnScope.instance;
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            Modifier2 innerModifier = columnScope.columnModifier(modifierCompanion);
            MeasurePolicy innerPolicy = BoxLayout2.createMeasurePolicy(alignment, composer, arrangement);
            int innerKeyHash = ChangeTracker2.currentIndex(composer);
            CompositionLocalMap innerLocals = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 innerMaterialized = ModifierChain.applyModifiers(composer, innerModifier);
            ComposeNodeSetter.setBlock(composer, composerImpl, nodeFactory);
            NodeUpdater.setNodeValue(composer, innerPolicy, policySetter);
            NodeUpdater.setNodeValue(composer, innerLocals, localsSetter);
            ChangeTracker2.updateNodeFunc(composer, hashBlock, keyHashSetter, innerKeyHash);
            NodeUpdater.setNodeValue(composer, innerMaterialized, modifierSetter);
            // The chip appears only when the editor offers one, hideChip is 0 and the selection
            // read from chipState is non-null. Each outcome opens a differently keyed replace
            // group that is closed before leaving the branch.
            if (editor.isChipAvailable() && hideChip == 0) {
                Boolean chipSelected = (Boolean) GroupReads.valueInGroup(composer, chipState, -559257345);
                if (chipSelected == null) {
                    composer.startReplaceGroup(-157108510);
                    ComposerImpl.endGroupFlag(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-157108509);
                    boolean selected = chipSelected;
                    Modifier2 chipBase = columnScope.itemModifier(modifierCompanion);
                    Modifier2 chipExtra;
                    // Boolean.equals(null) is false for any value, so chipExtra comes from
                    // modifierInGroup.
                    if (textStickerFlagCopy.equals(null)) {
                        Object rememberedBlock = ComposeSupport.rememberInGroup(composer, -1578136681);
                        chipExtra = ComposeSupport.withSemantics(modifierCompanion,
                                rememberedBlock == ComposerEmpty.EMPTY ? ComposeDefaults.rememberSemanticsBlock(composer, 241) : rememberedBlock,
                                false);
                        ComposerImpl.endGroupFlag(composerImpl, false);
                    } else {
                        chipExtra = GroupReads.modifierInGroup(composer, composerImpl, modifierCompanion, -1578129356, false);
                    }
                    Modifier2 chipModifier = chipBase.then(chipExtra);
                    // The ChipToggle callback is remembered and rebuilt only when changedPair
                    // reports a change in editor or selected, or nothing is remembered yet. For
                    // example, a flip of selected from false to true creates ChipToggle(32,
                    // editor, true).
                    boolean actionChanged = ChangeChecks.changedPair(composer, editor, selected);
                    Object toggle = composer.rememberedValue();
                    if (actionChanged || toggle == ComposerEmpty.EMPTY) {
                        toggle = new ChipToggle(32, editor, selected);
                        composer.updateRememberedValue(toggle);
                    }
                    // dirty & 0x3f0000 passes value's slot (bits 16-17) and page's slot (bits
                    // 19-20) unshifted. These positions are the callee's label and emphasized
                    // slots, which receive currentValue and page.
                    drawSelectableChip(composer, chipModifier, currentValue, (Function0) toggle,
                            R.drawable.basel_icons_svg_check_circle_filled, R.drawable.basel_icons_svg_circle,
                            dirty & 0x3f0000, 0, selected, page, chipEnabled);
                    ComposerImpl.endGroupFlag(composerImpl, false);
                }
                ComposerImpl.endGroupFlag(composerImpl, false);
            } else {
                composer.startReplaceGroup(-156188584);
                ComposerImpl.endGroupFlag(composerImpl, false);
            }
            composer.startReplaceGroup(-154457544);
            ComposerImpl.endGroupFlag(composerImpl, false);
            ComposerImpl.endGroupFlag(composerImpl, true);
            // The group label gets finishLabel, onReject as its click and chipEnabled as active.
            // dirty >> 9 & 0x70 shifts onReject's slot from bits 13-14 to the callee's onClick
            // slot at bits 4-5, and defaults 1 marks the null modifier as left out.
            if (editor.showGroupLabel) {
                composer.startReplaceGroup(1863507365);
                drawGroupLabel(composer, null, finishLabel, onReject, dirty >> 9 & 0x70, 1, chipEnabled);
            } else {
                composer.startReplaceGroup(1863675540);
            }
            if (ChangeTracker2.endGroupsTracing(composerImpl, false, true)) {
                TraceHelper.traceEventEnd(-616567637);
            }
            // isRefreshing is cleared before the restart object is built, so the main path always
            // records false.
            isRefreshing = false;
        } else {
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped passes register a restart object when the scope is
        // non-null; a null scope means nothing is stored.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the executed path the restart holds resolved defaults; on the skipped path it holds
        // the caller's original values.
        restart = new CaptionEditorRestart(currentModifier, fragment, onReject, currentOnDone, needsReplay, currentValue,
                marker, marker2, renderFlags, 1, replacePolicy, page, hasMore, isRefreshing, tooltipText, startRequest);
        scope.block = restart;
    }

    /**
     * Draws a clickable row with a state icon and text. changed holds caller bits: 1-2 selected,
     * 4-5 selectedIcon, 7-8 unselectedIcon, 10-11 onClick, 13-14 modifier, 16-17 label, 19-20
     * emphasized, 22-23 enabled. defaults marks modifier (0x10), label (0x20), emphasized (0x40)
     * and enabled (0x80) as left out.
     */
    public static final void drawSelectableChip(Composer composer, Modifier2 modifier, String label, Function0 onClick,
            int selectedIcon, int unselectedIcon, int changed, int defaults, boolean selected, boolean emphasized,
            boolean enabled) {
        Modifier2 currentModifier = modifier;
        ParamChecks.checkNotNull(onClick);
        composer.startRestartGroup(-865536441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.boolChangeFlag2(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.intChangeFlag16(composer, selectedIcon);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.intChangeFlag128(composer, unselectedIcon);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstanceFlags1024(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedFlags8192(composer, modifier);
        }
        int labelDefault = defaults & 0x20;
        int labelBits = 196608;
        String givenLabel = label;
        if (labelDefault == 0) {
            if ((0x30000 & changed) == 0) {
                labelBits = ComposerHelpers.changedFlags65536(composer, label);
                dirty |= labelBits;
            }
        } else {
            dirty |= labelBits;
        }
        int emphasizedDefault = defaults & 0x40;
        int emphasizedBits = 1572864;
        if (emphasizedDefault == 0) {
            if ((changed & 0x180000) == 0) {
                emphasizedBits = ComposerFlags.boolChangeFlag524288(composer, emphasized);
                dirty |= emphasizedBits;
            }
        } else {
            dirty |= emphasizedBits;
        }
        int enabledDefault = defaults & 0x80;
        int enabledBits = 12582912;
        if (enabledDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                enabledBits = ComposerFlags.boolChangeFlag4194304(composer, enabled);
                dirty |= enabledBits;
            }
        } else {
            dirty |= enabledBits;
        }
        String currentLabel;
        // 0x492493 keeps bit 0 and each slot's low bit. The masked value is compared with 0x492492
        // through differs, and the result is passed to shouldExecute.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            // A defaulted label becomes null, which later selects the string resource text. A
            // defaulted emphasized becomes false.
            currentLabel = null;
            if (labelDefault == 0) {
                currentLabel = givenLabel;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            enabled = ComposeSupport.trueIfDefault(enabledDefault, enabled);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-1073889068);
            }
            // muted is 1 only when emphasized is true and enabled is false. In that case both icon
            // and text take the accent color; otherwise the icon uses tertiaryColor and the text
            // uses the theme color.
            int muted;
            if (emphasized) {
                muted = 1;
                if (enabled) {
                    muted = 0;
                }
            } else {
                muted = 0;
            }
            // The click handler is remembered and rebuilt only when isFlagSet reports onClick's
            // change bit in dirty, or nothing is remembered yet.
            boolean clickChanged = BooleanHelper.isFlagSet(dirty);
            Object remembered = composer.rememberedValue();
            Modifier2 chipModifier = PaddingModifiers.paddingAll(ColorUtil2.pointerModifier(currentModifier,
                    clickChanged || remembered == ComposerEmpty.EMPTY ? ComposeShared.rememberClick(composer, onClick, 710) : remembered));
            MeasurePolicy rowPolicy = ComposeShared.rowPolicy(composer);
            int keyHash = CompositionLocals2.getCurrentLocalIndex(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localValues = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.applyModifiers(composer, chipModifier);
            Function0 nodeFactory = ComposeLambdas.emptyBlock;
            if (composerImpl.pendingNode == null) {
                CompositionLocals2.throwMissingNode();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setBlock(composer, composerImpl, nodeFactory);
            NodeUpdater.initNode(composer, rowPolicy, localValues, materialized, keyHash);
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            Modifier2 iconModifier = SizeModifiers.padHorizontal20(modifierCompanion);
            // selected picks the drawable: selectedIcon when true, unselectedIcon otherwise.
            Painter2 painter = IconResources.painterFor(composer, selected ? selectedIcon : unselectedIcon);
            long iconColor = muted != 0 ? ChangeTracker2.accentColorInGroup(composer, -829875408)
                    : ComposeSupport.colorsInGroup(composer, -829874322).tertiaryColor;
            ComposerImpl.endGroupFlag(composerImpl, false);
            IconRenderer3.renderIcon(composer, iconModifier, painter, iconColor);
            ComposeSupport.spacer(composer, modifierCompanion, 4.0F);
            String text;
            // With no label the text is read from a string resource; otherwise the given label is
            // used.
            if (currentLabel == null) {
                composer.startReplaceGroup(-829870717);
                text = ComposeShared.stringInGroup(composer, composerImpl, 2131958121, false);
            } else {
                text = ColorUtil2.rememberedText(composer, composerImpl, currentLabel, -829870965, false);
            }
            long textColor = muted != 0 ? ChangeTracker2.accentColorInGroup(composer, -829866576)
                    : ThemeColors.colorInGroup(composer, -829865099);
            ComposerImpl.endGroupFlag(composerImpl, false);
            // Emphasized chips use the typography's main style; all others use its caption style.
            TextStyle3 style = emphasized ? ComposeShared.typographyInGroup(composer, -829862222).style
                    : ComposeShared.typographyInGroup(composer, -829860558).captionStyle;
            ComposerImpl.endGroupFlag(composerImpl, false);
            TextComposable2.drawText(composer, style, text, textColor);
            if (TraceHelper.endNodeTracing(composerImpl)) {
                TraceHelper.traceEventEnd(160200958);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the given label is kept so the restart object still carries it.
            currentLabel = givenLabel;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableChipRestart(currentModifier, currentLabel, onClick, selectedIcon, unselectedIcon,
                    changed, defaults, selected, emphasized, enabled);
        }
    }

    /**
     * Draws a fixed-height clickable label. changed holds caller bits: 1-2 modifier, 4-5 onClick,
     * 7-8 active, 10-11 label. defaults bit 1 marks the modifier and bit 4 marks active as left
     * out.
     */
    public static final void drawGroupLabel(Composer composer, Modifier2 modifier, String label, Function0 onClick,
            int changed, int defaults, boolean active) {
        Modifier2 currentModifier = modifier;
        composer.startRestartGroup(1606507090);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeTracker.trackModifierChange(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFlags16(composer, onClick);
        }
        int activeDefault = defaults & 4;
        if (activeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, active);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlags1024(composer, label);
        }
        // 0x493 keeps bit 0 and the low bits of the four slots. differs compares the masked value
        // with 0x492, and the result feeds shouldExecute.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            active = ComposeSupport.trueIfDefault(activeDefault, active);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(253599170);
            }
            // Height is fixed at 32. The semantics block built from label is rebuilt only when the
            // label flag is set in dirty or nothing is remembered yet.
            Modifier2 sized = SizeModifiers.height(currentModifier, 32.0F);
            boolean labelChanged = BooleanHelper.isLabelFlagSet(dirty);
            Object remembered = composer.rememberedValue();
            Modifier2 described = ComposeText.accessibilityModifier(ComposeSupport.withSemantics(sized,
                    labelChanged || remembered == ComposerEmpty.EMPTY ? ChangeTracker2.rememberSemantics(composer, label, 86) : remembered,
                    false));
            // active selects both colors: the theme color as background with mutedColor text, or
            // secondaryColor background with theme-colored text.
            long background = active ? ThemeColors.colorInGroup(composer, 1960071972)
                    : ComposeSupport.colorsInGroup(composer, 1960073792).secondaryColor;
            ComposerImpl composerImpl = ComposeSupport.endGroupAndGet(composer, false);
            Modifier2 colored = ComposeSupport.withBackground(described, background);
            boolean clickChanged = ComposeShared.isCallbackChanged(dirty);
            Object rememberedClick = composer.rememberedValue();
            Modifier2 clickable = ColorUtil2.enabledModifier(PaddingModifiers.paddingAll(ClickableModifier2.clickable(colored, null, null,
                    (Function0) (clickChanged || rememberedClick == ComposerEmpty.EMPTY ? ChangeTracker2.rememberClick(composer, onClick, 709) : rememberedClick),
                    true)), false);
            // The displayed text comes from labelText(composer); label itself feeds only the
            // semantics block above.
            String text = ComposeText.labelText(composer);
            long textColor = active ? ComposeSupport.colorsInGroup(composer, 1960083805).mutedColor
                    : ThemeColors.colorInGroup(composer, 1960085156);
            ComposerImpl.endGroupFlag(composerImpl, false);
            TextComposable2.drawTextBlock(composer, clickable, ComposeSupport.labelStyle(composer), text, 3, 1, 0,
                    100663296, 6, 47736, textColor);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(-1078301378);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupLabelRestart(currentModifier, label, onClick, changed, defaults, 37, active);
        }
    }
}
