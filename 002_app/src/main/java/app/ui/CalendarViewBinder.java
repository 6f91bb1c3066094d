/*
 * Applies the stored visibility, date range and selection to a CalendarView on each invocation, so
 * the host can rebind the same view on every update.
 */
package app.ui;

import android.widget.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._6jZ;

public final class CalendarViewBinder extends _6jZ implements Function1 {
    public final long $maxDateUtcMillis;
    public final long $minDateUtcMillis;
    public final long $selectedDateUtcMillis;
    public final boolean $visible;

    public CalendarViewBinder(boolean visible, long minDateUtcMillis, long maxDateUtcMillis, long selectedDateUtcMillis) {
        super(1);
        this.$visible = visible;
        this.$minDateUtcMillis = minDateUtcMillis;
        this.$maxDateUtcMillis = maxDateUtcMillis;
        this.$selectedDateUtcMillis = selectedDateUtcMillis;
    }

    @Override
    public Object invoke(Object obj) {
        CalendarView view = (CalendarView) obj;
        C4S.A0c(view, 0);
        boolean visible = this.$visible;
        // 0 and 8 are View.VISIBLE and View.GONE.
        ViewUtils4.A0N(view, visible ? 0 : 8, -980324263);
        view.setMinDate(this.$minDateUtcMillis);
        view.setMaxDate(this.$maxDateUtcMillis);
        // The date is set only when it differs from the view's current date, so rebinding with an
        // unchanged selection issues no setDate call. The arguments disable animation and request
        // centering.
        if (view.getDate() != this.$selectedDateUtcMillis) {
            view.setDate(this.$selectedDateUtcMillis, false, true);
        }
        return Unit.INSTANCE;
    }
}
