/*
 * Runnable that reads the shared ThreadsLaunchOptions from HelperHolder.helper and either shows a
 * bottom sheet for the thread or runs a fallback, then opens the thread through
 * ThreadsAccountHelper with the session taken from sessionSource. sheetShown records which path
 * ran and is passed on to that final call.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;

public final class ThreadsSheetLauncher implements Runnable {
    public final Activity activity;
    public final Context context;
    public final AccountSelectorHolder sessionSource;
    public final String source;
    public final String threadId;

    public ThreadsSheetLauncher(Activity activity, Context context, AccountSelectorHolder accountSelectorHolder, String str, String str2) {
        this.context = context;
        this.sessionSource = accountSelectorHolder;
        this.threadId = str;
        this.source = str2;
        this.activity = activity;
    }

    @Override
    public void run() {
        ThreadsLaunchOptions options = HelperHolder.helper;
        boolean sheetShown = false;
        // With no options or showSheet false, fallbacks are tried in order: primaryAction when
        // usePrimaryAction is set, doing nothing if that action is null, else secondaryAction,
        // else finishing the activity.
        if (options == null || !options.showSheet) {
            if (options != null && options.usePrimaryAction) {
                if (options.primaryAction != null) {
                    options.primaryAction.invoke();
                }
            } else if (options != null && options.secondaryAction != null) {
                options.secondaryAction.invoke();
            } else if (this.activity != null) {
                // No callback handled the request, so close the hosting activity.
                ActivityHelper.finish(this.activity);
            }
        } else {
            ThreadsSheetArgs sheetArgs = new ThreadsSheetArgs();
            sheetArgs.accountHolder = this.sessionSource;
            sheetArgs.threadId = this.threadId;
            sheetArgs.source = this.source;
            // The sheet uses the flexible style and default theme and carries the account holder,
            // thread id and source in ThreadsSheetArgs.
            BottomSheetLauncher.launch(this.context, SheetFactory.create(CdsBottomSheetDimmingBehaviour$Default.A00, GarvoriaArgsBuilder.contentType, SheetSizeMode.SAME_SIZE, GarvoriaArgsBuilder.position, GarvoriaArgsBuilder.titleScreen, SheetStyle.FLEXIBLE_SHEET, null, ThemeMode.Default, false, true), sheetArgs, this.sessionSource, BundleUtils2.newIntHolderB(498));
            sheetShown = true;
        }
        // Runs on every path, after the sheet launch or whichever fallback ran, including
        // finishing the activity.
        UserSession session = ConfigKeyFactory.getSession(this.sessionSource);
        ThreadsAccountHelper.open(ThreadsAccountHelper.resolve(this.threadId), ThreadsAppType.THREADS, session, NumberParser2.toIdString(session.userId), this.source, true, sheetShown, true, true);
    }
}
