/*
 * Robolectric tests of the diet-days, advice and slimming-food screens opened from the menu. They
 * check each list's row count and row titles, then tap a row and follow the started activity to
 * its detail screen. Rows are built straight from the list's adapter with no recycled view, so the
 * checks do not depend on the ListView having laid out its children.
 */
package ixrelia.mobileappdeveloper.apploss;

import static ixrelia.mobileappdeveloper.apploss.ExerciseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietAdviceTest {

    private static View row(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.listView);
        return list.getAdapter().getView(position, null, list);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    private static void tapRow(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.listView);
        // The position doubles as the row id, and Screens.follow then picks up whatever activity
        // the click started.
        list.performItemClick(row(screen, position), position, position);
    }

    @Test
    public void dietListsSevenDaysAndOpensTheTappedDaysMenu() {
        Diet_menu_days days = Screens.tap(Screens.menu(), R.id.btn_regime, Diet_menu_days.class);
        assertEquals(7, ((ListView) days.findViewById(R.id.listView)).getAdapter().getCount());
        for (int d = 0; d < 7; d++) {
            assertEquals("JOUR " + (d + 1), title(row(days, d)));
        }
        tapRow(days, 4);
        diet_detail day5 = Screens.follow(days, diet_detail.class);
        // The extra holds the zero-based position, so the fifth day carries 4.
        assertEquals(4, day5.getIntent().getExtras().getInt("daysnumebr"));
        for (int id : new int[] {R.id.ingridient_petit, R.id.ingridient_dejeuner, R.id.ingridient_dinner}) {
            assertTrue(text(day5, id).length() > 10);
        }
        tapRow(days, 0);
        diet_detail day1 = Screens.follow(days, diet_detail.class);
        // Days 1 and 5 must differ in their lunch text, so the detail screen really changes its
        // content with the extra.
        assertTrue(!text(day1, R.id.ingridient_dejeuner).equals(text(day5, R.id.ingridient_dejeuner)));
    }

    @Test
    public void adviceListsThirteenTitlesAndOpensTheTappedOne() {
        conseil_Activity advice = Screens.tap(Screens.menu(), R.id.btn_conseils, conseil_Activity.class);
        assertEquals(13, ((ListView) advice.findViewById(R.id.listView)).getAdapter().getCount());
        // Row 2 is the third advice, and its detail screen must carry the same title; row 12
        // checks the last of the 13.
        assertEquals("On remplace", title(row(advice, 2)));
        tapRow(advice, 2);
        Advice_Detail detail = Screens.follow(advice, Advice_Detail.class);
        assertEquals("On remplace", detail.getTitle().toString());
        assertTrue(text(detail, R.id.txt_advice).length() > 20);

        tapRow(advice, 12);
        assertEquals("Mangez lentement", Screens.follow(advice, Advice_Detail.class).getTitle().toString());
    }

    @Test
    public void slimmingFoodsShowTheirList() {
        AlimentMinceur foods = Screens.tap(Screens.menu(), R.id.btn_aliments, AlimentMinceur.class);
        assertEquals("Aliments minceur", foods.getTitle().toString());
        assertTrue(text(foods, R.id.aliments).contains("Le pamplemousse"));
    }
}
