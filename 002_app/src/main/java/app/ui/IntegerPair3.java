/*
 * Immutable pair of a ResultRecord and an Integer, set once at construction.
 */
package app.ui;

public final class IntegerPair3 {
    public final Integer number;
    public final ResultRecord source;

    public IntegerPair3(ResultRecord resultRecord, Integer num) {
        this.number = num;
        this.source = resultRecord;
    }
}
