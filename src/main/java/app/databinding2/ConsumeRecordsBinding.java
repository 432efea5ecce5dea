/*
 * Binds the consume-records screen. A static table puts an included title layout in slot 1 and
 * nine views in slots 2 to 10 of an eleven-entry array, with slot 0 as the root RelativeLayout.
 * The included ToolbarBinding is observed as local field 0, and two dirty bits are kept: 0x1 when
 * the title bar reports a whole-binding change, and 0x2 from invalidateAll. Invalidation, pending
 * checks and execution are also passed on to the title bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltelin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util.format.CommonUtils;

public class ConsumeRecordsBinding extends ConsumeRecordBaseBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes =
				new ViewDataBinding.IncludedLayouts(11);
		// The arguments tie the title_layout include to slot 1 under root slot 0, and the returned
		// table then receives the ids for slots 2 to 10.
		sViewsWithIds = CommonUtils.storeBindingArrays(ConsumeRecordsBinding.sIncludes,
				0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
		sViewsWithIds.put(R.id.date_rl, 2);
		sViewsWithIds.put(R.id.car_id_tv, 3);
		sViewsWithIds.put(R.id.date_tv, 4);
		sViewsWithIds.put(R.id.line, 5);
		sViewsWithIds.put(R.id.refresh_layout, 6);
		sViewsWithIds.put(R.id.consume_records_rv, 7);
		sViewsWithIds.put(R.id.no_result_layout, 8);
		sViewsWithIds.put(R.id.no_result_iv, 9);
		sViewsWithIds.put(R.id.no_result_tv, 10);
	}
	
	// dirty flag
	public long dirtyFlags = -1;
	// views
	@NonNull
	public final RelativeLayout rootLayout;
	
	public ConsumeRecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	
	private ConsumeRecordsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
		// A local field count of 1 reserves field 0 for the included title bar, which case 0 in
		// onFieldChange handles.
		super(bindingComponent, root, 1, (TextView) views[3], (RecyclerView) views[7], (RelativeLayout) views[2],
				(TextView) views[4], (View) views[5], (ImageView) views[9], (RelativeLayout) views[8],
				(TextView) views[10], (SmartRefreshLayout) views[6], (ToolbarBinding) views[1]);
		this.rootLayout = (RelativeLayout) views[0];
		this.rootLayout.setTag((Object) null);
		// root
		setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning replaces any pending 0x1 bit; the child is invalidated next so both are
			// redrawn on the requested pass.
			dirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A clean parent still counts as pending while its included title bar has work.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTitleBar((ToolbarBinding) object, fieldId);
		}
		return false;
	}
	
	public final boolean onChangeTitleBar(final ToolbarBinding toolbarBinding1, final int n) {
		// field id 0 means the whole binding changed
		if (n == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		// Any other field id returns false and leaves the dirty bits untouched.
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Both bits are already cleared at this point; running the title bar's bindings here
		// flushes the include in the same pass.
		ViewDataBinding.executeBindingsOn(toolbarBinding);
	}
}
