/*
 * Runs one of five single-argument steps chosen by kind, and each step casts the shared Object
 * fields to the types it needs. The steps are a fit check for a shortened title, an impression log
 * made once per key, a fit check for text with a styled suffix, building an attestation signing
 * request, and a click handler that logs, binds a view and attaches a footer badge. All branches
 * run inside one try block. Its catch rethrows the original throwable unchanged, so checked
 * exceptions from the key and credential store calls leave invoke without wrapping.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.unit.Constraints;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiStepFunction2 extends LambdaBase implements Function1 {
    /**
     * Branch selector: 0 to 3, with any other value taking the default branch.
     */
    public final int kind;
    public final Object context;
    public final String stepName;
    public final Object extra;
    public final Object entryList;
    /**
     * Its role depends on kind. Kinds 0 and 2 pass it in the line-limit argument position, kind 1
     * logs it as the position, and kind 3 compares it with -257 to choose the algorithm name.
     */
    public final int stepValue;
    public final Object taskEntry;

    public MultiStepFunction2(Object extra, Object taskEntry, Object entryList, Object context, String stepName, int stepValue, int kind) {
        super(1);
        this.kind = kind;
        this.extra = extra;
        this.taskEntry = taskEntry;
        this.stepName  = stepName;
        this.entryList = entryList;
        this.context = context;
        this.stepValue = stepValue;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // obj is the number of characters kept. For example, with extra of length 40
                    // and cardCount 12, the measured text is its first 12 characters followed by
                    // stepName, and the placeholders are limited by the same count.
                    int cardCount = ValueHelpers.toInt(obj);
                    AnnotatedText titleAnnotated = ((AnnotatedText) this.extra).subSequence(0, cardCount)
                            .plus(TextHelpers.toAnnotatedText(this.stepName));
                    TextMeasureParams params = (TextMeasureParams) this.taskEntry;
                    TextStyleSpec style = params.style;
                    boolean softWrap = params.softWrap;
                    // The width comes from the layout size held in context, so the candidate is
                    // measured at the width already laid out.
                    long constraints = ConstraintsHelpers.forWidth(SizeHelpers.widthOf(((TextLayoutInfo) this.context).size));
                    LayoutDirectionValue direction = params.direction;
                    FontResolver fontResolver = params.fontResolver;
                    DensityInfo density = params.density;
                    List placeholders = PlaceholderFilter.upTo(params.placeholders, cardCount);

                    // Returns boxed true when the candidate text overflows and false when it fits.
                    return BooleanBoxing.box(((TextMeasureHelper) this.entryList).measure(
                                    titleAnnotated,
                                    style,
                                    density,
                                    fontResolver,
                                    direction,
                                    placeholders,
                                    1,
                                    this.stepValue,
                                    constraints,
                                    softWrap
                            ).hasOverflow());
                }
                case 1: {
                    NullChecks.checkNotNull(obj);
                    // Set.add returns false for a stepName already present, so the impression is
                    // logged only the first time a key enters this set. This holds only if the set
                    // is shared across calls.
                    if (((Set) this.entryList).add(this.stepName)) {
                        ImpressionLogger logger = ImpressionLogger.INSTANCE;
                        UserSession session = (UserSession) this.extra;
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.taskEntry;
                        // stepValue is logged as the position, and the item's own index is logged
                        // as a separate value.
                        Long position = LongBoxing.box(this.stepValue);
                        ImpressionItem item = (ImpressionItem) this.context;
                        String entityId = item.entityId;
                        String entityType = item.entityType;
                        String sourceValue = item.source.value;
                        String targetValue = item.target.value;
                        logger.logImpression(analyticsLogger, session, position, LongBoxing.box(item.index),
                                entityId, entityType, sourceValue, targetValue, ItemKinds.describe(item.kind));
                    }
                    // Returns the same value whether or not anything was logged.
                    return SharedValues.get(570);
                }
                case 2: {
                    AnnotatedText text = (AnnotatedText) obj;
                    NullChecks.checkNotNull(text);
                    String suffix = this.stepName;

                    // The text followed by the annotated suffix, separated by a space when the text is not empty.
                    AnnotatedTextBuilder builder = TextHelpers.newBuilder();
                    builder.appendText(text);
                    // The space is skipped for empty text, so the result never starts with a
                    // blank.
                    if (text.length() > 0) {
                        builder.appendString(" ");
                    }
                    BuilderExtensions.appendAnnotated(builder, StringLookup3.lookupString(244), suffix);
                    AnnotatedText fullText = builder.toAnnotatedText();

                    long constraints = ((BoxScope2) (ConstrainedScope) this.extra).constraints;
                    Object suffixStyle = this.taskEntry;
                    int end = fullText.length();
                    // The suffix style range covers the last suffix.length() characters; for
                    // example, fullText length 8 and suffix length 4 give 4 to 8. This relies on
                    // appendAnnotated having added exactly the suffix at the end.
                    int start = end - suffix.length();
                    List ranges = Collections.singletonList(new ResultWrapper7(suffixStyle, start, end));
                    TextMeasureHelper measurer = (TextMeasureHelper) this.entryList;
                    TextStyleSpec textStyle = (TextStyleSpec) this.context;
                    int maxLines = this.stepValue;
                    LayoutDirectionValue direction = measurer.direction;
                    FontResolver fontResolver = measurer.fontResolver;
                    // Measured with softWrap true, stepValue as maxLines and the width bound from
                    // the box scope's constraints.
                    TextLayoutInfo textLayoutResult = measurer.measure(fullText, textStyle, measurer.density, fontResolver,
                            direction, ranges, 1, maxLines, constraints, true);

                    // Fits only if nothing overflows and every box lies within the constraints and the layout height.
                    if (!textLayoutResult.hasOverflow()) {
                        List boxes = textLayoutResult.boundingBoxes;
                        // A List is always a Collection, so this skips the loop only for an empty
                        // list, which counts as fitting.
                        if (!(boxes instanceof Collection) || !boxes.isEmpty()) {
                            Iterator iterator = boxes.iterator();
                            while (iterator.hasNext()) {
                                Attachment2 rect = IteratorCasts.nextRect(iterator);
                                // The checks are written as negated comparisons, so a NaN
                                // coordinate also fails; a null box fails too.
                                if (rect == null || !(rect.left >= 0.0f) || !(rect.right <= Constraints.A01(constraints))
                                        || !(rect.top >= 0.0f) || !(rect.bottom <= TextHelpers.heightOf(textLayoutResult.size))) {
                                    return false;
                                }
                            }
                        }
                        return true;
                    }
                    return false;
                }
                case 3: {
                    ExternalUser externalUser = (ExternalUser) obj;
                    NullChecks.checkNotNull(externalUser);
                    // entryList maps the credential's key alias to a key entry.
                    KeyEntry keyEntry = (KeyEntry) ((Function1) this.entryList).invoke(externalUser.attestedCredential.keyAlias);
                    String credentialId = externalUser.attestedCredential.credentialId;
                    // The public key is encoded before deleteEntry removes the entry it is read
                    // from.
                    String publicKeyBase64 = ClientDataEncoder.encodeBytes(keyEntry.publicKey());

                    KeyStoreHelper.getInstance().deleteEntry(keyEntry.alias);

                    CredentialStore credentialStore = (CredentialStore) this.taskEntry;
                    String origin = this.stepName;
                    byte[] clientData = (byte[]) this.context;
                    Charset charset = CharsetConstants.TEXT_CHARSET;
                    // The client data bytes are decoded with the text charset so they can be
                    // stored as a string.
                    String dataToStore = new String(clientData, charset);
                    // credentialId is checked here, before it is given to the store callback and
                    // set as a request field.
                    NullChecks.checkNotNullValue(credentialId);
                    CredentialStore.store(credentialStore, origin, dataToStore, null,
                            new MultiStepFunction5(credentialId, 34));

                    SigningRequest signingRequest = (SigningRequest) this.extra;
                    // The algorithm name is RSA256 only when stepValue equals -257; any other
                    // value gives Unknown.
                    String sigAlgo = this.stepValue != -257 ? "Unknown" : "RSA256";
                    // The hash is taken over the raw clientData bytes, not over the decoded
                    // string.
                    String sha256 = ClientDataEncoder.encodeBytes(DigestUtil.sha256(clientData));
                    List inputList = signingRequest.attributes;
                    String mutationId = ClientMutationIds.generate(Ordinals.SECOND);
                    InputSchema schema = InputSchema.INSTANCE;
                    // Each call builds a new input with a fresh mutation id and appends it to
                    // signingRequest.attributes, so the returned request gathers one input per
                    // call.
                    GraphQlCallInput input = new GraphQlInputVariant(schema, 244, mutationId);
                    input.A0B("algorithm", sigAlgo);
                    input.A0B(StringTable3.lookupString(15), credentialId);
                    input.A0B(StringTable.lookup(2121), sha256);
                    input.A0B(StringTable.lookup(2437), publicKeyBase64);
                    input.A0B("origin", SigningRequest.originOf(origin));
                    inputList.add(input);

                    return signingRequest;
                }
                default: {
                    View target = (View) obj;
                    NullChecks.checkNotNullAt(target, 0);

                    AttachmentCollection collection = (AttachmentCollection) this.extra;
                    UserSession session = collection.userSession;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.taskEntry;
                    GraphQlTreeModel model = (GraphQlTreeModel) this.context;
                    // The same integer and name pair is used for the tree read and the tree key,
                    // so the logged tree carries the key it was read under.
                    GraphQLData data = model.getTree(-117952019, "itas-android");
                    TreeKey treeKey = ValueHelpers.treeKey("itas-android", -117952019);
                    LoggableTree loggableTree = new LoggableTree(treeKey, data);
                    Integer first = Ordinals.FIRST;
                    ClickEventLogger.log(loggableTree, analyticsLogger, session, Ordinals.SECOND, first);

                    // session was already passed to the logger above; here it is null-checked
                    // before the view binder is built from it.
                    NullChecks.checkNotNullAt(session, 0);
                    ViewBinder.forSession(session).bind(target, MediaDestination.TITLE);

                    // The badge is attached last, after logging and binding.
                    collection.attachment.attachFooterBadge(model, (MediaSourceBuilder2) this.entryList, this.stepName, this.stepValue);

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never runs; it only tells the compiler
            // that the branch ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, with
        // no wrapping.
        throw (T) thrown;
    }
}
