/*
 * Compose function that renders a settings row: a clickable box containing a confirm-dialog style
 * layout built from a SettingsModel. The title, optional subtitle, optional binding label and
 * secondary label are turned into strings through SettingsFbtFormatter using the Android context.
 * Callbacks are kept in remembered slots and reused until their inputs change. Change bits from
 * the caller decide whether the body runs, and the restart scope is set so the row can run again
 * with the same arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.settings2.core.model.FbtModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FbtSettingsRow {
    public static final void render(ComposeHost composer, SettingsModel settingsModel, Function0 function0, Function1 function1, Function1 function12, int i) {
        ParamChecks.requireAll(1, function1, function12, function0);
        // The group key must stay stable across compositions; startRestartGroup pairs with
        // endRestartGroup at the end.
        composer.startRestartGroup(-1368089409);
        // Each argument owns a bit field in i (6, 48, 384, 3072). When the caller left a field
        // empty, this code works out that argument's change bits and ORs them in.
        int changedInstance = (i & 6) == 0 ? ChangedFlags.instanceBits(composer, settingsModel) | i : i;
        if ((i & 48) == 0) {
            changedInstance |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i & 384) == 0) {
            changedInstance |= ChangedFlags.callbackBits(composer, function12);
        }
        if ((i & 3072) == 0) {
            changedInstance |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        // The bits masked by 1171 and compared with 1170, together with the composer state, decide
        // whether the body runs or the composer skips to the group end.
        if (CollectionUtils4.needsRecompose(composer, changedInstance, CollectionUtils4.maskedBits(changedInstance & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2013992774);
            }
            Context androidContext = SessionProvider5.getAndroidContext(composer);
            // Null model: an empty replace group is opened and no row is emitted.
            if (settingsModel == null) {
                composer.startReplaceGroup(-1806633549);
            } else {
                ModifierCompanion modifierCompanion = ImageUrlFactory.startReplaceGroupWithModifier(composer, -1806633548);
                boolean shouldRecompose = ComposeHelpers.shouldRecompose(changedInstance);
                Object rememberedValue = composer.rememberedValue();
                // Reuses the remembered click handler unless the change bits call for
                // recomposition or the slot is still EMPTY.
                Function1 clickHandler = (Function1) (shouldRecompose || rememberedValue == ComposeSentinel.EMPTY ? ComposerHelpers.rememberClickHandler(composer, function0, 182) : rememberedValue);
                String fbtToString2 = null;
                Modifier3 clickable = ModifierChainHelper.clickable(modifierCompanion, clickHandler);
                LayoutPolicy layoutPolicy = ImageUrlFactory.boxMeasurePolicy(false);
                int extractKey = ImageUrlFactory.extractKey(CompositionLocals2.localsOf(composer));
                ComposerCore composerCore = (ComposerCore) composer;
                PersistentFeedMap locals = ComposerCore.currentLocals(composerCore);
                Modifier3 materialize = ModifierChain.materialize(composer, clickable);
                Function0 constructor = NodeConstructors.DEFAULT;
                // Emitting a layout node needs an applier; without one this throws.
                if (composerCore.applier == null) {
                    CompositionLocals2.throwIllegalNodeState();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.updateNode(composer, composerCore, constructor);
                NodeUpdater3.update(composer, layoutPolicy, locals, materialize, extractKey);
                boolean changedObjectMasked = CollectionUtils4.changedObjectMasked(composer, settingsModel, ChangeMasks.matchesModelBits(changedInstance));
                Object rememberedValue2 = composer.rememberedValue();
                Function0 function03 = (Function0) (changedObjectMasked || rememberedValue2 == ComposeSentinel.EMPTY ? ComposerHelpers.rememberAction(composer, settingsModel, function1, 136) : rememberedValue2);
                // The title is always formatted; the subtitle is formatted only when present and
                // otherwise stays null.
                String fbtToString = SettingsFbtFormatter.fbtToString(androidContext, settingsModel.titleModel);
                FbtModel fbtModel = settingsModel.subtitleModel;
                DialogButtonConfig namedAction = null;
                if (fbtModel != null) {
                    fbtToString2 = SettingsFbtFormatter.fbtToString(androidContext, fbtModel);
                }
                SettingsBinding settingsBinding = settingsModel.binding;
                // Without a binding, namedAction stays null and the dialog gets no binding action;
                // the two replace-group keys keep the two shapes apart.
                if (settingsBinding == null) {
                    composer.startReplaceGroup(1008062777);
                } else {
                    composer.startReplaceGroup(1008062778);
                    String fbtToString3 = SettingsFbtFormatter.fbtToString(androidContext, settingsBinding.model);
                    boolean changedObjectMasked2 = CollectionUtils4.changedObjectMasked(composer, settingsBinding, ComposeChangeBits.isChangedBitsEqualC(changedInstance));
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedObjectMasked2 || rememberedValue3 == ComposeSentinel.EMPTY) {
                        // Creates a dispatcher that binds function12 to this binding and stores it
                        // for later recompositions.
                        rememberedValue3 = new TaggedDispatcher(settingsBinding, function12, 137);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    namedAction = UiHelpers.createNamedAction(fbtToString3, (Function0) rememberedValue3, true);
                }
                // Skipping is switched off around the dialog render and switched back on at the
                // end.
                ComposerCore.setSkipping(composerCore, false);
                String fbtToString4 = SettingsFbtFormatter.fbtToString(androidContext, settingsModel.secondary.model);
                boolean changedOrFlag = ComposeModifierHelpers.changedOrFlag(composer, settingsModel, ComposeChangeBits.isChangedBitsEqualC(changedInstance));
                Object rememberedValue4 = composer.rememberedValue();
                // Passes the binding action, the secondary action built from function12, the
                // title, the subtitle and the function1 model action to the dialog renderer.
                ConfirmDialogRenderer.render(composer, namedAction,
                        UiHelpers.createNamedAction(fbtToString4, (Function0) (changedOrFlag || rememberedValue4 == ComposeSentinel.EMPTY ? ComposerHelpers.rememberAction(composer, settingsModel, function12, 138) : rememberedValue4), true),
                        fbtToString, fbtToString2, function03);
                ComposerCore.setSkipping(composerCore, true);
            }
            if (ComposerHelpers.shouldEndTrace(composer, false)) {
                ComposerTracing.traceEnd(-1263482455);
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a block that captures the same arguments and flags, so the scope can run this
            // row again.
            endRestartGroup.updateBlock = new ComposeLambda8(i, 47, function12, function1, settingsModel, function0);
        }
    }
}
