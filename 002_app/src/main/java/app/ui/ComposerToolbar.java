/*
 * Draws a 56-high, full-width bordered action row split by weight into four parts: a clickable
 * star-and-title section, three icon buttons for image, sticker and GIF, and a post button, with
 * 1-wide dividers between them. ComposerActions works out per-argument change bits and skips its
 * body when nothing changed. Otherwise it emits the row's layout nodes and hands each media button
 * to IconTextButton, passing on that button's share of its own change bits. Both methods register
 * a restart block so the composer can re-run them alone with the same arguments. The starred,
 * hasContent and loading flags pick the icon, the colors and the post button's state.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposerToolbar {
    /**
     * Change-tracking slots run starred 0, hasContent 1, loading 2, onStarClick 3, onImageClick 4,
     * onStickerClick 5, onGifClick 6, onPostClick 7 and modifier 8. Slot n takes three bits
     * starting at bit 1+3n, and bit 8 of defaults marks the modifier as omitted.
     */
    public static final void ComposerActions(Composer composer, Modifier3 modifier, Function0 onStarClick,
            Function0 onImageClick, Function0 onStickerClick, Function0 onGifClick, Function0 onPostClick, int changed,
            int defaults, boolean starred, boolean hasContent, boolean loading) {
        Modifier3 toolbarModifier = modifier;
        // All five callbacks are checked for null before the restart group opens, so a null
        // argument fails before any composer state is touched.
        Preconditions.requireNonNullCallback(onStarClick);
        Preconditions.requireNonNullListener(onImageClick);
        Preconditions.requireNonNullHandler(onStickerClick);
        Preconditions.requireNonNullAt(onGifClick, 6);
        Preconditions.requireNonNullAction(onPostClick);
        composer.startRestartGroup(1849693468);
        int dirty;
        // A slot left at zero in changed means the caller gave no verdict on that argument, so it
        // is compared with the composer's stored value and the result is ORed into dirty.
        // Otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = StateChangeBits.changedBooleanSlot0(composer, starred) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateChangeBits.changedBooleanSlot1(composer, hasContent);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateChangeBits.changedBooleanSlot2(composer, loading);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot3(composer, onStarClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.changedInstanceSlot4(composer, onImageClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot5(composer, onStickerClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot6(composer, onGifClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot7(composer, onPostClick);
        }
        // When the modifier is defaulted, 100663296 (0x6000000) is ORed in to mark slot 8 as
        // settled without comparing, since the substitute is always Modifier3.Companion.
        int modifierDefault = defaults & 0x100;
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedModifierSlot8(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The body runs when a tracked slot changed or the composer requires it; otherwise
        // skipToGroupEnd keeps the previously emitted content.
        if (GroupGuards.shouldExecute(composer, dirty, ComposeChangeBits.anyChangedOf9(dirty))) {
            // The default is applied only inside the running body, so a skipped pass hands the
            // caller's own modifier to the restart block.
            if (modifierDefault != 0) {
                toolbarModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(220389858);
            }
            // Opaque green 0xFF20B843 packed into the high 32 bits of a color value
            long postColor = 4280334403L << 32;
            ColorDefaults3 colorDefaults = ColorConstants.defaults;
            long borderColor = ImageUrlFactory.borderColor(composer);
            // postEnabled is 1 only when there is content and nothing is loading. For example,
            // hasContent true with loading true gives 0, and hasContent false gives 0 whatever
            // loading is.
            int postEnabled;
            if (hasContent) {
                postEnabled = 1;
                if (loading) {
                    postEnabled = 0;
                }
            } else {
                postEnabled = 0;
            }
            Modifier3 heightModifier = SizeModifiers.height(ImageUrlFactory.fillMaxWidth(toolbarModifier), 56.0F);
            long backgroundColor = ImageUrlFactory.backgroundColor(composer);
            BackgroundColor shape = ButtonDefaults2.rectangle;
            Modifier3 rowModifier = Background.border(BoundsModifier.background(heightModifier, shape, backgroundColor), shape,
                    1.0F, borderColor);
            Alignment4 centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = ImageUrlFactory.rowMeasurePolicy(composer, centerVertically);
            int rowKeyHash = ComposeHelpers.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap rowLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = ComposeLambdas.constructor;
            // Nodes cannot be inserted without an applier, so this fails before the first
            // startNode.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            // Each node is started and then configured in a fixed order: measure policy, locals,
            // composite key hash, modifier. The setter lambdas obtained while configuring this row
            // are reused for the title, media and post nodes.
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            NodeSetter setLocals = ImageUrlFactory.applyPolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashUpdate = ComposeLambdas.compositeKeyHashUpdate;
            NodeSetter setModifier = ComposeHelpers.prepareModifier(composer, rowMaterialized, keyHashUpdate);
            ScopeBox rowScope = ScopeBox.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            // Weights 1.45, 1.2 and 0.8 share the width left after the two 1-wide dividers. The
            // title gets 1.45/3.45, about 42%, the media group about 35% and the post button about
            // 23%.
            Modifier3 titleWeight = rowScope.weight(companion, 1.45F, true);
            VerticalAlignment fillMaxHeight = SizeModifiers.fillMaxHeight;
            Modifier3 titleFill = titleWeight.then(fillMaxHeight);
            ArrangementSpec clickSpec = ArrangementSpec.DEFAULT;
            // clickable sits before padding in the chain, so a click anywhere in the title
            // section, padding included, calls onStarClick.
            Modifier3 titleModifier = PaddingModifiers.padding(
                    ClickableModifier2.clickable(clickSpec, titleFill, ImageUrlFactory.cornerShape(0), onStarClick),
                    TdsSpacing.space3);
            MeasurePolicy titlePolicy = PaddingFactory.rowMeasurePolicySpaced(composer, centerVertically, TdsSpacing.space2);
            int titleKeyHash = ComposeHelpers.compositeKeyHash(composer);
            CompositionLocalMap titleLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 titleMaterialized = ModifierChain.materialize(composer, titleModifier);
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, titlePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(composer, keyHashUpdate, setKeyHash, titleKeyHash);
            NodeUpdater.set(composer, titleMaterialized, setModifier);
            Painter2 starPainter = AnimatedIconResources.painter(composer,
                    starred ? R.drawable.barcelona_close_threads_star_44
                    : R.drawable.threads_icons_cotton_tilted_star_outline_24);
            long starTint;
            // Each branch leaves exactly one group open for the shared endGroup. The starred
            // branch opens an empty replaceable group itself so nesting stays balanced with the
            // other branch's color lookup, and the distinct keys let the composer tell the
            // branches apart when starred flips.
            if (starred) {
                composer.startReplaceableGroup(-1260950449);
                ComposerImpl.endGroup(composerImpl, false);
                starTint = ColorConstants.accent;
            } else {
                starTint = ImageUrlFactory.startGroupColors(composer, -1260949425).primaryColor;
                ComposerImpl.endGroup(composerImpl, false);
            }
            IconRenderer3.icon(composer, SizeModifiers.size(companion, 28.0F), starPainter, starTint);
            String title = StringResources.getString(composer, 2131954143);
            long titleColor;
            // A starred title reuses the opaque green in postColor, which has not been reassigned
            // yet at this point.
            if (starred) {
                composer.startReplaceableGroup(-1260942795);
                ComposerImpl.endGroup(composerImpl, false);
                titleColor = postColor;
            } else {
                titleColor = ComposeHelpers.groupTextColor(composer, -1260941585);
                ComposerImpl.endGroup(composerImpl, false);
            }
            TextComposable2.text(composer, ImageUrlFactory.labelStyle(composer), title, titleColor);
            // endGroup with true closes the title node; the calls with false close only the color
            // branch groups.
            ComposerImpl.endGroup(composerImpl, true);
            // A 1-wide box filling the row height, drawn in the border color, acts as the vertical
            // divider.
            BoxLayout.box(composer, BoundsModifier.background(SizeModifiers.width(fillMaxHeight, 1.0F), shape, borderColor), 0);
            Modifier3 mediaModifier = rowScope.weight(companion, 1.2F, true).then(fillMaxHeight);
            MeasurePolicy mediaPolicy = BoxLayout2.rowPolicy(Arrangements.evenly, composer, centerVertically);
            int mediaKeyHash = ComposeHelpers.compositeKeyHash(composer);
            CompositionLocalMap mediaLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 mediaMaterialized = ModifierChain.materialize(composer, mediaModifier);
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, mediaPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, mediaLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(composer, keyHashUpdate, setKeyHash, mediaKeyHash);
            NodeUpdater.set(composer, mediaMaterialized, setModifier);
            // dirty >> 6 & 0x380 moves onImageClick's slot 4 (bits 13-15) into IconTextButton's
            // onClick slot 2 (bits 7-9). The shifts by 9 and 12 do the same for slots 5 and 6, so
            // an unchanged callback lets that button skip.
            IconTextButton(composer, StringResources.getString(composer, 2131954088), onImageClick,
                    R.drawable.threads_icons_cotton_image_outline_24, dirty >> 6 & 0x380);
            IconTextButton(composer, StringResources.getString(composer, 2131954971), onStickerClick,
                    R.drawable.threads_icons_cotton_sticker_outline_24, dirty >> 9 & 0x380);
            IconTextButton(composer, StringResources.getString(composer, 2131954970), onGifClick,
                    R.drawable.threads_icons_cotton_gif_outline_24, dirty >> 12 & 0x380);
            ComposerImpl.endGroup(composerImpl, true);
            float fullAlpha = 1.0F;
            BoxLayout.box(composer, BoundsModifier.background(SizeModifiers.width(fillMaxHeight, 1.0F), shape, borderColor), 0);
            Modifier3 postWeight = rowScope.weight(companion, 0.8F, true).then(fillMaxHeight);
            // A disabled button takes the muted color, an enabled starred one keeps the green, and
            // an enabled unstarred one takes the primary color. Each branch opens a group that the
            // following endGroup closes.
            if (postEnabled == 0) {
                postColor = ImageUrlFactory.startGroupColors(composer, 627222739).mutedColor;
            } else if (starred) {
                composer.startReplaceableGroup(627224913);
            } else {
                postColor = ImageUrlFactory.startGroupColors(composer, 627226923).primaryColor;
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Alpha drops to 0.6 only when the button is disabled and not loading. While loading
            // it stays fully opaque even though its color is muted.
            Modifier3 postBackground = ModifierPadding.alpha(BoundsModifier.background(postWeight, shape, postColor),
                    postEnabled == 0 && !loading ? 0.6F : fullAlpha);
            boolean clickEnabled;
            // Clicks stay enabled when posting is enabled or loading is true. For example,
            // hasContent false with loading true is still clickable, while hasContent false with
            // loading false is not.
            if (postEnabled == 0) {
                clickEnabled = false;
                if (loading) {
                    clickEnabled = true;
                }
            } else {
                clickEnabled = true;
            }
            // The test tag gives UI tests a stable handle on the post button.
            Modifier3 postModifier = TagModifier.testTag(ClickableModifier2.clickableEnabled(clickSpec, postBackground,
                    ImageUrlFactory.cornerShape(0), onPostClick, clickEnabled), "new_thread_screen_post_button");
            MeasurePolicy postPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int postKeyHash = ComposeHelpers.compositeKeyHash(composer);
            CompositionLocalMap postLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 postMaterialized = ModifierChain.materialize(composer, postModifier);
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, postPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, postLocals, setLocals);
            ComposeHelpers.setCompositeKeyHash(composer, keyHashUpdate, setKeyHash, postKeyHash);
            NodeUpdater.set(composer, postMaterialized, setModifier);
            String postLabel = StringResources.getString(composer, 2131956384);
            // The label uses the on-primary color when enabled and the disabled text color
            // otherwise. Each lookup opens a group closed by the endGroup after it.
            long postTextColor = postEnabled != 0
                    ? ImageUrlFactory.startGroupColors(composer, 1157525679).onPrimaryColor
                    : ComposeHelpers.groupDisabledTextColor(composer, 1157526891);
            ComposerImpl.endGroup(composerImpl, false);
            TextComposable2.emphasizedText(composer, ImageUrlFactory.labelStyle(composer), postLabel, postTextColor);
            // traceEventEnd runs only when closeNode reports true, matching the traceEventStart
            // made while tracing was in progress.
            if (ComposeHelpers.closeNode(composerImpl, true)) {
                ComposerTracing.traceEventEnd(2019166179);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be invalidated, so it gets a restart block
        // capturing every argument to re-run ComposerActions on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionsRestartLambda(toolbarModifier, onImageClick, onStickerClick, onStarClick,
                    onGifClick, onPostClick, changed, defaults, 0, loading, hasContent, starred);
        }
    }

    /**
     * Emits one wrap-sized clickable box holding a single icon, passing label along with it. Slots
     * run iconRes 0, label 1, onClick 2, with bits laid out as in ComposerActions.
     */
    public static final void IconTextButton(Composer composer, String label, Function0 onClick, int iconRes, int changed) {
        composer.startRestartGroup(1530686196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = StateChangeBits.changedIntSlot0(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.changedSlot1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.changedInstanceSlot2(composer, onClick);
        }
        if (GroupGuards.shouldExecute(composer, dirty, ComposeChangeBits.anyChangedOf3(dirty))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1294243626);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 sized = SizeModifiers.wrapSize(companion);
            Modifier3 clickable = ClickableModifier2.clickable(ArrangementSpec.DEFAULT, sized, ImageUrlFactory.cornerShape(0), onClick);
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, clickable);
            Function0 constructor = ComposeLambdas.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeInserter.startNode(composer, composerImpl, constructor);
            // applyNode sets measure policy, locals, modifier and key hash on the new node in a
            // single call.
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            // dirty & 0xe passes iconRes's own change bits through so the painter lookup can skip
            // reloading an unchanged resource.
            Painter2 painter = AnimatedIconResources.painterForId(composer, iconRes, dirty & 0xe);
            IconRenderer3.iconWithDescription(composer, SizeModifiers.defaultSize(companion), painter, null, label,
                    0x188 | dirty & 0x70, 56, 0L, false);
            if (ComposerTracing.endNodeAndCheck(composerImpl)) {
                ComposerTracing.traceEventEnd(-1288293987);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new UpdateCallbackC(label, onClick, iconRes, changed, 9);
        }
    }
}
