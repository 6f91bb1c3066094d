/*
 * Renders a board editor in Jetpack Compose and offers a few helpers that count, look up and
 * select board items. RenderBoardToolbar is the main entry point. It builds styles, reads board
 * state from the scope, resolves the selection, editor, preview boards and pager state, and passes
 * them all to one content lambda. While the board is empty, importing or stopped, or has no
 * editor, it shows a plain placeholder instead. The other Render functions draw the selected
 * layer's animated overlay, a row of page thumbnails, a tinted and shimmering page layout with
 * covers, a grid layout and an overlay frame; each builds change flags, runs or skips its body,
 * rebuilds remembered values only when their inputs change, and registers a lambda holding its
 * arguments so the call can be repeated.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0HS;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0MQ;
import X._0MR;
import X._0NN;
import X._0NP;
import X._0OS;
import X._0RO;
import X._0SW;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0XQ;
import X._0ZR;
import X._0fE;
import X._0fY;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0hB;
import X._0hD;
import X._0hE;
import X._0hG;
import X._0hH;
import X._0hL;
import X._0ij;
import X._0ir;
import X._0jD;
import X._0kI;
import X._0kJ;
import X._1Dw;
import X._1EB;
import X._1EC;
import X._1ED;
import X._1b1;
import X._1bM;
import X._1cB;
import X._1jY;
import X._1kC;
import X._1n1;
import X._1oP;
import X._1oQ;
import X._1uJ;
import X._1wX;
import X._224;
import X._232;
import X._2Ag;
import X._4fO;
import X._4oZ;
import X._4pC;
import X._4pE;
import X._6kH;
import X._6kZ;
import X._6lZ;
import X._7vw;

public abstract class SeaglassBoardUtils {
   /**
    * Shared configuration built once when the class loads, from the RenderOptions set up in the
    * static initializer at the end of the class.
    */
   public static final StateFlow2 DEFAULT_CONFIG;

   /**
    * Sums the element counts of the items that end up in uniqueItems. Each item is first handed,
    * with its id, to ComposeHelpers.addToBothCollections together with seenIds and uniqueItems, so
    * which items get counted depends on what that helper adds. An item with null content, or with
    * content whose element list is null, adds 0. For example, items with 3 elements, 2 elements
    * and null content give 5, and an empty item list gives 0.
    */
   public static final int countLayerItems(BoardConfig config) {
      List items = config.items;
      HashSet seenIds = BundleUtils2.newHashSet();
      AbstractCollection uniqueItems = CollectionUtils4.newConcurrentKeySet();
      Iterator itemIterator = items.iterator();

      while(itemIterator.hasNext()) {
         Object item = itemIterator.next();
         ComposeHelpers.addToBothCollections(((BoardItem)item).id, item, seenIds, uniqueItems);
      }

      Iterator iterator = uniqueItems.iterator();
      int total = 0;

      while(iterator.hasNext()) {
         ItemContent content = ViewMathUtils.nextBoardItem(iterator).content;
         List elements;
         int count;
         if (content != null && (elements = content.elements) != null) {
            count = elements.size();
         } else {
            count = 0;
         }

         total += count;
      }

      return total;
   }

   /**
    * Returns a pair of the layer's position in the board and the layer itself, found by key. The
    * result is null in three cases: key is null, LayerLookup.findByKey finds nothing, or
    * LayerLookup.indexOf gives a negative index. Callers must check for null before reading first
    * or second. board itself must not be null.
    */
   public static final Pair2 findLayerInfo(BoardData board, String key) {
      Preconditions.requireNonNull(board);
      Pair2 result = null;
      if (key != null) {
         BoardLayer layer = LayerLookup.findByKey(board, key);
         if (layer != null) {
            int index = LayerLookup.indexOf(board, layer);
            if (index >= 0) {
               result = CollectionUtils4.newPair(index, layer);
            }
         }
      }

      return result;
   }

   /**
    * Animates the selected layer's overlay in and out, driven by visibleState. textLayer feeds a
    * remembered state, and that state's value decides the scale factor and the pivot. Crop effects
    * get a spring scale with a fade, and any other value uses the _4pC.A00 and _4pE.A00
    * transitions. The content lambda receives the remembered state, not textLayer itself.
    */
   public static final void RenderBoardOverlay(_1b1 visibleState, _0VN composer, TextLayer textLayer, BoardData board, BoardCallbacks callbacks, BoardZoom zoom, BoardScope scope, SegmentCache segmentCache, float scale, int changed, long origin) {
      composer.EtO(-359537888);
      // Change flags for each parameter slot, in the layout the Compose compiler uses.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeUtils2.toChangedFlag4(ComposeChangeBits.changedForSlot0(composer, textLayer, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= CollectionUtils4.changedFlag(ComposeChangeBits.changedForSlot1(composer, visibleState, changed) ? 1 : 0);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedFlag256(composer, callbacks);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedFlag2048(composer, scope);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= HashUtils3.changedFlag16384(composer, board);
      }

      if ((changed & 0x30000) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag131072(composer, segmentCache);
      }

      if ((changed & 0x180000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag1048576(composer, scale);
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= ComposeUtils2.toChangedFlag8388608(ComposeChangeBits.changedWithFlag(composer, zoom, changed, 16777216) ? 1 : 0);
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= ComposeUtils2.toChangedFlag67108864(composer.ALh(origin) ? 1 : 0);
      }

      // When CollectionUtils4.isSkipping returns false, the body is left out and composer.Erx() is
      // called instead. The restart lambda at the end is registered in both cases.
      if (CollectionUtils4.isSkipping(composer, dirty, ComposeChangeBits.hasChanges(dirty))) {
         if (_0WT.A02()) {
            _0WT.A01(-1819127506);
         }

         Object remembered = composer.EUR();
         Object empty = _0WH.A00;
         Number pageIndex = null;
         // Only a non-null textLayer is written into the state. Passing null therefore leaves
         // whatever the state already holds, and the content lambda keeps receiving that value.
         MutableState layerState = (MutableState)ComposeStateHelpers.rememberState(composer, remembered, empty, textLayer);
         if (textLayer != null) {
            layerState.Ep7(textLayer);
         }

         boolean isCrop = layerState.getValue() instanceof CropEffect;
         // The state's value is cast to CropResult, so anything stored there must be a CropResult
         // or null.
         CropResult selection = (CropResult)layerState.getValue();
         float targetScale;
         if (selection != null) {
            Pair2 layerInfo;
            Number layerIndex;
            int index;
            // For a crop effect whose source name resolves to a layer through findLayerInfo, the
            // page index is that layer's index. In every other case, including a null lookup,
            // CropResult.findIndex supplies the index.
            if (selection instanceof CropEffect && (layerInfo = findLayerInfo(board, selection.getSourceName())) != null && (layerIndex = (Number)layerInfo.first) != null) {
               index = layerIndex.intValue();
            } else {
               index = CropResult.findIndex(board, selection);
            }

            pageIndex = index;
            // With a selection, the overlay scales by 0.5625 times scale times the zoom's page
            // zoomScale, or times 1 without a zoom. For example, scale 1 and zoomScale 2 give
            // 1.125. Without a selection, targetScale is just scale and pageIndex stays null,
            // which also keeps transformOrigin at origin below.
            targetScale = 0.5625F * scale * (zoom != null ? zoom.pageStyle.zoomScale : 1.0F);
         } else {
            targetScale = scale;
         }

         long transformOrigin;
         if (zoom != null && pageIndex != null) {
            int index = pageIndex.intValue();
            BoardPageStyle pageStyle = zoom.pageStyle;
            float width = pageStyle.containerWidth;
            float height = zoom.viewportHeight;
            float remaining;
            // The pivot is recomputed only when both sizes are positive and targetScale differs
            // from 1 by at least 0.01. The formula divides by width, height and 1 - targetScale,
            // so none of them may be near zero; otherwise origin is used unchanged.
            if (!(width <= 0.0F) && !(height <= 0.0F) && !(Math.abs(remaining = 1.0F - targetScale) < 0.01F)) {
               // centerX is the selected page's left edge from pageX, shifted by
               // zoom.scrollOffset, plus half the page width. centerY is the page's top from pageY
               // plus half its height.
               float centerX = pageStyle.pageX(index, zoom.scrollOffset, width) + pageStyle.pageWidth() / 2.0F;
               float centerY = pageStyle.pageY(index) + pageStyle.pageHeight(index) / 2.0F;
               // Scaling by s about a pivot P moves a point q to P(1 - s) + s q. The formula below
               // solves that for P, so the point at the origin fractions lands on the page center.
               // With width 1000, origin x 0.5, s 0.5 and centerX 300, the pivot fraction is (300
               // - 250) / 0.5 / 1000 = 0.1. Check: the point at 500 goes to 100 + 0.5 * 400 = 300.
               long centerOrigin = _0NN.A01;
               // Origin that keeps the selected page's center in place while scaling.
               transformOrigin = _0NP.A01((centerX - HashUtils3.unpackX(origin) * width * targetScale) / remaining / width, (centerY - targetScale * (HashUtils3.unpackY(origin) * height)) / remaining / height);
            } else {
               transformOrigin = origin;
            }

            long centerOrigin = _0NN.A01;
         } else {
            transformOrigin = origin;
         }

         _4pC enter;
         _4pE exit;
         // Crop effects scale from targetScale about transformOrigin. Entry pairs a spring spec
         // with a fade-in given 140 and 0. Exit pairs a tween with a fade-out, both given the same
         // easing and the numbers 220 and 180.
         if (isCrop) {
            _4pC scaleIn = _1bM.A08(ImageUrlFactory.springSpec(null, 0.75F, 400.0F), targetScale, transformOrigin);
            _0ir easing = _0ij.A01;
            enter = scaleIn.A00(ChatViewModelProvider.fadeIn(easing, 140, 0));
            exit = _1bM.A0N(ImageUrlFactory.tweenSpec(easing, 220, 180), targetScale, transformOrigin).A00(ComposeLambdaFactory.fadeOut(easing, 220, 180));
         } else {
            enter = _4pC.A00;
            exit = _4pE.A00;
         }

         // The content lambda is built from board, segmentCache, scope, callbacks and layerState.
         // The flags pass 0x30000 plus this function's slot-1 bits, which belong to visibleState,
         // moved down one slot by dirty >> 3 & 0xe.
         _1cB.A03(enter, exit, visibleState, composer, null, null, _0WE.A00(composer, new TileEffectLambda(24, board, segmentCache, scope, callbacks, layerState), -2084790456), 0x30000 | dirty >> 3 & 0xe, 18);
         if (_0WT.A02()) {
            _0WT.A00(-1380362833);
         }
      } else {
         composer.Erx();
      }

      // The lambda keeps every argument, including the original changed value, so the same call
      // can be made again with identical inputs.
      _0WR restartScope = composer.AYy();
      if (restartScope != null) {
         restartScope.A06 = new OverlayLambda(visibleState, textLayer, board, callbacks, zoom, scope, segmentCache, scale, changed, origin);
      }

   }

   /**
    * Builds the full board toolbar. Each bit of defaults from 0x20 upward marks one argument that
    * was not supplied, and such arguments get fixed values: the _0JM.A00 modifier, no label,
    * controls shown, maxItems 20, FourFloat.DEFAULT margins, no secondary padding, insets built
    * from the composer, and BoardItemState.DEFAULT. After building the styles, it reads board
    * state from scope.uiState. It then either shows a placeholder and returns early, or hands
    * everything to SheetLambda.
    */
   public static final void RenderBoardToolbar(EdgeInsets2 padding, EdgeInsets2 secondaryPadding, _0hE windowInsets, _0VN composer, _0JM modifier, BoardItemState itemState, FourFloat margins, BoardScope scope, ListenerRegistry4 registry, Integer initialPage, String label, int maxItems, int changed, int changed1, int defaults, boolean showControls, boolean editable) {
      EdgeInsets2 resolvedSecondaryPadding = secondaryPadding;
      _0JM resolvedModifier = modifier;
      String resolvedLabel = label;
      FourFloat resolvedMargins = margins;
      _0hE resolvedInsets = windowInsets;
      BoardItemState resolvedItemState = itemState;
      composer.EtO(1132991752);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, scope) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= CollectionUtils4.changedFlag(ComposeChangeBits.changedForSlot1(composer, registry, changed) ? 1 : 0);
      }

      int flag128 = 128;
      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers2.toChangedFlag256(ComposeChangeBits.changedForSlot2(composer, null, changed) ? 1 : 0);
      }

      int flag2048 = 2048;
      // initialPage must be non-null whenever its slot is compared here, because intValue() is
      // called on it.
      if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.intChangeFlag2048(composer, initialPage.intValue());
      }

      int flag16384 = 16384;
      if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedFlag16384(composer, padding);
      }

      // A defaulted argument sets its whole slot, here 0x30000, instead of comparing the passed
      // value. The same pattern repeats for the label, showControls, editable, maxItems,
      // secondaryPadding and the last slot of dirty1.
      int defaultsModifier = defaults & 0x20;
      if (defaultsModifier != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= ComposeChangeBits.changedFlag131072(composer, modifier);
      }

      int defaultsLabel = defaults & 0x40;
      if (defaultsLabel != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= ComposeChangeBits.changedFlag1048576(composer, label);
      }

      int defaultsShowControls = defaults & 0x80;
      if (defaultsShowControls != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag8388608(composer, showControls);
      }

      int defaultsEditable = defaults & 0x100;
      int editableFlag = 100663296;
      if (defaultsEditable == 0) {
         if ((changed & 0x6000000) == 0) {
            editableFlag = ComposeHelpers.boolChangeFlag67108864(composer, editable);
            dirty |= editableFlag;
         }
      } else {
         dirty |= editableFlag;
      }

      int defaultsMaxItems = defaults & 0x200;
      if (defaultsMaxItems != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         defaultsMaxItems = 0;
         dirty |= ComposeChangeBits.intChangeFlag536870912(composer, maxItems);
      }

      // The second mask, dirty1, covers the later slots: margins, secondaryPadding, windowInsets,
      // itemState, and one slot always compared against null. For margins, insets and itemState,
      // the bit written depends on both composer.ALi and whether that argument was defaulted.
      int dirty1;
      if ((changed1 & 6) == 0) {
         int marginsFlag;
         if ((defaults & 0x400) == 0) {
            boolean marginsChanged = composer.ALi(margins);
            marginsFlag = 4;
            if (!marginsChanged) {
               marginsFlag = 2;
            }
         } else {
            marginsFlag = 2;
         }

         dirty1 = changed1 | marginsFlag;
      } else {
         dirty1 = changed1;
      }

      int defaultsSecondaryPadding = defaults & 0x800;
      if (defaultsSecondaryPadding != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         defaultsSecondaryPadding = 0;
         dirty1 |= HashUtils3.changedFlag32(composer, secondaryPadding);
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= (defaults & 0x1000) == 0 && composer.ALi(windowInsets) ? 256 : flag128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= (defaults & 0x2000) != 0 || !composer.ALi(itemState) ? 1024 : flag2048;
      }

      if ((defaults & 0x4000) != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= !composer.ALi(null) ? 8192 : flag16384;
      }

      // shouldRun stays false only when dirty matches 306783378 under its mask and dirty1 matches
      // 9362 under 0x2493. This is the flag pattern in which no slot reports a change; any other
      // combination forces the body to run.
      boolean shouldRun;
      if ((dirty & 0x12492493) == 306783378) {
         shouldRun = false;
         if ((dirty1 & 0x2493) != 9362) {
            shouldRun = true;
         }
      } else {
         shouldRun = true;
      }

      _0WR restartScope;
      RetryLambda restartLambda;
      if (CollectionUtils4.isSkipping(composer, dirty, shouldRun)) {
         composer.Eso();
         // Defaults are applied on the normal path. When bit 0 of changed is set and
         // composer.BC1() is false, composer.Erx() is called and the arguments keep their passed
         // values.
         if ((changed & 1) != 0 && !composer.BC1()) {
            composer.Erx();
         } else {
            // Apply default values for parameters that were not passed.
            if (defaultsModifier != 0) {
               resolvedModifier = _0JM.A00;
            }

            if (defaultsLabel != 0) {
               resolvedLabel = null;
            }

            if (defaultsShowControls != 0) {
               showControls = true;
            }

            // editable's default comes from ImageUrlFactory.resolveDefault, based on its defaults
            // bit, rather than being set directly like the other defaults.
            editable = ImageUrlFactory.resolveDefault(defaultsEditable, editable);
            if (defaultsMaxItems != 0) {
               maxItems = 20;
            }

            if ((defaults & 0x400) != 0) {
               resolvedMargins = FourFloat.DEFAULT;
            }

            if (defaultsSecondaryPadding != 0) {
               resolvedSecondaryPadding = null;
            }

            // Default insets combine the two values read through _0hB into a single _0hH.
            if ((defaults & 0x1000) != 0) {
               if (_0WT.A02()) {
                  _0WT.A01(-1356846003);
               }

               _0hG systemInsets = _0hB.A0B(composer);
               _0hD extraInsets = _0hB.A00(composer);
               resolvedInsets = new _0hH(systemInsets, extraInsets);
               if (_0WT.A02()) {
                  _0WT.A00(-721430091);
               }
            }

            if ((defaults & 0x2000) != 0) {
               resolvedItemState = BoardItemState.DEFAULT;
            }
         }

         if (ComposeUtils.endDefaultsTraced(composer)) {
            _0WT.A01(234271560);
         }

         Object scopeValue = composer.EUR();
         Object empty = _0WH.A00;
         // A scope from AppContextProvider2.createScope is stored only the first time, when
         // nothing is stored yet.
         if (scopeValue == empty) {
            composer.EzV(AppContextProvider2.createScope(AppContext.current(), 307));
         }

         if (ImageUrlFactory.endGroupTraced(composer, -524627652)) {
            _0WT.A01(645644633);
         }

         Context context = SessionProvider5.currentContext(composer);
         boolean contextChanged = composer.ALi(context);
         Object styleValue = composer.EUR();
         // The ToolbarStyle is rebuilt only when the current Context changes or on first use,
         // because its three colors come from that Context's theme attributes. Each resolved int
         // color is shifted into the upper 32 bits of a long, so the color sits in the high half
         // and the low half is 0.
         if (contextChanged || styleValue == empty) {
            long highlightColor = (long)ColorResolver4.resolveColor(context, R.attr.bds_color_creation_tools_yellow) << 32;
            _0MR colorCompanion = _0MQ.A0B;
            long borderColor = (long)ColorResolver4.resolveColor(context, R.attr.bds_color_creation_tools_grey_08) << 32;
            long backgroundColor = (long)ColorResolver4.resolveColor(context, R.attr.bds_color_sticker_background) << 32;
            ToolbarStyle newStyle = new ToolbarStyle();
            styleValue = newStyle;
            newStyle.highlightColor = highlightColor;
            newStyle.borderColor = borderColor;
            newStyle.backgroundColor = backgroundColor;
            newStyle.borderWidth = 2.0F;
            newStyle.padding = 6.0F;
            newStyle.cornerRadius = 16.0F;
            newStyle.spacing = 4.0F;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((_6lZ)composer).A0a(styleValue);
         }

         ToolbarStyle toolbarStyle = (ToolbarStyle)styleValue;
         boolean styleChanged = composer.ALi(toolbarStyle);
         Object shapeValue = composer.EUR();
         // The ToolbarShape depends on the style. It is rebuilt whenever a different ToolbarStyle
         // instance appears, and takes the style's highlight color with stroke 1, corner radius 4
         // and padding 4.
         if (styleChanged || shapeValue == empty) {
            long highlightColor = toolbarStyle.highlightColor;
            ToolbarShape newShape = new ToolbarShape();
            shapeValue = newShape;
            newShape.color = highlightColor;
            newShape.strokeWidth = 1.0F;
            newShape.cornerRadius = 4.0F;
            newShape.padding = 4.0F;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((_6lZ)composer).A0a(shapeValue);
         }

         ToolbarShape toolbarShape = (ToolbarShape)shapeValue;
         // The styles from here on are built again on every run of the body, not remembered. They
         // read their colors from ThemeProvider2, ColorTokens2 and ImageUrlFactory for the current
         // composition.
         long backgroundColor = ImageUrlFactory.primaryColor(composer);
         long iconColor = ThemeProvider2.colors(composer).iconPrimary;
         long textColor = ImageUrlFactory.secondaryColor(composer);
         long stripIconColor = ThemeProvider2.colors(composer).iconPrimary;
         long stripTextColor = ImageUrlFactory.secondaryColor(composer);
         long stripBackgroundColor = ThemeProvider2.colors(composer).elevatedBackground;
         // The overflow entry's content description is the string read by _1kC.A00 for the given
         // resource id. It uses the overflow icon and the strip colors read just above.
         String moreOptionsLabel = _1kC.A00(composer, 2131972815);
         Preconditions.checkIndex(moreOptionsLabel, 4);
         PageStripItem stripItem = new PageStripItem();
         stripItem.iconColor = stripIconColor;
         stripItem.textColor = stripTextColor;
         stripItem.backgroundColor = stripBackgroundColor;
         stripItem.iconRes = R.drawable.basel_icons_svg_overflow;
         stripItem.contentDescription = moreOptionsLabel;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         long addBackgroundColor = ColorTokens2.addButtonColor;
         long addIconColor = ThemeProvider2.colors(composer).onAccent;
         AddButtonStyle addButton;
         AddButtonStyle addButtonStyle = addButton = new AddButtonStyle();
         addButton.backgroundColor = addBackgroundColor;
         addButton.iconColor = addIconColor;
         addButton.iconRes = R.drawable.basel_icons_svg_add_thin;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         long placeholderColor = ImageUrlFactory.tertiaryColor(composer);
         long dividerColor = ImageUrlFactory.secondaryColor(composer);
         long iconTint = _0MQ.A0H(ImageUrlFactory.primaryColor(composer));
         IconStyle icon;
         IconStyle iconStyle = icon = new IconStyle();
         icon.color = iconTint;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         _0ZR buttonTextStyle = ColorTokens2.buttonTextStyle;
         long buttonTextColor = ThemeProvider2.colors(composer).primaryText;
         long buttonBackgroundColor = ColorTokens2.buttonColor;
         long zeroBits = ImageUrlFactory.floatBits(0.0F);
         // shadowOffset packs 1.5 and 0 into one long through ImageUrlFactory.floatBits and
         // ComposeUtils2.combineBits, with the 0 shifted into the upper half.
         long shadowOffset = ComposeUtils2.combineBits(ImageUrlFactory.floatBits(1.5F), zeroBits << 32);
         ButtonStyle buttonStyle = new ButtonStyle();
         buttonStyle.textStyle = buttonTextStyle;
         buttonStyle.textColor = buttonTextColor;
         buttonStyle.backgroundColor = buttonBackgroundColor;
         buttonStyle.shadowOffset = shadowOffset;
         buttonStyle.padding = 4.0F;
         buttonStyle.cornerRadius = 8.0F;
         buttonStyle.alpha = 0.8F;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         long trackColor = ColorTokens2.trackColor;
         long thumbColor = ThemeProvider2.colors(composer).onAccent;
         SliderStyle sliderStyle = new SliderStyle();
         sliderStyle.trackColor = trackColor;
         sliderStyle.thumbColor = thumbColor;
         sliderStyle.trackHeight = 4.0F;
         sliderStyle.thumbRadius = 10.0F;
         sliderStyle.spacing = 4.0F;
         sliderStyle.padding = 6.0F;
         sliderStyle.thumbSize = 22.0F;
         sliderStyle.cornerRadius = 6.0F;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         long shadowColor = _0MQ.A0M(ThemeProvider2.colors(composer).shadowBase());
         Preconditions.requireNonNullLocal(toolbarStyle);
         Preconditions.checkIndex(toolbarShape, 15);
         // ToolbarState3 gathers every style built above, including the remembered style and
         // shape, into the single object passed to the sheet content. Its placeholderColor also
         // colors the early placeholders below.
         ToolbarState3 toolbarState = new ToolbarState3();
         toolbarState.backgroundColor = backgroundColor;
         toolbarState.iconColor = iconColor;
         toolbarState.textColor = textColor;
         toolbarState.placeholderColor = placeholderColor;
         toolbarState.dividerColor = dividerColor;
         toolbarState.padding = 6.0F;
         toolbarState.cornerRadius = 16.0F;
         toolbarState.borderWidth = 1.25F;
         toolbarState.toolbarStyle = toolbarStyle;
         toolbarState.iconStyle = iconStyle;
         toolbarState.buttonStyle = buttonStyle;
         toolbarState.pageStripItem = stripItem;
         toolbarState.addButtonStyle = addButtonStyle;
         toolbarState.sliderStyle = sliderStyle;
         toolbarState.toolbarShape = toolbarShape;
         toolbarState.shadowColor = shadowColor;
         if (ModifierChain2.isTracing()) {
            _0WT.A00(-198849185);
         }

         _6lZ composerImpl = ImageUrlFactory.asComposerImpl(composer, false);
         // Board and selection are read from the state collected from scope.uiState. The rest of
         // the body, including the early exits, follows that value.
         _7vw boardUiState = BoardFrame.collectState(composer, null, null, scope.uiState, 0, 7);
         BoardData board = ((ComposerState7)boardUiState.getValue()).board;
         CropResult selection = ((ComposerState7)boardUiState.getValue()).selection;
         boolean backEnabled;
         // Back handling is enabled only for a SpecialLayer selection that is not a TextLayer. A
         // null selection and every other type leave it off.
         if (selection instanceof SpecialLayer) {
            boolean isText = selection instanceof TextLayer;
            backEnabled = true;
            if (isText) {
               backEnabled = false;
            }
         } else {
            backEnabled = false;
         }

         int scopeBits = dirty & 0xe;
         // The back handler lambda is rebuilt when scope's change bits equal 4, or on first use.
         boolean scopeChanged = CollectionUtils4.isFlagEqual(scopeBits, 4);
         Object backHandler = composer.EUR();
         if (scopeChanged || backHandler == empty) {
            backHandler = new ImageLayerAlt(scope, 9);
            composer.EzV(backHandler);
         }

         ButtonContainer.backHandler(composer, (Function0)backHandler, 0, 0, backEnabled);
         // atLimit is computed before the early exits, but it is used only by SheetLambda.
         boolean atLimit = BoardCheck.isAtLimit(board, maxItems);
         // An empty board, or one still importing, gets only a placeholder of placeholderColor.
         // The function then registers its own RetryLambda with 0 and returns, so the registration
         // at the end is never reached on this path.
         if (board.itemCount() <= 0 || ((ComposerState7)boardUiState.getValue()).status == LoadStatus2.IMPORTING) {
            ComposeUtils2.sizeModifier(composer, ComposeLambdaFactory.replaceGroupModifier(composer, resolvedModifier, -1189363267), 0, toolbarState.placeholderColor);
            if (_0WT.A04(composerImpl, false)) {
               _0WT.A00(1355005598);
            }

            restartScope = composer.AYy();
            if (restartScope != null) {
               restartLambda = new RetryLambda(padding, resolvedSecondaryPadding, resolvedInsets, resolvedModifier, resolvedItemState, resolvedMargins, scope, registry, initialPage, resolvedLabel, maxItems, changed, changed1, defaults, 0, showControls, editable);
               restartScope.A06 = restartLambda;
               return;
            }

            return;
         }

         composer.EtM(-1189273894);
         _6lZ.A0O(composerImpl, false);
         // The editor state is recreated, starting at null, when scope or registry changes.
         // registry counts as changed when its bits equal 32, or when bit 0x40 is set and
         // composer.ALi reports a change.
         int registryBits = dirty & 0x70;
         boolean registryChanged = registryBits == 32 || (dirty & 0x40) != 0 && composer.ALi(registry);
         boolean editorKeysChanged = CollectionUtils4.isFlagEqual(scopeBits, 4) | registryChanged;
         Object editorValue = composer.EUR();
         MutableState editorState = (MutableState)(editorKeysChanged || editorValue == empty ? ComposeHelpers.rememberMutableState(composer, null) : editorValue);
         boolean editorEffectChanged = ComposeUtils.changedOr(composer, editorState, registryBits == 32 || (dirty & 0x40) != 0 && composer.ALk(registry), CollectionUtils4.isFlagEqual(scopeBits, 4));
         Object editorEffect = composer.EUR();
         if (editorEffectChanged || editorEffect == empty) {
            editorEffect = new ScopedLambda(5, editorState, scope, registry);
            composer.EzV(editorEffect);
         }

         Function1 onEditorCreated = (Function1)editorEffect;
         String effectLabel = null;
         // The ScopedLambda holding editorState, scope and registry is the callback given to
         // BoardEffects.observeEditor. The editor is read from editorState right after, so while
         // editorState holds null the placeholder path is taken.
         BoardEffects.observeEditor(composer, null, scope, registry, onEditorCreated, dirty & 0x7e, 4);
         BoardSelectionController editor = (BoardSelectionController)editorState.getValue();
         // A stopped board or a missing editor shows the same placeholder as the empty case, but
         // registers RetryLambda with 1 before returning.
         if (((ComposerState7)boardUiState.getValue()).status == LoadStatus2.STOPPED || editor == null) {
            ComposeUtils2.sizeModifier(composer, ComposeLambdaFactory.replaceGroupModifier(composer, resolvedModifier, -1188703587), 0, toolbarState.placeholderColor);
            if (_0WT.A04(composerImpl, false)) {
               _0WT.A00(493168034);
            }

            restartScope = composer.AYy();
            if (restartScope != null) {
               restartLambda = new RetryLambda(padding, resolvedSecondaryPadding, resolvedInsets, resolvedModifier, resolvedItemState, resolvedMargins, scope, registry, initialPage, resolvedLabel, maxItems, changed, changed1, defaults, 1, showControls, editable);
               restartScope.A06 = restartLambda;
               return;
            }

            return;
         }

         composer.EtM(-1188614214);
         _6lZ.A0O(composerImpl, false);
         MutableState latestScope = _0fE.A00(composer, scope);
         boolean isTextLayer = selection instanceof TextLayer;
         TextLayer textLayer;
         EffectKey effectKey;
         // Only a TextLayer selection yields textLayer. effectKey is derived from the layer's
         // effect type and is null when there is none, and effectState is recreated with null
         // whenever that key changes.
         if (isTextLayer) {
            textLayer = (TextLayer)selection;
            if (textLayer != null) {
               String effectType = textLayer.getEffectType();
               if (effectType != null) {
                  effectKey = new EffectKey(effectType);
               } else {
                  effectKey = null;
               }
            } else {
               effectKey = null;
            }
         } else {
            textLayer = null;
            effectKey = null;
         }

         boolean effectKeyChanged = composer.ALi(effectKey);
         Object effectValue = composer.EUR();
         MutableState effectState = (MutableState)(effectKeyChanged || effectValue == empty ? HashUtils3.rememberState(composer, null) : effectValue);
         MutableState pendingEditState = (MutableState)ComposeChangeBits.rememberStateIfEmpty(composer, empty, null);
         // previewBoard is textLayer.applyTo(board), recomputed when board or textLayer changes,
         // and null when there is no text layer.
         boolean previewKeysChanged = CollectionUtils4.changedBoth(composer, board, textLayer);
         Object previewValue = composer.EUR();
         if (previewKeysChanged || previewValue == empty) {
            if (textLayer != null) {
               previewValue = textLayer.applyTo(board);
            } else {
               previewValue = null;
            }

            composer.EzV(previewValue);
         }

         BoardData previewBoard = (BoardData)previewValue;
         String linkedId;
         // linkedId survives only for a text layer that has a linked id and a non-null
         // previewBoard, and only then is effectLabel taken from EffectLookup. For example, a text
         // layer with a linked id but no preview board ends with both linkedId and effectLabel
         // null, although EffectLookup.find is still called.
         resolveLinked: {
            if (textLayer == null || (linkedId = textLayer.getLinkedId()) == null || previewBoard == null) {
               linkedId = null;
               if (textLayer == null) {
                  break resolveLinked;
               }
            }

            EffectInfo effectInfo = EffectLookup.find(textLayer);
            if (effectInfo != null) {
               String infoLabel = effectInfo.label;
               if (linkedId != null) {
                  effectLabel = infoLabel;
               }
            }
         }

         // The visibility holder is created once, from whether a text layer was selected at that
         // moment. Later changes reach it only through the SelectionSyncLambda side effect, which
         // is keyed on the holder and textLayer.
         Object visibilityValue = composer.EUR();
         if (visibilityValue == empty) {
            Boolean hasTextLayer = CollectionUtils4.isNonNull(textLayer);
            visibilityValue = new _1b1(hasTextLayer);
            ((_6lZ)composer).A0a(visibilityValue);
         }

         _1b1 textVisibility = (_1b1)visibilityValue;
         boolean syncChanged = ComposeHelpers.changedPair(composer, textVisibility, textLayer);
         Object syncEffect = composer.EUR();
         if (syncChanged || syncEffect == empty) {
            syncEffect = new SelectionSyncLambda(91, textVisibility, textLayer);
            composer.EzV(syncEffect);
         }

         ComposeEffects.sideEffect(composer, syncEffect);
         ShapeLayer shapeLayer;
         boolean isShape;
         // isShape is true for a ShapeLayer or a DrawingLayer selection, but shapeLayer is set
         // only for a ShapeLayer. A DrawingLayer therefore gives isShape true with shapeLayer
         // null.
         resolveShape: {
            if (selection instanceof ShapeLayer) {
               shapeLayer = (ShapeLayer)selection;
               if (shapeLayer != null) {
                  isShape = true;
                  break resolveShape;
               }
            } else {
               shapeLayer = null;
            }

            boolean isDrawing = selection instanceof DrawingLayer;
            isShape = false;
            if (isDrawing) {
               isShape = true;
            }
         }

         _4oZ compositionLocal = _0XQ.A08;
         _6lZ impl = (_6lZ)composer;
         _0SW localValue = (_0SW)_0WO.A02(compositionLocal, impl);
         Object gestureValue = composer.EUR();
         if (gestureValue == empty) {
            gestureValue = new GestureState();
            impl.A0a(gestureValue);
         }

         GestureState gestureState = (GestureState)gestureValue;
         MutableState transformValueState = (MutableState)ComposeChangeBits.rememberStateIfEmpty(composer, empty, null);
         // transformedBoard is recomputed when the stored transform value, board or selection
         // changes. It is non-null only when all of these hold: the selection is an EffectLayer
         // with effect type "seaglass.transform", transformValueState holds a number, and the
         // source name resolves to a layer. In that case, the layer's transform with the value set
         // through ItemTransform.withValue is applied to the board as a TransformEdit. For
         // example, a value of 0.5 yields the board with that one layer's transform updated.
         boolean transformChanged = ImageUrlFactory.changedOr(composer, transformValueState.getValue(), CollectionUtils4.changedBoth(composer, board, selection));
         Object transformedValue = composer.EUR();
         if (transformChanged || transformedValue == empty) {
            Number transformValue = ViewMathUtils.valueAsNumber(transformValueState);
            Preconditions.checkIndex(selection, 1);
            boolean isEffect = selection instanceof EffectLayer;
            transformedValue = null;
            if (isEffect) {
               EffectLayer effectLayer = (EffectLayer)selection;
               if (transformValue != null && "seaglass.transform".equals(effectLayer.getEffectType())) {
                  String sourceName = effectLayer.getSourceName();
                  if (sourceName != null) {
                     BoardLayer layer = LayerLookup.findByKey(board, sourceName);
                     if (layer != null) {
                        String layerId = layer.id;
                        ItemTransform transform = ItemTransform.withValue(layer.transform, transformValue.floatValue());
                        transformedValue = new TransformEdit(transform, null, null, layerId).applyTo(board);
                     }
                  }
               }
            }

            composer.EzV(transformedValue);
         }

         BoardData transformedBoard = (BoardData)transformedValue;
         Object snapLinesValue = composer.EUR();
         // Snap lines and selected lines start from _232.A00, and the drag source and drop target
         // start from null. All four states are created once and passed on to the sheet content.
         MutableState snapLinesState = (MutableState)(snapLinesValue == empty ? HashUtils3.rememberState(composer, _232.A00) : snapLinesValue);
         MutableState dragSourceState = (MutableState)ComposeChangeBits.rememberStateIfEmpty(composer, empty, null);
         MutableState dropTargetState = (MutableState)ComposeChangeBits.rememberStateIfEmpty(composer, empty, null);
         Object selectedLinesValue = composer.EUR();
         MutableState selectedLinesState = (MutableState)(selectedLinesValue == empty ? HashUtils3.rememberState(composer, _232.A00) : selectedLinesValue);
         Preconditions.requireNonNull(selection);
         // For a TextLayer with a linked id, targetId keeps that id only if it equals the
         // selection's source name or LayerFinder finds it on the board under the selection's
         // type; otherwise targetId becomes null. In every other case targetId is the selection's
         // source name, which may be null. For example, a text layer linked to "b" with source "a"
         // keeps "b" only if the board has a matching layer.
         String targetId;
         if ((!isTextLayer || (targetId = ((TextLayer)selection).getLinkedId()) == null) && (targetId = selection.getSourceName()) == null
               || !targetId.equals(selection.getSourceName()) && LayerFinder.find(board, targetId, selection.getType()) == null) {
            targetId = null;
         }

         boolean editorChanged = composer.ALi(editor);
         Object dragValue = composer.EUR();
         // A new DragState is made whenever the editor instance changes, so no DragState is shared
         // between two editors.
         if (editorChanged || dragValue == empty) {
            dragValue = new DragState();
            impl.A0a(dragValue);
         }

         DragState dragState = (DragState)dragValue;
         // The pager starts at the selection's index on the board. A negative result from
         // CropResult.findIndex is clamped to page 0.
         int initialIndex = CropResult.findIndex(board, selection);
         if (initialIndex < 0) {
            initialIndex = 0;
         }

         BoardModel model;
         boolean modelChanged = composer.ALi(model = board.model);
         Object pagerFactory = composer.EUR();
         // The pager factory is rebuilt when board.model changes. The saver from SaveLambda and
         // RestoreLambda, and the init lambda keyed on the factory and initialIndex, go to
         // _0hL.A02 with scope as the only input, and the result is the BoardPagerState.
         if (modelChanged || pagerFactory == empty) {
            pagerFactory = new PagerStateFactory(model);
            impl.A0a(pagerFactory);
         }

         Object[] inputs = {scope};
         Preconditions.checkIndex(pagerFactory, 0);
         SaveLambda save = new SaveLambda(pagerFactory, 74);
         RestoreLambda restore = RestoreLambda.create(pagerFactory, 283);
         _0RO saver = new _0RO(save, restore);
         boolean pagerChanged = ComposeHelpers2.changedBoth(composer, pagerFactory, initialIndex);
         Object pagerInit = composer.EUR();
         if (pagerChanged || pagerInit == empty) {
            pagerInit = new PagerInitLambda(pagerFactory, initialIndex, 63);
            composer.EzV(pagerInit);
         }

         BoardPagerState pagerState = (BoardPagerState)_0hL.A02(composer, saver, (Function0)pagerInit, inputs, 0);
         Object widthValue = composer.EUR();
         // Width and height start at 0 and are updated only through SwitchLambda19. That lambda is
         // attached with _2Ag.A01 to the full-size modifier, which also carries the remembered
         // interaction.
         MutableState widthState = (MutableState)(widthValue == empty ? HashUtils3.rememberState(composer, Float.valueOf(0.0F)) : widthValue);
         Object heightValue = composer.EUR();
         MutableState heightState = (MutableState)(heightValue == empty ? HashUtils3.rememberState(composer, Float.valueOf(0.0F)) : heightValue);
         _0JM filledModifier = ModifierChain2.fillMaxSize(resolvedModifier);
         Object interactionValue = composer.EUR();
         _0JM interactiveModifier = ImageUrlFactory.withInteraction(filledModifier, interactionValue == empty ? ComposeUtils.rememberInteraction(composer, 449) : interactionValue, false);
         Object sizeCallback = composer.EUR();
         if (sizeCallback == empty) {
            sizeCallback = new SwitchLambda19(widthState, heightState, 129);
            composer.EzV(sizeCallback);
         }

         _0JM measuredModifier = _2Ag.A01(interactiveModifier, (Function1)sizeCallback);
         // A new SheetLambda is created on every run of the body, capturing every resolved
         // argument, remembered state, style and derived board. _1wX.A00 lays it out with the
         // measured modifier.
         _1wX.A00(composer, _0gF.A09, measuredModifier,
               _0WE.A00(composer,
               new SheetLambda(textVisibility, padding, resolvedSecondaryPadding, resolvedInsets, effectState, pendingEditState, dragSourceState, transformValueState, snapLinesState, dropTargetState, selectedLinesState, widthState, heightState,
               latestScope, boardUiState, localValue, toolbarState, textLayer, board, previewBoard, transformedBoard, selection, shapeLayer, pagerState, gestureState, resolvedItemState, resolvedMargins, scope, dragState, editor, registry, initialPage,
               targetId, linkedId, effectLabel, resolvedLabel, editable, atLimit, isShape, showControls), -1873765026), 3120, 4, false);
         if (_0WT.A02()) {
            _0WT.A00(-1679075255);
         }
      } else {
         composer.Erx();
      }

      restartScope = composer.AYy();
      if (restartScope == null) {
         return;
      }

      // Reached only when the body was skipped or ran to the end. The RetryLambda here carries 2,
      // while the two early exits carry 0 and 1.
      restartLambda = new RetryLambda(padding, resolvedSecondaryPadding, resolvedInsets, resolvedModifier, resolvedItemState, resolvedMargins, scope, registry, initialPage, resolvedLabel, maxItems, changed, changed1, defaults, 2, showControls, editable);
      restartScope.A06 = restartLambda;
   }

   /**
    * Draws a thumbnail for each page from 0 to pageCount - 1 that is on screen or selected; a
    * pageCount of 0 or less draws nothing. Each thumbnail is a box sized from pageStyle and
    * clickable through PageClickLambda. The box holds BoardImage.render with tap, dismiss and move
    * callbacks built from scope.
    */
   public static final void RenderPageStrip(_0VN composer, _7vw scrollState, PageStripItem stripItem, PageKey3 pageKey, BoardPageStyle pageStyle, BoardScope scope, Integer selectedPage, Function0 onPageClick, int pageCount, int changed, boolean editable) {
      composer.EtO(1981734278);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, stripItem) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, pageKey);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedFlag256(composer, selectedPage);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.intChangeFlag2048(composer, pageCount);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeLambdaFactory.toChangedFlag16384(ComposeChangeBits.changedWithFlag(composer, pageStyle, 32768, changed) ? 1 : 0);
      }

      if ((0x30000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFlag131072(composer, scrollState);
      }

      if ((0x180000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag1048576(composer, onPageClick);
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag8388608(composer, editable);
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFlag67108864(composer, scope);
      }

      if (CollectionUtils4.isSkipping(composer, dirty, CollectionUtils4.isMaskEqual(0x2492493 & dirty, 38347922))) {
         if (_0WT.A02()) {
            _0WT.A01(-469189018);
         }

         _0HS density = SessionProvider5.currentDensity(composer);
         // The spacing is 12 plus half of 32, that is 28, converted through density.Ew0. It is
         // computed once for all pages.
         float itemSpacing = density.Ew0(12.0F + 32.0F / 2.0F);

         for(int page = 0; page < pageCount; page++) {
            // Each page's offset lambda is rebuilt when itemSpacing or the page number changes, or
            // when the state check on dirty reports a change. It is built from scrollState,
            // itemSpacing and the page number.
            boolean offsetChanged = ImageUrlFactory.changedFloatOr(composer, itemSpacing, ImageUrlFactory.changedIntOr(composer, page, ComposeChangeBits.isStateChanged(dirty)));
            Object offsetValue = composer.EUR();
            if (offsetChanged || offsetValue == _0WH.A00) {
               offsetValue = ComposeHelpers.rememberValue(composer, new PageOffsetLambda(scrollState, itemSpacing, page, 1));
            }

            // Only pages that are on screen, or the selected one, are composed.
            if (ComposeStateHelpers.isVisible(offsetValue) || selectedPage != null && selectedPage.intValue() == page) {
               _0OS companion = _0JM.A00;
               Preconditions.requireNonNullState(scrollState);
               Preconditions.requireNonNullParam(onPageClick);
               // The box is sized from pageStyle.pageWidth() and pageStyle.pageHeight(page) via
               // density.Evm, so pages of different heights get boxes of different heights.
               _0JM pageModifier = _0kI.A0l(_0fY.A03(companion, new PageClickLambda(page, 45, onPageClick, scrollState)), density.Evm(pageStyle.pageWidth()),
                     density.Evm(pageStyle.pageHeight(page)));
               _0LP measurePolicy = _0gL.A01(_0gF.A0E, false);
               int keyHash = _0gO.A00(composer);
               _6lZ impl = (_6lZ)composer;
               _0LV localMap = _6lZ.A04(impl);
               _0JM materializedModifier = _0gQ.A01(composer, pageModifier);
               Function0 nodeFactory = _0gT.A00;
               // impl.A09 must be set before a node is created. When it is null, _0gO.A05() is
               // called and the exception from ExceptionFactory is thrown.
               if (impl.A09 == null) {
                  _0gO.A05();
                  throw ExceptionFactory.createAndThrow();
               }

               ComposerSetter.createNode(composer, impl, nodeFactory);
               _0gU.A00(composer, measurePolicy, localMap, materializedModifier, keyHash);
               _1jY boxScope = _1jY.A00;
               // A null selectedPage marks no page as selected.
               boolean isSelected;
               if (selectedPage != null) {
                  int selectedIndex = selectedPage.intValue();
                  isSelected = true;
                  if (selectedIndex != page) {
                     isSelected = false;
                  }
               } else {
                  isSelected = false;
               }

               // The move and dismiss callbacks depend only on scope and are rebuilt when scope's
               // bits under 0xe000000 equal 67108864. The tap callback is also rebuilt when the
               // page number changes.
               int scopeBits = dirty & 0xe000000;
               boolean moveChanged = CollectionUtils4.isFlagEqual(scopeBits, 67108864);
               Object moveValue = composer.EUR();
               if (moveChanged || moveValue == _0WH.A00) {
                  moveValue = new PageActionLambda(scope, 12);
                  composer.EzV(moveValue);
               }

               _4fO onMove = (_4fO)moveValue;
               boolean dismissChanged = CollectionUtils4.isFlagEqual(scopeBits, 67108864);
               Object dismissValue = composer.EUR();
               if (dismissChanged || dismissValue == _0WH.A00) {
                  dismissValue = new PageDismissLambda(scope, 1);
                  composer.EzV(dismissValue);
               }

               _4fO onDismiss = (_4fO)dismissValue;
               boolean tapChanged = ImageUrlFactory.changedIntOr(composer, page, CollectionUtils4.isFlagEqual(scopeBits, 67108864));
               Object tapValue = composer.EUR();
               if (tapChanged || tapValue == _0WH.A00) {
                  tapValue = new PageTapLambda(scope, page, 73);
                  composer.EzV(tapValue);
               }

               Function0 onTap = (Function0)tapValue;
               Function1 onMoveCallback = (Function1)onMove;
               BoardImage.render(boxScope, composer, stripItem, pageKey, onTap, (Function0)onDismiss, onMoveCallback,
                     ComposeUtils.mergeFlags(dirty, dirty & 0x70 | 6 | dirty << 9 & 0x1c00), 0, isSelected, editable);
               _6lZ.A0O(impl, true);
            }
         }

         if (_0WT.A02()) {
            _0WT.A00(-322852033);
         }
      } else {
         composer.Erx();
      }

      _0WR restartScope = composer.AYy();
      if (restartScope != null) {
         restartScope.A06 = new PageRowLambda(onPageClick, stripItem, scope, pageKey, pageStyle, scrollState, selectedPage, changed, pageCount, 18, editable);
      }

   }

   /**
    * Draws the board's pages with per-page tints, gradients and a shimmer, then places a rounded,
    * clickable cover image over each page that has one. Page colors, covers and gradients are each
    * computed only when their inputs change and are stored in the composer. The drawing lambda
    * reads all three.
    */
   public static final void RenderBoardLayout(_0VN composer, BoardConfig config, String coverPath, Function0 onPageClick, float paddingX, float paddingY, float boardSize, float spacing, float cornerRadius, int changed, long highlightColor, boolean includeFirstPage) {
      composer.EtO(-1562511311);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedInstanceFlag4(composer, config) | changed;
      } else {
         dirty = changed;
      }

      String firstCover = coverPath;
      if ((changed & 0x30) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, coverPath);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag256(composer, includeFirstPage);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag2048(composer, onPageClick);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag16384(composer, paddingX);
      }

      if ((changed & 0x30000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag131072(composer, paddingY);
      }

      if ((changed & 0x180000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag1048576(composer, boardSize);
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= AnalyticsUtils.floatChangeFlag8388608(composer, spacing);
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag67108864(composer, cornerRadius);
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= ComposeUtils2.toChangedFlag536870912(composer.ALh(highlightColor) ? 1 : 0);
      }

      if (CollectionUtils4.isSkipping(composer, dirty, CollectionUtils4.isMaskEqual(dirty & 0x12492493, 306783378))) {
         if (_0WT.A02()) {
            _0WT.A01(-575215197);
         }

         boolean configChanged = composer.ALi(config);
         Object colorsValue = composer.EUR();
         if (configChanged || colorsValue == _0WH.A00) {
            // Colors are recomputed only when config changes. Pages and items are scanned in list
            // order, and the first match wins.
            List pages = config.pages;
            ArrayList colorList = _6kZ.A0C(pages);
            colorsValue = colorList;

            // Each page takes the tint of the first placed item that overlaps it, or -1.
            for(BoardPage page : (List<BoardPage>)pages) {
               int index = page.index;
               // The page is found again by its index in the same list, so if two pages share an
               // index, both use the first one's bounds.
               Iterator pageIterator = pages.iterator();
               Object found;
               do {
                  if (!pageIterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = pageIterator.next();
               } while(((BoardPage)found).index != index);

               BoardPage matchedPage = (BoardPage)found;
               int color;
               if (matchedPage != null) {
                  // An item qualifies only when isPlaced is set and TransformLookup.findOverlap
                  // returns non-null for the item's frame bounds and the page bounds.
                  Iterator itemIterator = config.items.iterator();
                  Object candidate;
                  BoardItem item;
                  do {
                     if (!itemIterator.hasNext()) {
                        candidate = null;
                        break;
                     }

                     candidate = itemIterator.next();
                     item = (BoardItem)candidate;
                  } while(!item.isPlaced || TransformLookup.findOverlap(item.frame.bounds, matchedPage.bounds) == null);

                  BoardItem matchedItem = (BoardItem)candidate;
                  if (matchedItem != null) {
                     Number tint = matchedItem.tintColor;
                     if (tint != null) {
                        color = tint.intValue();
                     } else {
                        color = -1;
                     }
                  } else {
                     color = -1;
                  }
               } else {
                  color = -1;
               }

               // Every value, including the -1 fallbacks, goes through ModifierChain2.toColor, so
               // the list has exactly one entry per page, in page order.
               colorList.add(ModifierChain2.toColor(color));
            }

            composer.EzV(colorsValue);
         }

         List pageColors = (List)colorsValue;
         // Covers depend on config, coverPath and includeFirstPage, so a change in any of the
         // three rebuilds the list.
         boolean coversChanged = composer.ALi(config) | ComposeChangeBits.isSlot1Changed(dirty) | ComposeChangeBits.isSlot2Changed(dirty);
         Object coversValue = composer.EUR();
         if (coversChanged || coversValue == _0WH.A00) {
            List pages = config.pages;
            ArrayList coverList = _6kZ.A0C(pages);
            coversValue = coverList;

            for(BoardPage page : (List<BoardPage>)pages) {
               int index = page.index;
               String cover;
               resolveCover: {
                  // Page 0 gets null unless includeFirstPage is set; with it set, a non-empty
                  // coverPath is used for page 0. Any other page, or page 0 without a coverPath,
                  // takes the media path of the first item with a non-empty path whose frame x
                  // lies in [startX, endX) of the page bounds, or null if there is none. For
                  // example, with bounds 2 to 4, an item at x 4 belongs to the next page, not this
                  // one.
                  if (index != 0 || includeFirstPage) {
                     if (coverPath != null && index == 0 && coverPath.length() > 0) {
                        cover = firstCover;
                     } else {
                        Iterator itemIterator = config.items.iterator();

                        while(itemIterator.hasNext()) {
                           BoardItem item = ViewMathUtils.nextBoardItem(itemIterator);
                           MediaInfo media = item.media;
                           if (media != null) {
                              cover = media.path;
                              if (cover != null && cover.length() > 0) {
                                 float x = item.frame.bounds.x;
                                 Bounds2 bounds = page.bounds;
                                 if (x >= bounds.startX && x < bounds.endX) {
                                    break resolveCover;
                                 }
                              }
                           }
                        }

                        cover = null;
                     }
                  } else {
                     cover = null;
                  }
               }

               coverList.add(cover);
            }

            composer.EzV(coversValue);
         }

         List covers = (List)coversValue;
         boolean gradientsChanged = composer.ALi(pageColors) | ComposeChangeBits.isLongSlotChanged(dirty);
         Object gradientsValue = composer.EUR();
         if (gradientsChanged || gradientsValue == _0WH.A00) {
            // Rebuilt when the color list instance or the long slot in dirty changes. Each page
            // gets three stops: its color through _0MQ.A06, then highlightColor through _0MQ.A05
            // with 0.18, then its color again. The highlight stop therefore sits between two
            // page-color stops.
            ArrayList gradientList = _6kZ.A0C(pageColors);
            gradientsValue = gradientList;
            Iterator colorIterator = pageColors.iterator();

            while(colorIterator.hasNext()) {
               _0MQ[] stops = new _0MQ[3];
               long color = ((_0MQ)colorIterator.next()).A00;
               stops[0] = ImageUrlFactory.boxColor(_0MQ.A06(color));
               stops[1] = ImageUrlFactory.boxColor(_0MQ.A05(0.18F, highlightColor));
               stops[2] = ImageUrlFactory.boxColor(_0MQ.A06(color));
               gradientList.add(Arrays.asList(stops));
            }

            composer.EzV(gradientsValue);
         }

         List gradients = (List)gradientsValue;
         _1EB transition = _1Dw.A05(composer);
         _0jD spec = ImageUrlFactory.tweenSpec(_0ij.A02, 1100, 0);
         Integer repeatMode = Constants2.REPEAT_MODE;
         // The shimmer value comes from _1Dw.A04, given -1 and 2, an 1100 tween and
         // Constants2.REPEAT_MODE. It is one of the keys of the drawing lambda.
         _1EC shimmerProgress = _1Dw.A04(new _1ED(spec, repeatMode, 0L), transition, composer, -1.0F, 2.0F, 29064);
         _0HS density = SessionProvider5.currentDensity(composer);
         // Cell size is boardSize divided by the grid width or height, each raised to at least 1.
         // For example, boardSize 300 with gridWidth 3 gives 100, and a gridWidth of 0 gives 300
         // instead of dividing by zero.
         float unitWidth = boardSize / CoreUtils.atLeast(config.gridWidth, 1);
         float unitHeight = boardSize / CoreUtils.atLeast(config.gridHeight, 1);
         float cornerRadiusDp = density.Evm(cornerRadius);
         _0OS companion = _0JM.A00;
         _0kJ fillModifier = _0kI.A01;
         int clickBits = dirty & 0x1c00;
         boolean clickChanged = ComposeHelpers.isFlag2048(clickBits);
         int sizeFlag;
         int sizeBits = sizeFlag = dirty & 0x380000;
         // Each of these flags folds in one more check, so the drawing lambda is rebuilt when
         // config, onPageClick, boardSize, the paddings, spacing, the color or gradient lists, the
         // shimmer value, or the last slot of dirty changes.
         boolean configOrClickChanged = CollectionUtils4.changedOr(composer, config, clickChanged, sizeFlag == 1048576);
         int paddingXBits = dirty & 0xe000;
         boolean layoutChanged = configOrClickChanged | ComposeHelpers.isFlag16384(paddingXBits);
         int paddingYBits = dirty & 0x70000;
         boolean colorsChanged = ComposeChangeBits.changedBothOr(composer, pageColors, gradients, layoutChanged, ComposeStateHelpers.isFlag131072(paddingYBits));
         int spacingBits = dirty & 0x1c00000;
         boolean drawChanged = ComposeUtils.changedOr(composer, shimmerProgress, colorsChanged | ComposeStateHelpers.isFlag8388608(spacingBits), ComposeChangeBits.isLastSlotChanged(dirty));
         Object drawValue = composer.EUR();
         if (drawChanged || drawValue == _0WH.A00) {
            drawValue = new DrawLambda(shimmerProgress, config, pageColors, gradients, onPageClick, boardSize, paddingX, paddingY, spacing, cornerRadius);
            composer.EzV(drawValue);
         }

         _1uJ.A01(composer, fillModifier, (Function1)drawValue, 6);
         int index = 0;

         // covers has one entry per page in config.pages order, so index picks the matching page
         // through _224.A10. A null cover, or an index with no page, gets an empty group instead
         // of an image.
         for(Object coverValue : covers) {
            int nextIndex = index + 1;
            if (index < 0) {
               _6kH.A0A();
               throw ExceptionFactory.createAndThrow();
            }

            String cover = (String)coverValue;
            BoardPage page = (BoardPage)_224.A10(config.pages, index);
            if (cover != null && page != null) {
               composer.EtM(1732062744);
               Bounds2 bounds = page.bounds;
               // The width has spacing taken off the page's span and is clamped at 0, while the
               // height is not reduced. For example, a page 2 units wide with unitWidth 100 and
               // spacing 8 is 192 wide.
               float width = bounds.width * unitWidth - spacing;
               if (width < 0.0F) {
                  width = 0.0F;
               }

               float height = bounds.height * unitHeight;
               float widthDp = density.Evm(width);
               float heightDp = density.Evm(height);
               // Each image sits in a group keyed on its index and cover path. Its source, read
               // from Uri.fromFile, is rebuilt only when the cover path changes.
               composer.Et8(-1745233497, composer.DRW(index, cover));
               boolean coverChanged = composer.ALi(cover);
               Object sourceValue = composer.EUR();
               if (coverChanged || sourceValue == _0WH.A00) {
                  sourceValue = ImageLoader3.fromUri(Uri.fromFile(BundleUtils2.newFileFromPath(cover)), null);
                  composer.EzV(sourceValue);
               }

               GifSource source = (GifSource)sourceValue;
               _1oQ contentScale = _1oP.A03;
               // The tap handler is rebuilt when the page, unitWidth, unitHeight, onPageClick,
               // paddingX, boardSize, paddingY or spacing changes, since PageTapHandler is built
               // from all of them.
               boolean tapChanged = ImageUrlFactory.changedFloatOr(composer, unitHeight,
                     ImageUrlFactory.changedFloatOr(composer, unitWidth, CollectionUtils4.changedOr(composer, page, ComposeHelpers.isFlag2048(clickBits) | ComposeHelpers.isFlag16384(paddingXBits) | ComposeStateHelpers.isFlag1048576(sizeBits), ComposeStateHelpers.isFlag131072(paddingYBits)))
                     | ComposeStateHelpers.isFlag8388608(spacingBits));
               Object tapValue = composer.EUR();
               if (tapChanged || tapValue == _0WH.A00) {
                  tapValue = new PageTapHandler(onPageClick, page, paddingX, boardSize, paddingY, unitHeight, spacing, unitWidth, 1);
                  composer.EzV(tapValue);
               }

               Protocol5.renderImage(composer, SessionProvider5.clipRounded(_0kI.A0l(ImageUrlFactory.clickableModifier(companion, tapValue), widthDp, heightDp), cornerRadiusDp), contentScale, source,
                     "SeaglassBoardLoadingPlaceholder");
               _6lZ impl = (_6lZ)composer;
               _6lZ.A0K(impl);
               _6lZ.A0O(impl, false);
            } else {
               ComposeUtils2.emptyReplaceGroup(composer, 1733311083, false);
            }

            index = nextIndex;
         }

         if (_0WT.A02()) {
            _0WT.A00(-115991955);
         }
      } else {
         composer.Erx();
      }

      _0WR restartScope = composer.AYy();
      if (restartScope != null) {
         restartScope.A06 = new ShareButtonLambda(config, coverPath, onPageClick, paddingX, paddingY, boardSize, spacing, cornerRadius, changed, highlightColor, includeFirstPage);
      }

   }

   /**
    * Draws the board as a grid through one GridDrawLambda, which also holds the tap, long-press
    * and drag-end callbacks. config and all three callbacks must be non-null. It uses two flag
    * masks because its arguments do not fit in one; editable's bits live in changed1.
    */
   public static final void RenderSizedLayout(_0VN composer, BoardConfig config, Function0 onTap, Function0 onLongPress, Function0 onDragEnd, float paddingX, float paddingY, float boardSize, float spacing, float cornerRadius, int changed, int changed1, long highlightColor, boolean editable) {
      Preconditions.requireNonNull(config);
      Preconditions.requireNonNullValue(onTap);
      Preconditions.checkIndex(onLongPress, 2);
      Preconditions.requireNonNullParam(onDragEnd);
      composer.EtO(-948163283);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedInstanceFlag4(composer, config) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag32(composer, onTap);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedInstanceFlag256(composer, onLongPress);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag2048(composer, onDragEnd);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag16384(composer, paddingX);
      }

      if ((0x30000 & changed) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag131072(composer, paddingY);
      }

      if ((changed & 0x180000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag1048576(composer, boardSize);
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= AnalyticsUtils.floatChangeFlag8388608(composer, spacing);
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag67108864(composer, cornerRadius);
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= ComposeUtils2.toChangedFlag536870912(composer.ALh(highlightColor) ? 1 : 0);
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | ComposeHelpers.boolChangeFlag4(composer, editable);
      } else {
         dirty1 = changed1;
      }

      boolean colorUnchanged = false;
      boolean shouldRun;
      if ((dirty & 0x12492493) == 306783378) {
         shouldRun = false;
         if ((dirty1 & 3) != 2) {
            shouldRun = true;
         }
      } else {
         shouldRun = true;
      }

      if (CollectionUtils4.isSkipping(composer, dirty, shouldRun)) {
         if (_0WT.A02()) {
            _0WT.A01(540768239);
         }

         // pageRects holds 4 floats per page, and gridLines holds 2 per page plus 2. Both are
         // reallocated only when the page count changes; for 3 pages that is 12 and 8 floats.
         int size = config.pages.size();
         boolean sizeChanged = composer.ALg(size);
         Object rectsValue = composer.EUR();
         if (sizeChanged || rectsValue == _0WH.A00) {
            rectsValue = new float[size * 4];
            composer.EzV(rectsValue);
         }

         float[] pageRects = (float[])rectsValue;
         boolean linesSizeChanged = composer.ALg(size);
         Object linesValue = composer.EUR();
         if (linesSizeChanged || linesValue == _0WH.A00) {
            linesValue = new float[size * 2 + 2];
            composer.EzV(linesValue);
         }

         float[] gridLines = (float[])linesValue;
         _0kJ fillModifier = _0kI.A01;
         // The drawing lambda is rebuilt when either array instance changes, so a new page count
         // also yields a new lambda. It is also rebuilt when config or any slot reports a change,
         // including editable in changed1 and the highlightColor slot when its bits under
         // 0x70000000 equal 536870912.
         boolean drawChanged = ComposeChangeBits.changedBothOr(composer, pageRects, gridLines,
               CollectionUtils4.changedOr(composer, config, ComposeChangeBits.isSlot1Changed(dirty) | ComposeChangeBits.isSlot2Changed(dirty), ComposeChangeBits.isSlot3Changed(dirty)) | ComposeChangeBits.isSlot4Changed(dirty) | ComposeChangeBits.isSlot5Changed(dirty)
               | ComposeChangeBits.isSlot6Changed(dirty) | ComposeChangeBits.isSlot7Changed(dirty) | ComposeChangeBits.isSlot8Changed(dirty), ComposeChangeBits.isSlot0Changed(dirty1))
               | ((dirty & 0x70000000) == 536870912 ? true : colorUnchanged);
         Object drawValue = composer.EUR();
         if (drawChanged || drawValue == _0WH.A00) {
            drawValue = new GridDrawLambda(config, onTap, onLongPress, onDragEnd, pageRects, gridLines, boardSize, paddingX, paddingY, spacing, cornerRadius, highlightColor, editable);
            composer.EzV(drawValue);
         }

         _1uJ.A01(composer, fillModifier, (Function1)drawValue, 6);
         if (_0WT.A02()) {
            _0WT.A00(1573069776);
         }
      } else {
         composer.Erx();
      }

      _0WR restartScope = composer.AYy();
      if (restartScope != null) {
         restartScope.A06 = new BoardLayoutLambda(config, onTap, onLongPress, onDragEnd, paddingX, paddingY, boardSize, spacing, cornerRadius, changed, changed1, highlightColor, editable);
      }

   }

   /**
    * Draws a stroke and a track on a canvas whose modifier reports its position through
    * onPositioned. progress is passed as a Function0 to SwipeStrokeLambda, together with
    * strokeWidth, the fixed 3, trackColor and strokeColor. That lambda is rebuilt when progress,
    * strokeWidth, strokeColor or trackColor changes.
    */
   public static final void RenderBoardOverlayFrame(_0VN composer, Function0 progress, Function1 onPositioned, float strokeWidth, int changed, long strokeColor, long trackColor) {
      composer.EtO(-794035913);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedInstanceFlag4(composer, progress) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.floatChangeFlag32(composer, strokeWidth);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.longChangeFlag256(composer, strokeColor);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.longChangeFlag2048(composer, trackColor);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= HashUtils3.changedFlag16384(composer, onPositioned);
      }

      if (CollectionUtils4.isSkipping(composer, dirty, CollectionUtils4.isMaskEqual(dirty & 0x2493, 9362))) {
         if (_0WT.A02()) {
            _0WT.A01(629442300);
         }

         _0JM frameModifier = _0kI.A0K(_1n1.A02(_0JM.A00, onPositioned));
         boolean widthChanged = ComposeHelpers.isSlot1Changed(dirty);
         boolean strokeChanged = ComposeHelpers.isSlot0Equal(dirty, 4) | widthChanged | ComposeChangeBits.isSlot2Changed(dirty) | ComposeHelpers.isSlot3Changed(dirty);
         Object strokeValue = composer.EUR();
         if (strokeChanged || strokeValue == _0WH.A00) {
            strokeValue = new SwipeStrokeLambda(progress, strokeWidth, 3, trackColor, strokeColor);
            composer.EzV(strokeValue);
         }

         if (AnalyticsUtils.drawCanvas(composer, frameModifier, strokeValue, 0)) {
            _0WT.A00(1748693430);
         }
      } else {
         composer.Erx();
      }

      _0WR restartScope = composer.AYy();
      if (restartScope != null) {
         restartScope.A06 = new OverlayFrameLambda(progress, onPositioned, strokeWidth, changed, 2, strokeColor, trackColor);
      }

   }

   /**
    * Builds a tile item for the layer at position index and selects it with SelectionMode.TILE. An
    * index outside [0, engine.source.itemCount()) does nothing, and so does a null result from
    * TileLayoutEngine.buildTileItem. Grid width and height are raised to at least 1 before use,
    * and the placement supplies the transform and both offsets.
    */
   public static final void selectItemAt(ItemPlacement placement, BoardLayer layer, BoardConfig config, TileLayoutEngine engine, BoardSelectionController controller, int index) {
      int gridWidth = config.gridWidth;
      int gridHeight = config.gridHeight;
      SelectionMode mode = SelectionMode.TILE;
      ItemTransform transform = placement.transform;
      Float offsetX = placement.offsetX;
      Float offsetY = placement.offsetY;
      Preconditions.checkIndex(layer, 1);
      if (index >= 0 && index < engine.source.itemCount()) {
         BoardItem item = TileLayoutEngine.buildTileItem(layer, transform, mode, engine, offsetX, offsetY, index, CoreUtils.atLeast(gridWidth, 1), CoreUtils.atLeast(gridHeight, 1));
         if (item != null) {
            controller.selectItem(config, item);
         }

      }
   }

   /**
    * Selects the first item in config.items whose id equals id. It does nothing when no item
    * matches or the list is empty. equals is called on each scanned item's id, so every item
    * before the match must have a non-null id.
    */
   public static final void selectItemById(BoardConfig config, BoardSelectionController controller, String id) {
      Iterator iterator = config.items.iterator();

      while(true) {
         boolean hasNext = iterator.hasNext();
         Object match = null;
         if (hasNext) {
            Object candidate = iterator.next();
            if (!((BoardItem)candidate).id.equals(id)) {
               continue;
            }

            match = candidate;
         }

         BoardItem item = (BoardItem)match;
         if (item != null) {
            controller.selectItem(config, item);
         }

         return;
      }
   }

   static {
      // RASTER is used for both previewMode and renderMode. The options also turn off highQuality
      // and animated and leave effect and listener null before ViewUtils.createConfig turns them
      // into DEFAULT_CONFIG.
      RenderMode mode = RenderMode.RASTER;
      NoOpFilter filter = NoOpFilter.INSTANCE;
      RenderOptions options = new RenderOptions(0);
      options.previewMode = mode;
      options.renderMode = mode;
      options.filter = filter;
      options.effect = null;
      options.highQuality = false;
      options.animated = false;
      options.listener = null;
      DEFAULT_CONFIG = ViewUtils.createConfig(options);
   }
}
