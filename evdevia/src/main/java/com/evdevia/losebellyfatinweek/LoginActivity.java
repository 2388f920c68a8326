package com.evdevia.losebellyfatinweek;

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
 * Despite the layout ids, the "email" field holds body weight in kilograms and the "password"
 * field holds height in centimetres, as used by calculer_bmi.
 */
public class LoginActivity extends AppCompatActivity  {


    private static final int REQUEST_READ_CONTACTS = 0;
    private AdView mAdView;
    private static final String[] DUMMY_CREDENTIALS = new String[]{
            "foo@example.com:hello", "bar@example.com:world"
    };
    Button  mEmailSignInButton;
    private AutoCompleteTextView mWeightView;
    private EditText mHeightView;
    private View mProgressView;
    private View mLoginFormView;
    double bmi;
    InterstitialAd intersitial;
    /**
     * Cleared on back, pause, stop and destroy. An interstitial that finishes loading after the
     * user has left is then not shown over another screen.
     */
    boolean appNotClosed=true;
    int kg;
    String   bmi_def="Body Mass Index (BMI) is a simple index of weight-for-height that is commonly used to classify underweight, overweight and obesity in adults. It is defined as the weight in kilograms divided by the square of the height in metres (kg/m2). For example, an adult who weighs 70kg and whose height is 1.75m will have a BMI of 22.9.";
    TextView kg_mast_los;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mWeightView = (AutoCompleteTextView) findViewById(R.id.email);
        mHeightView = (EditText) findViewById(R.id.password);
        mEmailSignInButton=(Button) findViewById(R.id.email_sign_in_button);
        mLoginFormView=findViewById(R.id.login_form);
        mProgressView=findViewById(R.id.login_progress);
        kg_mast_los=(TextView) findViewById(R.id.kg);
        intersitial = new InterstitialAd(this);
        intersitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        intersitial.loadAd(new AdRequest.Builder().build());
        // The ad is shown as soon as it loads, not at a chosen moment. Loading therefore starts
        // once per onCreate.
        intersitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
    }
    /**
     * Shows the ad only if it has loaded and the activity has not been paused, stopped, destroyed
     * or backed out of.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (intersitial.isLoaded() && appNotClosed) {
            intersitial.show();
        }
    }
    public void calculer_bmi(View view) {
        String weight = mWeightView.getText().toString();
        String height = mHeightView.getText().toString();
        View focusView = null;

        // weight is required
        if (TextUtils.isEmpty(weight)) {
            mWeightView.setError(getString(R.string.error_field_required));
            focusView = mWeightView;

        }

        // height is required
        if (TextUtils.isEmpty(height)) {
            mHeightView.setError(getString(R.string.error_field_required));
            focusView = mWeightView;

        } else if (!TextUtils.isEmpty(weight)) {
            // Weight may have decimals, while height is parsed as a whole number of centimetres.
            // For example, 70 and 175 give d = 1.75 and bmi = 70 / 3.0625 = 22.857. A field that
            // does not parse gets an error, and nothing is computed.
            double Poid = 0;
            int taille = 0;
            try {
                Poid = Double.parseDouble(weight);
            } catch (NumberFormatException e) {
                mWeightView.setError(getString(R.string.error_invalid_number));
                focusView = mWeightView;
            }
            try {
                taille = Integer.parseInt(height);
            } catch (NumberFormatException e) {
                mHeightView.setError(getString(R.string.error_invalid_number));
                focusView = mHeightView;
            }
            if (focusView != null) {
                return;
            }
            double d = (taille/ 100.0);
            bmi = Poid / (Math.pow(d, 2));
            TextView txt_bmi = (TextView) findViewById(R.id.textView2);
            TextView txt_bmi_ex = (TextView) findViewById(R.id.textView3);
            TextView bmi_txt = (TextView) findViewById(R.id.bmi_text);//here to set the bmi vlue and user KG lose info
            // Truncates to two decimals rather than rounding, so 22.857 is displayed as 22.85.
            bmi_txt.setText(""+Math.floor(bmi * 100) / 100);
            // This is the weight that gives a BMI of 25 at this height. Both values are truncated
            // to int before subtracting. For example, at 100 kg and 175 cm, kilgo = 76.5625, which
            // becomes 76, so kgToLose = 24.
            double kilgo= 25 * (Math.pow(d, 2));
            int kgToLose=(int)Poid-(int)kilgo;


// The number of kilos to lose is shown only in the three branches where BMI is 30 or more. Every
// lower branch blanks it.
if(bmi<=18.5){
    txt_bmi.setText(R.string.case_1);
    txt_bmi_ex.setText(R.string.case_1_ex);
    kg_mast_los.setText("");
}
            if((bmi>18.5) && (bmi<25.0)){
                txt_bmi.setText(R.string.case_2);
                txt_bmi_ex.setText(R.string.case_2_ex);
                kg_mast_los.setText("");
            }
            if((bmi>=25.0) && (bmi<30.0)){
                txt_bmi.setText(R.string.case_3);
                txt_bmi_ex.setText(R.string.case_3_ex);
                kg_mast_los.setText("");
            }
            if((bmi>=30) && (bmi<35.0)){
                txt_bmi.setText(R.string.case_4);
                txt_bmi_ex.setText(R.string.case_4_ex);
                kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :"+kgToLose+" Kg");
            }
            if((bmi>=35.0) && (bmi<40.0)){
                txt_bmi.setText(R.string.case_5);
                txt_bmi_ex.setText(R.string.case_5_ex);
                kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :"+kgToLose+" Kg");
            }
            if(bmi>=40.0){
                txt_bmi.setText(R.string.case_6);
                txt_bmi_ex.setText(R.string.case_6_ex);
                kg_mast_los.setText(getString(R.string.you_have_to_lose)+" :"+kgToLose+" Kg");
            }
              }
    }
    @Override
    public void onBackPressed() {
        this.appNotClosed=false;
        super.onBackPressed();
    }
    @Override
    protected void onStop() {
        this.appNotClosed=false;
        super.onStop();

    }

    @Override
    public void onPause() {
        this.appNotClosed=false;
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
        this.appNotClosed=false;
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

   }
