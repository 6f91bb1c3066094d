/*
 * Converts one input value into another as a Kotlin Function1, with the conversion fixed by an int
 * chosen at construction. invoke switches on that int. Some cases unwrap holder objects, many
 * parse a String into an enum or model, and many read one keyed field from a TreeNode and pass it
 * through the ExtensionTypeChecks method for the expected shape. A few configure a
 * KeyGenParameterSpec.Builder and return Unit. An instance holds no state beyond its type, and
 * dispatchFor builds one and hands it to a Dispatcher8.
 */
package app.ui;

import android.security.keystore.KeyGenParameterSpec;

import com.facebook.graphql.enums.EnumHelper;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedConverter extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value the switch does not list, such as 13, takes the
     * default TreeNode branch.
     */
    public final int type;

    @NeverInline
    public TypedConverter(int type) {
        // The 1 passed up matches the single argument that invoke takes.
        super(1);
        this.type = type;
    }

    public static StickerAnchor dispatchFor(Dispatcher8 dispatcher, int type) {
        // The dispatcher's result is cast to StickerAnchor, so the type passed in must lead to
        // one, or the cast throws ClassCastException.
        return (StickerAnchor) dispatcher.dispatch(new TypedConverter(type));
    }

    @Override
    public final Object invoke(Object input) {
        // enumVal and builder are shared across branches. builder is assigned only in cases 8 and
        // 10, the only branches that break to the code after the switch.
        Enum enumVal;
        KeyGenParameterSpec.Builder builder;
        switch (this.type) {
            case 0:
            case 1:
                // Holder cases cast the input to the expected holder class and return its stored
                // field; the wrong class throws ClassCastException, and null is rejected.
                ResultHolder2 tree = (ResultHolder2) input;
                Preconditions.requireNonNull(tree);
                return tree.result;
            case 2:
            case 3:
                Preconditions.requireNonNull(null);
                throw ExceptionFactory.createAndThrow();
            case 4:
            case 6:
                ValueHolder28 tree2 = (ValueHolder28) input;
                Preconditions.requireNonNull(tree2);
                return tree2.value;
            case 5:
            case 7:
                ValueHolder23 tree3 = (ValueHolder23) input;
                Preconditions.requireNonNull(tree3);
                return tree3.value;
            case 8:
                // Case 8 clears the attestation challenge, then shares with case 10 the SHA-256
                // digest and PKCS1 signature padding set after the switch.
                builder = (KeyGenParameterSpec.Builder) input;
                Preconditions.requireNonNull(builder);
                builder.setAttestationChallenge(null);
                break;
            case 9:
                KeyGenParameterSpec.Builder builder2 = (KeyGenParameterSpec.Builder) input;
                Preconditions.requireNonNull(builder2);
                // Case 9 sets two digests and an encryption padding taken from ConstantStrings and
                // returns Unit directly, so it skips the signature settings applied after the
                // switch.
                builder2.setDigests("SHA-256", "SHA-1");
                builder2.setEncryptionPaddings(ConstantStrings.getConstantString(20));
                return Unit.INSTANCE;
            case 10:
                builder = (KeyGenParameterSpec.Builder) input;
                // Case 10 only checks the builder, then takes the shared signing setup below.
                Preconditions.requireNonNull(builder);
                break;
            case 11:
            case 153:
            case 165:
            case 195:
            case 197:
            case 199:
            case 201:
            case 203:
            case 205:
            case 207:
            case 209:
            case 211:
            case 213:
            case 215:
            case 217:
            case 230:
            case 231:
            case 241:
            case 250:
            case 251:
            case 252:
            case 253:
            case 267:
            case 276:
            case 285:
            case 304:
            case 305:
            case 306:
            case 321:
            case 326:
            case 328:
            case 334:
            case 335:
            case 341:
            case 342:
            case 343:
            case 344:
            case 350:
            case 351:
            case 352:
            case 353:
            case 357:
            case 393:
            case 396:
            case 401:
            case 404:
            case 405:
            case 409:
            case 455:
            case 457:
                // Reads the node field at a fixed key, wraps it with ShoppingModelWrapper and
                // converts it with NodeConverter; unlike most TreeNode groups, the result is
                // returned without an ExtensionTypeChecks step.
                TreeNode node = (TreeNode) input;
                Preconditions.requireNonNull(node);
                return NodeConverter.convert(ShoppingModelWrapper.wrap(node.withFieldAt(1806784918)));
            case 12:
            case 130:
            case 131:
            case 132:
            case 134:
            case 139:
            case 140:
            case 142:
            case 148:
            case 149:
            case 158:
            case 159:
            case 167:
            case 168:
            case 169:
            case 226:
            case 233:
            case 244:
            case 269:
            case 270:
            case 271:
            case 277:
            case 279:
            case 280:
            case 281:
            case 310:
            case 313:
            case 317:
            case 320:
            case 322:
            case 323:
            case 324:
            case 325:
            case 327:
            case 330:
            case 331:
            case 336:
            case 338:
            case 340:
            case 345:
            case 360:
            case 362:
            case 365:
            case 367:
            case 370:
            case 373:
            case 375:
            case 376:
            case 381:
            case 388:
            case 389:
            case 390:
            case 392:
            case 411:
            case 414:
            case 415:
            case 416:
            case 417:
            case 422:
            case 424:
            case 426:
            case 430:
            case 432:
            case 434:
            case 441:
            case 443:
            case 448:
            case 451:
            case 460:
            case 461:
            case 462:
                // TreeNode groups follow one pattern: reject a null node, read one field by a
                // fixed key with withFieldAt, convert it, then check its shape. E.g. types 12 and
                // 462 both read key -1396816109 and must yield a scalar.
                TreeNode node2 = (TreeNode) input;
                Preconditions.requireNonNull(node2);
                return ExtensionTypeChecks.ensureScalar(ValueConverter.convert(node2.withFieldAt(-1396816109)));
            case 19:
            case 221:
                // String parsers with no null check before them get the input after only the cast,
                // so a null string reaches the parser as is.
                return StringParser.parse((String) input);
            case 20:
            case 222:
            case 223:
                return StringParser2.parse((String) input);
            case 21:
            case 39:
            case 56:
                String inputStr = (String) input;
                // Normalization is reached only with a non-null string.
                Preconditions.requireNonNull(inputStr);
                return StringNormalizer.normalize(inputStr);
            case 22:
                return StringEnumParserB.parse((String) input);
            case 23:
            case 24:
            case 25:
                String input3 = (String) input;
                // Enum branches pass a class-specific UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
                // EnumHelper.fromString as the fallback argument, and a null result is rejected
                // instead of being returned.
                enumVal = UnknownEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Enum enumVal2 = EnumHelper.fromString(input3, enumVal);
                Preconditions.requireNonNullResult(enumVal2);
                return enumVal2;
            case 26:
                return AudioFilter.parse((String) input);
            case 27:
            case 48:
            case 67:
            case 69:
                return StringTransformer3.transform((String) input);
            case 28:
            case 29:
            case 33:
                return StringTransformer2.transform((String) input);
            case 30:
            case 36:
                String input4 = (String) input;
                // Same enum lookup as above; only the class of the fallback constant differs. The
                // mapping from type value to enum class is fixed here, so it must stay in step
                // with the type values instances are built with.
                enumVal = FallbackEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Enum enumVal3 = EnumHelper.fromString(input4, enumVal);
                Preconditions.requireNonNullResult(enumVal3);
                return enumVal3;
            case 31:
            case 37:
                String input5 = (String) input;
                enumVal = UnknownEnumValue3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Enum enumVal4 = EnumHelper.fromString(input5, enumVal);
                Preconditions.requireNonNullResult(enumVal4);
                return enumVal4;
            case 32:
            case 38:
            case 119:
                return StringLookup2.lookup((String) input);
            case 34:
            case 45:
            case 50:
            case 61:
            case 63:
            case 70:
            case 72:
            case 78:
                return DealTermsModel.parse((String) input);
            case 35:
            case 55:
            case 58:
            case 59:
            case 60:
            case 75:
            case 76:
            case 82:
            case 83:
            case 84:
            case 85:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 121:
            case 123:
            case 124:
            case 128:
            case 164:
                // The largest string group: every type listed here parses into a StickerAnchor,
                // the same type that dispatchFor casts its result to.
                return StickerAnchor.parse((String) input);
            case 40:
                return AttributionValue.parse((String) input);
            case 41:
            case 42:
                String input6 = (String) input;
                // Types 41 and 42 reject null first, while 43 calls the same
                // MusicDspCategory.parse without that check.
                Preconditions.requireNonNull(input6);
                return MusicDspCategory.parse(input6);
            case 43:
                return MusicDspCategory.parse((String) input);
            case 44:
            case 125:
                return SchoolType.parse((String) input);
            case 46:
            case 100:
            case 101:
                return PromptSource.parse((String) input);
            case 47:
            case 66:
            case 127:
                String input7 = (String) input;
                Preconditions.requireNonNull(input7);
                return ScreenTimeMode.parse(input7);
            case 49:
            case 126:
                return SchoolRole.parse((String) input);
            case 51:
            case 53:
                return AudioTypeResolver.resolve((String) input);
            case 52:
            case 54:
                return ContentTypeParser.parse((String) input);
            case 57:
            case 68:
            case 120:
            case 152:
                enumVal = UnknownEnumValue4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Enum enumVal5 = EnumHelper.fromString((String) input, enumVal);
                Preconditions.requireNonNullResult(enumVal5);
                return enumVal5;
            case 62:
            case 77:
            case 79:
            case 80:
                enumVal = UnknownEnumValue5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                Enum enumVal6 = EnumHelper.fromString((String) input, enumVal);
                Preconditions.requireNonNullResult(enumVal6);
                return enumVal6;
            case 64:
            case 65:
            case 73:
                return GatingTypeParser.parse((String) input);
            case 71:
                return MediaKindParser.parse((String) input);
            case 74:
                String input9 = (String) input;
                // Same parser as case 163, which skips this null check.
                Preconditions.requireNonNull(input9);
                return EntryPointParser.parse(input9);
            case 81:
                return LabelTypeParser.parse((String) input);
            case 86:
                return StringJoiner.join((String) input);
            case 109:
                return StringTrimmer.trim((String) input);
            case 122:
                return FormatTypeParser.parse((String) input);
            case 129:
            case 189:
            case 337:
            case 380:
            case 387:
            case 398:
            case 410:
                TreeNode node3 = (TreeNode) input;
                Preconditions.requireNonNull(node3);
                // Enum-shaped field: the coerced value goes through ensureEnum.
                return ExtensionTypeChecks.ensureEnum(EnumCoercer.coerce(node3.withFieldAt(72506323)));
            case 135:
            case 137:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 155:
            case 156:
            case 157:
            case 178:
            case 183:
            case 184:
            case 185:
            case 186:
            case 193:
            case 224:
            case 227:
            case 228:
            case 229:
            case 232:
            case 234:
            case 235:
            case 236:
            case 237:
            case 238:
            case 239:
            case 240:
            case 246:
            case 273:
            case 283:
            case 284:
            case 286:
            case 287:
            case 288:
            case 289:
            case 290:
            case 291:
            case 292:
            case 293:
            case 294:
            case 295:
            case 296:
            case 297:
            case 298:
            case 299:
            case 300:
            case 301:
            case 302:
            case 303:
            case 308:
            case 309:
            case 318:
            case 319:
            case 329:
            case 332:
            case 333:
            case 356:
            case 395:
                TreeNode node4 = (TreeNode) input;
                Preconditions.requireNonNull(node4);
                // List-shaped field: built by ItasTemplateModelFactory, then checked with
                // ensureList.
                return ExtensionTypeChecks.ensureList(ItasTemplateModelFactory.fromModel(node4.withFieldAt(701895432)));
            case 136:
            case 191:
            case 247:
            case 249:
            case 372:
            case 377:
            case 378:
            case 382:
            case 454:
                TreeNode node5 = (TreeNode) input;
                Preconditions.requireNonNull(node5);
                // Map-shaped check on the ListConverter result.
                return ExtensionTypeChecks.ensureMap(ListConverter.convert(node5.withFieldAt(470621025)));
            case 151:
            case 162:
            case 166:
            case 175:
            case 180:
            case 182:
            case 243:
            case 248:
            case 265:
            case 268:
            case 312:
            case 316:
            case 339:
            case 347:
            case 364:
            case 369:
            case 383:
            case 385:
            case 420:
            case 428:
            case 436:
            case 444:
            case 453:
                TreeNode node6 = (TreeNode) input;
                Preconditions.requireNonNull(node6);
                // Set-shaped check on the ItemTypeMapper result.
                return ExtensionTypeChecks.ensureSet(ItemTypeMapper.map(node6.withFieldAt(-526951674)));
            case 163:
                return EntryPointParser.parse((String) input);
            case 220:
            case 361:
            case 366:
            case 397:
            case 413:
            case 423:
            case 439:
            case 440:
            case 442:
            case 447:
            case 450:
                TreeNode node7 = (TreeNode) input;
                Preconditions.requireNonNull(node7);
                // Object-shaped check on the wrapped field.
                return ExtensionTypeChecks.ensureObject(ModelWrapperFactoryC.wrap(node7.withFieldAt(-1402375990)));
            default:
                // Every type value not matched above lands here, so a number with no case of its
                // own is read as this media-type field rather than failing at the switch.
                TreeNode node8 = (TreeNode) input;
                Preconditions.requireNonNull(node8);
                return MediaTypeChecker.check(MediaTypeMapper3.map(node8.withFieldAt(241043400)));
        }
        // Reached only from cases 8 and 10: both builders end with a SHA-256 digest and PKCS1
        // signature padding, and the function returns Unit.
        builder.setDigests("SHA-256");
        builder.setSignaturePaddings("PKCS1");
        return Unit.INSTANCE;
    }
}
