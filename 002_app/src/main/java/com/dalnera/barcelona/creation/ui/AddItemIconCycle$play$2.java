/*
 * Coroutine body that steps an animation host through a list of items one at a time. It walks the
 * list that CollectionUtils.copyWithHead builds from null and items. For each entry it starts an
 * animation on the host, waits 60 ms, sets the host's itemState to the entry, launches a
 * DelayedEmit with that entry's hold time, and waits that long before the next entry. The saved
 * fields hold the loop position across each suspension, and label records which of the two waits
 * is in progress.
 */
package com.dalnera.barcelona.creation.ui;

import X.AnimationHelper;
import X.AnimationHost;
import X.CollectionUtils;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.DelayedEmit;
import X.Function2;
import X.IndexUtils;
import X.ListUtils;
import X.ResultUnwrapper;
import X.SuspendLambda;
import X.ThrowHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class AddItemIconCycle$play$2 extends SuspendLambda implements Function2 {
    public final List items;
    public final AnimationHost state;
    /**
     * Index of the following entry; on resume it becomes the loop counter again.
     */
    public int nextIndex;
    public int index;
    public int label;
    /**
     * Hold time of the current entry: 250 ms for the last entry, 120 ms for the others.
     */
    public long duration;
    public Object savedItems;
    public Object savedHost;
    public Object savedIterator;
    /**
     * Entry to show once the 60 ms wait ends; cleared before the hold wait, which does not need
     * it.
     */
    public Object pendingItem;
    public Object scope;

    public AddItemIconCycle$play$2(AnimationHost animationHost, List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.state = animationHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddItemIconCycle$play$2 lambda = new AddItemIconCycle$play$2(this.state, this.items, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemIconCycle$play$2) CommonUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        int i;
        Iterator it;
        AnimationHost animationHost;
        List list;
        if (currentLabel != 0) {
            // Label 2: the hold wait has ended, so restore the loop position and go on to the next
            // entry.
            if (currentLabel != 1) {
                i = this.nextIndex;
                it = (Iterator) this.savedIterator;
                animationHost = (AnimationHost) this.savedHost;
                list = (List) this.savedItems;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                long j = this.duration;
                int index = this.index;
                i = this.nextIndex;
                Object item = this.pendingItem;
                it = (Iterator) this.savedIterator;
                animationHost = (AnimationHost) this.savedHost;
                list = (List) this.savedItems;
                ResultUnwrapper.throwOnFailure(obj);
                animationHost.itemState.setValue(item);
                CommonUtils.launch(new DelayedEmit(animationHost, null, 5, j), coroutineScope);
                this.scope = coroutineScope;
                this.savedItems = list;
                this.savedHost = animationHost;
                this.savedIterator = it;
                this.pendingItem = null;
                this.nextIndex = i;
                this.index = index;
                this.duration = j;
                this.label = 2;
                if (DelayHelper.delay(this, j) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // Every entry of this copy is shown, and the copy also sets the last index used for
            // timing.
            ArrayList copy = CollectionUtils.copyWithHead(null, this.items);
            list = copy;
            animationHost = this.state;
            it = copy.iterator();
            i = 0;
        }
        while (true) {
            if (it.hasNext()) {
                Object item = it.next();
                int next = i + 1;
                // i is negative only if the count has overflowed past Integer.MAX_VALUE entries.
                if (i < 0) {
                    IndexUtils.throwIndexOverflow();
                    throw ThrowHelper.createAndThrow();
                }
                // The last item is shown longer than the others
                long j;
                // With a copy of size 3, indexes 0 and 1 get 120 ms and index 2 gets 250 ms.
                if (i == ListUtils.lastIndex(list)) {
                    j = 250L;
                } else {
                    j = 120L;
                }
                // The animation starts before the 60 ms wait, so the entry is shown 60 ms into it.
                AnimationHelper.startAnimation(animationHost, coroutineScope, 34);
                this.scope = coroutineScope;
                this.savedItems = list;
                this.savedHost = animationHost;
                this.savedIterator = it;
                this.pendingItem = item;
                this.nextIndex = next;
                this.index = i;
                this.duration = j;
                this.label = 1;
                // If the wait suspends, the loop exits and COROUTINE_SUSPENDED is returned;
                // otherwise the step goes on inline.
                if (DelayHelper.delay(this, 60L) == coroutineSingletons) {
                    break;
                }
                animationHost.itemState.setValue(item);
                CommonUtils.launch(new DelayedEmit(animationHost, null, 5, j), coroutineScope);
                this.scope = coroutineScope;
                this.savedItems = list;
                this.savedHost = animationHost;
                this.savedIterator = it;
                this.pendingItem = null;
                this.nextIndex = next;
                this.index = i;
                this.duration = j;
                this.label = 2;
                // The hold wait finished without suspending, so the counter advances and the loop
                // continues.
                if (DelayHelper.delay(this, j) != coroutineSingletons) {
                    i = next;
                    continue;
                }
                break;
            }
            // The list is exhausted and the cycle ends.
            return Unit.INSTANCE;
        }
        return coroutineSingletons;
    }
}
