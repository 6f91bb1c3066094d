/*
 * Renders one of eleven screen content blocks inside a composition, chosen by an integer kind
 * fixed at construction, using a host object whose type depends on that kind. invoke receives the
 * composer and a changed-flags value, asks ComposerUtils.shouldRecompose whether to render, and
 * otherwise calls composer.skipToGroupEnd. When rendering, a branch reads state from its host, may
 * cache a callback in the composer's remembered slot, and passes everything to a shared renderer
 * such as ComposeListRenderer or a screen-specific component. Kinds 1 and 3 nest a new
 * ContentRenderer of kind 0 or 2 over the same host, so the outer kind supplies a list wrapper and
 * the inner kind supplies the content.
 */
package app.ui;

import android.os.BaseBundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.capture.quickcapture.sundial.ClipsAudioMixingDrawerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged composable content lambda; {@code $kind} selects which screen content is rendered.
 */
public final class ContentRenderer extends BaseLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Kinds 0 to 9 each have their own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int $kind;
    /**
     * Host object that the selected branch casts to its own expected type: ComposeEmptyFactory for
     * kinds 0 and 1, SearchSheetController for 2 and 3, and ComposeViewHolder5 for the default. A
     * host of another type makes that cast throw ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object $this;

    @NeverInline
    public ContentRenderer(Object obj, int kind) {
        // Passes 2 to the base class, the same number as the arguments invoke takes.
        super(2);
        this.$kind = kind;
        this.$this = obj;
    }

    /**
     * Tests whether a config value equals the key that ValueKeys.keyOf produces for the given
     * mode, using Checks.areEqual. Case 7 chains these tests to map one config string onto title
     * and body resources, and the first match wins.
     */
    public static boolean matchesKey(Integer mode, Object obj) {
        return Checks.areEqual(obj, ValueKeys.keyOf(mode));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is always treated as the composer. The second is turned into the int
        // changed-flags value that every branch hands to shouldRecompose.
        int kind = this.$kind;
        UiComposer composer = (UiComposer) obj;
        int changedFlags = ComposerUtils.asInt(obj2);
        switch (kind) {
            case 0:
                // Renders only when shouldRecompose agrees, given the flags and FlagUtils.isDirty
                // of them. Otherwise control falls to skipToGroupEnd below, and the banner is not
                // rendered on this pass.
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        // Start and end markers are emitted only while tracing is active. The
                        // tracing flag is read again before the end marker.
                        ComposerTracing.startTracing(-1255474042);
                    }
                    ComposeEmptyFactory composeEmptyFactory = (ComposeEmptyFactory) this.$this;
                    BannerModel banner = composeEmptyFactory.banner;
                    // Renders the game hub banner from the host's banner model, source and two
                    // actions, with the composer first and the second slot left null.
                    GameHubEntryBanner.render(composer, null, composeEmptyFactory.source, banner, composeEmptyFactory.primaryAction, composeEmptyFactory.secondaryAction, 0, 16);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(231593774);
                    }
                    break;
                }
                // When no render is needed, the composer skips to the end of the current group.
                // Every branch ends with this same pattern.
                composer.skipToGroupEnd();
                break;
            case 1:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(-610471414);
                    }
                    ComposeEmptyFactory composeEmptyFactory = (ComposeEmptyFactory) this.$this;
                    String str = composeEmptyFactory.moduleName;
                    // Wraps a fresh kind-0 ContentRenderer over the same host in a composable
                    // lambda. The list renderer, keyed by the host's device config and module
                    // name, then draws case 0's banner as its content.
                    ComposeListRenderer.renderBasic(composer, composeEmptyFactory.deviceConfig, str, ComposableLambdaFactory.create(composer, new ContentRenderer(composeEmptyFactory, 0), 576589947));
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(1102973945);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 2:
                // This branch decides using only the low two bits of the flags, compared with 2
                // through ComposerUtils.differs. For example, flags 6 and 2 both give bits equal
                // to 2, while flags 5 give 1.
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.differs(changedFlags & 3, 2))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(114281756);
                    }
                    SearchSheetController searchSheetController = (SearchSheetController) this.$this;
                    boolean changed = composer.changed(searchSheetController);
                    Object remembered = composer.rememberedValue();
                    // The back callback is rebuilt only when the controller changed since the last
                    // composition or nothing has been remembered yet. Otherwise the cached
                    // SearchSheetLambda is reused, so the toolbar receives the same function
                    // instance.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new SearchSheetLambda(searchSheetController, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    LazyValue2 lazyValue2 = searchSheetController.lazyValue;
                    int iconRes;
                    // Icon choice: with the first config flag on, IconResolver.DEFAULT picks an
                    // icon from the device config, a second config flag and MODE_NONE. With the
                    // flag off, the fixed agent profile drawable is used.
                    if (ComposerUtils.isFlagEnabled(ComposerUtils.unwrapConfig(BundleUtils2.getSettings(lazyValue2), false), 36317122469175361L)) {
                        IconResolver iconResolver = IconResolver.DEFAULT;
                        DeviceConfig deviceConfig = BundleUtils2.getInteractor(lazyValue2);
                        Integer mode = IntConstants.MODE_NONE;
                        iconRes = iconResolver.resolve(deviceConfig, MobileConfigReader.isMobileConfigEnabled(ComposerUtils.unwrapConfig(BundleUtils2.getSettings(lazyValue2), false), 36327683793116554L), mode);
                    } else {
                        iconRes = R.drawable.instagram_icons_exceptions_genai_agent_profile_filled_24;
                    }
                    BackButtonComposables.ToolbarWithBackButton(composer, function0, iconRes, 0);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(355551720);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 3:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.differs(changedFlags & 3, 2))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(1102797407);
                    }
                    SearchSheetController searchSheetController = (SearchSheetController) this.$this;
                    String str = searchSheetController.searchText;
                    // Same nesting as case 1. A kind-2 ContentRenderer over the same controller
                    // becomes the content lambda, so case 2's toolbar is drawn inside a list
                    // renderer keyed by the controller's interactor and current search text.
                    ComposeListRenderer.renderBasic(composer, BundleUtils2.getInteractor(searchSheetController.lazyValue), str, ComposableLambdaFactory.create(composer, new ContentRenderer(searchSheetController, 2), -1137431608));
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(-1131559454);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 4:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(-1516710299);
                    }
                    VoiceComposerState voiceComposerState = (VoiceComposerState) this.$this;
                    // Renders the voice composer's content state under a fixed string label, with
                    // a VoiceComposerLambda of kind 6 over the same state as its content.
                    ComposeListRenderer.renderOnlyDefaults(composer, voiceComposerState.contentState, "igd_ai_voice_top_composer_content", ComposableLambdaFactory.create(composer, new VoiceComposerLambda(voiceComposerState, 6), 1517968385));
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(312047356);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 5:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(-1690344364);
                    }
                    PostInsightsFragment postInsightsFragment = (PostInsightsFragment) this.$this;
                    String stringValue = BundleUtils2.getStringValue(postInsightsFragment.productsState);
                    Analytics2 analytics2 = postInsightsFragment.getModel();
                    BaseBundle mArguments = postInsightsFragment.mArguments;
                    // A null arguments bundle counts as false for both argument flags, so the
                    // fragment still renders when no arguments were set.
                    boolean argumentFlag = mArguments != null ? mArguments.getBoolean(StringTable3.lookupString(59), false) : false;
                    String stringValue2 = BundleUtils2.getStringValue(postInsightsFragment.insightsState);
                    BaseBundle mArguments2 = postInsightsFragment.mArguments;
                    boolean hasNoInsights = mArguments2 != null ? mArguments2.getBoolean("arg_has_no_insights", false) : false;
                    // The sharing state's current value is read during composition and passed on
                    // as the insights value.
                    InsightsValue insightsValue = (InsightsValue) postInsightsFragment.sharingState.getValue();
                    boolean changed = composer.changed(postInsightsFragment);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        // The callback holder is built only when the fragment changed or no value
                        // is remembered yet. It is then passed to the carousel as a Function1.
                        remembered = RememberUtils.rememberHolder(composer, postInsightsFragment, 34);
                    }
                    CarouselContent.renderCarouselCompact(composer, analytics2, insightsValue, stringValue, stringValue2, (Function1) (FunctionBase) remembered, 0, 0, argumentFlag, hasNoInsights);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(-1950805542);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 6:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(733119587);
                    }
                    PostInsightsDetailFragment postInsightsDetailFragment = (PostInsightsDetailFragment) this.$this;
                    // Mirrors case 5 for the detail fragment, but reads the second string from
                    // sharingState and the insights value from moduleName, and also supplies a
                    // two-argument callback.
                    String stringValue = BundleUtils2.getStringValue(postInsightsDetailFragment.productsState);
                    Analytics2 analytics2 = postInsightsDetailFragment.getModel();
                    boolean changed = composer.changed(postInsightsDetailFragment);
                    Object remembered = composer.rememberedValue();
                    // Two remembered callbacks are created in sequence, each guarded by its own
                    // changed check on the same fragment: first a TwoArgFunction from
                    // LambdaFactory, then a Function1 from RememberUtils.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = LambdaFactory.rememberValueHolder(composer, postInsightsDetailFragment, 48);
                    }
                    TwoArgFunction function2 = (TwoArgFunction) (FunctionBase) remembered;
                    BaseBundle mArguments = postInsightsDetailFragment.mArguments;
                    boolean argumentFlag = mArguments != null ? mArguments.getBoolean(StringTable3.lookupString(59), false) : false;
                    String stringValue2 = BundleUtils2.getStringValue(postInsightsDetailFragment.sharingState);
                    BaseBundle mArguments2 = postInsightsDetailFragment.mArguments;
                    boolean hasNoInsights = mArguments2 != null ? mArguments2.getBoolean("arg_has_no_insights", false) : false;
                    InsightsValue insightsValue = (InsightsValue) postInsightsDetailFragment.moduleName.getValue();
                    boolean changed2 = composer.changed(postInsightsDetailFragment);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = RememberUtils.rememberHolder(composer, postInsightsDetailFragment, 37);
                    }
                    // Both remembered callbacks reach the default carousel, with the Function1
                    // placed before the TwoArgFunction in the argument list.
                    DetailCarouselContent.renderCarouselDefault(composer, analytics2, insightsValue, stringValue, stringValue2, (Function1) (FunctionBase) remembered2, function2, 0, 0, argumentFlag, hasNoInsights);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(-220052279);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 7:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(-976357528);
                    }
                    OnboardingConfig onboardingConfig = (OnboardingConfig) this.$this;
                    boolean changed = composer.changed(onboardingConfig);
                    Object remembered = composer.rememberedValue();
                    // The primary action callback is cached as in case 2: it is rebuilt only when
                    // the config object changed or the slot is empty.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new OnboardingConfig3(onboardingConfig, 37);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) (FunctionBase) remembered;
                    CallerContext callerContext = OnboardingConfig.CALLER_CONTEXT;
                    // Reads the config string that selects the wording. Both the title and the
                    // body resources below depend on it.
                    String mode = ((MobileConfigUnsafeContext) ComposerUtils.unwrapConfig(onboardingConfig.getModel(), false)).CjB(36885312282166516L);
                    Integer modeNone = IntConstants.MODE_NONE;
                    int titleRes;
                    // Title mapping: MODE_NONE, MODE_SHORT, MODE_LONG, MODE_CUSTOM and MODE_OTHER
                    // each get their own string id, and any other value gets 2131961189. For
                    // example, a value matching only MODE_CUSTOM's key yields 2131961187.
                    if (matchesKey(modeNone, mode)) {
                        titleRes = 2131961184;
                    } else if (matchesKey(IntConstants.MODE_SHORT, mode)) {
                        titleRes = 2131961185;
                    } else if (matchesKey(IntConstants.MODE_LONG, mode)) {
                        titleRes = 2131961186;
                    } else if (matchesKey(IntConstants.MODE_CUSTOM, mode)) {
                        titleRes = 2131961187;
                    } else {
                        // Reached only when none of the first four keys matched. The last-resort
                        // id is assigned first and replaced when MODE_OTHER matches.
                        boolean isOther = matchesKey(IntConstants.MODE_OTHER, mode);
                        titleRes = 2131961189;
                        if (isOther) {
                            titleRes = 2131961188;
                        }
                    }
                    // The remote body text is read first and replaced below when needed.
                    String body = ParcelObjectReader.readString(ExperimentGate3.getInstance(), 18862091910054144L);
                    // Fall back to a bundled string when the remote text is disabled or empty
                    if (!ConfigResolver.resolve(onboardingConfig.getModel()).isEnabled() || body.length() <= 0) {
                        // The enabled state is read again because the fallback is entered both
                        // when it is off and when it is on with an empty body. Each body id pair
                        // below uses its second id only in the on case: enabled with an empty body
                        // and a value matching MODE_LONG gives 2131961181.
                        boolean options = ConfigResolver.resolve(onboardingConfig.getModel()).isEnabled();
                        String mode2 = ((MobileConfigUnsafeContext) ComposerUtils.unwrapConfig(onboardingConfig.getModel(), false)).CjB(36885312282166516L);
                        int bodyRes;
                        // Body grouping is coarser than the title mapping. NONE and SHORT share
                        // one pair, LONG, CUSTOM and OTHER share another, and any other value uses
                        // the third.
                        if (!matchesKey(modeNone, mode2) && !matchesKey(IntConstants.MODE_SHORT, mode2)) {
                            if (!matchesKey(IntConstants.MODE_LONG, mode2) && !matchesKey(IntConstants.MODE_CUSTOM, mode2) && !matchesKey(IntConstants.MODE_OTHER, mode2)) {
                                bodyRes = 2131961182;
                                if (options) {
                                    bodyRes = 2131961183;
                                }
                            } else {
                                bodyRes = 2131961180;
                                if (options) {
                                    bodyRes = 2131961181;
                                }
                            }
                        } else {
                            bodyRes = 2131961178;
                            if (options) {
                                bodyRes = 2131961179;
                            }
                        }
                        body = onboardingConfig.getString(bodyRes);
                        // The looked-up string must be non-null before it is used as the body.
                        Checks.checkNotNull(body);
                    }
                    ConfigHandle config = ComposerUtils.unwrapConfig(onboardingConfig.getModel(), false);
                    ConfigScope scope = ConfigScope.DEFAULT;
                    // The illustration name comes from config with the default scope and must be
                    // non-null, because hashCode is called on it next.
                    String illustration = ((MobileConfigUnsafeContext) config).CjR(scope, 36889452630509074L);
                    Checks.checkNotNull(illustration);
                    int illustrationRes;
                    // The hash code narrows the candidates and equals confirms the match. Only the
                    // exact names collage_big, collage_small and legacy_illo select their
                    // drawables. Every other name, including one that merely shares a hash, gets
                    // the fbconnect onboarding drawable.
                    switch (illustration.hashCode()) {
                        case -1595769516:
                            if (illustration.equals("collage_big")) {
                                illustrationRes = R.drawable.content_collages_content_collage_nux_find_fb_friends_big;
                            } else {
                                illustrationRes = R.drawable.ig_onboarding_igonboarding_fbconnect;
                            }
                            break;
                        case -215363493:
                            if (illustration.equals("collage_small")) {
                                illustrationRes = R.drawable.content_collages_content_collage_nux_find_fb_friends_small;
                            } else {
                                illustrationRes = R.drawable.ig_onboarding_igonboarding_fbconnect;
                            }
                            break;
                        case 2118064284:
                            if (illustration.equals("legacy_illo")) {
                                illustrationRes = R.drawable.ig_illustrations_illo_fb_friends_nux_refresh;
                            } else {
                                illustrationRes = R.drawable.ig_onboarding_igonboarding_fbconnect;
                            }
                            break;
                        default:
                            illustrationRes = R.drawable.ig_onboarding_igonboarding_fbconnect;
                            break;
                    }
                    // The secondary label is loaded only when its config flag is on; otherwise
                    // null is passed. The title id chosen above and the fixed id 2131961398 are
                    // passed alongside the chosen illustration.
                    ContinueButton.render(composer, null, body,
                            ComposerUtils.isFlagEnabled(ComposerUtils.unwrapConfig(onboardingConfig.getModel(), false), 36322362328825917L) ? onboardingConfig.getString(2131961177) : null,
                            function0, titleRes, 2131961398, illustrationRes, 0, 64);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(-332690286);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 8:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.differs(changedFlags & 3, 2))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(1878453140);
                    }
                    ClipsAudioMixingDrawerController clipsAudioMixingDrawerController = (ClipsAudioMixingDrawerController) this.$this;
                    UserSession userSession = clipsAudioMixingDrawerController.userSession;
                    ContentLambda contentLambda = ComposableLambdaFactory.create(composer, new HatchComposeLambda(clipsAudioMixingDrawerController, 17), 385721487);
                    // Renders the audio mixing drawer content for the controller's user session.
                    // The content lambda is a HatchComposeLambda of kind 17 over the same
                    // controller, and the label comes from StringConstants.
                    ComposeListRenderer.renderWithFlag(composer, userSession, StringConstants.lookupString(62), contentLambda, 1573254, true);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(857124332);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 9:
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(1963493624);
                    }
                    StickerEditState stickerEditState = (StickerEditState) this.$this;
                    // Sticker items are rendered under a fixed label, with a ClickAction3 of kind
                    // 15 as the content.
                    ComposeListRenderer.renderOnlyDefaults(composer, stickerEditState.stickerItems, "memu_sticker_edit_controller", ComposableLambdaFactory.create(composer, new ClickAction3(stickerEditState, 15), 1353870437));
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(-1552715367);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            default:
                // Any kind outside 0 to 9 lands here and expects a ComposeViewHolder5 host.
                if (ComposerUtils.shouldRecompose(composer, changedFlags, FlagUtils.isDirty(changedFlags))) {
                    boolean tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.startTracing(577225035);
                    }
                    ComposeViewHolder5 composeViewHolder5 = (ComposeViewHolder5) this.$this;
                    UserSession userSession = composeViewHolder5.session;
                    boolean isAttached = composeViewHolder5.isAttached;
                    // The holder's attached state is passed through with three false options. The
                    // content lambda is an EditProfileComposable of kind 4 over the same holder.
                    ComposeListRenderer.renderWithOptions(composer, userSession, "CropBottomSheetContentController", ComposableLambdaFactory.create(composer, new EditProfileComposable(composeViewHolder5, 4), -1887545342), 1572870, 56, isAttached, false, false, false);
                    tracing = ComposerTracing.isTracingActive();
                    if (tracing) {
                        ComposerTracing.endTracing(-464825647);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
        }
        // The result is always Unit, whether the branch rendered or skipped.
        return Unit.INSTANCE;
    }
}
