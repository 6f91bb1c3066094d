/*
 * Toast content identified by index, name and factory; equality requires all three to match.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToastIconContent implements ToastContent {

    public int index;
    public String name;
    public Function0 factory;

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToastIconContent)) return false;
        ToastIconContent other = (ToastIconContent) obj;
        return index == other.index && Preconditions.areEqual(name, other.name) && Preconditions.areEqual(factory, other.factory);
    }

    public int hashCode() {
        // The hash follows the 31-multiplier pattern: (index*31 + hash(name))*31 is then folded
        // with factory. For index 2 and a name hash of 5, the value passed on is (62+5)*31 = 2077.
        int result = (index * 0x1F) + ChangeTracker.hashString(name);
        result = result * 0x1F;
        return ComposerUtils.combineHash(factory, result);
    }
}
