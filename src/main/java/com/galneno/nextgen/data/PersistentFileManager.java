/*
 * Keeps app-private files under a "persistent" folder in the app's files directory, grouped by
 * caller-chosen subdirectory names that the save methods create on demand. Byte data is written to
 * a temporary file and renamed into place, whole files are moved in by rename, and reads return
 * null or false for anything missing.
 */
package com.galneno.nextgen.data;

import android.content.Context;

import com.galneno.nextgen.util.RosettaLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PersistentFileManager {
    private static final String DIRECTORY_NAME = "persistent";

    /**
     * Root for every subdirectory; stays null, together with mTempDir, when the constructor cannot
     * make the folder.
     */
    private File mDataDir;
    private File mTempDir;

    public PersistentFileManager(Context context) {
        File dataDir = new File(context.getFilesDir(), DIRECTORY_NAME);
        // mkdirs returns false when the folder already exists, so isDirectory separates that case
        // from a real failure.
        boolean created = dataDir.mkdirs();

        if (!created && !dataDir.isDirectory()) {
            RosettaLog.e("Could not create persistent file directory " + dataDir.toString());
        } else {
            mDataDir = dataDir;
            mTempDir = context.getFilesDir();
        }
    }

    public boolean saveDataToFile(String filename, byte[] data, String subdir) {
        File subdirFile = new File(mDataDir, subdir);
        subdirFile.mkdirs();

        // write to a temp file first, then move it into place
        File tempFile = new File(mTempDir, filename);
        File outputFile = new File(subdirFile, filename);

        try {
            OutputStream os = new FileOutputStream(tempFile);
            try {
                os.write(data);
            } finally {
                os.close();
            }

            // True only when the rename succeeds; if the write throws, the temp file may be left
            // in the files directory and false is returned.
            return tempFile.renameTo(outputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public void deleteFile(String filename, String subdir) {
        File dirFile = new File(mDataDir, subdir);
        File outputFile = new File(dirFile, filename);

        // A missing file is not an error, and the result of delete is ignored.
        if (outputFile.exists()) {
            outputFile.delete();
        }
    }

    public String[] getFilenamesInSubdir(String subdir) {
        File dirFile = new File(mDataDir, subdir);

        // File.list returns null when the subdirectory does not exist or cannot be read.
        return dirFile.list();
    }

    public boolean containsFile(String filename, String subdir) {
        File dirFile = new File(mDataDir, subdir);
        File file = new File(dirFile, filename);
        return file.exists();
    }

    public File getFile(String filename, String subdir) {
        File dirFile = new File(mDataDir, subdir);
        File file = new File(dirFile, filename);
        // Null when absent, so callers test for null rather than calling exists().
        return file.exists() ? file : null;
    }

    public byte[] getDataFromFile(String filename, String subdir) {
        byte[] data = null;

        File dirFile = new File(mDataDir, subdir);
        File file = new File(dirFile, filename);

        if (file.exists()) {
            try {
                FileInputStream is = new FileInputStream(file);

                // The whole file goes into one array sized from its length, cast to int.
                int fileLength = (int) file.length();
                data = new byte[fileLength];

                try {
                    is.read(data);
                } finally {
                    is.close();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // An I/O failure after allocation returns null, not a partly filled array.
                data = null;
            }
        }
        return data;
    }

    public boolean saveFile(File existingFile, String filename, String subdir) {
        boolean saved = false;
        if (!existingFile.exists()) {
            return false;
        }
        File subdirFile = new File(mDataDir, subdir);
        subdirFile.mkdirs();
        File outputFile = new File(subdirFile, filename);
        // Moves rather than copies: on success existingFile no longer exists at its old path.
        saved = existingFile.renameTo(outputFile);
        return saved;
    }
}
