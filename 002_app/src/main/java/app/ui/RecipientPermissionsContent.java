/*
 * Renders a recipient's permission list as a lazy list whose item content is a single remembered
 * lambda. That lambda captures the page configuration, callbacks, permission map, recipient id and
 * name, change handler, repository, view model and both float values. The change checks are
 * chained so that a change to any captured value, or to the first float, rebuilds the lambda;
 * otherwise the cached one is reused.
 */
package app.ui;

import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Captured values are fixed per instance; invoke reads them on each composition.
 */
public final class RecipientPermissionsContent extends LambdaBase implements ComposableFunction4 {
    public final CardPadding $permissionManagementUIConfig;
    public final PermissionUiCallbacks $permissionManagementUICallbacks;
    public final java.util.Map $permissionMap;
    public final String $recipientId;
    public final String $recipientName;
    public final StateHolder $onPermissionChange;
    public final PermissionsRepository $permissionsRepository;
    public final HatchRecipientPermissionsViewModel $viewModel;

    /**
     * Parameter order differs from field order. A new capture must also join the change chain and
     * the lambda's arguments.
     */
    public RecipientPermissionsContent(CardPadding cardPadding, StateHolder onPermissionChange, PermissionUiCallbacks permissionUiCallbacks, PermissionsRepository permissionsRepository, HatchRecipientPermissionsViewModel hatchRecipientPermissionsViewModel, String str, String str2, java.util.Map map) {
        super(4);
        this.$permissionManagementUIConfig = cardPadding;
        this.$permissionManagementUICallbacks = permissionUiCallbacks;
        this.$permissionMap = map;
        this.$recipientId = str;
        this.$recipientName = str2;
        this.$onPermissionChange = onPermissionChange;
        this.$permissionsRepository = permissionsRepository;
        this.$viewModel = hatchRecipientPermissionsViewModel;
    }

    /**
     * Receives two boxed floats, the composer and the caller's changed bits, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((ComposeFloatHolder) obj).value;
        float floatValue2 = ((ComposeFloatHolder) obj2).value;
        UiComposer composer = (UiComposer) obj3;
        int intValue = CoreHelpers.toIntValue(obj4);
        int flags;
        // When the caller's bit group for a float is empty, the composer reports whether that
        // float changed.
        if ((intValue & 6) == 0) {
            flags = intValue | ComposerFlags.changedFirstFloat(composer, floatValue);
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= ComposerFlags.changedSecondFloat(composer, floatValue2);
        }
        // The masked flags decide between composing the body and skipping the group.
        if (CoreHelpers.shouldRecompose(composer, flags, CoreHelpers.maskedBits(flags & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1752388320);
            }
            SizeRule modifier = SizeModifiers.scaleSmall;
            // Whether the first float counts as changed, read from the flags alone.
            boolean firstFloatChanged = ComposerFlags.flagEquals(flags, 4);
            CardPadding config = this.$permissionManagementUIConfig;
            // Each check ORs its own result with the previous one, so after the last call changed
            // is true if any of the eight captures changed.
            boolean configChanged = CoreHelpers.orChanged(composer, config, firstFloatChanged);
            PermissionUiCallbacks callbacks = this.$permissionManagementUICallbacks;
            boolean callbacksChanged = ComposerFlags.orChangedValue(composer, callbacks, configChanged);
            java.util.Map permissionMap = this.$permissionMap;
            boolean mapChanged = CoreHelpers.orChangedInstance(composer, permissionMap, callbacksChanged);
            String recipientId = this.$recipientId;
            boolean idChanged = CoreHelpers.orChanged(composer, recipientId, mapChanged);
            String recipientName = this.$recipientName;
            boolean nameChanged = CoreHelpers.orChanged(composer, recipientName, idChanged);
            StateHolder onPermissionChange = this.$onPermissionChange;
            boolean handlerChanged = CoreHelpers.orChanged(composer, onPermissionChange, nameChanged);
            PermissionsRepository permissionsRepository = this.$permissionsRepository;
            boolean repositoryChanged = CoreHelpers.orChangedInstance(composer, permissionsRepository, handlerChanged);
            HatchRecipientPermissionsViewModel viewModel = this.$viewModel;
            boolean changed = CoreHelpers.orChangedInstance(composer, viewModel, repositoryChanged) | FlagChecks.hasChangedFlag(flags);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerEmpty.INSTANCE;
            if (changed || rememberedValue == composerEmpty) {
                // Captures all eight values and both floats.
                rememberedValue = new PermissionChangeLambda(config, onPermissionChange, callbacks, permissionsRepository, viewModel, recipientId, recipientName, permissionMap, floatValue, floatValue2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered lambda supplies the list's content.
            LazyListComposables.composeWithCount(composer, modifier, (Function1) rememberedValue, 6);
            // Trace end here depends only on tracing being active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1799166401);
            }
        } else {
            // Skipped when nothing relevant changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
