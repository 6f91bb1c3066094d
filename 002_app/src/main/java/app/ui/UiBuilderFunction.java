/*
 * Builds UI parts on demand, and each case returns what it builds from invoke: a text header,
 * selector and card rows as row and column components, a section content style, icons or a
 * payments endpoint URL. Cases 4 and 5 instead act on an audio preview and log the playback or
 * edit, returning Unit. The constructor fixes a case number and two objects, and each case casts
 * them to its own types. Most layout cases get the component scope, the string resource and the
 * pixel conversions from a BuildContext.
 */
package app.ui;

import android.graphics.Typeface;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class UiBuilderFunction extends Lambda implements Function0 {
    public final Object payload;
    public final Object target;
    public final int kind;

    public UiBuilderFunction(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.payload = obj2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BuildContext buildContext = (BuildContext) this.payload;
                // The header uses the primary text colour token, a text size built from 13.0 and
                // zero for every trailing spacing argument.
                String string = ResourceResolver.getString(buildContext, 2131951789);
                StyleSheet styleSheet = ((HeaderSpec) this.target).inspector.sectionMap;
                int resolveToken = TokenResolver.resolveToken(styleSheet.context, R.attr.igds_color_primary_text);
                long dimensionSpacing = SpacingFactory.getDimensionSpacing(13.0f);
                Typeface resolveTypeface = styleSheet.typeface;
                EmptyLayoutModifier modifier = LayoutModifier.EMPTY;
                long zeroLongBits = ZeroLayoutSetter.zeroLongBits();
                return TextComponents.createMaxWidthLayout(resolveTypeface, buildContext, modifier, string, EnumValues.FIRST, resolveToken, dimensionSpacing, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits);
            }
            case 1: {
                Spacing padding = ZeroLayoutSetter.zeroSpacing();
                SelectorRowSpec spec = (SelectorRowSpec) this.target;
                BuildContext buildContext2 = (BuildContext) this.payload;
                EmptyLayoutModifier modifier = LayoutModifier.EMPTY;
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                Arrangement arrangement = Arrangement.SPACE_BETWEEN;
                Alignment2 alignment2 = Alignment2.CENTER;
                long defaultSpacing = SpacingFactory.getDefaultSpacing();
                // The row is sized between the default min and max sizes and spaced by the default
                // spacing, which also pads the fallback text.
                LayoutModifier rowModifier = SizeFactory.withSize(ModifierFactory3.from(modifier), null, CollectionUtils.defaultMinSize(), CollectionUtils.defaultMaxSize());
                Spacing rowSpacing = ViewMathUtils.toSpacing(defaultSpacing);
                ArrayList newArrayList2 = CollectionUtils4.newArrayList();
                // When selectedIndex is set and below the entries size, the formatted entry is
                // tagged with its index; for example, index 2 of 4 entries gives selected_entry_2.
                // An index of 4 or more, or no index, falls through to the fallback text.
                Number num = spec.selectedIndex;
                // The selected entry wins; otherwise the fallback text is shown.
                entry: {
                    if (num != null) {
                        int intValue = num.intValue();
                        List list = spec.entries;
                        if (intValue < list.size()) {
                            String tag = StringFormat.concat("selected_entry_", num);
                            ComponentDescriptor descriptor = (ComponentDescriptor) spec.formatter.invoke(list.get(intValue));
                            ComponentTagger.tag(descriptor, tag);
                            newArrayList2.add(descriptor);
                            break entry;
                        }
                    }
                    String str = spec.fallbackText;
                    // With neither a usable selection nor fallback text, the row holds only the
                    // trailing component.
                    if (str != null) {
                        StyleSheet styleSheet = spec.inspector.sectionMap;
                        int resolveToken2 = TokenResolver.resolveToken(styleSheet.context, R.attr.igds_color_secondary_text);
                        long dimensionSpacing2 = SpacingFactory.getDimensionSpacing(15.0f);
                        Typeface resolveTypeface2 = styleSheet.typeface;
                        LayoutModifier withSpacing = ModifierFactory3.withSpacing(modifier, ViewMathUtils.toSpacing(defaultSpacing));
                        long zeroLongBits2 = ZeroLayoutSetter.zeroLongBits();
                        newArrayList2.add(TextComponents.createMaxWidthLayout(resolveTypeface2, buildContext2, withSpacing, str, EnumValues.FIRST, resolveToken2, dimensionSpacing2, zeroLongBits2, zeroLongBits2, zeroLongBits2, zeroLongBits2, zeroLongBits2));
                    }
                }
                ThemeContext inspector = spec.inspector;
                ComponentScope scope = buildContext2.scope;
                boolean visible = spec.visible;
                // The trailing component is added last on every path and carries the spec's
                // visible flag.
                newArrayList2.add(ComponentFactory.createTrailing(inspector, scope, null, SpacingFactory.getHalfSpacing(), visible));
                // The row spreads its children with space-between and centres them, and it becomes
                // the only child of a zero-padded column.
                newArrayList.add(new RowComponent(rowModifier, rowSpacing, null, alignment2, arrangement, null, newArrayList2, false));
                return new ColumnComponent(modifier, padding, null, null, null, newArrayList, false);
            }
            case 2: {
                // The card row sits in a column padded by 10 and may be followed by a contact row.
                Spacing padding = SpacingUtils.of(10);
                CardRowSpec spec = (CardRowSpec) this.payload;
                BuildContext buildContext3 = (BuildContext) this.target;
                EmptyLayoutModifier modifier = LayoutModifier.EMPTY;
                ArrayList newArrayList3 = CollectionUtils4.newArrayList();
                Arrangement arrangement2 = Arrangement.SPACE_BETWEEN;
                ArrayList newArrayList4 = CollectionUtils4.newArrayList();
                ThemeContext inspector = spec.inspector;
                CardDetails details = spec.details;
                Boolean enabled = spec.enabled;
                boolean isCardAdded = spec.isCardAdded;
                // The card details row always comes first, taking enabled and isCardAdded from the
                // spec with both other flags false.
                newArrayList4.add(new CardDetailsRow(inspector, details, enabled, false, false, isCardAdded));
                ComponentDescriptor descriptor;
                // A control button style gets a bare control descriptor; any other style gets the
                // lock icon in the secondary icon colour, with half spacing passed for both sizes.
                if ("control".equals(BadgeStyleLabels.getButtonStyle(EnumValues.SECOND))) {
                    ControlDescriptor controlDescriptor = new ControlDescriptor();
                    descriptor = controlDescriptor;
                    controlDescriptor.inspector = inspector;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    ComponentScope scope = buildContext3.scope;
                    StyleSheet styleSheet = inspector.sectionMap;
                    long halfSpacing = SpacingFactory.getHalfSpacing();
                    descriptor = ComponentFactory.createIcon(inspector, scope, TokenResolver.resolveToken(styleSheet.context, R.attr.igds_color_secondary_icon),
                            R.drawable.instagram_lock_pano_filled_24, halfSpacing, halfSpacing);
                }
                newArrayList4.add(descriptor);
                newArrayList3.add(new RowComponent(modifier, null, null, null, arrangement2, null, newArrayList4, false));
                ContactEntryModel contactEntryModel = spec.contactModel;
                // The contact row is added only when a contact model exists, the prompt is not
                // skipped for these card details, and the gated autofill setting, read with true
                // as the extra argument, gives false.
                if (contactEntryModel != null && !PromptFactory.isSkipped(inspector, details) && !SettingsSource.readGatedBool((SettingsSource) inspector.settingsSource, UploadExperimentFlags.CONTACT_AUTOFILL_GATE, true)) {
                    boolean tappable = spec.tappable;
                    Function0 onTap = spec.onTap;
                    boolean highlighted = spec.highlighted;
                    // onTap must be non-null before it is stored on the contact row.
                    Preconditions.requireNonNullFunction(onTap);
                    ContactRow contactRow = new ContactRow();
                    contactRow.inspector = inspector;
                    contactRow.model = contactEntryModel;
                    contactRow.tappable = tappable;
                    contactRow.onTap = onTap;
                    contactRow.highlighted = highlighted;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newArrayList3.add(contactRow);
                }
                return new ColumnComponent(modifier, padding, null, null, null, newArrayList3, false);
            }
            case 3:
                // The graph payments URL is returned only outside a restricted environment and
                // when the gated flag reads true; every other case yields null, which the caller
                // has to handle.
                if (!EnvironmentChecks.isRestricted() && SettingsSource.readGatedBool((SettingsSource) this.payload, PaymentsFlags.USE_GRAPH_ENDPOINT, false)) {
                    return PaymentsUrls.X_GRAPH_INSTAGRAM_PAYMENTS_GRAPHQL_URL;
                }
                return null;
            case 4: {
                // The action is matched by ordinal: 3 plays the preview and 2 pauses it, and each
                // then logs through the session's music logger. Ordinals 0 and 1 do nothing, and
                // any other ordinal throws.
                int ordinal = ((AudioBarAction) this.payload).ordinal();
                if (ordinal == 3) {
                    ThreadState4 state = (ThreadState4) this.target;
                    AudioPreviewViewModel audioPreviewViewModel = state.audioPreviewViewModel;
                    // A missing preview view model is a hard failure on both the play path and the
                    // pause path.
                    if (audioPreviewViewModel == null) {
                        Preconditions.requireNonNullNamed("audioPreviewViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    audioPreviewViewModel.playPreview();
                    // Logging runs after playback starts, so a missing play callback only produces
                    // a soft error and never stops play.
                    Function0 playLogger = MusicBrowserLogger.forSession(state.getUserSession2()).playLogger;
                    if (playLogger != null) {
                        playLogger.invoke();
                    } else {
                        SoftErrorLogger.report("MusicBrowserLogger", "Failed to log track play for a track played via Audio Bar", null, LogLevel.DEFAULT);
                    }
                } else if (ordinal == 2) {
                    ThreadState4 state = (ThreadState4) this.target;
                    AudioPreviewViewModel audioPreviewViewModel = state.audioPreviewViewModel;
                    if (audioPreviewViewModel == null) {
                        Preconditions.requireNonNullNamed("audioPreviewViewModel");
                        throw ExceptionFactory.createAndThrow();
                    }
                    audioPreviewViewModel.pausePreview();
                    Function0 pauseLogger = MusicBrowserLogger.forSession(state.getUserSession2()).pauseLogger;
                    if (pauseLogger != null) {
                        pauseLogger.invoke();
                    } else {
                        SoftErrorLogger.report("MusicBrowserLogger", "Failed to log track pause for a track paused via Audio Bar", null, LogLevel.DEFAULT);
                    }
                } else if (ordinal != 1 && ordinal != 0) {
                    throw CollectionUtils4.createIllegalState();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ThreadState4 state = (ThreadState4) this.target;
                // Logs an AUDIO_EDIT_CUT edit for the payload item with the state's edit source
                // and nulls for the two optional arguments.
                MusicBrowserLogger.forSession(state.getUserSession2()).logEdit((ListItem5) this.payload, null, null, "AUDIO_EDIT_CUT", state.getEditSource());
                return Unit.INSTANCE;
            }
            case 6: {
                // Only ordinal 0 is supported; any other ordinal throws before the build context
                // is read.
                if (((SectionStyleType) this.payload).ordinal() != 0) {
                    throw CollectionUtils4.createIllegalState();
                }
                BuildContext buildContext5 = (BuildContext) this.target;
                ComponentService resolveService = ContainerServiceResolver.resolveService(buildContext5);
                // One dimension token serves as the radius in both style variants.
                int dimension = TokenReader.readDimension(resolveService, EnumValues.SIXTEENTH);
                SectionContentStyle style;
                // When the FIRST token is present, the section gets equal top and bottom radii
                // plus background and border colours. Otherwise it gets one radius and a divider
                // whose colour and thickness come from the FIFTH token pair.
                if (TokenReader.hasToken(resolveService, EnumValues.FIRST)) {
                    // fromDoubleToPx takes raw double bits, so the int dimension is widened to
                    // double and passed as its bit pattern; for example, 16 becomes the bits of
                    // 16.0.
                    long dimensionBits = Double.doubleToRawLongBits(dimension);
                    float fromDoubleToPx = buildContext5.fromDoubleToPx(dimensionBits);
                    float fromDoubleToPx2 = buildContext5.fromDoubleToPx(dimensionBits);
                    int backgroundColor = TokenReader.readColor(ColorToken.BACKGROUND, resolveService);
                    int borderColor = TokenReader.readColor(ColorToken.BORDER, resolveService);
                    BorderedSectionStyle borderedStyle = new BorderedSectionStyle();
                    style = borderedStyle;
                    borderedStyle.topRadius = fromDoubleToPx;
                    borderedStyle.bottomRadius = fromDoubleToPx2;
                    borderedStyle.backgroundColor = backgroundColor;
                    borderedStyle.borderColor = borderColor;
                } else {
                    TokenPair resolvePair = TokenReader.readPair(resolveService, EnumValues.FIFTH);
                    float fromDoubleToPx3 = buildContext5.fromDoubleToPx(Double.doubleToRawLongBits(dimension));
                    int dividerColor = TokenReader.readColor((ColorToken) resolvePair.token, resolveService);
                    float fromDoubleToPx4 = buildContext5.fromDoubleToPx(Double.doubleToRawLongBits(resolvePair.amount));
                    DividedSectionStyle dividedStyle = new DividedSectionStyle();
                    style = dividedStyle;
                    dividedStyle.radius = fromDoubleToPx3;
                    dividedStyle.dividerColor = dividerColor;
                    dividedStyle.dividerThickness = fromDoubleToPx4;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The chosen bordered or divided style is wrapped in the content style that the
                // caller receives.
                CdsSectionContentStyle contentStyle = new CdsSectionContentStyle();
                contentStyle.style = style;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return contentStyle;
            }
            // Case 7 and the default build an icon from a spec's descriptor and style and differ
            // only in the spec type; case 8 takes the descriptor directly and passes no style.
            case 7: {
                BuildContext buildContext = (BuildContext) this.payload;
                IconRowSpec spec = (IconRowSpec) this.target;
                return IconUtils.createIcon(buildContext, spec.descriptor, spec.style);
            }
            case 8:
                return IconUtils.createIcon((BuildContext) this.target, (IconDescriptor) this.payload, null);
            // Every kind above 8 reaches this branch, so its target must be an IconButtonSpec.
            default: {
                BuildContext buildContext = (BuildContext) this.payload;
                IconButtonSpec spec = (IconButtonSpec) this.target;
                return IconUtils.createIcon(buildContext, spec.descriptor, spec.style);
            }
        }
    }
}
