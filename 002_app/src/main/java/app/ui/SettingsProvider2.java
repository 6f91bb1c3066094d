package app.ui;

/**
 * GraphQL model view that exposes its settings as a UrlHolder.
 */
public interface SettingsProvider2 extends GraphQLModelInterface {

	UrlHolder getSettings();

}
