/*
 * Runs one of several two-argument callbacks, chosen by branchIndex, over the two captured values
 * valueA and valueB, which each branch casts to its own types. Most branches are composable
 * bodies: p1 is the composer and p2 a packed int of flags, and the branch either renders or calls
 * skipToGroupEnd. Rendering branches wrap their work in optional tracing, cache callbacks through
 * the rememberedValue/updateRememberedValue pattern, then hand them to a render call. Branch 7
 * builds a thumbnail loader and nests a new instance running branch 6 as its content, while branch
 * 5 logs a click and the default branch filters deltas by class. Each branch that completes
 * returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.onboarding.navigation.key.AppStartGraphImportSheetKey;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Instances are fixed once built: the three final fields are set only in the constructor, so a
 * given instance runs the same branch on every invoke.
 */
public final class ComposeContentFactory extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the switch case in invoke; any value outside 0 to 9, such as 10 or -1, runs the
     * default delta-forwarding branch.
     */
    public final int branchIndex;
    /**
     * Its type depends on the branch, for example a ThumbnailLoader for branch 6 or a
     * LayoutInflater for branches 7 and 8; a value of the wrong type fails with ClassCastException
     * only when invoke runs.
     */
    public final Object valueA;
    /**
     * Also branch-specific, for example the AlbumPickerComposeFragment for branch 6 or the
     * MiniPdpAdapter for branch 5.
     */
    public final Object valueB;

    @NeverInline
    public ComposeContentFactory(int branchIndex, Object valueA, Object valueB) {
        // Passes arity 2 to the base class, matching the two parameters of invoke.
        super(2);
        this.branchIndex = branchIndex;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    /**
     * Dispatches on branchIndex; for composable branches p2 must be a Number, since each one
     * unboxes it with intValue before deciding whether to render.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer;
        switch (this.branchIndex) {
            case 0: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                // The first argument is bit 0 of the flags, and the second is false only when the
                // two low bits equal binary 10; for example p2 = 2 gives (0, false) and p2 = 3
                // gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Tracing runs only while it is active, and each start in a branch is paired
                    // with an end before the branch returns.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1921999084);
                    }
                    // Adds 320 of top padding first and then chains the shared default modifier
                    // onto that result.
                    Modifier2 modifier = SizeModifiers.padTop(Modifier2.Companion, 320.0f).then(SizeModifiers.defaultModifier);
                    Shape2 shape2 = TdsShape.xxLarge;
                    // Container and content colors both come from the banner config of the current
                    // theme, read through this composer.
                    long containerColor = ThemeProvider.getBannerConfig(composer).containerColor;
                    long contentColor = ThemeProvider.getBannerConfig(composer).contentColor;
                    Object first = this.valueA;
                    Object second = this.valueB;
                    // The content lambda receives valueB before valueA, and the packed ints
                    // 12582918 and 112 are passed through unchanged along with the two banner
                    // colors.
                    ComposeContainer.render(null, composer, modifier, shape2, ComposableLambdaFactory.composableLambda(composer, new SetUpScreenLambda(0, second, first), -605241664), 0.0f, 12582918, 112, containerColor, contentColor, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(654386107);
                    }
                } else {
                    // Skipping keeps the composer's group structure intact without emitting any
                    // content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1898147686);
                    }
                    // Uses the theme's primary color as the container color and passes 0L where
                    // branch 0 passes a content color.
                    long j = ThemeColors5.colorsOf(composer).primaryColor;
                    Shape2 shape22 = ShapeTokens.roundedShape;
                    // Both captured values must be Function0 instances; they are wrapped in
                    // ScreenContentLambda6 with tag 2 to form the container content.
                    Function0 function0 = (Function0) this.valueA;
                    Function0 function02 = (Function0) this.valueB;
                    ComposeContainer.render(null, composer, null, shape22, ComposableLambdaFactory.composableLambda(composer, new ScreenContentLambda6(function0, function02, 2), -106159656), 0.0f, 12582912, 121, j, 0L, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2095078142);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1754385418);
                    }
                    ComposeScopeKey composeScopeKey = (ComposeScopeKey) this.valueA;
                    // The key is deserialized into an AppStartGraphImportSheetKey only when
                    // composeScopeKey has changed or no value has been stored yet (the EMPTY
                    // marker); otherwise the cached result from the earlier pass is reused.
                    boolean changed = composer.changed(composeScopeKey);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = (AppStartGraphImportSheetKey) BundleDeserializer.deserializeWith(composeScopeKey, new ClassKey(AppStartGraphImportSheetKey.class));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    AppStartGraphImportSheetKey appStartGraphImportSheetKey = (AppStartGraphImportSheetKey) rememberedValue;
                    String enumName = appStartGraphImportSheetKey.enumValue;
                    BannerType bannerType;
                    // A null enumValue yields a null bannerType; otherwise the result of
                    // EnumHelper.A00, given the name and UNSET_OR_UNRECOGNIZED_ENUM_VALUE, is cast
                    // to BannerType.
                    if (enumName != null) {
                        Enum parsed = EnumHelper.A00(enumName, BannerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        bannerType = (BannerType) parsed;
                    } else {
                        bannerType = null;
                    }
                    boolean isEnabled = appStartGraphImportSheetKey.enabled;
                    Object second = this.valueB;
                    // The bitwise OR evaluates both changedInstance checks on every pass, so the
                    // callback is rebuilt when either valueB or the key is a new instance.
                    boolean changedInstance = composer.changedInstance(second) | composer.changedInstance(composeScopeKey);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new SwitchedFunction0(13, composeScopeKey, second);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The banner receives the remembered callback and the enabled flag read from
                    // the deserialized key.
                    PromptBannerLayout.renderBanner(composer, bannerType, null, (Function0) rememberedValue2, 6, 16, true, isEnabled);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1554856437);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-90744448);
                    }
                    ComposeScopeKey composeScopeKey = (ComposeScopeKey) this.valueA;
                    Defaults defaults = Defaults.INSTANCE;
                    // The post id is required: a null bundle or a missing postId string falls
                    // through to the IllegalArgumentException below.
                    BaseBundle bundle = composeScopeKey.bundleHolder.get();
                    if (bundle != null) {
                        String string = bundle.getString("postId");
                        if (string != null) {
                            PostHolder postHolder = (PostHolder) this.valueB;
                            // postHolder is compared with changed while the key is compared by
                            // instance, and a change in either rebuilds ActionBinding3.
                            boolean changedInstance2 = composer.changed(postHolder) | composer.changedInstance(composeScopeKey);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changedInstance2 || rememberedValue3 == ComposerEmpty.EMPTY) {
                                rememberedValue3 = new ActionBinding3(43, composeScopeKey, postHolder);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            Function0 function03 = (Function0) rememberedValue3;
                            // The logger adapter is cached in its own slot keyed only on
                            // setupLogger, so it can survive a rebuild of the action binding
                            // above.
                            ActionSet2 actionSet2 = postHolder.setupLogger;
                            boolean changedInstance3 = composer.changed(actionSet2);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changedInstance3 || rememberedValue4 == ComposerEmpty.EMPTY) {
                                rememberedValue4 = new DispatchFunctionAdapter(actionSet2, 2);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            PostActionBar.show(composer, string, function03, (GarvoriaHost) ((ActionCallback4) rememberedValue4), 0);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(-663653526);
                            }
                            // This early return is the only normal exit once rendering starts, so
                            // the throw below is reached only when the bundle or postId is null.
                            return Unit.INSTANCE;
                        }
                    }
                    throw new IllegalArgumentException("Required value was null.");
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1239431016);
                    }
                    Modifier2 modifier2 = (Modifier2) this.valueB;
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.valueA;
                    // valueA must be non-null before it is handed to renderBox as the box content.
                    CastHelper.checkNotNull(suspendFunction2);
                    Shape2 shape23 = DefaultColor.defaultShape;
                    // The box gets a transparent container color and the theme's shimmer color as
                    // its second color.
                    long j2 = ColorConstants.transparentColor;
                    long j3 = ThemeColors5.colorsOf(composer).shimmerColor;
                    // A nested trace section surrounds just the renderBox call, inside the outer
                    // section for the branch.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1412439974);
                    }
                    RenderImpl.renderBox(null, composer, modifier2, shape23, suspendFunction2, 0.0f, 0, 32, j2, j3);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1349390783);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2011918186);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // This branch is a click handler, not a composable. p1 and p2 are forwarded
                // unchanged to garvoriaHost.
                MiniPdpAdapter miniPdpAdapter = (MiniPdpAdapter) this.valueB;
                // Reads the session, fragment and navigation source from the adapter in valueB,
                // and the item id from the PromoBannerItem in valueA.
                UserSession userSession = miniPdpAdapter.userSession;
                Fragment fragment = miniPdpAdapter.fragment;
                String str = ((PromoBannerItem) this.valueA).itemId;
                SurfaceType2 surfaceType = SurfaceType2.NATIVE_UNIFIED_GRID;
                CtaPlacement ctaPlacement = CtaPlacement.TOP_CTA;
                NavigationSource navigationSource = miniPdpAdapter.navigationSource;
                // The click is logged before garvoriaHost runs, and it is logged even when garvoriaHost
                // is null.
                CtaClickLogger.log(fragment, surfaceType, ProductSurface.WATCH_AND_BROWSE, ctaPlacement, navigationSource, userSession, str);
                GarvoriaHost garvoriaHost = miniPdpAdapter.garvoriaHost;
                if (garvoriaHost != null) {
                    // p1 and p2 go to the second and third of six parameters; the rest are null or
                    // false.
                    garvoriaHost.invoke(null, p1, p2, null, false, false);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(380559990);
                    }
                    AlbumPickerComposeFragment albumPickerComposeFragment = (AlbumPickerComposeFragment) this.valueB;
                    // Both picker states are collected as composable state, so a change to either
                    // value recomposes this branch.
                    StateHolder31 collectState = StateCollector2.collectState(composer, null, null, albumPickerComposeFragment.getPickerState().primaryState, 0, 7);
                    StateHolder31 collectState2 = StateCollector2.collectState(composer, null, null, albumPickerComposeFragment.getPickerState().secondaryState, 0, 7);
                    ChannelRepository primaryValue = (ChannelRepository) collectState.getValue();
                    ChannelRepository secondaryValue = (ChannelRepository) collectState2.getValue();
                    LazyListState listState = albumPickerComposeFragment.listState;
                    ThumbnailLoader thumbnailLoader = (ThumbnailLoader) this.valueA;
                    AlbumPickerState pickerState = albumPickerComposeFragment.getPickerState();
                    // The three dispatchers share the same key and differ only by tag 7, 8 or 9;
                    // they are cached in separate slots read in sequence, so all three are rebuilt
                    // together when the fragment instance changes.
                    boolean changedFirst = composer.changedInstance(albumPickerComposeFragment);
                    Object rememberedFirst = composer.rememberedValue();
                    if (changedFirst || rememberedFirst == ComposerEmpty.EMPTY) {
                        rememberedFirst = new ActionDispatcher18(albumPickerComposeFragment, 7);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    SuspendFunction2 firstAction = (SuspendFunction2) rememberedFirst;
                    boolean changedSecond = composer.changedInstance(albumPickerComposeFragment);
                    Object rememberedSecond = composer.rememberedValue();
                    if (changedSecond || rememberedSecond == ComposerEmpty.EMPTY) {
                        rememberedSecond = new ActionDispatcher18(albumPickerComposeFragment, 8);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    SuspendFunction2 secondAction = (SuspendFunction2) rememberedSecond;
                    boolean changedThird = composer.changedInstance(albumPickerComposeFragment);
                    Object rememberedThird = composer.rememberedValue();
                    if (changedThird || rememberedThird == ComposerEmpty.EMPTY) {
                        rememberedThird = new ActionDispatcher18(albumPickerComposeFragment, 9);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    // The list state, loader, picker state, the three actions and both collected
                    // values go to the picker content along with the packed ints 32840 and 768.
                    AlbumPickerContent.render(listState, composer, null, thumbnailLoader, pickerState, firstAction, secondAction, (SuspendFunction2) rememberedThird, primaryValue, secondaryValue, 32840, 768, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2084361710);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(911216044);
                    }
                    LayoutInflater layoutInflater = (LayoutInflater) this.valueA;
                    Context context = layoutInflater.getContext();
                    FormFactor formFactor = FormFactor.DEFAULT;
                    // A tablet doubles the thumbnail size computed below.
                    boolean isTablet = DeviceInfo.isTablet(context);
                    AlbumGridFragment albumGridFragment = (AlbumGridFragment) this.valueB;
                    float size = DimensionUtils.resolveDimension(composer, R.dimen.album_thumbnail_image_size);
                    Resources resources = albumGridFragment.requireContext().getResources();
                    // Converts the dimension from dp to pixels and truncates the float; for
                    // example 48 at a density of 2.0 gives 96, and a tablet doubles that to 192.
                    int abs = Math.abs((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.getDisplayMetrics()));
                    if (isTablet) {
                        abs *= 2;
                    }
                    // Keying on the pixel size rebuilds the loader whenever the size changes, for
                    // example after a switch between tablet and phone layouts.
                    boolean changed = composer.changedInt(abs);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed || rememberedValue5 == ComposerEmpty.EMPTY) {
                        UserSession userSession = (UserSession) albumGridFragment.lazySession.getValue();
                        Context inflaterContext = layoutInflater.getContext();
                        // The loader gets the same value for width and height, so thumbnails are
                        // requested square.
                        rememberedValue5 = new ThumbnailLoader(inflaterContext, null, userSession, abs, abs, false);
                        ((UiComposerImpl) composer).recordInstance(rememberedValue5);
                    }
                    // The nested instance runs branch 6 with the loader as valueA and the fragment
                    // as valueB, matching the casts that branch makes.
                    RenderImpl.setContent(composer, ComposableLambdaFactory.composableLambda(composer, new ComposeContentFactory(6, rememberedValue5, albumGridFragment), 1606079500));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1109777298);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1167790973);
                    }
                    AlbumGridFragment albumGridFragment = (AlbumGridFragment) this.valueB;
                    // The integer argument read here from the fragment's arguments is forwarded as
                    // the first value of SwitchLambda17.
                    int argument = albumGridFragment.requireArguments().getInt(StringTable5.getString(739));
                    float size = DimensionUtils.resolveDimension(composer, R.dimen.album_thumbnail_image_size);
                    Resources resources = albumGridFragment.requireContext().getResources();
                    // Same pixel computation as branch 7, but without tablet doubling.
                    int abs2 = Math.abs((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.getDisplayMetrics()));
                    LayoutInflater layoutInflater2 = (LayoutInflater) this.valueA;
                    Object rememberedValue6 = composer.rememberedValue();
                    // This loader is created only when its slot is empty and has no key, so a
                    // later change in abs2 keeps the first loader.
                    if (rememberedValue6 == ComposerEmpty.EMPTY) {
                        UserSession userSession = (UserSession) albumGridFragment.lazySession.getValue();
                        Context context = layoutInflater2.getContext();
                        rememberedValue6 = new ThumbnailLoader(context, null, userSession, abs2, abs2, false);
                        ((UiComposerImpl) composer).recordInstance(rememberedValue6);
                    }
                    long backgroundColor = ThemeColors5.colorsOf(composer).pageBackgroundColor;
                    // The content is animated over the theme's page background color, with the
                    // argument, the constant 50, the inflater, the loader and the fragment
                    // captured in SwitchLambda17.
                    RenderImpl.setContentAnimated(composer, ComposableLambdaFactory.composableLambda(composer, new SwitchLambda17(argument, 50, layoutInflater2, rememberedValue6, albumGridFragment), 328554860), backgroundColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-491774350);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                composer = (UiComposer) p1;
                int intValue = ((Number) p2).intValue();
                // Stays false unless this track is the current one and the volume state reads
                // true.
                boolean isCurrentAndOn = false;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1335207032);
                    }
                    AudioTrackState audioTrackState = (AudioTrackState) this.valueB;
                    Object value = StateCollector2.collectState(composer, null, null, audioTrackState.selectedState, 0, 7).getValue();
                    AudioTrackItem audioTrackItem = (AudioTrackItem) this.valueA;
                    // The track counts as current when the collected selected value equals the
                    // item's selectedValue.
                    boolean isCurrent = CastHelper.areEqual(value, audioTrackItem.selectedValue);
                    StateHolder31 volumeHolder = StateCollector2.collectState(composer, null, null, audioTrackState.volumeState, 0, 7);
                    StateHolder31 trimHolder = StateCollector2.collectState(composer, null, null, audioTrackState.trimState, 0, 7);
                    boolean changed2 = composer.changed(audioTrackItem);
                    Object rememberedValue7 = composer.rememberedValue();
                    // This callback is keyed only on the item, so a new audioTrackState instance
                    // alone does not rebuild it.
                    if (changed2 || rememberedValue7 == ComposerEmpty.EMPTY) {
                        rememberedValue7 = new AudioItemCallback(13, audioTrackItem, audioTrackState);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function04 = (Function0) rememberedValue7;
                    String displayName = audioTrackItem.displayName;
                    // The duration text is formatted from mDuration on every pass and is not
                    // cached.
                    String durationText = AudioExtractAttributionTransformer.formatDuration(audioTrackItem.mDuration);
                    MusicTrackData musicTrackData = audioTrackState.musicTrackData;
                    // Each path opens a replaceable group with its own key, so the composer can
                    // tell whether default colors were built on this pass; both groups are closed
                    // at the shared end call below.
                    if (musicTrackData == null) {
                        composer.startReplaceableGroup(1973318890);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1836827282);
                        }
                        // Default colors are assembled from the theme's accent, border and overlay
                        // colors plus the palette fill.
                        long j4 = ThemeColors5.colorsOf(composer).accentColor;
                        // The resolved color is shifted into the upper 32 bits of the packed color value.
                        long titleColor = (long) ThemeAttrs.resolveColor((Context) LocalAccessor.current(AndroidCompositionLocals_androidKt.A01,
                                (UiComposerImpl) composer), R.attr.musicCreationTextAndIconColorSelected) << 32;
                        ModuleHandle moduleHandle = ColorConstants.defaultHandle;
                        long j5 = ThemeColors5.colorsOf(composer).borderColor;
                        long j6 = ThemeColors5.colorsOf(composer).getOverlayColor();
                        long j7 = ColorPalette.defaultFill;
                        // The new data is held only in the local variable and not written back to
                        // audioTrackState, so these defaults are rebuilt on every pass while the
                        // state's field stays null.
                        musicTrackData = new MusicTrackData();
                        musicTrackData.accentColor = j4;
                        musicTrackData.titleColor = titleColor;
                        musicTrackData.borderColor = j5;
                        musicTrackData.overlayColor = j6;
                        musicTrackData.fillColor = j7;
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-588241694);
                        }
                    } else {
                        composer.startReplaceableGroup(1973317588);
                    }
                    // Closes whichever replaceable group was opened above, keeping group starts
                    // and ends balanced.
                    UiComposerImpl.endReplaceableGroup((UiComposerImpl) composer, false);
                    AudioAttribution2 audioAttribution = audioTrackItem.audioAttribution;
                    AudioAttribution2 extractAudio = AudioAttribution2.SAVE_EXTRACT_AUDIO;
                    boolean z4 = false;
                    // The extract flag is set only for the SAVE_EXTRACT_AUDIO attribution,
                    // compared by reference.
                    if (audioAttribution == extractAudio) {
                        z4 = true;
                    }
                    // The volume value is unboxed as Boolean, so a null state value would throw
                    // NullPointerException once isCurrent is true.
                    if (isCurrent && (Boolean) volumeHolder.getValue()) {
                        isCurrentAndOn = true;
                    }
                    // Selection matches when the collected trim value equals the item's
                    // selectedNum.
                    boolean matchesSelection = CastHelper.areEqual(trimHolder.getValue(), audioTrackItem.selectedNum);
                    // These three callbacks are keyed on both the state and the item, unlike the
                    // first one, and each occupies its own cached slot in this order.
                    boolean changedInstance4 = composer.changedInstance(audioTrackState) | composer.changedInstance(audioTrackItem);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue8 == ComposerEmpty.EMPTY) {
                        rememberedValue8 = new AudioItemCallback(11, audioTrackItem, audioTrackState);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function05 = (Function0) rememberedValue8;
                    boolean changedInstance5 = composer.changedInstance(audioTrackState) | composer.changedInstance(audioTrackItem);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue9 == ComposerEmpty.EMPTY) {
                        rememberedValue9 = new ActionCallback5(30, audioTrackItem, audioTrackState);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function1 = (Function1) rememberedValue9;
                    boolean changedInstance6 = composer.changedInstance(audioTrackState) | composer.changedInstance(audioTrackItem);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue10 == ComposerEmpty.EMPTY) {
                        rememberedValue10 = new AudioItemCallback(12, audioTrackItem, audioTrackState);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    // The row receives the colors, labels, four callbacks and the extract,
                    // current, on and selection flags.
                    AudioTrackRow.render(composer, musicTrackData, displayName, durationText, function04, function05, (Function0) rememberedValue10, function1, 0, 0, z4, isCurrent, isCurrentAndOn, matchesSelection);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1841561494);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch is not composable: p1 supplies the delta and p2 is ignored.
                DeltaProvider deltaProvider = (DeltaProvider) p1;
                Delta2 delta2 = deltaProvider.getDelta();
                ClassKey2 classKey2 = (ClassKey2) this.valueA;
                // Deltas that are not instances of the captured class are dropped without calling
                // the listener.
                if (ClassKey.isInstance(((ClassKey) classKey2).klass, delta2)) {
                    SelectionListener2 selectionListener = (SelectionListener2) this.valueB;
                    // The delta is checked against the class key before it reaches the listener.
                    DeltaChecks.verify(delta2, classKey2);
                    selectionListener.onSelectionChanged(delta2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
