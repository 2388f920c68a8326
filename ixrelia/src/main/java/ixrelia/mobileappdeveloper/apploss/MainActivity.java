/*
 * Home menu: inflates the menu layout, installs its toolbar as the action bar, and sends each
 * button click handled by click1 to the screen that button opens, with a fade transition.
 */
package ixrelia.mobileappdeveloper.apploss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Home screen: one button a screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Click handler for the menu buttons; opens the screen of the button.
     */
    public void click1(View view) {
        Class<?> screen;
        switch (view.getId()) {
            case R.id.btn_exercices:
                screen = ExerciceListActivity.class;
                break;
            case R.id.btn_entrainement:
                screen = StartExerciceActivity.class;
                break;
            case R.id.btn_imc:
                screen = LoginActivity.class;
                break;
            case R.id.btn_regime:
                screen = Diet_menu_days.class;
                break;
            case R.id.btn_conseils:
                screen = conseil_Activity.class;
                break;
            // Any id without its own case opens AlimentMinceur, so a new button wired to click1
            // without a case also lands here.
            default:
                screen = AlimentMinceur.class;
                break;
        }
        startActivity(new Intent(getApplicationContext(), screen));
        // Called right after startActivity, so it replaces the default animation of that
        // transition.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}
