/*
 * Accessibility delegate whose behaviour is fixed by the type given at construction. The primary
 * and secondary objects are cast to a different class for each type, so pairing a type with
 * objects of the wrong class fails at the first cast. Every node-info branch calls the superclass
 * implementation. Only types 1 and 5 handle actions, and all other actions go to the superclass.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NodeInfoDelegate extends AccessibilityDelegate {
    /**
     * Selects the branch: 0 uses an Integer label and CharSequence text, 1 a range, 2 and 3 a
     * heading, 4 a switch, 5 a check or uncheck action, and any other value a remove-button text.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;

    /**
     * Note the parameter order: secondary comes before primary.
     */
    public NodeInfoDelegate(int type, Object secondarySourceB, Object primarySourceA) {
        super();
        this.type = type;
        this.primary = primarySourceA;
        this.secondary = secondarySourceB;
    }

    // Adds the heading description when the label state asks for it and reports whether the node is a heading.
    public static boolean applyHeadingDescription(NodeInfoDelegate delegate, AccessibilityNodeInfoCompat info, Object host) {
        NullChecks.requireNonNull(host);
        NullChecks.requireNonNullValue(info);
        // primary must be a LabelState, and when its flag is set secondary must be a View; a null
        // context skips the label but the method still returns true.
        boolean isHeading = ((LabelState) delegate.primary).labelEnabled;
        if (isHeading) {
            Context context = ((View) delegate.secondary).getContext();
            if (context != null) {
                AccessibilityNumberHelper.setLabel(info, StringWrapper.wrap(context.getString(2131963080)));
            }
        }
        return isHeading;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        boolean isSelected;
        int i = this.type;
        if (i != 0) {
            switch (i) {
                case 1:
                    NullChecks.requireNonNull(host);
                    NullChecks.requireNonNullValue(info);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    RangeState rangeState = (RangeState) this.primary;
                    // A disabled range stops after the superclass call, so it gets no range info
                    // and no step actions.
                    if (!rangeState.enabled) {
                        return;
                    }
                    String string = StringLookup4.lookupString(13);
                    info.A0D(string);
                    Context context = (Context) this.secondary;
                    info.A0F(context.getString(2131968914));
                    // Progress is scaled by 100 onto a 0 to 100 range; for example, a progress of
                    // 0.25 reports a current value of 25.
                    info.A02.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(2, 0.0f, 100.0f, rangeState.progress * 100.0f));
                    info.A0B(AccessibilityAction.ACTION_INCREMENT);
                    info.A0B(AccessibilityAction.ACTION_DECREMENT);
                    return;
                case 2:
                    // The heading label is set before the superclass call and the heading flag
                    // after it; types 2 and 3 run identical code.
                    boolean isHeading = applyHeadingDescription(this, info, host);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.A02.setHeading(isHeading);
                    return;
                case 3:
                    boolean isHeading2 = applyHeadingDescription(this, info, host);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.A02.setHeading(isHeading2);
                    return;
                case 4:
                    boolean checkable = CollectionUtils4.requireBothNonNull(host, info);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.A0F(((TextView) this.secondary).getText());
                    // The node is reported with the switch widget class name, and its checked
                    // state is read from the CompoundButton in primary.
                    info.A0D("android.widget.Switch");
                    AccessibilityNodeInfo nodeInfo = info.A02;
                    nodeInfo.setCheckable(checkable);
                    nodeInfo.setChecked(((CompoundButton) this.primary).isChecked());
                    return;
                default:
                    NullChecks.requireNonNull(host);
                    NullChecks.requireNonNullValue(info);
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // Every type outside 0 to 4 gets the slider role label first.
                    AccessibilityNumberHelper.setLabel(info, Constants2.SLIDER_ROLE_RES);
                    if (i == 5) {
                        if (CollectionUtils4.isSelected(this.primary)) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        info.A0B(isSelected ? AccessibilityAction.ACTION_CHECK : AccessibilityAction.ACTION_UNCHECK);
                        return;
                    }
                    // For the remaining types, primary is the tray adapter and secondary is the
                    // view holder whose adapter position chooses the text.
                    MediaThumbnailTrayAdapter adapter = (MediaThumbnailTrayAdapter) this.primary;
                    info.A0F(MediaThumbnailTrayAdapter.getRemoveButtonDescription(ViewUtils.getContext(host), adapter, ((ViewHolderBase) this.secondary).getAdapterPosition()));
                    return;
            }
        }
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNumberHelper.setLabel(info, (Integer) this.secondary);
        info.A0G((CharSequence) this.primary);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        int i = this.type;
        if (i != 1) {
            if (i != 5) {
                return super.performAccessibilityAction(host, action, args);
            }
            NullChecks.requireNonNull(host);
            // Type 5 handles only action ids 262144 and 524288: both hide the controller taken
            // from secondary and report the action as handled.
            if (action != 262144 && action != 524288) {
                return super.performAccessibilityAction(host, action, args);
            }
            MediaOptionsBottomSheetController mediaOptionsBottomSheetController = ((BottomSheetHost2) this.secondary).sheetController;
            NullChecks.requireNonNullController(mediaOptionsBottomSheetController);
            mediaOptionsBottomSheetController.hide();
            return true;
        }
        NullChecks.checkIndex(host, 0);
        // Type 1 maps action 4096 to adjustValue with true and 8192 to adjustValue with false,
        // returning its result; other actions go to the superclass.
        if (action != 4096) {
            if (action != 8192) {
                return super.performAccessibilityAction(host, action, args);
            }
            return RangeState.adjustValue((RangeState) this.primary, false);
        }
        return RangeState.adjustValue((RangeState) this.primary, true);
    }
}
