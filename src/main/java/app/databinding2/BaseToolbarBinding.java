/*
 * Abstract base for a title bar binding that stores the back and menu buttons, two text views, a
 * divider and the bar's root layout as public final fields. Other bindings embed it, for example
 * as titleBar in BaseOrderDetailBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout rootLayout;

  public BaseToolbarBinding(Object component, View view, int localFieldCount, ImageButton backButton,
                                TextView centerTitle, View dividerView, TextView titleTextView,
                                ImageButton rightMenuBtn, TextView savedCarTv, RelativeLayout titleBar) {
    super(component, view, localFieldCount);
    this.backButton = backButton;
    this.dividerView = dividerView;
    // titleText holds titleTextView, subtitleText holds savedCarTv and rootLayout holds titleBar.
    this.titleText = titleTextView;
    this.menuButton = rightMenuBtn;
    this.subtitleText = savedCarTv;
    this.rootLayout = titleBar;
  }

}
