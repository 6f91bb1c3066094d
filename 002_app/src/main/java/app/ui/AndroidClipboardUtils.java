/*
 * Unwraps the Android ClipboardManager from a Compose Clipboard, accepting only PlatformClipboard
 * instances and throwing for any other implementation, with the argument's Kotlin class in the
 * message.
 */
package app.ui;

import android.content.ClipboardManager;

import androidx.compose.ui.platform.Clipboard;

public abstract class AndroidClipboardUtils {
    public static final ClipboardManager getNativeClipboard(Clipboard clipboard) {
        if (clipboard instanceof PlatformClipboard) {
            return ((PlatformClipboard) clipboard).getClipboardManager();
        }
        throw SharedHelpers.newException(StringHelpers.concatTwo("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ", KClassFactory.get(clipboard.getClass())));
    }
}
