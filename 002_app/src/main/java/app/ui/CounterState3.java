/*
 * DefaultRetryPolicy subtype whose single Integer count starts at Constants2.ZERO_COUNT.
 */
package app.ui;

public final class CounterState3 extends DefaultRetryPolicy {
    public final Integer count = Constants2.ZERO_COUNT;
}
