/*
 * Compares equal to any object that MediaModels.unwrap turns into a model whose item's secondaryId
 * equals name, hashing by name alone.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class NamedSelector {
    public final String name;
    public final Function1 selector;

    @NeverInline
    public NamedSelector(String str, Function1 function1) {
        this.name = str;
        this.selector = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            MediaModel model = MediaModels.unwrap(obj);
            // selector is not consulted here or in hashCode; only name and secondaryId decide the
            // match.
            if (model != null && this.name.equals(model.item.secondaryId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
