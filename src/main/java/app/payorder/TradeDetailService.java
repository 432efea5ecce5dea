package app.payorder;

import app.result.SignedRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * 消费流水数据接口
 */
public interface TradeDetailService {
    /**
     * 用户交易明细查询接口
     */
    @FormUrlEncoded
    @POST("user/trade/details/query")
    Call<SignedRequest> a(@FieldMap Map<String, String> params);
}
