/*
 * Renders the body of a credential entry sheet as a composable lambda inside a padded column. The
 * column holds a lock icon, a title and description that depend on whether a URL is present, the
 * nested credential form, an optional save-consent checkbox, an error banner, and save and cancel
 * buttons. Values come from fields set in the constructor and from the CredentialUiState held by
 * uiState. That state is read during composition for the checkbox, the banner and the button
 * states. Button and toggle callbacks are remembered and rebuilt only when their captured inputs
 * change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Instances act as three-argument lambdas: invoke takes a scope, the composer and an int of change
 * flags.
 */
public final class CredentialsSheetContent extends LambdaBase implements Function3 {
    public final String url;
    public final boolean showDetails;
    public final CustomConnectorDeleteViewModel formState;
    public final String credentialId;
    public final HatchCredentialsEditViewModel credentialHandler;
    public final MutableState isSaved;
    public final CommentsController2 inputState;
    public final Function0 onCancel;
    public final StateHolder31 uiState;
    public final String subtitle;
    public final Context context;
    public final String label;

    /**
     * Arguments arrive in a different order from the fields: str is the URL, str2 the credential
     * id, str3 the subtitle, str4 the label and z the showDetails flag.
     */
    public CredentialsSheetContent(Context context, MutableState mutableState, StateHolder31 stateHolder31, CommentsController2 commentsController2, HatchCredentialsEditViewModel hatchCredentialsEditViewModel, CustomConnectorDeleteViewModel hatchCredentialFormState, String str, String str2, String str3, String str4, Function0 function0, boolean z) {
        // The arity 3 passed to the base matches the three parameters of invoke.
        super(3);
        this.url = str;
        this.showDetails = z;
        this.formState = hatchCredentialFormState;
        this.credentialId = str2;
        this.credentialHandler = hatchCredentialsEditViewModel;
        this.isSaved = mutableState;
        this.inputState = commentsController2;
        this.onCancel = function0;
        this.uiState = stateHolder31;
        this.subtitle = str3;
        this.context = context;
        this.label = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = CollectionUtils4.intValue(obj3);
        Preconditions.checkParameterNotNull(obj, 0);
        // Composition is skipped only when bit 4 of the flags is set and bit 0 is clear; for
        // example, 16 or 18 skip while 0 and 17 compose.
        if (CollectionUtils4.shouldCompose(composer, intValue, CollectionUtils4.notEqual(intValue & 0x11, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-141269679);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            Modifier3 padded = ModifierChain2.horizontalPadding(alignment4, 24.0f);
            VerticalAlignment verticalAlignment = AlignmentConstants.columnAlignment;
            String url = this.url;
            boolean showDetails = this.showDetails;
            CustomConnectorDeleteViewModel customConnectorDeleteViewModel = this.formState;
            String credentialId = this.credentialId;
            HatchCredentialsEditViewModel hatchCredentialsEditViewModel = this.credentialHandler;
            MutableState mutableState = this.isSaved;
            CommentsController2 commentsController2 = this.inputState;
            Function0 cancelCallback = this.onCancel;
            StateHolder31 stateHolder31 = this.uiState;
            String subtitle = this.subtitle;
            Context context = this.context;
            String label = this.label;
            LayoutPolicy columnPolicy = ComposeLambdaFactory.columnPolicy(composer, verticalAlignment);
            int columnKeyHash = ImageUrlFactory.keyHashToInt(CompositionLocals2.currentKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap columnLocals = UiComposerImpl.localMap(composerImpl);
            Modifier3 columnModifier = ModifierChain.materialize(composer, padded);
            Function0 function0 = ComposeLambdas.nodeFactory;
            // A node cannot be emitted without an applier, so composition fails with an exception.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, function0);
            SuspendFunction2 policySetter = ComposeLambdas.measurePolicySetter;
            SuspendFunction2 localsSetter = ImageUrlFactory.setMeasurePolicy(composer, columnPolicy, policySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.setLocalMap(composer, columnLocals, localsSetter, columnKeyHash);
            Function1 nodeUpdater = ComposeLambdas.nodeUpdater;
            // These setters are built once for the column and reused when the icon box below is
            // emitted.
            SuspendFunction2 modifierSetter = ComposerHelpers.applyModifierSetter(composer, columnModifier, nodeUpdater);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            ImageUrlFactory.verticalSpacer(composer, companion, 24.0f);
            // The icon sits in a rounded frame of radius 14 with a shadow of 3, filled with the
            // theme's card background.
            Modifier3 iconFrame = SpacingModifiers.withShadow(SheetModifiers.padHorizontal48(companion), ColorHelper2.roundedShape(14.0f), 3.0f);
            LocalKey colorsKey = DimensionTokens.LOCAL_COLORS;
            Modifier3 iconBackground = SessionProvider5.roundedBackground(iconFrame, 14.0f, ComposeUtils2.colorsOf(composer, colorsKey).cardBackground);
            LayoutPolicy boxPolicy = ImageUrlFactory.plainBoxPolicy(false);
            int boxKeyHash = ComposerHelpers.keyHash(composer);
            LocalMap boxLocals = UiComposerImpl.localMap(composerImpl);
            Modifier3 boxModifier = ModifierChain.materialize(composer, iconBackground);
            NodeEmitter.startNode(composer, composerImpl, function0);
            Updater2.set(composer, boxPolicy, policySetter);
            Updater2.set(composer, boxLocals, localsSetter);
            ComposerHelpers.setKeyHash(composer, nodeUpdater, keyHashSetter, boxKeyHash);
            Updater2.set(composer, boxModifier, modifierSetter);
            Painter3 lockPainter = PainterResources.painterResource(composer, R.drawable.credentials_secure_lock);
            ImageBinder2.icon(composer, SheetModifiers.padHorizontal32(companion), ImageHelper2.iconTint(composer, colorsKey), lockPainter);
            // Closes the icon box opened above, so the following elements are emitted into the
            // column again.
            UiComposerImpl.endGroup(composerImpl, true);
            UiHelpers.spacer(composer, companion);
            // A non-null url selects one title resource and a null url selects another.
            String title = StringResources3.stringOf(composer, url != null ? 2131959586 : 2131959625);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Modifier3 titleModifier = ImageUrlFactory.semantics(alignment4, semanticsBlock == empty ? ComposeUtils.rememberSemanticsBlock(composer, 408) : semanticsBlock, false);
            LocalKey typographyKey = DimensionTokens.LOCAL_TYPOGRAPHY;
            ListUtils5.headline(composer, titleModifier, TextStyle5.colored(ComposeUtils2.typographyOf(composer, typographyKey).shadowFilter, ImageHelper2.titleColorOf(composer, colorsKey)), title);
            ModifierChain2.applyMaxWidthModifier(composer, companion);
            String description;
            if (url != null) {
                // Each description branch opens a replace group with its own key, so switching
                // between the URL and no-URL cases replaces the group's content.
                composer.startReplaceGroup(-32206964);
                // Only the host is shown when the URL parses to one; a string with no host, such
                // as a bare relative path, falls back to the full url text.
                String host = android.net.Uri.parse(url).getHost();
                description = ComposeUtils.formatString(composer, host == null ? url : host, 2131959585);
            } else {
                composer.startReplaceGroup(-32201625);
                description = StringResources3.stringOf(composer, 2131959587);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ListUtils5.caption(composer, alignment4, TextStyle5.colored(ComposeUtils2.typographyOf(composer, typographyKey).sharpnessFilter, ImageHelper2.bodyColorOf(composer, colorsKey)), description);
            ImageUrlFactory.verticalSpacer(composer, companion, 28.0f);
            // The credential form is passed as a composable lambda under a fixed key and receives
            // the column scope along with the state and view models held by this sheet.
            ComposeInvoker.render(composer, ComposableLambdaFactory.composableLambda(composer, new CredentialFormContent(context, columnScope, mutableState, stateHolder31, hatchCredentialsEditViewModel, customConnectorDeleteViewModel, url, subtitle, credentialId, label), 1113919857), 6);
            if (showDetails) {
                composer.startReplaceGroup(-995649039);
                ModifierChain2.applyWidthModifier(composer, companion);
                // The checkbox shows saveChecked and is disabled while a save is in progress.
                boolean checked = ((CredentialUiState) stateHolder31.getValue()).saveChecked;
                boolean toggleEnabled = !((CredentialUiState) stateHolder31.getValue()).isSaving;
                boolean toggleChanged = UiHelpers.changedInputs(composer, customConnectorDeleteViewModel, credentialId, hatchCredentialsEditViewModel);
                Object onToggle = composer.rememberedValue();
                // The toggle action is rebuilt when the form state, the credential id or the
                // handler changes.
                if (toggleChanged || onToggle == empty) {
                    onToggle = new ConsentLambda(customConnectorDeleteViewModel, hatchCredentialsEditViewModel, credentialId, 33);
                    composer.updateRememberedValue(onToggle);
                }
                PasswordField.checkboxRow(composer, (Function1) onToggle, 0, checked, toggleEnabled);
            } else {
                // The empty group uses its own key so the two showDetails branches stay distinct
                // in the group structure.
                composer.startReplaceGroup(-995311728);
            }
            // The error banner appears only when the ui state carries a non-null message.
            CredentialType2 credentialType = ((CredentialUiState) ModifierChain2.readStateValueFlagged(composerImpl, stateHolder31, false)).message;
            if (credentialType == null) {
                composer.startReplaceGroup(-995290866);
            } else {
                composer.startReplaceGroup(-995290865);
                PasswordField.errorBanner(composer, credentialType, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ImageUrlFactory.verticalSpacer(composer, companion, 40.0f);
            // While isSaving is true, the save button shows a different label and its progress
            // state; canSave decides whether the button is enabled.
            String saveLabel = StringResources3.stringOf(composer, ((CredentialUiState) stateHolder31.getValue()).isSaving ? 2131959623 : 2131959607);
            boolean saveEnabled = ((CredentialUiState) stateHolder31.getValue()).canSave();
            boolean saving = ((CredentialUiState) stateHolder31.getValue()).isSaving;
            Modifier3 saveModifier = StringResources2.withTestTag(alignment4, "hatch-credential-save");
            // The save action captures the saved flag, the input state, the handler, the form
            // state and the credential id, and it is rebuilt when any of them changes.
            boolean saveChanged = ComposeChangeBits.changedAny(composer, commentsController2, hatchCredentialsEditViewModel, ComposeHelpers.changedPair(composer, customConnectorDeleteViewModel, credentialId), composer.changed(mutableState));
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                onSave = new VoiceSelectionAction(mutableState, commentsController2, hatchCredentialsEditViewModel, customConnectorDeleteViewModel, credentialId, 2);
                composer.updateRememberedValue(onSave);
            }
            CardComponent.primaryButton(composer, saveModifier, saveLabel, (Function0) onSave, saveEnabled, saving);
            String cancelLabel = StringResources3.stringOf(composer, 2131959589);
            // Cancel is disabled during a save, so this button cannot dismiss the sheet while a
            // save is running.
            boolean cancelEnabled = !((CredentialUiState) stateHolder31.getValue()).isSaving;
            Modifier3 cancelModifier = StringResources2.withTestTag(alignment4, "hatch-credential-cancel");
            boolean cancelChanged = UiHelpers.changedCallbackInputs(composer, customConnectorDeleteViewModel, credentialId, cancelCallback);
            Object cancelAction = composer.rememberedValue();
            // The cancel action is remembered against the form state, the credential id and the
            // cancel callback.
            CardComponent.outlinedButton(composer, cancelModifier, cancelLabel, (Function0) (cancelChanged || cancelAction == empty ? ActionTask3.createWithPayloads(composer, customConnectorDeleteViewModel, cancelCallback, credentialId, 42) : cancelAction), cancelEnabled);
            if (ComposerTracing.endNodeGroupAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(834873001);
            }
        } else {
            // A skipped composition leaves the earlier output in place and still returns Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
