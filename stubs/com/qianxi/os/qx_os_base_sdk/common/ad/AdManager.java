package com.qianxi.os.qx_os_base_sdk.common.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the publisher SDK's manager of one ad unit, which no registry serves. In place of
 * an ad it puts a plain solid view with the word "Ad" on the activity, at the given gravity
 * (Gravity.FILL covers the whole activity); a tap on it calls clicked().
 */
public abstract class AdManager {

    private final Activity activity;
    private final int gravity;
    private TextView view;

    protected AdManager(Activity activity, int gravity) {
        this.activity = activity;
        this.gravity = gravity;
    }

    /** What a tap on the ad's view does. */
    protected abstract void clicked();

    public void show(String placement) {
        activity.runOnUiThread(() -> {
            if (view == null) {
                boolean full = gravity == Gravity.FILL;
                view = new TextView(activity);
                view.setText("Ad");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(full ? Color.DKGRAY : Color.BLUE);
                view.setOnClickListener(v -> clicked());
                activity.addContentView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                        gravity));
            }
            view.setVisibility(View.VISIBLE);
        });
    }

    public void hide() {
        activity.runOnUiThread(() -> {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public void destroy() {
        activity.runOnUiThread(() -> {
            if (view != null) {
                ((ViewGroup) view.getParent()).removeView(view);
                view = null;
            }
        });
    }
}
