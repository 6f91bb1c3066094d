/*
 * Holds ten lifecycle-style callback slots and gives the holder value equality over all of them.
 * Five slots take no argument and five take one. equals and hashCode read the same ten fields, so
 * two holders that compare equal also hash alike.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbacks4 {
    public Function0 onPause;
    public Function0 onCreate;
    public Function1 onBind;
    public Function1 onAttach;
    public Function0 onStart;
    public Function1 onSelect;
    public Function0 onStop;
    public Function1 onChange;
    public Function0 onDestroy;
    public Function0 onResume;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, or null, falls through to false. The class is final, so no subclass can
        // pass this check.
        if (other instanceof ActionCallbacks4) {
            ActionCallbacks4 that = (ActionCallbacks4) other;
            if (Preconditions.areEqual(this.onCreate, that.onCreate) && Preconditions.areEqual(this.onPause, that.onPause) && Preconditions.areEqual(this.onBind, that.onBind) && Preconditions.areEqual(this.onAttach, that.onAttach) && Preconditions.areEqual(this.onStart, that.onStart) && Preconditions.areEqual(this.onSelect, that.onSelect) && Preconditions.areEqual(this.onStop, that.onStop) && Preconditions.areEqual(this.onChange, that.onChange) && Preconditions.areEqual(this.onDestroy, that.onDestroy) && Preconditions.areEqual(this.onResume, that.onResume)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts the hash from onCreate, then folds in onPause, onBind, onAttach, onStart,
        // onSelect, onStop, onChange and onDestroy, and finishes with onResume; changing this
        // order changes every hash.
        Object obj = this.onCreate;
        int result = CollectionUtils4.hashObject(obj);
        return CollectionUtils4.combineObject(this.onResume, CollectionUtils4.combineNullable(this.onDestroy, CollectionUtils4.combineNullable(this.onChange, CollectionUtils4.combineNullable(this.onStop, CollectionUtils4.combineNullable(this.onSelect, CollectionUtils4.combineNullable(this.onStart, CollectionUtils4.combineNullable(this.onAttach, CollectionUtils4.combineNullable(this.onBind, CollectionUtils4.combineNullable(this.onPause, result)))))))));
    }
}
