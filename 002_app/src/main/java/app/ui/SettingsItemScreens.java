/*
 * Builds two settings item composables. AccountLinkItem resolves the user session, gets a
 * SettingsItemViewModel and collects its flow. It then hands the state, a label, two composition
 * locals and both callbacks to a SettingsItemLambda. SettingsItemList lays out a padded column
 * node and renders one text button per RevokeConsentRow, each with a remembered click action built
 * from the Android context and a composition local. Both methods fold change bits into paramFlags,
 * compose or skip, and store an update block with the original flags.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsItemScreens {

    /**
     * In flags, onClick owns field 6, onClose owns 0x30 and modifier owns 0x180; bit 4 of
     * defaultMask marks the modifier as omitted.
     */
    public static final void AccountLinkItem(
            Composer composer,
            Modifier3 modifier,
            Function0 onClick,
            Function0 onClose,
            int flags,
            int defaultMask) {

        // logPrefix is 1 when sameRefs(onClick, onClose) returns true and 0 otherwise. It is only
        // passed on, to rememberUserSession and collectState.
        int logPrefix = ComposeUtils3.sameRefs(onClick, onClose)
                ? 1 : 0;
        composer.startGroup(1985254912);

        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= HashUtils3.changedA(composer, onClick);
        }
        if ((flags & 0x30) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectA(
                    composer, onClose);
        }
        if ((defaultMask & 4) != 0) {
            paramFlags |= 0x180;
        } else if ((flags & 0x180) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectH(
                    composer, modifier);
        }

        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                ComposeChangeBits.isChangedBitsDifferentD(
                paramFlags))) {
            // modifier itself is reassigned here, so after substitution the update block receives
            // Companion rather than the caller's value.
            if ((defaultMask & 4) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1086182271);
            }

            LocalHandle sessionKey = SessionLocal.KEY;
            UserSession session =
                    ComposeLambdaFactory.rememberUserSession(
                    composer, sessionKey, logPrefix);
            SettingsItemParams params = new SettingsItemParams();
            params.session = session;
            ViewModelStoreOwner viewModelOwner =
                    ComposeUtils.getViewModelOwner(composer);
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newException();
            }

            SettingsItemViewModel vm =
                    (SettingsItemViewModel) ViewModelProvider.get(
                    params, viewModelOwner,
                    ComposeChangeBits.resolveCreationExtras(viewModelOwner),
                    null,
                    ObjectHelpers.newClassHolder(
                            SettingsItemViewModel.class));
            StateHolder31 state =
                    StateCollector2.collectState(
                    composer, null, null, vm.flow,
                    logPrefix, 0x7);

            String label =
                    StringResources3.getString(
                    composer, 2131956526);
            // The same sessionKey is read again through CompositionLocalReader and given to the
            // lambda as composeLocal. This is separate from the session placed in the params.
            Object composeLocal =
                    CompositionLocalReader.read(
                    sessionKey, (ComposerImpl) composer);
            Object account =
                    ComposeUtils2.getLocalObject(composer);

            SettingsItemLambda lambda = new SettingsItemLambda(
                    account, state, onClose,
                    composeLocal, onClick, label, 8);
            if (ComposeUtils3.composeWithKey(composer,
                    ComposeStateValue.applyModifier(
                            composer, modifier),
                    lambda, 1203598224)) {
                ComposerTracing.traceEnd(884121861);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            updateHolder.updateBlock =
                    new DispatchLambda6(modifier, onClick,
                    onClose, flags, defaultMask, 0xA7);
        }
    }

    /**
     * Renders the revoked consent rows. modifier owns field 6 and revokedConsentRows owns 0x30;
     * there is no defaultMask, so modifier has no fallback.
     */
    public static final void SettingsItemList(
            Composer composer,
            Modifier3 modifier,
            SubListableList revokedConsentRows,
            int flags) {

        composer.startGroup(-592310407);

        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= HashUtils3.changedD(composer, modifier);
        }
        if ((flags & 0x30) == 0) {
            paramFlags |= HashUtils3.changedE(composer, revokedConsentRows);
        }

        // 0x13 keeps bit 0 and the low bits of the two fields. The compared value, 18 (0x12), is
        // that mask without bit 0.
        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                CollectionUtils4.maskedValue(
                0x13 & paramFlags, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1077784333);
            }

            Density2 density = BackgroundModifiers.rememberDensity(
                    composer, 0, 1);
            Object context =
                    ComposeModifierHelpers.getLocalAndroidContext(composer);
            Object compositionContext =
                    ComposeUtils2.getLocalValue(composer);
            float pad4 = TdsSpacing.space4;

            // Padding is applied to the caller's modifier with 0 in its second position, and the
            // density modifier is layered on top of the padded result.
            Modifier3 paddedModifier =
                    PaddingModifiers.paddingOf4(modifier,
                    pad4, 0.0F, pad4, pad4);
            Modifier3 densityModifier =
                    BackgroundModifiers.applyDensityModifier(
                    density, paddedModifier, true);

            MeasurePolicy policy =
                    ComposeUtils.rememberLayoutPolicy(composer, 0);
            int currentCompositeKey =
                    ComposeNodeHelper.getCompositeKey(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            PersistentFeedMap localMap =
                    ComposerImpl.getLocalMap(impl);
            Modifier3 fullModifier =
                    ModifierChain.chainModifier(
                    composer, densityModifier);
            Function0 updater = EmptyLambda.NOOP_ACTION;
            // Layout continues only while impl.pendingNode is set. Otherwise checkNodeNotSet runs
            // and an exception is thrown.
            if (impl.pendingNode == null) {
                ComposeNodeHelper.checkNodeNotSet();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdater(composer, impl, updater);
            NodeUpdater3.updateAll(
                    composer, policy, localMap,
                    fullModifier, currentCompositeKey);

            // The iterator comes from rememberIterator under its own key. An empty list skips the
            // loop, and only the space6 call after it runs.
            Iterator rowIterator =
                    ComposeUtils.rememberIterator(
                    composer, revokedConsentRows, 1348262526);
            while (rowIterator.hasNext()) {
                RevokeConsentRow row =
                        (RevokeConsentRow) rowIterator.next();
                String mainText = row.text;
                String subText = row.subText;
                String hint = row.hint;

                Modifier3 rowModifier =
                        PaddingModifiers.padStart(
                        Modifier3.Companion,
                        TdsSpacing.space7);
                // The click action depends only on context and compositionContext, never on the
                // row, so every row's action is built from the same two values. It is rebuilt when
                // either value changed or the slot is EMPTY, and stored with
                // updateRememberedValue.
                boolean hasChanges =
                        ComposeHelpers.changedTwoObjects(
                        composer, context, compositionContext);
                Object cachedClick = composer.rememberedValue();
                if (hasChanges
                        || cachedClick == EmptyMarker19.EMPTY) {
                    cachedClick = new LeadGenActionFunction(
                            5, context, compositionContext);
                    composer.updateRememberedValue(cachedClick);
                }

                // The three row strings go straight to renderTextButton, and the cast requires the
                // remembered LeadGenActionFunction to be a Function1.
                TextButton.renderTextButton(
                        composer, rowModifier, null, null,
                        mainText, subText, hint,
                        (Function1) cachedClick,
                        null, 0, 0x358, false, false);
            }

            // After the loop, skipping is turned off and updateModifierAlpha runs with space6 on a
            // fresh Companion, not on the caller's modifier.
            ComposerImpl.setSkipping(impl, false);
            ComposeHelpers2.updateModifierAlpha(
                    composer, impl,
                    Modifier3.Companion,
                    TdsSpacing.space6, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-864105228);
            }
        } else {
            composer.skipGroup();
        }

        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            // The update block gets the caller's modifier, the row list and the caller's flags.
            ImageUrlFactory.setUpdateBlock(
                    updateHolder, modifier,
                    revokedConsentRows, flags, 0x9A);
        }
    }
}
