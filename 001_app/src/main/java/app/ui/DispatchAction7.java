/*
 * Runs one of six actions picked by kind, casting the four generic fields to different types in
 * each branch. Kind 0 plays a haptic while the gesture state is Press. Kind 1 either shows an
 * up-to-date message or shows or hides an update bundle. Kind 2 launches a completion coroutine
 * and kind 3 loads a module. Kind 8 records a nil server response at most once per shared flag.
 * Any other kind flips a boolean option when its current value is known and then runs a follow-up
 * callback.
 */
package app.ui;

import android.content.Context;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction7 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * The parameter order differs from the field order: tertiary and quaternary come before
     * primary and secondary.
     */
    public DispatchAction7(int kind, Object tertiary, Object quaternary, Object primary, Object secondary) {
        super(0);
        this.kind = kind;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 8) {
                            // A null tertiary leaves the value unknown, and then neither the
                            // option callback nor the follow-up callback runs.
                            Boolean enabled = (Boolean) this.tertiary;
                            if (enabled != null) {
                                SuspendFunction2 callback = (SuspendFunction2) this.quaternary;
                                CoreUtils.invokeBoolean(((OptionSection) this.primary).key, callback, !enabled.booleanValue());
                                CollectionUtils4.runCallback(this.secondary);
                            }
                        } else if (((AtomicBoolean) this.tertiary).compareAndSet(false, true)) {
                            try {
                                ListFooterHolder holder = (ListFooterHolder) this.primary;
                                // The holder is cleared and marked failed before the performance
                                // marker is annotated with the reason and ended with code 3.
                                ListFooterHolder.clear(holder);
                                holder.fail("nil_response", null);
                                QuickPerformanceLoggerProvider.A00().markerAnnotate(711593859, "fail_reason", "nil_response");
                                QuickPerformanceLoggerProvider.A00().markerEnd(711593859, (short) 3);
                                Logger9.logWarning("SUBSBenefitDataProvider", "fetchActiveBenefitsFromServer: server returned null benefits");
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    } else {
                        ModuleLoader loader = ModuleLoader.INSTANCE;
                        Context context = (Context) this.tertiary;
                        AnalyticsLogger9 config = (AnalyticsLogger9) this.secondary;
                        Integer integer = Constants2.DEFAULT_INTEGER;
                        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.quaternary;
                        loader.loadModule(context, config, integer, ListenerFactory.create(this.primary, 21), scope);
                    }
                } else {
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.quaternary;
                    CollectionUtils4.launch(new MuseCompletionContinuation(this.primary, this.tertiary, this.secondary, null, 2), scope);
                }
            } else {
                StateHolder31 stateHolder = (StateHolder31) this.quaternary;
                // When the latest version equals the no-update constant, only the query text
                // changes; otherwise hasUpdate decides whether the bundle is shown or hidden.
                if (((ViewState13) stateHolder.getValue()).updateInfo.latestVersion == Constants2.NO_UPDATE) {
                    ((SelectionViewModel) this.primary).updateQuery("You're up to date");
                } else {
                    ServiceBundle2 bundle = ServiceBundle2.forSession((UserSession) this.secondary);
                    boolean hasUpdate = ((ViewState13) stateHolder.getValue()).updateInfo.hasUpdate;
                    Context context = (Context) this.tertiary;
                    if (hasUpdate) {
                        bundle.show(context);
                    } else {
                        bundle.hide(context);
                    }
                }
            }
        } else {
            MutableState state = (MutableState) this.secondary;
            ChannelRepository repository = HapticsDemoKt.delayOptions;
            // This compares references against the enum constant, so the haptic plays only while
            // the state is Press.
            if (state.getValue() == GestureState.Press) {
                HapticConfig config = (HapticConfig) this.tertiary;
                ChatSession2 sound = (ChatSession2) this.quaternary;
                HapticsDemoKt.playHaptic((Vibrator) this.primary, sound, config);
            }
        }
        return Unit.INSTANCE;
    }
}
