/*
 * Mutable holder for one Integer that stays null until assigned.
 */
package app.ui;

public final class NullableIntHolder2 {

    public Integer value;

    public NullableIntHolder2() {}

    public NullableIntHolder2(int i) {}
}
