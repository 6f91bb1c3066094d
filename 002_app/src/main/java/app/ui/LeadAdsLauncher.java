package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.inappbrowser.footerextension.incentivepromo.model.IgIncentivePromoModel;
import com.dalnera.leadads.activity.LeadAdsActivity;
import com.dalnera.leadads.model.LeadGenMuseFormFillConfig;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.reels.ReelItem;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class LeadAdsLauncher {
    /**
     * Shared instance created through the int-taking constructor. The class declares no instance
     * fields, so every instance behaves the same and callers can use this one.
     */
    public static final LeadAdsLauncher instance = new LeadAdsLauncher(0);
    /**
     * Ten boxed Integer codes built once at class load, mixing values returned by CommonHelpers,
     * BoxedIntegers and AdHelpers with the boxed literals 2, 7, 8, 9 and 10. The field is public
     * and static, so every reader shares this one set.
     */
    public static final java.util.Set allowedQuestionTypes = SetHelpers.setOf(new Integer[]{CommonHelpers.integerZero(),
            BoxedIntegers.integerOne(), 2, AdHelpers.integerThree(), BoxedIntegers.integerFour(),
            BoxedIntegers.integerFive(), 7, 8, 9, 10});
    // Matches a trailing ZIP code, optionally preceded by a two-letter state code
    public static final RegexPattern zipCodePattern;

    static {
        // IGNORE_CASE lets the [A-Z]{2} part also match lowercase or mixed-case two-letter words
        // such as "il" or "Ca"; digits are unaffected by the flag.
        RegexFlag ignoreCase = RegexFlag.IGNORE_CASE;
        // Group 1 is the ZIP: five digits, then optionally four more with or without a dash, then
        // optional whitespace up to the end. It must start the string or follow a whole two-letter
        // word and whitespace, and any two-letter word counts. Traced: "Springfield, IL
        // 62704-1234" captures "62704-1234"; "12345 " captures "12345"; "627041234" captures all
        // nine digits; "Main St 62704" captures "62704"; "10 Main Street 62704" finds no match,
        // because "et" is inside a word and the digits do not start the string.
        zipCodePattern = new RegexPattern("(?:^|\\b[A-Z]{2}\\s+)(\\d{5}(?:-?\\d{4})?)\\s*$", ignoreCase);
    }

    /**
     * Neither constructor sets anything, since the class has no fields to initialize.
     */
    public LeadAdsLauncher() {}

    /**
     * Returns true once it has launched the in-app browser or started LeadAdsActivity, and false
     * when the click does not qualify or a form, layout or config piece is missing or invalid.
     * link supplies the form id, the fallback form URL and the source token; clickContext supplies
     * the activity, fragment, session, clicked media or reel item, entry point and tracking
     * values. A false return can still follow side effects: the offsite-form event may already be
     * logged and parsed fragments cached on their trees. A missing author or carousel child throws
     * IllegalStateException instead of returning false.
     */
    public final boolean maybeLaunchLeadForm(LeadFormLink link, AdClickContext clickContext) {
        // The whole body runs in one try so that checked exceptions, notably the JSONException
        // that org.json's JSONObject.put declares, leave the method unchanged through sneakyThrow
        // without a throws clause or wrapping.
        try {
            // notice stays null unless a disclaimer with usable text or lines is found much
            // further down; the null value is then stored in the form state as is.
            FormNotice notice = null;
            // The entry point read here goes into the supported check, the bundle, the incentive
            // promo factory and the normalized intent extra; it is reassigned only in the
            // normalization step near the end.
            EntryPoint entryPoint = clickContext.entryPoint;
            FragmentActivity activity = clickContext.activity;
            // swipeOpen is kept as 0 or 1: it is 1 only when SwipeState.from finds a state for the
            // activity and that state's isOpen flag is set; a missing state counts as closed.
            SwipeState swipeState = SwipeState.from(activity);
            int swipeOpen;
            if (swipeState != null) {
                boolean open = ((SwipeStateImpl) swipeState).isOpen;
                swipeOpen = 1;
                if (!open) {
                    swipeOpen = 0;
                }
            } else {
                swipeOpen = 0;
            }
            // Only entry points in LeadFormEntryPoints.SUPPORTED, and only while the swipe state
            // is closed, reach the form logic; any other click goes straight to the final return
            // false without logging anything.
            if (LeadFormEntryPoints.SUPPORTED.contains(entryPoint) && swipeOpen == 0) {
                // The media comes from the context directly, or else from the reel item's media;
                // when neither exists there is nothing to read the ad from and the method returns
                // false.
                Media media = clickContext.media;
                if (media == null) {
                    ReelItem reelItem = clickContext.reelItem;
                    if (reelItem == null) {
                        return false;
                    }
                    media = reelItem.media;
                    if (media == null) {
                        return false;
                    }
                }
                // The ad tree and its QueryKey are built from the same numeric id and the same
                // schema string, a pairing of tree and key that every fragment construction in
                // this method repeats.
                GraphQLData adData = media.getTree(1684563120, "itas-android");
                QueryKey adKey = CoreHelpers.queryKey("itas-android", 1684563120);
                AdInfoFragment adInfo = new MediaAdFragment(adKey, adData).getAdInfo();
                // Each step of the chain from ad info to lead-gen info to the lead-gen fragment
                // may be absent, and a null at any level ends the method with false.
                if (adInfo != null) {
                    TreeModel leadGenInfo = adInfo.getLeadGenInfo();
                    if (leadGenInfo != null) {
                        // The lead-gen subtree is taken from the ad info's tree through
                        // SharedHelpers.getChild and read through LeadGenFragment with its own
                        // key.
                        Tree leadGenTree = SharedHelpers.getChild(leadGenInfo.tree, 1547813478);
                        QueryKey leadGenKey = CoreHelpers.queryKey("itas-android", 1547813478);
                        TreeModel leadGen = new LeadGenFragment(leadGenKey, leadGenTree).read();
                        if (leadGen != null) {
                            Tree leadGenNode = leadGen.tree;
                            Class leadGenClass = leadGen.getClass();
                            // Memoized read of the offsite form. getCached returns null when
                            // nothing was stored for this id and class, CacheMarker.NONE when
                            // absence was recorded, or the stored fragment. On a miss the subtree
                            // is wrapped in an OffsiteFormFragment, or left null when the subtree
                            // is missing, and written back with putCached so the next read of this
                            // tree skips the wrapping. The marker is turned back into null, so
                            // both kinds of absence look the same below.
                            Object cachedForm = leadGenNode.getCached(-788508899, leadGenClass);
                            OffsiteFormFragment formFragment = null;
                            if (cachedForm != null) {
                                if (cachedForm == CacheMarker.NONE) {
                                    cachedForm = null;
                                }
                            } else {
                                Tree formTree = leadGenNode.getTree(-788508899);
                                if (formTree != null) {
                                    formFragment = new OffsiteFormFragment(null, formTree);
                                }
                                cachedForm = formFragment;
                                leadGenNode.putCached(leadGenClass, formFragment, -788508899);
                            }
                            // From here form is the offsite form fragment; a null form ends with
                            // false.
                            TreeModel form = (TreeModel) cachedForm;
                            if (form != null) {
                                Tree formNode = form.tree;
                                // Only a form type number equal to 2 goes on; a missing number or
                                // any other value ends with false. The session read here feeds
                                // every experiment gate and service lookup that follows.
                                Number formType = formNode.getNumber(1809749461);
                                UserSession session = clickContext.session;
                                if (formType != null && formType.intValue() == 2) {
                                    Class formClass = form.getClass();
                                    // Same memoization for the question list, keyed by the form
                                    // fragment's class. Each question subtree is wrapped in a
                                    // QuestionFragment in source order and the wrappers are frozen
                                    // into an ImmutableList; a missing list is cached as null.
                                    Object cachedQuestions = formNode.getCached(-1782234803, formClass);
                                    if (cachedQuestions != null) {
                                        if (cachedQuestions == CacheMarker.NONE) {
                                            cachedQuestions = null;
                                        }
                                    } else {
                                        AbstractCollection questionTrees = formNode.getTreeList(-1782234803);
                                        if (questionTrees != null) {
                                            // The working list is sized for the tree list; its
                                            // order is the order the conversion loop and the later
                                            // zip with FormQuestions depend on.
                                            AbstractCollection wrapped = ListFactory.newListFor(questionTrees);
                                            Iterator iterator = questionTrees.iterator();
                                            while (iterator.hasNext()) {
                                                Tree questionTree = CoreHelpers.nextTree(iterator);
                                                wrapped.add(new QuestionFragment(null, questionTree));
                                            }
                                            cachedQuestions = ImmutableList.copyOf(wrapped);
                                        } else {
                                            cachedQuestions = null;
                                        }
                                        formNode.putCached(formClass, cachedQuestions, -1782234803);
                                    }
                                    ImmutableList questions = (ImmutableList) cachedQuestions;
                                    // A null or empty question list ends with false here, before
                                    // the offsite event is logged.
                                    if (questions != null && !questions.isEmpty()) {
                                        // excludedFormat is true when the ad-format check passes
                                        // for the media or, failing that, when the ad-placement
                                        // check does; the placement check runs only in the second
                                        // case. The same rule is computed again later for the
                                        // target media and written to the bundle.
                                        boolean excludedFormat;
                                        if (!AdFormatCheck.isEnabled(AdFormatInfo.of(media))) {
                                            boolean placement = AdPlacementCheck.isEnabled(AdPlacementInfo.of(media));
                                            excludedFormat = false;
                                            if (placement) {
                                                excludedFormat = true;
                                            }
                                        } else {
                                            excludedFormat = true;
                                        }
                                        // enabledWithQuestions is 1 only when the lead-gen flag is
                                        // exactly Boolean.TRUE and the list is non-empty; null and
                                        // FALSE both give 0. Since emptiness was ruled out above,
                                        // the flag alone decides it here.
                                        Boolean enabledFlag = leadGenNode.getBoolean(-634286772);
                                        Boolean trueValue = true;
                                        int enabledWithQuestions;
                                        if (trueValue.equals(enabledFlag)) {
                                            boolean empty = questions.isEmpty();
                                            enabledWithQuestions = 1;
                                            if (empty) {
                                                enabledWithQuestions = 0;
                                            }
                                        } else {
                                            enabledWithQuestions = 0;
                                        }
                                        // The offsite form is used only when the media is not
                                        // excluded, the flag gave 1 and the experiment gate read
                                        // through CoreHelpers.isEnabled on the session's
                                        // ExperimentConfig is on. The same gate id appears again
                                        // in the already-submitted browser condition near the end.
                                        boolean useOffsiteForm;
                                        if (!excludedFormat && enabledWithQuestions != 0) {
                                            boolean gate = CoreHelpers.isEnabled(ExperimentConfig.get(session, false), 36329590758598295L);
                                            useOffsiteForm = true;
                                            if (!gate) {
                                                useOffsiteForm = false;
                                            }
                                        } else {
                                            useOffsiteForm = false;
                                        }
                                        // The event is logged before the decision is acted on,
                                        // with the exclusion and the final decision passed in, so
                                        // every supported click that reaches a non-empty question
                                        // list is logged even when the method then returns false.
                                        // The literal 3 is passed through as given.
                                        new OffsiteFormEventLogger(leadGen, questions, form, clickContext, 3, excludedFormat, useOffsiteForm).invoke();
                                        if (useOffsiteForm) {
                                            // The ad id is required: it forms the generated form
                                            // id and goes into the in-app browser context, so a
                                            // null id returns false.
                                            String adId = AdHelpers.getAdId(media);
                                            if (adId != null) {
                                                // One FormQuestion is produced per server question,
                                                // in order. A question that fails any check aborts
                                                // the whole launch with false instead of being
                                                // skipped, which keeps formQuestions index-aligned
                                                // with questions for the zip step further down.
                                                ArrayList formQuestions = CoreHelpers.arrayListSizedFor(questions);
                                                Iterator questionIterator = questions.iterator();
                                                while (questionIterator.hasNext()) {
                                                    TreeModel question = CollectionHelpers.nextTreeModel(questionIterator);
                                                    Tree questionNode = question.tree;
                                                    // Key, display name and answer type are read first,
                                                    // but the null checks on key and answer type come
                                                    // only after options and values are read, so those
                                                    // reads still fill the caches even for a question
                                                    // that is then rejected.
                                                    String questionKey = questionNode.getString(964289556);
                                                    String name = questionNode.getString(102727412);
                                                    Number answerType = questionNode.getNumber(1386692239);
                                                    Class questionClass = question.getClass();
                                                    // Options use the same memoization as the form and
                                                    // question lists, now keyed by the question
                                                    // fragment's class; a missing list becomes the
                                                    // shared empty list, so the pair loop below does
                                                    // nothing.
                                                    Object cachedOptions = questionNode.getCached(-1249474914, questionClass);
                                                    if (cachedOptions != null) {
                                                        if (cachedOptions == CacheMarker.NONE) {
                                                            cachedOptions = null;
                                                        }
                                                    } else {
                                                        AbstractCollection optionTrees = questionNode.getTreeList(-1249474914);
                                                        if (optionTrees != null) {
                                                            // Each option subtree is wrapped in an
                                                            // OptionFragment before the list is frozen and
                                                            // cached on the question node.
                                                            AbstractCollection wrapped = ListFactory.newListFor(optionTrees);
                                                            Iterator iterator = optionTrees.iterator();
                                                            while (iterator.hasNext()) {
                                                                Tree optionTree = CoreHelpers.nextTree(iterator);
                                                                wrapped.add(new OptionFragment(null, optionTree));
                                                            }
                                                            cachedOptions = ImmutableList.copyOf(wrapped);
                                                        } else {
                                                            cachedOptions = null;
                                                        }
                                                        questionNode.putCached(questionClass, cachedOptions, -1249474914);
                                                    }
                                                    List options = (ImmutableList) cachedOptions;
                                                    if (options == null) {
                                                        options = EmptyItemList.INSTANCE;
                                                    }
                                                    // Each option becomes a pair of two strings: the
                                                    // first from the same field id the question's name
                                                    // is read from, the second from a separate token
                                                    // field. Either may be null at this point; nulls are
                                                    // only rejected when the pairs turn into
                                                    // ChoiceOption objects.
                                                    ArrayList optionPairs = ListFactory.newListFor(options);
                                                    Iterator optionIterator = options.iterator();
                                                    while (optionIterator.hasNext()) {
                                                        Tree optionNode = SharedHelpers.nextNode(optionIterator);
                                                        StringHelpers.addPair(optionNode.getString(102727412), optionNode.getString(111972721), optionPairs);
                                                    }
                                                    // required is derived through SharedHelpers.isTrue
                                                    // with the shared Boolean.TRUE; the step after the
                                                    // loop can still force it on for the first question.
                                                    boolean required = SharedHelpers.isTrue(questionNode, trueValue, -1128169708);
                                                    // fieldKind decides both the overriding key and the
                                                    // FieldType below. When the question has no kind
                                                    // number it stays null, which keeps the server key
                                                    // and selects FieldType.A06.
                                                    Number fieldKind = questionNode.getNumber(576861023);
                                                    // values holds the prefilled answers; a missing list
                                                    // becomes the empty list, and for kind 8 it is
                                                    // rewritten further down.
                                                    List values = questionNode.getStringList(-823812830);
                                                    if (values == null) {
                                                        values = EmptyItemList.INSTANCE;
                                                    }
                                                    // A missing key or answer type rejects the question,
                                                    // which ends the whole method with false.
                                                    if (questionKey == null || answerType == null) {
                                                        return false;
                                                    }
                                                    // Only answer types 0 to 3 are accepted; for example
                                                    // 4 or -1 returns false. Later, 1, 2 and 3 are
                                                    // written as SELECT fields, with 3 allowing several
                                                    // answers, and 0 as a TEXT field.
                                                    int answerTypeValue = answerType.intValue();
                                                    if (answerTypeValue < 0 || answerTypeValue >= 4) {
                                                        return false;
                                                    }
                                                    // Every option pair must have both parts: one null
                                                    // value or token anywhere in the question returns
                                                    // false rather than dropping just that option.
                                                    ArrayList choices = ListFactory.newListFor(optionPairs);
                                                    Iterator pairIterator = optionPairs.iterator();
                                                    while (pairIterator.hasNext()) {
                                                        // Each pair is unpacked into its two strings; the
                                                        // first becomes the choice's value shown in the JSON
                                                        // values list, the second its token in the
                                                        // customized_tokens list.
                                                        ValuePair pair = CollectionHelpers.nextPair(pairIterator);
                                                        String optionValue = (String) pair.first;
                                                        String optionToken = (String) pair.second;
                                                        if (optionValue == null || optionToken == null) {
                                                            return false;
                                                        }
                                                        ChoiceOption choice = new ChoiceOption();
                                                        choice.value = optionValue;
                                                        choice.token = optionToken;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        choices.add(choice);
                                                    }
                                                    // Answer types 1 to 3 need at least one choice, so
                                                    // an empty choice list returns false; type 0 accepts
                                                    // none.
                                                    if (answerTypeValue != 0 && choices.isEmpty()) {
                                                        return false;
                                                    }
                                                    // A known field kind replaces the server question
                                                    // key with a fixed key: for example kind 3 turns any
                                                    // server key into "email" and kind 8 into "zip".
                                                    // Kinds 6, 11, 12 and every other value keep the
                                                    // server key. The mapping from server key to this
                                                    // final key is recorded after the questions are
                                                    // done, so layout fields naming the server key still
                                                    // find their question.
                                                    if (fieldKind != null) {
                                                        switch (fieldKind.intValue()) {
                                                            case 0:
                                                                questionKey = "first_name";
                                                                break;
                                                            case 1:
                                                                questionKey = "last_name";
                                                                break;
                                                            case 2:
                                                                questionKey = "full_name";
                                                                break;
                                                            case 3:
                                                                questionKey = "email";
                                                                break;
                                                            case 4:
                                                                questionKey = "country";
                                                                break;
                                                            case 5:
                                                                questionKey = "street_address";
                                                                break;
                                                            case 7:
                                                                questionKey = "phone";
                                                                break;
                                                            case 8:
                                                                questionKey = "zip";
                                                                break;
                                                            case 9:
                                                                questionKey = "state";
                                                                break;
                                                            case 10:
                                                                questionKey = "city";
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                    // A missing name becomes the empty string, so the
                                                    // JSON name entry is always a string.
                                                    if (name == null) {
                                                        name = "";
                                                    }
                                                    // The FieldType follows the same kinds as the key
                                                    // switch and also covers kind 12 with FieldType.A0a;
                                                    // unmatched kinds and a missing kind fall back to
                                                    // FieldType.A06, which the JSON step marks as a
                                                    // custom question. Later scans look for A0P, given
                                                    // to kind 7, to set hasPhoneField and for A0a to
                                                    // attach the special field handler.
                                                    FieldType fieldType;
                                                    if (fieldKind != null) {
                                                        switch (fieldKind.intValue()) {
                                                            case 0:
                                                                fieldType = FieldType.A0B;
                                                                break;
                                                            case 1:
                                                                fieldType = FieldType.A0M;
                                                                break;
                                                            case 2:
                                                                fieldType = FieldType.A0C;
                                                                break;
                                                            case 3:
                                                                fieldType = FieldType.A0A;
                                                                break;
                                                            case 4:
                                                                fieldType = FieldType.A05;
                                                                break;
                                                            case 5:
                                                                fieldType = FieldType.A0W;
                                                                break;
                                                            case 7:
                                                                fieldType = FieldType.A0P;
                                                                break;
                                                            case 8:
                                                                fieldType = FieldType.A0c;
                                                                break;
                                                            case 9:
                                                                fieldType = FieldType.A0T;
                                                                break;
                                                            case 10:
                                                                fieldType = FieldType.A03;
                                                                break;
                                                            case 12:
                                                                fieldType = FieldType.A0a;
                                                                break;
                                                            default:
                                                                fieldType = FieldType.A06;
                                                                break;
                                                        }
                                                    } else {
                                                        fieldType = FieldType.A06;
                                                    }
                                                    // Reduce prefilled address values to their ZIP code
                                                    if (fieldKind != null && fieldKind.intValue() == 8) {
                                                        // Each prefilled value is kept unless zipCodePattern
                                                        // finds a match whose group at index 1 of its group
                                                        // values is non-null, in which case only that group
                                                        // is kept. Example: ["Springfield, IL 62704",
                                                        // "unknown"] becomes ["62704", "unknown"]. Order and
                                                        // count of values never change.
                                                        ArrayList zipValues = ListFactory.newListFor(values);
                                                        Iterator valueIterator = values.iterator();
                                                        while (valueIterator.hasNext()) {
                                                            String value = CoreHelpers.nextString(valueIterator);
                                                            Object zip = value;
                                                            // The search starts at index 0 of the value; a value
                                                            // with no ZIP at its end yields no match and stays
                                                            // as it was.
                                                            RegexMatch match = zipCodePattern.find(value, 0);
                                                            if (match != null) {
                                                                Object group = CollectionsExt.getOrNull(match.groupValues(), 1);
                                                                if (group != null) {
                                                                    zip = group;
                                                                }
                                                            }
                                                            zipValues.add(zip);
                                                        }
                                                        values = zipValues;
                                                    }
                                                    // The finished question carries the possibly
                                                    // overridden key, the possibly empty name, the
                                                    // checked answer type, the choices, the required
                                                    // flag, the field type and the values.
                                                    FormQuestion formQuestion = new FormQuestion();
                                                    formQuestion.key = questionKey;
                                                    formQuestion.name = name;
                                                    formQuestion.type = answerTypeValue;
                                                    formQuestion.choices = choices;
                                                    formQuestion.required = required;
                                                    formQuestion.fieldType = fieldType;
                                                    formQuestion.values = values;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    formQuestions.add(formQuestion);
                                                }
                                                // When no question is required, the first one becomes required
                                                ensureRequired: {
                                                    // Labeled blocks answer "does any question have
                                                    // required set": the scan breaks out of
                                                    // ensureRequired as soon as one required question is
                                                    // found, while running out of questions leaves
                                                    // noneRequired and reaches the replacement. Example:
                                                    // [optional, required] is left alone; [optional,
                                                    // optional] becomes [required, optional]. An empty
                                                    // list skips the whole step.
                                                    if (!formQuestions.isEmpty()) {
                                                        noneRequired: {
                                                            if (!(formQuestions instanceof Collection) || !formQuestions.isEmpty()) {
                                                                Iterator requiredIterator = formQuestions.iterator();
                                                                do {
                                                                    if (!requiredIterator.hasNext()) {
                                                                        break noneRequired;
                                                                    }
                                                                } while (!((FormQuestion) requiredIterator.next()).required);
                                                                break ensureRequired;
                                                            }
                                                        }
                                                        // A new FormQuestion is built instead of changing
                                                        // the existing one; every field is copied and only
                                                        // required is forced to true before it replaces
                                                        // index 0.
                                                        FormQuestion firstQuestion = (FormQuestion) formQuestions.get(0);
                                                        String firstKey = firstQuestion.key;
                                                        String firstName = firstQuestion.name;
                                                        int firstType = firstQuestion.type;
                                                        List firstChoices = firstQuestion.choices;
                                                        FieldType firstFieldType = firstQuestion.fieldType;
                                                        List firstValues = firstQuestion.values;
                                                        FormQuestion requiredFirst = new FormQuestion();
                                                        requiredFirst.key = firstKey;
                                                        requiredFirst.name = firstName;
                                                        requiredFirst.type = firstType;
                                                        requiredFirst.choices = firstChoices;
                                                        requiredFirst.required = true;
                                                        requiredFirst.fieldType = firstFieldType;
                                                        requiredFirst.values = firstValues;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        formQuestions.set(0, requiredFirst);
                                                    }
                                                }
                                                // The form URL comes from the form node only when
                                                // its experiment gate is on and the value is
                                                // non-null and non-blank; otherwise the link's own
                                                // URL is used. This URL later becomes the
                                                // confirmation link, the intent's URL extra and an
                                                // argument to the in-app browser context.
                                                String defaultUrl = link.linkUrl;
                                                String formUrl = formNode.getString(-1762229826);
                                                if (!CoreHelpers.isEnabled(ExperimentConfig.get(session, false), 36329590759188126L)
                                                        || formUrl == null || TextChecks.isBlank(formUrl)) {
                                                    formUrl = defaultUrl;
                                                }
                                                // The same parser singleton parses the layout's form
                                                // config during the page step and the spec-level
                                                // form config after it.
                                                FormConfigParser parser = FormConfigParser.INSTANCE;
                                                MediaInfo mediaInfo;
                                                // mediaInfo is captured here and read again when the
                                                // spec is walked a second time after page parsing.
                                                AdLinkInfo linkInfo = (mediaInfo = media.info).linkInfo;
                                                // Link info, link, lead-form info and spec are each
                                                // optional; a null at any level returns false.
                                                if (linkInfo != null) {
                                                    AdLink adLink = linkInfo.getLink();
                                                    if (adLink != null) {
                                                        LeadFormInfo leadFormInfo = adLink.getLeadForm();
                                                        if (leadFormInfo != null) {
                                                            FormSpec spec = leadFormInfo.getSpec();
                                                            if (spec != null) {
                                                                // The layout is read from the spec under its own
                                                                // numeric id, paired with an argument-free QueryKey
                                                                // for the same id.
                                                                GraphQLData layoutData = GraphQLReaders.readData(spec, "itas-android",
                                                                        1657002319, 0);
                                                                List emptyList = EmptyItemList.INSTANCE;
                                                                QueryKey layoutKey = CollectionHelpers.queryKeyWithArgs("itas-android", emptyList, 1657002319);
                                                                FormLayoutFragment layout = new FormLayoutFragment(layoutKey, layoutData);
                                                                // zip pairs each original question model with the
                                                                // FormQuestion at the same index, which is why the
                                                                // conversion loop had to reject rather than skip.
                                                                // keyToFieldKey then maps each server key to the
                                                                // final key; for example a kind-3 question with
                                                                // server key "q_17" maps "q_17" to "email". The
                                                                // linked map keeps insertion order, and a repeated
                                                                // server key keeps the later mapping. Its initial
                                                                // capacity comes from the pair count, with 10 passed
                                                                // to SizeHelpers.sizeOrDefault as the default.
                                                                AbstractCollection zipped = CollectionsExt.zip(questions, formQuestions);
                                                                AbstractMap keyToFieldKey = CollectionHelpers.newLinkedMap(MapHelpers.mapCapacity(
                                                                        SizeHelpers.sizeOrDefault(zipped, 10)));
                                                                Iterator zipIterator = zipped.iterator();
                                                                while (zipIterator.hasNext()) {
                                                                    ValuePair pair = CollectionHelpers.nextPair(zipIterator);
                                                                    TreeModel questionModel = (TreeModel) pair.first;
                                                                    FormQuestion formQuestion = (FormQuestion) pair.second;
                                                                    String questionKey = questionModel.tree.getString(964289556);
                                                                    if (questionKey == null) {
                                                                        return false;
                                                                    }
                                                                    keyToFieldKey.put(questionKey, formQuestion.key);
                                                                }
                                                                // singlePage is 1 when the layout has no pages list
                                                                // or an empty one. In that mode fields need no page
                                                                // number and the single-page config branch is used.
                                                                AbstractCollection pages = layout.getPages();
                                                                int singlePage;
                                                                if (pages != null) {
                                                                    boolean empty = pages.isEmpty();
                                                                    singlePage = 0;
                                                                    if (empty) {
                                                                        singlePage = 1;
                                                                    }
                                                                } else {
                                                                    singlePage = 1;
                                                                }
                                                                // fieldConfigs gets one FieldConfig per layout
                                                                // field, keyed by the final field key; a second
                                                                // field with the same key invalidates the whole
                                                                // layout.
                                                                AbstractMap fieldConfigs = CoreHelpers.newHashMap();
                                                                List fields = layout.getFields();
                                                                if (fields == null) {
                                                                    fields = emptyList;
                                                                }
                                                                int hasCountryField;
                                                                // hasCountryField is 1 when any layout field carries
                                                                // kind 4, the kind the question switch maps to the
                                                                // "country" key; fields without a kind are passed
                                                                // over. It decides whether phone inputs without an
                                                                // explicit format get the ten-digit fallback.
                                                                countryCheck: {
                                                                    noCountryField: {
                                                                        if (!(fields instanceof Collection)
                                                                                || !fields.isEmpty()) {
                                                                            Iterator kindIterator = fields.iterator();
                                                                            Number kind;
                                                                            do {
                                                                                if (!kindIterator.hasNext()) {
                                                                                    break noCountryField;
                                                                                }
                                                                                kind = SharedHelpers.nextNode(kindIterator).getNumber(576861023);
                                                                            } while (kind == null
                                                                                    || kind.intValue() != 4);
                                                                            hasCountryField = 1;
                                                                            break countryCheck;
                                                                        }
                                                                    }
                                                                    hasCountryField = 0;
                                                                }
                                                                // The layout fields are walked again, with labeled
                                                                // blocks in place of early exits. Leaving the
                                                                // invalid block any way other than the final break
                                                                // reaches result = NoPages, which makes the method
                                                                // return false. That happens for a field with a null
                                                                // or blank key, a multi-page field without a page
                                                                // number, a repeated option token or field key, a
                                                                // conflicting option label, a failed config parse,
                                                                // or any page, field or condition rule broken below.
                                                                List fieldList = layout.getFields();
                                                                Iterator fieldIterator = (fieldList == null ? emptyList : fieldList)
                                                                        .iterator();
                                                                Object result;
                                                                fieldLoop: while (true) {
                                                                    invalid: {
                                                                        if (fieldIterator.hasNext()) {
                                                                            TreeModel field = CollectionHelpers.nextTreeModel(fieldIterator);
                                                                            Tree fieldNode = field.tree;
                                                                            // A layout field names its question by the server
                                                                            // key; when keyToFieldKey knows it, the final key
                                                                            // such as "email" replaces it, and otherwise the
                                                                            // layout's key is used as is.
                                                                            String fieldQuestionKey = fieldNode.getString(964289556);
                                                                            Object fieldKey = fieldQuestionKey;
                                                                            if (fieldKey != null && !TextChecks.isBlank(fieldQuestionKey)) {
                                                                                Object mapped = keyToFieldKey.get(fieldKey);
                                                                                if (mapped != null) {
                                                                                    fieldKey = mapped;
                                                                                }
                                                                                // In single-page mode every field sits on page 0; in
                                                                                // multi-page mode the field's page number is
                                                                                // mandatory and its range is checked only after all
                                                                                // pages are read.
                                                                                int pageIndex;
                                                                                if (singlePage == 0) {
                                                                                    Number page = fieldNode.getNumber(-1264039521);
                                                                                    if (page == null) {
                                                                                        break invalid;
                                                                                    }
                                                                                    pageIndex = page.intValue();
                                                                                } else {
                                                                                    pageIndex = 0;
                                                                                }
                                                                                // optionLabels maps each option's token to its label
                                                                                // and, when different, the option's value to the
                                                                                // same label.
                                                                                AbstractMap optionLabels = CoreHelpers.newHashMap();
                                                                                Class fieldClass = field.getClass();
                                                                                // Same memoization for the field's options, now
                                                                                // wrapped as ChoiceFragment and keyed by the field's
                                                                                // class; a missing list iterates as empty.
                                                                                Object cachedFieldOptions = fieldNode.getCached(-1249474914, fieldClass);
                                                                                if (cachedFieldOptions != null) {
                                                                                    if (cachedFieldOptions == CacheMarker.NONE) {
                                                                                        cachedFieldOptions = null;
                                                                                    }
                                                                                } else {
                                                                                    AbstractCollection optionTrees = fieldNode.getTreeList(-1249474914);
                                                                                    if (optionTrees != null) {
                                                                                        AbstractCollection wrapped = ListHelpers.newSizedList(optionTrees);
                                                                                        Iterator iterator = optionTrees.iterator();
                                                                                        while (iterator.hasNext()) {
                                                                                            Tree optionTree = UiHelpers.nextTreeAt(iterator, 0);
                                                                                            wrapped.add(new ChoiceFragment(null, optionTree));
                                                                                        }
                                                                                        cachedFieldOptions = ImmutableList.copyOf(wrapped);
                                                                                    } else {
                                                                                        cachedFieldOptions = null;
                                                                                    }
                                                                                    fieldNode.putCached(fieldClass, cachedFieldOptions, -1249474914);
                                                                                }
                                                                                List fieldOptions = (ImmutableList) cachedFieldOptions;
                                                                                if (fieldOptions == null) {
                                                                                    fieldOptions = emptyList;
                                                                                }
                                                                                // The inner loop reads one option per pass; when
                                                                                // options run out it builds the FieldConfig and
                                                                                // continues the outer loop. A plain break in this
                                                                                // loop leaves it and drops through to NoPages.
                                                                                Iterator fieldOptionIterator = fieldOptions.iterator();
                                                                                while (true) {
                                                                                    if (!fieldOptionIterator.hasNext()) {
                                                                                        // The label may be null here; in multi-page mode it
                                                                                        // is later required to be non-blank, while
                                                                                        // single-page mode runs no such check. answerKind
                                                                                        // becomes 0 when its number is missing.
                                                                                        String label = fieldNode.getString(-438815077);
                                                                                        int answerKind = NumberHelpers.intOrZero(fieldNode.getNumber(1386692239));
                                                                                        Tree validationTree = CollectionHelpers.childTree(fieldNode, -349686931, 0);
                                                                                        QueryKey validationKey = CollectionHelpers.queryKeyWithArgs("itas-android", emptyList,
                                                                                                -970892146);
                                                                                        // The validation subtree is wrapped in an
                                                                                        // InputValidationFragment with an argument-free key,
                                                                                        // and the fragment's read result decides whether an
                                                                                        // explicit phone format applies.
                                                                                        InputValidationFragment validationFragment = new InputValidationFragment(validationKey, validationTree);
                                                                                        TreeModel validationModel = validationFragment.read();
                                                                                        InputValidation validation;
                                                                                        // An explicit format applies when the validation
                                                                                        // type equals 1 and a format number is present: 1
                                                                                        // gives E164, 2 INTERNATIONAL, 3 NATIONAL and 4
                                                                                        // DIGITS_ONLY, while any other format leaves
                                                                                        // noPhoneFormat and tries the fallback. maxLength
                                                                                        // stays null here. When StringHelpers.trimmed yields
                                                                                        // a country, it is upper-cased with Locale.ROOT so
                                                                                        // the result does not depend on the device locale;
                                                                                        // for example " us " becomes "US".
                                                                                        validationDone: {
                                                                                            noPhoneFormat: {
                                                                                                if (validationModel != null) {
                                                                                                Number validationType = validationModel.tree.getNumber(3292052);
                                                                                                if (validationType != null && validationType.intValue() == 1) {
                                                                                                TreeModel phoneModel = validationFragment.read();
                                                                                                if (phoneModel != null) {
                                                                                                Number formatNumber = phoneModel.tree.getNumber(-707890272);
                                                                                                if (formatNumber != null) {
                                                                                                int formatValue = formatNumber.intValue();
                                                                                                PhoneFormat format;
                                                                                                if (formatValue == 1) {
                                                                                                format = PhoneFormat.E164;
                                                                                                } else if (formatValue != 2) {
                                                                                                if (formatValue != 3) {
                                                                                                if (formatValue != 4) {
                                                                                                break noPhoneFormat;
                                                                                                }
                                                                                                format = PhoneFormat.DIGITS_ONLY;
                                                                                                } else {
                                                                                                format = PhoneFormat.NATIONAL;
                                                                                                }
                                                                                                } else {
                                                                                                format = PhoneFormat.INTERNATIONAL;
                                                                                                }
                                                                                                String country = validationFragment.tree.getString(1481071862);
                                                                                                DefaultInputRule rule = DefaultInputRule.INSTANCE;
                                                                                                ValidationMask mask = new ValidationMask(31);
                                                                                                validation = new InputValidation();
                                                                                                validation.format = format;
                                                                                                String countryCode = null;
                                                                                                validation.maxLength = null;
                                                                                                validation.rule = rule;
                                                                                                validation.mask = mask;
                                                                                                if (country != null) {
                                                                                                String trimmed = StringHelpers.trimmed(country);
                                                                                                if (trimmed != null) {
                                                                                                Locale locale = Locale.ROOT;
                                                                                                countryCode = trimmed.toUpperCase(locale);
                                                                                                }
                                                                                                }
                                                                                                validation.countryCode = countryCode;
                                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                break validationDone;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                            // Without a country field, phone numbers are limited to ten digits
                                                                                            Number kind;
                                                                                            // The fallback reads the kind from the validation
                                                                                            // subtree, not from the field node; kind 7 is the
                                                                                            // one the question switch maps to "phone". It gives
                                                                                            // DIGITS_ONLY with a maximum length of 10 and no
                                                                                            // country code. When a country field exists, or the
                                                                                            // kind is anything else, the field gets no
                                                                                            // validation.
                                                                                            if (hasCountryField == 0
                                                                                                    && (kind = validationFragment.tree.getNumber(576861023))
                                                                                                    != null && kind.intValue() == 7) {
                                                                                                PhoneFormat format = PhoneFormat.DIGITS_ONLY;
                                                                                                Integer maxLength = 10;
                                                                                                DefaultInputRule rule = DefaultInputRule.INSTANCE;
                                                                                                ValidationMask mask = new ValidationMask(31);
                                                                                                validation = new InputValidation();
                                                                                                validation.format = format;
                                                                                                validation.maxLength = maxLength;
                                                                                                validation.rule = rule;
                                                                                                validation.mask = mask;
                                                                                                validation.countryCode = null;
                                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                            } else {
                                                                                                validation = null;
                                                                                            }
                                                                                        }
                                                                                        // The config records page index, label, option
                                                                                        // labels, answer kind and validation. put returns
                                                                                        // the previous value, so a non-null result means two
                                                                                        // layout fields resolved to the same final key, for
                                                                                        // example two fields both mapped to "email", and
                                                                                        // that invalidates the layout.
                                                                                        FieldConfig fieldConfig = new FieldConfig();
                                                                                        fieldConfig.page = pageIndex;
                                                                                        fieldConfig.label = label;
                                                                                        fieldConfig.options = optionLabels;
                                                                                        fieldConfig.answerKind = answerKind;
                                                                                        fieldConfig.validation = validation;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        if (fieldConfigs.put(fieldKey, fieldConfig) != null) {
                                                                                            break;
                                                                                        }
                                                                                        continue fieldLoop;
                                                                                    }
                                                                                    // Options without a token are skipped, and so are
                                                                                    // options whose label is null or blank; neither adds
                                                                                    // a map entry nor invalidates the field.
                                                                                    Tree optionNode = SharedHelpers.nextNode(fieldOptionIterator);
                                                                                    String optionToken = optionNode.getString(111972721);
                                                                                    if (optionToken != null) {
                                                                                        String optionLabel = optionNode.getString(-438815077);
                                                                                        if (optionLabel != null && !TextChecks.isBlank(optionLabel)) {
                                                                                            // A token seen twice in the same field, or a token
                                                                                            // equal to a value already stored, returns a
                                                                                            // non-null previous entry and invalidates the layout
                                                                                            // even when the labels agree.
                                                                                            if (optionLabels.put(optionToken, optionLabel) != null) {
                                                                                                break;
                                                                                            }
                                                                                            // The option's value becomes a second key for the
                                                                                            // same label only when it is non-blank and differs
                                                                                            // from the token, and an existing entry for that
                                                                                            // value is accepted only if it carries the same
                                                                                            // label. Example: token "t1", value "yes", label
                                                                                            // "Yes" stores "t1" and "yes"; a later option with
                                                                                            // token "t2", value "yes" and label "Sure"
                                                                                            // invalidates the layout.
                                                                                            String optionValue = optionNode.getString(102727412);
                                                                                            if (optionValue != null && !TextChecks.isBlank(optionValue)
                                                                                                    && !optionValue.equals(optionToken)) {
                                                                                                Object existing = optionLabels.get(optionValue);
                                                                                                if (existing != null && !existing.equals(optionLabel)) {
                                                                                                break;
                                                                                                }
                                                                                                optionLabels.put(optionValue, optionLabel);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // All fields are done, so the layout's form-config
                                                                            // child is parsed. ParseFailed drops through to
                                                                            // NoPages, ParseEmpty means no config, ParseSuccess
                                                                            // supplies it, and any other result type throws.
                                                                            Tree layoutNode = layout.tree;
                                                                            Tree formConfigTree = SharedHelpers.getChild(layoutNode, 1243951603);
                                                                            QueryKey formConfigKey = CollectionHelpers.queryKeyWithArgs("itas-android", emptyList,
                                                                                    -2078233264);
                                                                            ParseResult parsed = parser.parse(new FormConfigFragment(formConfigKey, formConfigTree));
                                                                            if (!parsed.equals(ParseFailed.INSTANCE)) {
                                                                                FormConfig formConfig;
                                                                                if (parsed.equals(ParseEmpty.INSTANCE)) {
                                                                                    formConfig = null;
                                                                                } else {
                                                                                    if (!(parsed instanceof ParseSuccess)) {
                                                                                        throw CoreHelpers.unexpectedBranch();
                                                                                    }
                                                                                    formConfig = ((ParseSuccess) parsed).value;
                                                                                }
                                                                                FormPagesConfig pagesConfig;
                                                                                // Multi-page mode builds one PageConfig per layout
                                                                                // page. Each page needs a page number, a kind of 0
                                                                                // or 1 and a non-null title; kind 0 becomes
                                                                                // IntegerConstants.FIRST, kind 1 becomes SECOND, and
                                                                                // anything else invalidates. Field and condition key
                                                                                // sets start as the empty set and are filled when
                                                                                // the final pages are built.
                                                                                if (singlePage == 0) {
                                                                                    AbstractCollection pageConfigs = CoreHelpers.newArrayList();
                                                                                    List pageList = layout.getPages();
                                                                                    Iterator pageIterator = (pageList == null ? emptyList
                                                                                            : pageList).iterator();
                                                                                    while (pageIterator.hasNext()) {
                                                                                        Tree pageNode = SharedHelpers.nextNode(pageIterator);
                                                                                        Number pageNumber = pageNode.getNumber(-1264039521);
                                                                                        if (pageNumber == null) {
                                                                                            break invalid;
                                                                                        }
                                                                                        int index = pageNumber.intValue();
                                                                                        Number pageKind = pageNode.getNumber(1583758243);
                                                                                        if (pageKind == null) {
                                                                                            break invalid;
                                                                                        }
                                                                                        int pageKindValue = pageKind.intValue();
                                                                                        Integer pageType;
                                                                                        if (pageKindValue != 0) {
                                                                                            if (pageKindValue != 1) {
                                                                                                break invalid;
                                                                                            }
                                                                                            pageType = IntegerConstants.SECOND;
                                                                                        } else {
                                                                                            pageType = IntegerConstants.FIRST;
                                                                                        }
                                                                                        String pageTitle = pageNode.getString(-438815077);
                                                                                        if (pageTitle == null) {
                                                                                            break invalid;
                                                                                        }
                                                                                        EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
                                                                                        PageConfig pageConfig = new PageConfig();
                                                                                        pageConfig.index = index;
                                                                                        pageConfig.type = pageType;
                                                                                        pageConfig.title = pageTitle;
                                                                                        pageConfig.fieldKeys = emptySet;
                                                                                        pageConfig.conditionKeys = emptySet;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        pageConfigs.add(pageConfig);
                                                                                    }
                                                                                    // Page conditions come from the parsed config,
                                                                                    // defaulting to the empty map when there is no
                                                                                    // config or it has no page conditions. For each
                                                                                    // condition, the values MapHelpers.pairList yields
                                                                                    // from its text and detail are appended to
                                                                                    // conditionTexts, which may hold no repeats further
                                                                                    // down.
                                                                                    java.util.Map conditions;
                                                                                    if (formConfig == null || (conditions = formConfig.pageConditions) == null) {
                                                                                        conditions = EmptyItemMap.INSTANCE;
                                                                                    }
                                                                                    Collection conditionValues = conditions.values();
                                                                                    List conditionTexts = CoreHelpers.newArrayList();
                                                                                    for (FieldCondition condition : (Collection<FieldCondition>) conditionValues) {
                                                                                        ListAppender.addAll(MapHelpers.pairList(condition.text, condition.detail), conditionTexts);
                                                                                    }
                                                                                    // An empty page list invalidates the layout.
                                                                                    if (pageConfigs.isEmpty()) {
                                                                                        break invalid;
                                                                                    }
                                                                                    // Pages must be numbered in order, titled, and only the last one is of the closing type
                                                                                    for (IndexedItem indexed : (Iterable<IndexedItem>) CollectionsExt.withIndex(pageConfigs)) {
                                                                                        // Example: three pages numbered 0, 1, 2 with types
                                                                                        // FIRST, FIRST, SECOND pass; a lone page must be
                                                                                        // SECOND; numbering that starts at 1 fails at
                                                                                        // position 0; a SECOND page anywhere but last fails.
                                                                                        int position = indexed.index;
                                                                                        PageConfig pageConfig = (PageConfig) indexed.value;
                                                                                        if (pageConfig.index == position && !TextChecks.isBlank(pageConfig.title) && pageConfig.type
                                                                                                == (position == MiscHelpers.lastIndex(pageConfigs)
                                                                                                ? IntegerConstants.SECOND : IntegerConstants.FIRST)) {
                                                                                            continue;
                                                                                        }
                                                                                        break invalid;
                                                                                    }
                                                                                    // Every field config needs a non-blank key, a page
                                                                                    // index from 0 to the page count minus 1, and a
                                                                                    // non-blank label. With two pages, a field on page 2
                                                                                    // or a field with no label invalidates the layout.
                                                                                    if (!fieldConfigs.isEmpty()) {
                                                                                        Iterator entryIterator = CoreHelpers.entriesOf(fieldConfigs);
                                                                                        while (entryIterator.hasNext()) {
                                                                                            java.util.Map.Entry entry = CoreHelpers.nextEntry(entryIterator);
                                                                                            String entryKey = CollectionHelpers.entryKey(entry);
                                                                                            FieldConfig value = (FieldConfig) entry.getValue();
                                                                                            if (TextChecks.isBlank(entryKey)) {
                                                                                                break invalid;
                                                                                            }
                                                                                            int size = pageConfigs.size();
                                                                                            int pageValue = value.page;
                                                                                            if (pageValue < 0 || pageValue >= size) {
                                                                                                break invalid;
                                                                                            }
                                                                                            String label = value.label;
                                                                                            if (label == null || TextChecks.isBlank(label)) {
                                                                                                break invalid;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Each page condition needs a non-blank key, a page
                                                                                    // in range and non-blank text; its detail may be
                                                                                    // null but not blank. In the do-while, break leaves
                                                                                    // the loop for a bad key, page or text, and the loop
                                                                                    // condition fails for a blank detail; both reach
                                                                                    // break invalid, while running out of entries jumps
                                                                                    // past it. An empty map skips the check.
                                                                                    conditionsChecked: {
                                                                                        if (!conditions.isEmpty()) {
                                                                                            Iterator conditionIterator = CoreHelpers.iterateEntries(conditions);
                                                                                            String detail;
                                                                                            do {
                                                                                                if (!conditionIterator.hasNext()) {
                                                                                                break conditionsChecked;
                                                                                                }
                                                                                                java.util.Map.Entry conditionEntry = CoreHelpers.nextEntry(conditionIterator);
                                                                                                String conditionKey = CollectionHelpers.entryKey(conditionEntry);
                                                                                                FieldCondition conditionValue = (FieldCondition) conditionEntry.getValue();
                                                                                                if (TextChecks.isBlank(conditionKey)) {
                                                                                                break;
                                                                                                }
                                                                                                int size = pageConfigs.size();
                                                                                                int pageValue = conditionValue.page;
                                                                                                if (pageValue < 0 || pageValue >= size || TextChecks.isBlank(conditionValue.text)) {
                                                                                                break;
                                                                                                }
                                                                                                detail = conditionValue.detail;
                                                                                            } while (detail == null || !TextChecks.isBlank(detail));
                                                                                            break invalid;
                                                                                        }
                                                                                    }
                                                                                    // Converting to a set drops repeats, so a smaller
                                                                                    // set means two equal entries, for example two
                                                                                    // conditions with the same text, and that
                                                                                    // invalidates the layout.
                                                                                    if (CollectionsExt.toSet(conditionTexts).size() != conditionTexts.size()) {
                                                                                        break invalid;
                                                                                    }
                                                                                    // Final pages are rebuilt with the keys of the field
                                                                                    // configs and conditions whose page equals the
                                                                                    // page's index, so each page lists the fields and
                                                                                    // conditions placed on it; each page scans both maps
                                                                                    // in full.
                                                                                    ArrayList finalPages = ListHelpers.newSizedList(pageConfigs);
                                                                                    for (PageConfig pageConfig : (AbstractCollection<PageConfig>) pageConfigs) {
                                                                                        int index = pageConfig.index;
                                                                                        Integer pageType = pageConfig.type;
                                                                                        String pageTitle = pageConfig.title;
                                                                                        AbstractMap pageFields = CoreHelpers.newHashMap();
                                                                                        Iterator fieldEntryIterator = CoreHelpers.entriesOf(fieldConfigs);
                                                                                        while (fieldEntryIterator.hasNext()) {
                                                                                            java.util.Map.Entry entry = CoreHelpers.nextEntry(fieldEntryIterator);
                                                                                            if (((FieldConfig) entry.getValue()).page == index) {
                                                                                                MapHelpers.putEntry(pageFields, entry);
                                                                                            }
                                                                                        }
                                                                                        java.util.Set fieldKeys = CollectionsExt.toSet(pageFields.keySet());
                                                                                        AbstractMap pageConditions = CoreHelpers.newHashMap();
                                                                                        Iterator conditionEntryIterator = CoreHelpers.iterateEntries(conditions);
                                                                                        while (conditionEntryIterator.hasNext()) {
                                                                                            java.util.Map.Entry entry = CoreHelpers.nextEntry(conditionEntryIterator);
                                                                                            if (((FieldCondition) entry.getValue()).page == index) {
                                                                                                MapHelpers.putEntry(pageConditions, entry);
                                                                                            }
                                                                                        }
                                                                                        java.util.Set conditionKeys = CollectionsExt.toSet(pageConditions.keySet());
                                                                                        PageConfig finalPage = new PageConfig();
                                                                                        finalPage.index = index;
                                                                                        finalPage.type = pageType;
                                                                                        finalPage.title = pageTitle;
                                                                                        finalPage.fieldKeys = fieldKeys;
                                                                                        finalPage.conditionKeys = conditionKeys;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        finalPages.add(finalPage);
                                                                                    }
                                                                                    // The multi-page config holds the rebuilt pages and
                                                                                    // copies of the field and condition maps, with no
                                                                                    // title.
                                                                                    java.util.Map fieldsCopy = MapCopies.copy(fieldConfigs);
                                                                                    java.util.Map conditionsCopy = MapCopies.copy(conditions);
                                                                                    pagesConfig = new FormPagesConfig();
                                                                                    pagesConfig.pages = finalPages;
                                                                                    pagesConfig.fields = fieldsCopy;
                                                                                    pagesConfig.conditions = conditionsCopy;
                                                                                    pagesConfig.title = null;
                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                } else {
                                                                                    // Single-page mode: the title comes from the layout
                                                                                    // node and becomes null when missing or blank.
                                                                                    // singlePageConditions maps keys to plain strings,
                                                                                    // each turned into a FieldCondition on page 0 with
                                                                                    // no detail. No page, field or condition checks run
                                                                                    // in this branch, and the page list is the shared
                                                                                    // empty list.
                                                                                    String title = layoutNode.getString(-1035057310);
                                                                                    java.util.Map singleConditions;
                                                                                    if (formConfig == null || (singleConditions = formConfig.singlePageConditions) == null) {
                                                                                        singleConditions = EmptyItemMap.INSTANCE;
                                                                                    }
                                                                                    java.util.Map fieldsCopy = MapCopies.copy(fieldConfigs);
                                                                                    AbstractMap conditionMap = MapFactory.newMapSizedFor(singleConditions);
                                                                                    Iterator textIterator = CoreHelpers.iterateEntries(singleConditions);
                                                                                    while (textIterator.hasNext()) {
                                                                                        java.util.Map.Entry textEntry = CoreHelpers.nextEntry(textIterator);
                                                                                        Object conditionKey = textEntry.getKey();
                                                                                        String conditionText = (String) textEntry.getValue();
                                                                                        FieldCondition converted = new FieldCondition();
                                                                                        converted.page = 0;
                                                                                        converted.text = conditionText;
                                                                                        converted.detail = null;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        conditionMap.put(conditionKey, converted);
                                                                                    }
                                                                                    String pageTitle = title == null || TextChecks.isBlank(title) ? null
                                                                                            : title;
                                                                                    pagesConfig = new FormPagesConfig();
                                                                                    pagesConfig.pages = emptyList;
                                                                                    pagesConfig.fields = fieldsCopy;
                                                                                    pagesConfig.conditions = conditionMap;
                                                                                    pagesConfig.title = pageTitle;
                                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                }
                                                                                // The built config is wrapped in ParsedPages and the
                                                                                // outer loop is left, skipping the NoPages
                                                                                // assignment that every other exit from the invalid
                                                                                // block reaches.
                                                                                ParsedPages parsedPages = new ParsedPages();
                                                                                result = parsedPages;
                                                                                parsedPages.config = pagesConfig;
                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                    result = NoPages.INSTANCE;
                                                                    break;
                                                                }
                                                                // NoPages leads to return false; a result that is
                                                                // neither NoPages nor ParsedPages throws.
                                                                if (!result.equals(NoPages.INSTANCE)) {
                                                                    if (!(result instanceof ParsedPages)) {
                                                                        throw CoreHelpers.unexpectedBranch();
                                                                    }
                                                                    FormPagesConfig pagesConfig = ((ParsedPages) result).config;
                                                                    // The spec is walked again from the media info
                                                                    // captured earlier; a null at any level returns
                                                                    // false.
                                                                    AdLinkInfo currentLinkInfo = mediaInfo.linkInfo;
                                                                    if (currentLinkInfo != null) {
                                                                        AdLink currentLink = currentLinkInfo.getLink();
                                                                        if (currentLink != null) {
                                                                            LeadFormInfo currentForm = currentLink.getLeadForm();
                                                                            if (currentForm != null) {
                                                                                FormSpecSource specSource = currentForm.getSpec();
                                                                                if (specSource != null) {
                                                                                    // This time the form config is parsed from the
                                                                                    // spec's own data rather than the layout child, and
                                                                                    // ParseFailed returns false directly. ParseEmpty
                                                                                    // gives a null config, and the result becomes
                                                                                    // state.formConfig.
                                                                                    GraphQLData configData = specSource.getData(-2078233264,
                                                                                            "itas-android");
                                                                                    QueryKey configKey = QueryKeys.forData(configData, emptyList, -2078233264);
                                                                                    ParseResult parsedConfig = parser.parse(new FormConfigFragment(configKey, configData));
                                                                                    FormConfig formConfig;
                                                                                    if (parsedConfig.equals(ParseEmpty.INSTANCE)) {
                                                                                        formConfig = null;
                                                                                    } else {
                                                                                        if (parsedConfig.equals(ParseFailed.INSTANCE)) {
                                                                                            return false;
                                                                                        }
                                                                                        if (!(parsedConfig instanceof ParseSuccess)) {
                                                                                            throw CoreHelpers.unexpectedBranch();
                                                                                        }
                                                                                        formConfig = ((ParseSuccess) parsedConfig).value;
                                                                                    }
                                                                                    // directSubmit is true only when the form node's
                                                                                    // number equals exactly 1; it goes into an intent
                                                                                    // extra and, read back, can open the browser path
                                                                                    // for submitted forms.
                                                                                    Number directSubmitNumber = formNode.getNumber(-1320008994);
                                                                                    boolean directSubmit;
                                                                                    if (directSubmitNumber != null) {
                                                                                        int directSubmitValue = directSubmitNumber.intValue();
                                                                                        directSubmit = true;
                                                                                        if (directSubmitValue != 1) {
                                                                                            directSubmit = false;
                                                                                        }
                                                                                    } else {
                                                                                        directSubmit = false;
                                                                                    }
                                                                                    // The disclaimer fragment is memoized on the form
                                                                                    // node with the same pattern as the question list,
                                                                                    // using the form fragment's class.
                                                                                    Object cachedNotice = formNode.getCached(1116418976, formClass);
                                                                                    DisclaimerFragment noticeFragment = null;
                                                                                    if (cachedNotice != null) {
                                                                                        if (cachedNotice == CacheMarker.NONE) {
                                                                                            cachedNotice = null;
                                                                                        }
                                                                                    } else {
                                                                                        Tree noticeTree = formNode.getTree(1116418976);
                                                                                        if (noticeTree != null) {
                                                                                            noticeFragment = new DisclaimerFragment(null, noticeTree);
                                                                                        }
                                                                                        cachedNotice = noticeFragment;
                                                                                        formNode.putCached(formClass, noticeFragment, 1116418976);
                                                                                    }
                                                                                    TreeModel noticeModel = (TreeModel) cachedNotice;
                                                                                    // A notice is built only when the trimmed text is
                                                                                    // non-empty or at least one line survives. Lines are
                                                                                    // mapped through MapHelpers.nextMapped and kept by
                                                                                    // FilterHelpers.addNextIfPresent; expanded is true
                                                                                    // only when its number equals 1. Example: blank text
                                                                                    // with no lines leaves notice null.
                                                                                    if (noticeModel != null) {
                                                                                        Tree noticeNode = noticeModel.tree;
                                                                                        String noticeText = AdHelpers.getText(noticeNode);
                                                                                        List noticeLines = noticeNode.getStringList(951530617);
                                                                                        Number expandedNumber = noticeNode.getNumber(16365163);
                                                                                        notice = null;
                                                                                        String trimmedText;
                                                                                        if (noticeText == null || (trimmedText = StringHelpers.trimmed(noticeText)) == null
                                                                                                || trimmedText.length() <= 0) {
                                                                                            trimmedText = null;
                                                                                        }
                                                                                        if (noticeLines == null) {
                                                                                            noticeLines = emptyList;
                                                                                        }
                                                                                        ArrayList mappedLines = ListHelpers.newSizedList(noticeLines);
                                                                                        Iterator lineIterator = noticeLines.iterator();
                                                                                        while (lineIterator.hasNext()) {
                                                                                            mappedLines.add(MapHelpers.nextMapped(lineIterator));
                                                                                        }
                                                                                        ArrayList keptLines = CoreHelpers.newArrayList();
                                                                                        Iterator mappedIterator = mappedLines.iterator();
                                                                                        while (mappedIterator.hasNext()) {
                                                                                            FilterHelpers.addNextIfPresent(keptLines, mappedIterator);
                                                                                        }
                                                                                        if (trimmedText != null || !keptLines.isEmpty()) {
                                                                                            boolean expanded;
                                                                                            if (expandedNumber != null) {
                                                                                                int expandedValue = expandedNumber.intValue();
                                                                                                expanded = true;
                                                                                                if (expandedValue != 1) {
                                                                                                expanded = false;
                                                                                                }
                                                                                            } else {
                                                                                                expanded = false;
                                                                                            }
                                                                                            notice = new FormNotice();
                                                                                            notice.text = trimmedText;
                                                                                            notice.lines = keptLines;
                                                                                            notice.expanded = expanded;
                                                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        }
                                                                                    }
                                                                                    // The clicked media is resolved again with the same
                                                                                    // fallback as at the start, returning false when
                                                                                    // neither source has it.
                                                                                    Media targetMedia = clickContext.media;
                                                                                    ProfilePicImageUrl profilePicUrl = null;
                                                                                    if (targetMedia == null) {
                                                                                        ReelItem reelItem = clickContext.reelItem;
                                                                                        if (reelItem == null) {
                                                                                            return false;
                                                                                        }
                                                                                        targetMedia = reelItem.media;
                                                                                        if (targetMedia == null) {
                                                                                            return false;
                                                                                        }
                                                                                    }
                                                                                    // When targetMedia.resolve with AuthorKey gives
                                                                                    // null, nothing below runs and the method returns
                                                                                    // false.
                                                                                    if (targetMedia.resolve(session, AuthorKey.INSTANCE) != null) {
                                                                                        // This matches the condition under which the image
                                                                                        // step below needs a carousel child: a dynamic item
                                                                                        // id (from the context for collection ads, otherwise
                                                                                        // derived from the carousel index), an enabled
                                                                                        // catalog-item check, and no child at that index.
                                                                                        // The method returns false for that case rather than
                                                                                        // reaching the image step's exception.
                                                                                        if ((CollectionAdCheck.isEnabled(CollectionAdInfo.of(targetMedia)) ? clickContext.dynamicItemId
                                                                                                : MediaHelpers.getDynamicItemId(targetMedia, clickContext.carouselIndex)) != null
                                                                                                && CatalogItemCheck.isEnabled(CatalogItemInfo.of(targetMedia))
                                                                                                && MediaHelpers.getCarouselChild(targetMedia, clickContext.carouselIndex) == null) {
                                                                                            return false;
                                                                                        }
                                                                                        // The source constant goes into the bundle and is
                                                                                        // compared by reference with the value read back
                                                                                        // from the intent extras in the submitted check.
                                                                                        LeadFormSource source = LeadFormSource.OFFSITE_CONVERTED;
                                                                                        Tree adTree = targetMedia.getTree(916073950, "itas-android");
                                                                                        // A missing author throws IllegalStateException
                                                                                        // instead of returning false.
                                                                                        User author = MediaHelpers.getAuthor(session, targetMedia);
                                                                                        if (author == null) {
                                                                                            throw CoreHelpers.illegalState("Required value was null.");
                                                                                        }
                                                                                        // Collection ads take the item id straight from the
                                                                                        // click context; other ads derive it from the media
                                                                                        // and carousel index. It may be null and is stored
                                                                                        // in the bundle either way.
                                                                                        String dynamicItemId;
                                                                                        if (CollectionAdCheck.isEnabled(CollectionAdInfo.of(targetMedia))) {
                                                                                            dynamicItemId = clickContext.dynamicItemId;
                                                                                        } else {
                                                                                            dynamicItemId = MediaHelpers.getDynamicItemId(targetMedia, clickContext.carouselIndex);
                                                                                        }
                                                                                        Bundle bundle = CollectionHelpers.newBundle();
                                                                                        // The intent later puts "formID" again with the
                                                                                        // generated form id after copying this bundle in, so
                                                                                        // the activity receives the generated id under that
                                                                                        // key; the same happens to "entry_point".
                                                                                        bundle.putString("formID", link.formId);
                                                                                        // Catalog-backed dynamic items use the image of the
                                                                                        // carousel child at the clicked index; every other
                                                                                        // ad uses the media's own image.
                                                                                        ExtendedImageUrl imageUrl;
                                                                                        if (dynamicItemId != null && CatalogItemCheck.isEnabled(CatalogItemInfo.of(targetMedia))) {
                                                                                            Media child = MediaHelpers.getCarouselChild(targetMedia, clickContext.carouselIndex);
                                                                                            if (child == null) {
                                                                                                throw CoreHelpers.illegalState("Required value was null.");
                                                                                            }
                                                                                            imageUrl = MediaHelpers.getImageUrl(activity, child);
                                                                                        } else {
                                                                                            imageUrl = MediaHelpers.getImageUrl(activity, targetMedia);
                                                                                        }
                                                                                        bundle.putParcelable(BundleKeys.get(430), imageUrl);
                                                                                        UserInfo authorInfo = author.info;
                                                                                        // The author's username, read through
                                                                                        // CommonHelpers.getUsername, is read back from the
                                                                                        // bundle later for the header and the privacy texts.
                                                                                        bundle.putString("igUserName", CommonHelpers.getUsername(authorInfo));
                                                                                        bundle.putString("advertiser_fbidv2", authorInfo.fbid);
                                                                                        // The user id is added unless isRestricted is
                                                                                        // exactly TRUE; a null flag counts as unrestricted.
                                                                                        if (!trueValue.equals(authorInfo.isRestricted)) {
                                                                                            bundle.putString("igUserId", author.getId());
                                                                                        }
                                                                                        // The follower count is written as 0 when either the
                                                                                        // count or a second author lookup is null; the
                                                                                        // second lookup only gates the value.
                                                                                        Number followerCount = authorInfo.followerCount;
                                                                                        User followerAuthor = MediaHelpers.getAuthor(session, targetMedia);
                                                                                        boolean noFlag = false;
                                                                                        bundle.putInt("advertiserFollowerCount",
                                                                                                followerAuthor != null && followerCount != null
                                                                                                ? followerCount.intValue() : 0);
                                                                                        ProfilePicImageUrl authorPicUrl = ProfilePics.of(author);
                                                                                        bundle.putParcelable(BundleKeys.get(657), authorPicUrl);
                                                                                        MediaInfo targetInfo = targetMedia.info;
                                                                                        // The media id, the ad id and a fixed app name
                                                                                        // string identify the ad in the bundle.
                                                                                        bundle.putString("mediaID", targetInfo.mediaId);
                                                                                        bundle.putString("adID", AdHelpers.getAdId(targetMedia));
                                                                                        bundle.putString("app", "instagram");
                                                                                        // Token source traced: a null or empty tracking
                                                                                        // token gives NONE; a non-ad gives NOT_AD; an ad
                                                                                        // whose token equals the original token gives
                                                                                        // SECOND; any other ad token gives FIRST.
                                                                                        // TrackingTokenTypes.toName turns the constant into
                                                                                        // the stored name.
                                                                                        boolean isAd = AdHelpers.isAd(targetMedia);
                                                                                        String trackingToken = targetMedia.getTrackingToken();
                                                                                        String originalToken = targetInfo.originalTrackingToken;
                                                                                        bundle.putString("trackingToken", trackingToken);
                                                                                        String tokenSource = TrackingTokenTypes.toName(trackingToken != null
                                                                                                && trackingToken.length() != 0
                                                                                                ? !isAd ? IntegerConstants.NOT_AD
                                                                                                : trackingToken.equals(originalToken) ? IntegerConstants.SECOND : IntegerConstants.FIRST
                                                                                                : IntegerConstants.NONE);
                                                                                        bundle.putString(BundleKeys.get(591), tokenSource);
                                                                                        // Carousel index and media position are copied from
                                                                                        // the click context as given; the browser path uses
                                                                                        // the copies held in the ads context instead.
                                                                                        bundle.putInt("carouselIndex", clickContext.carouselIndex);
                                                                                        bundle.putInt("mediaPosition", clickContext.mediaPosition);
                                                                                        // The origin surface name comes from the context
                                                                                        // unless it is UNKNOWN, null or has a null value;
                                                                                        // then it is derived from the analytics module's
                                                                                        // name through OriginSurfaces.fromModule.
                                                                                        OriginSurface originSurface = clickContext.originSurface;
                                                                                        OriginSurface unknownSurface = OriginSurface.UNKNOWN;
                                                                                        String promoExtra = null;
                                                                                        String surfaceName;
                                                                                        if (originSurface == unknownSurface || originSurface == null || (surfaceName = originSurface.value) == null) {
                                                                                            String moduleName = clickContext.analyticsModule.getModuleName();
                                                                                            surfaceName = OriginSurfaces.fromModule(moduleName, 0).value;
                                                                                        }
                                                                                        bundle.putString("origin_surface", surfaceName);
                                                                                        // The submitted flag, looked up for this ad id, is
                                                                                        // one of the conditions for sending the user to the
                                                                                        // in-app browser instead of the form.
                                                                                        bundle.putBoolean("submitted",
                                                                                                LeadFormSubmissions.hasSubmitted(session, AdHelpers.getAdId(targetMedia)));
                                                                                        // The creation source is read from a required child
                                                                                        // of the ad tree through AdCreationFragment and
                                                                                        // CreationSources.fromFragment.
                                                                                        Tree creationTree = adTree.requireTree(1451163924);
                                                                                        bundle.putString("ad_creation_source",
                                                                                                CreationSources.fromFragment(new AdCreationFragment(creationTree)));
                                                                                        // Same exclusion rule as computed earlier, now for
                                                                                        // the re-resolved target media, stored under a
                                                                                        // BundleKeys key.
                                                                                        boolean excludedTarget;
                                                                                        if (!AdFormatCheck.isEnabled(AdFormatInfo.of(targetMedia))) {
                                                                                            boolean placementTarget = AdPlacementCheck.isEnabled(AdPlacementInfo.of(targetMedia));
                                                                                            excludedTarget = false;
                                                                                            if (placementTarget) {
                                                                                                excludedTarget = true;
                                                                                            }
                                                                                        } else {
                                                                                            excludedTarget = true;
                                                                                        }
                                                                                        bundle.putBoolean(BundleKeys.get(555), excludedTarget);
                                                                                        bundle.putBoolean(FlagKeys.get(64),
                                                                                                AdCreativeCheck.isEnabled(AdCreativeInfo.of(targetMedia)));
                                                                                        // The dynamic item id and the original entry point
                                                                                        // are stored; several keys below get null strings,
                                                                                        // which Bundle accepts, so those keys exist with no
                                                                                        // value.
                                                                                        bundle.putString("dynamicItemID", dynamicItemId);
                                                                                        bundle.putString("entry_point", entryPoint.toString());
                                                                                        bundle.putString(BundleKeys.get(221), null);
                                                                                        bundle.putString("carousel_launch_token", null);
                                                                                        bundle.putString(BundleKeys.get(712), null);
                                                                                        // The prefill flag comes from the lead-gen config's
                                                                                        // boolean and is false when the config or the value
                                                                                        // is missing.
                                                                                        Tree leadGenConfigTree = CollectionHelpers.childTree(adTree, -441589015, 0);
                                                                                        QueryKey leadGenConfigKey = CollectionHelpers.queryKeyWithArgs("itas-android", emptyList,
                                                                                                1721392566);
                                                                                        TreeModel leadGenConfig = new LeadGenConfigFragment(leadGenConfigKey, leadGenConfigTree).read();
                                                                                        Boolean prefillFlag;
                                                                                        boolean prefill;
                                                                                        if (leadGenConfig != null
                                                                                                && (prefillFlag = leadGenConfig.tree.getBoolean(-1758543067))
                                                                                                != null) {
                                                                                            prefill = prefillFlag;
                                                                                        } else {
                                                                                            prefill = false;
                                                                                        }
                                                                                        bundle.putBoolean(BundleKeys.get(705), prefill);
                                                                                        // promoted is true only when the media info's flag
                                                                                        // is exactly Boolean.TRUE.
                                                                                        boolean promoted = trueValue.equals(targetInfo.promoted);
                                                                                        bundle.putBoolean(BundleKeys.get(553), promoted);
                                                                                        // The second flag reads another boolean from a
                                                                                        // config built on a required child with a key from
                                                                                        // AdHelpers.queryKeyFor; it falls back to false
                                                                                        // through MiscHelpers.orDefault, or through noFlag
                                                                                        // when the config is missing.
                                                                                        Tree secondConfigTree = adTree.requireTree(-441589015);
                                                                                        QueryKey secondConfigKey = AdHelpers.queryKeyFor(secondConfigTree, "itas-android", emptyList,
                                                                                                0, 1721392566);
                                                                                        TreeModel secondConfig = new LeadGenConfigFragment(secondConfigKey, secondConfigTree).read();
                                                                                        boolean secondFlag = secondConfig != null
                                                                                                ? MiscHelpers.orDefault(secondConfig.tree.getBoolean(-1503904634),
                                                                                                false) : noFlag;
                                                                                        bundle.putBoolean(BundleKeys.get(706), secondFlag);
                                                                                        // The fill config is added only when the settings'
                                                                                        // form-fill node is enabled, its minimum count is
                                                                                        // above 0, title, subtitle and button text are all
                                                                                        // non-blank and the threshold is above 0. The
                                                                                        // minimum count only gates and is not stored.
                                                                                        // Example: a threshold of 0 or a blank subtitle
                                                                                        // leaves the key out of the bundle.
                                                                                        Tree museConfigTree = adTree.requireTree(-441589015);
                                                                                        QueryKey museConfigKey = AdHelpers.queryKeyFor(museConfigTree, "itas-android", emptyList,
                                                                                                0, 1721392566);
                                                                                        TreeModel museConfig = new LeadGenConfigFragment(museConfigKey, museConfigTree).read();
                                                                                        if (museConfig != null) {
                                                                                            Tree museConfigNode = museConfig.tree;
                                                                                            Class museClass = museConfig.getClass();
                                                                                            // Both the muse fragment and its settings fragment
                                                                                            // use the same memoization on their own nodes, keyed
                                                                                            // by their own classes.
                                                                                            Object cachedMuse = museConfigNode.getCached(-57386478, museClass);
                                                                                            MuseFragment museFragment = null;
                                                                                            if (cachedMuse != null) {
                                                                                                if (cachedMuse == CacheMarker.NONE) {
                                                                                                cachedMuse = null;
                                                                                                }
                                                                                            } else {
                                                                                                Tree museTree = museConfigNode.getTree(-57386478);
                                                                                                if (museTree != null) {
                                                                                                museFragment = new MuseFragment(null, museTree);
                                                                                                }
                                                                                                cachedMuse = museFragment;
                                                                                                museConfigNode.putCached(museClass, museFragment, -57386478);
                                                                                            }
                                                                                            TreeModel muse = (TreeModel) cachedMuse;
                                                                                            if (muse != null) {
                                                                                                Tree museSettingsNode = muse.tree;
                                                                                                Class museSettingsClass = muse.getClass();
                                                                                                Object cachedSettings = museSettingsNode.getCached(-1679643372, museSettingsClass);
                                                                                                MuseSettingsFragment settingsFragment = null;
                                                                                                if (cachedSettings != null) {
                                                                                                if (cachedSettings == CacheMarker.NONE) {
                                                                                                cachedSettings = null;
                                                                                                }
                                                                                                } else {
                                                                                                Tree settingsTree = museSettingsNode.getTree(-1679643372);
                                                                                                if (settingsTree != null) {
                                                                                                settingsFragment = new MuseSettingsFragment(null, settingsTree);
                                                                                                }
                                                                                                cachedSettings = settingsFragment;
                                                                                                museSettingsNode.putCached(museSettingsClass, settingsFragment, -1679643372);
                                                                                                }
                                                                                                TreeModel museSettings = (TreeModel) cachedSettings;
                                                                                                if (museSettings != null) {
                                                                                                Tree fillNode = CollectionHelpers.childTree(museSettings.tree, -655879319, 0);
                                                                                                if (SharedHelpers.isTrue(fillNode, trueValue, -634286772)) {
                                                                                                Number minCount = fillNode.getNumber(1772344103);
                                                                                                if (minCount != null && minCount.intValue() > 0) {
                                                                                                String museTitle = fillNode.getString(-815905284);
                                                                                                if (museTitle != null && !TextChecks.isBlank(museTitle)) {
                                                                                                String museSubtitle = fillNode.getString(-309870529);
                                                                                                if (museSubtitle != null && !TextChecks.isBlank(museSubtitle)) {
                                                                                                String museButton = fillNode.getString(-799136893);
                                                                                                if (museButton != null && !TextChecks.isBlank(museButton)) {
                                                                                                Number threshold = fillNode.getNumber(1927848619);
                                                                                                if (threshold != null) {
                                                                                                int thresholdValue = threshold.intValue();
                                                                                                if (thresholdValue > 0) {
                                                                                                LeadGenMuseFormFillConfig fillConfig = new LeadGenMuseFormFillConfig();
                                                                                                fillConfig.title = museTitle;
                                                                                                fillConfig.subtitle = museSubtitle;
                                                                                                fillConfig.buttonText = museButton;
                                                                                                fillConfig.threshold = thresholdValue;
                                                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                                bundle.putParcelable(BundleKeys.get(592), fillConfig);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Fixed values for several flags; sourceExtraKey
                                                                                        // keeps the key under which the source constant is
                                                                                        // stored, so it can be read back from the intent
                                                                                        // extras.
                                                                                        bundle.putBoolean(BundleKeys.get(547), true);
                                                                                        bundle.putString(BundleKeys.get(723), null);
                                                                                        bundle.putBoolean(BundleKeys.get(549), false);
                                                                                        bundle.putBoolean(BundleKeys.get(550), false);
                                                                                        bundle.putBoolean(BundleKeys.get(548), false);
                                                                                        String sourceKey;
                                                                                        String sourceExtraKey = sourceKey = BundleKeys.get(563);
                                                                                        bundle.putSerializable(sourceKey, source);
                                                                                        // The promo graph is the media itself when it
                                                                                        // already is GraphQLData, a subtree for
                                                                                        // TreeBackedModel or any model that is not a
                                                                                        // TypedModel, and a TypeModelGraphQLData wrapper for
                                                                                        // a TypedModel.
                                                                                        IncentivePromoData promoData = IncentivePromoReader.read(targetMedia);
                                                                                        boolean promoEnabled = IncentivePromoFactory.enabled;
                                                                                        Object mediaData = targetMedia;
                                                                                        GraphQLData mediaGraph;
                                                                                        if (!((Object) targetMedia instanceof GraphQLData)) {
                                                                                            if (targetMedia instanceof TreeBackedModel) {
                                                                                                mediaGraph = targetMedia.getTree(-1342775554, "itas-android");
                                                                                            } else if (!(targetMedia instanceof TypedModel)) {
                                                                                                mediaGraph = targetMedia.getTree(-1342775554, "itas-android");
                                                                                            } else {
                                                                                                mediaData = new TypeModelGraphQLData(targetMedia);
                                                                                                mediaGraph = (GraphQLData) mediaData;
                                                                                            }
                                                                                        } else {
                                                                                            mediaGraph = (GraphQLData) mediaData;
                                                                                        }
                                                                                        GraphQLData promoRoot = mediaGraph.getChildData(-1178699058);
                                                                                        QueryKey promoKey = CollectionHelpers.queryKeyWithArgs("itas-android", emptyList,
                                                                                                -1178699058);
                                                                                        PromoFragment promo = new PromoContainerFragment(promoKey, promoRoot).getPromo();
                                                                                        OfferFragment offer;
                                                                                        TreeModel offerDetails;
                                                                                        String offerText;
                                                                                        // offerText becomes the empty string when the promo,
                                                                                        // its offer, the offer details or the text is
                                                                                        // missing.
                                                                                        if (promo == null || (offer = promo.getOffer()) == null
                                                                                                || (offerDetails = offer.getDetails()) == null
                                                                                                || (offerText = offerDetails.tree.getString(-1115058732))
                                                                                                == null) {
                                                                                            offerText = "";
                                                                                        }
                                                                                        String incentiveText;
                                                                                        String incentiveSubtext;
                                                                                        // The incentive text, subtext and extra string come
                                                                                        // from three fields of the same offer details; each
                                                                                        // is null when any level is missing, and all stay
                                                                                        // null without promo data.
                                                                                        if (promoData != null) {
                                                                                            IncentivePromoFragment incentive = promoData.getPromo();
                                                                                            IncentiveOfferFragment incentiveOffer;
                                                                                            TreeModel incentiveDetails;
                                                                                            if (incentive != null && (incentiveOffer = incentive.getOffer()) != null
                                                                                                    && (incentiveDetails = incentiveOffer.getDetails()) != null) {
                                                                                                incentiveText = incentiveDetails.tree.getString(-1115058732);
                                                                                            } else {
                                                                                                incentiveText = null;
                                                                                            }
                                                                                            IncentivePromoFragment secondIncentive = promoData.getPromo();
                                                                                            IncentiveOfferFragment secondOffer;
                                                                                            TreeModel secondDetails;
                                                                                            if (secondIncentive != null && (secondOffer = secondIncentive.getOffer()) != null
                                                                                                    && (secondDetails = secondOffer.getDetails()) != null) {
                                                                                                incentiveSubtext = secondDetails.tree.getString(-1114218166);
                                                                                            } else {
                                                                                                incentiveSubtext = null;
                                                                                            }
                                                                                            IncentivePromoFragment thirdIncentive = promoData.getPromo();
                                                                                            if (thirdIncentive != null) {
                                                                                                IncentiveOfferFragment thirdOffer = thirdIncentive.getOffer();
                                                                                                if (thirdOffer != null) {
                                                                                                TreeModel thirdDetails = thirdOffer.getDetails();
                                                                                                if (thirdDetails != null) {
                                                                                                promoExtra = thirdDetails.tree.getString(-1724546052);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            incentiveText = null;
                                                                                            incentiveSubtext = null;
                                                                                        }
                                                                                        // The promo model is added only when the factory
                                                                                        // returns one and its experiment gate is on.
                                                                                        IgIncentivePromoModel promoModel = IncentivePromoFactory.create(entryPoint,
                                                                                                IntegerConstants.FIRST, offerText, incentiveText, incentiveSubtext, promoExtra, null);
                                                                                        if (promoModel != null && CoreHelpers.isEnabled(ExperimentConfig.get(session,
                                                                                                false), 36326330878940610L)) {
                                                                                            bundle.putParcelable(BundleKeys.get(534), promoModel);
                                                                                        }
                                                                                        // The generated form id prefixes the ad id, for
                                                                                        // example ad id "123" gives
                                                                                        // "offsite_converted_leadgen_123"; it becomes the
                                                                                        // JSON form id and the intent's "formID" extra.
                                                                                        String leadFormId = StringConcat.concat("offsite_converted_leadgen_",
                                                                                                adId);
                                                                                        // userName is read back from the bundle, so it is
                                                                                        // the username written for the author above,
                                                                                        // possibly null.
                                                                                        String userName = bundle.getString("igUserName");
                                                                                        User picAuthor = MediaHelpers.getAuthor(session, targetMedia);
                                                                                        if (picAuthor != null) {
                                                                                            profilePicUrl = ProfilePics.of(picAuthor);
                                                                                        }
                                                                                        // A null username falls back to a string resource.
                                                                                        // The privacy texts are formatted with this name,
                                                                                        // and the policy title and link text share one
                                                                                        // formatted string.
                                                                                        String advertiserName = userName;
                                                                                        if (userName == null) {
                                                                                            advertiserName = activity.getString(2131964209);
                                                                                        }
                                                                                        Context context = activity;
                                                                                        String policyText = UiHelpers.getFormattedString(context, advertiserName, 2131964211);
                                                                                        String policyLinkText;
                                                                                        String policyTitle = policyLinkText = UiHelpers.getFormattedString(context, advertiserName,
                                                                                                2131964210);
                                                                                        LeadGenPrivacyPolicy policy = new LeadGenPrivacyPolicy(null,
                                                                                                null, policyTitle, null, null, policyLinkText, policyText);
                                                                                        // The confirmation screen has a title, a body, a
                                                                                        // button type from BundleKeys and the form URL as
                                                                                        // its link; all other parts are null.
                                                                                        String confirmationTitle = context.getString(2131964221);
                                                                                        String confirmationBody = context.getString(2131964212);
                                                                                        String buttonType = BundleKeys.get(391);
                                                                                        ConfirmationScreen confirmation = new ConfirmationScreen();
                                                                                        confirmation.title = confirmationTitle;
                                                                                        confirmation.subtitle = null;
                                                                                        confirmation.body = confirmationBody;
                                                                                        confirmation.bodyExtra = null;
                                                                                        confirmation.imageUrl = null;
                                                                                        confirmation.secondaryText = null;
                                                                                        confirmation.tertiaryText = null;
                                                                                        confirmation.buttonType = buttonType;
                                                                                        confirmation.linkUrl = formUrl;
                                                                                        confirmation.linkLabel = null;
                                                                                        confirmation.icon = null;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        String submitText = activity.getString(2131967864);
                                                                                        JSONObject leadGenData = CollectionHelpers.newJsonObject();
                                                                                        AbstractCollection fieldJsons = ListFactory.newListFor(formQuestions);
                                                                                        // Each FormQuestion becomes one JSON field, in list
                                                                                        // order. Example: type 3 with four choices gives
                                                                                        // SELECT, the four choice values, their four tokens
                                                                                        // and max answers 4; type 1 or 2 gives SELECT with
                                                                                        // max 1; type 0 gives TEXT with the prefilled
                                                                                        // values, ZIP-reduced for kind 8, no tokens and max
                                                                                        // 0.
                                                                                        for (FormQuestion question : (ArrayList<FormQuestion>) formQuestions) {
                                                                                            int type = question.type;
                                                                                            int maxAnswers = 0;
                                                                                            int isSelect;
                                                                                            if (type != 1 && type != 2 && type != 3) {
                                                                                                isSelect = 0;
                                                                                            } else {
                                                                                                isSelect = 1;
                                                                                            }
                                                                                            boolean multiSelect = CoreHelpers.isEqual(type, 3);
                                                                                            JSONObject fieldJson = CollectionHelpers.newJsonObject();
                                                                                            String questionFieldKey = question.key;
                                                                                            // id and field_key both carry the final question
                                                                                            // key; field_type is the FieldType's enum name,
                                                                                            // is_custom_question is true only for FieldType.A06,
                                                                                            // and the remaining list entries are written empty.
                                                                                            JSONObject withName = fieldJson.put("id", questionFieldKey)
                                                                                                    .put("field_key", questionFieldKey)
                                                                                                    .put("name", question.name);
                                                                                            FieldType questionType = question.fieldType;
                                                                                            JSONObject withFlags = withName.put("field_type",
                                                                                                    questionType.name())
                                                                                                    .put("is_custom_question",
                                                                                                    CoreHelpers.sameAs(questionType, FieldType.A06))
                                                                                                    .put("is_required", question.required)
                                                                                                    .put("is_editable", true)
                                                                                                    .put("client_input_validation_rules",
                                                                                                    JsonHelpers.emptyArray())
                                                                                                    .put("dependent_questions_static_info",
                                                                                                    JsonHelpers.emptyArray())
                                                                                                    .put("dependent_questions_dynamic_info",
                                                                                                    JsonHelpers.emptyArray()).put("options", JsonHelpers.emptyArray())
                                                                                                    .put("rich_selector_options",
                                                                                                    JsonHelpers.emptyArray())
                                                                                                    .put("suggested_values", JsonHelpers.emptyArray())
                                                                                                    .put("routing_info", JsonHelpers.emptyArray())
                                                                                                    .put("context_provider_keys",
                                                                                                    JsonHelpers.emptyArray()).put("range", JsonHelpers.emptyArray());
                                                                                            String inputType = isSelect != 0 ? "SELECT" : "TEXT";
                                                                                            // The input type, SELECT or TEXT, is stored under a
                                                                                            // key from FieldKeys.
                                                                                            JSONObject withInputType = withFlags.put(FieldKeys.get(2249),
                                                                                                    inputType);
                                                                                            List valueList;
                                                                                            if (isSelect != 0) {
                                                                                                List choiceList = question.choices;
                                                                                                ArrayList choiceValues = ListFactory.newListFor(choiceList);
                                                                                                valueList = choiceValues;
                                                                                                for (ChoiceOption choice : (List<ChoiceOption>) choiceList) {
                                                                                                choiceValues.add(choice.value);
                                                                                                }
                                                                                            } else {
                                                                                                valueList = question.values;
                                                                                            }
                                                                                            JSONObject withValues = withInputType.put("values",
                                                                                                    new JSONArray(valueList));
                                                                                            Collection tokens;
                                                                                            if (isSelect != 0) {
                                                                                                List tokenList = question.choices;
                                                                                                ArrayList tokenValues = ListFactory.newListFor(tokenList);
                                                                                                tokens = tokenValues;
                                                                                                for (ChoiceOption choice : (List<ChoiceOption>) tokenList) {
                                                                                                tokenValues.add(choice.token);
                                                                                                }
                                                                                            } else {
                                                                                                tokens = emptyList;
                                                                                            }
                                                                                            JSONObject withTokens = withValues.put("customized_tokens",
                                                                                                    new JSONArray(tokens));
                                                                                            if (multiSelect) {
                                                                                                maxAnswers = question.choices.size();
                                                                                            } else if (isSelect != 0) {
                                                                                                maxAnswers = 1;
                                                                                            }
                                                                                            JSONObject completed = withTokens.put("max_answers_to_select",
                                                                                                    maxAnswers);
                                                                                            fieldJsons.add(completed);
                                                                                        }
                                                                                        // The form JSON holds the fields under lead_gen_data
                                                                                        // with no drafts, a page object with the placeholder
                                                                                        // name "Advertiser", no error codes, the submit
                                                                                        // string resource as primary button text and "Next"
                                                                                        // as next button text.
                                                                                        JSONObject infoData = leadGenData.put("info_fields_data",
                                                                                                new JSONArray(fieldJsons))
                                                                                                .put("draft_responses", JsonHelpers.emptyArray());
                                                                                        JSONObject formJson = CommonHelpers.putJson("",
                                                                                                "send_description",
                                                                                                CollectionHelpers.newJsonObject().put("id", leadFormId)
                                                                                                .put("lead_gen_data", infoData)
                                                                                                .put("page",
                                                                                                CommonHelpers.putJson("Advertiser", "name",
                                                                                                CollectionHelpers.newJsonObject()))
                                                                                                .put("error_codes", JsonHelpers.emptyArray())
                                                                                                .put("primary_button_text", submitText)
                                                                                                .put("next_button_text", "Next"));
                                                                                        // The JSON is wrapped in a JsonTree and
                                                                                        // LeadGenDataFragment so LeadFormState reads it like
                                                                                        // server data; the state then takes the spec config,
                                                                                        // the pages config, the notice, which may be null,
                                                                                        // the confirmation screen and the privacy policy.
                                                                                        JsonTree formTree = new JsonTree(formJson);
                                                                                        LeadGenDataFragment dataFragment = new LeadGenDataFragment(formTree);
                                                                                        LeadFormState state = new LeadFormState(dataFragment);
                                                                                        state.formConfig = formConfig;
                                                                                        state.pagesConfig = pagesConfig;
                                                                                        state.notice = notice;
                                                                                        state.confirmation = confirmation;
                                                                                        state.privacyPolicy = policy;
                                                                                        // hasPhoneField is set when any question has
                                                                                        // FieldType.A0P, the type given to field kind 7.
                                                                                        boolean isCollection = formQuestions instanceof Collection;
                                                                                        boolean hasPhone = false;
                                                                                        phoneCheck: {
                                                                                            if (!isCollection || !formQuestions.isEmpty()) {
                                                                                                Iterator phoneIterator = formQuestions.iterator();
                                                                                                do {
                                                                                                if (!phoneIterator.hasNext()) {
                                                                                                break phoneCheck;
                                                                                                }
                                                                                                } while (((FormQuestion) phoneIterator.next()).fieldType != FieldType.A0P);
                                                                                                hasPhone = true;
                                                                                            }
                                                                                        }
                                                                                        state.hasPhoneField = hasPhone;
                                                                                        // The special field handler is attached when
                                                                                        // pagesConfig exists and some question has
                                                                                        // FieldType.A0a, the type given to field kind 12.
                                                                                        specialCheck: {
                                                                                            if (pagesConfig != null && (!isCollection || !formQuestions.isEmpty())) {
                                                                                                Iterator specialIterator = formQuestions.iterator();
                                                                                                do {
                                                                                                if (!specialIterator.hasNext()) {
                                                                                                break specialCheck;
                                                                                                }
                                                                                                } while (((FormQuestion) specialIterator.next()).fieldType != FieldType.A0a);
                                                                                                state.usesFieldHandler = true;
                                                                                                state.fieldHandler = SpecialFieldHandler.INSTANCE;
                                                                                            }
                                                                                        }
                                                                                        // A header is shown only for a non-blank username: a
                                                                                        // small JSON page with that name is read back
                                                                                        // through LeadGenDataFragment.getPage, and the
                                                                                        // author's profile picture is attached when one was
                                                                                        // found.
                                                                                        if (userName != null && !TextChecks.isBlank(userName)) {
                                                                                            JSONObject pageJson = CollectionHelpers.newJsonObject();
                                                                                            JSONObject headerJson = CommonHelpers.putJson(CommonHelpers.putJson(userName,
                                                                                                    "name", CollectionHelpers.newJsonObject()), "page", pageJson);
                                                                                            JsonTree headerTree = new JsonTree(headerJson);
                                                                                            FormPage headerPage = new LeadGenDataFragment(headerTree).getPage();
                                                                                            if (headerPage != null) {
                                                                                                PageHeader header = new PageHeader(headerPage);
                                                                                                if (profilePicUrl != null) {
                                                                                                header.profilePicUrl = profilePicUrl;
                                                                                                }
                                                                                                state.pageHeader = header;
                                                                                                state.showPageHeader = true;
                                                                                            }
                                                                                        }
                                                                                        // The session is stored in the shared LeadFormStore
                                                                                        // map under state.formId, replacing any earlier
                                                                                        // session with that id; a null id throws through
                                                                                        // Checks.throwUninitialized and ThrowHelper. The
                                                                                        // entry is written before either launch path and
                                                                                        // stays in place if the browser path is taken.
                                                                                        LeadFormSession formSession = new LeadFormSession();
                                                                                        formSession.state = state;
                                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                                        java.util.Map sessions = LeadFormStore.INSTANCE.sessions;
                                                                                        String stateFormId = state.formId;
                                                                                        if (stateFormId == null) {
                                                                                            Checks.throwUninitialized("formId");
                                                                                            throw ThrowHelper.createAndThrow();
                                                                                        }
                                                                                        sessions.put(stateFormId, formSession);
                                                                                        Tree browserTree = targetMedia.getTree(-168254156, "itas-android");
                                                                                        // The in-app browser context is made by a factory
                                                                                        // fetched from the session's services, from the
                                                                                        // link, the browser config subtree, the ad id and
                                                                                        // the form URL.
                                                                                        IabContextFactory factory = (IabContextFactory) SharedHelpers.getService(session, 65560);
                                                                                        Tree iabConfigTree = browserTree.requireTree(-1647031625);
                                                                                        IABAdsContext adsContext = factory.create(link,
                                                                                                new IabConfigFragment(iabConfigTree), adId, formUrl);
                                                                                        // The intent targets LeadAdsActivity, takes all
                                                                                        // bundle entries as extras, and carries the form URL
                                                                                        // under a BundleKeys key.
                                                                                        Intent intent = AdHelpers.newIntent(activity,
                                                                                                LeadAdsActivity.class);
                                                                                        intent.putExtras(bundle);
                                                                                        String urlKey = BundleKeys.get(412);
                                                                                        intent.putExtra(urlKey, formUrl);
                                                                                        // Entry points are normalized: ROW_CTA,
                                                                                        // LONG_PRESS_ROW_CTA, MEDIA_TAP, END_SCENE_CTA and
                                                                                        // names starting with "feed_" become
                                                                                        // FEEDS_CTA_COMPLEX_FORM_TO_ONSITE; names starting
                                                                                        // with "clips_" or "reels_" become
                                                                                        // REELS_CTA_COMPLEX_FORM_TO_ONSITE; names starting
                                                                                        // with "story_" become
                                                                                        // STORY_CTA_COMPLEX_FORM_TO_ONSITE; any other entry
                                                                                        // point is kept. Example: "reels_cta" becomes the
                                                                                        // REELS value. The intent extra overwrites the
                                                                                        // original value copied from the bundle.
                                                                                        EntryPoint rowCta = EntryPoint.ROW_CTA;
                                                                                        if (entryPoint != rowCta && entryPoint != EntryPoint.LONG_PRESS_ROW_CTA
                                                                                                && entryPoint != EntryPoint.MEDIA_TAP
                                                                                                && entryPoint != EntryPoint.END_SCENE_CTA) {
                                                                                            String entryName = entryPoint.toString();
                                                                                            if (!SharedHelpers.startsWithAt(entryName, 0, "feed_")) {
                                                                                                if (!entryName.startsWith("clips_")
                                                                                                        && !entryName.startsWith("reels_")) {
                                                                                                if (entryName.startsWith("story_")) {
                                                                                                entryPoint = EntryPoint.STORY_CTA_COMPLEX_FORM_TO_ONSITE;
                                                                                                }
                                                                                                } else {
                                                                                                entryPoint = EntryPoint.REELS_CTA_COMPLEX_FORM_TO_ONSITE;
                                                                                                }
                                                                                            } else {
                                                                                                entryPoint = EntryPoint.FEEDS_CTA_COMPLEX_FORM_TO_ONSITE;
                                                                                            }
                                                                                        } else {
                                                                                            entryPoint = EntryPoint.FEEDS_CTA_COMPLEX_FORM_TO_ONSITE;
                                                                                        }
                                                                                        intent.putExtra("entry_point", entryPoint.toString());
                                                                                        String adsContextKey = BundleKeys.get(148);
                                                                                        // The ads context, the direct-submit flag, the
                                                                                        // generated form id and the session token are added
                                                                                        // as intent extras.
                                                                                        intent.putExtra(adsContextKey, adsContext);
                                                                                        String directSubmitKey = BundleKeys.get(413);
                                                                                        intent.putExtra(directSubmitKey, directSubmit);
                                                                                        intent.putExtra("formID", leadFormId);
                                                                                        intent.putExtra("IgSessionManager.SESSION_TOKEN_KEY",
                                                                                                session.token);
                                                                                        // The extensions subtree of the browser tree
                                                                                        // supplies the extension id and extension list for
                                                                                        // the browser launcher.
                                                                                        Tree extensionsTree = CollectionHelpers.childTree(browserTree, -1135459734, 0);
                                                                                        // The browser path reads its inputs back from the
                                                                                        // intent rather than from local variables, so it
                                                                                        // sees exactly what LeadAdsActivity would receive.
                                                                                        // It needs the extras, the ads context, a non-null,
                                                                                        // non-blank URL and an entry point; when any is
                                                                                        // missing, the activity is started instead.
                                                                                        Bundle extras = intent.getExtras();
                                                                                        if (extras != null) {
                                                                                            Serializable sourceExtra = BundleReader.getSerializable(extras,
                                                                                                    LeadFormSource.class, sourceExtraKey);
                                                                                            IABAdsContext existingContext = (IABAdsContext) BundleReader.getParcelable(extras,
                                                                                                    IABAdsContext.class, adsContextKey);
                                                                                            if (existingContext != null) {
                                                                                                String urlExtra = intent.getStringExtra(urlKey);
                                                                                                if (urlExtra != null) {
                                                                                                boolean blankUrl = TextChecks.isBlank(urlExtra);
                                                                                                String noClientToken = null;
                                                                                                if (!blankUrl) {
                                                                                                String entryPointExtra = intent.getStringExtra("entry_point");
                                                                                                if (entryPointExtra != null) {
                                                                                                boolean hasExtra = intent.hasExtra(BundleKeys.get(414));
                                                                                                boolean submitted = intent.getBooleanExtra("submitted",
                                                                                                        false);
                                                                                                boolean directSubmitExtra = intent.getBooleanExtra(directSubmitKey,
                                                                                                        false);
                                                                                                // Already submitted forms open the advertiser's page in the in-app browser instead
                                                                                                if (submitted && sourceExtra == source
                                                                                                        && !hasExtra && (directSubmitExtra
                                                                                                        || CoreHelpers.isEnabled(ExperimentConfig.get(session, false),
                                                                                                        36329590758598295L)
                                                                                                        && CoreHelpers.isEnabled(ExperimentConfig.get(session, false),
                                                                                                        36329590759122589L))) {
                                                                                                // The launch needs the click fragment to be attached
                                                                                                // to an activity; otherwise the method falls back to
                                                                                                // starting LeadAdsActivity.
                                                                                                Fragment fragment = clickContext.fragment;
                                                                                                if (fragment.getActivity() != null) {
                                                                                                // The browser context copies the fields of the
                                                                                                // stored IABAdsContext, except that the feature list
                                                                                                // becomes the single LEAD_FORM feature and one
                                                                                                // argument is passed as null.
                                                                                                EntryPoint extraEntryPoint = EntryPoint.fromString(entryPointExtra);
                                                                                                String extensionsId = SharedHelpers.getStringValue(extensionsTree);
                                                                                                String contextAdId = existingContext.adId;
                                                                                                ImmutableList extensions = BrowserExtensions.read(extensionsTree);
                                                                                                String sourceToken = link.sourceToken;
                                                                                                String launchModuleName = clickContext.analyticsModule.getModuleName();
                                                                                                String contextTrackingToken = existingContext.trackingToken;
                                                                                                String primaryTrackingId = clickContext.primaryTrackingId;
                                                                                                String secondaryTrackingId = clickContext.secondaryTrackingId;
                                                                                                String advertiserUserName = intent.getStringExtra("igUserName");
                                                                                                List features = Collections.singletonList(BrowserFeature.LEAD_FORM);
                                                                                                Integer mediaPositionValue = existingContext.mediaPosition;
                                                                                                Integer carouselIndexValue = existingContext.carouselIndex;
                                                                                                Integer clickSourceType = existingContext.clickSourceType;
                                                                                                Integer ctaType = existingContext.ctaType;
                                                                                                Integer viewportIndex = existingContext.viewportIndex;
                                                                                                List ctaActions = existingContext.ctaActions;
                                                                                                String clientToken = existingContext.clientToken;
                                                                                                String adGroupId = existingContext.adGroupId;
                                                                                                String destinationUrl = existingContext.destinationUrl;
                                                                                                String displayUrl = existingContext.displayUrl;
                                                                                                List contextExtensions = existingContext.extensions;
                                                                                                Integer storyIndex = existingContext.storyIndex;
                                                                                                String campaignId = existingContext.campaignId;
                                                                                                Integer adPosition = existingContext.adPosition;
                                                                                                Boolean isSponsored = existingContext.isSponsored;
                                                                                                String productId = existingContext.productId;
                                                                                                java.util.Map extraParams = existingContext.extraParams;
                                                                                                String pageId = existingContext.pageId;
                                                                                                String accountId = existingContext.accountId;
                                                                                                String catalogId = existingContext.catalogId;
                                                                                                IABAdsContext browserContext = new IABAdsContext(isSponsored,
                                                                                                        mediaPositionValue, carouselIndexValue, clickSourceType, ctaType,
                                                                                                        viewportIndex, storyIndex, adPosition, contextAdId, contextTrackingToken,
                                                                                                        clientToken, adGroupId, destinationUrl, displayUrl, campaignId, productId, pageId, accountId,
                                                                                                        catalogId, features, ctaActions, contextExtensions, null, extraParams);
                                                                                                AdViewModel adViewModel = clickContext.adViewModel;
                                                                                                // The launcher receives the fragment, the new
                                                                                                // context, the session, the entry point and URL read
                                                                                                // from the extras, tracking values from the click
                                                                                                // context and the intent, and the ad view model's
                                                                                                // client token when a view model exists.
                                                                                                BrowserLauncher launcher = BrowserLaunchers.create(null, null, null, null,
                                                                                                        fragment, browserContext, session, extraEntryPoint,
                                                                                                        urlExtra, extensionsId, contextAdId, sourceToken, launchModuleName,
                                                                                                        contextTrackingToken, primaryTrackingId, secondaryTrackingId, advertiserUserName,
                                                                                                        adViewModel != null ? adViewModel.clientToken : noClientToken,
                                                                                                        intent.getStringExtra("igUserId"),
                                                                                                        extensions);
                                                                                                // The launch token and, when present, the dynamic
                                                                                                // item id are added to the launcher's argument
                                                                                                // bundle under FieldKeys keys.
                                                                                                String launchToken = clickContext.launchToken;
                                                                                                BaseBundle launcherBundle = launcher.arguments.bundle;
                                                                                                launcherBundle.putString(FieldKeys.get(231), launchToken);
                                                                                                String dynamicId = clickContext.dynamicItemId;
                                                                                                if (dynamicId != null) {
                                                                                                launcherBundle.putString(FieldKeys.get(232), dynamicId);
                                                                                                }
                                                                                                // After prewarming and marking the launch, a result
                                                                                                // other than IntegerConstants.NONE returns true; a
                                                                                                // NONE result drops through to starting
                                                                                                // LeadAdsActivity, so the form still opens.
                                                                                                BrowserPrewarmer.INSTANCE.prewarm();
                                                                                                LaunchTracker.mark(IntegerConstants.LEAD_FORM_EVENT);
                                                                                                if (BrowserLauncher.launch(null, launcher, 0) != IntegerConstants.NONE) {
                                                                                                return true;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // The navigation logger records leaving the current
                                                                                        // activity before the form activity starts, and the
                                                                                        // method then reports success.
                                                                                        NavigationLogger.get(null, session).logLeave(activity, null);
                                                                                        ActivityLauncher.start(activity, intent);
                                                                                        return true;
                                                                                    }
                                                                                    return false;
                                                                                }
                                                                            }
                                                                            return false;
                                                                        }
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the entry point is unsupported or the swipe state is open, and by every
            // nested check above that finds its value missing.
            return false;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the same Throwable; writing throw in front of the call tells
            // the compiler this branch ends, and checked exceptions pass through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The static instance is created through this overload; its argument is ignored.
     */
    public LeadAdsLauncher(int i) {}

    /**
     * The cast to the type parameter is erased at run time, so no check happens and any Throwable,
     * checked or not, is thrown as is. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
