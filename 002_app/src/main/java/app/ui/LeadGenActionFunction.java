/*
 * Runs one of several callback actions, chosen by the `kind` fixed at construction, on the single
 * argument `p1` and the two captured objects `first` and `second`. Their runtime types change from
 * kind to kind, and each branch casts them. Kinds 4, 5, 6, 16 and every unlisted kind open a
 * browser page. Kinds 7–9 upload bytes and return the uploader's result. Kinds 10, 11, 13 and 14
 * forward a country picker to the form host. Kind 12 logs a click and shows an education level
 * picker, and kind 15 submits the secondary account intent mutation.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import instagram.features.direct.wellbeing.common.upsell.internal.DirectWellBeingUpsellBottomSheetData;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/*
   Kotlin Function1 shared by several callbacks; `kind` selects the operation
   run on invoke (opening a browser page, uploading bytes, lead form question
   handling, setting the secondary account intent, and so on).
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeadGenActionFunction extends LambdaBase implements Function1 {
    /**
     * Any value outside 4–16, including 0–3 or negatives, lands in the default branch, which
     * treats `p1` as a URL and opens the onboarding page.
     */
    public final int kind;
    /**
     * `first` and `second` must match what the kind's branch casts them to, or `invoke` throws
     * ClassCastException. For example, kind 4 expects a Context and a UserSession, while kind 14
     * expects a FormSection and a LeadGenFormViewHolder.
     */
    public final Object first;
    public final Object second;

    public LeadGenActionFunction(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {

            // Cases 4, 5, 6 and default differ only in the AiTermsType passed to
            // BrowserLaunchRequest.
            case 4: {
                String url = (String) p1;
                ParamChecks.checkIndex(url, 0);
                Context context = (Context) this.first;
                UserSession session = (UserSession) this.second;
                IABOrganicContext iabContext = IABOrganicContext.A0G;
                new BrowserLaunchRequest(context, iabContext, session, AiTermsType.BARCELONA_TRENDS_LEARN_MORE, url, false).launch();
                return Unit.INSTANCE;
            }

            case 5: {
                String url = (String) p1;
                ParamChecks.checkIndex(url, 0);
                Context context = (Context) this.first;
                UserSession session = (UserSession) this.second;
                IABOrganicContext iabContext = IABOrganicContext.A0G;
                new BrowserLaunchRequest(context, iabContext, session, AiTermsType.BARCELONA_MANAGE_INFO, url, false).launch();
                return Unit.INSTANCE;
            }

            case 6: {
                String url = (String) p1;
                ParamChecks.checkIndex(url, 0);
                Context context = (Context) this.first;
                UserSession session = (UserSession) this.second;
                IABOrganicContext iabContext = IABOrganicContext.A0G;
                new BrowserLaunchRequest(context, iabContext, session, AiTermsType.AI_TERMS, url, false).launch();
                return Unit.INSTANCE;
            }

            // Unlike the UI cases, the upload cases return the client's own result instead of
            // Unit, so the caller receives whatever `upload` produces.
            case 7:
            case 8: {
                byte[] data = (byte[]) p1;
                ParamChecks.requireNonNull(data);
                UploadClient client = (UploadClient) this.first;
                UploadRequest request = (UploadRequest) this.second;
                return client.upload(request.uploadId, data);
            }

            // This is the same as 7 and 8 but goes through AsyncUploader, returning whatever
            // `uploadAsync` returns.
            case 9: {
                byte[] data = (byte[]) p1;
                ParamChecks.requireNonNull(data);
                AsyncUploader uploader = (AsyncUploader) this.first;
                UploadRequest request = (UploadRequest) this.second;
                return uploader.uploadAsync(request.uploadId, data);
            }

            // Cases 10 and 11 pass false to `selectCountry`. Case 13 is the same call with true,
            // and case 14 passes false but takes its question from a section.
            case 10:
            case 11: {
                CountryPicker countryPicker = (CountryPicker) p1;
                ParamChecks.checkIndex(countryPicker, 0);
                LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.second;
                LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) this.first;
                viewHolder.fragmentHost.selectCountry(question, countryPicker, false);
                return Unit.INSTANCE;
            }

            case 12: {
                PayloadMarker marker = (PayloadMarker) p1;
                ParamChecks.requireNonNull(marker);
                LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.second;
                LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) this.first;

                // When the pager is null, the analytics step is skipped and `sectionMeta` below
                // stays null, but the dialog is still shown if a context exists.
                FormState formState = viewHolder.fragmentHost.state;
                ViewPager2 pager = formState.pager;
                if (pager != null) {
                    int pageIndex = pager.A00;
                    ConditionalQuestionViewModel viewModel = formState.viewModel;
                    // The section for the pager's current page is looked up here and again further
                    // down. When it is null, no event is logged.
                    FormSection section = SheetContextUtils.findSection(viewModel, pageIndex);
                    if (section != null) {
                        ContentInfo contentInfo = viewModel.contentInfo;

                        QuestionFormatter formatter = QuestionFormatter.INSTANCE;
                        QuestionMeta sectionMeta = section.meta;

                        String label = formatter.formatLabel(question, sectionMeta);
                        String value = formatter.formatValue(question, sectionMeta);
                        // Only the label is null-checked; `value` goes into the event params as
                        // returned.
                        ParamChecks.requireNonNull(label);

                        AnalyticsLogger analyticsLogger = contentInfo.analytics;
                        String source = contentInfo.source;
                        String entryPoint = contentInfo.entryPoint;
                        AnalyticsLogger.logEvent(ContentInfo.buildParams(contentInfo, label, value), analyticsLogger, source, entryPoint, "open_education_level_picker_click");
                    }
                }

                // With no context nothing is shown, yet the branch still returns Unit.
                Context context = formState.context;
                if (context != null) {
                    SheetArgs sheetArgs = formState.sheetArgs;
                    ConditionalQuestionViewModel viewModel = formState.viewModel;
                    boolean useCompose = viewModel.composeEnabled;

                    // Stays null when there is no pager or no section for the page. That null is
                    // then handed to the controller, the dismiss handler and the sheet callback.
                    QuestionMeta sectionMeta = null;
                    if (pager != null) {
                        FormSection section = SheetContextUtils.findSection(viewModel, pager.A00);
                        if (section != null) {
                            sectionMeta = section.meta;
                        }
                    }

                    EducationLevelPickerDialog dialog = new EducationLevelPickerDialog(0);
                    boolean isFormExtension = sheetArgs.isFormExtension;
                    // Whether the dialog uses Compose depends on both the sheet's experiment
                    // source and the view model's flag.
                    boolean shouldUseCompose = ComposeGate.shouldUseCompose(sheetArgs.experimentSource, useCompose);

                    Bundle args = ObjectHelpers.newBundle();
                    args.putString("key_initial_value", question.initialValue);

                    List options = question.options;
                    // The options are copied into a fresh ArrayList because
                    // Bundle.putStringArrayList only accepts an ArrayList.
                    ArrayList optionsCopy = CommonHelpers.newArrayList();
                    ListHelpers.addAllTo(options, optionsCopy);
                    args.putStringArrayList("key_education_level_code_labels", optionsCopy);

                    args.putBoolean("key_is_form_extension", isFormExtension);
                    args.putBoolean("key_is_optional", question.optional);
                    args.putBoolean("key_use_compose", shouldUseCompose);
                    dialog.setArguments(args);

                    EducationLevelController educationLevelController = new EducationLevelController(sheetArgs, question, sectionMeta, marker);
                    dialog.pickerController = educationLevelController;

                    // The dismiss handler is attached only for form extensions. Otherwise the
                    // dialog's `dismissHandler` is left unset.
                    if (isFormExtension) {
                        DismissHandler dismissHandler = new DismissHandler(dialog, sheetArgs, question, sectionMeta);
                        dialog.dismissHandler = dismissHandler;
                    }

                    SheetCallback sheetCallback = new SheetCallback(16, context, dialog, question, sheetArgs, sectionMeta);
                    SheetArgs.show(dialog, sheetArgs, sheetCallback);
                }

                return Unit.INSTANCE;
            }

            case 13: {
                CountryPicker countryPicker = (CountryPicker) p1;
                ParamChecks.requireNonNull(countryPicker);
                LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.second;
                LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) this.first;
                viewHolder.fragmentHost.selectCountry(question, countryPicker, true);
                return Unit.INSTANCE;
            }

            case 14: {
                CountryPicker countryPicker = (CountryPicker) p1;
                ParamChecks.checkIndex(countryPicker, 0);
                LeadGenFormViewHolder viewHolder = (LeadGenFormViewHolder) this.second;
                FormSection section = (FormSection) this.first;
                // This assumes the section holds at least one question; the first one is the one
                // forwarded.
                LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) section.questions.get(0);
                viewHolder.fragmentHost.selectCountry(question, countryPicker, false);
                return Unit.INSTANCE;
            }

            case 15: {
                ChoiceType choiceType = (ChoiceType) p1;
                ParamChecks.checkIndex(choiceType, 0);
                SecondaryAccountIntentFragment fragment = (SecondaryAccountIntentFragment) this.second;
                // The view model state comes from the fragment's lazy holder, so reading it may
                // create it on first use.
                ViewModelState vmState = (ViewModelState) fragment.viewModelLazyState.getValue();
                Object provider = this.first;
                ParamChecks.checkIndex(provider, 1);
                IntentViewModel viewModel = vmState.viewModel;

                // Two separate inputs are built. Only `input` gets the intent bound under "data";
                // `variables` is used as created.
                GraphQlCallInput input = new GraphQlInputVariant(0xF9);
                GraphQlCallInput variables = new GraphQlInputVariant(0xF9);

                // Maps the enum position to the text sent in the mutation, e.g. ordinal 1 gives
                // "CREATE_AND_SHARE". Any other ordinal throws, so a new ChoiceType constant needs
                // its own case here.
                int ordinal = choiceType.ordinal();
                String choiceText;
                switch (ordinal) {
                    case 0:
                        choiceText = "CONNECT_WITH_FRIENDS";
                        break;
                    case 1:
                        choiceText = "CREATE_AND_SHARE";
                        break;
                    case 2:
                        choiceText = "SOMETHING_ELSE";
                        break;
                    default:
                        throw CommonHelpers.createUnexpectedError();
                }

                PandoConfig config = ActionBarBinder.bind(ViewUtils.newKeyedEntry(GraphQlCallInput.A02, choiceText, "intent"), input, "data");
                TreeMap sections1 = input.A04();
                TreeMap sections2 = variables.A04();

                ResponseParser parser = ResponseParser.INSTANCE;
                String queryName = "SetSecondaryAccountIntentMutation";
                String docId = "xig_set_secondary_account_intent";
                ArrayList emptyList = CommonHelpers.newArrayList();
                QueryRequest query = ((QueryRequest) PandoRequestFactory.newRequest(config, queryName, docId, emptyList, sections1, sections2, parser)).setRequestPurpose(2);

                RequestRunner requestRunner = viewModel.configHolder;
                NoopCompletionListener completionListener = NoopCompletionListener.INSTANCE;
                // Only the error handler receives `provider`; the completion listener and the
                // other callback are no-op singletons.
                ErrorCallbackHandler callback = new ErrorCallbackHandler(provider, 19);
                NoopCallback noopCallback = NoopCallback.INSTANCE;
                requestRunner.submit(callback, completionListener, query, noopCallback);

                return Unit.INSTANCE;
            }

            case 16: {
                // `p1` is only passed to `consumeInt` and is not otherwise used by this branch.
                ComposeHelpers.consumeInt(p1);

                SheetFragment fragment = (SheetFragment) this.second;
                Context context = fragment.requireContext();
                SessionHolder lazyValue = fragment.lazyValue;
                UserSession session = ObjectHelpers.getUserSession(lazyValue);

                DirectWellBeingUpsellBottomSheetData data = (DirectWellBeingUpsellBottomSheetData) this.first;
                String title = data.title;
                AiTermsType type = data.type;
                // Upsell data without a type falls back to DIRECT_WELLBEING_UPSELL.
                if (type == null) {
                    type = AiTermsType.DIRECT_WELLBEING_UPSELL;
                }

                EmptyItems emptyList1 = EmptyItems.INSTANCE;
                // Builds a fresh context with nulls, empty item lists and false flags, rather than
                // the shared A0G used by the URL cases.
                IABOrganicContext iabContext = new IABOrganicContext(null, null, null, null, null, null, emptyList1, emptyList1, null, null, false, false, false, false, false);
                // The upsell title fills the slot where the other browser cases pass a URL.
                new BrowserLaunchRequest(context, iabContext, session, type, title, false).launch();

                // Tracking runs after the launch, using a session read again from the same lazy
                // holder.
                WellbeingTracker.trackUpsell(ObjectHelpers.getUserSession(lazyValue), UpsellConstants.DEFAULT);
                return Unit.INSTANCE;
            }

            default: {
                String url = (String) p1;
                ParamChecks.checkIndex(url, 0);
                Context context = (Context) this.first;
                UserSession session = (UserSession) this.second;
                IABOrganicContext iabContext = IABOrganicContext.A0G;
                new BrowserLaunchRequest(context, iabContext, session, AiTermsType.BARCELONA_ONBOARDING, url, false).launch();
                return Unit.INSTANCE;
            }
        }
    }
}
