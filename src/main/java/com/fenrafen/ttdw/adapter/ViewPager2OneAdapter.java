/*
 * Supplies pages to a ViewPager2 as a RecyclerView adapter. Each page inflates
 * item_viewpager2_recyclerview and shows the string at its position in the title text. Until a
 * list is given, the pager has zero pages. setViewPager2Data swaps in a list and redraws every
 * page.
 */
package com.fenrafen.ttdw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttdw.R;

import java.util.List;

public class ViewPager2OneAdapter extends RecyclerView.Adapter<ViewPager2OneAdapter.ViewHolder> {

    /**
     * Stays null when the two-argument constructor is used, until setViewPager2Data is called.
     */
    private List<String> mLists;
    private LayoutInflater mInflater;
    private ViewPager2 viewPager2;

    private int[] colorArray = {
            android.R.color.black,
            android.R.color.holo_blue_dark,
            android.R.color.holo_green_dark,
            android.R.color.holo_red_dark
    };

    //viewPager2 的adapter 与 recyclerview 的adapter类似
    public ViewPager2OneAdapter(Context context, ViewPager2 viewPager2) {
        mInflater = LayoutInflater.from(context);
        this.viewPager2 = viewPager2;
    }

    public ViewPager2OneAdapter(Context context, List<String> data, ViewPager2 viewPager2) {
        mInflater = LayoutInflater.from(context);
        this.mLists = data;
        this.viewPager2 = viewPager2;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show after the next redraw.
     */
    public void setViewPager2Data(List<String> data) {
        this.mLists = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_viewpager2_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The position is always in 0..size-1, because the pager asks for only getItemCount pages.
        holder.myTextView.setText(mLists.get(position));
    }

    /**
     * Looks up the title and container views once for each inflated page.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        RelativeLayout relativeLayout;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tvTitle);
            relativeLayout = itemView.findViewById(R.id.container);
        }
    }


}
