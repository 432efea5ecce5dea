package com.app.start;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.common.model.ResultCode;
import app.prefs.UserSettings;
import app.util.format.CommonUtils;

import com.zaltelin.initialize.ApolloWorker;
import com.zaltelin.initialize.AppWorker;
import com.zaltelin.initialize.CompleteWorker;
import com.zaltelin.initialize.ExtendWorker;
import com.zaltelin.initialize.FileCacheWorker;
import com.zaltelin.initialize.OtherSdkWorker;
import com.zaltelin.initialize.PassportWorker;
import com.zaltelin.initialize.ResourceInitWorker;
import com.zaltelin.initialize.WalletWorker;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动初始化: once the user has agreed and granted the permissions, enqueues the init workers of
 * com.zaltelin.initialize as one chain (the app and server settings first, then the modules, the
 * file cache, the TTS resources and the outside SDKs, CompleteWorker last), tells the boot screen
 * whether to show the first-run guide (EventBus ResultCode 0 shows it, 1 hides it) and hands the
 * listener the state of the chain's last worker.
 */
public class AppStarter {

    public interface AgreementListener {

        /**
         * The chain is enqueued; complete turns SUCCEEDED once every init worker has succeeded.
         */
        void onWorkEnqueued(LiveData<WorkInfo> complete);
    }

    public void start(Context context, AgreementListener listener) {
        UserSettings settings = UserSettings.getInstance();
        int code = settings.showBootPic == 1 ? 0 : 1;
        if (code == 0) {
            // The guide is for the first run: shown once.
            settings.showBootPic = 0;
            settings.save();
        }
        // Posted after the boot screen's onStart, where it subscribes.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new ResultCode(code)));

        OneTimeWorkRequest complete = (OneTimeWorkRequest) CommonUtils.buildFromClass(CompleteWorker.class);
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.beginWith(Arrays.asList(request(AppWorker.class), request(ExtendWorker.class)))
                .then(Arrays.asList(request(ApolloWorker.class), request(PassportWorker.class), request(WalletWorker.class),
                        request(FileCacheWorker.class), request(ResourceInitWorker.class), request(OtherSdkWorker.class)))
                .then(complete)
                .enqueue();
        listener.onWorkEnqueued(workManager.getWorkInfoByIdLiveData(complete.getId()));
    }

    private static OneTimeWorkRequest request(Class<?> worker) {
        return (OneTimeWorkRequest) CommonUtils.buildFromClass(worker);
    }
}
