/*
 * Mutable box for one LayoutInfo, null until assigned.
 */
package app.ui;

public final class ResponseHolder3 {
    public LayoutInfo response;
}
