/*
 * Renders list rows: a clickable two-line row ending in a chevron, a row whose action is wrapped
 * with a toggle flag, and a row bound to the current user session. The first two only compute
 * change flags and hand a remembered text lambda to PagerTextFields.renderButton. The session row
 * obtains a PodcastRefresher from the current ViewModelStoreOwner and collects its state flow. It
 * then extracts non-blank text from the latest update and registers a remembered effect and a
 * dispose callback keyed on the refresher before rendering its content.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChevronRowComposables {
    /**
     * Flag slots: str 0, z 1, function0 2, modifier3 3 and str2 4. Bits 8 and 16 of i2 mark the
     * last two as defaulted.
     */
    public static final void renderChevronRow(Composer composer, Modifier3 modifier3, String str, String str2, Function0 function0, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        String str3 = str2;
        composer.startRestartGroup(-1738779962);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedInstanceFlagSlot2(composer, function0);
        }
        // A set bit in i2 means the caller left that parameter at its default.
        int i4 = i2 & 8;
        if (i4 != 0) {
            // A defaulted parameter gets both upper bits of its slot, 3072 = 1024 + 2048, without
            // any change check.
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot3(composer, modifier3);
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot4(composer, str2);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.notEqual(i3 & 9363, 9362))) {
            if (i4 != 0) {
                // Defaults are substituted only in the compose branch, so the restart lambda
                // receives the substituted modifier and string rather than the originals.
                modifier32 = Modifier3.Companion;
            }
            // resolveDefaultString uses i5 to decide what replaces str2, and the result also feeds
            // the restart lambda.
            str3 = ImageUrlFactory.resolveDefaultString(str2, i5);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1114203781);
            }
            BadgeContent badgeContent = ComposableLambdaFactory.rememberLambda(composer, new TwoLineTextLambda(str, str3, 7), -434333959);
            // function0 and z are attached to the caller's modifier, which makes the whole row the
            // click target.
            Modifier3 clickableModifier = ClickableModifier2.clickable(modifier32, ImageUrlFactory.indicationFor(0), null, function0, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-498561903);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1680831647);
            }
            Object currentDirection = CompositionLocalConsumer.consume(LocalDensity.layoutDirection, (ComposerImpl) composer);
            LayoutDirection layoutDirection = LayoutDirection.Rtl;
            // The right-pointing chevron is the default and the left one replaces it under Rtl, so
            // the chevron points toward the trailing edge in either direction.
            int i6 = R.drawable.instagram_chevron_right_outline_24;
            if (currentDirection == layoutDirection) {
                i6 = R.drawable.instagram_chevron_left_outline_24;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1510480227);
            }
            AvatarData chevronIcon = AvatarData.of(PainterResources.load(composer, i6), 14.0f, ImageUrlFactory.iconColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-165977478);
            }
            // (i3 << 9) & 57344 moves slot 1 (z, bits 4-6) into the callee's slot 4 (bits 13-15).
            // For example, z's flag 16 becomes 8192. The 6 fills the callee's slot 0 with both
            // bits, the same pattern used here for defaults.
            PagerTextFields.renderButton(composer, clickableModifier, chevronIcon, null, badgeContent, 0.0f, ((i3 << 9) & 57344) | 6, 32684, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(947317463);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new ChevronRowRestartLambda(modifier32, str, str3, function0, i, i2, 6, z);
        }
    }

    /**
     * Flag slots: str 0, str2 1, z 2, z2 3, function1 4 and modifier3 5, with bit 32 of i2 marking
     * the modifier as defaulted. z drives the alpha and renderButton's last argument. z2 travels
     * with function1 inside ConditionalCallback.
     */
    public static final void renderToggleRow(Composer composer, Modifier3 modifier3, String str, String str2, Function1 function1, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1724974685);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedFlagSlot1(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag128(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag1024(composer, z2);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedInstanceFlagSlot4(composer, function1);
        }
        int i4 = i2 & 32;
        if (i4 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot5(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.shouldExecuteSixParams(i3))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(734249112);
            }
            // z is turned into 1 or 0 for getEnabledAlpha, and the content lambda captures the
            // resulting alpha.
            float enabledAlpha = ViewHelpers2.getEnabledAlpha(z ? 1 : 0);
            BadgeContent badgeContent = ComposableLambdaFactory.rememberLambda(composer, new ToggleRowContentLambda(str, str2, enabledAlpha), 1217006486);
            // (i3 >> 12) & 112 moves the modifier's slot 5 (bits 16-18) into slot 1, matching its
            // position as the second argument. (i3 << 6) & 57344 moves z's slot 2 (bits 7-9) into
            // slot 4, and 6 fills slot 0.
            PagerTextFields.renderButton(composer, modifier32, new ConditionalCallback(z2, function1), null, badgeContent, 0.0f, ((i3 >> 12) & 112) | 6 | ((i3 << 6) & 57344), 32684, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1456633822);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The arguments go in the order z2 then z, which differs from the parameter order;
            // keep this order when editing.
            scopeUpdate.restartBlock = new ToggleRowRestartLambda(modifier32, function1, str, str2, i, i2, 1, z2, z);
        }
    }

    /**
     * Flag slots: function0 0, function02 1, function03 2, quadFunction 3 and modifier3 4, with
     * modifier3 defaulted when bit 16 of i2 is set. The precondition calls run before the restart
     * group opens.
     */
    public static final void renderSessionBoundRow(Composer composer, Modifier3 modifier3, Function0 function0, Function0 function02, Function0 function03, QuadFunction quadFunction, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        // The pair check is turned into 1 or 0 and reused as the flag argument for both
        // consumeSession and collectAsState.
        int checkedFlag = ComposeUtils3.checkPair(function0, function02) ? 1 : 0;
        Preconditions.checkNotNullParameter(function03, 2);
        Preconditions.checkNotNull(quadFunction);
        composer.startRestartGroup(-1757101698);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedInstanceFlagSlot0(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedInstanceFlagSlot1(composer, function02);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedInstanceFlagSlot2(composer, function03);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedInstanceFlagSlot3(composer, quadFunction);
        }
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedFlagSlot4(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.shouldExecuteFiveParams(i3))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-128732766);
            }
            LocalKey localKey = SessionLocal.session;
            UserSession userSession = ComposeLambdaFactory.consumeSession(composer, localKey, checkedFlag);
            // A new provider carrying the current session is built on each composition and passed
            // to ViewModelProvider.get. Only the returned PodcastRefresher is kept.
            PodcastOnboardingStateProvider podcastOnboardingStateProvider = new PodcastOnboardingStateProvider();
            podcastOnboardingStateProvider.session = userSession;
            ViewModelStoreOwner storeOwner = ComposeUtils.currentStoreOwner(composer);
            // With no ViewModelStoreOwner in scope there is nowhere to hold the view model, so
            // composition stops with the exception built by the helper.
            if (storeOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            PodcastRefresher podcastRefresher = (PodcastRefresher) ViewModelProvider.get(podcastOnboardingStateProvider, storeOwner, ComposeChangeBits.defaultExtras(storeOwner), null, ClassReferences.classRef(PodcastRefresher.class));
            Object localAndroidContext = ModifierChain2.getLocalAndroidContext(composer);
            Object sessionValue = CompositionLocalConsumer.consume(localKey, (ComposerImpl) composer);
            StateHolder31 stateHolder = StateCollector2.collectAsState(composer, null, null, podcastRefresher.stateFlow, checkedFlag, 7);
            FeedUpdate feedUpdate = ((TextBlockState) stateHolder.getValue()).update;
            // str stays null unless the update, its content and the content text are all present
            // and the text is not blank. For example, a text of "   " leaves str null.
            String str = null;
            if (feedUpdate != null) {
                FeedContent feedContent = feedUpdate.content;
                String str2 = feedContent != null ? feedContent.text : null;
                if (str2 != null && !StringUtils2.isBlank(str2)) {
                    str = str2;
                }
            }
            // Remembered values are matched by call order, so this effect slot and the dispose
            // slot after it must stay in this sequence. The effect is rebuilt only on first
            // composition (EMPTY marker) or when the refresher, context or session instance
            // changes.
            boolean changed = UiHelpers.changedInstances(composer, podcastRefresher, localAndroidContext, sessionValue);
            Object effect = composer.rememberedValue();
            if (changed || effect == EmptyMarker19.EMPTY) {
                effect = new SuspendTask8(localAndroidContext, podcastRefresher, sessionValue, null, 17);
                composer.updateRememberedValue(effect);
            }
            ComposerEffect.runEffect(composer, localAndroidContext, sessionValue, podcastRefresher, (SuspendFunction2) effect);
            boolean refresherChanged = composer.changedInstance(podcastRefresher);
            Object disposeCallback = composer.rememberedValue();
            // The dispose callback depends on the refresher alone and is rebuilt only when a
            // different refresher is returned.
            if (refresherChanged || disposeCallback == EmptyMarker19.EMPTY) {
                disposeCallback = new RefresherDisposeLambda(podcastRefresher, 8);
                composer.updateRememberedValue(disposeCallback);
            }
            BoardFrame.lifecycleEffect(composer, null, podcastRefresher, (Function1) disposeCallback, 8, 2);
            // The content lambda receives quadFunction, the collected state, the three callbacks,
            // the refresher and the extracted text. The trace end runs only when renderWithKey
            // returns true.
            if (ComposeUtils3.renderWithKey(composer, ComposeStateValue.applyModifier(composer, modifier32), new SessionRowContentLambda(quadFunction, stateHolder, function03, function02, podcastRefresher, function0, str, 8), 76335598)) {
                ComposerTracing.traceEnd(-1207385123);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.restartBlock = new SessionRowRestartLambda(function03, modifier32, quadFunction, function02, function0, i2, i, 73);
        }
    }
}
