/*
 * Binds one lead-generation form section into a recycled item view, and removes its pre-draw
 * listeners again in unbind. bindSection works in a fixed order: it sets the title and optional
 * title link, rebuilds the filtered question views from scratch, and sets up the opt-in block and
 * the terms footer. It then wires the bottom button, styles the header and the title, and attaches
 * tracking and the submit view. Many choices depend on remote config flags and on isInlineOptIn,
 * which is copied from the model before the question views are built.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout;
import com.dalnera.leadads.model.LeadGenAddressAutoCompletionConfig;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.ui.LeadGenFormPrismZipView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LeadGenFormViewHolder2 extends ChannelHolder {
    public CircularImageView headerImageView;
    /**
     * Filled during bindSection, and holds only question views whose type ordinal is 6 to 12 and
     * that are LeadGenTextQuestionView instances; cleared at the start of every bind.
     */
    public List questionViewHolders;
    public IgLinearLayout questionContainer;
    public List questionViews;
    /**
     * Start and end margin for the title whenever the new-layout-with-link case does not apply.
     */
    public int questionSpacing;
    public IgTextView subtitleView;
    public IgTextView titleView;
    public IgImageView submitView;
    /**
     * Restored on the title in the old layout when the current section has no title link.
     */
    public ColorStateList defaultTextColor;
    /**
     * Registered on footerTitleView only when the terms footer uses the title view; removed in
     * unbind.
     */
    public MultiPreDrawListener titleLayoutListener;
    /**
     * Registered on titleView only while a title link is set; removed in unbind.
     */
    public KindedPreDrawListener captionLayoutListener;
    public IgTextView footerTextView;
    public IgLinearLayout headerLayout;
    public IgTextView footerTitleView;
    public LazyValue3 experimentSource;
    /**
     * Link from the previous bind; bindSection compares against it so the caption listener is
     * touched only when the link changes, and unbind resets it to null.
     */
    public String lastTitleLink;
    /**
     * False when the footer title variant is used, and true otherwise, including when no terms
     * footer is shown at all.
     */
    public boolean footerVisible;
    public boolean titleHasLink;
    /**
     * Copied from model.isInline at the start of bindSection; the title choice and several
     * question-view cases read it, so it must be set first.
     */
    public boolean isInlineOptIn;

    public LeadGenFormViewHolder2(View view, UserSession userSession, LeadGenFormPresenter kotlinClass) {
        super(view, userSession, kotlinClass);
    }

    /**
     * Picks a footer string resource from two columns (optional versus required form) and three
     * rows chosen by formType ordinal; a null formType and every ordinal other than 2 or 3 share
     * the first row. For example, an optional form with ordinal 3 gets the third optional string,
     * and a required form with ordinal 0 falls to the default row. The chosen resource is resolved
     * with the business name against footerTextView's context.
     */
    private final String getFooterText(FormSection model) {
        int i;
        FormType formType = model.formType;
        if (model.isOptional) {
            if (formType != null) {
                switch (formType.ordinal()) {
                    case 1:
                    default:
                        i = 2131964174;
                        break;
                    case 2:
                        i = 2131964175;
                        break;
                    case 3:
                        i = 2131964176;
                        break;
                }
            } else {
                i = 2131964174;
            }
        } else {
            if (formType != null) {
                switch (formType.ordinal()) {
                    case 1:
                    default:
                        i = 2131964142;
                        break;
                    case 2:
                        i = 2131964143;
                        break;
                    case 3:
                        i = 2131964145;
                        break;
                }
            } else {
                i = 2131964142;
            }
        }
        return StringResolver2.resolveString(this.footerTextView.getContext(), model.businessName, i);
    }

    @Override
    public final void unbind() {
        super.unbind();
        ViewTreeObserver viewTreeObserver = this.footerTitleView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnPreDrawListener(this.titleLayoutListener);
        }
        ViewTreeObserver viewTreeObserver2 = this.titleView.getViewTreeObserver();
        if (viewTreeObserver2 != null) {
            viewTreeObserver2.removeOnPreDrawListener(this.captionLayoutListener);
        }
        // Clearing the link makes the next bindSection see a change, so it re-adds the caption
        // listener if the new section has a link.
        this.lastTitleLink = null;
    }

    @Override
    public final void bindSection(FormSection model) {
        boolean z = model.isInline;
        this.isInlineOptIn = z;
        String str = model.linkText;
        String str3;
        // A non-blank link text becomes the title only when the section is not inline and the
        // config flag is on; in every other case the label text is the title and the link is set
        // to null.
        if (str != null && !StringUtils3.isBlank(str)) {
            UserSession userSession = super.session;
            if (!z && CollectionUtils4.getBooleanFromConfig(MobileConfigProvider.getConfig(userSession, false), 36334542855895097L)) {
                str3 = str;
            } else {
                str = null;
                str3 = model.labelText;
            }
        } else {
            str = null;
            str3 = model.labelText;
        }
        TextView textView = this.titleView;
        // A null title sets the view to GONE rather than showing empty text.
        ViewUtils4.setVisibility(textView, (str3 == null) ? 8 : 0, 1138572301);
        textView.setText(str3);
        // Removing the listener before adding it keeps at most one registration, and a null link
        // leaves the listener removed.
        if (!Preconditions.areEqual(str, this.lastTitleLink)) {
            this.lastTitleLink = str;
            ViewTreeObserver viewTreeObserver = this.titleView.getViewTreeObserver();
            KindedPreDrawListener kindedPreDrawListener = this.captionLayoutListener;
            viewTreeObserver.removeOnPreDrawListener(kindedPreDrawListener);
            this.titleHasLink = ComposeLambdaFactory.hasLink(str);
            if (str != null) {
                viewTreeObserver.addOnPreDrawListener(kindedPreDrawListener);
            }
        }
        ViewGroup viewGroup = this.questionContainer;
        Preconditions.requireNonNull(viewGroup);
        // Emptying the container and both lists keeps a recycled holder from keeping questions of
        // the previous section.
        viewGroup.removeAllViews();
        this.questionViews.clear();
        this.questionViewHolders.clear();
        List<LeadGenFormBaseQuestion> questions = model.questions;
        // Email and phone questions are dropped when the section asks to hide them; every other
        // question keeps its order.
        List<LeadGenFormBaseQuestion> filterQuestions = CollectionUtils4.newArrayList();
        for (LeadGenFormBaseQuestion leadGenFormBaseQuestion : questions) {
            if ((leadGenFormBaseQuestion.type != QuestionType.EMAIL || !model.hideEmail) && (leadGenFormBaseQuestion.type != QuestionType.PHONE || !model.hidePhone)) {
                filterQuestions.add(leadGenFormBaseQuestion);
            }
        }
        Iterator iterator = filterQuestions.iterator();
        while (iterator.hasNext()) {
            LeadGenFormBaseQuestion question = PaintFactory.nextItem(iterator);
            int ordinal = question.type.ordinal();
            // z1 is the second argument to createQuestionView in cases 5, 13 and 25, and starts as
            // true.
            boolean z1 = true;
            LeadGenFormQuestionView questionView;
            // Ordinals 0-3 and 38 get no view; types without their own view fall back to a plain text question.
            switch (ordinal) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 38:
                    questionView = null;
                    break;
                // Enhanced input is enabled only outside inline opt-in and when the lead-gen
                // config flag is set; case 5 applies the same rule.
                case 4: {
                    Context context = ViewUtils.getContext(this.itemView);
                    LeadGenTextQuestionView leadGenTextQuestionView = new LeadGenTextQuestionView(context, null, 0);
                    boolean z2 = false;
                    if (!this.isInlineOptIn) {
                        ConfigReader config = MobileConfigProvider.getConfig(super.session, false);
                        if (ObjectHelpers.getMobileConfigBool(ConfigScope.LEAD_GEN, config, 36331789781922010L)) {
                            z2 = true;
                        }
                    }
                    leadGenTextQuestionView.enhancedInputEnabled = z2;
                    questionView = leadGenTextQuestionView;
                    break;
                }
                case 5: {
                    // z1 stays true for a read-only question, or for an optional one with the
                    // experiment active when the section is inline or the flag is off. It becomes
                    // false for a required editable question, for any editable one with the
                    // experiment inactive, and for an optional one when the flag is on outside
                    // inline.
                    if (!question.isReadOnly) {
                        if (!question.isRequired && CollectionUtils4.isExperimentActive(this.experimentSource)) {
                            boolean z5 = this.isInlineOptIn;
                            UserSession userSession2 = super.session;
                            if (!z5 && CollectionUtils4.getBooleanFromConfig(MobileConfigProvider.getConfig(userSession2, false), 36330286543563244L)) {
                                z1 = false;
                            }
                        } else {
                            z1 = false;
                        }
                    }
                    LeadGenTextQuestionView createdQuestionView = createQuestionView(question, z1);
                    boolean z6 = false;
                    if (!this.isInlineOptIn) {
                        ConfigReader config2 = MobileConfigProvider.getConfig(super.session, false);
                        if (ObjectHelpers.getMobileConfigBool(ConfigScope.LEAD_GEN, config2, 36331789781922010L)) {
                            z6 = true;
                        }
                    }
                    createdQuestionView.enhancedInputEnabled = z6;
                    questionView = createdQuestionView;
                    break;
                }
                case 6: {
                    LeadGenFormRules leadGenFormRules = LeadGenFormRules.INSTANCE;
                    boolean z7 = this.isInlineOptIn;
                    LeadGenAddressAutoCompletionConfig autoCompletionConfig = question.autoCompletionConfig;
                    // The address view is used only when LeadGenFormRules allows it for this
                    // session, auto-completion config and inline state; its callback gets the
                    // question, this holder and the view itself. Otherwise a plain text view is
                    // used.
                    if (leadGenFormRules.shouldShowAddressQuestion(super.session, autoCompletionConfig, z7)) {
                        Context context2 = ViewUtils.getContext(this.itemView);
                        LeadGenAddressQuestionView leadGenAddressQuestionView = new LeadGenAddressQuestionView(context2, null, 0);
                        leadGenAddressQuestionView.addressCallback = new SwitchCallable2(3, question, this, leadGenAddressQuestionView);
                        questionView = leadGenAddressQuestionView;
                    } else {
                        questionView = new LeadGenTextQuestionView(ViewUtils.getContext(this.itemView), null, 0);
                    }
                    break;
                }
                case 10: {
                    Context context3 = ViewUtils.getContext(this.itemView);
                    // The option view reports through an action function built with the question
                    // and this holder.
                    LeadGenActionFunction leadGenActionFunction = new LeadGenActionFunction(10, question, this);
                    LeadGenFormOptionQuestionView leadGenFormOptionQuestionView = new LeadGenFormOptionQuestionView(context3, null, 0);
                    leadGenFormOptionQuestionView.optionCallback = leadGenActionFunction;
                    questionView = leadGenFormOptionQuestionView;
                    break;
                }
                case 11:
                case 12:
                    // Read-only questions of these two types get the zip view with an action
                    // callback; editable ones get a plain text view.
                    if (question.isReadOnly) {
                        Context context4 = ViewUtils.getContext(this.itemView);
                        LeadGenActionFunction leadGenActionFunction2 = new LeadGenActionFunction(11, question, this);
                        questionView = new LeadGenFormPrismZipView(context4, null, 0, leadGenActionFunction2);
                    } else {
                        questionView = new LeadGenTextQuestionView(ViewUtils.getContext(this.itemView), null, 0);
                    }
                    break;
                case 25:
                    // Type 25 passes its read-only flag as z1 and then shares case 13's call,
                    // which passes true for type 13.
                    z1 = question.isReadOnly;
                    // fall through
                case 13:
                    questionView = createQuestionView(question, z1);
                    break;
                case 15: {
                    Context context5 = ViewUtils.getContext(this.itemView);
                    LeadGenActionFunction leadGenActionFunction3 = new LeadGenActionFunction(12, question, this);
                    LeadGenFormInputQuestionView leadGenFormInputQuestionView = new LeadGenFormInputQuestionView(context5, null, 0);
                    leadGenFormInputQuestionView.inputCallback = leadGenActionFunction3;
                    questionView = leadGenFormInputQuestionView;
                    break;
                }
                default:
                    questionView = new LeadGenTextQuestionView(ViewUtils.getContext(this.itemView), null, 0);
                    break;
            }
            // Example: ordinal 7 falls to the default text view and is recorded; ordinal 6 is
            // recorded only when it fell back to a text view, and a read-only 11 or 12 only if its
            // zip view is a LeadGenTextQuestionView.
            if (ordinal >= 6 && ordinal <= 12 && questionView instanceof LeadGenTextQuestionView) {
                this.questionViewHolders.add(questionView);
            }
            // Null views from the skipped ordinals are neither bound nor added; every other view
            // is bound to its question before it gets fresh listeners tied to this holder.
            if (questionView != null) {
                questionView.bindQuestion(question);
                questionView.formListener = new QuestionFormListener(this, 0);
                questionView.answerChangeListener = new QuestionChangeListener(this);
                questionView.answerInputListener = new QuestionInputListener(this);
                // On the last section, text fields get IME option 6, the platform's done action.
                if (model.isLastSection && (questionView instanceof LeadGenTextQuestionView)) {
                    ((LeadGenTextQuestionView) questionView).setImeOption(6);
                }
                ShimmerAdapterHelper.addView(questionView, viewGroup);
            }
        }
        View view = this.itemView;
        // requireViewById throws if the item layout lacks any of these opt-in views.
        View viewRequireViewById = view.requireViewById(R.id.inline_optin_checkbox);
        View viewRequireViewById2 = view.requireViewById(R.id.inline_optin_text);
        View viewRequireViewById3 = view.requireViewById(R.id.inline_optin_divider);
        TextView textViewFindTextView = ViewUtils.findTextView(view, R.id.inline_optin_title);
        TextView textViewFindTextView2 = ViewUtils.findTextView(view, R.id.inline_optin_body);
        Integer num = model.optInMode;
        // With no regular opt-in, or with mode NONE, the inline opt-in block may show; otherwise
        // the messaging opt-in block always shows.
        if (!model.hasOptIn || num == Constants2.NONE) {
            LeadGenFormController controller = this.presenter.controller;
            if (controller.host.supportsInlineOptIn() || model.hasInlineOptIn) {
                boolean z7 = model.whatsAppOptInEligible;
                boolean z8 = this.isInlineOptIn;
                boolean z9 = model.optInAllowed;
                UserSession userSession6 = super.session;
                Preconditions.checkNotNull(userSession6);
                // When the config flag is on, visibility follows model.optInAllowed; when it is
                // off, ExperimentGate3 decides from the session, the eligibility flag and the
                // inline state.
                if (!CollectionUtils4.getBooleanFromConfig(MobileConfigProvider.getConfigForSession(userSession6), 36320738831120276L) ? ExperimentGate3.isEnabled(userSession6, z7, z8) : z9) {
                    ViewUtils4.setVisibility(viewRequireViewById, 0, 508529408);
                    ViewUtils4.setVisibility(viewRequireViewById2, 0, -1429594988);
                    // The divider shows only when the section has an opt-in link.
                    ViewUtils4.setVisibility(viewRequireViewById3, model.optInLink != null ? 0 : 8, -2023220654);
                    Context context9 = view.getContext();
                    textViewFindTextView.setText(StringResolver2.resolveString(context9, model.businessName, 2131964239));
                    LayoutInflaterUtils.setTextFromResource(context9, textViewFindTextView2, 2131964238);
                    LeadGenLogger logger = controller.host.logger;
                    logger.eventLogger.logEvent(logger.adId, logger.formId, "click_to_whatsapp_opt_in_impression", "impression");
                    SwitchedFunction0 switchedFunction0 = new SwitchedFunction0(5, viewRequireViewById, this);
                    SwitchingClickListener2.attach(viewRequireViewById, switchedFunction0, 2);
                    MultiClickListener.attach(viewRequireViewById2, viewRequireViewById, switchedFunction0, 65);
                    // The same function is attached to both checkbox and text, then run once so
                    // its effect applies at bind time and not only on the first tap.
                    switchedFunction0.invoke();
                } else {
                    // Every negative case hides the checkbox, the text and the divider together.
                    ViewUtils4.hide(viewRequireViewById, -1003341085);
                    ViewUtils4.hide(viewRequireViewById2, 354744395);
                    ViewUtils4.hide(viewRequireViewById3, -143443216);
                }
            } else {
                ViewUtils4.hide(viewRequireViewById, -1003341085);
                ViewUtils4.hide(viewRequireViewById2, 354744395);
                ViewUtils4.hide(viewRequireViewById3, -143443216);
            }
        } else {
            ViewUtils4.setVisibility(viewRequireViewById, 0, 1766775945);
            ViewUtils4.setVisibility(viewRequireViewById2, 0, 1992014871);
            ViewUtils4.setVisibility(viewRequireViewById3, model.optInLink != null ? 0 : 8, -1699605846);
            Context context8 = view.getContext();
            int bodyRes;
            // ALTERNATE mode picks one title and body pair, and any other mode picks the other
            // pair.
            if (num == Constants2.ALTERNATE) {
                textViewFindTextView.setText(StringResolver2.resolveString(context8, model.businessName, 2131964235));
                bodyRes = 2131964234;
            } else {
                textViewFindTextView.setText(StringResolver2.resolveString(context8, model.businessName, 2131964233));
                bodyRes = 2131964232;
            }
            CharSequence string = context8.getString(bodyRes);
            String termsSuffix;
            // The suffix stays empty unless the section has AI terms; otherwise it is the resolved
            // terms string joined with a space.
            if (!model.hasAiTerms) {
                termsSuffix = "";
            } else {
                termsSuffix = StringUtils2.join(" ", StringResolver2.resolveString(context8, "facebook.com\u2060/\u2060legal\u2060/\u2060ai-terms", 2131964236));
            }
            if (termsSuffix.length() != 0) {
                SpannableStringBuilder builder = ObjectHelpers.newSpannableBuilder(string).append(termsSuffix);
                string = builder;
                // A link span is added only when the string-table value parses as a URI; when
                // parsing fails or yields null, the same text is set without a span.
                String termsUriString = StringTable.get(69);
                Uri termsUri = null;
                try {
                    termsUri = UriUtils.parse(termsUriString);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // an unparsable link leaves the text without a clickable span
                }
                if (termsUri != null) {
                    Preconditions.assertNotNull(string);
                    // The span covers the terms text inside the builder and opens the parsed URI
                    // through LegalTermsClickableSpan, which also gets the session and the
                    // last-section flag.
                    LinkSpans.applyLinkSpan(builder, new LegalTermsClickableSpan(context8, termsUri, super.session, model.isLastSection),
                            "facebook.com\u2060/\u2060legal\u2060/\u2060ai-terms");
                    textViewFindTextView2.setText(string);
                    textViewFindTextView2.setMovementMethod(LinkTouchMovementMethod.INSTANCE);
                    // setMovementMethod turns clickable on, so clickable and long-clickable are
                    // switched off again; the span still gets touches through the movement method.
                    textViewFindTextView2.setClickable(false);
                    textViewFindTextView2.setLongClickable(false);
                } else {
                    textViewFindTextView2.setText(string);
                }
            } else {
                textViewFindTextView2.setText(string);
            }
            LeadGenLogger logger = this.presenter.controller.host.logger;
            logger.eventLogger.logEvent(logger.adId, logger.formId, "inline_optin_for_messaging_impression", "impression");
            // Same attach-then-run order as the inline block, with its own function kind and
            // listener codes.
            SwitchedFunction0 switchedFunction0 = new SwitchedFunction0(6, viewRequireViewById, this);
            SwitchingClickListener2.attach(viewRequireViewById, switchedFunction0, 3);
            MultiClickListener.attach(viewRequireViewById2, viewRequireViewById, switchedFunction0, 66);
            switchedFunction0.invoke();
        }
        // z10 is true only when the section has terms and at least one question in the unfiltered
        // list, hidden email or phone included, has type TERMS.
        boolean z10 = false;
        if (model.hasTerms) {
            List<LeadGenFormBaseQuestion> questions2 = model.questions;
            if (!(questions2 instanceof Collection) || !questions2.isEmpty()) {
                Iterator iterator2 = questions2.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    if (PaintFactory.nextItem(iterator2).type == QuestionType.TERMS) {
                        z10 = true;
                        break;
                    }
                }
            }
        }
        // With terms and showFooter, the text goes into footerTitleView and its layout listener is
        // removed before it is added, so it is never registered twice.
        if (z10 && model.showFooter) {
            ViewUtils4.hide(this.footerTextView, -709026029);
            IgTextView igTextView = this.footerTitleView;
            ViewUtils4.setVisibility(igTextView, 0, 1820923838);
            igTextView.setText(getFooterText(model));
            ViewTreeObserver viewTreeObserver2 = igTextView.getViewTreeObserver();
            MultiPreDrawListener multiPreDrawListener = this.titleLayoutListener;
            viewTreeObserver2.removeOnPreDrawListener(multiPreDrawListener);
            igTextView.getViewTreeObserver().addOnPreDrawListener(multiPreDrawListener);
            this.footerVisible = false;
        } else {
            // Otherwise footerTextView carries the text when there are terms and is GONE when
            // there are none, and the title variant is hidden.
            IgTextView igTextView2 = this.footerTextView;
            ViewUtils4.setVisibility(igTextView2, z10 ? 0 : 8, 1129326800);
            ViewUtils4.hide(this.footerTitleView, 1030831040);
            if (z10) {
                igTextView2.setText(getFooterText(model));
            }
            this.footerVisible = true;
        }
        IgdsBottomButtonLayout igdsBottomButtonLayout = super.bottomButton;
        if (igdsBottomButtonLayout != null) {
            // The click listener gets the model and this holder; nothing is set when the layout
            // has no bottom button.
            igdsBottomButtonLayout.setPrimaryActionOnClickListener(new MultiClickListener(64, model, this));
        }
        boolean showImage = model.showImage;
        ImageUrl imageUrl = model.imageUrl;
        // The header image shows only when the model asks for it, a URL exists and hideImage is
        // off.
        if (!showImage || imageUrl == null || model.hideImage) {
            ViewUtils4.hide(this.headerImageView, 1149183193);
        } else {
            ViewUtils4.setVisibility(this.headerImageView, 0, -1826104074);
            ViewHelpers4.setImageUrl(ObjectHelpers.newSessionKey("LeadGenShortAnswerQuestionViewHolder"), imageUrl, this.headerImageView, false);
        }
        boolean isNewLayout = LeadGenFormRules.INSTANCE.isNewLayout(super.session, model, super.isDisabled);
        // The new layout centers the header and title (gravity 17), uses a bold headline subtitle
        // at 20sp and a themed title color. Without an image, compact parameters center the header
        // with the title style, and otherwise it aligns to start (8388611) with an emphasized
        // label. With an image it is centered with the title style.
        if (isNewLayout) {
            this.headerLayout.setGravity(17);
            this.titleView.setGravity(17);
            this.subtitleView.setTextAppearance(R.style.igds_headline_2_bold);
            Context context10 = ViewUtils.getContext(view);
            ViewUtils.applyTextColor(context10, this.titleView, ThemeColors2.getThemeColor(context10));
            this.subtitleView.setTextSize(2, 20.0f);
        } else if (!showImage) {
            LeadGenFormParameters leadGenFormParameters = super.inputListener;
            if (leadGenFormParameters == null || !leadGenFormParameters.isCompact) {
                this.headerLayout.setGravity(8388611);
                this.titleView.setGravity(8388611);
                ViewHelpers3.applyEmphasizedLabel(this.subtitleView);
            } else {
                this.headerLayout.setGravity(17);
                this.titleView.setGravity(17);
                this.subtitleView.setTextAppearance(R.style.igds_title);
            }
        } else {
            this.headerLayout.setGravity(17);
            this.titleView.setGravity(17);
            this.subtitleView.setTextAppearance(R.style.igds_title);
        }
        // lastTitleLink was already updated above, so the margins and color follow the current
        // section's link.
        boolean zIsNotEmpty = CollectionUtils4.isNotEmpty(this.lastTitleLink);
        boolean z11 = isNewLayout && zIsNotEmpty;
        Resources resources = view.getResources();
        TextView textView2 = this.titleView;
        ViewGroup.LayoutParams layoutParams = textView2.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                // Example: the new layout with a link takes both top and start margins from
                // dimension resources; any other case gets a top margin of 0 and questionSpacing
                // at the start. The end margin copies the start margin either way.
                marginLayoutParams.topMargin = z11 ? resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material) : 0;
                marginLayoutParams.setMarginStart(z11 ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) : this.questionSpacing);
                marginLayoutParams.setMarginEnd(marginLayoutParams.getMarginStart());
                textView2.setLayoutParams(marginLayoutParams);
            }
        }
        if (!isNewLayout) {
            // Only the old layout sets the title color here: a link switches it to the context's
            // text color, and no link restores defaultTextColor.
            this.titleView.setTextColor(zIsNotEmpty ? ColorStateList.valueOf(LayoutInflaterUtils.getTextColor(ViewUtils.getContext(view))) : this.defaultTextColor);
        }
        ViewTrackingUtils viewTrackingUtils = ViewTrackingUtils.INSTANCE;
        viewTrackingUtils.track(this.subtitleView, ViewType.SUBTITLE);
        viewTrackingUtils.track(this.titleView, ViewType.TITLE);
        if (igdsBottomButtonLayout != null) {
            viewTrackingUtils.track(igdsBottomButtonLayout, ViewType.BUTTON);
        }
        ViewUtils4.setVisibility(this.submitView, 0, 2022357684);
        // The submit view is shown on every bind and uses this holder as its click handler.
        SwitchingClickListener2.attach(this.submitView, this, 1);
    }
}
