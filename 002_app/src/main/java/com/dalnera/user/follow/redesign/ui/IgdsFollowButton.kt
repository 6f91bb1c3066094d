/*
 * Draws a follow button as a single-line text label on a rounded background whose colors and text
 * appearance depend on the current FollowStatus. Styles and text types are looked up first in
 * per-instance override maps and then in defaults built once in init. updateStyle applies the text
 * type and then the colors whenever the status or a style override changes. buttonSize drives the
 * minimum size, padding and corner radius through updateSizing, and onMeasure repeats the same
 * padding lookup. updateFollowStatus and refreshFollowStatus disable the button while the status
 * is fetching.
 */
package com.dalnera.user.follow.redesign.ui

import X.AccessibilityHelper
import X.AccessibilityRole
import X.FollowButtonColors
import X.FollowButtonHelper
import X.FollowButtonLabelHelper
import X.FollowButtonSize
import X.FollowButtonStyle
import X.FollowButtonTextType
import X.FollowButtonTextTypes
import X.FollowButtonView
import X.FollowStatus
import X.ResourceHelpers
import X.TextAppearanceHelper
import X.ViewHelpers
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.base.IgTextView

class IgdsFollowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), FollowButtonView {

    /**
     * Long labels are cut off with an ellipsis at the end instead of wrapping.
     */
    private val textView: IgTextView = IgTextView(context).apply {
        gravity = 17
        setIncludeFontPadding(false)
        setTextAppearance(R.style.igds_emphasized_body_1)
        ellipsize = TextUtils.TruncateAt.END
        setSingleLine()
    }
    /**
     * Starts as not following, and init paints the button for this status.
     */
    private var followStatus: FollowStatus = FollowStatus.FOLLOWSTATUSNOTFOLLOWING
    private var userId: String? = null
    /**
     * Caller overrides, checked before defaultStyles for the same status.
     */
    private val styleByStatus: MutableMap<FollowStatus, FollowButtonStyle> = mutableMapOf()
    /**
     * Replaced as a whole by setStatusTextTypes and checked before defaultTextTypes.
     */
    private val statusTextTypes: MutableMap<FollowStatus, FollowButtonTextType> = mutableMapOf()
    private val defaultStyles: Map<FollowStatus, FollowButtonStyle>
    private val defaultTextTypes: Map<FollowStatus, FollowButtonTextType>
    /**
     * Assigning it reapplies sizing at once; onMeasure also reads it on every pass.
     */
    var buttonSize: FollowButtonSize = FollowButtonSize.MEDIUM
        set(value) {
            field = value
            updateSizing()
        }
    /**
     * Last text type actually applied; it is left unchanged when the lookup finds nothing or finds
     * UNKNOWN.
     */
    var currentTextType: FollowButtonTextType? = null
        private set
    private val backgroundDrawable: GradientDrawable = GradientDrawable()
    override val helper: FollowButtonHelper = FollowButtonHelper(this)
    override val view: View = this

    init {
        // Both default maps must be filled before updateStyle below, which reads them.
        defaultStyles = getDefaultStyles()
        defaultTextTypes = FollowButtonTextTypes.DEFAULTS
        addView(textView, ViewHelpers.createLayoutParams().apply { gravity = 17 })
        // The button keeps this one drawable, and later style changes recolor it in place.
        background = backgroundDrawable
        AccessibilityHelper.setRole(this, AccessibilityRole.BUTTON, false)
        updateStyle()
        updateSizing()
    }

    /**
     * Padding is symmetric on each axis. LARGE takes its vertical padding and corner radius from
     * fixed dimens; every other size takes vertical padding from its own resource and shares one
     * corner radius.
     */
    private fun updateSizing() {
        val resources = ViewHelpers.getResources(this)
        minimumWidth = resources.getDimensionPixelSize(buttonSize.minWidthRes)
        minimumHeight = resources.getDimensionPixelSize(buttonSize.minHeightRes)
        val horizontalPadding = resources.getDimensionPixelSize(buttonSize.horizontalPaddingRes)
        val verticalPadding = resources.getDimensionPixelSize(if (buttonSize == FollowButtonSize.LARGE) R.dimen.abc_edit_text_inset_top_material else buttonSize.verticalPaddingRes)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        backgroundDrawable.cornerRadius = ResourceHelpers.getDimension(resources, if (buttonSize == FollowButtonSize.LARGE) R.dimen.account_type_card_description_margin else R.dimen.abc_button_padding_horizontal_material)
    }

