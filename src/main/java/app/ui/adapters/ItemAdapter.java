/*
 * Shows a list where each row pairs a title from HomeActivity.menuTitles with the description at
 * the same index, and the row count comes from the descriptions array given to the constructor.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralralor.calldetails.Activity.HomeActivity;
import com.ralralor.calldetails.R;

public class ItemAdapter extends RecyclerView.Adapter {
    /**
     * The eight-slot default is replaced by the constructor's array, which sets the item count.
     */
    public String[] descriptions = new String[8];
    public LayoutInflater inflater;

    public ItemAdapter(Activity activity, String[] descriptions) {
        this.inflater = LayoutInflater.from(activity);
        this.descriptions = descriptions;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView descView;
        public final TextView titleView;

        public ItemViewHolder(ItemAdapter adapter, View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txtTitle);
            this.descView = (TextView) view.findViewById(R.id.txtdesc);
        }
    }

    @Override
    public int getItemCount() {
        return this.descriptions.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // HomeActivity.menuTitles needs at least as many entries as descriptions, or binding a row
        // past its end throws ArrayIndexOutOfBoundsException.
        itemHolder.titleView.setText(HomeActivity.menuTitles[i]);
        itemHolder.descView.setText(this.descriptions[i]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this, this.inflater.inflate(R.layout.item, viewGroup, false));
    }
}
