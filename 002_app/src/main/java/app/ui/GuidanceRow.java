/*
 * Composable helpers for feedback on AI guidance items. ReactionButtons draws a like and a dislike
 * button, and HideGuidanceButton draws one close button, all through GuidanceFeedbackButton. Each
 * composable opens a composer group and builds a $dirty mask from the caller's change bits and its
 * own per-parameter checks. It then either runs its body or skips the group, and ends by
 * registering a recompose block that repeats the call with the same arguments. Click callbacks are
 * kept in the composer cache and rebuilt only when their inputs change. sendGuidanceEvent shows a
 * toast through the prompt state found from a context.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GuidanceRow {
    /**
     * Shared spacing value that ReactionButtons uses both to widen each button and to offset its
     * icon.
     */
    public static final float iconSize = ImageUrlFactory.computeSpacing(48.0f, 32.0f);

    // Shows a toast with the given message through the context's prompt state
    public static final void sendGuidanceEvent(Context context, String message) {
        ParamChecks.requireNonNull(context);
        ParamChecks.requireNonNullValue(message);
        ThreadProvider threadProvider = (ThreadProvider) ContextLookup.find(context, ThreadProvider.class);
        // When the context yields no ThreadProvider, or the provider has no prompt state, nothing
        // is shown and no error is raised.
        if (threadProvider != null) {
            PromptState2 promptState = threadProvider.getPromptState();
            if (promptState != null) {
                ToastBuilder b = new ToastBuilder();
                b.message = message;
                promptState.show(b.build());
            }
        }
    }

    // AI guidance feedback row: like (thumbs up) and dislike (thumbs down) buttons
    public static final void ReactionButtons(UiComposer composer, Modifier3 modifier, AIGuidanceReaction reaction, String guidanceId, Function1 onReaction, int $changed, int $default, boolean enabled) {
        Modifier3 modifier2 = modifier;
        ParamChecks.checkIndex(guidanceId, 0);
        ParamChecks.requireNonNullArg(onReaction);
        composer.startGroup(-1260799649);
        int $dirty;
        // A nonzero caller bit in a slot means the caller already reported that parameter's state,
        // so the composer comparison runs only for slots left at zero.
        if (($changed & 6) == 0) {
            $dirty = HashUtils3.stringChangeFlag(composer, guidanceId) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) $dirty |= ComposeChangeBits.valueChangeFlag16(composer, reaction);
        if (($changed & 0x180) == 0) $dirty |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        if (($changed & 0xc00) == 0) $dirty |= ComposeChangeBits.objectChangeFlag1024(composer, onReaction);
        int defaultModifier = $default & 0x10;
        // A defaulted modifier gets its slot marked directly instead of being compared, and inside
        // the body modifier2 is replaced by the companion.
        if (defaultModifier != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ComposeChangeBits.objectChangeFlag8192(composer, modifier);
        }
        boolean flagSet = true;
        // The layout body runs only when shouldExecute allows it; otherwise skipGroup keeps the
        // previously emitted content.
        if (CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.intNotEquals($dirty & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) ComposerTracing.beginTrace(1081485723);
            Object context = ComposeLocals.currentContext(composer);
            String confirmation = StringResources3.getString(composer, 2131963555);
            float spacing = iconSize;
            // With halfGap = 3, each button is 35 + iconSize wide and icons shift by (iconSize -
            // 3) / 2. For example, an iconSize of 40 gives a width of 75 and an offset of 18.5.
            float halfGap = 6.0F / 2.0F;
            float buttonWidth = 32.0F + spacing + halfGap;
            float offsetX = (spacing - halfGap) / 2.0F;
            Object cached = composer.readCached();
            Object empty = CacheSentinel.EMPTY;
            // The row modifier block is created only when the cache slot still holds the EMPTY
            // sentinel, and is reused on later compositions.
            if (cached == empty) {
                cached = new ModifierBlock(65);
                composer.writeCached(cached);
            }
            Modifier3 rowModifier = ModifierOps.applyBlock(modifier2, cached);
            LayoutPolicy policy = ComposeUtils.boxPolicy(composer, 0);
            int hash = ComposerHelpers.currentHash(composer);
            ComposerBackend backend = (ComposerBackend) composer;
            LocalsMap locals = ComposerBackend.currentLocals(backend);
            Modifier3 resolved = ModifierResolver.resolve(composer, rowModifier);
            Function0 factory = LayoutNodes.FACTORY;
            // Emitting a layout node needs a node applier, so composing without one throws here.
            if (backend.nodeApplier == null) {
                ComposeErrors.invalidApplier();
                throw RuntimeErrors.createAndThrow();
            }
            NodeEmitter.emit(composer, backend, factory);
            LayoutUpdater.apply(composer, policy, locals, resolved, hash);
            // A null or other reaction makes both flags false, so both buttons show their outline
            // icons. Only the matching reaction gets the filled icon.
            boolean liked = CollectionUtils4.objectEquals(reaction, AIGuidanceReaction.LIKE);
            boolean disliked = CollectionUtils4.objectEquals(reaction, AIGuidanceReaction.DISLIKE);
            int likeIcon = R.drawable.instagram_thumb_up_pano_outline_24;
            if (liked) {
                likeIcon = R.drawable.instagram_thumb_up_pano_filled_24;
            }
            String likeLabel = StringResources3.getString(composer, 2131963563);
            // The test tag embeds the guidance id, so guidanceId "g1" gives
            // "account_insights_ai_guidance_helpful_g1".
            String likeTag = StringJoins.concat("account_insights_ai_guidance_helpful_", guidanceId);
            long offsetXBits = ImageUrlFactory.toBits(offsetX);
            // The y bits are masked to 32 bits so a sign extension cannot overwrite the x half
            // when the two halves are OR'd together.
            long offsetYBits = ImageUrlFactory.toBits(0.0F) & 0xffffffffL;
            // Packs the x and y icon offsets into one long
            long likeOffset = offsetXBits << 32 | offsetYBits;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 likeModifier = SheetModifiers.withSize(companion, buttonWidth, 48.0F);
            // callbackBits isolates onReaction's change slot. The like handler is rebuilt when
            // context or confirmation changed, when that slot equals 2048, or when nothing is
            // cached yet.
            int callbackBits = $dirty & 0x1c00;
            boolean likeChanged = ComposeHelpers.anyChanged(composer, context, confirmation, CollectionUtils4.intEquals(callbackBits, 2048));
            Object likeCached = composer.readCached();
            if (likeChanged || likeCached == empty) {
                // The handler pairs onReaction with the confirmation text. Tag 13 marks the like
                // action, and the dislike handler below uses 14.
                likeCached = new GuidanceClickHandler(context, onReaction, confirmation, 13);
                composer.writeCached(likeCached);
            }
            Function0 onLike = (Function0) likeCached;
            Boolean likeSelected = liked;
            // The same flag word is passed to both buttons, so they share one set of change bits.
            int buttonFlags = FlagShifts.shift($dirty) | 0xdb0030;
            GuidanceFeedbackButton(composer, likeModifier, likeSelected, likeLabel, likeTag, onLike, 12.0F, likeIcon, buttonFlags, 6, 0, likeOffset, enabled, false, true);
            int dislikeIcon = disliked ? R.drawable.instagram_thumb_down_pano_filled_24
                    : R.drawable.instagram_thumb_down_pano_outline_24;
            String dislikeLabel = StringResources3.getString(composer, 2131963567);
            String dislikeTag = StringJoins.concat("account_insights_ai_guidance_not_helpful_", guidanceId);
            // The dislike icon uses the same y offset as the like icon and the mirrored x offset
            // -offsetX.
            long dislikeOffset = offsetYBits | ImageUrlFactory.toBits(-offsetX) << 32;
            Modifier3 dislikeModifier = SheetModifiers.withSize(companion, buttonWidth, 48.0F);
            // This is the same rebuild test as for the like handler, so both callbacks refresh
            // under identical conditions.
            boolean dislikeChanged = ComposeHelpers.anyChanged(composer, context, confirmation, callbackBits != 2048 ? false : flagSet);
            Object dislikeCached = composer.readCached();
            Function0 onDislike = (Function0) (dislikeChanged || dislikeCached == empty
                    ? GuidanceClickHandler.createAndCache(composer, context, onReaction, confirmation, 14) : dislikeCached);
            GuidanceFeedbackButton(composer, dislikeModifier, disliked, dislikeLabel, dislikeTag, onDislike, 12.0F, dislikeIcon, buttonFlags, 6, 0, dislikeOffset, enabled, false, true);
            if (ComposerTracing.shouldEndTrace(backend, true)) ComposerTracing.endTrace(-218376475);
        } else {
            composer.skipGroup();
        }
        ScopeUpdate layoutChange = composer.endGroup();
        // The recompose block captures modifier2, which is already the companion when the modifier
        // was defaulted.
        if (layoutChange != null) layoutChange.block = new GuidanceRowRecompose(reaction, onReaction, modifier2, guidanceId, $changed, $default, 28, enabled);
    }

    // Icon button with a test tag, an optional selected state and an offset icon
    public static final void GuidanceFeedbackButton(UiComposer composer, Modifier3 modifier, Boolean tintColor, String contentDescription, String id, Function0 onClick, float size, int resId, int $changed, int $changed2, int $default, long offset, boolean enabled, boolean isInSheet, boolean isInSheet2) {
        Boolean changedTint = tintColor;
        composer.startGroup(-1831397600);
        int $dirty = $changed;

        if (($changed & 6) == 0) $dirty |= ComposeHelpers.intChangeFlag2(composer, resId);
        if (($changed & 0x30) == 0) $dirty |= ComposeHelpers.floatChangeFlag16(composer, size);
        if (($changed & 0x180) == 0) $dirty |= ComposeChangeBits.stringChangeFlag128(composer, contentDescription);
        if (($changed & 0xc00) == 0) $dirty |= ComposeChangeBits.stringChangeFlag1024(composer, id);
        if (($changed & 0x6000) == 0) $dirty |= ComposeHelpers.boolChangeFlag8192(composer, enabled);
        if (($changed & 0x30000) == 0) $dirty |= ComposeHelpers.boolChangeFlag65536(composer, isInSheet);
        if (($changed & 0x180000) == 0) $dirty |= ComposeLambdaFactory.longChangeFlag(composer.hasChanged(offset) ? 1 : 0);
        if (($changed & 0xc00000) == 0) $dirty |= ComposeChangeBits.objectChangeFlag4194304(composer, modifier);
        if (($changed & 0x6000000) == 0) $dirty |= ComposeChangeBits.objectChangeFlag33554432(composer, onClick);

        // If tint bit 0x200 is set in $default, the tint slot is marked fixed and the body treats
        // the tint as null.
        if (($default & 0x200) == 0) {
            if (($changed & 0x30000000) == 0) $dirty |= ComposeChangeBits.objectChangeFlag268435456(composer, changedTint);
        } else {
            $dirty |= 0x30000000;
        }

        // isInSheet2 is tracked in the second mask. A defaulted value (0x400) marks its slot
        // directly; otherwise its change is checked only when the caller left the slot empty.
        int $changed2b = (($default & 0x400) != 0) ? ($changed2 | 6) :
            ((($changed2 & 6) == 0) ? ($changed2 | ComposeHelpers.boolChangeFlag2(composer, isInSheet2)) : $changed2);

        if (!CollectionUtils4.shouldExecute(composer, $dirty, (($dirty & 0x12492493) != 306783378 || ($changed2b & 3) != 2))) {
            composer.skipGroup();
        } else {
            // Defaults are applied only inside the executing branch: a defaulted tint becomes
            // null, and a defaulted isInSheet2 is resolved by resolveDefault.
            if (($default & 0x200) != 0) changedTint = null;
            isInSheet2 = ImageUrlFactory.resolveDefault($default & 0x400, isInSheet2);
            if (ComposerTracing.isTracingActive()) ComposerTracing.beginTrace(389846036);

            // Sizes up to 12 choose SMALL. ReactionButtons passes 12 and HideGuidanceButton passes
            // 9.33, so both callers get SMALL.
            Integer iconSize = ComposeFloatHolder.compare(size, 12.0f) <= 0 ? Constants2.SMALL : Constants2.REGULAR;

            boolean showBorder;
            // showBorder is true only for a disabled button shown in a sheet.
            if (!enabled) {
                showBorder = isInSheet;
            } else {
                showBorder = false;
            }

            long format = ImageUrlFactory.defaultColor(composer);
            Modifier3 withTag = StringResources2.withTag(modifier, id);
            // The semantics block is rebuilt when the last parameter's change bit is set or the
            // cache is empty; otherwise the cached block is reused.
            boolean changed = ComposeChangeBits.lastParamChanged($dirty);
            Object existing = composer.readCached();
            Modifier3 contentModifier = ModifierProvider.withSemantics(withTag,
                (Function1) (changed || existing == CacheSentinel.EMPTY ? ComposeLambdaFactory.cachedTintBlock(composer, changedTint, 44) : existing), false);

            Modifier3 borderModifier;
            // The extra cached modifier is added only for a disabled button outside a sheet. Every
            // other case takes the empty companion.
            if (!enabled && !showBorder) {
                ModifierCompanion cc = ImageUrlFactory.startGroupModifier(composer, 963530385);
                Object ex2 = composer.readCached();
                borderModifier = ImageUrlFactory.applyModifier(cc, ex2 == CacheSentinel.EMPTY ? ComposeUtils.createCachedValue(composer, 275) : ex2, false);
                ImageUrlFactory.endGroup(composer, false);
            } else {
                ComposerHelpers.emptyReplaceGroup(composer, 963528264, false);
                borderModifier = Modifier3.Companion;
            }

            Modifier3 finalModifier = contentModifier.then(borderModifier);
            boolean hideBorder = !showBorder;

            Function0 onClickFn;
            // An enabled button gets onClick, a disabled button in a sheet keeps onClick, and a
            // disabled button outside a sheet gets no click handler.
            if (!enabled) {
                onClickFn = null;
                if (showBorder) onClickFn = onClick;
            } else {
                onClickFn = onClick;
            }

            // hideBorder is the inverse of showBorder. The icon itself is drawn by
            // FeedbackIconContent using the id, size, resource, offset and isInSheet2.
            LabeledIconButtons.labeledIconContent(null, composer, finalModifier, iconSize, contentDescription, onClickFn,
                ComposableLambdaFactory.create(composer, new FeedbackIconContent(id, size, resId, offset, isInSheet2), 1878924799),
                (($dirty & 0x380) | 0x0c00000), 0x40, format, hideBorder);

            if (ComposerTracing.isTracingActive()) ComposerTracing.endTrace(1503392860);
        }

        ScopeUpdate layoutChange = composer.endGroup();
        // The recompose block passes the original modifier, but passes a tint that has already
        // been nulled when it was defaulted.
        if (layoutChange != null) layoutChange.block = new FeedbackButtonRecompose(modifier, changedTint, contentDescription, id, onClick, size, resId, $changed, $changed2, $default, offset, enabled, isInSheet, isInSheet2);
    }

    // Hide button for an AI guidance item
    public static final void HideGuidanceButton(UiComposer composer, String threadId, Function0 onHideClick, int $changed, int $default, boolean enabled, boolean isInSheet) {
        // The result of the parameter check is used later as the scaleNormal argument that builds
        // the button's modifier.
        boolean paramsChecked = CollectionUtils4.checkParams(threadId, onHideClick);
        composer.startGroup(-98130382);
        int flags = $changed;
        int $dirty = $changed;
        if ((flags & 6) == 0) $dirty |= HashUtils3.stringChangeFlag(composer, threadId);
        if ((flags & 0x30) == 0) $dirty |= ComposeChangeBits.objectChangeFlag16(composer, onHideClick);
        // Default bits 4 and 8 cover enabled and isInSheet. A defaulted value marks its slot
        // directly and is resolved inside the body.
        if (($default & 4) != 0) $dirty |= 0x180;
        else if ((flags & 0x180) == 0) $dirty |= ComposeHelpers.boolChangeFlag128(composer, enabled);
        if (($default & 8) != 0) $dirty |= 0xc00;
        else if ((flags & 0xc00) == 0) $dirty |= ComposeHelpers.boolChangeFlag1024(composer, isInSheet);

        if (!CollectionUtils4.shouldExecute(composer, $dirty, ComposeChangeBits.needsRecompose($dirty))) {
            composer.skipGroup();
        } else {
            enabled = ImageUrlFactory.resolveDefaultParam($default & 4, enabled);
            isInSheet = ImageUrlFactory.resolveDefaultParam($default & 8, isInSheet);
            if (ComposerTracing.isTracingActive()) ComposerTracing.beginTrace(-1286040233);
            // dp48 sets the icon's x offset, which is packed as -dp48 with a y offset of -1.
            float dp48 = ImageUrlFactory.computeSpacing(48.0f, 22.0f);
            String contentDescription = StringResources3.getString(composer, 2131963564);
            // threadId "t7" gives the test tag "account_insights_ai_guidance_hide_t7".
            String id = StringJoins.concat("account_insights_ai_guidance_hide_", threadId);
            long offset = UiHelpers2.packOffset(-dp48, -1.0f);
            Modifier3 modifier = SheetModifiers.padStartRounded(Modifier3.Companion, 22.0f);
            Modifier3 tagged = SheetModifiers.scaleNormal(AlignmentConstants.DEFAULT, modifier, paramsChecked);
            Modifier3 root = SheetModifiers.padAllRounded(tagged, 48.0f);

            int shifted = $dirty << 6;
            // A null tint and the $default value 1536 (0x200 | 0x400) make GuidanceFeedbackButton
            // use its defaults for both the tint and isInSheet2. The size 9.33 selects the SMALL
            // icon size.
            GuidanceFeedbackButton(composer, root, null, contentDescription, id, onHideClick, 9.33f,
                R.drawable.instagram_x_filled_8, ImageUrlFactory.mergeFlags($dirty << 21, shifted & 0x70000 | (0xe000 & shifted | 0xd80030)),
                0, 1536, offset, enabled, isInSheet, false);

            if (ComposerTracing.isTracingActive()) ComposerTracing.endTrace(1391808717);
        }

        ScopeUpdate layoutChange = composer.endGroup();
        // The recompose block reuses the caller's original enabled and isInSheet values together
        // with the original default bits.
        if (layoutChange != null) layoutChange.block = new RecomposeBlockDisclaimer(threadId, onHideClick, $changed, $default, 3, enabled, isInSheet);
    }
}
