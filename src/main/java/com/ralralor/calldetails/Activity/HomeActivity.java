/*
 * Builds the operator grid. For each name in operatorNames it makes a SimItem holding the name,
 * the icon at the same index and a nested SimItem with that operator's six code strings. The list
 * goes into the static cardItems, which SimActivity and DetailDataActivity read by position. The
 * grid uses SimAdapter with a shared ActivityLauncher, and back returns to StartActivity.
 */
package com.ralralor.calldetails.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralralor.calldetails.R;

import app.ui.adapters.SimAdapter;
import app.calls.core.helpers.ActivityLauncher;
import app.calls.core.helpers.BannerAdLoader;
import app.calls.core.model.SimItem;

import java.util.ArrayList;

public class HomeActivity extends Activity {
    /**
     * Static, so the view from the latest onCreate stays reachable from other classes.
     */
    public static RecyclerView recyclerView;
    public ImageView backButton;
    public ActivityLauncher dataHelper;
    /**
     * Each operator's code array has six entries, lined up by index with menuTitles: entry 0 pairs
     * with "How To Recharge", entry 5 with "Customer care number".
     */
    public String[] aircelCodes = {"*124*(16 digits code)#", "*125#", "*111*5#and*111*12#", "*123*1#", "*1#", "121 or 198"};
    public String[] airtelCodes = {"*120*(16 digits code)#", "*123#", "*555#", "*123*10#/*123*11#", "*121*9#", "121"};
    public String[] bsnlCodes = {"*368*(16 digits code)#", "*367#", "*555#", "*367*3#", "*1#", "*333"};
    public String[] docomoCodes = {"*135*2*(16 digits code)#", "*111#", "*111*1#", "*123*1#", "*580#", "121"};
    public String[] ideaCodes = {"*124*(16 digits code)#", "*111#", "*167*3#", "*125#", "*1#", "12345"};
    public String[] jioCodes = {"*123*(16 digits code)#", "*123#", "*112# then press 3", "*112# then press 2", "*1#", "1503"};
    public String[] uninorCodes = {"*222*3*(16 digits code)#", "*222*2#", "*222*2#", "*123#", "*1#", "121 or 9059090590"};
    public String[] vodafoneCodes = {"*140*(16 digits code)#", "*145# or *146#", "*142#", "*111*6# or *111*6*2#", "*777*0#", "121 or 9885098850"};
    /**
     * Null until onCreate runs; SimActivity checks for null before indexing it.
     */
    public static ArrayList<SimItem> cardItems;
    public static String[] menuTitles = {"How To Recharge", "Main Balance Enquiry", "Message Balance Enquiry", "Net Balance Enquiry", "How to Know your number", "Customer care number"};
    /**
     * Parallel to operatorNames. The loop indexes both with the same i, so this array needs at
     * least as many entries as operatorNames.
     */
    public static int[] iconIds = {R.drawable.jio, R.drawable.airtel, R.drawable.aircel, R.drawable.idea, R.drawable.vodafone, R.drawable.telenore, R.drawable.docomo, R.drawable.bsnl};
    /**
     * The order here sets the position value used by every later screen: 0 is the first name, 7
     * the last.
     */
    public static String[] operatorNames = {"Jio", "Airtel", "Aircel", "Idea", "Vodafone", "Uninor", "Tata Docomo", "Bsnl"};
    /**
     * Nine addresses, indexed by the same position in DetailDataActivity, so every operator index
     * 0 to 7 has one.
     */
    public static String[] storeUrls = {"https://play.google.com/store/apps/details?id=com.jio.myjio&hl=en", "https://play.google.com/store/apps/details?id=com.myairtelapp", "http://www.aircel.com/AircelWar/appmanager/aircel/delhi?_nfpb=true&_pageLabel=P25400132361310705893518", "https://play.google.com/store/apps/details?id=com.ideacellular.myidea", "https://play.google.com/store/apps/details?id=com.mventus.selfcare.activity", "https://play.google.com/store/apps/details?id=com.telenor.pakistan.mytelenor", "https://play.google.com/store/apps/details?id=com.selfcare.tatadocomo", "https://play.google.com/store/apps/details?id=com.mobikwik.bsnlwallet", "https://play.google.com/store/apps/details?id=com.rts.ic.ym"};

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // One launcher instance is handed to SimAdapter and so is shared by every card in the
        // grid.
        this.dataHelper = new ActivityLauncher(this);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adMobView11);
        // The banner is loaded into the adMobView11 container before the grid is filled.
        new BannerAdLoader(this, relativeLayout).loadAd();
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                HomeActivity.this.onBackPressed();
            }
        });
        // A new list on each onCreate, so screens that read cardItems afterwards see this run's
        // items.
        cardItems = new ArrayList<>();
        // Runs once per operator name, eight passes.
        for (int i = 0; i < operatorNames.length; i++) {
            SimItem item = new SimItem();
            item.name = operatorNames[i];
            item.iconId = iconIds[i];
            SimItem detail = new SimItem();
            // The branches assign code arrays in the same order as operatorNames, so index i gets
            // the matching operator's codes.
            if (i == 0) {
                detail.codes = this.jioCodes;
            } else if (i == 1) {
                detail.codes = this.airtelCodes;
            } else if (i == 2) {
                detail.codes = this.aircelCodes;
            } else if (i == 3) {
                detail.codes = this.ideaCodes;
            } else if (i == 4) {
                detail.codes = this.vodafoneCodes;
            } else if (i == 5) {
                detail.codes = this.uninorCodes;
            } else if (i == 6) {
                detail.codes = this.docomoCodes;
            } else if (i == 7) {
                detail.codes = this.bsnlCodes;
            } else if (i == 8) {
                detail.codes = this.bsnlCodes;
            }
            // The outer item carries name and icon; its detail item carries only the codes, which
            // SimActivity reads as cardItems.get(position).detail.codes.
            item.detail = detail;
            cardItems.add(item);
            recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
            // Two columns, with each position whose remainder by 3 is 2 spanning both. For eight
            // items the rows are 0 and 1, then 2 alone, then 3 and 4, then 5 alone, then 6 and 7.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
                public int getSpanSize(int position) {
                    return position % 3 == 2 ? 2 : 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            // The adapter is built over the live cardItems list, so the one set on the last pass
            // covers all eight items.
            recyclerView.setAdapter(new SimAdapter(this, cardItems, this.dataHelper));
        }
    }
}
