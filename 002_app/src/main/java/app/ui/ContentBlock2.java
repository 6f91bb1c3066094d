/*
 * Four-argument callback that renders one content block through ContentBlockRenderer.render. The
 * constructor captures the label, the enabled and expanded flags, the click and long-click
 * callbacks, and the two icon inputs. invoke receives a Badge3, a modifier, a composer and an int
 * of change flags. It merges per-argument change bits into a dirty mask, then either renders or,
 * when shouldCompose declines, calls the composer's Erx instead.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._0WT;
import X._6jZ;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentBlock2 extends _6jZ implements QuadFunction {
    public final IconResource rightIcon;
    public final LikePopState leftIcon;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String label;
    public final boolean expanded;

    public ContentBlock2(
            LikePopState popState,
            IconResource icon,
            String label,
            Function0 onClick,
            Function0 onLongClick,
            boolean enabled,
            boolean expanded) {
        // Passes 4, matching the four parameters of invoke.
        super(4);

        this.label = label;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.rightIcon = icon;
        this.leftIcon = popState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Badge3 badge = (Badge3) obj;
        _0JM modifier = (_0JM) obj2;
        _0VN composer = (_0VN) obj3;
        int changed = CommonOps.toInt(obj4);
        // pairFlag is 1 when CommonOps.checkPair accepts the badge and modifier, else 0. It
        // reaches render unchanged.
        int pairFlag = CommonOps.checkPair(badge, modifier) ? 1 : 0;
        int dirty;

        // Merge the change flags of the first two parameters.
        if ((changed & 0x6) == 0) {
            dirty = changed | SharedOps.firstSlotChange(composer, badge);
        } else {
            dirty = changed;
        }
        // Same rule for the modifier, using bits 0x30 and ORing the result into dirty.
        if ((changed & 0x30) == 0) {
            dirty |= SharedOps.secondSlotChange(composer, modifier);
        }

        // notEqual is false only when dirty & 0x93 equals 146 (0x92). For example, dirty 0x92
        // masks to 0x92 and gives false, while dirty 0x93 gives true. shouldCompose decides from
        // that result and dirty.
        if (CommonOps.shouldCompose(composer, dirty, CommonOps.notEqual(dirty & 0x93, 146))) {
            // The _0WT A01 and A00 calls run only when A02 returns true, with A01 before the
            // render and A00 after it.
            if (_0WT.A02()) {
                _0WT.A01(-1908603858);
            }

            String thisLabel = this.label;
            boolean isEnabled = this.enabled;
            boolean isExpanded = this.expanded;

            // Callbacks are only wired up when the block is expanded.
            Function0 longClickCallback = null;
            Function0 clickCallback;
            if (isExpanded) {
                clickCallback = this.onClick;
                longClickCallback = this.onLongClick;
            } else {
                clickCallback = null;
            }

            // The third argument is leftIcon.likeModifier when rightIcon is non-null, else
            // _0JM.A00. The flags keep dirty bits 1-3 (mask 0xe) and shift bits 4-6 up by 15 into
            // 0x380000. For example, dirty 0x32 gives 0x180000 | 0x2 = 0x180002.
            ContentBlockRenderer.render(
                    composer,
                    modifier,
                    this.rightIcon != null ? this.leftIcon.likeModifier : _0JM.A00,
                    badge,
                    thisLabel,
                    clickCallback,
                    longClickCallback,
                    (dirty << 15 & 0x380000 | dirty & 0xe),
                    pairFlag,
                    isEnabled,
                    isExpanded);

            if (_0WT.A02()) {
                _0WT.A00(-2041271942);
            }
        } else {
            // Skip path, which calls only composer.Erx() and never render.
            composer.Erx();
        }

        return Unit.INSTANCE;
    }
}
