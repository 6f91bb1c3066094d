/*
 * Composable UI for choosing a community when creating a live chat, plus two standalone buttons.
 * CommunityPickerEntry and CommunityPickerScreen each build a view model from the current
 * Application and UserSession, collect its SearchState, and pass the items, load state and
 * callbacks into CommunityPicker. CommunityPicker hands a remembered content lambda to showScreen
 * under the tag "live_chat_community_picker". CommunityRow draws a single community, and
 * CommunityNameField turns values from an error flow into banner messages. All eight composables
 * follow the same order: startGroup, build a dirty mask from `changed` and `defaults`, then either
 * run the body or call skipToGroupEnd, and finally register a restart lambda through
 * endRestartGroup.
 */
package app.ui;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.messaging.livechat.model.LiveChatCreationCommunity;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommunityComposables {
    /**
     * Emits one tappable community row: an outer clickable row holding a padded inner row, a
     * divider indented by space4, and inside the inner row an image (or a placeholder) next to a
     * weighted text column with the name and member subtitle. `changed` gives a 3-bit slot per
     * argument (community 0xE, onClick 0x70, modifier 0x380), and bit 4 of `defaults` means the
     * caller left out the modifier.
     */
    public static final void CommunityRow(Composer composer, Modifier3 modifier, LiveChatCreationCommunity liveChatCreationCommunity,
            Function0 onClick, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(1212924777);
        int dirty;
        // When the community's slot in `changed` is 0, the caller knows nothing about it, so the
        // composer compares it with the previous composition and ORs the result into dirty.
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedObject(composer, liveChatCreationCommunity) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.changedInstance32(composer, onClick);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            // An omitted modifier gets both bits of its slot set. Because bit 0x80 is then on, the
            // skip check below is the same as for a modifier known to be unchanged.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedModifier256(composer, modifier);
        }
        // The skip test masks dirty with 0x93 (bit 0 plus the low bit of each of the three slots)
        // and compares it with 146 (0x92). For example, dirty 0x192 masks to exactly 146, which
        // allows the skip branch. Otherwise the body runs.
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(189705806);
            }
            // A single alpha, taken from the community's enabled flag, later dims the image, the
            // name colour and the subtitle colour together, so a disabled row fades as a whole.
            float enabledAlpha = ViewHelpers2.getEnabledAlpha(liveChatCreationCommunity.enabled ? 1 : 0);
            ScaleModifier scaleLarge = SheetModifiers.scaleLarge;
            Modifier3 clickableModifier = ComposeHelpers.modifierHorizontalFillClickable(modifier1.withAlignment(scaleLarge), onClick, 0);
            Alignment5 alignmentTopCenter = AlignmentHelper.spacedArrangement;
            CompositionKeyType verticalStart = AlignmentConstants.verticalCenter;
            MeasurePolicy rowPolicy = AnimationState6.rowMeasurePolicy(alignmentTopCenter, composer, verticalStart, 0);
            // The key hash, composition-local map and materialized modifier are collected before
            // startNode, because the setters below write them into the node that startNode
            // creates.
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.getCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, clickableModifier);
            Function0 constructor = ComposeUiNodeCallbacks.constructor;
            // A composer without an applier cannot create layout nodes, so composition stops here
            // with an exception before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwIllegalComposition();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = ComposeUiNodeCallbacks.setMeasurePolicy;
            // Each apply helper sets one property and returns the setter for the next one. The
            // inner row and the text column reuse these returned setters.
            SuspendFunction2 setCompositionLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = DirtyBits.applyLocals(composer, compositionLocalMap, setCompositionLocals, keyHash);
            Function1 applyNode = ComposeUiNodeCallbacks.applyNode;
            NodeUpdater.update(composer, applyNode);
            SuspendFunction2 setModifier = ComposeUiNodeCallbacks.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            ModifierCompanion modifierCompanion = Modifier3.INSTANCE;
            float space4 = TdsSpacing.space4;
            // Inner row holding the avatar and the text column
            Modifier3 paddedModifier = PaddingModifiers.paddingSymmetric(scaleLarge, space4, TdsSpacing.space2);
            // The inner row puts space3 between the avatar and the text column. It is padded by
            // space4 horizontally and space2 vertically.
            MeasurePolicy innerRowPolicy = ComposerHelpers.spacerMeasurePolicy(composer, TdsSpacing.space3);
            int innerKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap innerLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 innerMaterialized = ModifierChain.materializeModifier(composer, paddedModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, innerRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setCompositionLocals);
            ComposerHelpers.applyKeyHash(composer, applyNode, setKeyHash, innerKeyHash);
            // Besides setting the modifier, this returns the row scope. The text column needs that
            // scope for its weight.
            RowScopeInstance rowScope = ImageUrlFactory.applyModifierRow(composer, innerMaterialized, setModifier);
            String imageUrl = liveChatCreationCommunity.imageUrl;
            // The typed image URL is rebuilt only when the imageUrl string changed or nothing has
            // been remembered yet. A null URL is remembered as null, so the row keeps showing the
            // placeholder without converting anything.
            boolean imageUrlChanged = composer.changed(imageUrl);
            Object remembered = composer.rememberedValue();
            if (imageUrlChanged || remembered == EmptyMarker19.empty) {
                if (imageUrl != null) {
                    remembered = ImageUrlFactory.toImageUrl(imageUrl);
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            ImageUrlBase typedUrl = (ImageUrlBase) remembered;
            // The two branches use different replace-group keys. Switching between image and
            // placeholder therefore replaces that part of the slot table instead of reusing the
            // other branch's slots.
            if (typedUrl != null) {
                composer.startReplaceGroup(980014992);
                // The image is padded by space4, cropped, and dimmed with the enabled alpha.
                AsyncImageLoader.render(composer, AlphaModifiers.withAlpha(SheetModifiers.padAllRounded(modifierCompanion, space4), enabledAlpha),
                        ImageContentScaleDefault.crop, typedUrl);
            } else {
                composer.startReplaceGroup(980241230);
                // With no URL, a space4 padding value fills the image's place, so the text column
                // still starts after a leading space.
                ModifierChain2.applyPaddingValue(composer, modifierCompanion, space4);
            }
            ComposerImpl.endNode(composerImpl, false);
            // The weight from the row scope gives the text column the width left over beside the
            // avatar.
            Modifier3 textColumnModifier = rowScope.weighted(modifierCompanion);
            // The name and subtitle are stacked with space1 between them.
            MeasurePolicy textColumnPolicy = ComposeFactory.spacedRowPolicy(composer, verticalStart, TdsSpacing.space1, 0);
            int textKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap textLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 textMaterialized = ModifierChain.materializeModifier(composer, textColumnModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocalMap, setCompositionLocals);
            ComposerHelpers.applyKeyHash(composer, applyNode, setKeyHash, textKeyHash);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            String name = liveChatCreationCommunity.name;
            // The name uses the current text style and colour, with the enabled alpha applied to
            // the colour.
            TextComposable.renderText(composer, ImageUrlFactory.currentTextStyle(composer), name,
                    ColorValue3.colorWithAlpha(enabledAlpha, ImageUrlFactory.currentTextColor(composer)));
            Integer memberCount = liveChatCreationCommunity.memberCount;
            Integer memberLimit = liveChatCreationCommunity.memberLimit;
            // memberCount and memberLimit are passed on as the community's Integer fields, so
            // either one may be null here. The subtitle colour gets the same enabled alpha.
            TextComposables.TopicSubtitle(composer, null, ImageUrlFactory.currentSubtitleStyle(composer), memberCount, memberLimit, 0, 36,
                    ColorValue3.colorWithAlpha(enabledAlpha, ImageUrlFactory.currentSubtitleColor(composer)), false);
            ComposerImpl.endNode(composerImpl, true);
            ComposerImpl.endNode(composerImpl, true);
            // The divider is padded only at its start (space4, then zeros for the other edges) and
            // is emitted after the row content.
            AnimationHelper2.renderDivider(composer, PaddingModifiers.paddingEdges(scaleLarge, space4, 0.0F, 0.0F, 0.0F));
            if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.endTracing(-1747309439);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives back a scope update only when this group can be recomposed on its
        // own. The stored lambda calls the function again with the resolved modifier and the
        // original flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableRestartLambda(changed, defaults, 116, onClick, modifier1, liveChatCreationCommunity);
        }
    }

    /**
     * Lays out the picker list screen. It remembers a ScreenContentLambda that captures items,
     * loadState, onClick, onSelect, endContent and enabled, and passes it to showScreen with a
     * bottom content padding of space5. Seven arguments carry dirty slots. Bit 0x20 of `defaults`
     * marks the modifier as omitted and bit 0x40 marks endContent as omitted.
     */
    public static final void CommunityPicker(Composer composer, Modifier3 modifier, LoadState7 loadState, Function0 onClick,
            Function1 onSelect, SuspendFunction2 endContent, SubListableList items, int changed, int defaults, boolean enabled) {
        Modifier3 modifier1 = modifier;
        SuspendFunction2 endContent1 = endContent;
        composer.startGroup(-1081340337);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedObject(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.changed32(composer, loadState);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedCallback(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.changedInstance2048(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedBoolean(composer, enabled);
        }
        int defaultModifier = defaults & 0x20;
        // 196608 is 0x30000, both bits of the modifier's slot. It is used directly when the
        // modifier is omitted, and otherwise replaced by the composer's comparison result.
        int modifierBits = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = DirtyBits.changedModifier131072(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int defaultEndContent = defaults & 0x40;
        // 1572864 is 0x180000, both bits of endContent's slot, used in the same way as the
        // modifier bits above.
        int endContentBits = 1572864;
        if (defaultEndContent == 0) {
            if ((changed & 0x180000) == 0) {
                endContentBits = DirtyBits.changedInstance1048576(composer, endContent);
                dirty |= endContentBits;
            }
        } else {
            dirty |= endContentBits;
        }
        // The skip mask 0x92493 is bit 0 plus the low bit of all seven slots. 599186 is the same
        // value without bit 0, so the body is skipped only when that exact pattern appears.
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x92493, 599186))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.INSTANCE;
            }
            if (defaultEndContent != 0) {
                // An omitted endContent turns into null. That null is what the content lambda and
                // the restart lambda capture.
                endContent1 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1361426325);
            }
            float space5 = TdsSpacing.space5;
            // Only the bottom edge is padded, by space5. The other three edges are zero.
            PaddingValues2 contentPadding = new PaddingValues2(0.0F, 0.0F, 0.0F, space5);
            // The content lambda is rebuilt when any argument it captures is reported as changed:
            // endContent (its slot 0x380000 compared with 0x100000), loadState, onClick, enabled,
            // onSelect and items. The modifier is left out because the lambda does not capture it.
            boolean invalid = ComposeHelpers.maskEquals(3670016, dirty, 1048576) | ComposeHelpers.isFlag32Mask(dirty)
                    | DirtyBits.isFlag2048Mask(dirty) | DirtyBits.isFlag16384Mask(dirty) | DirtyBits.isFlag256Mask(dirty)
                    | ComposeUtils3.isFlag4Mask(dirty);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker19.empty) {
                remembered = new ScreenContentLambda(endContent1, loadState, onClick, onSelect, items, 7, enabled);
                composer.updateRememberedValue(remembered);
            }
            // `dirty >> 12 & 0x70` moves the modifier slot (0x70000) into showScreen's second
            // slot. The added 6 fills the first slot for the padding. For example, dirty with
            // 0x30000 set gives 0x30 | 6 = 0x36.
            ComposeNavigationHelper.showScreen(contentPadding, null, composer, modifier1, "live_chat_community_picker", (Function1) remembered,
                    dirty >> 12 & 0x70 | 6, 2036);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1941701203);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved modifier and endContent, not the raw
            // arguments, together with the original changed and defaults values.
            scopeUpdate.block = new CommunityPickerUpdateLambda(items, modifier1, onSelect, onClick, loadState, endContent1, changed,
                    defaults, 14, enabled);
        }
    }

    /**
     * Renders a text label in the label style and subtitle colour, indented at the start by
     * space6. Bit 2 of `defaults` marks the modifier as omitted.
     */
    public static final void CommunityLabel(Composer composer, Modifier3 modifier, String label, int changed, int defaults) {
        composer.startGroup(2336325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | DirtyFlags.changedObject(composer, label);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedModifier(composer, modifier);
        }
        // hasChangesLow decides from the two low slots (label and modifier) whether the body must
        // run.
        if (SkipHelpers.shouldExecute(composer, dirty, DirtyFlags.hasChangesLow(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-947900447);
            }
            TdsDotoTextStyle style = ImageUrlFactory.currentLabelStyle(composer);
            long subtitleColor = ImageUrlFactory.currentSubtitleColor(composer);
            // `dirty & 0xe` passes on only the label's slot, so renderLabel can skip its own
            // comparison of the text.
            TextComposable.renderLabel(composer, PaddingModifiers.padStart(ImageUrlFactory.modifierChainOf(modifier), TdsSpacing.space6), style,
                    label, dirty & 0xe, subtitleColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1719702540);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeShortcuts.stringRestartLambda(modifier, label, changed, defaults, 49);
        }
    }

    /**
     * Draws a search bar that is not edited here: empty text, a hint title from a string resource,
     * and callbacks remembered once. A clickable overlay of the same size sits inside the same box
     * and runs onClick, so tapping anywhere on the bar starts the flow.
     */
    public static final void StartCommunityButton(Composer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(1128067678);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedInstance(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedModifier(composer, modifier);
        }
        // Masking dirty with 0x13 and comparing it with 18 (0x12) applies the skip check to the
        // two slots: onClick and modifier.
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1839851479);
            }
            String title = StringResources3.stringResource(composer, 2131954607);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // The shape is remembered once and used both for the box container and for the
            // overlay's clickable area, so the outline and the touch area match.
            ButtonShape shape = (ButtonShape) ComposeHelpers.rememberShapeOr(composer, remembered, empty);
            Modifier3 shapedModifier = ButtonShapeModifiers.applyShape(ThemeDefaults.buttonSpec, shape, modifier1);
            MeasurePolicy boxPolicy = ImageUrlFactory.createBoxPolicy(false);
            int keyHash = ComposeNodeHelper.getCurrentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, shapedModifier);
            Function0 constructor = ComposeUiNodeCallbacks.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwIllegalComposition();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            // setAll writes the box policy, the composition locals, the materialized modifier and
            // the key hash into the new node in one call.
            NodeUpdater.setAll(composer, boxPolicy, compositionLocalMap, materialized, keyHash);
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            TextFieldValue emptyText = ActionStateHelper.createEmptyText();
            Integer integer = IntConstants.defaultInteger;
            Object rememberedValueChange = composer.rememberedValue();
            // These callbacks are created only when nothing is remembered yet, that is, on the
            // first composition, and reused after that because they have no keys.
            Function0 onValueChange = (Function0) (rememberedValueChange == empty ? ComposeFactory.rememberFunction0(composer, 899)
                    : rememberedValueChange);
            Object rememberedTextChange = composer.rememberedValue();
            Function1 onTextChange = (Function1) (rememberedTextChange == empty ? ComposeFactory.rememberFunction1(composer, 161)
                    : rememberedTextChange);
            ModifierCompanion modifierCompanion = Modifier3.INSTANCE;
            ScaleModifier scaleLarge = SheetModifiers.scaleLarge;
            Object rememberedSemantics = composer.rememberedValue();
            Modifier3 semanticsModifier = SemanticsModifiers.withSemantics(scaleLarge,
                    (Function1) (rememberedSemantics == empty ? ComposeFactory.rememberSemanticsBlock(composer, 139) : rememberedSemantics));
            Object rememberedCallback = composer.rememberedValue();
            SearchBarRenderer.SearchBar(composer,
                    ImageUrlFactory.withCallback(semanticsModifier,
                            rememberedCallback == empty ? ComposeFactory.rememberFunction1(composer, 162) : rememberedCallback),
                    emptyText, integer, title, onValueChange, onTextChange, 3510);
            // Clickable overlay covering the whole search bar
            Modifier3 overlayModifier = boxScope.matchParentSize(modifierCompanion);
            // The overlay's semantics block depends on the title, so it is rebuilt whenever the
            // resolved title string changes, for example after the locale changes.
            boolean titleChanged = composer.changed(title);
            Object rememberedTitleBlock = composer.rememberedValue();
            // matchParentSize sizes the overlay to the box, and therefore to the search bar. The
            // overlay clips to the shared shape, uses a fresh interaction source and forwards
            // clicks to onClick.
            BoxLayout.Box(composer, ClickableModifier2.clickableShape(shape,
                    ImageUrlFactory.withSemanticsBlock(overlayModifier,
                            titleChanged || rememberedTitleBlock == empty ? ComposerHelpers.rememberFunctionalValue(composer, title, 90)
                                    : rememberedTitleBlock,
                            false),
                    ImageUrlFactory.createInteractionSource(0), onClick));
            if (ComposerTracing.shouldTraceEndNode(composerImpl)) {
                ComposerTracing.endTracing(-1639758740);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.functionRestartLambda(modifier1, onClick, changed, defaults, 33);
        }
    }

    /**
     * Renders a column, indented at the start by space6 with space3 between its children: a row
     * label from a string resource, then a destructive button labelled with another string
     * resource that calls onClick.
     */
    public static final void LeaveCommunityButton(Composer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        composer.startGroup(1155872652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | DirtyFlags.changedInstance(composer, onClick);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedModifier(composer, modifier);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, DirtyFlags.hasChangesLow(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1693460457);
            }
            Modifier3 paddedModifier = PaddingModifiers.padStart(ImageUrlFactory.modifierChainOf(modifier), TdsSpacing.space6);
            MeasurePolicy columnPolicy = ModelFactories.createPaddingWithAlpha(composer, AlignmentConstants.horizontalAlignment,
                    TdsSpacing.space3);
            int keyHash = ComposeNodeHelper.getCurrentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNodeCallbacks.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwIllegalComposition();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, columnPolicy, compositionLocalMap, materialized, keyHash);
            ComposeShortcuts.renderRowLabel(composer, StringResources3.stringResource(composer, 2131954599));
            String leaveText = StringResources3.stringResource(composer, 2131954606);
            // `dirty & 0xe` forwards only onClick's slot, so the button knows whether the callback
            // changed.
            ButtonComposable4.DestructiveActionButton(composer, ButtonColorFactory.createColors(composer), leaveText, onClick, dirty & 0xe);
            if (ComposerTracing.shouldTraceEndNode(composerImpl)) {
                ComposerTracing.endTracing(396213235);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposeUtils2.functionRestartLambda(modifier, onClick, changed, defaults, 35);
        }
    }

    /**
     * Entry point that needs a UserSession. It creates a LiveChatViewModelFactory through
     * ViewModelProvider, collects the interactor's SearchState, and draws CommunityPicker with an
     * end-content lambda that wraps onClick.
     */
    public static final void CommunityPickerEntry(Composer composer, Modifier3 modifier, Function0 onClick, Function1 onSelect, int changed,
            int defaults) {
        Modifier3 modifier1 = modifier;
        // This 0-or-1 value is reused later: as an argument to collectState, as CommunityPicker's
        // `defaults`, and, tested against zero, as its enabled flag.
        int paramsFlag = SkipHelpers.paramsFlag(onClick, onSelect) ? 1 : 0;
        composer.startGroup(893418634);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedInstance(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.changedInstance32(composer, onSelect);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedModifier256(composer, modifier);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, DirtyBits.hasChanges(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2138665979);
            }
            Application application = ComposeShortcuts.consumeLocal(composer, AndroidCompositionLocals_androidKt.A01);
            UserSession userSession = SessionProvider5.currentUserSession(composer);
            // The session must be non-null before it is stored in the store provider.
            SessionChecks.checkNotNull(userSession);
            // The provider's application and session fields are filled in before the provider is
            // passed to ViewModelProvider.
            LiveChatStoreProvider storeProvider = new LiveChatStoreProvider();
            storeProvider.application = application;
            storeProvider.userSession = userSession;
            ViewModelStoreOwner storeOwner = ComposeFactory.currentViewModelStoreOwner(composer);
            // Without a ViewModelStoreOwner the view model has nowhere to be stored, so
            // composition ends with an IllegalState exception.
            if (storeOwner == null) {
                throw ImageUrlFactory.newIllegalState();
            }
            // The creation extras come from the same owner. The class holder selects the
            // view-model type to get or create.
            LiveChatViewModelFactory liveChatViewModelFactory = (LiveChatViewModelFactory) ViewModelProvider.createViewModel(storeProvider,
                    storeOwner, DirtyBits.resolveCreationExtras(storeOwner), null, ObjectHelpers.newClassHolder(LiveChatViewModelFactory.class));
            StateHolder31 stateHolder = StateCollector2.collectState(composer, null, null, liveChatViewModelFactory.interactor, paramsFlag, 7);
            // Both items and loadState come from the current SearchState value.
            SubListableList items = ((SearchState) stateHolder.getValue()).items;
            LoadState7 loadState = ((SearchState) stateHolder.getValue()).loadState;
            boolean viewModelChanged = composer.changed(liveChatViewModelFactory);
            Object remembered = composer.rememberedValue();
            // The load-more callback is rebuilt only when the view-model instance changes.
            // Otherwise the remembered one is reused.
            Function0 onLoadMore = (Function0) (ActionCallback4) (viewModelChanged || remembered == EmptyMarker19.empty
                    ? ActionStateHelper.rememberActionCallback(composer, liveChatViewModelFactory, 49)
                    : remembered);
            CommunityPicker(composer,
                    SessionProvider5.wrapModifierValue(composer,
                            ComposeUtils3.resolveModifierValue(composer, ImageUrlFactory.modifierChainOf(modifier1))),
                    loadState, onLoadMore, onSelect,
                    ComposableLambdaFactory.createLambda(composer, new EndContentLambda(onClick, 10), -505237572), items,
                    0x186000 | dirty << 3 & 0x380, paramsFlag, paramsFlag != 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(651129274);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableRestartLambda(modifier1, onClick, onSelect, changed, defaults, 115);
        }
    }

    /**
     * Screen version of the picker. It gets an InlineRetryController, starts a one-time coroutine,
     * and stacks a search bar above CommunityPicker inside a column within a box.
     * CommunityNameField is emitted after the column, inside the same box, and is fed the
     * controller's retryFlow.
     */
    public static final void CommunityPickerScreen(Composer composer, Modifier3 modifier, Function0 onClick, Function1 onSelect, int changed,
            int defaults) {
        Modifier3 modifier1 = modifier;
        int paramsFlag = SkipHelpers.paramsFlagPair(onClick, onSelect) ? 1 : 0;
        composer.startGroup(1757034916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyFlags.changedInstance(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.changedInstance32(composer, onSelect);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedModifier256(composer, modifier);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, DirtyBits.hasChanges(dirty))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(873442035);
            }
            Application application = ComposeShortcuts.consumeLocal(composer, AndroidCompositionLocals_androidKt.A01);
            // The user session comes from currentUserSessionAt and is stored without a null check.
            UserSession userSession = ModelFactories.currentUserSessionAt(composer, paramsFlag);
            InlineRetryStoreProvider storeProvider = new InlineRetryStoreProvider();
            storeProvider.application = application;
            storeProvider.userSession = userSession;
            ViewModelStoreOwner storeOwner = ComposeFactory.currentViewModelStoreOwner(composer);
            if (storeOwner == null) {
                throw ImageUrlFactory.newIllegalState();
            }
            // The same store-owner and creation-extras lookup as in CommunityPickerEntry, here for
            // InlineRetryController.
            InlineRetryController inlineRetryController = (InlineRetryController) ViewModelProvider.createViewModel(storeProvider, storeOwner,
                    DirtyBits.resolveCreationExtras(storeOwner), null, ObjectHelpers.newClassHolder(InlineRetryController.class));
            StateHolder31 stateHolder = StateCollector2.collectState(composer, null, null, inlineRetryController.retryStateFlow, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // A single ClickHandler5 is remembered. It is shared by the launched coroutine and the
            // search bar's modifier.
            ClickHandler5 clickHandler5 = (ClickHandler5) ComposeHelpers.rememberNewOr(composer, remembered, empty);
            Unit unit = Unit.INSTANCE;
            Object rememberedLaunch = composer.rememberedValue();
            // Because the effect is keyed on Unit, the coroutine starts once each time this
            // composable enters composition and is not restarted by recomposition.
            ImageUrlFactory.sideEffect(composer,
                    rememberedLaunch == empty ? LaunchedContinuation.launchCoroutine(composer, clickHandler5, 57) : rememberedLaunch, unit);
            ScaleModifier scaleSmall = SheetModifiers.scaleSmall;
            Modifier3 boxModifier = modifier1.withAlignment(scaleSmall);
            MeasurePolicy boxPolicy = ImageUrlFactory.createBoxPolicy(false);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.getCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNodeCallbacks.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwIllegalComposition();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = ComposeUiNodeCallbacks.setMeasurePolicy;
            SuspendFunction2 setCompositionLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = DirtyBits.applyLocals(composer, compositionLocalMap, setCompositionLocals, keyHash);
            Function1 applyNode = ComposeUiNodeCallbacks.applyNode;
            // applyModifier writes the box's modifier and returns the setter that the column below
            // reuses.
            SuspendFunction2 setModifier = ComposerHelpers.applyModifier(composer, materialized, applyNode);
            // Column holding the search bar and the community list
            Modifier3 columnModifier = SessionProvider5.wrapModifierValue(composer, ComposeUtils3.resolveModifierValue(composer, scaleSmall));
            MeasurePolicy columnPolicy = ComposeFactory.createPolicy(composer, 0);
            int columnKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap columnLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materializeModifier(composer, columnModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setCompositionLocals);
            ComposerHelpers.applyKeyHash(composer, applyNode, setKeyHash, columnKeyHash);
            ColumnHelper columnHelper = ComposeUtils2.applyModifierColumn(composer, columnMaterialized, setModifier);
            // The query string from the state is turned into a TextFieldValue on every
            // recomposition, so the bar shows the current query.
            TextFieldValue textFieldValue = SessionProvider5.textFieldValueOf(((SearchState) stateHolder.getValue()).query);
            Integer integer = IntConstants.defaultInteger;
            boolean controllerChanged = composer.changed(inlineRetryController);
            Object rememberedQueryChange = composer.rememberedValue();
            if (controllerChanged || rememberedQueryChange == empty) {
                // The query-change callback is bound to the controller and rebuilt only when the
                // controller instance changes.
                rememberedQueryChange = new AlignmentFunction(inlineRetryController, 3);
                composer.updateRememberedValue(rememberedQueryChange);
            }
            Function1 onQueryChange = (Function1) rememberedQueryChange;
            ScaleModifier scaleLarge = SheetModifiers.scaleLarge;
            SearchBarRenderer.CommunityPickerSearchBar(composer, FocusRequesterModifiers.applyPlain(scaleLarge, clickHandler5), textFieldValue,
                    integer, StringResources3.stringResource(composer, 2131954607), onClick, onQueryChange,
                    dirty << 6 & 0x380 | 0xc00030, 4194080, paramsFlag != 0);
            SubListableList items = ((SearchState) stateHolder.getValue()).items;
            LoadState7 loadState = ((SearchState) stateHolder.getValue()).loadState;
            // The select wrapper is rebuilt when the controller changes or onSelect's slot reports
            // a change. It passes selections on to both onSelect and the controller.
            boolean selectChanged = SkipHelpers.changedEither(composer, inlineRetryController, ComposeHelpers.isFlag32Mask(dirty));
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new ActionCallback5(3, onSelect, inlineRetryController);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onItemSelected = (Function1) rememberedSelect;
            boolean controllerChanged1 = composer.changed(inlineRetryController);
            Object rememberedLoadMore = composer.rememberedValue();
            Function0 onLoadMore = (Function0) (ActionCallback4) (controllerChanged1 || rememberedLoadMore == empty
                    ? ActionStateHelper.rememberActionCallback(composer, inlineRetryController, 50)
                    : rememberedLoadMore);
            // The picker is enabled only while the query is not blank. An empty or whitespace-only
            // query disables it.
            boolean hasQuery = ComposeUtils2.isNotBlank(((SearchState) stateHolder.getValue()).query);
            // A `defaults` value of 64 (0x40) marks endContent as omitted, which matches the null
            // passed in its place.
            CommunityPicker(composer, columnHelper.align(scaleLarge), loadState, onLoadMore, onItemSelected, null, items, 0, 64, hasQuery);
            // This closes the column, so CommunityNameField is emitted as the column's sibling
            // inside the box.
            ComposerImpl.endNode(composerImpl, paramsFlag != 0);
            CommunityNameField(composer, null, inlineRetryController.retryFlow, 0, 2);
            if (ComposerTracing.shouldTraceEnd(composerImpl, paramsFlag != 0)) {
                ComposerTracing.endTracing(1176436633);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableRestartLambda(modifier1, onClick, onSelect, changed, defaults, 117);
        }
    }

    /**
     * Collects errorFlow into remembered state through a launched effect. When the state holds a
     * value, it formats a localized message containing that community's name and posts it to a
     * remembered BannerQueue through a second effect keyed on the state value. It then renders the
     * queue.
     */
    public static final void CommunityNameField(Composer composer, Modifier3 modifier, Flow errorFlow, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-221658402);
        int dirty;
        if ((changed & 6) == 0) {
            // The flow comparison returns a boolean, which boolToChangedBit turns into the bits
            // for the first slot.
            dirty = ComposerHelpers.boolToChangedBit(DirtyBits.changedFlow(composer, errorFlow, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.changedModifier(composer, modifier);
        }
        if (SkipHelpers.shouldExecute(composer, dirty, SkipHelpers.differs(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1079491868);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // The banner queue and the state holder are each created once and survive
            // recomposition.
            BannerQueue bannerQueue = (BannerQueue) ComposeUtils3.rememberOrDefault(composer, remembered, empty);
            MutableState mutableState = (MutableState) ComposeUtils3.rememberStateHolder(composer, composer.rememberedValue(), empty, null);
            // The collector is relaunched when the flow's slot is exactly 4, or when bit 8 is set
            // and changedInstance reports a new instance. For example, slot value 2 with an
            // unchanged instance keeps the running collector.
            int flowChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(errorFlow)) ? 0 : 1;
            Object rememberedCollector = composer.rememberedValue();
            // Keying the effect on errorFlow means a different flow instance cancels the old
            // collection and starts a new one.
            ImageUrlFactory.sideEffect(composer,
                    flowChanged != 0 || rememberedCollector == empty ? MultiTaskContinuation.launch(composer, mutableState, errorFlow, 23)
                            : rememberedCollector,
                    errorFlow);
            IndexedProduct indexedProduct = (IndexedProduct) mutableState.getValue();
            String message;
            if (indexedProduct == null) {
                // A null state emits an empty replace group and leaves the message null, so the
                // two branches keep separate slot keys.
                ComposerHelpers.emptyReplaceGroup(composer, -2060338915, false);
                message = null;
            } else {
                composer.startReplaceGroup(-2060338914);
                // The value's community field is cast to LiveChatCreationCommunity, and its name
                // is inserted into the string resource.
                message = ComposeFactory.localizedString(composer, ((LiveChatCreationCommunity) indexedProduct.community).name, 2131954598);
                ImageUrlFactory.endReplaceGroup(composer, false);
            }
            Object stateValue = mutableState.getValue();
            boolean messageChanged = composer.changed(message);
            Object rememberedShow = composer.rememberedValue();
            if (messageChanged || rememberedShow == empty) {
                // The banner task is rebuilt whenever the formatted message changes, so it never
                // posts an old text.
                rememberedShow = new SuspendTask7(bannerQueue, message, null, 16);
                composer.updateRememberedValue(rememberedShow);
            }
            // Keying on the state value makes the banner task run again each time the collected
            // value changes.
            ImageUrlFactory.sideEffect(composer, rememberedShow, stateValue);
            // The banner queue is rendered with the resolved modifier.
            ListComposables.renderList(composer, CompositionLocalReader.wrapModifier(modifier1), bannerQueue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1953870958);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeRetryLambda(modifier1, errorFlow, changed, defaults, 34);
        }
    }
}
