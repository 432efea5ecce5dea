/*
 * Fills the park detail screen from a Retrofit response. On success it stores the body as the
 * activity's ParkingInfo and reads that stored object back for every later step. It fills text and
 * visibility for each detail row, computes a distance and chooses how the images are shown. On
 * failure it hides the image placeholder and banner and shows the parsed error body as a toast.
 * Both branches close the progress dialog first.
 */
package app.listener;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zaltelin.R;
import com.zaltelin.ui.ParkDetailActivity;

import app.location.LocationFacade;
import app.net.link.util.LinkHeaderUtils;
import app.parking.enums.PayType;
import app.parking.model2.ParkingInfo;
import app.util.CommonUtils;
import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.Arrays;
import java.util.List;

public class ParkDetailResponseConsumer implements Consumer {
    public final ParkDetailActivity activity;

    public ParkDetailResponseConsumer(ParkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            CommonUtils.dismissProgressDialog();
            // Every later step reads the info back through getParkingInfo, so it must be stored
            // here before any view is filled.
            ParkDetailActivity.setParkingInfo(activity, (ParkingInfo) response.body());
            ParkDetailActivity.getParkNameView(activity).setText(ParkDetailActivity.getParkingInfo(activity).getParkingName());
            // A payTime of 1 shows the pay-time view; any other value, including 0, hides it.
            if (ParkDetailActivity.getParkingInfo(activity).getPayTime() == 1) {
                ParkDetailActivity.getPayTimeView(activity).setVisibility(View.VISIBLE);
            } else {
                ParkDetailActivity.getPayTimeView(activity).setVisibility(View.GONE);
            }
            // openingType is compared with the string "4". Calling equals on the literal means a
            // null openingType simply hides the view.
            if ("4".equals(ParkDetailActivity.getParkingInfo(activity).getOpeningType())) {
                ParkDetailActivity.getOpeningTypeView(activity).setVisibility(View.VISIBLE);
            } else {
                ParkDetailActivity.getOpeningTypeView(activity).setVisibility(View.GONE);
            }
            // The ETC view shows only when the pay types array is non-empty and contains the etc
            // code. The entries are strings, so the enum code is converted with String.valueOf
            // before the lookup.
            if (AppUtils.isNotEmptyArray(ParkDetailActivity.getParkingInfo(activity).getPayTypes())) {
                List<String> payTypes
                        = Arrays.asList(ParkDetailActivity.getParkingInfo(activity).getPayTypes());
                if (payTypes.contains(String.valueOf(PayType.etc.code))) {
                    ParkDetailActivity.getEtcView(activity).setVisibility(View.VISIBLE);
                } else {
                    ParkDetailActivity.getEtcView(activity).setVisibility(View.GONE);
                }
            } else {
                ParkDetailActivity.getEtcView(activity).setVisibility(View.GONE);
            }
            // Only areaType 1 changes the area pay-time view. For any other area type, its
            // visibility stays as it was.
            if (ParkDetailActivity.getParkingInfo(activity).getAreaType() == 1) {
                if (ParkDetailActivity.getParkingInfo(activity).getPayTime() == 1) {
                    ParkDetailActivity.getAreaPayTimeView(activity).setVisibility(View.VISIBLE);
                } else {
                    ParkDetailActivity.getAreaPayTimeView(activity).setVisibility(View.GONE);
                }
            }
            // The phone row and its divider are shown or hidden together, depending on whether any
            // telephone numbers exist.
            if (AppUtils.isNotEmptyArray(ParkDetailActivity.getParkingInfo(activity).getTelephones())) {
                ParkDetailActivity.getPhoneView(activity).setVisibility(View.VISIBLE);
                ParkDetailActivity.getPhoneDividerView(activity).setVisibility(View.VISIBLE);
            } else {
                ParkDetailActivity.getPhoneView(activity).setVisibility(View.GONE);
                ParkDetailActivity.getPhoneDividerView(activity).setVisibility(View.GONE);
            }
            ParkDetailActivity.getAddressView(activity).setText(CommonUtils.getAddressText(ParkDetailActivity.getParkingInfo(activity)));
            // Coordinates from the intent take priority. A missing extra defaults to 0, and a zero
            // in either value falls back to the last known location.
            double lon = activity.getIntent().getDoubleExtra("lon", 0);
            double lat = activity.getIntent().getDoubleExtra("lat", 0);
            if (lon == 0 || lat == 0) {
                // If there is no last location either, the distance view keeps its current text.
                AMapLocation location = LocationFacade.getLastLocation();
                if (location != null) {
                    LatLng start = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    // LatLng takes latitude first. The distance runs from the start point to the
                    // park and is then formatted for display.
                    LatLng end = new LatLng(ParkDetailActivity.getParkingInfo(activity).getLat(),
                            ParkDetailActivity.getParkingInfo(activity).getLon());
                    String dis = CommonUtils.formatDistance(CommonUtils.calcDistance(end, start));
                    ParkDetailActivity.getDistanceView(activity).setText(dis);
                }
            } else {
                LatLng start = new LatLng(lat, lon);
                LatLng end = new LatLng(ParkDetailActivity.getParkingInfo(activity).getLat(),
                        ParkDetailActivity.getParkingInfo(activity).getLon());
                String dis = CommonUtils.formatDistance(CommonUtils.calcDistance(end, start));
                ParkDetailActivity.getDistanceView(activity).setText(dis);
            }
            // Passes the stored info to the activity's own binding after the views above have been
            // set.
            ParkDetailActivity.bindParkingInfo(activity, ParkDetailActivity.getParkingInfo(activity));
            // Opening hours need both start and end text. If either is missing, the view shows
            // "--" rather than a partial range.
            if (AppUtils.isValidText(ParkDetailActivity.getParkingInfo(activity).getStartTime()) &&
                    AppUtils.isValidText(ParkDetailActivity.getParkingInfo(activity).getEndTime())) {
                String openingTime = String.format(
                        activity.getResources().getString(R.string.start_end_time),
                        ParkDetailActivity.getParkingInfo(activity).getStartTime(),
                        ParkDetailActivity.getParkingInfo(activity).getEndTime());
                ParkDetailActivity.getOpeningTimeView(activity).setText(openingTime);
            } else {
                ParkDetailActivity.getOpeningTimeView(activity).setText("--");
            }
            ParkDetailActivity.getParkingTypeView(activity).setText(
                    CommonUtils.getParkingType(
                            ParkDetailActivity.getParkingInfo(activity).getAreaType(),
                            ParkDetailActivity.getParkingInfo(activity).getParkingCategory()));
            // An empty fee text falls back to "--", the same as the opening-time fallback.
            ParkDetailActivity.getFeeView(activity).setText(
                    AppUtils.isValidText(ParkDetailActivity.getParkingInfo(activity).getFeeText())
                            ? ParkDetailActivity.getParkingInfo(activity).getFeeText() : "--");
            // A non-empty images array goes to the banner. Otherwise a single photo URL is wrapped
            // in a one-element array for the same banner. Otherwise the banner and placeholder are
            // both hidden. For example, empty images with photo "a.jpg" calls showImages with
            // {"a.jpg"}.
            if (AppUtils.isNotEmptyArray(ParkDetailActivity.getParkingInfo(activity).getImages())) {
                ParkDetailActivity.getImagePlaceholder(activity).setVisibility(View.GONE);
                ParkDetailActivity.getBannerView(activity).setVisibility(View.VISIBLE);
                ParkDetailActivity.showImages(activity, ParkDetailActivity.getParkingInfo(activity).getImages());
            } else if (AppUtils.isValidText(ParkDetailActivity.getParkingInfo(activity).getPhoto()) &&
                    !AppUtils.isNotEmptyArray(ParkDetailActivity.getParkingInfo(activity).getImages())) {
                ParkDetailActivity.getImagePlaceholder(activity).setVisibility(View.GONE);
                ParkDetailActivity.getBannerView(activity).setVisibility(View.VISIBLE);
                String[] urls = {ParkDetailActivity.getParkingInfo(activity).getPhoto()};
                ParkDetailActivity.showImages(activity, urls);
            } else {
                ParkDetailActivity.getImagePlaceholder(activity).setVisibility(View.GONE);
                ParkDetailActivity.getBannerView(activity).setVisibility(View.GONE);
            }
        } else {
            // A failed response also hides the placeholder and banner, so the image area stays
            // empty when no info was loaded.
            CommonUtils.dismissProgressDialog();
            ParkDetailActivity.getImagePlaceholder(activity).setVisibility(View.GONE);
            ParkDetailActivity.getBannerView(activity).setVisibility(View.GONE);
            AppUtils.showToast(activity, LinkHeaderUtils.parseResponseBody(response, null));
        }
    }
}
