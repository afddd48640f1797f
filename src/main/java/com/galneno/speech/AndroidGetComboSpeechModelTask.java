/*
 * Loads a speech model through a fallback chain of sub-tasks, chosen by the download flag and by
 * how each stage ends. With the flag on, the update-service task runs first; if it ends without
 * success, the cached model at the save path is tried, then the bundled raw zip. With the flag
 * off, only the raw zip is used. Each stage's success callback sets a shared flag, and its end
 * callback reads it to publish that stage's model or start the next stage, so success must be
 * reported before end.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

/**
 * {@link Task} that, depending on preferences, first tries to get a speech model
 * from the update service, then from the saved cache, and finally falls back
 * to the bundled local model zip.
 */
public class AndroidGetComboSpeechModelTask extends AndroidBaseSpeechModelTask {

    /**
     * Created only after the update-service task ends without success and without an interrupt. It
     * reads from the same save path the update-service task is given.
     */
    protected AndroidGetZippedSpeechModelTask _cacheTask;

    /**
     * Shared by the update-service and cache stages and never reset. The cache stage only starts
     * when this is still false, so at that point only a cache success can set it.
     */
    protected boolean _isRemoteSuccess;

    protected AndroidGetZippedSpeechModelTask _localZipTask;

    protected AndroidGetUpdateServiceSpeechModelTask _updateServiceTask;

    /**
     * Set only when the update-service task reports an interrupt; once true, both remote end
     * handlers skip publishing and every fallback.
     */
    protected boolean _wasInterrupted;

    /**
     * Resource id of the bundled model zip used by the last-resort local task.
     */
    protected int _rawZipID;
    protected String _savePath;
    protected boolean _downloadLatestAvailableModel;
    protected boolean _useHttpsForModelDownload;
    protected boolean _useThickModelBundle;
    protected String _serviceURL;

    public AndroidGetComboSpeechModelTask(boolean downloadLatestAvailableModel, int rawZipID, String serviceURL, String outputPath, String savePath, boolean useHttpsForModelDownload, boolean useThickModelBundle, Context context, SpeechModelDescriptor descriptor, Logger logger, Handler mainHandler) {
        super(logger, "AndroidGetComboSpeechModelTask");
        _rawZipID = rawZipID;
        _outputPath = outputPath;
        _savePath = savePath;
        _context = context;
        _downloadLatestAvailableModel = downloadLatestAvailableModel;
        _useHttpsForModelDownload = useHttpsForModelDownload;
        _useThickModelBundle = useThickModelBundle;
        _serviceURL = serviceURL;
        _descriptor = descriptor;
        _mainHandler = mainHandler;
        _logger = logger;
    }

    @Override
    protected void doGetSpeechModel() {
        // Example: with the flag false the chain is a single local zip step, and no update-service
        // task exists, so getProgress stays 0 and interrupt does nothing.
        if (_downloadLatestAvailableModel == true) {
            doSetupRemoteTask();
            _updateServiceTask.run();
        } else {
            doSetupLocalTask();
            _localZipTask.run();
        }
    }

    void doSetupLocalTask() {
        _logger.debug("AndroidComboGetSpeechModelTask::doSetupLocalTask", "Setting up default local task");
        // Replaces any earlier local task; the observer below ties its outcome directly to this
        // task's completion or error.
        _localZipTask = new AndroidGetZippedSpeechModelTask(_rawZipID, _outputPath, _context, _descriptor, _logger, _mainHandler);
        _localZipTask.addObserver(new SonicObserverAdapter() {
            @Override
            public void onEnd(SonicEvent event) {
                onLocalTaskEnd();
            }

            @Override
            public void onError(SonicEvent event) {
                onLocalTaskError();
            }

            @Override
            public void onSuccess(SonicEvent event) {
                onLocalTaskSuccess();
            }
        });
    }

    void doSetupRemoteCacheTask() {
        _logger.debug("AndroidGetComboGetSpeechModelTask::doSetupRemoteCacheTask", "Starting up remote cache task");
        _cacheTask = new AndroidGetZippedSpeechModelTask(_savePath, _outputPath, _useThickModelBundle, _context, _descriptor, _logger, _mainHandler);
        _cacheTask.addObserver(new SonicObserverAdapter() {
            @Override
            public void onEnd(SonicEvent event) {
                onRemoteCacheTaskEnd();
            }

            @Override
            public void onError(SonicEvent event) {
                onRemoteCacheTaskError();
            }

            @Override
            public void onSuccess(SonicEvent event) {
                onRemoteCacheTaskSuccess();
            }
        });
    }

