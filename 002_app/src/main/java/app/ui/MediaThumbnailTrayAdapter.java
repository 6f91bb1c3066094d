/*
 * Shows a row of media thumbnails taken from a gallery model, with an optional trailing "plus"
 * tile. The constructor derives one fixed thumbnail box from the tray height, margins and aspect
 * ratio. It also builds a loader and a request config, and these are shared by every holder that
 * needs them. getItemViewType turns each item's type code into a view type, using 4 for the slot
 * past the model's items. onCreateViewHolder builds the matching holder or controller for that
 * view type. onBindViewHolder fills it, marks the item at the model's last visible index as
 * selected, and sets up the remove button. Item ids come from a StringIdAssigner keyed by each
 * item's key, and getItemViewType depends on them.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.collect.MapMakerInternalMap;
import com.dalnera.barcelona.R;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.RoundedCornerImageView;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaThumbnailTrayAdapter extends ItemAdapterBase {
   public final UserSession session;
   public final AnalyticsLogger10 analyticsLogger;
   public final GalleryModel mediaItems;
   public final ViewCallback eventListener;
   public final TrayController config;
   public final ExtensionSource eventBus;
   public final boolean highlightSelected;
   public final int horizontalMargin;
   public final int verticalMargin;
   public final Function0 isRemovable;
   public final boolean stretchThumbnails;
   public final boolean tintPlaceholder;
   public final boolean showLabel;
   public final boolean stretchPlaceholders;
   public final Function1 onItemSelected;
   public final boolean showRemoveButton;
   public final boolean tintRemoveButton;
   public final boolean highlightPlusBackground;
   public final Integer removeButtonSize;
   public final int spacing;
   public final int thumbnailSize;
   public final ThumbnailLoader thumbnailLoader;
   public final ThumbnailRequestConfig requestConfig;
   public final StringIdAssigner itemIdMapper;

   public MediaThumbnailTrayAdapter(Context context, ExtensionSource eventBus, AnalyticsLogger10 analyticsLogger, UserSession session, GalleryModel mediaItems, TrayController config, ViewCallback eventListener, Integer removeButtonSize, Function0 isRemovable, Function1 onItemSelected, float aspectRatio, int totalHeight, int horizontalMargin, int verticalMargin, boolean highlightSelected, boolean stretchThumbnails, boolean tintPlaceholder, boolean showLabel, boolean stretchPlaceholders, boolean showRemoveButton, boolean tintRemoveButton, boolean highlightPlusBackground) {
      this.session = session;
      this.analyticsLogger = analyticsLogger;
      this.mediaItems = mediaItems;
      this.eventListener = eventListener;
      this.config = config;
      this.eventBus = eventBus;
      this.highlightSelected = highlightSelected;
      this.horizontalMargin = horizontalMargin;
      this.verticalMargin = verticalMargin;
      this.isRemovable = isRemovable;
      this.stretchThumbnails = stretchThumbnails;
      this.tintPlaceholder = tintPlaceholder;
      this.showLabel = showLabel;
      this.stretchPlaceholders = stretchPlaceholders;
      this.onItemSelected = onItemSelected;
      this.showRemoveButton = showRemoveButton;
      this.tintRemoveButton = tintRemoveButton;
      this.highlightPlusBackground = highlightPlusBackground;
      this.removeButtonSize = removeButtonSize;
      // Subtracts one vertical and one horizontal margin from the tray height. For example,
      // totalHeight 100 with margins 8 and 4 gives a thumbnail height of 88, which is also stored
      // as spacing.
      int height = totalHeight - (verticalMargin + horizontalMargin);
      this.spacing = height;
      // The width follows the aspect ratio. For example, height 88 at ratio 0.75 gives 66.
      int width = ViewMathUtils.roundedMul(height, aspectRatio);
      this.thumbnailSize = width;
      // Built once with the thumbnail box size and handed to every local-media controller (view
      // type 0) in onCreateViewHolder.
      this.thumbnailLoader = new GalleryThumbnailLoader(context, null, session, width, height, false);
      // A single request config carries the box size plus a plain map, a set and a map built with
      // capacity 20 and weak strength. It is shared by every cached-thumbnail controller (view
      // type 2).
      ThumbnailRequestConfig requestConfig = new ThumbnailRequestConfig();
      requestConfig.width = width;
      requestConfig.height = height;
      requestConfig.map = ModelHelpers.newHashMap();
      CacheMapBuilder mapBuilder = new CacheMapBuilder();
      mapBuilder.setCapacity(20);
      mapBuilder.setStrength(MapMakerInternalMap.Strength.WEAK);
      requestConfig.weakMap = mapBuilder.build();
      requestConfig.set = ObjectHelpers.newHashSet();
      this.requestConfig = requestConfig;
      // Gives each item key an id. getItemId reads it, and getItemViewType in turn relies on
      // getItemId.
      this.itemIdMapper = new StringIdAssigner(1L);
   }

   // Describes the remove button by the item's position among countable items and their total.
   public static final String getRemoveButtonDescription(Context context, MediaThumbnailTrayAdapter adapter, int position) {
      List items = adapter.mediaItems.getItems();
      MarkerO entry = (MarkerO)ListUtils4.getOrNull(items, position);
      // Uses the generic text when the position has no entry, or when the entry is a placeholder
      // or spacer.
      if(entry != null) {
         Integer type = ((MediaEntry)entry).item.type;
         Integer placeholder = Constants.PLACEHOLDER;
         if(type != placeholder) {
            Integer spacer = Constants.SPACER;
            if(type != spacer) {
               // The item's number counts only the items before it that are neither placeholders
               // nor spacers, plus one. For example, with [photo, placeholder, video, photo] at
               // position 2, one countable item comes before, so the result is "2 of 3".
               List preceding = items.subList(0, position);
               int precedingCount = 0;
               if(!(preceding instanceof Collection) || !preceding.isEmpty()) {
                  Iterator iterator = preceding.iterator();
                  while(iterator.hasNext()) {
                     Integer itemType = ((MediaEntry)iterator.next()).item.type;
                     // The counter is checked for wrapping negative, and an overflow error is
                     // raised if it does.
                     if(itemType != placeholder && itemType != spacer && ++precedingCount < 0) {
                        ThrowHelper.throwCountOverflow();
                        throw ErrorFactory.createAndThrow();
                     }
                  }
               }

               Integer itemNumber = precedingCount + 1;
               int total = 0;
               // The total uses the same rule over the whole list, so numbering and total both
               // leave out placeholders and spacers.
               if(!(items instanceof Collection) || !items.isEmpty()) {
                  Iterator iterator = items.iterator();
                  while(iterator.hasNext()) {
                     Integer itemType = ((MediaEntry)iterator.next()).item.type;
                     if(itemType != placeholder && itemType != spacer && ++total < 0) {
                        ThrowHelper.throwCountOverflow();
                        throw ErrorFactory.createAndThrow();
                     }
                  }
               }

               return context.getString(2131968341, FormatArgs.of(itemNumber, total));
            }
         }
      }

      // Generic text for entries that are missing or not countable.
      return context.getString(2131968324);
   }

   @Override
   public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
      // The parent must not be null. Each branch below applies the shared thumbnailSize width and
      // the margins to its item view.
      NullChecks.checkParameterNotNull(parent, 0);
      // View type 4 is the plus tile, built in the final else branch. View type 5 is the
      // placeholder, built in the branch after the controller chain.
      if(viewType != 4) {
         ViewHolderBase holder;
         if(viewType != 5) {
            LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent);
            // View type 8 is an empty slot. It gets the photo-placeholder background and no
            // stroke, and onBindViewHolder leaves it untouched and hides no remove button for it.
            if(viewType == 8) {
               View itemView = inflater.inflate(R.layout.media_thumbnail_tray_empty_item, parent, false);
               DimenUtils.setWidth(ViewUtils.requireView(itemView, R.id.thumbnail_image), this.thumbnailSize);
               DimenUtils.setMargins(itemView, this.horizontalMargin, this.verticalMargin);
               EmptySlotViewHolder emptyHolder = new EmptySlotViewHolder(itemView);
               ViewVisibilityHelper.setVisibility(itemView.findViewById(R.id.segment_time), 8, 1232170017);
               RoundedCornerImageView thumbnail = (RoundedCornerImageView)itemView.findViewById(R.id.thumbnail_image);
               ViewVisibilityHelper.setBackgroundColor(thumbnail, StringResolver2.resolveColor(ViewUtils.context(itemView), R.attr.igds_color_photo_placeholder), 183794236);
               thumbnail.setStrokeEnabled(false);
               return emptyHolder;
            }

            // Every controller-backed type shares this layout, and its thumbnail is sized to the
            // thumbnailSize by spacing box.
            View itemView = inflater.inflate(R.layout.media_thumbnail_tray_item, parent, false);
            ImageView thumbnail = (ImageView)itemView.findViewById(R.id.thumbnail_image);
            NullChecks.checkNotNull(thumbnail);
            int width = this.thumbnailSize;
            DimenUtils.setWidth(thumbnail, width);
            int height = this.spacing;
            DimenUtils.setHeight(thumbnail, height);
            // With either stretch flag set, the image is scaled to fill the fixed box and ignores
            // its own aspect ratio.
            if(this.stretchThumbnails || this.stretchPlaceholders) {
               thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            }

            DimenUtils.setMargins(itemView, this.horizontalMargin, this.verticalMargin);
            ViewControllerBase controller;
            // Picks the controller by view type. Type 0 gets the shared loader, type 2 the shared
            // request config, types 1 and 9 an explicit size, and types 3/6 and 7 their own
            // controllers. Any other value throws.
            if(viewType == 0) {
               LocalMediaViewController localController = new LocalMediaViewController(itemView, this.eventBus, this.eventListener);
               localController.thumbnailLoader = this.thumbnailLoader;
               controller = localController;
            } else if(viewType == 2) {
               CachedThumbnailViewController cachedController = new CachedThumbnailViewController(itemView, this.eventBus, this.eventListener);
               cachedController.requestConfig = this.requestConfig;
               controller = cachedController;
            } else if(viewType == 3 || viewType == 6) {
               controller = new SecondaryViewController(itemView, this.eventBus, this.eventListener);
            } else if(viewType == 7) {
               controller = new PrimaryViewController(itemView, this.eventBus, this.eventListener);
            } else if(viewType == 1 || viewType == 9) {
               SizedThumbnailViewController sizedController = new SizedThumbnailViewController(itemView, this.eventBus, this.eventListener);
               sizedController.width = width;
               sizedController.height = height;
               controller = sizedController;
            } else {
               throw PaintFactory.newUnsupportedOperation("Unknown item type");
            }

            // Controllers act as view holders here, which is why onBindViewHolder can cast the
            // holder back to ViewControllerBase.
            holder = (ViewHolderBase)controller;
            View removeButtonLayout = itemView.findViewById(R.id.remove_item_button_layout);
            // The accessibility delegate is attached only when the layout contains a remove-button
            // container.
            if(removeButtonLayout != null) {
               AccessibilityHelper.setAccessibilityDelegate(removeButtonLayout, new NodeInfoDelegate(6, holder, this));
            }
         } else {
            // Placeholder tile (view type 5). It keeps references to its label and thumbnail for
            // binding.
            View itemView = LayoutInflaterUtils.inflaterFrom(parent).inflate(R.layout.media_thumbnail_tray_empty_item, parent, false);
            DimenUtils.setWidth(ViewUtils.requireView(itemView, R.id.thumbnail_image), this.thumbnailSize);
            DimenUtils.setMargins(itemView, this.horizontalMargin, this.verticalMargin);
            PlaceholderViewHolder placeholderHolder = new PlaceholderViewHolder(itemView);
            holder = placeholderHolder;
            placeholderHolder.segmentTime = ViewHelpers3.requireIgTextView(itemView, R.id.segment_time);
            RoundedCornerImageView thumbnail = (RoundedCornerImageView)itemView.findViewById(R.id.thumbnail_image);
            ViewUtils.setDrawable(itemView.getContext(), thumbnail, R.drawable.item_template_placeholder);
            thumbnail.setStrokeEnabled(false);
            placeholderHolder.thumbnail = thumbnail;
            // Stretched mode hides the duration label. In light mode it also tints the template
            // drawable black at alpha 50 of 255. mutate() gives this view its own drawable state,
            // so other views that use the same drawable are not affected.
            if(this.stretchThumbnails) {
               ViewVisibilityHelper.hide(placeholderHolder.segmentTime, -520614233);
               View holderView = holder.itemView;
               Context context = ViewUtils.context(holderView);
               if(!DarkModeCheck.isDarkMode(context)) {
                  Drawable drawable = ((ImageView)holderView.findViewById(R.id.thumbnail_image)).getDrawable();
                  if(drawable != null) {
                     Drawable mutated = drawable.mutate();
                     if(mutated != null) {
                        mutated.setTint(context.getColor(R.color.bds_black));
                        mutated.setAlpha(50);
                     }
                  }
               }
            }

            // This runs after the stretch step, so with both flags set the gray tint replaces the
            // black one.
            if(this.tintPlaceholder) {
               Drawable drawable = placeholderHolder.thumbnail.getDrawable();
               if(drawable != null) {
                  Drawable mutated = drawable.mutate();
                  if(mutated != null) {
                     mutated.setTint(holder.itemView.getContext().getColor(R.color.igds_prism_gray_09));
                  }
               }
            }

            // The label is centered (17 is Gravity.CENTER), its bottom margin is removed and it is
            // shown in gray.
            if(this.showLabel) {
               IgTextView segmentTime = placeholderHolder.segmentTime;
               FrameLayout.LayoutParams params = CanvasDrawUtils.getFrameLayoutParams(segmentTime);
               params.gravity = 17;
               params.bottomMargin = 0;
               segmentTime.setLayoutParams(params);
               segmentTime.setTextColor(ClampHelper.colorOf(BasePrismColorsV2.GRAY_0700));
               return holder;
            }
         }

         return holder;
      } else {
         // Plus tile: an optional highlight color is stored on the holder and only applied at bind
         // time. A press animation (scale 0.95) and a key listener both forward to the tray
         // controller.
         Context context = parent.getContext();
         View itemView = LayoutInflater.from(context).inflate(R.layout.media_thumbnail_tray_plus_item, parent, false);
         DimenUtils.setWidth(ViewUtils.requireView(itemView, R.id.background_image_view), this.thumbnailSize);
         DimenUtils.setMargins(itemView, this.horizontalMargin, this.verticalMargin);
         TrayController trayController = this.config;
         Integer backgroundColor;
         if(this.highlightPlusBackground) {
            NullChecks.checkValueNotNull(context);
            backgroundColor = CanvasDrawUtils.getColorForResource(context, R.attr.igds_color_elevated_highlight_background);
         } else {
            backgroundColor = null;
         }

         PlusViewHolder plusHolder = new PlusViewHolder(itemView);
         plusHolder.placeholderColor = backgroundColor;
         plusHolder.backgroundImage = (RoundedCornerImageView)ViewUtils.requireView(itemView, R.id.background_image_view);
         IgSimpleImageView plusImage = (IgSimpleImageView)ViewUtils.requireView(itemView, R.id.plus_image);
         plusHolder.plusImage = plusImage;
         ImageViewBuilder pressAnimator = new ImageViewBuilder(plusImage);
         pressAnimator.pressScaleEnabled = true;
         pressAnimator.clickEnabled = true;
         pressAnimator.pressedScale = 0.95F;
         pressAnimator.listener = new PlusClickListener(trayController, 5);
         pressAnimator.attach();
         plusImage.setOnKeyListener(new PlusKeyListener(trayController, 2));
         return plusHolder;
      }
   }

   @Override
   public final void onBindViewHolder(ViewHolderBase holder, int position) {
      NullChecks.checkParameterNotNull(holder, 0);
      // The view type is recomputed from the position, so it matches what onCreateViewHolder used
      // for this holder.
      int viewType = this.getItemViewType(position);
      // The plus tile uses the stored highlight color, or a translucent white when none was set.
      // It then resets the plus icon and applies a color filter.
      if(viewType == 4) {
         PlusViewHolder plusHolder = (PlusViewHolder)holder;
         RoundedCornerImageView background = plusHolder.backgroundImage;
         Context context = background.getContext();
         Number color = plusHolder.placeholderColor;
         background.setPlaceHolderColor(color != null ? color.intValue() : context.getColor(R.color.bds_white_30_transparent));
         ImageView plusImage = plusHolder.plusImage;
         plusImage.setImageResource(R.drawable.instagram_add_pano_outline_12);
         LayoutInflaterUtils.setColorFilter(plusImage, DrawingHelpers.internalBackgroundColor(context));
         return;
      }

      GalleryModel model = this.mediaItems;
      // Positions outside the model's range are ignored, so nothing is bound and the remove button
      // is left as it was.
      if(position < model.getCount() && position >= 0) {
         MarkerO entry = model.getItemAt(position);
         GalleryItem item = ((MediaEntry)entry).item;
         bind: {
            ViewControllerBase controller;
            Object media;
            // For types 0, 3/6 and 7, the switch only resolves the media object and then falls
            // through to the common controller.bind call; missing media raises
            // IllegalStateException. Types 5, 8 and 9 bind themselves and leave the labeled block
            // early.
            switch(viewType) {
            case 0:
               controller = (ViewControllerBase)holder;
               media = item.medium;
               if(media == null) {
                  throw Errors.illegalState("Required value was null.");
               }
               break;
            case 1:
               throw Errors.illegalState("Required value was null.");
            case 2:
               throw Errors.illegalState("Required value was null.");
            case 3:
            case 6:
               controller = (ViewControllerBase)holder;
               media = item.mediaSource;
               if(media == null) {
                  throw Errors.illegalState("Required value was null.");
               }
               break;
            case 5: {
               PlaceholderViewHolder placeholderHolder = (PlaceholderViewHolder)holder;
               int durationMs = item.durationMs;
               // An item counts as selected only when it sits at the model's last visible index
               // and highlighting is turned on. The same rule is used in cases 9 and the common
               // path.
               boolean selected = position == model.getLastVisibleIndex() && this.highlightSelected;
               Function1 onSelected = this.onItemSelected;
               // Shows the duration in seconds with one decimal. For example, 2500 ms shows as
               // "2.5".
               placeholderHolder.segmentTime.setText(StringFormatUtil.formatStrLocaleSafe("%.1f", MathUtils.divide(durationMs, 1000.0F)));
               placeholderHolder.thumbnail.setStrokeEnabled(selected);
               // A click binding is added only when a selection callback was supplied, and the
               // callback is given this position.
               if(onSelected != null) {
                  View view = placeholderHolder.itemView;
                  ClickBinder.bind(new ItemSelectedClickListener(onSelected, position, 10), view);
               }
               break bind;
            }
            case 7:
               controller = (ViewControllerBase)holder;
               media = item.mediaSource;
               if(media == null) {
                  throw Errors.illegalState("Required value was null.");
               }
               break;
            case 8:
               break bind;
            case 9: {
               ViewControllerBase bitmapController = (ViewControllerBase)holder;
               Bitmap bitmap = item.bitmap;
               boolean selected = position == model.getLastVisibleIndex() && this.highlightSelected;
               RoundedCornerImageView thumbnail = bitmapController.thumbnailView;
               thumbnail.setImageBitmap(bitmap);
               thumbnail.setStrokeEnabled(selected);
               break bind;
            }
            default:
               throw PaintFactory.newUnsupportedOperation("Unknown item type");
            }

            // The common path passes the model's bitmap for this position, the logger, the
            // resolved media and the selected state to the controller.
            Bitmap thumbnail = model.getThumbnail(position);
            boolean selected = position == model.getLastVisibleIndex() && this.highlightSelected;
            controller.bind(thumbnail, this.analyticsLogger, media, selected);
         }

         View itemView = holder.itemView;
         View removeButtonLayout = itemView.findViewById(R.id.remove_item_button_layout);
         // The remove button shows for every type except placeholders (5) and empty slots (8), and
         // only while the isRemovable check passes. Otherwise the else branch at the end hides it.
         if(viewType != 5 && viewType != 8 && HashUtils.isTrue(this.isRemovable)) {
            if(removeButtonLayout != null) {
               ViewVisibilityHelper.setVisibility(removeButtonLayout, 0, 1605401360);
               // The description numbers the item among the countable items, using
               // getRemoveButtonDescription.
               removeButtonLayout.setContentDescription(getRemoveButtonDescription(ViewUtils.context(removeButtonLayout), this, position));
            }

            layout: {
               // With showRemoveButton set, the button gets its icon and background, and its
               // padding and margins are reset to zero.
               if(this.showRemoveButton) {
                  if(removeButtonLayout != null) {
                     ImageView removeButton = (ImageView)removeButtonLayout.findViewById(R.id.remove_item_button);
                     if(removeButton != null) {
                        ViewVisibilityHelper.setBackgroundResource(removeButton, R.drawable.basel_media_thumbnail_tray_remove_item_icon_background, -1149175157);
                        removeButton.setImageResource(R.drawable.basel_icons_svg_preview_delete);
                        // Without tinting, the tint lists are set to null explicitly, so a reused
                        // view does not keep a tint from an earlier bind.
                        if(this.tintRemoveButton) {
                           Context context = ViewUtils.context(removeButton);
                           removeButton.setImageTintList(ColorStateList.valueOf(ThemeColors2.iconColor(context)));
                           ColorStateList backgroundTint = ColorStateList.valueOf(ThemeColors2.backgroundColor(context));
                           ViewVisibilityHelper.traceSetter(removeButton, "setBackgroundTintList", -653549270);
                           removeButton.setBackgroundTintList(backgroundTint);
                        } else {
                           removeButton.setImageTintList(null);
                           ViewVisibilityHelper.traceSetter(removeButton, "setBackgroundTintList", 234083078);
                           removeButton.setBackgroundTintList(null);
                        }

                        removeButton.setPadding(0, 0, 0, 0);
                        ViewGroup.MarginLayoutParams buttonParams = LayoutInflaterUtils.marginLayoutParams(removeButton);
                        buttonParams.setMargins(0, 0, 0, 0);
                        buttonParams.setMarginStart(0);
                     }
                  }

                  // Clipping is turned off so the button, pushed outward by the negative margins
                  // below, can draw past the item's edges.
                  if(itemView instanceof ViewGroup) {
                     ViewGroup group = (ViewGroup)itemView;
                     group.setClipChildren(false);
                     group.setClipToPadding(false);
                  }

                  ViewGroup.LayoutParams layoutParams;
                  if(removeButtonLayout != null) {
                     layoutParams = removeButtonLayout.getLayoutParams();
                  } else {
                     layoutParams = null;
                  }

                  if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                     ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
                     if(params != null) {
                        // With a size given, the button becomes a square of that many dp. Its end
                        // and top margins are a negative quarter of the side, so it overhangs the
                        // corner. For example, 24 dp at density 2 gives 48 px and margins of -12.
                        // The touch delegate then widens the tap area by 4 dp on each side.
                        Number size = this.removeButtonSize;
                        if(size != null) {
                           Context context = ViewUtils.context(removeButtonLayout);
                           int sizeDp = size.intValue();
                           params.height = RenderUtils.dpToPixels(context, sizeDp);
                           int width = params.width = RenderUtils.dpToPixels(context, sizeDp);
                           int endOffset = params.height / 4;
                           int topOffset = width / 4;
                           params.setMarginEnd(-endOffset);
                           params.topMargin = -topOffset;
                           Rect hitRect = GeometryHelpers.newRect();
                           int touchExtension = RenderUtils.dpToPixels(context, 4);
                           removeButtonLayout.getHitRect(hitRect);
                           int inset = -touchExtension;
                           hitRect.inset(inset, inset);
                           itemView.setTouchDelegate(new TouchDelegate(hitRect, removeButtonLayout));
                        } else {
                           params.height = -2;
                           params.width = -2;
                           if(this.tintRemoveButton) {
                              int offset = -RenderUtils.dpToPixels(ViewUtils.context(removeButtonLayout), 4);
                              params.setMarginEnd(offset);
                              params.topMargin = offset;
                           } else {
                              params.setMarginEnd(-2);
                              params.topMargin = -4;
                           }

                           itemView.setTouchDelegate(null);
                        }

                        removeButtonLayout.setLayoutParams(params);
                        // Leaving the labeled block here skips the null check, because the layout
                        // is known to exist, and goes straight to binding the delete click.
                        break layout;
                     }
                  }
               } else {
                  itemView.setTouchDelegate(null);
               }

               // This is reached when the button is not restyled or its params are not margin
               // params. With no container there is nothing to bind.
               if(removeButtonLayout == null) {
                  return;
               }
            }

            // The delete listener gets the entry, the adapter, the position and the view type.
            ClickBinder.bind(new GalleryDeleteClickListener(entry, this, position, viewType), removeButtonLayout);
            return;
         }

         // Hides the container for non-removable items, so a reused view does not show a stale
         // button.
         if(removeButtonLayout != null) {
            ViewVisibilityHelper.hide(removeButtonLayout, -609129102);
         }
      }
   }

   @Override
   public final int getItemCount() {
      int traceToken = TraceTokens.begin(1978770302);
      TrayController trayController = this.config;
      // One extra slot is counted for the plus tile when the controller enables it, which places
      // it at position count. The trace begin and end calls bracket the work.
      int count = this.mediaItems.getCount() + (trayController.plusItemEnabled ? 1 : 0);
      TraceTokens.end(-656927854, traceToken);
      return count;
   }

   @Override
   public final long getItemId(int position) {
      int traceToken = TraceTokens.begin(966681496);
      GalleryModel model = this.mediaItems;
      // In-range positions map the item's key to an id. Any other position, including the plus
      // slot, gets 0.
      long id = position < model.getCount() && position >= 0 ? this.itemIdMapper.getOrAssignId(((MediaEntry)model.getItemAt(position)).item.key) : 0L;
      TraceTokens.end(-495489386, traceToken);
      return id;
   }

   @Override
   public final int getItemViewType(int position) {
      int traceToken = TraceTokens.begin(1571145423);
      // An id of 0 marks the slot past the model's items, which is the plus tile. Each return or
      // throw path ends the trace first, so every begin has a matching end.
      if(this.getItemId(position) == 0L) {
         TraceTokens.end(-1227237357, traceToken);
         return 4;
      }

      int viewType;
      // Turns the item's type code into a view type: 0→0, 2→6, 3→7, 6→1, 7→2, 8→3, 9→5, 10→8,
      // 11→9. Any other code is rejected.
      switch(((MediaEntry)this.mediaItems.getItemAt(position)).item.type.intValue()) {
      case 0:
         viewType = 0;
         break;
      case 2:
         viewType = 6;
         break;
      case 3:
         viewType = 7;
         break;
      case 6:
         viewType = 1;
         break;
      case 7:
         viewType = 2;
         break;
      case 8:
         viewType = 3;
         break;
      case 9:
         viewType = 5;
         break;
      case 10:
         viewType = 8;
         break;
      case 11:
         viewType = 9;
         break;
      default: {
         UnsupportedOperationException exception = PaintFactory.newUnsupportedOperation("Unknown item type");
         TraceTokens.end(-1882490012, traceToken);
         throw exception;
      }
      }

      TraceTokens.end(1302885204, traceToken);
      return viewType;
   }
}
