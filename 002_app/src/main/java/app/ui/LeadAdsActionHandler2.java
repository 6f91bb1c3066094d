/*
 * Builds lead-form screen view models, plus two small callbacks, behind one Function1 whose
 * behaviour is fixed by the integer handlerKind given at construction. Kinds 0 and 1 act on their
 * argument directly: kind 0 registers a RegistrationHandle and returns Unit, and kind 1 tests a
 * map entry holding a LazyValue3 and returns a Boolean. Every other kind reads a session, an
 * analytics module and a string-keyed parameter bag from a RequestContext3, fills a new view
 * model's fields and state holders, and returns that view model. Kinds 2 to 5 look up a FormHolder
 * by form ID through TrackRegistry, and kind 4 derives every question page from it. Kinds 5 and 6
 * can leave a flow in flowToLaunch, which is started in the view model's coroutine scope just
 * before the return.
 */
package app.ui;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.leadads.model.LeadAdsOneClickConfig;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.model.LeadGenMuseFormFillConfig;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;
import com.dalnera.leadads.model.LeadGenProfileContentInfo;
import com.dalnera.leadads.model.LeadGenTrustSignal;
import com.dalnera.leadads.model.LeadGenTrustSignalsPayload;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;
import com.dalnera.leadads.repository.LeadFormRepository;
import com.dalnera.leadads.usecase.LeadAdsDynamicExperienceUseCase;
import com.dalnera.leadads.usecase.LeadAdsOtpPageInterceptor;
import com.dalnera.leadads.usecase.LeadAdsPageFlowUseCase;
import com.dalnera.leadads.viewmodel.LeadAdsPostClickEntryViewModel;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Passes arity 1 to LambdaBase and implements Function1, so one instance serves as a one-argument
 * callback. The constructor argument picks which branch of invoke runs for every later call.
 */
