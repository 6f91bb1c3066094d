/*
 * Turns one lead-form GraphQL model into flat public fields that UI code can read without touching
 * GraphQL. The constructor walks the model once, in a fixed order, and fills the form id and call
 * to action, the address-step style, the landing-page sections, the first feed page, qualifier
 * entries, parsed questions, the header, end screens, disqualifying rules, the privacy policy, the
 * consent screen, review items and a run of flags. Almost every child node is fetched through the
 * same cache-or-load pattern, so a repeated lookup of a child on the same owner returns the
 * wrapper stored by the first lookup. Apart from the form, form-info and address steps, all work
 * depends on the model having a primary reference; without one, most fields keep their Java
 * defaults. The static helpers buildServiceItem, readNodeId and appendSection are shared by the
 * section and step-group builders, and any Throwable raised during parsing reaches the caller
 * unchanged.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.leadads.model.LeadGenAddressAutoCompletionConfig;
import com.dalnera.leadads.model.LeadGenDisqualifyingScreenData;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Plain data holder whose public mutable fields are filled once by the constructor from a
 * lead-form model. A field the constructor does not reach keeps its Java default of null, false or
 * 0, except thankYouPages, which starts as an empty map. Readers should therefore treat nearly
 * every field as optional and check for null before use.
 */
public final class LeadGenFormData {
    public BottomSheetData bottomSheet;
    public FormFooterData formFooter;
    public SubmissionState submissionState;
    /**
     * Maps a thank-you screen's key string to its EndScreenData. It is filled in the end-screen
     * loop, and under the Map contract a later screen with the same key replaces the earlier
     * entry. Screens whose key is null are left out.
     */
    public java.util.Map thankYouPages = CollectionSupport.newHashMap();
    /**
     * Stays null when ModelIds.readId finds no id on the model, because the assignment below is
     * guarded by a null check.
     */
    public String formId;
    public String ctaUrl;
    public String ctaText;
    public String privacyPolicyType;
    /**
     * Non-null exactly when the model has the form-info child. Its style stays null unless the
     * settings child under form-info exists and carries a non-null style text.
     */
    public AddressStep addressStep;
    /**
     * Built only for the CUSTOM layout, and only when both a header and an overview section could
     * be built. Every other layout fills sectionsV2 instead. Both assignments sit in the two
     * branches of one if/else, so a single construction sets at most one of these two fields.
     */
    public FormSectionsData customSections;
    public FormSectionsData sectionsV2;
    /**
     * First feed page read from the primary reference's feed container. It is null when the
     * container is absent or the model has no primary reference.
     */
    public FeedPageState questionStep;
    /**
     * Tag set taken from the qualifier data node through CollectionExtensions.toSet. It is null
     * when the primary reference has no qualifier child.
     */
    public java.util.Set selectedTags;
    /**
     * FormEntry list for the qualifier entries that have both a question id and a kind other than
     * UNKNOWN. Entries failing either test are skipped rather than stored.
     */
    public List questions;
    /**
     * Assigned together with hasBody for every model that has a primary reference, even when the
     * form has no questions. In that case its question list is empty, not null.
     */
    public FormBodyData formBody;
    public boolean hasBody;
    public FormHeaderBlock formHeader;
    public EndScreenData disqualifyEndScreen;
    public LeadGenDisqualifyingScreenData disqualifyingScreen;
    /**
     * Replaced by a fresh list on each construction that reaches the rules step. Rules without a
     * key are left out, so the list can be empty but is never null once the primary reference
     * exists.
     */
    public List disqualifyingRules;
    public LeadGenPrivacyPolicy privacyPolicy;
    public DisclaimerData disclaimer;
    public boolean hasDisclaimer;
    public ConsentScreenData consentScreen;
    public List reviewItems;
    public String termsUrl;
    public String termsText;
    public boolean isPreviewEnabled;
    public boolean isConfirmEnabled;
    public FormType formType;
    public boolean hasReviewScreen;
    public boolean isMultiStep;
    public boolean hasCoverImage;
    public boolean hasLegalText;
    public boolean hasCtaIcon;
    public String privacyUrl;
    public List legalItems;
    public CtaType ctaType;
    public CtaIcon ctaIcon;
    /**
     * Boxed so that a missing legal node can be represented as null. When the node exists, the
     * value comes from ValueSupport.readInteger.
     */
    public Integer maxEntries;
    public String businessName;
    public String businessLogo;
    public boolean isReviewEnabled;
    public int pageCount;
    public boolean isOptional;
    public boolean isAnswered;
    public LayoutType layoutType;
    public boolean allowsDraft;
    public List tags;
    public boolean isCollectable;
    public boolean isLocked;
    /**
     * Built from the extra node's key/value pairs, skipping any pair whose key or value is null.
     * It is null when the extra node is absent.
     */
    public java.util.Map answerMap;
    /**
     * Set of normalized id strings, so ids that become equal after normalization collapse into one
     * entry. It is null when the extra node or its id list is absent.
     */
    public java.util.Set selectedIds;
    public boolean isSubmitted;
    public boolean isPrefilled;
    public String surveyUrl;
    public boolean isHidden;

