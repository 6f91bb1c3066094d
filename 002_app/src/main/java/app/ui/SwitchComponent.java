/*
 * Draws a swipeable on/off switch: a track box with one thumb box inside, plus an optional icon on
 * the thumb. renderSwitch picks track, thumb and icon sizes from a size variant and builds anchors
 * from the thumb travel. A swipeable state ties tapping, dragging, the track painting and the
 * thumb offset together. The track node is configured first, and the setters it returns are reused
 * when the thumb node is configured. A restart lambda keeps the resolved arguments.
 */
package app.ui;

import X.C3U;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0NT;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0XQ;
import X._0fX;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._1gS;
import X._1hN;
import X._1jI;
import X._1jY;
import X._1oO;
import X._2u8;
import X._3e2;
import X._4oZ;
import X._6lZ;
import X._6sm;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.meta.compose.component.swipeable.SwipeableState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class SwitchComponent {
    public static final void renderSwitch(_0VN composer, _0JM modifier, _6sm icon, Integer size, Function1 onChange,
            int changed, int default$iv, boolean isSelected, boolean enabled) {
        _0JM modifier2 = modifier;
        _6sm icon2 = icon;
        Integer size2 = size;
        int enabled2 = enabled ? 1 : 0;
        // onChange has no default and is checked before anything else.
        Preconditions.checkNotNullParameter(onChange, 1);
        composer.EtO(1785866560);
        int $dirty;
        // Slots: 0 isSelected, 1 onChange, 2 modifier (default bit 4), 3 enabled (bit 8), 4 size
        // (bit 0x10, compared as the variantKey int), 5 icon (bit 0x20).
        if ((changed & 6) == 0) {
            $dirty = ComposerFlags.changedFlagAt0(composer, isSelected) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ComposeChangeBits.changedAt1(composer, onChange);
        }
        int modifierDefault = default$iv & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= ComposeChangeBits.changedAt2(composer, modifier);
        }
        int enabledDefault = default$iv & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= ComposerFlags.changedFlagAt3(composer, enabled);
        }
        int sizeDefault = default$iv & 0x10;
        if (sizeDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= ComposerFlags.changedIntAt4(composer, NodeHelpers.variantKey(size));
        }
        int iconDefault = default$iv & 0x20;
        int iconBits = 196608;
        if (iconDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // 196608 is 0x30000, both bits of slot 5. A given icon is checked with
                // changedIcon, and flagToBits turns the boolean into bits.
                iconBits = NodeHelpers.flagToBits(ComposeChangeBits.changedIcon(composer, icon, 262144, changed) ? 1 : 0);
                $dirty |= iconBits;
            }
        } else {
            $dirty |= iconBits;
        }
        if (CollectionUtils4.shouldExecute(composer, $dirty, ComposeChangeBits.isChangedBitsDifferentA($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            enabled2 = ImageUrlFactory.resolveEnabledDefault(enabledDefault, enabled) ? 1 : 0;
            // An omitted size uses EnumOrdinals.FIRST, and an omitted icon means no icon is drawn.
            if (sizeDefault != 0) {
                size2 = EnumOrdinals.FIRST;
            }
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (_0WT.A02()) {
                _0WT.A01(1697512770);
            }
            // Track and thumb sizes for each size variant.
            int variant = size2.intValue();
            float trackWidth;
            float trackHeight;
            float thumbWidth;
            float thumbHeight;
            float iconSize;
            // Variant 0 and variant 1 are the only sizes accepted; any other value throws from
            // createNoBranchException.
            if (variant != 0) {
                if (variant != 1) {
                    throw CollectionUtils4.createNoBranchException();
                }
                trackWidth = 88.0F;
                trackHeight = 38.0F;
                thumbWidth = 51.0F;
                thumbHeight = 34.0F;
                iconSize = 20.0F;
            } else {
                trackWidth = 64.0F;
                trackHeight = 28.0F;
                thumbWidth = 39.0F;
                thumbHeight = 24.0F;
                iconSize = 14.0F;
            }
            SwitchDimensions dimensions = new SwitchDimensions();
            dimensions.trackWidth = trackWidth;
            dimensions.trackHeight = trackHeight;
            dimensions.thumbWidth = thumbWidth;
            dimensions.thumbHeight = thumbHeight;
            dimensions.iconSize = iconSize;
            // This is the room left for the thumb inside the track: 64 - 39 - 2 = 23 for variant 0
            // and 88 - 51 - 2 = 35 for variant 1.
            dimensions.travelDistance = trackWidth - thumbWidth - 2.0F;
            // This write to a volatile field comes after the plain stores into dimensions. Under
            // the Java memory model, those stores are ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            _1hN interactionSource = (_1hN) ComposerFlags.rememberNewMapOr(composer, remembered, empty);
            // $dirty & 0x7e keeps bits 1 to 6, the slots of isSelected and onChange. Those bits go
            // to the state together with those two values.
            SwipeableState swipeableState = SwipeableUtils.rememberSwipeableState(composer, isSelected, onChange,
                    $dirty & 0x7e);
            _4oZ densityLocal = _0XQ.A04;
            _6lZ composer2 = (_6lZ) composer;
            // Another 2 is subtracted before conversion through the density read from _0XQ.A04, so
            // 21 is converted for variant 0 and 33 for variant 1.
            float thumbTravelPx = ComposerFlags.readDensity(densityLocal, composer2).Ew0(dimensions.travelDistance - 2.0F);
            boolean travelChanged = composer.ALf(thumbTravelPx);
            Object it$iv = composer.EUR();
            // The anchor map is built by createMapOfOne from the converted travel, true, and a
            // start pair of zero and false. It is rebuilt only when the travel changed or the slot
            // is empty.
            if (travelChanged || it$iv == empty) {
                C3U startAnchor = StringResolver2.pairOf(CoreUtils.zeroFloat(), false);
                it$iv = CommonUtils.createMapOfOne(thumbTravelPx, true, startAnchor);
                composer.EzV(it$iv);
            }
            Map anchors = (Map) it$iv;
            long selectedColor = BannerTokens.getBannerConfig(composer).secondaryColor;
            long thumbColor = BannerTokens.getBannerConfig(composer).primaryColor;
            boolean isRtl = ComposeChangeBits.readIsRtl(_0XQ.A0A, composer2);
            _0JM trackModifier = _3e2.A01(
                    _0kI.A0l(_1jI.A00(modifier2, "tds_switch"), dimensions.trackWidth, dimensions.trackHeight),
                    ViewHelpers2.getEnabledAlpha(enabled2));
            _0NT shape = TdsShape.full;
            // The track is tagged, sized to track width and height, faded by enabled, then clipped
            // to TdsShape.full. The draw-behind lambda is added after the clip.
            _0JM clippedTrack = _0fX.A01(trackModifier, shape);
            // The track draw lambda is rebuilt when the swipeable state, either color or the
            // travel changed, or when the slot is empty.
            boolean colorsChanged = ComposeUtils.changedStateAndColors(composer, swipeableState,
                    ChampionStringHelper.changedColors(composer, selectedColor, thumbColor), composer.ALf(thumbTravelPx));
            Object trackDraw = composer.EUR();
            if (colorsChanged || trackDraw == empty) {
                trackDraw = new SwitchHelpers(swipeableState, thumbTravelPx, 2, thumbColor, selectedColor);
                composer.EzV(trackDraw);
            }
            _0JM toggleModifier = _2u8.A00(null, interactionSource,
                    LayoutHelpers.drawBehindModifier(clippedTrack, trackDraw), ImageUrlFactory.getRoleTag(2), onChange,
                    isSelected, enabled2 != 0);
            // Horizontal swipe handling shares the toggle's interaction source and also uses the
            // cached anchors, the enabled flag and the layout direction from isRtl.
            _0JM rootModifier = SwipeableUtils.swipeableModifier(_1gS.Horizontal, interactionSource, toggleModifier,
                    swipeableState, anchors, 1888, enabled2 != 0, isRtl);
            Alignment alignment = _0gF.A0E;
            _0LP measurePolicy = _0gL.A01(alignment, false);
            int compositeKeyHash = ImageUrlFactory.toHash(_0gO.A02(composer));
            _0LV localMap = _6lZ.A04(composer2);
            _0JM materialize = _0gQ.A01(composer, rootModifier);
            Function0 constructor = _0gT.A00;
            if (composer2.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composer2, constructor);
            // The setters returned while the track node is configured are needed by the thumb
            // node's calls below, so the track must be configured first.
            SuspendFunction2 measurePolicySetter = _0gT.A04;
            SuspendFunction2 localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy,
                    measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.applyLocalMap(composer, localMap, localMapSetter,
                    compositeKeyHash);
            Function1 keyHashBlock = _0gT.A02;
            SuspendFunction2 modifierSetter = NodeHelpers.applyModifier(composer, materialize, keyHashBlock);
            _1jY boxScopeInstance = _1jY.A00;
            _0OS companion = _0JM.A00;
            _0JM thumbBase = LayoutHelpers.alignTopStart(boxScopeInstance, companion);
            boolean stateChanged = composer.ALi(swipeableState);
            Object thumbOffset = composer.EUR();
            // The thumb offset comes from a value remembered from the swipeable state, recomputed
            // when that state changed or the slot is empty. The thumb is then sized to thumb width
            // and height and clipped to the same shape as the track.
            _0JM thumbModifier = ModifierHelpers.applyThumbStyle(composer,
                    _0fX.A01(_0kI.A0l(ImageUrlFactory.offsetModifier(thumbBase, stateChanged || thumbOffset == empty
                            ? ComposeUtils.rememberStateValue(composer, swipeableState, 133)
                            : thumbOffset), dimensions.thumbWidth, dimensions.thumbHeight), shape));
            _0LP thumbMeasurePolicy = _0gL.A01(alignment, false);
            int thumbKeyHash = NodeHelpers.currentKeyHash(composer);
            _0LV thumbLocalMap = _6lZ.A04(composer2);
            _0JM thumbMaterialize = _0gQ.A01(composer, thumbModifier);
            ComposerSetter.createNode(composer, composer2, constructor);
            _0gU.A02(composer, thumbMeasurePolicy, measurePolicySetter);
            _0gU.A02(composer, thumbLocalMap, localMapSetter);
            NodeHelpers.applyKeyHash(composer, keyHashBlock, keyHashSetter, thumbKeyHash);
            _0gU.A02(composer, thumbMaterialize, modifierSetter);
            if (icon2 != null) {
                composer.EtM(110978186);
                // The icon is sized to iconSize, 14 or 20 by variant, and sits at the start of the
                // thumb box.
                _0JM iconModifier = IteratorUtils.applyPaddingStart(boxScopeInstance,
                        _0kI.A0f(companion, dimensions.iconSize));
                // The icon's layer lambda, built from the swipeable state and the travel, follows
                // the same rebuild rule as the track lambda.
                boolean iconChanged = CollectionUtils4.changedStateAndFlag(composer, swipeableState,
                        composer.ALf(thumbTravelPx));
                Object iconAlpha = composer.EUR();
                if (iconChanged || iconAlpha == empty) {
                    iconAlpha = new PathOp(swipeableState, thumbTravelPx, 45);
                    composer.EzV(iconAlpha);
                }
                // $dirty >> 15 & 0xe moves the icon slot down to the slot-0 position (0x30000 >>
                // 15 = 6) before 0x38 is added.
                _1oO.A01(composer, ImageUrlFactory.layerModifier(iconModifier, iconAlpha), icon2, null,
                        $dirty >> 15 & 0xe | 0x38, 0, ImageUrlFactory.getIconFlags(composer));
            } else {
                composer.EtM(111574006);
            }
            if (ComposeChangeBits.rememberSkipFrameWithFlag(composer2, true)) {
                _0WT.A00(2017197115);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            // The lambda holds the original masks with the resolved modifier, icon, size and
            // enabled flag, plus onChange and isSelected.
            endRestartGroup.A06 = new SwitchRenderLambda(modifier2, icon2, size2, onChange, changed, default$iv, 16,
                    isSelected, enabled2 != 0);
        }
    }
}
