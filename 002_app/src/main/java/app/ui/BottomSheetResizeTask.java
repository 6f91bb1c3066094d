/*
 * Resizes a bottom sheet to a measured view. run sets the view's height as the content view's
 * layout height, then turns that height into a ratio against the window height and uses it to
 * scale the drag handler's target height. A missing context or session throws; every other missing
 * reference just skips its step. Scrolling is unlocked at the end.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

public final class BottomSheetResizeTask implements Runnable {

  @Override
  public final void run() {
    int viewHeight = this.view.getHeight();
    SheetContext sheetContext = (SheetContext)LazyFactoryHolder3.factory.invoke(LazyFactoryHolder3.key);
    BottomSheetHost2 sheet = this.sheet;
    Context context = sheet.getContext();
    if (context == null) {
      throw ViewUtils.createNullContextException();
    }
    // The factory result must be a PowerOfTwoSizes, or this cast throws; its value is passed to
    // computeWindowMetrics.
    PowerOfTwoSizes sizes = (PowerOfTwoSizes)sheetContext;
    int windowHeight = DisplayUtil.getInstance().computeWindowMetrics(context, sizes.value).getBounds().height();
    double ratio;
    // A window height of zero or less falls back to a ratio of 1.0 without the config offset.
    // Example: a 600-pixel view in a 1200-pixel window gives 0.5 plus the offset.
    if (windowHeight > 0) {
      double heightRatio = (double)viewHeight / windowHeight;
      UserSession session = sheet.userSession;
      if (session == null) {
        ObjectHelpers.reportUninitializedSession();
        throw ThrowHelper.createAndThrow();
      }
      // Adds a configured offset to the view-to-window height ratio
      ratio = heightRatio + ((MobileConfigUnsafeContext)MobileConfigProvider.getMobileConfig(session)).BFj(37171090815976302L);
    } else {
      ratio = 1.0;
    }

    BottomSheetManager sheetManager = sheet.sheetManager;
    if (sheetManager != null) {
      BottomSheetFragment fragment = sheetManager.fragment;
      if (fragment != null) {
        View contentView = fragment.contentView;
        if (contentView != null) {
          ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
          if (layoutParams != null) {
            layoutParams.height = viewHeight;
          }
        }
      }

      // The fragment is read again, so requestLayout still runs when the layout params were null.
      BottomSheetFragment currentFragment = sheetManager.fragment;
      if (currentFragment != null) {
        View contentView = currentFragment.contentView;
        if (contentView != null) {
          contentView.requestLayout();
        }
      }
    }

    BottomSheetControllerImpl sheetController = sheet.sheetController;
    if (sheetController != null) {
      Activity activity = sheetController.hostContext.activity;
      BottomSheetBase sheetBase = BottomSheetBase.fromActivity(activity);
      if (sheetBase != null) {
        SheetDragState dragState = ((BottomSheetBaseImpl)sheetBase).dragHandler;
        if (dragState != null) {
          // A ratio of zero or less clears targetHeight to null. Otherwise the base height is
          // scaled in float, so a base of 800 and a ratio of 0.5 give 400. The listener then gets
          // a fresh snapshot.
          dragState.targetHeight = ratio <= 0.0 ? null : Float.valueOf((float)SheetDragState.computeBaseHeight(dragState) * (float)ratio);
          dragState.stateListener.notifyChanged(dragState.snapshot());
        }
      }

      // The sheet is looked up again, so scrolling is unlocked even when no drag handler was
      // found.
      BottomSheetBase currentSheetBase = BottomSheetBase.fromActivity(activity);
      if (currentSheetBase != null) {
        currentSheetBase.setScrollLocked(false);
      }
    }
  }

  public BottomSheetResizeTask(View view, BottomSheetHost2 sheet) {
    this.view = view;
    this.sheet = sheet;
  }

  public final View view;
  public final BottomSheetHost2 sheet;
}
