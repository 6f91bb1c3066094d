/*
 * Removes one entry from a CommentFilterViewModel's item list while holding the keywordRepo mutex.
 * The entry is found by equality with item when key is null, otherwise through findFilterIndex
 * with key. The code then updates wordsFilter with the new size, deletes the entry's key from
 * wordsFilterStore and publishes the list. Every exit, normal or thrown, unlocks once the lock is
 * held. label and the saved fields carry the state across the two suspension points: waiting on
 * the lock and publishing.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveCachedItemCoroutine extends SuspendLambda implements Function1 {
    public final CommentFilterViewModel cache;
    public final String key;
    public final CachedItem item;
    /**
     * savedJob, savedCache, savedKey and savedValue keep values across suspension: all four are
     * set before waiting on the lock, and only savedJob (the mutex) before publishing.
     */
    public Object savedJob;
    public Object savedCache;
    public Object savedKey;
    public Object savedValue;
    /**
     * 0 before locking, 1 resumed after lock, 2 resumed after publishItems.
     */
    public int label;

    public RemoveCachedItemCoroutine(CommentFilterViewModel cache, CachedItem item, String key, Continuation continuation) {
        super(1, continuation);
        this.cache = cache;
        this.key = key;
        this.item = item;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        CommentFilterViewModel cache2 = this.cache;
        String key = this.key;
        CachedItem item = this.item;
        return new RemoveCachedItemCoroutine(cache2, item, key, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((RemoveCachedItemCoroutine)LayoutInflaterUtils.castToCoroutine(object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            Mutex mutex;
            // Leaving this block releases the lock and completes
            done: {
                Object object4;
                String s;
                CommentFilterViewModel commentFilterViewModel;
                if (i != 0) {
                    if (i != 1) {
                        // At label 2 only the mutex is needed; a failed publish unlocks and
                        // rethrows, and success leaves the block to unlock.
                        mutex = (Mutex)this.savedJob;
                        try {
                            ResultKt.throwOnFailure(object);
                            break done;
                        } catch (Throwable throwable) {
                            mutex.unlock(null);
                            throw throwable;
                        }
                    }
                    // At label 1 the locals are restored from the saved fields because they do not
                    // survive suspension.
                    object4 = this.savedValue;
                    s = (String)this.savedKey;
                    commentFilterViewModel = (CommentFilterViewModel)this.savedCache;
                    mutex = (Mutex)this.savedJob;
                    ResultKt.throwOnFailure(object);
                } else {
                    ResultKt.throwOnFailure(object);
                    commentFilterViewModel = this.cache;
                    mutex = commentFilterViewModel.keywordRepo;
                    s = this.key;
                    object4 = this.item;
                    // Saved before lock is awaited so that a suspended lock can resume with them.
                    this.savedJob = mutex;
                    this.savedCache = commentFilterViewModel;
                    this.savedKey = s;
                    this.savedValue = object4;
                    this.label = 1;
                    if (mutex.lock(null, this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // Edits happen on a copy of the current list, which publishItems then
                    // receives.
                    ArrayList arrayList = CommentFilterViewModel.copyCurrentList(commentFilterViewModel);
                    int indexOf;
                    // With no key the item is matched by equals through indexOf; otherwise
                    // findFilterIndex searches by key using SwitchFunction5(177).
                    if (s == null) {
                        indexOf = arrayList.indexOf(object4);
                    } else {
                        Number foundIndex = CommentFilterViewModel.findFilterIndex(commentFilterViewModel, s, arrayList, new SwitchFunction5(177));
                        if (foundIndex == null) {
                            // A null index leaves everything unchanged and still unlocks.
                            break done;
                        }
                        indexOf = foundIndex.intValue();
                    }
                    // A negative index, such as -1 when the item is absent, removes nothing; for a
                    // list of 3 with a match, the list drops to 2 and wordsFilter is set to 2.
                    if (indexOf >= 0) {
                        ItemContentComparable item = (CachedItem)arrayList.remove(indexOf);
                        commentFilterViewModel.wordsFilter.setValue(arrayList.size());
                        commentFilterViewModel.wordsFilterStore.remove((String)item.getKey());
                        this.savedJob = mutex;
                        // Cleared because the label 2 resume reads only savedJob.
                        this.savedCache = null;
                        this.savedKey = null;
                        this.savedValue = null;
                        this.label = 2;
                        if (CommentFilterViewModel.publishItems(commentFilterViewModel, arrayList, this) == suspended) {
                            return suspended;
                        }
                    }
                } catch (Throwable throwable) {
                    // Any throwable in the critical section unlocks before it is rethrown, so the
                    // lock is not left held.
                    mutex.unlock(null);
                    throw throwable;
                }
            }
            // Both normal exits from the block, after publishing or after finding nothing, pass
            // here and unlock once.
            mutex.unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged through the unchecked helper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
