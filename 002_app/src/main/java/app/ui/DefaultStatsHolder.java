/*
 * Empty StatsHolderBase subclass; both constructors do nothing and the int argument is ignored.
 */
package app.ui;

public final class DefaultStatsHolder extends StatsHolderBase {
    public DefaultStatsHolder() {
    }

    public DefaultStatsHolder(int i) {
    }
}
