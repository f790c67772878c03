/*
 * Builds fragments that keep a "title" argument under that key; onCreateView never reads it and
 * returns an empty View, so each tab page draws nothing itself.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 标签页占位，列表在页面之外
 */
public class SimpleCardFragment extends Fragment {
    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh blank view per creation; no layout is inflated.
        return new View(getActivity());
    }
}
