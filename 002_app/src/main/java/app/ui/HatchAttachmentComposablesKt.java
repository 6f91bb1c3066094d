/*
 * Renders chat attachments with Jetpack Compose. FileAttachmentCard is a file row with an icon or
 * spinner, a title, a subtitle, an optional action tile, a click that opens the file, and
 * FileActions. MediaAttachmentPreview is a media tile in a shared-transition container.
 * StackedFileAttachments stacks up to four file cards. MediaAttachmentGrid shows one preview or a
 * grid. Every function follows the same sequence: open a restart group, fold the caller's changed
 * and defaults bits into dirty, then either run the body or skip to the group end, and finally
 * close the group and register a lambda that calls it again with the same arguments. The
 * composables share state through composition locals for shape, background, hiding the trailing
 * action, the message, and the upload tracker. A file counts as pending while it is marked pending
 * or the tracker reports it uploading.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, so it is used as a namespace for the attachment composables and their
 * locals.
 */
public abstract class HatchAttachmentComposablesKt {
    /**
     * Optional clip shape read by FileAttachmentCard, MediaAttachmentPreview and
     * MediaAttachmentGrid. A null value makes each one fall back to its own default shape.
     * StackedFileAttachments provides STACKED_CARD_SHAPE through this key.
     */
    public static final LocalKey LOCAL_ATTACHMENT_SHAPE = ThemeLocals.staticLocalOf(541);
    /**
     * Optional background colour for FileAttachmentCard. When it reads null, the theme's
     * fileBackground colour is used instead.
     */
    public static final LocalKey LOCAL_ATTACHMENT_BACKGROUND = ThemeLocals.staticLocalOf(540);
    /**
     * Boolean flag read by FileAttachmentCard. When it is true, no trailing action tile is drawn,
     * even one passed in by the caller.
     */
    public static final LocalKey LOCAL_HIDE_TRAILING_ACTION = FeatureLocals.booleanLocalOf(427);
    /**
     * Shape used to clip the back cards of a stack and provided to the stack's front item, so
     * every card in a stack has the same outline.
     */
    public static final RoundedShape STACKED_CARD_SHAPE = Shapes.cardShape();

