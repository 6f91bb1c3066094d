/*
 * Implements one four-argument Compose callback whose kind field picks one of three jobs. Kind 0
 * builds the settings screen with a set of remembered callbacks, kind 1 renders a settings route
 * from navigation arguments, and any other kind renders one element of a list by index. The three
 * Object fields get a type only where they are used, so each kind needs constructor arguments that
 * match the casts in its branch. Kinds 0 and 1 remember values in composer slots in a fixed
 * sequence, and the runtime matches slots by position, so those steps must keep their order
 * between compositions.
 */
package app.ui;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda7 extends LambdaBase implements QuadFunction {
    /**
     * Fixed at construction; it selects the branch that invoke takes.
     */
    public final int kind;
    /**
     * Holds SettingsCallbacks for kinds 0 and 1, which pass it straight to the screen without
     * remembering it.
     */
    public final Object callbacks;
    /**
     * Holds the ResultSource for kinds 0 and 1, and a List indexed by the second invoke argument
     * for the other kinds.
     */
    public final Object items;
    /**
     * Holds a ColorPalette3 or a QuadFunction item renderer for list kinds, and the object wrapped
     * by the delete click action for kind 1.
     */
    public final Object content;

    @NeverInline
    public ScreenContentLambda7(int kind, Object navHost, Object callback, Object actions) {
        // Passes 4, the same count as the parameters of invoke.
        super(4);
        this.kind = kind;
        // The parameter order differs from the field order: navHost goes to items and actions goes
        // to content.
        this.callbacks = callback;
        this.items = navHost;
        this.content = actions;
    }

    @NeverInline
    public ScreenContentLambda7(NavigationHost navigationHost, ResultSource resultSource, SettingsCallbacks settingsCallbacks, int kind) {
        super(4);
        this.kind = kind;
        // Either branch leaves content as the navigation host, items as the result source and
        // callbacks as the settings callbacks, so kind matters only later, in invoke.
        if (kind != 0) {
            this.items = resultSource;
            this.callbacks = settingsCallbacks;
            this.content = navigationHost;
        } else {
            this.content = navigationHost;
            this.items = resultSource;
            this.callbacks = settingsCallbacks;
        }
    }

    public static Object composeScreen(Object content, Object items, Object composerObj, Object changed, ScreenContentLambda7 self) {
        Composer composer = (Composer) composerObj;
        // The 0-or-1 result is passed into ContextAction and twice as the final SettingsScreen
        // arguments.
        int same = ArgumentChecks.checkAndReturnFalse(changed, content, items) ? 1 : 0;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-1949728061);
        }
        Object yhValue = IteratorUtils.getYHValue(composer);
        SessionKey2 configKey = AndroidCompositionLocals_androidKt.A01;
        Object local1 = CompositionLocalReader.readLocal(configKey, (ComposerImpl) composer);
        // The same composition local is read a second time; this copy is kept only if it is an
        // Activity and otherwise becomes null, so the activity callbacks get null outside an
        // Activity.
        Object activity = CompositionLocalReader.readLocal(configKey, (ComposerImpl) composer);
        if (!(activity instanceof Activity)) {
            activity = null;
        }
        // Each callback is remembered in a composer slot and rebuilt when its inputs change.
        boolean changedY = composer.changed(yhValue);
        // A fresh AtomicReference is made whenever yhValue changes or the slot is still empty.
        Object atomicRef = composer.nextSlot();
        if (changedY || atomicRef == ComposerEmpty.EMPTY) {
            atomicRef = new AtomicReference<>(null);
            composer.updateSlot(atomicRef);
        }
        // The dispatcher is tied to the identity of that reference, so it is rebuilt each time a
        // new AtomicReference replaces the old one.
        boolean changed1 = composer.changedSlot(atomicRef);
        Object referenceDelegate = composer.nextSlot();
        if (changed1 || referenceDelegate == ComposerEmpty.EMPTY) {
            referenceDelegate = new CallbackDispatcher4(atomicRef, 16);
            composer.updateSlot(referenceDelegate);
        }
        ImageUrlFactory.attachTaskRef(composer, referenceDelegate, atomicRef);
        Object capturedContent = self.content;
        boolean changed2 = MapUtils.changedKKK(composer, capturedContent, items, yhValue);
        Object slot = composer.nextSlot();
        // Rebuilt when the captured content, the items argument or yhValue changes.
        if (changed2 || slot == ComposerEmpty.EMPTY) {
            slot = new ActionInvoker5(47, items, yhValue, capturedContent);
            composer.updateSlot(slot);
        }
        Function0 action1 = (Function0) slot;

        // Every callback from here on closes over this object and is rebuilt when it changes
        // identity. The helper calls differ only in the trailing integer they pass.
        Object openAction = self.items;
        boolean anyChanged = composer.changedSlot(openAction);
        Object cachedAction = composer.nextSlot();
        Function0 cached1 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? LambdaFactory.rememberLambda(composer, openAction, 16) : cachedAction);
        anyChanged = composer.changedSlot(openAction);
        cachedAction = composer.nextSlot();
        Function0 cached3 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? ActionStateHelper.rememberFlagSlot(composer, openAction, 47) : cachedAction);
        anyChanged = composer.changedSlot(openAction);
        cachedAction = composer.nextSlot();
        Function0 action2 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? LambdaFactory.rememberLambda(composer, openAction, 17) : cachedAction);
        anyChanged = composer.changedSlot(openAction);
        cachedAction = composer.nextSlot();
        Function0 cached4 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? LambdaFactory.rememberLambda(composer, openAction, 18) : cachedAction);
        anyChanged = composer.changedSlot(openAction);
        cachedAction = composer.nextSlot();
        Function0 cached5 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? ActionStateHelper.rememberFlagSlot(composer, openAction, 48) : cachedAction);
        anyChanged = composer.changedSlot(openAction);
        cachedAction = composer.nextSlot();
        Function0 action6 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? LambdaFactory.rememberLambda(composer, openAction, 19) : cachedAction);
        // This callback also depends on the reference and the first local, and it receives the
        // 0-or-1 flag computed at the top.
        anyChanged = MapUtils.changedFourObjects(composer, atomicRef, capturedContent, yhValue, local1);
        Object actionCache = composer.nextSlot();
        if (anyChanged || actionCache == ComposerEmpty.EMPTY) {
            actionCache = new ContextAction(same, capturedContent, local1, yhValue, atomicRef);
            composer.updateSlot(actionCache);
        }
        Function0 contextAction = (Function0) actionCache;
        anyChanged = composer.changedSlot(openAction);
        cachedAction = composer.nextSlot();
        Function0 action7 = (Function0) (anyChanged || cachedAction == ComposerEmpty.EMPTY
                ? ActionStateHelper.rememberFlagSlot(composer, openAction, 44) : cachedAction);
        anyChanged = composer.changedSlot(openAction);
        Object cached2 = composer.nextSlot();
        if (anyChanged || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new NavigationAction2(openAction, 45);
            composer.updateSlot(cached2);
        }
        Function0 action9 = (Function0) cached2;
        anyChanged = composer.changedSlot(openAction);
        cached2 = composer.nextSlot();
        if (anyChanged || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new NavigationAction2(openAction, 46);
            composer.updateSlot(cached2);
        }
        Function0 action11 = (Function0) cached2;
        anyChanged = ComposerFlags.changedTwoObjects(composer, openAction, yhValue);
        cached2 = composer.nextSlot();
        if (anyChanged || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new MuseFlowLambda(64, openAction, yhValue);
            composer.updateSlot(cached2);
        }
        Function1 action12 = (Function1) cached2;
        anyChanged = MapUtils.changedKKK(composer, activity, yhValue, openAction);
        cached2 = composer.nextSlot();
        if (anyChanged || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new ActivityCallback(8, activity, openAction, yhValue);
            composer.updateSlot(cached2);
        }
        Function1 action13 = (Function1) cached2;
        anyChanged = MapUtils.changedKKK(composer, activity, yhValue, openAction);
        cached2 = composer.nextSlot();
        if (anyChanged || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new ActionRunnable4(18, activity, openAction, yhValue);
            composer.updateSlot(cached2);
        }
        Function0 action14 = (Function0) cached2;
        anyChanged = ComposerFlags.changedTwoObjects(composer, local1, yhValue);
        cached2 = composer.nextSlot();
        Function0 action15 = (Function0) (anyChanged || cached2 == ComposerEmpty.EMPTY
                ? LambdaFactory.rememberPair(composer, local1, yhValue, 58) : cached2);
        anyChanged = ComposerFlags.changedTwoObjects(composer, activity, yhValue);
        // Combines the activity and yhValue check with a change check on openAction, so a change
        // in any of the three rebuilds the callback.
        boolean combined = ModifierChain2.changedOrFlag(composer, openAction, anyChanged);
        cached2 = composer.nextSlot();
        if (combined || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new ActionRunnable4(19, activity, openAction, yhValue);
            composer.updateSlot(cached2);
        }
        Function0 action16 = (Function0) cached2;
        anyChanged = MapUtils.changedKKK(composer, yhValue, local1, openAction);
        cached2 = composer.nextSlot();
        if (anyChanged || cached2 == ComposerEmpty.EMPTY) {
            cached2 = new ActionRunnable4(20, local1, openAction, yhValue);
            composer.updateSlot(cached2);
        }
        Function0 action17 = (Function0) cached2;
        SettingsCallbacks action18 = (SettingsCallbacks) self.callbacks;
        // The callbacks are passed in a fixed positional order that differs from the order they
        // were built in, for example action14 comes before action12 and action13.
        SettingsUiKt.SettingsScreen(
                composer,
                ColorResolver.resolveColor(composer, Modifier2.Companion),
                action1,
                cached1,
                cached3,
                action2,
                cached4,
                cached5,
                action6,
                contextAction,
                action7,
                action9,
                action11,
                action14,
                action15,
                action16,
                action17,
                action12,
                action13,
                action18,
                same,
                same
        );
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-556767392);
        }
        // Every branch of invoke returns Unit.
        return Unit.INSTANCE;
    }

    // kind 0 and 1 render the settings screen; the other kinds render one list item.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Any kind other than 0 and 1 goes to the list-item branch.
        switch (this.kind) {
            case 0:
                return ScreenContentLambda7.composeScreen(p1, p2, p3, p4, this);
            case 1: {
                BundleReader reader = (BundleReader) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();

                InvokeChecks.requireNonNullValue(reader);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTrace(-928177271);
                }
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                // The arguments are copied again for each key that is read, and each copy gets its
                // own null check.
                NavigationEntry entry = reader.entry;

                BaseBundle entryArgs = entry.copyArguments();
                String entryPoint = entryArgs != null ? entryArgs.getString("entrypoint") : null;
                BaseBundle args = entry.copyArguments();
                String screenId;
                // Example: a screen_id of "general" is upper-cased with Locale.ROOT to "GENERAL"
                // and passed to valueOf. A name with no matching constant throws
                // IllegalArgumentException, and a missing bundle or key reaches the explicit throw
                // below.
                ShareTabKind screenType = args != null && (screenId = args.getString("screen_id")) != null
                        ? ShareTabKind.valueOf(screenId.toUpperCase(Locale.ROOT))
                        : null;
                if (screenType == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                BaseBundle bundle = entry.copyArguments();
                if (bundle == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // BaseBundle.getBoolean returns false when the key is absent.
                boolean newSettingSession = bundle.getBoolean("newSettingSession");

                // This cast means kind 1 needs a ResultSource in items, which the constructor
                // taking typed arguments provides.
                ResultSource resultSource = (ResultSource) this.items;
                boolean changedDismiss = composer.changedSlot(resultSource);
                Object dismissAction = composer.nextSlot();
                // Rebuilt only when the result source changes identity; the back action below
                // follows the same rule.
                if (changedDismiss || dismissAction == ComposerEmpty.EMPTY) {
                    dismissAction = new DismissAction(resultSource, 15);
                    composer.updateSlot(dismissAction);
                }
                Function3 dismissAction3 = (Function3) dismissAction;

                boolean changedBack = composer.changedSlot(resultSource);
                Object backAction = composer.nextSlot();
                if (changedBack || backAction == ComposerEmpty.EMPTY) {
                    backAction = new DispatchingFunction1(resultSource, 23);
                    composer.updateSlot(backAction);
                }
                Function1 backAction1 = (Function1) backAction;

                SettingsCallbacks deleteCallback = (SettingsCallbacks) this.callbacks;

                Object deleteAccount = this.content;
                boolean changedDelete = composer.changedSlot(deleteAccount);
                Object deleteAction = composer.nextSlot();
                // The click action wraps content and is remembered against that object alone.
                if (changedDelete || deleteAction == ComposerEmpty.EMPTY) {
                    deleteAction = new ClickAction10(deleteAccount, 45);
                    composer.updateSlot(deleteAction);
                }
                Function0 deleteAction1 = (Function0) deleteAction;

                SettingsScreenKt.renderSettingsScreen(composer, resultSource.getPrimary(), screenType, null, entryPoint, deleteAction1, backAction1, deleteCallback, dismissAction3, 0, 256, newSettingSession);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1909085764);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this branch p2 is the element index and p4 carries the change flags supplied
                // by the caller.
                int itemIndex = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                InvokeChecks.checkIndex(p1, 0);
                // Bits in mask 6 describe p1. When both are 0 the state is unknown, so the
                // composer is asked, which sets 4 for changed or 2 for unchanged. Bits 0x10 and
                // 0x20 do the same job for the index.
                int combold = changedFlags & 6;
                int localChanged;

                // Kinds other than 2 pass the index and the list element to a ColorPalette3,
                // masking the flags to 0x7e. Kind 2 passes only the element to a QuadFunction,
                // masking the flags to 0xe.
                if (this.kind != 2) {
                    localChanged = changedFlags;
                    if (combold == 0) {
                        localChanged = changedFlags | (composer.changed(p1) ? 4 : 2);
                    }
                    if ((changedFlags & 0x30) == 0) {
                        localChanged |= composer.changedInt(itemIndex) ? 0x20 : 0x10;
                    }
                    // The body runs when this returns true. The second argument is false only when
                    // the flags masked with 0x93 equal 146: for example p1 unchanged (2), index
                    // unchanged (0x10), bit 0x80 set and bit 1 clear.
                    if (composer.shouldSkip(localChanged & 1, (localChanged & 0x93) != 146)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-1808470938);
                        }
                        composer.startGroup(-1341798040);
                        ((ColorPalette3) this.content).invoke(p1, itemIndex, ((List) this.items).get(itemIndex), composer, localChanged & 0x7e);
                        ComposerImpl.setRestartFlag((ComposerImpl) composer, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTrace(353726082);
                        }
                    } else {
                        // When the body is not run, the composer jumps past the group so that the
                        // previous output is kept.
                        composer.skipToGroupEnd();
                    }
                } else {
                    localChanged = changedFlags;
                    if (combold == 0) {
                        localChanged = changedFlags | (composer.changed(p1) ? 4 : 2);
                    }
                    if ((changedFlags & 0x30) == 0) {
                        localChanged |= composer.changedInt(itemIndex) ? 0x20 : 0x10;
                    }
                    // Same flag test as the other list kind, with its own trace and group keys.
                    if (composer.shouldSkip(localChanged & 1, (localChanged & 0x93) != 146)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(265484630);
                        }
                        composer.startGroup(-223046300);
                        ((QuadFunction) this.content).invoke(p1, ((List) this.items).get(itemIndex), composer, localChanged & 0xe);
                        ComposerImpl.setRestartFlag((ComposerImpl) composer, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTrace(1100500807);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
