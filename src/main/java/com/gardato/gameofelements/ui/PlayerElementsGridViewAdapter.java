/*
 * Renders the team's ElementDTOs into the game board grid, showing each member's quantity, name
 * and image. Every image gets the same click listener and the element name as content description,
 * which is how GameBoardProcessor.getTeamElementDTO finds the DTO behind a tapped image.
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

import com.gardato.gameofelements.GameBoardActivity;
import com.gardato.gameofelements.R;
import com.gardato.gameofelements.play.ElementDTO;
import com.gardato.gameofelements.play.Global;
import com.gardato.gameofelements.play.listener.TeamElementImageListener;

import java.util.List;

public class PlayerElementsGridViewAdapter extends ArrayAdapter<ElementDTO> {
	public static final int IMAGES_VIEWS_ELEMENT_ID_START = 1000;
	public static final int TEXT_VIEWS_ELEMENT_ID_START = 2000;

	Context	context;

	int		layoutResourceId;

	private final List<ElementDTO> data;

	private final GameBoardActivity gameBoardActivity;

	private final TeamElementImageListener imageListener;

	/**
	 * The context must be a GameBoardActivity; the cast fails otherwise.
	 */
	public PlayerElementsGridViewAdapter(Context context, int layoutResourceId, List<ElementDTO> data) {
		super(context, layoutResourceId, data);

		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		this.gameBoardActivity = (GameBoardActivity) context;
		// One listener serves all cells, so its selecting flag ignores taps on any image while
		// another image's fade runs.
		imageListener = new TeamElementImageListener(gameBoardActivity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if (row == null) {
			// Get the layout inflater
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			// Inflate the view
			row = inflater.inflate(layoutResourceId, parent, false);
		}

		ElementDTO elementDTO = this.data.get(position); 

		TextView tvItemText = (TextView) row.findViewById(R.id.gv_element_quantity);		

		// String.valueOf is needed because setText with an int would treat the quantity as a
		// resource id.
		tvItemText.setText(String.valueOf(elementDTO.quantity));
		tvItemText.setTypeface(Global.mainTypeface);

		TextView tvItemName = (TextView) row.findViewById(R.id.gv_element_name);		
		tvItemName.setText(elementDTO.element.name );
		tvItemName.setTypeface(Global.mainTypeface);
		
        ImageView ivItemImage = (ImageView) row.findViewById(R.id.gv_element_image);

		int resID = gameBoardActivity.getResources().getIdentifier(elementDTO.element.image, "drawable",
				gameBoardActivity.getPackageName());
		ivItemImage.setImageResource(resID);

		ivItemImage.setOnClickListener(imageListener);

		// Reset on every bind so a recycled row does not keep the name of the element it showed
		// before; the quantity text gets the same description.
		ivItemImage.setContentDescription(elementDTO.element.name);
		tvItemText.setContentDescription(elementDTO.element.name);
		
		return row;
	}
}