public final class LeadAdsActionHandler2 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke. Values 0 to 6 select the matching case, and any other value
     * falls to the default case, which builds a LeadGenSubmissionViewModel.
     */
    public final int handlerKind;

    @NeverInline
    public LeadAdsActionHandler2(int i) {
        // Arity 1 matches the single argument that invoke receives.
        super(1);
        this.handlerKind = i;
    }

    /**
     * Missing keys read as false: a null entry becomes false, and a stored Boolean is unboxed. A
     * stored value of another type fails the cast with ClassCastException rather than reading as
     * false.
     */
    public static boolean readBooleanParam(Alignment5 alignment5, String str) {
        Boolean bool = (Boolean) alignment5.get(str);
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Same lookup rule as readBooleanParam. For example, a bag without "is_bottom_sheet_flow"
     * yields false, and a bag holding Boolean.TRUE yields true.
     */
    public static boolean readBooleanOption(Alignment5 alignment5, String str) {
        Boolean bool = (Boolean) alignment5.get(str);
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * The labelled block built has two exits. A view-model branch that ends with break built skips
     * the flow launch, while a plain break leaves only the switch, so flowToLaunch is launched in
     * the view model's scope before viewModel is returned. Kinds 0 and 1 return from inside the
     * switch and never reach either exit.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every branch that exits the switch assigns this before leaving, so it is definitely
        // assigned at the final return.
        ViewModelBase viewModel;
        built: {
            // Assigned only on the paths that end with a plain break: kind 5 with its timer
            // enabled, and kind 6. Java's definite-assignment rules guarantee that it is set
            // whenever the launch after the switch runs.
            FlowHandle flowToLaunch;
            switch (this.handlerKind) {
                case 0:
                    {
                        // A wrong argument type fails here with ClassCastException. A null
                        // argument is rejected by the check that follows, before it reaches
                        // DeviceCapabilities.
                        RegistrationHandle registrationHandle = (RegistrationHandle) arg;
                        Checks.checkNotNull(registrationHandle);
                        DeviceCapabilities.getInstance().register(registrationHandle);
                        // A Function1 has to return an object, so this side-effect-only branch
                        // returns Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // Kind 1 is a predicate over map entries whose values are LazyValue3
                        // instances.
                        java.util.Map.Entry entry = (java.util.Map.Entry) arg;
                        Checks.checkNotNull(entry);
                        // Yields false only for an initialized value that holds the
                        // UninitializedMarker. The short-circuit || means getValue is called only
                        // after isInitialized has reported true, so an uninitialized entry gives
                        // true without its value being read. The boolean result is boxed to a
                        // Boolean, as invoke returns Object.
                        return !((LazyValue3) entry.getValue()).isInitialized()
                                || !(((LazyValue3) entry.getValue()).getValue() instanceof UninitializedMarker);
                    }
                case 2:
                    {
                        // Kind 2 builds SessionBackedSettings and publishes a HeaderContent built
                        // from the form's question step, when a registered form exists.
                        RequestContext3 context = (RequestContext3) arg;
                        Checks.checkParameterNotNull(context, 0);
                        ViewModelFactory4 factory = SessionBackedSettings.PROPERTY_KEY;
                        // The session and the module are required. A missing entry throws the
                        // error built by CoreHelpers.missingValueError, so the view model is never
                        // created with a null session.
                        Object sessionValue = context.get(RequestKeys.SESSION_KEY);
                        if (sessionValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        UserSession session = (UserSession) sessionValue;
                        // May be null. It is kept unless the question step carries a cursor URL,
                        // which replaces it, or reports hasMore, which clears it.
                        ImageUrl imageUrl = (ImageUrl) context.get(RequestKeys.URL_KEY);
                        Object moduleValue = context.get(RequestKeys.MODULE_KEY);
                        if (moduleValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        ModuleInfo module = (ModuleInfo) moduleValue;
                        // Wraps the context's parameters in an Alignment5 bag that the rest of
                        // this branch reads by string key.
                        Alignment5 params = RequestParamsFactory.create(context);
                        SessionBackedSettings settings = new SessionBackedSettings();
                        viewModel = settings;
                        settings.userSession = session;
                        boolean submissionSuccessful = StringResolver2.isTrue((Boolean) params.get("submission_successful"));
                        settings.isFromLeadAdActivity = readBooleanOption(params, "is_from_lead_ad_activity");
                        settings.isBottomSheetFlow = readBooleanOption(params, "is_bottom_sheet_flow");
                        // The looked-up value is not kept by this branch.
                        params.get("is_form_extension");
                        String noText = null;
                        // The nested assignment stores the new holder in settings.headerState and
                        // exposes the same holder read-only as headerFlow. The header stays null
                        // until a registered form is found.
                        settings.headerFlow = SharedHelpers.asStateFlow(settings.headerState = StateFactory6.create(null));
                        // Starts at false; the parameter value read above is published into it
                        // once the holder exists.
                        StateHolder successState = ComposeLambdaFactory.createBoolean(false);
                        settings.submissionSuccessfulState = successState;
                        settings.secondaryFlow = SharedHelpers.asStateFlow(settings.secondaryState = StateFactory6.create(null));
                        // The publish has to come after the holder is created and stored. When
                        // submission_successful is true, this flips the state from its initial
                        // false before the view model is returned.
                        successState.publish(submissionSuccessful);
                        // A missing is_form_multi_submit entry falls back to the false default
                        // passed to readBooleanOr.
                        settings.isFormMultiSubmit = ExperimentReader.readBooleanOr((Boolean) params.get("is_form_multi_submit"), false);
                        Object formIdValue = params.get("formID");
                        // formID is mandatory for this kind: a missing entry throws before any
                        // form lookup.
                        if (formIdValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        String formId = (String) formIdValue;
                        // Can be null when no form is registered under this ID; that case is
                        // handled only after submissionInfo has been stored, so the view model
                        // still gets its submission info.
                        FormHolder form = TrackRegistry.instance.getTrack(formId);
                        EventLogger14 logger = EventLogger14.create(params, module, session, null, null);
                        String sessionId = ParcelBoolReader.readSessionId(params);
                        // A null session ID fails here, before it is copied into SubmissionInfo.
                        Checks.checkValueNotNull(sessionId);
                        SubmissionInfo submissionInfo = new SubmissionInfo();
                        submissionInfo.logger = logger;
                        submissionInfo.sessionId = sessionId;
                        submissionInfo.formId = formId;
                        // A write to a volatile field. Under the Java memory model, it keeps the
                        // SubmissionInfo field stores above it from being reordered after it,
                        // ahead of the object being stored into the view model.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        settings.submissionInfo = submissionInfo;
                        // Without a registered form, the header state stays null.
                        // ViewModelCoroutine.launch is called with selector 55 in the view model's
                        // scope, and break built returns the settings without any further flow
                        // launch.
                        if (form == null) {
                            ViewModelCoroutine.launch(viewModel, ScopeProvider2.getScope(viewModel), 55);
                            break built;
                        }
                        Number followerCountNumber = (Number) params.get("advertiserFollowerCount");
                        boolean hasMore = false;
                        int followerCount = ComposerFlags.numberIntOrZero(followerCountNumber);
                        // The question step may be null. Each read of it below guards against that
                        // and falls back to a null text, an empty item list, the default style and
                        // hasMore false.
                        HEn contextConfig = form.formData.questionStep;
                        MutableStateValue headerState = settings.headerState;
                        String title = form.getProfileInfo().name;
                        ImageUrl profileImage = form.getProfileInfo().imageUrl;
                        LayoutStyle noStyle = null;
                        // Passes the step's pageCount, or null when there is no step, to
                        // TextValueFactory.
                        TextValue3 text = TextValueFactory.create(contextConfig != null ? contextConfig.pageCount : noText);
                        ImmutableList configItems;
                        List items;
                        // Falls back to EmptyList2.INSTANCE when the step, its items or the
                        // converted list is null. The header therefore never carries a null item
                        // list, which the checkResultNotNull call below relies on.
                        if (contextConfig == null || (configItems = contextConfig.items) == null
                                || (items = ListUtils4.toList(configItems)) == null) {
                            items = EmptyList2.INSTANCE;
                        }
                        // A LIST_STYLE source picks STYLE_LIST. Any other source, including the
                        // null used when there is no step, picks STYLE_DEFAULT.
                        Integer layoutStyle = (contextConfig != null ? contextConfig.source : noStyle) == LayoutStyle.LIST_STYLE
                                ? Constants2.STYLE_LIST : Constants2.STYLE_DEFAULT;
                        if (contextConfig != null) {
                            hasMore = contextConfig.hasMore;
                        }
                        CursorData pageCursor;
                        String cursorUrl;
                        // Image precedence has three cases. A cursor whose inner data string is
                        // non-null replaces the context URL. Otherwise, a step with hasMore clears
                        // the URL. Otherwise, the URL from the request context stays. Example:
                        // hasMore true with no cursor gives a null imageUrl; with a cursor string,
                        // that string becomes the URL even when hasMore is true.
                        if (contextConfig != null && (pageCursor = contextConfig.cursor) != null
                                && (cursorUrl = ViewUtils3.getInnerDataString(pageCursor)) != null) {
                            imageUrl = ImageUrlFactory.create(cursorUrl);
                        } else if (hasMore) {
                            imageUrl = null;
                        }
                        Checks.checkResultNotNull(items);
                        // The header combines the form's profile name and image with the values
                        // derived above. It is filled completely before being published.
                        HeaderContent header = new HeaderContent();
                        header.title = title;
                        header.profileImage = profileImage;
                        header.followerCount = followerCount;
                        header.text = text;
                        header.imageUrl = imageUrl;
                        header.items = items;
                        header.layoutStyle = layoutStyle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Publishing into headerState is what makes the header visible through
                        // headerFlow.
                        headerState.publish(header);
                        settings.formComplete = form.isComplete();
                        // Kind 2 starts no extra flow, so it exits through the labelled block.
                        break built;
                    }
                case 3:
                    {
                        // Kind 3 builds ValueState, whose two shared flows each combine one block
                        // list with the common primary and secondary states.
                        RequestContext3 context = (RequestContext3) arg;
                        Checks.checkParameterNotNull(context, 0);
                        ViewModelFactory4 factory = ValueState.DEFAULT;
                        Object sessionValue = context.get(RequestKeys.SESSION_KEY);
                        if (sessionValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        UserSession session = (UserSession) sessionValue;
                        Object moduleValue = context.get(RequestKeys.MODULE_KEY);
                        if (moduleValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        ModuleInfo module = (ModuleInfo) moduleValue;
                        Alignment5 params = RequestParamsFactory.create(context);
                        ValueState valueState = new ValueState();
                        viewModel = valueState;
                        valueState.userSession = session;
                        // The form ID is treated as optional here, unlike kind 2. A null ID leaves
                        // both the form and the logger null further down.
                        String formId = ViewUtils3.readStringParam(params, "formID");
                        valueState.isFromLeadAdActivity = readBooleanOption(params, "is_from_lead_ad_activity");
                        valueState.isBottomSheetFlow = readBooleanOption(params, "is_bottom_sheet_flow");
                        boolean isSensitive = readBooleanParam(params, "is_sensitive_vertical_ad");
                        boolean isPharma = readBooleanParam(params, "is_pharma_vertical_ad");
                        // Starts true and is cleared only when the header section's context block
                        // has a profile image whose URL string has length 0.
                        valueState.isAvailable = true;
                        String trustSubtitle = null;
                        Object profilePic = null;
                        // Both of these feed into both combined flows below. primaryState starts
                        // null and is later set to OVERVIEW only in the case computed under
                        // isEnabled. secondaryState starts as the empty set.
                        StateHolder primaryState = StateFactory6.create(null);
                        valueState.primaryState = primaryState;
                        StateHolder secondaryState = StateFactory6.create(EmptySet2.INSTANCE);
                        valueState.secondaryState = secondaryState;
                        Object blockList = EmptyList2.INSTANCE;
                        StateHolder tertiaryState;
                        // The same holder is kept under two names. overviewBlocksState is the one
                        // that later receives the overview blocks.
                        StateHolder overviewBlocksState = tertiaryState = StateFactory6.create(blockList);
                        valueState.tertiaryState = tertiaryState;
                        // Combines the tertiary block list with the primary and secondary states
                        // through CoroutineBlockW variant 1. FactoryBuilder then turns the result
                        // into primaryFlow, in the view model's scope, with the empty block list
                        // as its starting value and SharingTimeout(5000, Long.MAX_VALUE).
                        CombinedFlow overviewFlow = FlowBuilder3.combineFlows(new CoroutineBlockW(viewModel, null, 1),
                                tertiaryState, primaryState, secondaryState);
                        valueState.primaryFlow = FactoryBuilder.create(blockList, ScopeProvider2.getScope(viewModel),
                                overviewFlow, new SharingTimeout(5000L, Long.MAX_VALUE));
                        // Same pattern as the overview flow, but over quaternaryState and through
                        // CoroutineBlockW variant 2. quaternaryState later receives the
                        // header-section blocks.
                        StateHolder quaternaryState = StateFactory6.create(blockList);
                        valueState.quaternaryState = quaternaryState;
                        CombinedFlow headerFlow = FlowBuilder3.combineFlows(new CoroutineBlockW(viewModel, null, 2),
                                quaternaryState, primaryState, secondaryState);
                        valueState.secondaryFlow = FactoryBuilder.create(blockList, ScopeProvider2.getScope(viewModel),
                                headerFlow, new SharingTimeout(5000L, Long.MAX_VALUE));
                        FormHolder form;
                        EventLogger14 logger;
                        // A logger is created only when both the form ID and a registered form
                        // exist. In every other case it stays null and is passed as null into
                        // LeadFormQuestionArgs.
                        if (formId != null) {
                            form = TrackRegistry.instance.getTrack(formId);
                            if (form != null) {
                                logger = EventLogger14.create(params, module, session, null, null);
                            } else {
                                logger = null;
                            }
                        } else {
                            form = null;
                            logger = null;
                        }
                        String sessionId = ParcelBoolReader.readSessionId(params);
                        // The session ID is required even when no form exists, so a missing ID
                        // fails here rather than inside a later log call.
                        Checks.checkParameterNotNull(sessionId, 1);
                        LeadFormQuestionArgs questionArgs = new LeadFormQuestionArgs();
                        questionArgs.logger = logger;
                        questionArgs.sessionId = sessionId;
                        questionArgs.formId = formId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        valueState.questionArgs = questionArgs;
                        // The result gates every trust-signal and follower-count step below. With
                        // the gate off, the blocks get a null image, a null subtitle and the raw
                        // follower count.
                        valueState.isEnabled = ExperimentGate3.isEnabled(session, isPharma, isSensitive);
                        SectionHolder overviewSection;
                        SectionHolder headerSection;
                        // Both sections come from the form's data. With no form, both stay null,
                        // and the block publishes below fall back to the empty list.
                        if (form != null) {
                            ConsentScreenHolder formData = form.formData;
                            overviewSection = formData.overviewSection;
                            headerSection = formData.headerSection;
                        } else {
                            overviewSection = null;
                            headerSection = null;
                        }
                        int followerCount = HashUtils3.toIntOrZero((Number) params.get("advertiserFollowerCount"));
                        String subtitle;
                        // When enabled, the subtitle comes from the primary trust signal, and the
                        // follower count and primary state are adjusted before the blocks are
                        // filled.
                        if (valueState.isEnabled) {
                            ConsentScreen consentScreen = form != null ? form.formData.consentScreen : null;
                            // The consent screen passed in is null when there is no form; a null
                            // payload skips both signals.
                            LeadGenTrustSignalsPayload payload = TrustSignalHelper.INSTANCE.getTrustSignals(consentScreen);
                            if (payload != null) {
                                LeadGenTrustSignal primarySignal = payload.primarySignal;
                                if (primarySignal != null) {
                                    trustSubtitle = primarySignal.value;
                                    profilePic = trustSubtitle;
                                }
                            }
                            // Held until the end of this block; it then becomes the image given to
                            // the header and context blocks.
                            Object profilePicValue = params.get("profilePicURI");
                            // Follower-count rule. A positive count from the params is kept as it
                            // is. A zero or negative count is replaced by the secondary trust
                            // signal parsed as an integer, when that signal is present and parses.
                            // Either way, the result survives only at 50000 or more; otherwise it
                            // becomes 0. Examples: params 0 and signal "72000" give 72000; params
                            // 1200 gives 0; a missing or unparsable signal gives 0.
                            followerCountDone: {
                                noFollowerCount: {
                                    if (followerCount <= 0) {
                                        if (payload == null) {
                                            break noFollowerCount;
                                        }
                                        LeadGenTrustSignal secondarySignal = payload.secondarySignal;
                                        if (secondarySignal == null) {
                                            break noFollowerCount;
                                        }
                                        String signalValue = secondarySignal.value;
                                        if (signalValue == null) {
                                            break noFollowerCount;
                                        }
                                        Number parsedCount = ExperimentReader.parseIntOrNull(signalValue);
                                        if (parsedCount == null) {
                                            break noFollowerCount;
                                        }
                                        followerCount = parsedCount.intValue();
                                    }
                                    // Follower counts below 50000 are not shown.
                                    if (followerCount >= 50000) {
                                        break followerCountDone;
                                    }
                                }
                                followerCount = 0;
                            }
                            // OVERVIEW is published into primaryState only when the chosen section
                            // has no source items, no list items and no extra list items. The
                            // overview section is checked when it exists; otherwise the header
                            // section is checked. With neither section, nothing is published.
                            overviewChecked: {
                                ExtraListItemsBlock extraListItems;
                                if (overviewSection != null) {
                                    if (overviewSection.sourceItems != null || overviewSection.listItems != null) {
                                        break overviewChecked;
                                    }
                                    extraListItems = overviewSection.extraListItems;
                                } else {
                                    if (headerSection == null || headerSection.sourceItems != null
                                            || headerSection.listItems != null) {
                                        break overviewChecked;
                                    }
                                    extraListItems = headerSection.extraListItems;
                                }
                                if (extraListItems == null) {
                                    valueState.primaryState.publish(FormSectionType.OVERVIEW);
                                }
                            }
                            // The subtitle is the primary signal value, or null without one.
                            // profilePic is replaced here by the profilePicURI parameter.
                            subtitle = trustSubtitle;
                            profilePic = profilePicValue;
                        } else {
                            subtitle = null;
                        }
                        Object overviewBlocks;
                        // Fills the overview section's header block in place, then passes six
                        // blocks in a fixed order to combineBlocks: header, source key, footer,
                        // source items, list items and extra list items. The header block's
                        // follower count, image and subtitle are set before it goes into the
                        // array.
                        if (overviewSection != null) {
                            HeaderBlock headerBlock = overviewSection.headerBlock;
                            if (headerBlock != null) {
                                headerBlock.followerCount = followerCount;
                                // profilePicURI must hold an ImageUrl or null; any other type
                                // fails this cast with ClassCastException.
                                headerBlock.imageUrl = (ImageUrl) profilePic;
                                headerBlock.subtitle = subtitle;
                            }
                            Block[] blockArr = new Block[6];
                            SourceKeyBlock sourceKey = overviewSection.sourceKey;
                            FooterBlock footerBlock = overviewSection.footerBlock;
                            SourceItemsBlock sourceItems = overviewSection.sourceItems;
                            ListItemsBlock listItems = overviewSection.listItems;
                            ExtraListItemsBlock extraListItems = overviewSection.extraListItems;
                            blockArr[0] = headerBlock;
                            blockArr[1] = sourceKey;
                            blockArr[2] = footerBlock;
                            blockArr[3] = sourceItems;
                            blockArr[4] = listItems;
                            blockArr[5] = extraListItems;
                            overviewBlocks = SessionProvider5.combineBlocks(blockArr);
                        } else {
                            overviewBlocks = blockList;
                        }
                        // Publishes either the combined overview blocks or, without an overview
                        // section, the empty block list.
                        overviewBlocksState.publish(overviewBlocks);
                        // headerSection is non-null only when a form exists, so the form.formData
                        // read inside this block always has a form.
                        if (headerSection != null) {
                            valueState.isAvailable2 = true;
                            ContextBlock contextBlock = headerSection.contextBlock;
                            if (contextBlock != null) {
                                contextBlock.imageUrl = (ImageUrl) profilePic;
                                contextBlock.contextPages = form.formData.contextPages;
                                ImageUrl profileImage = contextBlock.profileImage;
                                if (profileImage != null) {
                                    String url = profileImage.getUrl();
                                    // Only a non-null URL of length 0 marks the state unavailable;
                                    // a null URL, or a null profile image, leaves isAvailable
                                    // true.
                                    if (url != null && url.length() == 0) {
                                        valueState.isAvailable = false;
                                    }
                                }
                            }
                            // The five header blocks go in a fixed order, beginning with the
                            // context block, which may be null here.
                            blockList = SessionProvider5.combineBlocks(new Block[]{contextBlock, headerSection.ctaBlock,
                                    headerSection.summaryBlock, headerSection.disclaimerBlock, headerSection.extraBlock});
                        }
                        // Without a header section, the empty list assigned earlier is published.
                        quaternaryState.publish(blockList);
                        break built;
                    }
                case 4:
                    {
                        // Kind 4 builds ConditionalQuestionViewModel together with its
                        // LeadFormQuestionsRepository. When a registered form exists, it computes
                        // the customer-info, phone-for-OTP, OTP and privacy pages and publishes
                        // them into the repository's state holders.
                        RequestContext3 context = (RequestContext3) arg;
                        Checks.checkParameterNotNull(context, 0);
                        Object sessionValue = context.get(RequestKeys.SESSION_KEY);
                        if (sessionValue == null) {
                            // Unlike kinds 2 and 3, missing values raise errors built by
                            // CoreHelpers.nullValueError, each with a message naming the field.
                            throw CoreHelpers.nullValueError("UserSession must not be null");
                        }
                        UserSession session = (UserSession) sessionValue;
                        Object moduleValue = context.get(RequestKeys.MODULE_KEY);
                        if (moduleValue == null) {
                            throw CoreHelpers.nullValueError("AnalyticsModule must not be null");
                        }
                        ModuleInfo module = (ModuleInfo) moduleValue;
                        Alignment5 params = RequestParamsFactory.create(context);
                        java.util.Set supportedKeys = ConditionalQuestionViewModel.SUPPORTED_KEYS;
                        LeadFormRepository leadFormRepository = new LeadFormRepository(session, null, null);
                        ConditionalQuestionViewModel questionViewModel = new ConditionalQuestionViewModel();
                        viewModel = questionViewModel;
                        questionViewModel.userSession = session;
                        questionViewModel.params = params;
                        questionViewModel.repository = leadFormRepository;
                        Integer defaultStyle = Constants2.STYLE_DEFAULT;
                        // The channel is created with the arguments STYLE_DEFAULT, null and -2,
                        // and is exposed to collectors through sharedStateFlow.
                        questionViewModel.sharedStateFlow = FlowAdapters.asFlow(
                                questionViewModel.sharedState = ChannelFactory.create(defaultStyle, null, -2));
                        SubmitGate submitGate = new SubmitGate();
                        submitGate.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.submitGate = submitGate;
                        // The repository starts with empty strings and lists, FULL_SCREEN style
                        // and null page states. Its form-specific fields are set only after the
                        // form checks further down, and are never set when the form is missing.
                        LeadFormQuestionsRepository questionsRepository = new LeadFormQuestionsRepository();
                        questionsRepository.userSession = session;
                        questionsRepository.subtitle = "";
                        questionsRepository.droppedCustomQuestions = CoreHelpers.newArrayList();
                        questionsRepository.droppedPiiQuestions = CoreHelpers.newArrayList();
                        questionsRepository.skippedQuestions = CoreHelpers.newArrayList();
                        RenderingStyle fullScreen = RenderingStyle.FULL_SCREEN;
                        questionsRepository.renderingStyle = fullScreen;
                        questionsRepository.ctaLabel = "";
                        EmptyList2 emptyList = EmptyList2.INSTANCE;
                        questionsRepository.prefilledQuestions = emptyList;
                        StateHolder customerInfoState = (StateHolder) (questionsRepository.customerInfoState = StateFactory6.create(null));
                        questionsRepository.privacyPageState = StateFactory6.create(null);
                        StateHolder firstQuestionsState = (StateHolder) (questionsRepository.firstQuestionsState = StateFactory6.create(null));
                        questionsRepository.phoneForOtpState = StateFactory6.create(null);
                        questionsRepository.otpPageState = StateFactory6.create(null);
                        EmptySet2 emptySet;
                        EmptySet2 noConsentKeys = emptySet = EmptySet2.INSTANCE;
                        questionsRepository.consentKeys = emptySet;
                        StateHolder formStatusState = (StateHolder) (questionsRepository.formStatusState = StateFactory6.create(null));
                        // pagesFlow combines the customer-info, first-questions and form-status
                        // states through CoroutineBlockW variant 0. At the end of this branch it
                        // is combined again with the four page states.
                        questionsRepository.pagesFlow = FlowBuilder3.combineFlows(new CoroutineBlockW(questionsRepository, null, 0),
                                customerInfoState, firstQuestionsState, formStatusState);
                        questionsRepository.eventFlow = FlowAdapters.asFlow(
                                questionsRepository.eventChannel = ChannelFactory.create(defaultStyle, null, -2));
                        questionsRepository.questionsFlow = questionsRepository.questionsState = StateFactory6.create(emptyList);
                        questionsRepository.addressQuestionFlow = questionsRepository.addressQuestionState = StateFactory6.create(null);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.repositoryBuilder = questionsRepository;
                        // Reads the bottom-sheet state under "lead_ad_bottom_sheet_state", passing
                        // COLLAPSED to getStateFlow along with the key. The result is collected
                        // distinctly further down.
                        questionViewModel.bottomSheetState = params.getStateFlow(BottomSheetStateEnum.COLLAPSED, "lead_ad_bottom_sheet_state");
                        Object mediaIdValue = params.get("mediaID");
                        // A missing mediaID throws before anything reads the media cache.
                        if (mediaIdValue == null) {
                            throw CoreHelpers.nullValueError("Media ID must not be null");
                        }
                        String mediaId = questionViewModel.mediaId = (String) mediaIdValue;
                        // The media entry is looked up in the session's MediaCache under
                        // MediaInfo.KEY and the media ID.
                        questionViewModel.mediaInfo = (MediaInfo) MediaCache.forSession(session).getByKey(MediaInfo.KEY, mediaId);
                        questionViewModel.fromLeadAdActivity = readBooleanOption(params, "is_from_lead_ad_activity");
                        questionViewModel.bottomSheetFlow = readBooleanOption(params, "is_bottom_sheet_flow");
                        questionViewModel.multiSubmit = readBooleanOption(params, "is_form_multi_submit");
                        Object formIdValue = params.get("formID");
                        if (formIdValue == null) {
                            throw CoreHelpers.nullValueError("Form ID must not be null");
                        }
                        String formId = (String) formIdValue;
                        questionViewModel.formId = formId;
                        String sessionId = ParcelBoolReader.readSessionId(params);
                        questionViewModel.sessionId = sessionId;
                        XySurfaceType surfaceType = (XySurfaceType) params.get("lead_gen_x_and_y_surface_type");
                        // A missing surface type falls back to XySurfaceType.NONE.
                        questionViewModel.surfaceType = surfaceType == null ? XySurfaceType.NONE : surfaceType;
                        questionViewModel.adId = ExperimentReader.readStringOrNull(params, "adID");
                        String trackingToken = ExperimentReader.readStringOrNull(params, "trackingToken");
                        String emptyText = "";
                        // A missing tracking token becomes the empty string. The argument check on
                        // the dynamic use case's token later depends on this, as do the journey
                        // calls that use the token as an ID.
                        if (trackingToken == null) {
                            trackingToken = "";
                        }
                        questionViewModel.trackingToken = trackingToken;
                        questionViewModel.advertiserFbid = ExperimentReader.readStringOrNull(params, "advertiser_fbidv2");
                        // Elapsed-realtime milliseconds since boot are recorded here and later
                        // handed to the dynamic use case as its start time.
                        questionViewModel.startElapsed = SystemClock.elapsedRealtime();
                        // Provisional value. When a registered form exists, it is overwritten by
                        // the readiness rule computed from the disclaimer settings.
                        questionViewModel.isReady = true;
                        Object formExtensionValue = params.get("is_form_extension");
                        Boolean trueValue = true;
                        // Compares the raw value with Boolean true, so a missing or false entry
                        // both give false.
                        boolean isFormExtension = Checks.areEqual(formExtensionValue, trueValue);
                        questionViewModel.isFormExtension = isFormExtension;
                        boolean firstQuestionSticker;
                        boolean isFirstQuestionSticker = firstQuestionSticker = readBooleanOption(params, "is_first_question_sticker");
                        questionViewModel.isFirstQuestionSticker = firstQuestionSticker;
                        questionViewModel.shouldAlwaysAllowPhoneZip = readBooleanOption(params, "should_always_allow_phone_zip_ui");
                        questionViewModel.firstStickerEligibleEarly = readBooleanOption(params, "first_question_sticker_is_eligible_for_early_submission");
                        questionViewModel.style = defaultStyle;
                        boolean isSensitive = readBooleanOption(params, "is_sensitive_vertical_ad");
                        questionViewModel.isSensitive = isSensitive;
                        // Only the presence of the source URL is tested. The flag selects the
                        // content source string and later blocks the sticker-hiding rule.
                        boolean hasSimpleFormUrl = questionViewModel.hasSimpleFormUrl = CoreHelpers.isNotNull(params.get("arg_offsite_simple_form_source_url"));
                        boolean pharma;
                        boolean isPharma = pharma = readBooleanOption(params, "is_pharma_vertical_ad");
                        questionViewModel.isPharma = pharma;
                        boolean oneClickSummary;
                        boolean isOneClickSummary = oneClickSummary = readBooleanOption(params, "is_one_click_summary_card");
                        questionViewModel.isOneClickSummary = oneClickSummary;
                        questionViewModel.mcqAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_mcq_answer_value");
                        questionViewModel.saqAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_saq_answer_value");
                        questionViewModel.nameAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_name_answer_value");
                        questionViewModel.emailAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_email_answer_value");
                        java.util.Map preClickResponses = (HashMap) params.get("pre_click_responses");
                        // The parameter is cast to HashMap, so a map of another class fails here.
                        // A missing entry is replaced by EmptyMap.INSTANCE, which keeps later
                        // isEmpty and keySet calls off null.
                        questionViewModel.preClickResponses = preClickResponses == null ? EmptyMap.INSTANCE : preClickResponses;
                        // May be null; it is stored without a default.
                        questionViewModel.preClickStartIndex = (Integer) params.get("pre_click_start_index");
                        questionViewModel.startFromFirstPage = readBooleanOption(params, "start_from_first_page");
                        questionViewModel.fromStickerWithoutAnswer = readBooleanOption(params, "is_from_lead_gen_sticker_without_answer");
                        questionViewModel.showInlineContextCard = readBooleanOption(params, "should_show_inline_context_card");
                        questionViewModel.stickerState = StateFactory6.create(null);
                        questionViewModel.sharedFlowState = StateFactory6.create(null);
                        // The chained assignment makes responseFlowState and stickerFlowState the
                        // same holder, which starts with the empty list.
                        questionViewModel.responseFlowState = questionViewModel.stickerFlowState = StateFactory6.create(emptyList);
                        questionViewModel.stickerFlow = ComposeLambdaFactory.createBoolean(false);
                        RenderingStyle renderingStyle = (RenderingStyle) params.get("lead_form_rendering_style");
                        // A missing rendering style falls back to FULL_SCREEN. Many later rules
                        // read this value's isOneClick, isSummary and supportsMediaHeader flags.
                        if (renderingStyle == null) {
                            renderingStyle = fullScreen;
                        }
                        questionViewModel.renderingStyle = renderingStyle;
                        questionViewModel.shouldAnchorOnClose = readBooleanOption(params, "should_anchor_on_close");
                        String ctaLabel = ExperimentReader.readStringOrNull(params, "cta_label");
                        questionViewModel.ctaLabel = ctaLabel != null ? ctaLabel : emptyText;
                        boolean isOneClickEditInfo = questionViewModel.isOneClickEditInfo = readBooleanOption(params, "is_one_click_edit_info_flow");
                        // True when the rendering style is one-click, or when this is the
                        // one-click edit-info flow. Example: FULL_SCREEN with
                        // is_one_click_edit_info_flow true gives true; FULL_SCREEN without it
                        // gives false.
                        boolean isOneClickShown;
                        if (!renderingStyle.isOneClick) {
                            isOneClickShown = false;
                            if (isOneClickEditInfo) {
                                isOneClickShown = true;
                            }
                        } else {
                            isOneClickShown = true;
                        }
                        questionViewModel.isOneClickShown = isOneClickShown;
                        LeadGenMuseFormFillConfig museConfig = (LeadGenMuseFormFillConfig) params.get("muse_form_fill_config");
                        // The muse config is kept only when it is present, the form is not
                        // one-click shown, not a form extension and not sensitive, and the mobile
                        // config boolean read with that key is true. Failing any of these clears
                        // it, which also drops the "muse_form_fill" tag from the logger below and
                        // empties the muse extras.
                        if (museConfig == null || isOneClickShown || isFormExtension || isSensitive
                                || !CoreHelpers.getBoolean(MobileConfigProvider.forSession(session, false), 36332962307929219L)) {
                            museConfig = null;
                        }
                        questionViewModel.museConfig = museConfig;
                        questionViewModel.isFromOnsiteFirstCard = readBooleanOption(params, "is_from_onsite_first_card_ciq");
                        questionViewModel.isFromOnsiteSecondCard = readBooleanOption(params, "is_from_onsite_second_card_ciq");
                        StateHolder selection;
                        StateHolder selectionState = selection = StateFactory6.create(null);
                        questionViewModel.selectionState = selection;
                        UserSession currentSession = questionViewModel.userSession;
                        EventLogger14 logger = EventLogger14.create(questionViewModel.params, module, currentSession, null,
                                museConfig != null ? "muse_form_fill" : null);
                        // The session ID is checked only now, after it was already stored on the
                        // view model; a null ID stops the build before any logging object receives
                        // it.
                        Checks.checkParameterNotNull(sessionId, 1);
                        ContentInfo contentInfo = new ContentInfo();
                        contentInfo.logger = logger;
                        contentInfo.sessionId = sessionId;
                        contentInfo.formId = formId;
                        // Offsite simple-form requests log under the offsite source name; all
                        // others use the multi-step consumer questions source.
                        contentInfo.source = hasSimpleFormUrl ? "lead_ads_offsite_simple_form" : "lead_gen_multi_step_consumer_questions";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.contentInfo = contentInfo;
                        MuseTracker museTracker = new MuseTracker();
                        museTracker.logger = logger;
                        museTracker.sessionId = sessionId;
                        java.util.Map museExtras;
                        // With a muse config, the extras map has two entries: the contract
                        // version, turned into a string, and the entry point. Without one, the
                        // extras are EmptyMap.INSTANCE.
                        if (museConfig != null) {
                            KeyValue entryPointPair = CoreHelpers.pairOf("muse_entry_point", museConfig.entryPoint);
                            museExtras = ObjectHelpers.createMapOfTwo("muse_contract_version",
                                    String.valueOf(museConfig.contractVersion), entryPointPair);
                        } else {
                            museExtras = EmptyMap.INSTANCE;
                        }
                        museTracker.extras = museExtras;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.museTracker = museTracker;
                        String seedTokenSource = ExperimentReader.readStringOrNull(questionViewModel.params, "multi_submit_seed_token_source");
                        // A missing seed token source is logged as "unknown".
                        String seedSource = seedTokenSource == null ? "unknown" : seedTokenSource;
                        HeaderContent inlineHeader = null;
                        SeedTokenTracker seedTracker = new SeedTokenTracker();
                        seedTracker.logger = logger;
                        seedTracker.sessionId = sessionId;
                        seedTracker.seedToken = null;
                        seedTracker.seedTokenSource = seedSource;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.tracker = seedTracker;
                        TrackRegistry registry;
                        // Kept as trackRegistry, because the OTP eligibility step fetches the form
                        // again through it.
                        TrackRegistry trackRegistry = registry = TrackRegistry.instance;
                        FormHolder form = registry.getTrack(formId);
                        boolean isDynamic = ConditionalQuestionViewModel.isDynamic(questionViewModel);
                        // pageValue is set only for dynamic view models that have a form; every
                        // other case stores null.
                        questionViewModel.pageValue = isDynamic && form != null ? form.formData.dynamicConfig : null;
                        // An inline header is built only for dynamic view models whose form has
                        // inline header data. Its follower count is fixed at 0 and its image URL
                        // at null, unlike the kind 2 header.
                        if (isDynamic && form != null) {
                            ConsentScreenHolder formData = form.formData;
                            InlineHeader inlineHeaderData = formData.inlineHeader;
                            ImageUrl advertiserPicture = null;
                            if (inlineHeaderData != null) {
                                String advertiserName;
                                if (formData.hasAdvertiserProfile) {
                                    AdvertiserProfile advertiserProfile = formData.advertiserProfile;
                                    // If hasAdvertiserProfile is set but the profile itself is
                                    // null, throwUninitializedProperty reports
                                    // "leadAdsAdvertiserProfile", and the build stops with the
                                    // thrown error.
                                    if (advertiserProfile == null) {
                                        Checks.throwUninitializedProperty("leadAdsAdvertiserProfile");
                                        throw ErrorFactory.createAndThrow();
                                    }
                                    advertiserName = advertiserProfile.name;
                                    advertiserPicture = advertiserProfile.profilePicture;
                                } else {
                                    advertiserName = null;
                                }
                                TextValue3 headerText = TextValueFactory.create(inlineHeaderData.text);
                                List headerItems = inlineHeaderData.items;
                                // A listStyle header uses STYLE_LIST; otherwise it uses the same
                                // default style as kind 2.
                                Integer headerStyle = inlineHeaderData.listStyle ? Constants2.STYLE_LIST : defaultStyle;
                                Checks.checkResultNotNull(headerItems);
                                inlineHeader = new HeaderContent();
                                inlineHeader.title = advertiserName;
                                inlineHeader.profileImage = advertiserPicture;
                                inlineHeader.followerCount = 0;
                                inlineHeader.text = headerText;
                                inlineHeader.imageUrl = null;
                                inlineHeader.items = headerItems;
                                inlineHeader.layoutStyle = headerStyle;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                        questionViewModel.headerContent = inlineHeader;
                        HeaderContent contextCard;
                        // A context card is built only when all of these hold. The form and its
                        // question step exist, and the step has a non-blank pageCount or at least
                        // one non-blank item. The ad is neither pharma nor sensitive. None of the
                        // three context-card parameters is true. The request is not multi-submit,
                        // extension, one-click shown, one-click summary, summary style or notice.
                        // The form has no overview and no header section. Every other path yields
                        // null.
                        contextCardDone: {
                            noContextCard: {
                                if (form != null) {
                                    HEn contextConfig = form.formData.questionStep;
                                    if (contextConfig != null) {
                                        String pageTitle = contextConfig.pageCount;
                                        if (pageTitle == null || StringUtils3.isBlank(pageTitle)) {
                                            ImmutableList configItems = contextConfig.items;
                                            // An empty item list means no card. Otherwise the loop
                                            // stops at the first non-blank item, and running out
                                            // of items also means no card. Example: a blank
                                            // pageCount with items [" ", "Learn more"] goes on to
                                            // the eligibility checks.
                                            if (configItems instanceof Collection && configItems.isEmpty()) {
                                                break noContextCard;
                                            }
                                            Iterator itemIterator = configItems.iterator();
                                            do {
                                                if (!itemIterator.hasNext()) {
                                                    break noContextCard;
                                                }
                                            } while (StringUtils3.isBlank(ParcelBoolReader.nextString(itemIterator)));
                                        }
                                        if (!questionViewModel.isPharma && !questionViewModel.isSensitive) {
                                            Alignment5 savedParams = questionViewModel.params;
                                            if (!Checks.areEqual(savedParams.get("has_full_page_context_card"), trueValue)
                                                    && !Checks.areEqual(savedParams.get("is_partnership_ad"), trueValue)
                                                    && !Checks.areEqual(savedParams.get("should_force_full_page_context_card"),
                                                    trueValue) && !questionViewModel.multiSubmit
                                                    && !questionViewModel.isFormExtension
                                                    && !questionViewModel.isOneClickShown
                                                    && !questionViewModel.isOneClickSummary
                                                    && !questionViewModel.renderingStyle.isSummary
                                                    && !questionViewModel.shouldShowNotice()) {
                                                ConsentScreenHolder cardFormData = form.formData;
                                                if (cardFormData.overviewSection == null && cardFormData.headerSection == null) {
                                                    contextCard = ContextCardFactory.create(form);
                                                    break contextCardDone;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            contextCard = null;
                        }
                        questionViewModel.headerResult = contextCard;
                        // Each intro field is null without a form.
                        questionViewModel.introTitle = form != null ? form.formData.introTitle : null;
                        questionViewModel.introSubtitle = form != null ? form.formData.introSubtitle : null;
                        questionViewModel.introFooter = form != null ? form.formData.introFooter : null;
                        OtpProduct otpProduct;
                        if (form != null) {
                            otpProduct = form.formData.otpProduct;
                        } else {
                            otpProduct = null;
                        }
                        questionViewModel.otpProduct = otpProduct;
                        // The OTP product can be null here when there is no form; the same
                        // analytics object is shared with the config bundle, the session flow
                        // holder and the OTP interceptor below.
                        OtpAnalytics otpAnalytics = new OtpAnalytics(otpProduct, logger, sessionId, formId);
                        questionViewModel.analyticsSchema = otpAnalytics;
                        EntryLogger entryLogger = new EntryLogger();
                        entryLogger.logger = logger;
                        entryLogger.sessionId = sessionId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.entry = entryLogger;
                        String logSessionId = questionViewModel.sessionId;
                        String logFormId = questionViewModel.formId;
                        // Both values are rechecked before they are copied into FormEventLogger,
                        // with argument indexes 1 and 2 in the failure report.
                        Checks.checkParameterNotNull(logSessionId, 1);
                        Checks.checkParameterNotNull(logFormId, 2);
                        FormEventLogger formLogger = new FormEventLogger();
                        formLogger.logger = logger;
                        formLogger.sessionId = logSessionId;
                        formLogger.formId = logFormId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.formLogger = formLogger;
                        NoticeConfig noticeConfig;
                        if (form != null) {
                            noticeConfig = form.formData.noticeConfig;
                        } else {
                            noticeConfig = null;
                        }
                        boolean suppressNotice;
                        // The notice is suppressed for form extension, one-click shown, one-click
                        // summary and summary-style requests. Otherwise, it is suppressed exactly
                        // when shouldShowNotice returns true. Example: FULL_SCREEN with no
                        // one-click flags and shouldShowNotice false gives false.
                        if (!isFormExtension && !isOneClickShown && !isOneClickSummary && !renderingStyle.isSummary) {
                            boolean showsNotice = questionViewModel.shouldShowNotice();
                            suppressNotice = false;
                            if (showsNotice) {
                                suppressNotice = true;
                            }
                        } else {
                            suppressNotice = true;
                        }
                        String noticeSessionId = questionViewModel.sessionId;
                        String preClickVariant = ExperimentReader.readStringOrNull(questionViewModel.params, "pre_click_variant");
                        // The key joins the session ID with the pre-click variant, using ":". An
                        // empty or missing variant is passed as null in the two-element list
                        // instead of as an empty string.
                        String noticeKey = ListUtils4.joinToString(":", "", "", ObjectHelpers.listOf2(noticeSessionId,
                                preClickVariant == null || preClickVariant.length() <= 0 ? null : preClickVariant));
                        String styleName = renderingStyle.name();
                        Locale locale;
                        Locale rootLocale = locale = Locale.ROOT;
                        // Lower-casing with Locale.ROOT makes the label independent of the device
                        // language. For example, FULL_SCREEN becomes "full_screen" even under a
                        // Turkish locale.
                        String styleLabel = styleName.toLowerCase(locale);
                        ViewModelCallback noticeCallback = new ViewModelCallback(viewModel, 82);
                        Checks.checkReceiverNotNull(noticeKey);
                        NoticeController noticeController = new NoticeController();
                        noticeController.noticeConfig = noticeConfig;
                        noticeController.isSensitive = isSensitive;
                        noticeController.suppressed = suppressNotice;
                        noticeController.contentInfo = contentInfo;
                        noticeController.key = noticeKey;
                        noticeController.renderingStyle = styleLabel;
                        noticeController.callback = noticeCallback;
                        Notice notice = null;
                        // A notice is attached only when the config exists and its notice text is
                        // not blank; otherwise the controller gets null.
                        if (noticeConfig != null) {
                            Notice candidateNotice = noticeConfig.notice;
                            if (candidateNotice != null && !StringUtils3.isBlank(candidateNotice.text)) {
                                notice = candidateNotice;
                            }
                        }
                        noticeController.notice = notice;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.noticeController = noticeController;
                        // Summary-style requests skip journey logging entirely.
                        if (!renderingStyle.isSummary) {
                            JourneyLogger journeyLogger = JourneyLogger.INSTANCE;
                            UserSession journeySession = questionViewModel.userSession;
                            Checks.checkParameterNotNull(journeySession, 0);
                            // The static token is written first. The form_id and status updates
                            // below read it back from JourneyLogger.trackingToken, so they depend
                            // on this store coming before them.
                            JourneyLogger.trackingToken = trackingToken;
                            UserJourneyLogger userJourneyLogger = UserJourneyTracker.forSession(journeySession);
                            userJourneyLogger.begin(JourneyScope.ALL, "ig_lg_form_user_journey", trackingToken, "");
                            JourneyRecord journey = userJourneyLogger.getJourney("ig_lg_form_user_journey", trackingToken);
                            if (journey != null) {
                                // The journey gets the tracking token as its ID when begin has
                                // produced one.
                                journey.setId(trackingToken);
                            }
                            UserSession formSession = questionViewModel.userSession;
                            String journeyFormId = questionViewModel.formId;
                            Checks.checkParameterNotNull(formSession, 0);
                            Checks.checkParameterNotNull(journeyFormId, 2);
                            String currentToken = JourneyLogger.trackingToken;
                            if (currentToken != null) {
                                JourneyRecord formJourney = UserJourneyTracker.forSession(formSession).getJourney("ig_lg_form_user_journey", currentToken);
                                if (formJourney != null) {
                                    formJourney.put("form_id", journeyFormId);
                                }
                            }
                            UserSession statusSession = questionViewModel.userSession;
                            Checks.checkNotNull(statusSession);
                            String statusToken = JourneyLogger.trackingToken;
                            if (statusToken != null) {
                                JourneyRecord statusJourney = UserJourneyTracker.forSession(statusSession).getJourney("ig_lg_form_user_journey", statusToken);
                                if (statusJourney != null) {
                                    // The journey status is derived from STYLE_DEFAULT through
                                    // StatusMapper.toStatus.
                                    statusJourney.set(null, StatusMapper.toStatus(defaultStyle));
                                }
                            }
                            journeyLogger.logStart(questionViewModel.userSession, Constants2.STYLE_NONE, isFirstQuestionSticker);
                        }
                        // The descriptor wraps the form, which may be null. It is shared by the
                        // config bundle, the session flow holder, the OTP interceptor and the
                        // later verified-phone check.
                        DescriptorSchema descriptor = new DescriptorSchema(form);
                        questionViewModel.descriptor = descriptor;
                        ConfigBundle configBundle = new ConfigBundle();
                        configBundle.descriptor = descriptor;
                        configBundle.analytics = otpAnalytics;
                        configBundle.listeners = CoreHelpers.newMutableList();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.configBundle = configBundle;
                        UserSession flowSession = questionViewModel.userSession;
                        questionViewModel.sessionFlowHolder = new SessionFlowHolder(flowSession, otpAnalytics, configBundle, descriptor);
                        Number timeoutSecondsNumber;
                        int timeoutSeconds;
                        long timeoutMs;
                        // A positive otpTimeoutSeconds is converted by
                        // AtomicFactory.elapsedMillis. Zero, a negative value, null or a missing
                        // form all fall back to 60000 ms. Example: otpTimeoutSeconds 0 gives
                        // 60000.
                        if (form != null && (timeoutSecondsNumber = form.formData.otpTimeoutSeconds) != null
                                && (timeoutSeconds = timeoutSecondsNumber.intValue()) > 0) {
                            timeoutMs = AtomicFactory.elapsedMillis(timeoutSeconds);
                        } else {
                            timeoutMs = 60000L;
                        }
                        questionViewModel.timeoutMs = timeoutMs;
                        CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                        java.util.Set requiredConsents = null;
                        CountdownTimer countdown;
                        // Two countdown timers share the same timeout and scope. Their ticks are
                        // combined only when OTP is allowed and ExperimentChecker enables it for
                        // this session.
                        CountdownTimer timer = countdown = new CountdownTimer(scope, timeoutMs);
                        questionViewModel.timeoutFlow = countdown;
                        CoroutineScope3 scope2 = ScopeProvider2.getScope(viewModel);
                        CountdownTimer timer2 = questionViewModel.timeoutFlow2 = new CountdownTimer(scope2, timeoutMs);
                        boolean formExtensionFlag = questionViewModel.isFormExtension;
                        FlagGate flagGate = new FlagGate();
                        flagGate.isFormExtension = formExtensionFlag;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.flagGate = flagGate;
                        UserSession useCaseSession = questionViewModel.userSession;
                        String useCaseFormId = questionViewModel.formId;
                        String useCaseAdId = questionViewModel.adId;
                        String useCaseToken = questionViewModel.trackingToken;
                        long startTime = questionViewModel.startElapsed;
                        Checks.checkParameterNotNull(useCaseSession, 0);
                        Checks.checkParameterNotNull(useCaseFormId, 1);
                        // The token cannot be null at this point, because a missing one was
                        // replaced by the empty string earlier.
                        Checks.checkArgumentNotNull(useCaseToken);
                        LeadAdsDynamicExperienceUseCase dynamicUseCase = new LeadAdsDynamicExperienceUseCase();
                        dynamicUseCase.userSession = useCaseSession;
                        dynamicUseCase.formId = useCaseFormId;
                        dynamicUseCase.adId = useCaseAdId;
                        dynamicUseCase.trackingToken = useCaseToken;
                        dynamicUseCase.isSensitive = isSensitive;
                        dynamicUseCase.startTime = startTime;
                        ExperienceFetcher experienceFetcher = new ExperienceFetcher();
                        experienceFetcher.userSession = useCaseSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        dynamicUseCase.experienceFetcher = experienceFetcher;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.dynamicUseCase = dynamicUseCase;
                        // The interceptor starts with pageIndex -1. It is the only element of the
                        // interceptor list given to the page-flow use case.
                        ActionTask11 otpPageCallback = new ActionTask11(viewModel, 35);
                        LeadAdsOtpPageInterceptor interceptor = new LeadAdsOtpPageInterceptor();
                        interceptor.descriptor = descriptor;
                        interceptor.dynamicUseCase = dynamicUseCase;
                        interceptor.analytics = otpAnalytics;
                        interceptor.onOtpPage = otpPageCallback;
                        interceptor.pageIndex = -1;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        List interceptors = Collections.singletonList(interceptor);
                        LeadAdsPageFlowUseCase pageFlowUseCase = new LeadAdsPageFlowUseCase();
                        pageFlowUseCase.interceptors = interceptors;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.pageFlow = pageFlowUseCase;
                        java.util.Map consentValues;
                        // Without a form, the consent values and the required consents both stay
                        // null.
                        if (form != null) {
                            ConsentScreenHolder consentFormData = form.formData;
                            consentValues = consentFormData.consentValues;
                            requiredConsents = consentFormData.requiredConsents;
                        } else {
                            consentValues = null;
                        }
                        boolean sensitiveFlag = questionViewModel.isSensitive;
                        UserSession consentSession = questionViewModel.userSession;
                        Checks.checkReceiverNotNull(consentSession);
                        ConsentController consentController = new ConsentController();
                        consentController.consentValues = consentValues;
                        consentController.requiredConsents = requiredConsents;
                        consentController.isPharma = isPharma;
                        consentController.isSensitive = sensitiveFlag;
                        consentController.userSession = consentSession;
                        // The consent state is created lazily, from a SwitchedBackgroundTask with
                        // variant 10 bound to this controller.
                        consentController.lazyState = LazyFactory.createLazy(new SwitchedBackgroundTask(consentController, 10));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.consentController = consentController;
                        boolean optionalFlag;
                        if (form != null) {
                            // Copies the form's optional flag; without a form it is false. The
                            // next block treats answeredFlag the same way.
                            boolean formOptional = form.formData.optionalFlag;
                            optionalFlag = true;
                            if (!formOptional) {
                                optionalFlag = false;
                            }
                        } else {
                            optionalFlag = false;
                        }
                        questionViewModel.isOptionalFlag = optionalFlag;
                        boolean answeredFlag;
                        if (form != null) {
                            boolean formAnswered = form.formData.answeredFlag;
                            answeredFlag = true;
                            if (!formAnswered) {
                                answeredFlag = false;
                            }
                        } else {
                            answeredFlag = false;
                        }
                        questionViewModel.isAnsweredFlag = answeredFlag;
                        boolean otpAllowed;
                        // OTP is allowed only for non-dynamic view models with a form that are not
                        // form extensions, and then when the form has otpAlwaysOn or canUseOtpFlow
                        // agrees. Because of the short-circuit, canUseOtpFlow is called here only
                        // with a false extension flag.
                        if (!ConditionalQuestionViewModel.isDynamic(questionViewModel) && form != null) {
                            boolean extensionForOtp = questionViewModel.isFormExtension;
                            boolean sensitiveForOtp = questionViewModel.isSensitive;
                            UserSession otpSession = questionViewModel.userSession;
                            Checks.checkReceiverNotNull(otpSession);
                            if (!extensionForOtp && (form.formData.otpAlwaysOn
                                    || OtpEligibilityHelper.canUseOtpFlow(otpSession, form, extensionForOtp, isOneClickShown, sensitiveForOtp))) {
                                otpAllowed = true;
                            } else {
                                otpAllowed = false;
                            }
                        } else {
                            otpAllowed = false;
                        }
                        questionViewModel.isOtpAllowed = otpAllowed;
                        boolean whatsappOtp;
                        // Stores canUseOtpFlow's own answer for non-dynamic forms. Unlike
                        // otpAllowed, neither otpAlwaysOn nor the extension guard is applied. This
                        // value picks the WHATSAPP content source for the OTP UI state.
                        if (!ConditionalQuestionViewModel.isDynamic(questionViewModel) && form != null) {
                            boolean extensionForWhatsapp = questionViewModel.isFormExtension;
                            boolean sensitiveForWhatsapp = questionViewModel.isSensitive;
                            boolean eligible = OtpEligibilityHelper.canUseOtpFlow(questionViewModel.userSession, form,
                                    extensionForWhatsapp, isOneClickShown, sensitiveForWhatsapp);
                            whatsappOtp = true;
                            if (!eligible) {
                                whatsappOtp = false;
                            }
                        } else {
                            whatsappOtp = false;
                        }
                        questionViewModel.isWhatsAppOtp = whatsappOtp;
                        boolean whatsappFallback;
                        // The stored flag is true only when isWhatsAppOtp is set, the ad is not
                        // sensitive, and the mobile config boolean read with that key is true.
                        if (whatsappOtp) {
                            boolean sensitiveForFallback = questionViewModel.isSensitive;
                            UserSession fallbackSession = questionViewModel.userSession;
                            Checks.checkParameterNotNull(fallbackSession, 1);
                            if (!sensitiveForFallback) {
                                boolean fallbackEnabled = CoreHelpers.getBoolean(MobileConfigProvider.forSession(fallbackSession, false), 36323706653525841L);
                                whatsappFallback = true;
                                if (!fallbackEnabled) {
                                    whatsappFallback = false;
                                }
                            } else {
                                whatsappFallback = false;
                            }
                        } else {
                            whatsappFallback = false;
                        }
                        questionViewModel.isOtpSms = whatsappFallback;
                        questionViewModel.pageValue2 = form != null ? form.formData.otpSettings : null;
                        String otpStatus;
                        // Dynamic view models, and requests without a form, get the literal
                        // "OTP_DISABLED"; all others take the status string from
                        // OtpEligibilityHelper.
                        if (!ConditionalQuestionViewModel.isDynamic(questionViewModel) && form != null) {
                            OtpEligibilityHelper eligibilityHelper = OtpEligibilityHelper.INSTANCE;
                            boolean extensionForStatus = questionViewModel.isFormExtension;
                            boolean sensitiveForStatus = questionViewModel.isSensitive;
                            otpStatus = eligibilityHelper.getOtpStatus(questionViewModel.userSession, form, extensionForStatus, isOneClickShown, sensitiveForStatus);
                        } else {
                            otpStatus = "OTP_DISABLED";
                        }
                        questionViewModel.otpStatus = otpStatus;
                        if (form != null) {
                            boolean extensionForConfig = questionViewModel.isFormExtension;
                            boolean sensitiveForConfig = questionViewModel.isSensitive;
                            UserSession configSession = questionViewModel.userSession;
                            Checks.checkReceiverNotNull(configSession);
                            if (!extensionForConfig && !isOneClickShown && form.formData.oneClickEligible && !sensitiveForConfig) {
                                // The config boolean is read only for forms that are not
                                // extensions, not one-click shown, one-click eligible and not
                                // sensitive.
                                MiscHelpers.readBoolean(MobileConfigProvider.forSession(configSession, false), 36330041730164914L);
                            }
                        }
                        boolean extensionForFlow = questionViewModel.isFormExtension;
                        boolean phoneVerificationRequired;
                        // Copies the form's phone verification flag into the OTP flow config;
                        // without a form it is false.
                        if (form != null) {
                            boolean formRequiresPhone = form.formData.phoneVerificationRequired;
                            phoneVerificationRequired = true;
                            if (!formRequiresPhone) {
                                phoneVerificationRequired = false;
                            }
                        } else {
                            phoneVerificationRequired = false;
                        }
                        boolean simpleFormFlag = questionViewModel.hasSimpleFormUrl;
                        OtpFlowConfig otpFlowConfig = new OtpFlowConfig();
                        otpFlowConfig.isFormExtension = extensionForFlow;
                        otpFlowConfig.isOneClick = isOneClickShown;
                        otpFlowConfig.phoneVerificationRequired = phoneVerificationRequired;
                        otpFlowConfig.hasSimpleFormUrl = simpleFormFlag;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionViewModel.builder = otpFlowConfig;
                        boolean sensitiveForState = questionViewModel.isSensitive;
                        UserSession stateSession = questionViewModel.userSession;
                        questionViewModel.sessionStateHolder = new OtpStateHolder(stateSession, form, otpFlowConfig, sensitiveForState);
                        // isWhatsAppOtp chooses ContentSource.WHATSAPP; otherwise the OTP UI
                        // starts on ContentSource.SMS.
                        ContentSource channel = questionViewModel.isWhatsAppOtp ? ContentSource.WHATSAPP : ContentSource.SMS;
                        boolean compactOtp = renderingStyle.compactOtp;
                        EmptyMap emptyMap = EmptyMap.INSTANCE;
                        // The OTP UI starts with no code sent, no verification running and no
                        // errors, and uses the compact flag from the rendering style.
                        OtpUiState otpUiState = new OtpUiState();
                        otpUiState.channel = channel;
                        otpUiState.codeSent = false;
                        otpUiState.verifying = false;
                        otpUiState.errors = emptyMap;
                        otpUiState.compact = compactOtp;
                        questionViewModel.otpUiStateFlow = SharedHelpers.asStateFlow(questionViewModel.otpUiState = ComposeHelpers.createFlowSource(otpUiState));
                        // The two timers' tick flows are combined through SuspendLambda7 variant 4
                        // and launched only when OTP is allowed and the experiment is enabled.
                        // Otherwise the timers are created but their ticks are not combined here.
                        if (otpAllowed) {
                            boolean sensitiveForTimer = questionViewModel.isSensitive;
                            if (ExperimentChecker.isEnabledFor(questionViewModel.userSession, sensitiveForTimer)) {
                                StateFlowSource ticks = timer.ticks;
                                StateFlowSource ticks2 = timer2.ticks;
                                LatestFlow timerFlow = FlowBuilder3.combineLatest(new SuspendLambda7(viewModel, null, 4), ticks, ticks2);
                                FlowLauncher.launchIn(ScopeProvider2.getScope(viewModel), timerFlow);
                            }
                        }
                        // Wraps selectionState with variant 9 and transforms it with
                        // ListPaginationSpec(328). The result is then collected by CoroutineBlock
                        // variant 16 in the view model's scope.
                        EmptyPageSource selectionSource = new EmptyPageSource(selectionState, 9);
                        EmptyPageSource pagedSelection = FlowTransformer.transform(new ListPaginationSpec(328), selectionSource);
                        FlowChain selectionChain = FlowBuilder.build(new CoroutineBlock(viewModel, null, 16), pagedSelection);
                        FlowLauncher.launchIn(ScopeProvider2.getScope(viewModel), selectionChain);
                        // Collects the repository's questions flow through CoroutineBlock variant
                        // 15 for as long as the view model's scope is alive.
                        StateFlowSource questionsFlow = questionViewModel.repositoryBuilder.questionsFlow;
                        FlowChain questionsChain = FlowBuilder.build(new CoroutineBlock(viewModel, null, 15), questionsFlow);
                        FlowLauncher.launchIn(ScopeProvider2.getScope(viewModel), questionsChain);
                        StateFlowSource bottomSheetState = questionViewModel.bottomSheetState;
                        // Only changed bottom-sheet states pass through FlowOperators.distinct
                        // before SuspendLambda8 variant 9 is posted with them.
                        FlowHandle bottomSheetFlow = FlowOperators.distinct(new FlowStage(bottomSheetState, 65));
                        AnalyticsSessionHelper.postRunnable(viewModel, new SuspendLambda8(viewModel, null, 9), bottomSheetFlow);
                        FlowHandle eventFlow = questionViewModel.repositoryBuilder.eventFlow;
                        AnalyticsSessionHelper.postRunnable(viewModel, new ViewModelCoroutine(viewModel, null, 56), eventFlow);
                        // ViewModelCoroutine selector 57 runs only when there are pre-click
                        // responses, the request did not come from a sticker without an answer,
                        // and it is not forced to start from the first page.
                        if (!questionViewModel.preClickResponses.isEmpty() && !questionViewModel.fromStickerWithoutAnswer
                                && !questionViewModel.startFromFirstPage) {
                            ViewModelCoroutine.launch(viewModel, ScopeProvider2.getScope(viewModel), 57);
                        }
                        // The repository logs its dropped-question events through this same
                        // ContentInfo, further down.
                        questionViewModel.repositoryBuilder.contentInfo = contentInfo;
                        boolean inlineCard;
                        // The inline card is set only for lead-ad-activity requests that are not
                        // multi-submit, have a form, and have a form marked inline-card eligible.
                        if (questionViewModel.fromLeadAdActivity && !questionViewModel.multiSubmit && form != null) {
                            boolean inlineEligible = form.formData.inlineCardEligible;
                            inlineCard = true;
                            if (!inlineEligible) {
                                inlineCard = false;
                            }
                        } else {
                            inlineCard = false;
                        }
                        questionViewModel.inlineCard = inlineCard;
                        boolean shouldAuto;
                        // Auto mode needs either multi-submit or a form marked auto-submit
                        // eligible, must not be a bottom-sheet flow, and must pass ExperimentGates
                        // with the pharma and sensitive flags.
                        if ((questionViewModel.multiSubmit || form != null && form.formData.autoSubmitEligible)
                                && !questionViewModel.bottomSheetFlow) {
                            boolean pharmaForAuto = questionViewModel.isPharma;
                            boolean sensitiveForAuto = questionViewModel.isSensitive;
                            boolean autoEnabled = ExperimentGates.isEnabled(questionViewModel.userSession, pharmaForAuto, sensitiveForAuto);
                            shouldAuto = true;
                            if (!autoEnabled) {
                                shouldAuto = false;
                            }
                        } else {
                            shouldAuto = false;
                        }
                        questionViewModel.shouldAuto = shouldAuto;
                        boolean dynamicForOtp = ConditionalQuestionViewModel.isDynamic(questionViewModel);
                        boolean showOtp = false;
                        // Post-submission OTP is shown only for non-dynamic, non-sensitive,
                        // non-one-click-style, non-extension, non-auto requests. The form fetched
                        // again by ID must be marked post-submission eligible, and the descriptor
                        // must have no verified phone.
                        if (!dynamicForOtp && !questionViewModel.isSensitive && !questionViewModel.renderingStyle.isOneClick
                                && !questionViewModel.isFormExtension && !shouldAuto) {
                            FormHolder otpForm = trackRegistry.getTrack(questionViewModel.formId);
                            if (otpForm != null && otpForm.formData.postSubmissionOtpEligible) {
                                showOtp = !CoreHelpers.isNotNull(questionViewModel.descriptor.verifiedPhone);
                            }
                        }
                        questionViewModel.showOtp = showOtp;
                        // Logs the eligibility impression once, at build time, for the
                        // post-submission OTP verification flow.
                        if (showOtp) {
                            OtpAnalytics.log(OtpAnalytics.buildEvent(otpAnalytics, null, null), otpAnalytics, "lead_gen_post_submission_otp_verification",
                                    "lead_gen_post_submission_otp_eligible", "impression", emptyMap);
                        }
                        questionViewModel.otpChannelConfig = form != null ? form.formData.otpChannelConfig : null;
                        // Without a form, each OTP flag is false and the style is derived from 0.
                        questionViewModel.otpMandatory = form != null ? form.formData.otpMandatory : false;
                        questionViewModel.otpSkippable = form != null ? form.formData.otpSkippable : false;
                        questionViewModel.whatsappOtpEnabled = form != null ? form.formData.whatsappOtpEnabled : false;
                        questionViewModel.style = OtpChannelHelper.toIntegerStyle(form != null ? form.formData.otpStyle : 0);
                        if (form != null) {
                            ConditionalQuestionViewModel.applyFormData(form, questionViewModel);
                        }
                        // The advertiser title and image come from the form's profile; without a
                        // form the title is null and the image stays null.
                        Alignment5 profileParams = questionViewModel.params;
                        ImageUrl advertiserImage = null;
                        String advertiserTitle;
                        if (form != null) {
                            advertiserTitle = form.getProfileInfo().name;
                            advertiserImage = form.getProfileInfo().imageUrl;
                        } else {
                            advertiserTitle = null;
                        }
                        boolean extensionForProfile = questionViewModel.isFormExtension;
                        boolean showStickerSection = false;
                        // The profile block has three outcomes. Form extensions publish a
                        // ProfileContent into stickerState. Other requests with an advertiser
                        // title and image go through the media-header and sticker rules, then
                        // possibly publish into sharedFlowState. Anything else publishes nothing.
                        // A missing form then ends the build.
                        profileDone: {
                            MutableStateValue profileState;
                            Object profileValue;
                            if (extensionForProfile) {
                                // Extensions use the raw follower count, with 0 for a missing
                                // entry. The 50000 threshold of kind 3 does not apply here.
                                int followerCount = NumberUtils2.intOrDefault((Number) profileParams.get("advertiserFollowerCount"), 0);
                                profileState = questionViewModel.stickerState;
                                ProfileContent profileContent = new ProfileContent();
                                profileValue = profileContent;
                                profileContent.name = advertiserTitle;
                                profileContent.imageUrl = advertiserImage;
                                profileContent.followerCount = followerCount;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                profileState.publish(profileValue);
                            } else if (advertiserTitle != null && advertiserImage != null) {
                                String igUserName = ExperimentReader.readStringOrNull(profileParams, "igUserName");
                                ImageUrl profilePicture = (ImageUrl) profileParams.get("profilePicURI");
                                ConsentScreen consentScreen = form.formData.consentScreen;
                                LeadGenTrustSignalsPayload trustSignals = TrustSignalHelper.INSTANCE.getTrustSignals(consentScreen);
                                boolean hasTrustSignals = TrustSignalHelper.hasTrustSignals(trustSignals);
                                LeadGenTrustSignalsPayload profileSignals;
                                MediaHeader mediaHeader;
                                mediaHeaderDone: {
                                    noMediaHeader: {
                                        // With trust signals, the payload itself is used.
                                        // Otherwise a payload is built from the consent screen. A
                                        // missing consent screen gives STYLE_DEFAULT. Trust level
                                        // ordinal 1 gives STYLE_LIST, ordinal 2 gives
                                        // STYLE_DEFAULT, and any other or missing level gives
                                        // STYLE_NONE. The subtitle is the screen's subtitle.
                                        if (hasTrustSignals) {
                                            profileSignals = trustSignals;
                                            if (trustSignals == null) {
                                                break noMediaHeader;
                                            }
                                        } else {
                                            Integer signalLevel;
                                            String signalSubtitle;
                                            if (consentScreen == null) {
                                                signalLevel = defaultStyle;
                                                signalSubtitle = null;
                                            } else {
                                                TrustLevel trustLevel = consentScreen.level;
                                                if (trustLevel != null) {
                                                    int ordinal = trustLevel.ordinal();
                                                    if (ordinal == 1) {
                                                        signalLevel = Constants2.STYLE_LIST;
                                                    } else if (ordinal == 2) {
                                                        signalLevel = defaultStyle;
                                                    } else {
                                                        signalLevel = Constants2.STYLE_NONE;
                                                    }
                                                } else {
                                                    signalLevel = Constants2.STYLE_NONE;
                                                }
                                                signalSubtitle = consentScreen.subtitle;
                                            }
                                            profileSignals = new LeadGenTrustSignalsPayload(null, null, null, null, null,
                                                    signalLevel, signalSubtitle, emptyList);
                                        }
                                        // A media header is considered only at the default signal
                                        // level. The rendering style must support media headers
                                        // and must not be summary or one-click. The request must
                                        // not be one-click shown, notice-bearing or an extension.
                                        if (profileSignals.signalLevel == defaultStyle) {
                                            RenderingStyle headerStyle = questionViewModel.renderingStyle;
                                            if (headerStyle.supportsMediaHeader && !headerStyle.isSummary && !headerStyle.isOneClick
                                                    && !questionViewModel.isOneClickShown && !questionViewModel.shouldShowNotice()
                                                    && !questionViewModel.isFormExtension) {
                                                StickerInfo stickerValue = questionViewModel.stickerValue;
                                                // Proceeds when the sticker already has an answer,
                                                // or when the first sticker is not eligible for
                                                // early submission.
                                                if (stickerValue != null && stickerValue.answer != null || !questionViewModel.firstStickerEligibleEarly) {
                                                    UserSession mediaSession = questionViewModel.userSession;
                                                    Media media = MediaCache.forSession(mediaSession).getMedia(questionViewModel.mediaId);
                                                    Number carouselIndexNumber = (Number) questionViewModel.params.get("carouselIndex");
                                                    boolean isTall = false;
                                                    // A missing carouselIndex counts as 0; a carousel
                                                    // child at that index replaces the parent media when
                                                    // present.
                                                    int carouselIndex = HashUtils3.toIntOrZero(carouselIndexNumber);
                                                    ContentInfo eventInfo;
                                                    String eventName;
                                                    if (media != null) {
                                                        Media carouselChild = MediaHelpers.getCarouselChild(media, carouselIndex);
                                                        if (carouselChild != null) {
                                                            media = carouselChild;
                                                        }
                                                        ExtendedImageUrl mediaImage = MediaHelpers.getImageUrl(media, 400);
                                                        if (mediaImage != null) {
                                                            boolean pharmaForMedia = questionViewModel.isPharma;
                                                            boolean sensitiveForMedia = questionViewModel.isSensitive;
                                                            // The header is shown only for non-pharma,
                                                            // non-sensitive ads, and only when the mobile config
                                                            // boolean read with that key is true. Otherwise
                                                            // "media_header_test_not_shown" is logged.
                                                            if (!pharmaForMedia && !sensitiveForMedia && CoreHelpers.getBoolean(MobileConfigProvider.forSession(mediaSession, false),
                                                                    36334010279950128L)) {
                                                                int hasInlineHeader;
                                                                // The inline header counts as present when an inline
                                                                // context card is requested, or when a dynamic
                                                                // inline header was built earlier.
                                                                if (!questionViewModel.showInlineContextCard) {
                                                                    HeaderContent existingHeader = questionViewModel.headerContent;
                                                                    hasInlineHeader = 0;
                                                                    if (existingHeader != null) {
                                                                        hasInlineHeader = 1;
                                                                    }
                                                                } else {
                                                                    hasInlineHeader = 1;
                                                                }
                                                                ItemMetadata itemMetadata = media.metadata;
                                                                // Tall media needs an original height greater than
                                                                // its width, no inline header, and the second config
                                                                // flag. Example: a 1080 by 1350 image with no inline
                                                                // header and the flag on gives isTall true; 1080 by
                                                                // 1080 gives false.
                                                                if (HashUtils3.toIntOrZero(itemMetadata.originalHeight) > HashUtils3.toIntOrZero(itemMetadata.originalWidth) && hasInlineHeader == 0) {
                                                                    MobileConfig tallConfig = MobileConfigProvider.forSession(mediaSession, false);
                                                                    if (SharedHelpers.getBooleanWithParams(ConfigParams.DEFAULT, tallConfig, 36334010280015665L)) {
                                                                        isTall = true;
                                                                    }
                                                                }
                                                                ContentInfo mediaInfo = questionViewModel.contentInfo;
                                                                // The shown event carries is_tall_media as "true" or
                                                                // "false" and the lower-cased rendering style name.
                                                                KeyValue stylePair = CoreHelpers.pairOf("rendering_style",
                                                                        headerStyle.name().toLowerCase(rootLocale));
                                                                ContentInfo.logEvent(mediaInfo, "media_header_test_shown", null,
                                                                        ObjectHelpers.createMapOfTwo("is_tall_media", String.valueOf(isTall),
                                                                        stylePair));
                                                                mediaHeader = new MediaHeader();
                                                                mediaHeader.imageUrl = mediaImage;
                                                                mediaHeader.isTall = isTall;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                break mediaHeaderDone;
                                                            }
                                                            eventInfo = questionViewModel.contentInfo;
                                                            eventName = "media_header_test_not_shown";
                                                        } else {
                                                            eventInfo = questionViewModel.contentInfo;
                                                            eventName = "media_header_test_no_media";
                                                        }
                                                    } else {
                                                        // A null media entry and media without an image both
                                                        // log "media_header_test_no_media".
                                                        eventInfo = questionViewModel.contentInfo;
                                                        eventName = "media_header_test_no_media";
                                                    }
                                                    ContentInfo.logEvent(eventInfo, eventName, null, null);
                                                }
                                            }
                                        }
                                    }
                                    mediaHeader = null;
                                }
                                questionViewModel.stickerResult = mediaHeader;
                                boolean showSticker;
                                // showSticker is false only when there is no media header, no
                                // trust signals, no inline context card, no multi-submit and no
                                // simple-form URL, and the view model is not dynamic. Any one of
                                // these present gives true.
                                if (mediaHeader == null && !hasTrustSignals && !questionViewModel.showInlineContextCard
                                        && !questionViewModel.multiSubmit && !questionViewModel.hasSimpleFormUrl) {
                                    boolean dynamicForSticker = ConditionalQuestionViewModel.isDynamic(questionViewModel);
                                    showSticker = false;
                                    if (dynamicForSticker) {
                                        showSticker = true;
                                    }
                                } else {
                                    showSticker = true;
                                }
                                questionViewModel.showSticker = showSticker;
                                // A media header always shows the sticker section. Without one,
                                // the section needs a non-sensitive ad, and it needs showSticker,
                                // a bottom-sheet flow or the secondary experiment flag. It also
                                // needs an answered sticker or no early-submission eligibility,
                                // and a style that supports media headers.
                                if (mediaHeader == null) {
                                    boolean sensitiveForSection = questionViewModel.isSensitive;
                                    if (!sensitiveForSection && (showSticker || questionViewModel.bottomSheetFlow
                                            || ExperimentChecker.resolveSecondaryFlag(questionViewModel.userSession, sensitiveForSection))) {
                                        StickerInfo sectionSticker = questionViewModel.stickerValue;
                                        if ((sectionSticker != null && sectionSticker.answer != null || !questionViewModel.firstStickerEligibleEarly)
                                                && questionViewModel.renderingStyle.supportsMediaHeader) {
                                            showStickerSection = true;
                                        }
                                    }
                                } else {
                                    showStickerSection = true;
                                }
                                questionViewModel.showStickerSection = showStickerSection;
                                if (!showStickerSection) {
                                    // This exit skips the missing-form check below, but it is only
                                    // reachable with a form, since advertiserTitle comes from one.
                                    break profileDone;
                                }
                                // At the default trust level, with both igUserName and
                                // profilePicURI present, the profile shows those. In every other
                                // case it shows the advertiser's image and title. Both variants
                                // use profileSignals.
                                Integer trustLevel = trustSignals != null ? trustSignals.signalLevel : Constants2.STYLE_NONE;
                                profileState = questionViewModel.sharedFlowState;
                                profileValue = trustLevel == defaultStyle && igUserName != null && profilePicture != null
                                        ? new LeadGenProfileContentInfo(profilePicture, profileSignals, igUserName)
                                        : new LeadGenProfileContentInfo(advertiserImage, profileSignals, advertiserTitle);
                                profileState.publish(profileValue);
                            }
                            // Without a form, ViewModelCoroutine selector 58 is launched and the
                            // build returns. None of the repository page states are filled, so
                            // they keep their initial nulls and empty lists.
                            if (form == null) {
                                ViewModelCoroutine.launch(viewModel, ScopeProvider2.getScope(viewModel), 58);
                                break built;
                            }
                        }
                        // Every step from here on runs only with a registered form.
                        ConsentScreenHolder formDataAfter = form.formData;
                        questionViewModel.customDisclaimerEnabled = formDataAfter.customDisclaimerEnabled;
                        DisclaimerData disclaimerData = formDataAfter.customDisclaimerData;
                        questionViewModel.customDisclaimer = disclaimerData != null ? DisclaimerData.toDisclaimer(disclaimerData) : null;
                        boolean otpAllowedFlag = questionViewModel.isOtpAllowed;
                        boolean prefillEnabled;
                        // Prefill is considered only when OTP is allowed. A non-null session flag
                        // from ExperimentGates wins; when it is null, the mobile config boolean
                        // read with that key decides.
                        if (otpAllowedFlag) {
                            boolean pharmaForPrefill = questionViewModel.isPharma;
                            boolean sensitiveForPrefill = questionViewModel.isSensitive;
                            UserSession prefillSession = questionViewModel.userSession;
                            Checks.checkExpressionNotNull(prefillSession);
                            Boolean sessionFlag = ExperimentGates.resolveSessionFlag(prefillSession, pharmaForPrefill, sensitiveForPrefill);
                            boolean flagValue = sessionFlag != null ? sessionFlag.booleanValue()
                                    : CoreHelpers.getBoolean(MobileConfigProvider.forSession(prefillSession, false), 36326537036912314L);
                            prefillEnabled = true;
                            if (!flagValue) {
                                prefillEnabled = false;
                            }
                        } else {
                            prefillEnabled = false;
                        }
                        questionViewModel.prefillEnabled = prefillEnabled;
                        boolean formDataApplied = ConditionalQuestionViewModel.applyFormData(form, questionViewModel);
                        boolean formExtension;
                        boolean requiresConsent;
                        // A consent page is skipped only for non-extension forms where
                        // applyFormData returned false, and where OTP is not allowed or prefill is
                        // enabled. Example: OTP allowed with prefill disabled requires a consent
                        // page; OTP allowed with prefill enabled does not.
                        if (!(formExtension = questionViewModel.isFormExtension) && !formDataApplied
                                && (!otpAllowedFlag || questionViewModel.prefillEnabled)) {
                            requiresConsent = false;
                        } else {
                            requiresConsent = true;
                        }
                        boolean disclaimerEnabled = questionViewModel.customDisclaimerEnabled;
                        int showDisclaimer;
                        // The disclaimer is shown only when one is enabled or present, no consent
                        // page is required and the style is not one-click.
                        if ((disclaimerEnabled || questionViewModel.customDisclaimer != null) && !requiresConsent) {
                            boolean oneClickStyle = questionViewModel.renderingStyle.isOneClick;
                            showDisclaimer = 1;
                            if (oneClickStyle) {
                                showDisclaimer = 0;
                            }
                        } else {
                            showDisclaimer = 0;
                        }
                        boolean readyFlag;
                        // Readiness table. A shown custom disclaimer is ready. A shown disclaimer
                        // that is enabled but has no data is ready only when
                        // ExperimentChecker.isEligible is false; when it is true, eligibility is
                        // logged and readiness stays false. Without a shown disclaimer, the view
                        // model is not ready.
                        if (disclaimerEnabled) {
                            if (showDisclaimer == 0) {
                                readyFlag = false;
                            } else if (questionViewModel.customDisclaimer == null) {
                                boolean sensitiveForDisclaimer = questionViewModel.isSensitive;
                                if (ExperimentChecker.isEligible(questionViewModel.userSession, sensitiveForDisclaimer)) {
                                    questionViewModel.contentInfo.logEligible();
                                    readyFlag = false;
                                } else {
                                    readyFlag = true;
                                }
                            } else {
                                readyFlag = true;
                            }
                        } else if (showDisclaimer == 0) {
                            readyFlag = false;
                        } else {
                            readyFlag = true;
                        }
                        questionViewModel.isReady = readyFlag;
                        questionViewModel.privacyPolicy = form.getPrivacyPolicy();
                        questionViewModel.advertiserName = form.getProfileInfo().name;
                        questionViewModel.completionConfig = form.formData.completionConfig;
                        questionViewModel.formComplete = form.isComplete();
                        java.util.Set consentKeySet = form.formData.consentKeys;
                        boolean hasConsents;
                        // True only for a non-null, non-empty consent key set.
                        if (consentKeySet != null) {
                            boolean nonEmptyConsents = !consentKeySet.isEmpty();
                            hasConsents = true;
                            if (!nonEmptyConsents) {
                                hasConsents = false;
                            }
                        } else {
                            hasConsents = false;
                        }
                        questionViewModel.hasConsents = hasConsents;
                        String mcqAnswer = questionViewModel.mcqAnswer;
                        String stickerAnswer;
                        // A non-empty multiple-choice answer wins; otherwise the short-answer
                        // value is used, which may itself be null or empty.
                        if (mcqAnswer != null && mcqAnswer.length() != 0) {
                            stickerAnswer = mcqAnswer;
                        } else {
                            stickerAnswer = questionViewModel.saqAnswer;
                        }
                        Integer stickerAnswerType;
                        // The answer type follows the same priority. Multiple-choice text maps to
                        // STYLE_DEFAULT and short-answer text to STYLE_LIST. Name or email text
                        // maps to STYLE_NONE, and no text at all maps to null. Example: a blank
                        // MCQ with SAQ "yes" gives STYLE_LIST.
                        if (mcqAnswer != null && StringChecks.hasText(mcqAnswer)) {
                            stickerAnswerType = defaultStyle;
                        } else {
                            String saqAnswer = questionViewModel.saqAnswer;
                            if (saqAnswer != null && StringChecks.hasText(saqAnswer)) {
                                stickerAnswerType = Constants2.STYLE_LIST;
                            } else {
                                String nameAnswerCheck = questionViewModel.nameAnswer;
                                if (nameAnswerCheck == null || !StringChecks.hasText(nameAnswerCheck)) {
                                    String emailAnswerCheck = questionViewModel.emailAnswer;
                                    if (emailAnswerCheck == null || !StringChecks.hasText(emailAnswerCheck)) {
                                        stickerAnswerType = null;
                                    } else {
                                        stickerAnswerType = Constants2.STYLE_NONE;
                                    }
                                } else {
                                    stickerAnswerType = Constants2.STYLE_NONE;
                                }
                            }
                        }
                        String entrySessionId = questionViewModel.sessionId;
                        boolean isReelsHeroExtension;
                        // Set only when the session ID equals the CLIPS_PAGED_CARD_TAP entry point
                        // and pre_click_variant is exactly "reels_hero_extension_ciq". The flag
                        // changes the prefill checks and blocks one-click eligibility.
                        if (CoreHelpers.valueEquals(EntryPoint.CLIPS_PAGED_CARD_TAP, entrySessionId)) {
                            boolean heroVariant = Checks.areEqual(questionViewModel.params.get("pre_click_variant"),
                                    "reels_hero_extension_ciq");
                            isReelsHeroExtension = true;
                            if (!heroVariant) {
                                isReelsHeroExtension = false;
                            }
                        } else {
                            isReelsHeroExtension = false;
                        }
                        LeadFormQuestionsRepository questionsRepo = questionViewModel.repositoryBuilder;
                        CoroutineScope3 repoScope = ScopeProvider2.getScope(viewModel);
                        boolean readyForRepo = questionViewModel.isReady;
                        boolean pharmaForRepo = questionViewModel.isPharma;
                        boolean sensitiveForRepo = questionViewModel.isSensitive;
                        boolean summaryForRepo = questionViewModel.isOneClickSummary;
                        boolean stickerForRepo = questionViewModel.isFirstQuestionSticker;
                        String nameAnswer = questionViewModel.nameAnswer;
                        String emailAnswer = questionViewModel.emailAnswer;
                        StickerInfo stickerValue = questionViewModel.stickerValue;
                        java.util.Map responses;
                        // With an answered sticker, its responses are merged with the pre-click
                        // responses, and a null merge result falls back to the pre-click map.
                        // Without one, the pre-click map is used as it is.
                        if (stickerValue != null && stickerValue.answer != null) {
                            java.util.Map preClick = questionViewModel.preClickResponses;
                            responses = MapHelpers.merge(stickerValue.responses, preClick);
                            if (responses == null) {
                                responses = questionViewModel.preClickResponses;
                            }
                        } else {
                            responses = questionViewModel.preClickResponses;
                        }
                        boolean allowPhoneZip = questionViewModel.shouldAlwaysAllowPhoneZip;
                        boolean inlineContextCard = questionViewModel.showInlineContextCard;
                        boolean bottomSheet = questionViewModel.bottomSheetFlow;
                        boolean oneClickEditInfo = questionViewModel.isOneClickEditInfo;
                        boolean onsiteFirstCard = questionViewModel.isFromOnsiteFirstCard;
                        boolean onsiteSecondCard = questionViewModel.isFromOnsiteSecondCard;
                        RenderingStyle style = questionViewModel.renderingStyle;
                        LeadAdsOneClickConfig oneClickConfig = (LeadAdsOneClickConfig) questionViewModel.params.get("one_click_submit_config");
                        boolean prefillFlag = questionViewModel.prefillEnabled;
                        String cta = questionViewModel.ctaLabel;
                        boolean notHeroExtension = !isReelsHeroExtension;
                        boolean hasMediaHeader = CoreHelpers.isNotNull(questionViewModel.stickerResult);
                        // The indexes 13, 21 and 24 are the argument positions reported if these
                        // values are null.
                        Checks.checkParameterNotNull(responses, 13);
                        Checks.checkParameterNotNull(style, 21);
                        Checks.checkParameterNotNull(cta, 24);
                        questionsRepo.form = form;
                        questionsRepo.renderingStyle = style;
                        questionsRepo.ctaLabel = cta;
                        questionsRepo.oneClickSummary = summaryForRepo;
                        questionsRepo.isReady = readyForRepo;
                        questionsRepo.requiresConsentPage = requiresConsent;
                        questionsRepo.firstQuestionSticker = stickerForRepo;
                        questionsRepo.formDataApplied = formDataApplied;
                        questionsRepo.bottomSheetFlow = bottomSheet;
                        ConsentScreen repoConsentScreen = form.formData.consentScreen;
                        LeadGenTrustSignalsPayload repoSignals = TrustSignalHelper.INSTANCE.getTrustSignals(repoConsentScreen);
                        // The profile header shows whenever a media header exists. Otherwise, for
                        // non-sensitive ads, it shows when there are trust signals, an inline
                        // context card, a bottom-sheet flow or the secondary experiment flag.
                        questionsRepo.showProfileHeader = hasMediaHeader
                                || !sensitiveForRepo && (TrustSignalHelper.hasTrustSignals(repoSignals) || inlineContextCard || bottomSheet
                                || ExperimentChecker.resolveSecondaryFlag(questionsRepo.userSession, sensitiveForRepo));
                        questionsRepo.showInlineContextCard = inlineContextCard;
                        boolean summaryStyle = style.isSummary;
                        // True for summary styles or the one-click edit-info flow. This differs
                        // from isOneClickShown, which tests the style's isOneClick flag instead of
                        // isSummary.
                        boolean oneClickMode;
                        if (!summaryStyle) {
                            oneClickMode = false;
                            if (oneClickEditInfo) {
                                oneClickMode = true;
                            }
                        } else {
                            oneClickMode = true;
                        }
                        UserSession repoSession = questionsRepo.userSession;
                        boolean otpRequired = false;
                        Checks.checkReceiverNotNull(repoSession);
                        // Uses the same OTP rule as otpAllowed, but with oneClickMode, and without
                        // the dynamic check. otpEligible is canUseOtpFlow's answer alone.
                        if (!formExtension && (form.formData.otpAlwaysOn
                                || OtpEligibilityHelper.canUseOtpFlow(repoSession, form, formExtension, oneClickMode, sensitiveForRepo))) {
                            otpRequired = true;
                        }
                        boolean otpEligible = OtpEligibilityHelper.canUseOtpFlow(repoSession, form, formExtension, oneClickMode, sensitiveForRepo);
                        ImmutableList formQuestions = form.getFormContent().items;
                        UserSession filterSession = questionsRepo.userSession;
                        List extraQuestions = form.getExtraQuestions();
                        boolean hasCustomQuestions = true;
                        Checks.checkExpressionNotNull(filterSession);
                        // A pass with every filter flag false, used only to decide whether custom
                        // questions exist.
                        ArrayList unfilteredQuestions = QuestionFilter.filter(filterSession, form.getFormContent().items,
                                form.getExtraQuestions(), false, false, false, false, false, false);
                        // hasCustomQuestions stays true only when a CUSTOM question with choices
                        // that is not conditional exists. For pharma ads, the config flag read
                        // with that key must also be true. Any other outcome resets it to false.
                        customQuestionsFound: {
                            noCustomQuestions: {
                                if (!(unfilteredQuestions instanceof Collection) || !unfilteredQuestions.isEmpty()) {
                                    Iterator customIterator = unfilteredQuestions.iterator();
                                    LeadGenFormBaseQuestion customQuestion;
                                    do {
                                        if (!customIterator.hasNext()) {
                                            break noCustomQuestions;
                                        }
                                        customQuestion = ExperimentReader.nextQuestion(customIterator);
                                    } while (customQuestion.fieldType != FieldType.CUSTOM || customQuestion.choices.isEmpty()
                                            || customQuestion.conditional);
                                    if (pharmaForRepo) {
                                        MobileConfig pharmaConfig = MobileConfigProvider.forSession(filterSession, false);
                                        if (!SharedHelpers.getBooleanWithParams(ConfigParams.DEFAULT, pharmaConfig, 36325665158484409L)) {
                                            break noCustomQuestions;
                                        }
                                    }
                                    break customQuestionsFound;
                                }
                            }
                            hasCustomQuestions = false;
                        }
                        // The real filter pass uses the pharma, sensitive, phone-zip, OTP-required
                        // and custom-question flags; all later page steps work on this list.
                        ArrayList questionList = QuestionFilter.filter(filterSession, formQuestions, extraQuestions, pharmaForRepo,
                                sensitiveForRepo, allowPhoneZip, true, otpRequired, hasCustomQuestions);
                        // Saved responses are written onto matching questions by key, changing
                        // those question objects in place.
                        Iterator responseIterator = questionList.iterator();
                        while (responseIterator.hasNext()) {
                            LeadGenFormBaseQuestion question = ExperimentReader.nextQuestion(responseIterator);
                            String savedResponse = SharedHelpers.getValue(question.key, responses);
                            if (savedResponse != null) {
                                question.prefillValue = savedResponse;
                            }
                        }
                        oneClickChecked: {
                            // For summary styles, the first flagged question sends true on the
                            // repository's event channel; without one, nothing is sent.
                            if (summaryStyle || summaryForRepo) {
                                Iterator flaggedIterator = questionList.iterator();
                                Object flaggedQuestion;
                                Object candidate;
                                do {
                                    if (!flaggedIterator.hasNext()) {
                                        break oneClickChecked;
                                    }
                                    flaggedQuestion = candidate = flaggedIterator.next();
                                } while (!ExperimentReader.isFlagged((LeadGenFormBaseQuestion) candidate));
                                if (flaggedQuestion != null) {
                                    questionsRepo.eventChannel.send(trueValue);
                                }
                            }
                        }
                        java.util.Set formConsentKeys = form.formData.consentKeys;
                        // A form without consent keys gets the empty set, so later isEmpty checks
                        // never see null.
                        questionsRepo.consentKeys = formConsentKeys == null ? noConsentKeys : formConsentKeys;
                        boolean isCollection = questionList instanceof Collection;
                        int prefillAllowed;
                        // Prefill dropping is allowed only when no question is a street address or
                        // city, the form is not an extension or in one-click mode, and
                        // applyFormData returned false. Any address field forces 0.
                        prefillAllowedDone: {
                            prefillNotAllowed: {
                                if (!isCollection || !questionList.isEmpty()) {
                                    Iterator addressIterator = questionList.iterator();
                                    while (addressIterator.hasNext()) {
                                        FieldType fieldType = ExperimentReader.nextQuestion(addressIterator).fieldType;
                                        if (fieldType == FieldType.STREET_ADDRESS || fieldType == FieldType.CITY) {
                                            break prefillNotAllowed;
                                        }
                                    }
                                }
                                if (!formExtension && !oneClickMode) {
                                    prefillAllowed = 1;
                                    if (!formDataApplied) {
                                        break prefillAllowedDone;
                                    }
                                }
                            }
                            prefillAllowed = 0;
                        }
                        // Keeps, in order, the questions that QuestionClassifier marks as
                        // first-page questions.
                        ArrayList firstPageQuestions = CoreHelpers.newArrayList();
                        Iterator firstPageIterator = questionList.iterator();
                        while (firstPageIterator.hasNext()) {
                            Object next;
                            Object item = next = firstPageIterator.next();
                            if (QuestionClassifier.isFirstPageQuestion((LeadGenFormBaseQuestion) next)) {
                                firstPageQuestions.add(item);
                            }
                        }
                        java.util.Set answeredKeys = responses.keySet();
                        ValidationLambda validation = new ValidationLambda(style, questionsRepo, 47, sensitiveForRepo);
                        Checks.checkArgumentNotNull(answeredKeys);
                        List droppedCustom = questionsRepo.droppedCustomQuestions;
                        // Cleared before any dropping, so the repository's list reflects only this
                        // build.
                        droppedCustom.clear();
                        customDropDone: {
                            // Optional questions can be dropped only when prefill is allowed and
                            // the repository has no consent keys.
                            if (prefillAllowed != 0 && !!questionsRepo.consentKeys.isEmpty()) {
                                Object stickerQuestion;
                                // If there is a sticker answer but no first-page question matches
                                // it, nothing is dropped.
                                if (stickerAnswer != null) {
                                    stickerQuestion = ListUtils4.getOrNull(firstPageQuestions,
                                            LeadFormQuestionsRepository.findStickerQuestionIndex(questionsRepo, stickerAnswerType, stickerAnswer, firstPageQuestions));
                                    if (stickerQuestion == null) {
                                        break customDropDone;
                                    }
                                } else {
                                    stickerQuestion = null;
                                }
                                // Finds the first optional question that is neither the sticker
                                // question nor answered in responses. If one exists and the
                                // validation lambda returns true, the first page is split: every
                                // unanswered optional question is dropped, and the rest are kept
                                // in order. The loop stops at that first question either way.
                                // Example: answered optional Q1, unanswered optional Q2 and
                                // required Q3 give kept [Q1, Q3] and dropped [Q2].
                                if (!(firstPageQuestions instanceof Collection) || !firstPageQuestions.isEmpty()) {
                                    Iterator optionalIterator = firstPageQuestions.iterator();
                                    while (optionalIterator.hasNext()) {
                                        LeadGenFormBaseQuestion question = ExperimentReader.nextQuestion(optionalIterator);
                                        if (question.optional) {
                                            boolean answered;
                                            if (question != stickerQuestion) {
                                                boolean contains = answeredKeys.contains(question.key);
                                                answered = false;
                                                if (contains) {
                                                    answered = true;
                                                }
                                            } else {
                                                answered = true;
                                            }
                                            if (!InteropHelpers.unboxBoolean(answered)) {
                                                if (CoreHelpers.isTrue(validation.invoke())) {
                                                    AbstractCollection dropped = CoreHelpers.newArrayList();
                                                    ArrayList kept = CoreHelpers.newArrayList();
                                                    for (Object element : firstPageQuestions) {
                                                        LeadGenFormBaseQuestion candidateQuestion = (LeadGenFormBaseQuestion) element;
                                                        if (candidateQuestion.optional) {
                                                            boolean candidateAnswered;
                                                            if (candidateQuestion != stickerQuestion) {
                                                                boolean contains = answeredKeys.contains(candidateQuestion.key);
                                                                candidateAnswered = false;
                                                                if (contains) {
                                                                    candidateAnswered = true;
                                                                }
                                                            } else {
                                                                candidateAnswered = true;
                                                            }
                                                            if (!InteropHelpers.unboxBoolean(candidateAnswered)) {
                                                                dropped.add(element);
                                                                continue;
                                                            }
                                                        }
                                                        kept.add(element);
                                                    }
                                                    firstPageQuestions = kept;
                                                    droppedCustom.addAll(dropped);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        boolean otpFlow;
                        // OTP flow counts as on when OTP is required or merely eligible; it feeds
                        // the prefilled-question checks.
                        if (!otpRequired) {
                            otpFlow = false;
                            if (otpEligible) {
                                otpFlow = true;
                            }
                        } else {
                            otpFlow = true;
                        }
                        int hasPrefilled;
                        // hasPrefilled is 1 when at least one filtered question counts as
                        // prefilled for the sticker answers, the responses, the OTP flow and the
                        // hero-extension flag.
                        prefilledDone: {
                            noPrefilled: {
                                if (!isCollection || !questionList.isEmpty()) {
                                    Iterator prefilledIterator = questionList.iterator();
                                    do {
                                        if (!prefilledIterator.hasNext()) {
                                            break noPrefilled;
                                        }
                                    } while (!LeadFormQuestionsRepository.isPrefilled(ExperimentReader.nextQuestion(prefilledIterator), nameAnswer, emailAnswer, responses, otpFlow,
                                            isReelsHeroExtension));
                                    hasPrefilled = 1;
                                    break prefilledDone;
                                }
                            }
                            hasPrefilled = 0;
                        }
                        int dropPii;
                        // Prefilled PII questions are dropped only when the style is not
                        // OFFSITE_CONVERTED, something is prefilled, prefill dropping is allowed,
                        // the ad is not sensitive, and the config flag is true.
                        if (style != RenderingStyle.OFFSITE_CONVERTED && hasPrefilled != 0 && prefillAllowed != 0 && !sensitiveForRepo) {
                            boolean dropEnabled = CoreHelpers.getBoolean(MobileConfigProvider.forSession(repoSession, false), 36330325198072446L);
                            dropPii = 1;
                            if (!dropEnabled) {
                                dropPii = 0;
                            }
                        } else {
                            dropPii = 0;
                        }
                        boolean hasAddress = false;
                        // Same street-address and city test as the prefill rule above, stored on
                        // the repository for the later page steps.
                        if (!isCollection || !questionList.isEmpty()) {
                            Iterator addressCheckIterator = questionList.iterator();
                            while (addressCheckIterator.hasNext()) {
                                FieldType fieldType = ExperimentReader.nextQuestion(addressCheckIterator).fieldType;
                                if (fieldType == FieldType.STREET_ADDRESS || fieldType == FieldType.CITY) {
                                    hasAddress = true;
                                    break;
                                }
                            }
                        }
                        questionsRepo.hasAddressFields = hasAddress;
                        // Later-page questions are the questions that are not first-page, minus
                        // the prefilled ones when PII dropping is on. With address fields,
                        // post-code and state questions are left out as well. Example: [name
                        // (first page), email prefilled, street, post code] with dropping on gives
                        // [street].
                        ArrayList remainingQuestions = CoreHelpers.newArrayList();
                        Iterator remainingIterator = questionList.iterator();
                        while (remainingIterator.hasNext()) {
                            Object next;
                            Object item = next = remainingIterator.next();
                            LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) next;
                            if (!QuestionClassifier.isFirstPageQuestion(question)
                                    && (dropPii == 0 || !LeadFormQuestionsRepository.isPrefilled(question, nameAnswer, emailAnswer, responses, otpFlow, isReelsHeroExtension))) {
                                if (questionsRepo.hasAddressFields) {
                                    FieldType fieldType = question.fieldType;
                                    if (fieldType == FieldType.POST_CODE || fieldType == FieldType.STATE) {
                                        continue;
                                    }
                                }
                                remainingQuestions.add(item);
                            }
                        }
                        List droppedPii = questionsRepo.droppedPiiQuestions;
                        droppedPii.clear();
                        // Records the prefilled later-page questions that the remaining-question
                        // filter skipped, so that the drop can be logged.
                        if (dropPii != 0) {
                            AbstractCollection dropped = CoreHelpers.newArrayList();
                            Iterator piiIterator = questionList.iterator();
                            while (piiIterator.hasNext()) {
                                Object next;
                                Object item = next = piiIterator.next();
                                LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) next;
                                if (!QuestionClassifier.isFirstPageQuestion(question)
                                        && LeadFormQuestionsRepository.isPrefilled(question, nameAnswer, emailAnswer, responses, otpFlow, isReelsHeroExtension)) {
                                    dropped.add(item);
                                }
                            }
                            droppedPii.addAll(dropped);
                        }
                        boolean addressFlag = questionsRepo.hasAddressFields;
                        Object emailQuestionMatch = null;
                        // With address fields, the first post-code or state question, or null when
                        // there is none, is published as the address question.
                        if (addressFlag) {
                            MutableStateValue addressState = questionsRepo.addressQuestionState;
                            Iterator addressQuestionIterator = questionList.iterator();
                            while (true) {
                                Object addressQuestion;
                                if (addressQuestionIterator.hasNext()) {
                                    addressQuestion = addressQuestionIterator.next();
                                    FieldType fieldType = ((LeadGenFormBaseQuestion) addressQuestion).fieldType;
                                    if (fieldType != FieldType.POST_CODE && fieldType != FieldType.STATE) {
                                        continue;
                                    }
                                } else {
                                    addressQuestion = null;
                                }
                                addressState.publish(addressQuestion);
                                break;
                            }
                        }
                        // Prefills only the first FULL_NAME question on the later pages; the email
                        // block below does the same for the first EMAIL question.
                        if (nameAnswer != null && nameAnswer.length() != 0) {
                            Iterator nameIterator = remainingQuestions.iterator();
                            Object nameMatch;
                            do {
                                if (!nameIterator.hasNext()) {
                                    nameMatch = null;
                                    break;
                                }
                                nameMatch = nameIterator.next();
                            } while (((LeadGenFormBaseQuestion) nameMatch).fieldType != FieldType.FULL_NAME);
                            LeadGenFormBaseQuestion nameQuestion = (LeadGenFormBaseQuestion) nameMatch;
                            if (nameQuestion != null) {
                                nameQuestion.prefillValue = nameAnswer;
                            }
                        }
                        if (emailAnswer != null && emailAnswer.length() != 0) {
                            Iterator emailIterator = remainingQuestions.iterator();
                            while (emailIterator.hasNext()) {
                                Object next;
                                Object item = next = emailIterator.next();
                                if (((LeadGenFormBaseQuestion) next).fieldType == FieldType.EMAIL) {
                                    emailQuestionMatch = item;
                                    break;
                                }
                            }
                            LeadGenFormBaseQuestion emailQuestion = (LeadGenFormBaseQuestion) emailQuestionMatch;
                            if (emailQuestion != null) {
                                emailQuestion.prefillValue = emailAnswer;
                            }
                        }
                        boolean oneClickEligible;
                        // One-click eligibility needs no hero extension, FULL_SCREEN style, the
                        // config flag, and no flagged later-page question. OTP must be neither
                        // required nor eligible, and the form's OTP must be optional or of the
                        // default style. For a WHATSAPP channel, it also needs the relevant gate
                        // to be false: ExperimentGate3 when the config flag is off, otherwise the
                        // form's WHATSAPP flag.
                        oneClickDone: {
                            notOneClick: {
                                if (notHeroExtension && style == fullScreen) {
                                    UserSession oneClickSession = questionsRepo.userSession;
                                    if (CoreHelpers.getBoolean(CoreHelpers.getConfig(oneClickSession, false), 36322916379673419L)) {
                                        noOneClickQuestion: {
                                            if (!(remainingQuestions instanceof Collection) || !remainingQuestions.isEmpty()) {
                                                Iterator oneClickIterator = remainingQuestions.iterator();
                                                do {
                                                    if (!oneClickIterator.hasNext()) {
                                                        break noOneClickQuestion;
                                                    }
                                                } while (!ExperimentReader.isFlagged(ExperimentReader.nextQuestion(oneClickIterator)));
                                                break notOneClick;
                                            }
                                        }
                                        if (!otpRequired && !otpEligible) {
                                            Integer otpStyle = OtpChannelHelper.toIntegerStyle(form.formData.otpStyle);
                                            if (!form.formData.otpMandatory || otpStyle == defaultStyle) {
                                                if ("WHATSAPP".equals(form.getOtpConfig().channel)) {
                                                    boolean whatsappEnabled = form.formData.whatsappOtpEnabled;
                                                    Checks.checkArgumentNotNull(oneClickSession);
                                                    if (!CoreHelpers.getBoolean(MobileConfigProvider.forSessionDefault(oneClickSession), 36320738831120276L)
                                                            ? ExperimentGate3.isEnabled(oneClickSession, pharmaForRepo, sensitiveForRepo) : whatsappEnabled) {
                                                        break notOneClick;
                                                    }
                                                }
                                                oneClickEligible = true;
                                                break oneClickDone;
                                            }
                                        }
                                    }
                                }
                            }
                            oneClickEligible = false;
                        }
                        questionsRepo.oneClickEligible = oneClickEligible;
                        boolean oneClickModeFlag;
                        // True for the one-click mode computed earlier, or when one-click
                        // eligibility was just found.
                        if (!oneClickMode) {
                            oneClickModeFlag = false;
                            if (oneClickEligible) {
                                oneClickModeFlag = true;
                            }
                        } else {
                            oneClickModeFlag = true;
                        }
                        questionsRepo.oneClickMode = oneClickModeFlag;
                        // The matching sticker question is moved to the front and given the
                        // sticker answer. Example: [A, B, S] with S matching at index 2 becomes
                        // [S, A, B]. An index of 0 only prefills, and a negative index changes
                        // nothing.
                        if (stickerAnswer != null) {
                            int stickerIndex = LeadFormQuestionsRepository.findStickerQuestionIndex(questionsRepo, stickerAnswerType, stickerAnswer, firstPageQuestions);
                            if (stickerIndex >= 0) {
                                if (stickerIndex > 0) {
                                    firstPageQuestions = SharedHelpers.toMutableList(firstPageQuestions);
                                    firstPageQuestions.add(0, firstPageQuestions.remove(stickerIndex));
                                }
                                LeadGenFormBaseQuestion firstQuestion = (LeadGenFormBaseQuestion) ListUtils4.getOrNull(firstPageQuestions, 0);
                                if (firstQuestion != null) {
                                    firstQuestion.prefillValue = stickerAnswer;
                                }
                            }
                        }
                        // Published after dropping and reordering, so collectors of
                        // firstQuestionsState see the final first page.
                        questionsRepo.firstQuestionsState.publish(firstPageQuestions);
                        if (ListChecks.isNotEmpty(questionsRepo.droppedCustomQuestions)) {
                            ContentInfo repoInfo = questionsRepo.contentInfo;
                            if (repoInfo != null) {
                                EventLogger14 repoLogger = repoInfo.logger;
                                String repoSessionId = repoInfo.sessionId;
                                String repoSource = repoInfo.source;
                                EventLogger14.log(ContentInfo.buildEvent(repoInfo, null, null), repoLogger, repoSessionId, repoSource,
                                        "flexible_form_delivery_custom_questions_dropped");
                            }
                        }
                        if (ListChecks.isNotEmpty(questionsRepo.droppedPiiQuestions)) {
                            ContentInfo repoInfo = questionsRepo.contentInfo;
                            if (repoInfo != null) {
                                EventLogger14 repoLogger = repoInfo.logger;
                                String repoSessionId = repoInfo.sessionId;
                                String repoSource = repoInfo.source;
                                EventLogger14.log(ContentInfo.buildEvent(repoInfo, null, null), repoLogger, repoSessionId, repoSource,
                                        "flexible_form_delivery_pii_questions_dropped");
                            }
                        }
                        // This third event fires when either list is non-empty, so a build that
                        // drops both kinds logs three events.
                        if (ListChecks.isNotEmpty(questionsRepo.droppedCustomQuestions) || ListChecks.isNotEmpty(questionsRepo.droppedPiiQuestions)) {
                            ContentInfo repoInfo = questionsRepo.contentInfo;
                            if (repoInfo != null) {
                                EventLogger14 repoLogger = repoInfo.logger;
                                String repoSessionId = repoInfo.sessionId;
                                String repoSource = repoInfo.source;
                                EventLogger14.log(ContentInfo.buildEvent(repoInfo, null, null), repoLogger, repoSessionId, repoSource,
                                        "lead_gen_intent_aware_optional_questions_skipped");
                            }
                        }
                        int hasStickerAnswer;
                        // Only null is tested: an empty name or email string still counts as a
                        // sticker answer here.
                        if (nameAnswer == null) {
                            hasStickerAnswer = 0;
                            if (emailAnswer != null) {
                                hasStickerAnswer = 1;
                            }
                        } else {
                            hasStickerAnswer = 1;
                        }
                        boolean empty = firstPageQuestions.isEmpty();
                        boolean prefilledFromSticker;
                        // Sticker prefill also needs a non-empty first page. needsReview is then
                        // true only when no required later-page question is unanswered.
                        if (hasStickerAnswer != 0) {
                            prefilledFromSticker = true;
                            if (empty) {
                                prefilledFromSticker = false;
                            }
                        } else {
                            prefilledFromSticker = false;
                        }
                        questionsRepo.prefilledFromSticker = prefilledFromSticker;
                        boolean needsReview;
                        if (prefilledFromSticker) {
                            boolean unanswered = LeadFormQuestionsRepository.hasUnansweredRequired(remainingQuestions);
                            needsReview = true;
                            if (unanswered) {
                                needsReview = false;
                            }
                        } else {
                            needsReview = false;
                        }
                        questionsRepo.needsReview = needsReview;
                        boolean requiresPhone;
                        phoneForOtpDone: {
                            noPhoneForOtp: {
                                // A phone-for-OTP page is needed when OTP is required for a
                                // non-extension form whose raw content items contain no PHONE
                                // question.
                                if (!formExtension && otpRequired) {
                                    ImmutableList formItems = form.getFormContent().items;
                                    noPhoneQuestion: {
                                        if (!(formItems instanceof Collection) || !formItems.isEmpty()) {
                                            Iterator phoneIterator = formItems.iterator();
                                            do {
                                                if (!phoneIterator.hasNext()) {
                                                    break noPhoneQuestion;
                                                }
                                            } while (((FormQuestionData) phoneIterator.next()).kind != QuestionKind.PHONE);
                                            break noPhoneForOtp;
                                        }
                                    }
                                    requiresPhone = true;
                                    break phoneForOtpDone;
                                }
                            }
                            requiresPhone = false;
                        }
                        questionsRepo.requiresPhoneForOtp = requiresPhone;
                        MutableStateValue customerInfoPageState = questionsRepo.customerInfoState;
                        boolean hasFirstQuestions = ListChecks.isNotEmpty(firstPageQuestions);
                        // The privacy policy is hidden when phone for OTP is required. It is also
                        // hidden when a consent page, readiness or review applies and the style is
                        // not one-click. Otherwise it shows on the customer-info page. Example:
                        // not ready, no consent page, no review and no phone page gives 0.
                        int hidePolicy = !questionsRepo.requiresPhoneForOtp
                                && (!questionsRepo.requiresConsentPage && !questionsRepo.isReady && !questionsRepo.needsReview || questionsRepo.renderingStyle.isOneClick) ? 0
                                : 1;
                        TextResource ctaText = null;
                        LeadGenPrivacyPolicy privacyPolicy;
                        boolean showOtpText;
                        // With the policy hidden, the OTP disclaimer text is forced on; with it
                        // shown, the text appears only when OTP is required.
                        if (hidePolicy != 0) {
                            privacyPolicy = null;
                            showOtpText = true;
                        } else {
                            privacyPolicy = form.getPrivacyPolicy();
                            showOtpText = false;
                            if (otpRequired) {
                                showOtpText = true;
                            }
                        }
                        TextValue3 disclaimerText = LeadFormQuestionsRepository.buildDisclaimerText(form, showOtpText, false);
                        String headerTitle = formExtension ? null : form.getFormContent().title;
                        // The context card header appears only when the first page is empty and an
                        // inline context card was requested.
                        HeaderContent contextCardHeader = !hasFirstQuestions && questionsRepo.showInlineContextCard ? ContextCardFactory.create(form) : null;
                        // Summary styles, one-click eligibility and one-click summary all switch
                        // the page type to ONE_CLICK_SUMMARY.
                        LeadGenFormQuestionType pageType = !questionsRepo.renderingStyle.isSummary && !questionsRepo.oneClickEligible && !questionsRepo.oneClickSummary ? LeadGenFormQuestionType.CUSTOMER_INFO
                                : LeadGenFormQuestionType.ONE_CLICK_SUMMARY;
                        ImageUrl profileImage = form.getProfileInfo().imageUrl;
                        List extraFormQuestions = form.getExtraQuestions();
                        boolean hasConsentKeys = !questionsRepo.consentKeys.isEmpty();
                        boolean addressFields = questionsRepo.hasAddressFields;
                        boolean stickerFlag = questionsRepo.firstQuestionSticker;
                        boolean profileHeader = questionsRepo.showProfileHeader;
                        boolean bottomSheetFlag = questionsRepo.bottomSheetFlow;
                        boolean oneClickModeValue = questionsRepo.oneClickMode;
                        String oneClickTitle = oneClickConfig != null ? oneClickConfig.title : null;
                        // The CTA text is built only for styles that show a CTA label, and only
                        // when the label is not blank.
                        if (questionsRepo.renderingStyle.showCtaLabel && !StringUtils3.isBlank(questionsRepo.ctaLabel)) {
                            Object[] ctaArgs = {questionsRepo.ctaLabel};
                            ctaText = new TextResource(2131964303, ctaArgs);
                        }
                        boolean showNameAnswer;
                        // Name and email answers are shown only when the value is non-empty and
                        // the request is not one-click edit-info or from either onsite card.
                        if (nameAnswer != null && nameAnswer.length() != 0 && !oneClickEditInfo && !onsiteFirstCard) {
                            showNameAnswer = true;
                            if (onsiteSecondCard) {
                                showNameAnswer = false;
                            }
                        } else {
                            showNameAnswer = false;
                        }
                        boolean showEmailAnswer;
                        if (emailAnswer != null && emailAnswer.length() != 0 && !oneClickEditInfo && !onsiteFirstCard) {
                            showEmailAnswer = true;
                            if (onsiteSecondCard) {
                                showEmailAnswer = false;
                            }
                        } else {
                            showEmailAnswer = false;
                        }
                        boolean otpFooter = form.formData.otpFooterEnabled;
                        String advertiserLabel = form.getProfileInfo().name;
                        ConsentScreenHolder sectionData = form.formData;
                        String disclaimerTitle = sectionData.disclaimerTitle;
                        String disclaimerBody = sectionData.disclaimerBody;
                        boolean otpMandatory = sectionData.otpMandatory;
                        Integer otpStyleValue = OtpChannelHelper.toIntegerStyle(sectionData.otpStyle);
                        ConsentScreenHolder sectionData2 = form.formData;
                        boolean showAdvertiserInfo = sectionData2.showAdvertiserInfo;
                        OtpChannelConfig otpChannelConfig = sectionData2.otpChannelConfig;
                        OtpPrefillConfig otpSettings = sectionData2.otpSettings;
                        boolean otpSkippable = sectionData2.otpSkippable;
                        boolean whatsappOtpEnabled = sectionData2.whatsappOtpEnabled;
                        // The customer-info page carries the remaining later-page questions and
                        // the form's extra questions. It also carries the OTP, disclaimer and
                        // style flags computed above, in the FormSection constructor's positional
                        // order.
                        customerInfoPageState.publish(new FormSection(otpSettings, otpChannelConfig, disclaimerText, ctaText, null, profileImage, null, null, null, contextCardHeader, pageType, privacyPolicy, otpStyleValue, null,
                                null, headerTitle, advertiserLabel, oneClickTitle, disclaimerTitle, disclaimerBody, null, remainingQuestions, extraFormQuestions, emptyList, pharmaForRepo, sensitiveForRepo, hasConsentKeys, addressFields, false, formExtension,
                                false, stickerFlag, false, profileHeader, false, false, showNameAnswer, showEmailAnswer, false, bottomSheetFlag, oneClickModeValue, false, otpRequired, otpEligible, otpFooter,
                                otpMandatory, showAdvertiserInfo, prefillFlag, false, otpSkippable, whatsappOtpEnabled));
                        // The phone page has a single built question, keyed "phone_for_otp_id",
                        // prefilled with the form's first phone number or the empty string. It
                        // shows the policy only when neither a consent page nor readiness applies.
                        if (questionsRepo.requiresPhoneForOtp) {
                            MutableStateValue phoneForOtpState = questionsRepo.phoneForOtpState;
                            LeadGenPrivacyPolicy phonePolicy = !questionsRepo.requiresConsentPage && !questionsRepo.isReady ? form.getPrivacyPolicy() : null;
                            FieldType phoneType = FieldType.PHONE_FOR_OTP;
                            Integer phoneLabel = 2131967470;
                            List phoneNumbers = form.formData.phoneNumbers;
                            String defaultPhone;
                            if (phoneNumbers == null || (defaultPhone = (String) ListUtils4.firstOrNull(phoneNumbers)) == null) {
                                defaultPhone = "";
                            }
                            List phoneQuestions = Collections.singletonList(new LeadGenFormBaseQuestion(null, null, null, phoneType,
                                    phoneLabel, "phone_for_otp_id", "", "", defaultPhone, null, null, null, null, null, null, emptyList,
                                    null, null, null, null, emptyList, emptyMap, emptyMap, 0, 0, false, false, false, false, false, false));
                            LeadGenFormQuestionType phonePageType = LeadGenFormQuestionType.PHONE_FOR_OTP;
                            Object[] noArgs = new Object[0];
                            TextResource phoneTitle = new TextResource(2131964126, noArgs);
                            String phoneAdvertiser = form.getProfileInfo().name;
                            List phoneExtraQuestions = form.getExtraQuestions();
                            boolean phoneOneClickMode = questionsRepo.oneClickMode;
                            ConsentScreenHolder phoneData = form.formData;
                            OtpPrefillConfig phoneOtpSettings = phoneData.otpSettings;
                            boolean phoneOtpFooter = phoneData.otpFooterEnabled;
                            phoneForOtpState.publish(new FormSection(phoneOtpSettings, null, phoneTitle, null, null, null, null, null, null, null, phonePageType, phonePolicy,
                                    defaultStyle, null, null, null, phoneAdvertiser, null, null, null, null, phoneQuestions, phoneExtraQuestions, emptyList, pharmaForRepo, sensitiveForRepo,
                                    false, false, false, false, false, false, false, false, false, false, false, false,
                                    false, false, phoneOneClickMode, false, true, otpEligible, phoneOtpFooter, false, false, prefillFlag, false, false, false));
                        }
                        // The OTP question is the first PHONE question on the later pages. If
                        // there is none, it is the phone page's first question, and null when that
                        // page was not published.
                        FormSection phoneSection = (FormSection) questionsRepo.phoneForOtpState.getValue();
                        Iterator otpQuestionIterator = remainingQuestions.iterator();
                        Object otpQuestion;
                        while (true) {
                            boolean hasNext = otpQuestionIterator.hasNext();
                            otpQuestion = null;
                            if (hasNext) {
                                Object candidateQuestion = otpQuestionIterator.next();
                                if (((LeadGenFormBaseQuestion) candidateQuestion).fieldType != FieldType.PHONE) {
                                    continue;
                                }
                                if (candidateQuestion != null) {
                                    otpQuestion = candidateQuestion;
                                    break;
                                }
                            }
                            if (phoneSection != null) {
                                otpQuestion = ListUtils4.getOrNull(phoneSection.questions, 0);
                            }
                            break;
                        }
                        MutableStateValue otpPageState = questionsRepo.otpPageState;
                        FormSection otpSection;
                        // An OTP page exists only when OTP is required; without an OTP question,
                        // it carries an empty list. It takes its timeout from the form's
                        // otpTimeoutSeconds.
                        if (otpRequired) {
                            Object[] noArgs = new Object[0];
                            TextResource otpTitle = new TextResource(2131964159, noArgs);
                            List otpQuestions = otpQuestion != null ? Collections.singletonList(otpQuestion) : emptyList;
                            LeadGenFormQuestionType otpPageType = LeadGenFormQuestionType.OTP;
                            String otpAdvertiser = form.getProfileInfo().name;
                            ImageUrl otpImage = form.getProfileInfo().imageUrl;
                            boolean otpOneClickMode = questionsRepo.oneClickMode;
                            ConsentScreenHolder otpData = form.formData;
                            OtpPrefillConfig otpDataSettings = otpData.otpSettings;
                            boolean otpDataFooter = otpData.otpFooterEnabled;
                            Integer otpTimeout = otpData.otpTimeoutSeconds;
                            otpSection = new FormSection(otpDataSettings, null, otpTitle, null, null, otpImage, null, null, null, null, otpPageType, null, defaultStyle,
                                    otpTimeout, null, null, otpAdvertiser, null, null, null, null, otpQuestions, emptyList, emptyList, pharmaForRepo, sensitiveForRepo, false,
                                    false, false, false, false, false, false, false, false, false, false, false, false,
                                    false, otpOneClickMode, false, true, otpEligible, otpDataFooter, false, false, false, false, false, false);
                        } else {
                            otpSection = null;
                        }
                        otpPageState.publish(otpSection);
                        // When applyFormData returned true, the privacy page lists every filtered
                        // question instead of only the later-page ones.
                        if (formDataApplied) {
                            remainingQuestions = questionList;
                        }
                        MutableStateValue privacyPageState = questionsRepo.privacyPageState;
                        boolean consentPage = questionsRepo.requiresConsentPage;
                        LeadGenCustomDisclaimer disclaimer = null;
                        FormSection privacySection;
                        privacyPageDone: {
                            // Without a required consent page, a privacy page is built only when
                            // the view model is not ready, was prefilled from the sticker, and its
                            // last first-page question is not on a SHORT_ANSWER or DATE_TIME page.
                            if (!consentPage) {
                                if (questionsRepo.isReady || !questionsRepo.prefilledFromSticker) {
                                    privacySection = null;
                                    break privacyPageDone;
                                }
                                LeadGenFormBaseQuestion lastQuestion = (LeadGenFormBaseQuestion) ListUtils4.lastOrNull(firstPageQuestions);
                                if (lastQuestion == null) {
                                    privacySection = null;
                                    break privacyPageDone;
                                }
                                LeadGenFormQuestionType lastPageType = LeadFormQuestionsRepository.getPageType(form, lastQuestion);
                                if (lastPageType == LeadGenFormQuestionType.SHORT_ANSWER || lastPageType == LeadGenFormQuestionType.DATE_TIME) {
                                    privacySection = null;
                                    break privacyPageDone;
                                }
                            }
                            boolean showOtpDisclaimer;
                            // The OTP disclaimer is added when form data was applied or OTP is
                            // required.
                            if (!questionsRepo.formDataApplied) {
                                showOtpDisclaimer = false;
                                if (otpRequired) {
                                    showOtpDisclaimer = true;
                                }
                            } else {
                                showOtpDisclaimer = true;
                            }
                            TextValue3 privacyText = LeadFormQuestionsRepository.buildDisclaimerText(form, false, showOtpDisclaimer);
                            LeadGenFormQuestionType privacyPageType = LeadGenFormQuestionType.SINGLE_SCREEN_PRIVACY_POLICY;
                            LeadGenPrivacyPolicy formPolicy = form.getPrivacyPolicy();
                            DisclaimerData formDisclaimerData = form.formData.customDisclaimerData;
                            if (formDisclaimerData != null) {
                                disclaimer = DisclaimerData.toDisclaimer(formDisclaimerData);
                            }
                            ConsentScreenHolder privacyData = form.formData;
                            boolean privacyDisclaimerEnabled = privacyData.customDisclaimerEnabled;
                            boolean privacyOneClickMode = questionsRepo.oneClickMode;
                            boolean privacyOtpFooter = privacyData.otpFooterEnabled;
                            boolean privacyNameAnswer;
                            if (nameAnswer != null && nameAnswer.length() != 0 && !oneClickEditInfo && !onsiteFirstCard) {
                                privacyNameAnswer = true;
                                if (onsiteSecondCard) {
                                    privacyNameAnswer = false;
                                }
                            } else {
                                privacyNameAnswer = false;
                            }
                            boolean privacyEmailAnswer;
                            if (emailAnswer != null && emailAnswer.length() != 0 && !oneClickEditInfo && !onsiteFirstCard) {
                                privacyEmailAnswer = true;
                                if (onsiteSecondCard) {
                                    privacyEmailAnswer = false;
                                }
                            } else {
                                privacyEmailAnswer = false;
                            }
                            privacySection = new FormSection(null, null, privacyText, null, null, null, null, disclaimer, null, null, privacyPageType, formPolicy,
                                    defaultStyle, null, null, null, null, null, null, null, null, remainingQuestions, emptyList, emptyList, pharmaForRepo, sensitiveForRepo,
                                    false, false, false, formExtension, privacyDisclaimerEnabled, false, false, false, false, false, privacyNameAnswer, privacyEmailAnswer, true,
                                    false, privacyOneClickMode, false, otpRequired, false, privacyOtpFooter, false, false, false, false, false, false);
                        }
                        privacyPageState.publish(privacySection);
                        questionsRepo.formStatusState.publish(form.formData.formStatus);
                        MutableStateValue customerInfo = questionsRepo.customerInfoState;
                        MutableStateValue phoneForOtp = questionsRepo.phoneForOtpState;
                        MutableStateValue otpPage = questionsRepo.otpPageState;
                        MutableStateValue privacyPage = questionsRepo.privacyPageState;
                        FlowHandle pagesFlow = questionsRepo.pagesFlow;
                        // Combines the four page states with pagesFlow through StateCombiner
                        // variant 1 and launches the result in the scope captured earlier, so
                        // every page publish above feeds the combined output.
                        FlowLauncher.launchIn(repoScope, FlowBuilder3.combineAll(new StateCombiner(questionsRepo, null, 1), customerInfo, phoneForOtp, otpPage, privacyPage, pagesFlow));
                        break built;
                    }
                case 5:
                    {
                        // Kind 5 builds OtpVerificationViewModel. It launches a flow only when the
                        // timer experiment is enabled.
                        RequestContext3 context = (RequestContext3) arg;
                        Checks.checkParameterNotNull(context, 0);
                        Object sessionValue = context.get(RequestKeys.SESSION_KEY);
                        if (sessionValue == null) {
                            throw CoreHelpers.nullValueError("User session must not be null");
                        }
                        UserSession session = (UserSession) sessionValue;
                        Object moduleValue = context.get(RequestKeys.MODULE_KEY);
                        if (moduleValue == null) {
                            throw CoreHelpers.nullValueError("Analytics module must not be null");
                        }
                        ModuleInfo module = (ModuleInfo) moduleValue;
                        Alignment5 params = RequestParamsFactory.create(context);
                        OtpVerificationViewModel otpViewModel = new OtpVerificationViewModel();
                        viewModel = otpViewModel;
                        otpViewModel.userSession = session;
                        otpViewModel.moduleInfo = module;
                        otpViewModel.params = params;
                        otpViewModel.eventFlow = FlowAdapters.asFlow(otpViewModel.eventChannel = ChannelFactory.create(Constants2.STYLE_DEFAULT, null, -2));
                        String formId = ViewUtils3.readStringParam(params, "formID");
                        otpViewModel.formId = formId;
                        String trackingToken = ExperimentReader.readStringOrNull(params, ParamKeys.trackingToken());
                        String emptyText = "";
                        String flowName = "";
                        // A missing tracking token is stored as the empty string.
                        otpViewModel.trackingToken = trackingToken == null ? "" : trackingToken;
                        Object productValue = params.get("otp_product");
                        // The OTP product is required: its ordinal drives the channel, flow name
                        // and extras below.
                        if (productValue == null) {
                            throw CoreHelpers.nullValueError("OTP product must not be null");
                        }
                        OtpProduct otpProduct = (OtpProduct) productValue;
                        otpViewModel.otpProduct = otpProduct;
                        String sessionId = ParcelBoolReader.readSessionId(params);
                        otpViewModel.adId = ExperimentReader.readStringOrNull(params, "adID");
                        Boolean sensitiveValue = (Boolean) params.get("is_sensitive_vertical_ad");
                        boolean falseValue = false;
                        boolean isSensitive = BooleanUtils.isTrue(sensitiveValue);
                        otpViewModel.isSensitive = isSensitive;
                        boolean timerEnabledValue;
                        boolean timerEnabled = timerEnabledValue = ExperimentChecker.isEnabledFor(session, isSensitive);
                        otpViewModel.timerEnabled = timerEnabledValue;
                        otpViewModel.isBottomSheetFlow = readBooleanOption(params, "is_bottom_sheet_flow");
                        EventLogger14 logger = EventLogger14.create(params, module, session, null, null);
                        FormHolder form;
                        if (formId != null) {
                            form = TrackRegistry.instance.getTrack(formId);
                        } else {
                            form = null;
                        }
                        int ordinal = otpProduct.ordinal();
                        boolean whatsappFallback = false;
                        WhatsAppOtpConfig whatsappConfig;
                        // For ordinal 8, the WHATSAPP config is enabled only for non-sensitive ads
                        // when the first config flag is true; then the fallback comes from the
                        // second flag. Every other ordinal disables it, with fallback false.
                        if (ordinal == 8) {
                            boolean whatsappEnabled = true;
                            if (!isSensitive && CoreHelpers.getBoolean(MobileConfigProvider.forSession(session, false), 36328886384026237L)) {
                                whatsappFallback = BooleanUtils.readConfigFlag(MobileConfigProvider.forSession(session, false), 36328886384091774L);
                            } else {
                                whatsappEnabled = false;
                            }
                            whatsappConfig = new WhatsAppOtpConfig();
                            whatsappConfig.enabled = whatsappEnabled;
                        } else {
                            whatsappConfig = new WhatsAppOtpConfig();
                            whatsappConfig.enabled = false;
                        }
                        whatsappConfig.fallback = whatsappFallback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        boolean useWhatsApp;
                        // WHATSAPP is used when the config is enabled. It is also used for
                        // ONSITE_PHONE_VERIFICATION_POST_SUBMISSION requests whose form sets
                        // otpChannel to WHATSAPP. Any other combination uses SMS.
                        if (!whatsappConfig.enabled && (otpProduct != OtpProduct.ONSITE_PHONE_VERIFICATION_POST_SUBMISSION
                                || (form != null ? form.formData.otpChannel : null) != OtpChannel.WHATSAPP)) {
                            useWhatsApp = false;
                        } else {
                            useWhatsApp = true;
                        }
                        otpViewModel.useWhatsApp = useWhatsApp;
                        otpViewModel.whatsappFallback = whatsappFallback;
                        DescriptorSchema descriptor = new DescriptorSchema(form);
                        otpViewModel.descriptor = descriptor;
                        // A missing form ID is passed to OtpAnalytics as the empty string, but the
                        // event logger below keeps the raw null.
                        String analyticsFormId = formId != null ? formId : emptyText;
                        OtpAnalytics otpAnalytics = new OtpAnalytics(otpProduct, logger, sessionId, analyticsFormId);
                        otpViewModel.analytics = otpAnalytics;
                        OtpEventLogger eventLogger = new OtpEventLogger();
                        eventLogger.logger = logger;
                        eventLogger.sessionId = sessionId;
                        eventLogger.formId = formId;
                        // Ordinal 1 selects the offsite phone verification flow name, and ordinal
                        // 8 the post-submission name. Every other ordinal keeps the empty string.
                        if (ordinal != 1) {
                            if (ordinal == 8) {
                                flowName = "lead_gen_post_submission_otp_verification";
                            }
                        } else {
                            flowName = "lead_gen_offsite_otp_phone_verification";
                        }
                        eventLogger.flow = flowName;
                        java.util.Map extras = MapUtils2.mapOf("otp_product", otpProduct.toString());
                        eventLogger.extras = extras == null ? EmptyMap.INSTANCE : extras;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        otpViewModel.eventLogger = eventLogger;
                        ConfigBundle configBundle = new ConfigBundle();
                        configBundle.descriptor = descriptor;
                        configBundle.analytics = otpAnalytics;
                        configBundle.listeners = CoreHelpers.newMutableList();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        otpViewModel.configBundle = configBundle;
                        otpViewModel.sessionFlowHolder = new SessionFlowHolder(session, otpAnalytics, configBundle, descriptor);
                        Integer otpTimeoutSeconds;
                        if (form != null) {
                            otpTimeoutSeconds = form.formData.otpTimeoutSeconds;
                        } else {
                            otpTimeoutSeconds = null;
                        }
                        otpViewModel.otpTimeoutSeconds = otpTimeoutSeconds;
                        int timeoutSeconds;
                        long timeoutMs;
                        // Same timeout rule as kind 4: a positive form value is converted;
                        // otherwise 60000 ms is used.
                        if (otpTimeoutSeconds != null && (timeoutSeconds = otpTimeoutSeconds.intValue()) > 0) {
                            timeoutMs = AtomicFactory.elapsedMillis(timeoutSeconds);
                        } else {
                            timeoutMs = 60000L;
                        }
                        otpViewModel.timeoutMs = timeoutMs;
                        CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                        CountdownTimer timer = otpViewModel.timer = new CountdownTimer(scope, timeoutMs);
                        CoroutineScope3 scope2 = ScopeProvider2.getScope(viewModel);
                        CountdownTimer timer2 = otpViewModel.timer2 = new CountdownTimer(scope2, timeoutMs);
                        ContentSource channel = useWhatsApp ? ContentSource.WHATSAPP : ContentSource.SMS;
                        EmptyMap emptyMap = EmptyMap.INSTANCE;
                        VerificationUiState uiState = new VerificationUiState(0);
                        uiState.channel = channel;
                        uiState.errors = emptyMap;
                        uiState.codeSent = false;
                        // The UI starts on the chosen channel with no errors and no code sent, and
                        // the input starts with no code and no submission running.
                        otpViewModel.uiStateFlow = SharedHelpers.asStateFlow(otpViewModel.uiState = ComposeHelpers.createFlowSource(uiState));
                        CodeInputState inputState = new CodeInputState(0);
                        inputState.code = null;
                        inputState.submitting = false;
                        otpViewModel.inputStateFlow = SharedHelpers.asStateFlow(otpViewModel.inputState = ComposeHelpers.createFlowSource(inputState));
                        // The footer needs a form with its OTP footer flag set.
                        otpViewModel.footerEnabled = form != null && form.formData.otpFooterEnabled ? true : falseValue;
                        ImageUrl profileImage = (ImageUrl) params.get("profilePicURI");
                        // profilePicURI wins; the form's profile image is the fallback, and null
                        // without a form.
                        if (profileImage == null) {
                            if (form != null) {
                                profileImage = form.getProfileInfo().imageUrl;
                            } else {
                                profileImage = null;
                            }
                        }
                        otpViewModel.profileImage = profileImage;
                        // With the timer experiment on, both timers' ticks are combined through
                        // SuspendLambda7 variant 5. The plain break leaves the switch so that the
                        // combined flow is launched; otherwise no flow starts.
                        if (timerEnabled) {
                            StateFlowSource ticks = timer.ticks;
                            StateFlowSource ticks2 = timer2.ticks;
                            flowToLaunch = FlowBuilder3.combineLatest(new SuspendLambda7(viewModel, null, 5), ticks, ticks2);
                            break;
                        }
                        break built;
                    }
                case 6:
                    {
                        // Kind 6 builds LeadAdsPostClickEntryViewModel. It gathers every request
                        // parameter into one SurfaceContext and always launches a combined UI
                        // flow.
                        RequestContext3 context = (RequestContext3) arg;
                        Checks.checkParameterNotNull(context, 0);
                        ViewModelFactory4 factory = LeadAdsPostClickEntryViewModel.FACTORY;
                        Object sessionValue = context.get(RequestKeys.SESSION_KEY);
                        if (sessionValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        UserSession session = (UserSession) sessionValue;
                        Object moduleValue = context.get(RequestKeys.MODULE_KEY);
                        if (moduleValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        ModuleInfo module = (ModuleInfo) moduleValue;
                        Alignment5 params = RequestParamsFactory.create(context);
                        LeadAdsPostClickEntryViewModel entryViewModel = new LeadAdsPostClickEntryViewModel();
                        viewModel = entryViewModel;
                        entryViewModel.userSession = session;
                        entryViewModel.params = params;
                        String formId = ViewUtils3.readStringParam(params, "formID");
                        String mediaId = ViewUtils3.readStringParam(params, "mediaID");
                        String adId = ViewUtils3.readStringParam(params, "adID");
                        String trackingToken = ViewUtils3.readStringParam(params, "trackingToken");
                        String entryPoint = ViewUtils3.readStringParam(params, "entry_point");
                        String igUserName = ViewUtils3.readStringParam(params, "igUserName");
                        String advertiserFbid = ViewUtils3.readStringParam(params, "advertiser_fbidv2");
                        String igUserId = ViewUtils3.readStringParam(params, "igUserId");
                        String adCreationSource = ViewUtils3.readStringParam(params, "ad_creation_source");
                        String dynamicItemId = ViewUtils3.readStringParam(params, "dynamicItemID");
                        String ctaLabel = ViewUtils3.readStringParam(params, "cta_label");
                        ImageUrl profilePic = (ImageUrl) params.get("profilePicURI");
                        ExtendedImageUrl brandingImage = (ExtendedImageUrl) params.get("brandingImageURI");
                        // The three number parameters go through ComposerFlags.numberIntOrZero, as
                        // kind 2's follower count does.
                        int followerCount = ComposerFlags.numberIntOrZero((Number) params.get("advertiserFollowerCount"));
                        int carouselIndex = ComposerFlags.numberIntOrZero((Number) params.get("carouselIndex"));
                        int mediaPosition = ComposerFlags.numberIntOrZero((Number) params.get("mediaPosition"));
                        boolean submitted = readBooleanParam(params, "submitted");
                        boolean isSensitive = readBooleanParam(params, "is_sensitive_vertical_ad");
                        boolean isPharma = readBooleanParam(params, "is_pharma_vertical_ad");
                        boolean isOneClickSummary = readBooleanParam(params, "is_one_click_summary_card");
                        boolean alwaysAllowPhoneZip = readBooleanParam(params, "should_always_allow_phone_zip_ui");
                        boolean isPartnershipAd = readBooleanParam(params, "is_partnership_ad");
                        boolean forceFullPageContextCard = readBooleanParam(params, "should_force_full_page_context_card");
                        boolean isFirstQuestionSticker = readBooleanParam(params, "is_first_question_sticker");
                        boolean isBottomSheetFlow = readBooleanParam(params, "is_bottom_sheet_flow");
                        boolean isFormMultiSubmit = readBooleanParam(params, "is_form_multi_submit");
                        boolean isFromLeadAdActivity = readBooleanParam(params, "is_from_lead_ad_activity");
                        boolean isFormExtension = readBooleanParam(params, "is_form_extension");
                        boolean isOneClickEditInfo = readBooleanParam(params, "is_one_click_edit_info_flow");
                        RenderingStyle renderingStyle = (RenderingStyle) params.get("lead_form_rendering_style");
                        if (renderingStyle == null) {
                            // A missing style falls back to FULL_SCREEN, as in kind 4.
                            renderingStyle = RenderingStyle.FULL_SCREEN;
                        }
                        String mcqAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_mcq_answer_value");
                        String saqAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_saq_answer_value");
                        String nameAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_name_answer_value");
                        String emailAnswer = ExperimentReader.readStringOrNull(params, "first_question_sticker_email_answer_value");
                        Object preClickValue = params.get("pre_click_responses");
                        AbstractMap preClickResponses;
                        // Pre-click responses are copied only from a Map whose every key and value
                        // is a String. One entry of another type discards the whole map as null,
                        // and a non-map value also gives null. Example: {"q1": "a"} is copied;
                        // {"q1": "a", "q2": 3} becomes null.
                        preClickDone: {
                            preClickInvalid: {
                                if (preClickValue instanceof java.util.Map) {
                                    java.util.Map rawResponses = (java.util.Map) preClickValue;
                                    if (rawResponses != null) {
                                        preClickResponses = MiscHelpers.newHashMapWithCapacity(rawResponses.size());
                                        Iterator entryIterator = CoreHelpers.entryIterator(rawResponses);
                                        while (entryIterator.hasNext()) {
                                            java.util.Map.Entry entry = CoreHelpers.nextEntry(entryIterator);
                                            Object key = entry.getKey();
                                            Object value = entry.getValue();
                                            if (!(key instanceof String) || !(value instanceof String)) {
                                                break preClickInvalid;
                                            }
                                            preClickResponses.put(key, value);
                                        }
                                        break preClickDone;
                                    }
                                }
                            }
                            preClickResponses = null;
                        }
                        boolean earlySubmission = readBooleanParam(params, "first_question_sticker_is_eligible_for_early_submission");
                        boolean showInlineContextCard = readBooleanParam(params, "should_show_inline_context_card");
                        String swipeNavigationUuid = ExperimentReader.readStringOrNull(params, "swipe_navigation_uuid");
                        boolean onsiteFirstCard = readBooleanParam(params, "is_from_onsite_first_card_ciq");
                        boolean onsiteSecondCard = readBooleanParam(params, "is_from_onsite_second_card_ciq");
                        boolean fromStickerWithoutAnswer = readBooleanOption(params, "is_from_lead_gen_sticker_without_answer");
                        boolean startFromFirstPage = readBooleanParam(params, "start_from_first_page");
                        SurfaceContext surfaceContext = new SurfaceContext();
                        surfaceContext.formId = formId;
                        surfaceContext.mediaId = mediaId;
                        surfaceContext.adId = adId;
                        surfaceContext.trackingToken = trackingToken;
                        surfaceContext.entryPoint = entryPoint;
                        surfaceContext.igUserName = igUserName;
                        surfaceContext.advertiserFbid = advertiserFbid;
                        surfaceContext.igUserId = igUserId;
                        surfaceContext.adCreationSource = adCreationSource;
                        surfaceContext.dynamicItemId = dynamicItemId;
                        surfaceContext.ctaLabel = ctaLabel;
                        surfaceContext.profilePic = profilePic;
                        surfaceContext.brandingImage = brandingImage;
                        surfaceContext.followerCount = followerCount;
                        surfaceContext.carouselIndex = carouselIndex;
                        surfaceContext.mediaPosition = mediaPosition;
                        surfaceContext.submitted = submitted;
                        surfaceContext.isSensitive = isSensitive;
                        surfaceContext.isPharma = isPharma;
                        surfaceContext.isOneClickSummary = isOneClickSummary;
                        surfaceContext.alwaysAllowPhoneZip = alwaysAllowPhoneZip;
                        surfaceContext.isPartnershipAd = isPartnershipAd;
                        surfaceContext.forceFullPageContextCard = forceFullPageContextCard;
                        surfaceContext.isFirstQuestionSticker = isFirstQuestionSticker;
                        surfaceContext.isBottomSheetFlow = isBottomSheetFlow;
                        surfaceContext.isFormMultiSubmit = isFormMultiSubmit;
                        surfaceContext.isFromLeadAdActivity = isFromLeadAdActivity;
                        surfaceContext.isFormExtension = isFormExtension;
                        surfaceContext.isOneClickEditInfo = isOneClickEditInfo;
                        surfaceContext.renderingStyle = renderingStyle;
                        surfaceContext.mcqAnswer = mcqAnswer;
                        surfaceContext.saqAnswer = saqAnswer;
                        surfaceContext.nameAnswer = nameAnswer;
                        surfaceContext.emailAnswer = emailAnswer;
                        surfaceContext.preClickResponses = preClickResponses;
                        surfaceContext.earlySubmission = earlySubmission;
                        surfaceContext.showInlineContextCard = showInlineContextCard;
                        surfaceContext.swipeNavigationUuid = swipeNavigationUuid;
                        surfaceContext.onsiteFirstCard = onsiteFirstCard;
                        surfaceContext.onsiteSecondCard = onsiteSecondCard;
                        surfaceContext.fromStickerWithoutAnswer = fromStickerWithoutAnswer;
                        surfaceContext.startFromFirstPage = startFromFirstPage;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entryViewModel.surfaceContext = surfaceContext;
                        boolean isCaptionCard = false;
                        Boolean falseValue = false;
                        // This kind passes false where the other kinds pass null as the fourth
                        // EventLogger14 argument.
                        EventLogger14 logger = entryViewModel.logger = EventLogger14.create(params, module, session, falseValue, null);
                        String contextEntryPoint = surfaceContext.entryPoint;
                        EntryPointInfo entryPointInfo = new EntryPointInfo();
                        entryPointInfo.entryPoint = contextEntryPoint;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Unlike kind 4, this repository receives the logger and the entry point.
                        entryViewModel.repository = new LeadFormRepository(session, logger, entryPointInfo);
                        FormFetcher fetcher = new FormFetcher();
                        fetcher.userSession = session;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entryViewModel.fetcher = fetcher;
                        // The entry state starts as EntryState.LOADING.
                        entryViewModel.entryStateFlow = entryViewModel.entryState = StateFactory6.create(EntryState.LOADING);
                        entryViewModel.eventFlow = FlowAdapters.asFlow(entryViewModel.eventChannel = ChannelFactory.create(Constants2.STYLE_DEFAULT, null, -2));
                        RenderingStyle contextStyle = surfaceContext.renderingStyle;
                        entryViewModel.isCaptionDestinationCard = contextStyle == RenderingStyle.CAPTION_DESTINATION_CARD ? true : isCaptionCard;
                        entryViewModel.isOneClickSummary = surfaceContext.isOneClickSummary;
                        StateHolder queryState = (StateHolder) (entryViewModel.queryState = SharedHelpers.mutableState(""));
                        // Styles that are expanded by default start EXPANDED; others start
                        // COLLAPSED. The query starts as the empty string and loading starts as
                        // false.
                        StateHolder bottomSheetState = (StateHolder) (entryViewModel.bottomSheetState = SharedHelpers.mutableState(contextStyle.expandedByDefault ? BottomSheetStateEnum.EXPANDED : BottomSheetStateEnum.COLLAPSED));
                        StateHolder loadingState = (StateHolder) (entryViewModel.loadingState = SharedHelpers.mutableState(falseValue));
                        entryViewModel.isSensitive = surfaceContext.isSensitive;
                        entryViewModel.isPartnershipAd = surfaceContext.isPartnershipAd;
                        entryViewModel.isPharma = surfaceContext.isPharma;
                        entryViewModel.formId = surfaceContext.formId;
                        entryViewModel.resultFlow = SharedHelpers.asStateFlow(entryViewModel.resultState = StateFactory6.create(null));
                        // ViewModelCoroutine selector 62 is launched before the combined flow,
                        // which starts after the switch.
                        ViewModelCoroutine.launch(viewModel, ScopeProvider2.getScope(viewModel), 62);
                        // The query, bottom-sheet and loading states are combined through
                        // EntryStateCombiner variant 1. The plain break then launches the combined
                        // flow in the view model's scope.
                        flowToLaunch = FlowBuilder3.combineFlows(new EntryStateCombiner(viewModel, null, 1), queryState, bottomSheetState, loadingState);
                        break;
                    }
                default:
                    {
                        // The default case covers every handlerKind outside 0 to 6 and builds
                        // LeadGenSubmissionViewModel.
                        RequestContext3 context = (RequestContext3) arg;
                        Checks.checkParameterNotNull(context, 0);
                        ViewModelFactory4 factory = LeadGenSubmissionViewModel.FACTORY;
                        Object sessionValue = context.get(RequestKeys.SESSION_KEY);
                        if (sessionValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        UserSession session = (UserSession) sessionValue;
                        Object moduleValue = context.get(RequestKeys.MODULE_KEY);
                        if (moduleValue == null) {
                            throw CoreHelpers.missingValueError("Required value was null.");
                        }
                        ModuleInfo module = (ModuleInfo) moduleValue;
                        Alignment5 params = RequestParamsFactory.create(context);
                        LeadGenSubmissionViewModel submissionViewModel = new LeadGenSubmissionViewModel();
                        viewModel = submissionViewModel;
                        String formIdValue = ExperimentReader.readStringOrNull(params, "formID");
                        // A missing form ID becomes the empty string in ContentInfo.
                        String formId = formIdValue == null ? "" : formIdValue;
                        String sessionId = ParcelBoolReader.readSessionId(params);
                        EventLogger14 logger = EventLogger14.create(params, module, session, null, null);
                        Checks.checkValueNotNull(sessionId);
                        ContentInfo contentInfo = new ContentInfo();
                        contentInfo.logger = logger;
                        contentInfo.sessionId = sessionId;
                        contentInfo.formId = formId;
                        contentInfo.source = "lead_gen_multi_step_consumer_questions";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        submissionViewModel.contentInfo = contentInfo;
                        LeadGenCustomDisclaimer disclaimer = (LeadGenCustomDisclaimer) params.get("custom_disclaimer");
                        submissionViewModel.disclaimer = disclaimer;
                        List checkboxes;
                        java.util.Map checkboxStates;
                        // One state is created per disclaimer checkbox, keyed by ID and starting
                        // at its checkedByDefault value. The LinkedHashMap keeps the disclaimer's
                        // order, a repeated ID keeps the last checkbox, and a null ID fails
                        // checkNotNull. Without a disclaimer or checkboxes, the map is empty.
                        if (disclaimer != null && (checkboxes = disclaimer.checkboxes) != null) {
                            LinkedHashMap statesById = SharedHelpers.newLinkedHashMap(MapUtils2.mapCapacity(checkboxes));
                            checkboxStates = statesById;
                            for (LeadGenCustomDisclaimerCheckbox checkbox : (List<LeadGenCustomDisclaimerCheckbox>) checkboxes) {
                                String checkboxId = checkbox.id;
                                boolean checkedByDefault = checkbox.checkedByDefault;
                                Checks.checkNotNull(checkboxId);
                                CheckboxState checkboxState = new CheckboxState();
                                checkboxState.id = checkboxId;
                                checkboxState.checked = checkedByDefault;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                statesById.put(checkboxId, checkboxState);
                            }
                        } else {
                            checkboxStates = EmptyMap.INSTANCE;
                        }
                        submissionViewModel.checkboxStates = checkboxStates;
                        StateHolder questionsState = (StateHolder) (submissionViewModel.questionsState = StateFactory6.create(EmptyList2.INSTANCE));
                        StateHolder submittingState = (StateHolder) (submissionViewModel.submittingState = ComposeLambdaFactory.createBoolean(false));
                        // The questions and submitting states are combined through
                        // SubmissionStateCombiner variant 3. The result is shared from the view
                        // model's scope, starting from the empty set.
                        LatestFlow combined = FlowBuilder3.combineLatest(new SubmissionStateCombiner(3, null), questionsState, submittingState);
                        CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                        SharingTimeout sharingTimeout = new SharingTimeout(5000L, Long.MAX_VALUE);
                        submissionViewModel.uiState = FactoryBuilder.create(EmptySet2.INSTANCE, scope, combined, sharingTimeout);
                        submissionViewModel.privacyPolicy = (LeadGenPrivacyPolicy) params.get("privacy_policy");
                        submissionViewModel.personalInfoToReview = ExperimentReader.readStringOrNull(params, "personal_info_to_review");
                        submissionViewModel.isSensitive = readBooleanOption(params, "is_sensitive_vertical_ad");
                        submissionViewModel.isPharma = ExperimentReader.readBooleanOr((Boolean) params.get("is_pharma_vertical_ad"), false);
                        // The lazy value captures the session through ActionTask9 variant 8.
                        submissionViewModel.lazyState = LazyFactory.createLazy(new ActionTask9(8, viewModel, session));
                        // Called last, after every field above has been set, so initialize sees a
                        // fully filled view model.
                        LeadGenSubmissionViewModel.initialize(submissionViewModel);
                        break built;
                    }
            }
            // Reached only by the plain breaks of kinds 5 and 6; the flow runs in the scope of the
            // view model being returned.
            FlowLauncher.launchIn(ScopeProvider2.getScope(viewModel), flowToLaunch);
        }
        // Every path that returns a view model passes this volatile write first.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
