/*
 * A static string slot shared process-wide, null until assigned.
 */
package app.ui;

public abstract class StringHolder3 {
    public static String value;
}
