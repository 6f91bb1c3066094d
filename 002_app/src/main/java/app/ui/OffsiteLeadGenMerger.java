/*
 * Merges two offsite lead-gen infos into a new dict, descending three levels: the info, its
 * background info, that background info's owner form config, and the form config's context card.
 * At each level, a nested object present on both sides is rebuilt as a new dict field by field. A
 * nested object present on only one side is passed through as the same object. Scalar and list
 * fields take the second side's value when it is non-null and otherwise keep the first side's.
 */
package app.ui;

import java.util.List;

public abstract class OffsiteLeadGenMerger {
    // Fields set on the second info replace those of the first; nested dicts are merged the same way.
    public static XDTIGOffsiteLeadGenInfoDict mergeLeadGenInfo(OffsiteLeadGenInfo offsiteLeadGenInfo, OffsiteLeadGenInfo offsiteLeadGenInfo2) {
        // Both arguments must be non-null. The first supplies the defaults, so its background info
        // and context cards survive whenever the second leaves them null.
        BackgroundConversionInfo backgroundInfo = offsiteLeadGenInfo.getBackgroundInfo();
        List contextCards = offsiteLeadGenInfo.getContextCards();
        if (offsiteLeadGenInfo2.getBackgroundInfo() != null) {
            BackgroundConversionInfo backgroundInfo2 = offsiteLeadGenInfo2.getBackgroundInfo();
            // A new dict is built only when both sides have a background info. If the first has
            // none, the second's object is used as it is, not copied.
            if (backgroundInfo != null && backgroundInfo2 != null) {
                String title = backgroundInfo.getTitle();
                String subtitle = backgroundInfo.getSubtitle();
                FormConfigInfo owner = backgroundInfo.getOwner();
                Boolean enabledFlag = backgroundInfo.getEnabledFlag();
                List items = backgroundInfo.getItems();
                // Example: the first has title "Sale" and subtitle "Today", the second has title
                // null and subtitle "Now"; the merged info has title "Sale" and subtitle "Now".
                if (backgroundInfo2.getTitle() != null) {
                    title = backgroundInfo2.getTitle();
                }
                if (backgroundInfo2.getSubtitle() != null) {
                    subtitle = backgroundInfo2.getSubtitle();
                }
                if (backgroundInfo2.getOwner() != null) {
                    FormConfigInfo owner2 = backgroundInfo2.getOwner();
                    // The same rule applies one level down: a new form config is built only when
                    // both owners exist.
                    if (owner != null && owner2 != null) {
                        ContentBlockInfo contextCard = owner.getContextCard();
                        String formTitle = owner.getFormTitle();
                        List formFields = owner.getFormFields();
                        Integer requiredCount = owner.getRequiredCount();
                        Integer maxCount = owner.getMaxCount();
                        List ownerItems = owner.getItems();
                        String footer = owner.getFooter();
                        List options = owner.getOptions();
                        String label = owner.getLabel();
                        if (owner2.getContextCard() != null) {
                            ContentBlockInfo contextCard2 = owner2.getContextCard();
                            if (contextCard != null && contextCard2 != null) {
                                List content = contextCard.getContent();
                                Integer version = contextCard.getVersion();
                                String cardLabel = contextCard.getLabel();
                                // Lists are taken whole from whichever side has them and are never
                                // concatenated, so a non-null empty list on the second side
                                // replaces a full one on the first.
                                List mergedContent = contextCard2.getContent() != null ? contextCard2.getContent() : content;
                                Integer mergedVersion = contextCard2.getVersion() != null ? contextCard2.getVersion() : version;
                                String mergedCardLabel = contextCard2.getLabel() != null ? contextCard2.getLabel() : cardLabel;
                                XDTIGOffsiteLeadGenContextCardDict contextCardDict = new XDTIGOffsiteLeadGenContextCardDict("XDTIGOffsiteLeadGenContextCardDict");
                                // Reassigning contextCard2 lets the shared assignment below pick
                                // up the merged card, or the second's own card when the first had
                                // none.
                                contextCard2 = contextCardDict;
                                contextCardDict.content = mergedContent;
                                contextCardDict.version = mergedVersion;
                                contextCardDict.label = mergedCardLabel;
                            }
                            contextCard = contextCard2;
                        }
                        String mergedFormTitle = owner2.getFormTitle() != null ? owner2.getFormTitle() : formTitle;
                        List mergedFormFields = owner2.getFormFields() != null ? owner2.getFormFields() : formFields;
                        Integer mergedRequiredCount = owner2.getRequiredCount() != null ? owner2.getRequiredCount() : requiredCount;
                        Integer mergedMaxCount = owner2.getMaxCount() != null ? owner2.getMaxCount() : maxCount;
                        List mergedOwnerItems = owner2.getItems() != null ? owner2.getItems() : ownerItems;
                        String mergedFooter = owner2.getFooter() != null ? owner2.getFooter() : footer;
                        List mergedOptions = owner2.getOptions() != null ? owner2.getOptions() : options;
                        String mergedLabel = owner2.getLabel() != null ? owner2.getLabel() : label;
                        FormConfigDict formConfigDict = new FormConfigDict("XDTIGOffsiteLeadGenFormConfigDict");
                        // Reassigning owner2 lets the assignment to owner below take either the
                        // merged config or the second's own owner.
                        owner2 = formConfigDict;
                        formConfigDict.contextCard = contextCard;
                        formConfigDict.formTitle = mergedFormTitle;
                        formConfigDict.formFields = mergedFormFields;
                        formConfigDict.requiredCount = mergedRequiredCount;
                        formConfigDict.maxCount = mergedMaxCount;
                        formConfigDict.items = mergedOwnerItems;
                        formConfigDict.footer = mergedFooter;
                        formConfigDict.options = mergedOptions;
                        formConfigDict.label = mergedLabel;
                    }
                    owner = owner2;
                }
                // A Boolean false on the second side still wins; only null falls back to the first
                // side's flag.
                Boolean mergedEnabledFlag = backgroundInfo2.getEnabledFlag() != null ? backgroundInfo2.getEnabledFlag() : enabledFlag;
                List mergedItems = backgroundInfo2.getItems() != null ? backgroundInfo2.getItems() : items;
                XDTIGOffsiteLeadGenBackgroundConversionInfoDict backgroundInfoDict = new XDTIGOffsiteLeadGenBackgroundConversionInfoDict("XDTIGOffsiteLeadGenBackgroundConversionInfoDict");
                // Reassigning backgroundInfo2 lets the assignment to backgroundInfo below take
                // either the merged dict or the second's own object.
                backgroundInfo2 = backgroundInfoDict;
                backgroundInfoDict.title = title;
                backgroundInfoDict.subtitle = subtitle;
                backgroundInfoDict.owner = owner;
                backgroundInfoDict.enabledFlag = mergedEnabledFlag;
                backgroundInfoDict.items = mergedItems;
            }
            backgroundInfo = backgroundInfo2;
        }
        // The top-level context card list is replaced whole, like the nested lists.
        List mergedContextCards = offsiteLeadGenInfo2.getContextCards() != null ? offsiteLeadGenInfo2.getContextCards() : contextCards;
        // The code writes only to dicts it creates here, so neither argument is changed by the
        // merge.
        XDTIGOffsiteLeadGenInfoDict xDTIGOffsiteLeadGenInfoDict = new XDTIGOffsiteLeadGenInfoDict("XDTIGOffsiteLeadGenInfoDict");
        xDTIGOffsiteLeadGenInfoDict.backgroundInfo = backgroundInfo;
        xDTIGOffsiteLeadGenInfoDict.contextCards = mergedContextCards;
        return xDTIGOffsiteLeadGenInfoDict;
    }
}
