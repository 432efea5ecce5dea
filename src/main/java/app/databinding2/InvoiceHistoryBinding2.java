/*
 * Abstract binding base for the invoice history screen. It keeps as public final fields the
 * instruction and history texts, the count, order and amount texts, and the select-all box. It
 * also keeps the next-step button, the DragListView of records, the empty-result layout and the
 * bottom pay bar. The included toolbar binding is registered as a child binding when it is
 * non-null.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltelin.ui.widget.draglist.DragListView;

/**
 * the invoice history binding.
 *
 */
public abstract class InvoiceHistoryBinding2 extends ViewDataBinding {
  /**
   * Set from the infoTv argument, not from an argument of the same name.
   */
  public final TextView invoiceInstructionTv;
  /**开票历史记录.*/
  public final TextView invoiceHistoryTv;
  public final TextView invoiceCarIdentity;
  public final TextView invoiceCountTv;
  /**下一步（开发票）.*/
  public final Button nextStepBtn;
  /**无开票记录提示.*/
  public final RelativeLayout noResultLayout;
  public final TextView orderNumTv;
  /**本次开票金额.*/
  public final TextView payMoneyTv;
  /**全选Checkbox.*/
  public final CheckBox selectAllCb;
  /**开票记录列表.*/
  public final DragListView paymentRecordList;
  /**
   * Set from the bottomBarRootLayout argument, the container of the select-all box, amount texts
   * and next-step button.
   */
  public final RelativeLayout payLayout;
  public final ToolbarBinding includedLayout;

  /**
   * Arguments arrive in alphabetical order of the layout ids, so several fields take a differently
   * named argument. For example, invoiceInstructionTv gets infoTv and payLayout gets
   * bottomBarRootLayout.
   */
  public InvoiceHistoryBinding2(Object bindingComponent, View root, int localFieldCount,
      View bottomBarGapLine, RelativeLayout bottomBarRootLayout, TextView infoTv, TextView invoiceCarIdentity, TextView invoiceCountTv,
      RelativeLayout invoiceHistoryInstruction, TextView invoiceHistoryTv, View line,
      Button nextStepBtn, ImageView noResultIv, RelativeLayout noResultLayout, TextView noResultTv,
      TextView orderNumTv,
      TextView payMoneyHeadTv, TextView payMoneyTv, DragListView paymentRecordList,
      CheckBox selectAllCb, ToolbarBinding includedLayout) {
    super(bindingComponent, root, localFieldCount);
    this.invoiceCarIdentity = invoiceCarIdentity;
    this.invoiceCountTv = invoiceCountTv;
    this.invoiceInstructionTv = infoTv;
    this.invoiceHistoryTv = invoiceHistoryTv;
    this.nextStepBtn = nextStepBtn;
    this.noResultLayout = noResultLayout;
    this.orderNumTv = orderNumTv;
    this.payMoneyTv = payMoneyTv;
    this.paymentRecordList = paymentRecordList;
    this.selectAllCb = selectAllCb;
    this.payLayout = bottomBarRootLayout;
    this.includedLayout = includedLayout;
    ViewDataBinding containedBinding = this.includedLayout;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
  }
}
