/*
 * Concrete data binding for a fee-discount item layout that pushes eight observable fields of a
 * ParkingViewState into the text, enabled state and visibility of its views. The static id table
 * and mapBindings resolve the views into a 31-slot array, and the constructor hands that array to
 * the superclass. Each change source sets one bit in dirtyFlags: observable slot k sets 1 << k
 * through onFieldChange, setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings
 * takes and clears those bits under the lock. It then re-reads and re-registers only the dirty
 * fields and writes only to the views whose bits were set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltelin.R;
import com.zaltelin.ui.apollo.selfpay.preferences.FeeDiscountItemLayout;
import com.zaltelin.ui.widget.MostMeasureListView;

import app.parking.viewmodel.ParkingViewState;

public class FeeDiscountBinding3 extends PreferencesFeeDiscountBinding {

	/**
	 * There are no included layouts, so null is what mapBindings receives.
	 */
	public static final IncludedLayouts sIncludes;

	/**
	 * Maps view ids to array slots 9 to 30 for views that are only looked up by id; slots 0 to 8
	 * hold the root and the views that carry binding expressions, which are found through their
	 * layout tags.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.item_root_layout, 9);
		sViewsWithIds.put(R.id.car_info_layout, 10);
		sViewsWithIds.put(R.id.select_order_cb, 11);
		sViewsWithIds.put(R.id.parking_state_tv, 12);
		sViewsWithIds.put(R.id.mid_root_layout, 13);
		sViewsWithIds.put(R.id.parking_record_image_rl, 14);
		sViewsWithIds.put(R.id.parking_record_image_tv, 15);
		sViewsWithIds.put(R.id.arrearage_fee_detail_tv, 16);
		sViewsWithIds.put(R.id.record_info_layout, 17);
		sViewsWithIds.put(R.id.out_entrance_time, 18);
		sViewsWithIds.put(R.id.end_parking_duration, 19);
		sViewsWithIds.put(R.id.out_parking_duration, 20);
		sViewsWithIds.put(R.id.pay_amount_tv, 21);
		sViewsWithIds.put(R.id.discount_ly, 22);
		sViewsWithIds.put(R.id.discount_list, 23);
		sViewsWithIds.put(R.id.platform_discount_item, 24);
		sViewsWithIds.put(R.id.discounted_root_layout, 25);
		sViewsWithIds.put(R.id.discounted_money_ll, 26);
		sViewsWithIds.put(R.id.discounted_money_tip_tv, 27);
		sViewsWithIds.put(R.id.question_order_tv, 28);
		sViewsWithIds.put(R.id.pay_btn, 29);
		sViewsWithIds.put(R.id.free_pay_btn, 30);
	}
	public final FrameLayout rootLayout;
	/**
	 * Pending-change bits: 0x1 to 0x80 belong to observable slots 0 to 7, 0x100 to the view model
	 * and 0x200 to a full invalidation. Every method here reads and writes this field under
	 * synchronized(this).
	 */
	public long dirtyFlags = -1;

	public FeeDiscountBinding3(DataBindingComponent bindingComponent, View root) {
		// 31 is the number of view slots: the root, eight bound views and the 22 id-only views
		// from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
	}

	private FeeDiscountBinding3(final DataBindingComponent bindingComponent, final View root,
	                            final Object[] bindings) {
		// Passes 8 as the number of observable fields this binding can register, matching slots 0
		// to 7 used by updateRegistration and onFieldChange.
		super(bindingComponent, root, 8, (TextView) bindings[16], (LinearLayout) bindings[10],
				(MostMeasureListView) bindings[23], (LinearLayout) bindings[22],
				(RelativeLayout) bindings[26], (TextView) bindings[8], (TextView) bindings[27],
				(LinearLayout) bindings[25], (TextView) bindings[19], (TextView) bindings[3],
				(Button) bindings[30], (LinearLayout) bindings[9], (LinearLayout) bindings[13],
				(TextView) bindings[18], (TextView) bindings[2], (TextView) bindings[20],
				(TextView) bindings[4], (TextView) bindings[1], (RelativeLayout) bindings[14],
				(TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[21],
				(TextView) bindings[5], (Button) bindings[29], (FeeDiscountItemLayout) bindings[24],
				(TextView) bindings[28], (RelativeLayout) bindings[17], (CheckBox) bindings[11],
				(TextView) bindings[6], (RelativeLayout) bindings[7]
		);
		// The bound views carried layout tags only so that mapBindings could locate them; each tag
		// is reset to null once its reference is held.
		this.discountLabel.setTag(null);
		this.discountTitle.setTag(null);
		this.feeValue.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.totalLabel.setTag(null);
		this.totalValue.setTag(null);
		this.taxValue.setTag(null);
		this.statusText.setTag(null);
		this.bottomLayout.setTag(null);
		// Tagging the root with this binding lets the data binding library return this instance
		// for the same root view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets only the full-invalidation bit and schedules the first bind, so every field is read
		// on the first executeBindings.
		invalidateAll();
	}

	@Override
	public void setViewModel(ParkingViewState viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}


	/**
	 * Handler for slot 3. Only a whole-field notification (fieldId 0) sets bit 0x8 and returns
	 * true, which asks the base class for a rebind; any other property id returns false.
	 */
	public final boolean onNameChanged(ObservableField<String> name, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 6: fieldId 0 sets bit 0x40.
	 */
	public final boolean onPlateChanged(ObservableField<String> plate, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 2: fieldId 0 sets bit 0x4.
	 */
	public final boolean onDiscountEnabledChanged(ObservableField<Boolean> discountEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x200L;
		}
		requestRebind();
	}

	/**
	 * Handler for slot 4: fieldId 0 sets bit 0x10.
	 */
	public final boolean onPayEnabledChanged(ObservableField<Boolean> payEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Copying and zeroing the flags inside the lock means that changes arriving during the
		// pass set fresh bits and schedule another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String name = null;
		java.lang.String feeText = null;
		java.lang.String tip = null;
		java.lang.String hint = null;
		boolean payEnabled = false;
		boolean discountEnabled = false;
		int payEnabled_boolean_visibility_8_2048_1024 = 0;
		java.lang.String plate = null;
		java.lang.String address = null;
		ParkingViewState viewModel = this.viewModel;


		// 0x3ff covers the slot bits, the view model bit and the full-invalidation bit. When none
		// of them is set, no field is read, and every write mask below is a subset of 0x3ff, so no
		// view is touched either.
		if ((dirtyFlags & 0x3ffL) != 0) {


			// Each block below fires when its own slot bit, the view model bit 0x100 or the full
			// bit 0x200 is set; 0x301 is slot 0. updateRegistration points the slot 0 observer at
			// whichever field the current view model exposes, so a later change to that field
			// arrives at onFieldChange with localFieldId 0.
			if ((dirtyFlags & 0x301L) != 0) {

						ObservableField<String> toastMessageField = null;
						if (viewModel != null) {
							// read viewModel.toastMessage
							toastMessageField = viewModel.toastMessage;
						}
						updateRegistration(0, toastMessageField);
						if (toastMessageField != null) {
							name = toastMessageField.get();
						}
			}
			if ((dirtyFlags & 0x302L) != 0) {

						ObservableField<String> titleField = null;
						if (viewModel != null) {
							// read viewModel.title
							titleField = viewModel.title;
						}
						updateRegistration(1, titleField);
						if (titleField != null) {
							tip = titleField.get();
						}
			}
			if ((dirtyFlags & 0x304L) != 0) {

						ObservableField<Boolean> loadingField = null;
						if (viewModel != null) {
							// read viewModel.loading
							loadingField = viewModel.loading;
						}
						updateRegistration(2, loadingField);
						// safeUnbox turns a missing field or a null value into false.
						discountEnabled = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
			}
			if ((dirtyFlags & 0x308L) != 0) {

						ObservableField<String> subtitleField = null;
						if (viewModel != null) {
							// read viewModel.subtitle
							subtitleField = viewModel.subtitle;
						}
						updateRegistration(3, subtitleField);
						if (subtitleField != null) {
							hint = subtitleField.get();
						}
			}
			if ((dirtyFlags & 0x310L) != 0) {

						ObservableField<Boolean> enabledField = null;
						if (viewModel != null) {
							// read viewModel.enabled
							enabledField = viewModel.enabled;
						}
						updateRegistration(4, enabledField);
						// A null field or a null value counts as false, which makes bottomLayout
						// GONE (8); true makes it VISIBLE (0).
						payEnabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
				if ((dirtyFlags & 0x310L) != 0) {
					if (payEnabled) {
							dirtyFlags |= 0x800L;
					} else {
							dirtyFlags |= 0x400L;
					}
				}


						// read viewModel.enabled ? View.VISIBLE : View.GONE
						payEnabled_boolean_visibility_8_2048_1024 = ((payEnabled) ? (0) : (8));
			}
			if ((dirtyFlags & 0x320L) != 0) {

						ObservableField<String> hintField = null;
						if (viewModel != null) {
							// read viewModel.hint
							hintField = viewModel.hint;
						}
						updateRegistration(5, hintField);
						if (hintField != null) {
							feeText = hintField.get();
						}
			}
			if ((dirtyFlags & 0x340L) != 0) {

						ObservableField<String> addressField = null;
						if (viewModel != null) {
							// read viewModel.address
							addressField = viewModel.address;
						}
						updateRegistration(6, addressField);
						if (addressField != null) {
							address = addressField.get();
						}
			}
			if ((dirtyFlags & 0x380L) != 0) {

						ObservableField<String> plateNumberField = null;
						if (viewModel != null) {
							// read viewModel.plateNumber
							plateNumberField = viewModel.plateNumber;
						}
						updateRegistration(7, plateNumberField);
						if (plateNumberField != null) {
							plate = plateNumberField.get();
						}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x302L) != 0) {

			// All writes follow all reads and reuse the same masks, so a view is updated only when
			// its source was re-read in this pass. A null view model or field leaves the local at
			// null, and that null is what gets written.
			TextViewBindingAdapter.setText(this.discountLabel, tip);
		}
		if ((dirtyFlags & 0x320L) != 0) {

			TextViewBindingAdapter.setText(this.feeValue, feeText);
		}
		if ((dirtyFlags & 0x308L) != 0) {

			TextViewBindingAdapter.setText(this.totalLabel, hint);
		}
		if ((dirtyFlags & 0x380L) != 0) {

			TextViewBindingAdapter.setText(this.totalValue, plate);
		}
		if ((dirtyFlags & 0x301L) != 0) {

			TextViewBindingAdapter.setText(this.discountTitle, name);
		}
		if ((dirtyFlags & 0x340L) != 0) {

			TextViewBindingAdapter.setText(this.taxValue, address);
		}
		if ((dirtyFlags & 0x304L) != 0) {

			// statusText's enabled state comes from viewModel.loading, which was read into the
			// discountEnabled local.
			this.statusText.setEnabled(discountEnabled);
		}
		if ((dirtyFlags & 0x310L) != 0) {

			this.bottomLayout.setVisibility(payEnabled_boolean_visibility_8_2048_1024);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable is accepted; any other id returns false and changes nothing.
		if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
			setViewModel((ParkingViewState) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a change from registration slot k to the handler that sets bit 1 << k. For
		// example, a change to the field in slot 4 reaches onPayEnabledChanged and sets 0x10.
		// executeBindings then re-reads only viewModel.enabled and updates the visibility of
		// bottomLayout.
		switch (localFieldId) {
			case 0:
				return onDurationTextChanged((ObservableField<String>) object, fieldId);
			case 1:
				return onTipChanged((ObservableField<String>) object, fieldId);
			case 2:
				return onDiscountEnabledChanged((ObservableField<Boolean>) object, fieldId);
			case 3:
				return onNameChanged((ObservableField<String>) object, fieldId);
			case 4:
				return onPayEnabledChanged((ObservableField<Boolean>) object, fieldId);
			case 5:
				return onStartTimeChanged((ObservableField<String>) object, fieldId);
			case 6:
				return onPlateChanged((ObservableField<String>) object, fieldId);
			case 7:
				return onFeeTextChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Handler for slot 1: fieldId 0 sets bit 0x2.
	 */
	public final boolean onTipChanged(ObservableField<String> tip, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 5: fieldId 0 sets bit 0x20.
	 */
	public final boolean onStartTimeChanged(ObservableField<String> startTime, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 0: fieldId 0 sets bit 0x1.
	 */
	public final boolean onDurationTextChanged(ObservableField<String> durationText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 7: fieldId 0 sets bit 0x80.
	 */
	public final boolean onFeeTextChanged(ObservableField<String> feeText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
}
