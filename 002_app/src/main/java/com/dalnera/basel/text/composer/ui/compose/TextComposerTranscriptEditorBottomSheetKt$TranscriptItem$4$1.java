/*
 * When the transcript item is both focused and active, restores a saved cursor position into the
 * editable backend. It then restarts the keyboard connection, notifies the optional selection
 * listener and clears the saved value. The cursor is placed inside a startEdit/endEdit pair, with
 * its index bounded by the current text length. An IndexOutOfBoundsException from that edit is
 * reported instead of thrown.
 */
package com.dalnera.basel.text.composer.ui.compose;

import X.BooleanConverter;
import X.Continuation;
import X.CoroutineUtils;
import X.EmptyMap;
import X.ErrorReporter;
import X.Function2;
import X.KeyboardController;
import X.MathUtils;
import X.ResultUtils;
import X.SelectionListener;
import X.SuspendLambda;
import X.TextEditable;
import X.TextStyleRange;
import X.TokenCacheEntry;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$4$1 extends SuspendLambda implements Function2 {
    public final boolean $active;
    public final TokenCacheEntry $compound;
    public final boolean $focused;
    public final KeyboardController $keyboardController;
    public final SelectionListener $selectionListener;

    public final MutableState $selectionState;

    public TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$4$1(TokenCacheEntry compound, MutableState selectionState, KeyboardController keyboardController, SelectionListener selectionListener, Continuation continuation, boolean focused, boolean active) {
        this.$focused = focused;
        this.$active = active;
        this.$keyboardController = keyboardController;
        this.$selectionListener = selectionListener;
        this.$selectionState = selectionState;
        this.$compound = compound;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$4$1(this.$compound, this.$selectionState, this.$keyboardController, this.$selectionListener, continuation, this.$focused, this.$active);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$4$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Both flags must be true; otherwise the saved selection is kept for a later run.
        if (this.$focused && this.$active) {
            MutableState mutableState = this.$selectionState;
            TextStyleRange textStyleRange = (TextStyleRange) mutableState.getValue();
            // With no saved selection, no edit is made, but the keyboard restart, listener call
            // and clearing below still happen.
            if (textStyleRange != null) {
                long range = textStyleRange.range;
                try {
                    TextEditable editable = this.$compound.startEdit();
                    try {
                        // The saved index goes through coerceAtMost with the current text length
                        // as its limit, so it is bounded by the text as it is now.
                        BooleanConverter.placeCursor(editable, this.$compound, MathUtils.coerceAtMost(TextStyleRange.selectionIndex(range), editable.text.length()));
                    } finally {
                        // endEdit runs in finally so the edit is closed even when placing the
                        // cursor throws.
                        this.$compound.endEdit();
                    }
                } catch (IndexOutOfBoundsException e) {
                    ErrorReporter.instance.report("TextComposerTranscriptEditorBottomSheet", "IME race in TranscriptItem dictionary selection restore", e, EmptyMap.INSTANCE);
                }
            }
            this.$keyboardController.restart();
            SelectionListener listener = this.$selectionListener;
            if (listener != null) {
                listener.onSelectionRestored();
            }
            // Once the state is null, a later run with both flags true finds nothing to restore,
            // and only restarts the keyboard and notifies the listener.
            mutableState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
