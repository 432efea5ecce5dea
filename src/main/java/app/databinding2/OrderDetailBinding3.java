package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.viewmodel.DetailViewModel;
import app.util.format.CommonUtils;
import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.preferences.DetailRefundLayout;

public class OrderDetailBinding3 extends FeeDetailBinding2 {

    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // one bit per observed field, 0x8000 for the view model, 0x10000 for a full rebind
    public long mDirtyFlags = -1L;
    public final TextView feeTv;
    public final TextView carNoTv;
    public final TextView carColorTv;
    public final TextView carPlateTv;
    public final TextView orderTimeTv;
    public final TextView payAmountTv;
    public final TextView parkDurationTv;
    public final TextView carTypeTv;
    public final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.b_2(30);
        sViewsWithIds = CommonUtils.storeBindingArrays(sIncludes, 0, new String[]{}, new int[]{}, new int[]{});

        sViewsWithIds.put(R.id.item_ly, 17);
        sViewsWithIds.put(R.id.car_color_icon_iv, 18);
        sViewsWithIds.put(R.id.check_invoice_tv, 19);
        sViewsWithIds.put(R.id.parkname_lable, 20);
        sViewsWithIds.put(R.id.discount_ly, 21);
        sViewsWithIds.put(R.id.discount_icon, 22);
        sViewsWithIds.put(R.id.coupon_discount_item, 23);
        sViewsWithIds.put(R.id.pay_type, 24);
        sViewsWithIds.put(R.id.order_id_tip, 25);
        sViewsWithIds.put(R.id.amount_tip, 26);
        sViewsWithIds.put(R.id.discount_amount, 27);
        sViewsWithIds.put(R.id.contact_tel, 28);
        sViewsWithIds.put(R.id.refund_layout, 29);
    }

    public OrderDetailBinding3(a.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private OrderDetailBinding3(a.k.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
               , (TextView) bindings[15]
               , (TextView) bindings[26]
               , (ImageView) bindings[18]
               , (TextView) bindings[1]
               , (TextView) bindings[19]
               , (TextView) bindings[28]
               , (FeeDiscountItemLayout) bindings[23]
               , (TextView) bindings[27]
               , (ImageView) bindings[22]
               , (TextView) bindings[9]
               , (RelativeLayout) bindings[21]
               , (LinearLayout) bindings[17]
               , (TextView) bindings[14]
               , (TextView) bindings[25]
               , (TextView) bindings[20]
               , (TextView) bindings[11]
               , (TextView) bindings[13]
               , (TextView) bindings[24]
               , (TextView) bindings[12]
               , (DetailRefundLayout) bindings[29]
               , (ToolbarBinding) bindings[16]
               );
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeTv = (TextView) bindings[10];
        this.feeTv.setTag(null);
        this.carNoTv = (TextView) bindings[2];
        this.carNoTv.setTag(null);
        this.carColorTv = (TextView) bindings[3];
        this.carColorTv.setTag(null);
        this.carPlateTv = (TextView) bindings[4];
        this.carPlateTv.setTag(null);
        this.orderTimeTv = (TextView) bindings[5];
        this.orderTimeTv.setTag(null);
        this.payAmountTv = (TextView) bindings[6];
        this.payAmountTv.setTag(null);
        this.parkDurationTv = (TextView) bindings[7];
        this.parkDurationTv.setTag(null);
        this.carTypeTv = (TextView) bindings[8];
        this.carTypeTv.setTag(null);
        this.valueText.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.refundText.setTag(null);
        root.setTag(a.k.b.a_2.dataBinding, this);
        g();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        a(1);
        super.h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feeViewModelBinding.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        feeViewModelBinding.g();
        h();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStringField0((a.k.n<String>) object, fieldId);
            case 1 :
                return onChangeStringField1((a.k.n<String>) object, fieldId);
            case 2 :
                return onChangeStringField2((a.k.n<String>) object, fieldId);
            case 3 :
                return onChangeStringField3((a.k.n<String>) object, fieldId);
            case 4 :
                return onChangeStringField4((a.k.n<String>) object, fieldId);
            case 5 :
                return onChangeStringField5((a.k.n<String>) object, fieldId);
            case 6 :
                return onChangeStringField6((a.k.n<String>) object, fieldId);
            case 7 :
                return onChangeStringField7((a.k.n<String>) object, fieldId);
            case 8 :
                return onChangeStringField8((a.k.n<String>) object, fieldId);
            case 9 :
                return onChangeStringField9((a.k.n<String>) object, fieldId);
            case 10 :
                return onChangeStringField10((a.k.n<String>) object, fieldId);
            case 11 :
                return onChangeStringField11((a.k.n<String>) object, fieldId);
            case 12 :
                return onChangeStringField12((a.k.n<String>) object, fieldId);
            case 13 :
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
            case 14 :
                return onChangeStringField14((a.k.n<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStringField0(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(ToolbarBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField14(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField12(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField2(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField6(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField3(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField8(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField9(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField5(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField7(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField10(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField1(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField4(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField11(a.k.n<String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        String stringFieldGet0 = null;
        String stringFieldGet1 = null;
        String stringFieldGet2 = null;
        String stringFieldGet3 = null;
        String stringFieldGet4 = null;
        String stringFieldGet5 = null;
        String stringFieldGet6 = null;
        String stringFieldGet7 = null;
        String stringFieldGet8 = null;
        String stringFieldGet9 = null;
        String stringFieldGet10 = null;
        String stringFieldGet11 = null;
        String stringFieldGet12 = null;
        String stringFieldGet14 = null;

        if ((dirtyFlags & 0x1dfffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                a.k.n<String> stringField0 = null;
                if (viewModel != null) {
                    stringField0 = viewModel.parkDuration;
                }
                a(0, stringField0);
                if (stringField0 != null) {
                    stringFieldGet0 = stringField0.c();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                a.k.n<String> stringField1 = null;
                if (viewModel != null) {
                    stringField1 = viewModel.carType;
                }
                a(1, stringField1);
                if (stringField1 != null) {
                    stringFieldGet1 = stringField1.c();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                a.k.n<String> stringField2 = null;
                if (viewModel != null) {
                    stringField2 = viewModel.carNo;
                }
                a(2, stringField2);
                if (stringField2 != null) {
                    stringFieldGet2 = stringField2.c();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                a.k.n<String> stringField3 = null;
                if (viewModel != null) {
                    stringField3 = viewModel.note;
                }
                a(3, stringField3);
                if (stringField3 != null) {
                    stringFieldGet3 = stringField3.c();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                a.k.n<String> stringField4 = null;
                if (viewModel != null) {
                    stringField4 = viewModel.name;
                }
                a(4, stringField4);
                if (stringField4 != null) {
                    stringFieldGet4 = stringField4.c();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                a.k.n<String> stringField5 = null;
                if (viewModel != null) {
                    stringField5 = viewModel.total;
                }
                a(5, stringField5);
                if (stringField5 != null) {
                    stringFieldGet5 = stringField5.c();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                a.k.n<String> stringField6 = null;
                if (viewModel != null) {
                    stringField6 = viewModel.fee;
                }
                a(6, stringField6);
                if (stringField6 != null) {
                    stringFieldGet6 = stringField6.c();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                a.k.n<String> stringField7 = null;
                if (viewModel != null) {
                    stringField7 = viewModel.carPlate;
                }
                a(7, stringField7);
                if (stringField7 != null) {
                    stringFieldGet7 = stringField7.c();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                a.k.n<String> stringField8 = null;
                if (viewModel != null) {
                    stringField8 = viewModel.orderTime;
                }
                a(8, stringField8);
                if (stringField8 != null) {
                    stringFieldGet8 = stringField8.c();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                a.k.n<String> stringField9 = null;
                if (viewModel != null) {
                    stringField9 = viewModel.refund;
                }
                a(9, stringField9);
                if (stringField9 != null) {
                    stringFieldGet9 = stringField9.c();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                a.k.n<String> stringField10 = null;
                if (viewModel != null) {
                    stringField10 = viewModel.value;
                }
                a(10, stringField10);
                if (stringField10 != null) {
                    stringFieldGet10 = stringField10.c();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                a.k.n<String> stringField11 = null;
                if (viewModel != null) {
                    stringField11 = viewModel.payAmount;
                }
                a(11, stringField11);
                if (stringField11 != null) {
                    stringFieldGet11 = stringField11.c();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                a.k.n<String> stringField12 = null;
                if (viewModel != null) {
                    stringField12 = viewModel.carColor;
                }
                a(12, stringField12);
                if (stringField12 != null) {
                    stringFieldGet12 = stringField12.c();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                a.k.n<String> stringField14 = null;
                if (viewModel != null) {
                    stringField14 = viewModel.title;
                }
                a(14, stringField14);
                if (stringField14 != null) {
                    stringFieldGet14 = stringField14.c();
                }
            }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            a.b.a.A.a(this.titleText, stringFieldGet14);
            a.b.a.A.a(this.subtotalText, stringFieldGet14);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            a.b.a.A.a(this.nameText, stringFieldGet4);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            a.b.a.A.a(this.noteText, stringFieldGet3);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            a.b.a.A.a(this.feeTv, stringFieldGet6);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            a.b.a.A.a(this.carNoTv, stringFieldGet2);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            a.b.a.A.a(this.carColorTv, stringFieldGet12);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            a.b.a.A.a(this.carPlateTv, stringFieldGet7);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            a.b.a.A.a(this.orderTimeTv, stringFieldGet8);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            a.b.a.A.a(this.payAmountTv, stringFieldGet11);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            a.b.a.A.a(this.parkDurationTv, stringFieldGet0);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            a.b.a.A.a(this.carTypeTv, stringFieldGet1);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            a.b.a.A.a(this.valueText, stringFieldGet10);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            a.b.a.A.a(this.totalText, stringFieldGet5);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            a.b.a.A.a(this.refundText, stringFieldGet9);
        }
        ViewDataBinding.c(feeViewModelBinding);
    }
}
