/*
 * Renders a horizontal carousel of content attachments and draws each attachment according to its
 * runtime type. renderAttachmentsCarousel first records which of its arguments changed, then takes
 * one of three paths: nothing is drawn for an empty list, a single item is drawn directly through
 * renderAttachmentItem, and a longer list becomes a lazy row. The lazy row's remembered item
 * lambda receives every callback, the list and a computed item width. renderAttachmentItem sends
 * media, footer and activity items to their own renderers and binds each callback to the item or
 * its media in remembered lambdas. Both methods end by installing a restart block that captures
 * all of their arguments.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ContentAttachmentsCarouselUi {
    /**
     * changed and changed1 carry the caller's per-argument change state, and defaults marks
     * omitted arguments. Bit 0x2000 of defaults means modifier was omitted, and it is then
     * replaced by UiModifier.EMPTY. isCompact selects the reduced offset below and is passed to
     * the slot styling.
     */
    public static final void renderAttachmentsCarousel(UiComposer composer, UiModifier modifier, ContentSlot slot,
            Function1 callback1, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5,
            Function1 callback6, Function1 callback7, BiCallback pairCallback1, BiCallback pairCallback2,
            Function3 itemContent, AttachmentList attachments, int changed, int changed1, int defaults,
            boolean isCompact) {
        UiModifier modifier2 = modifier;
        ArgChecks.requireParameter(attachments, 0);
        // instanceMask is returned by the first check and reused further down as the comparison
        // value for the lowest field of both dirty and dirty1.
        int instanceMask = ComposeUtils.requireTwo(itemContent, callback1);
        ComposeUtils.requireThree(callback2, pairCallback1, callback3);
        ChangeFlags.requireFour(callback4, callback5, callback6, callback7);
        ArgChecks.requireCallback(pairCallback2);
        composer.startRestartGroup(-388473472);
        // A field is set to 2 when the composer reports no change and to 4 when it reports a
        // change, as the callback6 test below shows.
        int unchangedFlag = 2;
        int dirty;
        // Each argument owns a three-bit field in the flag word, at masks 6, 0x30, 0x180 and so
        // on. A nonzero field in changed is kept as supplied by the caller; only zero fields are
        // filled by asking the composer.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeChecks.changedBits0(composer, attachments);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBooleanBits1(composer, isCompact);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedIntBits2(composer, slot.ordinal());
        }
        int unchangedModifierFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBits3(composer, itemContent);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.changedBits4(composer, callback1);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeBits.changedBits5(composer, callback2);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeBits.changedBits6(composer, pairCallback1);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ChangeBits.changedBits7(composer, callback3);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ChangeBits.changedBits8(composer, callback4);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ChangeBits.changedBits9(composer, callback5);
        }
        // dirty holds the first ten argument fields. callback6, callback7, pairCallback2 and
        // modifier continue in dirty1, starting again at mask 6.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(callback6) ? 4 : unchangedFlag);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangeFlags.changedBits1(composer, callback7);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeFlags.changedBits2(composer, pairCallback2);
        }
        // A defaulted modifier gets its whole field set to 0xc00 without asking the composer,
        // because its value is replaced by UiModifier.EMPTY anyway.
        int modifierDefault = defaults & 0x2000;
        if (modifierDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(modifier) ? 2048 : unchangedModifierFlag;
        }
        boolean mustRun;
        // mustRun stays false only when both masked flag words equal their fixed patterns. Any
        // other combination forces the body to run, and shouldExecute makes the final decision.
        if ((dirty & 0x12492493) == 306783378) {
            mustRun = false;
            if ((dirty1 & 0x493) != 1170) {
                mustRun = true;
            }
        } else {
            mustRun = true;
        }
        RestartScope scope;
        CarouselRestartLambda restart;
        if (RuntimeHelpers.shouldExecute(composer, dirty, mustRun)) {
            // The default modifier is substituted only on the executing path. modifier2 is also
            // what every restart block captures, together with the original defaults.
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.beginSection(644548723);
            }
            // An empty list draws nothing. The trace section and the restart group are closed
            // here, and the method returns with its own restart block instead of reaching the
            // shared closing code at the end.
            if (attachments.isEmpty()) {
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.endSection(133784307);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new CarouselRestartLambda(pairCallback1, callback1, callback3, attachments, modifier2,
                            slot, itemContent, callback2, pairCallback2, callback4, callback6, callback7, callback5,
                            changed, changed1, defaults, 0, isCompact);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // In compact mode the content is offset by the provider's total height minus 12; a
            // total height of 40 gives an offset of 28. Outside compact mode the offset is 0.
            SpacingInfo spacing = SpacingProvider.current(composer);
            float totalHeight;
            if (isCompact) {
                totalHeight = spacing.totalHeight() - 12.0F;
            } else {
                totalHeight = 0.0F;
            }
            // slotModifier is the base for both the single-item path and the row path.
            UiModifier slotModifier = SlotModifiers.apply(composer, modifier2, spacing,
                    SlotStyles.resolve(slot, StyleKeys.CAROUSEL), 0, isCompact, false);
            // A single attachment skips the lazy row and the item-width calculation. It is drawn
            // on slotModifier, offset by totalHeight and wrapped to its content.
            if (attachments.size() == 1) {
                composer.startReplaceGroup(1925142247);
                AttachmentItem item = (AttachmentItem) CollectionHelpers.first(attachments);
                // The flag arguments repack this method's fields into renderAttachmentItem's
                // layout. Shifting dirty right by 6 moves itemContent from bits 10-12 to bits 4-6,
                // and callback1 through callback5 follow the same way; the mask keeps those
                // fields. Shifting dirty1 left by 24 places callback6 and callback7 at bits 25-30.
                // dirty1 >> 6 & 0xe moves pairCallback2 to the low field. The value 4096 sets that
                // method's isCompact default bit.
                renderAttachmentItem(composer,
                        ComposeSupport.wrapContent(PaddingModifiers.offsetTop(slotModifier, totalHeight)), item,
                        callback1, callback2, callback3, callback4, callback5, callback6, callback7, pairCallback1,
                        pairCallback2, itemContent, ChangeBits.combine(dirty1 << 24, dirty >> 6 & 0x1fffff0),
                        dirty1 >> 6 & 0xe, 4096, false);
                // A true result means the trace section should also be closed.
                if (ComposeUtils.endReplaceGroupTraced(composer, false)) {
                    ComposeTrace.endSection(-1229291448);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new CarouselRestartLambda(pairCallback1, callback1, callback3, attachments, modifier2,
                            slot, itemContent, callback2, pairCallback2, callback4, callback6, callback7, callback5,
                            changed, changed1, defaults, 1, isCompact);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // The multi-item path opens a replace group with a different key from the single-item
            // path, so the two layouts keep separate remembered slots.
            UiComposerImpl composerImpl = ComposeUtils.startReplaceGroupImpl(composer, 1925906242, false);
            float gutter = CarouselInsets.gutter(composer);
            DpValue maxWidth = ComposeSupport.dp(350.0F);
            // screenWidthDp is read from the current Configuration. For a 400dp screen, 85% is
            // 340dp, which is below 350dp, so items are 340dp wide. From about 412dp upward the
            // 350dp cap applies.
            DpValue screenWidth = ComposeSupport.dp(((Configuration) CompositionLocals.read(
                    AndroidCompositionLocals_androidKt.LocalConfiguration, composerImpl)).screenWidthDp * 0.85F);
            // The item width is the smaller of 350dp and 85% of the screen width.
            float itemWidth = (maxWidth.compareTo(screenWidth) <= 0 ? maxWidth : screenWidth).value;
            UiModifier rowModifier = CarouselInsets.applyGutter(slotModifier, gutter);
            // The compact offset is applied here as extra leading padding on top of the gutter,
            // not through offsetTop. The trailing padding is the gutter alone, and the arrangement
            // places items 20 apart.
            EdgePadding contentPadding = new EdgePadding(gutter + totalHeight, 0.0F, gutter, 0.0F);
            SpacingArrangement arrangement = Arrangements.spacedBy(20.0F);
            boolean attachmentsChanged = ChangeFlags.lowBitsEqual(dirty, instanceMask);
            // The item lambda captures the width, the list and every callback, so it is rebuilt
            // whenever the width changes or any of the tested fields of dirty and dirty1 reports a
            // change. For example, maskedEquals(57344, dirty, 16384) tests whether callback1's
            // field at 0xe000 holds 4. Any new captured value needs its own test here.
            boolean itemsChanged = composer.changed(itemWidth) | attachmentsChanged | ChangeBits.slot3Changed(dirty)
                    | ChangeFlags.maskedEquals(57344, dirty, 16384) | ChangeFlags.maskedEquals(458752, dirty, 131072)
                    | ChangeFlags.maskedEquals(3670016, dirty, 1048576) | ChangeBits.slot7Changed(dirty)
                    | ChangeBits.slot8Changed(dirty) | ChangeBits.slot9Changed(dirty)
                    | ChangeFlags.lowBitsEqual(dirty1, instanceMask) | ChangeBits.slot1Changed(dirty1)
                    | ChangeBits.slot2Changed(dirty1);
            Object itemsContent = composer.rememberedValue();
            // An empty remembered slot, as on the first composition, also forces the lambda to be
            // built and stored.
            if (itemsChanged || itemsContent == RememberSentinel.EMPTY) {
                itemsContent = new CarouselItemsLambda(callback1, callback2, callback3, callback4, callback5,
                        callback6, callback7, pairCallback1, pairCallback2, itemContent, attachments, itemWidth);
                composer.updateRememberedValue(itemsContent);
            }
            LazyRowRenderer.render(arrangement, contentPadding, composer, rowModifier, "content_attachments_carousel",
                    (Function1) itemsContent, 196614);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.endSection(-1740292649);
            }
        } else {
            // Even on the skipped path, the shared code below still installs a restart block.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block passes the original changed, changed1 and defaults, not the computed
        // dirty words, so a restart recomputes its flags. Each exit point passes its own value of
        // 0, 1 or 2.
        restart = new CarouselRestartLambda(pairCallback1, callback1, callback3, attachments, modifier2, slot,
                itemContent, callback2, pairCallback2, callback4, callback6, callback7, callback5, changed, changed1,
                defaults, 2, isCompact);
        scope.updateBlock = restart;
    }

    /**
     * In dirty, the fields hold item, itemContent, callback1, callback2, pairCallback1 and
     * callback3 through callback7, in that order. dirty1 holds pairCallback2, modifier and
     * isCompact. In defaults, bit 0x800 marks the modifier as omitted and bit 0x1000 marks
     * isCompact as omitted.
     */
    public static final void renderAttachmentItem(UiComposer composer, UiModifier modifier, AttachmentItem item,
            Function1 callback1, Function1 callback2, Function1 callback3, Function1 callback4, Function1 callback5,
            Function1 callback6, Function1 callback7, BiCallback pairCallback1, BiCallback pairCallback2,
            Function3 itemContent, int changed, int changed1, int defaults, boolean isCompact) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(524140379);
        int unchangedFlag = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeChecks.changedBits0(composer, item);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedBits1(composer, itemContent);
        }
        // isCompact's field sits at 0x180, where 128 means unchanged and 256 means changed.
        int unchangedBooleanFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.changedBits2(composer, callback1);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBits3(composer, callback2);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.changedBits4(composer, pairCallback1);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeBits.changedBits5(composer, callback3);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeBits.changedBits6(composer, callback4);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangeBits.changedBits7(composer, callback5);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ChangeBits.changedBits8(composer, callback6);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangeBits.changedBits9(composer, callback7);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(pairCallback2) ? 4 : unchangedFlag);
        } else {
            dirty1 = changed1;
        }
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else {
            // Reset explicitly, so modifierDefault is either 0 or 0x800 from here on.
            modifierDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangeChecks.changedBits1(composer, modifier);
            }
        }
        int compactDefault = defaults & 0x1000;
        if (compactDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(isCompact) ? 256 : unchangedBooleanFlag;
        }
        boolean mustRun;
        if ((dirty & 0x12492493) == 306783378) {
            mustRun = false;
            // This is the same skip rule as in the carousel, with dirty1's mask covering its three
            // fields.
            if ((dirty1 & 0x93) != 146) {
                mustRun = true;
            }
        } else {
            mustRun = true;
        }
        if (RuntimeHelpers.shouldExecute(composer, dirty, mustRun)) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            // isCompact is resolved against its default bit only on the executing path.
            isCompact = ComposeSupport.resolveDefault(compactDefault, isCompact);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.beginSection(-391835041);
            }
            // Each kind of item opens its own replace group, so switching an item's kind does not
            // reuse the slots of the other branches.
            if (item instanceof MediaAttachmentItem) {
                composer.startReplaceGroup(-1834050430);
                MediaContent media = ((MediaAttachmentItem) item).media;
                // onOpen binds media to itemContent. It is rebuilt when the composer reports that
                // media changed or when itemContent's field is set.
                boolean openChanged = RuntimeHelpers.changedOr(composer, media, ChangeBits.slot1Changed(dirty));
                Object remembered = composer.rememberedValue();
                if (openChanged || remembered == RememberSentinel.EMPTY) {
                    remembered = new MediaCallbackLambda(8, media, itemContent);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onOpen = (Function0) remembered;
                MediaDisplayConfig displayConfig;
                // A compact config is built only from whether the media has items. A full config
                // uses fixed settings.
                if (isCompact) {
                    boolean hasItems = RuntimeHelpers.hasItems(media.items);
                    displayConfig = new CompactDisplayConfig(hasItems);
                } else {
                    displayConfig = new FullDisplayConfig(null, null, false, false, true, false, false, false, false,
                            false, true, false);
                }
                ContentSlot noneSlot = ContentSlot.NONE;
                String mediaId = media.id;
                // A compact item with a label is limited to 1 line. In every other case, including
                // compact media without a label, the config style's maxLines applies.
                int maxLines = isCompact && media.info.label != null ? 1 : displayConfig.style.maxLines;
                MediaInfo info = media.info;
                String label = info.label;
                ImageRef icon = info.icon;
                ImageRef thumbnail = media.thumbnail;
                boolean consumerChanged = RuntimeHelpers.changedOr(composer, media, ChangeBits.slot0Changed(dirty1));
                Object rememberedConsumer = composer.rememberedValue();
                if (consumerChanged || rememberedConsumer == RememberSentinel.EMPTY) {
                    rememberedConsumer = new MediaConsumerLambda(27, media, pairCallback2);
                    composer.updateRememberedValue(rememberedConsumer);
                }
                Function1 onConsume = (Function1) rememberedConsumer;
                // Each of the following reads takes the next remembered slot, so their order must
                // not change between compositions. A slot that is still empty is filled by a
                // helper; the stored value is reused later.
                Object remembered2 = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                Function0 defaultAction1 = (Function0) (remembered2 == empty
                        ? RememberedCallbacks.rememberCallback0(composer, 340) : remembered2);
                Object remembered4 = composer.rememberedValue();
                BiCallback defaultPair1 = (BiCallback) (remembered4 == empty
                        ? RememberedCallbacks.rememberCallbackPair(composer, 116) : remembered4);
                Object remembered5 = composer.rememberedValue();
                Function0 defaultAction2 = (Function0) (remembered5 == empty
                        ? ComposeUtils.rememberCallback0(composer, 341) : remembered5);
                // clickHandler wraps onOpen. Because onOpen is rebuilt only when media or
                // itemContent changes, the handler changes only at those points too.
                boolean openHandlerChanged = composer.changed(onOpen);
                Object remembered6 = composer.rememberedValue();
                if (openHandlerChanged || remembered6 == empty) {
                    remembered6 = new ClickHandlerLambda(onOpen, 2);
                    composer.updateRememberedValue(remembered6);
                }
                ClickHandler clickHandler = (ClickHandler) remembered6;
                Object remembered7 = composer.rememberedValue();
                Function1 defaultHandler1 = (Function1) (remembered7 == empty
                        ? RememberedCallbacks.rememberCallback1(composer, 266) : remembered7);
                Object remembered8 = composer.rememberedValue();
                Function1 defaultHandler2 = (Function1) (remembered8 == empty
                        ? ComposeUtils.rememberCallback1(composer, 267) : remembered8);
                Object remembered9 = composer.rememberedValue();
                Function1 defaultHandler3 = (Function1) (remembered9 == empty
                        ? RememberedCallbacks.rememberCallback1(composer, 268) : remembered9);
                Object remembered10 = composer.rememberedValue();
                BiCallback defaultPair2 = (BiCallback) (remembered10 == empty
                        ? ComposeUtils.rememberCallbackPair(composer, 117) : remembered10);
                Object remembered11 = composer.rememberedValue();
                Function1 defaultHandler4 = (Function1) (remembered11 == empty
                        ? RememberedCallbacks.rememberCallback1(composer, 262) : remembered11);
                Object remembered12 = composer.rememberedValue();
                Function0 defaultAction3 = (Function0) (remembered12 == empty
                        ? ComposeUtils.rememberCallback0(composer, 338) : remembered12);
                Object remembered13 = composer.rememberedValue();
                Function0 defaultAction4 = (Function0) (remembered13 == empty
                        ? RememberedCallbacks.rememberCallback0(composer, 339) : remembered13);
                Object remembered14 = composer.rememberedValue();
                BiCallback defaultPair3 = (BiCallback) (remembered14 == empty
                        ? ComposeUtils.rememberCallbackPair(composer, 114) : remembered14);
                Object remembered15 = composer.rememberedValue();
                Function1 defaultHandler5 = (Function1) (remembered15 == empty
                        ? RememberedCallbacks.rememberCallback1(composer, 263) : remembered15);
                Object remembered16 = composer.rememberedValue();
                BiCallback defaultPair4 = (BiCallback) (remembered16 == empty
                        ? ComposeUtils.rememberCallbackPair(composer, 115) : remembered16);
                Object remembered17 = composer.rememberedValue();
                Function3 defaultContent = (Function3) (remembered17 == empty
                        ? RememberedLambdas.rememberCallback3(composer, 35) : remembered17);
                Object remembered18 = composer.rememberedValue();
                Function1 defaultHandler6 = (Function1) (remembered18 == empty
                        ? ComposeUtils.rememberCallback1(composer, 264) : remembered18);
                Object remembered19 = composer.rememberedValue();
                Function1 defaultHandler7 = (Function1) (remembered19 == empty
                        ? RememberedCallbacks.rememberCallback1(composer, 265) : remembered19);
                // Each supplied callback follows the same pattern: a lambda binds media to the
                // callback and is rebuilt when media or that callback's field changes.
                // pairCallback1 and pairCallback2 become one-argument consumers.
                boolean pairConsumerChanged = RuntimeHelpers.changedOr(composer, media,
                        ChangeFlags.isSlot4Changed(dirty & 0xe000));
                Object remembered20 = composer.rememberedValue();
                if (pairConsumerChanged || remembered20 == empty) {
                    remembered20 = new MediaConsumerLambda(28, media, pairCallback1);
                    composer.updateRememberedValue(remembered20);
                }
                Function1 onPairConsume = (Function1) remembered20;
                boolean callback4Changed = RuntimeHelpers.changedOr(composer, media, ChangeBits.slot6Changed(dirty));
                Object remembered21 = composer.rememberedValue();
                if (callback4Changed || remembered21 == empty) {
                    remembered21 = new MediaCallbackLambda(3, media, callback4);
                    composer.updateRememberedValue(remembered21);
                }
                Function0 callback4Action = (Function0) remembered21;
                boolean callback5Changed = RuntimeHelpers.changedOr(composer, media, ChangeBits.slot7Changed(dirty));
                Object remembered22 = composer.rememberedValue();
                if (callback5Changed || remembered22 == empty) {
                    remembered22 = new MediaCallbackLambda(4, media, callback5);
                    composer.updateRememberedValue(remembered22);
                }
                Function0 callback5Action = (Function0) remembered22;
                boolean callback6Changed = RuntimeHelpers.changedOr(composer, media, ChangeBits.slot8Changed(dirty));
                Object remembered23 = composer.rememberedValue();
                if (callback6Changed || remembered23 == empty) {
                    remembered23 = new MediaCallbackLambda(5, media, callback6);
                    composer.updateRememberedValue(remembered23);
                }
                Function0 callback6Action = (Function0) remembered23;
                boolean callback7Changed = RuntimeHelpers.changedOr(composer, media, ChangeBits.slot9Changed(dirty));
                Object remembered24 = composer.rememberedValue();
                if (callback7Changed || remembered24 == empty) {
                    remembered24 = new MediaCallbackLambda(6, media, callback7);
                    composer.updateRememberedValue(remembered24);
                }
                Function0 callback7Action = (Function0) remembered24;
                boolean callback3Changed = ComposeSupport.changedOr(composer, media, ChangeBits.slot5Changed(dirty));
                Object remembered25 = composer.rememberedValue();
                if (callback3Changed || remembered25 == empty) {
                    remembered25 = new MediaCallbackLambda(7, media, callback3);
                    composer.updateRememberedValue(remembered25);
                }
                // Every renderer slot that the carousel does not use gets null. Of the trailing
                // flag words, dirty1 << 6 & 0x1c00 moves modifier's field from bits 4-6 to bits
                // 10-12, and dirty1 >> 3 & 0x70 moves isCompact's field to bits 4-6. The remaining
                // integers are fixed.
                MediaRenderer.render(composer, modifier2, null, noneSlot, icon, thumbnail, null, null, null,
                        displayConfig, null, media, null, null, mediaId, label, null, onOpen, defaultAction1,
                        defaultAction2, defaultAction3, defaultAction4, null, callback4Action, callback5Action,
                        callback6Action, callback7Action, (Function0) remembered25, null, null, null, null, null, null,
                        null, null, onConsume, null, null, defaultHandler1, defaultHandler2, defaultHandler3,
                        defaultHandler4, null, defaultHandler5, defaultHandler6, defaultHandler7, null, null, null,
                        null, null, onPairConsume, null, null, null, defaultPair1, null, defaultPair2, null,
                        defaultPair3, defaultPair4, null, null, null, null, defaultContent, null, clickHandler,
                        maxLines, 907766784, 807103926, 1797558, dirty1 << 6 & 0x1c00, 0, dirty1 >> 3 & 0x70, 0, 0,
                        393216, 2146307576, 4095, false, isCompact, false, false, false);
                // This closes the media branch's replace group. The footer and activity branches
                // close theirs through the endGroup call further down.
                ComposeSupport.endReplaceGroup(composer, false);
            } else {
                if (item instanceof FooterAttachmentItem) {
                    composer.startReplaceGroup(1187851323);
                    FooterSpec footer = ((FooterAttachmentItem) item).footer;
                    ContentSlot noneSlot = ContentSlot.NONE;
                    DpValue compactSize;
                    DpValue compactMaxSize;
                    // Compact footers get explicit sizes of 50dp and 62dp. In full mode both sizes
                    // are null.
                    if (isCompact) {
                        compactSize = ComposeSupport.dp(50.0F);
                        compactMaxSize = ComposeSupport.dp(62.0F);
                    } else {
                        compactSize = null;
                        compactMaxSize = null;
                    }
                    // onFooterClick binds the item to callback1 and is rebuilt when the field of
                    // either one reports a change.
                    boolean clickChanged = ChangeBits.slot2Changed(dirty) | ChangeBits.slot0Changed(dirty);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new FooterClickLambda(12, item, callback1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onFooterClick = (Function1) remembered;
                    // Shifting dirty1 left by 6 moves modifier's field to 0x1c00 and isCompact's
                    // field to 0xe000 in the footer renderer's flags. The bits 0x1b0 are set as
                    // fixed values.
                    int shiftedFlags = dirty1 << 6;
                    FooterRenderer.render(composer, modifier2, compactSize, compactMaxSize, noneSlot, footer, null,
                            onFooterClick, shiftedFlags & 0x1c00 | 0x1b0 | shiftedFlags & 0xe000, 256, false,
                            isCompact);
                } else {
                    // Any item type other than media, footer or activity marks a group and throws.
                    // A new attachment type therefore needs its own branch here.
                    if (!(item instanceof ActivityAttachmentItem)) {
                        ComposeUtils.markGroup(composer, 1187762900);
                        throw RuntimeHelpers.unexpectedBranch();
                    }
                    composer.startReplaceGroup(1187869381);
                    ActivityModel activity = ((ActivityAttachmentItem) item).activity;
                    // The second padding value is the space4 token, and the third is 0 in compact
                    // mode and 16 otherwise.
                    UiModifier paddedModifier = PaddingModifiers.padding(modifier2, 0.0F, TdsSpacing.space4,
                            isCompact ? 0.0F : 16.0F);
                    ClickRole role = ClickRole.DEFAULT;
                    // The click lambda binds callback2 to the whole item, not only to its activity
                    // model. It is rebuilt when either field reports a change.
                    boolean clickChanged = ChangeBits.slot3Changed(dirty) | ChangeBits.slot0Changed(dirty);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new ActivityClickLambda(8, callback2, item);
                        composer.updateRememberedValue(remembered);
                    }
                    ActivityRenderer.render(composer,
                            ClickModifiers.clickable(role, paddedModifier, (Function0) remembered), activity,
                            dirty1 & 0x380 | dirty1 << 3 & 0x1c00 | dirty1 << 6 & 0xe000, 0, isCompact, isCompact,
                            isCompact);
                }
                ComposeSupport.endGroup(composer);
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.endSection(-1654358023);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is installed whether the body ran or was skipped, and it captures
        // modifier2 together with the original flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AttachmentItemRestartLambda(item, callback5, pairCallback2, callback7, callback4,
                    callback1, callback6, modifier2, callback3, pairCallback1, callback2, itemContent, changed,
                    changed1, defaults, 0, isCompact);
        }
    }
}
