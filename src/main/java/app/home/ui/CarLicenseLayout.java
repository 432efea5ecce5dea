/*
 * Keeps eight plate boxes and their highlight in step with the listener: tapping a box highlights
 * it and reports its 1-based index, setPlateText writes one character and moves the highlight on,
 * clearPlate empties one box, and setHistoryCar fills the boxes from a stored plate. The only
 * shared state is each box's text and background. Each method that moves the highlight first
 * resets all backgrounds, so after any of them at most one box is highlighted. The add button
 * joins the boxes in order and passes the result on, and the jump button finishes all activities
 * through the listener. The listener must be a PlateInputListener, because every call site casts
 * to that type.
 */
package app.home.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltelin.R;

import app.listener.PlateInputListener;
import app.util.format.CommonUtils;
import app.util2.AppUtils;

/**
 * License plate entry view for the add car flow: one box per plate character.
 * UI only; the entered plate is handed to the listener.
 */
public class CarLicenseLayout extends RelativeLayout implements View.OnClickListener {

    /**
     * Its click finishes every activity through the listener's activity; setJumpVisible controls
     * whether it is shown.
     */
    public TextView jumpButton;
    /**
     * May be null; each use checks for null before casting to PlateInputListener.
     */
    public CarLicenseListener listener;
    public TextView plate2;
    public TextView plate3;
    public TextView plate4;
    /**
     * Visible while the eighth box is empty, and hidden when setPlateText or setHistoryCar puts a
     * character there.
     */
    public ImageView plate8Image;
    public TextView plate5;
    public TextView plate6;
    public Button addButton;
    /**
     * Its selected and normal states use the add_car_new drawables instead of the add_car_rect
     * ones used by boxes 1 to 7, except after typing into box 7, which highlights it with
     * add_car_rect_bg.
     */
    public TextView plate8Text;
    public TextView plate7;
    public TextView plate1;

    /**
     * Callbacks out of this view: onPlateChecked gets a box index from 1 to 8 and whether the user
     * picked it, and onPlateInput gets the joined plate text.
     */
    public interface CarLicenseListener {
        void onPlateChecked(int type, boolean checked);

        void onPlateInput(String carId);
    }

    /**
     * Inflates the plate layout into this view, finds the eight boxes and two buttons, and routes
     * all their clicks to onClick; the eighth-box image gets no click listener.
     */
    public CarLicenseLayout(Activity parent, CarLicenseListener listener) {
        super(parent);
        LayoutInflater.from(parent).inflate(R.layout.layout_add_car_license, this, true);
        this.listener = listener;
        plate1 = findViewById(R.id.car_num1);
        plate2 = findViewById(R.id.car_num2);
        plate3 = findViewById(R.id.car_num3);
        plate4 = findViewById(R.id.car_num4);
        plate5 = findViewById(R.id.car_num5);
        plate6 = findViewById(R.id.car_num6);
        plate7 = findViewById(R.id.car_num7);
        plate8Text = findViewById(R.id.car_num8_tv);
        plate8Image = findViewById(R.id.car_num8_iv);
        addButton = findViewById(R.id.add_btn);
        jumpButton = findViewById(R.id.jump_btn);
        // Starts with boxes 1 and 2 blank and box 3 highlighted; other boxes keep whatever the
        // inflated layout gives them.
        plate1.setText("");
        plate2.setText("");
        plate3.setBackgroundResource(R.drawable.add_car_rect_bg);
        plate1.setOnClickListener(this);
        plate2.setOnClickListener(this);
        plate3.setOnClickListener(this);
        plate4.setOnClickListener(this);
        plate5.setOnClickListener(this);
        plate6.setOnClickListener(this);
        plate7.setOnClickListener(this);
        plate8Text.setOnClickListener(this);
        addButton.setOnClickListener(this);
        jumpButton.setOnClickListener(this);
        // Reports box 2 with checked false, the only call in this class that passes false, so it
        // differs from a user tap.
        if (listener != null) {
            ((PlateInputListener) listener).onPlateChecked(2, false);
        }
    }

    /**
     * Delegates to setPlateText with the two arguments in reverse order.
     */
    public void setPlateTextAt(String plate, int index) {
        setPlateText(index, plate);
    }

    /**
     * Returns every box to its unselected drawable; callers then highlight at most one box.
     */
    public final void resetPlateBackgrounds() {
        plate1.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate2.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate3.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate4.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate5.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate6.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate7.setBackgroundResource(R.drawable.add_car_rect_normal_bg);
        plate8Text.setBackgroundResource(R.drawable.add_car_new_normal_bg);
    }

