/*
 * Value key combining a promotion surface, a trigger and an optional extra string, with equals and
 * hashCode both built from all three fields.
 */
package app.ui;

import com.dalnera.quickpromotion.intf.QuickPromotionSurface;
import com.dalnera.quickpromotion.intf.Trigger;

public final class QuickPromotionKey {
    public final QuickPromotionSurface surface;
    public final Trigger trigger;
    public final String extra;

    public QuickPromotionKey(QuickPromotionSurface surface, Trigger trigger, String extra) {
        Preconditions.checkIndex(surface, 0);
        Preconditions.checkIndex(trigger, 1);
        this.surface = surface;
        this.trigger = trigger;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)  return true;
        if (!(other instanceof QuickPromotionKey))  return false;
        QuickPromotionKey other2  = (QuickPromotionKey) other;
        // surface and trigger are compared with ==, while extra goes through
        // Preconditions.areEqual, which takes a possibly null string.
        return surface == other2.surface && trigger == other2.trigger && Preconditions.areEqual(extra, other2.extra);
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over surface, trigger and extra, where a null extra adds 0, giving
        // (surface hash times 31 plus trigger hash) times 31.
        int result = surface.hashCode();
        result = result * 31 + trigger.hashCode();
        result = result * 31;
        String extraValue = extra;
        return result + (extraValue != null ? extraValue.hashCode() : 0);
    }
}
