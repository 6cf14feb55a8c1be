/*
 * Drives multi-select on the folder list. While the contextual action mode is active, each check
 * or uncheck updates the activity's counter, path list and selected-folder list, and flags the
 * row's folder so the adapter redraws it. The menu offers delete, which opens a confirmation
 * dialog whose OK button is handled by a separate listener. It also offers details, which shows
 * one folder's name, path, video count and size, or the count and summed size of several folders.
 * All selection state lives on the activity and is reached through its static accessors.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.media.model.VideoFolder;
import app.ui.list.FolderAdapter;
import app.util.FormatUtils;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

import java.util.Locale;

public class FolderActionModeCallback implements AbsListView.MultiChoiceModeListener {

	public final FolderActivity activity;

	public FolderActionModeCallback(FolderActivity folderActivity) {
		activity = folderActivity;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {

		// The counter feeds the "N selected" title and restarts at zero for each new action mode,
		// and the selected lists start empty.
		activity.count=0;
		FolderActivity.getPaths(activity).clear();
		FolderActivity.getSelectedFolders(activity).clear();
		MenuInflater inflater = activity.getMenuInflater();
		inflater.inflate(R.menu.menu_cab_folders, menu);

		//change icons of Contextual Action Bar
		Drawable drawableDelete = menu.findItem(R.id.menu_delete).getIcon();
		// Both icons are wrapped so that DrawableCompat can tint them white on any API level, then
		// each is set back on its menu item.
		Drawable drawableEdit = menu.findItem(R.id.menu_details).getIcon();
		drawableDelete = DrawableCompat.wrap(drawableDelete);
		drawableEdit = DrawableCompat.wrap(drawableEdit);
		DrawableCompat.setTint(drawableDelete, ContextCompat.getColor(activity, R.color.white));
		menu.findItem(R.id.menu_delete).setIcon(drawableDelete);
		DrawableCompat.setTint(drawableEdit, ContextCompat.getColor(activity, R.color.white));
		menu.findItem(R.id.menu_details).setIcon(drawableEdit);
		// Returning true lets the action mode start; returning false would cancel it.
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false tells the framework the menu was not changed, since nothing is updated
		// after creation.
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {

		// Clears every folder's selected flag so rows lose their highlight when the mode ends. The
		// paths and selected lists are emptied when the next action mode starts.
		FolderAdapter folderAdapter = FolderActivity.getFolderAdapter(activity);
		for (int i = 0; i < folderAdapter.folders.size(); i++) {
			folderAdapter.folders.get(i).setSelected(false);
		}
		folderAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {


		// The counter, the path list and the selected list are kept in step. On uncheck, the
		// folder's path and the folder object are removed by value, not by position.
		if (checked)
		{
			activity.count = activity.count+1;
			FolderActivity.getPaths(activity).add(FolderActivity.getFolderAdapter(activity).folders.get(position).path);
			// The entry is cast to VideoFolder because the details action later reads its name,
			// path, count and size.
			FolderActivity.getSelectedFolders(activity).add((VideoFolder) FolderActivity.getFolderAdapter(activity).folders.get(position));
		} else {

			FolderActivity.getPaths(activity).remove(FolderActivity.getFolderAdapter(activity).folders.get(position).path);
			FolderActivity.getSelectedFolders(activity).remove(FolderActivity.getFolderAdapter(activity).folders.get(position));
			activity.count = activity.count -1;
		}

		FolderAdapter folderAdapter = FolderActivity.getFolderAdapter(activity);
		// Setting the flag and then notifying the adapter redraws the row with or without its
		// highlight.
		folderAdapter.folders.get(position).setSelected(checked);
		folderAdapter.notifyDataSetChanged();

		// The title follows the running count; for example, checking three rows and then
		// unchecking one shows "2 selected".
		mode.setTitle(activity.count + " selected");
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

		View view;
		Button okButton;
		Dialog dialog;

		// Both branches build a dialog from a custom layout with no title and a transparent window
		// background, then attach the button listeners after show().
		switch (item.getItemId()) {

		case R.id.menu_delete :

			view = LayoutInflater.from(activity).inflate(R.layout.dialog_box_delete, null);
			TextView message = (TextView) view.findViewById(R.id.message);
			TextView title = (TextView) view.findViewById(R.id.title_text);
			title.setText(activity.getResources().getString(R.string.delete_folder));
			message.setText(activity.getResources().getString(R.string.this_will_delete_folder));
			okButton = (Button) view.findViewById(R.id.btn_ok);
			Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
			dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			Window window = dialog.getWindow();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Looks up the platform title divider by name; if no such view is found, the null
			// check skips the recolour.
			int dividerId = dialog.getContext().getResources()
					.getIdentifier("android:id/titleDivider", null, null);
			View divider = dialog.findViewById(dividerId);
			if (divider != null) {
				divider.setBackgroundColor(Color.TRANSPARENT);
			}
			dialog.show();
			dialog.show();

			// OK is handled by DeleteActionModeConfirmListener, which receives this callback, the
			// dialog and the action mode.
			okButton.setOnClickListener(new DeleteActionModeConfirmListener(this, dialog, mode));

			cancelButton.setOnClickListener(new CancelDialogListener(FolderActionModeCallback.this, dialog));

			break;

		case R.id.menu_details :


			// Exactly one selection shows that folder's details. Zero or several selections use
			// the multiple-folder layout, so with none selected it shows a total of 0 and a size
			// of 0.
			if (FolderActivity.getSelectedFolders(activity).size() == 1) {

				view = LayoutInflater.from(activity).inflate(R.layout.dialog_box_details_folder, null);
				TextView folderName = (TextView) view.findViewById(R.id.folder_name);
				TextView folderPath = (TextView) view.findViewById(R.id.folder_path);
				TextView totalVideos = (TextView) view.findViewById(R.id.total_videos);
				TextView size = (TextView) view.findViewById(R.id.size);
				okButton = (Button) view.findViewById(R.id.btn_ok);
				folderName.setText(((VideoFolder) FolderActivity.getSelectedFolders(activity).get(0)).name);
				folderPath.setText(((VideoFolder) FolderActivity.getSelectedFolders(activity).get(0)).path);
				// Locale.US keeps the count in ASCII digits whatever the device locale.
				totalVideos.setText(String.format(Locale.US, "%d", ((VideoFolder) FolderActivity.getSelectedFolders(activity).get(0)).count));
				size.setText(FormatUtils.formatSize(((VideoFolder) FolderActivity.getSelectedFolders(activity).get(0)).size, false));
			} else {

				view = LayoutInflater.from(activity).inflate(R.layout.dialog_box_details_multiple_folder, null);
				TextView multipleFileSize = (TextView) view.findViewById(R.id.video_size);
				TextView totalSelected = (TextView) view.findViewById(R.id.total_selected);
				okButton = (Button) view.findViewById(R.id.btn_ok);
				totalSelected.setText("" + FolderActivity.getSelectedFolders(activity).size());
				// Sizes are summed as a long, so folders of 300 and 500 give 800, which
				// FormatUtils then formats.
				long videoSize = 0;
				for (int i = 0; i < FolderActivity.getSelectedFolders(activity).size(); i++) {

					videoSize = videoSize + ((VideoFolder) FolderActivity.getSelectedFolders(activity).get(i)).size;
				}
				multipleFileSize.setText(FormatUtils.formatSize(videoSize, false));
			}

			dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			Window editWindow = dialog.getWindow();
			editWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			int id = dialog.getContext().getResources()
					.getIdentifier("android:id/titleDivider", null, null);
			View editDivider = dialog.findViewById(id);
			if (editDivider != null) {
				editDivider.setBackgroundColor(Color.TRANSPARENT);
			}
			dialog.show();
			// OK only dismisses the dialog; the action mode stays open.
			okButton.setOnClickListener(new OkDialogListener(FolderActionModeCallback.this, dialog));
			break;
		}
		// Returning false reports the item as not handled, and neither branch finishes the action
		// mode here.
		return false;
	}

}
