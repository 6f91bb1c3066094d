/*
 * Chat screen UI built on the Compose runtime's restart-group protocol. Each composable opens a
 * restart group and folds per-parameter change bits into dirty masks. It skips its body when
 * nothing changed, and on exit registers an update block that can call it again with the same
 * arguments. applyThemePadding builds a remembered modifier block from the theme's dimension
 * tokens, and renderChatBubble draws a clickable icon inside a sized, coloured box.
 * showLoadingSpinner spins a drawable forever, and renderConversation crossfades the conversation
 * with a status panel, with theme values read from composition locals such as
 * DimensionTokens.LOCAL.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract holder of static composables; the functions share no instance state.
 */
public abstract class ChatComposables {
    /**
     * Returns modifier with a dimension block built from the current DimensionTokens and size. Bit
     * 1 of defaults means the caller omitted size, so it becomes the theme's defaultSize before
     * anything else reads it. The block lives in the composer's remembered slot and is rebuilt
     * only when the tokens object or the size changes, so recompositions under an unchanged theme
     * reuse one DimensionModifierBlock.
     */
    public static final Modifier3 applyThemePadding(Composer composer, Modifier3 modifier, float size, int defaults) {
        boolean sizeTracked = true;
        if ((defaults & 1) != 0) {
            size = ((ButtonStyle) CompositionLocalConsumer.current(DimensionTokens.LOCAL, (ComposerState) composer)).defaultSize;
        }
        if (Tracing.isEnabled()) {
            Tracing.begin(669556742);
        }
        Object tokens = CompositionLocalConsumer.current(DimensionTokens.LOCAL, (ComposerState) composer);
        // Bitwise | rather than || makes both checks run every time; each changed call compares
        // and records its value in the composer, so short-circuiting would leave the size slot out
        // of step.
        boolean changed = composer.changed(tokens) | (!composer.changedFloat(size) ? false : sizeTracked);
        Object block = composer.rememberedValue();
        // Constants.EMPTY marks a slot that was never written, so the first composition always
        // builds the block.
        if (changed || block == Constants.EMPTY) {
            block = new DimensionModifierBlock(tokens, size, 12);
            composer.updateRememberedValue(block);
        }
        Modifier3 result = ModifierExtensions.withBlock(modifier, block);
        if (Tracing.isEnabled()) {
            Tracing.end(-1758934673);
        }
        return result;
    }

