/*
 * Shows a single-choice education-level picker for a lead-gen form question. onCreate reads the
 * labels and flags from the arguments, and onViewCreated fills a radio group with either compose
 * content or one inflated button per label, checking any label equal to key_initial_value. A
 * selection goes through applySelection, which logs it, updates the question view and its
 * listener, then closes either the dialog or the activity's bottom sheet. pickerController and
 * dismissHandler are not assigned in this class; while they are null, the controller and
 * dismiss-dispatch work is skipped.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity

import com.dalnera.barcelona.R
import com.dalnera.leadads.model.LeadGenFormBaseQuestion

class EducationLevelPickerDialog : BaseDialogFragment {
    /**
     * While null, applySelection only marks selectionMade and closes the picker.
     */
    var pickerController: EducationPickerController? = null
    var dismissHandler: SheetFragmentHandler? = null
    var educationLevelLabels: List<String>? = null
    /**
     * Set on every applySelection call, even when no controller is attached.
     */
    var selectionMade = false
    /**
     * Controls the nav container's visibility, the dialog mode in onStart and which close path
     * applySelection takes.
     */
    var isFormExtension = false
    var isOptional = false

    constructor() : super()

    constructor(i: Int) : super()

    override fun onCreate(bundle: Bundle?) {
        val i: Int = TraceTokens.begin(847920843)
        super.onCreate(bundle)
        // requireArguments throws if no arguments were set. A missing label list leaves the field
        // null, so no options are built, and missing booleans read as false.
        val bundleArgs: Bundle = this.requireArguments()
        educationLevelLabels = bundleArgs.getStringArrayList("key_education_level_code_labels")
        isFormExtension = bundleArgs.getBoolean("key_is_form_extension")
        isOptional = bundleArgs.getBoolean("key_is_optional")
        TraceTokens.end(271344217, i)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val i: Int = TraceTokens.begin(-1424680126)
        val v: View = layoutInflater.inflate(R.layout.fragment_lead_gen_education_level_picker, viewGroup, false)
        TraceTokens.end(1466746491, i)
        return v
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // May be null; in that case no button starts checked.
        val string: String? = requireArguments().getString("key_initial_value")
        ViewVisibilityHelper.setVisibilityWithTag(
            view.requireViewById<View>(R.id.nav_buttons_and_title_container),
            VisibilityFlags.fromFlag(if (isFormExtension) 1 else 0),
            -380052255)
        val group: ViewGroup = LeadGenTraceUtils.findGroup(view, R.id.education_level_radio_group)
        // On the compose path, nothing is attached to the group when the labels are null.
        if (requireArguments().getBoolean("key_use_compose")) {
            val list: List<String>? = educationLevelLabels
            if (list != null) {
                val content: ComposableContent =
                    ComposableLambdas.create(EducationLevelComposeContent(list, this, string, 7), 1616278475)
                val composeContext = this.requireContext()
                val analyticsLogger: AnalyticsLogger9 = ViewModelFactory2.viewModelOf(this).getValue() as AnalyticsLogger9
                ViewAttacher.attach(
                    ComposeEditFieldKt.create(composeContext, ComposeTheme.defaultTheme, analyticsLogger,
                        "lead_gen_education_level_picker", content),
                    group)
            }
        } else {
            val inflaterVar: LayoutInflater = LeadGenTraceUtils.inflaterOf(group)
            val list2: List<String>? = educationLevelLabels
            if (list2 != null) {
                // Example: labels [A, B, C] with an initial value of B give three buttons, with
                // only B checked and B's listener receiving true.
                for (next in list2) {
                    val inflate: View = inflaterVar.inflate(R.layout.lead_gen_radio_button, group, false)
                    // The inflated layout root must be a CompoundButton, or this cast throws.
                    val radioButton: CompoundButton = inflate as CompoundButton
                    radioButton.text = next
                    val z: Boolean = next == string
                    if (z) {
                        radioButton.isChecked = true
                    }
                    ClickBinder.bind(RadioOptionClickListener(this, next, 0, z), radioButton)
                    group.addView(radioButton)
                }
            }
        }
    }

    override fun onStart() {
        val i: Int = TraceTokens.begin(-977907860)
        super.onStart()
        DialogBehaviorHelper.applyMode(this, if (isFormExtension) 1 else 0)
        TraceTokens.end(-1463128878, i)
    }

    /**
     * The sheet arguments are dispatched after the base dismissal, and only when a handler was
     * supplied.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        val sheetFragmentHandler: SheetFragmentHandler? = dismissHandler
        if (sheetFragmentHandler != null) {
            val sheetArgs = sheetFragmentHandler.sheetArgs
            SheetArgs.dispatch(sheetFragmentHandler.owner, sheetArgs, sheetFragmentHandler.sessionKey, sheetFragmentHandler.resultKey)
        }
    }

    companion object {
        /**
         * On the radio path, z is the flag computed when the button was built, so it is true for
         * the option equal to the initial value. Example: isOptional, initial B, tapping B stores
         * "".
         */
        fun applySelection(p: EducationLevelPickerDialog, selection: String, z: Boolean) {
            p.selectionMade = true
            val controller: EducationPickerController? = p.pickerController
            if (controller != null) {
                // An optional question cleared from the picker stores an empty answer
                val selectedCode: String = if (z && p.isOptional) "" else selection
                // The event is logged only when the controller has a form state.
                val formState = controller.formState
                if (formState != null) {
                    val loggingContext = controller.host.loggingContext
                    val formatter = QuestionFieldFormatter.INSTANCE
                    val question: LeadGenFormBaseQuestion = controller.question
                    val fieldKey: String = formatter.getFieldKey(question, formState)
                    val fieldValue = formatter.getFieldValue(question, formState)
                    val eventLogger = loggingContext.eventLogger
                    val loggingId = loggingContext.loggingId
                    val sessionId = loggingContext.sessionId
                    EventLogger.logEvent(
                        LeadGenLoggingContext.buildEvent(loggingContext, fieldKey, fieldValue),
                        eventLogger, loggingId, sessionId, "selected_education_level_from_picker")
                }
                // The cast throws if the controller's view is not an EducationLevelQuestionView.
                val questionView = controller.questionView as EducationLevelQuestionView
                val currentQuestion: LeadGenFormBaseQuestion? = questionView.question
                // An unchanged answer skips the update, the listener call and the text refresh.
                if (currentQuestion != null && selectedCode != currentQuestion.answerValue) {
                    questionView.updateAnswer(currentQuestion, selectedCode)
                    val answerListener = questionView.answerListener
                    if (answerListener != null) {
                        answerListener.onAnswerChanged(currentQuestion)
                    }
                    questionView.valueText.setText(selectedCode)
                }
            }
            // A form extension closes its own dialog; otherwise the activity's bottom sheet is
            // hidden, if there is one.
            if (p.isFormExtension) {
                (p as DefaultActionTarget).dialog?.dismiss()
            } else {
                val activity: FragmentActivity? = p.activity
                if (activity != null) {
                    val bottomSheetBase: BottomSheetBase? = BottomSheetBase.findFor(activity)
                    bottomSheetBase?.hide()
                }
            }
        }
    }
}
