/*
 * Mutable box for one HatchContainer reference, null until something assigns it.
 */
package app.ui;

public final class ContainerHolder
{
    public HatchContainer container;
}
