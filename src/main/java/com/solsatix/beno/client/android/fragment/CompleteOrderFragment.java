/*
 * Holds the delivery and invoice addresses of an order as fragment arguments. A factory stores
 * them as Serializable values under fixed keys, onCreate reads them back through fillArguments,
 * and getters expose them. The getters return null before onCreate or when a key is missing.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.Address;

public class CompleteOrderFragment extends BaseFragment {

    private Address deliveryAddress;
    private Address invoiceAddress;


    private void fillArguments() {
        if (getArguments() != null) {
            // The keys must match the ones written by newInstance(Address, Address), and each
            // stored value must be an Address, or the cast throws.
            deliveryAddress = (Address) getArguments().getSerializable("deliveryAddress");
            invoiceAddress = (Address) getArguments().getSerializable("invoiceAddress");
        }
    }

    public static CompleteOrderFragment newInstance(Bundle arguments) {
        CompleteOrderFragment fragment = new CompleteOrderFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public Address getInvoiceAddress() {
        return invoiceAddress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static CompleteOrderFragment newInstance(Address deliveryAddress, Address invoiceAddress) {
        CompleteOrderFragment fragment = new CompleteOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("deliveryAddress", deliveryAddress);
        args.putSerializable("invoiceAddress", invoiceAddress);
        fragment.setArguments(args);
        return fragment;
    }
}
