/*
 * Insets listener whose kind picks the behaviour and decides what primary and secondary hold. Kind
 * 0 treats them as saved padding and a bottom sheet holder. It records the system top inset on the
 * sheet behaviour, pads the view from the saved values plus system insets according to the
 * behaviour's flags, and may re-lay out the sheet. Any other kind treats them as a target view and
 * a height resolver, and sets the view's bottom margin and height. Both branches return the
 * received insets.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

import X.C4S;
import X._0Xa;

public final class ViewInsetsListener implements InsetsListener2 {
    public final Object primary;
    public final Object secondary;
    /**
     * The constructor never checks that primary and secondary match this kind, so a mismatch fails
     * with ClassCastException when insets arrive.
     */
    public final int kind;

    public ViewInsetsListener(int kind, Object obj, Object obj3) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj3;
    }

    @Override
    public final _0Xa onApplyWindowInsets(View view, _0Xa windowInsetsCompat) {
        BottomSheetHolder bottomSheetHolder2;
        int n;
        WeakReference reference;
        switch (this.kind) {
            case 0:
                PaddingHolder paddingHolder = (PaddingHolder) this.primary;
                // Insets are added to this saved padding rather than to the view's current
                // padding, so repeated callbacks do not stack insets.
                int i = paddingHolder.start;
                int i2 = paddingHolder.end;
                int i3 = paddingHolder.bottom;
                bottomSheetHolder2 = (BottomSheetHolder) this.secondary;
                BottomSheetBehavior bottomSheetBehavior = bottomSheetHolder2.behavior;
                InsetsImpl insetsImpl = windowInsetsCompat.A00;
                bottomSheetBehavior.A0B = insetsImpl.getSystemInsets().top;
                // In right-to-left layout the saved start and end swap sides. Example: start 16,
                // end 8 with system left 0 and right 48 give left 16 and right 56; in RTL they
                // give left 8 and right 64.
                boolean z = ParcelBooleanReader.isLayoutRtl(view);
                int i4 = view.getPaddingBottom();
                int i5 = view.getPaddingLeft();
                int i6 = view.getPaddingRight();
                boolean padBottom = bottomSheetBehavior.A0W;
                if (padBottom) {
                    bottomSheetBehavior.A0A = insetsImpl.getSystemInsets().bottom;
                    i4 = i3 + bottomSheetBehavior.A0A;
                }
                if (bottomSheetBehavior.A0X) {
                    i5 = (z ? i2 : i) + insetsImpl.getSystemInsets().left;
                }
                if (bottomSheetBehavior.A0Y) {
                    i6 = (z ? i : i2) + insetsImpl.getSystemInsets().right;
                }
                view.setPadding(i5, view.getPaddingTop(), i6, i4);
                boolean updateHeight = bottomSheetHolder2.updateHeight;
                if (updateHeight) {
                    bottomSheetBehavior.A07 = insetsImpl.getSecondaryInsets().bottom;
                }
                // The behaviour is recomputed only when a stored inset changed and it holds a view
                // reference; a request for a fresh layout follows only when A0I equals 4.
                if ((padBottom || updateHeight) && (reference = bottomSheetBehavior.A0O) != null) {
                    BottomSheetBehavior.A05(bottomSheetBehavior);
                    if (bottomSheetBehavior.A0I == 4) {
                        View view2 = PaintFactory.dereference(reference);
                        if (view2 == null) {
                            return windowInsetsCompat;
                        }
                        view2.requestLayout();
                    }
                }
                return windowInsetsCompat;
            default:
                int insetsFlag = CollectionUtils4.hasInsets(view, windowInsetsCompat) ? 1 : 0;
                int insetValue = ParcelBooleanReader.getInsetValue(windowInsetsCompat);
                View target = (View) this.primary;
                int bottomMargin = CoreUtils.resolveBottomMargin(insetValue, target.getPaddingBottom(), insetsFlag);
                n = ((HatchFlowHost) this.secondary).resolveHeight(target, bottomMargin);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                C4S.A0d(layoutParams, StringTable.getString(4));
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Margin and height are written back only when either differs, which avoids
                // needless layout requests.
                if (!(marginLayoutParams.bottomMargin == bottomMargin && marginLayoutParams.height == n)) {
                    marginLayoutParams.bottomMargin = bottomMargin;
                    marginLayoutParams.height = n;
                    view.setLayoutParams(marginLayoutParams);
                }
                return windowInsetsCompat;
        }
    }
}
