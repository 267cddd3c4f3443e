// Stand-in for the ad SDK's banner view (ad services are not rebuilt): a plain grey box of the
// ad size, labelled "Ad", that shows once an ad is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
	private AdSize size;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setVisibility(View.INVISIBLE);
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
		setVisibility(View.VISIBLE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (size.widthDp * density), (int) (size.heightDp * density));
	}
}
