/*
 * Renders one entry of a list of user search results. For each index and SearchResultEntry it
 * builds three remembered callbacks and passes them, with the entry's userInfo, to
 * SearchResultRowComposables.renderUserRow. The three actions, onDismiss and the backing list are
 * fixed at construction and captured by those callbacks. The entry at index 0 also gets a
 * lifecycle-aware modifier that wraps onDismiss.
 */
package app.ui;

import com.dalnera.barcelona.search.model.ResultUserInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultListContent extends ComposableLambdaBase implements AnimatedContent2 {
    public final SuspendFunction2 userActions;
    public final QuadFunction primaryAction;
    public final QuadFunction secondaryAction;
    public final List items;
    public final Function0 onDismiss;

    public SearchResultListContent(List list, Function0 function0, SuspendFunction2 suspendFunction2, QuadFunction quadFunction, QuadFunction quadFunction2) {
        super(5);
        this.userActions = suspendFunction2;
        this.primaryAction = quadFunction;
        this.secondaryAction = quadFunction2;
        this.items = list;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2, Object p3, Object p4) {
        int i2 = ((Number) p1).intValue();
        SearchResultEntry items = (SearchResultEntry) p2;
        Composer composer = (Composer) p3;
        int i3 = ((Number) p4).intValue();
        Preconditions.checkIndex(receiver, 0);
        Preconditions.checkIndex(items, 2);
        int iChanged = i3;
        if ((i3 & 6) == 0) {
            iChanged |= composer.changed(receiver) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            iChanged |= composer.changedInt(i2) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            iChanged |= composer.changed(items) ? 256 : 128;
        }
        // 1170 = 2+16+128+1024, the 'same' bits of the first four slots. Any changed slot, or a
        // set bit 0, makes the second argument true.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 1171) != 1170)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingStart(-231738285);
            }
            ResultUserInfo resultUserInfo = items.userInfo;
            composer.startReplaceableGroup(-1661188192);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 modifierFillModifier = SheetModifiers.fillModifier;
            Function0 onDismiss = this.onDismiss;
            // Only the first row (i2 == 0) carries the onDismiss hook. The replaceable group
            // around this step is opened for every index, so the group shape matches across rows.
            if (i2 == 0) {
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissLambda = composer.rememberedValue();
                if (dismissChanged || dismissLambda == EmptyMarker19.EMPTY) {
                    dismissLambda = new LambdaCapture40(onDismiss, 47);
                    composer.updateRememberedValue(dismissLambda);
                }
                modifierFillModifier = modifierFillModifier.then(ModifierChainHelper.lifecycleAware(companion, null, LifecycleState.CREATED, (Function1) dismissLambda, 0.0f, 0L, false));
            }
            ComposerImpl.endGroup((ComposerImpl) composer, false);
            Modifier3 modifierPadding = PaddingModifierFactory.create(null, modifierFillModifier, 7);
            SuspendFunction2 userActions = this.userActions;
            boolean userActionsChanged = composer.changed(userActions);
            int entryBits = iChanged & 896;
            int indexBits = iChanged & 112;
            // entryBits == 256 and indexBits == 32 mean the caller reported the entry or the index
            // as changed (4 in slot 2 or slot 1), so the remembered callback is rebuilt. A 'same'
            // report (128 or 16) keeps the old one.
            boolean z = userActionsChanged | entryBits == 256 | indexBits == 32;
            Object objRememberedValue = composer.rememberedValue();
            if (z || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new ToggleAction2(i2, 4, userActions, items);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            QuadFunction primaryAction = this.primaryAction;
            boolean z2 = composer.changed(primaryAction) | entryBits == 256 | indexBits == 32;
            Object primaryActionLambda = composer.rememberedValue();
            if (z2 || primaryActionLambda == EmptyMarker19.EMPTY) {
                primaryActionLambda = new ToggleAction2(i2, 5, primaryAction, items);
                composer.updateRememberedValue(primaryActionLambda);
            }
            Function0 primaryCta = (Function0) primaryActionLambda;
            QuadFunction secondaryAction = this.secondaryAction;
            boolean z3 = composer.changed(secondaryAction) | entryBits == 256 | indexBits == 32;
            List list = this.items;
            // This callback also captures the whole items list, so a different list instance
            // rebuilds it.
            boolean z4 = z3 | composer.changedInstance(list);
            Object onUserClick = composer.rememberedValue();
            if (z4 || onUserClick == EmptyMarker19.EMPTY) {
                onUserClick = new ItemClickHandler(i2, 0, items, list, secondaryAction);
                composer.updateRememberedValue(onUserClick);
            }
            // (iChanged >> 3) & 14 hands the index slot (bits 4-6) over as slot 0, where
            // renderUserRow keeps its int i. 960 = 64+128+256+512 marks str, function04, function1
            // and z as defaulted, which matches the nulls and false passed here.
            SearchResultRowComposables.renderUserRow(composer, modifierPadding, resultUserInfo, null, function0, primaryCta, (Function0) onUserClick, null, null, i2, (iChanged >> 3) & 14, 960, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingEnd(-491519087);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
