/*
 * Routes a click by kind, and the four Object fields are cast differently for each kind. Kind 0
 * hands the track session at position to a track listener. Kind 1 sends a click payload with its
 * position, and kind 2 reads a value and then calls sendOrThrow. Any other kind toggles a title
 * between two lines and full length, keeps a check box in step, and logs an expand or shrink event
 * with the position.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object context;
    public final Object items;
    public final int position;

    /**
     * The argument order differs from the field order: position comes first, then kind, context,
     * holder and items.
     */
    public IndexedClickListener(int position, int kind, Object context, Object holder, Object items) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int token;
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    TraceTokens.startTrace(-1814080569);
                    ClickSender sender = (ClickSender) this.context;
                    ((ModelBase4) this.holder).valueStore.getStringValueAlt(3355);
                    sender.sendOrThrow((ClickPayload) this.items, this.position);
                    throw null;
                }
                token = TraceTokens.startTrace(1977647439);
                final ItemViewHolder itemViewHolder = (ItemViewHolder) this.context;
                TextView titleView = itemViewHolder.titleView;
                int maxLines = titleView.getMaxLines();
                MediaItem13 mediaItem = (MediaItem13) this.holder;
                // A limit of exactly two lines counts as collapsed. Any other count, including the
                // unlimited value set below, makes this click collapse the title.
                if (maxLines == 2) {
                    mediaItem.expanded = true;
                    // Integer.MAX_VALUE together with a null ellipsize shows the whole title
                    // without truncation.
                    titleView.setMaxLines(Integer.MAX_VALUE);
                    titleView.setEllipsize(null);
                    CompoundButton checkBox = itemViewHolder.checkBox;
                    // The box is toggled only when it disagrees, so after expanding it ends
                    // checked whatever its earlier state.
                    if (!checkBox.isChecked()) {
                        checkBox.toggle();
                    }
                    CollectionEventStore eventStore = ((CaptionHolderState) this.items).captionSource.parent3;
                    int itemPosition = this.position;
                    AnalyticsLogger12 logger = eventStore.target3;
                    String sourceId = eventStore.sourceId;
                    // The position is logged as text; for example, position 3 becomes "3".
                    String positionText = String.valueOf(itemPosition);
                    logger.logEvent(CollectionEventStore.buildEventKey(eventStore), sourceId,
                            "lead_gen_thank_you_screen_with_multi_submit", "multi_submit_ad_media_caption_expand", positionText);
                } else {
                    mediaItem.expanded = false;
                    // This restores the two-line limit, which is the value the next click tests
                    // for.
                    ViewHelpers3.setMaxLinesEnd(titleView, 2);
                    CompoundButton checkBox = itemViewHolder.checkBox;
                    if (checkBox.isChecked()) {
                        checkBox.toggle();
                    }
                    CollectionEventStore eventStore = ((CaptionHolderState) this.items).captionSource.parent3;
                    int itemPosition = this.position;
                    AnalyticsLogger12 logger = eventStore.target3;
                    String sourceId = eventStore.sourceId;
                    String positionText = String.valueOf(itemPosition);
                    logger.logEvent(CollectionEventStore.buildEventKey(eventStore), sourceId,
                            "lead_gen_thank_you_screen_with_multi_submit", "multi_submit_ad_media_caption_shrink", positionText);
                }
                TraceTokens.endTrace(520156500, token);
                return;
            }

            token = TraceTokens.startTrace(-951456063);
            // Here holder is the sender, items the model and context the payload. In kind 2 these
            // roles rotate: context is the sender, holder the model and items the payload.
            ClickSender sender = (ClickSender) this.holder;
            ((ModelBase4) this.items).valueStore.getStringValueAlt(3355);
            sender.send((ClickPayload) this.context, this.position);
            TraceTokens.endTrace(25095678, token);
            return;
        }

        token = TraceTokens.startTrace(2113491185);
        ((TrackListener) this.holder).onTrackAdded(
                (TrackSession) ((List) this.items).get(this.position),
                (Option) this.context
        );
        TraceTokens.endTrace(577616332, token);
    }
}
