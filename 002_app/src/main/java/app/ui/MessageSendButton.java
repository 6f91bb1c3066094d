/*
 * Draws the messaging send button. It builds a five-slot change mask for onClick, modifier,
 * isLongClickEnabled, isDisabled and onLongClick, fills in defaults for omitted arguments, and
 * then emits a box node that holds a padded inner box with a plane icon. The alpha and the click
 * handler are kept in the composer's remembered slots. Each is rebuilt only when its inputs change
 * or when nothing is stored yet. The restart block at the end calls the render again with the
 * original masks.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MessageSendButton {
    public static final void renderMessageSendButton(
            Composer composer,
            Modifier3 modifier,
            Function0 onClick,
            Function0 onLongClick,
            int changed,
            int changed1,
            boolean isLongClickEnabled,
            boolean isDisabled
    ) {
        Preconditions.checkIndex(onClick, 0);
        Composer composer2 = composer;
        composer2.startRestartGroup(-164798796);
        
        // Mask slots are 6 for onClick, 48 for modifier, 384 for isLongClickEnabled, 3072 for
        // isDisabled and 24576 for onLongClick. A non-zero field from the caller is kept as is; a
        // zero field is filled by asking the composer.
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= HashUtils3.changedObject(composer2, onClick);
        }
        
        // Bits 2, 4, 8 and 16 of changed1 mark the modifier, isLongClickEnabled, isDisabled and
        // onLongClick as omitted. An omitted argument's field is forced to its full static value,
        // so it never counts as changed.
        if ((changed1 & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= HashUtils3.changedValue(composer2, modifier);
        }
        
        if ((changed1 & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag128(composer2, isLongClickEnabled);
        }
        
        if ((changed1 & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag1024(composer2, isDisabled);
        }
        
        if ((changed1 & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= HashUtils3.changedCallback(composer2, onLongClick);
        }
        
        if (CollectionUtils4.shouldExecute(composer2, changed2, ComposeChangeBits.hasChangesIn5Slots(changed2))) {
            if ((changed1 & 2) != 0) {
                modifier = Modifier3.Companion;
            }
            
            if ((changed1 & 4) != 0) {
                isLongClickEnabled = true;
            }
            
            isDisabled = ImageUrlFactory.resolveFlag(changed1 & 8, isDisabled);
            
            // When onLongClick is omitted, the remembered value is reused if present. Only when
            // the slot still holds the empty marker is a default built through
            // createDefaultAction.
            if ((changed1 & 16) != 0) {
                Object next = composer2.rememberedValue();
                Function0 defaultLongClick = (Function0) (next == EmptyMarker19.EMPTY 
                        ? ComposeUtils.createDefaultAction(composer2, 64) 
                        : next);
                onLongClick = defaultLongClick;
            }
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2147119184);
            }
            
            // The alpha depends only on the two flags, so it is recomputed when either flag's
            // field signals a change, or on first composition when the slot is empty.
            boolean shouldUpdateAlpha = CollectionUtils4.maskContainsFlag(changed2 & 896, 256) |
                    ComposeHelpers.isFlag2048(changed2 & 7168);
            
            Object cachedAlpha = composer2.rememberedValue();
            if (shouldUpdateAlpha || cachedAlpha == EmptyMarker19.EMPTY) {
                // Worked values: enabled and not disabled gives 1.0; enabled and disabled gives
                // 0.3. When isLongClickEnabled is false the result is 0.3 whatever isDisabled is.
                float targetAlpha = isLongClickEnabled ? (isDisabled ? 0.3f : 1.0f) : 0.3f;
                cachedAlpha = ComposeUtils.rememberFloat(composer2, targetAlpha);
            }
            float alpha = CollectionUtils4.unboxFloat(cachedAlpha);
            
            Modifier3 alphaModifier = AlphaModifiers.withAlpha(
                    SheetModifiers.withHeader44(modifier),
                    alpha
            );
            Modifier3 paddedModifier = PaddingModifiers.padWith(alphaModifier, TdsSpacing.space1_5);
            
            ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
            
            // The flag fields are tested directly, along with two further mask tests. If any of
            // them holds, or nothing is remembered, a new handler is built and stored, so the
            // clickable never keeps stale callbacks or flags.
            boolean shouldRecompute = (ComposeHelpers.isFlag2048(changed2 & 7168) |
                    ComposeChangeBits.dirtyBitsEqualHigh(changed2) |
                    ComposeUtils3.changedInRange(changed2 & 896) |
                    ComposeChangeBits.dirtyBitsEqualLow(changed2));
            
            Object clickHandler = composer2.rememberedValue();
            if (shouldRecompute || clickHandler == EmptyMarker19.EMPTY) {
                // The handler captures both callbacks and both flags. Storing it keeps one
                // instance across recompositions in which none of them changed.
                clickHandler = new MessageSendButtonLambda(
                        onLongClick,
                        onClick,
                        0,
                        isLongClickEnabled,
                        isDisabled
                );
                composer2.updateRememberedValue(clickHandler);
            }
            
            // isLongClickEnabled also enables the clickable itself, and the whole chain is tagged
            // messaging_send_button.
            Modifier3 finalModifier = StringResources2.withTag(
                    ClickableModifier2.clickable(
                            arrangement,
                            paddedModifier,
                            null,
                            null,
                            null,
                            (Function0) clickHandler,
                            isLongClickEnabled
                    ),
                    "messaging_send_button"
            );
            
            Alignment alignment = AlignmentConstants.CENTER;
            MeasurePolicy measurePolicy = BoxAlignment.measurePolicy(alignment, false);
            
            int compositeId = ImageUrlFactory.getCompositeId(ComposeNodeHelper.currentCompositeKey(composer2));
            
            ComposerImpl finalComposer = (ComposerImpl) composer2;
            PersistentFeedMap parentContext = ComposerImpl.currentLocalMap(finalComposer);
            Modifier3 composedModifier = ModifierChain.composedModifier(composer2, finalModifier);
            
            Function0 nodeConstructor = EmptyLambda.emptyBlock;
            
            // A node can only be emitted with an applier. Without one, the node state is checked
            // and an exception is thrown, so the body never continues on a detached composer.
            if (finalComposer.applier == null) {
                ComposeNodeHelper.validateNodeState();
                throw ExceptionFactory.createAndThrow();
            } else {
                // The outer node is emitted here. The setter blocks built just below are reused
                // when the inner box node is configured.
                ComposerSetter.setComposeNode(composer2, finalComposer, nodeConstructor);
                
                NodeSetter updateBlock = EmptyLambda.emptyMeasure;
                NodeSetter measureBlock = ImageUrlFactory.rememberLayoutContent(composer2, measurePolicy, updateBlock);
                NodeSetter measureMapping = ComposeChangeBits.rememberNullableMapping(composer2, parentContext, measureBlock, compositeId);
                
                Function1 nodeApplier = EmptyLambda.emptyApply;
                NodeSetter layoutNode = ComposerHelpers.layoutNode(composer2, composedModifier, nodeApplier);
                
                ModifierCompanion baseModifier = Modifier3.Companion;
                
                Modifier3 roundedPadding = SheetModifiers.padSymmetricRounded(
                        baseModifier,
                        TdsSpacing.space12,
                        TdsSpacing.space8
                );
                
                // The four insets evaluate to 16.5, 7, 13.5 and 7, so the first and third differ
                // by 3 but still add up to 30.
                Modifier3 insetPadding = PaddingModifiers.padInsets(
                        baseModifier,
                        15.0f + 1.5f,
                        7.0f,
                        15.0f - 1.5f,
                        7.0f
                );
                
                // In the chain, the composer's current padding modifier sits between the rounded
                // symmetric padding and the fixed insets.
                Modifier3 buttonModifier = ImageUrlFactory.appendModifier(roundedPadding, ImageUrlFactory.currentPaddingModifier(composer2))
                        .then(insetPadding);
                
                MeasurePolicy boxMeasurePolicy = BoxAlignment.measurePolicy(alignment, false);
                
                int currentNodeIndex = ComposerHelpers.currentNodeIndex(composer2);
                PersistentFeedMap boxParentContext = ComposerImpl.currentLocalMap(finalComposer);
                Modifier3 finalButtonModifier = ModifierChain.composedModifier(composer2, buttonModifier);
                
                // The inner box node gets its own measure policy, local map, node index and
                // modifier. Its child is the plane icon with a localized description and the
                // current content color.
                ComposerSetter.setComposeNode(composer2, finalComposer, nodeConstructor);
                NodeUpdater3.setNodeValue(composer2, boxMeasurePolicy, updateBlock);
                NodeUpdater3.setNodeValue(composer2, boxParentContext, measureBlock);
                ComposerHelpers.updateNodeWithCallback(composer2, nodeApplier, measureMapping, currentNodeIndex);
                NodeUpdater3.setNodeValue(composer2, finalButtonModifier, layoutNode);
                
                int iconResource = R.drawable.threads_icons_cotton_plane_horizontal_filled_24;
                Painter3 iconPainter = PainterResources.painterOf(composer2, iconResource);
                
                String contentDescription = StringResources3.stringOf(composer2, 2131955647);
                long iconColor = ImageUrlFactory.currentContentColor(composer2);
                
                Modifier3 iconModifier = SheetModifiers.padHorizontal16(baseModifier);
                
                ButtonHelper.renderLabeledIcon(
                        composer2,
                        iconModifier,
                        iconPainter,
                        contentDescription,
                        iconColor
                );
                
                if (ComposeChangeBits.rememberSkipFrame(finalComposer)) {
                    ComposerTracing.traceEnd(719002752);
                }
            }
        } else {
            composer2.skipToGroupEnd();
        }
        
        // The restart block passes the original changed masks but the possibly defaulted modifier,
        // flags and long-click callback. changed1 still marks them as omitted, so a restart
        // applies the same defaults again.
        ScopeUpdate recomposer = composer2.endRestartGroup();
        if (recomposer != null) {
            recomposer.block = new PaymentDetailsLambda(
                    modifier,
                    onClick,
                    onLongClick,
                    changed,
                    changed1,
                    0,
                    isLongClickEnabled,
                    isDisabled
            );
        }
    }
}
