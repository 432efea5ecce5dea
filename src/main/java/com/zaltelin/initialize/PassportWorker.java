/*
 * Background WorkManager job that creates a PassportHandler and calls update, start, stop and
 * reset on it in that order, then logs completion and reports success.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.monitor.rule.InspectHandler;
import lib.log.core.AppLogger;
import lib.core.base.passport.PassportHandler;

public class PassportWorker extends Worker {

    public PassportWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Typed as InspectHandler, so only that interface's calls are used, and an exception from
        // any of them is not caught.
        InspectHandler handler = new PassportHandler();
        handler.update();
        handler.start();
        handler.stop();
        handler.reset();
        AppLogger.INSTANCE.info("passport init complete");
        return Result.success();
    }

}
