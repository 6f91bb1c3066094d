/*
 * Composable that lays out a full-width box containing a horizontally padded row with an arrow
 * icon of size 58, a body-styled title and a caption, both taken from string resources. The layout
 * nodes are built by hand. Each node is started, then its measure policy, composition locals, key
 * hash and materialized modifier are set in that order, and only then are its children emitted.
 * The usual restart-group pattern decides whether the body runs and registers a block that
 * recomposes with the same modifier and flags.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReplyArrowRowKt {
    /**
     * Bit 1 of defaults means the modifier was omitted; the modifier's change state sits in bits
     * 1-2 of changed.
     */
    public static final void ReplyArrowRow(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(1808146383);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier has its slot forced to 6, so it never counts as changed.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when the modifier is known unchanged and the force bit is clear;
        // only then may the composer skip the body.
        if (CollectionUtils4.shouldRun(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1833756073);
            }
            UiModifier rowModifier = ComposeModifierHelpers.fillMaxWidth(resolvedModifier);
            Alignment alignment = Alignment4.CENTER;
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(alignment, false);
            // The key hash, locals and materialized modifier are captured before startNode so that
            // they describe this call site.
            int keyHash = ImageUrlFactory.toKeyHash(ComposerLookups.currentCompositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeSetters.nodeFactory;
            // Nodes can only be emitted while an applier is attached
            if (composerImpl.applier == null) {
                ComposerLookups.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Each helper applies one property and returns the setter for the next, so these calls
            // must keep this order; the returned setters are reused for the inner node.
            SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 nodeCheck = NodeSetters.nodeCheck;
            SuspendFunction2 setModifier = ButtonHelper.applyModifier(composer, materialized, nodeCheck);
            EmptyModifier empty = UiModifier.EMPTY;
            // The inner row wraps its content using the same center alignment and is padded
            // horizontally by space8, with no vertical padding.
            UiModifier innerModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.wrapContent(alignment, empty, false), TdsSpacing.space8, 0.0F);
            LayoutPolicy innerPolicy = ComposeDefaults.rowPolicy(composer);
            int innerKeyHash = ButtonHelper.currentKeyHash(composer);
            LocalsMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            // The inner node is started without a second applier check and reuses the setters
            // obtained for the outer box.
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            ButtonHelper.applyKeyHash(composer, nodeCheck, setKeyHash, innerKeyHash);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            IconPainter arrowIcon = PainterResources.load(composer,
                    R.drawable.threads_icons_cotton_arrow_trend_outline_24, 0, 2, false);
            long iconTint = ImageUrlFactory.iconTint(composer);
            IconRenderer3.icon(composer, SizeModifiers.size(empty, 58.0F), arrowIcon, iconTint);
            String title = StringResources3.get(composer, 2131973019);
            TextStyleSpec titleStyle = ThemeProvider2.typography(composer).body;
            long titleColor = ImageUrlFactory.textColor(composer);
            float space5 = TdsSpacing.space5;
            // The title gets space5 of padding above and below and none at the sides.
            TextComposable.text(composer, PaddingModifiers.paddingEach(empty, 0.0F, space5, 0.0F, space5), titleStyle,
                    title, titleColor);
            SharedComposables.caption(composer, StringResources3.get(composer, 2131973018));
            if (ComposeChangeBits.endNodeTraced(composerImpl)) {
                ComposerTracing.traceEventEnd(-397475349);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores a block that re-invokes this function with the resolved modifier and the
            // original changed and defaults values.
            ImageUrlFactory.setRestartBlock(scopeUpdate, resolvedModifier, changed, defaults, 97);
        }
    }
}
