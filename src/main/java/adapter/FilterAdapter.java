/*
 * Binds Filter objects to RecyclerView rows inflated from item_filter_title. The items list and
 * the click listener are plain fields that setters replace and that are read when a row is bound
 * or tapped. A listener set after binding still gets taps, because each click lambda reads the
 * field at tap time. Each bind rebuilds the second text from the filter's active parameters.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.model.Filter;
import com.solsatix.beno.model.FilterParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per Filter: its title and the titles of its ticked parameters. Tapping a row hands the
 * filter to the click listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private List<Filter> items;
    private OnFilterClickListener onFilterClickListener;

    public FilterAdapter(List<Filter> items) {
        this.items = items;
    }

    /**
     * Only the reference is swapped. Nothing here notifies the RecyclerView, so rows keep their
     * old content until the caller triggers a notify call.
     */
    public void setItems(List<Filter> items) {
        this.items = items;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Filter filter = items.get(position);
        holder.title.setText(filter.getTitle());

        // When getParameters() is null, the active list is never asked for and the row shows an
        // empty second line. Otherwise, active parameters titled "A" and "B" show as "A, B".
        List<String> selected = new ArrayList<>();
        if (filter.getParameters() != null) {
            for (FilterParameter parameter : filter.getActiveParameters()) {
                selected.add(parameter.getTitle());
            }
        }
        holder.selected.setText(String.join(", ", selected));

        // The lambda captures this row's filter, and each bind replaces the listener. A recycled
        // holder therefore reports the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (onFilterClickListener != null)
                onFilterClickListener.onFilterClick(filter);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        return items == null ? 0 : items.size();
    }

    public interface OnFilterClickListener {
        void onFilterClick(Filter filter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView selected;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.filter_title);
            selected = itemView.findViewById(R.id.filter_selected);
        }
    }
}
