/*
 * Implements one `Function3` lambda whose `switchIndex` picks one of three bodies. Each body casts
 * the same untyped captured slots to different types. Case 0 composes bottom-sheet content: an
 * info row when `mediaId` is non-null and a report row when `scope` is non-null, each with a click
 * handler that also gets the sheet-hiding action. Case 1 turns a viewer request into an
 * `ActionRequest` and handles it in one of two ways depending on the API level: inline with a
 * failure fallback, or by launching a coroutine. The default case composes a titled text field
 * bound to a `MutableState` and a submit button. Across the composed cases, click and change
 * callbacks are kept in the composer's remembered slots and rebuilt only when an input they
 * capture reports a change.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class FileActionsComposable extends LambdaBase implements Function3 {
    /**
     * Selects the body in `invoke`. For example, `callback` is cast to `SheetHost` in case 0, to
     * `ActionSink` in case 1 and to `MutableState` in the default case, so each slot's meaning
     * depends on this index.
     */
    public final int switchIndex;
    public final Object callback;
    public final Object scope;
    public final Object owner;
    public final Object navigator;
    public final Object context;
    public final String filePath;
    public final Object requestFlag;
    public final Object dataSource;
    public final String mediaId;

    public FileActionsComposable(Object context, Object callback, Object requestFlag,
                                 Object owner, Object navigator, Object dataSource,
                                 Object scope, String filePath, String mediaId,
                                 int switchIndex) {
        // The arity passed to the base is 3, matching the three arguments `Function3.invoke`
        // receives.
        super(3);
        this.switchIndex = switchIndex;
        this.callback = callback;
        this.owner = owner;
        this.navigator = navigator;
        this.context = context;
        this.filePath = filePath;
        this.requestFlag = requestFlag;
        this.scope = scope;
        this.dataSource = dataSource;
        this.mediaId = mediaId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.switchIndex) {
            case 0: {
                // Here `arg1` is the sheet state, `arg2` is the composer and `arg3` carries the
                // boxed change bits.
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) arg1;
                UiComposer composer = (UiComposer) arg2;
                int changed = CollectionUtils4.unboxInt(arg3);
                Preconditions.checkIndex(modalBottomSheetState, 0);
                // When neither bit in mask 6 is set, the sheet state's change status is unknown.
                // It is then read from the composer and merged into `changed`, so the skip test
                // below takes it into account.
                if ((changed & 6) == 0) {
                    changed |= ComposerHelpers.bitOf(ComposeChangeBits.readChangedObjectFlagged(composer, modalBottomSheetState, changed) ? 1 : 0);
                }
                // If nothing relevant changed, the whole group is skipped and no rows are emitted.
                if (!CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1938679775);
                }
                Object remembered = composer.rememberedValue();
                Object empty = EmptyMarker19.instance;
                // The coroutine scope comes from the remembered slot, so the same scope is reused
                // across recompositions.
                SurfaceController coroutineScope = (SurfaceController) ComposeHelpers.rememberSessionOr(composer, remembered, empty);
                // `hideSheet` is captured by both row click handlers, so whichever row is clicked
                // also has the means to hide the sheet.
                SheetAction hideSheet = new SheetAction(modalBottomSheetState, (SheetHost) this.callback, coroutineScope, 22);
                RequestKey requestKey = (RequestKey) this.dataSource;
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                LayoutMeasurePolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                int keyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap persistentFeedMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 modifier = ModifierChain.resolveModifier(composer, modifierCompanion);
                Function0 nodeFactory = EmptyLambda.instance;
                // Emitting the layout node requires a pending node on the composer. Without one,
                // this branch throws instead of composing.
                if (composerImpl.pendingNode == null) {
                    CompositionLocals2.throwInvalidNode();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
                NodeUpdater3.update(composer, measurePolicy, persistentFeedMap, modifier, keyHash);
                // Without a `mediaId` no info row is drawn. An empty replaceable group is still
                // started in the else branch, so both branches open exactly one group.
                if (this.mediaId != null) {
                    composer.startReplaceableGroup(-1225714221);
                    String infoLabel = StringResources3.getString(composer, 2131959260);
                    // The info click handler is rebuilt if any captured value reports a change:
                    // the request key, owner, request flag, file path, hide action, context or
                    // navigator. It is also built when the slot still holds the empty marker, as
                    // it does on first composition.
                    boolean infoChanged = ComposeHelpers.orChangedValue(composer, requestKey,
                            ComposeChangeBits.orChangedAny(composer, this.owner, this.requestFlag, this.filePath,
                                    ChangeHelpers.changedAnyOf(composer, hideSheet, this.context, this.navigator)));
                    Object onInfoClick = composer.rememberedValue();
                    if (infoChanged || onInfoClick == empty) {
                        onInfoClick = new MenuActionLambda(this.context, this.requestFlag, this.owner, hideSheet, this.navigator, requestKey, this.filePath, 6);
                        composer.updateRememberedValue(onInfoClick);
                    }
                    SettingRowLayout.render(composer, ImageUrlFactory.withClick(modifierCompanion, onInfoClick), IconResources.loadIcon(composer, R.drawable.instagram_info_outline_24, 0, false), infoLabel);
                } else {
                    composer.startReplaceableGroup(-1224896410);
                }
                UiComposerImpl.endNodeGroup(composerImpl, false);
                Object reportTarget = this.scope;
                // The report row appears only when `scope` is non-null, and that value becomes the
                // report target captured by its handler.
                if (reportTarget != null) {
                    composer.startReplaceableGroup(-1224834937);
                    String reportLabel = StringResources3.getString(composer, 2131959259);
                    boolean reportChanged = CollectionUtils4.orChanged(composer, reportTarget,
                            ChangeHelpers.orChangedAnyOf(composer, this.context, this.navigator, this.owner, composer.changed(hideSheet)));
                    Object onReportClick = composer.rememberedValue();
                    // Rebuilt under the same rule as the info handler, keyed on the report target,
                    // context, navigator, owner and `hideSheet`.
                    if (reportChanged || onReportClick == empty) {
                        onReportClick = new DispatchAction2(13, this.context, hideSheet, this.owner, reportTarget, this.navigator);
                        composer.updateRememberedValue(onReportClick);
                    }
                    Modifier3 reportModifier = ClickableModifier2.clickable(modifierCompanion, (Function0) onReportClick);
                    IconPainter reportIcon = IconResources.loadPainter(composer, R.drawable.instagram_report_outline_24);
                    SettingRowLayout.renderIconRowFull(composer, reportModifier, ImageUrlFactory.withColor(ThemeProvider2.current(composer).contentColor), reportIcon, null, reportLabel, null, 2097152, 67104444, ThemeProvider2.current(composer).contentColor);
                } else {
                    composer.startReplaceableGroup(-1224036346);
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                    ComposerTracing.traceEnd(661247320);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // In this case the three arguments are the viewer request, the viewer mode and an
                // optional log context. Only the first two are null-checked.
                ViewerRequest2 viewerRequest = (ViewerRequest2) arg1;
                ViewerMode viewerMode = (ViewerMode) arg2;
                LogContext logContext = (LogContext) arg3;
                Preconditions.requireNonNull(viewerRequest);
                Preconditions.requireNonNullValue(viewerMode);
                ActionRequest actionRequest = new ActionRequest();
                actionRequest.request = viewerRequest;
                actionRequest.viewerMode = viewerMode;
                actionRequest.logContext = logContext;
                // The volatile write follows the three field stores, so they happen-before any
                // read that comes after `actionRequest` is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Below API 29 the action is delivered inline; otherwise it is launched in the scope.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // `requestFlag` holds the pending request while delivery runs. Both failure
                    // paths below reset it to null, so a failed delivery never leaves a stale
                    // request behind.
                    MutableState pendingRequest = (MutableState) this.requestFlag;
                    pendingRequest.setValue(actionRequest);
                    try {
                        ((ActionSink) this.callback).deliver(HatchFileActionRepository.Companion.actionKeyFor(viewerRequest, viewerMode));
                    } catch (CancellationException exception) {
                        // Cancellation clears the pending request and is rethrown unchanged, so it
                        // is neither logged nor turned into a fallback.
                        pendingRequest.setValue(null);
                        throw exception;
                    } catch (Exception exception) {
                        // Any other failure is logged with the same action key that delivery used.
                        // The file at `filePath` is then opened through the navigator's fallback.
                        pendingRequest.setValue(null);
                        EventLogHelper.instance.logFailure((LogOwner) this.owner, logContext, HatchFileActionRepository.Companion.actionKeyFor(viewerRequest, viewerMode), exception);
                        ((FileNavigator) this.navigator).openFallback((Context) this.context, this.filePath);
                    }
                } else {
                    // On API 29 and above the pending-request state is not touched here. The
                    // request, its action key, `mediaId` and `filePath` all go to a coroutine
                    // launched in the captured scope.
                    SurfaceController surfaceController = (SurfaceController) this.scope;
                    String actionKey = HatchFileActionRepository.Companion.actionKeyFor(viewerRequest, viewerMode);
                    CollectionUtils4.launch(new FeedPrefetchCoroutine(this.context, null, this.owner, this.navigator, this.dataSource, actionRequest, actionKey, this.mediaId, this.filePath, null, 3), surfaceController);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) arg2;
                int changed = CollectionUtils4.unboxInt(arg3);
                // Unlike case 0, the skip mask here is derived from both `changed` and `arg1`.
                if (!CollectionUtils4.shouldRecompose(composer, changed, ChangeHelpers.maskForArg(changed, arg1))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-2108805562);
                }
                String title = StringResources3.getString(composer, 2131962535);
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                // The title gets 20 units of horizontal and 16 units of vertical padding.
                Modifier3 titlePadding = PaddingModifiers.paddingSymmetric(modifierCompanion, 20.0F, 16.0F);
                Object remembered = composer.rememberedValue();
                Object empty = EmptyMarker19.instance;
                // The semantics callback is taken from the remembered slot when one exists.
                // Otherwise it comes from `rememberCallback`.
                Modifier3 titleModifier = SemanticsModifiers.semantics(titlePadding, (Function1) (remembered == empty ? ComposeUtils.rememberCallback(composer, 381) : remembered), false);
                TypographySet typography = ((ThemeHolder) this.navigator).typography;
                ColorPalette palette = (ColorPalette) this.context;
                TextLabel.render(composer, titleModifier, TypographySet.withColor(typography, palette.textPrimary), title);
                // `callback` is the text state. The field displays it, and `onNameChange` writes
                // edits back to it.
                MutableState nameState = (MutableState) this.callback;
                String currentName = ComposeShortcuts.stringValue(nameState);
                boolean nameStateChanged = composer.changed(nameState);
                Object onNameChange = composer.rememberedValue();
                // The change handler is rebuilt only when the state instance itself changes, not
                // when its text changes.
                if (nameStateChanged || onNameChange == empty) {
                    onNameChange = new StateUpdateLambda(nameState, 22);
                    composer.updateRememberedValue(onNameChange);
                }
                Function1 onValueChange = (Function1) onNameChange;
                String hint = this.filePath;
                Modifier3 fieldPadding = PaddingModifiers.paddingHorizontal(modifierCompanion, 20.0F);
                Object ownerValue = this.owner;
                boolean ownerChanged = composer.changedInstance(ownerValue);
                String mediaIdValue = this.mediaId;
                // The field's modifier callback captures `mediaId` and `owner`, and is rebuilt
                // when either of them changes.
                boolean fieldChanged = CollectionUtils4.orChanged(composer, mediaIdValue, ownerChanged);
                Object fieldCallback = composer.rememberedValue();
                if (fieldChanged || fieldCallback == empty) {
                    fieldCallback = new FieldModifierLambda(mediaIdValue, ownerValue, 12);
                    composer.updateRememberedValue(fieldCallback);
                }
                Modifier3 fieldModifier = ModifierExtensions.attach(fieldPadding, (Function1) fieldCallback);
                CornerShape shape = RoundedShapes.rounded(26.0F);
                long surface = palette.surface;
                long outline = palette.outline;
                long accent = palette.accent;
                EdgeInsets insets = new EdgeInsets(16.0F, 16.0F, 16.0F, 16.0F);
                FieldAlignment alignment = FieldAlignments.DEFAULT;
                long defaultColor = ColorConstants.DEFAULT_COLOR;
                TextFieldComponent.render(null, null, null, composer, fieldModifier, null,
                        new TextFieldStyle(insets, alignment, shape, null, 52.0F, surface, outline, outline, outline, defaultColor, accent),
                        currentName, hint, onValueChange, null, null, 0, 6, 0, 6, 261088, false, false, false, false, false);
                ImageUrlFactory.addSpacer(composer, modifierCompanion, 20.0F);
                String buttonLabel = StringResources3.getString(composer, 2131962540);
                // The state is read again on every composition, so the button enables and disables
                // as the text changes. Text for which `StringChecks.hasText` returns false
                // disables it.
                boolean enabled = StringChecks.hasText(ComposeShortcuts.stringValue(nameState));
                Modifier3 buttonModifier = PaddingModifiers.paddingHorizontal(SizeModifiers.FILL_WIDTH, 20.0F);
                // The change checks are chained so that a change in `owner`, `mediaId`, `scope`,
                // `dataSource`, the text state or `requestFlag` rebuilds `onSubmit`. The submit
                // handler captures all six values.
                boolean keysChanged = ComposeHelpers.changedEither(composer, ownerValue, mediaIdValue);
                Object scopeValue = this.scope;
                boolean scopeChanged = CollectionUtils4.orChangedInstance(composer, scopeValue, keysChanged);
                Object dataSourceValue = this.dataSource;
                boolean sourceChanged = HashUtils3.orChangedPair(composer, dataSourceValue, nameState, scopeChanged);
                Object requestFlagValue = this.requestFlag;
                boolean submitChanged = CollectionUtils4.orChangedInstance(composer, requestFlagValue, sourceChanged);
                Object onSubmit = composer.rememberedValue();
                if (submitChanged || onSubmit == empty) {
                    onSubmit = new SubmitLambda(dataSourceValue, nameState, requestFlagValue, ownerValue, scopeValue, mediaIdValue, 36);
                    composer.updateRememberedValue(onSubmit);
                }
                ButtonComponents.render(composer, buttonModifier, buttonLabel, (Function0) onSubmit, enabled);
                ComposeShortcuts.addBottomSpacer(composer, modifierCompanion);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-936256262);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
