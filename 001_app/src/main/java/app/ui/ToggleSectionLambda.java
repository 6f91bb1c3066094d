/*
 * Composes one developer-option toggle row for an OptionSection, in two variants that differ only
 * in the codes passed to the callback classes and in trace keys. On each pass that must recompose,
 * invoke builds three callbacks: one tied to the shared expanded-items MutableState, one built
 * from the onClick handler and the enabled flag, and one built from the Boolean, the second
 * handler and the onDismiss function. Each is cached in the composer's remembered slot and rebuilt
 * only when its inputs change. All three then go to IconToggleRow together with the section title.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleSectionLambda extends LambdaBase implements Function3 {
    /**
     * Nonzero uses codes 14, 3 and 6; zero uses 13, 2 and 5 for the same three callback classes.
     */
    public final int variant;
    public final Object option;
    public final boolean enabled;
    public final Object tour;
    public final Object onClick;
    public final Object tour2;
    public final Object onDismiss;
    /**
     * The MutableState handed to the select callback; this class never reads it.
     */
    public final Object $expandedItems$delegate;

    /**
     * Field names do not match their contents: tour receives the Boolean, onClick the first
     * ToggleHandler, tour2 the second ToggleHandler and onDismiss the Function0.
     */
    public ToggleSectionLambda(MutableState expandedItems$delegate, OptionSection option, Boolean bool, Function0 function0, ToggleHandler handler, ToggleHandler handler2, int i, boolean z) {
        this.variant = i;
        this.option = option;
        this.enabled = z;
        this.tour = bool;
        this.onClick = handler;
        this.tour2 = handler2;
        this.onDismiss = function0;
        this.$expandedItems$delegate = expandedItems$delegate;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        int i2 = this.variant;
        Composer composer = (Composer) obj2;
        int intValue = ComposerUtils.readChangedBits(i);
        // The recompose decision is made once from the change bits, before the variant branch, and
        // both branches use it.
        boolean zShouldRecompose = ComposerUtils.shouldRecompose(composer, intValue, LambdaBase.skipMask(intValue));
        if (i2 != 0) {
            if (!zShouldRecompose) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(1443862550);
                }
                OptionSection optionSection = (OptionSection) this.option;
                String str = optionSection.title;
                boolean z = this.enabled;
                Boolean bool = (Boolean) this.tour;
                // The select callback depends only on the Boolean and the section, so only those
                // two are checked before the remembered value is reused.
                boolean zChangedPair = ComposerUtils.changedPair(composer, bool, optionSection);
                MutableState mutableState = (MutableState) this.$expandedItems$delegate;
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedPair || objRememberedValue == ComposerEmpty.Empty) {
                    objRememberedValue = new ToggleSectionSelectLambda(mutableState, optionSection, bool, 14);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                Object obj3 = this.onClick;
                // The non-short-circuit | makes composer.changed(z) run even when the first check
                // has already reported a change.
                boolean zChangedPair2 = ComposerUtils.changedPair(composer, obj3, optionSection) | composer.changed(z);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedPair2 || objRememberedValue2 == ComposerEmpty.Empty) {
                    objRememberedValue2 = new BenefitSyncAction(obj3, optionSection, 3, z);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                boolean zChanged = composer.changed(bool);
                Object obj4 = this.tour2;
                // The dismiss callback's change flag is built in steps: first the Boolean, then
                // the second handler with the section, then onDismiss, each step folding in the
                // previous result.
                boolean zChangedWithSource = BooleanHelper.changedWithSource(composer, obj4, optionSection, zChanged);
                Object tour4 = this.onDismiss;
                boolean zChangedWith = ComposerUtils.changedWith(composer, tour4, zChangedWithSource);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChangedWith || objRememberedValue3 == ComposerEmpty.Empty) {
                    objRememberedValue3 = new DispatchAction7(6, bool, obj4, optionSection, tour4);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // The two zeros are passed unchanged; bool is the captured Boolean and z the
                // enabled flag.
                DeveloperOptionsUi2.IconToggleRow(composer, bool, str, function0, function02, (Function0) objRememberedValue3, 0, 0, z);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(329119272);
                }
            }
        } else if (!zShouldRecompose) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2079282131);
            }
            // This branch mirrors the nonzero one step for step; only the callback codes and trace
            // keys differ.
            OptionSection optionSection = (OptionSection) this.option;
            String str2 = optionSection.title;
            boolean z2 = this.enabled;
            Boolean bool2 = (Boolean) this.tour;
            boolean zChangedPair3 = ComposerUtils.changedPair(composer, bool2, optionSection);
            MutableState mutableState2 = (MutableState) this.$expandedItems$delegate;
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedPair3 || objRememberedValue4 == ComposerEmpty.Empty) {
                objRememberedValue4 = new ToggleSectionSelectLambda(mutableState2, optionSection, bool2, 13);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function03 = (Function0) objRememberedValue4;
            Object obj5 = this.onClick;
            boolean zChangedPair4 = ComposerUtils.changedPair(composer, obj5, optionSection) | composer.changed(z2);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedPair4 || objRememberedValue5 == ComposerEmpty.Empty) {
                objRememberedValue5 = new BenefitSyncAction(obj5, optionSection, 2, z2);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function0 function04 = (Function0) objRememberedValue5;
            boolean zChanged2 = composer.changed(bool2);
            Object obj6 = this.tour2;
            boolean zChangedWithSource2 = BooleanHelper.changedWithSource(composer, obj6, optionSection, zChanged2);
            Object tour5 = this.onDismiss;
            boolean zChangedWith2 = ComposerUtils.changedWith(composer, tour5, zChangedWithSource2);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedWith2 || objRememberedValue6 == ComposerEmpty.Empty) {
                // Code 5 here corresponds to code 6 in the nonzero branch, with the same four
                // inputs in the same order.
                objRememberedValue6 = new DispatchAction7(5, bool2, obj6, optionSection, tour5);
                composer.updateRememberedValue(objRememberedValue6);
            }
            DeveloperOptionsUi2.IconToggleRow(composer, bool2, str2, function03, function04, (Function0) objRememberedValue6, 0, 0, z2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-325732663);
            }
        }
        return Unit.INSTANCE;
    }
}
