/*
 * Mutable holder for one LayoutHolder that stays null until assigned.
 */
package app.ui;

public final class NullableLayoutHolder {

    public LayoutHolder value;

    public NullableLayoutHolder() {}

    public NullableLayoutHolder(int i) {}
}
