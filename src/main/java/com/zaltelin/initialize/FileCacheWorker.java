/*
 * Sets UserSession.userId from an id kept in a JSON file on external storage. doWork first obtains
 * the AccountManager singleton, then ensureUserUuid reads the file. A stored Base64 "uuid" is
 * decoded into the session. If the file is missing or empty, a random UUID is made and written
 * there when storage is mounted. In every other case the id is random and lasts for this run only.
 */
package com.zaltelin.initialize;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.account.session.UserSession;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.biz.account.AccountManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FileCacheWorker extends Worker {

    public FileCacheWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Called only so the account manager singleton exists before the session id is set; the
        // returned instance is not kept.
        AccountManager.getInstance();
        // A malformed userinfo file throws JSONException, which is printed. The worker still
        // succeeds, and session.userId gets a random id that is not saved.
        try {
            ensureUserUuid();
        } catch (JSONException e) {
            e.printStackTrace();
            UserSession.getInstance().userId = UUID.randomUUID().toString();
        }
        return Result.success();
    }

    /**
     * 检查或者设置用户UUID
     */
    public final void ensureUserUuid() throws JSONException {
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The same singleton doWork's catch block uses; each path below ends by assigning its
        // userId unless JSON parsing throws first.
        UserSession session = UserSession.getInstance();
        File externalDir;
        // Resolves to <external storage>/zaltelin/user/userinfo. The write below rebuilds the
        // same directory and file name, so both must change together.
        String dirPath = CommonUtils.appendTwoStrings(
                CommonUtils.newBuilderFrom(AppUtils.getExternalStoragePath())
                        .append(File.separator)
                        .append("zaltelin")
                        .append(File.separator)
                        .append("user"),
                File.separator,
                "userinfo"
        );
        File file = new File(dirPath);
        String userinfo = null;
        // Kept apart from userinfo because a missing file and an unreadable one both leave
        // userinfo null, yet only the missing one may be replaced.
        boolean readFailed = false;
        // The file is read whether or not storage is mounted. A read error leaves userinfo null,
        // and the id is then random and not written over the file.
        if (file.exists() && file.isFile()) {
            BufferedReader reader = null;
            try {
                StringBuilder builder = new StringBuilder();
                reader = new BufferedReader(new FileReader(file));
                String tmpString;
                // readLine drops line breaks, so lines are joined directly; JSON needs no
                // whitespace between tokens, so the parse below still works.
                while ((tmpString = reader.readLine()) != null) {
                    builder.append(tmpString);
                }
                userinfo = builder.toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                readFailed = true;
            } catch (IOException e) {
                e.printStackTrace();
                readFailed = true;
            } finally {
                // reader is still null if the FileReader constructor threw, so close is skipped in
                // that case.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !readFailed) {
            // Also true for a file that exists but is empty, which gets a fresh id written over it
            // just like a missing file.
            if (TextUtils.isEmpty(userinfo)) {
                JSONObject bean = new JSONObject();
                String userid = UUID.randomUUID().toString();
                session.userId = userid;
                // Base64.DEFAULT adds a trailing newline, which decode accepts; for example, the
                // 36-character UUID becomes 48 Base64 characters plus that newline.
                bean.put("uuid", Base64.encodeToString(userid.getBytes(), Base64.DEFAULT));
                String json = bean.toString();
                externalDir = new File(CommonUtils.appendTwoStrings(
                        CommonUtils.newBuilderFrom(AppUtils.getExternalStoragePath())
                                .append(File.separator)
                                .append("zaltelin"),
                        File.separator,
                        "user"
                ));
                AppUtils.writeFile(externalDir, "userinfo", json, false);
            } else {
                JSONObject object = new JSONObject(userinfo);
                String userid;
                if (object.has("uuid")) {
                    String uuid = object.getString("uuid");
                    // getBytes and new String both use the platform default charset, turning the
                    // stored value back into the UUID text written earlier.
                    userid = new String(Base64.decode(uuid.getBytes(), Base64.DEFAULT));
                } else {
                    // A valid file lacking uuid gets a random id that is not written back, so each
                    // later run also gets a new one.
                    userid = UUID.randomUUID().toString();
                }
                session.userId = userid;
            }
        } else {
            // Storage is not mounted or the file could not be read, so the id is random and not saved.
            session.userId = UUID.randomUUID().toString();
        }
    }
}
