/*
 * Composable code for an education bottom sheet. rememberEducationSheetState builds one controller
 * per sheet state and coroutine scope, holding both plus an empty string tag state and an int
 * visibility state. EducationSheet takes that controller and registers an effect keyed on its
 * visibility. It then shows a compact bottom sheet whose dismiss callback and content lambda both
 * work on the same controller. EducationContent draws a column with an icon, title, body and
 * button, each picked by the topic's ordinal. Both composables follow Compose's change-bit scheme:
 * i carries per-parameter change bits and i2 carries bits that mark parameters as defaulted.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class RecsEducationSheet {
    /**
     * Returns the remembered controller, so callers see the same instance across recompositions
     * until the sheet state or scope changes.
     */
    public static final LocationHideController rememberEducationSheetState(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(668327676);
        }
        ModalBottomSheetState modalBottomSheetState = ModalBottomSheetStateFactory.rememberModalBottomSheetState(composer);
        Object object = composer.rememberedValue();
        Object object2 = EmptyMarker19.EMPTY;
        // The scope comes from the remembered slot, or from a new session when that slot still
        // holds the EMPTY sentinel.
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, object, object2);
        boolean changedPair = CollectionUtils4.changedPair(composer, modalBottomSheetState, coroutineScopeHolder);
        Object object3 = composer.rememberedValue();
        // A new controller is built when either input changed or nothing has been remembered yet.
        // Otherwise the stored controller from object3 is reused as is.
        if (changedPair || object3 == object2) {
            // Visibility starts at 1 when sameStateAndScope returns true for this sheet state and
            // scope pair, and at 0 otherwise.
            int visibility = CollectionUtils4.sameStateAndScope(modalBottomSheetState, coroutineScopeHolder) ? 1 : 0;
            LocationHideController locationHideController = new LocationHideController();
            object3 = locationHideController;
            locationHideController.sheetState = modalBottomSheetState;
            locationHideController.scope = coroutineScopeHolder;
            locationHideController.tag = CollectionUtils4.newStringState("");
            locationHideController.visibility = new ParcelableSnapshotMutableIntState(visibility);
            // Store fence: publish the initialized fields before the controller is remembered
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((UiComposerImpl) composer).recordUpdate(object3);
        }
        // At this point object3 is either the controller just recorded or the one remembered
        // earlier, so the cast holds in both branches.
        LocationHideController result = (LocationHideController) object3;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(2083822573);
        }
        return result;
    }

    /**
     * Bits 1–2 of i belong to the controller, bits 4–5 to the topic, bits 7–8 to the dismiss
     * callback and bits 10–11 to function1. Bit 4 of i2 marks the dismiss callback as defaulted.
     */
    public static final void EducationSheet(
        UiComposer composer,
        EducationTopic educationTopic,
        LocationHideController locationHideController,
        Function0 function0,
        Function1 function1,
        int i,
        int i2) {
        Object onDismiss = function0;
        composer.startRestartGroup(-2081471236);
        int i3;
        // When the caller sent no bits for a slot (mask 6 here), the composer computes them.
        // Otherwise the caller's bits are used unchanged.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedSlot0(composer, locationHideController) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedOrdinalSlot1(composer, educationTopic);
        }
        int defaultDismiss = i2 & 4;
        if (defaultDismiss != 0) {
            // A defaulted dismiss callback gets its slot bits set outright (384), so no change
            // check runs for the placeholder argument.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= HashUtils3.changedSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedInstanceSlot3(composer, function1);
        }
        // i3 masked with 1171 is compared against 1170, and shouldCompose uses the result to
        // decide between running the body and skipping the group.
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.bitsDiffer(i3 & 1171, 1170))) {
            if (defaultDismiss != 0) {
                // For a defaulted dismiss callback, the remembered value is reused, or a default
                // callback is created once when the slot holds EMPTY.
                onDismiss = composer.rememberedValue();
                if (onDismiss == EmptyMarker19.EMPTY) {
                    onDismiss = ComposeUtils.rememberDefaultCallback(composer, 584);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(533721600);
            }
            // Both callbacks are wrapped in remembered states, so the task and content lambda
            // below read them through the states rather than capturing the raw values.
            MutableState rememberState = MutableStateFactory.rememberState(composer, onDismiss);
            MutableState rememberState2 = MutableStateFactory.rememberState(composer, function1);
            // The current visibility is boxed and passed as the effect key below, so a visibility
            // change restarts the effect.
            Integer valueOf = ComposeUtils.intValueOf(locationHideController.visibility);
            // These are the controller's change bits. A value of 4 is treated as the controller
            // having changed, which forces the remembered task and callback to be rebuilt.
            int controllerBits = i3 & 14;
            boolean changed = CollectionUtils4.changedWithBits(composer, rememberState, CollectionUtils4.bitsMatch(controllerBits, 4));
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new SuspendTask4(rememberState, locationHideController, null, 24);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect runs the remembered SuspendTask4, which holds the dismiss-callback state
            // and the controller.
            ComposeUtils2.registerEffect(composer, rememberedValue, valueOf);
            ModalBottomSheetState modalBottomSheetState = locationHideController.sheetState;
            boolean changed2 = controllerBits == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                rememberedValue2 = new ControllerCallback(locationHideController, 56);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The sheet gets the controller's sheet state, the test tag "lfr_education", the
            // remembered controller callback as its dismiss action, and a remembered content
            // lambda that captures the function1 state, the topic and the controller.
            BottomSheets.BottomSheetCompact(composer, modalBottomSheetState, "lfr_education", (Function0) (ComposeCallback) rememberedValue2,
                    ComposableLambdas.rememberLambda(composer, new ComposeLambda6(6, rememberState2, educationTopic, locationHideController), -1486616608));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1942806172);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved onDismiss, which is the default one when i2
        // flagged it. A later restart therefore recomposes with the same arguments.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GroupImageBlock(onDismiss, function1, educationTopic, locationHideController, i, i2, 69);
        }
    }

    /**
     * Renders the content for one topic. function0 is the button's click action and must not be
     * null. Bits 1–2 of i are the topic's change bits and bits 4–5 are the action's.
     */
    public static final void EducationContent(
        UiComposer composer,
        EducationTopic educationTopic,
        Function0 function0,
        int i) {
        ParamChecks.checkNotNull(function0, 1);
        composer.startRestartGroup(-1875210331);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | ComposeChangeBits.changedOrdinalSlot0(composer, educationTopic);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChangeBits.changedInstanceSlot1(composer, function0);
        }
        // twoSlotsChanged checks both slots' bits; when neither reports a change, the group can be
        // skipped.
        if (CollectionUtils4.shouldCompose(composer, i2, HashUtils3.twoSlotsChanged(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(823519511);
            }
            ModifierCompanion modifier = UiModifier.Companion;
            UiModifier baseModifier = ModifierFactory.from(SizeModifiers.scaleLarge);
            float space4 = TdsSpacing.space4;
            // The column fills the scaleLarge size with space4 horizontal padding and no vertical
            // padding.
            UiModifier padHV = PaddingModifiers.padHV(baseModifier, space4, 0.0f);
            LayoutPolicy rememberMeasurePolicy = ComposeUtils.rememberMeasurePolicy(composer);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValuesMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialize = ModifierChain.materialize(composer, padHV);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so this path throws before any child is
            // started.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, constructor);
            // The measure policy, composition locals, materialized modifier and key hash are
            // applied to the new node before any children are emitted.
            NodeUpdater.applyAll(composer, rememberMeasurePolicy, currentCompositionLocalMap, materialize, currentCompositeKeyHash);
            // Reading the field loads the column scope class before the children are emitted
            EducationColumnScope columnScope = EducationColumnScope.$redex_init_class;
            // Icon, title and body are all chosen from this ordinal. Ordinals 0 through 4 each map
            // to one icon, and any other value throws here before any text is read.
            int ordinal = educationTopic.ordinal();
            int iconRes;
            switch (ordinal) {
                case 0:
                    iconRes = R.drawable.threads_icons_cotton_location_pin_outline_24;
                    break;
                case 1:
                    iconRes = R.drawable.threads_icons_cotton_comment_waveform_outline_24;
                    break;
                case 2:
                    iconRes = R.drawable.threads_icons_cotton_book_outline_24;
                    break;
                case 3:
                    iconRes = R.drawable.threads_icons_cotton_musical_notes_outline_24;
                    break;
                case 4:
                    iconRes = R.drawable.threads_icons_cotton_film_projector_outline_24;
                    break;
                default:
                    throw CollectionUtils4.noWhenBranchMatched();
            }
            Painter3 painterResource = PainterResources3.painterResource(composer, iconRes);
            long iconTint = ComposeUtils2.iconTint(composer);
            // The icon has space8 top padding, a rounded 80-unit size and the test tag
            // "magic_word_recs_education_icon".
            ActionPainterHelper.renderIcon(composer,
                    StringResources2.createTestTag(SizeModifiers.padAllRounded(PaddingModifiers.padFour(modifier, 0.0f, TdsSpacing.space8, 0.0f, 0.0f), 80.0f),
                    "magic_word_recs_education_icon"), painterResource, iconTint);
            // The nested conditionals pick one title id per ordinal 0–3. Ordinal 4 falls through
            // to the innermost id, since the switch above has already ruled out every other value.
            String title = TextResources.get(composer,
                    ordinal != 0
                    ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 2131953955 : 2131955100 : 2131953341 : 2131955350
                    : 2131954856);
            long titleColor = ComposeUtils2.primaryTextColor(composer);
            TextStyleSpec titleStyle = ThemeTypography.current(composer).title;
            // The title has space4 top padding and uses the theme's title style with the primary
            // text color.
            NumberCategoryHelpers.textWithStyle(composer, PaddingModifiers.padFour(modifier, 0.0f, space4, 0.0f, 0.0f), titleStyle, title, titleColor);
            // Each body id is one less than its topic's title id; for ordinal 0, for example, the
            // title is 2131954856 and the body is 2131954855.
            String body = TextResources.get(composer,
                    ordinal != 0
                    ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 2131953954 : 2131955099 : 2131953340 : 2131955349
                    : 2131954855);
            long bodyColor = ComposeUtils2.secondaryTextColor(composer);
            TextStyleSpec bodyStyle = ComposeUtils2.bodyTextStyle(composer);
            // The body uses space4 padding on both axes, the secondary text color and the body
            // text style.
            NumberCategoryHelpers.textWithStyle(composer, PaddingModifiers.padHV(modifier, space4, space4), bodyStyle, body, bodyColor);
            String buttonLabel = TextResources.get(composer, 2131954867);
            ButtonColorSet buttonColors = ButtonColors2.defaultColors(composer);
            // The button has space4 bottom padding. Shifting i2 right by 3 moves the action's
            // change bits down into the slot the button reads.
            ActionButton4.actionButton(composer, PaddingModifiers.padFour(IconFactory.iconBox(composer, null, modifier, 1), 0.0f, 0.0f, 0.0f, space4), buttonColors, buttonLabel, function0,
                    ComposeSupport.maskInstance(i2 >> 3));
            if (ComposerTracing.isTracingEnabledFor(composerImpl, true)) {
                ComposerTracing.traceEnd(-1644987229);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope is updated with the same topic, action and bits, so this
            // composable can be recomposed on its own.
            ComposeUtils2.updateScope(endRestartGroup, educationTopic, function0, i, 91);
        }
    }
}
