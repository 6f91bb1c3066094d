/*
 * Builds a LeadFormState from a RequestContext3. It requires the user session, the module info and
 * a formID among the request arguments, and throws Required value was null. for the first one
 * missing. Flags come from the request arguments, from a per-form entry in FormFlagRegistry, and
 * from a thank-you page id saved in the user's preferences. When TrackRegistry holds a track for
 * the form, the view data, the multi-submit fetch and the appointment booking data are all derived
 * from it right away. Otherwise the state is left without view data and SuspendTask9 is launched
 * in the state's own scope. The fallback text is resolved last, and then the state is returned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.leadads.model.LeadAdsAppointmentBookingData;
import com.dalnera.leadads.repository.LeadFormRepository;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LeadFormStateFactory extends LambdaBase implements Function1<Object, Object> {
    public LeadFormStateFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        RequestContext3 context = (RequestContext3) arg;
        NullChecks.checkParameter(context, 0);
        PrewarmTask2 companion = LeadFormState.FACTORY;
        Object userSession = context.get(ServiceKeys.USER_SESSION);
        if (userSession != null) {
            UserSession session = (UserSession) userSession;
            Object moduleInfo = context.get(ServiceKeys.MODULE_INFO);
            if (moduleInfo != null) {
                ModuleInfo module = (ModuleInfo) moduleInfo;
                Alignment5 loggerConfig = RequestParamsFactory.create(context);
                LeadFormState leadFormState = new LeadFormState();
                leadFormState.userSession = session;
                leadFormState.analyticsLogger = loggerConfig;
                Object formId = loggerConfig.get("formID");
                if (formId != null) {
                    String str = (String) formId;
                    leadFormState.formId = str;
                    Map entries = FormFlagRegistry.INSTANCE.entries;
                    StringFlagPair stringFlagPair = (StringFlagPair) entries.get(str);
                    // A form with no registry entry counts as not enabled. When enabled,
                    // ctwaAutoOpen and the view data's showCalendar are forced to false and
                    // imageSize stays at the default. When not enabled, xFlag is always false.
                    boolean isEnabled = stringFlagPair != null ? stringFlagPair.enabled : false;
                    String readKey = ParcelBooleanReader.readKey(loggerConfig);
                    leadFormState.key = readKey;
                    EventLogger14 create = EventLogger14.create(loggerConfig, module, session, null, null);
                    leadFormState.eventLogger = create;
                    leadFormState.repository = new LeadFormRepository(session, create, null);
                    // readKey is stored in key before this check runs. A null key fails here,
                    // before the content holder receives it.
                    NullChecks.checkParameter(readKey, 0);
                    ContentHolder3 contentHolder3 = new ContentHolder3();
                    contentHolder3.key = readKey;
                    contentHolder3.eventLogger = create;
                    contentHolder3.formId = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    leadFormState.contentHolder = contentHolder3;
                    leadFormState.sensitiveVertical = ViewUtils3.isEmptyMapValue(loggerConfig, "is_sensitive_vertical_ad");
                    leadFormState.pharmaVertical = ViewUtils3.isEmptyMapValue(loggerConfig, "is_pharma_vertical_ad");
                    leadFormState.multiSubmit = ViewUtils3.isEmptyMapValue(loggerConfig, "is_form_multi_submit");
                    ServiceLocator4.logEvent(520);
                    // The saved page id is read under ThankYouPageId: followed by the form id, so
                    // form 123 uses ThankYouPageId: 123. It is null when nothing was saved for
                    // that form.
                    String string = leadFormState.thankYouPageId = LeadFormPreferences.forUser(session).preferences.getString(StringConcat.of("ThankYouPageId: ", str), null);
                    leadFormState.adId = PaintFactory.getStringArg(loggerConfig, "adID");
                    Integer defaultValue = Constants2.DEFAULT_VALUE;
                    leadFormState.imageSize = defaultValue;
                    String text = null;
                    // stateRef starts at null and stateFlow is its read-only view. View data is
                    // set into it only on the track path below.
                    AtomicRefImpl atomicRefImpl = StateFlowFactory.create(null);
                    leadFormState.stateRef = atomicRefImpl;
                    leadFormState.stateFlow = FlowHelpers.readOnly(atomicRefImpl);
                    leadFormState.pendingState = StateFlowFactory.create(null);
                    leadFormState.pendingList = CollectionUtils4.newCollection();
                    leadFormState.itemsState = StateFlowFactory.create(EmptyList2.INSTANCE);
                    leadFormState.fromLeadAdActivity = ViewUtils3.isEmptyMapValue(loggerConfig, "is_from_lead_ad_activity");
                    leadFormState.bottomSheetFlow = ViewUtils3.isEmptyMapValue(loggerConfig, "is_bottom_sheet_flow");
                    leadFormState.formExtension = ViewUtils3.isEmptyMapValue(loggerConfig, "is_form_extension");
                    Object obj = loggerConfig.get("lead_form_rendering_style");
                    // A missing rendering style means no bottom-sheet style.
                    leadFormState.useBottomSheetStyle = obj != null ? ((LeadFormRenderingStyle) obj).useBottomSheet : false;
                    leadFormState.ctwaAutoOpen = isEnabled ? false : ViewUtils3.isEmptyMapValue(loggerConfig, "is_ctwa_auto_open_enabled");
                    leadFormState.messengerAutoRedirect = ViewUtils3.isEmptyMapValue(loggerConfig, "is_messenger_auto_redirect_enabled");
                    leadFormState.mediaId = PaintFactory.getStringArg(loggerConfig, "mediaID");
                    leadFormState.submittedWithEmailSuggestion = ViewUtils3.isEmptyMapValue(loggerConfig, "is_submitted_with_email_suggestion");
                    leadFormState.skippedEmailSuggestion = ViewUtils3.isEmptyMapValue(loggerConfig, "is_skipped_email_suggestion");
                    FormHolder track = TrackRegistry.INSTANCE.getTrack(str);
                    if (track != null) {
                        leadFormState.formHolder = track;
                        LeadFormData defaultFormData = track.getFormData();
                        String pageId = leadFormState.thankYouPageId;
                        LeadFormData formData;
                        // Prefer the form data of the saved thank-you page, else the default one.
                        if (pageId == null || (formData = (LeadFormData) track.config.formsById.get(pageId)) == null) {
                            formData = defaultFormData;
                        }
                        boolean multiSubmitEnabled = track.config.multiSubmitEnabled;
                        // The multi-submit fetch runs only when the request has not already marked
                        // the form multi-submit, the track config enables it, the flow is not a
                        // bottom sheet, and MultiSubmitGate allows it for the session with the
                        // pharma and sensitive flags. The request-sent event is logged before the
                        // fetch starts, and a posted CoroutineBlock collects the result.
                        if (!leadFormState.multiSubmit && multiSubmitEnabled && !leadFormState.bottomSheetFlow) {
                            boolean z = leadFormState.pharmaVertical;
                            boolean z2 = leadFormState.sensitiveVertical;
                            if (MultiSubmitGate.isEnabled(leadFormState.userSession, z, z2)) {
                                ContentHolder3 contentHolder32 = leadFormState.contentHolder;
                                EventLogger14 eventLogger13 = contentHolder32.eventLogger;
                                String str2 = contentHolder32.key;
                                EventLogger14.logEvent(ContentHolder3.getEventTarget(contentHolder32), eventLogger13, str2, "lead_gen_thank_you_screen_with_multi_submit", "fetch_multi_submit_ads_request_sent");
                                ResultFlow resultFlow = leadFormState.repository.fetchMultiSubmitAds(Constants2.SECONDARY_VALUE, null, null);
                                ViewHelpers2.postRunnable(leadFormState, new CoroutineBlock(leadFormState, null, 18), resultFlow);
                            }
                        }
                        // Plural texts are shown only for forms with items and no saved thank-you page.
                        boolean showItems = (leadFormState.hasItems = CollectionUtils4.isTrue(formData.showCalendar)) && string == null;
                        String str3 = formData.title;
                        // hasTitle and hasSubtitle are true only for non-null, non-empty text. The
                        // subtitle is defaulted to an empty string after this check, so that
                        // default does not flip hasSubtitle.
                        leadFormState.hasTitle = !(str3 == null || str3.length() == 0);
                        String str4 = formData.subtitle;
                        leadFormState.hasSubtitle = !(str4 == null || str4.length() == 0);
                        TextValue3 pluralTextResource;
                        if (showItems) {
                            // When items are shown, both texts come from resources, and the second
                            // is formatted with the header text. Otherwise they come from the
                            // form's labels, with null labels turned into empty strings.
                            pluralTextResource = new PluralTextResource(2131964275, new Object[0]);
                        } else {
                            String primaryLabel = formData.primaryLabel;
                            pluralTextResource = new TextHolder7(primaryLabel == null ? "" : primaryLabel);
                        }
                        String str5 = track.getHeader().headerText;
                        if (str5 == null) {
                            str5 = "";
                        }
                        TextValue3 pluralTextResource2;
                        if (showItems) {
                            pluralTextResource2 = new PluralTextResource(2131964274, new Object[]{str5});
                        } else {
                            String secondaryLabel = formData.secondaryLabel;
                            pluralTextResource2 = new TextHolder7(secondaryLabel == null ? "" : secondaryLabel);
                        }
                        String footerText = formData.footerText;
                        TextHolder7 textHolder7 = new TextHolder7(footerText == null ? "" : footerText);
                        ImageUrl imageUrl = track.getHeader().imageUrl;
                        if (str4 == null) {
                            str4 = "";
                        }
                        String buttonLabel = formData.buttonLabel;
                        if (buttonLabel == null) {
                            buttonLabel = "";
                        }
                        String str6 = formData.typeKey;
                        boolean showCalendar = !isEnabled ? track.config.autoOpenEnabled : false;
                        String configPageId = track.config.pageId;
                        LeadFormViewData leadFormViewData = new LeadFormViewData();
                        leadFormViewData.primaryText = pluralTextResource;
                        leadFormViewData.secondaryText = pluralTextResource2;
                        leadFormViewData.footer = textHolder7;
                        leadFormViewData.headerText = str5;
                        leadFormViewData.imageUrl = imageUrl;
                        leadFormViewData.subtitle = str4;
                        leadFormViewData.buttonLabel = buttonLabel;
                        leadFormViewData.typeKey = str6;
                        leadFormViewData.showCalendar = showCalendar;
                        leadFormViewData.pageId = configPageId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Setting the view data makes it visible through stateFlow. Every field is
                        // filled before this call.
                        atomicRefImpl.set(leadFormViewData);
                        // True only when the form is enabled and the parsed typeKey equals
                        // Constants2.DEFAULT_VALUE.
                        leadFormState.xFlag = isEnabled && TypeKeyParser.parse(str6) == defaultValue;
                        leadFormState.imageSize = !isEnabled ? ImageUrlHelper.toSize(track.config.imageUrl) : defaultValue;
                        leadFormState.trackingEnabled = track.config.trackingEnabled;
                        // Booking data given in the request arguments under embedded_calendar is
                        // used as is. It is derived from the form data only when that argument is
                        // absent.
                        LeadAdsAppointmentBookingData leadAdsAppointmentBookingData = (LeadAdsAppointmentBookingData) leadFormState.analyticsLogger.get("embedded_calendar");
                        bookingData:
                        {
                            if (leadAdsAppointmentBookingData == null) {
                                CalendarType calendarType = formData.calendarType;
                                // Derivation stops with null at the first condition that fails.
                                // The calendar type must be set and recognized, a booking data id
                                // must exist, the form must be neither an extension nor
                                // bottom-sheet styled, and typeKey must parse to 1 or 2. For
                                // example, a typeKey that parses to 3 yields null even with a
                                // valid calendar.
                                if (calendarType == null || calendarType == CalendarType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                                    leadAdsAppointmentBookingData = null;
                                    break bookingData;
                                }
                                String str8 = formData.bookingDataId;
                                if (str8 == null || leadFormState.formExtension || leadFormState.useBottomSheetStyle) {
                                    leadAdsAppointmentBookingData = null;
                                    break bookingData;
                                }
                                Number num2 = TypeKeyParser.parse(formData.typeKey);
                                if (num2 == null) {
                                    leadAdsAppointmentBookingData = null;
                                    break bookingData;
                                }
                                int intValue = num2.intValue();
                                if (intValue != 1 && intValue != 2) {
                                    leadAdsAppointmentBookingData = null;
                                    break bookingData;
                                }
                                leadAdsAppointmentBookingData = new LeadAdsAppointmentBookingData(calendarType, str8, null, null, null, null, null, false);
                            }
                            // Any booking data that reaches this point gets an appointment logger
                            // tagged with its calendar type. A break above skips this, leaving
                            // appointmentLogger unset.
                            CalendarType calendarType2 = leadAdsAppointmentBookingData.calendarType;
                            LeadGenAppointmentLogger leadGenAppointmentLogger = new LeadGenAppointmentLogger();
                            leadGenAppointmentLogger.analyticsLogger = create;
                            leadGenAppointmentLogger.moduleName = readKey;
                            leadGenAppointmentLogger.extraData = MapFactory.singleEntry("calendar_type", calendarType2.toString());
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            leadFormState.appointmentLogger = leadGenAppointmentLogger;
                        }
                        // Holds null whenever the derivation above stopped early.
                        leadFormState.bookingData = leadAdsAppointmentBookingData;
                    } else {
                        // Without a track, no view data is built. stateRef stays null and
                        // SuspendTask9 is launched in the state's own scope.
                        SuspendTask9.launchWith(leadFormState, ScopeProvider2.scopeOf(leadFormState), 63);
                    }
                    StringFlagPair stringFlagPair2 = (StringFlagPair) entries.get(str);
                    String flagText;
                    // The fallback text prefers the registry entry's text, then the track's page
                    // id, and is otherwise null. For example, a registry entry with null text plus
                    // a track with page id 7 gives 7.
                    if (stringFlagPair2 == null || (flagText = stringFlagPair2.text) == null) {
                        if (track != null) {
                            text = track.config.pageId;
                        }
                    } else {
                        text = flagText;
                    }
                    leadFormState.fallbackText = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return leadFormState;
                }
                // Reached when the request arguments hold no formID.
                throw CollectionUtils4.newException("Required value was null.");
            }
            // Reached when the context has no module info.
            throw CollectionUtils4.newException("Required value was null.");
        }
        // Reached when the context has no user session, which is checked first.
        throw CollectionUtils4.newException("Required value was null.");
    }
}
