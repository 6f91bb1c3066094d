/*
 * register takes an Android Context, an androidx Consumer bridge and an Executor, while unregister
 * receives only the Consumer.
 */
package app.ui;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface ServiceRegistrar {
    void register(Context context, Consumer bridge, Executor executor);

    void unregister(Consumer bridge);
}
