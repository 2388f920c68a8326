// Stand-in for the ads SDK's banner: the ads service is not rebuilt, so a loaded banner is a plain
// grey strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFFBDBDBD);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
