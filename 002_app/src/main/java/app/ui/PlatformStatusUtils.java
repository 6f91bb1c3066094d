/*
 * Chooses a device's platform icon and status text and lays them out as a clickable status row in
 * Compose. platformIcon and relativeTimeLabel run during composition on the caller's Composer.
 * renderStatusRow calls relativeTimeLabel to build its subtitle and passes the given icon painter
 * to ActionButton as leading content. renderItem draws one padded image from a list model, and
 * logDeviceEvent records a device-settings analytics event outside composition.
 */
package app.ui;

import android.text.format.DateUtils;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class PlatformStatusUtils {
    /**
     * Known coop devices get the UNKNOWN icon before any classification is attempted. Otherwise
     * the classifier's enum ordinal picks the icon, and a null classification falls back to the OS
     * name. Each branch opens its own replaceable group so the composer sees a distinct group per
     * branch when the chosen icon changes.
     */
    public static final Painter3 platformIcon(Composer composer, DeviceForm device) {
        Painter3 hatchIcon;
        if (ModifierChain2.checkChangedSlot(0, device)) {
            ComposerTracing.traceMarkerStart(-1086403087);
        }
        if (MuseGadgetClassifier.isKnownCoopDevice(device)) {
            composer.startReplaceableGroup(-1700443447);
            hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.UNKNOWN);
        } else {
            composer.startReplaceableGroup(-1700350509);
            PlatformType classify = MuseGadgetClassifier.classify(device);
            // A null classification becomes -1 so it goes through the same ordinal dispatch as the
            // enum values.
            int i = classify == null ? -1 : classify.ordinal();
            if (i == -1) {
                // Unclassified devices: pick the icon from the reported OS name
                composer.startReplaceableGroup(-609021623);
                // If the normalized, lower-cased OS name is one of these four values the device
                // gets the mobile icon; any other name gets the web icon.
                if (CollectionUtils.asList(new String[]{"ios", "iphone", "ipad", "android"}).contains(BundleUtils2.toLowerCaseLocale(ComposeUtils.normalizeOs(device.osName)))) {
                    composer.startReplaceableGroup(-1699721922);
                    hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.MOBILE);
                } else {
                    composer.startReplaceableGroup(-1699649289);
                    hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.WEB);
                }
                ImageUrlFactory.endScope(composer, false);
            } else if (i == 0) {
                composer.startReplaceableGroup(-609029502);
                hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.PHONE);
            } else if (i == 1) {
                composer.startReplaceableGroup(-609027255);
                hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.TABLET);
            } else if (i == 2) {
                composer.startReplaceableGroup(-609024740);
                // This ordinal uses a drawable resource directly rather than a HatchIcon kind.
                hatchIcon = PainterResources.painterResource(composer, R.drawable.hatch_icon_diagram_code);
            } else if (i == 3) {
                composer.startReplaceableGroup(-609037599);
                String str2 = device.deviceId;
                // The device ID is upper-cased before the check, so IDs starting with either "3z"
                // or "3Z" get the laptop icon and every other ID gets the desktop icon.
                if (BundleUtils2.toUpperCaseLocale(str2).startsWith("3Z")) {
                    composer.startReplaceableGroup(-1700235468);
                    hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.LAPTOP);
                } else {
                    composer.startReplaceableGroup(-1700153194);
                    hatchIcon = HatchIconResources.HatchIcon(composer, IconKind.DESKTOP);
                }
                ImageUrlFactory.endScope(composer, false);
            } else {
                // Any ordinal outside 0 to 3 ends composition with an error rather than returning
                // without an icon.
                throw IllegalStateError.newError(composer, -609039345, false);
            }
            ImageUrlFactory.endScope(composer, false);
        }
        if (ComposerHelpers.isTraceInProgress(composer, false)) {
            ComposerTracing.traceMarkerEnd(-847836037);
        }
        return hatchIcon;
    }

    /**
     * Formats the device's timestamp as a span relative to the current wall clock. A fixed string
     * resource is returned when the device has no timestamp.
     */
    public static final String relativeTimeLabel(Composer composer, DeviceForm device) {
        String obj;
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceMarkerStart(158439176);
        }
        Number timestamp = device.getTimestamp();
        if (timestamp != null) {
            long longValue = timestamp.longValue();
            long currentTimeMillis = System.currentTimeMillis();
            // A timestamp later than now, for example 30 s ahead, is clamped to now so the span is
            // never formatted as a future time.
            if (longValue > currentTimeMillis) {
                longValue = currentTimeMillis;
            }
            // The 60000 ms minimum resolution means spans shorter than a minute are not reported
            // in seconds.
            obj = DateUtils.getRelativeTimeSpanString(longValue, currentTimeMillis, 60000, 262144).toString();
            // A null result falls back to the same resource used for a missing timestamp.
            if (obj != null) {
                composer.startReplaceableGroup(-580484310);
            } else {
                composer.startReplaceableGroup(-580472530);
                obj = StringResources3.stringResource(composer, 2131959381);
            }
        } else {
            composer.startReplaceableGroup(-580472530);
            obj = StringResources3.stringResource(composer, 2131959381);
        }
        if (ComposerHelpers.shouldTraceEnd(composer)) {
            ComposerTracing.traceMarkerEnd(-1358013137);
        }
        return obj;
    }

    /**
     * Composable row for one device. i carries the caller's per-parameter change flags, and i2
     * marks which of modifier, onClick, the second callback and z2 were left at their defaults.
     * The subtitle comes from the display mode, the self-revoked state and str2, and everything is
     * then handed to ActionButton.
     */
    public static final void renderStatusRow(Composer composer, Modifier3 modifier, Painter3 platformIcon, DeviceForm item, String str, String str2, Function0 function0, Function0 function02, int i, int i2, boolean z, boolean z2) {
        Function0 onClick = function0;
        Modifier3 rowModifier = modifier;
        Function0 wrapCallback = function02;
        boolean parametersChecked = CollectionUtils4.checkParameters(platformIcon, str);
        composer.startRestartGroup(-1517700470);
        // Build the changed-parameter bitmask, slot by slot
        int i3;
        // A slot is computed from the composer only when the caller's bits for it are zero;
        // otherwise the caller's bits are kept as they are.
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.flagSlot0(ChangeFlags.changedAtSlot0(composer, platformIcon, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= HashUtils3.stringFlagSlot1(composer, str);
        }
        if ((i & 0x180) == 0) {
            i3 |= HashUtils3.instanceFlagSlot2(composer, item);
        }
        if ((i & 0xc00) == 0) {
            i3 |= ChangeFlags.stringFlagSlot3(composer, str2);
        }
        if ((i & 0x6000) == 0) {
            i3 |= BooleanChangeFlags.booleanFlagSlot4(composer, z);
        }
        // Default bits in i2 are 32 for the modifier, 64 for onClick, 128 for the second callback
        // and 256 for z2. When a bit is set, its slot gets a fixed constant instead of a composer
        // comparison.
        int i4 = i2 & 32;
        int modifierFlag = 196608;
        if (i4 == 0) {
            if ((196608 & i) == 0) {
                modifierFlag = ChangeFlags.modifierFlagSlot5(composer, modifier);
                i3 |= modifierFlag;
            }
        } else {
            i3 |= modifierFlag;
        }
        int i5 = i2 & 64;
        int onClickFlag = 1572864;
        if (i5 == 0) {
            if ((1572864 & i) == 0) {
                onClickFlag = ChangeFlags.functionFlagSlot6(composer, function0);
                i3 |= onClickFlag;
            }
        } else {
            i3 |= onClickFlag;
        }
        int i7 = i2 & 128;
        int callbackFlag = 12582912;
        if (i7 == 0) {
            if ((i & 12582912) == 0) {
                callbackFlag = ChangeFlags.functionFlagSlot7(composer, function02);
                i3 |= callbackFlag;
            }
        } else {
            i3 |= callbackFlag;
        }
        int i9 = i2 & 256;
        int dismissFlag = 100663296;
        if (i9 == 0) {
            if ((i & 0x6000000) == 0) {
                dismissFlag = BooleanChangeFlags.booleanFlagSlot8(composer, z2);
                i3 |= dismissFlag;
            }
        } else {
            i3 |= dismissFlag;
        }
        // shouldExecute decides from the flags whether to run the body; when it returns false, the
        // composer skips to the group end.
        if (CollectionUtils4.shouldExecute(composer, i3, ChangeFlags.skipCheck(i3))) {
            // Defaults are applied only when the body runs: a defaulted modifier becomes
            // Modifier3.Companion and a defaulted onClick becomes null, while the callback and z2
            // are resolved from their default bits.
            if (i4 != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (i5 != 0) {
                onClick = null;
            }
            wrapCallback = ComposeUtils.wrapCallback(function02, i7);
            z2 = ImageUrlFactory.resolveDefault(i9, z2);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceMarkerStart(-486317422);
            }
            ImageHelper2 colorScheme = SessionProvider5.getColorScheme(composer);
            // A self-revoked device later overrides the subtitle and tint, whatever the display
            // mode is.
            boolean isEqual = CollectionUtils4.isEqual(item.revokeState, RevokeState.SELF_REVOKED);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceMarkerStart(535698604);
            }
            // Mode 0 gives a fixed string. Mode 1 gives the relative time when z is true and a
            // different fixed string otherwise. Any other mode always shows the relative time.
            int intValue = item.getDisplayMode().intValue();
            String stringResource;
            if (intValue != 0) {
                if (intValue != 1) {
                    composer.startReplaceableGroup(1963594946);
                    stringResource = relativeTimeLabel(composer, item);
                } else {
                    composer.startReplaceableGroup(1963588279);
                    if (z) {
                        composer.startReplaceableGroup(741719462);
                        stringResource = relativeTimeLabel(composer, item);
                    } else {
                        composer.startReplaceableGroup(741778114);
                        stringResource = StringResources3.stringResource(composer, 2131959382);
                    }
                    ImageUrlFactory.endScope(composer, false);
                }
            } else {
                composer.startReplaceableGroup(1963584676);
                stringResource = StringResources3.stringResource(composer, 2131959380);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (ComposerTracing.shouldTrace(composerImpl, false)) {
                ComposerTracing.traceMarkerEnd(-1179903317);
            }
            ColorValue3 colorValue3;
            BadgeContent badgeContent;
            // For a self-revoked device the subtitle is replaced, the primary color tints the row
            // and no badge is attached, so str2 has no effect.
            if (isEqual) {
                composer.startReplaceableGroup(1778748412);
                stringResource = ComposeUtils.getStringResource(composer, composerImpl, 2131962594, false);
                colorValue3 = ImageUrlFactory.colorOf(colorScheme.primaryColor);
                composer.startReplaceableGroup(-692903494);
                ComposerImpl.endComposerGroup(composerImpl, false);
                badgeContent = null;
            } else {
                // When str2 is present, the mode-based subtitle and str2 are combined through a
                // format resource; when it is absent, the subtitle stays as computed.
                if (str2 == null) {
                    composer.startReplaceableGroup(1778750960);
                } else {
                    composer.startReplaceableGroup(1778752411);
                    stringResource = SessionProvider5.formatString(composer, stringResource, str2, 2131959383);
                }
                ComposerImpl.endComposerGroup(composerImpl, false);
                colorValue3 = null;
                // The extra badge is remembered only for the MODE_OFF display mode; every other
                // mode leaves it null.
                if (item.getDisplayMode() == Constants2.MODE_OFF) {
                    composer.startReplaceableGroup(-693000710);
                    badgeContent = SessionProvider5.rememberAction(composer, composerImpl, new ClickAction3(colorScheme, 14), -1656997229);
                } else {
                    composer.startReplaceableGroup(-692903494);
                    ComposerImpl.endComposerGroup(composerImpl, false);
                    badgeContent = null;
                }
            }
            BadgeContent badgeContent2;
            // z2 adds a remembered dismiss action as the second badge, independent of the revoke
            // state.
            if (z2) {
                composer.startReplaceableGroup(-692774317);
                badgeContent2 = SessionProvider5.rememberAction(composer, composerImpl, new DismissAction(colorScheme, 20), -470164423);
            } else {
                composer.startReplaceableGroup(-692455110);
                ComposerImpl.endComposerGroup(composerImpl, false);
                badgeContent2 = null;
            }
            // The icon painter is wrapped in a composable lambda that becomes the row's leading
            // content.
            BadgeContent composableLambda = ComposableLambdaFactory.composableLambda(composer, new LambdaDispatcher6(platformIcon, 31), -1539033820);
            // The flags are repacked into ActionButton's slot layout. i3 >> 3 & 0xe moves str's
            // slot 1 (bits 4-6) to slot 0, and i3 >> 12 & 0x70 moves the modifier's slot 5 (bits
            // 16-18) to bits 4-6. i11 moves onClick's slot 6 (bits 19-21) to bits 4-6 and the
            // callback's slot 7 (bits 22-24) to bits 7-9 of the second word.
            int i11 = i3 >> 15;
            ComposeWidgets.ActionButton(composer, rowModifier, null, colorValue3, str, stringResource, onClick, wrapCallback, badgeContent, composableLambda, badgeContent2,
                    i3 >> 3 & 0xe | 0xc00 | i3 >> 12 & 0x70, i11 & 0x70 | 6 | i11 & 0x380, 224, false, false, parametersChecked);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceMarkerEnd(1005358491);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the update block captures every argument, including
        // the original i and i2, so a later recomposition re-runs this row with the same inputs
        // and defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RowUpdateBlock(rowModifier, platformIcon, item, onClick, wrapCallback, str, str2, i, i2, 3, z, z2);
        }
    }

    /**
     * Draws the model's image with painter3, padded on all sides by the model's padding. i holds
     * change flags for the model in slot 0 and the painter in slot 1, and the body runs only when
     * shouldExecute allows it.
     */
    public static final void renderItem(Composer composer, Painter3 painter3, ListItemModel listItemModel, int i) {
        composer.startRestartGroup(1957945786);
        int i1;
        if ((i & 6) == 0) {
            i1 = HashUtils3.instanceFlagSlot0(composer, listItemModel) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= CollectionUtils4.flagSlot1(ChangeFlags.changedAtSlot1(composer, painter3, i) ? 1 : 0);
        }
        if (CollectionUtils4.shouldExecute(composer, i1, HashUtils3.skipCheck(i1))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceMarkerStart(-263654215);
            }
            // i1 >> 3 & 0xe moves painter3's flags from slot 1 to slot 0 of the Image call.
            ImageComposable2.Image(composer, SizeModifiers.padAllRounded(Modifier3.Companion, listItemModel.padding), ComposeUtils.toImageSource(listItemModel.imageSource), painter3, i1 >> 3 & 0xe | 0x38);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceMarkerEnd(393988598);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // The update block keeps the model, the painter and the original flags so this item can
        // recompose on its own.
        if (endRestartGroup != null) {
            ImageUrlFactory.attachUpdateBlock(endRestartGroup, listItemModel, painter3, i, 211);
        }
    }

    /**
     * Logs one device-settings event keyed by the device ID, with is_current_device sent as the
     * string "true" or "false". thread is checked for null before logging.
     */
    public static final void logDeviceEvent(AnalyticsLogger6 thread, DeviceForm device, boolean z) {
        Preconditions.checkNotNull(thread);
        thread.logEvent(AnalyticsEventName.DEVICE_SETTINGS, ChatEntryPoint.DEVICE_MANAGEMENT, ChatActionSource.SETTINGS_PAGE, ChatScreenName.SETTINGS, device.deviceId, null, MapFactory2.mapOf("is_current_device", String.valueOf(z)));
    }
}
