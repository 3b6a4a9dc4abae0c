/*
 * Opens SimActivity with the clicked row's position as the "position" extra and then finishes the
 * current activity, choosing how to start it by whether the position is odd or even.
 */
package app.ui.adapters;

import android.content.Intent;
import android.view.View;

import com.ralralor.calldetails.Activity.SimActivity;

public class SimItemClickListener implements View.OnClickListener {
    public final SimAdapter adapter;
    public final int position;

    public SimItemClickListener(SimAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Odd positions are started through the adapter's launcher, even ones directly.
        if (this.position % 2 == 1) {
            Intent intent = new Intent(this.adapter.activity, SimActivity.class);
            intent.putExtra("position", this.position);
            this.adapter.listener.launch(intent);
            // Position 3 goes through the launcher and position 0 through startActivity; both
            // paths then finish the list activity so it is not kept behind SimActivity.
            this.adapter.activity.finish();
            return;
        }
        Intent intent2 = new Intent(this.adapter.activity, SimActivity.class);
        intent2.putExtra("position", this.position);
        this.adapter.activity.startActivity(intent2);
        this.adapter.activity.finish();
    }
}
