/*
 * Turns an FbtModel into display text and, for composable callers, into annotated text with
 * clickable-looking links. formatModel does the core work: it formats each token's nested model
 * first, then feeds those child strings as format arguments into either a literal format string or
 * a string resource. The Context, Composer and Fragment entry points differ only in how they
 * obtain Resources before delegating to formatModel. buildLinkedText reuses that full text and
 * then underlines and colors each link's own text and attaches its URL.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelSource;
import com.dalnera.settings2.core.model.FbtModelSource$Id;
import com.dalnera.settings2.core.model.FbtModelSource$Literal;
import com.dalnera.settings2.core.model.FbtModelToken$Link;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FbtRenderer {
    /**
     * Composable-side builder: the returned text is the same string getText produces, with styled,
     * URL-tagged ranges for every link token whose text can be found in it.
     */
    public static final AnnotatedText buildLinkedText(Composer context, FbtModel model) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(-1532513599);
        }
        String text = getText(context, model);
        List tokens = model.tokens;
        Iterable links;
        // A model without tokens yields no links, so the result is plain unstyled text.
        if (tokens != null) {
            ArrayList arrayList = CollectionUtils2.newArrayList();
            links = arrayList;
            for (Object token : tokens) {
                if (token instanceof FbtModelToken$Link) {
                    arrayList.add(token);
                }
            }
        } else {
            links = EmptyList.EMPTY;
        }
        List linkList = IterableLists.toList(links);
        Preconditions.requireNonNullValue(linkList);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(336049311);
        }
        // This group must be closed by the endGroup call below before returning.
        context.startGroup(-1905752300);
        AnnotatedTextBuilder builder = TextBuilders.create(text);
        // Styles each link's text inside the full text and tags it with the link's URL.
        for (FbtModelToken$Link link : (List<FbtModelToken$Link>) linkList) {
            String linkText = getText(context, link.model);
            String url = link.url;
            // Searches back from the final index, so if the link text occurs more than once the
            // match nearest the end is styled; e.g. text "Read terms and terms" with link "terms"
            // gives start 15.
            int start = StringSearch.lastIndexOf(text, linkText, text.length() - 1, false);
            // A negative start means the link text is absent from the full text, so that link gets
            // neither style nor URL.
            if (start >= 0) {
                // End is exclusive; in the example above it is 15 + 5 = 20.
                int end = linkText.length() + start;
                long color = ComposeHelpers.linkColor(context);
                TextDecor decoration = TextDecor.UNDERLINE;
                long textUnit = TextUnits.UNSPECIFIED;
                long background = Colors.UNSPECIFIED;
                builder.addStyle(new SpanStyle(null, null, null, null, decoration, null, null, null, null, null, color, textUnit, textUnit, background), start, end);
                // The URL is attached to the same range under the tag web_url_span, so it can be
                // read back from the built text by that tag.
                builder.addStringAnnotation(start, end, "web_url_span", url);
            }
        }
        AnnotatedText build = builder.build();
        if (ComposeGroups.endGroup(context, false)) {
            ComposerTracing.endTrace(1411052069);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1045820752);
        }
        return build;
    }

    public static String getText(Context context, FbtModel fbtModel) {
        return resolveText(context, fbtModel).toString();
    }

    public static final String resolveText(Context context, FbtModel fbtModel) {
        Preconditions.requireNonNullArgument(context);
        Preconditions.requireNonNullValue(fbtModel);
        Resources resources = context.getResources();
        Preconditions.checkExpressionValueIsNotNull(resources);
        return FbtRenderer.formatModel(resources, fbtModel);
    }

    /**
     * Recursive, so links nested inside link models are fully formatted before their parent string
     * is.
     */
    public static final String formatModel(Resources resources, FbtModel fbtModel) {
        TokenList tokens = fbtModel.tokens;
        List childTexts;
        if (tokens != null) {
            // Every token in the copied list is treated as a link, and its model's formatted text
            // becomes one positional format argument, in token order.
            List links = ListUtils.copyList(tokens);
            ArrayList arrayList = ArrayLists.withCapacityOf(links);
            childTexts = arrayList;
            for (FbtModelToken$Link link : (List<FbtModelToken$Link>) links) {
                arrayList.add(FbtRenderer.formatModel(resources, link.model));
            }
        } else {
            childTexts = EmptyList.EMPTY;
        }
        FbtModelSource source = fbtModel.source;
        if (source instanceof FbtModelSource$Literal) {
            String format = ((FbtModelSource$Literal) source).text;
            // E.g. a literal "See %s" with one link whose text is "terms" formats to "See terms".
            CharSequence[] childArray = (CharSequence[]) childTexts.toArray(new CharSequence[0]);
            Object[] formatArgs = Arrays.copyOf(childArray, childArray.length);
            return String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
        }
        // Only literal and resource-id sources are handled; any other source type throws.
        if (!(source instanceof FbtModelSource$Id)) {
            throw CollectionUtils2.unsupportedType();
        }
        int resId = ((FbtModelSource$Id) source).resId;
        CharSequence[] childArray = (CharSequence[]) childTexts.toArray(new CharSequence[0]);
        // The child texts fill the resource string's placeholders the same way they fill a
        // literal's.
        String string = resources.getString(resId, Arrays.copyOf(childArray, childArray.length));
        Preconditions.checkExpressionValueIsNotNull(string);
        return string;
    }

    public static String getText(Composer context, FbtModel fbtModel) {
        return resolveText(context, fbtModel).toString();
    }

    /**
     * Resources come from the composer's current context rather than a passed Context.
     */
    public static final String resolveText(Composer context, FbtModel fbtModel) {
        if (ComposeHelpers.shouldTrace(fbtModel)) {
            ComposerTracing.startTrace(-935701060);
        }
        Resources resources = ComposeContexts.currentContext(context).getResources();
        Preconditions.checkExpressionValueIsNotNull(resources);
        String text = FbtRenderer.formatModel(resources, fbtModel);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1408352825);
        }
        return text;
    }

    public static final String getFragmentText(Fragment context, FbtModel fbtModel) {
        Preconditions.requireNonNullArgument(context);
        Preconditions.requireNonNullValue(fbtModel);
        // requireContext throws if the fragment is not attached, so call this only while it has a
        // context.
        Resources resources = context.requireContext().getResources();
        Preconditions.checkExpressionValueIsNotNull(resources);
        return FbtRenderer.formatModel(resources, fbtModel);
    }
}
