/*
 * Opens the BMI screen through the menu, types a weight and a height, presses its button and reads
 * back the result views, the field errors and the interstitial's loaded state. Each test starts
 * from a freshly built screen. calculate can run several times on it, with later inputs replacing
 * earlier results.
 */
package com.evdevia.losebellyfatinweek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job 6 (the BMI screen) and job 7 (the interstitial rule, tested here once). */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {
    /**
     * The intent the menu's BMI button started, kept so the interstitial test can build more
     * copies of the screen.
     */
    Intent open;
    LoginActivity bmi;

    @Before
    public void openBmi() {
        open = Screens.tap(Screens.main(), R.id.btn_bmi, LoginActivity.class);
        // setup takes the screen through create, start, resume and first layout.
        bmi = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
    }

    String text(int id) {
        return ((TextView) bmi.findViewById(id)).getText().toString();
    }

    /**
     * The field with id email takes the weight in kilograms and password the height in
     * centimetres.
     */
    void calculate(String kg, String cm) {
        ((EditText) bmi.findViewById(R.id.email)).setText(kg);
        ((EditText) bmi.findViewById(R.id.password)).setText(cm);
        bmi.findViewById(R.id.email_sign_in_button).performClick();
    }

    /**
     * lose is the full expected text of the kilos line, or empty where that line must stay blank.
     */
    void assertBand(String bmiText, int band, int explanation, String lose) {
        assertEquals(bmiText, text(R.id.bmi_text));
        assertEquals(bmi.getString(band), text(R.id.textView2));
        assertEquals(bmi.getString(explanation), text(R.id.textView3));
        assertEquals(lose, text(R.id.kg));
    }

    @Test
    public void eachBandHasItsTextAndTheKilosToLoseFrom30Up() {
        // The kilos line is this string and " :", followed by the number and " Kg".
        String lose = bmi.getString(R.string.you_have_to_lose) + " :";
        // 175 cm is 1.75 m, which squared gives 3.0625; 130 / 3.0625 = 42.448…, shown as 42.44.
        calculate("130", "175");
        assertBand("42.44", R.string.case_6, R.string.case_6_ex, lose + "54 Kg");
        calculate("115", "175");
        assertBand("37.55", R.string.case_5, R.string.case_5_ex, lose + "39 Kg");
        calculate("100.5", "175");
        assertBand("32.81", R.string.case_4, R.string.case_4_ex, lose + "24 Kg");
        calculate("85", "175");
        // 32.81 above shows kilos to lose while 27.75 leaves the line empty, so the line belongs
        // to the upper bands only.
        assertBand("27.75", R.string.case_3, R.string.case_3_ex, "");
        calculate("76.45", "175"); // 24.963: between the old 24.9 and 25.0 bounds
        assertBand("24.96", R.string.case_2, R.string.case_2_ex, "");
        calculate("70", "175"); // 22.857: cut, not rounded
        assertBand("22.85", R.string.case_2, R.string.case_2_ex, "");
        calculate("100", "175"); // shows kilos to lose, which the lowest band blanks
        calculate("50", "175");
        // 50 / 3.0625 = 16.326…, which falls in the lowest band.
        assertBand("16.32", R.string.case_1, R.string.case_1_ex, "");
    }

    @Test
    public void anEmptyFieldIsRequiredAndNothingIsComputed() {
        String required = bmi.getString(R.string.error_field_required);
        // An empty field gets the required error and the result views stay empty.
        calculate("", "175");
        assertEquals(required, ((EditText) bmi.findViewById(R.id.email)).getError().toString());
        assertEquals("", text(R.id.bmi_text));
        calculate("70", "");
        assertEquals(required, ((EditText) bmi.findViewById(R.id.password)).getError().toString());
        assertEquals("", text(R.id.bmi_text));
        assertEquals("", text(R.id.textView2));
    }

    @Test
    public void aFieldThatIsNotANumberGetsAnErrorAndNothingIsComputed() {
        String invalid = bmi.getString(R.string.error_invalid_number);
        calculate("70", "175.5"); // height is whole centimetres
        assertEquals(invalid, ((EditText) bmi.findViewById(R.id.password)).getError().toString());
        // A lone dot is not read as a number either.
        calculate(".", "175");
        assertEquals(invalid, ((EditText) bmi.findViewById(R.id.email)).getError().toString());
        assertEquals("", text(R.id.bmi_text));
    }

    @Test
    public void interstitialShowsWhenItLoadsOnTheOpenScreenOnly() {
        // Runs the tasks queued on the main looper, so any pending load completes before the
        // check.
        ShadowLooper.idleMainLooper();
        // The screen left resumed by setup reports no loaded interstitial.
        assertFalse(bmi.intersitial.isLoaded());

        // One copy is paused after resuming; the other is only created and then closed with back.
        ActivityController<LoginActivity> paused =
                Robolectric.buildActivity(LoginActivity.class, open).create().start().resume().pause();
        ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class, open).create();
        left.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(paused.get().intersitial.isLoaded());
        // Both copies report a loaded interstitial once the looper has run.
        assertTrue(left.get().intersitial.isLoaded());
    }
}
