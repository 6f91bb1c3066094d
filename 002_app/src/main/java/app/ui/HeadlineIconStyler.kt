/*
 * Restyles an icon inside an IgdsHeadline so it fills its constrained width up to a maximum and
 * scales to fit. Its image and a flag are then set through ViewVisibilityHelper.
 */
package app.ui

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnera.barcelona.R
import com.dalnera.igds.components.headline.IgdsHeadline

/**
 * Overrides the icon layout constraints within IgdsHeadline elements.
 */
object Headline {
    @JvmStatic
    fun styleIcon(headline: IgdsHeadline, viewId: Int, maxWidth: Int) {
        // Nothing happens when the headline has no view with viewId.
        val icon = headline.findViewById<ImageView>(viewId)
        if (icon != null) {
            // The icon's params must be ConstraintLayout.LayoutParams or this cast throws. A width
            // of 0 lets the constraints set the width.
            val params = icon.layoutParams as ConstraintLayout.LayoutParams
            params.width = 0
            params.A0s = 0
            params.A0L = 0
            params.A0u = 0
            icon.maxWidth = maxWidth
            icon.layoutParams = params
            icon.scaleType = ImageView.ScaleType.FIT_CENTER
            ViewVisibilityHelper.setFlag(icon, 1800981490, true)
            // maxWidth only takes effect while adjustViewBounds is on, which also keeps the
            // image's aspect ratio.
            icon.adjustViewBounds = true
            ViewVisibilityHelper.setImage(icon, R.drawable.igds_prism_dialog_full_width_bg, -1354745986)
        }
    }
}
