/*
 * Opens the screen for choosing which bill categories a car card can pay, based on the city config
 * of the card. The region code of the SHENYANG entry leads to InRoadPayCardCategoryActivity, and
 * any other region leads to OtherInRoadPayCardCategoryActivity. Both receive the car number, plate
 * colour and city code from cardData.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.parking.enums.CityCode;
import app.parking.model2.CarAuthInfo;
import app.parking.model2.CityConfig;

import com.zaltelin.ui.apollo.InRoadPayCardCategoryActivity;
import com.zaltelin.ui.apollo.OtherInRoadPayCardCategoryActivity;

/**
 * 选择绑定支持缴纳的账单的类型
 *
 */
public class PayCardCategoryClickListener implements View.OnClickListener {

    public final ParkingCardAdapter owner;
    public final CityConfig category;
    public final CarAuthInfo cardData;

    public PayCardCategoryClickListener(ParkingCardAdapter owner, CityConfig category, CarAuthInfo cardData) {
        this.owner = owner;
        this.category = category;
        this.cardData = cardData;
    }

    @Override
    public void onClick(View v) {
        // With a null category the click does nothing; cardData is only read once a category is
        // present.
        if (category != null) {
            // The region code is compared against the enum's code with equals, so a null region
            // code goes to the other-city screen.
            if (CityCode.SHENYANG.code.equals(category.getRegionCode())) {
                Intent intent = new Intent(ParkingCardAdapter.getContext(owner), InRoadPayCardCategoryActivity.class);
                intent.putExtra("carNum", cardData.getCarId());
                intent.putExtra("plateColor", cardData.getPlateColor());
                intent.putExtra("cityCode", cardData.getCityCode());
                ParkingCardAdapter.getContext(owner).startActivity(intent);
            } else {
                Intent intent = new Intent(ParkingCardAdapter.getContext(owner), OtherInRoadPayCardCategoryActivity.class);
                intent.putExtra("carNum", cardData.getCarId());
                intent.putExtra("plateColor", cardData.getPlateColor());
                intent.putExtra("cityCode", cardData.getCityCode());
                ParkingCardAdapter.getContext(owner).startActivity(intent);
            }
        }
    }
}