    /**
     * Draws an outer box that carries the theme inset, spring click feedback and the content
     * description, and inside it an inner box of width by height filled with a gradient or solid
     * colour that holds the icon. changed and changed1 carry the caller's per-parameter bits,
     * three per parameter, and defaults has one bit per optional parameter. Both are passed
     * unchanged to ChatBubbleUpdate, so a restart resolves defaults the same way.
     */
    public static final void renderChatBubble(Composer composer, Alignment alignment, Modifier3 modifier, Modifier3 iconModifier,
            IconKind icon, String contentDescription, Function0 onClick, ItemList2 backgroundColors, float height, float width,
            float iconSize, int changed, int changed1, int defaults, long backgroundColor, long iconColor, boolean enabled) {
        Modifier3 iconModifierValue = iconModifier;
        ItemList2 colors = backgroundColors;
        Modifier3 modifierValue = modifier;
        Alignment contentAlignment = alignment;
        // Reduced to 0 or 1; it later serves as the colour-count threshold for the gradient choice
        // and as the flag given when the node ends.
        int argumentsChecked = ArgumentChecks.checkArguments(contentDescription, onClick) ? 1 : 0;
        composer.startRestartGroup(2134902129);
        int dirty;
        // A slot of zero in changed means the caller did not know whether icon changed, so the
        // composer is asked; a non-zero slot is taken as given. The same pattern repeats for each
        // parameter below.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedFlag4(composer, icon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFlag32(composer, contentDescription);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedFlag256(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        // A defaulted parameter gets both bits of its slot (0xc00 here), the static pattern, so it
        // never marks the call as changed by itself.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFlag2048(composer, modifier);
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= PrimitiveChanges.changedFlag16384(composer, enabled);
        }
        int backgroundColorDefault = defaults & 0x20;
        int backgroundColorFlag = 196608;
        if (backgroundColorDefault == 0) {
            if ((changed & 0x30000) == 0) {
                backgroundColorFlag = ComposeOps.changedFlag131072(composer.changedLong(backgroundColor) ? 1 : 0);
                dirty |= backgroundColorFlag;
            }
        } else {
            dirty |= backgroundColorFlag;
        }
        int colorsDefault = defaults & 0x40;
        int colorsFlag = 1572864;
        if (colorsDefault == 0) {
            if ((changed & 0x180000) == 0) {
                colorsFlag = ComposeHelpers.changedFlag1048576(composer, backgroundColors);
                dirty |= colorsFlag;
            }
        } else {
            dirty |= colorsFlag;
        }
        // A defaulted iconColor is recorded as same (4194304), because its real value is read from
        // the theme only later; otherwise comparing the long picks different (8388608) or same
        // (4194304).
        if ((changed & 0xc00000) == 0) {
            int flag;
            if ((defaults & 0x80) == 0) {
                boolean colorChanged = composer.changedLong(iconColor);
                flag = 8388608;
                if (!colorChanged) {
                    flag = 4194304;
                }
            } else {
                flag = 4194304;
            }
            dirty |= flag;
        }
        // Same scheme for height and, below, width and iconSize, each in its own three-bit slot.
        if ((changed & 0x6000000) == 0) {
            int flag;
            if ((defaults & 0x100) == 0) {
                boolean heightChanged = composer.changedFloat(height);
                flag = 67108864;
                if (!heightChanged) {
                    flag = 33554432;
                }
            } else {
                flag = 33554432;
            }
            dirty |= flag;
        }
        if ((changed & 0x30000000) == 0) {
            int flag;
            if ((defaults & 0x200) == 0) {
                boolean widthChanged = composer.changedFloat(width);
                flag = 536870912;
                if (!widthChanged) {
                    flag = 268435456;
                }
            } else {
                flag = 268435456;
            }
            dirty |= flag;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            int flag;
            if ((defaults & 0x400) == 0) {
                boolean sizeChanged = composer.changedFloat(iconSize);
                flag = 4;
                if (!sizeChanged) {
                    flag = 2;
                }
            } else {
                flag = 2;
            }
            dirty1 = changed1 | flag;
        } else {
            dirty1 = changed1;
        }
        int alignmentDefault = defaults & 0x800;
        if (alignmentDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            alignmentDefault = 0;
            dirty1 |= ComposeChanges.changedFlag32(composer, alignment);
        }
        int iconModifierDefault = defaults & 0x1000;
        if (iconModifierDefault != 0) {
            dirty1 |= 0x180;
        } else {
            iconModifierDefault = 0;
            if ((changed1 & 0x180) == 0) {
                dirty1 |= ComposeHelpers.changedFlag256(composer, iconModifier);
            }
        }
        boolean hasChanges;
        // 306783378 is 0x12492492: the masked result requires bit 0 clear and the same bit set in
        // each of dirty's ten slots. Only then is dirty1 checked the same way for its three slots
        // (0x93 against 146), so the body is skipped only when both masks report no change.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 0x93) != 146) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (Recomposition.shouldCompose(composer, dirty, hasChanges)) {
            composer.startDefaults();
            // Bit 0 of changed marks a restart whose defaults were already resolved. The defaults
            // group is then skipped and only the slots of theme-derived parameters are cleared,
            // for example 0xfe3fffff clears bits 22 to 24 of iconColor, so they do not count as
            // caller changes.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
            } else {
                // First composition or invalid defaults: each parameter whose bit is set in
                // defaults gets its default value here.
                if (modifierDefault != 0) {
                    modifierValue = Modifier3.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (backgroundColorDefault != 0) {
                    backgroundColor = Colors.DEFAULT_BACKGROUND;
                }
                if (colorsDefault != 0) {
                    colors = ItemLists.EMPTY;
                }
                if ((defaults & 0x80) != 0) {
                    // Theme lookups happen inside the defaults group, so they run only when
                    // defaults are being resolved.
                    iconColor = SessionProvider5.currentColors(composer).iconColor;
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    height = ((ButtonStyle) CompositionLocalConsumer.current(DimensionTokens.LOCAL, (ComposerState) composer)).defaultSize;
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dirty = 0x8fffffff & dirty;
                    // A defaulted width copies height after height's own default was applied. With
                    // both defaulted the box is square at defaultSize; with only width defaulted,
                    // a caller height of 40 gives a 40 by 40 box.
                    width = height;
                }
                if ((defaults & 0x400) != 0) {
                    iconSize = ((ButtonStyle) CompositionLocalConsumer.current(DimensionTokens.LOCAL, (ComposerState) composer)).iconSize;
                    dirty1 &= ~0xe;
                }
                if (alignmentDefault != 0) {
                    contentAlignment = Alignments.DEFAULT;
                }
                if (iconModifierDefault != 0) {
                    iconModifierValue = Modifier3.Companion;
                }
            }
            if (ComposeSupport.endDefaultsAndCheckTracing(composer)) {
                Tracing.begin(-234728169);
            }
            LocalKey dimensionsLocal = DimensionTokens.LOCAL;
            ComposerState state = (ComposerState) composer;
            // The chain is built as theme inset first, then spring click feedback (SpringConfig of
            // 0.9, 400, 400) with enabled forwarded, then the semantics block.
            Modifier3 insetModifier = Dimensions.withDimension(modifierValue, ((ButtonStyle) CompositionLocalConsumer.current(dimensionsLocal, state)).inset);
            Modifier3 clickableModifier = ClickableModifiers.springClickable(new SpringConfig(0.9F, 400.0F, 400.0F), insetModifier,
                    ComposeOutlines.indication(0), onClick, enabled);
            // The description's semantics block is rebuilt only when its dirty slot reports a
            // change or nothing was remembered yet; otherwise the cached object is reused.
            boolean descriptionChanged = ComposeHelpers.changedAtSlot1(dirty);
            Object cached = composer.rememberedValue();
            Modifier3 semanticsModifier = ComposeOutlines.withSemantics(clickableModifier,
                    descriptionChanged || cached == Constants.EMPTY ? ComposeOps.rememberDescription(composer, contentDescription, 177) : cached,
                    false);
            // Outer box: aligns the bubble inside the clickable area
            BoxMeasurePolicy outerPolicy = BoxLayout.policyFor(contentAlignment, false);
            int outerKeyHash = ComposeOutlines.toKeyHash(ComposeNodes.currentKey(composer));
            PersistentFeedMap outerLocals = ComposerState.currentLocalMap(state);
            Modifier3 outerModifier = ModifierChain.materialize(composer, semanticsModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can be emitted only through an applier; without one the call throws before any
            // node is created.
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Emits the outer node. Each chained setter call applies one property (measure policy,
            // locals, key hash, modifier) and returns the setter for the next, and those setters
            // are reused for the inner node.
            NodeCreation.createNode(composer, state, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeOutlines.setPolicyAndNext(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setKeyHashNode = ComposeHelpers.setLocalsAndNext(composer, outerLocals, setLocals, outerKeyHash);
            Function1 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeSetter setModifier = ComposeOps.setModifierAndNext(composer, outerModifier, setKeyHash);
            EmptyModifier emptyModifier = Modifier3.Companion;
            Modifier3 sizedModifier = Dimensions.withDimensions(emptyModifier, width, height);
            // The comparison uses argumentsChecked, 0 or 1, as its threshold. With 1, two colours
            // give a gradient and one gives backgroundColor; with 0, any non-empty list gives a
            // gradient.
            int colorCount = colors.size();
            RectShape rectangle = Shapes.RECTANGLE;
            // More than one color draws a gradient, otherwise a solid background
            Modifier3 innerModifier = sizedModifier.then(colorCount > argumentsChecked
                    ? GradientBackgrounds.gradient(rectangle, emptyModifier, colors)
                    : Backgrounds.solid(emptyModifier, rectangle, backgroundColor));
            BoxMeasurePolicy innerPolicy = ComposeOutlines.defaultBoxPolicy(false);
            int innerKeyHash = ComposeOps.compoundKeyHash(composer);
            PersistentFeedMap innerLocals = ComposerState.currentLocalMap(state);
            Modifier3 innerMaterialized = ModifierChain.materialize(composer, innerModifier);
            NodeCreation.createNode(composer, state, constructor);
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            ComposeOps.updateKeyHash(composer, setKeyHash, setKeyHashNode, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            // The icon's flags remap slots. dirty & 0xe keeps icon's own slot, dirty1 << 6 & 0x380
            // moves iconSize from bits 1-3 to 7-9, and dirty1 << 3 & 0x1c00 moves iconModifier
            // from bits 7-9 to 10-12. A disabled bubble tints the icon with
            // Colors.dimmed(iconColor).
            IconComposables.icon(composer, iconModifierValue, icon, iconSize, dirty & 0xe | dirty1 << 6 & 0x380 | dirty1 << 3 & 0x1c00, 0,
                    enabled ? iconColor : Colors.dimmed(iconColor));
            if (ComposeOps.endNodeAndCheckTracing(state, argumentsChecked != 0)) {
                Tracing.end(-202127719);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted alone; ChatBubbleUpdate stores the
        // resolved arguments together with the original changed and defaults for that restart.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ChatBubbleUpdate(contentAlignment, modifierValue, iconModifierValue, icon, contentDescription, onClick, colors,
                    height, width, iconSize, changed, changed1, defaults, backgroundColor, iconColor, enabled);
        }
    }

    /**
     * Draws the spinner drawable tinted with color and turned by an infinite rotation animation.
     * Bit 2 of defaults means modifier was omitted and becomes Modifier3.Companion; color takes
     * slot 0 and modifier slot 1 of dirty.
     */
    public static final void showLoadingSpinner(Composer composer, Modifier3 modifier, int changed, int defaults, long color) {
        Modifier3 modifierValue = modifier;
        composer.startRestartGroup(706648810);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | LongChanges.changedFlag4(composer, color);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFlag32(composer, modifier);
        }
        // The mask 0x13 covers the force bit and both slots' same bits, which are checked against
        // 18 (0x12).
        if (Recomposition.shouldCompose(composer, dirty, Recomposition.isDirty(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-1297698663);
            }
            // The infinite transition and the rotation are created during composition, so they
            // persist across recompositions of this call.
            TransitionState transition = Transitions.rememberInfinite(composer);
            AnimatedValue rotation = ModelFactories.animateRotation(AnimationSpecs.DEFAULT_EASING, transition, composer);
            PainterRef painter = PainterResources.load(composer, R.drawable.hatch_media_spinner, 0, false);
            // The layer block that applies the rotation is remembered and recreated only when the
            // rotation object itself changes.
            boolean rotationChanged = composer.changed(rotation);
            Object cached = composer.rememberedValue();
            ImageComposables.image(composer,
                    ComposeOutlines.withLayer(modifierValue,
                            rotationChanged || cached == Constants.EMPTY ? ComposeSupport.rememberRotation(composer, rotation, 171) : cached),
                    ComposeSupport.tintFor(color), painter, ContentScales.DEFAULT, 24632, 40);
            if (Tracing.isEnabled()) {
                Tracing.end(-432809709);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LoadingSpinnerUpdate(modifierValue, changed, defaults, 12, color);
        }
    }

    /**
     * Shows either the conversation or a status panel in one box bounded by the theme's maxWidth
     * and inset, and crossfades between them when showStatus flips. The four booleans fill slots 0
     * to 3 of dirty and modifier slot 4, whose default (bit 0x10 of defaults) is
     * Modifier3.Companion.
     */
    public static final void renderConversation(Composer composer, Modifier3 modifier, int changed, int defaults, boolean showStatus,
            boolean showHeader, boolean isSending, boolean isReadOnly) {
        Modifier3 modifierValue = modifier;
        composer.startRestartGroup(-39430936);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = PrimitiveChanges.changedFlag4(composer, showStatus) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChanges.changedFlag32(composer, showHeader);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChanges.changedFlag256(composer, isSending);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChanges.changedFlag2048(composer, isReadOnly);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedFlag16384(composer, modifier);
        }
        // The mask 0x2493 covers the force bit and the same bit of all five slots, which are
        // checked against 9362 (0x2492).
        if (Recomposition.shouldCompose(composer, dirty, Recomposition.isDirty(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(1479461301);
            }
            // Every local the two panels need is read once here and handed to the content lambda
            // objects as constructor arguments.
            LocalKey viewModelLocal = HatchConversationKt.LocalChatViewModel;
            ComposerState state = (ComposerState) composer;
            HatchChatViewModel chatViewModel = (HatchChatViewModel) CompositionLocalConsumer.current(viewModelLocal, state);
            String conversationId = (String) CompositionLocalConsumer.current(LocalDefaults.LOCAL_ID, state);
            AnalyticsLogger6 logger = ModelFactories.currentLogger(composer);
            ImageHelper2 colors = SessionProvider5.currentColors(composer);
            ButtonStyle dimensions = (ButtonStyle) CompositionLocalConsumer.current(DimensionTokens.LOCAL, state);
            Context context = ComposeHelpers2.currentContext(composer);
            ActionDispatcher7 dispatcher = (ActionDispatcher7) UiHelpers.getLocalDispatcher(composer);
            String assistantName = StringResources3.getString(composer, R.string.hatch_conversation_assistant_name);
            ChatSession2 chatSession = (ChatSession2) ModifierExtensions.currentChatSession(composer);
            // Both panels align to the same CONTENT alignment in this box, so during a crossfade
            // they occupy the same place.
            Modifier3 containerModifier = Dimensions.withDimensions(modifierValue, dimensions.maxWidth, dimensions.inset);
            Alignment alignment = Alignments.CONTENT;
            BoxMeasurePolicy policy = BoxLayout.policyFor(alignment, false);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            PersistentFeedMap locals = ComposerState.currentLocalMap(state);
            Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, state, constructor);
            NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
            BoxContent box = BoxContent.INSTANCE;
            EmptyModifier emptyModifier = Modifier3.Companion;
            Modifier3 contentModifier = box.align(alignment, emptyModifier);
            ContextKey easing = AnimationSpecs.DEFAULT_EASING;
            // The conversation and the status overlay fade in and out opposite to each other
            VisibilityAnimations.animatedVisibility(ModelFactories.createSequenceFlow(easing, 150, 0),
                    ComposeLambdaFactory.createExitTransition(easing, 150, 0), composer, contentModifier,
                    ComposableLambdaFactory.create(composer, new ChatComposables3(context, chatSession, logger, dispatcher, colors, dimensions,
                            chatViewModel, assistantName, conversationId, isSending, isReadOnly, showHeader), -1551376314),
                    196608, !showStatus);
            Modifier3 statusModifier = box.align(alignment, emptyModifier);
            // Visible exactly when showStatus is true, the opposite of the conversation panel,
            // with the same easing and 150, 0 transition arguments. Its flags forward showStatus's
            // slot (dirty & 0xe) with 0x30000 set.
            VisibilityAnimations.animatedVisibility(ModelFactories.createSequenceFlow(easing, 150, 0),
                    ComposeLambdaFactory.createExitTransition(easing, 150, 0), composer, statusModifier,
                    ComposableLambdaFactory.create(composer, new ConversationStatusContent(5, chatViewModel, colors, logger, dimensions), 377272957),
                    dirty & 0xe | 0x30000, showStatus);
            if (Tracing.endNodeAndCheckTracing(state)) {
                Tracing.end(673279053);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new ConversationUpdate(modifierValue, changed, defaults, showStatus, showHeader, isSending, isReadOnly);
        }
    }
}
