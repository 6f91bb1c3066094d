/*
 * Two nullable Integer fields, first and second, both starting null.
 */
package app.ui;

public final class IntegerPair2 {
    public Integer first;
    public Integer second;
}
