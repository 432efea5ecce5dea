/*
 * RxJava error consumer that shows a toast for a failed lookup only while the page still displays
 * the same plate number and colour the lookup was started for.
 */
package app.parking.order;

import app.util2.AppUtils;

import io.reactivex.functions.Consumer;

public class ErrorConsumer2 implements Consumer {
    public final ParkingPage page;
    public final String carNum;
    public final int color;

    public ErrorConsumer2(ParkingPage page, String carNum, int color) {
        this.page = page;
        this.carNum = carNum;
        this.color = color;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        if (page.carRecord != null && carNum.equals(page.carRecord.getCarId()) && color == page.carRecord.getPlateColor()) {
            AppUtils.showToast(page.context, AppUtils.errorMessage(t));
        }
    }
}
