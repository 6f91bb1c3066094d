/*
 * Converts the first key of cache to pixels through scale, which starts at density 1, and passes
 * it to onChanged as a boxed float; an empty cache does nothing.
 */
package app.ui;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ValueChangeNotifier {
    public final HashMap cache = ModelHelpers.newHashMap();
    public float lastValue = Float.NaN;
    public DisplayDensity scale = new FixedDisplayDensity(1.0f, 1.0f);
    public Function1 onChanged = new Filter(62);

    // Notifies only when the value changes by more than half a unit.
    public static final void notifyIfChanged(ValueChangeNotifier valueChangeNotifier) {
        Number number = (Number) ListUtils4.firstOrNull(MapViews.keysOf(valueChangeNotifier.cache));
        if (number != null) {
            int intValue = number.intValue();
            float value = valueChangeNotifier.scale.toPx(intValue);
            float last = valueChangeNotifier.lastValue;
            // NaN in lastValue means nothing was sent yet, so the first value always goes out;
            // after 10.0, a value of 10.4 is skipped and 10.6 is sent.
            if (FloatChecks.equalsBits(last, Float.NaN) || MathHelpers.absDifference(value, last) > 0.5F) {
                valueChangeNotifier.lastValue = value;
                valueChangeNotifier.onChanged.invoke(ComposeSupport.boxFloat(value));
            }
        }
    }
}
