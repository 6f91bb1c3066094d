/*
 * Implements one single-argument callback whose behaviour depends on type. Type 0 rebuilds a
 * thread-composer item from a draft edit and returns it in a two-element list with a stored item.
 * Types 1 and 2 handle a city badge, either saving it or resolving it and routing to it. Type 3
 * logs share-card analytics and posts a share action. Any other type applies a selected text style
 * and logs a selection event. The three Object fields hold per-type collaborators that invoke
 * casts back, so a mismatched type fails with ClassCastException.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposerLambda2 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke; values other than 0 to 3 reach the text-style branch.
     */
    public final int type;
    public final Object item;
    public final Object owner;
    public final Object host;

    public ComposerLambda2(int type, Object item, Object host, Object owner) {
        this.type = type;
        this.owner = owner;
        this.host = host;
        this.item = item;
        super(1);
    }

    /**
     * Both branches store the same values in the same fields, so type does not change the field
     * layout in this constructor.
     */
    public ComposerLambda2(ActionEntry entry, ShareCardHolder holder, UserSession userSession, int type) {
        this.type = type;
        if (type != 1) {
            this.host = holder;
            this.item = entry;
            this.owner = userSession;
        } else {
            this.owner = userSession;
            this.host = holder;
            this.item = entry;
        }
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ThreadItem2 threadItem = CoreUtils.castChecked(obj);
                DraftEdit draftEdit = (DraftEdit) this.item;
                String content = draftEdit.text;
                int contentLength = content.length();
                // Cursor placed at the end of the draft text
                EditorValue textFieldValue = ViewMathUtils.createTextValue(content, TextRangeFactory.create(contentLength, contentLength));
                // Tickers found in the new text are copied into an immutable list; a null result
                // from matchTickers stays null.
                List tickers = StockPickUtil.matchTickers(threadItem.tickerIndex, content);
                SubListableList list = tickers != null ? ImmutableListFactory.copyOf(tickers) : null;
                ThreadItem2[] items = new ThreadItem2[2];
                // The new buttons are computed from the item's old buttons, the draft's cursor and
                // the new text length.
                SubListableList buttons = NewThreadViewModel.shiftButtons(threadItem.buttons, draftEdit.cursor, contentLength);
                items[0] = ThreadItem2.create(textFieldValue, threadItem, null, Alignment7.EMPTY, buttons, list, -3, -1073741827, 495);
                items[1] = (ThreadItem2) this.owner;
                // Arrays.asList gives a fixed-size list backed by the array: the rebuilt item
                // first and the stored owner item second.
                return Arrays.asList(items);
            }
            case 1: {
                CityBadgeModel cityBadgeModel = (CityBadgeModel) obj;
                NullChecks.checkNotNull(cityBadgeModel);
                // The badge is saved for this session before the action set is detached from the
                // item and cleared.
                CityBadgeRepository.getInstance((UserSession) this.owner).save(cityBadgeModel);
                ActionSet2 actionSet2 = ((ShareCardHolder) this.host).actions;
                ActionSet2.detach(actionSet2, this.item);
                actionSet2.clear();
                break;
            }
            case 2: {
                CityBadgeModel key = (CityBadgeModel) obj;
                NullChecks.checkNotNullParameter(key, 0);
                ShareCardHolder shareCardHolder2 = (ShareCardHolder) this.host;
                ActionSet2.detach(shareCardHolder2.actions, this.item);
                UserSession userSession = (UserSession) this.owner;
                CityBadgeModel badgeModel;
                // A badge with both name and id is used directly. Otherwise the stored badge is
                // looked up by key, and a miss routes by label alone and returns early.
                if (key.name != null && key.id != null) {
                    badgeModel = key;
                } else {
                    // Incomplete badge: look up the stored one
                    badgeModel = CityBadgeRepository.getInstance(userSession).find(key.key);
                    if (badgeModel == null) {
                        shareCardHolder2.router.apply(key.label, null, null, null, null, null, null, null, EmptyList2.INSTANCE, false);
                        return Unit.INSTANCE;
                    }
                }
                String str = badgeModel.name;
                String str2 = badgeModel.id;
                // A stored badge may still lack name or id, and then routing falls back to the
                // label, as it does on a miss.
                if (str != null && str2 != null) {
                    // With both present, the route receives the id, the literal "tags" and the
                    // name.
                    shareCardHolder2.router.apply(str2, "tags", str, null, null, null, null, null, EmptyList2.INSTANCE, false);
                } else {
                    shareCardHolder2.router.apply(key.label, null, null, null, null, null, null, null, EmptyList2.INSTANCE, false);
                }
                break;
            }
            case 3: {
                NullChecks.checkNotNull(obj);
                UserSession userSession2 = (UserSession) this.owner;
                AnalyticsKey analyticsKey = ShareAnalytics.KEY;
                // The share-tap event is logged before the detach and the share-card-created event
                // after it, both with no extra payload. The argument is then posted wrapped in a
                // new lambda.
                AnalyticsLogger7.log(analyticsKey, userSession2, "SHARE_CARD_SHARE_TAP", null);
                ActionSet2 actionSet23 = ((ShareActionHolder) this.host).actions;
                ActionSet2.detach(actionSet23, this.item);
                AnalyticsLogger7.log(analyticsKey, userSession2, "SHARE_CARD_CREATED", null);
                actionSet23.post(EntryPointSource2.SHARE_CARD, new TaggedLambda2(obj, 34));
                break;
            }
            default: {
                TextStyle7 textStyle = (TextStyle7) obj;
                NullChecks.checkNotNull(textStyle);
                ChatController chatController = (ChatController) this.owner;
                // The model id is taken from the host preset style and becomes the controller's
                // draft id further down.
                String modelId = ModelIdUtil.modelIdOf((TextStyle7) (PresetTextStyle) this.host);
                Number number = (Number) this.item;
                Float f = textStyle.sizeOverride;
                Object current;
                // Find a saved preset matching the selected style, unless it has overrides
                if (f == null && textStyle.labelOverride == null) {
                    Iterator it = ViewMathUtils.getIterableValue(chatController.presetHolder.presets).iterator();
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // current is reset to null before every check, so running out of presets
                        // leaves it null.
                        current = null;
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        SerializableTextStyleData serializableTextStyleData = (SerializableTextStyleData) next;
                        if (serializableTextStyleData.fontName.equals(textStyle.fontSource.familyName)) {
                            int size = serializableTextStyleData.size;
                            int width = textStyle.width;
                            // A preset matches only when font name, size against width, layout,
                            // decoration, effect id, tags, font style name, alignment and letter
                            // spacing all agree. The first match wins and ends the loop.
                            if (size == width && ColorHelper.instance.sameLayout(serializableTextStyleData.layout, size, textStyle.maxLength, width) && serializableTextStyleData.decoration == textStyle.decoration) {
                                String effectId = serializableTextStyleData.effectId;
                                EffectType mode = textStyle.mode;
                                if (NullChecks.areEqual(effectId, mode != null ? mode.id : null) && serializableTextStyleData.tags.equals(textStyle.getTags())) {
                                    String fontStyleName = serializableTextStyleData.fontStyleName;
                                    FontStyleInfo styleInfo = textStyle.fontStyle;
                                    Object styleName = styleInfo != null ? styleInfo.name : null;
                                    if (NullChecks.areEqual(fontStyleName, styleName) && serializableTextStyleData.alignment == textStyle.alignment && serializableTextStyleData.letterSpacing == textStyle.letterSpacing) {
                                        current = next;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    current = null;
                }
                // The saver wraps the matched preset, null when none matched, together with the
                // selected style, and is dispatched under the default key.
                TextStyleSaver saver = new TextStyleSaver(15, current, textStyle);
                ChatController.dispatch(chatController, Constants2.DEFAULT_KEY, saver);
                // The draft id is set before onDraftChanged and notifyChanged run, and isSaving is
                // set only after them.
                chatController.draftId = modelId;
                chatController.onDraftChanged();
                ChatController.notifyChanged(chatController);
                chatController.isSaving = true;
                StateFlow2 stateFlow2 = chatController.presetHolder.presetSource;
                LoadState3 recentPresetLoadingState = (LoadState3) stateFlow2.getValue();
                PresetSourceMappings mappings = PresetSourceMappings.$redex_init_class;
                int ordinal = recentPresetLoadingState.ordinal();
                // Ordinal 0 maps to "text_preset_saved", ordinal 1 to "text_preset_recent", and
                // any other ordinal to null.
                String entryPoint = ordinal != 0 ? ordinal != 1 ? null : "text_preset_recent" : "text_preset_saved";
                CameraEventLogger logger = UiHelpers2.getLogger(chatController);
                ChatTarget destination = ChatController.defaultTarget();
                String draftId = chatController.draftId;
                // The logged text colour is formatted from textStyle.width.
                String color = ColorHelper.formatColor(textStyle.width);
                String fontFamily = textStyle.fontSource.familyName;
                EffectType effectPreset = textStyle.mode;
                String effectPresetName = effectPreset != null ? effectPreset.id : null;
                FontStyleInfo fontStyleInfo = textStyle.fontStyle;
                String fontStyle = null;
                if (fontStyleInfo != null) {
                    fontStyle = fontStyleInfo.name;
                }
                String eventName = textStyle.decoration.value;
                String state = ((LoadState3) stateFlow2.getValue()).name();
                NavigationEventBuilder builder = ViewMathUtils.fromKey(logger);
                // Fields are filled in and the event is logged only when the builder is sampled;
                // otherwise the values computed above go unused.
                if (ObjectHelpers.isSampled(builder)) {
                    builder.setEntryValue(AdsTargetId.TEXT_PRESET_SELECTED);
                    logger.addCameraSessionId(builder);
                    MediaInfo5 mediaInfo = logger.mediaInfo;
                    builder.setCameraPosition(CameraDestination.fromValue(mediaInfo.cameraFacing));
                    InteropHelpers.addCommonFields(builder, logger);
                    InteropHelpers.logItem(builder, mediaInfo);
                    ViewMathUtils.setSurfaceElementField(destination, builder);
                    builder.setMediaType(mediaInfo.mediaType, "media_type");
                    ViewHelpers2.addSessionFields(builder, logger.sessionData);
                    CoreUtils.addLoggerFields(builder, logger);
                    ComposeUtils.addDeviceFields(builder);
                    builder.putString("text_color", color);
                    builder.putString(StringTable4.get(183), fontFamily);
                    builder.putString(StringTable2.get(1050), effectPresetName);
                    builder.putString(StringTable5.get(106), fontStyle);
                    builder.putString("text_effect", eventName);
                    builder.putString("text_preset", draftId);
                    builder.setMediaType(ToolBrowserTabNameParser.parseTabName(entryPoint), StringTable2.get(1064));
                    builder.putString("kit_id", null);
                    builder.putNullableString(StringTable2.get(865), null);
                    builder.putString(StringTable2.get(771), state);
                    // A null number logs a null long; otherwise the number is converted with
                    // toLong.
                    Long value = number != null ? ModelHelpers.toLong(number) : null;
                    builder.putLong(StringTable2.get(164), value);
                    builder.logEvent();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
