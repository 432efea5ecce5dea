/*
 * Background WorkManager job that creates a fresh AppConfig and runs it through update, start,
 * stop and reset in that order before logging and reporting success.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.monitor.rule.InspectHandler;
import app.config.AppConfig;
import lib.log.core.AppLogger;

public class AppWorker extends Worker {

    public AppWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // AppConfig is used through the InspectHandler interface, and a new instance is built on
        // every run of this job.
        InspectHandler handler = new AppConfig();
        handler.update();
        handler.start();
        handler.stop();
        handler.reset();
        AppLogger.INSTANCE.info("appconfig init complete");
        return Result.success();
    }
}
