/*
 * Mutable holder of two string fields, both null until assigned.
 */
package app.ui;

public final class StringPair2 {
    public String first;
    public String second;
}