    /**
     * Draws one back card of a stack as a 170 by 220 box. The graphics layer comes from
     * StackLayerLambda for the given index, the outline uses colors.stackOutline, and the box is
     * clipped to STACKED_CARD_SHAPE and filled with colors.stackBackground. The card shows
     * PendingFilePlaceholder while file.isPending and FilePreview otherwise.
     * StackedFileAttachments calls it only for positions 1 and up.
     */
    public static final void StackedFileCard(Composer composer, Modifier modifier, HatchAttachmentFile file, int index,
            int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-226239766);
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty: file in bits 1 to 3, index in
        // bits 4 to 6, modifier in bits 7 to 9. A slot the caller left clear is filled here by
        // asking the composer whether that value changed.
        if ((changed & 6) == 0) {
            dirty = ComposerOps.changedBit(ChangeFlags.changedArg(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedIntSecond(composer, index);
        }
        // Bit 4 of defaults means the caller omitted modifier. Its slot is then forced to 0x180 so
        // it reads as unchanged in the skip test, and Modifier.Companion is substituted once the
        // body runs.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedModifierBits(composer, modifier);
        }
        // The mask 0x93 keeps bit 0 plus the lowest bit of each of the three slots. It equals 146
        // (0x92) only when bit 0 is clear and all three slots have that low bit set. The outcome
        // decides between running the body and skipToGroupEnd.
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(662287580);
            }
            ColorPalette colors = ThemeAccess.colors(composer);
            long outlineColor = ColorValue.toArgb(colors.stackOutline);
            Modifier sized = SizeModifiers.size(resolvedModifier, 170.0F, 220.0F);
            boolean indexChanged = ComposerExtras.secondArgChanged(dirty);
            // The layer block is cached in the composition and rebuilt only when the index slot
            // reports a change or nothing is stored yet. A card at one position therefore keeps
            // the same StackLayerLambda across recompositions.
            Object layerBlock = composer.rememberedValue();
            if (indexChanged || layerBlock == EmptyMarker.EMPTY) {
                layerBlock = new StackLayerLambda(index, 38);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier layered = LayoutOps.graphicsLayer(sized, layerBlock);
            RoundedShape shape = STACKED_CARD_SHAPE;
            // The outline draw block is cached against outlineColor. On first composition or after
            // a colour change it goes through ComposeGlue.rememberOutlineDraw; otherwise the
            // stored block is reused.
            boolean colorChanged = composer.changed(outlineColor);
            Object drawBlock = composer.rememberedValue();
            Modifier cardModifier = LayoutOps.background(ClipModifiers.clip(DrawModifiers.drawBehindShape(layered, shape,
                    (Function1) (colorChanged || drawBlock == EmptyMarker.EMPTY
                            ? ComposeGlue.rememberOutlineDraw(composer, 75, outlineColor)
                            : drawBlock)), shape), colors.stackBackground);
            // The two branches use distinct replaceable-group keys, so flipping isPending swaps
            // placeholder and preview instead of reusing the other branch's slots.
            if (file.isPending) {
                composer.startReplaceableGroup(-1104344945);
                PendingFilePlaceholder.render(composer, cardModifier);
            } else {
                composer.startReplaceableGroup(-1104298042);
                FilePreview.render(composer, cardModifier, file, null, dirty & 0xe | 8, 4);
            }
            if (ComposerOps.isTracing(composer)) {
                ComposerTracing.endTracing(1973100936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its restart lambda re-invokes the card with the caller's
        // original changed and defaults plus the already resolved modifier.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StackedCardRestartLambda(index, changed, defaults, 26, file, resolvedModifier);
        }
    }

    /**
     * Draws a file attachment row. The row holds an optional action tile, then a column with a
     * file-type icon or spinner, title and subtitle, then FileActions. openSource is forwarded to
     * the click handler, and trailingAction replaces the default tile. overrideSubtitle swaps the
     * extension label for a fixed string and is also forwarded to the icon and FileActions.
     * Defaults bits 2, 4, 8 and 0x10 mark modifier, overrideSubtitle, openSource and
     * trailingAction as omitted.
     */
    public static final void FileAttachmentCard(Composer composer, Modifier modifier, HatchAttachmentFile file,
            String openSource, ComposableLambda trailingAction, int changed, int defaults, boolean overrideSubtitle) {
        String resolvedSource = openSource;
        ComposableLambda resolvedAction = trailingAction;
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1220839121);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerOps.changedBit(ChangeFlags.changedArg(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeMasks.changedModifier(composer, modifier);
        }
        int overrideDefault = defaults & 4;
        if (overrideDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedBooleanThird(composer, overrideSubtitle);
        }
        int sourceDefault = defaults & 8;
        if (sourceDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.changedStringBits(composer, openSource);
        }
        int actionDefault = defaults & 0x10;
        if (actionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeMasks.changedLambda(composer, trailingAction);
        }
        // The mask 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 (0x2492) is
        // the pattern in which all five read unchanged and bit 0 is clear; any other value runs
        // the body.
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // An omitted overrideSubtitle is resolved by LayoutOps.defaultFalse. An omitted
            // openSource or trailingAction becomes null, which selects the default action logic
            // and a null source for OpenFileLambda.
            overrideSubtitle = LayoutOps.defaultFalse(overrideDefault, overrideSubtitle);
            if (sourceDefault != 0) {
                resolvedSource = null;
            }
            if (actionDefault != 0) {
                resolvedAction = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(147714079);
            }
            LocalKey messageLocal = FileActions.LOCAL_MESSAGE;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            MessageContext message = (MessageContext) Locals.read(messageLocal, composerImpl);
            // The transition key ties the action tile's shared container and the open-file click
            // to one id. With message id m1 and file id f9 it is hatch-file:m1:f9. Outside a
            // message the file id fills both places, giving hatch-file:f9:f9.
            String ownerId = message != null ? message.messageId : file.id;
            String fileId = file.id;
            String transitionKey = StringJoins.concat4("hatch-file:", ownerId, ":", fileId);
            ComposerImpl groupComposer;
            int pending;
            // pending is 1 while the file is marked pending, or while a provided upload tracker
            // reports fileId as uploading. A pending card has no click, no action tile and no
            // FileActions, and it shows a spinner and a fixed subtitle.
            if (file.isPending) {
                groupComposer = ComposerOps.emptyGroupImpl(composer, 235612247, false);
                pending = 1;
            } else {
                composer.startReplaceableGroup(700337420);
                UploadTracker tracker = (UploadTracker) Locals.read(UploadTrackerLocals.LOCAL_TRACKER, composerImpl);
                if (tracker != null) {
                    boolean uploading = tracker.isUploading(fileId);
                    pending = 1;
                    if (!uploading) {
                        pending = 0;
                    }
                } else {
                    pending = 0;
                }
                groupComposer = LayoutOps.endGroupImpl(composer, false);
            }
            ColorPalette colors = ThemeLocals.colors(composer);
            Typography typography = ThemeLocals.typography(composer);
            Object context = RememberOps.localContext(composer);
            Object launcher = ContextLocals.launcher(composer);
            int fileBits = dirty & 0xe;
            // fileChanged is 1 when the file slot holds exactly 4 (the changed pattern), or when
            // its bit 8 requests an instance comparison and changedInstance reports a new object.
            // Otherwise the cached name is kept.
            int fileChanged = fileBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(file)) ? 0 : 1;
            Object rememberedName = composer.rememberedValue();
            if (fileChanged != 0 || rememberedName == EmptyMarker.EMPTY) {
                String name = file.name;
                rememberedName = name;
                // An empty or null file.name falls back to StringChecks.lastSegment of the id. The
                // result is then percent-decoded with Uri.decode, so a stored name Q3%20report.pdf
                // is shown as Q3 report.pdf.
                if (StringChecks.isNullOrEmpty(name)) {
                    name = StringChecks.lastSegment(fileId, fileId);
                    rememberedName = name;
                }
                String decodedName = android.net.Uri.decode(name);
                if (decodedName != null) {
                    rememberedName = decodedName;
                }
                composer.updateRememberedValue(rememberedName);
            }
            String fileName = (String) rememberedName;
            // resolvedNameState starts as null and is recreated whenever fileId changes, so a
            // value held for one file never carries over to the next. It is handed to
            // TrailingActionLambda. When it holds a string, the decoded string wins over fileName
            // as the title.
            boolean idChanged = composer.changedInstance(fileId);
            Object rememberedState = composer.rememberedValue();
            MutableState resolvedNameState = (MutableState) (idChanged || rememberedState == EmptyMarker.EMPTY
                    ? ChangeMasks.rememberMutableState(composer, null)
                    : rememberedState);
            String title = StateOps.readString(resolvedNameState);
            if (title != null) {
                String decodedTitle = android.net.Uri.decode(title);
                if (decodedTitle != null) {
                    title = decodedTitle;
                }
            } else {
                title = fileName;
            }
            // The extension is cached under the same file-change test as the name, so
            // FileTypes.extensionOf only reruns for a new or changed file.
            int fileChangedForExtension = fileBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(file)) ? 0 : 1;
            Object rememberedExtension = composer.rememberedValue();
            if (fileChangedForExtension != 0 || rememberedExtension == EmptyMarker.EMPTY) {
                rememberedExtension = FileTypes.extensionOf(file);
                composer.updateRememberedValue(rememberedExtension);
            }
            String extension = (String) rememberedExtension;
            String subtitle;
            // With overrideSubtitle the subtitle is a fixed string resource. Otherwise it is the
            // upper-cased extension, so pdf becomes PDF. A missing extension falls back to
            // StringChecks.lastSegment of mimeType, or an empty string when there is no mimeType.
            if (overrideSubtitle) {
                composer.startReplaceableGroup(700358656);
                subtitle = ComposerExtras.stringResourceEndGroup(composer, groupComposer, 2131962611, false);
            } else {
                String label = ComposeMisc.groupPassThrough(composer, groupComposer, extension, 700362652, false);
                if (StringChecks.isNullOrEmpty(extension)) {
                    String mimeType = file.mimeType;
                    if (mimeType != null) {
                        label = StringChecks.lastSegment(mimeType, mimeType);
                        if (label == null) {
                            label = "";
                        }
                    } else {
                        label = "";
                    }
                }
                subtitle = CaseOps.upperCase(label);
            }
            // Files without an extension, images, previewable types and common documents get the default action.
            int hasDefaultAction;
            if (extension.length() != 0 && !ImageTypes.EXTENSIONS.contains(extension)
                    && !FileTypes.PREVIEWABLE_EXTENSIONS.contains(extension)) {
                // An extension outside the image and previewable sets still gets the default
                // action when it is one of these six. For example docx yields 1, while any other
                // unlisted extension yields 0.
                boolean contains = CollectionBuilders.listOf(new String[]{"pdf", "html", "htm", "docx", "xlsx", "pptx"})
                        .contains(extension);
                hasDefaultAction = 0;
                if (contains) {
                    hasDefaultAction = 1;
                }
            } else {
                hasDefaultAction = 1;
            }
            ComposableLambda action;
            // A true LOCAL_HIDE_TRAILING_ACTION overrides every other input: the action is null
            // even if the caller passed trailingAction.
            if (FeatureLocals.readBoolean(composer, LOCAL_HIDE_TRAILING_ACTION)) {
                composer.startReplaceableGroup(236931276);
                ComposerImpl.endGroup(groupComposer, false);
                action = null;
            } else {
                composer.startReplaceableGroup(236967175);
                // A caller-supplied action is used whatever the extension is. Only when none is
                // given does hasDefaultAction choose between TrailingActionLambda, which receives
                // the file and resolvedNameState, and no tile at all.
                if (resolvedAction == null) {
                    if (hasDefaultAction != 0) {
                        composer.startReplaceableGroup(700382598);
                        action = ThemeAccess.rememberComposableLambda(composer, groupComposer,
                                new TrailingActionLambda(32, file, resolvedNameState), -757872035);
                    } else {
                        composer.startReplaceableGroup(237280460);
                        ComposerImpl.endGroup(groupComposer, false);
                        action = null;
                    }
                } else {
                    action = resolvedAction;
                }
                ComposerImpl.endGroup(groupComposer, false);
            }
            // This shape clips the whole card, and shrunk by 12 it also clips the action tile. A
            // provider of LOCAL_ATTACHMENT_SHAPE above this call changes both.
            ClipShape shape = (ClipShape) Locals.read(LOCAL_ATTACHMENT_SHAPE, composerImpl);
            if (shape == null) {
                shape = Shapes.defaultFileShape();
            }
            String tag = (String) Locals.read(GestureTags.LOCAL_TAG, composerImpl);
            // Message gestures and the gesture tag come first, then the clip, then the background,
            // so the background is painted inside the clipped shape.
            Modifier clipped = ClipModifiers.clip(
                    GestureTags.tagged(HatchMessageGesturesKt.messageGestures(composer, resolvedModifier), tag), shape);
            // A null read of LOCAL_ATTACHMENT_BACKGROUND keeps colors.fileBackground. A stored
            // colour replaces it.
            ColorValue backgroundOverride = ComposeMisc.readColor(composer, LOCAL_ATTACHMENT_BACKGROUND);
            long backgroundColor = backgroundOverride != null ? backgroundOverride.value : colors.fileBackground;
            ClipShape rectangle = BasicShapes.RECTANGLE;
            Modifier withBackground = Backgrounds.background(clipped, rectangle, backgroundColor);
            Modifier clickModifier;
            EmptyModifier emptyModifier;
            // Pending cards get an empty modifier instead of clickable. Otherwise the
            // OpenFileLambda is cached and rebuilt only when the context, launcher, file,
            // openSource or transitionKey report a change. The click handler therefore keeps its
            // identity across unrelated recompositions.
            if (pending != 0) {
                emptyModifier = ComposerExtras.emptyGroupModifier(composer, groupComposer, 700403065, false);
                clickModifier = emptyModifier;
            } else {
                emptyModifier = LayoutOps.startGroupModifier(composer, 700406119);
                RippleIndication ripple = LayoutOps.ripple(0);
                boolean inputsChanged = SkipChecks.changedWithContext(composer, context, composer.changedValue(launcher),
                        fileBits == 4 || (dirty & 8) != 0 && composer.changedValue(file));
                boolean clickChanged = ComposerExtras.changedWithKey(composer, transitionKey,
                        ChangeFlags.sourceArgChanged(dirty), inputsChanged);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == EmptyMarker.EMPTY) {
                    onClick = new OpenFileLambda(context, file, launcher, resolvedSource, transitionKey, 24);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = StateOps.clickable(emptyModifier, ripple, onClick, null, true);
                ComposerImpl.endGroup(groupComposer, false);
            }
            Modifier rowModifier = withBackground.then(clickModifier);
            HorizontalArrangement arrangement = Arrangements.START;
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, composer, alignment, 0);
            int rowKeyHash = LayoutOps.hashToInt(ComposeNodes.compositeKeyRaw(composer));
            LocalValueMap rowLocals = ComposerImpl.currentLocalMap(groupComposer);
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeUpdaters.CONSTRUCTOR;
            // Creating a layout node needs the composer's applier. Without one the code throws
            // before any node is emitted.
            if (groupComposer.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The row node opened here receives the action tile, the text column and FileActions
            // as children. It is closed by endNodeAndIsTracing at the end of the body.
            NodeCreation.createNode(composer, groupComposer, constructor);
            ComposableLambda setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            ComposableLambda setLocals = LayoutOps.prepareLocalsSetter(composer, rowPolicy, setMeasurePolicy);
            ComposableLambda setKeyHash = ChangeFlags.prepareKeyHashSetter(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashUpdate = NodeUpdaters.KEY_HASH_UPDATE;
            ComposableLambda setModifier = ComposerOps.prepareModifierSetter(composer, rowMaterialized, keyHashUpdate);
            // The tile appears only for a card that is not pending and has a resolved action. It
            // is padded by 4 on three sides, filled, held to a 1.5 aspect ratio, clipped to the
            // shrunk shape and painted with colors.actionBackground.
            if (action != null && pending == 0) {
                composer.startReplaceableGroup(1008471879);
                RoundedShape actionShape = ShapeInsets.shrink(shape, 12.0F);
                Modifier padded = Paddings.paddingTriple(emptyModifier, 4.0F, 4.0F, 4.0F);
                FillModifier fill = SizeModifiers.FILL;
                Modifier actionModifier = Backgrounds.background(
                        ClipModifiers.clip(AspectRatios.aspectRatio(padded.then(fill), 1.5F, false), actionShape),
                        rectangle, colors.actionBackground);
                Modifier semanticsModifier;
                // With a gesture tag present the tile gets a remembered semantics block. Without
                // one, an empty modifier is used inside its own group instead.
                if (tag != null) {
                    Object semanticsBlock = LayoutOps.startGroupRemembered(composer, 171089778);
                    semanticsModifier = LayoutOps.semantics(emptyModifier,
                            semanticsBlock == EmptyMarker.EMPTY ? ThemeAccess.rememberSemanticsBlock(composer, 55) : semanticsBlock);
                    ComposerImpl.endGroup(groupComposer, false);
                } else {
                    semanticsModifier = StateOps.emptyGroupModifierOf(composer, groupComposer, emptyModifier, 171090691, false);
                }
                Modifier boxModifier = actionModifier.then(semanticsModifier);
                MeasurePolicy boxPolicy = LayoutOps.centerBoxPolicy(false);
                int boxKeyHash = ComposerOps.compositeKeyHash(composer);
                LocalValueMap boxLocals = ComposerImpl.currentLocalMap(groupComposer);
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                NodeCreation.createNode(composer, groupComposer, constructor);
                Updaters.set(composer, boxPolicy, setMeasurePolicy);
                Updaters.set(composer, boxLocals, setLocals);
                ComposerOps.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
                Updaters.set(composer, boxMaterialized, setModifier);
                // The tile's content goes into a shared container keyed by transitionKey, the same
                // key OpenFileLambda receives. ActionSlotLambda composes the resolved action
                // inside it.
                SharedTransitions.sharedContainer(composer, fill, actionShape, transitionKey,
                        ComposableLambdas.remember(composer, new ActionSlotLambda(action, 60), -1165589040), 1573248);
                ComposerImpl.endGroup(groupComposer, true);
            } else {
                composer.startReplaceableGroup(1009086919);
            }
            ComposerImpl.endGroup(groupComposer, false);
            Modifier columnModifier = Paddings.paddingSymmetric(SizeModifiers.FILL, 12.0F, 10.0F);
            // The column policy gets 10 while pending and 12 otherwise. The column sits inside
            // symmetric padding of 12 and 10.
            MeasurePolicy columnPolicy = ComposerOps.columnPolicy(composer, pending != 0 ? 10.0F : 12.0F);
            int columnKeyHash = ComposerOps.compositeKeyHash(composer);
            LocalValueMap columnLocals = ComposerImpl.currentLocalMap(groupComposer);
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeCreation.createNode(composer, groupComposer, constructor);
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Updaters.set(composer, columnLocals, setLocals);
            ComposerOps.updateKeyHash(composer, keyHashUpdate, setKeyHash, columnKeyHash);
            ColumnScopeHolder columnScope = LayoutOps.setModifierColumnScope(composer, columnMaterialized, setModifier);
            Modifier iconBoxModifier = RememberOps.centered(SizeModifiers.iconSize(emptyModifier));
            MeasurePolicy iconBoxPolicy = LayoutOps.topStartBoxPolicy(false);
            int iconKeyHash = ComposerOps.compositeKeyHash(composer);
            LocalValueMap iconLocals = ComposerImpl.currentLocalMap(groupComposer);
            Modifier iconMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            NodeCreation.createNode(composer, groupComposer, constructor);
            Updaters.set(composer, iconBoxPolicy, setMeasurePolicy);
            Updaters.set(composer, iconLocals, setLocals);
            ComposerOps.updateKeyHash(composer, keyHashUpdate, setKeyHash, iconKeyHash);
            Updaters.set(composer, iconMaterialized, setModifier);
            // A pending card shows a 24-unit spinner in primaryText where the file-type icon goes.
            // The icon call forwards the file slot and the overrideSubtitle slot of dirty.
            if (pending != 0) {
                composer.startReplaceableGroup(639767112);
                Spinner.render(composer, null, SpinnerStyles.DEFAULT, 24.0F, 390, 8, colors.primaryText);
                ComposerImpl.endGroup(groupComposer, false);
            } else {
                composer.startReplaceableGroup(639769320);
                FileTypes.renderIcon(composer, SizeModifiers.iconSize(emptyModifier), file, fileBits | 0x38 | dirty & 0x380, 0,
                        overrideSubtitle);
                ComposerImpl.endGroup(groupComposer, false);
            }
            Modifier textRowModifier = ComposeMisc.columnWeight(columnScope, groupComposer, emptyModifier, true);
            MeasurePolicy textRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, composer, alignment, 0);
            int textRowKeyHash = ComposerOps.compositeKeyHash(composer);
            LocalValueMap textRowLocals = ComposerImpl.currentLocalMap(groupComposer);
            Modifier textRowMaterialized = ModifierMaterializer.materialize(composer, textRowModifier);
            NodeCreation.createNode(composer, groupComposer, constructor);
            Updaters.set(composer, textRowPolicy, setMeasurePolicy);
            Updaters.set(composer, textRowLocals, setLocals);
            ComposerOps.updateKeyHash(composer, keyHashUpdate, setKeyHash, textRowKeyHash);
            Updaters.set(composer, textRowMaterialized, setModifier);
            // The title is coloured primaryText while pending and secondaryText once the file is
            // ready.
            TextLabel.render(composer, ComposeMisc.asTextStyle(typography.titleStyle), title,
                    pending != 0 ? colors.primaryText : colors.secondaryText);
            // The subtitle line is left out only for a ready card with an empty subtitle. A
            // pending card always shows it, replaced by a fixed string resource.
            if (StringChecks.isNullOrEmpty(subtitle) && pending == 0) {
                composer.startReplaceableGroup(1691779233);
                ComposerImpl.endGroup(groupComposer, false);
            } else {
                composer.startReplaceableGroup(1578586706);
                if (pending != 0) {
                    composer.startReplaceableGroup(1578587797);
                    subtitle = StringResources.get(composer, 2131962613);
                } else {
                    composer.startReplaceableGroup(1578589609);
                }
                ComposerImpl.endGroup(groupComposer, false);
                TextLabel.render(composer, typography.captionStyle, subtitle, colors.primaryText);
                ComposerImpl.endGroup(groupComposer, false);
            }
            ComposerImpl.endGroup(groupComposer, true);
            // FileActions is composed after the column, still inside the row, and only for a ready
            // file.
            if (pending == 0) {
                composer.startReplaceableGroup(-2075367261);
                FileActions.render(composer, null, file, fileBits | 8 | dirty & 0x380, 2, overrideSubtitle);
            } else {
                composer.startReplaceableGroup(88166635);
            }
            if (ChangeFlags.endNodeAndIsTracing(groupComposer, true)) {
                ComposerTracing.endTracing(1162805027);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda stores the resolved modifier, source, action and overrideSubtitle
        // with the caller's original changed and defaults. A restart therefore repeats the same
        // default resolution.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FileCardRestartLambda(resolvedAction, resolvedModifier, file, resolvedSource, changed, defaults,
                    39, overrideSubtitle);
        }
    }

    /**
     * Shows one image or video attachment in a shared container, with MediaPreviewLambda drawing
     * the content. files is the list the viewer key is built from and defaults to just this file.
     * aspectRatio defaults to 1.0 and interactive to true. A cached HatchMediaViewerKey, the
     * navigator and the loading state are passed into the lambda.
     */
    public static final void MediaAttachmentPreview(Composer composer, Modifier modifier, HatchAttachmentFile file,
            SubListableList files, float aspectRatio, int changed, int defaults, boolean interactive) {
        List allFiles = files;
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(143183296);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerOps.changedBit(ChangeFlags.changedArg(composer, file, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeMasks.changedModifier(composer, modifier);
        }
        // The list slot gets 256 when the composer reports the list changed and 128 otherwise. An
        // omitted list always gets 128, since its real value is only built in the defaults block.
        if ((changed & 0x180) == 0) {
            int listBits;
            if ((defaults & 4) == 0) {
                boolean listChanged = ChangeFlags.changedListArg(composer, files, changed);
                listBits = 256;
                if (!listChanged) {
                    listBits = 128;
                }
            } else {
                listBits = 128;
            }
            dirty |= listBits;
        }
        int ratioDefault = defaults & 8;
        if (ratioDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedFloatFourth(composer, aspectRatio);
        }
        int interactiveDefault = defaults & 0x10;
        if (interactiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBooleanFifth(composer, interactive);
        }
        boolean resolvedInteractive;
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x2493, 9362))) {
            composer.startDefaults();
            // Default arguments are resolved between startDefaults and endDefaults. If bit 0 of
            // changed is set and defaults are not marked invalid, the earlier values stand and
            // skippedDefaultsDirty adjusts dirty. Otherwise every omitted argument is resolved
            // afresh.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeGlue.skippedDefaultsDirty(composer, defaults, dirty);
                resolvedInteractive = interactive;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // An omitted list becomes a one-element list holding file, and its dirty slot is
                // cleared. The list check further down then falls back to changedInstance on that
                // list.
                if ((defaults & 4) != 0) {
                    allFiles = ListBuilders.listOf(new HatchAttachmentFile[]{file});
                    dirty &= ~0x380;
                }
                if (ratioDefault != 0) {
                    aspectRatio = 1.0F;
                }
                resolvedInteractive = true;
                if (interactiveDefault == 0) {
                    resolvedInteractive = interactive;
                }
            }
            if (ComposerExtras.endDefaultsAndIsTracing(composer)) {
                ComposerTracing.startTracing(-1571446192);
            }
            MediaViewerNavigator navigator = (MediaViewerNavigator) ContextLocals.mediaViewerNavigator(composer);
            LocalKey messageLocal = FileActions.LOCAL_MESSAGE;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            MessageContext message = (MessageContext) Locals.read(messageLocal, composerImpl);
            String messageId;
            if (message != null) {
                messageId = message.messageId;
            } else {
                messageId = null;
            }
            HatchContentSource source = (HatchContentSource) Locals.read(ContentSourceLocals.LOCAL_SOURCE, composerImpl);
            boolean fileChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(file);
            boolean listChanged;
            // This reads the list slot of dirty. Low bits 0b10 (0x100) count as changed without an
            // instance check, and 0b01 (0x080) as unchanged. A cleared slot, or one with bit 0x200
            // set, asks changedInstance. For example, slot 0x000 is decided entirely by
            // changedInstance(allFiles).
            if ((dirty & 0x380 ^ 0x180) <= 256 || !composer.changedInstance(allFiles)) {
                listChanged = false;
                if ((dirty & 0x180) == 256) {
                    listChanged = true;
                }
            } else {
                listChanged = true;
            }
            // The cached viewer key is rebuilt when messageId, source, the list or the file
            // reports a change.
            boolean keyChanged = ChangeFlags.changedWithSource(composer, messageId, source, listChanged, fileChanged);
            Object rememberedKey = composer.rememberedValue();
            boolean loading;
            if (!keyChanged && rememberedKey != EmptyMarker.EMPTY) {
                loading = false;
            } else {
                // The file's position in the list goes into the key. A file not found gives -1,
                // which is clamped to 0. If file is the third of three entries, the index passed
                // is 2.
                int indexOf = allFiles.indexOf(file);
                loading = false;
                rememberedKey = MediaViewerKeys.create(source, messageId, allFiles, indexOf < 0 ? 0 : indexOf);
                composer.updateRememberedValue(rememberedKey);
            }
            HatchMediaViewerKey key = (HatchMediaViewerKey) rememberedKey;
            // loading becomes true while the file is pending, or while the upload tracker, if one
            // is provided, reports its id as uploading.
            if (file.isPending) {
                ComposerOps.emptyGroup(composer, 671680552, false);
                loading = true;
            } else {
                composer.startReplaceableGroup(160214811);
                UploadTracker tracker = (UploadTracker) Locals.read(UploadTrackerLocals.LOCAL_TRACKER, composerImpl);
                if (tracker != null && tracker.isUploading(file.id)) {
                    loading = true;
                }
                LayoutOps.endGroup(composer, false);
            }
            TransitionScope transitionScope = SharedScopes.current(composer);
            String viewerId = key.viewerId;
            String fileId = file.id;
            // The shared-transition key is the viewer id and the file id joined by a colon, so v1
            // and f9 give v1:f9. The shape comes from LOCAL_ATTACHMENT_SHAPE or the default media
            // shape.
            String transitionKey = StringJoins.concat3(viewerId, ":", fileId);
            ClipShape shape = (ClipShape) Locals.read(LOCAL_ATTACHMENT_SHAPE, composerImpl);
            ClipShape resolvedShape = shape == null ? Shapes.defaultMediaShape() : shape;
            // sizeIn caps the container at 220 by 220 and passes NaN for the minimum width and
            // height.
            SharedTransitions.sharedContainer(composer,
                    SizeModifiers.sizeIn(resolvedModifier, Float.NaN, Float.NaN, 220.0F, 220.0F), resolvedShape,
                    transitionKey,
                    ComposableLambdas.remember(composer, new MediaPreviewLambda(transitionScope, file, key, navigator,
                            aspectRatio, loading, resolvedInteractive), -768503946), 1572864);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-115765208);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedInteractive = interactive;
        }
        // The restart lambda stores allFiles, which may be the one-element list built above, and
        // the resolved interactive flag.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaPreviewRestartLambda(file, allFiles, resolvedModifier, aspectRatio, changed, defaults, 4,
                    resolvedInteractive);
        }
    }

    /**
     * Draws up to four file attachments as a stack and drops any files after the first four. Back
     * cards are drawn with StackedFileCard. The front item is drawn by StackedFrontLambda with
     * LOCAL_ATTACHMENT_SHAPE set to STACKED_CARD_SHAPE. An empty list draws nothing.
     */
    public static final void StackedFileAttachments(Composer composer, Modifier modifier, SubListableList files, int changed,
            int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(1261532943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerOps.changedBit(ChangeFlags.changedArg(composer, files, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeMasks.changedModifier(composer, modifier);
        }
        ScopeUpdate scope;
        int restartId;
        restart: {
            if (SkipChecks.shouldExecute(composer, dirty, ChangeMasks.shouldRunFor(dirty))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-343197289);
                }
                // take keeps at most four files, so lastIndex(visible) runs from 0 to 3. With four
                // files the tilt below is 3 times 3, or 9 degrees, converted to radians.
                List visible = ListOps.take(files, 4);
                Object front = ListOps.firstOrNull(visible);
                // An empty list closes the restart group at once, emits no node, and registers
                // restart id 221 instead of 220.
                if (front == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-833881256);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartId = 221;
                        break restart;
                    }
                    return;
                }
                // Leading padding leaves room for the cards rotated behind the front one.
                double angle = Math.toRadians(ComposerOps.lastIndex(visible) * 3.0);
                float cosine = Trig.cosine(angle);
                // The leading inset is 220 times 220 divided by (170 times cosine plus
                // ArcMath.sinTimes(angle, 220)), multiplied again by cosine. 170 and 220 are the
                // card size used in StackedFileCard. The remaining sides get 4, 0 and 4.
                Modifier padded = Paddings.padding(resolvedModifier,
                        220.0F * (220.0F / (170.0F * cosine + ArcMath.sinTimes(angle, 220.0F)) * cosine), 4.0F, 0.0F,
                        4.0F);
                MeasurePolicy boxPolicy = LayoutOps.centerBoxPolicy(false);
                int keyHash = ComposeNodes.compositeKeyHash(composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                Function0 constructor = NodeUpdaters.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeCreation.createNode(composer, composerImpl, constructor);
                Updaters.setAll(composer, boxPolicy, locals, materialized, keyHash);
                composer.startReplaceableGroup(1760089486);
                // Back cards are drawn last to first; the front card is drawn separately below.
                for (int position = ComposerOps.lastIndex(visible); position > 0; position--) {
                    // Each back card sits in a movable group keyed by its file id, so its
                    // remembered layer and outline blocks follow the file if the list order
                    // changes.
                    composer.startMovableGroup(1760090968, ((HatchAttachmentFile) visible.get(position)).id);
                    // changed 8 leaves the file and index slots clear, so the card computes both
                    // itself. defaults 4 gives it the default modifier.
                    StackedFileCard(composer, null, (HatchAttachmentFile) visible.get(position), position, 8, 4);
                    ComposerImpl.endMovableGroup(composerImpl);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The front item is composed under a provider that sets LOCAL_ATTACHMENT_SHAPE to
                // STACKED_CARD_SHAPE. Any composable inside that reads this local is clipped like
                // the back cards.
                LayoutOps.provideLocal(composer, LOCAL_ATTACHMENT_SHAPE.provides(STACKED_CARD_SHAPE),
                        new StackedFrontLambda(9, files, front), -1821328811);
                if (ComposerTracing.endNodeAndCheck(composerImpl)) {
                    ComposerTracing.endTracing(-1450676594);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // A normal exit uses restart id 220. The same restart lambda class serves
            // MediaAttachmentGrid with ids 222 and 223, and the integer is the only argument that
            // sets these restart paths apart.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartId = 220;
        }
        scope.block = new AttachmentGroupRestartLambda(resolvedModifier, files, changed, defaults, restartId);
    }

    /**
     * Lays out media attachments. A single file is shown as one MediaAttachmentPreview. Any other
     * count goes through MediaGrid, with GridItemLambda building the cells and a plural label when
     * overflowCount(files, 4) is positive.
     */
    public static final void MediaAttachmentGrid(Composer composer, Modifier modifier, SubListableList files, int changed,
            int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-163890457);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerOps.changedBit(ChangeFlags.changedArg(composer, files, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeMasks.changedModifier(composer, modifier);
        }
        ScopeUpdate scope;
        int restartId;
        restart: {
            // Only bit 0 and the low bits of the files and modifier slots are tested here: dirty &
            // 0x13 against 18 (0x12).
            if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(dirty & 0x13, 18))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1072125042);
                }
                if (files.size() == 1) {
                    HatchAttachmentFile file = (HatchAttachmentFile) RememberOps.startGroupItem(composer, files, 917348769, 0);
                    FieldSerializer[] serializers = HatchAttachmentFile.SERIALIZERS;
                    // The preview receives a null list, ratio 0 and interactive false. defaults 28
                    // (4, 8 and 16) marks all three as omitted, so it uses a one-element list,
                    // ratio 1.0 and interactive true. dirty & 0x70 forwards this grid's modifier
                    // slot, which is also the preview's modifier slot. An early exit registers
                    // restart id 222.
                    MediaAttachmentPreview(composer, resolvedModifier, file, null, 0.0F, dirty & 0x70 | 8, 28, false);
                    if (ComposerOps.endGroupAndIsTracing(composer, false)) {
                        ComposerTracing.endTracing(-2019996070);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartId = 222;
                        break restart;
                    }
                    return;
                }
                ComposerImpl composerImpl = ComposerOps.emptyGroupImpl(composer, 917404507, false);
                // overflowCount is called with a limit of 4. A positive result becomes a quantity
                // string from the plural resource with that count; otherwise no label is passed.
                int overflow = StateOps.overflowCount(files, 4);
                String moreLabel;
                if (overflow > 0) {
                    composer.startReplaceableGroup(917529468);
                    moreLabel = Plurals.quantityString(composer, overflow, R.plurals.hatch_video_grid_more_videos);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(917688901);
                    ComposerImpl.endGroup(composerImpl, false);
                    moreLabel = null;
                }
                int size = files.size();
                Integer style = GridStyles.DEFAULT;
                ClipShape shape = (ClipShape) Locals.read(LOCAL_ATTACHMENT_SHAPE, (ComposerImpl) composer);
                Modifier clipModifier;
                // The grid is clipped only when LOCAL_ATTACHMENT_SHAPE holds a shape. Otherwise
                // Modifier.Companion is chained, which adds nothing.
                if (shape == null || (clipModifier = ClipModifiers.clip(Modifier.Companion, shape)) == null) {
                    clipModifier = Modifier.Companion;
                }
                // MediaGrid receives the resolved modifier with the optional clip, the default
                // grid style, the optional label, GridItemLambda holding the full list, and the
                // item count.
                MediaGrid.render(composer, resolvedModifier.then(clipModifier), style, moreLabel,
                        ComposableLambdas.remember(composer, new GridItemLambda(files, 27), -1803466510), size, 24960, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(99868903);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartId = 223;
        }
        scope.block = new AttachmentGroupRestartLambda(resolvedModifier, files, changed, defaults, restartId);
    }
}
