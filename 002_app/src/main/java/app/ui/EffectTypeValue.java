/*
 * Effect-type subtype with no shared instance, so any caller-chosen id and name go to the base.
 */
package app.ui;

public final class EffectTypeValue extends EffectTypeBase {
    public EffectTypeValue(int id, String name) {
        super(id, name);
    }
}
