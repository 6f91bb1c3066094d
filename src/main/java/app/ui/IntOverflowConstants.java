/*
 * Holds 2^31, one more than Integer.MAX_VALUE, as a boxed Long.
 */
package app.ui;

public abstract class IntOverflowConstants {
    public static final Long INT_OVERFLOW_BOUND = 2147483648L;
}
