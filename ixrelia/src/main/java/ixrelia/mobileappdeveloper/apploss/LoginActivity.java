package ixrelia.mobileappdeveloper.apploss;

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

/**
 * Reads weight and height from the form fields, shows a BMI category, and shows an interstitial ad
 * as soon as one loads.
 */
public class LoginActivity extends AppCompatActivity  {

    private static final int REQUEST_READ_CONTACTS = 0;

    private static final String[] DUMMY_CREDENTIALS = new String[]{
            "foo@example.com:hello", "bar@example.com:world"
    };

    TextView kg_mast_los;
    Button mEmailSignInButton;

    double bmi;
    // UI references.
    private AutoCompleteTextView mWeightView;
    private EditText mHeightView;
    private View mProgressView;
    private View mLoginFormView;
    int kg;
    /**
     * This flag is cleared whenever the screen pauses, stops, is backed out of or is destroyed. An
     * ad that finishes loading afterwards is then not shown over another screen.
     */
    boolean appNotClosed = true;
    //pub
    InterstitialAd intersitial;
    private AdView mAdView;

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

        //pub
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        intersitial.loadAd(adRequest);
        // The listener is attached after loadAd. It shows the ad the moment loading completes, as
        // long as the screen is still open.
        intersitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }


    public void displayInterstitial(){

        if(intersitial.isLoaded() && appNotClosed)
        {
            intersitial.show();

        }
    }
    /**
     * Example: weight 90 and height 180 give i = 1.8, bmi = 90 / 3.24 ≈ 27.78, kilgo = 81,
     * kgToLose = 9.
     */
    public void calculer_bmi(View v) {
        // weight is read from the email field, height (cm) from the password field
        String weight = mWeightView.getText().toString();
        String height = mHeightView.getText().toString();


        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(weight)) {
            mWeightView.setError(getString(R.string.error_field_required));
            focusView = mWeightView;
            cancel = true;
        }

        if (TextUtils.isEmpty(height)) {
            mHeightView.setError(getString(R.string.error_field_required));
            // Focus is set to the weight view in both checks, but focusView is never used
            // afterwards.
            focusView = mWeightView;
            cancel = true;
        } else if (!cancel)

        {


            // Non-numeric input shows an error on its field and computes nothing. Height must be
            // a whole number of centimetres, since "180.5" fails Integer.parseInt. A height of 0
            // makes bmi infinite, which falls into the last branch.
            double Poid = 0;
            int taille = 0;
            try {
                Poid = Double.parseDouble(weight);
            } catch (NumberFormatException e) {
                mWeightView.setError(getString(R.string.error_invalid_number));
                cancel = true;
            }
            try {
                taille = Integer.parseInt(height);
            } catch (NumberFormatException e) {
                mHeightView.setError(getString(R.string.error_invalid_number));
                cancel = true;
            }
            if (cancel) {
                return;
            }
            double i = taille / 100.0;


            bmi = Poid / Math.pow(i, 2);
            TextView txt_bmi = (TextView) findViewById(R.id.textView2);
            TextView txt_bmi_ex = (TextView) findViewById(R.id.textView3);
            // This is the weight that would give a BMI of exactly 25 at this height. kgToLose
            // truncates both values to int before subtracting.
            double kilgo = 25 * Math.pow(i, 2);
            int kgToLose =(int) Poid -(int) kilgo;

            // The ranges meet at 18.5, 25, 30, 35 and 40, so every value matches one branch.
            if (bmi <= 18.5) {

                txt_bmi.setText(R.string.case_1);
                txt_bmi_ex.setText(R.string.case_1_ex);
                kg_mast_los.setText("");

            }
            if ((bmi > 18.5) && (bmi < 25.00)) {


                txt_bmi.setText(R.string.case_2);
                txt_bmi_ex.setText(R.string.case_2_ex);
                kg_mast_los.setText("");


            }

            if ((bmi >= 25.00) && (bmi < 30.00)) {


                txt_bmi.setText(R.string.case_3);
                txt_bmi_ex.setText(R.string.case_3_ex);
                kg_mast_los.setText("");


            }
            if ((bmi >= 30.00) && (bmi < 35.00)) {
                txt_bmi.setText(R.string.case_4);
                txt_bmi_ex.setText(R.string.case_4_ex);
                // The "to lose" text is only written for BMI 30 and above. Lower results clear it.
                kg_mast_los.setText("il faut perdre : "+kgToLose);

            }
            if ((bmi >= 35.00) && (bmi < 40.00)) {
                txt_bmi.setText(R.string.case_5);
                txt_bmi_ex.setText(R.string.case_4_ex);
                kg_mast_los.setText("il faut perdre : "+kgToLose);

            }
            if ((bmi >= 40.00)) {
                txt_bmi.setText(R.string.case_6);
                txt_bmi_ex.setText(R.string.case_4_ex);
                kg_mast_los.setText("il faut perdre : "+kgToLose);

            }


        }


    }
    @Override
    public void onBackPressed() {
        appNotClosed = false;
        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        appNotClosed = false;
        super.onStop();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Clearing the flag here also covers ads that finish loading while the screen is paused.
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        appNotClosed = false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
