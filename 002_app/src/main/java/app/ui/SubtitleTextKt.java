/*
 * Emits a padded row with a subtitle string, followed by a text action button. SubtitleText
 * computes dirty bits for text, shouldUseDefaultText, action and modifier. The body starts a row
 * node using the shared spacing and picks either a formatted string built from text or a fixed
 * string resource. It then closes the node and renders the string in emphasized body style, then
 * the button that calls action. A SubtitleRestarter is stored on the scope after either branch.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SubtitleTextKt {
    public static final float spacing = TdsSpacing.space0_5;

    public static final void SubtitleText(
            _0VN composer,
            Modifier3 modifier,
            String text,
            Function0 action,
            int changed,
            int changed1,
            boolean shouldUseDefaultText
    ) {
        Modifier3 current = modifier;
        composer.EtO(604244002);
        // Dirty bits: three per parameter, unless the caller already supplied them in changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeMasks.valueBitsShift0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= MixedChangeMasks.flagBitsShift3(composer, shouldUseDefaultText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeMasks.lambdaBitsShift6(composer, action);
        }
        // Bit 8 of changed1 marks the modifier as omitted. Its slot is then forced to 0xc00, and
        // the body uses Modifier3.EMPTY.
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamChangeMasks.modifierBitsShift9(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                current = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-242567255);
            }
            Modifier3 padded = _1nO.A0N(current, 16.0F, 8.0F, 16.0F, 8.0F);
            _0LP rowPolicy = SpacedRowPolicies.spacedRowPolicy(composer, spacing);
            int keyHash = ComposeNodeHelper.keyHash(composer);
            ConcreteComposer composerImpl = (ConcreteComposer) composer;
            LocalsMap locals = ConcreteComposer.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Emitting a node requires an applier. Without one, checkApplier runs and an exception
            // is thrown before the row starts.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            Updaters.setAll(composer, rowPolicy, locals, materialized, keyHash);
            String subtitleText;
            // The formatted string is used only when shouldUseDefaultText is false and text is
            // non-null. For example, false with a null text still falls back to the plain
            // resource. Each branch passes its own key to composer.EtM.
            if (!shouldUseDefaultText && text != null) {
                composer.EtM(-230117270);
                subtitleText = RememberHelpers.formattedString(composer, text, 2131954004);
            } else {
                composer.EtM(-230225243);
                subtitleText = StringResources.get(composer, 2131954005);
            }
            ConcreteComposer.endNode(composerImpl, false);
            TextComposables.text(composer, TextStyle5.withWeight(ComposeExtras.bodyStyle(composer), FontWeights.EMPHASIS), subtitleText, ComposeExtras.primaryTextColor(composer));
            // dirty >> 6 & 0xe moves the action slot (bits 7-9) down to bits 1-3 for the button.
            TextActionButton.render(composer, null, action, dirty >> 6 & 0xe, 2);
            if (ComposerTracing.shouldEndTrace(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-467445929);
            }
        } else {
            composer.Erx();
        }
        // The restarter receives the modifier as resolved in the body, or as passed when the body
        // was skipped.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SubtitleRestarter(current, text, action, changed, changed1, 11, shouldUseDefaultText);
        }
    }
}
