/*
 * Builds and shows a sponsored alert dialog from stored settings each time it is invoked. build
 * fills an AlertBuilder in order: dismiss listener, title, message, buttons, media, cancel and
 * back behaviour, and an event logger. The message may be HTML whose links are restyled. It
 * creates and shows a dialog only when the context's activity is still alive, returning a
 * disposable that wraps that dialog, or else a no-op disposable. The holder handed to the
 * single-link handler factory gets the dialog only after creation.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;

import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SponsoredDialogBuilder extends LambdaBase implements Function1 {
    public final Context context;
    public final String title;
    public final String body;
    /**
     * When true and the body is not empty, the body is parsed as HTML and its links are replaced
     * by themed LinkClickSpans.
     */
    public final boolean htmlBody;
    public final DialogButtonConfig primaryButton;
    public final DialogButtonConfig secondaryButton;
    /**
     * Must not be null, because build iterates it. Entries with empty text are dropped.
     */
    public final List extraButtons;
    public final DialogButtonConfig tertiaryButton;
    public final DialogMedia media;
    public final AnalyticsLogger10 moduleInfo;
    public final boolean cancelable;
    public final boolean allowBackPress;
    public final boolean stacked;
    /**
     * Read through DismissInvokeListener when the dialog closes.
     */
    public final StateHolder31 dismissHandler;
    public final Function0 action;
    /**
     * label1, label2, label3, action and flagE are passed unchanged to DialogEventLogger.
     */
    public final String label1;
    public final String label2;
    public final String label3;
    public final boolean flagE;

    /**
     * Stores every argument as given; nothing is checked until build runs.
     */
    public SponsoredDialogBuilder(Context context, StateHolder31 dismissHandler, AnalyticsLogger10 moduleInfo, DialogButtonConfig primaryButton, DialogButtonConfig secondaryButton, DialogButtonConfig tertiaryButton, DialogMedia media, String title, String body, String label1, String label2, String label3, List extraButtons, Function0 action, boolean htmlBody, boolean cancelable, boolean allowBackPress, boolean stacked, boolean flagE) {
        super(1);
        this.context = context;
        this.title = title;
        this.body = body;
        this.htmlBody = htmlBody;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.extraButtons = extraButtons;
        this.tertiaryButton = tertiaryButton;
        this.media = media;
        this.moduleInfo = moduleInfo;
        this.cancelable = cancelable;
        this.allowBackPress = allowBackPress;
        this.stacked = stacked;
        this.dismissHandler = dismissHandler;
        this.action = action;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.flagE = flagE;
    }

    public final Disposable2 build() {
        AlertBuilder builder = new AlertBuilder(context);
        // The dismiss listener is attached before anything else, so it is part of every dialog
        // this builder creates.
        builder.setOnDismissListener(new DismissInvokeListener(dismissHandler));
        // Stays empty until a dialog is created at the end, so a link handler that reads it sees
        // the dialog only when the activity was alive.
        ValueHolder30 holder = new ValueHolder30(0);
        String title = this.title;
        builder.title = title;
        String body = this.body;
        CharSequence contentText = body;
        // A null or empty body sets no message, and the clickable-span flag stays false.
        if (body == null || body.length() == 0) {
            contentText = null;
        } else {
            if (this.htmlBody) {
                CharSequence html = Html.fromHtml(body);
                // The parsed text is copied into a SpannableStringBuilder so that its spans can be
                // removed and replaced in place.
                SpannableStringBuilder spannable = new SpannableStringBuilder(html);
                contentText = spannable;
                Context ctx = context;
                TypedValue typedValue = new TypedValue();
                ctx.getTheme().resolveAttribute(R.attr.igds_color_text_and_icon_link, typedValue, true);
                int linkColor;
                // If the theme attribute points to a color resource, the color is read from that
                // resource; otherwise the attribute's raw data is the color itself.
                if (typedValue.resourceId != 0) {
                    linkColor = ctx.getColor(typedValue.resourceId);
                } else {
                    linkColor = typedValue.data;
                }
                URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                int length = urlSpans.length;
                // A single link gets the dialog-aware handler, several links share a plain one
                Function0 handlerFactory = length == 1 ? new SerpTrackerFactory2(holder, 45) : new ScopedLazyFactory(42);
                for (int i = 0; i < length; i++) {
                    URLSpan urlSpan = urlSpans[i];
                    // Every link in the same body shares this one factory object.
                    Function0 dismissTracking = handlerFactory;
                    int start = spannable.getSpanStart(urlSpan);
                    int end = spannable.getSpanEnd(urlSpan);
                    int flags = spannable.getSpanFlags(urlSpan);
                    // The URLSpan is removed and a LinkClickSpan is set on the same start, end and
                    // flags, so the link keeps its text range; the original span is kept inside
                    // the new one.
                    spannable.removeSpan(urlSpan);
                    Preconditions.checkNotNullArgument(urlSpan);
                    LinkClickSpan linkSpan = new LinkClickSpan();
                    linkSpan.color = linkColor;
                    linkSpan.urlSpan = urlSpan;
                    linkSpan.onClick = dismissTracking;
                    // A volatile write after the new span's fields are set, so those stores are
                    // ordered before the span is attached.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    spannable.setSpan(linkSpan, start, end, flags);
                }
            }
            builder.setMessage(contentText);
        }
        List actions = this.extraButtons;
        boolean hasClickableSpan = false;
        // Only a Spanned message can set the flag; a plain-text body is a String and leaves it
        // false. The flag is handed to the event logger.
        if (contentText instanceof Spanned) {
            Spanned spanned = (Spanned) contentText;
            Object[] clickableSpans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
            Preconditions.checkNotNull(clickableSpans);
            if (!(clickableSpans.length == 0)) {
                hasClickableSpan = true;
            }
        }
        DialogButtonConfig buttonConfig = this.primaryButton;
        if (buttonConfig != null) {
            // Button text must not be null. A button with empty text is skipped and gets no slot.
            boolean hasText = buttonConfig.text.length() > 0;
            String str = buttonConfig.text;
            if (hasText) {
                String description = buttonConfig.description;
                // The second argument identifies the slot: 0 for primary, 1 for secondary, 2
                // shared by all extra buttons, 3 for tertiary.
                DialogButtonCallback listener = new DialogButtonCallback(buttonConfig, 0);
                builder.setPrimaryButton(listener, ButtonStyleMapper.map(buttonConfig.style), str, description, buttonConfig.isEnabled);
            }
        }
        DialogButtonConfig buttonConfig2 = this.secondaryButton;
        if (buttonConfig2 != null) {
            boolean hasText2 = buttonConfig2.text.length() > 0;
            String str2 = buttonConfig2.text;
            if (hasText2) {
                String description2 = buttonConfig2.description;
                DialogButtonCallback listener2 = new DialogButtonCallback(buttonConfig2, 1);
                builder.setSecondaryButton(listener2, ButtonStyleMapper.map(buttonConfig2.style), str2, description2, buttonConfig2.isEnabled);
            }
        }
        // Extras with empty text are filtered into a new list first, keeping their order. The
        // stored list is never changed.
        ArrayList filteredActions = new ArrayList();
        for (Object obj : actions) {
            DialogButtonConfig button = (DialogButtonConfig) obj;
            if (button.text.length() > 0) {
                filteredActions.add(obj);
            }
        }
        ArrayList filteredActions2 = filteredActions;
        for (Object obj2 : filteredActions2) {
            DialogButtonConfig button2 = (DialogButtonConfig) obj2;
            String str3 = button2.text;
            String text = button2.description;
            DialogButtonCallback listener3 = new DialogButtonCallback(button2, 2);
            boolean enabled = button2.isEnabled;
            // Extra buttons are appended directly to the builder's list after the primary and
            // secondary buttons are set.
            List buttonList = builder.extraButtons;
            ExtraButton dialogButton = new ExtraButton();
            dialogButton.text = str3;
            dialogButton.description = text;
            dialogButton.listener = listener3;
            dialogButton.enabled = enabled;
            // A volatile write that orders the button's field stores before it is added to the
            // list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            buttonList.add(dialogButton);
        }
        DialogButtonConfig tertiaryButton = this.tertiaryButton;
        if (tertiaryButton != null) {
            boolean hasText3 = tertiaryButton.text.length() > 0;
            String str4 = tertiaryButton.text;
            if (hasText3) {
                String description3 = tertiaryButton.description;
                DialogButtonCallback listener4 = new DialogButtonCallback(tertiaryButton, 3);
                builder.setTertiaryButton(listener4, ButtonStyleMapper.map(tertiaryButton.style), str4, description3, tertiaryButton.isEnabled);
                // The extra action is added only for a tertiary button that has non-empty text and
                // hasExtra set.
                if (tertiaryButton.hasExtra) {
                    builder.setExtraAction(new ButtonExtraAction(tertiaryButton));
                }
            }
        }
        DialogMedia media = this.media;
        // Media is handled in one of four ways: a remote image with an optional tint, a drawable
        // used as the icon, null meaning no media, or any other type, which throws
        // IllegalStateError.
        if (media instanceof RemoteImageMedia) {
            RemoteImageMedia remote = (RemoteImageMedia) media;
            if (remote.tintColor != null) {
                builder.setImage(moduleInfo, remote.imageUrl, remote.tintColor);
            } else {
                builder.setImage(moduleInfo, remote.imageUrl, null);
            }
        } else if (media instanceof DrawableMedia) {
            builder.setIcon(((DrawableMedia) media).drawable);
        } else if (media != null) {
            throw new IllegalStateError(0);
        }
        boolean cancelable = this.cancelable;
        // Cancelable is set on the builder here and set again on the created Dialog.
        builder.setCancelable(cancelable);
        builder.setBackPressEnabled(this.allowBackPress);
        builder.stacked = this.stacked;
        Function0 action = this.action;
        String label1 = this.label1;
        String label2 = this.label2;
        String label3 = this.label3;
        boolean flagE = this.flagE;
        // The logger receives the clickable-span flag computed from the final message text.
        builder.setEventLogger(new DialogEventLogger(label1, label2, label3, action, flagE, hasClickableSpan));
        Activity activity = ContextUtils.findActivity(context);
        Disposable2 result;
        // No dialog is created for a missing, finishing or destroyed activity. The caller gets a
        // NoOpDisposable2 in those cases.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            result = new NoOpDisposable2(6);
        } else {
            Dialog build = builder.create();
            // The holder gets the dialog before it is shown, so link handlers can reach it as soon
            // as the dialog is visible.
            holder.value = build;
            build.setCancelable(cancelable);
            DialogHelper.show(build);
            result = new DialogDisposable(build, 8);
        }
        return result;
    }

    @Override
    public final Object invoke(Object ctx) {
        return build();
    }
}
