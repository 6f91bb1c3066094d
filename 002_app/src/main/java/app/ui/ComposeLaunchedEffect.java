/*
 * Composable helper that returns a Modifier3 tied to a remembered launched state. With no
 * ViewModelOwner in scope, or one whose lifecycle is DESTROYED, it returns the bare
 * Modifier3.Companion and remembers nothing. Otherwise, when an id is given, it also runs an
 * effect keyed on the module-scoped id, the launched value and forceRefresh.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ComposeLaunchedEffect {
    public static final Modifier3 rememberLaunchedEffect(ComposerHandle composer, String mutableStateValueId, Function0 block, int compilerMarker, boolean forceRefresh) {
        Preconditions.checkNotNull(block);
        // Tracing begins only when it is enabled for this composer, while each branch below ends
        // it whenever tracing is active.
        if (ImageUrlFactory.isTraceEnabled(composer, 602180518)) {
            ComposerTracing.traceBegin(1382663861);
        }
        ViewModelOwner current = LocalOwnerProvider.current(composer);
        Modifier3 modifier3;
        int traceKey;
        if (current == null) {
            modifier3 = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) {
                traceKey = -1487513077;
                ComposerTracing.traceEnd(traceKey);
            }
        } else if (current instanceof BundleReader
                && ((BundleReader) current).lifecycleHolder.registry.currentState() == LifecycleState.DESTROYED) {
            modifier3 = Modifier3.Companion;
            if (ComposerTracing.isTracingActive()) {
                traceKey = 1599925810;
                ComposerTracing.traceEnd(traceKey);
            }
        } else {
            Object me = composer.nextSlot();
            Object obj = ComposerEmpty.INSTANCE;
            boolean flagDefault = false;
            MutableState launched = (MutableState) ComposerHelpers.rememberMutableState(composer, me, obj, false);
            if (mutableStateValueId != null) {
                // Each branch opens a replaceable group under its own key, so the single endGroup
                // after them always has one group to close.
                composer.startReplaceableGroup(-517991366);
                ViewModelBase vm = SessionViewModel.get(null, current, ComposerHelpers.resolveCreationExtras(current), null, new KClassRef(EffectViewModel.class));
                // Joins the module name and the id with a colon: module "feed" with id "x" gives
                // the key "feed:x".
                String readAccessByRef = StringUtils2.join(((ModuleInfo) CompositionLocals.consume(MessageKey.KEY, composer)).getModuleName(), ":", mutableStateValueId);
                MutableState latestBlock = UpdatedStateHelper.rememberUpdated(composer, block);
                Object me2 = launched.getValue();
                Boolean refresh = forceRefresh;
                // With marker 0, (0 & 112) ^ 48 = 48 > 32, so the composer is asked whether
                // forceRefresh changed; with marker 32 that test gives 16 and fails, but (32 & 48)
                // == 32 makes it true directly.
                boolean readEnum = ((compilerMarker & 112) ^ 48) > 32 && composer.changedBoolean(forceRefresh) || (compilerMarker & 48) == 32 ? true : flagDefault;
                boolean changedString = ComposerHelpers.changedWithFlag(composer, readAccessByRef, latestBlock, composer.changedObject(vm), readEnum);
                Object me3 = composer.nextSlot();
                // A new EffectCallback replaces the remembered one when any of its keys changed,
                // or on first composition when the slot is still empty.
                if (changedString || me3 == obj) {
                    me3 = new EffectCallback(launched, latestBlock, vm, readAccessByRef, null, 1, forceRefresh);
                    composer.updateRememberedValue(me3);
                }
                ComposerEffect.effect(composer, readAccessByRef, me2, refresh, (SuspendFunction2) me3);
            } else {
                composer.startReplaceableGroup(-517589668);
            }
            ComposerHandleImpl.endGroup((ComposerHandleImpl) composer, false);
            Object me4 = composer.nextSlot();
            if (me4 == obj) {
                // Built only while its slot is empty and reused afterwards; it is given the
                // launched state object, not a snapshot of its value.
                me4 = ModifierChainHelper.applyAction(Modifier3.Companion, new FloatLambda(launched, 97));
                composer.updateRememberedValue(me4);
            }
            modifier3 = (Modifier3) me4;
            if (ComposerTracing.isTracingActive()) {
                traceKey = 790680143;
                ComposerTracing.traceEnd(traceKey);
            }
        }
        ImageUrlFactory.endReplaceGroup(composer);
        return modifier3;
    }
}
