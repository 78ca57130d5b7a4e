package com.seltanex.app.signup;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amplifyframework.auth.AuthUserAttribute;
import com.amplifyframework.core.Amplify;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.seltanex.app.AppDriver;
import com.seltanex.app.R;
import com.seltanex.app.navigation.NavigationActivity;
import com.seltanex.app.obdazo.ObdaZoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.signup.PasswordSignupFragment;
import app.signup.SignUpFragment;
import app.signup.SignUpOtpFragment;
import e.a.a.terms.TncDialogFragment;
import stubs.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up from the pre-login screen: email, password and terms, the e-mailed code, then the profile. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The six code boxes in order; enterCode types character i into box i.
     */
    private static final int[] CODE_BOXES = {R.id.vOtpInput1, R.id.vOtpInput2, R.id.vOtpInput3, R.id.vOtpInput4,
        R.id.vOtpInput5, R.id.vOtpInput6};

    /**
     * Set by openSignUp, which every test reaches first, directly or through toCodeStep, before
     * any helper reads it.
     */
    private FragmentActivity signUp;

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /**
     * The current step is whichever fragment occupies the container, or null if none does.
     */
    private Fragment step() {
        return signUp.getSupportFragmentManager().findFragmentById(R.id.vBaseActivityContainer);
    }

    private void openSignUp() {
        AppDriver.launch();
        // Launch leads to the pre-login screen, whose vSignUp button starts SignUpActivity.
        AppDriver.click(AppDriver.next(ObdaZoActivity.class), R.id.vSignUp);
        signUp = AppDriver.next(SignUpActivity.class);
    }

    private void enterEmail(String email) {
        AppDriver.type(signUp, R.id.vEmailInput, email);
        AppDriver.click(signUp, R.id.vNext);
    }

    private void toCodeStep(String email, String password) {
        openSignUp();
        enterEmail(email);
        AppDriver.waitUntil(() -> step() instanceof PasswordSignupFragment);
        AppDriver.type(signUp, R.id.vPasswordInput, password);
        // The terms box must be ticked for Next to be enabled, as the password-step test shows.
        AppDriver.click(signUp, R.id.vPasswordTermsCheckBox);
        AppDriver.click(signUp, R.id.vNext);
        AppDriver.waitUntil(() -> step() instanceof SignUpOtpFragment);
    }

    /**
     * Takes the first six characters, one per box, first to last; a code shorter than six throws
     * StringIndexOutOfBoundsException.
     */
    private void enterCode(String code) {
        for (int i = 0; i < 6; i++) {
            AppDriver.type(signUp, CODE_BOXES[i], code.substring(i, i + 1));
        }
    }

    /**
     * The error shown on vInputLayout; it may be null, so callers compare String.valueOf of it.
     */
    private CharSequence inputError() {
        return signUp.<TextInputLayout>findViewById(R.id.vInputLayout).getError();
    }

    private String text(int id) {
        return signUp.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void signUpCreatesTheAccountAndItsUserThenOpensHome() {
        toCodeStep("ann@mail.test", "secret123");
        enterCode(BackendStandIn.confirmationCode("ann@mail.test"));
        AppDriver.waitUntil(() -> step() instanceof SignUpFragment);

        AppDriver.type(signUp, R.id.vAliasInput, "Ann Lee");
        AppDriver.type(signUp, R.id.vUsernameInput, "ann_lee");
        AppDriver.type(signUp, R.id.vPhoneInput, "91234567");
        AppDriver.click(signUp, R.id.vNext);

        // Only the intent is awaited; the home activity is not created, so the test goes on to
        // check what was saved.
        AppDriver.nextIntent(NavigationActivity.class);
        List<JsonObject> users = BackendStandIn.records("User");
        assertEquals(1, users.size());
        JsonObject user = users.get(0);
        assertEquals("ann_lee", user.get("username").getAsString());
        assertEquals("Ann Lee", user.get("displayname").getAsString());
        assertEquals("ann@mail.test", user.get("email").getAsString());
        // the signed-in account's sub, the key the app finds its user by
        String sub = Amplify.Auth.getCurrentUser().getUserId();
        assertEquals(sub, user.get("userSub").getAsString());
        // Stays null until the callback runs; it is set to "" when the attribute is missing and to
        // the error text on failure, so the wait always ends and the assertion shows what came
        // back.
        AtomicReference<String> preferred = new AtomicReference<>();
        Amplify.Auth.fetchUserAttributes(attributes -> {
            for (AuthUserAttribute a : attributes) {
                if ("preferred_username".equals(a.getKey().getKeyString())) {
                    preferred.set(a.getValue());
                }
            }
            if (preferred.get() == null) {
                preferred.set("");
            }
        }, error -> preferred.set(error.toString()));
        AppDriver.waitUntil(() -> preferred.get() != null);
        // The account's preferred_username attribute holds the same sub as the User record.
        assertEquals(sub, preferred.get());
    }

    @Test
    public void emailStepShowsItsValidationMessages() {
        // A confirmed account already holds the address entered below, so the email check reports
        // it as taken.
        BackendStandIn.addAccount("bob", "secret123", "{\"email\":\"bob@mail.test\"}", true);
        openSignUp();

        enterEmail("not-an-email");
        // A malformed address is refused without a wait; the message is already set once the click
        // has idled the looper.
        assertEquals(signUp.getString(R.string.email_address_error), String.valueOf(inputError()));

        enterEmail("bob@mail.test");
        // The taken-address answer comes later, so it is polled; the wizard stays on the email
        // step.
        AppDriver.waitUntil(() -> signUp.getString(R.string.email_already_exist).equals(String.valueOf(inputError())));
        assertFalse(step() instanceof PasswordSignupFragment);
    }

    @Test
    public void passwordStepNeedsTheTermsAndEightCharacters() {
        openSignUp();
        enterEmail("ann@mail.test");
        AppDriver.waitUntil(() -> step() instanceof PasswordSignupFragment);

        // A five-character password still leaves Next disabled until the terms are ticked; the
        // length rule is enforced only on the click, which shows password_error.
        AppDriver.type(signUp, R.id.vPasswordInput, "short");
        assertFalse(signUp.findViewById(R.id.vNext).isEnabled());
        AppDriver.click(signUp, R.id.vPasswordTermsCheckBox);
        assertTrue(signUp.findViewById(R.id.vNext).isEnabled());
        AppDriver.click(signUp, R.id.vNext);
        assertEquals(signUp.getString(R.string.password_error), String.valueOf(inputError()));

        // the terms open in a web view from the agreement line
        AppDriver.click(signUp, R.id.vPasswordTermsDesc);
        // The terms dialog is found by its tag.
        TncDialogFragment terms = (TncDialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("TncDialogFragment");
        WebView page = terms.requireView().findViewById(R.id.vWebView);
        assertEquals(BackendStandIn.baseUrl() + "terms.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aWrongCodeShowsItsErrorAndResendSendsANewCode() {
        toCodeStep("ann@mail.test", "secret123");
        String first = BackendStandIn.confirmationCode("ann@mail.test");

        // Chooses a code sure to differ from the issued one: 000000, or 111111 when 000000 is the
        // issued code.
        enterCode(first.equals("000000") ? "111111" : "000000");
        AppDriver.waitUntil(() -> signUp.findViewById(R.id.vOtpError).getVisibility() == View.VISIBLE);
        assertEquals(signUp.getString(R.string.otp_error), text(R.id.vOtpError));
        // A wrong code clears the boxes.
        assertEquals("", text(R.id.vOtpInput1));

        AppDriver.click(signUp, R.id.vResend);
        AppDriver.waitUntil(() -> !first.equals(BackendStandIn.confirmationCode("ann@mail.test")));
        enterCode(BackendStandIn.confirmationCode("ann@mail.test"));
        AppDriver.waitUntil(() -> step() instanceof SignUpFragment);
    }

    @Test
    public void profileStepChecksTheUsernameOrGeneratesOne() {
        toCodeStep("ann.lee@mail.test", "secret123");
        enterCode(BackendStandIn.confirmationCode("ann.lee@mail.test"));
        AppDriver.waitUntil(() -> step() instanceof SignUpFragment);
        AppDriver.type(signUp, R.id.vAliasInput, "Ann Lee");
        AppDriver.type(signUp, R.id.vPhoneInput, "91234567");

        // A username with consecutive dots is refused with username_invalid_format, and no User is
        // saved.
        AppDriver.type(signUp, R.id.vUsernameInput, "a..b");
        AppDriver.click(signUp, R.id.vNext);
        AppDriver.waitUntil(() -> signUp.findViewById(R.id.vInformationError).getVisibility() == View.VISIBLE);
        assertEquals(signUp.getString(R.string.username_invalid_format), text(R.id.vInformationError));
        assertTrue(BackendStandIn.records("User").isEmpty());

        // Generating replaces the field with a non-empty name, and Next then saves exactly the
        // text the field shows.
        AppDriver.click(signUp, R.id.vGenerateUsername);
        AppDriver.waitUntil(() -> !text(R.id.vUsernameInput).equals("a..b"));
        assertNotEquals("", text(R.id.vUsernameInput));
        AppDriver.click(signUp, R.id.vNext);
        AppDriver.nextIntent(NavigationActivity.class);
        assertEquals(text(R.id.vUsernameInput), BackendStandIn.records("User").get(0).get("username").getAsString());
    }
}
