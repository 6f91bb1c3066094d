/*
 * Compose UI for an album picker: renderAllAlbums lays out a two-column lazy grid keyed
 * "album_picker_all_albums", renderFolderCell draws one folder as a clickable thumbnail with its
 * name and size, and renderAlbumCell draws that thumbnail from a remote image URL, a locally bound
 * bitmap or a placeholder box. All three methods share one pattern: they build a dirty bitmask
 * from the caller's changed and defaults masks, emit content only when
 * CollectionUtils4.shouldCompose agrees, and then give the scope from composer.AYy() a lambda
 * holding every argument so the same call can be made again.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.RemoteMedia;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.ui.widget.mediapicker.Folder;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0JM;
import X._0OS;
import X._0VN;

public abstract class AlbumPickerComposables {
    /**
     * Bitmask slots: albums 0, state 1, binder 2, actions 3, extraBottomPadding 4, modifier 5.
     * Slot n occupies the bits 0x7 << (1 + 3n) of dirty, and changed & (0x6 << 3n) tells whether
     * the caller already supplied that slot's flags; slot 3, for example, uses 0x1c00 and 0xc00.
     */
    public static final void renderAllAlbums(LazyGridState state, _0VN composer, _0JM modifier, ViewGroupBinder binder, AlbumPickerActions actions, AlbumListState albums, int changed, int defaults, boolean extraBottomPadding) {
        _0JM currentModifier = modifier;
        int gridFlags = CollectionUtils4.areDistinct(albums, state) ? 1 : 0;
        Preconditions.requireNonNullArgument(binder, 2);
        composer.EtO(1621255462);
        int dirty;
        // When a slot's check bits in changed are zero, its flag is computed here from the
        // composer and ORed into dirty. When the caller filled the slot in, the caller's bits are
        // kept unchanged.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.slot0Flag(ChangedFlags.changedSlot0(composer, albums, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.stateChangedFlag(composer, state);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.objectChangedFlag(composer, binder);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= CollectionUtils4.slot3Flag(ChangedFlags.changedSlot3(composer, actions, changed) ? 1 : 0);
        }
        int paddingDefault = defaults & 0x10;
        // With defaults bit 0x10 set, extraBottomPadding was omitted. Slot 4 is then marked 0x6000
        // without asking the composer, and the real value comes from resolveDefaultFlag once
        // composing begins.
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeValues.booleanChangedFlag(composer, extraBottomPadding);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the full check mask of slot 5. It is ORed in when the modifier uses
        // its default, and it is replaced by the composer's own flag when the caller left slot 5
        // open.
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ChangedFlags.changedFlagSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        boolean alwaysTrue = true;
        // 74898 is 0x12492. The test compares the 0x12493 bits of dirty with the pattern where bit
        // 0 is clear and the lowest bit of each of the six slots is set; any other pattern counts
        // as a difference passed to shouldCompose.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(0x12493 & dirty, 74898))) {
            extraBottomPadding = ImageUrlFactory.resolveDefaultFlag(paddingDefault, extraBottomPadding);
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1095655615);
            }
            FixedGridColumns columns = new FixedGridColumns(2);
            // The fourth ContentPadding value is 64 when extraBottomPadding is true and 8
            // otherwise; the other three are always 8.
            float bottomPadding = extraBottomPadding ? 64.0F : 8.0F;
            ContentPadding contentPadding = new ContentPadding(8.0F, 8.0F, 8.0F, bottomPadding);
            _0JM gridModifier = ImageUrlFactory.withInsets(currentModifier, ImageUrlFactory.currentInsets(composer));
            // The grid content is rebuilt only when the albums or the actions changed
            boolean changedInputs = CollectionUtils4.changedOr(composer, binder, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.ALk(albums))
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.ALk(actions)) ? false : alwaysTrue);
            // The grid content lambda stored in the composer is reused unless changedInputs is
            // true or nothing is stored yet (EmptyMarker19.EMPTY). In either of those cases
            // GridContentFactory.create builds a new one from actions, binder and albums.
            Object remembered = composer.EUR();
            // dirty << 6 & 0x1c00 moves this method's slot-1 bits for state from 0x70 up to 0x1c00
            // before they are passed on, and | 6 sets the 0x6 bits of the first slot.
            LazyGridComposables.verticalGrid(null, null, null, contentPadding, columns, state, composer, gridModifier, null, "album_picker_all_albums",
                    (Function1) (changedInputs || remembered == EmptyMarker19.EMPTY ? GridContentFactory.create(composer, actions, binder, albums, 17) : remembered), null, dirty << 6 & 0x1c00 | 6, gridFlags,
                    4064, gridFlags != 0, gridFlags != 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1443452039);
            }
        } else {
            composer.Erx();
        }
        // Runs whether or not content was emitted. GridRestartLambda captures the resolved
        // modifier and padding flag together with the original changed and defaults masks.
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            scope.block = new GridRestartLambda(actions, state, albums, binder, currentModifier, changed, defaults, 31, extraBottomPadding);
        }
    }

    /**
     * Slots: item 0, medium 1, binder 2, modifier 3. Defaults bit 8 means modifier was omitted;
     * slot 3 is then marked 0xc00 and _0JM.A00 is swapped in when composing.
     */
    public static final void renderAlbumCell(_0VN composer, _0JM modifier, ViewGroupBinder binder, Medium medium, GalleryMediaItem item, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(-1761927507);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.slot0Flag(ChangedFlags.changedSlot0(composer, item, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedFlagSlot1(composer, medium);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.objectChangedFlag(composer, binder);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlags.changedFlagSlot3(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ChangedFlags.differsFourParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1625712201);
            }
            // Branches in order: an item whose kind is Constants2.ZERO draws from a remote URL.
            // Otherwise a non-null medium is bound and drawn from a local bitmap. Otherwise a
            // padded box appears only on large screens, and nothing is drawn elsewhere.
            Integer kind = item.getKind();
            Integer remoteKind = Constants2.ZERO;
            ImageUrl imageUrl = null;
            if (kind == remoteKind) {
                composer.EtM(-786821014);
                // Either the holder or its media may be null. imageUrl then stays null, and
                // renderImage still receives the item's name with the padded, shaped modifier.
                RemoteMediaHolder remoteMediaHolder = item.getRemoteMediaHolder();
                if (remoteMediaHolder != null) {
                    RemoteMedia remoteMedia = remoteMediaHolder.getMedia();
                    if (remoteMedia != null) {
                        imageUrl = remoteMedia.imageUrl;
                    }
                }
                String name = item.getName();
                ImageContentScale contentScale = ImageContentScaleDefault.DEFAULT;
                ImageRenderer3.renderImage(composer, ShapeHelper.withShape(ImageUrlFactory.wrapModifier(PaddingModifiers.padAllSides(_0JM.A00, 4.0F))).EvX(currentModifier), contentScale, imageUrl, name);
            } else if (medium != null) {
                // mutableState is remembered by the composer. bindMedia is handed a
                // StateSetterLambda over it each time this branch composes, and whatever is stored
                // there is read below as a BitmapSource.
                MutableState mutableState = (MutableState) StateHelpers.rememberMutableState(composer, ImageUrlFactory.startGroup(composer, -786381372), EmptyMarker19.EMPTY, null);
                binder.bindMedia(medium, new StateSetterLambda(mutableState, 1));
                _0JM paddedModifier = ImageUrlFactory.wrapModifier(PaddingModifiers.padAllSides(_0JM.A00, 4.0F));
                LayoutPolicy policy = ImageUrlFactory.boxPolicy(false);
                int hash = LayoutNodes.currentHash(composer);
                ComposerSession session = (ComposerSession) composer;
                LocalValues locals = ComposerSession.currentLocals(session);
                _0JM materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                Function0 factory = NodeFactories.CONSTRUCTOR;
                // Inserting the layout node needs an applier on the session. Without one,
                // invalidApplier runs and Failures.createAndThrow ends the call before anything is
                // inserted; renderFolderCell repeats this check.
                if (session.applier == null) {
                    LayoutNodes.invalidApplier();
                    throw Failures.createAndThrow();
                }
                NodeInserter.insert(composer, session, factory);
                NodeUpdater.update(composer, policy, locals, materialized, hash);
                BitmapSource value = (BitmapSource) mutableState.getValue();
                // While mutableState holds null, a box is placed where the image would go. Once a
                // BitmapSource is stored, it is drawn with ImageContentScaleDefault.DEFAULT and
                // the item's name. Both paths close the node's groups in the same order.
                if (value == null) {
                    composer.EtM(1183904552);
                    ComposerSession.endGroup(session, false);
                    BoxAlignment.placeBox(composer, IteratorUtils.getConfirmAction(composer, -377443711).EvX(currentModifier), 0);
                } else {
                    composer.EtM(1183904553);
                    String name = item.getName();
                    ImageBinder2.bindImage(composer, ShapeHelper.withShape(SizeModifiers.scaleSmall).EvX(currentModifier), value, ImageContentScaleDefault.DEFAULT, name, 24576);
                    ComposerSession.endGroup(session, false);
                    composer.EtM(-377452050);
                }
                ComposerSession.endGroup(session, false);
                ComposerSession.endGroup(session, true);
            } else {
                // On a small screen this branch only calls composer.EtM and draws nothing.
                Context context = SessionProvider5.getContext(composer);
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                Preconditions.requireNonNull(context);
                if (DeviceInfo.isLargeScreen(context)) {
                    BoxAlignment.placeBox(composer, ShapeHelper.withShape(ImageUrlFactory.wrapModifier(PaddingModifiers.padAllSides(ImageUrlFactory.rememberModifier(composer, -785252910), 4.0F))).EvX(currentModifier), 0);
                } else {
                    composer.EtM(-784881003);
                }
            }
            if (ComposerHelpers.changedBoolFlag(composer, false)) {
                ComposerTracing.traceEnd(979871759);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            scope.block = new CellRestartLambda(currentModifier, binder, medium, item, changed, defaults, 138);
        }
    }

    /**
     * Slots: index 0, folderCell 1, binder 2, actions 3, modifier 4. folderCell is checked by
     * requireNonNullValue before the composer is touched.
     */
    public static final void renderFolderCell(_0VN composer, _0JM modifier, ViewGroupBinder binder, AlbumPickerActions actions, FolderCell folderCell, int index, int changed, int defaults) {
        _0JM currentModifier = modifier;
        Preconditions.requireNonNullValue(folderCell);
        composer.EtO(1565455465);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeValues.intChangedFlag(composer, index) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.slot1Flag(ChangedFlags.changedSlot1(composer, folderCell, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.objectChangedFlag(composer, binder);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= CollectionUtils4.slot3Flag(ChangedFlags.changedSlot3(composer, actions, changed) ? 1 : 0);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedFlagSlot4(composer, modifier);
        }
        // 9362 is 0x2492, the lowest bit of each of the five slots with bit 0 clear. It is
        // compared against dirty & 0x2493, as in renderAllAlbums.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-162334316);
            }
            GalleryMediaItem item = folderCell.item;
            String name = item.getName();
            Folder folder = item.getFolder();
            Medium medium = null;
            // If there is no folder, or no medium whose file exists, medium stays null and
            // renderAlbumCell falls through to its remote or large-screen placeholder path.
            if (folder != null) {
                // The cover is the first medium whose file still exists on disk
                Object firstExisting = null;
                for (Object candidate : folder.getItems()) {
                    String path = ((Medium) candidate).filePath;
                    if (new File(path).exists()) {
                        firstExisting = candidate;
                        break;
                    }
                }
                medium = (Medium) firstExisting;
            }
            // size is shown as a bare number; 12, for example, becomes the subtitle text "12".
            int size = item.getSize();
            _0JM paddedModifier = PaddingModifiers.padEach(currentModifier, 4.0F, 8.0F, 4.0F, 4.0F);
            LayoutPolicy policy = ComposeUtils.columnPolicy(composer);
            int hash = ImageUrlFactory.toHash(LayoutNodes.currentKey(composer));
            ComposerSession session = (ComposerSession) composer;
            LocalValues locals = ComposerSession.currentLocals(session);
            _0JM materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (session.applier == null) {
                LayoutNodes.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeInserter.insert(composer, session, factory);
            NodeUpdater.update(composer, policy, locals, materialized, hash);
            _0OS companion = _0JM.A00;
            // The thumbnail is clipped to rounded corners of 4 and passed through applySize with
            // 4.0F before the click handler is attached.
            _0JM thumbnailModifier = ComposeValues.wrapWithComposer(composer, SessionProvider5.applySize(ShapeClipping.clipTo(companion, CornerShapes.rounded(4.0F)), 4.0F));
            // The click callback is rebuilt when actions, the slot-2 bits, folderCell or index
            // changed, or when nothing was remembered yet.
            boolean changedInputs = ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.ALk(actions)) | ChangedFlags.changedSlot2Bit(dirty)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.ALk(folderCell)) | (dirty & 0xe) == 4;
            Object remembered = composer.EUR();
            // dirty & 0x380 keeps only binder's slot-2 bits, which is binder's slot in
            // renderAlbumCell too. Every other slot is zero there, so renderAlbumCell computes
            // those itself, and defaults 0 means the clickable modifier is used as given.
            renderAlbumCell(composer, ClickableModifiers.onClick(thumbnailModifier, (Function0) (changedInputs || remembered == EmptyMarker19.EMPTY ? ClickCallbacks.create(composer, actions, folderCell, index, 19) : remembered)), binder, medium, item,
                    dirty & 0x380, 0);
            long titleColor = ImageUrlFactory.primaryTextColor(composer);
            TextStyleSpec titleStyle = ImageUrlFactory.currentTextStyle(composer);
            // The title is the item's name inset by 4 in the primary text color. The subtitle is
            // the size inset by 2 in the secondary color at the default font size.
            TextComposables.title(composer, PaddingModifiers.insetBy(companion, 4.0F), titleStyle, name, titleColor);
            String sizeText = String.valueOf(size);
            long subtitleColor = ImageUrlFactory.secondaryTextColor(composer);
            TextStyleSpec subtitleStyle = ImageUrlFactory.currentTextStyle(composer);
            long fontSize = TextMetrics.defaultSize();
            TextComposables.subtitle(composer, PaddingModifiers.insetBy(companion, 2.0F), subtitleStyle, sizeText, subtitleColor, fontSize);
            if (ComposerTracing.shouldTrace(session)) {
                ComposerTracing.traceEnd(1489891345);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // RowRestartLambda captures the resolved modifier together with the original changed
            // and defaults masks.
            scope.block = new RowRestartLambda(binder, actions, currentModifier, folderCell, index, changed, defaults, 11);
        }
    }
}
