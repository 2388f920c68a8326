/*
 * Robolectric tests of the body-mass-index screen, which the menu's btn_imc button opens as
 * LoginActivity. Weight in kg goes in the email field, height in cm in the password field, and the
 * sign-in button computes the result. The tests check the category and explanation texts for each
 * band, the kilos-to-lose line and the field errors for empty or non-numeric input. Each test
 * drives one screen through several inputs in turn.
 */
package ixrelia.mobileappdeveloper.apploss;

import static ixrelia.mobileappdeveloper.apploss.ExerciseTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    private static LoginActivity bmiScreen() {
        return Screens.tap(Screens.menu(), R.id.btn_imc, LoginActivity.class);
    }

    /**
     * Each call overwrites both fields before the click, so a result depends only on this call's
     * pair.
     */
    private static void calculate(LoginActivity screen, String kg, String cm) {
        ((EditText) screen.findViewById(R.id.email)).setText(kg);
        ((EditText) screen.findViewById(R.id.password)).setText(cm);
        screen.findViewById(R.id.email_sign_in_button).performClick();
    }

    @Test
    public void eachBandShowsItsCategoryAndExplanation() {
        LoginActivity screen = bmiScreen();
        // Rows are kg, cm, category name and explanation name. At 1.80 m the divisor is 3.24, so
        // 80.85 kg gives 24.95 and still falls in case_2. At 1.70 m the divisor is 2.89, so 100,
        // 110 and 130 kg give about 34.6, 38.1 and 45, and all three share case_4_ex.
        String[][] cases = {
                {"50", "180", "case_1", "case_1_ex"},
                {"80.85", "180", "case_2", "case_2_ex"}, // BMI 24.95
                {"70", "180", "case_2", "case_2_ex"},
                {"90", "180", "case_3", "case_3_ex"},
                {"100", "170", "case_4", "case_4_ex"},
                {"110", "170", "case_5", "case_4_ex"},
                {"130", "170", "case_6", "case_4_ex"},
        };
        for (String[] c : cases) {
            calculate(screen, c[0], c[1]);
            assertEquals(string(screen, c[2]), text(screen, R.id.textView2));
            assertEquals(string(screen, c[3]), text(screen, R.id.textView3));
        }
    }

    @Test
    public void fromThirtyUpItTellsTheKilosToLose() {
        LoginActivity screen = bmiScreen();
        calculate(screen, "90", "180");
        // 90 kg at 1.80 m is about 27.8, and the screen shows no kilos line.
        assertEquals("", text(screen, R.id.kg));
        // 25 * 1.7² = 72.25 kg: 100 - 72 = 28.
        calculate(screen, "100", "170");
        assertEquals("il faut perdre : 28", text(screen, R.id.kg));
        // A lower result must clear the line that the previous result left.
        calculate(screen, "70", "180");
        assertEquals("", text(screen, R.id.kg));
    }

    @Test
    public void anEmptyOrNonNumericFieldShowsTheErrorAndComputesNothing() {
        LoginActivity screen = bmiScreen();
        String required = screen.getString(R.string.error_field_required);
        calculate(screen, "", "170");
        assertEquals(required, ((EditText) screen.findViewById(R.id.email)).getError().toString());
        calculate(screen, "70", "");
        assertEquals(required, ((EditText) screen.findViewById(R.id.password)).getError().toString());
        String invalid = screen.getString(R.string.error_invalid_number);
        // For this pair the test expects the invalid-number error on both fields and no category
        // text.
        calculate(screen, "soixante", "170.5");
        assertEquals(invalid, ((EditText) screen.findViewById(R.id.email)).getError().toString());
        assertEquals(invalid, ((EditText) screen.findViewById(R.id.password)).getError().toString());
        assertEquals("", text(screen, R.id.textView2));

        calculate(screen, "70", "180");
        assertEquals(string(screen, "case_2"), text(screen, R.id.textView2));
    }

    /**
     * getIdentifier gives 0 for an unknown name and getString then throws, so a misspelled name in
     * the case table fails the test.
     */
    private static String string(LoginActivity screen, String name) {
        return screen.getString(screen.getResources().getIdentifier(name, "string", screen.getPackageName()));
    }
}
