/*
 * Draws the parts of a task screen: status rows, an event section with its message and actions,
 * and lists that show a loading state, an empty text or a lazy list of items. Every composable
 * here opens a restart group. It merges the caller's per-parameter change bits with its own checks
 * into a dirty mask. It then either emits its nodes or skips to the group end, and finally gives
 * the restart scope a block built from its arguments. MessageSection embeds EditIconButton and
 * ItemList, and ItemList delegates to HintText for non-empty lists. When one function calls
 * another, the dirty mask is shifted so each argument's bits land in the callee's slot for that
 * same argument.
 */
package app.ui;

import android.text.BidiFormatter;

import com.dalnera.barcelona.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PageComponentsKt {
    /**
     * Color packed by shiftToHighBits. Only the optional label in EditIconButton uses it, so
     * changing it affects that label alone in this file.
     */
    public static final long highlightColor = ComposeUtils2.shiftToHighBits(4294931717L);

    /**
     * Draws one task row. The row holds a column with the title and subtitle, a spacer, and a box
     * with the body text and a small dot. The dot's color comes from item.status. Bit 2 of
     * defaults means the modifier was not supplied, and the companion modifier is used instead.
     */
    public static final void ItemRow(ComposerHandle composer, Modifier3 modifier, TaskUiModel item, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(1641178054);
        int dirty;
        // The bits masked by 6 (bits 1–2) are item's slot. Only when the caller left them zero
        // does the composer compare item with its previous value; the result is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = changed | ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, item, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        // When defaults bit 2 is set, slot 1 is filled with 48 (bits 4–5) directly and no
        // comparison of the modifier is made.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        // 19 keeps bit 0 and the low bits of slots 0 and 1 (bits 1 and 4). 18 is that pattern
        // without bit 0. The helper decides from these whether to draw or skip.
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, CollectionUtils4.maskedValue(dirty & 19, 18))) {
            // The companion replaces the argument only when the default bit was set. modifier2 is
            // also what the restart block captures.
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(489003282);
            }
            // The status decides the color of the indicator at the end of the row.
            ComposerInstance composerInstance;
            long color;
            // Ordinals 0 to 2 pick fixed packed colors, and ordinal 3 takes the theme's primary
            // color. Any other ordinal throws, so a new status value needs its own case here
            // before rows with it can be drawn.
            switch (item.status.ordinal()) {
                case 0:
                    composerInstance = ComposerHelpers.startComposerImpl(composer, 919117495, false);
                    color = ComposeUtils2.shiftToHighBits(4280660313L);
                    break;
                case 1:
                    composerInstance = ComposerHelpers.startComposerImpl(composer, 919119223, false);
                    color = ComposeUtils2.shiftToHighBits(4294942474L);
                    break;
                case 2:
                    composerInstance = ComposerHelpers.startComposerImpl(composer, 919120887, false);
                    color = ComposeUtils2.shiftToHighBits(4294916912L);
                    break;
                case 3:
                    composer.startReplaceGroup(919123410);
                    color = SessionProvider5.getThemeColors(composer).primaryColor;
                    composerInstance = ImageUrlFactory.composerImplOf(composer, false);
                    break;
                default:
                    throw IllegalStateError.newError(composer, 919116009, false);
            }
            // The row modifier fills the width and pads 14 on all sides. It is then keyed with a
            // remembered value, which is created on first composition while the slot still holds
            // the empty marker.
            Modifier3 paddedModifier = PaddingModifiers.padAll(SheetModifiers.fillWidth(ImageUrlFactory.identity(modifier2)), 14.0F);
            Object remembered = composer.rememberedValue();
            Modifier3 keyedModifier = ImageUrlFactory.applyKeyed(paddedModifier,
                    remembered == EmptyMarker19.empty ? SessionProvider5.createInitialValue(composer, 111) : remembered, true);
            AlignmentKey alignment = AlignmentConstants.defaultAlignment;
            LayoutPolicy rowPolicy = ImageUrlFactory.rememberRowPolicy(composer, alignment);
            int rowKey = ImageUrlFactory.intHashOf(ComposeNodeHelper.compositeKeyOf(composer));
            LocalValues rowLocals = ComposerInstance.currentCompositionLocalMap(composerInstance);
            Modifier3 rowModifier = ModifierChain.composeModifier(composer, keyedModifier);
            Function0 emptyFunction = EmptyLambda.emptyFunction;
            // Emitting a node needs an applier. Without one, the helper raises an error, and the
            // explicit throw ends the method.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node is created here. The setter blocks prepared next (policy, locals,
            // composite key, modifier) are reused when the nested column and box nodes are filled
            // in, so they must exist before those nodes.
            ComposerSetter.initNode(composer, composerInstance, emptyFunction);
            NodeSetter setPolicy = EmptyLambda.measurePolicyBlock;
            NodeSetter setLocals = ImageUrlFactory.rememberPolicyBlock(composer, rowPolicy, setPolicy);
            NodeSetter setKey = ComposeChangeBits.rememberNullableMapping(composer, rowLocals, setLocals, rowKey);
            Function1 updateBlock = EmptyLambda.updateBlock;
            NodeUpdater3.updateCompositionKey(composer, updateBlock);
            NodeSetter setModifier = EmptyLambda.setModifierBlock;
            LayoutColumnScope rowScope = ImageUrlFactory.columnScopeFor(composer, rowModifier, setModifier);
            ModifierCompanion companion = Modifier3.Companion;
            // The text column uses the row scope's column modifier. The status box gets another
            // one at the later call.
            Modifier3 textColumnModifier = rowScope.columnModifier(companion);
            LayoutPolicy columnPolicy = ComposeUtils2.columnMeasurePolicy(AlignmentHelper.createDefaultAlignment(), composer);
            int columnKey = ComposerHelpers.currentCompositeKey(composer);
            LocalValues columnLocals = ComposerInstance.currentCompositionLocalMap(composerInstance);
            Modifier3 columnModifier = ModifierChain.composeModifier(composer, textColumnModifier);
            ComposerSetter.initNode(composer, composerInstance, emptyFunction);
            NodeUpdater3.setNodeBlock(composer, columnPolicy, setPolicy);
            NodeUpdater3.setNodeBlock(composer, columnLocals, setLocals);
            ComposerHelpers.setCompositeKey(composer, updateBlock, setKey, columnKey);
            NodeUpdater3.setNodeBlock(composer, columnModifier, setModifier);
            String title = item.title;
            ThemeLocalKey typographyKey = DimensionTokens.typographyKey;
            // The title is drawn in the title style with the emphasis weight and the theme text
            // color. The subtitle below it uses the body style and the secondary color from the
            // same color key.
            TextStyle5 titleStyle = ComposeUtils2.getTypography(composer, typographyKey).titleStyle;
            FontWeightToken weight = FontWeightToken.emphasisWeight;
            TextStyle5 emphasizedTitleStyle = TextStyle5.withFont(titleStyle, weight);
            ThemeLocalKey colorKey = DimensionTokens.colorKey;
            TextComposable.renderText(composer, emphasizedTitleStyle, title, ImageHelper2.colorFor(composer, colorKey));
            String subtitle = item.subtitle;
            TextComposable.renderText(composer, ComposeUtils2.getTypography(composer, typographyKey).bodyStyle, subtitle,
                    ImageHelper2.secondaryColorOf(composer, colorKey));
            // The text column node is closed before the spacer, so the spacer and the status box
            // become siblings of the column inside the row rather than children of it.
            ComposerInstance.endGroup(composerInstance, true);
            SpacerComposable.spacer(composer, SheetModifiers.spacingModifier(companion));
            Modifier3 statusModifier = rowScope.columnModifier(companion);
            // The box measure policy combines the end-alignment helper with the same default
            // alignment the row uses.
            LayoutPolicy boxPolicy = BoxAlignment2.boxMeasure(AlignmentHelper.endAlign, composer, alignment);
            int boxKey = ComposerHelpers.currentCompositeKey(composer);
            LocalValues boxLocals = ComposerInstance.currentCompositionLocalMap(composerInstance);
            Modifier3 boxModifier = ModifierChain.composeModifier(composer, statusModifier);
            ComposerSetter.initNode(composer, composerInstance, emptyFunction);
            NodeUpdater3.setNodeBlock(composer, boxPolicy, setPolicy);
            NodeUpdater3.setNodeBlock(composer, boxLocals, setLocals);
            ComposerHelpers.setCompositeKey(composer, updateBlock, setKey, boxKey);
            NodeUpdater3.setNodeBlock(composer, boxModifier, setModifier);
            String body = item.body;
            // The body text reuses the title style and weight but takes the secondary color. The
            // scope's align modifier places it.
            TextStyle5 bodyStyle = TextStyle5.withFont(ComposeUtils2.getTypography(composer, typographyKey).titleStyle, weight);
            long bodyColor = ImageHelper2.secondaryColorOf(composer, colorKey);
            TextComposable.renderTextWithColor(composer, rowScope.alignModifier(companion), bodyStyle, body, bodyColor);
            ComposeModifierHelpers.applyPaddingValue(composer, companion, 8.0F);
            // The status dot is padded by 6, clipped to roundedCorner(50) and filled with the
            // color chosen in the switch. This is the only place that color is used.
            ComposerHelpers.applyBackground(composer,
                    ClipHelper.clipToShape(SheetModifiers.padAllRounded(companion, 6.0F), ColorHelper2.roundedCorner(50)), 0, color);
            if (ComposerHelpers.shouldRecompose(composerInstance, true)) {
                ComposerTracing.traceEnd(-1864243893);
            }
        } else {
            // Nothing relevant changed, so the group keeps what was emitted last time and no node
            // is touched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives no scope when none is needed. Otherwise the block captures item,
        // the resolved modifier and the original flags, so a restart draws the row with the same
        // inputs.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.restartLambda(item, modifier2, changed, defaults, 63);
        }
    }

    /**
     * Hands onEdit and a composable lambda to WidgetUtils.renderSpacer. The lambda captures the
     * event, onDone, the modifier, items, isLoading and two values read from the composer. onEdit
     * and onDone go through the argument checks before the restart group opens.
     */
    public static final void ActionContainer(ComposerHandle composer, Modifier3 modifier, TaskEvent event, Function0 onEdit,
            Function0 onDone, SubListableList items, int changed, int defaults, boolean isLoading) {
        Modifier3 modifier2 = modifier;
        ArgChecks.checkNotNull(onEdit);
        ArgChecks.checkNotNullArg(onDone);
        composer.startRestartGroup(-712726323);
        int dirty;
        // Slots follow parameter order: event uses 6, items 48, isLoading 384, onEdit 3072 and
        // onDone 24576. Each slot is only tested against the composer when the caller passed it as
        // zero.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, event, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= CollectionUtils4.toBit(ComposeChangeBits.readChangedObjectMasked(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, isLoading);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedInstanceBitsSlot3(composer, onEdit);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedFunction(composer, onDone);
        }
        // Bit 5 of defaults marks the modifier as defaulted, and then slot 5 is set to 196608
        // without a comparison. In the other branch, modifierBits is overwritten with the computed
        // slot value and ORed into dirty.
        int defaultModifier = defaults & 32;
        int modifierBits = 196608;
        if (defaultModifier == 0) {
            if ((196608 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitsSlot5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, ComposeChangeBits.needsRecomposeSixArgs(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2070822921);
            }
            // The scope and context values are read during this composition and captured by the
            // content lambda, so it works with these values rather than reading them later itself.
            Object scopeValue = ComposeUtils2.currentScopeValue(composer);
            Object contextValue = ComposeUtils2.currentContextValue(composer);
            // dirty << 9 & 3670016 moves onEdit's slot-3 bits (10–12) up to bits 19–21. The callee
            // thus receives onEdit's change state without comparing it again.
            WidgetUtils.renderSpacer(composer, onEdit,
                    ComposableLambdaFactory.createLambda(composer,
                            new SheetLambda2(contextValue, event, onDone, modifier2, scopeValue, items, 5, isLoading), 54603194),
                    dirty << 9 & 3670016);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1914663112);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures every argument plus the resolved modifier and the
            // original flags.
            scopeUpdate.block = new PhotoRendererLambda(modifier2, onDone, onEdit, event, items, changed, defaults, 50, isLoading);
        }
    }

    /**
     * Draws one event's section inside a box. It contains an edit button, a divider, the event
     * label, an optional message, an optional caption action and the event's item list. The
     * message text depends on the event kind.
     */
    public static final void MessageSection(ComposerHandle composer, Modifier3 modifier, TaskEvent event, SubListableList items,
            int changed, int defaults, boolean isLoading) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(281855952);
        int dirty;
        // Slot bits are event 6, items 48 and isLoading 384. The modifier uses 3072, or is filled
        // directly when defaults bit 3 is set.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, event, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= CollectionUtils4.toBit(ComposeChangeBits.readChangedObjectMasked(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, isLoading);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot3(composer, modifier);
        }
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, ComposeChangeBits.needsRecomposeFourArgs(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1785383637);
            }
            // selected only affects the message: an unselected event's message is drawn at 0.5
            // alpha.
            boolean selected = event.selected;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 horizontalPadding = PaddingModifiers.padSymmetric(companion, 16.0F, 0.0F);
            ThemeLocalKey viewModelKey = UpcomingTasksComposables.viewModelKey;
            ComposerInstance composerInstance = (ComposerInstance) composer;
            // The callback comes from the composition local at viewModelKey. The cast fails at
            // runtime if that local holds anything other than a FunctionHolder.
            Function1 callback = ((FunctionHolder) CompositionLocalConsumer.consumeLocal(viewModelKey, composerInstance)).callback;
            Object contextValue = ComposeUtils2.currentContextValue(composer);
            String sectionTitle = TaskSection.sectionTitle(event.kind);
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the lower-casing independent of the device language. For example,
            // a Turkish locale would otherwise map "I" to a dotless i.
            String lowerCaseTitle = sectionTitle.toLowerCase(locale);
            String label = event.label;
            // The label passes through the platform BidiFormatter helper before it is inserted
            // into the description string resource.
            String description = ComposeUtils.stringResource(composer,
                    ComposeModifierHelpers.wrapUnicodeBidi(BidiFormatter.getInstance(), label), 2131970345);
            // The click action is rebuilt only if the title, callback, description or context
            // value changed, or nothing is remembered yet. Otherwise the stored action is reused,
            // so the edit button and the caption keep the same instance across recompositions.
            boolean labelChanged = HashUtils3.changedLabelAction(composer, lowerCaseTitle, callback, description,
                    composer.changedObject(contextValue));
            Object remembered = composer.rememberedValue();
            if (labelChanged || remembered == EmptyMarker19.empty) {
                remembered = new DeferredAction13(contextValue, callback, description, lowerCaseTitle, 19);
                composer.updateRememberedValue(remembered);
            }
            Function0 onLabelClick = (Function0) remembered;
            // Only the last side argument of padSides is nonzero (16). The layout call below then
            // uses box policy 0.
            Modifier3 boxModifier = PaddingModifiers.padSides(ImageUrlFactory.identity(modifier2), 0.0F, 0.0F, 0.0F, 16.0F);
            LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(composer, 0);
            int compositeKey = ComposeNodeHelper.compositeHashOf(composer);
            LocalValues locals = ComposerInstance.currentCompositionLocalMap(composerInstance);
            Modifier3 composedModifier = ModifierChain.composeModifier(composer, boxModifier);
            Function0 emptyFunction = EmptyLambda.emptyFunction;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerInstance, emptyFunction);
            NodeUpdater3.updateNode(composer, boxPolicy, locals, composedModifier, compositeKey);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            // EditIconButton gets the horizontal padding as its modifier, the remembered action as
            // onClick, and event.isEnabled as showLabel. The flag 384 sets the modifier's slot
            // bits (7–8) in the callee's mask.
            EditIconButton(composer, horizontalPadding, onLabelClick, 384, 0, event.isEnabled);
            UiHelpers.drawClickable(composer, companion);
            ThemeLocalKey colorKey = DimensionTokens.colorKey;
            DividerComposable.renderDivider(composer, ComposeUtils2.getTokens(composer, colorKey).dividerColor);
            UiHelpers.drawClickable(composer, companion);
            ThemeLocalKey typographyKey = DimensionTokens.typographyKey;
            // The event label is drawn in the label style with the theme text color, using the
            // same horizontal padding as the button.
            TextComposable.renderStyledText(composer, horizontalPadding, ComposeUtils2.getTypography(composer, typographyKey).labelStyle,
                    null, null, label, 2, 3, 48, 3120, 55288, ImageHelper2.colorFor(composer, colorKey));
            if (ImageUrlFactory.changedInt(composer, 1639577790)) {
                ComposerTracing.traceBegin(-508722278);
            }
            // The message text depends on the event kind; without a body the title is shown.
            String message = event.body;
            if (message == null) {
                message = event.title;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(931878096);
                }
                ComposerInstance.endGroup(composerInstance, false);
            } else {
                int kind = event.kind.intValue();
                // The labeled block lets the null-title paths of kinds 0 and 3 jump out before
                // formatting, so message stays equal to the body.
                formatMessage: {
                    int resId;
                    String title;
                    int traceKey;
                    Object[] formatArgs;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind != 2) {
                                if (kind == 3) {
                                    composer.startReplaceGroup(-2000807066);
                                    title = event.title;
                                    if (title == null) {
                                        if (ComposerTracing.traceChanged(composerInstance, false)) {
                                            traceKey = -1410380233;
                                            ComposerTracing.traceEnd(traceKey);
                                        }
                                        break formatMessage;
                                    }
                                    resId = 2131970362;
                                    formatArgs = new Object[]{title, message};
                                } else {
                                    if (kind != 4) {
                                        if (kind != 5) {
                                            // Only kinds 0 to 5 are handled. A larger or negative
                                            // kind ends composition with an error from the helper.
                                            throw IllegalStateError.newErrorInGroup(composer, composerInstance, -618737004, false);
                                        }
                                        composer.startReplaceGroup(-618723684);
                                        resId = 2131970363;
                                    } else {
                                        composer.startReplaceGroup(-618726595);
                                        resId = 2131970360;
                                    }
                                    formatArgs = new Object[]{message};
                                }
                            } else {
                                composer.startReplaceGroup(-618734405);
                                resId = 2131970358;
                                formatArgs = new Object[]{message};
                            }
                            // Kinds 2, 4 and 5, and kind 3 with a title, all reach this one
                            // formatting call with the resource and arguments chosen above.
                            message = StringResources3.formatString(composer, formatArgs, resId);
                            ComposerInstance.endGroup(composerInstance, false);
                        } else {
                            // Kind 1 opens and closes an empty group. It replaces the body with
                            // the title only when a title exists.
                            composer.startReplaceGroup(-2000946225);
                            ComposerInstance.endGroup(composerInstance, false);
                            String fallbackTitle = event.title;
                            if (fallbackTitle != null) {
                                message = fallbackTitle;
                            }
                        }
                    } else {
                        composer.startReplaceGroup(-2000470654);
                        title = event.title;
                        if (title == null) {
                            if (ComposerTracing.traceChanged(composerInstance, false)) {
                                traceKey = 2003041054;
                                ComposerTracing.traceEnd(traceKey);
                            }
                            break formatMessage;
                        }
                        resId = 2131970361;
                        formatArgs = new Object[]{title, message};
                        // Kind 0 formats title first and body second, the same order kind 3 uses
                        // with its own resource.
                        message = StringResources3.formatString(composer, formatArgs, resId);
                        ComposerInstance.endGroup(composerInstance, false);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -256363526;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
                ComposerInstance.endGroup(composerInstance, false);
            }
            // When both body and title are null, message stays null and only an empty replace
            // group is emitted, so neither the spacer nor the text appears.
            if (message != null) {
                composer.startReplaceGroup(764202158);
                SpacerComposable.spacer(composer, SheetModifiers.topSpacing(companion));
                TextStyle5 bodyStyle = ComposeUtils2.getTypography(composer, typographyKey).bodyStyle;
                long primaryColor = ComposeUtils2.getTokens(composer, colorKey).primaryColor;
                TextComposable.renderStyledText(composer,
                        horizontalPadding.then(!selected ? AlphaModifiers.withAlpha(companion, 0.5F) : companion), bodyStyle, null,
                        null, message, 2, 2, 0, 3120, 55288, primaryColor);
                ComposerInstance.endGroup(composerInstance, false);
            } else {
                composer.startReplaceGroup(764565416);
                ComposerInstance.endGroup(composerInstance, false);
            }
            // The caption appears only while the session theme reports an active session. Clicking
            // it runs the same remembered action as the edit icon.
            if (SessionProvider5.getSessionTheme(composer).isSessionActive) {
                composer.startReplaceGroup(764640095);
                String actionText = StringResources3.stringRes(composer, 2131970344);
                TextStyle5 captionStyle = ComposeUtils2.getTypography(composer, typographyKey).captionStyle;
                long secondaryColor = ComposeUtils2.getTokens(composer, colorKey).secondaryColor;
                Modifier3 clickableModifier = SheetModifiers.fillWidth(LambdaFactory.clickable(horizontalPadding, null, onLabelClick, 0, true));
                TextComposable.renderTextWithColor(composer,
                        SheetModifiers.alignWith(AlignmentConstants.defaultAlignment, clickableModifier, false), captionStyle,
                        actionText, secondaryColor);
            } else {
                composer.startReplaceGroup(765054472);
            }
            ComposerInstance.endGroup(composerInstance, false);
            ImageUrlFactory.addSpace(composer, companion, 16.0F);
            // The movable group is keyed by event.dataKey. If sections are reordered, the list
            // composed inside keeps its state together with its event instead of its position.
            composer.startMovableGroup(1687249050, event.dataKey);
            Modifier3 listModifier = boxScope.matchParent(horizontalPadding);
            String listTitle = sectionTitle.toLowerCase(locale);
            // Shifting right by 3 moves items' slot (bits 4–6) to bits 1–3, kept by 14. It also
            // moves isLoading's slot (bits 7–9) to bits 4–6, kept by 112. These match ItemList's
            // slots 0 and 1 for the same two arguments.
            int shifted = dirty >> 3;
            ItemList(composer, listModifier, listTitle, items, shifted & 14 | shifted & 112, 0, isLoading);
            ComposerInstance.endTopGroup(composerInstance);
            if (ComposerTracing.traceChanged(composerInstance, true)) {
                ComposerTracing.traceEnd(-1876677452);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures items, event, the resolved modifier, the flags and
            // isLoading.
            scopeUpdate.block = new DialogRendererLambda(items, event, modifier2, changed, defaults, 129, isLoading);
        }
    }

    /**
     * Renders items as a lazy list with spacing (0, 4). It uses a remembered list state and a
     * remembered content lambda that also receives the optional hint.
     */
    public static final void HintText(ComposerHandle composer, Modifier3 modifier, String str, SubListableList items, int changed,
            int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(445026037);
        int dirty;
        // Slot bits are items 6, the modifier 48 (defaults bit 1) and the hint 384 (defaults bit
        // 2). A defaulted argument has its slot filled directly instead of being compared.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        int defaultHint = defaults & 4;
        String hint = str;
        if (defaultHint != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot2(composer, str);
        }
        String hint2;
        // 147 keeps bit 0 and the low bits of slots 0, 1 and 2 (bits 1, 4, 7). 146 is that pattern
        // without bit 0.
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, CollectionUtils4.maskedValue(dirty & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            // hint2 stays null when the hint was defaulted. The content lambda and the restart
            // block then see null rather than the str argument.
            hint2 = null;
            if (defaultHint == 0) {
                hint2 = hint;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1077980514);
            }
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // On first composition the slot holds the empty marker, so a key object is created.
            // Later passes hand the remembered value back to the helper instead.
            Object listState = ComposeUtils2.readCachedLongOrDefault(composer,
                    remembered == empty ? ComposeUtils.createKeyObject(composer, 158) : remembered, inputs);
            Object contextValue = ComposeUtils2.currentContextValue(composer);
            Modifier3 listModifier = SheetModifiers.widthIn(ImageUrlFactory.identity(modifier2), 320.0F);
            ContentSpacing spacing = ComposeUtils2.newSizeBounds(0.0F, 4.0F);
            boolean stateChanged = composer.changedInstance(listState);
            // Slot 0 holding exactly 4 counts as an items change. With bit 3 set, the composer
            // compares items itself. This is combined with the context value and list state checks
            // and with changedBitsMaskOr on dirty.
            boolean contentChanged = CollectionUtils4.changedAll(composer, contextValue,
                    (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedObject(items), stateChanged)
                    | SessionProvider5.changedBitsMaskOr(dirty);
            Object rememberedContent = composer.rememberedValue();
            // The content lambda is rebuilt only when the combined check is true or nothing is
            // remembered. A stable lambda lets the lazy list reuse its content.
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new LambdaDispatcher9(listState, items, contextValue, hint2, 31);
                composer.updateRememberedValue(rememberedContent);
            }
            LazyListComposables.composeListDefault(spacing, composer, listModifier, (Function1) rememberedContent);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-903599489);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path hint2 takes the original str. The restart block then holds str even
            // when the hint was defaulted.
            hint2 = hint;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionDispatcher5(modifier2, hint2, items, changed, defaults, 175);
        }
    }

    /**
     * Fills a sized, themed area with one of three contents: a loading column, an empty-state
     * text, or HintText with the items and the hint. isLoading is tested first, so loading wins
     * even when items are present.
     */
    public static final void ItemList(ComposerHandle composer, Modifier3 modifier, String str, SubListableList items, int changed,
            int defaults, boolean isLoading) {
        Modifier3 modifier2 = modifier;
        String hint = str;
        composer.startRestartGroup(-584053752);
        int dirty;
        // Slot bits are items 6, isLoading 48, the modifier 384 (defaults bit 2) and the hint 3072
        // (defaults bit 3).
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, isLoading);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot2(composer, modifier);
        }
        int defaultHint = defaults & 8;
        if (defaultHint != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot3(composer, str);
        }
        // 1171 keeps bit 0 plus the low bits of slots 0 to 3 (bits 1, 4, 7, 10). 1170 is that
        // pattern without bit 0.
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, CollectionUtils4.maskedValue(dirty & 1171, 1170))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            String hint2 = null;
            if (defaultHint == 0) {
                hint2 = hint;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(49302398);
            }
            // The width comes from the remembered theme state's sizing.
            Modifier3 sizedModifier = SessionProvider5.withSize(ImageUrlFactory.identity(modifier2),
                    ColorSchemes.rememberThemeState(composer).sizing.width);
            long background;
            ComposerInstance composerInstance;
            // The same sizing decides the background: its isDark flag selects the theme's
            // secondary color, otherwise the background is transparent.
            if (ColorSchemes.rememberThemeState(composer).sizing.isDark) {
                composer.startReplaceGroup(1365073615);
                background = SessionProvider5.getThemeColors(composer).secondaryColor;
                composerInstance = ImageUrlFactory.composerImplOf(composer, false);
            } else {
                composerInstance = ComposerHelpers.startComposerImpl(composer, 1365074675, false);
                background = ColorValue3.colorTransparent;
            }
            Modifier3 backgroundModifier = ImageUrlFactory.background(sizedModifier, background);
            Object remembered = composer.rememberedValue();
            // The background modifier is keyed with a remembered marker that is created while the
            // slot is still empty.
            Modifier3 listModifier = ImageUrlFactory.applyKeyed(backgroundModifier,
                    remembered == EmptyMarker19.empty ? ComposeUtils.createKeyMarker(composer, 428) : remembered, false);
            if (isLoading) {
                composer.startReplaceGroup(-632243147);
                Modifier3 loadingModifier = PaddingModifiers.paddingDefault(listModifier);
                LayoutPolicy policy = ImageUrlFactory.columnPolicy(false);
                int compositeKey = ComposeNodeHelper.compositeHashOf(composer);
                LocalValues locals = ComposerInstance.currentCompositionLocalMap(composerInstance);
                Modifier3 composedModifier = ModifierChain.composeModifier(composer, loadingModifier);
                Function0 emptyFunction = EmptyLambda.emptyFunction;
                if (composerInstance.applier == null) {
                    ComposeNodeHelper.throwNoApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.initNode(composer, composerInstance, emptyFunction);
                NodeUpdater3.updateNode(composer, policy, locals, composedModifier, compositeKey);
                // While loading, only a column with this default spacer helper call is emitted,
                // and no item is read.
                SpacerHelper.spacer(composer, null, 0, 3, 0L);
                ComposerInstance.endGroup(composerInstance, true);
            } else if (items.isEmpty()) {
                composer.startReplaceGroup(-632044995);
                String emptyText = StringResources3.stringRes(composer, 2131970356);
                TextStyle5 emptyStyle = ComposeUtils2.withDefaultInset(ModelFactories.getCurrentLayoutData(composer));
                long emptyColor = ImageHelper2.defaultColor(composer);
                TextComposable.renderTextWithColor(composer, PaddingModifiers.paddingDefault(listModifier), emptyStyle, emptyText, emptyColor);
            } else {
                composer.startReplaceGroup(1365094288);
                // dirty & 14 passes items' slot-0 bits along. HintText also takes items in slot 0,
                // so no shift is needed.
                HintText(composer, listModifier, hint2, items, ComposeUtils2.combineFlags(dirty, dirty & 14), 0);
            }
            if (ComposerTracing.traceChanged(composerInstance, false)) {
                ComposerTracing.traceEnd(1831578825);
            }
            // hint takes the resolved value so the restart block gets null for a defaulted hint.
            // On the skip path it keeps str.
            hint = hint2;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, the hint, items, the flags and
            // isLoading.
            scopeUpdate.block = new LegalLambda(modifier2, hint, items, changed, defaults, 65, isLoading);
        }
    }

    /**
     * Lays out, inside a start-aligned box, a badge text on a tinted background and an optional
     * label in highlightColor. A pencil icon that calls onClick follows them.
     */
    public static final void EditIconButton(ComposerHandle composer, Modifier3 modifier, Function0 onClick, int changed, int defaults,
            boolean showLabel) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-132316358);
        int dirty;
        // showLabel uses slot 0 (6), onClick slot 1 (48), and the modifier slot 2 (384) or the
        // defaults bit 2 fill.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, showLabel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot1(composer, onClick);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot2(composer, modifier);
        }
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, CollectionUtils4.maskedValue(dirty & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-28005255);
            }
            Modifier3 rowModifier = ImageUrlFactory.identity(modifier2);
            AlignmentKey alignment = AlignmentConstants.defaultAlignment;
            LayoutPolicy policy = BoxAlignment2.boxMeasureWithFlags(AlignmentHelper.startAlign, composer, alignment, 48);
            int compositeKey = ComposeNodeHelper.compositeHashOf(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalValues locals = ComposerInstance.currentCompositionLocalMap(composerInstance);
            Modifier3 composedModifier = ModifierChain.composeModifier(composer, rowModifier);
            Function0 emptyFunction = EmptyLambda.emptyFunction;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerInstance, emptyFunction);
            NodeUpdater3.updateNode(composer, policy, locals, composedModifier, compositeKey);
            LayoutColumnScope rowScope = LayoutColumnScope.INSTANCE;
            String badgeText = StringResources3.stringRes(composer, 2131970347);
            TextStyle5 badgeStyle = TextStyle5.withFont(ComposeHelpers2.getLocalSecondaryStyle(composer), FontWeightToken.strongWeight);
            ThemeLocalKey colorKey = DimensionTokens.colorKey;
            long badgeColor = ComposeUtils2.getTokens(composer, colorKey).primaryColor;
            ModifierCompanion companion = Modifier3.Companion;
            // The badge background is the primary color after colorWithAlpha, padded 8 and 4. The
            // badge text itself uses the primary color at full strength.
            TextComposable.renderTextWithColor(composer,
                    PaddingModifiers.padSymmetric(ImageUrlFactory.background(SessionProvider5.withSize(companion, 4.0F),
                            ColorValue3.colorWithAlpha(ComposeUtils2.getTokens(composer, colorKey).primaryColor)), 8.0F, 4.0F),
                    badgeStyle, badgeText, badgeColor);
            // Both branches open a replace group, and the endGroup after them closes either one.
            // The group structure therefore stays the same whether or not the label is drawn.
            if (showLabel) {
                composer.startReplaceGroup(1405394757);
                SpacerComposable.spacer(composer, SheetModifiers.verticalSpacing(companion));
                TextLabels.renderLabel(composer, null, StringResources3.stringRes(composer, 2131970346), 48, 28, highlightColor, 0L, false);
            } else {
                composer.startReplaceGroup(1405585996);
            }
            ComposerInstance.endGroup(composerInstance, false);
            ComposeModifierHelpers.alignInColumn(rowScope, composer, companion);
            IconPainter pencilIcon = PainterResources.painterResource(composer, R.drawable.hatch_icon_pencil);
            String editDescription = StringResources3.stringRes(composer, 2131952931);
            // The icon fills the height, takes a touch-target flag and fixed padding of 48, and
            // calls onClick when pressed. Its description is a string resource.
            CardComponent.renderCardIcon(composer,
                    SheetModifiers.padAllFixed(ComposeModifierHelpers.withTouchTarget(SheetModifiers.fillHeight(companion), true), 48.0F),
                    pencilIcon, editDescription, onClick, 0.0F, ComposeUtils2.maskFlags(dirty, 3080), 240, 0L);
            if (ComposerTracing.traceChanged(composerInstance, true)) {
                ComposerTracing.traceEnd(2012570509);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, onClick, the flags and showLabel.
            scopeUpdate.block = new DeferredAction2(modifier2, onClick, changed, defaults, 124, showLabel);
        }
    }

    /**
     * Stacks two buttons in a column: a filled primary button first, then an outlined secondary
     * button, each with its own click handler.
     */
    public static final void ActionButtons(ComposerHandle composer, Modifier3 modifier, Function0 onSecondaryClick,
            Function0 onPrimaryClick, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(704077842);
        int dirty;
        // onSecondaryClick uses slot 0 (6), onPrimaryClick slot 1 (48), and the modifier slot 2
        // (384) or the defaults bit 2 fill.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFunctionSlot0(composer, onSecondaryClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot1(composer, onPrimaryClick);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot2(composer, modifier);
        }
        if (CollectionUtils4.shouldRecomposeBits(composer, dirty, CollectionUtils4.maskedValue(dirty & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1272324427);
            }
            Modifier3 columnModifier = ImageUrlFactory.identity(modifier2);
            LayoutPolicy policy = ImageUrlFactory.rememberAlignedPolicy(AlignmentHelper.startArrangement(), composer);
            int compositeKey = ComposeNodeHelper.compositeHashOf(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalValues locals = ComposerInstance.currentCompositionLocalMap(composerInstance);
            Modifier3 composedModifier = ModifierChain.composeModifier(composer, columnModifier);
            Function0 emptyFunction = EmptyLambda.emptyFunction;
            if (composerInstance.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerInstance, emptyFunction);
            NodeUpdater3.updateNode(composer, policy, locals, composedModifier, compositeKey);
            LayoutColumnScope columnScope = LayoutColumnScope.INSTANCE;
            String primaryText = StringResources3.stringRes(composer, 2131970338);
            ModifierCompanion companion = Modifier3.Companion;
            // dirty & 112 passes onPrimaryClick's slot-1 bits (4–6) unchanged to the primary
            // button.
            CardComponent.renderButton(composer, columnScope.columnModifier(companion), primaryText, onPrimaryClick, dirty & 112, 65528);
            String secondaryText = StringResources3.stringRes(composer, 2131962985);
            // dirty << 3 & 112 moves onSecondaryClick's bits 1–3 into bits 4–6, the position the
            // primary button's click bits had. The constant 24576 sets bits 13 and 14 for the
            // outlined button.
            CardComponent.renderOutlinedButton(composer, columnScope.columnModifier(companion), secondaryText, onSecondaryClick,
                    dirty << 3 & 112 | 24576, 65512, false, false);
            if (ComposerTracing.traceChanged(composerInstance, true)) {
                ComposerTracing.traceEnd(-883321095);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, both click handlers and the flags.
            scopeUpdate.block = new ActionButtonsLambda(modifier2, onSecondaryClick, onPrimaryClick, changed, defaults, 122);
        }
    }
}
