/*
 * Adapts a Compose Clipboard to ClipboardProvider, sending reads and writes through fail-safe
 * helpers and exposing the underlying Android ClipboardManager.
 */
package app.ui;

import android.content.ClipboardManager;

import androidx.compose.ui.platform.Clipboard;

import com.meta.hatch.ui.chat.theme.FailSafeClipboardKt;

import kotlin.Unit;

import X._2cf;
import X._2et;
import X._7BU;

public final class ClipboardAdapter implements ClipboardProvider {
    /**
     * Must be assigned before any method is called, since each method passes it straight through.
     */
    public Clipboard clipboard;

    @Override
    public final Object getClipEntry(_2cf continuation) {
        return FailSafeClipboardKt.readClipEntry(clipboard, continuation);
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return AndroidClipboardUtils.getNativeClipboard(clipboard);
    }

    @Override
    public final Object setClipEntry(_7BU clipEntry, _2cf continuation) {
        Object result = FailSafeClipboardKt.writeClipEntry(clipEntry, clipboard, continuation);
        // A suspended write must return the suspension marker so the caller resumes later; a
        // completed write is reported as Unit.
        return result == _2et.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
