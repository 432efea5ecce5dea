/*
 * Runs a drive-plan route calculation off the caller's thread and posts the outcome as a Message
 * to the owner's handler. The Bundle carries an error code and the result, and the owner's
 * listener goes in obj for the receiver.
 */
package app.auth;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

public final class DrivePlanTask implements Runnable {
  public final RouteSearch.DrivePlanQuery query;
  public final RouteSearchCore owner;

  public DrivePlanTask(RouteSearchCore owner, RouteSearch.DrivePlanQuery query) {
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final void run() {
    DriveRoutePlanResult localDriveRoutePlanResult = null;

    // what and arg1 tag the message so the handler can tell which kind of result this is.
    Message localMessage = MainHandler.getInstance().obtainMessage();
    localMessage.what = 105;
    localMessage.arg1 = 18;

    Bundle localBundle = new Bundle();
    try {
      localDriveRoutePlanResult = owner.calculateDrivePlan(query);
      // 1000 marks success; on AMapException the exception's own code is used instead and the
      // result stays null.
      localBundle.putInt("errorCode", 1000);
    } catch (AMapException e) {
      localBundle.putInt("errorCode", e.getErrorCode());
    } finally {
      localMessage.obj = owner.listener;
      localBundle.putParcelable("result", localDriveRoutePlanResult);
      localMessage.setData(localBundle);
      owner.handler.sendMessage(localMessage);
    }
  }
}
