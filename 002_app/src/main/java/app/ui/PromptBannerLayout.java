/*
 * Composes a prompt banner backed by a ProgressController view model. It tracks which of its five
 * inputs changed, resolves defaulted parameters, and reads the session and the logger from
 * composition locals. It then remembers a click handler, a controller modifier and a content
 * lambda. Those remembered values, together with the collected screen state, feed a
 * SheetContentLambda that draws the banner. When nothing changed the group is skipped, and a
 * restart block lets the composer rerun it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class PromptBannerLayout {
    public static final void renderBanner(Composer composer, BannerModel bannerModel, String str, Function0 function0, int i, int i2, boolean z, boolean z2) {
        String text = str;
        Preconditions.checkFunctionNotNull(function0);
        composer.startRestartGroup(1991231284);
        // bits of i2 mark parameters that were left at their default values
        int defaultShowBanner = i2 & 1;
        int dirty;
        // With i2 = 1 the banner flag counts as defaulted, so its change bits are set to 6 and the
        // composer is never asked about z.
        if (defaultShowBanner != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, z) | i;
        } else {
            dirty = i;
        }
        int defaultShowIcon = i2 & 2;
        if (defaultShowIcon != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, z2);
        }
        // The callback and the banner model have no default. The model is compared through its
        // modelHash integer rather than by identity.
        if ((i & 384) == 0) {
            dirty |= HashUtils3.changedCallback(composer, function0);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, ChangeTracker2.modelHash(bannerModel));
        }
        // Mask 16 of i2 marks text as defaulted, so i2 = 19 (1 + 2 + 16) defaults the banner flag,
        // the icon flag and the text at once.
        int defaultText = i2 & 16;
        if (defaultText != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectJ(composer, str);
        }
        if (CollectionUtils4.shouldUpdate(composer, dirty, ComposerHelpers.isChangedBitsDifferentF(dirty))) {
            // Defaults are substituted only inside the update branch, so the skip path keeps the
            // raw arguments.
            z = ImageUrlFactory.defaultIfFlag(defaultShowBanner, z);
            z2 = ImageUrlFactory.defaultIfFlag(defaultShowIcon, z2);
            text = ImageUrlFactory.defaultIfFlagString(str, defaultText);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(166922502);
            }
            ProvidableLocal sessionLocal = SessionLocal.LOCAL;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession read = (UserSession) CompositionLocalConsumer.read(sessionLocal, composerImpl);
            ProvidableLocal loggerLocal = UserSessionKey.LOCAL;
            AnalyticsLogger10 read2 = (AnalyticsLogger10) CompositionLocalConsumer.read(loggerLocal, composerImpl);
            // Held as 0 or 1 because it is later passed as an int flag to runActionWithFlags and
            // SheetContentLambda.
            int isSameSession = CollectionUtils4.isSameSession(read, read2) ? 1 : 0;
            // Creation arguments for the view model; they carry the resolved flags and text, not
            // the raw ones.
            BannerArgs create = new BannerArgs();
            create.session = read;
            create.logger = read2;
            create.banner = bannerModel;
            create.showBanner = z;
            create.showIcon = z2;
            create.text = text;
            ViewModelStoreOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            // A ViewModelStoreOwner must be present in composition; otherwise the exception from
            // ImageUrlFactory.newIllegalState is thrown.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalState();
            }
            // The controller is looked up by its Kotlin class in the owner, using BannerArgs and
            // the owner's creation extras.
            ProgressController progressController = (ProgressController) ViewModelLoader.get(create, viewModelOwner, ComposerHelpers.resolveCreationExtras(viewModelOwner), null, KotlinClassFactory.getOrCreateKotlinClass(ProgressController.class));
            // Collects the controller's stateFlow as composable state; screenDetails and the
            // banner mode below are read from its current value.
            StateHolder5 collectState = StateCollector2.collectState(composer, null, null, progressController.stateFlow, 0, 7);
            ScreenDetails screenDetails = ((ScreenState) collectState.getValue()).details;
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object rememberOrDefault = ComposerFlags.rememberScope(composer, rememberedValue, empty);
            AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) CompositionLocalConsumer.read(loggerLocal, composerImpl);
            UserSession userSession = (UserSession) CompositionLocalConsumer.read(sessionLocal, composerImpl);
            boolean isEnabled = CollectionUtils4.isEnabled(CollectionUtils4.getSessionFlags(userSession, false), 36323861272217607L);
            boolean z3 = false;
            // z3 is true when the session flag is enabled or text is non-null after default
            // resolution.
            if (isEnabled || text != null) {
                z3 = true;
            }
            BannerInfo bannerInfo = ((ScreenState) collectState.getValue()).details.banner;
            // A missing banner yields a null mode for the comparison with MODE_DEFAULT.
            boolean matchesMode = CollectionUtils4.matchesMode(bannerInfo != null ? bannerInfo.mode : null, Constants2.MODE_DEFAULT);
            BadgeStorage forSession = BadgeStorage.forSession(userSession);
            boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, userSession, analyticsLogger10);
            // The click handler is rebuilt when the dirty-derived flag is set or the session or
            // logger changed. It is also built when the slot still holds the empty marker on first
            // composition.
            boolean changedClick = ComposerFlags.isChangedInt(dirty) | changedTwoObjects;
            Object clickHandler = composer.rememberedValue();
            if (changedClick || clickHandler == empty) {
                clickHandler = new ClickHandler(analyticsLogger10, userSession, function0, 0);
                composer.updateRememberedValue(clickHandler);
            }
            IteratorUtils.runActionWithFlags(composer, clickHandler, isSameSession);
            // Of the four padding values, only the last one, TdsSpacing.space2, is non-zero.
            Modifier3 create2 = ComposeIconButton.create(composer, PaddingModifiers.paddingOf(ComposerFlags.getColorModifier(composer, BaseModifiers.of(composer, Modifier3.Companion)), 0.0f, 0.0f, 0.0f, TdsSpacing.space2));
            boolean changedController = composer.changedInstance(progressController);
            Object rememberedValue2 = composer.rememberedValue();
            // The controller-keyed modifier piece is remembered and recreated only when the
            // controller instance changes.
            Modifier3 withController = ImageUrlFactory.applyModifier(create2, changedController || rememberedValue2 == empty ? ChangeTracker2.rememberKeyed(composer, progressController, 82) : rememberedValue2);
            // The content lambda is rebuilt when the controller, session, logger or badge storage
            // changed, or when a dirty-derived flag is set. It captures the resolved banner flag
            // z.
            boolean changedContent = MapUtils.changedBoolKKK(composer, progressController, userSession, analyticsLogger10, ChangeFlags.changedOrFlag(composer, forSession, ComposerHelpers.isDirtyFlagSet(dirty)));
            Object contentLambda = composer.rememberedValue();
            if (changedContent || contentLambda == empty) {
                contentLambda = new ComposeContentLambda11(8, analyticsLogger10, userSession, forSession, progressController, z);
                composer.updateRememberedValue(contentLambda);
            }
            if (ComposeHelpers.applyModifierAltWithKey(composer, ImageUrlFactory.applyModifierWithObject(withController, contentLambda), new SheetContentLambda(userSession, analyticsLogger10, screenDetails, function0, rememberOrDefault, collectState, progressController, isSameSession, z3, matchesMode), 2005053636)) {
                ComposerTracing.endTracing(1777708997);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the resolved text and flags along with i and i2, so a restart
            // applies the same default masks again.
            endRestartGroup.updateBlock = new BannerLayoutUpdater(function0, bannerModel, text, i, i2, 7, z2, z);
        }
    }
}
