/*
 * Renders the status banner for one cart item, chosen by a list index. The index picks an
 * ItemStatus from statuses, with a fallback for missing entries, and the status ordinal selects
 * one of five banner layouts; any other ordinal throws. The banner modifier carries a remembered
 * callback that ties statusState and onStatusChanged to the chosen status. Every other callback is
 * likewise reused from composer slots unless its inputs changed. Titles and messages come from
 * string resources, some formatted with the owner's name.
 */
package app.ui;

import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartItemStateContent extends AbstractFunction4 implements QuadFunction {
    public final StatusList statuses;
    public final Function1 onStatusChanged;
    public final MutableState statusState;
    public final ItemOwner owner;
    public final ActionTarget actionTarget;
    public final Function1 actionForStatus;
    public final SelectionSet selection;
    public final Function1 onConfirm;
    public final String confirmKey;
    public final MutableState confirmState;
    public final String optionsKey;
    public final MutableState optionsState;

    /**
     * Arguments are positional and differ from field order, so callers must keep this exact
     * sequence of the three states, owner, keys and callbacks.
     */
    public CartItemStateContent(MutableState statusState, MutableState confirmState, MutableState optionsState,
            ItemOwner owner, String confirmKey, String optionsKey, Function1 onStatusChanged,
            Function1 actionForStatus, Function1 onConfirm, ActionTarget actionTarget, StatusList statuses,
            SelectionSet selection) {
        super(4);
        this.statuses = statuses;
        this.onStatusChanged = onStatusChanged;
        this.statusState = statusState;
        this.owner = owner;
        this.actionTarget = actionTarget;
        this.actionForStatus = actionForStatus;
        this.selection = selection;
        this.onConfirm = onConfirm;
        this.confirmKey = confirmKey;
        this.confirmState = confirmState;
        this.optionsKey = optionsKey;
        this.optionsState = optionsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int index = ComposeSupport.toInt(p2);
        UiComposer composer = (UiComposer) p3;
        int changed = ComposeSupport.toInt(p4);
        // p2 is the item index, and p1 is only checked, never read.
        Checks.checkParameter(p1, 0);
        if ((changed & 0x30) == 0) {
            changed |= ChangeFlags.ofInt(composer, index);
        }
        // When this check fails, the else branch skips to the group end and keeps the previous
        // banner.
        if (ComposeSupport.shouldCompose(composer, changed, ComposeSupport.differs(changed & 0x91, 144))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(-1081753334);
            }
            // Items past the end of the list are shown as done.
            ItemStatus status = (ItemStatus) Lists.getOrNull(statuses, index);
            if (status == null) {
                status = ItemStatus.DONE;
            }
            EmptyModifier base = UiModifier.EMPTY;
            Function1 onChanged = onStatusChanged;
            MutableState state = statusState;
            boolean stateChanged = composer.changed(state);
            int ordinal = status.ordinal();
            // The checks run in a fixed order (statusState, then ordinal, then onStatusChanged),
            // keeping slot positions stable. A change to any one of them rebuilds the status
            // callback.
            boolean callbackChanged = ComposeOps.changedOr(composer, onChanged,
                    ComposeOps.changedIntOr(composer, ordinal, stateChanged));
            Object statusCallback = composer.rememberedValue();
            if (callbackChanged || statusCallback == Slots.EMPTY) {
                statusCallback = new StatusChangeLambda(2, state, status, onChanged);
                composer.updateRememberedValue(statusCallback);
            }
            UiModifier modifier = Modifiers.withStatusCallback(base, (Function1) statusCallback);
            StatusTexts init = StatusTexts.$redex_init_class;
            // Ordinal 0 and 1 show banners without an action button. 2 and 3 show an action plus
            // dismiss. 4 shows a removal confirmation. Past 4, BranchErrors.unexpected is thrown.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ItemOwner bannerOwner;
                    Integer bannerStyle;
                    String title;
                    String message;
                    String detail;
                    ActionTarget statusAction;
                    String actionLabel;
                    Function0 onAction;
                    Object dismiss;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw BranchErrors.unexpected(composer, -734071341, false);
                            }
                            composer.startReplaceGroup(-1277572660);
                            ItemOwner removalOwner = owner;
                            String ownerName = BidiText.wrap(composer, removalOwner.getName());
                            Integer removalStyle = DisplayStyles.DEFAULT;
                            String removalTitle = Strings.get(composer, 2131956897);
                            String removalMessage = UiHelpers.formatString(composer, ownerName, 2131956901);
                            java.util.Set set = selection;
                            int buttonRes;
                            // The button text resource depends on whether the selection is empty.
                            // Either inner group is closed by the endGroup that follows.
                            if (set.isEmpty()) {
                                composer.startReplaceGroup(-1277157260);
                                buttonRes = 2131956895;
                            } else {
                                composer.startReplaceGroup(-1277035337);
                                buttonRes = 2131956896;
                            }
                            String removalButton = UiHelpers.formatString(composer, ownerName, buttonRes);
                            ComposeOps.endGroup(composer, false);
                            boolean onChangedChanged = composer.changed(onChanged);
                            Function1 confirm = onConfirm;
                            // The confirm click is rebuilt when onStatusChanged, onConfirm, the
                            // selection, confirmKey or confirmState changes. The five checks are
                            // chained so each runs on every composition.
                            boolean confirmChanged = StateSupport.changedOr(composer, confirm, set, onChangedChanged);
                            String key = confirmKey;
                            boolean keyChanged = ComposeSupport.changedOr(composer, key, confirmChanged);
                            MutableState confirmed = confirmState;
                            boolean confirmedChanged = ComposeSupport.changedOr(composer, confirmed, keyChanged);
                            Object onConfirmClick = composer.rememberedValue();
                            if (confirmedChanged || onConfirmClick == Slots.EMPTY) {
                                onConfirmClick = new ConfirmLambda(confirmed, confirm, onChanged, set, key, 9);
                                composer.updateRememberedValue(onConfirmClick);
                            }
                            StatusBanner.show(composer, modifier, removalOwner, removalStyle, removalTitle,
                                    removalMessage, removalButton, null, null, (Function0) onConfirmClick, null, null,
                                    144.0F, 100663728, 0, 11904, false, true);
                        } else {
                            composer.startReplaceGroup(-1278417410);
                            bannerOwner = owner;
                            String ownerName = BidiText.wrap(composer, bannerOwner.getName());
                            bannerStyle = DisplayStyles.DEFAULT;
                            title = UiHelpers.formatString(composer, ownerName, 2131956905);
                            message = Strings.get(composer, 2131956894);
                            detail = UiHelpers.formatString(composer, ownerName, 2131956904);
                            // actionForStatus is called on every composition and its result is not
                            // remembered.
                            statusAction = (ActionTarget) actionForStatus.invoke(status);
                            actionLabel = Strings.get(composer, 2131956913);
                            ActionTarget target = actionTarget;
                            // The target and ordinal are compared twice, once per slot, because
                            // the action and the dismiss callbacks occupy separate remembered
                            // slots.
                            boolean targetChanged = GroupSupport.changedWithOrdinal(composer, target, ordinal);
                            Object rememberedAction = composer.rememberedValue();
                            if (targetChanged || rememberedAction == Slots.EMPTY) {
                                rememberedAction = new StatusActionLambda(25, status, target);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            onAction = (Function0) rememberedAction;
                            boolean targetChangedForDismiss = GroupSupport.changedWithOrdinal(composer, target, ordinal);
                            dismiss = composer.rememberedValue();
                            if (targetChangedForDismiss || dismiss == Slots.EMPTY) {
                                dismiss = Callbacks.remember(composer, status, target, 26);
                            }
                            StatusBanner.show(composer, modifier, bannerOwner, bannerStyle, title, message, detail,
                                    actionLabel, onAction, (Function0) dismiss, statusAction, null, 144.0F, 100663728,
                                    0, 8320, false, true);
                        }
                    } else {
                        composer.startReplaceGroup(-1279247373);
                        bannerOwner = owner;
                        String ownerName = BidiText.wrap(composer, bannerOwner.getName());
                        bannerStyle = DisplayStyles.DEFAULT;
                        title = Strings.get(composer, 2131956900);
                        message = Strings.get(composer, 2131956930);
                        detail = UiHelpers.formatString(composer, ownerName, 2131956898);
                        statusAction = (ActionTarget) actionForStatus.invoke(status);
                        actionLabel = Strings.get(composer, 2131956913);
                        ActionTarget target = actionTarget;
                        boolean targetChanged = GroupSupport.changedWithOrdinal(composer, target, ordinal);
                        Object rememberedAction = composer.rememberedValue();
                        if (targetChanged || rememberedAction == Slots.EMPTY) {
                            // Tags 23/24 here and 25/26 in the ordinal-3 branch keep these
                            // callbacks distinct though they take the same status and target.
                            rememberedAction = new StatusActionLambda(23, status, target);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        onAction = (Function0) rememberedAction;
                        boolean targetChangedForDismiss = GroupSupport.changedWithOrdinal(composer, target, ordinal);
                        dismiss = composer.rememberedValue();
                        if (targetChangedForDismiss || dismiss == Slots.EMPTY) {
                            dismiss = Callbacks.remember(composer, status, target, 24);
                        }
                        StatusBanner.show(composer, modifier, bannerOwner, bannerStyle, title, message, detail,
                                actionLabel, onAction, (Function0) dismiss, statusAction, null, 144.0F, 100663728, 0,
                                8320, false, true);
                    }
                } else {
                    composer.startReplaceGroup(-734054499);
                    ItemOwner itemOwner = owner;
                    Integer style = DisplayStyles.ALTERNATE;
                    String name = itemOwner.getName();
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1097312857);
                    }
                    String title;
                    // A null owner name selects a generic title. Otherwise the name is wrapped by
                    // Bidi.unicodeWrap with the default BidiFormatter before formatting.
                    if (name == null) {
                        composer.startReplaceGroup(877892657);
                        title = Strings.get(composer, 2131956925);
                    } else {
                        composer.startReplaceGroup(877970715);
                        title = UiHelpers.formatString(composer, Bidi.unicodeWrap(BidiFormatter.getInstance(), name),
                                2131956924);
                    }
                    // Closes whichever title group was opened and ends the trace begun just above
                    // it.
                    if (GroupSupport.endGroupAndTrace(composer, false)) {
                        Tracing.end(-2060800132);
                    }
                    String message = Strings.get(composer, 2131956903);
                    ActionTarget target = actionTarget;
                    boolean targetChanged = GroupSupport.changedWithOrdinal(composer, target, ordinal);
                    Object rememberedDismiss = composer.rememberedValue();
                    Function0 onDismiss = (Function0) (targetChanged || rememberedDismiss == Slots.EMPTY
                            ? Callbacks.remember(composer, status, target, 22) : rememberedDismiss);
                    String key = optionsKey;
                    SelectionSet selected = selection;
                    MutableState options = optionsState;
                    // This is the only layout with a content slot and a 96 height; the others use
                    // 144. The options lambda receives onStatusChanged, optionsState, the
                    // selection and optionsKey.
                    StatusBanner.show(composer, modifier, itemOwner, style, title, message, null, null, null, onDismiss,
                            null, ComposableLambdas.remember(composer,
                                    new OptionsLambda(onChanged, options, selected, key, 7), 1568928350),
                            96.0F, 432, 3072, 4032, false, false);
                }
            } else {
                composer.startReplaceGroup(-1281451008);
                Integer style = DisplayStyles.DEFAULT;
                ItemOwner itemOwner = owner;
                String name = itemOwner.getName();
                if (Tracing.isEnabled()) {
                    Tracing.begin(-2039794690);
                }
                String title;
                if (name == null) {
                    composer.startReplaceGroup(-855265773);
                    // Ordinal 0 repeats the null-name choice with its own resources and group
                    // keys.
                    title = Strings.get(composer, 2131956909);
                } else {
                    composer.startReplaceGroup(-855187715);
                    title = UiHelpers.formatString(composer, Bidi.unicodeWrap(BidiFormatter.getInstance(), name),
                            2131956908);
                }
                if (GroupSupport.endGroupAndTrace(composer, false)) {
                    Tracing.end(-91957982);
                }
                String message = Strings.get(composer, 2131956906);
                String detail = Strings.get(composer, 2131956907);
                ActionTarget target = actionTarget;
                boolean targetChanged = GroupSupport.changedWithOrdinal(composer, target, ordinal);
                Object rememberedDismiss = composer.rememberedValue();
                StatusBanner.show(composer, modifier, itemOwner, style, title, message, detail, null, null,
                        (Function0) (targetChanged || rememberedDismiss == Slots.EMPTY
                                ? Callbacks.remember(composer, status, target, 21) : rememberedDismiss),
                        null, null, 144.0F, 100663728, 0, 11904, false, true);
            }
            // Ends the replace group opened by whichever ordinal branch ran, then the outer trace.
            if (GroupSupport.endGroupAndTrace(composer, false)) {
                Tracing.end(161192405);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
