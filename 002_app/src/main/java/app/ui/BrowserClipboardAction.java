/*
 * When enabled, this lambda builds an ActionBinding, stores it in the browser controller's
 * registry, and returns a DisposeDispatcher that wraps a ReleasableRef pairing the binding with
 * that registry. The binding holds two ActionStateMachine2 instances built from the same
 * dependencies: one reads the platform ClipboardManager, the other the Compose Clipboard. It also
 * holds an emoji catalog function, a state action over the shared MutableState, and a callback
 * reference to the controller. When disabled, nothing is built and the returned dispatcher wraps
 * null. The invoke argument is never read.
 */
package app.ui;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BrowserClipboardAction extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Read on each invoke. When false, no binding is built or attached.
     */
    public final boolean isEnabled;
    public final HatchBrowserController browserController;
    public final AnalyticsLogger6 eventHandler;
    public final String url;
    public final ClipboardManager clipboardManager;
    /**
     * Holds a ChatSession2 despite the name. It is passed unchanged to both action state machines.
     */
    public final ChatSession2 stateHolder;
    public final ActionDispatcher7 permissionHandler;
    public final Context context;
    public final HatchDestination dialogState;
    /**
     * Holds a CoroutineScopeHolder despite the name. Both state machines receive it.
     */
    public final CoroutineScopeHolder analytics;
    /**
     * The one MutableState shared by both state machines and the SwitchedStateAction, so all three
     * read and write the same value.
     */
    public final MutableState pendingState;
    public final Clipboard clipboard;

    /**
     * The parameters come in a different order from the fields, and mutableState is stored as
     * pendingState.
     */
    public BrowserClipboardAction(ClipboardManager clipboardManager, Context context, MutableState mutableState, ChatSession2 stateHolder, Clipboard clipboard, HatchDestination dialogState, AnalyticsLogger6 eventHandler, ActionDispatcher7 permissionHandler, HatchBrowserController browserController, String url, CoroutineScopeHolder analytics, boolean isEnabled) {
        super(1);
        this.isEnabled = isEnabled;
        this.browserController = browserController;
        this.eventHandler = eventHandler;
        this.url = url;
        this.clipboardManager = clipboardManager;
        this.stateHolder = stateHolder;
        this.permissionHandler = permissionHandler;
        this.context = context;
        this.dialogState = dialogState;
        this.analytics = analytics;
        this.pendingState = mutableState;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object obj) {
        ReleasableRef releasableRef;
        if (this.isEnabled) {
            HatchBrowserController controller = this.browserController;
            AnalyticsLogger6 handler = this.eventHandler;
            String url = this.url;
            ClipboardManager clipboardManager = this.clipboardManager;
            ChatSession2 chatSession = this.stateHolder;
            ActionDispatcher7 dispatcher = this.permissionHandler;
            Context context = this.context;
            HatchDestination destination = this.dialogState;
            CoroutineScopeHolder scopeOwner = this.analytics;
            MutableState mutable = this.pendingState;
            // The two machines get identical arguments except for the clipboard source and the
            // trailing variant, 3 here and 4 below.
            final ActionStateMachine2 primaryAction = new ActionStateMachine2(clipboardManager, context, mutable, chatSession, destination, handler, dispatcher, controller, scopeOwner, url, 3);
            final ActionStateMachine2 secondaryAction = new ActionStateMachine2(this.clipboard, context, mutable, chatSession, destination, handler, dispatcher, controller, scopeOwner, url, 4);
            final EmojiCatalogFunction emojiCatalog = new EmojiCatalogFunction(416);
            final SwitchedStateAction stateAction = new SwitchedStateAction(mutable, 511);
            ActionRegistry registry = controller.registry;
            CallbackReference callback = new CallbackReference(controller, 30);
            // The registry is reset before the binding is built and assigned. Whatever reset(null)
            // does therefore acts on the registry's earlier contents, not on this binding.
            registry.reset(null);
            final ActionBinding binding = new ActionBinding();
            binding.primaryAction = primaryAction;
            binding.secondaryAction = secondaryAction;
            binding.emojiCatalog = emojiCatalog;
            binding.stateAction = stateAction;
            binding.callback = callback;
            // Store fence so the binding's fields are published before it is attached
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            registry.binding = binding;
            // The registry is captured next to the binding, so whoever holds this reference can
            // reach both later.
            releasableRef = new ReleasableRef(1, binding, registry);
        } else {
            releasableRef = null;
        }
        // A dispatcher is returned on both paths. When disabled it carries a null reference rather
        // than invoke returning null.
        return new DisposeDispatcher(releasableRef, 9);
    }
}
