/*
 * Turns one integer chosen at construction into one of many small single-argument functions,
 * picked by the switch in invoke on that integer. Many branches view the argument as a tree, read
 * one field by numeric id, convert it, and return a Boolean check. Others return a constant, read
 * a field of a typed state object, build an updated copy of a state, mutate a builder, bundle or
 * sheet config, or test which exception class a throwable belongs to. The exception tests share
 * the local z and leave the switch through break to one final return. Any type not listed yields
 * Unit.INSTANCE.
 */
package app.ui;

import android.os.BaseBundle;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mediacomposition.shared.transcoder.base.NonRetryableMediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.extract.NoTrackException;
import com.facebook.videolite.transcoder.demuxer.MediaDemuxerException;
import com.facebook.videolite.transcoder.render.RendererTimeoutRuntimeException;
import com.dalnera.barcelona.R;
import com.dalnera.creation.exceptions.IllegalArgumentFileNotFoundException;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceCardState;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;
import com.dalnera.mediapublisher.model.PublishStatusWatchState;
import com.dalnera.model.mediatype.ProductType;

import dalvik.annotation.optimization.NeverInline;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 extends LambdaBase implements Function1 {
    /**
     * Selects the branch taken in invoke; it is final, so one instance always behaves as the same
     * function.
     */
    public final int type;

    @NeverInline
    public DispatchFunction12(int type) {
        // Passes 1 to LambdaBase, matching the single argument that Function1.invoke takes.
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigned only by the exception-class cases 162 to 167, which break out of the switch to
        // the Boolean return at the end; every other case returns directly.
        boolean z;
        switch (this.type) {
            case 0:
            case 248:
            case 261:
            case 262:
            case 263:
            case 265:
                // Views obj as a tree, reads the child at field id 1931473147, converts it and
                // returns whether the converted value is enabled.
                return Boolean.valueOf(ItasFeatureCheck.isEnabled(ItasFeatureConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(1931473147))));
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 25:
            case 105:
            case 109:
            case 235:
            case 252:
            case 269:
                return Boolean.valueOf(ItasDetailsFeatureCheck.isDetailsEnabled(ItasDetailsConverter.toItasDetails(LayoutInflaterUtils.asTree(obj).withFieldAt(-1335869390))));
            case 6:
            case 57:
            case 91:
            case 160:
            case 228:
                // Returns true without looking at obj, so even null gives true.
                return Boolean.valueOf(true);
            case 7:
                SheetConfig sheetConfig = (SheetConfig) obj;
                Preconditions.requireNonNull(sheetConfig);
                // Mutates the caller's config in place, attaching the layout resource as its
                // content, and returns Unit because the result is the side effect.
                sheetConfig.content = new LayoutContent(R.layout.auto_follow_back_bottom_sheet_fragment);
                return Unit.INSTANCE;
            case 10:
            case 15:
            case 44:
            case 58:
            case 92:
            case 194:
            case 195:
            case 196:
            case 197:
            case 198:
                return Boolean.valueOf(false);
            case 13:
            case 16:
                Preconditions.checkIndex(obj, 0);
                return Boolean.valueOf(false);
            case 14:
            case 59:
            case 60:
            case 93:
            case 94:
            case 199:
                // These types map every argument, including null, to null.
                return null;
            case 20:
                EntryState entryState = (EntryState) obj;
                Preconditions.requireNonNull(entryState);
                return entryState.value;
            case 21:
            case 171:
            case 246: {
                // Cases 21, 171 and 246 share this block: the field is resolved to GraphQLData in
                // a fixed order of checks. A GraphQLData node is used as is, a TreeDataSource is
                // converted with the same field id, and a TypeModel is resolved. Any other node is
                // asked for its child under "itas-android", and only a GraphQLData result is
                // accepted; anything else throws the unexpected-type error.
                TreeNode4 withFieldAt = LayoutInflaterUtils.asTree(obj).withFieldAt(-1930993486);
                Preconditions.requireNonNull(withFieldAt);
                // Resolve the field to its GraphQLData form
                GraphQLData data;
                if (withFieldAt instanceof GraphQLData) {
                    data = (GraphQLData) withFieldAt;
                } else if (withFieldAt instanceof TreeDataSource) {
                    data = LayoutInflaterUtils.toData(withFieldAt, -1930993486);
                } else if (withFieldAt instanceof TypeModel) {
                    data = (GraphQLData) LayoutInflaterUtils.resolveModel(withFieldAt);
                } else {
                    withFieldAt = withFieldAt.getChildNode("itas-android", -1930993486);
                    if (withFieldAt instanceof GraphQLData) {
                        data = (GraphQLData) withFieldAt;
                        if (data == null) {
                            throw LayoutInflaterUtils.unexpectedType();
                        }
                    } else {
                        throw LayoutInflaterUtils.unexpectedType();
                    }
                }
                Preconditions.requireNonNull(data);
                // The nested product node must be present; its string field is then parsed as a
                // ProductType.
                TreeNode4 productNode = data.getNestedData(780133534);
                Preconditions.assertNotNull(productNode);
                String productType = productNode.getStringObject(1014577290);
                // The result is true only when the string parses to STORY. A null string skips
                // parsing, so null is compared with STORY and the case returns false.
                if ((productType != null ? ProductType.fromString(productType) : null) == ProductType.STORY) {
                    return true;
                }
                return false;
            }
            case 22:
            case 254:
            case 255:
            case 257:
                // Same pattern as the first case, reading a settings-like field at -486791450;
                // cases 23 and 24 below differ only in field id and the converter and check pair
                // used.
                return Boolean.valueOf(ItasSettingsCheck.isEnabled(ItasSettingsConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(-486791450))));
            case 23:
            case 188:
            case 272:
                return Boolean.valueOf(ItasOptionsCheck.isEnabled(ItasOptionsConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(65960947))));
            case 24:
            case 189:
            case 258:
            case 260:
            case 268:
            case 273:
                return Boolean.valueOf(ItasConfigCheck.isEnabled(ItasConfigConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(-107778285))));
            case 26:
            case 240:
            case 249:
            case 253:
            case 256:
            case 271:
                // Delegates to MediaEligibility.isEligible, which throws if the wrapped node lacks
                // the plugin field it requires.
                return Boolean.valueOf(MediaEligibility.isEligible(GraphQLDataAdapter4.wrapData(LayoutInflaterUtils.asTree(obj).withFieldAt(1338690523))));
            case 30:
                ItemState itemState = (ItemState) obj;
                Preconditions.requireNonNull(itemState);
                return itemState.value;
            case 34:
            case 38:
                FlagBuilder flagBuilder = (FlagBuilder) obj;
                Preconditions.requireNonNull(flagBuilder);
                // Cases 34 and 38 add flag 4, case 36 adds 1 and case 37 adds 8; each mutates the
                // passed builder and returns Unit.
                flagBuilder.addFlag(4);
                return Unit.INSTANCE;
            case 36:
                FlagBuilder flagBuilder2 = (FlagBuilder) obj;
                Preconditions.requireNonNull(flagBuilder2);
                flagBuilder2.addFlag(1);
                return Unit.INSTANCE;
            case 37:
                FlagBuilder flagBuilder3 = (FlagBuilder) obj;
                Preconditions.requireNonNull(flagBuilder3);
                flagBuilder3.addFlag(8);
                return Unit.INSTANCE;
            case 55:
                AIGuidanceCardState aIGuidanceCardState = (AIGuidanceCardState) obj;
                Preconditions.requireNonNull(aIGuidanceCardState);
                // Builds a new state rather than changing the old one: reaction and the dismissed
                // value carry over and the third constructor argument is set to true. Case 56
                // below instead carries over seen and sets the second argument to true.
                boolean z2 = aIGuidanceCardState.dismissed;
                AIGuidanceReaction aIGuidanceReaction = aIGuidanceCardState.reaction;
                Preconditions.checkNotNull(aIGuidanceReaction);
                return new AIGuidanceCardState(aIGuidanceReaction, z2, true);
            case 56:
                AIGuidanceCardState aIGuidanceCardState2 = (AIGuidanceCardState) obj;
                Preconditions.requireNonNull(aIGuidanceCardState2);
                boolean z3 = aIGuidanceCardState2.seen;
                AIGuidanceReaction aIGuidanceReaction2 = aIGuidanceCardState2.reaction;
                Preconditions.checkNotNull(aIGuidanceReaction2);
                return new AIGuidanceCardState(aIGuidanceReaction2, true, z3);
            case 61:
            case 229:
            case 231:
            case 242:
            case 244:
                return Boolean.valueOf(ArchiveFilter.matches(ItasCollectionConverter.toItasCollection(LayoutInflaterUtils.asTree(obj).withFieldAt(-592163426))));
            case 62:
            case 230:
            case 232:
            case 233:
            case 243:
            case 245:
                return Boolean.valueOf(ParticipantFilter2.matches(ParticipantResolver2.resolve(LayoutInflaterUtils.asTree(obj).withFieldAt(1790326379))));
            case 66:
            case 67:
            case 68:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
                // A pure null test: any non-null argument gives true.
                return Boolean.valueOf(obj != null);
            case 69:
                // Identity: the argument is returned unchanged, null included.
                return obj;
            case 97:
                ChannelConfig2 channelConfig2 = (ChannelConfig2) obj;
                Preconditions.requireNonNull(channelConfig2);
                return channelConfig2.value;
            case 104:
                ListEntry listEntry = (ListEntry) obj;
                Preconditions.requireNonNull(listEntry);
                return listEntry.title;
            case 106:
            case 107:
            case 108:
                LeadGenFormBaseQuestion leadGenFormBaseQuestion = (LeadGenFormBaseQuestion) obj;
                Preconditions.requireNonNull(leadGenFormBaseQuestion);
                return leadGenFormBaseQuestion.id;
            case 110:
                BaseBundle baseBundle = (BaseBundle) obj;
                Preconditions.requireNonNull(baseBundle);
                // Writes two boolean flags into the caller's bundle; the second key comes from
                // StringConstants2 at index 263. The bundle is mutated in place.
                baseBundle.putBoolean("ARGS_DISABLE_GALLERY_MULTI_SELECT", true);
                baseBundle.putBoolean(StringConstants2.getStringByIndex(263), true);
                return Unit.INSTANCE;
            case 111:
            case 115:
            case 119:
            case 123:
            case 127:
            case 131:
            case 135:
            case 139:
            case 143:
            case 147:
            case 151:
            case 155:
            case 236:
                // Types from 111 to 158 come in runs of four consecutive values: the first of each
                // run reads the value field, the second the label field, the third the text field,
                // and the fourth takes the string from the first entry of a label list. For
                // example, 115, 116, 117 and 118 map to these four in that order.
                return ItasValueReader.read(ItasValueConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(340413130)));
            case 112:
            case 116:
            case 120:
            case 124:
            case 128:
            case 132:
            case 136:
            case 140:
            case 144:
            case 148:
            case 152:
            case 156:
            case 237:
                return ItasLabelReader.read(ItasLabelConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(-1716139594)));
            case 113:
            case 117:
            case 121:
            case 125:
            case 129:
            case 133:
            case 137:
            case 141:
            case 145:
            case 149:
            case 153:
            case 157:
            case 176:
            case 238:
                return ItasTextReader.read(ItasTextConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(-1925181665)));
            case 114:
            case 118:
            case 122:
            case 126:
            case 130:
            case 134:
            case 138:
            case 142:
            case 146:
            case 150:
            case 154:
            case 158:
            case 177:
            case 239: {
                // Resolves the field -1587779426 to GraphQLData by the same ordered checks as case
                // 21; any other node type throws.
                TreeNode4 withFieldAt7 = LayoutInflaterUtils.asTree(obj).withFieldAt(-1587779426);
                Preconditions.requireNonNull(withFieldAt7);
                GraphQLData data;
                if (withFieldAt7 instanceof GraphQLData) {
                    data = (GraphQLData) withFieldAt7;
                } else if (withFieldAt7 instanceof TreeDataSource) {
                    data = LayoutInflaterUtils.toData(withFieldAt7, -1587779426);
                } else if (withFieldAt7 instanceof TypeModel) {
                    data = (GraphQLData) LayoutInflaterUtils.resolveModel(withFieldAt7);
                } else {
                    withFieldAt7 = withFieldAt7.getChildNode("itas-android", -1587779426);
                    if (withFieldAt7 instanceof GraphQLData) {
                        data = (GraphQLData) withFieldAt7;
                        if (data == null) {
                            throw LayoutInflaterUtils.unexpectedType();
                        }
                    } else {
                        throw LayoutInflaterUtils.unexpectedType();
                    }
                }
                Preconditions.requireNonNull(data);
                // The nested list data is required; when it is missing, assertNotNull is called
                // and an exception from ExceptionFactory is thrown, so null is never returned for
                // a missing list.
                GraphQLData nestedData = data.getNestedData(-602100276);
                if (nestedData == null) {
                    Preconditions.assertNotNull(nestedData);
                    throw ExceptionFactory.createAndThrow();
                }
                ComponentContext3 context = CollectionUtils4.newContext("itas-android", -602100276);
                // Only the first model of the list is read; an empty list yields null rather than
                // an error.
                ModelBase4 first = new LabelListModel(context, nestedData).getFirst();
                if (first != null) {
                    return first.tree.getStringObject(-803548981);
                }
                return null;
            }
            case 161:
                PublishStatusWatchState publishStatusWatchState = (PublishStatusWatchState) obj;
                Preconditions.requireNonNull(publishStatusWatchState);
                // Returns a new state with the attempt count one higher and the same method and
                // id; for example, 2 attempts become 3. The passed state is left as it was.
                int i = publishStatusWatchState.attempts + 1;
                PublishStatusWatchMethod publishStatusWatchMethod = publishStatusWatchState.method;
                String str = publishStatusWatchState.id;
                return new PublishStatusWatchState(publishStatusWatchMethod, str, i);
            case 162:
                Preconditions.requireNonNull(obj);
                // True when the throwable is either a FileNotFoundException or an
                // IllegalArgumentFileNotFoundException; the if and else only merge the two
                // instanceof tests into z.
                if (!(obj instanceof FileNotFoundException)) {
                    z = obj instanceof IllegalArgumentFileNotFoundException;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 163:
                Preconditions.requireNonNull(obj);
                // True for either demuxer failure class; both branches break to the shared return.
                if (!(obj instanceof MediaDemuxerException)) {
                    z = obj instanceof NoTrackException;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 164:
                Preconditions.requireNonNull(obj);
                // Cases 164 to 167 each test a single class; instanceof also accepts subclasses,
                // so a subclass of the named error matches too.
                z = obj instanceof RendererTimeoutRuntimeException;
                break;
            case 165:
                Preconditions.requireNonNull(obj);
                z = obj instanceof OutOfMemoryError;
                break;
            case 166:
                Preconditions.requireNonNull(obj);
                z = obj instanceof InterruptedException;
                break;
            case 167:
                Preconditions.requireNonNull(obj);
                z = obj instanceof NonRetryableMediaResizeException;
                break;
            case 168:
                Preconditions.requireNonNull(obj);
                // Only requires obj to be non-null; no other work is done.
                return Unit.INSTANCE;
            case 170:
                SessionScope sessionScope = (SessionScope) obj;
                Preconditions.requireNonNull(sessionScope);
                // Registers the passed session scope with SessionIdFactory as a side effect and
                // returns Unit.
                SessionIdFactory.register(sessionScope);
                return Unit.INSTANCE;
            case 172:
            case 264:
            case 266:
            case 267: {
                // Cases 172, 264, 266 and 267: the field 60326989 is resolved to GraphQLData by
                // the same ordered checks as case 21.
                TreeNode4 withFieldAt9 = LayoutInflaterUtils.asTree(obj).withFieldAt(60326989);
                Preconditions.requireNonNull(withFieldAt9);
                GraphQLData data;
                if (withFieldAt9 instanceof GraphQLData) {
                    data = (GraphQLData) withFieldAt9;
                } else if (withFieldAt9 instanceof TreeDataSource) {
                    data = LayoutInflaterUtils.toData(withFieldAt9, 60326989);
                } else if (withFieldAt9 instanceof TypeModel) {
                    data = (GraphQLData) LayoutInflaterUtils.resolveModel(withFieldAt9);
                } else {
                    withFieldAt9 = withFieldAt9.getChildNode("itas-android", 60326989);
                    if (withFieldAt9 instanceof GraphQLData) {
                        data = (GraphQLData) withFieldAt9;
                        if (data == null) {
                            throw LayoutInflaterUtils.unexpectedType();
                        }
                    } else {
                        throw LayoutInflaterUtils.unexpectedType();
                    }
                }
                Preconditions.requireNonNull(data);
                GraphQLData nestedData = data.getNestedData(-744758294);
                // Wraps the nested data in a MediaStatusModel so the status child can be looked up
                // and cached on that model's tree.
                ModelBase4 model = new MediaStatusModel(ViewHelpers2.createItasRequest(nestedData, -744758294), nestedData);
                TreeNode4 tree = model.tree;
                Class modelClass = model.getClass();
                // A cached value equal to the sentinel means the node is known to be absent
                Object cached = tree.getObject(98629247, modelClass);
                StatusEntryModel entry = null;
                // A cached entry other than the sentinel means the child was found before, so true
                // is returned without reading the node again.
                if (cached != null) {
                    if (cached == NullSentinel.MISSING) {
                        return false;
                    }
                    return true;
                }
                // On a cache miss, the child node is read, wrapped only when present, and the
                // outcome, null included, is stored under the same class and field id. The result
                // is true exactly when the node exists.
                TreeNode4 node = tree.getNodeObject(98629247);
                if (node != null) {
                    entry = new StatusEntryModel(null, node);
                }
                tree.storeValue(modelClass, entry, 98629247);
                if (entry != null) {
                    return true;
                }
                return false;
            }
            case 173:
            case 234:
            case 241:
                // Resolves the tag field 2126186226 and returns whether the tag filter matches it.
                return Boolean.valueOf(TagFilter.matches(TagResolver.resolve(LayoutInflaterUtils.asTree(obj).withFieldAt(2126186226))));
            case 174:
                String str2 = (String) obj;
                Preconditions.requireNonNull(str2);
                // Parses a non-null string into reel info; a null argument fails the precondition
                // before parsing.
                return ReelInfo.parse(str2);
            case 175:
                // Casts without a null check, so a null argument goes straight to the parser.
                return StringEnumParserE.parse((String) obj);
            case 178:
                Preconditions.requireNonNull(obj);
                // Identity with a non-null requirement: the same object is returned after the
                // check.
                return obj;
            case 182:
                HeaderModel headerModel = (HeaderModel) obj;
                Preconditions.requireNonNull(headerModel);
                return headerModel.title;
            case 184:
                ToggleState toggleState = (ToggleState) obj;
                Preconditions.checkIndex(toggleState, 0);
                boolean z4 = toggleState.enabled;
                // Case 184 builds a new toggle state with both leading flags false, and case 185
                // with the first flag true; both carry the old enabled value into the third
                // argument.
                return new ToggleState(false, false, z4);
            case 185:
                ToggleState toggleState2 = (ToggleState) obj;
                Preconditions.checkIndex(toggleState2, 0);
                boolean z5 = toggleState2.enabled;
                return new ToggleState(true, false, z5);
            case 187:
            case 247:
            case 250:
            case 251:
            case 259:
            case 270:
                // Same field-check pattern on the surface field 1901226702.
                return Boolean.valueOf(ItasSurfaceCheck.isEnabled(ItasSurfaceConverter.convert(LayoutInflaterUtils.asTree(obj).withFieldAt(1901226702))));
            case 200:
                SheetConfig sheetConfig2 = (SheetConfig) obj;
                Preconditions.requireNonNull(sheetConfig2);
                // Like case 7, but attaches a different layout resource to the sheet config.
                sheetConfig2.content = new LayoutContent(R.layout.nux_discover_people_quick_friending_fragment);
                return Unit.INSTANCE;
            case 215:
            case 216:
            case 217:
            case 218:
                CodeLabelSource codeLabelSource = (CodeLabelSource) obj;
                Preconditions.requireNonNull(codeLabelSource);
                // Cases 215 to 218 all return the label of the passed source.
                return codeLabelSource.getLabel();
            case 222:
                CodeDescriptor codeDescriptor = (CodeDescriptor) obj;
                Preconditions.requireNonNull(codeDescriptor);
                return codeDescriptor.getLabel();
            default:
                // Any type not listed, including gaps such as 8, 9 and 11, yields Unit regardless
                // of the argument.
                return Unit.INSTANCE;
        }
        // Reached only through break from cases 162 to 167, which set z.
        return Boolean.valueOf(z);
    }
}
