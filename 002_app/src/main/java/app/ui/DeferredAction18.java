/*
 * Runs one of several small deferred actions when invoked as a no-argument function, chosen by
 * variant, using two untyped operands and a flag whose meaning depends on the variant. Variant 0
 * yields a Float progress value and variant 6 consumes a prefetch token against a coordinator. The
 * others call one of the two operands, or a logger, and return Unit.
 */
package app.ui;

import com.dalnera.newsfeed.data.BadgeDrivenNfPrefetchCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction18 extends LambdaBase implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredAction18(Function0 function0, Function0 function02, int i, boolean z) {
        super(0);
        this.variant = i;
        this.flag = z;
        // For variant 2 the two functions are stored swapped. Variant 2 runs second when flag is
        // true, so flag true still runs function0, the same as the default branch, which runs
        // first when flag is true.
        if (i != 2) {
            this.first = function0;
            this.second = function02;
            return;
        }
        this.second = function0;
        this.first = function02;
    }

    public DeferredAction18(Object obj, Object obj2, int i, boolean z) {
        super(0);
        this.variant = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.variant;
        if (i == 0) {
            boolean z = this.flag;
            // Example: with flag false, a non-null second gives 1.0 and a null second gives 0.0.
            // With flag true the value comes from HashUtils3.computeProgress on first.
            return Float.valueOf(z ? HashUtils3.computeProgress((StateHolder31) this.first) : this.second != null ? 1.0f : 0.0f);
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i == 6) {
                        PrefetchToken prefetchToken = (PrefetchToken) this.first;
                        Object obj2 = prefetchToken.key;
                        BadgeDrivenNfPrefetchCoordinator badgeDrivenNfPrefetchCoordinator = (BadgeDrivenNfPrefetchCoordinator) this.second;
                        // This is a reference comparison, so a token whose key is not the
                        // coordinator's current activeKey is ignored. The consumed flag makes
                        // repeat calls for the same token decrement pendingCount only once.
                        if (obj2 == badgeDrivenNfPrefetchCoordinator.activeKey) {
                            if (!prefetchToken.consumed) {
                                prefetchToken.consumed = true;
                                badgeDrivenNfPrefetchCoordinator.pendingCount -= 1L;
                                // remainingCount is raised to zero if it is negative and is not
                                // otherwise changed here.
                                badgeDrivenNfPrefetchCoordinator.remainingCount = Math.max(badgeDrivenNfPrefetchCoordinator.remainingCount, 0L);
                            }
                        }
                    } else {
                        // Variants 3, 5 and 7 and above run first when flag is true and second
                        // when it is false.
                        if (!this.flag) {
                            obj = this.second;
                        } else {
                            obj = this.first;
                        }
                        CollectionUtils4.invokeCallback(obj);
                    }
                } else {
                    ((Function1) this.first).invoke(ProfileEntryPoint.PROFILE_TITLE.toString());
                    Function1 function1 = (Function1) this.second;
                    // first has already received the profile title string before the flag is
                    // applied to second through ComposeUtils.invokeWithFlag.
                    ComposeUtils.invokeWithFlag(this.flag, function1);
                }
            } else {
                if (this.flag) {
                    obj = this.second;
                } else {
                    obj = this.first;
                }
                CollectionUtils4.invokeCallback(obj);
            }
        } else if (this.flag) {
            ((AttachmentOptionLogger) this.first).onComplete();
        } else {
            CollectionUtils4.invokeCallback(this.second);
        }
        return Unit.INSTANCE;
    }
}
