/*
 * Builds the composable body for a deep-link entry screen. It reads an entry_point string from the
 * screen's argument bundle, resolves it to an EntryPointType, and renders EntryScreen with
 * callbacks built from the captured key, listener and host. Each callback is stored in the
 * composer and rebuilt only when its inputs change, so repeated recompositions hand EntryScreen
 * the same objects. The trace started at the top is closed only if tracing is still active at the
 * end.
 */
package app.ui;

import android.os.BaseBundle;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeepLinkEntryLambda extends LambdaBase implements ComposableFunction4 {
    public final ResultSource key;
    public final MessageSender2 listener;
    public final NavigationHost host;

    @NeverInline
    public DeepLinkEntryLambda(NavigationHost host, MessageSender2 listener, ResultSource key) {
        super(4);
        this.key = key;
        this.listener = listener;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        ScreenModelHolder holder = (ScreenModelHolder) arg1;
        Composer composer = (Composer) arg2;
        if (LambdaBase.unboxAndTrace(arg3, holder)) {
            ComposerTracing.startTrace(2028559610);
        }
        AppNavigatorHolder navigator = AppNavigatorHolder.INSTANCE;
        // A null bundle, a missing entry_point string, or a string that matches no entry all
        // resolve to EntryPointType.DEEP_LINK.
        BaseBundle bundle = holder.screen.arguments();
        EntryPointType entryPoint;
        if (bundle != null) {
            String value = bundle.getString("entry_point");
            if (value != null) {
                Iterator iterator = EnumEntriesHolder.ENTRY_POINTS.iterator();
                Object match;
                String candidate;
                // Linear scan of ENTRY_POINTS that compares each queryValue to the argument
                // ignoring case. Entries with a null queryValue are skipped and the first match
                // wins, so "ABC" matches a queryValue of "abc".
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    candidate = ((EntryPointType) match).queryValue;
                } while (candidate == null || !candidate.equalsIgnoreCase(value));
                entryPoint = (EntryPointType) match;
                if (entryPoint == null) {
                    entryPoint = EntryPointType.DEEP_LINK;
                }
            } else {
                entryPoint = EntryPointType.DEEP_LINK;
            }
        } else {
            entryPoint = EntryPointType.DEEP_LINK;
        }
        ResultSource key = this.key;
        // Each remember step below follows one rule: if the composer reports a changed input or
        // holds ComposerEmpty, a fresh callback is built and stored; otherwise the stored object
        // is cast and reused.
        boolean keyChanged = composer.ALk(key);
        Object remembered = composer.rememberedValue();
        Function1 function1 = (Function1) (keyChanged || remembered == ComposerEmpty.INSTANCE
                ? LambdaFactory.rememberHandler(composer, key, 23) : remembered);
        MessageSender2 listener = this.listener;
        boolean listenerChanged = composer.ALi(listener);
        Object rememberedListener = composer.rememberedValue();
        Function1 function12 = (Function1) (listenerChanged || rememberedListener == ComposerEmpty.INSTANCE
                ? LambdaFactory.rememberListener(composer, listener, 45) : rememberedListener);
        NavigationHost host = this.host;
        // The host callback also captures holder, so host and holder are checked together.
        boolean hostChanged = ComposeHelpers.anyChanged(composer, host, holder);
        Object rememberedHost = composer.rememberedValue();
        Function0 function02 = (Function0) (hostChanged || rememberedHost == ComposerEmpty.INSTANCE
                ? ActionStateHelper.newCallback(composer, holder, host, 77) : rememberedHost);
        // SwitchTask3 and EntryPointCallback capture both the key and the resolved entry point, so
        // each is keyed on the key plus the ordinal; a different entry_point in the arguments
        // rebuilds both.
        boolean keyChangedAgain = composer.ALk(key);
        int ordinal = entryPoint.ordinal();
        boolean ordinalChanged = ImageUrlFactory.changedOrdinal(composer, ordinal, keyChangedAgain);
        Object switchTask = composer.rememberedValue();
        if (ordinalChanged || switchTask == ComposerEmpty.INSTANCE) {
            switchTask = new SwitchTask3(15, entryPoint, key);
            composer.updateRememberedValue(switchTask);
        }
        Function0 function03 = (Function0) switchTask;
        boolean entryChanged = ActionStateHelper.changedWithOrdinal(composer, key, ordinal);
        Object entryCallback = composer.rememberedValue();
        if (entryChanged || entryCallback == ComposerEmpty.INSTANCE) {
            entryCallback = new EntryPointCallback(15, key, entryPoint);
            composer.updateRememberedValue(entryCallback);
        }
        EntryScreen.render(composer, null, entryPoint, function02, function03, function1, function12,
                (Function3) entryCallback, 0, 8);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-966680150);
        }
        return Unit.INSTANCE;
    }
}
