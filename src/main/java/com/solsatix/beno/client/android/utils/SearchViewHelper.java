/*
 * Connects a SearchView to a list adapter. Typed text is passed to the adapter's filter when the
 * adapter supports filtering. Closing the search restores the empty view for an empty list and
 * reports an empty query to the submit listener. setCustomSubmit swaps the filtering listener for
 * one that only reports submitted queries.
 */
package com.solsatix.beno.client.android.utils;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsatix.beno.client.android.interfaces.BaseAdapterEmptyViewable;
import com.solsatix.beno.client.android.interfaces.BaseAdapterFilterable;
import com.solsatix.beno.utils.CollectionUtils;
import com.karumi.dexter.R;

public class SearchViewHelper implements SearchView.OnQueryTextListener, SearchView.OnCloseListener
{
    private BaseQuickAdapter adapter;
    private SearchView searchView;
    private SubmitListener submitEventListener;

    /**
     * Registers itself for both query text and close events; both are replaced or removed later by
     * setCustomSubmit and hide.
     */
    public SearchViewHelper(SearchView searchView)
    {
        this.searchView = searchView;
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setOnCloseListener(this);
    }

    public String getQuery()
    {
        return searchView.getQuery().toString();
    }

    public SearchView getSearchView()
    {
        return searchView;
    }

    /**
     * Removing the listener stops filtering on a hidden view; the close listener stays registered.
     */
    public void hide()
    {
        this.searchView.setVisibility(View.GONE);
        this.searchView.setOnQueryTextListener(null);
    }

    @Override
    public boolean onClose()
    {
        if(adapter == null)
            return false;

        if(CollectionUtils.isNullOrEmpty( adapter.getData() ))
            ((BaseAdapterEmptyViewable) adapter).setEmptyView();

        if( submitEventListener != null ){
            // The empty string tells the submit listener the search was cleared.
            submitEventListener.onSubmitClick("");
        }

        return false;
    }

    @Override
    public boolean onQueryTextChange(String query)
    {
        if(adapter instanceof BaseAdapterFilterable){
            ((BaseAdapterFilterable) adapter).getFilter().filter(query);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s)
    {
        return false;
    }

    public void setAdapter(BaseQuickAdapter adapter)
    {
        this.adapter = adapter;
    }

    /**
     * From here on, typed text no longer filters the adapter, because the constructor's listener
     * is replaced; only submissions reach the listener.
     */
    public void setCustomSubmit(SubmitListener submitEventListener){

        this.submitEventListener = submitEventListener;
        this.searchView.setSubmitButtonEnabled(true);

        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit( String query)
            {
                SearchViewHelper.this.submitEventListener.onSubmitClick( query );
                return false;
            }

            @Override
            public boolean onQueryTextChange( String newText )
            {
                return false;
            }
        });
    }

    public void setHint(String hint)
    {
        this.searchView.setQueryHint(hint);
    }

    public void setQuery( String query) {
        this.searchView.setQuery( query , false);
    }

    /**
     * Expands the search by clicking its search button, which requires that the first child of the
     * SearchView contains a view with that id.
     */
    public void showKeyboard()
    {
        View searchPlate = this.searchView.getChildAt(0);
        View searchButton = searchPlate.findViewById(R.id.search_button);
        searchButton.performClick();
    }

    public interface SubmitListener{

        void onSubmitClick(String query);
    }

}
