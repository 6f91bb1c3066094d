/*
 * Renders one emoji as 38 sp text in a 52-unit clickable box, with a long-press action and a
 * pressed highlight that exist only when z is true. The int i carries per-slot change bits from
 * the caller, and i1 marks which of onLongClick, modifier and z were omitted. Both are folded into
 * i2, which decides whether the body runs or the group is skipped. Values that must outlive one
 * pass are cached through rememberedValue and updateRememberedValue, tested against
 * EmptyMarker19.EMPTY, and the resolved arguments end up in an EmojiRestartBlock.
 */
package app.ui;

import com.dalnera.ui.emoji.Emoji;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EmojiIconKt {
    public static final void EmojiIcon(UiComposer composer, Modifier3 modifier, Emoji emoji, SuspendFunction2 onClick, SuspendFunction2 onLongClick, int i, int i1, boolean z) {
        Object longClickHandler = onLongClick;
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-355342596);
        int i2;
        // A slot with nonzero bits in i already carries its change state from the caller, so the
        // composer is only asked when they are zero. Slots are 0x6 emoji, 0x30 onClick, 0x180
        // onLongClick, 0xc00 modifier and 0x6000 z.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedFlags0(composer, emoji) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ComposeFlags.instanceChangedFlags1(composer, onClick);
        }
        int i3 = i1 & 4;
        // Bit 4 of i1 means onLongClick was omitted, so its slot is forced to 0x180 instead of
        // compared; bits 8 and 0x10 do the same for modifier and z.
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i2 |= HashUtils3.changedFlags2(composer, onLongClick);
        }
        int i4 = i1 & 8;
        if (i4 != 0) {
            i2 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i2 |= ComposeFlags.changedFlags3(composer, modifier);
        }
        int i5 = i1 & 0x10;
        if (i5 != 0) {
            i2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i2 |= ComposeHelpers.changedFlags4(composer, z);
        }
        boolean slotMatch = true;
        // 9362 is 0x2492, the mask 0x2493 with bit 0 cleared; the comparison result and i2 go to
        // ComposerUtils.shouldExecute, which picks the body or skipToGroupEnd.
        if (ComposerUtils.shouldExecute(composer, i2, ComposerUtils.differs(i2 & 0x2493, 9362))) {
            if (i3 != 0) {
                longClickHandler = composer.rememberedValue();
                // The default long-click callback is made once and remembered, so later passes
                // reuse the same instance.
                if (longClickHandler == EmptyMarker19.EMPTY) {
                    longClickHandler = new DefaultClickCallback(29);
                    composer.updateRememberedValue(longClickHandler);
                }
            }
            if (i4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            z = ImageUrlFactory.defaultIfAbsent(i5, z);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(568111341);
            }
            Object pressState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Function0 longPress = null;
            if (pressState == empty) {
                pressState = HashUtils3.createMutableState(composer, new LongValue2(0L));
            }
            String text = emoji.text;
            long fontSize = TextUnits.sp(38);
            composer.startReplaceableGroup(2113191722);
            ClickRole role = ClickRole.DEFAULT;
            // The press action is rebuilt when the scope or slot 0 (emoji) or slot 2 (onLongClick)
            // reports a change, else the remembered one is reused; with z false, longPress stays
            // null and clickable gets no long press.
            if (z) {
                composer.startReplaceableGroup(1083841348);
                Object scope = ScopeProviders.currentScope(composer);
                boolean changed = ComposerUtils.changedOr(composer, scope, ComposeFlags.isSlot2Changed(i2));
                boolean changed2 = ComposeFlags.isSlot0Changed(i2) | changed;
                Object rememberedValue = composer.rememberedValue();
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new EmojiPressAction(48, emoji, pressState, longClickHandler, scope);
                    composer.updateRememberedValue(rememberedValue);
                }
                longPress = (Function0) rememberedValue;
            } else {
                composer.startReplaceableGroup(1084341377);
            }
            UiComposerImpl composerImpl = ImageUrlFactory.finishGroup(composer, false);
            // Since slotMatch is always true, either an emoji slot of exactly 4 or a slot 1 change
            // forces a fresh CallbackFactories.bind instead of the remembered click.
            boolean clickChanged = ComposeFlags.isSlot1Changed(i2) | ((i2 & 0xe) != 4 ? false : slotMatch);
            Object rememberedClick = composer.rememberedValue();
            Modifier3 iconModifier = SheetModifiers.size(ClickableModifier2.clickable(role, modifier2, null, longPress,
                    (Function0) (clickChanged || rememberedClick == empty ? CallbackFactories.bind(composer, onClick, emoji, 79) : rememberedClick)), 52.0F);
            if (z) {
                // Highlight drawn while the emoji is pressed
                long pressedColor = ColorConstants.toPressedColor(ImageUrlFactory.accentColor(composer));
                ModifierCompanion companion = Modifier3.Companion;
                Object rememberedValue2 = composer.rememberedValue();
                // The draw lambda depends only on pressState and is built once, while the border
                // lambda is rebuilt whenever pressedColor changes.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new PogDrawableHolder(pressState, 26);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Modifier3 drawn = SheetModifierAdapter.drawWith(companion, (Function1) rememberedValue2);
                boolean colorChanged = composer.changedLong(pressedColor);
                Object rememberedValue3 = composer.rememberedValue();
                if (colorChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new ExpiryFilter(pressedColor, 52);
                    composer.updateRememberedValue(rememberedValue3);
                }
                iconModifier = iconModifier.then(ModifierBorder.withBorder(drawn, (Function1) rememberedValue3));
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextComposable.text(composer, iconModifier, null, text, 3072, 65396, fontSize);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(-1145779866);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The block gets longClickHandler and modifier2 after defaults were applied, with the
            // original i and i1.
            endRestartGroup.updateBlock = new EmojiRestartBlock(onClick, emoji, longClickHandler, modifier2, i, i1, 44, z);
        }
    }
}
