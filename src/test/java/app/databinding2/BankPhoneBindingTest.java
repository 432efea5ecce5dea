package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;

import com.zaltelin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallet.handlers.model.TextViewModel;

/**
 * The SMS step: the SMS form (sms_verification_layout) shows its model's text, and the code
 * typed into it is what the form's model hands on as the verification code.
 */
@RunWith(RobolectricTestRunner.class)
public class BankPhoneBindingTest {

    @Test
    public void typedCodeReachesTheModel() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.sms_verification_layout, null, false);
        BankPhoneBinding binding = new BankPhoneBinding(null, root);
        TextViewModel model = new TextViewModel();
        model.text.set("8");

        assertTrue(binding.setVariable(BR.viewModel, model));
        binding.executePendingBindings();
        assertEquals("8", binding.inputText.getText().toString());

        binding.inputText.setText("123456");
        assertEquals("123456", model.verificationCode.get());
    }
}
