/*
 * No-argument action that logs a file-open event and then starts a file task on the given
 * coroutine scope, returning Unit. Construction only stores values; nothing runs until invoke is
 * called.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileActionLauncher extends Lambda implements Function0 {
    public final EventLogger10 analytics;
    public final ActionHandler3 callbacks;
    public final Context context;
    public final boolean enabled;
    public final HatchFileActionRepository fileActionRepository;
    public final String itemId;
    public final String path;
    public final String secondaryText;
    public final CoroutineScope scope;
    public final String tertiaryText;

    /**
     * The fileId argument is stored in path, and path is what the file task receives.
     */
    public FileActionLauncher(Context context, EventLogger10 analytics, ActionHandler3 callbacks, HatchFileActionRepository fileActionRepository, String itemId, String fileId, String secondaryText, String tertiaryText, CoroutineScope coroutineScope, boolean enabled) {
        super(0);
        this.analytics = analytics;
        this.enabled = enabled;
        this.itemId = itemId;
        this.scope = coroutineScope;
        this.fileActionRepository = fileActionRepository;
        this.path = fileId;
        this.callbacks = callbacks;
        this.context = context;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final Object invoke() {
        // Logging comes before the task is launched and uses itemId and enabled, not the path.
        ConsentLogger.logEvent(ActionType7.FILE_OPEN, this.analytics, Action4.DEFAULT, this.itemId, this.enabled);
        // The task receives tertiaryText before secondaryText, so swapping them here changes which
        // text the task sees in each position.
        ComposerUtils.launchTask(new FileActionTask(this.context, this.fileActionRepository, this.callbacks, this.path, this.tertiaryText, this.secondaryText, null, 6), this.scope);
        return Unit.INSTANCE;
    }
}
