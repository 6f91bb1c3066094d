/*
 * Renders list content inside a composer restart group and wraps it with provided local values:
 * device config, experiment params, an image sink, an executor, a destination and, when the config
 * is a UserSession, the session. renderOnlyDefaults, renderBasic and renderWithFlag fix the change
 * and default masks and delegate to renderWithOptions, which forwards to renderContent with a null
 * executor and a null destination. Each method packs per-parameter change state into 3-bit slots
 * of an int and compares only the parameters whose slot the caller left empty. It then runs its
 * body or skips to the group end, and registers a restart block that holds its arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.concurrent.Executor;

public abstract class ComposeListRenderer {

    /**
     * changed holds one 3-bit slot per parameter, in the order routeId, config, defaultEnabled,
     * defaultHidden, defaultScrollEnabled, defaultEnabled2, renderExecutor, navController,
     * content. Slot k is tested with 6 << 3k, giving 6, 48, 384 and so on up to 100663296. In
     * changedDefault, bit 1 << k marks parameter k (from 2 to 7) as taking its default.
     */
    public static final void renderContent(ComposerHandle composer,
                                           DeviceConfig config,
                                           HatchDestination navController,
                                           String routeId,
                                           Executor renderExecutor,
                                           ComposableContent content,
                                           int changed,
                                           int changedDefault,
                                           boolean defaultEnabled,
                                           boolean defaultHidden,
                                           boolean defaultScrollEnabled,
                                           boolean defaultEnabled2) {
        // Kept in a local because default handling below may replace it with null, and the restart
        // block captures this resolved value rather than the argument.
        Executor executor = renderExecutor;
        composer.startRestartGroup(364865855);
        int changedByteParam;
        // A slot that is already non-zero in changed means the caller has settled that parameter,
        // so the composer is not asked to compare it; routeId's branch also seeds the word with
        // all of changed's bits.
        if ((changed & 6) == 0) {
            changedByteParam = ComposeChanges.changedBitForParam0(composer, routeId) | changed;
        } else {
            changedByteParam = changed;
        }
        if ((changed & 48) == 0) {
            changedByteParam |= ComposeChangeBits.changedBitForParam1(composer, config);
        }
        // When a parameter's default bit is set, its slot is filled with both bits (384 for slot
        // 2) without consulting the composer, so the passed value is never compared.
        int i = changedDefault & 4;
        if (i != 0) {
            changedByteParam |= 384;
        } else if ((changed & 384) == 0) {
            changedByteParam |= ComposeHelpers.boolChangeFlag128(composer, defaultEnabled);
        }
        int i2 = changedDefault & 8;
        if (i2 != 0) {
            changedByteParam |= 3072;
        } else if ((changed & 3072) == 0) {
            changedByteParam |= ComposeHelpers.boolChangeFlag1024(composer, defaultHidden);
        }
        int i3 = changedDefault & 16;
        if (i3 != 0) {
            changedByteParam |= 24576;
        } else if ((changed & 24576) == 0) {
            changedByteParam |= ComposeHelpers.boolChangeFlag8192(composer, defaultScrollEnabled);
        }
        int i4 = changedDefault & 32;
        if (i4 != 0) {
            changedByteParam |= 196608;
        } else if ((changed & 196608) == 0) {
            changedByteParam |= ComposeHelpers.boolChangeFlag65536(composer, defaultEnabled2);
        }
        int i5 = changedDefault & 64;
        if (i5 != 0) {
            changedByteParam |= 1572864;
        } else if ((changed & 1572864) == 0) {
            changedByteParam |= ComposeChangeBits.changedBitForParam6(composer, renderExecutor);
        }
        int i6 = changedDefault & 128;
        if (i6 != 0) {
            changedByteParam |= 12582912;
        } else if ((changed & 12582912) == 0) {
            changedByteParam |= ComposerHelpers.changedBitFromBool(ComposeChangeBits.changedInstanceBits(composer, navController, changed, 16777216) ? 1 : 0);
        }
        if ((changed & 100663296) == 0) {
            changedByteParam |= ComposeChangeBits.changedBitForParam8(composer, content);
        }
        HatchDestination hatchDestination;
        // The slots masked by 0x2492493 are compared with 38347922 (0x2492492), and
        // shouldRecompose combines that result with the composer to choose between running the
        // body and skipping the group.
        if (CollectionUtils4.shouldRecompose(composer, changedByteParam, CollectionUtils4.differs(changedByteParam & 0x2492493, 38347922))) {
            // Defaults are resolved only in the running branch. defaultEnabled, defaultHidden and
            // defaultEnabled2 become false, defaultScrollEnabled goes through defaultIfUnset, the
            // executor becomes null, and the destination stays null unless navController was
            // supplied.
            if (i != 0) {
                defaultEnabled = false;
            }
            if (i2 != 0) {
                defaultHidden = false;
            }
            defaultScrollEnabled = ImageUrlFactory.defaultIfUnset(i3, defaultScrollEnabled);
            if (i4 != 0) {
                defaultEnabled2 = false;
            }
            hatchDestination = null;
            if (i5 != 0) {
                executor = null;
            }
            if (i6 == 0) {
                hatchDestination = navController;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1030779191);
            }
            // One ExperimentParams instance feeds both the message local and the menu local.
            ExperimentParams result = ExperimentRegistry.paramsFor(routeId, defaultScrollEnabled, defaultEnabled2);
            LocalValue configValue = CompositionLocalKeys.density.provides(config);
            LocalValue messageValue = ChampionViewModelFactory.messageKey.provides(result);
            LocalValue menuValue = MenuStateKey.menuKey.provides(result);
            LocalValue imageSinkValue = ExperimentLocal.imageSinkKey.provides(TrackerHolder3.imageSink);
            LocalValue executorValue = DispatcherLocal.executorKey.provides(executor);
            ValueLocal destinationLocal = ComposeStateLocator.localKey;
            HatchDestination currentDestination;
            // Without a supplied destination, the current one is read from ComposeStateLocator
            // inside a replace group; a supplied destination skips that group under a different
            // key.
            if (hatchDestination == null) {
                composer.startReplaceGroup(-1551200128);
                currentDestination = ComposeStateLocator.current(composer);
                ImageUrlFactory.endReplaceGroup(composer, false);
            } else {
                ComposerHelpers.skipReplaceGroup(composer, -1551200748, false);
                currentDestination = hatchDestination;
            }
            // These six provided values always go in, and a UserSession config adds a seventh
            // under the session key.
            AbstractCollection arrayList = ListFactory.newMutableList(new LocalValue[]{configValue, messageValue, menuValue, imageSinkValue, executorValue, destinationLocal.provides(currentDestination)});
            if (config instanceof UserSession) {
                arrayList.add(SessionLocal.userSessionKey.provides(config));
            }
            LocalValue[] providedValueArr = (LocalValue[]) arrayList.toArray(new LocalValue[0]);
            LocalValue[] providedValues = Arrays.copyOf(providedValueArr, providedValueArr.length);
            // Only defaultEnabled and defaultHidden reach the content, through
            // FlaggedContentLambda; defaultScrollEnabled and defaultEnabled2 only shape the
            // experiment params. The trace end runs when provideAll returns true.
            if (ComposeUtils3.provideAll(composer, new FlaggedContentLambda(content, defaultEnabled, defaultHidden), providedValues, 654446079)) {
                ComposerTracing.traceEventEnd(-115739015);
            }
        } else {
            // A skipped run keeps navController as the captured destination and the caller's
            // executor, so a later restart sees the caller's own values.
            composer.skipToGroupEnd();
            hatchDestination = navController;
        }
        // A null scope means there is nothing to attach; otherwise the scope gets a block that
        // holds every resolved argument and both original masks for re-invocation.
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ExecutingInvoker(config, hatchDestination, routeId, executor, content, changed, changedDefault, defaultEnabled, defaultHidden, defaultScrollEnabled, defaultEnabled2);
        }
    }

    /**
     * 1572870 is 1572864 + 6, which settles routeId's slot and content's slot 6. 60 = 4 | 8 | 16 |
     * 32 defaults all four booleans, so the false literals are never compared.
     */
    public static final void renderOnlyDefaults(ComposerHandle composer,
                                                DeviceConfig config,
                                                String routeId,
                                                ComposableContent content) {
        renderWithOptions(composer, config, routeId, content,
                1572870, 60,
                false, false, false, false);
    }

    /**
     * Same as renderOnlyDefaults, except 1572864 settles only content's slot, so routeId is
     * compared by the composer.
     */
    public static final void renderBasic(ComposerHandle composer,
                                         DeviceConfig config,
                                         String routeId,
                                         ComposableContent content) {
        renderWithOptions(composer, config, routeId, content,
                1572864, 60,
                false, false, false, false);
    }

    /**
     * The slots here are routeId, config, the four booleans, and content in slot 6 (1572864);
     * changedByteParam holds default bits 4, 8, 16 and 32 for the booleans.
     */
    public static final void renderWithOptions(ComposerHandle composer,
                                               DeviceConfig config,
                                               String routeId,
                                               ComposableContent content,
                                               int changedParam,
                                               int changedByteParam,
                                               boolean defaultEnabled,
                                               boolean defaultHidden,
                                               boolean defaultScrollEnabled,
                                               boolean defaultEnabled2) {
        Preconditions.requireNonNull(routeId);
        Preconditions.requireNonNullValue(config);
        composer.startRestartGroup(-1390299296);
        int changedByteParam2;
        if ((changedParam & 6) == 0) {
            changedByteParam2 = ComposeChanges.changedBitForParam0(composer, routeId) | changedParam;
        } else {
            changedByteParam2 = changedParam;
        }
        if ((changedParam & 48) == 0) {
            changedByteParam2 |= ComposeChangeBits.changedBitForParam1(composer, config);
        }
        int i = changedByteParam & 4;
        if (i != 0) {
            changedByteParam2 |= 384;
        } else if ((changedParam & 384) == 0) {
            changedByteParam2 |= ComposeHelpers.boolChangeFlag128(composer, defaultEnabled);
        }
        int i2 = changedByteParam & 8;
        if (i2 != 0) {
            changedByteParam2 |= 3072;
        } else if ((changedParam & 3072) == 0) {
            changedByteParam2 |= ComposeHelpers.boolChangeFlag1024(composer, defaultHidden);
        }
        int i3 = changedByteParam & 16;
        if (i3 != 0) {
            changedByteParam2 |= 24576;
        } else if ((changedParam & 24576) == 0) {
            changedByteParam2 |= ComposeHelpers.boolChangeFlag8192(composer, defaultScrollEnabled);
        }
        int i4 = changedByteParam & 32;
        if (i4 != 0) {
            changedByteParam2 |= 196608;
        } else if ((changedParam & 196608) == 0) {
            changedByteParam2 |= ComposeHelpers.boolChangeFlag65536(composer, defaultEnabled2);
        }
        if ((changedParam & 1572864) == 0) {
            changedByteParam2 |= ComposeChangeBits.changedBitForParam6(composer, content);
        }
        if (CollectionUtils4.shouldRecompose(composer, changedByteParam2, ComposeChangeBits.isChangedBitsDifferent(changedByteParam2))) {
            // defaultEnabled, defaultScrollEnabled and defaultEnabled2 go through defaultIfUnset,
            // while a defaulted defaultHidden is set to false.
            defaultEnabled = ImageUrlFactory.defaultIfUnset(i, defaultEnabled);
            if (i2 != 0) {
                defaultHidden = false;
            }
            defaultScrollEnabled = ImageUrlFactory.defaultIfUnset(i3, defaultScrollEnabled);
            defaultEnabled2 = ImageUrlFactory.defaultIfUnset(i4, defaultEnabled2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1553312822);
            }
            // The mask keeps slots 0 to 5 (0x7fffe) and shifts content's slot 6 up by 6 bits into
            // slot 8 (0xe000000), so content bits 0x180000 become 0x6000000, because renderContent
            // puts the executor and navController in slots 6 and 7. changedDefault 192 = 64 | 128
            // defaults both, which matches the null arguments.
            renderContent(composer, config, null, routeId, null, content,
                    0x7fffe & changedByteParam2 | changedByteParam2 << 6 & 0xe000000,
                    192,
                    defaultEnabled, defaultHidden, defaultScrollEnabled, defaultEnabled2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-864843815);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block captures the caller's original masks rather than
            // changedByteParam2, together with a literal 1 and the resolved booleans.
            scopeUpdateScopeEndRestartGroup.updateBlock = new TwoWayBinder(config, content, routeId, changedParam, changedByteParam, 1, defaultScrollEnabled, defaultEnabled, defaultHidden, defaultEnabled2);
        }
    }

    /**
     * 56 = 8 | 16 | 32 defaults only defaultHidden, defaultScrollEnabled and defaultEnabled2, so
     * defaultEnabled is the one boolean taken from the caller; changedParam passes through
     * unchanged.
     */
    public static final void renderWithFlag(ComposerHandle composer,
                                            DeviceConfig config,
                                            String routeId,
                                            ComposableContent content,
                                            int changedParam,
                                            boolean defaultEnabled) {
        renderWithOptions(composer, config, routeId, content, changedParam,
                56, defaultEnabled, false, false, false);
    }
}
