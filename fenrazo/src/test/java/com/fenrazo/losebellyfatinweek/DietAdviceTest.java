/*
 * Checks the two list screens reached from the menu, the diet week and the advice list. Each row's
 * title is read through the list's own adapter. Tapping a row must start a detail screen whose
 * "daysnumebr" extra carries the chosen index, and the details opened from those intents must show
 * that day's meals or that advice's text.
 */
package com.fenrazo.losebellyfatinweek;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DietAdviceTest extends AppTest {

    /** The title row position shows, through the screen's own adapter. */
    private static String title(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter inflate a new row, so the title is never read from
        // a recycled view.
        return ((TextView) adapter.getView(position, null, list).findViewById(R.id.title)).getText().toString();
    }

    private static Intent tapRow(ListView list, int position) {
        // performItemClick passes the row view, position and id to the list's item click listener,
        // as a real tap would. The started intent is then read from the activity that owns the
        // list.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return started((Activity) list.getContext());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dietListsTheWeekAndOpensTheChosenDaysMeals() {
        Diet_menu_days days = open(Diet_menu_days.class, tap(R.id.btn_diet));
        ListView list = days.findViewById(R.id.listView);
        String[] week = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        assertEquals(7, list.getAdapter().getCount());
        for (int day = 0; day < 7; day++) {
            assertEquals(week[day], title(list, day));
            // Day rows map one to one: row n sends n, from Sunday at 0 to Saturday at 6.
            assertEquals(day, tapRow(list, day).getExtras().getInt("daysnumebr"));
        }

        diet_detail tuesday = open(diet_detail.class, tapRow(list, 2));
        assertEquals("Tuesday", tuesday.getTitle().toString());
        assertTrue(text(tuesday, R.id.ingridient_petit).startsWith("1 cup cooked oats topped with 1/2 cup"));
        assertTrue(text(tuesday, R.id.ingridient_dejeuner).startsWith("Turkey wrap: 1 slice Swiss cheese"));
        assertEquals("1/4 cups Blueberry Blast", text(tuesday, R.id.ingridient_Snack));
        assertTrue(text(tuesday, R.id.ingridient_dinner).startsWith("1 cup cooked whole-wheat pasta"));
        assertEquals("1 sliced cucumber and 2 tablespoons hummus", text(open(diet_detail.class, tapRow(list, 5)), R.id.ingridient_Snack));
        assertEquals("5 Triscuits topped with 2 tablespoons natural peanut butter", text(open(diet_detail.class, tapRow(list, 6)), R.id.ingridient_Snack));
    }

    @Test
    public void adviceListsItsTitlesAndOpensTheChosenAdvice() {
        conseil_Activity advice = open(conseil_Activity.class, tap(R.id.btn_advice));
        ListView list = advice.findViewById(R.id.listView);
        // advice_name[5] is not in the list, so rows from 5 on open the advice one further.
        assertEquals(13, list.getAdapter().getCount());
        for (int row = 0; row < 13; row++) {
            // For example, row 4 opens index 4, row 5 opens index 6, and the last row, 12, opens
            // index 13, so advice_name needs at least 14 entries.
            int index = row < 5 ? row : row + 1;
            assertEquals(advice.advice_name[index], title(list, row));
            assertEquals(index, tapRow(list, row).getExtras().getInt("daysnumebr"));
        }

        // Row 5 is therefore advice index 6, whose title and opening text are checked here.
        Advice_Detail sugar = open(Advice_Detail.class, tapRow(list, 5));
        assertEquals("Cut Back on Added Sugar", sugar.getTitle().toString());
        assertTrue(text(sugar, R.id.txt_advice).startsWith("Added sugar is the single worst ingredient"));
        // The advice text must keep its blank-line paragraph breaks as real newline characters.
        assertTrue(text(sugar, R.id.txt_advice).contains("way too much of it.\n\nStudies show"));
    }
}
