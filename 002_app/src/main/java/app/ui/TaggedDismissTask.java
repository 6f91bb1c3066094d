package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * A tagged dialog dismiss listener.
 *
 * Each instance holds a single "target" object and a "kind" integer
 * that determines which action to take when the dialog is dismissed.
 */
public final class TaggedDismissTask implements ActionListener4 {

    /** Object acted on; its type depends on {@link #kind}. */
    public final Object target;

    /** Selects the action taken on dismiss; unlisted kinds finish the target Activity. */
    public final int kind;

    public TaggedDismissTask(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Sets a new {@link TaggedDismissTask} as the dialog builder's dismiss listener.
     *
     * @param dialogBuilder the builder to modify
     * @param target        the object to act on
     * @param kind          action discriminator
     */
    public static void attach(
            final DialogBuilder dialogBuilder,
            final Object target,
            final int kind) {
        // Replaces any dismiss listener already set on the builder.
        dialogBuilder.dismissListener = new TaggedDismissTask(target, kind);
    }

    /**
     * Forward action, executed when the dialog is dismissed.
     */
    @Override
    public final void run() {
        // Only kinds 2, 5 and 7 assign function and break to the shared invoke. Every other case
        // returns inside the switch.
        Function0 function;
        switch (kind) {
            case 1:
                ((DismissHandler) target).onDismiss();
                return;
            case 2:
                {
                    SheetController controller = (SheetController) target;
                    // The active sheet is cleared even when the dismiss was already handled; only
                    // the onDismiss callback is skipped then.
                    controller.activeSheet = null;
                    if (!controller.dismissHandled) {
                        function = controller.callbacks.onDismiss;
                        break;
                    }
                    return;
                }
            case 3:
                ((DismissAction) target).execute();
                return;
            case 4:
                {
                    AppointmentBookingLogger logger = ((AppointmentBookingSheet) target).logger;
                    // Without a logger, the dismiss goes unlogged.
                    if (logger != null) {
                        AppointmentBookingLogger.log(logger, "appointment_booking_bottom_sheet_dismiss", "click");
                        return;
                    }
                    return;
                }
            case 5:
            // Kinds 5 and 7 behave the same: target itself is the callback.
            case 7:
                function = (Function0) target;
                break;
            case 6:
                {
                    PrefillDisclaimerSheet sheet = (PrefillDisclaimerSheet) target;
                    LeadGenLogger leadGenLogger = sheet.leadGenLogger;
                    String formId = sheet.formId;
                    LeadGenLogger.logAction(PrefillDisclaimerSheet.loggingTarget(sheet), leadGenLogger, formId, "lead_gen_iab_prefill_disclaimer_bottom_sheet", "bottom_sheet_dismiss");
                    return;
                }
            case 8:
                {
                    SaveToastSheet sheet = (SaveToastSheet) target;
                    // The toast appears only when the sheet asked for it, and it is marked
                    // persistent.
                    if (sheet.showToastOnDismiss) {
                        ToastSpec toast = new ToastSpec();
                        toast.position = 0;
                        toast.message = sheet.host.getString(2131964169);
                        toast.dismissStyle = ToastStyle.STANDARD;
                        toast.persistent = true;
                        ToastQueue.enqueue(ToastPriority.DEFAULT, toast);
                        return;
                    }
                    return;
                }
            case 9:
                ViewVisibility.setVisible(((OverlayHost) target).overlay, false);
                return;
            case 10:
                {
                    SheetPanel panel = (SheetPanel) target;
                    // Clear the current sheet before refresh so the panel redraws without it.
                    // Rollback refreshes without clearing.
                    panel.currentSheet = null;
                    SheetPanel.refresh(panel);
                    return;
                }
            // Kind 12 is an explicit no-op. It must stay listed, or it would fall to default and
            // finish an Activity.
            case 12:
                return;
            // Kinds 0, 11 and any unlisted value land here, so target must then be an Activity.
            default:
                ((Activity) target).finish();
                return;
        }
        function.invoke();
    }

    /**
     * Rollback action; only kind 10 refreshes its panel.
     */
    @Override
    public final void rollback() {
        if (kind == 10) {
            SheetPanel.refresh((SheetPanel) target);
        }
    }
}
