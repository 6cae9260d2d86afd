/*
 * Shows FilterParameter items as check boxes inflated from item_filter_selectable and forwards
 * user ticks to one listener. The adapter never writes a tick back into the parameter. The
 * listener gets the position and the new state and must update the list itself, or a later bind
 * restores the old isSelected value.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.model.FilterParameter;

import java.util.List;

/**
 * One tick box per FilterParameter, checked as the parameter is selected. Each tick change is
 * reported with the row position.
 */
public class FilterParameterAdapter extends RecyclerView.Adapter<FilterParameterAdapter.ViewHolder> {
    private List<FilterParameter> items;
    private OnSelectionChangeListener onSelectionChangeListener;

    public FilterParameterAdapter(List<FilterParameter> items) {
        this.items = items;
    }

    /**
     * Only the reference changes. The caller must notify the RecyclerView for rows to rebind.
     */
    public void setItems(List<FilterParameter> items) {
        this.items = items;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
        this.onSelectionChangeListener = onSelectionChangeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_selectable, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterParameter parameter = items.get(position);

        // The old listener is dropped first, so setting the recycled box's state reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(parameter.getTitle());
        holder.checkBox.setChecked(parameter.isSelected());
        // getAdapterPosition is read at tap time instead of capturing position, so a row that
        // moved since binding reports where it is now. While updates are pending it can be
        // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onSelectionChangeListener != null)
                onSelectionChangeListener.onSelectionChange(holder.getAdapterPosition(), isChecked);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public interface OnSelectionChangeListener {
        void onSelectionChange(int position, boolean selected);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.filter_parameter_checkbox);
        }
    }
}