    private fun updateStyle() {
        updateTextType()
        // Overrides win over defaults. If neither map has the status, the colors stay as they
        // were, although the text type has already been applied.
        val style = styleByStatus[followStatus] ?: defaultStyles[followStatus] ?: return
        // A null color in a style leaves the current color in place.
        style.textColor?.let { textView.setTextColor(it) }
        style.backgroundColor?.let { backgroundDrawable.setColor(it) }
        // Clears any stroke and compound drawables each time, so only the text and the fill are
        // shown.
        backgroundDrawable.setStroke(0, 0)
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun updateTextType() {
        val textType = statusTextTypes[followStatus] ?: defaultTextTypes[followStatus]
        // UNKNOWN is treated the same as having no entry.
        if (textType != null && textType != FollowButtonTextType.UNKNOWN) {
            val context = context
            TextAppearanceHelper.setTextAppearance(context, textView, textType.textAppearance)
            // The label depends on userId, so callers set userId before calling updateStyle.
            FollowButtonLabelHelper.setLabel(context, this, userId, textType.labelRes)
            currentTextType = textType
        }
    }

    /**
     * Following and requested share the secondary colors, while not following and fetching share
     * the primary ones. Any other status has no default style, and only an override can color it.
     */
    private fun getDefaultStyles(): Map<FollowStatus, FollowButtonStyle> {
        val context = this.context
        val colors = FollowButtonColors.INSTANCE
        val notFollowingBackground = colors.primaryBackgroundColor(context, null)
        val notFollowingText = colors.primaryTextColor(context, null)
        val notFollowingStyle = FollowButtonStyle(0).apply {
            textColor = notFollowingText
            backgroundColor = notFollowingBackground
        }
        val followingBackground = colors.secondaryBackgroundColor(context)
        val followingText = colors.secondaryTextColor(context)
        val followingStatusStyle = FollowButtonStyle(0).apply {
            textColor = followingText
            backgroundColor = followingBackground
        }
        val requestedBackground = colors.secondaryBackgroundColor(context)
        val requestedText = colors.secondaryTextColor(context)
        val requestedStatusStyle = FollowButtonStyle(0).apply {
            textColor = requestedText
            backgroundColor = requestedBackground
        }
        val fetchingBackground = colors.primaryBackgroundColor(context, null)
        val fetchingText = colors.primaryTextColor(context, null)
        val fetchingStatusStyle = FollowButtonStyle(0).apply {
            textColor = fetchingText
            backgroundColor = fetchingBackground
        }
        return mapOf(FollowStatus.FOLLOWSTATUSNOTFOLLOWING to notFollowingStyle,
            FollowStatus.FOLLOWSTATUSFOLLOWING to followingStatusStyle,
            FollowStatus.FOLLOWSTATUSREQUESTED to requestedStatusStyle,
            FollowStatus.FOLLOWSTATUSFETCHING to fetchingStatusStyle)
    }

    /**
     * Unlike the update and refresh methods, this leaves userId and the enabled state unchanged.
     */
    override fun applyFollowStatus(followStatus: FollowStatus) {
        this.followStatus = followStatus
        updateStyle()
    }

    override fun shouldAnimateChanges(): Boolean = false

    override fun updateFollowStatus(followStatus: FollowStatus, analyticsSession: UserSession?, userId: String?, isImplicit: Boolean, isEditProfile: Boolean, isPostOptions: Boolean, isSuggestions: Boolean) {
        this.followStatus = followStatus
        this.userId = userId
        updateStyle()
        // Disabled only while fetching: FETCHING disables the button and any later status enables
        // it again.
        setEnabled(followStatus != FollowStatus.FOLLOWSTATUSFETCHING)
    }

    override fun refreshFollowStatus(followStatus: FollowStatus, analyticsSession: UserSession?, userId: String?, isTap: Boolean, isEditProfile: Boolean, isPostOptions: Boolean, isSuggestions: Boolean) {
        this.followStatus = followStatus
        this.userId = userId
        updateStyle()
        setEnabled(followStatus != FollowStatus.FOLLOWSTATUSFETCHING)
    }

    /**
     * Width is the text width plus padding on both sides, at least the suggested minimum, and is
     * then resolved against the spec. For example, text 100px wide with 16px padding and a 120px
     * minimum gives 132. The padding lookup mirrors updateSizing, so the two must change together.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(textView, widthMeasureSpec, heightMeasureSpec)
        val resources = ViewHelpers.getResources(this)
        val horizontalPadding = resources.getDimensionPixelSize(buttonSize.horizontalPaddingRes)
        val verticalPadding = resources.getDimensionPixelSize(if (buttonSize == FollowButtonSize.LARGE) R.dimen.abc_edit_text_inset_top_material else buttonSize.verticalPaddingRes)
        val measuredWidth = Math.max(textView.measuredWidth + horizontalPadding * 2, suggestedMinimumWidth)
        val measuredHeight = Math.max(textView.measuredHeight + verticalPadding * 2, suggestedMinimumHeight)
        setMeasuredDimension(View.resolveSize(measuredWidth, widthMeasureSpec), View.resolveSize(measuredHeight, heightMeasureSpec))
    }

    fun setStyleForStatus(followStatus: FollowStatus, followButtonStyle: FollowButtonStyle) {
        styleByStatus[followStatus] = followButtonStyle
        // Repaints only when the override is for the status shown now; otherwise it takes effect
        // on the next status change.
        if (followStatus == this.followStatus) {
            updateStyle()
        }
    }

    fun setStatusTextTypes(textTypesByStatus: Map<FollowStatus, FollowButtonTextType>) {
        with(statusTextTypes) {
            clear()
            putAll(textTypesByStatus)
        }
        // Only the text type and label are reapplied here, not the colors.
        updateTextType()
    }
}
