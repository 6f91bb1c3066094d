/*
 * Starts the add-account connector flow for a link string, and ignores links already in
 * activeLinks. addAccountLink records the link in the shared activeLinks set under its lock. It
 * then builds a connector view model carrying an internal-link card, and sets a LinkCallback as
 * the model's connected callback, firing it at once if the model already reports connected.
 * launchConnectorFlows then starts three coroutines in scope on one dispatcher, all sharing the
 * same model.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;

public final class HatchConnectorLauncher {
    public HatchChatClient chatClient;
    public Context context;
    public java.util.Set activeLinks;
    public CoroutineScope scope;

    public final void addAccountLink(String s) {
        // Blank links return before the set is touched.
        if (StringChecks.isBlank(s)) {
            return;
        }
        java.util.Set links = this.activeLinks;
        boolean added;
        // The add happens under the set's lock, and only a newly added link proceeds, so a
        // duplicate starts nothing.
        synchronized (links) {
            added = links.add(s);
        }
        if (added) {
            HatchChatClient client = this.chatClient;
            EmptyItems emptyList = EmptyItems.INSTANCE;
            HatchConnectorViewModel viewModel = new HatchConnectorViewModel(
                    HatchSkillOAuthOrigin.CHAT,
                    null,
                    client.chatContext,
                    new InternalLinkActionCardPresentation(
                            s,
                            null,
                            null,
                            "connector_add_account",
                            s,
                            null,
                            null,
                            null,
                            null,
                            emptyList,
                            false),
                    null,
                    client,
                    SessionProvider2.forClient(client).sessionId);
            LinkCallback mve = new LinkCallback(
                    s,
                    this,
                    174);
            viewModel.connectedCallback = mve;

            // A model that is already connected gets its callback run now.
            if (HatchConnectorViewModel.isConnected(viewModel)) {
                mve.invoke();
            }

            launchConnectorFlows(this, viewModel, new LinkCallback(s, this, 175));
        }
    }

    public static final void launchConnectorFlows(
            HatchConnectorLauncher ctx,
            HatchConnectorViewModel m,
            Function0 onActive) {
        // One string resource is read once and passed to both the action continuation and the
        // dialog factory.
        String string = ctx.context.getString(2131962353);

        CoroutineScope scope = ctx.scope;
        CoroutineContextElement unused = MainDispatcher.INSTANCE;
        CoroutineDispatcher dispatcher = DispatcherHolder.INSTANCE;
        CoroutineLauncher.launch(dispatcher,
                new ChatActionContinuation(m,
                        onActive,
                        ctx,
                        string,
                        null,
                        27),
                scope);

        CoroutineLauncher.launch(dispatcher,
                ActionDialogFactory.create(m, ctx, string, null, 30),
                scope);

        CoroutineLauncher.launch(dispatcher,
                FileUploadAction.create(m, ctx, null, 33),
                scope);
    }
}
