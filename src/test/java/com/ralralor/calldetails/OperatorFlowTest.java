/*
 * Walks the operator screens in order: the grid in HomeActivity, its code list in SimActivity, and
 * the call details in DetailDataActivity. Each step reads the screen's views and checks which
 * activity it starts next, and with which position extra. The position is the only thing passed
 * from screen to screen. SimActivity reads HomeActivity's static cardItems and goes straight back
 * to the grid when that is null, so the tests open the grid first.
 */
package com.ralralor.calldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralralor.calldetails.Activity.DetailDataActivity;
import com.ralralor.calldetails.Activity.HomeActivity;
import com.ralralor.calldetails.Activity.SimActivity;
import com.ralralor.calldetails.Activity.StartActivity;

import app.calls.core.helpers.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperatorFlowTest {

    /**
     * Sets the banner unit first so the grid's banner shows a known id. Then it measures and lays
     * out the static recyclerView at 1080 by 1920 so view holders exist; without that layout,
     * findViewHolderForAdapterPosition gives null.
     */
    static HomeActivity openGrid() {
        AdConfig.admobBanner = "banner-unit";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.recyclerView.measure(1080, 1920);
        HomeActivity.recyclerView.layout(0, 0, 1080, 1920);
        return home;
    }

    /**
     * Checks the class of the next started activity and that the source screen is finishing, and
     * returns the intent so callers can read its extras. getNextStartedActivity removes the intent
     * it returns, so each call sees the following start.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    /**
     * Opens a screen directly with the position extra that the previous screen would have sent.
     */
    static <T extends Activity> T open(Class<T> type, int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void gridShowsEightOperatorsWithEveryThirdTileFillingARowAndABanner() {
        HomeActivity home = openGrid();
        RecyclerView grid = HomeActivity.recyclerView;
        assertEquals(8, grid.getAdapter().getItemCount());
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(2, layout.getSpanCount());
        // With two spans, tiles 2 and 5 fill a whole row and the others take half of one; for 8
        // tiles the rows are 0-1, 2, 3-4, 5 and 6-7.
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 2 || i == 5 ? 2 : 1, layout.getSpanSizeLookup().getSpanSize(i));
        }
        AdView banner = (AdView) ((RelativeLayout) home.findViewById(R.id.adMobView11)).getChildAt(0);
        // The banner's text, "Ad: banner-unit", shows that the unit set in openGrid reached the
        // AdView.
        assertEquals("Ad: banner-unit", banner.getText().toString());

        home.findViewById(R.id.back).performClick();
        next(home, StartActivity.class);
    }

    @Test
    public void evenAndOddTilesOpenTheirCodeList() {
        // Position 1 is an odd half-row tile and 2 an even full-row one; each needs a new grid
        // because next requires that the click finished the grid.
        for (int position : new int[] {1, 2}) {
            HomeActivity home = openGrid();
            HomeActivity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertEquals(position, next(home, SimActivity.class).getIntExtra("position", -1));
        }
    }

    @Test
    public void codeListShowsTheOperatorsCodesAndOpensItsCallDetails() {
        openGrid();
        // Position 3 is the Idea tile; 337 checks that its second code is *111#.
        SimActivity sim = open(SimActivity.class, 3);
        assertEquals("Idea", ((TextView) sim.findViewById(R.id.tv_free)).getText().toString());
        RecyclerView list = sim.findViewById(R.id.rcDetailList);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // There are six rows, and row i pairs menuTitles[i] with the tile's detail.codes[i].
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(HomeActivity.menuTitles[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(HomeActivity.cardItems.get(3).detail.codes[i],
                    ((TextView) row.findViewById(R.id.txtdesc)).getText().toString());
        }
        assertEquals("*111#", HomeActivity.cardItems.get(3).detail.codes[1]);

        // txt1 opens the call details and passes the same position on, here 3.
        sim.findViewById(R.id.txt1).performClick();
        assertEquals(3, next(sim, DetailDataActivity.class).getIntExtra("position", -1));

        // A second SimActivity is opened because the first one is already finishing after the txt1
        // click.
        SimActivity back = open(SimActivity.class, 3);
        back.findViewById(R.id.back).performClick();
        next(back, HomeActivity.class);

        // With cardItems null, SimActivity finishes at once and starts the grid.
        HomeActivity.cardItems = null;
        next(open(SimActivity.class, 3), HomeActivity.class);
    }

    @Test
    public void callDetailsShowTheOperatorAndOpenItsAddress() {
        openGrid();
        // Position 1 is Airtel: the title and the step 3 text name it, and storeUrls[1] is its
        // address.
        DetailDataActivity details = open(DetailDataActivity.class, 1);
        assertEquals("Airtel Number Call Details", ((TextView) details.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.txtStep3Value)).getText().toString().startsWith("Step3: Login your Airtel account"));

        details.findViewById(R.id.bt_link).performClick();
        // bt_link and txtStep1Value both start a view intent for the same address.
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(HomeActivity.storeUrls[1]), view.getData());
        details.findViewById(R.id.txtStep1Value).performClick();
        assertEquals(Uri.parse(HomeActivity.storeUrls[1]), shadowOf(details).getNextStartedActivity().getData());

        // Back returns to SimActivity with the same position, so the Airtel code list opens again.
        details.onBackPressed();
        assertEquals(1, next(details, SimActivity.class).getIntExtra("position", -1));
    }
}
