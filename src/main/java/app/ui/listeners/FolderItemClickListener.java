/*
 * Opens the video list screen for the tapped folder, passing the folder's path and name as intent
 * extras, then asks the folder activity to show its Google interstitial.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.AllVideoActivity;
import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

import app.media.model.VideoFolder;

public class FolderItemClickListener implements AdapterView.OnItemClickListener
{
  public final FolderActivity activity;
  
  public FolderItemClickListener(FolderActivity activity)
  {
    this.activity = activity;
  }
  
  public void onItemClick(AdapterView<?> parent,View view,int position,long id)
  {
	  Intent intent = new Intent(this.activity.getApplicationContext(), AllVideoActivity.class);
      // The row position indexes the folder list directly, so that list must be in the same order
      // as the adapter rows. The receiving screen reads the extras under the keys "path" and
      // "name".
      intent.putExtra("path", ((VideoFolder) FolderActivity.getFolders(this.activity).get(position)).path);
      intent.putExtra("name", ((VideoFolder) FolderActivity.getFolders(this.activity).get(position)).name);
      this.activity.startActivity(intent);
      // showGoogleInterstitial runs only after the new activity has been started.
      FolderActivity.showGoogleInterstitial(this.activity);
  }
}
