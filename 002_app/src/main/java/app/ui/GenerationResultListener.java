/*
 * Applies a result to the holder's current state only if that result belongs to the generation
 * captured at construction time.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class GenerationResultListener implements CancelListener {
    public final int generation;
    public final GenerationHolder holder;

    @NeverInline
    public GenerationResultListener(GenerationHolder generationHolder, int i) {
        this.holder = generationHolder;
        this.generation = i;
    }

    /**
     * Cancellation has no effect on the state, so a cancelled generation leaves it untouched.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(Object obj) {
        GenerationState generationState = holder.current;
        int i = generation;
        GenerationState generationState2 = (GenerationState) obj;
        synchronized (generationState) {
            // Only apply results from the current generation
            if (holder.counter.get() == i) {
                generationState.update(generationState2);
            }
        }
    }
}
