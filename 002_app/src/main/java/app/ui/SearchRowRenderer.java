/*
 * Renders one search bar row as a Compose composable that does its own skip and restart
 * bookkeeping. It first packs the change state of each parameter into two bit masks, dirty and
 * dirty1, and skips the whole body when every slot reads as unchanged. Otherwise it resolves the
 * defaulted parameters and emits nested layout nodes. These are an outer column with a search
 * icon, an inner column holding optional end-icon rows, and a row whose inner column holds
 * animated trailing content and a box for hint text and caller content, followed by animated
 * leading content. The outer column ends with an icon list, a clear button or a spacer. Finally it
 * registers a SearchRowScopeUpdate so the same call can be replayed with the resolved values.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchRowRenderer {
    /**
     * changedFlags and changedFlags1 carry the change state the caller supplies for each
     * parameter. Bits 256, 512, 1024 and 2048 of defaultFlags mark modifier, interactionSource,
     * leadingAction and trailingAction as omitted, so defaults replace them on the running path.
     */
    public static final void renderSearchItem(EventSink6 interactionSource, BannerStateHolder bannerState, _0VN composer, Modifier3 modifier, ViewState10 viewState, String hintText, Function0 onClear, Function0 onListAction, SuspendFunction2 content, SuspendFunction2 onItemEvent, SuspendFunction2 leadingAction, SuspendFunction2 trailingAction, int changedFlags, int changedFlags1, int defaultFlags, boolean hasQuery) {
        // These locals start as the passed values and are swapped for defaults only on the running
        // path. The restart lambda at the end captures them, so a replay receives the resolved
        // values rather than the raw arguments.
        Modifier3 currentModifier = modifier;
        SuspendFunction2 currentLeading = leadingAction;
        SuspendFunction2 currentTrailing = trailingAction;
        EventSink6 currentInteraction = interactionSource;
        C4S.A0c(hintText, 2);
        C4S.A0c(onClear, 4);
        C4S.A0c(bannerState, 5);
        C4S.A0c(onItemEvent, 6);
        C4S.A0c(onListAction, 7);
        // Opens the group that composer.AYy ends at the bottom of the method; both the running
        // path and the skipping path reach that call.
        composer.EtO(-331126665);
        int dirty;
        // Each parameter owns a three-bit slot in dirty. When the caller left a slot at zero, the
        // composer is asked and 4 or 2 is written into it, and the skip test below treats 2 as
        // unchanged. Example: an unchanged viewState with an empty slot gives dirty = changedFlags
        // | 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.ALi(viewState) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The slots continue three bits apart: hasQuery 16/32, hintText 128/256, content
        // 1024/2048, onClear 8192/16384, bannerState, onItemEvent and onListAction, then modifier
        // and interactionSource in the top two slots.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.ALj(hasQuery) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.ALi(hintText) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.ALk(content) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer.ALk(onClear) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer.ALi(bannerState) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer.ALk(onItemEvent) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composer.ALk(onListAction) ? 8388608 : 4194304;
        }
        int modifierDefault = defaultFlags & 256;
        // A defaulted modifier gets both bits of its slot (100663296) without asking the composer.
        // That value includes the low bit, so it counts as unchanged in the skip test.
        if (modifierDefault == 0) {
            if ((100663296 & changedFlags) == 0) {
                dirty |= composer.ALi(modifier) ? 67108864 : 33554432;
            }
        } else {
            dirty |= 100663296;
        }
        int interactionDefault = defaultFlags & 512;
        // interactionSource follows the same rule as modifier, using slot value 805306368 when it
        // is defaulted.
        if (interactionDefault == 0) {
            if ((805306368 & changedFlags) == 0) {
                dirty |= composer.ALi(interactionSource) ? 536870912 : 268435456;
            }
        } else {
            dirty |= 805306368;
        }
        // leadingAction and trailingAction do not fit in dirty, so they use the first two slots of
        // dirty1. Defaulting them sets 6 and 48 in the same way.
        int leadingDefault = defaultFlags & 1024;
        int dirty1;
        if (leadingDefault != 0) {
            dirty1 = changedFlags1 | 6;
        } else {
            dirty1 = changedFlags1;
            if ((changedFlags1 & 6) == 0) {
                dirty1 |= composer.ALk(leadingAction) ? 4 : 2;
            }
        }
        int trailingDefault = defaultFlags & 2048;
        if (trailingDefault != 0) {
            dirty1 |= 48;
        } else if ((changedFlags1 & 48) == 0) {
            dirty1 |= composer.ALk(trailingAction) ? 32 : 16;
        }
        // Skip recomposition only when every parameter is known to be unchanged
        boolean shouldRun = (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18;
        // Bit 0 of the flags is passed along with shouldRun. When this returns false, the else
        // branch calls Erx and nothing below is emitted.
        if (composer.EqJ(dirty & 1, shouldRun)) {
            // Defaults are resolved only here, after the skip decision, so skipped runs never
            // create them.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (interactionDefault != 0) {
                // The default interaction is a ScrollStateImpl. It is stored through EzV when the
                // slot still holds EmptyMarker19.Empty, and later runs read the stored instance
                // back.
                Object rememberedValue = composer.EUR();
                if (rememberedValue == EmptyMarker19.Empty) {
                    rememberedValue = new ScrollStateImpl();
                    composer.EzV(rememberedValue);
                }
                currentInteraction = (EventSink6) rememberedValue;
            }
            if (leadingDefault != 0) {
                currentLeading = null;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(213123817);
            }
            long backgroundColor;
            // Highlighted rows use primaryTextColor as the background and other rows use
            // surfaceColor. Each branch opens a group with its own key, and the A0O(…, false) call
            // after the branch closes it.
            if (viewState.isHighlighted) {
                composer.EtM(-385123864);
                backgroundColor = ThemeProvider2.currentColors(composer).primaryTextColor;
            } else {
                composer.EtM(-385122454);
                backgroundColor = ThemeProvider2.currentColors(composer).surfaceColor;
            }
            _6lZ composerImpl = (_6lZ) composer;
            _6lZ.A0O(composerImpl, false);
            AlignmentKey alignmentKey = AlignmentConstants.centerHorizontal;
            boolean colorChanged = composer.ALh(backgroundColor);
            Object rememberedValue2 = composer.EUR();
            // The border lambda is rebuilt only when backgroundColor differs from the stored one
            // or nothing has been stored yet.
            if (colorChanged || rememberedValue2 == EmptyMarker19.Empty) {
                rememberedValue2 = new BorderColorLambda(backgroundColor, 0);
                composer.EzV(rememberedValue2);
            }
            Modifier3 sized = SizeModifiers.padInsetsRounded(ModifierFactory2.drawBorder(currentModifier, (Function1) rememberedValue2), 305.0f, 44.0f, Float.NaN, Float.NaN);
            float f = viewState.elevation;
            float f2 = TdsSpacing.space2_5;
            // Start padding comes from viewState.elevation. End padding is space2_5, which f2 also
            // supplies as the spacer width in the last branch.
            Modifier3 padded = PaddingModifiers.padding(sized, f, 0.0f, f2, 0.0f);
            FullWidthModifier fillWidth = SizeModifiers.scaleLarge;
            Modifier3 then = padded.then(fillWidth);
            _1jO arrangement = AlignmentHelper.columnArrangement;
            _0LP columnMeasurePolicy = BoxAlignment2.columnMeasurePolicy(arrangement, composer, alignmentKey, 48);
            long keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            // The 64-bit composite key is folded into an int by XORing its high and low halves.
            // Example: 0x0000000300000005 gives 3 ^ 5 = 6.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            PersistentFeedMap currentLocalMap = _6lZ.A04(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, then);
            Function0 nodeFactory = EmptyLambda.nodeFactory;
            // If composerImpl.A09 is null, the method throws here, before any node is opened.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            // Opens the outer column node. Every node in this method follows the same order: open
            // it, branch on A0c between ASc(nodeFactory) and F0S, then set the measure policy,
            // locals, hash, block and modifier. The final A0O(…, true) closes this node.
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            SuspendFunction2 setPolicy = EmptyLambda.setPolicy;
            NodeUpdater3.update(composer, columnMeasurePolicy, setPolicy);
            SuspendFunction2 setLocals = EmptyLambda.setLocals;
            NodeUpdater3.update(composer, currentLocalMap, setLocals);
            Integer valueOf = hash;
            SuspendFunction2 setHash = EmptyLambda.setHash;
            NodeUpdater3.update(composer, valueOf, setHash);
            Function1 setBlock = EmptyLambda.setBlock;
            NodeUpdater3.updateFunction(composer, setBlock);
            SuspendFunction2 setModifier = EmptyLambda.setModifier;
            NodeUpdater3.update(composer, materialize, setModifier);
            Alpha alpha = Alpha.Instance;
            // The magnifying-glass icon is drawn only when the view state is not selected. The
            // else branch still opens and closes a group under a different key.
            if (!viewState.isSelected) {
                composer.EtM(1851130625);
                Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_magnifying_glass_outline_24, 0, 2, false);
                ButtonHelper.renderIcon(composer, SizeModifiers.padAllRounded(PaddingModifiers.padding(Modifier3.Companion, 0.0f, 0.0f, TdsSpacing.space1_5, 0.0f), 16.0f), painterResource, null, null, 8, 50, ThemeProvider2.currentColors(composer).iconColor, false);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(1851390095);
                _6lZ.A0O(composerImpl, false);
            }
            Integer num = viewState.visibility;
            DrawScope2 rememberBackgroundScope = BackgroundModifiers.rememberBackgroundScope(composer, 0, 1);
            boolean visible = viewState.isVisible;
            // z2 is true only when the row is visible and endIcon has items. The remembered
            // coroutine object is rebuilt when z2 or the background scope changes, z2 is the key
            // handed to launchedEffect, and z2 decides whether the inner column gets the
            // background modifier.
            boolean z2 = visible && !viewState.endIcon.isEmpty();
            Boolean valueOf2 = z2;
            boolean changed2 = composer.ALj(z2) | composer.ALi(rememberBackgroundScope);
            Object rememberedValue3 = composer.EUR();
            if (changed2 || rememberedValue3 == EmptyMarker19.Empty) {
                rememberedValue3 = new SelectionGestureCoroutine(rememberBackgroundScope, null, 3, z2);
                composer.EzV(rememberedValue3);
            }
            ComposerEffect.launchedEffect(composer, valueOf2, (SuspendFunction2) rememberedValue3);
            Modifier3 companion = Modifier3.Companion;
            // The inner column gets the row background color, weight 1 with fill, and full width.
            Modifier3 then2 = alpha.weight(ColorBackgroundModifiers.backgroundColor(null, composer, companion, 6, backgroundColor), 1.0f, true).then(fillWidth);
            Modifier3 columnModifier = z2 ? then2.then(BackgroundModifiers.backgroundModifier(rememberBackgroundScope, null, companion, true)) : then2;
            _0LP columnMeasurePolicy2 = BoxAlignment2.columnMeasurePolicy(arrangement, composer, alignmentKey, 48);
            long keyHash2 = ComposeNodeHelper.compositeKeyHash(composer);
            int hash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            PersistentFeedMap currentLocalMap2 = _6lZ.A04(composerImpl);
            Modifier3 materialize2 = ModifierChain.materialize(composer, columnModifier);
            // Opens the inner column node, which holds the end-icon rows and then the query row.
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            NodeUpdater3.update(composer, columnMeasurePolicy2, setPolicy);
            NodeUpdater3.update(composer, currentLocalMap2, setLocals);
            NodeUpdater3.update(composer, hash2, setHash);
            NodeUpdater3.updateFunction(composer, setBlock);
            NodeUpdater3.update(composer, materialize2, setModifier);
            // End-icon rows render only when isVisible is set and visibility is the
            // ComposeSpacer2.VISIBLE object, compared by reference.
            if (visible && num == ComposeSpacer2.VISIBLE) {
                composer.EtM(-2077807581);
                for (SearchItem next : (Iterable<SearchItem>) viewState.endIcon) {
                    // Mask 3670016 isolates the onItemEvent slot (bits 19-21). A value of 1048576
                    // means onItemEvent was reported as changed, which forces both callbacks to be
                    // rebuilt even when the item itself is the same.
                    int eventFlags = dirty & 3670016;
                    boolean z3 = false;
                    if (eventFlags == 1048576) {
                        z3 = true;
                    }
                    boolean changed3 = z3 | composer.ALi(next);
                    Object rememberedValue4 = composer.EUR();
                    if (changed3 || rememberedValue4 == EmptyMarker19.Empty) {
                        // Each item gets two remembered callbacks, tagged 21 and 22. Both are
                        // bound to onItemEvent and the item, and they occupy successive composer
                        // slots.
                        rememberedValue4 = new ActionRunner10(21, onItemEvent, next);
                        composer.EzV(rememberedValue4);
                    }
                    Function0 function0 = (Function0) rememberedValue4;
                    boolean z4 = false;
                    if (eventFlags == 1048576) {
                        z4 = true;
                    }
                    boolean changed4 = z4 | composer.ALi(next);
                    Object rememberedValue5 = composer.EUR();
                    if (changed4 || rememberedValue5 == EmptyMarker19.Empty) {
                        rememberedValue5 = new ActionRunner10(22, onItemEvent, next);
                        composer.EzV(rememberedValue5);
                    }
                    // (dirty >> 12) & 112 moves the bannerState slot, bits 16-17, down into bits
                    // 4-5 for ContentRow.
                    ContentItems.ContentRow(bannerState, composer, null, next, function0, (Function0) rememberedValue5, (dirty >> 12) & 112, 16);
                }
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-2077453933);
                _6lZ.A0O(composerImpl, false);
            }
            boolean clickable = viewState.isClickable;
            // A clickable row uses the fixed 280 width when z2 is true, and a non-clickable row
            // uses it when visibility is VISIBLE. Otherwise the query column takes weight 1 with
            // fill. Example: a clickable row with an empty endIcon gets the weighted width.
            Modifier3 queryWidth = (clickable ? z2 : num == ComposeSpacer2.VISIBLE) ? SizeModifiers.padStartRounded(companion, 280.0f) : alpha.weight(fillWidth, 1.0f, true);
            // Leading and trailing content show only when they were supplied and the view shape is
            // a RoundedShape. A defaulted action is null, so it never shows.
            boolean z5 = currentLeading != null && viewState.shape instanceof RoundedShape;
            boolean z6 = currentTrailing != null && viewState.shape instanceof RoundedShape;
            // The alpha animates toward 1 when leading content shows and toward 0 otherwise.
            StateHolder31 animateAlpha = AnimatedOffset.animateAlpha(null, composer, null, z5 ? 1.0f : 0.0f, 3072, 22);
            Object rememberedValue6 = composer.EUR();
            Object emptyMarker = EmptyMarker19.Empty;
            // The StateProducer that reads animateAlpha is stored once, with no key. When its
            // Boolean value is true, horizontal space2 padding is added to the query column.
            if (rememberedValue6 == emptyMarker) {
                TaggedFunction02 alphaReader = new TaggedFunction02(animateAlpha, 21);
                rememberedValue6 = new StateProducer(null, alphaReader);
                composer.EzV(rememberedValue6);
            }
            Modifier3 testTag = StringResources2.testTag((((Boolean) ((StateHolder31) rememberedValue6).getValue()).booleanValue()
                    ? PaddingModifiers.paddingHorizontal(companion, 0.0f, TdsSpacing.space2) : companion).then(queryWidth), "advanced_search_query_column");
            AnimationSpec2 animationSpec2 = AlignmentHelper.rowArrangement;
            CompositionKeyType compositionKeyType = AlignmentConstants.centerVertical;
            _0LP rowMeasurePolicy = RowLayout.measureRow(animationSpec2, composer, compositionKeyType, 0);
            long keyHash3 = ComposeNodeHelper.compositeKeyHash(composer);
            int hash3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
            PersistentFeedMap currentLocalMap3 = _6lZ.A04(composerImpl);
            Modifier3 materialize3 = ModifierChain.materialize(composer, testTag);
            // Opens the row node that holds the query column and, after it, the animated leading
            // content.
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            NodeUpdater3.update(composer, rowMeasurePolicy, setPolicy);
            NodeUpdater3.update(composer, currentLocalMap3, setLocals);
            NodeUpdater3.update(composer, hash3, setHash);
            NodeUpdater3.updateFunction(composer, setBlock);
            NodeUpdater3.update(composer, materialize3, setModifier);
            ColumnScopeHolder columnScope = ColumnScopeHolder.Instance;
            _0LP columnMeasurePolicy3 = BoxAlignment2.columnMeasurePolicy(arrangement, composer, alignmentKey, 48);
            long keyHash4 = ComposeNodeHelper.compositeKeyHash(composer);
            int hash4 = (int) (keyHash4 ^ (keyHash4 >>> 32));
            PersistentFeedMap currentLocalMap4 = _6lZ.A04(composerImpl);
            Modifier3 materialize4 = ModifierChain.materialize(composer, companion);
            // Opens a column inside the row. The animated trailing content and the query box are
            // both placed here.
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            NodeUpdater3.update(composer, columnMeasurePolicy3, setPolicy);
            NodeUpdater3.update(composer, currentLocalMap4, setLocals);
            NodeUpdater3.update(composer, hash4, setHash);
            NodeUpdater3.updateFunction(composer, setBlock);
            NodeUpdater3.update(composer, materialize4, setModifier);
            ContextKey contextKey = AnimationSpecs.defaultKey;
            // Trailing content enters with a fade plus a slide and leaves the same way, and its
            // visibility follows z6.
            AnimatedContent.animatedEndVisibility(TransitionFactory.enterFade(new _0jD(contextKey, 200, 200)).plus(TransitionFactory.enterSlide(new _0jD(contextKey, 200, 0), compositionKeyType, new BooleanReaderA(12), true)), TransitionFactory.exitFade(new _0jD(contextKey, 200, 0)).plus(TransitionFactory.exitSlide(new _0jD(contextKey, 200, 0), compositionKeyType, new BooleanReaderA(14), true)), alpha, composer, null, null, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda23(currentTrailing, 3), -205125699), 1600518, 18, z6);
            Alignment alignment = AlignmentConstants.centerAlignment;
            Modifier3 weight = alpha.weight(companion, 1.0f, true);
            _0LP boxMeasurePolicy = BoxAlignment.boxMeasurePolicy(alignment, false);
            long keyHash5 = ComposeNodeHelper.compositeKeyHash(composer);
            int hash5 = (int) (keyHash5 ^ (keyHash5 >>> 32));
            PersistentFeedMap currentLocalMap5 = _6lZ.A04(composerImpl);
            Modifier3 materialize5 = ModifierChain.materialize(composer, weight);
            // Opens the box that takes the remaining space with weight 1. The hint text and the
            // caller's content are both placed in it.
            composer.EtQ();
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            NodeUpdater3.update(composer, boxMeasurePolicy, setPolicy);
            NodeUpdater3.update(composer, currentLocalMap5, setLocals);
            NodeUpdater3.update(composer, hash5, setHash);
            NodeUpdater3.updateFunction(composer, setBlock);
            NodeUpdater3.update(composer, materialize5, setModifier);
            // The hint appears only while there is no query and receives hintText's slot bits via
            // (dirty >> 6) & 14. Content is invoked in both cases, with its own slot bits via
            // (dirty >> 9) & 14.
            if (!hasQuery) {
                composer.EtM(1906957816);
                long placeholderColor = ThemeProvider2.currentColors(composer).placeholderColor;
                TextComposable.renderText(null, composer, null, ThemeProvider2.currentTypography(composer).bodyTextStyle, null, null, null, hintText, null, 0, 0, 1, 2, (dirty >> 6) & 14, 390, 44026, placeholderColor, 0L, 0L, false);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(1907229779);
                _6lZ.A0O(composerImpl, false);
            }
            content.invoke(composer, (dirty >> 9) & 14);
            // These two calls close the box and then the column that wraps it.
            _6lZ.A0O(composerImpl, true);
            _6lZ.A0O(composerImpl, true);
            // Leading content enters and leaves with a fade plus a scale around the horizontal
            // center, and its visibility follows z5.
            AnimatedContent.animatedStartVisibility(TransitionFactory.enterFade(new _0jD(contextKey, 200, 200)).plus(TransitionFactory.enterScale(new _0jD(contextKey, 200, 0), alignmentKey, new ConfigKey3(4), true)), TransitionFactory.exitFade(new _0jD(contextKey, 200, 0)).plus(TransitionFactory.exitScale(new _0jD(contextKey, 200, 0), alignmentKey, new ConfigKey3(5), true)), columnScope, composer, null, null, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda23(currentLeading, 4), 797457057), 1600518, 18, z5);
            // These two calls close the row and then the inner column, so everything after this is
            // placed in the outer column.
            _6lZ.A0O(composerImpl, true);
            _6lZ.A0O(composerImpl, true);
            // Derives state from currentInteraction, passing its slot bits as (dirty >> 27) & 14.
            // This state gates the clear button below.
            MutableState pressedState = StateRememberer.rememberState(currentInteraction, composer, (dirty >> 27) & 14);
            // There are three cases. Any visibility other than GONE renders the icon list, padded
            // by 20 when the row is not clickable. Otherwise, a query together with a true state
            // shows the clear button. Otherwise, a spacer of width space2_5 holds the space.
            if (num != ComposeSpacer2.GONE) {
                composer.EtM(1856448489);
                SubListableList subListableList = viewState.startIcon;
                SubListableList subListableList2 = viewState.endIcon;
                int index = viewState.index;
                // dirty & 33030144 passes the onItemEvent and onListAction slots, bits 19-24,
                // through unshifted.
                ContentListRenderer.renderList(composer, !clickable ? SizeModifiers.padAllRounded(companion, 20.0f) : companion, num, onListAction, onItemEvent, subListableList, subListableList2, index, dirty & 33030144, 0, clickable);
            } else if (hasQuery && (Boolean) pressedState.getValue()) {
                composer.EtM(1856980232);
                // The clear button has its own remembered interaction source, separate from
                // currentInteraction.
                Object rememberedValue7 = composer.EUR();
                if (rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new ScrollStateImpl();
                    composer.EzV(rememberedValue7);
                }
                EventSink6 eventSink6 = (EventSink6) rememberedValue7;
                Painter3 painterResource2 = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_x_outline_24, 0, 2, false);
                String stringResource = StringResources3.stringResource(composer, 2131956095);
                // Tapping the button calls onClear. Its content description is the string resource
                // loaded just above.
                ButtonHelper.renderIcon(composer, SizeModifiers.padAllRounded(PaddingModifiers.padding(SizeModifiers.padInsetsRounded(ClickableModifier2.clickable(null, eventSink6, companion, new ComposeSpacer(0), null, onClear, true), Float.NaN, 20.0f, Float.NaN, Float.NaN), TdsSpacing.space1_5, 0.0f, 0.0f, 0.0f), 12.0f), painterResource2, null, stringResource, 8, 56, 0L, false);
            } else {
                composer.EtM(1857794571);
                SpacerComposable.render(composer, SizeModifiers.padStartRounded(companion, f2));
            }
            // Closes the branch group and then the outer column node.
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(-838302241);
            }
        } else {
            // On the skip path nothing is emitted, and the current* locals keep the passed
            // arguments.
            composer.Erx();
        }
        // AYy ends the group opened by EtO. When it returns a scope, that scope's block is set to
        // replay this call with the same flags and the current* values.
        ScopeUpdate endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SearchRowScopeUpdate(currentInteraction, bannerState, currentModifier, viewState, hintText, onClear, onListAction, content, onItemEvent, currentLeading, currentTrailing, changedFlags, changedFlags1, defaultFlags, hasQuery);
        }
    }
}
