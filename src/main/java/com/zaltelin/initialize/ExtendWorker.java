/*
 * Background WorkManager job that runs a new AppConfig through update, start, stop and reset, the
 * same steps as AppWorker, differing only in the message it logs.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.config.AppConfig;
import app.monitor.rule.InspectHandler;
import lib.log.core.AppLogger;

public class ExtendWorker extends Worker {

    public ExtendWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Built anew on each run and dropped when doWork returns.
        InspectHandler handler = new AppConfig();
        handler.update();
        handler.start();
        handler.stop();
        handler.reset();
        AppLogger.INSTANCE.info("extend init complete");
        return Result.success();
    }
}
