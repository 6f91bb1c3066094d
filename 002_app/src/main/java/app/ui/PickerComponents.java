/*
 * Builds picker UI pieces: a full-width clickable dropdown row with a label and a chevron icon, a
 * slot that animates between a row and a drawer, an elevated card container, and a block that
 * expands and fades in or out. Each method compares its parameters against the composition to
 * build a dirty mask, runs its body only when the composer allows, and registers a restart lambda
 * with its arguments at the end. Defaulted modifiers, flagged in i2, are replaced by the empty
 * modifier before use. The two methods that open layout nodes throw when the composer has no
 * applier.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class PickerComponents {
    /**
     * The slots in i are 6 for text, 0x30 for width, 0x180 for click and 0xc00 for modifier. Only
     * the modifier can be defaulted, through bit 8 of i2.
     */
    public static final void renderDropdownLabel(UiComposer composer, Modifier3 modifier, String text,
            Function0 clickAction, float width, int i, int i2) {
        Modifier3 currentModifier = modifier;
        AlphaModifiers.checkIndex(text, 0);
        composer.startRestartGroup(2053872726);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, text) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeSupport.changedFloat(composer, width);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, clickAction);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= DirtyFlags.changedModifierSlot3(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, DirtyFlags.hasChangedParams4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventStart(984235959);
            }
            AxisAlignment rowAlignment = Alignments.rowAlignment;
            // The chain applies fill width, then clickable, then padding, so the padded area is
            // part of the click target. width is passed as the fourth padding value alongside
            // three spacing tokens.
            Modifier3 padded = Paddings.padding(
                    ComposeExtras.clickable(LayoutSupport.fillMaxWidth(currentModifier), clickAction),
                    TdsSpacing.space5, TdsSpacing.space3, TdsSpacing.space4, width);
            LayoutPolicy policy = LayoutSupport.rowPolicy(composer, rowAlignment);
            int keyHash = CompositeKeys.compositeKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(impl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, padded);
            Function0 constructor = EmptyLambda.constructNode;
            if (impl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeSupport.startNode(composer, impl, constructor);
            NodeSetters.applyAll(composer, policy, localMap, materialized, keyHash);
            RowItems rowItems = RowItems.INSTANCE;
            TextStyle5 style = TextSupport.bodyTextStyle(composer);
            long textColor = LayoutSupport.contentColor(composer);
            ModifierCompanion empty = Modifier3.EMPTY;
            // dirty & 0xe forwards the text slot's change bits to labelText unchanged.
            TextViews.labelText(composer, rowItems.weighted(empty), style, text, dirty & 0xe, textColor);
            IconPainter chevron = Painters.resource(composer, R.drawable.threads_icons_cotton_chevron_down_outline_24,
                    0, false);
            long iconColor = LayoutSupport.contentColor(composer);
            Modifier3 iconModifier = TextSupport.iconSize(empty);
            // The icon's extra modifier lambda is stored in the composition on the first pass and
            // reused on later passes.
            Object remembered = composer.rememberedValue();
            IconViews.icon(composer, LayoutSupport.withLambda(iconModifier,
                    remembered == AnalyticsLogger9.empty ? RememberSupport.rememberModifierLambda(composer, 5) : remembered),
                    chevron, iconColor);
            if (PagingBuilder.endNodeAndCheckTrace(impl)) {
                PagingBuilder.traceEventEnd(-573491232);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // currentModifier is the resolved value, so a restart after a default passes
            // Modifier3.EMPTY while i2 still marks the modifier as defaulted.
            update.block = new SaveUpdate(clickAction, currentModifier, text, width, i, i2, 0);
        }
    }

    /**
     * The slots in i are 6 for showDrawer, 0x30 for rowContent, 0x180 for modifier (defaulted by
     * bit 4 of i2) and 0xc00 for drawerContent.
     */
    public static final void renderCommunityPickerDrawer(UiComposer composer, Modifier3 modifier, BiBlock rowContent,
            BiBlock drawerContent, int i, int i2, boolean showDrawer) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-2092888465);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeSupport.changedBoolean(composer, showDrawer) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= DirtyFlags.changedValueSlot1(composer, rowContent);
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= DirtyFlags.changedModifierSlot2(composer, modifier);
        }
        if ((i & 0xc00) == 0) {
            dirty |= DirtyFlags.changedValueSlot3(composer, drawerContent);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, DirtyFlags.hasChangedParams4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventStart(-1785774755);
            }
            Alignment alignment = Alignments.drawerAlignment;
            Boolean target = showDrawer;
            Object remembered = composer.rememberedValue();
            // The animation target is showDrawer, and the content lambda captures both
            // drawerContent and rowContent. The remembered Function1 is created only while the
            // slot still holds the empty marker.
            AnimatedContents.animatedContent(composer, alignment, currentModifier, target,
                    "communityPickerV2DrawerInPlaceOfRow",
                    (Function1) (remembered == AnalyticsLogger9.empty
                            ? RememberSupport.rememberFunction1(composer, 118) : remembered), null,
                    ComposableLambdaFactory.composableLambda(composer,
                            new DrawerContentLambda(3, drawerContent, rowContent), 772066226),
                    ComposeValues.mergeFlags(dirty, dirty & 0xe | 0x186d80), 32);
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventEnd(59255507);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new DrawerUpdateLambda(currentModifier, rowContent, drawerContent, i, i2, 6, showDrawer);
        }
    }

    /**
     * Only the modifier (slot 6, defaulted by bit 1 of i2) and content (slot 0x30) feed the dirty
     * mask. The skip test compares dirty & 0x13 against 18, which is bit 0 plus each slot's lowest
     * bit.
     */
    public static final void renderElevatedCard(UiComposer composer, Modifier3 modifier, Function3 content, int i,
            int i2) {
        composer.startRestartGroup(-1432175102);
        int modifierDefault = i2 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, modifier) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= DirtyFlags.changedValueSlot1(composer, content);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.bitsDiffer(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventStart(142612288);
            }
            // Padding is applied before the shadow and background, so the card is inset from the
            // full-width bounds. The shadow and the surface color share the large shape.
            Modifier3 padded = PaddingSupport.padding(LayoutSupport.fillMaxWidth(modifier), TdsSpacing.space4,
                    TdsSpacing.space2);
            ShapeToken large = TdsShape.large;
            Modifier3 card = Backgrounds.background(ComposeSupport.shadow(padded, large, TdsElevation.level2), large,
                    ComposeValues.surfaceColor(composer));
            // Shifting left by 6 and back, (dirty << 6 & 0x1c00) >> 6 equals dirty & 0x70, so
            // content receives its own change bits. For example, 0x30 becomes 0xc00 and then 0x30
            // again.
            int contentFlags = dirty << 6 & 0x1c00;
            LayoutPolicy policy = RememberSupport.rememberBoxPolicy(composer, 0);
            int keyHash = CompositeKeys.compositeKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(impl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, card);
            Function0 constructor = EmptyLambda.constructNode;
            if (impl.applier == null) {
                CompositeKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeSupport.startNode(composer, impl, constructor);
            NodeSetters.applyAll(composer, policy, localMap, materialized, keyHash);
            // The content runs in the box scope, inside the node that startNode just opened.
            ContentCalls.invokeContent(impl, BoxScopes.INSTANCE, composer, content, contentFlags >> 6);
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventEnd(1090965026);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart lambda captures modifier after a default has been replaced with
            // Modifier3.EMPTY.
            update.block = CardUpdateLambda.create(content, modifier, i2, i, 38);
        }
    }

    /**
     * The slots in i are 6 for visible, 0x30 for modifier (defaulted by bit 2 of i2) and 0x180 for
     * content.
     */
    public static final void renderAnimatedVisibility(UiComposer composer, Modifier3 modifier, Function3 content,
            int i, int i2, boolean visible) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-2044424026);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeSupport.changedBoolean(composer, visible) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, modifier);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, content);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, DirtyFlags.hasChangedParams3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventStart(1031486603);
            }
            EasingCurve easing = Easings.STANDARD;
            // Expansion and shrinking both use tween(easing, 300, 0) and expandAlignment, so the
            // block grows and collapses along the same alignment with matching timing. The fades
            // use 180 and 120 on enter and 120 and 0 on exit.
            TweenSpecValue expandSpec = LayoutSupport.tween(easing, 300, 0);
            AxisAlignment expandFrom = Alignments.expandAlignment;
            // Expands and fades in on show; fades out and shrinks on hide.
            VisibilityAnimations.animatedVisibility(
                    Transitions.expandVertically(expandSpec, expandFrom, new SizeLambda(4), false)
                            .plus(Transitions.fadeIn(LayoutSupport.tween(easing, 180, 120))),
                    ExitTransitions.fadeOut(easing, 120, 0).plus(Transitions.shrinkVertically(
                            LayoutSupport.tween(easing, 300, 0), expandFrom, new SizeLambda(5), false)),
                    composer, currentModifier,
                    ComposableLambdaFactory.composableLambda(composer, new VisibilityContentLambda(content, 5),
                            -526730546),
                    ComposeValues.combineDirty(dirty & 0xe, 200064, dirty), visible);
            if (PagingBuilder.isTraceInProgress()) {
                PagingBuilder.traceEventEnd(-730379089);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart lambda replays with the resolved modifier, the same content and the
            // visibility flag.
            update.block = new VisibilityUpdateLambda(currentModifier, content, i, i2, 7, visible);
        }
    }
}
