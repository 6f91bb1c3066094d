package app.ui

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.base.IgLinearLayout
import com.dalnera.common.ui.base.IgTextView
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout
import com.dalnera.igds.components.textcell.IgdsListCell
import com.dalnera.leadads.model.ClientInputValidationRules
import com.dalnera.leadads.model.LeadGenFormBaseQuestion
import com.dalnera.leadads.ui.viewholder.`LeadGenOtpVerificationViewHolder$collectFlow$5`
import java.text.NumberFormat

// Abstract base class for all question type view holders
abstract class LeadGenFormViewHolder(
    view: View,
    session: UserSession,
    fragmentHost: LeadGenFormPresenter
) : ViewHolderBase(view) {

    /**
     * Session passed into every gate and experiment check in this class, so the same section can
     * render differently for different sessions.
     */
    @JvmField
    val session: UserSession = session

    /**
     * Host of the enclosing form; gives access to the fragment, its view model and the form
     * loggers reached through its delegates.
     */
    @JvmField
    val fragmentHost: LeadGenFormPresenter = fragmentHost

    @JvmField
    var callback: LeadGenFormCallback? = null

    @JvmField
    var inputListener: LeadGenInputListener? = null

    /**
     * Only its nullness is read here: a non-null listener on an enabled holder makes
     * updateVisibility show the inline Compose view even before the holder is loaded.
     */
    @JvmField
    var formListener: LeadGenFormListener? = null

    /**
     * Work tied to this holder's lifetime; unbind replaces it with whatever JobUtils.cancel
     * returns.
     */
    @JvmField
    var job: Cancellable7? = null

    /**
     * Read by updateVisibility; until it is true the classic inline context card stays hidden.
     */
    @JvmField
    var isLoaded = false

    @JvmField
    var isShown = false

    /**
     * Must be true, together with isDisabled being false, before trackBusinessSignalImpression
     * logs anything.
     */
    @JvmField
    var shouldTrackImpression = false

    /**
     * A disabled holder hides the inline context card, skips impression logging and feeds the
     * emphasized-label gate in several bindQuestion branches.
     */
    @JvmField
    var isDisabled = false

    /**
     * Holder-level consent flag read only by updateVisibility; bindQuestion reads the section's
     * own consent flag instead.
     */
    @JvmField
    var isConsentRequired = false

    /**
     * Passed to updateMargin by applyTopMargin and, for LeadGenFormViewHolder2, picks between two
     * top-margin dimensions in the flat layout.
     */
    @JvmField
    var isExpanded = false

    /**
     * Nullable because the layout may not contain it; every use in this class goes through a
     * null-safe call or an explicit null check.
     */
    @JvmField
    val bottomButton: IgdsBottomButtonLayout? = view.findViewById(
        R.id.bottom_button_layout
    )

    /**
     * Its view tree observer is where unbind removes preDrawListener.
     */
    @JvmField
    val privacyPolicyText: IgTextView? = view.findViewById(
        R.id.privacy_policy_text_view
    )

    @JvmField
    val inlineContextCard: ConstraintLayout? = view.findViewById(
        R.id.inline_context_card
    )

    /**
     * The composition strategy is set once, at construction, when the layout has this view.
     */
    @JvmField
    val inlineContextComposeView: ComposeView? = view.findViewById<ComposeView>(
        R.id.inline_context_card_compose
    )?.apply {
        setViewCompositionStrategy(CompositionStrategies.DEFAULT)
    }

    /**
     * Used to restore a saved selection and to decide whether the enclosing bottom sheet may
     * scroll; a missing scroll view counts as unable to scroll up.
     */
    @JvmField
    val scrollView: NestedScrollView? = view.findViewById(R.id.scroll_view)

    @JvmField
    val scrollBounds: Rect = ImageRequest.newRect()

    /**
     * Attached to the item view in init.
     */
    @JvmField
    val layoutObserver: ProviderHandle = ViewUtils3.getAbsoluteLayoutObserver(null)

    /**
     * Removed from the privacy text's view tree observer in unbind.
     */
    @JvmField
    val preDrawListener: ViewTreeObserver.OnPreDrawListener = MultiPreDrawListener(this, 14)

    init {
        // Attached once per holder at construction, with a ViewBoundsCallback built from the same
        // item view; nothing in this class detaches it.
        layoutObserver.attach(view, ViewBoundsCallback(view))
    }

    /**
     * Builds the contact field for a question. With the flag set it returns a
     * MergedContactQuestionView whose click action holds the question and this holder; otherwise a
     * plain ContactQuestionView with no click action. The phone-number branch of bindQuestion
     * always passes true.
     */
    fun createQuestionView(
        question: LeadGenFormBaseQuestion,
        isOneClickMergedViewsEnabled: Boolean
    ): ContactQuestionView {
        // Both variants are created on the item view's context with no attribute set and default
        // style 0.
        val mcontext = itemView.context
        return if (isOneClickMergedViewsEnabled) {
            val action = LeadGenActionFunction(13, question, this)
            val questionView: ClickableContactQuestionView = MergedContactQuestionView(mcontext, null, 0)
            questionView.clickAction = action
            questionView
        } else {
            ContactQuestionView(mcontext, null, 0)
        }
    }

    /**
     * Open so subclasses can add their own teardown; this base version touches only the pre-draw
     * listener and the job.
     */
    open fun unbind() {
        privacyPolicyText?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        // The returned value is stored back, so later reads of job see the outcome of the cancel
        // call rather than the old job.
        job = JobUtils.cancel(job)
    }

    /**
     * Only acts for LeadGenFormViewHolder2; for any other holder the bundle is ignored.
     */
    fun restoreSelectedQuestion(savedInstanceState: Bundle) {
        // Restores the selection of the question matching the saved question type
        if (this is LeadGenFormViewHolder2) {
            // Kotlin's enum valueOf throws IllegalArgumentException when the stored name matches
            // no constant; a missing key leaves the type null.
            val questionType = savedInstanceState.getString("question_type")
                ?.let { LeadGenQuestionType.valueOf(it) }
            // Walks the direct children of the question container and stops at the first
            // LeadGenQuestionState whose question type equals the saved one.
            val iterator = ChildViewIterator(questionContainer, 1)
            var questionState: View? = null
            while (iterator.hasNext()) {
                val child = iterator.next() as View
                if (child is LeadGenQuestionState && child.question?.type == questionType) {
                    questionState = child
                    break
                }
            }
            if (questionState != null && questionState is LeadGenQuestionState) {
                // The scroll view is handed over so the restored selection can be positioned in
                // it; it may be null when the layout has none.
                questionState.restoreSelection(scrollView)
            }
        }
    }

    /**
     * Bind a section (or a single-question section) to the appropriate ViewHolder subclass.
     */
    open fun bindQuestion(section: FormSection) {
        // The first matching branch wins. Any subclass not named in a branch falls to the last
        // one, whose cast to LeadGenDateTimeViewHolder throws ClassCastException for other types.
        when (this) {
            is LeadGenStoreLocatorViewHolder -> {
                // Store locator: shows the first question, hooks country-picker and search
                // listeners, then rebuilds one radio cell per option.
                val view = storeLocatorView
                val questions = section.questions
                view.setQuestion(QuestionRenderer.questionAt(questions, 0))

                view.setCountryPickerClickListener(
                    LeadGenActionFunction(14, section, this)
                )

                view.setSearchKeyChangeListener(
                    SectionAnswerHandler(3, section, this)
                )

                val options = section.options
                val question = QuestionRenderer.questionAt(questions, 0)
                val radioGroup = view.optionsGroup
                // Cleared before rebuilding so a repeated bind does not stack a second set of
                // option rows.
                radioGroup.removeAllViews()

                // When the question's current value matches no option, the selection is reset to
                // an empty string so a stale answer is not kept.
                val hasValue = options.any { question.value == it.value }
                if (!hasValue) {
                    view.setOptionSelected(question, "")
                }

                radioGroup.visibility = ViewHelpers3.toVisibility(options.isEmpty())
                // The empty-state text is shown only when the option list is empty.
                view.emptyText.visibility = if (options.isNotEmpty()) View.GONE else View.VISIBLE

                for (opt in options) {
                    val cellView = IgdsListCell(ContextUtils.getContext(view), null)
                    cellView.setTextCellType(TextCellType.TYPE_RADIO)

                    val label = opt.label ?: ""
                    // Prices use the current locale with grouping and at most one fraction digit;
                    // in an English locale an amount of 1234.56 formats as 1,234.6.
                    val priceText = NumberFormat.getInstance(LocaleProvider2.currentLocale())
                        .apply {
                            isGroupingUsed = true
                            maximumFractionDigits = 1
                        }
                        .format(opt.amount)

                    // Title text is the label, a middle-dot separator, then the price joined with
                    // the currency; only the label part is made bold.
                    val spannable = ObjectHelpers
                        .newSpannableBuilder(
                            StringUtils.concat(label, " \u00b7 ", QuestionRenderer.concat(priceText, opt.currency))
                        )
                        .apply {
                            SpanApplier.apply(this, StyleSpan(Typeface.BOLD), label, false)
                        }

                    cellView.setTitle(spannable)
                    // The option id goes in the subtitle as text.
                    cellView.setSubtitle(opt.id.toString())
                    val optionValue = opt.value
                    // A cell starts checked only when its value equals the question's current
                    // value, so at most the options sharing that value are checked.
                    cellView.setChecked(question.value == optionValue)

                    cellView.setCellClickListener(
                        StoreOptionClickListener(1, opt, question, view)
                    )

                    // Cells are indexed by option value; two options with the same value both get
                    // rows, but the map keeps only the later cell.
                    view.optionViews[optionValue] = cellView
                    radioGroup.addView(cellView)
                }

                // With a selection already shown and options present, the locator view itself is
                // set not visible.
                if (view.selectedText.isNotEmpty() && options.isNotEmpty()) {
                    ViewUtils.setVisible(view, false)
                }

                view.setUpLabelTextStyle(
                    LeadGenGating.isEmphasizedLabel(session, section, isDisabled)
                )
                view.answerChangedListener = AnswerChangedHandler(this, 2)
                // The value 0 passed here is View.VISIBLE, so the bottom button is shown for the
                // store locator.
                bottomButton?.let { ViewVisibilityHelper.setVisibility(it, 0, 1952575633) }
                val isRequired = QuestionRenderer.questionAt(questions, 0).isRequired
                // The submit listener is built with the first question's required flag, read at
                // bind time.
                bottomButton?.setPrimaryActionOnClickListener(
                    StoreLocatorSubmitListener(section, this, 1, isRequired)
                )
            }
            is LeadGenSliderViewHolder -> {
                // Slider: shows the first question, applies the label style and wires submit to a
                // listener holding this holder and the section.
                val view = sliderView
                view.setQuestion(QuestionRenderer.questionAt(section.questions, 0))
                view.setUpLabelTextStyle(LeadGenGating.isEmphasizedLabel(session, section, isDisabled))
                bottomButton?.setPrimaryActionOnClickListener(
                    SubmitClickListener(2, this, section)
                )
            }
            is LeadGenCustomDisclaimerViewHolder -> {
                // Custom disclaimer: renders the disclaimer body with link spans and one checkbox
                // row per disclaimer checkbox, either in Compose or in inflated views.
                val holder = this

                val itemView = holder.itemView
                val disclaimerGroup: ViewGroup = ViewGroupUtils.findGroup(itemView, R.id.custom_disclaimer_group)

                val consentRequired = section.isConsentRequired
                // The same gate decides the rendering path for the body, for each checkbox row and
                // for the submit listener below.
                val useCompose = LeadGenGating.isComposeEnabled(holder.session, consentRequired)

                // On the Compose path the group is emptied and a fresh vertical linear layout
                // becomes the row container, so earlier rows are not reused.
                val container: ViewGroup = if (useCompose) {
                    disclaimerGroup.removeAllViews()
                    IgLinearLayout(ContextUtils.getContext(itemView), 0).apply { orientation = 1 }
                } else {
                    // On the classic path the inflated checkbox layout is re-added only when it is
                    // not already in the group, which avoids removing and reattaching it on every
                    // bind.
                    val checkboxLayout = QuestionRenderer.inflate(holder.checkboxRow)
                    if (checkboxLayout.parent != disclaimerGroup) {
                        disclaimerGroup.removeAllViews()
                        disclaimerGroup.addView(checkboxLayout)
                    }
                    ViewGroupUtils.findGroup(checkboxLayout, R.id.custom_disclaimer_checkbox_container)
                }

                // Everything about personal info and the disclaimer is inside this check; when it
                // is false no views or checkbox maps are touched, but the submit listener is still
                // replaced.
                if (section.showPersonalInfo) {
                    val personalTitle = itemView.requireViewById<View>(R.id.personal_info_title)
                    val personalBody = ContextUtils.findTextView(itemView, R.id.personal_info_body)
                    val hasBody = section.hasPersonalInfoBody
                    // The body is shown only when the section has a body and the gate does not ask
                    // to skip it; with a body and a skip, the body stays hidden and the sheet is
                    // dismissed.
                    val skipPersonalInfo = hasBody && LeadGenGating.shouldSkipPersonalInfo(holder.session, consentRequired)
                    val bodyVisible = hasBody && !skipPersonalInfo

                    ViewVisibilityHelper.setVisibility(
                        personalTitle,
                        if (bodyVisible) View.VISIBLE else View.GONE,
                        -530563860
                    )
                    ViewVisibilityHelper.setVisibility(
                        personalBody,
                        if (bodyVisible) View.VISIBLE else View.GONE,
                        -1126418347
                    )

                    if (bodyVisible) {
                        // Only questions whose type is marked required are listed, one per line.
                        val questions = CollectionUtils4.newArrayList<LeadGenFormBaseQuestion>()
                        for (q in section.questions) if (q.type.required) questions.add(q)
                        personalBody.text = IteratorUtils.joinToString(
                            "\n",
                            questions,
                            FeatureKey(107)
                        )
                    } else if (skipPersonalInfo) {
                        // Closes the sheet hosting the form when the personal-info step is
                        // skipped.
                        SheetContextUtils.getInstance(holder.fragmentHost.fragment).dismissSheet()
                    }

                    // Cleared first so checkbox ids and order from an earlier bind do not survive
                    // into the new one.
                    val checkedMap = holder.checkboxMap
                    checkedMap.clear()
                    holder.checkboxOrder.clear()

                    val disclaimer = section.disclaimer
                    if (disclaimer != null) {
                        ViewVisibilityHelper.setVisibility(disclaimerGroup, View.VISIBLE, -2059726769)

                        val body = disclaimer.body
                        val ctx = ContextUtils.getContext(itemView)
                        val bodyText = body.text
                        val builder = ObjectHelpers.newSpannableBuilder(bodyText ?: "")

                        // Each URL range is converted into a clickable span over the spannable
                        // body.
                        for (range in body.urlRanges) {
                            val start = range.start
                            val end = start + range.length
                            // Only ranges that end within the text get a span. With a 20-character
                            // body, a range at start 15 with length 5 ends at 20 and gets a span,
                            // while any range running past the text is skipped.
                            if (end <= builder.length) {
                                val url = range.url
                                // Ranges without a URL produce no span, even when they fit inside
                                // the text.
                                if (url != null) {
                                    val uri = UriParser.parse(url)
                                    builder.setSpan(UrlSpan(ctx, uri, holder.session, false), start, end, 33)
                                }
                            }
                        }

                        if (useCompose) {
                            // The Compose body receives the span-built text, the disclaimer, this
                            // holder and the row container.
                            val content = ComposableLambdaFactory.create(
                                DisclaimerContent(29, builder, disclaimer, holder, container),
                                -850656527,
                                true
                            )
                            disclaimerGroup.addView(
                                ComposeHost.create(
                                    ctx,
                                    CompositionStrategies.DEFAULT,
                                    holder.session,
                                    "lead_gen_single_screen_privacy_policy",
                                    content
                                ),
                                -1,
                                -2
                            )
                        } else {
                            // Classic title: shown only for a non-null, non-blank disclaimer
                            // title; the text is set either way.
                            val title = ContextUtils.findTextView(itemView, R.id.custom_disclaimer_title)
                            val disclaimerTitle = disclaimer.title
                            title.text = disclaimerTitle
                            val titleVisible = disclaimerTitle != null && TextChecks.isNotBlank(disclaimerTitle)
                            ViewVisibilityHelper.setVisibility(
                                title,
                                if (titleVisible) View.VISIBLE else View.GONE,
                                1964912028
                            )

                            val bodyView = ContextUtils.findTextView(itemView, R.id.custom_disclaimer_body)
                            // The body view is cleared first, then given the spannable with its
                            // link spans.
                            ContextUtils.clearText(bodyView)
                            bodyView.text = builder
                        }

                        // Rows are rebuilt from scratch on each bind.
                        container.removeAllViews()
                        for (checkbox in disclaimer.checkboxes) {
                            // Seeds the checked state from the disclaimer data; a repeated
                            // checkbox id overwrites the earlier entry.
                            checkedMap[checkbox.id] = checkbox.checked

                            val rawLabel = checkbox.label ?: ""
                            val optionalSuffix = ContextUtils.getString(itemView.resources, 2131964141)
                            // The optional suffix string is appended only for checkboxes that are
                            // not required.
                            val optionLabel = if (!checkbox.required) {
                                QuestionRenderer.concat(rawLabel, optionalSuffix)
                            } else {
                                rawLabel
                            }

                            // Compose and classic rows both carry the checkbox id as their view
                            // tag.
                            val rowView: View = if (useCompose) {
                                val rowContext = ContextUtils.getContext(container)
                                val content = ComposableLambdaFactory.create(
                                    CheckboxRowContent(checkbox, holder, optionLabel, 9),
                                    114578173,
                                    true
                                )
                                ComposeHost.create(
                                    rowContext,
                                    CompositionStrategies.DEFAULT,
                                    holder.session,
                                    "lead_gen_single_screen_privacy_policy",
                                    content
                                ).apply {
                                    tag = checkbox.id
                                }
                            } else {
                                val row = ViewGroupUtils.layoutInflater(container).inflate(
                                    R.layout.lead_gen_view_checkbox_row,
                                    container,
                                    false
                                )
                                row.tag = checkbox.id

                                val titleView = ContextUtils.findTextView(row, R.id.checkbox_title)
                                titleView.text = optionLabel

                                val errorGroup = row.requireViewById<View>(R.id.custom_disclaimer_error_group)
                                // The error group starts hidden and is handed to the
                                // checked-change handler for later updates.
                                ViewVisibilityHelper.hide(errorGroup, -34050920)

                                val cb = row.requireViewById<CompoundButton>(R.id.checkbox)
                                cb.setOnCheckedChangeListener(CheckedChangeHandler(errorGroup, 11))
                                // Set after the listener is attached, so an initially checked box
                                // goes through the handler as well.
                                cb.isChecked = checkbox.checked
                                row
                            }

                            ViewAdder.add(rowView, container)
                        }
                    } else {
                        // With no disclaimer the whole group is hidden.
                        ViewVisibilityHelper.hide(disclaimerGroup, -119114934)
                    }
                }

                // The submit listener gets both the row container and the group plus the rendering
                // flag, so it can read checkbox state from either path.
                holder.bottomButton?.setPrimaryActionOnClickListener(
                    DisclaimerSubmitListener(1, container, disclaimerGroup, section, holder, useCompose)
                )
            }
            is LeadGenShortAnswerViewHolder -> {
                // Short answer: keeps the section and its initial answers on the holder and
                // enables the primary button on every bind.
                val holder = this
                holder.section = section
                holder.answers = section.initialAnswers
                val bb = holder.bottomButton
                bb?.setPrimaryButtonEnabled(true)

                val shortAnswerView = holder.shortAnswerView
                // Text, focus, error and submit events from the field are routed back to this
                // holder.
                shortAnswerView.inputListener = ShortAnswerInputHandler(holder)
                shortAnswerView.errorListener = QuestionErrorHandler(holder)
                shortAnswerView.textChangedCallback = HolderCallback(holder, 19)
                shortAnswerView.focusChangedCallback = HolderCallback(holder, 20)
                shortAnswerView.submitAction = HolderAction(holder, 42)

                val questions = section.questions
                shortAnswerView.setQuestion(QuestionRenderer.questionAt(questions, 0))
                // When the first question has a minimum-length rule with a message, the message is
                // shown under the field and an impression event is logged on every such bind.
                val minRules = QuestionRenderer.questionAt(questions, 0)
                    .validationRules[ValidationRuleType.MIN_LENGTH_RULE] as ClientInputValidationRules?
                minRules?.message?.let { errorMessage ->
                    holder.shortAnswerView.formField.bottomSubtitleInfoView.text = errorMessage
                    val formLogger = holder.fragmentHost.shortAnswerDelegate.formState.formLogger
                    EventLogger14.logImpression(
                        LeadFormLogger.extrasFor(formLogger),
                        formLogger.eventLogger,
                        formLogger.primaryKey,
                        formLogger.secondaryKey,
                        "short_answer_validation_impression"
                    )
                }

                // Turns the single-line field into a fixed-height multi-line box with text
                // starting at the top and a custom top padding.
                val formField = shortAnswerView.formField
                val lp = formField.mEditText.layoutParams
                lp.height = formField.resources.getDimensionPixelSize(R.dimen.avatar_sticker_grid_height_offset)
                formField.mEditText.layoutParams = lp
                formField.mEditText.inputType =
                    formField.mEditText.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                formField.mEditText.gravity = Gravity.TOP
                formField.mEditText.setPadding(
                    formField.mEditText.paddingLeft,
                    formField.editTextTopPadding,
                    formField.mEditText.paddingRight,
                    formField.mEditText.paddingBottom
                )

                val labelLp = formField.inlineLabel.layoutParams
                // Only applied when the label sits in a ConstraintLayout.
                if (labelLp is ConstraintLayout.LayoutParams) {
                    labelLp.A09 = 0.15f
                }

                shortAnswerView.answerChangedListener = AnswerChangedHandler(holder, 1)
                bb?.setPrimaryActionOnClickListener(SubmitClickListener(1, holder, section))

                val hasImage = section.hasImage
                val imageUrl = section.imageUrl
                if (hasImage && imageUrl != null && !section.imageDisabled) {
                    val avatar = holder.avatarView
                    ViewVisibilityHelper.setVisibility(avatar, View.VISIBLE, -1683588792)
                    AnalyticsSessionHelper.loadImage(
                        ObjectHelpers.newLoggerName("LeadGenShortAnswerQuestionViewHolder"),
                        imageUrl,
                        avatar,
                        1
                    )
                } else {
                    ViewVisibilityHelper.hide(holder.avatarView, -813259598)
                }

                // An image forces centered title and subtitle; otherwise the emphasized-label gate
                // decides.
                val emphasizedLabel = LeadGenGating.isEmphasizedLabel(holder.session, section, holder.isDisabled)
                val centerAlign = if (hasImage) true else emphasizedLabel
                val titleView = shortAnswerView.titleView
                titleView.gravity = if (centerAlign) Gravity.CENTER else Gravity.START
                val subtitleView = shortAnswerView.subtitleView
                subtitleView.gravity = if (centerAlign) Gravity.CENTER else Gravity.START

                // Title style priority is emphasized label, then image, then the default
                // emphasized label helper; only the emphasized case gets a fixed text size of 20.
                if (emphasizedLabel) {
                    titleView.setTextAppearance(R.style.igds_headline_2_bold)
                    titleView.setTextSize(2, 20.0f)
                } else if (hasImage) {
                    titleView.setTextAppearance(R.style.igds_title)
                } else {
                    ViewHelpers3.applyEmphasizedLabel(titleView)
                }

                // The Compose header is used only for sections that do not require consent and
                // when the experiment gate is on.
                val useComposeHeader = !section.isConsentRequired &&
                    CollectionUtils4.isTrue(ExperimentGate3.get(holder.session, false), 36329728197683006L)
                val question = shortAnswerView.question
                if (question != null) {
                    var header = shortAnswerView.headerComposeView
                    if (useComposeHeader) {
                        // Created once and cached on the short answer view; later binds reuse it
                        // and only toggle its visibility and content.
                        if (header == null) {
                            header = ComposeView(ContextUtils.getContext(shortAnswerView), null, 0)
                            QuestionRenderer.prepareComposeView(header)
                            // The new header copies the title's width, height, top margin and
                            // start and end margins so it takes the title's place.
                            val cp = ViewHelpers3.getConstraintParams(
                                titleView,
                                "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams"
                            )
                            val newLp = ConstraintLayout.LayoutParams(cp.width, cp.height)
                            newLp.A0u = 0
                            newLp.A0s = 0
                            newLp.A0L = 0
                            newLp.topMargin = cp.topMargin
                            newLp.setMarginStart(cp.marginStart)
                            newLp.setMarginEnd(cp.marginEnd)
                            header.layoutParams = newLp
                            header.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
                            shortAnswerView.addView(header)
                            shortAnswerView.headerComposeView = header
                        }
                        // The classic title is hidden while the Compose header is in use, and
                        // shown again otherwise.
                        titleView.visibility = View.GONE
                    } else {
                        titleView.visibility = View.VISIBLE
                    }

                    // The classic subtitle shows only on the classic path and for required
                    // questions.
                    subtitleView.visibility =
                        if (!useComposeHeader && question.isRequired) View.VISIBLE else View.GONE
                    header?.visibility = if (useComposeHeader) View.VISIBLE else View.GONE

                    // The form field's constraint is pointed at whichever header is visible, the
                    // Compose header or the subtitle.
                    val params = formField.layoutParams as ConstraintLayout.LayoutParams
                    val anchorId = if (useComposeHeader) {
                        // Safe to assert here because the header was created above whenever the
                        // Compose header is in use.
                        checkNotNull(header).id
                    } else {
                        subtitleView.id
                    }
                    params.A0t = anchorId
                    formField.layoutParams = params

                    // Content is set and the header is registered for tracking only on the Compose
                    // path.
                    if (useComposeHeader && header != null) {
                        ComposeViewBinder.setContent(
                            header,
                            QuestionHeaderContent(question, holder.session, 2, hasImage, emphasizedLabel),
                            1082353556
                        )
                        ViewTrackingUtils.bind(header, TrackingRole.HEADER)
                    }
                }

                if (bb != null) {
                    ViewTrackingUtils.bind(bb, TrackingRole.PRIMARY_BUTTON)
                }
            }
            is LeadGenPhoneNumberViewHolder -> {
                // Phone number: picks description and disclaimer strings by phone type and
                // optional flag, then adds a contact field for the first question.
                val holder = this

                val itemView = holder.itemView
                val phoneNumberContainer = itemView.findViewById<ViewGroup>(R.id.phone_number_container)
                val question = QuestionRenderer.questionAt(section.questions, 0)
                val descriptionView = ObjectHelpers.findTextView(itemView, R.id.phone_number_description)
                val disclaimerView = ObjectHelpers.findTextView(itemView, R.id.sms_disclaimer)
                val context = itemView.context

                val phoneType = section.phoneType
                // Ordinals 2 and 3 choose their own string; any other ordinal, or a null type
                // mapped to -1, falls to the default.
                val descriptionResId = when (phoneType?.ordinal ?: -1) {
                    2 -> 2131964161
                    3 -> 2131964162
                    else -> 2131964163
                }
                // Description is the type-specific text, the platform line separator, then a fixed
                // second string.
                descriptionView.text = StringUtils.concat(
                    context.getString(descriptionResId),
                    System.lineSeparator(),
                    context.getString(2131964160)
                )

                // Optional and required sections each have their own three-way choice of
                // disclaimer string by phone type ordinal.
                val disclaimerResId = if (section.isOptional) {
                    when (phoneType?.ordinal) {
                        2 -> 2131964175
                        3 -> 2131964176
                        else -> 2131964174
                    }
                } else {
                    when (phoneType?.ordinal) {
                        2 -> 2131964143
                        3 -> 2131964145
                        else -> 2131964142
                    }
                }
                disclaimerView.text = ParcelObjectReader.getString(context, section.footerText, disclaimerResId)

                // Always requests the merged variant, so the field carries a click action for the
                // question.
                val questionView = createQuestionView(question, true)
                questionView.errorListener = QuestionErrorHandler(holder)
                val contactInfoView = questionView.findViewById<View>(R.id.info_form_field)
                ViewUtils.setPadding(contactInfoView, 0, 0)
                questionView.setQuestion(question)
                // The container is not emptied here, so each bind adds another field to it.
                phoneNumberContainer.addView(questionView)

                bottomButton?.setPrimaryActionOnClickListener(
                    PhoneSubmitListener(9, question, questionView, section, holder)
                )
            }
            is LeadGenOtpVerificationViewHolder -> {
                // OTP verification: copies the section's phone, consent, image, header, email,
                // optional and length settings into a new state object and binds the controller
                // with it.
                val holder = this

                holder.section = section
                val phoneType = section.phoneType
                val isVerificationEnabled = section.isVerificationEnabled
                val isConsentRequired = section.isConsentRequired
                val imageUrl = section.imageUrl
                val otpHeader = section.otpHeader
                val hasEmail = section.hasEmail
                val isOptional = section.isOptional
                // A section with no questions leaves the first question and its value null instead
                // of throwing.
                val firstQuestion = CollectionHelpers.getOrNull(section.questions, 0) as LeadGenFormBaseQuestion?
                val value = firstQuestion?.value
                val maxLength = section.maxLength

                val data = LeadGenOtpState(0)
                data.phoneType = phoneType
                data.isVerificationEnabled = isVerificationEnabled
                data.isConsentRequired = isConsentRequired
                data.imageUrl = imageUrl
                data.otpHeader = otpHeader
                data.hasEmail = hasEmail
                data.isOptional = isOptional
                data.value = value
                // Each bind starts from a state that is not loaded.
                data.isLoaded = false
                data.maxLength = maxLength
                holder.otpController.bind(data, LeadGenOtpVerificationViewHolder.getLabel(holder))

                // The submit listener holds this same state object, so later changes to it are
                // seen at click time.
                holder.bottomButton?.setPrimaryActionOnClickListener(
                    SubmitClickListener(0, holder, data)
                )
            }
            is LeadGenOneClickSummaryViewHolder -> {
                // One-click summary: shows a header, the preferred contact value and a footer
                // listing all answers.
                val holder = this
                val sectionQuestions = section.questions
                // An empty section returns before any view or listener is touched, leaving
                // whatever an earlier bind set.
                if (sectionQuestions.isEmpty()) return

                val mcontext = holder.session
                val isExpandableSection = CollectionUtils4.isTrue(ExperimentGate3.get(mcontext, false), 36322916379542345L)
                val isIndividualExpandable = CollectionUtils4.isTrue(ExperimentGate3.get(mcontext, false), 36322916379673419L)
                val mobileConfig = ExperimentGate3.get(mcontext, false) as MobileConfigUnsafeContext
                // The first flag off gives FULL_SCREEN; first on and second on gives
                // FULL_SCREEN_SUMMARY; first on and second off gives BOTTOM_SHEET_SUMMARY.
                val expandStyle: OneClickSummaryStyle = if (!mobileConfig.As7(36322916379411272L)) {
                    OneClickSummaryStyle.FULL_SCREEN
                } else if (mobileConfig.As7(36322916379607882L)) {
                    OneClickSummaryStyle.FULL_SCREEN_SUMMARY
                } else {
                    OneClickSummaryStyle.BOTTOM_SHEET_SUMMARY
                }
                // True for the full-screen summary style or when individual items are expandable.
                val needsBuilding = (expandStyle == OneClickSummaryStyle.FULL_SCREEN_SUMMARY) || isIndividualExpandable
                val badge = section.badge

                ViewVisibilityHelper.setVisibility(
                    holder.avatarView,
                    LeadGenUtils.visibilityFromFlag(isExpandableSection),
                    -2032285572
                )

                // The header is visible when the section is expandable, needs building, or has a
                // badge; hidden only when all three are absent.
                val headerVisibility = if (isExpandableSection || needsBuilding) {
                    View.VISIBLE
                } else if (badge != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                ViewVisibilityHelper.setVisibility(holder.headerText, headerVisibility, -473736279)

                // When expandable, the section image is loaded if present, the avatar becomes
                // clickable and a header impression is logged on each bind.
                if (isExpandableSection) {
                    val imageUrl = section.imageUrl
                    if (imageUrl != null) {
                        AnalyticsSessionHelper.loadImage(
                            ObjectHelpers.newLoggerName("LeadGenOneClickSummaryViewHolder"),
                            imageUrl,
                            holder.avatarView,
                            1
                        )
                    }
                    ClickBinder.bind(holder.avatarView, holder, 5)

                    val formLogger = holder.fragmentHost.summaryDelegate.formState.formLogger
                    EventLogger14.logImpression(
                        LeadFormLogger.extrasFor(formLogger, LeadGenScreen.ONE_CLICK_SUMMARY.toString()),
                        formLogger.eventLogger,
                        formLogger.primaryKey,
                        formLogger.secondaryKey,
                        "business_profile_header_impression"
                    )
                }

                // Header text priority is the badge, then the individual-expandable title and
                // subtitle, then nothing when neither flag is set, then the section text.
                if (badge != null) {
                    holder.headerText.text = BadgeTextFormatter.format(ContextUtils.getContext(holder.itemView), badge)
                    ViewVisibilityHelper.hide(holder.subtitleView, -243885276)
                } else if (isIndividualExpandable) {
                    holder.headerText.setText(2131964288)

                    val headerParams = holder.headerText.layoutParams as ViewGroup.MarginLayoutParams
                    val resources = holder.itemView.resources
                    // The header is pushed down by a dialog padding dimension when individual
                    // items are expandable.
                    headerParams.topMargin = resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)
                    holder.headerText.layoutParams = headerParams

                    val subtitle = section.subtitle
                    ViewVisibilityHelper.setVisibility(
                        holder.subtitleView,
                        if (subtitle != null) View.VISIBLE else View.GONE,
                        1607954118
                    )
                    holder.subtitleView.text = subtitle

                    // With an image the subtitle is centered and the header uses the title style;
                    // without one the header is start-aligned with a default start margin and the
                    // emphasized label style.
                    if (section.hasImage) {
                        holder.subtitleView.gravity = Gravity.CENTER
                        holder.headerText.setTextAppearance(R.style.igds_title)
                    } else {
                        val headerText = holder.headerText
                        val headerTextLp = headerText.layoutParams as ConstraintLayout.LayoutParams
                        headerTextLp.A0L = -1
                        headerTextLp.setMarginStart(ViewGroupUtils.defaultMarginStart(resources))
                        headerText.layoutParams = headerTextLp
                        holder.subtitleView.gravity = Gravity.START
                        ViewHelpers3.applyEmphasizedLabel(headerText)
                    }

                    // The action view is shown and bound only in the individually expandable case.
                    ViewVisibilityHelper.setVisibility(holder.actionView, View.VISIBLE, -1899060077)
                    ClickBinder.bind(holder.actionView, holder, 7)
                } else if (!isExpandableSection && !needsBuilding) {
                    ViewVisibilityHelper.hide(holder.subtitleView, 920206173)
                } else {
                    holder.headerText.text = section.text
                    ViewVisibilityHelper.hide(holder.subtitleView, 1505513851)
                }

                // Prefer the first question of a known contact type, else the first question
                var firstContactQuestion: LeadGenFormBaseQuestion? = null
                // Contact types are tried in list order, so with an email and a phone question and
                // a list ordered phone then email, the phone question is chosen even if the email
                // one comes first in the section.
                for (type in LeadGenOneClickSummaryViewHolder.CONTACT_TYPES) {
                    firstContactQuestion = sectionQuestions.find { question -> question.type == type }
                    if (firstContactQuestion != null) break
                }
                if (firstContactQuestion == null) {
                    // With no question of a known contact type, the section's first question is
                    // used; the list is known to be non-empty from the early return.
                    firstContactQuestion = CollectionHelpers.first(sectionQuestions) as LeadGenFormBaseQuestion
                }

                // A single question leaves the footer empty and hidden; two or more produce one
                // entry per question, joined with newlines.
                val multipleValue = if (sectionQuestions.size <= 1) {
                    null
                } else {
                    val info = CollectionUtils4.newArrayList<String>()
                    for (question in sectionQuestions) {
                        ChangeTracker2.add(firstContactQuestion.label, question, question.label, info)
                    }
                    IteratorUtils.joinToString("\n", info, FeatureKey(106))
                }

                // The action label shows the value of the chosen question.
                holder.actionLabel.text = firstContactQuestion.value
                holder.footerView.apply {
                    ViewVisibilityHelper.setVisibility(
                        this,
                        if (multipleValue == null) View.GONE else View.VISIBLE,
                        -1069370021
                    )
                    text = multipleValue
                }

                ClickBinder.bind(holder.footerButton, holder, 6)
                holder.bottomButton?.setPrimaryActionOnClickListener(SectionClickListener(70, section, holder))

                val rootView = holder.itemView
                // Listens to layout changes of the whole item view with a listener holding this
                // holder.
                ViewTreeUtils.addLayoutListener(
                    rootView,
                    SummaryLayoutListener(rootView, holder)
                )
            }
            is LeadGenPhotoChoiceViewHolder -> {
                val holder = this

                // Photo choice: keeps the section, wires answer and image-load callbacks, then
                // binds the first question and the primary action.
                holder.model = section
                val view = holder.photoChoiceView

                view.answerChangedListener = SectionAnswerHandler(2, section, holder)
                val question = QuestionRenderer.questionAt(section.questions, 0)
                view.setPhotoMultipleChoiceImageViewOnLoadListener(HolderCallback(holder, 18))

                val consentRequired = section.isConsentRequired
                // The session is handed to the view only when the Compose gate is on; otherwise
                // the view gets null.
                view.session = if (!LeadGenGating.isComposeEnabled(holder.session, consentRequired)) null else holder.session

                view.setQuestion(question)
                holder.bindPrimaryAction(section, view)

                // The header image is loaded only when the section has an image, a non-null URL
                // and images are not disabled; otherwise it is hidden.
                if (section.hasImage && section.imageUrl != null && !section.imageDisabled) {
                    LeadGenMultipleChoiceViewHolder.loadImage(holder.imageView, section)
                } else {
                    ViewVisibilityHelper.hide(holder.imageView, 2061437949)
                }
            }
            is LeadGenSingleChoiceViewHolder -> {
                // Single choice: same binding pattern as photo choice, plus selection mode and
                // title alignment rules.
                val holder = this

                holder.model = section
                val view = holder.choiceView

                view.answerChangedListener = SectionAnswerHandler(1, section, holder)
                val isExpandable = section.isExpandable
                val requiresConsent = section.isConsentRequired
                val session = holder.session

                // Expandable sections allow multiple selection; consent-required sections follow
                // the gate; every other section is single select.
                view.isSingleSelect = if (isExpandable) {
                    false
                } else if (requiresConsent) {
                    CollectionUtils4.isTrue(ExperimentGate3.get(session, false), 36330269363431888L)
                } else {
                    true
                }

                view.hasSubtitle = LeadGenGating.isComposeEnabled(session, requiresConsent)
                view.session = session
                view.setQuestion(QuestionRenderer.questionAt(section.questions, 0))
                holder.bindPrimaryAction(section, view)

                val hasImage = section.hasImage
                if (hasImage && section.imageUrl != null && !section.imageDisabled) {
                    LeadGenMultipleChoiceViewHolder.loadImage(holder.imageView, section)
                } else {
                    ViewVisibilityHelper.hide(holder.imageView, 2061437949)
                }

                val isPrimaryOnly = section.isPrimaryOnly
                val emphasizedLabel = LeadGenGating.isEmphasizedLabel(session, section, holder.isDisabled)
                // Centered when the section has an image, is primary only, or uses the emphasized
                // label.
                val centerAlign = if (hasImage) true else isPrimaryOnly || emphasizedLabel

                val titleView = view.titleView
                titleView.gravity = if (centerAlign) Gravity.CENTER else Gravity.START
                view.subtitleView.gravity = if (centerAlign) Gravity.CENTER else Gravity.START

                // Title style priority is emphasized label, then image, then the plain emphasized
                // label style.
                val titleAppearance = when {
                    emphasizedLabel -> R.style.igds_headline_2_bold
                    hasImage -> R.style.igds_title
                    else -> R.style.igds_emphasized_label
                }
                titleView.setTextAppearance(titleAppearance)
                if (emphasizedLabel) {
                    titleView.setTextSize(2, 20.0f)
                }

                // With neither image nor emphasized label the title is bold and option texts are
                // centered; in every other case option texts align to the view start.
                val alignment = if (!hasImage && !emphasizedLabel) {
                    titleView.typeface = Typeface.DEFAULT_BOLD
                    View.TEXT_ALIGNMENT_CENTER
                } else {
                    View.TEXT_ALIGNMENT_VIEW_START
                }

                // Applies the alignment to each option row; rows without an option text view are
                // skipped.
                val iterator = ChildViewIterator(view.optionsLayout, 1)
                while (iterator.hasNext()) {
                    val optionText = (iterator.next() as View).findViewById<View>(R.id.option_text)
                    optionText?.textAlignment = alignment
                }
            }
            is LeadGenLoadingViewHolder -> {
                // Loading: the Compose spinner is used only for sections without consent and with
                // the gate on; otherwise the Compose view is hidden.
                val holder = this

                val useCompose = !section.isConsentRequired && CollectionUtils4.isTrue(
                    ExperimentGate3.get(holder.session),
                    36329728197617469L
                )

                ViewVisibilityHelper.setVisibility(holder.spinner, ViewHelpers3.toVisibility(useCompose), -1263254510)

                val composeView = holder.composeView
                if (useCompose) {
                    ViewVisibilityHelper.setVisibility(composeView, View.VISIBLE, -455673660)
                    // The Compose path renders the shared loading content inside a themed screen
                    // tagged with its own name.
                    val spinner = LoadingScreenContent.CONTENT
                    ComposeViewBinder.setContent(
                        composeView,
                        ThemedScreenContent(
                            spinner,
                            holder.session,
                            "lead_gen_loading",
                            11
                        ),
                        1418101395
                    )
                } else {
                    ViewVisibilityHelper.hide(composeView, 97578971)
                }
            }
            is ComposeViewHolder3 -> {
                // Error screen: uses the same gate key as the loading screen to choose between
                // Compose content and the classic header, body, footer and text views.
                val holder = this

                val useCompose = !section.isConsentRequired && CollectionUtils4.isTrue(
                    ExperimentGate3.get(holder.session),
                    36329728197617469L
                )

                ViewVisibilityHelper.setVisibility(holder.headerView, ViewHelpers3.toVisibility(useCompose), 1658835192)
                ViewVisibilityHelper.setVisibility(holder.footerView, ViewHelpers3.toVisibility(useCompose), -305244440)
                ViewVisibilityHelper.setVisibility(holder.bodyView, ViewHelpers3.toVisibility(useCompose), -2088165543)

                ViewVisibilityHelper.setVisibility(holder.textView, ViewHelpers3.toVisibility(useCompose), 1858776714)

                val composeView = holder.composeView
                if (useCompose) {
                    ViewVisibilityHelper.setVisibility(composeView, View.VISIBLE, 1429326243)

                    // On the Compose path the error content is built with this holder so its
                    // actions can reach it.
                    val content = ComposableLambdaFactory.create(ErrorContent(holder, 22), -34073806)
                    ComposeViewBinder.setContent(
                        composeView,
                        ThemedScreenContent(content, holder.session, "lead_gen_error", 11),
                        1418101395
                    )
                } else {
                    ViewVisibilityHelper.hide(composeView, 2014658646)

                    // Only the classic path binds a click on the text view.
                    ClickBinder.bind(holder.textView, holder, 4)
                }
            }
            is LeadGenDisqualifiedViewHolder -> {
                // Disqualified: Compose is used only when disqualifying data exists, the section
                // needs no consent and the gate is on.
                val holder = this

                val disqualifyData = section.disqualifyingScreen
                val useCompose = disqualifyData != null && !section.isConsentRequired && CollectionUtils4.isTrue(
                    ExperimentGate3.get(holder.session),
                    36329728197617469L
                )

                // The classic content group is hidden exactly when Compose is used.
                ViewVisibilityHelper.setVisibility(
                    holder.contentGroup,
                    if (useCompose) View.GONE else View.VISIBLE,
                    1476123853
                )

                val composeView = holder.composeView
                if (useCompose) {
                    ViewVisibilityHelper.setVisibility(composeView, View.VISIBLE, -1191219456)
                    val content = ComposableLambdaFactory.create(
                        DisqualifiedContent(disqualifyData, 33),
                        760400592
                    )
                    ComposeViewBinder.setContent(
                        composeView,
                        ThemedScreenContent(content, holder.session, "lead_gen_disqualified", 11),
                        1418101395
                    )
                } else {
                    ViewVisibilityHelper.hide(composeView, -2022167697)
                }

                if (disqualifyData != null) {
                    if (!useCompose) {
                        // Classic title and body are filled only when Compose is off.
                        holder.titleView.text = disqualifyData.title
                        holder.bodyView.text = disqualifyData.body
                    }
                    // The primary action is set whenever data exists, on either rendering path;
                    // without data the button is left as it was.
                    holder.bottomButton?.setPrimaryAction(
                        disqualifyData.action,
                        SectionClickListener(69, disqualifyData, holder)
                    )
                }
            }
            else -> {
                // Date and time: any holder reaching this branch is treated as a date-time holder.
                val holder = this as LeadGenDateTimeViewHolder

                val questions = section.questions
                // For a required question with an empty value the button starts disabled; the same
                // empty value on an optional question leaves it enabled.
                val firstQuestion = QuestionRenderer.questionAt(questions, 0)
                val value = firstQuestion.value

                // The button is enabled when there is a value, or when the question is optional
                // even while empty.
                holder.bottomButton?.setPrimaryButtonEnabled(!StringUtils3.isEmpty(value) || !firstQuestion.isRequired)

                val view = holder.dateTimeView
                view.answerChangedListener = SectionAnswerHandler(0, section, holder)
                view.setQuestion(QuestionRenderer.questionAt(questions, 0))

                holder.bottomButton?.apply {
                    // The value 0 passed here is View.VISIBLE, so the button is shown before its
                    // listener is set.
                    ViewVisibilityHelper.setVisibility(this, 0, 1401860113)
                    setPrimaryActionOnClickListener(SectionClickListener(68, section, holder))
                }
                // The picker and the primary button share the same listener type, built with
                // different codes and the same section and holder.
                view.setDateTimePickerClickListener(SectionClickListener(67, section, holder))

                val hasImage = section.hasImage
                val imageUrl = section.imageUrl
                // Image shown only with an image flag, a non-null URL and images not disabled;
                // otherwise the view is hidden.
                if (hasImage && imageUrl != null && !section.imageDisabled) {
                    val imageView = holder.imageView
                    ViewVisibilityHelper.setVisibility(imageView, 0, -1094232581)
                    val loggerName = ObjectHelpers.newLoggerName("LeadGenDateTimeQuestionViewHolder")
                    imageView.setUrl(
                        ImageRequestConfig(
                            null,
                            null,
                            loggerName,
                            null,
                            imageUrl,
                            ImageLoadSource.UNIDENTIFIED,
                            null,
                            1,
                            false,
                            false,
                            false
                        )
                    )
                } else {
                    ViewVisibilityHelper.hide(holder.imageView, -1696484365)
                }

                // Same alignment and title style rules as the short answer branch: image or
                // emphasized label centers the text, and emphasized label wins over image for the
                // style.
                val emphasizedLabel = LeadGenGating.isEmphasizedLabel(holder.session, section, holder.isDisabled)
                val centerAlign = if (hasImage) true else emphasizedLabel

                val titleView = view.titleView
                titleView.gravity = if (centerAlign) Gravity.CENTER else Gravity.START
                view.subtitleView.gravity = if (centerAlign) Gravity.CENTER else Gravity.START

                when {
                    emphasizedLabel -> {
                        titleView.setTextAppearance(R.style.igds_headline_2_bold)
                        titleView.setTextSize(2, 20.0f)
                    }
                    hasImage -> titleView.setTextAppearance(R.style.igds_title)
                    else -> ViewHelpers3.applyEmphasizedLabel(titleView)
                }
            }
        }
    }

    /**
     * Starts collecting the OTP flows of the verification view holder.
     */
    fun bindSecondaryAction(scopeOwner: LifecycleScopeOwner, flow: ExecutorRef) {
        // Only the OTP verification holder collects flows; every other holder ignores the call.
        if (this is LeadGenOtpVerificationViewHolder) {
            val otpHolder = this

            val controller = otpHolder.otpController
            val state = controller.state
            // With no controller state yet the section is treated as not optional.
            val isOptional = state != null && state.isOptional

            // Optional sections launch a collector over a filtered stage of the flow, scoped to
            // the given owner.
            if (isOptional) {
                val flowStage = FlowStage(flow, 9)
                val source = FlowConverter.convert(FlowFilter(flowStage, 64))
                ComposeUtils.launch(OtpCollector(otpHolder, null, 13), scopeOwner, source)
            }

            // Independently, a valid controller launches a second collector over a transformed
            // stage, so both can run for one holder.
            if (controller.isValid()) {
                val flowStage = FlowStage(flow, 9)
                val source = FlowConverter.convert(OtpFlowTransform(3, otpHolder, flowStage))
                ComposeUtils.launch(`LeadGenOtpVerificationViewHolder$collectFlow$5`(otpHolder, null), scopeOwner, source)
            }
        }
    }

    /**
     * Updates the spacing of the question's label for the given state.
     */
    fun applyTopMargin(isFlatLayout: Boolean) {
        val updatable: LeadGenQuestionState
        val expandable: Boolean
        val view: View
        // Each question-view branch picks the view to update and its label; the shared
        // updateMargin call at the end applies the spacing. Holders not listed are left unchanged.
        when (this) {
            is LeadGenStoreLocatorViewHolder -> {
                val locatorView = storeLocatorView
                updatable = locatorView
                expandable = isExpanded
                view = locatorView.labelView
            }

            is LeadGenSliderViewHolder -> {
                val slider = sliderView
                updatable = slider
                expandable = isExpanded
                view = slider.labelText
            }

            is LeadGenShortAnswerViewHolder -> {
                // Short answer updates both the classic title and, when it exists, the Compose
                // header, since either can be the visible label.
                val shortView = shortAnswerView
                val expanded = isExpanded
                shortView.updateMargin(shortView.titleView, isFlatLayout, expanded)
                shortView.headerComposeView?.let { header ->
                    shortView.updateMargin(header, isFlatLayout, expanded)
                }
                return
            }

            is LeadGenPhotoChoiceViewHolder -> {
                updatable = photoChoiceView
                expandable = isExpanded
                view = photoChoiceView.titleView
            }

            is LeadGenSingleChoiceViewHolder -> {
                updatable = choiceView
                expandable = isExpanded
                view = choiceView.titleView
            }

            is LeadGenDateTimeViewHolder -> {
                updatable = dateTimeView
                expandable = isExpanded
                view = dateTimeView.titleView
            }

            is LeadGenFormViewHolder2 -> {
                // Flat and expanded, flat and collapsed, and non-flat layouts each use a different
                // dimension for the title's top margin.
                val resId = if (isFlatLayout) {
                    if (isExpanded) R.dimen.abc_button_padding_horizontal_material
                    else R.dimen.abc_floating_window_z
                } else {
                    R.dimen.abc_dialog_padding_material
                }
                val title = titleView
                val params = title.layoutParams
                // Only margin-capable layout params are changed; other params are left as they
                // are.
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = itemView.resources.getDimensionPixelSize(resId)
                    title.layoutParams = params
                }
                return
            }

            else -> return
        }
        // Reached only by the branches that assigned all three values.
        updatable.updateMargin(view, isFlatLayout, expandable)
    }

    /**
     * Toggle a loading state on the primary button.
     */
    open fun setLoading(isLoading: Boolean) {
        // Does nothing when the layout has no bottom button.
        bottomButton?.setPrimaryActionIsLoading(isLoading)
    }

    companion object {
        @JvmStatic
        fun buildDescription(info: SignalHeaderInfo, viewHolder: LeadGenFormViewHolder): String {
            // A non-zero header type joins the items with a localized header string as prefix and
            // separator; zero joins them only with newlines.
            return if (info.headerType != 0) {
                val header = viewHolder.itemView.context.getString(2131960818)
                val payload = info.items
                CollectionHelpers.joinWithSeparator(StringUtils.concat("\n", header), header, "", payload)
            } else {
                IteratorUtils2.joinToString("\n", info.items)
            }
        }

        @JvmStatic
        fun trackBusinessSignalImpression(viewHolder: LeadGenFormViewHolder) {
            // Stops for holders that should not track or are disabled, before the controller is
            // looked up.
            if (!viewHolder.shouldTrackImpression || viewHolder.isDisabled) return
            val controller = viewHolder.fragmentHost.fragment.getViewModel().businessSignalController
            val signal = controller.signal ?: return
            // Skips when this controller already logged or when the signal state is the same
            // object as IntConstants.C.
            if (controller.impressionLogged || signal.state === IntConstants.C) return
            // Set before logging, so each controller logs this impression at most once, whichever
            // holder triggers it.
            controller.impressionLogged = true
            val formLogger = controller.formLogger
            val signalId = signal.id.toString()
            val payload = BusinessSignalController.buildPayload(signal, controller)
            val logger = formLogger.eventLogger
            val primaryKey = formLogger.primaryKey
            val secondaryKey = formLogger.secondaryKey
            // The event carries the signal id in its extras and the payload built from signal and
            // controller.
            logger.log(
                LeadFormLogger.extrasFor(formLogger, signalId),
                primaryKey,
                secondaryKey,
                "business_signal_header_impression",
                "impression",
                payload
            )
        }

        @JvmStatic
        fun updateVisibility(viewHolder: LeadGenFormViewHolder) {
            val isLoaded = viewHolder.isLoaded
            // Loaded and enabled together decide whether either inline context view may appear on
            // the loaded path.
            val showParent = isLoaded && !viewHolder.isDisabled
            val isInteractive = viewHolder.formListener != null && !viewHolder.isDisabled
            val isComposeVisible = isLoaded &&
                LeadGenGating.isComposeEnabled(viewHolder.session, viewHolder.isConsentRequired)

            // Loaded and enabled with Compose off shows the classic card; Compose on or not loaded
            // hides it.
            viewHolder.inlineContextCard?.let { card ->
                val visibility = if (showParent) {
                    if (isComposeVisible) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
                ViewVisibilityHelper.setVisibility(card, visibility, -1899006656)
            }

            // Loaded, enabled and Compose on shows it; an enabled holder with a form listener
            // shows it even when not loaded, so both views can be visible at once when Compose is
            // off.
            viewHolder.inlineContextComposeView?.let { compose ->
                val shouldShow = (showParent && isComposeVisible) || isInteractive
                ViewVisibilityHelper.setVisibility(compose, if (shouldShow) View.VISIBLE else View.GONE, -894171839)
            }
        }

        @JvmStatic
        fun syncParentScrollState(viewHolder: LeadGenFormViewHolder) {
            val scroll = viewHolder.scrollView
            // A missing scroll view counts as unable to scroll up, which locks the sheet.
            val canScrollUp = scroll?.let { ViewUtils3.canScrollUp(it) } ?: false
            val isScrollLocked = !canScrollUp
            val fragment = viewHolder.fragmentHost.fragment
            // Only forms hosted in a bottom sheet touch sheet scrolling.
            if (fragment.getViewModel().isInBottomSheet) {
                val parentFragment = fragment.parentFragment
                // The parent fragment's activity is tried first when the parent is a
                // ParentFragmentMarker; otherwise, or when that gives nothing, the fragment's own
                // activity is used.
                val parentHost = if (parentFragment is ParentFragmentMarker) {
                    parentFragment.activity?.let { BottomSheetBase.get(it) }
                } else {
                    null
                }
                val bottomSheet = parentHost ?: fragment.activity?.let { BottomSheetBase.get(it) }
                // Only a BottomSheetNavigator receives the lock state; any other sheet type is
                // left alone.
                if (bottomSheet is BottomSheetNavigator) {
                    bottomSheet.setScrollLocked(isScrollLocked)
                }
            }
        }
    }
}
