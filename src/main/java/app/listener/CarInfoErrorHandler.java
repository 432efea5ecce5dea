/*
 * Maps an error code from a car-info response to toast text and, for two codes, also calls back
 * into CarInfoActivity using the activity and car held by the CarSignContext. Every branch returns
 * the same literal, so the per-code effect lies only in those callbacks.
 */
package app.listener;

import app.net.link.parser.LinkHeaderHolder;
import app.net.link.parser.LinkHeaderParser;
import com.zaltelin.ui.CarInfoActivity;

public class CarInfoErrorHandler implements LinkHeaderParser {

    private final CarSignContext owner;

    public CarInfoErrorHandler(CarSignContext carSignContext) {
        owner = carSignContext;
    }

    @Override
    public String parse(LinkHeaderHolder.Item error) {

        if ("missing_field".equals(error.getCode())) {
            return "";

        } else if ("invalid".equals(error.getCode())) {
            return "";
        } else if ("already_sign".equals(error.getCode())) {
            CarInfoActivity.onAlreadySigned(this.owner.activity);
            return "";

        } else if ("not_allow".equals(error.getCode())) {
            // not_allow has no return of its own and reaches the shared return after the callback.
            CarInfoActivity.onSignNotAllowed(this.owner.activity, this.owner.car);
        }

        return "";
    }
}
