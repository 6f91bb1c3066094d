/*
 * Renders a section header with the given title and a title-change handler, passing the event sink
 * through to SectionHeader2.renderHeader. The handler is remembered and rebuilt only when state,
 * holder or secondHolder change. Title and sink are passed straight through on every run.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda2 extends LambdaBase implements Function3 {
    public final String title;
    public final MutableState state;
    public final StateHolder31 holder;
    public final StateHolder31 secondHolder;
    public final EventSink6 sink;

    public TextFieldLambda2(EventSink6 eventSink6, MutableState mutableState, StateHolder31 stateHolder31, StateHolder31 stateHolder312, String str) {
        super(3);
        this.title = str;
        this.state = mutableState;
        this.holder = stateHolder31;
        this.secondHolder = stateHolder312;
        this.sink = eventSink6;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiComposer composer = (UiComposer) p2;
        int intValue = ((Number) p3).intValue();
        // Mask 17 keeps bits 0 and 4, and a masked value of 16 passes false. p1 is not read at
        // all.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-109914947);
            }

            boolean dirty1 = composer.changed(state);
            boolean dirty2 = dirty1 | composer.changed(holder);
            boolean dirty3 = dirty2 | composer.changed(secondHolder);
            Object rememberedValue = composer.rememberedValue();
            if (dirty3 || rememberedValue == EmptyMarker19.EMPTY) {
                // The handler captures the mutable state and both holders but not the title, so a
                // new title does not rebuild it.
                rememberedValue = new TitleChangeHandler(1, state, holder, secondHolder);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onTitleChange = (Function1) rememberedValue;

            SectionHeader2.renderHeader(sink, composer, null, title, onTitleChange, 3072, 4);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1689141753);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
