/*
 * Handles the end of one asset download. onFail and onSuccess each close the two performance
 * markers, log a timing event through AssetEventLogger and store an AssetDownloadResult for
 * $assetId in the shared $resultMap. onSuccess turns the download location into a map from asset
 * name to canonical file path. A lone file is moved into a directory named by the asset id and
 * registered. A flat pack maps every entry by file name, and any other pack uses main.json to map
 * font files and PNG asset and texture files to their declared names. A non-empty map yields an
 * action that runs after the marker ends, and $onComplete is called once the result is stored.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.xplat.models.XplatEffectManagerCompletionCallback;
import com.facebook.cameracore.ardelivery.xplat.models.XplatModelPaths;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssetDownloadCallback extends XplatEffectManagerCompletionCallback {
    /**
     * Its A02.A0C value goes to StateStream.registerAsset for a standalone file, and the whole
     * object goes to CartRunnable for a pack.
     */
    public final ARRequestAsset $requestAsset;
    public final String $assetId;
    /**
     * Shared result table keyed by asset id; a callback writes one entry for $assetId when onFail
     * or onSuccess finishes normally.
     */
    public final HashMap<String, AssetDownloadResult> $resultMap;
    public final Function0<Unit> $onComplete;
    /**
     * Instance key for marker 650387543, used by every annotate, point and end call on it.
     */
    public final int markerId;
    /**
     * Instance key for marker 404359357, also passed to AssetEventLogger.logEvent as the result
     * code.
     */
    public final int $index;
    /**
     * Must come from SystemClock.elapsedRealtime, because the logged duration is now minus this
     * value; e.g. start 10000 and now 10450 give 450 ms.
     */
    public final long $startTimeMs;
    /**
     * When true, a downloaded directory is mapped entry by entry without reading main.json.
     */
    public final boolean flatPack;
    /**
     * Supplies perfLogger, assetPolicy and stringPairs, and receives registerAsset.
     */
    public final StateStream manager2;

    public AssetDownloadCallback(ARRequestAsset requestAsset, StateStream manager, String assetId, 
                                 HashMap<String, AssetDownloadResult> resultMap, Function0<Unit> onComplete, 
                                 int markerId, int index, long startTimeMs, boolean isFlatPack) {
        super(0);
        this.$requestAsset = requestAsset;
        this.manager2 = manager;
        this.markerId = markerId;
        this.flatPack = isFlatPack;
        this.$assetId = assetId;
        this.$resultMap = resultMap;
        this.$onComplete = onComplete;
        this.$index = index;
        this.$startTimeMs = startTimeMs;
    }

    /**
     * Annotates marker 650387543 and ends it with code 3, logs a failure event with the elapsed
     * time and zero bytes, ends marker 404359357 with code 3, then stores AssetDownloadFailed.
     * Without a perfLogger, only the event log and the map write still happen.
     */
    @Override
    public final void onFail(String errorMessage) {
        QuickPerformanceLogger perfLogger = this.manager2.perfLogger;
        
        if (perfLogger != null) {
            String failureDescription = "Unable to download remote asset";
            
            // A null or empty message keeps the default text; e.g. "timeout" is annotated as
            // given, while "" becomes the default.
            if (errorMessage != null && !(errorMessage.length() <= 0)) {
                failureDescription = errorMessage;
            }

            perfLogger.markerAnnotate(650387543, this.markerId, "failure_reason", failureDescription);
        }

        if (perfLogger != null) {
            perfLogger.markerEnd(650387543, this.markerId, (short) 3);
        }

        int resultCode = this.$index;
        long now = SystemClock.elapsedRealtime();
        long startTime = this.$startTimeMs;
        long elapsed = now - startTime;
        String failureEventName = "failure";
        String failureReason = StringTable.lookupString(786);

        AssetEventLogger.logEvent(perfLogger, failureEventName, failureReason, resultCode, elapsed, 0L);

        if (perfLogger != null) {
            perfLogger.markerEnd(404359357, resultCode, (short) 3);
        }
        this.$resultMap.put(this.$assetId, AssetDownloadResult.AssetDownloadFailed);
    }

    /**
     * Builds the name-to-path map along one of three branches, then picks the result:
     * RemoteAssetDownloadErrorCodeNone when an action was produced, AssetNotFoundInDownloadedPack
     * otherwise. A JSON error, a missing required value or an IOException thrown inside leaves
     * $resultMap unwritten and $onComplete uncalled.
     */
    @Override
    public final void onSuccess(String assetDownloadPath, XplatModelPaths modelPaths, List list, List list2) throws IOException {
        RuntimeChecks.requireNonNull(assetDownloadPath);

        final StateStream stateStream = this.manager2;

        QuickPerformanceLogger perfLogger = stateStream.perfLogger;
        if (perfLogger != null) {
            perfLogger.markerPoint(650387543, this.markerId, "download_complete");
        }

        // Read before any move, so it measures the file still at assetDownloadPath; it is reported
        // as the byte count of the success event.
        long bytesDownloaded = AtomicFactory.fileLength(assetDownloadPath);
        // File.listFiles returns null when the path is not a listable directory, which selects the
        // standalone-file branch; an empty directory gives an empty array and takes the pack
        // branch.
        File[] modelFiles = ObjectHelpers.newFileFromPath(assetDownloadPath).listFiles();
        ConcurrentHashMap modelFileMap = ComposeUtils2.newConcurrentMap();
        // Stays null when no asset could be registered
        Function0 function0 = null;

        if (modelFiles == null) {
            if (perfLogger != null) {
                perfLogger.markerPoint(650387543, this.markerId, "process_standalone_asset_start");
            }
          
            // A disallowed policy only annotates a reason; nothing is moved and the action stays
            // null.
            if (!stateStream.assetPolicy.isAllowed()) {
                QuickPerformanceLogger quickPerformanceLogger1 = stateStream.perfLogger;
                if (quickPerformanceLogger1 != null) {
                    String notAllowedString = StringPool.getString(133);
                    quickPerformanceLogger1.markerAnnotate(650387543, this.markerId, "standalone_asset_fail_reason", notAllowedString);
                }
            } else {
                File sourceFile = ObjectHelpers.newFileFromPath(assetDownloadPath);
                if (sourceFile.exists() && sourceFile.isFile()) {
                    // The final file name is the stringPairs value for the asset id, or the asset
                    // id itself when there is no entry or its value is null; e.g. with no entry
                    // for id abc the file is named abc.
                    StringPairHolder3 stringPairHolder3 = (StringPairHolder3) stateStream.stringPairs.get(this.$assetId);
                    String extractedString;
                    if (stringPairHolder3 == null || (extractedString = stringPairHolder3.value) == null) {
                        extractedString = this.$assetId;
                    }
                    File parentDir = sourceFile.getParentFile();
                    if (parentDir == null) {
                        QuickPerformanceLogger quickPerformanceLogger5 = stateStream.perfLogger;
                        if (quickPerformanceLogger5 != null) {
                            String noParentDirString = "no_parent_dir";
                            quickPerformanceLogger5.markerAnnotate(650387543, this.markerId, "standalone_asset_fail_reason", noParentDirString);
                        }
                    } else {
                        String assetId = this.$assetId;
                        // The target directory is a sibling of the downloaded file, named by the
                        // asset id.
                        File destDir = ObjectHelpers.newFile(parentDir, assetId);
                        // The file moves aside to the path plus _tmp first; if the download is
                        // itself named by the asset id, e.g. /dir/abc for id abc, the directory
                        // /dir/abc could not be created while the file held that path.
                        File tempFile = ObjectHelpers.newFileFromPath(assetDownloadPath + "_tmp");
                        if (!sourceFile.renameTo(tempFile)) {
                            QuickPerformanceLogger quickPerformanceLogger3 = stateStream.perfLogger;
                            if (quickPerformanceLogger3 != null) {
                                String movesToTempFailedString = "move_to_temp_failed";
                                quickPerformanceLogger3.markerAnnotate(650387543, this.markerId, "standalone_asset_fail_reason", movesToTempFailedString);
                            }
                        } else if (!destDir.mkdirs() && !destDir.isDirectory()) {
                            if (!tempFile.renameTo(sourceFile)) {
                                tempFile.delete();
                            }
                            QuickPerformanceLogger quickPerformanceLogger6 = stateStream.perfLogger;
                            if (quickPerformanceLogger6 != null) {
                                String createDirectoryFailedError = "create_directory_failed";
                                quickPerformanceLogger6.markerAnnotate(650387543, this.markerId, "standalone_asset_fail_reason", createDirectoryFailedError);
                            }
                        } else {
                            File destFile = ObjectHelpers.newFile(destDir, extractedString);
                            // If the final move fails, the same move-back-or-delete step runs
                            // before the reason is annotated.
                            if (!tempFile.renameTo(destFile)) {
                                if (!tempFile.renameTo(sourceFile)) {
                                    tempFile.delete();
                                }
                                QuickPerformanceLogger quickPerformanceLogger7 = stateStream.perfLogger;
                                if (quickPerformanceLogger7 != null) {
                                    String setMakerStringError = "move_to_final_failed";
                                    quickPerformanceLogger7.markerAnnotate(650387543, this.markerId, "standalone_asset_fail_reason", setMakerStringError);
                                }
                            } else {
                                String setMakerKey = extractedString;
                                // getCanonicalPath can throw IOException here, after the file has
                                // already been moved into destDir.
                                String filePath = destFile.getCanonicalPath();
                                
                                Map map = MapHelpers.singletonMap(setMakerKey, filePath);
                                
                                if (map != null) {
                                    if (perfLogger != null) {
                                        perfLogger.markerPoint(650387543, this.markerId, "process_standalone_asset_end");
                                    }
                                    modelFileMap.putAll(map);
                                    // Registration happens in this branch, before the marker ends;
                                    // the action set below is only invoked later.
                                    StateStream.registerAsset(stateStream, this.$assetId, this.$requestAsset.A02.A0C, modelFileMap);
                                    if (perfLogger != null) {
                                        perfLogger.markerPoint(650387543, this.markerId, "standalone_asset_path_registered");
                                    }
                                    function0 = new SwitchingFactory(72);
                                }
                            }
                        }
                    }
                } else {
                    QuickPerformanceLogger quickPerformanceLogger4 = stateStream.perfLogger;
                    if (quickPerformanceLogger4 != null) {
                        String assetFileString = StringTable5.getString(225);
                        quickPerformanceLogger4.markerAnnotate(650387543, this.markerId, "standalone_asset_fail_reason", assetFileString);
                    }
                }
            } 
            // Every standalone path that did not register reaches here with a null action.
            if (function0 == null) {
                if (perfLogger != null) {
                    perfLogger.markerPoint(650387543, this.markerId, "process_standalone_asset_failed");
                }
            }
        } else {
            // Each directory entry, subdirectories included, maps its file name to its canonical
            // path.
            if (this.flatPack) {
                for (File file6 : modelFiles) {
                    Object pairFirst3 = file6.getName();
                    String pairSecond3 = file6.getCanonicalPath();
                    
                    modelFileMap.put(pairFirst3, pairSecond3);
                }
            } else if (modelFiles.length != 0) {
                
                // With no main.json, assetMap stays empty, so no file is mapped and the asset is
                // reported not found.
                File mainJsonFile = ObjectHelpers.newFileFromPath(assetDownloadPath + "/main.json");
                ConcurrentHashMap assetMap = ComposeUtils2.newConcurrentMap();
                
                if (mainJsonFile.exists()) {
                    String mainJsonOutput = FileReader2.readFully(mainJsonFile, TextEncodings.UTF_8);
                    JsonElement parsedJson = JsonParser.parseString(mainJsonOutput);
                    // A missing top-level children array throws, and getAsJsonObject also throws
                    // for a root that is not an object.
                    JsonArray children = parsedJson.getAsJsonObject().getAsJsonArray("children");
                    if (children == null) {
                        throw CollectionUtils4.newNullPointerException("Required value was null.");
                    }
                    
                    for (JsonElement child : children) {
                        
                        JsonElement modelNameElement = child.getAsJsonObject().get("modelName");
                        if (modelNameElement == null) {
                            throw CollectionUtils4.newNullPointerException("Required value was null.");
                        }
                        String modelName = modelNameElement.getAsString();
                        RuntimeChecks.checkNotNull(modelName);

                        // Each hash case is confirmed with equals, so only the exact names fonts,
                        // textures and assets are used; any other modelName is skipped.
                        switch (modelName.hashCode()) {
                            case 97615364:
                                if (modelName.equals("fonts")) {
                                    // Font entries need both fileName and name and are kept for
                                    // any extension; an entry missing either is skipped.
                                    JsonArray fontsArray = child.getAsJsonObject().getAsJsonArray("children");

                                    if (fontsArray == null) {
                                        throw CollectionUtils4.newNullPointerException("Required value was null.");
                                    }
                                    for (JsonElement fontElement : fontsArray) {
                                        JsonObject fontObject = fontElement.getAsJsonObject();
                                        JsonElement fileNameElement = fontObject.get("fileName");

                                        String fileName = fileNameElement != null ? fileNameElement.getAsString() : null;
                                        JsonElement nameElement = fontObject.get("name");
                                        String name = nameElement != null ? nameElement.getAsString() : null;

                                        if (fileName != null && name != null) {
                                            assetMap.put(fileName, name);
                                        }
                                    }
                                }
                                continue;
                            case -1002647880:
                                if (!modelName.equals("textures")) {
                                    continue;
                                }
                                break;
                            case -1408207997:
                                if (!modelName.equals("assets")) {
                                    continue;
                                }
                                break;
                            default:
                                continue;
                        }

                        // "assets" and "textures" entries: only PNG files are mapped
                        JsonArray assetsArray = child.getAsJsonObject().getAsJsonArray("children");
                        
                        if (assetsArray == null) {
                            throw CollectionUtils4.newNullPointerException("Required value was null.");
                        }
                        for (JsonElement assetElement : assetsArray) {
                            JsonObject assetObject = assetElement.getAsJsonObject();
                            
                            if (assetObject.get("fileName") != null && assetObject.get("name") != null) {
                                JsonElement fileNameElement2 = assetObject.get("fileName");
                                if (fileNameElement2 == null) {
                                    throw CollectionUtils4.newNullPointerException("Required value was null.");
                                }
                                String key = fileNameElement2.getAsString();
                                RuntimeChecks.checkNotNull(key);

                                // The suffix check is case-sensitive: icon.png is kept, icon.PNG
                                // is not.
                                if (key.endsWith(".png")) {
                                    JsonElement fileNameElement3 = assetObject.get("fileName");
                                    if (fileNameElement3 == null) {
                                        throw CollectionUtils4.newNullPointerException("Required value was null.");
                                    }
                                    String assetFileName = fileNameElement3.getAsString();
                                    
                                    JsonElement assetNameElement = assetObject.get("name");
                                    if (assetNameElement == null) {
                                        throw CollectionUtils4.newNullPointerException("Required value was null.");
                                    }
                                    // A later entry with the same fileName, from any section,
                                    // overwrites an earlier one.
                                    assetMap.put(assetFileName, assetNameElement.getAsString());
                                }
                            }
                        }
                    }
                }
                // Only files whose names appear as fileName keys survive, keyed by their declared
                // name; e.g. fileName a1.png with name logo and a file a1.png give logo mapped to
                // that file's canonical path.
                for (File modelFile : modelFiles) {
                    Object replacement = assetMap.get(modelFile.getName());
                    if (replacement != null) {
                        modelFileMap.put(replacement, modelFile.getCanonicalPath());
                    }
                }
            }

            // A flat pack with no entries or a pack with no matching files ends here with a
            // failure reason and a null action.
            if (modelFileMap.isEmpty()) {
                QuickPerformanceLogger quickPerformanceLogger13 = stateStream.perfLogger;
                if (quickPerformanceLogger13 != null) {
                    String assetNotFoundString = "asset_not_found_in_downloaded_pack";
                    quickPerformanceLogger13.markerAnnotate(650387543, this.markerId, "failure_reason", assetNotFoundString);
                }
            } else {
                // The action gets the request, the map, the state stream and the asset id, and is
                // run below.
                function0 = new CartRunnable(this.$requestAsset, modelFileMap, stateStream, this.$assetId, 5);
            }
        }

        AssetDownloadResult assetResult;
        // Marker 650387543 is ended with code 2 before the action runs, so the action's work falls
        // outside that marker.
        if (function0 != null) {
            QuickPerformanceLogger quickPerformanceLogger15 = stateStream.perfLogger;
            if (quickPerformanceLogger15 != null) {
                quickPerformanceLogger15.markerEnd(650387543, this.markerId, (short) 2);
            }
            function0.invoke();
            assetResult = AssetDownloadResult.RemoteAssetDownloadErrorCodeNone;
        } else {
            QuickPerformanceLogger quickPerformanceLogger14 = stateStream.perfLogger;
            if (quickPerformanceLogger14 != null) {
                quickPerformanceLogger14.markerEnd(650387543, this.markerId, (short) 3);
            }
            assetResult = AssetDownloadResult.AssetNotFoundInDownloadedPack;
        }
        this.$resultMap.put(this.$assetId, assetResult);
                        
        int resultCode = this.$index;
        String successString = "success";
                        
        long completionTime = SystemClock.elapsedRealtime();
        long requestStartTime = this.$startTimeMs;
        long totalTime = completionTime - requestStartTime;
        
        // The event is named success whenever this point is reached, whether the result is a
        // registration or not found.
        AssetEventLogger.logEvent(perfLogger, successString, null, resultCode, totalTime, bytesDownloaded);
        
        if (perfLogger != null) {
            perfLogger.markerEnd(404359357, resultCode, (short) 2);
        }
        
        // Called last, once this asset's entry is already in $resultMap.
        this.$onComplete.invoke();
    }

}
