/*
 * Renders one idea card from IdeaWidgetData. The widget builds an IdeaCardState from the data and
 * the current theme name, then copies it with the data's badge text applied. It also collects a
 * load state from a flow built on the card navigator's state, and remembers three click actions
 * keyed on the composition locals they capture. A handle derived from the badged state and the
 * binding's data source decides whether a third action exists and whether the card is ready. The
 * background color comes from a local when one is provided, otherwise from the color scheme.
 * Everything is passed to IdeaCardRenderer.
 */
package app.ui;

import java.util.Map;

import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaWidgetData;

import kotlin.jvm.functions.Function0;

public abstract class IdeaWidgetKt {
    public static final void IdeaWidget(Composer composer, Modifier modifier, IdeaWidgetData data, int changed, int defaultMask) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(124766052);
        int dirty;
        // When bits 6 are clear, the caller supplied no change information for data, so an
        // instance comparison is folded into the dirty flags.
        if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.instanceFlag(ComposeChecks.changedInstanceParam(composer, data, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        // An omitted modifier is flagged static with 0x30 and replaced by Modifier.Companion once
        // the body runs.
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, HashUtils3.isNotSkippable(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(713708871);
            }
            Map stringMap = ModernIdeaCards.stringMap;
            ProvidableLocal localKey = IdeaCardsComposables.LOCAL_KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            IdeaCardsBinding ideaCardsBinding = (IdeaCardsBinding) CompositionLocalReader.read(localKey, composerImpl);
            IdeaCardNavigator cardNavigator = ideaCardsBinding.navigator;
            Object actions = CompositionLocalReader.read(LocalDefaults.ACTIONS, composerImpl);
            Object logger = ComposeUtils2.currentLogger(composer);
            String themeName = ((HatchColorScheme) CompositionLocalReader.read(LocalDefaults.THEME, composerImpl)).themeName;
            int dataBits = dirty & 0xe;
            // The base card state is rebuilt when the theme name changes, or when data is known
            // changed (low bits equal 4) or uncertain (bit 8) and compares unequal.
            boolean stateChanged = CollectionUtils4.changedWithKey(composer, themeName, dataBits == 4 || (dirty & 8) != 0 && composer.changed(data));
            Object initialState = composer.rememberedValue();
            if (stateChanged || initialState == EmptyMarker.INSTANCE) {
                String id = data.id;
                IdeaSharing sharing = data.sharing;
                String title = data.title;
                String description = data.description;
                String thumbnailUrl = data.thumbnailUrl;
                String previewUrl = data.previewUrl;
                String creatorName = data.creatorName;
                String creatorLabel = data.creatorLabel;
                // A missing creatorLabel falls back to creatorName. The result fills the
                // creator-label slot, while subtitle, caption, label and badge text start as null.
                String label = creatorLabel == null ? creatorName : creatorLabel;
                // Unthemed data gets an empty theme name, so a theme change still rebuilds the
                // state but leaves the shown value unchanged.
                String shownTheme = !data.themed ? "" : themeName;
                DefaultCardLayout layout = DefaultCardLayout.INSTANCE;
                initialState = new IdeaCardState(sharing, id, title, description, null, null, null, null, thumbnailUrl, previewUrl, creatorName, label, null, shownTheme, "", layout);
                composerImpl.setRememberedValue(initialState);
            }
            IdeaCardState cardState = (IdeaCardState) initialState;
            boolean navigatorChanged = ChangedFlags.changedBoth(composer, cardNavigator, data.id);
            Object loadFlow = composer.rememberedValue();
            // The load flow wraps the navigator's state flow and the data. It is recreated only
            // when the navigator or data.id changes.
            if (navigatorChanged || loadFlow == EmptyMarker.INSTANCE) {
                StateFlow2 navigateFlow = cardNavigator.stateFlow;
                loadFlow = Flows.create(new CardStateLoader(16, navigateFlow, data));
                composer.updateRememberedValue(loadFlow);
            }
            CardFlow cardFlow = (CardFlow) loadFlow;
            // The renderer sees LoadState.IDLE until the flow emits its first value.
            CollectedState loadState = StateCollector2.collectStateWithInitial(composer, LoadState.IDLE, cardFlow, 48);
            String badgeText = data.badgeText;
            // Every field of cardState is copied and only the badge slot is replaced with
            // data.badgeText. The copy is rebuilt whenever either of them changes.
            boolean badgeChanged = ChangedFlags.changedBoth(composer, cardState, badgeText);
            Object badgedState = composer.rememberedValue();
            if (badgeChanged || badgedState == EmptyMarker.INSTANCE) {
                String id = cardState.id;
                IdeaSharing sharing = cardState.sharing;
                String title = cardState.title;
                String description = cardState.description;
                String subtitle = cardState.subtitle;
                String caption = cardState.caption;
                String label = cardState.label;
                String thumbnailUrl = cardState.thumbnailUrl;
                String previewUrl = cardState.previewUrl;
                String creatorName = cardState.creatorName;
                String creatorLabel = cardState.creatorLabel;
                String footer = cardState.footer;
                CardLayout layout = cardState.layout;
                String cardThemeName = cardState.themeName;
                String extraText = cardState.extraText;
                badgedState = new IdeaCardState(sharing, id, title, description, subtitle, caption, label, badgeText, thumbnailUrl, previewUrl, creatorName, creatorLabel, footer, cardThemeName, extraText, layout);
                composerImpl.setRememberedValue(badgedState);
            }
            IdeaCardHandle handle = HatchAnalyticsListener2.collectAsStateLifecycleAware(composer, (IdeaCardState) badgedState, ideaCardsBinding.dataSource);
            // The primary action captures the actions local, data, stringMap and logger. It is
            // rebuilt if any of them changes, judged by instance comparison for data.
            boolean primaryChanged = CollectionUtils4.changedWithFlag(composer, actions, ComposeHelpers.changedBothObjects(composer, logger, stringMap), dataBits == 4 || (dirty & 8) != 0 && composer.changedInstance(data));
            Object primaryAction = composer.rememberedValue();
            if (primaryChanged || primaryAction == EmptyMarker.INSTANCE) {
                primaryAction = new ActionInvoker2(16, actions, data, stringMap, logger);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 function0 = (Function0) primaryAction;
            // The secondary action is keyed like the primary one but on the navigator instead of
            // the actions local.
            boolean secondaryChanged = CollectionUtils4.changedWithFlag(composer, cardNavigator, ComposeHelpers.changedBothObjects(composer, logger, stringMap), dataBits == 4 || (dirty & 8) != 0 && composer.changedInstance(data));
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == EmptyMarker.INSTANCE) {
                secondaryAction = new ActionInvoker2(17, data, logger, cardNavigator, stringMap);
                composer.updateRememberedValue(secondaryAction);
            }
            Function0 secondaryFunction = (Function0) secondaryAction;
            Modifier wrappedModifier = ImageUrlFactory.wrapModifier(modifier2);
            ColorValue3 background = (ColorValue3) CompositionLocalReader.read(LocalDefaults.BACKGROUND, composerImpl);
            long backgroundColor;
            ComposerImpl groupComposer;
            // A provided background local wins, and its packed value is used directly. Without it,
            // the color scheme's seedValue is read inside its own replace group, so switching
            // between the two cases does not mix their slots.
            if (background == null) {
                composer.startReplaceGroup(-358821430);
                backgroundColor = SessionProvider5.getColorScheme(composer).seedValue;
                groupComposer = ImageUrlFactory.endReplaceGroupImpl(composer, false);
            } else {
                groupComposer = ChangedFlags.emptyReplaceGroup(composer, -358823507, false);
                backgroundColor = background.packedValue;
            }
            M3Theme cardTheme = (M3Theme) CompositionLocalReader.read(LocalDefaults.CARD_STYLE, composerImpl);
            LoadState value = (LoadState) loadState.getValue();
            Function0 handleFunction;
            boolean ready;
            // A null handle yields no handle action, and the card is never reported ready. Each
            // branch opens a replace group with a distinct key so the composer can swap the
            // remembered action in and out.
            if (handle == null) {
                composer.startReplaceGroup(1761596372);
                ComposerImpl.endReplaceGroup(groupComposer, false);
                handleFunction = null;
                ready = false;
            } else {
                composer.startReplaceGroup(1761596373);
                boolean loggerChanged = ComposeHelpers.changedBothObjects(composer, logger, stringMap);
                // The handle action is rebuilt when the handle, the data instance, the logger or
                // stringMap changes.
                boolean handleChanged = CollectionUtils4.changedWithFlag(composer, handle, dataBits == 4 || (dirty & 8) != 0 && composer.changedInstance(data), loggerChanged);
                Object handleAction = composer.rememberedValue();
                if (handleChanged || handleAction == EmptyMarker.INSTANCE) {
                    handleAction = new ActionInvoker2(18, data, logger, stringMap, handle);
                    composer.updateRememberedValue(handleAction);
                }
                handleFunction = ComposeUtils2.endReplaceGroupWith(groupComposer, handleAction, false);
                // With a non-null handle, ready ends up equal to handle.isReady.
                boolean isReady = handle.isReady;
                ready = true;
                if (!isReady) {
                    ready = false;
                }
            }
            IdeaCardRenderer.render(composer, wrappedModifier, cardTheme, (IdeaCardState) badgedState, value, function0, secondaryFunction, handleFunction, 0, 0, backgroundColor, ready);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(290840608);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A restart re-invokes the widget with the resolved modifier and the original flags and
        // mask.
        if (scope != null) {
            scope.updateBlock = ComposeUtils2.restartBlock(modifier2, data, changed, defaultMask, 40);
        }
    }
}
