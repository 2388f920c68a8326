// Stand-in for the support library's AppCompatActivity: a platform Activity whose support action
// bar is the platform one.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * This gives the platform ActionBar, not the support library's ActionBar type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
