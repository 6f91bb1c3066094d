/*
 * Shows a cancelable alert about a linked account that ResultFactory finds in the session by id,
 * and returns without a dialog when none is found. The title, message and confirm texts each come
 * from one of two string resources, chosen by a boolean config lookup under the same key. The
 * message is resolved with the account's username. The positive button gets a
 * DialogConfirmListener carrying the account, session, source module and extra tag; the negative
 * button uses the shared DialogDismissListener.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

/**
 * Helper for showing a confirmation dialog.
 */
public final class ConfirmationDialogHelper {
  public static final ConfirmationDialogHelper INSTANCE =
      new ConfirmationDialogHelper(0);

  public ConfirmationDialogHelper() {}

  public final void showConfirmationDialog(
      FragmentActivity activity,
      UserSession session,
      String linkedAccountId,
      String sourceModule,
      String extraTag) {
    // This flag is passed to all three config lookups below.
    boolean isGuest = CollectionUtils4.isSessionActivity(session, activity);
    Preconditions.requireNonNullFragment(sourceModule);
    LinkedAccount linkedAccount =
        ResultFactory.findLinkedAccount(session, linkedAccountId);
    if (linkedAccount == null) {
      return;
    }

    String accountName = CollectionUtils.getOrEmpty(linkedAccount.username);

    AlertBuilder builder = new AlertBuilder(activity);
    // The message variant is read through ExperimentGate3 and getBoolFlag, while the title and
    // confirm text use MiscUtils.getMobileConfigBool with the same key. These are separate
    // lookups, so the message's choice is not tied to the other two.
    boolean variantFlag =
        CollectionUtils4.getBoolFlag(
            ExperimentGate3.getGateForSession(session, isGuest),
            36320335104062896L);
    int messageRes =
        variantFlag ? 2131952332 : 2131968436;
    builder.message =
        StringResolver2.resolveString(activity, accountName, messageRes);

    int titleRes =
        MiscUtils.getMobileConfigBool(session, 36320335104062896L, isGuest)
            ? 2131952330
            : 2131968434;
    // Tapping outside or pressing back cancels the dialog, and neither path runs the confirm
    // listener.
    builder.setTitle(titleRes);
    builder.setCancelable(true);
    builder.setCanceledOnTouchOutside(true);

    int confirmRes =
        MiscUtils.getMobileConfigBool(session, 36320335104062896L, isGuest)
            ? 2131952331
            : 2131968435;
    builder.setPositiveButton(
        new DialogConfirmListener(linkedAccount, session, sourceModule, extraTag, 1),
        Constants2.POSITIVE_BUTTON,
        confirmRes);
    builder.setNegativeButton(
        DialogDismissListener.INSTANCE, 2131967129);
    ViewUtils.showAlert(builder);
  }

  public ConfirmationDialogHelper(int i) {}
}
