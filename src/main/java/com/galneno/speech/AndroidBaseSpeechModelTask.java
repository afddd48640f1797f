/*
 * Shared base for Android tasks that obtain a speech model. It runs the subclass's
 * doGetSpeechModel, extracts zipped files into _outputPath, checks zip archives and clears the
 * output tree. When _mainHandler is set, the work runs on a new thread and every update,
 * completion, error or interrupt callback is posted to that handler. When it is null, everything
 * runs on the calling thread. _currentState is read and written only through synchronized
 * accessors, so it can cross threads.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public abstract class AndroidBaseSpeechModelTask extends GetSpeechModelTask
{
    protected Handler _mainHandler;

    protected Context _context;

    protected String _outputPath;

    protected SpeechModel _tmpSpchMdl;

    protected Logger _logger;

    protected SpeechModelDescriptor _descriptor;

    /**
     * Steps of the fetch, from READY to DONE or INTERRUPTED; the state changes only through
     * setCurrentState.
     */
    protected enum STATE
    {
        READY, GETTING_VERSION, GOT_VERSION, DOWNLOADING_ZIP, UNZIPPING_ZIP, DONE, INTERRUPTED
    };

    protected STATE _currentState;

    public AndroidBaseSpeechModelTask(Logger logger, String lowerCaseName)
    {
        super(logger, lowerCaseName);
        return;
    }

    protected abstract void doGetSpeechModel();

    @Override
    public void customRun()
    {
        if (_mainHandler != null)
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    doGetSpeechModel();
                }
            }).start();
        }
        else
        {
            doGetSpeechModel();
        }
    }

    /**
     * With bucketType "remote", productName "demo" and version "V2", hasVersion false yields
     * "remote_SpeechModel_demo_v" and true yields "remote_SpeechModel_demo_". The first letter is
     * read even when hasVersion is true, so an empty version always throws
     * StringIndexOutOfBoundsException.
     */
    protected String createFullIdentifier(String productName,
                                          String version,
                                          String bucketType,
                                          boolean hasVersion)
    {
        String returnStr = null;
        returnStr = bucketType + "_SpeechModel_" + productName + "_";

        char versionLetter = version.toLowerCase().charAt(0);

        if (!hasVersion)
        {
            returnStr = returnStr + versionLetter;
        }

        return returnStr;
    }

    /**
     * With path "/models", productName "demo" and version "V2", hasVersion false gives
     * "/models/demo_v.zip" and true gives "/models/demo_.zip". The same empty-version rule
     * applies.
     */
    protected String getModelZipPath(String path,
                                     String productName,
                                     String version,
                                     boolean hasVersion)
    {
        String returnStr = null;
        returnStr = path + "/";

        char versionLetter = version.toLowerCase().charAt(0);
        returnStr = returnStr + productName + "_";
        if (!hasVersion)
        {
            returnStr = returnStr + versionLetter;
        }

        returnStr = returnStr + ".zip";

        return returnStr;
    }

    /**
     * Deletes depth-first, children before their directory, and stops at the first child that
     * fails, leaving the rest in place. A path that does not exist counts as success.
     */
    protected boolean deleteDirectory(File path) throws IOException
    {
        boolean result = true;
        if (path.exists())
        {
            if (path.isDirectory())
            {
                String[] children = path.list();
                for (int i = 0; i < children.length && result; i++)
                {
                    result = deleteDirectory(new File(path, children[i]));
                }
            }

            if (result)
            {
                result = path.delete();
            }
        }
        return result;
    }

    /**
     * Removes the whole _outputPath tree; an IOException is logged and reported as false.
     */
    protected boolean clearCache()
    {
        boolean result = false;

        try
        {
            result = deleteDirectory(new File(_outputPath));
        }
        catch (IOException e)
        {
            _logger.error("AndroidSpeechModelTask", "IO Error::" + e.getMessage());
            result = false;
        }

        return result;
    }

    /**
     * Extracts each entry under _outputPath: directory entries become folders, and file entries
     * are copied in 1024-byte chunks. result is checked before the next entry is read, so
     * extraction stops after the first failing entry, and files already written stay on disk.
     * Folders are created only from directory entries.
     */
    protected boolean unzipStreamToDisk(InputStream stream)
    {
        ZipInputStream input = null;
        boolean result = true;

        try
        {
            input = new ZipInputStream(stream);

            ZipEntry zipEntry;
            while (((zipEntry = input.getNextEntry()) != null) && result)
            {
                String entryName = zipEntry.getName();

                if (zipEntry.isDirectory())
                {
                    // An entry that resolves outside the output directory throws here; for a
                    // directory entry, that reaches the outer catch and ends extraction with
                    // false.
                    resolveEntryFile(entryName).mkdirs();
                }
                else
                {
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    FileOutputStream outputStream = null;

                    try
                    {
                        // For a file entry, the same check's exception is caught just below, and
                        // extraction stops after this entry.
                        outputStream = new FileOutputStream(resolveEntryFile(entryName));
                        while (-1 != (count = input.read(buffer)))
                        {
                            outputStream.write(buffer, 0, count);
                        }
                    }
                    catch (IOException e)
                    {
                        _logger.error("AndroidSpeechModelTask",
                                      "IO Error::" + e.getMessage());
                        result = false;
                    }

                    if (outputStream != null)
                    {
                        try
                        {
                            outputStream.close();
                        }
                        catch (IOException e) // closing
                        {
                            _logger.error("AndroidSpeechModelTask",
                                          "IO Error::" + e.getMessage());
                            result = false;
                        }
                    }
                }

                input.closeEntry();
            }
        }
        catch (IOException e)
        {
            _logger.error("AndroidSpeechModelTask",
                          "IO Error::" + e.getMessage());
            result = false;
        }
        finally
        {
            // Closing the ZipInputStream also closes the stream passed in.
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (IOException e)
                {
                    result = false;
                }
            }
        }

        return result;
    }

    private File resolveEntryFile(String entryName) throws IOException
    {
        // Entry names are appended directly to _outputPath, so _outputPath must already end with a
        // separator. Canonical paths resolve "..": with _outputPath "/data/m/", entry "../x"
        // becomes "/data/x", which lacks the "/data/m/" prefix and is rejected. An empty
        // _outputPath uses the current directory as the base.
        File target = new File(_outputPath + entryName).getCanonicalFile();
        String basePath = new File(_outputPath.length() == 0 ? "." : _outputPath).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        String targetPath = target.getPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix))
        {
            throw new IOException("Zip entry is outside of the output directory: " + entryName);
        }
        return target;
    }

    /**
     * Valid only when ZipFile opens the file and the stream yields at least one entry with no
     * exception while the entries are walked. An empty archive or a failed close returns false.
     */
    protected boolean isZipFileValid(File file)
    {
        boolean isValid = false;
        ZipInputStream zis = null;
        ZipFile zipfile = null;
        try
        {
            zipfile = new ZipFile(file);
            zis = new ZipInputStream(new FileInputStream(file));
            ZipEntry entry = zis.getNextEntry();
            if (entry == null)
            {
                return false;
            }
            while (entry != null)
            {
                InputStream in = zipfile.getInputStream(entry);

                long crc = entry.getCrc();
                long compressedSize = entry.getCompressedSize();
                String name = entry.getName();

                entry = zis.getNextEntry();
            }
            isValid = true;
        }
        catch (ZipException Zipe)
        {
            isValid = false;
        }
        catch (IOException Ioe)
        {
            isValid = false;
        }
        finally
        {
            if (zis != null)
            {
                try
                {
                    zis.close();
                }
                catch (IOException Ioe)
                {
                    return false;
                }
            }
            if (zipfile != null)
            {
                try
                {
                    zipfile.close();
                }
                catch (IOException Ioe)
                {
                    return false;
                }
            }
        }
        return isValid;
    }

    /**
     * Each post method runs its callback on the handler's thread when _mainHandler is set, and
     * otherwise at once on the current thread.
     */
    protected void postUpdate()
    {
        if (_mainHandler != null)
        {
            _mainHandler.post(new Runnable()
            {
                public void run()
                {
                    taskUpdate();
                }
            });
        }
        else
        {
            taskUpdate();
        }
    }

    protected void postComplete()
    {
        if (_mainHandler != null)
        {
            _mainHandler.post(new Runnable()
            {
                public void run()
                {
                    taskComplete();
                }
            });
        }
        else
        {
            taskComplete();
        }
    }

    protected void postError(final String errorStr)
    {
        if (_mainHandler != null)
        {
            _mainHandler.post(new Runnable()
            {
                public void run()
                {
                    taskError(errorStr);
                }
            });
        }
        else
        {
            taskError(errorStr);
        }
    }

    protected void postInterrupt()
    {
        if (_mainHandler != null)
        {
            _mainHandler.post(new Runnable()
            {
                public void run()
                {
                    taskInterrupt();
                }
            });
        }
        else
        {
            taskInterrupt();
        }
    }

    /**
     * Synchronized so a state written on the worker thread is seen by other threads that read it.
     */
    protected synchronized STATE getCurrentState()
    {
        return _currentState;
    }

    protected synchronized void setCurrentState(STATE newState)
    {
        _currentState = newState;
    }
}
