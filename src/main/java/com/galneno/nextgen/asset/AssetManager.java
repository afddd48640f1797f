/*
 * Keeps course media on local storage and reports download progress for each activity set. Callers
 * register asset ids for a set. startDownloadForActivitySet then fetches each asset's URL through
 * the API client on one five-thread pool, and once every asset of the set has information it
 * downloads each file through DownloadTask on a second five-thread pool. Shared maps keyed by
 * "activitySetId:assetId" record which assets are registered, fetched, downloaded, failed or
 * video, and a listener keyed by set id receives each state change. The class also loads
 * down-sampled bitmaps with per-owner reference tracking, builds media players for sound files and
 * plays the bundled feedback sounds.
 */
package com.galneno.nextgen.asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.StatFs;
import android.view.Display;
import android.view.WindowManager;

import com.galneno.englishforbusiness.MainApplication;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.SpeechAlignmentDataHandler;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.network.AssetInformationResponseDTO;
import com.galneno.nextgen.data.network.SpeechAlignmentDTO;
import com.galneno.nextgen.data.network.SpeechAlignmentDataDTO;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSNetworkException;
import com.galneno.nextgen.network.RSResponseHandler;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.util.ImageUtil;
import com.galneno.nextgen.util.NetworkUtil;
import com.galneno.nextgen.util.RosettaLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

/**
 * The Class AssetManager.
 */
public class AssetManager {
    /**
     * The DownloadState enum.
     */
    public enum DownloadState {
        DOWNLOAD_STATE_NOT_STARTED,
        DOWNLOAD_STATE_DOWNLOADING,
        DOWNLOAD_STATE_PAUSED,
        /**
         * Reported while a set is downloading and every asset still missing is a video.
         */
        DOWNLOAD_STATE_PROCESSING,
        DOWNLOAD_STATE_DONE,
        DOWNLOAD_STATE_ERROR
    }

    /**
     * The ErrorCode enum.
     */
    public enum ErrorCode {
        ERROR_CODE_NONE,
        /**
         * Returned when the set leaves the downloading set mid-transfer; DownloadTask then resets
         * the asset to ready instead of flagging an error.
         */
        ERROR_CODE_CANCELLED,
        ERROR_CODE_CONNECTION_ERROR,
        /**
         * Used when the finished temp file can't be renamed into place, and for any other
         * IOException during transfer.
         */
        ERROR_CODE_WRITE_ERROR,
        /**
         * Reported when NetworkUtil finds no network before a fetch or a download starts.
         */
        ERROR_CODE_NO_CONNECTION
    }

    /**
     * The listener interface for receiving downloadAsset events. The class that is interested in processing a
     * downloadAsset event implements this interface, and the object created with that class is registered with a
     * component using the component's AssetDownloadListener method. When the downloadAsset event occurs, that object's
     * appropriate method is invoked.
     */
    public interface AssetDownloadListener {
        /**
         * Method that is called when there is an update to the download state.
         *
         * @param activitySetId
         *         the activity set id
         * @param state
         *         the state
         * @param downloadProgress
         *         the download progress (0 to 1)
         * @param errorCode
         *         the error code
         */
        void onAssetDownloadStateUpdate(String activitySetId, DownloadState state, float downloadProgress,
                                        ErrorCode errorCode);
    }

    /**
     * The listener interface for receiving downloadAssetTask events. The class that is interested in processing a
     * downloadAssetTask event implements this interface, and the object created with that class is registered with a
     * component using the component's DownloadAssetListener method. When the downloadAssetTask event occurs, that
     * object's appropriate method is invoked.
     */
    public interface DownloadAssetListener {
        /**
         * Method that is called when the asset download is successful.
         *
         * @param assetId
         *         the asset id
         * @param file
         *         the target file
         */
        void onDownloadSuccess(String assetId, File file);

        /**
         * Method that is called when the asset download has failed.
         *
         * @param assetId
         *         the asset id
         * @param ex
         *         the exception
         */
        void onDownloadFailure(String assetId, Exception ex);
    }

    /**
     * Marker file written into a set's folder when the set has no assets; readDownloadedAssets
     * treats it as a completed empty set, and size sums skip it.
     */
    private static final String EMPTY_ACTIVITY_SET_FILE_NAME = "NO_ASSETS";
    /**
     * Core and maximum pool sizes are equal, so this keep-alive never lets the core threads time
     * out.
     */
    private static final int KEEP_ALIVE_TIME = 1;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Thread count of the download pool. With the unbounded queue below, extra tasks wait in the
     * queue instead of starting more threads.
     */
    private static final int DOWNLOAD_ASSET_CONCURRENCY_LIMIT = 5;

    /**
     * Thread count of the asset-information fetch pool.
     */
    private static final int FETCH_ASSET_CONCURRENCY_LIMIT = 5;
    /**
     * Root folder for asset files. It is static, so each init of any instance overwrites it.
     */
    private static File mDataDir;
    /**
     * Feedback sound players, created lazily in playSuccessSound and shared by every instance.
     */
    private static MediaPlayer sSuccessPlayer;

    private static MediaPlayer sFailurePlayer;

    /**
     * Set by RootObjectGraph.inject in init; protected so that the generated inject adapter can
     * assign it.
     */
    @Inject
    protected AnalyticsManager analyticsManager;

    @Inject
    protected PreferencesManager preferencesManager;

    @Inject
    protected RSApiClient apiClient;

    /**
     * Runs DownloadTask instances, one per asset file.
     */
    private Executor mDownloadActivityExecutor;

    /**
     * Runs FetchAssetsForActivitySetRunnable, one per start of a set whose information is
     * incomplete.
     */
    private Executor mFetchAssetExecutor;

    /**
     * Set id to the asset ids registered for it; reads and writes lock on this map.
     */
    private HashMap<String, HashSet<String>> mAssetsByActivitySetId = new HashMap<>();

    /**
     * Asset id to its registered type. The key is the asset id alone, so the same id registered in
     * two sets keeps the last type given.
     */
    private HashMap<String, Asset.AssetType> mAssetTypes = new HashMap<>();

    private Context mContext;
    /**
     * Bytes on disk per set, summed at startup and again when a set completes.
     */
    private HashMap<String, Long> mActivityDownloadSizes = new HashMap<>();

    /**
     * One listener per set; adding another for the same set replaces the first.
     */
    private HashMap<String, AssetDownloadListener> mListenersByActivitySetId = new HashMap<>();

    /**
     * Reverse index from a listener's hashCode to the set ids it was added for, so
     * removeDownloadListener can clear them all.
     */
    private HashMap<Integer, HashSet<String>> mActivitySetIdByListener = new HashMap<>();

    /**
     * Asset records for registered assets not yet on disk, keyed "activitySetId:assetId"; a record
     * holds its URL once information is fetched.
     */
    private HashMap<String, Asset> mUndownloadedAssets = new HashMap<>();

    /**
     * Keys "activitySetId:assetId" of assets on disk, seeded from the folder tree at startup.
     */
    private HashSet<String> mDownloadedAssetIds = new HashSet<>();

    /**
     * Ids of sets being downloaded now. add, remove and contains are synchronized because pool
     * threads and the watcher thread poll it, and removing an id is how a running download is
     * paused or stopped.
     */
    private HashSet<String> mDownloadingActivitySetIds = new HashSet<String>() {
        @Override
        public synchronized boolean add(String id) {
            return super.add(id);
        }

        @Override
        public synchronized boolean remove(Object id) {
            return super.remove(id);
        }

        @Override
        public synchronized boolean contains(Object id) {
            return super.contains(id);
        }
    };

    /**
     * Sets whose last fetch or download failed; a set is cleared from here when its download
     * starts again.
     */
    private HashSet<String> mErrorActivitySetIds = new HashSet<>();

    /**
     * Owner key (the owner's hashCode as a string) to the bitmap keys that owner holds.
     */
    private HashMap<String, HashSet<String>> mOwnerBitmapList = new HashMap<>();

    /**
     * Bitmap key to the owner keys holding it; the bitmap leaves the cache when this set becomes
     * empty.
     */
    private HashMap<String, HashSet<String>> mBitmapOwnerList = new HashMap<>();

