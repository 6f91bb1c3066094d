/*
 * Plain holder pairing an int count with a details object.
 */
package app.ui;

public final class CountedDetails {
    public int count;
    public JsonSerializer2 details;
}
