/*
 * Renders caption text with inline stickers and spoiler ranges, and an animated row of action
 * links, as composable functions. renderStickerText builds and remembers an annotated text from
 * the action link's sticker items, its placeholder stickers or the plain string. It marks spoilers
 * as "spoiler_span" annotations through addSpoilerSpans, collects inline content for sticker
 * placeholders and hands everything to renderSpoilerText inside a column layout node.
 * renderSpoilerText draws with a link-text renderer when a spoiler annotation exists and with
 * plain text otherwise. Each composable opens a restart group, derives per-parameter change flags,
 * skips its body when nothing changed, and stores a block carrying its arguments on the returned
 * scope update.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SpoilerText {

    /**
     * A 14 sp value, passed as both size arguments of the style of every inline sticker entry
     * built in renderStickerText.
     */
    public static final long DEFAULT_SIZE = TextUnitUtil.toSp(14);

    /**
     * Draws already-annotated text; repeatCount, durationMillis and inlineContent fall back to 5,
     * 2000 and an empty inline-content set when their bits 4, 8 and 64 are set in defaults, and
     * the text argument reaches only the restart block, taking no part in drawing or in the change
     * flags.
     */
    public static final void renderSpoilerText(Composer composer, final AnnotatedText annotatedText, final String text, final Function0 onClick, ItemStatusFilter inlineContent, int repeatCount, int durationMillis, final int changed, final int defaults, final boolean highlighted) {
        ItemStatusFilter resolvedInlineContent = inlineContent;
        composer.startRestartGroup(-1200879449);
        // Compose change flags: one bit group per parameter, "defaults" marks parameters left at their default.
        int flags;
        // Each parameter owns a 3-bit slot; when the caller left a slot at 0, the composer is
        // asked and the slot gets the changed bit (32 for highlighted) or the unchanged bit (16),
        // otherwise the caller's bits are kept.
        if ((changed & 48) == 0) {
            flags = (composer.changed(highlighted) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        // A defaulted parameter gets both bits of its slot (384 for repeatCount), so it is never
        // compared and never counts as changed in the skip check.
        int defaultRepeatCount = defaults & 4;
        if (defaultRepeatCount != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.changed(repeatCount) ? 256 : 128;
        }
        int defaultDuration = defaults & 8;
        if (defaultDuration != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.changed(durationMillis) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.changed(annotatedText) ? 131072 : 65536;
        }
        int defaultInlineContent = defaults & 64;
        if (defaultInlineContent != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= composer.changed(inlineContent) ? 1048576 : 524288;
        }
        // The second argument is false only when every tracked slot, masked at its low bit, shows
        // unchanged (16+128+1024+8192+65536+524288 = 599184) and bit 0 is clear; when
        // shouldExecute returns false, the stored output is kept through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (599185 & flags) != 599184)) {
            // Defaults are filled in only inside the executed body, so the restart block receives
            // the resolved values when the body ran and the raw arguments when it was skipped.
            if (defaultRepeatCount != 0) {
                repeatCount = 5;
            }
            if (defaultDuration != 0) {
                durationMillis = 2000;
            }
            if (defaultInlineContent != 0) {
                resolvedInlineContent = DefaultTint.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1284717947);
            }
            // A remembered mutable boolean, created false on first composition and kept across
            // recompositions; within this method it is handed only to the callback built below and
            // read to decide on the extra border.
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (rememberedState == empty) {
                rememberedState = new ParcelableSnapshotMutableState(StatePolicy.DEFAULT, Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState spoilerState = (MutableState) rememberedState;
            final long primaryText = ThemeProvider.colors(composer).primaryText;
            long textColor;
            // Both branches open a replaceable group with its own key, and the shared endGroup
            // after them closes it, so the group structure matches whichever color was chosen.
            if (highlighted) {
                composer.startReplaceableGroup(1301066260);
                textColor = ThemeProvider.colors(composer).secondaryTextDark;
            } else {
                composer.startReplaceableGroup(1301067346);
                textColor = ThemeProvider.colors(composer).secondaryText;
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);
            UiModifierCompanion companion = UiModifier.Companion;
            // The callback and the semantics block are created once and reused, since they capture
            // only the remembered state object or nothing.
            Object lifecycleCallback = composer.rememberedValue();
            if (lifecycleCallback == empty) {
                lifecycleCallback = new ComposeLambda(spoilerState, 33);
                composer.updateRememberedValue(lifecycleCallback);
            }
            UiModifier clickableModifier = ClickableModifier.clickable(companion, null, LifecycleState.CREATED, (Function1) lifecycleCallback, 0.0f, 0L, false);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new StatelessLambda(52);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier semanticsModifier = ModifierChainHelper.semantics(clickableModifier, (Function1) semanticsBlock);
            // Both colors are checked with the non-short-circuit |, so the composer records each
            // one on every pass; the border lambda is rebuilt when either color changes.
            boolean colorsChanged = composer.changed(primaryText) | composer.changed(textColor);
            Object borderColors = composer.rememberedValue();
            if (colorsChanged || borderColors == empty) {
                borderColors = new ColorPairLambda(primaryText, textColor, 1);
                composer.updateRememberedValue(borderColors);
            }
            UiModifier modifier = ModifierFactory.drawBorder(semanticsModifier, (Function1) borderColors);
            // Reading the flag here during composition ties this group to it; when it is true, a
            // border effect timed by durationMillis is appended, with repeatCount passed twice.
            if ((Boolean) spoilerState.getValue()) {
                modifier = modifier.then(BorderFactory.border(BorderBrushes.INSTANCE, companion, durationMillis, 100, repeatCount, repeatCount));
            }
            // Spans are searched across the whole text. Any spoiler annotation selects the link
            // renderer with the secondary and spoiler-background colors and an 11 sp style merged
            // over the body style; otherwise the text is plain, in textColor at 11 sp.
            if (!annotatedText.getSpans("spoiler_span", 0, annotatedText.length()).isEmpty()) {
                composer.startReplaceableGroup(1679543138);
                TextStyleSpec bodyStyle = ThemeProvider.typography(composer).bodyStyle;
                long fontSize = TextUnitUtil.toSp(11);
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                long unspecifiedUnit = TextUnitValues.UNSPECIFIED;
                TextStyleSpec textStyleMerge = bodyStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, unspecifiedColor, fontSize, unspecifiedUnit, unspecifiedColor, unspecifiedUnit));
                long secondaryText = ThemeProvider.colors(composer).secondaryText;
                long spoilerBackground = ThemeProvider.colors(composer).spoilerBackground;
                // Mask 57344 covers onClick's slot (bits 13 to 15) and 16384 is its changed bit,
                // so the wrapped click handler is rebuilt only when onClick was reported changed
                // or nothing is remembered yet.
                boolean onClickChanged = (57344 & flags) == 16384;
                Object clickHandler = composer.rememberedValue();
                if (onClickChanged || clickHandler == empty) {
                    clickHandler = new ComposeLambda(onClick, 32);
                    composer.updateRememberedValue(clickHandler);
                }
                // The packed flags move annotatedText's bits (16 to 18) down into the callee's
                // first slot and inlineContent's bits (19 to 21) up into bits 25 to 27.
                LinkTextHelper.render(composer, modifier, annotatedText, textStyleMerge, null, (Function1) clickHandler, null, resolvedInlineContent, 1, 2, ((flags >> 15) & 14) | 27648 | ((flags << 6) & 234881024), 0, 1536, secondaryText, spoilerBackground);
            } else {
                composer.startReplaceableGroup(1680046516);
                // Here inlineContent's bits move down to bits 16 to 18, while annotatedText's
                // again land in the first slot.
                TextComposable.render(null, composer, modifier, annotatedText, null, null, null, null, resolvedInlineContent, null, 0, 0, 1, 0, ((flags >> 15) & 14) | 3072, ((flags >> 3) & 458752) | 6, 97264, textColor, TextUnitUtil.toSp(11), 0L, false);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-324791334);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RenderSpoilerTextBlock(annotatedText, text, onClick, resolvedInlineContent, repeatCount, durationMillis, changed, defaults, highlighted);
        }
    }

    /**
     * Picks a label from the two actions and expanded, then animates content keyed on expanded,
     * passing the label and the computed booleans to the content lambda.
     */
    public static final void renderActionRow(final Composer composer, final ActionLink primaryAction, final ActionLink secondaryAction, final Function0 onClickPrimaryAction, final Function0 onClickSecondaryAction, final int changed, final boolean gated, final boolean expanded) {
        int flags;
        boolean hasSession;

        composer.startRestartGroup(773986447);
        if ((changed & 6) == 0) {
            flags = (composer.changed(gated) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(primaryAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(secondaryAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onClickPrimaryAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onClickSecondaryAction) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= composer.changed(expanded) ? 131072 : 65536;
        }
        // Mask 74899 keeps bit 0 and each slot's low bit; 74898 (2+16+128+1024+8192+65536) means
        // every parameter reported unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 74899) != 74898)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1336263691);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession userSession = (UserSession) CompositionLocals.read(SessionLocal.KEY, ComposerImpl.currentCompositionLocalMap(composerImpl));
            boolean enabled = ComposerStateUtil.isEnabled(composer);
            // The session hash check runs only when gated is true; otherwise hasSession is false
            // whatever session the composition locals hold.
            if (gated) {
                hasSession = FeatureGateHelper.isHashVerified(userSession);
            } else {
                hasSession = false;
            }
            boolean noPrimary = primaryAction == null;
            boolean hasSecondary;
            String label;
            // The label is resolved by case. With a secondary action and expanded true, it is
            // secondaryAction.text. With no secondary action and an enabled primary, it is
            // primaryAction.label, or a string resource when that is null. In every other case it
            // is primaryAction.text, or null without a primary. Each case opens and closes a
            // replaceable group with its own key.
            resolveLabel:
            {
                int groupKey;
                if (secondaryAction != null) {
                    hasSecondary = true;
                    groupKey = -1848342193;
                    if (expanded) {
                        composer.startReplaceableGroup(771658035);
                        ComposerImpl.endReplaceableGroup(composerImpl);
                        label = secondaryAction.text;
                        break resolveLabel;
                    }
                } else {
                    hasSecondary = false;
                    if (primaryAction != null && primaryAction.enabled) {
                        label = primaryAction.label;
                        if (label != null) {
                            composer.startReplaceableGroup(771664287);
                            ComposerImpl.endReplaceableGroup(composerImpl);
                            break resolveLabel;
                        }
                        composer.startReplaceableGroup(771666979);
                        label = StringResources.getString(composer, 2131955730);
                        ComposerImpl.endReplaceableGroup(composerImpl);
                        break resolveLabel;
                    }
                    groupKey = -1848011857;
                }
                composer.startReplaceableGroup(groupKey);
                ComposerImpl.endGroup(composerImpl, false);
                if (primaryAction != null) {
                    label = primaryAction.text;
                } else {
                    label = null;
                }
            }
            // Both spring specs share their settings but differ in offset; expanded is passed
            // last, and its change bits move from bits 16 to 18 into the callee's first slot,
            // combined with 196608.
            AnimatedContent.animateContent(PagingBuilder.offsetSpec(new SpringConfig(null, 0.75f, 200.0f), 0.0f, OffsetZero.of(0.7f, 0.0f)), PagingBuilder.offsetSpecEnd(new SpringConfig(null, 0.75f, 200.0f), 0.0f, OffsetZero.of(0.7f, 0.5f)), composer, null, null, ComposableLambdaFactory.composableLambda(composer, new ActionRowLambda(onClickPrimaryAction, primaryAction, onClickSecondaryAction, secondaryAction, label, 1, hasSession, noPrimary, hasSecondary, enabled, gated), 134653799), ((flags >> 15) & 14) | 196608, 18, expanded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-354245184);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RenderActionRowBlock(primaryAction, secondaryAction, onClickPrimaryAction, onClickSecondaryAction, changed, gated, expanded);
        }
    }

    /**
     * Builds the annotated caption for an action link and renders it in a column. A null
     * actionLink yields plain text with no stickers, no spoilers and highlighting off.
     */
    public static final void renderStickerText(Composer composer, final ActionLink actionLink, final String text, final Function0 onClick, int changed) {
        int flags;
        ItemStatusFilter inlineContent;
        List captionStickers;
        composer.startRestartGroup(-1223882406);
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(actionLink) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-532615517);
            }
            int textFlags = flags & 14;
            // A textFlags of 4 means text was reported changed; using | rather than || makes
            // changed(actionLink) run on every pass, so the composer sees the same calls each
            // time, and either change rebuilds the annotated text.
            boolean textChanged = textFlags == 4 | composer.changed(actionLink);
            Object objRememberedValue = composer.rememberedValue();
            if (textChanged || objRememberedValue == EmptyMarker.EMPTY) {
                ArgumentChecks.check(text, 0);
                HashingPaginatedList inlineStickers;
                ImmutableList stickerItems;
                List spoilerRanges;
                // A link without inline stickers still supplies its spoiler ranges, while no link
                // means an empty range list.
                if (actionLink != null && (inlineStickers = actionLink.inlineStickers) != null) {
                    stickerItems = inlineStickers.getStickers();
                    spoilerRanges = actionLink.spoilerRanges;
                } else {
                    stickerItems = null;
                    if (actionLink == null) {
                        spoilerRanges = EmptyLists.EMPTY;
                    } else {
                        spoilerRanges = actionLink.spoilerRanges;
                    }
                }
                int index = 0;
                build:
                {
                    AnnotatedBuilder builder;
                    annotate:
                    {
                        // First path, taken as soon as one item is an inline sticker whose node
                        // carries a non-null string under that key: the whole text is rebuilt from
                        // all items in order and the text argument is not used.
                        if (stickerItems != null && !stickerItems.isEmpty()) {
                            for (StickerItem item : (ImmutableList<StickerItem>) stickerItems) {
                                GraphData innerData = item.innerData;
                                EntityType unset = EntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                Enum type = innerData.getEnum(unset, -858826807);
                                EntityType inlineSticker = EntityType.INLINE_STICKER;
                                if (type == inlineSticker) {
                                    SISNode node = item.getNode();
                                    if (node != null && node.innerData.getString(-1195408547) != null) {
                                        // Stickers present: build the text piece by piece from the sticker items.
                                        builder = new AnnotatedBuilder(16);
                                        for (StickerItem entry : (ImmutableList<StickerItem>) stickerItems) {
                                            StringBuilder buffer = builder.buffer;
                                            int start = buffer.length();
                                            if (entry.innerData.getEnum(unset, -858826807) == inlineSticker) {
                                                SISNode entryNode = entry.getNode();
                                                // When appendInlineSticker returns null, the item's
                                                // normalized text is appended instead, as for items
                                                // that are not inline stickers.
                                                if (StickerSpans.appendInlineSticker(builder, entryNode != null ? entryNode.innerData.getString(-1195408547) : null, entry.innerData.getString(1973234167)) == null) {
                                                    builder.append(TextNormalizer.normalize(entry.innerData.getString(1973234167)));
                                                }
                                            } else {
                                                builder.append(TextNormalizer.normalize(entry.innerData.getString(1973234167)));
                                            }
                                            SISNode styleNode = entry.getStyleNode();
                                            // A spoiler span covers exactly the characters this
                                            // item appended, and only when the style node flags it
                                            // and something was appended; for example, an item
                                            // appending 3 characters after 5 gives the span [5,
                                            // 8).
                                            if (styleNode != null && styleNode.innerData.getBoolean(-498738259) && start < buffer.length()) {
                                                builder.addAnnotation(start, buffer.length(), "spoiler_span", "spoiler");
                                            }
                                        }
                                        break annotate;
                                    }
                                }
                            }
                        }
                        Collection stickers;
                        if (actionLink != null) {
                            stickers = actionLink.stickers;
                        } else {
                            stickers = EmptyLists.EMPTY;
                        }
                        // Second path: the link has placeholder stickers and the text contains at
                        // least one □ box.
                        if (!stickers.isEmpty() && StringHelpers.contains(text, '\u25a1')) {
                            int capacity = MapUtils.mapCapacity(CollectionUtils.size(stickers));
                            // The map is sized from the sticker count through mapCapacity, never
                            // below 16.
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            AbstractMap stickersByPosition = new LinkedHashMap<>(initialCapacity);
                            Iterator iterator = stickers.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // Keyed by position, so a later sticker with the same position
                                // replaces the earlier one.
                                stickersByPosition.put(((StickerSpec) next).position, next);
                            }
                            // Placeholder boxes with a sticker at their position become inline content;
                            // offsets maps each source index to its index in the built text.
                            int length = text.length();
                            int[] offsets = new int[length + 1];
                            builder = new AnnotatedBuilder(16);
                            int position = 0;
                            while (index < length) {
                                char charAt = text.charAt(index);
                                int nextPosition = position + 1;
                                StringBuilder buffer = builder.buffer;
                                offsets[position] = buffer.length();
                                StickerSpec sticker = (StickerSpec) stickersByPosition.get(position);
                                // A box becomes inline content keyed "inline_sticker_" plus the
                                // sticker name, the same keys the inline-content map below uses; a
                                // box with no sticker at its position, or any other character, is
                                // copied as is.
                                if (charAt == '\u25a1' && sticker != null) {
                                    InlineContentHelper.appendInlineContent(builder, StringUtils.concat("inline_sticker_", sticker.name), "\ufffc");
                                } else {
                                    buffer.append(charAt);
                                }
                                index++;
                                position = nextPosition;
                            }
                            // The final entry gives the array a target for every index from 0 to
                            // the text length, end included; for example, "x" followed by a box
                            // with no sticker there gives [0, 1, 2].
                            offsets[length] = builder.buffer.length();
                            addSpoilerSpans(builder, text, spoilerRanges, new ComposeLambda(offsets, 34));
                        } else {
                            // Third path: the text is copied unchanged; when the link has inline
                            // stickers, their text lengths are laid end to end from offset 0 to
                            // place spoiler spans.
                            AnnotatedBuilder plainBuilder = new AnnotatedBuilder(16);
                            plainBuilder.append(text);
                            AnnotatedText plainText = plainBuilder.toAnnotatedText();
                            objRememberedValue = plainText;
                            HashingPaginatedList stickerList;
                            if (actionLink != null && (stickerList = actionLink.inlineStickers) != null) {
                                int offset = 0;
                                builder = new AnnotatedBuilder(16);
                                builder.appendText(plainText);
                                for (StickerItem item : (ImmutableList<StickerItem>) stickerList.getStickers()) {
                                    // For example, items with texts "ab" and "cde" give ranges [0,
                                    // 2) and [2, 5); with a 4-character text, the second is
                                    // dropped by the end <= length check.
                                    int end = item.innerData.getString(1973234167).length() + offset;
                                    SISNode styleNode = item.getStyleNode();
                                    if (styleNode != null && styleNode.innerData.getBoolean(-498738259) && offset < end && end <= builder.buffer.length()) {
                                        builder.addAnnotation(offset, end, "spoiler_span", "spoiler");
                                    }
                                    offset = end;
                                }
                            } else {
                                // With no inline stickers and no spoiler ranges, control leaves
                                // before building, so the plain text set above stays the
                                // remembered value.
                                if (spoilerRanges.isEmpty()) {
                                    break build;
                                }
                                builder = new AnnotatedBuilder(16);
                                builder.appendText(plainText);
                                addSpoilerSpans(builder, text, spoilerRanges, new StatelessLambda(54));
                            }
                        }
                    }
                    // Every path that made a builder replaces the remembered value with its
                    // result, which is then stored whenever the rebuild condition held.
                    objRememberedValue = builder.toAnnotatedText();
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            AnnotatedText annotatedText = (AnnotatedText) objRememberedValue;
            if (actionLink != null) {
                captionStickers = actionLink.stickers;
            } else {
                captionStickers = null;
            }
            composer.startReplaceableGroup(1339305841);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(-1177939517);
            }
            // The inline-content map is built from actionLink.stickers on every executed pass
            // rather than remembered; without stickers it is the empty set.
            if (captionStickers == null || captionStickers.isEmpty()) {
                inlineContent = DefaultTint.EMPTY;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(-853597330);
                }
            } else {
                ParamMap paramMap = new ParamMap();
                composer.startReplaceableGroup(-1417265804);
                Iterator it = captionStickers.iterator();
                while (it.hasNext()) {
                    final StickerSpec stickerSpec = (StickerSpec) it.next();
                    String strConcat = StringUtils.concat("inline_sticker_", stickerSpec.name);
                    long j = DEFAULT_SIZE;
                    // Keys use the same "inline_sticker_" prefix as the placeholders in the
                    // annotated text, so the two line up by sticker name.
                    paramMap.put(strConcat, new BannerLabelState(new ColorStyle(j, j, 4), ComposableLambdaFactory.composableLambda(composer, new StickerLambda(stickerSpec, 19), 1958084496)));
                }
                ComposerImpl.endGroup((ComposerImpl) composer, false);
                inlineContent = ImmutableListFactory.of(paramMap.asMap());
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.end(870796839);
                }
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.endGroup(composerImpl, false);
            String string = StringResources.getString(composer, 2131954350);
            // The description entries are remembered and rebuilt when the link or the localized
            // string changes; each records whether the item is an inline sticker, the node's two
            // strings and the item text.
            boolean descriptionChanged = composer.changed(actionLink) | composer.changed(string);
            Object objRememberedValue2 = composer.rememberedValue();
            if (descriptionChanged || objRememberedValue2 == EmptyMarker.EMPTY) {
                HashingPaginatedList inlineStickers;
                ArrayList entries;
                if (actionLink != null && (inlineStickers = actionLink.inlineStickers) != null) {
                    AbstractCollection stickers = inlineStickers.getStickers();
                    entries = new ArrayList<>(CollectionUtils.collectionSizeHint(stickers, 10));
                    for (StickerItem stickerItem : (AbstractCollection<StickerItem>) stickers) {
                        Enum type = stickerItem.innerData.getEnum(EntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807);
                        boolean isInlineSticker = type == EntityType.INLINE_STICKER;
                        SISNode node = stickerItem.getNode();
                        String nodeString = node != null ? node.innerData.getString(-1195408547) : null;
                        SISNode node2 = stickerItem.getNode();
                        String nodeOptionalString = node2 != null ? node2.innerData.getOptionalString(2027300355) : null;
                        String stickerText = stickerItem.innerData.getString(1973234167);
                        entries.add(new StickerEntry(isInlineSticker, nodeString, nodeOptionalString, stickerText));
                    }
                } else {
                    entries = null;
                }
                objRememberedValue2 = StickerSpans.createStickerEntries(string, entries);
                composer.updateRememberedValue(objRememberedValue2);
            }
            UiModifier baseModifier;
            UiModifier focusModifier;
            // When the entries result is null, both modifiers are the bare companion and no focus
            // handler is attached; otherwise a focus modifier wraps a remembered lambda rebuilt
            // when the entries change.
            if (objRememberedValue2 != null) {
                composer.startReplaceableGroup(-701871049);
                baseModifier = UiModifier.Companion;
                boolean entriesChanged = composer.changed(objRememberedValue2);
                Object objRememberedValue3 = composer.rememberedValue();
                if (entriesChanged || objRememberedValue3 == EmptyMarker.EMPTY) {
                    objRememberedValue3 = new ComposeLambda(objRememberedValue2, 31);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                focusModifier = ClickableHelper.onFocus(baseModifier, (Function1) objRememberedValue3);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(670098370);
                ComposerImpl.endGroup(composerImpl, false);
                focusModifier = UiModifier.Companion;
                baseModifier = focusModifier;
            }
            UiModifier layoutModifier = SizeModifiers.heightIn(PaddingModifiers.padding(baseModifier, 0.0f, 0.0f, TdsSpacing.space0_5, 0.0f), Float.NaN, 82.0f).then(focusModifier);
            LayoutMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, composer, AlignmentHelper.topStart, 0);
            long keyHash = CompositionHelpers.currentKeyHash(composer);
            // Folds the 64-bit key hash into 32 bits by xoring its halves; for example,
            // 0x0000000100000002 gives 3.
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materializedModifier = ModifierChain.materializeModifier(composer, layoutModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // Nodes are only emitted when the composer has an applier; otherwise the failure is
            // reported and an exception is thrown.
            if (composerImpl.applier == null) {
                CompositionHelpers.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            // A node is created while the composer is inserting and reused otherwise; the setters
            // then apply the measure policy, locals, key hash and modifier to it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, currentCompositionLocalMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
            NodeUpdater.set(composer, currentCompositeKeyHash, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.update(composer, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set(composer, materializedModifier, UiNodeSetters.SET_MODIFIER);
            boolean enabled;
            if (actionLink != null) {
                enabled = actionLink.enabled;
            } else {
                enabled = false;
            }
            // Renders inside the node. 3456 marks the literal 1000 and 10 with both bits of their
            // slots, so they are never compared. onClick's bits move from bits 7 to 9 up to bits
            // 13 to 15. defaults is 0, and highlighting follows actionLink.enabled.
            renderSpoilerText(composer, annotatedText, text, onClick, inlineContent, 1000, 10, textFlags | 3456 | (57344 & (flags << 6)), 0, enabled);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1578710572);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RenderStickerTextBlock(actionLink, text, onClick, changed);
        }
    }

    /**
     * Adds a spoiler annotation for each range that resolves against text: the packed start and
     * end are unpacked and passed through offsetMapper into built-text positions, and unresolved
     * ranges are skipped. For example, with an identity mapper, a range 2 to 5 is dropped on a
     * builder 4 long and becomes [2, 5) on one 10 long.
     */
    public static final void addSpoilerSpans(AnnotatedBuilder builder, String text, List spoilerRanges, Function1 offsetMapper) {
        Iterator<RichTextRange> it = spoilerRanges.iterator();
        while (it.hasNext()) {
            SpoilerRange spoilerRangeRange = it.next().getRange(text);
            if (spoilerRangeRange != null) {
                long packed = spoilerRangeRange.packed;
                int iIntValue = ((Number) offsetMapper.invoke(SpoilerRange.start(packed))).intValue();
                int iIntValue2 = ((Number) offsetMapper.invoke(SpoilerRange.end(packed))).intValue();
                if (iIntValue < iIntValue2 && iIntValue2 <= builder.buffer.length()) {
                    builder.addAnnotation(iIntValue, iIntValue2, "spoiler_span", "spoiler");
                }
            }
        }
    }
}
