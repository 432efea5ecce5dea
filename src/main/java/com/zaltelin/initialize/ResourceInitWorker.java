/*
 * Background WorkManager job that starts the AudioProvider singleton, logs, and reports success;
 * an exception from start is not caught here and leaves doWork.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import lib.log.core.AppLogger;

import com.uu.common.hardware.audio.AudioProvider;

public class ResourceInitWorker extends Worker {

    public ResourceInitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        AudioProvider.getInstance().start();
        AppLogger.INSTANCE.info("resource init complete");
        return Result.success();
    }
}
