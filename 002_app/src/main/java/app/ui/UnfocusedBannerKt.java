/*
 * Builds a chat-style input banner out of Compose nodes, plus a small icon-and-label cell.
 * UnfocusedBanner emits an outer row whose top part depends on a remembered focus flag: when
 * focused it shows a header with title and subtitle; otherwise it can show a preview of earlier
 * text. Below that it places a card holding BannerBody's text field and, when the input is not
 * empty, a send button. BannerBody keeps its own text state in step with the caller's
 * BannerInputValue through two launched effects and reports focus changes through a handler that
 * UnfocusedBanner builds around its focus flag and the onFocus and onBlur callbacks. Each
 * composable opens a restart group, packs per-parameter change bits to decide whether it may skip,
 * and registers a restarter holding its resolved arguments so it can be recomposed later.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holder for static composable functions; being abstract, it cannot be instantiated directly, so
 * it is only a namespace for the three methods below.
 */
public abstract class UnfocusedBannerKt {
    /**
     * The change state of each argument arrives packed in two ints, changed and changed1, with
     * three bits per argument, and defaultMask marks the arguments for which the caller wants
     * defaults. In the first int, title uses 0x6, subtitle 0x30, inputValue 0x180, onTextChange
     * 0xc00, onSend 0x6000, modifier 0x30000, textFieldModifier 0x180000, onHeaderAction 0xc00000,
     * headerSubtitleRes 0x6000000 and placeholder 0x30000000. In the second int, the slots go in
     * order: enabled, unfocusedText, headerIconRes, headerStyle, headerEnabled, onFocus, onBlur,
     * secondaryAction and onSecondaryAction.
     */
    public static final void UnfocusedBanner(UiComposer composer, UiModifier modifier, UiModifier textFieldModifier,
            AnnotatedText unfocusedText, UiTextStyle headerStyle, BannerInputValue inputValue,
            Integer headerSubtitleRes, Integer secondaryAction, String title, String subtitle, String placeholder,
            Function0 onSend, Function0 onFocus, Function0 onBlur, Function0 onSecondaryAction,
            Function1 onTextChange, Function1 onHeaderAction, int headerIconRes, int changed, int changed1,
            int defaultMask, boolean enabled, boolean headerEnabled) {
        // Working copies let default resolution replace an argument without touching the
        // parameter, and the restarter at the end receives these resolved values.
        UiModifier currentTextFieldModifier = textFieldModifier;
        AnnotatedText currentUnfocusedText = unfocusedText;
        UiTextStyle currentHeaderStyle = headerStyle;
        Integer currentHeaderSubtitleRes = headerSubtitleRes;
        Integer currentSecondaryAction = secondaryAction;
        String currentPlaceholder = placeholder;
        Function1 currentOnHeaderAction = onHeaderAction;
        UiModifier currentModifier = modifier;
        Function0 currentOnFocus = onFocus;
        Function0 currentOnBlur = onBlur;
        Function0 currentOnSecondaryAction = onSecondaryAction;
        // This group must be closed by the endRestartGroup call near the end, and that close
        // happens on both the compose path and the skip path.
        composer.startRestartGroup(1809796137);
        // Change flags for each argument, used to decide whether the group can be skipped
        int dirty;
        // A slot whose caller bits are zero is uncertain, so the composer compares the value
        // itself. A slot that already has caller bits is taken over as it is.
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFlag4(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedFlag32(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeStates.changedFlag256(composer, inputValue);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeStates.changedFunctionFlag2048(composer, onTextChange);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedFunctionFlag16384(composer, onSend);
        }
        // A defaulted argument gets both bits of its slot set, which marks it as static. Only an
        // argument that is not defaulted and has an uncertain slot is compared.
        int modifierDefault = defaultMask & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeStates.changedFlag131072(composer, modifier);
        }
        int textFieldModifierDefault = defaultMask & 0x40;
        // These presets are the full two-bit masks of the onBlur (0x180000) and onFocus (0x30000)
        // slots in the second int. They are ORed in unchanged when those callbacks are defaulted.
        int onBlurFlag = 1572864;
        int onFocusFlag;
        if (textFieldModifierDefault != 0) {
            dirty |= 0x180000;
            onFocusFlag = 196608;
        } else if ((changed & 0x180000) == 0) {
            onFocusFlag = 196608;
            dirty |= ComposeStates.changedFlag1048576(composer, textFieldModifier);
        } else {
            onFocusFlag = 196608;
        }
        int onHeaderActionDefault = defaultMask & 0x80;
        // This preset is the full mask of the secondaryAction slot (0xc00000) in the second int,
        // and the next preset covers onSecondaryAction (0x6000000). Both are used in the same way
        // when those arguments are defaulted.
        int secondaryActionFlag = 12582912;
        if (onHeaderActionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposeStates.changedFunctionFlag8388608(composer, onHeaderAction);
        }
        int headerSubtitleDefault = defaultMask & 0x100;
        int onSecondaryActionFlag = 100663296;
        if (headerSubtitleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposeStates.changedFlag67108864(composer, headerSubtitleRes);
        }
        // The placeholder slot is written explicitly. A changed placeholder sets 0x20000000, and
        // an unchanged or defaulted one sets 0x10000000, the low bit of the slot.
        if ((changed & 0x30000000) == 0) {
            int placeholderFlag;
            if ((defaultMask & 0x200) == 0) {
                boolean placeholderChanged = composer.changed(placeholder);
                placeholderFlag = 536870912;
                if (!placeholderChanged) {
                    placeholderFlag = 268435456;
                }
            } else {
                placeholderFlag = 268435456;
            }
            dirty |= placeholderFlag;
        }
        int enabledDefault = defaultMask & 0x400;
        int dirty1;
        // When enabled is defaulted, its slot is forced to 6, both bits, so it counts as static
        // and is never compared.
        if (enabledDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            enabledDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeBooleans.changedFlag4(composer, enabled);
            } else {
                dirty1 = changed1;
            }
        }
        int unfocusedTextDefault = defaultMask & 0x800;
        if (unfocusedTextDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            unfocusedTextDefault = 0;
            dirty1 |= ComposeFlags.changedFlag32(composer, unfocusedText);
        }
        // The headerIconRes slot in the second int follows the same pattern as placeholder. A
        // changed icon sets 256, and an unchanged or defaulted one sets 128.
        if ((changed1 & 0x180) == 0) {
            int iconFlag;
            if ((defaultMask & 0x1000) == 0) {
                boolean iconChanged = composer.changed(headerIconRes);
                iconFlag = 256;
                if (!iconChanged) {
                    iconFlag = 128;
                }
            } else {
                iconFlag = 128;
            }
            dirty1 |= iconFlag;
        }
        int headerStyleDefault = defaultMask & 0x2000;
        if (headerStyleDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeStates.changedFlag2048(composer, headerStyle);
        }
        int headerEnabledDefault = defaultMask & 0x4000;
        // The headerEnabled slot is preset to static (0x6000) and then rebuilt from dirty1 when
        // the argument is not defaulted.
        int dirty2 = dirty1 | 0x6000;
        if (headerEnabledDefault == 0) {
            dirty2 = dirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty2 = dirty1 | ComposeBooleans.changedFlag16384(composer, headerEnabled);
            }
        }
        int onFocusDefault = defaultMask & 0x8000;
        if (onFocusDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                onFocusFlag = ComposeStates.changedFunctionFlag131072(composer, onFocus);
                dirty2 |= onFocusFlag;
            }
        } else {
            dirty2 |= onFocusFlag;
        }
        int onBlurDefault = defaultMask & 0x10000;
        if (onBlurDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                onBlurFlag = ComposeStates.changedFunctionFlag1048576(composer, onBlur);
                dirty2 |= onBlurFlag;
            }
        } else {
            dirty2 |= onBlurFlag;
        }
        int secondaryActionDefault = defaultMask & 0x20000;
        if (secondaryActionDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                secondaryActionFlag = ComposeStates.changedFlag8388608(composer, secondaryAction);
                dirty2 |= secondaryActionFlag;
            }
        } else {
            dirty2 |= secondaryActionFlag;
        }
        int onSecondaryActionDefault = defaultMask & 0x40000;
        if (onSecondaryActionDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                onSecondaryActionFlag = ComposeStates.changedFunctionFlag67108864(composer, onSecondaryAction);
                dirty2 |= onSecondaryActionFlag;
            }
        } else {
            dirty2 |= onSecondaryActionFlag;
        }
        boolean shouldRun;
        // Skipping is allowed only when bit 0 of dirty is clear and every slot's low bit is set in
        // both ints. For example, a changed placeholder contributes 0x20000000, leaving bit 28
        // clear, so the masked value differs from 0x12492492 and shouldRun becomes true. The same
        // test on dirty2 uses the nine slots in 0x2492493.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x2492493 & dirty2) != 38347922) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // If the composer allows a skip, everything up to the else branch is bypassed, and
        // skipToGroupEnd keeps the previously emitted nodes.
        if (ComposeSkipping.shouldCompose(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, default expressions
            // are not evaluated again. The slots of the computed defaults are cleared instead:
            // 0x8fffffff drops bits 28 to 30 for placeholder, and ~0x380 drops bits 7 to 9 for
            // headerIconRes.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaultMask & 0x1000) != 0) {
                    dirty2 &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.COMPANION;
                }
                if (textFieldModifierDefault != 0) {
                    currentTextFieldModifier = UiModifier.COMPANION;
                }
                // A defaulted callback is stored in the composer on first composition, when
                // rememberedValue returns the EMPTY sentinel. Later compositions reuse the stored
                // instance, so the identity stays stable across recompositions.
                if (onHeaderActionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnHeaderAction = (Function1) (remembered == RememberSentinel.EMPTY
                            ? ComposeDefaults.rememberEmptyConsumer(composer, 97) : remembered);
                }
                if (headerSubtitleDefault != 0) {
                    currentHeaderSubtitleRes = null;
                }
                if ((defaultMask & 0x200) != 0) {
                    // The default placeholder comes from a string resource. Its slot is cleared
                    // because a loaded value is neither static nor known to be unchanged.
                    currentPlaceholder = StringResourceLoader.load(composer, 2131954349);
                    dirty &= 0x8fffffff;
                }
                // The defaulted flags enabled and headerEnabled are both passed through
                // resolveDefault with their mask bit rather than being set inline.
                enabled = ComposeTheme.resolveDefault(enabledDefault, enabled);
                if (unfocusedTextDefault != 0) {
                    currentUnfocusedText = null;
                }
                if ((defaultMask & 0x1000) != 0) {
                    headerIconRes = R.drawable.threads_icons_cotton_envelope_filled_24;
                    dirty2 &= ~0x380;
                }
                if (headerStyleDefault != 0) {
                    currentHeaderStyle = null;
                }
                headerEnabled = ComposeTheme.resolveDefault(headerEnabledDefault, headerEnabled);
                if (onFocusDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnFocus = (Function0) (remembered == RememberSentinel.EMPTY
                            ? ComposeNodesSupport.rememberNoOpAction(composer, 145) : remembered);
                }
                if (onBlurDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnBlur = (Function0) (remembered == RememberSentinel.EMPTY
                            ? ComposeNodesSupport.rememberNoOpAction(composer, 146) : remembered);
                }
                if (secondaryActionDefault != 0) {
                    currentSecondaryAction = null;
                }
                if (onSecondaryActionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentOnSecondaryAction = (Function0) (remembered == RememberSentinel.EMPTY
                            ? ComposeDefaults.rememberEmptyAction(composer, 147) : remembered);
                }
            }
            if (ComposeDefaults.isTracing(composer)) {
                ComposeTracing.traceStart(1362076186);
            }
            // This focus flag starts false and persists across recompositions. It chooses between
            // header and preview here, and it is handed to FocusChangeHandler below so focus
            // events from the text field can reach it.
            Object rememberedState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            MutableState focusedState = (MutableState) ComposeStates.rememberMutableState(composer, rememberedState, empty, false);
            // When the flag is true, the outer modifier is extended with one more element. When it
            // is false, the caller's modifier is used unchanged.
            UiModifier rowBase = ComposeFlags.readBoolean(focusedState)
                    ? currentModifier.then(ModifierBuilders.fromLambda(UiModifier.COMPANION, new BannerModifierLambda(7)))
                    : currentModifier;
            float smallRadius = TdsShape.smallRadius;
            // Only the top corners are rounded with smallRadius, and the bottom corners stay
            // square. The primary-colored background is then drawn in a plain rectangle over the
            // clipped area.
            UiModifier clipped = ClipModifiers.clip(rowBase, CornerShapes.rounded(smallRadius, smallRadius, 0.0F, 0.0F));
            long rowColor = ComposeTheme.primaryColor(composer);
            UiShape shape;
            // The rectangle shape is kept in a second variable so the card background further down
            // reuses the same instance.
            UiShape rectangle = shape = RectShapes.RECTANGLE;
            UiModifier rowModifier = BackgroundModifiers.background(clipped, shape, rowColor);
            HorizontalArrangement arrangement = Arrangements.START;
            VerticalAlignment verticalAlignment = Alignments.TOP;
            LayoutMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int compositeKeyHash = ComposeTheme.hashOf(NodeSupport.compositeKeyOf(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Node emission needs an applier, and without one this call path throws before any
            // node is started.
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ErrorSupport.createAndThrow();
            }
            // Once the node is started, its measure policy, composition locals, composite key hash
            // and materialized modifier are applied in that order. The setter callbacks returned
            // here are reused for the column, card and inner nodes below.
            NodeInsertion.startNode(composer, composerImpl, constructor);
            BiCallback setMeasurePolicy = NodeFactory.SET_MEASURE_POLICY;
            BiCallback setLocals = ComposeTheme.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            BiCallback setCompositeKeyHash = ComposeStates.applyLocals(composer, locals, setLocals, compositeKeyHash);
            Function1 nodeCallback = NodeFactory.NODE_CALLBACK;
            BiCallback setModifier = ComposeNodesSupport.applyHashUpdate(composer, materialized, nodeCallback);
            // Focused: header with title and subtitle; unfocused: optional preview of the text
            if (ComposeFlags.readBoolean(focusedState)) {
                // Header path: its padding and style both depend on the optional header arguments.
                UiModifierCompanion headerBase = ComposeTheme.startGroupModifier(composer, 1319975559);
                float space3 = TdsSpacing.space3;
                // The bottom padding tightens when a subtitle resource is present, giving 9 with a
                // subtitle and 12 without one.
                float bottomPadding = currentHeaderSubtitleRes != null ? 9 : 12;
                float space4 = TdsSpacing.space4;
                UiModifier headerModifier = PaddingModifiers.padding(headerBase, space4, space3, space4, bottomPadding);
                UiTextStyle resolvedHeaderStyle;
                // A null headerStyle falls back to the header style from the current typography. A
                // non-null style is used directly, and both branches close a group so the slot
                // structure matches either way.
                if (currentHeaderStyle == null) {
                    resolvedHeaderStyle = ComposeDefaults.startGroupTypography(composer, -1758517576).headerStyle;
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1758518878);
                    UiComposerImpl.endGroup(composerImpl, false);
                    resolvedHeaderStyle = currentHeaderStyle;
                }
                // The caller's slots are repacked into the header's order. For example, dirty >>
                // 18 & 0x380 moves the headerSubtitleRes slot from bits 25 to 27 down to bits 7 to
                // 9, and dirty & 0xe keeps title in bits 1 to 3. The second int is shifted left by
                // nine bits, which is three slots.
                int headerFlags = ComposeTheme.combineFlags(dirty >> 9,
                        ComposeDefaults.packFlags(dirty & 0xe, dirty >> 18 & 0x380, dirty));
                int shiftedFlags = dirty2 << 9;
                FocusedBannerHeader.render(composer, headerModifier, resolvedHeaderStyle, currentHeaderSubtitleRes, title,
                        subtitle, currentOnHeaderAction, headerIconRes,
                        ComposeDefaults.packUpperFlags(shiftedFlags, headerFlags | 0x70000 & shiftedFlags), 0, headerEnabled);
            } else if (currentUnfocusedText != null && ComposeTheme.length(currentUnfocusedText) > 0) {
                BannerDividers.render(composer, ComposeTheme.startGroupColors(composer, 1320734129).dividerColor);
                // The inline icon size starts from 14 and is converted through the current
                // density's toSp, so the icon is sized in text units like the surrounding preview.
                long iconSize = ((DensityScale) CompositionLocalReader.read(LocalProviders.DENSITY, composerImpl)).toSp(14.0F);
                // The preview text is rebuilt only when the unfocusedText slot in the second int
                // (0x30) reports a change, or on first composition. It starts with an inline
                // element whose id must equal the map key used for the inline content below.
                boolean textChanged = ComposeBooleans.isChangedAt32(dirty2);
                Object rememberedText = composer.rememberedValue();
                if (textChanged || rememberedText == empty) {
                    AnnotatedTextBuilder builder = ComposeDefaults.newTextBuilder();
                    InlineTextSupport.appendInline(builder, "unfocused_banner_icon", "\ufffd");
                    ComposeTheme.closeInline(builder);
                    builder.append(currentUnfocusedText);
                    rememberedText = ComposeDefaults.rememberBuiltText(composer, builder);
                }
                AnnotatedText displayText = (AnnotatedText) rememberedText;
                // The inline content map is rebuilt only when the icon size changes. It maps the
                // same id to a placeholder of that size and the icon content.
                boolean sizeChanged = composer.changed(iconSize);
                Object rememberedInline = composer.rememberedValue();
                if (sizeChanged || rememberedInline == empty) {
                    InlinePlaceholder iconPlaceholder = ComposeDefaults.placeholderOf(iconSize);
                    Function3 iconContent = BannerIconContent.ICON;
                    rememberedInline = MapBuilders.mapOf("unfocused_banner_icon", new InlineContentSpec(iconPlaceholder, iconContent));
                    composer.updateRememberedValue(rememberedInline);
                }
                Map inlineContent = (Map) rememberedInline;
                // The preview uses the body style resized to 11 sp with the default line height,
                // and it is drawn in the content color.
                UiTextStyle previewStyle = UiTextStyle.resized(ComposeTheme.bodyStyle(composer), TextUnits.sp(11), TextUnits.defaultLineHeight());
                long previewColor = ComposeTheme.contentColor(composer);
                BannerTexts.renderAnnotated(composer,
                        PaddingModifiers.paddingSymmetric(UiModifier.COMPANION, TdsSpacing.space3, TdsSpacing.space2),
                        displayText, previewStyle, inlineContent, previewColor);
            } else {
                composer.startReplaceGroup(1322300559);
            }
            // This closes whichever group the header, preview or empty branch opened.
            UiComposerImpl.endGroup(composerImpl, false);
            UiModifierCompanion companion = UiModifier.COMPANION;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            float space2_5 = TdsSpacing.space2_5;
            float space2 = TdsSpacing.space2;
            // A full-width column with horizontal padding space2, no top padding and bottom
            // padding space2_5. Its measure policy is built with start alignment and space2.
            UiModifier columnModifier = PaddingModifiers.padding(fillWidth, space2, 0.0F, space2, space2_5);
            HorizontalAlignment startAlignment = Alignments.START;
            LayoutMeasurePolicy columnPolicy = ComposeDefaults.columnPolicy(composer, startAlignment, space2);
            int columnHash = ComposeNodesSupport.currentHash(composer);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeInsertion.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeNodesSupport.updateHash(composer, nodeCallback, setCompositeKeyHash, columnHash);
            ColumnContentScope columnScope;
            // The column scope returned here is reused for both the card modifier and the body
            // modifier.
            ColumnContentScope bodyScope = columnScope = ComposeTheme.setModifierForColumn(composer, columnMaterialized, setModifier);
            // The card is clipped to the xLarge shape and filled with the theme's field
            // background. It reuses the row measure policy settings of the outer row.
            UiModifier cardModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(columnScope.applyTo(companion), TdsShape.xLarge), rectangle,
                    ThemeColors.of(composer).fieldBackground);
            LayoutMeasurePolicy cardPolicy = RowLayouts.rowMeasurePolicy(arrangement, composer, verticalAlignment, 0);
            int cardHash = ComposeNodesSupport.currentHash(composer);
            LocalsMap cardLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            NodeInsertion.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, cardLocals, setLocals);
            ComposeNodesSupport.updateHash(composer, nodeCallback, setCompositeKeyHash, cardHash);
            NodeUpdates.set(composer, cardMaterialized, setModifier);
            // This stays true unless a send button is shown while secondaryAction is null.
            boolean hasSecondaryAction = true;
            LayoutMeasurePolicy innerPolicy = ComposeTheme.columnPolicy(composer, startAlignment);
            int innerHash = ComposeNodesSupport.currentHash(composer);
            LocalsMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeInsertion.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, innerLocals, setLocals);
            ComposeNodesSupport.updateHash(composer, nodeCallback, setCompositeKeyHash, innerHash);
            NodeUpdates.set(composer, innerMaterialized, setModifier);
            UiModifier bodyModifier = bodyScope.applyTo(companion);
            // The focus handler is rebuilt when the onFocus slot reads exactly changed (0x20000
            // within 0x70000), when the onBlur slot's changed bit 0x100000 is set, or on first
            // composition. It receives the banner's focus flag and the resolved onFocus and onBlur
            // callbacks.
            boolean onFocusChanged = ComposeBooleans.maskEquals(dirty2, 458752, 131072);
            boolean handlerChanged = ComposeStates.isChangedAt1048576(dirty2) | onFocusChanged;
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new FocusChangeHandler(focusedState, currentOnFocus, currentOnBlur, 6);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 focusHandler = (Function1) rememberedHandler;
            int shiftedDirty = dirty >> 12;
            // The flags are repacked into BannerBody's slots. dirty >> 6 & 0xe moves inputValue
            // from bits 7 to 9 into bits 1 to 3, dirty >> 3 & 0x380 moves onTextChange into bits 7
            // to 9, dirty >> 9 & 0x1c00 moves textFieldModifier into bits 10 to 12, and bits 28 to
            // 30 (placeholder) land in 16 to 18. dirty2 << 18 moves enabled to bits 19 to 21. The
            // modifier slot is left zero, so BannerBody compares it itself.
            BannerBody(composer, bodyModifier, currentTextFieldModifier, inputValue, currentPlaceholder, onTextChange,
                    focusHandler,
                    ComposeTheme.mergeFlags(dirty2 << 18,
                            dirty >> 6 & 0xe | dirty >> 3 & 0x380 | dirty >> 9 & 0x1c00 | 0x70000 & shiftedDirty),
                    0, enabled);
            // The send button is emitted only when the input text is not empty. Otherwise an empty
            // replace group keeps the group structure the same.
            if (!TextChecks.isEmptyText(inputValue.content.text)) {
                composer.startReplaceGroup(1320036308);
                UiModifier sendModifier = PaddingModifiers.padding(companion, space2, 0.0F, 0.0F, 0.0F);
                boolean noSecondaryAction = false;
                // The two booleans passed to SendButton are always opposite. A null
                // secondaryAction gives true and false; a present one gives false and true.
                if (currentSecondaryAction == null) {
                    noSecondaryAction = true;
                    hasSecondaryAction = false;
                }
                // combineFlags gets onSend's slot moved from bits 13 to 15 down to 1 to 3, and the
                // second int shifted down by twelve bits, which brings onSecondaryAction's slot to
                // bits 13 to 15.
                SendButton.render(composer, sendModifier, onSend, currentOnSecondaryAction,
                        ComposeTheme.combineFlags(dirty2 >> 12, shiftedDirty & 0xe), 0, noSecondaryAction,
                        hasSecondaryAction);
            } else {
                composer.startReplaceGroup(1320379757);
            }
            // Nodes are closed, then the group, then tracing ends if it was started earlier.
            boolean nodeEnded = ComposeNodesSupport.endNode(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, nodeEnded);
            if (ComposeNodesSupport.endNodeAndCheckTrace(composerImpl, nodeEnded)) {
                ComposeTracing.traceEnd(1841887459);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means a later recomposition may be requested. The restarter stores the
        // resolved values together with the original changed and defaultMask ints so it can call
        // this method again with the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new UnfocusedBannerRestarter(currentModifier, currentTextFieldModifier,
                    currentUnfocusedText, currentHeaderStyle, inputValue, currentHeaderSubtitleRes, currentSecondaryAction,
                    title, subtitle, currentPlaceholder, onSend, currentOnFocus, currentOnBlur, currentOnSecondaryAction,
                    onTextChange, currentOnHeaderAction, headerIconRes, changed, changed1, defaultMask, enabled,
                    headerEnabled);
        }
    }

    /**
     * Slots in changed are: inputValue 0x6, modifier 0x30, onTextChange 0x180, textFieldModifier
     * 0xc00, onFocusChanged 0x6000, placeholder 0x30000 and enabled 0x180000. defaultMask bits 8,
     * 0x10 and 0x40 select defaults for textFieldModifier, onFocusChanged and enabled.
     */
    public static final void BannerBody(UiComposer composer, UiModifier modifier, UiModifier textFieldModifier,
            BannerInputValue inputValue, String placeholder, Function1 onTextChange, Function1 onFocusChanged,
            int changed, int defaultMask, boolean enabled) {
        UiModifier currentTextFieldModifier = textFieldModifier;
        Function1 currentOnFocusChanged = onFocusChanged;
        composer.startRestartGroup(905855623);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFlag4(composer, inputValue) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedFlag32(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedFunctionFlag256(composer, onTextChange);
        }
        int textFieldModifierDefault = defaultMask & 8;
        if (textFieldModifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeStates.changedFlag2048(composer, textFieldModifier);
        }
        int onFocusChangedDefault = defaultMask & 0x10;
        if (onFocusChangedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedFunctionFlag16384(composer, onFocusChanged);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeStates.changedFlag131072(composer, placeholder);
        }
        int enabledDefault = defaultMask & 0x40;
        int enabledFlag = 1572864;
        if (enabledDefault == 0) {
            if ((changed & 0x180000) == 0) {
                enabledFlag = ComposeBooleans.changedFlag1048576(composer, enabled);
                dirty |= enabledFlag;
            }
        } else {
            dirty |= enabledFlag;
        }
        // Unlike UnfocusedBanner, this method has no defaults block. Defaults are applied directly
        // whenever the body runs, and enabled falls back to true.
        if (ComposeSkipping.shouldCompose(composer, dirty, ComposeStates.shouldExecute(dirty))) {
            if (textFieldModifierDefault != 0) {
                currentTextFieldModifier = UiModifier.COMPANION;
            }
            if (onFocusChangedDefault != 0) {
                Object remembered = composer.rememberedValue();
                currentOnFocusChanged = (Function1) (remembered == RememberSentinel.EMPTY
                        ? ComposeDefaults.rememberEmptyConsumer(composer, 96) : remembered);
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposeTracing.isTraceEnabled()) {
                ComposeTracing.traceStart(716321381);
            }
            // The caller's text seeds both the field's input state and a remembered text state.
            // The latter is created only on first composition, from the text current at that time.
            String text = inputValue.content.text;
            TextInputState inputState = TextFieldStates.remember(composer, text, 0, 2);
            Object textState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (textState == empty) {
                textState = ComposeFlags.rememberTextState(composer, text);
            }
            int inputValueFlags = dirty & 0xe;
            // The sync effect is rebuilt when inputState changes or the inputValue slot reads
            // exactly 4, which means changed. Because it is launched with text as its key, it
            // restarts whenever the caller's text differs from the last composition.
            boolean syncChanged = ComposeSkipping.changedOrForced(composer, inputState,
                    ComposeSkipping.flagEquals(inputValueFlags, 4));
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncTextEffect(textState, inputState, inputValue, null, 6);
                composer.updateRememberedValue(syncEffect);
            }
            ComposeTheme.launchEffect(composer, syncEffect, text);
            // The change effect is rebuilt when inputState, inputValue or the onTextChange slot
            // (bit 256) changes. Because it is keyed on inputState, it runs once per state object,
            // and it is registered after the sync effect.
            boolean changeEffectChanged = composer.changed(inputState) | ComposeSkipping.flagEquals(inputValueFlags, 4)
                    | ComposeStates.isChangedAt256(dirty);
            Object changeEffect = composer.rememberedValue();
            if (changeEffectChanged || changeEffect == empty) {
                changeEffect = new TextChangeEffect(inputValue, textState, inputState, onTextChange, null, 8);
                composer.updateRememberedValue(changeEffect);
            }
            ComposeTheme.launchEffect(composer, changeEffect, inputState);
            // This focus flag belongs to the body, starts false, and is separate from the flag in
            // UnfocusedBanner. It feeds both the focus handler and the field decoration.
            MutableState focusedState = (MutableState) ComposeStates.rememberNewMutableState(composer, empty, false);
            Object rememberedRequester = composer.rememberedValue();
            // The focus requester is computed once from the input state and is reused on every
            // later composition.
            FocusRequesterHolder focusRequester = (FocusRequesterHolder) (rememberedRequester == empty
                    ? ComposeBooleans.rememberComputed(composer, new FocusRequesterFactory(inputState, 6))
                    : rememberedRequester);
            // An outer box aligned to the top start holds a column that fills width and height,
            // with start padding space3.
            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = ComposeTheme.hashOf(NodeSupport.compositeKeyOf(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ErrorSupport.createAndThrow();
            }
            NodeInsertion.startNode(composer, composerImpl, constructor);
            BiCallback setMeasurePolicy = NodeFactory.SET_MEASURE_POLICY;
            BiCallback setLocals = ComposeTheme.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            BiCallback setCompositeKeyHash = ComposeStates.applyLocals(composer, locals, setLocals, compositeKeyHash);
            Function1 nodeCallback = NodeFactory.NODE_CALLBACK;
            BiCallback setModifier = ComposeNodesSupport.applyHashUpdate(composer, materialized, nodeCallback);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            UiModifier columnModifier = PaddingModifiers.paddingStart(SizeModifiers.fillHeight(fillWidth), TdsSpacing.space3);
            LayoutMeasurePolicy columnPolicy = ComposeTheme.verticalPolicy(Arrangements.TOP, composer);
            int columnHash = ComposeNodesSupport.currentHash(composer);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeInsertion.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeNodesSupport.updateHash(composer, nodeCallback, setCompositeKeyHash, columnHash);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            // The caller's text field modifier comes first, and full width is appended after it.
            UiModifier fieldModifier = currentTextFieldModifier.then(fillWidth);
            // The focus handler is rebuilt only when the onFocusChanged slot's changed bit 16384
            // is set, or on first composition. It receives the body's focus flag and the callback
            // passed in.
            boolean focusHandlerChanged = ComposeStates.isChangedAt16384(dirty);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (focusHandlerChanged || rememberedFocusHandler == empty) {
                rememberedFocusHandler = new FocusStateHandler(focusedState, currentOnFocusChanged, 3);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            UiModifier focusModifier = FocusModifiers.onFocusChanged(fieldModifier, (Function1) rememberedFocusHandler);
            // The keyboard options take autoCorrect from the default options object and are passed
            // to the text field as its first argument.
            Boolean autoCorrect = KeyboardOptionsSpec.DEFAULT.autoCorrect;
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(null, autoCorrect, null, 3, 0, -1);
            UiTextStyle baseStyle = ComposeTheme.labelStyle(composer);
            long textColor = ComposeTheme.contentColor(composer);
            UiTextStyle defaultStyle = UiTextStyle.DEFAULT;
            long unspecified = TextUnitValues.UNSPECIFIED;
            long unsetColor = ColorValues.UNSET;
            // The field style is the label style merged with a style in which only textColor is
            // set. All other fields are null or unspecified.
            UiTextStyle fieldStyle = baseStyle.merge(new UiTextStyle(null, null, null, null, null, null, 0, 0, textColor,
                    unspecified, unspecified, unsetColor, unspecified));
            long cursorColor = ComposeTheme.contentColor(composer);
            // The cursor is drawn with the same content color as the text.
            CursorBrush cursorBrush = new CursorBrush(cursorColor);
            InputLineLimits lineLimits = new InputLineLimits(1, 4);
            // The decoration receives the focus flag, the focus requester, the placeholder and
            // enabled, and the field uses line limits 1 and 4.
            TextInputs.basicTextField(keyboardOptions, null,
                    new TextFieldDecoration(focusedState, focusRequester, placeholder, enabled), lineLimits, inputState,
                    composer, focusModifier, cursorBrush, fieldStyle, 100663296, 22172);
            if (ComposeNodesSupport.endNodeAndCheckTrace(composerImpl, true)) {
                ComposeTracing.traceEnd(919292108);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives the resolved textFieldModifier and focus handler, and the
            // caller's modifier, inputValue, onTextChange and placeholder.
            restartScope.updateBlock = new BannerBodyRestarter(modifier, currentTextFieldModifier, inputValue,
                    onTextChange, currentOnFocusChanged, placeholder, changed, defaultMask, 1, enabled);
        }
    }

    /**
     * Slots in changed are: selected 0x6, collapsed 0x30, label 0x180, showIcon 0xc00 and content
     * 0x6000. defaultMask bit 8 makes showIcon a default.
     */
    public static final void BannerIcon(UiComposer composer, String label, BiCallback content, int changed,
            int defaultMask, boolean selected, boolean collapsed, boolean showIcon) {
        composer.startRestartGroup(-817337156);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeBooleans.changedFlag4(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBooleans.changedFlag32(composer, collapsed);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeStates.changedFlag256(composer, label);
        }
        int showIconDefault = defaultMask & 8;
        if (showIconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeBooleans.changedFlag2048(composer, showIcon);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeFlags.changedFunctionFlag16384(composer, content);
        }
        // The cell may be skipped only when bit 0 is clear and all five slots have their low bit
        // set, which makes the masked value equal 0x2492.
        if (ComposeSkipping.shouldCompose(composer, dirty, ComposeSkipping.flagDiffers(dirty & 0x2493, 9362))) {
            showIcon = ComposeTheme.resolveDefault(showIconDefault, showIcon);
            if (ComposeTracing.isTraceEnabled()) {
                ComposeTracing.traceStart(-647390511);
            }
            // A centered box holds a column that is centered horizontally, with space2_5 passed to
            // its measure policy.
            Alignment alignment = Alignments.CENTER;
            UiModifierCompanion companion = UiModifier.COMPANION;
            LayoutMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
            int compositeKeyHash = ComposeTheme.hashOf(NodeSupport.compositeKeyOf(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, companion);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeSupport.invalidApplier();
                throw ErrorSupport.createAndThrow();
            }
            NodeInsertion.startNode(composer, composerImpl, constructor);
            BiCallback setMeasurePolicy = NodeFactory.SET_MEASURE_POLICY;
            BiCallback setLocals = ComposeTheme.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            BiCallback setCompositeKeyHash = ComposeStates.applyLocals(composer, locals, setLocals, compositeKeyHash);
            Function1 nodeCallback = NodeFactory.NODE_CALLBACK;
            BiCallback setModifier = ComposeNodesSupport.applyHashUpdate(composer, materialized, nodeCallback);
            LayoutMeasurePolicy columnPolicy = ComposeDefaults.columnPolicy(composer, Alignments.CENTER_HORIZONTALLY, TdsSpacing.space2_5);
            int columnHash = ComposeNodesSupport.currentHash(composer);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, companion);
            NodeInsertion.startNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeNodesSupport.updateHash(composer, nodeCallback, setCompositeKeyHash, columnHash);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            long labelColor;
            // The envelope icon shows only when neither selected nor collapsed
            if (showIcon && !selected && !collapsed) {
                composer.startReplaceGroup(801069855);
                // The icon is drawn at size space6 over a content-colored background with start
                // padding space1_5, and the heavy envelope drawable is tinted with the primary
                // color.
                UiPainter painter = PainterResources.load(composer, R.drawable.threads_icons_cotton_envelope_heavy_filled_24);
                long iconTint = ComposeTheme.primaryColor(composer);
                BannerIcons.render(composer,
                        PaddingModifiers.paddingStart(ComposeTheme.background(SizeModifiers.size(companion, TdsSpacing.space6),
                                ComposeTheme.contentColor(composer)), TdsSpacing.space1_5),
                        painter, iconTint);
                UiComposerImpl.endGroup(composerImpl, false);
                labelColor = ComposeNodesSupport.startGroupColor(composer, 801461354);
                // dirty >> 6 & 0xe moves the label slot from bits 7 to 9 into the first slot
                // expected by renderText.
                BannerTexts.renderText(composer, ComposeTheme.labelStyle(composer), label, dirty >> 6 & 0xe, labelColor);
            } else {
                composer.startReplaceGroup(801432400);
                UiComposerImpl.endGroup(composerImpl, false);
                // With no icon shown, a collapsed cell gets an empty group and no label. An
                // expanded cell still gets the label in the same color group as the icon path.
                if (collapsed) {
                    composer.startReplaceGroup(801682384);
                } else {
                    labelColor = ComposeNodesSupport.startGroupColor(composer, 801461354);
                    BannerTexts.renderText(composer, ComposeTheme.labelStyle(composer), label, dirty >> 6 & 0xe, labelColor);
                }
            }
            boolean nodeEnded = ComposeNodesSupport.endNode(composerImpl, false);
            // content is invoked after the column's endNode call, with dirty >> 12 moving its slot
            // from bits 13 to 15 down to bits 1 to 3.
            ComposeNodesSupport.invokeContent(composer, content, dirty >> 12);
            if (ComposeTracing.endAndCheckTrace(composerImpl, nodeEnded)) {
                ComposeTracing.traceEnd(-1060449961);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter receives showIcon after default resolution, so a restart reuses the
            // value chosen in this pass.
            restartScope.updateBlock = new BannerIconRestarter(content, label, changed, defaultMask, 0, showIcon,
                    collapsed, selected);
        }
    }
}
