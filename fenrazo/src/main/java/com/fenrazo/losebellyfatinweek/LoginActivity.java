/*
 * Reads a weight in kilograms and a height in centimetres, computes the Body Mass Index when
 * calculer_bmi is triggered, and shows the value cut to two decimals, a category text and, from a
 * BMI of 30 up, how many kilograms to lose. At the same time onCreate starts loading a full-screen
 * interstitial ad, and its listener shows the ad as soon as it loads, but only while appNotClosed
 * is still true. The pause, stop, back and destroy handlers each clear that flag, so an ad that
 * finishes loading after the user has left is not shown.
 */
package com.fenrazo.losebellyfatinweek;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LoginActivity extends AppCompatActivity {
    private static final int REQUEST_READ_CONTACTS = 0;
    private static final String[] DUMMY_CREDENTIALS = new String[]{
            "foo@example.com:hello", "bar@example.com:world"
    };

    // UI references.
    private AutoCompleteTextView mWeightView;
    private EditText mHeightView;
    private View mProgressView;
    private View mLoginFormView;
    Button mEmailSignInButton;
    int kg;
    /**
     * Last computed BMI; it is overwritten on every successful calculation and left unchanged when
     * the input is rejected.
     */
    double bmi;
    TextView kg_mast_los;
    private AdView mAdView;
    InterstitialAd intersitial;
    /**
     * Starts true, and the shown code only ever sets it to false. onResume does not restore it, so
     * after the first pause no interstitial is shown for this activity instance.
     */
    boolean appNotClosed = true;

    String bmi_def = "Body Mass Index (BMI) is a simple index of weight-for-height that is commonly used to classify underweight, overweight and obesity in adults. It is defined as the weight in kilograms divided by the square of the height in metres (kg/m2). For example, an adult who weighs 70kg and whose height is 1.75m will have a BMI of 22.9.";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Set up the login form.
        mWeightView = (AutoCompleteTextView) findViewById(R.id.email);
        mHeightView = (EditText) findViewById(R.id.password);


        mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);

        mLoginFormView = findViewById(R.id.login_form);
        mProgressView = findViewById(R.id.login_progress);
        kg_mast_los = (TextView) findViewById(R.id.kg);
        intersitial = new InterstitialAd(LoginActivity.this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        intersitial.loadAd(adRequest2);
        // Chains loading to display: onAdLoaded calls displayInterstitial, which checks
        // appNotClosed again at that moment.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


    }

    public void displayInterstitial() {
        // isLoaded keeps show from being called before the ad is ready, and appNotClosed keeps the
        // ad off screen once the user has moved away.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }

    /**
     * Reads the weight in kg from the email field and the height in cm from the password field.
     * For 70 and 175, x = 1.75 and BMI = 70 / 3.0625 = 22.857. Weight may be decimal, but height
     * must be a whole number: a field that does not parse, such as a height of "175.5" or a
     * non-numeric weight, gets an error and nothing is calculated.
     */
    public void calculer_bmi(View view) {
        // the email field holds the weight in kg, the password field the height in cm
        String poid = mWeightView.getText().toString();
        String taille = mHeightView.getText().toString();

        if (TextUtils.isEmpty(poid)) {
            this.mWeightView.setError(getString(R.string.error_field_required));
            View focusView = mWeightView;
        }
        // The two emptiness checks are independent, so two empty fields show two errors at once.
        // The else-if computes only when both fields hold text.
        if (TextUtils.isEmpty(taille)) {
            this.mHeightView.setError(getString(R.string.error_field_required));
            View focusView = this.mWeightView;
        } else if (!TextUtils.isEmpty(poid)) {
            double p = 0;
            int t = 0;
            // Both parses are attempted before giving up, so a bad weight and a bad height are
            // flagged together rather than one per tap.
            boolean numbers = true;
            try {
                p = Double.parseDouble(poid);
            } catch (NumberFormatException e) {
                this.mWeightView.setError(getString(R.string.error_invalid_number));
                numbers = false;
            }
            try {
                t = Integer.parseInt(taille);
            } catch (NumberFormatException e) {
                this.mHeightView.setError(getString(R.string.error_invalid_number));
                numbers = false;
            }
            if (!numbers) {
                return;
            }

            double x = (double) t/100;
            double y = p / Math.pow(x, 2);
            bmi = y;
            TextView txt_bmi = (TextView) findViewById(R.id.textView2);
            TextView txt_bmi_ex = (TextView) findViewById(R.id.textView3);
            TextView bmi_txt = (TextView) findViewById(R.id.bmi_text);
            // Math.floor cuts toward the lower value instead of rounding: 22.857 * 100 = 2285.7,
            // floor gives 2285, and 2285 / 100 = 22.85. Joining with "" uses Double.toString, so a
            // whole value prints as 25.0.
            double rounnumber = (Math.floor(bmi * 100) / 100);
            bmi_txt.setText(rounnumber + "");
            // kilgo is the weight that gives a BMI of exactly 25 at this height. For 1.75 m that
            // is 76.5625. kgToLose truncates both values to whole numbers before subtracting, so
            // at 100 kg it shows 100 - 76 = 24.
            double kilgo = 25.0*Math.pow(x, 2);
            int kgToLose = ((int) p -(int) kilgo);

            // The six blocks are independent, but their ranges do not overlap, so at most one
            // runs. Each boundary goes to the upper block: exactly 25.0 lands in case_3, while
            // exactly 18.5 stays in case_1. A height of 0 gives x = 0 and an infinite BMI, which
            // falls into case_6. A weight of 0 with a height of 0 gives NaN, which matches no
            // block and leaves the old texts in place.
            if (bmi <= 18.5) {
                txt_bmi.setText(R.string.case_1);
                txt_bmi_ex.setText(R.string.case_1_ex);
                kg_mast_los.setText("");

            }
            if (bmi > 18.5 && bmi < 25.0) {
                txt_bmi.setText(R.string.case_2);
                txt_bmi_ex.setText(R.string.case_2_ex);
                kg_mast_los.setText("");

            }
            if (bmi >= 25.0 && bmi < 30.0) {
                txt_bmi.setText(R.string.case_3);
                txt_bmi_ex.setText(R.string.case_3_ex);
                kg_mast_los.setText("");

            }
            // From this range up, the kilogram target is shown; the lower ranges clear kg_mast_los
            // so an earlier message does not linger.
            if (bmi >= 30.0 && bmi < 35.0) {
                txt_bmi.setText(R.string.case_4);
                txt_bmi_ex.setText(R.string.case_4_ex);
                kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :"+kgToLose+" Kg");

            }
            if (bmi >= 35.0 && bmi < 40.0) {
                txt_bmi.setText(R.string.case_5);
                txt_bmi_ex.setText(R.string.case_5_ex);
                kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :"+kgToLose+" Kg");

            }
            if (bmi >= 40.0) {
                txt_bmi.setText(R.string.case_6);
                txt_bmi_ex.setText(R.string.case_6_ex);
                kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :"+kgToLose+" Kg");

            }


        }


    }










    @Override
    public void onBackPressed() {
        // The flag is cleared before the default back handling runs, so an ad that arrives during
        // teardown is not shown.
        appNotClosed = false;
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        appNotClosed = false;
        super.onStop();
    }

    @Override
    public void onPause() {
        appNotClosed = false;
        // Each lifecycle method checks mAdView for null, so these banner calls are skipped
        // whenever the field holds no view.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

}
