/*
 * Merges each converted change set with baseSet and calls onChange only when the merged set
 * differs from the one last stored.
 */
package app.ui;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class SetChangeNotifier implements SetListener {
    public java.util.Set currentSet;
    public java.util.Set baseSet;
    public Function1 onChange;

    @Override
    public void onItemsChanged(java.util.Set changes) {
        Preconditions.requireNonNull(changes);
        java.util.Set mapped = ChangeSetConverter.convert(changes);
        LinkedHashSet newSet = ListUtils4.union(mapped, baseSet);
        // Set equality ignores order, and a null currentSet never equals the new set, so the first
        // call always fires.
        if (!newSet.equals(currentSet)) {
            currentSet = newSet;
            onChange.invoke(newSet);
        }
    }
}
