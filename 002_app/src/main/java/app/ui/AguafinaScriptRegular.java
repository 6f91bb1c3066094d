/*
 * A font spec with no per-instance state: all instances are equal, share one fixed hash code and
 * print one name, so INSTANCE and any newly built instance are interchangeable.
 */
package app.ui;

public final class AguafinaScriptRegular extends FontSpec {
    public static final AguafinaScriptRegular INSTANCE = new AguafinaScriptRegular();

    public AguafinaScriptRegular() {
        super(FontSpec.defaultFamily(), 0.0f, 1.15f, 0.06818182f, 1.15f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AguafinaScriptRegular);
    }

    @Override
    public final int hashCode() {
        return -2029328249;
    }

    @Override
    public final String toString() {
        return "AGUAFINA_SCRIPT_REGULAR";
    }
}
