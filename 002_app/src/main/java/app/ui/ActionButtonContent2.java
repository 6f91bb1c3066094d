/*
 * Renders a suggested-users list as a three-argument composable lambda, titled with the
 * noun_plural_add_media_settings string. The constructor stores the style, list, handlers,
 * elevation and flags. Each invoke either skips the group or does the following. It picks a text
 * style, builds an elevated modifier and remembers wrapper objects around three of the handlers.
 * It then passes everything to SuggestedUsersRowKt.SuggestedUsersList.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent2 extends LambdaBase implements Function3 {
    public final boolean useCustomTextStyle;
    public final TextStyle5 textStyle;
    public final SubListableList list;
    public final QuadFunction primaryAction;
    public final QuadFunction secondaryAction;
    public final float elevation;
    public final Function0 itemCallback;
    public final Function0 listCallback;
    public final SuspendFunction2 tertiaryAction;
    public final SuspendFunction2 extraAction;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: z sets useCustomTextStyle and z2 sets enabled, so
     * swapping them at a call site silently flips both behaviours; 3 matches the three arguments
     * invoke takes.
     */
    public ActionButtonContent2(TextStyle5 textStyle5, Function0 function0, Function0 function02, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, QuadFunction quadFunction, QuadFunction quadFunction2, SubListableList subListableList, float f, boolean z, boolean z2) {
        super(3);
        this.useCustomTextStyle = z;
        this.textStyle = textStyle5;
        this.elevation = f;
        this.list = subListableList;
        this.itemCallback = function0;
        this.primaryAction = quadFunction;
        this.secondaryAction = quadFunction2;
        this.tertiaryAction = suspendFunction2;
        this.extraAction = suspendFunction22;
        this.listCallback = function02;
        this.enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        C4S.A0c(obj, 0);
        // The second argument is false only when bit 16 is set and bit 1 is clear (flags 16 give
        // 16 & 17 = 16); when the check fails, skipToGroupEnd keeps the previous output instead of
        // re-running the body.
        if (composer.EqJ(iIntValue & 1, (iIntValue & 17) != 16)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(2007687800);
            }
            String string = StringResources3.getString(composer, R.string.noun_plural_add_media_settings);
            TextStyle5 textStyle5 = this.textStyle;
            // Each branch opens a group with its own key and pairs it with the same A0O call, so
            // the slot layout follows whichever branch ran; only a false flag swaps the stored
            // style for the theme's current one.
            if (this.useCustomTextStyle) {
                composer.startReplaceableGroup(-669812035);
                ComposerImpl.A0O((ComposerImpl) composer, false);
            } else {
                composer.startReplaceableGroup(-669810150);
                textStyle5 = ThemeProvider2.current(composer).textStyle;
                ComposerImpl.A0O((ComposerImpl) composer, false);
            }
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            float f = this.elevation;
            Modifier2 modifierWithElevation = SpacingDefaults2.withElevation(alignment4, f);
            SubListableList subListableList = this.list;
            Function0 function0 = this.itemCallback;
            // Remembering keeps one wrapper instance across recompositions; a new one is built
            // only when itemCallback differs from the last call or the slot is still empty on
            // first composition.
            boolean zChanged = composer.changed(function0);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == SlotMarkers.EMPTY) {
                objRememberedValue = new ComposeLambda21(function0, 46);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            QuadFunction quadFunction = this.primaryAction;
            // The three wrappers below follow the same pattern, each keyed only on its own
            // handler, so changing one handler rebuilds just that wrapper.
            boolean zChanged2 = composer.changed(quadFunction);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == SlotMarkers.EMPTY) {
                objRememberedValue2 = new ScreenActionLambda2(quadFunction, 16);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SuspendFunction2 suspendFunction2 = (SuspendFunction2) objRememberedValue2;
            QuadFunction quadFunction2 = this.secondaryAction;
            boolean zChanged3 = composer.changed(quadFunction2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == SlotMarkers.EMPTY) {
                objRememberedValue3 = new ScreenActionLambda2(quadFunction2, 17);
                composer.updateRememberedValue(objRememberedValue3);
            }
            SuspendFunction2 suspendFunction22 = (SuspendFunction2) objRememberedValue3;
            SuspendFunction2 suspendFunction23 = this.tertiaryAction;
            boolean zChanged4 = composer.changed(suspendFunction23);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == SlotMarkers.EMPTY) {
                objRememberedValue4 = new ScreenActionLambda2(suspendFunction23, 18);
                composer.updateRememberedValue(objRememberedValue4);
            }
            SuspendFunction2 suspendFunction24 = (SuspendFunction2) objRememberedValue4;
            // extraAction and listCallback are handed to the list as they are, with no remembered
            // wrapper.
            SuspendFunction2 suspendFunction25 = this.extraAction;
            Function0 function02 = this.listCallback;
            boolean z = this.enabled;
            // The elevation f reaches the list twice, once through the modifier and once as its
            // own argument; the nulls leave the list's other optional slots at whatever it does
            // with null.
            SuggestedUsersRowKt.SuggestedUsersList(composer, modifierWithElevation, textStyle5, null, null, null, string, null, null, null, function02, function1, null, suspendFunction2, suspendFunction22, suspendFunction24, suspendFunction25, null, null, null, null, subListableList, null, f, 0, 0, 196608, 8378048, 0L, false, z, true);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(1065290586);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda's result is always Unit, since all of its output goes through the composer.
        return Unit.INSTANCE;
    }
}
