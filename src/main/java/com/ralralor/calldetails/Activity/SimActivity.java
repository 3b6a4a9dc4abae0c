/*
 * Shows one operator's six code strings in a single-column list, with the operator name above it.
 * The "position" extra indexes HomeActivity.cardItems. The action button sends that same position
 * to DetailDataActivity through ActivityLauncher and closes this screen. Back returns to
 * HomeActivity, which rebuilds the shared list.
 */
package com.ralralor.calldetails.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralralor.calldetails.R;

import app.ui.adapters.ItemAdapter;
import app.calls.core.helpers.ActivityLauncher;

public class SimActivity extends Activity {
    public ActivityLauncher dataHelper;
    /**
     * The eight-slot array is replaced in onCreate by the operator's code array, which has six
     * entries.
     */
    public String[] detailList1 = new String[8];
    public RecyclerView detailList;
    public int position;
    public TextView freeText;
    public ImageView backButton;
    public Button actionButton;

    @Override
    public void onBackPressed() {
        // Starting HomeActivity explicitly, then finishing, keeps only one copy of each screen in
        // the flow.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A process that was recreated on this screen has no HomeActivity.cardItems yet; the grid
        // builds them, so go back to it.
        if (HomeActivity.cardItems == null) {
            onBackPressed();
            // Returning here skips layout setup and every later read of cardItems.
            return;
        }
        setContentView(R.layout.activity_sim);
        this.dataHelper = new ActivityLauncher(this);
        this.actionButton = (Button) findViewById(R.id.txt1);
        this.freeText = (TextView) findViewById(R.id.tv_free);
        // position comes from the launching intent and indexes HomeActivity.cardItems.
        this.position = getIntent().getExtras().getInt("position");
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                SimActivity.this.onBackPressed();
            }
        });
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Positions 0 through 8 all take the same path: put the position in the intent,
                // launch and finish. Any other value leaves the click with no effect.
                Intent intent = new Intent(SimActivity.this, DetailDataActivity.class);
                int selected = SimActivity.this.position;
                if (selected == 0) {
                    intent.putExtra("position", selected);
                    // Finishing after the launch means DetailDataActivity's back handling, not the
                    // back stack, brings this screen back with the position.
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 1) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 2) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 3) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 4) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 5) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 6) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 7) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else if (selected == 8) {
                    intent.putExtra("position", selected);
                    SimActivity.this.dataHelper.launch(intent);
                    SimActivity.this.finish();
                    return;
                } else {
                    return;
                }
            }
        });
        // get throws IndexOutOfBoundsException if position is at least the list size, eight after
        // HomeActivity's loop.
        this.freeText.setText(HomeActivity.cardItems.get(this.position).name);
        this.detailList = (RecyclerView) findViewById(R.id.rcDetailList);
        // One span per row, so the grid lays out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.detailList.setLayoutManager(gridLayoutManager);
        this.detailList1 = HomeActivity.cardItems.get(this.position).detail.codes;
        // The adapter gets the same array object held in the operator's SimItem, one row per code
        // string.
        this.detailList.setAdapter(new ItemAdapter(this, this.detailList1));
    }
}
