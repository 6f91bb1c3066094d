/*
 * Draws a padded row holding a title text and a settings link that calls onToggleAnimation. The
 * title resource is picked by a feature check on the current user session. Change bits for
 * onToggleAnimation and modifier are folded into $dirty, and the body is skipped when the composer
 * reports no relevant change. endRestartGroup then stores a restart block holding the same
 * arguments so the row can be redrawn by itself.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtonRow2 {
    /**
     * Passed to createStartPadding to build the measure policy used for the row's layout node.
     */
    public static final float spacingSmall = TdsSpacing.space0_5;

    /**
     * i carries caller-known change bits per parameter slot (mask 6 for onToggleAnimation, 48 for
     * modifier); i2 has bit 2 set when modifier was omitted.
     */
    public static final void drawActionButtonRow(Composer composer, Modifier3 modifier, Function0 onToggleAnimation, int i, int i2) {
        composer.startRestartGroup(1081765364);
        int $dirty;
        // When the caller left the onToggleAnimation slot at zero, the composer compares the
        // lambda instance itself and ORs the result in.
        if ((i & 6) == 0) {
            $dirty = DirtyFlags.changedInstance(composer, onToggleAnimation) | i;
        } else {
            $dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            // An omitted modifier fills its whole slot, so no modifier comparison is made.
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= DirtyFlags.changedModifier(composer, modifier);
        }
        if (RecomposeChecks.shouldExecute(composer, $dirty, DirtyFlags.anyChanged2($dirty))) {
            if (modifierDefault != 0) {
                // The default is resolved only inside the executing branch, so the restart block
                // below captures Modifier3.Companion rather than a null modifier.
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1043224008);
            }
            Modifier3 paddedModifier = PaddingModifiers.padding(modifier, 16.0f, 8.0f, 16.0f, 8.0f);
            stubViewModel measurePolicy = ComposeHelpers2.createStartPadding(composer, spacingSmall);
            int compositeKey = ComposeNodeHelper.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.composedModifier(composer, paddedModifier);
            Function0 empty = EmptyLambda.noop;
            // A layout node can only be emitted when the composer has an applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalid();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent(composer, composerImpl, empty);
            // Writes the measure policy, local map, composed modifier and composite key into the
            // node emitted by setContent just before.
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, composedModifier, compositeKey);
            String stringFor = StringResources3.stringFor(composer, UserFeatureCheck.isEnabled(ModelFactories.getUserSession(composer, 0)) ? 2131954584 : 2131954585);
            TextComposable.textWithStyle(composer, TextStyle5.styleOf(ImageUrlFactory.textColorOf(composer), FontFamily.titleStyleDefault), stringFor, ImageUrlFactory.defaultTextColor(composer));
            // $dirty & 14 forwards only the low bits that describe onToggleAnimation, so the link
            // can skip comparing the same lambda again.
            SettingsLinkText.renderSettingsLink(composer, null, onToggleAnimation, $dirty & 14, 2);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(1343354668);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate end = composer.endRestartGroup();
        // A null scope means nothing in the body can trigger a restart, so no block is attached.
        if (end != null) {
            end.block = IteratorUtils.newRestartBlock(modifier, onToggleAnimation, i, i2, 111);
        }
    }
}
