/*
 * A composable lambda that captures label texts, line limits, a float and a long, and renders them
 * through LabelBlock.render when the composer lets the group execute.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldLabelBlock extends LambdaBase implements Function3 {
    public final String hint;
    public final String label;
    public final Integer maxLines;
    public final Integer minLines;
    public final String placeholder;
    public final long timestamp;
    public final float value;
    public final String value2;

    /**
     * Parameter order differs from field order: minLines and maxLines come first, then label,
     * hint, value2, placeholder, the float, and the long last.
     */
    public TextFieldLabelBlock(Integer num, Integer num2, String str, String str2, String str3, String str4, float f, long j) {
        super(3);
        this.label = str;
        this.hint = str2;
        this.timestamp = j;
        this.value2 = str3;
        this.minLines = num;
        this.maxLines = num2;
        this.placeholder = str4;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composer = (ComposerScope) obj2;
        int intValue = ((Number) obj3).intValue();
        // From the third argument, bit 0 is passed through, and the second flag is false only when
        // bits 0 and 4 equal 16. For example, 16 gives (0, false) and 17 gives (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(330748252);
            }
            String str = this.label;
            String str2 = this.hint;
            long j = this.timestamp;
            String str3 = this.value2;
            // Captures are passed in render's own order: minLines, maxLines, label, hint, value2,
            // placeholder, value, then two fixed ints, with timestamp last.
            LabelBlock.render(composer, null, this.minLines, this.maxLines, str, str2, str3, this.placeholder, this.value, 0, 8, j);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1868755863);
            }
        } else {
            // When execution is not needed, the group is skipped and its earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
