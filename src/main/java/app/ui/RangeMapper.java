package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Plain holder for int minimum and maximum values and a Function1.
 */
public final class RangeMapper {
    public int maxValue;
    public int minValue;
    public Function1 mapper;
}
