/*
 * Inflates the profile action bar layout into this frame and looks up its title, badge, chevron,
 * red-dot and button-container views from the inflated content. Property initializers run in
 * declaration order, so contentView has to stay above every lookup that reads it.
 * collapsedTitleVisible fades the username container in or out over 150 ms, and a fade-out hands a
 * CollapseTitleRunnable built from this bar to run when it ends.
 */
package com.dalnera.profile.actionbar

import X.CollapseTitleRunnable
import X.LayoutInflaterHelper
import X.PreinflatedViewFactory
import X.TextViewFinder
import X.ViewFinder
import X.ViewInflater

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

import com.dalnera.barcelona.R
import com.dalnera.common.ui.base.IgLinearLayout
import com.dalnera.common.ui.base.IgSimpleImageView
import com.dalnera.common.ui.base.IgTextView
import com.dalnera.common.ui.base.IgViewExperimentUtil

public class ProfileActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    fun getComposedHeightPx(): Int? {
        return null
    }

    /**
     * IgViewExperimentUtil.usePreinflatedProfileActionBar picks which of two helpers inflates the
     * layout; both get this bar as parent, the same layout id and true.
     */
    final val contentView: View = run {
        val inflater: LayoutInflater = LayoutInflaterHelper.A0R(context)
        if (IgViewExperimentUtil.usePreinflatedProfileActionBar) {
            PreinflatedViewFactory.A00(inflater, this, R.layout.layout_profile_action_bar, true)
        } else {
            ViewInflater.A0B(inflater, this, R.layout.layout_profile_action_bar, true)
        }
    }

    /**
     * Each lookup below is cast to a concrete type, so a view of another type under that id makes
     * construction throw ClassCastException.
     */
    final val usernameContainer = ViewFinder.A0E(contentView, R.id.action_bar_username_container) as IgLinearLayout
    
    final val titleView: IgTextView = TextViewFinder.A0Q(contentView, R.id.action_bar_title)
    
    final val verifiedBadge = ViewFinder.A0E(contentView, R.id.action_bar_title_verified_badge) as IgSimpleImageView
    
    final val notVerifiedBadge = ViewFinder.A0E(contentView, R.id.action_bar_title_not_verified_badge) as IgSimpleImageView
    
    final val chevron = ViewFinder.A0E(contentView, R.id.action_bar_title_chevron) as IgSimpleImageView
    
    final val redDot = ViewFinder.A0E(contentView, R.id.action_bar_title_red_dot) as IgSimpleImageView
    
    final val leftButtonsContainer = ViewFinder.A0E(contentView, R.id.left_action_bar_buttons) as IgLinearLayout
    
    final val rightButtonsContainer = ViewFinder.A0E(contentView, R.id.right_action_bar_buttons) as IgLinearLayout
    var collapsedTitleVisible: Boolean = false
        set(value) {
            // Setting the current value again does nothing, so a running fade is not restarted.
            if (value != field) {
                field = value
                val view: View = usernameContainer
                // Cancelling first keeps a quick show-then-hide from leaving two animators driving
                // the same alpha.
                view.animate().cancel()
                val animator: ViewPropertyAnimator
                if (value) {
                    // The fade-in starts from fully transparent and visible, whatever alpha an
                    // interrupted fade-out left behind.
                    view.alpha = 0.0f
                    view.visibility = View.VISIBLE
                    animator = view.animate().alpha(1.0f).setDuration(150L)
                } else {
                    // Hiding only animates alpha to 0 here; this setter changes no visibility on
                    // the way out.
                    animator = view.animate().alpha(0.0f).setDuration(150L).withEndAction(CollapseTitleRunnable(this))
                }
                animator.start()
            }
        }
}
