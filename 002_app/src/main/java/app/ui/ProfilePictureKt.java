/*
 * Draws a profile picture with Jetpack Compose, either from a ready painter or from an image URL.
 * ProfilePictureDefault and ProfilePictureUrlDefault forward to ProfilePicture and
 * ProfilePictureFromUrl with every optional parameter marked as defaulted. Those two build
 * per-slot change bits, resolve defaults from the theme or fixed values, wrap the image in a
 * composable lambda and pass everything to ProfilePictureContent. ProfilePictureContent lays out a
 * centered box with an optional ring, border, clip, backgrounds, semantics and click handling,
 * then draws any border on top. Each function installs a restart block, and remembered values must
 * be read in the same order on every composition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Profile picture composables. The int parameters carry the usual compose change bits,
 * three bits per parameter slot, plus a mask of parameters that fall back to their defaults.
 */
public abstract class ProfilePictureKt {
   /**
    * Passes defaults 32764 (0x7FFC, bits 2 to 14), which marks every parameter of ProfilePicture
    * except painter and sizeSpec as defaulted. The nulls, zero colors and false flags given here
    * are therefore replaced during default resolution. The caller's changed word is forwarded as
    * is, and changed1 is 0.
    */
   public static final void ProfilePictureDefault(Composer composer, Painter3 painter, SizeSpec sizeSpec, int changed) {
      ProfilePicture(composer, (Modifier3)null, (ColorFilterHolder)null, painter, (ImageContentScale)null, (ProfileBorder)null, sizeSpec, (String)null, (Function1)null, (Function1)null, changed, 0, 32764, 0L, 0L, false, false, false, false);
   }

   /**
    * Defaults 524284 (0x7FFFC, bits 2 to 18) marks every parameter except imageUrl and sizeSpec as
    * defaulted. Changed 48 is 0x30, the two low bits of slot 1, so ProfilePictureFromUrl does not
    * compare sizeSpec with the composer but still compares imageUrl in slot 0.
    */
   public static final void ProfilePictureUrlDefault(Composer composer, ImageUrl imageUrl, SizeSpec sizeSpec) {
      ProfilePictureFromUrl(composer, (Modifier3)null, (ColorFilterHolder)null, (ImageContentScale)null, imageUrl, (ProfileBorder)null, sizeSpec, (ProfileLabel)null, (String)null, (String)null, (Function1)null, (Function1)null, 48, 0, 524284, 0L, 0L, 0L, false, false, false, false, false);
   }

   /**
    * In changed, slot 0 holds painter, slot 1 sizeSpec, slot 2 modifier, slot 3 colorFilter, slot
    * 4 the background color, slot 5 overlay, and showRing, ringAnimating, ringActive and clipped
    * take slots 6 to 9. changed1 holds border, contentScale, onLongClick, onClick and the
    * description in slots 0 to 4. In the defaults word, bit 2 (4) is modifier and the bits run up
    * to 0x4000 for the description; painter and sizeSpec have no default bit.
    */
   @Deprecated
   public static final void ProfilePicture(Composer composer, Modifier3 modifier, ColorFilterHolder colorFilter, Painter3 painter, ImageContentScale contentScale, ProfileBorder border, SizeSpec sizeSpec, String contentDescription, Function1 onLongClick, Function1 onClick, int changed, int changed1, int defaults, long backgroundColor, long overlayColor, boolean showRing, boolean ringAnimating, boolean ringActive, boolean clipped) {
      Modifier3 actualModifier = modifier;
      ColorFilterHolder actualColorFilter = colorFilter;
      ProfileBorder actualBorder = border;
      Function1 actualOnLongClick = onLongClick;
      Function1 actualOnClick = onClick;
      ImageContentScale actualContentScale = contentScale;
      // argsFlag is 1 or 0, taken from ComposeChecks.checkArguments on painter and sizeSpec. It
      // later becomes ProfilePictureContent's defaults word and, as a boolean, its ringHighlight.
      int argsFlag = ComposeChecks.checkArguments(painter, sizeSpec) ? 1 : 0;
      composer.startRestartGroup(261065326);
      int dirty;
      // A slot is compared against the composer only when the caller left its two low bits at
      // zero; otherwise the caller's bits are kept unchanged.
      if ((changed & 6) == 0) {
         dirty = ComposeBits.slot0Bits(ComposeChangeBits.changedPainter(composer, painter, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ChangeTracker.changedSlot1(composer, sizeSpec);
      }

      // A defaulted parameter gets both low bits of its slot set (0x180 for slot 2) without any
      // composer comparison, because the value passed in is ignored and replaced during default
      // resolution.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
      }

      int colorFilterDefault = defaults & 8;
      if (colorFilterDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedSlot3(composer, colorFilter);
      }

      // The background slot records 0x4000 (value 2) when composer.changedLong reports a change
      // and 0x2000 (value 1) when it does not. A defaulted background also records 0x2000, because
      // its value is taken from the theme further down.
      if ((changed & 0x6000) == 0) {
         int backgroundBits;
         if ((defaults & 0x10) == 0) {
            boolean backgroundChanged = composer.changedLong(backgroundColor);
            backgroundBits = 16384;
            if (!backgroundChanged) {
               backgroundBits = 8192;
            }
         } else {
            backgroundBits = 8192;
         }

         dirty |= backgroundBits;
      }

      int overlayDefault = defaults & 0x20;
      // overlayBits starts as 0x30000, both low bits of slot 5, and that is what a defaulted
      // overlay records. A supplied overlay replaces it with the result of the slot-5 long
      // comparison.
      int overlayBits = 196608;
      if (overlayDefault == 0) {
         if ((changed & 0x30000) == 0) {
            overlayBits = LongChanges.changedLongSlot5(composer, overlayColor);
            dirty |= overlayBits;
         }
      } else {
         dirty |= overlayBits;
      }

      int showRingDefault = defaults & 0x40;
      int showRingBits = 1572864;
      if (showRingDefault == 0) {
         if ((changed & 0x180000) == 0) {
            showRingBits = ComposeHelpers.changedBoolSlot6(composer, showRing);
            dirty |= showRingBits;
         }
      } else {
         dirty |= showRingBits;
      }

      int ringAnimatingDefault = defaults & 0x80;
      int ringAnimatingBits = 12582912;
      if (ringAnimatingDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            ringAnimatingBits = ComposeHelpers.changedBoolSlot7(composer, ringAnimating);
            dirty |= ringAnimatingBits;
         }
      } else {
         dirty |= ringAnimatingBits;
      }

      int ringActiveDefault = defaults & 0x100;
      int ringActiveBits = 100663296;
      if (ringActiveDefault == 0) {
         if ((changed & 0x6000000) == 0) {
            ringActiveDefault = 0;
            ringActiveBits = ComposeHelpers.changedBoolSlot8(composer, ringActive);
            dirty |= ringActiveBits;
         }
      } else {
         dirty |= ringActiveBits;
      }

      int clippedDefault = defaults & 0x200;
      // Clipped follows the same pattern in slot 9: 805306368 is 0x30000000, both low bits of that
      // slot.
      int clippedBits = 805306368;
      if (clippedDefault == 0) {
         if ((changed & 0x30000000) == 0) {
            clippedDefault = 0;
            clippedBits = ComposeChangeBits.changedBoolSlot9(composer, clipped);
            dirty |= clippedBits;
         }
      } else {
         dirty |= clippedBits;
      }

      // Parameters after slot 9 go into dirty1, which is built from changed1 and starts again at
      // slot 0 with border.
      int borderDefault = defaults & 0x400;
      int dirty1;
      if (borderDefault != 0) {
         dirty1 = changed1 | 6;
      } else {
         borderDefault = 0;
         if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeTracker.changedSlot0(composer, border);
         } else {
            dirty1 = changed1;
         }
      }

