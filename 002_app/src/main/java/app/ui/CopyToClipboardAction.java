/*
 * Copies a code snippet to the system clipboard when invoked and sets a state flag to show it was
 * copied. The copy event is logged first, with the thread parameters and the snippet's language.
 * The clipboard service is then looked up and given a plain-text clip labelled with label.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyToClipboardAction implements Function0 {
    public final Context context;
    public final EventLogger10 analytics;
    public final String codeLanguage;
    public final MutableState copiedState;
    public final CodeSnippet snippet;
    public final String label;

    public CopyToClipboardAction(Context context, MutableState mutableState, EventLogger10 eventLogger10, CodeSnippet codeSnippet, String str, String str2) {
        this.analytics = eventLogger10;
        this.codeLanguage = str;
        this.context = context;
        this.label = str2;
        this.snippet = codeSnippet;
        this.copiedState = mutableState;
    }

    @Override
    public Object invoke() {
        EventLogger10 analytics = this.analytics;
        String lang = this.codeLanguage;
        Context context = this.context;
        String label = this.label;
        CodeSnippet snippet = this.snippet;
        MutableState copiedState = this.copiedState;

        // Logging happens before any clipboard work, so the event is recorded even when the copy
        // later fails; a null language is sent as an empty string.
        analytics.logAction(ActionType7.COPY_CODE, ImmutableMaps.merge(ThreadParams.threadParams, ChatViewModelProvider.toLowercaseMap("code_language", lang == null ? "" : lang)));

        Object clipService = context.getSystemService("clipboard");
        // The instanceof test also covers a null service, in which case nothing is copied and the
        // flag stays unchanged.
        if (clipService instanceof ClipboardManager) {
            ClipboardManager clipboard = (ClipboardManager) clipService;
            if (clipboard != null) {
                ClipData clipData = ClipData.newPlainText(label, snippet.text);
                NullChecks.checkNotNull(clipData);
                try {
                    clipboard.setPrimaryClip(clipData);
                } catch (RuntimeException e) {
                    // A rejected clip ends the action early, leaving copiedState untouched.
                    return Unit.INSTANCE;
                }
                ComposerUtils.setBooleanState(copiedState, true);
            }
        }

        return Unit.INSTANCE;
    }
}
