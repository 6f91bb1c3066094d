/*
 * Builds a sheet laid out as a column that fills its parent, scrolls and applies insets. The
 * column holds a box with a header image and an empty overlay box, then a divider, a title, body
 * text and a button that runs the caller's callback. The render method works out a dirty mask from
 * the caller's change flags, skips to the group end when the composer allows, and otherwise emits
 * nodes in a fixed order. On exit it stores a restart lambda holding the modifier, callback and
 * original flags, so the same call can be replayed on recomposition.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UnsendNuxSheet {
    /**
     * Renders the unsend feature NUX sheet.
     *
     * @param modifier Modifier for the component
     * @param onButtonClick Action when the button is pressed
     */
    public static final void renderUnsendNux(Composer composer, Modifier modifier, Function0 onButtonClick, int changed,
            int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(811142600);
        // Bit 1 of defaults marks the modifier as omitted: its slot is then marked settled with
        // changed|6, and Modifier.Companion replaces it later. For example, defaults=1 and
        // changed=0 give dirty=6 before the callback check.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.forFirstSlot(composer, modifier);
        } else {
            dirty = changed;
        }
        // The callback is compared through the composer only when the caller left its 0x30 bits
        // unset; otherwise the caller's bits are kept as they are.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeOps.changedSecondSlot(composer, onButtonClick);
        }
        // The masked bits are compared with 18 and the result goes to shouldRender; when it
        // returns false, the else branch skips to the group end instead of emitting anything.
        if (ComposeChecks.shouldRender(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerTrace.isTracing()) {
                ComposerTrace.beginEvent(-995176753);
            }
            Modifier columnModifier = InsetModifiers.apply(composer,
                    ScrollModifiers.apply(composer, ComposeKit.fillModifier(currentModifier)));
            LayoutPolicy columnPolicy = LayoutDefaults.outerPolicy(composer);
            int columnKeyHash = ComposeKit.hashOf(ComposeNodes.currentKey(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap columnLocals = ComposerState.currentLocals(composerState);
            Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeConstructor = UiNodeOps.constructor;
            // Node creation needs an applier, so the helper throws before any node is started if
            // there is none.
            if (composerState.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.start(composer, composerState, nodeConstructor);
            NodeSetter policySetter = UiNodeOps.setPolicy;
            // The setters are chained: each call returns the setter the next call uses, so policy,
            // locals, key hash and modifier are applied in that order, and the box node below
            // reuses the same setters.
            NodeSetter localsSetter = ComposeKit.applyPolicy(composer, columnPolicy, policySetter);
            NodeSetter keyHashSetter = ComposeOps.applyLocals(composer, columnLocals, localsSetter, columnKeyHash);
            Function1 nodeUpdater = UiNodeOps.nodeUpdater;
            NodeSetter modifierSetter = NodeUpdates.applyModifier(composer, materializedColumn, nodeUpdater);
            ModifierCompanion companion = Modifier.Companion;
            LayoutPolicy boxPolicy = ComposeKit.boxPolicy(false);
            int boxKeyHash = NodeUpdates.keyHash(composer);
            LocalsMap boxLocals = ComposerState.currentLocals(composerState);
            Modifier materializedBox = ModifierMaterializer.materialize(composer, companion);
            // The box is a child of the column node started above, and the endNode call before the
            // divider closes it. The divider, texts and button therefore become the box's siblings
            // inside the column.
            NodeCreation.start(composer, composerState, nodeConstructor);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            NodeUpdates.applyKeyHash(composer, nodeUpdater, keyHashSetter, boxKeyHash);
            AlignScope boxScope = LayoutOps.setModifierAndScope(composer, materializedBox, modifierSetter);
            Alignment alignment = AlignmentValues.defaultAlignment;
            // The image and the empty box are both aligned in the box scope with the same default
            // alignment, so the empty box is placed over the image.
            ImageComposables.image(composer, SizeModifiers.sized(boxScope.align(alignment, companion), 0.0F), null,
                    PainterResources.load(composer, R.drawable.barcelona_assets_unsend_nux_header),
                    StringResources.get(composer, 2131956523), 8, 120);
            LayoutBoxes.emptyBox(composer,
                    SizeModifiers.wrapped(OverlayModifiers.apply(composer, boxScope.align(alignment, companion))), 0);
            ComposerState.endNode(composerState, true);
            Dividers.divider(composer, PaddingModifiers.padding(companion, 0.0F, 21.0F, 0.0F, 0.0F), 0.0F, 6, 4,
                    ThemeTokens.colors(composer).separator);
            String title = StringResources.get(composer, 2131956524);
            TextAppearance titleStyle = ThemeTokens.typography(composer).bodyStyle;
            long titleValue = TextValues.titleValue();
            float space8 = TdsSpacing.space8;
            Modifier titleModifier = PaddingModifiers.padding(companion, space8, space8, space8, 0.0F);
            // The remembered slot is read once; only when it is EMPTY does rememberSemantics
            // supply the value used for the title's semantics.
            Object remembered = composer.rememberedValue();
            TextComposables.titleText(composer, ComposeKit.withSemantics(titleModifier,
                    remembered == ComposerSlots.EMPTY ? LayoutDefaults.rememberSemantics(composer, 151) : remembered,
                    false), titleStyle, title, titleValue);
            String body = StringResources.get(composer, 2131956522);
            TextAppearance bodyStyle = ComposeKit.bodyStyle(composer);
            long bodyColor = ComposeKit.textColor(composer);
            long bodyValue = TextValues.bodyValue();
            TextComposables.bodyText(composer, PaddingModifiers.padding(companion, space8, TdsSpacing.space3, space8, 0.0F),
                    bodyStyle, body, bodyColor, bodyValue);
            String buttonText = StringResources.get(composer, 2131956521);
            float space2 = TdsSpacing.space2;
            float space4 = TdsSpacing.space4;
            Modifier buttonModifier = ButtonModifiers.apply(composer, null,
                    PaddingModifiers.padding(companion, space4, space8, space4, space2), 1);
            ButtonStyle buttonStyle = ButtonStyles.defaultStyle(composer);
            // The dirty mask is shifted right by three before it is passed, so the callback's
            // change bits reach the button.
            Buttons.button(composer, buttonModifier, ComposeKit.buttonSize(composer), buttonStyle, buttonText,
                    onButtonClick, FlagMasks.shift(dirty >> 3));
            if (ComposerTrace.closeNodeAndIsTracing(composerState, true)) {
                ComposerTrace.endEvent(-656097537);
            }
        } else {
            // When rendering is skipped, the group's previous output is kept.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // endRestartGroup can return null. Only a non-null scope gets the lambda, which captures
        // the original changed and defaults values rather than dirty.
        if (scope != null) {
            scope.updateBlock = LayoutOps.restartLambda(currentModifier, onButtonClick, changed, defaults, 26);
        }
    }
}
