/*
 * Acts as one callback for several kinds of receivers, choosing its behavior by the type fixed at
 * construction and casting target to match. Types 0 to 4 resume a ResultContinuation: on failure
 * with the throwable; on success by walking three nested optional trees through a per-data cache
 * to a script string, parsing it with GarvoriaParser and resuming with an ApiSuccess that holds
 * the parse result or null. Types 5 and 6 pass a BindingResult's value to a Function1, or null on
 * failure. Type 7 posts a reporter onto a PostItemView's view for either outcome.
 */
package app.ui;

import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultCallback13  implements Callback6 {
    /**
     * Receiver of the outcome. Its runtime type must match what the type casts it to: a
     * ResultContinuation for 0 to 4, a Function1 for 5 and 6, and a PostItemView for 7. Otherwise
     * a ClassCastException is thrown when the callback arrives.
     */
    public final Object target;
    /**
     * Selects the branch in both onFailure and onSuccess; being final, one instance keeps the same
     * branch for its whole life.
     */
    public final int type;

    /**
     * No checks are made here, so a mismatch between type and target shows up only when onFailure
     * or onSuccess runs.
     */
    public ResultCallback13(Object target, int type) {
        this.type=type;

        this.target = target;
    }



    /**
     * Every case except 5 and 6 returns inside the switch. Types 5 and 6, and any number without a
     * case, such as 8 or -1, fall through to the Function1 call after it.
     */
    @Override
    public final void onFailure( Throwable th) {
        // Types 0 through 4 share one action: the throwable is handed to the continuation as a
        // failure, so the suspended caller resumes with that error.
        switch (this.type) {
            case 0:
                CoroutineHelpers.resumeWithFailure(th, (ResultContinuation)this.target);
                return;
            case 1:
                CoroutineHelpers.resumeWithFailure(th, (ResultContinuation)this.target);
                return;
            case 2:
                CoroutineHelpers.resumeWithFailure(th, (ResultContinuation)this.target);
                return;
            case 3:
                CoroutineHelpers.resumeWithFailure(th, (ResultContinuation)this.target);
                return;
            case 4:
                CoroutineHelpers.resumeWithFailure(th, (ResultContinuation)this.target);
                return;
            case 5:
            // These two break out instead of returning, which routes them to the invoke(null)
            // below, so the Function1 learns of the failure only by receiving null.
            case 6:
             break;


            case 7:
                PostItemView postItemView = (PostItemView) this.target;
                View view = postItemView.mView;
                // The reporter is posted only while the item has a view; with a null view the
                // failure is dropped without notice.
                if (view != null) {
                    // view.post queues ClearFailureReporter on the view's message queue, so it
                    // runs later rather than inside this callback.
                    view.post(new ClearFailureReporter(th, postItemView));
                    return;
                }
                return;
        }

        ((Function1)this.target).invoke((Object)null);
    }

    /**
     * Each case returns from inside the switch. Types 0 to 6 have their own cases; 7 and every
     * other number take the default List branch.
     */
    @Override
    public final void onSuccess( Object result) {


        switch (this.type) {


            // A null at any level, whether result, root, middle, leaf, content or script, skips
            // the rest of the walk and leaves parseObj null. The continuation is still resumed
            // with an ApiSuccess, never with a failure.
            case 0: {
                GarvoriaParseResult parseObj = null;
                // A null result is treated like a missing tree, not as an error.
                ActionResult2 actionResult2bloksParse = (ActionResult2)result;
                if (actionResult2bloksParse != null) {
                    // The action result's value must be a PluginDataWrapper; its innerData and
                    // runtime class are the key material for the first cache lookup.
                    PluginDataWrapper rootA = (PluginDataWrapper)actionResult2bloksParse.value;
                    if (rootA != null) {
                        GraphQLData rootData = rootA.innerData;
                        Class rootClass = rootA.getClass();
                        // A cached NullMarker.INSTANCE means the field was looked up before and was absent.
                        Object cachedMid = rootData.getCachedValue(168234978, rootClass);
                        GarvoriaActionResponseA newMid = null;
                        // A non-null cached entry, whether the marker or a wrapper built earlier,
                        // is used without touching the tree again.
                        if (cachedMid != null) {
                            if (cachedMid == NullMarker.INSTANCE) {
                                cachedMid = null;
                            }
                        } else {
                            // On a cache miss the optional child is read, and a
                            // GarvoriaActionResponseA is built only when the child exists.
                            GraphQLData midData = rootData.getOptionalTree(168234978);
                            if (midData != null) {
                                newMid = new GarvoriaActionResponseA(midData);
                            }
                            cachedMid = newMid;
                            // The outcome is stored even when it is null, so later reads of this
                            // field on the same data skip getOptionalTree. putCachedValue takes
                            // class, value and key, which is the reverse of getCachedValue's
                            // key-then-class order.
                            rootData.putCachedValue(rootClass, newMid, 168234978);
                        }
                        PluginDataWrapper midA = (PluginDataWrapper)cachedMid;
                        if (midA != null) {
                            GraphQLData midAData = midA.innerData;
                            Class midClass = midA.getClass();
                            // The same cache-or-read step one level down, now keyed on the middle
                            // wrapper's own data and class.
                            Object cachedLeaf = midAData.getCachedValue(-1399907075, midClass);
                            GarvoriaScreenA newLeaf = null;
                            if (cachedLeaf != null) {
                                if (cachedLeaf == NullMarker.INSTANCE) {
                                    cachedLeaf = null;
                                }
                            } else {
                                GraphQLData leafData = midAData.getOptionalTree(-1399907075);
                                if (leafData != null) {
                                    // The leaf is wrapped as GarvoriaScreenA; a missing child
                                    // leaves newLeaf null, and that null is cached.
                                    newLeaf = new GarvoriaScreenA(leafData);
                                }
                                cachedLeaf = newLeaf;
                                midAData.putCachedValue(midClass, newLeaf, -1399907075);
                            }
                            PluginDataWrapper leafA = (PluginDataWrapper)cachedLeaf;
                            if (leafA != null) {
                                GraphQLData leafAData = leafA.innerData;
                                Class leafClass = leafA.getClass();
                                // Third level: the content node, looked up under the content key
                                // that all five types share.
                                Object cachedContent = leafAData.getCachedValue(-1377881982, leafClass);
                                PluginDataWrapper newContent = null;
                                if (cachedContent != null) {
                                    if (cachedContent == NullMarker.INSTANCE) {
                                        cachedContent = null;
                                    }
                                } else {
                                    GraphQLData contentData = leafAData.getOptionalTree(-1377881982);
                                    if (contentData != null) {
                                        newContent = new GarvoriaContentA(contentData);
                                    }
                                    cachedContent = newContent;
                                    leafAData.putCachedValue(leafClass, newContent, -1377881982);
                                }
                                PluginDataWrapper contentA = (PluginDataWrapper)cachedContent;
                                if (contentA != null) {
                                    // The script string is read from the content wrapper. When it
                                    // is null, no parse is attempted and parseObj stays null.
                                    String garvoriaScript = ParcelObjectReader.readStringValue(contentA);
                                    if (garvoriaScript  != null) {
                                        // If parse throws, the exception leaves onSuccess before
                                        // the resumeWith below runs.
                                        parseObj = GarvoriaParser.parse(GarvoriaDefaults.DEFAULT_CONTEXT, garvoriaScript, null);
                                    }
                                }
                            }

                        }

                    }
                }
                ((ResultContinuation)this.target).resumeWith(new ApiSuccess(parseObj));

                // Returning right after resumeWith means the continuation is resumed once per
                // onSuccess call.
                return;
            }
            // The same walk as type 0, but the root key and the wrapper classes are the B
            // variants. The middle-to-leaf and leaf-to-content keys are the same as type 0's.
            case 1: {
                GarvoriaParseResult parseObjB = null;
                ActionResult2 actionResult2bloksParseB = (ActionResult2)result;
                if (actionResult2bloksParseB != null) {
                    PluginDataWrapper rootB = (PluginDataWrapper)actionResult2bloksParseB.value;
                    if (rootB != null) {
                        GraphQLData rootData = rootB.innerData;
                        Class rootClass = rootB.getClass();
                        // The root-to-middle lookup uses this type's own key and is cached on the
                        // root data under the root's class.
                        Object cachedMid = rootData.getCachedValue(-1529788923, rootClass);
                        GarvoriaActionResponseB newMid = null;
                        if (cachedMid != null) {
                            if (cachedMid == NullMarker.INSTANCE) {
                                cachedMid = null;
                            }
                        } else {
                            // An absent middle node leaves newMid null; that null is cached and
                            // ends the walk for this and later calls.
                            GraphQLData midData = rootData.getOptionalTree(-1529788923);
                            if (midData != null) {
                                newMid = new GarvoriaActionResponseB(midData);
                            }
                            cachedMid = newMid;
                            rootData.putCachedValue(rootClass, newMid, -1529788923);
                        }
                        PluginDataWrapper midB = (PluginDataWrapper)cachedMid;
                        if (midB != null) {
                            GraphQLData midBData = midB.innerData;
                            Class midClass = midB.getClass();
                            // The leaf lookup is keyed on the middle wrapper's data, so each
                            // middle node keeps its own cached leaf.
                            Object cachedLeaf = midBData.getCachedValue(-1399907075, midClass);
                            GarvoriaScreenB newLeaf = null;
                            if (cachedLeaf != null) {
                                if (cachedLeaf == NullMarker.INSTANCE) {
                                    cachedLeaf = null;
                                }
                            } else {
                                GraphQLData leafData = midBData.getOptionalTree(-1399907075);
                                if (leafData != null) {
                                    newLeaf = new GarvoriaScreenB(leafData);
                                }
                                cachedLeaf = newLeaf;
                                midBData.putCachedValue(midClass, newLeaf, -1399907075);
                            }
                            PluginDataWrapper leafB = (PluginDataWrapper)cachedLeaf;
                            if (leafB != null) {
                                GraphQLData leafBData = leafB.innerData;
                                Class leafClass = leafB.getClass();
                                // The content lookup uses the same key as every other type.
                                Object cachedContent = leafBData.getCachedValue(-1377881982, leafClass);
                                PluginDataWrapper newContent = null;
                                if (cachedContent != null) {
                                    if (cachedContent == NullMarker.INSTANCE) {
                                        cachedContent = null;
                                    }
                                } else {
                                    GraphQLData contentData = leafBData.getOptionalTree(-1377881982);
                                    if (contentData != null) {
                                        newContent = new GarvoriaContentB(contentData);
                                    }
                                    cachedContent = newContent;
                                    leafBData.putCachedValue(leafClass, newContent, -1377881982);
                                }
                                PluginDataWrapper contentB = (PluginDataWrapper)cachedContent;
                                if (contentB != null) {
                                    // A null script leaves parseObjB null, and the outcome is
                                    // still reported as a success.
                                    String garvoriaScriptB = ParcelObjectReader.readStringValue(contentB);
                                    if (garvoriaScriptB  != null) {
                                        parseObjB = GarvoriaParser.parse(GarvoriaDefaults.DEFAULT_CONTEXT, garvoriaScriptB, null);
                                    }
                                }
                            }

                        }

                    }
                }
                ((ResultContinuation)this.target).resumeWith(new ApiSuccess(parseObjB));

                // Returns after a single resume, as in type 0.
                return;
            }
            // The C variant of the same walk; only the root key and the wrapper classes differ
            // from types 0 and 1.
            case 2: {
                GarvoriaParseResult parseObjC = null;
                ActionResult2 actionResult2bloksParseC = (ActionResult2)result;
                if (actionResult2bloksParseC != null) {
                    PluginDataWrapper rootC = (PluginDataWrapper)actionResult2bloksParseC.value;
                    if (rootC != null) {
                        GraphQLData rootData = rootC.innerData;
                        Class rootClass = rootC.getClass();
                        // The root key is specific to type 2; a cache entry is read first, and the
                        // tree is read only if the entry is missing.
                        Object cachedMid = rootData.getCachedValue(-1081933486, rootClass);
                        GarvoriaActionResponseC newMid = null;
                        if (cachedMid != null) {
                            if (cachedMid == NullMarker.INSTANCE) {
                                cachedMid = null;
                            }
                        } else {
                            GraphQLData midData = rootData.getOptionalTree(-1081933486);
                            if (midData != null) {
                                newMid = new GarvoriaActionResponseC(midData);
                            }
                            cachedMid = newMid;
                            rootData.putCachedValue(rootClass, newMid, -1081933486);
                        }
                        PluginDataWrapper midC = (PluginDataWrapper)cachedMid;
                        if (midC != null) {
                            GraphQLData midCData = midC.innerData;
                            Class midClass = midC.getClass();
                            Object cachedLeaf = midCData.getCachedValue(-1399907075, midClass);
                            GarvoriaScreenC newLeaf = null;
                            if (cachedLeaf != null) {
                                if (cachedLeaf == NullMarker.INSTANCE) {
                                    cachedLeaf = null;
                                }
                            } else {
                                // The tree is read only on a cache miss; a present child becomes a
                                // GarvoriaScreenC.
                                GraphQLData leafData = midCData.getOptionalTree(-1399907075);
                                if (leafData != null) {
                                    newLeaf = new GarvoriaScreenC(leafData);
                                }
                                cachedLeaf = newLeaf;
                                midCData.putCachedValue(midClass, newLeaf, -1399907075);
                            }
                            PluginDataWrapper leafC = (PluginDataWrapper)cachedLeaf;
                            if (leafC != null) {
                                GraphQLData leafCData = leafC.innerData;
                                Class leafClass = leafC.getClass();
                                Object cachedContent = leafCData.getCachedValue(-1377881982, leafClass);
                                PluginDataWrapper newContent = null;
                                if (cachedContent != null) {
                                    if (cachedContent == NullMarker.INSTANCE) {
                                        cachedContent = null;
                                    }
                                } else {
                                    GraphQLData contentData = leafCData.getOptionalTree(-1377881982);
                                    if (contentData != null) {
                                        newContent = new GarvoriaContentC(contentData);
                                    }
                                    cachedContent = newContent;
                                    leafCData.putCachedValue(leafClass, newContent, -1377881982);
                                }
                                PluginDataWrapper contentC = (PluginDataWrapper)cachedContent;
                                if (contentC != null) {
                                    // The content wrapper yields the script that is handed to the
                                    // parser with the shared default context.
                                    String garvoriaScriptC = ParcelObjectReader.readStringValue(contentC);
                                    if (garvoriaScriptC  != null) {
                                        parseObjC = GarvoriaParser.parse(GarvoriaDefaults.DEFAULT_CONTEXT, garvoriaScriptC, null);
                                    }
                                }
                            }

                        }

                    }
                }
                ((ResultContinuation)this.target).resumeWith(new ApiSuccess(parseObjC));

                // One resume, then return.
                return;
            }


            // The D variant: the same three levels with the shared leaf and content keys,
            // differing only in root key and wrapper classes.
            case 3: {
                GarvoriaParseResult parseObjD = null;
                ActionResult2 actionResult2bloksParseD = (ActionResult2)result;
                if (actionResult2bloksParseD != null) {
                    PluginDataWrapper rootD = (PluginDataWrapper)actionResult2bloksParseD.value;
                    if (rootD != null) {
                        GraphQLData rootData = rootD.innerData;
                        Class rootClass = rootD.getClass();
                        // This root key belongs to type 3; both the hit and miss handling match
                        // the other types.
                        Object cachedMid = rootData.getCachedValue(-1339895957, rootClass);
                        GarvoriaActionResponseD newMid = null;
                        if (cachedMid != null) {
                            if (cachedMid == NullMarker.INSTANCE) {
                                cachedMid = null;
                            }
                        } else {
                            GraphQLData midData = rootData.getOptionalTree(-1339895957);
                            if (midData != null) {
                                newMid = new GarvoriaActionResponseD(midData);
                            }
                            cachedMid = newMid;
                            rootData.putCachedValue(rootClass, newMid, -1339895957);
                        }
                        PluginDataWrapper midD = (PluginDataWrapper)cachedMid;
                        if (midD != null) {
                            GraphQLData midDData = midD.innerData;
                            Class midClass = midD.getClass();
                            Object cachedLeaf = midDData.getCachedValue(-1399907075, midClass);
                            GarvoriaScreenD newLeaf = null;
                            if (cachedLeaf != null) {
                                if (cachedLeaf == NullMarker.INSTANCE) {
                                    cachedLeaf = null;
                                }
                            } else {
                                // On a miss, the leaf is wrapped as GarvoriaScreenD only when the
                                // child tree exists.
                                GraphQLData leafData = midDData.getOptionalTree(-1399907075);
                                if (leafData != null) {
                                    newLeaf = new GarvoriaScreenD(leafData);
                                }
                                cachedLeaf = newLeaf;
                                midDData.putCachedValue(midClass, newLeaf, -1399907075);
                            }
                            PluginDataWrapper leafD = (PluginDataWrapper)cachedLeaf;
                            if (leafD != null) {
                                GraphQLData leafDData = leafD.innerData;
                                Class leafClass = leafD.getClass();
                                Object cachedContent = leafDData.getCachedValue(-1377881982, leafClass);
                                PluginDataWrapper newContent = null;
                                if (cachedContent != null) {
                                    if (cachedContent == NullMarker.INSTANCE) {
                                        cachedContent = null;
                                    }
                                } else {
                                    GraphQLData contentData = leafDData.getOptionalTree(-1377881982);
                                    if (contentData != null) {
                                        newContent = new GarvoriaContentD(contentData);
                                    }
                                    cachedContent = newContent;
                                    leafDData.putCachedValue(leafClass, newContent, -1377881982);
                                }
                                PluginDataWrapper contentD = (PluginDataWrapper)cachedContent;
                                if (contentD != null) {
                                    // A null script skips parsing, and the result is an ApiSuccess
                                    // holding null.
                                    String garvoriaScriptD = ParcelObjectReader.readStringValue(contentD);
                                    if (garvoriaScriptD  != null) {
                                        parseObjD = GarvoriaParser.parse(GarvoriaDefaults.DEFAULT_CONTEXT, garvoriaScriptD, null);
                                    }
                                }
                            }

                        }

                    }
                }
                ((ResultContinuation)this.target).resumeWith(new ApiSuccess(parseObjD));

                // One resume, then return.
                return;
            }

            // The E variant: unlike types 0 to 3, it reaches the leaf through a different
            // middle-to-leaf key, while the content key is still the shared one.
            case 4: {
                GarvoriaParseResult parseObjE = null;
                ActionResult2 actionResult2bloksParseE = (ActionResult2)result;
                if (actionResult2bloksParseE != null) {
                    PluginDataWrapper rootE = (PluginDataWrapper)actionResult2bloksParseE.value;
                    if (rootE != null) {
                        GraphQLData rootData = rootE.innerData;
                        Class rootClass = rootE.getClass();
                        Object cachedMid = rootData.getCachedValue(-544259923, rootClass);
                        GarvoriaActionResponseE newMid = null;
                        if (cachedMid != null) {
                            if (cachedMid == NullMarker.INSTANCE) {
                                cachedMid = null;
                            }
                        } else {
                            GraphQLData midData = rootData.getOptionalTree(-544259923);
                            if (midData != null) {
                                newMid = new GarvoriaActionResponseE(midData);
                            }
                            cachedMid = newMid;
                            rootData.putCachedValue(rootClass, newMid, -544259923);
                        }
                        PluginDataWrapper midE = (PluginDataWrapper)cachedMid;
                        if (midE != null) {
                            GraphQLData midEData = midE.innerData;
                            Class midClass = midE.getClass();
                            // This key differs from the one the other four types use for the leaf
                            // level.
                            Object cachedLeaf = midEData.getCachedValue(-2010378037, midClass);
                            GarvoriaScreenE newLeaf = null;
                            if (cachedLeaf != null) {
                                if (cachedLeaf == NullMarker.INSTANCE) {
                                    cachedLeaf = null;
                                }
                            } else {
                                GraphQLData leafData = midEData.getOptionalTree(-2010378037);
                                if (leafData != null) {
                                    newLeaf = new GarvoriaScreenE(leafData);
                                }
                                cachedLeaf = newLeaf;
                                midEData.putCachedValue(midClass, newLeaf, -2010378037);
                            }
                            PluginDataWrapper leafE = (PluginDataWrapper)cachedLeaf;
                            if (leafE != null) {
                                GraphQLData leafEData = leafE.innerData;
                                Class leafClass = leafE.getClass();
                                Object cachedContent = leafEData.getCachedValue(-1377881982, leafClass);
                                PluginDataWrapper newContent = null;
                                if (cachedContent != null) {
                                    if (cachedContent == NullMarker.INSTANCE) {
                                        cachedContent = null;
                                    }
                                } else {
                                    GraphQLData contentData = leafEData.getOptionalTree(-1377881982);
                                    if (contentData != null) {
                                        newContent = new GarvoriaContentE(contentData);
                                    }
                                    cachedContent = newContent;
                                    leafEData.putCachedValue(leafClass, newContent, -1377881982);
                                }
                                PluginDataWrapper contentE = (PluginDataWrapper)cachedContent;
                                if (contentE != null) {
                                    String garvoriaScriptE = ParcelObjectReader.readStringValue(contentE);
                                    // Parsing happens only for a non-null script; otherwise
                                    // parseObjE stays null.
                                    if (garvoriaScriptE  != null) {
                                        parseObjE = GarvoriaParser.parse(GarvoriaDefaults.DEFAULT_CONTEXT, garvoriaScriptE, null);
                                    }
                                }
                            }

                        }

                    }
                }
                ((ResultContinuation)this.target).resumeWith(new ApiSuccess(parseObjE));

                // One resume, then return.
                return;
            }
            // Types 5 and 6 expect a non-null BindingResult and forward its value, which may
            // itself be null, to the Function1.
            case 5:

                BindingResult bindingResult = (BindingResult)result;
                ((Function1)this.target).invoke(bindingResult.getValue());
                return;


            // Handled exactly as type 5.
            case 6:
                BindingResult bindingResult6 = (BindingResult)result;
                ((Function1)this.target).invoke(bindingResult6.getValue());

                return;

            // Type 7 and any number without its own case land here, so result must be a List and
            // target a PostItemView.
            default:
                List list = (List)result;
                PostItemView postItemView = (PostItemView) this.target;
                View view = postItemView.mView;
                // As in onFailure, nothing is posted when the view is null, and the list is
                // dropped.
                if (view != null) {
                    // ClearResultReporter runs later on the view's queue with the list and the
                    // item view.
                    view.post(new ClearResultReporter(list, postItemView));
                    return;
                }
                return;
        }

    }

}
