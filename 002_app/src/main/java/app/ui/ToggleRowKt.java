/*
 * Emits a padded row on a themed background. Its contents come from a ToggleRowContent lambda
 * built from click callbacks, icon and shape resolvers, trailing content and several flags.
 * ToggleRow fills two dirty words: dirty holds the first ten parameter slots, and dirtyOther holds
 * iconClick, layoutFlag, action and trailingFlag. Bits of defaults mark which optional parameters
 * the caller omitted. When the body runs, omitted lambdas are replaced by remembered defaults and
 * omitted flags go through resolveDefault. The values current at the end are what the
 * ToggleRowRestarter captures.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ToggleRowKt {
    public static final float spacing = TdsSpacing.space2;

    public static final void ToggleRow(
            _0VN composer,
            Modifier3 modifier,
            final Function0 onClick,
            Function0 onLongClick,
            Function0 onIconClick,
            Function0 onAction,
            Function1 resolveIcon,
            Function1 resolveShape,
            Function3 content,
            int changed,
            int changedOther,
            int defaults,
            boolean isActive,
            boolean isEnabled,
            boolean contentFlag,
            boolean styleFlag,
            boolean layoutFlag,
            boolean trailingFlag
    ) {
        Modifier3 current = modifier;
        Function1 iconResolver = resolveIcon;
        Function1 shapeResolver = resolveShape;
        Function3 trailingContent = content;
        Function0 iconClick = onIconClick;
        Function0 action = onAction;
        // onClick and onLongClick are required and are null-checked before any composer call. The
        // other lambdas can be defaulted.
        Preconditions.requireNonNullAction(onClick);
        Preconditions.requireNonNullCallback(onLongClick);
        composer.EtO(730984215);
        // Dirty bits: three per parameter, unless the caller already supplied them in changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = MixedChangeMasks.flagBitsShift0(composer, isActive) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= MixedChangeMasks.flagBitsShift3(composer, isEnabled);
        }
        // Bit 4 of defaults marks the modifier as omitted. Its slot (bits 7-9) is then forced to
        // 0x180.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamChangeMasks.modifierBitsShift6(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ParamChangeMasks.lambdaBitsShift9(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeMasks.lambdaBitsShift12(composer, onLongClick);
        }
        int iconResolverDefault = defaults & 0x20;
        // Each preset from here on equals its own slot mask: 0x30000, 0x180000, 0xc00000,
        // 0x6000000 and 0x30000000. That full mask is ORed in when the parameter is defaulted.
        // When the parameter is not defaulted and changed has no bits for it, the computed bits
        // are used instead.
        int iconResolverBits = 196608;
        if (iconResolverDefault == 0) {
            if ((changed & 0x30000) == 0) {
                iconResolverBits = ParamChangeMasks.lambdaBitsShift15(composer, resolveIcon);
                dirty |= iconResolverBits;
            }
        } else {
            dirty |= iconResolverBits;
        }
        int shapeResolverDefault = defaults & 0x40;
        int shapeResolverBits = 1572864;
        if (shapeResolverDefault == 0) {
            if ((changed & 0x180000) == 0) {
                shapeResolverBits = ParamChangeMasks.lambdaBitsShift18(composer, resolveShape);
                dirty |= shapeResolverBits;
            }
        } else {
            dirty |= shapeResolverBits;
        }
        int contentDefault = defaults & 0x80;
        int contentBits = 12582912;
        if (contentDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                contentBits = ParamChangeMasks.lambdaBitsShift21(composer, content);
                dirty |= contentBits;
            }
        } else {
            dirty |= contentBits;
        }
        int contentFlagDefault = defaults & 0x100;
        int contentFlagBits = 100663296;
        if (contentFlagDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                contentFlagDefault = 0;
                contentFlagBits = MixedChangeMasks.flagBitsShift24(composer, contentFlag);
                dirty |= contentFlagBits;
            }
        } else {
            dirty |= contentFlagBits;
        }
        int styleFlagDefault = defaults & 0x200;
        int styleFlagBits = 805306368;
        if (styleFlagDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                styleFlagDefault = 0;
                styleFlagBits = ParamChangeMasks.flagBitsShift27(composer, styleFlag);
                dirty |= styleFlagBits;
            }
        } else {
            dirty |= styleFlagBits;
        }
        // Ten slots already fill bits 1-30 of dirty, and an eleventh would need bits 31-33. So the
        // slots from iconClick onward restart at bit 1 of dirtyOther, seeded from changedOther.
        int iconClickDefault = defaults & 0x400;
        int dirtyOther;
        if (iconClickDefault != 0) {
            dirtyOther = changedOther | 6;
        } else {
            iconClickDefault = 0;
            if ((changedOther & 6) == 0) {
                dirtyOther = changedOther | ChangeMasks.lambdaBitsShift0(composer, onIconClick);
            } else {
                dirtyOther = changedOther;
            }
        }
        int layoutFlagDefault = defaults & 0x800;
        if (layoutFlagDefault != 0) {
            dirtyOther |= 0x30;
        } else {
            layoutFlagDefault = 0;
            if ((changedOther & 0x30) == 0) {
                dirtyOther |= MixedChangeMasks.flagBitsShift3(composer, layoutFlag);
            }
        }
        int actionDefault;
        if ((actionDefault = defaults & 0x1000) != 0) {
            dirtyOther |= 0x180;
        } else if ((changedOther & 0x180) == 0) {
            dirtyOther |= MixedChangeMasks.lambdaBitsShift6(composer, onAction);
        }
        int trailingFlagDefault;
        if ((trailingFlagDefault = defaults & 0x2000) != 0) {
            dirtyOther |= 0xc00;
        } else if ((changedOther & 0xc00) == 0) {
            dirtyOther |= MixedChangeMasks.flagBitsShift9(composer, trailingFlag);
        }
        boolean trailingFlagValue = false;
        boolean shouldCompose;
        // The body is skipped only when dirty & 0x12492493 equals 306783378 (0x12492492) and
        // dirtyOther & 0x493 equals 1170 (0x492). Any other bit pattern in either word sets
        // shouldCompose.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirtyOther & 0x493) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldCompose)) {
            if (modifierDefault != 0) {
                current = Modifier3.EMPTY;
            }
            // A defaulted lambda comes from the remembered slot. A new one is created with a fixed
            // key only when the slot holds RememberSentinel.EMPTY, so the same default instance is
            // reused on later passes.
            if (iconResolverDefault != 0) {
                Object remembered = composer.EUR();
                iconResolver = (Function1) (remembered == RememberSentinel.EMPTY ? RememberHelpers.rememberFunction1(composer, 234) : remembered);
            }
            if (shapeResolverDefault != 0) {
                Object remembered = composer.EUR();
                shapeResolver = (Function1) (remembered == RememberSentinel.EMPTY ? RememberHelpers.rememberFunction1(composer, 235) : remembered);
            }
            if (contentDefault != 0) {
                trailingContent = DefaultTrailingContent.INSTANCE;
            }
            // resolveDefault receives the masked default bit together with the flag as passed.
            contentFlag = ComposeExtras.resolveDefault(contentFlagDefault, contentFlag);
            styleFlag = ComposeExtras.resolveDefault(styleFlagDefault, styleFlag);
            if (iconClickDefault != 0) {
                Object remembered = composer.EUR();
                iconClick = (Function0) (remembered == RememberSentinel.EMPTY ? RememberHelpers.rememberFunction0(composer, 304) : remembered);
            }
            layoutFlag = ComposeExtras.resolveDefault(layoutFlagDefault, layoutFlag);
            if (actionDefault != 0) {
                Object remembered = composer.EUR();
                action = (Function0) (remembered == RememberSentinel.EMPTY ? RememberHelpers.rememberFunction0(composer, 305) : remembered);
            }
            // trailingFlagValue starts as false, so an omitted trailingFlag resolves to false.
            if (trailingFlagDefault == 0) {
                trailingFlagValue = trailingFlag;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1942776487);
            }
            Modifier3 background = BackgroundModifiers.applyBackground(ThemeTokens.rowBackground(composer), current);
            float space4 = TdsSpacing.space4;
            Modifier3 padded = _1nO.A0L(background, space4, space4, space4);
            // The isActive bits (dirty & 0xe) are passed on, combined with the constant 0x30d80.
            RowLayouts.row(RowDefaults.horizontal(), RowDefaults.vertical(), composer, padded,
                    ComposableLambdas.rememberLambda(composer,
                    new ToggleRowContent(onClick, iconClick, onLongClick, action, iconResolver, shapeResolver, trailingContent,
                    trailingFlagValue, contentFlag, styleFlag, isEnabled, layoutFlag), 588935151), dirty & 0xe | 0x30d80, isActive);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1262224563);
            }
        } else {
            composer.Erx();
            // When the body is skipped, the restarter gets trailingFlag as passed, because no
            // default resolution ran.
            trailingFlagValue = trailingFlag;
        }
        // After the body runs, the restarter gets the resolved modifier, lambdas and flags. After
        // a skip, it gets the raw arguments. It also gets the original changed, changedOther and
        // defaults in both cases.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ToggleRowRestarter(current, onClick, onLongClick, iconClick, action, iconResolver, shapeResolver,
                    trailingContent, changed, changedOther, defaults, 0, isActive, isEnabled, contentFlag, styleFlag, layoutFlag,
                    trailingFlagValue);
        }
    }
}
