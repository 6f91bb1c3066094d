/*
 * Holds a mutable stage tag configuration; DEFAULT_VALUE mirrors Constants2.DEFAULT_KIND.
 */
package app.ui;

public final class ConfigHolder18 {

    public static final Integer DEFAULT_VALUE = Constants2.DEFAULT_KIND;

    public StageTagEntry config;
}
