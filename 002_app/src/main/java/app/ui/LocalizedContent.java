/*
 * Composes an expandable container whose content is built from the current Android configuration,
 * its first locale, the modifier, the message and the navigate-home callback. collapseAction goes
 * straight to the container, and the content lambda reads the configuration from composition
 * locals inside the group. When showHomeAction is false nothing is drawn and the restart group is
 * closed early. Unchanged inputs let the whole call skip.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LocalizedContent {
    public static final void renderLocalizedContent(
            Composer composer,
            Modifier3 modifier,
            String message,
            Function0 collapseAction,
            Function1 navigateHome,
            int i,
            int defaults,
            boolean showHomeAction) {
        Modifier3 modifier3 = modifier;
        Preconditions.requireNotNullAction(collapseAction);
        Preconditions.requireNotNullResult(navigateHome);
        composer.startRestartGroup(-1662850712);

        int changedParams;
        // changedParams holds three bits per parameter, from low to high: showHomeAction, message,
        // collapseAction, navigateHome, modifier. A slot left zero in the caller's mask makes the
        // composer compare that value itself.
        if ((i & 6) == 0) {
            changedParams = ComposeHelpers.boolChangeFlag2(composer, showHomeAction) | i;
        } else {
            changedParams = i;
        }
        if ((i & 48) == 0) {
            changedParams |= HashUtils3.changedItem(composer, message);
        }

        if ((i & 384) == 0) {
            changedParams |= HashUtils3.changedFlag256(composer, collapseAction);
        }
        if ((i & 3072) == 0) {
            changedParams |= ComposeChangeBits.instanceChangeFlag2048(composer, navigateHome);
        }
        // Bit 16 of defaults means no modifier was passed, so its slot is marked static and
        // Modifier3.Companion is used below.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            changedParams |= 24576;
        } else if ((i & 24576) == 0) {
            changedParams |= ComposeChangeBits.objectChangeFlag16384(composer, modifier);
        }

        ScopeUpdate scopeUpdate;
        RecomposeBlock block;
        if (CollectionUtils4.needsRecompose(composer, changedParams,
                CollectionUtils4.maskedEquals(changedParams & 9363, 9362))) {

            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(875579821);
            }

            // With the action hidden, this path ends its own restart group, registers a restart
            // block built from the other arguments and returns, so the shared ending below does
            // not run a second time.
            if (!showHomeAction) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1386225152);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    block = new HiddenContentLambda(modifier3, message, collapseAction, navigateHome, i, defaults, 95);
                    ScopeHelpers.updateScope(scopeUpdate, block);
                    return;
                }
                return;
            }

            Configuration configuration = (Configuration) CompositionLocalReader.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration(), (ComposerImpl) composer);
            // Uses the first configured locale and falls back to Locale.ROOT when that entry is
            // null, so the content gets a non-null locale.
            Locale locale = ConfigurationLocaleResolver.locales(configuration).get(0);
            if (locale == null) {
                locale = Locale.ROOT;
            }

            // The container's lambda is stored once, on first composition, and then reused,
            // because no input is compared before it is reused.
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == EmptyMarker19.EMPTY) {
                nextSlot = new LocalizedContentLambda(2);
                composer.updateRememberedValue(nextSlot);
            }

            ExpandableContainer.render(
                    composer,
                    (LocalizedContentLambda) nextSlot,
                    new ExpandableOptions(262144, true, true),
                    collapseAction,
                    ComposableLambdaFactory.create(
                            composer,
                            new ScreenContent4(configuration, modifier3, locale, navigateHome, message, 21),
                            -1143312374),
                    changedParams >> 3 & 112 | 3462,
                    0);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1327413556);
            }

        } else {
            composer.skipToGroupEnd();
        }

        // The restart block captures the resolved modifier and every other argument, so a later
        // recomposition repeats this call.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        block = new ActionLambda(
                modifier3,
                message,
                collapseAction,
                navigateHome,
                i,
                defaults,
                44,
                showHomeAction);
        ScopeHelpers.updateScope(scopeUpdate, block);
    }
}
