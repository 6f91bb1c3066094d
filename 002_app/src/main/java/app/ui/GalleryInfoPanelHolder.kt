/*
 * Builds the view holder for a gallery info panel. It inflates the layout without attaching it,
 * marks the text as an accessibility heading, and fills it with a user-count message followed by a
 * linked button text. It can also override the panel's bottom margin. All setup happens in the
 * static factory, and the holder class declares no members of its own.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession

class GalleryInfoPanelHolder(view: View) : ViewHolderBase(view) {
    companion object {
        /**
         * Inflates a gallery info panel
         * [R.layout.gallery_info_panel].
         */
        @JvmStatic
        fun createInfoPanel(
            parent: ViewGroup,
            userSession: UserSession,
            bottomMarginInPixels: Int?,
        ): GalleryInfoPanelHolder {
            val context = parent.context
            // attachToRoot is false, so the parent only supplies layout parameters and the view is
            // not added to it here.
            val infoPanelContainer = ViewUtils.inflate(
                LayoutInflater.from(context), parent, R.layout.gallery_info_panel, /* attachToRoot= */
                false
            )
            val holder = GalleryInfoPanelHolder(infoPanelContainer)
            val text = ViewUtils.findTextView(infoPanelContainer, R.id.text)
            AccessibilityUtils.setAccessibilityHeading(text)
            ViewUtils.setupTextView(text)

            // Set the user count text and apply a span to the button text
            val userCountFromMc =
                CollectionUtils.getLongOrDefault(
                    MobileConfigProvider.getExperiment(userSession,
                        false), 36594396969305816L)
            // A value of -1 selects the string without a number. Any other value, including 0, is
            // formatted into the counted string.
            val userCount =
                if (userCountFromMc == -1L) context.getString(R.string.gallery_user_counter_without_count) else StringResolver2.formatCount(
                    context,
                    userCountFromMc,
                    R.string.gallery_user_counter)
            val buttonText = context.getString(R.string.gallery_user_counter_button_text)
            val infoPanel = ObjectHelpers.newSpannableBuilder(userCount)
            // The link span is applied to the button text inside the built spannable before that
            // spannable becomes the TextView's text.
            SpanUtils2.applySpan(
                infoPanel,
                LinkSpan(context, userSession, MapUtils.getColor(context),
                    6), buttonText)
            text.text = infoPanel

            // Add a bottom margin to the panel if specified
            if (bottomMarginInPixels != null) {
                // Only the bottom margin changes. Left, top and right are read back from the
                // current params, falling back to 0.
                val layoutParams = infoPanelContainer.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams
                    .setMargins(
                        /* left= */
                        (infoPanelContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                            ?: 0,  /* top= */
                        (infoPanelContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                            ?: 0,  /* right= */
                        (infoPanelContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                            ?: 0,  /* bottom= */
                        bottomMarginInPixels,
                    )
                // Assigning layoutParams again makes the view request a new layout so the new
                // margin takes effect.
                infoPanelContainer.layoutParams = layoutParams
            }

            return holder
        }
    }
}
