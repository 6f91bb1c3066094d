/*
 * AccessResultBase subtype carrying one mutable FilterControl, null until assigned.
 */
package app.ui;

public final class DetailedAccessResult extends AccessResultBase {
    public FilterControl detail;
}