    /**
     * Loaded bitmaps by "activitySetId:assetId".
     */
    private HashMap<String, Bitmap> mLoadedBitmaps = new HashMap<>();

    /**
     * Cache folder where downloads are written before they are renamed onto their target.
     */
    private File mTempDir;

    /**
     * Set ids with a download notification on screen; access locks on this set.
     */
    private HashSet<String> mNotificationActivities = new HashSet<>();
    /**
     * Ids of assets whose content type starts with "video" and that are not yet downloaded; used
     * to detect the processing state.
     */
    private HashSet<String> mVideoAssetIds = new HashSet<>();

    // Instantiates the work queue

    private final BlockingQueue<Runnable> mDownloadActivityWorkQueue = new LinkedBlockingQueue<>();
    /**
     * Both queues are unbounded, so execute does not reject a task for lack of room.
     */
    private final BlockingQueue<Runnable> mFetchAssetWorkQueue = new LinkedBlockingQueue<>();
    /**
     * Ids of sets known to have no assets; their fetch and download progress is 1.
     */
    private ArrayList<String> mEmptyActivitySetIds = new ArrayList<>();
    /**
     * Display size read once in init and used to scale bitmaps down.
     */
    private Point screenSize;

    /**
     * Held weakly so this manager does not keep the application alive; notification calls are
     * skipped once it is gone.
     */
    private WeakReference<MainApplication> mApplication;

    /**
     * Instantiates a new asset manager.
     *
     * @param application
     *         the MainApplication
     * @param context
     *         the context
     */
    public AssetManager(MainApplication application, Context context) {
        mApplication = new WeakReference<MainApplication>(application);
        // Uses the application context, so the manager holds no activity-scoped context.
        init(application.getApplicationContext());
    }

    private void init(Context c) {
        // Injection runs first so the @Inject fields are set before anything below, or any public
        // method, uses them.
        RootObjectGraph.inject(c, this);

        File dataDir;

        mContext = c;
        mTempDir = c.getCacheDir();

        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenSize = size;

        dataDir = new File(c.getFilesDir() + File.separator + "assets" + File.separator);
        RosettaLog.d("initializing using: " + dataDir.toString());

        // mkdir creates only this last folder; the files directory above it is supplied by
        // Context.
        dataDir.mkdir();
        mDataDir = dataDir;

        // Must run after mDataDir is set, since it scans that folder.
        readDownloadedAssets();

        // Core and maximum are both five, and with an unbounded LinkedBlockingQueue the pool never
        // grows past that.
        mFetchAssetExecutor = new ThreadPoolExecutor(FETCH_ASSET_CONCURRENCY_LIMIT, FETCH_ASSET_CONCURRENCY_LIMIT,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mFetchAssetWorkQueue);

        mDownloadActivityExecutor = new ThreadPoolExecutor(DOWNLOAD_ASSET_CONCURRENCY_LIMIT,
                DOWNLOAD_ASSET_CONCURRENCY_LIMIT, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mDownloadActivityWorkQueue);
    }

    /**
     * Rebuilds the downloaded state from disk: each subfolder counts as an activity set and each
     * file in it as one of its assets. The empty-set marker instead records the folder as an empty
     * set, and the other file lengths are summed per folder.
     */
    private void readDownloadedAssets() {
        for (File file : mDataDir.listFiles()) {
            if (file.isDirectory()) {
                long fileSize = 0;
                File assets[] = file.listFiles();
                for (File asset : assets) {
                    if (asset.getName().equalsIgnoreCase(EMPTY_ACTIVITY_SET_FILE_NAME)) {
                        mEmptyActivitySetIds.add(file.getName());
                    } else {
                        String assetId = asset.getName();
                        // Strips the extension, so "abc.mp4" is recorded as asset "abc" and
                        // matches the bare id used elsewhere. index > 0 keeps a name that starts
                        // with a dot whole.
                        int index = assetId.indexOf('.');
                        if (index > 0) {
                            assetId = assetId.substring(0, index);
                        }
                        fileSize += asset.length();
                        RosettaLog.v("cached downloaded asset " + assetId);
                        // Same "activitySetId:assetId" key form used by every other lookup.
                        mDownloadedAssetIds.add(file.getName() + ":" + assetId);
                    }
                }
                // Stored even for a folder holding only the marker, which gives a size of 0.
                mActivityDownloadSizes.put(file.getName(), fileSize);
            }
        }
    }

    /**
     * Checks if is activity set currently downloading.
     *
     * @param activitySetId
     *         the activity set id
     * @return true, if is activity set downloading
     */
    public boolean isActivitySetDownloading(String activitySetId) {
        return mDownloadingActivitySetIds.contains(activitySetId);
    }

    /**
     * Checks if is activity set downloaded.
     *
     * @param activitySetId
     *         the activity set id
     * @return true, if is activity set downloaded
     */
    public boolean isActivitySetDownloaded(String activitySetId) {
        // A set counts as downloaded when every registered asset is on disk or it is a known empty
        // set; an unregistered set has progress 0 and so returns false.
        DownloadProgress downloadProgress = getDownloadProgressForActivitySetVideo(activitySetId);
        return downloadProgress.downloadProgress >= 1;
    }

    /**
     * Gets the download state.
     *
     * @param activitySetId
     *         the activity set id
     * @return the download state
     */
    public DownloadState getDownloadState(String activitySetId) {
        // The order of checks decides the result. An error wins, zero progress while inactive
        // means not started, and full progress means done even after the set stopped. Otherwise an
        // active set is downloading or processing, and an inactive set with partial progress is
        // paused. Example: 3 of 5 assets on disk with the set not in mDownloadingActivitySetIds
        // gives PAUSED.
        DownloadProgress downloadProgress = getDownloadProgressForActivitySetVideo(activitySetId);
        boolean downloading = isActivitySetDownloading(activitySetId);

        if (mErrorActivitySetIds.contains(activitySetId)) {
            return DownloadState.DOWNLOAD_STATE_ERROR;
        } else if (downloadProgress.downloadProgress <= 0 && !downloading) {
            return DownloadState.DOWNLOAD_STATE_NOT_STARTED;
        } else if (downloadProgress.downloadProgress >= 1) {
            return DownloadState.DOWNLOAD_STATE_DONE;
        } else if (downloading) {
            if (downloadProgress.onlyVideoRemaining) {
                return DownloadState.DOWNLOAD_STATE_PROCESSING;
            } else {
                return DownloadState.DOWNLOAD_STATE_DOWNLOADING;
            }
        }
        return DownloadState.DOWNLOAD_STATE_PAUSED;
    }

    /**
     * Gets the downloaded size for an activity set.
     *
     * @param activitySetId
     *         the activity set id
     * @return the downloaded size
     */
    public long getDownloadedSize(String activitySetId) {
        // A set with no recorded size reports 0.
        Long downloadSize = mActivityDownloadSizes.get(activitySetId);
        if (downloadSize == null) {
            return 0;
        } else {
            return downloadSize;
        }
    }

