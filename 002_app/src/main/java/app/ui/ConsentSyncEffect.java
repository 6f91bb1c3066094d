/*
 * Composable that wraps content in composition locals for a consent experiment and a user session.
 * Change bits for experiment, userSession, the optional flag z and the suspend function are merged
 * into i2, and these bits decide whether the body runs or the group is skipped. The experiment
 * object is remembered in a slot, so it survives recompositions. A restart block is registered so
 * the composer can re-invoke the function with the same arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ConsentSyncEffect {
    public static final void renderConsentSync(
            GroupComposer composer,
            UserSession userSession,
            String experiment,
            SuspendFunction2 suspendFunction2,
            int changed,
            int defaults,
            boolean z) {
        Preconditions.checkNotNullParameter(userSession, 1);
        composer.startGroup(1760689828);
        int i2;
        // Each parameter has a 3-bit field in changed: experiment 0x6, userSession 0x30, z 0x180
        // and suspendFunction2 0xc00. A zero field means the caller did not know whether that
        // argument changed, so the composer is asked.
        if ((changed & 6) == 0) {
            i2 = ComposeSlots.slot0InstanceFlag(composer, experiment) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= ComposeChangeBits.slot1InstanceFlag(composer, userSession);
        }
        // Bit 4 in defaults means z was omitted. Its field is then marked static with 0x180, and z
        // is forced to false once the body runs.
        int i3 = defaults & 4;
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= ComposeHelpers.booleanChangedFlag(composer, z);
        }
        if ((changed & 0xc00) == 0) {
            i2 |= ComposeChangeBits.slot3InstanceFlag(composer, suspendFunction2);
        }
        if (CollectionUtils4.needsRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentE(i2))) {
            if (i3 != 0) {
                z = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1438687933);
            }
            // The experiment is rebuilt only when this change check on the experiment bits is true
            // or the slot is still empty on first composition; otherwise the remembered object is
            // reused.
            boolean experimentChanged = ComposeHelpers.maskEquals(i2, 4);
            Object consentExperiment = composer.nextSlot();
            if (experimentChanged || consentExperiment == StringResources2.EMPTY) {
                consentExperiment = ExperimentRegistry.create(experiment, true, false);
                composer.updateValue(consentExperiment);
            }
            // The same experiment object is provided under two locals, and the same session under
            // two more, so children can read it through either one.
            LocalValue[] values = {
                    ExperimentLocal.INSTANCE.provides(consentExperiment),
                    ExperimentConfigLocal.INSTANCE.provides(consentExperiment),
                    SessionLocal.INSTANCE.provides(userSession),
                    UserSessionLocal.INSTANCE.provides(userSession)
            };
            ComposeContentHost.setContent(
                    composer,
                    ComposableLambdaFactory.create(composer, new ActionLambda19(11, suspendFunction2, z), 112411108),
                    values
            );
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(251459878);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope recordScope = composer.endRestartGroup();
        if (recordScope != null) {
            // Recomposition runs this block to restart the group with the original arguments and
            // flags.
            recordScope.block = new LegalLambda(suspendFunction2, userSession, experiment, changed, defaults, 36, z);
        }
    }
}
