/*
 * Renders the chat send control as a composable lambda. While uploading, it draws a loading
 * spinner inside a rounded, coloured box. Otherwise it draws an icon button whose click listener
 * is built from the chat state. The listener object is kept in the composer slot and rebuilt only
 * when one of its nine inputs changes, so a click uses the latest values seen by composition. Each
 * branch opens its own group, so switching between uploading and idle does not reuse the other
 * branch's content.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 is given to the base; the first argument is a scope that takes part only in the skip
 * check.
 */
public final class SendButtonContent extends LambdaBase implements Function3 {
    public final boolean isUploading;
    public final ImageHelper2 message;
    public final ButtonStyle sizing;
    public final boolean isEnabled;
    public final boolean isSending;
    public final AnalyticsLogger6 inputState;
    public final HatchChatViewModel viewModel;
    public final ActionDispatcher7 sendAction;
    public final Context uiContext;
    public final String draftText;
    public final ChatSession2 theme;
    public final String threadId;

    public SendButtonContent(Context context, ChatSession2 theme, AnalyticsLogger6 inputState, ActionDispatcher7 sendAction, ImageHelper2 message, ButtonStyle sizing, HatchChatViewModel model, String draftText, String threadId, boolean uploading, boolean enabled, boolean sending) {
        this.isUploading = uploading;
        this.message = message;
        this.sizing = sizing;
        this.isEnabled = enabled;
        this.isSending = sending;
        this.inputState = inputState;
        this.viewModel = model;
        this.sendAction = sendAction;
        this.uiContext = context;
        this.draftText = draftText;
        this.theme = theme;
        this.threadId = threadId;
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = CollectionUtils4.changedBits(flagsArg);
        // The body runs only when the helper, given the change bits and the scope argument, says
        // it must; otherwise the current group is skipped.
        if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, scopeArg))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnter(1455088480);
            }
            // Uploading takes precedence: isEnabled and isSending are not consulted on this path.
            if (this.isUploading) {
                composer.startGroup(1091335116);
                ImageHelper2 message = this.message;
                long spinnerColor = message.contentColor;
                ModifierCompanion companion = Modifier3.Companion;
                ButtonStyle sizing = this.sizing;
                // The spinner uses message.contentColor on a box sized and padded from sizing,
                // filled with message.primaryColor, clipped and given a fixed tag.
                ChatComposables.showLoadingSpinner(composer,
                        TagModifier.tag(PaddingModifiers.clip(ComposeUtils2.addPadding(SizeModifiers.padSymmetricRounded(companion, sizing.sizeDp, sizing.paddingDp), ColorValue3.colorOf(message.primaryColor))),
                                "hatch-send-button-uploading"), 0, 0, spinnerColor);
            } else {
                composer.startGroup(1091698281);
                IconKind icon = IconKind.SEND_BUTTON_ICON;
                String stringResource = StringResources.stringResource(composer, 2131962854);
                boolean enabled = this.isEnabled;
                // Each changed call is chained into the next, so one changed input out of enabled,
                // sending, inputState, model, sendAction, context, draftText, theme and threadId
                // rebuilds the listener.
                boolean changedEnabled = composer.changed(enabled);
                boolean sending = this.isSending;
                boolean changedSending = ImageUrlFactory.changedBoolOr(composer, sending, changedEnabled);
                AnalyticsLogger6 inputState = this.inputState;
                boolean changedOrNullable = CollectionUtils4.changedOrNullable(composer, inputState, changedSending);
                HatchChatViewModel model = this.viewModel;
                boolean changedOrNullable2 = CollectionUtils4.changedOrNullable(composer, model, changedOrNullable);
                ActionDispatcher7 sendAction = this.sendAction;
                boolean changedOrNullable3 = CollectionUtils4.changedOrNullable(composer, sendAction, changedOrNullable2);
                Context context = this.uiContext;
                boolean changedOrNullable4 = CollectionUtils4.changedOrNullable(composer, context, changedOrNullable3);
                String draftText = this.draftText;
                boolean changedOr = CollectionUtils4.changedOr(composer, draftText, changedOrNullable4);
                ChatSession2 theme = this.theme;
                boolean changedOrNullable5 = CollectionUtils4.changedOrNullable(composer, theme, changedOr);
                String threadId = this.threadId;
                boolean changedOr2 = CollectionUtils4.changedOr(composer, threadId, changedOrNullable5);
                Object rememberedValue = composer.rememberedValue();
                if (changedOr2 || rememberedValue == EmptyMarker19.EMPTY) {
                    // The listener captures all nine values, including the enabled and sending
                    // flags, as they were when it was built.
                    rememberedValue = new SendClickListener(context, theme, inputState, sendAction, model, draftText, threadId, enabled, sending);
                    composer.updateRemembered(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                ModifierCompanion companion = Modifier3.Companion;
                ButtonStyle sizing = this.sizing;
                float size = sizing.sizeDp;
                // The button modifier applies theme padding for sizing.sizeDp and a fixed tag.
                Modifier3 buttonModifier = TagModifier.tag(ChatComposables.applyThemePadding(composer, companion, size, 0), "hatch-send-button");
                ImageHelper2 message = this.message;
                long background = message.primaryColor;
                SubListableList items = message.items;
                long content = message.contentColor;
                // The bubble is drawn with the send icon, the looked-up string resource, the
                // remembered listener, sizing's size and corner radius, and message's primary and
                // content colours.
                ChatComposables.renderChatBubble(composer, null, buttonModifier, null, icon, stringResource, onClick, items, 0.0F, size, sizing.cornerRadius, 6, 0, 6416, background, content, false);
            }
            // Ends tracing only when the helper reports it should.
            if (ComposerHelpers.shouldEndTrace(composer, false)) {
                ComposerTracing.traceExit(1385816011);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