    /**
     * The model is read in a fixed order because later steps rely on earlier ones. The V2 header
     * built in the layout block is completed only after the feed page is read. The feed, question,
     * header, end-screen and flag steps all hang off the primary reference looked up before them.
     * Any Throwable thrown along the way, checked or not, reaches the caller unchanged through
     * rethrowChecked.
     */
    public LeadGenFormData(TripleRefModel model) {
        try {
            // Only a non-null id overwrites formId, so a model without an id leaves the field at
            // its default.
            String id = ModelIds.readId(model);
            if (id != null) {
                formId = id;
            }
            // Child models are cached on the GraphQL data; NullSentinel.VALUE marks a cached absent child.
            GraphQLData modelData = model.innerData;
            Class modelClass = model.getClass();
            // Cache-or-load for one child. A non-null BTy answer is either a wrapper stored
            // earlier or the absent marker. Only when BTy returns null is the raw child read with
            // C54, wrapped, and passed to ER4 with the owner class and the same key. ER4 receives
            // the wrapper even when it is null, which fits the absent-marker convention. Every
            // child lookup below has this shape, with its own key and wrapper type.
            Object formCached = modelData.BTy(1270244931, modelClass);
            GraphQLFormWrapper formWrapper = null;
            if (formCached != null) {
                if (formCached == NullSentinel.VALUE) {
                    formCached = null;
                }
            } else {
                GraphQLData formData = modelData.C54(1270244931);
                if (formData != null) {
                    formWrapper = new GraphQLFormWrapper(formData);
                }
                formCached = formWrapper;
                modelData.ER4(modelClass, formWrapper, 1270244931);
            }
            // The cast uses formCached rather than formWrapper. On a cache hit formWrapper is
            // still null, and the cached object is the only reference to the child.
            PluginDataWrapper formRef = (PluginDataWrapper) formCached;
            StepStyle stepStyle = null;
            AddressStep step = null;
            // The call-to-action URL and text and the privacy-policy type name are read only when
            // the form child exists; otherwise all three fields stay null. readEnumName is given
            // PrivacyPolicyType's unset-or-unrecognized constant together with the key.
            if (formRef != null) {
                ctaUrl = formRef.innerData.C51(-1114218166);
                ctaText = formRef.innerData.C51(-1170385640);
                privacyPolicyType = EnumNames.readEnumName(formRef.innerData, PrivacyPolicyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
            }
            // Form-info is a second child of the same model and is cached under its own key
            // against the model class. The settings below are a child of form-info and are cached
            // against the form-info wrapper's class, not the model's.
            GraphQLData formInfoData = model.innerData;
            Object formInfoCached = formInfoData.BTy(1417671753, modelClass);
            GraphQLFormInfoWrapper formInfoWrapper = null;
            if (formInfoCached != null) {
                if (formInfoCached == NullSentinel.VALUE) {
                    formInfoCached = null;
                }
            } else {
                GraphQLData formInfoNode = formInfoData.C54(1417671753);
                if (formInfoNode != null) {
                    formInfoWrapper = new GraphQLFormInfoWrapper(formInfoNode);
                }
                formInfoCached = formInfoWrapper;
                formInfoData.ER4(modelClass, formInfoWrapper, 1417671753);
            }
            PluginDataWrapper formInfoRef = (PluginDataWrapper) formInfoCached;
            if (formInfoRef != null) {
                GraphQLData settingsData = formInfoRef.innerData;
                Class formInfoClass = formInfoRef.getClass();
                Object settingsCached = settingsData.BTy(-1864687163, formInfoClass);
                GraphQLFormSettingsWrapper settingsWrapper = null;
                if (settingsCached != null) {
                    if (settingsCached == NullSentinel.VALUE) {
                        settingsCached = null;
                    }
                } else {
                    GraphQLData settingsNode = settingsData.C54(-1864687163);
                    if (settingsNode != null) {
                        settingsWrapper = new GraphQLFormSettingsWrapper(settingsNode);
                    }
                    settingsCached = settingsWrapper;
                    settingsData.ER4(formInfoClass, settingsWrapper, -1864687163);
                }
                PluginDataWrapper settingsRef = (PluginDataWrapper) settingsCached;
                if (settingsRef != null) {
                    // A style is built only when the style text is present. If it is null,
                    // alignment and secondary text are never read, and the address step keeps a
                    // null style.
                    String styleText = settingsRef.innerData.C51(673085540);
                    if (styleText != null) {
                        TextAlignment textAlignField = (TextAlignment) settingsRef.innerData.C4y(TextAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 673104497);
                        Integer position;
                        // Text alignment is mapped by ordinal, not by constant, so reordering
                        // TextAlignment changes the result. Ordinals 1 to 4 and 6 map to the
                        // Constants2 member of the matching name, and ordinal 5 maps to ZERO.
                        // Ordinal 0, any other ordinal and a null field all map to DEFAULT.
                        // Example: an alignment with ordinal 5 produces Constants2.ZERO.
                        if (textAlignField != null) {
                            int ordinal = textAlignField.ordinal();
                            if (ordinal == 1) {
                                position = Constants2.ONE;
                            } else if (ordinal == 2) {
                                position = Constants2.TWO;
                            } else if (ordinal == 3) {
                                position = Constants2.THREE;
                            } else if (ordinal == 4) {
                                position = Constants2.FOUR;
                            } else if (ordinal == 5) {
                                position = Constants2.ZERO;
                            } else if (ordinal == 6) {
                                position = Constants2.SIX;
                            } else {
                                position = Constants2.DEFAULT;
                            }
                        } else {
                            position = Constants2.DEFAULT;
                        }
                        ImageAlignment imageAlignField = (ImageAlignment) settingsRef.innerData.C4y(ImageAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -896505829);
                        Integer imagePosition;
                        // Image alignment uses its own ordinal table: ordinal 1 gives ZERO,
                        // ordinal 2 gives ONE, and anything else, including a null field, falls
                        // back to THREE. Example: an image alignment with ordinal 3 reaches THREE
                        // through the fallback, not through a matching case.
                        if (imageAlignField != null) {
                            int ordinal = imageAlignField.ordinal();
                            if (ordinal == 1) {
                                imagePosition = Constants2.ZERO;
                            } else if (ordinal == 2) {
                                imagePosition = Constants2.ONE;
                            } else {
                                imagePosition = Constants2.THREE;
                            }
                        } else {
                            imagePosition = Constants2.THREE;
                        }
                        String secondaryText = settingsRef.innerData.C51(264552097);
                        // The style carries the text and secondary text as read, together with the
                        // two mapped alignment constants. The secondary text may be null.
                        stepStyle = new StepStyle();
                        stepStyle.text = styleText;
                        stepStyle.textAlignment = position;
                        stepStyle.imageAlignment = imagePosition;
                        stepStyle.secondaryText = secondaryText;
                        // A write to a volatile field, placed after the object's fields are
                        // filled. Under the Java memory model, the earlier field writes are
                        // ordered before it. The same write follows each object built in this
                        // class.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                // The address step is created whenever form-info exists, even when stepStyle
                // stayed null because the settings child or the style text was missing. A non-null
                // addressStep therefore does not imply a style.
                step = new AddressStep();
                step.style = stepStyle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Assigned unconditionally, so a model without form-info leaves addressStep null.
            addressStep = step;
            // Everything from here to the end of the try block depends on the primary reference.
            // Without it, the layout sections, feed page, qualifier, body, header, screens, rules,
            // policy, consent, review items and flags are all skipped and keep their defaults.
            NestedRefModel primaryRef = model.getPrimaryRef();
            if (primaryRef != null) {
                // A break out of this labeled block skips only the layout sections. The feed,
                // qualifier, question and later steps after the block still run.
                layoutSections: {
                    // The literal is the receiver of equals, so a null layout string fails the
                    // test and falls into the V2 branch instead of throwing.
                    if ("CUSTOM".equals(primaryRef.innerData.C51(1809749461))) {
                        MultiRefModel multiRef = primaryRef.getMultiRef();
                        if (multiRef != null) {
                            // The tertiary reference supplies only the page name and profile photo
                            // for the V1 header. The header can still be built without it, with
                            // both values left null.
                            RefModel tertiary = model.getTertiaryRef();
                            RefOneModel refOne = multiRef.getRefOne();
                            SimpleImageUrl profileImage = null;
                            HeaderSection header = null;
                            if (refOne != null) {
                                // A V1 header needs both a headline and a cover image URI. When
                                // either is missing, header stays null, and the check further down
                                // then drops the whole custom layout.
                                String headline = refOne.innerData.C51(-1548283250);
                                RefOneLinkModel linkModel = refOne.getLinkModel();
                                GraphQLImageNode imageNode;
                                String coverUri;
                                if (linkModel != null && (imageNode = linkModel.getImage()) != null) {
                                    coverUri = TreeSupport.readUri(imageNode);
                                } else {
                                    coverUri = null;
                                }
                                if (headline != null && coverUri != null) {
                                    String name;
                                    if (tertiary != null) {
                                        // The page name is read from the tertiary reference. The
                                        // profile image is set only when that reference also has a
                                        // photo node with a non-null URI.
                                        name = tertiary.innerData.C51(3373707);
                                        GraphQLPhotoNode photoNode = tertiary.getPhoto();
                                        if (photoNode != null) {
                                            String photoUri = TreeSupport.readUri(photoNode);
                                            if (photoUri != null) {
                                                profileImage = ImageUrls.fromString(photoUri);
                                            }
                                        }
                                    } else {
                                        name = null;
                                    }
                                    // The cover URI is known to be non-null here, because the
                                    // enclosing check required it.
                                    SimpleImageUrl coverImage = ImageUrls.fromString(coverUri);
                                    header = new HeaderSection();
                                    header.name = name;
                                    header.profileImage = profileImage;
                                    header.headline = headline;
                                    header.coverImage = coverImage;
                                    header.sectionType = SectionType.HEADER;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                            // The overview child belongs to the multi reference and is cached
                            // against the multi reference's class.
                            GraphQLData multiData = multiRef.innerData;
                            Class multiClass = multiRef.getClass();
                            Object overviewCached = multiData.BTy(530115961, multiClass);
                            GraphQLOverviewWrapper overviewWrapper = null;
                            if (overviewCached != null) {
                                if (overviewCached == NullSentinel.VALUE) {
                                    overviewCached = null;
                                }
                            } else {
                                GraphQLData overviewNode = multiData.C54(530115961);
                                if (overviewNode != null) {
                                    overviewWrapper = new GraphQLOverviewWrapper(overviewNode);
                                }
                                overviewCached = overviewWrapper;
                                multiData.ER4(multiClass, overviewWrapper, 530115961);
                            }
                            PluginDataWrapper overviewRef = (PluginDataWrapper) overviewCached;
                            OverviewSectionData overviewSectionData = null;
                            if (overviewRef != null) {
                                // The overview needs both an id and a description; its bullet list
                                // is optional.
                                String sectionId = readNodeId(overviewRef);
                                String description = overviewRef.innerData.C51(3029410);
                                if (sectionId != null && description != null) {
                                    GraphQLData bulletsData = overviewRef.innerData;
                                    Class overviewClass = overviewRef.getClass();
                                    Object bulletsCached = bulletsData.BTy(-1673723287, overviewClass);
                                    GraphQLOverviewListWrapper bulletsWrapper = null;
                                    if (bulletsCached != null) {
                                        if (bulletsCached == NullSentinel.VALUE) {
                                            bulletsCached = null;
                                        }
                                    } else {
                                        GraphQLData bulletsNode = bulletsData.C54(-1673723287);
                                        if (bulletsNode != null) {
                                            bulletsWrapper = new GraphQLOverviewListWrapper(bulletsNode);
                                        }
                                        bulletsCached = bulletsWrapper;
                                        bulletsData.ER4(overviewClass, bulletsWrapper, -1673723287);
                                    }
                                    PluginDataWrapper bulletsRef = (PluginDataWrapper) bulletsCached;
                                    List bullets;
                                    // When the bullets child or its list is missing, a new empty
                                    // list is stored instead, so overview bullets are never null.
                                    if (bulletsRef == null || (bullets = bulletsRef.innerData.CPR(-982754077)) == null) {
                                        bullets = CollectionSupport.newArrayList();
                                    }
                                    overviewSectionData = new OverviewSectionData();
                                    overviewSectionData.id = sectionId;
                                    overviewSectionData.description = description;
                                    overviewSectionData.bullets = bullets;
                                    overviewSectionData.sectionType = SectionType.OVERVIEW;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                            // Header and overview are required for the custom layout. If either is
                            // null, customSections stays null, and the incentive, how-it-works,
                            // services and social-proof data are never read.
                            if (header != null && overviewSectionData != null) {
                                ImmutableList allItems = multiRef.getItems();
                                int itemCount = allItems.size();
                                SourceKey incentives = null;
                                // Only the first item of the multi reference becomes the
                                // incentives section; later items are ignored. That item also
                                // needs an id, a value and a description, or incentives stays
                                // null.
                                if (itemCount > 0) {
                                    PluginDataWrapper firstItem = (PluginDataWrapper) allItems.get(0);
                                    String incentiveId = readNodeId(firstItem);
                                    String incentiveValue = firstItem.innerData.C51(3029410);
                                    String incentiveDescription = firstItem.innerData.C51(-1268861541);
                                    if (incentiveId != null && incentiveValue != null && incentiveDescription != null) {
                                        incentives = new SourceKey();
                                        incentives.id = incentiveId;
                                        incentives.value = incentiveValue;
                                        incentives.description = incentiveDescription;
                                        incentives.sectionType = SectionType.INCENTIVES;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }
                                RefTwoModel refTwo = multiRef.getRefTwo();
                                SourceItemsHolder howItWorksSection = null;
                                // How-it-works needs a section id. Each record adds a StepItem
                                // only when it has both an id and a text, and the section is
                                // dropped when no record qualifies. Example: of three records, one
                                // without text, the section gets two steps.
                                if (refTwo != null) {
                                    String sectionId = readNodeId(refTwo);
                                    if (sectionId != null) {
                                        AbstractCollection records = refTwo.getRecords();
                                        ArrayList mappedSteps = CollectionSupport.newArrayList();
                                        Iterator recordIterator = records.iterator();
                                        while (recordIterator.hasNext()) {
                                            PluginDataWrapper record = (GraphQLRecordWrapper) recordIterator.next();
                                            String recordId = readNodeId(record);
                                            if (recordId != null) {
                                                String recordText = record.innerData.C51(3029410);
                                                if (recordText != null) {
                                                    StepItem stepItem = new StepItem();
                                                    stepItem.id = recordId;
                                                    stepItem.text = recordText;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    mappedSteps.add(stepItem);
                                                }
                                            }
                                        }
                                        if (!mappedSteps.isEmpty()) {
                                            howItWorksSection = new SourceItemsHolder();
                                            howItWorksSection.id = sectionId;
                                            howItWorksSection.items = mappedSteps;
                                            howItWorksSection.sectionType = SectionType.HOW_IT_WORKS;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                    }
                                }
                                RefThreeModel refThree = multiRef.getRefThree();
                                ServicesSection servicesSection = null;
                                if (refThree != null) {
                                    String sectionId = readNodeId(refThree);
                                    if (sectionId != null) {
                                        // Each service goes through buildServiceItem, which
                                        // returns null for any service missing its id, text,
                                        // service child or image URI. Those services are skipped,
                                        // and an empty result leaves servicesSection null.
                                        AbstractCollection servicesRecords = refThree.getServices();
                                        ArrayList servicesList = CollectionSupport.newArrayList();
                                        for (GraphQLServiceNode serviceNode : (AbstractCollection<GraphQLServiceNode>) servicesRecords) {
                                            ServiceItemData item = buildServiceItem(serviceNode);
                                            if (item != null) {
                                                servicesList.add(item);
                                            }
                                        }
                                        if (!servicesList.isEmpty()) {
                                            servicesSection = new ServicesSection();
                                            servicesSection.id = sectionId;
                                            servicesSection.items = servicesList;
                                            servicesSection.sectionType = SectionType.SERVICES;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                    }
                                }
                                RefFourModel refFour = multiRef.getRefFour();
                                SocialProofSection socialProofSection = null;
                                // A V1 social-proof item needs an id, a text, and an image URI
                                // reached through two cached levels: the social child, then its
                                // image child. An item missing any of these is skipped, and a
                                // section with no items stays null.
                                if (refFour != null) {
                                    String sectionId = readNodeId(refFour);
                                    if (sectionId != null) {
                                        AbstractCollection proofsRecords = refFour.getSocialProofs();
                                        ArrayList proofList = CollectionSupport.newArrayList();
                                        Iterator proofIterator = proofsRecords.iterator();
                                        while (proofIterator.hasNext()) {
                                            PluginDataWrapper proofRef = ModelSupport.nextModel(proofIterator);
                                            String proofId = readNodeId(proofRef);
                                            if (proofId != null) {
                                                String proofText = proofRef.innerData.C51(3029410);
                                                if (proofText != null) {
                                                    GraphQLData proofData = proofRef.innerData;
                                                    Class proofClass = proofRef.getClass();
                                                    // The social child is cached against the proof's own
                                                    // class, and its image child against the social
                                                    // wrapper's class, so each level keeps its own cache
                                                    // slot.
                                                    Object proofCached = proofData.BTy(106642994, proofClass);
                                                    GraphQLSocialWrapper socialWrapper = null;
                                                    if (proofCached != null) {
                                                        if (proofCached == NullSentinel.VALUE) {
                                                            proofCached = null;
                                                        }
                                                    } else {
                                                        GraphQLData socialNode = proofData.C54(106642994);
                                                        if (socialNode != null) {
                                                            socialWrapper = new GraphQLSocialWrapper(socialNode);
                                                        }
                                                        proofCached = socialWrapper;
                                                        proofData.ER4(proofClass, socialWrapper, 106642994);
                                                    }
                                                    PluginDataWrapper proofInternal = (PluginDataWrapper) proofCached;
                                                    if (proofInternal != null) {
                                                        GraphQLData proofImageData = proofInternal.innerData;
                                                        Class proofInternalClass = proofInternal.getClass();
                                                        Object imageCached = proofImageData.BTy(100313435, proofInternalClass);
                                                        GraphQLSocialImageWrapper imageWrapper = null;
                                                        if (imageCached != null) {
                                                            if (imageCached == NullSentinel.VALUE) {
                                                                imageCached = null;
                                                            }
                                                        } else {
                                                            GraphQLData socialImageNode = proofImageData.C54(100313435);
                                                            if (socialImageNode != null) {
                                                                imageWrapper = new GraphQLSocialImageWrapper(socialImageNode);
                                                            }
                                                            imageCached = imageWrapper;
                                                            proofImageData.ER4(proofInternalClass, imageWrapper, 100313435);
                                                        }
                                                        PluginDataWrapper imageRef = (PluginDataWrapper) imageCached;
                                                        if (imageRef != null) {
                                                            String imageUrl = TreeSupport.readUri(imageRef);
                                                            if (imageUrl != null) {
                                                                SimpleImageUrl proofImage = ImageUrls.fromString(imageUrl);
                                                                SocialProofItem proofItem = new SocialProofItem();
                                                                proofItem.id = proofId;
                                                                proofItem.text = proofText;
                                                                proofItem.image = proofImage;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                proofList.add(proofItem);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The social-proof section is kept only when at least one
                                        // proof passed every check.
                                        if (!proofList.isEmpty()) {
                                            socialProofSection = new SocialProofSection();
                                            socialProofSection.id = sectionId;
                                            socialProofSection.items = proofList;
                                            socialProofSection.sectionType = SectionType.SOCIAL_PROOF;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                    }
                                }
                                // The V1 layout fills only the first six slots. The V2 slots are
                                // set to null explicitly, so consumers can tell the layout by
                                // which set of slots is populated.
                                FormSectionsData sections = new FormSectionsData();
                                sections.header = header;
                                sections.incentives = incentives;
                                sections.overview = overviewSectionData;
                                sections.howItWorks = howItWorksSection;
                                sections.services = servicesSection;
                                sections.socialProof = socialProofSection;
                                sections.headerV2 = null;
                                sections.incentivesV2 = null;
                                sections.howItWorksV2 = null;
                                sections.servicesV2 = null;
                                sections.socialProofV2 = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                customSections = sections;
                            }
                        }
                    } else {
                        // Without a multi reference, the V2 layout is still built if the primary
                        // reference has entries. Only when both are missing does the labeled break
                        // skip the layout. Example: no multi reference but two entries gives a V2
                        // layout whose only non-null section is the header.
                        if (primaryRef.getMultiRef() == null) {
                            NestedRefModel nested = model.getPrimaryRef();
                            if (nested == null || nested.getEntries().isEmpty()) {
                                break layoutSections;
                            }
                        }
                        MultiRefModel multiRef = primaryRef.getMultiRef();
                        PluginDataWrapper tertiary = model.getTertiaryRef();
                        // questionStep has not been assigned yet at this point in the constructor,
                        // because the feed page is read after this block. The feed-derived header
                        // values below therefore start out unset.
                        FeedPageState feedPageState = questionStep;
                        ImmutableList incentiveItems = null;
                        RefOneModel refOne;
                        if (multiRef != null) {
                            refOne = multiRef.getRefOne();
                        } else {
                            refOne = null;
                        }
                        FeedLayout feedLayout = null;
                        String headline;
                        String coverUri;
                        if (refOne != null) {
                            headline = refOne.innerData.C51(-1548283250);
                            RefOneLinkModel linkModel = refOne.getLinkModel();
                            if (linkModel != null) {
                                GraphQLImageNode imageNode = linkModel.getImage();
                                if (imageNode != null) {
                                    coverUri = TreeSupport.readUri(imageNode);
                                } else {
                                    coverUri = null;
                                }
                            } else {
                                coverUri = null;
                            }
                        } else {
                            headline = null;
                            coverUri = null;
                        }
                        // Unlike the V1 header, the V2 header requires neither headline nor cover
                        // image. Missing values simply stay null in it.
                        String name = tertiary != null ? tertiary.innerData.C51(3373707) : null;
                        GraphQLIconNode feedIcon;
                        String iconUri;
                        if (feedPageState != null && (feedIcon = feedPageState.icon) != null) {
                            iconUri = TreeSupport.readUri(feedIcon);
                        } else {
                            iconUri = null;
                        }
                        SimpleImageUrl profileImage = ImageUrls.fromString(iconUri);
                        String feedNextToken;
                        ImmutableList feedItems;
                        if (feedPageState != null) {
                            feedNextToken = feedPageState.nextToken;
                            feedItems = feedPageState.items;
                            feedLayout = feedPageState.source;
                        } else {
                            feedNextToken = null;
                            feedItems = null;
                        }
                        // The list-style flag is derived by comparing the feed layout with
                        // LIST_STYLE through CollectionSupport.areEqual. That comparison is
                        // repeated once the real feed page is known.
                        boolean isListStyle = CollectionSupport.areEqual(feedLayout, FeedLayout.LIST_STYLE);
                        SimpleImageUrl coverImage = ImageUrls.fromString(coverUri);
                        // headerV2 is created unconditionally, so in this branch sectionsV2 always
                        // carries a header object, even if every field in it is null.
                        HeaderSectionV2Data headerV2 = new HeaderSectionV2Data();
                        headerV2.name = name;
                        headerV2.profileImage = profileImage;
                        headerV2.headline = headline;
                        headerV2.coverImage = coverImage;
                        headerV2.nextToken = feedNextToken;
                        headerV2.items = feedItems;
                        headerV2.isListStyle = isListStyle;
                        headerV2.sectionType = SectionType.HEADER_V2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        RefTwoModel refTwo;
                        if (multiRef != null) {
                            refTwo = multiRef.getRefTwo();
                        } else {
                            refTwo = null;
                        }
                        HowItWorksSectionV2 howItWorksV2 = null;
                        if (refTwo != null) {
                            // Same filtering as the V1 how-it-works section: each record needs an
                            // id and a text, and an empty result leaves the section null.
                            String sectionId = readNodeId(refTwo);
                            if (sectionId != null) {
                                AbstractCollection records = refTwo.getRecords();
                                ArrayList stepsV2 = CollectionSupport.newArrayList();
                                Iterator recordIterator = records.iterator();
                                while (recordIterator.hasNext()) {
                                    PluginDataWrapper record = (GraphQLRecordWrapper) recordIterator.next();
                                    String recordId = readNodeId(record);
                                    if (recordId != null) {
                                        String recordText = record.innerData.C51(3029410);
                                        if (recordText != null) {
                                            StepItem stepItem = new StepItem();
                                            stepItem.id = recordId;
                                            stepItem.text = recordText;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            stepsV2.add(stepItem);
                                        }
                                    }
                                }
                                if (!stepsV2.isEmpty()) {
                                    howItWorksV2 = new HowItWorksSectionV2();
                                    howItWorksV2.id = sectionId;
                                    howItWorksV2.items = stepsV2;
                                    howItWorksV2.sectionType = SectionType.HOW_IT_WORKS_V2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                        RefThreeModel refThree;
                        if (multiRef != null) {
                            refThree = multiRef.getRefThree();
                        } else {
                            refThree = null;
                        }
                        ServicesSectionV2 servicesV2 = null;
                        if (refThree != null) {
                            String sectionId = readNodeId(refThree);
                            if (sectionId != null) {
                                AbstractCollection servicesRecords = refThree.getServices();
                                ArrayList servicesListV2 = CollectionSupport.newArrayList();
                                // Services use the shared buildServiceItem, so V1 and V2 apply the
                                // same rules for which services are kept.
                                for (GraphQLServiceNode serviceNode : (AbstractCollection<GraphQLServiceNode>) servicesRecords) {
                                    ServiceItemData item = buildServiceItem(serviceNode);
                                    if (item != null) {
                                        servicesListV2.add(item);
                                    }
                                }
                                if (!servicesListV2.isEmpty()) {
                                    servicesV2 = new ServicesSectionV2();
                                    servicesV2.id = sectionId;
                                    servicesV2.items = servicesListV2;
                                    servicesV2.sectionType = SectionType.SERVICES_V2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                        RefFourModel refFour;
                        if (multiRef != null) {
                            refFour = multiRef.getRefFour();
                        } else {
                            refFour = null;
                        }
                        SocialProofSectionV2 socialProofV2 = null;
                        if (refFour != null) {
                            String sectionId = readNodeId(refFour);
                            if (sectionId != null) {
                                AbstractCollection proofsRecords = refFour.getSocialProofs();
                                ArrayList proofListV2 = CollectionSupport.newArrayList();
                                Iterator proofIterator = proofsRecords.iterator();
                                while (proofIterator.hasNext()) {
                                    PluginDataWrapper proofRef = ModelSupport.nextModel(proofIterator);
                                    String proofId = readNodeId(proofRef);
                                    if (proofId != null) {
                                        String proofText = proofRef.innerData.C51(3029410);
                                        if (proofText != null) {
                                            // A V2 social-proof item needs only an id and a text.
                                            // No image child is read, and the image is whatever
                                            // ImageUrls.fromString returns for null.
                                            SimpleImageUrl proofImage = ImageUrls.fromString(null);
                                            SocialProofItem proofItem = new SocialProofItem();
                                            proofItem.id = proofId;
                                            proofItem.text = proofText;
                                            proofItem.image = proofImage;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            proofListV2.add(proofItem);
                                        }
                                    }
                                }
                                if (!proofListV2.isEmpty()) {
                                    socialProofV2 = new SocialProofSectionV2();
                                    socialProofV2.id = sectionId;
                                    socialProofV2.items = proofListV2;
                                    socialProofV2.sectionType = SectionType.SOCIAL_PROOF_V2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                        // V2 incentives also come from the first multi-reference item only. Unlike
                        // V1, the item itself is null-checked, and the section does not depend on
                        // a header or overview being present.
                        if (multiRef != null) {
                            incentiveItems = multiRef.getItems();
                        }
                        IncentivesSectionV2 incentivesV2 = null;
                        if (incentiveItems != null && incentiveItems.size() > 0) {
                            PluginDataWrapper firstIncentive = (PluginDataWrapper) incentiveItems.get(0);
                            if (firstIncentive != null) {
                                String incentiveId = readNodeId(firstIncentive);
                                String incentiveValue = firstIncentive.innerData.C51(3029410);
                                String incentiveDescription = firstIncentive.innerData.C51(-1268861541);
                                if (incentiveId != null && incentiveValue != null && incentiveDescription != null) {
                                    incentivesV2 = new IncentivesSectionV2();
                                    incentivesV2.id = incentiveId;
                                    incentivesV2.value = incentiveValue;
                                    incentivesV2.description = incentiveDescription;
                                    incentivesV2.sectionType = SectionType.INCENTIVES_V2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                        // Mirror of the V1 assembly: the V1 slots are null and the V2 slots carry
                        // what this branch built.
                        FormSectionsData sections = new FormSectionsData();
                        sections.header = null;
                        sections.incentives = null;
                        sections.overview = null;
                        sections.howItWorks = null;
                        sections.services = null;
                        sections.socialProof = null;
                        sections.headerV2 = headerV2;
                        sections.incentivesV2 = incentivesV2;
                        sections.howItWorksV2 = howItWorksV2;
                        sections.servicesV2 = servicesV2;
                        sections.socialProofV2 = socialProofV2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        sectionsV2 = sections;
                    }
                }
                // The feed container is a child of the primary reference. It is read for every
                // layout, including when the layout block was skipped by the break.
                GraphQLData primaryData = primaryRef.innerData;
                Class primaryClass = primaryRef.getClass();
                Object feedContainerCached = primaryData.BTy(1116805919, primaryClass);
                GraphQLFeedContainer feedContainer = null;
                if (feedContainerCached != null) {
                    if (feedContainerCached == NullSentinel.VALUE) {
                        feedContainerCached = null;
                    }
                } else {
                    GraphQLData feedContainerNode = primaryData.C54(1116805919);
                    if (feedContainerNode != null) {
                        feedContainer = new GraphQLFeedContainer(feedContainerNode);
                    }
                    feedContainerCached = feedContainer;
                    primaryData.ER4(primaryClass, feedContainer, 1116805919);
                }
                PluginDataWrapper feedContainerRef = (PluginDataWrapper) feedContainerCached;
                if (feedContainerRef != null) {
                    // The container's page node is wrapped, and its next token, items, layout and
                    // has-more flag are copied into a new FeedPageState.
                    GraphQLData feedPageData = feedContainerRef.innerData.ETj_2(1712802084);
                    PluginDataWrapper feedPageWrapper = new GraphQLFeedPageWrapper(feedPageData);
                    FeedPageState feedState = new FeedPageState();
                    feedState.nextToken = feedPageWrapper.innerData.C51(265190344);
                    feedPageWrapper.innerData.C51(-102533248);
                    // The item list is copied into an ImmutableList, so later changes to the
                    // underlying data do not reach feedState.items.
                    feedState.items = ImmutableList.copyOf(feedPageWrapper.innerData.CPR(-591334935));
                    feedState.source = (FeedLayout) feedPageWrapper.innerData.C4y(FeedLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -658792485);
                    feedState.hasMore = feedPageWrapper.innerData.B0p(-124681082);
                    GraphQLData feedItemData = feedPageWrapper.innerData;
                    Class feedPageClass = feedPageWrapper.getClass();
                    Object feedItemCached = feedItemData.BTy(-2072666925, feedPageClass);
                    GraphQLFeedItemWrapper feedItemWrapper = null;
                    if (feedItemCached != null) {
                        if (feedItemCached == NullSentinel.VALUE) {
                            feedItemCached = null;
                        }
                    } else {
                        GraphQLData feedItemNode = feedItemData.C54(-2072666925);
                        if (feedItemNode != null) {
                            feedItemWrapper = new GraphQLFeedItemWrapper(feedItemNode);
                        }
                        feedItemCached = feedItemWrapper;
                        feedItemData.ER4(feedPageClass, feedItemWrapper, -2072666925);
                    }
                    // The icon sits two cached levels down: the feed item child, then its image
                    // child. A missing level leaves the icon null.
                    PluginDataWrapper feedItemRef = (PluginDataWrapper) feedItemCached;
                    GraphQLIconNode icon;
                    if (feedItemRef != null) {
                        GraphQLData iconData = feedItemRef.innerData;
                        Class feedItemClass = feedItemRef.getClass();
                        Object iconCached = iconData.BTy(100313435, feedItemClass);
                        GraphQLIconNode iconNode = null;
                        if (iconCached != null) {
                            if (iconCached == NullSentinel.VALUE) {
                                iconCached = null;
                            }
                        } else {
                            GraphQLData iconNodeData = iconData.C54(100313435);
                            if (iconNodeData != null) {
                                iconNode = new GraphQLIconNode(iconNodeData);
                            }
                            iconCached = iconNode;
                            iconData.ER4(feedItemClass, iconNode, 100313435);
                        }
                        icon = (GraphQLIconNode) iconCached;
                    } else {
                        icon = null;
                    }
                    feedState.icon = icon;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // questionStep is assigned only here, after every page field and the icon are
                    // set on feedState.
                    questionStep = feedState;
                    // The V2 header is built before the feed page is read, so its feed values
                    // are filled in here.
                    if (sectionsV2 != null && sectionsV2.headerV2 != null) {
                        HeaderSectionV2Data headerV2 = sectionsV2.headerV2;
                        headerV2.profileImage = ImageUrls.fromString(icon != null ? TreeSupport.readUri(icon) : null);
                        headerV2.nextToken = feedState.nextToken;
                        headerV2.items = feedState.items;
                        headerV2.isListStyle = CollectionSupport.areEqual(feedState.source, FeedLayout.LIST_STYLE);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                // The qualifier child is cached against the primary reference's class, the same
                // class used for the feed container.
                GraphQLData qualifierOwnerData = primaryRef.innerData;
                Object qualifierCached = qualifierOwnerData.BTy(-930859336, primaryClass);
                GraphQLQualifierWrapper qualifierWrapper = null;
                if (qualifierCached != null) {
                    if (qualifierCached == NullSentinel.VALUE) {
                        qualifierCached = null;
                    }
                } else {
                    GraphQLData qualifierNode = qualifierOwnerData.C54(-930859336);
                    if (qualifierNode != null) {
                        qualifierWrapper = new GraphQLQualifierWrapper(qualifierNode);
                    }
                    qualifierCached = qualifierWrapper;
                    qualifierOwnerData.ER4(primaryClass, qualifierWrapper, -930859336);
                }
                PluginDataWrapper qualifierRef = (PluginDataWrapper) qualifierCached;
                if (qualifierRef != null) {
                    GraphQLData qualifierData = qualifierRef.innerData.ETj_2(1116153901);
                    PluginDataWrapper qualifier = new GraphQLQualifierData(qualifierData);
                    // selectedTags is taken from the qualifier data node itself, not from the
                    // wrapper stored in the cache.
                    selectedTags = CollectionExtensions.toSet(qualifier.innerData.CPR(-1202638163));
                    GraphQLData entriesData = qualifier.innerData;
                    Class qualifierClass = qualifier.getClass();
                    // List children use a list form of the cache. On a hit, castCached recovers
                    // the stored list. On a miss, the raw list from CPS is wrapped item by item,
                    // and TreeNode4.storeListCopy stores the wrapped list and returns the value to
                    // use. Later list lookups in this class follow the same shape.
                    Object entriesCached = entriesData.BTy(-1044475796, qualifierClass);
                    Object entriesList;
                    if (entriesCached != null) {
                        entriesList = CollectionSupport.castCached(entriesCached);
                    } else {
                        AbstractCollection rawEntries = entriesData.CPS(-1044475796);
                        AbstractCollection wrappedEntries = ListSizing.newListFor(rawEntries);
                        Iterator rawIterator = rawEntries.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData entryData = CollectionSupport.nextData(rawIterator);
                            wrappedEntries.add(new GraphQLQualifierQuestion(entryData));
                        }
                        entriesList = TreeNode4.storeListCopy(entriesData, qualifierClass, wrappedEntries, -1044475796);
                    }
                    AbstractCollection entries = CastSupport.asCollection(entriesList);
                    ArrayList formEntries = CollectionSupport.newArrayList();
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        // Each entry's inner node is required, and checkNotNull fails otherwise.
                        // The entry's kind is looked up in FormHolder.kindByKey by its key enum,
                        // and an unmapped key is treated as UNKNOWN.
                        TreeNode4 entryNode = TreeSupport.nextInnerData(entryIterator).ETj_2(-609476846);
                        NullChecks.checkNotNull(entryNode, 0);
                        String questionId = entryNode.C51(3355);
                        Enum entryKey = entryNode.C4y(EntryKeyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                        FormEntryKind kind = (FormEntryKind) FormHolder.kindByKey.get(entryKey);
                        if (kind == null) {
                            kind = FormEntryKind.UNKNOWN;
                        }
                        // An entry is kept only when it has an id and a known kind. Example: an
                        // entry whose key maps to nothing becomes UNKNOWN and is dropped, even
                        // when its id is valid.
                        if (questionId != null && kind != FormEntryKind.UNKNOWN) {
                            ImmutableList answerTagsList = entryNode.CPR(313013520);
                            formEntries.add(new FormEntry(kind, questionId, answerTagsList));
                        }
                    }
                    questions = formEntries;
                }
                // The body is built even for forms with no questions, and its title comes directly
                // from the model.
                FormBodyData body = new FormBodyData();
                body.title = model.innerData.C51(1957995973);
                NestedRefModel bodyRef = model.getPrimaryRef();
                TreeNode4 subtitleSource;
                int subtitleKey;
                // With a header node, the subtitle is read from the same key the footer uses, so
                // subtitle and footer then hold the same text. Without a header node, the subtitle
                // comes from the key that the header block later uses for the form name.
                if (bodyRef != null && bodyRef.getHeaderNode() != null) {
                    subtitleSource = model.innerData;
                    subtitleKey = -979264818;
                } else {
                    subtitleSource = model.innerData;
                    subtitleKey = 1932263261;
                }
                body.subtitle = subtitleSource.C51(subtitleKey);
                body.footer = model.innerData.C51(-979264818);
                NestedRefModel questionsRef = model.getPrimaryRef();
                ImmutableList parsedQuestions;
                // Questions are read only from the primary reference's question edges. Without
                // that reference the body gets an empty immutable list.
                if (questionsRef != null) {
                    ImmutableList.Builder questionsBuilder = new ImmutableList.Builder();
                    GraphQLData questionsData = questionsRef.innerData;
                    Class questionsClass = questionsRef.getClass();
                    Object questionEdgesCached = questionsData.BTy(-1341545633, questionsClass);
                    Object questionEdges;
                    if (questionEdgesCached != null) {
                        questionEdges = CollectionSupport.castCached(questionEdgesCached);
                    } else {
                        AbstractCollection rawEdges = questionsData.CPS(-1341545633);
                        AbstractCollection wrappedEdges = ListSizing.newListFor(rawEdges);
                        Iterator rawIterator = rawEdges.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData edgeData = CollectionSupport.nextData(rawIterator);
                            wrappedEdges.add(new GraphQLQuestionEdge(edgeData));
                        }
                        questionEdges = TreeNode4.storeListCopy(questionsData, questionsClass, wrappedEdges, -1341545633);
                    }
                    Iterator questionIterator = IterationSupport.iteratorOf(questionEdges);
                    while (questionIterator.hasNext()) {
                        // Each edge's node is read through ETj_2 and wrapped in a QuestionModel.
                        // Every per-question field below is read from that wrapper.
                        GraphQLData questionNode = TreeSupport.nextInnerData(questionIterator).ETj_2(-101513837);
                        QuestionModel question = new QuestionModel(questionNode);
                        // The prefill list belongs to the primary reference, not to the question,
                        // so every question searches the same list. After the first question, the
                        // cache returns it without wrapping it again.
                        GraphQLData prefillData = questionsRef.innerData;
                        Object prefillCached = prefillData.BTy(-923528396, questionsClass);
                        Object prefillEntries;
                        if (prefillCached != null) {
                            prefillEntries = CollectionSupport.castCached(prefillCached);
                        } else {
                            AbstractCollection rawPrefill = prefillData.CPS(-923528396);
                            AbstractCollection wrappedPrefill = ListSizing.newListFor(rawPrefill);
                            Iterator rawPrefillIterator = rawPrefill.iterator();
                            while (rawPrefillIterator.hasNext()) {
                                GraphQLData prefillNode = CollectionSupport.nextData(rawPrefillIterator);
                                wrappedPrefill.add(new GraphQLPrefillEntry(prefillNode));
                            }
                            prefillEntries = TreeNode4.storeListCopy(prefillData, questionsClass, wrappedPrefill, -923528396);
                        }
                        // Find the prefill entry whose key matches the question's key
                        Iterator prefillIterator = CastSupport.asCollection(prefillEntries).iterator();
                        // The loop leaves matched null when the list runs out. Otherwise it stops
                        // at the first entry whose key equals the question's key, so later entries
                        // with the same key never match.
                        Object matched;
                        do {
                            if (!prefillIterator.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = prefillIterator.next();
                        } while (!NullChecks.areEqual(((PluginDataWrapper) matched).innerData.C51(1265525146), question.innerData.C51(1265525146)));
                        PluginDataWrapper matchedAnswer = (PluginDataWrapper) matched;
                        List prefilledValues;
                        // No match, or a match without a value list, yields the shared empty list
                        // rather than null.
                        if (matchedAnswer == null || (prefilledValues = matchedAnswer.innerData.CPR(-823812830)) == null) {
                            prefilledValues = EmptyListHolder.INSTANCE;
                        }
                        TreeNode4 questionTree = question.innerData;
                        QuestionType unsetQuestionType = QuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // Choice options are read from the model, not the question, and only when
                        // the question type is CHOICE. For other types choiceOptions stays null,
                        // which later skips the option-to-label mapping.
                        Enum questionTypeValue = questionTree.C4y(unsetQuestionType, 576861023);
                        QuestionType choiceType = QuestionType.CHOICE;
                        AbstractCollection choiceOptions;
                        if (questionTypeValue == choiceType) {
                            GraphQLData choicesData = model.innerData;
                            Object choicesCached = choicesData.BTy(-596843116, modelClass);
                            Object choicesList;
                            if (choicesCached != null) {
                                choicesList = CollectionSupport.castCached(choicesCached);
                            } else {
                                AbstractCollection rawChoices = choicesData.CPS(-596843116);
                                AbstractCollection wrappedChoices = ListSizing.newListFor(rawChoices);
                                Iterator rawChoiceIterator = rawChoices.iterator();
                                while (rawChoiceIterator.hasNext()) {
                                    GraphQLData choiceNode = CollectionSupport.nextData(rawChoiceIterator);
                                    wrappedChoices.add(new GraphQLChoiceOption(choiceNode));
                                }
                                choicesList = TreeNode4.storeListCopy(choicesData, modelClass, wrappedChoices, -596843116);
                            }
                            choiceOptions = CastSupport.asCollection(choicesList);
                        } else {
                            choiceOptions = null;
                        }
                        LeadGenAddressAutoCompletionConfig addressConfig;
                        // Address questions get an autocompletion config from the primary
                        // reference's address node; other questions get null. The autocorrect flag
                        // starts true and is cleared unless the node exists and its flag is set,
                        // so both flags mirror the node and are false when it is absent.
                        if (question.innerData.C4y(unsetQuestionType, 576861023) == QuestionType.ADDRESS) {
                            PluginDataWrapper addressNode = questionsRef.getAddressConfigNode();
                            boolean isAutoCorrectEnabled = true;
                            boolean isAutoCompleteEnabled;
                            if (addressNode != null) {
                                isAutoCompleteEnabled = addressNode.innerData.B0p(-610830901);
                            } else {
                                isAutoCompleteEnabled = false;
                            }
                            PluginDataWrapper addressNode2 = questionsRef.getAddressConfigNode();
                            if (addressNode2 == null || !addressNode2.innerData.B0p(-576850939)) {
                                isAutoCorrectEnabled = false;
                            }
                            addressConfig = new LeadGenAddressAutoCompletionConfig();
                            addressConfig.A00 = isAutoCompleteEnabled;
                            addressConfig.A01 = isAutoCorrectEnabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            addressConfig = null;
                        }
                        // Input hints are read from the model and shared by every question, as the
                        // choice options are. They are matched against this question's item and
                        // input types near the end of the loop.
                        GraphQLData hintsData = model.innerData;
                        Object hintsCached = hintsData.BTy(-833315025, modelClass);
                        Object hintsList;
                        if (hintsCached != null) {
                            hintsList = CollectionSupport.castCached(hintsCached);
                        } else {
                            AbstractCollection rawHints = hintsData.CPS(-833315025);
                            AbstractCollection wrappedHints = ListSizing.newListFor(rawHints);
                            Iterator rawHintIterator = rawHints.iterator();
                            while (rawHintIterator.hasNext()) {
                                GraphQLData hintNode = CollectionSupport.nextData(rawHintIterator);
                                wrappedHints.add(new GraphQLInputHint(hintNode));
                            }
                            hintsList = TreeNode4.storeListCopy(hintsData, modelClass, wrappedHints, -833315025);
                        }
                        AbstractCollection hints = CastSupport.asCollection(hintsList);
                        // The prefill list is checked with NullChecks.checkList before being
                        // stored on the question data.
                        NullChecks.checkList(prefilledValues);
                        QuestionData questionData = new QuestionData();
                        questionData.prefilledValues = prefilledValues;
                        questionData.addressConfig = addressConfig;
                        questionData.id = ModelIds.readId(question);
                        questionData.key = question.innerData.C51(1265525146);
                        questionData.name = question.innerData.C51(3373707);
                        question.innerData.C51(1770785764);
                        TreeNode4 inputTypeSource = question.innerData;
                        InputType unsetInputType = InputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // Each enum read passes that enum's unset-or-unrecognized constant along
                        // with the key. The input and question types are kept in locals because
                        // the branches and hint matching below compare against them.
                        InputType inputType = (InputType) inputTypeSource.C4y(unsetInputType, 1386692239);
                        questionData.inputType = inputType;
                        QuestionType questionType = (QuestionType) question.innerData.C4y(unsetQuestionType, 576861023);
                        questionData.questionType = questionType;
                        TreeNode4 itemTypeSource = question.innerData;
                        ItemType unsetItemType = ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        questionData.itemType = (ItemType) itemTypeSource.C4y(unsetItemType, 703988441);
                        questionData.isVisible = question.innerData.B0p(-1128169708);
                        // Choice items are read from the question, and each item's key and name
                        // are copied into a ChoiceItem. Every item reference must be non-null, and
                        // the result is an immutable list that may be empty.
                        GraphQLData choiceItemsData = question.innerData;
                        Class questionClass = question.getClass();
                        Object choiceItemsCached = choiceItemsData.BTy(797357, questionClass);
                        Object choiceItems;
                        if (choiceItemsCached != null) {
                            choiceItems = CollectionSupport.castCached(choiceItemsCached);
                        } else {
                            AbstractCollection rawItems = choiceItemsData.CPS(797357);
                            AbstractCollection wrappedItems = ListSizing.newListFor(rawItems);
                            Iterator rawItemIterator = rawItems.iterator();
                            while (rawItemIterator.hasNext()) {
                                GraphQLData itemNode = CollectionSupport.nextData(rawItemIterator);
                                wrappedItems.add(new GraphQLChoiceItem(itemNode));
                            }
                            choiceItems = TreeNode4.storeListCopy(choiceItemsData, questionClass, wrappedItems, 797357);
                        }
                        NullChecks.checkCached(choiceItems);
                        ImmutableCollection choiceCollection = (ImmutableCollection) choiceItems;
                        ImmutableList.Builder choicesBuilder = new ImmutableList.Builder();
                        Iterator itemsIterator = choiceCollection.iterator();
                        NullChecks.checkResult(itemsIterator);
                        while (itemsIterator.hasNext()) {
                            PluginDataWrapper choiceItemRef = ModelSupport.nextModel(itemsIterator);
                            NullChecks.checkItem(choiceItemRef);
                            ChoiceItem itemChoice = new ChoiceItem();
                            itemChoice.key = choiceItemRef.innerData.C51(1265525146);
                            itemChoice.name = choiceItemRef.innerData.C51(3373707);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            choicesBuilder.add(itemChoice);
                        }
                        questionData.choices = choicesBuilder.build();
                        // Step groups are nested up to five levels deep
                        ImmutableList.Builder stepGroupsBuilder = new ImmutableList.Builder();
                        // Top level of the step-group tree. At each level the node is wrapped and
                        // its content node is required. Its children are then collected into a
                        // builder of their own. Only after that child loop ends is the builder
                        // handed to appendSection, which builds a StepGroup and adds it to the
                        // parent builder.
                        GraphQLData stepEdgesData = question.innerData;
                        Object stepEdgesCached = stepEdgesData.BTy(-1067655264, questionClass);
                        Object stepEdges;
                        if (stepEdgesCached != null) {
                            stepEdges = CollectionSupport.castCached(stepEdgesCached);
                        } else {
                            AbstractCollection rawSteps = stepEdgesData.CPS(-1067655264);
                            AbstractCollection wrappedSteps = ListSizing.newListFor(rawSteps);
                            Iterator rawStepIterator = rawSteps.iterator();
                            while (rawStepIterator.hasNext()) {
                                GraphQLData stepNode = CollectionSupport.nextData(rawStepIterator);
                                wrappedSteps.add(new StepGroupEdge(stepNode));
                            }
                            stepEdges = TreeNode4.storeListCopy(stepEdgesData, questionClass, wrappedSteps, -1067655264);
                        }
                        Iterator groupIterator = IterationSupport.iteratorOf(stepEdges);
                        while (groupIterator.hasNext()) {
                            GraphQLData groupNode = TreeSupport.nextInnerData(groupIterator).ETj_2(1582355131);
                            PluginDataWrapper group = new StepGroupNode(groupNode);
                            GraphQLData groupContent = group.innerData.ETj_2(804793973);
                            NullChecks.checkNotNull(groupContent, 0);
                            // groupBuilder gathers this group's children. It must be complete
                            // before appendSection builds it at the end of this iteration.
                            ImmutableList.Builder groupBuilder = new ImmutableList.Builder();
                            GraphQLData groupData = group.innerData;
                            Class groupClass = group.getClass();
                            Object childEdgesCached = groupData.BTy(42315621, groupClass);
                            Object childEdges;
                            if (childEdgesCached != null) {
                                childEdges = CollectionSupport.castCached(childEdgesCached);
                            } else {
                                AbstractCollection rawChildren = groupData.CPS(42315621);
                                AbstractCollection wrappedChildren = ListSizing.newListFor(rawChildren);
                                Iterator rawChildIterator = rawChildren.iterator();
                                while (rawChildIterator.hasNext()) {
                                    GraphQLData childNode = CollectionSupport.nextData(rawChildIterator);
                                    wrappedChildren.add(new StepGroupChildEdge(childNode));
                                }
                                childEdges = TreeNode4.storeListCopy(groupData, groupClass, wrappedChildren, 42315621);
                            }
                            Iterator childIterator = IterationSupport.iteratorOf(childEdges);
                            while (childIterator.hasNext()) {
                                // Second level, with the same shape as the group level: child edge
                                // type, required content node, and a builder for the next level.
                                GraphQLData childNode = TreeSupport.nextInnerData(childIterator).ETj_2(694851450);
                                PluginDataWrapper child = new StepGroupChildNode(childNode);
                                GraphQLData childContent = child.innerData.ETj_2(804793973);
                                NullChecks.checkNotNull(childContent, 0);
                                ImmutableList.Builder childBuilder = new ImmutableList.Builder();
                                GraphQLData childData = child.innerData;
                                Class childClass = child.getClass();
                                Object grandchildEdgesCached = childData.BTy(42315621, childClass);
                                Object grandchildEdges;
                                if (grandchildEdgesCached != null) {
                                    grandchildEdges = CollectionSupport.castCached(grandchildEdgesCached);
                                } else {
                                    AbstractCollection rawGrandchildren = childData.CPS(42315621);
                                    AbstractCollection wrappedGrandchildren = ListSizing.newListFor(rawGrandchildren);
                                    Iterator rawGrandchildIterator = rawGrandchildren.iterator();
                                    while (rawGrandchildIterator.hasNext()) {
                                        GraphQLData grandchildNode = CollectionSupport.nextData(rawGrandchildIterator);
                                        wrappedGrandchildren.add(new StepGroupGrandchildEdge(grandchildNode));
                                    }
                                    grandchildEdges = TreeNode4.storeListCopy(childData, childClass, wrappedGrandchildren, 42315621);
                                }
                                Iterator grandchildIterator = IterationSupport.iteratorOf(grandchildEdges);
                                while (grandchildIterator.hasNext()) {
                                    // Third level. Its finished sections go into childBuilder
                                    // through the appendSection call after its loop.
                                    GraphQLData grandchildNode = TreeSupport.nextInnerData(grandchildIterator).ETj_2(-192652231);
                                    PluginDataWrapper grandchild = new StepGroupGrandchildNode(grandchildNode);
                                    GraphQLData grandchildContent = grandchild.innerData.ETj_2(804793973);
                                    NullChecks.checkNotNull(grandchildContent, 0);
                                    ImmutableList.Builder grandchildBuilder = new ImmutableList.Builder();
                                    GraphQLData grandchildData = grandchild.innerData;
                                    Class grandchildClass = grandchild.getClass();
                                    Object leafParentEdgesCached = grandchildData.BTy(42315621, grandchildClass);
                                    Object leafParentEdges;
                                    if (leafParentEdgesCached != null) {
                                        leafParentEdges = CollectionSupport.castCached(leafParentEdgesCached);
                                    } else {
                                        AbstractCollection rawLeafParents = grandchildData.CPS(42315621);
                                        AbstractCollection wrappedLeafParents = ListSizing.newListFor(rawLeafParents);
                                        Iterator rawLeafParentIterator = rawLeafParents.iterator();
                                        while (rawLeafParentIterator.hasNext()) {
                                            GraphQLData leafParentNode = CollectionSupport.nextData(rawLeafParentIterator);
                                            wrappedLeafParents.add(new StepGroupLeafParentEdge(leafParentNode));
                                        }
                                        leafParentEdges = TreeNode4.storeListCopy(grandchildData, grandchildClass, wrappedLeafParents, 42315621);
                                    }
                                    Iterator leafParentIterator = IterationSupport.iteratorOf(leafParentEdges);
                                    while (leafParentIterator.hasNext()) {
                                        // Fourth level, whose children are leaves rather than
                                        // further sections.
                                        GraphQLData leafParentNode = TreeSupport.nextInnerData(leafParentIterator).ETj_2(-1080155912);
                                        PluginDataWrapper leafParent = new StepGroupLeafParentNode(leafParentNode);
                                        GraphQLData leafParentContent = leafParent.innerData.ETj_2(804793973);
                                        NullChecks.checkNotNull(leafParentContent, 0);
                                        ImmutableList.Builder leafBuilder = new ImmutableList.Builder();
                                        GraphQLData leafParentData = leafParent.innerData;
                                        Class leafParentClass = leafParent.getClass();
                                        Object leafEdgesCached = leafParentData.BTy(42315621, leafParentClass);
                                        Object leafEdges;
                                        if (leafEdgesCached != null) {
                                            leafEdges = CollectionSupport.castCached(leafEdgesCached);
                                        } else {
                                            AbstractCollection rawLeaves = leafParentData.CPS(42315621);
                                            AbstractCollection wrappedLeaves = ListSizing.newListFor(rawLeaves);
                                            Iterator rawLeafIterator = rawLeaves.iterator();
                                            while (rawLeafIterator.hasNext()) {
                                                GraphQLData leafNode = CollectionSupport.nextData(rawLeafIterator);
                                                wrappedLeaves.add(new StepGroupLeafEdge(leafNode));
                                            }
                                            leafEdges = TreeNode4.storeListCopy(leafParentData, leafParentClass, wrappedLeaves, 42315621);
                                        }
                                        Iterator leafIterator = IterationSupport.iteratorOf(leafEdges);
                                        while (leafIterator.hasNext()) {
                                            // Leaves are not nested further. Each leaf takes its
                                            // title from the content node and has null children.
                                            // That distinguishes a leaf from a section with no
                                            // children, which appendSection gives an empty list.
                                            TreeNode4 leaf = TreeSupport.nextInnerData(leafIterator).ETj_2(804793973);
                                            NullChecks.checkNotNull(leaf, 0);
                                            String leafTitle = leaf.C51(111972721);
                                            leaf.C51(-1152584517);
                                            StepGroup leafGroup = new StepGroup();
                                            leafGroup.title = leafTitle;
                                            leafGroup.children = null;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            leafBuilder.add(leafGroup);
                                        }
                                        // Called after the leaf loop, so the leaf builder is
                                        // complete. The finished section is added to the
                                        // grandchild builder.
                                        appendSection(leafParentContent, leafBuilder, grandchildBuilder);
                                    }
                                    // Closes the third level into childBuilder once all of its
                                    // fourth-level sections have been added.
                                    appendSection(grandchildContent, grandchildBuilder, childBuilder);
                                }
                                // Closes the second level into groupBuilder after its whole
                                // subtree is built.
                                appendSection(childContent, childBuilder, groupBuilder);
                            }
                            // Closes the top-level group into stepGroupsBuilder, so the tree is
                            // complete only after the outer loop ends.
                            appendSection(groupContent, groupBuilder, stepGroupsBuilder);
                        }
                        // Built after every group is appended. A question with no step edges gets
                        // an empty list.
                        questionData.stepGroups = stepGroupsBuilder.build();
                        // Lengths are read as ints with B0t. The max length is read again in the
                        // branch below to choose between selected and filtered values.
                        questionData.maxLength = question.innerData.B0t(1344991636);
                        questionData.placeholder = question.innerData.C51(1318671859);
                        questionData.minLength = question.innerData.B0t(168154587);
                        questionData.defaultValue = question.innerData.C51(-603355741);
                        GraphQLData answersData = question.innerData;
                        Object answersCached = answersData.BTy(-1064295302, questionClass);
                        Object answersList;
                        if (answersCached != null) {
                            answersList = CollectionSupport.castCached(answersCached);
                        } else {
                            AbstractCollection rawAnswers = answersData.CPS(-1064295302);
                            AbstractCollection wrappedAnswers = ListSizing.newListFor(rawAnswers);
                            Iterator rawAnswerIterator = rawAnswers.iterator();
                            while (rawAnswerIterator.hasNext()) {
                                GraphQLData answerNode = CollectionSupport.nextData(rawAnswerIterator);
                                wrappedAnswers.add(new GraphQLAnswerOption(answerNode));
                            }
                            answersList = TreeNode4.storeListCopy(answersData, questionClass, wrappedAnswers, -1064295302);
                        }
                        // Answers and answer tags go through the usual list cache and are then
                        // turned into immutable lists by ModelSupport.toImmutableList.
                        questionData.answers = ModelSupport.toImmutableList(answersList);
                        GraphQLData answerTagsData = question.innerData;
                        Object answerTagsCached = answerTagsData.BTy(-1044046015, questionClass);
                        Object answerTagsList;
                        if (answerTagsCached != null) {
                            answerTagsList = CollectionSupport.castCached(answerTagsCached);
                        } else {
                            AbstractCollection rawTags = answerTagsData.CPS(-1044046015);
                            AbstractCollection wrappedTags = ListSizing.newListFor(rawTags);
                            Iterator rawTagIterator = rawTags.iterator();
                            while (rawTagIterator.hasNext()) {
                                GraphQLData tagNode = CollectionSupport.nextData(rawTagIterator);
                                wrappedTags.add(new GraphQLAnswerTag(tagNode));
                            }
                            answerTagsList = TreeNode4.storeListCopy(answerTagsData, questionClass, wrappedTags, -1044046015);
                        }
                        questionData.answerTags = ModelSupport.toImmutableList(answerTagsList);
                        // INLINE_SELECT, SELECT and PHOTO_SELECT inputs take the selector branch,
                        // and every other input type takes this one.
                        if (inputType != InputType.INLINE_SELECT && inputType != InputType.SELECT && inputType != InputType.PHOTO_SELECT) {
                            boolean useSelectedValues;
                            // Values count as selected only when the question has a non-zero max
                            // length, a non-null placeholder and the flag set. Otherwise the same
                            // list goes to filteredValues. Example: a max length of 0 sends the
                            // list to filteredValues even when a placeholder is present.
                            if (question.innerData.B0t(1344991636) != 0 && question.innerData.C51(1318671859) != null) {
                                useSelectedValues = question.innerData.B0p(2133721055);
                            } else {
                                useSelectedValues = false;
                            }
                            ImmutableList tagList = ImmutableList.copyOf(question.innerData.CPR(-823812830));
                            if (useSelectedValues) {
                                questionData.selectedValues = tagList;
                            } else {
                                questionData.filteredValues = tagList;
                            }
                        } else {
                            // Selector inputs keep their linked items and selected values and,
                            // when sub items exist, collect routing values from them.
                            questionData.linkedItems = ImmutableList.copyOf(question.innerData.CPR(-1370381544));
                            questionData.selectedValues = ImmutableList.copyOf(question.innerData.CPR(-823812830));
                            // Only sub items whose routing child reads as the
                            // LeadGenNativeFormSelectorRoutingValue type with a non-null value
                            // contribute; the rest are skipped. routingValues stays unset when
                            // there are no sub items.
                            if (!question.getSubItems().isEmpty()) {
                                AbstractCollection routingValues = CollectionSupport.newArrayList();
                                Iterator subItemIterator = question.getSubItems().iterator();
                                NullChecks.checkResult(subItemIterator);
                                while (subItemIterator.hasNext()) {
                                    PluginDataWrapper subItem = ModelSupport.nextModel(subItemIterator);
                                    GraphQLData routingData = subItem.innerData;
                                    Class subItemClass = subItem.getClass();
                                    Object routeCached = routingData.BTy(-1368774472, subItemClass);
                                    GraphQLRoutingWrapper routingWrapper = null;
                                    if (routeCached != null) {
                                        if (routeCached == NullSentinel.VALUE) {
                                            routeCached = null;
                                        }
                                    } else {
                                        GraphQLData routeNodeData = routingData.C54(-1368774472);
                                        if (routeNodeData != null) {
                                            routingWrapper = new GraphQLRoutingWrapper(routeNodeData);
                                        }
                                        routeCached = routingWrapper;
                                        routingData.ER4(subItemClass, routingWrapper, -1368774472);
                                    }
                                    PluginDataWrapper routeRef = (PluginDataWrapper) routeCached;
                                    if (routeRef != null) {
                                        TreeNode4 routeNode = routeRef.innerData.ETd(-65794247, "LeadGenNativeFormSelectorRoutingValue");
                                        if (routeNode != null) {
                                            String routeValue = routeNode.C51(1994016017);
                                            if (routeValue != null) {
                                                routingValues.add(routeValue);
                                            }
                                        }
                                    }
                                }
                                questionData.routingValues = ImmutableList.copyOf(routingValues);
                            }
                        }
                        // For CHOICE questions, the option list replaces the values set by the
                        // branch above. selectedValues becomes the label of every option, and
                        // filteredValues becomes the labels of the options whose keys appear in
                        // the question's selected-key list.
                        if (questionType == choiceType && choiceOptions != null) {
                            // Options are indexed by the string form of their key enum, in
                            // insertion order. If two options share a key, the later one wins in
                            // the map, but both labels still appear in selectedValues.
                            AbstractMap optionsByKey = ModelSupport.newLinkedHashMap(MapSizing.capacityFor(choiceOptions));
                            for (Object option : choiceOptions) {
                                optionsByKey.put(String.valueOf(((PluginDataWrapper) option).innerData
                                        .C4y(OptionKeyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610)), option);
                            }
                            // Options without a label are skipped, so selectedValues can be
                            // shorter than the option list.
                            AbstractCollection displayedValues = CollectionSupport.newArrayList();
                            Iterator displayIterator = choiceOptions.iterator();
                            while (displayIterator.hasNext()) {
                                String label = TreeSupport.nextInnerData(displayIterator).C51(102727412);
                                if (label != null) {
                                    displayedValues.add(label);
                                }
                            }
                            questionData.selectedValues = ImmutableList.copyOf(displayedValues);
                            AbstractCollection selectedKeys = question.innerData.CPR(-823812830);
                            AbstractCollection selectedAsText = CollectionSupport.newArrayList();
                            // A selected key with no matching option, or whose option has no
                            // label, is skipped. Example: selected keys A and C with options A and
                            // B yield only A's label.
                            for (Object selectedKey : selectedKeys) {
                                PluginDataWrapper option = (PluginDataWrapper) optionsByKey.get(selectedKey);
                                if (option != null) {
                                    String text = option.innerData.C51(102727412);
                                    if (text != null) {
                                        selectedAsText.add(text);
                                    }
                                }
                            }
                            questionData.filteredValues = ImmutableList.copyOf(selectedAsText);
                        }
                        // Prefer a hint matching the item type, then one matching the input type
                        ItemType fieldItemType = questionData.itemType;
                        InputType fieldInputType = questionData.inputType;
                        String fieldHint = null;
                        boolean hintFound = false;
                        Iterator hintIterator = hints.iterator();
                        while (hintIterator.hasNext()) {
                            PluginDataWrapper hint = ModelSupport.nextModel(hintIterator);
                            if (hint.innerData.C4y(unsetItemType, 703988441) == fieldItemType) {
                                fieldHint = hint.innerData.C51(1636184324);
                                hintFound = true;
                                break;
                            }
                        }
                        // This pass runs only when the item-type pass found nothing. A hit in that
                        // pass stops the search even if its hint text is null, and this pass is
                        // then skipped.
                        if (!hintFound) {
                            Iterator inputHintIterator = hints.iterator();
                            while (inputHintIterator.hasNext()) {
                                PluginDataWrapper hint = ModelSupport.nextModel(inputHintIterator);
                                if (hint.innerData.C4y(unsetInputType, 1386692239) == fieldInputType) {
                                    fieldHint = hint.innerData.C51(1636184324);
                                    break;
                                }
                            }
                        }
                        // Null when neither pass matched any hint.
                        questionData.selectedValue = fieldHint;
                        // Validation rules, help texts and notes are copied only when their lists
                        // are present and non-empty; otherwise those fields keep their defaults.
                        AbstractCollection validationsCol = question.innerData.CPR(-771368718);
                        if (validationsCol != null && !validationsCol.isEmpty()) {
                            questionData.validationRules = ImmutableList.copyOf(question.innerData.CPR(-771368718));
                        }
                        AbstractCollection helpText = question.innerData.CPR(108280125);
                        if (helpText != null && !helpText.isEmpty()) {
                            questionData.helpTexts = ImmutableList.copyOf(question.innerData.CPR(108280125));
                        }
                        AbstractCollection notes = question.innerData.CPR(1562816958);
                        if (notes != null && !notes.isEmpty()) {
                            questionData.notes = ImmutableList.copyOf(question.innerData.CPR(1562816958));
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        questionsBuilder.add(questionData);
                    }
                    // The question list is built once the loop ends, keeping the order of the
                    // question edges.
                    parsedQuestions = questionsBuilder.build();
                    NullChecks.checkResult(parsedQuestions);
                } else {
                    parsedQuestions = ImmutableList.of();
                }
                body.questions = parsedQuestions;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // formBody and hasBody are set together and unconditionally, so hasBody is true
                // for every model with a primary reference.
                formBody = body;
                hasBody = true;
                // A header block is built only when the primary reference has a header node.
                PluginDataWrapper headerRef = primaryRef.getHeaderNode();
                if (headerRef != null) {
                    GraphQLData headerData = headerRef.innerData.ETj_2(874290174);
                    PluginDataWrapper headerNode = new GraphQLNestedRef(headerData);
                    String formName = model.innerData.C51(1932263261);
                    // A missing form name becomes the empty string, so headerBlock.name is never
                    // null.
                    String headerName = formName == null ? "" : formName;
                    FormHeaderBlock headerBlock = new FormHeaderBlock();
                    headerBlock.name = headerName;
                    headerBlock.description = headerNode.innerData.C51(-617604428);
                    GraphQLData headerItemsData = headerNode.innerData;
                    Class headerClass = headerNode.getClass();
                    Object headerItemsCached = headerItemsData.BTy(-297548346, headerClass);
                    Object headerItems;
                    if (headerItemsCached != null) {
                        headerItems = CollectionSupport.castCached(headerItemsCached);
                    } else {
                        AbstractCollection rawHeaderItems = headerItemsData.CPS(-297548346);
                        AbstractCollection wrappedHeaderItems = ListSizing.newListFor(rawHeaderItems);
                        Iterator rawHeaderIterator = rawHeaderItems.iterator();
                        while (rawHeaderIterator.hasNext()) {
                            GraphQLData headerItemNode = CollectionSupport.nextData(rawHeaderIterator);
                            wrappedHeaderItems.add(new GraphQLHeaderItem(headerItemNode));
                        }
                        headerItems = TreeNode4.storeListCopy(headerItemsData, headerClass, wrappedHeaderItems, -297548346);
                    }
                    // Only the first header item feeds the thank-you header, supplying its title
                    // and counters. With no items, the title is null and the counter list is
                    // empty.
                    PluginDataWrapper firstHeaderItem = (PluginDataWrapper) CollectionExtensions.getOrNull(ModelSupport.toImmutableList(headerItems), 0);
                    ThankYouHeader thankYouHeader = new ThankYouHeader();
                    thankYouHeader.title = firstHeaderItem != null ? firstHeaderItem.innerData.C51(3556653) : null;
                    ImmutableList counters;
                    if (firstHeaderItem != null) {
                        ImmutableList.Builder countersBuilder = new ImmutableList.Builder();
                        GraphQLData countersData = firstHeaderItem.innerData;
                        Class firstItemClass = firstHeaderItem.getClass();
                        Object countersCached = countersData.BTy(-938283306, firstItemClass);
                        Object countersList;
                        if (countersCached != null) {
                            countersList = CollectionSupport.castCached(countersCached);
                        } else {
                            AbstractCollection rawCounters = countersData.CPS(-938283306);
                            AbstractCollection wrappedCounters = ListSizing.newListFor(rawCounters);
                            Iterator rawCounterIterator = rawCounters.iterator();
                            while (rawCounterIterator.hasNext()) {
                                GraphQLData counterNode = CollectionSupport.nextData(rawCounterIterator);
                                wrappedCounters.add(new GraphQLHeaderCounter(counterNode));
                            }
                            countersList = TreeNode4.storeListCopy(countersData, firstItemClass, wrappedCounters, -938283306);
                        }
                        Iterator counterIterator = IterationSupport.iteratorOf(countersList);
                        while (counterIterator.hasNext()) {
                            PluginDataWrapper counterRef = ModelSupport.nextModel(counterIterator);
                            NullChecks.checkItem(counterRef);
                            ResponseCounter responseCounter = new ResponseCounter();
                            // Each counter copies its count and total as ints. Its label comes
                            // from an optional label child and is null when that child is absent.
                            responseCounter.count = counterRef.innerData.B0t(-1019779949);
                            responseCounter.total = counterRef.innerData.B0t(-1106363674);
                            GraphQLData labelData = counterRef.innerData;
                            Class counterClass = counterRef.getClass();
                            Object labelCached = labelData.BTy(-1298275357, counterClass);
                            GraphQLCounterLabelWrapper labelWrapper = null;
                            if (labelCached != null) {
                                if (labelCached == NullSentinel.VALUE) {
                                    labelCached = null;
                                }
                            } else {
                                GraphQLData labelNode = labelData.C54(-1298275357);
                                if (labelNode != null) {
                                    labelWrapper = new GraphQLCounterLabelWrapper(labelNode);
                                }
                                labelCached = labelWrapper;
                                labelData.ER4(counterClass, labelWrapper, -1298275357);
                            }
                            PluginDataWrapper labelRef = (PluginDataWrapper) labelCached;
                            responseCounter.label = labelRef != null ? TextSupport.readText(labelRef) : null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            countersBuilder.add(responseCounter);
                        }
                        // The counters keep list order, and the built list is checked non-null
                        // before being stored.
                        counters = countersBuilder.build();
                        NullChecks.checkItem(counters);
                    } else {
                        counters = ImmutableList.of();
                    }
                    thankYouHeader.items = counters;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    headerBlock.thankYouHeader = thankYouHeader;
                    // Every header entry becomes a HeaderEntry with an optional icon string, a
                    // text, a selected flag and a visible flag. Entries keep list order, and none
                    // is filtered out.
                    ImmutableList.Builder entriesBuilder = new ImmutableList.Builder();
                    GraphQLData headerEntriesData = headerNode.innerData;
                    Object headerEntriesCached = headerEntriesData.BTy(-515685455, headerClass);
                    Object headerEntries;
                    if (headerEntriesCached != null) {
                        headerEntries = CollectionSupport.castCached(headerEntriesCached);
                    } else {
                        AbstractCollection rawHeaderEntries = headerEntriesData.CPS(-515685455);
                        AbstractCollection wrappedHeaderEntries = ListSizing.newListFor(rawHeaderEntries);
                        Iterator rawEntryIterator = rawHeaderEntries.iterator();
                        while (rawEntryIterator.hasNext()) {
                            GraphQLData headerEntryNode = CollectionSupport.nextData(rawEntryIterator);
                            wrappedHeaderEntries.add(new GraphQLHeaderEntry(headerEntryNode));
                        }
                        headerEntries = TreeNode4.storeListCopy(headerEntriesData, headerClass, wrappedHeaderEntries, -515685455);
                    }
                    Iterator headerEntryIterator = IterationSupport.iteratorOf(headerEntries);
                    while (headerEntryIterator.hasNext()) {
                        PluginDataWrapper entryWrapper = ModelSupport.nextModel(headerEntryIterator);
                        NullChecks.checkItem(entryWrapper);
                        HeaderEntry entryData = new HeaderEntry();
                        GraphQLData headerIconData = entryWrapper.innerData;
                        Class entryClass = entryWrapper.getClass();
                        // The entry's icon child is cached against the entry wrapper's class. The
                        // stored icon string is null when the child is absent.
                        Object headerIconCached = headerIconData.BTy(306690206, entryClass);
                        GraphQLHeaderIcon headerIcon = null;
                        if (headerIconCached != null) {
                            if (headerIconCached == NullSentinel.VALUE) {
                                headerIconCached = null;
                            }
                        } else {
                            GraphQLData headerIconNode = headerIconData.C54(306690206);
                            if (headerIconNode != null) {
                                headerIcon = new GraphQLHeaderIcon(headerIconNode);
                            }
                            headerIconCached = headerIcon;
                            headerIconData.ER4(entryClass, headerIcon, 306690206);
                        }
                        PluginDataWrapper iconRef = (PluginDataWrapper) headerIconCached;
                        entryData.icon = iconRef != null ? iconRef.innerData.C51(3556653) : null;
                        entryData.text = entryWrapper.innerData.C51(141812505);
                        entryData.isSelected = entryWrapper.innerData.B0p(1463717670);
                        entryData.isVisible = entryWrapper.innerData.B0p(-1128169708);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entriesBuilder.add(entryData);
                    }
                    ImmutableList headerEntryList = entriesBuilder.build();
                    NullChecks.checkResult(headerEntryList);
                    headerBlock.entries = headerEntryList;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    formHeader = headerBlock;
                }
                // When the end-screen child is present, it becomes disqualifyEndScreen. Its inner
                // node is required, and the page id passed along is read from the model.
                GraphQLData endScreenOwnerData = primaryRef.innerData;
                Object endScreenCached = endScreenOwnerData.BTy(415102052, primaryClass);
                GraphQLEndScreenWrapper endScreenWrapper = null;
                if (endScreenCached != null) {
                    if (endScreenCached == NullSentinel.VALUE) {
                        endScreenCached = null;
                    }
                } else {
                    GraphQLData endScreenNode = endScreenOwnerData.C54(415102052);
                    if (endScreenNode != null) {
                        endScreenWrapper = new GraphQLEndScreenWrapper(endScreenNode);
                    }
                    endScreenCached = endScreenWrapper;
                    endScreenOwnerData.ER4(primaryClass, endScreenWrapper, 415102052);
                }
                PluginDataWrapper endScreenRef = (PluginDataWrapper) endScreenCached;
                if (endScreenRef != null) {
                    GraphQLData endScreenData = endScreenRef.innerData.ETj_2(320253762);
                    NullChecks.checkNotNull(endScreenData, 0);
                    String pageId = model.innerData.C51(-537177092);
                    model.innerData.C51(-222044085);
                    model.innerData.C51(1752144544);
                    disqualifyEndScreen = new EndScreenData(endScreenData, pageId);
                }
                // Each screen edge is tested first as a disqualify screen and then as a thank-you
                // page, using typed reads that take the type name. A screen matching neither is
                // ignored.
                PluginDataWrapper screensOwner = model.getPrimaryRef();
                if (screensOwner != null) {
                    GraphQLData screensData = screensOwner.innerData;
                    Class screensOwnerClass = screensOwner.getClass();
                    Object screensCached = screensData.BTy(-1612287453, screensOwnerClass);
                    Object screensList;
                    if (screensCached != null) {
                        screensList = CollectionSupport.castCached(screensCached);
                    } else {
                        AbstractCollection rawScreens = screensData.CPS(-1612287453);
                        AbstractCollection wrappedScreens = ListSizing.newListFor(rawScreens);
                        Iterator rawScreenIterator = rawScreens.iterator();
                        while (rawScreenIterator.hasNext()) {
                            GraphQLData screenNode = CollectionSupport.nextData(rawScreenIterator);
                            wrappedScreens.add(new GraphQLEndScreenEdge(screenNode));
                        }
                        screensList = TreeNode4.storeListCopy(screensData, screensOwnerClass, wrappedScreens, -1612287453);
                    }
                    Iterator screenIterator = CastSupport.asCollection(screensList).iterator();
                    while (screenIterator.hasNext()) {
                        PluginDataWrapper screen = ModelSupport.nextModel(screenIterator);
                        TreeNode4 disqualifyNode = screen.innerData.ETd(386164244, "LeadGenDisqualifyEndScreen");
                        if (disqualifyNode != null) {
                            String disqualifyTitle = disqualifyNode.C51(-1852790504);
                            String disqualifyDescription = disqualifyNode.C51(-2047586984);
                            String disqualifyCtaText = disqualifyNode.C51(-55153866);
                            String disqualifyCtaUrl = disqualifyNode.C51(258705035);
                            LeadGenDisqualifyingScreenData disqualifying = new LeadGenDisqualifyingScreenData();
                            disqualifying.A01 = disqualifyTitle;
                            disqualifying.A00 = disqualifyDescription;
                            disqualifying.A02 = disqualifyCtaText;
                            disqualifying.A03 = disqualifyCtaUrl;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Reassigned for each disqualify screen, so the last one in the list
                            // is the one kept.
                            disqualifyingScreen = disqualifying;
                            // continue stops a disqualify screen from also being tested as a
                            // thank-you page.
                            continue;
                        }
                        TreeNode4 thankYouNode = screen.innerData.ETd(-1447419560, "LeadGenThankYouPage");
                        if (thankYouNode != null) {
                            String pageId = model.innerData.C51(-537177092);
                            model.innerData.C51(-222044085);
                            model.innerData.C51(1752144544);
                            // The thank-you fields are packed into a JSON object and wrapped as
                            // JsonGraphQLData, so the EndScreenData constructor used for the
                            // disqualify end screen can take it. Under org.json, putting a null
                            // value removes the key, so missing fields are absent rather than
                            // stored as null. The calendar type is stored by enum name.
                            JSONObject thankYouPageObject = ModelSupport.newJsonObject().put("body", thankYouNode.C51(3029410))
                                    .put(CommonStrings.get(120), thankYouNode.C51(-1759410662)).put(LeadAdsStrings.get(216), thankYouNode.C51(1066127750))
                                    .put("title", thankYouNode.C51(110371416)).put("phone_link", thankYouNode.C51(-1824169941))
                                    .put(LeadAdsStrings.get(217), thankYouNode.C51(-1134603741)).put(LeadAdsStrings.get(218), thankYouNode.C51(-477058730))
                                    .put("website_url", thankYouNode.C51(-2118185013))
                                    .put("book_cta_calendar_type",
                                    EnumNames.nameOf((BookCalendarType) thankYouNode.C4y(BookCalendarType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 122140630)));
                            NullChecks.checkResult(thankYouPageObject);
                            JsonGraphQLData extraData = new JsonGraphQLData(thankYouPageObject);
                            String pageKey = thankYouNode.C51(3355);
                            if (pageKey != null) {
                                // Pages without a key are dropped, and a repeated key replaces the
                                // earlier page.
                                thankYouPages.put(pageKey, new EndScreenData(extraData, pageId));
                            }
                        }
                    }
                }
                // A new list is created before the loop. Every rule with a non-null key is
                // appended with its value list, which must be non-null.
                disqualifyingRules = CollectionSupport.newArrayList();
                GraphQLData rulesData = primaryRef.innerData;
                Object rulesCached = rulesData.BTy(1621664267, primaryClass);
                Object rulesList;
                if (rulesCached != null) {
                    rulesList = CollectionSupport.castCached(rulesCached);
                } else {
                    AbstractCollection rawRules = rulesData.CPS(1621664267);
                    AbstractCollection wrappedRules = ListSizing.newListFor(rawRules);
                    Iterator rawRuleIterator = rawRules.iterator();
                    while (rawRuleIterator.hasNext()) {
                        GraphQLData ruleNode = CollectionSupport.nextData(rawRuleIterator);
                        wrappedRules.add(new GraphQLDisqualifyingRuleEdge(ruleNode));
                    }
                    rulesList = TreeNode4.storeListCopy(rulesData, primaryClass, wrappedRules, 1621664267);
                }
                Iterator ruleIterator = IterationSupport.iteratorOf(rulesList);
                while (ruleIterator.hasNext()) {
                    PluginDataWrapper ruleRef = ModelSupport.nextModel(ruleIterator);
                    String ruleKey = ruleRef.innerData.C51(1481071862);
                    if (ruleKey != null) {
                        List rules = disqualifyingRules;
                        if (rules != null) {
                            ImmutableList ruleValues = ruleRef.innerData.CPR(1159980532);
                            NullChecks.checkNotNull(ruleValues, 1);
                            DisqualifyingRule rule = new DisqualifyingRule();
                            rule.key = ruleKey;
                            rule.values = ruleValues;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            rules.add(rule);
                        }
                    }
                }
                // Title, description and declarations come from the model. The URL comes from the
                // header tree when the primary reference has a header node, and from a model field
                // otherwise. Example: with a header node whose tree lacks the URL, policyUrl is
                // null even if the model field is set.
                String policyTitle = model.innerData.C51(1275256616);
                String policyDescription = model.innerData.C51(743784970);
                String policyDeclarations = model.innerData.C51(-570873173);
                NestedRefModel policyRef = model.getPrimaryRef();
                String policyUrl;
                if (policyRef != null && policyRef.getHeaderNode() != null) {
                    NestedRefModel headerOwner = model.getPrimaryRef();
                    if (headerOwner != null) {
                        PluginDataWrapper policyHeaderNode = headerOwner.getHeaderNode();
                        if (policyHeaderNode != null) {
                            TreeNode4 policyHeaderTree = policyHeaderNode.innerData.ETj_2(874290174);
                            NullChecks.checkNotNull(policyHeaderTree, 0);
                            policyUrl = policyHeaderTree.C51(515480109);
                        } else {
                            policyUrl = null;
                        }
                    } else {
                        policyUrl = null;
                    }
                } else {
                    policyUrl = model.innerData.C51(1508939094);
                }
                PluginDataWrapper policyLinkOwner = model.getPrimaryRef();
                // The policy link comes from the primary reference. The link text and custom text
                // come from the model.
                String policyLink = policyLinkOwner != null ? policyLinkOwner.innerData.C51(1593880802) : null;
                String policyLinkText = model.innerData.C51(1649677515);
                String policyCustomText = model.innerData.C51(-393347059);
                // privacyPolicy is always created once the primary reference exists, even when
                // every argument is null.
                privacyPolicy = new LeadGenPrivacyPolicy(policyTitle, policyDescription, policyDeclarations, policyUrl, policyLink, policyLinkText, policyCustomText);
                RefModel tertiaryRef = model.getTertiaryRef();
                // hasDisclaimer is true exactly when a tertiary reference exists, and the
                // disclaimer is built from that reference.
                if (tertiaryRef != null) {
                    disclaimer = new DisclaimerData(tertiaryRef);
                    hasDisclaimer = true;
                }
                // The consent screen is a model-level child. Its inner node supplies the title,
                // the kind, and a series of optional sub-sections, each fetched with the
                // cache-or-load pattern against the consent node's class.
                GraphQLData consentOwnerData = model.innerData;
                Object consentCached = consentOwnerData.BTy(70288318, modelClass);
                GraphQLConsentWrapper consentWrapper = null;
                if (consentCached != null) {
                    if (consentCached == NullSentinel.VALUE) {
                        consentCached = null;
                    }
                } else {
                    GraphQLData consentNode = consentOwnerData.C54(70288318);
                    if (consentNode != null) {
                        consentWrapper = new GraphQLConsentWrapper(consentNode);
                    }
                    consentCached = consentWrapper;
                    consentOwnerData.ER4(modelClass, consentWrapper, 70288318);
                }
                PluginDataWrapper consentRef = (PluginDataWrapper) consentCached;
                if (consentRef != null) {
                    GraphQLData consentNodeData = consentRef.innerData.ETj_2(1871759309);
                    PluginDataWrapper consentDataNode = new GraphQLConsentDataWrapper(consentNodeData);
                    ConsentScreenData consent = new ConsentScreenData();
                    consent.title = consentDataNode.innerData.C51(-803548981);
                    consent.kind = (ConsentKind) consentDataNode.innerData.C4y(ConsentKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -88922124);
                    GraphQLData textData = consentDataNode.innerData;
                    Class consentClass = consentDataNode.getClass();
                    Object textCached = textData.BTy(2020521035, consentClass);
                    GraphQLConsentTextWrapper textWrapper = null;
                    if (textCached != null) {
                        if (textCached == NullSentinel.VALUE) {
                            textCached = null;
                        }
                    } else {
                        GraphQLData textNode = textData.C54(2020521035);
                        if (textNode != null) {
                            textWrapper = new GraphQLConsentTextWrapper(textNode);
                        }
                        textCached = textWrapper;
                        textData.ER4(consentClass, textWrapper, 2020521035);
                    }
                    // Each section is cast from the cached object, so a cache hit yields the
                    // stored wrapper and a cached absence yields null. Any section can therefore
                    // be null on the consent screen.
                    consent.textSection = (GraphQLConsentTextWrapper) textCached;
                    GraphQLData linkData = consentDataNode.innerData;
                    Object linkCached = linkData.BTy(-928074222, consentClass);
                    GraphQLConsentLinkWrapper linkWrapper = null;
                    if (linkCached != null) {
                        if (linkCached == NullSentinel.VALUE) {
                            linkCached = null;
                        }
                    } else {
                        GraphQLData linkNode = linkData.C54(-928074222);
                        if (linkNode != null) {
                            linkWrapper = new GraphQLConsentLinkWrapper(linkNode);
                        }
                        linkCached = linkWrapper;
                        linkData.ER4(consentClass, linkWrapper, -928074222);
                    }
                    consent.linkSection = (GraphQLConsentLinkWrapper) linkCached;
                    GraphQLData optionData = consentDataNode.innerData;
                    Object optionCached = optionData.BTy(-1223745654, consentClass);
                    GraphQLConsentOptionWrapper optionWrapper = null;
                    if (optionCached != null) {
                        if (optionCached == NullSentinel.VALUE) {
                            optionCached = null;
                        }
                    } else {
                        GraphQLData optionNode = optionData.C54(-1223745654);
                        if (optionNode != null) {
                            optionWrapper = new GraphQLConsentOptionWrapper(optionNode);
                        }
                        optionCached = optionWrapper;
                        optionData.ER4(consentClass, optionWrapper, -1223745654);
                    }
                    consent.optionSection = (GraphQLConsentOptionWrapper) optionCached;
                    GraphQLData extraSectionData = consentDataNode.innerData;
                    Object extraCached = extraSectionData.BTy(-1382245600, consentClass);
                    GraphQLConsentExtraWrapper extraWrapper = null;
                    if (extraCached != null) {
                        if (extraCached == NullSentinel.VALUE) {
                            extraCached = null;
                        }
                    } else {
                        GraphQLData extraNode = extraSectionData.C54(-1382245600);
                        if (extraNode != null) {
                            extraWrapper = new GraphQLConsentExtraWrapper(extraNode);
                        }
                        extraCached = extraWrapper;
                        extraSectionData.ER4(consentClass, extraWrapper, -1382245600);
                    }
                    consent.extraSection = (GraphQLConsentExtraWrapper) extraCached;
                    GraphQLData policySectionData = consentDataNode.innerData;
                    Object policyCached = policySectionData.BTy(-1248834934, consentClass);
                    GraphQLConsentPolicyWrapper policyWrapper = null;
                    if (policyCached != null) {
                        if (policyCached == NullSentinel.VALUE) {
                            policyCached = null;
                        }
                    } else {
                        GraphQLData policyNode = policySectionData.C54(-1248834934);
                        if (policyNode != null) {
                            policyWrapper = new GraphQLConsentPolicyWrapper(policyNode);
                        }
                        policyCached = policyWrapper;
                        policySectionData.ER4(consentClass, policyWrapper, -1248834934);
                    }
                    consent.policySection = (GraphQLConsentPolicyWrapper) policyCached;
                    GraphQLData buttonData = consentDataNode.innerData;
                    Object buttonCached = buttonData.BTy(9021042, consentClass);
                    GraphQLConsentButtonWrapper buttonWrapper = null;
                    if (buttonCached != null) {
                        if (buttonCached == NullSentinel.VALUE) {
                            buttonCached = null;
                        }
                    } else {
                        GraphQLData buttonNode = buttonData.C54(9021042);
                        if (buttonNode != null) {
                            buttonWrapper = new GraphQLConsentButtonWrapper(buttonNode);
                        }
                        buttonCached = buttonWrapper;
                        buttonData.ER4(consentClass, buttonWrapper, 9021042);
                    }
                    consent.buttonSection = (GraphQLConsentButtonWrapper) buttonCached;
                    GraphQLData checkData = consentDataNode.innerData;
                    Object checkCached = checkData.BTy(-1622085273, consentClass);
                    GraphQLConsentCheckWrapper checkWrapper = null;
                    if (checkCached != null) {
                        if (checkCached == NullSentinel.VALUE) {
                            checkCached = null;
                        }
                    } else {
                        GraphQLData checkNode = checkData.C54(-1622085273);
                        if (checkNode != null) {
                            checkWrapper = new GraphQLConsentCheckWrapper(checkNode);
                        }
                        checkCached = checkWrapper;
                        checkData.ER4(consentClass, checkWrapper, -1622085273);
                    }
                    consent.checkSection = (GraphQLConsentCheckWrapper) checkCached;
                    GraphQLData footnoteData = consentDataNode.innerData;
                    Object footnoteCached = footnoteData.BTy(372777029, consentClass);
                    GraphQLConsentFootnoteWrapper footnoteWrapper = null;
                    if (footnoteCached != null) {
                        if (footnoteCached == NullSentinel.VALUE) {
                            footnoteCached = null;
                        }
                    } else {
                        GraphQLData footnoteNode = footnoteData.C54(372777029);
                        if (footnoteNode != null) {
                            footnoteWrapper = new GraphQLConsentFootnoteWrapper(footnoteNode);
                        }
                        footnoteCached = footnoteWrapper;
                        footnoteData.ER4(consentClass, footnoteWrapper, 372777029);
                    }
                    consent.footnoteSection = (GraphQLConsentFootnoteWrapper) footnoteCached;
                    GraphQLData termsData = consentDataNode.innerData;
                    Object termsCached = termsData.BTy(-1992580037, consentClass);
                    GraphQLConsentTermsWrapper termsWrapper = null;
                    if (termsCached != null) {
                        if (termsCached == NullSentinel.VALUE) {
                            termsCached = null;
                        }
                    } else {
                        GraphQLData termsNode = termsData.C54(-1992580037);
                        if (termsNode != null) {
                            termsWrapper = new GraphQLConsentTermsWrapper(termsNode);
                        }
                        termsCached = termsWrapper;
                        termsData.ER4(consentClass, termsWrapper, -1992580037);
                    }
                    consent.termsSection = (GraphQLConsentTermsWrapper) termsCached;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    consentScreen = consent;
                }
                // One ReviewItem is built per primary-reference entry, in entry order. Each entry
                // must be non-null.
                NestedRefModel reviewRef = model.getPrimaryRef();
                if (reviewRef != null) {
                    AbstractCollection reviewEntries = reviewRef.getEntries();
                    ArrayList reviewList = ListSizing.newListFor(reviewEntries);
                    Iterator reviewIterator = reviewEntries.iterator();
                    while (reviewIterator.hasNext()) {
                        PluginDataWrapper reviewWrapper = ModelSupport.nextModel(reviewIterator);
                        NullChecks.checkNotNull(reviewWrapper, 0);
                        ReviewItem reviewItem = new ReviewItem();
                        // The kind is found by scanning ReviewKind.values() for the first constant
                        // whose graphQLValue is the same object as the read enum. With no match,
                        // it falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Example: an entry
                        // whose enum no ReviewKind refers to gets the fallback.
                        Enum kindField = reviewWrapper.innerData.C4y(ReviewKindKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 362731663);
                        ReviewKind[] kinds = ReviewKind.values();
                        int kindCount = kinds.length;
                        int kindIndex = 0;
                        ReviewKind reviewKind;
                        while (true) {
                            if (kindIndex >= kindCount) {
                                reviewKind = ReviewKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                break;
                            }
                            reviewKind = kinds[kindIndex];
                            if (reviewKind.graphQLValue == kindField) {
                                break;
                            }
                            kindIndex++;
                        }
                        reviewItem.kind = reviewKind;
                        reviewItem.text = reviewWrapper.innerData.C51(102727412);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        reviewList.add(reviewItem);
                    }
                    reviewItems = reviewList;
                }
                // The terms URL and text come from the primary reference and may be null.
                termsUrl = primaryRef.innerData.C51(1910264113);
                termsText = primaryRef.innerData.C51(1583939910);
                GraphQLData bottomSheetOwnerData = model.innerData;
                Object bottomSheetCached = bottomSheetOwnerData.BTy(1192790594, modelClass);
                GraphQLBottomSheetWrapper bottomSheetWrapper = null;
                if (bottomSheetCached != null) {
                    if (bottomSheetCached == NullSentinel.VALUE) {
                        bottomSheetCached = null;
                    }
                } else {
                    GraphQLData bottomSheetNode = bottomSheetOwnerData.C54(1192790594);
                    if (bottomSheetNode != null) {
                        bottomSheetWrapper = new GraphQLBottomSheetWrapper(bottomSheetNode);
                    }
                    bottomSheetCached = bottomSheetWrapper;
                    bottomSheetOwnerData.ER4(modelClass, bottomSheetWrapper, 1192790594);
                }
                PluginDataWrapper bottomSheetRef = (PluginDataWrapper) bottomSheetCached;
                // When the bottom-sheet child exists, its inner node is required. Nothing from it
                // is stored in the fields.
                if (bottomSheetRef != null) {
                    NullChecks.checkNotNull(bottomSheetRef.innerData.ETj_2(-1122930128), 0);
                }
                GraphQLData reviewSettingsOwnerData = model.innerData;
                Object reviewSettingsCached = reviewSettingsOwnerData.BTy(1659130479, modelClass);
                GraphQLReviewSettingsWrapper reviewSettingsWrapper = null;
                if (reviewSettingsCached != null) {
                    if (reviewSettingsCached == NullSentinel.VALUE) {
                        reviewSettingsCached = null;
                    }
                } else {
                    GraphQLData reviewSettingsNode = reviewSettingsOwnerData.C54(1659130479);
                    if (reviewSettingsNode != null) {
                        reviewSettingsWrapper = new GraphQLReviewSettingsWrapper(reviewSettingsNode);
                    }
                    reviewSettingsCached = reviewSettingsWrapper;
                    reviewSettingsOwnerData.ER4(modelClass, reviewSettingsWrapper, 1659130479);
                }
                PluginDataWrapper reviewSettingsRef = (PluginDataWrapper) reviewSettingsCached;
                // The preview and confirm flags stay false when the review-settings child is
                // absent.
                if (reviewSettingsRef != null) {
                    isPreviewEnabled = reviewSettingsRef.innerData.B0p(937064700);
                    isConfirmEnabled = reviewSettingsRef.innerData.B0p(141220760);
                }
                PluginDataWrapper formTypeNode = model.getFormTypeNode();
                if (formTypeNode != null) {
                    formType = (FormType) formTypeNode.innerData.C4y(FormType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -815886327);
                }
                GraphQLData reviewScreenOwnerData = model.innerData;
                Object reviewScreenCached = reviewScreenOwnerData.BTy(-1575117600, modelClass);
                GraphQLReviewScreenWrapper reviewScreenWrapper = null;
                if (reviewScreenCached != null) {
                    if (reviewScreenCached == NullSentinel.VALUE) {
                        reviewScreenCached = null;
                    }
                } else {
                    GraphQLData reviewScreenNode = reviewScreenOwnerData.C54(-1575117600);
                    if (reviewScreenNode != null) {
                        reviewScreenWrapper = new GraphQLReviewScreenWrapper(reviewScreenNode);
                    }
                    reviewScreenCached = reviewScreenWrapper;
                    reviewScreenOwnerData.ER4(modelClass, reviewScreenWrapper, -1575117600);
                }
                PluginDataWrapper reviewScreenRef = (PluginDataWrapper) reviewScreenCached;
                // hasReviewScreen is true only when the child's name list contains the literal
                // review_screen. The names are copied into a set, so duplicates do not affect the
                // result.
                if (reviewScreenRef != null) {
                    ImmutableList screenNames = reviewScreenRef.innerData.CPR(-515832963);
                    java.util.Set screenSet = Collections.unmodifiableSet(new HashSet<>(screenNames));
                    hasReviewScreen = screenSet.contains("review_screen");
                    screenSet.contains("inline_context");
                }
                // Each legal-node value fetches the legal node again. A flag falls back to false
                // and a value field to null when the node is absent.
                PluginDataWrapper legalNode = primaryRef.getLegalNode();
                boolean multiStep;
                if (legalNode != null) {
                    multiStep = legalNode.innerData.B0p(-1447850142);
                } else {
                    multiStep = false;
                }
                isMultiStep = multiStep;
                PluginDataWrapper legalNode2 = primaryRef.getLegalNode();
                boolean coverImage;
                if (legalNode2 != null) {
                    coverImage = legalNode2.innerData.B0p(-307122834);
                } else {
                    coverImage = false;
                }
                hasCoverImage = coverImage;
                PluginDataWrapper legalNode3 = primaryRef.getLegalNode();
                boolean legalText;
                if (legalNode3 != null) {
                    legalText = legalNode3.innerData.B0p(1243043157);
                } else {
                    legalText = false;
                }
                hasLegalText = legalText;
                PluginDataWrapper legalNode4 = primaryRef.getLegalNode();
                hasCtaIcon = legalNode4 != null && legalNode4.innerData.B0p(-2088175363);
                PluginDataWrapper legalNode5 = primaryRef.getLegalNode();
                privacyUrl = legalNode5 != null ? legalNode5.innerData.C51(-1986457178) : null;
                PluginDataWrapper legalNode6 = primaryRef.getLegalNode();
                legalItems = legalNode6 != null ? legalNode6.innerData.CPR(-1393427808) : null;
                PluginDataWrapper legalNode7 = primaryRef.getLegalNode();
                ctaType = legalNode7 != null ? (CtaType) legalNode7.innerData.C4y(CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1736521765) : null;
                PluginDataWrapper legalNode8 = primaryRef.getLegalNode();
                ctaIcon = legalNode8 != null ? (CtaIcon) legalNode8.innerData.C4y(CtaIcon.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1734931368) : null;
                PluginDataWrapper legalNode9 = primaryRef.getLegalNode();
                // maxEntries stays boxed, so a missing legal node yields null instead of 0.
                maxEntries = legalNode9 != null ? ValueSupport.readInteger(legalNode9.innerData, 1147256953) : null;
                // Business name, logo and tags come from the primary reference. The review flag,
                // page count, optional, answered and draft values come from the model.
                businessName = primaryRef.innerData.C51(1224282431);
                businessLogo = primaryRef.innerData.C51(-1617973227);
                isReviewEnabled = model.innerData.B0p(-1203155075);
                pageCount = model.innerData.B0t(899312226);
                isOptional = model.innerData.B0p(423135833);
                isAnswered = model.innerData.B0p(1117139671);
                PluginDataWrapper formTypeNode2 = model.getFormTypeNode();
                // When the form-type node is absent, this sets formType to null.
                formType = formTypeNode2 != null ? (FormType) formTypeNode2.innerData.C4y(FormType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -815886327) : null;
                PluginDataWrapper legalNode10 = primaryRef.getLegalNode();
                layoutType = legalNode10 != null ? (LayoutType) legalNode10.innerData.C4y(LayoutType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 471086461) : null;
                allowsDraft = model.innerData.B0p(-420528245);
                tags = primaryRef.innerData.CPR(88184313);
                // The collectable and locked flags come from the collection node and are false
                // without it.
                PluginDataWrapper collectionNode = primaryRef.getCollectionNode();
                boolean collectable;
                if (collectionNode != null) {
                    collectable = collectionNode.innerData.B0p(118641446);
                } else {
                    collectable = false;
                }
                isCollectable = collectable;
                PluginDataWrapper collectionNode2 = primaryRef.getCollectionNode();
                isLocked = collectionNode2 != null && collectionNode2.innerData.B0p(366405280);
                // The answer map is built from key/value pairs on the extra node.
                // ValueSupport.addPair appends each usable pair to a list, which PairMaps.toMap
                // then turns into the map.
                PluginDataWrapper extraNode = primaryRef.getExtraNode();
                java.util.Set ids = null;
                java.util.Map answers;
                if (extraNode != null) {
                    GraphQLData pairsData = extraNode.innerData;
                    Class extraClass = extraNode.getClass();
                    Object pairsCached = pairsData.BTy(-867949019, extraClass);
                    Object pairsList;
                    if (pairsCached != null) {
                        pairsList = CollectionSupport.castCached(pairsCached);
                    } else {
                        AbstractCollection rawPairs = pairsData.CPS(-867949019);
                        AbstractCollection wrappedPairs = ListSizing.newListFor(rawPairs);
                        Iterator rawPairIterator = rawPairs.iterator();
                        while (rawPairIterator.hasNext()) {
                            GraphQLData pairNode = CollectionSupport.nextData(rawPairIterator);
                            wrappedPairs.add(new GraphQLAnswerPair(pairNode));
                        }
                        pairsList = TreeNode4.storeListCopy(pairsData, extraClass, wrappedPairs, -867949019);
                    }
                    AbstractCollection pairs = CastSupport.asCollection(pairsList);
                    ArrayList answerList = CollectionSupport.newArrayList();
                    Iterator pairIterator = pairs.iterator();
                    while (pairIterator.hasNext()) {
                        PluginDataWrapper pair = ModelSupport.nextModel(pairIterator);
                        String pairKey = pair.innerData.C51(3575620);
                        String pairValue = pair.innerData.C51(1155669854);
                        if (pairKey != null && pairValue != null) {
                            ValueSupport.addPair(pairKey, pairValue, answerList);
                        }
                    }
                    answers = PairMaps.toMap(answerList);
                } else {
                    answers = null;
                }
                answerMap = answers;
                // Ids are normalized one by one with ModelSupport.normalize before the set is
                // built. A missing extra node or id list leaves selectedIds null.
                PluginDataWrapper extraNode2 = primaryRef.getExtraNode();
                if (extraNode2 != null) {
                    AbstractCollection idValues = extraNode2.innerData.CPR(-1209250470);
                    if (idValues != null) {
                        AbstractCollection normalizedIds = ListSizing.newListFor(idValues);
                        Iterator idIterator = idValues.iterator();
                        while (idIterator.hasNext()) {
                            normalizedIds.add(ModelSupport.normalize(StringIteration.nextString(idIterator)));
                        }
                        ids = CollectionExtensions.toSet(normalizedIds);
                    }
                }
                selectedIds = ids;
                isSubmitted = model.innerData.B0p(326717502);
                isPrefilled = model.innerData.B0p(1354572939);
                surveyUrl = model.innerData.C51(-1368810309);
                // The visibility child belongs to the primary reference. isHidden is true only
                // when its state equals HIDDEN; with no child, a null state is compared instead.
                GraphQLData visibilityOwnerData = primaryRef.innerData;
                Object visibilityCached = visibilityOwnerData.BTy(1809319881, primaryClass);
                GraphQLVisibilityWrapper visibilityWrapper = null;
                if (visibilityCached != null) {
                    if (visibilityCached == NullSentinel.VALUE) {
                        visibilityCached = null;
                    }
                } else {
                    GraphQLData visibilityNode = visibilityOwnerData.C54(1809319881);
                    if (visibilityNode != null) {
                        visibilityWrapper = new GraphQLVisibilityWrapper(visibilityNode);
                    }
                    visibilityCached = visibilityWrapper;
                    visibilityOwnerData.ER4(primaryClass, visibilityWrapper, 1809319881);
                }
                PluginDataWrapper visibilityRef = (PluginDataWrapper) visibilityCached;
                isHidden = CollectionSupport.areEqual(visibilityRef != null ? visibilityRef.innerData.C4y(VisibilityState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 600076308) : null,
                        VisibilityState.HIDDEN);
            }
        } catch (Throwable e) {
            // rethrowChecked throws rather than returning. The throw in front only lets the
            // compiler see that the catch block cannot complete normally.
            throw rethrowChecked(e);
        }
    }

    /**
     * Builds one service item, or returns null unless the node has an id, a text, a service child,
     * an image child under that, and a non-null image URI. Both the V1 and V2 services sections
     * use it, so the filtering rules are shared.
     */
    public static final ServiceItemData buildServiceItem(GraphQLServiceNode serviceNode) {
        String nodeId = readNodeId(serviceNode);
        ServiceItemData serviceItem = null;
        if (nodeId != null) {
            String serviceText = serviceNode.innerData.C51(3029410);
            if (serviceText != null) {
                GraphQLData serviceData = serviceNode.innerData;
                Class serviceClass = serviceNode.getClass();
                // The service child is cached against the service node's class, and its image
                // child against the service wrapper's class.
                Object serviceCached = serviceData.BTy(106642994, serviceClass);
                GraphQLService service = null;
                if (serviceCached != null) {
                    if (serviceCached == NullSentinel.VALUE) {
                        serviceCached = null;
                    }
                } else {
                    GraphQLData serviceNodeData = serviceData.C54(106642994);
                    if (serviceNodeData != null) {
                        service = new GraphQLService(serviceNodeData);
                    }
                    serviceCached = service;
                    serviceData.ER4(serviceClass, service, 106642994);
                }
                PluginDataWrapper serviceRef = (PluginDataWrapper) serviceCached;
                if (serviceRef != null) {
                    GraphQLData imageData = serviceRef.innerData;
                    Class serviceRefClass = serviceRef.getClass();
                    Object imageCached = imageData.BTy(100313435, serviceRefClass);
                    GraphQLServiceImage serviceImage = null;
                    if (imageCached != null) {
                        if (imageCached == NullSentinel.VALUE) {
                            imageCached = null;
                        }
                    } else {
                        GraphQLData imageNode = imageData.C54(100313435);
                        if (imageNode != null) {
                            serviceImage = new GraphQLServiceImage(imageNode);
                        }
                        imageCached = serviceImage;
                        imageData.ER4(serviceRefClass, serviceImage, 100313435);
                    }
                    PluginDataWrapper imageRef = (PluginDataWrapper) imageCached;
                    if (imageRef != null) {
                        String imageUri = TreeSupport.readUri(imageRef);
                        if (imageUri != null) {
                            SimpleImageUrl simpleImageUrl = ImageUrls.fromString(imageUri);
                            // The tag list must be non-null and is checked with
                            // NullChecks.checkField before the item is built.
                            ImmutableList serviceTags = serviceNode.innerData.CPR(-1921319945);
                            NullChecks.checkField(serviceTags);
                            serviceItem = new ServiceItemData();
                            serviceItem.id = nodeId;
                            serviceItem.text = serviceText;
                            serviceItem.image = simpleImageUrl;
                            serviceItem.tags = serviceTags;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                }
            }
        }
        return serviceItem;
    }

    /**
     * Reads the id string used for sections, records, proofs, services and incentives. The
     * argument must be non-null, since its inner data is read directly.
     */
    public static String readNodeId(PluginDataWrapper pluginDataWrapper) {
        return pluginDataWrapper.innerData.C51(-1221270899);
    }

    /**
     * Closes one level of the step-group tree. It builds the children collected so far into an
     * immutable list, pairs that list with the section's title, and adds the result to the parent
     * builder. It must run after every child of the section has been added, because anything added
     * to childrenBuilder later does not appear in the built list.
     */
    public static void appendSection(TreeNode4 section, ImmutableList.Builder childrenBuilder, ImmutableList.Builder parentBuilder) {
        String title = section.C51(111972721);
        section.C51(-1152584517);
        ImmutableList children = childrenBuilder.build();
        StepGroup stepGroup = new StepGroup();
        stepGroup.title = title;
        stepGroup.children = children;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        parentBuilder.add(stepGroup);
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is erased at run time, so checked
     * exceptions pass through as they are. The declared return type lets callers write throw
     * rethrowChecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
