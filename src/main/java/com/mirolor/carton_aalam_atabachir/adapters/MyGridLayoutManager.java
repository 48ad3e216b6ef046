package com.mirolor.carton_aalam_atabachir.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

/**
 * Custom {@link GridLayoutManager} that overrides {@link #isLayoutRTL()} to always return false.
 */
public class MyGridLayoutManager extends GridLayoutManager {
    private boolean headerEnabled = false;
    private boolean footerEnabled = false;
    private List<Object> itemList;
    private int spanCount;

    public MyGridLayoutManager(Context context, int spanCount, List<Object> itemList) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.itemList = itemList;
        setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected boolean isLayoutRTL() {
        return false;
    }

    // header and footer rows take the full width, the other items a single span
    public SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            int lastAppsIndex = headerEnabled ? itemList.size() + 1 : itemList.size();
            return position == 0 && headerEnabled || position == lastAppsIndex && footerEnabled ? spanCount : 1;
        }
    };
}
