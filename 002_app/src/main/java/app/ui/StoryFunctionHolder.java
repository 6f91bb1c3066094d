/*
 * Holds a key function and a value function. Equality and hashing depend only on the identity of
 * the key function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StoryFunctionHolder extends BaseElement {
    
    public Function1 keyFunction;
    public Function1 valueFunction;
    
    @Override
    public final boolean equals(Object o) {
        // Key functions are compared by reference, and valueFunction is ignored.
        return this == o || (o instanceof StoryFunctionHolder && ((StoryFunctionHolder) o).keyFunction == this.keyFunction);
    }
    
    @Override
    public final int hashCode() {
        // keyFunction must be set before this holder is hashed.
        return this.keyFunction.hashCode();
    }
}
