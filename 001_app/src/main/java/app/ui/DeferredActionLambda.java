/*
 * Zero-argument action that, when invoked, runs one of eight debug-screen operations chosen by
 * variant. Each branch casts the captured target to the type it expects and passes it the captured
 * index. Most branches hand the index to a listener, callback or coroutine, so a later
 * asynchronous result is handled with the same index. The form-fetch branch also gathers text from
 * input fields into maps before asking a fetch config for data. Every branch finishes by returning
 * Kotlin's Unit.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionLambda extends LambdaBase implements Function0 {
   /**
    * Chooses the branch in invoke: 0 to 6 pick specific cases and any other value falls into the
    * cache-load branch, so the target must match that branch's expected type or the cast throws.
    */
   public final int variant;
   public final Object target;
   /**
    * Forwarded unchanged into whichever listener, callback, message or coroutine the chosen branch
    * builds.
    */
   public final int index;

   public DeferredActionLambda(Object target, int index, int variant) {
      this.variant = variant;
      super(0);
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            ((Function1)this.target).invoke(this.index);
            break;
         }
         case 1: {
            AccessLibraryDebugFragment fragment = (AccessLibraryDebugFragment)this.target;
            LinearLayout.LayoutParams layoutParams = Counter.layoutParams;
            DeviceConfig config = BundleUtils.getInteractor(fragment.viewModel);
            Preconditions.requireNonNullValue(config);
            SsoEligibilityFetcher fetcher = (SsoEligibilityFetcher)ServiceLocator.get(config, 196609);
            int index = this.index;
            // The fetch reports back through a listener holding both the fragment and the index,
            // so the response is handled with the index that started it.
            fetcher.fetchEligibility(new EligibilityListener(fragment, index));
            break;
         }
         case 2: {
            SeamlessLinkingRpcDebugFragment fragment = (SeamlessLinkingRpcDebugFragment)this.target;
            Context context = ((Fragment)fragment).requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Select Linked Feature");
            String[] features = (String[])SeamlessLinkingRpcDebugFragment.linkedFeatures.getValue();
            int index = this.index;
            // The dialog lists the lazily provided feature names, and choosing one goes to a
            // listener bound to the fragment and the index.
            builder.setItems(features, new NonceFetchListener(fragment, index)).show();
            break;
         }
         case 3: {
            // The message built from the fragment and index is shown first, and the completion
            // line is logged after it.
            WhatsAppCredentialsDebugFragment fragment = (WhatsAppCredentialsDebugFragment)this.target;
            ((Counter)fragment).showMessage(WhatsAppCredentialsDebugFragment.buildMessage(fragment, this.index));
            ((Counter)fragment).log("WhatsApp credentials fetch completed");
            break;
         }
         case 4: {
            Counter fragment = (RpcFetchDebugFragment)this.target;
            fragment.log("Fetching data from RPC call");
            LaunchScope scope = ((SeamlessLinkingRpcDebugFragment)fragment).coroutineScope;
            int index = this.index;
            // Launches the fetch coroutine in the fragment's scope; the last constructor argument,
            // 2 here and 3 in the next branch, is the only difference between the two branches.
            ComposerUtils.launchIn(new RpcFetchCoroutine(fragment, null, index, 2), scope);
            break;
         }
         case 5: {
            Counter fragment = (RpcFetchDebugFragment)this.target;
            fragment.log("Fetching data from RPC call");
            LaunchScope scope = ((SeamlessLinkingRpcDebugFragment)fragment).coroutineScope;
            int index = this.index;
            ComposerUtils.launchIn(new RpcFetchCoroutine(fragment, null, index, 3), scope);
            break;
         }
         case 6: {
            ParamsDispatcher dispatcher = (ParamsDispatcher)this.target;
            LinearLayout.LayoutParams layoutParams = Counter.layoutParams;
            Map fields = dispatcher.valueFields;
            // Both maps are pre-sized from the field count and are LinkedHashMaps, so values keep
            // the iteration order of valueFields.
            int capacity = MapFactory.hashMapCapacity(fields.size());
            AbstractMap sanitizedValues = new LinkedHashMap<>(capacity);
            Iterator iterator = ComposerUtils.entryIterator(fields);
            while (iterator.hasNext()) {
               Map.Entry entry = ComposerUtils.nextEntry(iterator);
               // This sanitized copy is what goes to the fetch call below; the raw copy built next
               // goes to the callback instead.
               sanitizedValues.put(entry.getKey(), ComposeFactory.sanitize(TextViewFinder.textOf((EditText)entry.getValue())));
            }

            int rawCapacity = MapFactory.hashMapCapacity(fields.size());
            AbstractMap rawValues = new LinkedHashMap<>(rawCapacity);
            Iterator rawIterator = ComposerUtils.entryIterator(fields);
            while (rawIterator.hasNext()) {
               Map.Entry entry = ComposerUtils.nextEntry(rawIterator);
               rawValues.put(entry.getKey(), TextViewFinder.textOf((EditText)entry.getValue()));
            }

            EditText appsInput = dispatcher.appsInput;
            Editable editable;
            String apps;
            // A missing input, missing text or null string all collapse to the empty string, so
            // the split below never receives null.
            if (appsInput == null || (editable = appsInput.getText()) == null || (apps = editable.toString()) == null) {
               apps = "";
            }

            List parts = TextSplitter.split(apps, ",");
            ArrayList trimmedParts = ListFactory.newArrayListSized(parts);
            Iterator partIterator = parts.iterator();
            while (partIterator.hasNext()) {
               trimmedParts.add(StringTrimmer.nextTrimmedString(partIterator));
            }

            // After trimming, any part of length zero is dropped; for example, trimmed parts "",
            // "a", "" leave just "a".
            ArrayList nonEmptyParts = ComposerUtils.newArrayList();
            Iterator trimmedIterator = trimmedParts.iterator();
            while (trimmedIterator.hasNext()) {
               Object part = trimmedIterator.next();
               if (((String)part).length() > 0) {
                  nonEmptyParts.add(part);
               }
            }

            int index = this.index;
            // The callback receives the apps text and the raw, unsanitized field values along with
            // the index.
            FetchCallback callback = new FetchCallback(dispatcher, apps, rawValues, index);
            FetchConfig config = (FetchConfig)dispatcher.cacheProvider.getValue();
            String experimentName = dispatcher.experimentName;
            CallerContext callerContext = dispatcher.callerContext;
            List settingKeys = dispatcher.settingKeys;
            if (nonEmptyParts.isEmpty()) {
               Arrays.asList(new String[]{"IG", "TH"});
            }

            // The fetch is given the sanitized values, not the raw ones.
            config.fetch(callerContext, callback, experimentName, settingKeys, sanitizedValues);
            break;
         }
         default: {
            XavSwitcherLinkageCacheDebugFragment fragment = (XavSwitcherLinkageCacheDebugFragment)this.target;
            int index = this.index;
            // One callback instance is shared by both cache calls below.
            CacheCallback callback = new CacheCallback(fragment, index);
            LazyHolder cacheProvider = fragment.cacheProvider;
            FetchCache cache = (FetchCache)cacheProvider.getValue();
            String experimentName = fragment.experimentName;
            CallerContext callerContext = fragment.callerContext;
            // Load runs first and refresh second, each with the same caller context, callback and
            // experiment name; the cache provider is read again for the refresh call.
            cache.load(callerContext, callback, experimentName);
            ((FetchCache)cacheProvider.getValue()).refresh(callerContext, callback, experimentName);
            break;
         }
      }

      // Every branch, including the default, returns Kotlin's Unit as the function result.
      return Unit.INSTANCE;
   }
}
