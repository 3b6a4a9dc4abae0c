/*
 * Shows SimItem entries as image tiles and gives each row a click listener that opens SimActivity
 * for that row's position. The adapter holds the given list itself, and getItemCount reads its
 * size directly, so changes made to it elsewhere show once the adapter is notified.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralralor.calldetails.R;

import app.calls.core.helpers.ActivityLauncher;
import app.calls.core.model.SimItem;

import java.util.ArrayList;
import java.util.List;

public class SimAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Kept for SimItemClickListener, which starts odd-position rows through it.
     */
    public ActivityLauncher listener;
    /**
     * The empty default list is replaced by the constructor's list, not copied.
     */
    public List<SimItem> items = new ArrayList<>();

    public SimAdapter(Activity activity, List<SimItem> list, ActivityLauncher activityLauncher) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = list;
        this.listener = activityLauncher;
    }

    public class SimViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout mainLayout;
        public ImageView imageView;
        public TextView textView;

        public SimViewHolder(View view) {
            super(view);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.layoutMain);
            this.imageView = (ImageView) view.findViewById(R.id.img_1);
            this.textView = (TextView) view.findViewById(R.id.txt_1);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SimViewHolder simViewHolder = (SimViewHolder) viewHolder;
        simViewHolder.imageView.setImageResource(this.items.get(i).iconId);
        simViewHolder.textView.setText(this.items.get(i).name);
        // The title is set but hidden and takes no space, leaving only the image visible.
        simViewHolder.textView.setVisibility(View.GONE);
        // A new listener is made on each bind and captures this bind's index, so the position it
        // sends is the one the row had when it was last bound.
        simViewHolder.mainLayout.setOnClickListener(new SimItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimViewHolder(this.inflater.inflate(R.layout.simitem, viewGroup, false));
    }
}
