/*
 * Asks the user to pick a blue or a yellow license plate for carId and keeps the choice in
 * selectedColor as 1 for blue or 2 for yellow. Back presses and outside touches cannot cancel it,
 * so it closes only through its buttons. onCreate uses singleButton to show either a lone confirm
 * button or a cancel/confirm pair. It gives each button and color row a small listener that reads
 * and writes this dialog through the static accessors.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltelin.R;

public class LicenseColorDialog extends Dialog {

    public LinearLayout bottomButtons;
    public Button onlySureButton;

    /**
     * Starts at 1, so confirming without tapping a row reports blue.
     */
    public int selectedColor = 1;

    // Color pick call back
    public ColorPickCallback listener;

    // 车牌号
    public String carId;

    // 是否显示单个确定按钮
    public boolean singleButton = false;

    public LicenseColorDialog(Context context, int theme, ColorPickCallback listener) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_license_color);
        ImageView blueIcon = (ImageView) findViewById(R.id.select_blue_car);
        ImageView yellowIcon = (ImageView) findViewById(R.id.select_yellow_car);
        onlySureButton = (Button) findViewById(R.id.only_sure_btn);
        bottomButtons = (LinearLayout) findViewById(R.id.bottom_btn_ll);
        // singleButton and carId are read only in onCreate, so set them before the dialog is first
        // shown.
        if (singleButton) {
            bottomButtons.setVisibility(View.GONE);
            onlySureButton.setVisibility(View.VISIBLE);
            onlySureButton.setOnClickListener(new SingleConfirmClickListener(this));
        } else {
            bottomButtons.setVisibility(View.VISIBLE);
            onlySureButton.setVisibility(View.GONE);
            findViewById(R.id.cancelBtn).setOnClickListener(new CancelClickListener(this));
            findViewById(R.id.sureBtn).setOnClickListener(new ConfirmClickListener(this));
        }
        findViewById(R.id.blue_ly).setOnClickListener(new BlueCarClickListener(this, blueIcon, yellowIcon));
        findViewById(R.id.yellow_ly).setOnClickListener(new YellowCarClickListener(this, yellowIcon, blueIcon));
        ((TextView) findViewById(R.id.car_id1)).setText(carId);
        ((TextView) findViewById(R.id.car_id2)).setText(carId);
    }

    public interface ColorPickCallback {
        void onColorConfirmed(int color);
        void onCancel(View view);
    }

    public static LicenseColorDialog.ColorPickCallback getListener(LicenseColorDialog dialog) {
        return dialog.listener;
    }

    public static int getSelectedColor(LicenseColorDialog dialog) {
        return dialog.selectedColor;
    }

    public static int setSelectedColor(LicenseColorDialog dialog, int i) {
        dialog.selectedColor = i;
        return dialog.selectedColor;
    }
}
