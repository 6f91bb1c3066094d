/*
 * Reacts to window insets by reading IME visibility and the IME and navigation-bar insets. It may
 * animate a height target to follow the keyboard. In sheet mode it switches the sheet style;
 * otherwise it toggles a visibility target. It dismisses the keyboard when the IME is hidden, then
 * hands the insets on through ViewCompat.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class SheetInsetsListener implements InsetsListener2 {
    public final boolean shouldAdjustInsets;
    public final BuildContext resources;
    public final Context context;
    public final boolean isSheetMode;
    public final AnimTarget heightSetter;
    public final AnimTarget visibilitySetter;

    public SheetInsetsListener(Context context, BuildContext resources, AnimTarget heightSetter, AnimTarget visibilitySetter, boolean shouldAdjustInsets, boolean isSheetMode) {
        this.shouldAdjustInsets = shouldAdjustInsets;
        this.isSheetMode = isSheetMode;
        this.heightSetter = heightSetter;
        this.resources = resources;
        this.context = context;
        this.visibilitySetter = visibilitySetter;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Preconditions.requireNonNull(view);
        Preconditions.requireNonNullValue(windowInsetsCompat);
        WindowInsetsImpl impl = windowInsetsCompat.mImpl;
        // Inset type 8 is the IME, type 2 the navigation bars
        boolean isVisible = impl.isVisible(8);
        Insets4 safeInsets = impl.getInsets(8);
        Preconditions.requireNonNullInsets(safeInsets);
        Insets4 safeInsets2 = impl.getInsets(2);
        Preconditions.requireNonNullInsets(safeInsets2);
        // The height follows the keyboard only when adjusting is enabled outside sheet mode. With
        // spacing 16, IME 900 and navigation 48, a visible IME gives 16 + 852 = 868, and a hidden
        // one gives 16 plus the IME value.
        if (this.shouldAdjustInsets && !this.isSheetMode) {
            AnimTarget animTarget = this.heightSetter;
            int resolveSpacing = this.resources.resolveSpacing(SpacingFactory.spacingOf(14));
            int value = safeInsets.value;
            animTarget.setValue(ViewMathUtils.newTimestamp(resolveSpacing + (isVisible ? value - safeInsets2.value : value) | 0x7ff9000000000000L));
        }
        if (this.isSheetMode) {
            Context context = this.context;
            SheetStyle sheetStyle;
            // In sheet mode a visible IME selects the full sheet. A hidden IME dismisses the
            // keyboard and selects the half sheet with underlay.
            if (isVisible) {
                sheetStyle = SheetStyle.FULL_SHEET;
            } else {
                KeyboardUtils.dismissKeyboard(context);
                sheetStyle = SheetStyle.HALF_SHEET_WITH_UNDERLAY;
            }
            ListUtils3.show(context, null, null, sheetStyle, null);
        } else {
            // Outside sheet mode the visibility target simply mirrors IME visibility.
            this.visibilitySetter.setVisible(isVisible);
            if (!isVisible) {
                KeyboardUtils.dismissKeyboard(this.context);
            }
        }
        return ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
