/*
 * Provides composable building blocks: a reader for a global float setting, a small tinted icon
 * box, a shimmering surface, and a text field that resolves a link state and then shows a loading
 * surface, the caller's content, or an attachment view. The three composables share one pattern:
 * they fold per-parameter change bits into a flags word, skip their body when those bits show
 * nothing changed, fill omitted parameters from the second bitmask, and register a restart block
 * on exit. AnimatedSurface uses getAnimatorDurationScale to decide whether its shimmer runs, and
 * TitledTextField uses AnimatedSurface as its loading state.
 */
package app.ui;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class CardComponents {
    /**
     * Returns a remembered value of a global float setting. Bit 0 of i forces z to false, so a
     * caller passing 1 always gets the one-shot read. With z true the value lives in a mutable
     * state that a disposable effect keeps current. Both branches fall through to the final
     * endReplaceGroup, so any added early return must still close the group opened at the top.
     */
    public static final float getAnimatorDurationScale(Composer composer, int i, boolean z) {
        composer.startReplaceGroup(1783748727);
        if ((i & 1) != 0) {
            z = false;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceStart(364953307);
        }
        // The resolver is the cache key in both branches, so a different context resolver discards
        // the remembered value and the setting is read again.
        ContentResolver contentResolver = SessionProvider5.currentContext(composer).getContentResolver();
        float scale;
        ComposerImpl composerImpl;
        if (!z) {
            // Reads the global setting once per content resolver
            boolean changed = ComposeUtils.startGroupChanged(composer, contentResolver, -1971873248);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                Preconditions.checkNotNull(contentResolver);
                // Settings.Global.getFloat returns the 1.0 default when the setting is absent, so
                // a device that never set it yields 1.0, which AnimatedSurface treats as enabled.
                remembered = ComposeUtils.rememberFloat(composer, Settings.Global.getFloat(contentResolver, StringTable.get(91), 1.0f));
            }
            scale = CollectionUtils4.toFloat(remembered);
            composerImpl = (ComposerImpl) composer;
            if (ComposeModifierHelpers.checkChangedAndClear(composerImpl)) {
                ComposerTracing.traceEnd(71047270);
            }
        } else {
            // Keeps the value observable and updated by a disposable effect
            composerImpl = IteratorUtils.startGroup(composer, -1971801173);
            ComposerImpl.endReplaceGroup(composerImpl);
            boolean changed = composer.changed(contentResolver);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                Preconditions.checkNotNull(contentResolver);
                remembered = ChampionFlowHelper.mutableFloatState(composer, Settings.Global.getFloat(contentResolver, StringTable.get(91), 1.0f));
            }
            MutableDurationScale mutableDurationScale = (MutableDurationScale) remembered;
            // The effect is rebuilt when either the state object or the resolver changes, so it
            // always targets the state that is current in this composition.
            boolean eitherChanged = CollectionUtils4.changedEither(composer, mutableDurationScale, contentResolver);
            Object effect = composer.rememberedValue();
            if (eitherChanged || effect == EmptyMarker19.EMPTY) {
                effect = new SwitchLambda(48, mutableDurationScale, contentResolver);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.disposableEffect(composer, effect, contentResolver);
            // The scale returned is whatever the state holds at this composition, not a fresh read
            // of the setting.
            scale = mutableDurationScale.getDurationScale();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(-1325097139);
            }
        }
        ComposerImpl.endReplaceGroup(composerImpl);
        return scale;
    }

    /**
     * Draws a box whose background is the theme content color at 4% alpha, holding the
     * shopping-bag drawable sized to f and tinted with the current content color. f uses change
     * bits 1–2 of i and the modifier uses bits 4–5; i2 & 2 marks the modifier as omitted.
     */
    public static final void ShoppingBagIcon(Composer composer, Modifier3 modifier3, float f, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1581880087);
        int flags;
        if ((i & 6) == 0) {
            flags = ComposeHelpers.floatChangeFlag2(composer, f) | i;
        } else {
            flags = i;
        }
        int i3 = i2 & 2;
        // An omitted modifier is flagged 48, the static code, so it is never compared; the body
        // then substitutes Modifier3.Companion.
        if (i3 != 0) {
            flags |= 48;
        } else if ((i & 48) == 0) {
            flags |= HashUtils3.changedFlag16(composer, modifier3);
        }
        // The body runs unless flags & 19 equals 18. For example, flags 18 (both parameters
        // unchanged, bit 0 clear) can skip; flags 20 (f changed, modifier unchanged) gives 16 and
        // runs; flags 19 runs because bit 0 forces it.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 19, 18))) {
            if (i3 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(-432362364);
            }
            Modifier3 background = ImageUrlFactory.withBackground(modifier32, ColorValue3.withAlpha(0.04f, MaterialThemeAccess.current(composer).contentColor));
            MeasurePolicy measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, background);
            Function0 function0 = EmptyLambda.INSTANCE;
            // With no applier the helper throws, so no node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // createNode must come before updateNode: the node exists first, then its measure
            // policy, locals, materialized modifier and key hash are written into it.
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.hatch_card_shopping_bag_wght400_outline_24, 0, false);
            IconRenderer.icon(composer, ComposeModifiers.sizeModifierOf(f), painter, IteratorUtils.contentColor(composer));
            // Closes the node opened by createNode, so the icon emitted above is the box's child.
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(1883165357);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier together with the original i and
            // i2, so a recomposition re-enters with the same default mask.
            scope.updateBlock = new ShoppingBagIconRestart(modifier32, f, i, i2, 20);
        }
    }

    /**
     * Fills the modifier area with the theme shimmer base color in the default shape and overlays
     * a shimmer whose running state follows the global scale. Only the modifier has change bits
     * (bits 1–2); i2 & 1 marks it as omitted.
     */
    public static final void AnimatedSurface(Composer composer, Modifier3 modifier3, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1885293403);
        int i3 = i2 & 1;
        int flags;
        if (i3 != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            flags = HashUtils3.changedFlag2(composer, modifier3) | i;
        } else {
            flags = i;
        }
        boolean z = true;
        // This is the same skip test for one parameter: the body runs unless flags & 3 equals 2.
        // Flags 2 can skip, while 4 (changed) or 3 (forced) runs.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 3, 2))) {
            if (i3 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(994067027);
            }
            // Animation runs only when system animations are not disabled
            if (!(getAnimatorDurationScale(composer, 1, false) > 0.0f)) {
                z = false;
            }
            MaterialThemeProvider theme = MaterialThemeAccess.current(composer);
            ColorScheme4 shape = ColorHelper2.getDefault();
            long j = theme.shimmerBase;
            long j2 = theme.shimmerHighlight;
            // The boolean provider is keyed on z, so flipping the setting gives rememberStyle a
            // new Function0.
            boolean changed = composer.changedBoolean(z);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                remembered = new BooleanStateProvider(z, 25);
                composer.updateRememberedValue(remembered);
            }
            // Mask 4 defaults only the float parameter of rememberStyle. Bit 8 is clear, so the
            // provider above is used instead of the default one.
            StyleHolder style = StyleComponents.rememberStyle(composer, (Function0) remembered, 0.0f, 0, 4, j, j2);
            // The background and the placeholder take the same shape value, so both apply to one
            // outline.
            Modifier3 clipped = StyleComponents.clipToShape(BackgroundModifier.background(modifier32, shape, j), shape, style);
            Object remembered2 = composer.rememberedValue();
            if (ComposeModifiers.checkModifierState(composer, ImageUrlFactory.chainModifier(clipped, remembered2 == EmptyMarker19.EMPTY ? SessionProvider5.createRemembered(composer, 70) : remembered2))) {
                ComposerTracing.traceEnd(1778349026);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ImageUrlFactory.setRestartBlock(scope, modifier32, i, i2, 245);
        }
    }

    /**
     * Throws when str is null. Seven parameters each own a 3-bit change slot in i, in this order:
     * str, str2, str3, z, function3, modifier, z2. i2 & 32 and i2 & 64 mark the modifier and z2 as
     * omitted.
     */
    public static final void TitledTextField(Composer composer, Modifier3 modifier3, String str, String str2, String str3, Function3 function3, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier32 = modifier3;
        Preconditions.checkNotNullParam(str, 0);
        composer.startRestartGroup(-504582399);
        int flags;
        if ((i & 6) == 0) {
            flags = HashUtils3.changedFlag2(composer, str) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= HashUtils3.changedFlag16(composer, str2);
        }
        if ((i & 384) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectH(composer, str3);
        }
        if ((i & 3072) == 0) {
            flags |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if ((i & 24576) == 0) {
            flags |= HashUtils3.changedFlag8192(composer, function3);
        }
        int i3 = i2 & 32;
        if (i3 != 0) {
            flags |= 196608;
        } else if ((i & 196608) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectK(composer, modifier3);
        }
        int i5 = i2 & 64;
        if (i5 != 0) {
            flags |= 1572864;
        } else if ((i & 1572864) == 0) {
            flags |= ComposeHelpers.boolChangeFlag524288(composer, z2);
        }
        RestartScope scope;
        int variant;
        // 0x92493 keeps bit 0 plus the low bit of each slot. The body can skip only when the
        // result is 0x92492 (599186): no force bit, and all seven parameters reported same or
        // static.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(0x92493 & flags, 599186))) {
            if (i3 != 0) {
                modifier32 = Modifier3.Companion;
            }
            z2 = ImageUrlFactory.defaultBoolean(i5, z2);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(-20744593);
            }
            boolean linkChanged = ComposeUtils.flagChanged(flags);
            Object link = composer.rememberedValue();
            if (linkChanged || link == EmptyMarker19.EMPTY) {
                // str2 is parsed into the link value. A null str2 or a null parse result falls
                // back to Alignment7.NONE, so rememberLinkState receives a non-null link.
                if (str2 == null || (link = SessionProvider5.fromString(str2)) == null) {
                    link = Alignment7.NONE;
                }
                composer.updateRememberedValue(link);
            }
            SubListableList linkValue = (SubListableList) link;
            // Shifting right by 3 drops str's slot, and str's own bits (flags & 14) are merged
            // back in before the call.
            int shifted = flags >> 3;
            DialogPresenter2 rememberLinkState = LinkStateFactory.rememberLinkState(composer, str, str3, null, linkValue, ComposeUtils.mergeFlags(shifted, flags & 14), 16, z);
            GroceryCartItem item = rememberLinkState.item;
            // Only the first entry of item.values is shown. An empty list gives null and sends
            // composition to the placeholder or content branch.
            String str4 = (String) ListUtils4.firstOrNull(item.values);
            boolean changed = composer.changed(str4);
            Object stateValue = composer.rememberedValue();
            // The boolean state starts false and is recreated whenever str4 changes, so a new
            // non-null value first shows the attachment view.
            MutableState mutableState = (MutableState) (changed || stateValue == EmptyMarker19.EMPTY ? UiHelpers.mutableBooleanState(composer, false) : stateValue);
            if (str4 == null || HashUtils3.readBoolean(mutableState)) {
                composer.startReplaceGroup(371912570);
                // The loading surface appears only when there is no value and the item is still
                // loading; an empty item that has finished loading gets the caller's content.
                if (str4 == null && item.loading) {
                    composer.startReplaceGroup(371967533);
                    // flags >> 15 & 14 moves the modifier slot (bits 16–18) into AnimatedSurface's
                    // first slot; for example, the static code 196608 becomes 6.
                    AnimatedSurface(composer, modifier32, flags >> 15 & 14, 0);
                } else {
                    composer.startReplaceGroup(372024542);
                    ImageUrlFactory.invokeContent(modifier32, composer, function3, ChampionStringHelper.maskFlags(flags >> 15, flags));
                }
                if (ComposerHelpers.endGroupAndTrace((ComposerImpl) composer, false)) {
                    ComposerTracing.traceEnd(830037072);
                }
                scope = composer.endRestartGroup();
                if (scope == null) {
                    return;
                }
                variant = 1;
            } else {
                ComposerImpl composerImpl = ComposerHelpers.startGroup(composer, 372073057, false);
                HatchChatAttachmentComposables composables = ComposeModifiers.attachmentComposables(composer);
                boolean valueChanged = composer.changed(str4);
                Object onValue = composer.rememberedValue();
                Function1 function1 = (Function1) (valueChanged || onValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambda(composer, str4, 159) : onValue);
                // With z false, the attachment view gets a lambda built over the boolean state.
                // Once that state reads true, the next composition takes the content branch
                // instead.
                if (!z) {
                    composer.startReplaceGroup(372294521);
                    ImageContentScale imageContentScale = ImageContentScaleDefault.INSTANCE;
                    boolean stateChanged = composer.changed(mutableState);
                    Object onDismiss = composer.rememberedValue();
                    composables.render(composer, modifier32, imageContentScale, str4, null, (Function0) (stateChanged || onDismiss == EmptyMarker19.EMPTY ? ComposerHelpers.createToggle(composer, mutableState, 545) : onDismiss),
                            null, function1, flags >> 9 & 0x380 | 0x61b6c30, 0, true, true, true);
                    if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                        ComposerTracing.traceEnd(1479131203);
                    }
                    // This path returns early and installs a TextFieldRestart block, unlike the
                    // other paths.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new TextFieldRestart(modifier32, function3, str, str2, str3, i, i2, 5, z2);
                    }
                    return;
                }
                composer.startReplaceGroup(372671233);
                ComposerImpl.endGroup(composerImpl, false);
                // The click action is rebuilt when either the value or the link state's handler
                // changes, so it always pairs the current value with the current handler.
                boolean handlerChanged = ComposerHelpers.changedBoth(composer, str4, rememberLinkState.handler);
                Object onClick = composer.rememberedValue();
                if (handlerChanged || onClick == EmptyMarker19.EMPTY) {
                    onClick = new ActionTask5(str4, rememberLinkState, 191);
                    composer.updateRememberedValue(onClick);
                }
                Function0 function0 = (Function0) onClick;
                composables.render(composer, modifier32, ImageContentScaleDefault.INSTANCE, str4, null, function0, null, function1,
                        ComposeModifiers.combineFlags(shifted, flags >> 9 & 0x380 | 0x6186c30), 0, false, z2, false);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEnd(216456511);
                }
                scope = composer.endRestartGroup();
                if (scope == null) {
                    return;
                }
                variant = 2;
            }
        } else {
            composer.skipToGroupEnd();
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            variant = 2;
        }
        // The executed paths and the skipped path both reach this line. variant records which
        // branch ran (1 for placeholder or content, 2 otherwise), and the block keeps the resolved
        // modifier and z2.
        scope.updateBlock = new TitledTextFieldRestart(modifier32, function3, str2, str3, str, i, i2, variant, z2, z);
    }
}
