/*
 * Builds three UI pieces by hand on a restart-group composer. DiscoveryFrame hosts caller content
 * inside DiscoveryViewerFrame along with a profile picture and close and event callbacks.
 * EmptyState shows a title, a subtitle and a round retry button. GhostieHeader shows a 140-unit
 * drawable, two text blocks and a close button. Each method follows the same protocol: open a
 * restart group, build a dirty bitmask from $changed and per-argument comparisons, then either
 * emit nodes or skip to the group end, and finally close the group and store a block that re-runs
 * the call with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.discoveryviewer.ui.DiscoveryViewerFrameKt;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class GhostScreen {
    /**
     * Horizontal inset that EmptyState applies to both sides of its row.
     */
    public static final float padding = TdsSpacing.space9;

    public static final float size = 10.0f + 64.0f;

    /**
     * Wraps content in a composable lambda and hands it to DiscoveryViewerFrame with a null third
     * and fourth argument, a 0 float and three false flags. The remaining arguments are forwarded
     * unchanged. Only modifier has a default, signalled by bit 8 of $default.
     */
    public static final void DiscoveryFrame(UiComposer $composer, Modifier3 modifier, AvatarSource profilePicUrl, Function0 onClose, Function1 onTadaEvent, Function3 content, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        $composer.startRestartGroup(-1279619682);
        int $dirty;
        // A zero result under mask 6 means the caller could not tell whether profilePicUrl
        // changed, so it is compared here. Otherwise the caller's bits are trusted as they are.
        // The same test is repeated below for each argument with its own mask.
        if (($changed & 6) == 0) {
            $dirty = ChangeTracker2.changedBits(ComposeChangeBits.readChangedObjectFlagged($composer, profilePicUrl, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ComposeChangeBits.changedBitsForCallback($composer, onClose);
        }
        if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.changedBitsOfHandler($composer, onTadaEvent);
        }
        // When the caller omitted modifier, its slot is filled with 3072 so no comparison runs.
        // Modifier3.Companion is substituted only inside the executing branch, so the restart
        // block below captures that default as well.
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ComposeChangeBits.modifierDirtyBits($composer, modifier);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ChangeFlags.changedBitsOfContent($composer, content);
        }
        // If no tracked argument changed and the composer permits skipping, the whole body is
        // bypassed through skipToGroupEnd.
        if (ComposeConditions.shouldExecute($composer, $dirty, ComposeChangeBits.shouldCompose($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1870097678);
            }
            // The dirty mask is passed down as $dirty & 8190, so the callee can reuse this level's
            // change results instead of comparing again.
            DiscoveryViewerFrameKt.DiscoveryViewerFrame($composer, modifier2, null, null, profilePicUrl, onClose, onTadaEvent,
                    ComposableLambdaFactory.composableLambda($composer, new ComposeLambdaDispatcher(content, 9), 75834406), 0.0F, $dirty & 8190, 6, 1008, false, false, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1880737847);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside can trigger a restart; otherwise
        // the stored block re-invokes this method with the same content, picture, callbacks,
        // modifier and flag words.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda3(content, profilePicUrl, onTadaEvent, onClose, modifier2, $default, $changed, 29);
        }
    }

    /**
     * Lays out an outer node padded and stretched to full width. Inside it sits a column of title
     * and subtitle spaced by space0_5, then a weighted spacer, then a fully rounded surface of
     * size space9 whose click calls onRetry. Bit 2 of $default marks an omitted modifier.
     */
    public static final void EmptyState(UiComposer $composer, Modifier3 modifier, Function0 onRetry, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        $composer.startRestartGroup(-1492857419);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.changedBitsOfAction($composer, onRetry) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.changedBitsOf($composer, modifier);
        }
        // The body runs only when the dirty bits under mask 19 differ from 18, or when the
        // composer refuses to skip.
        if (ComposeConditions.shouldExecute($composer, $dirty, ComposeConditions.notEqual($dirty & 19, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1147579117);
            }
            float f = padding;
            // The class padding is used on two sides, alongside a fixed 10 and a 0.
            Modifier3 paddedModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifier2, f, 10.0F, f, 0.0F));
            LayoutPolicy outerPolicy = ChampionStringHelper.defaultPolicy($composer);
            int outerKeyHash = ImageUrlFactory.keyToInt(ComposeNodeHelper.currentKey($composer));
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalMap outerLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 outerMaterialized = ModifierChain.materialize($composer, paddedModifier);
            Function0 constructor = ComposeLambdas.constructor;
            // A null applier throws before any node is created, so no half-built node is left in
            // the tree.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode($composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            // Each setter call takes the previous setter and returns the next one. The outer node
            // is configured in the order policy, locals, key hash, modifier, and the returned
            // setters are reused at the inner column below. Keep both chains in this order.
            NodeSetter setLocals = ImageUrlFactory.setPolicy($composer, outerPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.setLocalMap($composer, outerLocals, setLocals, outerKeyHash);
            Function1 setCompositeKeyHash = ComposeLambdas.setCompositeKeyHash;
            NodeSetter setModifier = ChangeTracker2.applyModifier($composer, outerMaterialized, setCompositeKeyHash);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            PaddingSpec2 spacing = PaddingFactory.spacedBy(TdsSpacing.space0_5);
            Modifier2 companion = Modifier3.Companion;
            LayoutPolicy innerPolicy = IteratorUtils.columnPolicy(spacing, $composer, 0);
            int innerKeyHash = ChangeTracker2.compositeKeyHash($composer);
            LocalMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierChain.materialize($composer, companion);
            // Inner column node: it receives the spaced column policy and a plain companion
            // modifier, so it adds no padding of its own.
            ComposerSetter.createNode($composer, composerImpl, constructor);
            NodeUpdater.set($composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set($composer, innerLocals, setLocals);
            ChangeTracker2.setCompositeKeyHash($composer, setCompositeKeyHash, setKeyHash, innerKeyHash);
            NodeUpdater.set($composer, innerMaterialized, setModifier);
            String title = StringResources.stringResource($composer, 2131954125);
            long titleColor = ImageUrlFactory.primaryTextColor($composer);
            TextComposable.textLine($composer, ThemeProvider.typography($composer).title, title, titleColor);
            String subtitle = StringResources.stringResource($composer, 2131954124);
            long subtitleColor = ImageUrlFactory.secondaryTextColor($composer);
            TextComposable.textLine($composer, ComposeModifiers.captionStyle($composer), subtitle, subtitleColor);
            // Closes the inner column. The weighted spacer and the button that follow become
            // siblings of the column inside the outer node, not children of the column.
            UiComposerImpl.endNode(composerImpl, true);
            ModifierChain2.weightSpacer(columnScope, $composer, companion);
            Modifier3 sizedModifier = SizeModifiers.size(companion, TdsSpacing.space9);
            ShapeToken full = TdsShape.full;
            // The surface is clipped to the full shape before the click handler is attached, so
            // the clickable area matches the drawn size.
            Modifier3 buttonModifier = LambdaFactory.clickable(ShapeClip.clip(sizedModifier, full), null, onRetry, 0, true);
            long buttonColor = ImageUrlFactory.buttonBackgroundColor($composer);
            ComposeContainer.surface($composer, buttonModifier, full, ButtonContents.emptyStateContent, buttonColor);
            // Closes the outer node and ends the trace event only when tracing was started.
            if (ComposerTracing.endNodeAndTrace(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1735314065);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = ComposableRestartLambda.create(modifier2, onRetry, $changed, $default, 94);
        }
    }

    /**
     * Emits a centered node with horizontal padding space12. Its children are emitted in this
     * order: the 140-unit drawable, space3, a title block, space2, a body block, space7, and a
     * large-shaped surface that calls onClose when clicked. onClose is the only tracked argument.
     */
    public static final void GhostieHeader(UiComposer $composer, Function0 onClose, int $changed) {
        $composer.startRestartGroup(433136018);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.changedBitsOfAction($composer, onClose) | $changed;
        } else {
            $dirty = $changed;
        }
        // Body skipped when onClose is unchanged and skipping is permitted.
        if (ComposeConditions.shouldExecute($composer, $dirty, ChangeHelpers.shouldRecompose($dirty))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-117885182);
            }
            Modifier2 companion = Modifier3.Companion;
            Modifier3 paddedModifier = ModifierChain2.horizontalPadding(SizeModifiers.fillElement, TdsSpacing.space12);
            LayoutPolicy policy = LayoutPolicies.centered($composer);
            int keyHash = ComposeNodeHelper.currentKeyHash($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            LocalMap localMap = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize($composer, paddedModifier);
            Function0 constructor = ComposeLambdas.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode($composer, composerImpl, constructor);
            // One call applies measure policy, locals, modifier and key hash together, in place of
            // the chained setters used in EmptyState.
            NodeUpdater.updateNode($composer, policy, localMap, materialized, keyHash);
            SheetHelper painter = ImageResources.painterResource($composer, R.drawable.barcelona_ghost_discovery_viewer_ghostie_chrome_140, 0, 2, false);
            // An unspecified tint leaves the drawable's own colors untouched.
            long tint = ColorValue3.unspecified;
            IconRenderer3.icon($composer, SizeModifiers.size(companion, 140.0F), painter, tint);
            ImageUrlFactory.verticalSpace($composer, companion, TdsSpacing.space3);
            String text = StringResources.stringResource($composer, 2131953355);
            long textColor = ImageUrlFactory.primaryTextColor($composer);
            TextComposable.textBlock($composer, ComposeModifiers.titleStyle($composer), text, textColor);
            ImageUrlFactory.verticalSpace($composer, companion, TdsSpacing.space2);
            String text2 = StringResources.stringResource($composer, 2131954121);
            long text2Color = ImageUrlFactory.secondaryTextColor($composer);
            TextComposable.textBlock($composer, ModifierChain2.bodyStyle($composer), text2, text2Color);
            ImageUrlFactory.verticalSpace($composer, companion, TdsSpacing.space7);
            Modifier3 buttonModifier = LambdaFactory.clickableSimple(companion, onClose, 0);
            ShapeToken large = TdsShape.large;
            long buttonColor = ImageUrlFactory.primaryTextColor($composer);
            // The button background reuses the primary text color rather than a separate button
            // color, unlike EmptyState.
            ComposeContainer.surface($composer, buttonModifier, large, ButtonContents.headerContent, buttonColor);
            if (ComposerTracing.endAndTrace(composerImpl)) {
                ComposerTracing.traceEventEnd(1397572508);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block only needs onClose and $changed, since this method takes no
            // $default.
            endRestartGroup.block = new ContentBlock3(onClose, $changed, 67);
        }
    }
}
