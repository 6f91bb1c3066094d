/*
 * Implements one two-argument callback object whose switchCase, fixed at construction, picks one
 * of nineteen bodies in invoke. Cases 0, 1 and 15 react to events: a tap carrying an onboarding
 * flag, a scroll offset, and a checked toggle. Every other case is a composable body that receives
 * a UiComposer and a changed-bits int and emits UI. All bodies read the same five final fields:
 * four untyped captures, which each case casts as it needs, and an enabled flag whose meaning
 * varies by case. The composable bodies share one shape: a skip check, an optional trace start,
 * reuse of a remembered lambda keyed on changed inputs, node emission, and a trace end.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Two-argument lambda shared by several call sites; {@code switchCase} selects which body runs.
 */
public final class ContentLambda2 extends LambdaBase implements TwoArgFunction {
    /**
     * Captures whose runtime type depends on switchCase. Each case casts them to the types it
     * needs, so a construction site must pass objects of exactly those types or the cast throws
     * ClassCastException. Some cases read one capture as two types. In case 0, captured2 is read
     * as SessionContext6 and as UserSession, and captured0 as AnalyticsLogger10 and as
     * ActionBarConfigurable. Such an object must satisfy both casts.
     */
    public final Object captured0, captured1, captured2, captured3;
    /**
     * Per-case switch. It gates event logging in case 0 and suppresses the scroll correction in
     * case 1 when true. Elsewhere it sets button enablement, text style, padding or dimension
     * choice. Cases 3, 16 and 17 also pass it negated to a renderer as the trailing boolean
     * argument.
     */
    public final boolean enabled;
    /**
     * Selects the body that invoke runs. Values 0 to 17 have their own cases. Any other value
     * falls into the default body, so an unexpected value renders the dismiss-and-flow layout
     * instead of failing.
     */
    public final int switchCase;

    /**
     * Argument order does not follow field numbering: the third argument goes to captured3 and the
     * fourth to captured2, while the first and second go to captured0 and captured1. For example,
     * the SerpRepository that case 15 reads from captured3 must be passed third, and its
     * CallbackPair fourth.
     */
    public ContentLambda2(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean enabled) {
        // Declares arity 2 to the base, matching the two parameters of invoke.
        super(2);
        this.switchCase = i;
        this.captured3 = obj3;
        this.captured2 = obj4;
        this.captured1 = obj2;
        this.captured0 = obj;
        this.enabled = enabled;
    }

