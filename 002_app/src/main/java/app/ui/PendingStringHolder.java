/*
 * StringSource holding one mutable public String, value.
 */
package app.ui;

public final class PendingStringHolder implements StringSource {
    public String value;
}
