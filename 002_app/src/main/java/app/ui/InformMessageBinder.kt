/*
 * Binds one search result row that shows a message. It reads strings and flags from the item's
 * node by integer key, then shows or hides the title, body, action button and a linked-text view.
 * The single clickHandler serves two roles. It decides, through onExperiment, whether the
 * linked-text branch runs, and it is the callback behind both the button click and the text span.
 * The row's holder must already be stored as the root view's tag.
 */
package app.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.dalnera.igds.components.button.IgdsButton
import com.dalnera.search.common.analytics.SearchContext

/**
 * When listener is null, bind still fills the row but skips the closing bindContext call.
 */
class InformMessageBinder(val nameProvider: NameSource, val listener: Listener8?) : RowViewHolderFactory() {

    /**
     * Built once per binder from this instance and 0. It is read back in bind as the ClickCallback
     * for every click path.
     */
    val clickHandler: NameSource = ClickHandlerImpl(this, 0)

    override fun bind(model: ItemModel4, wrapper: ViewHolderWrapper) {
        // Computed once and reused for the title, the body and the title's accessibility focus.
        val focusable = CollectionUtils4.computeFocusable(model, wrapper)
        val rootView: View = MiscUtils.getRootView(wrapper)
        // A missing or different tag makes this cast throw, so the holder must be attached before
        // bind runs.
        val viewHolder = rootView.tag as InformHolder
        val itemData = model.itemData
        val clickCallback: ClickCallback = clickHandler
        val listener = listener
        val searchContext: SearchContext = (model as SearchItemModel).searchContext
        val node = itemData.node
        val title = node.getStringObject(-1773366604)
        val titleView: TextView = viewHolder.titleView
        // A null or empty title hides the view. Otherwise the string is fetched again and set.
        if (title == null || title.length == 0) {
            ViewUtils4.setGone(titleView, -882178300)
        } else {
            ViewUtils4.setVisible(titleView, -652349218)
            titleView.setText(node.getStringObject(-1773366604))
            titleView.setFocusable(focusable)
        }
        val body = node.getStringField(1253013930)
        val bodyView = viewHolder.bodyView
        // The body is hidden only when its string is empty.
        if (body.length == 0) {
            ViewUtils4.setGone(bodyView, -1808672401)
        } else {
            ViewUtils4.setVisible(bodyView, -1982657034)
            bodyView.setText(node.getStringField(1253013930))
            bodyView.setFocusable(focusable)
        }
        val actionButton: IgdsButton = viewHolder.button
        // The style follows the node flag: PRIMARY when it is set, PRIMARY_LINK otherwise. It is
        // applied even if the button is hidden below.
        actionButton.setStyle(if (node.hasFieldFlag(1063372555)) {
            ButtonStyle3.PRIMARY
        } else {
            ButtonStyle3.PRIMARY_LINK
        })
        val buttonText = node.getStringObject(1583739286)
        val buttonClick: SwitchingClickListener?
        if (buttonText == null || buttonText.length == 0) {
            buttonClick = null
            ViewUtils4.setGone(actionButton, -661409556)
        } else {
            ViewUtils4.setVisible(actionButton, 1737633297)
            actionButton.setText(node.getStringObject(1583739286))
            buttonClick = SwitchingClickListener(2, clickCallback, itemData)
        }
        ClickBinder.bindClick(buttonClick, actionButton)

        val accessibleHolder = viewHolder.accessibleHolder
        // The experiment check is given the first child under key 664611373 and a sequence built
        // from "itas-android" with an empty list.
        val childNode = ObjectHelpers.getChildAt(node, 664611373, 0)
        val emptyList = EmptyList2.INSTANCE
        val sequence = ObjectHelpers.newSequence("itas-android", emptyList, 664611373)
        val isItasTooltipActive = clickCallback.onExperiment(ExperimentPair(sequence, childNode))
        if (isItasTooltipActive) {
            val accessibleTextView = accessibleHolder.accessibleTextView
            ViewUtils4.setVisibility(accessibleTextView, 0, 1997828320)

            val accessibleNode = node.withFieldAt(664611373)
            val experiment = ExperimentPair(
                MiscUtils.newListWrapper(
                    accessibleNode,
                    "itas-android",
                    emptyList,
                    0,
                    664611373),
                accessibleNode)
            val experimentNode = experiment.node
            val variant = experimentNode.getIntegerObject(372840943)
            val defaultKey = FeatureFlagReader.readFlag(Constants2.DEFAULT_KEY)
            // The linked text depends on whether the experiment variant matches the default key
            val accessibleDefaultText: String? = if (variant != null && variant.toInt() == defaultKey) {
                node.getStringObject(-641724896)
            } else {
                node.getStringObject(-1546469019)
            }
            val variantAgain = experimentNode.getIntegerObject(372840943)
            val accessibleToggledText: String? = if (variantAgain != null && variantAgain.toInt() == defaultKey) {
                node.getStringObject(1641971089)
            } else {
                null
            }
            // Prefix text is prepended only when present
            val clickableText: String = if (accessibleToggledText != null && accessibleToggledText.length != 0) {
                "$accessibleToggledText $accessibleDefaultText"
            } else {
                accessibleDefaultText ?: ""
            }
            var spannableBuilder: SpannableStringBuilder? = null
            val textBuilder = ObjectHelpers.newSpannableBuilder(clickableText)
            if (accessibleDefaultText != null) {
                val context: Context = ViewUtils.getContext(accessibleTextView)
                val color = context.getColor(ThemeColors2.getThemeColor(context))
                val spanStyle = Constants2.CLICK_SPAN_STYLE
                val action = AccessibilityAction(16, accessibleDefaultText)
                // The span covers only the default text. A click on it goes to ToggleClickListener
                // with the experiment, item data and shared callback.
                SpanUtils2.applySpan(textBuilder,
                    ToggleClickListener(
                        action,
                        experiment,
                        itemData,
                        clickCallback,
                        spanStyle,
                        accessibleDefaultText,
                        color),
                    accessibleDefaultText)
                spannableBuilder = textBuilder
            }
            accessibleTextView.setText(spannableBuilder)
            ViewUtils.refreshView(accessibleTextView)
        } else {
            val accessibleTextGone = accessibleHolder.accessibleTextView
            // When the branch is off, the view is hidden and its click listener is cleared, so no
            // listener from an earlier bind stays on it.
            ViewUtils4.setGone(accessibleTextGone, 1151033364)
            accessibleTextGone.setOnClickListener(null)
        }
        AccessibilityUtils2.setAccessibilityFocusable(titleView, focusable)
        // Context binding happens only with a non-null listener.
        if (listener != null) {
            RowViewHolderFactory.bindContext(rootView, node, listener, searchContext)
        }
    }
}
