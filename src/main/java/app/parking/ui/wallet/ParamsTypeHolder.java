package app.parking.ui.wallet;

import com.google.gson.reflect.TypeToken;

import com.zaltelin.ui.wallet.ConfirmPayPwdActivity;

import java.lang.reflect.Type;
import java.util.Map;

/** The type of the "params" extra, a JSON object of text fields. */
public class ParamsTypeHolder extends TypeToken<Map<String, String>> {
    public final Type type;

    public ParamsTypeHolder(ConfirmPayPwdActivity activity) {
        this.type = getType();
    }
}
