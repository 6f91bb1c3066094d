/*
 * Gives clipboard access through the ClipboardManager that ClipboardHolder.managerOf returns for
 * the holder field, looked up on every call. Reading wraps the primary clip, or returns null when
 * there is none; writing sets the wrapped clip, or clears the clipboard when given null, then
 * returns Unit.INSTANCE. The continuation arguments are never used, so both operations complete
 * before returning.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.Unit;

public final class ClipboardProvider implements ClipboardAccess {
    public ClipboardHolder clipboardHolder;

    @Override
    public final Object getClipData(ContinuationHandle continuation) {
        ClipData primaryClip = ClipboardHolder.managerOf(this.clipboardHolder).getPrimaryClip();
        if (primaryClip != null) {
            return new ClipDataWrapper(primaryClip);
        }
        return null;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        return ClipboardHolder.managerOf(this.clipboardHolder);
    }

    @Override
    public final Object setClipData(ClipDataWrapper clipData, ContinuationHandle continuation) {
        ClipboardHolder clipboardHolder = this.clipboardHolder;
        if (clipData == null) {
            ClipboardHolder.managerOf(clipboardHolder).clearPrimaryClip();
        } else {
            ClipboardHolder.managerOf(clipboardHolder).setPrimaryClip(clipData.clipData);
        }
        return Unit.INSTANCE;
    }
}
