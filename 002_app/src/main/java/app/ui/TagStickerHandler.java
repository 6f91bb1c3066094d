/*
 * Handles taps on tag stickers and on TagDrawable items in the sticker container, and turns them
 * into TagSelectionEvent posts to the EffectSearch listener. Sticker taps need the TAG_STICKER
 * permission, and a null checker counts as lacking it. After that check, the first media item's
 * isDefault flag and the presence of any TagDrawable decide the outcome: select the first tag,
 * show a toast, or call onEmpty.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TagStickerHandler implements DrawableTouchHandler {
    public Context context;
    public java.util.Set types;
    public PermissionChecker permissions;
    public EffectSearch listener;
    public StickerContainer container;
    public Function0 onEmpty;
    public Function1 onTagRemoved;

    @Override
    public final java.util.Set getSupportedDrawables() {
        return this.types;
    }

    @Override
    public final boolean isDrawableTappable(Drawable drawable) {
        Preconditions.requireNonNull(drawable);
        // Only TagDrawable instances are reported as tappable. Any other drawable type is ignored
        // by the container.
        return drawable instanceof TagDrawable;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean onDrawableTapped(Drawable drawable) {
        Preconditions.checkIndex(drawable, 1);
        EventLogger10.logEvent(655);
        TagDrawable tagDrawable = drawable instanceof TagDrawable ? (TagDrawable) drawable : null;
        // A drawable that is not a TagDrawable gives null here and still counts as handled, so it
        // sends a selection with null tag data. A TagDrawable is handled only when isTappable is
        // set.
        if (tagDrawable == null || tagDrawable.isTappable) {
            notifyTagSelected(tagDrawable);
            return true;
        }
        return false;
    }

    @Override
    public final void onDrawableSelected(Drawable drawable) {
    }

    @Override
    public final void onStickerTap(StickerModel6 stickerModel6, StickerBuilder2 stickerBuilder2) {
        InteractiveDrawableContainer interactiveDrawableContainer;
        Preconditions.checkIndex(stickerModel6, 0);
        PermissionChecker permissionChecker = this.permissions;
        // A null checker shows the same toast as a denied permission. This differs from
        // LinkStickerHandler, which skips its checks when its checker is null.
        if (permissionChecker == null || !permissionChecker.has(PermissionType.TAG_STICKER)) {
            ToastUtils.showToast(this.context, 2131959506);
            return;
        }
        StickerContainer stickerContainer = this.container;
        // With no container or no drawable container, the list is empty rather than null.
        List drawables = (stickerContainer == null || (interactiveDrawableContainer = stickerContainer.drawableContainer) == null) ? EmptyList2.EMPTY : interactiveDrawableContainer.getDrawablesOfType(TagDrawable.class);
        // items.get(0) requires at least one media item. When isDefault does not match true, the
        // first existing tag, or null if there is none, is selected. When it matches, an existing
        // tag shows the toast and an empty list calls onEmpty.
        if (!CollectionUtils4.matchesFlag(((MediaItem8) stickerModel6.items.get(0)).isDefault, true)) {
            notifyTagSelected((TagDrawable) ListUtils4.firstOrNull(drawables));
        } else if (!drawables.isEmpty()) {
            ToastUtils.showToast(this.context, 2131959506);
        } else {
            // onEmpty is invoked without a null check, so it has to be set before a tap can reach
            // this branch.
            this.onEmpty.invoke();
        }
    }

    public final void notifyTagSelected(TagDrawable tagDrawable) {
        Function1 function1 = this.onTagRemoved;
        if (function1 != null) {
            // When onTagRemoved is set, it receives TagDrawable.class before the selection event
            // is posted.
            function1.invoke(TagDrawable.class);
        }
        EffectSearch effectSearch = this.listener;
        TagAppearance tagAppearance = tagDrawable != null ? tagDrawable.tagData : null;
        TagSelectionEvent tagSelectionEvent = new TagSelectionEvent();
        tagSelectionEvent.tagData = tagAppearance;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // listener must be non-null here. The event carries the drawable's tagData, or null when
        // no drawable was given.
        effectSearch.postSelection(tagSelectionEvent);
    }
}
