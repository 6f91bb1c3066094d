/*
 * Configures a dialog the moment it is shown, with the type chosen at construction picking one
 * fixed setup. Type 0 sets the target as the window background and fades it in. Type 5 turns the
 * design_bottom_sheet view into a transparent, full-width sheet and registers back handling for
 * the target fragment. Type 6 sets an interpolator on that sheet, and every other type sets the
 * sheet's height to match its parent.
 */
package app.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnera.barcelona.R

class DialogShowDispatcher(val target: Any, val type: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (type) {
            0 -> {
                // A null dialog or window leaves the dialog unchanged.
                dialogInterface?.let {
                    val window = (it as Dialog).window
                    if (window != null) {
                        // The target must be both an UnderlayDrawable and an
                        // UnderlayAnimatorHolder, since it is cast to each.
                        val background = target as UnderlayDrawable
                        window.setBackgroundDrawable(background)

                        // A single 200 ms linear run from 0 to 1 drives the holder's own listener.
                        val animator = ValueAnimator()
                        animator.addUpdateListener((background as UnderlayAnimatorHolder).animatorListener)
                        animator.repeatCount = 0
                        animator.duration = 200
                        val values = PaintFactory.newFloatPair()
                        values[0] = 0.0f
                        values[1] = 1.0f
                        animator.setFloatValues(*values)
                        ParcelIntReader.setLinearInterpolator(animator)
                        animator.start()
                    }
                }
            }
            5 -> {
                dialogInterface as ThemedDialog
                val findViewById = dialogInterface.findViewById(R.id.design_bottom_sheet) as View?
                if (findViewById != null) {
                    val o = target
                    ViewUtils.setBackgroundColorRes(findViewById, android.R.color.transparent, -1390519566)
                    val bottomSheetBehavior = BottomSheetBehavior.A01(findViewById)
                    bottomSheetBehavior.A0D = -1
                    val layoutParams = findViewById.getLayoutParams()
                    // Width −1 is MATCH_PARENT, so the sheet spans the dialog.
                    layoutParams.width = -1
                    findViewById.setLayoutParams(layoutParams)
                    bottomSheetBehavior.A0H(3)
                    bottomSheetBehavior.A0Q = true
                    bottomSheetBehavior.A0a = true
                    bottomSheetBehavior.A0L(
                        BottomSheetCallbackDispatcher(o, 1)
                    )
                }
                // Back handling is registered even when the sheet view is not found.
                val backDispatcher = dialogInterface.backPressedDispatcher()
                val fragment = target as Fragment
                BackPressRegistrar.register(
                    backDispatcher,
                    fragment,
                    CallbackDispatcher(fragment, 26)
                )
            }
            6 -> {
                target as Dialog
                (target.findViewById(R.id.design_bottom_sheet) as View?)?.let {
                    ViewUtils.applyInterpolator(PaintFactory.createInterpolator(0), it, 2012175294)
                    BottomSheetBehavior.A01(it).A0H(3)
                }
            }
            else -> {
                target as Dialog
                (target.findViewById(R.id.design_bottom_sheet) as View?)?.let {
                    val layoutParams = it.getLayoutParams()
                    // Height −1 is MATCH_PARENT.
                    layoutParams.height = -1
                    it.setLayoutParams(layoutParams)
                }
            }
        }
    }
}
