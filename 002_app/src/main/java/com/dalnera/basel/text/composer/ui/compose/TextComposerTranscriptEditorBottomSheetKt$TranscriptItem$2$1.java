/*
 * Writes an externally supplied text into one transcript item's editable backend while keeping the
 * old prefix in front of it. The current text, passed through removePrefix with the old prefix, is
 * compared with the new text, first as it is and then with trailing spaces dropped. It is
 * rewritten only when both comparisons differ. A rewrite can pause and restart the input session,
 * replaces the whole text inside a startEdit/endEdit pair, places the cursor, and records the new
 * text and its newline count in shared state.
 */
package com.dalnera.basel.text.composer.ui.compose;

import X.AnimationSpecs;
import X.BooleanConverter;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineUtils;
import X.EmptyMap;
import X.ErrorReporter;
import X.Function2;
import X.InputSession;
import X.KeyboardController;
import X.MathUtils;
import X.Preconditions;
import X.ResultUtils;
import X.StarCounter;
import X.StringUtils;
import X.SuspendLambda;
import X.TextEditable;
import X.TokenCacheEntry;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$2$1 extends SuspendLambda implements Function2 {
    public final TokenCacheEntry $compoundBackend;
    public final String $newText;
    public final String $oldText;
    public final boolean $syncIme;
    public final InputSession $textInputSession;
    public final KeyboardController $textInputToken;
    public final MutableState $lastText;
    public final StarCounter $newlineCounter;

    public TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$2$1(TokenCacheEntry compoundBackend, StarCounter newlineCounter, MutableState lastText, InputSession textInputSession, KeyboardController textInputToken, String oldText, String newText, Continuation continuation, boolean syncIme) {
        this.$compoundBackend = compoundBackend;
        this.$oldText = oldText;
        this.$newText = newText;
        this.$syncIme = syncIme;
        this.$textInputSession = textInputSession;
        this.$textInputToken = textInputToken;
        this.$lastText = lastText;
        this.$newlineCounter = newlineCounter;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$2$1(this.$compoundBackend, this.$newlineCounter, this.$lastText, this.$textInputSession, this.$textInputToken, this.$oldText, this.$newText, continuation, this.$syncIme);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TextComposerTranscriptEditorBottomSheetKt$TranscriptItem$2$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        String currentText = CoroutineHelper.getText(this.$compoundBackend);
        String prefix = this.$oldText;
        String body = StringUtils.removePrefix(prefix, currentText);
        String newText = this.$newText;
        if (!Preconditions.areEqual(body, newText)) {
            // Drop trailing spaces before comparing with the new text.
            int length = body.length() - 1;
            // The loop scans backwards from the last index. For "hi  ", indices 3 and 2 are spaces
            // and index 1 is not, so trimmed becomes "hi". An empty or all-space body leaves
            // trimmed as the empty string.
            CharSequence trimmed = "";
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    if (body.charAt(length) != ' ') {
                        trimmed = body.subSequence(0, length + 1);
                        break;
                    } else if (i < 0) {
                        break;
                    } else {
                        length = i;
                    }
                }
            }
            // A body that matches only after trimming, such as "hi  " against "hi", is left alone,
            // and the cursor is not moved.
            if (!Preconditions.areEqual(trimmed.toString(), newText)) {
                int cursor = AnimationSpecs.selectionIndex(this.$compoundBackend.getSelection());
                int length2 = this.$oldText.length() + newText.length();
                // The cursor is measured in the full text, prefix included. A missing or
                // out-of-range selection goes to the end: with a prefix of length 2 and a new text
                // of length 3, a cursor of 7 or -1 becomes 5. An in-range value goes to coerceIn
                // with the prefix length and the full length as bounds.
                if (cursor < 0 || cursor > length2) {
                    cursor = length2;
                } else {
                    cursor = MathUtils.coerceIn(cursor, this.$oldText.length(), length2);
                }
                // Only with syncIme set is the session paused around the rewrite and the keyboard
                // restarted after it.
                if (this.$syncIme) {
                    this.$textInputSession.setPaused(true);
                }
                try {
                    TextEditable editable = this.$compoundBackend.startEdit();
                    try {
                        int textLength = editable.text.length();
                        editable.replace(prefix.concat(newText), 0, textLength);
                        BooleanConverter.placeCursor(editable, this.$compoundBackend, cursor);
                    } finally {
                        // endEdit sits in finally so the edit is closed even when replace or
                        // placeCursor throws.
                        this.$compoundBackend.endEdit();
                    }
                } catch (IndexOutOfBoundsException e) {
                    ErrorReporter.instance.report("TextComposerTranscriptEditorBottomSheet", "IME race in TranscriptItem external text sync (T261020767, T261186159)", e, EmptyMap.INSTANCE);
                }
                if (this.$syncIme) {
                    this.$textInputToken.restart();
                }
                this.$lastText.setValue(newText);
                // Counts line breaks in the new text only, not in the prefix; "a\nb\n" gives 2.
                int newlines = 0;
                for (int i = 0; i < newText.length(); i++) {
                    if (newText.charAt(i) == '\n') {
                        newlines++;
                    }
                }
                this.$newlineCounter.setCount(newlines);
            }
        }
        return Unit.INSTANCE;
    }
}
