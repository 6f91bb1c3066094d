/*
 * Runnable that, when run, shows the stored message as a toast on the stored context, tagged
 * "music_highlight_optimistic_create_error".
 */
package app.ui;

import android.content.Context;

public final class MusicHighlightErrorTask implements Runnable {
    public final Context context;
    public final String message;

    public MusicHighlightErrorTask(Context context, String str) {
        this.context = context;
        this.message = str;
    }

    @Override
    public void run() {
        ToastUtils.showToast(this.context, this.message, "music_highlight_optimistic_create_error", 1, false);
    }
}