    /**
     * Both arguments are untyped and each case casts them. If a construction site picks a case
     * whose expected argument types differ from what the caller passes, invoke throws
     * ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Shared by the composable cases; each assigns it from obj at its start.
        UiComposer composer;
        switch (this.switchCase) {
            case 0: {
                // Event body. obj is the tapped target and must be non-null. obj2 is the
                // onboarding flag: it is logged as the onboarded extra and also forwarded to the
                // callback at the end.
                final Boolean b = (Boolean) obj2;
                Preconditions.checkParameterNotNull(obj, 0);
                // Logging runs only when enabled. The profile-tap signal and the callback below
                // run whether or not logging happened.
                if (this.enabled) {
                    final SessionContext6 sessionContext6 = (SessionContext6) this.captured2;
                    final AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.captured0;
                    final PostState postState = (PostState) this.captured3;
                    final long pageIdLong = postState.getPageIdLong();
                    final long elapsedMillis = postState.getElapsedMillis();
                    final String viewerSessionId = postState.viewerSessionId;
                    // A null viewer session id fails here before any event is built, so PostState
                    // must have it set whenever this case is enabled.
                    Preconditions.checkNotNull(viewerSessionId);
                    final NavigationEventBuilder create = ObjectHelpers.createEntry(EventLoggerFactory.create(analyticsLogger10, sessionContext6).setEventName("barcelona_media_viewer_button_tap"), 81);
                    // The event is filled in and sent only when the builder reports it is sampled.
                    // An unsampled tap skips the field work and nothing is logged.
                    if (ObjectHelpers.isSampled(create)) {
                        create.setNavChain(MapUtils.setModuleNameAndGetSession(create, analyticsLogger10));
                        create.setMediaId(pageIdLong);
                        create.putLong("duration_ms", elapsedMillis);
                        create.putString("viewer_session_id", viewerSessionId);
                        create.putButton(PlayerControlButton.MUSIC_ATTRIBUTION_BUTTON, StringLookup.lookupString(34));
                        // Extra parameters go into a separate writer attached under the key extra,
                        // so the onboarded flag travels nested instead of as a top-level field.
                        final EmptyBase2 extraParamWriter = new ExtraParamWriter(0);
                        extraParamWriter.put("onboarded", b);
                        create.setExtraWriter(extraParamWriter, "extra");
                        create.logEvent();
                    }
                }
                // The same captured2 object read as SessionContext6 for logging is read here as
                // UserSession, and captured0 as ActionBarConfigurable. Both casts must succeed
                // even when logging was skipped.
                final UserSession userSession = (UserSession) this.captured2;
                final InteractionType3 profileTap = InteractionType3.PROFILE_TAP;
                final String focusedId = ((PostState) this.captured3).getFocusedId();
                BrowserLogger.dispatchSignal(userSession, (ActionBarConfigurable) this.captured0, Config4.getDefault(), profileTap, focusedId);
                // Hands the original target and flag to captured1 last, after the analytics signal
                // has been dispatched.
                IteratorUtils.invokeCallback(this.captured1, obj, b);
                break;
            }
            case 1: {
                // Scroll body. obj holds bounds to release and obj2 carries a packed offset. The
                // bounds are released first. The offset and the integer produced by captured0 are
                // then given to the state. A correction for the current item is computed only when
                // enabled is false.
                final BoundsValue boundsValue = (BoundsValue) obj;
                final long packedValue = ((OffsetValue) obj2).packedValue;
                Preconditions.requireNotNull(boundsValue);
                boundsValue.release();
                final MediaCapabilityState mediaCapabilityState = (MediaCapabilityState) this.captured2;
                mediaCapabilityState.setScrollOffset(packedValue, Updater.toInt(((Function0) this.captured0).invoke()));
                if (!this.enabled) {
                    final Function0 function0 = (Function0) this.captured1;
                    // captured1 yields a possibly null job. The correction goes ahead when there
                    // is no job or the job is not cancelled; a cancelled job skips it.
                    final Cancellable7 cancellable = (Cancellable7) function0.invoke();
                    if (cancellable == null || !cancellable.isCancelled()) {
                        // With no current item the correction is zero, which leads to the flush
                        // branch below.
                        final ItemEntry itemEntry = (ItemEntry) mediaCapabilityState.currentItem.getValue();
                        float floatValue;
                        if (itemEntry != null) {
                            final ItemEntryData itemEntryData = (ItemEntryData) itemEntry;
                            // n is the item's leading edge and n2 its trailing edge, each shifted
                            // by the spacing and by the direction value. The direction value
                            // therefore serves both as the sign test below and as an added offset.
                            final float n = itemEntryData.offset + mediaCapabilityState.spacing.getSpacing() + MediaCapabilityState.getScrollDirection(mediaCapabilityState);
                            final float n2 = itemEntryData.offset + itemEntryData.size + mediaCapabilityState.spacing.getSpacing() + MediaCapabilityState.getScrollDirection(mediaCapabilityState);
                            final LazyListState listState = mediaCapabilityState.listState;
                            final float viewportStart = ((ListLayoutResult) listState.A03()).viewportStart;
                            final float viewportEnd = ((ListLayoutResult) listState.A03()).viewportEnd;
                            // Moving forward, only a trailing edge past viewportEnd counts. Offset
                            // 900, size 200, spacing 16 and direction 4 give n2 = 1120; with
                            // viewportEnd 1000 the correction is 120. A trailing edge inside the
                            // viewport gives 0.
                            if (MediaCapabilityState.getScrollDirection(mediaCapabilityState) > 0.0f) {
                                final Number n3 = n2 - viewportEnd;
                                if (n3.floatValue() > 0.0f) {
                                    floatValue = n3.floatValue();
                                }
                                else {
                                    floatValue = 0.0f;
                                }
                            }
                            else if (MediaCapabilityState.getScrollDirection(mediaCapabilityState) < 0.0f) {
                                final Number n4 = n - viewportStart;
                                if (n4.floatValue() < 0.0f) {
                                    floatValue = n4.floatValue();
                                }
                                else {
                                    floatValue = 0.0f;
                                }
                            }
                            else {
                                // A zero direction value means the list is treated as not moving,
                                // so no correction is made.
                                floatValue = 0.0f;
                            }
                        }
                        else {
                            floatValue = 0.0f;
                        }
                        final Float n5 = floatValue;
                        // A zero correction flushes pending work on a fresh result from captured1;
                        // this is a second invocation of that function, separate from the
                        // cancellation check. A non-zero correction goes to captured3 as a Float,
                        // and its sign tells the callee which edge overhangs.
                        if (Preconditions.floatEquals(n5, 0.0f)) {
                            SessionProvider5.flushPending(function0.invoke());
                        }
                        else {
                            ObjectHelpers.invokeFunction1(this.captured3, n5);
                        }
                    }
                }
                break;
            }
            case 2: {
                // Composable body. obj is the composer and obj2 the changed-bits int. If the skip
                // check on the low two bits finds nothing to recompose, the group is skipped and
                // this body emits nothing.
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Trace start and end run only when tracing is active. Each case uses its own
                // fixed keys, so traces from different cases stay distinct.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1538867139);
                }
                final Function0 onClick = (Function0) this.captured1;
                final String text = ((SearchSectionConfig) this.captured0).text;
                final ModifierCompanion companion = Modifier3.Companion;
                final Alignment4 scaleLarge = SizeModifiers.scaleLarge;
                final ButtonSize large = ButtonSize.Large;
                final boolean enabled = this.enabled;
                // The primary button is always drawn, with the section text and captured1 as its
                // click handler; enabled sets its enabled state.
                ButtonComposables2.renderButton(composer, scaleLarge, text, onClick, 24960, enabled);
                // A spacer and a secondary-style button with the string-resource label and
                // captured2 as handler are added only when captured3 is ItemState.BUTTON. The two
                // branches open replace groups with different keys, so the composer keeps the
                // one-button and two-button layouts apart instead of matching one against the
                // other.
                if (this.captured3 == ItemState.BUTTON) {
                    composer.startReplaceGroup(1566565787);
                    ImageUrlFactory.addSpacer(composer, companion, TdsSpacing.space3);
                    final String label = StringResources3.getString(composer, 2131957043);
                    ButtonComposables2.renderSecondary(composer, scaleLarge, large, ChipData.Secondary, null, null, label, null, (Function0) this.captured2, 28032, 928, enabled, false);
                }
                else {
                    composer.startReplaceGroup(1566958836);
                }
                if (ComposerHelpers.skipFrame(composer, false)) {
                    ComposerTracing.traceEnd(-922929896);
                }
                break;
            }
            case 3: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                // Cases 3, 4, 5 and 13 derive the skip mask with maskChanged, not with maskBits on
                // the low two bits as most other cases do.
                if (!Updater.needsRecompose(composer, changed, HashUtils3.maskChanged(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(266659020);
                }
                // A session config flag read through captured2 picks the layout. When on, a banner
                // bound to the CreateGroupChatViewModel in captured3 is shown. When off, a
                // full-page banner is titled from the state holder in captured1.
                if (Updater.isEnabled(Updater.getConfigFromSession((SessionContext6) this.captured2, false), 36325222776852179L)) {
                    composer.startReplaceGroup(-322730958);
                    final CreateGroupChatViewModel createGroupChatViewModel = (CreateGroupChatViewModel) this.captured3;
                    final BannerStateHolder bannerState = createGroupChatViewModel.bannerState;
                    // The banner callback is rebuilt only when the view model instance changed or
                    // the remembered slot is still empty. Otherwise the callback from an earlier
                    // composition is reused, so the banner does not receive a new lambda every
                    // pass.
                    final boolean modelChanged = composer.changed(createGroupChatViewModel);
                    final Object rememberedValue = composer.rememberedValue();
                    BannerComposables.BannerContent(bannerState, composer, null, (Function0) (ComposeLambdaCast) (modelChanged || rememberedValue == EmptyMarker19.EMPTY ? ActionStateHelper.rememberValueBox(composer, createGroupChatViewModel, 30) : rememberedValue), 0, 8, !this.enabled);
                }
                else {
                    composer.startReplaceGroup(-322450687);
                    final StateHolder31 stateHolder31 = (StateHolder31) this.captured1;
                    final String title = IteratorUtils.getStateValue(stateHolder31).title;
                    final boolean enabled = this.enabled;
                    final Modifier3 padded = PaddingModifiers.padFixed(SizeModifiers.scaleLarge, 30.0f);
                    final boolean enabledChanged = composer.changed(enabled);
                    final Object captured0 = this.captured0;
                    // Here the rebuild key combines captured0, the state holder and enabled, the
                    // three values the toggle lambda is built from.
                    final boolean anyChanged = HashUtils3.changedPair(composer, captured0, stateHolder31, enabledChanged);
                    final Object rememberedValue = composer.rememberedValue();
                    // The padded modifier uses a fixed 30-unit value, and enabled is passed
                    // negated, as in the banner branch.
                    FullPageBanner.render(composer, padded, title, (Function0) (anyChanged || rememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createToggleLambda(composer, captured0, stateHolder31, 25, enabled) : rememberedValue), 3072, 0, !enabled);
                }
                if (ComposerHelpers.skipFrame(composer, false)) {
                    ComposerTracing.traceEnd(2119448700);
                }
                break;
            }
            case 4: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, HashUtils3.maskChanged(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-383516774);
                }
                final Alignment4 scaleLarge = SizeModifiers.scaleLarge;
                final Object captured2 = this.captured2;
                // The change check is chained over captured2, captured0, enabled and captured1.
                // captured3 is given to the new lambda but not compared, so a change in captured3
                // alone keeps the previously remembered lambda.
                final boolean changed5 = composer.changed(captured2);
                final Object captured0 = this.captured0;
                final boolean changedObjectOr = Updater.changedObjectOr(composer, captured0, changed5);
                final boolean enabled = this.enabled;
                final boolean changedBools = ImageUrlFactory.changedBools(composer, enabled, changedObjectOr);
                final Object captured1 = this.captured1;
                final boolean changedObjectOr2 = Updater.changedObjectOr(composer, captured1, changedBools);
                final Object captured3 = this.captured3;
                Object rememberedValue = composer.rememberedValue();
                if (changedObjectOr2 || rememberedValue == EmptyMarker19.EMPTY) {
                    // Creates the picker's content lambda from all four captures and enabled, and
                    // stores it so later passes reuse it until a compared input changes.
                    rememberedValue = new ContentLambda14(14, captured0, captured2, captured1, captured3, enabled);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The picker gets the fixed tag saved_plus_picker and the remembered lambda.
                ComposeNavigationHelper.renderPicker(composer, scaleLarge, "saved_plus_picker", (Function1) rememberedValue);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1666897735);
                }
                break;
            }
            case 5: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, HashUtils3.maskChanged(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1465062452);
                }
                // Renders a capture surface for the activity in captured3, with the logger in
                // captured2 and a fixed handler name. Its content is a nested ContentLambda16 that
                // receives captured0, captured1, the activity and enabled, wrapped as a composable
                // lambda under a fixed key.
                final IgFragmentActivity igFragmentActivity = (IgFragmentActivity) this.captured3;
                final AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) this.captured2;
                final Object captured1 = this.captured1;
                final Object captured0 = this.captured0;
                final boolean enabled = this.enabled;
                PostStickerCapture.capture(composer, igFragmentActivity, analyticsLogger9, "barcelona_url_handler",
                        ComposableLambdaFactory.create(composer, new ContentLambda16(10, captured0, captured1, igFragmentActivity, enabled), 140136407), 3072);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1684036215);
                }
                break;
            }
            case 6: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(109562246);
                }
                // Saturation field with 12 units of vertical padding above and below, and labels
                // from two string resources.
                final Modifier3 padTopBottom = PaddingModifiers.padSymmetric(Modifier3.Companion, 0.0f, 12.0f);
                final String string = StringResources3.getString(composer, 2131971087);
                final String string2 = StringResources3.getString(composer, 2131971086);
                final MutableState hueState = (MutableState) this.captured1;
                // The track runs from hsv(hue, 0, 1) to hsv(hue, 1, 1), so only saturation varies
                // along it while hue follows the current hue state. The second color is widened to
                // long and shifted left 32 bits before being passed with the first.
                final AnimatedMediaResults brush = ImmutableListFactory.immutableListOf(SnapshotValueHelper.wrapInList(ModifierChain2.packedSizeValue(ColorHelper.hsvToPacked(ActionStateHelper.readFloatState(hueState), 0.0f, 1.0f)),
                        (long) ColorHelper.hsvToPacked(ActionStateHelper.readFloatState(hueState), 1.0f, 1.0f) << 32));
                final MutableState saturationState = (MutableState) this.captured3;
                final float saturation = ActionStateHelper.readFloatState(saturationState);
                final ColorStyle colorStyle = ColorStyleFactory.rememberColorStyle(composer, ReciprocalScale.hundredth, 0);
                final String concat = StringUtils.concat("color_picker_slider_", "saturation");
                final TwoArgFunction onValueChange = (TwoArgFunction) this.captured2;
                final boolean callbackChanged = composer.changed(onValueChange);
                final MutableState brightnessState = (MutableState) this.captured0;
                Object rememberedValue = composer.rememberedValue();
                // Only onValueChange is compared. The three MutableState captures are not part of
                // the key, so only a new callback instance replaces the remembered slider lambda.
                if (callbackChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    // The slider's own state, saturation, is passed first, followed by hue and
                    // brightness. Cases 7 to 9 follow the same rule, each with its own state
                    // first.
                    rememberedValue = new ColorSliderLambda(saturationState, hueState, brightnessState, onValueChange, 22);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The field shows the current saturation and is tagged
                // color_picker_slider_saturation, built by concatenation. enabled is passed
                // through as its enabled flag.
                ColorPickerComposables.renderColorTextField(composer, padTopBottom, null, colorStyle, null, string, string2, null, "color_picker_saturation", concat, null, null,
                        (TwoArgFunction) rememberedValue, null, brush, null, saturation, 0.0f, 0.0f, 100.0f, 0, 1769472, 0, 1726400, this.enabled, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1051596560);
                }
                break;
            }
            case 7: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(585058207);
                }
                final String string3 = StringResources3.getString(composer, 2131971084);
                final String string4 = StringResources3.getString(composer, 2131971083);
                // The hue track has seven stops: hue 0 converted to a packed color, then scale
                // data at 60, 120, 180, 240, 300 and 360, in 60-degree steps across the full hue
                // circle.
                final AnimatedMediaResults brush = ImmutableListFactory.immutableListOf(Arrays.asList(new ColorValue3[]{ModifierChain2.packedSizeValue(ColorHelper.hsvToPacked(0.0f, 1.0f, 1.0f)),
                        ModelFactories.createScaleData(60.0f), ModelFactories.createScaleData(120.0f), ModelFactories.createScaleData(180.0f), ModelFactories.createScaleData(240.0f), ModelFactories.createScaleData(300.0f),
                        ModelFactories.createScaleData(360.0f)}));
                final MutableState hueState = (MutableState) this.captured1;
                final float hue = ActionStateHelper.readFloatState(hueState);
                // Unlike the saturation and brightness fields, which use the hundredth scale, the
                // style here is built from a reciprocal computed from 1.0.
                final ColorStyle colorStyle = ColorStyleFactory.rememberColorStyle(composer, ReciprocalScale.instance.scaledReciprocal(1.0f, 0), 0);
                final String concat = StringUtils.concat("color_picker_slider_", "hue");
                // The displayed value is the current hue formatted through a string resource. The
                // saturation and brightness fields built with ColorValueField pass null here.
                final String formattedString = ComposeUtils.getFormattedString(composer, ActionStateHelper.readFloatState(hueState), 2131971085);
                final TwoArgFunction onValueChange = (TwoArgFunction) this.captured2;
                final boolean callbackChanged = composer.changed(onValueChange);
                final MutableState saturationState = (MutableState) this.captured3;
                final MutableState brightnessState = (MutableState) this.captured0;
                Object rememberedValue = composer.rememberedValue();
                if (callbackChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    // Hue state leads, then saturation and brightness.
                    rememberedValue = new ColorSliderLambda(hueState, saturationState, brightnessState, onValueChange, 24);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The range arguments 0 and 360 match the hue description passed to the field.
                ColorPickerKt.ColorValueField(composer, null, null, colorStyle, string3, string4, concat, "Set custom color hue from 0 to 360", formattedString, (TwoArgFunction) rememberedValue, brush,
                        hue, 0.0f, 360.0f, 0.0f, 817889280, 0, 24656, this.enabled);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(444329016);
                }
                break;
            }
            case 8: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-252126802);
                }
                final String string5 = StringResources3.getString(composer, 2131971087);
                final String string6 = StringResources3.getString(composer, 2131971086);
                final MutableState hueState = (MutableState) this.captured1;
                // Uses the same saturation track as case 6 but renders through ColorValueField
                // with its own description, a different renderer from the one case 6 calls.
                final AnimatedMediaResults brush = ImmutableListFactory.immutableListOf(SnapshotValueHelper.wrapInList(ModifierChain2.packedSizeValue(ColorHelper.hsvToPacked(ActionStateHelper.readFloatState(hueState), 0.0f, 1.0f)),
                        (long) ColorHelper.hsvToPacked(ActionStateHelper.readFloatState(hueState), 1.0f, 1.0f) << 32));
                final MutableState saturationState = (MutableState) this.captured3;
                final float saturation = ActionStateHelper.readFloatState(saturationState);
                final ColorStyle colorStyle = ColorStyleFactory.rememberColorStyle(composer, ReciprocalScale.hundredth, 0);
                final String concat = StringUtils.concat("color_picker_slider_", "saturation");
                final TwoArgFunction onValueChange = (TwoArgFunction) this.captured2;
                final boolean callbackChanged = composer.changed(onValueChange);
                final MutableState brightnessState = (MutableState) this.captured0;
                Object rememberedValue = composer.rememberedValue();
                if (callbackChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    // The slider lambda is rebuilt only on a new onValueChange, with saturation
                    // first.
                    rememberedValue = new ColorSliderLambda(saturationState, hueState, brightnessState, onValueChange, 25);
                    composer.updateRememberedValue(rememberedValue);
                }
                ColorPickerKt.ColorValueField(composer, null, null, colorStyle, string5, string6, concat, "Set custom color saturation from 0 to 1", null,
                        (TwoArgFunction) rememberedValue, brush, saturation, 0.0f, 0.0f, 100.0f, 805306368, 3072, 17616, this.enabled);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1933454842);
                }
                break;
            }
            case 9: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1548389778);
                }
                final String string7 = StringResources3.getString(composer, 2131971076);
                final String string8 = StringResources3.getString(composer, 2131971075);
                final MutableState hueState = (MutableState) this.captured1;
                final float hue = ActionStateHelper.readFloatState(hueState);
                final MutableState saturationState = (MutableState) this.captured3;
                // The brightness track runs from hsv(hue, saturation, 0) to hsv(hue, saturation,
                // 1). It therefore reflects both the current hue and the current saturation, not
                // just one of them.
                final AnimatedMediaResults brush = ImmutableListFactory.immutableListOf(SnapshotValueHelper.wrapInList(ModifierChain2.packedSizeValue(ColorHelper.hsvToPacked(hue, ActionStateHelper.readFloatState(saturationState), 0.0f)),
                        (long) ColorHelper.hsvToPacked(ActionStateHelper.readFloatState(hueState), ActionStateHelper.readFloatState(saturationState), 1.0f) << 32));
                final MutableState brightnessState = (MutableState) this.captured0;
                final float brightness = ActionStateHelper.readFloatState(brightnessState);
                final ColorStyle colorStyle = ColorStyleFactory.rememberColorStyle(composer, ReciprocalScale.hundredth, 0);
                final String concat = StringUtils.concat("color_picker_slider_", "brightness");
                final TwoArgFunction onValueChange = (TwoArgFunction) this.captured2;
                final boolean callbackChanged = composer.changed(onValueChange);
                Object rememberedValue = composer.rememberedValue();
                if (callbackChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    // Brightness state leads, then hue and saturation.
                    rememberedValue = new ColorSliderLambda(brightnessState, hueState, saturationState, onValueChange, 26);
                    composer.updateRememberedValue(rememberedValue);
                }
                ColorPickerKt.ColorValueField(composer, null, null, colorStyle, string7, string8, concat, "Set custom color brightness from 0 to 1", null,
                        (TwoArgFunction) rememberedValue, brush, brightness, 0.0f, 0.0f, 100.0f, 805306368, 3072, 17616, this.enabled);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1170311885);
                }
                break;
            }
            case 10: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                // showClearButton starts at 1 and is cleared when the box is disabled or the query
                // is null. It is read only inside the enabled branch, where it reduces to a
                // non-null query.
                int showClearButton = 1;
                final Integer zero = 0;
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-58616532);
                }
                final boolean enabled = this.enabled;
                if (!enabled || ((SearchQueryState) this.captured2).getQuery() == null) {
                    showClearButton = 0;
                }
                // When enabled, the content is wrapped in a box node so a clear icon can sit
                // beside it. When disabled, captured0 content is invoked directly with the
                // modifier in captured1, and no box or icon is emitted.
                if (enabled) {
                    composer.startReplaceGroup(565042253);
                    final Modifier3 modifier = (Modifier3) this.captured1;
                    final ContentAlignment contentAlignment = (ContentAlignment) this.captured3;
                    final Function3 content = (Function3) this.captured0;
                    final Object queryState = this.captured2;
                    // The box measure policy uses captured3 as its content alignment. The key
                    // hash, composition locals and combined modifier gathered next are written
                    // into the node by the update call after setRoot.
                    final LayoutPolicy layoutPolicy = MeasureFlags.boxMeasure(AlignmentHelper.DEFAULT_ALIGN, composer, contentAlignment, 0);
                    final int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                    final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    final LocalValueMap localValueMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                    final Modifier3 combinedModifier = ModifierChain.combinedModifier(composer, modifier);
                    final Function0 nodeFactory = EmptyLambda.DEFAULT_FN0;
                    // Emitting a node requires an applier. Without one the code throws before
                    // anything is emitted into a composer that cannot apply nodes. Cases 11, 12,
                    // 16, 17 and the default body repeat this guard.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.throwIllegalStateApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The order of steps matters. The root is set with the node factory first,
                    // then the node's policy, locals, modifier and key hash are updated, and only
                    // after that is the content invoked inside it.
                    ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                    NodeUpdater3.update(composer, layoutPolicy, localValueMap, combinedModifier, compositeKeyHash);
                    final Alpha scope = Alpha.INSTANCE;
                    final ModifierCompanion companion = Modifier3.Companion;
                    // The content gets a modifier from the scope and the boxed zero as its changed
                    // argument.
                    content.invoke(scope.modifierOf(companion), composer, zero);
                    if (showClearButton != 0) {
                        // The clear action is keyed on the query-state object. A new query state
                        // rebuilds it; otherwise the remembered CaptureLambda is reused.
                        final boolean keyChanged = ComposeUtils.changedKey(composer, queryState, 2000156580);
                        Object rememberedValue = composer.rememberedValue();
                        if (keyChanged || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new CaptureLambda(queryState, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Function0 onClear = (Function0) (ComposeLambdaCast) rememberedValue;
                        // The icon gets an 8-unit size modifier and the remembered clear action.
                        IconButtonComposables.renderIcon(composer, ImageUrlFactory.sizeModifier(companion, 8.0f), onClear, 48, 0);
                    }
                    else {
                        composer.startReplaceGroup(2000335326);
                    }
                    // Closes the box node opened by setRoot, after both the content and the
                    // optional icon.
                    ComposerHelpers.endNode(composerImpl, false);
                }
                else {
                    composer.startReplaceGroup(565402814);
                    ((Function3) this.captured0).invoke(this.captured1, composer, zero);
                }
                if (ComposerHelpers.skipFrame(composer, false)) {
                    ComposerTracing.traceEnd(-1187432548);
                }
                break;
            }
            case 11: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1648569070);
                }
                final Modifier3 modifier = (Modifier3) this.captured0;
                final Object rememberValue = composer.rememberedValue();
                // Tags the caller's modifier from captured0 with crop_sheet after applying a
                // remembered value. That value is created only while the slot is empty and never
                // rebuilt afterward, because no change key is checked.
                final Modifier3 withTag = StringResources2.withTag(ImageUrlFactory.applyModifier(modifier, rememberValue == EmptyMarker19.EMPTY ? ComposeUtils.rememberValue(composer, 265) : rememberValue, false), "crop_sheet");
                final AnimationConfig2 animationConfig2 = (AnimationConfig2) this.captured2;
                final Object captured1 = this.captured1;
                final boolean enabled = this.enabled;
                final Object captured3 = this.captured3;
                final LayoutPolicy layoutPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                final int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                final LocalValueMap localValueMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                final Modifier3 combinedModifier = ModifierChain.combinedModifier(composer, withTag);
                final Function0 nodeFactory = EmptyLambda.DEFAULT_FN0;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwIllegalStateApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, layoutPolicy, localValueMap, combinedModifier, compositeKeyHash);
                // The mode flow of the animation config is collected into state during composition
                // and passed to the first tab's content. Rotation is collected through the variant
                // with default arguments.
                final StateFlowSource modeFlow = animationConfig2.modeFlow;
                final StateHolder31 modeState = StateCollector2.collectAsState(composer, false, modeFlow, 48);
                // Tabs are emitted in order, crop_modes then crop_rotation. Each gets a nested
                // content lambda created under its own fixed key.
                CropSheetSection.renderTab(composer, "crop_modes", ComposableLambdaFactory.create(composer, new ContentLambda11(6, captured1, modeState, animationConfig2), -1546645543), 54);
                final StateHolder31 rotationState = StateCollector2.collectAsStateWithDefault(composer, null, null, animationConfig2.rotationFlow, 0, 7);
                CropSheetSection.renderTab(composer, "crop_rotation", ComposableLambdaFactory.create(composer, new ContentLambda16(13, animationConfig2, rotationState, captured3, enabled), 689575184), 54);
                // The trace end here depends on a composer check, not on the global flag tested at
                // the start.
                if (ComposerTracing.isTracingRequired(composerImpl)) {
                    ComposerTracing.traceEnd(188530136);
                }
                break;
            }
            case 12: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1142537987);
                }
                final Alignment4 scaleLarge = SizeModifiers.scaleLarge;
                final MediaSourceInfo mediaSourceInfo = (MediaSourceInfo) this.captured3;
                final Function0 onShowSheet = (Function0) this.captured2;
                final boolean enabled = this.enabled;
                final Function0 onPrimaryAction = (Function0) this.captured1;
                final Function0 onSecondaryAction = (Function0) this.captured0;
                final LayoutPolicy layoutPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                final int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                final LocalValueMap localValueMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                final Modifier3 combinedModifier = ModifierChain.combinedModifier(composer, scaleLarge);
                final Function0 nodeFactory = EmptyLambda.DEFAULT_FN0;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwIllegalStateApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, layoutPolicy, localValueMap, combinedModifier, compositeKeyHash);
                // Each optional part of MediaSourceInfo opens a replace group with one key when
                // absent and another when present, so the composer can tell the two layouts apart
                // when a part appears or disappears between passes.
                final String title = mediaSourceInfo.title;
                if (title == null) {
                    composer.startReplaceGroup(26821141);
                }
                else {
                    composer.startReplaceGroup(26821142);
                    // enabled picks the primary style and a roomier layout: 5 lines, horizontal
                    // padding 16 and top padding 16. Disabled gives the secondary style, 3 lines,
                    // horizontal padding 32 and no top padding.
                    final TextStyle5 textStyle = enabled ? ComposeUtils.rememberStyle(composer, 2128844096).primaryStyle : ComposeUtils.rememberStyle(composer, 2128845888).secondaryStyle;
                    UiComposerImpl.endNodeGroup(composerImpl, false);
                    final long rememberColor = ImageUrlFactory.rememberColor(composer);
                    final TextFontFamily fontFamily = TextFontFamily.DEFAULT;
                    int lines = 3;
                    float horizontalPadding;
                    if (enabled) {
                        lines = 5;
                        horizontalPadding = 16.0f;
                    }
                    else {
                        horizontalPadding = 32.0f;
                    }
                    TextComposable.renderText(composer, PaddingModifiers.padEdges(PaddingModifiers.padSymmetric(scaleLarge, horizontalPadding, 0.0f), 0.0f, enabled ? 16.0f : 0.0f, 0.0f, 0.0f), textStyle, fontFamily, title,
                            lines, 0, 196608, 0, 48984, rememberColor);
                }
                UiComposerImpl.endNodeGroup(composerImpl, false);
                final String subtitle = mediaSourceInfo.subtitle;
                if (subtitle == null) {
                    composer.startReplaceGroup(27480356);
                }
                else {
                    composer.startReplaceGroup(27480357);
                    // Subtitle style and padding also follow enabled: top 2 and bottom 16 when
                    // enabled, otherwise top 14 and bottom 32.
                    final TextStyle5 textStyle = enabled ? ComposeUtils.rememberStyle(composer, 1216842989).titleStyle : ComposerHelpers.rememberHeaderStyle(composer, 1216843949);
                    UiComposerImpl.endNodeGroup(composerImpl, false);
                    final long secondaryColor = ImageUrlFactory.rememberSecondaryColor(composer);
                    final Modifier3 paddingBase = PaddingModifiers.paddingBase(scaleLarge);
                    float topPadding = 14.0f;
                    float bottomPadding = 32.0f;
                    if (enabled) {
                        topPadding = 2.0f;
                        bottomPadding = 16.0f;
                    }
                    TextComposable.renderTextWithFlag(composer, PaddingModifiers.padEdges(paddingBase, 0.0f, topPadding, 0.0f, bottomPadding), textStyle, subtitle, secondaryColor);
                }
                UiComposerImpl.endNodeGroup(composerImpl, false);
                final MediaTitleSource titleSource = mediaSourceInfo.titleSource;
                if (titleSource == null) {
                    composer.startReplaceGroup(28163255);
                }
                else {
                    composer.startReplaceGroup(28163256);
                    // titleSource must be a PairKey3 or an OrdinalKey. A PairKey3 shows its two
                    // strings in a setting row. An OrdinalKey shows a plural string chosen by its
                    // ordinal. Any other subtype throws through ErrorThrower.
                    if (titleSource instanceof PairKey3) {
                        composer.startReplaceGroup(-1453400820);
                        final PairKey3 pairKey3 = (PairKey3) titleSource;
                        final String first = pairKey3.first;
                        final String second = pairKey3.second;
                        final Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.instagram_tag_pano_outline_24, 0, 2, false);
                        final long rememberColor = ImageUrlFactory.rememberColor(composer);
                        final TextStyle5 rememberTextStyleX = ImageUrlFactory.rememberTextStyleX(composer);
                        final TextStyle5 rememberTextStyleY = ImageUrlFactory.rememberTextStyleY(composer);
                        SettingRowLayout.renderSettingRow(composer, PaddingModifiers.padFixed(scaleLarge, 8.0f), null, ImageUrlFactory.colorOf(rememberColor), painterResource, rememberTextStyleX, rememberTextStyleY, null, null, first, second,
                                null, null, 2097152, 0, 46136988, false, false, false);
                    }
                    else {
                        if (!(titleSource instanceof OrdinalKey)) {
                            throw ErrorThrower.throwError(composer, composerImpl, -601075674, false);
                        }
                        composer.startReplaceGroup(-1452723594);
                        final String pluralString = ComposeUtils3.pluralString(composer, ((OrdinalKey) titleSource).ordinal,
                                R.plurals.lead_gen_consumer_form_discard_confirmation_steps_left);
                        final Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.instagram_clipboard_pano_outline_24, 0, 2, false);
                        final long rememberColor = ImageUrlFactory.rememberColor(composer);
                        final TextStyle5 rememberTextStyleX = ImageUrlFactory.rememberTextStyleX(composer);
                        SettingRowLayout.renderSettingRowAlt(composer, PaddingModifiers.padFixed(scaleLarge, 8.0f), ImageUrlFactory.colorOf(rememberColor), painterResource, rememberTextStyleX, null, pluralString, null, null, 2097152,
                                62914236, false);
                    }
                    UiComposerImpl.endNodeGroup(composerImpl, false);
                }
                UiComposerImpl.endNodeGroup(composerImpl, false);
                // showSheet takes precedence. When set, the sheet with onShowSheet from captured2
                // is rendered and any action is ignored. Otherwise an action, if present, is
                // rendered with the primary and secondary callbacks from captured1 and captured0.
                if (mediaSourceInfo.showSheet) {
                    composer.startReplaceGroup(29739110);
                    SheetActions.renderSheet(composer, null, onShowSheet, 0, 2);
                }
                else {
                    composer.startReplaceGroup(29857592);
                    final MediaItem13 action = mediaSourceInfo.action;
                    if (action == null) {
                        composer.startReplaceGroup(29857591);
                    }
                    else {
                        composer.startReplaceGroup(29857592);
                        SheetActions.renderSheetWithAction(composer, null, action, onPrimaryAction, onSecondaryAction, 0, 8);
                    }
                    UiComposerImpl.endNodeGroup(composerImpl, false);
                }
                if (NodeEndHelpers.endAndCheckTracing(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1171174274);
                }
                break;
            }
            case 13: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, HashUtils3.maskChanged(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1205729786);
                }
                // The module name and analytics logger come from the surface host in captured3.
                // The list content is a nested ContentLambda16 built from captured0, captured1,
                // captured2 and enabled.
                final ListSurfaceHost surfaceHost = (ListSurfaceHost) this.captured3;
                final String moduleName = surfaceHost.moduleName;
                final AnalyticsLogger9 analyticsLogger9 = surfaceHost.getAnalyticsLogger();
                final Object captured2 = this.captured2;
                final Object captured1 = this.captured1;
                final Object captured0 = this.captured0;
                final boolean enabled = this.enabled;
                ComposeListRenderer.renderBasic(composer, analyticsLogger9, moduleName, ComposableLambdaFactory.create(composer, new ContentLambda16(14, captured0, captured1, captured2, enabled), 1430242638));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1444591858);
                }
                break;
            }
            case 14: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-288729829);
                }
                int dimenRes;
                // enabled chooses which dimension resource sizes the scrubber. Each branch opens
                // its own replace group, and skipGroup closes it after the dimension is read.
                if (this.enabled) {
                    composer.startReplaceGroup(-104591115);
                    dimenRes = R.dimen.action_bar_immersive_gradient_height;
                }
                else {
                    composer.startReplaceGroup(-104588628);
                    dimenRes = R.dimen.add_account_icon_circle_radius;
                }
                final float dimenOf = DimensionHelper.dimenOf(composer, dimenRes);
                ImageUrlFactory.skipGroup(composer, false);
                final AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) this.captured2;
                final Object captured3 = this.captured3;
                final Object captured1 = this.captured1;
                final Object captured0 = this.captured0;
                // The scrubber lambda receives captured1, captured0, captured3 and the chosen
                // dimension. The renderer gets the logger from captured2 and the tag
                // music_scrubber.
                ComposeListRenderer.renderOnlyDefaults(composer, analyticsLogger9, "music_scrubber", ComposableLambdaFactory.create(composer, new MusicScrubberLambda(captured1, captured0, captured3, dimenOf, 8), -1221414428));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(2140036165);
                }
                break;
            }
            case 15: {
                // Toggle body; obj2 is the checked flag. With a CallbackPair in captured2, a
                // non-null obj goes to onFirst and ends the call, while a null obj calls onSecond
                // with captured1 and the flag and then continues. Without a pair, a non-null obj
                // ends the call. Prefetch therefore runs only when obj is null.
                final Boolean b = (Boolean) obj2;
                final boolean checked = b;
                final CallbackPair callbackPair = (CallbackPair) this.captured2;
                if (callbackPair != null) {
                    final Object captured1 = this.captured1;
                    if (obj != null) {
                        callbackPair.onFirst.invoke(obj);
                        break;
                    }
                    callbackPair.onSecond.invoke(captured1, b);
                }
                else if (obj != null) {
                    break;
                }
                // Prefetch runs only for a checked toggle while enabled. All of it sits in a try
                // block, so any exception is logged with the query state instead of escaping
                // invoke.
                if (checked && this.enabled) {
                    try {
                        final EditorDependencies prefetcher = ((SerpRepository) this.captured3).promptPrefetcher;
                        final SerpQueryState queryState = (SerpQueryState) this.captured0;
                        final String sectionId = queryState.sectionId;
                        final List items = ((SerpGridState) this.captured1).items;
                        final SerpOriginationContext originationContext = queryState.originationContext;
                        final SerpOrigination origination = originationContext != null ? originationContext.origination : null;
                        // isDeepDive is true only when the origination context exists and its
                        // origination equals CONTENT_DEEP_DIVE. A null context gives a null
                        // origination and therefore false.
                        final boolean isDeepDive = Updater.equalsEnum(origination, SerpOrigination.CONTENT_DEEP_DIVE);
                        final UserSession userSession = prefetcher.userSession;
                        // One session flag chooses how the prefetch flag is read: through
                        // Updater.isEnabled, or through the experiment's direct read with default
                        // options. Both paths read the same key.
                        final boolean readFromConfig = Updater.isEnabled(Updater.getConfigFromSession(userSession, false), 36320322219226536L);
                        final ConfigHandle experiment = MobileConfigProvider.getExperiment(userSession, false);
                        boolean prefetchEnabled;
                        if (readFromConfig) {
                            prefetchEnabled = Updater.isEnabled(experiment, 36318148965771163L);
                        }
                        else {
                            prefetchEnabled = ((MobileConfigUnsafeContext) experiment).AsE(ConfigReadOptions.DEFAULT, 36318148965771163L);
                        }
                        // Prefetch goes ahead only if the prefetch flag and a second flag are both
                        // on, and either the search is a deep dive or a third flag is off. With
                        // that third flag on, only deep-dive searches prefetch.
                        if (prefetchEnabled && Updater.isEnabled(MobileConfigProvider.getExperiment(userSession, false), 36322396689219673L)
                                && (isDeepDive || !Updater.isEnabled(MobileConfigProvider.getExperiment(userSession, false), 36322396689285210L))) {
                            // Flattens the media-section items of every grid unit into one list. A
                            // unit without a media section contributes the empty list.
                            final List entries = Updater.newList();
                            for (final SerpGridUnit serpGridUnit : (List<SerpGridUnit>) items) {
                                final SerpSection mediaGridUnit = serpGridUnit.getMediaGridUnit();
                                MutableCollectionUtilsKt.addAllFrom(mediaGridUnit != null ? mediaGridUnit.getItems().getValue() : EmptyList2.INSTANCE, entries);
                            }
                            final ArrayList audienceItems = Updater.newList();
                            // Keeps the non-null item of each entry; entries without one are
                            // dropped.
                            for (final SerpEntry serpEntry : (List<SerpEntry>) entries) {
                                final AudienceItem audienceItem = serpEntry.getItem();
                                if (audienceItem != null) {
                                    audienceItems.add(audienceItem);
                                }
                            }
                            // Then keeps only items that are eligible and not excluded.
                            final ArrayList eligibleItems = Updater.newList();
                            final Iterator iterator = audienceItems.iterator();
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                final AudienceItem audienceItem = (AudienceItem) next;
                                if (AudienceKeys.isEligible(audienceItem) && !AudienceKeys.isExcluded(audienceItem)) {
                                    eligibleItems.add(next);
                                }
                            }
                            // Only items whose key was not yet seen for this section are prefetched.
                            final AbstractMap renderer = prefetcher.renderer;
                            ArrayList unseenItems;
                            // Deduplication against the per-section seen set happens under the
                            // map's own lock. Set.add returns true only for a new key: if a first
                            // pass sees keys a and b, both are new, and a later pass with b and c
                            // yields only c. Keys are marked seen here, before the later checks,
                            // so an item skipped below is not retried in a later pass for the same
                            // section.
                            synchronized (renderer) {
                                // A section seen for the first time gets a new empty set stored
                                // under its id.
                                Object seen = renderer.get(sectionId);
                                if (seen == null) {
                                    seen = ObjectHelpers.newHashSet();
                                    renderer.put(sectionId, seen);
                                }
                                final Set seenKeys = (Set) seen;
                                unseenItems = Updater.newList();
                                final Iterator iterator1 = eligibleItems.iterator();
                                while (iterator1.hasNext()) {
                                    final Object next = iterator1.next();
                                    if (seenKeys.add(AudienceKeys.keyOf((AudienceItem) next))) {
                                        unseenItems.add(next);
                                    }
                                }
                            }
                            final ArrayList prompts = Updater.newList();
                            for (final AudienceItem audienceItem : (ArrayList<AudienceItem>) unseenItems) {
                                final String keyOf = AudienceKeys.keyOf(audienceItem);
                                // A null key fails the parameter check and ends the whole pass
                                // through the catch below.
                                Preconditions.checkParameterNotNull(keyOf, 1);
                                final AdsCache adsCache = AdsCache.getInstance(userSession);
                                // Items with no sidecar spec in the session's cache are skipped
                                // entirely.
                                final TreeBackedModel sidecarSpec = (SidecarSpec) adsCache.lookup(SidecarSpec.KEY, keyOf);
                                if (sidecarSpec != null) {
                                    final TreeNode4 sidecarNode = sidecarSpec.node;
                                    final Class sidecarClass = sidecarSpec.getClass();
                                    // Lazy per-node cache. A null result means not yet looked up,
                                    // and NULL_MARKER means looked up and absent. On a miss the
                                    // child is wrapped if present, and the outcome, possibly null,
                                    // is stored for later calls.
                                    Object cachedPage = sidecarNode.getCachedObject(486052732, sidecarClass);
                                    PlainPageNode createdPage = null;
                                    if (cachedPage != null) {
                                        if (cachedPage == NullSentinel.NULL_MARKER) {
                                            cachedPage = null;
                                        }
                                    }
                                    else {
                                        final TreeNode4 pageChild = sidecarNode.findChild(486052732);
                                        if (pageChild != null) {
                                            createdPage = new PlainPageNode(null, pageChild);
                                        }
                                        cachedPage = createdPage;
                                        sidecarNode.putCached(sidecarClass, createdPage, 486052732);
                                    }
                                    final TreeBackedModel pageNode = (PlainPageNode) cachedPage;
                                    if (pageNode != null) {
                                        // A page status disqualifies the item unless it is missing
                                        // or equals one of three normalized constants. A missing
                                        // page node does not disqualify it.
                                        final String status = pageNode.node.getStringObject(1876630858);
                                        if (status != null && !status.equals(KeyNormalizer.normalize(Constants2.KEY_ONE))
                                                && !status.equals(KeyNormalizer.normalize(Constants2.KEY_TWO))
                                                && !status.equals(KeyNormalizer.normalize(Constants2.DEFAULT_VALUE))) {
                                            continue;
                                        }
                                    }
                                    // Items with no item spec are skipped. Otherwise the chain
                                    // below derives an audience result, and only DEFAULT_VALUE
                                    // produces a prompt.
                                    final TreeBackedModel itemSpec = (ItemSpec) adsCache.lookup(ItemSpec.KEY, keyOf);
                                    if (itemSpec != null) {
                                        final TreeNode4 itemNode = itemSpec.node;
                                        final TreeNode4 child = ObjectHelpers.getChildAt(itemNode, -374098891, 0);
                                        final EmptyList2 emptyList = EmptyList2.INSTANCE;
                                        Integer audienceResult;
                                        TreeNode4 flagNode;
                                        // First test: when the child field is not true and neither
                                        // the graph flag nor the typed flag on the flag node is
                                        // set, the item is unavailable. flagNode is assigned
                                        // inside the condition only when the first operand passes.
                                        if (!Updater.isTrue(NullSentinel.readField(child, new FieldReader(165)))
                                                && !AnalyticsSessionHelper.getFlagFromGraph(flagNode = ObjectHelpers.getChildAt(itemNode, -1169327083, 0), 219)
                                                && !ActionBarBinder.hasFlag(flagNode, new TypedConverter(220), 121611997)) {
                                            audienceResult = Constants2.RESULT_UNAVAILABLE;
                                        }
                                        else if (ActionBarBinder.hasFlag(ObjectHelpers.getChildAt(itemNode, -460077143, 0), new DispatchFunction12(171),
                                                1825799301)) {
                                            audienceResult = Constants2.RESULT_SECOND;
                                        }
                                        else {
                                            // Otherwise, the lookup child is wrapped in a host,
                                            // and its data node is read through the same
                                            // lazy-cache pattern.
                                            final TreeNode4 lookupChild = ObjectHelpers.getChildAt(itemNode, -1711192292, 0);
                                            final ComponentContext3 lookupContext = new ComponentContext3(emptyList, -906555882, "itas-android");
                                            final TreeBackedModel lookupHost = new ItemLookupHost(lookupContext, lookupChild);
                                            final TreeNode4 lookupNode = lookupHost.node;
                                            final Class lookupClass = lookupHost.getClass();
                                            Object cachedData = lookupNode.getCachedObject(283678192, lookupClass);
                                            DataNodeWrapper createdData = null;
                                            if (cachedData != null) {
                                                if (cachedData == NullSentinel.NULL_MARKER) {
                                                    cachedData = null;
                                                }
                                            }
                                            else {
                                                final TreeNode4 dataChild = lookupNode.findChild(283678192);
                                                if (dataChild != null) {
                                                    createdData = new DataNodeWrapper(null, dataChild);
                                                }
                                                cachedData = createdData;
                                                lookupNode.putCached(lookupClass, createdData, 283678192);
                                            }
                                            // The privacy step runs only when there is no data
                                            // node and none of the four lookup checks hold. If any
                                            // of them holds, the result is RESULT_NONE_MATCHED.
                                            if ((DataNodeWrapper) cachedData == null && !ActionBarBinder.hasFlag(lookupNode, IteratorUtils.newPredicate(465), 1284112080)
                                                    && !CommonUtils.equalsBoolean(lookupNode, 933367942, true)
                                                    && !ActionBarBinder.hasFlag(lookupNode, new DispatchFunction12(173), 1588011717)
                                                    && !Updater.isTrue(NullSentinel.readKey(lookupNode, new Offset3(184)))) {
                                                final TreeNode4 privacyChild = ObjectHelpers.getChildAt(itemNode, 907211982, 0);
                                                final ComponentContext3 privacyContext = new ComponentContext3(emptyList, 1068688712, "itas-android");
                                                final TreeBackedModel privacyHost = new PrivacyNodeHost(privacyContext, privacyChild);
                                                final TreeNode4 privacyNode = privacyHost.node;
                                                final boolean hasInlineScope = ActionBarBinder.hasFlag(privacyNode, new DispatchFunction12(172), 59314330);
                                                PrivacyStatus privacyStatus = null;
                                                // Privacy status comes from an inline scope when
                                                // that flag is set, otherwise from the first match
                                                // of a query against the session. Either path may
                                                // leave it null.
                                                if (hasInlineScope) {
                                                    final Class privacyClass = privacyHost.getClass();
                                                    Object cachedWrapper = privacyNode.getCachedObject(98629247, privacyClass);
                                                    PrivacyNodeWrapper createdWrapper = null;
                                                    if (cachedWrapper != null) {
                                                        if (cachedWrapper == NullSentinel.NULL_MARKER) {
                                                            cachedWrapper = null;
                                                        }
                                                    }
                                                    else {
                                                        final TreeNode4 wrapperChild = privacyNode.findChild(98629247);
                                                        if (wrapperChild != null) {
                                                            createdWrapper = new PrivacyNodeWrapper(null, wrapperChild);
                                                        }
                                                        cachedWrapper = createdWrapper;
                                                        privacyNode.putCached(privacyClass, createdWrapper, 98629247);
                                                    }
                                                    final TreeBackedModel wrapper = (PrivacyNodeWrapper) cachedWrapper;
                                                    if (wrapper != null) {
                                                        // An inline wrapper must have the scope child.
                                                        // requireNotNull throws if it is missing, and the
                                                        // outer catch logs that.
                                                        final TreeNode4 scopeNode = wrapper.node.requireChild(1459109305);
                                                        Preconditions.requireNotNull(scopeNode);
                                                        final ComponentContext3 scopeContext = new ComponentContext3(emptyList, -1244176077, "itas-android");
                                                        final TreeBackedModel featureScope = new FeatureScope(scopeContext, scopeNode);
                                                        privacyStatus = ActionBarBinder.privacyStatusOf(featureScope.node);
                                                    }
                                                }
                                                else {
                                                    final TreeNode4 queryNode = privacyNode.requireChild(-765209693);
                                                    final TreeBackedModel featureScope = (FeatureScope) ItasUtils.mapFirstMatch(userSession, new ItasQuery(queryNode), FeatureScope.DEFAULT);
                                                    if (featureScope != null) {
                                                        privacyStatus = ActionBarBinder.privacyStatusOf(featureScope.node);
                                                    }
                                                }
                                                // A private status yields RESULT_PRIVATE. Otherwise
                                                // the audience name is parsed, and a missing or
                                                // unparsable name falls back to DEFAULT. DEFAULT
                                                // maps to DEFAULT_VALUE; any other type maps to
                                                // RESULT_CUSTOM_AUDIENCE.
                                                if (privacyStatus == PrivacyStatus.PrivacyStatusPrivate) {
                                                    audienceResult = Constants2.RESULT_PRIVATE;
                                                }
                                                else {
                                                    final String audienceName = ObjectHelpers.getChildAt(ObjectHelpers.getChildAt(itemNode, -1979401166, 0),
                                                            426430298, 0).getStringObject(975628804);
                                                    AudienceType audienceType;
                                                    if (audienceName == null || (audienceType = AudienceType.fromString(audienceName)) == null) {
                                                        audienceType = AudienceType.DEFAULT;
                                                    }
                                                    audienceResult = audienceType != AudienceType.DEFAULT ? Constants2.RESULT_CUSTOM_AUDIENCE : Constants2.DEFAULT_VALUE;
                                                }
                                            }
                                            else {
                                                audienceResult = Constants2.RESULT_NONE_MATCHED;
                                            }
                                        }
                                        if (audienceResult == Constants2.DEFAULT_VALUE) {
                                            // The media id is the key up to its first underscore:
                                            // key 123_456 gives 123. A key without an underscore
                                            // is used whole.
                                            final int index = StringUtils2.indexOfChar(AudienceKeys.keyOf(audienceItem), '_', 0);
                                            String mediaId = AudienceKeys.keyOf(audienceItem);
                                            if (index != -1) {
                                                mediaId = mediaId.substring(0, index);
                                            }
                                            // The label comes from the item's metadata and may be
                                            // null; only the media id is checked.
                                            final String label = audienceItem.getMetadata().getInfo().node.getStringObject(764203016);
                                            Preconditions.checkParameterNotNull(mediaId, 0);
                                            final PromptPrefetchEntry entry = new PromptPrefetchEntry();
                                            entry.mediaId = mediaId;
                                            entry.label = label;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            prompts.add(entry);
                                        }
                                    }
                                }
                            }
                            // The change callback fires only when at least one prompt was built,
                            // so a pass that filters everything out notifies nothing.
                            if (!prompts.isEmpty()) {
                                prefetcher.onChange.invoke(prompts);
                            }
                        }
                    }
                    catch (final Exception ex) {
                        // Any exception in the pass, including the precondition failures above, is
                        // logged with the query state, and the toggle then finishes normally.
                        SerpRepository.logError((SerpQueryState) this.captured0, "SERP grid CDD prompt prefetch failed", ex);
                    }
                }
                break;
            }
            case 16: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-854180285);
                }
                final Alignment4 scaleLarge = SizeModifiers.scaleLarge;
                // Row layout whose measure policy is built from a 10-unit value. It holds the
                // header, confirm button, scaffold and assistant message, emitted in that order.
                final PaddingSpec2 paddingOf = AlignmentHelper.paddingOf(10.0f);
                final TaskSnapshot taskSnapshot = (TaskSnapshot) this.captured0;
                final Object captured1 = this.captured1;
                final Object captured2 = this.captured2;
                final boolean enabled = this.enabled;
                final Function1 onAction = (Function1) this.captured3;
                final LayoutPolicy layoutPolicy = IteratorUtils.rowMeasurePolicy(paddingOf, composer);
                final int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                final LocalValueMap localValueMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                final Modifier3 combinedModifier = ModifierChain.combinedModifier(composer, scaleLarge);
                final Function0 nodeFactory = EmptyLambda.DEFAULT_FN0;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwIllegalStateApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, layoutPolicy, localValueMap, combinedModifier, compositeKeyHash);
                // The header color is the session's accent color, read from the composer.
                HatchSheetScaffold.renderHeader(composer, SessionProvider5.getSession(composer).accentColor, taskSnapshot, 0);
                // The confirm action is rebuilt when captured1, the task snapshot or captured2
                // changes, or when the slot is empty.
                final boolean anyChanged = MapUtils.changedAll(composer, captured1, taskSnapshot, captured2);
                final Object rememberedValue = composer.rememberedValue();
                final Function0 onConfirm = (Function0) (anyChanged || rememberedValue == EmptyMarker19.EMPTY ? PermissionActionTask.create(composer, taskSnapshot, captured1, captured2, 2) : rememberedValue);
                // The agent function and the prompt string are read from composition locals at
                // this point in the tree, so whatever provides them above decides their values.
                final Function1 agent = (Function1) CompositionLocalConsumer.read(PermissionsComposables.agentKey, composerImpl);
                ButtonComposable2.renderButton(composer, null, ChatEntryPoint.DEFAULT, taskSnapshot, onConfirm, agent, 221184, 8, true);
                // The scaffold gets captured3 as its action callback and enabled negated.
                HatchSheetScaffold.renderScaffold(composer, null, taskSnapshot, onAction, 0, 8, !enabled);
                PermissionsComposables2.renderAssistantMessage(composer, null, taskSnapshot, (String) CompositionLocalConsumer.read(PermissionsComposables.promptKey, composerImpl), 0, 4);
                if (ComposerTracing.isTracingRequiredAfter(composerImpl, true)) {
                    ComposerTracing.traceEnd(1190676949);
                }
                break;
            }
            case 17: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, Updater.maskBits(changed & 0x3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(922728153);
                }
                final ModifierCompanion companion = Modifier3.Companion;
                final Alignment4 scaleLarge = SizeModifiers.scaleLarge;
                final List lines = (List) this.captured1;
                final TextStyle5 baseStyle = (TextStyle5) this.captured2;
                final boolean enabled = this.enabled;
                final MeteringConfig meteringConfig = (MeteringConfig) this.captured3;
                final DrawScope2 drawScope2 = (DrawScope2) this.captured0;
                final LayoutPolicy layoutPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                final int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                final LocalValueMap localValueMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                final Modifier3 combinedModifier = ModifierChain.combinedModifier(composer, scaleLarge);
                final Function0 nodeFactory = EmptyLambda.DEFAULT_FN0;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwIllegalStateApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, layoutPolicy, localValueMap, combinedModifier, compositeKeyHash);
                // Iterates the captured lines under a fixed key and renders one text block per
                // line inside the box.
                final Iterator iterator = ComposeUtils.iterate(composer, lines, 204526484);
                while (iterator.hasNext()) {
                    final String nextString = Updater.nextString(iterator);
                    // When enabled, each block uses the default font and a background modifier
                    // drawn with captured0. When disabled, it uses the metering profile font and
                    // the plain size modifier.
                    final TextStyle5 withStyle = TextStyle5.withStyle(baseStyle, enabled ? ExpiryFont.DEFAULT : meteringConfig.profile);
                    TextRenderer2.renderTextBlock(null, composer, enabled ? BackgroundModifiers.backgroundModifier(drawScope2, null, companion, true) : scaleLarge, null, withStyle, nextString, null, 0, 0, 0, 0,
                            984, !enabled);
                }
                if (NodeEndHelpers.endAndCheckTracing(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1528496635);
                }
                break;
            }
            default: {
                composer = (UiComposer) obj;
                final int changed = Updater.toInt(obj2);
                if (!Updater.needsRecompose(composer, changed, ComposeUtils3.mask(changed & 0x3))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-996709754);
                }
                Function0 onDismiss;
                int buttonFlags;
                // Dismiss handler. When disabled, a remembered default lambda is used with flags
                // 54. When enabled, captured2 is wrapped in a lambda that is rebuilt when that
                // instance changes, with flags 6.
                if (!this.enabled) {
                    final Object rememberOrNull = ImageUrlFactory.rememberOrNull(composer, 1767832484);
                    onDismiss = (Function0) (rememberOrNull == EmptyMarker19.EMPTY ? SessionProvider5.rememberDefaultLambda(composer, 589) : rememberOrNull);
                    buttonFlags = 54;
                }
                else {
                    composer.startReplaceGroup(1767894701);
                    final Object captured2 = this.captured2;
                    final boolean changedRef = composer.changedInstance(captured2);
                    final Object rememberedValue = composer.rememberedValue();
                    onDismiss = (Function0) (changedRef || rememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createRefLambda(composer, captured2, 53) : rememberedValue);
                    buttonFlags = 6;
                }
                ButtonContainer.renderButton(composer, onDismiss, buttonFlags, 0, true);
                final UiComposerImpl composerImpl = ImageUrlFactory.startRestartGroup(composer, false);
                final ModifierCompanion companion = Modifier3.Companion;
                final Alignment4 scaleLarge = SizeModifiers.scaleLarge;
                final Object captured1 = this.captured1;
                final Object captured3 = this.captured3;
                final FlowState flowState = (FlowState) this.captured0;
                final Alignment center = AlignmentConstants.CENTER;
                // Builds an outer centered box, then nests an inner centered box whose modifier
                // adds an animation and start alignment.
                final LayoutPolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                final int compositeKeyHash = ImageUrlFactory.intOf(ComposeNodeHelper.currentCompositeKey(composer));
                final LocalValueMap localValueMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                final Modifier3 combinedModifier = ModifierChain.combinedModifier(composer, scaleLarge);
                final Function0 nodeFactory = EmptyLambda.DEFAULT_FN0;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.throwIllegalStateApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                final TwoArgFunction policySetter = EmptyLambda.DEFAULT_FN2;
                // This body chains setter functions instead of one update call. The policy,
                // locals, key hash and modifier are each applied through their own setter, and the
                // key-hash setter is built on the locals setter.
                final TwoArgFunction localMapSetter = ImageUrlFactory.lazyValue(composer, boxMeasurePolicy, policySetter);
                final TwoArgFunction keyHashSetter = NodeEndHelpers.compositeSetter(composer, localValueMap, localMapSetter, compositeKeyHash);
                final Function1 keyApplier = EmptyLambda.DEFAULT_FN1;
                final TwoArgFunction modifierSetter = ComposerHelpers.modifierSetter(composer, combinedModifier, keyApplier);
                final ArrangementHolder arrangement = ArrangementHolder.INSTANCE;
                final Modifier3 innerModifier = ModifierBuilder2.build(ImageUrlFactory.withAnimation(AnimationSpecs.SPEC, 250, 0), AlignmentConstants.START, scaleLarge);
                final LayoutPolicy innerPolicy = BoxLayout.boxMeasurePolicy(center, false);
                final int innerKey = ComposerHelpers.currentKey(composer);
                final LocalValueMap innerLocalMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                final Modifier3 innerCombined = ModifierChain.combinedModifier(composer, innerModifier);
                ComposerSetter.setRoot(composer, composerImpl, nodeFactory);
                NodeUpdater3.set(composer, innerPolicy, policySetter);
                NodeUpdater3.set(composer, innerLocalMap, localMapSetter);
                ComposerHelpers.updateFunction(composer, keyApplier, keyHashSetter, innerKey);
                NodeUpdater3.set(composer, innerCombined, modifierSetter);
                // The flow content is rendered inside a group opened with flowState.contentKey as
                // its key. After it, the slot is recorded and the inner node is closed.
                composer.startMovableGroup(-1184272919, flowState.contentKey);
                flowState.render(composer, 0);
                UiComposerImpl.recordSlot(composerImpl);
                UiComposerImpl.endNodeGroup(composerImpl, true);
                // The footer gets a lambda rebuilt when captured1 or captured3 changes, or when
                // the slot is empty.
                final Modifier3 footerModifier = PaddingModifiers.paddingOf(BackgroundHelper.colorOf(IteratorUtils.alignModifier(arrangement, companion)));
                final boolean changedBoth = ComposeHelpers.changedBoth(composer, captured1, captured3);
                final Object rememberedValue = composer.rememberedValue();
                ButtonFooter.render(composer, footerModifier, (Function0) (changedBoth || rememberedValue == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createPairLambda(composer, captured1, captured3, 97) : rememberedValue), 0, 0);
                if (ComposerTracing.isTracingRequiredAfter(composerImpl, true)) {
                    ComposerTracing.traceEnd(-310308109);
                }
                break;
            }
        }
        // Every body that does not throw ends here. Results reach callers only through callbacks
        // and emitted UI.
        return Unit.INSTANCE;
    }
}
