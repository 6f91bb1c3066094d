/*
 * Two composables built with the restart-group and dirty-bit pattern. IdeaReportSheet reads the
 * idea data source from a composition local and builds a report view model through a factory and
 * the current store owner. It collects the view model's report state and launches one effect to
 * show status messages and another, only once the state is REPORTED, that works with the sheet
 * controller. It then renders a bottom sheet whose content and actions lambdas share one saveable
 * state and the sending flag. IconActionButton renders a padded, rounded text field styled from
 * the color scheme, with the text faded when the button is disabled.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class HatchIdeaComposables {
    public static final void IdeaReportSheet(UiComposer composer, Modifier3 modifier, String ideaCardId, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        ParamChecks.checkIndex(ideaCardId, 0);
        composer.startRestartGroup(1237534654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBitsFirst(composer, ideaCardId) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted modifier. Its change slot (0x30) is then
        // marked as settled instead of being compared, and Modifier3.Companion replaces it once
        // the body runs.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedBitsSecond(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeFlags.isDirtyTwoParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin(1034450190);
            }
            SheetController sheetController = ComposeLocals.currentSheetController(composer);
            IdeaCardsDataSource dataSource = ((IdeasDependencies) LocalValueReader.read(IdeaLocals.LOCAL_DEPENDENCIES, (LocalValueSource) composer)).ideaCardsDataSource;
            ParamChecks.checkIndex(dataSource, 0);
            IdeaReportViewModelFactory viewModelFactory = new IdeaReportViewModelFactory();
            viewModelFactory.dataSource = dataSource;
            // The write to this volatile field orders the store of dataSource above it before the
            // factory is passed on to the provider.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StoreOwner storeOwner = StoreOwnerLocal.current(composer);
            // A composition with no store owner cannot host the view model, so it fails here
            // instead of creating one.
            if (storeOwner == null) {
                throw ImageUrlFactory.missingOwnerException();
            }
            IdeaReportViewModel viewModel = (IdeaReportViewModel) ViewModelProviderHelper.get(viewModelFactory, storeOwner, ComposeSupport.defaultExtras(storeOwner), null, BundleUtils2.kotlinClass(IdeaReportViewModel.class));
            ObservedState reportStatus = FlowStateCollector.collectAsState(composer, null, null, viewModel.reportState, 0, 7);
            // This is true only while the status equals SENDING. Both sheet lambdas receive it, so
            // content and actions change together.
            boolean isSending = CollectionUtils4.areEqual(reportStatus.getValue(), ReportStatus.SENDING);
            Object[] noInputs = new Object[0];
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The state is created once (factory key 146) and passed to rememberSaveable with an
            // empty input array, so no input change ever resets it.
            Object savedState = ComposeUtils2.rememberSaveable(composer, rememberedState == empty ? StateFactories.create(composer, 146) : rememberedState, noInputs);
            Object[] statusKeys = new Object[5];
            statusKeys[0] = viewModel;
            Context context = SessionProvider5.getContext(composer);
            statusKeys[1] = context;
            ToastHost toastHost = (ToastHost) RecomposeHelpers.currentToastHost(composer);
            statusKeys[2] = toastHost;
            String reportedMessage = StringResources3.get(composer, 2131962552);
            String statusText = StringResources3.get(composer, 2131962554);
            statusKeys[3] = statusText;
            String errorText = StringResources3.get(composer, 2131962424);
            statusKeys[4] = errorText;
            // Any change among the five keys (view model, context, toast host, status text, error
            // text) rebuilds the status effect. The launched effect is keyed on the same array, so
            // it restarts with the new one.
            boolean statusKeysChanged = CollectionUtils4.changedStringOr(composer, errorText, RecomposeHelpers.changedAll(composer, toastHost, context, statusText, composer.changedInstance(viewModel)));
            Object statusEffect = composer.rememberedValue();
            if (statusKeysChanged || statusEffect == empty) {
                statusEffect = new ReportStatusEffect(context, toastHost, viewModel, statusText, errorText, null, 2);
                composer.updateRememberedValue(statusEffect);
            }
            ComposeUtils2.launchEffect(composer, statusEffect, statusKeys);
            // The two branches open replace groups with different keys. The reported-effect slot
            // therefore exists only while the status is REPORTED, and the single endGroup call
            // below closes whichever branch ran.
            if (reportStatus.getValue() == ReportStatus.REPORTED) {
                composer.startReplaceGroup(-603221422);
                // reportedMessage appears here as a key, but not among the five status keys, so
                // only this effect restarts when it changes.
                Object[] reportedKeys = {sheetController, context, toastHost, reportedMessage};
                boolean reportedKeysChanged = CollectionUtils4.changedInstanceOr(composer, sheetController, RecomposeHelpers.changedThree(composer, toastHost, context, reportedMessage));
                Object reportedEffect = composer.rememberedValue();
                if (reportedKeysChanged || reportedEffect == empty) {
                    reportedEffect = new ReportedEffect(context, toastHost, sheetController, reportedMessage, 21);
                    composer.updateRememberedValue(reportedEffect);
                }
                ComposeUtils2.launchKeyedEffect(composer, reportedEffect, reportedKeys);
            } else {
                composer.startReplaceGroup(-603050364);
            }
            ImageUrlFactory.endGroup(composer, false);
            // The extras map holds one entry, idea_card_id, and is rebuilt only when ideaCardId's
            // change bits show a change or the slot is empty.
            boolean ideaCardIdChanged = ComposeChecks.flagEquals(dirty, 4);
            Object rememberedExtras = composer.rememberedValue();
            if (ideaCardIdChanged || rememberedExtras == empty) {
                rememberedExtras = MapBuilders.mapOf("idea_card_id", ideaCardId);
                composer.updateRememberedValue(rememberedExtras);
            }
            java.util.Map loggingExtras = (java.util.Map) rememberedExtras;
            Object coroutineScope = ComposeUtils2.rememberScope(composer);
            EmptySheetCallback sheetCallback = EmptySheetCallback.INSTANCE;
            HatchOrigin origin = HatchOrigin.IDEAS;
            HatchSurface surface = HatchSurface.IDEAS;
            HatchEntryPoint entryPoint = HatchEntryPoint.IDEA_REPORT;
            // dirty >> 3 & 0xe moves the modifier's change slot (0x30) down into the callee's
            // first slot. For example, dirty = 0x30 gives 0x6.
            Modifier3 sheetModifier = TestTags.testTag(HatchLogging.impressionModifier(composer, currentModifier, HatchScreen.IDEA_REPORT, origin, entryPoint, surface, loggingExtras, dirty >> 3 & 0xe | 0x361b0, 16292),
                    "hatch-idea-report");
            String title = StringResources3.get(composer, 2131962553);
            HatchBottomSheet.render(null, composer, sheetModifier, sheetCallback, new SheetTitle(title, null), null,
                    ComposableLambdas.remember(composer, new ReportContentLambda(savedState, loggingExtras, coroutineScope, viewModel, ideaCardId, 7, isSending), 1993397031),
                    ComposableLambdas.remember(composer, new SheetActionsLambda(25, savedState, isSending), -838366997), 27648, 994);
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end(-1364336777);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the resolved modifier and the original changed and defaults
            // bits, so a replay resolves the defaults the same way.
            restartScope.block = RecomposeHelpers.restartLambda(currentModifier, ideaCardId, changed, defaults, 136);
        }
    }

    /**
     * The change slots are text (0x6), onTextChange (0x30), enabled (0x180) and modifier (0xc00).
     * An omitted modifier is flagged by bit 8 of defaults.
     */
    public static final void IconActionButton(UiComposer composer, Modifier3 modifier, String text, Function1 onTextChange, int changed, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(642763520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBitsFirst(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedInstanceBits(composer, onTextChange);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedBoolean(composer, enabled);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeSupport.changedModifierBits(composer, modifier);
        }
        // The mask 0x493 keeps the force bit and each parameter's "unchanged" bit, and 1170 is the
        // value when all four are unchanged and force is clear. Only then, for example with dirty
        // = 0x492, may the body be skipped.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin(-317030848);
            }
            HatchGarvoriaColorScheme hatchColors = SessionProvider5.getImageHelper(composer);
            String appText = StringResources3.get(composer, 2131962550);
            // The modifier is given its default treatment first and then 20 units of horizontal
            // padding. The corner radius of 26 and the inner padding of 20 by 16 are fixed.
            Modifier3 paddedModifier = ComposeModifierHelpers.horizontalPadding(ImageUrlFactory.withDefault(currentModifier), 20.0F);
            CornerShape shape = ShapeFactory.rounded(26.0F);
            TextStyle5 baseStyle = ComposerActionStateHelper.getLocalPrimaryStyle(composer);
            long primaryColor = hatchColors.primaryColor;
            float primaryAlpha = ColorValue3.alphaOf(primaryColor);
            // Disabled buttons fade the primary text color.
            TextStyle5 textStyle = TextStyle5.merge(baseStyle, ColorValue3.withAlpha(ViewHelpers2.getEnabledAlpha(enabled ? 1 : 0) * primaryAlpha, primaryColor));
            long secondaryColor = hatchColors.secondaryColor;
            long tertiaryColor = hatchColors.tertiaryColor;
            PaddingBounds contentPadding = ComposeUtils2.newSizeBounds(20.0F, 16.0F);
            long unspecifiedColor = ColorValue3.unspecified;
            AlignmentValue alignment = Alignment4.alignment;
            long transparentColor = ColorValue3.transparentAlt;
            SettingsNumberField.render(null, null, null, composer, paddedModifier, null,
                    new TextStyleData(contentPadding, alignment, shape, textStyle, 1.0F, unspecifiedColor, unspecifiedColor, secondaryColor, tertiaryColor, transparentColor, transparentColor),
                    text, appText, onTextChange, null, null, 0, 6, ImageUrlFactory.combineBits(dirty << 12, dirty & 0x7e), 6, 261024, false, enabled, false, false, false);
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end(-58277190);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay lambda keeps the resolved modifier, so a later recomposition does not
            // apply the defaults again.
            restartScope.block = new RecomposeLambda(currentModifier, text, onTextChange, changed, defaults, 59, enabled);
        }
    }
}
