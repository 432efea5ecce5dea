/*
 * Contract for one bubble card, which can be parcelled: attach supplies the activity, onCreateView
 * builds the view, and showContent fills it.
 */
package com.zaltelin.ui.adapter.bubble;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface SingleBubbleAdapter<DataType> extends Parcelable {
	
	void showContent();
	
	void attach(Bundle savedInstanceState, Activity activity);
	
	View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	
}
