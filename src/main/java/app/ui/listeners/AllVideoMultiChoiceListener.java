/*
 * Runs multi-select on the video list: each checked row is added to the activity's selected-video
 * list and counter, and the action bar title shows the count. The two menu actions work on that
 * selection. Delete opens a confirm dialog whose confirm button hands off to the activity's delete
 * task. Info opens a details dialog for one video or a summary for several. The selected list and
 * count live on the activity and are reset when a new action mode starts; the rows' highlight
 * flags live on the adapter items and are cleared when the mode ends.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.R;

import app.media.model.VideoItem;
import app.ui.list.VideoAdapter;
import app.util.FormatUtils;

import java.util.List;

public class AllVideoMultiChoiceListener implements AbsListView.MultiChoiceModeListener
{
  public final AllVideoActivity activity;
  
  public AllVideoMultiChoiceListener(AllVideoActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Every path returns false, and nothing here finishes the action mode, so the mode stays open
   * while the dialogs are showing.
   */
  public boolean onActionItemClicked(ActionMode mode,MenuItem item)
  {
    switch (item.getItemId())
    {
      default:
        return false;
      case R.id.delete:
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_delete,null);
        TextView title = (TextView)view.findViewById(R.id.message);
        ((TextView)view.findViewById(R.id.title_text)).setText(this.activity.getResources().getString(R.string.delete_video));
        title.setText(this.activity.getResources().getString(R.string.this_will_delete_video));
        // The view with ID btn_ok is held in cancel and gets the confirm listener below;
        // btn_cancel is held in ok and only dismisses the dialog.
        Button cancel = (Button)view.findViewById(R.id.btn_ok);
        Button ok = (Button)view.findViewById(R.id.btn_cancel);
        final Dialog dialog = new Dialog(this.activity);
        // The no-title feature has to be requested before setContentView, or the platform throws;
        // each dialog in this method keeps that order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A fully transparent background shows only the inflated layout, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Hide the platform title divider if the dialog has one
        View titleDivider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider",null,null));
        if (titleDivider != null) {
          titleDivider.setBackgroundColor(0);
        }
        dialog.show();
        // Attaching the listeners after show() still works, because a click cannot be dispatched
        // until this method returns on the UI thread.
        cancel.setOnClickListener(new DeleteConfirmListener(this,dialog));
        ok.setOnClickListener(new DetailsCancelListener(this,dialog));
        return false;
      case R.id.info:
        Object layout;
        TextView videoTitle;
        TextView videoDate;
        TextView videoName;
        TextView videoPath;
        TextView videoDuration;
        TextView videoSize;
        TextView videoMimeType;
        TextView totalSelected;
        FloatingActionButton ok1;
        Dialog dialog2;
        String sizeText;
        View titleDivider1;
        // Only a selection of exactly one video gets the full details layout. Zero or several
        // videos use the summary layout below, so with nothing selected the summary shows a total
        // of 0 and a formatted size of 0.
        if (AllVideoActivity.getVideos(this.activity).size() == 1)
        {
          layout = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_details_video,null);
          videoTitle = (TextView)((View)layout).findViewById(R.id.video_title);
          videoName = (TextView)((View)layout).findViewById(R.id.video_name);
          videoPath = (TextView)((View)layout).findViewById(R.id.video_path);
          videoDate = (TextView)((View)layout).findViewById(R.id.video_date_added);
          videoMimeType = (TextView)((View)layout).findViewById(R.id.video_mime);
          // The view with ID video_resolution gets the resolution and the view with ID
          // video_duration gets the duration; the locals holding them are named videoDuration and
          // totalSelected.
          videoDuration = (TextView)((View)layout).findViewById(R.id.video_resolution);
          totalSelected = (TextView)((View)layout).findViewById(R.id.video_duration);
          videoSize = (TextView)((View)layout).findViewById(R.id.video_size);
          ok1 = (FloatingActionButton)((View)layout).findViewById(R.id.btn_ok);
          // If the only list entry is null, a toast shows the list size, which is 1 in this
          // branch, and the dialog opens with its text fields as inflated.
          if (AllVideoActivity.getVideos(this.activity).get(0) == null)
          {
            Toast.makeText(this.activity,"Size " + String.valueOf(AllVideoActivity.getVideos(this.activity).size()),Toast.LENGTH_SHORT).show();
            dialog2 = new Dialog(this.activity);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView((View)layout);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            titleDivider1 = dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/titleDivider",null,null));
            if (titleDivider1 != null) {
              titleDivider1.setBackgroundColor(0);
            }
            dialog2.show();
            ok1.setOnClickListener(new DetailsDismissListener(this,dialog2));
            return false;
          }
          // Every field comes from the first and only selected item; sizeText is shown as stored,
          // not reformatted.
          videoTitle.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).title);
          videoName.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).displayName);
          videoPath.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).path);
          videoDate.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).dateAdded);
          videoMimeType.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).mimeType);
          videoDuration.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).resolution);
          totalSelected.setText(((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).duration);
          sizeText = ((VideoItem) AllVideoActivity.getVideos(this.activity).get(0)).sizeText;
          videoSize.setText(sizeText);
          dialog2 = new Dialog(this.activity);
          dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog2.setContentView((View)layout);
          dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
          titleDivider1 = dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/titleDivider",null,null));
          if (titleDivider1 != null) {
            titleDivider1.setBackgroundColor(0);
          }
          dialog2.show();
          ok1.setOnClickListener(new DetailsDismissListener(this,dialog2));
        }
        else
        {
          layout = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_details_multiple_video, null);
          videoSize = (TextView) ((View) layout).findViewById(R.id.video_size);
          ok1 = (FloatingActionButton) ((View) layout).findViewById(R.id.btn_ok);
          videoMimeType = (TextView) ((View) layout).findViewById(R.id.total_selected);
          // The total comes from the size of the selected list, not from the activity's count
          // field.
          videoMimeType.setText("" + AllVideoActivity.getVideos(this.activity).size());
          // Sizes are added into a long; for example, items of size 1000 and 2500 give 3500, which
          // is passed to formatSize with false.
          long size = 0L;
          // The cast assumes every entry is a VideoItem; a null entry would throw here when its
          // size is read.
          for (VideoItem video : (List<VideoItem>) AllVideoActivity.getVideos(this.activity)) {
            size += video.size;
          }
          sizeText = FormatUtils.formatSize(size, false);
          videoSize.setText(sizeText);
          dialog2 = new Dialog(this.activity);
          dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
          dialog2.setContentView((View)layout);
          dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
          titleDivider1 = dialog2.findViewById(dialog2.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
          if (titleDivider1 != null) {
            titleDivider1.setBackgroundColor(0);
          }
          dialog2.show();
          ok1.setOnClickListener(new DetailsDismissListener(this, dialog2));
        }
    }
    return false;
  }
  
  public boolean onCreateActionMode(ActionMode mode,Menu menu)
  {
    // A new selection starts empty, and the delete task finishes this mode when it is done.
    this.activity.actionMode = mode;
    this.activity.count = 0;
    AllVideoActivity.getVideos(this.activity).clear();
    // Each icon is wrapped before tinting so the tint applies through the compat wrapper, and each
    // wrapped drawable is set back on its item so the white tint shows.
    this.activity.getMenuInflater().inflate(R.menu.menu_cab_videos, menu);
    Drawable deleteDrawable = menu.findItem(R.id.delete).getIcon();
    Drawable infoIconDrawable = menu.findItem(R.id.info).getIcon();
    deleteDrawable = DrawableCompat.wrap(deleteDrawable);
    infoIconDrawable = DrawableCompat.wrap(infoIconDrawable);
    DrawableCompat.setTint(deleteDrawable, ContextCompat.getColor(this.activity, R.color.white));
    menu.findItem(R.id.delete).setIcon(deleteDrawable);
    DrawableCompat.setTint(infoIconDrawable, ContextCompat.getColor(this.activity, R.color.white));
    menu.findItem(R.id.info).setIcon(infoIconDrawable);
    // Returning true lets the action mode start; false would cancel it.
    return true;
  }
  
  /**
   * Only the rows' selected flags are cleared here. The activity's selected list and count are
   * emptied when the next action mode starts.
   */
  public void onDestroyActionMode(ActionMode mode)
  {
    VideoAdapter adapter = AllVideoActivity.getVideoAdapter(this.activity);
    // Loops over every adapter row, not only the selected ones, then refreshes the list once so
    // every highlight is redrawn.
    for (int i = 0;i < adapter.videos.size();i++) {
      ((VideoItem)adapter.videos.get(i)).setSelected(false);
    }
    adapter.notifyDataSetChanged();
  }
  
  public void onItemCheckedStateChanged(ActionMode mode,int position,long id,boolean checked)
  {
    // Example: checking rows 2 and 5, then unchecking row 2, leaves one video in the list, count
    // at 1 and the title "1 selected".
    if (checked)
    {
      VideoItem video = (VideoItem) AllVideoActivity.getVideoAdapter(this.activity).videos.get(position);
      AllVideoActivity.getVideos(this.activity).add(video);
      AllVideoActivity allVideoActivity = this.activity;
      int i = allVideoActivity.count + 1;
      allVideoActivity.count = i;
    }
    else
    {
      // List.remove(Object) drops the first entry equal to this row's item.
      AllVideoActivity.getVideos(this.activity).remove(AllVideoActivity.getVideoAdapter(this.activity).videos.get(position));
      AllVideoActivity allVideoActivity = this.activity;
      int i = allVideoActivity.count - 1;
      allVideoActivity.count = i;
    }
    VideoAdapter adapter = AllVideoActivity.getVideoAdapter(this.activity);
    // The row item's selected flag mirrors the checked state, so the adapter can draw the
    // highlight after notifyDataSetChanged.
    adapter.videos.get(position).selected = checked;
    adapter.notifyDataSetChanged();
    mode.setTitle(this.activity.count + " selected");
  }
  
  /**
   * Returning false tells the framework the menu was not changed, so the menu built in
   * onCreateActionMode stays as it is.
   */
  public boolean onPrepareActionMode(ActionMode mode,Menu menu)
  {
    return false;
  }
}
