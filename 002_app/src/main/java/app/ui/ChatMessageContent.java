/*
 * Composable content lambda for one chat message. It formats the sender text and wraps a
 * ChatBubbleLambda as bubble content. That bubble is either drawn directly or passed to
 * ChatMessageRenderer.renderMessage inside a replace group. The renderer path also supplies an
 * optional retry callback and a remembered callback built from the view model.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatMessageContent extends LambdaBase implements TwoArgFunction {
    public final ComposeTheme theme;
    public final ChatMessage3 state;
    public final HatchChatViewModel viewModel;
    public final List items;
    public final Function0 onRetry;
    public final float scale;
    public final boolean showAvatar;
    public final boolean showTimestamp;
    public final boolean showReactions;
    public final boolean isCompact;

    public ChatMessageContent(ComposeTheme theme, ChatMessage3 state,
                              HatchChatViewModel viewModel, List items,
                              Function0 onRetry, float scale,
                              boolean showAvatar, boolean showTimestamp,
                              boolean showReactions, boolean isCompact) {
        super(2);
        this.theme          = theme;
        this.state          = state;
        this.viewModel      = viewModel;
        this.items          = items;
        this.onRetry        = onRetry;
        this.scale          = scale;
        this.showAvatar     = showAvatar;
        this.showTimestamp  = showTimestamp;
        this.showReactions  = showReactions;
        this.isCompact      = isCompact;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        int changedBits = CollectionUtils4.changedBits(changed);
        if (CollectionUtils4.shouldSkip(
                composer2,
                changedBits,
                CollectionUtils4.bitsMatch(
                        changedBits & 3, 2))) {

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1474346033);
            }

            String formattedText = ChatTextHelper.formatText(composer2, state.senderType);
            ComposableContent bubbleContent = ComposableLambdaFactory.create(
                    composer2,
                    new ChatBubbleLambda(
                            theme, state, formattedText, items, scale),
                    3369377);

            // Either flag alone sends the bubble down the direct path. For example, showAvatar
            // false with showTimestamp true still draws it directly.
            if (showAvatar || showTimestamp) {
                bubbleContent.invoke(
                        ImageUrlFactory.create(composer2, 117945446),
                        composer2);
            } else {
                // The replace group is opened only on this branch.
                composer2.startReplaceGroup(117947806);
                boolean reactions = showReactions;
                // The retry callback is passed only in compact mode; otherwise the renderer gets
                // null.
                Function0 retryCallback = isCompact ? onRetry : null;

                boolean changedViewModel = composer2.changed(viewModel);
                Object cachedValue = composer2.rememberedValue();
                // A new ReceiverDispatcher2 is created and stored when the view model changes or
                // no value has been remembered yet.
                if (changedViewModel || cachedValue == EmptyMarker19.EMPTY) {
                    cachedValue = new ReceiverDispatcher2(viewModel, 53);
                    composer2.updateRememberedValue(cachedValue);
                }

                // The bubble content is wrapped in a further composable lambda, created through
                // ComposeLambdaDispatcher, before it reaches the renderer.
                ChatMessageRenderer.renderMessage(
                        composer2,
                        null,
                        state,
                        retryCallback,
                        (Function1) cachedValue,
                        ComposableLambdaFactory.create(
                                composer2,
                                new ComposeLambdaDispatcher(bubbleContent, 42),
                                -1649166621),
                        1572864, 24,
                        reactions, false);
            }

            // Tracing is ended only when isRestartRequired returns true.
            if (ComposerHelpers.isRestartRequired(composer2, false)) {
                ComposerTracing.end(-954866365);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
