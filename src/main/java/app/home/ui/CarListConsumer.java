package app.home.ui;

import com.rallenex.biz_apollo.bo.Car;

import java.util.ArrayList;

import app.util2.AppUtils;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public class CarListConsumer implements Consumer {
    public final CarNumberInputView owner;

    public CarListConsumer(CarNumberInputView owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Response response = (Response) obj;
        if (response.isSuccessful()) {
            ArrayList list = (ArrayList) response.body();
            if (AppUtils.isNotEmptyList(list)) {
                if (list.size() > 8) {
                    int i = 0;
                    while (i < 8) {
                        CarNumberInputView.getHistoryList(owner).add((Car) list.get(i));
                        i++;
                    }
                } else {
                    CarNumberInputView.getHistoryList(owner).addAll(list);
                }
                CarNumberInputView.refreshHistory(owner);
            } else {
                CarNumberInputView.getHistoryGrid(owner).setVisibility(8);
                CarNumberInputView.getHistoryGrid(owner).setVisibility(8);
            }
            if (AppUtils.isNotEmptyList(CarNumberInputView.getHistoryList(owner))) {
                CarNumberInputView.getDeleteButton(owner).setVisibility(0);
                CarNumberInputView.getHistoryTip(owner).setVisibility(0);
                CarNumberInputView.getHistoryGrid(owner).setVisibility(0);
                return;
            }
            CarNumberInputView.getDeleteButton(owner).setVisibility(8);
            CarNumberInputView.getHistoryTip(owner).setVisibility(8);
            CarNumberInputView.getHistoryGrid(owner).setVisibility(8);
            return;
        }
        AppUtils.showToast(CarNumberInputView.getActivity(owner), "");
        CarNumberInputView.getHistoryGrid(owner).setVisibility(8);
        CarNumberInputView.getHistoryGrid(owner).setVisibility(8);
    }
}
