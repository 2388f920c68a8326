// Stand-in for the design library's CollapsingToolbarLayout: a plain layout that never collapses.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The typeface is ignored, whereas the real layout uses it for the collapsed title.
     */
    public void setCollapsedTitleTypeface(Typeface typeface) {
    }
}
