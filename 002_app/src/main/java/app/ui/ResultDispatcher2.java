/*
 * When run, reads the holder's current result rather than one captured at construction. A ready
 * result passes four values derived from its map to the callback. Otherwise a task is built for
 * the result's key, with a PermissionsCallback wrapping the callback and result, and dispatched.
 */
package app.ui;

import java.util.HashMap;

public final class ResultDispatcher2 implements Runnable {

    public final TaskHolder source;
    public final ResultCallback4 callback;

    public ResultDispatcher2(TaskHolder taskHolder, ResultCallback4 callback) {
        this.source = taskHolder;
        this.callback = callback;
    }

    @Override
    public void run() {
        TaskHolder holder = this.source;
        ResultState value = holder.result;
        ResultCallback4 callback = this.callback;
        if (value.ready) {
            HashMap map = value.map;
            callback.onResult(
                    MapExtractor.extractFirst(map),
                    value.resolver.resolve(map),
                    MapExtractor.extractSecond(map),
                    MapExtractor.extractThird(map)
            );
        } else {
            TagBuilder autoTaskBuilder = ProfileUpdateApi.create(value.key);
            autoTaskBuilder.callback = new PermissionsCallback(2, callback, value);
            Dispatcher9.dispatch(autoTaskBuilder);
        }
    }
}
