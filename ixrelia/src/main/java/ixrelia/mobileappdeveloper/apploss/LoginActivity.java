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
    private AutoCompleteTextView mEmailView;
    private EditText mPasswordView;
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
        mEmailView = (AutoCompleteTextView) findViewById(R.id.email);


        mPasswordView = (EditText) findViewById(R.id.password);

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
     * Example: weight 90 and height 180 give i = 1.8, bmi = 90 / 3.24 ≈ 27.78, kilgo = 81, abc =
     * 9.
     */
    public void calculer_bmi(View v) {
        // weight is read from the email field, height (cm) from the password field
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();


        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        }

        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_field_required));
            // Focus is set to the email view in both checks, but focusView is never used
            // afterwards.
            focusView = mEmailView;
            cancel = true;
        } else if (!cancel)

        {


            // Non-numeric input throws NumberFormatException, which is not caught. Height must be
            // a whole number of centimetres, since "180.5" fails Integer.parseInt. A height of 0
            // makes bmi infinite, which falls into the last branch.
            double Poid = Double.parseDouble(email);
            int taille = Integer.parseInt(password);
            double i = taille / 100.0;


            bmi = Poid / Math.pow(i, 2);
            TextView txt_bmi = (TextView) findViewById(R.id.textView2);
            TextView txt_bmi_ex = (TextView) findViewById(R.id.textView3);
            // This is the weight that would give a BMI of exactly 25 at this height. abc truncates
            // both values to int before subtracting.
            double kilgo = 25 * Math.pow(i, 2);
            int abc =(int) Poid -(int) kilgo;

            // The ranges leave gaps. Values above 24.9 and up to 25.00, and values from 29.9 to
            // below 30, match no branch, so the text from the previous calculation stays on
            // screen.
            if (bmi <= 18.5) {

                txt_bmi.setText(R.string.case_1);
                txt_bmi_ex.setText(R.string.case_1_ex);

            }
            if ((bmi > 18.5) && (bmi < 24.9)) {


                txt_bmi.setText(R.string.case_2);
                txt_bmi_ex.setText(R.string.case_2_ex);


            }

            if ((bmi > 25.00) && (bmi < 29.9)) {


                txt_bmi.setText(R.string.case_3);
                txt_bmi_ex.setText(R.string.case_3_ex);


            }
            if ((bmi >= 30.00) && (bmi < 34.9)) {
                txt_bmi.setText(R.string.case_4);
                txt_bmi_ex.setText(R.string.case_4_ex);
                // The "to lose" text is only written for BMI 30 and above. For lower results, any
                // earlier text stays as it was.
                kg_mast_los.setText("il faut perdre : "+abc);

            }
            if ((bmi >= 35.00) && (bmi < 39.9)) {
                txt_bmi.setText(R.string.case_5);
                txt_bmi_ex.setText(R.string.case_4_ex);
                kg_mast_los.setText("il faut perdre : "+abc);

            }
            if ((bmi >= 40.00)) {
                txt_bmi.setText(R.string.case_6);
                txt_bmi_ex.setText(R.string.case_4_ex);
                kg_mast_los.setText("il faut perdre : "+abc);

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
