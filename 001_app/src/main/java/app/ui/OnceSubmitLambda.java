/*
 * Submits a form at most once per shared guard. invoke takes a category list, a name, a duration
 * and a date, and only the caller that flips the shared AtomicBoolean runs, in order, the start
 * callback, the submit on the ListFooterHolder and the done callback with the category count.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnceSubmitLambda extends LambdaBase implements ComposableFunction4 {
    /**
     * Shared with whoever created this instance; once set it stays set, so every later invoke
     * returns without doing anything.
     */
    public final AtomicBoolean $guard;
    public final ListFooterHolder $repository;
    public final Function1 $onDone;
    public final Function0 $onStart;
    public final SubmitHost $owner;

    public OnceSubmitLambda(SubmitHost host, ListFooterHolder listFooterHolder, AtomicBoolean atomicBoolean, Function0 function0, Function1 function1) {
        super(4);
        this.$guard = atomicBoolean;
        this.$repository = listFooterHolder;
        this.$onDone = function1;
        this.$onStart = function0;
        this.$owner = host;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List categories = (List) obj;
        String name = (String) obj2;
        Long duration = (Long) obj3;
        String date = (String) obj4;
        // categories must be non-null; name, duration and date are passed to submit exactly as
        // received, nulls included.
        ParamChecks.checkNotNullParam(categories, 0);
        AtomicBoolean atomicBoolean = this.$guard;
        // Only the first invocation submits.
        if (atomicBoolean.compareAndSet(false, true)) {
            try {
                this.$onStart.invoke();
                ListFooterHolder.submit(this.$repository, duration, name, date, categories);
                // Receives the number of categories submitted, for example 3 for a three-element
                // list.
                this.$onDone.invoke(Integer.valueOf(categories.size()));
            } catch (Throwable th) {
                // If onStart or submit throws, the guard is already set, so the exception
                // propagates, onDone is not called and no later invoke retries.
                throw th;
            }
        }
        return Unit.INSTANCE;
    }
}
