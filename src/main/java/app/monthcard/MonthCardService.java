package app.monthcard;

import com.rallenex.biz_apollo.bo.BoughtService;
import com.rallenex.biz_apollo.bo.MonthCard;
import com.rallenex.biz_apollo.bo.MonthCardInfo;

import app.parking.model2.MonthCardStatus;
import app.parking.model2.ParkingPermit;
import app.parking.model2.ParkingPayment;
import app.parking.model2.ServiceOrderInfo;

import c.a.e_2;

import f.Q;

import i.I;
import i.c.f_2;
import i.c.i_2;
import i.c.n;
import i.c.r;
import i.c.t;
import i.c.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * In each method, a braced name in the path equals the string on one of its parameters. A rename
 * on one side must be made on the other.
 */
public interface MonthCardService {
    /**
     * 查询停车场月卡类型
     */
    @f_2("service_products")
    public e_2<I<List<MonthCard>>> queryMonthCards(@t Map<String, String> param);

    /**
     * The placeholder is parkingID here, but parking_id and parkingId elsewhere. Each only has to
     * match the string on its own parameter.
     */
    @f_2("parkings/{parkingID}/service_products")
    e_2<I<List<MonthCardInfo>>> listParkingMonthCardInfos(
            @r("parkingID") String parkingID,
            @t Map<String, String> param);

    /**
     * 获取月卡详情信息
     */
    @f_2("parkings/{parking_id}/service_products/{service_product_id}")
    public e_2<I<MonthCardInfo>> getMonthCardInfo(
            @r(value = "parking_id") String parking_id,
            @r(value = "service_product_id") String service_product_id);


    /**
     * 获取停车场月卡价格
     */
    @f_2("parkings/{parkingId}/service_products/{serviceProductId}/fee")
    public e_2<I<MonthCardStatus>> getMonthCardFee(
            @r(value = "parkingId") String parkingId,
            @r(value = "serviceProductId") String serviceProductId,
            @t Map<String, String> params);

    /**
     * 获取用户的服务记录
     */
    @f_2
    public e_2<I<ArrayList<ParkingPermit>>> listUserServiceRecordsByUrl(@w String nextPageUrl);

    /**
     * 获取用户的服务记录
     */
    @f_2("user/service_records")
    public e_2<I<ArrayList<ParkingPermit>>> listUserServiceRecords(@t Map<String, String> param);

    /**
     * 获取服务订单信息
     */
    @f_2("service_orders/{serviceOrderId}")
    public e_2<I<ParkingPayment>> getServiceOrder(
            @r("serviceOrderId") String serviceOrderId,
            @t Map<String, String> params);

    /**
     * 获取停车权益产品的服务记录
     */
    @f_2("parkings/{parkingId}/service_records")
    public e_2<I<List<BoughtService>>> listBoughtServices(@r("parkingId") String parkingId, @t Map<String, String> params);

    /**
     * Same path as listBoughtServices, extended by the record id.
     */
    @f_2("parkings/{parkingId}/service_records/{serviceRecordId}")
    public e_2<I<BoughtService>> getServiceRecord(
            @r(value = "parkingId") String parkingId,
            @r(value = "serviceRecordId") String serviceRecordId,
            @t Map<String, String> params);

    /**
     * 创建月卡服务订单
     *
     */
    @n("parkings/{parkingId}/service_products/{serviceProductId}/service_orders")
    e_2<I<ServiceOrderInfo>> createServiceOrder(
            @r("parkingId") String parkingId,
            @r("serviceProductId") String serviceProductId,
            @i.c.a_2 Map<String, Object> params);
    /**
     * 付款提交请求
     */
    @n("service_orders/{serviceOrderId}/pay")
    public e_2<I<Q>> payServiceOrder(
            @i_2("X-HT-CLIENT-ID") String client_id,
            @r("serviceOrderId") String serviceOrderId,
            @i.c.a_2 Map<String, Object> params);
}