      int contentScaleDefault = defaults & 0x800;
      if (contentScaleDefault != 0) {
         dirty1 |= 0x30;
      } else {
         contentScaleDefault = 0;
         if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeTracker.changedSlot1(composer, contentScale);
         }
      }

      int onLongClickDefault;
      if ((onLongClickDefault = defaults & 0x1000) != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= ChangeTracker.changedFunctionSlot2(composer, onLongClick);
      }

      int onClickDefault = defaults & 0x2000;
      if (onClickDefault != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= ComposeHelpers.changedFunctionSlot3(composer, onClick);
      }

      int descriptionDefault = defaults & 0x4000;
      String description = contentDescription;
      if (descriptionDefault != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= ComposeBits.changedStringSlot4(composer, contentDescription);
      }

      boolean resolvedClipped = false;
      // Nothing needs recomposing only when every slot reports "unchanged".
      boolean changedAny;
      // The mask keeps bit 0 and the low bit of each of the ten slots. Since 306783378 is
      // 0x12492492, the test needs every slot's low bit set and bit 0 clear. dirty1 is checked the
      // same way over its five slots, with mask 0x2493 and value 9362 (0x2492).
      if ((0x12492493 & dirty) == 306783378) {
         changedAny = false;
         if ((dirty1 & 0x2493) != 9362) {
            changedAny = true;
         }
      } else {
         changedAny = true;
      }

      String resolvedDescription;
      // shouldExecute uses dirty and changedAny to decide whether the body runs or the whole group
      // is skipped and the earlier output reused.
      if (ComposeChecks.shouldExecute(composer, dirty, changedAny)) {
         composer.startDefaults();
         // When bit 0 of changed is set and the composer is not skipping, default resolution is
         // bypassed and the passed values are kept. The one exception is a defaulted background,
         // whose three slot-4 bits are cleared from dirty.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            resolvedClipped = clipped;
            resolvedDescription = description;
         } else {
            // Default resolution sets these values: modifier to Modifier3.EMPTY; colorFilter,
            // border and both callbacks to null; background to the theme's secondaryBackground;
            // overlay to ColorValue3.TRANSPARENT; showRing, ringAnimating and clipped to false;
            // contentScale to ContentScales.DEFAULT.
            if (modifierDefault != 0) {
               actualModifier = Modifier3.EMPTY;
            }

            // resolvedDescription starts as null and takes the given description only when its
            // default bit is clear, so a defaulted description reaches the content as null.
            resolvedDescription = null;
            if (colorFilterDefault != 0) {
               actualColorFilter = null;
            }

            // The theme color replaces the background, so slot 4 is cleared in dirty. After
            // shifting, that slot lands as zero in ProfilePictureContent's slot 2, which makes it
            // compare the color itself.
            if ((defaults & 0x10) != 0) {
               backgroundColor = ThemeProvider2.current(composer).secondaryBackground;
               dirty &= ~0xe000;
            }

            if (overlayDefault != 0) {
               overlayColor = ColorValue3.TRANSPARENT;
            }

            if (showRingDefault != 0) {
               showRing = false;
            }

            if (ringAnimatingDefault != 0) {
               ringAnimating = false;
            }

            // Unlike the other flags, ringActive is resolved through ImageUrlFactory.orDefaultTrue
            // using its default bit, not through an if.
            ringActive = ImageUrlFactory.orDefaultTrue(ringActiveDefault, ringActive);
            // resolvedClipped keeps its initial false when clipped is defaulted.
            if (clippedDefault == 0) {
               resolvedClipped = clipped;
            }

            if (borderDefault != 0) {
               actualBorder = null;
            }

            if (contentScaleDefault != 0) {
               actualContentScale = ContentScales.DEFAULT;
            }

            if (onLongClickDefault != 0) {
               actualOnLongClick = null;
            }

            if (onClickDefault != 0) {
               actualOnClick = null;
            }

            if (descriptionDefault == 0) {
               resolvedDescription = description;
            }
         }

         if (ComposeUtils.endDefaultsAndCheckTrace(composer)) {
            Tracing.traceStart(1044958587);
         }

         // The image itself is a composable lambda that captures the resolved color filter,
         // content scale and painter; ProfilePictureContent only places it inside its box.
         ComposableContent content = ComposeLambdaFactory.composableLambda(composer, new ProfileImageLambda(17, actualColorFilter, actualContentScale, painter), 787486641);
         // Move the change bits into the slots of ProfilePictureContent's parameters.
         int shifted = dirty >> 6;
         // dirty >> 3 & 0x7e moves sizeSpec (slot 1) and modifier (slot 2) into the content's
         // slots 0 and 1. shifted moves dirty down two slots, carrying the background, overlay and
         // ring flags into slots 2 to 6, and, through mask 0x1c00000, clipped into slot 7. dirty1
         // << 24 places border in slot 8, and dirty1 << 21 places onLongClick in slot 9.
         int contentFlags = ImageUrlFactory.withClickBits(dirty1 << 21,
               ImageUrlFactory.withBorderBits(dirty1 << 24, shifted & 0x1c00000 | ComposeModifierHelpers.withBooleanBits(shifted, ComposeChangeBits.withSecondLongBits(shifted, ComposeUtils.withLongBits(shifted, dirty >> 3 & 0x7e)))));
         // shifted1 moves dirty1's onClick (slot 3) and description (slot 4) to slots 0 and 1
         // through masks 0xe and 0x70. 0xd80 sets both low bits of slots 2 and 3, so ringHighlight
         // and content are not compared there. The defaults word argsFlag is 0 or 1, so it never
         // sets the content's description default bit 0x800.
         int shifted1 = dirty1 >> 9;
         ProfilePictureContent(composer, actualModifier, actualBorder, sizeSpec, resolvedDescription, actualOnLongClick, actualOnClick, content, contentFlags, shifted1 & 0xe | 0xd80 | shifted1 & 0x70, argsFlag, backgroundColor, overlayColor, showRing, ringAnimating,
               ringActive, resolvedClipped, argsFlag != 0);
         if (Tracing.isTracing()) {
            Tracing.traceEnd(-336420584);
         }
      } else {
         composer.skipToGroupEnd();
         resolvedDescription = description;
         resolvedClipped = clipped;
      }

      // A non-null scope receives a restart block that calls ProfilePicture again with the
      // resolved values and the caller's changed, changed1 and defaults words.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ProfilePictureRestart(actualModifier, actualColorFilter, painter, actualContentScale, actualBorder, sizeSpec, resolvedDescription, actualOnLongClick, actualOnClick, changed, changed1, defaults, backgroundColor, overlayColor, showRing, ringAnimating, ringActive, resolvedClipped);
      }

   }

   /**
    * Uses the same scheme as ProfilePicture, with a placeholder color, a label and ringHighlight
    * added. In dirty, the slots run imageUrl, sizeSpec, modifier, placeholder, colorFilter,
    * background, overlay, showRing, ringAnimating, ringActive. dirty1 then holds clipped, border,
    * contentScale, onLongClick, onClick, labelText, label, description and ringHighlight in slots
    * 0 to 8. The default bits run from 4 (modifier) to 0x40000 (ringHighlight) in that same order.
    */
   public static final void ProfilePictureFromUrl(Composer composer, Modifier3 modifier, ColorFilterHolder colorFilter, ImageContentScale contentScale, ImageUrl imageUrl, ProfileBorder border, SizeSpec sizeSpec, ProfileLabel label, String labelText, String contentDescription, Function1 onLongClick, Function1 onClick, int changed, int changed1, int defaults, long placeholderColor, long backgroundColor, long overlayColor, boolean showRing, boolean ringAnimating, boolean ringActive, boolean clipped, boolean ringHighlight) {
      Modifier3 actualModifier = modifier;
      ColorFilterHolder actualColorFilter = colorFilter;
      ProfileBorder actualBorder = border;
      ProfileLabel actualLabel = label;
      String actualLabelText = labelText;
      Function1 actualOnLongClick = onLongClick;
      Function1 actualOnClick = onClick;
      ImageContentScale actualContentScale = contentScale;
      // sizeSpec is checked for null before any group is opened.
      Preconditions.requireNonNullValue(sizeSpec);
      composer.startRestartGroup(393380840);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedSlot0(composer, imageUrl) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ChangeTracker.changedSlot1(composer, sizeSpec);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
      }

      if ((changed & 0xc00) == 0) {
         int placeholderBits;
         if ((defaults & 8) == 0) {
            boolean placeholderChanged = composer.changedLong(placeholderColor);
            placeholderBits = 2048;
            if (!placeholderChanged) {
               placeholderBits = 1024;
            }
         } else {
            placeholderBits = 1024;
         }

         dirty |= placeholderBits;
      }

      int colorFilterDefault = defaults & 0x10;
      if (colorFilterDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedSlot4(composer, colorFilter);
      }

      // slot5Bits, 0x30000, is also reused later as the all-settled value for labelText in slot 5
      // of dirty1.
      int slot5Bits = 196608;
      if ((changed & 0x30000) == 0) {
         int backgroundBits;
         if ((defaults & 0x20) == 0) {
            boolean backgroundChanged = composer.changedLong(backgroundColor);
            backgroundBits = 131072;
            if (!backgroundChanged) {
               backgroundBits = 65536;
            }
         } else {
            backgroundBits = 65536;
         }

         dirty |= backgroundBits;
      }

      int overlayDefault = defaults & 0x40;
      if (overlayDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= LambdaFactory.slot6Bits(composer.changedLong(overlayColor) ? 1 : 0);
      }

      int showRingDefault;
      if ((showRingDefault = defaults & 0x80) != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= ComposeHelpers.changedBoolSlot7(composer, showRing);
      }

      int ringAnimatingDefault = defaults & 0x100;
      if (ringAnimatingDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         ringAnimatingDefault = 0;
         dirty |= ComposeHelpers.changedBoolSlot8(composer, ringAnimating);
      }

      int ringActiveDefault = defaults & 0x200;
      int ringActiveBits = 805306368;
      if (ringActiveDefault == 0) {
         if ((changed & 0x30000000) == 0) {
            ringActiveDefault = 0;
            ringActiveBits = ComposeChangeBits.changedBoolSlot9(composer, ringActive);
            dirty |= ringActiveBits;
         }
      } else {
         dirty |= ringActiveBits;
      }

      int clippedDefault = defaults & 0x400;
      int dirty1;
      if (clippedDefault != 0) {
         dirty1 = changed1 | 6;
      } else {
         clippedDefault = 0;
         if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeHelpers.changedBoolSlot0(composer, clipped);
         } else {
            dirty1 = changed1;
         }
      }

      int borderDefault = defaults & 0x800;
      if (borderDefault != 0) {
         dirty1 |= 0x30;
      } else {
         borderDefault = 0;
         if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeTracker.changedSlot1(composer, border);
         }
      }

      int contentScaleDefault;
      if ((contentScaleDefault = defaults & 0x1000) != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= ComposeChangeBits.changedSlot2(composer, contentScale);
      }

      int onLongClickDefault;
      if ((onLongClickDefault = defaults & 0x2000) != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= ComposeChangeBits.changedFunctionSlot3(composer, onLongClick);
      }

      int onClickDefault;
      if ((onClickDefault = defaults & 0x4000) != 0) {
         dirty1 |= 0x6000;
      } else if ((changed1 & 0x6000) == 0) {
         dirty1 |= ChampionStringHelper.changedFunctionSlot4(composer, onClick);
      }

      // A defaulted labelText records 0x30000 in slot 5 of dirty1 without a comparison. Otherwise
      // the string comparison result replaces it.
      int labelTextDefault = defaults & 0x8000;
      if (labelTextDefault == 0) {
         if ((changed1 & 0x30000) == 0) {
            slot5Bits = ComposeChangeBits.changedStringSlot5(composer, labelText);
            dirty1 |= slot5Bits;
         }
      } else {
         dirty1 |= slot5Bits;
      }

      int labelDefault = defaults & 0x10000;
      if (labelDefault != 0) {
         dirty1 |= 0x180000;
      } else if ((changed1 & 0x180000) == 0) {
         dirty1 |= ComposeChangeBits.changedLabelSlot6(composer, label);
      }

      int descriptionDefault = defaults & 0x20000;
      String description = contentDescription;
      if (descriptionDefault != 0) {
         dirty1 |= 0xc00000;
      } else if ((changed1 & 0xc00000) == 0) {
         dirty1 |= ComposeChangeBits.changedStringSlot7(composer, contentDescription);
      }

      int ringHighlightDefault = defaults & 0x40000;
      if (ringHighlightDefault != 0) {
         dirty1 |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirty1 |= ComposeHelpers.changedBoolSlot8(composer, ringHighlight);
      }

      boolean noChange = false;
      // Nothing needs recomposing only when every slot reports "unchanged".
      boolean changedAny;
      // Here dirty1 has nine slots, so its mask grows to 0x2492493 and the expected value to
      // 38347922 (0x2492492).
      if ((dirty & 0x12492493) == 306783378) {
         changedAny = false;
         if ((0x2492493 & dirty1) != 38347922) {
            changedAny = true;
         }
      } else {
         changedAny = true;
      }

      String resolvedDescription;
      if (ComposeChecks.shouldExecute(composer, dirty, changedAny)) {
         composer.startDefaults();
         // When forced while not skipping, dirty is rebuilt from the defaults word through
         // ComposeHelpers.skipToGroupEndMasked and DefaultMasks.clearDefaulted. The passed values
         // are then used without default resolution.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            dirty = DefaultMasks.clearDefaulted(defaults, ComposeHelpers.skipToGroupEndMasked(composer, defaults, dirty));
            resolvedDescription = description;
         } else {
            if (modifierDefault != 0) {
               actualModifier = Modifier3.EMPTY;
            }

            // The placeholder defaults to the theme's primaryBackground and the background to
            // secondaryBackground. Each one clears its own slot bits in dirty: 0x1c00 for slot 3
            // and 0x70000 for slot 5.
            if ((defaults & 8) != 0) {
               placeholderColor = ThemeProvider2.current(composer).primaryBackground;
               dirty &= ~0x1c00;
            }

            resolvedDescription = null;
            if (colorFilterDefault != 0) {
               actualColorFilter = null;
            }

            if ((defaults & 0x20) != 0) {
               backgroundColor = ThemeProvider2.current(composer).secondaryBackground;
               dirty = ~0x70000 & dirty;
            }

            if (overlayDefault != 0) {
               overlayColor = ColorValue3.TRANSPARENT;
            }

            if (showRingDefault != 0) {
               showRing = false;
            }

            // ringAnimating, ringActive and clipped are resolved through ImageUrlFactory helpers
            // keyed on their default bits, and so is ringHighlight further down. labelText and
            // label default to null.
            ringAnimating = ImageUrlFactory.orDefaultFalse(ringAnimatingDefault, ringAnimating);
            ringActive = ImageUrlFactory.orDefaultTrue(ringActiveDefault, ringActive);
            clipped = ImageUrlFactory.orDefaultFalse(clippedDefault, clipped);
            if (borderDefault != 0) {
               actualBorder = null;
            }

            if (contentScaleDefault != 0) {
               actualContentScale = ContentScales.DEFAULT;
            }

            if (onLongClickDefault != 0) {
               actualOnLongClick = null;
            }

            if (onClickDefault != 0) {
               actualOnClick = null;
            }

            if (labelTextDefault != 0) {
               actualLabelText = null;
            }

            if (labelDefault != 0) {
               actualLabel = null;
            }

            if (descriptionDefault == 0) {
               resolvedDescription = description;
            }

            ringHighlight = ImageUrlFactory.orDefaultFalse(ringHighlightDefault, ringHighlight);
         }

         if (ComposeUtils.endDefaultsAndCheckTrace(composer)) {
            Tracing.traceStart(519849059);
         }

         // The label is treated as changed when dirty1's labelText slot equals 0x20000 under mask
         // 0x70000, or its label slot equals 0x100000 under mask 0x380000. Both cases are the
         // value 2 in their slot.
         boolean labelChanged = ComposeHelpers.maskEquals(458752, dirty1, 131072) | ((0x380000 & dirty1) == 1048576 ? true : noChange);
         Object rememberedLabel = composer.rememberedValue();
         // The merged label is cached in the composer. It is rebuilt only on a label change or on
         // first composition, when rememberedValue returns ComposerEmpty.SENTINEL.
         if (labelChanged || rememberedLabel == ComposerEmpty.SENTINEL) {
            // Merge the label text into the given label, keeping its other values.
            if (actualLabelText == null) {
               // With no text, the given label is used unchanged, which may be null.
               rememberedLabel = actualLabel;
            } else if (actualLabel == null) {
               // With text but no label, a new label is created holding only the text, with null
               // count and name and false.
               rememberedLabel = new ProfileLabel(null, null, actualLabelText, false);
            } else {
               // With both, count, name and enabled are copied and the text is replaced. The
               // constructor takes count before name, so a label with name n, count 3 and enabled
               // true, given text t, becomes ProfileLabel(3, n, t, true).
               String name = actualLabel.name;
               Integer count = actualLabel.count;
               boolean enabled = actualLabel.enabled;
               rememberedLabel = new ProfileLabel(count, name, actualLabelText, enabled);
            }

            composer.updateRememberedValue(rememberedLabel);
         }

         // The URL image lambda captures the placeholder color, color filter, content scale, image
         // URL and the merged label.
         ComposableContent content = ComposeLambdaFactory.composableLambda(composer, new UrlImageLambda(2, placeholderColor, actualColorFilter, actualContentScale, imageUrl, rememberedLabel), 1442540229);
         // Move the change bits into the slots of ProfilePictureContent's parameters.
         int shifted = dirty >> 9;
         // dirty >> 3 & 0x7e carries sizeSpec and modifier into slots 0 and 1 and leaves out
         // imageUrl. shifted, three slots down, moves the background, overlay, showRing,
         // ringAnimating and ringActive into slots 2 to 6. dirty1 << 21 puts clipped and border
         // into slots 7 and 8, and dirty1 << 18 puts onLongClick into slot 9. For changed1,
         // onClick goes to slot 0, description and ringHighlight to slots 1 and 2, and 0xc00
         // settles the content slot.
         ProfilePictureContent(composer, actualModifier, actualBorder, sizeSpec, resolvedDescription, actualOnLongClick, actualOnClick, content,
               ImageUrlFactory.withClickBits(dirty1 << 18,
               SlotBits.withBorderBits(dirty1 << 21, ImageUrlFactory.withBooleanBits(shifted, ComposeChangeBits.withSecondLongBits(shifted, ComposeUtils.withLongBits(shifted, dirty >> 3 & 0x7e))))),
               ComposeUtils.withDescriptionBits(dirty1 >> 18, dirty1 >> 12 & 0xe | 0xc00), 0, backgroundColor, overlayColor, showRing, ringAnimating, ringActive, clipped, ringHighlight);
         if (Tracing.isTracing()) {
            Tracing.traceEnd(482364263);
         }
      } else {
         composer.skipToGroupEnd();
         resolvedDescription = description;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps label and labelText separate rather than the merged label, so
         // the merge runs again on every re-invocation.
         scope.updateBlock = new ProfilePictureFromUrlRestart(actualModifier, actualColorFilter, actualContentScale, imageUrl, actualBorder, sizeSpec, actualLabel, actualLabelText, resolvedDescription, actualOnLongClick, actualOnClick, changed, changed1, defaults, placeholderColor, backgroundColor, overlayColor, showRing, ringAnimating,
               ringActive, clipped, ringHighlight);
      }

   }

   /**
    * In changed, the slots are sizeSpec 0, modifier 1, background 2, overlay 3, showRing 4,
    * ringAnimating 5, ringActive 6, clipped 7, border 8 and onLongClick 9. changed1 holds onClick,
    * the description, ringHighlight and content in slots 0 to 3. Only the description has a
    * default bit, 0x800.
    */
   public static final void ProfilePictureContent(Composer composer, Modifier3 modifier, ProfileBorder border, SizeSpec sizeSpec, String contentDescription, Function1 onLongClick, Function1 onClick, Function3 content, int changed, int changed1, int defaults, long backgroundColor, long overlayColor, boolean showRing, boolean ringAnimating, boolean ringActive, boolean clipped, boolean ringHighlight) {
      String resolvedDescription = contentDescription;
      composer.startRestartGroup(1118341094);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | ChangeTracker.changedSlot0(composer, sizeSpec);
      } else {
         dirty = changed;
      }

      // changedStringBits, 32 (0x20), is value 2 in slot 1 of dirty1 and is recorded when the
      // description changed; an unchanged description records 16 (value 1).
      int changedStringBits = 32;
      if ((changed & 0x30) == 0) {
         dirty |= ChangeTracker.changedSlot1(composer, modifier);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.changedLongSlot2(composer, backgroundColor);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.changedLongSlot3(composer, overlayColor);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeHelpers.changedBoolSlot4(composer, showRing);
      }

      if ((0x30000 & changed) == 0) {
         dirty |= ComposeHelpers.changedBoolSlot5(composer, ringAnimating);
      }

      if ((0x180000 & changed) == 0) {
         dirty |= ComposeHelpers.changedBoolSlot6(composer, ringActive);
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= ComposeHelpers.changedBoolSlot7(composer, clipped);
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedSlot8(composer, border);
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFunctionSlot9(composer, onLongClick);
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | ChangeTracker.changedFunctionSlot0(composer, onClick);
      } else {
         dirty1 = changed1;
      }

      int descriptionDefault = defaults & 0x800;
      if (descriptionDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= !composer.changed(contentDescription) ? 16 : changedStringBits;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= ComposeHelpers.changedBoolSlot2(composer, ringHighlight);
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= ComposeHelpers.changedContentSlot3(composer, content);
      }

      // Nothing needs recomposing only when every slot reports "unchanged".
      boolean changedAny;
      if ((dirty & 0x12492493) == 306783378) {
         changedAny = false;
         // dirty1 has four slots here, so its mask is 0x493 and the expected value 1170 (0x492).
         if ((dirty1 & 0x493) != 1170) {
            changedAny = true;
         }
      } else {
         changedAny = true;
      }

      if (ComposeChecks.shouldExecute(composer, dirty, changedAny)) {
         resolvedDescription = ImageUrlFactory.orNullIfDefault(contentDescription, descriptionDefault);
         if (Tracing.isTracing()) {
            Tracing.traceStart(424559532);
         }

         // sizeSpec.gap() gives the size applied to the whole box, after the border and ring
         // modifiers.
         float size = sizeSpec.gap();
         // ringModifier and baseModifier start from the same modifier. baseModifier stays plain
         // and feeds the alignment, semantics, placement and border chains, while ringModifier
         // gains the ring when showRing is set.
         Modifier3 ringModifier = ImageUrlFactory.startGroupWithModifier(composer, 983989819);
         Modifier3 baseModifier = ringModifier;
         if (showRing) {
            // The animator is remembered only while showRing is true. Each time the body runs, it
            // is started or stopped according to ringAnimating.
            RingAnimator animator = RingAnimators.remember(composer);
            if (ringAnimating) {
               RingConfig config = RingAnimator.CONFIG;
               animator.start();
            } else {
               animator.stop();
            }

            RingStyle style;
            // The active and inactive branches use different group keys. The active style comes
            // from RingStyles.active(); the inactive one is built locally.
            if (ringActive) {
               ComposeBits.emptyGroup(composer, -2134933118, false);
               style = RingStyles.active();
            } else {
               if (ImageUrlFactory.startGroupAndCheckTrace(composer, -2134931260)) {
                  Tracing.traceStart(1179608106);
               }

               long scale = ImageUrlFactory.packFloat(1.0F);
               // Both gradient stops use the theme's inactiveRing color, so the inactive ring has
               // one flat color.
               GradientColors colors = Gradients.of(new ColorValue3[]{ImageUrlFactory.toColor(ThemeProvider2.current(composer).inactiveRing), ImageUrlFactory.toColor(ThemeProvider2.current(composer).inactiveRing)});
               // The same float packed into both halves of the long.
               style = new RingStyle("inactive", colors, null, 0L, scale << 32 | 0xffffffffL & scale);
               if (Tracing.isTracing()) {
                  Tracing.traceEnd(643314426);
               }

               ImageUrlFactory.endGroup(composer, false);
            }

            // dirty1 << 9 & 0x70000 moves ringHighlight's bits, slot 2 of dirty1, into slot 5 of
            // this call, and 6 settles its slot 0.
            ringModifier = RingModifier.apply(composer, ringModifier, animator, style, sizeSpec.ringWidth(), dirty1 << 9 & 0x70000 | 6, ringHighlight);
         }

         ComposerInternals internals = (ComposerInternals) composer;
         ComposerInternals.endGroup(internals, false);
         // A fixed test tag is added to the caller's modifier before the box node is created with
         // a non-propagating box measure policy.
         Modifier3 taggedModifier = TestTags.withTag(modifier, "igds_profile_picture");
         BoxMeasurePolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
         int keyHash = NodeKeys.compoundKeyHash(composer);
         LocalMap locals = ComposerInternals.currentLocals(internals);
         Modifier3 materialized = ModifierMaterializer.materialize(composer, taggedModifier);
         Function0 constructor = NodeConstructors.CONSTRUCTOR;
         // Creating a node needs an applier; without one, the composer raises an error through
         // ComposeErrors.
         if (internals.applier == null) {
            NodeKeys.invalidApplier();
            throw ComposeErrors.createAndThrow();
         }

         NodeEmitter.createNode(composer, internals, constructor);
         NodeSetter.update(composer, measurePolicy, locals, materialized, keyHash);
         AlignScope alignScope = AlignScope.INSTANCE;
         // These two replaceable groups are closed in turn by the endGroup calls after the
         // semantics section and after the click section.
         composer.startReplaceableGroup(-1389615625);
         composer.startReplaceableGroup(-1389626709);
         Alignment alignment = Alignments.CENTER;
         Modifier3 contentModifier = alignScope.align(alignment, baseModifier);
         if (border != null) {
            float padding = sizeSpec.iconPadding();
            // inset is the border size plus the ring width on both sides. For example, with
            // sizeSmall 16 and ringWidth 2, a small border gets 16 + 2 * 2 = 20. LARGE is matched
            // by identity against BorderType.LARGE.
            float inset = (border == BorderType.LARGE ? sizeSpec.sizeLarge() : sizeSpec.sizeSmall()) + 2.0F * sizeSpec.ringWidth();
            OutlineShape shape = border.getShape();
            contentModifier = contentModifier.then(ElementModifiers.append(baseModifier, new BorderRingElement(shape, padding, inset, 12)));
         }

         // The chain runs in this order: center alignment and border ring, the animated ring, the
         // fixed size, an optional clip, the icon padding, the overlay color and finally the
         // bubble background fill.
         Modifier3 sizedModifier = SheetModifiers.size(contentModifier.then(ringModifier), size);
         if (clipped) {
            EmptyPairs[] pairs = EmptyPairTable.ENTRIES;
            sizedModifier = sizedModifier.then(new ClipModifier(0));
         }

         Modifier3 paddedModifier = SheetModifiers.padding(sizedModifier, sizeSpec.iconPadding());
         BubbleShape bubbleShape = Arrangement.BUBBLE;
         Modifier3 styledModifier = Background.fill(ChampionStringHelper.background(paddedModifier, bubbleShape, overlayColor), bubbleShape, backgroundColor);
         if (resolvedDescription != null) {
            // Semantics are rebuilt when the description changes, when the onLongClick slot (mask
            // 0x70000000) equals 0x20000000 (value 2), or when ComposeChangeBits.slot0Changed
            // reports the onClick slot.
            boolean semanticsChanged = composer.changed(resolvedDescription) | ComposeChecks.bitsEqual(dirty & 0x70000000, 536870912) | ComposeChangeBits.slot0Changed(dirty1);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged || rememberedSemantics == ComposerEmpty.SENTINEL) {
               rememberedSemantics = new ClickLabelSemantics(resolvedDescription, onLongClick, onClick, 18);
               composer.updateRememberedValue(rememberedSemantics);
            }

            styledModifier = styledModifier.then(ImageUrlFactory.semantics(baseModifier, rememberedSemantics, false));
         }

         ComposerInternals.endGroup(internals, false);
         // Click handling is added only when at least one callback is present; with both null the
         // picture gets no clickable modifier.
         if (onLongClick != null || onClick != null) {
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerEmpty.SENTINEL;
            // A mutable state is remembered and handed to the onPlaced setter, and both click
            // lambdas capture that same state along with their callback.
            MutableState state = (MutableState) (rememberedState == empty ? ChangeTracker.rememberMutableState(composer, null) : rememberedState);
            Object rememberedSetter = composer.rememberedValue();
            Modifier3 placedModifier = PlacementCallbacks.onPlaced(baseModifier, (Function1) (rememberedSetter == empty ? ComposeUtils.rememberStateSetter(composer, state, 231) : rememberedSetter));
            boolean onClickChanged = ComposeChangeBits.slot0Changed(dirty1);
            Object rememberedClick = composer.rememberedValue();
            // Each click lambda is rebuilt only when its callback's slot reports a change, or on
            // first composition.
            if (onClickChanged || rememberedClick == empty) {
               rememberedClick = new StateLambda(state, onClick, 164);
               composer.updateRememberedValue(rememberedClick);
            }

            Function0 clickAction = (Function0) rememberedClick;
            boolean onLongClickChanged = ComposeChecks.bitsEqual(dirty & 0x70000000, 536870912);
            Object rememberedLongClick = composer.rememberedValue();
            if (onLongClickChanged || rememberedLongClick == empty) {
               rememberedLongClick = new StateLambda(state, onLongClick, 165);
               composer.updateRememberedValue(rememberedLongClick);
            }

            styledModifier = styledModifier.then(ClickableModifier2.combinedClickable(placedModifier, clickAction, (Function0) rememberedLongClick));
         }

         ComposerInternals.endGroup(internals, false);
         // dirty1 >> 6 shifts the content slot, slot 3, down two slots for the box call.
         ChampionStringHelper.box(styledModifier, composer, content, dirty1 >> 6);
         // The border is emitted after the main content. It is aligned to the center, sized to the
         // large or small border size and clipped to the border's shape.
         if (border != null) {
            composer.startReplaceableGroup(-127616821);
            float borderSize;
            if (border == BorderType.LARGE) {
               borderSize = sizeSpec.sizeLarge();
            } else {
               borderSize = sizeSpec.sizeSmall();
            }

            Modifier3 alignedModifier = alignScope.align(alignment, baseModifier);
            boolean sizeSpecChanged = ComposeChangeBits.slot0Changed(dirty);
            Object rememberedSize = composer.rememberedValue();
            // The layout lambda from SizeLambdas.remember is rebuilt when sizeSpec's slot reports
            // a change or nothing is stored yet; otherwise the stored one is reused.
            Modifier3 borderModifier = ShapeModifier.clip(SheetModifiers.size(ImageUrlFactory.withLayout(alignedModifier, sizeSpecChanged || rememberedSize == ComposerEmpty.SENTINEL ? SizeLambdas.remember(composer, sizeSpec, 147) : rememberedSize), borderSize),
                  border.getShape());
            // Only ProfileImageBorder, bound as an image from its URL and placeholder, and
            // ProfileCustomBorder, invoked with the box scope and the size in dp, are drawn. Any
            // other border type ends in the error from ComposeFailures.noMatchingBranch.
            if (border instanceof ProfileImageBorder) {
               composer.startReplaceableGroup(-1389579097);
               ProfileImageBorder imageBorder = (ProfileImageBorder) border;
               ImageBinder2.bindImage(composer, borderModifier, null, imageBorder.url, imageBorder.placeholder, 56, 104);
            } else {
               if (!(border instanceof ProfileCustomBorder)) {
                  throw ComposeFailures.noMatchingBranch(composer, internals, -1389581257, false);
               }

               composer.startReplaceableGroup(-1389571593);
               ((ProfileCustomBorder) border).content.invoke(alignScope, borderModifier, ImageUrlFactory.toDp(borderSize), composer, 6);
            }

            ComposerInternals.endGroup(internals, false);
         } else {
            // Without a border, a group with its own key is opened and left empty. It is closed by
            // the same end-group call as the border branch.
            composer.startReplaceableGroup(-126991210);
         }

         if (ComposeChangeBits.endGroupAndCheckTrace(internals, false)) {
            Tracing.traceEnd(-1055413413);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block repeats the call with the resolved description and the same changed,
      // changed1 and defaults words.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateBlock = new ProfilePictureContentRestart(modifier, border, sizeSpec, resolvedDescription, onLongClick, onClick, content, changed, changed1, defaults, backgroundColor, overlayColor, showRing, ringAnimating, ringActive, clipped, ringHighlight);
      }

   }
}
