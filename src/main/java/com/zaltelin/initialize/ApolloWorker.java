/*
 * Background WorkManager job that creates an ApolloHandler and drives it through update, start,
 * stop and reset in that order, then logs and reports success.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.monitor.rule.InspectHandler;
import lib.log.core.AppLogger;
import lib.core.apollo.init.ApolloHandler;

public class ApolloWorker extends Worker {

    public ApolloWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Held as InspectHandler, so only that interface's four calls are made, and nothing here
        // catches an exception from them.
        InspectHandler handler = new ApolloHandler();
        handler.update();
        handler.start();
        handler.stop();
        handler.reset();
        AppLogger.INSTANCE.info("apollo init complete");
        return Result.success();
    }
}
