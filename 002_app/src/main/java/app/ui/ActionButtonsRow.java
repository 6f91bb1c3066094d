/*
 * Draws up to three icon menu items and an optional flag row inside a composable lambda of arity
 * three. The items are a visibility toggle, an edit item and a delete item, each drawn only when
 * its boolean field is true. ReportMenuComposables.FlagRow follows when showFooter is true. The
 * constructor only stores the captured values, and invoke reads them on every pass that is not
 * skipped. Click handlers for edit, delete and the flag row live in the composer's remembered
 * slots and are rebuilt only when a value they capture reports a change or the slot still holds
 * EmptyMarker19.EMPTY. Both sides of every conditional open a replace group, so each pass opens
 * the same number of groups.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Fields hold values captured when the lambda is built. Constructor parameter names differ from
 * field names, so read the assignments in the constructor to see which argument lands where.
 */
public final class ActionButtonsRow extends LambdaBase implements Function3 {
    public final boolean showToggle;
    public final Function0 onToggleVisibility;
    public final boolean isVisible;
    public final boolean isHighlighted;
    public final boolean showEditAction;
    public final Function1 onEditChange;
    /**
     * Shared by the edit and delete handlers, and checked for changes before either is rebuilt.
     */
    public final ItemListener3 editState;
    public final String title;
    public final TappableItem contentState;
    public final Function1 onTextChange;
    public final SearchFunction inputModel;
    public final RecommendationSource focusRequester;
    public final Function1 onCommit;
    public final boolean showDeleteAction;
    public final boolean showFooter;
    public final Function1 onFooterClick;
    /**
     * Captured by all three remembered handlers but not among the values checked for changes, so a
     * new state object alone does not rebuild them.
     */
    public final MutableState focusedState;
    public final MutableState trashState;

