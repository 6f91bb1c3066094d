/*
 * Binds a stored set of texts and a model to a dispatcher when invoked with one argument. invoke
 * asks ComposerUtils.shouldLog about that argument, and for kinds 0 and 1, or for other kinds
 * whose holder is not marked deleted, logs the tag when the answer is true and calls bind on the
 * stored ActionDispatcher4 with the texts, the model's badge label, limit and enabled setting, and
 * that answer. For other kinds with a deleted holder it calls remove with the model's key and logs
 * nothing.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBinder extends LambdaBase implements Function1 {
    public final int kind;
    public final Object presenter;
    public final Object model;
    public final String tag;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String caption;
    public final String footer;
    public final boolean showing;

    /**
     * Both branches assign every field the same way; kind matters only later, in invoke.
     */
    public TextBinder(ActionDispatcher4 dispatcher, ComposerState7 model, String tag, String title, String subtitle, String description, String caption, String footer, int kind, boolean showing) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 0:
            case 1:
                this.tag = tag;
                this.presenter = dispatcher;
                this.title = title;
                this.subtitle = subtitle;
                this.description = description;
                this.caption = caption;
                this.footer = footer;
                this.showing = showing;
                this.model = model;
                return;
            default:
                this.model = model;
                this.presenter = dispatcher;
                this.tag = tag;
                this.title = title;
                this.subtitle = subtitle;
                this.description = description;
                this.caption = caption;
                this.footer = footer;
                this.showing = showing;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Computed once and used both as the logging condition and as the second-to-last bind
        // argument.
        boolean log = ComposerUtils.shouldLog(obj);
        switch (kind) {
            case 0: {
                if (log) {
                    AnalyticsReporter.log(tag);
                }

                ActionDispatcher4 primary = (ActionDispatcher4) presenter;

                // Kind 0 reads the model as a ComposerEntry, while kind 1 and the default read it
                // as a ComposerHolder.
                ComposerEntry composerEntry = (ComposerEntry) model;

                LocationBadgeDetails badge = composerEntry.badge;
                // A missing badge gives a null label; settings must be non-null, since limit and
                // enabled are read from it.
                String label = badge != null ? badge.label : null;
                ComposerSettings2 info = composerEntry.settings;
                primary.bind(showing, null, tag, title, subtitle, description, caption, footer, null, null, label, info.limit, null, null, log, info.enabled);
                break;
            }
            case 1: {
                if (log) {
                    AnalyticsReporter.log(tag);
                }

                ActionDispatcher4 presenter = (ActionDispatcher4) this.presenter;

                ComposerHolder holder = (ComposerHolder) model;
                LocationBadgeDetails badge = holder.badge;
                String label = badge != null ? badge.label : null;
                ComposerSettings2 settings = holder.settings;

                presenter.bind(showing, null, tag, title, subtitle, description, caption, footer, null, null, label, settings.limit, null, null, log, settings.enabled);
                break;
            }
            default: {
                ComposerHolder composerHolder3 = (ComposerHolder) model;
                // Deleted holders are removed by key instead of bound, and the tag is not logged
                // on this path.
                if (composerHolder3.isDeleted) {
                    ActionDispatcher4 presenter = (ActionDispatcher4) this.presenter;

                    // The same model object is cast to ComposerState7 to read the key passed to
                    // remove.
                    ComposerState7 unwrapped = ((ComposerState7) model);
                    presenter.remove(unwrapped.key());
                } else {
                    if (log) {
                        AnalyticsReporter.log(tag);
                    }

                    ActionDispatcher4 presenter = (ActionDispatcher4) this.presenter;

                    ComposerHolder holder = (ComposerHolder) model;
                    LocationBadgeDetails badge = holder.badge;
                    String label = badge != null ? badge.label : null;
                    ComposerSettings2 settings = holder.settings;

                    presenter.bind(showing, null, tag, title, subtitle, description, caption, footer, null, null, label, settings.limit, null, null, log, settings.enabled);
                }
                break;
            }
        }
        Unit u = Unit.INSTANCE;

        return u;
    }
}
