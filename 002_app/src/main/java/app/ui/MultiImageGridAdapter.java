/*
 * Renders one grid row of thumbnails as a horizontal LinearLayout with one IgMultiImageButton per
 * column. A row is built only when no recycled view is given, using the column count that
 * gridConfig holds at that moment, and its buttons are kept in a GridViewHolder stored as the
 * view's tag. Each bind fills the leading buttons from the row's ItemsCollection, marks each one
 * with an album, video or shopping icon or none, and hides the buttons left over. The item state
 * sets whether the row has spacing.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.igds.components.imagebutton.IgMultiImageButton;

public final class MultiImageGridAdapter extends RowAdapter {
    /**
     * Passed into every thumbnail image request. It is checked on each bind that has an item.
     */
    public AnalyticsModule analyticsContext;
    /**
     * columnCount is read only when a row is created, so recycled rows keep the count they were
     * built with.
     */
    public GridConfigSource gridConfig;

    @Override
    public final void bindItem(RecyclerHolder holder, Object item, Object itemState) {
        // There is a single view type, so the holder is reset at type 0.
        HolderHelpers.resetAtZero(holder);
    }

    @Override
    public final View getItemView(View view, ViewGroup parent, Object item, Object itemState, int viewType) {
        View rowView = view;
        int traceToken = TraceTokens.beginTrace(-856344669);
        Checks.checkIndex(parent, 2);
        Context context = parent.getContext();
        if (rowView == null) {
            Checks.checkNotNull(context);
            // Sets both the length of the button array and the number of buttons added.
            int columnCount = this.gridConfig.columnCount;
            rowView = new LinearLayout(context);
            GridViewHolder newHolder = new GridViewHolder(0);
            newHolder.rootView = rowView;
            newHolder.buttons = new IgMultiImageButton[columnCount];
            int column = 0;
            while (true) {
                if (column < columnCount) {
                    boolean addEndMargin = ComposeLambdaFactory.compareIndices(column, columnCount - 1);
                    IgMultiImageButton newButton = new IgMultiImageButton(context, null, 0);
                    newButton.animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    newButton.clickHandler = new ButtonClickAction(newButton, 8);
                    newButton.touchHandler = new ButtonTouchHandler(context);
                    // Width 0, WRAP_CONTENT height and weight 1 make the columns share the row
                    // width equally.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    if (addEndMargin) {
                        // The end margin uses the same grid spacing dimension that binding applies
                        // to the row.
                        layoutParams.setMarginEnd(context.getResources().getDimensionPixelSize(R.dimen.photo_grid_spacing));
                    }
                    newButton.setLayoutParams(layoutParams);
                    newButton.setEnableTouchOverlay(false);
                    IgMultiImageButton[] newButtons = newHolder.buttons;
                    Checks.checkNotNull(newButtons);
                    newButtons[column] = newButton;
                    ((LinearLayout) rowView).addView(newButton);
                    column++;
                } else {
                    // The holder becomes the tag only after every column has its button.
                    rowView.setTag(newHolder);
                    break;
                }
            }
        }
        // A recycled view without a holder tag cannot be bound, so this throws after closing the
        // trace.
        Object tag = rowView.getTag();
        if (tag == null) {
            IllegalStateException tagError = CommonHelpers.newNullError("Required value was null.");
            TraceTokens.endTrace(443058736, traceToken);
            throw tagError;
        }
        GridViewHolder gridHolder = (GridViewHolder) tag;
        if (item != null) {
            ItemsCollection itemsCollection = (ItemsCollection) item;
            if (itemState == null) {
                IllegalStateException stateError = CommonHelpers.newNullError("Required value was null.");
                TraceTokens.endTrace(170142053, traceToken);
                throw stateError;
            }
            // The item state must be a SpacingConfig. Its flag sets the row spacing to 0 instead
            // of the grid spacing dimension.
            boolean zeroSpacing = ((SpacingConfig) itemState).zeroSpacing;
            AnalyticsModule analyticsModule = this.analyticsContext;
            Checks.checkValue(analyticsModule);
            View rootView = gridHolder.rootView;
            if (rootView == null) {
                throw CommonHelpers.newNullError("Required value was null.");
            }
            DimenUtils.setSpacing(rootView, zeroSpacing ? 0 : rootView.getResources().getDimensionPixelSize(R.dimen.photo_grid_spacing));
            IgMultiImageButton[] buttons = gridHolder.buttons;
            if (buttons == null) {
                throw CommonHelpers.newNullError("Required value was null.");
            }
            // Buttons before the item count are filled and the rest are hidden. With 3 columns and
            // 2 items, buttons 0 and 1 show thumbnails and button 2 is hidden.
            int length = buttons.length;
            for (int index = 0; index < length; index++) {
                IgMultiImageButton[] currentButtons = gridHolder.buttons;
                Checks.checkNotNull(currentButtons);
                IgMultiImageButton button = currentButtons[index];
                // Extra items beyond the column count are never shown, because the loop runs only
                // over the buttons.
                if (index < itemsCollection.size()) {
                    ThumbnailItem thumbnailItem = (ThumbnailItem) itemsCollection.get(index);
                    Checks.checkNotNull(button);
                    Checks.checkIndex(thumbnailItem, 1);
                    // A recycled button is cleared of its color filter, made VISIBLE and fully
                    // opaque, and made non-clickable before the new URL is set.
                    button.setColorFilter(null);
                    ViewVisibilityHelper.setVisibility(button, 0, -1836579370);
                    button.setImageAlpha(255);
                    button.setClickable(false);
                    ImageUrl imageUrl = thumbnailItem.imageUrl;
                    button.setUrl(new ImageRequestConfig(null, null, analyticsModule, null, imageUrl, ImageSourceType.UNIDENTIFIED, null, 1, false, false, false));
                    PendingMedia pendingMedia = thumbnailItem.thumbnail;
                    if (pendingMedia == null) {
                        throw CommonHelpers.newNullError("Required value was null.");
                    }
                    // The icons follow this priority: album over video over shopping, then no
                    // icon. Each step requires a non-null thumbnail.
                    if (pendingMedia.isAlbum()) {
                        button.setIcon(MediaIcon.ALBUM);
                    } else {
                        PendingMedia videoCandidate = thumbnailItem.thumbnail;
                        if (videoCandidate == null) {
                            throw CommonHelpers.newNullError("Required value was null.");
                        }
                        if (videoCandidate.isVideo()) {
                            button.setIcon(MediaIcon.VIDEO);
                        } else {
                            PendingMedia shoppingCandidate = thumbnailItem.thumbnail;
                            if (shoppingCandidate == null) {
                                throw CommonHelpers.newNullError("Required value was null.");
                            }
                            if (shoppingCandidate.isShoppingMedia()) {
                                button.setIcon(MediaIcon.SHOPPING);
                            } else {
                                button.clearIcon();
                            }
                        }
                    }
                } else {
                    UsageCounters.logEvent(544);
                    Checks.checkNotNull(button);
                    // INVISIBLE keeps the slot's width, so the filled columns do not stretch.
                    // Clearing the listeners stops a hidden button from reacting to touches.
                    ViewVisibilityHelper.setVisibility(button, 4, 1677579563);
                    button.setContentDescription(null);
                    button.setOnClickListener(null);
                    button.setOnTouchListener(null);
                }
            }
            TraceTokens.endTrace(1122717032, traceToken);
            return rowView;
        }
        IllegalStateException itemError = CommonHelpers.newNullError("Required value was null.");
        TraceTokens.endTrace(-1703549875, traceToken);
        throw itemError;
    }

    @Override
    public final int getViewTypeCount() {
        // One view type, matching the single reset in bindItem.
        return 1;
    }
}