    /**
     * Arguments map onto fields out of order. For example, isAffirmed becomes showToggle,
     * onAffirmClick becomes onToggleVisibility and addPressedState becomes trashState.
     */
    public ActionButtonsRow(
        MutableState focusSnack,
        MutableState addPressedState,
        TappableItem copyVmState,
        ItemListener3 itemListener3,
        SearchFunction searchFunction,
        RecommendationSource recommendationSource,
        String label,
        Function0 onAffirmClick,
        Function1 onDeselect,
        Function1 success,
        Function1 jsonMerge,
        Function1 uiValidation,
        boolean isAffirmed,
        boolean isNegated,
        boolean deselectSelected,
        boolean isMandatory,
        boolean includeLongDeselect,
        boolean isDeselected
    ) {
        // Passes the arity three to LambdaBase, matching the three parameters of invoke.
        super(3);
        this.showToggle = isAffirmed;
        this.onToggleVisibility = onAffirmClick;
        this.isVisible = isNegated;
        this.isHighlighted = deselectSelected;
        this.showEditAction = isMandatory;
        this.onEditChange = onDeselect;
        this.editState = itemListener3;
        this.title = label;
        this.contentState = copyVmState;
        this.onTextChange = success;
        this.inputModel = searchFunction;
        this.focusRequester = recommendationSource;
        this.onCommit = jsonMerge;
        this.showDeleteAction = includeLongDeselect;
        this.showFooter = isDeselected;
        this.onFooterClick = uiValidation;
        this.focusedState = focusSnack;
        this.trashState = addPressedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the composer. The first is used only in the recompose check, and
        // the third carries the changed bits.
        Composer composer = (Composer) obj2;
        int changed = CollectionUtils4.unboxInt(obj3);
        // When shouldRecompose is false, the whole body is skipped and skipToGroupEnd keeps the
        // previous output.
        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, obj))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1973145336);
            }
            if (this.showToggle) {
                composer.startReplaceGroup(1539220427);
                Function0 function = this.onToggleVisibility;
                boolean isVisible = this.isVisible;
                // isVisible picks both the label resource and the icon: true gives the eye icon,
                // false gives eyeDisabled with the other label.
                String toggleLabel = StringResources3.getString(composer, isVisible ? 2131954921 : 2131954887);
                int icon = isVisible ? TdsIcons.eye : TdsIcons.eyeDisabled;
                // Tapping calls onToggleVisibility directly. isHighlighted switches the style to
                // SELECTED, otherwise DEFAULT.
                TdsMenus.TdsMenuItemWithIcon(composer, new IconResource(icon), this.isHighlighted ? Constants2.SELECTED : Constants2.DEFAULT, toggleLabel, function, 172);
            } else {
                // The empty group on the false side keeps the group count equal whether or not the
                // toggle is shown.
                composer.startReplaceGroup(1539818169);
            }
            // Scope z is closed after the edit and delete blocks and finally handed to
            // shouldTraceEnd.
            ComposerImpl z = ImageUrlFactory.startScope(composer, false);
            if (this.showEditAction) {
                composer.startReplaceGroup(1539873721);
                Function1 function = this.onEditChange;
                boolean isHighlighted = this.isHighlighted;

                // Change flags are OR-ed together across isHighlighted, editState, title,
                // contentState, onTextChange, inputModel with onEditChange, focusRequester and
                // onCommit. Any single true flag forces a new ActionInvoker.
                boolean changedProps = composer.changed(isHighlighted);
                ItemListener3 listener = this.editState;
                changedProps = CollectionUtils4.changedPair(composer, listener, changedProps);
                String nameId = this.title;
                changedProps = CollectionUtils4.changedOr(composer, nameId, changedProps);
                TappableItem contentState = this.contentState;
                changedProps = CollectionUtils4.changedOr(composer, contentState, changedProps);
                Function1 onTextChange = this.onTextChange;
                changedProps = CollectionUtils4.changedOr(composer, onTextChange, changedProps);
                SearchFunction inputModel = this.inputModel;
                changedProps = ComposeUtils3.changedIdentity(composer, inputModel, function, changedProps);
                RecommendationSource focusRequester = this.focusRequester;
                changedProps = CollectionUtils4.changedOr(composer, focusRequester, changedProps);
                Function1 validate = this.onCommit;
                changedProps = CollectionUtils4.changedOr(composer, validate, changedProps);
                MutableState state = this.focusedState;
                Object rememberedValue3 = composer.rememberedValue();
                // A remembered handler would keep calling values captured in an earlier pass, so
                // it is rebuilt on any change or on the first pass, when the slot is empty.
                if (changedProps || rememberedValue3 == EmptyMarker19.EMPTY) {
                    // Captures every edit-related value plus focusedState. This object becomes the
                    // edit item's click action.
                    rememberedValue3 = new ActionInvoker(
                        inputModel,
                        focusRequester,
                        state,
                        function,
                        onTextChange,
                        contentState,
                        listener,
                        validate,
                        nameId,
                        0,
                        isHighlighted
                    );
                    // Storing it lets later passes with no change reuse the same handler instance.
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 closeDialog = (Function0) rememberedValue3;
                String editLabel = StringResources3.getString(composer, 2131960896);
                int pencil = TdsIcons.pencil;
                // Same SELECTED/DEFAULT style rule as the toggle, with the pencil icon.
                TdsMenus.TdsMenuItemWithIcon(composer, new IconResource(pencil), isHighlighted ? Constants2.SELECTED : Constants2.DEFAULT, editLabel, closeDialog, 172);
            } else {
                composer.startReplaceGroup(1540765529);
            }
            ComposerImpl.endScope(z, false);
            if (this.showDeleteAction) {
                composer.startReplaceGroup(1540814571);
                boolean isHighlighted = this.isHighlighted;
                // The delete handler depends only on isHighlighted, editState and title.
                // trashState and focusedState are captured but not checked.
                boolean changedProps2 = composer.changed(isHighlighted);
                ItemListener3 listener = this.editState;
                changedProps2 = CollectionUtils4.changedPair(composer, listener, changedProps2);
                String nameId = this.title;
                changedProps2 = CollectionUtils4.changedOr(composer, nameId, changedProps2);
                MutableState state = this.focusedState;
                MutableState trashState = this.trashState;
                Object rememberedValue4 = composer.rememberedValue();
                if (changedProps2 || rememberedValue4 == EmptyMarker19.EMPTY) {
                    rememberedValue4 = new DeleteAction(
                        trashState,
                        listener,
                        state,
                        nameId,
                        1,
                        isHighlighted
                    );
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 deleteAction = (Function0) rememberedValue4;
                String deleteLabel = StringResources3.getString(composer, 2131959827);
                int trashCan = TdsIcons.trashCan;
                // Unlike the other items, the non-highlighted delete item uses ALTERNATE style
                // instead of DEFAULT.
                TdsMenus.TdsMenuItemWithIcon(composer, new IconResource(trashCan), isHighlighted ? Constants2.SELECTED : Constants2.ALTERNATE, deleteLabel, deleteAction, 172);
            } else {
                composer.startReplaceGroup(1541443065);
            }
            ComposerImpl.endScope(z, false);
            if (this.showFooter) {
                composer.startReplaceGroup(1541479180);
                // The flag-row handler is rebuilt when inputModel, title or onFooterClick changes.
                boolean changedProps3 = composer.changed(this.inputModel);
                String nameId = this.title;
                changedProps3 = CollectionUtils4.changedOr(composer, nameId, changedProps3);
                Function1 uiValidate = this.onFooterClick;
                changedProps3 = CollectionUtils4.changedOr(composer, uiValidate, changedProps3);
                MutableState state = this.focusedState;
                Object rememberedValue6 = composer.rememberedValue();
                if (changedProps3 || rememberedValue6 == EmptyMarker19.EMPTY) {
                    rememberedValue6 = new SwitchActionLambda(
                        this.inputModel,
                        state,
                        uiValidate,
                        nameId,
                        12
                    );
                    composer.updateRememberedValue(rememberedValue6);
                }
                // The remembered SwitchActionLambda is the flag row's click action.
                ReportMenuComposables.FlagRow(composer, (Function0) rememberedValue6, 0);
            } else {
                composer.startReplaceGroup(1541706937);
            }
            if (ComposerTracing.shouldTraceEnd(z, false)) {
                ComposerTracing.traceEnd(1614763694);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
