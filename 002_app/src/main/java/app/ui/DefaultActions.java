/*
 * Holds one shared Function1, a ValueConverter2 built with 5 when the class loads.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class DefaultActions {
    public static final Function1 DefaultOnClick = new ValueConverter2(5);
}
