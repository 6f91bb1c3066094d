/*
 * Loads a module from a model path into a holder, then submits a module task over the stored items
 * and returns that task's future. The type decides the holder class, the log key and the request
 * kind: 0 uses ModuleHolder and kind 0, and any other value uses ModuleHolderB and kind 1. Apart
 * from that, both branches run the same steps.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class ModuleLoadFunction implements AsyncFunction {
    public final int type;
    public final Object holder;
    public final Object items;
    public final Object executor;
    public final Object source;

    public ModuleLoadFunction(int type, Object source, Object executor, Object holder, Object items) {
        this.type = type;
        this.holder = holder;
        this.items = items;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public ListenableFuture apply(Object modelPathObj) {
        SettableFuture future = SettableFuture.create();
        String modelPath = (String) modelPathObj;

        if (this.type != 0) {
            if (modelPath == null) {
                future.set(EmptyList.instance);
                // A null path ends the call with the exception from illegalState, and no task is
                // submitted.
                throw CollectionUtils4.illegalState("Model path is not available");
            }

            try {
                ((ModuleHolderB) this.holder).module = ModuleLoader.loadModule(modelPath);
            } catch (Throwable t) {
                // A load failure is logged and set on the local future, and then execution
                // continues to submit the task.
                Logger9.logError(StringTable5.getString(603), "Module load failed. ", t);

                future.setException(t);
            }

            ModuleRequest request = new ModuleRequest(
                    1, this.source, this.holder, (Iterable) this.items);
            // ImmutableList.copyOf rejects null elements, so items must not contain null. The
            // request keeps the original iterable, while the task gets this copy.
            ImmutableList copyOf = ImmutableList.copyOf((Iterable) this.items);

            return new ModuleTask(copyOf).submit(request, (TaskExecutor) this.executor);
        }

        if (modelPath == null) {
            future.set(EmptyList.instance);
            throw CollectionUtils4.illegalState("Model path is not available");
        }

        try {
            ((ModuleHolder) this.holder).module = ModuleLoader.loadModule(modelPath);
        } catch (Throwable t) {
            Logger9.logError(StringTable5.getString(601), "Module load failed. ", t);

            future.setException(t);
        }

        ModuleRequest request = new ModuleRequest(
                0, this.source, this.holder, (Iterable) this.items);
        ImmutableList copyOf2 = ImmutableList.copyOf((Iterable) this.items);

        return new ModuleTask(copyOf2).submit(request, (TaskExecutor) this.executor);
    }
}
