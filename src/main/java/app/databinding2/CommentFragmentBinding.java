/*
 * Abstract binding base for a comment screen. It holds a comment input, a comment RecyclerView
 * inside a SmartRefreshLayout, and an included toolbar binding. The toolbar is registered as a
 * child so that its rebind requests are routed through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommentFragmentBinding extends ViewDataBinding {
  public final EditText commentEt;
  public final RecyclerView commentListRv;
  public final SmartRefreshLayout refreshLayout;
  public final ToolbarBinding includedLayout;

  public CommentFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText commentEt, TextView leftTv,
      RecyclerView commentListRv, SmartRefreshLayout refreshLayout, ToolbarBinding includedLayout) {
    super(bindingComponent, root, localFieldCount);
    this.commentEt = commentEt;
    this.commentListRv = commentListRv;
    this.refreshLayout = refreshLayout;
    this.includedLayout = includedLayout;
    // A null included binding is stored as null and is not registered.
    ViewDataBinding containedBinding = this.includedLayout;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
  }
}
