/*
 * RecyclerView adapter that renders a list of context menu items, each an IconContextMenuItem
 * drawn into a PrismItemViewHolder. getItemViewType reports type 0 for these items, so
 * onCreateViewHolder inflates the standard item layout; type 1 would select the inline layout.
 * onBindViewHolder turns the item's MenuItemSpec into view state: icon, text, accessory, padding,
 * input handling, accessibility, divider, alpha and test tag. boundHolders is cleared when the
 * adapter attaches to a RecyclerView and loses a holder when it is bound or detached.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import java.util.Iterator;
import java.util.List;

public final class PrismContextMenuItemAdapter extends RecyclerViewAdapter implements AnalyticsLogger10 {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(3);
    public static final String __redex_internal_original_name = "IgdsPrismContextMenuItemAdapter";
    public Context context;
    public StickerPopupMenu listener;
    public java.util.Set boundHolders;
    public List items;
    /**
     * When true, visible dividers get a translucent white background color.
     */
    public boolean onDarkBackground;

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return "igds_prism_context_menu";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    public final void clearBoundHolders() {
        java.util.Set set = this.boundHolders;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            it.next();
        }
        set.clear();
    }

    public final void drainBoundHolders() {
        Iterator it = this.boundHolders.iterator();
        while (it.hasNext()) {
            it.next();
        }
    }

    @Override
    public final int getItemCount() {
        int marker = PerfMarkers.begin(-2040203222);
        int size = this.items.size();
        PerfMarkers.end(-605925519, marker);
        return size;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Preconditions.requireNonNull(recyclerView);
        clearBoundHolders();
    }

    @Override
    public final int getItemViewType(int i) {
        int marker = PerfMarkers.begin(-732908143);
        // Positions past the end give null from getOrNull and also map to type 0. Any other item
        // kind ends the marker and throws an illegal-state error.
        Object item = CollectionUtils.getOrNull(this.items, i);
        if ((item instanceof IconContextMenuItem) || item == null) {
            PerfMarkers.end(1201499562, marker);
            return 0;
        }
        IllegalStateError error = ErrorFactory.illegalState();
        PerfMarkers.end(1192766774, marker);
        throw error;
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolderBase viewHolderBase) {
        Preconditions.requireNonNull(viewHolderBase);
        if (viewHolderBase instanceof PrismItemViewHolder) {
            // Only item holders are tracked, so other holder types are ignored here.
            this.boundHolders.remove(viewHolderBase);
        }
    }

    @Override
    public final void onViewRecycled(ViewHolderBase viewHolderBase) {
        Preconditions.requireNonNull(viewHolderBase);
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolderBase viewHolderBase) {
        Preconditions.requireNonNull(viewHolderBase);
        if (viewHolderBase instanceof PrismItemViewHolder) {
            CollectionUtils.getOrNull(this.items, viewHolderBase.getPosition());
            this.boundHolders.contains(viewHolderBase);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkIndex(viewGroup, 0);
        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        // Any view type other than 1 gets the standard item layout, and this adapter is passed to
        // the holder.
        if (i != 1) {
            return new PrismItemViewHolder(context, ViewUtils.inflate(from, viewGroup, R.layout.context_menu_item_prism, false), this);
        }
        return new PrismInlineViewHolder(ViewUtils.inflate(from, viewGroup, R.layout.context_menu_item_prism_inline, false), this);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        Preconditions.checkIndex(viewHolderBase, 0);
        ContextMenuItem2 menuItem = (ContextMenuItem2) CollectionUtils.getOrNull(this.items, i);
        // Binding is skipped for missing positions, non-icon items and holders that are not
        // PrismItemViewHolder, and nothing in the view is changed for them.
        if (menuItem != null && (menuItem instanceof IconContextMenuItem) && (viewHolderBase instanceof PrismItemViewHolder)) {
            PrismItemViewHolder holder = (PrismItemViewHolder) viewHolderBase;
            MenuItemSpec spec = ((IconContextMenuItem) menuItem).spec;
            Drawable icon = spec.icon;
            ImageView iconView = holder.iconView;
            // A null icon sets the view to gone. With an icon and a null tint, no color filter is
            // set here.
            if (icon != null) {
                iconView.setImageDrawable(icon);
                ViewOps.setVisibility(iconView, 0, 68774368);
                Number iconTint = spec.iconTint;
                if (iconTint != null) {
                    int tint = iconTint.intValue();
                    // -1 means the theme's default text color instead of a color resource.
                    iconView.setColorFilter(tint == -1 ? ThemeColors.getPrimaryTextColor(this.context) : this.context.getColor(tint), PorterDuff.Mode.SRC_IN);
                }
            } else {
                ViewOps.setGone(iconView, 1121584467);
            }
            // Both image views are reset and hidden on each bind, because this path never shows
            // them.
            IgImageView firstImageView = holder.firstImageView;
            firstImageView.A0B();
            ViewOps.setGone(firstImageView, 432538453);
            IgImageView secondImageView = holder.secondImageView;
            secondImageView.A0B();
            ViewOps.setGone(secondImageView, 638136670);
            Number style = spec.style;
            Integer firstValue = IntegerValues.FIRST;
            TextView titleView = holder.titleView;
            // The title is shown only when style is the IntegerValues.FIRST instance. titleColor
            // is a color resource id resolved through the adapter context, with the theme's
            // primary text color as the fallback.
            if (style == firstValue) {
                ViewOps.setVisibility(titleView, 0, -898655570);
                titleView.setSingleLine(spec.singleLineTitle);
                titleView.setText(spec.title);
                Number titleColor = spec.titleColor;
                titleView.setTextColor(titleColor != null ? this.context.getColor(titleColor.intValue()) : ThemeColors.getPrimaryTextColor(ViewUtils.getContext(titleView)));
            } else {
                ViewOps.setGone(titleView, -1187926502);
            }
            String subtitle = spec.subtitle;
            // The subtitle is hidden only when it is null and style is not IntegerValues.SECOND.
            // With style SECOND and no subtitle, the title text appears in the subtitle view.
            if (subtitle == null && style != IntegerValues.SECOND) {
                ViewOps.setGone(holder.subtitleView, 2071094170);
            } else {
                TextView subtitleView = holder.subtitleView;
                subtitleView.setText(subtitle == null ? spec.title : subtitle);
                ViewOps.setVisibility(subtitleView, 0, -872961345);
                Boolean subtitleSingleLine = spec.subtitleSingleLine;
                if (subtitleSingleLine != null) {
                    subtitleView.setSingleLine(subtitleSingleLine.booleanValue());
                }
                Number subtitleColor = spec.subtitleColor;
                // Unlike titleColor, subtitleColor is passed straight to setTextColor as a color
                // value. Without it, the themed secondary text color is resolved from the view's
                // context.
                if (subtitleColor != null) {
                    subtitleView.setTextColor(subtitleColor.intValue());
                } else {
                    Preconditions.requireNonNull(subtitleView);
                    Context viewContext = ViewUtils.getContext(subtitleView);
                    ViewUtils.setTextColor(viewContext, subtitleView, ThemeColors.resolveColor(viewContext, R.attr.igdsSecondaryText));
                }
            }
            Number accessoryType = spec.accessoryType;
            int accessory = accessoryType.intValue();
            ImageView accessoryView;
            // Accessory mapping: 0 hides the view but keeps its space (INVISIBLE), and 2 shows a
            // check only when selected. 3 shows a right chevron, and any other value shows a down
            // chevron.
            if (accessory != 0) {
                int iconRes;
                if (accessory != 2) {
                    accessoryView = holder.accessoryView;
                    if (accessory != 3) {
                        ViewOps.setVisibility(accessoryView, 0, 802112544);
                        iconRes = R.drawable.instagram_chevron_down_outline_24;
                    } else {
                        ViewOps.setVisibility(accessoryView, 0, 2090862615);
                        iconRes = R.drawable.instagram_chevron_right_outline_24;
                    }
                    accessoryView.setImageResource(iconRes);
                } else {
                    boolean selected = spec.selected;
                    accessoryView = holder.accessoryView;
                    if (!selected) {
                        ViewOps.setVisibility(accessoryView, 4, 1629915572);
                    } else {
                        ViewOps.setVisibility(accessoryView, 0, 1059799247);
                        iconRes = R.drawable.instagram_check_outline_24;
                        accessoryView.setImageResource(iconRes);
                    }
                }
            } else {
                accessoryView = holder.accessoryView;
                ViewOps.setVisibility(accessoryView, 4, 660367971);
            }
            ViewOps.setGone(holder.trailingView, -260167945);
            // When accessoryType is not the IntegerValues.FIRST instance, end padding from one
            // dimension is added to the text container and the title. The container's value is
            // truncated from getDimension, while the title's comes from Dimens.getPixelSize.
            if (accessoryType != firstValue) {
                Context context = this.context;
                int containerPadding = (int) context.getResources().getDimension(R.dimen.account_type_card_description_margin);
                int titlePadding = Dimens.getPixelSize(context, R.dimen.account_type_card_description_margin);
                holder.textContainer.setPaddingRelative(0, 0, containerPadding, 0);
                titleView.setPaddingRelative(0, 0, titlePadding, 0);
                titleView.setPaddingRelative(0, 0, titlePadding, 0);
            }
            View root = holder.root;
            // The click handler gets the spec and this adapter, and the touch listener gets the
            // spec. The content description joins the title and the subtitle.
            ClickListeners.attach(root, spec, this, 38);
            root.setOnTouchListener(new MenuItemTouchListener(spec, 2));
            root.setContentDescription(TextJoiner.join(spec.title, subtitle));
            root.setFocusable(true);
            // Style 1 marks the row as an accessibility heading; other styles get the default
            // role.
            if (style.intValue() != 1) {
                AccessibilityUtils.applyDefaultRole(root);
            } else {
                root.setAccessibilityHeading(true);
            }
            ViewOps.setSelected(root, -1090080349, spec.selected);
            boolean showDivider = spec.showDivider;
            View divider = holder.divider;
            // Visible dividers take the translucent white color only on a dark background;
            // otherwise their background is not changed here.
            if (showDivider) {
                ViewOps.setVisibility(divider, 0, -1156034684);
                if (this.onDarkBackground) {
                    ViewOps.setBackgroundColor(divider, this.context.getColor(R.color.bds_white_15_transparent), -426012735);
                }
            } else {
                ViewOps.setGone(divider, 645175536);
            }
            // Dimmed items are drawn at 30% opacity, and spec.clickable decides clickability on
            // its own.
            ViewOps.setAlpha(root, spec.dimmed ? 0.3F : 1.0F, -1092520122);
            root.setClickable(spec.clickable);
            root.setTag(R.id.testing_id_view_tag_key, spec.testTag);
            // A freshly bound holder is dropped from boundHolders.
            this.boundHolders.remove(holder);
        }
    }
}
