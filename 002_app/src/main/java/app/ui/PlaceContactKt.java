/*
 * Renders a place's contact details as composable UI. PlaceContactSection lays out a full-width
 * column with a header. For a non-empty address list, it adds one PlaceContactRow whose click runs
 * a remembered action built from the address actions. Both functions take a changed mask, with
 * three bits per parameter, and a defaults mask. They add the composer's own change checks, may
 * skip their body, substitute defaults for flagged parameters, and finally register an updater
 * holding the resolved arguments.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class PlaceContactKt {
    public static final void PlaceContactRow(Composer composer, PlaceContactStyle placeContactStyle, AddressType addressType, String str, Function0 function0, int textMode, int maxLines, int changed, int defaults) {
        composer.EtO(-1317618383);
        int dirty;
        // Each slot is 3 bits wide, starting at bit 1: addressType 0xe, str 0x70, function0 0x380,
        // style 0x1c00, textMode 0xe000 and maxLines 0x70000. A slot whose low two bits the caller
        // left at zero is filled from the composer's own comparison.
        if ((changed & 6) == 0) {
            dirty = DirtyBits.changedBits0(composer, addressType) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracking2.changedBits1(composer, str);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracking2.changedBits2(composer, function0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.changedBits3(composer, placeContactStyle);
        }
        if ((changed & 0x6000) == 0) {
            int modeBits;
            // A defaulted textMode is marked 8192 without asking the composer; otherwise ALg
            // chooses between 16384 and 8192.
            if ((defaults & 0x10) == 0) {
                boolean modeChanged = composer.ALg(textMode);
                modeBits = 16384;
                if (!modeChanged) {
                    modeBits = 8192;
                }
            } else {
                modeBits = 8192;
            }
            dirty |= modeBits;
        }
        // 196608 is 0x30000, the value written into the slot of a defaulted maxLines.
        int maxLinesDefault = defaults & 0x20;
        int maxLinesBits = 196608;
        if (maxLinesDefault == 0) {
            if ((changed & 0x30000) == 0) {
                maxLinesBits = IntDirtyBits.changedBits5(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int lines;
        // 0x12493 keeps bit 0 and the lowest bit of each slot, and the result is tested against
        // 0x12492. So the body can be skipped only when bit 0 is clear and each of those slot bits
        // is set; shouldExecute makes the final decision.
        if (CollectionUtils3.shouldExecute(composer, dirty, CollectionUtils3.differs(0x12493 & dirty, 74898))) {
            composer.Eso();
            // With bit 0 of changed set and BC1 false, defaults are not applied and the passed
            // maxLines is used as is.
            if ((changed & 1) != 0 && !composer.BC1()) {
                dirty = IntDirtyBits.skipDefaults(composer, defaults, dirty);
                lines = maxLines;
            } else {
                // A defaulted textMode becomes 3 and its slot bits are cleared, and a defaulted
                // maxLines becomes Integer.MAX_VALUE. With defaults = 0x30, both apply.
                if ((defaults & 0x10) != 0) {
                    textMode = 3;
                    dirty &= ~0xe000;
                }
                lines = Integer.MAX_VALUE;
                if (maxLinesDefault == 0) {
                    lines = maxLines;
                }
            }
            if (LayoutHelpers.isTracing(composer)) {
                Tracing.begin(-367396902);
            }
            CompositionLocalKey directionKey = Locals.LAYOUT_DIRECTION;
            ComposerState state = (ComposerState) composer;
            Object direction = LocalReader.read(directionKey, state);
            LayoutDirection rtl = LayoutDirection.Rtl;
            // 1 for left-to-right, 2 for right-to-left layouts
            int textDirection = 1;
            if (direction == rtl) {
                textDirection = 2;
            }
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 tagged = ComposerHelpers.testTag(SizeModifiers.scaleLarge, "place_contact_row");
            // typeBits is the addressType slot. A value of 4, or an empty remembered slot, forces
            // the semantics block to be rebuilt.
            int typeBits = dirty & 0xe;
            boolean typeChanged = CollectionUtils3.same(typeBits, 4);
            Object remembered = composer.EUR();
            Modifier3 rowModifier = PaddingModifiers.padding(LambdaFactory.clickable(ModifierHelpers.withSemantics(tagged, typeChanged || remembered == ComposerEmpty.VALUE ? LambdaFactory.createSemanticsBlock(composer, addressType, 12) : remembered, false),
                    function0, 0), 0.0F, 8.0F, 16.0F, 8.0F);
            VerticalAlignment alignment = AlignmentHelper.centerVertically();
            // Row spacing comes from iconSize, while the icon itself is sized from iconSize2.
            float spacing = placeContactStyle.iconSize;
            MeasurePolicy measurePolicy = BoxLayout2.rowMeasurePolicy(alignment, composer, new ComposerSetterHolder(spacing), 0);
            int keyHash = NodeHelpers.currentKeyHash(composer);
            LocalMap localMap = ComposerState.localMapOf(state);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeConstructor.INSTANCE;
            // Emitting the layout node needs a node applier; without one, this throws instead.
            if (state.nodeApplier == null) {
                NodeHelpers.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeFactory.emitNode(composer, state, constructor);
            NodeUpdater.apply(composer, measurePolicy, localMap, materialized, keyHash);
            long iconColor = placeContactStyle.iconColor;
            Modifier3 iconModifier = ComposerHelpers.testTag(companion, "place_contact_icon");
            float iconSize = placeContactStyle.iconSize2;
            // The icon size is clamped to at least 24, and NaN also maps to 24. An iconSize2 of 18
            // draws at 24, and 32 draws at 32.
            ClickKey.draw(composer, iconModifier, addressType, 24.0F, 1.5F, 6.0F, Float.isNaN(iconSize) || iconSize < 24.0F ? 24.0F : iconSize, typeBits | 0x30000, 0, iconColor);
            // The flags move str's slot (bits 4 to 6) down into the lowest slot, and maxLines'
            // slot (0x70000) up to 0x380000.
            TextRenderer2.text(composer, ComposerHelpers.testTag(companion, "place_contact_label"),
                    TextStyle5.create(null, null, null, placeContactStyle.labelColor, null, null, null, null, null, null, null, null, null, textDirection, textMode, 0,
                    0, 16678911, 0L, 0L, 0L, 0L, 0L), str, lines, dirty >> 3 & 0xe | 0x6030 | 0x380000 & dirty << 3);
            if (Tracing.endNode(state)) {
                Tracing.end(56062743);
            }
        } else {
            // When the body is skipped, maxLines passes unchanged to the updater.
            composer.Erx();
            lines = maxLines;
        }
        ScopeUpdate scope = composer.AYy();
        if (scope != null) {
            // The updater receives the resolved lines and textMode together with the original
            // changed and defaults masks.
            scope.updater = new RowUpdate(function0, addressType, placeContactStyle, str, lines, textMode, changed, defaults, 0);
        }
    }

    public static final void PlaceContactSection(Composer composer, Modifier3 modifier3, AddressActions addressActions, AddressList addressList, PlaceContactStyle placeContactStyle, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        AddressActions actions = addressActions;
        PlaceContactStyle style = placeContactStyle;
        Intrinsics.A0c(addressList, 0);
        composer.EtO(-1689531688);
        int dirty;
        // Slots here are addressList 0xe, modifier 0x70, actions 0x380 and style 0x1c00. Defaults
        // bits 2, 4 and 8 flag modifier, actions and style, and a defaulted modifier or style
        // fills its slot without comparison.
        if ((changed & 6) == 0) {
            dirty = ChangeTracking2.changedBits0(composer, addressList) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracking2.changedBits1(composer, modifier3);
        }
        if ((changed & 0x180) == 0) {
            int actionBits;
            if ((defaults & 4) == 0) {
                boolean actionsChanged = composer.ALi(addressActions);
                actionBits = 256;
                if (!actionsChanged) {
                    actionBits = 128;
                }
            } else {
                actionBits = 128;
            }
            dirty |= actionBits;
        }
        int styleDefault = defaults & 8;
        if (styleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyBits.changedBits3(composer, placeContactStyle);
        }
        ScopeUpdate scope;
        int updateKind;
        body: {
            // Same skip test as in the row: bit 0 and the lowest bit of each of the four slots are
            // tested against 0x492.
            if (CollectionUtils3.shouldExecute(composer, dirty, CollectionUtils3.differs(dirty & 0x493, 1170))) {
                composer.Eso();
                if ((changed & 1) != 0 && !composer.BC1()) {
                    dirty = DefaultsHelper.skipDefaults(composer, defaults, dirty);
                } else {
                    // The defaults are the bare modifier companion, the shared default actions
                    // with their slot bits cleared, and a style built from zeros with mask 16383.
                    if (modifierDefault != 0) {
                        modifier = Modifier3.Companion;
                    }
                    if ((defaults & 4) != 0) {
                        actions = AddressActionsDefaults.defaultValue;
                        dirty &= ~0x380;
                    }
                    if (styleDefault != 0) {
                        style = new PlaceContactStyle(null, null, 0.0F, 0.0F, 0.0F, 16383, 0L);
                    }
                }
                if (LayoutHelpers.isTracing(composer)) {
                    Tracing.begin(968409549);
                }
                // An empty address list emits no layout. The updater is still registered, with
                // kind 4 instead of the 5 used on the normal path.
                if (addressList.items.isEmpty()) {
                    if (Tracing.isEnabled()) {
                        Tracing.end(637489600);
                    }
                    scope = composer.AYy();
                    if (scope != null) {
                        updateKind = 4;
                        break body;
                    }
                    return;
                }
                Modifier3 sectionModifier = ComposerHelpers.testTag(ModifierHelpers.fillWidth(modifier), "place_contact_section");
                MeasurePolicy measurePolicy = LayoutHelpers.columnMeasurePolicy(composer, 0);
                int keyHash = ModifierHelpers.toKeyHash(NodeHelpers.currentKey(composer));
                ComposerState state = (ComposerState) composer;
                LocalMap localMap = ComposerState.localMapOf(state);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, sectionModifier);
                Function0 constructor = NodeConstructor.INSTANCE;
                if (state.nodeApplier == null) {
                    NodeHelpers.invalidApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                NodeFactory.emitNode(composer, state, constructor);
                NodeUpdater.apply(composer, measurePolicy, localMap, materialized, keyHash);
                String header = StringResources3.getString(composer, R.string.address_header_title);
                ContactHeader.render(composer, style.headerStyle, header, "place_contact_header", 8.0F, style.headerSize, style.headerWeight, 3072, 0);
                List list = addressList.items;
                if (!list.isEmpty()) {
                    composer.EtM(1524938150);
                    AddressType addressType = AddressType.ADDRESS;
                    String text = LabelFormatter.format(StringResources3.getString(composer, R.string.address_contact_address_label), list);
                    int recreate;
                    // The click action is rebuilt when (dirty & 0x380) ^ 0x180 exceeds 256 and ALi
                    // reports a change, or when dirty & 0x180 equals 256. For example, an actions
                    // slot of 0x100 always rebuilds. Otherwise the remembered lambda is reused
                    // unless the slot is empty.
                    if ((dirty & 0x380 ^ 0x180) <= 256 || !composer.ALi(actions)) {
                        recreate = 0;
                        if ((dirty & 0x180) == 256) {
                            recreate = 1;
                        }
                    } else {
                        recreate = 1;
                    }
                    Object remembered = composer.EUR();
                    // textMode and maxLines are passed as 0 with defaults 48 (0x30), so the row
                    // uses textMode 3 and an unlimited line count. changed carries style's slot,
                    // and 6 fills the addressType slot so the row skips comparing that constant.
                    PlaceContactRow(composer, style, addressType, text, (Function0) (RememberedLambda) (recreate != 0 || remembered == ComposerEmpty.VALUE ? LambdaFactory.createAction(composer, actions, 7) : remembered), 0,
                            0, dirty & 0x1c00 | 6, 48);
                } else {
                    composer.EtM(1525178400);
                }
                // Each EtM key here is followed by closeGroup before the next key, so these groups
                // hold no content.
                ComposerState.closeGroup(state, false);
                composer.EtM(1525200781);
                ComposerState.closeGroup(state, false);
                composer.EtM(1525393849);
                ComposerState.closeGroup(state, false);
                composer.EtM(1525705152);
                ComposerState.closeGroup(state, false);
                composer.EtM(1525940256);
                ComposerState.closeGroup(state, false);
                composer.EtM(1526149568);
                if (GroupEnd.endNode(state, false, true)) {
                    Tracing.end(1826225528);
                }
            } else {
                composer.Erx();
            }
            scope = composer.AYy();
            if (scope == null) {
                return;
            }
            updateKind = 5;
        }
        // Stores the resolved modifier, actions and style together with the original changed and
        // defaults masks.
        scope.updater = new SectionUpdate(actions, addressList, style, modifier, changed, defaults, updateKind);
    }
}
