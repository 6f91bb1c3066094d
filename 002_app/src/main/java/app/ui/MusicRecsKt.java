/*
 * Renders the music-recommendation UI through a composer: a resolved thread title, an artwork tile
 * with a play or pause overlay, a song row, a section sheet and a list. Apart from resolveTitle,
 * each function folds per-parameter change flags into a dirty bitmask. It skips its body through
 * composer.Erx() when the check fails and substitutes defaults for parameters whose defaults bit
 * is set. Finally it registers an update block carrying the original changed and defaults values.
 * Values that are costly to rebuild are cached in the composer and recomputed only when their
 * inputs change.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MusicRecsKt {
    public static final String resolveTitle(_0VN composer, SyncRecord data) {
        if (TracingChecks.checkParamIsTracing(0, data)) {
            ComposerTracing.traceEventStart(-27054012);
        }
        Object rememberedDetector = composer.EUR();
        Object empty = ComposerEmpty.EMPTY;
        BidiDetector bidiDetector = (BidiDetector) ChampionFlowHelper.rememberOrCreate(composer, rememberedDetector, empty);
        String name = data.threadName;
        boolean nameChanged = CollectionUtils4.changedBoth(composer, name, bidiDetector);
        Object wrappedName = composer.EUR();
        // The wrapped name is recomputed only when threadName or the detector changed, or when the
        // stored slot still holds the EMPTY sentinel. Otherwise the value cached by the previous
        // call is reused, so wrap does not run again for an unchanged name.
        if (nameChanged || wrappedName == empty) {
            wrappedName = bidiDetector.wrap(name);
            composer.EzV(wrappedName);
        }
        String title = (String) wrappedName;
        // Pinned threads get the wrapped name formatted through string resource 2131954883.
        // Unpinned threads return the wrapped name as it is. Each branch opens and closes a group
        // under its own key.
        if (data.isPinned) {
            composer.EtM(1228241423);
            Preconditions.assertNotNull(title);
            title = ComposeUtils.stringResource(composer, title, 2131954883);
            ImageUrlFactory.endGroup(composer, false);
        } else {
            ComposerHelpers.emptyReplaceGroup(composer, 39623533, false);
            Preconditions.assertNotNull(title);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(645772492);
        }
        return title;
    }

    /**
     * Draws the artwork for data at size p1. With no click handler it shows a fixed musical-notes
     * drawable. Otherwise it builds a clipped, tagged box that loads the body image and overlays a
     * play or pause icon chosen from playbackState10. Bits 4, 8 and 0x10 of defaults mark the
     * modifier, playback state and click handler as defaulted.
     */
    public static final void renderArtwork(_0VN composer, Modifier3 modifier, PlaybackState10 playbackState10, SyncRecord data, Function0 liveAudioArtworkWrapper, float p1, int changed, int defaults) {
        Function0 onClick = liveAudioArtworkWrapper;
        Modifier3 actualModifier = modifier;
        PlaybackState10 actualPlaybackState = playbackState10;
        composer.EtO(590880930);
        // Collect which parameters changed since the last composition
        int dirty;
        // Each parameter owns a slot in dirty: data uses mask 6, p1 0x30, modifier 0x180, state
        // 0xc00 and onClick 0x6000. A slot the caller already filled in changed is kept as it is;
        // only empty slots are asked of the composer.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedParam0(composer, data) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag16(composer, p1);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot set (0x180 is 0x100 | 0x80) instead
            // of being compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int stateDefault = defaults & 8;
        if (stateDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The playback state is compared by its ordinal through ComposerHelpers.stateOrdinal,
            // not as an object.
            dirty |= ComposeHelpers.intChangeFlag1024(composer, ComposerHelpers.stateOrdinal(playbackState10));
        }
        int onClickDefault = defaults & 0x10;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedParam4(composer, liveAudioArtworkWrapper);
        }
        ScopeUpdate scope;
        RecomposeBlock block;
        // The flag passed along compares dirty & 0x2493 with 9362 (0x2492). The two masks differ
        // only in bit 0, so the flag depends on bit 0 and on bits 1, 4, 7, 10 and 13, the lower
        // bit of each of the five slots.
        if (CollectionUtils4.shouldRender(composer, dirty, CollectionUtils4.notEqual(dirty & 0x2493, 9362))) {
            // Defaults are applied only after the skip check, so the update blocks below receive
            // the substituted modifier and state but the caller's original changed and defaults.
            if (modifierDefault != 0) {
                actualModifier = Modifier3.DEFAULT;
            }
            if (stateDefault != 0) {
                actualPlaybackState = PlaybackState10.Default;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-199108429);
            }
            if (onClick == null) {
                // Without a click handler only the static artwork is shown
                composer.EtM(-2136908146);
                // Both size arguments are p1, so the fallback tile is square.
                TdsComposables2.renderArtwork(composer, actualModifier, data.body, p1, p1, R.drawable.threads_icons_cotton_musical_notes_filled_24,
                        ComposeUtils3.mergeFlags(dirty << 6, dirty << 3 & 0x380), 0);
                if (ComposerHelpers.endGroupIsTracing(composer, false)) {
                    ComposerTracing.traceEventEnd(-911279772);
                }
                scope = composer.AYy();
                if (scope != null) {
                    // This path returns before the common tail, so it registers
                    // ArtworkFallbackLambda instead of MusicRecsLambda. No click handler is stored
                    // because onClick is null here.
                    block = new ArtworkFallbackLambda(data, actualModifier, actualPlaybackState, p1, changed, defaults, 8);
                    ComposeModifiers.setUpdateBlock(scope, block);
                    return;
                }
                return;
            }
            _6lZ nodeComposer = ComposerHelpers.startReplaceGroupImpl(composer, -2136675584, false);
            // The image URL derived from data.body is cached and rebuilt only when body changes or
            // the slot still holds EMPTY. The result can be null, which is checked before loading.
            boolean bodyChanged = composer.ALi(data.body);
            Object rememberedUrl = composer.EUR();
            if (bodyChanged || rememberedUrl == ComposerEmpty.EMPTY) {
                rememberedUrl = ChampionModifierHelper.imageUrlOf(data.body);
                composer.EzV(rememberedUrl);
            }
            ImageUrlBase imageUrl = (ImageUrlBase) rememberedUrl;
            int showPause;
            int labelRes;
            // Playing and Loading both show the pause icon with the mute label; any other state
            // shows play with unmute. For example, Loading sets showPause to 1 and labelRes to
            // livewith_broadcast_mute.
            if (actualPlaybackState != PlaybackState10.Playing) {
                PlaybackState10 loading = PlaybackState10.Loading;
                showPause = 0;
                labelRes = R.string.livewith_broadcast_unmute;
                if (actualPlaybackState == loading) {
                    showPause = 1;
                    labelRes = R.string.livewith_broadcast_mute;
                }
            } else {
                showPause = 1;
                labelRes = R.string.livewith_broadcast_mute;
            }
            // This label, combining the thread name with the chosen resource, is what the
            // clickable box's semantics carry below.
            String label = ComposeUtils.stringResource(composer, data.threadName, labelRes);
            Modifier3 artworkModifier = StringResources2.testTag(ImageUrlFactory.background(ClipHelper.clip(SheetModifiers.padAllRounded(actualModifier, p1), TdsShape.xSmall), ComposeModifiers.backgroundColor(composer)),
                    "magic_word_recs_artwork");
            BaseModifierCompanion boxScope = ImageUrlFactory.startBoxScope(composer, -2135914503);
            Modifier3 clickableModifier = ComposeLambdaFactory.clickable(boxScope, null, onClick, 0, true);
            boolean labelChanged = composer.ALi(label);
            Object rememberedSemantics = composer.EUR();
            // The semantics value built from label is reused unless label changed or the slot
            // still holds EMPTY, in which case createAndRemember builds a new one.
            Modifier3 labelledModifier = ImageUrlFactory.semantics(clickableModifier, labelChanged || rememberedSemantics == ComposerEmpty.EMPTY ? ComposerHelpers.createAndRemember(composer, label, 57) : rememberedSemantics, false);
            _6lZ.A0O(nodeComposer, false);
            // The padded, clipped artwork modifier comes first, and the clickable, labelled
            // modifier is chained after it.
            Modifier3 boxModifier = artworkModifier.then(labelledModifier);
            _0LP measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKey = ComposeNodeHelper.currentHash(composer);
            PersistentFeedMap locals = _6lZ.A04(nodeComposer);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            // When nodeComposer.A09 is null, invalidApplier is called and an exception is thrown,
            // so no node is created.
            if (nodeComposer.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, nodeComposer, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, materialized, compositeKey);
            ArrangementHolder arrangement = ArrangementHolder.INSTANCE;
            // Without an image URL the box still opens a group under its own key, and only the
            // play or pause icon is drawn.
            if (imageUrl != null) {
                composer.EtM(-1522069458);
                ImageContentScale contentScale = ImageContentScaleDefault.DEFAULT;
                AsyncImageLoader.loadImage(composer, arrangement.fillParent(boxScope), contentScale, imageUrl);
            } else {
                composer.EtM(-1521898214);
            }
            _6lZ.A0O(nodeComposer, false);
            IMinimap playIcon = PainterResources.painterResource(composer,
                    showPause != 0 ? R.drawable.threads_icons_cotton_pause_filled_24
                    : R.drawable.threads_icons_cotton_play_filled_24);
            long iconColor = ComposeModifiers.iconColor(composer);
            // The icon inset is 0.45 × p1, for example 18 when p1 is 40, so the icon scales with
            // the artwork size.
            ButtonHelper.icon(composer, StringResources2.testTag(SheetModifiers.padAllRounded(boxScope, 0.45F * p1), "magic_word_recs_music_play_icon"), playIcon, iconColor);
            if (ComposerTracing.endNodeIsTracing(nodeComposer, true)) {
                ComposerTracing.traceEventEnd(1672900422);
            }
        } else {
            composer.Erx();
        }
        // Reached both after drawing with a click handler and after a skip. The block captures the
        // resolved parameters together with the caller's changed and defaults.
        scope = composer.AYy();
        if (scope == null) {
            return;
        }
        block = new MusicRecsLambda(actualPlaybackState, actualModifier, data, onClick, p1, changed, defaults, 7);
        ComposeModifiers.setUpdateBlock(scope, block);
    }

    /**
     * Renders one song recommendation row for musicItem. It resolves an optional preview click, a
     * wrapped track title, a description based on the thread title, a pinned tint and an artwork
     * lambda. It then passes them, with repacked change bits, to MagicWordRecsUi.renderRecsRow.
     * defaults2 and listener fall back through orDefaultTrue when defaults bits 4 and 0x10 are
     * set.
     */
    public static final void renderSongRow(_0VN composer, Modifier3 modifier, MusicRecsItemModel item, MusicRecsHolder musicItem, Integer position, Function0 onMenuClick, Function1 onOverflowMenuClick, Function1 onThumbnailLongClick, int changed, int defaults, boolean defaults2, boolean listener) {
        Modifier3 actualModifier = modifier;
        MusicRecsItemModel actualItem = item;
        Integer actualPosition = position;
        Function0 actualOnMenuClick = onMenuClick;
        // onOverflowMenuClick is checked before anything else; it has no defaults bit.
        Preconditions.checkNotNull(onOverflowMenuClick);
        composer.EtO(416011885);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedParam0(composer, musicItem) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedParam1(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, defaults2);
        }
        int positionDefault = defaults & 8;
        if (positionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, position);
        }
        int listenerDefault = defaults & 0x10;
        if (listenerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, listener);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, onOverflowMenuClick);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, onThumbnailLongClick);
        }
        int menuDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the full onMenuClick slot. It is OR-ed in only when that parameter
        // is defaulted; otherwise the composer's answer replaces it if the caller left the slot
        // empty.
        int menuBits = 12582912;
        if (menuDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                menuBits = ComposeChangeBits.changedSlot7(composer, onMenuClick);
                dirty |= menuBits;
            }
        } else {
            dirty |= menuBits;
        }
        int itemDefault = defaults & 0x100;
        // 100663296 is 0x6000000, the full item slot, handled the same way as the menu slot above.
        int itemBits = 100663296;
        if (itemDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                itemBits = ComposeChangeBits.changedSlot8(composer, item);
                dirty |= itemBits;
            }
        } else {
            dirty |= itemBits;
        }
        // Nine parameter slots, from mask 6 up to 0x6000000, feed this check.
        if (CollectionUtils4.shouldRender(composer, dirty, ComposeChangeBits.anyChanged9Slots(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.DEFAULT;
            }
            defaults2 = ImageUrlFactory.orDefaultTrue(enabledDefault, defaults2);
            // A defaulted position or item becomes null, and a defaulted onMenuClick (bit 0x80) is
            // cleared through nullIfDefault.
            if (positionDefault != 0) {
                actualPosition = null;
            }
            listener = ImageUrlFactory.orDefaultTrue(listenerDefault, listener);
            actualOnMenuClick = ComposeUtils.nullIfDefault(onMenuClick, menuDefault);
            if (itemDefault != 0) {
                actualItem = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1189684982);
            }
            SyncRecord data = musicItem.track;
            Object onPreviewClick;
            _6lZ nodeComposer;
            // A preview click is built only when defaults2 is true, an item model is given, the
            // track has an account and isPlayable is present. In every other case onPreviewClick
            // stays null, and both fallback paths open the same replace group.
            if (defaults2 && actualItem != null) {
                Preconditions.checkIndex(data, 0);
                if (data.account != null && CollectionUtils4.isPresent(actualItem.isPlayable)) {
                    composer.EtM(-1864684141);
                    // itemChanged tests whether dirty & 0xe000000 equals 0x4000000 (67108864).
                    // Together with the track's own change bit, it decides whether the cached
                    // ClickLambda2 is rebuilt.
                    boolean itemChanged = CollectionUtils4.isEqual(dirty & 0xe000000, 67108864);
                    boolean recordChanged = ComposeUtils.changedRecord(composer, data, ComposeChangeBits.isParam0Changed(dirty), itemChanged);
                    onPreviewClick = composer.EUR();
                    if (recordChanged || onPreviewClick == ComposerEmpty.EMPTY) {
                        onPreviewClick = new ClickLambda2(5, actualItem, data, musicItem);
                        composer.EzV(onPreviewClick);
                    }
                    nodeComposer = ImageUrlFactory.endGroupImpl(composer, false);
                } else {
                    nodeComposer = ComposerHelpers.startReplaceGroupImpl(composer, -1864583329, false);
                    onPreviewClick = null;
                }
            } else {
                nodeComposer = ComposerHelpers.startReplaceGroupImpl(composer, -1864583329, false);
                onPreviewClick = null;
            }
            Object rememberedDetector = composer.EUR();
            Object empty = ComposerEmpty.EMPTY;
            BidiDetector bidiDetector = (BidiDetector) ChampionFlowHelper.rememberOrCreate(composer, rememberedDetector, empty);
            String title = data.title;
            boolean titleChanged = CollectionUtils4.changedBoth(composer, title, bidiDetector);
            Object rememberedTitle = composer.EUR();
            if (titleChanged || rememberedTitle == empty) {
                // A null track title is stored as null rather than wrapped, so later calls reuse
                // that null until the title changes.
                if (title != null) {
                    Preconditions.assertNotNull(bidiDetector);
                    rememberedTitle = bidiDetector.wrap(title);
                } else {
                    rememberedTitle = null;
                }
                composer.EzV(rememberedTitle);
            }
            String wrappedTitle = (String) rememberedTitle;
            // The description starts as the resolved thread title. When a track title exists, the
            // two are formatted together through magic_word_author_with_track_title; otherwise the
            // thread title is used alone.
            String description = resolveTitle(composer, data);
            if (wrappedTitle != null) {
                composer.EtM(-1864281110);
                description = SessionProvider5.formatStringResource(composer, description, wrappedTitle, R.string.magic_word_author_with_track_title);
            } else {
                composer.EtM(-1864171463);
            }
            _6lZ.A0O(nodeComposer, false);
            String threadName = data.threadName;
            float spacing = TdsSpacing.space3;
            // Pinned threads get IconTintDefault; unpinned rows pass no tint.
            IconTint tint = data.isPinned ? IconTintDefault.INSTANCE : null;
            // The artwork lambda is remembered and captures musicItem, the item model, the preview
            // click and the track.
            BadgeContent artwork = ComposableLambdaFactory.rememberComposableLambda(composer, new LambdaFactoryA(7, musicItem, actualItem, onPreviewClick, data), -2088434479);
            // The callee's two flag words are built from shifted copies of dirty. One comes from
            // dirty << 6 and dirty << 9 under fixed masks; the other from dirty >> 21 & 0xe with
            // 0xc00 added.
            int shifted6 = dirty << 6;
            int rowFlags = ImageUrlFactory.mergeHigh(shifted6, ComposeChangeBits.mergeLow(shifted6, dirty & 0xe | shifted6 & 0x1c00));
            int shifted9 = dirty << 9;
            MagicWordRecsUi.renderRecsRow(composer, actualModifier, musicItem, actualPosition, threadName, wrappedTitle, description, actualOnMenuClick, onOverflowMenuClick, onThumbnailLongClick, tint, artwork, spacing,
                    ImageUrlFactory.mergeTop(shifted9, rowFlags | shifted9 & 0xe000000), dirty >> 21 & 0xe | 0xc00, 0, defaults2, listener);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(399695612);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // The update block keeps the resolved modifier, position, item and menu click but the
            // caller's changed and defaults. Defaults are therefore applied again whenever the
            // block reruns this function.
            scope.updateBlock = new MusicRecsUpdateLambda(onOverflowMenuClick, actualOnMenuClick, actualModifier, actualPosition, musicItem, actualItem, onThumbnailLongClick, changed, defaults, 3, listener, defaults2);
        }
    }

    /**
     * Renders a recommendations section as a MagicWordRecsSheet, passing a remembered content
     * lambda built from the menu and grid callbacks, the item and defaults6. It uses two change
     * words. dirty covers ten slots: items, itemCount, listener, defaults5, three callbacks,
     * modifier, defaults6 and onGridClick. dirty1 covers visibleCount and item.
     */
    public static final void renderSection(_0VN composer, Modifier3 modifier, MusicRecsItemModel item, Function0 onRowClick, Function0 onGridClick, Function1 onMenuClick, Function1 onOverflowMenuClick, SubListableList items, int itemCount, int visibleCount, int changed, int changed1, int defaults, boolean listener, boolean defaults5, boolean defaults6) {
        Function0 actualOnGridClick = onGridClick;
        Modifier3 actualModifier = modifier;
        Preconditions.checkIndex(items, 0);
        ComposeHelpers2.checkNonNullTriple(onMenuClick, onOverflowMenuClick, onRowClick);
        composer.EtO(-386469747);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedParam0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, itemCount);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, listener);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, defaults5);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedParam4(composer, onMenuClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, onOverflowMenuClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, onRowClick);
        }
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = ComposeChangeBits.changedModifierSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int flagDefault = defaults & 0x100;
        int flagBits = 100663296;
        if (flagDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                flagBits = ComposeHelpers.boolChangeFlag33554432(composer, defaults6);
                dirty |= flagBits;
            }
        } else {
            dirty |= flagBits;
        }
        int gridClickDefault = defaults & 0x200;
        if (gridClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, onGridClick);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            int countBits;
            // visibleCount's slot gets 4 when composer.ALg(visibleCount) returns true and 2
            // otherwise. A defaulted visibleCount (bit 0x400) always gets 2 here and is replaced
            // by itemCount later.
            if ((defaults & 0x400) == 0) {
                boolean countChanged = composer.ALg(visibleCount);
                countBits = 4;
                if (!countChanged) {
                    countBits = 2;
                }
            } else {
                countBits = 2;
            }
            dirty1 = changed1 | countBits;
        } else {
            dirty1 = changed1;
        }
        int itemDefault = defaults & 0x800;
        MusicRecsItemModel givenItem = item;
        if (itemDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            itemDefault = 0;
            dirty1 |= HashUtils3.changedParam1(composer, item);
        }
        boolean noneVisible = false;
        boolean anyChanged;
        // anyChanged stays false only when dirty under mask 0x12492493 equals 0x12492492
        // (306783378) and dirty1 & 0x13 equals 0x12. That requires bit 0 clear and the lower bit
        // of every slot set in both words. Any other combination makes it true, for example bit 0
        // of dirty set.
        if ((dirty & 0x12492493) == 306783378) {
            anyChanged = false;
            if ((dirty1 & 0x13) != 18) {
                anyChanged = true;
            }
        } else {
            anyChanged = true;
        }
        MusicRecsItemModel actualItem;
        if (CollectionUtils4.shouldRender(composer, dirty, anyChanged)) {
            composer.Eso();
            // When bit 0 of changed is set and composer.BC1() returns false, the parameters are
            // kept as given and no defaults are substituted. Only the visibleCount slot is
            // cleared, and only if that parameter was defaulted.
            if ((changed & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                actualItem = givenItem;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier3.DEFAULT;
                }
                if (flagDefault != 0) {
                    defaults6 = true;
                }
                actualItem = null;
                if (gridClickDefault != 0) {
                    actualOnGridClick = null;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                    // A defaulted visibleCount falls back to itemCount, so eight items make all
                    // eight visible, and its slot bits are cleared.
                    visibleCount = itemCount;
                }
                if (itemDefault == 0) {
                    actualItem = givenItem;
                }
            }
            if (ComposeUtils.endDefaultsIsTracing(composer)) {
                ComposerTracing.traceEventStart(643159999);
            }
            // hasVisible is true only for a positive visibleCount; zero or a negative count yields
            // false.
            boolean hasVisible = visibleCount > 0 ? true : noneVisible;
            BadgeContent content = ComposableLambdaFactory.rememberComposableLambda(composer, new SectionLambda2(0, onOverflowMenuClick, actualOnGridClick, actualItem, onMenuClick, defaults6), -1161209735);
            // The sheet's flag word merges masked pieces of dirty >> 6, the items slot with
            // 0x30000000 added, and dirty1 moved up 21 bits.
            int sheetFlags = ComposeHelpers.mergeBits(dirty, dirty & 0xe | 0x30000000);
            int shifted = dirty >> 6;
            BottomSheetComponents.MagicWordRecsSheet(composer, actualModifier, onRowClick, content, items, itemCount, visibleCount,
                    ComposeUtils.mergeShifted(dirty1 << 21, ImageUrlFactory.mergeHigh(shifted, ComposeChangeBits.mergeLow(shifted, sheetFlags))), 0, listener,
                    defaults5, defaults6, hasVisible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-853960811);
            }
        } else {
            composer.Erx();
            actualItem = givenItem;
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // The update block receives the possibly substituted modifier, item, grid click,
            // visibleCount and defaults6, together with the caller's changed, changed1 and
            // defaults.
            scope.updateBlock = new SectionUpdateLambda(actualModifier, actualItem, onRowClick, actualOnGridClick, onMenuClick, onOverflowMenuClick, items, itemCount, visibleCount, changed, changed1, defaults, listener, defaults5, defaults6);
        }
    }

    /**
     * Renders the recommendations list through BottomSheetComponents.MagicWordRecsList. It passes
     * the string magic_word_music_recs and a remembered RecsListContentLambda built from the item,
     * overflow click, long-click and change callbacks. Defaults bits 0x80, 0x100 and 0x200 select
     * a null overflow click, RecsSource.SEE_ALL and a null item.
     */
    public static final void renderRecsList(_0VN composer, RecsSource modifier, BottomSheetController imeConnection, MusicRecsItemModel screenListItem, Function0 helper, Function0 onOverflowMenuClick,
            Function1 onThumbnailLongClick, Function1 onChanged, SubListableList items, int actParams, int changed, int defaults, boolean defaults2) {
        MusicRecsItemModel actualItem = screenListItem;
        Function0 actualOnOverflowMenuClick = onOverflowMenuClick;
        RecsSource actualSource = modifier;
        // items, onThumbnailLongClick, onChanged and helper are checked before composition starts;
        // none of them has a defaults bit.
        Preconditions.requireNonNull(items);
        ComposeHelpers2.checkNonNullTriple(onThumbnailLongClick, onChanged, helper);
        composer.EtO(-531607282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedParam0(composer, imeConnection) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedParam1(composer, items);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, defaults2);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.intChangeFlag1024(composer, actParams);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedParam4(composer, onThumbnailLongClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, onChanged);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, helper);
        }
        int menuDefault = defaults & 0x80;
        int menuBits = 12582912;
        if (menuDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                menuBits = ComposeChangeBits.changedSlot7(composer, onOverflowMenuClick);
                dirty |= menuBits;
            }
        } else {
            dirty |= menuBits;
        }
        int sourceDefault = defaults & 0x100;
        int sourceBits = 100663296;
        if (sourceDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                // The source is compared by its ordinal, as the playback state is in
                // renderArtwork.
                sourceBits = ComposeHelpers.intChangeFlag33554432(composer, ComposeHelpers.ordinalOf(modifier));
                dirty |= sourceBits;
            }
        } else {
            dirty |= sourceBits;
        }
        int itemDefault = defaults & 0x200;
        // 805306368 is 0x30000000, the full item slot, OR-ed in only when the item is defaulted.
        int itemBits = 805306368;
        if (itemDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                itemBits = ComposeChangeBits.changedItemSlot9(composer, screenListItem);
                dirty |= itemBits;
            }
        } else {
            dirty |= itemBits;
        }
        // Ten parameter slots, from mask 6 up to 0x30000000, feed this check.
        if (CollectionUtils4.shouldRender(composer, dirty, ComposeChangeBits.anyChanged10Slots(dirty))) {
            if (menuDefault != 0) {
                actualOnOverflowMenuClick = null;
            }
            if (sourceDefault != 0) {
                actualSource = RecsSource.SEE_ALL;
            }
            if (itemDefault != 0) {
                actualItem = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1176481871);
            }
            BottomSheetComponents.MagicWordRecsList(composer, actualSource, imeConnection, "magic_word_music_recs", helper,
                    ComposableLambdaFactory.rememberComposableLambda(composer, new RecsListContentLambda(actualItem, actualOnOverflowMenuClick, onThumbnailLongClick, onChanged), -2014317058), items, actParams,
                    ChampionModifierHelper.mergeLowBits(dirty, ComposeUtils3.mergeFlags(dirty << 3, ChangeBitUtils.mergeWith(dirty & 0xe, 12583296, dirty))), defaults2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(30708934);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // The block records the substituted source, item and overflow click alongside the
            // caller's changed and defaults.
            scope.updateBlock = new RecsListUpdateLambda(onChanged, onThumbnailLongClick, actualOnOverflowMenuClick, imeConnection, actualItem, items, actualSource, helper, actParams, changed, defaults, 1, defaults2);
        }
    }
}
