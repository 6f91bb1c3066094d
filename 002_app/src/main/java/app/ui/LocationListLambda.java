/*
 * Draws one location in a list as a text button. The button's text is the name, and its annotated
 * text is produced by $selector from the address. A spacer follows each row whose index is below
 * the current selection size. Tapping runs a remembered ThreadParamActionFunction over $callback,
 * the location and $label. As in the other list lambdas, the change bits decide between
 * recomposing and skipping.
 */
package app.ui;

import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationListLambda extends LambdaBase implements AnimatedContent2 {
    public final Function1 $selector;
    public final SuspendFunction2 $callback;
    public final String $label;
    public final StateHolder31 $state;

    public LocationListLambda(StateHolder31 stateHolder31, String str, Function1 function1, SuspendFunction2 suspendFunction2) {
        super(5);
        this.$selector = function1;
        this.$callback = suspendFunction2;
        this.$label = str;
        this.$state = stateHolder31;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int index = CollectionUtils4.unboxInt(obj2);
        LocationModel locationModel = (LocationModel) obj3;
        Composer m = (Composer) obj4;
        int changes = ChangeTracker2.unboxIntCheckItem(obj5, locationModel);
        int i = changes;
        if ((changes & 48) == 0) {
            i |= IntChangeFlags.changedInt(m, index);
        }
        if ((changes & 384) == 0) {
            i |= ObjectChangeFlags.changedObject(m, locationModel);
        }
        if (CollectionUtils4.shouldRecompose(m, i, CollectionUtils4.differs(i & 1169, 1168))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1702860589);
            }
            String str = locationModel.name;
            // $selector runs on every recomposition, and its result is cast to AnnotatedText.
            AnnotatedText annotatedText = (AnnotatedText) this.$selector.invoke(locationModel.address);
            SuspendFunction2 suspendFunction2 = this.$callback;
            boolean callbackChanged = m.changed(suspendFunction2);
            String label = this.$label;
            // The tap callback is rebuilt when $callback or $label changed, when thirdParamChanged
            // reports a change in the change word, or while the slot is still empty.
            boolean zShouldUpdate = CollectionUtils4.readChangedObjectFlagged(m, label, callbackChanged) | FlagChecks.thirdParamChanged(i);
            Object remembered = m.rememberedValue();
            if (zShouldUpdate || remembered == EmptyMarker19.EMPTY) {
                remembered = new ThreadParamActionFunction(suspendFunction2, locationModel, label, 4);
                m.updateRememberedValue(remembered);
            }
            TdsTextButtonRow.TdsTextButtonRow(m, null, annotatedText, str, (Function0) remembered, 0, 8);
            // The size is read from $state at render time; with size 3, rows 0 to 2 get a spacer
            // and row 3 does not.
            if (index < ((LocationSelection) this.$state.getValue()).source.size()) {
                // The spacer uses TdsSpacing.space3 as the first inset, with the other three set
                // to zero.
                float f = TdsSpacing.space3;
                AnimationHelper2.spacer(m, PaddingModifiers.paddingInsets(ImageUrlFactory.keyedModifier(m, 50309055), f, 0.0f, 0.0f, 0.0f));
            } else {
                m.startReplaceGroup(50394584);
            }
            if (ChangeTracker2.isRestartDirty(m, false)) {
                ComposerTracing.traceEnd(22780699);
            }
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
