/*
 * Binds the chat sticker host views. It styles the avatar badge, fills the eligible-requesters
 * text with a clickable span and the subtitle with a formatted count, and reports fixed host
 * traits: a discoverable place kind, dismissable, and hidden when the flag is false. The bottom
 * sheet host comes from a lazily computed value that is read on each call.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;

public final class ChatStickerBadgeViewBinder implements ChatHostView {
    /**
     * Read and cast in getSheetHost; it must be assigned before that call, or the dereference
     * throws a NullPointerException.
     */
    public LazyValue3 lazyValue;

    @Override
    public final void bindBadge(Context context, View view) {
        ViewVisibilityHelper.applyBadgeStyle(view.requireViewById(R.id.chat_sticker_avatar_badge), -1625094097);
    }

    @Override
    public final PlaceKindEnum getPlaceKind() {
        return PlaceKindEnum.DISCOVERABLE;
    }

    @Override
    public final IgTextView bindRequesterText(Context context, View view, UserSession userSession) {
        Preconditions.checkNotNull(view, 0);
        String string = context.getString(2131957965);
        IgTextView findTextViewById = MapUtils.findTextViewById(view, R.id.chat_sticker_eligible_requesters_text);
        ViewVisibilityHelper.applyTextStyle(findTextViewById, 0, -1703852891);
        ViewUtils.applyTextAccessibility(findTextViewById);
        // The session's experiment flag picks which of two format resources wraps the requester
        // string; the result goes into a spannable builder so that a span can be attached.
        SpannableStringBuilder newSpannableBuilder = ObjectHelpers.newSpannableBuilder(StringResolver2.formatText(context, string, CollectionUtils4.isExperimentEnabled(CollectionUtils4.getSessionConfig(userSession), 36319733808706222L) ? 2131957971 : 2131957970));
        int resolveColorAttr = StringResolver2.resolveColorAttr(context, R.attr.igds_color_controls);
        SpanClickListener spanClickListener = new SpanClickListener(context, userSession, resolveColorAttr, 9);
        // The same string given to formatText is passed here, which ties the click span to that
        // text.
        SpanUtils2.applySpan(newSpannableBuilder, spanClickListener, string, false);
        findTextViewById.setText(newSpannableBuilder);
        return findTextViewById;
    }

    @Override
    public final boolean isHidden(boolean z) {
        // Hidden exactly when z is false.
        return !z;
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }

    @Override
    public final BottomSheetHost5 getSheetHost() {
        return (BottomSheetHost5) this.lazyValue.getValue();
    }

    @Override
    public final String getTitle() {
        return StringConstants2.getStringByIndex(427);
    }

    @Override
    public final IgTextView bindSubtitle(Context context, View view) {
        IgTextView findTextViewById = MapUtils.findTextViewById(view, R.id.chat_sticker_subtitle);
        findTextViewById.setText(StringResolver2.formatText(context, Integer.valueOf(250), 2131963967));
        return findTextViewById;
    }
}
