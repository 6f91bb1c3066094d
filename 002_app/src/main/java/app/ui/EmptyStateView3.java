/*
 * Renders a full-size screen in the current style's background color: a loading indicator with a
 * semantics description when no content is given, or else a row holding a padded spinner, a spacer
 * and the supplied content. It follows the composer protocol: it opens a restart group first,
 * folds change bits for its two parameters into a dirty mask, skips the body when nothing changed,
 * and hands the restart scope a lambda that calls the function again with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EmptyStateView3 {
    public static final void showEmptyState(UiComposer c, Modifier3 modifier, SuspendFunction2 suspendFunction2, int i, int i2) {
        Modifier3 modifier2 = modifier;
        SuspendFunction2 suspendFunction22 = suspendFunction2;
        c.startRestartGroup(-1978662794);
        // If the modifier was defaulted (bit 1 of i2), both modifier bits (mask 6) are set;
        // otherwise the composer's change mask is merged in only when the caller left those bits
        // at 0.
        int modifierDefault = i2 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = HashUtils3.changedMask(c, modifier) | i;
        } else {
            dirty = i;
        }
        // The content parameter is handled the same way with mask 48 and bit 2 of i2.
        int contentDefault = i2 & 2;
        if (contentDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= ComposeChangeBits.changedMaskShifted(c, suspendFunction2);
        }
        GroupUpdateScope scope;
        RetryLambda retry;
        // dirty & 19 keeps bits 0, 1 and 4; it equals 18 only when bits 1 and 4 are set and bit 0
        // is clear (for example dirty = 18), and that comparison is passed with dirty to
        // shouldCompose to choose between composing and skipping.
        if (CollectionUtils4.shouldCompose(c, dirty, CollectionUtils4.notEqual(dirty & 19, 18))) {
            // Defaults are applied only on the compose path: an empty modifier and no content.
            if (modifierDefault != 0) {
                modifier2 = Modifier3.EMPTY;
            }
            if (contentDefault != 0) {
                suspendFunction22 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(779362463);
            }
            ImageHelper2 style = SessionProvider5.currentStyle(c);
            // The background is the default color when the style asks for it, and otherwise the
            // style's own background color.
            long j = style.useDefaultBackground ? ColorValue3.DEFAULT_COLOR : style.backgroundColor;
            Modifier3 background = ImageUrlFactory.background(ComposeModifierHelpers.fill(modifier2), j);
            if (suspendFunction22 == null) {
                // Without content, only the loading indicator with its description is shown.
                c.startReplaceGroup(2083171667);
                String description = StringResources.getString(c, 2131961953);
                // The semantics value is rebuilt only when the description changed or nothing was
                // remembered yet; otherwise the remembered value is reused.
                boolean changed = c.changed(description);
                Object remembered = c.rememberedValue();
                ScreenComposables.LoadingScreen(c, ImageUrlFactory.withSemantics(background, changed || remembered == EmptyMarker19.EMPTY ? ComposerHelpers.storeRemembered(c, description, 138) : remembered, true), 0, 0);
                if (ComposerHelpers.endGroupAndCheckTracing(c, false)) {
                    ComposerTracing.traceEnd(517189111);
                }
                scope = c.endRestartGroup();
                if (scope != null) {
                    // This early return needs its own restart lambda, which captures the modifier
                    // and flag words but not the content, since content is null on this path.
                    retry = new ComposeLoadingRetryLambda(modifier2, i, i2, 195);
                    ScopeHelpers.updateScope(scope, retry);
                    return;
                }
                return;
            }
            UiComposerImpl composer = ComposerHelpers.startNodeGroup(c, 2083472460, false);
            LayoutPolicy rowPolicy = SharedHelpers.createDefaultRow(c);
            int keyHash = ImageUrlFactory.hashKey(CompositionKeys.currentKey(c));
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composer);
            Modifier3 rowModifier = ModifierChain.materialize(c, background);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // Nodes can only be created when an applier is present; without one the call reports
            // it and throws.
            if (composer.nodeApplier == null) {
                CompositionKeys.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(c, composer, nodeFactory);
            SuspendFunction2 setPolicy = EmptyLambda.SET_POLICY;
            SuspendFunction2 setLocals = ImageUrlFactory.applyPolicy(c, rowPolicy, setPolicy);
            SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(c, localMap, setLocals, keyHash);
            Function1 keyHashAction = EmptyLambda.KEY_HASH_ACTION;
            SuspendFunction2 setModifier = ComposerHelpers.applyModifierKey(c, rowModifier, keyHashAction);
            EmptyModifier empty = Modifier3.EMPTY;
            // The inner box pads its content by 83 on all sides and holds the spinner; a spacer of
            // 20 follows it before the content.
            Modifier3 boxPadding = SizeModifiers.padAllRounded(empty, 83.0f);
            LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int boxKeyHash = ComposerHelpers.currentKeyHash(c);
            PersistentFeedMap boxLocalMap = UiComposerImpl.currentLocalMap(composer);
            Modifier3 boxModifier = ModifierChain.materialize(c, boxPadding);
            ComposerSetter.createNode(c, composer, nodeFactory);
            NodeUpdater3.set(c, boxPolicy, setPolicy);
            NodeUpdater3.set(c, boxLocalMap, setLocals);
            ComposerHelpers.applyKeyHash(c, keyHashAction, rememberNullableMapping, boxKeyHash);
            NodeUpdater3.set(c, boxModifier, setModifier);
            ScreenComposables.MediaSpinner(c, SizeModifiers.padHorizontal22(empty), 6, style.spinnerStyle);
            UiComposerImpl.endNode(composer, true);
            ImageUrlFactory.spacer(c, empty, 20.0f);
            // Shifting dirty right by 3 drops the modifier's bits, so the content's change bits
            // sit in the lowest parameter slot passed to renderContent.
            ChampionStringHelper.renderContent(composer, c, suspendFunction22, dirty >> 3, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(368406928);
            }
        } else {
            // When skipping, the group's earlier output is kept unchanged.
            c.skipToGroupEnd();
        }
        scope = c.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the resolved modifier and content with the original flag
        // words, so a recomposition re-enters with the same arguments.
        retry = new ComposeRetryLambda(modifier2, suspendFunction22, i, i2, 189);
        ScopeHelpers.updateScope(scope, retry);
    }
}
