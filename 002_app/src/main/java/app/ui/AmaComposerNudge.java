/*
 * Renders a nudge: a full-width rounded surface holding a sentence whose embedded link text is
 * clickable, followed by a text button. Whether each argument changed is folded into a dirty
 * bitmask, and that mask decides whether the body runs or the previous output is kept. The
 * annotated sentence is built once and then read back from the composer's remembered value until
 * the strings or the link style change. The body then emits a column node holding the text and the
 * button. At the end it registers a block on the restart scope so the composer can run the
 * function again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class AmaComposerNudge {
    public static final void renderAmaNudge(Composer composer, UiModifier modifier, Function0 onLinkClick, Function0 onButtonClick, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // Both callbacks are checked before any composer group is opened, and the result is later
        // passed to the call that ends the node group.
        boolean checked = ComposeChecks.checkBothNotNull(onLinkClick, onButtonClick);
        composer.startRestartGroup(1874735886);
        int dirty;
        // Each parameter has a bit field in changed: mask 6 for onLinkClick, 0x30 for
        // onButtonClick and 0x180 for the modifier. A zero field means the caller supplied no
        // change information, so the composer is asked and its answer is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = CommonHelpers.changedInstanceSlot0(composer, onLinkClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtilities.changedInstanceSlot1(composer, onButtonClick);
        }
        int modifierDefault = defaults & 4;
        // When defaults has bit 4 set, the modifier field is filled with 0x180 and the passed
        // modifier is never compared.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeUtilities.changedModifierSlot2(composer, modifier);
        }
        // When shouldExecute returns false, skipToGroupEnd keeps the output from the last
        // composition instead of emitting it again.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeUtilities.skipMaskThreeParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Default;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-580510207);
            }
            String linkText = StringResources.stringResource(composer, 2131953278);
            String fullText = ComposeSupport.stringWithArg(composer, linkText, 2131953276);
            SpanStyleSpec linkStyle = ThemeHelpers.typography(composer).link;
            // Wrapping onLinkClick in updated state lets the link listener call the newest
            // callback, so a changed callback alone does not force the annotated text to be
            // rebuilt.
            MutableState linkClickState = StateHelpers.rememberUpdated(composer, onLinkClick);
            boolean textChanged = ComposeUtilities.changedThree(composer, fullText, linkText, linkStyle);
            Object annotated = composer.rememberedValue();
            // The sentence is rebuilt only when fullText, linkText or linkStyle changed, or on
            // first composition, when the slot still holds the empty marker.
            if (textChanged || annotated == EmptyMarker.EMPTY) {
                AnnotatedBuilder builder = ComposeHelpers.newAnnotatedBuilder(fullText);
                // The link covers the last occurrence of the link text inside the full sentence.
                int linkStart = StringSearch.lastIndexOf(fullText, linkText, CharSequences.lengthOf(fullText, 0) - 1, false);
                int length = linkText.length();
                // Both an empty link text and a missing match leave the sentence without a link.
                // Example: fullText "Ask me anything. Try it" with linkText "Try it" gives
                // linkStart 17, and the annotation spans 17 to 23.
                if (length > 0 && linkStart >= 0) {
                    LinkStyles styles = ThemeHelpers.linkStyles(linkStyle);
                    StateLinkListener listener = new StateLinkListener(linkClickState, 0);
                    builder.addAnnotation(new ClickableLink(listener, styles, "ama_composer_nudge_try_it"), linkStart, length + linkStart);
                }
                annotated = ComposeSupport.rememberAnnotated(composer, builder);
            }
            AnnotatedText text = (AnnotatedText) annotated;
            UiModifier widthModifier = UiHelpers.fillWidth(currentModifier);
            long backgroundColor = ThemeHelpers.surfaceColor(composer);
            UiModifier backgroundModifier = Backgrounds.background(widthModifier, TdsShape.large, backgroundColor);
            float space3 = TdsSpacing.space3;
            UiModifier paddedModifier = Paddings.paddingEach(backgroundModifier, space3, 0.0F, 0.0F, 0.0F);
            LayoutPolicy columnPolicy = ComposeSupport.columnPolicy(composer, 0);
            int keyHash = CompositionNodes.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeSetters.constructor;
            // Emitting a node needs an applier; without one the function throws instead of
            // creating the column.
            if (composerImpl.applier == null) {
                CompositionNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            // The node has to exist before setAll applies the column policy, the local map, the
            // materialized modifier and the key hash to it.
            NodeHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, columnPolicy, localMap, materialized, keyHash);
            LayoutScope scope = LayoutScope.INSTANCE;
            DefaultModifier base = UiModifier.Default;
            UiModifier textModifier = Paddings.padding(scope.aligned(base), 0.0F, space3);
            long textColor = UiHelpers.primaryTextColor(composer);
            AnnotatedTexts.render(composer, textModifier, text, UiConstants.textDefaults, null, 0, 0, 0, 0, 805306368, 504, textColor, false);
            TextButtons.render(composer, SizeModifiers.size(base, TdsSpacing.space12), StringResources.stringResource(composer, 2131953277), onButtonClick, space3, 0);
            if (ComposerTracing.endGroupAndCheck(composerImpl, checked)) {
                ComposerTracing.traceEventEnd(2014185826);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group can trigger recomposition. Otherwise the stored
        // block calls the function again with the resolved modifier, the callbacks, and the
        // original changed and defaults values.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeCallback(currentModifier, onLinkClick, onButtonClick, changed, defaults, 40);
        }
    }
}
