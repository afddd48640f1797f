/*
 * Stores extended writing and speaking responses as files through the injected
 * PersistentFileManager. Writing responses are kept as UTF-8 text in one subdirectory and speaking
 * responses as whole files moved into a second one. Each response is stored either as a cached
 * entry, named from a user id, two media identifiers and an activity index joined with colons, or
 * as a submitted entry named by its exercise output id alone. The constructor must run before any
 * other call because it fills the file manager field through the application's object graph.
 * Missing files come back as null rather than as errors.
 */
package com.galneno.nextgen.data;

import android.content.Context;

import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.model.BaseActivityModel;

import java.io.File;
import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class ExtendedActivitiesDataManager {

    /**
     * Cached and submitted writing files share this subdirectory; cached names contain colons,
     * submitted names are the bare output id.
     */
    private static final String SUBDIR_WRITING = "extendedWriting";
    private static final String SUBDIR_SPEAKING = "extendedSpeaking";

    /**
     * Package-private so the injection adapter can assign it directly; null until the
     * constructor's inject call completes.
     */
    @Inject
    PersistentFileManager persistentFileManager;

    /**
     * Joins the parts as first:second:index:third, with the index before the last identifier; for
     * example ("u7", "c1", "m3", 2) gives "u7:c1:2:m3".
     */
    private String filenameForActivity(String uid, String courseMediaIdentifier, String unitMediaIdentifier, int activityOrderIndex) {
        return uid + ":" + courseMediaIdentifier + ":" + activityOrderIndex + ":" + unitMediaIdentifier;
    }

    public ExtendedActivitiesDataManager(Context context) {
        // Injects against the application context, so any Context passed in works.
        RootObjectGraph.inject(context.getApplicationContext(), this);
    }

    public void saveExtendedWritingResponseCached(String uid, String courseMediaIdentifier, String unitMediaIdentifier, int activityOrderIndex, String response) {
        String filename = filenameForActivity(uid, courseMediaIdentifier, unitMediaIdentifier, activityOrderIndex);

        try {
            // The result of saveDataToFile is dropped, so a failed write is not reported. UTF-8 is
            // supported on every Java platform, so the catch is not reached in practice.
            persistentFileManager.saveDataToFile(filename, response.getBytes("UTF-8"), SUBDIR_WRITING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void saveExtendedWritingResponseSubmitted(String exerciseOutputId, String response) {
        // Submitting writes a second file beside the cached one rather than replacing it, since
        // the names differ.
        String filename = exerciseOutputId;

        try {
            persistentFileManager.saveDataToFile(filename, response.getBytes("UTF-8"), SUBDIR_WRITING);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getExtendedWritingResponseCached(String uid, String unitMediaIdentifier,String courseMediaIdentifier, int activityOrderIndex) {
        String response = null;

        String filename = filenameForActivity(uid, unitMediaIdentifier, courseMediaIdentifier, activityOrderIndex);
        // getDataFromFile returns null when the file is missing, which leaves response null.
        byte[] data = persistentFileManager.getDataFromFile(filename, SUBDIR_WRITING);

        if (data != null) {
            try {
                response = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return response;
    }

    public String getExtendedWritingResponseSubmitted(String exerciseOutputId) {
        String response = null;

        String filename = exerciseOutputId;
        byte[] data = persistentFileManager.getDataFromFile(filename, SUBDIR_WRITING);

        if (data != null) {
            try {
                response = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return response;
    }

    public boolean hasSubmittedExtendedResponse(BaseActivityModel.ActivityType extendedActivityType, String exerciseOutputId) {
        String filename = exerciseOutputId;
        // Any activity type other than extended writing is checked in the speaking subdirectory.
        String subdir = extendedActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING ?
                SUBDIR_WRITING : SUBDIR_SPEAKING;

        File f = persistentFileManager.getFile(filename, subdir);
        // Two checks must both pass: the file stored under filename in the chosen subdir must exist
        // with more than two bytes, and a matching entry must exist in the chosen subdir.
        boolean hasIt = f != null && f.exists() && (f.length() > 2);
        if (hasIt) {
            hasIt = persistentFileManager.containsFile(filename, subdir);
        }

        return hasIt;
    }

    public void deleteExtendedWritingResponseCached(String uid, String unitMediaIdentifier, String courseMediaIdentifier, int activityOrderIndex) {
        String filename = filenameForActivity(uid, unitMediaIdentifier, courseMediaIdentifier, activityOrderIndex);
        try {
            // deleteFile does nothing when the file is absent, and any exception is swallowed so a
            // delete never fails the caller.
            persistentFileManager.deleteFile(filename, SUBDIR_WRITING);
        } catch (Exception ignored) {
            //Couldn't delete the file.
        }
    }

    /////////////  Extended Speaking methods /////////////////
    public File getExtendedSpeakingResponseCached(String uid, String unitMediaIdentifier,String courseMediaIdentifier, int activityOrderIndex) {

        String filename = filenameForActivity(uid, unitMediaIdentifier, courseMediaIdentifier, activityOrderIndex);
        // Returns the stored File itself, or null when nothing is stored under the name.
        File file = persistentFileManager.getFile(filename, SUBDIR_SPEAKING);

        return file;
    }

    public File getExtendedSpeakingResponseSubmitted(String exerciseOutputId) {
        String filename = exerciseOutputId;
        File file = persistentFileManager.getFile(filename, SUBDIR_SPEAKING);

        return file;
    }


    public void saveExtendedSpeakingResponseCached(String uid, String unitMediaIdentifier, String courseMediaIdentifier,
                                                   int activityOrderIndex, File response) {
        String filename = filenameForActivity(uid, unitMediaIdentifier, courseMediaIdentifier, activityOrderIndex);
        // saveFile moves the given file by rename, so after success it no longer exists at its old
        // path; a false result for a missing source or failed rename is dropped.
        persistentFileManager.saveFile(response, filename, SUBDIR_SPEAKING);
    }


    public void saveExtendedSpeakingResponseSubmitted(String exerciseOutputId, File response) {
        String filename = exerciseOutputId;
        // Moves the file under the bare output id, with the same dropped result as the cached
        // save.
        persistentFileManager.saveFile(response, filename, SUBDIR_SPEAKING);
    }


    public void deleteExtendedSpeakingResponseCached(String uid, String unitMediaIdentifier,String courseMediaIdentifier, int activityOrderIndex) {
        String filename = filenameForActivity(uid, unitMediaIdentifier, courseMediaIdentifier, activityOrderIndex);
        try {
            persistentFileManager.deleteFile(filename, SUBDIR_SPEAKING);
        } catch (Exception ignored) {
            //Couldn't delete the file.
        }
    }
}
