/*
 * Static mutable event-name strings; appOpenName starts as "app_open".
 */
package app.ui;

public abstract class AppOpenEventNames {
    public static String currentEventName = "";
    public static String appOpenName = "app_open";
}
