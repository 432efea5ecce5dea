/*
 * Abstract binding base for an invoice form with a remark input and a content container inside a
 * NestedScrollView. It also holds three included bindings: the toolbar, a CommentListBindingBase
 * and a SupportTopicBinding. Each included binding is stored and, when non-null, registered with
 * setContainedBinding so that its rebind requests route through this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceFormBinding extends ViewDataBinding {
  public final EditText remarkEt;
  public final LinearLayout contentLayout;
  public final NestedScrollView scrollView;
  public final ToolbarBinding includedLayout;
  public final CommentListBindingBase firstIncludedLayout;
  public final SupportTopicBinding secondIncludedLayout;

  public InvoiceFormBinding(Object bindingComponent, View root, int localFieldCount, EditText remarkEt,
      TextView labelRemarkTv, LinearLayout contentLayout,
      NestedScrollView scrollView, ToolbarBinding includedLayout, CommentListBindingBase firstIncludedLayout,
      SupportTopicBinding secondIncludedLayout) {
    super(bindingComponent, root, localFieldCount);
    this.remarkEt = remarkEt;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.includedLayout = includedLayout;
    // Each include is checked on its own, so any one of the three may be null without stopping the
    // others from being registered.
    ViewDataBinding toolbarBinding = this.includedLayout;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    this.firstIncludedLayout = firstIncludedLayout;
    ViewDataBinding firstBinding = this.firstIncludedLayout;
    if (firstBinding != null) {
      setContainedBinding(firstBinding);
    }
    this.secondIncludedLayout = secondIncludedLayout;
    ViewDataBinding secondBinding = this.secondIncludedLayout;
    if (secondBinding != null) {
      setContainedBinding(secondBinding);
    }
  }
}
