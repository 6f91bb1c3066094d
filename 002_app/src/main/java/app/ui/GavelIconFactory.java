/*
 * Decides whether a gavel input gets a toggle holder, and draws the clickable gavel icon that acts
 * on that holder. buildPresentation returns a ToggleHolder2 only when the input has both texts and
 * a session gate is enabled; otherwise it returns null. renderGavelIcon works inside a restart
 * group: it merges the caller's change mask with the composer's own checks, redraws the icon only
 * when needsRecompose says so, and otherwise skips to the group end. When the group closes it
 * registers a lambda that calls it again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GavelIconFactory {
    /**
     * Shared instance, built through the int constructor.
     */
    public static final GavelIconFactory INSTANCE = new GavelIconFactory(0);

    public GavelIconFactory() {
    }

    /**
     * Returns null when either text is missing or the gate is off; because of the && order the
     * gate is looked up only when both texts are present.
     */
    public final ToggleHolder2 buildPresentation(UserSession userSession, GavelInput gavelInput) {
        Preconditions.checkIndex(userSession, 0);
        return ((gavelInput.primaryText != null && gavelInput.secondaryText != null) && CollectionUtils4.isEnabled(MobileConfigProvider.getGate(userSession, false), 36332116199371245L)) ? ToggleHolderFactory.create(userSession, gavelInput, false) : null;
    }

    public final void renderGavelIcon(Composer composer, Modifier3 modifier3, MutableStateHolder3 mutableStateHolder3, ToggleHolder2 toggleHolder2, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        // Worked out before the group opens; the same flag goes to both the click handler and the
        // icon painter.
        boolean sameState = CollectionUtils4.isSameState(toggleHolder2, mutableStateHolder3);
        Preconditions.checkNotNull(function0);
        composer.startRestartGroup(926853352);
        int i3;
        // When the caller's mask leaves the 6 bits clear, the holder's change flag is asked of the
        // composer and merged in; otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlag(composer, toggleHolder2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= CollectionUtils4.boolToInt(ComposeChangeBits.changedState(composer, mutableStateHolder3, i) ? 1 : 0);
        }
        // Bit 4 of the defaults mask means no modifier was passed in
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked as settled, so no change check is made for it; the
            // default value itself is put in place only inside the redraw branch below.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedModifierFlag(composer, modifier3);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedLambdaFlag(composer, function0);
        }
        if (CollectionUtils4.needsRecompose(composer, i3, ComposeChangeBits.hasChanges(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(14387870);
            }
            String string = StringResources3.getString(composer, 2131968402);
            Modifier3 composeModifier = ImageUrlFactory.toComposeModifier(modifier);
            boolean changedHolder = composer.changed(toggleHolder2);
            Object remembered = composer.rememberedValue();
            // The remembered click lambda is reused unless the holder changed or the slot is
            // empty, in which case lambdaFor builds a new one for this holder.
            Function1 function1 = (Function1) (changedHolder || remembered == RememberedValues.EMPTY ? ComposerHelpers.lambdaFor(composer, toggleHolder2, 90) : remembered);
            Modifier3 modifierClickable = ComposeLambdaFactory.withClickHandler(ModifierChainHelper.clickable(composeModifier, mutableStateHolder3, LifecycleState.STARTED, function1, 0.5f, 0L, false), null, function0, 0, sameState);
            Integer iconSize = Constants2.ICON_SIZE;
            PagerTextFields.composeIcon(composer, modifierClickable, ImageUrlFactory.columnPolicy(composer), PagerTextFields.iconPainter(composer, R.drawable.threads_icons_cotton_gavel_outline_24, 0, sameState),
                    iconSize, string);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1326264457);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing can restart this group; otherwise the block
        // passes the resolved modifier, so a defaulted call restarts with Modifier3.INSTANCE.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposeContentLambda3(modifier, toggleHolder2, mutableStateHolder3, this, function0, i2, i, 36);
        }
    }

    public GavelIconFactory(int i) {
    }
}
