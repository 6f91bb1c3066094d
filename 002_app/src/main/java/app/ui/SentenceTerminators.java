/*
 * Shared set built from thirteen distinct boxed Integer values; lookups must pass an Integer,
 * because a Character key never equals one.
 */
package app.ui;

import java.util.Set;

public abstract class SentenceTerminators {
    public static final Set terminators = SetFactory.asSet(new Integer[]{
        Integer.valueOf(46), Integer.valueOf(44), Integer.valueOf(58), Integer.valueOf(59), Integer.valueOf(63), Integer.valueOf(33), Integer.valueOf(8230), Integer.valueOf(12290), Integer.valueOf(65292), Integer.valueOf(12289), Integer.valueOf(65281), Integer.valueOf(65311), Integer.valueOf(1567)
    });
}
