/*
 * Value holder for a transitions map, a factory function and two metadata fields, giving equality,
 * hashing and text output over all four.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class StateMap2 {
    public java.util.Map transitions;
    public Function1 factory;
    public IdSource stateMetadata;
    public java.util.Map actionMetadata;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateMap2)) {
            return false;
        }
        StateMap2 stateMap2 = (StateMap2) obj;
        // All four fields go through Preconditions.areEqual, so factory equality rests on the
        // function object's own equals.
        return Preconditions.areEqual(this.transitions, stateMap2.transitions) &&
               Preconditions.areEqual(this.factory, stateMap2.factory) &&
               Preconditions.areEqual(this.stateMetadata, stateMap2.stateMetadata) &&
               Preconditions.areEqual(this.actionMetadata, stateMap2.actionMetadata);
    }

    @Override
    public final int hashCode() {
        // Begins with the transitions hash and folds in factory, stateMetadata and actionMetadata
        // in turn, each helper taking the running hash.
        int transitionsHash = ComposerUtils.hashOf(this.transitions);
        Function1 function1 = this.factory;
        int factoryHash = ComposerUtils.hashObject(function1, transitionsHash);
        IdSource idSource = this.stateMetadata;
        return ComposerUtils.hashLastObject(this.actionMetadata, ComposerUtils.hashObject(idSource, factoryHash));
    }

    @Override
    public final String toString() {
        java.util.Map map = this.transitions;
        Function1 function1 = this.factory;
        IdSource idSource = this.stateMetadata;
        java.util.Map map2 = this.actionMetadata;
        // Output is labeled StateMap and prints fields in declaration order.
        StringBuilder sb = ComposerUtils.startToString(map, "StateMap(transitions=");
        sb.append(", factory=");
        sb.append(function1);
        sb.append(", stateMetadata=");
        sb.append(idSource);
        return HashUtils3.finishToString(map2, ", actionMetadata=", sb);
    }
}
