/*
 * Data binding for a parking list item that maps ten observable fields of a ParkingItemViewModel
 * onto texts, enabled states and visibilities, and routes three clicks to a BubbleClickListener.
 * Slot k of onFieldChange sets dirty bit 1 << k, setUserInfo sets 0x400, setAccount sets 0x800 and
 * invalidateAll sets 0x1000. executeBindings reads only the dirty fields, re-registers their
 * observers and writes the affected views. The click listeners are created once in the constructor
 * and attached to three layouts on a full bind. On each click, handleClick reads the current
 * account, so replacing the account needs no rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltelin.R;

import app.parking.generated.callback.OnItemClickListener;
import app.parking.ui.bubble.BubbleClickListener;
import app.parking.ui.viewmodel.ParkingItemViewModel;

public class ParkingItemBinding extends AbstractSelectBinding implements OnItemClickListener.Listener {

	public static final IncludedLayouts sIncludes;

	/**
	 * Four id-only views occupy slots 13 to 16; slots 0 to 12 hold the root and the views found by
	 * their layout tags.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title_layout, 13);
		sViewsWithIds.put(R.id.tele_icon, 14);
		sViewsWithIds.put(R.id.park_icon, 15);
		sViewsWithIds.put(R.id.navi_icon, 16);
	}
	public final TextView parkIconText;
	public final TextView stateText;
	public final TextView titleText;
	public final TextView teleText;
	public final View dividerView;
	public final LinearLayout naviLayout;
	public final LinearLayout teleLayout;
	public final LinearLayout bottomLayout;
	public final RelativeLayout rootLayout;
	/**
	 * Created once in the constructor with source ids 1, 2 and 3, which handleClick switches on.
	 * firstClickListener is attached to teleLayout, secondClickListener to bottomLayout and
	 * naviClickListener to naviLayout.
	 */
	public final View.OnClickListener firstClickListener;
	public final View.OnClickListener naviClickListener;
	public final View.OnClickListener secondClickListener;
	/**
	 * Pending-change bits: 0x1 to 0x200 belong to observable slots 0 to 9, 0x400 to userInfo,
	 * 0x800 to account and 0x1000 to a full invalidation. Every method here accesses this field
	 * under synchronized(this).
	 */
	public long dirtyFlags = -1;

	public ParkingItemBinding(DataBindingComponent bindingComponent, View root) {
		// 17 slots: the root, twelve tagged views and the four id-only views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private ParkingItemBinding(final DataBindingComponent bindingComponent, final View root,
	                           final Object[] bindings) {
		// Declares ten observable slots, one for each ParkingItemViewModel field read in
		// executeBindings. The superclass receives the tagged views from slots 2 to 5 and the
		// id-only views from slots 13 to 16.
		super(bindingComponent, root, 10, (TextView) bindings[5], (TextView) bindings[4],
				(LinearLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[16],
				(ImageView) bindings[15], (ImageView) bindings[14], (LinearLayout) bindings[13]
		);
		this.titleTv.setTag(null);
		this.subtitleTv.setTag(null);
		this.contentLl.setTag(null);
		this.loadingIv.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.teleText = (TextView) bindings[10];
		this.teleText.setTag(null);
		this.naviLayout = (LinearLayout) bindings[11];
		this.naviLayout.setTag(null);
		this.parkIconText = (TextView) bindings[12];
		this.parkIconText.setTag(null);
		this.teleLayout = (LinearLayout) bindings[6];
		this.teleLayout.setTag(null);
		this.stateText = (TextView) bindings[7];
		this.stateText.setTag(null);
		this.dividerView = (View) bindings[8];
		this.dividerView.setTag(null);
		this.bottomLayout = (LinearLayout) bindings[9];
		this.bottomLayout.setTag(null);
		// Tagging the root with this binding lets the library find this instance from the root
		// view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// listeners
		this.secondClickListener = new OnItemClickListener(this, 2);
		this.naviClickListener = new OnItemClickListener(this, 3);
		this.firstClickListener = new OnItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setUserInfo(ParkingItemViewModel userInfo) {
		this.mUserInfo = userInfo;
		synchronized (this) {
			dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}


	/**
	 * Handler for slot 0. A whole-field notification (fieldId 0) sets 0x1 and returns true so that
	 * a rebind is requested; any other id is ignored and returns false.
	 */
	public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 4: fieldId 0 sets bit 0x10.
	 */
	public final boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 1: fieldId 0 sets bit 0x2.
	 */
	public final boolean onPlateVisibleChanged(ObservableBoolean plateVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 9: fieldId 0 sets bit 0x200.
	 */
	public final boolean onDiscountVisibleChanged(ObservableBoolean discountVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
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
			dirtyFlags = 0x1000L;
		}
		requestRebind();
	}

	/**
	 * Handler for slot 2: fieldId 0 sets bit 0x4.
	 */
	public final boolean onNaviChanged(ObservableBoolean navi, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 8: fieldId 0 sets bit 0x100.
	 */
	public final boolean onDistanceChanged(ObservableField<String> distance, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 7: fieldId 0 sets bit 0x80.
	 */
	public final boolean onEntranceChanged(ObservableBoolean entrance, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 5: fieldId 0 sets bit 0x20.
	 */
	public final boolean onDurationChanged(ObservableBoolean duration, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Taking and clearing the flags under the lock lets changes made during the pass set new
		// bits and request another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean plateVisible = false;
		boolean discountVisible = false;
		boolean duration = false;
		int naviVisible_int_visibility_4_0 = 0;
		java.lang.String distance = null;
		boolean entrance = false;
		java.lang.String userInfoTitle = null;
		int plateVisible_int_visibility_8_0 = 0;
		java.lang.String payAmount = null;
		boolean navi = false;
		int teleVisible_int_visibility_4_0 = 0;
		int discountVisible_int_visibility_8_0 = 0;
		boolean enabled = false;
		int entranceVisible_int_visibility_8_0 = 0;
		int durationVisible_int_visibility_8_0 = 0;
		boolean teleVisible = false;
		ParkingItemViewModel userInfo = this.mUserInfo;
		BubbleClickListener account = this.mAccount;


		// 0x17ff leaves out the account bit 0x800, so setAccount on its own reads no field and
		// writes no view; the account is only consulted at click time.
		if ((dirtyFlags & 0x17ffL) != 0) {


			// Each block runs for its own slot bit, for a new userInfo (0x400) or for a full bind
			// (0x1000). 0x1401 is slot 0, the title field, whose observer is re-pointed at the
			// current model's field.
			if ((dirtyFlags & 0x1401L) != 0) {
						ObservableField<String> titleField = null;
						if (userInfo != null) {
							// read userInfo.title
							titleField = userInfo.title;
						}
						updateRegistration(0, titleField);
						if (titleField != null) {
							userInfoTitle = titleField.get();
						}
			}
			if ((dirtyFlags & 0x1402L) != 0) {

						ObservableBoolean plateVisibleField = null;
						if (userInfo != null) {
							// read userInfo.plateVisible
							plateVisibleField = userInfo.plateVisible;
						}
						updateRegistration(1, plateVisibleField);
						if (plateVisibleField != null) {
							plateVisible = plateVisibleField.get();
						}
				// plateVisible true gives 0 (View.VISIBLE) and false or a missing field gives 8
				// (View.GONE); the result sets naviLayout's visibility.
				if ((dirtyFlags & 0x1402L) != 0) {
					if (plateVisible) {
							dirtyFlags |= 0x10000L;
					} else {
							dirtyFlags |= 0x8000L;
					}
				}


						// read userInfo.plateVisible ? 0 : 8
						plateVisible_int_visibility_8_0 = ((plateVisible) ? (0) : (8));
			}
			if ((dirtyFlags & 0x1404L) != 0) {

						ObservableBoolean naviField = null;
						if (userInfo != null) {
							// read userInfo.naviVisible
							naviField = userInfo.naviVisible;
						}
						updateRegistration(2, naviField);
						if (naviField != null) {
							navi = naviField.get();
						}
				// Unlike the GONE rules, navi false gives 4 (View.INVISIBLE), so titleTv keeps its
				// space in the layout while hidden.
				if ((dirtyFlags & 0x1404L) != 0) {
					if (navi) {
							dirtyFlags |= 0x1000000L;
					} else {
							dirtyFlags |= 0x800000L;
					}
				}


						// read userInfo.naviVisible ? 0 : 4
						naviVisible_int_visibility_4_0 = ((navi) ? (0) : (4));
			}
			if ((dirtyFlags & 0x1408L) != 0) {

						ObservableBoolean teleVisibleField = null;
						if (userInfo != null) {
							// read userInfo.teleVisible
							teleVisibleField = userInfo.teleVisible;
						}
						updateRegistration(3, teleVisibleField);
						if (teleVisibleField != null) {
							teleVisible = teleVisibleField.get();
						}
				// teleVisible false also gives 4 (INVISIBLE), and the result is applied to
				// contentLl.
				if ((dirtyFlags & 0x1408L) != 0) {
					if (teleVisible) {
							dirtyFlags |= 0x400000L;
					} else {
							dirtyFlags |= 0x200000L;
					}
				}


						// read userInfo.teleVisible ? 0 : 4
						teleVisible_int_visibility_4_0 = ((teleVisible) ? (0) : (4));
			}
			if ((dirtyFlags & 0x1410L) != 0) {

						ObservableBoolean enabledField = null;
						if (userInfo != null) {
							// read userInfo.enabled
							enabledField = userInfo.enabled;
						}
						updateRegistration(4, enabledField);
						if (enabledField != null) {
							enabled = enabledField.get();
						}
			}
			if ((dirtyFlags & 0x1420L) != 0) {

						ObservableBoolean durationField = null;
						if (userInfo != null) {
							// read userInfo.duration
							durationField = userInfo.duration;
						}
						updateRegistration(5, durationField);
						if (durationField != null) {
							duration = durationField.get();
						}
				// duration drives two views at once: teleLayout and dividerView are both shown (0)
				// or both gone (8).
				if ((dirtyFlags & 0x1420L) != 0) {
					if (duration) {
							dirtyFlags |= 0x40000L;
					} else {
							dirtyFlags |= 0x20000L;
					}
				}


						// read userInfo.duration ? 0 : 8
						durationVisible_int_visibility_8_0 = ((duration) ? (0) : (8));
			}
			if ((dirtyFlags & 0x1440L) != 0) {

						ObservableField<String> payAmountField = null;
						if (userInfo != null) {
							// read userInfo.payAmount
							payAmountField = userInfo.payAmount;
						}
						updateRegistration(6, payAmountField);
						if (payAmountField != null) {
							payAmount = payAmountField.get();
						}
			}
			if ((dirtyFlags & 0x1480L) != 0) {

						ObservableBoolean entranceField = null;
						if (userInfo != null) {
							// read userInfo.entrance
							entranceField = userInfo.entrance;
						}
						updateRegistration(7, entranceField);
						if (entranceField != null) {
							entrance = entranceField.get();
						}
				if ((dirtyFlags & 0x1480L) != 0) {
					if (entrance) {
							dirtyFlags |= 0x4000L;
					} else {
							dirtyFlags |= 0x2000L;
					}
				}


						// read userInfo.entrance ? 0 : 8
						entranceVisible_int_visibility_8_0 = ((entrance) ? (0) : (8));
			}
			if ((dirtyFlags & 0x1500L) != 0) {

						ObservableField<String> distanceField = null;
						if (userInfo != null) {
							// read userInfo.distance
							distanceField = userInfo.distance;
						}
						updateRegistration(8, distanceField);
						if (distanceField != null) {
							distance = distanceField.get();
						}
			}
			if ((dirtyFlags & 0x1600L) != 0) {

						ObservableBoolean discountVisibleField = null;
						if (userInfo != null) {
							// read userInfo.discountVisible
							discountVisibleField = userInfo.discountVisible;
						}
						updateRegistration(9, discountVisibleField);
						if (discountVisibleField != null) {
							discountVisible = discountVisibleField.get();
						}
				if ((dirtyFlags & 0x1600L) != 0) {
					if (discountVisible) {
							dirtyFlags |= 0x100000L;
					} else {
							dirtyFlags |= 0x80000L;
					}
				}


						// read userInfo.discountVisible ? 0 : 8
						discountVisible_int_visibility_8_0 = ((discountVisible) ? (0) : (8));
			}
		}
		// batch finished
		if ((dirtyFlags & 0x1440L) != 0) {

			// All writes follow all reads and reuse the read masks, so only views whose source was
			// re-read are touched. titleTv gets its text from payAmount and its visibility from
			// naviVisible, in separate blocks.
			TextViewBindingAdapter.setText(this.titleTv, payAmount);
		}
		if ((dirtyFlags & 0x1404L) != 0) {

			this.titleTv.setVisibility(naviVisible_int_visibility_4_0);
		}
		if ((dirtyFlags & 0x1401L) != 0) {

			TextViewBindingAdapter.setText(this.subtitleTv, userInfoTitle);
		}
		if ((dirtyFlags & 0x1408L) != 0) {

			this.contentLl.setVisibility(teleVisible_int_visibility_4_0);
		}
		if ((dirtyFlags & 0x1600L) != 0) {

			this.loadingIv.setVisibility(discountVisible_int_visibility_8_0);
		}
		if ((dirtyFlags & 0x1500L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, distance);
		}
		if ((dirtyFlags & 0x1410L) != 0) {

			// One enabled flag drives three text views together.
			this.teleText.setEnabled(enabled);
			this.parkIconText.setEnabled(enabled);
			this.stateText.setEnabled(enabled);
		}
		// Listeners are attached only on a full bind (0x1000). They stay in place across later
		// partial binds because each listener forwards to whatever account is current at click
		// time.
		if ((dirtyFlags & 0x1000L) != 0) {

			this.naviLayout.setOnClickListener(this.naviClickListener);
			this.teleLayout.setOnClickListener(this.firstClickListener);
			this.bottomLayout.setOnClickListener(this.secondClickListener);
		}
		if ((dirtyFlags & 0x1402L) != 0) {

			this.naviLayout.setVisibility(plateVisible_int_visibility_8_0);
		}
		if ((dirtyFlags & 0x1420L) != 0) {

			this.teleLayout.setVisibility(durationVisible_int_visibility_8_0);
			this.dividerView.setVisibility(durationVisible_int_visibility_8_0);
		}
		if ((dirtyFlags & 0x1480L) != 0) {

			this.bottomLayout.setVisibility(entranceVisible_int_visibility_8_0);
		}
	}

	@Override
	public void setAccount(BubbleClickListener account) {
		this.mAccount = account;
		synchronized (this) {
			dirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (androidx.databinding.library.baseAdapters.BR.userInfo == variableId) {
			setUserInfo((ParkingItemViewModel) variable);
		} else if (androidx.databinding.library.baseAdapters.BR.account == variableId) {
			setAccount((BubbleClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onTitleChanged((ObservableField<String>) object, fieldId);
			case 1:
				return onPlateVisibleChanged((ObservableBoolean) object, fieldId);
			case 2:
				return onNaviChanged((ObservableBoolean) object, fieldId);
			case 3:
				return onTeleVisibleChanged((ObservableBoolean) object, fieldId);
			case 4:
				return onEnabledChanged((ObservableBoolean) object, fieldId);
			case 5:
				return onDurationChanged((ObservableBoolean) object, fieldId);
			case 6:
				return onPayAmountChanged((ObservableField<String>) object, fieldId);
			case 7:
				return onEntranceChanged((ObservableBoolean) object, fieldId);
			case 8:
				return onDistanceChanged((ObservableField<String>) object, fieldId);
			case 9:
				return onDiscountVisibleChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	/**
	 * Handler for slot 6: fieldId 0 sets bit 0x40.
	 */
	public final boolean onPayAmountChanged(ObservableField<String> payAmount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Handler for slot 3: fieldId 0 sets bit 0x8.
	 */
	public final boolean onTeleVisibleChanged(ObservableBoolean teleVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void handleClick(int sourceId, android.view.View view) {
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				// account != null
				boolean accountJavaLangObjectNull = false;
				BubbleClickListener account = this.mAccount;


				accountJavaLangObjectNull = (account) != (null);
				if (accountJavaLangObjectNull) {


					account.onInfoClick(view);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				BubbleClickListener account = this.mAccount;
				// account != null
				boolean accountJavaLangObjectNull = false;


				accountJavaLangObjectNull = (account) != (null);
				if (accountJavaLangObjectNull) {




					account.onBubbleDismiss(view);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// account != null
				boolean accountJavaLangObjectNull = false;
				BubbleClickListener account = this.mAccount;


				accountJavaLangObjectNull = (account) != (null);
				if (accountJavaLangObjectNull) {




					account.onNaviClick(view);
				}
				break;
			}
		}
	}
}
