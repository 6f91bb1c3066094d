/*
 * Holds one mutable MediaState in a public field, which is null until assigned.
 */
package app.ui;

public final class MediaStateHolder2 implements StateHolderBase {
    public MediaState state;
}
