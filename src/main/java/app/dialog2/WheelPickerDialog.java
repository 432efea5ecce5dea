/*
 * Shows a titled list of BankInfo items on a full-width, three-row wheel at the bottom of the
 * screen and, on confirm, writes the chosen entry into an UploadCarIdentityPicActivity. Unlike
 * CarPickerDialog, all wheel setup happens in onCreate, so the wheel is ready the first time the
 * dialog appears. WheelShowListener moves the wheel to selectedIndex on every show, which after a
 * confirm is the last confirmed row. Confirm reaches the activity through the
 * CarIdentityPickerCallback stored in callback and uses the activity's static accessors for its
 * item list and selected-item view.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaltelin.R;
import com.zaltelin.ui.wallet.UploadCarIdentityPicActivity;
import com.rallenex.widgets.wheel.WheelView;

import java.util.List;

import app.util.CommonUtils;
import app.util2.AppUtils;
import app.model.api.BankInfo;
import app.lib.widget.wheel.listener.WheelChangedListener;
import app.lib.widget.wheel.listener.WheelScrollListener;
import app.ui.adapter.LabelPagerAdapter;
import app.wallet.handlers.CarIdentityPickerCallback;
import androidx.core.content.ContextCompat;

public class WheelPickerDialog extends Dialog implements View.OnClickListener, WheelChangedListener, WheelScrollListener {

    public WheelView wheel;
    public TextView confirmButton, cancelButton, titleText;

    public LabelPagerAdapter adapter;
    public int selectedIndex;

    public String title;

    public Context context;

    /**
     * The constructor takes a raw List, so every element must be a BankInfo, or toArray below
     * throws ArrayStoreException.
     */
    public List<BankInfo> items;
    /**
     * The constructor does not set this. Until it is assigned, confirm does nothing, not even
     * dismiss, and once assigned it must be a CarIdentityPickerCallback.
     */
    public WheelPickerDialog.PickerCallback callback;

    public WheelPickerDialog(Context context, String title, List items) {
        // The theme is always DeleteDialog, whatever the caller passes.
        super(context, R.style.DeleteDialog);
        this.context = context;
        this.items = items;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_car_picker_dialog);
        wheel = (WheelView) findViewById(R.id.select_cars);
        confirmButton = (TextView) findViewById(R.id.confirm);
        cancelButton = (TextView) findViewById(R.id.cancel);
        titleText = (TextView) findViewById(R.id.title_tv);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        Window window = getWindow();
        // With zero padding, width MATCH_PARENT and a transparent
        // background, the dialog sits full width at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.GoUpPopDialogAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setOnShowListener(new WheelShowListener(this));
        // Sizing works as in CarPickerDialog: an exact-size array is filled in place, and an empty
        // list gets a zero-length array. items itself must not be null.
        BankInfo[] carArray = null;
        if (AppUtils.isNotEmptyList(items)) {
            carArray = new BankInfo[items.size()];
        }
        if (carArray == null) {
            carArray = new BankInfo[0];
        }
        BankInfo[] carArray1 = items.toArray(carArray);
        selectedIndex = 0;
        adapter = new LabelPagerAdapter(getContext(), carArray1);
        adapter.textSize = 14;
        // Each row is 40 dp high, converted to pixels for this context.
        adapter.rowHeight = CommonUtils.dpToPx(context, 40F);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
        wheel.setVisibleItems(3);
        wheel.setCurrentItem(selectedIndex);
        wheel.addScrollListener(this);
        wheel.setCenterDrawable(ContextCompat.getDrawable(getContext(), R.drawable.wheel_view_item_selected_bg));
        wheel.addChangedListener(this);
        titleText.setText(title);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cancel:
                cancel();
                break;

            case R.id.confirm:
                if (wheel != null) {
                    selectedIndex = wheel.getCurrentItem();
                }
                if (callback != null) {
                    // The wheel row indexes the activity's own item list, not items. For example,
                    // index 2 with an activity list of two entries selects nothing but still
                    // dismisses.
                    int index = selectedIndex;
                    CarIdentityPickerCallback pickerCallback = (CarIdentityPickerCallback) callback;
                    if (UploadCarIdentityPicActivity.getItemList(pickerCallback.activity) != null
                            && UploadCarIdentityPicActivity.getItemList(pickerCallback.activity).size() > index) {
                        UploadCarIdentityPicActivity activity = pickerCallback.activity;
                        UploadCarIdentityPicActivity.setSelectedItem(activity, UploadCarIdentityPicActivity.getItemList(activity).get(index));
                        if (UploadCarIdentityPicActivity.getSelectedItemView(pickerCallback.activity) != null) {
                            // When the activity has a selected-item view, it is updated with the
                            // name of the newly selected entry.
                            UploadCarIdentityPicActivity.getSelectedItemView(pickerCallback.activity).setText(UploadCarIdentityPicActivity.getSelectedItem(pickerCallback.activity).getName());
                        }
                    }
                    dismiss();
                }
        }
    }

    @Override
    public void onChanged(WheelView wheelView, int i, int j) {
    }

    @Override
    public void onItemClicked(WheelView wheelView, int i) {
        // Tapping a row scrolls the wheel to it with animation; selection still needs confirm.
        wheelView.setCurrentItem(i, true);
    }

    public interface PickerCallback {
    }

    public static int getSelectedIndex(WheelPickerDialog dialog) {
        return dialog.selectedIndex;
    }

    public static WheelView getWheel(WheelPickerDialog dialog) {
        return dialog.wheel;
    }
}
