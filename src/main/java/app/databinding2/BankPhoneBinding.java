/*
 * Binds a phone-number input screen to a TextViewModel: the model's observable text is pushed into
 * inputText, and on a full rebind a text watcher carrying textAttrChangedListener is attached to
 * that field. Three dirty bits drive the work. setViewModel, a change of the observed text and
 * invalidateAll each set one bit and then request a rebind. executeBindings later swaps the bits
 * out under the lock and applies them. The observed text is registered as local field 0, so its
 * change events reach onChangePhoneNumber through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.wallet.handlers.model.TextViewModel;

import com.zaltelin.R;
import com.rallenex.widgets.ClearEditText;

public class BankPhoneBinding extends ClearInputBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps view ids to slots in the array mapBindings returns. Slot 0 is the root, and slot 1 is not
   * listed, so mapBindings must reach inputText through its binding tag.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.bank_phone_number_tv, 2);
    viewIdMap.put(R.id.verification_code_lable, 3);
    viewIdMap.put(R.id.get_verification_code, 4);
  }

  public InverseBindingListener textAttrChangedListener = new TextChangeListener(this);
  // bit 0: text field changed, bit 1: view model set, bit 2: full rebind
  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;

  public BankPhoneBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component,rootView,5,includedLayouts,viewIdMap));
  }

  private BankPhoneBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView,1, (TextView) bindings[2], (ClearEditText) bindings[1], (Button) bindings[4], (TextView) bindings[3]);
    // Clears the binding tag once the view has been captured.
    this.inputText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable TextViewModel viewModel) {
    this.viewModel = viewModel;
    // The update is locked because executeBindings reads and clears the same field.
    synchronized(this){
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a change that arrives mid-pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this){
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TextViewModel viewModel = this.viewModel;

    String textValue = null;
    ObservableField<String> textViewModelText = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if(viewModel != null) {
          textViewModelText = viewModel.text;
        }
        // Registers the current text observable as local field 0 so its changes reach
        // onFieldChange. It runs on every dirty pass, so a new view model's field takes the place
        // of the old one.
        updateRegistration(0, textViewModelText);

        // A null model or a null field leaves textValue null, and that null is still written to
        // inputText.
        if(textViewModelText != null) {
          textValue = textViewModelText.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.inputText, textValue);
    }
    // Only a full rebind (bit 2) attaches the watcher. For example, after setViewModel alone the
    // flags are 2, so 2 & 0x7 updates the text while 2 & 0x4 is 0 and the watcher is left as it
    // is.
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textAttrChangedListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if(dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false, and a value of the wrong type
    // fails on the cast.
    if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
      setViewModel((TextViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId){
      case 0 :
        return  onChangePhoneNumber((ObservableField<String>)object,fieldId);
    }
    return false;
  }

  /**
   * Any field id other than 0 returns false and marks nothing dirty.
   */
  public final boolean onChangePhoneNumber(ObservableField<String> PhoneNumber, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole object
      case 0: {
        synchronized(this){
            this.dirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }
}
