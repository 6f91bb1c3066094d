/*
 * Defines four fixed ThreadPostData sample entries in a static initializer, along with a
 * composable that renders a toggle row for one RowItem. Only the featured entry gets nonzero size
 * and margin and is enabled. All four are built as not visible. The toggle row follows the same
 * restart-group pattern as other composables here. It merges the caller's change flags, skips when
 * nothing changed, builds two remembered actions from one toggle action, and stores a restart
 * block at the end.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class TopicConfigs {
    public static final ThreadPostData featuredEntry;
    public static final ThreadPostData compactEntry;
    public static final ThreadPostData anonymousEntry;
    public static final ThreadPostData basicEntry;

    static {
        // Each entry is created with a name, an int ID, a count and a long value, then its layout
        // fields are set before the entry is published.
        ThreadPostData featured = ThreadPostData.create("sample.crafter", 2131957022, 1400, 3600L);
        featured.width = 212;
        featured.height = 48;
        featured.margin = 33;
        featured.enabled = true;
        featured.visible = false;
        // A volatile write after the field assignments orders them before the static field below
        // is assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        featuredEntry = featured;
        // The remaining three entries share the same shape: zero size and margin, disabled and not
        // visible. They differ only in the arguments to create.
        ThreadPostData compact = ThreadPostData.create("demo.sketcher", 2131957026, 12, 60L);
        compact.width = 0;
        compact.height = 0;
        compact.margin = 0;
        compact.enabled = false;
        compact.visible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        compactEntry = compact;
        ThreadPostData anonymous = ThreadPostData.create("guest_10001", 2131957027, 0, 60L);
        anonymous.width = 0;
        anonymous.height = 0;
        anonymous.margin = 0;
        anonymous.enabled = false;
        anonymous.visible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        anonymousEntry = anonymous;
        ThreadPostData basic = ThreadPostData.create("test.weaver", 2131957028, 8, 60L);
        basic.width = 0;
        basic.height = 0;
        basic.margin = 0;
        basic.enabled = false;
        basic.visible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        basicEntry = basic;
    }

    /**
     * Renders a toggle row for {@code item}; bit 8 of {@code defaults} marks the modifier as defaulted.
     */
    public static final void renderToggleRow(UiComposer composer, UiModifier modifier, RowItem item, int changed,
            int defaults, boolean enabled, boolean checked) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-1711784722);
        int dirty;
        if ((changed & 6) == 0) {
            // The item's change state is turned into slot bits via hasChanged, unlike the boolean
            // slots, which use value comparisons.
            dirty = CompositionHelpers.changedBits(ObjectChangeFlags.hasChanged(composer, item, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueChangeFlags.slot2Flags(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChangeFlags.slot3Flags(composer, checked);
        }
        // Here the modifier's default bit is 8, and a defaulted modifier gets the full slot mask
        // 0xc00.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ObjectChangeFlags.slot4Flags(composer, modifier);
        }
        boolean notChanged = false;
        // 1170 is 0x492, so execution is skipped only when bit 0 is clear and the low flag bit of
        // each of the four slots is set.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-454090384);
            }
            Integer variant = Variants.SECONDARY;
            int shifted = dirty << 3;
            Function0 action = ToggleActions.remember(composer, variant, 5.0F, shifted & 0x380 | 0x36 | shifted & 0x1c00, enabled, checked);
            // Isolates the checked slot's flags. A value of 256 (0x100) in this slot forces both
            // remembered actions to be rebuilt.
            int checkedFlags = dirty & 0x380;
            boolean actionChanged = CollectionUtils4.changedOr(composer, action, CollectionUtils4.sameFlags(checkedFlags, 256));
            Object remembered = composer.rememberedValue();
            // The cached value is reused unless the action changed, the checked flag demands a
            // rebuild, or the slot is still empty.
            Object toggleAction = actionChanged || remembered == SlotMarkers.EMPTY ? ComposeHelpers.rememberAction(composer, action, 16, checked) : remembered;
            // notChanged is false here, so this is true only when checkedFlags equals 256.
            boolean actionChangedAgain = ParamUtils.changedOr(composer, action, checkedFlags == 256 ? true : notChanged);
            Object rememberedAgain = composer.rememberedValue();
            // Built the same way as toggleAction but with 15 instead of 16. Each rememberedValue
            // read follows its own change check.
            Object secondaryAction = actionChangedAgain || rememberedAgain == SlotMarkers.EMPTY ? ComposeHelpers.rememberAction(composer, action, 15, checked) : rememberedAgain;
            UiModifier filled = LayoutModifiers.fill(UiModifier.EMPTY);
            UiModifier aligned = AlignModifiers.align(Alignments.PRIMARY, filled, true);
            // The content block captures the item, the filled and aligned modifier, both
            // remembered actions and the resolved modifier.
            ToggleRowFrame.render(composer, ComposableLambdas.create(composer, new ContentLambdas(4, item, aligned, secondaryAction, toggleAction, resolvedModifier), 59959235), 6);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(-1483392970);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the original changed and defaults words together with the
            // current checked and enabled values.
            scope.restartBlock = new RestartLambdas(resolvedModifier, item, changed, defaults, 14, checked, enabled);
        }
    }
}
