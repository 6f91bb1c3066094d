/*
 * When enabled, takes the transcript text waiting in the view model's transcript state and passes
 * it to TranscriptEditorHelper.applyTranscript, along with the editor state, the change, commit
 * and reset callbacks, the params list and the sync flag. It then clears that text from the view
 * model. The body runs straight through without suspending, and a null pending value or a false
 * enabled flag leaves everything untouched.
 */
package com.dalnera.basel.text.composer.ui.compose;

import X.Continuation;
import X.CoroutineUtils;
import X.Function2;
import X.ImmutableList2;
import X.ResultUtils;
import X.SuspendLambda;
import X.TextComposerViewModel;
import X.TranscriptEditorHelper;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextComposerTranscriptEditorBottomSheetKt$TextComposerTranscriptEditorBottomSheet$6$1 extends SuspendLambda implements Function2 {
    public final boolean $enabled;
    public final TextComposerViewModel $viewModel;
    public final ImmutableList2 $params;
    public final Function1 $onChange;
    public final MutableState $state;
    public final Function2 $onCommit;
    public final boolean $shouldSync;
    public final Function2 $onReset;

    /**
     * Captured values are copied into final fields so that create can rebuild an identical
     * instance. The arity 2 given to super matches the two arguments of invoke.
     */
    public TextComposerTranscriptEditorBottomSheetKt$TextComposerTranscriptEditorBottomSheet$6$1(MutableState state, TextComposerViewModel viewModel, Continuation continuation, Function1 onChange, Function2 onCommit, Function2 onReset, ImmutableList2 params, boolean enabled, boolean shouldSync) {
        this.$enabled = enabled;
        this.$viewModel = viewModel;
        this.$params = params;
        this.$onChange = onChange;
        this.$state = state;
        this.$onCommit = onCommit;
        this.$shouldSync = shouldSync;
        this.$onReset = onReset;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance with the same captured values and the new continuation;
        // the first argument is not kept.
        return new TextComposerTranscriptEditorBottomSheetKt$TextComposerTranscriptEditorBottomSheet$6$1(this.$state, this.$viewModel, continuation, this.$onChange, this.$onCommit, this.$onReset, this.$params, this.$enabled, this.$shouldSync);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TextComposerTranscriptEditorBottomSheetKt$TextComposerTranscriptEditorBottomSheet$6$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // While disabled, the pending text stays in the view model, so a later run with the flag
        // set can still apply it.
        if (this.$enabled) {
            String str = (String) this.$viewModel.transcriptState.pendingText.getValue();
            if (str != null) {
                TranscriptEditorHelper.applyTranscript(this.$state, str, this.$onChange, this.$onCommit, this.$onReset, this.$params, this.$shouldSync);
                // Clearing comes only after the apply, so if applyTranscript throws, the text
                // stays pending rather than being dropped.
                this.$viewModel.clearPendingText();
            }
        }
        return Unit.INSTANCE;
    }
}
