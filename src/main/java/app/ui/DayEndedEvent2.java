/*
 * An IdSource and TagSource whose tag is always day_ended.
 */
package app.ui;

public final class DayEndedEvent2 implements IdSource, TagSource {
    public DayEndedEvent2() {
    }

    @Override
    public final String getTag() {
        return "day_ended";
    }

    public DayEndedEvent2(int i) {
    }
}
