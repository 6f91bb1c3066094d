/*
 * One-argument factory that builds a BookOutlineModel from a Context: it sets the book outline
 * drawable as the icon, an empty subtitle, a title string resource and visibility 0.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BookOutlineFactory extends FunctionReferenceBase implements Function1 {
    public static final BookOutlineFactory INSTANCE = new BookOutlineFactory();

    public BookOutlineFactory() {
        super(1, BookOutlineModel.class, "<init>", ArgKeyTable.lookupString(11), 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        // The context goes through the null check before the drawable and string lookups below use
        // it.
        Preconditions.requireNonNullAt(context, 0);
        BookOutlineModel bookOutlineModel = new BookOutlineModel();
        bookOutlineModel.iconDrawable = IconBadgeFactory.createIconBadge(context, R.drawable.instagram_book_outline_24);
        bookOutlineModel.visibility = 0;
        SpannableString spannableString = new SpannableString("");
        bookOutlineModel.subtitle = spannableString;
        bookOutlineModel.title = ContinuationFactory.getString(context, 2131973089);
        // Written only after every model field is set, just before the model is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bookOutlineModel;
    }
}
