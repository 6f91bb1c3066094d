/*
 * Pool of reusable objects held by weak references. obtain takes entries from the end of the list
 * under the instance lock and drops any whose referent was collected or that fail the matcher.
 * Once the list is empty, it builds a new object with the factory. Each object handed out is
 * wrapped with a release callback bound to this pool.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.List;

import X._4kk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeakStatePool {
    public final List pool;
    public final Function0 factory;
    public final Function1 matcher;
    public final Function1 releaser;

    /**
     * Bit 2 of i replaces matcher with a default filter, and bit 4 replaces releaser, whatever was
     * passed in; other bits are ignored.
     */
    public WeakStatePool(Function0 factory, Function1 matcher, Function1 releaser, int i) {
        if ((i & 2) != 0) {
            matcher = new Filter(103);
        }
        if ((i & 4) != 0) {
            releaser = new Filter(104);
        }

        Preconditions.requireNonNullValue(matcher);
        Preconditions.checkParameter(releaser);

        this.factory = factory;
        this.matcher = matcher;
        this.releaser = releaser;
        this.pool = CollectionUtils4.newArrayList();
    }

    public final _4kk obtain() {
        // Locking on the instance keeps two callers from taking the same entry. The factory also
        // runs under this lock.
        synchronized (this) {
            while (true) {
                List list = this.pool;
                if (list.isEmpty()) {
                    // Create new
                    Function0 fn = this.factory;
                    Object newItem = fn.invoke();

                    ReleaseCallback releaserDecorator = new ReleaseCallback(1, newItem, this);
                    _4kk ref = _4kk.A01(releaserDecorator, newItem);
                    Preconditions.checkNotNull(ref);
                    return ref;
                }

                int index = ImageUrlFactory.lastIndex(list);
                // Each entry is removed before it is tested, so a cleared or rejected entry is
                // discarded rather than retried. The loop continues until it finds a match or the
                // list is empty.
                WeakReference reference = (WeakReference) list.remove(index);
                Object item = reference.get();

                if (item != null) {
                    Function1 matcher = this.matcher;
                    if (HashUtils3.testPredicate(item, matcher)) {
                         ReleaseCallback releaserDecorator = new ReleaseCallback(1, item, this);
                         _4kk ref = _4kk.A01(releaserDecorator, item);
                         Preconditions.checkNotNull(ref);
                         return ref;
                    }
                }
            }
        }
    }
}
