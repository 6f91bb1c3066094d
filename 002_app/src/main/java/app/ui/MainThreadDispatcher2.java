/*
 * Provides INSTANCE, a shared dispatcher built in the static initializer around a LooperBatch tied
 * to the main Looper, plus its own empty item list.
 */
package app.ui;

import android.os.Looper;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MainThreadDispatcher2 {
    public static final MainThreadDispatcher2 INSTANCE;
    public LooperBatch batch;
    public ArrayList items;

    static {
        Looper mainLooper = Looper.getMainLooper();
        Preconditions.requireNonNullObject(mainLooper);
        MainThreadDispatcher2 mainThreadDispatcher2 = new MainThreadDispatcher2();
        LooperBatch lb = new LooperBatch();
        lb.looper = mainLooper;
        // The handler receives both the main Looper and the batch it is created for; the batch
        // list is filled in after it.
        lb.handler = new LooperHandler(mainLooper, lb);
        lb.batch = CollectionUtils4.newList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        mainThreadDispatcher2.batch = lb;
        mainThreadDispatcher2.items = CollectionUtils4.newList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = mainThreadDispatcher2;
    }
}
