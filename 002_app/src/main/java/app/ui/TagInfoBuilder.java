/*
 * Builds a HighlightInfo from a node holder, an optional second holder, the session and a source
 * name. It returns null unless the first holder yields a non-blank name and a non-blank secondary
 * string. Values are read by numeric keys through FieldReader2: the name comes from a cached child
 * object, and the subtitle from the holder's content item. The second holder supplies most
 * remaining fields only when it has a non-blank secondary string of its own; otherwise the first
 * holder stands in. A visibility gate decides whether count, item count and attachment value are
 * read or left at 0.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class TagInfoBuilder {
    public static final HighlightInfo buildTagInfo(NodeStateHolder nodeStateHolder, NodeStateHolder nodeStateHolder2, UserSession userSession, String str) {
        String str2;
        String secondary;
        CachedNode nodeObject = null;
        NodeStateHolder nodeStateHolder3 = nodeStateHolder;
        FieldReader2 fieldReader2 = nodeStateHolder.nodeFields;
        Class<?> cls = nodeStateHolder.getClass();
        // Cached lookup; NullSentinel marks a stored null.
        Object objectOfType = fieldReader2.getObjectOfType(3599307, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            // On a cache miss, the child under the same key is wrapped in a CachedNode if it
            // exists. The result, null or not, is stored for cls, so the next call takes the
            // cached branch.
            FieldReader2 nodeObject2 = fieldReader2.getNodeObject(3599307);
            if (nodeObject2 != null) {
                nodeObject = new CachedNode(null, nodeObject2);
            }
            fieldReader2.storeValue(cls, nodeObject, 3599307);
            objectOfType = nodeObject;
        }
        // The cached object is cast to ContentItem, and its name becomes highlightInfo.name.
        ContentItem contentItem2 = (ContentItem) objectOfType;
        if (contentItem2 != null) {
            str2 = ViewUtils.readNameOf(contentItem2.itemFields);
        } else {
            str2 = null;
        }
        ContentItem contentItem3 = nodeStateHolder.getContentItem();
        if (contentItem3 != null) {
            secondary = CollectionUtils.readStringSecond(contentItem3.itemFields);
        } else {
            secondary = null;
        }
        // Both strings must be non-null and non-blank. For example, a name of "  " returns null
        // before any other field is read.
        if (str2 != null && !StringUtils2.isBlank(str2) && secondary != null && !StringUtils2.isBlank(secondary)) {
            NodeStateHolder nodeStateHolder4 = nodeStateHolder2;
            ContentItem contentItem4;
            String str3;
            // This is the fallback. If the second holder is null, has no content item, or its
            // secondary string is null or blank, str3 becomes null and nodeStateHolder4 becomes
            // the first holder. From here on, nodeStateHolder4 supplies the attachment and holder
            // fields.
            if (nodeStateHolder2 == null || (contentItem4 = nodeStateHolder2.getContentItem()) == null || (str3 = CollectionUtils.readStringSecond(contentItem4.itemFields)) == null || StringUtils2.isBlank(str3)) {
                str3 = null;
                nodeStateHolder4 = nodeStateHolder3;
            }
            AttachmentNode asz = nodeStateHolder4.getAttachment();
            ContentItem attachmentItem;
            if (asz != null) {
                attachmentItem = asz.getAttachmentItem();
            } else {
                attachmentItem = null;
            }
            // The gate receives INELIGIBLE, the source name, and whether the holder's boolean
            // field equals the default Boolean. Its answer controls which counts are read below.
            EligibilityGate gate = BooleanUtils.defaultGate();
            FieldReader2 holderFields = nodeStateHolder4.nodeFields;
            Boolean booleanValue = holderFields.getBooleanValue(-1301662067);
            Boolean booleanDefault = CollectionUtils4.defaultBoolean();
            boolean isVisible = gate.isVisible(userSession, EligibilityReason.INELIGIBLE, str, booleanDefault.equals(booleanValue), false);
            Number number;
            int intValue;
            // count is read only when the gate says not visible and the number field exists. In
            // every other case it is 0.
            if (!isVisible && (number = holderFields.getNumber(-792455577)) != null) {
                intValue = number.intValue();
            } else {
                intValue = 0;
            }
            Number number1;
            int attachmentCount;
            // attachmentCount does not depend on visibility. It is read whenever an attachment
            // with that number exists, and is 0 otherwise.
            if (asz != null && (number1 = asz.attachmentFields.getNumber(345297956)) != null) {
                attachmentCount = number1.intValue();
            } else {
                attachmentCount = 0;
            }
            // holderId comes from the chosen holder, but nodeKey and nodeId always come from the
            // first holder's fields. linkedKey comes from the second holder whenever one was
            // passed, even when the fallback replaced it.
            String stringField = holderFields.getStringField(3355);
            String readStringFlag = fieldReader2.getNullableString(3579);
            String stringField2 = fieldReader2.getStringField(3355);
            String str4 = nodeStateHolder2 != null ? nodeStateHolder2.nodeFields.getNullableString(3579) : null;
            int i;
            int i2;
            // When visible, item count and attachment value stay 0. When not visible, item count
            // is the size of the child list, and attachment value is the attachment's number or 0
            // if there is none.
            if (isVisible) {
                i = 0;
                i2 = 0;
            } else {
                i = ListSizes.sizeOf(new NodeList(holderFields.getChild(655654607)));
                if (asz != null) {
                    Number number2 = asz.attachmentFields.getNumber(1456374940);
                    if (number2 != null) {
                        i2 = number2.intValue();
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
            }
            // Share eligibility is computed from the chosen holder's child whether or not the gate
            // says visible.
            boolean isEnabled = ShareGate.forSession(userSession).isEnabled(new GateNode(holderFields.getChild(-2089488048)));
            boolean z2;
            boolean z;
            boolean z3;
            // Without an attachment item, all three item flags default to false. z4 is read from
            // the attachment's own fields instead.
            if (attachmentItem != null) {
                FieldReader2 itemFields = attachmentItem.itemFields;
                z2 = ViewUtils.readFlag(itemFields, booleanDefault, 1017849186);
                z = ViewUtils.readFlag(itemFields, booleanDefault, -1294833502);
                z3 = ViewUtils.readFlag(itemFields, booleanDefault, -1811049390);
            } else {
                z3 = false;
                z2 = false;
                z = false;
            }
            boolean z4;
            if (asz != null) {
                z4 = ViewUtils.readFlag(asz.attachmentFields, booleanDefault, 373873083);
            } else {
                z4 = false;
            }
            // ViewState9 receives z, z3, z4 and a fixed false. z2 is not part of it and is stored
            // separately as flagged.
            ViewState9 viewState9 = new ViewState9(z, z3, z4, false);
            // mode is null when there is no attachment item. Otherwise the enum field is read,
            // with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
            ComposerMode2 composerMode2 = attachmentItem != null ? (ComposerMode2) attachmentItem.itemFields.getEnumObject(ComposerMode2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1057215812) : null;
            HighlightInfo highlightInfo = new HighlightInfo();
            highlightInfo.name = str2;
            highlightInfo.subtitle = secondary;
            highlightInfo.linkedSubtitle = str3;
            highlightInfo.count = intValue;
            highlightInfo.attachmentCount = attachmentCount;
            highlightInfo.holderId = stringField;
            highlightInfo.nodeKey = readStringFlag;
            highlightInfo.nodeId = stringField2;
            highlightInfo.linkedKey = str4;
            highlightInfo.itemCount = i;
            highlightInfo.attachmentValue = i2;
            highlightInfo.shareEnabled = isEnabled;
            highlightInfo.flagged = z2;
            highlightInfo.viewState = viewState9;
            highlightInfo.mode = composerMode2;
            highlightInfo.sourceName = str;
            // A volatile write after all fields are assigned, so those stores are ordered before
            // the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return highlightInfo;
        }
        return null;
    }
}