    void doSetupRemoteTask() {
        _logger.debug("AndroidGetComboGetSpeechModelTask::doSetupRemoteTask", "Starting up remote task");
        // Receives both output and save paths, so a downloaded model can later be found by the
        // cache task.
        _updateServiceTask = new AndroidGetUpdateServiceSpeechModelTask(_serviceURL, _outputPath, _savePath, _useHttpsForModelDownload, _useThickModelBundle, _context, _descriptor, _logger, _mainHandler);
        _updateServiceTask.addObserver(new SonicObserverAdapter() {
            @Override
            public void onEnd(SonicEvent event) {
                onRemoteTaskEnd();
            }

            @Override
            public void onError(SonicEvent event) {
                onRemoteTaskError();
            }

            // Only this stage forwards interrupts and updates; the cache and local observers
            // handle only end, error and success.
            @Override
            public void onInterrupt(SonicEvent event) {
                onRemoteTaskInterrupt();
            }

            @Override
            public void onSuccess(SonicEvent event) {
                onRemoteTaskSuccess();
            }

            @Override
            public void onUpdate(SonicEvent event) {
                onRemoteTaskUpdate();
            }
        });
    }

    @Override
    public float getProgress() {
        // Progress comes only from the update-service task, so later cache and local stages report
        // whatever value it last had.
        return _updateServiceTask != null ? _updateServiceTask.getProgress() : 0;
    }

    @Override
    public boolean interrupt() {
        // Only a running update-service task can be stopped; cache and local stages keep running,
        // and true is returned in every case.
        if (_updateServiceTask != null && _updateServiceTask.getState() == Task.TaskState.RUNNING) {
            _logger.debug("AndroidGetComboSpeechModelTask::interrupt", "Interrupting...");
            _updateServiceTask.interrupt();
        }
        return true;
    }

    void onLocalTaskEnd() {
        _logger.debug("AndroidComboGetSpeechModelTask::onLocalTaskEnd", "Default local task completed");
    }

    void onLocalTaskError() {
        _logger.error("AndroidComboGetSpeechModelTask::onLocalTaskError", "Error with default local task");
        // The local zip is the last stage, so its error is the only one surfaced to this task's
        // observers.
        postError("Error configuring speech model");
    }

    void onLocalTaskSuccess() {
        _logger.debug("AndroidComboGetSpeechModelTask::onLocalTaskComplete", "Default local task success");
        setSpeechModel(_localZipTask.getSpeechModel());
        postComplete();
    }

    void onRemoteCacheTaskEnd() {
        // Skipping here after an interrupt prevents a fallback chain from starting once
        // postInterrupt has been sent.
        if (_wasInterrupted == false) {
            if (_isRemoteSuccess == true) {
                _logger.debug("AndroidComboGetSpeechModelTask::onRemoteCacheTaskEnd", "Remote cache task completed");
                setSpeechModel(_cacheTask.getSpeechModel());
                postComplete();
            } else {
                // Fall back to the bundled local model
                doSetupLocalTask();
                _localZipTask.run();
            }
        }
    }

    /**
     * Errors are only logged; the end handler decides the next step from the success flag.
     */
    void onRemoteCacheTaskError() {
        _logger.error("AndroidComboGetSpeechModelTask::onRemoteCacheTaskError", "Error with remote cache task");
    }

    void onRemoteCacheTaskSuccess() {
        _logger.debug("AndroidComboGetSpeechModelTask::onRemoteCacheTaskComplete", "Remote cache task success");
        _isRemoteSuccess = true;
    }

    void onRemoteTaskEnd() {
        if (_wasInterrupted == false) {
            if (_isRemoteSuccess == true) {
                _logger.debug("AndroidComboGetSpeechModelTask::onRemoteTaskEnd", "Remote task completed");
                setSpeechModel(_updateServiceTask.getSpeechModel());
                postComplete();
            } else {
                doSetupRemoteCacheTask();
                _cacheTask.run();
            }
        }
    }

    /**
     * Logged only; onRemoteTaskEnd performs the fallback to the cache task.
     */
    void onRemoteTaskError() {
        _logger.error("AndroidComboGetSpeechModelTask::onRemoteTaskError", "Error with remote task");
    }

    /**
     * The flag must be set so the end callback that may follow this interrupt does not publish or
     * fall back.
     */
    void onRemoteTaskInterrupt() {
        _logger.debug("AndroidComboGetSpeechModelTask::onRemoteTaskInterrupt", "Remote task interrupted");
        _wasInterrupted = true;
        postInterrupt();
    }

    void onRemoteTaskSuccess() {
        _logger.debug("AndroidComboGetSpeechModelTask::onRemoteTaskComplete", "Remote task success");
        _isRemoteSuccess = true;
    }

    /**
     * Relays sub-task updates so observers can poll getProgress, which reads the same
     * update-service task.
     */
    void onRemoteTaskUpdate() {
        postUpdate();
    }

    /**
     * Read only by doGetSpeechModel, so a change applies to the next run, not one already in
     * progress.
     */
    public void setDownloadLatestAvailableModel(boolean download) {
        _downloadLatestAvailableModel = download;
    }
}
