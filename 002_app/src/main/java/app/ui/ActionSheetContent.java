/*
 * Renders an action sheet for a keyed status as a composable written directly against a composer.
 * It first combines the caller's change bits with per-parameter checks into a dirty mask, and it
 * skips the body when the mask test says so. Otherwise it remembers a banner queue and picks a
 * title from the status type plus an optional subtitle. It caches an ActionSheetItemHandler that
 * is rebuilt only when the header values or the callbacks change, then places the banner in a
 * list. Finally it registers a restart block so the composer can run the function again with the
 * same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionSheetContent {
    public static final void renderActionSheet(_0VN composer, KeyedStatus status, Function0 onDismiss, Function1 onAction, int changed) {
        ComposeLambdaFactory.requireCallbacks(onAction, onDismiss);
        composer.EtO(-942797208);
        // Collect the changed bits of each parameter not already known to the caller
        int dirty = changed;
        // Each parameter has its own bit slot: 6 for status, 0x30 for onAction and 0x180 for
        // onDismiss. A zero slot means the caller did not report that parameter's state, so it is
        // computed here.
        if ((changed & 6) == 0) {
            dirty |= HashUtils3.changedBitsFirst(composer, status);
        }

        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onAction);
        }

        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedBitsThird(composer, onDismiss);
        }

        // The bits of dirty selected by 0x93 are compared with 146 (0x92): bit 0 must be clear and
        // bits 1, 4 and 7 set. shouldExecute combines that result with the composer to decide
        // whether the body runs.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.isMaskedEqual(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-111889961);
            }

            // The stored slot value is read first and EMPTY acts as the "nothing stored yet"
            // marker. noValue is reused below to spot a first-time handler slot.
            Object initValue = composer.EUR();
            Object noValue = EmptyMarker19.EMPTY;
            BannerQueue banner = (BannerQueue) ComposeUtils3.rememberOrDefault(composer, initValue, noValue);

            // A null status builds no header at all; only the banner list at the end is placed.
            if (status != null) {
                composer.EtM(-2080086552);
                String targetKey = status.key;
                String avatarUrl = status.name;

                String title;
                // The status type's ordinal picks the title. Ordinals 0, 1, 5, 6, 8, 9 and 10
                // format a resource with the target key, and 2, 3, 4 and 7 use a plain string. Any
                // other ordinal throws, so a new type constant needs its own case here.
                switch (status.type.ordinal()) {
                    case 0:
                        composer.EtM(210071421);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131969727);
                        break;
                    case 1:
                        composer.EtM(210016395);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131969732);
                        break;
                    case 2:
                        composer.EtM(210005676);
                        title = StringResources3.getString(composer, 2131969736);
                        break;
                    case 3:
                        composer.EtM(210010907);
                        title = StringResources3.getString(composer, 2131969735);
                        break;
                    case 4:
                        composer.EtM(210000435);
                        title = StringResources3.getString(composer, 2131969726);
                        break;
                    case 5:
                        composer.EtM(210024684);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131969730);
                        break;
                    case 6:
                        composer.EtM(210032703);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131969717);
                        break;
                    case 7:
                        composer.EtM(210040207);
                        title = StringResources3.getString(composer, 2131969757);
                        break;
                    case 8:
                        composer.EtM(210045457);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131954726);
                        break;
                    case 9:
                        composer.EtM(210053919);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131969719);
                        break;
                    case 10:
                        composer.EtM(210062618);
                        title = ComposeUtils.getFormattedString(composer, targetKey, 2131969718);
                        break;
                    default:
                        throw IllegalStateError.create(composer, 209999046, false);
                }

                Scope rememberParams = ImageUrlFactory.rememberScope(composer, false);
                String subtitle;
                // A subtitle exists only when the status has a name and is enabled. Otherwise the
                // remembered scope is marked as not allowed and the subtitle stays null.
                if (avatarUrl != null && status.isEnabled) {
                    composer.EtM(210080723);
                    subtitle = ComposeUtils.getStringRes(composer, rememberParams, 2131969785, false);
                } else {
                    composer.EtM(-2077253835);
                    Scope.setAllowed(rememberParams, false);
                    subtitle = null;
                }

                // The non-short-circuit | makes all three checks run on every pass. The handler
                // counts as stale if title, subtitle or avatar differ from the stored values, or
                // if either dirty-mask test reports a change.
                boolean changedHeader = ComposeChangeBits.anyChangedObjects(composer, title, subtitle, avatarUrl)
                        | ComposeHelpers.isFlag32Mask(dirty) | SessionProvider5.isChangedMask(dirty);
                Object symbols = composer.EUR();

                // On a first pass the slot holds noValue, so a handler is always built. The new
                // handler is written back with EzV, and the next pass reads it through EUR.
                if (changedHeader || symbols == noValue) {
                    symbols = new ActionSheetItemHandler(banner, title, subtitle, avatarUrl, null, onDismiss, onAction, 2);
                    composer.EzV(symbols);
                }

                ImageUrlFactory.applyCallback(composer, symbols, status);
            } else {
                composer.EtM(-2076563526);
            }

            ImageUrlFactory.endSection(composer, false);
            ListComposables.placeInList(composer, CompositionLocalReader.read(Modifier3.Companion), banner);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1020657780);
            }
        } else {
            // Reached when shouldExecute returned false, so the body is not run.
            composer.Erx();
        }

        // A non-null scope means this call can be restarted. Its block captures the original
        // changed value, not dirty, together with all three arguments.
        ScopeUpdate endRestartedGroup = composer.AYy();

        if (endRestartedGroup != null) {
            endRestartedGroup.block = new DispatchLambda4(changed, 19, onDismiss, status, onAction);
        }
    }
}
