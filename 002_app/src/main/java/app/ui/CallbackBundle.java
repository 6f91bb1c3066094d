/*
 * Holds four callbacks, three taking no argument and one taking one, which configure fills in and
 * hands to a consumer function. equals and hashCode both cover all four fields, so two bundles
 * built from the same callback objects compare and hash alike.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CallbackBundle {
    public Function0 onSkip;
    public Function0 onDismiss;
    public Function0 onStart;
    public Function1 onEvent;

    /**
     * Arguments map out of field order: the first goes to onStart, the second to onSkip, the third
     * to onDismiss and the fourth to onEvent. The fifth is not stored; it is invoked once with the
     * finished bundle.
     */
    public static void configure(Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12) {
        CallbackBundle callbackBundle = new CallbackBundle();
        callbackBundle.onEvent = function1;
        callbackBundle.onStart = function0;
        callbackBundle.onSkip = function02;
        callbackBundle.onDismiss = function03;
        // store fence so the fields are published before the bundle is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function12.invoke(callbackBundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackBundle)) {
            return false;
        }
        CallbackBundle callbackBundle = (CallbackBundle) obj;
        return Preconditions.areEqual(this.onEvent, callbackBundle.onEvent) && Preconditions.areEqual(this.onStart, callbackBundle.onStart) && Preconditions.areEqual(this.onSkip, callbackBundle.onSkip) && Preconditions.areEqual(this.onDismiss, callbackBundle.onDismiss);
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashLast(this.onDismiss, CollectionUtils4.hashNext(this.onSkip, CollectionUtils4.hashNext(this.onStart, CollectionUtils4.hashFirst(this.onEvent))));
    }
}
