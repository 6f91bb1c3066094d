/*
 * Renders an inline post composer and a few related controls using Compose's restart-group
 * pattern. Each function opens a restart group and merges the caller's change masks with its own
 * comparisons into "dirty" bits. It runs its body only when some input differs or execution is
 * forced, then registers a restart lambda that calls it again with the same arguments.
 * InlineComposer resolves defaulted parameters and remembers the state its pieces share: the
 * active flag, measured height, scroll, hint state and focus requester. From that state and its
 * flags it decides which typeahead, header, comment, body and footer pieces appear, and emits them
 * inside one row layout node. HeaderText and ConditionalSlot are called from InlineComposer;
 * ExpandArrowButton, IconToggleButton and ToolbarButton are not called anywhere in this file.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.inlinecomposer.InlineComposerKt$InlineComposer$10$1;
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Declares no instance state and serves only as a holder for static composable functions.
 */
public abstract class InlineComposerUi {
    /**
     * Composes the whole inline composer. The changed0..changed6 words carry the caller's
     * per-parameter change knowledge, three bits per parameter after bit 0. default0..default2
     * hold one bit per parameter that the caller left to its default. Both must line up with the
     * parameter order the bit checks below assume; shifting a parameter without moving its mask
     * breaks skipping and defaulting. The caller also passes these values through to the restart
     * lambda unchanged.
     */
    public static final void InlineComposer(BannerStateHolder banner, Composer composer, Modifier3 modifier,
            Modifier3 modifier1, Modifier3 modifier2, ColorValue3 color, ColorValue3 color1, AnnotatedText text,
            TextFieldValue fieldValue, Caption caption, EditorTypeaheadState typeahead, BadgeModel5 badge,
            ImageUrl imageUrl, Integer count, Integer count1, String name, String title, String subtitle, String hint,
            String commentText, String altText, String placeholder, Function0 onSend, Function0 onDismiss,
            Function0 onHeaderTap, Function0 onPostTap, Function0 onTrailing, Function0 onLeading,
            Function0 onSubmit, Function0 onRetry, Function0 onEdit, Function0 onDone, Function0 onClose,
            Function1 onCreate, Function1 onChange, Function1 onCloseTap, Function1 onNext, Function1 onMenu,
            Function1 onClear, Function1 onFocus, ComposableContent content, Function3 onRender, QuadFunction quad,
            SubListableList items, CartAnalytics cart, CartAnalytics cart1, PageState pageState, int changed,
            int changed1, int changed2, int changed3, int changed4, int changed5, int changed6, int default0,
            int default1, int default2, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4,
            boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10,
            boolean flag11, boolean flag12, boolean flag13, boolean flag14, boolean flag15, boolean flag16,
            boolean flag17, boolean flag18, boolean flag19, boolean flag20, boolean flag21, boolean flag22,
            boolean flag23) {
        // Mutable copies of the parameters that may be defaulted, so the default pass can replace
        // them. The restart lambda receives the resolved values, not the raw ones.
        BannerStateHolder resolvedBanner = banner;
        Modifier3 resolvedModifier2 = modifier2;
        ColorValue3 resolvedColor = color;
        ColorValue3 resolvedColor1 = color1;
        Caption resolvedCaption = caption;
        Integer resolvedCount1 = count1;
        String resolvedHint = hint;
        String resolvedCommentText = commentText;
        String resolvedAltText = altText;
        ComposableContent resolvedContent = content;
        Function1 resolvedOnChange = onChange;
        CartAnalytics resolvedCart = cart;
        Modifier3 resolvedModifier = modifier;
        Modifier3 resolvedModifier1 = modifier1;
        PageState resolvedPageState = pageState;
        CartAnalytics resolvedCart1 = cart1;
        Function1 resolvedOnMenu = onMenu;
        Function0 resolvedOnSubmit = onSubmit;
        Function0 resolvedOnRetry = onRetry;
        Function1 resolvedOnClear = onClear;
        SubListableList resolvedItems = items;
        Function1 resolvedOnFocus = onFocus;
        String resolvedPlaceholder = placeholder;
        Function0 resolvedOnEdit = onEdit;
        Function0 resolvedOnDone = onDone;
        Function0 resolvedOnClose = onClose;
        // These checks run before the restart group opens, so they apply on every call, including
        // calls that later skip their body.
        ParameterChecks.checkNotNull(onCreate);
        ParameterChecks.requireNonNull(onSend);
        ParameterChecks.checkIndex(onHeaderTap, 16);
        ParameterChecks.checkIndex(onRender, 17);
        ParameterChecks.checkIndex(quad, 19);
        ParameterChecks.checkIndex(onCloseTap, 20);
        ParameterChecks.checkIndex(onPostTap, 23);
        ParameterChecks.checkIndex(onLeading, 31);
        ParameterChecks.checkIndex(onNext, 32);
        // Everything up to endRestartGroup must stay balanced with this start; the body either
        // runs fully or skipToGroupEnd consumes the group.
        composer.startRestartGroup(1692847370);
        // Change-tracking bits, one slot of three bits per parameter
        int dirty;
        // Slot pattern used throughout: if the caller left a slot's bits zero, this function
        // compares the value itself and stores 4 (different) or 2 (same) shifted to that slot. For
        // example, an unchanged title in slot 1 adds 16, a changed one adds 32. Non-zero caller
        // bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(name) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Holds the "same" value of slot 1 (16) so it can be reused when the items slot is
        // compared.
        int notChangedSlot1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(flag) ? 2048 : 1024;
        }
        // Holds the "same" value of slot 4 (8192), reused later for onEdit in dirty6.
        int notChangedSlot4 = 8192;
        AnnotatedText resolvedText = text;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(text) ? 16384 : 8192;
        }
        // Starts as both bits of slot 5 (0x30000), the marker for a defaulted value. It is reused
        // for flag21 in dirty6 and overwritten with 65536 or 131072 when flag21 is actually
        // compared.
        int slot5Bits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flag1) ? 131072 : 65536;
        }
        // Same reuse as slot5Bits but for slot 6 (0x180000), later applied to flag22.
        int slot6Bits = 1572864;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(imageUrl) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(count) ? 8388608 : 4194304;
        }
        // The "same" value of slot 8, reused for onDone in dirty6.
        int notChangedSlot8 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(flag2) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // Lambdas are compared with changedInstance, that is by reference, while plain values
            // go through changed.
            dirty |= composer.changedInstance(onCreate) ? 536870912 : 268435456;
        }
        // Second mask word, covering the next ten parameters in the same three-bit layout starting
        // again at bit 1.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSend) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(fieldValue) ? 256 : 128;
        }
        int bannerDefault;
        // When a parameter is defaulted, both bits of its slot are set (0xc00 here). That pattern
        // satisfies the skip test, and the body substitutes the default further down.
        if ((bannerDefault = default0 & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(banner) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(badge) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(typeahead) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onHeaderTap) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onRender) ? 8388608 : 4194304;
        }
        // Each default flag is kept in a local because the same bit is read twice: once here to
        // fill the mask, and again inside the body to pick the default value.
        int onChangeDefault = default0 & 0x40000;
        if (onChangeDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onChange) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(quad) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onCloseTap) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changed(flag3) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(flag4) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onPostTap) ? 2048 : 1024;
        }
        int flag5Default = default0 & 0x1000000;
        if (flag5Default != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changed(flag5) ? 16384 : 8192;
        }
        int flag6Default = default0 & 0x2000000;
        if (flag6Default != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changed(flag6) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changed(flag7) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changed(flag8) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changed(flag9) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changed(flag10) ? 536870912 : 268435456;
        }
        // Third word: dirty3 never fills slot 2 (0x180), so the skip test below masks that slot
        // out.
        int dirty3Base;
        if ((changed3 & 6) == 0) {
            dirty3Base = changed3 | (composer.changedInstance(onTrailing) ? 4 : 2);
        } else {
            dirty3Base = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3Base |= composer.changedInstance(onLeading) ? 32 : 16;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3Base |= composer.changed(flag11) ? 2048 : 1024;
        }
        int cartDefault = default1 & 8;
        // The defaulted pattern (0x6000) is applied first and then dropped when cart is not
        // defaulted; the result is the same as the if/else form used for the other slots.
        int dirty3 = dirty3Base | 0x6000;
        if (cartDefault == 0) {
            dirty3 = dirty3Base;
            if ((changed3 & 0x6000) == 0) {
                dirty3 = dirty3Base | (composer.changed(cart) ? 16384 : 8192);
            }
        }
        int modifierDefault = default1 & 0x10;
        if (modifierDefault != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int flag12Default = default1 & 0x20;
        if (flag12Default != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changed(flag12) ? 1048576 : 524288;
        }
        int flag13Default = default1 & 0x40;
        if (flag13Default != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changed(flag13) ? 8388608 : 4194304;
        }
        int flag14Default = default1 & 0x80;
        if (flag14Default != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed3 & 0x6000000) == 0) {
            // Already zero on this path; the write keeps the variable defined for the body's later
            // check.
            flag14Default = 0;
            dirty3 |= composer.changed(flag14) ? 67108864 : 33554432;
        }
        int hintDefault = default1 & 0x100;
        if (hintDefault != 0) {
            dirty3 |= 0x30000000;
        } else {
            hintDefault = 0;
            if ((changed3 & 0x30000000) == 0) {
                dirty3 |= composer.changed(hint) ? 536870912 : 268435456;
            }
        }
        int captionDefault = default1 & 0x200;
        // Fourth word, starting with caption in slot 0. The defaulted pattern for slot 0 is 6,
        // which matches 0x6000 for slot 4 shifted down twelve bits.
        int dirty4Base;
        if (captionDefault != 0) {
            dirty4Base = changed4 | 6;
        } else {
            captionDefault = 0;
            if ((changed4 & 6) == 0) {
                dirty4Base = changed4 | (composer.changed(caption) ? 4 : 2);
            } else {
                dirty4Base = changed4;
            }
        }
        int flag15Default = default1 & 0x400;
        if (flag15Default != 0) {
            dirty4Base |= 0x30;
        } else {
            flag15Default = 0;
            if ((changed4 & 0x30) == 0) {
                dirty4Base |= composer.changed(flag15) ? 32 : 16;
            }
        }
        int colorDefault;
        if ((colorDefault = default1 & 0x800) != 0) {
            dirty4Base |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty4Base |= composer.changed(color) ? 256 : 128;
        }
        int color1Default;
        if ((color1Default = default1 & 0x1000) != 0) {
            dirty4Base |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty4Base |= composer.changed(color1) ? 2048 : 1024;
        }
        // Same pattern as dirty3: the modifier1 default bits are applied up front and discarded if
        // modifier1 was supplied.
        int dirty4 = dirty4Base | 0x6000;
        int modifier1Default;
        if ((modifier1Default = default1 & 0x2000) == 0) {
            dirty4 = dirty4Base;
            if ((changed4 & 0x6000) == 0) {
                dirty4 = dirty4Base | (composer.changed(modifier1) ? 16384 : 8192);
            }
        }
        int contentDefault = default1 & 0x4000;
        if (contentDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            contentDefault = 0;
            dirty4 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        int pageStateDefault = default1 & 0x8000;
        if (pageStateDefault != 0) {
            dirty4 |= 0x180000;
        } else if ((changed4 & 0x180000) == 0) {
            dirty4 |= composer.changed(pageState) ? 1048576 : 524288;
        }
        int cart1Default = default1 & 0x10000;
        if (cart1Default != 0) {
            dirty4 |= 0xc00000;
        } else if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changed(cart1) ? 8388608 : 4194304;
        }
        int onMenuDefault = default1 & 0x20000;
        if (onMenuDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedInstance(onMenu) ? 67108864 : 33554432;
        }
        int modifier2Default = default1 & 0x40000;
        if (modifier2Default != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changed(modifier2) ? 536870912 : 268435456;
        }
        int onSubmitDefault = default1 & 0x80000;
        // Fifth word, starting with onSubmit; a default here marks slot 0 with 6.
        int dirty5;
        if (onSubmitDefault != 0) {
            dirty5 = changed5 | 6;
        } else if ((changed5 & 6) == 0) {
            dirty5 = changed5 | (composer.changedInstance(onSubmit) ? 4 : 2);
        } else {
            dirty5 = changed5;
        }
        int count1Default = default1 & 0x100000;
        if (count1Default != 0) {
            dirty5 |= 0x30;
        } else if ((changed5 & 0x30) == 0) {
            dirty5 |= composer.changed(count1) ? 32 : 16;
        }
        int onRetryDefault = default1 & 0x200000;
        if (onRetryDefault != 0) {
            dirty5 |= 0x180;
        } else if ((changed5 & 0x180) == 0) {
            dirty5 |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        int commentTextDefault = default1 & 0x400000;
        if (commentTextDefault != 0) {
            dirty5 |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            dirty5 |= composer.changed(commentText) ? 2048 : 1024;
        }
        int flag16Default = default1 & 0x800000;
        if (flag16Default != 0) {
            dirty5 |= 0x6000;
        } else if ((changed5 & 0x6000) == 0) {
            dirty5 |= composer.changed(flag16) ? 16384 : 8192;
        }
        int altTextDefault = default1 & 0x1000000;
        if (altTextDefault != 0) {
            dirty5 |= 0x30000;
        } else if ((changed5 & 0x30000) == 0) {
            dirty5 |= composer.changed(altText) ? 131072 : 65536;
        }
        int flag17Default = default1 & 0x2000000;
        if (flag17Default != 0) {
            dirty5 |= 0x180000;
        } else if ((changed5 & 0x180000) == 0) {
            dirty5 |= composer.changed(flag17) ? 1048576 : 524288;
        }
        int flag18Default = default1 & 0x4000000;
        if (flag18Default != 0) {
            dirty5 |= 0xc00000;
        } else if ((changed5 & 0xc00000) == 0) {
            dirty5 |= composer.changed(flag18) ? 8388608 : 4194304;
        }
        int flag19Default = default1 & 0x8000000;
        if (flag19Default != 0) {
            dirty5 |= 0x6000000;
        } else if ((changed5 & 0x6000000) == 0) {
            dirty5 |= composer.changed(flag19) ? 67108864 : 33554432;
        }
        int onClearDefault = default1 & 0x10000000;
        if (onClearDefault != 0) {
            dirty5 |= 0x30000000;
        } else if ((changed5 & 0x30000000) == 0) {
            dirty5 |= composer.changedInstance(onClear) ? 536870912 : 268435456;
        }
        int flag20Default = default1 & 0x20000000;
        // Sixth word. Its first two slots are filled by flag20 and items; the items comparison
        // reuses notChangedSlot1 for its "same" value.
        int dirty6;
        if (flag20Default != 0) {
            dirty6 = changed6 | 6;
        } else if ((changed6 & 6) == 0) {
            dirty6 = changed6 | (composer.changed(flag20) ? 4 : 2);
        } else {
            dirty6 = changed6;
        }
        int itemsDefault = default1 & 0x40000000;
        if (itemsDefault != 0) {
            dirty6 |= 0x30;
        } else if ((changed6 & 0x30) == 0) {
            dirty6 |= composer.changed(items) ? 32 : notChangedSlot1;
        }
        int onFocusDefault = default2 & 1;
        if (onFocusDefault != 0) {
            dirty6 |= 0x180;
        } else if ((changed6 & 0x180) == 0) {
            dirty6 |= composer.changedInstance(onFocus) ? 256 : 128;
        }
        int placeholderDefault = default2 & 2;
        if (placeholderDefault != 0) {
            dirty6 |= 0xc00;
        } else if ((changed6 & 0xc00) == 0) {
            dirty6 |= composer.changed(placeholder) ? 2048 : 1024;
        }
        int onEditDefault = default2 & 4;
        if (onEditDefault != 0) {
            dirty6 |= 0x6000;
        } else if ((changed6 & 0x6000) == 0) {
            dirty6 |= composer.changedInstance(onEdit) ? 16384 : notChangedSlot4;
        }
        int flag21Default = default2 & 8;
        // When flag21 is not defaulted and the caller gave no bits, slot5Bits is replaced with the
        // compared result. When it is defaulted, the untouched 0x30000 marks the slot as
        // defaulted.
        if (flag21Default == 0) {
            if ((changed6 & 0x30000) == 0) {
                boolean flag21Changed = composer.changed(flag21);
                slot5Bits = 65536;
                if (flag21Changed) {
                    slot5Bits = 131072;
                }
                dirty6 |= slot5Bits;
            }
        } else {
            dirty6 |= slot5Bits;
        }
        int flag22Default = default2 & 0x10;
        // Mirrors the flag21 block for flag22 in slot 6, using slot6Bits.
        if (flag22Default == 0) {
            if ((changed6 & 0x180000) == 0) {
                boolean flag22Changed = composer.changed(flag22);
                slot6Bits = 524288;
                if (flag22Changed) {
                    slot6Bits = 1048576;
                }
                dirty6 |= slot6Bits;
            }
        } else {
            dirty6 |= slot6Bits;
        }
        int flag23Default = default2 & 0x20;
        if (flag23Default != 0) {
            dirty6 |= 0xc00000;
        } else if ((changed6 & 0xc00000) == 0) {
            dirty6 |= composer.changed(flag23) ? 8388608 : 4194304;
        }
        int onDoneDefault = default2 & 0x40;
        if (onDoneDefault != 0) {
            dirty6 |= 0x6000000;
        } else if ((changed6 & 0x6000000) == 0) {
            dirty6 |= composer.changedInstance(onDone) ? 67108864 : notChangedSlot8;
        }
        int onCloseDefault = default2 & 0x80;
        if (onCloseDefault != 0) {
            dirty6 |= 0x30000000;
        } else if ((changed6 & 0x30000000) == 0) {
            onCloseDefault = 0;
            dirty6 |= composer.changedInstance(onClose) ? 536870912 : 268435456;
        }
        boolean shouldRun;
        // Skip test: 0x12492493 selects bit 0 plus the low bit of each of the ten slots. Equality
        // with 0x12492492 means every slot reads "same" or "defaulted" and bit 0 is clear. dirty3
        // uses 0x12492413 / 0x12492412 because its slot 2 is never filled. A single changed slot
        // in any word makes shouldRun true.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (0x12492413 & dirty3) == 306783250
                && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty6 & 0x12492493) != 306783378) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // Bit 0 of the first word and the change result together decide whether the body runs;
        // when it does not, the previous output is kept via skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Default parameter values
            if (bannerDefault != 0) {
                resolvedBanner = null;
            }
            if (onChangeDefault != 0) {
                // Defaulted callbacks are remembered rather than created each pass, so the same
                // instance survives recomposition and does not register as a changed lambda
                // further down.
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction1 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction1(46);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnChange = (Function1) remembered;
            }
            if (flag5Default != 0) {
                flag5 = false;
            }
            if (flag6Default != 0) {
                flag6 = false;
            }
            if (cartDefault != 0) {
                resolvedCart = CartAnalyticsDefaults.DEFAULT;
            }
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (flag12Default != 0) {
                flag12 = false;
            }
            if (flag13Default != 0) {
                flag13 = false;
            }
            if (flag14Default != 0) {
                flag14 = false;
            }
            if (hintDefault != 0) {
                resolvedHint = null;
            }
            if (captionDefault != 0) {
                resolvedCaption = null;
            }
            if (flag15Default != 0) {
                flag15 = true;
            }
            if (colorDefault != 0) {
                resolvedColor = null;
            }
            if (color1Default != 0) {
                resolvedColor1 = null;
            }
            if (modifier1Default != 0) {
                resolvedModifier1 = Modifier3.Companion;
            }
            if (contentDefault != 0) {
                resolvedContent = null;
            }
            if (pageStateDefault != 0) {
                resolvedPageState = PageStates.DEFAULT;
            }
            if (cart1Default != 0) {
                resolvedCart1 = CartAnalyticsDefaults.DEFAULT;
            }
            if (onMenuDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction1 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction1(52);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnMenu = (Function1) remembered;
            }
            if (modifier2Default != 0) {
                resolvedModifier2 = Modifier3.Companion;
            }
            if (onSubmitDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction0 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction0(12);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnSubmit = (Function0) remembered;
            }
            if (count1Default != 0) {
                resolvedCount1 = null;
            }
            if (onRetryDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction0 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction0(13);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnRetry = (Function0) remembered;
            }
            if (commentTextDefault != 0) {
                resolvedCommentText = null;
            }
            if (flag16Default != 0) {
                flag16 = false;
            }
            if (altTextDefault != 0) {
                resolvedAltText = null;
            }
            if (flag17Default != 0) {
                flag17 = false;
            }
            if (flag18Default != 0) {
                flag18 = false;
            }
            if (flag19Default != 0) {
                flag19 = false;
            }
            if (onClearDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction1 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction1(53);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnClear = (Function1) remembered;
            }
            if (flag20Default != 0) {
                flag20 = false;
            }
            if (itemsDefault != 0) {
                resolvedItems = SubListableLists.EMPTY;
            }
            if (onFocusDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction1 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction1(54);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnFocus = (Function1) remembered;
            }
            if (placeholderDefault != 0) {
                resolvedPlaceholder = "";
            }
            if (onEditDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction0 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction0(14);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnEdit = (Function0) remembered;
            }
            if (flag21Default != 0) {
                flag21 = false;
            }
            if (flag22Default != 0) {
                flag22 = false;
            }
            if (flag23Default != 0) {
                flag23 = false;
            }
            if (onDoneDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction0 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction0(15);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnDone = (Function0) remembered;
            }
            if (onCloseDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    IndexedFunction0 defaultFunction;
                    remembered = defaultFunction = new IndexedFunction0(16);
                    composer.updateRememberedValue(defaultFunction);
                }
                resolvedOnClose = (Function0) remembered;
            }
            // Tracing calls are optional and only bracket the body when tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2007126941);
            }
            // Reads the focus controller, keyboard controller and user session from the current
            // composition locals; all three are later handed to the inner content lambda.
            LocalKey focusLocal = PlatformLocals.localFocusController;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            FocusController focusController = (FocusController) CompositionLocalMaps.read(focusLocal,
                    ComposerImpl.currentCompositionLocalMap(composerImpl));
            KeyboardController keyboardController = (KeyboardController) CompositionLocalMaps.read(
                    PlatformLocals.localKeyboardController, ComposerImpl.currentCompositionLocalMap(composerImpl));
            UserSession userSession = (UserSession) CompositionLocalMaps.read(SessionLocals.localUserSession,
                    ComposerImpl.currentCompositionLocalMap(composerImpl));
            // Shared "active" state, false on first composition with structural equality. Many
            // visibility choices below read it, and reading it here means a change to it
            // invalidates this scope.
            Object rememberedActive = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            if (rememberedActive == empty) {
                Boolean initialActive = false;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                ParcelableSnapshotMutableState newActiveState;
                rememberedActive = newActiveState = new ParcelableSnapshotMutableState(policy, initialActive);
                composer.updateRememberedValue(newActiveState);
            }
            MutableState activeState = (MutableState) rememberedActive;
            // Isolates the hint slot of dirty3 (bits 28-30). 536870912 (bit 29) is the "different"
            // value, so a changed hint discards the remembered scroll state and, further down, the
            // hint state.
            int hintBits = dirty3 & 0x70000000;
            int hintChanged = hintBits == 536870912 ? 1 : 0;
            Object rememberedScroll = composer.rememberedValue();
            if (hintChanged != 0 || rememberedScroll == empty) {
                rememberedScroll = new InlineScrollState(0);
                composer.updateRememberedValue(rememberedScroll);
            }
            InlineScrollState scrollState = (InlineScrollState) rememberedScroll;
            // Height starts at 0 and is shared between the background drawer and the footer's
            // placement callback.
            Object rememberedHeight = composer.rememberedValue();
            if (rememberedHeight == empty) {
                Float initialHeight = 0.0F;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                ParcelableSnapshotMutableState newHeightState;
                rememberedHeight = newHeightState = new ParcelableSnapshotMutableState(policy, initialHeight);
                composer.updateRememberedValue(newHeightState);
            }
            MutableState heightState = (MutableState) rememberedHeight;
            // Seeded from flag7 only on first composition; later flag7 values do not reset it
            // here.
            Object rememberedFlag7 = composer.rememberedValue();
            if (rememberedFlag7 == empty) {
                Boolean initialFlag7 = flag7;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                rememberedFlag7 = new ParcelableSnapshotMutableState(policy, initialFlag7);
                composer.updateRememberedValue(rememberedFlag7);
            }
            MutableState flag7State = (MutableState) rememberedFlag7;
            // True only when both flag8 and flag7 are set.
            boolean flag7And8;
            if (flag8) {
                flag7And8 = true;
                if (!flag7) {
                    flag7And8 = false;
                }
            } else {
                flag7And8 = false;
            }
            // Groups the bottom-bar visibility query under a movable key of the resolved hint, so
            // its stored state moves with the hint value rather than its position.
            composer.startMovableGroup(-966154815, resolvedHint);
            boolean bottomBarRequested;
            // The bottom bar is requested only when flag7, flag8 and flag22 are all set; the
            // helper also receives whether the items list is non-empty.
            if (flag7And8) {
                bottomBarRequested = true;
                if (!flag22) {
                    bottomBarRequested = false;
                }
            } else {
                bottomBarRequested = false;
            }
            boolean bottomBarFlag = PostEditorBottomBarKt.isBottomBarVisible(composer, bottomBarRequested,
                    !resolvedItems.isEmpty());
            ComposerImpl.endMovableGroup(composerImpl);
            Boolean flag13Key = flag13;
            Boolean flag7Key = flag7;
            // dirty2 bits 19-21 belong to flag7; 1048576 (bit 20) means it was reported changed.
            int flag7Bits = dirty2 & 0x380000;
            // The focus effect is rebuilt when flag13 (dirty3 slot 7, bit 23 = 8388608) or flag7
            // changed, or when the focus or keyboard controller instance differs.
            // Non-short-circuit | makes every changed call run so the slot reads stay in order.
            boolean focusEffectChanged = (dirty3 & 0x1c00000) == 8388608 | flag7Bits == 1048576
                    | composer.changedInstance(focusController) | composer.changed(keyboardController);
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusEffectChanged || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new InlineComposerKt$InlineComposer$10$1(flag7State, focusController,
                        keyboardController, null, flag13, flag7);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            ComposableContent focusEffect = (ComposableContent) rememberedFocusEffect;
            int dirty3Shifted = dirty3 >> 21;
            // The effect is keyed on flag13 and flag7, so it restarts whenever either value
            // changes, independent of whether the remembered lambda was rebuilt.
            Effects.launchedEffectWithKeys(composer, flag13Key, flag7Key, focusEffect);
            int hintChangedAgain = hintBits == 536870912 ? 1 : 0;
            Object rememberedHintState = composer.rememberedValue();
            // Recomputed from the same hintBits: a changed hint resets the hint state to null.
            if (hintChangedAgain != 0 || rememberedHintState == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                ParcelableSnapshotMutableState newHintState;
                rememberedHintState = newHintState = new ParcelableSnapshotMutableState(policy, null);
                composer.updateRememberedValue(newHintState);
            }
            MutableState hintState = (MutableState) rememberedHintState;
            CharSequence bodyText;
            // The banner's current text takes priority. The field value's text is used when there
            // is no banner or it returns null.
            if (resolvedBanner == null || (bodyText = resolvedBanner.currentText()) == null) {
                bodyText = fieldValue.annotatedText.text;
            }
            int length = bodyText.length();
            boolean hasText = false;
            if (length > 0) {
                hasText = true;
            }
            int showTypeahead;
            // The typeahead is shown when it has a query or when it reports itself active with no
            // query.
            if (typeahead.query == null) {
                boolean typeaheadActive = typeahead.isActive;
                showTypeahead = 0;
                if (typeaheadActive) {
                    showTypeahead = 1;
                }
            } else {
                showTypeahead = 1;
            }
            boolean activeFlag9;
            // activeFlag9 needs flag9 without flag1, plus the active state; activeFlag10 needs
            // only flag10 and the active state.
            if (!flag1 && flag9) {
                boolean isActive = (Boolean) activeState.getValue();
                activeFlag9 = true;
                if (!isActive) {
                    activeFlag9 = false;
                }
            } else {
                activeFlag9 = false;
            }
            boolean activeFlag10;
            if (flag10) {
                boolean isActive = (Boolean) activeState.getValue();
                activeFlag10 = true;
                if (!isActive) {
                    activeFlag10 = false;
                }
            } else {
                activeFlag10 = false;
            }
            AnnotatedText captionText;
            int textNotEmpty;
            // When the caption has text and the composer is active, the caption replaces the
            // passed text and textNotEmpty reflects the caption. Otherwise a null text gives 0 and
            // a non-null text is measured. For example, caption "hi" while active gives
            // textNotEmpty 1 even if text is null.
            captionCheck: {
                String captionString;
                if (resolvedCaption != null && (captionString = resolvedCaption.text) != null
                        && (Boolean) activeState.getValue()) {
                    SpanList spans = SpanList.EMPTY;
                    captionText = new AnnotatedText(captionString, spans);
                    resolvedText = captionText;
                } else {
                    captionText = null;
                    if (text == null) {
                        textNotEmpty = 0;
                        break captionCheck;
                    }
                }
                String fieldString = resolvedText.text;
                if (fieldString != null) {
                    int fieldLength = fieldString.length();
                    textNotEmpty = 1;
                    if (fieldLength <= 0) {
                        textNotEmpty = 0;
                    }
                } else {
                    textNotEmpty = 0;
                }
            }
            int ownTextNotEmpty;
            // Measures the caller's own text only when no caption took its place, so an active
            // caption never triggers the config gate below.
            if (captionText == null && text != null) {
                String ownString = text.text;
                if (ownString != null) {
                    int ownLength = ownString.length();
                    ownTextNotEmpty = 1;
                    if (ownLength <= 0) {
                        ownTextNotEmpty = 0;
                    }
                } else {
                    ownTextNotEmpty = 0;
                }
            } else {
                ownTextNotEmpty = 0;
            }
            boolean textGated;
            // The config gate is read only when there is own text and activeFlag9 is false;
            // distinct replace-group keys keep the two branches' remembered slots apart.
            if (!activeFlag9 && ownTextNotEmpty != 0) {
                composer.startReplaceGroup(115429212);
                Object gateLambda = composer.rememberedValue();
                if (gateLambda == empty) {
                    gateLambda = new IndexedFunction1(58);
                    composer.updateRememberedValue(gateLambda);
                }
                textGated = (Boolean) ConfigGates.read(composer, (Function1) gateLambda);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(115616545);
                ComposerImpl.end(composerImpl, false);
                textGated = false;
            }
            boolean showText;
            // Text is shown when non-empty and the gate did not suppress it.
            if (textNotEmpty != 0) {
                showText = true;
                if (textGated) {
                    showText = false;
                }
            } else {
                showText = false;
            }
            int footerShown;
            // footerShown is true if any of activeFlag9, showText, activeFlag10 or flag5 holds.
            if (!activeFlag9 && !showText && !activeFlag10) {
                footerShown = 0;
                if (flag5) {
                    footerShown = 1;
                }
            } else {
                footerShown = 1;
            }
            int secondaryRequested;
            // A secondary element is requested only when flag3 and flag4 are set and the composer
            // is active.
            if (flag3 && flag4) {
                boolean isActive = (Boolean) activeState.getValue();
                secondaryRequested = 1;
                if (!isActive) {
                    secondaryRequested = 0;
                }
            } else {
                secondaryRequested = 0;
            }
            boolean showSecondary;
            // The secondary element needs no footer content, a request, and the gate at 55
            // returning false; the gate is read only on that path.
            if (footerShown == 0 && secondaryRequested != 0) {
                composer.startReplaceGroup(116204770);
                Object gateLambda = composer.rememberedValue();
                if (gateLambda == empty) {
                    gateLambda = new IndexedFunction1(55);
                    composer.updateRememberedValue(gateLambda);
                }
                boolean secondaryGated = (Boolean) ConfigGates.read(composer, (Function1) gateLambda);
                ComposerImpl.end(composerImpl, false);
                if (secondaryGated) {
                    showSecondary = false;
                } else {
                    showSecondary = true;
                }
            } else {
                composer.startReplaceGroup(116386337);
                ComposerImpl.end(composerImpl, false);
                // In this branch footerShown != 0 or secondaryRequested == 0 always holds, so
                // showSecondary is false here.
                if (footerShown != 0 || secondaryRequested == 0) {
                    showSecondary = false;
                } else {
                    showSecondary = true;
                }
            }
            boolean showFooter;
            // showFooter equals footerShown or showSecondary: false only when none of activeFlag9,
            // showText, flag5, showSecondary or activeFlag10 holds.
            if (!activeFlag9 && !showText && !flag5 && !showSecondary) {
                showFooter = false;
                if (activeFlag10) {
                    showFooter = true;
                }
            } else {
                showFooter = true;
            }
            boolean headerAllowed;
            // The header is considered only for flag7 with a title and subtitle, and when active
            // or when flag17 and flag7And8 hold. Two config gates then decide: the first must
            // pass, and either flag or the second gate must also pass.
            if (flag7 && title != null && subtitle != null
                    && ((Boolean) activeState.getValue() || flag17 && flag7And8)) {
                composer.startReplaceGroup(117048001);
                Object gateLambda = composer.rememberedValue();
                if (gateLambda == empty) {
                    gateLambda = new IndexedFunction1(57);
                    composer.updateRememberedValue(gateLambda);
                }
                boolean headerGate = (Boolean) ConfigGates.read(composer, (Function1) gateLambda);
                Object altGateLambda = composer.rememberedValue();
                if (altGateLambda == empty) {
                    altGateLambda = new IndexedFunction1(56);
                    composer.updateRememberedValue(altGateLambda);
                }
                boolean headerGateAlt = (Boolean) ConfigGates.read(composer, (Function1) altGateLambda);
                if (headerGate && (flag || headerGateAlt)) {
                    headerAllowed = true;
                } else {
                    headerAllowed = false;
                }
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(117445793);
                ComposerImpl.end(composerImpl, false);
                headerAllowed = false;
            }
            boolean showHeader;
            // The header is visible only while active and allowed.
            if ((Boolean) activeState.getValue()) {
                showHeader = true;
                if (!headerAllowed) {
                    showHeader = false;
                }
            } else {
                showHeader = false;
            }
            boolean showComment;
            // The comment is visible only when comment text exists and the composer is active.
            if (resolvedCommentText != null) {
                boolean isActive = (Boolean) activeState.getValue();
                showComment = true;
                if (!isActive) {
                    showComment = false;
                }
            } else {
                showComment = false;
            }
            // One focus requester survives for the composable's lifetime and is shared with the
            // inner content.
            Object rememberedRequester = composer.rememberedValue();
            if (rememberedRequester == empty) {
                rememberedRequester = FocusRequesters.create();
                composer.updateRememberedValue(rememberedRequester);
            }
            FocusRequesterHandle focusRequester = (FocusRequesterHandle) rememberedRequester;
            Boolean hasTextKey = hasText;
            // The focus request effect is rebuilt when hasText flips or the requester instance
            // changes, and the launched effect is keyed on hasText, so it reruns when text appears
            // or disappears.
            boolean focusRequestChanged = composer.changed(hasText) | composer.changedInstance(focusRequester);
            Object rememberedFocusRequest = composer.rememberedValue();
            if (focusRequestChanged || rememberedFocusRequest == empty) {
                rememberedFocusRequest = new FocusRequestEffect(focusRequester, null, 4, hasText);
                composer.updateRememberedValue(rememberedFocusRequest);
            }
            Effects.launchedEffect(composer, hasTextKey, (ComposableContent) rememberedFocusRequest);
            long backgroundColor;
            // Background color falls back to the theme's background when color1 is not given; each
            // branch sits in its own replace group.
            if (resolvedColor1 == null) {
                composer.startReplaceGroup(-966029765);
                backgroundColor = ThemeProvider2.colors(composer).backgroundColor;
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-966030819);
                ComposerImpl.end(composerImpl, false);
                backgroundColor = resolvedColor1.value;
            }
            long borderColor;
            // Without a color, the border uses one of two fixed 32-bit values chosen by dark
            // theme, shifted into the upper half of the long.
            if (resolvedColor == null) {
                composer.startReplaceGroup(-966027078);
                long colorSpaceId = ColorSpaceIds.DEFAULT;
                borderColor = (DarkTheme.isEnabled(composer) ? 4280756007L : 4293848814L) << 32;
                long defaultColorValue = ColorValue3.DEFAULT_VALUE;
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-966027946);
                ComposerImpl.end(composerImpl, false);
                borderColor = resolvedColor.value;
            }
            long separatorColor = ThemeProvider2.colors(composer).separatorColor;
            ComposerHost composerHost = (ComposerHost) CompositionLocalMaps.read(ComposerHostLocals.localComposerHost,
                    ComposerImpl.currentCompositionLocalMap(composerImpl));
            Modifier3 hostModifier;
            // The host modifier is attached only when flag7 is false, the footer is shown and a
            // composer host is present in composition locals; otherwise the plain companion is
            // used.
            if (!flag7 && showFooter) {
                hostModifier = Modifier3.Companion;
                if (composerHost != null) {
                    hostModifier = new ComposerHostModifier(composerHost);
                }
            } else {
                hostModifier = Modifier3.Companion;
            }
            Modifier3 baseModifier = resolvedModifier.then(hostModifier);
            // The click lambda is rebuilt when flag8 (dirty2 slot 7) or onLeading (dirty3 slot 1,
            // 32) changed.
            int clickKeysChanged = ((dirty2 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty3 & 0x70) == 32 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (clickKeysChanged != 0 || rememberedClick == empty) {
                rememberedClick = new FlagFunction0(0, onLeading, flag8);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier3 clickModifier = ClickableModifier2.withClick(baseModifier, (Function0) rememberedClick);
            // The background drawer is rebuilt when any of its inputs changed. flag14, flag12,
            // flag7 and flag15 are read from their dirty slots ("different" values 67108864,
            // 1048576, 1048576 and 32); the remaining values are compared directly. heightState
            // and activeState are remembered, so they need no key.
            boolean drawKeysChanged = (dirty3 & 0xe000000) == 67108864 | composer.changed(showFooter)
                    | (dirty3 & 0x380000) == 1048576 | composer.changed(showHeader) | composer.changed(showComment)
                    | flag7Bits == 1048576 | composer.changed(separatorColor) | (dirty4 & 0x70) == 32
                    | composer.changed(backgroundColor);
            Object rememberedDraw = composer.rememberedValue();
            if (drawKeysChanged || rememberedDraw == empty) {
                rememberedDraw = new ComposerBackgroundDrawer(heightState, activeState, separatorColor,
                        backgroundColor, showFooter, flag14, flag12, showHeader, showComment, flag7, flag15);
                composer.updateRememberedValue(rememberedDraw);
            }
            Modifier3 drawModifier = DrawModifiers.drawBehind(clickModifier, (Function1) rememberedDraw);
            float spacing;
            // space3 is used twice: as bottom padding of the row and as the footer spacing
            // argument.
            float footerSpacing = spacing = TdsSpacing.space3;
            Modifier3 paddedModifier = PaddingModifiers.padding2(
                    PaddingModifiers.padding4(drawModifier, 0.0F, 0.0F, 0.0F, spacing), TdsSpacing.space2, 0.0F);
            // Row measure policy with start arrangement and vertical centering for the node
            // created below.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(PaddingFactory.arrangementStart, composer,
                    AlignmentConstants.centerVerticallyAlign, 0);
            long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            // Folds the 64-bit composite key hash to an int by XOR-ing its high and low halves,
            // e.g. 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.constructor;
            // Emitting a node needs an applier; without one this throws before any node is
            // started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw Throwables.createAndThrow();
            }
            composer.startNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused and only updated.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The order here is measure policy, composition locals, key hash, update block, then
            // the modifier.
            NodeUpdater3.set(composer, measurePolicy, EmptyLambda.setMeasurePolicy);
            NodeUpdater3.set(composer, localMap, EmptyLambda.setCompositionLocals);
            NodeUpdater3.set(composer, compositeKeyHash, EmptyLambda.setCompositeKey);
            NodeUpdater3.update(composer, EmptyLambda.updateBlock);
            NodeUpdater3.set(composer, materialized, EmptyLambda.setModifier);
            ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
            // The typeahead popup is composed only while showTypeahead is set. Its content lambda
            // gets the typeahead state and the header-tap, edit, change, render and quad
            // callbacks.
            if (showTypeahead != 0) {
                composer.startReplaceGroup(763527023);
                ComposableLambda typeaheadContent = ComposableLambdaFactory.composableLambda(composer,
                        new TypeaheadContent(typeahead, onHeaderTap, resolvedOnEdit, resolvedOnChange, onRender, quad),
                        -1953421888);
                // Height is capped at 300. Bits 19-21 of dirty1 (onHeaderTap) shift down into slot
                // 1, and 0x186 marks slots 0 and 2 as defaulted. The last argument is true unless
                // the typeahead status is CLOSED.
                TypeaheadPopup.render(composer, SizeModifiers.heightAtMost(SizeModifiers.fillMaxWidth, 300.0F),
                        onHeaderTap, typeaheadContent, dirty1 >> 15 & 0x70 | 0x186, 0,
                        typeahead.status != TypeaheadStatus.CLOSED);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(764467842);
                ComposerImpl.end(composerImpl, false);
            }
            // With flag12, the header is always composed inside an animated wrapper whose
            // visibility follows showHeader. Without flag12 it appears as static HeaderText only
            // when showHeader holds.
            if (flag12 && title != null && subtitle != null) {
                composer.startReplaceGroup(764595562);
                Modifier3 headerBackground = BackgroundModifiers.background(SizeModifiers.fillMaxWidth,
                        Shapes.RECTANGLE, backgroundColor);
                // The separator draw lambda is rebuilt only when the separator color changes.
                boolean separatorChanged = composer.changed(separatorColor);
                Object rememberedSeparator = composer.rememberedValue();
                if (separatorChanged || rememberedSeparator == empty) {
                    rememberedSeparator = new ColorDrawLambda(separatorColor, 1);
                    composer.updateRememberedValue(rememberedSeparator);
                }
                Modifier3 headerModifier = DrawModifiers.drawBehind(headerBackground, (Function1) rememberedSeparator);
                EasingCurve easing = AnimationSpecs.defaultSpec;
                // Enter is a 150 ms fade plus slide-in around the centre alignment; exit is the
                // matching 150 ms fade and slide-out.
                EnterTransition fadeIn = PagingBuilder.enterTransition(new AnimationSpec(easing, 150, 0));
                AnimationSpec slideSpec = new AnimationSpec(easing, 150, 0);
                AlignmentKey alignment = AlignmentConstants.centerAlignKey;
                AnimatedContent.AnimatedEnterExitScoped(
                        fadeIn.plus(PagingBuilder.enterSlideIn(slideSpec, alignment, new SlideOffset(4), true)),
                        PagingBuilder.exitFade(new AnimationSpec(easing, 150, 0)).plus(PagingBuilder.exitSlideOut(
                                new AnimationSpec(easing, 150, 0), alignment, new SlideOffset(5), true)),
                        columnScope, composer, headerModifier, null,
                        ComposableLambdaFactory.composableLambda(composer, new HeaderContent(title, subtitle),
                                -1959279830),
                        1600518, 16, showHeader);
                ComposerImpl.end(composerImpl, false);
            } else if (showHeader && title != null && subtitle != null) {
                composer.startReplaceGroup(765788318);
                // dirty >> 3 & 0x7e moves title (slot 1) and subtitle (slot 2) into HeaderText's
                // slots 0 and 1. For example, a changed title (32) arrives as 4, so HeaderText
                // skips its own comparison.
                HeaderText(composer, title, subtitle, dirty >> 3 & 0x7e);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(765915170);
                ComposerImpl.end(composerImpl, false);
            }
            // The outer group key depends on whether comment text exists; the inner group depends
            // on showComment. The end at 1086 closes the inner group and the end below closes the
            // outer one.
            if (resolvedCommentText == null) {
                composer.startReplaceGroup(765951005);
            } else {
                composer.startReplaceGroup(765951006);
                if (showComment) {
                    composer.startReplaceGroup(135866425);
                    // dirty5 >> 9 & 0x70 carries flag16's bits (0x6000) into the second slot of
                    // the call's flags.
                    CommentTextRow.render(composer, null, resolvedCommentText, dirty5 >> 9 & 0x70, 4, flag16);
                } else {
                    composer.startReplaceGroup(135996160);
                }
                ComposerImpl.end(composerImpl, false);
            }
            ComposerImpl.end(composerImpl, false);
            boolean imeOpen;
            // The IME state is read only when flag14 is set; otherwise imeOpen is false and an
            // empty group keeps the structure balanced.
            if (flag14) {
                composer.startReplaceGroup(-945112042);
                imeOpen = ImeState.isOpen(composer);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(766299007);
                ComposerImpl.end(composerImpl, false);
                imeOpen = false;
            }
            // The inner content lambda receives all shared state and resolved values. The flags
            // move flag7 (dirty2 bits 19-21) into slot 0 and flag13 (dirty3 bits 22-24) into slot
            // 1, and 0xc00 marks the content slot as defaulted. flag7, flag13 and imeOpen become
            // isCaptionVisible, isPreviewVisible and useSingleSlotCaption.
            ConditionalSlot(composer, ComposableLambdaFactory.composableLambda(composer,
                    new InlineComposerContent(focusRequester, resolvedBanner, hintState, activeState,
                            resolvedModifier1, resolvedModifier2, focusController, fieldValue, resolvedCaption,
                            composerHost, scrollState, badge, userSession, imageUrl, bodyText, count, resolvedCount1,
                            resolvedPlaceholder, resolvedAltText, name, resolvedHint, resolvedOnSubmit, onTrailing,
                            resolvedOnDone, resolvedOnClose, onDismiss, onLeading, onSend, resolvedOnRetry,
                            resolvedOnFocus, onCloseTap, resolvedOnMenu, onCreate, resolvedOnClear, resolvedContent,
                            resolvedItems, resolvedCart1, resolvedPageState, borderColor, showComment, hasText, flag7,
                            flag21, flag12, flag17, headerAllowed, showHeader, flag11, flag7And8, flag3, flag10, flag6,
                            bottomBarFlag, flag23, flag18, flag19, flag8, flag20, flag2),
                    -833121534), dirty2 >> 18 & 0xe | 0xc00 | dirty3 >> 18 & 0x70, 0, flag7, flag13, imeOpen);
            // With neither a footer nor flag14 nothing is composed here; flag14 is cleared, so the
            // restart lambda receives false.
            if (!showFooter && !flag14) {
                composer.startReplaceGroup(781876450);
                ComposerImpl.end(composerImpl, false);
                flag14 = false;
            } else {
                composer.startReplaceGroup(780903732);
                // The footer needs non-null text, so a missing text becomes an empty annotated
                // text.
                if (resolvedText == null) {
                    SpanList spans = SpanList.EMPTY;
                    resolvedText = new AnnotatedText("", spans);
                }
                boolean notFlag7 = !flag7;
                FillModifier fillModifier = SizeModifiers.fillMaxWidth;
                Object rememberedPlacement = composer.rememberedValue();
                // Remembered once; it ties footer placement to the same heightState the background
                // drawer was given.
                if (rememberedPlacement == empty) {
                    rememberedPlacement = new StateFunction1(heightState, 25);
                    composer.updateRememberedValue(rememberedPlacement);
                }
                // Flag words: onPostTap (dirty2 slot 3) goes to slot 4, flag5 (dirty2 slot 4) to
                // slot 8, and cart (dirty3 slot 4) to slot 9, with slot 7 marked defaulted. The
                // second word carries color1 in slot 0 and flag14 in slot 1.
                ComposerFooter.render(composer, LayoutCallbacks.onPlaced(fillModifier, (Function1) rememberedPlacement),
                        resolvedColor1, resolvedText, onPostTap, resolvedCart, footerSpacing,
                        dirty2 << 3 & 0xe000 | 0xc00000 | dirty2 << 12 & 0xe000000 | dirty3 << 15 & 0x70000000,
                        dirty4 >> 9 & 0xe | dirty3Shifted & 0x70, 0, activeFlag9, showText, showSecondary,
                        activeFlag10, notFlag7, flag5, flag14, showFooter);
                ComposerImpl.end(composerImpl, false);
            }
            // Closes the row node opened by startNode; the true argument differs from the false
            // used for plain groups.
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-464727058);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope update means this scope can be recomposed on its own. The stored block
        // calls InlineComposer again with the resolved values and the original masks.
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new InlineComposerRestart(resolvedBanner, resolvedModifier, resolvedModifier1,
                    resolvedModifier2, resolvedColor, resolvedColor1, text, fieldValue, resolvedCaption, typeahead,
                    badge, imageUrl, count, resolvedCount1, name, title, subtitle, resolvedHint, resolvedCommentText,
                    resolvedAltText, resolvedPlaceholder, onSend, onDismiss, onHeaderTap, onPostTap, onTrailing,
                    onLeading, resolvedOnSubmit, resolvedOnRetry, resolvedOnEdit, resolvedOnDone, resolvedOnClose,
                    onCreate, resolvedOnChange, onCloseTap, onNext, resolvedOnMenu, resolvedOnClear, resolvedOnFocus,
                    resolvedContent, onRender, quad, resolvedItems, resolvedCart, resolvedCart1, resolvedPageState,
                    changed, changed1, changed2, changed3, changed4, changed5, changed6, default0, default1, default2,
                    flag, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11, flag12,
                    flag13, flag14, flag15, flag16, flag17, flag18, flag19, flag20, flag21, flag22, flag23);
        }
    }

    /**
     * Draws the expand arrow icon as a clickable button that calls onToggle together with
     * selected. Three tracked slots: onToggle, selected and modifier.
     */
    public static final void ExpandArrowButton(Composer composer, Modifier3 modifier, FocusController selected,
            Function0 onToggle, int changedFlags, int defaultFlags) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1615000182);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onToggle) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // When bit 0x40 of the caller's flags is set, selected is compared by instance instead
            // of with changed.
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected))
                    ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int clickChangedBit = 1;
        // 0x93 selects bit 0 and the low bits of the three slots; 146 (0x92) means all are
        // unchanged or defaulted.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-198810890);
            }
            // The painter, content description and tint are read each time the body runs; the tint
            // comes from the current content color local.
            Painter2 painter = PainterResources.painterRes(composer,
                    R.drawable.threads_icons_cotton_arrow_expand_outline_24, 0, 2, false);
            String contentDescription = StringResources3.stringResource(composer, 2131954342);
            long tint = ((ColorValue3) CompositionLocalMaps.read(ContentColorLocals.localContentColor,
                    ComposerImpl.currentCompositionLocalMap((ComposerImpl) composer))).value;
            ClickIndication indication = ClickIndication.DEFAULT;
            // The click lambda is rebuilt when onToggle reported "different" (4) or selected did
            // (32). When the 0x40 bit is set, selected is also checked again by instance.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(selected)) ? 0
                            : clickChangedBit);
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == EmptyMarker19.Empty) {
                remembered = new FocusActionLambda(24, onToggle, selected);
                composer.updateRememberedValue(remembered);
            }
            ButtonHelper.renderIcon(composer, ClickableModifier2.clickable(indication, null, resolvedModifier, null,
                    null, (Function0) remembered, true), painter, null, contentDescription, 8, 48, tint, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-194814752);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new ExpandButtonRestart(changedFlags, defaultFlags, 1, resolvedModifier, onToggle, selected);
        }
    }

    /**
     * Icon button whose click action and enabled look depend on isEnabled and isTdsMode. onToggle
     * defaults to a remembered no-argument lambda.
     */
    public static final void IconToggleButton(Composer composer, Modifier3 modifier, Function0 onClick,
            Function0 onToggle, int changedFlags, int defaultFlags, boolean isEnabled, boolean isTdsMode) {
        Modifier3 resolvedModifier = modifier;
        Function0 resolvedOnToggle = onToggle;
        Function0 action = onClick;
        ParameterChecks.checkIndex(onClick, 0);
        composer.startRestartGroup(-1143203927);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(isEnabled) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int tdsModeDefault = defaultFlags & 8;
        if (tdsModeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(isTdsMode) ? 2048 : 1024;
        }
        int onToggleDefault = defaultFlags & 0x10;
        if (onToggleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the low bits of five slots; 9362 (0x2492) means nothing
        // changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (tdsModeDefault != 0) {
                isTdsMode = false;
            }
            if (onToggleDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.Empty) {
                    remembered = new IndexedFunction0(17);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnToggle = (Function0) remembered;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-184538058);
            }
            // In TDS mode the button runs onToggle instead of onClick.
            if (isTdsMode) {
                action = resolvedOnToggle;
            }
            // The button stays clickable unless it is disabled outside TDS mode. Cases: enabled
            // gives clickable; disabled plus TDS gives clickable; disabled alone gives not
            // clickable.
            boolean clickable;
            if (!isEnabled) {
                clickable = false;
                if (isTdsMode) {
                    clickable = true;
                }
            } else {
                clickable = true;
            }
            Callback10 colors = ButtonColorFactory.defaultColors(composer);
            ButtonSize2 size = ButtonSize2.ICON;
            float alpha;
            // Full opacity only when enabled and not in TDS mode; every other combination draws at
            // 0.3.
            if (isEnabled) {
                alpha = 1.0F;
                if (isTdsMode) {
                    alpha = 0.3F;
                }
            } else {
                alpha = 0.3F;
            }
            ButtonComposable4.ButtonComposable(composer, AlphaModifiers.withAlpha(resolvedModifier, alpha), size,
                    colors, action, ButtonIcon.DEFAULT, 196608, 964, clickable);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(400990785);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The restart lambda gets the original onClick, so a rerun chooses the action again
            // from isTdsMode.
            wr.block = new ToggleButtonRestart(resolvedModifier, onClick, resolvedOnToggle, changedFlags,
                    defaultFlags, 0, isEnabled, isTdsMode);
        }
    }

    /**
     * Toolbar icon button tied to an attachment type and position. It logs through an attachment
     * option, reports visibility once started, and wraps the click with selection state.
     */
    public static final void ToolbarButton(Composer composer, Painter2 painter, AttachmentType attachmentType,
            String tooltip, String contentDescription, Function0 onClick, Function0 onDismiss, int position,
            int changedFlags, boolean enabled, boolean isSelected) {
        composer.startRestartGroup(2118190526);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // The attachment type is compared by ordinal, so two values with the same ordinal
            // count as unchanged.
            dirty = (composer.changed(attachmentType.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(tooltip) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(painter) : composer.changedInstance(painter))
                    ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(contentDescription) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(isSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 67108864 : 33554432;
        }
        boolean noChange = false;
        // 0x2492493 selects bit 0 and the low bits of nine slots; 38347922 (0x2492492) means all
        // are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1056275187);
            }
            ToolbarSlot2 slot = attachmentType.slot;
            ToolbarPlacement placement = ToolbarPlacement.INLINE_TOOLBAR;
            Integer boxedPosition = position;
            AttachmentOption attachmentOption = AttachmentOptionLogger.create(composer, slot, placement, null,
                    boxedPosition, onDismiss, dirty >> 12 & 0xe000 | (dirty << 3 & 0x380 | 0xc30));
            // The movable key joins attachment type, position and tooltip, so this button's
            // remembered values follow that combination if buttons are reordered.
            composer.startMovableGroup(-233387402,
                    composer.joinKey(composer.joinKey(attachmentType, boxedPosition), tooltip));
            ModifierCompanion companion = Modifier3.Companion;
            // The visibility callback is rebuilt when the option instance changes or position
            // reported "different" (32).
            boolean visibilityChanged = composer.changedInstance(attachmentOption) | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (visibilityChanged || remembered == EmptyMarker19.Empty) {
                remembered = new VisibilityLambda(attachmentOption, position, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onVisible = (Function1) remembered;
            Modifier3 visibleModifier = VisibilityModifiers.onVisible(companion, null, LifecycleState.STARTED,
                    onVisible, 0.0F, 0L, false);
            ClickIndication indication = ClickIndication.DEFAULT;
            // The click lambda is rebuilt when isSelected (1048576) or onClick (8388608) reported
            // "different", or the option instance changed.
            boolean clickChanged = (0x380000 & dirty) == 1048576 | composer.changedInstance(attachmentOption)
                    | ((0x1c00000 & dirty) == 8388608 ? true : noChange);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == EmptyMarker19.Empty) {
                rememberedClick = new ToolbarClickLambda(attachmentOption, onClick, 1, isSelected);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier3 buttonModifier = PaddingModifiers.padding4(ClickableModifier2.clickable(indication, null,
                    visibleModifier, null, null, (Function0) rememberedClick, enabled), 0.0F, 0.0F,
                    TdsSpacing.space3, 0.0F);
            long tint = ThemeProvider2.colors(composer).surfaceColor;
            // dirty >> 9 moves painter (slot 3) to slot 0 and contentDescription (slot 4) to slot
            // 1 of the icon call's flags.
            int shifted = dirty >> 9;
            ButtonHelper.renderIcon(composer, buttonModifier, painter, null, contentDescription,
                    8 | shifted & 0xe | shifted & 0x70, 48, tint, false);
            ComposerImpl.endMovableGroup((ComposerImpl) composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-809877179);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new ToolbarButtonRestart(painter, attachmentType, tooltip, contentDescription, onClick,
                    onDismiss, position, changedFlags, enabled, isSelected);
        }
    }

    /**
     * Draws a row with the title inserted into a formatted string resource, followed by the
     * subtitle, both using theme colors.
     */
    public static final void HeaderText(Composer composer, String title, String subtitle, int changedFlags) {
        composer.startRestartGroup(-1222706231);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // 0x13 selects bit 0 and both slots' low bits; 18 (0x12) means title and subtitle are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(894700186);
            }
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillModifier = SizeModifiers.fillMaxWidth;
            float space3 = TdsSpacing.space3;
            float space1 = TdsSpacing.space1;
            // Full width, with space1 and space3 padding around the row.
            Modifier3 padding = PaddingModifiers.padding3(fillModifier, space1, space3, space1);
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(PaddingFactory.arrangementStart, composer,
                    AlignmentConstants.centerVerticallyAlign, 0);
            long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap map = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padding);
            Function0 constructor = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw Throwables.createAndThrow();
            }
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, rowMeasurePolicy, EmptyLambda.setMeasurePolicy);
            NodeUpdater3.set(composer, map, EmptyLambda.setCompositionLocals);
            NodeUpdater3.set(composer, compositeKeyHash, EmptyLambda.setCompositeKey);
            NodeUpdater3.update(composer, EmptyLambda.updateBlock);
            NodeUpdater3.set(composer, materialized, EmptyLambda.setModifier);
            // The title is an argument of a formatted resource string, not shown as it is.
            String formattedTitle = StringResources3.formattedStringResource(composer, new Object[]{title},
                    2131956032);
            long titleColor = ThemeProvider2.colors(composer).titleColor;
            TdsText.text(composer, ThemeProvider2.typography(composer).textStyle, formattedTitle, 5, 1, 390, 43898,
                    titleColor);
            Modifier3 subtitleModifier = PaddingModifiers.padAll(companion, TdsSpacing.space0_5);
            long subtitleColor = ThemeProvider2.colors(composer).subtitleColor;
            // dirty >> 3 & 0xe carries subtitle's bits (slot 1) into slot 0 of the text call.
            TdsText.textWithModifier(composer, subtitleModifier, ThemeProvider2.typography(composer).textStyle,
                    subtitle, 5, dirty >> 3 & 0xe, subtitleColor);
            // Closes the row node started above.
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-185452084);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new HeaderTextRestart(title, subtitle, changedFlags);
        }
    }

    /**
     * Shows content in one of three ways. With a preview visible and single-slot mode off, content
     * sits in an animated wrapper driven by isCaptionVisible. Otherwise it is invoked directly
     * only when isCaptionVisible holds, and nothing appears when it does not.
     */
    public static final void ConditionalSlot(Composer composer, ComposableContent content, int changedFlags,
            int defaultFlags, boolean isCaptionVisible, boolean isPreviewVisible, boolean useSingleSlotCaption) {
        composer.startRestartGroup(735158074);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(isCaptionVisible) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(isPreviewVisible) ? 32 : 16;
        }
        int singleSlotDefault = defaultFlags & 4;
        if (singleSlotDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(useSingleSlotCaption) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the low bits of four slots; 1170 (0x492) means no input changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (singleSlotDefault != 0) {
                useSingleSlotCaption = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-704918191);
            }
            // The animated path keeps content composed during its exit animation; the direct path
            // removes it as soon as isCaptionVisible turns false.
            if (isPreviewVisible && !useSingleSlotCaption) {
                composer.startReplaceGroup(1056148242);
                EasingCurve easing = AnimationSpecs.defaultSpec;
                EnterTransition fadeIn = PagingBuilder.enterTransition(new AnimationSpec(easing, 150, 0));
                AnimationSpec slideSpec = new AnimationSpec(easing, 150, 0);
                AlignmentKey alignment = AlignmentConstants.centerAlignKey;
                AnimatedContent.AnimatedEnterExit(
                        fadeIn.plus(PagingBuilder.enterSlideIn(slideSpec, alignment, new SlideOffset(4), true)),
                        PagingBuilder.exitFade(new AnimationSpec(easing, 150, 0)).plus(PagingBuilder.exitSlideOut(
                                new AnimationSpec(easing, 150, 0), alignment, new SlideOffset(5), true)),
                        composer,
                        ComposableLambdaFactory.composableLambda(composer,
                                new SlotContent(0, content, isCaptionVisible), 484302247),
                        0x30d80 | dirty & 0xe, isCaptionVisible);
            } else if (isCaptionVisible) {
                composer.startReplaceGroup(1057142133);
                // dirty >> 9 & 0xe passes content's own slot bits (0xc00) down as slot 0 of the
                // lambda's flags.
                content.invoke(composer, dirty >> 9 & 0xe);
            } else {
                composer.startReplaceGroup(1057160392);
            }
            // This one end closes whichever of the three replace groups was opened above.
            ComposerImpl.end((ComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1745121380);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The restart keeps the caller's original flags and the unresolved
            // useSingleSlotCaption, so the default is applied again on each rerun.
            wr.block = new ConditionalSlotRestart(content, changedFlags, defaultFlags, isCaptionVisible,
                    isPreviewVisible, useSingleSlotCaption);
        }
    }
}
