/*
 * Packs many unrelated three-argument callbacks into one Function3 type. Each instance holds a
 * target object and a caseIndex, and invoke casts the three arguments and the target to the types
 * that case expects, then runs that case's work. Indices 0 through 41 have their own case, and any
 * other index falls to the default branch. The cases take a few shapes: screen navigation from a
 * binder context (0), analytics and logging events (3, 7, 9, 17), render blocks that get a
 * composer and a changed-flags int and then either draw or skip, retry-limit lookups for failed
 * media creation (21, 22), and forwarding calls into view models, fragments and repositories.
 * Cases 16 and 19 build new instances of this class with another index, so some callbacks nest
 * inside others. The only state is the two final fields, and every Throwable leaves invoke
 * unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.NoRetryReason;
import com.dalnera.mediapublisher.service.MediaPublisherFactory;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.RetryCounters;
import com.dalnera.profile.edit.bio.data.EditProfileBioRepository;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.search.common.analytics.PinnedMediaContext;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import X._0VN;
import X._6lZ;

/**
 * Function3 whose behaviour is fixed at construction by caseIndex. The type that target must have
 * depends on that index, and the same class serves as both plain callbacks and composable content
 * lambdas.
 */
public final class LambdaDispatcher6 extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 41 have their own case, and any other value,
     * negative ones included, runs the default branch, which treats target as a SearchFragment.
     */
    public final int caseIndex;
    /**
     * The object each case casts and works on. Its required type differs by case, for example
     * BinderArguments for 0, FollowStatusViewModel for 3 and MediaPublisherFactory for 21. An
     * index paired with the wrong target type fails with ClassCastException inside invoke, and
     * rethrow passes that out.
     */
    public final Object target;

    @NeverInline
    public LambdaDispatcher6(Object target, int caseIndex) {
        // Passes an arity of three to LambdaBase, matching the three parameters of
        // Function3.invoke.
        super(3);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Only the narrow-aspect path of case 2 sets this and then breaks out of the switch. The
        // traceEventEnd after the switch therefore runs for that path alone, and every other path
        // returns from inside its case.
        int endKey;
        // Covers every case so that any exception, including a checked JSONException from the
        // JSONObject.put calls in case 17, leaves through rethrow as the same object instead of
        // being wrapped.
        try {
            switch (this.caseIndex) {
                case 0:
                    // Case 0 routes a screen-level action. The arguments are a Context, a
                    // BinderContext holding the current screen's view holder and tags, and a
                    // Number that reaches dispatchAction as an int.
                    Context context = (Context) first;
                    BinderContext binderContext = (BinderContext) second;
                    Number number = (Number) third;
                    Preconditions.checkIndex(context, 0);
                    // Without a binder context or a number there is no screen to act on. The error
                    // reporter then gets a message built from string table entry 70, the action
                    // type and the text saying the screen is not a ScreenQuery, and nothing is
                    // dispatched.
                    if (binderContext == null || number == null) {
                        String string = StringTable5.getString(70);
                        String actionType = ((BinderArguments) this.target).getActionType();
                        GarvoriaErrorReporter.reportError("BKGarvoriaActionScreenCloseImpl", CollectionUtils4.joinMessage(". Current screen is not a Garvoria ScreenQuery.", CollectionUtils4.newMessageBuilder(string, actionType)));
                    } else {
                        GarvoriaViewHolder garvoriaViewHolder = binderContext.viewHolder;
                        // SparseArray.clone copies the map, so adding the container entry below
                        // leaves the view holder's own array unchanged. The copy is then checked
                        // for null before use.
                        SparseArray clone = garvoriaViewHolder.getViews().clone();
                        Preconditions.requireNonNullArray(clone);
                        // When the screen tags hold an object under bk_screen_container, the copy
                        // gets it under the same resource id. The GarvoriaObjectSet built next
                        // then carries it next to the views.
                        Object obj = binderContext.screenTags.get(R.id.bk_screen_container);
                        if (obj != null) {
                            clone.put(R.id.bk_screen_container, obj);
                        }
                        GarvoriaObjectSet garvoriaObjectSet = new GarvoriaObjectSet(clone);
                        BinderArguments binderArguments = (BinderArguments) this.target;
                        // The derived withVersion(45) arguments go into every action object. The
                        // original binderArguments is still the source for the action type, the
                        // screen id and the animated flag.
                        BinderArguments withVersion = binderArguments.withVersion(45);
                        String actionType2 = binderArguments.getActionType();
                        if (actionType2 != null) {
                            // String switch on the close type, compiled to hash comparisons
                            int hashCode = actionType2.hashCode();
                            // Three types are handled: one equal to lookupString(651), "close" and
                            // "pop". A matching hash alone does not select a branch, because
                            // equals must also succeed. A hash collision with a different string
                            // falls through to the unrecognized-type report.
                            if (hashCode != 111185) {
                                if (hashCode != 94756344) {
                                    if (hashCode == 530790978 && actionType2.equals(StringLookup4.lookupString(651))) {
                                        String screenId = binderArguments.getScreenId();
                                        // This action type needs a screen id. A null id is treated
                                        // as an invalid state and throws before any action object
                                        // is built.
                                        if (screenId == null) {
                                            throw CollectionUtils4.createInvalidState();
                                        }
                                        boolean animated = binderArguments.isAnimated();
                                        OpenScreenAction openScreenAction = new OpenScreenAction();
                                        openScreenAction.screenId = screenId;
                                        openScreenAction.animated = animated;
                                        openScreenAction.arguments = withVersion;
                                        // Each recognized type dispatches once and returns at
                                        // once. That skips both the unrecognized-type report and
                                        // the dispatchPending call at the end of the case.
                                        ExtensionTypeChecks.dispatchAction(context, openScreenAction, garvoriaObjectSet, number.intValue());
                                        return Unit.INSTANCE;
                                    }
                                } else if (actionType2.equals("close")) {
                                    CloseScreenAction closeScreenAction = new CloseScreenAction();
                                    closeScreenAction.arguments = withVersion;
                                    ExtensionTypeChecks.dispatchAction(context, closeScreenAction, garvoriaObjectSet, number.intValue());
                                    return Unit.INSTANCE;
                                }
                            } else if (actionType2.equals("pop")) {
                                ConfigHolder4 popAction = new ConfigHolder4();
                                popAction.arguments = withVersion;
                                ExtensionTypeChecks.dispatchAction(context, popAction, garvoriaObjectSet, number.intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached for a null action type or for any type not matched above. The
                        // report text is "Unrecognized close type: " followed by the type, and a
                        // null type is joined in as well.
                        String actionType3 = binderArguments.getActionType();
                        StringBuilder sb = ImageUrlFactory.newBuilder("Unrecognized close type: ");
                        GarvoriaErrorReporter.reportError("BKGarvoriaActionScreenCloseImpl", CollectionUtils4.joinMessage(actionType3, sb));
                    }
                    // Runs only after one of the two error reports, because every successful
                    // dispatch has already returned.
                    EventBus3.dispatchPending();
                    return Unit.INSTANCE;
                case 1:
                    // Case 1 builds content instead of drawing it. Picker status ordinal 0 returns
                    // a SpacedComposable, ordinal 1 returns null, and any other ordinal throws an
                    // unsupported-branch error.
                    _0VN composer = CollectionUtils4.getComposer(second, third);
                    if (ImageUrlFactory.shouldTraceRecompose(composer, -1573322419)) {
                        ComposerTracing.traceEventStart(1372702847);
                    }
                    PickerStatus pickerStatus = (PickerStatus) this.target;
                    if (ImageUrlFactory.shouldTraceRecompose(composer, 1636473951)) {
                        ComposerTracing.traceEventStart(456894161);
                    }
                    long j = NuxPickerStrings.colorValue;
                    int ordinal = pickerStatus.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CollectionUtils4.createUnsupportedBranch();
                        }
                        // Both return paths of this case run the same closing sequence: an end
                        // event for the inner block, then the end event 396962663. Each is
                        // followed by A0K on the composer.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-791881225);
                        }
                        _6lZ.A0K((_6lZ) composer);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(396962663);
                        }
                        _6lZ.A0K((_6lZ) composer);
                        return null;
                    }
                    IconArgs iconArgs = new IconArgs();
                    iconArgs.iconRes = R.drawable.ig_audio_youtube_music_color;
                    iconArgs.tint = NuxPickerStrings.colorValue;
                    float f = TdsSpacing.space3;
                    // The second spacing value adds TdsSpacing.space2 to a fixed 32. The first
                    // value is space3 unchanged.
                    float f2 = 32.0f + TdsSpacing.space2;
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    // The icon arguments, with the drawable and the tint colour, go into a
                    // composable lambda keyed 1945123263. That lambda is wrapped in a
                    // SpacedComposable with the companion modifier, both spacing values and true.
                    SpacedComposable spacedComposable = new SpacedComposable(modifierCompanion, ComposableLambdaFactory.create(composer, new ComposeContentLambda13(iconArgs, 1), 1945123263), f, f2, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-1755060804);
                    }
                    _6lZ.A0K((_6lZ) composer);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(396962663);
                    }
                    _6lZ.A0K((_6lZ) composer);
                    return spacedComposable;
                case 2:
                    // Case 2 draws a rounded box whose size follows sizeState.scale and keeps one
                    // side at 128. When scale is 1 or more, the first size is 128 and the second
                    // is 128/scale. Below 1, the first size is 128*scale and the second is 128.
                    // For example, scale 2 gives 128 and 64, and scale 0.5 gives 64 and 128.
                    _0VN composer2 = (_0VN) second;
                    int intValue = ((Number) third).intValue();
                    // The third argument is the changed-flags int from the composer. When
                    // shouldRecompose reports that nothing needs drawing, the else branch calls
                    // Erx on the composer and returns Unit. The composable cases below follow the
                    // same split.
                    if (CollectionUtils4.shouldRecompose(composer2, intValue, ApiParamsBuilder.isNotFlagBit4(intValue))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-2001852957);
                        }
                        // The state comes from getStateValue on the target. When it is null
                        // nothing is drawn, and only the matching trace end runs.
                        SizeState sizeState = (SizeState) ObjectHelpers.getStateValue(this.target);
                        if (sizeState == null) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventEnd(2056296546);
                            }
                            return Unit.INSTANCE;
                        }
                        ModifierCompanion modifierCompanion2 = Modifier3.Companion;
                        float f3 = sizeState.scale;
                        // A scale of zero, a negative scale or NaN fails this test and takes the
                        // branch below. That branch multiplies instead of divides, so no division
                        // by zero can happen.
                        if (f3 >= 1.0f) {
                            DrawHelpers.render(null, composer2, SizeModifiers.padSymmetricRounded(modifierCompanion2, 128.0f, 128.0f / f3), TdsShape.medium, ComposableLambdaFactory.create(composer2, new VoicePreviewBinder(sizeState, 10), -1957843248), 0.0f, 12582912, 124, 0L, 0L, false);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventEnd(1216407103);
                            }
                            return Unit.INSTANCE;
                        }
                        DrawHelpers.render(null, composer2, SizeModifiers.padSymmetricRounded(modifierCompanion2, f3 * 128.0f, 128.0f), TdsShape.medium, ComposableLambdaFactory.create(composer2, new VoicePreviewBinder(sizeState, 10), -1957843248), 0.0f, 12582912, 124, 0L, 0L, false);
                        // The narrow branch closes its trace through endKey and the shared call
                        // after the switch, while the wide branch above closes its trace inline.
                        // Both end with the same key, 1216407103.
                        if (!ComposerTracing.isTracingActive()) {
                            return Unit.INSTANCE;
                        }
                        endKey = 1216407103;
                        break;
                    } else {
                        composer2.Erx();
                        return Unit.INSTANCE;
                    }
                case 3:
                    // Case 3 logs a follow-status event once for each account id. seenIds.add
                    // returns false for a key already present, so a repeat call with the same str
                    // logs nothing.
                    String str = (String) first;
                    int intValue2 = ((Number) second).intValue();
                    Integer num = (Integer) third;
                    Preconditions.requireNonNull(str);
                    FollowStatusViewModel followStatusViewModel = (FollowStatusViewModel) this.target;
                    // The dedupe key is "great_account_" followed by the id. For example, id "42"
                    // is stored as "great_account_42".
                    if (followStatusViewModel.pageSource.seenIds.add(StringUtils.concat("great_account_", str))) {
                        EventSink eventSink = followStatusViewModel.sortOrder;
                        // The linked account can be null. The event then gets null in place of a
                        // wrapped product key, and it is still logged with Constants2.FIRST.
                        LinkedAccount linkedAccount = LayoutInflaterUtils.getLinkedAccount(followStatusViewModel.userSession, str);
                        eventSink.log(FollowStatusViewModel.buildFollowStatusEvent(linkedAccount != null ? ExtensionTypeChecks.wrap(ProductKeyHelper.fromModel(linkedAccount)) : null, followStatusViewModel, num, str, intValue2), Constants2.FIRST);
                    }
                    return Unit.INSTANCE;
                case 4:
                    _0VN composer3 = CollectionUtils4.getComposer(second, third);
                    Preconditions.requireNonNull(first);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-408143693);
                    }
                    // The first argument must be non-null. It goes with the target into a
                    // MuseContentLambda with index 1, which DialogWindowEffect receives as its
                    // content with the flag value 6.
                    GroupSessionViewModel.DialogWindowEffect(composer3, ComposableLambdaFactory.create(composer3, new MuseContentLambda(1, first, this.target), -510689450), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(493177005);
                    }
                    return Unit.INSTANCE;
                case 5:
                    _0VN composer4 = CollectionUtils4.getComposer(second, third);
                    Preconditions.requireNonNull(first);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(589004833);
                    }
                    // Case 5 shows a titled block through RenderHelper. The title is string table
                    // entry 846, and the content is a ComposeLambda with index 13 holding the
                    // target and the first argument.
                    RenderHelper.INSTANCE.show(composer4, StringTable2.getString(846), ComposableLambdaFactory.create(composer4, new ComposeLambda(13, this.target, first), 1255361649), 432);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(166324716);
                    }
                    return Unit.INSTANCE;
                case 6:
                    _0VN composer5 = (_0VN) second;
                    int intValue3 = ((Number) third).intValue();
                    // Only bits 0 and 4 of the changed int (mask 17) feed the skip decision here.
                    // For example, an int of 19 is reduced to 17 before maskedFlags compares it
                    // with 16.
                    if (CollectionUtils4.shouldRecompose(composer5, intValue3, CollectionUtils4.maskedFlags(intValue3 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(1259512987);
                        }
                        Function3 function3 = (Function3) this.target;
                        if (ComposeUtils3.changedWithLambda(SizeModifiers.padSymmetricRounded(PaddingModifiers.padStart(Modifier3.Companion, TdsSpacing.space2), 56.0f, 48.0f), composer5, function3, 0)) {
                            ComposerTracing.traceEventEnd(994044580);
                        }
                        return Unit.INSTANCE;
                    }
                    composer5.Erx();
                    return Unit.INSTANCE;
                case 7:
                    String str2 = (String) first;
                    FollowingItem followingItem = (FollowingItem) second;
                    // The third argument is read as an int position through unboxIntWithChecks,
                    // which also takes the user id and the list item.
                    int unboxIntWithChecks = ComposeUtils3.unboxIntWithChecks(third, str2, followingItem);
                    FollowingGraphViewModel followingGraphViewModel = (FollowingGraphViewModel) this.target;
                    UserSession userSession = followingGraphViewModel.userSession;
                    // The analytics event is built from the group state for this list item, which
                    // getOrCreateGroupState may create, together with the session. Its name comes
                    // from string table entry 798.
                    AnalyticsEvent3 newEvent = AnalyticsFactory2.create(FollowingGraphViewModel.getOrCreateGroupState(followingGraphViewModel, followingItem), userSession).newEvent(StringTable2.getString(798));
                    newEvent.putString("target_user_id", str2);
                    // The list type is picked by the FollowingItem ordinal: 0 followers, 1
                    // following, 2 pending and 3 mutuals. Any other ordinal throws before anything
                    // is logged.
                    int ordinal2 = followingItem.ordinal();
                    String str3;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                if (ordinal2 != 3) {
                                    throw CollectionUtils4.createUnsupportedBranch();
                                }
                                str3 = "mutuals";
                            } else {
                                str3 = "pending";
                            }
                        } else {
                            str3 = "following";
                        }
                    } else {
                        str3 = "followers";
                    }
                    newEvent.putString("list_type", str3);
                    // The position is read as an int but logged boxed as a long.
                    newEvent.putValue("position", ObjectHelpers.boxLong(unboxIntWithChecks));
                    String str4 = followingGraphViewModel.cancelTapResult;
                    // The view model's cancelTapResult is added under the key from string table
                    // entry 1073. log() is called only after every field is set, so a throw
                    // earlier in this case logs nothing.
                    newEvent.putString(StringTable2.getString(1073), str4);
                    newEvent.log();
                    return Unit.INSTANCE;
                case 8:
                    _0VN composer6 = (_0VN) second;
                    int intValue4 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer6, intValue4, ComposeChangeFlags.changedFlags(intValue4, first))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(790478632);
                        }
                        // The banner variant picks the text resource: ordinal 0 and ordinal 1 use
                        // different string ids, and any other ordinal throws. The text colour
                        // comes from the banner style of the current composer.
                        int ordinal3 = ((BannerVariant) this.target).ordinal();
                        int bannerTextRes;
                        if (ordinal3 != 0) {
                            if (ordinal3 != 1) {
                                throw CollectionUtils4.createUnsupportedBranch();
                            }
                            bannerTextRes = 2131957097;
                        } else {
                            bannerTextRes = 2131957098;
                        }
                        String bannerText = StringResources3.getString(composer6, bannerTextRes);
                        PagerTextFields.text(composer6, BannerTokens.getBannerStyle(composer6).textColor, null, bannerText, 131066);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-1759629657);
                        }
                        return Unit.INSTANCE;
                    }
                    composer6.Erx();
                    return Unit.INSTANCE;
                case 9:
                    // Case 9 forwards a profile logging call. It passes the profile info, the view
                    // model's insights entry state and session, then the Long from the third
                    // argument before the String from the second. That order differs from the
                    // parameter order, and the Long may be null.
                    ProfileInfo profileInfo = (ProfileInfo) first;
                    String str5 = (String) second;
                    Long l = (Long) third;
                    Preconditions.requireNonNull(profileInfo);
                    InsightsEntryState insightsEntryState = ((ProfileViewModel) this.target).insightsState;
                    ProfileLogger.log(profileInfo, insightsEntryState.entryState, insightsEntryState.userSession, l, str5);
                    return Unit.INSTANCE;
                case 10:
                    String str6 = (String) first;
                    String str7 = (String) second;
                    String str8 = (String) third;
                    Preconditions.checkIndex(str6, 0);
                    // Nothing is sent when isBlank reports true. Otherwise the first string fills
                    // two slots of sendMessage, string table entry 1488 fills another, the second
                    // and third strings come after it, and both trailing booleans are false.
                    if (!StringUtils2.isBlank(str6)) {
                        ((ActionHandler15) this.target).sendMessage(null, null, str6, StringTable.getString(1488), str6, null, str7, str8, false, false);
                    }
                    return Unit.INSTANCE;
                case 11:
                    _0VN composer7 = (_0VN) second;
                    int intValue5 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer7, intValue5, ApiParamsBuilder.isNotFlagBit4(intValue5))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1836341450);
                        }
                        SectionState sectionState = (SectionState) this.target;
                        // The title combines the section label with a leading "[" through
                        // prefixed, then appendTwo adds the suffix and "] " to it.
                        SectionComposablesHelper.sectionTitle(composer7, CommonUtils.appendTwo("] ", sectionState.suffix, CollectionUtils4.prefixed(sectionState.label, "[")), 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(804706136);
                        }
                        return Unit.INSTANCE;
                    }
                    composer7.Erx();
                    return Unit.INSTANCE;
                case 12:
                    _0VN composer8 = (_0VN) second;
                    int intValue6 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer8, intValue6, CollectionUtils4.maskedFlags(intValue6 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(229331063);
                        }
                        StringHolder6 stringHolder6 = (StringHolder6) this.target;
                        int indicatorRes;
                        // Picks the status title resource. HealthyStatus and SingletonHolder2 each
                        // map to one id. UnhealthyStatus maps errorStatus 0 to 3 onto four more
                        // ids. Any other subtype or error value throws.
                        if (stringHolder6 instanceof HealthyStatus) {
                            indicatorRes = 2131960063;
                        } else if (stringHolder6 instanceof SingletonHolder2) {
                            indicatorRes = 2131960062;
                        } else {
                            if (!(stringHolder6 instanceof UnhealthyStatus)) {
                                throw CollectionUtils4.createUnsupportedBranch();
                            }
                            // errorStatus is unboxed with intValue, so a null value throws
                            // NullPointerException here.
                            int intValue7 = ((UnhealthyStatus) stringHolder6).errorStatus.intValue();
                            if (intValue7 == 0) {
                                indicatorRes = 2131960068;
                            } else if (intValue7 == 1) {
                                indicatorRes = 2131960071;
                            } else if (intValue7 == 2) {
                                indicatorRes = 2131960069;
                            } else if (intValue7 == 3) {
                                indicatorRes = 2131960070;
                            } else {
                                throw CollectionUtils4.createUnsupportedBranch();
                            }
                        }
                        SectionComposablesHelper.sectionTitle(composer8, StringResources3.getString(composer8, indicatorRes), 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(262889652);
                        }
                        return Unit.INSTANCE;
                    }
                    composer8.Erx();
                    return Unit.INSTANCE;
                case 13:
                    _0VN composer9 = (_0VN) second;
                    int intValue8 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer9, intValue8, ApiParamsBuilder.isNotFlagBit4(intValue8))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1058228050);
                        }
                        // Renders an action button with the target as its click function and a
                        // fixed label resource. Case 14 has the same shape and differs only in the
                        // resource and the trace keys.
                        SectionComposablesHelper.actionButton(composer9, (Function0) this.target, 2131960080, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-258366889);
                        }
                        return Unit.INSTANCE;
                    }
                    composer9.Erx();
                    return Unit.INSTANCE;
                case 14:
                    _0VN composer10 = (_0VN) second;
                    int intValue9 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer10, intValue9, ApiParamsBuilder.isNotFlagBit4(intValue9))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(1115267278);
                        }
                        SectionComposablesHelper.actionButton(composer10, (Function0) this.target, 2131960061, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-715666862);
                        }
                        return Unit.INSTANCE;
                    }
                    composer10.Erx();
                    return Unit.INSTANCE;
                case 15:
                    _0VN composer11 = (_0VN) second;
                    int intValue10 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer11, intValue10, CollectionUtils4.maskedFlags(intValue10 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1495374939);
                        }
                        // Renders the choice list with the target as its Function1 callback,
                        // passing 0 and 2 as the trailing ints. Case 16 uses this case as button
                        // layout content.
                        ChoiceComposables.render(composer11, null, (Function1) this.target, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-4855353);
                        }
                        return Unit.INSTANCE;
                    }
                    composer11.Erx();
                    return Unit.INSTANCE;
                case 16:
                    _0VN composer12 = (_0VN) second;
                    int intValue11 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer12, intValue11, CollectionUtils4.maskedFlags(intValue11 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(859556687);
                        }
                        // A new dispatcher on the same target with index 15 becomes the button
                        // layout's content, so the layout renders the choice list from case 15
                        // with this.target as the callback.
                        ButtonLayout.render(composer12, null, ComposableLambdaFactory.create(composer12, new LambdaDispatcher6(this.target, 15), -149283448), 0.0f, 24960, 11, false, true);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1600818275);
                        }
                        return Unit.INSTANCE;
                    }
                    composer12.Erx();
                    return Unit.INSTANCE;
                case 17:
                    // Case 17 sends a TILE_TAP insights event with Constants2.FIFTH_VALUE through
                    // the slide state's channel. Both the metric entry and the UI event must be
                    // non-null.
                    MetricEntry metricEntry = (MetricEntry) first;
                    int intValue12 = ((Number) second).intValue();
                    UiEvent uiEvent = (UiEvent) third;
                    Preconditions.requireNonNull(metricEntry);
                    Preconditions.requireNonNullObject(uiEvent);
                    SlideState3 slideState3 = (SlideState3) this.target;
                    ChartTouchListener chartTouchListener = slideState3.channel;
                    Integer num2 = Constants2.FIFTH_VALUE;
                    InsightsEvent insightsEvent = InsightsEvent.TILE_TAP;
                    JSONObject newJsonObject = ObjectHelpers.newJsonObject();
                    String str9 = metricEntry.metricId;
                    // The payload holds metric_id, tile_position, the navigation destination under
                    // string table key 526, and destination_metric_id set to the same metric id by
                    // putJson. For example, the tile at position 2 for metric "m" carries
                    // tile_position 2 and both ids as "m".
                    chartTouchListener.dispatch(insightsEvent, num2, CollectionUtils.putJson(str9, "destination_metric_id", newJsonObject.put("metric_id", str9).put("tile_position", intValue12).put(StringTable.getString(526), uiEvent.getNavigationTarget().destination)));
                    return Unit.INSTANCE;
                case 18:
                    _0VN composer13 = (_0VN) second;
                    int intValue13 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer13, intValue13, ApiParamsBuilder.isNotFlagBit4(intValue13))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(498301052);
                        }
                        // Renders the channel of the target's item model. The target must be an
                        // ItemHolder that is also accessible as a RowHolder. Case 20 does the same
                        // with different trace keys.
                        ChannelRenderer.render(composer13, null, ((ItemHolder) ((RowHolder) this.target)).model.channel, 0, 6, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1887258510);
                        }
                        return Unit.INSTANCE;
                    }
                    composer13.Erx();
                    return Unit.INSTANCE;
                case 19:
                    _0VN composer14 = (_0VN) second;
                    // checkArgs gives the flag that is later passed to endChanged and to the error
                    // factory for an unknown first argument.
                    boolean tracing = LambdaBase.checkArgs(third, first);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-1320090993);
                    }
                    // Each accepted type of the first argument opens its own group with EtM.
                    // ImageUrlHolder3 draws the default channel. ItemHolder draws a menu whose
                    // content is a new case 18 dispatcher wrapped around the first argument.
                    // FallbackType draws nothing. Any other type throws.
                    if (first instanceof ImageUrlHolder3) {
                        composer14.EtM(1374566654);
                        ChannelRenderer.render(composer14, null, ChannelDefaults.INSTANCE, 384, 2, true);
                    } else if (first instanceof ItemHolder) {
                        composer14.EtM(1374676735);
                        MenuRenderer.render(composer14, (MenuEnum) this.target, ComposableLambdaFactory.create(composer14, new LambdaDispatcher6(first, 18), -1362036367), 1572864);
                    } else {
                        if (!(first instanceof FallbackType)) {
                            throw IllegalStateError.create(composer14, 321434187, tracing);
                        }
                        composer14.EtM(1374811399);
                    }
                    // The trace end for this case runs only when endChanged returns true for the
                    // composer and the flag.
                    if (ComposerHelpers.endChanged(composer14, tracing)) {
                        ComposerTracing.traceEventEnd(-1038107971);
                    }
                    return Unit.INSTANCE;
                case 20:
                    _0VN composer15 = (_0VN) second;
                    int intValue15 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer15, intValue15, ApiParamsBuilder.isNotFlagBit4(intValue15))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(1968488731);
                        }
                        ChannelRenderer.render(composer15, null, ((ItemHolder) ((RowHolder) this.target)).model.channel, 0, 6, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-1365271072);
                        }
                        return Unit.INSTANCE;
                    }
                    composer15.Erx();
                    return Unit.INSTANCE;
                case 21:
                    // Case 21 returns a retry limit for a failed media creation. A retry action,
                    // when present, picks the mode. Without one, a recognized no-retry reason code
                    // picks it. With neither, or with an unrecognized code, the result is 0.
                    CreationFailure creationFailure = (CreationFailure) first;
                    RetryAction retryAction = (RetryAction) second;
                    NoRetryReason noRetryReason = (NoRetryReason) third;
                    Preconditions.checkIndex(creationFailure, 0);
                    BiSessionHolder biSessionHolder = ((MediaPublisherFactory) this.target).retryInput;
                    Preconditions.checkIndex(biSessionHolder, 3);
                    Number retryMode;
                    if (retryAction != null) {
                        // Retry action ordinals 0 and 1 map to FIRST, ordinal 3 to SECOND, and
                        // ordinals 2, 4, 5 and 6 to THIRD. Any other ordinal throws.
                        switch (retryAction.ordinal()) {
                            case 0:
                            case 1:
                                retryMode = Constants2.FIRST;
                                break;
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                                retryMode = Constants2.THIRD;
                                break;
                            case 3:
                                retryMode = Constants2.SECOND;
                                break;
                            default:
                                throw CollectionUtils4.createUnsupportedBranch();
                        }
                    } else if (noRetryReason == null) {
                        return 0;
                    } else {
                        // String switch on the reason code, compiled to hash comparisons
                        String str10 = noRetryReason.reasonCode;
                        int hashCode2 = str10.hashCode();
                        // A reason code whose hash matches must also pass equals against a string
                        // table entry, and a mismatch returns 0. Entry 537 gives FIRST and entry
                        // 566 gives THIRD. Entry 545 gives SECOND when the detail equals entry 554
                        // and THIRD otherwise.
                        if (hashCode2 != -2015206974) {
                            if (hashCode2 != -1203971409) {
                                if (hashCode2 != -1111327618 || !str10.equals(StringTable5.getString(566))) {
                                    return 0;
                                }
                                retryMode = Constants2.THIRD;
                            } else {
                                if (!str10.equals(StringTable5.getString(545))) {
                                    return 0;
                                }
                                String reasonDetail = noRetryReason.detail;
                                // The comparison is called on the table string, so a null detail
                                // does not throw and simply selects THIRD.
                                if (StringTable5.getString(554).equals(reasonDetail)) {
                                    retryMode = Constants2.SECOND;
                                } else {
                                    retryMode = Constants2.THIRD;
                                }
                            }
                        } else {
                            if (!str10.equals(StringTable5.getString(537))) {
                                return 0;
                            }
                            retryMode = Constants2.FIRST;
                        }
                    }
                    // The mode becomes a limit through its int value. A value of 1 gives a fixed
                    // 10. A value of 0 defers to evaluateRetry. Any other value reads an int from
                    // the session's context config.
                    int retryLimit = 0;
                    int intValue16 = retryMode.intValue();
                    if (intValue16 != 0) {
                        retryLimit = intValue16 != 1 ? CollectionUtils4.readIntConfig(MobileConfigSource.contextConfig(biSessionHolder.sessionHolder.session), 36602497275663695L) : 10;
                    } else {
                        // evaluateRetry gets a new RetryCounters, not counters kept from earlier
                        // attempts. A second value of 3 gives -1, and a value of 1 leaves the
                        // limit at 0. Any other value picks one of two long config limits by how
                        // the error type is classified.
                        int intValue17 = RetryPolicy2.evaluateRetry(biSessionHolder, creationFailure, new RetryCounters(), false).second.intValue();
                        if (intValue17 != 3) {
                            if (intValue17 != 1) {
                                ErrorType errorType = creationFailure.errorType;
                                UserSession session = biSessionHolder.userSession;
                                long firstLimit = CollectionUtils4.readLongConfig(CollectionUtils4.sessionConfig(session, false), 36606186652572033L);
                                long secondLimit = CollectionUtils4.readLongConfig(MobileConfigSource.sessionConfig(session, false), 36606186652637570L);
                                Preconditions.checkIndex(errorType, 0);
                                // When the error type classifies as THIRD, the first config limit
                                // is used, and otherwise the second. The long is narrowed with an
                                // int cast, so a configured value beyond the int range wraps.
                                retryLimit = (int) (ErrorTypeClassifier.classify(errorType) != Constants2.THIRD ? secondLimit : firstLimit);
                            }
                        } else {
                            retryLimit = -1;
                        }
                    }
                    return retryLimit;
                case 22:
                    CreationFailure creationFailure2 = (CreationFailure) first;
                    RetryCounters retryCounters = (RetryCounters) second;
                    // unboxIntWithChecks reads the third argument as an int, with the failure and
                    // the counters also passed to it. That int goes to RetryCalculator as its last
                    // argument.
                    int changedFlags = ComposeUtils3.unboxIntWithChecks(third, creationFailure2, retryCounters);
                    int i = retryCounters.attempts;
                    int i2 = retryCounters.retries;
                    Pair2 compute = RetryCalculator.compute((UserSession) this.target, creationFailure2, i, i2, changedFlags);
                    // When RetryCalculator returns no pair, the result is null. Otherwise only the
                    // first element of the pair is returned.
                    if (compute == null) {
                        return null;
                    }
                    return compute.first;
                case 23:
                    Function3 function32 = (Function3) first;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) second;
                    ResultHolder resultHolder = (ResultHolder) third;
                    CollectionUtils4.checkNotNullArgs(function32, suspendFunction2, resultHolder);
                    // Case 23 starts a bio request. The new BioRequest is stored in the
                    // repository's bioRequest field before subscribe is called on it, so the field
                    // always points to the latest request. The observer receives the suspend
                    // function and the Function3 that came in as arguments.
                    EditProfileBioRepository editProfileBioRepository = ((EditProfileBioUseCase) this.target).repository;
                    BioListener bioListener = new BioListener(editProfileBioRepository, 1);
                    UserSession userSession2 = editProfileBioRepository.userSession;
                    (editProfileBioRepository.bioRequest = new BioRequest(userSession2, resultHolder, bioListener, true)).subscribe(new BioObserver(suspendFunction2, function32));
                    return Unit.INSTANCE;
                case 24:
                    SettingsState settingsState = (SettingsState) first;
                    SettingsEntry settingsEntry = (SettingsEntry) second;
                    SettingsParams settingsParams = (SettingsParams) third;
                    Preconditions.requireNonNullValue(settingsEntry);
                    // Case 24 hands the settings params, state and entry to
                    // SettingsScreenViewModel.handle, together with the view model taken from the
                    // target holder. The entry must be non-null.
                    SettingsScreenViewModel.handle(settingsParams, settingsState, settingsEntry, ViewModelHolder2.getViewModel((ViewModelHolder2) this.target));
                    return Unit.INSTANCE;
                case 25:
                    ScreenArgs screenArgs = (ScreenArgs) third;
                    // Cases 25 and 26 adapt another Function3. The first and second arguments pass
                    // through unchanged, and the ScreenArgs is wrapped in a SettingsParams with
                    // SECOND in case 25 or FIRST in case 26 and null as its last field. That is
                    // the third-argument type case 24 expects.
                    Preconditions.requireNonNullValue(second);
                    Preconditions.requireNonNullObject(screenArgs);
                    ((Function3) this.target).invoke(first, second, new SettingsParams(screenArgs, Constants2.SECOND, null));
                    return Unit.INSTANCE;
                case 26:
                    ScreenArgs screenArgs2 = (ScreenArgs) third;
                    Preconditions.requireNonNullValue(second);
                    Preconditions.requireNonNullObject(screenArgs2);
                    ((Function3) this.target).invoke(first, second, new SettingsParams(screenArgs2, Constants2.FIRST, null));
                    return Unit.INSTANCE;
                case 27:
                    _0VN composer16 = (_0VN) second;
                    int intValue18 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer16, intValue18, ApiParamsBuilder.isNotFlagBit4(intValue18))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1351582099);
                        }
                        // Renders the target card through SectionComposables with 8 and 2 as the
                        // trailing ints. Case 28 renders only the card's label.
                        SectionComposables.renderCard(composer16, null, (CardState) this.target, 8, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1880697279);
                        }
                        return Unit.INSTANCE;
                    }
                    composer16.Erx();
                    return Unit.INSTANCE;
                case 28:
                    _0VN composer17 = (_0VN) second;
                    int intValue19 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer17, intValue19, ApiParamsBuilder.isNotFlagBit4(intValue19))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(482381469);
                        }
                        SectionComposables.renderLabel(composer17, null, ((CardState) this.target).label, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-131556448);
                        }
                        return Unit.INSTANCE;
                    }
                    composer17.Erx();
                    return Unit.INSTANCE;
                case 29:
                    _0VN composer18 = (_0VN) second;
                    int intValue20 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer18, intValue20, ApiParamsBuilder.isNotFlagBit4(intValue20))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(901564583);
                        }
                        ToggleState toggleState = (ToggleState) this.target;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1506000579);
                        }
                        // The label comes from ToggleLabels. When isEnabled is true it is
                        // formatted with resource 2131962008, and otherwise it is used unchanged.
                        // Each branch opens its group with a different EtM key.
                        String labelFor = ToggleLabels.labelFor(composer18, toggleState);
                        if (toggleState.isEnabled) {
                            composer18.EtM(1718553471);
                            labelFor = ComposeUtils.formatWithRes(composer18, labelFor, 2131962008);
                        } else {
                            composer18.EtM(1718556211);
                        }
                        // endChanged gets false here, unlike the flag-driven call in case 19, and
                        // the inner trace ends only when it returns true.
                        if (ComposerHelpers.endChanged(composer18, false)) {
                            ComposerTracing.traceEventEnd(1569061626);
                        }
                        SectionComposables.renderLabel(composer18, null, labelFor, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-272508350);
                        }
                        return Unit.INSTANCE;
                    }
                    composer18.Erx();
                    return Unit.INSTANCE;
                case 30:
                    _0VN composer19 = (_0VN) second;
                    int intValue21 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer19, intValue21, ApiParamsBuilder.isNotFlagBit4(intValue21))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-963070922);
                        }
                        Number number2 = (Number) this.target;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(528597858);
                        }
                        // The target number selects the label: 0 and 1 map to two string
                        // resources, and any other value, including one with a fraction that
                        // intValue cuts to 0 or 1, is handled the same way as its int. Values
                        // outside 0 and 1 throw.
                        int intValue22 = number2.intValue();
                        int labelRes;
                        if (intValue22 == 0) {
                            labelRes = 2131962000;
                        } else if (intValue22 == 1) {
                            labelRes = 2131961996;
                        } else {
                            throw CollectionUtils4.createUnsupportedBranch();
                        }
                        String string3 = StringResources3.getString(composer19, labelRes);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-1441609296);
                        }
                        SectionComposables.renderLabel(composer19, null, string3, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1612430918);
                        }
                        return Unit.INSTANCE;
                    }
                    composer19.Erx();
                    return Unit.INSTANCE;
                case 31:
                    ListItemModel listItemModel = (ListItemModel) first;
                    _0VN composer20 = (_0VN) second;
                    int intValue23 = ((Number) third).intValue();
                    Preconditions.requireNonNull(listItemModel);
                    // When bits 1 and 2 of the changed int (mask 6) are both clear, the list
                    // item's own changed flag is merged in before the skip decision. For example,
                    // an incoming 0 takes whatever getChangedFlag returns.
                    if ((intValue23 & 6) == 0) {
                        intValue23 |= HashUtils3.getChangedFlag(composer20, listItemModel);
                    }
                    int i4 = intValue23;
                    if (CollectionUtils4.shouldRecompose(composer20, i4, HashUtils3.skipFlags(i4))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-1959639757);
                        }
                        Painter3 painter3 = (Painter3) this.target;
                        // (i4 & 14) | 64 passes flag bits 1 to 3 on to the item renderer and
                        // always sets bit 6. For example, i4 = 6 gives 70.
                        PlatformStatusUtils.renderItem(composer20, painter3, listItemModel, (i4 & 14) | 64);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(1733868826);
                        }
                        return Unit.INSTANCE;
                    }
                    composer20.Erx();
                    return Unit.INSTANCE;
                case 32:
                    _0VN composer21 = (_0VN) second;
                    int intValue24 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer21, intValue24, ApiParamsBuilder.isNotFlagBit4(intValue24))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-489831327);
                        }
                        // Renders the learn-more text with the target as its suspend callback,
                        // passing 0 and 2 as the trailing ints.
                        BugReportComposables.LearnMoreText(composer21, null, (SuspendFunction2) this.target, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-1563710168);
                        }
                        return Unit.INSTANCE;
                    }
                    composer21.Erx();
                    return Unit.INSTANCE;
                case 33:
                    _0VN composer22 = (_0VN) second;
                    int intValue25 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer22, intValue25, CollectionUtils4.maskedFlags(intValue25 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(680959939);
                        }
                        // Cases 33, 34 and 35 render icon rows of one shape: a constant tag, a
                        // label resource, a second string and the target as the suspend click
                        // handler, with 432 and 16 as trailing ints. Only the first three values
                        // differ between them.
                        BugReportComposables.BugReportIconRow(composer22, null, Constants2.THIRD, StringResources3.getString(composer22, 2131964342), StringLookup.lookupString(88), (SuspendFunction2) this.target, 432, 16);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-448068078);
                        }
                        return Unit.INSTANCE;
                    }
                    composer22.Erx();
                    return Unit.INSTANCE;
                case 34:
                    _0VN composer23 = (_0VN) second;
                    int intValue26 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer23, intValue26, CollectionUtils4.maskedFlags(intValue26 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(-131595406);
                        }
                        BugReportComposables.BugReportIconRow(composer23, null, Constants2.FOURTH, StringResources3.getString(composer23, 2131964344), "https://www.facebook.com/terms.php", (SuspendFunction2) this.target, 432, 16);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-145803309);
                        }
                        return Unit.INSTANCE;
                    }
                    composer23.Erx();
                    return Unit.INSTANCE;
                case 35:
                    _0VN composer24 = (_0VN) second;
                    int intValue27 = ((Number) third).intValue();
                    if (CollectionUtils4.shouldRecompose(composer24, intValue27, CollectionUtils4.maskedFlags(intValue27 & 17, 16))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventStart(374848500);
                        }
                        BugReportComposables.BugReportIconRow(composer24, null, Constants2.FIFTH, StringResources3.getString(composer24, 2131964341), StringTable.getString(69), (SuspendFunction2) this.target, 432, 16);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-663771123);
                        }
                        return Unit.INSTANCE;
                    }
                    composer24.Erx();
                    return Unit.INSTANCE;
                case 36:
                    String str16 = (String) third;
                    CollectionUtils4.checkNotNullArgs(first, second, str16);
                    // The fragment acts only while isAdded is true, so a call after it is detached
                    // is ignored. FragmentActionLambda with index 31 carries the three arguments
                    // and the fragment into performAction.
                    ClickToMessagingOnFeedBottomSheetFragment fragment = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
                    if (fragment.isAdded()) {
                        ClickToMessagingOnFeedBottomSheetFragment.performAction(fragment, second, new FragmentActionLambda(first, fragment, second, str16, 31));
                    }
                    return Unit.INSTANCE;
                case 37:
                    Context context3 = (Context) first;
                    ListItem5 listItem5 = (ListItem5) second;
                    TrackInfo trackInfo = (TrackInfo) third;
                    Preconditions.requireNonNull(context3);
                    Preconditions.requireNonNullValue(listItem5);
                    ClickToMessagingOnFeedBottomSheetFragment fragment2 = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
                    if (fragment2.isAdded()) {
                        // actionFactoryLazy is read only while the fragment is added. When
                        // ActionFactory.create returns null for the request, no action is
                        // performed.
                        ActionFactory actionFactory = (ActionFactory) fragment2.actionFactoryLazy.getValue();
                        PendingAction pendingAction = ActionFactory.create(actionFactory, new ActionRequest(context3, trackInfo, listItem5, actionFactory));
                        if (pendingAction != null) {
                            ClickToMessagingOnFeedBottomSheetFragment.performAction(fragment2, null, pendingAction);
                        }
                    }
                    return Unit.INSTANCE;
                case 38:
                    // Case 38 ignores its arguments and returns Unit, so an instance with this
                    // index is a no-op.
                    return Unit.INSTANCE;
                case 39:
                    Context context4 = (Context) first;
                    String str11 = (String) second;
                    String str12 = (String) third;
                    // The boolean from checkArgsPair on the context and the first string is passed
                    // on as the last argument of sendIceBreakersMessage.
                    boolean argsFlag = CollectionUtils4.checkArgsPair(context4, str11);
                    ClickToMessagingOnFeedBottomSheetFragment.sendIceBreakersMessage(context4, (ClickToMessagingOnFeedBottomSheetFragment) this.target, str11, str12, argsFlag);
                    return Unit.INSTANCE;
                case 40:
                    String str13 = (String) first;
                    Context context5 = (Context) second;
                    // The flag from checkArgsFlag fills both boolean slots of the dialog call.
                    // After the dialog call, the sheet is dismissed with reason UNSET and the
                    // content data's entry id, or null when adsContentData is null.
                    boolean previewFlag = CollectionUtils4.checkArgsFlag(str13, context5);
                    ClickToMessagingOnFeedBottomSheetFragment fragment3 = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
                    ClickToMessagingOnFeedBottomSheetFragment.showVoicePreviewDialogWithConfig(context5, fragment3, str13, previewFlag, previewFlag);
                    ContactInfo contactInfo = fragment3.adsContentData;
                    ClickToMessagingOnFeedBottomSheetFragment.dismissBottomSheet(contactInfo != null ? contactInfo.getEntryId() : null, DismissReason.UNSET, fragment3);
                    return Unit.INSTANCE;
                case 41:
                    View view = (View) first;
                    HcmRenderParams hcmRenderParams = (HcmRenderParams) second;
                    CollectionUtils4.checkNotNullArgs(view, hcmRenderParams, third);
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    SearchContext requests = searchFragment.getRequests();
                    // The seen state is looked up under a key built from "seen_state_" and the
                    // impression id. It goes with the render params and the third argument into a
                    // CtaAction2, which is bound to the request config before the view is
                    // registered with the impression tracker.
                    CtaAction2 ctaAction2 = new CtaAction2(requests.seenStore.get(HashUtils3.buildKey("seen_state_", hcmRenderParams.impressionId)), hcmRenderParams, third);
                    ctaAction2.bind(requests.config);
                    requests.impressionTracker.track(view, new ImpressionTarget(ctaAction2));
                    return Unit.INSTANCE;
                default:
                    // Any index outside 0 to 41 ends up here, with the target treated as a
                    // SearchFragment. handleSearch takes the pinned media context first and then
                    // the two strings, both of which must be non-null.
                    String str14 = (String) first;
                    String str15 = (String) second;
                    PinnedMediaContext pinnedMediaContext = (PinnedMediaContext) third;
                    Preconditions.requireNonNull(str14);
                    Preconditions.requireNonNullValue(str15);
                    ((SearchFragment) this.target).handleSearch(pinnedMediaContext, str14, str15);
                    return Unit.INSTANCE;
            }
            // Reached only from the narrow branch of case 2 while tracing is active, because that
            // is the one path that breaks out of the switch with endKey set.
            ComposerTracing.traceEventEnd(endKey);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword here only tells Java that this path ends,
            // while the original Throwable is what propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it checks nothing, and the Throwable leaves with
        // its own type, whether or not that type is checked.
        throw (T) thrown;
    }
}
