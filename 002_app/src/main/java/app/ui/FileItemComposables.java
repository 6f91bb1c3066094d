/*
 * Renders the pieces of a file-browser list in Compose: a sort-order button with a dropdown, a
 * category icon, a thumbnail that falls back to that icon, and a full list row. getFileCategory
 * turns a file entry into a category constant from its extension, and both FileTypeIcon and
 * FileThumbnail depend on it. FileListItem draws FileThumbnail as its leading image, then a title,
 * a subtitle, folder controls and an options popup. Each composable records per-parameter change
 * bits in $dirty, then either skips to the group end or emits its content, and finally registers a
 * restart block that calls it again with the same arguments. Menu open state lives in a remembered
 * MutableState that is shared by the click actions and the popup's dismiss callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * FileItemComposables contains top-level composables used by the file list UI:
 *  - SortOrderPicker: button that opens a menu of sort orders
 *  - FileTypeIcon: category icon with drawable mapping + Hatch icon fallback
 *  - FileThumbnail: image thumbnail with icon fallback
 *  - FileListItem: full row item with click, expand and menu actions
 *
 * Supporting helpers:
 *  - getFileCategory: maps filename extensions to category constants
 */
public abstract class FileItemComposables {

    /**
     * Returns the category constant for a file, or the folder icon key for folders.
     */
    public static final Integer getFileCategory(FolderEvent file, boolean includeGenericFallback) {
        // Only non-folder entries look at their extension. A folder goes straight to the final
        // return, so any extension it has is ignored.
        Integer category = file.category;
        if (category != Constants2.FOLDER) {
            String ext = file.extension();
            // The null check is required because a switch on a null String throws
            // NullPointerException. A file with no extension therefore skips the switch and ends
            // up as OTHER.
            if (ext != null) {
                // The cases are exact, case-sensitive string matches against whatever extension()
                // returns. For example, "kt" returns CODE, "7z" returns ARCHIVE, and "csv" returns
                // SPREADSHEET.
                switch (ext) {
                    case "md":
                        return Constants2.MARKDOWN;
                    case "txt":
                    case "text":
                    case "rtf":
                        return Constants2.TEXT;
                    case "js":
                    case "ts":
                    case "py":
                    case "java":
                    case "kt":
                    case "swift":
                    case "go":
                    case "rb":
                    case "php":
                    case "c":
                    case "cpp":
                    case "h":
                    case "rs":
                    case "json":
                    case "xml":
                    case "yaml":
                    case "yml":
                    case "toml":
                    case "plist":
                    case "sh":
                        return Constants2.CODE;
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "gif":
                    case "bmp":
                    case "svg":
                    case "webp":
                    case "ico":
                    case "heic":
                    case "heif":
                        return Constants2.IMAGE;
                    case "mp4":
                    case "avi":
                    case "mkv":
                    case "mov":
                        return Constants2.VIDEO;
                    case "mp3":
                    case "wav":
                    case "aac":
                    case "ogg":
                    case "m4a":
                        // Audio shares its constant with the folder entry kind.
                        return Constants2.FOLDER;
                    case "html":
                    case "htm":
                        return Constants2.WEB_PAGE;
                    // css has its own case, but it returns the same WEB_PAGE constant as html and
                    // htm.
                    case "css":
                        return Constants2.WEB_PAGE;
                    case "pdf":
                        return Constants2.PDF;
                    case "doc":
                    case "docx":
                        return Constants2.DOCUMENT;
                    case "xls":
                    case "xlsx":
                    case "csv":
                    case "tsv":
                        return Constants2.SPREADSHEET;
                    case "ppt":
                    case "pptx":
                        return Constants2.PRESENTATION;
                    case "zip":
                    case "rar":
                    case "7z":
                    case "tar":
                    case "gz":
                        return Constants2.ARCHIVE;
                }
            }
            // Reached for a null extension or for any extension that no case lists, such as "iso".
            return Constants2.OTHER;
        }
        // For folders the flag picks the key. true gives GENERIC and false gives PLAIN.
        return includeGenericFallback ? Constants2.GENERIC : Constants2.PLAIN;
    }

