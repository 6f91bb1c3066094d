/*
 * Holds one static boolean for the whole process, false until assigned.
 */
package app.ui;

public abstract class FlagHolder22 {
    public static boolean enabled;
}
