/*
 * Configures an Input2 receiver as a labelled value control. It applies the heading, an optional
 * announcement and the text, sets the value range with the stored value coerced into it, and
 * attaches a LabelBlock action that carries the start, stop, change and change-finished callbacks.
 * Everything comes from constructor fields, so one instance applies the same setup each time it is
 * invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LabelBlockBuilder extends LambdaBase implements Function1 {
    public final String heading;
    public final String announcement;
    public final String text;
    public final float value;
    public final FloatRange3 valueRange;
    public final boolean enabled;
    public final Function1 onChange;
    public final FloatRange3 stepRange;
    public final Function0 onStart;
    public final Function1 onChangeFinished;
    public final Function0 onStop;

    public LabelBlockBuilder(
            final String heading,
            final String announcement,
            final String text,
            final Function0 onStart,
            final Function0 onStop,
            final Function1 onChange,
            final Function1 onChangeFinished,
            final FloatRange3 valueRange,
            final FloatRange3 stepRange,
            final float value,
            final boolean enabled) {
        super(1);
        this.heading = heading;
        this.announcement = announcement;
        this.text = text;
        this.value = value;
        this.valueRange = valueRange;
        this.enabled = enabled;
        this.onChange = onChange;
        this.stepRange = stepRange;
        this.onStart = onStart;
        this.onChangeFinished = onChangeFinished;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(final Object o) {
        // The cast throws ClassCastException for any argument that is not an Input2, before any
        // property is applied.
        final Input2 input = (Input2) o;
        ArgChecks.checkArg(input, 0);
        ReceiverProps.applyHeading(input, this.heading);
        final String announcementText = this.announcement;
        // A null announcement skips Announcer.attach entirely; heading and text are applied
        // without such a check.
        if (announcementText != null) {
            Announcer.attach(input, announcementText);
        }
        ReceiverProps.applyText(input, this.text);
        final Alignment6 center = Alignment6.CENTER;
        final Float currentValue = this.value;
        final FloatRange3 range = this.valueRange;
        // The value is run through RangeMath.coerceIn against the same range object that is passed
        // as the bounds, so the value and bounds given to applyRange always come from one
        // FloatRange3.
        ListFactory3.applyRange(
                input,
                range,
                RangeMath.coerceIn(currentValue, range),
                0);
        // The action receives that same range plus the separate stepRange, so changing valueRange
        // alters both the applied bounds and the LabelBlock.
        ReceiverProps.applyAction(
                input,
                new LabelBlock(
                        this.onChangeFinished,
                        this.stepRange,
                        this.onStop,
                        range,
                        this.onStart,
                        this.onChange,
                        5,
                        this.enabled));
        return Unit.INSTANCE;
    }
}
