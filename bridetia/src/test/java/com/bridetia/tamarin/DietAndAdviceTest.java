/*
 * Robolectric tests of the diet and advice screens. They check the seven day rows and the menu
 * each row opens, the advice list and the detail each row opens, and when the advice detail's
 * interstitial reports loaded. Rows are clicked through the ListView shadow and the started intent
 * is checked; Screens.next then opens that intent so the detail texts can be read.
 */
package com.bridetia.tamarin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DietAndAdviceTest {
    /**
     * Expected row titles in list order; entry i is compared with row i.
     */
    private static final String[] DAYS = {"اليوم الأول", "اليوم الثاني", "اليوم الثالث",
            "اليوم الرابع", "اليوم الخامس", "اليوم السادس", "اليوم السابع"};

    @Test
    public void sevenArabicDaysEachOpeningItsMenu() {
        Diet_menu_days days = Screens.open(Diet_menu_days.class, Screens.fromMenu(R.id.btn_diet));
        // assertSame requires the very same Typeface object on both headings and on every row.
        assertSame(days.typeface, text(days, R.id.title).getTypeface());
        assertSame(days.typeface, text(days, R.id.day_title).getTypeface());
        ListView lv = (ListView) days.findViewById(R.id.listView);
        assertEquals(7, lv.getCount());
        for (int i = 0; i < 7; i++) {
            TextView row = (TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.title);
            assertEquals(DAYS[i], row.getText().toString());
            assertSame(days.typeface, row.getTypeface());
            shadowOf(lv).performItemClick(i);
            Intent menu = shadowOf(days).getNextStartedActivity();
            // Only the sixth row, at index 5, opens diet_detail; the other six rows open
            // Arab_diet_detail.
            assertEquals((i == 5 ? diet_detail.class : Arab_diet_detail.class).getName(),
                    menu.getComponent().getClassName());
            // As in the other lists, daysnumebr carries the zero-based row index.
            assertEquals(i, menu.getExtras().getInt("daysnumebr"));
            // A second null read shows that one click starts exactly one activity.
            assertNull(shadowOf(days).getNextStartedActivity());
        }

        shadowOf(lv).performItemClick(2);
        Arab_diet_detail arab = Screens.next(days, Arab_diet_detail.class);
        assertEquals(DAYS[2], arab.getTitle().toString());
        assertTrue(text(arab, R.id.txt2).getText().toString().startsWith("في هذا الرجيم وجبة الإفطار ثابتة"));
        assertEquals("قطعة مقدار 80 جرام من جبن القريش أو الجبن منزوع الدسم.",
                text(arab, R.id.txt4).getText().toString());
        assertTrue(text(arab, R.id.txt6).getText().toString().startsWith("لحم مفروم أو مشوي"));

        shadowOf(lv).performItemClick(5);
        diet_detail french = Screens.next(days, diet_detail.class);
        assertEquals("JOUR 6", text(french, R.id.title).getText().toString());
        // The French menu puts its day in the title view and leaves the activity title empty,
        // unlike the Arabic menu, which uses the day name as its title.
        assertEquals("", french.getTitle().toString());
        assertTrue(text(french, R.id.ingridient_petit).getText().toString().contains("Smoothie"));
        assertTrue(text(french, R.id.ingridient_dejeuner).getText().toString()
                .contains("½ avocat"));
        assertTrue(text(french, R.id.ingridient_dinner).getText().toString()
                .contains("Soupe de courgettes"));
    }

    @Test
    public void adviceTitlesEachOpeningItsAdvice() {
        conseil_Activity advice =
                Screens.open(conseil_Activity.class, Screens.fromMenu(R.id.btn_advice));
        ListView lv = (ListView) advice.findViewById(R.id.listView);
        // The list has 13 rows while advice_name needs at least 14 entries, because the entry at
        // index 5 is never shown.
        assertEquals(13, lv.getCount());
        for (int row = 0; row < 13; row++) {
            // Maps a row to its advice index by skipping 5: rows 0 to 4 keep their index, row 5
            // maps to 6 and row 12 maps to 13.
            int index = row < 5 ? row : row + 1;
            View view = lv.getAdapter().getView(row, null, lv);
            assertEquals(advice.advice_name[index],
                    ((TextView) view.findViewById(R.id.title)).getText().toString());
            shadowOf(lv).performItemClick(row);
            Intent detail = shadowOf(advice).getNextStartedActivity();
            assertEquals(Advice_Detail.class.getName(), detail.getComponent().getClassName());
            assertEquals(index, detail.getExtras().getInt("daysnumebr"));
        }

        // Row 5 carries index 6, whose detail is the sugar advice checked below.
        shadowOf(lv).performItemClick(5);
        Advice_Detail detail = Screens.next(advice, Advice_Detail.class);
        assertEquals("Cut Back on Added Sugar", detail.getTitle().toString());
        assertTrue(text(detail, R.id.txt_advice).getText().toString()
                .startsWith("Added sugar is the single worst ingredient"));
        assertTrue(text(detail, R.id.txt_advice).getText().toString()
                .contains("too much of it.\n\nStudies show"));
    }

    @Test
    public void interstitialShowsWhenItLoadsOnlyWhileItsScreenIsOpen() {
        conseil_Activity advice =
                Screens.open(conseil_Activity.class, Screens.fromMenu(R.id.btn_advice));
        shadowOf((ListView) advice.findViewById(R.id.listView)).performItemClick(0);
        Intent intent = shadowOf(advice).getNextStartedActivity();

        // Three activities built from the same intent cover three cases: one left in front, one
        // paused, and one closed with back.
        Advice_Detail open = Robolectric.buildActivity(Advice_Detail.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Left in front, the ad reports not loaded once the looper has run; the paused and the
        // closed screens below must report loaded.
        assertFalse(open.intersitial.isLoaded());
        assertNotNull(open.findViewById(R.id.adView).getBackground());

        ActivityController<Advice_Detail> paused =
                Robolectric.buildActivity(Advice_Detail.class, intent).create().start().resume();
        paused.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paused.get().intersitial.isLoaded());

        Advice_Detail left = Robolectric.buildActivity(Advice_Detail.class, intent)
                .create().start().resume().get();
        // onBackPressed is called directly on the resumed activity, with no pause before it.
        left.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left.intersitial.isLoaded());
    }

    private static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }
}
