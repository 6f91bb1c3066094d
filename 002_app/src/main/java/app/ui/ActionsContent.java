/*
 * Draws a screen of list actions as a composable body. When the change mask calls for it, invoke
 * builds a column: a header box, a divider, an optional inline editor, a search bar, loading and
 * error states and the item list, followed by whichever dialogs and sheets the state flags ask
 * for. Flags and the list are read from stateFlow, while isMenuOpen and isSheetOpen are separate
 * MutableState values shared by the header lambda and the close callbacks. Each handler built from
 * callbacks is kept in the composer's remembered slots and rebuilt when callbacks changes or the
 * slot is still empty.
 */
package app.ui;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument function object: invoke takes a Composer and a boxed change mask and returns Unit.
 */
public final class ActionsContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Unboxed in invoke, so it must be non-null, or unboxing throws NullPointerException.
     */
    public final Integer count;
    public final Function0 onDismiss;
    public final String placeholder;
    public final ClickHandler5 clickHandler;
    public final String label;
    public final Modifier3 contentModifier;
    public final Modifier3 modifier;
    public final StateHolder5 stateFlow;
    public final BannerQueue theme;
    /**
     * Every action lambda in the body is built from this object, and each changed check below
     * compares it, so a new reference rebuilds those remembered handlers.
     */
    public final GroupMembersModel callbacks;
    /**
     * Read only when the sharing action is built, and part of that action's change key.
     */
    public final String mediaId;
    /**
     * Decides whether the report sheet shows, is cleared through the remembered close callback,
     * and is also handed to the header lambda.
     */
    public final MutableState isMenuOpen;
    public final MutableState isSheetOpen;

    public ActionsContent(MutableState isMenuOpen, MutableState isSheetOpen, StateHolder5 stateFlow, Modifier3 modifier, Modifier3 contentModifier, ClickHandler5 clickHandler, BannerQueue theme, GroupMembersModel callbacks, Integer count, String mediaId, String placeholder, String label, Function0 onDismiss) {
        super(2);
        this.callbacks = callbacks;
        this.theme = theme;
        this.mediaId = mediaId;
        this.count = count;
        this.onDismiss = onDismiss;
        this.placeholder = placeholder;
        this.clickHandler = clickHandler;
        this.label = label;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.stateFlow = stateFlow;
        this.isMenuOpen = isMenuOpen;
        this.isSheetOpen = isSheetOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = CollectionUtils4.unboxIntArg(obj2);
        // Only the low two bits of changed feed the test against 2; when needsRecompose answers
        // false, the whole body is skipped through skipToGroupEnd and nothing is emitted.
        if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.intEquals(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1036912320);
            }
            // One value read from the composer is the horizontal padding of the header, the
            // editor, the search bar and the error box, so all four share the same side inset.
            float horizontalPadding = SpacingDefaults2.currentElevation(composer);
            CompositionKeyType verticalAlignment = AlignmentConstants.verticalCenter;
            Integer count = this.count;
            Function0 onDismiss = this.onDismiss;
            String placeholder = this.placeholder;
            GroupMembersModel callbacks = this.callbacks;
            ClickHandler5 clickHandler = this.clickHandler;
            String label = this.label;
            Modifier3 modifier = this.modifier;
            Modifier3 contentModifier = this.contentModifier;
            StateHolder5 stateFlow = this.stateFlow;
            MutableState isMenuOpen = this.isMenuOpen;
            MutableState isSheetOpen = this.isSheetOpen;
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy columnPolicy = AnimationState6.columnMeasurePolicy(AlignmentHelper.defaultArrangement, composer, verticalAlignment, 48);
            int columnKeyHash = ImageUrlFactory.readLocalInt(ComposeNodeHelper.readLocalValue(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap columnLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 columnModifier = AbstractUpdateViewChanges.fallbackConfigModifier(composer, companion);
            Function0 constructor = EmptyLambda.emptyFunction0;
            // Nodes cannot be emitted without an applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setComposerRoot(composer, composerImpl, constructor);
            // These four setters stay in scope and are reused when the error box emits its own
            // node, so that node is filled the same way as the column.
            SuspendFunction2 measurePolicySetter = EmptyLambda.emptySuspendFunction2;
            SuspendFunction2 localsSetter = ImageUrlFactory.rememberLayoutPolicy(composer, columnPolicy, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, columnLocals, localsSetter, columnKeyHash);
            Function1 nodeCallback = EmptyLambda.emptyFunction1;
            SuspendFunction2 modifierSetter = ComposerHelpers.rememberModifierCallback(composer, columnModifier, nodeCallback);
            // The header picks SINGLE only when count is exactly 1; 0 or 3 give MULTI. The second
            // content lambda receives both open flags, callbacks and stateFlow.
            Animator3.renderAnimatedBox(composer, PaddingModifiers.paddingHorizontalVertical(companion, horizontalPadding, 0.0f), count.intValue() == 1 ? Constants2.SINGLE : Constants2.MULTI, onDismiss, ComposableLambdaFactory.composableLambda(composer, new ComposeContentLambda6(stateFlow, 14), -1304035403), ComposableLambdaFactory.composableLambda(composer, new ThreadsComposeLambda2(3, isMenuOpen, callbacks, isSheetOpen, stateFlow), -1952052169), 806903808);
            AnimationHelper2.renderDivider(composer, ImageUrlFactory.readLocalColor(composer));
            // The inline editor appears only when the state's showEditor is true and placeholder
            // is non-null and non-empty; an empty placeholder takes the same empty-group branch as
            // null.
            if (!ComposeUtils2.getStateLF(stateFlow).showEditor || placeholder == null || placeholder.length() == 0) {
                composer.startReplaceableGroup(-1232617396);
            } else {
                boolean callbacksChanged = ComposeUtils.changedWithKey(composer, callbacks, -1232838426);
                Object remembered = composer.rememberedValue();
                // The editor callback is rebuilt when callbacks changed or the slot still holds
                // the empty marker; otherwise the stored one is reused.
                Function0 editorCallback = (Function0) (callbacksChanged || remembered == EmptyMarker19.EMPTY ? ChatActionRunner.launch(composer, callbacks, 0) : remembered);
                InlineTextRenderer.renderInlineText(composer, PaddingModifiers.paddingHorizontalVertical(companion, horizontalPadding, 0.0f), placeholder, editorCallback, 0, 0);
            }
            TextFieldValue queryText = SessionProvider5.toTextFieldValue(((FilterState8) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateFlow, false)).text);
            String hint = StringResources3.stringResource(composer, 2131968780);
            // The inner padding call sets horizontalPadding on the sides, the outer one a spacing
            // token above and below, and the border modifier then wraps the result with
            // clickHandler.
            Modifier3 searchBorder = ModifierFactory.borderModifier(PaddingModifiers.paddingHorizontalVertical(PaddingModifiers.paddingHorizontalVertical(SizeModifiers.scaleLarge, horizontalPadding, 0.0f), 0.0f, TdsSpacing.space3), clickHandler);
            Object keyValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            // The key holder and the owner callback are created only while their slots are empty;
            // no changed check guards them, so later passes reuse them.
            Modifier3 searchModifier = ImageUrlFactory.modifierWithKey(searchBorder, keyValue == emptyMarker ? ComposeUtils.rememberKeyHolder(composer, 138) : keyValue, false);
            Integer noCount = Constants2.NO_COUNT;
            Object ownerValue = composer.rememberedValue();
            Function0 ownerCallback = (Function0) (ownerValue == emptyMarker ? ComposeUtils.rememberOwnerHolder(composer, 677) : ownerValue);
            boolean callbacksChanged = composer.changed(callbacks);
            Object shareAction = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so the share lambda is created
            // and stored with updateRememberedValue; after that it is replaced only when callbacks
            // changes.
            if (callbacksChanged || shareAction == emptyMarker) {
                shareAction = new ShareSheetActionLambda(callbacks, 0);
                composer.updateRememberedValue(shareAction);
            }
            // NO_COUNT is passed as the count, and the share lambda as the bar's one-argument
            // action.
            SearchBarRenderer.renderSearchBarFull(composer, searchModifier, queryText, noCount, hint, label, ownerCallback, (Function1) shareAction, null, 432, 0, 3669920);
            // Computed once and used by three checks: empty with Loading adds a spacer, empty with
            // Error adds the error box, non-empty with Loading sets loadingMore for the list. An
            // empty list in Error shows the error box and passes loadingMore false.
            boolean itemsEmpty = ComposeUtils2.getStateLF(stateFlow).items.isEmpty();
            if (itemsEmpty && ComposeUtils2.getStateLF(stateFlow).loadState.status == LoadState7.Loading) {
                ComposeUtils3.addSpacerBelow(composer, modifier, -1231730331);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // This branch opens and closes an empty replaceable group under its own key.
                composer.startReplaceableGroup(-1231600596);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (itemsEmpty && ComposeUtils2.getStateLF(stateFlow).loadState.status == LoadState7.Error) {
                composer.startReplaceableGroup(-1231506790);
                // The error box takes the small size modifier, read through the composer, with
                // horizontalPadding on the sides.
                Modifier3 errorBoxModifier = PaddingModifiers.paddingHorizontalVertical(ButtonColorHelper.readLocalValue(SizeModifiers.scaleSmall), horizontalPadding, 0.0f);
                MeasurePolicy errorPolicy = ImageUrlFactory.measurePolicyFor(false);
                int errorKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
                PersistentFeedMap errorLocals = ComposerImpl.getCompositionLocals(composerImpl);
                Modifier3 errorModifier = AbstractUpdateViewChanges.fallbackConfigModifier(composer, errorBoxModifier);
                // The error node is filled by the column's setters in turn: measure policy,
                // locals, key hash, then the modifier, run inside a scope.
                ComposerSetter.setComposerRoot(composer, composerImpl, constructor);
                NodeUpdater3.updateNode(composer, errorPolicy, measurePolicySetter);
                NodeUpdater3.updateNode(composer, errorLocals, localsSetter);
                ComposerHelpers.updateLayoutNode(composer, nodeCallback, keyHashSetter, errorKeyHash);
                ArrangementHolder errorScope = ComposeUtils2.runWithScope(composer, errorModifier, modifierSetter);
                boolean retryChanged = composer.changed(callbacks);
                Object retryAction = composer.rememberedValue();
                SectionHeader.renderSectionHeader(errorScope, composer, companion, retryChanged || retryAction == emptyMarker ? ChatActionLambda2.launch(composer, callbacks, 2) : retryAction);
                // The first endGroup closes the error node, the second the replaceable group
                // opened for this branch.
                ComposerImpl.endGroup(composerImpl, true);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1231151220);
                ComposerImpl.endGroup(composerImpl, false);
            }
            SubListableList items = ComposeUtils2.getStateLF(stateFlow).items;
            // True while more items load into a list that is already shown.
            boolean loadingMore = !itemsEmpty && ComposeUtils2.getStateLF(stateFlow).loadState.status == LoadState7.Loading;
            boolean listCallbacksChanged = composer.changed(callbacks);
            Object itemAction = composer.rememberedValue();
            if (listCallbacksChanged || itemAction == emptyMarker) {
                itemAction = new ThreadActionHandler(callbacks, 1);
                composer.updateRememberedValue(itemAction);
            }
            // The list gets contentModifier, not modifier; its item handler is remembered like the
            // share lambda and rebuilt only when callbacks changes.
            ListRenderer.renderList(composer, contentModifier, (Function1) itemAction, items, 0, 0, loadingMore);
            // Invite, leave and confirm are three independent checks, so more than one of these
            // dialogs can be composed in the same pass.
            if (((FilterState8) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateFlow, true)).showInvite) {
                boolean dialogChanged = ComposeUtils.changedWithKey(composer, callbacks, -1199508685);
                Object dialogAction = composer.rememberedValue();
                InviteDialogKt.show(composer, null, (Function0) (dialogChanged || dialogAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 11) : dialogAction), 0, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1199402014);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposeUtils2.getStateLF(stateFlow).showLeave) {
                boolean dialogChanged = ComposeUtils.changedWithKey(composer, callbacks, -1199351112);
                Object dialogAction = composer.rememberedValue();
                LeaveDialogKt.show(composer, null, (Function0) (dialogChanged || dialogAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 12) : dialogAction), 0, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1199249246);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposeUtils2.getStateLF(stateFlow).showConfirm) {
                boolean dialogChanged = ComposeUtils.changedWithKey(composer, callbacks, -1199189695);
                Object dialogAction = composer.rememberedValue();
                AlertDialogKt.ConfirmDialog(composer, null, (Function0) (dialogChanged || dialogAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 13) : dialogAction), 0, 2);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1199065726);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Only the first true case in this chain is drawn, in this order: report sheet, picker
            // sheet, error confirmation, delete dialog, confirmation with body. With isMenuOpen
            // and showError both true, only the report sheet appears.
            if (HashUtils3.readBooleanState(isMenuOpen)) {
                Object closeValue = ImageUrlFactory.readKeyedValue(composer, -1199008531);
                // The close callback is bound to isMenuOpen and made only while its keyed slot is
                // empty; it is not rebuilt when callbacks changes.
                Function0 closeMenu = (Function0) (closeValue == emptyMarker ? ComposeUtils.rememberStateCallback(composer, isMenuOpen, 212) : closeValue);
                boolean reportChanged = composer.changed(callbacks);
                Object reportAction = composer.rememberedValue();
                ReportSheetKt.show(composer, null, closeMenu, (Function0) (reportChanged || reportAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 14) : reportAction), 48, 1);
            } else if (HashUtils3.readBooleanState(isSheetOpen)) {
                String pickerTitle = ((FilterState8) ComposeModifierHelpers.readStateAt(composer, stateFlow, -454311474)).pickerTitle;
                // With isSheetOpen true but no picker title, no sheet is drawn, and the later
                // cases in the chain are still skipped.
                if (pickerTitle == null) {
                    composer.startReplaceableGroup(-1198753805);
                } else {
                    Object closeValue = ImageUrlFactory.readKeyedValue(composer, -1198753804);
                    Function0 closeSheet = (Function0) (closeValue == emptyMarker ? ComposeUtils.rememberStateCallback(composer, isSheetOpen, 213) : closeValue);
                    boolean pickChanged = composer.changed(callbacks);
                    Object pickAction = composer.rememberedValue();
                    PickerSheetKt.show(composer, null, pickerTitle, closeSheet, (Function0) (pickChanged || pickAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 15) : pickAction), ComposeUtils2.getStateLF(stateFlow).selectedValue, 6, 16);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else if (ComposeUtils2.getStateLF(stateFlow).showError) {
                boolean dialogChanged = ComposeUtils.changedWithKey(composer, callbacks, -1198431094);
                Object dialogAction = composer.rememberedValue();
                Function0 errorCallback = (Function0) (dialogChanged || dialogAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 16) : dialogAction);
                String errorTitle = StringResources3.stringResource(composer, 2131969675);
                // Both strings come from string resources; the error callback is rebuilt only when
                // callbacks changes.
                ConfirmDialogRenderer.renderConfirmation(composer, ComposeUtils3.getStringResource(composer, 2131970104), errorTitle, null, errorCallback, 0, 262132);
            } else if (ComposeUtils2.getStateLF(stateFlow).showDeleteDialog) {
                boolean dialogChanged = ComposeUtils.changedWithKey(composer, callbacks, -1197816178);
                Object dialogAction = composer.rememberedValue();
                DeleteDialogKt.show(composer, null, (Function0) (dialogChanged || dialogAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 17) : dialogAction), 0, 2);
            } else if (ComposeUtils2.getStateLF(stateFlow).showConfirmWithBody) {
                boolean dialogChanged = ComposeUtils.changedWithKey(composer, callbacks, -1197644128);
                Object dialogAction = composer.rememberedValue();
                Function0 confirmCallback = (Function0) (dialogChanged || dialogAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 9) : dialogAction);
                String confirmTitle = StringResources3.stringResource(composer, 2131969677);
                String confirmBody = StringResources3.stringResource(composer, 2131969676);
                ConfirmDialogRenderer.renderConfirmationWithBody(composer, ComposeUtils3.getStringResource(composer, 2131970104), confirmTitle, confirmBody, confirmCallback);
            } else {
                composer.startReplaceableGroup(-1196836702);
            }
            // The action sheet is composed on every pass from the state's keyedStatus. Its status
            // callback is made once, while its other action follows callbacks.
            KeyedStatus keyedStatus = ((FilterState8) ComposeModifierHelpers.readStateValueFlagged(composerImpl, stateFlow, false)).keyedStatus;
            Object statusValue = composer.rememberedValue();
            Function1 statusCallback = (Function1) (statusValue == emptyMarker ? ComposeUtils.rememberFunctionByKey(composer, 38) : statusValue);
            boolean sheetChanged = composer.changed(callbacks);
            Object sheetAction = composer.rememberedValue();
            ActionSheetContent.renderActionSheet(composer, keyedStatus, (Function0) (sheetChanged || sheetAction == emptyMarker ? LambdaFactory.createCallback(composer, callbacks, 10) : sheetAction), statusCallback, 48);
            BannerQueue theme = this.theme;
            // The theme goes into the composer's theme slot before the sharing check, and the same
            // object is passed to the sharing action.
            ListComposables.setThemeSlot(composer, theme);
            // Sharing runs only on API 32 (S_V2) or lower and only when showSharing is set; on API
            // 33 or later the empty group is taken whatever the flag.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 || !ComposeUtils2.getStateLF(stateFlow).showSharing) {
                composer.startReplaceableGroup(-1196282174);
            } else {
                Unit unit = ComposeUtils2.dispatchUnit(composer, -1196489750);
                String mediaId = this.mediaId;
                // The action is rebuilt when either mediaId or callbacks changes, so a new media
                // id always gets a fresh action.
                boolean actionChanged = CollectionUtils4.changedObjectPair(composer, mediaId, callbacks);
                Object action = composer.rememberedValue();
                if (actionChanged || action == emptyMarker) {
                    action = ConversationAction.createAction(theme, callbacks, mediaId, null, 13);
                    composer.updateRememberedValue(action);
                }
                ImageUrlFactory.applyAction(composer, action, unit);
            }
            if (ComposerTracing.shouldEndTrace(composerImpl, false)) {
                ComposerTracing.endTrace(-307304606);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
