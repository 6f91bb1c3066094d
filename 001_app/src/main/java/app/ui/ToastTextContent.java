/*
 * Toast content identified by a key and a factory function. Equality compares both through
 * Preconditions.areEqual. The hash starts from ComposerUtils.hashValue(key) and then combines in
 * factory.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ToastTextContent implements ToastContent {

    public String key;
    public Function0 factory;

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToastTextContent)) return false;
        ToastTextContent other = (ToastTextContent) obj;
        return Preconditions.areEqual(key, other.key) && Preconditions.areEqual(factory, other.factory);
    }

    public int hashCode() {
        int result = ComposerUtils.hashValue(key);
        return ComposerUtils.combineHash(factory, result);
    }
}
