package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class GroupChatCreationRowKt {
    /**
     * Renders a horizontal row tagged "messaging_group_chat_creation_row": an add-users icon
     * inside a sized background shape, a text label padded away from it, and a trailing chevron
     * icon. The row node is created through the composer's applier and then updated with the
     * layout policy, local values, materialized modifier and key hash. A config flag chooses
     * between a larger and a smaller icon box. When the composer reports no change the body is
     * skipped, and in both cases a restart block is registered for later recomposition.
     */
    public static final void GroupChatCreationRow(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        UiModifier rowModifier = modifier;
        composer.startRestartGroup(-521063075);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // The only parameter is the modifier; bit 1 of defaults replaces it with EMPTY and
            // sets its change field 6.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | ChangeBits.ofObject(composer, modifier);
        } else {
            dirty = changed;
        }
        // The modifier's low change bits are compared with 2, and that result plus dirty decide
        // whether the body runs.
        if (ComposerUtils.shouldSkip(composer, dirty, ComposerUtils.isDifferent(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                rowModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-334599807);
            }
            UiModifier taggedModifier = TestTags.withTag(rowModifier, "messaging_group_chat_creation_row");
            VerticalAlignment alignment = Alignments.CENTER_VERTICAL;
            LayoutPolicy layoutPolicy = RowLayouts.rowPolicy(Arrangements.START, composer, alignment, 48);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalValues localValues = ComposerState.currentLocals(composerState);
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, taggedModifier);
            Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
            // Without an applier no node can be created, so the code reports it and throws before
            // touching the node tree.
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw Errors.createAndThrow();
            }
            // The node must exist before NodeUpdater applies the policy, locals, modifier and key
            // hash to it.
            NodeCreator.createNode(composer, composerState, nodeFactory);
            NodeUpdater.update(composer, layoutPolicy, localValues, materializedModifier, keyHash);
            RowItemScope rowScope = RowItemScope.INSTANCE;
            // A config flag switches to the larger icon size
            boolean largeIcon = ComposerUtils.isConfigEnabled(ComposerUtils.sessionOf(ComposerHelpers.currentContext(composerState)), 36324033070909743L);
            IconPainter addIcon = IconPainters.load(composer, R.drawable.threads_icons_cotton_users_add_outline_24, 0, 2, false);
            long iconColor = ImageUrlFactory.getIconColor(composer);
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            // Box size and padding change together: 44 and 12 with the flag on, 36 and 10 with it
            // off.
            IconViews.drawIcon(composer, Paddings.padAll(ImageUrlFactory.withBackground(Sizes.size(emptyModifier, largeIcon ? 44 : 36), Shapes.defaultShape(composer)), largeIcon ? 12 : 10), addIcon, iconColor);
            String label = StringResources.get(composer, 2131969776);
            TextStyleValue textStyle = ImageUrlFactory.getRowTextStyle(composer);
            long textColor = ImageUrlFactory.getTextColor(composer);
            float space4 = TdsSpacing.space4;
            // The label's modifier goes through the row scope's weighted and is padded at the
            // start by space4, the same spacing passed to the trailing icon.
            SemanticsThreadUtils.renderLabel(composer, rowScope.weighted(Paddings.padStart(emptyModifier, space4)), textStyle, label, textColor);
            TrailingIcons.render(composer, emptyModifier, IconPainters.load(composer, R.drawable.threads_icons_cotton_chevron_right_outline_24, 48, 0, true), space4);
            if (ComposerTracing.isTracingActiveFor(composerState, true)) {
                ComposerTracing.traceEventEnd(-338232976);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart with the modifier after defaulting and the original changed and
            // defaults bits.
            ImageUrlFactory.setRestartBlock(endRestartGroup, rowModifier, changed, defaults, 80);
        }
    }
}
