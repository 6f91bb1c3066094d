/*
 * Composable functions that build a profile sheet. ProfileScreen gets a ProfileViewModel for a
 * target id from the current view-model owner and collects its uiState. It hosts the sheet
 * content, plus an overlay whose visibility comes from a saveable boolean state and which animates
 * with OPTIONS and SPEC. AccountSection and HelpSection turn a ProfileSheetState into a padded,
 * bordered row with a focus-requested LabeledField and localized texts; AccountSection also nests
 * argb8888 and NameOrAvatarRow. Each composable except textStyle opens a restart group, folds
 * per-argument change bits into a mask, then either runs its body or skips to the group end. It
 * then registers a lambda that calls it again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileScreens {

    /**
     * Enter options for ProfileScreen's overlay; built once in the static block below.
     */
    public static final DialogOptions OPTIONS;
    /**
     * Exit options paired with OPTIONS in ProfileScreen's overlay call.
     */
    public static final DialogExitOptions SPEC;

    static {
        // Both values are built at class load from animation specs that share the easing DEFAULT.
        // OPTIONS applies a sequence flow built with the arguments 125 and 67. SPEC applies a
        // duration built from 75.
        DialogOptions options = PagingBuilder.optionsOf(ImageUrlFactory.animationSpec(238), 1);
        EasingCurve easing = AnimationSpecs.DEFAULT;
        OPTIONS = options.apply(ChatViewModelProvider.createSequenceFlow(easing, 125, 67));
        SPEC = PagingBuilder.specOf(ImageUrlFactory.animationSpec(239), 1).apply(PagingBuilder.durationOf(ComposeUtils.sizeOf(easing, 75)));
    }

    /**
     * Reads the theme's primary and secondary colors through the composer, so it can only be
     * called during composition. LabeledField, argb8888 and ActionRow all use it for their text.
     */
    public static final TextStyle5 textStyle(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) ComposerTracing.startTracing(-55778723);
        TextStyle5 s = TextStyle5.create(ImageUrlFactory.getPrimaryColor(composer), ImageUrlFactory.getSecondaryColor(composer));
        if (ComposerTracing.isTracingActive()) ComposerTracing.endTracing(820462034);
        return s;
    }

    /**
     * Draws a single-line text field for str. Change bits in i go in 3-bit slots: str is slot 0,
     * function1 slot 1, function0 slot 2, modifier3 slot 3, str2 slot 4 and playbackController
     * slot 5. In i2, bit 8 means modifier3 was omitted, 0x10 means str2 was omitted and 0x20 means
     * playbackController was omitted.
     */
    public static final void LabeledField(PlaybackController playbackController, UiComposer composer, Modifier3 modifier3, String str, String str2, Function0 function0, Function1 function1, int i, int i2) {
        PlaybackController playbackController2 = playbackController;
        String str3 = str2;
        Modifier3 modifier32 = modifier3;
        // str and function1 are checked before the restart group opens, so a null argument fails
        // without leaving an unbalanced group.
        ArgumentChecks.requireBoth(str, function1);
        ParamCheck.checkParameter(function0, 2);
        composer.startRestartGroup(-1213128911);
        // Collect the changed-parameter bits used to decide whether this call can be skipped.
        int i3;
        // For each slot the caller's bits are kept if they are set, and the composer is asked only
        // when they are zero. The masks step by a shift of 3: 6, 0x30, 0x180, 0xc00, 0x6000,
        // 0x30000.
        if ((i & 6) == 0) {
            i3 = ChangedBits.slot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits2.slot1(composer, function1);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangedBits.slot2(composer, function0);
        }
        // An omitted argument gets a fixed slot value instead of a composer comparison. Its
        // default is substituted only when the body runs.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangedBits2.slot3(composer, modifier3);
        }
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangedBits2.slot4(composer, str2);
        }
        int i6 = i2 & 0x20;
        // 196608 is 0x30000, the full slot-5 mask. It is OR'ed in when the controller was omitted;
        // otherwise the composer's answer replaces it.
        int i7 = 196608;
        if (i6 == 0) {
            if ((0x30000 & i) == 0) {
                i7 = ChangedBits2.slot5(composer, playbackController);
                i3 |= i7;
            }
        } else {
            i3 |= i7;
        }
        boolean z = true;
        // The body runs unless the composer may skip. The second argument comes from comparing the
        // masked change bits with a fixed value.
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(0x12493 & i3, 74898))) {
            // Defaults are substituted only on this branch. Because the restart lambda captures
            // these variables, a later re-invocation gets the substituted values, not the omitted
            // ones.
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (i5 != 0) {
                str3 = null;
            }
            if (i6 != 0) {
                playbackController2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1552087832);
            }
            int i8 = i3 & 0xe;
            // vp is built from str and its slot-0 bits. The same instance goes to both effects,
            // the ButtonComposable and the text field, so they all act on one object.
            DraftDatabase vp = ThreadRenamer.create(composer, str, i8, 2);
            int i9 = i3 >> 3;
            // function1 and str are wrapped in remembered states and handed to the GuardedJob, so
            // the job reads them through those states.
            MutableState vs = StateHolder3.rememberState(composer, function1);
            MutableState vs2 = StateHolder3.rememberState(composer, str);
            // The NewThreadAction is rebuilt when vp changed or str's slot bits equal 4. It is
            // also built on the first composition, when rememberedValue is still the EMPTY
            // sentinel.
            boolean z1 = composer.changed(vp) | (i8 != 4 ? false : z);
            Object o1 = composer.rememberedValue();
            if (z1 || o1 == ComposerSentinels.EMPTY) {
                o1 = new NewThreadAction(vp, str, 22);
                composer.updateRememberedValue(o1);
            }
            // The remembered action runs as an effect keyed on str.
            ImageUrlFactory.launchEffect(composer, o1, str);
            // The job is rebuilt if vp or either state object changed. Its effect is keyed on vp.
            boolean z2 = ChangedBits2.changedAll(composer, vp, vs2, vs);
            Object o2 = composer.rememberedValue();
            if (z2 || o2 == ComposerSentinels.EMPTY) {
                o2 = new GuardedJob(vp, vs2, vs, null, 46);
                composer.updateRememberedValue(o2);
            }
            ImageUrlFactory.launchKeyedEffect(composer, o2, vp);
            TextStyle5 zr = textStyle(composer);
            TextFieldSingleLineLimits mv = TextFieldSingleLineLimits.SINGLE_LINE;
            long l = ThemeProvider2.current(composer).textColor;
            ColorValue2 n = new ColorValue2(l);
            // The field gets the theme text color and textStyle. The render flags come from i3
            // shifted by 3, combined with bits from i3 shifted by 6, masked to 0x70 and OR'ed with
            // 0x6000000.
            ExpiryTextField.render(playbackController2, new ButtonComposable(function0, vp, str3, 1), mv, vp, composer, modifier32, n, zr, ImageUrlFactory.getRenderFlags(i9, i3 >> 6 & 0x70 | 0x6000000));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(197941691);
            }
        } else {
            // On skip nothing is emitted, and the previously composed content stays in place.
            composer.skipToGroupEnd();
        }
        // If a scope comes back, its update block calls this function again with the same captured
        // arguments and the original i and i2.
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            yr.updateBlock = new PhotoTileLambda(function1, modifier32, function0, playbackController2, str3, str, i, i2, 14);
        }
    }

    /**
     * Builds a padded, bordered row. Change slots: sheetState 0, function1 1, function0 2,
     * function02 3, modifier3 4; bit 0x10 of i2 marks an omitted modifier. The row holds a
     * heading, then a centered column containing argb8888 and LabeledField, then NameOrAvatarRow
     * and two more texts.
     */
    public static final void AccountSection(UiComposer composer, Modifier3 modifier3, ProfileSheetState sheetState, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-1560505009);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedBits.slot0(composer, sheetState) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits2.slot1(composer, function1);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangedBits.slot2(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            i3 |= ChangedBits2.slot3Function(composer, function02);
        }
        int i4 = i2 & 0x10;
        if (i4 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangedBits2.slot4(composer, modifier3);
        }
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(i3 & 0x2493, 9362))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(314222834);
            }
            float f = TdsSpacing.space4;
            CornerSpec h = PaddingFactory.create(f);
            VerticalAlignment k = Alignment4.TOP;
            Modifier3 modifier33 = PaddingModifiers.applyPadding(modifier32, f);
            // The border wraps the padded modifier, so padding sits inside it. The row then uses
            // the same space4 value as its spacing.
            Modifier3 modifier34 = BackgroundModifiers.applyBorder(BackgroundModifiers.defaultBorder(composer, 0, 1), modifier33, true);
            LayoutPolicy lp = RowLayout.create(h, composer, k, 48);
            int i5 = ImageUrlFactory.getFlags(ComposeNodeHelper.compoundKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap lv = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier35 = ModifierChain.applyModifier(composer, modifier34);
            Function0 function03 = ComposeLambdas.DEFAULT_FACTORY;
            // The row node can only be emitted with an applier present. Without one, an exception
            // is thrown before any node is set up.
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalid();
                throw Failures.createAndThrow();
            }
            ComposeNodeSetter.setUp(composer, impl, function03);
            // The measure, locals, hash and modifier setters are kept in locals because the nested
            // column below reuses them instead of building its own.
            ComposeBlock setMeasure = ComposeLambdas.SET_MEASURE;
            ComposeBlock setLocals = ImageUrlFactory.setPolicy(composer, lp, setMeasure);
            ComposeBlock setHash = ChangedBits2.setLocalsAndHash(composer, lv, setLocals, i5);
            Function1 function13 = ComposeLambdas.SET_MODIFIER;
            ComposeBlock setModifier = ChangeTracker2.setModifier(composer, modifier35, function13);
            Object o = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // dy is remembered across recompositions. It is both given to the focus effect and
            // attached to LabeledField's modifier, so focus lands on that field.
            ClickHandler5 dy = (ClickHandler5) ComposeHelpers.remember(composer, o, empty);
            String s = sheetState.title;
            Unit unit = Unit.INSTANCE;
            Object o2 = composer.rememberedValue();
            // The focus effect is built only on the first composition and is keyed on the constant
            // Unit.INSTANCE.
            ImageUrlFactory.launchEffect(composer, o2 == empty ? FocusEffects.requestFocusEffect(composer, dy, 47) : o2, unit);
            // The heading text depends on isLoggedIn, which picks one of two string resources.
            String s1 = StringResources3.getString(composer, sheetState.isLoggedIn ? 2131953482 : 2131953479);
            EmptyList2 v = EmptyList2.EMPTY;
            Checkbox.render(composer, null, new AnnotatedText(s1, v), 0, 2);
            String s2 = StringResources3.getString(composer, 2131953481);
            CornerSpec h1 = Arrangements.defaultArrangement();
            AlignmentKey g = Alignment4.CENTER_HORIZONTALLY;
            ModifierCompanion companion = Modifier3.Companion;
            ComposeAlignment2 j = SheetModifiers.CENTER_ALIGN;
            // A nested column, centered horizontally, holds the subtitle box and the field. It is
            // closed by endGroup further down.
            LayoutPolicy lp2 = BoxLayout2.createWithFlags(h1, composer, g, 48);
            int i6 = ChangeTracker2.getFlags(composer);
            LocalsMap lv2 = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier36 = ModifierChain.applyModifier(composer, j);
            ComposeNodeSetter.setUp(composer, impl, function03);
            NodeUpdater3.set(composer, lp2, setMeasure);
            NodeUpdater3.set(composer, lv2, setLocals);
            ChangeTracker2.setHash(composer, function13, setHash, i6);
            Alpha w = ImageUrlFactory.getColumnScope(composer, modifier36, setModifier);
            String s3 = sheetState.subtitle;
            // Shifting i3 right by 3 moves function0's slot-2 bits (0x180) to 0x30 and
            // function02's slot-3 bits (0xc00) to 0x180. These are argb8888's slots 1 and 2. The
            // mask 0x3f0 clears slot 0, so argb8888 checks the subtitle itself.
            argb8888(composer, SheetModifiers.scaleNormalBy(SheetModifiers.scaleNormal(companion, 52.0F), 52.0F).modify(ThemeModifiers.surface(composer, companion)), s3, function0, function02, i3 >> 3 & 0x3f0, 0);
            // An InitialCountState is remembered per avatarId, so a new avatarId replaces it. It
            // is passed to LabeledField as its controller.
            int i7 = sheetState.avatarId;
            boolean z1 = composer.changedInt(i7);
            Object o3 = composer.rememberedValue();
            if (z1 || o3 == empty) {
                o3 = new InitialCountState(i7, 1);
                composer.updateRememberedValue(o3);
            }
            PlaybackController apk = (PlaybackController) o3;
            Modifier3 modifier37 = ModifierFactory.create(SheetModifiers.scaleNormalBy(w.align(companion), 52.0F).modify(ThemeModifiers.surface(composer, companion)), dy);
            // Only function1's slot-1 bits are forwarded to LabeledField, so it asks the composer
            // about its other arguments. The callback is rebuilt when those bits equal 32 or
            // nothing is remembered.
            int i8 = i3 & 0x70;
            boolean z2 = SkipChecks.matches(i8, 32);
            Object o4 = composer.rememberedValue();
            LabeledField(apk, composer, modifier37, s, s2, (Function0) (z2 || o4 == empty ? ComposeUtils.createCallback(composer, function1, 179) : o4), function1, i8, 0);
            UiComposerImpl.endGroup(impl, true);
            // i2 = 8 makes NameOrAvatarRow use its default modifier. The subtitle, title and the
            // resource string fill its three text slots.
            NameOrAvatarRow(composer, null, s3, s, s2, 0, 8);
            String s4 = StringResources3.getString(composer, 2131953462);
            Checkbox.render(composer, null, new AnnotatedText(s4, v), 0, 2);
            // The quantity for this plural string is avatarId.
            String s5 = PluralResources.getQuantityString(composer, i7, 2131953480);
            AnnotatedText rq = new AnnotatedText(s5, v);
            Checkbox.render(composer, PaddingModifiers.applyPaddingSides(companion, 0.0F, TdsSpacing.space1, 0.0F, 0.0F), rq, 0, 0);
            if (ComposerTracing.endOptionalTracingGroup(impl, true)) {
                ComposerTracing.endTracing(-2051550476);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            // The restart lambda carries the final modifier together with the original i and i2.
            yr.updateBlock = new ComposeContentLambda3(function02, modifier32, sheetState, function1, function0, i2, i, 78);
        }
    }

    /**
     * Builds a padded, bordered row with a focused LabeledField and three texts. Change slots:
     * sheetState 0, function1 1, modifier3 2; bit 4 of i2 marks an omitted modifier.
     */
    public static final void HelpSection(UiComposer composer, Modifier3 modifier3, ProfileSheetState sheetState, Function1 function1, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1616458840);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedBits.slot0(composer, sheetState) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits2.slot1(composer, function1);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= ChangedBits2.slot2(composer, modifier3);
        }
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(i3 & 0x93, 146))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1210003529);
            }
            float f = TdsSpacing.space4;
            CornerSpec h = PaddingFactory.create(f);
            VerticalAlignment k = Alignment4.TOP;
            Modifier3 modifier33 = PaddingModifiers.applyPadding(modifier32, f);
            Modifier3 modifier34 = BackgroundModifiers.applyBorder(BackgroundModifiers.defaultBorder(composer, 0, 1), modifier33, true);
            LayoutPolicy lp = RowLayout.create(h, composer, k, 48);
            int i5 = ChangeTracker2.getFlags(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap lv = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier35 = ModifierChain.applyModifier(composer, modifier34);
            Function0 function0 = ComposeLambdas.DEFAULT_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalid();
                throw Failures.createAndThrow();
            }
            ComposeNodeSetter.setUp(composer, impl, function0);
            // All node properties are set in one call here, because no nested node reuses the
            // setters.
            NodeUpdater3.setAll(composer, lp, lv, modifier35, i5);
            Object o = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            ClickHandler5 dy = (ClickHandler5) ComposeHelpers.remember(composer, o, empty);
            String s = sheetState.title;
            Unit unit = Unit.INSTANCE;
            Object o2 = composer.rememberedValue();
            // As in AccountSection, focus is requested once through a remembered handler, keyed on
            // Unit.INSTANCE.
            ImageUrlFactory.launchEffect(composer, o2 == empty ? FocusEffects.requestFocusEffect(composer, dy, 48) : o2, unit);
            int i6 = i3 & 0x70;
            boolean z1 = SkipChecks.matches(i6, 32);
            Object o3 = composer.rememberedValue();
            Function0 function02 = (Function0) (z1 || o3 == empty ? ChangeTracker2.createCallback(composer, function1, 180) : o3);
            ModifierCompanion companion = Modifier3.Companion;
            // i2 = 48 is 0x10 | 0x20, so LabeledField drops str2 and the controller. Only
            // function1's slot-1 bits are passed on.
            LabeledField(null, composer, ModifierFactory.create(SheetModifiers.CENTER_ALIGN.modify(ThemeModifiers.surface(composer, companion)), dy), s, null, function02, function1, i6, 48);
            String s1 = StringResources3.getString(composer, 2131953462);
            EmptyList2 v = EmptyList2.EMPTY;
            Checkbox.render(composer, null, new AnnotatedText(s1, v), 0, 2);
            // The plural quantity is avatarId. This text and the next one get space1 of top
            // padding.
            String s2 = PluralResources.getQuantityString(composer, sheetState.avatarId, 2131953463);
            AnnotatedText rq = new AnnotatedText(s2, v);
            float space1 = TdsSpacing.space1;
            Checkbox.render(composer, PaddingModifiers.applyPaddingSides(companion, 0.0F, space1, 0.0F, 0.0F), rq, 0, 0);
            String s3 = StringResources3.getString(composer, 2131953464);
            AnnotatedText rq1 = new AnnotatedText(s3, v);
            Checkbox.render(composer, PaddingModifiers.applyPaddingSides(companion, 0.0F, space1, 0.0F, 0.0F), rq1, 0, 0);
            if (ComposerTracing.endOptionalTracingGroup(impl, true)) {
                ComposerTracing.endTracing(1286044210);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            yr.updateBlock = new DispatchLambda6(i, i2, 175, sheetState, function1, modifier32);
        }
    }

    /**
     * Draws a column that fills the available size with space1 between items. It shows a heading,
     * then an outline user icon when str is empty or str as text otherwise, then a final line.
     * Change slots: str 0, str2 1, str3 2, modifier3 3; bit 8 of i2 marks an omitted modifier.
     */
    public static final void NameOrAvatarRow(UiComposer composer, Modifier3 modifier3, String str, String str2, String str3, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(861436316);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedBits.slot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits.slot1(composer, str2);
        }
        String str4 = str3;
        if ((i & 0x180) == 0) {
            i3 |= ChangedBits2.slot2(composer, str3);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangedBits2.slot3(composer, modifier3);
        }
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(i3 & 0x493, 1170))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(264637441);
            }
            float space1 = TdsSpacing.space1;
            CornerSpec h = PaddingFactory.createAligned(Alignment4.TOP, space1);
            AlignmentKey g = Alignment4.CENTER_HORIZONTALLY;
            Modifier3 modifier33 = ImageUrlFactory.fillMaxSize(modifier32);
            LayoutPolicy lp = BoxLayout2.create(h, composer, g);
            int i5 = ComposeNodeHelper.currentHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap lv = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier34 = ModifierChain.applyModifier(composer, modifier33);
            Function0 function0 = ComposeLambdas.DEFAULT_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalid();
                throw Failures.createAndThrow();
            }
            ComposeNodeSetter.setUp(composer, impl, function0);
            NodeUpdater3.setAll(composer, lp, lv, modifier34, i5);
            Alpha w = Alpha.INSTANCE;
            String s4 = StringResources3.getString(composer, 2131953483);
            EmptyList2 v = EmptyList2.EMPTY;
            Checkbox.render(composer, null, new AnnotatedText(s4, v), 0, 2);
            // The two branches open replace groups with different keys, so switching between icon
            // and text replaces the content instead of reusing it.
            if (str.length() == 0) {
                composer.startReplaceGroup(952671117);
                IconPainter painter = PainterResources.load(composer, R.drawable.threads_icons_cotton_user_outline_24, 0, 2, false);
                long l = ImageUrlFactory.getIconTint(composer);
                IconRenderer3.renderTinted(composer, SheetModifiers.withHeader48(Modifier3.Companion), painter, l);
            } else {
                composer.startReplaceGroup(952889884);
                Checkbox.render(composer, null, new AnnotatedText(str, v), 0, 2);
            }
            UiComposerImpl.endGroup(impl, false);
            // str2 is uppercased first. For example "ab" becomes "AB", while an empty str2 falls
            // back to str3.
            String d = ComposeUtils.toUpperCaseLocale(str2);
            String str5;
            if (d.length() == 0) {
                str5 = str4;
            } else {
                str5 = d;
            }
            AnnotatedText rq = new AnnotatedText(str5, v);
            Checkbox.render(composer, w.alignItem(Modifier3.Companion), rq, 0, 0);
            if (ComposerTracing.endOptionalTracing(impl)) {
                ComposerTracing.endTracing(-56827472);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            yr.updateBlock = new ProfileSectionUpdater(modifier32, str, str2, str3, i, i2, 4);
        }
    }

    /**
     * Draws a clickable, centered box that runs function0 on click and uses a string resource as
     * its label. An empty str shows a face icon with that same label; otherwise str is drawn in
     * textStyle. Change slots: str 0, function0 1, function02 2, modifier3 3; bit 8 of i2 marks an
     * omitted modifier.
     */
    public static final void argb8888(UiComposer composer, Modifier3 modifier3, String str, Function0 function0, Function0 function02, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-308929956);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedBits.slot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits2.slot1(composer, function0);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangedBits.slot2(composer, function02);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangedBits2.slot3(composer, modifier3);
        }
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(i3 & 0x493, 1170))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(81553244);
            }
            Alignment alignment = Alignment4.CENTER;
            Modifier3 modifier33 = ClickableModifier2.clickable(modifier32, null, StringResources3.getString(composer, 2131953476), function0, true);
            LayoutPolicy lp = BoxLayout.create(alignment, false);
            int i5 = ComposeNodeHelper.currentHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap lv = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier34 = ModifierChain.applyModifier(composer, modifier33);
            Function0 function03 = ComposeLambdas.DEFAULT_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalid();
                throw Failures.createAndThrow();
            }
            ComposeNodeSetter.setUp(composer, impl, function03);
            NodeUpdater3.setAll(composer, lp, lv, modifier34, i5);
            Arrangement4 y = Arrangement4.INSTANCE;
            // z ends up true exactly when str is non-empty. It decides whether the overlay below
            // is visible.
            int length = str.length();
            boolean z;
            if (length == 0) {
                composer.startReplaceGroup(-1104886682);
                IconRenderer3.render(composer, null, PainterResources.loadDrawable(composer, R.drawable.threads_icons_cotton_face_outline_24), null,
                        StringResources3.getString(composer, 2131953476), 8, 52, ImageUrlFactory.getIconTint(composer), false);
                UiComposerImpl.endGroup(impl, false);
                z = false;
            } else {
                composer.startReplaceGroup(-1104595933);
                // Only str's slot-0 bits are forwarded, because str is the text composable's first
                // tracked argument.
                TextComposable2.render(composer, textStyle(composer), str, i3 & 0xe);
                UiComposerImpl.endGroup(impl, false);
                z = true;
                if (length <= 0) {
                    z = false;
                }
            }
            // Fade-in and fade-out each get their own spring spec built from the same arguments.
            // The overlay content, built from function02, is shown only while z is true.
            SpringConfig zj = ImageUrlFactory.springSpec(null, 1.0F, 1500.0F);
            long l = DashPreset.DEFAULT;
            VisibilityAnimator.show(PagingBuilder.fadeIn(zj, 0.0F, l), PagingBuilder.fadeOut(ImageUrlFactory.springSpec(null, 1.0F, 1500.0F), 0.0F, l), composer,
                    PaddingModifiers.applyPadding(ImageUrlFactory.applyAlign(y, Modifier3.Companion), TdsSpacing.space0_5),
                    ComposableLambdaFactory.create(composer, new ActionTask10(function02, 16), -921016258), z);
            if (ComposerTracing.endOptionalTracingGroup(impl, true)) {
                ComposerTracing.endTracing(-939189358);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            yr.updateBlock = new ScopeUpdateLambda2(modifier32, str, function0, function02, i, i2, 57);
        }
    }

    /**
     * Builds the profile screen for the target id str. Change slots: str 0, function1 1, function0
     * 2, modifier3 3; bit 8 of i2 marks an omitted modifier. All three required arguments are
     * checked before the group opens.
     */
    public static final void ProfileScreen(UiComposer composer, Modifier3 modifier3, String str, Function0 function0, Function1 function1, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        ArgumentChecks.requireAll(0, str, function1, function0);
        composer.startRestartGroup(386352029);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangedBits.slot0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits2.slot1(composer, function1);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangedBits.slot2(composer, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangedBits2.slot3(composer, modifier3);
        }
        if (SkipChecks.shouldExecute(composer, i3, ChangedBits2.hasChanges4(i3))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(89170987);
            }
            // The factory carries the current session and the target id into the view-model
            // lookup.
            UserSession session = ChatViewModelProvider.currentSession(composer, 0);
            ProfileViewModelFactory factory = new ProfileViewModelFactory();
            factory.session = session;
            factory.targetId = str;
            ViewModelOwner owner = ComposeUtils.currentOwner(composer);
            // With no view-model owner in the composition, the screen cannot be built and an
            // exception is thrown.
            if (owner == null) {
                throw ImageUrlFactory.missingOwner();
            }
            ProfileViewModel viewModel = (ProfileViewModel) ViewModelLoader.get(factory, owner, ChangedBits2.creationExtras(owner), null, KotlinClasses.of(ProfileViewModel.class));
            CollectedState uiState = StateCollectors.collect(composer, null, null, viewModel.uiState, 0, 7);
            // Both branches open a group so that endGroupAsImpl below always has one to close.
            // Only when shouldNotify is set does an effect hand uiState to function1.
            if (((ProfileSheetState) uiState.getValue()).shouldNotify) {
                Unit unit = GroupHelpers.startGroupUnit(composer, -698520481);
                // The notify effect is rebuilt when uiState changed, when function1's slot-1 bits
                // report a change, or on the first composition.
                boolean changed = SkipChecks.changedOrForced(composer, uiState, ComposeHelpers.isSlot1Changed(i3));
                Object o = composer.rememberedValue();
                ImageUrlFactory.launchEffect(composer, changed || o == ComposerSentinels.EMPTY ? EffectFactory.notifyEffect(composer, function1, uiState, 37) : o, unit);
            } else {
                composer.startReplaceGroup(-698422459);
            }
            UiComposerImpl impl = ImageUrlFactory.endGroupAsImpl(composer, false);
            Object[] keys = new Object[0];
            Object o = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The boolean state is saveable with no keys, so it keeps its value for as long as the
            // saved state itself survives. The content lambda, the back handler and the overlay
            // all share this one state object.
            MutableState state = (MutableState) GroupHelpers.rememberSaveable(composer, o == empty ? ComposeUtils.stateInitializer(composer, 80) : o, keys);
            Object scope = GroupHelpers.rememberScope(composer);
            LayoutPolicy lp = ImageUrlFactory.createMeasurePolicy(false);
            int i5 = ChangeTracker2.getFlags(composer);
            LocalsMap lv = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier33 = ModifierChain.applyModifier(composer, modifier32);
            Function0 function02 = ComposeLambdas.DEFAULT_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalid();
                throw Failures.createAndThrow();
            }
            ComposeNodeSetter.setUp(composer, impl, function02);
            NodeUpdater3.setAll(composer, lp, lv, modifier33, i5);
            // The sheet content receives the remembered scope, uiState, function0, the view model
            // and the boolean state.
            SheetHost.render(composer, ScreenModifiers.systemPadding(composer, Modifier3.Companion),
                    ComposableLambdaFactory.create(composer, new ProfileContentLambda(6, scope, uiState, function0, viewModel, state), -1848316985));
            // The back handler and the overlay each read the saved boolean separately and take it
            // as their final argument.
            boolean z1 = ChangedBits.readBoolean(state);
            boolean z2 = composer.changed(state);
            Object o3 = composer.rememberedValue();
            // The dismiss callback is rebuilt when the state object changes.
            BackHandlers.handle(composer, (Function0) (z2 || o3 == empty ? ChangeTracker2.dismissCallback(composer, state, 352) : o3), 0, 0, z1);
            boolean z3 = ChangedBits.readBoolean(state);
            VisibilityAnimator.showWith(OPTIONS, SPEC, composer, ComposableLambdaFactory.create(composer, new ContentPairLambda(18, viewModel, state), -1470591105), z3);
            if (ComposerTracing.endOptionalTracing(impl)) {
                ComposerTracing.endTracing(964591566);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            yr.updateBlock = new ScopeUpdateLambda2(modifier32, str, function0, function1, i, i2, 56);
        }
    }

    /**
     * Draws a box holding an optional label and content, with an overlay built from function0.
     * Change slots: z 0, content 1, function0 2, modifier3 3, str 4. Bit 8 of i2 marks an omitted
     * modifier and 0x10 an omitted str.
     */
    public static final void ActionRow(UiComposer composer, Modifier3 modifier3, String str, Function0 function0, ComposeBlock content, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        String str2 = str;
        composer.startRestartGroup(-60572229);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.slot0Boolean(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangedBits2.slot1(composer, content);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangedBits.slot2(composer, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangedBits2.slot3(composer, modifier3);
        }
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangedBits2.slot4(composer, str);
        }
        if (SkipChecks.shouldExecute(composer, i3, SkipChecks.differs(i3 & 0x2493, 9362))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            // str2 is derived from str and the omitted-str bit. It is the value used by the label
            // check and captured by the restart lambda.
            str2 = ImageUrlFactory.nullIfDefault(str, i5);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1950827409);
            }
            LayoutPolicy lp = ComposeUtils.createDefaultPolicy(composer);
            int i6 = ImageUrlFactory.getFlags(ComposeNodeHelper.compoundKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalsMap lv = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier33 = ModifierChain.applyModifier(composer, modifier32);
            Function0 function02 = ComposeLambdas.DEFAULT_FACTORY;
            if (impl.applier == null) {
                ComposeNodeHelper.throwInvalid();
                throw Failures.createAndThrow();
            }
            ComposeNodeSetter.setUp(composer, impl, function02);
            ComposeBlock setMeasure = ComposeLambdas.SET_MEASURE;
            ComposeBlock setLocals = ImageUrlFactory.setPolicy(composer, lp, setMeasure);
            ComposeBlock setHash = ChangedBits2.setLocalsAndHash(composer, lv, setLocals, i6);
            Function1 function1 = ComposeLambdas.SET_MODIFIER;
            ComposeBlock setModifier = ChangeTracker2.setModifier(composer, modifier33, function1);
            Alpha w = Alpha.INSTANCE;
            Modifier3 modifier34 = w.align(Modifier3.Companion);
            // The inner box reuses the outer node's setters, applied one by one.
            LayoutPolicy lp2 = ImageUrlFactory.createMeasurePolicy(false);
            int i7 = ChangeTracker2.getFlags(composer);
            LocalsMap lv2 = UiComposerImpl.currentLocals(impl);
            Modifier3 modifier35 = ModifierChain.applyModifier(composer, modifier34);
            ComposeNodeSetter.setUp(composer, impl, function02);
            NodeUpdater3.set(composer, lp2, setMeasure);
            NodeUpdater3.set(composer, lv2, setLocals);
            ChangeTracker2.setHash(composer, function1, setHash, i7);
            NodeUpdater3.set(composer, modifier35, setModifier);
            // The label appears only when z is false and str2 is not null, so it and the overlay
            // are never visible together. i3 shifted right by 12 and masked with 0xe moves str's
            // slot-4 bits (0x6000) to slot 0.
            if (!z && str2 != null) {
                composer.startReplaceGroup(287270268);
                TextComposable2.render(composer, TextStyle5.create(textStyle(composer), ImageUrlFactory.getBodyStyle(composer)), str2, i3 >> 12 & 0xe);
            } else {
                composer.startReplaceGroup(287424989);
            }
            UiComposerImpl.endGroup(impl, false);
            // Shifting i3 right by 3 moves content's slot-1 bits to slot 0 for the content call.
            ChangeTracker2.renderIcon(composer, content, i3 >> 3);
            UiComposerImpl.endGroup(impl, true);
            SpringConfig zj = ImageUrlFactory.springSpec(null, 1.0F, 1500.0F);
            long l = DashPreset.DEFAULT;
            // Shifting i3 left by 3 and masking with 0x70 moves z's slot-0 bits into slot 1 of
            // this call. The overlay is visible while z is true.
            VisibilityAnimator.showInScope(PagingBuilder.fadeIn(zj, 0.0F, l), PagingBuilder.fadeOut(ImageUrlFactory.springSpec(null, 1.0F, 1500.0F), 0.0F, l), w, composer, null, null,
                    ComposableLambdaFactory.create(composer, new ContentPairLambda(19, w, function0), 1210855927), 0x186c06 | i3 << 3 & 0x70, 18, z);
            if (ComposerTracing.endOptionalTracingGroup(impl, true)) {
                ComposerTracing.endTracing(-173535195);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate yr = composer.endRestartGroup();
        if (yr != null) {
            // The restart lambda carries the derived str2 rather than the raw str.
            yr.updateBlock = new ModifierStringRestartLambda(modifier32, str2, function0, content, i, i2, 23, z);
        }
    }
}
