/*
 * Draws a clickable search row with an icon and a text label, sized by one of two shared styles.
 * SearchButton checks which of label, style and onClick changed and skips the body when allowed.
 * Otherwise it builds the row node with padding from the style, an icon with an optional
 * background and the padded label. It then registers an updater so the scope can recompose with
 * the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class SearchButtons {
    public static final SearchButtonStyle largeStyle;
    public static final SearchButtonStyle smallStyle;

    static {
        // The large style uses a 52 icon on a background with 12 label start padding. The small
        // style uses a bare 18 icon, 18 start padding and 16 label start padding.
        SearchButtonStyle large = new SearchButtonStyle();
        large.startPadding = 11.0F;
        large.endPadding = 11.0F;
        large.verticalPadding = 4.0F;
        large.iconSize = 52.0F;
        large.iconBackground = true;
        large.labelStartPadding = 12.0F;
        large.labelPadding = 8.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        largeStyle = large;
        SearchButtonStyle small = new SearchButtonStyle();
        small.startPadding = 18.0F;
        small.endPadding = 11.0F;
        small.verticalPadding = 6.0F;
        small.iconSize = 18.0F;
        small.iconBackground = false;
        small.labelStartPadding = 16.0F;
        small.labelPadding = 8.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        smallStyle = small;
    }

    public static final void SearchButton(Composer composer, SearchButtonStyle style, String label, Function0 onClick, int changed) {
        composer.startRestartGroup(-541303741);
        int flags;
        // A parameter is checked with the composer only when the caller's bits for it are zero.
        // Mask 6 covers label, 48 covers style and 384 covers onClick, and each result is ORed
        // into flags.
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedSlot0(composer, label) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ChangeTracker.changedSlot1(composer, style);
        }
        if ((changed & 384) == 0) {
            flags |= ChangeTracker.changedInstanceSlot2(composer, onClick);
        }
        if (ComposerUtils.shouldExecute(composer, flags, ComposerUtils.differs(flags & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-37567618);
            }
            ModifierCompanion companion = Modifier2.Companion;
            // The click handler is attached to SizeModifiers.scaleLarge rather than to the
            // companion modifier, and the style padding is then applied on top of it.
            Modifier2 leading = ClickableModifier2.clickable(
                    SizeModifiers.scaleLarge,
                    null,
                    null,
                    onClick,
                    true);
            float startPadding = style.startPadding;
            float endPadding = style.endPadding;
            float verticalPadding = style.verticalPadding;
            // verticalPadding fills the second and fourth positions, with startPadding first and
            // endPadding third.
            Modifier2 modifier = PaddingModifiers.padding(
                    leading,
                    startPadding,
                    verticalPadding,
                    endPadding,
                    verticalPadding);
            MeasurePolicy rowMeasurePolicy = ComposeFactory.rowMeasurePolicy(composer);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.currentLocals(composerImpl);
            Modifier2 composed = ModifierChain.materialize(composer, modifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // A row node can only be created when an applier is present; without one the call
            // fails before any node is started.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // The node is started first, then given the measure policy, locals, materialized
            // modifier and key hash. The icon and text that follow are emitted before the node is
            // ended at the end of the body.
            ComposeNodeSetter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, rowMeasurePolicy, compositionLocalMap, composed, compositeKeyHash);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            Painter2 painter = IconResources.painterResource(composer, R.drawable.instagram_search_outline_24);
            // The replace group wraps the optional background, so the group exists whether or not
            // iconBackground is set.
            composer.startReplaceGroup(-335849670);
            Modifier2 paddedIcon = SizeModifiers.padAllRounded(companion, style.iconSize);
            if (style.iconBackground) {
                paddedIcon = paddedIcon.then(ImageUrlFactory.background(MapUtils.clipToBounds(companion), ThemeColors5.current(composer).iconBackgroundColor));
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The icon is drawn in the content color, using the padded icon modifier passed
            // through visibilityModifier with false.
            IconRenderer3.icon(
                    composer,
                    ModifierChain2.visibilityModifier(paddedIcon, false),
                    painter,
                    ImageUrlFactory.contentColor(composer));
            Modifier2 textItem = columnScope.itemModifier(companion);
            float labelStartPadding = style.labelStartPadding;
            float labelPadding = style.labelPadding;
            // The label gets labelStartPadding in the first position and labelPadding in the other
            // three.
            Modifier2 textModifier = PaddingModifiers.padding(
                    textItem,
                    labelStartPadding,
                    labelPadding,
                    labelPadding,
                    labelPadding);
            long color = ImageUrlFactory.contentColor(composer);
            // flags & 14 hands the label's change bits to the text call.
            TextComposable2.text(
                    composer,
                    textModifier,
                    ImageUrlFactory.textStyle(composer),
                    label,
                    flags & 14,
                    color);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-661262268);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate compositionEndBoundary = composer.endRestartGroup();
        if (compositionEndBoundary != null) {
            // The update block receives style, onClick, label and the caller's original changed
            // bits, so a later recomposition repeats the same checks.
            compositionEndBoundary.updateBlock = new DebugRowUpdater(style, onClick, label, changed, 31);
        }
    }
}
