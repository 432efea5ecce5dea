/*
 * Binds the comment screen layout, which includes a title layout and two topic detail layouts, to
 * typed fields. The static block nests title_layout (slot 2) under slot 0, and topic_detail_layout
 * (slot 3) and topic_detail_comment_layout (slot 4) under slot 1. It then maps the scroll view,
 * comment input and commit text to slots 5 to 7 of the eight-entry array that mapBindings fills.
 * Each of the three included bindings is observed as a local field with its own dirty bit.
 * invalidateAll, hasPendingBindings and executeBindings each walk the three inherited
 * included-layout fields in the same order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.format.CommonUtils;

import com.zaltelin.R;

public class CommentBinding extends InvoiceFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // setIncludes takes the parent slot first, so title_layout is inflated inside slot 0, the
        // root stored as titleLayout.
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {2}, new int[] {R.layout.title_layout});
        // This include group sits under parent slot 1. The two names pair by position with slots 3
        // and 4 and with the two layout ids.
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 1, new String[]{"topic_detail_layout", "topic_detail_comment_layout"}, new int[]{3, 4}, new int[]{R.layout.topic_detail_layout, R.layout.topic_detail_comment_layout});
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.comment_et, 6);
        sViewsWithIds.put(R.id.commit_tv, 7);
    }

    
    public final RelativeLayout titleLayout;
    
    public long mDirtyFlags = -1L;

    public CommentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private CommentBinding(DataBindingComponent bindingComponent, View view, Object[] verticalBinding) {
        // localFieldCount 3 matches the three included bindings. onFieldChange numbers them 0
        // toolbar (slot 2), 1 comment list (slot 4) and 2 topic (slot 3).
        super(bindingComponent, view, 3
                , (EditText) verticalBinding[6], (TextView) verticalBinding[7], (LinearLayout) verticalBinding[1], (NestedScrollView) verticalBinding[5], (ToolbarBinding) verticalBinding[2], (CommentListBindingBase) verticalBinding[4], (SupportTopicBinding) verticalBinding[3]
                );
        // contentLayout is assigned by the superclass; its tag is cleared like the root's once
        // mapping is done.
        this.contentLayout.setTag(null);
        this.titleLayout = (RelativeLayout) verticalBinding[0];
        this.titleLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-binding bit, above the per-include bits 0x1, 0x2 and 0x4.
                // Assigning it drops any pending per-include bits.
                mDirtyFlags = 0x8L;
        }
        // Marks each included binding dirty so the executeBindingsOn calls in executeBindings
        // refresh it during this binding's pass.
        includedLayout.invalidateAll();
        secondIncludedLayout.invalidateAll();
        firstIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If any of the three included bindings has pending work, this binding reports pending;
        // the checks stop at the first true.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (secondIncludedLayout.hasPendingBindings()) {
            return true;
        }
        if (firstIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Same order as invalidateAll and hasPendingBindings, run after this binding's own flags
        // are reset.
        ViewDataBinding.executeBindingsOn(includedLayout);
        ViewDataBinding.executeBindingsOn(secondIncludedLayout);
        ViewDataBinding.executeBindingsOn(firstIncludedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ToolbarBinding) object, variableId);
            case 1 :
                return onChangeDetailModel((CommentListBindingBase) object, variableId);
            case 2 :
                return onChangeFeeModel((SupportTopicBinding) object, variableId);
        }
        return false;
    }

    /**
     * The three onChange handlers differ only in their bit: toolbar 0x1, comment list 0x2, topic
     * 0x4. Only variableId 0 sets the bit and returns true.
     */
    public final boolean onChangeItem(ToolbarBinding Item, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailModel(CommentListBindingBase DetailModel, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFeeModel(SupportTopicBinding FeeModel, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
