/*
 * Background WorkManager job that creates a WalletHandler and runs update, start, stop and reset
 * on it in that order, then logs completion and reports success.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.monitor.rule.InspectHandler;
import lib.log.core.AppLogger;
import lib.core.wallet.init.WalletHandler;

public class WalletWorker extends Worker {

    public WalletWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Used only through InspectHandler, and a new instance is made on every run; nothing
        // catches an exception from the four calls.
        InspectHandler handler = new WalletHandler();
        handler.update();
        handler.start();
        handler.stop();
        handler.reset();
        AppLogger.INSTANCE.info("wallet init complete");
        return Result.success();
    }

}
