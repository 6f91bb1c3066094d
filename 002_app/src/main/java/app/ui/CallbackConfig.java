/*
 * Holds an immutable set of named callbacks: an owner key, a visibility code, four Function1
 * callbacks and three int settings. equals compares all ten fields, and hashCode mixes the same
 * ten, turning visibility into a label plus its int value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackConfig {

    public final OwnerKey owner;

    public final Integer visibility;

    public final String name;

    public final Function1 onStart;

    public final Function1 onStop;

    public final Function1 onError;

    public final Function1 onComplete;

    public final int minSize;

    public final int maxSize;

    public final int flags;

    /**
     * Arguments are positional: num is visibility, function1 to function14 are onStart, onStop,
     * onError and onComplete in that order, and i, i2 and i3 are minSize, maxSize and flags.
     */
    public CallbackConfig(OwnerKey ownerKey, Integer num, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2, int i3) {
        this.name = str;
        this.minSize = i;
        this.maxSize = i2;
        this.flags = i3;
        this.onStart = function1;
        this.onStop = function12;
        this.onError = function13;
        this.onComplete = function14;
        this.visibility = num;
        this.owner = ownerKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CallbackConfig) {
                CallbackConfig callbackConfig = (CallbackConfig) other;
                // The four callbacks are compared with their own equals method, and owner is
                // compared through Preconditions.areEqual.
                if (this.name.equals(callbackConfig.name) && this.minSize == callbackConfig.minSize && this.maxSize == callbackConfig.maxSize && this.flags == callbackConfig.flags && this.onStart.equals(callbackConfig.onStart) && this.onStop.equals(callbackConfig.onStop) && this.onError.equals(callbackConfig.onError) && this.onComplete.equals(callbackConfig.onComplete) && this.visibility == callbackConfig.visibility && Preconditions.areEqual(this.owner, callbackConfig.owner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name, minSize, maxSize and flags are folded together with the multiply-by-31 step before
        // the callbacks are mixed in, each callback taking the previous result.
        int result = (((CollectionUtils4.hashString(this.name) + this.minSize) * 31 + this.maxSize) * 31 + this.flags) * 31;
        int result1 = CollectionUtils4.mixFunction(this.onStart, result);
        int result2 = CollectionUtils4.mixFunction(this.onStop, result1);
        int result3 = CollectionUtils4.mixFunction(this.onError, result2);
        int result4 = CollectionUtils4.mixFunction(this.onComplete, result3);
        // Visibility is unboxed here. Zero is labelled PUBLIC and any other value INTERNAL, so a
        // visibility of 2 mixes the string INTERNAL with 2.
        int visibility = this.visibility.intValue();
        return HashUtils3.mixStringInt(visibility != 0 ? "INTERNAL" : "PUBLIC", visibility, result4) + HashUtils3.hashObject(this.owner);
    }
}
