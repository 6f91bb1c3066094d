/*
 * Mutable holder for one string value, null until assigned.
 */
package app.ui;

public final class StringHolder4 {
    public String value;
}
