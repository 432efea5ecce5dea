/*
 * Binds a refreshable list screen that includes a title bar layout. It has no variables of its
 * own, so each binding pass only forwards to the included title bar binding. invalidateAll,
 * executeBindings and hasPendingBindings each touch both this binding's dirty flags and the
 * included binding, which keeps the pair in step. A change event for local field 0 is treated as a
 * title bar change and sets bit 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class InfoListBinding extends ListRefreshBaseBinding {

  /**
   * Sized for the five slots mapBindings fills: the root, the included title bar and three views.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
  /**
   * The arguments place the included title_layout at slot 1 under the root at slot 0. The view ids
   * are added to the returned map below.
   */
  public static final SparseIntArray viewIdMap = CommonUtils.storeBindingArrays(includedLayouts,0,new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
  static {
    viewIdMap.put(R.id.refresh_layout, 2);
    viewIdMap.put(R.id.information_rv, 3);
    viewIdMap.put(R.id.refresh_footer, 4);
  }

  public final LinearLayout rootLayout;
  public long dirtyFlags = -1;

  public InfoListBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component,rootView,5,includedLayouts,viewIdMap));
  }

  private InfoListBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView,1, (ListView) bindings[3], (ToolbarBinding) bindings[1], (ClassicsFooter) bindings[4], (SmartRefreshLayout) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId){
      case 0 :
        return  onChangeTitleBar((BaseToolbarBinding)object,fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this){
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The copied flags are not consulted, so every pass just runs the included title bar binding.
    ViewDataBinding.executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if(dirtyFlags != 0) {
          return true;
        }
    }
    if(this.includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this){
        dirtyFlags = 2;
    }
    // The included binding is invalidated too, so hasPendingBindings stays true until both have
    // run. For example, right after this call the flags are 2, and the next executeBindings zeroes
    // them and binds the title bar.
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeTitleBar(BaseToolbarBinding TitleBar, int fieldId) {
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
