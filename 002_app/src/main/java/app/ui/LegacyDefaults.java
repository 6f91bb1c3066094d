/*
 * Deprecated alias exposing the shared DefaultSpecs.DEFAULT_SPEC value.
 */
package app.ui;

public abstract class LegacyDefaults {
    @Deprecated
    public static final DefaultSpec DEFAULT = DefaultSpecs.DEFAULT_SPEC;
}
