/*
 * Pairs a domain string with its verification status.
 */
package app.ui;

public interface DomainSource extends BaseValueSource {

    /**
     * The result is a boxed Boolean, so null is a third state besides true and false.
     */
    Boolean isVerified();

    String getDomain();
}
