/*
 * Builds two static token definitions at class load, each the same way: a fresh config goes into a
 * new spec, a setup lambda fills the spec, TokenBuilder.build turns it into a result, and a
 * TokenDefinitionImpl holds that result. definitionA uses TokenSetupLambda and definitionB uses
 * DigestOptions.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class TokenDefinitions {
    public static final TokenDefinition definitionA;
    public static final TokenDefinition definitionB;

    // Each definition is built from a spec filled in by its setup lambda.
    static {
        Function1 setupA = new TokenSetupLambda(24);
        TokenBuilderConfig configA = new TokenBuilderConfig();
        TokenBuilderSpec tokenSpec = new TokenBuilderSpec();
        tokenSpec.config = configA;
        // One volatile write falls between storing the config and running setup; another comes
        // just before each definition is published to its static field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        setupA.invoke(tokenSpec);
        TokenResult tokenResult = TokenBuilder.build(tokenSpec);
        TokenDefinitionImpl tokenDefinition = new TokenDefinitionImpl();
        tokenDefinition.result = tokenResult;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        definitionA = tokenDefinition;
        Function1 setupB = new DigestOptions(63);
        TokenBuilderConfig configB = new TokenBuilderConfig();
        TokenBuilderSpec tokenSpec2 = new TokenBuilderSpec();
        tokenSpec2.config = configB;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        setupB.invoke(tokenSpec2);
        TokenResult tokenResult2 = TokenBuilder.build(tokenSpec2);
        TokenDefinitionImpl tokenDefinition2 = new TokenDefinitionImpl();
        tokenDefinition2.result = tokenResult2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        definitionB = tokenDefinition2;
    }
}
