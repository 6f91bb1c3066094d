/*
 * Draws a folder drop card and its per-folder panel with Compose runtime calls. Both functions
 * first fold per-parameter change bits into flags. They then either rebuild their content or only
 * call composer.Erx(), and in both cases end by storing a lambda with the same arguments on the
 * restart scope. Objects are cached in composer slots and rebuilt only when their keys change or
 * the slot holds the empty marker _0WH.A00. The card takes a preview from the message's media only
 * when every image is already in the disk cache, finds the selected folder's count, starts a drop
 * effect and hands the results to its sheet content; the panel animates one folder's saved state
 * and lays out its cover, label and count.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.save.folders.ui.SaveFolderDropCardKt$rememberSaveFolderDrop$1$1;
import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;
import com.dalnera.barcelona.save.folders.ui.SaveFolderMotion;
import com.dalnera.barcelona.save.folders.ui.SaveFolderMotionKt$rememberSaveFolderMotion$1$1;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions, so no instance is needed to call them.
 */
public abstract class SaveFolderDropSections {
    /**
     * flags0 carries the caller's change bits, one two-bit field per parameter spaced three bits
     * apart: item 0x6, showImu 0x30, showAdd 0x180, chat 0xc00, motion 0x6000, enabled 0x30000,
     * onClick 0x180000, modifier 0xc00000, showCount 0x6000000, showBadge 0x30000000. flags1 bits
     * 0x80, 0x100 and 0x200 mark modifier, showCount and showBadge as omitted, so their defaults
     * apply.
     */
    public static final void SaveFolderDropPanel(_0VN composer, _1b7 chat, _0JM modifier, FolderItem item,
            SaveFolderDropMotion motion, Function0 onClick, int flags0, int flags1, boolean showImu, boolean showAdd,
            boolean enabled, boolean showCount, boolean showBadge) {
        _0JM modifier2 = modifier;
        composer.EtO(-1229745253);
        // Change flags for each parameter, unless the caller already supplied them
        int flags;
        // Nonzero bits in a field mean the caller already knew whether that argument changed, so
        // the composer is consulted only for fields left at zero.
        if ((flags0 & 6) == 0) {
            flags = ChangedFlags.changedSlot0(composer, item) | flags0;
        } else {
            flags = flags0;
        }
        if ((flags0 & 0x30) == 0) {
            flags |= ComposerFlags.changedBoolSlot1(composer, showImu);
        }
        if ((flags0 & 0x180) == 0) {
            flags |= ComposerFlags.changedBoolSlot2(composer, showAdd);
        }
        if ((flags0 & 0xc00) == 0) {
            flags |= ComposeChanges.changedSlot3(composer, chat);
        }
        if ((flags0 & 0x6000) == 0) {
            flags |= ComposeChanges.changedSlot4(composer, motion);
        }
        if ((0x30000 & flags0) == 0) {
            flags |= ComposerFlags.changedBoolSlot5(composer, enabled);
        }
        if ((0x180000 & flags0) == 0) {
            flags |= ComposeChanges.changedInstanceSlot6(composer, onClick);
        }
        int modifierDefault = flags1 & 0x80;
        // 12582912 is 0xc00000, both bits of the modifier field; an omitted modifier gets this
        // pattern instead of a composer check.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & flags0) == 0) {
                modifierBits = ComposeChanges.changedSlot7(composer, modifier);
                flags |= modifierBits;
            }
        } else {
            flags |= modifierBits;
        }
        int showCountDefault = flags1 & 0x100;
        // 100663296 is 0x6000000, the full showCount field, set when showCount was omitted.
        int showCountBits = 100663296;
        if (showCountDefault == 0) {
            if ((flags0 & 0x6000000) == 0) {
                showCountBits = ComposerFlags.changedBoolSlot8(composer, showCount);
                flags |= showCountBits;
            }
        } else {
            flags |= showCountBits;
        }
        int showBadgeDefault = flags1 & 0x200;
        // 805306368 is 0x30000000, the full showBadge field, set when showBadge was omitted.
        int showBadgeBits = 805306368;
        if (showBadgeDefault == 0) {
            if ((flags0 & 0x30000000) == 0) {
                showBadgeDefault = 0;
                showBadgeBits = ComposeChanges.changedBoolSlot9(composer, showBadge);
                flags |= showBadgeBits;
            }
        } else {
            flags |= showBadgeBits;
        }
        // The body below runs only when shouldCompose accepts these flags; otherwise the else
        // branch only calls composer.Erx(), and the restart lambda is still stored afterwards.
        if (AvatarSelector.shouldCompose(composer, flags, ComposeChanges.hasChanges(flags))) {
            // Defaults are applied only here, so an omitted modifier becomes _0JM.A00 and that
            // resolved value is what the restart lambda captures.
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            showCount = ImageUrlFactory.resolveDefault(showCountDefault, showCount);
            showBadge = ImageUrlFactory.resolveDefault(showBadgeDefault, showBadge);
            if (_0WT.A02()) {
                _0WT.A01(1814690210);
            }
            FolderInfo info = item.info;
            String folderId = info.id;
            // The folder counts as saved when its item is enabled; this value drives the
            // description, motion snapshot, effect and indicator below.
            boolean isSavedFolder = item.isEnabled;
            int shiftedFlags = flags >> 6;
            // Moves the enabled field down to 0xc00 and the showBadge field down to 0x180.
            // Example: enabled bits 0x20000 shifted right by 6 become 0x800 (2048), and showBadge
            // bits 0x20000000 shifted right by 21 become 0x100 (256), the values the checks below
            // compare against.
            int motionFlags = shiftedFlags & 0x1c00 | flags >> 21 & 0x380;
            C4S.A0c(folderId, 0);
            if (_0WT.A02()) {
                _0WT.A01(-1129536484);
            }
            boolean changedByFlags = true;
            boolean folderChanged = ComposeCalls.isNonZero(composer.ALi(folderId) ? 1 : 0);
            Object remembered = composer.EUR();
            // A new SaveFolderMotion is stored when composer.ALi(folderId) is true or the slot is
            // empty, so a different folder id gets its own motion object.
            if (folderChanged || remembered == _0WH.A00) {
                remembered = new SaveFolderMotion();
                ((_6lZ) composer).A0a(remembered);
            }
            SaveFolderMotion folderMotion = (SaveFolderMotion) remembered;
            _4oZ densityLocal = _0XQ.A08;
            _6lZ composerImpl = (_6lZ) composer;
            _0SW density = (_0SW) _0WO.A02(densityLocal, composerImpl);
            boolean snapshotChanged = ComposeCalls.isNonZero(composer.ALi(folderId) ? 1 : 0);
            Object rememberedSnapshot = composer.EUR();
            if (snapshotChanged || rememberedSnapshot == _0WH.A00) {
                // The snapshot's enabled and showBadge are seeded only when it is created; later
                // values reach the effect through its constructor arguments instead.
                FolderMotionSnapshot created = new FolderMotionSnapshot();
                rememberedSnapshot = created;
                created.enabled = isSavedFolder;
                created.showBadge = showBadge;
                composerImpl.A0a(rememberedSnapshot);
            }
            FolderMotionSnapshot snapshot = (FolderMotionSnapshot) rememberedSnapshot;
            // These five values go to _0WV.A09 along with the effect object.
            Object[] keys = new Object[5];
            keys[0] = folderId;
            boolean reducedMotion = ReducedMotion.isEnabled(composer);
            keys[1] = isSavedFolder;
            keys[2] = showBadge;
            keys[3] = enabled;
            keys[4] = reducedMotion;
            boolean snapshotInputsChanged = composer.ALk(snapshot)
                    | ComposeCalls.isNonZero(composer.ALj(isSavedFolder) ? 1 : 0);
            boolean showBadgeChanged;
            // The test is ((motionFlags & 0x380) ^ 0x180) > 256 before asking composer.ALj.
            // Example: field 0x100 gives 0x80 (128), skips the query and then counts as changed
            // through the == 256 check. Field 0 gives 384, so the composer decides. Field 0x80
            // gives 256 and counts as unchanged.
            if ((motionFlags & 0x380 ^ 0x180) <= 256 || !composer.ALj(showBadge)) {
                showBadgeChanged = false;
                if ((motionFlags & 0x180) == 256) {
                    showBadgeChanged = true;
                }
            } else {
                showBadgeChanged = true;
            }
            // The effect object is rebuilt when density, folderMotion, reducedMotion, the
            // snapshot, isSavedFolder, showBadge or enabled reports a change; enabled uses the
            // same field test as showBadge, on 0x1c00 with 2048 as the caller-marked value.
            boolean effectChanged = AvatarSelector.orChanged(composer, density,
                    ComposerFlags.orChangedBoth(composer, folderMotion, reducedMotion,
                            snapshotInputsChanged | showBadgeChanged))
                    | (((motionFlags & 0x1c00 ^ 0xc00) <= 2048 || !composer.ALj(enabled))
                            && (motionFlags & 0xc00) != 2048 ? false : changedByFlags);
            Object rememberedEffect = composer.EUR();
            if (effectChanged || rememberedEffect == _0WH.A00) {
                rememberedEffect = new SaveFolderMotionKt$rememberSaveFolderMotion$1$1(density, snapshot, folderMotion,
                        null, isSavedFolder, showBadge, reducedMotion, enabled);
                composer.EzV(rememberedEffect);
            }
            _0WV.A09(composer, (kpk) rememberedEffect, keys);
            if (_0WT.A02()) {
                _0WT.A00(1080402268);
            }
            // Chat's field 0xc00 shifted right by 6 lands at 0x30. Example: chat bits 0x800 become
            // 0x20 (32), which the checks below treat as changed without asking the composer.
            int dropFlags = shiftedFlags & 0x70;
            C4S.A0c(chat, 1);
            if (_0WT.A02()) {
                _0WT.A01(169239065);
            }
            int chatFlags = dropFlags & 0x70 ^ 0x30;
            boolean chatChanged;
            if (chatFlags <= 32 || !composer.ALi(chat)) {
                chatChanged = false;
                if ((dropFlags & 0x30) == 32) {
                    chatChanged = true;
                }
            } else {
                chatChanged = true;
            }
            boolean trackingChanged = chatChanged | ComposeChanges.changed(composer, folderId);
            Object rememberedTracking = composer.EUR();
            if (trackingChanged || rememberedTracking == _0WH.A00) {
                // Variant 29 of DropTargetTracking is handed to _0WV.A03 together with folderId
                // and chat; it is rebuilt when chat or folderId changes.
                rememberedTracking = new DropTargetTracking(chat, folderId, 29);
                composer.EzV(rememberedTracking);
            }
            _0WV.A03(composer, folderId, chat, (Function1) rememberedTracking);
            _0OS companion = _0JM.A00;
            boolean positionChatChanged;
            // The same chat test is evaluated again for a second cached lambda, variant 30, which
            // becomes the position modifier later passed to FolderCover.render.
            if (chatFlags <= 32 || !composer.ALi(chat)) {
                positionChatChanged = false;
                if ((dropFlags & 0x30) == 32) {
                    positionChatChanged = true;
                }
            } else {
                positionChatChanged = true;
            }
            boolean positionChanged = positionChatChanged | ComposeCalls.changedValue(composer, folderId);
            Object rememberedPosition = composer.EUR();
            if (positionChanged || rememberedPosition == _0WH.A00) {
                rememberedPosition = new DropTargetTracking(chat, folderId, 30);
                composer.EzV(rememberedPosition);
            }
            _0JM positionModifier = _2Ag.A01(companion, (Function1) rememberedPosition);
            if (_0WT.A02()) {
                _0WT.A00(1660494830);
            }
            int descriptionRes;
            // showImu takes precedence over the saved state when picking the description string;
            // only when showImu is false does isSavedFolder choose between the other two
            // resources.
            if (showImu) {
                descriptionRes = 2131968725;
            } else {
                descriptionRes = 2131968716;
                if (isSavedFolder) {
                    descriptionRes = 2131968714;
                }
            }
            boolean clickable = false;
            String description = _1kC.A00(composer, descriptionRes);
            _0JM clickModifier;
            // The row is clickable only when showAdd is set and showImu is not; clickable is also
            // passed to Alpha.render at the end.
            if (showAdd && !showImu) {
                clickable = true;
                clickModifier = _3Tz.A0F(companion, ImageUrlFactory.clickIndication(1), onClick);
            } else {
                clickModifier = companion;
            }
            _0JM baseModifier = ImageUrlFactory.asModifier(modifier2).EvX(clickModifier);
            boolean descriptionChanged = composer.ALi(description);
            // flags is tested with 4, a bit inside item's field, so the semantics object is
            // rebuilt when item or the resolved description changes.
            boolean semanticsChanged = ComposerFlags.hasChangedFlag(flags, 4) | descriptionChanged;
            Object rememberedSemantics = composer.EUR();
            if (semanticsChanged || rememberedSemantics == _0WH.A00) {
                rememberedSemantics = new FolderSemantics(description, item, 21);
                composer.EzV(rememberedSemantics);
            }
            _0JM semanticsModifier = ImageUrlFactory.withSemantics(baseModifier, rememberedSemantics, true);
            // The same spacing token pads the row and is passed to the row measure policy.
            float space3 = TdsSpacing.space3;
            _0JM paddedModifier = _1nO.A0E(semanticsModifier, space3);
            _0LP rowPolicy = ComposeUtils.rowMeasurePolicy(composer, _0gF.A04, space3);
            int rowKeyHash = ComposeCalls.compositeKeyHash(composer);
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowModifier = _0gQ.A01(composer, paddedModifier);
            Function0 nodeFactory = _0gT.A00;
            // A node can only be started when composerImpl.A09 is non-null; otherwise _0gO.A05
            // runs and the exception from ComposeErrors is thrown.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ComposeErrors.createAndThrow();
            }
            ComposeNodes.startNode(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            // The handles returned by these calls are reused below to set the nested box node's
            // policy, locals, key hash and modifier.
            kpk setLocals = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            kpk setKeyHash = ComposeChanges.setLocalsAndHash(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashUpdate = _0gT.A02;
            kpk setModifier = ComposeCalls.setModifierUpdater(composer, rowModifier, keyHashUpdate);
            _1nW rowScope = _1nW.A00;
            String label = info.label;
            int count = info.count;
            FolderCoverStyle coverStyle = info.coverStyle;
            FolderCoverPrimary primaryCover = info.primaryCover;
            FolderCoverSecondary secondaryCover = info.secondaryCover;
            Object rememberedCover = composer.EUR();
            Object empty = _0WH.A00;
            // flags << 12 masked with 0xe000000 forwards motion's field, moving it from 0x6000 up
            // to 0x6000000; example: motion bits 0x4000 become 0x4000000.
            FolderCover.render(composer,
                    ImageUrlFactory.withRemembered(positionModifier,
                            rememberedCover == empty ? ComposeUtils.rememberIndexed(composer, 292) : rememberedCover),
                    primaryCover, secondaryCover, coverStyle, motion, folderMotion, folderId, label, count,
                    flags << 12 & 0xe000000, 0);
            _0JM boxModifier = rowScope.A01(companion);
            _0LP boxPolicy = ComposeUtils.boxMeasurePolicy(composer, 0);
            int boxKeyHash = ComposeCalls.compositeKeyHash(composer);
            _0LV boxLocals = _6lZ.A04(composerImpl);
            _0JM boxContentModifier = _0gQ.A01(composer, boxModifier);
            ComposeNodes.startNode(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, boxPolicy, setMeasurePolicy);
            _0gU.A02(composer, boxLocals, setLocals);
            ComposeCalls.setCompositeKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
            _0gU.A02(composer, boxContentModifier, setModifier);
            TextHelpers.text(composer, ThemeProvider.typography(composer).body, label);
            // The count line exists only when showCount resolved to true; each branch passes its
            // own key to composer.EtM.
            if (showCount) {
                composer.EtM(580411813);
                // count both selects the plural form of saved_plus_post_count and is the format
                // argument, so a folder with 3 items uses the form for 3.
                String countText = _1kC.A02(composer, ComposeUtils.formatArgs(count), R.plurals.saved_plus_post_count,
                        count);
                long countColor = ImageUrlFactory.secondaryTextColor(composer);
                TextHelpers.coloredText(composer, ThemeProvider.typography(composer).caption, countText, countColor);
            } else {
                composer.EtM(580776993);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            Object rememberedIndicator = composer.EUR();
            _0JM indicatorModifier = ImageUrlFactory.withRemembered(companion,
                    rememberedIndicator == empty ? ComposeUtils.rememberIndexed(composer, 293) : rememberedIndicator);
            // The layer lambda built from folderMotion is replaced whenever folderMotion reports a
            // change, keeping the indicator tied to the current motion object.
            boolean motionChanged = composer.ALi(folderMotion);
            Object rememberedLayer = composer.EUR();
            // The indicator receives the saved state and whether the row is clickable.
            Alpha.render(composer,
                    ImageUrlFactory.withLayer(indicatorModifier,
                            motionChanged || rememberedLayer == empty
                                    ? ComposeUtils.rememberLambda(composer, folderMotion, 120)
                                    : rememberedLayer),
                    null, 0, 8, isSavedFolder, clickable);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(822769164);
            }
        } else {
            composer.Erx();
        }
        // Set whether the body ran or was skipped: the stored DropTargetLambda captures every
        // argument with the original flags0 and flags1, so the panel can be invoked again the same
        // way.
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            restartScope.A06 = new DropTargetLambda(chat, modifier2, item, motion, onClick, flags0, flags1, showImu,
                    showAdd, enabled, showCount, showBadge);
        }
    }

    /**
     * Change fields: messageId 0x6, permaSaveUiModel 0x30, onFolderDropEnd 0x180, addToFolder
     * 0xc00, showTooltip 0x6000, onShowFolderSheet 0x30000, resetFocus 0x180000, isFork 0xc00000,
     * onFolderDropStart 0x6000000, modifier 0x30000000. Only the modifier can be omitted, and
     * flags1 bit 0x200 marks that case.
     */
    public static final void SaveFolderDropCard(_0VN composer, _0JM modifier, PermaSaveUiModel permaSaveUiModel,
            String messageId, Function0 addToFolder, Function0 showTooltip, Function0 onShowFolderSheet,
            Function0 resetFocus, Function0 onFolderDropStart, Function1 onFolderDropEnd, int flags0, int flags1,
            boolean isFork) {
        _0JM modifier2 = modifier;
        C4S.A0c(permaSaveUiModel, 1);
        AvatarSelector.checkParametersNotNull(onFolderDropEnd, addToFolder, showTooltip);
        C4S.A0T(onShowFolderSheet);
        C4S.A0U(resetFocus);
        C4S.A0W(onFolderDropStart);
        composer.EtO(1359009560);
        // Change flags for each parameter, unless the caller already supplied them
        int flags;
        if ((flags0 & 6) == 0) {
            flags = ChangedFlags.changedSlot0(composer, messageId) | flags0;
        } else {
            flags = flags0;
        }
        if ((flags0 & 0x30) == 0) {
            flags |= ChangedFlags.changedSlot1(composer, permaSaveUiModel);
        }
        if ((flags0 & 0x180) == 0) {
            flags |= ChangedFlags.changedSlot2(composer, onFolderDropEnd);
        }
        if ((flags0 & 0xc00) == 0) {
            flags |= ComposeChanges.changedInstanceSlot3(composer, addToFolder);
        }
        if ((flags0 & 0x6000) == 0) {
            flags |= ChangedFlags.changedSlot4(composer, showTooltip);
        }
        if ((0x30000 & flags0) == 0) {
            flags |= ComposeChanges.changedInstanceSlot5(composer, onShowFolderSheet);
        }
        if ((0x180000 & flags0) == 0) {
            flags |= ComposeChanges.changedInstanceSlot6(composer, resetFocus);
        }
        if ((0xc00000 & flags0) == 0) {
            flags |= ComposerFlags.changedBoolSlot7(composer, isFork);
        }
        if ((0x6000000 & flags0) == 0) {
            flags |= ComposeChanges.changedInstanceSlot8(composer, onFolderDropStart);
        }
        int modifierDefault = flags1 & 0x200;
        // 805306368 is 0x30000000, the full modifier field, set when the modifier was omitted.
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((flags0 & 0x30000000) == 0) {
                modifierBits = ComposeChanges.changedSlot9(composer, modifier);
                flags |= modifierBits;
            }
        } else {
            flags |= modifierBits;
        }
        if (AvatarSelector.shouldCompose(composer, flags, ComposeChanges.hasChanges(flags))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(1005170305);
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            // Created only when the slot is empty and never keyed, so one layerMap persists across
            // recompositions and is shared by the drop effect and the sheet content.
            if (remembered == empty) {
                remembered = new _1b7<>();
                ((_6lZ) composer).A0a(remembered);
            }
            _1b7 layerMap = (_1b7) remembered;
            boolean reducedMotion = ReducedMotion.isEnabled(composer);
            if (_0WT.A02()) {
                _0WT.A01(1486818180);
            }
            _4oZ sessionLocal = SessionLocal.localUserSession;
            _6lZ composerImpl = (_6lZ) composer;
            UserSession session = ComposerFlags.currentUserSession(sessionLocal, composerImpl);
            MediaBoundary mediaBoundary = AvatarSelector.lookup(session, messageId);
            boolean mediaChanged = AvatarSelector.changedEither(composer, mediaBoundary, session);
            Object rememberedMedia = composer.EUR();
            // The preview is recomputed only when mediaBoundary or session changes. Each missing
            // step leaves it null: no boundary, no attachments, no disk cache or an uncached
            // image. That null is cached as well.
            if (mediaChanged || rememberedMedia == empty) {
                rememberedMedia = null;
                if (mediaBoundary != null) {
                    MessageAttachments sharedPost = AttachmentFactory.create(session, mediaBoundary);
                    if (sharedPost != null) {
                        DiskCacheKeys diskCache = DiskCacheKeys.getInstance();
                        if (diskCache != null) {
                            // The media is only used once every one of its images is in the cache
                            ImageUrl url = sharedPost.imageUrl;
                            // The URL sequence is the post's imageUrl followed by URLs built from
                            // its carousel items.
                            ImageUrlSequence firstUrl = new ImageUrlSequence(url, 2);
                            _201 carousel = _224.A0Y(sharedPost.carouselItems);
                            _3zN urls = C98.A0I(firstUrl, C98.A0J(new CarouselImageUrl(38), carousel));
                            Iterator urlIterator = new _3zO(urls);
                            // The loop keeps going while each lookup equals true and stores
                            // sharedPost only after the last URL; example: with three URLs where
                            // the second is not cached, it stops at the second and rememberedMedia
                            // stays null.
                            do {
                                if (!urlIterator.hasNext()) {
                                    rememberedMedia = sharedPost;
                                    break;
                                }
                            } while (AvatarSelector.isEqual(diskCache.lookup((ImageUrl) urlIterator.next()), true));
                        }
                    }
                }
                composer.EzV(rememberedMedia);
            }
            MessageAttachments previewMedia = (MessageAttachments) rememberedMedia;
            if (_0WT.A02()) {
                _0WT.A00(-1904568921);
            }
            boolean showPreview;
            // A preview is shown only when media was found and reduced motion is off.
            if (previewMedia != null) {
                showPreview = true;
                if (reducedMotion) {
                    showPreview = false;
                }
            } else {
                showPreview = false;
            }
            Object dropState = composer.EUR();
            if (dropState == empty) {
                // dropState starts as null and is created only once; the two lambdas remembered
                // below both read it.
                dropState = ChangedFlags.rememberNewState(composer, null);
            }
            String selectedFolderId = permaSaveUiModel.selectedFolderId;
            // Linear search for the folder whose id equals selectedFolderId; when none matches,
            // the loop exits with candidate null.
            Iterator folderIterator = permaSaveUiModel.folders.iterator();
            Object candidate;
            do {
                if (!folderIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = folderIterator.next();
            } while (!C4S.areEqual(((FolderItem) candidate).info.id, selectedFolderId));
            FolderItem selectedItem = (FolderItem) candidate;
            FolderInfo selectedInfo;
            int count;
            // count falls back to 1 when the selected folder is missing or has no info, e.g. a
            // selectedFolderId not present in folders.
            if (selectedItem != null && (selectedInfo = selectedItem.info) != null) {
                count = selectedInfo.count;
            } else {
                count = 1;
            }
            // Clearing previewMedia here makes the drop effect's key and argument null whenever
            // the preview is hidden.
            if (!showPreview) {
                previewMedia = null;
            }
            Object rememberedClear = composer.EUR();
            // The clear lambda is built once, with no keys, over the single dropState.
            Function0 clearDrop = (Function0) (rememberedClear == empty
                    ? ComposeCalls.rememberFunction0(composer, dropState, 302)
                    : rememberedClear);
            C4S.A0R(clearDrop);
            C4S.A0S(layerMap);
            if (_0WT.A02()) {
                _0WT.A01(1122297647);
            }
            _0HS scope = ComposerFlags.rememberScope(composerImpl);
            // onFolderDropStart is wrapped in a MutableState that the drop effect receives,
            // alongside dropResult, whose value is read after the effect is launched.
            MutableState latestDropStart = _0fE.A00(composer, onFolderDropStart);
            MutableState dropResult = (MutableState) ComposeChanges.rememberState(composer, empty, null);
            // The drop effect object is rebuilt when latestDropStart, scope, selectedFolderId,
            // previewMedia or count changes.
            boolean dropChanged = ComposeUtils.changedOr(composer, latestDropStart,
                    ComposeUtils.changedOr(composer, scope, ComposeChanges.changed(composer, selectedFolderId),
                            ComposeChanges.changed(composer, previewMedia)),
                    composer.ALg(count));
            Object rememberedDrop = composer.EUR();
            if (dropChanged || rememberedDrop == empty) {
                rememberedDrop = new SaveFolderDropCardKt$rememberSaveFolderDrop$1$1(dropResult, latestDropStart,
                        layerMap, scope, previewMedia, selectedFolderId, null, clearDrop, count);
                composer.EzV(rememberedDrop);
            }
            // selectedFolderId is passed as the key together with the effect object.
            ImageUrlFactory.launchedEffect(composer, rememberedDrop, selectedFolderId);
            // The current dropResult value is forwarded to the sheet content together with the
            // callbacks and showPreview.
            Object dropValue = dropResult.getValue();
            if (_0WT.A02()) {
                _0WT.A00(1143478994);
            }
            Object rememberedPointer = composer.EUR();
            // The card modifier's lambda is remembered once over dropState.
            _0JM cardModifier = _1dD.A00(modifier2, (Function1) (rememberedPointer == empty
                    ? ComposeUtils.rememberFunction1(composer, dropState, 66)
                    : rememberedPointer));
            long surfaceColor = ThemeProvider.colors(composer).surface;
            long contentColor = ImageUrlFactory.contentColor(composer);
            // The content lambda gets dropValue, the callbacks, permaSaveUiModel, layerMap,
            // showPreview and isFork, and is drawn with the theme's surface and content colors.
            _0fN.A00(null, composer, cardModifier, null,
                    _0WE.A00(composer,
                            new SaveFolderSheetLambda(1, dropValue, resetFocus, addToFolder, permaSaveUiModel,
                                    onShowFolderSheet, layerMap, showTooltip, onFolderDropEnd, showPreview, isFork),
                            2110611336),
                    0.0F, 12582912, 114, surfaceColor, contentColor, false);
            if (_0WT.A02()) {
                _0WT.A00(-1280459222);
            }
        } else {
            composer.Erx();
        }
        // As in the panel, the restart lambda is stored whether or not the body ran, with the
        // resolved modifier and the original flags.
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            restartScope.A06 = new RestartGroupLambda(onFolderDropStart, permaSaveUiModel, onFolderDropEnd,
                    onShowFolderSheet, addToFolder, showTooltip, resetFocus, modifier2, messageId, flags0, flags1, 2,
                    isFork);
        }
    }
}
