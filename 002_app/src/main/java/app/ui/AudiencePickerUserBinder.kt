/*
 * Binds a selectable user row in an audience picker. createView inflates selectable_user_row and
 * stores an AudiencePickerUserHolder, with the container, avatar, username, info text and checkbox
 * stub, as the view's tag. bindView reads that holder and an AudienceMember, then fills the avatar
 * and name from the member's user data. It shows the info line only when that line is non-empty,
 * and shows a checkbox with click handling only when showCheckbox is set. Disabled members are
 * dimmed and marked not enabled. imageLoader and clickHandler must be set before binding, and
 * showCheckbox is read once per bind.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.dalnera.barcelona.R
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView

class AudiencePickerUserBinder : ViewBinder4() {
    var showCheckbox = false
    var context: Context? = null
    var imageLoader: AnalyticsLogger10? = null
    var clickHandler: AudiencePickerHandler? = null

    /**
     * A view with no tag returns early, after its trace is ended.
     */
    override fun bindView(view: View, item: Any?, otherItem: Any?, viewType: Int) {
        val tag = TraceUtils.begin(1515127135)

        if (view.tag == null) {
            TraceUtils.end(517553624, tag)
            return
        }
        val holder = view.tag as AudiencePickerUserHolder
        val member = item as AudienceMember
        val graphQLData = member.user.getGraphQLData(
            -795346742,
            "itas-android"
        )

        val imageLoader = this.imageLoader!!
        val clickHandler = this.clickHandler!!
        val showCheckbox = this.showCheckbox

        // The avatar URL, username, bold state and info string below are all read from userTree.
        val userTree = ObjectHelpers.boxLong(
            graphQLData,
            -792724385,
            0
        )

        holder.avatarView.apply {
            val profilePicUrl = ViewHelpers2.createProfilePicUrl(userTree)
            // The avatar loads through imageLoader. The gradient spinner is hidden on every bind,
            // so a reused row never keeps it.
            imageLoader.let {
                setImageUrl(profilePicUrl,
                    it
                )
            }
            setGradientSpinnerVisible(false)
        }
        holder.usernameView.apply {
            text = ViewUtils.getUsername(userTree)

            SpannableUtils.setBold(
            this,

            CommonUtils.getBooleanIfEqual(userTree, 1565553213, true)
            )
        }
        // The info string must be non-null or the !! throws. An empty string hides the info view
        // (visibility 8, GONE), and a non-empty one is shown (0, VISIBLE), so no blank line is
        // left.
        val string = GraphQLStringUtils.getStringFromGraph(userTree, 32)!!
        val length = string.length

        holder.infoView.apply {
            if (length > 0) {
                text = string
                ViewUtils4.setVisibility(this, 0, 1493702517)
            } else {
                ViewUtils4.setVisibility(
                    this,
                    8,
                    1498501250
                )
            }
        }

        // Both the stub's visibility and the click wiring follow showCheckbox, so a reused row
        // that switches modes is fully reset. With a checkbox, the anchor passes member and holder
        // to clickHandler. Without one, the listener is removed and the anchor is made
        // unclickable.
        val checkboxStub = holder.checkboxStub
        when {
            showCheckbox -> {
                checkboxStub.setVisibility(0)
            }
            else -> checkboxStub.setVisibility(8)
        }
            when {
                showCheckbox -> {
                    // The stub's view is cast to CompoundButton. Its checked state is set from
                    // member.isSelected on every bind.
                    val resolved = checkboxStub.getView() as CompoundButton
                    resolved.isChecked = member.isSelected
                    val view = holder.anchorView
                    ClickActionListener.bind(
                        view,
                        member,
                        clickHandler,
                        holder,
                        17
                    )
                }
            else -> {
                    val view = holder.anchorView
                    view.setOnClickListener(null)
                    view.isClickable = false
                }
            }
        val isEnabled = member.isEnabled

        val anchorView = holder.anchorView

        // Enabled members get alpha 1.0 and others 0.5. The enabled state is applied after the
        // click wiring, so a disabled row that shows a checkbox keeps its listener but is marked
        // not enabled.
        ViewUtils4.setAlpha(
            anchorView,

            when {
                 isEnabled -> 1.0f
                else -> 0.5f
            },

            when {
                 isEnabled -> -676425885
                else -> 538612305
            }
        )
        ViewUtils4.setEnabledState(
            anchorView,
            -1614172737,
            isEnabled
        )
        TraceUtils.end(517553624, tag)
    }

    override fun bindHeader(dvm: RecyclerHolder, p1: Any?, p2: Any?) {
        ViewHelpers2.resetAtZero(dvm)
    }

    /**
     * The inflater comes from the binder's context field, so context should be set before rows are
     * created.
     */
    override fun createView(viewType: Int, parent: ViewGroup): View {
        val keyAfterNullCheck = ViewHelpers2.getIntAfterNullCheck(parent, 1920752752)
        val inflater: LayoutInflater? = LayoutInflaterUtils.getInflater(context)
        val view = ViewUtils.inflateView(
            inflater,
            parent,
            R.layout.selectable_user_row,
            false
        )
        val holder = AudiencePickerUserHolder()
        holder.apply {
            // The avatar lookup is cast to GradientSpinnerAvatarView, so the layout must use that
            // widget for this id.
            this.anchorView = view.requireViewById(R.id.row_user_container)
            this.avatarView =
                view.requireViewById<View>(R.id.selectable_user_row_avatar) as GradientSpinnerAvatarView
            this.usernameView = ViewUtils.findTextView(view,
                R.id.row_user_username
            )
            this.infoView = ViewUtils.findTextView(view,
                R.id.row_user_info
            )
            // The checkbox is kept as a wrapper around a view stub, so bindView can show or hide
            // it per row and reach its view only when needed.
            this.checkboxStub = ViewHelpers2.findViewWrapper(
            view,
            R.id.selectable_user_row_checkbox_view_stub,
            false
        )
        }
        view.tag = holder

        TraceUtils.end(-1674123119, keyAfterNullCheck)
        return view
    }

    override fun getViewTypeCount(): Int {
        return 1
    }
}
