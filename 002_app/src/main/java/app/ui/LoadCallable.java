/*
 * Wraps a call to LoadHelper.load for submission as a Callable; context, name, path and flag are
 * fixed at construction and the load runs on whichever thread calls call().
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final String name;
    public final String path;
    public final boolean flag;
    public final Context context;

    public LoadCallable(Context context, String name, String path, boolean flag) {
        this.context = context;
        this.name = name;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return LoadHelper.load(this.context, this.name, this.path, this.flag);
    }
}