    /**
     * Delete an activity set.
     *
     * @param activitySetId
     *         the activity set id
     */
    public void deleteActivitySet(String activitySetId) {
        try {
            // An empty asset id gives the set's own folder, and getAssetPath creates it if
            // missing. Only the files directly inside are deleted, and dir.delete removes the
            // folder only once it is empty.
            File dir = getAssetPath(activitySetId, "");
            String[] children = dir.list();

            for (int i = 0; i < children.length; ++i) {
                new File(dir, children[i]).delete();
            }
            dir.delete();
        } catch (Exception ex) {
            RosettaLog.e("AssetManager Error deleting files");
            ex.printStackTrace();
        }

        // Keys are gathered first and removed afterwards, since removing from a HashSet while
        // iterating it throws ConcurrentModificationException.
        ArrayList<String> itemsToRemove = new ArrayList<>();
        for (String key : mDownloadedAssetIds) {
            if (key.startsWith(activitySetId + ":")) {
                itemsToRemove.add(key);
            }
        }
        mDownloadedAssetIds.removeAll(itemsToRemove);
        mActivityDownloadSizes.remove(activitySetId);
        // The registration is dropped as well, so the set must be registered again before progress
        // can be reported for it.
        mAssetsByActivitySetId.remove(activitySetId);
        AssetDownloadListener listener = mListenersByActivitySetId.get(activitySetId);
        if (listener != null) {
            // The listener sees the set as not started, with progress 0 and no error code.
            listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_NOT_STARTED, 0, null);
        }
    }

    /**
     * Gets the fetch progress for activity set.
     *
     * @param activitySetId
     *         the activity set id
     * @return the fetch progress for activity set
     */
    public float getFetchProgressForActivitySet(String activitySetId) {
        float fetchProgress = 0;
        ArrayList<String> assets = new ArrayList<>();

        // A known empty set counts as fully fetched.
        if (mEmptyActivitySetIds.contains(activitySetId)) {
            fetchProgress = 1;
        } else {
            HashSet<String> assetsForActivitySet = null;
            // The lookup runs under the map's lock, and the set is then copied into the local
            // list.
            synchronized (mAssetsByActivitySetId) {
                assetsForActivitySet = mAssetsByActivitySetId.get(activitySetId);
            }
            if (assetsForActivitySet != null && !assetsForActivitySet.isEmpty()) {
                assets.addAll(assetsForActivitySet);
                int numAssets = assets.size();
                int numFetched = 0;
                for (String assetId : assets) {
                    // An asset counts as fetched when it is on disk, is a speech alignment asset,
                    // or its record has a URL. Example: 4 assets with 3 fetched give 0.75.
                    if (isAssetInformationFetched(activitySetId, mAssetTypes.get(assetId), assetId)) {
                        ++numFetched;
                    }
                }
                // Exact equality returns 1 directly, so callers can compare with >= 1 without
                // float rounding.
                if (numFetched == numAssets) {
                    fetchProgress = 1;
                } else {
                    fetchProgress = (float) numFetched / (float) numAssets;
                }
            }
        }
        return fetchProgress;
    }

    /**
     * Returns true for an asset already on disk or of speech alignment type, because those need no
     * information request. Otherwise it returns true only if the asset's record has a URL. An id
     * with no record is logged and counts as not fetched. The lock on this matches the lock held
     * when records are created and claimed.
     */
    private boolean isAssetInformationFetched(String activitySetId, Asset.AssetType assetType, String assetId) {
        synchronized (this) {
            if (!mDownloadedAssetIds.contains(activitySetId + ":" + assetId) &&
                    assetType != Asset.AssetType.ASSET_TYPE_SPEECH_ALIGNMENT) {
                Asset asset = mUndownloadedAssets.get(activitySetId + ":" + assetId);
                if (asset == null) {
                    RosettaLog.e("Error, asset ID not registered: " + assetId);
                    return false;
                }
                if (asset.getUrl() == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Gets the download progress for an activitySetId. Combined size.
     *
     * @param activitySetId
     *         the activity set id
     * @return the download progress (0 to 1)
     */
    public float getDownloadProgressForActivitySet(String activitySetId) {
        // Progress counts assets, not bytes: every asset weighs the same whatever its file size.
        return getDownloadProgressForActivitySetVideo(activitySetId).downloadProgress;
    }

    /**
     * Gets the download progress for activity set. Downloading (also returns a flag if only video remaining to be
     * downloaded)
     *
     * @param activitySetId
     *         the activity set id
     * @return the download progress for activity set video
     */
    public DownloadProgress getDownloadProgressForActivitySetVideo(String activitySetId) {
        // Progress is the share of registered assets whose key is in mDownloadedAssetIds. The flag
        // reports whether every asset still missing is a known video.
        DownloadProgress downloadProgress = new DownloadProgress();
        downloadProgress.onlyVideoRemaining = false;
        HashSet<String> assetsForActivitySet = null;
        HashSet<String> assets = new HashSet<>();
        synchronized (mAssetsByActivitySetId) {
            assetsForActivitySet = mAssetsByActivitySetId.get(activitySetId);
            // An empty set returns 1 even though it has no registered assets.
            if (mEmptyActivitySetIds.contains(activitySetId)) {
                downloadProgress.downloadProgress = 1;
                return downloadProgress;
            }
            // An unregistered set reports 0, which getDownloadState reads as not started unless
            // the set is active.
            if (assetsForActivitySet == null || assetsForActivitySet.isEmpty()) {
                downloadProgress.downloadProgress = 0;
                return downloadProgress;
            }
            // Copied so the loop below runs without holding the lock.
            assets.addAll(assetsForActivitySet);
        }
        int numDownloaded = 0;
        // Starts true and turns false at the first missing asset that isn't a known video.
        // Example: 2 assets missing, both videos, leave it true.
        boolean videoRemaining = true;
        int numNotDownloaded = 0;
        for (String assetId : assets) {
            if (mDownloadedAssetIds.contains(activitySetId + ":" + assetId)) {
                ++numDownloaded;
            } else {
                ++numNotDownloaded;
                if (!mVideoAssetIds.contains(assetId)) {
                    videoRemaining = false;
                }
            }
        }
        RosettaLog.v("Activity set asset download progress " + numDownloaded + "/" + assets.size());
        // When every asset is present the flag stays false even though videoRemaining is still
        // true. Example: 2 of 8 downloaded gives 0.25.
        if (numDownloaded == assets.size()) {
            downloadProgress.downloadProgress = 1;
        } else {
            downloadProgress.downloadProgress = (float) numDownloaded / (float) assets.size();
            downloadProgress.onlyVideoRemaining = videoRemaining;
        }
        return downloadProgress;
    }

    /**
     * Adds the download listener.
     *
     * @param activitySetId
     *         the activity set id
     * @param listener
     *         the listener
     */
    public void addDownloadListener(String activitySetId, AssetDownloadListener listener) {
        RosettaLog.v("Adding listener for activity set " + activitySetId + " " + listener);
        // Both maps are updated under the reverse map's lock. The listener is indexed by hashCode,
        // so two listeners with equal hash codes share one entry.
        synchronized (mActivitySetIdByListener) {
            mListenersByActivitySetId.put(activitySetId, listener);
            HashSet<String> activitySets = mActivitySetIdByListener.get(listener.hashCode());
            if (activitySets == null) {
                activitySets = new HashSet<>();
                mActivitySetIdByListener.put(listener.hashCode(), activitySets);
            }
            activitySets.add(activitySetId);
        }
    }

    /**
     * Removes the download listener.
     *
     * @param listener
     *         the listener
     */
    public void removeDownloadListener(AssetDownloadListener listener) {
        synchronized (mActivitySetIdByListener) {
            // Removes every set id this listener was added for, whichever listener is currently
            // stored for that set.
            HashSet<String> activitySetIds = mActivitySetIdByListener.get(listener.hashCode());
            if (activitySetIds != null) {
                for (String id : activitySetIds) {
                    mListenersByActivitySetId.remove(id);
                }
                mActivitySetIdByListener.remove(listener.hashCode());
            }
        }
    }

    /**
     * Register assets for an activity set.
     *
     * @param activitySetId
     *         the activity set id/
     * @param type
     *         The asset type
     * @param assetIds
     *         the asset ids
     */
    public void registerAssetsForActivitySet(String activitySetId, Asset.AssetType type, ArrayList<String> assetIds) {
        RosettaLog.v(
                "Registering assets for activity set " + activitySetId + " count:" + (assetIds == null ? 0 : assetIds
                        .size()));
        // New ids are merged into the set's existing ids, so registering twice or with overlapping
        // ids keeps one copy of each.
        synchronized (mAssetsByActivitySetId) {
            HashSet<String> existing = mAssetsByActivitySetId.get(activitySetId);
            if (existing == null) {
                existing = new HashSet<>();
                mAssetsByActivitySetId.put(activitySetId, existing);
            }
            existing.addAll(assetIds);
        }
        for (String assetId : assetIds) {
            // The type is stored for every id, downloaded or not.
            mAssetTypes.put(assetId, type);
            // Assets already on disk get no record, and count as both fetched and downloaded.
            if (!mDownloadedAssetIds.contains(activitySetId + ":" + assetId)) {
                synchronized (this) {
                    // An existing record is kept, so registering again does not reset its status,
                    // URL or error count.
                    Asset existingAsset = mUndownloadedAssets.get(activitySetId + ":" + assetId);
                    if (existingAsset == null) {
                        Asset asset = new Asset();
                        asset.setAssetType(type);
                        asset.setAssetId(assetId);
                        asset.setActivitySetId(activitySetId);
                        asset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_NONE);
                        // The target name starts as the bare asset id; fetchAssetInformation
                        // renames video assets to "<id>.mp4".
                        asset.setTargetFileName(assetId);
                        asset.setTargetFilePath(getAssetPath(activitySetId, assetId));
                        // Speech alignment URLs are built locally from the asset id, which is why
                        // these assets need no information fetch.
                        if (type == Asset.AssetType.ASSET_TYPE_SPEECH_ALIGNMENT) {
                            asset.setUrl(apiClient.getSpeechAlignmentUrl(asset.getAssetId()));
                        }
                        mUndownloadedAssets.put(activitySetId + ":" + assetId, asset);
                    }
                }
            }
        }
    }

    /**
     * Pauses the download of an activity set.
     *
     * @param activitySetId
     *         activity set id
     */
    public void pauseDownloadForActivitySet(String activitySetId) {
        // Removing the id is the pause signal. A running downloadAsset loop sees it and stops with
        // CANCELLED, and a queued DownloadTask returns CANCELLED before connecting.
        mDownloadingActivitySetIds.remove(activitySetId);
        AssetDownloadListener listener = mListenersByActivitySetId.get(activitySetId);
        cancelNotificationForActivity(activitySetId);
        if (listener != null) {
            // The listener gets PAUSED with the current count-based progress.
            listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_PAUSED,
                    getDownloadProgressForActivitySet(activitySetId), null);
        }
    }

    /**
     * Starts the download of asset.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @param isFeedback
     *         true if feedback
     * @param listener
     *         the listener
     */
    public void startDownloadForAsset(final String activitySetId, final String assetId, final boolean isFeedback,
                                      final DownloadAssetListener listener) {
        // Feedback assets go under assets/feedback/<set id>/, others into the set's own folder.
        final File targetFilePath = isFeedback ? getFeedbackPath(activitySetId, assetId) : getAssetPath(activitySetId,
                assetId);
        // A file already present is reported as a success without any network call. The callback
        // is posted with a 1 ms delay, so the listener runs after this method returns, not inside
        // it. new Handler() binds to the calling thread's Looper, so the caller's thread needs
        // one.
        if (targetFilePath.exists()) {
            if (listener != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(assetId, targetFilePath);
                    }
                }, 1);
            }
            return;
        }
        // Single-asset path: information is fetched, then DownloadAssetWithListenerTask downloads
        // the file. It touches none of the activity set maps and is not affected by a pause.
        apiClient.getAssetInformation(assetId, Asset.AssetType.ASSET_TYPE_ASSET,
                new RSResponseHandler<AssetInformationResponseDTO>() {
                    @Override
                    public void onSuccess(AssetInformationResponseDTO assetInformationResponse) {
                        Asset asset = new Asset();
                        asset.setUrl(apiClient.getAssetUrl(assetInformationResponse));
                        asset.setAssetId(assetInformationResponse.get_id());
                        asset.setContentType(assetInformationResponse.getContentType());
                        asset.setAssetType(Asset.AssetType.ASSET_TYPE_ASSET);
                        asset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_READY_TO_DOWNLOAD);
                        asset.setTargetFileName(assetId);
                        // The target path stays the one computed above, so video content here
                        // keeps the bare id as its file name.
                        asset.setTargetFilePath(targetFilePath);

                        // execute runs on AsyncTask's default executor, not on
                        // mDownloadActivityExecutor.
                        new DownloadAssetWithListenerTask().execute(asset, listener);
                    }

                    @Override
                    public void onFailure(RSNetworkException ex) {
                        if (listener != null) {
                            listener.onDownloadFailure(assetId, ex);
                        }
                    }
                });
    }

    /**
     * Starts the download for an activity set
     * <p/>
     * 1) if assets have not been fetched then this first fetches all the assets for the activity set using a separate
     * thread set. 2) if assets are fetched then this downloads the assets.
     *
     * @param dataManager
     *         the data manager
     * @param activitySetId
     *         the activity set id
     */
    public void startDownloadForActivitySet(final DataManager dataManager, final String activitySetId) {
        // Two-phase entry point, called by callers, by startDownloadIfFetched once fetching
        // finishes, and by the empty-set path. Phase one fetches URLs and phase two queues a
        // DownloadTask for each missing asset. The set is marked active before either phase, and
        // later steps continue only while that mark remains.
        final AssetDownloadListener listener = mListenersByActivitySetId.get(activitySetId);
        // Fetch progress is read before the error flag is cleared, so a retry after a failure
        // starts from what was already fetched.
        float fetchProgress = getFetchProgressForActivitySet(activitySetId);
        mErrorActivitySetIds.remove(activitySetId);
        mDownloadingActivitySetIds.add(activitySetId);

        // Shows at most one notification per set; repeat calls return early while one is active.
        showActivityDownloadNotification(dataManager, dataManager.getActivitySet(activitySetId));
        RosettaLog.d("start download " + activitySetId + ", fetchProgress:" + fetchProgress);
        // Fetch incomplete: the fetch runnable is queued, and startDownloadIfFetched calls back
        // here when the last information arrives.
        if (fetchProgress < 1) {
            if (!NetworkUtil.isNetworkConnected(mContext)) {
                mErrorActivitySetIds.add(activitySetId);
                mDownloadingActivitySetIds.remove(activitySetId);
                if (listener != null) {
                    listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_ERROR,
                            getDownloadProgressForActivitySet(activitySetId), ErrorCode.ERROR_CODE_NO_CONNECTION);
                }
            } else {
                mFetchAssetExecutor.execute(new FetchAssetsForActivitySetRunnable(dataManager, activitySetId));
                if (listener != null) {
                    // Entering the fetch phase reports progress 0, whatever is already on disk.
                    listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_DOWNLOADING, 0,
                            null);
                }
            }
        } else {
            // All information is fetched. The method first reports DOWNLOADING or PROCESSING and
            // then DONE if everything is on disk, so a complete set gets two callbacks.
            DownloadProgress downloadProgress = getDownloadProgressForActivitySetVideo(activitySetId);
            if (listener != null) {
                if (downloadProgress.onlyVideoRemaining) {
                    listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_PROCESSING,
                            downloadProgress.downloadProgress, null);
                } else {
                    listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_DOWNLOADING,
                            downloadProgress.downloadProgress, null);
                }
            }
            RosettaLog.v("start download " + activitySetId + ", downloadProgress:" + downloadProgress);
            if (downloadProgress.downloadProgress >= 1) {
                updateFileSizeForActivitySet(activitySetId);
                if (listener != null) {
                    listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_DONE,
                            downloadProgress.downloadProgress, null);
                }
                mDownloadingActivitySetIds.remove(activitySetId);
            } else if (!NetworkUtil.isNetworkConnected(mContext)) {
                mErrorActivitySetIds.add(activitySetId);
                mDownloadingActivitySetIds.remove(activitySetId);
                if (listener != null) {
                    listener.onAssetDownloadStateUpdate(activitySetId, DownloadState.DOWNLOAD_STATE_ERROR,
                            getDownloadProgressForActivitySet(activitySetId), ErrorCode.ERROR_CODE_NO_CONNECTION);
                }
            } else {
                RosettaLog.d("Downloading assets for activity set " + activitySetId);
                ArrayList<String> incompleteAssets = new ArrayList<>();
                synchronized (mAssetsByActivitySetId) {
                    // Every registered id is passed on; startAssetDownload skips ids already on
                    // disk, already downloading, or without a record.
                    incompleteAssets.addAll(mAssetsByActivitySetId.get(activitySetId));
                }
                for (String assetId : incompleteAssets) {
                    startAssetDownload(activitySetId, assetId);
                }
            }
        }
    }

    /**
     * Sums the file lengths in the set's folder, skipping the empty-set marker, and stores the
     * total under the folder name, which equals the set id.
     */
    private void updateFileSizeForActivitySet(String activitySetId) {
        File dir = getAssetPath(activitySetId, "");
        if (dir.isDirectory()) {
            long fileSize = 0;
            File assets[] = dir.listFiles();
            for (File asset : assets) {
                if (!asset.getName().equalsIgnoreCase(EMPTY_ACTIVITY_SET_FILE_NAME)) {
                    fileSize += asset.length();
                }
            }
            mActivityDownloadSizes.put(dir.getName(), fileSize);
        }
    }

    /**
     * Fetch asset information.
     *
     * @param dataManager
     *         the data manager
     * @param activitySetId
     *         the activity set id
     * @param assetType
     *         the asset type
     * @param assetId
     *         the asset id
     */
    public void fetchAssetInformation(final DataManager dataManager, final String activitySetId, final Asset
            .AssetType assetType, final String assetId) {
        // Requests the download URL for one asset and, when it arrives, checks whether the set can
        // start downloading. Status FETCHING_INFO, set under the lock on this, marks a request in
        // flight. A second call for the same asset then sends no request and only re-checks the
        // set.
        Asset asset = null;
        synchronized (this) {
            // Assets on disk, speech alignment assets and assets that already have a URL need
            // nothing more.
            if (isAssetInformationFetched(activitySetId, assetType, assetId)) {
                return;
            }
            asset = mUndownloadedAssets.get(activitySetId + ":" + assetId);
            // An asset with no record is ignored.
            if (asset == null) {
                return;
            }
            if (asset.getAssetStatus() == Asset.AssetStatus.ASSET_STATUS_FETCHING_INFO) {
                startDownloadIfFetched(dataManager, asset.getActivitySetId());
                return;
            }
            asset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_FETCHING_INFO);
        }

        final Asset finalAsset = asset;
        apiClient.getAssetInformation(assetId, asset.getAssetType(),
                new RSResponseHandler<AssetInformationResponseDTO>() {
                    @Override
                    public void onSuccess(AssetInformationResponseDTO assetInformationResponse) {
                        // Once the URL is set, isAssetInformationFetched counts this asset as
                        // fetched.
                        finalAsset.setUrl(apiClient.getAssetUrl(assetInformationResponse));
                        // The record's id is replaced with the id from the response.
                        finalAsset.setAssetId(assetInformationResponse.get_id());
                        finalAsset.setContentType(assetInformationResponse.getContentType());
                        finalAsset.setAssetType(assetType);
                        finalAsset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_READY_TO_DOWNLOAD);
                        // Video content is saved as "<id>.mp4" and added to mVideoAssetIds, so
                        // progress can report PROCESSING while only videos remain.
                        // readDownloadedAssets strips the extension, so the id still matches after
                        // a restart.
                        if (assetInformationResponse.getContentType().startsWith("video")) {
                            finalAsset.setTargetFileName(finalAsset.getAssetId() + ".mp4");
                            mVideoAssetIds.add(assetId);
                        }
                        finalAsset.setTargetFilePath(getAssetPath(activitySetId, finalAsset.getTargetFileName()));
                        // Every response re-checks the whole set, and only the response that
                        // completes it passes the fetch check and starts the download phase.
                        startDownloadIfFetched(dataManager, finalAsset.getActivitySetId());
                    }

                    @Override
                    public void onFailure(RSNetworkException ex) {
                        onAssetInfoFailure(dataManager, finalAsset);
                    }
                });
    }

    /**
     * Check if an asset or all assets are downloaded.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetIdsList
     *         the asset id's list
     * @return true if all the assets are downloaded
     */
    public boolean areAssetsDownloaded(String activitySetId, List<String> assetIdsList) {
        // Checks files on disk, not mDownloadedAssetIds, and matches only files named by the bare
        // asset id. An empty list returns true.
        for (String assetId : assetIdsList) {
            boolean downloaded = isAssetDownloaded(activitySetId, assetId);
            if (!downloaded) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the asset and its set as errored. Offline, the set stops and the listener gets
     * NO_CONNECTION. Online, the fetch is retried while the asset's error count is below 3, and
     * after that the set stops with CONNECTION_ERROR.
     */
    private void onAssetInfoFailure(final DataManager dataManager, final Asset asset) {
        asset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_ERROR);
        // The set stays flagged even while retries go on, so getDownloadState reports ERROR until
        // the next start clears it.
        mErrorActivitySetIds.add(asset.getActivitySetId());

        if (!NetworkUtil.isNetworkConnected(mContext)) {
            mDownloadingActivitySetIds.remove(asset.getActivitySetId());
            AssetDownloadListener listener = mListenersByActivitySetId.get(asset.getActivitySetId());
            if (listener != null) {
                listener.onAssetDownloadStateUpdate(asset.getActivitySetId(), DownloadState.DOWNLOAD_STATE_ERROR,
                        getDownloadProgressForActivitySet(asset.getActivitySetId()),
                        ErrorCode.ERROR_CODE_NO_CONNECTION);
            }
        } else {
            analyticsManager.onAssetInfoDownloadError(asset.getAssetId());
            // Counts 0, 1 and 2 each trigger a retry and become 1, 2 and 3; at 3 the set fails,
            // after four requests in all.
            if (asset.getErrorCount() < 3) {
                asset.setErrorCount(asset.getErrorCount() + 1);
                // Status was set to ERROR above, so this call passes the in-flight check and sends
                // a new request.
                fetchAssetInformation(dataManager, asset.getActivitySetId(), asset.getAssetType(), asset.getAssetId());
            } else {
                mDownloadingActivitySetIds.remove(asset.getActivitySetId());
                AssetDownloadListener listener = mListenersByActivitySetId.get(asset.getActivitySetId());
                if (listener != null) {
                    listener.onAssetDownloadStateUpdate(asset.getActivitySetId(), DownloadState.DOWNLOAD_STATE_ERROR,
                            getDownloadProgressForActivitySet(asset.getActivitySetId()),
                            ErrorCode.ERROR_CODE_CONNECTION_ERROR);
                }
            }
        }
    }

    /**
     * Called after each information response. The download phase starts only when every asset of
     * the set has information and the set is still active, so a pause during fetching holds the
     * download back.
     */
    private void startDownloadIfFetched(DataManager dataManager, String activitySetId) {
        RosettaLog.v("Attempting to start download " + activitySetId);
        float fetchProgress = getFetchProgressForActivitySet(activitySetId);
        if (fetchProgress >= 1) {
            RosettaLog.v("fetch complete.. starting download");
            if (mDownloadingActivitySetIds.contains(activitySetId)) {
                startDownloadForActivitySet(dataManager, activitySetId);
            } else {
                RosettaLog.v("fetch complete, but download paused");
            }
        } else {
            RosettaLog.v("fetch progress " + fetchProgress + " not starting download");
        }
    }

    /**
     * Queues one asset for download. The checks run in order: already on disk, no record, already
     * downloading, set no longer active. The status check and update happen under the asset's own
     * lock, so two callers can't both queue it.
     */
    private void startAssetDownload(String activitySetId, String assetId) {
        if (mDownloadedAssetIds.contains(activitySetId + ":" + assetId)) {
            RosettaLog.v("Already downloaded!" + assetId);
            return;
        }
        // A missing record means registerAssetsForActivitySet never saw this asset for this set.
        Asset asset = mUndownloadedAssets.get(activitySetId + ":" + assetId);
        if (asset == null) {
            RosettaLog.e("Error - asset information not fetched for " + assetId);
            return;
        } else {
            synchronized (asset) {
                if (asset.getAssetStatus() == Asset.AssetStatus.ASSET_STATUS_DOWNLOADING) {
                    RosettaLog.d("Already downloading!" + assetId);
                    return;
                } else if (!mDownloadingActivitySetIds.contains(asset.getActivitySetId())) {
                    return;
                }
                asset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_DOWNLOADING);
            }
        }
        new DownloadTask().executeOnExecutor(mDownloadActivityExecutor, asset);
    }

    /**
     * Blocking transfer for a background thread; returns null on success, otherwise an ErrorCode.
     * Data streams into a temp file in the cache folder and is renamed onto the target only after
     * the whole body has arrived, so a partial file does not appear at the target path. With
     * checkDownloadingAssets set, the loop stops with CANCELLED once the set leaves
     * mDownloadingActivitySetIds.
     */
    private ErrorCode downloadAsset(Asset asset, boolean checkDownloadingAssets) {
        ErrorCode error = null;

        String urlString = asset.getUrl();
        RosettaLog.d("Starting download of asset " + asset.getAssetId() + " from " + urlString);
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            error = ErrorCode.ERROR_CODE_NO_CONNECTION;
        } else {
            HttpURLConnection connection = null;

            InputStream inStream = null;
            OutputStream outSteam = null;
            try {
                connection = apiClient.getAssetDownloadConnection(urlString);
                connection.connect();

                // Error checking
                if ((connection.getResponseCode()) != HttpURLConnection.HTTP_OK) {
                    RosettaLog.e("Server returned HTTP " + connection.getResponseCode() + " " + connection
                            .getResponseMessage());
                    error = ErrorCode.ERROR_CODE_CONNECTION_ERROR;
                } else {
                    // The content length is only logged, and is -1 when the server sends none.
                    int fileLength = connection.getContentLength();

                    inStream = connection.getInputStream();

                    File parentDir = mTempDir;
                    File targetFile = asset.getTargetFilePath();
                    // The temp name starts with "asset_" plus the target name; createTempFile adds
                    // a unique part to it.
                    File tempFile = File.createTempFile("asset_" + asset.getTargetFileName(), null, parentDir);
                    outSteam = new FileOutputStream(tempFile);

                    StringBuffer speechAlignment = new StringBuffer();
                    boolean isSpeechAlignment = asset.getAssetType() == Asset.AssetType.ASSET_TYPE_SPEECH_ALIGNMENT;
                    byte[] buffer = new byte[8192];
                    long total = 0;
                    int len = 0;
                    while ((len = inStream.read(buffer)) != -1) {
                        // Checked after each read of up to 8192 bytes, so a pause takes effect
                        // within one buffer.
                        if (checkDownloadingAssets && !mDownloadingActivitySetIds.contains(asset.getActivitySetId())) {
                            error = ErrorCode.ERROR_CODE_CANCELLED;
                            break;
                        }
                        if (isSpeechAlignment) {
                            speechAlignment.append(buffer);
                        }
                        total += len;
                        RosettaLog.v("Download of asset " + asset.getAssetId() + " continued total now: " + total +
                                " byte(s)");
                        outSteam.write(buffer, 0, len);
                    }
                    if (error == null) {
                        RosettaLog.v("Download of asset " + asset.getAssetId() + " complete: " + fileLength + " byte" +
                                "(s) " + "from " + asset.getUrl());
                        // The target path appears only through this rename; if it fails, the asset
                        // stays missing and WRITE_ERROR is reported.
                        boolean success = tempFile.renameTo(targetFile);
                        if (!success) {
                            RosettaLog.e("Error renaming file");
                            error = ErrorCode.ERROR_CODE_WRITE_ERROR;
                        }
                    }
                }
            } catch (UnknownHostException uhe) {
                // UnknownHost, SSL, Connect and SocketTimeout exceptions are IOException
                // subclasses, so they must be caught before the general IOException below, which
                // maps to WRITE_ERROR.
                uhe.printStackTrace();
                error = ErrorCode.ERROR_CODE_CONNECTION_ERROR;
            } catch (SSLException e) {
                e.printStackTrace();
                error = ErrorCode.ERROR_CODE_CONNECTION_ERROR;
            } catch (ConnectException ce) {
                ce.printStackTrace();
                error = ErrorCode.ERROR_CODE_CONNECTION_ERROR;
            } catch (SocketTimeoutException ste) {
                ste.printStackTrace();
                error = ErrorCode.ERROR_CODE_CONNECTION_ERROR;
            } catch (IOException ioe) {
                ioe.printStackTrace();
                error = ErrorCode.ERROR_CODE_WRITE_ERROR;
            } catch (Exception e) {
                e.printStackTrace();
                error = ErrorCode.ERROR_CODE_CONNECTION_ERROR;
            } finally {
                // Streams are closed before the connection is disconnected; close failures are
                // ignored.
                try {
                    if (outSteam != null) {
                        outSteam.close();
                    }
                    if (inStream != null) {
                        inStream.close();
                    }
                } catch (IOException ex) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return error;
    }

    /**
     * Checks if asset is downloaded.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return true, if is asset downloaded
     */
    public boolean isAssetDownloaded(String activitySetId, String assetId) {
        // Checks the file at the bare asset id path; building that path also creates the set's
        // folder.
        File targetFile = getAssetPath(activitySetId, assetId);
        return targetFile.exists();
    }

    /**
     * Gets the asset path.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return the asset path
     */
    public File getAssetPath(String activitySetId, String assetId) {
        // Creates the set's folder, one level only, if it is missing, so a call that only builds a
        // path still creates a folder. An empty assetId yields the folder itself.
        File dir = new File(mDataDir + File.separator + activitySetId + File.separator);
        dir.mkdir();
        return new File(dir + File.separator + assetId);
    }

    /**
     * Gets the asset path for feedback assets.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return the asset path
     */
    public File getFeedbackPath(String activitySetId, String assetId) {
        File dir = new File(mDataDir + File.separator + "feedback" + File.separator + activitySetId + File.separator);
        // mkdirs because both the feedback folder and the set folder may be missing.
        dir.mkdirs();
        return new File(dir + File.separator + assetId);
    }

    /**
     * Gets the asset path for video.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return the video asset path
     */
    public File getVideoAssetPath(String activitySetId, String assetId) {
        File dir = new File(mDataDir + File.separator + activitySetId + File.separator);
        dir.mkdir();
        // Matches the "<id>.mp4" name given to video assets by fetchAssetInformation.
        return new File(dir + File.separator + assetId + ".mp4");
    }

    /**
     * Gets the speech alignment job asset.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return the speech alignment job
     */
    public SpeechAlignmentDTO getSpeechAlignmentJob(String activitySetId, String assetId) {
        // Reads the downloaded JSON, parses it, then parses its alignment prompt into data.
        // Returns null if the file is missing, unreadable or fails to parse.
        File targetFile = getAssetPath(activitySetId, assetId);
        FileInputStream fin;
        try {
            fin = new FileInputStream(targetFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            RosettaLog.e("File doesn't exist for speech alignment job " + assetId);
            return null;
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so the JSON is joined into one line.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            RosettaLog.e("Error reading speech alignment job " + assetId);
            return null;
        } finally {
            try {
                reader.close();
            } catch (IOException ex2) {
            }
        }
        try {
            SpeechAlignmentDTO speechAlignmentApiResponse = SpeechAlignmentDTO.getParser().fromJson(sb
                    .toString(), SpeechAlignmentDTO.class);
            SpeechAlignmentDataDTO data = SpeechAlignmentDataHandler.parseData(speechAlignmentApiResponse
                    .getAlignmentXmlPrompt().replaceAll("[^\\x20-\\x7e]", ""));
            speechAlignmentApiResponse.setData(data);
            return speechAlignmentApiResponse;
        } catch (Exception ex) {
            // Any parse failure, including a missing prompt, is reported to analytics with the
            // file path.
            analyticsManager.onSpeechAlignmentDownloadError(targetFile.toString());
            RosettaLog.e("Error parsing speech alignment job " + assetId);
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Free images for an owner.
     *
     * @param owner
     *         the owner
     */
    public synchronized void freeImagesForOwner(Object owner) {
        // Releases every bitmap key held by this owner, matched by hashCode. A bitmap whose last
        // owner is gone is only dropped from the cache maps.
        String key = "" + owner.hashCode();
        HashSet<String> ids = mOwnerBitmapList.get(key);
        mOwnerBitmapList.remove(key);
        if (ids != null) {
            for (String assetKey : ids) {
                HashSet<String> owners = mBitmapOwnerList.get(assetKey);
                if (owners != null) {
                    owners.remove(key);
                }
                // A bitmap key with no owner entry is dropped as well.
                if (owners == null || owners.isEmpty()) {
                    Bitmap image = mLoadedBitmaps.get(assetKey);
                    mLoadedBitmaps.remove(assetKey);
                    mBitmapOwnerList.remove(assetKey);
                }
            }
        }
    }

    /**
     * Gets the image for an asset. Bitmaps are reference counted. This method registers an owner and only releases a
     * bitmap if all associated owners free the image. Also bitmaps are down sampled if they are too large using
     * ImageUtil
     *
     * @param owner
     *         the owner
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return the image for asset
     */
    public synchronized Bitmap getImageForAsset(Object owner, String activitySetId, String assetId) {
        // Owners are tracked as sets of keys, not counts: repeated calls by the same owner add the
        // same key once, and one freeImagesForOwner call releases it. The whole method holds the
        // lock on this, including the file decode.
        String assetKey = activitySetId + ":" + assetId;
        String key = "" + owner.hashCode();
        HashSet<String> assets = mOwnerBitmapList.get(key);
        HashSet<String> owners = mBitmapOwnerList.get(assetKey);
        if (assets == null) {
            assets = new HashSet<>();
            mOwnerBitmapList.put(key, assets);
        }
        // A new owner set is stored only when a bitmap is returned, so a failed load leaves no
        // owner record.
        if (owners == null) {
            owners = new HashSet<>();
        }
        owners.add(key);
        Bitmap bitmap;
        if (mLoadedBitmaps.containsKey(assetKey)) {
            bitmap = mLoadedBitmaps.get(assetKey);
            assets.add(assetKey);
            mBitmapOwnerList.put(assetKey, owners);
        } else {
            File targetFile = getAssetPath(activitySetId, assetId);
            // A missing file is only logged; the null or non-null result from ImageUtil decides
            // what is cached.
            if (!targetFile.exists()) {
                RosettaLog.e("Asset doesn't exist " + activitySetId + ":" + assetId);
            }
            // Decoded through ImageUtil against the screen size read in init.
            bitmap = ImageUtil.scaledDownBitmapForScreen(screenSize, targetFile.toString(), 0.5f);
            if (bitmap != null) {
                mLoadedBitmaps.put(assetKey, bitmap);
                assets.add(assetKey);
                mBitmapOwnerList.put(assetKey, owners);
            }
        }
        return bitmap;
    }

    /**
     * Gets the audio media player for an asset.
     *
     * @param activitySetId
     *         the activity set id
     * @param assetId
     *         the asset id
     * @return the audio player
     */
    public MediaPlayer getMediaPlayer(String activitySetId, String assetId) {
        // Returns a player with its data source set but not prepared; the caller prepares, starts
        // and releases it. If the file can't be opened or used as the source, the player is
        // released and null is returned.
        File targetFile = getAssetPath(activitySetId, assetId);
        android.media.MediaPlayer audioPlayer = new android.media.MediaPlayer();

        FileInputStream fin;
        try {
            fin = new FileInputStream(targetFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            RosettaLog.e("Error loading sound file " + activitySetId + ":" + assetId);
            audioPlayer.release();
            return null;
        }

        try {
            // The stream is closed in finally once setDataSource has returned.
            audioPlayer.setDataSource(fin.getFD());
        } catch (IOException e) {
            RosettaLog.e("Error preparing sound file " + activitySetId + ":" + assetId);
            audioPlayer.release();
            audioPlayer = null;
        } finally {
            try {
                fin.close();
            } catch (IOException ex) {
            }
        }
        return audioPlayer;
    }

    /**
     * Play local speech prompt.
     */
    public void playSpeechPrompt() {
        // Each call creates a new player, which its completion listener releases.
        MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.speechprompt);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();
    }

    /**
     * Play local success/failure sound.
     *
     * @param success
     *         true if success. Returns a failure sound if false
     */
    public void playSuccessSound(boolean success) {
        // Does nothing when the feedback_sound setting is off; the setting defaults to on.
        boolean feedbackSounds = preferencesManager.getSettingBooleanForKey("feedback_sound", true);
        if (feedbackSounds) {
            // Both players are created once, kept in static fields and reused across calls and
            // instances.
            if (sSuccessPlayer == null) {
                sSuccessPlayer = MediaPlayer.create(mContext, R.raw.harp);
            }
            if (sFailurePlayer == null) {
                sFailurePlayer = MediaPlayer.create(mContext, R.raw.incorrect);
            }
            MediaPlayer player;
            if (success) {
                player = sSuccessPlayer;
            } else {
                player = sFailurePlayer;
            }
            // A sound already playing is restarted from the beginning instead of overlapping
            // itself.
            if (player.isPlaying()) {
                player.seekTo(0);
            } else {
                player.start();
            }
        }
    }

    /**
     * Cancel notification for an activity set.
     *
     * @param activitySetId
     *         the activity set id
     */
    public void cancelNotificationForActivity(String activitySetId) {
        // The notification and its tracking entry are cleared only while the application is still
        // reachable through the weak reference.
        synchronized (mNotificationActivities) {
            if (mApplication != null && mApplication.get() != null) {
                mApplication.get().cancelNotification(activitySetId);
                mNotificationActivities.remove(activitySetId);
            }
        }
    }

    /**
     * Show activity download notification for an activity set id.
     *
     * @param dataManager
     *         the data manager
     * @param activitySet
     *         the activity set
     */
    public void showActivityDownloadNotification(DataManager dataManager, final ActivitySetModel activitySet) {
        // The set is claimed under the lock before any other work, so concurrent callers can't
        // both show a notification for it.
        synchronized (mNotificationActivities) {
            if (mNotificationActivities.contains(activitySet.getActivitySetId())) {
                return;
            }
            mNotificationActivities.add(activitySet.getActivitySetId());
        }

        CourseModel course = dataManager.getCourseForActivitySet(activitySet.getActivitySetId());
        // No course found: the claim is undone so a later call can try again.
        if (course == null) {
            synchronized (mNotificationActivities) {
                mNotificationActivities.remove(activitySet.getActivitySetId());
            }
            return;
        }
        String courseId = course.getCourseId();
        if (mApplication != null && mApplication.get() != null) {
            mApplication.get().showNotification(courseId, activitySet.getActivitySetId(), activitySet.getTitle());
            // A watcher thread polls once a second until the set stops downloading. It then marks
            // the notification finished or failed according to getDownloadState.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mApplication != null && mApplication.get() != null) {
                        while (mDownloadingActivitySetIds.contains(activitySet.getActivitySetId())) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException ex) {
                            }
                        }
                        if (mApplication != null && mApplication.get() != null) {
                            synchronized (mNotificationActivities) {
                                // If the notification was cancelled in the meantime, for example
                                // by a pause, nothing is updated.
                                if (!mNotificationActivities.contains(activitySet.getActivitySetId())) {
                                    return;
                                }
                            }
                            DownloadState state = getDownloadState(activitySet.getActivitySetId());
                            // Other states leave the notification as it is; the tracking entry is
                            // still removed below.
                            switch (state) {
                                case DOWNLOAD_STATE_DONE:
                                    mApplication.get().updateNotificationFinished(activitySet.getActivitySetId());
                                    break;
                                case DOWNLOAD_STATE_ERROR:
                                    mApplication.get().updateNotificationFailed(activitySet.getActivitySetId());
                                    break;
                            }
                            synchronized (mNotificationActivities) {
                                mNotificationActivities.remove(activitySet.getActivitySetId());
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Result of getDownloadProgressForActivitySetVideo: the share of assets on disk, 0 to 1, and
     * whether every asset still missing is a video.
     */
    private class DownloadProgress {
        public float downloadProgress;
        public boolean onlyVideoRemaining;
    }

    /**
     * Phase one of a set download, run on the fetch pool. If assets are registered, each gets an
     * information request. Otherwise the set is fetched through DataManager, and its registration
     * is read again in the callback. That either sends the requests or, when the set has no
     * assets, writes the empty marker and finishes.
     */
    private class FetchAssetsForActivitySetRunnable implements Runnable {
        private final DataManager dataManager;
        private final String mActivitySetId;

        public FetchAssetsForActivitySetRunnable(final DataManager dataManager, String activitySetId) {
            mActivitySetId = activitySetId;
            this.dataManager = dataManager;
        }

        @Override
        public void run() {
            // Lowers this pool thread to background priority.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            RosettaLog.d("Fetching asset info for activity set " + mActivitySetId);
            ArrayList<String> assetIds = new ArrayList<>();
            HashSet<String> incompleteAssets;
            synchronized (mAssetsByActivitySetId) {
                // The set is read under the lock but iterated by fetchAll without it.
                incompleteAssets = mAssetsByActivitySetId.get(mActivitySetId);
            }
            if (incompleteAssets != null && !incompleteAssets.isEmpty()) {
                fetchAll(incompleteAssets);
            } else {
                dataManager.fetchActivitySet(mActivitySetId, new DataManager.ActivitySetFetchListener() {

                    @Override
                    public void onActivitySetError(Exception ex) {
                    }

                    @Override
                    public void onActivitySetDownloaded(ActivitySetModel activitySet) {
                        HashSet<String> incompleteAssets;

                        synchronized (mAssetsByActivitySetId) {
                            incompleteAssets = mAssetsByActivitySetId.get(mActivitySetId);
                        }
                        if (incompleteAssets != null && !incompleteAssets.isEmpty()) {
                            fetchAll(incompleteAssets);
                        } else {
                            // No assets even after fetching: the set is recorded as empty with
                            // size 0, and the marker file lets readDownloadedAssets recognise it
                            // after a restart. The start call below then reports DONE.
                            mEmptyActivitySetIds.add(mActivitySetId);
                            mActivityDownloadSizes.put(mActivitySetId, 0l);
                            File f = getAssetPath(mActivitySetId, EMPTY_ACTIVITY_SET_FILE_NAME);
                            try {
                                f.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            startDownloadForActivitySet(dataManager, mActivitySetId);
                        }
                    }
                });
            }
        }

        private void fetchAll(HashSet<String> assetIds) {
            for (String assetId : assetIds) {
                // The type comes from mAssetTypes, keyed by asset id only.
                Asset.AssetType type = mAssetTypes.get(assetId);
                fetchAssetInformation(dataManager, mActivitySetId, type, assetId);
            }
        }
    }

    /**
     * Downloads one asset of a set on mDownloadActivityExecutor. Back on the main thread it
     * updates the shared state and notifies the set's listener.
     */
    private class DownloadTask extends AsyncTask<Asset, Void, ErrorCode> {

        private Asset mAsset;

        @Override
        protected ErrorCode doInBackground(Asset... params) {
            ErrorCode error = null;
            mAsset = params[0];
            // A set paused after this task was queued gets CANCELLED without connecting.
            if (!mDownloadingActivitySetIds.contains(mAsset.getActivitySetId())) {
                error = ErrorCode.ERROR_CODE_CANCELLED;
            } else {
                error = downloadAsset(mAsset, true);
                if (isCancelled()) {
                    error = ErrorCode.ERROR_CODE_CANCELLED;
                }
            }
            return error;
        }

        @Override
        protected void onPostExecute(ErrorCode errorCode) {
            if (errorCode == null) {
                String videoPath = mDataDir + mAsset.getAssetId();
                RosettaLog.d("Download of asset " + mAsset.getAssetId() + " complete");
                // Completion bookkeeping: the key moves from undownloaded to downloaded and
                // progress is recomputed. At 1 the set stops, its size is updated and the listener
                // gets DONE. Below 1 the listener gets progress only while the set is still
                // active.
                synchronized (AssetManager.this) {
                    AssetManager.this.mDownloadedAssetIds.add(mAsset.getActivitySetId() + ":" + mAsset.getAssetId());
                    mUndownloadedAssets.remove(mAsset.getActivitySetId() + ":" + mAsset.getAssetId());
                    // Dropping the video id lets onlyVideoRemaining reflect only the videos still
                    // missing.
                    mVideoAssetIds.remove(mAsset.getAssetId());
                    AssetDownloadListener listener = mListenersByActivitySetId.get(mAsset.getActivitySetId());
                    DownloadProgress downloadProgress = getDownloadProgressForActivitySetVideo(mAsset
                            .getActivitySetId());
                    if (downloadProgress.downloadProgress >= 1) {
                        updateFileSizeForActivitySet(mAsset.getActivitySetId());
                        mDownloadingActivitySetIds.remove(mAsset.getActivitySetId());
                        if (listener != null) {
                            listener.onAssetDownloadStateUpdate(mAsset.getActivitySetId(),
                                    DownloadState.DOWNLOAD_STATE_DONE,
                                    getDownloadProgressForActivitySet(mAsset.getActivitySetId()), null);
                        }
                    } else if (mDownloadingActivitySetIds.contains(mAsset.getActivitySetId())) {
                        if (downloadProgress.onlyVideoRemaining) {
                            if (listener != null) {
                                listener.onAssetDownloadStateUpdate(mAsset.getActivitySetId(),
                                        DownloadState.DOWNLOAD_STATE_PROCESSING, downloadProgress.downloadProgress,
                                        null);
                            }
                        } else {
                            if (listener != null) {
                                listener.onAssetDownloadStateUpdate(mAsset.getActivitySetId(),
                                        DownloadState.DOWNLOAD_STATE_DOWNLOADING, downloadProgress.downloadProgress,
                                        null);
                            }
                        }
                    }
                }
            } else if (errorCode == ErrorCode.ERROR_CODE_CANCELLED) {
                // A cancelled asset goes back to ready, so the next start queues it again.
                mAsset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_READY_TO_DOWNLOAD);
                mDownloadingActivitySetIds.remove(mAsset.getActivitySetId());
            } else {
                // Any other error fails the whole set: it is flagged and stopped, so the set's
                // other running downloads end with CANCELLED.
                analyticsManager.onAssetDownloadError(mAsset.getUrl());
                RosettaLog.e(
                        "Error downloading asset " + mAsset.getAssetId() + " url:" + mAsset.getUrl() + ":" + errorCode);
                synchronized (this) {
                    mErrorActivitySetIds.add(mAsset.getActivitySetId());
                    mDownloadingActivitySetIds.remove(mAsset.getActivitySetId());
                    mAsset.setAssetStatus(Asset.AssetStatus.ASSET_STATUS_ERROR);
                    AssetDownloadListener listener = mListenersByActivitySetId.get(mAsset.getActivitySetId());
                    if (listener != null) {
                        listener.onAssetDownloadStateUpdate(mAsset.getActivitySetId(),
                                DownloadState.DOWNLOAD_STATE_ERROR,
                                getDownloadProgressForActivitySet(mAsset.getActivitySetId()), errorCode);
                    }
                }
            }
        }
    }

    /**
     * Single-asset download for startDownloadForAsset. It passes false, so no set's active flag
     * can stop it, and reports success or failure to the given listener on the main thread.
     */
    private class DownloadAssetWithListenerTask extends AsyncTask<Object, Void, ErrorCode> {

        private Asset mAsset;
        private DownloadAssetListener mListener;
        private File mTargetFile;

        @Override
        protected ErrorCode doInBackground(Object... params) {
            mAsset = (Asset) params[0];
            mListener = (DownloadAssetListener) params[1];
            mTargetFile = mAsset.getTargetFilePath();
            return downloadAsset(mAsset, false);
        }

        @Override
        protected void onPostExecute(ErrorCode errorCode) {
            if (errorCode == null) {
                if (mListener != null) {
                    mListener.onDownloadSuccess(mAsset.getAssetId(), mTargetFile);
                }
            } else {
                if (mListener != null) {
                    // The error code's name becomes the exception message.
                    mListener.onDownloadFailure(mAsset.getAssetId(), new Exception(errorCode.toString()));
                }
            }
        }
    }

    /**
     * Retrieves the number of bytes available on file system
     *
     * @param file
     *         to check
     */
    public static float getBytesAvailable(File file) {
        // Free bytes on the volume holding file: block size times available blocks, both widened
        // to long before multiplying so large volumes don't overflow int, then returned as a
        // float.
        StatFs stat = new StatFs(file.getPath());
        long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        return bytesAvailable;
    }
}
