/*
 * Draws a location bottom sheet with the composer-based UI toolkit: a drag handle, an optional map
 * or text header, an avatar with title, subtitle and owner handle, share and save icons, optional
 * action buttons, an expandable description and a list of entries. renderLocationSheet first folds
 * per-argument change bits into two dirty words and skips drawing when every tracked argument
 * reports unchanged. Otherwise it resolves coordinates, title, subtitle and owner fields from the
 * launch config and the sheet data, then emits nested layout nodes in a fixed order whose groups
 * must close in reverse order of opening. Each exit registers a restart block that re-invokes the
 * same call with the same arguments, and renderDragHandle is a child drawn once near the top.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.friendmap.locationsheet.LocationSheetLaunchConfig;
import com.dalnera.model.venue.Venue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members and is never instantiated in this code; both composables take the
 * composer first, carry changed-flag words, and record their own restart blocks.
 */
public abstract class LocationSheetRenderer {
    /**
     * Draws a 40 by 4 bar with a rounded background of radius 2 in the theme's secondary color. It
     * takes no data, so only changedFlags and the composer decide whether it runs; when skipped,
     * skipToGroupEnd keeps the earlier output. The group opened by startGroupChanged is closed by
     * endRestartGroup on both paths, and the restart block gets the same flags so the scope can be
     * run again later.
     */
    public static final void renderDragHandle(UiComposer composer, int changedFlags) {
        if (ComposeFlags.shouldCompose(composer, changedFlags, ComposeGroups.startGroupChanged(composer, -980317253, changedFlags))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1539762269);
            }
            if (SharedHelpers.renderBox(composer, SurfaceHelpers.roundedBackground(SizeModifiers.sized(UiModifier.EMPTY, 40.0F, 4.0F), 2.0F, ColorValue3.getColorValue(ImageUrlFactory.secondaryColor(composer))))) {
                ComposerTracing.traceEnd(-1071783692);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            SharedHelpers.scheduleRestart(scopeUpdate, changedFlags, 69);
        }
    }

    /**
     * Arguments map to three-bit slots counted from bit 1. In changedFlags the slots are, in
     * order, the launch config, sheet data, sheet entry, isSaved, state, showActions, entry
     * action, and the save, share and primary callbacks. In changedFlags1 they are the secondary,
     * owner image, owner name and details callbacks, expandDescription, detailsClickable and the
     * modifier. Bits 0x8000 and 0x10000 of defaultFlags mark detailsClickable and the modifier as
     * not supplied. A null launch config ends the call with nothing drawn.
     */
    public static final void renderLocationSheet(UiComposer composer, UiModifier modifier, LocationSheetState locationSheetState,
            SheetEntry sheetEntry, LocationSheetLaunchConfig locationSheetLaunchConfig, SheetData sheetData,
            Function0 onSaveClick, Function0 onShareClick, Function0 onPrimaryActionClick, Function0 onSecondaryActionClick,
            Function0 onOpenDetails, Function1 onOwnerImageClick, Function1 onOwnerNameClick, ComposeCallback onEntryAction,
            int changedFlags, int changedFlags1, int defaultFlags, boolean isSaved, boolean showActions,
            boolean expandDescription, boolean detailsClickable) {
        // Any throwable from the body, checked or not, goes through rethrow at the end, so callers
        // see the original exception type.
        try {
            UiModifier resolvedModifier = modifier;
            // The result is reused unchanged as the flags argument of every icon load below: the
            // location, share and save icons.
            int iconFlags = ComposeNodes.requireBoth(sheetData, sheetEntry, 1);
            Function0 detailsCallback = onOpenDetails;
            composer.startRestartGroup(1282288492);
            // Change bits for each parameter slot of the first flag word
            int dirty;
            // A slot whose two state bits are both zero is uncertain (mask 6 for slot 0, moving up
            // three bits per slot), so a helper compares the argument through the composer and the
            // answer is OR-ed in; slots the caller already settled keep their bits as given.
            if ((changedFlags & 6) == 0) {
                dirty = changedFlags | ComposeNodes.changedBit0(ChangeBits.changedSlot0(composer, locationSheetLaunchConfig, changedFlags) ? 1 : 0);
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 0x30) == 0) {
                dirty |= ComposeFlags.changedBit1(ChangeBits.changedSlot1(composer, sheetData, changedFlags) ? 1 : 0);
            }
            if ((changedFlags & 0x180) == 0) {
                dirty |= ComposeBits2.changedBit2(ChangeBits.changedSlot2(composer, sheetEntry, changedFlags) ? 1 : 0);
            }
            if ((changedFlags & 0xc00) == 0) {
                // Boolean and callback slots use helpers that return the ready-made bit pattern
                // rather than a yes or no, so their result is OR-ed in directly.
                dirty |= BoolFlags.boolBitsSlot3(composer, isSaved);
            }
            if ((changedFlags & 0x6000) == 0) {
                dirty |= InstanceBits.changedBit4(ChangeBits.changedInstanceSlot4(composer, locationSheetState, 32768, changedFlags) ? 1 : 0);
            }
            if ((changedFlags & 0x30000) == 0) {
                dirty |= BoolFlags.boolBitsSlot5(composer, showActions);
            }
            // Preset to 0x180000, both state bits of the modifier's slot in the second word; it is
            // OR-ed in below when the modifier was not supplied.
            int modifierBits = 1572864;
            if ((changedFlags & 0x180000) == 0) {
                dirty |= ChangeBits.changedBitsSlot6(composer, onEntryAction);
            }
            if ((changedFlags & 0xc00000) == 0) {
                dirty |= ChangeBits.changedBitsSlot7(composer, onSaveClick);
            }
            if ((changedFlags & 0x6000000) == 0) {
                dirty |= ChangeBits.changedBitsSlot8(composer, onShareClick);
            }
            if ((changedFlags & 0x30000000) == 0) {
                dirty |= ChangeBits.changedBitsSlot9(composer, onPrimaryActionClick);
            }
            // Preset to 0x30000, both state bits of the detailsClickable slot in the second word;
            // it is used when that argument was not supplied.
            int detailsBits = 196608;
            // Change bits for the second flag word
            int dirty1;
            if ((changedFlags1 & 6) == 0) {
                dirty1 = changedFlags1 | ComposeBits3.changedBitsSlot0(composer, onSecondaryActionClick);
            } else {
                dirty1 = changedFlags1;
            }
            if ((changedFlags1 & 0x30) == 0) {
                dirty1 |= ChangeBits.changedBitsSlot1(composer, onOwnerImageClick);
            }
            if ((changedFlags1 & 0x180) == 0) {
                dirty1 |= ComposeBits3.changedBitsSlot2(composer, onOwnerNameClick);
            }
            if ((changedFlags1 & 0xc00) == 0) {
                dirty1 |= ChangeBits.changedBitsSlot3(composer, onOpenDetails);
            }
            if ((changedFlags1 & 0x6000) == 0) {
                dirty1 |= BoolFlags.boolBitsSlot4(composer, expandDescription);
            }
            // When the caller omitted detailsClickable, its slot is marked with both bits set
            // instead of being compared, because the value is replaced by its default later; the
            // lower of the two bits then satisfies the skip test.
            int detailsDefaulted = defaultFlags & 0x8000;
            if (detailsDefaulted == 0) {
                if ((changedFlags1 & 0x30000) == 0) {
                    detailsBits = BoolFlags.boolBitsSlot5(composer, detailsClickable);
                    dirty1 |= detailsBits;
                }
            } else {
                dirty1 |= detailsBits;
            }
            int modifierDefaulted = defaultFlags & 0x10000;
            // The modifier is handled the same way: an omitted modifier is not compared and
            // becomes UiModifier.EMPTY once the body runs.
            if (modifierDefaulted == 0) {
                if ((changedFlags1 & 0x180000) == 0) {
                    modifierBits = ChangeBits.changedModifierBits(composer, modifier);
                    dirty1 |= modifierBits;
                }
            } else {
                dirty1 |= modifierBits;
            }
            boolean shouldRun;
            // 0x12492493 keeps bit 0 plus the lower state bit of each of the ten slots (bits 1, 4,
            // 7 up to 28). The test holds only when bit 0 is clear and all ten lower bits are set,
            // and only then is the second word checked, with 0x92493 over bit 0 and its seven
            // slots against 0x92492. Example: if the share slot (bits 25 to 27) reads 0b010, bit
            // 25 is clear, the first test fails and the body runs.
            if ((dirty & 0x12492493) == 306783378) {
                shouldRun = false;
                if ((0x92493 & dirty1) != 599186) {
                    shouldRun = true;
                }
            } else {
                shouldRun = true;
            }
            ScopeUpdate scopeUpdate;
            ComposeCallback restartBlock;
            // The composer helper makes the final decision from dirty and shouldRun; the else
            // branch skips to the group end and keeps the earlier output.
            if (ComposeFlags.shouldCompose(composer, dirty, shouldRun)) {
                // Defaults are applied only on this path, after the skip decision.
                // detailsClickable is resolved from its default flag and an omitted modifier
                // becomes EMPTY, and these resolved values are the ones the restart block at the
                // end carries.
                detailsClickable = ImageUrlFactory.resolveDefault(detailsDefaulted, detailsClickable);
                if (modifierDefaulted != 0) {
                    resolvedModifier = UiModifier.EMPTY;
                }
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceStart(1506270437);
                }
                // Without a launch config nothing is drawn. Tracing is closed, the restart group
                // is ended and a restart block holding every argument is registered, so a later
                // run can try again. This exit must end the restart group itself, because it
                // bypasses the shared ending at the bottom.
                if (locationSheetLaunchConfig == null) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEnd(-1039021313);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartBlock = new SuspendFunctionLambdaImpl2(onOpenDetails, onPrimaryActionClick, locationSheetState, sheetEntry,
                                onSaveClick, onOwnerImageClick, onSecondaryActionClick, resolvedModifier, onShareClick, onEntryAction,
                                sheetData, onOwnerNameClick, changedFlags, changedFlags1, defaultFlags, 1, expandDescription,
                                detailsClickable, showActions, isSaved);
                        scopeUpdate.block = restartBlock;
                        return;
                    }
                    return;
                }
                // The map image is requested at the pixel size of 361 by 100 density units; at a
                // density of 2 that is 722 by 200 pixels.
                Resources resources = ChampionFlowHelper.getResources(composer);
                DensityScale density = SurfaceHelpers.localDensity(composer);
                int mapWidth = density.toPxInt(361.0F);
                int mapHeight = density.toPxInt(100.0F);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = EmptyMarker19.EMPTY;
                // Whether the description is expanded lives in remembered state. It is created
                // false on first composition and kept across recompositions, and both the
                // description toggle and the effect below work on it.
                MutableState descriptionExpanded = (MutableState) ChangeBits.rememberStateFrom(composer, remembered, emptyMarker, false);
                Boolean expandKey = expandDescription;
                // The effect object is rebuilt when the expandDescription slot of the second word
                // reports a change, or when nothing is remembered yet. It is then launched with
                // expandDescription as its key.
                boolean expandChanged = ChangeBits.slot4Changed(dirty1);
                Object effect = composer.rememberedValue();
                if (expandChanged || effect == emptyMarker) {
                    effect = new EffectHandler(descriptionExpanded, 28, expandDescription);
                    // Storing it lets later compositions reuse the same effect until the flag
                    // changes.
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.launchEffect(composer, effect, expandKey);
                Venue venue = locationSheetLaunchConfig.venue;
                // The config's coordinates win when both are present, else the sheet data's are used
                Number latitude;
                Number longitude;
                // Labelled blocks pick one source. The config counts as complete when it has a
                // latitude (venue first, else content field 106911) and a longitude (venue first,
                // else field 107301). Missing either sends control to the ExtendedSheetData check;
                // for other sheet data, control still falls to the config reads below. Example:
                // venue latitude set, no longitude anywhere, extended data present gives both
                // values from the extended data, never a mix.
                resolved: {
                    useConfig: {
                        noConfigCoordinates: {
                            if (venue == null || venue.info.getLatitude() == null) {
                                PlaceContentItem contentItem = locationSheetLaunchConfig.mContentItem;
                                if (contentItem == null || contentItem.fields.getNumber(106911) == null) {
                                    break noConfigCoordinates;
                                }
                            }
                            Venue longitudeVenue = locationSheetLaunchConfig.venue;
                            if (longitudeVenue != null && longitudeVenue.info.getLongitude() != null) {
                                break useConfig;
                            }
                            PlaceContentItem contentItem = locationSheetLaunchConfig.mContentItem;
                            if (contentItem != null && contentItem.fields.getNumber(107301) != null) {
                                break useConfig;
                            }
                        }
                        if (sheetData instanceof ExtendedSheetData) {
                            ExtendedSheetData extendedData = (ExtendedSheetData) sheetData;
                            latitude = extendedData.latitude;
                            longitude = extendedData.longitude;
                            break resolved;
                        }
                    }
                    // Each value is read from the venue first and falls back to the content item's
                    // numeric field; with neither source it is null, which leads to the text
                    // content further down.
                    Venue latitudeVenue = locationSheetLaunchConfig.venue;
                    if (latitudeVenue == null || (latitude = latitudeVenue.info.getLatitude()) == null) {
                        PlaceContentItem contentItem = locationSheetLaunchConfig.mContentItem;
                        if (contentItem != null) {
                            latitude = contentItem.fields.getNumber(106911);
                        } else {
                            latitude = null;
                        }
                    }
                    Venue longitudeVenue = locationSheetLaunchConfig.venue;
                    if (longitudeVenue == null || (longitude = longitudeVenue.info.getLongitude()) == null) {
                        PlaceContentItem contentItem = locationSheetLaunchConfig.mContentItem;
                        if (contentItem != null) {
                            longitude = contentItem.fields.getNumber(107301);
                        } else {
                            longitude = null;
                        }
                    }
                }
                String title = locationSheetLaunchConfig.getTitle();
                SheetContent content;
                // A map needs both values non-null; otherwise a text content with a fixed message
                // is used, so the header never receives half a coordinate pair.
                if (latitude != null && longitude != null) {
                    // The map theme follows the device dark-mode setting read during this
                    // composition.
                    String mapTheme = DeviceConfig2.isDark() ? "dark" : "default";
                    String mapSurface = MapStrings.SURFACE;
                    // The options carry a fixed surface tag, the resolved center and zoom 15. The
                    // URL builder then combines them with the resources, the surface string and
                    // the pixel size computed above.
                    StaticMapView$StaticMapOptions options = new StaticMapView$StaticMapOptions("ig_quick_place_sheet");
                    double lat = latitude.doubleValue();
                    double lng = longitude.doubleValue();
                    options.setCenter(lat, lng);
                    options.setZoom(15);
                    options.theme = mapTheme;
                    String mapUrl = ComposeFlags.asString(MapImageRenderer.buildUrl(resources, options, mapSurface, mapWidth, mapHeight));
                    // MapContent keeps the unboxed coordinates, the built URL and the config title
                    // for the header renderer.
                    MapContent mapContent = new MapContent();
                    content = mapContent;
                    mapContent.latitude = lat;
                    mapContent.longitude = lng;
                    mapContent.imageUrl = mapUrl;
                    mapContent.title = title;
                } else {
                    TextContent textContent = new TextContent();
                    content = textContent;
                    textContent.message = "Location coordinates not available";
                }
                // This is a volatile write. Under the Java memory model, the stores into content
                // made before it are visible to any thread that later reads the same volatile
                // field.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                FillWidthModifier fillWidth = SizeModifiers.FILL_WIDTH;
                // The root box fills the width and gets symmetric padding of 12 and 0, applied
                // after the caller's modifier.
                UiModifier rootModifier = BoolFlags.adjustModifier(composer, PaddingHelpers.symmetricPadding(resolvedModifier.then(fillWidth), 12.0F, 0.0F));
                LayoutPolicy rootPolicy = ImageUrlFactory.boxPolicy(false);
                int rootKey = ImageUrlFactory.toKey(CompositeKeys.current(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValues rootLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
                Function0 nodeFactory = NodeSetters.NODE_FACTORY;
                // Nodes can only be created when the composer has an applier; without one, this
                // throws before any node is emitted.
                if (composerImpl.applier == null) {
                    CompositeKeys.invalidApplier();
                    throw Errors.createAndThrow();
                }
                // The calls that follow the root node's creation return the policy, locals, key
                // and modifier setters. Every later node reuses these, repeating the
                // create-then-set sequence in the same order.
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                ComposeCallback setPolicy = NodeSetters.SET_POLICY;
                ComposeCallback setLocals = ImageUrlFactory.applyPolicy(composer, rootPolicy, setPolicy);
                ComposeCallback setKey = ChangeBits.applyLocals(composer, rootLocals, setLocals, rootKey);
                Function1 keyHook = NodeSetters.KEY_HOOK;
                ComposeCallback setModifier = ComposeNodes.applyModifier(composer, rootMaterialized, keyHook);
                EmptyModifier empty = UiModifier.EMPTY;
                UiModifier baseModifier = empty;
                // The container fills the width with 16 padding, and gets an extra 78 padding only
                // when the config has a non-null footer.
                UiModifier headerModifier = PaddingModifiers.padding(fillWidth, 0.0F, 16.0F, 0.0F, 0.0F)
                        .then(locationSheetLaunchConfig.footer != null ? PaddingModifiers.padding(baseModifier, 0.0F, 0.0F, 0.0F, 78.0F) : baseModifier);
                VerticalAlignment topAlign = Alignments.TOP;
                StartArrangement startArrangement = Arrangements.START;
                LayoutPolicy headerPolicy = RowPolicies.rowPolicy(startArrangement, composer, topAlign, 48);
                int headerKey = ComposeNodes.compositeKey(composer);
                LocalValues headerLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, headerPolicy, setPolicy);
                NodeUpdater.set(composer, headerLocals, setLocals);
                ComposeNodes.updateKey(composer, keyHook, setKey, headerKey);
                NodeUpdater.set(composer, headerMaterialized, setModifier);
                // Passing flags 0 leaves every slot uncertain, so the drag handle makes its own
                // skip decision.
                renderDragHandle(composer, 0);
                ImageUrlFactory.verticalSpacer(composer, empty, 16.0F);
                boolean hasExtendedData;
                String ownerImageUrl;
                // The owner image, and below it the title, category, owner name and id, exist only
                // on ExtendedSheetData; plain sheet data leaves them null.
                if (hasExtendedData = sheetData instanceof ExtendedSheetData) {
                    ownerImageUrl = ((ExtendedSheetData) sheetData).ownerImageUrl;
                } else {
                    ownerImageUrl = null;
                }
                boolean showHeader;
                // The header and empty branches use different group keys, so the composer can tell
                // them apart when showMap flips. The empty branch still opens and closes a group
                // to keep the structure balanced. The details callback reaches the header only
                // when detailsClickable is true.
                if (showHeader = locationSheetLaunchConfig.showMap) {
                    composer.startReplaceGroup(-1817355959);
                    SheetHeaderRenderer.render(composer, PaddingModifiers.defaultPadding(fillWidth), content, ownerImageUrl, detailsClickable ? detailsCallback : null, 48, 0);
                    ComposeBits2.endWithSpacer(composer, composerImpl, empty, 16.0F, false);
                } else {
                    composer.startReplaceGroup(-1817009038);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // The title falls back from the extended data's title to the config title; if both
                // are null, a table string is used further down.
                String displayTitle;
                if (hasExtendedData) {
                    displayTitle = ((ExtendedSheetData) sheetData).title;
                    if (displayTitle == null) {
                        displayTitle = locationSheetLaunchConfig.getTitle();
                    }
                } else {
                    displayTitle = locationSheetLaunchConfig.getTitle();
                }
                String category;
                // Blank category strings are treated as missing, so the subtitle never has an
                // empty part.
                if (!hasExtendedData || (category = ((ExtendedSheetData) sheetData).category) == null || StringUtils3.isBlank(category)) {
                    category = null;
                }
                Venue addressVenue = locationSheetLaunchConfig.venue;
                String address;
                // The address comes from the venue, else from the content item's text field, and a
                // blank value from either becomes null. With no venue address and no content item,
                // the address is null at once.
                addressResolved: {
                    if (addressVenue == null || (address = addressVenue.info.getAddress()) == null) {
                        PlaceContentItem addressItem = locationSheetLaunchConfig.mContentItem;
                        if (addressItem == null) {
                            address = null;
                            break addressResolved;
                        }
                        address = addressItem.fields.getText(-1147692044);
                    }
                    if (address == null || StringUtils3.isBlank(address)) {
                        address = null;
                    }
                }
                // Only non-null parts are joined with a middle dot. With category A and address B
                // the subtitle is "A · B"; with only one part it is that part alone; with none it
                // stays null and no subtitle row is drawn.
                String[] subtitleParts = {category, address};
                List subtitleItems = new ArrayList<>();
                CollectionHelpers.addNotNull(subtitleItems, subtitleParts);
                String subtitle;
                if (!subtitleItems.isEmpty()) {
                    subtitle = TextJoiner.join(" \u00b7 ", subtitleItems);
                } else {
                    subtitle = null;
                }
                String ownerUsername;
                String ownerId;
                // ownerId is taken from extended data even when the username is blank or missing,
                // so the avatar can be clickable and the action buttons shown without a username
                // line.
                if (!hasExtendedData || (ownerUsername = ((ExtendedSheetData) sheetData).ownerUsername) == null || StringUtils3.isBlank(ownerUsername)) {
                    ownerUsername = null;
                    if (!hasExtendedData) {
                        ownerId = null;
                    } else {
                        ownerId = ((ExtendedSheetData) sheetData).ownerId;
                    }
                } else {
                    ownerId = ((ExtendedSheetData) sheetData).ownerId;
                }
                // The body column holds the info stack and the actions stack; its scope supplies
                // the weight that lets the info stack take the remaining space.
                UiModifier bodyModifier = PaddingModifiers.defaultPadding(fillWidth);
                ColumnArrangement columnArrangement = Arrangements.COLUMN_DEFAULT;
                HorizontalAlignment startAlign = Alignments.START;
                LayoutPolicy bodyPolicy = ColumnPolicies.columnPolicy(columnArrangement, composer, startAlign);
                int bodyKey = ComposeNodes.compositeKey(composer);
                LocalValues bodyLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, bodyPolicy, setPolicy);
                NodeUpdater.set(composer, bodyLocals, setLocals);
                ComposeNodes.updateKey(composer, keyHook, setKey, bodyKey);
                WeightScope columnScope = ImageUrlFactory.applyColumnModifier(composer, bodyMaterialized, setModifier);
                UiModifier infoModifier = columnScope.weight(empty, 1.0F, true);
                StackArrangement stackArrangement = Arrangements.STACK_DEFAULT;
                LayoutPolicy infoPolicy = ColumnPolicies.stackPolicy(stackArrangement, composer, startAlign, 48);
                int infoKey = ComposeNodes.compositeKey(composer);
                LocalValues infoLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, infoPolicy, setPolicy);
                NodeUpdater.set(composer, infoLocals, setLocals);
                ComposeNodes.updateKey(composer, keyHook, setKey, infoKey);
                NodeUpdater.set(composer, infoMaterialized, setModifier);
                // With an image URL, the avatar is a remote image clipped to a circle with a
                // 1-wide border and 3 padding inside it. It is clickable only when ownerId is
                // known.
                if (ownerImageUrl != null) {
                    SimpleImageUrl imageUrl = ComposeFactory.imageUrl(composer, ownerImageUrl, -2052979725);
                    ImageScale imageScale = ImageScales.DEFAULT;
                    UiModifier avatarModifier = SizeModifiers.avatarSize(empty);
                    long borderColor = ImageUrlFactory.borderColor(composer);
                    ShapeSpec circle = Shapes.CIRCLE;
                    UiModifier avatarClipped = ShapeClip.clip(PaddingModifiers.padAll(BorderModifiers.border(avatarModifier, circle, 1.0F, borderColor), 3.0F), circle);
                    UiModifier avatarClick;
                    if (ownerId != null) {
                        composer.startReplaceGroup(-2052405822);
                        // The click callback is rebuilt only when ownerId changes or the owner
                        // image callback's slot reports a change; otherwise the remembered
                        // callback is reused.
                        boolean ownerChanged = ComposeFlags.changedOr(composer, ownerId, BoolFlags.slot1Changed(dirty1));
                        Object rememberedAvatarClick = composer.rememberedValue();
                        avatarClick = ClickModifiers.clickable(empty, null, null,
                                (Function0) (ownerChanged || rememberedAvatarClick == emptyMarker ? ComposeNodes.rememberIdCallback(composer, ownerId, onOwnerImageClick, 150) : rememberedAvatarClick), true);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        // Without an ownerId this branch still consumes a group under its own key
                        // and yields a modifier with no click.
                        avatarClick = SharedHelpers.skippedModifier(composer, composerImpl, empty, -2052282380, false);
                    }
                    RemoteImage.render(composer, avatarClipped.then(avatarClick), imageScale, imageUrl);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    // Without an image, a location outline icon sits in a circle of the same size
                    // and border, and it is never clickable.
                    composer.startReplaceGroup(-2052136835);
                    UiModifier avatarModifier = SizeModifiers.avatarSize(empty);
                    long borderColor = ImageUrlFactory.borderColor(composer);
                    ShapeSpec circle = Shapes.CIRCLE;
                    UiModifier avatarClipped = ShapeClip.clip(PaddingModifiers.padAll(BorderModifiers.border(avatarModifier, circle, 1.0F, borderColor), 3.0F), circle);
                    LayoutPolicy iconPolicy = ImageUrlFactory.iconBoxPolicy(false);
                    int iconKey = ComposeNodes.compositeKey(composer);
                    LocalValues iconLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier iconMaterialized = ModifierMaterializer.materialize(composer, avatarClipped);
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, iconPolicy, setPolicy);
                    NodeUpdater.set(composer, iconLocals, setLocals);
                    ComposeNodes.updateKey(composer, keyHook, setKey, iconKey);
                    NodeUpdater.set(composer, iconMaterialized, setModifier);
                    IconRenderer3.tintedIcon(composer, null, IconResources.load(composer, R.drawable.instagram_location_outline_20, 0, iconFlags, false), 8, 62, 0L);
                    // The first end closes the icon node and the second closes the replace group,
                    // in that order.
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                ImageUrlFactory.horizontalSpacer(composer, empty, 12.0F);
                LayoutPolicy titlePolicy = TextColumnPolicies.policy(startArrangement, composer, 0);
                int titleKey = ComposeNodes.compositeKey(composer);
                LocalValues titleLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, empty);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, titlePolicy, setPolicy);
                NodeUpdater.set(composer, titleLocals, setLocals);
                ComposeNodes.updateKey(composer, keyHook, setKey, titleKey);
                NodeUpdater.set(composer, titleMaterialized, setModifier);
                // A null title is replaced by a string from the shared table, so the title text
                // always has a value.
                if (displayTitle == null) {
                    displayTitle = StringTable3.lookupString(221);
                }
                TextStyleSpec titleStyle = ImageUrlFactory.titleStyle(composer);
                long titleColor = ImageUrlFactory.primaryColor(composer);
                UiModifier titleModifier;
                // The title is clickable only when the header is shown and details are enabled,
                // matching the callback handed to the header renderer. Its remembered callback is
                // rebuilt when the details callback's slot changes.
                if (showHeader && detailsClickable) {
                    composer.startReplaceGroup(245003071);
                    boolean detailsChanged = ChangeBits.slot3Changed(dirty1);
                    Object rememberedDetailsClick = composer.rememberedValue();
                    titleModifier = ClickModifiers.clickable(empty, null, null,
                            (Function0) (detailsChanged || rememberedDetailsClick == emptyMarker ? ComposeFactory.rememberCallback(composer, onOpenDetails, 859) : rememberedDetailsClick), true);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    titleModifier = SharedHelpers.skippedModifier(composer, composerImpl, empty, 245088538, false);
                }
                TextComposable2.titleText(composer, titleModifier, titleStyle, displayTitle, titleColor);
                // The absent and present cases of the subtitle and username rows each use their
                // own group key, keeping the composer's structure consistent when a value appears
                // or disappears.
                if (subtitle == null) {
                    composer.startReplaceGroup(245190868);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(245190869);
                    SharedHelpers.verticalGap(composer, empty);
                    TextComposable2.subtitleText(composer, ImageUrlFactory.bodyStyle(composer), subtitle, ImageUrlFactory.secondaryColor(composer));
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                if (ownerUsername == null) {
                    composer.startReplaceGroup(245597030);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(245597031);
                    SharedHelpers.verticalGap(composer, empty);
                    // The handle is shown with an @ prefix and is clickable only with an ownerId.
                    // The remembered task is rebuilt when ownerId or the owner name callback's
                    // slot changes.
                    String usernameText = Strings.concat("@", ownerUsername);
                    TextStyleSpec usernameStyle = ImageUrlFactory.captionStyle(composer);
                    long usernameColor = SharedHelpers.secondaryTextColor(composer);
                    UiModifier usernameModifier;
                    if (ownerId != null) {
                        composer.startReplaceGroup(362915619);
                        boolean usernameChanged = ImageUrlFactory.changedOrForced(composer, ownerId, ChangeBits.slot2Changed(dirty1));
                        Object usernameClick = composer.rememberedValue();
                        if (usernameChanged || usernameClick == emptyMarker) {
                            usernameClick = new ActionTask5(ownerId, 151, onOwnerNameClick);
                            composer.updateRememberedValue(usernameClick);
                        }
                        usernameModifier = ClickModifiers.clickable(empty, null, null, (Function0) usernameClick, true);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        usernameModifier = SharedHelpers.skippedModifier(composer, composerImpl, empty, 363021391, false);
                    }
                    TextComposable2.linkText(composer, usernameModifier, usernameStyle, usernameText, usernameColor);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // These close the title column and then the info stack.
                UiComposerImpl.endGroup(composerImpl, true);
                UiComposerImpl.endGroup(composerImpl, true);
                LayoutPolicy actionsPolicy = ColumnPolicies.stackPolicy(stackArrangement, composer, startAlign, 48);
                int actionsKey = ComposeNodes.compositeKey(composer);
                LocalValues actionsLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier actionsMaterialized = ModifierMaterializer.materialize(composer, empty);
                NodeCreation.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, actionsPolicy, setPolicy);
                NodeUpdater.set(composer, actionsLocals, setLocals);
                ComposeNodes.updateKey(composer, keyHook, setKey, actionsKey);
                NodeUpdater.set(composer, actionsMaterialized, setModifier);
                // Share and save icons each get 10 padding and a remembered click callback,
                // rebuilt only when the share or save slot of the first word reports a change.
                IconPainter shareIcon = IconResources.load(composer, R.drawable.instagram_direct_prism_outline_24, 0, iconFlags, false);
                UiModifier shareModifier = PaddingModifiers.padAll(empty, 10.0F);
                boolean shareChanged = ChangeBits.slot8Changed(dirty);
                Object rememberedShare = composer.rememberedValue();
                IconRenderer3.icon(composer,
                        ClickModifiers.clickable(shareModifier, null, null, (Function0) (shareChanged || rememberedShare == emptyMarker ? ComposeFactory.rememberCallback(composer, onShareClick, 860) : rememberedShare),
                        true), shareIcon);
                // The filled save icon is shown when isSaved is true, the outline one otherwise.
                IconPainter saveIcon = IconResources.load(composer,
                        isSaved ? R.drawable.instagram_save_filled_24 : R.drawable.instagram_save_outline_24, 0, iconFlags, false);
                UiModifier saveModifier = PaddingModifiers.padAll(empty, 10.0F);
                boolean saveChanged = ChangeBits.slot7Changed(dirty);
                Object rememberedSave = composer.rememberedValue();
                IconRenderer3.icon(composer,
                        ClickModifiers.clickable(saveModifier, null, null, (Function0) (saveChanged || rememberedSave == emptyMarker ? ComposeFactory.rememberCallback(composer, onSaveClick, 861) : rememberedSave),
                        true), saveIcon);
                // These close the actions stack and then the body column.
                UiComposerImpl.endGroup(composerImpl, true);
                UiComposerImpl.endGroup(composerImpl, true);
                // Action buttons need both showActions and a known ownerId; otherwise an empty
                // group with its own key is emitted.
                if (showActions && ownerId != null) {
                    composer.startReplaceGroup(-1811953744);
                    ImageUrlFactory.verticalSpacer(composer, empty, 8.0F);
                    UiModifier buttonsModifier = PaddingModifiers.defaultPadding(fillWidth);
                    LayoutPolicy buttonsPolicy = ColumnPolicies.stackPolicy(Arrangements.spacedBy(8.0F), composer, startAlign, 48);
                    int buttonsKey = ComposeNodes.compositeKey(composer);
                    LocalValues buttonsLocals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, buttonsPolicy, setPolicy);
                    NodeUpdater.set(composer, buttonsLocals, setLocals);
                    ComposeNodes.updateKey(composer, keyHook, setKey, buttonsKey);
                    NodeUpdater.set(composer, buttonsMaterialized, setModifier);
                    // ActionDoneState gives SELECTED and ActionAvailableState gives ACTIVE; any
                    // other state gives NORMAL. Only ActionLoadingState shows loading, so a
                    // loading state is drawn in NORMAL style.
                    Integer primaryStyle = locationSheetState instanceof ActionDoneState ? ButtonStyles.SELECTED
                            : locationSheetState instanceof ActionAvailableState ? ButtonStyles.ACTIVE : ButtonStyles.NORMAL;
                    boolean isLoading = locationSheetState instanceof ActionLoadingState;
                    // dirty >> 12 & 0x70000 moves the primary callback's slot, bits 28 to 30 of
                    // the first word, to bits 16 to 18 for the button. The secondary call does the
                    // same from bits 1 to 3 of the second word with << 15 and also sets 6. Both
                    // buttons take equal weight 1, with 8 spacing between them.
                    SheetActionButton.render(composer, columnScope.weight(empty, 1.0F, true), primaryStyle, null, onPrimaryActionClick, dirty >> 12 & 0x70000, 12, false, isLoading);
                    Integer secondaryStyle = ButtonStyles.OUTLINED;
                    SheetActionButton.render(composer, columnScope.weight(empty, 1.0F, true), secondaryStyle, null, onSecondaryActionClick, dirty1 << 15 & 0x70000 | 6, 28, false,
                            false);
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1810998510);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // The description block exists only for ExtendedSheetData. The outer group opened
                // here and the inner one for a null or present description are closed by the two
                // ends that follow the block.
                if (hasExtendedData) {
                    composer.startReplaceGroup(-1305338699);
                    String description = ((ExtendedSheetData) sheetData).description;
                    if (description == null) {
                        composer.startReplaceGroup(-1810794004);
                    } else {
                        composer.startReplaceGroup(-1810794003);
                        SharedHelpers.sectionGap(composer, empty);
                        String moreLabel = StringResources.getString(composer, 2131961538);
                        // Two remembered values drive truncation: whether the text overflows,
                        // starting false, and how many characters to keep, starting at 0. Both are
                        // handed to the layout callback below.
                        MutableState isOverflowing = (MutableState) ChangeBits.rememberState(composer, emptyMarker, false);
                        IntHolder visibleLength = (IntHolder) ChangeBits.rememberCounter(composer, emptyMarker, 0);
                        long descriptionColor = ImageUrlFactory.primaryColor(composer);
                        long moreColor = ImageUrlFactory.secondaryColor(composer);
                        StyledTextBuilder builder;
                        int styleIndex;
                        // A collapsed, overflowing description is cut and followed by the "more" label
                        built: {
                            Throwable failure;
                            // On first composition isOverflowing is false, so the full text is
                            // shown under the collapsed line limit.
                            if (ComposeBits3.isTrue(isOverflowing) && !ComposeBits3.isTrue(descriptionExpanded)) {
                                builder = ComposeFactory.newTextBuilder();
                                long unspecified = TextUnits.UNSPECIFIED;
                                long background = ColorValue3.DEFAULT_BACKGROUND;
                                styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null, descriptionColor, unspecified,
                                        unspecified, background));
                                try {
                                    builder.append(TextTrim.take(description, visibleLength.getValue()));
                                } catch (Throwable caught) {
                                    failure = caught;
                                    builder.pop(styleIndex);
                                    throw failure;
                                }
                                builder.pop(styleIndex);
                                styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null, moreColor, unspecified,
                                        unspecified, background));
                                try {
                                    builder.append(moreLabel);
                                    break built;
                                } catch (Throwable caught) {
                                    failure = caught;
                                }
                            } else {
                                builder = ComposeFactory.newTextBuilder();
                                long unspecified = TextUnits.UNSPECIFIED;
                                long background = ColorValue3.DEFAULT_BACKGROUND;
                                styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null, null, descriptionColor, unspecified,
                                        unspecified, background));
                                try {
                                    builder.append(description);
                                    break built;
                                } catch (Throwable caught) {
                                    failure = caught;
                                }
                            }
                            // Reached only when an append failed; both branches share this
                            // pop-then-throw ending.
                            builder.pop(styleIndex);
                            throw failure;
                        }
                        // finish receives the index of the last pushed style, which is still open
                        // on the success path.
                        StyledText styledText = TextBuilders.finish(builder, styleIndex);
                        TextStyleSpec descriptionStyle = ImageUrlFactory.bodyStyle(composer);
                        boolean expanded = ComposeBits3.isTrue(descriptionExpanded);
                        int maxLines = 3;
                        // Three lines when collapsed, six when expanded.
                        if (expanded) {
                            maxLines = 6;
                        }
                        UiModifier descriptionModifier = PaddingModifiers.defaultPadding(fillWidth);
                        UiModifier toggleModifier;
                        // A click toggles expansion only while the text overflows. The toggle is
                        // remembered once with no key, because the state it flips is itself
                        // remembered.
                        if (ComposeBits3.isTrue(isOverflowing)) {
                            Object rememberedToggle = ImageUrlFactory.startGroupRemembered(composer, -217743480);
                            toggleModifier = ClickModifiers.clickable(empty, null, null, (Function0) (rememberedToggle == emptyMarker ? ComposeFactory.rememberToggle(composer, descriptionExpanded, 401) : rememberedToggle),
                                    true);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            toggleModifier = SharedHelpers.skippedModifier(composer, composerImpl, empty, -217613435, false);
                        }
                        UiModifier descriptionClickable = descriptionModifier.then(toggleModifier);
                        // The layout callback is rebuilt only when the label string changes;
                        // otherwise it keeps the same state holders.
                        boolean labelChanged = composer.changed(moreLabel);
                        Object rememberedLayout = composer.rememberedValue();
                        TextComposable2.expandableText(composer, descriptionClickable, styledText, descriptionStyle,
                                (Function1) (labelChanged || rememberedLayout == emptyMarker ? ComposeBits2.rememberLayoutCallback(composer, isOverflowing, visibleLength, moreLabel, 47) : rememberedLayout), maxLines, 0, 105468,
                                0L);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1808782382);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                SharedHelpers.largeSectionGap(composer, empty);
                String sectionTitle = StringResources.getString(composer, 2131961539);
                TextStyleSpec sectionStyle = ImageUrlFactory.titleStyle(composer);
                long sectionColor = ImageUrlFactory.primaryColor(composer);
                TextComposable2.sectionText(composer, PaddingModifiers.defaultPadding(fillWidth), sectionStyle, sectionTitle, sectionColor);
                // A loading entry shows a placeholder list, a loaded entry shows its items with
                // the entry action, and an empty entry draws nothing. Any other entry type throws
                // from unexpectedEntry.
                if (sheetEntry instanceof SheetEntryLoading) {
                    composer.startReplaceGroup(-1808182780);
                    SharedHelpers.sectionGap(composer, empty);
                    SheetEntriesRenderer.renderLoading(composer, fillWidth, 6, 0);
                } else if (sheetEntry instanceof SheetEntryLoaded) {
                    composer.startReplaceGroup(-1807995261);
                    SharedHelpers.sectionGap(composer, empty);
                    // dirty >> 15 & 0x70 moves the entry action's slot, bits 19 to 21, to bits 4
                    // to 6, and 0x180 fills bits 7 and 8.
                    SheetEntriesRenderer.renderEntries(composer, fillWidth, onEntryAction, ((SheetEntryLoaded) sheetEntry).items, dirty >> 15 & 0x70 | 0x180, 0);
                } else {
                    if (!(sheetEntry instanceof SheetEntryEmpty)) {
                        throw GroupErrors.unexpectedEntry(composer, composerImpl, -1305256084, false);
                    }
                    composer.startReplaceGroup(-1807723856);
                }
                if (ChangeBits.endNode(composerImpl, true)) {
                    ComposerTracing.traceEnd(1885734842);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // This is the shared ending after either drawing or skipping. The restart group is
            // closed, and if the composer returns a scope, a block holding every argument and the
            // original flag words is registered for later runs.
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartBlock = new SuspendFunctionLambdaImpl(resolvedModifier, locationSheetState, sheetEntry, locationSheetLaunchConfig, sheetData,
                    onSaveClick, onShareClick, onPrimaryActionClick, onSecondaryActionClick, onOpenDetails, onOwnerImageClick,
                    onOwnerNameClick, onEntryAction, changedFlags, changedFlags1, defaultFlags, isSaved, showActions, expandDescription, detailsClickable);
            scopeUpdate.block = restartBlock;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so a checked throwable leaves
     * without a throws clause. The method never returns normally; its RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
