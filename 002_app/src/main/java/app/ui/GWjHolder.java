/*
 * Mutable holder with one public PublishHelper field, null until assigned.
 */
package app.ui;

public final class GWjHolder {
    public PublishHelper item;
}
