package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of the title bar layout (title_layout) that most screens include; CommonTitleBinding
 * binds it. The screens read the back button and the title under several names: each of those
 * fields is the same view as backButton or titleText.
 */
public abstract class ToolbarBinding extends BaseToolbarBinding {

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton backIv;

  @NonNull
  public final ImageButton titleBack;

  @NonNull
  public final ImageButton titleBackView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNameView;

  /** The right text view of the bar (subtitleText). */
  @NonNull
  public final TextView rightText;

  public ToolbarBinding(Object component, View view, int localFieldCount, ImageButton backButton,
                        TextView centerTitle, View dividerView, TextView titleTextView,
                        ImageButton rightMenuBtn, TextView savedCarTv, RelativeLayout titleBar) {
    super(component, view, localFieldCount, backButton, centerTitle, dividerView, titleTextView,
        rightMenuBtn, savedCarTv, titleBar);
    this.backBtn = backButton;
    this.backIv = backButton;
    this.titleBack = backButton;
    this.titleBackView = backButton;
    this.titleTv = titleTextView;
    this.titleName = titleTextView;
    this.titleNameView = titleTextView;
    this.rightText = savedCarTv;
  }

  /** The title bar layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
