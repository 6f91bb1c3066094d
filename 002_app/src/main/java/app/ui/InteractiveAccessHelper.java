/*
 * Accessibility helper for an InteractiveDrawableContainer that maps actions on virtual items to
 * container operations. A click on an active text item is claimed, and emits a state-description
 * change when a fresh text lookup differs; a fixed set of custom action ids rotates, moves, scales
 * or focuses the item; anything unclaimed falls to the base helper. addAction registers such an
 * action on a node.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

public final class InteractiveAccessHelper extends VirtualViewAccessHelper {
    public static final Rect TMP_RECT = ObjectHelpers2.newRect();
    public static final RectF TMP_RECT_F = PaintFactory.newRectF();
    public static final Matrix TMP_MATRIX = ObjectHelpers2.newMatrix();
    public static final int[] TMP_LOCATION = new int[2];

    /**
     * Adds action id i to the node, labelled with string resource i2 from the container's
     * resources; a missing resource makes getString throw.
     */
    public static final void addAction(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat, InteractiveDrawableContainer interactiveDrawableContainer, int i, int i2) {
        AccessibilityDefaults accessibilityDefaults = AccessibilityDefaults.INSTANCE;
        ViewUtils3.addAccessibilityAction(accessibilityNodeInfoCompat, interactiveDrawableContainer.getResources().getString(i2), i);
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        View view = this.hostView;
        InteractiveDrawableContainer interactiveDrawableContainer = (InteractiveDrawableContainer) view;
        // An id of -1 or a null host goes straight to the base helper, so every branch below can
        // call the container.
        if (i == -1 || interactiveDrawableContainer == null) {
            return super.performAction(i, i2, bundle);
        }
        // A click (platform action 16) is claimed only for an active item whose text drawable has
        // a title object; other clicks reach the base helper at the end.
        if (i2 == 16) {
            CharSequence str = null;
            DrawableHit drawableHit = interactiveDrawableContainer.findDrawable(i);
            if (drawableHit != null) {
                TextDrawable textDrawable = DrawableText.textOf(drawableHit);
                if (textDrawable != null && textDrawable.getTitleObject() != null) {
                    CharSequence text = textDrawable.getText();
                    // For an active item the text is read again through a new findDrawable lookup,
                    // and str stays null when that lookup finds no text drawable.
                    if (interactiveDrawableContainer.isItemActive(i)) {
                        DrawableHit drawableHit2 = interactiveDrawableContainer.findDrawable(i);
                        if (drawableHit2 != null) {
                            TextDrawable textDrawable2 = DrawableText.textOf(drawableHit2);
                            if (textDrawable2 != null) {
                                str = textDrawable2.getText();
                            }
                        }
                        // An event is sent only when the texts differ and the view has a parent;
                        // otherwise the click is still reported as handled.
                        if (!Preconditions.areEqual(str, text) && view != null) {
                            ViewParent parent = view.getParent();
                            if (parent != null) {
                                AccessibilityManager accessibilityManager = this.accessibilityManager;
                                if (accessibilityManager == null) {
                                    throw ViewUtils.missingManagerException();
                                }
                                // The event is built only with accessibility on and API 30 or
                                // newer, where the state-description change type exists; otherwise
                                // the method still returns true.
                                if (accessibilityManager.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // 2048 is the window-content-changed event type and 64 the
                                    // state-description change type; the source is virtual item i
                                    // inside the host view.
                                    AccessibilityEvent accessibilityEvent = new AccessibilityEvent(2048);
                                    accessibilityEvent.setContentChangeTypes(64);
                                    accessibilityEvent.setSource(view, i);
                                    parent.requestSendAccessibilityEvent(view, accessibilityEvent);
                                    return true;
                                }
                            }
                        }
                        return true;
                    }
                }
            }
        } else if (i2 != 268435465) {
            if (i2 != 268435464) {
                if (i2 != 268435463) {
                    if (i2 != 268435462) {
                        if (i2 != 268435461) {
                            if (i2 != 268435460) {
                                if (i2 != 268435458) {
                                    if (i2 != 268435457) {
                                        if (i2 == 268435459) {
                                            // Focus needs a drawable at id i; without one the
                                            // action returns false.
                                            if (InteractiveDrawableContainer.drawableAt(interactiveDrawableContainer, i) != null) {
                                                DrawableHit focusedHit = interactiveDrawableContainer.findDrawable(i);
                                                Resources resources = ViewUtils3.resourcesOf(interactiveDrawableContainer);
                                                CharSequence description = DrawableText.describe(resources, focusedHit, null);
                                                InteractiveDrawableContainer.setFocused(interactiveDrawableContainer, InteractiveDrawableContainer.drawableAt(interactiveDrawableContainer, i));
                                                interactiveDrawableContainer.announceForAccessibility(ResourceStrings.format(resources, description, 2131970378));
                                                return true;
                                            }
                                            return false;
                                        }
                                    } else {
                                        // 1.25 and 0.8 are reciprocals, so scaling up then down
                                        // gives 1.25 × 0.8 = 1.0, the original size.
                                        return interactiveDrawableContainer.scaleItem(1.25f, i);
                                    }
                                } else {
                                    return interactiveDrawableContainer.scaleItem(0.8f, i);
                                }
                            } else {
                                return interactiveDrawableContainer.moveItem(i, -1, 0);
                            }
                        } else {
                            return interactiveDrawableContainer.moveItem(i, 1, 0);
                        }
                    } else {
                        return interactiveDrawableContainer.moveItem(i, 0, -1);
                    }
                } else {
                    return interactiveDrawableContainer.moveItem(i, 0, 1);
                }
            } else {
                return interactiveDrawableContainer.rotateItem(i, true);
            }
        } else {
            return interactiveDrawableContainer.rotateItem(i, false);
        }
        // Reached for a click that did not qualify above and for any action id outside the custom
        // set.
        return super.performAction(i, i2, bundle);
    }

    public InteractiveAccessHelper(View view) {
        super(view);
    }
}
