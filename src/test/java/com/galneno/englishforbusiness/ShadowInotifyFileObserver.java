/*
 * Robolectric uses this in place of FileObserver's own workings. The constructor only records the
 * folder and the event mask. startWatching registers a JVM watch service on that folder and starts
 * one daemon thread, which blocks on the service and hands each mapped event to the app's real
 * observer. stopWatching interrupts that thread. Start and stop synchronize on the shadow, so an
 * observer has at most one watcher thread, and a stop followed by a start makes a new one.
 */
package com.galneno.englishforbusiness;

import android.os.FileObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;

/**
 * The host's file observer. A device's kernel reports a file written and closed (CLOSE_WRITE),
 * which Robolectric's observer does not; this one watches the folder with the JVM's watch service
 * and reports a created or modified file as written and closed, and a deleted one as deleted.
 */
@Implements(FileObserver.class)
public class ShadowInotifyFileObserver {
    /**
     * The app's own observer, filled in by Robolectric. Its onEvent receives every event that
     * passes the mask.
     */
    @RealObject
    private FileObserver realObserver;
    private String directory;
    /**
     * The FileObserver event bits the app asked for. An event is delivered only if its mapped type
     * has a bit set here.
     */
    private int mask;
    private Thread watcher;

    @Implementation
    protected void __constructor__(String path, int mask) {
        this.directory = path;
        this.mask = mask;
    }

    @Implementation
    protected synchronized void startWatching() {
        // Calling start again while a thread is watching does nothing, which keeps it to one
        // thread per observer.
        if (watcher != null) {
            return;
        }
        WatchService service;
        try {
            service = FileSystems.getDefault().newWatchService();
        } catch (IOException e) {
            // If the service cannot be made, the method returns with watcher still null, so no
            // events arrive and a later start tries again.
            return;
        }
        try {
            Paths.get(directory).register(service, StandardWatchEventKinds.ENTRY_CREATE,
                    StandardWatchEventKinds.ENTRY_MODIFY, StandardWatchEventKinds.ENTRY_DELETE);
        } catch (IOException e) {
            try {
                service.close();
            } catch (IOException ignored) {
            }
            // If registering fails, the service just made is closed and watcher stays null, as
            // above.
            return;
        }
        watcher = new Thread(() -> {
            // The try-with-resources closes the watch service whenever the loop ends, including
            // after an interrupt from stopWatching.
            try (service) {
                while (!Thread.currentThread().isInterrupted()) {
                    WatchKey key = service.take();
                    for (WatchEvent<?> event : key.pollEvents()) {
                        // For example, with a mask of CLOSE_WRITE only, a deleted file maps to
                        // DELETE, (mask & DELETE) is 0, and the event is skipped.
                        int type = event.kind() == StandardWatchEventKinds.ENTRY_DELETE ? FileObserver.DELETE : FileObserver.CLOSE_WRITE;
                        if ((mask & type) != 0) {
                            // This runs on the watcher thread, not the main looper. The event's
                            // context is the file's path relative to the watched folder.
                            realObserver.onEvent(type, ((Path) event.context()).toString());
                        }
                    }
                    // Resetting re-arms the key. Without it, take never returns this folder's
                    // events again.
                    key.reset();
                }
            } catch (IOException | InterruptedException e) {
                // An interrupt from stopWatching wakes take with InterruptedException. The flag is
                // set again and the thread ends.
                Thread.currentThread().interrupt();
            }
        }, "file-observer");
        // As a daemon, a watcher that is never stopped does not keep the test JVM running.
        watcher.setDaemon(true);
        watcher.start();
    }

    @Implementation
    protected synchronized void stopWatching() {
        if (watcher != null) {
            // The thread closes its own service as it exits. Clearing the field lets startWatching
            // begin afresh.
            watcher.interrupt();
            watcher = null;
        }
    }
}
