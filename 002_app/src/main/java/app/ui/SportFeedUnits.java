/*
 * Renders a sport games feed unit and a sport section card with Jetpack Compose. The feed unit has
 * a header with a title, a subtitle and an overflow menu button, then a horizontal list of items
 * and a divider. The card has a community header, a subtitle, a scrolling row of score items and a
 * footer text with an optional link. Every renderer follows the same cycle: open a restart group,
 * merge the caller's change bits with its own per-parameter checks, then either compose or skip,
 * and on exit register a lambda that can re-run it with the same arguments. Callbacks and derived
 * text are kept in the composer's remembered slots and rebuilt only when their inputs change or
 * the slot still holds the empty marker.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable renderers for the sport game feed unit and its parts.
 */
public abstract class SportFeedUnits {

    /**
     * Lays out a column with three parts: a header box (text column plus ellipsis button), a
     * horizontal list built from tag.items, and a divider. In flags, bit 0 is left for the caller
     * and each parameter gets a 3-bit slot starting at bit 1: tag at 6, modifier at 0x30, enabled
     * at 0x180, onShown at 0xc00, onMoreClick at 0x6000 and onItemClick at 0x30000. In defaults,
     * bits 2, 4, 8, 0x10 and 0x20 mark modifier, enabled, onShown, onMoreClick and onItemClick as
     * left out, in that order.
     */
    public static final void renderSportGameUnit(Composer composer, Modifier3 modifier, TagAttachment tag, Function0 onShown, Function0 onMoreClick,
            Function1 onItemClick, int changed, int defaults, boolean enabled) {
        // These parameters are copied into locals because defaulting may replace them, and the
        // restart lambda at the end must capture the replaced values.
        Modifier3 currentModifier = modifier;
        Object itemAction = onItemClick;
        Object shownAction = onShown;
        Function0 moreAction = onMoreClick;
        composer.startRestartGroup(145894002);
        int flags;
        // A zero tag slot means the caller did not say whether tag changed, so the composer is
        // asked. If the caller did supply bits, they are taken as they are.
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstParamBits(composer, tag) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        // For a defaulted parameter, the whole slot is filled (here 0x30) instead of comparing
        // against the previous value, because the value is not supplied by the caller.
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        }
        int shownDefault = defaults & 8;
        if (shownDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectB(composer, onShown);
        }
        int moreDefault = defaults & 0x10;
        if (moreDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= HashUtils3.fifthParamBits(composer, onMoreClick);
        }
        int itemDefault = defaults & 0x20;
        // 196608 is 0x30000, the full onItemClick slot. It is OR'ed in only when onItemClick is
        // defaulted. Otherwise the variable is overwritten with the composer's comparison result.
        int itemBits = 196608;
        if (itemDefault == 0) {
            if ((changed & 0x30000) == 0) {
                itemBits = ComposeChangeBits.changedBitForObjectC(composer, onItemClick);
                flags |= itemBits;
            }
        } else {
            flags |= itemBits;
        }
        // If this returns false, the body is skipped through skipToGroupEnd. The restart group is
        // still ended and the restart lambda is still registered.
        if (CollectionUtils4.shouldCompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentB(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.COMPANION;
            }
            enabled = ImageUrlFactory.defaultBoolean(enabledDefault, enabled);
            // For a defaulted callback, a function is created on first composition and read back
            // from the remembered slot afterwards. This keeps its identity stable across
            // recompositions, so change checks that depend on it do not fire every time.
            if (shownDefault != 0) {
                shownAction = composer.rememberedValue();
                if (shownAction == EmptyMarker19.EMPTY) {
                    shownAction = ComposeUtils.rememberFunction0(composer, 425);
                }
            }
            if (moreDefault != 0) {
                Object remembered = composer.rememberedValue();
                moreAction = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction0(composer, 426) : remembered);
            }
            if (itemDefault != 0) {
                itemAction = composer.rememberedValue();
                if (itemAction == EmptyMarker19.EMPTY) {
                    itemAction = ComposeUtils.rememberFunction1(composer, 321);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-239067566);
            }
            LocalKey sessionKey = SessionLocal.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The session and the menu state are read from composition locals. Both are captured
            // by the position callback below and take part in its change check.
            Object session = CompositionLocalConsumer.consume(sessionKey, composerImpl);
            Object menuState = CompositionLocalConsumer.consume(MenuStateKey.KEY, composerImpl);
            // flags >> 6 & 0xe moves the enabled slot (0x180) down into the first-slot position.
            // For example, 0x180 >> 6 is 0x6, and 0x6 & 0xe is 0x6. The factory can return null,
            // and then no click modifier is added at 102.
            ClickableState clickableState = ClickableStateFactory.create(composer, flags >> 6 & 0xe, enabled);
            ParamChecks.check(currentModifier, 0);
            Modifier3 clickModifier = clickableState == null ? currentModifier : currentModifier.then(clickableState.modifier);
            // The remembered position callback captures menuState, clickableState, shownAction,
            // tag and session. It is rebuilt when clickableState, the tag slot or either local may
            // have changed, or when the slot is still empty. shownAction is captured but is not
            // part of this check.
            boolean localsChanged = ComposeHelpers.changedObjectsOr(composer, session, menuState, ComposeChangeBits.isChangedBitsEqualD(flags));
            int tagFlags = flags & 0xe;
            boolean callbackChanged = ComposeUtils.changedOr(composer, clickableState, ComposeHelpers.isFlagFour(tagFlags), localsChanged);
            Object positionCallback = composer.rememberedValue();
            if (callbackChanged || positionCallback == EmptyMarker19.EMPTY) {
                positionCallback = new DispatchLambda20(8, menuState, clickableState, shownAction, tag, session);
                composer.updateRememberedValue(positionCallback);
            }
            // The callback is attached to the root column's modifier, so it is tied to the whole
            // unit and not to a single item.
            Modifier3 rootModifier = ModifierChainHelper.withCallback(clickModifier, (Function1) positionCallback);
            ArrangementSpec arrangement = AlignmentHelper.COLUMN_ARRANGEMENT;
            HorizontalAlignment alignment = Alignment4.COLUMN_ALIGNMENT;
            MeasurePolicy columnPolicy = RowLayout.measurePolicy(arrangement, composer, alignment, 0);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKey(composer));
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rootModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // A node can only be emitted while an applier is attached. Without one, the helper is
            // called and an exception is thrown before any node is created.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The root column node is created first. Its measure policy, locals, key hash and
            // modifier are then set in a chain. The setter functions returned along the way are
            // reused for the nested header and text-column nodes.
            ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
            Function2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            Function2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            Function2 setKeyHash = ComposeChangeBits.updateLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = EmptyLambda.KEY_HASH_UPDATER;
            Function2 setModifier = ComposeModifiers.rememberEffectResult(composer, keyHashUpdater);
            NodeUpdater3.set(composer, materialized, setModifier);
            ModifierCompanion companion = Modifier3.COMPANION;
            SheetModifier fill = SheetModifiers.DEFAULT;
            float space4 = TdsSpacing.space4;
            // Header: title and subtitle on the left, the ellipsis button on the right
            Modifier3 headerModifier = PaddingModifiers.padding(fill, space4, space4, space4, 0.0F);
            MeasurePolicy headerPolicy = ComposeUtils.boxMeasurePolicy(composer, 0);
            int headerKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap headerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 headerMaterialized = ModifierChain.materialize(composer, headerModifier);
            ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, headerLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, headerKeyHash);
            Modifier3 textColumnModifier = ImageUrlFactory.applyModifierScope(composer, headerMaterialized, setModifier).applyTo(companion);
            MeasurePolicy textColumnPolicy = RowLayout.measurePolicy(arrangement, composer, alignment, 0);
            int textColumnKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap textColumnLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 textColumnMaterialized = ModifierChain.materialize(composer, textColumnModifier);
            ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, textColumnPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, textColumnLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, textColumnKeyHash);
            NodeUpdater3.set(composer, textColumnMaterialized, setModifier);
            String title = tag.title;
            // Each branch opens a group with its own key, and endGroup at 159 closes whichever one
            // was opened. When the title switches between empty and non-empty, the old content is
            // replaced instead of being matched against a different shape.
            if (title.length() > 0) {
                TextComposable2.text(composer, ComposeUtils.startGroupWithTypography(composer, -827592420).style, title, ImageUrlFactory.primaryTextColor(composer));
            } else {
                composer.startReplaceGroup(-827424896);
            }
            ComposerImpl.endGroup(composerImpl, false);
            String subtitle = tag.subtitle;
            if (subtitle.length() > 0) {
                TextStyle5 subtitleStyle = ComposerHelpers.startGroupWithStyle(composer, -827362338);
                long subtitleColor = ImageUrlFactory.secondaryTextColor(composer);
                // The subtitle sits space1 below the title, using the secondary text color. An
                // empty subtitle leaves only an empty group.
                TextComposable2.textWithModifier(composer, PaddingModifiers.padding(companion, 0.0F, TdsSpacing.space1, 0.0F, 0.0F), subtitleStyle, subtitle, subtitleColor);
            } else {
                composer.startReplaceGroup(-827135232);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The first endGroup closes the text-column node. After the ellipsis button is placed
            // beside it, the second endGroup closes the header box node.
            ComposerImpl.endGroup(composerImpl, true);
            // flags >> 12 & 0xe moves the onMoreClick slot (0x6000 >> 12 = 0x6) into the
            // first-slot position of renderEllipsisButton, whose first parameter is the menu
            // action. defaults 2 marks the null modifier as left out.
            renderEllipsisButton(composer, null, moreAction, flags >> 12 & 0xe, 2);
            ComposerImpl.endGroup(composerImpl, true);
            LazyListState listState = LazyListStateHelper.rememberState(composer);
            // This flag is true only when tag.items holds more than one entry. It is passed to the
            // list content and is also a rebuild trigger for that content.
            boolean hasMultipleItems = CollectionUtils4.isGreater(tag.items.size(), 1);
            float space3 = TdsSpacing.space3;
            Modifier3 listModifier = PaddingModifiers.padding(companion, 0.0F, space3, 0.0F, 0.0F);
            float edgeSpace = TdsSpacing.space4;
            // The list content is inset by space4 at its edges, and items are separated by space3.
            PaddingValues2 contentPadding = ComposeUtils2.paddingValues(edgeSpace, 0.0F);
            CornerSpec itemSpacing = AlignmentHelper.spacedBy(space3);
            boolean tagChanged = ComposeHelpers.isFlagFour(tagFlags);
            // The list content lambda is rebuilt when hasMultipleItems changed, when the tag slot
            // reports a change, when the additional slot test on flags reports one, or when
            // nothing has been remembered yet. Otherwise the remembered lambda is passed again.
            boolean contentChanged = composer.changedBoolean(hasMultipleItems) | tagChanged | ComposeChangeBits.changedBitForObjectN(flags);
            Object content = composer.rememberedValue();
            HorizontalListRenderer.render(itemSpacing, contentPadding, listState, composer, listModifier, "sport_game_in_feed_unit",
                    (Function1) (contentChanged || content == EmptyMarker19.EMPTY ? ListContentFactory.rememberContent(composer, itemAction, tag, 12, hasMultipleItems) : content), 2000);
            long dividerColor = ImageUrlFactory.dividerColor(composer);
            // The divider is offset by space4 and drawn in the divider color as the last child of
            // the root column.
            AnimationHelper2.divider(composer, PaddingModifiers.padding(companion, 0.0F, edgeSpace, 0.0F, 0.0F), dividerColor);
            // This closes the root column node. The trace event is ended only when the helper
            // reports that tracing applies.
            if (ComposerTracing.closeNodeTracingGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(965945421);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved modifier, callbacks and enabled value
            // together with the original changed and defaults. When this scope is invalidated, it
            // calls back into the renderer with the same inputs.
            scopeUpdate.block = new PhotoRendererLambda(currentModifier, moreAction, shownAction, tag, itemAction, changed, defaults, 12, enabled);
        }
    }

    /**
     * Renders one score row: the first side's image, the score text "a - b", and the second side's
     * image, on a rounded surface background. If either side's node cannot be found in item.tree,
     * nothing is emitted. The restart group is still closed, and the restart lambda is registered
     * with key value 85 or 86 instead of 84.
     */
    public static final void renderGameItem(Composer composer, Modifier3 modifier, GameItemData item, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-613194371);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstParamBits(composer, item) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        ButtonLambda restart;
        // The low bit and both parameter slots are tested together: flags & 0x13 is compared with
        // 18 (binary 10010, bits 1 and 4). This pattern is handed to shouldCompose together with
        // flags.
        if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.differs(flags & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.COMPANION;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-674193782);
            }
            TreeNode tree = item.tree;
            Class itemClass = item.getClass();
            // Cached lookup of the first side's node; the sentinel marks a cached absence
            Object first = tree.getObjectOfType(1455537422, itemClass);
            // getObjectOfType returns a value cached on the tree for this class and key.
            // NullSentinel means an absence was cached and becomes null. A plain null means there
            // is no cache entry yet, so the child node is read, wrapped when present, and the
            // result is stored back under the same key and class.
            ItemHolder firstHolder = null;
            if (first != null) {
                if (first == NullSentinel.INSTANCE) {
                    first = null;
                }
            } else {
                TreeNode child = tree.getNodeObject(1455537422);
                if (child != null) {
                    firstHolder = new ItemHolder(null, child);
                }
                first = firstHolder;
                tree.storeValue(itemClass, firstHolder, 1455537422);
            }
            TreeModel firstModel = (TreeModel) first;
            int restartKey;
            // A missing first side ends the call early. Any open trace is closed and the restart
            // group is ended before returning, so the group structure stays balanced even though
            // no row node was emitted.
            if (firstModel == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1028343632);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate == null) {
                    return;
                }
                restartKey = 85;
                restart = ButtonLambda.ofItem(item, currentModifier, defaults, changed, restartKey);
                scopeUpdate.block = restart;
                return;
            }
            // The second side is looked up with the same cache-then-read pattern, under a
            // different key, and is wrapped in its own holder type.
            Object second = tree.getObjectOfType(2118203837, itemClass);
            OtherItemHolder secondHolder = null;
            if (second != null) {
                if (second == NullSentinel.INSTANCE) {
                    second = null;
                }
            } else {
                TreeNode child = tree.getNodeObject(2118203837);
                if (child != null) {
                    secondHolder = new OtherItemHolder(null, child);
                }
                second = secondHolder;
                tree.storeValue(itemClass, secondHolder, 2118203837);
            }
            TreeModel secondModel = (TreeModel) second;
            if (secondModel == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(39233683);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate == null) {
                    return;
                }
                restartKey = 86;
                restart = ButtonLambda.ofItem(item, currentModifier, defaults, changed, restartKey);
                scopeUpdate.block = restart;
                return;
            }
            // The background is applied before the padding, so the xLarge shape's surface color
            // also fills the padded area (space2_5 and space1_5).
            Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(currentModifier, TdsShape.xLarge, ComposeUtils2.surfaceColor(composer)), TdsSpacing.space2_5, TdsSpacing.space1_5);
            // The row aligns its children with ROW_ALIGNMENT and spaces them by space1. This puts
            // the two images and the score text at a fixed distance from each other.
            MeasurePolicy rowPolicy = ComposeUtils.rowMeasurePolicy(composer, Alignment4.ROW_ALIGNMENT, TdsSpacing.space1);
            int keyHash = ComposeNodeHelper.keyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
            // setAll applies the measure policy, locals, materialized modifier and key hash to the
            // new row node in a single call.
            NodeUpdater3.setAll(composer, rowPolicy, locals, materialized, keyHash);
            // Each side's image URL is read from that side's own tree. An empty or missing URL
            // makes renderImage emit nothing, and the score text still appears.
            renderImage(composer, null, firstModel.tree.getString(2027875547), 0, 2);
            // The two score fields are converted to text and joined. For example, fields that read
            // as 2 and 1 produce "2 - 1".
            String scoreStr = StringUtils.join(" - ", HashUtils3.toText(tree.getField(-2123949567)), HashUtils3.toText(tree.getField(1238840114)));
            TextComposable2.text(composer, ImageUrlFactory.headlineStyle(composer), scoreStr, ImageUrlFactory.primaryTextColor(composer));
            renderImage(composer, null, secondModel.tree.getString(2027875547), 0, 2);
            if (ComposerTracing.closeNodeTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(167043899);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This is the normal exit path. The restart lambda receives key value 84 and the resolved
        // modifier.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = ButtonLambda.ofItem(item, currentModifier, defaults, changed, 84);
        scopeUpdate.block = restart;
    }

    /**
     * Builds an outlined, clipped, full-width card column. It contains, in order: an optional
     * community header, an optional subtitle, an optional scrolling row of game items, and a
     * footer from renderTitleWithLink. The whole card is clickable only when clickUrl is
     * non-empty. The section uses slot 6, the modifier 0x30 and the link callback 0x180. defaults
     * 2 and 4 mark the modifier and the callback as left out.
     */
    public static final void renderSportSection(Composer composer, Modifier3 modifier, SportSectionData section, Function1 onLinkClick, int changed, int defaults) {
        Function1 linkAction = onLinkClick;
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(8235051);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstInstanceBits(composer, section) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, modifier);
        }
        int actionDefault = defaults & 4;
        if (actionDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= HashUtils3.thirdInstanceBits(composer, onLinkClick);
        }
        Modifier3 restartModifier;
        // The mask 0x93 covers bit 0 and the three slot bits. It is compared with 146 (0x92),
        // following the same rule as the other renderers.
        if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.differs(flags & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.COMPANION;
            }
            if (actionDefault != 0) {
                Object remembered = composer.rememberedValue();
                linkAction = (Function1) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction1(composer, 320) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-46947172);
            }
            CornerShape xLarge = TdsShape.xLarge;
            String clickUrl = section.clickUrl;
            ComposerImpl composerImpl;
            // A non-empty clickUrl opens a replace group and wraps the modifier in a click
            // handler. The handler is remembered and rebuilt when clickUrl or the tested flag bit
            // changed. A null or empty clickUrl takes the else branch, which opens and closes an
            // empty group under another key.
            if (clickUrl != null && clickUrl.length() != 0) {
                composer.startReplaceGroup(517540310);
                boolean clickChanged = CollectionUtils4.changedOr(composer, clickUrl, ChangedFlags.secondFlagChanged(flags));
                Object onClick = composer.rememberedValue();
                Modifier3 clickableModifier = ImageUrlFactory.clickable(currentModifier, clickChanged || onClick == EmptyMarker19.EMPTY ? ComposerHelpers.rememberClick(composer, clickUrl, linkAction, 28) : onClick);
                // restartModifier keeps the modifier from before the click wrapper. If the restart
                // lambda captured the wrapped modifier instead, each restart would add another
                // clickable layer.
                restartModifier = currentModifier;
                composerImpl = ImageUrlFactory.endGroupAndGet(composer, false);
                currentModifier = clickableModifier;
            } else {
                restartModifier = currentModifier;
                composerImpl = ComposerHelpers.emptyGroup(composer, 517609533, false);
            }
            // The outline is drawn with the xLarge shape and width 0, the content is clipped to
            // the same shape, and the card then fills the available width.
            Modifier3 cardModifier = ComposeUtils2.fillWidth(BoundsModifier.clip(ChampionStringHelper.outline(composer, currentModifier, xLarge, 0.0F), xLarge));
            MeasurePolicy columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.currentKey(composer));
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, cardModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
            Function2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            Function2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            Function2 setKeyHash = ComposeChangeBits.updateLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdater = EmptyLambda.KEY_HASH_UPDATER;
            Function2 setModifier = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdater);
            String communityName = section.communityName;
            // The community header is shown only when the name is non-empty. A null icon URL is
            // passed through, and renderCommunityHeader handles it.
            if (communityName != null && communityName.length() != 0) {
                composer.startReplaceGroup(-513785244);
                renderCommunityHeader(composer, null, communityName, section.communityIconUrl, 0, 2);
            } else {
                composer.startReplaceGroup(-513653587);
            }
            ComposerImpl.endGroup(composerImpl, false);
            String subtitle = section.subtitle;
            if (subtitle != null && subtitle.length() != 0) {
                TextStyle5 style = ComposerHelpers.startGroupWithStyle(composer, -513573142);
                long color = ImageUrlFactory.primaryTextColor(composer);
                TextComposable2.textWithModifier(composer, PaddingModifiers.padding(Modifier3.COMPANION, 0.0F, TdsSpacing.space1, 0.0F, 0.0F), style, subtitle, color);
            } else {
                composer.startReplaceGroup(-513379795);
            }
            ComposerImpl.endGroup(composerImpl, false);
            List games = section.games;
            // The row exists only when games is non-null and non-empty. Three groups close
            // afterwards, in order: the iterator group (412), the row node (413), and the replace
            // group opened by startGroupWithModifier (417).
            if (games != null && !games.isEmpty()) {
                // Scrollable row of game items
                Modifier3 rowModifier = ComposerFlags2.scrollable(composer, PaddingModifiers.padding(ImageUrlFactory.startGroupWithModifier(composer, -513310138), 0.0F, TdsSpacing.space3, 0.0F, 0.0F), true);
                MeasurePolicy rowPolicy = ComposerHelpers.spacedRowPolicy(composer, TdsSpacing.space2, 0);
                int rowKeyHash = ComposerHelpers.currentKeyHash(composer);
                PersistentFeedMap rowLocals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
                ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, rowLocals, setLocals);
                ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, rowKeyHash);
                NodeUpdater3.set(composer, rowMaterialized, setModifier);
                Iterator iterator = ComposeUtils.startGroupIterator(composer, games, 1909972881);
                while (iterator.hasNext()) {
                    // Each game is rendered with changed 0 and defaults 2, so renderGameItem
                    // compares the item itself and uses its own default modifier.
                    renderGameItem(composer, null, (GameItemData) iterator.next(), 0, 2);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(-513026643);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The footer is always called. renderTitleWithLink emits nothing when both footerText
            // and linkText are empty. defaults 8 marks its modifier as left out, matching the null
            // passed for it.
            renderTitleWithLink(composer, null, section.footerText, section.linkText, section.linkUrl, linkAction, ComposeModifiers.titleLinkFlags(flags), 8);
            if (ComposerTracing.closeNodeTracingGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-185353473);
            }
        } else {
            composer.skipToGroupEnd();
            restartModifier = currentModifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives restartModifier and not the clickable-wrapped modifier,
            // so a restart starts again from the caller's modifier.
            scopeUpdate.block = new DispatchLambda6(changed, defaults, 58, linkAction, restartModifier, section);
        }
    }

    /**
     * Loads one image from a URL string, using a modifier padded horizontally by the
     * padHorizontal24 helper. A null or empty URL emits nothing. The two exit paths register the
     * same restart lambda with key value 21 or 22.
     */
    public static final void renderImage(Composer composer, Modifier3 modifier, String url, int changed, int defaults) {
        composer.startRestartGroup(962911067);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstParamBits(composer, url) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        UpdateCallbackC restart;
        if (CollectionUtils4.shouldCompose(composer, flags, HashUtils3.hasChangedBits(flags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.COMPANION;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1321380360);
            }
            // This early return closes the trace and the restart group itself, because the shared
            // exit at the bottom of the method is not reached from here.
            if (url == null || url.length() == 0) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-896063351);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = UpdateCallbacks.create(modifier, url, changed, defaults, 21);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            // The string is parsed to a URI and wrapped as a SimpleImageUrl before loading. The
            // tint is ColorValue3.NONE.
            SimpleImageUrl imageUrl = ImageInfoUtils.create(ObjectHelpers.parseUri(url), -1, -1);
            long tint = ColorValue3.NONE;
            AsyncImageLoader.load(composer, SheetModifiers.padHorizontal24(modifier), null, imageUrl, 48, 6, 64504, tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1670970902);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = UpdateCallbacks.create(modifier, url, changed, defaults, 22);
        scopeUpdate.block = restart;
    }

    /**
     * Renders the community name as annotated text. When the session does not hide the icon, an
     * inline placeholder for the icon is placed before the name. The text slot is 6, the modifier
     * 0x30 and the icon URL 0x180. defaults 2 and 4 mark the modifier and the icon URL as left
     * out.
     */
    public static final void renderCommunityHeader(Composer composer, Modifier3 modifier, String text, String iconUrl, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        String currentIconUrl = iconUrl;
        composer.startRestartGroup(-1649058650);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstParamBits(composer, text) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, modifier);
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposeChangeBits.thirdParamBits(composer, iconUrl);
        }
        if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.differs(flags & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.COMPANION;
            }
            currentIconUrl = ImageUrlFactory.defaultString(iconUrl, iconDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2070723812);
            }
            LocalKey sessionKey = SessionLocal.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession session = ComposeHelpers.readSession(sessionKey, composerImpl);
            // The badge color is resolved from the session and the current composer state. A null
            // result falls back to a default color, which is read inside its own group. Either
            // way, iconColor is later used as the color of the whole text.
            ColorValue3 badgeColor = BadgeResolver.resolveColor(composer, session, ComposerStateUtil.current(composer));
            long iconColor;
            if (badgeColor == null) {
                iconColor = ComposerHelpers.startGroupDefaultColor(composer, 97579665);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                iconColor = ChampionStringHelper.colorValue(composer, composerImpl, badgeColor, 97577433);
            }
            boolean iconHidden = BadgeResolver.hidesCommunityIcon(session);
            boolean showIcon = !iconHidden;
            // The icon image is only loaded when previews are enabled for the session
            String previewUrl;
            // A preview URL is kept only when an icon URL exists and previews are enabled for the
            // session. Otherwise it is null, and the icon source below receives null even when the
            // icon is shown.
            if (currentIconUrl != null) {
                boolean previewEnabled = ImagePreviewConfig.isEnabled(session);
                previewUrl = currentIconUrl;
                if (!previewEnabled) {
                    previewUrl = null;
                }
            } else {
                previewUrl = null;
            }
            // The annotated text is rebuilt when showIcon or the text slot changed, or when
            // nothing has been remembered yet. The icon URL and the color do not affect the text
            // itself.
            boolean textChanged = ImageUrlFactory.changedBooleanOr(composer, showIcon, ComposeHelpers.maskEquals(flags, 4));
            Object annotated = composer.rememberedValue();
            if (textChanged || annotated == EmptyMarker19.EMPTY) {
                AnnotatedBuilder builder = new AnnotatedBuilder(16);
                if (!iconHidden) {
                    // The id "community_icon" must match the map key at 558. If it does not, the
                    // placeholder has no content to draw. "[icon]" is the alternate text stored
                    // for that placeholder.
                    ResourceAdder.appendInline(builder, "community_icon", "[icon]");
                    ImageUrlFactory.appendSeparator(builder);
                }
                builder.append(text);
                annotated = ComposeUtils.buildAndRemember(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) annotated;
            // The inline content map is rebuilt when previewUrl, showIcon or iconColor changed,
            // because CommunityIconSource captures all three.
            boolean iconChanged = ComposeHelpers.changedStringOr(composer, previewUrl, showIcon, composer.changedLong(iconColor));
            Object inlineContent = composer.rememberedValue();
            if (iconChanged || inlineContent == EmptyMarker19.EMPTY) {
                if (!iconHidden) {
                    // The inline icon is given a 16 by 16 sp placeholder, so its size scales with
                    // the font settings and not with pixels.
                    long width = TextUnits.toSp(16);
                    long height = TextUnits.toSp(16);
                    BannerTextSpan placeholder = new BannerTextSpan(width, height, 4);
                    ComposableBlock iconContent = ComposableLambdaFactory.create(new CommunityIconSource(session, previewUrl, 0, iconColor), -98339191);
                    inlineContent = MapFactory2.mapOf("community_icon", new BannerLabelState(placeholder, iconContent));
                } else {
                    // When the icon is hidden, an empty map is stored instead. This pairs with the
                    // annotated text, which then contains no placeholder at all.
                    inlineContent = EmptyMap.INSTANCE;
                }
                composer.updateRememberedValue(inlineContent);
            }
            java.util.Map inlineMap = (java.util.Map) inlineContent;
            // flags & 0x70 passes along only the modifier slot's bits for the text call.
            TextComposable2.annotatedText(composer, currentModifier, annotatedText, ImageUrlFactory.bodyStyle(composer), inlineMap, flags & 0x70, iconColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1770906504);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChampionInfoLambda(currentModifier, text, currentIconUrl, changed, defaults, 5);
        }
    }

    /**
     * Renders an optional footer text followed by an optional link with an inline icon, padded by
     * space3 and drawn with the caption style and secondary color. text, linkText and linkUrl have
     * no default bits. defaults 8 marks the modifier and 0x10 marks the link callback as left out.
     */
    public static final void renderTitleWithLink(Composer composer, Modifier3 modifier, String text, String linkText, String linkUrl, Function1 onLinkClick, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Function1 linkAction = onLinkClick;
        composer.startRestartGroup(-1424490389);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstParamBits(composer, text) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, linkText);
        }
        if ((changed & 0x180) == 0) {
            flags |= ComposeChangeBits.thirdParamBits(composer, linkUrl);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.fourthParamBits(composer, modifier);
        }
        int actionDefault = defaults & 0x10;
        if (actionDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= HashUtils3.fifthParamBits(composer, onLinkClick);
        }
        ScopeUpdate scopeUpdate;
        int restartKey;
        // Both exits of the labelled block reach the shared registration at 689. The early-empty
        // path sets restartKey to 2 and the normal path sets it to 3. A null scope update returns
        // before registration on either path.
        compose: {
            // The mask 0x2493 covers bit 0 and all five slot bits. It is compared with 9362
            // (0x2492), following the same rule as the other renderers.
            if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.differs(flags & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.COMPANION;
                }
                if (actionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    linkAction = (Function1) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberFunction1(composer, 319) : remembered);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1064895855);
                }
                // Nothing is drawn when both text and linkText are null or empty. A non-empty
                // linkUrl on its own does not produce any output.
                if ((text == null || text.length() == 0) && (linkText == null || linkText.length() == 0)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(-818102449);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKey = 2;
                        break compose;
                    }
                    return;
                }
                boolean textChanged = ComposeHelpers.maskEquals(flags, 4) | ComposeHelpers.secondParamChanged(flags);
                Object annotated = composer.rememberedValue();
                // linkKey is both the inline id appended at 643 and the map key at 657. The two
                // must stay the same for the icon to be drawn.
                String linkKey = StringTable.get(319);
                // The built text is: the text, then " · " only when both parts are present, then
                // the inline link icon, a separator and the linkText. If only text is present, no
                // icon or separator is added. The rebuild check covers only the text and linkText
                // slots.
                if (textChanged || annotated == EmptyMarker19.EMPTY) {
                    AnnotatedBuilder builder = ComposeUtils.newBuilder();
                    if (text != null && text.length() != 0) {
                        builder.append(text);
                    }
                    if (linkText != null && linkText.length() != 0) {
                        if (text != null && text.length() != 0) {
                            builder.append(" \u00b7 ");
                        }
                        ResourceAdder.appendInline(builder, linkKey, "[link]");
                        ImageUrlFactory.appendSeparator(builder);
                        builder.append(linkText);
                    }
                    annotated = ComposeUtils.buildAndRemember(composer, builder);
                }
                AnnotatedText annotatedText = (AnnotatedText) annotated;
                Object inlineContent = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                // The inline map has no changing inputs, so it is built once with default-unit
                // placeholder dimensions and the shared icon callback, and then always reused.
                if (inlineContent == empty) {
                    long width = TextUnits.defaultUnit();
                    long height = TextUnits.defaultUnit();
                    BannerTextSpan placeholder = new BannerTextSpan(width, height, 4);
                    Function3 linkIcon = PanDefaults.callback;
                    inlineContent = MapFactory2.mapOf(linkKey, new BannerLabelState(placeholder, linkIcon));
                    composer.updateRememberedValue(inlineContent);
                }
                java.util.Map inlineMap = (java.util.Map) inlineContent;
                Modifier3 textModifier;
                // The text is only clickable when there is both a link text and a link target
                if (linkUrl != null && linkUrl.length() != 0 && linkText != null && linkText.length() != 0) {
                    composer.startReplaceGroup(1580140247);
                    boolean clickChanged = ComposeChangeBits.thirdParamChanged(flags) | ComposeHelpers.fifthParamChanged(flags);
                    Object onClick = composer.rememberedValue();
                    textModifier = ImageUrlFactory.clickable(currentModifier, clickChanged || onClick == empty ? ComposerHelpers.rememberClick(composer, linkUrl, linkAction, 27) : onClick);
                    GroupHelpers.endReplaceGroup(composer);
                } else {
                    composer.startReplaceGroup(1580208509);
                    GroupHelpers.endReplaceGroup(composer);
                    textModifier = currentModifier;
                }
                TextStyle5 style = ImageUrlFactory.captionStyle(composer);
                long color = ImageUrlFactory.secondaryTextColor(composer);
                // The padding is applied outside the click modifier, so the space3 padding area is
                // part of the clickable region.
                TextComposable2.annotatedTextSimple(composer, PaddingModifiers.paddingAll(textModifier, TdsSpacing.space3), annotatedText, style, inlineMap, color);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(957114019);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKey = 3;
        }
        scopeUpdate.block = new TitleWithLinkLambda(currentModifier, text, linkText, linkUrl, linkAction, changed, defaults, restartKey);
    }

    /**
     * Shows an ellipsis icon button inside a box, together with a dropdown menu controlled by a
     * remembered expanded state. The menu action uses slot 6, and the modifier uses 0x30 with
     * defaults bit 2.
     */
    public static final void renderEllipsisButton(Composer composer, Modifier3 modifier, Function0 onMenuAction, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1711788959);
        int flags;
        if ((changed & 6) == 0) {
            flags = HashUtils3.firstInstanceBits(composer, onMenuAction) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= HashUtils3.secondParamBits(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.differs(flags & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.COMPANION;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-382724162);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Whether the menu is expanded
            MutableState expanded = (MutableState) ComposeChangeBits.rememberState(composer, remembered, empty, false);
            MeasurePolicy boxPolicy = ImageUrlFactory.createBoxMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.keyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // The icon comes from a drawable resource and its content description from a string
            // resource. Both are drawn with the theme's icon tint.
            Painter icon = PainterResources.painter(composer, R.drawable.threads_icons_cotton_ellipsis_outline_24, 0, false);
            String description = StringResources.get(composer, 2131955597);
            long tint = ImageUrlFactory.iconTint(composer);
            ModifierCompanion companion = Modifier3.COMPANION;
            ClickIndication indication = ImageUrlFactory.indication(0);
            Object openMenu = composer.rememberedValue();
            // The click action is remembered once from the expanded state and wrapped in the
            // indication. The inner padding of space1 enlarges the touch area around the icon.
            ButtonHelper.icon(composer,
                    SheetModifiers.padHorizontal16(PaddingModifiers.paddingInner(ClickableModifier2.clickable(companion, indication, (Function0) (openMenu == empty ? ComposeUtils.rememberStateAction(composer, expanded, 139) : openMenu)),
                    TdsSpacing.space1)), icon, description, tint);
            boolean isExpanded = HashUtils3.readBoolean(expanded);
            boolean actionChanged = ChampionStringHelper.firstParamChanged(flags);
            Object onItemSelected = composer.rememberedValue();
            // The selection handler captures expanded and onMenuAction. It is rebuilt when the
            // menu action's slot changed, so the newest callback is the one that runs.
            if (actionChanged || onItemSelected == empty) {
                onItemSelected = new BannerClickHandler(23, expanded, onMenuAction);
                composer.updateRememberedValue(onItemSelected);
            }
            Function1 selectAction = (Function1) onItemSelected;
            Object dismiss = composer.rememberedValue();
            // The dismiss action is created from expanded only once and is then reused. The menu
            // is shown according to the expanded value read at 739.
            MenuHelper.dropdown(composer, (Function0) (dismiss == empty ? ComposeUtils.rememberStateAction(composer, expanded, 140) : dismiss), selectAction, new BarcelonaMenuLambda(7), isExpanded);
            if (ComposerTracing.closeNodeTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(421935818);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On every exit the restart lambda is registered with the resolved modifier, the menu
            // action and key value 83.
            scopeUpdate.block = ButtonLambda.ofAction(currentModifier, onMenuAction, changed, defaults, 83);
        }
    }
}
