/*
 * Binds a parking list item whose layout has no variables. The constructor maps five views by id
 * and hands them to ContentBaseBinding, and the dirty-flag methods only track whether a pass is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;

public class ParkingItemBinding2 extends ContentBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Five ids fill slots 1 to 5 and the root takes slot 0, hence 6 slots in mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.parking_icon_iv, 1);
    viewIdMap.put(R.id.parking_name_tv, 2);
    viewIdMap.put(R.id.distance_address_tv, 3);
    viewIdMap.put(R.id.parking_type_tv, 4);
    viewIdMap.put(R.id.parking_service_rv, 5);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public ParkingItemBinding2(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component,rootView,6,includedLayouts,viewIdMap));
  }

  private ParkingItemBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
    // Arguments follow the base constructor's order. For example, the distance_address_tv view
    // from slot 3 goes first and parking_icon_iv from slot 1 goes second.
    super(component, rootView,0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this){
      dirtyFlags = this.dirtyFlags;
      // Zeroing the flags is the whole pass, so hasPendingBindings turns false after it runs.
      this.dirtyFlags = 0;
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
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means no observables, so every call returns false.
    switch(localFieldId){
      case 0 :
    }
    return false;
  }

}
