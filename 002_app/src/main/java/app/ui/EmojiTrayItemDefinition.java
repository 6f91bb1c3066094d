/*
 * Binds emoji tray rows. createViewHolder inflates the emoji tray item layout and keeps its text
 * view on the holder, and bindViewHolder fills that view from an EmojiItem. The session and tap
 * listener fields must be set before the first bind, because each bind puts them into the row's
 * click action.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.ui.emoji.Emoji;

import redex.$StoreFenceHelper;

public final class EmojiTrayItemDefinition extends BaseBinder {
    public TapListener tapListener;
    public UserSession userSession;

    @Override
    public final ViewHolderBase createViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is computed from the parent and inflater; the text view is looked up once
        // here so that binding does not search the view again.
        View inflateView = ContextUtils.inflateView(inflater, viewGroup, R.layout.direct_emoji_tray_item, ComposerUtils.computeAttachToRoot(viewGroup, inflater));
        EmojiTrayViewHolder emojiTrayViewHolder = new EmojiTrayViewHolder(inflateView);
        emojiTrayViewHolder.text = TextViewFinder.findTextView(inflateView, R.id.emoji_text);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return emojiTrayViewHolder;
    }

    /**
     * Returns EmojiItem, the model type that bindViewHolder casts to; any other item type passed
     * there fails the cast.
     */
    @Override
    public final Class getHolderClass() {
        return EmojiItem.class;
    }

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolderBase, ItemContentComparable itemContentComparable) {
        // Selection is computed from both the item and its holder, and this one value drives both
        // the highlight and the selected flag.
        final boolean selectedItem = ComposerUtils.isSelectedItem((EmojiItem) itemContentComparable, (EmojiTrayViewHolder) viewHolderBase);
        UserSession userSession2 = this.userSession;
        Emoji emoji = ((EmojiItem) itemContentComparable).emoji;
        TapListener tapListener2 = this.tapListener;
        Preconditions.requireNonNull(userSession2);
        Preconditions.checkIndex(emoji, selectedItem ? 1 : 0);
        Preconditions.requireNonNullCompat(tapListener2);
        IgTextView igTextView = ((EmojiTrayViewHolder) viewHolderBase).text;
        igTextView.setText(emoji.text);
        igTextView.setContentDescription(emoji.contentDescription);
        ImageViewBuilder imageViewBuilder = new ImageViewBuilder(igTextView);
        // The click action captures the session, listener and emoji at bind time, so a later
        // change to the fields affects only rows bound afterwards.
        imageViewBuilder.clickAction = new TapAction(0, userSession2, tapListener2, emoji);
        imageViewBuilder.highlighted = selectedItem;
        imageViewBuilder.bind();
        // The selected flag only moves from false to true; once it is true, a later bind that
        // computes false leaves it set.
        if (!((EmojiItem) itemContentComparable).selected) {
            ((EmojiItem) itemContentComparable).selected = selectedItem;
        }
    }
}
