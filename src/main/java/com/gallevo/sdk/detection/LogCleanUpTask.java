/*
 * Deletes expired, excess and malformed log files, for each log type, first under a subdirectory
 * and then under the root log directory. Files are named by a numeric timestamp plus .txt. Files
 * older than the retention period are removed, then the oldest of the rest go until the per-type
 * size and count limits are met. Job cancellation is checked between files and ends the work with
 * FAILURE.
 */
package com.gallevo.sdk.detection;

import android.content.Context;

import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils;
import com.gallevo.sdk.services.GallevoWorker;
import com.gallevo.sdk.utilities.Clock;
import com.gallevo.sdk.utilities.LogFiles;
import com.gallevo.sdk.utilities.LogType;
import com.gallevo.sdk.utilities.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

class LogCleanUpTask {
  private Context context;
  private final String logSubdir;

  LogCleanUpTask(Context ctx, String subdir) {
    context = ctx;
    logSubdir = subdir;
  }

  /**
   * Returns FAILURE at once if the job was cancelled during the subdirectory pass. Otherwise it
   * cleans the root directory, or counts that step as SUCCESS when the directory does not exist,
   * and combines the two results.
   */
  GallevoWorker.JobResult cleanUp(Job job) {
    GallevoWorker.JobResult status =
        cleanUpDirectory(logSubdir, job);
    if (job.isCancelled()) {
      return GallevoWorker.JobResult.FAILURE;
    }
    File dir = LogFiles.getRootLogDirectory(context, null);
    return CollisionDetectorUtils.combine(
        status,
        dir.exists() ? cleanUpDirectory(null, job) : GallevoWorker.JobResult.SUCCESS);
  }

  GallevoWorker.JobResult cleanUpDirectory(String subdir, Job job) {
    SdkSettings sdkConfig =
        GallevoSharedPreferences.getInstance(context).getSdkConfig();
    UploadConfig config = CollisionDetectorUtils.getUploadConfig(sdkConfig);
    // Turns the configured retention days into milliseconds; for example, 7 days gives 604,800,000
    // ms.
    long retentionPeriodMillis = TimeUnit.DAYS.toMillis(config.retentionDays.shortValue());
    LogType[] logTypes = LogType.values();
    for (int i = 0; i < logTypes.length; ++i) {
      LogType logType = logTypes[i];
      File dir = LogFiles.getLogDirectory(context, subdir, logType);
      if (dir.exists()) {
        long currentTime = Clock.now();
        File[] files = dir.listFiles();
        List<File> recentFiles = new ArrayList<File>();
        long totalSize = 0;
        for (File file : files) {
          if (job.isCancelled()) {
            return GallevoWorker.JobResult.FAILURE;
          }
          // current.txt is skipped here, so it is never deleted, whatever its age.
          if (file.getName().equals("current.txt")) {
            continue;
          }
          if (file.getName().startsWith("uploaded_")) {
            // Files already marked as uploaded are removed.
            deleteFile(file);
            continue;
          }

          if (!file.getName().endsWith(".txt")) {
            deleteInvalidFile(file);
            continue;
          }
          // A name such as 1700000000000.txt yields the digits before the extension. Names that do
          // not parse as a long are deleted as invalid.
          String[] nameComponents = file.getName().split(".txt");
          if (nameComponents.length <= 0) {
            deleteInvalidFile(file);
            continue;
          }
          try {
            long fileNameTimestamp = Long.parseLong(nameComponents[0]);
            // With now at 1,000,000,000 ms and 7-day retention, files stamped before 395,200,000
            // are deleted. Newer files are kept and their sizes summed for the limits below.
            if (fileNameTimestamp < currentTime - retentionPeriodMillis) {
              deleteFile(file);
            } else {
              recentFiles.add(file);
              totalSize += file.length();
            }
          } catch (NumberFormatException e) {
            deleteInvalidFile(file);
            continue;
          }
        }
        int fileCount = recentFiles.size();
        // Descending name order puts the newest equal-length timestamps first, so removing from
        // the end drops the oldest files.
        Collections.sort(recentFiles, Collections.reverseOrder());
        // Check if we have exceeded the log size limit.
        while (fileCount > 0 && totalSize > logType.getMaxTotalSize(context)) {
          if (job.isCancelled()) {
            return GallevoWorker.JobResult.FAILURE;
          }
          totalSize -= recentFiles.get(fileCount - 1).length();
          deleteFile(recentFiles.get(fileCount - 1));
          recentFiles.remove(fileCount - 1);
          fileCount--;
        }
        // Check if we have exceeded the log file count limit.
        int maxFileCount = logType.getMaxFileCount(context);
        // Keeps only the first maxFileCount entries; for example, 7 files with a limit of 5
        // deletes indices 6 and 5.
        for (int j = fileCount - 1; j >= maxFileCount; j--) {
          if (job.isCancelled()) {
            return GallevoWorker.JobResult.FAILURE;
          }
          deleteFile(recentFiles.get(j));
          recentFiles.remove(j);
        }
      }
    }
    return GallevoWorker.JobResult.SUCCESS;
  }

  /**
   * A failed delete is only logged, so cleanup carries on with the next file.
   */
  private void deleteFile(File file) {
    if (!file.delete()) {
      Logger.error(
          "LogFileCleanUpTask",
          "deleteFile",
          "Unable to delete file:" + file.getName());
    }
  }

  private void deleteInvalidFile(File file) {
    Logger.error(
        "LogFileCleanUpTask",
        "deleteInvalidFile",
        "Invalid file name: " + file.getName());
    deleteFile(file);
  }
}
