/*
 * Maps Android layout resource ids to data-binding classes: a root view inflated from one of 155
 * known layouts is turned into the ViewDataBinding subclass paired with that layout, built from
 * the given component and view. A static table first turns the R.layout resource id into a dense
 * internal number from 1 to 155, and 0, the table's answer for any unknown key, means the layout
 * is not handled here. getDataBinder splits that number into blocks of 50. It handles the first
 * two blocks inline and passes the third and fourth to getDataBinderGroup2 and
 * getDataBinderGroup3, and every case checks that the root view's tag is exactly "layout/<layout
 * name>_0" before building the binding. getLayoutId works the other way, from such a tag back to a
 * resource id through reflection on R.layout, and convertBrIdToString finds a BR field name by its
 * value. The static table is the only shared state; it is filled once when the class initializes,
 * and the methods here only read it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ActivityOfflineOrderDetailBinding;
import app.databinding2.ApolloMonthCardProductItemBinding;
import app.databinding2.MonthCardServiceRecyclerItemBinding;
import app.databinding2.CommonTitleBinding;
import app.databinding2.ConsumeRecordsBinding;
import app.databinding2.InvoiceListBinding;
import app.databinding2.InvoiceDetailBindingImpl;
import app.databinding2.PayCardBinding;
import app.databinding2.TradeRecordItemBinding;
import app.databinding2.PayCardItemBinding;
import app.databinding2.ChatMessageItemBinding;
import app.databinding2.AboutUsBinding;
import app.databinding2.InvoiceHistoryBinding;
import app.databinding2.PayCardListBinding;
import app.databinding2.TradeRecordSummaryBinding;
import app.databinding2.MonthServiceItemBinding;
import app.databinding2.CommentListBinding;
import app.databinding2.ParkingListBindingImpl;
import app.databinding2.InvoiceItemBindingImpl;
import app.databinding2.MsgListBindingImpl;
import app.databinding2.BalanceListBindingImpl;
import app.databinding2.MonthCardBindingImpl;
import app.databinding2.SupportTopicBindingImpl;
import app.databinding2.TabPagerBindingImpl;
import app.databinding2.ParkingFeeBinding;
import app.databinding2.CarInfoBinding;
import app.databinding2.CardVendorBinding;
import app.databinding2.InformationItemBinding;
import app.databinding2.TopicVoteBinding;
import app.databinding2.OrderDetailBinding;
import app.databinding2.ParkingInfoBinding;
import app.databinding2.IdentityRecordsBinding;
import app.databinding2.BankcardBinding2;
import app.databinding2.InformationItemBinding2;
import app.databinding2.UserPortraitBinding;
import app.databinding2.IdentityVerifyBinding;
import app.databinding2.ParkRecordItemBindingImpl;
import app.databinding2.ParkingPayBindingImpl;
import app.databinding2.CarIdentityBinding;
import app.databinding2.PhotoBinding;
import app.databinding2.InvoiceSuccessBinding;
import app.databinding2.NoMoreBinding;
import app.databinding2.SettlementBinding;
import app.databinding2.CarIdentityListBinding;
import app.databinding2.InformationItemBinding3;
import app.databinding2.RefundDetailBinding;
import app.databinding2.ErrorImageBinding;
import app.databinding2.DetailFeeBinding;
import app.databinding2.CarItemBinding;
import app.databinding2.NoMoreBinding2;
import app.databinding2.CreditCardBinding;
import app.databinding2.MessageDetailBinding;
import app.databinding2.CarRechargeBinding;
import app.databinding2.PaymentRecordBinding;
import app.databinding2.PayWayItemBinding;
import app.databinding2.FreePwdBinding;
import app.databinding2.PayOrderDetailBinding;
import app.databinding2.ParkSearchBinding;
import app.databinding2.PaymentDetailBinding;
import app.databinding2.ParkOrderDetailBinding;
import app.databinding2.CommentItemBinding;
import app.databinding2.OpenItemBinding;
import app.databinding2.CompanyPayItemBinding;
import app.databinding2.MonthServiceListBinding;
import app.databinding2.PayOrderBinding;
import app.databinding2.RefundDetailBinding2;
import app.databinding2.NoMoreBinding3;
import app.databinding2.ParkOrderItemBinding;
import app.databinding2.BillListBinding;
import app.databinding2.MonthServiceItemBinding2;
import app.databinding2.CardOrderBinding;
import app.databinding2.SearchBinding2;
import app.databinding2.CouponBinding;
import app.databinding2.OrderListBinding;
import app.databinding2.MonthItemBinding;
import app.databinding2.CarItemBinding2;
import app.databinding2.FrameBinding;
import app.databinding2.CarInfoBinding2;
import app.databinding2.PayCardBinding2;
import app.databinding2.RepairShopsBinding;
import app.databinding2.MonthCardBinding2;
import app.databinding2.PayCardListBinding2;
import app.databinding2.InputCarBinding;
import app.databinding2.CarListBinding;
import app.databinding2.TokenBinding;
import app.databinding2.ParkSpotBinding;
import app.databinding2.CarNumKeyboardBinding;
import app.databinding2.OrderItemBinding2;
import app.databinding2.GroupListBinding;
import app.databinding2.ViewPagerBinding;
import app.databinding2.ParkDetailBinding;
import app.databinding2.MonthCardBinding3;
import app.databinding2.CardItemBindingImpl;
import app.databinding2.CarListBinding2;
import app.databinding2.LocationStatusBinding;
import app.databinding2.FeeDetailBinding;
import app.databinding2.PayWayBinding;
import app.databinding2.RefundDetailBinding3;
import app.databinding2.SelfPayBinding;
import app.databinding2.InvoiceInfoBinding;
import app.databinding2.ParkingItemBinding;
import app.databinding2.FeeDiscountBinding3;
import app.databinding2.PayCardListBinding3;
import app.databinding2.CardRechargeBinding;
import app.databinding2.PayOrderBinding2;
import app.databinding2.CommentFragmentBindingImpl;
import app.databinding2.ZoomControlBindingImpl;
import app.databinding2.AmountHandselBindingImpl;
import app.databinding2.InvoiceHistoryBindingImpl;
import app.databinding2.MineBinding;
import app.databinding2.ArrearageListBinding;
import app.databinding2.CommentBinding;
import app.databinding2.ArrearageDetailBinding;
import app.databinding2.OrderDetailBinding3;
import app.databinding2.MonthCardParkingBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.ParkingOrderDetailBindingImpl;
import app.databinding2.TopicListBindingImpl;
import app.databinding2.HomeBindingImpl;
import app.databinding2.OrderItemBinding3;
import app.databinding2.MonthCardServiceBinding;
import app.databinding2.CarNumItemBinding;
import app.databinding2.BannerPagerBinding;
import app.databinding2.AliAuthenBinding;
import app.databinding2.ItemIconTextBinding;
import app.databinding2.MonthLineItemBinding;
import app.databinding2.SearchActivityBinding;
import app.databinding2.MonthCardBindingImpl2;
import app.databinding2.CarIdentificationBindingImpl;
import app.databinding2.CarParkingBindingImpl;
import app.databinding2.RepairShopBindingImpl;
import app.databinding2.ParkingOrderBindingImpl;
import app.databinding2.DateTimeBindingImpl;
import app.databinding2.ParkingRecordsBindingImpl;
import app.databinding2.NearbyParkingBindingImpl;
import app.databinding2.CarItemBindingImpl;
import app.databinding2.CommentListBindingImpl;
import app.databinding2.AuthInfoBindingImpl;
import app.databinding2.ServiceItemBinding;
import app.databinding2.InputCarBinding2;
import app.databinding2.RealNameAuthBinding;
import app.databinding2.TitleBinding2;
import app.databinding2.TabsBinding;
import app.databinding2.SnsItemBinding;
import app.databinding2.ItemBinding;
import app.databinding2.CommentBinding2;
import app.databinding2.TopicPkBinding;
import app.databinding2.InfoListBinding;
import app.databinding2.MonthCardItemBinding;
import app.databinding2.ParkingItemBinding2;
import app.databinding2.BankPhoneBinding;
import app.databinding2.OrderDetailBinding4;
import app.databinding2.InvoiceSuccessItemBinding;
import app.databinding2.InputCarScrollBinding;
import app.databinding2.MonthCardDetailBinding;

import androidx.databinding.library.baseAdapters.BR;

import com.zaltelin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lookup in this mapper goes through INTERNAL_LAYOUT_ID_LOOKUP first. A layout missing from
 * that table therefore gives null from getDataBinder and 0 from getLayoutId, even if a switch case
 * for it exists below. Adding a layout means adding a constant, a table entry and a case in the
 * switch for its group, all with the same number.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 155 with no gaps, in the same order as the table entries
   * and switch cases. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as unknown. Numbers 1 to 50 form dispatch group 0,
   * which getDataBinder handles inline.
   */
  final static int LAYOUT_ACTIVITYADDCAR = 1;

  /**
   * Its neighbour activity_add_car has the number 1, and both fall in group 0. Their tags are told
   * apart only by full string equality, since "layout/activity_add_car_0" is not a prefix match
   * for "layout/activity_add_car_license_0".
   */
  final static int LAYOUT_ACTIVITYADDCARLICENSE = 2;

  final static int LAYOUT_ACTIVITYAPOLLOINROADMCORDERDETAIL = 3;

  final static int LAYOUT_ACTIVITYAPOLLOINROADMCPRODUCT = 4;

  final static int LAYOUT_ACTIVITYAPOLLOINROADMCSUBMITORDER = 5;

  final static int LAYOUT_ACTIVITYARREARAGEDETAIL = 6;

  final static int LAYOUT_ACTIVITYARREARAGESINGLEDETAIL = 7;

  final static int LAYOUT_ACTIVITYBOOT = 8;

  final static int LAYOUT_ACTIVITYCARDETAIL = 9;

  final static int LAYOUT_ACTIVITYCARPARKINGRECORDS = 10;

  final static int LAYOUT_ACTIVITYCLOSINGREALNAMEAUTHENTICATION = 11;

  final static int LAYOUT_ACTIVITYCOMMENTDETAIL = 12;

  final static int LAYOUT_ACTIVITYCONSUMERECORDDETAIL = 13;

  final static int LAYOUT_ACTIVITYCONSUMERECORDS = 14;

  final static int LAYOUT_ACTIVITYCONTACTUS = 15;

  final static int LAYOUT_ACTIVITYCOUPONPARKINGLIST = 16;

  final static int LAYOUT_ACTIVITYCOUPONSLIST = 17;

  final static int LAYOUT_ACTIVITYDEDUCTDETAIL = 18;

  final static int LAYOUT_ACTIVITYEDITIDENTITYINFO = 19;

  final static int LAYOUT_ACTIVITYGETINVOICE = 20;

  final static int LAYOUT_ACTIVITYINROADMONTHCARDFEEDETAIL = 21;

  final static int LAYOUT_ACTIVITYINROADPAYCARDCATEGORY = 22;

  final static int LAYOUT_ACTIVITYINROADPAYCARDORDERFEEDETAIL = 23;

  final static int LAYOUT_ACTIVITYINROADPAYCARDSUBMITORDER = 24;

  final static int LAYOUT_ACTIVITYINROADMONTHCARD = 25;

  /**
   * Numbers near here belong to layouts spelled both "in_road" and "inroad". Each constant is tied
   * to its own resource id, and each case expects a tag with that resource's own spelling.
   */
  final static int LAYOUT_ACTIVITYINROADMONTHCARDCATEGORY = 26;

  final static int LAYOUT_ACTIVITYINROADMONTHCARDDETAIL = 27;

  final static int LAYOUT_ACTIVITYINROADMONTHCARDORDERDETAIL = 28;

  final static int LAYOUT_ACTIVITYINROADMONTHCARDSUBMITORDER = 29;

  final static int LAYOUT_ACTIVITYINROADPAYCARD = 30;

  final static int LAYOUT_ACTIVITYINVOICELIST = 31;

  final static int LAYOUT_ACTIVITYMONTHCARDSERVICE = 32;

  final static int LAYOUT_ACTIVITYMONTHCARDSERVICEDETAIL = 33;

  final static int LAYOUT_ACTIVITYMONTHCARDSERVICESEARCH = 34;

  final static int LAYOUT_ACTIVITYMONTHCARDSERVICESUBMITORDER = 35;

  final static int LAYOUT_ACTIVITYMYCOMMENT = 36;

  final static int LAYOUT_ACTIVITYMYORDERLIST = 37;

  final static int LAYOUT_ACTIVITYNEWSLIST = 38;

  final static int LAYOUT_ACTIVITYOFFLINEORDERDETAIL = 39;

  final static int LAYOUT_ACTIVITYOTHERINROADPAYCARDCATEGORY = 40;

  final static int LAYOUT_ACTIVITYOTHERINROADPAYCARD = 41;

  final static int LAYOUT_ACTIVITYPARKINGMSG = 42;

  final static int LAYOUT_ACTIVITYPARKINGRECORDDETAIL = 43;

  final static int LAYOUT_ACTIVITYPARKINGRECORDS = 44;

  final static int LAYOUT_ACTIVITYPARKINGRECORDSDISCOUNT = 45;

  final static int LAYOUT_ACTIVITYPARKINGRECORDSSUBMITORDER = 46;

  final static int LAYOUT_ACTIVITYPAYMENTDETAIL = 47;

  final static int LAYOUT_ACTIVITYPAYMENTRECORD = 48;

  final static int LAYOUT_ACTIVITYPREPAYORDERDETAIL = 49;

  /**
   * 50 is the last number in group 0: (50 - 1) / 50 = 0 by integer division, so the first inline
   * switch in getDataBinder handles it.
   */
  final static int LAYOUT_ACTIVITYRESERVATIONPAYMENT = 50;

  /**
   * First number of group 1 (51 to 100): (51 - 1) / 50 = 1. That puts this constant first in the
   * second inline switch of getDataBinder, one step past the end of group 0.
   */
  final static int LAYOUT_ACTIVITYSEARCH = 51;

  final static int LAYOUT_ACTIVITYSEARCHPARK = 52;

  final static int LAYOUT_ACTIVITYSELECTCAR = 53;

  final static int LAYOUT_ACTIVITYSELECTGROUP = 54;

  final static int LAYOUT_ACTIVITYSELECTPAYCAR = 55;

  final static int LAYOUT_ACTIVITYSETTINGINVOICEINFO = 56;

  final static int LAYOUT_ACTIVITYTOPICCOMMENTLIST = 57;

  final static int LAYOUT_ACTIVITYTOPICDETAIL = 58;

  final static int LAYOUT_ACTIVITYTOPICLIST = 59;

  final static int LAYOUT_ACTIVITYVERIFYQUESTIONORDER = 60;

  final static int LAYOUT_ACTIVITYVIEWINVOICEDETAIL = 61;

  final static int LAYOUT_ADDBANKCARDLAYOUT = 62;

  final static int LAYOUT_ADDPHOTOSELECTITEM = 63;

  final static int LAYOUT_APOLLOMONTHCARDORDERITEMLAYOUT = 64;

  final static int LAYOUT_APOLLOMONTHCARDPRODUCTITEM = 65;

  final static int LAYOUT_BALANCEDETAILLAYOUT = 66;

  final static int LAYOUT_BALANCELISTITEM = 67;

  final static int LAYOUT_BALANCELISTLAYOUT = 68;

  final static int LAYOUT_BANDCARDLAYOUT = 69;

  final static int LAYOUT_BANKCARDDETAILLAYOUT = 70;

  final static int LAYOUT_CARIDENTITYTIPLAYOUT = 71;

  final static int LAYOUT_CARINFOLAYOUT = 72;

  final static int LAYOUT_CARITEMLAYOUT = 73;

  final static int LAYOUT_CHOOSEPAYWAYRECYCLEITEM = 74;

  final static int LAYOUT_COMMENTITEMLAYOUT = 75;

  final static int LAYOUT_COMMENTNOMORELAYOUT = 76;

  final static int LAYOUT_COUPONITEMLAYOUT = 77;

  final static int LAYOUT_DIALOGCARIDENTITYINFOLAYOUT = 78;

  final static int LAYOUT_DIALOGDEVELOPER = 79;

  final static int LAYOUT_DIALOGPICVIEWER = 80;

  final static int LAYOUT_FRAGMENTLOCATION = 81;

  final static int LAYOUT_FRAGMENTSINGLEBUBBLE = 82;

  final static int LAYOUT_FRAGMENTZOOM = 83;

  final static int LAYOUT_HOMEARREAGESFEELAYOUT = 84;

  final static int LAYOUT_HOMELAYOUT = 85;

  final static int LAYOUT_HOMEMENUITEM = 86;

  final static int LAYOUT_HOMEPARKINGFEELAYOUT = 87;

  final static int LAYOUT_HOMEPARKINGSPOTSLAYOUT = 88;

  final static int LAYOUT_HOMETABITEM = 89;

  final static int LAYOUT_HOMETOPICLAYOUT = 90;

  final static int LAYOUT_INVOICEDETAILITEMLAYOUT = 91;

  final static int LAYOUT_INVOICEDETAILLAYOUT = 92;

  final static int LAYOUT_INVOICEHISTORYLAYOUT = 93;

  final static int LAYOUT_INVOICEHOSTORYITEMLAYOUT = 94;

  final static int LAYOUT_LAYOUTARREARAGEDETAILITEM = 95;

  final static int LAYOUT_LAYOUTARREARAGEOFFLINEDETAILITEM = 96;

  final static int LAYOUT_LAYOUTCONSUMERECORDITEM = 97;

  final static int LAYOUT_LAYOUTFOOTERNOMORE = 98;

  final static int LAYOUT_LAYOUTGRIDIMAGEITEM = 99;

  /**
   * 100 closes group 1: (100 - 1) / 50 = 99 / 50 = 1.
   */
  final static int LAYOUT_LAYOUTITEMPARKINGMSG = 100;

  /**
   * First number of group 2 (101 to 150), served by getDataBinderGroup2: (101 - 1) / 50 = 2, and
   * (150 - 1) / 50 = 2 as well.
   */
  final static int LAYOUT_LAYOUTMAINPARKINGSPOT = 101;

  final static int LAYOUT_LAYOUTMONTHCARD = 102;

  final static int LAYOUT_LAYOUTPARKSERVICEITEM = 103;

  final static int LAYOUT_LAYOUTPARKINGRECORDITEM = 104;

  final static int LAYOUT_LAYOUTPAYCARD = 105;

  final static int LAYOUT_LAYOUTPAYMENTRECORDITEM = 106;

  final static int LAYOUT_LAYOUTSEARCHLISTITEM = 107;

  final static int LAYOUT_LISTITEMDETAILREFUND = 108;

  final static int LAYOUT_LISTITEMMYPARKINGCARD = 109;

  final static int LAYOUT_MELAYOUT = 110;

  final static int LAYOUT_MONTHCARDCATEGORYITEMLAYOUT = 111;

  final static int LAYOUT_MONTHCARDORDERCARITEM = 112;

  final static int LAYOUT_MONTHCARDORDERITEMLAYOUT = 113;

  final static int LAYOUT_MONTHCARDPARKTIMELAYOUT = 114;

  final static int LAYOUT_MONTHCARDPARKINGSERVICERECYCLEITEM = 115;

  final static int LAYOUT_MONTHCARDSEARCHPARKINGLISTITEM = 116;

  final static int LAYOUT_MONTHCARDSERVICEPARKINGRECYCLEITEM = 117;

  final static int LAYOUT_MONTHCARDSERVICERECYCLERITEM = 118;

  final static int LAYOUT_MYINROADPAYCARDRECYCLERITEM = 119;

  final static int LAYOUT_MYMONTHSERVICEITEM = 120;

  final static int LAYOUT_MYMONTHSERVICELAYOUT = 121;

  final static int LAYOUT_NEWSMOREIMAGERECYCLERITEM = 122;

  final static int LAYOUT_NEWSNOIMAGERECYCLERITEM = 123;

  final static int LAYOUT_NEWSPHOTORECYCLERITEM = 124;

  final static int LAYOUT_NEWSSINGLEIMAGERECYCLERITEM = 125;

  final static int LAYOUT_NOMORELAYOUT = 126;

  final static int LAYOUT_OPENFREEPWDLAYOUT = 127;

  final static int LAYOUT_OPENFREEPWDSUCCESSLAYOUT = 128;

  final static int LAYOUT_ORDERITEMLAYOUT = 129;

  final static int LAYOUT_ORDERLISTLAYOUT = 130;

  final static int LAYOUT_OTHERMYINROADPAYCARDRECYCLERITEM = 131;

  final static int LAYOUT_PARKLAYERLISTITEM = 132;

  final static int LAYOUT_PARKLISTITEM = 133;

  final static int LAYOUT_PARKINGRECORDINFOITEM = 134;

  final static int LAYOUT_PARKINGRECORDLISTITEMDISCOUNT = 135;

  final static int LAYOUT_PAYCARDRECYCLERITEM = 136;

  final static int LAYOUT_PAYMENTMONTHDETAILLAYOUT = 137;

  final static int LAYOUT_PRINTRECEIPTLISTCONTENTITEM = 138;

  final static int LAYOUT_PRINTRECEIPTLISTMONTHITEM = 139;

  final static int LAYOUT_REPAIRSHOPLISTITEM = 140;

  final static int LAYOUT_SELECTPAYCARITEM = 141;

  final static int LAYOUT_SELFHELPPAYMENTLAYOUT = 142;

  final static int LAYOUT_SMSVERIFICATIONLAYOUT = 143;

  final static int LAYOUT_TITLELAYOUT = 144;

  final static int LAYOUT_TOPICCOMMENTITEMLAYOUT = 145;

  final static int LAYOUT_TOPICDETAILCOMMENTLAYOUT = 146;

  final static int LAYOUT_TOPICDETAILLAYOUT = 147;

  final static int LAYOUT_TOPICLISTITEMLAYOUT = 148;

  final static int LAYOUT_TOPICSUPPORTUSERITEM = 149;

  /**
   * 150 is the last number in group 2. Giving a new layout a number between 101 and 150 means
   * putting its case in getDataBinderGroup2, not in getDataBinderGroup3.
   */
  final static int LAYOUT_VERIFYBANKCARDLAYOUT = 150;

  /**
   * First number of group 3 (151 to 155), served by getDataBinderGroup3. A new layout numbered 156
   * would still land in group 3, since (156 - 1) / 50 = 3. A layout numbered 201 would give group
   * 4, which getDataBinder has no branch for, so it would get null.
   */
  final static int LAYOUT_WALLETBILLDETAILLAYOUT = 151;

  final static int LAYOUT_WALLETBILLLISTITEM = 152;

  final static int LAYOUT_WALLETBILLLISTLAYOUT = 153;

  final static int LAYOUT_WALLETBILLLISTMONTHITEM = 154;

  /**
   * 155 is the highest number, and it matches the initial capacity given to the lookup table
   * below.
   */
  final static int LAYOUT_WASHCARREPAIRSHOPSLAYOUT = 155;

  /**
   * Keys are R.layout resource ids, and values are the internal numbers above. The initial
   * capacity of 155 fits all 155 puts in the static block without the array having to grow. The
   * field is public, static and final, so the reference can't change, but only the static block
   * writes its contents in this code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Runs once when the class initializes, before any getDataBinder or getLayoutId call can read
    // the table. Each put pairs a resource id with its constant. A repeated key would overwrite
    // the earlier value, and a layout left out here is treated as unknown even if a case exists
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car_license, LAYOUT_ACTIVITYADDCARLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apollo_inroad_mc_order_detail, LAYOUT_ACTIVITYAPOLLOINROADMCORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apollo_inroad_mc_product, LAYOUT_ACTIVITYAPOLLOINROADMCPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apollo_inroad_mc_submit_order, LAYOUT_ACTIVITYAPOLLOINROADMCSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrearage_detail, LAYOUT_ACTIVITYARREARAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrearage_single_detail, LAYOUT_ACTIVITYARREARAGESINGLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boot, LAYOUT_ACTIVITYBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_parking_records, LAYOUT_ACTIVITYCARPARKINGRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_closing_real_name_authentication, LAYOUT_ACTIVITYCLOSINGREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consume_record_detail, LAYOUT_ACTIVITYCONSUMERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consume_records, LAYOUT_ACTIVITYCONSUMERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_parking_list, LAYOUT_ACTIVITYCOUPONPARKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupons_list, LAYOUT_ACTIVITYCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deduct_detail, LAYOUT_ACTIVITYDEDUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_identity_info, LAYOUT_ACTIVITYEDITIDENTITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_invoice, LAYOUT_ACTIVITYGETINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_road_month_card_fee_detail, LAYOUT_ACTIVITYINROADMONTHCARDFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_road_pay_card_category, LAYOUT_ACTIVITYINROADPAYCARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_road_pay_card_order_fee_detail, LAYOUT_ACTIVITYINROADPAYCARDORDERFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_road_pay_card_submit_order, LAYOUT_ACTIVITYINROADPAYCARDSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inroad_month_card, LAYOUT_ACTIVITYINROADMONTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inroad_month_card_category, LAYOUT_ACTIVITYINROADMONTHCARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inroad_month_card_detail, LAYOUT_ACTIVITYINROADMONTHCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inroad_month_card_order_detail, LAYOUT_ACTIVITYINROADMONTHCARDORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inroad_month_card_submit_order, LAYOUT_ACTIVITYINROADMONTHCARDSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inroad_pay_card, LAYOUT_ACTIVITYINROADPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_card_service, LAYOUT_ACTIVITYMONTHCARDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_card_service_detail, LAYOUT_ACTIVITYMONTHCARDSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_card_service_search, LAYOUT_ACTIVITYMONTHCARDSERVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_card_service_submit_order, LAYOUT_ACTIVITYMONTHCARDSERVICESUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_list, LAYOUT_ACTIVITYMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_order_detail, LAYOUT_ACTIVITYOFFLINEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_in_road_pay_card_category, LAYOUT_ACTIVITYOTHERINROADPAYCARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_inroad_pay_card, LAYOUT_ACTIVITYOTHERINROADPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_msg, LAYOUT_ACTIVITYPARKINGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_record_detail, LAYOUT_ACTIVITYPARKINGRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_records, LAYOUT_ACTIVITYPARKINGRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_records_discount, LAYOUT_ACTIVITYPARKINGRECORDSDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_records_submit_order, LAYOUT_ACTIVITYPARKINGRECORDSSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_detail, LAYOUT_ACTIVITYPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_record, LAYOUT_ACTIVITYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepay_order_detail, LAYOUT_ACTIVITYPREPAYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_payment, LAYOUT_ACTIVITYRESERVATIONPAYMENT);
    // From activity_search down to layout_item_parking_msg, the values are 51 to 100, the layouts
    // of group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_park, LAYOUT_ACTIVITYSEARCHPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_car, LAYOUT_ACTIVITYSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group, LAYOUT_ACTIVITYSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pay_car, LAYOUT_ACTIVITYSELECTPAYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_invoice_info, LAYOUT_ACTIVITYSETTINGINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_comment_list, LAYOUT_ACTIVITYTOPICCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_question_order, LAYOUT_ACTIVITYVERIFYQUESTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_invoice_detail, LAYOUT_ACTIVITYVIEWINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bank_card_layout, LAYOUT_ADDBANKCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_photo_select_item, LAYOUT_ADDPHOTOSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apollo_month_card_order_item_layout, LAYOUT_APOLLOMONTHCARDORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apollo_month_card_product_item, LAYOUT_APOLLOMONTHCARDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_detail_layout, LAYOUT_BALANCEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_list_item, LAYOUT_BALANCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_list_layout, LAYOUT_BALANCELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bandcard_layout, LAYOUT_BANDCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_card_detail_layout, LAYOUT_BANKCARDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_identity_tip_layout, LAYOUT_CARIDENTITYTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_info_layout, LAYOUT_CARINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item_layout, LAYOUT_CARITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pay_way_recycle_item, LAYOUT_CHOOSEPAYWAYRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item_layout, LAYOUT_COMMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_no_more_layout, LAYOUT_COMMENTNOMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_item_layout, LAYOUT_COUPONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_identity_info_layout, LAYOUT_DIALOGCARIDENTITYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_developer, LAYOUT_DIALOGDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_viewer, LAYOUT_DIALOGPICVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_bubble, LAYOUT_FRAGMENTSINGLEBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zoom, LAYOUT_FRAGMENTZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_arreages_fee_layout, LAYOUT_HOMEARREAGESFEELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout, LAYOUT_HOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_item, LAYOUT_HOMEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_parking_fee_layout, LAYOUT_HOMEPARKINGFEELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_parking_spots_layout, LAYOUT_HOMEPARKINGSPOTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_item, LAYOUT_HOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_topic_layout, LAYOUT_HOMETOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_item_layout, LAYOUT_INVOICEDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_detail_layout, LAYOUT_INVOICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_history_layout, LAYOUT_INVOICEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_hostory_item_layout, LAYOUT_INVOICEHOSTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arrearage_detail_item, LAYOUT_LAYOUTARREARAGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_arrearage_offline_detail_item, LAYOUT_LAYOUTARREARAGEOFFLINEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consume_record_item, LAYOUT_LAYOUTCONSUMERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_no_more, LAYOUT_LAYOUTFOOTERNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_image_item, LAYOUT_LAYOUTGRIDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_parking_msg, LAYOUT_LAYOUTITEMPARKINGMSG);
    // From layout_main_parking_spot down to verify_bank_card_layout, the values are 101 to 150,
    // which getDataBinder passes to getDataBinderGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_parking_spot, LAYOUT_LAYOUTMAINPARKINGSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_month_card, LAYOUT_LAYOUTMONTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_park_service_item, LAYOUT_LAYOUTPARKSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_parking_record_item, LAYOUT_LAYOUTPARKINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_card, LAYOUT_LAYOUTPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_record_item, LAYOUT_LAYOUTPAYMENTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list_item, LAYOUT_LAYOUTSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_detail_refund, LAYOUT_LISTITEMDETAILREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_parking_card, LAYOUT_LISTITEMMYPARKINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout, LAYOUT_MELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_category_item_layout, LAYOUT_MONTHCARDCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_order_car_item, LAYOUT_MONTHCARDORDERCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_order_item_layout, LAYOUT_MONTHCARDORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_park_time_layout, LAYOUT_MONTHCARDPARKTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_parking_service_recycle_item, LAYOUT_MONTHCARDPARKINGSERVICERECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_search_parking_list_item, LAYOUT_MONTHCARDSEARCHPARKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_service_parking_recycle_item, LAYOUT_MONTHCARDSERVICEPARKINGRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_card_service_recycler_item, LAYOUT_MONTHCARDSERVICERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_inroad_pay_card_recycler_item, LAYOUT_MYINROADPAYCARDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_month_service_item, LAYOUT_MYMONTHSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_month_service_layout, LAYOUT_MYMONTHSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_more_image_recycler_item, LAYOUT_NEWSMOREIMAGERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_no_image_recycler_item, LAYOUT_NEWSNOIMAGERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_photo_recycler_item, LAYOUT_NEWSPHOTORECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_single_image_recycler_item, LAYOUT_NEWSSINGLEIMAGERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_more_layout, LAYOUT_NOMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_free_pwd_layout, LAYOUT_OPENFREEPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_free_pwd_success_layout, LAYOUT_OPENFREEPWDSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_layout, LAYOUT_ORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_layout, LAYOUT_ORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_my_inroad_pay_card_recycler_item, LAYOUT_OTHERMYINROADPAYCARDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.park_layer_list_item, LAYOUT_PARKLAYERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.park_list_item, LAYOUT_PARKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_record_info_item, LAYOUT_PARKINGRECORDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_record_list_item_discount, LAYOUT_PARKINGRECORDLISTITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_card_recycler_item, LAYOUT_PAYCARDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_month_detail_layout, LAYOUT_PAYMENTMONTHDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_receipt_list_content_item, LAYOUT_PRINTRECEIPTLISTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_receipt_list_month_item, LAYOUT_PRINTRECEIPTLISTMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_shop_list_item, LAYOUT_REPAIRSHOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_pay_car_item, LAYOUT_SELECTPAYCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfhelp_payment_layout, LAYOUT_SELFHELPPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_verification_layout, LAYOUT_SMSVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_comment_item_layout, LAYOUT_TOPICCOMMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_detail_comment_layout, LAYOUT_TOPICDETAILCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_detail_layout, LAYOUT_TOPICDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_list_item_layout, LAYOUT_TOPICLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_support_user_item, LAYOUT_TOPICSUPPORTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_bank_card_layout, LAYOUT_VERIFYBANKCARDLAYOUT);
    // The last five entries, 151 to 155, are routed to getDataBinderGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_detail_layout, LAYOUT_WALLETBILLDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_list_item, LAYOUT_WALLETBILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_list_layout, LAYOUT_WALLETBILLLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_bill_list_month_item, LAYOUT_WALLETBILLLISTMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wash_car_repair_shops_layout, LAYOUT_WASHCARREPAIRSHOPSLAYOUT);
  }

  /**
   * Handles internal numbers 101 to 150. getDataBinder calls it only after checking that the tag
   * is not null. Each case builds a new binding when the tag equals "layout/<layout name>_0" and
   * throws otherwise, and any other number goes to the default branch and gets null instead of an
   * exception. The method is public, so a direct caller can pass a null tag, and each case then
   * reaches its throw because "...".equals(null) is false.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Example: me_layout has the number 110, and (110 - 1) / 50 = 2 sends it here. Case
    // LAYOUT_MELAYOUT then needs the tag "layout/me_layout_0" to return a MineBinding.
    switch(localizedLayoutId) {
        // The check is literal.equals(tag), so a tag of another type, such as an Integer, never
        // matches. It reaches the throw, whose message prints the tag through string
        // concatenation.
        case  LAYOUT_LAYOUTMAINPARKINGSPOT: {
          if ("layout/layout_main_parking_spot_0".equals(tag)) {
            // Each call builds a new binding object; this mapper keeps no reference to it and
            // doesn't reuse it.
            return new ParkSearchBinding(component, view);
          }
          // Throwing here, rather than returning null, tells a known layout with a wrong tag apart
          // from an unknown layout, which gets null from the default branch.
          throw new IllegalArgumentException("The tag for layout_main_parking_spot is invalid. Received: " + tag);
        }
        // layout_month_card is 102: (102 - 1) / 50 = 2.
        case  LAYOUT_LAYOUTMONTHCARD: {
          if ("layout/layout_month_card_0".equals(tag)) {
            return new MonthServiceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_month_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARKSERVICEITEM: {
          if ("layout/layout_park_service_item_0".equals(tag)) {
            return new MonthServiceItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_park_service_item is invalid. Received: " + tag);
        }
        // layout_parking_record_item is 104. The group 2 cases sit in the same order as the
        // constants, which makes it easier to check that each one is covered.
        case  LAYOUT_LAYOUTPARKINGRECORDITEM: {
          if ("layout/layout_parking_record_item_0".equals(tag)) {
            return new CarItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_parking_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYCARD: {
          if ("layout/layout_pay_card_0".equals(tag)) {
            return new PayCardListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTRECORDITEM: {
          if ("layout/layout_payment_record_item_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHLISTITEM: {
          if ("layout/layout_search_list_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILREFUND: {
          if ("layout/list_item_detail_refund_0".equals(tag)) {
            return new RefundDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_detail_refund is invalid. Received: " + tag);
        }
        // list_item_my_parking_card is 109: (109 - 1) / 50 = 2.
        case  LAYOUT_LISTITEMMYPARKINGCARD: {
          if ("layout/list_item_my_parking_card_0".equals(tag)) {
            return new CardRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_parking_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUT: {
          if ("layout/me_layout_0".equals(tag)) {
            return new MineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDCATEGORYITEMLAYOUT: {
          if ("layout/month_card_category_item_layout_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDORDERCARITEM: {
          if ("layout/month_card_order_car_item_0".equals(tag)) {
            return new CarNumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_order_car_item is invalid. Received: " + tag);
        }
        // month_card_order_item_layout is 113. Its tag differs from month_card_order_car_item
        // (112) only in the middle word, and exact equality keeps the two apart.
        case  LAYOUT_MONTHCARDORDERITEMLAYOUT: {
          if ("layout/month_card_order_item_layout_0".equals(tag)) {
            return new MonthCardBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_order_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDPARKTIMELAYOUT: {
          if ("layout/month_card_park_time_layout_0".equals(tag)) {
            return new DateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_park_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDPARKINGSERVICERECYCLEITEM: {
          if ("layout/month_card_parking_service_recycle_item_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_parking_service_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDSEARCHPARKINGLISTITEM: {
          if ("layout/month_card_search_parking_list_item_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_search_parking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDSERVICEPARKINGRECYCLEITEM: {
          if ("layout/month_card_service_parking_recycle_item_0".equals(tag)) {
            return new ParkingItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_service_parking_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHCARDSERVICERECYCLERITEM: {
          if ("layout/month_card_service_recycler_item_0".equals(tag)) {
            return new MonthCardServiceRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_card_service_recycler_item is invalid. Received: " + tag);
        }
        // my_inroad_pay_card_recycler_item is 119. The tag for
        // other_my_inroad_pay_card_recycler_item (131) contains this name, but equals compares
        // whole strings, so neither tag can select the other's binding.
        case  LAYOUT_MYINROADPAYCARDRECYCLERITEM: {
          if ("layout/my_inroad_pay_card_recycler_item_0".equals(tag)) {
            return new PayCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_inroad_pay_card_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMONTHSERVICEITEM: {
          if ("layout/my_month_service_item_0".equals(tag)) {
            return new MonthServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_month_service_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMONTHSERVICELAYOUT: {
          if ("layout/my_month_service_layout_0".equals(tag)) {
            return new MonthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_month_service_layout is invalid. Received: " + tag);
        }
        // Four news item layouts, numbers 122 to 125, each have their own binding class, chosen by
        // the layout number and confirmed by the tag.
        case  LAYOUT_NEWSMOREIMAGERECYCLERITEM: {
          if ("layout/news_more_image_recycler_item_0".equals(tag)) {
            return new InformationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_more_image_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSNOIMAGERECYCLERITEM: {
          if ("layout/news_no_image_recycler_item_0".equals(tag)) {
            return new InformationItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for news_no_image_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSPHOTORECYCLERITEM: {
          if ("layout/news_photo_recycler_item_0".equals(tag)) {
            return new PhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_photo_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSSINGLEIMAGERECYCLERITEM: {
          if ("layout/news_single_image_recycler_item_0".equals(tag)) {
            return new InformationItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for news_single_image_recycler_item is invalid. Received: " + tag);
        }
        // Three layouts named for "no more" have separate numbers and separate binding classes:
        // no_more_layout (126) here, comment_no_more_layout (76) and layout_footer_no_more (98).
        // The tag check makes sure a view tagged for one is never bound as another.
        case  LAYOUT_NOMORELAYOUT: {
          if ("layout/no_more_layout_0".equals(tag)) {
            return new NoMoreBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for no_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENFREEPWDLAYOUT: {
          if ("layout/open_free_pwd_layout_0".equals(tag)) {
            return new FreePwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_free_pwd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENFREEPWDSUCCESSLAYOUT: {
          if ("layout/open_free_pwd_success_layout_0".equals(tag)) {
            return new OpenItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_free_pwd_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMLAYOUT: {
          if ("layout/order_item_layout_0".equals(tag)) {
            return new ParkOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTLAYOUT: {
          if ("layout/order_list_layout_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_layout is invalid. Received: " + tag);
        }
        // other_my_inroad_pay_card_recycler_item is 131: (131 - 1) / 50 = 2.
        case  LAYOUT_OTHERMYINROADPAYCARDRECYCLERITEM: {
          if ("layout/other_my_inroad_pay_card_recycler_item_0".equals(tag)) {
            return new PayCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for other_my_inroad_pay_card_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKLAYERLISTITEM: {
          if ("layout/park_layer_list_item_0".equals(tag)) {
            return new ParkSpotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for park_layer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKLISTITEM: {
          if ("layout/park_list_item_0".equals(tag)) {
            return new ParkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for park_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKINGRECORDINFOITEM: {
          if ("layout/parking_record_info_item_0".equals(tag)) {
            return new FeeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for parking_record_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARKINGRECORDLISTITEMDISCOUNT: {
          if ("layout/parking_record_list_item_discount_0".equals(tag)) {
            return new FeeDiscountBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for parking_record_list_item_discount is invalid. Received: " + tag);
        }
        // pay_card_recycler_item is 136. Its tag "layout/pay_card_recycler_item_0" must match
        // exactly; a "_1" suffix or any other suffix reaches the throw below.
        case  LAYOUT_PAYCARDRECYCLERITEM: {
          if ("layout/pay_card_recycler_item_0".equals(tag)) {
            return new AmountHandselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_card_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMONTHDETAILLAYOUT: {
          if ("layout/payment_month_detail_layout_0".equals(tag)) {
            return new OrderDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_month_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTRECEIPTLISTCONTENTITEM: {
          if ("layout/print_receipt_list_content_item_0".equals(tag)) {
            return new OrderItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for print_receipt_list_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTRECEIPTLISTMONTHITEM: {
          if ("layout/print_receipt_list_month_item_0".equals(tag)) {
            return new MonthLineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for print_receipt_list_month_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSHOPLISTITEM: {
          if ("layout/repair_shop_list_item_0".equals(tag)) {
            return new RepairShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repair_shop_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPAYCARITEM: {
          if ("layout/select_pay_car_item_0".equals(tag)) {
            return new CarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_pay_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFHELPPAYMENTLAYOUT: {
          if ("layout/selfhelp_payment_layout_0".equals(tag)) {
            return new InputCarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for selfhelp_payment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMSVERIFICATIONLAYOUT: {
          if ("layout/sms_verification_layout_0".equals(tag)) {
            return new BankPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_verification_layout is invalid. Received: " + tag);
        }
        // title_layout is 144: (144 - 1) / 50 = 2.
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new CommonTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICCOMMENTITEMLAYOUT: {
          if ("layout/topic_comment_item_layout_0".equals(tag)) {
            return new ChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_comment_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILCOMMENTLAYOUT: {
          if ("layout/topic_detail_comment_layout_0".equals(tag)) {
            return new CommentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICDETAILLAYOUT: {
          if ("layout/topic_detail_layout_0".equals(tag)) {
            return new SupportTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLISTITEMLAYOUT: {
          if ("layout/topic_list_item_layout_0".equals(tag)) {
            return new TopicVoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICSUPPORTUSERITEM: {
          if ("layout/topic_support_user_item_0".equals(tag)) {
            return new UserPortraitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_support_user_item is invalid. Received: " + tag);
        }
        // verify_bank_card_layout is 150, the last case here: (150 - 1) / 50 = 2, while 151
        // already belongs to getDataBinderGroup3.
        case  LAYOUT_VERIFYBANKCARDLAYOUT: {
          if ("layout/verify_bank_card_layout_0".equals(tag)) {
            return new CreditCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_bank_card_layout is invalid. Received: " + tag);
        }
      // Every number from 101 to 150 has a case above, so through getDataBinder this branch is
      // never taken. A direct call with a number outside that range ends here with null.
      default:
        return null;
    }
  }

  /**
   * Handles numbers 151 to 155 the same way getDataBinderGroup2 handles its range. An exact tag
   * match builds the binding, a tag that doesn't match throws IllegalArgumentException, and a
   * number with no case returns null.
   */
  public final ViewDataBinding getDataBinderGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Example: wallet_bill_detail_layout is 151, and (151 - 1) / 50 = 3 sends it here. The
        // root view must carry the tag "layout/wallet_bill_detail_layout_0".
        case  LAYOUT_WALLETBILLDETAILLAYOUT: {
          if ("layout/wallet_bill_detail_layout_0".equals(tag)) {
            return new PayOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_detail_layout is invalid. Received: " + tag);
        }
        // wallet_bill_list_item is 152. Its tag shares the start "layout/wallet_bill_list_" with
        // 153 and 154, and only a full match picks this case.
        case  LAYOUT_WALLETBILLLISTITEM: {
          if ("layout/wallet_bill_list_item_0".equals(tag)) {
            return new CompanyPayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLLISTLAYOUT: {
          if ("layout/wallet_bill_list_layout_0".equals(tag)) {
            return new BillListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETBILLLISTMONTHITEM: {
          if ("layout/wallet_bill_list_month_item_0".equals(tag)) {
            return new MonthItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_bill_list_month_item is invalid. Received: " + tag);
        }
        // wash_car_repair_shops_layout is 155, the highest number: (155 - 1) / 50 = 3.
        case  LAYOUT_WASHCARREPAIRSHOPSLAYOUT: {
          if ("layout/wash_car_repair_shops_layout_0".equals(tag)) {
            return new RepairShopsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wash_car_repair_shops_layout is invalid. Received: " + tag);
        }
      // All five numbers from 151 to 155 have cases, so getDataBinder never reaches this branch. A
      // direct call with any other number gets null.
      default:
        return null;
    }
  }

  /**
   * Looks up the internal number, requires the root view to have a tag, picks one of four groups
   * of 50 numbers and builds the binding for the matching case. It returns null when the resource
   * id is not in the table. It throws RuntimeException when a known layout's view has no tag, and
   * IllegalArgumentException when that tag differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, which is how layouts this
    // mapper doesn't handle are detected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout is handled here. For any other number the method
    // goes straight to the final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the group helpers, so every comparison uses the
      // same value.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a miss. The caller gets
      // an exception instead of a null that would look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout ids are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Subtracting 1 first keeps each block at exactly 50 numbers: 50 gives 49 / 50 = 0 and 51
      // gives 50 / 50 = 1. Without the shift, 50 / 50 = 1 would push 50 into the next block.
      if(group == 0) {
        switch(localizedLayoutId) {
          // Example: activity_add_car is 1, and (1 - 1) / 50 = 0 puts it in this switch. Its root
          // must carry "layout/activity_add_car_0" to get an InputCarBinding.
          case  LAYOUT_ACTIVITYADDCAR: {
            if ("layout/activity_add_car_0".equals(tag)) {
              return new InputCarBinding(component, view);
            }
            // The message includes the tag that was received. A tag such as
            // "layout/activity_add_car_1" ends here, because only the _0 form is accepted.
            throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYADDCARLICENSE: {
            if ("layout/activity_add_car_license_0".equals(tag)) {
              return new InputCarScrollBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_car_license is invalid. Received: " + tag);
          }
          // activity_apollo_inroad_mc_order_detail is 3. Like every case, it creates a new binding
          // from the same component and view that were passed in.
          case  LAYOUT_ACTIVITYAPOLLOINROADMCORDERDETAIL: {
            if ("layout/activity_apollo_inroad_mc_order_detail_0".equals(tag)) {
              return new MonthCardDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apollo_inroad_mc_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPOLLOINROADMCPRODUCT: {
            if ("layout/activity_apollo_inroad_mc_product_0".equals(tag)) {
              return new SelfPayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apollo_inroad_mc_product is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPOLLOINROADMCSUBMITORDER: {
            if ("layout/activity_apollo_inroad_mc_submit_order_0".equals(tag)) {
              return new PayOrderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_apollo_inroad_mc_submit_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYARREARAGEDETAIL: {
            if ("layout/activity_arrearage_detail_0".equals(tag)) {
              return new ArrearageListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_arrearage_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYARREARAGESINGLEDETAIL: {
            if ("layout/activity_arrearage_single_detail_0".equals(tag)) {
              return new ParkingOrderDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_arrearage_single_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBOOT: {
            if ("layout/activity_boot_0".equals(tag)) {
              return new BannerPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_boot is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCARDETAIL: {
            if ("layout/activity_car_detail_0".equals(tag)) {
              return new CarIdentificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCARPARKINGRECORDS: {
            if ("layout/activity_car_parking_records_0".equals(tag)) {
              return new ParkingRecordsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_car_parking_records is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCLOSINGREALNAMEAUTHENTICATION: {
            if ("layout/activity_closing_real_name_authentication_0".equals(tag)) {
              return new RealNameAuthBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_closing_real_name_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
            if ("layout/activity_comment_detail_0".equals(tag)) {
              return new CommentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONSUMERECORDDETAIL: {
            if ("layout/activity_consume_record_detail_0".equals(tag)) {
              return new OrderDetailBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consume_record_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONSUMERECORDS: {
            if ("layout/activity_consume_records_0".equals(tag)) {
              return new ConsumeRecordsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_consume_records is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACTUS: {
            if ("layout/activity_contact_us_0".equals(tag)) {
              return new AboutUsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOUPONPARKINGLIST: {
            if ("layout/activity_coupon_parking_list_0".equals(tag)) {
              return new ParkingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_coupon_parking_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOUPONSLIST: {
            if ("layout/activity_coupons_list_0".equals(tag)) {
              return new TabPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_coupons_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEDUCTDETAIL: {
            if ("layout/activity_deduct_detail_0".equals(tag)) {
              return new OrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_deduct_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEDITIDENTITYINFO: {
            if ("layout/activity_edit_identity_info_0".equals(tag)) {
              return new IdentityVerifyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_identity_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYGETINVOICE: {
            if ("layout/activity_get_invoice_0".equals(tag)) {
              return new InvoiceSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_get_invoice is invalid. Received: " + tag);
          }
          // activity_in_road_month_card_fee_detail is 21, and activity_inroad_month_card is 25.
          // The two spellings belong to different resources, and each tag must use its own
          // resource's spelling.
          case  LAYOUT_ACTIVITYINROADMONTHCARDFEEDETAIL: {
            if ("layout/activity_in_road_month_card_fee_detail_0".equals(tag)) {
              return new RefundDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_in_road_month_card_fee_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADPAYCARDCATEGORY: {
            if ("layout/activity_in_road_pay_card_category_0".equals(tag)) {
              return new CarRechargeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_in_road_pay_card_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADPAYCARDORDERFEEDETAIL: {
            if ("layout/activity_in_road_pay_card_order_fee_detail_0".equals(tag)) {
              return new PaymentDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_in_road_pay_card_order_fee_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADPAYCARDSUBMITORDER: {
            if ("layout/activity_in_road_pay_card_submit_order_0".equals(tag)) {
              return new PayOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_in_road_pay_card_submit_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADMONTHCARD: {
            if ("layout/activity_inroad_month_card_0".equals(tag)) {
              return new CardOrderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inroad_month_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADMONTHCARDCATEGORY: {
            if ("layout/activity_inroad_month_card_category_0".equals(tag)) {
              return new MonthCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inroad_month_card_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADMONTHCARDDETAIL: {
            if ("layout/activity_inroad_month_card_detail_0".equals(tag)) {
              return new CarNumKeyboardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inroad_month_card_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADMONTHCARDORDERDETAIL: {
            if ("layout/activity_inroad_month_card_order_detail_0".equals(tag)) {
              return new MonthCardBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inroad_month_card_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADMONTHCARDSUBMITORDER: {
            if ("layout/activity_inroad_month_card_submit_order_0".equals(tag)) {
              return new PayWayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inroad_month_card_submit_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINROADPAYCARD: {
            if ("layout/activity_inroad_pay_card_0".equals(tag)) {
              return new PayCardListBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_inroad_pay_card is invalid. Received: " + tag);
          }
          // activity_invoice_list is 31: (31 - 1) / 50 = 0.
          case  LAYOUT_ACTIVITYINVOICELIST: {
            if ("layout/activity_invoice_list_0".equals(tag)) {
              return new InvoiceHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONTHCARDSERVICE: {
            if ("layout/activity_month_card_service_0".equals(tag)) {
              return new MonthCardParkingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_month_card_service is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONTHCARDSERVICEDETAIL: {
            if ("layout/activity_month_card_service_detail_0".equals(tag)) {
              return new MonthCardServiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_month_card_service_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONTHCARDSERVICESEARCH: {
            if ("layout/activity_month_card_service_search_0".equals(tag)) {
              return new SearchActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_month_card_service_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONTHCARDSERVICESUBMITORDER: {
            if ("layout/activity_month_card_service_submit_order_0".equals(tag)) {
              return new ParkingOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_month_card_service_submit_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCOMMENT: {
            if ("layout/activity_my_comment_0".equals(tag)) {
              return new CommentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYORDERLIST: {
            if ("layout/activity_my_order_list_0".equals(tag)) {
              return new TabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_order_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNEWSLIST: {
            if ("layout/activity_news_list_0".equals(tag)) {
              return new InfoListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
          }
          // activity_offline_order_detail is 39, still in group 0 because 38 / 50 = 0.
          case  LAYOUT_ACTIVITYOFFLINEORDERDETAIL: {
            if ("layout/activity_offline_order_detail_0".equals(tag)) {
              return new ActivityOfflineOrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_offline_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOTHERINROADPAYCARDCATEGORY: {
            if ("layout/activity_other_in_road_pay_card_category_0".equals(tag)) {
              return new PayCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_in_road_pay_card_category is invalid. Received: " + tag);
          }
          case LAYOUT_ACTIVITYOTHERINROADPAYCARD: {
            if ("layout/activity_other_inroad_pay_card_0".equals(tag)) {
              return new PayCardListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_inroad_pay_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARKINGMSG: {
            if ("layout/activity_parking_msg_0".equals(tag)) {
              return new MsgListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_parking_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARKINGRECORDDETAIL: {
            if ("layout/activity_parking_record_detail_0".equals(tag)) {
              return new CarInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_parking_record_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARKINGRECORDS: {
            if ("layout/activity_parking_records_0".equals(tag)) {
              return new IdentityRecordsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_parking_records is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARKINGRECORDSDISCOUNT: {
            if ("layout/activity_parking_records_discount_0".equals(tag)) {
              return new ParkingPayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_parking_records_discount is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPARKINGRECORDSSUBMITORDER: {
            if ("layout/activity_parking_records_submit_order_0".equals(tag)) {
              return new SettlementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_parking_records_submit_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAYMENTDETAIL: {
            if ("layout/activity_payment_detail_0".equals(tag)) {
              return new DetailFeeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPAYMENTRECORD: {
            if ("layout/activity_payment_record_0".equals(tag)) {
              return new PaymentRecordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPREPAYORDERDETAIL: {
            if ("layout/activity_prepay_order_detail_0".equals(tag)) {
              return new ParkOrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_prepay_order_detail is invalid. Received: " + tag);
          }
          // activity_reservation_payment is 50, the last case in group 0: (50 - 1) / 50 = 0.
          case  LAYOUT_ACTIVITYRESERVATIONPAYMENT: {
            if ("layout/activity_reservation_payment_0".equals(tag)) {
              return new RefundDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_reservation_payment is invalid. Received: " + tag);
          }
          // All 50 numbers in group 0 have a case above, so a number only falls through to null
          // here if it is added to group 0 without a case.
          default:
            return null;
        }
      }
      // Group 1 covers numbers 51 to 100 and is also handled inline. Because the group 0 block
      // always returns or throws, this check is reached only when group is not 0.
      if(group == 1) {
        switch(localizedLayoutId) {
          // activity_search is 51: (51 - 1) / 50 = 1.
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new SearchBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          // activity_search_park is 52. Its tag starts with the same text as activity_search's
          // tag, and exact equality keeps the two cases apart.
          case  LAYOUT_ACTIVITYSEARCHPARK: {
            if ("layout/activity_search_park_0".equals(tag)) {
              return new FrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_park is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTCAR: {
            if ("layout/activity_select_car_0".equals(tag)) {
              return new CarListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_car is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTGROUP: {
            if ("layout/activity_select_group_0".equals(tag)) {
              return new GroupListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTPAYCAR: {
            if ("layout/activity_select_pay_car_0".equals(tag)) {
              return new CarListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_pay_car is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGINVOICEINFO: {
            if ("layout/activity_setting_invoice_info_0".equals(tag)) {
              return new InvoiceInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting_invoice_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTOPICCOMMENTLIST: {
            if ("layout/activity_topic_comment_list_0".equals(tag)) {
              return new CommentFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_comment_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTOPICDETAIL: {
            if ("layout/activity_topic_detail_0".equals(tag)) {
              return new CommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTOPICLIST: {
            if ("layout/activity_topic_list_0".equals(tag)) {
              return new TopicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFYQUESTIONORDER: {
            if ("layout/activity_verify_question_order_0".equals(tag)) {
              return new AliAuthenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_question_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIEWINVOICEDETAIL: {
            if ("layout/activity_view_invoice_detail_0".equals(tag)) {
              return new InvoiceDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_invoice_detail is invalid. Received: " + tag);
          }
          // add_bank_card_layout is 62: (62 - 1) / 50 = 1.
          case  LAYOUT_ADDBANKCARDLAYOUT: {
            if ("layout/add_bank_card_layout_0".equals(tag)) {
              return new AuthInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for add_bank_card_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ADDPHOTOSELECTITEM: {
            if ("layout/add_photo_select_item_0".equals(tag)) {
              return new SnsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for add_photo_select_item is invalid. Received: " + tag);
          }
          case  LAYOUT_APOLLOMONTHCARDORDERITEMLAYOUT: {
            if ("layout/apollo_month_card_order_item_layout_0".equals(tag)) {
              return new MonthCardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for apollo_month_card_order_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_APOLLOMONTHCARDPRODUCTITEM: {
            if ("layout/apollo_month_card_product_item_0".equals(tag)) {
              return new ApolloMonthCardProductItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for apollo_month_card_product_item is invalid. Received: " + tag);
          }
          case  LAYOUT_BALANCEDETAILLAYOUT: {
            if ("layout/balance_detail_layout_0".equals(tag)) {
              return new TradeRecordItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for balance_detail_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BALANCELISTITEM: {
            if ("layout/balance_list_item_0".equals(tag)) {
              return new TradeRecordSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for balance_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_BALANCELISTLAYOUT: {
            if ("layout/balance_list_layout_0".equals(tag)) {
              return new BalanceListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for balance_list_layout is invalid. Received: " + tag);
          }
          // bandcard_layout (69) and bank_card_detail_layout (70) have different resource names,
          // so their tags differ too. Each tag must spell its own resource name exactly.
          case  LAYOUT_BANDCARDLAYOUT: {
            if ("layout/bandcard_layout_0".equals(tag)) {
              return new CardVendorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bandcard_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BANKCARDDETAILLAYOUT: {
            if ("layout/bank_card_detail_layout_0".equals(tag)) {
              return new BankcardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for bank_card_detail_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARIDENTITYTIPLAYOUT: {
            if ("layout/car_identity_tip_layout_0".equals(tag)) {
              return new CarIdentityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_identity_tip_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARINFOLAYOUT: {
            if ("layout/car_info_layout_0".equals(tag)) {
              return new CarIdentityListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_info_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARITEMLAYOUT: {
            if ("layout/car_item_layout_0".equals(tag)) {
              return new CarItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for car_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CHOOSEPAYWAYRECYCLEITEM: {
            if ("layout/choose_pay_way_recycle_item_0".equals(tag)) {
              return new PayWayItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for choose_pay_way_recycle_item is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMENTITEMLAYOUT: {
            if ("layout/comment_item_layout_0".equals(tag)) {
              return new CommentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for comment_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_COMMENTNOMORELAYOUT: {
            if ("layout/comment_no_more_layout_0".equals(tag)) {
              return new NoMoreBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for comment_no_more_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_COUPONITEMLAYOUT: {
            if ("layout/coupon_item_layout_0".equals(tag)) {
              return new CouponBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for coupon_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCARIDENTITYINFOLAYOUT: {
            if ("layout/dialog_car_identity_info_layout_0".equals(tag)) {
              return new CarInfoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_car_identity_info_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDEVELOPER: {
            if ("layout/dialog_developer_0".equals(tag)) {
              return new TokenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_developer is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPICVIEWER: {
            if ("layout/dialog_pic_viewer_0".equals(tag)) {
              return new ViewPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pic_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOCATION: {
            if ("layout/fragment_location_0".equals(tag)) {
              return new LocationStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSINGLEBUBBLE: {
            if ("layout/fragment_single_bubble_0".equals(tag)) {
              return new ParkingItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_single_bubble is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTZOOM: {
            if ("layout/fragment_zoom_0".equals(tag)) {
              return new ZoomControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zoom is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEARREAGESFEELAYOUT: {
            if ("layout/home_arreages_fee_layout_0".equals(tag)) {
              return new ArrearageDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_arreages_fee_layout is invalid. Received: " + tag);
          }
          // home_layout is 85: (85 - 1) / 50 = 1.
          case  LAYOUT_HOMELAYOUT: {
            if ("layout/home_layout_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEMENUITEM: {
            if ("layout/home_menu_item_0".equals(tag)) {
              return new ItemIconTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_menu_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEPARKINGFEELAYOUT: {
            if ("layout/home_parking_fee_layout_0".equals(tag)) {
              return new CarParkingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_parking_fee_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEPARKINGSPOTSLAYOUT: {
            if ("layout/home_parking_spots_layout_0".equals(tag)) {
              return new NearbyParkingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_parking_spots_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMETABITEM: {
            if ("layout/home_tab_item_0".equals(tag)) {
              return new TitleBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for home_tab_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMETOPICLAYOUT: {
            if ("layout/home_topic_layout_0".equals(tag)) {
              return new TopicPkBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_topic_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INVOICEDETAILITEMLAYOUT: {
            if ("layout/invoice_detail_item_layout_0".equals(tag)) {
              return new InvoiceSuccessItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_detail_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INVOICEDETAILLAYOUT: {
            if ("layout/invoice_detail_layout_0".equals(tag)) {
              return new InvoiceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_detail_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_INVOICEHISTORYLAYOUT: {
            if ("layout/invoice_history_layout_0".equals(tag)) {
              return new InvoiceHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_history_layout is invalid. Received: " + tag);
          }
          // invoice_hostory_item_layout is 94. The expected tag uses the resource's own spelling,
          // so a tag spelled any other way throws even though the number is known.
          case  LAYOUT_INVOICEHOSTORYITEMLAYOUT: {
            if ("layout/invoice_hostory_item_layout_0".equals(tag)) {
              return new InvoiceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for invoice_hostory_item_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTARREARAGEDETAILITEM: {
            if ("layout/layout_arrearage_detail_item_0".equals(tag)) {
              return new ParkingFeeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_arrearage_detail_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTARREARAGEOFFLINEDETAILITEM: {
            if ("layout/layout_arrearage_offline_detail_item_0".equals(tag)) {
              return new ParkingInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_arrearage_offline_detail_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCONSUMERECORDITEM: {
            if ("layout/layout_consume_record_item_0".equals(tag)) {
              return new ParkRecordItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_consume_record_item is invalid. Received: " + tag);
          }
          // layout_footer_no_more is 98. See the no_more_layout case in getDataBinderGroup2 for
          // the other layouts with similar names.
          case  LAYOUT_LAYOUTFOOTERNOMORE: {
            if ("layout/layout_footer_no_more_0".equals(tag)) {
              return new NoMoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_footer_no_more is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGRIDIMAGEITEM: {
            if ("layout/layout_grid_image_item_0".equals(tag)) {
              return new ErrorImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_grid_image_item is invalid. Received: " + tag);
          }
          // layout_item_parking_msg is 100, the last case in group 1: (100 - 1) / 50 = 1.
          case  LAYOUT_LAYOUTITEMPARKINGMSG: {
            if ("layout/layout_item_parking_msg_0".equals(tag)) {
              return new MessageDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_item_parking_msg is invalid. Received: " + tag);
          }
          // Every number from 51 to 100 has a case, so null comes from here only for a group 1
          // number added without a case.
          default:
            return null;
        }
      }
      // Groups 2 and 3 go to helper methods with the tag already checked for null, and a null from
      // a helper is returned unchanged.
      if(group == 2) {
        return getDataBinderGroup2(component, view, localizedLayoutId, tag);
      }
      // Numbers 151 to 155 make group 3. Since 155 is the highest constant, no later branch is
      // needed, and a group above 3 would fall past this if and reach the final return null.
      if(group == 3) {
        return getDataBinderGroup3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a resource id that isn't in the table. For each of the 155 known layouts,
    // one of the branches above returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is an array of views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before the table is read, so view[0] below is always
    // inside the array's bounds.
    if(view == null || view.length == 0){
      return null;
    }
    // As in the single-view method, a 0 from the table means the layout is not handled here and
    // the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      // A known layout whose first root view has no tag throws, the same way the single-view
      // getDataBinder does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 155 layouts has a case in this method, so every path that doesn't throw ends
    // here with null.
    return null;
  }

  /**
   * The layout id for a root view's tag "layout/<layout name>_0", for the layouts of this mapper;
   * 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The string checks run before any reflection. They also make sure the tag is at least 9
    // characters long, because "layout/" and "_0" can't overlap, so the substring bounds below are
    // always valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Removes the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // public static int field with that name from R.layout. Example: "layout/me_layout_0" has
      // length 18, substring(7, 16) is "me_layout", and the field R.layout.me_layout supplies the
      // id.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R.layout but is not one of this mapper's 155 gets 0 from the
      // table, so the method returns 0. getLayoutId therefore agrees with getDataBinder about
      // which layouts are handled here.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException (for example from "layout/_0", whose name is empty, or from a name
      // that isn't a layout resource) and IllegalAccessException both extend
      // ReflectiveOperationException, so both give 0.
      return 0;
    }
  }

  /** The name of a BR id, as the layouts' variables are named. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields one by one and compares each static int value with localId. Nothing
    // is cached, so the work grows with the number of BR ids on every call.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          // Returns the first field whose value matches. Java does not specify the order of
          // getFields, so a single answer depends on BR values being distinct.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field stops the whole search with null instead of trying the
        // remaining fields.
        return null;
      }
    }
    // No field had this value, for example an id taken from a different BR class, so the result is
    // null.
    return null;
  }

  /**
   * Builds a new list on each call, so a caller can change the list without affecting anything in
   * this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the base-adapters library's DataBinderMapperImpl, created new on every
    // call. It is the library mapper that goes with the BR class imported here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
