/*
 * WorkManager job whose doWork does nothing and reports success at once, so finishing its request
 * is its only effect.
 */
package com.zaltelin.initialize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class CompleteWorker extends Worker {

    public CompleteWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
