/*
 * Shows the user's parking messages and loads more as the list is scrolled. onCreate sets up the
 * list and attaches an adapter over the messages list, which is still empty at that point. It then
 * shows a progress dialog and asks for the first page. loadMessages sends a Retrofit call whose
 * ParkingMsgLoadCallback is told whether the result is a first page (true) or an appended one
 * (false). The public fields and static accessors let the callback and listener classes read and
 * change the list and the next-page link.
 */
package com.zaltelin.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import app.api.message.MessageService;
import app.databinding2.MsgListBinding;
import app.dialog2.ConfirmDialog;
import app.listener.CloseParkingMsgListener;
import app.listener.NotificationSettingsOpener;
import app.listener.ParkingMsgDragListener;
import app.listener.ParkingMsgLoadCallback;
import app.parking.model2.Message2;
import app.ui.adapter.ParkingMsgAdapter;
import app.util.CommonUtils;
import app.util2.AppUtils;

import com.zaltelin.R;
import com.zaltelin.ui.base.BaseActivity;
import com.zaltelin.ui.widget.draglist.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's parking messages, 15 a page; the next page loads when the list is scrolled
 * to its end. Asks to turn notifications on when they are off.
 */
public class ParkingMsgActivity extends BaseActivity {

    public MsgListBinding binding;
    public ParkingMsgAdapter adapter;
    /**
     * The adapter is built over this object; addMessages appends to it.
     */
    public ArrayList<Message2> messages = new ArrayList<>();
    /**
     * Link to the next page from the last response; when it is not valid text, even a non-reload
     * call asks for the first page.
     */
    public String nextLink;
    public boolean loading = false;

    public static MsgListBinding getBinding(ParkingMsgActivity activity) {
        return activity.binding;
    }

    public static ArrayList<Message2> getMessages(ParkingMsgActivity activity) {
        return activity.messages;
    }

    public static void addMessages(ParkingMsgActivity activity, List<Message2> messages) {
        activity.messages.addAll(messages);
    }

    public static String getNextLink(ParkingMsgActivity activity) {
        return activity.nextLink;
    }

    public static String setNextLink(ParkingMsgActivity activity, String nextLink) {
        activity.nextLink = nextLink;
        return nextLink;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parking_msg);
        binding.includedLayout.titleTv.setText("消息通知");
        binding.includedLayout.backBtn.setOnClickListener(new CloseParkingMsgListener(this));
        // Hidden until a result decides whether the list is empty.
        binding.emptyView.setVisibility(View.GONE);

        binding.messageListView.setPullRefreshEnable(false);
        binding.messageListView.setLoadType(DragListView.LOAD_AUTO);
        binding.messageListView.setDragListViewListener(new ParkingMsgDragListener(this));
        // The adapter is attached before the first request so the list already has one when data
        // arrives.
        refreshMessageList(this);

        CommonUtils.showProgressDialog(this, getResources().getString(R.string.pleawse_wait),
                getResources().getString(R.string.data_downloading), false, (DialogInterface.OnCancelListener) null);
        loadMessages(this, true);

        // Notifications turned off for the app bring up a dialog offering to open the settings.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new ConfirmDialog(this, R.style.Dialog, "开启通知，及时收到停车消息", "去开启", "取消",
                    new NotificationSettingsOpener(this), null).show();
        }
    }

    /**
     * reload asks for the first page and replaces the list; otherwise the page the last response
     * linked to is appended.
     */
    public static void loadMessages(ParkingMsgActivity activity, boolean reload) {
        // A new Retrofit client and service are created on every call.
        MessageService service = AppUtils.createRetrofitClient().create(MessageService.class);
        if (!reload && AppUtils.isValidText(activity.nextLink)) {
            // The callback's flag false marks this page as one to append.
            service.fetchMessagesByUrl(activity.nextLink).enqueue(new ParkingMsgLoadCallback(activity, false));
        } else {
            Map<String, String> params = new HashMap<>();
            // First page of 15 messages; the callback's flag true marks it as the first page.
            params.put("page_size", String.valueOf(15));
            service.fetchMessages(params).enqueue(new ParkingMsgLoadCallback(activity, true));
        }
    }

    /**
     * The first call attaches an adapter over messages; later calls only notify it.
     */
    public static void refreshMessageList(ParkingMsgActivity activity) {
        if (activity.adapter == null) {
            activity.adapter = new ParkingMsgAdapter(activity, activity.messages);
            activity.binding.messageListView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