    @Override
    public void onClick(View v) {
        // Three branches by view id: the jump button, the add button, and everything else, which
        // is matched against the eight boxes.
        int viewId = v.getId();
        if (viewId == R.id.jump_btn) {
            if (listener != null) {
                ((PlateInputListener) listener).activity.finishAllActivities();
            }
        } else if (viewId != R.id.add_btn) {
            // Each box tap highlights that box and reports its index with checked true, e.g.
            // tapping car_num5 calls setCurrentTextView(5) and onPlateChecked(5, true); unknown
            // ids do nothing.
            switch (viewId) {
                case R.id.car_num2:
                    setCurrentTextView(2);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(2, true);
                    }
                    break;
                case R.id.car_num3:
                    setCurrentTextView(3);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(3, true);
                    }
                    break;
                case R.id.car_num4:
                    setCurrentTextView(4);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(4, true);
                    }
                    break;
                case R.id.car_num5:
                    setCurrentTextView(5);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(5, true);
                    }
                    break;
                case R.id.car_num6:
                    setCurrentTextView(6);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(6, true);
                    }
                    break;
                case R.id.car_num7:
                    setCurrentTextView(7);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(7, true);
                    }
                    break;
                case R.id.car_num1:
                    setCurrentTextView(1);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(1, true);
                    }
                    break;
                case R.id.car_num8_tv:
                    setCurrentTextView(8);
                    if (listener != null) {
                        ((PlateInputListener) listener).onPlateChecked(8, true);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Boxes 1 to 7 go through appendTextViewText and box 8 is appended as plain text, so
            // an empty eighth box adds nothing to the string handed to onPlateInput.
            StringBuilder sb = new StringBuilder();
            CommonUtils.appendTextViewText(plate1, sb);
            CommonUtils.appendTextViewText(plate2, sb);
            CommonUtils.appendTextViewText(plate3, sb);
            CommonUtils.appendTextViewText(plate4, sb);
            CommonUtils.appendTextViewText(plate5, sb);
            CommonUtils.appendTextViewText(plate6, sb);
            CommonUtils.appendTextViewText(plate7, sb);
            sb.append(plate8Text.getText().toString());
            String plateNumber = sb.toString();
            if (listener != null) {
                ((PlateInputListener) listener).onPlateInput(plateNumber);
            }
        }
    }

    /**
     * Clears all highlights, then highlights the box with the given 1-based index; box 8 uses
     * add_car_new_bg, and any index outside 1 to 8 leaves no box highlighted.
     */
    public void setCurrentTextView(int index) {
        resetPlateBackgrounds();
        switch (index) {
            case 1:
                plate1.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 2:
                plate2.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 3:
                plate3.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 4:
                plate4.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 5:
                plate5.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 6:
                plate6.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 7:
                plate7.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 8:
                plate8Text.setBackgroundResource(R.drawable.add_car_new_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Blanks every box, then copies characters 0 to 6 into boxes 1 to 7 when the id has at least 7
     * characters; only an 8-character id also fills and highlights box 8 and hides its image. A 7-
     * or 9-character id fills seven boxes and shows the image, a 6-character id leaves all boxes
     * blank, and carId must not be null.
     */
    public void setHistoryCar(String carId) {
        clearAllPlates();
        if (carId.length() >= 7) {
            CommonUtils.setCharAt(carId, 0, plate1);
            CommonUtils.setCharAt(carId, 1, plate2);
            CommonUtils.setCharAt(carId, 2, plate3);
            CommonUtils.setCharAt(carId, 3, plate4);
            CommonUtils.setCharAt(carId, 4, plate5);
            CommonUtils.setCharAt(carId, 5, plate6);
            CommonUtils.setCharAt(carId, 6, plate7);
        }
        if (carId.length() == 8) {
            CommonUtils.setCharAt(carId, 7, plate8Text);
            plate8Text.setBackgroundResource(R.drawable.add_car_new_bg);
            plate8Image.setVisibility(View.GONE);
        } else {
            plate8Image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets all highlights, blanks the chosen box and leaves it as the only highlighted one; for
     * box 8 the image shows again, since the box is now empty.
     */
    public void clearPlate(int index) {
        resetPlateBackgrounds();
        switch (index) {
            case 1:
                plate1.setText("");
                plate1.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 2:
                plate2.setText("");
                plate2.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 3:
                plate3.setText("");
                plate3.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 4:
                plate4.setText("");
                plate4.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 5:
                plate5.setText("");
                plate5.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 6:
                plate6.setText("");
                plate6.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 7:
                plate7.setText("");
                plate7.setBackgroundResource(R.drawable.add_car_rect_bg);
                break;
            case 8:
                plate8Text.setText("");
                plate8Text.setBackgroundResource(R.drawable.add_car_new_bg);
                plate8Image.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * GONE, unlike INVISIBLE, also frees the button's layout space.
     */
    public void setJumpVisible(boolean visible) {
        jumpButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Sets the character of the given box and highlights the next one.
    public void setPlateText(int index, String char_number) {
        // Runs before any validation, so the image reappears whenever box 8 is empty, whatever
        // index or character is given.
        if ("".equals(plate8Text.getText().toString())) {
            plate8Image.setVisibility(View.VISIBLE);
        }
        // Highlights are cleared before the check, so a character rejected by isValidText writes
        // nothing and leaves no box highlighted.
        resetPlateBackgrounds();
        if (AppUtils.isValidText(char_number)) {
            // Writing box N for N from 1 to 7 highlights box N+1, e.g. index 3 fills box 3 and
            // highlights box 4; writing box 8 keeps it highlighted and hides its image, and other
            // indexes write nothing.
            switch (index) {
                case 1:
                    plate1.setText(char_number);
                    plate2.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 2:
                    plate2.setText(char_number);
                    plate3.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 3:
                    plate3.setText(char_number);
                    plate4.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 4:
                    plate4.setText(char_number);
                    plate5.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 5:
                    plate5.setText(char_number);
                    plate6.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 6:
                    plate6.setText(char_number);
                    plate7.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 7:
                    plate7.setText(char_number);
                    plate8Text.setBackgroundResource(R.drawable.add_car_rect_bg);
                    break;
                case 8:
                    plate8Text.setText(char_number);
                    plate8Text.setBackgroundResource(R.drawable.add_car_new_bg);
                    plate8Image.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Blanks all eight boxes and clears every highlight, but leaves the eighth-box image as it
     * was.
     */
    public void clearAllPlates() {
        plate1.setText("");
        plate2.setText("");
        plate3.setText("");
        plate4.setText("");
        plate5.setText("");
        plate6.setText("");
        plate7.setText("");
        plate8Text.setText("");
        resetPlateBackgrounds();
    }
}
