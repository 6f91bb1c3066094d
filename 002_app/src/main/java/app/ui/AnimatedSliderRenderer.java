/*
 * Draws an animated slider shape from a source list. It resolves any omitted arguments, derives a
 * horizontal offset, an inset and a mirroring flag, and hands them to a SliderDrawBlock under a
 * layout direction that a negative slant may flip. Each call first folds per-argument change bits
 * into a dirty mask, then either runs the body or skips to the group end when nothing relevant
 * changed. The restart scope then receives a VideoSpatialUpdate holding the resolved arguments, so
 * the same call can be replayed on recomposition.
 */
package app.ui;

public abstract class AnimatedSliderRenderer {
    /**
     * flags carries two change bits per argument slot: source 0x6, modifier 0x30, size 0x180,
     * slant 0xc00, fraction 0x6000, strokeWidth 0x30000, ratio 0x180000 and followLayoutDirection
     * 0xc00000; flags2 bits 0x2 through 0x80 mark modifier through followLayoutDirection, in that
     * order, as omitted so their defaults apply.
     */
    public static final void renderAnimatedSlider(Composer composer0, Modifier3 modifier0, SubListableList source, float size, float slant,
            float fraction, float strokeWidth, float ratio, int flags, int flags2, boolean followLayoutDirection) {
        Modifier3 modifier = modifier0;
        composer0.startRestartGroup(1522553963);
        int dirty;
        // When the caller left the source slot's bits at zero, its change state is computed here;
        // otherwise the caller's bits are used as they are.
        if ((flags & 6) == 0) {
            dirty = ComposerHelpers.bitsForSlot0(ComposeChangeBits.isChangedSlot0(composer0, source, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        int modifierDefault = flags2 & 2;
        if (modifierDefault != 0) {
            // An omitted argument gets both of its slot bits set without asking the composer, so
            // no change check runs for it.
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= HashUtils3.changedBitsSlot1(composer0, modifier0);
        }
        int sizeDefault = flags2 & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= ComposeHelpers.changedFloatSlot2(composer0, size);
        }
        int slantDefault = flags2 & 8;
        if (slantDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFloatSlot3(composer0, slant);
        }
        int fractionDefault = flags2 & 0x10;
        if (fractionDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedFloatSlot4(composer0, fraction);
        }
        int strokeDefault = flags2 & 0x20;
        // 196608 is 0x30000, the stroke slot's full mask; it serves as the pattern for an omitted
        // stroke width and is overwritten by the computed bits otherwise.
        int strokeBits = 196608;
        if (strokeDefault == 0) {
            if ((flags & 0x30000) == 0) {
                strokeBits = ComposeHelpers.changedFloatSlot5(composer0, strokeWidth);
                dirty |= strokeBits;
            }
        } else {
            dirty |= strokeBits;
        }
        int ratioDefault = flags2 & 0x40;
        // 1572864 is 0x180000, the ratio slot's full mask, used the same way as the stroke mask
        // above.
        int ratioBits = 1572864;
        if (ratioDefault == 0) {
            if ((flags & 0x180000) == 0) {
                ratioBits = ComposeHelpers.changedFloatSlot6(composer0, ratio);
                dirty |= ratioBits;
            }
        } else {
            dirty |= ratioBits;
        }
        int directionDefault = flags2 & 0x80;
        // 12582912 is 0xC00000, the direction slot's full mask.
        int directionBits = 12582912;
        if (directionDefault == 0) {
            if ((flags & 0xc00000) == 0) {
                directionDefault = 0;
                directionBits = ComposeHelpers.changedBoolSlot7(composer0, followLayoutDirection);
                dirty |= directionBits;
            }
        } else {
            dirty |= directionBits;
        }
        // When this check is false, the else branch calls skipToGroupEnd and the earlier drawing
        // is kept.
        if (CollectionUtils4.shouldRecompose(composer0, dirty, ComposeChangeBits.isChangedBitsDifferentH(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (sizeDefault != 0) {
                size = 18.0F;
            }
            if (slantDefault != 0) {
                slant = 0.4F;
            }
            if (fractionDefault != 0) {
                fraction = 1.0F;
            }
            if (strokeDefault != 0) {
                strokeWidth = 2.0F;
            }
            if (ratioDefault != 0) {
                ratio = 0.5F;
            }
            followLayoutDirection = ImageUrlFactory.applyBooleanDefault(directionDefault, followLayoutDirection);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1683987695);
            }
            // With the defaults, offset is 0.4 * 18 = 7.2 and inset is (1 - 1) * 18 = 0; a
            // fraction of 0.75 would give an inset of 0.25 * 18 = 4.5.
            float offset = Math.abs(slant) * size;
            float inset = (1.0F - fraction) * size;
            Locals directionLocal = LocalDensity.LAYOUT_DIRECTION;
            Object current = ComposerHelpers.readLocal(directionLocal, composer0);
            // A negative slant flips the layout direction
            Object provided;
            // Ltr becomes Rtl and any other value becomes Ltr; a zero or positive slant passes the
            // current direction through unchanged.
            if (slant < 0.0F) {
                provided = LayoutDirection.Ltr;
                if (current == provided) {
                    provided = LayoutDirection.Rtl;
                }
            } else {
                provided = current;
            }
            Preconditions.checkNotNullExpression(current);
            // mirrored follows the flipped direction when followLayoutDirection is set, and only
            // the slant's sign otherwise. With current Rtl and slant -0.4, the provided direction
            // is Ltr, so mirrored is false when following and true when not.
            boolean mirrored;
            if (followLayoutDirection) {
                Object direction;
                if (slant < 0.0F) {
                    direction = LayoutDirection.Ltr;
                    if (current == direction) {
                        direction = LayoutDirection.Rtl;
                    }
                } else {
                    direction = current;
                }
                if (direction != LayoutDirection.Rtl) {
                    mirrored = false;
                } else {
                    mirrored = true;
                }
            } else if (!(slant < 0.0F)) {
                mirrored = false;
            } else {
                mirrored = true;
            }
            // The draw block runs with the provided direction in scope and receives the derived
            // offset and inset rather than the raw slant and fraction.
            if (ComposeHelpers.provideLocal(composer0, directionLocal.provides(provided),
                    new SliderDrawBlock(modifier, source, offset, inset, size, strokeWidth, ratio, mirrored), 1590831019)) {
                ComposerTracing.traceEventEnd(-2140813969);
            }
        } else {
            composer0.skipToGroupEnd();
        }

        // The update keeps the caller's original flags and flags2 alongside the resolved values.
        ScopeUpdate endRestartGroup = composer0.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VideoSpatialUpdate(modifier, source, size, slant, fraction, strokeWidth, ratio, flags, flags2,
                    followLayoutDirection);
        }
    }
}