    /**
     * Sort order picker: an icon button that opens a menu with one entry per sort order.
     */
    public static final void SortOrderPicker(Composer $composer, Modifier2 modifier, SortOrder selected, Function1 onSelect, int $changed, int $default) {
        Modifier2 modifier2 = modifier;
        // The boolean returned here is used again further down: as the initial menu state, as the
        // trailing flags of each menu entry, and as the last argument of the layout and render
        // calls.
        boolean flag = ComposeChecks.requireBoth(selected, onSelect);
        // Everything until endRestartGroup belongs to one restart group, so this picker can be
        // recomposed on its own.
        $composer.startRestartGroup(2070588722);
        int $dirty;
        // Mask 6 covers the change bits of the first parameter, selected. When both bits are zero
        // the caller has no answer, so the composer compares the enum itself and the result is
        // merged into $dirty.
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.changedEnum($composer, selected) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 48 is the same two-bit field shifted left by 3, and it belongs to onSelect. Each
        // parameter uses its own 3-bit field.
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.changedInstance($composer, onSelect);
        }
        // Bit 4 of $default is set when the caller omitted modifier. OR-ing 384 into its field
        // then marks it as settled, so no comparison is made.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.changedModifier($composer, modifier);
        }
        // When nothing changed, the whole body is skipped and the previously emitted nodes stay as
        // they are.
        if (!ComposeChecks.shouldCompose($composer, $dirty, ChangeFlags.needsWork($dirty))) {
            $composer.skipToGroupEnd();
        } else {
            // The omitted modifier is replaced by the empty Modifier2.Companion. The restart block
            // later captures the replaced value.
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1948246767);
            }
            Object $this$cache$iv = $composer.rememberedValue();
            Object EMPTY$iv = ComposerEmpty5.EMPTY;
            // Holds whether the dropdown is open. It survives recompositions and starts from the
            // value computed from selected and onSelect.
            MutableState menuExpanded = (MutableState) ChangeFlags.rememberBooleanState($composer, $this$cache$iv, EMPTY$iv, flag);
            // onSelect is not one of the keys that rebuild the item list. The cached menu actions
            // therefore reach the latest callback through this remembered state.
            MutableState currentOnSelect = MutableStateFactory.rememberState($composer, onSelect);
            AnalyticsLogger6 gate = ComposeModifiers.getLocalLogger($composer);
            // Three labels are read, one for each sort order. The ordinal switch below pairs them
            // with options 0, 1 and 2.
            String label = StringResources3.getString($composer, 2131964348);
            String label2 = StringResources3.getString($composer, 2131964350);
            String label3 = StringResources3.getString($composer, 2131964347);
            // The item list is rebuilt only when the logger, any of the three labels, or the
            // change bits of selected differ.
            boolean changed = ComposeChecks.changedOr($composer, gate, StateHelpers.changedStrings($composer, label, label2, label3, ValueFlags.bitsEqual($dirty, 4)));
            Object rememberedValue = $composer.rememberedValue();
            // EMPTY is the composer's marker for "nothing remembered yet". This branch therefore
            // also runs on first composition.
            if (changed || rememberedValue == EMPTY$iv) {
                List options = SortOrder.ALL;
                AbstractCollection result = ListFactory2.newList(options);
                for (SortOrder option : (List<SortOrder>) options) {
                    // The ordinal picks the label. For example, ordinal 1 takes label2. A
                    // SortOrder with a fourth constant would throw here.
                    String label4 = switch (option.ordinal()) {
                        case 0 -> label;
                        case 1 -> label2;
                        case 2 -> label3;
                        default -> throw ComposeChecks.noWhenBranchMatched();
                    };
                    // Each entry's action carries the option it represents, the current-callback
                    // state and the logger.
                    PermissionActionTask sortTelemetry = new PermissionActionTask(18, currentOnSelect, gate, option);
                    // Only the option equal to selected is marked true, so exactly one entry shows
                    // as chosen when selected is one of ALL.
                    Boolean isSelected = ComposeChecks.areEqual(option, selected);
                    result.add(new FlagState((Painter3) null, isSelected, label4, sortTelemetry, flag, flag));
                }
                // The built list is stored as remembered state. Later compositions reuse it until
                // one of the keys changes.
                rememberedValue = CompositionAware.rememberListState($composer, result);
            }
            SubListableList items = (SubListableList) rememberedValue;
            MeasurePolicy measurePolicy = ImageUrlFactory.layoutFor(flag);
            int $composition = ComposerHelpers.compositeKey($composer);
            ComposerImpl updateNode = (ComposerImpl) $composer;
            CompositionLocalMap $composition2 = ComposerImpl.compositionLocalMapOf(updateNode);
            Modifier2 modifierResult = ModifierChain.chainModifier($composer, modifier2);
            Function0 factory = EmptyLambda.NOOP;
            // A node cannot be emitted without an applier. A composer that lacks one fails here
            // instead of producing a broken tree.
            if (updateNode.applier == null) {
                ComposerHelpers.throwIfNoApplier();
                throw Unreachable.createAndThrow();
            }
            // The container node is emitted first. Its measure policy, composition locals,
            // modifier and composite key are then applied to it.
            ComposerSetter.setComposeNode($composer, updateNode, factory);
            NodeUpdater3.updateNodeFull($composer, measurePolicy, $composition2, modifierResult, $composition);
            Painter3 painter = HatchIconResources.HatchIcon($composer, IconKind.ICON_SEARCH);
            String buttonLabel = StringResources3.getString($composer, 2131973765);
            boolean changed2 = $composer.changed(gate);
            Object rememberedValue2 = $composer.rememberedValue();
            // The button's click action is remembered and keyed on the logger only. It receives
            // menuExpanded, which is how the click connects to the popup.
            if (changed2 || rememberedValue2 == EMPTY$iv) {
                rememberedValue2 = new ActionDispatcher4(menuExpanded, gate, 44);
                $composer.updateRememberedValue(rememberedValue2);
            }
            CardComponent.render($composer, (Modifier2) null, painter, buttonLabel, (Function0) rememberedValue2, 16.0f, 20.0f, 1769480, 24, ImageHelper2.getImage($composer), flag);
            // Reading the state during composition subscribes this scope. A change in the open
            // flag triggers recomposition of the picker.
            boolean menuShown = StateHelpers.readBoolean(menuExpanded);
            Object rememberedValue3 = $composer.rememberedValue();
            // The dismiss callback is derived from menuExpanded only when nothing is remembered
            // yet. Otherwise the stored callback is reused.
            MenuPopup.renderItemsWithStateAndFlags($composer, null, (Function0) (rememberedValue3 == EMPTY$iv ? CompositionAware.rememberDerivedCallback($composer, menuExpanded, 555) : rememberedValue3), null, items, 560, 120, 0L, menuShown, flag);
            if (ComposerTracing.isTraceable(updateNode)) {
                ComposerTracing.traceEventEnd(381972540);
            }
        }
        // The restart block calls SortOrderPicker again with the original change and default
        // masks. It passes modifier2, the value after the default was applied.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SortOrderPickerRenderer($changed, $default, 99, selected, onSelect, modifier2);
        }
    }

    /**
     * Renders a category icon for a file item. Prefers mapped drawable resources
     * when a mapper is configured in the session; otherwise uses the Hatch icon
     * for folders or files.
     *
     * @param modifier Prebuilt modifier for layout
     * @param file The file event being displayed
     * @param includeGenericFallback If true, folders use the GENERIC icon key instead of PLAIN
     */
    public static final void FileTypeIcon(Composer $composer, Modifier2 modifier, FolderEvent file, int $changed, int $default, boolean includeGenericFallback) {
        // Opens this icon's restart group, which is closed on each of the three exit paths below.
        $composer.startRestartGroup(1312206706);
        int $dirty;
        if (($changed & 6) == 0) {
            // The file's change bit comes from changedArg and is merged into the first parameter's
            // field. This happens only when the caller left the field empty.
            $dirty = ComposerGroups.changedFlag(ChangeFlags.changedArg($composer, file, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // includeGenericFallback uses the second field (mask 48). The modifier uses the third
            // field (mask 384).
            $dirty |= ValueFlags.changedSlot1($composer, includeGenericFallback);
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.changedModifier($composer, modifier);
        }
        // The masked value $dirty & 147 keeps bit 0 and the lowest bit of each of the three
        // parameter fields. Work is skipped only when it equals 146, meaning every field reports
        // unchanged and bit 0 is clear.
        if (!ComposeChecks.shouldCompose($composer, $dirty, ComposeChecks.differs($dirty & 147, 146))) {
            $composer.skipToGroupEnd();
            // The skip path registers the restart block too. Without it this icon could no longer
            // recompose on its own.
            ScopeUpdate endRestartGroup = $composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.block = new DeferredAction2($changed, $default, 117, modifier, file, includeGenericFallback);
                return;
            }
            return;
        }
        // Bit 4 of $default means the caller omitted modifier, so the empty Modifier2.Companion is
        // used instead.
        Modifier2 modifier2 = ($default & 4) != 0 ? Modifier2.Companion : modifier;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(679352361);
        }
        // The session may or may not supply a mapper. Without one, the drawable path is skipped
        // entirely.
        FileTypeIconMapper mapper = SessionProvider5.sessionState($composer).fileTypeIconMapper;
        if (mapper != null) {
            // The mapper receives the category from getFileCategory, so the flag affects folders
            // only. A null result falls through to the HatchIcon fallback.
            Integer num = mapper.mapFileTypeToDrawable(getFileCategory(file, includeGenericFallback));
            if (num != null) {
                Modifier2 modifier3 = modifier2;
                // $dirty & 896 passes on the modifier's three change bits (the field at shift 7)
                // to the image binder.
                ImageBinder2.bind($composer, modifier3, ComposerHelpers2.boxMask($composer, num, -842120437), ($dirty & 896) | 56);
                if (ComposerGroups.changedAndSkip($composer, false)) {
                    ComposerTracing.traceEventEnd(-194918634);
                }
                // The drawable path returns early and still registers a restart block for this
                // composable.
                ScopeUpdate endRestartGroup2 = $composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new DeferredAction2($changed, $default, 116, modifier2, file, includeGenericFallback);
                    return;
                }
                return;
            }
        }
        // Fallback path, reached when there is no mapper or the mapper returns no drawable for the
        // category.
        ComposerGroups.startSkippableGroup($composer, -842023376, false);
        // Only the folder constant gets the folder icon. Every other category, including OTHER,
        // gets the generic file icon.
        Painter3 icon = HatchIconResources.HatchIcon($composer, file.category == Constants2.FOLDER ? IconKind.ICON_FOLDER : IconKind.ICON_FILE);
        ComposeUtils3.addSpacerBelow($composer, SizeModifiers.padHorizontal24(ComposeModifierHelpers.withDefaultPadding24(modifier2, false)), icon, ImageHelper2.getImage($composer));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-664700962);
        }
        // The restart block is set on the fallback path as well, with the same arguments as on the
        // other exits.
        ScopeUpdate endRestartGroup3 = $composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.block = new DeferredAction2($changed, $default, 117, modifier2, file, includeGenericFallback);
        }
    }

    /**
     * Fetches and renders a file thumbnail from the file repository. Thumbnails are
     * only loaded for eligible file categories. Falls back to the icon when:
     *  - The thumbnail request fails
     *  - The file category is not eligible for thumbnails
     *
     * @param modifier Prebuilt modifier for layout
     * @param file The file event being displayed
     * @param includeGenericFallback If true, the fallback icon uses GENERIC instead of PLAIN
     */
    public static final void FileThumbnail(Composer $composer, Modifier2 modifier, FolderEvent file, int $changed, int $default, boolean includeGenericFallback) {
        // modifier2 starts as the caller's modifier and is replaced only when the default bit is
        // set.
        Modifier2 modifier2 = modifier;
        $composer.startRestartGroup(-2089753463);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ComposerGroups.changedFlag(ChangeFlags.changedArg($composer, file, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ValueFlags.changedSlot1($composer, includeGenericFallback);
        }
        // Bit 4 of $default marks an omitted modifier, which is treated as settled (384) instead
        // of being compared.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.changedModifier($composer, modifier);
        }
        // When nothing changed, the repository lookup and the rendering are skipped, and the
        // remembered URL stays in the slot table.
        if (!ComposeChecks.shouldCompose($composer, $dirty, ChangeFlags.needsWork($dirty))) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2079119784);
            }
            // The repository is read from the file-viewer composition local. This composable
            // therefore needs a provider for that key above it.
            HatchFileRepository repo = ((FileRepositoryHolder) CompositionLocals.consume(FileViewerSupport.fileViewerKey, (ComposerImpl) $composer)).repository;
            String str = file.path;
            // The thumbnail URL is cached per path and repository. The fetch runs again only when
            // one of them changes, not on every recomposition.
            boolean changed = ComposeChecks.changedEither($composer, str, repo);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty5.EMPTY) {
                // Eligibility is always checked with includeGenericFallback set to false. The
                // caller's flag affects only the fallback icon.
                int tmp = getFileCategory(file, false).intValue();
                // Category 12 always gets a thumbnail, category 5 only when it is not an SVG.
                if (tmp != 5 ? tmp == 12 : !"svg".equals(file.extension())) {
                    Preconditions.checkIndex(str, 0);
                    Object thumbnailResult;
                    try {
                        // The request path is built from the remote path, URI-encoded with "/"
                        // left intact, plus a fixed query. For example, a remote path "docs/a
                        // b.png" becomes "fs/thumbnail/docs/a%20b.png?p=image_thumb".
                        thumbnailResult = repo.service.fetchThumbnail(StringUtils.concat("fs/thumbnail/", android.net.Uri.encode(HatchFileRepository.toRemotePath(str), "/"), "?p=image_thumb"));
                    } catch (Throwable th) {
                        // Any Throwable from the fetch is turned into a failure value. A failed
                        // request therefore never propagates out of composition.
                        thumbnailResult = TransactionEntity.createFailure(th);
                    }
                    // A failure becomes null. Any other result is treated as the URL string.
                    rememberedValue = (String) (thumbnailResult instanceof ResultFailure ? null : thumbnailResult);
                } else {
                    rememberedValue = null;
                }
                // null is remembered too. A failed or ineligible lookup is not retried until the
                // path or the repository changes.
                $composer.updateRememberedValue(rememberedValue);
            }
            String url = (String) rememberedValue;
            // The fallback content captures the file and the flag. It is used directly when there
            // is no URL, and it is also handed to the image loader together with the URL.
            ComposableLambda composableLambda = ComposableLambdaFactory.composableLambda($composer, new SettingsRowLambda(24, file, includeGenericFallback), 270128614);
            if (url == null) {
                // With no URL, the fallback is drawn in place using the row's modifier.
                composableLambda.invoke(modifier2, $composer, Integer.valueOf(ComposeModifierHelpers.rememberMaskedIndex($composer, -293969888, $dirty) | 48));
            } else {
                $composer.startReplaceGroup(-293934703);
                // The loaded image gets 10dp of padding on every side.
                ImageContent.load($composer, SessionProvider5.paddingAll(modifier2, 10.0f), null, url, composableLambda, 48, 8);
            }
            if (ComposerGroups.isGroupSkipped($composer)) {
                ComposerTracing.traceEventEnd(-435054758);
            }
        }
        // The restart block calls this thumbnail again with its original masks and the resolved
        // modifier.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeferredAction2($changed, $default, 118, modifier2, file, includeGenericFallback);
        }
    }

    /**
     * Renders a file/folder row with:
     *  - Click: open the entry; long click: show the options menu
     *  - Files: an extra button that shows the options menu, plus a third menu option
     *  - Folders: item count, and an expand button or a spinner while loading
     *
     * @param modifier Prebuilt modifier for the row container
     * @param file The file/folder event to render
     * @param itemCount Optional item count for folders (shows "X items")
     * @param onClick Click handler for the row
     * @param onToggleExpand Handler of the folder expand button
     * @param onFirstOption Handler of the first menu option
     * @param onSecondOption Handler of the second menu option
     * @param onThirdOption Handler of the third menu option (files only)
     * @param depth Nesting level, used for the start padding
     * @param expanded Whether the folder is expanded
     * @param loading Whether the folder content is loading
     */
    public static final void FileListItem(Composer $composer, Modifier2 modifier, FolderEvent file, Integer itemCount, Function0 onClick, Function0 onToggleExpand, Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, int depth, int $changed, int $changed1, int $default, boolean expanded, boolean loading) {
        Modifier2 modifier2 = modifier;
        // These argument checks run before the group opens. argCheck is used again later, as an
        // argument to the spinner and as the shift count in the popup flags.
        Preconditions.checkIndex(onClick, 4);
        int argCheck = ArgChecks.requireFunctions(onToggleExpand, onFirstOption);
        Preconditions.checkNotNull(onSecondOption);
        Preconditions.checkIndex(onThirdOption, 8);
        $composer.startRestartGroup(998998405);
        int $dirty;
        // file uses the first field (mask 6). Its change bit is computed only when the caller left
        // the field empty.
        if (($changed & 6) == 0) {
            $dirty = ComposerGroups.changedFlag(ChangeFlags.changedArg($composer, file, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each later parameter uses the next 3-bit field. For example, itemCount's mask 0xc00 is 6
        // shifted left by 9, and onThirdOption's mask is 0x6000000.
        if (($changed & 0x30) == 0) {
            $dirty |= ValueFlags.changedSlot1($composer, expanded);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ValueFlags.changedSlot2($composer, loading);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ChangeFlags.changedSlot3($composer, itemCount);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= StateHelpers.changedSlot4($composer, onClick);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ChangeFlags.changedSlot5($composer, onToggleExpand);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ChangeFlags.changedSlot6($composer, onFirstOption);
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= ChangeFlags.changedSlot7($composer, onSecondOption);
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= ChangeFlags.changedSlot8($composer, onThirdOption);
        }
        // Bit 0x200 of $default marks an omitted modifier. OR-ing 805306368 (0x30000000) then
        // marks its field as settled.
        int modifierDefault = $default & 0x200;
        if (modifierDefault == 0) {
            if (($changed & 0x30000000) == 0) {
                $dirty |= ChangeFlags.changedSlot9($composer, modifier);
            }
        } else {
            $dirty |= 805306368;
        }
        int depthDefault = $default & 0x400;
        // $dirty has no room left for depth, so its change bits go into $dirty1. A defaulted depth
        // is marked with 6, and otherwise it is compared only when the caller left its field
        // empty.
        int $dirty1 = depthDefault != 0 ? $changed1 | 6 : ($changed1 & 6) == 0 ? $changed1 | ValueFlags.changedIntSlot0($composer, depth) : $changed1;
        boolean needsWork;
        // 0x12492493 keeps bit 0 and the lowest bit of each of the ten fields. A result of
        // 306783378 (0x12492492) means all ten are unchanged, and then only depth's bits in
        // $dirty1 can still require work.
        if (($dirty & 0x12492493) == 306783378) {
            needsWork = false;
            if (($dirty1 & 3) != 2) {
                needsWork = true;
            }
        } else {
            needsWork = true;
        }
        if (ComposeChecks.shouldCompose($composer, $dirty, needsWork)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            depth = Defaults.resolve(depth, depthDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-586017637);
            }
            Object $this$cache$iv = $composer.rememberedValue();
            Object EMPTY$iv = ComposerEmpty5.EMPTY;
            // The options popup starts closed on every first composition of a row.
            MutableState menuExpanded = (MutableState) ChangeFlags.rememberBooleanState($composer, $this$cache$iv, EMPTY$iv, false);
            // Entry kinds share their constants with the file categories.
            Integer kind = file.category;
            // isFile and isFolder decide which menu entries, title button, subtitle and trailing
            // control this row gets.
            boolean isFile = ComposeChecks.areEqual(kind, Constants2.ARCHIVE);
            Integer folderKind = Constants2.FOLDER;
            boolean isFolder = ComposeChecks.areEqual(kind, folderKind);
            ImageHelper2 colors = ThemeAccess.colors($composer);
            TextStyles textStyles = ThemeAccess.typography($composer);
            AnalyticsLogger6 gate = ComposeModifiers.getLocalLogger($composer);
            // Icons and labels for the three menu entries. The third is used only when isFile is
            // true.
            Painter3 firstIcon = HatchIconResources.HatchIcon($composer, IconKind.ICON_OPTION);
            Painter3 secondIcon = HatchIconResources.HatchIcon($composer, IconKind.ICON_OPTION_WARNING);
            Painter3 thirdIcon = HatchIconResources.HatchIcon($composer, IconKind.ICON_OPTION_FILE);
            String firstLabel = StringResources3.getString($composer, 2131973753);
            String secondLabel = StringResources3.getString($composer, 2131973751);
            String thirdLabel = StringResources3.getString($composer, 2131973752);
            // The menu list is not keyed on the three callbacks. Its actions reach the latest
            // callbacks through these remembered states.
            MutableState firstAction = MutableStateFactory.rememberState($composer, onFirstOption);
            MutableState secondAction = MutableStateFactory.rememberState($composer, onSecondOption);
            MutableState thirdAction = MutableStateFactory.rememberState($composer, onThirdOption);
            // The menu is rebuilt when any icon, any label or isFile changes.
            boolean menuChanged = ComposeUtils3.changedWith($composer, thirdLabel, ComposeChecks.changedOr($composer, secondLabel, ComposeModifiers.changedAll($composer, firstIcon, secondIcon, thirdIcon, firstLabel)), isFile);
            Object rememberedValue = $composer.rememberedValue();
            if (menuChanged || rememberedValue == EMPTY$iv) {
                ListBuilder builder = CompositionAware.newListBuilder();
                StateInvoker firstInvoker = new StateInvoker(firstAction, 1178);
                builder.add(new FlagState(firstIcon, null, firstLabel, firstInvoker, false, false));
                StateInvoker secondInvoker = new StateInvoker(secondAction, 1179);
                builder.add(new FlagState(secondIcon, null, secondLabel, secondInvoker, true, false));
                // Only the file case adds the third entry. A folder row therefore shows two menu
                // entries.
                if (isFile) {
                    StateInvoker thirdInvoker = new StateInvoker(thirdAction, 1180);
                    builder.add(new FlagState(thirdIcon, null, thirdLabel, thirdInvoker, false, false));
                }
                rememberedValue = CompositionAware.rememberListState($composer, ListFactory2.buildList(builder));
            }
            SubListableList items = (SubListableList) rememberedValue;
            // The chevron rotation animates toward 90 degrees when expanded and back to 0 when
            // collapsed.
            AnimatedValue rotation = Animations.animateRotation($composer, expanded ? 90.0F : 0.0F);
            ModifierCompanion companion = Modifier2.Companion;
            Alignment boxAlignment = Alignments.BOX_DEFAULT;

            // Outer box
            MeasurePolicy boxPolicy = BoxPolicies.of(boxAlignment, false);
            int boxKey = ComposerGroups.currentCompositeKey($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap boxLocals = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 boxModifier = ModifierChain.chainModifier($composer, companion);
            Function0 factory = EmptyLambda.NOOP;
            // Emitting nodes requires an applier. Without one, the composer throws before any node
            // is created.
            if (composerImpl.applier == null) {
                ComposerHelpers.throwIfNoApplier();
                throw Unreachable.createAndThrow();
            }
            ComposerSetter.setComposeNode($composer, composerImpl, factory);
            // These setters are built once and reused for every nested node below: the row, the
            // column, the title row and the menu anchor.
            NodeSetter setPolicy = EmptyLambda.SET_POLICY;
            NodeSetter setLocals = ImageUrlFactory.applyPolicy($composer, boxPolicy, setPolicy);
            NodeSetter setKey = ChangeFlags.applyLocals($composer, boxLocals, setLocals, boxKey);
            Function1 keyHook = EmptyLambda.KEY_HOOK;
            NodeSetter setModifier = ComposerGroups.prepareModifier($composer, boxModifier, keyHook);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;

            // Clickable row
            Modifier2 rowBase = ImageUrlFactory.fillWidth(modifier2);
            boolean loggerChanged = $composer.changed(gate);
            int fileBits = $dirty & 0xe;
            // fileBits == 4 means the caller reported file as changed. When bit 8 is set instead,
            // the composer is asked directly. The long-click action is also rebuilt when the
            // logger changes.
            boolean longClickChanged = loggerChanged | (fileBits == 4 || ($dirty & 8) != 0 && $composer.changed(file));
            Object longClick = $composer.rememberedValue();
            if (longClickChanged || longClick == EMPTY$iv) {
                // The long-click action receives menuExpanded, the logger and the file, which ties
                // a long press to this row's popup.
                longClick = new FileClickAction(menuExpanded, gate, file, 26);
                $composer.updateRememberedValue(longClick);
            }
            // The start padding grows with nesting: 16 + 24 × depth. For example, depth 2 gives
            // 64dp, while the other sides stay at 16, 12 and 12.
            Modifier2 rowModifier = Paddings.padding(ClickModifiers.combinedClickable(rowBase, (Function0) longClick, onClick), 16.0F + 24.0F * depth, 12.0F, 16.0F, 12.0F);
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            HorizontalArrangement arrangement = Arrangements.START;
            MeasurePolicy rowPolicy = RowPolicies.of(arrangement, $composer, rowAlignment);
            int rowKey = ComposerGroups.currentCompositeKey($composer);
            CompositionLocalMap rowLocals = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 rowChain = ModifierChain.chainModifier($composer, rowModifier);
            ComposerSetter.setComposeNode($composer, composerImpl, factory);
            NodeUpdater3.updateNode($composer, rowPolicy, setPolicy);
            NodeUpdater3.updateNode($composer, rowLocals, setLocals);
            ComposerGroups.applyCompositeKey($composer, keyHook, setKey, rowKey);
            WeightScope weightScope = ImageUrlFactory.applyRowModifier($composer, rowChain, setModifier);
            // The thumbnail receives this row's change bits for file, so it can skip when the file
            // itself is unchanged.
            FileThumbnail($composer, SizeModifiers.iconSize(companion), file, FlagMath.combine(384, fileBits, $dirty), 0, expanded);
            // Leaves a fixed 12dp gap between the thumbnail and the text column.
            ImageUrlFactory.horizontalSpacer($composer, companion, 12.0F);

            // Text column
            Modifier2 columnModifier = weightScope.weight(companion);
            // The column takes the remaining row width through the weight modifier, so the
            // trailing folder control keeps its own size.
            MeasurePolicy columnPolicy = CompositionAware.defaultPolicy($composer, 0);
            int columnKey = ComposerGroups.currentCompositeKey($composer);
            CompositionLocalMap columnLocals = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 columnChain = ModifierChain.chainModifier($composer, columnModifier);
            ComposerSetter.setComposeNode($composer, composerImpl, factory);
            NodeUpdater3.updateNode($composer, columnPolicy, setPolicy);
            NodeUpdater3.updateNode($composer, columnLocals, setLocals);
            ComposerGroups.applyCompositeKey($composer, keyHook, setKey, columnKey);
            NodeUpdater3.updateNode($composer, columnChain, setModifier);

            // Title row
            MeasurePolicy titleRowPolicy = RowPolicies.of(arrangement, $composer, rowAlignment);
            int titleRowKey = ComposerGroups.currentCompositeKey($composer);
            CompositionLocalMap titleRowLocals = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 titleRowChain = ModifierChain.chainModifier($composer, companion);
            ComposerSetter.setComposeNode($composer, composerImpl, factory);
            NodeUpdater3.updateNode($composer, titleRowPolicy, setPolicy);
            NodeUpdater3.updateNode($composer, titleRowLocals, setLocals);
            ComposerGroups.applyCompositeKey($composer, keyHook, setKey, titleRowKey);
            NodeUpdater3.updateNode($composer, titleRowChain, setModifier);
            // The title is weighted inside its row, so a long name shrinks before the trailing
            // button is pushed out.
            String name = file.name;
            Modifier2 nameModifier = weightScope.weight(companion);
            TextStyleSpec titleStyle = textStyles.title;
            long titleColor = colors.titleColor;
            TextViews.title($composer, nameModifier, TextStyleSpec.withWeightAndColor(titleStyle, FontWeights.MEDIUM, titleColor), name);
            // The two branches use different replace-group keys, so the slot table stays
            // consistent when a row switches between file and folder.
            if (isFile) {
                $composer.startReplaceGroup(858547210);
                Spacers.small($composer, companion);
                Painter3 moreIcon = HatchIconResources.HatchIcon($composer, IconKind.ICON_MORE);
                String moreLabel = StringResources3.getString($composer, 2131959311);
                boolean moreLoggerChanged = $composer.changed(gate);
                // Same rebuild rule as the long-click action: the file's change bits or a changed
                // logger.
                boolean moreChanged = (fileBits == 4 || ($dirty & 8) != 0 && $composer.changed(file)) | moreLoggerChanged;
                Object moreClick = $composer.rememberedValue();
                if (moreChanged || moreClick == EMPTY$iv) {
                    moreClick = new FileClickAction(menuExpanded, gate, file, 27);
                    $composer.updateRememberedValue(moreClick);
                }
                // The more button opens the same menuExpanded popup as the long press, through its
                // own action variant.
                CardComponent.render($composer, (Modifier2) null, moreIcon, moreLabel, (Function0) moreClick, 20.0F, 20.0F, 1769480, 24, colors.iconColor, false);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceGroup(859092097);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the title-row node. Closing the column node waits until the caption is
            // emitted.
            ComposerImpl.endGroup(composerImpl, true);
            Spacers.vertical($composer, companion);

            // Subtitle: item count for folders, type and size for files
            String subtitle;
            // Folders with a known count get a plural string. For example, itemCount 3 selects the
            // plural form for three items.
            if (isFolder && itemCount != null) {
                $composer.startReplaceGroup(298677448);
                subtitle = SessionProvider5.pluralString($composer, itemCount, R.plurals.hatch_workspace_folder_items, itemCount.intValue());
            } else {
                $composer.startReplaceGroup(298889767);
                if (ImageUrlFactory.startGroupTracing($composer, 1241606746)) {
                    ComposerTracing.traceEventStart(1106658208);
                }
                // A folder with no count gets a fixed label instead of a number.
                if (file.category == folderKind) {
                    $composer.startReplaceGroup(448308324);
                    subtitle = StringResources3.getString($composer, 2131963074);
                    if (ComposerTracing.isTraceableAfter(composerImpl, false)) {
                        ComposerTracing.traceEventEnd(-1761582062);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(448373672);
                    ComposerImpl.endGroup(composerImpl, false);
                    String extension = file.extension();
                    // Files show their formatted extension, or a fixed label when the extension is
                    // null.
                    if (extension != null) {
                        subtitle = TransactionEntity.formatExtension(extension);
                        $composer.startReplaceGroup(-816819639);
                    } else {
                        $composer.startReplaceGroup(-816818709);
                        subtitle = StringResources3.getString($composer, 2131963072);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                    Number size = file.size;
                    // A null size leaves the subtitle as the type text alone.
                    if (size == null) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-1105844695);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        long bytes = size.longValue();
                        String amount;
                        Object unit;
                        // Zero or negative sizes are shown as "0" in the smallest unit, without
                        // any division.
                        if (bytes <= 0L) {
                            amount = "0";
                            unit = SizeUnit.BYTES;
                        } else {
                            List units = SizeUnit.VALUES;
                            double value = bytes;
                            int unitIndex = 0;
                            // Divide by 1024 until the value fits the unit or the largest unit is reached
                            for (; value >= 1024.0 && unitIndex < ComposeModifierHelpers.sizeMinus(units, 1); value /= 1024.0, unitIndex++) {}
                            // Bytes are printed as a whole number, and larger units with one
                            // decimal. For example, 1536 bytes gives 1.5 at index 1, which prints
                            // "1.5". Locale.US keeps the decimal point a dot on every device.
                            amount = unitIndex == 0 ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", Boxing.boxed(value));
                            unit = units.get(unitIndex);
                        }
                        // Each unit ordinal maps to its string resource. An ordinal above 3
                        // throws.
                        int unitRes = switch (((SizeUnit) unit).ordinal()) {
                            case 0 -> 2131963075;
                            case 1 -> 2131963077;
                            case 2 -> 2131963078;
                            case 3 -> 2131963076;
                            default -> throw ComposeChecks.noWhenBranchMatched();
                        };
                        // Joins the type text and the size text through a format resource into one
                        // subtitle.
                        subtitle = SessionProvider5.formatString($composer, subtitle, CompositionAware.stringWithArg($composer, amount, unitRes), 2131963073);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEventEnd(-409569198);
                        }
                        ComposerImpl.endGroup(composerImpl, false);
                    }
                }
            }
            ComposerImpl.endGroup(composerImpl, false);
            TextStyleSpec captionStyle = textStyles.caption;
            long subtitleColor = colors.subtitleColor;
            // Every branch above assigns subtitle, so the caption always has text.
            TextViews.caption($composer, TextStyleSpec.withWeightAndColor(captionStyle, FontWeights.NORMAL, subtitleColor), subtitle);
            ComposerImpl.endGroup(composerImpl, true);

            // Folder trailing content: spinner while loading, else the expand button
            if (isFolder) {
                $composer.startReplaceGroup(181050935);
                // While loading, the spinner replaces the expand button entirely.
                if (loading) {
                    $composer.startReplaceGroup(181055244);
                    ProgressSpinner.show($composer, SizeModifiers.spinnerSize(companion), argCheck, 0, subtitleColor);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    $composer.startReplaceGroup(181167929);
                    Painter3 chevron = HatchIconResources.HatchIcon($composer, IconKind.ICON_CHEVRON);
                    // The button's label differs between the expanded and collapsed states.
                    String chevronLabel = StringResources3.getString($composer, expanded ? 2131973750 : 2131973759);
                    boolean rotationChanged = $composer.changedInstance(rotation);
                    Object layerBlock = $composer.rememberedValue();
                    // The layer block that applies the rotation is remembered and rebuilt only
                    // when the animated value instance changes.
                    Modifier2 chevronModifier = ImageUrlFactory.withLayer(companion, rotationChanged || layerBlock == EMPTY$iv ? CompositionAware.rememberLayerBlock($composer, rotation, 189) : layerBlock);
                    // The accent color marks an expanded folder, and the normal icon color is used
                    // otherwise.
                    long chevronColor = expanded ? colors.accentColor : colors.iconColor;
                    // onToggleExpand is passed straight to the button, unlike the menu callbacks,
                    // which go through remembered state.
                    CardComponent.render($composer, chevronModifier, chevron, chevronLabel, onToggleExpand, 20.0F, 20.0F, Bits.mergeFlags($dirty, 1769480), 16, chevronColor, false);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceGroup(181773607);
                ComposerImpl.endGroup(composerImpl, false);
            }
            ComposerImpl.endGroup(composerImpl, true);

            // Menu anchor
            Modifier2 menuAnchor = ImageUrlFactory.alignInRow(rowScope, companion);
            MeasurePolicy anchorPolicy = BoxPolicies.of(boxAlignment, false);
            int anchorKey = ComposerGroups.currentCompositeKey($composer);
            CompositionLocalMap anchorLocals = ComposerImpl.compositionLocalMapOf(composerImpl);
            Modifier2 anchorChain = ModifierChain.chainModifier($composer, menuAnchor);
            ComposerSetter.setComposeNode($composer, composerImpl, factory);
            NodeUpdater3.updateNode($composer, anchorPolicy, setPolicy);
            NodeUpdater3.updateNode($composer, anchorLocals, setLocals);
            ComposerGroups.applyCompositeKey($composer, keyHook, setKey, anchorKey);
            NodeUpdater3.updateNode($composer, anchorChain, setModifier);
            // Reading the open flag here subscribes the row, so opening or dismissing the menu
            // recomposes it.
            boolean menuShown = StateHelpers.readBoolean(menuExpanded);
            Object dismiss = $composer.rememberedValue();
            // The dismiss callback is derived from menuExpanded only on first composition. The
            // popup is offset by 16 and 12 from its anchor.
            MenuPopup.renderItemsWithStateAndFlags($composer, null, (Function0) (dismiss == EMPTY$iv ? CompositionAware.rememberDerivedCallback($composer, menuExpanded, 556) : dismiss), null, items, 8 << argCheck | 0x6030, 104,
                    ComposeModifiers.packOffset(16.0F, 12.0F), menuShown, false);
            if (ComposerGroups.endNodeTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1199855030);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart block carries every argument, including the resolved modifier and depth, so
        // a restarted row matches the last full composition.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FileListItemRestarter(modifier2, file, itemCount, onClick, onToggleExpand, onFirstOption, onSecondOption, onThirdOption, depth, $changed, $changed1, $default, expanded,
                    loading);
        }
    }
}
