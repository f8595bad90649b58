/*
 * Renders a list of Elements into grid cells, reusing a recycled row when the grid supplies one.
 * Each cell shows the element's name and image and takes a background chosen from selectedElements
 * and the element's locked id, which getView resets on every call.
 */
package com.gardato.gameofelements.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardato.gameofelements.R;
import com.gardato.gameofelements.element.Element;
import com.gardato.gameofelements.play.Global;

import java.util.List;

public class CustomGridViewAdapter extends ArrayAdapter<Element> {
	Context	context;

	int		layoutResourceId;

	private final List<Element> data;

	/**
	 * May be null, in which case no element is highlighted; membership is tested with contains, so
	 * by Element.equals.
	 */
	private final List<Element> selectedElements;

	public CustomGridViewAdapter(Context context, int layoutResourceId, List<Element> data,
			List<Element> selectedElements) {
		super(context, layoutResourceId, data);

		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		this.selectedElements = selectedElements;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// The context must be an Activity, since both the inflater and the resource lookup cast
		// it.
		if (row == null) {
			// Get the layout inflater
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			// Inflate the view
			row = inflater.inflate(layoutResourceId, parent, false);
		}

		TextView tvItemText = (TextView) row.findViewById(R.id.item_text);
		ImageView ivItemImage = (ImageView) row.findViewById(R.id.item_image);

		Element element = data.get(position);

		// Every row gets its background here, so a recycled row does not keep the selected or
		// locked background of the element it showed before.
		if (selectedElements != null && selectedElements.contains(element)) {
			row.setBackgroundResource(R.drawable.item_element_bg_selected_blue);
		} else {
			row.setBackgroundResource(R.drawable.item_element_bg_v2);
		}

        // Applied after selection, so locked wins over selected.
        if (element._id == Element.LOCKED) {
            row.setBackgroundResource(R.drawable.item_element_locked_bg);
        }

		tvItemText.setText(element.name);
		// mainTypeface is null until Global.initializeTypefaces has run.
		tvItemText.setTypeface(Global.mainTypeface);

		// Looks up the drawable whose name is element.image; getIdentifier returns 0 when none
		// exists.
		int resID = ((Activity) context).getResources().getIdentifier(element.image, "drawable",
				((Activity) context).getPackageName());
		ivItemImage.setImageResource(resID);

		return row;
	}
}
