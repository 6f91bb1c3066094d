/*
 * Chooses where a menu and its dock sit around an anchor, records that placement and visibility in
 * menuState, and returns the packed position: x in the high 32 bits, y in the low 32 bits.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import X._0HY;

public final class MenuPositionProvider implements PositionProvider {
    public AnchorPositionProvider anchorProvider;
    public MenuState menuState;
    public int offset;
    public Function1 onPlacement;

    @Override
    public final long calculatePosition(BoundsRect2 boundsRect2, _0HY layoutDirection, long windowSize, long popupSize) {
        MenuPlacement menuPlacement;
        Preconditions.checkIndex(boundsRect2, 0);
        Preconditions.requireNonNull(layoutDirection);
        // x is taken unchanged from the anchor provider's result.
        int x = (int) (this.anchorProvider.calculatePosition(boundsRect2, layoutDirection, windowSize, popupSize) >> 32);
        MenuState menuState = this.menuState;
        int menuHeight = menuState.arEffectVariantTracker;
        int dockHeight = menuState.dockHeight;
        int bottom = boundsRect2.bottom;
        int windowHeight = (int) (windowSize & 4294967295L);
        int spaceBelow = windowHeight - boundsRect2.top;
        int offset = this.offset;
        int menuSpan = menuHeight + offset;
        int dockSpan;
        placement:
        {
            // Menu-below is preferred when the menu fits above the anchor's bottom and the dock
            // fits below its top. For example, menu 200, dock 50, offset 10, bottom 500, top 450
            // and window 1000 give 500 ≥ 210 and 550 ≥ 60.
            if (bottom >= menuSpan) {
                dockSpan = offset + dockHeight;
                if (spaceBelow >= dockSpan) {
                    menuPlacement = MenuPlacement.MENU_BELOW;
                    break placement;
                }
            }
            dockSpan = dockHeight + offset;
            if (bottom >= dockSpan + menuHeight + offset) {
                menuPlacement = MenuPlacement.MENU_ABOVE;
            } else if (spaceBelow >= menuSpan + offset + dockHeight) {
                menuPlacement = MenuPlacement.DOCK_BELOW;
            } else {
                menuPlacement = MenuPlacement.MENU_BELOW;
            }
        }
        // Computing a position updates menuState as a side effect on each call.
        menuState.valueHolder.update(menuPlacement);
        ComposerUtils.setBoolean(menuState.visible, true);
        int ordinal = menuPlacement.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                menuSpan = 0;
            } else {
                menuSpan = dockSpan + menuHeight + offset;
            }
        }
        // y is clamped to between 0 and the window height minus the popup height, and that upper
        // limit itself never drops below 0.
        int y = bottom - menuSpan;
        int maxY = windowHeight - (int) (popupSize & 4294967295L);
        if (maxY < 0) {
            maxY = 0;
        }
        if (y < 0) {
            y = 0;
        } else if (y > maxY) {
            y = maxY;
        }
        return y & 4294967295L | (long) x << 32;
    }
}
