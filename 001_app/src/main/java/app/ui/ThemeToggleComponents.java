/*
 * Composable pieces for a theme toggle. Title passes its string with Constants2.TITLE_GROUP to
 * UiHelpers3.logTrackedEvent. ToggleRow keeps a remembered boolean state seeded from
 * ChatDefaultThemeFlag and hands it to a surface whose content ToggleRowBlock builds.
 * ThemeSwitchButton draws a clickable light-bulb icon whose label and image depend on z. Each
 * follows the same pattern: open a restart group, fill change bits for parameters the caller left
 * empty, skip when allowed, and register an update object holding the original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ThemeToggleComponents {
    /**
     * Spacing tokens copied from TdsSpacing once, at class load.
     */
    public static final float spacing4;
    public static final float spacing5;

    static {
        spacing4 = TdsSpacing.space4;
        spacing5 = TdsSpacing.space5;
    }

    public static final void Title(Composer composer, String str, int i) {
        int changedValue;
        composer.startRestartGroup(105956576);
        if ((i & 6) == 0) {
            changedValue = HashUtils3.changedValue(composer, str) | i;
        } else {
            changedValue = i;
        }
        if (CollectionUtils4.shouldSkip(composer, changedValue, ComposeHelpers.isNotFlagTwo(changedValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(629114516);
            }
            UiHelpers3.logTrackedEvent(composer, Constants2.TITLE_GROUP, str, changedValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1201642828);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleBlock(str, i, 3);
        }
    }

    /**
     * Slots in i: str 6, function0 48, suspendFunction2 384, z 3072 and function3 24576. Bits 4
     * and 8 of i2 mean suspendFunction2 and z were not supplied. Their slots are then filled with
     * constants, and the defaults ConfigParamQ.param and true are used.
     */
    public static final void ToggleRow(Composer composer, String str, Function0 function0, SuspendFunction2 suspendFunction2, Function3 function3, int i, int i2, boolean z) {
        int i3;
        SuspendFunction2 suspendFunction22;
        boolean z2;
        composer.startRestartGroup(1759092420);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedValue(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= HashUtils3.changedObject(composer, suspendFunction2);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedFunction(composer, function3);
        }
        if (CollectionUtils4.shouldSkip(composer, i3, ComposeChangeBits.isChangedBitsDifferentF(i3))) {
            if ((i2 & 4) != 0) {
                suspendFunction22 = ConfigParamQ.param;
            } else {
                suspendFunction22 = suspendFunction2;
            }
            if ((i2 & 8) != 0) {
                z2 = true;
            } else {
                z2 = z;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(424698890);
            }
            boolean isThemeEnabled = ChatDefaultThemeFlag.isThemeEnabled(composer);
            // The state is kept in the composer's remembered slot. isThemeEnabled is read on every
            // pass and given to the helper, along with the current slot value and the empty
            // marker.
            MutableState rememberBooleanState = (MutableState) UiHelpers3.rememberBooleanState(composer, composer.rememberedValue(), ComposerEmpty.EMPTY, isThemeEnabled);
            // The state and its negation are read once here and become the last two arguments to
            // surface.
            boolean readState = HashUtils3.readState(rememberBooleanState);
            boolean readState2 = !HashUtils3.readState(rememberBooleanState);
            // ToggleRowBlock captures the state object itself rather than the value read above, so
            // the content works with the live state, not this pass's snapshot.
            SurfaceHelper.surface(composer, ComposableLambdaFactory.create(composer, new ToggleRowBlock(rememberBooleanState, str, function0, suspendFunction22, function3, 3, z2), -2127542869), 384, 0, readState, readState2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1753384508);
            }
        } else {
            // On a skip the defaults aren't resolved. The raw arguments go to the update object,
            // which also carries i2, so a restart resolves them again.
            composer.skipToGroupEnd();
            z2 = z;
            suspendFunction22 = suspendFunction2;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleRowUpdate(function3, function0, suspendFunction22, str, i, i2, 0, z2);
        }
    }

    /**
     * Slots are z 6 and function0 48.
     */
    public static final void ThemeSwitchButton(Composer composer, Function0 function0, int i, boolean z) {
        int i2;
        composer.startRestartGroup(302136920);
        if ((i & 6) == 0) {
            i2 = ComposeHelpers.boolChangeFlag2(composer, z) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if (CollectionUtils4.shouldSkip(composer, i2, CollectionUtils4.maskedValue(i2 & 19, 18))) {
            String str;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1996788049);
            }
            int i3;
            // When z is true, the icon is lightBulbFilled with "Switch to light mode"; otherwise
            // it is lightBulb with "Switch to dark mode".
            if (z) {
                str = "Switch to light mode";
                i3 = TdsIcons.lightBulbFilled;
            } else {
                str = "Switch to dark mode";
                i3 = TdsIcons.lightBulb;
            }
            // The icon's modifier is Modifier3.Companion padded by SizeModifiers.padHorizontal24
            // and made clickable with function0. The label string goes to icon alongside the
            // painter.
            IconComposable2.icon(composer, ComposeLambdaFactory.clickable(SizeModifiers.padHorizontal24(Modifier3.Companion), function0, 0), PainterResources.painterResource(composer, i3), str, 8, 8, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(765233872);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemeSwitchUpdate(function0, i, 1, z);
        }
    }
}
