/*
 * Drives the BMI screen as a user would: opens it from the menu, types a weight and a height into
 * the email and password fields, taps the sign-in button and reads the result views. Valid input
 * must fill the BMI, category and explanation, plus a kilos-to-lose line from BMI 30. Empty or
 * non-numeric input must set field errors and leave the results empty.
 */
package com.fenrazo.losebellyfatinweek;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BmiTest extends AppTest {

    /**
     * Each call opens a new menu and a new BMI screen, so text or errors from one case never carry
     * into the next.
     */
    private static LoginActivity compute(String weight, String height) {
        LoginActivity bmi = open(LoginActivity.class, tap(R.id.btn_bmi));
        ((EditText) bmi.findViewById(R.id.email)).setText(weight);
        ((EditText) bmi.findViewById(R.id.password)).setText(height);
        bmi.findViewById(R.id.email_sign_in_button).performClick();
        return bmi;
    }

    private static String text(LoginActivity bmi, int id) {
        return ((TextView) bmi.findViewById(id)).getText().toString();
    }

    @Test
    public void eachBandShowsItsCategoryAndFrom30TheKilosToLose() {
        // weight at 175 cm, BMI, category, explanation, kilos to lose (weight - 76)
        Object[][] bands = {
                {"50", "16.32", R.string.case_1, R.string.case_1_ex, ""},
                {"70", "22.85", R.string.case_2, R.string.case_2_ex, ""}, // 22.857: cut, not rounded
                {"76.41", "24.95", R.string.case_2, R.string.case_2_ex, ""}, // between 24.9 and 25
                {"80", "26.12", R.string.case_3, R.string.case_3_ex, ""},
                {"100", "32.65", R.string.case_4, R.string.case_4_ex, "you have to lose :24 Kg"},
                {"115", "37.55", R.string.case_5, R.string.case_5_ex, "you have to lose :39 Kg"},
                {"130", "42.44", R.string.case_6, R.string.case_6_ex, "you have to lose :54 Kg"},
        };
        for (Object[] band : bands) {
            // Height is in centimetres. For example, 130 kg at 175 cm gives 130 / 1.75² = 42.449,
            // shown as 42.44 because digits past two places are cut, and 130 - 76 = 54 kilos to
            // lose.
            LoginActivity bmi = compute((String) band[0], "175");
            assertEquals(band[1], text(bmi, R.id.bmi_text));
            assertEquals(bmi.getString((Integer) band[2]), text(bmi, R.id.textView2));
            assertEquals(bmi.getString((Integer) band[3]), text(bmi, R.id.textView3));
            // Below band 4 the kilos view must hold empty text.
            assertEquals(band[4], text(bmi, R.id.kg));
        }
    }

    @Test
    public void anEmptyFieldShowsTheRequiredErrorAndComputesNothing() {
        String[][] inputs = {{"", "175"}, {"70", ""}, {"", ""}};
        for (String[] input : inputs) {
            LoginActivity bmi = compute(input[0], input[1]);
            String required = bmi.getString(R.string.error_field_required);
            EditText weight = bmi.findViewById(R.id.email);
            EditText height = bmi.findViewById(R.id.password);
            // Each error is compared as a string, or null for a filled field, so a filled field
            // must carry no error even when the other field is empty.
            assertEquals(input[0].isEmpty() ? required : null, weight.getError() == null ? null : weight.getError().toString());
            assertEquals(input[1].isEmpty() ? required : null, height.getError() == null ? null : height.getError().toString());
            // A fresh screen starts with empty result views, so empty text here shows that the tap
            // computed nothing.
            assertEquals("", text(bmi, R.id.bmi_text));
            assertEquals("", text(bmi, R.id.textView2));
        }
    }

    @Test
    public void aFieldThatIsNotANumberShowsAnErrorAndComputesNothing() {
        String[][] inputs = {{"70", "175.5"}, {"seventy", "175"}};
        for (String[] input : inputs) {
            LoginActivity bmi = compute(input[0], input[1]);
            // Height must be a whole number: "175.5" puts the error on the height field, while
            // "seventy" puts it on the weight field.
            EditText wrong = bmi.findViewById(input[1].contains(".") ? R.id.password : R.id.email);
            assertEquals(bmi.getString(R.string.error_invalid_number), wrong.getError().toString());
            assertEquals("", text(bmi, R.id.bmi_text));
        }
    }
}
